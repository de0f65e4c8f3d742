package unnamed;

/** A group of clients (table client_groups). */
public final class ClientGroup {
	public int id;
	public String name;

	public ClientGroup(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

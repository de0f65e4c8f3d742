package unnamed;

/** A sales agent (table agents). */
public final class Agent {
	public int id;
	public String name;

	public Agent(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

package unnamed;

/** A tag that a {@link TagsPanel} lists. */
public final class Tag {
	public String name;

	public Tag(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

package unnamed;

final class PendingItem {
    public PendingItem(final Object message, final String statusPrefix) {
		super();
		this.payload = message;
		this.statusPrefix = statusPrefix;
	}

	Object payload;
	String statusPrefix;
}

package unnamed;

import ro.prinezo.utils.noarch.FileOrUrlExportConfig;

/**
 * One queued export, built by ExportManager with a non-null statusPrefix, together with the config
 * it was queued under.
 */
final class PendingItem {
    public PendingItem(final Object message, final String statusPrefix, final FileOrUrlExportConfig config) {
		super();
		this.payload = message;
		this.statusPrefix = statusPrefix;
		this.config = config;
	}

	Object payload;
	String statusPrefix;
	/** The export configuration the message was queued under: its URL, file name and formats. */
	FileOrUrlExportConfig config;
}

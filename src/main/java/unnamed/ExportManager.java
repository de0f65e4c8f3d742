package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import ro.prinezo.utils.noarch.FileOrUrlExportConfig;
import ro.prinezo.utils.noarch.FileOrUrlResultType;
import ro.prinezo.utils.noarch.Validators;

/**
 * Process-wide singleton that queues messages for two background workers, one for uploads and one
 * for local files. Each worker is started on first need and never stopped.
 */
public final class ExportManager {
	/**
	 * Vector lets the workers read and remove entries while export adds them. Workers always take
	 * index 0, so each queue is first in, first out.
	 */
	List<PendingItem> fileQueue = new Vector<>();
	List<PendingItem> uploadQueue = new Vector<>();
	private Thread fileThread;
	private Thread uploadThread;

	/** Eviteaza sa fie instantiate din altceva */
	private ExportManager() {
	}

	private static ExportManager instance;

	public static synchronized ExportManager getInstance() {
		if (instance == null) {
			instance = new ExportManager();
		}
		return instance;
	}

	/**
	 * Parsed configs are cached per path, so a file edited after its first successful load is not
	 * reread. A missing or unparsable file is tried again on every call.
	 */
	private Map<String, FileOrUrlExportConfig> configCache = new Hashtable<>();

	/**
	 * Queues the message for upload and/or for writing to a local file, as set in
	 * the JSON export configuration found at the given path.
	 *
	 * @param configPath               path of the export configuration
	 * @param statusPrefix             value substituted for "statusprefix" in the
	 *                                 upload URL and the local file name
	 * @return where the message was queued, or why it was not
	 */
	public final synchronized FileOrUrlResultType export(final String configPath, final Object message,
			final String messageType, final String recommendedActionMessage, final String statusPrefix) {
		if (configPath == null) {
			return FileOrUrlResultType.NOT_CONFIGURED;
		} // if

		// An empty string keeps the statusprefix placeholder filled when no prefix is given.
		String statusPrefixNotNull = statusPrefix != null ? statusPrefix : "";

		FileOrUrlExportConfig fileOrUrl = configCache.get(configPath);

		File configFile = new File(configPath);
		// A missing file, an unreadable file and a file holding JSON null all end as
		// NOT_CONFIGURED.
		if (fileOrUrl == null && configFile.exists()) {
			Gson gson = new GsonBuilder().create();
			try (FileReader reader = new FileReader(configPath)) {
				fileOrUrl = gson.fromJson(reader, FileOrUrlExportConfig.class);
				if (fileOrUrl != null) {
					configCache.put(configPath, fileOrUrl);
				} // if
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if (fileOrUrl == null) {
			return FileOrUrlResultType.NOT_CONFIGURED;
		}

		// A null allow-list admits every type. A non-null list, even an empty one, admits only the
		// types it contains.
		if (fileOrUrl.allowedMessagesTypes != null && !fileOrUrl.allowedMessagesTypes.contains(messageType)) {
			return FileOrUrlResultType.FILTERED_OUT_MESSAGE_TYPE;
		} // if

		if (fileOrUrl.allowedRecommendedActionTypes != null
				&& !fileOrUrl.allowedRecommendedActionTypes.contains(recommendedActionMessage)) {
			return FileOrUrlResultType.FILTERED_OUT_RECOMMENDED_ACTION_TYPE;
		} // if

		String uploadUrl = fileOrUrl.getUploadURL();
		String localFile = fileOrUrl.getLocalFilename();

		boolean uploadOK = false;
		boolean fileOK = false;

		if (Validators.correctString(uploadUrl)) {
			if (uploadThread == null) {
				uploadThread = new UploadThread(this);
				uploadThread.start();
			} // if
			// The same message can go on both queues, each in its own PendingItem.
			uploadQueue.add(new PendingItem(message, statusPrefixNotNull, fileOrUrl));
			uploadOK = true;
		} // if

		if (Validators.correctString(localFile)) {
			if (fileThread == null) {
				fileThread = new FileWriteThread(this);
				fileThread.start();
			} // if
			fileQueue.add(new PendingItem(message, statusPrefixNotNull, fileOrUrl));
			fileOK = true;

		}

		if (uploadOK && fileOK) {
			return FileOrUrlResultType.UPLOADED_AND_LOCALDISK;
		} else {
			if (uploadOK) {
				return FileOrUrlResultType.UPLOADED;
			} else if (fileOK) {
				return FileOrUrlResultType.LOCALDISK;
			} else {
				// The config loaded and passed both filters but names neither a usable URL nor a
				// local file.
				return FileOrUrlResultType.ERROR;
			} // else
		}
	}
}

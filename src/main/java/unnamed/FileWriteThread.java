/*
 * Drains ExportManager's shared file queue forever, head first. For each item it serializes the
 * payload to JSON with the configured date format, expands the file name template, creates any
 * missing parent folders and writes the text. A failing write keeps the item at the head, so it is
 * retried every 100 ms and blocks the items behind it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import net.andreinc.aleph.AlephFormatter;

import ro.prinezo.utils.noarch.FileOrUrlExportConfig;
import ro.prinezo.utils.noarch.FileUtils;
import ro.prinezo.utils.noarch.Formatters;
import ro.prinezo.utils.noarch.Logger;

final class FileWriteThread extends Thread {
	private ExportManager em;

	FileWriteThread(final ExportManager emanager) {
		em = emanager;
	}

	@Override
	public final void run() {
		while (true) {
			if (em.fileQueue.size() > 0) {
				PendingItem pi = em.fileQueue.get(0);
				Object message = pi.payload;
				FileOrUrlExportConfig config = pi.config;

				Gson gson = new GsonBuilder().setDateFormat(config.getDateFormat()).create();
				String fileContents = gson.toJson(message);
				try {
					// The date placeholder gets the current time to milliseconds, so successive
					// writes get distinct names when the template uses it.
					String realLocalPath = AlephFormatter.str(config.getLocalFilename()).arg("date", Formatters.DATE_TIME_SECONDS_MILLIS_FORMAT.format(new Date()))
							.arg("statusprefix", pi.statusPrefix).fmt();

					File parent = new File(realLocalPath).getParentFile();
					if (parent != null && !parent.exists()) {
						parent.mkdirs();
					} // if

					FileUtils.writeTextToFile(realLocalPath, fileContents);
					// The item is removed only after the write succeeds.
					em.fileQueue.remove(0);
				} catch (IOException e) {
					Logger.logException(this, e);
				}

			}

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}

}

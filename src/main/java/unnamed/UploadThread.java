/*
 * Drains ExportManager's shared upload queue forever, head first, filling statusprefix into the
 * configured URL for JsonUploader. Success removes the item. A malformed URL drops the item and
 * pauses 10 s, while other I/O errors keep it at the head and retry after about 1.1 s.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;

import net.andreinc.aleph.AlephFormatter;

import ro.prinezo.utils.noarch.FileOrUrlExportConfig;
import ro.prinezo.utils.noarch.Logger;

final class UploadThread extends Thread {
	private ExportManager em;

	UploadThread(final ExportManager emanager) {
		em = emanager;
	}

	@Override
	public final void run() {
		while (true) {
			if (em.uploadQueue.size() > 0) {
				PendingItem pi = em.uploadQueue.get(0);
				Object message = pi.payload;
				FileOrUrlExportConfig config = pi.config;
				try {
					JsonUploader.upload(message, AlephFormatter.str(config.getUploadURL()).arg("statusprefix", pi.statusPrefix).fmt(),
							config.getDateFormat(), config.getRequestProperties(), new StringBuffer());
					em.uploadQueue.remove(0);
				} catch (MalformedURLException e) {
					// This catch must stay before the IOException catch because
					// MalformedURLException is its subclass.
					Logger.logException(this, e);
					em.uploadQueue.remove(0);
					try {
						Thread.sleep(10000);
					} catch (InterruptedException ex) {
					}
				} catch (IOException e) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException ex) {
					}
				}

			}

			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}

}

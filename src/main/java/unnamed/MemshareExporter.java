package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ro.prinezo.utils.noarch.Logger;

/** Sends the changed objects to the memshare server, one after another, away from the thread that made the change. */
public final class MemshareExporter {
    public static MemshareExporter instance;

    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "memshare export");
        t.setDaemon(true);
        return t;
    });

    public void export(final ExportType type, final Object item) {
        queue.execute(() -> {
            try {
                MemshareConnection.send(type, item);
            } catch (Exception e) {
                Logger.logException(this, e);
            }
        });
    }
}

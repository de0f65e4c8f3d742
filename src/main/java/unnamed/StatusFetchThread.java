package unnamed;

import ro.ixsanix.restaurant.gui.admin.multiserver.MultiServerBean;

/** Fetches one server's status in the background and hands it to the callback. */
public class StatusFetchThread extends Thread {
    private final ServerSession session;
    private final MultiServerBean bean;
    private final BeanStatusCallback callback;

    public StatusFetchThread(ServerSession session, MultiServerBean bean, BeanStatusCallback callback) {
        super("status " + bean.getName());
        setDaemon(true);
        this.session = session;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.done(session.fetch(bean));
    }
}

/*
 * Keeps listeners as pairs of listener and event type, and calls each listener whose type matches
 * the event. Adding and removing hold the lock. Notifying copies the list under the lock and then
 * makes its calls without it, so a listener may add or remove listeners during its call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sends each event to the listeners registered for its type. */
public class ObjectEventGenerator {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public synchronized void addObjectListener(ObjectListener listener, int type) {
        listeners.add(new Object[] {listener, type});
    }

    public synchronized void removeObjectListener(ObjectListener listener) {
        // Compares by identity and drops every pair of this listener, whatever its type.
        listeners.removeIf(entry -> entry[0] == listener);
    }

    public void notifyObjectListeners(int type, Object item) {
        List<Object[]> current;
        synchronized (this) {
            current = new ArrayList<Object[]>(listeners);
        }
        for (Object[] entry : current) {
            // A listener added twice for the same type is called twice.
            if ((Integer) entry[1] == type) {
                ((ObjectListener) entry[0]).onItemChanged(item, type);
            }
        }
    }
}

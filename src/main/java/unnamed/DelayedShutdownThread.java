/*
 * Waits ten minutes (600000 ms), or less if interrupted, then calls AppUtils.shutdown() either
 * way.
 */
package unnamed;

final class DelayedShutdownThread extends Thread {
    DelayedShutdownThread() {

    }

    @Override
    public final void run() {        
        try {
            Thread.sleep(600000L);            
        } catch (InterruptedException e) { }
        AppUtils.shutdown();
    }
}

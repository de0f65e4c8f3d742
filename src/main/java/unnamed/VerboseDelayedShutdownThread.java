/*
 * Waits ten minutes, prints the stack trace if interrupted, then calls AppUtils.shutdown() either
 * way.
 */
package unnamed;

final class VerboseDelayedShutdownThread extends Thread {
    @Override
    public final void run() {        
        try {
            Thread.sleep(600000L);            
        } catch (InterruptedException e) { 
        	e.printStackTrace();
        }
        AppUtils.shutdown();
    }
}

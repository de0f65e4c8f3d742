/*
 * Callback interface that receives a throwable together with a message.
 */
package unnamed;

public interface ErrorHandler {

    void onError(Throwable throwable, String message);
}

/*
 * Stand-in for DSBridge's CompletionHandler (DSBridge is not served by any registry reached here).
 */
package wendu.dsbridge;

/**
 * Hands a bridge method's answer back to the page that called it.
 */
public interface CompletionHandler {
    void complete(Object retValue);
}

/*
 * Declares a callback that receives a success flag and a message, as passed to
 * CacheRegistry.register.
 */
package dianping.com.nvlinker.stub;

public interface StatusCallback {
    void onResult(boolean success, String message);
}

/*
 * Declares one method that supplies a Response2.
 */
package dianping.com.nvlinker.stub;

public interface ResponseProvider {
    Response2 getResponse();
}

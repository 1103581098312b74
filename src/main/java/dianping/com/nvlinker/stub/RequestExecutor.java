/*
 * Declares running an HttpRequest2 synchronously and returning its Response2.
 */
package dianping.com.nvlinker.stub;

public interface RequestExecutor {
    Response2 execSync(HttpRequest2 request);
}

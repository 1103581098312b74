/*
 * A type with no methods, produced by RequestBuilder and consumed by RequestExecutor.
 */
package dianping.com.nvlinker.stub;

public interface HttpRequest2 {
}

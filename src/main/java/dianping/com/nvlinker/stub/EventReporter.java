/*
 * Declares one method that reports an event with its outcome, timings, code and extra strings.
 */
package dianping.com.nvlinker.stub;

public interface EventReporter {
    void report(String event, boolean success, long timestamp, String message, long start, long end, int code, String[] extras);
}

package com.sankuai.xm.extend;

/**
 * Receives the outcome of one SDK command: its name, result code and time taken.
 */
public interface CatReporter extends ExtendComponent {
    void report(String command, int code, long costMillis);
}

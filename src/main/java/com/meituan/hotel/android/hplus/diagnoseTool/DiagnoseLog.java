package com.meituan.hotel.android.hplus.diagnoseTool;

/**
 * Entries of a diagnose log: a named measured value.
 */
public class DiagnoseLog {

    public static class LogItem {
        public final String key;
        public final double value;

        public LogItem(String key, double value) {
            this.key = key;
            this.value = value;
        }
    }
}

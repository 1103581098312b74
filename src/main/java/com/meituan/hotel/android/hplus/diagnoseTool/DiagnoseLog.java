package com.meituan.hotel.android.hplus.diagnoseTool;

/**
 * The diagnose log: the items (a key with its measured value) that the diagnose tools add.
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

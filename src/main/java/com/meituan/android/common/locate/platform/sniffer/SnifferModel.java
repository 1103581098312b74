package com.meituan.android.common.locate.platform.sniffer;

/**
 * What the location SDK tells the sniffer (its self-monitoring): events of a module, by type.
 */
public final class SnifferModel {

    private SnifferModel() {
    }

    /** One event: module (tag), type, and optional describe and log text. */
    public static class SnifferEvent {
        private final String module;
        private final String type;
        private final String describe;
        private final String log;

        public SnifferEvent(String module, String type) {
            this(module, type, null, null);
        }

        public SnifferEvent(String module, String type, String describe, String log) {
            this.module = module;
            this.type = type;
            this.describe = describe;
            this.log = log;
        }

        public String getModule() {
            return module;
        }

        public String getType() {
            return type;
        }

        public String getDescribe() {
            return describe;
        }

        public String getLog() {
            return log;
        }
    }
}

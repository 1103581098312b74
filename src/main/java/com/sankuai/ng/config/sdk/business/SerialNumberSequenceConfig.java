/*
 * Holds a serial number sequence value with prefix, middle and suffix strings; the builder sets
 * them on a scratch instance in any order and build() copies all four into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public final class SerialNumberSequenceConfig {
    /**
     * An int with no default, so 0 when setSequence is never called; no range is checked.
     */
    @Getter
    int sequence;

    /**
     * The strings stay null unless set.
     */
    @Getter
    String prefix;

    @Getter
    String middle;

    @Getter
    String suffix;

    public SerialNumberSequenceConfig() {
    }

    /**
     * Copies all four fields; a null source throws NullPointerException.
     */
    public SerialNumberSequenceConfig(SerialNumberSequenceConfig source) {
        this.sequence = source.sequence;
        this.prefix = source.prefix;
        this.middle = source.middle;
        this.suffix = source.suffix;
    }

    public static class SerialNumberSequenceConfigBuilder {
        private SerialNumberSequenceConfig target;

        public SerialNumberSequenceConfigBuilder() {
            target = new SerialNumberSequenceConfig();
        }

        public SerialNumberSequenceConfigBuilder setPrefix(String prefix) {
            target.prefix = prefix;
            return this;
        }

        public SerialNumberSequenceConfigBuilder setSequence(int sequence) {
            target.sequence = sequence;
            return this;
        }
        public SerialNumberSequenceConfigBuilder setMiddle(String middle) {
            target.middle = middle;
            return this;
        }

        public SerialNumberSequenceConfigBuilder setSuffix(String suffix) {
            target.suffix = suffix;
            return this;
        }

        public SerialNumberSequenceConfig build() {
            return new SerialNumberSequenceConfig(target);
        }
    }
}

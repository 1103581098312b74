/*
 * Describes a serial number format with a reset type and prefix, middle and suffix strings, all
 * set through a nested builder whose build() copies the four fields into a new object.
 */
package com.sankuai.ng.config.sdk.business;

import lombok.Getter;

public final class SerialNumberConfig {
    /**
     * The only field with a default: ZERO_RESET unless setResetType replaces it, including with
     * null.
     */
    @Getter
    SerialNumberResetType resetType = SerialNumberResetType.ZERO_RESET;

    /**
     * The three strings have no default and stay null when their setters are never called; the
     * copy takes the same String references.
     */
    @Getter
    String prefix;

    @Getter
    String middle;

    @Getter
    String suffix;

    public SerialNumberConfig() {
    }

    public SerialNumberConfig(SerialNumberConfig source) {
        this.resetType = source.resetType;
        this.prefix = source.prefix;
        this.middle = source.middle;
        this.suffix = source.suffix;
    }

    public static class SerialNumberConfigBuilder {
        private SerialNumberConfig target;

        public SerialNumberConfigBuilder() {
            target = new SerialNumberConfig();
        }

        public SerialNumberConfigBuilder setResetType(SerialNumberResetType resetType) {
            target.resetType = resetType;
            return this;
        }

        public SerialNumberConfigBuilder setPrefix(String prefix) {
            target.prefix = prefix;
            return this;
        }

        public SerialNumberConfigBuilder setMiddle(String middle) {
            target.middle = middle;
            return this;
        }

        public SerialNumberConfigBuilder setSuffix(String suffix) {
            target.suffix = suffix;
            return this;
        }

        public SerialNumberConfig build() {
            return new SerialNumberConfig(target);
        }
    }
}

/*
 * Holds one integer, 0 unless the nested builder sets it; build() copies the builder's working
 * instance, and the field has no @ConvertField annotation.
 */
package com.sankuai.ng.config.sdk.business;

public class SequenceConfig {

    public SequenceConfig() {
    }

    public SequenceConfig(final SequenceConfig other) {
        this.sequence = other.sequence;
    }

    public int getSequence() {
        return this.sequence;
    }

    /**
     * Package-private, so the builder and code in the same package write it directly.
     */
    int sequence;

    /**
     * build
     */
    public static class SequenceConfigBuilder {

        private SequenceConfig config = new SequenceConfig();

        public SequenceConfigBuilder setSequence(final int sequence) {
            this.config.sequence = sequence;
            return this;
        }

        public SequenceConfig build() {
            return new SequenceConfig(this.config);
        }
    }
}

/*
 * Holds three boxed Long ids, filled in through the nested Builder; build() returns a copy of the
 * builder's instance.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class IdTripleConfig {

    /**
     * These fields are package-private, so classes in this package can assign them directly; each
     * is null until set.
     */
    Long firstId;

    Long secondId;

    Long thirdId;

    public Long getFirstId() {
        return firstId;
    }

    public Long getSecondId() {
        return secondId;
    }

    public Long getThirdId() {
        return thirdId;
    }

    public IdTripleConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public IdTripleConfig(IdTripleConfig config) {
        // config must not be null; each Long reference is copied, and null stays null.
        this.firstId = config.firstId;
        this.secondId = config.secondId;
        this.thirdId = config.thirdId;
    }

    public static class Builder {
        private IdTripleConfig configObj;

        public Builder() {
            configObj = new IdTripleConfig();
        }

        public Builder setFirstId(Long firstId) {
            configObj.firstId = firstId;
            return this;
        }

        public Builder setSecondId(Long secondId) {
            configObj.secondId = secondId;
            return this;
        }

        public Builder setThirdId(Long thirdId) {
            configObj.thirdId = thirdId;
            return this;
        }

        public IdTripleConfig build() {
            // A new object each call, so one builder can produce triples that differ only in the
            // ids changed between calls.
            return new IdTripleConfig(configObj);
        }
    }
}

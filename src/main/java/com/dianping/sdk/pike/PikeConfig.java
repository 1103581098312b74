/*
 * Holds a client's bizId and alias; outside code can only read them, since instances come solely
 * from Builder2, whose chained setters collect values that build() copies into a new PikeConfig,
 * leaving unset fields null.
 */
package com.dianping.sdk.pike;

public class PikeConfig {

    private String bizId;
    private String alias;

    private PikeConfig() {
    }

    public String getBizId() {
        return bizId;
    }

    private void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getAlias() {
        return alias;
    }

    private void setAlias(String alias) {
        this.alias = alias;
    }

    public final static class Builder2 {

        private String bizId;
        private String alias;

        public Builder2 setBizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder2 setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Every call returns a separate instance, so one builder can produce several configs.
         */
        public PikeConfig build() {
            PikeConfig config = new PikeConfig();
            config.setBizId(this.bizId);
            config.setAlias(this.alias);
            return config;
        }
    }
}

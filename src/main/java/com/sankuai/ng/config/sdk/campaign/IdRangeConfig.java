/*
 * Holds a start id and an end id as boxed Longs that outside code can only read, set through the
 * nested Builder.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class IdRangeConfig {

    /**
     * id范围起始值
     */
    private Long startId;

    /**
     * id范围截止值
     */
    private Long endId;

    /**
     * Either end may be null when unset; nothing here checks that start is not greater than end.
     */
    public Long getStartId() {
        return startId;
    }

    public Long getEndId() {
        return endId;
    }

    public IdRangeConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public IdRangeConfig(IdRangeConfig config) {
        this.startId = config.startId;
        this.endId = config.endId;
    }

    public static class Builder {
        private IdRangeConfig configObj;

        public Builder() {
            configObj = new IdRangeConfig();
        }

        public Builder setStartId(Long startId) {
            configObj.startId = startId;
            return this;
        }

        public Builder setEndId(Long endId) {
            this.configObj.endId = endId;
            return this;
        }

        public IdRangeConfig build() {
            // Copies both Long references into a new object, so later setter calls on the builder
            // leave it unchanged.
            return new IdRangeConfig(this.configObj);
        }
    }
}

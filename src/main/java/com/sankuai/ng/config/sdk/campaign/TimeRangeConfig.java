/*
 * Holds a validity window as start and end millisecond timestamps, plus a list of goods ids.
 * Values are set through the nested Builder, and build() returns a copy that shares the goods
 * list.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public class TimeRangeConfig {

    /**
     * 有效时间起始毫秒时间戳
     */
    private long startTime;

    /**
     * 有效时间截止毫秒时间戳
     */
    private long endTime;

    /**
     * 指定商品id列表
     */
    private List<Long> goodsIds;

    /**
     * Returns 0 when setStartTime was never called; nothing here checks that the start is not
     * after the end.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<Long> getGoodsIds() {
        return goodsIds;
    }

    public TimeRangeConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public TimeRangeConfig(TimeRangeConfig config) {
        this.startTime = config.startTime;
        this.endTime = config.endTime;
        // The goods list is shared by reference with the list passed to setGoodsIds.
        this.goodsIds = config.goodsIds;
    }

    public static class Builder {
        private TimeRangeConfig configObj;

        public Builder() {
            configObj = new TimeRangeConfig();
        }

        public Builder setStartTime(long startTime) {
            configObj.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            configObj.endTime = endTime;
            return this;
        }

        public Builder setGoodsIds(List<Long> goodsIds) {
            configObj.goodsIds = goodsIds;
            return this;
        }

        public TimeRangeConfig build() {
            // Returns a new object, so the builder can be reused to build further ranges.
            return new TimeRangeConfig(configObj);
        }
    }
}

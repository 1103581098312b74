/*
 * Holds a time window (startTime, endTime), an int type and a list of GoodsStock items. Its fields
 * are public and the class is not final, so callers may write fields directly or subclass it as
 * well as use the builder. build() returns a shallow copy that shares the builder's items list.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

public class GoodsSkuInfo {
    public long startTime;
    public long endTime;
    public int type;
    public List<GoodsStock> items;

    public GoodsSkuInfo() {

    }

    /**
     * A null old throws NullPointerException; nothing checks that startTime comes before endTime.
     */
    public GoodsSkuInfo(GoodsSkuInfo old) {
        this.startTime = old.startTime;
        this.endTime = old.endTime;
        this.type = old.type;
        this.items = old.items;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public List<GoodsStock> getItems() {
        return items;
    }

    public static class GoodsSkuInfoBuilder {
        private GoodsSkuInfo target;

        {
            this.target = new GoodsSkuInfo();
        }

        public GoodsSkuInfoBuilder setStartTime(long startTime) {
            target.startTime = startTime;
            return this;
        }

        public GoodsSkuInfoBuilder setEndTime(long endTime) {
            target.endTime = endTime;
            return this;
        }

        public GoodsSkuInfoBuilder setType(int type) {
            target.type = type;
            return this;
        }

        public GoodsSkuInfoBuilder setItems(List<GoodsStock> items) {
            target.items = items;
            return this;
        }

        public GoodsSkuInfo build() {
            return new GoodsSkuInfo(target);
        }
    }
}

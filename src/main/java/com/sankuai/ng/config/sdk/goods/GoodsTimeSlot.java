/*
 * Binds a slot key to a list of GoodsSaleTime entries. Builder2 fills a working instance, and
 * build() returns a copy that shares the saleTimes list.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * @Description [商品时段]
 */
public class GoodsTimeSlot {

    /**
     * 菜单时段key
     */
    long slotKey;

    /**
     * 可售卖时间列表
     */
    List<GoodsSaleTime> saleTimes;

    public GoodsTimeSlot() {
    }

    /**
     * Copies the key and the list reference.
     */
    public GoodsTimeSlot(GoodsTimeSlot another) {
        this.slotKey = another.slotKey;
        this.saleTimes = another.saleTimes;
    }

    public long getSlotKey() {
        return slotKey;
    }

    public List<GoodsSaleTime> getSaleTimes() {
        return saleTimes;
    }

    public static class Builder2 {

        private GoodsTimeSlot timeSlot;

        public Builder2() {
            timeSlot = new GoodsTimeSlot();
        }

        public Builder2 setSaleTimes(List<GoodsSaleTime> saleTimes) {
            this.timeSlot.saleTimes = saleTimes;
            return this;
        }

        public Builder2 setSlotKey(long slotKey) {
            this.timeSlot.slotKey = slotKey;
            return this;
        }

        /**
         * Each call returns a new GoodsTimeSlot.
         */
        public GoodsTimeSlot build() {
            return new GoodsTimeSlot(this.timeSlot);
        }
    }
}

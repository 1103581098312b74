/*
 * Carries the party size and remark entered on the table-opening dialog as an event that can be
 * posted on the RxBus. Builder2 collects the two values and copies them into a new event when
 * build() is called; values never set stay at 0 and null.
 */
package com.sankuai.ng.mobile.table.open;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 来源：填写就餐单的数据
 */
public class OpenTableEvent implements BusEvent {
    /**
     * 填写的就餐人数
     */
    public int peopleCount;

    /**
     * 填写的备注
     */
    public String remark;


      public static final class Builder2 {
        public int peopleCount;
        public String remark;
        private Builder2() {
        }
        public static Builder2 builder(){
            return new Builder2();
        }
        public Builder2 setPeopleCount(int peopleCount) {
            this.peopleCount = peopleCount;
            return this;
        }
        public Builder2 setRemark(String remark) {
            this.remark = remark;
            return this;
        }
        /**
         * Each call makes a new event, so one builder can produce several events from the values
         * set so far.
         */
        public OpenTableEvent build() {
            OpenTableEvent openTableEvent = new OpenTableEvent();
            openTableEvent.peopleCount = this.peopleCount;
            openTableEvent.remark = this.remark;
            return openTableEvent;
        }
    }
}

/*
 * Immutable query parameters for clock-based goods lookups. A ClockParamBuilder collects the
 * inherited GoodsParam settings plus the clock, channel, snapshot time, member-price, sale-time
 * and manual-order values. buildClockParam or build then hands the builder to the private
 * constructor, so a builder is the only way to get an instance.
 */
package com.sankuai.ng.business.goods.common.param;

import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.deal.common.sdk.utils.ChannelCodeType;

import io.reactivex.annotations.NonNull;

public final class ClockParam extends GoodsParam {

    /**
     * Defaults to ChannelCodeType.SHOP when withChannelCode is never called; withChannelCode(null)
     * stores null.
     */
    public final ChannelCodeType channelCode;

    public final CurrentClock clock;

    public final boolean isIncludeSuspended;

    /**
     * Kept apart from the inherited maxCount: withMaxResults sets this value and withMaxCount sets
     * that one, and each stays 0 when unset.
     */
    public final int maxResults;

    public final long snapshotTime;

    public final boolean isShowMemberPrice;

    // 是否检查可售时段（不在可售时段的商品被移除）
    public final boolean checkSaleTime;

    // 当前订单是否手工单：1是，0否
    public final int manualOrder;

    public final boolean isShowAll;

    /**
     * Copies each builder value once, after super(builder) has copied the shared GoodsParam ones,
     * so later with calls on the builder do not change this object.
     */
    private ClockParam(ClockParamBuilder builder) {
        super(builder);
        this.clock = builder.clock;
        this.maxResults = builder.maxResults;
        this.isIncludeSuspended = builder.isIncludeSuspended;
        this.channelCode = builder.channelCode;
        this.snapshotTime = builder.snapshotTime;
        this.isShowMemberPrice = builder.isShowMemberPrice;
        this.checkSaleTime = builder.checkSaleTime;
        this.manualOrder = builder.manualOrder;
        this.isShowAll = builder.isShowAll;
    }


    public static final class ClockParamBuilder extends GoodsParam.Builder2<ClockParamBuilder> {

        private CurrentClock clock;

        private int maxResults;

        /**
         * isIncludeSuspended, channelCode, snapshotTime and isShowMemberPrice are public, so
         * callers can assign them directly instead of through the with methods.
         */
        public boolean isIncludeSuspended;

        public ChannelCodeType channelCode = ChannelCodeType.SHOP;

        public long snapshotTime;

        public boolean isShowMemberPrice = false;

        private boolean checkSaleTime;

        private int manualOrder;

        private boolean isShowAll;

        /**
         * The clock is taken here rather than by a setter, so every ClockParam carries the clock
         * given when its builder was made.
         */
        public ClockParamBuilder(@NonNull GoodsSourceType sourceType, @NonNull CategoryStyle categoryStyle,
                                 @NonNull CurrentClock clock) {
            super(sourceType, categoryStyle);
            this.clock = clock;
        }

        public ClockParamBuilder withMaxResults(int maxResults){
            this.maxResults = maxResults;
            return thisBuilder();
        }

        public ClockParamBuilder withChannelCode(ChannelCodeType channelCode){
            this.channelCode = channelCode;
            return thisBuilder();
        }

        public ClockParamBuilder withIncludeSuspended(boolean isIncludeSuspended){
            this.isIncludeSuspended = isIncludeSuspended;
            return thisBuilder();
        }

        public ClockParamBuilder withSnapshotTime(long snapshotTime) {
            this.snapshotTime = snapshotTime;
            return thisBuilder();
        }

        public ClockParamBuilder withShowMemberPrice(boolean isShowMemberPrice) {
            this.isShowMemberPrice = isShowMemberPrice;
            return thisBuilder();
        }

        public ClockParamBuilder withSaleTimeCheck(boolean checkSaleTime) {
            this.checkSaleTime = checkSaleTime;
            return thisBuilder();
        }

        public ClockParamBuilder withManualOrder(int manualOrder) {
            this.manualOrder = manualOrder;
            return thisBuilder();
        }

        public ClockParamBuilder withShowAll(boolean isShowAll) {
            this.isShowAll = isShowAll;
            return thisBuilder();
        }

        public ClockParam buildClockParam(){
            return new ClockParam(this);
        }

        /**
         * Lets the generic Builder2 setters such as withFiltered return ClockParamBuilder, so they
         * chain with the clock-specific setters in any order.
         */
        @Override
        protected ClockParamBuilder self() {
            return thisBuilder();
        }

        /**
         * Returns the same object as buildClockParam, typed as GoodsParam for code that only holds
         * a Builder2.
         */
        @Override
        public GoodsParam build() {
            return buildClockParam();
        }

        protected ClockParamBuilder thisBuilder() {
            return this;
        }
    }
}

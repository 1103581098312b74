/*
 * Converts a group coupon record from the matching kmp bean type into a serializable bean with
 * public fields, and holds the integer codes used for goods type, deal type and rule restriction.
 * The top-level constructor hands each nested part to that part's own converting constructor and
 * copies it field by field. A part that is null in the source stays null here, except the goods
 * rules, which always become a list. Lombok's @Data adds the accessors, so these objects can also
 * be filled through setters after the no-argument constructor.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Keep
public class GroupCouponInfo implements Serializable {

    public CouponInfo      couponInfo;
    public DealInfo        dealInfo;
    public List<Goods>     goodsRules;
    public CouponPayNum    couponPayNum;
    public DealLimitRules  dealLimitRules;

    /**
     * Goods type codes, 10 for a single item and 20 for a package; nothing in this class compares
     * Goods.goodsType against them.
     */
    public static final int GOODS_SINGLE = 10;
    public static final int GOODS_PACKAGE = 20;

    /**
     * Named values for DealInfo.dealType; 0 marks a deal whose type was not set.
     */
    public static final int DEALTYPE_UNDEFINE = 0;
    public static final int DEALTYPE_VOUCHER = 1;
    public static final int DEALTYPE_GOODS = 2;
    public static final int DEALTYPE_CARD = 3;

    /**
     * Named forms of the 0, 1 and 2 values that DealInfo.ruleRestriction can hold.
     */
    public static final int RULE_UNDEFINE = 0;
    public static final int RULE_BLACK = 1;
    public static final int RULE_WHITE = 2;

    @Data
    @NoArgsConstructor
    @Keep
    public static class CouponInfo implements Serializable {
        public String  couponBuyUserId;
        public String  ksOrderId;
        public String  couponPlatform;
        public String  itemId;
        public String  couponCode;
        public long    dealBeginTime;
        public long    couponEndTime;
        public String  dealTitle;
        public long    dealValue;
        public long    dealPrice;
        public int     count;              //代金券张数
        public int     minConsume;         //代金券满减
        public long    couponBuyPrice;     //代金券购买价格
        public List<String>    encryptedCodes;
        public String  verifyToken;        //验券token
        public int     exchangeRules;

        /**
         * The argument must be non-null, since the first getter call would otherwise throw; the
         * outer constructor checks for null before calling this.
         */
        public CouponInfo(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.CouponInfo couponInfo) {
            this.count = couponInfo.getCount();
            this.couponBuyPrice = couponInfo.getCouponBuyPrice();
            this.couponCode = couponInfo.getCouponCode();
            this.couponEndTime = couponInfo.getCouponEndTime();
            this.dealBeginTime = couponInfo.getDealBeginTime();
            this.dealTitle = couponInfo.getDealTitle();
            this.dealValue = couponInfo.getDealValue();
            this.dealPrice = couponInfo.getDealPrice();
            this.minConsume = couponInfo.getMinConsume();
            this.couponPlatform = couponInfo.getCouponPlatform();
            this.itemId = couponInfo.getItemId();
            this.encryptedCodes = couponInfo.getEncryptedCodes();
            this.verifyToken = couponInfo.getVerifyToken();
            this.exchangeRules = couponInfo.getExchangeRules();
            this.ksOrderId = couponInfo.getKsOrderId();
            this.couponBuyUserId = couponInfo.getCouponBuyUserId();
        }
    }

    @Data
    @NoArgsConstructor
    @Keep
    public static class DealInfo implements Serializable {
        public String  couponPlatform;
        public String  platformDealTitle;
        public int     dealId;
        public String  dealTitle;
        public int     dealType;         //取值见 DEALTYPE_* 常量
        public long    dealValue;        //原价
        public long    dealPrice;        //售价
        public long    beginTime;
        public long    endTime;
        public int     ruleStatus;
        public int     dealStatus;
        public int     ruleRestriction;  //0.未定义  1.black 2.white
        public int     exchangeRules;

        /**
         * Copies every DealInfo field one to one from the kmp bean; like the other converters it
         * needs a non-null argument.
         */
        public DealInfo(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.DealInfo dealInfo) {
            this.dealId = dealInfo.getDealId();
            this.dealTitle = dealInfo.getDealTitle();
            this.dealType = dealInfo.getDealType();
            this.dealValue = dealInfo.getDealValue();
            this.dealPrice = dealInfo.getDealPrice();
            this.beginTime = dealInfo.getBeginTime();
            this.endTime = dealInfo.getEndTime();
            this.ruleStatus = dealInfo.getRuleStatus();
            this.dealStatus = dealInfo.getDealStatus();
            this.ruleRestriction = dealInfo.getRuleRestriction();
            this.platformDealTitle = dealInfo.getPlatformDealTitle();
            this.couponPlatform = dealInfo.getCouponPlatform();
            this.exchangeRules = dealInfo.getExchangeRules();
        }
    }

    @Data
    @NoArgsConstructor
    @Keep
    public static class Goods implements Serializable {
        public long   goodsId;
        public int    goodsNum;
        public int    goodsType;
        public String goodsName;
        public long   goodsPrice;
        public GoodsInfoTO goodsInfoTO;

        /**
         * Scalar fields are copied directly, and only the nested goods info is rebuilt through its
         * own converter.
         */
        public Goods(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.Goods goods) {
            this.goodsId = goods.getGoodsId();
            this.goodsNum = goods.getGoodsNum();
            this.goodsType = goods.getGoodsType();
            this.goodsName = goods.getGoodsName();
            this.goodsPrice = goods.getGoodsPrice();
            // The null check keeps missing goods info null instead of passing null into the
            // GoodsInfoTO constructor, which would throw on its first getter.
            this.goodsInfoTO = goods.getGoodsInfoTO() == null ? null : new GoodsInfoTO(goods.getGoodsInfoTO());
        }

        @Data
        @Keep
        public static class GoodsInfoTO implements Serializable {
            public String goodsName;
            /**
             * A boxed Long, unlike the primitive goodsPrice in Goods, so an absent price can stay
             * null here.
             */
            public Long   goodsPrice;
            public String specName;
            public String categoryName;

            public GoodsInfoTO(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.Goods.GoodsInfoTO goodsInfoTO) {
                this.goodsName = goodsInfoTO.getGoodsName();
                this.goodsPrice = goodsInfoTO.getGoodsPrice();
                this.specName = goodsInfoTO.getSpecName();
                this.categoryName = goodsInfoTO.getCategoryName();
            }
        }
    }
    @Data
    @NoArgsConstructor
    @Keep
    public static class DealLimitRules implements Serializable {

        public int           maxAvailableNum;
        public List<String>  availableTime;
        public List<Integer> availableWeekdays;
        public List<String>  unavailableDate;
        public int           dealId;

        /**
         * The three lists are assigned exactly as the kmp getters return them; they are not
         * rebuilt element by element as goodsRules is.
         */
        public DealLimitRules(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.DealLimitRules dealLimitRules) {
            this.maxAvailableNum = dealLimitRules.getMaxAvailableNum();
            this.availableTime = dealLimitRules.getAvailableTime();
            this.availableWeekdays = dealLimitRules.getAvailableWeekdays();
            this.unavailableDate = dealLimitRules.getUnavailableDate();
            this.dealId = dealLimitRules.getDealId();
        }
    }

    /**
     * Each nested object is converted only when the source has it, so a source holding only
     * couponInfo yields a bean whose dealInfo, couponPayNum and dealLimitRules are null.
     */
    public GroupCouponInfo(com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo groupCouponInfo) {
        this.couponInfo = groupCouponInfo.getCouponInfo() == null ? null : new GroupCouponInfo.CouponInfo(groupCouponInfo.getCouponInfo());
        this.couponPayNum = groupCouponInfo.getCouponPayNum() == null ? null : new CouponPayNum(groupCouponInfo.getCouponPayNum());
        this.dealInfo = groupCouponInfo.getDealInfo() == null ? null : new GroupCouponInfo.DealInfo(groupCouponInfo.getDealInfo());
        // A new list is created first so that goodsRules is never null, even when the source has
        // no goods rules.
        this.goodsRules = new ArrayList<>();
        List<com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.Goods> kmpGoods = groupCouponInfo.getGoodsRules();
        // When the source has goods, each one is converted in order, so a source with two goods
        // gives a list of two converted Goods in the same order; otherwise the list stays empty.
        if (!CollectionUtils.isEmpty(kmpGoods)) {
            for (com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo.Goods item : kmpGoods) {
                this.goodsRules.add(new GroupCouponInfo.Goods(item));
            }
        }
        // Converted last, but none of these fields depends on another, so the order of the
        // assignments does not matter.
        this.dealLimitRules = groupCouponInfo.getDealLimitRules() == null ? null : new GroupCouponInfo.DealLimitRules(groupCouponInfo.getDealLimitRules());
    }
}

/*
 * Carries one coupon summary across a Thrift interface: its validity window, its store, channel,
 * time and goods limits, its face value or discount, its stacking and sharing flags, its daily
 * quotas, its unusable statuses with reasons, and the individual coupon instances it covers. The
 * Swift codec matches fields by their @ThriftField ids, so an id must not be renumbered or reused.
 * The three private fields near the end carry no @ThriftField and so have no wire id. They are
 * reached only through their accessors. Every getter and setter reads or writes its field
 * directly, with no checks, so a list passed in is shared with the caller.
 */
package com.sankuai.ng.member.vo;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.sdk.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.ng.member.verification.sdk.to.CouponGroupRuleTimeTO;
import com.sankuai.ng.member.verification.sdk.to.NSkuDiscountCouponRuleTO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;

import java.util.List;

@Keep
@Deprecated
public class CouponSummaryVO {

    @ThriftField(1)
    @FieldDoc(description = "券名称")
    public String title;

    /**
     * @see com.sankuai.sjst.erp.coupon.constants.CouponType
     */
    @ThriftField(2)
    @FieldDoc(description = "券类型 (专业版 1代金券2商品券) @see com.sankuai.sjst.erp.coupon.constants.CouponType")
    public int type;

    /**
     * Together with endTime below, this bounds the validity window. A coupon outside the window is
     * reported as status 502 in unusableStatusList.
     */
    @ThriftField(3)
    @FieldDoc(description = "有效期开始时间")
    public long startTime;

    @ThriftField(4)
    @FieldDoc(description = "有效期结束时间")
    public long endTime;

    /**
     * This is a count, whereas the overlay flag further down only says yes or no to stacking with
     * other coupons.
     */
    @ThriftField(5)
    @FieldDoc(description = "可叠加数量")
    public int overlayNum;

    /**
     * Amounts are in fen, so 5000 stands for 50.00. As a primitive long this field can never hold
     * null, so within this object only -1 marks the no-threshold case.
     */
    @ThriftField(6)
    @FieldDoc(description = "金额门槛: 核销时限制门槛金额（单位分），null 或 -1 表示无门槛")
    public long amountCondition;

    /**
     * With scope 2, poiIdList names the stores where the coupon may be used. With scope 3 it names
     * the stores where it may not. A store failing this check shows as status 507.
     */
    @ThriftField(7)
    @FieldDoc(description = "门店限制范围：1-不限制 2-部分可用 3-部分不可用，默认1-不限制")
    public int poiScope;

    @ThriftField(8)
    @FieldDoc(description = "门店限制 门店id列表")
    public List<Integer> poiIdList;

    /**
     * Only scope 2 makes channelIdList matter. A channel failing the check shows as status 506.
     */
    @ThriftField(9)
    @FieldDoc(description = "核销渠道限制类型 1-不限制 2-限制，默认1-不限制")
    public int channelScope;

    @ThriftField(10)
    @FieldDoc(description = "核销渠道限制 渠道id列表 1-POS 2-扫码点餐 21-手机分渠道-扫码点餐 22-手机分渠道-预点餐 23-手机分渠道-自营外卖")
    public List<Integer> channelIdList;

    /**
     * A date or time rejected by this rule shows up as status 504 or 505 in unusableStatusList.
     */
    @ThriftField(11)
    @FieldDoc(description = "核销时间限制规则")
    public CouponGroupRuleTimeTO timeLimit;

    @ThriftField(12)
    @FieldDoc(description = "券说明")
    public String note;

    /**
     * The value is in fen, so 1000 is a face value of 10.00.
     */
    @ThriftField(13)
    @FieldDoc(description = "券面值：单位分")
    public long price;

    /**
     * Governs combining with in-store promotions, while overlay governs combining with other
     * coupons.
     */
    @ThriftField(14)
    @FieldDoc(description = "是否与店内促销同享")
    public boolean shared;

    /**
     * A coupon can fail several checks at once, so this list may hold more than one code. For
     * example, [505, 506] means both the time and the channel are wrong.
     */
    @ThriftField(15)
    @FieldDoc(description = "券不可用状态列表，为空则为可用：502-不在有效期内, " +
            "504-不可用的日期(节假日或其他指定日期)，CrmCouponThriftService" +
            "505-不可用的时间，506-不可用的渠道，507-不可用的门店")
    public List<Integer> unusableStatusList;

    @ThriftField(16)
    @FieldDoc(description = "是否可与其他券叠加使用，true可叠加，false不可叠加")
    public boolean overlay;

    /**
     * The value is the percentage still paid: 70 means 30 percent off, so an item of 2000 fen
     * would come to 1400 fen.
     */
    @ThriftField(17)
    @FieldDoc(description = "折扣券折扣, 如7折为70")
    public long discount;

    @ThriftField(18)
    @FieldDoc(description = "券适用商品限制")
    public CouponGoodsRuleVO goodsLimit;

    /**
     * Its itemType picks SKU, SPU or category matching, and its exchangeType picks the highest- or
     * lowest-priced goods.
     */
    @ThriftField(19)
    @FieldDoc(description = "商品券规则")
    public MultiGoodsCouponRuleVO multiGoodsCouponRule;

    @ThriftField(20)
    @FieldDoc(description = "劵不可用原因")
    public String unusableReason;

    /**
     * This is an int flag rather than a boolean; only 0 and 1 are documented.
     */
    @ThriftField(21)
    @FieldDoc(description = "可否转增，0不可，1可")
    public int giftable;

    @ThriftField(22)
    @FieldDoc(description = "券可用渠道文案")
    public String channelDescription;

    /**
     * The template id is paired with the version below, and the pool id with its own version, so
     * together they pin one exact revision of each.
     */
    @ThriftField(23)
    @FieldDoc(description = "券模板id")
    public long couponTemplateId;

    @ThriftField(24)
    @FieldDoc(description = "券模板版本号")
    public int couponTemplateVersion;

    @ThriftField(25)
    @FieldDoc(description = "券池id")
    public long couponPoolId;

    @ThriftField(26)
    @FieldDoc(description = "券池版本号")
    public int couponPoolVersion;

    /**
     * Holds the individual coupon instances this summary covers, each with its own code, owner and
     * status.
     */
    @ThriftField(27)
    @FieldDoc(description = "券实例项")
    public List<CouponItem> couponItems;

    /**
     * This is the only field marked REQUIRED. Its tens digit follows the type group: 1x for
     * vouchers, 2x for goods coupons, 3x for discount coupons.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 28)
    @FieldDoc(example = "", description = "11:代金券-直接减价, 21:商品券-直接兑换, 22:商品券-买赠, 23:换购券, " +
            "31:折扣券-直接折扣, 32:折扣券-第N件折扣")
    public int subType;

    /**
     * This rule is meant for subType 22, and the rule below it for subType 32. Both are OPTIONAL,
     * so either may be absent on the wire.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 29)
    @FieldDoc(example = "", description = "买赠券规则")
    public BuyFreeGoodsCouponRuleTO buyFreeGoodsCouponRule;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 30)
    @FieldDoc(example = "", description = "第N件折扣规则")
    public NSkuDiscountCouponRuleTO nSkuDiscountCouponRule;

    @ThriftField(31)
    @FieldDoc(description = "券不可用状态描述")
    public List<String> unusableStatusMsgs;

    /**
     * -1 in either quota means unlimited, so check for it before comparing the two counts.
     */
    @ThriftField(32)
    @FieldDoc(description = "每天限制总次数，-1:不限制")
    public int totalDailyQuota;

    @ThriftField(33)
    @FieldDoc(description = "每天限制剩余次数，-1:不限制")
    public int remainingDailyQuota;

    @ThriftField(34)
    @FieldDoc(description = "券聚合key")
    public long upperAmount;

    /**
     * This field uses id 61, which leaves ids 35 to 60 unused. Any new field must take an id
     * distinct from every id here.
     */
    @ThriftField(61)
    @FieldDoc(description = "优惠上限")
    public String couponSummaryKey;

    // 门槛
    private ThresholdConfig thresholdConfig;
    /**
     * This is boxed, so it stays null until set.
     */
    private Integer thresholdType;
    /**
     * This is public and boxed, so callers may read it directly; it is null until set.
     */
    public Integer calculateType;

    /**
     * A nested Thrift struct with its own ids starting at 1. Each instance describes one concrete
     * coupon.
     */
    @TypeDoc(description = "优惠券实例项")
    @Keep
    public static class CouponItem {
        /**
         * A business id, not the database auto-increment key.
         */
        @ThriftField(1)
        @FieldDoc(description = "券id 非数据库自增主键")
        public long couponId;
        @ThriftField(2)
        @FieldDoc(description = "券编码")
        public String couponCode;
        @ThriftField(3)
        @FieldDoc(description = "用户类型 可参考erp-common中的UserType 1-微信, 2-支付宝,4-商家会员, 8-美团, 16-点评, 32-会员卡")
        public int userType;
        /**
         * Kept as a string because its meaning depends on userType: a member id for type 4 and a
         * card id for type 32.
         */
        @ThriftField(4)
        @FieldDoc(description = "用户id,如果userType=4，userId=memberId; userType=32, userId=cardId")
        public String userId;
        @ThriftField(5)
        @FieldDoc(description = "券状态: 0-未使用, 1-已使用, 2-已锁定, 3-已过期")
        public int status;

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getOverlayNum() {
        return overlayNum;
    }

    public void setOverlayNum(int overlayNum) {
        this.overlayNum = overlayNum;
    }

    public long getAmountCondition() {
        return amountCondition;
    }

    public void setAmountCondition(long amountCondition) {
        this.amountCondition = amountCondition;
    }

    public int getPoiScope() {
        return poiScope;
    }

    public void setPoiScope(int poiScope) {
        this.poiScope = poiScope;
    }

    public List<Integer> getPoiIdList() {
        return poiIdList;
    }

    public void setPoiIdList(List<Integer> poiIdList) {
        this.poiIdList = poiIdList;
    }

    public int getChannelScope() {
        return channelScope;
    }

    public void setChannelScope(int channelScope) {
        this.channelScope = channelScope;
    }

    public List<Integer> getChannelIdList() {
        return channelIdList;
    }

    public void setChannelIdList(List<Integer> channelIdList) {
        this.channelIdList = channelIdList;
    }

    public CouponGroupRuleTimeTO getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(CouponGroupRuleTimeTO timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public List<Integer> getUnusableStatusList() {
        return unusableStatusList;
    }

    public void setUnusableStatusList(List<Integer> unusableStatusList) {
        this.unusableStatusList = unusableStatusList;
    }

    public boolean isOverlay() {
        return overlay;
    }

    public void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }

    public long getDiscount() {
        return discount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public CouponGoodsRuleVO getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(CouponGoodsRuleVO goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public MultiGoodsCouponRuleVO getMultiGoodsCouponRule() {
        return multiGoodsCouponRule;
    }

    public void setMultiGoodsCouponRule(MultiGoodsCouponRuleVO multiGoodsCouponRule) {
        this.multiGoodsCouponRule = multiGoodsCouponRule;
    }

    public String getUnusableReason() {
        return unusableReason;
    }

    public void setUnusableReason(String unusableReason) {
        this.unusableReason = unusableReason;
    }

    public int getGiftable() {
        return giftable;
    }

    public void setGiftable(int giftable) {
        this.giftable = giftable;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public int getCouponTemplateVersion() {
        return couponTemplateVersion;
    }

    public void setCouponTemplateVersion(int couponTemplateVersion) {
        this.couponTemplateVersion = couponTemplateVersion;
    }

    public long getCouponPoolId() {
        return couponPoolId;
    }

    public void setCouponPoolId(long couponPoolId) {
        this.couponPoolId = couponPoolId;
    }

    public int getCouponPoolVersion() {
        return couponPoolVersion;
    }

    public void setCouponPoolVersion(int couponPoolVersion) {
        this.couponPoolVersion = couponPoolVersion;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    public void setCouponItems(List<CouponItem> couponItems) {
        this.couponItems = couponItems;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public BuyFreeGoodsCouponRuleTO getBuyFreeGoodsCouponRule() {
        return buyFreeGoodsCouponRule;
    }

    public void setBuyFreeGoodsCouponRule(BuyFreeGoodsCouponRuleTO buyFreeGoodsCouponRule) {
        this.buyFreeGoodsCouponRule = buyFreeGoodsCouponRule;
    }

    /**
     * The lowercase n keeps the field name unchanged after the get/set prefix.
     */
    public NSkuDiscountCouponRuleTO getnSkuDiscountCouponRule() {
        return nSkuDiscountCouponRule;
    }

    public void setnSkuDiscountCouponRule(NSkuDiscountCouponRuleTO nSkuDiscountCouponRule) {
        this.nSkuDiscountCouponRule = nSkuDiscountCouponRule;
    }

    public List<String> getUnusableStatusMsgs() {
        return unusableStatusMsgs;
    }

    public void setUnusableStatusMsgs(List<String> unusableStatusMsgs) {
        this.unusableStatusMsgs = unusableStatusMsgs;
    }

    public int getTotalDailyQuota() {
        return totalDailyQuota;
    }

    public void setTotalDailyQuota(int totalDailyQuota) {
        this.totalDailyQuota = totalDailyQuota;
    }

    public int getRemainingDailyQuota() {
        return remainingDailyQuota;
    }

    public void setRemainingDailyQuota(int remainingDailyQuota) {
        this.remainingDailyQuota = remainingDailyQuota;
    }

    public long getUpperAmount() {
        return upperAmount;
    }

    public void setUpperAmount(long upperAmount) {
        this.upperAmount = upperAmount;
    }

    public String getCouponSummaryKey() {
        return couponSummaryKey;
    }

    public void setCouponSummaryKey(String couponSummaryKey) {
        this.couponSummaryKey = couponSummaryKey;
    }

    /**
     * This setter takes a primitive int while the field and the getter are Integer, so this setter
     * can never set the field back to null.
     */
    public void setCalculateType(int calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getCalculateType() {
        return calculateType;
    }

    /**
     * This and the thresholdType accessors are the only way to reach the two private, non-wire
     * fields.
     */
    public ThresholdConfig getThresholdConfig() {
        return thresholdConfig;
    }

    public void setThresholdConfig(ThresholdConfig thresholdConfig) {
        this.thresholdConfig = thresholdConfig;
    }

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }
}

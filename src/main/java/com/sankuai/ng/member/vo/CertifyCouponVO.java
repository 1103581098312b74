/*
 * Describes one stored coupon for display during verification: its owner, code, pool and template
 * ids, value, validity window, status, limits on stores, channels and goods, and per-type rules
 * for cash, goods, discount, buy-free and Nth-item coupons. Many fields carry Swift ThriftField
 * ids and FieldDoc descriptions. Equality and hashing depend on couponId alone.
 * buildUnSupportReason turns unusableStatusList into a newline-separated unSupportReason text,
 * using the validity times, timeLimit and channel data. appendReason and clearReasons then edit
 * that text, and the usedOnOrder, checked and usable flags track per-order selection state.
 */
package com.sankuai.ng.member.vo;

import com.facebook.swift.codec.ThriftField;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.member.verification.sdk.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.ng.member.verification.sdk.to.NSkuDiscountCouponRuleTO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ThresholdConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 存量核销优惠券展示
 */
@Keep
public class CertifyCouponVO implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = -8277110016196307890L;

    /**
     * 用户类型
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "用户类型 可参考erp-common中的UserType 1-微信, 2-支付宝,4-商家会员, 8-美团, 16-点评, 32-会员卡")
    public int userType;
    /**
     * 用户ID
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "用户id")
    public String userId;
    /**
     * 优惠券id
     */
    public long couponId;

    /**
     * 券编码
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "券编码")
    public String couponCode;

    public int couponCount;

    /**
     * 券金额
     */
    public long upperAmount;

    /**
     * 券说明
     */
    @FieldDoc(description = "券说明")
    public String note;

    /**
     * 券名称
     */
    @ThriftField(value = 6)
    @FieldDoc(description = "券名称")
    public String title;

    /**
     * 券池id
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "券池id")
    public long couponPoolId;
    /**
     * 券适用商品名称
     */
    public List<String> matchGoodsNo;
    /**
     * 券适用门店名称
     */
    public List<String> poiNames;
    /**
     * 是否使用券详情展开
     */
    public boolean isDetailSpread;
    /**
     * 是否放弃原因展开
     */
    public boolean isReasonSpread;
    /**
     * 该券不可使用的原因
     */
    public transient String unSupportReason;
    /**
     * 该券是否已用于订单
     */
    private boolean isUsedOnOrder = false;
    /**
     * 该券是否被用户选中
     */
    private boolean isChecked = false;

    public int sameCouponNum;

    /**
     * 券类型 (专业版 1代金券2商品券)
     *
     * @see com.sankuai.sjst.erp.coupon.constants.CouponType
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "券类型 (专业版 1代金券2商品券) @see com.sankuai.sjst.erp.coupon.constants.CouponType")
    public int type;

    /**
     * 发券时间
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "发券时间")
    public long sendTime;

    /**
     * 有效期开始时间
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "有效期开始时间")
    public long startTime;

    /**
     * 有效期结束时间
     */
    @ThriftField(value = 10)
    @FieldDoc(description = "有效期结束时间")
    public long endTime;

    /**
     * 劵状态: 0-未使用, 1-已使用, 2-已锁定, 3-已过期
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "券状态: 0-未使用, 1-已使用, 2-已锁定, 3-已过期")
    public int status;

    /**
     * 可叠加数量
     */
    @ThriftField(value = 12)
    @FieldDoc(description = "可叠加数量")
    public int overlayNum;

    /**
     * 金额门槛: 核销时限制门槛金额（单位分），null 或 -1 表示无门槛
     */
    @ThriftField(value = 13)
    @FieldDoc(description = "金额门槛: 核销时限制门槛金额（单位分），null 或 -1 表示无门槛")
    public long amountCondition;

    /**
     * 门店限制范围：1-不限制 2-部分可用 3-部分不可用，默认1-不限制
     */
    @ThriftField(value = 14)
    @FieldDoc(description = "门店限制范围：1-不限制 2-部分可用 3-部分不可用，默认1-不限制")
    public int poiScope;

    /**
     * 门店限制 门店id列表
     */
    @ThriftField(value = 15)
    @FieldDoc(description = "门店限制 门店id列表")
    public List<Integer> poiIdList;

    /**
     * 核销渠道限制类型 1-不限制 2-限制，默认1-不限制
     */
    @ThriftField(value = 16)
    @FieldDoc(description = "核销渠道限制类型 1-不限制 2-限制，默认1-不限制")
    public int channelScope;

    /**
     * 核销渠道限制 渠道id列表 1-POS 2-扫码点餐 21-手机分渠道-扫码点餐 22-手机分渠道-预点餐 23-手机分渠道-自营外卖
     */
    @ThriftField(value = 17)
    @FieldDoc(description = "核销渠道限制 渠道id列表 1-POS 2-扫码点餐 21-手机分渠道-扫码点餐 22-手机分渠道-预点餐 23-手机分渠道-自营外卖")
    public List<Integer> channelIdList;

    @ThriftField(value = 20)
    @FieldDoc(description = "其他业务方信息, 仅用于冗余。例如记录活动id、发券原因等")
    public String extInfo;

    /**
     * 核销详情
     */
    @ThriftField(value = 21)
    @FieldDoc(description = "核销信息")
    public CouponConsumeDetailVO consumeDetail;

    /**
     * 券模板id
     */
    @FieldDoc(description = "券模板id")
    @ThriftField(value = 22)
    public long couponTemplateId;

    /**
     * 面值：单位分
     */
    @ThriftField(value = 23)
    @FieldDoc(description = "券面值：单位分")
    public long price;

    /**
     * 商品券商品信息
     */
    @ThriftField(value = 24)
    @Deprecated
    @FieldDoc(description = "商品券商品信息", deprecated = "use #{multiGoodsCouponRule} instead")
    public GoodsCouponVO goodsCouponRule;


    /**
     * 是否与店内促销同享
     */
    @ThriftField(value = 25)
    @FieldDoc(description = "是否与店内促销同享")
    public boolean shared;

    /**
     * 券不可用状态列表，为空则为可用：502-不在有效期内, 504-不可用的日期(节假日或其他指定日期)，CrmCouponThriftService505-不可用的时间，506-不可用的渠道，507-不可用的门店
     */
    @ThriftField(value = 26)
    @FieldDoc(description = "券不可用状态列表，为空则为可用：502-不在有效期内, 504-不可用的日期(节假日或其他指定日期)，CrmCouponThriftService505-不可用的时间，506-不可用的渠道，507-不可用的门店")
    public List<Integer> unusableStatusList;

    /**
     * 是否可与其他券叠加使用，true可叠加，false不可叠加
     */
    @ThriftField(value = 27)
    @FieldDoc(description = "是否可与其他券叠加使用，true可叠加，false不可叠加")
    public boolean overlay;

    /**
     * 折扣券折扣, 如7折为70
     */
    @ThriftField(value = 28)
    @FieldDoc(description = "折扣券折扣, 如7折为70")
    public long discount;


    /**
     * 券适用商品限制
     */
    @FieldDoc(description = "券适用商品限制")
    @ThriftField(value = 29)
    public CouponGoodsRuleVO goodsLimit;

    /**
     * 商品券规则
     */
    @FieldDoc(description = "商品券规则")
    @ThriftField(value = 30)
    public MultiGoodsCouponRuleVO multiGoodsCouponRule;

    /**
     * A Thrift-mapped reason text kept apart from the transient unSupportReason that
     * buildUnSupportReason and appendReason manage.
     */
    @FieldDoc(description = "劵不可用原因")
    @ThriftField(value = 31)
    public String unusableReason;

    @FieldDoc(description = "可否转增，0不可，1可")
    @ThriftField(value = 33)
    public int giftable;
    
    /**
     * When non-empty, getChannelName returns this text as it is instead of building names from
     * channelIdList, but only when channelIdList itself is non-empty.
     */
    @FieldDoc(description = "券可用渠道文案")
    @ThriftField(value = 34)
    public String channelDescription;


    /**
     * 11:代金券-直接减价, 21:商品券-直接兑换, 22:商品券-买赠, 23:商品券-换购券, 31:折扣券-直接折扣, 32:折扣券-第N件折扣,61:免配送券，62:配送费减价
     */
    @ThriftField(value = 35, requiredness = ThriftField.Requiredness.REQUIRED)
    @FieldDoc(example = "", description = "11:代金券-直接减价, 21:商品券-直接兑换, 22:商品券-买赠, 23:商品券-换购券, 31:折扣券-直接折扣, 32:折扣券-第N件折扣,61:免配送券，62:配送费减价")
    public int subType;

    /**
     * Marked OPTIONAL in Thrift, like nSkuDiscountCouponRule below, while subType above is marked
     * REQUIRED.
     */
    @ThriftField(value = 36, requiredness = ThriftField.Requiredness.OPTIONAL)
    @FieldDoc(example = "", description = "买赠券规则")
    public BuyFreeGoodsCouponRuleTO buyFreeGoodsCouponRule;

    @ThriftField(value = 37, requiredness = ThriftField.Requiredness.OPTIONAL)
    @FieldDoc(example = "", description = "第N件折扣规则")
    public NSkuDiscountCouponRuleTO nSkuDiscountCouponRule;

    /**
     * 每天限制总次数，-1:不限制
     */
    @ThriftField(value = 39)
    @FieldDoc(description = "每天限制总次数，-1:不限制")
    public int totalDailyQuota;

    /**
     * 每天限制剩余次数，-1:不限制
     */
    @ThriftField(value = 40)
    @FieldDoc(description = "每天限制剩余次数，-1:不限制")
    public int remainingDailyQuota;

    /**
     * 时段信息
     */
    public CouponGroupRuleTimeVO timeLimit;

    public String couponSummaryKey;
    /**
     * 券聚合key
     */
    @ThriftField(value = 61)
    @FieldDoc(description = "券聚合key，pos上根据这个接口进行如何展示")
    public String couponAggregationKey;

    /**
     * Boxed, so unlike the primitive couponTemplateId it can be null when unset.
     */
    public Long templateId;


    /**
     * 打折计算方式
     */
    public Integer calculateType;

    /**
     * 门槛类型
     */
    public Integer thresholdType;
    /**
     * 门槛配置
     */
    private ThresholdConfig thresholdConfig;



    /**
     * 按优惠券id判断相等
     *
     */
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false before the identity
        // check runs.
        if (!(obj instanceof CertifyCouponVO)) {
            return false;
        }

        // Identity is checked after the type test; either order gives the same result for the same
        // object.
        if (this == obj) {
            return true;
        }

        // Two coupons are equal when their couponId values match, whatever their other fields
        // hold. This matches hashCode, which also uses only couponId, so the coupons work as keys
        // in hash sets and maps.
        return couponId == ((CertifyCouponVO) obj).couponId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int with a remainder by Integer.MAX_VALUE; for example,
        // couponId 2147483649 gives 2. Negative ids give negative hashes, which is allowed.
        return (int) (couponId % Integer.MAX_VALUE);
    }

    public String getUnSupportReason() {
        return unSupportReason;
    }

    /**
     * Rebuilds unSupportReason from unusableStatusList, one line per recognised status code, in
     * list order. An empty status list returns early and leaves any earlier text in place. The
     * field is transient, so after Java deserialization it is null until this method or
     * appendReason sets it.
     */
    public void buildUnSupportReason() {
        if (CollectionUtils.isEmpty(unusableStatusList)) {
            return;
        }

        StringBuilder reasonBuilder = new StringBuilder();

        // Codes other than 502, 504, 505, 506 and 507 add nothing, and a repeated code adds its
        // line again.
        for (Integer status : unusableStatusList) {
            switch (status) {
                // Status 502 shows the validity window: startTime and endTime, each formatted as a
                // slash date, joined by 至.
                case 502:
                    reasonBuilder.append("不在有效期: " + DateUtils.formatSlashDate(startTime) + "至" + DateUtils
                            .formatSlashDate(endTime));
                    reasonBuilder.append("\n");
                    break;
                case 504:
                    // With no timeLimit, status 504 adds no line at all.
                    if (timeLimit == null) {
                        break;
                    }
                    reasonBuilder.append("不可用的日期: " + timeLimit.getDateStr());
                    reasonBuilder.append("\n");
                    break;
                case 505:
                    // Unlike 504, status 505 still adds its label when timeLimit is null, just
                    // with no times after it.
                    reasonBuilder.append("不可用时间：" + (timeLimit != null ? timeLimit.getTimeStr() : ""));
                    reasonBuilder.append("\n");
                    break;
                case 506:
                    // Status 506 inserts getChannelName, which is empty when channelIdList is
                    // empty, so the line then reads only 仅适用于渠道.
                    reasonBuilder.append("仅适用于" + getChannelName() + "渠道");
                    reasonBuilder.append("\n");
                    break;
                case 507:
                    reasonBuilder.append("此门店不在适用门店范围内");
                    reasonBuilder.append("\n");
                    break;
                default:
                    break;
            }
        }

        // Each appended line ends in a newline, so the trim below removes only the last one. For
        // statuses [502, 507] the result is the validity line, a newline, then the store line. If
        // no code matched, the text is the empty string.
        unSupportReason = reasonBuilder.toString();

        try {
            if (unSupportReason != null) {
                if (unSupportReason.endsWith("\n")) {
                    unSupportReason = unSupportReason.substring(0, unSupportReason.length() - 1);
                }
            }
        } catch (Exception e) {

        }
    }

    //1:"POS",2:"扫码点餐",21:"手机分渠道-扫码点餐",22:"手机分渠道-预点餐",23:"手机分渠道-自营外卖"
    private String getChannelName() {
        // An empty channel list gives an empty name, even when channelDescription is set.
        if (CollectionUtils.isEmpty(channelIdList)) {
            return "";
        }
        StringBuilder reasonBuilder = new StringBuilder();
        // A non-empty channelDescription takes priority and is returned unchanged.
        if (!StringUtils.isEmpty(channelDescription)) {
            reasonBuilder.append(channelDescription);
            return reasonBuilder.toString();
        }
        // Only ids 1 and 2 produce text, and their names are joined with no separator, so [1, 2]
        // gives POS扫码点餐. Ids such as 21 to 23 add nothing.
        for (int i = 0; i < channelIdList.size(); i++) {
            switch (channelIdList.get(i)) {
                case 1:
                    reasonBuilder.append("POS");
                    break;
                case 2:
                    reasonBuilder.append("扫码点餐");
                    break;
                default:
            }
        }
        return reasonBuilder.toString();
    }

    /**
     * Adds one reason to unSupportReason. An empty current text is replaced outright; otherwise
     * the new reason goes on its own line, with a newline added only when the text does not
     * already end with one. For example, text A followed by appendReason of B gives A, a newline,
     * then B.
     */
    public void appendReason(String reason) {
        if (StringUtils.isEmpty(unSupportReason)) {
            unSupportReason = reason;
            return;
        }
        if (unSupportReason.endsWith("\n")) {
            unSupportReason = unSupportReason + reason;
        } else {
            unSupportReason = unSupportReason + "\n" + reason;
        }
    }

    /**
     * Resets to the empty string, so the next appendReason starts the text afresh.
     */
    public void clearReasons() {
        unSupportReason = "";
    }

    public boolean isUsedOnOrder() {
        return isUsedOnOrder;
    }

    public void setUsedOnOrder(boolean usedOnOrder) {
        isUsedOnOrder = usedOnOrder;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * usable is declared below its accessors and starts false. Nothing in this class derives it
     * from unusableStatusList, so callers must set it.
     */
    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    private boolean usable;

    /**
     * Named coupon type codes; 1 and 2 match the cash and goods values documented on the type
     * field.
     */
    public static final int COUPON_TYPE_CASH = 1;

    public static final int COUPON_TYPE_GOODS = 2;

    public static final int COUPON_TYPE_DISCOUNT = 3;

    //免配送券
    public static final int COUPON_TYPE_EXPRESS = 6;

    /**
     * 优惠券减免规则
     */
    public CashCouponRule cashCouponRule;

    /**
     * 折扣券使用规则信息
     */
    public DiscountCouponRule discountCouponRule;

    /**
     * Accessors for calculateType, thresholdType and thresholdConfig. The first two are also
     * public fields, so callers can read or write them directly.
     */
    public Integer getCalculateType() {
        return calculateType;
    }

    public void setCalculateType(Integer calculateType) {
        this.calculateType = calculateType;
    }

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    public ThresholdConfig getThresholdConfig() {
        return thresholdConfig;
    }

    public void setThresholdConfig(ThresholdConfig thresholdConfig) {
        this.thresholdConfig = thresholdConfig;
    }
}

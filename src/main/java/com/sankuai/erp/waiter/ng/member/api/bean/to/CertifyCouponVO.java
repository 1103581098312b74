/*
 * Coupon data from the member service, with amounts, validity, scope rules and usability flags.
 * Two coupons are equal when their couponId values match, and hashCode is built from the same
 * field. buildUnSupportReason turns the codes in unusableStatusList into newline-separated Chinese
 * text held in the transient unSupportReason. appendReason and clearReasons edit that same text
 * afterwards. Because the field is transient, Java serialization drops it, and the text has to be
 * built again after deserialization.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import android.text.TextUtils;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券vo
 */
public class CertifyCouponVO implements Serializable {

    /**
     * 优惠券ID
     */
    public long couponId;

    /**
     * 用于确定券使用关系
     */
    public long couponPoolId;

    /**
     * 优惠类型
     */
    public int type;

    /**
     * 优惠面值:单位为分
     */
    public long price;

    /**
     * 使用门槛额度
     */
    public long amountCondition;

    /**
     * 券模板ID
     */
    public long couponTemplateId;

    /**
     * 标题名称
     */
    public String title;

    /**
     * 说明
     */
    public String note;

    /**
     * 券code
     */
    public String couponCode;

    /**
     * 时间使用规则
     */
    public CouponGroupRuleTimeVO timeLimit;

    /**
     * 用户类型
     */
    public int userType;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 开始使用时间
     */
    public long startTime;

    /**
     * 结束使用时间
     */
    public long endTime;

    /**
     * 券状态
     */
    public int status;

    /**
     * 扩展信息
     */
    public String extInfo;

    /**
     * 领取时消费信息
     */
    public CouponConsumeDetailVO consumeDetail;

    /**
     * 是否分享
     */
    public boolean shared;

    /**
     * 优惠券在领用时的发放时间
     */
    public long sendTime;

    /*****************************************************
     * ++++++ 优惠券使用范围 ++++++
     ****************************************************/
    /**
     * 是否在该订单中已经使用
     */
    public boolean isUsedInThisOrder;

    /**
     * 渠道范围
     */
    public int channelScope;

    /**
     * 券可用的渠道
     */
    public List<Integer> channelIdList;

    /**
     * 门店范围
     */
    public int poiScope;

    /**
     * 适用门店列表
     */
    public List<Integer> poiIdList;

    /**
     * 商品券规则
     */
    public GoodsCouponVO goodsCouponRule;

    public int overlayNum;

    /**
     * 优惠券在系统中可用情况
     */
    public boolean canuse;

    /**
     * 该优惠券使用的过程中，不适用的状态
     */
    public List<Integer> unusableStatusList;

    /**
     * 不可用原因的描述
     */
    public transient String unSupportReason;


    /**
     * Checks the type first, so null and other types give false; only couponId is compared, which
     * matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CertifyCouponVO)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        return couponId == ((CertifyCouponVO) o).couponId;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does; for example,
        // couponId 5 gives 5.
        return (int) (couponId ^ (couponId >>> 32));
    }

    /**
     * 获取字符串描述
     */
    public String getUnSupportReason() {
        return unSupportReason;
    }

    /**
     * 遍历不可用原因设置文本描述
     */
    public void buildUnSupportReason() {
        // A null or empty list leaves unSupportReason as it was, which may be null or earlier
        // text.
        if (CollectionUtils2.isEmpty(unusableStatusList)) {
            return;
        }

        StringBuilder reasonBuilder = new StringBuilder();
        for (Integer code : unusableStatusList) {
            // The Integer code is unboxed here, so a null element throws a NullPointerException;
            // unknown codes reach the default case, and continue skips them.
            switch (code) {
                case 502: // 不在有效期
                    reasonBuilder.append("不在有效期: " + DateUtils.formatMillis(startTime, "yyyy/MM/dd") + "至" + DateUtils.formatMillis(endTime, "yyyy/MM/dd"));
                    reasonBuilder.append("\n");
                    break;
                case 504: // 不可用日期
                    // A code of 504 with no time limit adds nothing, because continue moves the
                    // loop to the next code.
                    if (timeLimit == null) {
                        continue;
                    }
                    reasonBuilder.append("不可用的日期: " + timeLimit.getDateStr());
                    reasonBuilder.append("\n");
                    break;
                case 505: // 不可用时间
                    // Unlike 504, a code of 505 still adds the label when timeLimit is null, just
                    // with no time text after it.
                    reasonBuilder.append("不可用时间：" + (timeLimit != null ? timeLimit.getTimeStr() : ""));
                    reasonBuilder.append("\n");
                    break;
                case 506: // 渠道不适用
                    // Channel names are joined with no separator; for example, channels [1, 2]
                    // give "仅适用于POS扫码点餐渠道".
                    reasonBuilder.append("仅适用于" + getChannelName() + "渠道");
                    reasonBuilder.append("\n");
                    break;
                case 507: // 门店不适用
                    reasonBuilder.append("此门店不在适用门店范围内");
                    reasonBuilder.append("\n");
                    break;
                default:
                    continue;
            }
        }

        // This replaces any text that appendReason added earlier; if no code matched, the result
        // is an empty string, not null.
        unSupportReason = reasonBuilder.toString();
        try {
            // Drops only the last newline; for example, "A\nB\n" becomes "A\nB".
            if (unSupportReason != null && unSupportReason.endsWith("\n")) {
                unSupportReason = unSupportReason.substring(0, unSupportReason.length() - 1);
            }
        } catch (Exception e) {
            LoganLogger.logException(e);
        }
    }

    private String getChannelName() {
        // With no channel list, the 506 message has nothing between its prefix and suffix.
        if (CollectionUtils2.isEmpty(channelIdList)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < channelIdList.size(); index++) {
            // Channel ids other than 1 and 2 add nothing to the name.
            switch (channelIdList.get(index)) {
                case 1: // POS
                    stringBuilder.append("POS");
                    break;
                case 2: // 扫码点餐
                    stringBuilder.append("扫码点餐");
                    break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Joins with exactly one newline; for example, "A" plus "B" gives "A\nB", "A\n" plus "B" also
     * gives "A\nB", and a null or empty current value is simply replaced by the new reason.
     */
    public void appendReason(String reason) {
        if (TextUtils.isEmpty(unSupportReason)) {
            unSupportReason = reason;
        } else if (unSupportReason.endsWith("\n")) {
            unSupportReason += reason;
        } else {
            unSupportReason += "\n" + reason;
        }
    }

    /**
     * Sets the text to an empty string rather than null; appendReason treats both the same way.
     */
    public void clearReasons() {
        unSupportReason = "";
    }
}

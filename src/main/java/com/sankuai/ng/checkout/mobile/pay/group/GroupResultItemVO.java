/*
 * Row model for group coupon results, filled either from a revocation record (fromRevoke) or from
 * a payment result (fromPayResult) through the Builder2 builder. Fields are public and mutable:
 * GroupResultAdapter writes sortOrder and reads the others to draw each row. A null source yields
 * an empty item with default values rather than null.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import com.sankuai.sjst.rms.ls.order.to.PayResult;

/**
 * 团购核销结果对象别VO对象
 *
 */
public class GroupResultItemVO {
    private static final String TAG = "GroupResultViewItemVO";

    //优先级排序依赖字段
    public int sortOrder;

    /**
     * Defaults to an empty string, so an item built with no code still shows empty text.
     */
    public String couponCode = "";//团购券码
    public String priceText = "";

    /**
     * From fromPayResult this is reduced to 1 or 2; from fromRevoke it is the record's raw value.
     */
    public int payDetailType;//支付方式

    // 参数对应{@link OrderPayStatusEnum}
    public int payStatus;

    public String errorMessage = "";

    //撤销时间不存在等于0
    public long revokeTime;
    public String revokeSource;
    public String revokeSourceDesc;

    //正在退款时是否显示查询提示
    public boolean needsQuery;

    //抖音加密券码
    public String encryptedCode;

    // 支付单号
    public String payNo;

    //根据撤销记录构造显示数据
    public static GroupResultItemVO fromRevoke(@NonNull CouponPayRevoke to) {
        // A null record gives a blank item with payStatus 0 and sortOrder 0, so callers never
        // receive null.
        if (to == null) {
            return new GroupResultItemVO();
        }
        // needsQuery is not set here and stays false, so revocation rows never show the query
        // hint.
        return new GroupResultItemVO.Builder2()
                .withCouponCode(to.getCouponCode())
                .withErrorMessage(to.getReason())
                .withPriceText(MoneyUtils.formatYuanBoxed(to.getDealValue()))
                .withPayDetailType(to.getPayDetailType())
                .withPayStatus(to.getPayStatus())
                .withRevokeTime(to.getRevokeTime())
                .withRevokeSource(to.getRevokeSource())
                .withRevokeSourceDesc(to.getRevokeSourceDesc())
                .withEncryptedCode(to.getEncryptedCode())
                .withPayNo(to.getPayNo())
                .build();
    }

    /**
     * Unlike fromRevoke, no revoke fields and no error message are copied, and needsQuery is
     * always true.
     */
    public static GroupResultItemVO fromPayResult(PayResult to) {
        if (to == null) {
            LogHelper.error(TAG, "createVoWithPayResult: to == null");
            return new GroupResultItemVO();
        }
        // Collapses the detail type to two values, 1 when PayHelper treats it as a cash code and 2
        // otherwise.
        int payDetailType = PayHelper.isCashDetailCode(to.payDetailType) ? 1 : 2;
        return new Builder2()
                .withCouponCode(to.couponCode)
                .withPayDetailType(payDetailType)
                .withPayStatus(to.status)
                .withNeedsQuery(true)
                .withPriceText(MoneyUtils.formatYuanBoxed(to.dealValue))
                .withEncryptedCode(to.encryptedCode)
                .withPayNo(to.payNo)
                .build();
    }


    /**
     * Every with method writes straight into one item created in the constructor and returns the
     * builder for chaining.
     */
    public static class Builder2 {
        private GroupResultItemVO item;

        public Builder2() {
            item = new GroupResultItemVO();
        }

        @NonNull
        public Builder2 withCouponCode(String couponCode) {
            item.couponCode = couponCode;
            return this;
        }

        @NonNull
        public Builder2 withPriceText(String priceText) {
            item.priceText = priceText;
            return this;
        }

        @NonNull
        public Builder2 withPayDetailType(int payDetailType) {
            item.payDetailType = payDetailType;
            return this;
        }

        @NonNull
        public Builder2 withErrorMessage(String errorMessage) {
            item.errorMessage = errorMessage;
            return this;
        }

        public Builder2 withPayStatus(int payStatus) {
            item.payStatus = payStatus;
            return this;
        }

        public Builder2 withRevokeTime(long revokeTime) {
            item.revokeTime = revokeTime;
            return this;
        }

        @NonNull
        public Builder2 withRevokeSource(String revokeSource) {
            item.revokeSource = revokeSource;
            return this;
        }

        @NonNull
        public Builder2 withRevokeSourceDesc(String revokeSourceDesc) {
            item.revokeSourceDesc = revokeSourceDesc;
            return this;
        }

        @NonNull
        public Builder2 withNeedsQuery(Boolean needsQuery) {
            item.needsQuery = needsQuery;
            return this;
        }

        public Builder2 withEncryptedCode(String encryptedCode) {
            item.encryptedCode = encryptedCode;
            return this;
        }

        public Builder2 withPayNo(String payNo) {
            item.payNo = payNo;
            return this;
        }

        /**
         * Returns the same instance each time, so calling a with method after build still changes
         * the item already handed out.
         */
        public GroupResultItemVO build() {
            return item;
        }
    }

}

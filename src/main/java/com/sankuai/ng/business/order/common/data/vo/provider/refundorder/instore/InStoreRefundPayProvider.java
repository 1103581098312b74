package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.CouponInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.BaseRefundPayVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;

/**
 * Builds the refund payment block of an in-store refund order: the goods total and the refunded
 * total, as label and amount pairs taken from the refund order base.
 */
public class InStoreRefundPayProvider implements DetailConverter<RefundOrderDetail, BaseRefundPayVO> {

    private static final String TAG = "refund_order_provider";

    @Override
    public BaseRefundPayVO convert(RefundOrderDetail detail) {
        // Without a refund order base there is nothing to show, so an empty block is returned.
        if (detail == null || detail.getOrder() == null || detail.getOrder().getBase() == null) {
            LogHelper.error(TAG, "provide: detail or base is null!");
            return new BaseRefundPayVO();
        }
        RefundOrderBase base = detail.getOrder().getBase();
        BaseRefundPayVO payVO = new BaseRefundPayVO();
        // The goods total is shown as an absolute value, like the takeout refund block.
        payVO.setTotalPrice(new Pair<>("菜品价格合计：", MoneyUtils.formatYuanBoxed(Math.abs(base.getGoodsTotalPrice()))));
        payVO.setTotalRefunded(new Pair<>("退款合计：", MoneyUtils.formatYuanBoxed(base.getRefundedAmount())));
        return payVO;
    }

    // Pay helpers the split-out predicates and functions of this package call (PayTypeMatcher,
    // PayAmountLookup, CouponInfoPredicate), read the same way as the in-store order's pays.

    static boolean isPayOfType(PayTypeEnum payType, RefundOrderPay pay) {
        return pay.getPayType() == payType.getTypeId();
    }

    static long getPayAmount(RefundOrderPay pay) {
        return pay.getAmount();
    }

    static boolean isValidCouponInfo(CouponInfoVO couponInfo) {
        return couponInfo != null;
    }
}

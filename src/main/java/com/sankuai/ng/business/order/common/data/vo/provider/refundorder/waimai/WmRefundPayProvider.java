/*
 * Builds the payment section of a takeout refund as label/value pairs. The section covers the
 * goods total, merchant discount, shipping fee, refunded total, operator and refund time. A
 * WaimaiRefundPayVO is returned through its BaseRefundPayVO type, and a plain BaseRefundPayVO is
 * returned when the detail or its base is missing.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.BaseRefundPayVO;
import com.sankuai.ng.business.order.common.data.vo.refund.WaimaiRefundPayVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;

public class WmRefundPayProvider implements DetailConverter<WmRefundOrderDetail, BaseRefundPayVO> {
    @Override
    public BaseRefundPayVO convert(WmRefundOrderDetail detail) {
        if (detail == null || detail.getRefundOrderBase() == null) {
            LogHelper.error("refund_order_provider", "provide: detail is null!");
            return new BaseRefundPayVO();
        }
        WmRefundOrderBase base = detail.getRefundOrderBase();
        WaimaiRefundPayVO payVO = new WaimaiRefundPayVO();
        // The goods total is read from the detail rather than the base and shown as an absolute
        // value. The other amounts below are formatted with their sign unchanged.
        payVO.setTotalPrice(new Pair<>("菜品价格合计：", MoneyUtils.formatYuanBoxed(Math.abs(detail.getGoodsTotalPrice()))));
        payVO.setDiscounts(new Pair<>("商家优惠：", MoneyUtils.formatYuanBoxed(base.getRefundExpense())));
        payVO.setShippingFee(new Pair<>("配送费：", MoneyUtils.formatYuanBoxed(base.getShippingFee())));
        payVO.setTotalRefunded(new Pair<>("退款合计：", MoneyUtils.formatYuanBoxed(base.getRefundedAmount())));
        // The operator here is the modifier, as in the base provider.
        payVO.setOperator(new Pair<>("操作人：", OrderFormatUtils.formatNameWithSuffix(base.getModifierName(), base.getModifier())));
        // The refund time is the creation time, not the modify time.
        payVO.setOperateTime(new Pair<>("退款时间：", DateUtils.formatMillisByPattern(base.getCreatedTime(), "yyyy/MM/dd HH:mm")));
        return payVO;
    }
}

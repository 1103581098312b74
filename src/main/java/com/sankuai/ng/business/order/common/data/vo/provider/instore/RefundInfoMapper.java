/*
 * Maps one refund order into a refund row for the refund-info group. RefundInfoProvider.convert
 * creates it through create, and it holds that provider so it can reuse the provider's amount text
 * and failure-status check.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.vo.instore.RefundOrderVO;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;

final class RefundInfoMapper implements Function<RefundOrder, RefundOrderVO> {

    private final RefundInfoProvider provider;

    private RefundInfoMapper(RefundInfoProvider provider) {
        this.provider = provider;
    }

    public static Function<RefundOrder, RefundOrderVO> create(RefundInfoProvider provider) {
        return new RefundInfoMapper(provider);
    }

    @Override
    public RefundOrderVO apply(RefundOrder o) {
        RefundOrderVO refundOrderVO = new RefundOrderVO();
        RefundOrderBase base = o.getBase();
        // refundNo holds the creation time formatted as text, not a refund number.
        refundOrderVO.refundNo = DateUtils.formatDateWithPattern(base.getCreatedTime(), "yyyy/MM/dd HH:mm:ss");
        refundOrderVO.orderNo = base.getOrderId();

        // The reason field carries the formatted refunded amount taken from the provider.
        refundOrderVO.reason = provider.getRefundAmountText(base);

        // 退款成功
        if (base.getStatus() == RefundStatusEnum.REFUNDED.getCode()) {
            refundOrderVO.status = RefundStatusEnum.REFUNDED;
            refundOrderVO.payments = o.getPays();
        } else if (base.getStatus() == RefundStatusEnum.REFUNDING.getCode()) {
            refundOrderVO.status = RefundStatusEnum.REFUNDING;
            refundOrderVO.payments = o.getPays();
        } else if (base.getStatus() == RefundStatusEnum.REFUND_APPLYING.getCode()) {
            refundOrderVO.status = RefundStatusEnum.REFUND_APPLYING;
            refundOrderVO.payments = o.getPays();
        } else if (provider.isRefundFailure(base.getStatus())) {
            refundOrderVO.payments = o.getPays();
            refundOrderVO.status = RefundStatusEnum.getRefundStatusEnum(base.getStatus());
        }
        // For any other status code, status and payments stay unset on the returned row.
        return refundOrderVO;
    }
}

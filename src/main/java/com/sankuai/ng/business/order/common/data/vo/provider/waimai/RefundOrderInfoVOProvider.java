/*
 * Builds one display row per refund record on a takeaway order detail. Each row gets a formatted
 * creation time, the refund id and number, the refunded amount in yuan, the status, and the refund
 * pay list. A null detail, or an empty refund list, gives an immutable empty list. Null entries
 * are skipped one by one, so the result may be shorter than the input.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDetail;
import com.sankuai.ng.business.order.common.data.to.waimai.RefundOrderInfoVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.MoneyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Desc: OrderWaiMaiDetail -> List<RefundOrderInfoVO>
 */
public class RefundOrderInfoVOProvider implements DetailConverter<OrderWaiMaiDetail, List<RefundOrderInfoVO>> {

    private static final String LOG_TAG = "refund_order_provider_OrderWaimaiRefundInfoVOProvider";

    @Override
    public List<RefundOrderInfoVO> convert(OrderWaiMaiDetail detail) {
        // The empty list returned here is immutable, so callers must not add to it; the list built
        // below is mutable.
        if (detail == null || CollectionUtils.isEmpty(detail.getRefundOrderDetailVOs())) {
            LogUtils.e(LOG_TAG, "provide: detail is empty");

            return Collections.emptyList();
        }

        List<RefundOrderInfoVO> refundOrderInfoVOs = new ArrayList<>();
        for (WmRefundOrderDetail wmDetail : detail.getRefundOrderDetailVOs()) {

            // An entry without a refund base has no time, id or amount to show, so it is dropped
            // rather than failing the whole list.
            if (wmDetail == null || wmDetail.getRefundOrderBase() == null) {
                LogUtils.e(LOG_TAG, "provide: wmDetail is null, continue");
                continue;
            }

            WmRefundOrderBase refundOrderBase = wmDetail.getRefundOrderBase();


            RefundOrderInfoVO refundOrderInfoVO = new RefundOrderInfoVO();
            // Millisecond timestamp rendered with minute precision and slashes, e.g. 2024/05/01
            // 09:30.
            refundOrderInfoVO.setCreateTime(DateUtils.formatMillisByPattern(refundOrderBase.getCreatedTime(), "yyyy/MM/dd HH:mm"));
            refundOrderInfoVO.setRefundId(refundOrderBase.getRefundId());
            refundOrderInfoVO.setRefundNo(refundOrderBase.getRefundNo());
            refundOrderInfoVO.setRefundAmount(MoneyUtils.formatYuanBoxed(refundOrderBase.getRefundedAmount()));
            refundOrderInfoVO.setRefundStatus(refundOrderBase.getRefundStatus());
            // The pay list is passed on as the same reference, not copied into a new list.
            refundOrderInfoVO.setRefundPayList(wmDetail.getRefundPayList());
            refundOrderInfoVOs.add(refundOrderInfoVO);
        }

        // Output order follows the input order of refund records, minus the skipped entries.
        return refundOrderInfoVOs;
    }
}

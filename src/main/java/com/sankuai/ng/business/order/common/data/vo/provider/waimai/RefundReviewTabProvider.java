/*
 * Builds the group-delivery refund-review tab from a refund review response. It mirrors the
 * takeaway version with three differences: rows are MTGroupDeliveryTabListVO with type 100, the
 * order number goes into groupOrderNo, and review buttons are set for every source. The summary
 * holds the order count and paid sum, and paging always reports one page. A null response or empty
 * list returns an empty MTGroupDeliveryTabData.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.vo.common.MTGroupDeliveryTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.MTGroupDeliveryTabData;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundReviewTabProvider
        implements DetailConverter<RefundReviewOrderDataResp, MTGroupDeliveryTabData> {

    @Override
    public MTGroupDeliveryTabData convert(RefundReviewOrderDataResp refundReviewOrderDataResp) {
        MTGroupDeliveryTabData ret = new MTGroupDeliveryTabData();
        if (refundReviewOrderDataResp == null
                || CollectionUtils.isEmpty(refundReviewOrderDataResp.orderList)) {
            return ret;
        }

        // 统计信息
        OrderSnapshotVO countInfo = new OrderSnapshotVO();
        // The timestamp field carries the number of orders.
        countInfo.timestamp = refundReviewOrderDataResp.orderList.size();
        Map<Integer, String> payMethodMap = new HashMap<>();
        // Key 0 is the count line, for example "合计：共2单"; key 4 is the formatted total of the paid
        // amounts.
        payMethodMap.put(
                0, OrderFormatUtils.formatString("合计：共%1$s单", refundReviewOrderDataResp.orderList.size()));
        long payedSum = 0;
        for (RefundReviewOrder r : refundReviewOrderDataResp.orderList) {
            // For example, paid amounts of 1200 and 800 give a sum of 2000 before formatting.
            payedSum += r.payed;
        }
        payMethodMap.put(4, MoneyUtils.formatYuan(payedSum));
        countInfo.payMethodMap = payMethodMap;

        // 分页信息
        OrderPageVO pageInfo = new OrderPageVO();
        // Fixed single page of size 100; totalCount equals the list size whatever its length.
        pageInfo.pageNo = 1;
        pageInfo.pageSize = 100;
        pageInfo.totalCount = refundReviewOrderDataResp.orderList.size();
        pageInfo.totalPage = 1;

        // 列表数据
        List<MTGroupDeliveryTabListVO> data = new ArrayList<>();
        for (RefundReviewOrder r : refundReviewOrderDataResp.orderList) {
            MTGroupDeliveryTabListVO l = new MTGroupDeliveryTabListVO();

            l.isPendingRefundReviewStatus = true;
            // Only a refund status that maps to REFUNDING counts as waiting for the platform.
            boolean isWaitPlatformReview =
                    RefundStatusEnum.REFUNDING == RefundStatusEnum.getRefundStatusEnum(r.refundStatus);
            l.isWaitPlatformReview = isWaitPlatformReview;
            l.groupOrderNo = OrderFormatUtils.formatOrderTailNo(r.orderNo, false);
            l.exceptDeliveryTime = OrderFormatUtils.formatDateTimeWithSeconds(r.expectingDeliveryTime);
            l.customName = r.contactName;
            l.customPhone = r.contactPhone;
            l.customAddr = r.contactAddress;

            l.setOriginPrice(MoneyUtils.formatYuan(r.payed));

            // The first character of the order sequence is removed, so "B07" shows as "07"; an
            // empty sequence shows "-".
            l.setOrderName(StringUtils.isEmpty(r.orderSeq) ? "-" : r.orderSeq.substring(1));

            l.mStatus = "待退款审核";
            l.mNo = r.orderNo;
            l.setTimeType(OrderTimeTypeEnum.PLACED);

            // The origin price shown ends as "--".
            l.setOriginPrice("--");
            l.setIncome("--");
            l.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(r.finishedTime));
            l.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(r.orderTime));
            l.setHasInvoice(false);
            l.setCustomPay(MoneyUtils.formatYuan(r.payed));
            l.mOrderId = Long.toString(r.id);
            l.setCampaign("--");
            l.setmOrderCheckoutTime(r.finishedTime);
            l.setmOrderPlaceTime(r.orderTime);
            l.manualOrderEnum = ManualOrderEnum.NORMAL_ORDER;
            l.setAdjustType(AdjustTypeEnum.NORMAL);
            l.type = 100;

            // Rows waiting on the platform show a single waiting button; all others get accept and
            // refuse, without the source check the takeaway tab applies.
            if (isWaitPlatformReview) {
                l.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            } else {
                l.setFirstOperator(OperationEnum.ACCEPT_REFUND);
                l.setSecondOperator(OperationEnum.REFUSE_REFUND);
            }

            data.add(l);
        }

        // These fields stay unset on the empty-input path.
        ret.countInfo = countInfo;
        ret.pageInfo = pageInfo;
        ret.deliveryTabList = data;

        return ret;
    }
}

/*
 * Builds the takeaway refund-review tab from a refund review response: a summary with the order
 * count and total paid amount, single-page paging info, and one row per order whose status text is
 * always "待退款审核". Each row's buttons depend on whether the refund is already waiting for the
 * platform and on the order source. A null response or empty order list returns an empty
 * PlatformWmTabData with none of its fields filled.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.common.PlatformWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.PlatformWmTabData;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlatformRefundReviewTabProvider implements DetailConverter<RefundReviewOrderDataResp, PlatformWmTabData> {

    @Override
    public PlatformWmTabData convert(RefundReviewOrderDataResp refundReviewOrderDataResp) {
        PlatformWmTabData ret = new PlatformWmTabData();
        if (refundReviewOrderDataResp == null || CollectionUtils.isEmpty(refundReviewOrderDataResp.orderList)) {
            return ret;
        }

        // 统计信息
        OrderSnapshotVO countInfo = new OrderSnapshotVO();
        // The timestamp field is filled with the order count.
        countInfo.timestamp = refundReviewOrderDataResp.orderList.size();
        Map<Integer, String> payMethodMap = new HashMap<>();
        // Key 0 holds the count line, for example "合计：共3单" for three orders; key 4 holds the
        // formatted sum of the paid amounts.
        payMethodMap.put(0, OrderFormatUtils.formatString(
                "合计：共%1$s单",
                refundReviewOrderDataResp.orderList.size()));
        long payedSum = 0;
        for (RefundReviewOrder r : refundReviewOrderDataResp.orderList) {
            // For example, paid amounts of 1000, 2000 and 500 give 3500, which
            // MoneyUtils.formatYuan then formats.
            payedSum += r.payed;
        }
        payMethodMap.put(4, MoneyUtils.formatYuan(payedSum));
        countInfo.payMethodMap = payMethodMap;

        // 分页信息
        OrderPageVO pageInfo = new OrderPageVO();
        // Paging is fixed to page 1 of 1 with size 100, and totalCount is the list size, so every
        // order lands on that single page.
        pageInfo.pageNo = 1;
        pageInfo.pageSize = 100;
        pageInfo.totalCount = refundReviewOrderDataResp.orderList.size();
        pageInfo.totalPage = 1;

        // 列表数据
        List<PlatformWmTabListVO> data = new ArrayList<>();
        for (RefundReviewOrder r : refundReviewOrderDataResp.orderList) {
            PlatformWmTabListVO l = new PlatformWmTabListVO();

            l.isPendingRefundReviewStatus = true;
            // A row counts as waiting for platform review only when its refund status maps to
            // REFUNDING; any other or unknown status offers accept and refuse instead.
            boolean isWaitPlatformReview = RefundStatusEnum.REFUNDING == RefundStatusEnum.getRefundStatusEnum(r.refundStatus);
            l.isWaitPlatformReview = isWaitPlatformReview;
            l.wmOrderNo = OrderFormatUtils.formatOrderTailNo(r.orderNo, false);
            l.exceptDeliveryTime = OrderFormatUtils.formatDateTimeWithSeconds(r.expectingDeliveryTime);
            l.customName = r.contactName;
            l.customPhone = r.contactPhone;
            l.customAddr = r.contactAddress;

            l.setOriginPrice(MoneyUtils.formatYuan(r.payed));

            // The first character of the order sequence is dropped, so "A12" becomes "12"; an
            // empty sequence shows "-".
            l.setOrderName(StringUtils.isEmpty(r.orderSeq) ? "-" : r.orderSeq.substring(1));

            l.mStatus = "待退款审核";
            l.mNo = r.orderNo;
            l.setTimeType(OrderTimeTypeEnum.PLACED);

            // The origin price text is "--" by the time the row is added.
            l.setOriginPrice("--");
            l.setIncome("--");
            l.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(r.finishedTime));
            l.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(r.orderTime));
            l.setHasInvoice(false);
            l.setCustomPay(MoneyUtils.formatYuan(r.payed));
            // The numeric id becomes the string order id that the other providers use for cache
            // lookups.
            l.mOrderId = Long.toString(r.id);
            l.setCampaign("--");
            l.setmOrderCheckoutTime(r.finishedTime);
            l.setmOrderPlaceTime(r.orderTime);
            l.manualOrderEnum = ManualOrderEnum.NORMAL_ORDER;
            l.setAdjustType(AdjustTypeEnum.NORMAL);
            // 外卖
            l.type = 10;

            // 来源为空或抖音外卖时不设置退款审核操作
            if (!EmptyUtils.isEmptyObject(r.source)
                    && !r.source.equals(OrderSourceEnum.DY_WM.getSource())) {
                // Rows whose source is empty or Douyin takeaway get no review buttons.
                if (isWaitPlatformReview) {
                    l.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
                } else {
                    l.setFirstOperator(OperationEnum.ACCEPT_REFUND);
                    l.setSecondOperator(OperationEnum.REFUSE_REFUND);
                }
            }

            data.add(l);
        }

        // The summary, paging and rows are attached only on the non-empty path.
        ret.countInfo = countInfo;
        ret.pageInfo = pageInfo;
        ret.platformTabList = data;

        return ret;
    }
}

/*
 * Builds the custom takeaway tab for orders waiting on refund review from a
 * RefundReviewOrderDataResp. The whole list arrives in one response, so the count, total paid and
 * paging info are computed from the list itself. Each RefundReviewOrder becomes a
 * CustomWmTabListVO flagged as pending review. The refund status decides whether a row offers
 * accept and refuse actions or only a waiting marker.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.vo.common.CustomWmTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.waimai.CustomWmTabData;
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

public class RefundReviewProvider implements DetailConverter<RefundReviewOrderDataResp, CustomWmTabData> {
    @Override
    public CustomWmTabData convert(RefundReviewOrderDataResp t) {
        CustomWmTabData vo = new CustomWmTabData();
        // A null response or an empty list returns an empty CustomWmTabData with no count, paging
        // or rows set.
        if (t == null || CollectionUtils.isEmpty(t.orderList)) {
            return vo;
        }
        OrderSnapshotVO countInfo = new OrderSnapshotVO();
        // Three orders that paid 1200, 800 and 500 give a count of 3, the title 合计：共3单, and the
        // formatted 2500 under key 4.
        countInfo.timestamp = t.orderList.size();
        countInfo.payMethodMap = new HashMap<>();
        String title = OrderFormatUtils.formatString("合计：共%1$s单", t.orderList.size());

        countInfo.payMethodMap.put(0, title);
        long totalPayed = 0L;
        for (RefundReviewOrder od : t.orderList) {
            totalPayed += od.payed;
        }
        countInfo.payMethodMap.put(4, MoneyUtils.formatYuan(totalPayed));

        //does not support pagination
        OrderPageVO pageInfo = new OrderPageVO();
        // The page is fixed at 1 of 1 with size 100 whatever the list size, while totalCount holds
        // the real size.
        pageInfo.pageNo = 1;
        pageInfo.pageSize = 100;
        pageInfo.totalCount = t.orderList.size();
        pageInfo.totalPage = 1;

        List<CustomWmTabListVO> listVos = new ArrayList<>();
        for (RefundReviewOrder od : t.orderList) {
            CustomWmTabListVO order = new CustomWmTabListVO();
            order.isPendingRefundReviewStatus = true;
            // Only a status that maps to REFUNDING counts as waiting for the platform, and this
            // flag also chooses the operators set below.
            boolean waitPlatformReview = RefundStatusEnum.REFUNDING == RefundStatusEnum.getRefundStatusEnum(od.refundStatus);
            order.isWaitPlatformReview = waitPlatformReview;
            // wmOrderNo is tail-formatted with the flag false, while mNo below keeps the raw order
            // number.
            order.wmOrderNo = OrderFormatUtils.formatOrderTailNo(od.orderNo, false);
            order.exceptDeliveryTime = OrderFormatUtils.formatDateTimeWithSeconds(od.expectingDeliveryTime);
            order.customName = od.contactName;
            order.customPhone = od.contactPhone;
            order.customAddr = od.contactAddress;
            order.totalPay = MoneyUtils.formatYuan(od.payed);
            order.setOriginPrice(MoneyUtils.formatYuan(od.payed));
            // A non-empty sequence drops its first character, so A17 becomes 17; an empty sequence
            // gives "-".
            if(StringUtils.isEmpty(od.orderSeq)) {
                order.setOrderName("-");
            } else {
                order.setOrderName(od.orderSeq.substring(1));
            }
            order.mStatus = "待退款审核";
            order.mNo = od.orderNo;
            order.setTimeType(OrderTimeTypeEnum.PLACED);
            // This second setOriginPrice call replaces the paid amount set above, so the row shows
            // "--" as its origin price.
            order.setOriginPrice("--");
            order.setIncome("--");
            // Checkout and place times are stored both as formatted text here and as raw values
            // through setmOrderCheckoutTime and setmOrderPlaceTime.
            order.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(od.finishedTime));

            order.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(od.orderTime));

            order.setHasInvoice(false);
            order.setCustomPay(MoneyUtils.formatYuan(od.payed));
            order.mOrderId = Long.toString(od.id);
            order.setCampaign("--");
            order.setmOrderCheckoutTime(od.finishedTime);
            order.setmOrderPlaceTime(od.orderTime);

            order.manualOrderEnum = ManualOrderEnum.NORMAL_ORDER;
            order.setAdjustType(AdjustTypeEnum.NORMAL);
            order.type = 11;
            // A row waiting on the platform gets only the waiting operator. Any other row gets
            // accept as its first action and refuse as its second.
            if (waitPlatformReview) {
                order.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            } else {
                order.setFirstOperator(OperationEnum.ACCEPT_REFUND);
                order.setSecondOperator(OperationEnum.REFUSE_REFUND);
            }
            listVos.add(order);
        }
        vo.countInfo = countInfo;
        vo.pageInfo = pageInfo;
        vo.tabList = listVos;
        return vo;
    }
}

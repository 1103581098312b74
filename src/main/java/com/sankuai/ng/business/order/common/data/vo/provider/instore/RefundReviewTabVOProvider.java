/*
 * Turns the list of orders awaiting refund review into the same order list page model used for
 * searched orders. The whole list is shown as a single page with tabs hidden. Each order becomes a
 * row with fixed placeholder fields and a fixed pending-review status, and its actions depend on
 * whether the refund status maps to REFUNDING. generateCountMap adds the count text and the sum of
 * the paid amounts.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrder;
import com.sankuai.ng.business.order.common.data.to.common.RefundReviewOrderDataResp;
import com.sankuai.ng.business.order.common.data.vo.common.InStoreTabListVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderPageVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderPageInfoVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSnapshotVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.AdjustTypeEnum;
import com.sankuai.ng.consants.enums.ManualOrderEnum;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundReviewTabVOProvider
        implements DetailConverter<RefundReviewOrderDataResp, OrderPageInfoVO> {

    private static final String TAG = "OrderTabVOByRefundReviewProvider";

    @Override
    public OrderPageInfoVO convert(RefundReviewOrderDataResp refundReviewOrderDataResp) {
        OrderPageInfoVO orderPageInfoVO = new OrderPageInfoVO();

        OrderPageVO pageInfo = new OrderPageVO();
        OrderSnapshotVO payInfo = new OrderSnapshotVO();
        String totalCountClickable = "";
        // Paging is set here from the list alone. Three orders, for example, give page 1 of 1 with
        // totalCount 3, and pageSize is always 100 whatever the list size. An empty or null list
        // leaves the paging fields at their defaults and the count text empty.
        if (!CollectionUtils.isEmpty(refundReviewOrderDataResp.orderList)) {
            pageInfo.pageNo = 1;
            pageInfo.pageSize = 100;
            pageInfo.totalPage = 1;
            payInfo.timestamp = refundReviewOrderDataResp.orderList.size();
            pageInfo.totalCount = refundReviewOrderDataResp.orderList.size();
            totalCountClickable = OrderFormatUtils.formatString("\u5408\u8ba1\uff1a\u5171%1$s\u5355", refundReviewOrderDataResp.orderList.size());
        }

        // With an empty or null list, generateCountMap returns an empty map before it uses the
        // count text.
        payInfo.payMethodMap = generateCountMap(refundReviewOrderDataResp, totalCountClickable);
        orderPageInfoVO.payInfo = payInfo;
        orderPageInfoVO.pageInfo = pageInfo;
        // Tabs are always hidden on this page, unlike OrderTabVOProvider, which decides from
        // permissions.
        orderPageInfoVO.showTabs = false;


        List<InStoreTabListVO> inStoreTabListVOList = new ArrayList<>();

        // A null orderList is replaced by an empty list, so the loop adds no rows and tabs ends up
        // as an empty list rather than null.
        for (RefundReviewOrder refundReviewOrder : refundReviewOrderDataResp.orderList == null
                ? new ArrayList<RefundReviewOrder>() : refundReviewOrderDataResp.orderList) {
            InStoreTabListVO inStoreTabListVO = new InStoreTabListVO();
            inStoreTabListVO.isPendingRefundReviewStatus = true;
            // A row waits for the platform only when its refund status code maps to REFUNDING; any
            // other mapped status gets the accept and refuse actions set further down.
            boolean isWaitPlatformConfirm = RefundStatusEnum.REFUNDING == RefundStatusEnum.getRefundStatusEnum(refundReviewOrder.refundStatus);
            inStoreTabListVO.isWaitPlatformReview = isWaitPlatformConfirm;
            // Fixed values fill the display fields that this conversion does not take from the
            // order: a customer count of 1 and dashes for the checkout method, cashier, origin
            // price, income and campaign.
            inStoreTabListVO.setCustomCount(String.valueOf(1));
            inStoreTabListVO.setTotalPay(MoneyUtils.formatYuan(refundReviewOrder.payed));
            inStoreTabListVO.setCheckoutMethod("--");
            inStoreTabListVO.setCashier("--");
            // An empty order sequence is shown as a single dash.
            inStoreTabListVO.setOrderName(StringUtils.isEmpty(refundReviewOrder.orderSeq) ? "-" : refundReviewOrder.orderSeq);
            inStoreTabListVO.setmStatus("\u5f85\u9000\u6b3e\u5ba1\u6838");

            // PRE_DC 来源的单号取 posOrderNo
            if (refundReviewOrder.source != null &&
                    refundReviewOrder.source.equals(OrderSourceEnum.PRE_DC.getSource())) {
                inStoreTabListVO.setmNo(OrderFormatUtils.formatOrderTailNo(refundReviewOrder.posOrderNo, false));
                inStoreTabListVO.setmOrderId(refundReviewOrder.posOrderId);
            } else {
                // Other sources, including a null source, show the tail of orderNo. Both branches
                // use posOrderId as the row's order id.
                inStoreTabListVO.setmNo(OrderFormatUtils.formatOrderTailNo(refundReviewOrder.orderNo, false));
                inStoreTabListVO.setmOrderId(refundReviewOrder.posOrderId);
            }
            inStoreTabListVO.setTimeType(OrderTimeTypeEnum.PLACED);

            inStoreTabListVO.setOriginPrice("--");
            inStoreTabListVO.setIncome("--");
            // finishedTime and orderTime are each stored twice: as formatted text with seconds and
            // as the raw values for the row's checkout and place times.
            inStoreTabListVO.setCheckoutTime(OrderFormatUtils.formatDateTimeWithSeconds(refundReviewOrder.finishedTime));
            inStoreTabListVO.setPlaceTime(OrderFormatUtils.formatDateTimeWithSeconds(refundReviewOrder.orderTime));
            inStoreTabListVO.setHasInvoice(false);
            // The paid amount feeds both the total pay and the customer pay text.
            inStoreTabListVO.setCustomPay(MoneyUtils.formatYuan(refundReviewOrder.payed));
            inStoreTabListVO.setCampaign("--");
            inStoreTabListVO.setmOrderCheckoutTime(refundReviewOrder.finishedTime);
            inStoreTabListVO.setmOrderPlaceTime(refundReviewOrder.orderTime);
            inStoreTabListVO.manualOrderEnum = ManualOrderEnum.NORMAL_ORDER;
            inStoreTabListVO.setAdjustType(AdjustTypeEnum.NORMAL);
            // A REFUNDING row gets only the wait-for-platform operator, while every other row gets
            // accept as the first operator and refuse as the second.
            if (isWaitPlatformConfirm) {
                inStoreTabListVO.setFirstOperator(OperationEnum.WAIT_PLATFORM_REVIEW);
            } else {
                inStoreTabListVO.setFirstOperator(OperationEnum.ACCEPT_REFUND);
                inStoreTabListVO.setSecondOperator(OperationEnum.REFUSE_REFUND);
            }

            inStoreTabListVOList.add(inStoreTabListVO);
        }
        orderPageInfoVO.tabs = inStoreTabListVOList;

        return orderPageInfoVO;
    }



    /**
     * Key 0 and key 2 both get the count text, and key 5 the sum of all paid amounts formatted as
     * yuan. A null response or an empty list gives an empty map.
     */
    private Map<Integer, String> generateCountMap(RefundReviewOrderDataResp refundReviewOrderDataResp, String totalCountText) {
        Map<Integer, String> map = new HashMap<>();

        if (refundReviewOrderDataResp == null || CollectionUtils.isEmpty(refundReviewOrderDataResp.orderList)) {
            LogHelper.error(TAG, "{method = generateCountMap} statistics == null");
            return map;
        }
        map.put(0, totalCountText);
        map.put(2, "" + totalCountText);
        // The paid amounts are added into a Long. For example, orders paid 1200 and 800 give 2000,
        // which MoneyUtils.formatYuan turns into the text for key 5.
        Long paySum = 0L;
        for (RefundReviewOrder refundReviewOrder : refundReviewOrderDataResp.orderList) {
            paySum += refundReviewOrder.payed;
        }
        map.put(5, MoneyUtils.formatYuan(paySum));
        return map;
    }
}

/*
 * Converts one takeout refund detail into the RefundOrderTabListVO used for a refund's header
 * data. Most fields come from the WmRefundOrderBase. The pickup label and the reprint item list
 * are built by private helpers. When the source or its base is null, the method logs an error and
 * returns a blank VO instead of failing.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WmRefundBaseProvider implements DetailConverter<WmRefundOrderDetail, RefundOrderTabListVO> {
    @Override
    public RefundOrderTabListVO convert(WmRefundOrderDetail source) {
        // Both checks are needed because every field below is read from the base, and
        // buildPickupInfo dereferences it without its own check.
        if (source == null || source.getRefundOrderBase() == null) {
            LogHelper.error("refund_order_provider", "provide: source is null");
            return new RefundOrderTabListVO();
        }
        WmRefundOrderBase detail = source.getRefundOrderBase();
        RefundOrderTabListVO tabListVO = new RefundOrderTabListVO();
        // The pickup label depends on the base's pickup number and business type; see
        // buildPickupInfo.
        tabListVO.setPickupNo(buildPickupInfo(detail));
        tabListVO.setOriginalOrderId(String.valueOf(detail.getOrderId()));
        tabListVO.setRefundOrderId(String.valueOf(detail.getRefundId()));
        tabListVO.setRefundOrderNo(detail.getRefundNo());
        tabListVO.setBusinessDay(OrderFormatUtils.formatDate(detail.getBusinessTime()));
        // The refund time comes from the creation time and the confirm time from the modify time,
        // both at minute precision in slash-separated form.
        tabListVO.setRefundTime(DateUtils.formatMillisByPattern(detail.getCreatedTime(), "yyyy/MM/dd HH:mm"));
        tabListVO.setRefundConfirmTime(DateUtils.formatMillisByPattern(detail.getModifyTime(), "yyyy/MM/dd HH:mm"));
        // The display name is stored here and the raw status code further down, so callers can
        // both show and branch on the status.
        tabListVO.setRefundOrderStatus(toRefundStatusName(detail.getRefundStatus()));
        tabListVO.setRefundStaffName(OrderFormatUtils.formatNameWithSuffix(detail.getModifierName(), detail.getModifier()));
        tabListVO.setRefundReason(detail.getRefundReason());
        tabListVO.setStapleFoodCustomerCounts(String.valueOf(detail.getStapleFoodCustomerCounts()));
        // The source code 13 is the same constant that the detail and tab-list providers set for
        // takeout refunds.
        tabListVO.setSource(13);
        tabListVO.setRefundOrderInfos(buildRefundOrderInfos(source));
        tabListVO.setRefundStatusValue(detail.getRefundStatus());
        tabListVO.setRefundType(detail.getRefundType());
        tabListVO.setOriginAmount(detail.getOriginAmount());
        tabListVO.setRefundedAmount(detail.getRefundedAmount());
        tabListVO.setGoodsTotalPrice(detail.getGoodsTotalPrice());
        tabListVO.setShippingFee(detail.getShippingFee());
        return tabListVO;
    }

    /**
     * Copies item number, count, parent item number, new total price and item type for each
     * refunded item. Null items and items with an empty item number are skipped. With no items,
     * the result is an immutable empty list, so callers must not add to it.
     */
    private List<WmOrderReprintReq.RefundOrderInfo> buildRefundOrderInfos(WmRefundOrderDetail refundOrderDetail) {
        if (refundOrderDetail == null || CollectionUtils.isEmpty(refundOrderDetail.getRefundItemList())) {
            return Collections.emptyList();
        }
        List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfoList = new ArrayList<>();
        for (WmRefundOrderGoods wmRefundOrderGoods : refundOrderDetail.getRefundItemList()) {
            if (wmRefundOrderGoods == null || StringUtils.isEmpty(wmRefundOrderGoods.getItemNo())) {
                continue;
            }
            WmOrderReprintReq.RefundOrderInfo refundOrderInfo = new WmOrderReprintReq.RefundOrderInfo();
            refundOrderInfo.setItemNo(wmRefundOrderGoods.getItemNo());
            refundOrderInfo.setCount(wmRefundOrderGoods.getCount());
            refundOrderInfo.setParentItemNo(wmRefundOrderGoods.getParentItemNo());
            refundOrderInfo.setNewTotalPrice(wmRefundOrderGoods.getNewTotalPrice());
            refundOrderInfo.setItemType(wmRefundOrderGoods.getItemType());
            refundOrderInfoList.add(refundOrderInfo);
        }
        return refundOrderInfoList;
    }

    @NotNull
    private OrderNameInfo buildPickupInfo(WmRefundOrderBase orderDetail) {
        OrderNameInfo pickupNo = new OrderNameInfo();
        // A missing pickup number shows as "-" rather than an empty label.
        pickupNo.orderName = StringUtils.isEmpty(orderDetail.getPickupNo()) ? "-" : orderDetail.getPickupNo();
        List<Integer> drawIconTypes = new ArrayList<>();
        // The POS source icon is always first. Business type 3 then adds 1400 and type 4 adds
        // 1500, so type 4 yields [POS source, 1500]. Any other type keeps only the POS icon.
        drawIconTypes.add(OrderSourceEnum.POS.getSource());
        if (orderDetail.getBusinessType() == 3) {
            drawIconTypes.add(1400);
        } else if (orderDetail.getBusinessType() == 4) {
            drawIconTypes.add(1500);
        }

        pickupNo.drawIconTypes = drawIconTypes;
        return pickupNo;
    }

    /**
     * Both refunding codes collapse to the single REFUNDING name. Every code other than SUCCESS,
     * unknown ones included, is shown as FAIL.
     */
    private String toRefundStatusName(int refundStatus) {
        if (refundStatus == WmRefundOrderStatusEnum.REFUNDING.getStatus() || refundStatus == WmRefundOrderStatusEnum.REFUNDING_WM.getStatus()) {
            return WmRefundOrderStatusEnum.REFUNDING.getName();
        } else if (refundStatus == WmRefundOrderStatusEnum.SUCCESS.getStatus()) {
            return WmRefundOrderStatusEnum.SUCCESS.getName();
        } else {
            return WmRefundOrderStatusEnum.FAIL.getName();
        }
    }
}

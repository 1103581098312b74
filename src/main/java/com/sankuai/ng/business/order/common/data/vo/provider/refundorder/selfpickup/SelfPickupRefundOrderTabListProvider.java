/*
 * Converts one self-pickup refund order detail into a single RefundOrderTabListVO, which
 * SelfPickupRefundOrderDetailProvider uses as the header of the detail view. Everything except the
 * item entries comes from the base record: ids, refund number, business day, creation and
 * modification times, a status label, the modifier's name, reason, counts and amounts. Item
 * entries come from the detail's refund item list.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.selfpickup;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.constants.enums.RefundOrderSourceEnum;
import com.sankuai.ng.business.order.constants.enums.waimai.OrderBusinessTypeEnum;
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

/**
 * 自提退款单列表
 */
public class SelfPickupRefundOrderTabListProvider implements DetailConverter<WmRefundOrderDetail, RefundOrderTabListVO> {

    @Override
    public RefundOrderTabListVO convert(WmRefundOrderDetail refundOrderDetail) {
        // A missing detail or base record logs an error and returns an empty VO, so every later
        // read of the base record can assume it is non-null.
        if (refundOrderDetail == null || refundOrderDetail.getRefundOrderBase() == null) {
            LogHelper.error("refund_order_provider", "provide: source is null");
            return new RefundOrderTabListVO();
        }

        WmRefundOrderBase refundOrderBase = refundOrderDetail.getRefundOrderBase();
        RefundOrderTabListVO vo = new RefundOrderTabListVO();
        vo.setPickupNo(buildPickupInfo(refundOrderBase)); //取餐号
        vo.setOriginalOrderId(String.valueOf(refundOrderBase.getOrderId()));
        vo.setRefundOrderId(String.valueOf(refundOrderBase.getRefundId()));
        vo.setRefundOrderNo(refundOrderBase.getRefundNo());
        vo.setBusinessDay(OrderFormatUtils.formatDate(refundOrderBase.getBusinessTime()));
        // Refund time uses the creation time and confirm time uses the modification time, both in
        // the pattern year/month/day hour:minute with no seconds.
        vo.setRefundTime(DateUtils.formatDateByPattern(refundOrderBase.getCreatedTime(), "yyyy/MM/dd HH:mm"));
        vo.setRefundConfirmTime(DateUtils.formatDateByPattern(refundOrderBase.getModifyTime(), "yyyy/MM/dd HH:mm"));
        vo.setRefundOrderStatus(toStatusName(refundOrderBase.getRefundStatus())); //退款单状态
        // The staff name here comes from the modifier, whereas the list provider's cashier name
        // comes from the creator.
        vo.setRefundStaffName(OrderFormatUtils.formatNameWithSuffix(refundOrderBase.getModifierName(), refundOrderBase.getModifier()));
        vo.setRefundReason(refundOrderBase.getRefundReason());
        vo.setStapleFoodCustomerCounts(String.valueOf(refundOrderBase.getStapleFoodCustomerCounts()));
        vo.setSource(RefundOrderSourceEnum.SELF_PICKUP.getSource());
        vo.setRefundOrderInfos(buildRefundOrderInfos(refundOrderDetail));//退款单菜品信息
        // 退款状态
        vo.setRefundStatusValue(refundOrderBase.getRefundStatus());
        // 退款类型
        vo.setRefundType(refundOrderBase.getRefundType());
        // 退款信息
        vo.setOriginAmount(refundOrderBase.getOriginAmount());
        // Unlike the list provider, this VO carries the raw refunded amount, alongside origin
        // amount, goods total and shipping fee, all unformatted.
        vo.setRefundedAmount(refundOrderBase.getRefundedAmount());
        vo.setGoodsTotalPrice(refundOrderBase.getGoodsTotalPrice());
        vo.setShippingFee(refundOrderBase.getShippingFee());
        return vo;
    }

    /**
     * Uses the same item mapping as the list provider: null items and empty item numbers are
     * dropped, and an absent item list yields an immutable empty list.
     */
    private List<WmOrderReprintReq.RefundOrderInfo> buildRefundOrderInfos(WmRefundOrderDetail refundOrderDetail) {
        if (refundOrderDetail == null || CollectionUtils.isEmpty(refundOrderDetail.getRefundItemList())){
            return Collections.emptyList();
        }
        List<WmOrderReprintReq.RefundOrderInfo> refundOrderInfoList = new ArrayList<>();
        for (WmRefundOrderGoods wmRefundOrderGoods : refundOrderDetail.getRefundItemList()) {
            if (wmRefundOrderGoods == null || StringUtils.isEmpty(wmRefundOrderGoods.getItemNo())){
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

    /**
     * The pickup number falls back to "-" when empty. The icon list always starts with the POS
     * source code and gains a second entry for the self-pickup business type, so it holds one or
     * two entries.
     */
    @NotNull
    private OrderNameInfo buildPickupInfo(WmRefundOrderBase refundOrder) {
        OrderNameInfo pickUpInfo = new OrderNameInfo();
        pickUpInfo.orderName = StringUtils.isEmpty(refundOrder.getPickupNo()) ? "-" : refundOrder.getPickupNo();
        List<Integer> drawIcons = new ArrayList<>();
        drawIcons.add(OrderSourceEnum.POS.getSource());
        if (refundOrder.getBusinessType() == OrderBusinessTypeEnum.SELF_PICKUP.getCode()) {
            // 自提订单额外的图标类型
            drawIcons.add(2500);
        }
        pickUpInfo.drawIconTypes = drawIcons;
        return pickUpInfo;
    }


    /**
     * REFUNDING and REFUNDING_WM share the REFUNDING label, and SUCCESS keeps its own. Every other
     * code, known or not, is labelled FAIL.
     */
    private String toStatusName(int status) {
        String text;
        if (status == WmRefundOrderStatusEnum.REFUNDING.getStatus() || status == WmRefundOrderStatusEnum.REFUNDING_WM.getStatus()) {
             text = WmRefundOrderStatusEnum.REFUNDING.getName();
        } else if (status == WmRefundOrderStatusEnum.SUCCESS.getStatus()) {
            text = WmRefundOrderStatusEnum.SUCCESS.getName();
        } else {
            text = WmRefundOrderStatusEnum.FAIL.getName();
        }
        return text;
    }

}

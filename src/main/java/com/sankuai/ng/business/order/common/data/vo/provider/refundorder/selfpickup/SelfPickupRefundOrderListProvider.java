/*
 * Turns a list of self-pickup refund order details into rows for the refund order list, one
 * RefundOrderTabListVO per non-null detail, kept in input order. convertDetail copies identifiers,
 * amounts, formatted times and status from the base record. It maps the raw status to both a
 * display name and a RefundStatueEnum, attaches a fixed print-refund operation and builds the
 * per-item reprint entries. SelfPickupRefundOrderTabProvider calls convert with the row list taken
 * from a page response.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.selfpickup;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderOperatorInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.RefundOrderSourceEnum;
import com.sankuai.ng.business.order.constants.enums.RefundStatueEnum;
import com.sankuai.ng.business.order.constants.enums.waimai.OrderBusinessTypeEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自提退款单列表
 */
public class SelfPickupRefundOrderListProvider implements DetailConverter<List<WmRefundOrderDetail>, List<RefundOrderTabListVO>> {

    @Override
    public List<RefundOrderTabListVO> convert(List<WmRefundOrderDetail> refundOrderDetailList) {
        // Null or empty input logs an error and returns an immutable empty list, so callers must
        // not add to the result in that case.
        if (CollectionUtils.isEmpty(refundOrderDetailList)) {
            LogHelper.error("refund_order_provider", "provide: refundOrderDetailList is empty!");
            return Collections.emptyList();
        }

        List<RefundOrderTabListVO> result = new ArrayList<>();
        for (WmRefundOrderDetail refundOrderDetail : refundOrderDetailList) {
            // Null entries are skipped without logging, so the result may hold fewer rows than the
            // input.
            if (refundOrderDetail == null){
                continue;
            }
            RefundOrderTabListVO tabListVO = convertDetail(refundOrderDetail);
            result.add(tabListVO);
        }

        return result;
    }

    /**
     * Public so a single detail can be converted directly. The argument must not be null, because
     * getRefundOrderBase is called on it without a guard. When the base record is null, only
     * operators, source and item entries are filled, and the other fields keep the VO defaults.
     */
    public RefundOrderTabListVO convertDetail(WmRefundOrderDetail refundOrderDetail) {
        RefundOrderTabListVO vo = new RefundOrderTabListVO();

        WmRefundOrderBase refundOrder = refundOrderDetail.getRefundOrderBase();
        if (refundOrder != null) {
            vo.setPickupNo(buildPickupInfo(refundOrder)); //取餐号
            vo.setOriginalOrderId(String.valueOf(refundOrder.getOrderId()));
            vo.setRefundOrderId(String.valueOf(refundOrder.getRefundId()));
            vo.setRefundOrderNo(refundOrder.getRefundNo());
            // Total refund shows the refunded amount, not the origin amount, formatted by
            // MoneyUtils.formatYuan. The cashier name and refund time both come from the creator
            // side of the record.
            vo.setTotalRefund(MoneyUtils.formatYuan(refundOrder.getRefundedAmount()));
            vo.setStatue(toStatueEnum(refundOrder.getRefundStatus()));
            vo.setShowStatue(toStatusName(refundOrder.getRefundStatus())); //退款单状态
            vo.setCashierName(OrderFormatUtils.formatNameWithSuffix(refundOrder.getCreatorName(), refundOrder.getCreator()));
            vo.setRefundTime(OrderFormatUtils.formatDateTimeNoLineBreak(refundOrder.getCreatedTime()));
            vo.setBusinessDay(OrderFormatUtils.formatDate(refundOrder.getBusinessTime()));
            // 退款状态
            vo.setRefundStatusValue(refundOrder.getRefundStatus());
            // 退款类型
            vo.setRefundType(refundOrder.getRefundType());
            // 退款信息
            vo.setOriginAmount(refundOrder.getOriginAmount());
            vo.setGoodsTotalPrice(refundOrder.getGoodsTotalPrice());
            vo.setShippingFee(refundOrder.getShippingFee());
        }
        // Operators, source and item entries are set even without a base record, so every row
        // still offers the print-refund action.
        fillOperators(vo);
        vo.setSource(RefundOrderSourceEnum.SELF_PICKUP.getSource());
        vo.setRefundOrderInfos(buildRefundOrderInfos(refundOrderDetail));//退款单菜品信息
        return vo;
    }

    /**
     * Each kept item carries item number, count, parent item number, new total price and item
     * type. Null items and items with an empty item number are skipped.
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
     * The pickup number falls back to "-" when empty. The icon list starts empty and gains one
     * entry only for the self-pickup business type, so other types get an empty list rather than
     * null.
     */
    private OrderNameInfo buildPickupInfo(WmRefundOrderBase refundOrder) {
        OrderNameInfo pickUpInfo = new OrderNameInfo();
        pickUpInfo.orderName = StringUtils.isEmpty(refundOrder.getPickupNo()) ? "-" : refundOrder.getPickupNo();
        List<Integer> drawIcons = new ArrayList<>();
        if (refundOrder.getBusinessType() == OrderBusinessTypeEnum.SELF_PICKUP.getCode()) {
            // 自提订单的图标类型
            drawIcons.add(2500);
        }
        pickUpInfo.drawIconTypes = drawIcons;
        return pickUpInfo;
    }


    /**
     * A fresh map keyed 1 to PRINT_REFUND is built for each row, so rows never share mutable
     * operator state.
     */
    private void fillOperators(RefundOrderTabListVO vo) {
        OrderOperatorInfo operatorInfo = new OrderOperatorInfo();
        Map<Integer, OperationEnum> operationMap = new HashMap<>();
        operationMap.put(1, OperationEnum.PRINT_REFUND);
        operatorInfo.operationMap = operationMap;
        vo.setOperators(operatorInfo);
    }

    /**
     * REFUNDING and REFUNDING_WM both display the REFUNDING name, and SUCCESS displays its own
     * name. Any other code, including unknown ones, displays the FAIL name.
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

    /**
     * Uses the same grouping as toStatusName, mapped onto RefundStatueEnum: a REFUNDING_WM code
     * becomes REFUNDING, SUCCESS becomes REFUND_SUCCESS, and anything else becomes REFUND_FAILED.
     * Change both methods together to keep the label and the enum in step.
     */
    private RefundStatueEnum toStatueEnum(int status) {
        if (status == WmRefundOrderStatusEnum.REFUNDING.getStatus() || status == WmRefundOrderStatusEnum.REFUNDING_WM.getStatus()) {
            return RefundStatueEnum.REFUNDING;
        } else if (status == WmRefundOrderStatusEnum.SUCCESS.getStatus()) {
            return RefundStatueEnum.REFUND_SUCCESS;
        } else {
            return RefundStatueEnum.REFUND_FAILED;
        }
    }

}

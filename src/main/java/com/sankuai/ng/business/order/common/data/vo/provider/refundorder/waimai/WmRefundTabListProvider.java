/*
 * Converts a list of takeout refund details into refund list rows. Each row carries identifiers,
 * amounts, two parallel status forms, the cashier, times, a pickup label, a fixed print-refund
 * operation and the reprint item list. Null details are dropped. A detail whose base is null still
 * produces a row, but only with its operators, source and item list set.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.waimai;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderBase;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderDetail;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderOperatorInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.RefundStatueEnum;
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

public class WmRefundTabListProvider implements DetailConverter<List<WmRefundOrderDetail>, List<RefundOrderTabListVO>> {
    @Override
    public List<RefundOrderTabListVO> convert(List<WmRefundOrderDetail> refundOrderDetailList) {
        // Null or empty input returns an immutable empty list. Since null entries are skipped, the
        // output can be shorter than the input.
        if (CollectionUtils.isEmpty(refundOrderDetailList)) {
            LogHelper.error("refund_order_provider", "provide: refundOrderDetailList is empty!");
            return Collections.emptyList();
        }
        List<RefundOrderTabListVO> tabListVOS = new ArrayList<>();
        for (WmRefundOrderDetail wmRefundOrderDetail : refundOrderDetailList) {
            if (wmRefundOrderDetail == null) {
                continue;
            }
            tabListVOS.add(toTabListVO(wmRefundOrderDetail));
        }
        return tabListVOS;
    }

    /**
     * The argument must not be null, because it is dereferenced before any check. convert filters
     * nulls before calling this.
     */
    public RefundOrderTabListVO toTabListVO(WmRefundOrderDetail refundOrderDetail) {
        final RefundOrderTabListVO tabListVO = new RefundOrderTabListVO();
        WmRefundOrderBase base = refundOrderDetail.getRefundOrderBase();
        if (base != null) {
            tabListVO.setPickupNo(buildPickupInfo(base));
            tabListVO.setOriginalOrderId(String.valueOf(base.getOrderId()));
            tabListVO.setRefundOrderId(String.valueOf(base.getRefundId()));
            tabListVO.setRefundOrderNo(base.getRefundNo());
            // The refunded amount is stored here as a formatted string. The raw amounts are set
            // separately further down.
            tabListVO.setTotalRefund(MoneyUtils.formatYuan(base.getRefundedAmount()));
            // The enum and the display name come from the same code through two mappings that
            // follow the same three-way split.
            tabListVO.setStatue(toRefundStatueEnum(base.getRefundStatus()));
            tabListVO.setShowStatue(toRefundStatusName(base.getRefundStatus()));
            // 操作人员
            tabListVO.setCashierName(OrderFormatUtils.formatNameWithSuffix(base.getCreatorName(), base.getCreator()));
            tabListVO.setRefundTime(OrderFormatUtils.formatDateTimeNoLineBreak(base.getCreatedTime()));
            tabListVO.setBusinessDay(OrderFormatUtils.formatDate(base.getBusinessTime()));
            tabListVO.setRefundStatusValue(base.getRefundStatus());
            tabListVO.setRefundType(base.getRefundType());
            tabListVO.setOriginAmount(base.getOriginAmount());
            tabListVO.setGoodsTotalPrice(base.getGoodsTotalPrice());
            tabListVO.setShippingFee(base.getShippingFee());
        }
        // Operators, source and item list are set even when the base is null, so every row keeps
        // its print action.
        addOperators(tabListVO);
        // 13 matches the source code used by the base and detail providers.
        tabListVO.setSource(13);
        tabListVO.setRefundOrderInfos(buildRefundOrderInfos(refundOrderDetail));
        return tabListVO;
    }

    /**
     * This version copies the same five fields as the base provider, skipping null items and items
     * without an item number. Without items, it returns an immutable empty list.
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

    private OrderNameInfo buildPickupInfo(WmRefundOrderBase orderDetail) {
        OrderNameInfo pickupNo = new OrderNameInfo();
        // An empty pickup number is shown as "-".
        pickupNo.orderName = StringUtils.isEmpty(orderDetail.getPickupNo()) ? "-" : orderDetail.getPickupNo();
        List<Integer> drawIconTypes = new ArrayList<>();
        // Unlike the base provider, no POS icon is added. Type 3 gives [1400], type 4 gives
        // [1500], and any other type gives an empty list.
        if (orderDetail.getBusinessType() == 3) {
            drawIconTypes.add(1400);
        } else if (orderDetail.getBusinessType() == 4) {
            drawIconTypes.add(1500);
        }
        pickupNo.drawIconTypes = drawIconTypes;
        return pickupNo;
    }

    /**
     * A new map is built for each row with the single key 1 bound to PRINT_REFUND, so rows never
     * share operator state.
     */
    private void addOperators(RefundOrderTabListVO refundOrderTabListVO) {
        OrderOperatorInfo operatorInfo = new OrderOperatorInfo();
        Map<Integer, OperationEnum> operationMap = new HashMap<>();
        operationMap.put(1, OperationEnum.PRINT_REFUND);
        operatorInfo.operationMap = operationMap;
        refundOrderTabListVO.setOperators(operatorInfo);
    }

    /**
     * Both refunding codes map to the REFUNDING name. SUCCESS maps to its own name, and every
     * other code maps to FAIL.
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

    /**
     * This mirrors toRefundStatusName: both refunding codes give REFUNDING, SUCCESS gives
     * REFUND_SUCCESS, and any other code, unknown ones included, gives REFUND_FAILED.
     */
    private RefundStatueEnum toRefundStatueEnum(int refundStatus) {
        if (refundStatus == WmRefundOrderStatusEnum.REFUNDING.getStatus() || refundStatus == WmRefundOrderStatusEnum.REFUNDING_WM.getStatus()) {
            return RefundStatueEnum.REFUNDING;
        } else if (refundStatus == WmRefundOrderStatusEnum.SUCCESS.getStatus()) {
            return RefundStatueEnum.REFUND_SUCCESS;
        } else {
            return RefundStatueEnum.REFUND_FAILED;
        }
    }
}

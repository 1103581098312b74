/*
 * Turns a list of refund details into row view objects for the in-store refund list, one row per
 * non-null detail, in input order. convertDetail fills each row from the refund base: pickup label
 * with icon types, ids, formatted numbers, amount, status enum and text, cashier, times, and
 * refund methods from the pays. Operator buttons are added to every row, with retry offered only
 * while the refund is in progress. An input judged empty by CollectionUtils.isEmpty returns
 * Collections.emptyList(), which cannot be modified.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.sankuai.ng.business.order.common.data.vo.common.OrderNameInfo;
import com.sankuai.ng.business.order.common.data.vo.common.OrderOperatorInfo;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.business.order.common.data.vo.refund.RefundOrderTabListVO;
import com.sankuai.ng.business.order.constants.enums.OperationEnum;
import com.sankuai.ng.business.order.constants.enums.RefundOrderSourceEnum;
import com.sankuai.ng.business.order.constants.enums.RefundStatueEnum;
import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.business.order.utils.OrderSourceUtil;
import com.sankuai.ng.business.order.utils.RefundOrderExtraParser;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 退单单列表
 */
public class RefundOrderListProvider implements DetailConverter<List<RefundOrderDetail>, List<RefundOrderTabListVO>> {
    private static final String TAG = "refund_order_provider";

    @Override
    public List<RefundOrderTabListVO> convert(List<RefundOrderDetail> data) {
        if (CollectionUtils.isEmpty(data)) {
            LogHelper.error(TAG, "provide: refundOrderDetailList is empty!");
            return Collections.emptyList();
        }

        List<RefundOrderTabListVO> refundOrderTabList = new ArrayList<>();
        for (RefundOrderDetail detail : data) {
            // Null entries are skipped, so the result can be shorter than the input.
            if (detail == null) {
                continue;
            }
            refundOrderTabList.add(convertDetail(detail));
        }
        return refundOrderTabList;
    }

    /**
     * A null detail still returns a row object. Rows whose order or base is missing keep default
     * fields apart from the operators and source, which are always set.
     */
    public RefundOrderTabListVO convertDetail(RefundOrderDetail data) {
        RefundOrderTabListVO refundOrderTabListVO = new RefundOrderTabListVO();
        if (data == null) {
            return refundOrderTabListVO;
        }
        RefundOrder order = data.getOrder();
        if (order != null) {
            RefundOrderBase base = order.getBase();
            if (base != null) {
                // buildPickupInfo reads order and base from data again without checks, so it must
                // stay inside this null-checked block.
                refundOrderTabListVO.setPickupNo(buildPickupInfo(data));
                refundOrderTabListVO.setOriginalOrderId(base.getOriginalOrderId());
                // The order id goes both into the public mOrderId field and into the refund order
                // id.
                refundOrderTabListVO.mOrderId = base.getOrderId();
                refundOrderTabListVO.setRefundOrderId(base.getOrderId());
                refundOrderTabListVO.setOrderVersion(base.getOrderVersion());
                refundOrderTabListVO.setRefundOrderNo(OrderFormatUtils.formatOrderTailNo(base.getOrderNo(), false));
                refundOrderTabListVO.setTotalRefund(MoneyUtils.formatYuanBoxed(base.getRefundedAmount()));
                // The status enum and the status text are both derived from status plus source;
                // resolveStatue and resolveStatusText use the same branches and must stay in step.
                refundOrderTabListVO.setStatue(resolveStatue(base.getStatus(), base.getSource()));
                refundOrderTabListVO.setShowStatue(resolveStatusText(base.getStatus(), base.getSource()));
                refundOrderTabListVO.setCashierName(OrderFormatUtils.formatNameWithSuffix(base.getCashierName(), base.getStaffNo()));
                refundOrderTabListVO.setRefundTime(OrderFormatUtils.formatDateTimeNoLineBreak(base.getCreatedTime()));
                refundOrderTabListVO.setBusinessDay(OrderFormatUtils.formatDate(base.getBusinessDate()));
                // Customer count is set only when the base extra parses to a non-null result;
                // otherwise customCount stays unset.
                if (RefundOrderExtraParser.parseBaseExtra(base.getExtra()) != null) {
                    refundOrderTabListVO.setCustomCount(String.valueOf(base.getCustomerCount()));
                }
            }
            // Refund methods come from the order's pays even when base is null.
            refundOrderTabListVO.setRefundMethod(OrderFormatUtils.formatRefundedPays(order.getPays()));
        }
        // Runs even when order is null, so every row gets at least the print operation.
        fillOperators(refundOrderTabListVO, order);

        refundOrderTabListVO.setSource(RefundOrderSourceEnum.IN_STORE.getSource());

        return refundOrderTabListVO;
    }

    @NotNull
    private OrderNameInfo buildPickupInfo(RefundOrderDetail data) {
        OrderNameInfo orderNameInfo = new OrderNameInfo();
        // An empty pickup number shows as "-".
        orderNameInfo.orderName = StringUtils.isEmpty(data.getOrder().getBase().getPickUpNo()) ? "-" : data.getOrder().getBase().getPickUpNo();
        List<Integer> iconClsList = new ArrayList<>();
        // The POS source code is always the first icon type, and the member icon is appended when
        // OrderVip exists, giving one or two entries.
        iconClsList.add(OrderSourceEnum.POS.getSource());
        if (data.getOrderVip() != null) {
            // vip icon
            iconClsList.add(1100);
        }
        orderNameInfo.drawIconTypes = iconClsList;
        return orderNameInfo;
    }

    /**
     * Key 0 holds RETRY_REFUND only while the refund status is refunding, and key 1 always holds
     * PRINT_REFUND. Example: a refunded order gets a map with key 1 alone.
     */
    private void fillOperators(RefundOrderTabListVO refundOrderTabListVO, RefundOrder order) {
        OrderOperatorInfo operatorInfo = new OrderOperatorInfo();
        Map<Integer, OperationEnum> map = new HashMap<>();
        if (order != null && order.getBase() != null) {
            if (order.getBase().getStatus() == RefundStatusEnum.REFUNDING.getCode()) {
                map.put(0, OperationEnum.RETRY_REFUND);
            }
        }
        map.put(1, OperationEnum.PRINT_REFUND);
        operatorInfo.operationMap = map;
        refundOrderTabListVO.setOperators(operatorInfo);
    }

    /**
     * Unlike RefundBaseInfoProvider, the applying state here depends only on
     * OrderSourceUtil.isThirdApplet(source), with no business type check; any other unmatched
     * status maps to REFUND_FAILED.
     */
    private RefundStatueEnum resolveStatue(int status, int source) {
        if (status == RefundStatusEnum.REFUNDING.getCode()) {
            return RefundStatueEnum.REFUNDING;
        } else if (status == RefundStatusEnum.REFUNDED.getCode()) {
            return RefundStatueEnum.REFUND_SUCCESS;
        } else {
            return status == RefundStatusEnum.REFUND_APPLYING.getCode()
                    && OrderSourceUtil.isThirdApplet(source) ? RefundStatueEnum.REFUND_APPLYING : RefundStatueEnum.REFUND_FAILED;
        }
    }

    /**
     * Text counterpart of resolveStatue with the same branch order, so each status enum is paired
     * with its matching text.
     */
    private String resolveStatusText(int status, int source) {
        if (status == RefundStatusEnum.REFUNDING.getCode()) {
            return "退单中";
        } else if (status == RefundStatusEnum.REFUNDED.getCode()) {
            return "已退单";
        } else {
            return status == RefundStatusEnum.REFUND_APPLYING.getCode()
                    && OrderSourceUtil.isThirdApplet(source) ? "退单申请中" : "退单失败";
        }
    }

}

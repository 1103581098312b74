/*
 * Turns the abnormal payments of an OrderDetailTO into display records, one PayRecordVO per
 * ExceptionPayTO in input order. fromInternal returns an empty list when the order base is null or
 * there are no abnormal pays, so convertExceptionPayItem can read the base without a null check.
 * Each record combines fields of the pay item with the parent order's status, and getStatusName
 * derives the remark from deal status, trade type and the pay item's order status.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.ExceptionPayTO;
import com.sankuai.ng.business.order.common.data.to.account.OrderDetailTO;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.business.order.constants.enums.InStoreOrderStatusEnum;
import com.sankuai.ng.business.order.constants.enums.TradeStatusEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OnAccountExceptionPayConverter extends BaseConverter<OrderDetailTO, List<PayRecordVO>> {
    //处理状态：已处理
    public static final int DEAL_STATUS_DEALED = 1;
    public static final String TAG = "OnAccountExceptionPayConverter";
    //交易类型：退款
    public final static int TRADE_TYPE_REFUND = 1;
    //是否可退：1--可退
    public final static int CAN_REFUND = 1;

    @Override
    protected List<PayRecordVO> fromInternal(@NotNull OrderDetailTO param) {
        // Guards both the base and the list, because every item conversion reads
        // param.getOrderBase().
        if ((param.getOrderBase() == null) || (CollectionUtils.isEmpty(param.getAbnormalPays()))) {
            LogHelper.info(TAG, "OrderBase is null or AbnormalPays is empty");
            return Collections.emptyList();
        }

        return Stream.of(param.getAbnormalPays())
                .map(item -> convertExceptionPayItem(item, param))
                .toList();
    }

    private PayRecordVO convertExceptionPayItem(ExceptionPayTO element, OrderDetailTO param) {
        PayRecordVO payRecordVO = new PayRecordVO();
        payRecordVO.setExtraInfo(String.valueOf(param.getOrderBase().getId()));
        // Uses the in-store status enum, while the refund title below compares against the order
        // status enum.
        boolean isOrdered = param.getOrderBase().getStatus() == InStoreOrderStatusEnum.ORDERED.getStatus();
        payRecordVO.setRefund(EmptyUtils.isEqual(TRADE_TYPE_REFUND, element.getTradeType()));
        payRecordVO.setRefundSerialNo(element.getRefundNo());
        // The linked refund number is copied only when positive; null or 0 leaves it unset.
        if (element.getRelationRefundNo() != null && element.getRelationRefundNo()>0){
            payRecordVO.setRefundPayNo(element.getRelationRefundNo());
        }
        payRecordVO.setTradeNo(element.getTradeNo());
        payRecordVO.setCancelled(EmptyUtils.isEqual(DEAL_STATUS_DEALED, element.getDealStatus()));
        payRecordVO.setPayAmount(element.getPayed());
        payRecordVO.setRefundAmount(element.getPayed());
        // Refund failure is read from the pay status, whereas the remark uses the item's order
        // status.
        if (TradeStatusEnum.REFUNDFAIL.getStatus() == element.getPayStatus()){
            payRecordVO.setRefundFailed(1);
        }else {
            payRecordVO.setRefundFailed(0);
        }
        payRecordVO.setRemark(getStatusName(element));
        payRecordVO.setTradeStatus(element.getPayStatus());

        payRecordVO.setTypeLabel(PayHelper.getPayTypeNameById(element.getPayType()));
        // Finished only when the item can be refunded and the order is not in the ORDERED state;
        // either condition failing gives false.
        payRecordVO.setFinished(EmptyUtils.isEqual(element.getCanRefund(), CAN_REFUND) && !isOrdered);
        payRecordVO.setHasPaid(EmptyUtils.isEqual(element.getPaySceneCode(), 9));
        payRecordVO.setFailReason(element.getRefundFailedReason());
        payRecordVO.setPayName(DateUtils.formatMillisByPattern(element.getPayTime(), "yyyy/MM/dd HH:mm"));
        // A canceled or settled order gets its own hint text; any other status leaves the refund
        // title unset.
        if (OrderStatusEnum.CANCELED.getStatus() == param.getOrderBase().getStatus()) {
            payRecordVO.setRefundTitle("请到“接单>扫码点餐”页面拒单后线下处理");
        } else if (OrderStatusEnum.SETTLED.getStatus() == param.getOrderBase().getStatus()) {
            payRecordVO.setRefundTitle("请反结账后到“接单>扫码点餐”页面接单");
        }
        payRecordVO.setCount(param.getOrderBase().getSource());
        return payRecordVO;
    }

    /**
     * Checks in a fixed order: a handled item always shows the handled label whatever its status;
     * a refund with a positive linked refund number shows its status name; other refunds in a
     * refund-exception or refund-failed state show the pending label; everything else shows its
     * status name. An order status that maps to no TradeStatusEnum falls back to the pending label
     * in every branch.
     */
    private String getStatusName(ExceptionPayTO element) {
        //先判断是否已处理
        if (EmptyUtils.isEqual(DEAL_STATUS_DEALED, element.getDealStatus())){
            return "已处理";
        }

        //是退单
        if (EmptyUtils.isEqual(TRADE_TYPE_REFUND, element.getTradeType())){
            if (element.getRelationRefundNo() != null && element.getRelationRefundNo() > 0){
                TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(element.getOrderStatus());
                return statusEnum==null?"待处理":statusEnum.getValue();
            }
            //退款异常或失败的退单均为待处理
            TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(element.getOrderStatus());
            if (TradeStatusEnum.REFUNDXCEPTION == statusEnum
                    || TradeStatusEnum.REFUNDXCEPTION_TWO == statusEnum
                    || TradeStatusEnum.REFUNDFAIL == statusEnum) {
                return "待处理";
            }
            return statusEnum==null?"待处理":statusEnum.getValue();
        }

        //收单
        TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(element.getOrderStatus());
        return statusEnum==null?"待处理":statusEnum.getValue();
    }

    @Override
    protected OrderDetailTO toInternal(@NotNull List<PayRecordVO> param) {
        return null;
    }
}

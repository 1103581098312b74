/*
 * Maps each abnormal pay record of an order to a display row, returning an empty list when the
 * order or its abnormal list is absent. Each row mixes the record's amounts, numbers and statuses
 * with order-level data: the order id, order status and source. The two helpers pick labels from
 * the trade status enum: one for the action title and one for the status remark.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.vo.instore.PayRecordVO;
import com.sankuai.ng.business.order.constants.enums.InStoreOrderStatusEnum;
import com.sankuai.ng.business.order.constants.enums.TradeStatusEnum;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.AbnormPayDetails;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderExceptionPayConverter extends BaseConverter<OrderDetailTO,List<PayRecordVO>> {

    /** 交易类型为退款 */
    public static final int TRADE_TYPE_REFUND = 1;
    /** 异常支付可以进行退款 */
    public static final int CAN_REFUND = 1;
    /** 异常支付已经处理完成 */
    public static final int DEAL_STATUS_DEALED = 1;
    /** 扫码支付场景码 */
    public static final int SCAN_PAY_SCENE_CODE = 9;

    @Override
    protected List<PayRecordVO> fromInternal(@NotNull OrderDetailTO data) {
        // Collections.emptyList is immutable, so callers must not add to the empty result.
        // Stream.of keeps the records in source order.
        if (data != null && !CollectionUtils.isEmpty(data.getAbnormPayDetails())) {
            return  Stream.of(data.getAbnormPayDetails()).map( v -> {
                return convertExceptionPayItem(v, data);
            }).toList();
        }
        return Collections.emptyList();
    }


    /**
     * Builds one row; the order's base must be non-null because it is read without a check. The
     * action title is only filled while the order is not in the ORDERED status.
     */
    private PayRecordVO convertExceptionPayItem(AbnormPayDetails details, OrderDetailTO detail){
        PayRecordVO model = new PayRecordVO();
        model.setExtraInfo(detail.getOrderId());
        boolean isOrdered = InStoreOrderStatusEnum.ORDERED.getStatus() == detail.getBase().getStatus();
        // Orders whose version is below this threshold take their title from the record's pay
        // status with fixed labels. Newer ones use getOperateName, which reads the order status
        // instead.
        boolean lsVersionLow = detail.getBase().getLsVersion() < 5071000;
        if (!isOrdered) {
            if (lsVersionLow) {
                // For example, a pay status of REFUNDFAIL gives "重新退款" and PAYSUCCESS gives "退款".
                // Any other status leaves the title unset.
                if(TradeStatusEnum.REFUNDFAIL.getStatus() == details.getPayStatus() ||
                        TradeStatusEnum.REFUNDXCEPTION.getStatus() == details.getPayStatus() ||
                        TradeStatusEnum.REFUNDXCEPTION_TWO.getStatus() == details.getPayStatus()){
                    model.setDisplayTitle("重新退款");
                }else if(TradeStatusEnum.PAYSUCCESS.getStatus() == details.getPayStatus()){
                    model.setDisplayTitle("退款");
                }
            }else{
                model.setDisplayTitle(getOperateName(details));
            }

        }
        // The refund pay number is only copied when tag extra data exists.
        if (details.getTagExtraData() != null){
            model.setRefundPayNo(details.getTagExtraData().relationRefundNo);
        }
        model.setRemark(getStatusName(details));
        model.setPayAmount(details.totalFee);
        model.setRefundAmount(details.refundFee);
        model.setRecordType(details.tradeType);
        // Cancelled means the deal status is 1, the same value as DEAL_STATUS_DEALED.
        model.setCancelled(EmptyUtils.isEqual(1, details.getDealStatus()));
        model.setRefundSerialNo(details.refundNo);
        // A trade type of 1, the TRADE_TYPE_REFUND value, marks the row as a refund.
        model.setRefund(EmptyUtils.isEqual(1, details.getTradeType()));
        model.setTradeNo(details.tradeno);
        model.setFailReason(details.refundFailedReason);
        // Created time wins when positive; for example, a created time of 0 and a pay time of 1000
        // format the pay time. The formatted string is stored as the pay name.
        long time = details.createdTime > 0 ? details.createdTime : details.payTime;
        model.setPayName(DateUtils.formatMillisByPattern(time, "yyyy/MM/dd HH:mm"));
        model.setTradeStatus(details.getOrderStatus());
        model.setTypeLabel(PayHelper.getPayTypeNameById(details.getPayType()));
        // Finished needs both a refundable record, meaning canRefund equals CAN_REFUND, and an
        // order outside the ORDERED status.
        model.setFinished(EmptyUtils.isEqual(details.getCanRefund(), CAN_REFUND) && !isOrdered);
        // Set only when the pay scene code equals SCAN_PAY_SCENE_CODE.
        model.setHasPaid(EmptyUtils.isEqual(details.getPaySceneCode(), SCAN_PAY_SCENE_CODE));
        // These checks use OrderStatusEnum, whereas isOrdered above uses InStoreOrderStatusEnum.
        // Statuses other than canceled and settled leave the refund title unset.
        if (OrderStatusEnum.CANCELED.getStatus() == detail.getBase().getStatus()) {
            model.setRefundTitle("请到“接单>扫码点餐”页面拒单后线下处理");
        } else if(OrderStatusEnum.SETTLED.getStatus() == detail.getBase().getStatus()) {
            model.setRefundTitle("请反结账后到“接单>扫码点餐”页面接单");
        }

        /**
         * 用于标记这笔交易的来源
         */
        model.setCount(detail.getBase().getSource());

        /**
         * 标记交易的子类型
         */
        model.setSubType(details.payType);
        return model;
    }

    /**
     * Refund-fail or refund-exception statuses give the re-refund label when a related refund
     * number is positive, and the plain refund label otherwise. Pay success gives the refund
     * label. Every other status returns an empty string.
     */
    private String getOperateName(AbnormPayDetails details){
        if(TradeStatusEnum.REFUNDFAIL.getStatus() == details.getOrderStatus() ||
                TradeStatusEnum.REFUNDXCEPTION.getStatus() == details.getOrderStatus() ||
                TradeStatusEnum.REFUNDXCEPTION_TWO.getStatus() == details.getOrderStatus()){
            if(details.getTagExtraData() != null && details.getTagExtraData().getRelationRefundNo() > 0){
                return "重新退款";
            }else {
                return "退款";
            }
        }else if(TradeStatusEnum.PAYSUCCESS.getStatus() == details.getOrderStatus()){
            return "退款";
        }
        return "";
    }

    /**
     * Chooses the remark in priority order. A dealt record is always "已处理". A non-refund trade
     * shows its enum label, or "待处理" for an unknown status. A refund trade with a positive related
     * refund number shows its enum label. Without such a number, refund failure and exception
     * statuses are masked as "待处理".
     */
    private String getStatusName(AbnormPayDetails details){
        if(EmptyUtils.isEqual(DEAL_STATUS_DEALED, details.getDealStatus())) {
            return "已处理";
        }else if(!EmptyUtils.isEqual(TRADE_TYPE_REFUND, details.getTradeType())) { //支付异常
            // getEnum can return null for an unmapped status, hence the fallback.
            TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(details.getOrderStatus());
            return statusEnum == null ? "待处理" : statusEnum.getValue();
        }else { //退款异常
            if(details.getTagExtraData() != null && details.getTagExtraData().getRelationRefundNo() > 0){
                TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(details.getOrderStatus());
                return statusEnum == null ? "待处理" : statusEnum.getValue();
            }else{
                TradeStatusEnum statusEnum = TradeStatusEnum.getEnum(details.getOrderStatus());
                if(TradeStatusEnum.REFUNDXCEPTION == statusEnum ||
                        TradeStatusEnum.REFUNDXCEPTION_TWO == statusEnum ||
                        TradeStatusEnum.REFUNDFAIL == statusEnum
                ){
                    return "待处理";
                }else{
                    return statusEnum == null ? "待处理" : statusEnum.getValue();
                }
            }
        }
    }

    @Override
    protected OrderDetailTO toInternal(@NotNull List<PayRecordVO> exceptionPayList) {
        // No reverse mapping; it returns null.
        return null;
    }
}

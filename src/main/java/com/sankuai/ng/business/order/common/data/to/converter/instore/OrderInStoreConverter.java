/*
 * Assembles the full in-store order detail from an order detail transfer object and an optional
 * adjust response. Goods, discounts, pays, vip, on-account, logs, sub-orders, staffs and operate
 * logs each go through a converter from ConverterFactory. Discounts are then mapped onto goods,
 * and adjust fields and the adjust reason are copied. Finally the goods are pushed to the
 * print-kitchen singleton. The first element and its base must be non-null, since several reads
 * dereference them unchecked.
 */
package com.sankuai.ng.business.order.common.data.to.converter.instore;

import android.text.TextUtils;

import com.sankuai.ng.business.order.common.data.to.converter.instore.helper.CalculateHelper;
import com.sankuai.ng.business.order.common.data.to.instore.AdjustOrderRsp;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.to.instore.OrderVip;
import com.sankuai.ng.business.order.constants.enums.InvoiceStatusEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.MakeStatusEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.ng.deal.data.sdk.converter.order.OperateLogConverter;
import com.sankuai.ng.business.order.data.manager.PrintKitchenManager;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderInStoreConverter extends BaseConverter<Pair<OrderDetailTO, AdjustOrderRsp>, OrderInStoreDetail> {

     /** 有异常支付流水 */
    private static final int HAVE_ABNORMAL_PAY_FLAG = 1;

    @Override
    protected OrderInStoreDetail fromInternal(@NotNull Pair<OrderDetailTO, AdjustOrderRsp> orderDetailPair) {
        OrderDetailTO orderDetailTO = orderDetailPair.first;
        LogHelper.info("business_order",  "business_order=>挂账订单详情转换(入)：" + orderDetailTO.toString());
        OrderInStoreDetail detail = new OrderInStoreDetail();
        LogHelper.monitor("********order****", "******************" + orderDetailTO.getAbnormPayDetails()+"*******************");
        // Calls fromInternal directly; it yields an empty list when there are no abnormal pays.
        detail.setExceptionPayList(ConverterFactory.getConverter(OrderExceptionPayConverter.class).fromInternal(orderDetailTO));
        // A flag of exactly 1 marks the order as having abnormal pay; any other value means none.
        detail.setPayException(orderDetailTO.getBase().haveAbnormPay == HAVE_ABNORMAL_PAY_FLAG);
        detail.setOrderId(orderDetailTO.getOrderId());
        // Goods can be null here, because the goods converter returns null when no goods exist.
        detail.setGoods(ConverterFactory.getConverter(GoodsInStoreConverter.class).from(orderDetailTO));
        detail.setOrderVersion(orderDetailTO.getOrderVersion());
        detail.setDiscounts(ConverterFactory.getDiscountConverter().fromList(orderDetailTO.getDiscounts()));
        detail.setPoiId(orderDetailTO.getPoiId());
        // The cast to OrderBase is what lets the vip branch below read the converted base's extra.
        detail.setBase((OrderBase) ConverterFactory.getOrderItemConverter().from(orderDetailTO.getBase()));
        detail.setPays(ConverterFactory.getPayConverter().fromList(orderDetailTO.getPays()));
        detail.setRefundOrders(orderDetailTO.getRefundOrder());
        detail.setRefundOrderInfos(transfer2RefundOrderBase(orderDetailTO.getRefundOrder()));

        // The vip source is chosen in priority order. A third-party card number comes first, then
        // a third-party applet order carrying a name or mobile, and otherwise the order's own vip
        // converted.
        if (!StringUtils.isEmpty(orderDetailTO.getBase().thirdVipCardId)) { // 有三方会员卡号时直接构造会员信息
            OrderVip vip = new OrderVip();
            vip.setCardNo(orderDetailTO.getBase().vipCardNo);
            // Member type 1 is used for the card branch and -1 for the applet branch.
            vip.setMemberType(1);
            // Name and mobile come from the converted base's extra and stay unset when no extra
            // exists.
            if (detail.getBase().getExtra() != null) {
                vip.setName((detail.getBase().getExtra().getVipName()));
                vip.setMobile((detail.getBase().getExtra().getVipMobile()));
            }
            detail.setVip(vip);
        } else if (orderDetailTO.getBase().source == OrderSourceEnum.THIRD_APPLET.getSource()
                && (!TextUtils.isEmpty(orderDetailTO.getBase().vipName) || !TextUtils.isEmpty(orderDetailTO.getBase().vipMobile))) { // 第三方小程序兼容处理
            OrderVip vip = new OrderVip();
            vip.setMemberType(-1);
            vip.setName((orderDetailTO.getBase().vipName));
            vip.setMobile((orderDetailTO.getBase().vipMobile));
            detail.setVip(vip);
        } else {
            // Used whenever neither of the branches above matched.
            detail.setVip(ConverterFactory.getConverter(OrderVipConverter.class).from(orderDetailTO.getVip()));
        }
        detail.setServiceFees(orderDetailTO.getServiceFees());
        detail.setOnAccount(ConverterFactory.getConverter(OrderOnAccountConverter.class).from(orderDetailTO.getOnAccount()));
        if (orderDetailTO.base != null) {
            // Maps the raw make status through MakeStatusEnum into the converted base.
            detail.getBase().setMakeStatus(MakeStatusEnum.getOderMakeStatus(orderDetailTO.getBase().getMakeStatus()));
        }
        // A business date of 0 is treated as unset, leaving the field null. Otherwise it is
        // formatted as yyyy-MM-dd.
        if (null != orderDetailTO.base && orderDetailTO.base.getBusinessDate() != 0) {
            detail.setBusinessDate(DateUtils.formatMillis(orderDetailTO.base.getBusinessDate(), "yyyy-MM-dd"));
        }
        // Only a flag equal to 1 marks the order as transferred; a null base gives false.
        detail.setTransferTable(null != orderDetailTO.base && orderDetailTO.base.getTransferTableFlag() == 1);
        if (!CollectionUtils.isEmpty(orderDetailTO.getLogs())) {
            OrderLogConverter logConverter = new OrderLogConverter();
            // Logs are converted one by one in source order. With no logs, the history stays
            // unset.
            List orderOperatorModels = new ArrayList<>();
            for (OrderLog orderLog : orderDetailTO.getLogs()) {
                orderOperatorModels.add(logConverter.from(orderLog));
            }
            detail.setOrderOperatorHistory(orderOperatorModels);
        }
        detail.setOrderInvoice(orderDetailTO.getInvoice());
        detail.setSubOrders(ConverterFactory.getOrderDiscountConverter().fromList(orderDetailTO.getSubOrders()));
        detail.setStaffs(ConverterFactory.getOrderPayConverter().fromList(orderDetailTO.getStaffs()));
        detail.setOperateLogs(ConverterFactory.getConverter(OperateLogConverter.class).fromList(orderDetailTO.getOperateLogs()));
        detail.setBanquetInfo(orderDetailTO.getReservationBase());
        // 设置商品优惠
        CalculateHelper.mapGoodsWithDiscount(detail);
        // Any invoice code other than NOT counts as invoiced.
        detail.setInvoiced(orderDetailTO.getBase().invoice != InvoiceStatusEnum.NOT.getCode());
        detail.setShareTable(orderDetailTO.getBase().shareTable == 1);
        // Unlike the online converter, a present response copies its adjust info even when that
        // info is null.
        if (orderDetailPair.second != null) {
            detail.adjustOrder = orderDetailPair.second.adjustInfo;
        }
        // Reads base without a null check, like the invoice and share-table lines above.
        detail.adjustReason = orderDetailTO.base.adjustReason;
        detail.originOrderNo = orderDetailTO.base.originOrderNo;
        // Runs last, so the print-kitchen manager receives the goods after discounts have been
        // mapped onto them.
        PrintKitchenManager.getInstance().updateGoods(detail.getGoods());
        return detail;
    }

    /**
     * Keeps the base of each non-null refund order that has one, in order. A null or empty input
     * gives an immutable empty list.
     */
    private List<RefundOrderBase> transfer2RefundOrderBase(List<RefundOrder> refundOrders) {
        if (CollectionUtils.isEmpty(refundOrders)) {
            return Collections.emptyList();
        }
        List<RefundOrderBase> refundOrderBases = new ArrayList<>();
        for (RefundOrder refundOrder : refundOrders) {
            if (refundOrder != null && refundOrder.getBase() != null) {
                refundOrderBases.add(refundOrder.getBase());
            }
        }
        return refundOrderBases;
    }

    @Override
    protected Pair<OrderDetailTO, AdjustOrderRsp> toInternal(@NotNull OrderInStoreDetail orderInStoreDetail) {
        // Reverse conversion always throws.
        throw new UnsupportedOperationException("暂不支持从OrderDetail转化为OrderDetailTO");
    }
}

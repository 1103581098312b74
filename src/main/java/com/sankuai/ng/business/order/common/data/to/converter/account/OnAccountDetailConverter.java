/*
 * Builds the on-account order detail shown to the user from an OrderDetailTO, with one pass
 * through fromInternal that fills the result from the order base, pay lists, logs, invoices, sub
 * orders and staff, each converted by a converter obtained from ConverterFactory. The order of
 * steps matters: the converted base must be set before the VIP and pre-order steps, which read or
 * change its extra, and CalculateHelper.mapGoodsWithDiscount runs only after goods, discounts,
 * pays and sub orders are filled in. The reverse direction throws UnsupportedOperationException.
 */
package com.sankuai.ng.business.order.common.data.to.converter.account;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.account.OrderDetailTO;
import com.sankuai.ng.business.order.common.data.to.account.OrderLogDetailTO;
import com.sankuai.ng.business.order.common.data.to.account.OrderLogVO;
import com.sankuai.ng.business.order.common.data.to.converter.account.goods.GoodsOnAccountConverter;
import com.sankuai.ng.business.order.common.data.to.converter.instore.helper.CalculateHelper;
import com.sankuai.ng.business.order.common.data.to.converter.instore.helper.OrderPayUtils;
import com.sankuai.ng.business.order.common.data.to.instore.OrderVip;
import com.sankuai.ng.business.order.common.data.to.onaccount.OnAccountOrderDetail;
import com.sankuai.ng.business.order.constants.enums.InvoiceStatusEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;
import com.sankuai.sjst.rms.ls.order.bo.ReservationBase;
import com.sankuai.sjst.rms.ls.trade.model.OrderBusinessTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One-way converter; only fromInternal produces a value.
 */
public class OnAccountDetailConverter extends BaseConverter<OrderDetailTO, OnAccountOrderDetail> {
    public static final int PAY_EXCEPTION_STATUS = 1;

    @Override
    protected OnAccountOrderDetail fromInternal(@NotNull OrderDetailTO param) {
        // The whole input is logged on entry and the whole result on exit, so both toString
        // outputs show up in the business_order log.
        LogHelper.info("business_order", "business_order=>订单详情转换(入)：" + param.toString());
        OnAccountOrderDetail orderDetail = new OnAccountOrderDetail();
        // A haveAbnormalPay of exactly 1 marks the payment as exceptional; 0 or any other value
        // gives false.
        orderDetail.setPayException(1 == param.getOrderBase().getHaveAbnormalPay());
        orderDetail.localId = param.getOrderBase().getLocalId();
        orderDetail.adjustReason = param.getOrderBase().getAdjustReason();
        orderDetail.originOrderNo = param.getOrderBase().getOriginalLocalId();
        // The order id is the numeric server id as text; sub orders use the local id instead.
        orderDetail.setOrderId(String.valueOf(param.getOrderBase().getId()));
        orderDetail.setGoods(ConverterFactory.getConverter(GoodsOnAccountConverter.class).from(param));
        orderDetail.setDiscounts(ConverterFactory.getConverter(OrderDiscountConverter.class).fromList(param.getDiscountList()));
        orderDetail.setPoiId(param.getOrderBase().getPoiId());
        orderDetail.setExceptionPayList(ConverterFactory.getConverter(OnAccountExceptionPayConverter.class).from(param));
        orderDetail.setBase(ConverterFactory.getConverter(OrderBaseConverter.class).from(param.getOrderBase()));
        // Applied after the base converter has run, so it overrides whatever value that converter
        // set.
        orderDetail.getBase().setSplitUnionOrder(1);
        orderDetail.setPays(ConverterFactory.getConverter(OrderPayConverter.class).fromList(OrderPayUtils.filterGroupOnFailed(param.getPayList())));
        // A third-party VIP card id on the base wins over the VIP object in the input; only when
        // it is empty or null is param.getVip() converted.
        if (!StringUtils.isEmpty(param.getOrderBase().getThirdVipCardId())) {
            OrderVip orderVip = new OrderVip();
            orderVip.setCardNo(param.getOrderBase().getThirdVipCardId());
            orderVip.setMemberType(1);
            // Name and mobile come from the base extra converted at the base-setting step, so that
            // step must come first; with no extra the VIP keeps only card number and member type.
            if (orderDetail.getBase().getExtra() != null) {
                orderVip.setName(orderDetail.getBase().getExtra().getVipName());
                orderVip.setMobile(orderDetail.getBase().getExtra().getVipMobile());
            }
            orderDetail.setVip(orderVip);
        } else {
            orderDetail.setVip(ConverterFactory.getConverter(OrderVipConverter.class).from(param.getVip()));
        }
        orderDetail.setServiceFees(ConverterFactory.getConverter(OrderServiceFeeConverter.class).fromList(param.getServiceFees()));
        orderDetail.setOnAccount(ConverterFactory.getConverter(OrderOnAccountConverter.class).
                from(param.getOnAccount()));

        // The order log list is set only when the input has logs; otherwise the result's history
        // is left untouched.
        if (!CollectionUtils.isEmpty(param.getLogList())) {
            //设置订单日志
            BaseConverter logConverter = new OrderLogConverter();
            List logList = new ArrayList<>();
            for (OrderLogVO order : param.getLogList()) {
                if (order == null) {
                    continue;
                }
                // A log entry is kept when it has no local id or its local id matches the current
                // one, so logs from sibling orders are dropped but untagged ones are shared.
                if (StringUtils.isEmpty(order.getLocalId()) || StringUtils.contentEquals(param.getCurrentLocalId(), order.getLocalId())) {
                    logList.add(logConverter.from(order));
                }
            }
            orderDetail.setOrderOperatorHistory(logList);
        }

        // Each invoice info becomes one converted invoice, in input order; with no invoice object
        // the field stays unset.
        if (param.getInvoice() != null) {
            orderDetail.setOrderInvoice(Stream.of(param.getInvoice().getInvoiceInfos())
                    .map(invoice -> ConverterFactory.getConverter(OrderInvoiceConverter.class)
                            .from(invoice))
                    .toList());
        }
        orderDetail.setSubOrders(ConverterFactory.getConverter(OnAccountSubOrderConverter.class).fromList(param.getSubOrderList()));

        orderDetail.setStaffs(ConverterFactory.getConverter(OrderStaffConverter.class).fromList(param.getStaffs()));

        // Runs after goods, discounts, pays and sub orders are on orderDetail, so it works on the
        // fully built detail.
        CalculateHelper.mapGoodsWithDiscount(orderDetail);

        // Unlike the order log filter above, entries with an empty local id are dropped here,
        // because only an exact match with the current local id passes.
        if (!CollectionUtils.isEmpty(param.getOpLogList())) {
            // 只保留当前单的日志
            List<OrderLogDetailTO> opList = Stream.of(param.getOpLogList())
                    .filter(logDetailTO -> StringUtils.contentEquals(param.getCurrentLocalId(), logDetailTO.getLocalId()))
                    .toList();
            orderDetail.setOperateLogs(ConverterFactory.getConverter(OrderLogDetailItemConverter.class).fromList(opList));
        }

        // Any invoice status code other than NOT counts as invoiced.
        orderDetail.setInvoiced(param.getOrderBase().getHasInvoice() != InvoiceStatusEnum.NOT.getCode());

        // Slashes in the business time become dashes, e.g. "a/b/c" gives "a-b-c"; a null or empty
        // time shows "--".
        if (!StringUtils.isEmpty(param.getOrderBase().getBusinessTime())) {
            orderDetail.setBusinessDate(param.getOrderBase().getBusinessTime().replace("/", "-"));
        } else {
            orderDetail.setBusinessDate("--");
        }
        // Only banquet orders get reservation info, copied field by field from the base; note the
        // pickup number fills the reservation name.
        if (param.getOrderBase().getBusinessType() == OrderBusinessTypeEnum.BANQUET.getType()) {
            ReservationBase reservationBase = new ReservationBase();
            reservationBase.setStatus(param.getOrderBase().getBookStatus());
            reservationBase.setName(param.getOrderBase().getPickupNo());
            reservationBase.setOrderNo(param.getOrderBase().getDcOrderNo());
            reservationBase.setBusinessTypeName(param.getOrderBase().getReservationBusinessTypeName());
            reservationBase.setEatTime(param.getOrderBase().getBookTime());
            reservationBase.setCreatedTime(param.getOrderBase().getUserOrderTime());
            reservationBase.setGender(param.getOrderBase().getBookGender());
            reservationBase.setTelephone(param.getOrderBase().getBookPhone());
            reservationBase.setTableCount(param.getOrderBase().getTableCount());
            reservationBase.setSellerName(param.getOrderBase().getSellerName());
            reservationBase.setCustomerName(param.getOrderBase().getBookName());
            orderDetail.setBanquetInfo(reservationBase);
        }

        // 预点餐订单
        if (StringUtils.contentEquals(param.getOrderBase().getSourceName(), "预点餐")) {
            if (orderDetail.getBase().getExtra() != null) {
                OrderExtra orderExtra = orderDetail.getBase().getExtra();

                orderExtra.setBookGender(param.getOrderBase().getBookGender());
                orderExtra.setBusinessOrderNo(param.getOrderBase().getDcOrderNo());
                orderExtra.setUserOrderTime(param.getOrderBase().getUserOrderTime());
                orderExtra.setBookName(param.getOrderBase().getBookName());
                orderExtra.setBookPhone(param.getOrderBase().getBookPhone());
                // The extra is the same object fetched above, so this set only reassigns it.
                orderDetail.getBase().setExtra(orderExtra);
            }
        }

        LogHelper.info("business_order", "business_order=>订单详情转换(出)：" + orderDetail.toString());
        return orderDetail;
    }

    @Override
    protected OrderDetailTO toInternal(@NotNull OnAccountOrderDetail param) {
        throw new UnsupportedOperationException("暂不支持转换");
    }

}

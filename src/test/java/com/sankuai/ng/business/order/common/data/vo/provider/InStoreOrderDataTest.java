package com.sankuai.ng.business.order.common.data.vo.provider;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.order.common.data.to.converter.instore.OrderInStoreConverter;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.common.OrderListVO;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderDetailVO;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.GroupPayItem;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderInStoreDetailProvider;
import com.sankuai.ng.business.order.common.data.vo.provider.instore.OrderInStoreListProvider;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An in-store order as the local server sends it (OrderDetailTO), turned into the order list row
 * and the order detail data the order screens show: converted by the order converter, then read
 * through the provider factory as the detail providers read each other.
 */
@RunWith(RobolectricTestRunner.class)
public class InStoreOrderDataTest {

    @Test
    public void settledOrderShowsItsPaidAmountPayTypesAndRefundInTheListRow() {
        OrderDetailTO to = order(OrderStatusEnum.SETTLED, 5000, 4800);
        to.base.partRefundCount = 1;
        RefundOrder refund = new RefundOrder();
        refund.base = new RefundOrderBase();
        refund.base.status = 30;
        refund.base.refundedAmount = 1200;
        to.refundOrder = Collections.singletonList(refund);

        OrderListVO row = ProviderFactory.getInstance(OrderInStoreListProvider.class).convert(detail(to));

        assertEquals("o1", row.mOrderId);
        assertEquals("A12", row.getOrderName());
        assertEquals("订单尾号:130001", row.mNo);
        assertEquals("已结账", row.mStatus);
        assertEquals("¥48", row.mPrice);
        assertEquals("现金", row.getPayMethod());
        assertEquals("部分退", row.getRefundStatus());
        assertEquals("退单金额  ¥12", row.getRefundPrice());
    }

    @Test
    public void unsettledOrderDetailAsksTheCustomerForTheReceivableAndListsItsGoods() {
        OrderDetailTO to = order(OrderStatusEnum.ORDERED, 5000, 0);
        to.pays = new ArrayList<>();

        OrderDetailVO vo = ProviderFactory.getInstance(OrderInStoreDetailProvider.class).convert(detail(to));

        assertEquals("o1", vo.orderId);
        assertEquals("o1", vo.tradeNo);
        assertEquals("未结账", vo.orderListVO.mStatus);
        assertEquals("顾客应付：¥50", vo.orderListVO.mPrice);
        assertEquals(1, vo.goods.size());
        assertEquals("宫保鸡丁", vo.goods.get(0).getName());
        assertEquals(3, vo.orderVersion);
    }

    @Test
    public void koubeiCardPayShowsItsPortionCountInTheKoubeiRows() {
        OrderDetailTO to = order(OrderStatusEnum.SETTLED, 5000, 5000);
        OrderPay card = pay(PayTypeEnum.KOUBEI.getTypeId(), "高德/口碑团购", 5000);
        card.payDetailType = PayDetailTypeEnum.KOUBEI_CARD.getType();
        card.payDetail = "{\"count\":3}";
        card.extra = "{\"couponCode\":\"kb001\",\"dealTitle\":\"双人套餐\"}";
        to.pays = new ArrayList<>(Collections.singletonList(card));

        OrderDetailVO vo = ProviderFactory.getInstance(OrderInStoreDetailProvider.class).convert(detail(to));

        List<GroupPayItem> rows = vo.tableInfo.memberPayList;
        assertEquals("3份", rows.get(0).getThirdText());
        assertEquals("3份", rows.get(1).getThirdText());
    }

    private static OrderInStoreDetail detail(OrderDetailTO to) {
        return ConverterFactory.getConverter(OrderInStoreConverter.class).from(new Pair<>(to, null));
    }

    private static OrderDetailTO order(OrderStatusEnum status, long receivable, long payed) {
        OrderDetailTO to = new OrderDetailTO();
        to.orderId = "o1";
        to.orderVersion = 3;
        to.base = new OrderBase();
        to.base.orderId = "o1";
        to.base.orderNo = "202612130001";
        to.base.pickupNo = "A12";
        to.base.businessType = OrderBusinessTypeEnum.DINNER.getType();
        to.base.status = status.getStatus();
        to.base.source = 1;
        to.base.amount = receivable;
        to.base.receivable = receivable;
        to.base.payed = payed;
        to.base.orderTime = 1765600000000L;
        to.base.businessDate = 1765600000000L;
        OrderGoods goods = new OrderGoods();
        goods.no = "g1";
        goods.parentNo = "g1";
        goods.name = "宫保鸡丁";
        goods.skuId = 11;
        goods.spuId = 1;
        goods.count = 1;
        goods.price = 5000;
        goods.actualPrice = 5000;
        goods.totalPrice = 5000;
        goods.status = 2;
        to.goods = Collections.singletonList(goods);
        OrderPay cash = pay(1, "现金", payed);
        OrderPay unpaid = pay(1, "现金", 0);
        unpaid.status = -1;
        to.pays = new ArrayList<>(Arrays.asList(cash, unpaid));
        to.discounts = new ArrayList<>();
        return to;
    }

    private static OrderPay pay(int payType, String name, long payed) {
        OrderPay pay = new OrderPay();
        pay.payType = payType;
        pay.payTypeName = name;
        pay.payed = payed;
        pay.status = 1;
        pay.type = 1;
        return pay;
    }
}

package com.sankuai.ng.business.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.mobile.waiter.DiscountCheckServiceImpl;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The discount checks the discount screens run before a custom discount is applied, got from the
 * service registry as the screens get them, and the lookup of the goods discount to cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountCheckServiceTest {

    private final IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);

    @Test
    public void customDiscountNeedsGoodsAndIsRefusedOnceTheOrderIsFree() {
        assertTrue(service instanceof DiscountCheckServiceImpl);
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o1");

        CheckResult empty = service.checkCustomDiscount(order, CustomType.ORDER_CUSTOM, Arrays.asList("g1"));
        assertFalse(empty.isConfirm());
        assertEquals("没有可参与优惠的商品", empty.getData());

        CheckResult fee = service.checkCustomDiscount(order, CustomType.SERVICE_FEE_CUSTOM, Arrays.asList("fee1"));
        assertTrue(fee.isConfirm());

        OrderDiscount free = new OrderDiscount();
        free.setDiscountMode(DiscountMode.CUSTOM);
        free.setSubModeValue(CustomType.ORDER_FREE.getValue());
        order.setDiscounts(Collections.singletonList(free));
        CheckResult refused = service.checkCustomDiscount(order, CustomType.SERVICE_FEE_CUSTOM, Arrays.asList("fee1"));
        assertFalse(refused.isConfirm());
        assertEquals("订单已参与免单", refused.getData());
    }

    @Test
    public void findsTheGoodsDiscountOfTheSameModeAndTypeThatCoversTheGoods() {
        GoodsCustomDetail detail = new GoodsCustomDetail();
        detail.setGoodsNo("g1");
        OrderDiscount goodsDiscount = new OrderDiscount();
        goodsDiscount.setDiscountMode(DiscountMode.CUSTOM);
        goodsDiscount.setSubModeValue(CustomType.GOODS_CUSTOM.getValue());
        goodsDiscount.setDetail(detail);
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setDiscounts(Collections.singletonList(goodsDiscount));

        CheckResult<OrderDiscount> found = service.checkDiscount(order, "g1", DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue());
        assertTrue(found.isConfirm());
        assertSame(goodsDiscount, found.getData());
        assertFalse(service.checkDiscount(order, "g2", DiscountMode.CUSTOM, CustomType.GOODS_CUSTOM.getValue()).isConfirm());
        assertFalse(service.checkDiscount(order, "g1", DiscountMode.CUSTOM, CustomType.ORDER_CUSTOM.getValue()).isConfirm());
    }
}

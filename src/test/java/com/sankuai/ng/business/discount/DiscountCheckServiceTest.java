package com.sankuai.ng.business.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.mobile.waiter.DiscountCheckServiceImpl;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The discount checks the discount screens run before a custom discount is applied, got from the
 * service registry as the screens get them.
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
}

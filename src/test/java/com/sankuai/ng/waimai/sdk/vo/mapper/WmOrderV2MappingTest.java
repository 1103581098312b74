package com.sankuai.ng.waimai.sdk.vo.mapper;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Takeaway V2 orders mapped for the order list and the detail page, with groups the server
 * leaves out.
 */
public class WmOrderV2MappingTest {

    @Test
    public void orderListKeepsOrdersAfterOneThatFailsToMap() {
        WmOrderDetailV2TO broken = order(2);
        broken.identity = null;

        List<OrderLiteVO> orders = PageV2Mapper.mapOrders(Arrays.asList(order(1), broken, order(3)));

        assertEquals(2, orders.size());
        assertEquals("1", orders.get(0).orderId);
        assertEquals("3", orders.get(1).orderId);
    }

    @Test
    public void orderWithoutShippingGroupIsMappedForTheList() {
        WmOrderDetailV2TO detail = order(7);
        detail.shipping = null;

        OrderLiteVO vo = LiteV2Mapper.getInstance().toVo(detail);

        assertEquals("7", vo.orderId);
        assertEquals(WmShippingStatusEnum.OTHER, vo.shippingStatus);
    }

    @Test
    public void orderWithoutCampaignGroupShowsOnlyTheCustomerPayLine() {
        WmOrderDetailV2TO.PricingGroup pricing = new WmOrderDetailV2TO.PricingGroup();
        pricing.payed = new WmOrderDetailV2TO.DiscountingPrice();
        pricing.payed.actual = 2300;

        List<OrderDetailVO.PaymentV2.PaymentV2Item> lines =
                OrderDetailV2Mapper.PricingMapper.buildCampaignLines(null, pricing);

        assertEquals(1, lines.size());
        assertEquals("顾客应付：", lines.get(0).name);
    }

    private static WmOrderDetailV2TO order(long id) {
        WmOrderDetailV2TO detail = new WmOrderDetailV2TO();
        detail.identity = WmOrderDetailV2TO.Identity.builder()
                .wmOrderId(id).platformDaySeq("1").wmPlatformType(UnifiedWmPlatformTypeEnum.MT).build();
        detail.base = WmOrderDetailV2TO.Base.builder().status(UnifiedWmOrderStatusEnum.CONFIRMED).build();
        detail.kitchen = WmOrderDetailV2TO.KitchenGroup.builder()
                .preparationStatus(UnifiedWmOrderPreparationStatusEnum.NO_PREPARATION).build();
        detail.milestone = new WmOrderDetailV2TO.Milestone();
        detail.consignee = new WmOrderDetailV2TO.ConsigneeGroup();
        detail.consignee.recipient = new WmOrderDetailV2TO.Contact();
        detail.consigner = new WmOrderDetailV2TO.ConsignerGroup();
        detail.pricing = new WmOrderDetailV2TO.PricingGroup();
        detail.pricing.payed = new WmOrderDetailV2TO.DiscountingPrice();
        detail.shipping = new WmOrderDetailV2TO.ShippingGroup();
        return detail;
    }
}

package com.sankuai.erp.waiter.ng.dish.menu.utils;

import static org.junit.Assert.assertEquals;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A dish's amount after the discounts it has taken.
 */
@RunWith(RobolectricTestRunner.class)
public class DishUtilsTest {

    // A crab at 28.00 on a 20.00 special price, synced from the order's pricing, amounts to 20.00 (the 8.00 off taken once).
    @Test
    public void specialPriceIsTakenOffOnce() {
        // the crab's special price campaign: sku 301 at 20.00, applied to the crab's line
        GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule = new GoodsSpecialCampaign.GoodsSpecialCampaignElementRule();
        rule.setSkuId(301L);
        rule.setSpecialPrice(2000);
        GoodsSpecialCampaign campaign = new GoodsSpecialCampaign();
        campaign.setCampaignId(9);
        campaign.setCampaignType(CampaignType.GOODS_SPECIAL_PRICE.getValue());
        campaign.setTitle("Crab special");
        campaign.setElementCampaignRuleList(Collections.singletonList(rule));
        GoodsDetailBean goods = new GoodsDetailBean();
        goods.setSkuId(301);
        goods.setGoodsNo("g-1");
        GoodsSpecialCampaignDetail detail = new GoodsSpecialCampaignDetail();
        detail.setCampaign(campaign);
        detail.setCampaignId(9);
        detail.setCampaignType(CampaignType.GOODS_SPECIAL_PRICE.getValue());
        detail.setDiscountMode(DiscountMode.CAMPAIGN.getValue());
        detail.setDiscountNo("d-9");
        detail.setDiscountName("Crab special");
        detail.setMainGoodsList(new ArrayList<>(Collections.singletonList(goods)));
        // the crab's line, its totals as the order's pricing synced them
        OrderDishBean crab = new OrderDishBean();
        crab.dish = new OrderGoods().setNo("g-1").setSkuId(301).setName("Crab").setPrice(2800).setCount(1)
                .setOriginalTotalPrice(2800).setTotalPrice(2000);
        crab.applyDiscounts = new ArrayList<>(Collections.singletonList(DiscountTransformUtils.buildOrderDiscount(detail, null)));
        assertEquals(2000, DishUtils.getGoodsAmount(crab));
    }
}

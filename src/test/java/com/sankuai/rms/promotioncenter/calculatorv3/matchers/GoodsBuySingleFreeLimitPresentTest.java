package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;

import org.junit.Test;

import java.util.Date;
import java.util.List;

/**
 * A single-item buy-free campaign with a purchase limit orders its goods as its matcher does before
 * the plans are cut (AbstractLimitPresentPreferentialor calls sortLevelMatchResultGoodsList).
 */
public class GoodsBuySingleFreeLimitPresentTest {

    @Test
    public void mostExpensiveRuleOffersTheDearestGoodsFirst() {
        Preferential preferential = new Preferential();
        preferential.setCalRule(CalRule.DISCOUNT_MOST_EXPENSIVE_GOODS.getValue());
        Date now = new Date();
        PromotionActionLevel.LevelMatchResult levelMatchResult = new PromotionActionLevel.LevelMatchResult();
        levelMatchResult.setSuccess(true);
        levelMatchResult.setConditionGoodsMatchResult(new PromotionActionLevel.LevelConditionMatchResult(null, Lists.<GoodsInfo>newArrayList(), null));
        levelMatchResult.setDiscountGoodsMatchResult(new PromotionActionLevel.LevelConditionMatchResult(null,
                Lists.newArrayList(goods("a", 1000, now), goods("b", 3000, now), goods("c", 2000, now)), null));

        GoodsBuySingleFreeLimitPresentPreferentailor.INSTANCE.sortLevelMatchResultGoodsList(preferential, levelMatchResult);

        List<GoodsInfo> sorted = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        assertEquals("b", sorted.get(0).getGoodsNo());
        assertEquals("c", sorted.get(1).getGoodsNo());
        assertEquals("a", sorted.get(2).getGoodsNo());
    }

    private static GoodsInfo goods(String no, long price, Date createdTime) {
        GoodsInfo goods = new GoodsInfo();
        goods.setGoodsNo(no);
        goods.setUnitPrice(price);
        goods.setCreatedTime(createdTime);
        return goods;
    }
}

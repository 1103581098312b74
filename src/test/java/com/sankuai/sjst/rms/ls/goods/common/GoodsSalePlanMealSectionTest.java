package com.sankuai.sjst.rms.ls.goods.common;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.ls.goods.content.GoodsSalePlanTypeUtil;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTotalDO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;

import java.util.Collections;

import org.junit.Test;

/** A stored sale plan read back for the shop's plan list (GoodsSalePlanTransHelper.do2GoodsSalePlan). */
public class GoodsSalePlanMealSectionTest {

    @Test
    public void aCurrentMealSectionWithoutQuantityFallsBackToTheTotal() {
        GoodsSalePlanDO plan = new GoodsSalePlanDO();
        plan.setId(7L);
        plan.setItemId(70L);
        plan.setItemType(1);
        plan.setPlanType(GoodsSalePlanTypeUtil.LIMIT_SELL_MEAL_SECTION_MODE);
        GoodsSalePlanTotalDO total = new GoodsSalePlanTotalDO();
        total.setPlanId(7L);
        total.setTotalQuantity(20.0);
        // the meal section covering the whole day has no remaining quantity of its own
        GoodsSalePlanTimeIntervalDO allDay = new GoodsSalePlanTimeIntervalDO();
        allDay.setPlanId(7L);
        allDay.setMealId(1L);
        allDay.setMealStartTime(0L);
        allDay.setMealEndTime(2 * 24 * 3600 * 1000L);

        GoodsSalePlan result = GoodsSalePlanTransHelper.do2GoodsSalePlan(plan, total,
                Collections.singletonList(allDay), "dish", (short) 1);

        assertEquals(20.0, result.getTotalQuantity(), 0);
        assertEquals(20.0, result.getRemainQuantity(), 0);
    }
}

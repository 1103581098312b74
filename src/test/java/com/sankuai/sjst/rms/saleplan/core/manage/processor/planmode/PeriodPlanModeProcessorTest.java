package com.sankuai.sjst.rms.saleplan.core.manage.processor.planmode;

import static org.junit.Assert.assertEquals;

import com.sankuai.sjst.rms.saleplan.core.cashier.model.Stock;
import com.sankuai.sjst.rms.saleplan.core.cashier.model.StockLog;
import com.sankuai.sjst.rms.saleplan.core.common.enums.GoodsSalePlanOperateTypeEnum;
import com.sankuai.sjst.rms.saleplan.core.common.model.Context;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.BusinessSetting;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.Config;
import com.sankuai.sjst.rms.saleplan.core.common.model.config.MealInfo;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.PeriodSalePlanMode;
import com.sankuai.sjst.rms.saleplan.core.manage.model.mode.TimeInterval;
import java.util.Calendar;
import java.util.Collections;
import org.junit.Test;

/** Meal-section stock for a meal on a later day. */
public class PeriodPlanModeProcessorTest {

    private static final long HOUR = 3600000L;

    @Test
    public void reservationsForTheMealDayAreTakenOffItsLimit() {
        long operateTime = time(2024, Calendar.MAY, 10, 9);
        long mealTime = time(2024, Calendar.MAY, 11, 12);

        MealInfo lunch = new MealInfo();
        lunch.setMealNo(1);
        lunch.setStartTime("11:00");
        lunch.setEndTime("14:00");
        BusinessSetting businessSetting = new BusinessSetting();
        businessSetting.setMealInfos(Collections.singletonList(lunch));
        Config config = new Config();
        config.setBusinessSetting(businessSetting);

        TimeInterval interval = new TimeInterval();
        interval.setMealId(1);
        interval.setStartTime(11 * HOUR);
        interval.setEndTime(14 * HOUR);
        interval.setLimit(10.0);
        interval.setRemain(10.0);
        PeriodSalePlanMode mode = new PeriodSalePlanMode();
        mode.setTimeIntervals(Collections.singletonList(interval));
        Stock stock = new Stock();
        stock.setPlanMode(mode);

        StockLog reserved = new StockLog();
        reserved.setOperateType(GoodsSalePlanOperateTypeEnum.RESERVE_QUANTITY.getCode());
        reserved.setOperateNum(3.0);
        reserved.setIdentificationTime(mealTime);
        Context context = new Context();
        context.setOperateTime(operateTime);

        assertEquals(7.0, stock.getMealStock(context, config, mealTime, Collections.singletonList(reserved)), 0);
    }

    private static long time(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, 0);
        return calendar.getTimeInMillis();
    }
}

package com.sankuai.ng.business.common.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.common.info.UserCenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order-taking and table settings are kept per logged-in account; an account that never chose a mode has none. */
@RunWith(RobolectricTestRunner.class)
public class PoiSpUtilTest {

    @Test
    public void eachAccountKeepsItsOwnDishModeAndTableFilter() {
        UserCenter2 user = UserCenter2.getInstance();
        user.setAccountId(101);
        PoiSpUtil.setDishMode(PoiSpUtil.DISH_MODE_SECOND);
        PoiSpUtil.setTableFilterEnable(true);

        user.setAccountId(202);
        assertFalse(PoiSpUtil.isDishMode());
        assertEquals(PoiSpUtil.DISH_MODE_DEFAULT, PoiSpUtil.getDishMode());
        assertFalse(PoiSpUtil.isTableFilterEnable());

        user.setAccountId(101);
        assertTrue(PoiSpUtil.isDishMode());
        assertEquals(PoiSpUtil.DISH_MODE_SECOND, PoiSpUtil.getDishMode());
        assertTrue(PoiSpUtil.isTableFilterEnable());
    }

    // Storing the current time as the first fingerprint report means no report is needed again today.
    @Test
    public void reportTimeStoredTodayMeansNoFurtherReportToday() {
        UserCenter2.getInstance().setAccountId(303);

        PoiSpUtil.setFirstReportFingerPrintTime(System.currentTimeMillis());

        assertFalse(PoiSpUtil.needFirstReportFingerPrint());
    }
}

package com.meituan.android.common.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.sankuai.ng.waiter.usercenter.AboutActivity;
import com.sankuai.ng.business.setting.ui.page.dish.DishSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Statistics as the startup shell sets them up (StatisticsInit registers the lifecycle callbacks):
 * each screen the app opens becomes the current page of the statistics, with no call of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsLifecycleTest {

    @Test
    public void theOpenedScreenBecomesTheCurrentPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String aboutPage = TimeUtils2.getIdentity(about);
        assertEquals(aboutPage, StatisticsFacade.getCurrentPageName());

        DishSettingActivity dishes = Robolectric.buildActivity(DishSettingActivity.class).setup().get();
        assertEquals(TimeUtils2.getIdentity(dishes), StatisticsFacade.getCurrentPageName());
        assertNotEquals(aboutPage, StatisticsFacade.getCurrentPageName());
    }
}

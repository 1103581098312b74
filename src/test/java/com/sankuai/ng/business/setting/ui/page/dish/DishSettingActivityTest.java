package com.sankuai.ng.business.setting.ui.page.dish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order-taking settings page: tapping a mode card stores that mode and marks its card. */
@RunWith(RobolectricTestRunner.class)
public class DishSettingActivityTest {

    @Test
    public void tappingTheSearchCardStoresSearchModeAndMarksIt() {
        DishSettingActivity activity = Robolectric.buildActivity(DishSettingActivity.class).setup().get();

        activity.findViewById(R.id.card_mode_search).performClick();

        assertEquals(PoiSpUtil.DISH_MODE_SECOND, PoiSpUtil.getDishMode());
        assertTrue(activity.findViewById(R.id.card_mode_search_border).isSelected());
        assertFalse(activity.findViewById(R.id.card_mode_menu_border).isSelected());
    }
}

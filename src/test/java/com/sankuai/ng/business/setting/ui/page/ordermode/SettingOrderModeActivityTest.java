package com.sankuai.ng.business.setting.ui.page.ordermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The order-mode settings page (route /setting/ordermode/setting): shows the stored mode, a tap changes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingOrderModeActivityTest {

    @Test
    public void showsTheStoredModeAndTappingMenuStoresMenuMode() {
        PoiSpUtil.setDishMode(PoiSpUtil.DISH_MODE_SECOND);
        SettingOrderModeActivity activity = Robolectric.buildActivity(SettingOrderModeActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.card_mode_search_border).isSelected());

        activity.findViewById(R.id.card_mode_menu).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PoiSpUtil.DISH_MODE_FIRST, PoiSpUtil.getDishMode());
        assertTrue(activity.findViewById(R.id.card_mode_menu_border).isSelected());
        assertFalse(activity.findViewById(R.id.card_mode_search_border).isSelected());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }
}

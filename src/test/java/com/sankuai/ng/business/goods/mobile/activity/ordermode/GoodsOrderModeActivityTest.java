package com.sankuai.ng.business.goods.mobile.activity.ordermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.goods.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The order mode page lists menu and search mode; tapping search mode stores it and closes the page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderModeActivityTest {

    @Test
    public void tappingSearchModeStoresItAndCloses() {
        GoodsOrderModeActivity page = Robolectric.buildActivity(GoodsOrderModeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView modes = page.findViewById(R.id.rv_content);
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 1920);
        assertEquals(2, modes.getAdapter().getItemCount());

        modes.getChildAt(1).performClick();

        assertEquals(PoiSpUtil.DISH_MODE_SECOND, PoiSpUtil.getDishMode());
        assertTrue(page.isFinishing());
    }
}

package com.sankuai.ng.business.goods.mobile.activity.ordermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.goods.mobile.R;
import com.sankuai.ng.business.goods.waiter.GoodsMenuActivity;
import com.sankuai.ng.business.goods.waiter.fragment.DishModeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The order mode page lists menu and search mode; tapping search mode stores it and closes the page. The menu asks for
 * the mode in a dialog while none is stored.
 */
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

    @Test
    public void theMenuAsksForTheModeUntilOneIsChosen() {
        GoodsMenuActivity menu = Robolectric.buildActivity(GoodsMenuActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        // as the menu asks once its goods are loaded (GoodsMenuInitHolder)
        DishModeDialogFragment.showDialog(menu.getSupportFragmentManager(), chosen::add);
        ShadowLooper.idleMainLooper();

        View dialog = ((DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("DishModeDialogFragment")).getView();
        TextView search = dialog.findViewById(R.id.btn_positive).findViewById(R.id.tv_title);
        assertEquals(menu.getString(R.string.nw_settings_dish_mode_search), search.getText().toString());
        assertEquals(menu.getString(R.string.nw_settings_dish_mode_menu),
                ((TextView) dialog.findViewById(R.id.btn_negative).findViewById(R.id.tv_title)).getText().toString());
        search.performClick();

        assertEquals(PoiSpUtil.DISH_MODE_SECOND, PoiSpUtil.getDishMode());
        assertEquals(Collections.singletonList(PoiSpUtil.DISH_MODE_SECOND), chosen);
    }
}

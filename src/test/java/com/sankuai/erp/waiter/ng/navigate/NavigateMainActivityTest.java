package com.sankuai.erp.waiter.ng.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.table.TableFragment;
import com.sankuai.ng.common.info.UserCenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The main navigation, opened the way the loading screen opens it (route_table), shows the table
 * page and its drawer menu; picking a menu entry opens that entry's page.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigateMainActivityTest {

    @Test
    public void showsTablesAndMenuAndOpensThePickedPage() throws Exception {
        // what sign-in leaves behind (LoginPresenterImpl): the staff and the shop
        UserCenter2.getInstance().setUserName("13800000000").setStaffName("Waiter Li");
        UserCenter2.getInstance().setPoiName("Shop One");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigateMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        NavigateMainActivity activity = Robolectric.buildActivity(NavigateMainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue("the table page is the first page", activity.getSupportFragmentManager()
                .findFragmentById(com.sankuai.erp.ng.waiter.R.id.main_content_container) instanceof TableFragment);
        activity.openDrawer();
        // the slide-in animation runs on drawn frames, which Robolectric does not draw: finish it at once
        activity.mDrawerLayout.openDrawer(Gravity.START, false);
        ShadowLooper.idleMainLooper();
        assertTrue("the menu drawer opens", activity.mDrawerLayout.isDrawerOpen(Gravity.START));
        List<String> menu = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(menu.toString(), menu.contains("Waiter Li") && menu.contains("Shop One")
                && menu.contains(activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_about)));

        View about = find(activity.mMenuList, activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_about));
        while (about != null && about.getId() != com.sankuai.erp.ng.waiter.R.id.menu_item) {
            about = (View) about.getParent();
        }
        assertNotNull("the entry is clickable", about);
        about.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("picking an entry opens its page", next);
        assertEquals("com.sankuai.erp.waiter.ng.navigate.about.AboutActivity", next.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

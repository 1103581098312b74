package com.sankuai.erp.waiter.ng.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.navigate.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings screen, opened the way the main menu opens it, lists the system settings and about
 * entries; each opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void listsItsEntriesAndOpensThePickedOne() {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.launch(menu);
        Intent started = shadowOf(menu).getNextStartedActivity();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        String about = activity.getString(com.sankuai.erp.ng.waiter.R.string.nw_main_menu_about);

        find(activity.getWindow().getDecorView(), "系统设置").performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        find(activity.getWindow().getDecorView(), about).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the about entry opens its page", next);
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The clickable row that shows the text. */
    private static View find(View view, String text) {
        List<View> path = new ArrayList<>();
        assertTrue("shown: " + text, path(view, text, path));
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).hasOnClickListeners()) {
                return path.get(i);
            }
        }
        throw new AssertionError("not clickable: " + text);
    }

    private static boolean path(View view, String text, List<View> out) {
        out.add(view);
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (path(((ViewGroup) view).getChildAt(i), text, out)) {
                    return true;
                }
            }
        }
        out.remove(out.size() - 1);
        return false;
    }
}

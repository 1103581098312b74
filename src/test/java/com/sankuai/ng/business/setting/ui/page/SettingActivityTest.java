package com.sankuai.ng.business.setting.ui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.PrinterTicketActivity;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The settings menu (route /launcher/settings) lists its pages; tapping the printer row opens the printer page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void listsThePagesAndOpensThePrinterPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/launcher/settings").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.findViewById(R.id.rv_main);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View printer = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, page.getString(R.string.setting_printer_title))) {
                printer = row;
            }
        }
        assertNotNull("the printer row is listed", printer);
        printer.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the printer row opens its page", next);
        assertEquals(PrinterTicketActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

package com.sankuai.ng.business.callnumber.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.call.CfnDialogFragment;
import com.sankuai.ng.business.callnumber.call.service.ICallNumberDialogService;
import com.sankuai.ng.business.callnumber.config.ICfnSettingProvider;
import com.sankuai.ng.business.callnumber.setting.page.call.CfnCallSettingGeneralFragment;
import com.sankuai.ng.business.callnumber.setting.page.hardware.CfnHardwareSettingFragment;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.waiter.usercenter.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The call-number settings screen as the call-number page's header opens it: the options edited on
 * the call settings page take effect for the call-number module once saved, and the hardware tab
 * shows the screens list.
 */
@RunWith(RobolectricTestRunner.class)
public class CfnMainSettingActivityTest {

    @Test
    public void savedOptionsTakeEffectForTheCallNumberModule() {
        ICfnSettingProvider settings = ServiceLocator.getService(ICfnSettingProvider.class);
        assertFalse(settings.isAutoNotifyCustomer());

        // the call-number page's header: its history tab turns the order area, its menu button opens the home's
        // menu (the user centre), its settings button opens the screen
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.getService(ICallNumberDialogService.class).showCallNumberDialog(home);
        ShadowLooper.idleMainLooper();
        View callPage = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag(CfnDialogFragment.TAG)).getView();
        callPage.findViewById(R.id.cfn_title_called).performClick();
        assertEquals(1, ((ViewPager) callPage.findViewById(R.id.cfn_order_area_fragment_viewpager)).getCurrentItem());
        callPage.findViewById(R.id.cfn_title_menu).performClick();
        assertEquals(MineActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        callPage.findViewById(R.id.cfn_title_device).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CfnMainSettingActivity.class.getName(), intent.getComponent().getClassName());
        CfnMainSettingActivity activity = Robolectric.buildActivity(CfnMainSettingActivity.class, intent).setup().get();
        View page = page(activity, CfnCallSettingGeneralFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rv_call_setting_main);

        // the notify-customer switch, then the timeout row's input dialog
        find(row(list, 1), android.widget.Switch.class, null).performClick();
        row(list, 3).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        View content = input.findViewById(android.R.id.content);
        find(content, EditText.class, null).setText("45");
        find(content, TextView.class, "确认").performClick();
        assertFalse("a valid value closes the dialog", input.isShowing());
        assertEquals("45", ((TextView) ((ViewGroup) row(list, 3)).getChildAt(1)).getText().toString());

        page.findViewById(R.id.btn_call_setting_save).performClick();
        assertTrue(settings.isAutoNotifyCustomer());
        assertEquals(45, settings.getTimeoutLimit());

        // the hardware tab: no screen added yet, only the add tile
        find(activity.getWindow().getDecorView(), TextView.class, "硬件设置").performClick();
        Fragment hardware = page(activity, CfnHardwareSettingFragment.class);
        assertFalse(hardware.isHidden());
        RecyclerView devices = hardware.getView().findViewById(R.id.cfn_tv_devices_recyclerview);
        assertEquals(1, devices.getAdapter().getItemCount());
    }

    private static Fragment page(CfnMainSettingActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 4000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

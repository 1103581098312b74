package com.sankuai.ng.business.setting.ui.page.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The table settings page: the filter switch stores its state, the manage entry opens table management. */
@RunWith(RobolectricTestRunner.class)
public class SettingTableActivityTest {

    @Test
    public void filterSwitchIsStoredAndManageEntryOpensTableManagement() {
        PoiSpUtil.setTableFilterEnable(false);
        SettingTableActivity activity = Robolectric.buildActivity(SettingTableActivity.class).setup().get();

        activity.findViewById(R.id.switch_table_filter).performClick();
        assertEquals(true, PoiSpUtil.isTableFilterEnable());

        activity.findViewById(R.id.fl_table_manage).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("table management was started", next);
        assertEquals("com.sankuai.ng.mobile.table.managetable.TableManagerActivity", next.getComponent().getClassName());
    }
}

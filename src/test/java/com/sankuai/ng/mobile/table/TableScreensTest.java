package com.sankuai.ng.mobile.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.mobile.table.managetable.TableManagerFragment;
import com.sankuai.ng.mobile.table.scanopen.TableScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The table screens as the main navigation starts them. */
@RunWith(RobolectricTestRunner.class)
public class TableScreensTest {

    @Test
    public void manageTablesShowsTheTableManagerFragment() {
        TableManagerActivity activity = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("table_manager_fragment")
                instanceof TableManagerFragment);
    }

    @Test
    public void scanBackCancelsWithoutTables() {
        TableScanActivity activity = Robolectric.buildActivity(TableScanActivity.class).setup().get();
        activity.findViewById(R.id.view_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}

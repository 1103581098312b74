package com.sankuai.ng.mobile.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.mobile.table.managetable.TableManagerFragment;
import com.sankuai.ng.mobile.table.open.ManualOpenFragment;
import com.sankuai.ng.mobile.table.scanopen.TableScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The mobile table screens as the app starts them: manage tables (route /table/manage), scan to open,
 * the manual-open dialog the table page shows, and the table page itself (its home tab host is not in
 * the tree, so a table screen of the app hosts it).
 */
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

    @Test
    public void manualOpenPrefillsTheSeatsAndAsksForTheSerialNumber() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        TableTO table = new TableTO();
        table.setName("A1");
        table.setSeats(4);
        ManualOpenFragment dialog = ManualOpenFragment.newInstance(table, null);
        dialog.show(host.getSupportFragmentManager(), "manual_open");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("开台 (A1)", ((TextView) dialog.getView().findViewById(R.id.table_title_tv)).getText().toString());
        assertEquals("4", ((TextView) dialog.getView().findViewById(R.id.customer_input)).getText().toString());
        dialog.getView().findViewById(R.id.keyboard).findViewById(R.id.tv_extra_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入流水号"));
    }

    @Test
    public void tableMainShowsTheStatusFilterBeforeTablesArrive() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        TableMainFragment fragment = new TableMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "table_main").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup filter = fragment.getView().findViewById(R.id.view_table_filter);
        assertTrue(filter.getChildCount() > 1);
        View first = filter.getChildAt(0);
        assertFalse(((TextView) first.findViewById(R.id.tv_status)).getText().toString().isEmpty());
        assertEquals("(0)", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());
    }
}

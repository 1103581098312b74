package com.sankuai.ng.mobile.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.mobile.table.component.TableComponentMobileImpl;
import com.sankuai.ng.mobile.table.dialog.MvpReserveDetailDialogFragment;
import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.mobile.table.managetable.TableManagerFragment;
import com.sankuai.ng.mobile.table.open.LabelItemView;
import com.sankuai.ng.mobile.table.open.ManualOpenFragment;
import com.sankuai.ng.mobile.table.open.SelectWaiterFragment;
import com.sankuai.ng.mobile.table.scanopen.TableScanActivity;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
    public void tableMainShowsTheStatusFilterBeforeTablesArriveAndWelcomesOnce() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        TableMainFragment fragment = new TableMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "table_main").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup filter = fragment.getView().findViewById(R.id.view_table_filter);
        assertTrue(filter.getChildCount() > 1);
        View first = filter.getChildAt(0);
        assertFalse(((TextView) first.findViewById(R.id.tv_status)).getText().toString().isEmpty());
        assertEquals("(0)", ((TextView) first.findViewById(R.id.tv_count)).getText().toString());

        // a store with no tables yet: the welcome asks which tables the waiter manages
        fragment.refreshTables(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        View welcome = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("WelcomeDialogFragment")).getView();
        TextView manual = welcome.findViewById(R.id.btn_negative).findViewById(R.id.tv_title);
        assertEquals(host.getString(R.string.table_manage_all_tables),
                ((TextView) welcome.findViewById(R.id.btn_positive).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(host.getString(R.string.table_manage_manual_select), manual.getText().toString());
        manual.performClick();
        assertEquals(TableManagerActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waiterChooserListsTheWaitersAndReportsTheTappedOne() {
        TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
        DeductTO deduct = new DeductTO();
        List<DeductStaff> staff = new ArrayList<>();
        for (String name : new String[] {"Lily", "Tom"}) {
            DeductStaff waiter = new DeductStaff();
            waiter.setStaffShowingName(name);
            staff.add(waiter);
        }
        deduct.setmAllStaffData(staff);
        deduct.setmAllStaffsShowingNames(Arrays.asList("Lily", "Tom"));
        List<DeductStaff> chosen = new ArrayList<>();
        // as the open-table dialog's waiter row opens it
        SelectWaiterFragment.newInstance(new TableTO(), deduct, Collections.singletonList("Tom"), chosen::add)
                .show(host.getSupportFragmentManager(), "select_waiter");
        shadowOf(Looper.getMainLooper()).idle();

        View chooser = host.getSupportFragmentManager().findFragmentByTag("select_waiter").getView();
        ArrayList<View> lily = new ArrayList<>();
        chooser.findViewById(R.id.open_table_all_waiters_container).findViewsWithText(lily, "Lily", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.recent_waiters_title).getVisibility());
        View tag = lily.get(0);
        while (!(tag instanceof LabelItemView)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lily", chosen.get(0).getStaffShowingName());
    }

    @Test
    public void openingABookedTableShowsTheReservationTips() throws Exception {
        int port = URI.create(EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").url).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cashier/api/v1/smart-booking/booking/query-cart-details", exchange -> {
            byte[] body = "{\"code\":0,\"data\":[{\"base\":{\"bookingId\":9,\"customerName\":\"Wang\",\"customerCount\":4}}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            TableManagerActivity host = Robolectric.buildActivity(TableManagerActivity.class).setup().get();
            TableTO table = new TableTO();
            table.setName("A1");
            table.setBookOrderIds(Collections.singletonList("book-9"));
            table.setTableBookInfo(Collections.singletonList(new TableBookInfoTO().setBookOrderId("book-9").setSource(4)));
            new TableComponentMobileImpl().verifyTable(table, null, "开台").subscribe();
            shadowOf(Looper.getMainLooper()).idle();
            View tips = host.getSupportFragmentManager().findFragmentByTag(MvpReserveDetailDialogFragment.TAG).getView();
            RecyclerView bookings = tips.findViewById(R.id.waiter_recycler_view);
            long end = System.currentTimeMillis() + 5000;
            while (bookings.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, bookings.getAdapter().getItemCount());
            assertTrue(((TextView) tips.findViewById(R.id.waiter_open_table_tips_detail)).getText().toString().startsWith("A1"));
        } finally {
            server.stop(0);
        }
    }
}

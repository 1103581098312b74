package com.sankuai.erp.waiter.ng.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sankuai.erp.ng.waiter.R;

import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The printer settings screen (opened from the main menu) lists the local server's printers (a
 * stand-in on this machine answering in its thrift form) and marks the one this device is bound to.
 */
@RunWith(RobolectricTestRunner.class)
public class NgPrinterSettingsActivityTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void listsThePrintersAndMarksTheBoundOne() throws Exception {
        OptionTO kitchen = new OptionTO();
        kitchen.name = "Kitchen";
        kitchen.value = "12";
        OptionTO bar = new OptionTO();
        bar.name = "Bar";
        bar.value = "13";
        PrinterBindTO bind = new PrinterBindTO();
        bind.bindId = 12;
        PrinterQueryListResp resp = new PrinterQueryListResp();
        resp.poses = Arrays.asList(kitchen, bar);
        resp.bind = Arrays.asList(bind);
        byte[] body = new LSTSerializer(new TCompactProtocol.Factory()).serialize(resp, new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/print/printer/query/list", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        // as the main menu opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NgPrinterSettingsActivity.class);
        NgPrinterSettingsActivity activity = Robolectric.buildActivity(NgPrinterSettingsActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        while (!shown.contains("Bar") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            shown = visibleText(activity.getWindow().getDecorView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains("Kitchen（已绑定）") && shown.contains("Bar"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTestPrintShowsTheServersFailureAndThenSuccess() throws Exception {
        // the local server's answer to /api/print/test: first its print failed, then a good one
        Status refused = new Status(500);
        refused.message = "connection refused";
        LSTSerializer serializer = new LSTSerializer(new TCompactProtocol.Factory());
        byte[] list = serializer.serialize(new PrinterQueryListResp(), new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[][] printed = {serializer.serialize(new PrintTestResp(), refused)};
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/api/print/test") ? printed[0] : list;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));
        NgPrinterSettingsActivity activity = Robolectric.buildActivity(NgPrinterSettingsActivity.class).setup().visible().get();
        View page = activity.getWindow().getDecorView();

        tap(page, activity.findViewById(R.id.print_test));
        assertEquals("connection refused", latestToast());
        printed[0] = serializer.serialize(new PrintTestResp(), new Status(0));
        tap(page, activity.findViewById(R.id.print_test));
        assertEquals(activity.getString(R.string.np_printer_test_success), latestToast());
    }

    /** A finger on the view's centre, then waits for the toast that answers it. */
    private static void tap(View page, View view) throws InterruptedException {
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Rect at = new Rect();
        assertTrue(view.getGlobalVisibleRect(at));
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.join("", visibleText(toast.getView(), new ArrayList<>()));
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

package com.sankuai.ng.business.setting.ui.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.ReceiptEnum;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.sjst.local.server.http.response.thrift.LSTSerializer;
import com.sankuai.sjst.local.server.http.response.thrift.Status;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The printer binding page of one ticket, as the ticket list opens it: it lists the print points
 * and saving sends the bound ones to the local server, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterBindActivityTest {

    private HttpServer server;
    private volatile String sent;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    @Test
    public void savingSendsTheBoundPrintPointsAndCloses() throws Exception {
        byte[] ok = new LSTSerializer(new TCompactProtocol.Factory()).serialize(new EmptyTO(), new Status(0));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/print/printer/update/bind", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            sent = body.toString(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, ok.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ok);
            }
        });
        server.start();
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(server.getAddress().getPort()));

        OptionTO pos = new OptionTO();
        pos.name = "Front cashier";
        pos.value = "7";
        PrinterBindTO bound = new PrinterBindTO();
        bound.bindId = 7;
        bound.type = 1;
        bound.receiptType = ReceiptEnum.ORDER_PAY.getCode();
        TicketConfigBean ticket = new TicketConfigBean(ReceiptEnum.ORDER_PAY, Arrays.asList(pos));
        ticket.addPos("Front cashier", bound);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PrinterBindActivity.launch(list, ticket);
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        PrinterBindActivity page = Robolectric.buildActivity(PrinterBindActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(visibleText(page.getWindow().getDecorView(), new ArrayList<>()).contains("Front cashier"));

        page.findViewById(R.id.btn_save).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (!page.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(page.isFinishing());
        assertTrue(sent, sent.contains("\"bindId\":7") && sent.contains("\"receiptType\":3"));
    }

    private static List<String> visibleText(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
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

package com.sankuai.ng.business.env.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.EnvUrls;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * The environment list: the current environment pinned first, the fixed ones, then the swimlanes
 * the swimlane service gives; choosing a swimlane and confirming makes it the current environment.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvListActivityTest {

    private HttpServer server;

    @Before
    public void startSwimlaneServiceWhereTheAppCalls() throws Exception {
        URI host = URI.create(EnvUrls.qaHost);
        server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/get_domain", exchange -> {
            byte[] body = ("{\"code\":0,\"data\":[{\"feature\":\"lane-feature\",\"author\":\"dev1\",\"swimlane\":\"1960-demo\","
                    + "\"env\":\"dev\",\"hosts\":{\"rmsAPI\":\"http://lane.example\"}}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void listsTheEnvironmentsAndSwitchesToTheChosenSwimlane() throws Exception {
        EnvListActivity activity = Robolectric.buildActivity(EnvListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_env);
        long end = System.currentTimeMillis() + 5000L;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        int count = list.getAdapter().getItemCount();
        // the current one, the five fixed environments, the swimlane
        assertEquals(7, count);
        ((EditText) activity.findViewById(R.id.list_search)).setText("1960-demo");
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("lane-feature", EnvCenter.getInstance().getCurrentConfig().feature);
        assertEquals("1960-demo", EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI").swimlane);
        assertTrue(activity.isFinishing());
    }
}

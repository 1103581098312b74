package com.sankuai.erp.platform.component.upgrade;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.sankuai.erp.platform.util.StorageUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * The download dialog the update offer opens follows the package download that UpdateService makes
 * from the update server (a stand-in on this machine) and says when it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showsTheServiceDownloadUntilDone() throws Exception {
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 7);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/waiter.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/waiter.apk";

        // as the update offer shows it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateDialog dialog = UpdateDialog.newInstance();
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();

        Intent intent = new Intent(activity, UpdateService.class).setAction(UpdateService.ACTION_START)
                .putExtra(UpdateService.EXTRA_URL, url);
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().get();
        service.onHandleIntent(intent);
        ShadowLooper.idleMainLooper();

        TextView status = dialog.getDialog().findViewById(com.sankuai.erp.ng.waiter.R.id.download_status);
        assertEquals("下载完成", status.getText().toString());
        File file = new File(StorageUtils.getDownloadDir(activity), UpgradeConfig.fileName);
        assertEquals(apk.length, file.length());
    }
}

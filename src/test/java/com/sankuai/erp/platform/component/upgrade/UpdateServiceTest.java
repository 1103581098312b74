package com.sankuai.erp.platform.component.upgrade;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The package download of UpdateService from the update server (a stand-in on this machine). */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
    }

    // A download started after an earlier cancel, in the same service, runs to completion.
    @Test
    public void downloadAfterACancelCompletes() throws Exception {
        byte[] apk = new byte[64 * 1024];
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/waiter.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        CountDownLatch completed = new CountDownLatch(1);
        UpdateManager.getInstance().setListener(new UpdateManager.ProgressListener() {
            @Override public void onStart2(long max) { }
            @Override public void onProgress(long count, long totalBytes) { }
            @Override public void onFatalError() { }
            @Override public void onComplete(String fileName) { completed.countDown(); }
            @Override public void onError(String errMsg) { }
        });
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();

        service.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .setAction(UpdateService.ACTION_CANCEL), 0, 1);
        service.onStartCommand(new Intent(RuntimeEnvironment.getApplication(), UpdateService.class)
                .setAction(UpdateService.ACTION_START)
                .putExtra(UpdateService.EXTRA_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/waiter.apk"), 0, 2);

        assertTrue("the later download completes", completed.await(3, TimeUnit.SECONDS));
    }
}

package com.meituan.android.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.meituan.android.downloadmanager.constant.Download.StateValues;
import com.meituan.android.downloadmanager.model.DownloadException;
import com.meituan.android.downloadmanager.model.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The download service as a client binds it: a request for a URL of a local server is fetched into
 * its file, the callbacks registered for its key hear the result, and the state reads success.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDownloadServiceTest {

    @Test
    public void downloadsTheRequestedUrlAndReportsToTheKeysCallbacks() throws Exception {
        byte[] body = "apk-bytes-0123456789".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/pkg.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            IMultiDownloadService service = IMultiDownloadService.Stub.asInterface(
                    Robolectric.buildService(MultiDownloadService.class).create().get().onBind(new Intent()));
            final CountDownLatch done = new CountDownLatch(1);
            final String[] result = new String[1];
            final long[] progress = new long[2];
            service.registerCallback("upgrade", new ICallbackService.Stub() {
                @Override public void onLoadStart(long currentSpeed) { }
                @Override public void onLoadProgress(long totalSize, long completeSize) {
                    progress[0] = totalSize;
                    progress[1] = completeSize;
                }
                @Override public void onLoadComplete(String resultPath) {
                    result[0] = resultPath;
                    done.countDown();
                }
                @Override public void onLoadTimeOut(DownloadException e) { done.countDown(); }
                @Override public void onLoadFailure(DownloadException e) { done.countDown(); }
            });
            String url = "http://localhost:" + server.getAddress().getPort() + "/pkg.apk";
            File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/pkg.apk");
            service.download(new Request("upgrade", url, dest.getPath()));

            assertTrue(done.await(20, TimeUnit.SECONDS));
            assertEquals(dest.getAbsolutePath(), result[0]);
            assertEquals(body.length, progress[0]);
            assertEquals(body.length, progress[1]);
            assertEquals("apk-bytes-0123456789", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
            assertEquals(StateValues.STATE_SUCCESS, service.getDownloadState(url));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void cancellingByTheRequestKeyPausesTheRunningDownload() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/big.apk", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write('a');
                out.flush();
                release.await(20, TimeUnit.SECONDS);
                out.write('b');
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        try {
            IMultiDownloadService service = IMultiDownloadService.Stub.asInterface(
                    Robolectric.buildService(MultiDownloadService.class).create().get().onBind(new Intent()));
            final CountDownLatch started = new CountDownLatch(1);
            service.registerCallback("big", new ICallbackService.Stub() {
                @Override public void onLoadStart(long currentSpeed) { started.countDown(); }
                @Override public void onLoadProgress(long totalSize, long completeSize) { }
                @Override public void onLoadComplete(String resultPath) { }
                @Override public void onLoadTimeOut(DownloadException e) { }
                @Override public void onLoadFailure(DownloadException e) { }
            });
            String url = "http://localhost:" + server.getAddress().getPort() + "/big.apk";
            File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/big.apk");
            service.download(new Request("big", url, dest.getPath()));
            assertTrue(started.await(20, TimeUnit.SECONDS));

            service.cancel("big");

            assertEquals(StateValues.STATE_PAUSED, service.getDownloadState(url));
        } finally {
            release.countDown();
            server.stop(0);
        }
    }
}

package com.sankuai.mtmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sankuai.erp.device.StartedServices;
import com.sankuai.mtmp.receiver.CommunicateReceiver;
import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.PushConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Push (mtmp): a token query with no token yet starts the push service (as the manifest's
 * communicate receiver does); the service registers over HTTP, opens the push connection to the
 * server it was given, hands a pushed message to the app as a broadcast and reports it delivered,
 * and reports the same packet again as a duplicate. Local servers stand in for the push servers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void registersConnectsAndDeliversPushedMessagesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        InetAddress local = InetAddress.getLoopbackAddress();
        ServerSocket pushServer = new ServerSocket(0, 1, local);
        HttpServer registry = HttpServer.create(new InetSocketAddress(local, 0), 0);
        registry.createContext("/push/user/regist", exchange -> {
            byte[] body = ("{\"code\":\"0\",\"token\":\"tok-1\",\"server\":{\"host\":\"" + local.getHostAddress()
                    + "\",\"port\":\"" + pushServer.getLocalPort() + "\"}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        registry.start();
        try {
            PushConfig.getInstance(app).setServerUrl("http://" + local.getHostAddress() + ":"
                    + registry.getAddress().getPort() + "/push/user/regist");
            app.sendBroadcast(new Intent(CommunicateReceiver.ACTION).setPackage(app.getPackageName())
                    .putExtra("type", CommunicateReceiver.TYPE_TOKEN_QUERY).putExtra("source", "com.other.app"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent start = StartedServices.next(app);
            assertEquals(MtmpService.ACTION_START, start.getAction());
            Robolectric.buildService(MtmpService.class, start).create().startCommand(0, 1);

            pushServer.setSoTimeout(20000);
            try (Socket client = pushServer.accept()) {
                client.setSoTimeout(20000);
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                PrintWriter out = new PrintWriter(client.getOutputStream(), true);
                assertTrue(in.readLine().startsWith("<stream:stream"));
                String message = "<content id=\"p1\" pushid=\"m1\" to=\"" + app.getPackageName() + "\">table 7 calls</content>";
                out.println(message);
                assertEquals("<item type=\"report\" id=\"p1\" pushid=\"m1\" status=\"delivered\"/>", in.readLine());
                out.println(message);
                assertEquals("<item type=\"report\" id=\"p1\" pushid=\"m1\" status=\"duplicate\"/>", in.readLine());
            }
            int tokens = 0;
            int messages = 0;
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                if (MtmpService.ACTION_TOKEN_RECEIVE.equals(sent.getAction()) && "tok-1".equals(sent.getStringExtra("token"))) {
                    tokens++;
                } else if (MtmpService.ACTION_MESSAGE_RECEIVE.equals(sent.getAction())) {
                    assertEquals("table 7 calls", sent.getStringExtra("content"));
                    messages++;
                }
            }
            assertEquals(1, tokens);
            assertEquals(1, messages);
        } finally {
            registry.stop(0);
            pushServer.close();
        }
    }
}

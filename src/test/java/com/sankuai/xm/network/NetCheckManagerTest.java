package com.sankuai.xm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sankuai.xm.base.SdkPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class NetCheckManagerTest {

    HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("waiter.host");
        System.clearProperty("waiter.port");
    }

    /** The portal check NetCheckManager queues for a wifi MAC, run here on the test thread. */
    private static Runnable portalCheck(String mac) throws Exception {
        Constructor<?> c = Class.forName("com.sankuai.xm.network.NetCheckManager$WifiPortalCheckTask")
                .getDeclaredConstructor(NetCheckManager.class, String.class);
        c.setAccessible(true);
        return (Runnable) c.newInstance(NetCheckManager.getInstance(), mac);
    }

    private static void probeAt(int port) {
        System.setProperty("waiter.host", "127.0.0.1");
        System.setProperty("waiter.port", String.valueOf(port));
        SdkPreferences.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPortalAnsweringWithAnErrorStatusIsAPortal() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/generate_204", exchange -> {
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        probeAt(server.getAddress().getPort());

        portalCheck("aa:bb:cc:00:00:01").run();

        assertTrue(NetCheckManager.getInstance().isChecking());
        assertEquals(-1L, SdkPreferences.getInstance().getLong("aa:bb:cc:00:00:01", -1L));
    }

    @Test
    public void anUnreachableProbeLeavesTheWifiDueForAnotherCheck() throws Exception {
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        probeAt(port);

        portalCheck("aa:bb:cc:00:00:02").run();

        assertEquals(-1L, SdkPreferences.getInstance().getLong("aa:bb:cc:00:00:02", -1L));
    }

    @Test
    public void initAfterReleaseListensForNetworkChangesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        NetCheckManager.getInstance().init(app);
        NetCheckManager.getInstance().release();

        NetCheckManager.getInstance().init(app);

        boolean listening = false;
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION))) {
            listening |= receiver.getClass().getName().startsWith(NetCheckManager.class.getName());
        }
        assertTrue(listening);
    }
}

package com.sankuai.erp.waiter.init.xm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.channel.common.ChannelConnectResult;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.rxbus.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Instant messaging as XmInit sets it up at start: with the waiter's login, connect logs in to the
 * message server (here a stand-in on this machine) with the passport, and a push the server then
 * sends reaches the listeners the message screens add; a refused login fails the connect and
 * reports the account as kicked.
 */
@RunWith(RobolectricTestRunner.class)
public class XmConnectionTest {

    ServerSocket server;

    @After
    public void tearDown() throws IOException {
        XMClient.disconnect();
        server.close();
        System.clearProperty("xm.server.host");
        System.clearProperty("xm.server.port");
    }

    @Test
    public void logsInWithThePassportAndDeliversAPush() throws Exception {
        BlockingQueue<String> logins = standIn(0);
        UserCenter2.getInstance().setLoginToken("login-token").setMerchantNo("m-1");
        SdkConfig.setDxMappingId("dx-9");
        final BlockingQueue<Object> pushes = new ArrayBlockingQueue<>(4);
        XMClient.addListener(pushes::add);
        final BlockingQueue<ChannelConnectResult> results = new ArrayBlockingQueue<>(4);
        XMClient.connect(results::add);

        String login = logins.poll(10, TimeUnit.SECONDS);
        assertTrue(login, login.startsWith("2 dx-9 "));
        assertTrue(login, login.contains("login-token"));
        assertTrue(results.poll(10, TimeUnit.SECONDS).getConnectSuccess());
        assertTrue(XMClient.isLoggedIn());
        Object push = null;
        for (int i = 0; i < 100 && push == null; i++) {
            ShadowLooper.idleMainLooper();
            push = pushes.poll(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("callWaiter", ((Message) push).msgType);
        assertEquals("table 5 calls", ((Message) push).data);
    }

    @Test
    public void aRefusedLoginFailsTheConnectAndReportsTheAccountKicked() throws Exception {
        BlockingQueue<String> logins = standIn(19);
        UserCenter2.getInstance().setLoginToken("old-token").setMerchantNo("m-1");
        SdkConfig.setDxMappingId("dx-9");
        final BlockingQueue<AccountIsKickEvent> kicks = new ArrayBlockingQueue<>(4);
        RxBus.getInstance().observe(AccountIsKickEvent.class).subscribe(kicks::add);
        final BlockingQueue<ChannelConnectResult> results = new ArrayBlockingQueue<>(4);
        XMClient.connect(results::add);

        assertTrue(logins.poll(10, TimeUnit.SECONDS).contains("old-token"));
        assertFalse(results.poll(10, TimeUnit.SECONDS).getConnectSuccess());
        assertFalse(XMClient.isLoggedIn());
        AccountIsKickEvent kick = null;
        for (int i = 0; i < 100 && kick == null; i++) {
            ShadowLooper.idleMainLooper();
            kick = kicks.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(kick);
    }

    /** The message server: answers the login with resCode and, when it is accepted, sends a push. */
    BlockingQueue<String> standIn(final int resCode) throws IOException {
        final BlockingQueue<String> logins = new ArrayBlockingQueue<>(4);
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("xm.server.host", server.getInetAddress().getHostAddress());
        System.setProperty("xm.server.port", String.valueOf(server.getLocalPort()));
        Thread stand = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                int length = in.readInt();
                in.readInt();
                in.readShort();
                int cmd = in.readInt();
                DataInputStream body = new DataInputStream(new java.io.ByteArrayInputStream(in.readNBytes(length - 14)));
                body.readShort();
                body.readLong();
                body.readUTF();
                logins.add(cmd + " " + body.readUTF() + " " + body.readUTF());
                ByteArrayOutputStream res = new ByteArrayOutputStream();
                DataOutputStream r = new DataOutputStream(res);
                r.writeInt(resCode);
                r.writeLong(77L);
                r.writeUTF("t");
                r.writeUTF("k");
                r.writeLong(System.currentTimeMillis());
                frame(out, 3, res.toByteArray());
                if (resCode != 0) {
                    return;
                }
                byte[] push = "{\"type\":3,\"data\":{\"msgType\":\"callWaiter\",\"data\":\"table 5 calls\"}}".getBytes(StandardCharsets.UTF_8);
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                DataOutputStream d = new DataOutputStream(data);
                d.writeInt(1023);
                d.writeInt(push.length);
                d.write(push);
                frame(out, 6, data.toByteArray());
                while (in.read() >= 0) {
                    // keep the session open until the client leaves
                }
            } catch (IOException ignored) {
                // the test closes the server
            }
        });
        stand.setDaemon(true);
        stand.start();
        return logins;
    }

    private static void frame(DataOutputStream out, int cmd, byte[] body) throws IOException {
        out.writeInt(14 + body.length);
        out.writeInt(1);
        out.writeShort(0);
        out.writeInt(cmd);
        out.write(body);
        out.flush();
    }
}

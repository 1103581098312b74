package com.sankuai.ng.common.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.tts.listener.VoiceListener;
import com.sankuai.ng.component.home.waiter.activity.MainActivity;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Speech as the order-taking broadcast calls it: the home screen (MainActivity) connects the local
 * server's push and subscribes the order-taking voice to it; a new-order push on that connection
 * (here from a socket.io stand-in on the port the app dials) makes the speech SDK (set up by the
 * startup shell's TtsSdkInit) take the order's words, and the outcome of synthesis and playback
 * comes back to the registered listeners (here, with no offline voice engine installed, the
 * engine's not-initialised error).
 */
@RunWith(RobolectricTestRunner.class)
public class TtsBroadcastTest {

    @Test
    public void aNewOrderPushToTheHomeScreenIsSpokenAndItsOutcomeComesBack() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        TtsFacade.registerPlayerListener(new VoiceListener() {
            public void onStart(VoiceMessage voice) { events.add("start " + voice.text); }
            public void onFailed(VoiceMessage voice, int code, String message) { events.add("done " + voice.text); }
            public void onEnd(VoiceMessage voice) { events.add("done " + voice.text); }
            public void onError(VoiceMessage voice, int code, String message) { events.add("done " + voice.text + " " + code); }
            public void onCancel(VoiceMessage voice) { events.add("done " + voice.text); }
        });
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Configuration conf = new Configuration();
        conf.setHostname(loopback);
        conf.setPort(3029); // the port the app's socket client dials
        conf.getSocketConfig().setReuseAddress(true);
        SocketIOServer server = new SocketIOServer(conf);
        server.addConnectListener(client -> client.sendEvent("message", "{\"msgType\":\"" + MessageEnum.ODC_NEW_ORDER.getType()
                + "\",\"msgId\":\"o1\",\"poiId\":" + UserCenter2.getInstance().getPoiId() + ",\"data\":\"\"}"));
        server.start();
        DeviceInfo master = new DeviceInfo();
        master.deviceIp = loopback;
        DeviceDiscoverManager.getInstance().setDeviceInfo(master);
        // the speech engine's answer to the order's words: 100500, its offline engine is not initialised
        String spoken = "done " + MessageEnum.ODC_NEW_ORDER.getDescription() + " 100500";
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            for (int i = 0; i < 300 && !events.contains(spoken); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } finally {
            LocalServerPushManager.disconnectLocalServer();
            server.stop();
        }
        assertTrue(events.toString(), events.contains(spoken));
        assertEquals(events.toString(), 1, events.stream().filter(e -> e.startsWith("done")).count());
    }
}

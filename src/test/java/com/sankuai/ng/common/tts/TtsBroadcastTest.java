package com.sankuai.ng.common.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.common.tts.listener.VoiceListener;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.waiter.ordertaking.voice.OrderTakingVoiceManager;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Speech as the order-taking broadcast calls it: a new-order push makes the speech SDK (set up by
 * the startup shell's TtsSdkInit) take the order's words, and the outcome of synthesis and
 * playback comes back to the registered listeners (here, with no offline voice engine installed, the
 * SDK's engine-not-ready failure).
 */
@RunWith(RobolectricTestRunner.class)
public class TtsBroadcastTest {

    @Test
    public void aNewOrderPushIsSpokenAndItsOutcomeComesBack() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        TtsFacade.registerPlayerListener(new VoiceListener() {
            public void onStart(VoiceMessage voice) { events.add("start " + voice.text); }
            public void onFailed(VoiceMessage voice, int code, String message) { events.add("done " + voice.text); }
            public void onEnd(VoiceMessage voice) { events.add("done " + voice.text); }
            public void onError(VoiceMessage voice, int code, String message) { events.add("done " + voice.text); }
            public void onCancel(VoiceMessage voice) { events.add("done " + voice.text); }
        });
        Message push = new Message();
        push.msgType = MessageEnum.ODC_NEW_ORDER.getType();
        OrderTakingVoiceManager.getInstance().handleMessage(push);

        String words = MessageEnum.ODC_NEW_ORDER.getDescription();
        for (int i = 0; i < 200 && !events.contains("done " + words); i++) {
            Thread.sleep(50);
        }
        assertTrue(events.toString(), events.contains("done " + words));
        assertEquals(events.toString(), 1, events.stream().filter(e -> e.startsWith("done")).count());
    }
}

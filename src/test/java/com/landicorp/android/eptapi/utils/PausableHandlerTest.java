package com.landicorp.android.eptapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PausableHandlerTest {

    private final List<Integer> received = new ArrayList<>();

    private final PausableHandler handler = new PausableHandler(Looper.getMainLooper(), PausableHandler.MODE_IMMEDIATE) {
        @Override
        public void onMessage(Message msg) {
            received.add(msg.what);
        }
    };

    @Test
    public void messageCreatedWithoutTargetReachesOnMessage() {
        Message msg = Message.obtain();
        msg.what = 7;

        handler.sendMessage(msg);
        ShadowLooper.idleMainLooper();

        assertEquals(1, received.size());
        assertEquals(7, (int) received.get(0));
    }

    @Test
    public void messageRemovedByWhatAndObjectDoesNotRun() {
        Object order = new Object();
        handler.sendMessageDelayed(handler.obtainMessageObj(3, order), 100);

        handler.removeMessagesByWhatToken(3, order);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(handler.hasMessagesWithToken(3, order));
        assertEquals(0, received.size());
    }
}

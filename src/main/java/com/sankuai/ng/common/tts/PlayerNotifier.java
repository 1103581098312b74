/*
 * Keeps one process-wide set of VoiceListener objects and sends each playback or synthesis event
 * to all of them. Listeners are added and removed through the static register and unregister
 * methods. Each notify method walks the set and calls one callback per listener, passing the
 * message and, for failures, a status code and text. The set is a CopyOnWriteArraySet, so a notify
 * loop works on a snapshot taken when iteration starts, even if another thread registers or
 * removes a listener meanwhile.
 */
package com.sankuai.ng.common.tts;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.listener.VoiceListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * @description : 语音播放器监听实现
 */
public final class PlayerNotifier {
    /**
     * Adding an equal listener twice keeps only one entry, so it is called once per event. Removal
     * uses the same equality.
     */
    private static CopyOnWriteArraySet<VoiceListener> listeners = new CopyOnWriteArraySet<>();

    private static final String TAG = "TTSNotifier";

    private PlayerNotifier() {
    }

    public static void registerListener(VoiceListener listener) {
        LogHelper.monitor("registerPlayerListener()");
        // A null listener is ignored after the call is logged, so nothing null enters the set and
        // the notify loops need no null check.
        if (listener == null) {
            return;
        }

        listeners.add(listener);
    }

    public static void unregisterListener(VoiceListener listener) {
        LogHelper.monitor("unRegisterPlayerListener()");
        if (listener == null) {
            return;
        }

        listeners.remove(listener);
    }

    public static void notifyStart(VoiceMessage message) {
        LogHelper.monitor("notifyStart()", message);
        // An exception thrown by a listener is caught and logged here, and that also ends the
        // loop: listeners later in iteration order do not get this event.
        try {
            Iterator<VoiceListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                VoiceListener listener = iter.next();
                listener.onStart(message);

            }
        } catch (Exception e) {
            LogHelper.logError("notifyStart()", e);
        }
    }

    public static void notifySynthesisSuccess(VoiceMessage message) {
        LogHelper.monitor("notifySynthesisSuccess()", message);
        try {
            Iterator<VoiceListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                VoiceListener listener = iter.next();
                listener.onEnd(message);
            }
        } catch (Exception e) {
            LogHelper.logError("notifySynthesisSuccess()", e);
        }
    }

    /**
     * The status and message2 values pass unchanged to each listener's onFailed; no code here
     * reads them.
     */
    public static void notifySynthesisFailed(VoiceMessage message, int status, String message2) {
        LogHelper.monitor("notifySynthesisFailed()", message, status, message2);
        try {
            Iterator<VoiceListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                VoiceListener listener = iter.next();
                listener.onFailed(message, status, message2);
            }
        } catch (Exception e) {
            LogHelper.logError("notifySynthesisFailed()", e);
        }
    }

    public static void notifyPlaySuccess(VoiceMessage message) {
        // Unlike the other notify methods, only the method name is logged here, not the message.
        LogHelper.monitor("notifyPlaySuccess()");
        try {
            Iterator<VoiceListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                VoiceListener listener = iter.next();
                listener.onCancel(message);
            }
        } catch (Exception e) {
            LogHelper.logError("notifyPlaySuccess()", e);
        }
    }

    public static void notifyPlayFailed(VoiceMessage message, int status, String message2) {
        LogHelper.monitor("notifyPlayFailed()", message, status, message2);
        try {
            Iterator<VoiceListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                VoiceListener listener = iter.next();
                listener.onError(message, status, message2);
            }
        } catch (Exception e) {
            LogHelper.logError("notifyPlayFailed()", e);
        }
    }


}

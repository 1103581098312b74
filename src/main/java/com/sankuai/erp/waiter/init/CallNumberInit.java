/*
 * Sets up the call-number module each time the initial config sync completes, and tears down its
 * message handling on account events of type 3. init subscribes to both events on RxBus.
 * initCallNumberModule binds the static TtsDelegate to this instance and registers it as the TTS
 * player listener. It then starts CallNumberInitHelper with a CallEnv whose playVoice reaches
 * speakCallNumber, and whose setPlayerCallback hands back the PlayerCallback that this class's
 * VoiceListener methods relay TTS playback events to. The TTS config is shared static state, and
 * it is switched only when the requested speed differs from the last one.
 */
package com.sankuai.erp.waiter.init;

import android.annotation.SuppressLint;

import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.business.callnumber.config.CfnCallOrderConfigManager;
import com.sankuai.ng.business.callnumber.messages.CfnMessageHandler;
import com.sankuai.ng.business.callnumber.provider.OrderProvider;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.TtsFacade;
import com.sankuai.ng.common.tts.VoiceMessage;
import com.sankuai.ng.common.tts.env.TTSConfig2;
import com.sankuai.ng.common.tts.listener.VoiceListener;
import com.sankuai.ng.config.events.ConfigSyncEvent;
import com.sankuai.ng.kmp.business.callnumber.callplayer.PlayerCallback;
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData;
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceSpeedEnum;
import com.sankuai.ng.kmp.business.callnumber.init.CallEnv;
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.erp.waiter.NativeForCfnKmp.KmpCallTunnelImpl;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class CallNumberInit extends AbstractModuleInit implements VoiceListener {

    protected static final String TAG = "CallNumberInit";
    /**
     * Speed values for the three TTS configs below; the configs differ from one another only in
     * speed.
     */
    private static final int SLOW_SPEED = 20;

    private static final int NORMAL_SPEED = 32;

    private static final int FAST_SPEED = 45;


    private static final int VOLUME = 100;

    private static final int PITCH = 120;

    private static final String VOICE_NAME = "xiaoyu";

    /**
     * Span passed to the order-number query, the same the call-number module polls with.
     */
    private static final int ORDER_TIME_SPAN = 10;

    /**
     * One prebuilt config per branch of toTtsEnv, kept as constants so speakCallNumber can detect
     * a speed change by identity (!=) instead of comparing fields.
     */
    private static final TTSConfig2 NORMAL_ENV = TTSConfig2.Builder2.newBuilder()
            .cacheTime(PITCH)
            .speed(NORMAL_SPEED)
            .volume(VOLUME)
            .voiceName(VOICE_NAME)
            .build();

    private static final TTSConfig2 FAST_ENV = TTSConfig2.Builder2.newBuilder()
            .cacheTime(PITCH)
            .speed(FAST_SPEED)
            .volume(VOLUME)
            .voiceName(VOICE_NAME)
            .build();

    private static final TTSConfig2 SLOW_ENV = TTSConfig2.Builder2.newBuilder()
            .cacheTime(PITCH)
            .speed(SLOW_SPEED)
            .volume(VOLUME)
            .voiceName(VOICE_NAME)
            .build();

    /**
     * Starts as NORMAL_ENV without any setConfig call, so a first request at normal speed plays
     * without setting the config at all.
     */
    private static TTSConfig2 currentEnv = NORMAL_ENV;

    /**
     * Weak, so this object does not keep the module's player alive; it starts empty, so TTS events
     * that arrive before setPlayerCallback are dropped by the null checks below.
     */
    private WeakReference<PlayerCallback> callPlayerRef = new WeakReference<>(null);

    /**
     * Static, so the same delegate instance is unregistered and registered again on each config
     * sync instead of a new one being added.
     */
    private static final TtsDelegate ttsDelegate = new TtsDelegate();

    @Override
    @SuppressLint("CheckResult")
    public void init() {
        // Only INIT_SYNC_COMPLETE starts module setup, and the handlers run on Schedulers.io()
        // rather than on the posting thread.
        RxBus.getInstance().observe(ConfigSyncEvent.class)
                .observeOn(Schedulers.io())
                .filter(ConfigSyncEvent.INIT_SYNC_COMPLETE::equals)
                .subscribe(this::onConfigSync, LogHelper::logError);

        // Account events are not filtered here; onLogout checks the type itself.
        RxBus.getInstance().observe(AccountEvent.class).observeOn(Schedulers.io())
                .subscribe(CallNumberInit::onLogout, LogHelper::logError);
    }

    /**
     * Runs on every INIT_SYNC_COMPLETE, not just the first, so initCallNumberModule may run more
     * than once in a process.
     */
    private void onConfigSync(ConfigSyncEvent event) throws Exception {
        LogHelper.info(TAG, "配置拉取成功，开始初始化叫号模块");
        initCallNumberModule();
    }

    private static void onLogout(AccountEvent accountEvent) throws Exception {
        // Only type 3 stops the timer and message handling; every other account event type is
        // ignored.
        if (accountEvent.type == 3) {
            LogHelper.info(TAG, "账号登出，取消轮询");
            CallNumberInitHelper.INSTANCE.stopTimer();
            stopCallNumberMessages();
        }
    }

    private void initCallNumberModule() {
        // Binding first means the delegate already forwards to this instance by the time it is
        // registered below.
        registerTtsDelegate();
        // Unregistering before registering keeps a single registration of the delegate when config
        // sync completes more than once.
        TtsFacade.unregisterPlayerListener(ttsDelegate);
        TtsFacade.registerPlayerListener(ttsDelegate);
        // The CallEnv is the module's way back into the app: it gates calls on login state, hands
        // over its PlayerCallback and asks for voice playback.
        CallNumberInitHelper.INSTANCE.start(new CallEnv() {
            @Override
            public boolean isCallEnabled() {
                return UserCenter2.getInstance().isLoggedIn();
            }

            @Override
            public void setPlayerCallback(@NotNull PlayerCallback playerCallback) {
                callPlayerRef = new WeakReference<>(playerCallback);
            }

            @Override
            public void playVoice(@NotNull VoiceData voiceData) {
                speakCallNumber(voiceData);
            }

            @Override
            public int getCallStatus() {
                return CallNumberInitHelper.INSTANCE.getStatusFour();
            }
        });
        LogHelper.info(TAG, "叫号组件初始化消息订阅");

        CallNumberInitHelper.INSTANCE.initTunnel(new KmpCallTunnelImpl());
        startCallNumberMessages();
    }

    /**
     * The native call-number screens read their own setting and order store: load the call-order
     * setting, subscribe their socket messages (removed first, so a repeated config sync does not
     * subscribe twice) and pull the recent orders.
     */
    private static void startCallNumberMessages() {
        CfnCallOrderConfigManager.getInstance()
                .syncConfig(CfnCallOrderConfigManager.CfnConfigSyncSource.LOGIN, null)
                .subscribe(progress -> LogHelper.info(TAG, "叫号配置同步完成"), LogHelper::logError);
        for (CfnMessageHandler handler : CfnMessageHandler.values()) {
            LocalServerPushManager.removeMessageHandlerForTypes(handler.getHandler(), handler.getMessageType());
            LocalServerPushManager.addMessageHandlerForTypes(handler.getHandler(), handler.getMessageType());
        }
        new OrderProvider().syncOrderNosAsync(ORDER_TIME_SPAN);
    }

    /**
     * Logout counterpart of startCallNumberMessages: removes each CfnMessageHandler's registration
     * and clears the stored orders; the call-order setting sync is not undone here.
     */
    private static void stopCallNumberMessages() {
        for (CfnMessageHandler handler : CfnMessageHandler.values()) {
            LocalServerPushManager.removeMessageHandlerForTypes(handler.getHandler(), handler.getMessageType());
        }
        new OrderProvider().clearOrders();
    }

    private static void speakCallNumber(VoiceData voiceData) {
        // Null data or an empty key plays nothing and leaves the current config untouched; the key
        // is the text that gets spoken.
        if (voiceData != null && !StringUtils.isEmpty((CharSequence) voiceData.getKey())) {

            TTSConfig2 config = toTtsEnv(voiceData.getSpeed());
            // Identity comparison works because toTtsEnv only ever returns one of the three
            // constants; for example, two FAST calls in a row call setConfig once, and a following
            // NORMAL call switches back.
            if (currentEnv != config) {
                currentEnv = config;
                TtsFacade.setConfig(currentEnv);
            }
            TtsFacade.playText(voiceData.getKey());
        }
    }

    private static TTSConfig2 toTtsEnv(VoiceSpeedEnum voiceSpeed) {
        // Any speed other than FAST or SLOW falls through to NORMAL_ENV; a null speed throws
        // NullPointerException from the enum switch.
        switch (voiceSpeed) {
            case FAST:
                return FAST_ENV;
            case SLOW:
                return SLOW_ENV;
            default:
                return NORMAL_ENV;
        }
    }

    private void registerTtsDelegate() {
        ttsDelegate.bind(this);
    }

    /**
     * Reached through TtsDelegate; the module is given the spoken text, and the second argument is
     * always an empty string.
     */
    @Override
    public void onStart(VoiceMessage voiceMessage) {
        PlayerCallback playerCallback = callPlayerRef.get();
        if (playerCallback != null) {
            playerCallback.onPlayStart(voiceMessage.text, "");
        }
    }

    @Override
    public void onEnd(VoiceMessage s) {
    }

    /**
     * onFailed and onError both report onPlayError with the message and text; the error code is
     * not passed on.
     */
    @Override
    public void onFailed(VoiceMessage s, int errorCode, String errorMsg) {
        PlayerCallback playerCallback = callPlayerRef.get();
        if (playerCallback != null) {
            playerCallback.onPlayError(errorMsg, s.text, "");
        }
    }

    /**
     * A cancelled playback is reported to the module as onPlayEnd.
     */
    @Override
    public void onCancel(VoiceMessage s) {
        PlayerCallback playerCallback = callPlayerRef.get();
        if (playerCallback != null) {
            playerCallback.onPlayEnd(s.text, "");
        }
    }

    @Override
    public void onError(VoiceMessage s, int errorCode, String errorMsg) {
        PlayerCallback playerCallback = callPlayerRef.get();
        if (playerCallback != null) {
            playerCallback.onPlayError(errorMsg, s.text, "");
        }
    }

    @Override
    public String getInitName() {
        return TAG;
    }

    // Forwards TTS player callbacks to the bound listener, held only weakly.
    static class TtsDelegate implements VoiceListener {

        /**
         * Null until bind is called; each forwarding method checks both the reference and its
         * target, so events before binding or after the bound object is collected are dropped.
         */
        private WeakReference<VoiceListener> listener;

        /**
         * A later bind replaces the earlier target; only a CallNumberInit can be bound.
         */
        public void bind(CallNumberInit voiceListener) {
            listener = new WeakReference<>(voiceListener);
        }

        @Override
        public void onStart(VoiceMessage s) {
            if (listener != null && listener.get() != null) {
                listener.get().onStart(s);
            }
        }

        @Override
        public void onEnd(VoiceMessage s) {
            if (listener != null && listener.get() != null) {
                listener.get().onEnd(s);
            }
        }

        @Override
        public void onFailed(VoiceMessage s, int errorCode, String errorMsg) {
            if (listener != null && listener.get() != null) {
                listener.get().onFailed(s, errorCode, errorMsg);
            }
        }

        @Override
        public void onCancel(VoiceMessage s) {
            if (listener != null && listener.get() != null) {
                listener.get().onCancel(s);
            }
        }

        @Override
        public void onError(VoiceMessage s, int errorCode, String errorMsg) {
            if (listener != null && listener.get() != null) {
                listener.get().onError(s, errorCode, errorMsg);
            }
        }
    }

}

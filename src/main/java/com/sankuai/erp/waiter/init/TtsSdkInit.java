/*
 * Starts the text-to-speech SDK with an environment that supplies the application context and the
 * device id as its app key, then registers one player listener. The listener is created before
 * TtsFacade.init and registered after it. Playback events are logged. Cancel and error callbacks
 * also send a "TTS_VoicePlay" record to RmsMonitorManager, with result 0 for cancel or the error
 * code for error. Each record carries a fresh random UUID as its business id.
 */
package com.sankuai.erp.waiter.init;

import android.content.Context;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.TtsFacade;
import com.sankuai.ng.common.tts.env.AndroidEnvironment;
import com.sankuai.ng.common.tts.listener.VoiceListener;
import com.sankuai.ng.common.utils.AppContext;

import java.util.UUID;

/**
 * 语音播报SDK初始化
 */
public class TtsSdkInit extends AbstractModuleInit {
    protected static final String logTag = "TTSSDKInit";
    /**
     * Built in createListener and kept here so registerListener can pass the same instance;
     * registerListener skips registration while it is null.
     */
    private VoiceListener ttsListener;

    @Override
    public void onInit() {
        createListener();
        TtsFacade.init(new AndroidEnvironment() {
            @Override
            public Context getContext() {
                // Returns the application context rather than an activity context, so the SDK
                // holds nothing tied to one screen's lifetime.
                return AppContext.getContext().getApplicationContext();
            }

            @Override
            public String getAppKey() {
                // The app key is the device id turned into text with String.valueOf, read each
                // time the SDK asks for it.
                return String.valueOf(UserCenter2.getInstance().getDeviceId());
            }
        });
        registerListener();
    }

    private void createListener() {
        ttsListener = new VoiceListener() {
            @Override
            public void onStart(com.sankuai.ng.common.tts.VoiceMessage voiceMessage) {
                LogHelper.info(logTag, "TTSSdk onStart:" + voiceMessage.text);
            }

            @Override
            public void onCancel(com.sankuai.ng.common.tts.VoiceMessage voiceMessage) {
                LogHelper.info(logTag, "TTSSdk onPlaySuccess:" + voiceMessage.text);
                // Each record gets a new random UUID as its business id, so no two playback
                // records share an id; the module type is SMART_COMMON_SYSTEM.
                RmsMonitorManager.getInstance().reportImmediately(
                        CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo().withModuleType(ManageModuleEnum.SMART_COMMON_SYSTEM.getType())
                                .withBusinessId(UUID.randomUUID().toString())
                                .withAction("TTS_VoicePlay")
                                .withResult(0)
                                .build()
                );
            }

            @Override
            public void onError(com.sankuai.ng.common.tts.VoiceMessage voiceMessage, int errorCode, String errorMessage) {
                LogHelper.error(logTag, "TTSSdk onPlayFailed:" + voiceMessage.text);
                // The error record carries the SDK's errorCode as its result and errorMessage as
                // its error text, while the log line shows only the spoken text.
                RmsMonitorManager.getInstance().reportImmediately(
                        CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo().withModuleType(ManageModuleEnum.SMART_COMMON_SYSTEM.getType())
                                .withBusinessId(UUID.randomUUID().toString())
                                .withAction("TTS_VoicePlay")
                                .withResult(errorCode)
                                .withErrMsg(errorMessage)
                                .build()
                );
            }

            // onFailed and onEnd neither log nor report.
            @Override
            public void onFailed(com.sankuai.ng.common.tts.VoiceMessage voiceMessage, int errorCode, String errorMessage) {
            }

            @Override
            public void onEnd(com.sankuai.ng.common.tts.VoiceMessage voiceMessage) {
            }
        };
    }

    /**
     * Registration happens only after TtsFacade.init in onInit, and only when createListener has
     * produced a listener.
     */
    private void registerListener(){
        if(ttsListener != null){
            TtsFacade.registerPlayerListener(ttsListener);
        }
    }
    @Override
    public String getInitName() {
        // With a null name, InitAsyncChecker's canInit and canAsyncInit return false for this
        // initializer.
        return null;
    }
}

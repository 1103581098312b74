/*
 * A single shared player that speaks queued voice messages through one TTSPlayer on the music
 * audio stream. For each message, play builds a VoiceWrapper from the current clientId and a fresh
 * copy of the environment's TTS config, then submits a VoicePlayTask to ExecutorManager. The
 * task's callbacks report to PlayerNotifier, clear the inherited playing flag and call playNext,
 * so the next queued message starts only after the current one ends or fails. stop acts only on
 * the message most recently handed to play, using the task and future saved by that call.
 */
package com.sankuai.ng.common.tts.android.player;

import android.media.AudioManager;

import com.meituan.ai.speech.embedtts.TTSConfig;
import com.meituan.ai.speech.embedtts.player.TTSPlayer;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.PlayerNotifier;
import com.sankuai.ng.common.tts.VoiceMessage;
import com.sankuai.ng.common.tts.android.PlayerCallbackAdapter;
import com.sankuai.ng.common.tts.android.VoicePlayTask;
import com.sankuai.ng.common.tts.android.bean.VoiceWrapper;
import com.sankuai.ng.common.tts.env.AndroidEnvironment;
import com.sankuai.ng.common.tts.env.TTSConfig2;
import com.sankuai.ng.common.tts.player.AbstractVoicePlayer;
import com.sankuai.ng.common.tts.thread.ExecutorManager;

import java.util.concurrent.Future;

/**
 * 语音播放器
 *
 */
public class VoicePlayer extends AbstractVoicePlayer {

    private static final String TAG = "VoicePlayer";

    /**
     * One TTSPlayer is built once and passed to every VoicePlayTask this player creates.
     */
    private TTSPlayer ttsPlayer;

    private String clientId;

    private VoicePlayer() {
        this.ttsPlayer = new TTSPlayer.Builder().setAudioSource(AudioManager.STREAM_MUSIC).build();
    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily, and the
     * JVM's class initialisation makes that creation happen once even under concurrent calls.
     */
    public static VoicePlayer getInstance(){
        return VoicePlayer.InstanceHolder.INSTANCE;
    }

    /**
     * These three fields always describe the most recent call to play; each call overwrites them
     * and stop reads them.
     */
    private VoicePlayTask ttsTask;
    private Future<?> playFuture;
    private VoiceMessage currentMessage;

    @Override
    protected synchronized void play(final VoiceMessage voiceMessage){
        LogHelper.monitor(TAG,"[realPlayVoice]",voiceMessage);
        // currentMessage is set before the task is submitted, so a stop that arrives before the
        // task runs can still match it.
        currentMessage=voiceMessage;
        VoiceWrapper voiceWrapper = VoiceWrapper.VoiceWrapperBuilder.aVoiceWrapper()
                .withClientId(clientId)
                .withTtsConfig(buildTtsConfig())
                .withPlayVoice(voiceMessage.text) //设置需要合成播放文本
                .build();
        PlayerCallbackAdapter callback = new PlayerCallbackAdapter(){
            @Override
            public void onStart(){
                LogHelper.monitor(TAG,"[onStart] text : "+ voiceMessage);
                PlayerNotifier.notifyStart(voiceMessage);
            }

            @Override
            public void onEnd(){
                LogHelper.monitor(TAG,"[onEnd] text : "+ voiceMessage);
                // markIdle must come before playNext, because playNext returns at once while the
                // playing flag is set.
                markIdle();
                PlayerNotifier.notifyPlaySuccess(voiceMessage);
                playNext();
            }

            @Override
            public void onFailed(int code,String message){
                LogHelper.monitor(TAG,"[onFailed] text : "+ voiceMessage+", code : "+code+", message"+message);
                markIdle();
                PlayerNotifier.notifyPlayFailed(voiceMessage,code,message);
                playNext();
            }
        };
        ttsTask  = new VoicePlayTask(ttsPlayer,voiceWrapper,callback);
        // submit returns null when the executor has not been initialised or has been shut down,
        // and then no callback will ever run for this message.
        playFuture=ExecutorManager.submit(ttsTask);
        if(playFuture==null){
            // No callback will arrive for this message, so the playing flag is cleared here.
            markIdle();
        }
    }

    @Override
    protected synchronized void stop(VoiceMessage voiceMessage){
        LogHelper.monitor(TAG,"[realStopVoice] PlayMsg=",currentMessage,",voiceMessage=",voiceMessage);
        // A stop for any other message does nothing here; AbstractVoicePlayer.cancel has already
        // removed a queued copy before calling this.
        if(currentMessage!=null&&currentMessage.isSameMessage(voiceMessage)) {
            if (playFuture != null) {
                if(ttsTask!=null){
                    // The task's stopped flag is set before cancel(true), which interrupts the
                    // worker thread if the task is already running.
                    ttsTask.setStopped(true);
                }
                LogHelper.monitor(TAG,"[realStopVoice]",voiceMessage,",停止合成&播放=",Boolean.valueOf(playFuture.cancel(true)));
            }
        }
    }

    /**
     * The value is read only when play builds the next VoiceWrapper, so it should be set before
     * messages are queued.
     */
    public void setClientId(String clientId){
        LogHelper.monitor(TAG,"[setClientId]",clientId);
        this.clientId=clientId;
    }

    /**
     * Copies voice name, speed, volume and cache time from AndroidEnvironment.getConfig(), which
     * falls back to DEFAULT_CONFIG while no config has been set.
     */
    private static TTSConfig buildTtsConfig(){
        TTSConfig ttsConfig = new TTSConfig();
        TTSConfig2 config = AndroidEnvironment.getConfig();
        ttsConfig.setVoiceName(config.getVoiceName());
        ttsConfig.setSpeed(config.getSpeed());
        ttsConfig.setVolume(config.getVolume());
        ttsConfig.setCacheTime(config.getCacheTime());
        return ttsConfig;
    }

    private static class InstanceHolder {
        private static final VoicePlayer INSTANCE = new VoicePlayer();
    }
}

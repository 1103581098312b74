/*
 * Serialises voice playback through a bounded queue and a playing flag. enqueue adds a message and
 * calls playNext. playNext starts a message only while the flag is clear, sets the flag, then
 * calls the subclass's play. The subclass must clear the flag with markIdle and call playNext
 * again when playback ends, or the queue stalls. cancel removes a queued copy of the message and
 * asks the subclass to stop it if it is the one playing.
 */
package com.sankuai.ng.common.tts.player;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.PlayerNotifier;
import com.sankuai.ng.common.tts.VoiceMessage;
import com.sankuai.ng.common.tts.constants.ErrorReason;
import com.sankuai.ng.common.tts.constants.TTSConstants;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放基础类
 *
 */
public abstract class AbstractVoicePlayer{

    private static final String TAG = "AbstractVoicePlayer";

    /**
     * 播放队列，存储播放数据
     */
    private LinkedBlockingDeque<VoiceMessage> messageQueue=new LinkedBlockingDeque<>(128);

    /**
     * 是否正在播放
     */
    private final AtomicBoolean playing=new AtomicBoolean(false);

    /**
     * 执行播放
     */
    protected abstract void play(VoiceMessage voiceMessage);

    /**
     * 执行取消语音播放
     */
    protected abstract void stop(VoiceMessage voiceMessage);

    /**
     * 把语音消息入队列
     */
    public void enqueue(VoiceMessage voiceMessage){
        // offer does not block; when 128 messages are already waiting, the new message is not
        // queued.
        messageQueue.offer(voiceMessage);
        playNext();
    }

    /**
     * 播放下一条队列中的语音消息
     */
    protected synchronized void playNext(){
        if(playing.get()){
            return;
        }
        VoiceMessage voiceMessage =messageQueue.poll();
        if(voiceMessage == null){
            return;
        }
        // Empty text is skipped without any notification, and the method recurses to try the
        // following message.
        if(StringUtils.isEmpty(voiceMessage.text)){
            playNext();
            return;
        }
        // Text longer than 1000 characters is rejected with a TEXT_TOO_LENGTH failure, for example
        // 1001 characters, and the next message is tried.
        if(voiceMessage.text.length() > TTSConstants.TEXT_LENGTH_LIMIT){
            LogHelper.monitor(TAG,"[playVoiceInQueue] The text length exceeds 1000 words");
            PlayerNotifier.notifyPlayFailed(voiceMessage, ErrorReason.TEXT_TOO_LENGTH.getCode(), ErrorReason.TEXT_TOO_LENGTH.getMsg());
            playNext();
            return;
        }
        // The flag is set before play is called, so an enqueue on another thread made meanwhile
        // returns at the first check instead of starting a second message.
        markPlaying();
        play(voiceMessage);
    }

    /**
     * 标记为正在播放
     */
    protected void markPlaying(){
        playing.compareAndSet(false,true);
    }

    /**
     * 标记为空闲
     */
    protected void markIdle(){
        playing.compareAndSet(true,false);
    }

    /**
     * 取消语音播放
     */
    public void cancel(VoiceMessage voiceMessage){
        // remove matches by equals and affects only a copy still waiting; stop handles the copy
        // already playing.
        messageQueue.remove(voiceMessage);
        stop(voiceMessage);
    }
}

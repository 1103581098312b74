/*
 * Callbacks through which the player reports start, end and failure of playback.
 */
package com.sankuai.ng.tts;

public interface VoicePlayListener {

    /**
     * 播放开始的监听事件
     */
    void onPlayStart();

    /**
     * 播放结束的监听事件
     */
    void onPlayEnd();

    /**
     * 播放错误的监听事件
     */
    void onPlayError();
}

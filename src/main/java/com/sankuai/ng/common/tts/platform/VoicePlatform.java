package com.sankuai.ng.common.tts.platform;

import com.sankuai.ng.common.tts.VoiceMessage;
import com.sankuai.ng.common.tts.env.AndroidEnvironment;

/**
 * 播放平台工具类
 *
 */

public abstract class VoicePlatform{

    /**
     * 初始化平台
     */
    public abstract void init(AndroidEnvironment environment);

    /**
     * 播放
     */
    public abstract void play(VoiceMessage voice);

    /**
     * 取消语音,执行取消语音播放操作
     */
    public abstract void stop(VoiceMessage textMessage);
}

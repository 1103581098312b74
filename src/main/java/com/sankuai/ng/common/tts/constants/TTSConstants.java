package com.sankuai.ng.common.tts.constants;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 语音合成相关常量
 *
 */
@Keep
public final class TTSConstants {

    /**
     * 请求TTS的文本长度限制
     */
    public static final int TEXT_LENGTH_LIMIT = 1000;

    /**
     * 最小合成加播放缓存时间，单位ms
     */
    public static final int MIN_CACHE_TIME = 500;

    /**
     * 合成后播放的缓存时间，单位ms
     */
    public static final int CACHE_TIME = 1200;

    /**
     * 公共音频文件名
     */
    public static final String COMMON_FILE_NAME = "common";

    /**
     * 音色名，小嘉
     */
    public static final String VOICE_NAME_XIAOJIA = "xiaojia";
    /**
     * 音色名，小奇
     */
    public static final String VOICE_NAME_XIAOQI = "xiaoqi";
    /**
     * 音色名，小雨
     */
    public static final String VOICE_NAME_XIAOYU = "xiaoyu";
    /**
     * pcm的采样率大小
     */
    public static final float PCM_SAMPLE_RATE = 16000F;
    /**
     * pcm的帧率
     */
    public static final float PCM_FRAME_RATE = 16000F;
    /**
     * pcm的采样位大小
     */
    public static final int PCM_SAMPLE_SIZE_IN_BITS = 16;
    /**
     * pcm是否是大端字节序
     */
    public static final boolean PCM_BIG_ENDIAN = false;
    /**
     * pcm的声道数
     */
    public static final int PCM_CHANNELS = 1;
    /**
     * pcm的每帧大小，单位是字节
     */
    public static final int PCM_FRAME_SIZE = 2;

    /**
     * 常量类，不需要实例化
     */
    private TTSConstants(){
    }
}

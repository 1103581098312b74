/*
 * Keeps the process-wide TTS settings and the playback platform in static fields, so every
 * environment instance shares them and the static getters can read them without an instance. The
 * constructor calls initPlatform, which lets each subclass install its platform just by being
 * created. setTTSConfig raises a cache time below the minimum, and getConfig returns
 * DEFAULT_CONFIG until a non-null config has been set.
 */
package com.sankuai.ng.common.tts.env;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.tts.constants.TTSConstants;
import com.sankuai.ng.common.tts.platform.VoicePlatform;

/**
 * 环境基础类
 *
 */
public abstract class AbstractEnvironment{

	private static final String TAG = "AbstractEnvironment";

	protected static TTSConfig2 ttsConfig;

	public static final TTSConfig2 DEFAULT_CONFIG = TTSConfig2.Builder2.newBuilder()
			.voiceName(TTSConstants.VOICE_NAME_XIAOYU) // 小雨
			.speed(50)
			.volume(50)
			.cacheTime(1200)                     // 单位ms
			.build();

	/**
	 * The subclass's initPlatform runs here before the subclass's own field initialisers have run,
	 * so it must not depend on them.
	 */
	public AbstractEnvironment(){
		this.initPlatform();
	}

	/**
	 * 初始化和设置平台
	 *
	 */
	public abstract void initPlatform();

	/**
	 * 设置语音合成参数
	 *
	 */
	public void setTTSConfig(TTSConfig2 config){
		LogHelper.monitor(TAG, "[setTTSConfig]",config);
		// A cache time below MIN_CACHE_TIME is raised in the caller's own object, for example 300
		// becomes 500. A null config skips this and makes getConfig fall back to the default.
		if(config != null && config.getCacheTime() < TTSConstants.MIN_CACHE_TIME){
			config.setCacheTime(TTSConstants.MIN_CACHE_TIME);
			LogHelper.monitor(TAG, "[setTTSConfig] modify cacheTime to " +  TTSConstants.MIN_CACHE_TIME + "ms");
		}

		// This is a static field, so the value replaces the config for the whole process.
		ttsConfig = config;
	}

	protected static VoicePlatform platform;

	public static VoicePlatform getPlatform(){
		return platform;
	}

	public static TTSConfig2 getConfig(){
		if(ttsConfig == null){
			return DEFAULT_CONFIG;
		}
		return ttsConfig;
	}
}

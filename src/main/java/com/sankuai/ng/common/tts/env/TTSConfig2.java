/*
 * Mutable holder for voice name, speed, volume and cache time, filled through Builder2. Cache time
 * is the only field with a setter; AbstractEnvironment.setTTSConfig uses it to raise values below
 * the minimum. Fields the builder never sets keep Java defaults: null for the name and 0 for the
 * numbers.
 */
package com.sankuai.ng.common.tts.env;

/**
 * TTS合成参数
 *
 */
public class TTSConfig2 {
	/**
	 * 声音风格名称
	 */
	private String voiceName;
	/**
	 * 说出的字速度
	 */
	private int speed;
	/**
	 * 音量增益
	 */
	private int volume;
	/**
	 * 单位ms
	 */
	private int cacheTime;

	public TTSConfig2(){
	}

	public String getVoiceName(){
		return voiceName;
	}

	public int getSpeed(){
		return speed;
	}

	public int getVolume(){
		return volume;
	}

	public int getCacheTime(){
		return cacheTime;
	}

	public void setCacheTime(int cacheTime){
		this.cacheTime = cacheTime;
	}

	@Override
	public String toString(){
		return "TTSConfig{" +
				"voiceName='" + voiceName + '\'' +
				", speed=" + speed +
				", volume=" + volume +
				", cacheTime=" + cacheTime +
				'}';
	}

	public static final class Builder2 {
		private String voiceName;
		private int speed;
		private int volume;
		private int cacheTime;

		private Builder2() {
		}

		public static TTSConfig2.Builder2 newBuilder(){
			return new TTSConfig2.Builder2();
		}

		public TTSConfig2.Builder2 voiceName(String voiceName){
			this.voiceName = voiceName;
			return this;
		}

		public TTSConfig2.Builder2 speed(int speed){
			this.speed = speed;
			return this;
		}

		public TTSConfig2.Builder2 volume(int volume){
			this.volume = volume;
			return this;
		}

		public TTSConfig2.Builder2 cacheTime(int cacheTime){
			this.cacheTime = cacheTime;
			return this;
		}

		/**
		 * Each call copies the builder's current values into a new instance, so one builder can
		 * produce several independent configs.
		 */
		public TTSConfig2 build(){
			TTSConfig2 config = new TTSConfig2();
			config.voiceName=this.voiceName;
			config.volume=this.volume;
			config.speed=this.speed;
			config.cacheTime=this.cacheTime;
			return config;
		}
	}
}

/*
 * A spoken-announcement request that can only be created through VoiceDataBuilder, because the
 * constructor is private. The listener is held only through a WeakReference, so a queued VoiceData
 * does not by itself keep its listener alive. Equality and hashing use only content, key, speed
 * and requestCode. Two requests that differ only in times, listener or voiceName therefore count
 * as the same entry in a set or map.
 */
package com.sankuai.ng.business.callnumber;

import com.sankuai.ng.commonutils.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class VoiceData {
    private final String content;
    private final String key;
    /**
     * This is the only field that stays mutable after build. It is left out of equals and
     * hashCode, so calling setTimes does not move an instance within a hash set.
     */
    private int times;
    private final VoiceSpeedEnum speed;
    private final int requestCode;
    /**
     * get() returns null once the listener has been collected, so callers must check for null
     * before using it.
     */
    private final WeakReference<TvEventListener> listener;
    private final String voiceName;

    public String getContent() {
        return content;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getKey() {
        return key;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public VoiceSpeedEnum getSpeed() {
        return speed;
    }

    public WeakReference<TvEventListener> getListener() {
        return listener;
    }

    public String getVoiceName() {
        return voiceName;
    }

    private VoiceData(String content, String key, int times, VoiceSpeedEnum speed, TvEventListener listener,
            String voiceName, int requestCode) {
        this.content = content;
        this.key = key;
        this.times = times;
        this.speed = speed;
        this.listener = new WeakReference<>(listener);
        this.voiceName = voiceName;
        this.requestCode = requestCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        VoiceData other = (VoiceData) o;

        // Objects.equals lets null match null for content and key, and the enum speed is compared
        // by identity. For example, two requests with content "A01", key "k", speed NORMAL and
        // requestCode 0 are equal even if their times are 1 and 3.
        return (Objects.equals(this.content, other.content))
                && (Objects.equals(this.key, other.key))
                && (this.speed == other.speed)
                && (this.requestCode == other.requestCode)
                ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content, this.key, this.speed, this.requestCode);
    }

    @Override
    public String toString() {
        return "VoiceData{" +
                "content='" + content + '\'' +
                ", key='" + key + '\'' +
                ", times=" + times +
                ", speed=" + speed +
                ", listener=" + listener.get() +
                ", voiceName=" + voiceName +
                ", requestCode" + requestCode +
                '}';
    }

    /**
     * Defaults are empty content, key and voiceName, a times value of 1, NORMAL speed, no listener
     * and requestCode 0. Each setter returns the builder, so calls can be chained in any order
     * before build.
     */
    public static class VoiceDataBuilder {
        private String content = "";
        private String key = "";
        private int times = 1;
        private VoiceSpeedEnum speed = VoiceSpeedEnum.NORMAL;
        private WeakReference<TvEventListener> listener = new WeakReference<>(null);
        private String voiceName ="";
        private int requestCode = 0;

        public VoiceData.VoiceDataBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public VoiceData.VoiceDataBuilder setKey(String key) {
            this.key = key;
            return this;
        }

        public VoiceData.VoiceDataBuilder setTimes(int times) {
            this.times = times;
            return this;
        }

        public VoiceData.VoiceDataBuilder setSpeed(VoiceSpeedEnum speed) {
            this.speed = speed;
            return this;
        }

        public VoiceData.VoiceDataBuilder setListener(TvEventListener listener) {
            this.listener = new WeakReference<>(listener);
            return this;
        }

        public VoiceData.VoiceDataBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * A name that StringUtils.isBlank rejects is ignored, so the previous value, empty by
         * default, is kept.
         */
        public VoiceData.VoiceDataBuilder setVoiceName(String voiceName) {
            if (!StringUtils.isBlank(voiceName)) {
                this.voiceName = voiceName;
            }
            return this;
        }

        public VoiceData build() {
            // The listener is unwrapped here and wrapped again by the constructor; if it was
            // collected in between, the new instance holds an empty reference.
            return new VoiceData(content, key, times, speed, listener.get(), voiceName,requestCode);
        }
    }
}

package com.sankuai.ng.common.hid;

/**
 * Holds whether a scan ended with Enter and how long it took; the fields have no setters and the
 * constructor is package-private, so values come from Builder2.
 */
public class HidExtendInfo {
    /**
     *  是否带回车
     */
    private boolean withEnter;

    /**
     * 扫码时长
     */
    private long duration;

    public boolean isWithEnter() {
        return withEnter;
    }

    public long getDuration() {
        return duration;
    }

    HidExtendInfo(){
    }

    /**
     * Like HidEvent.Builder2, build() returns the single instance the setters wrote to; unset
     * fields stay false and 0.
     */
    public static class Builder2 {
        private HidExtendInfo extendInfo;
        public Builder2() {
            extendInfo = new HidExtendInfo();
        }

        public Builder2 setWithEnter(boolean withEnter) {
            extendInfo.withEnter = withEnter;
            return this;
        }

        public Builder2 setDuration(long duration) {
            extendInfo.duration = duration;
            return this;
        }

        public HidExtendInfo build(){
            return extendInfo;
        }
    }

}

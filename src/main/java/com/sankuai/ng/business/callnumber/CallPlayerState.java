package com.sankuai.ng.business.callnumber;

/**
 * 一条叫号播放请求及其播放进度：tradeNo 为订单号（试听时为空），callTimes 为当前是第几遍
 */
public class CallPlayerState {

    private final String tradeNo;
    private final String content;
    private final VoiceSpeedEnum speed;
    private final int repeatTimes;
    private final int callTimes;
    private final PlayerCallback callback;
    private final String listenerTag;

    public CallPlayerState(String tradeNo, String content, VoiceSpeedEnum speed, int repeatTimes, int callTimes,
            PlayerCallback callback, String listenerTag) {
        this.tradeNo = tradeNo;
        this.content = content;
        this.speed = speed;
        this.repeatTimes = repeatTimes;
        this.callTimes = callTimes;
        this.callback = callback;
        this.listenerTag = listenerTag;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getContent() {
        return content;
    }

    public VoiceSpeedEnum getSpeed() {
        return speed;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public int getCallTimes() {
        return callTimes;
    }

    public PlayerCallback getCallback() {
        return callback;
    }

    public String getListenerTag() {
        return listenerTag;
    }

    /**
     * 未设置的语速为 NORMAL，未设置或非正的次数按 1 次播放
     */
    public static class VoicePlayRequestBuilder {
        private String tradeNo;
        private String content;
        private VoiceSpeedEnum speed = VoiceSpeedEnum.NORMAL;
        private int repeatTimes = 1;
        private PlayerCallback callback;
        private String listenerTag;

        public VoicePlayRequestBuilder setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public VoicePlayRequestBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public VoicePlayRequestBuilder setSpeed(VoiceSpeedEnum speed) {
            this.speed = speed == null ? VoiceSpeedEnum.NORMAL : speed;
            return this;
        }

        public VoicePlayRequestBuilder setRepeatTimes(Integer repeatTimes) {
            this.repeatTimes = repeatTimes == null || repeatTimes <= 0 ? 1 : repeatTimes;
            return this;
        }

        public VoicePlayRequestBuilder setCallback(PlayerCallback callback) {
            this.callback = callback;
            return this;
        }

        public VoicePlayRequestBuilder setListenerTag(String listenerTag) {
            this.listenerTag = listenerTag;
            return this;
        }

        public CallPlayerState build() {
            return new CallPlayerState(tradeNo, content, speed, repeatTimes, 0, callback, listenerTag);
        }
    }
}

package com.sankuai.ng.business.callnumber.callplayer;

import com.sankuai.ng.business.callnumber.CallPlayerState;
import com.sankuai.ng.business.callnumber.PlayerCallback;
import com.sankuai.ng.business.callnumber.VoiceSpeedEnum;
import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayerManager;
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 叫号播放入口：把播放请求交给叫号组件的播放队列（CallPlayerManager），并把队列中的条目还原为 CallPlayerState
 */
public final class CallPlayer {

    private static final CallPlayer INSTANCE = new CallPlayer();

    /**
     * 播放 key → 请求的播放次数，用于算出当前是第几遍
     */
    private final Map<String, Integer> requestedTimes = new ConcurrentHashMap<>();

    private CallPlayer() {
    }

    public static CallPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * 提交播放；相同 key、内容、语速的条目已在队列中时不重复加入
     */
    public void play(CallPlayerState state) {
        if (state == null) {
            return;
        }
        String key = state.getTradeNo() != null ? state.getTradeNo() : state.getListenerTag();
        if (key != null) {
            requestedTimes.put(key, state.getRepeatTimes());
        }
        CallPlayerManager.INSTANCE.submitVoice(new VoiceData(0, key, state.getContent(),
                com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceSpeedEnum.valueOf(state.getSpeed().name()),
                state.getRepeatTimes(), toKmpCallback(state.getCallback(), state.getListenerTag())));
    }

    /**
     * 正在播放的条目，没有时为 null
     */
    public CallPlayerState getCallingState() {
        return toState(CallPlayerManager.INSTANCE.getCurrentVoiceCopy());
    }

    /**
     * 把队列中的条目还原为 CallPlayerState；callTimes 为当前遍数（从 1 起），等待中的条目为 0
     */
    public CallPlayerState toState(VoiceData voice, boolean waiting) {
        if (voice == null) {
            return null;
        }
        int remain = voice.getRepeatTimes();
        Integer requested = voice.getKey() == null ? null : requestedTimes.get(voice.getKey());
        int total = requested == null ? Math.max(remain, 1) : requested;
        int callTimes = waiting ? 0 : Math.max(1, total - remain + 1);
        return new CallPlayerState(voice.getKey(), voice.getContent(), VoiceSpeedEnum.valueOf(voice.getSpeed().name()),
                total, callTimes, null, null);
    }

    private CallPlayerState toState(VoiceData voice) {
        return toState(voice, false);
    }

    private static com.sankuai.ng.kmp.business.callnumber.callplayer.PlayerCallback toKmpCallback(
            final PlayerCallback callback, final String listenerTag) {
        if (callback == null) {
            return null;
        }
        return new com.sankuai.ng.kmp.business.callnumber.callplayer.PlayerCallback() {
            @Override
            public void onPlayStart(String key, String content) {
                callback.onStart(key, listenerTag);
            }

            @Override
            public void onPlayError(String errorInfo, String key, String content) {
                callback.onError(key, errorInfo, listenerTag);
            }

            @Override
            public void onPlayEnd(String key, String content) {
                callback.onComplete(key, listenerTag);
            }
        };
    }
}

package com.sankuai.ng.business.callnumber.util;

import com.sankuai.ng.business.callnumber.CallPlayerState;
import com.sankuai.ng.business.callnumber.VoiceSpeedEnum;
import com.sankuai.ng.business.callnumber.callplayer.CallPlayer;
import com.sankuai.ng.kmp.business.callnumber.callplayer.CallPlayerManager;
import com.sankuai.ng.kmp.business.callnumber.callplayer.VoiceData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放队列状态与语速配置的换算
 */
public final class CallPlayerStates {

    private CallPlayerStates() {
    }

    /**
     * 等待播放的条目，按订单号（播放 key）索引，保持排队顺序
     */
    public static Map<String, CallPlayerState> getWaitingStates() {
        Map<String, CallPlayerState> states = new LinkedHashMap<>();
        for (VoiceData voice : CallPlayerManager.INSTANCE.copyPendingVoices()) {
            if (voice != null && voice.getKey() != null) {
                states.put(voice.getKey(), CallPlayer.getInstance().toState(voice, true));
            }
        }
        return states;
    }

    /**
     * 配置中的语速是 VoiceSpeedEnum 的序号，缺省或越界时为 NORMAL
     */
    public static VoiceSpeedEnum toPlaySpeed(Integer speed) {
        VoiceSpeedEnum[] values = VoiceSpeedEnum.values();
        if (speed == null || speed < 0 || speed >= values.length) {
            return VoiceSpeedEnum.NORMAL;
        }
        return values[speed];
    }
}

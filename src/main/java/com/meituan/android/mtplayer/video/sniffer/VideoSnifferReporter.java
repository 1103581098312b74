package com.meituan.android.mtplayer.video.sniffer;

import com.meituan.android.common.sniffer.m;

import java.util.Map;

/**
 * 视频播放上报的控制类
 */
public class VideoSnifferReporter {

    /**
     * 上报事件
     *
     * @param category 一级标签
     * @param label    二级标签
     */
    public static void reportEvent(String category, String label) {
        // All events are sent under SDK_NAME; only category and label change per call.
        m.a().b(VideoSnifferConstants.SDK_NAME, category, label);
    }

    /**
     * 带值上报事件
     *
     * @param category 一级标签
     * @param label    二级标签
     * @param value    labe对应值
     */
    public static void reportEventWithValue(String category, String label, String value) {
        m.a().b(VideoSnifferConstants.SDK_NAME, category, label, value);
    }

    /**
     *  使用babel日志上报
     *
     * @param infoMap 使用Map来上报
     */
    public static void reportBabelLog(Map<String, Object> infoMap) {
        // The tag and message text are fixed, so log entries differ only in the contents of
        // infoMap.
        com.meituan.android.common.babel.a.a("mtplayer", "mtplayer babel log", infoMap);
    }
}

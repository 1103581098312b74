package com.meituan.epassport.base;

import com.meituan.epassport.base.track.TrackHandler;

/**
 * SDK-wide switches: debug logging follows the host's required params (isLogDebug), and an
 * optional TrackHandler replaces the default tracking path of StatTracker.
 */
public class EPassportConfig {

    private static volatile TrackHandler trackHandler;

    public static boolean isDebug() {
        RequiredParams params = ParamsManager.INSTANCE.getRequiredParams();
        return params != null && params.isLogDebug();
    }

    public static TrackHandler getTrackHandler() {
        return trackHandler;
    }

    public static void setTrackHandler(TrackHandler handler) {
        trackHandler = handler;
    }
}

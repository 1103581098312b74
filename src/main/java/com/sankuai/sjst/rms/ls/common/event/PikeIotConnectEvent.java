package com.sankuai.sjst.rms.ls.common.event;

/**
 * Posted when the PikeIot tunnel has connected.
 */
public class PikeIotConnectEvent {
}

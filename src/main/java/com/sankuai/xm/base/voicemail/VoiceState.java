/*
 * Short constants for the idle, recording and playing voice states.
 */
package com.sankuai.xm.base.voicemail;

public class VoiceState {
    public static final short STATE_IDLE = 0;
    public static final short STATE_RECORDING = 1;
    public static final short STATE_PLAYING = 2;
}

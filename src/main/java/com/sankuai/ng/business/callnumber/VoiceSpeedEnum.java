/*
 * Playback speeds a VoiceData can carry; the builder defaults to NORMAL.
 */
package com.sankuai.ng.business.callnumber;

public enum VoiceSpeedEnum {
    /**
     * 正常
     */
    NORMAL,
    /**
     * 快
     */
    FAST,
    /**
     * 慢
     */
    SLOW
    ;
}

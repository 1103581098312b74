package com.sankuai.erp.hid.bean;

/**
 * 扫码枪的额外信息
 */
public class ExtendInfo {
    /** 是否需要加回车 */
    public boolean withEnter;

    /** 持续时间 */
    public long duration;

    /** 该扫码枪的设备信息 */
    public HIDevice hidevice;
}

package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.hid.HidEvent;

/**
 * Sticky-code check of global HID scans, looked up through ServiceLocator by the scan wrappers.
 * The wrapper clears the code when the check opens and resets it when the check ends.
 */
public interface StickyCodeService {

    /**
     * 是否处理该扫码事件，不处理时事件直接交给下一级
     */
    boolean canHandle(HidEvent event);

    /**
     * 设置当前黏码检测的码值
     */
    void setCode(String code);

    /**
     * 重置码值
     */
    void resetCode();
}

package com.sankuai.ng.common.listener;

/**
 * Reports whether the implementer can currently take a hot-key event.
 */
public interface HotKeyConsumer {
    boolean canConsumeHotKeyEvent();
}

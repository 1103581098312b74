package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral form of a web view's hit test result.
 */
public interface HitTestInfo {
    int getType();

    String getExtra();
}

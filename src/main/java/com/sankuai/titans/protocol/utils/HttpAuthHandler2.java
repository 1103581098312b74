package com.sankuai.titans.protocol.utils;

/**
 * Kernel-neutral resource load error: error code and description.
 */
public interface HttpAuthHandler2 {
    int getErrorCode();

    CharSequence getDescription();
}

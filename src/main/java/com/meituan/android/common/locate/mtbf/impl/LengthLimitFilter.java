package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;

/**
 * Cuts a crash text to at most the given number of characters (the tail is dropped), so stored
 * and uploaded reports stay small.
 */
public class LengthLimitFilter extends ChainHandler<StringBuilder> {
    private final int maxLength;

    public LengthLimitFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void process(StringBuilder content) {
        if (content != null && maxLength >= 0 && content.length() > maxLength) {
            content.setLength(maxLength);
        }
    }
}

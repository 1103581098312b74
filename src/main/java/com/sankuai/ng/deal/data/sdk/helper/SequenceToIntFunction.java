/*
 * Last step of getBusinessStyle; it reads the int sequence from a SequenceConfig.
 */
package com.sankuai.ng.deal.data.sdk.helper;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.config.sdk.business.SequenceConfig;

final class SequenceToIntFunction implements ToIntFunction {
    private static final SequenceToIntFunction INSTANCE = new SequenceToIntFunction();

    private SequenceToIntFunction() {
    }

    public static ToIntFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(Object configurator) {
        // This is reached only with a non-null value; an empty chain uses the NORMAL style
        // instead.
        return ((SequenceConfig) configurator).getSequence();
    }
}

/*
 * Holds one process-wide static map from payType to RefundCalculator that RefundCombPayUtil fills
 * and reads; registering an already used payType replaces its calculator.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import io.reactivex.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RefundTypeRegistry {
    private static Map<Integer, RefundCalculator> handlers = new HashMap<>();

    private RefundTypeRegistry() {
        throw new UnsupportedOperationException("Utility classes should not be instanced");
    }

    public static void clear() {
        handlers.clear();
    }

    public static void register(int payType, RefundCalculator handler) {
        handlers.put(payType, handler);
    }

    @Nullable
    public static RefundCalculator find(int payType) {
        // Returns null for a payType that was never registered or was cleared.
        return handlers.get(payType);
    }
}

/*
 * Shared stateless stream ToIntFunction that casts each element to Map.Entry and returns the int
 * that CampaignAutoUseManager.getEntryValue computes.
 */
package com.sankuai.ng.business.discount;

import java.util.Map;

final class EntryToIntFunction
        implements com.annimon.stream.function.ToIntFunction {
    private EntryToIntFunction() {
    }
    public static com.annimon.stream.function.ToIntFunction getInstance() {
        return INSTANCE;
    }
    private static final EntryToIntFunction INSTANCE = new EntryToIntFunction();

    @Override
    public int applyAsInt(Object o) {
        return CampaignAutoUseManager.getEntryValue((Map.Entry) o);
    }
}

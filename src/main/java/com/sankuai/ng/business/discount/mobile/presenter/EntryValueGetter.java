/*
 * Shared ToIntFunction that reads a Map.Entry's integer value through getEntryValue. refreshLevels
 * uses it to sum related-goods counts.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import java.util.Map;

class EntryValueGetter implements com.annimon.stream.function.ToIntFunction {
    public static final EntryValueGetter INSTANCE = new EntryValueGetter();

    @Override
    public int applyAsInt(Object entry) {
        return CampaignLevelPresenter.getEntryValue((Map.Entry) entry);
    }
}

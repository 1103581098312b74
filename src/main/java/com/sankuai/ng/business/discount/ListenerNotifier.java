/*
 * A shared, stateless stream consumer that hands each map entry to
 * CampaignGoodsHelper.notifyListener, for use in forEach steps.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Consumer;

import java.util.Map;

final class ListenerNotifier implements Consumer<Map.Entry> {
    private static final ListenerNotifier INSTANCE = new ListenerNotifier();

    private ListenerNotifier() {
    }

    public static Consumer<Map.Entry> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Map.Entry item) {
        CampaignGoodsHelper.notifyListener(item);
    }
}

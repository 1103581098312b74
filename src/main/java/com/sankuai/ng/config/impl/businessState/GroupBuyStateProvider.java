/*
 * Exposes the group-buy configuration that ConfigHolder keeps for the GROUP_BUY_STATE event
 * through SharedRelationSource. getInstance is the only way to obtain it, since the constructor is
 * private.
 */
package com.sankuai.ng.config.impl.businessState;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.groupBuy.GroupBuyConfig;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationSource;

public final class GroupBuyStateProvider extends ConfigHolder<GroupBuyConfig> implements SharedRelationSource {

    private GroupBuyStateProvider() {
        super(ConfigUpdateEvent.GROUP_BUY_STATE);
    }

    public static GroupBuyStateProvider getInstance() {
        return GroupBuyStateProvider.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        static final GroupBuyStateProvider INSTANCE = new GroupBuyStateProvider();
    }

    @Override
    public GroupBuyConfig getRelationType(){
        return get();
    }

}

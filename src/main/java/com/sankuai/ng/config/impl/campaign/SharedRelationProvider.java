/*
 * Holds two separate values. The shared-relation plan lives in ConfigHolder under the
 * SHARED_RELATION event and is read through getRelationPlan. A query result is kept in a plain
 * field, set only through setSharedRelation and read through getQueryResult. The two values are
 * not linked, so updating one leaves the other as it was.
 */
package com.sankuai.ng.config.impl.campaign;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationInfoSource;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationPlan;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared.QuerySharedRelationTO;

import io.reactivex.annotations.Nullable;

public final class SharedRelationProvider extends ConfigHolder<SharedRelationPlan> implements SharedRelationInfoSource {

    private SharedRelationProvider() {
        super(ConfigUpdateEvent.SHARED_RELATION);
    }

    public static SharedRelationProvider getInstance() {
        return SharedRelationProvider.SingletonHolder.INSTANCE;
    }

    @Override
    public SharedRelationPlan getRelationPlan() {
        return get();
    }



    private static class SingletonHolder {
        static final SharedRelationProvider INSTANCE = new SharedRelationProvider();
    }

    /**
     * Null until setSharedRelation gets a non-null response, and again after it gets null.
     */
    private QuerySharedRelationTO sharedRelation;

    @Nullable
    @Override
    public QuerySharedRelationTO getQueryResult() {
        return this.sharedRelation;
    }

    /**
     * Stores a Thrift deep copy, so later changes to the caller's response object do not reach the
     * stored value. A null response clears it.
     */
    public void setSharedRelation(QuerySharedRelationTO response) {
        if (response != null) {
            this.sharedRelation = response.deepCopy();
        }else {
            this.sharedRelation = null;
        }
    }
}

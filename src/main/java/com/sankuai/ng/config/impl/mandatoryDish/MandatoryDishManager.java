/*
 * A singleton cache of mandatory dish details keyed by dish id, tied to the mandatory dish update
 * event. findById looks a detail up by that key.
 */
package com.sankuai.ng.config.impl.mandatoryDish;

import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.AbstractConfigMapCache;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRepository;

public final class MandatoryDishManager extends AbstractConfigMapCache<Long, MandatoryDishDetail> implements MandatoryDishRepository {
    
    private static final MandatoryDishManager INSTANCE = new MandatoryDishManager();
    
    /**
     * The parameter is named skuId, but keyOf builds keys from getDishId, so a lookup matches only
     * when the value passed is a dish id.
     */
    @Override
    public MandatoryDishDetail findById(Long skuId) {
        return get(skuId);
    }
    
    private MandatoryDishManager() {
        super(ConfigUpdateEvent.MANDATORY_DISH);
    }
    
    @Override
    protected Long keyOf(MandatoryDishDetail item) {
        return item.getDishId();
    }
    
    public static MandatoryDishManager getInstance() {
        return INSTANCE;
    }
}

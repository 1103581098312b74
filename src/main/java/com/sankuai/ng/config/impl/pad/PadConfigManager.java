/*
 * Holds the pad display config together with an index of its item groups, keyed by each group's
 * item count and replaced whole on every update. The holder's onUpdate is routed through
 * updatePad, so the base value and the index are refreshed in one call, base value first.
 * isSupported checks whether a product id appears in the group under key 1, or a category id in
 * the group under key 2.
 */
package com.sankuai.ng.config.impl.pad;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.ConfigHolder;
import com.sankuai.ng.config.sdk.pad.PadCategoryItems;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.config.sdk.pad.PadProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * pad配置管理器
 *
 */
public final class PadConfigManager extends ConfigHolder<PadDisplayConfig> implements PadProvider {
    /**
     * Empty until the first update. Keys come from getItemCount of each group.
     */
    private final AtomicReference<Map<Integer, PadCategoryItems>> quotaMap = new AtomicReference<>(Collections.emptyMap());

    private PadConfigManager() {
        super(ConfigUpdateEvent.PAD);
    }
    public static PadConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public PadDisplayConfig getDisplayConfig() {
        return get();
    }

    @Override
    public boolean isSupported(long productId, long categoryId) {
        // Zero means no id was given, so a call with both ids zero has nothing to look up.
        if (productId == 0 && categoryId == 0) {
            return false;
        }
        try {
            // 根据主KEY取结果
            PadCategoryItems productItem = this.quotaMap.get().get(1);
            PadCategoryItems categoryItem = this.quotaMap.get().get(2);
            // The product check runs first, and a miss falls through to the category check. For
            // example, product 5 absent from group 1 but category 9 present in group 2 returns
            // true.
            if (productId != 0 && productItem != null && productItem.getItemIds().contains(productId)) {
                return true;
            }
            if (categoryId != 0 && categoryItem != null) {
                return categoryItem.getItemIds().contains(categoryId);
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onUpdate(PadDisplayConfig newValue) {
        updatePad(newValue);
    }

    public void updatePad(PadDisplayConfig quotaConfig) {
        // Stores the value in the base holder, then rebuilds the index from it.
        super.onUpdate(quotaConfig);
        Map<Integer, PadCategoryItems> itemMap = new HashMap<>();
        // A null config, or one with no groups, installs an empty index, so isSupported returns
        // false for every id.
        if (quotaConfig == null || CollectionUtils.isEmpty(quotaConfig.getGroups())) {
            quotaMap.set(Collections.unmodifiableMap(itemMap));
            return;
        }

        for (PadCategoryItems item : quotaConfig.getGroups()) {
            // Groups with the same item count overwrite each other, and the last one wins.
            itemMap.put(item.getItemCount(), item);
        }

        this.quotaMap.set(Collections.unmodifiableMap(itemMap));
    }

    private static class InstanceHolder {
        static final PadConfigManager INSTANCE = new PadConfigManager();
    }
}

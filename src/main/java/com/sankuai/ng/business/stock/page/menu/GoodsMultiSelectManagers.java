/*
 * Caches multi-select managers so that callers with the same key share one selection state. Goods
 * managers are keyed by source type or by entity id, and method managers by source type. The
 * getManager overloads chain into each other: an entity id of 0 falls back to the type lookup, and
 * the item type picks goods or methods. Every overload is synchronized on the class, so looking up
 * and creating a manager happen as one step. resetAll releases only the type-keyed goods managers.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;

import io.reactivex.annotations.NonNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 多选管理器工厂类
 *
 */
public final class GoodsMultiSelectManagers {

    private GoodsMultiSelectManagers() {
    }

    private static final Map<GoodsSourceType, IGoodsMultiSelectManager> managers = new HashMap<>();

    private static final Map<GoodsSourceType, IGoodsMultiSelectManager> methodManagers = new HashMap<>();

    /**
     * Keyed only by entity id. A later call with the same id but a different type returns the
     * manager created first.
     */
    private static final Map<Long, IGoodsMultiSelectManager> managersById = new HashMap<>();

    public static synchronized IGoodsMultiSelectManager getManager(@NonNull GoodsSourceType type) {
        IGoodsMultiSelectManager manager;

        manager = managers.get(type);
        if (manager == null) {
            manager = new GoodsMultiSelectManagerImpl(type);
            managers.put(type, manager);
            return manager;
        }

        return manager;
    }

    public static synchronized IGoodsMultiSelectManager getManager(@NonNull GoodsSourceType type, long entityId) {
        // An entity id of 0 means no specific entity, so the shared type-keyed manager is
        // returned.
        if (entityId == 0) {
            return getManager(type);
        }

        IGoodsMultiSelectManager manager;

        manager = managersById.get(entityId);
        if (manager == null) {
            manager = new GoodsMultiSelectManagerImpl(type, entityId);
            managersById.put(entityId, manager);
            return manager;
        }

        return manager;
    }

    /**
     * @param entityId 谁用谁传，允许别的地方传0进来
     */
    public static synchronized IGoodsMultiSelectManager getManager(@NonNull GoodsSourceType type,
            StockItemType itemType, long entityId) {
        // A non-zero entity id wins over itemType. The result is then always a goods manager, even
        // for METHOD.
        if (entityId != 0) {
            return getManager(type, entityId);
        }
        return getManager(type, itemType);
    }

    public static synchronized IGoodsMultiSelectManager getManager(@NonNull GoodsSourceType type,
            StockItemType itemType) {
        if (StockItemType.GOODS == itemType) {
            return getManager(type);
        }
        if (StockItemType.METHOD == itemType) {
            IGoodsMultiSelectManager manager;

            manager = methodManagers.get(type);
            if (manager == null) {
                // ConfigMethodMultiSelectManager ignores the type. Each source type still gets its
                // own instance, with SHOP settings.
                manager = new ConfigMethodMultiSelectManager();
                methodManagers.put(type, manager);
                return manager;
            }
            return manager;
        }
        // Any item type other than GOODS or METHOD, null included, yields null.
        return null;
    }

    public static Collection<IGoodsMultiSelectManager> getAllManagers() {
        // Not synchronized. The view covers the type-keyed goods managers only, and it reflects
        // later additions.
        return Collections.unmodifiableCollection(managers.values());
    }

    public static synchronized void resetAll() {
        // Method managers and entity-id managers are not released here.
        for (IGoodsMultiSelectManager manager : managers.values()) {
            manager.release();
        }
    }
}

/*
 * Reads the quick-entry items from the business configuration and keeps those whose type the
 * setting quick-entry service offers. loadQuickEntries returns a pair of two empty lists as soon
 * as the config service, its business config, the quick-entry section or its item list is missing
 * or empty; otherwise filterQuickEntries does the matching. The result pairs the kept items with
 * the entry types they matched.
 */
package com.sankuai.ng.common.posui.widgets;

import com.sankuai.ng.business.setting.common.interfaces.quickentry.ISettingQuickEntryService;
import com.sankuai.ng.business.setting.common.interfaces.quickentry.QuickEntryType;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.QuickEntryItem;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class QuickEntryLoader {

    public static Pair<List<QuickEntryType>, List<QuickEntryItem>> loadQuickEntries() {

        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null) {
            // Collections.emptyList() is immutable, so callers must not add to these lists.
            return new Pair<>(Collections.emptyList(), Collections.emptyList());
        }


        BusinessConfig2 businessConfig = configService.getBusinessConfig().getConfig();
        if (businessConfig == null || businessConfig.getQuickEntry() == null) {
            return new Pair<>(Collections.emptyList(), Collections.emptyList());
        }
        List<QuickEntryItem> quickItemList = businessConfig.getQuickEntry().quickEntryItems;
        if (CollectionUtils.isEmpty(quickItemList)) {
            return new Pair<>(Collections.emptyList(), Collections.emptyList());
        }
        return filterQuickEntries(quickItemList);
    }

    /**
     * 按可用的快捷入口类型过滤配置项
     *
     * @return 匹配到的快捷入口类型与对应的配置项
     */
    private static Pair<List<QuickEntryType>, List<QuickEntryItem>> filterQuickEntries(List<QuickEntryItem> quickItemList) {
        List<QuickEntryType> types = new ArrayList<>();
        ISettingQuickEntryService quickEntryService = ServiceLocator.getService(ISettingQuickEntryService.class);
        if (quickEntryService == null) {
            // Without the service nothing can be matched: the type list is empty while the item
            // list comes back unfiltered.
            return new Pair(types, quickItemList);
        }
        final List<QuickEntryType> quickEntryTypes = quickEntryService.getQuickEntryTypes();
        Pair<List<QuickEntryType>, List<QuickEntryItem>> pair = Observable.fromIterable(quickItemList)
                .filter(new Predicate<QuickEntryItem>() {
                    @Override
                    public boolean test(@NonNull QuickEntryItem quickEntryItem) throws Exception {
                        for (QuickEntryType type : quickEntryTypes) {
                            if (quickEntryItem.getItemType() == type.type) {
                                // Filled as a side effect of the filter: each kept item adds the
                                // first type that matches it, so types and kept items line up by
                                // index and a type shared by two items appears twice. For example,
                                // items of types 3, 7, 3 against available types 3 and 5 keep the
                                // first and third items and yield types [3, 3].
                                types.add(type);
                                return true;
                            }
                        }
                        return false;
                    }
                }).toList().map(new Function<List<QuickEntryItem>, Pair<List<QuickEntryType>, List<QuickEntryItem>>>() {
                    @Override
                    public Pair<List<QuickEntryType>, List<QuickEntryItem>> apply(@NonNull List<QuickEntryItem> quickEntryItems) throws Exception {
                        return new Pair(types, quickEntryItems);
                    }
                }).blockingGet();
        return pair;
    }

}

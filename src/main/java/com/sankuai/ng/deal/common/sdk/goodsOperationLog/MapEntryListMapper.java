package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Map;

/**
 * Keeps the caller's list by reference, not a copy, so later changes to it show up in every apply
 * call.
 */
final class MapEntryListMapper implements Function<Map.Entry, Object> {
                private final List items;
                private final String key;
                private MapEntryListMapper(List items, String key) {
                    this.items = items;
                    this.key = key;
                }
                public static Function create(List items, String key) {
                    return new MapEntryListMapper(items, key);
                }

                @Override
                public Object apply(Map.Entry value) {
                    return GoodsOperationLogHelper.buildListEntry(items, key, value);
                }
            }

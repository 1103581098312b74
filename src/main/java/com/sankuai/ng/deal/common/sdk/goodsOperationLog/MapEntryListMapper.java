/*
 * Turns one map entry of goods UUID to retreat count into a GoodsRetreatItem. It finds the goods
 * with that UUID in a list fixed at creation and builds the item with a key string that is also
 * fixed at creation.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;
import java.util.Map;

final class MapEntryListMapper implements Function<Map.Entry, Object> {
                /**
                 * Scanned from the start on every apply, so mapping n entries costs up to n times
                 * the list size; every element must be an IGoods, or the cast throws.
                 */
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
                    // The first goods of items with the entry's UUID; null when none matches.
                    for (Object goods : items) {
                        // The entry key must be non-null because equals is called on it, and the
                        // value must be a GoodsRetreatCountBean, or the cast throws.
                        if (value.getKey().equals(((IGoods) goods).getUUID())) {
                            return GoodsOperationLogHelper.GoodsRetreatItem.from((IGoods) goods, (GoodsRetreatCountBean) value.getValue(), key);
                        }
                    }
                    return null;
                }
            }

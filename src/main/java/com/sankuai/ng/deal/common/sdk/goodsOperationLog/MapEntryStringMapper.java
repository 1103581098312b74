/*
 * Builds one cancel operation per map entry. It passes the entry's String key, its List value and
 * the key bound at create to GoodsOperationLogHelper.buildCancelOperation.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Map;

final class MapEntryStringMapper implements Function<Map.Entry, Object> {
                private final String key;
                private MapEntryStringMapper(String key) {
                    this.key = key;
                }
                public static Function create(String key) {
                    return new MapEntryStringMapper(key);
                }
                @Override
                public Object apply(Map.Entry value) {
                    // Throws ClassCastException if the key is not a String or the value not a
                    // List.
                    return GoodsOperationLogHelper.buildCancelOperation((String) value.getKey(), (List) value.getValue(), key);
                }
            }

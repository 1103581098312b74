package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Map;

/**
 * Each create call makes a new instance bound to the log description. apply builds the cancel
 * operation of one sub-order group with it.
 */
final class MapEntryStringMapper2 implements Function<Map.Entry, Object> {
                private final String key;
                private MapEntryStringMapper2(String key) {
                    this.key = key;
                }

                public static Function create(String key) {
                    return new MapEntryStringMapper2(key);
                }

                @Override
                public Object apply(Map.Entry value) {
                    return GoodsOperationLogHelper.buildCancelOperation((String) value.getKey(), (List) value.getValue(), key);
                }
            }

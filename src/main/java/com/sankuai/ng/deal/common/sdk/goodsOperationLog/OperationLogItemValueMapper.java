/*
 * Returns the sub-order id of a GoodsRetreatItem through one shared stateless instance; apply is
 * identical to OperationLogItemValueMapper2's.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;

final class OperationLogItemValueMapper implements Function<GoodsOperationLogHelper.GoodsRetreatItem, Object> {
                    private static final OperationLogItemValueMapper INSTANCE = new OperationLogItemValueMapper();
                    private OperationLogItemValueMapper() {}
                    public static Function getInstance() {
                        return INSTANCE;
                    }

                    @Override
                    public Object apply(GoodsOperationLogHelper.GoodsRetreatItem val) {
                        // A null item throws NullPointerException.
                        return val.getSubOrderId();
                    }
                }

/*
 * Returns the sub-order id of a GoodsRetreatItem through one shared stateless instance; apply is
 * identical to OperationLogItemValueMapper's.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;

final class OperationLogItemValueMapper2 implements Function<GoodsOperationLogHelper.GoodsRetreatItem, Object> {
                    private static final OperationLogItemValueMapper2 INSTANCE = new OperationLogItemValueMapper2();
                    private OperationLogItemValueMapper2() {}
                    public static Function getInstance() {
                        return INSTANCE;
                    }

                    @Override
                    public Object apply(GoodsOperationLogHelper.GoodsRetreatItem val) {
                        // A null item throws NullPointerException.
                        return val.getSubOrderId();
                    }
                }

/*
 * Wraps each OperationTOV2 in a new OperationRecord through one shared stateless instance, so a
 * stream of transfer objects can be mapped straight into records.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRecord;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

final class OperationLogDataMapper implements Function<OperationTOV2, OperationRecord> {
            private static final OperationLogDataMapper INSTANCE = new OperationLogDataMapper();
            private OperationLogDataMapper() {}
            public static Function getInstance() {
                return INSTANCE;
            }

            @Override
            public OperationRecord apply(OperationTOV2 value) {
                // Builds a fresh record on every call; nothing is cached.
                return new OperationRecord(value);
            }
        }

/*
 * Static entry points that forward every call to the shared OperationContainer instance, so
 * callers never hold the container. Records or requests are added to it, flush asks it to upload,
 * commit asks it to reload, and enable or disable set its calculating flag, which isEnabled reads
 * back.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationContainer;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRecord;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;

import java.util.List;

public final class OperationLogFacade {

    private OperationLogFacade() {
    }

    public static void addOperations(List<OperationRecord> records) {
        OperationContainer.getInstance().addOperations(records);
    }

    public static void addOperation(OperationRecord record) {
        OperationContainer.getInstance().addOperation(record);
    }

    public static void addRequest(OperationRequest operationRequest) {
        // A request goes to the container's addOperationLog, not to addOperation.
        OperationContainer.getInstance().addOperationLog(operationRequest);
    }

    public static void flush() {
        OperationContainer.getInstance().uploadOperations();
    }

    public static void commit() {
        OperationContainer.getInstance().reloadOperations();
    }

    public static void enable() {
        OperationContainer.getInstance().setCalculating(true);
    }

    public static void disable() {
        OperationContainer.getInstance().setCalculating(false);
    }

    public static boolean isEnabled() {
        return OperationContainer.getInstance().isCalculating();
    }

}

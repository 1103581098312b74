/*
 * Contract for turning an OperationRequest into operation records and for choosing the templator
 * that formats an operation type.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator.BaseTemplator;

import java.util.List;

@Keep
public interface OperationFactory {

    List<OperationRecord> getOperations(OperationRequest operationRequest);

    BaseTemplator getTemplator(int operationType);
}

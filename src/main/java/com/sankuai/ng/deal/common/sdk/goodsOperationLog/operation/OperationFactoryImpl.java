/*
 * Registered as the operationFactory service for OperationFactory. getOperations picks a templator
 * by operation type and asks it for templates. When there are some, it wraps them in one
 * OperationTOV2 stamped with a local log id, the ORDER module, the current time and the staff
 * name, plus one action per template. The result is a list holding a single OperationRecord, or an
 * empty list when no templates come back.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator.BaseTemplator;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator.DishRefundTemplator;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.rmsoperation.log.utils.RmsOperationUtil;
import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

import java.util.ArrayList;
import java.util.List;

@Keep
@ServiceInterface(interfaceClass = OperationFactory.class, key = "operationFactory")
public class OperationFactoryImpl implements OperationFactory {

    @Override
    public List<OperationRecord> getOperations(OperationRequest operationRequest) {
        // Created before the empty check, so it is discarded when there are no templates.
        OperationRecord operationRecord = new OperationRecord();
        BaseTemplator templator = getTemplator(operationRequest.getOperationType());
        List<BaseTemplate> baseTemplates = templator.createTemplates(operationRequest);
        // The early return comes before any log id is generated or time and staff are read.
        if (EmptyUtils.isEmptyObject(baseTemplates)) {
            return new ArrayList<>();
        }
        OperationTOV2 operationTO = new OperationTOV2();
        operationTO.setLocalLogId(RmsOperationUtil.generateRmsOperationLocalLogId());
        operationTO.setOperationType(operationRequest.getOperationType());
        operationTO.setOperationModuleType(OperationModuleTypesEnum.ORDER.getCode());
        operationTO.setOperationTime(TimeManager2.getInstance().now());
        operationTO.setOperatorName(UserCenter2.getInstance().getStaffName());
        operationTO.setSensitive(getSensitive(operationRequest.getOperationType()));
        // Null for the retreat-before-order type, so that operation carries templates but no
        // actions.
        operationTO.setActions(getActions(baseTemplates, operationRequest));
        operationRecord.setOperation(operationTO);
        operationRecord.setTemplates(baseTemplates);
        if (operationRequest.getOrder() != null) {
            // The target id is set only when an order is present.
            operationRecord.setTargetId(operationRequest.getOrder().getOrderId());
        }
        return ListUtils.wrap(operationRecord);
    }

    private List<ActionTOV2> getActions(List<BaseTemplate> templates, OperationRequest operationRequest) {
        // For example, three templates with this type give null, while three templates with any
        // other type give three actions.
        if (operationRequest.getOperationType() == ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()) {
            return null;
        }
        if (EmptyUtils.isEmptyObject(templates)) {
            return null;
        }
        List<ActionTOV2> actions = new ArrayList<>();
        for (BaseTemplate template : templates) {
            ActionTOV2 actionTO = new ActionTOV2();
            actionTO.setActionType(operationRequest.getOperationType());
            // Every action shares the same target ids and target type; only the action data
            // differs, being its template serialized to JSON.
            actionTO.setActionTargetIds(ListUtils.wrap(operationRequest.getTargetIds()));
            actionTO.setActionTargetType(OperationLogUtils.resolveTargetType(operationRequest.getOperationType()).getCode());
            actionTO.setActionData(GsonUtils.toJson(template));
            actions.add(actionTO);
        }
        return actions;
    }

    @Override
    public BaseTemplator getTemplator(int operationType) {
        if (operationType == ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()) {
            // Only this type gets DishRefundTemplator; every other type gets a new BaseTemplator.
            return new DishRefundTemplator();
        }
        return new BaseTemplator();
    }

    private int getSensitive(int operationType) {
        // Ignores its argument and returns 0 for every type.
        return 0;
    }
}

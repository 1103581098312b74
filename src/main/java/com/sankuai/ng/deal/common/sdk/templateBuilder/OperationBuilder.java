/*
 * Gathers the seven fields of one OperationTOV2 through chained setters, each of which stores its
 * argument and returns the same builder, and copies them all into a new OperationTOV2 in build().
 * The actions list holds ActionTOV2 objects, the type ActionBuilder.build() returns.
 */
package com.sankuai.ng.deal.common.sdk.templateBuilder;

import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

import java.util.List;

public class OperationBuilder {

    private String localLogId;
    private int operationModuleType;
    private int operationType;
    private List<ActionTOV2> actions;
    private long operationTime;
    private String operatorName;
    private int sensitive;

    /**
     * Each call yields a separate OperationTOV2; unset numeric fields go out as 0, and unset
     * strings and the actions list go out as null.
     */
    public OperationTOV2 build() {
        OperationTOV2 operationTOV2 = new OperationTOV2();
        operationTOV2.setLocalLogId(localLogId);
        operationTOV2.setOperationModuleType(operationModuleType);
        operationTOV2.setOperationType(operationType);
        operationTOV2.setActions(actions);
        operationTOV2.setOperationTime(operationTime);
        operationTOV2.setOperatorName(operatorName);
        operationTOV2.setSensitive(sensitive);
        return operationTOV2;
    }

    public OperationBuilder localLogId(String localLogId) {
        this.localLogId = localLogId;
        return this;
    }

    public OperationBuilder operationModuleType(int operationModuleType) {
        this.operationModuleType = operationModuleType;
        return this;
    }

    public OperationBuilder operationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so adding to that list before build()
     * changes what gets built.
     */
    public OperationBuilder actions(List<ActionTOV2> actions) {
        this.actions = actions;
        return this;
    }

    public OperationBuilder operationTime(long operationTime) {
        this.operationTime = operationTime;
        return this;
    }

    public OperationBuilder operatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public OperationBuilder sensitive(int sensitive) {
        this.sensitive = sensitive;
        return this;
    }
}

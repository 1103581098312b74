/*
 * Collects the four fields of one ActionTOV2 through chained setters and copies them into a fresh
 * ActionTOV2 when build() is called; OperationBuilder.actions takes a list of such built actions.
 */
package com.sankuai.ng.deal.common.sdk.templateBuilder;

import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;

import java.util.List;

/**
 * 订单日志item，Builder
 */
public class ActionBuilder {

    private int actionType;
    private List<String> actionTargetIds;
    private int actionTargetType;
    private String actionData;

    /**
     * Creates a new ActionTOV2 on each call, so one builder can be built more than once; ints
     * never set go out as 0, and the id list and data go out as null.
     */
    public ActionTOV2 build(){
        ActionTOV2 actionTOV2 = new ActionTOV2();
        actionTOV2.setActionType(actionType);
        actionTOV2.setActionTargetIds(actionTargetIds);
        actionTOV2.setActionTargetType(actionTargetType);
        actionTOV2.setActionData(actionData);
        return actionTOV2;
    }

    public ActionBuilder actionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public ActionBuilder actionTargetIds(List<String> actionTargetIds) {
        this.actionTargetIds = actionTargetIds;
        return this;
    }

    public ActionBuilder actionTargetType(int actionTargetType) {
        this.actionTargetType = actionTargetType;
        return this;
    }

    public ActionBuilder actionData(String actionData) {
        this.actionData = actionData;
        return this;
    }
}

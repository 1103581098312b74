/*
 * Holds one operation to upload, together with the templates its action data comes from.
 * applyTemplates works only while the operation has no actions: given an order, it hands the
 * templates to the type's templator and then builds one ActionTOV2 per template. isPending is true
 * once actions exist and the templator judges the templates consistent. The container uses
 * isPending to pick records to send, and getKey, built from the operation type and the templator's
 * item numbers, to spot repeated records.
 */
package com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator.BaseTemplator;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator.DishRefundTemplator;
import com.sankuai.ng.deal.common.sdk.utils.ListUtils;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.rms.ls.operation.model.to.ActionTOV2;
import com.sankuai.sjst.rms.ls.operation.model.to.OperationTOV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作记录
 */
public class OperationRecord {
    /** 目标对象 */
    private String targetId;
    /** 操作 */
    private OperationTOV2 operation;
    /** 模板列表 */
    private List<BaseTemplate> templates;

    /**
     * 构造函数
     */
    public OperationRecord() {
    }

    /**
     * 构造函数
     *
     * @param operation 操作
     */
    public OperationRecord(OperationTOV2 operation) {
        this.operation = operation;
    }

    /**
     * 获取操作
     *
     * @return 操作
     */
    public OperationTOV2 getOperation() {
        return operation;
    }

    /**
     * 设置操作
     *
     * @param operation 操作
     */
    public void setOperation(OperationTOV2 operation) {
        this.operation = operation;
    }

    /**
     * 获取模板列表
     *
     * @return 模板列表
     */
    public List<BaseTemplate> getTemplates() {
        return templates;
    }

    /**
     * 设置模板列表
     *
     * @param templates 模板列表
     */
    @SuppressWarnings("all")
    public void setTemplates(List<BaseTemplate> templates) {
        this.templates = templates;
    }

    /**
     * 应用模板
     *
     * @param order 订单
     */
    public void applyTemplates(Order order) {
        // Does nothing without an operation, templates or order, so wrapped records, which have no
        // templates, keep their existing actions.
        if (operation == null || EmptyUtils.isEmptyObject(templates) || order == null) {
            return;
        }
        // 操作里面没有actions，但是模板列表存在了，就重新生成操作里的Actions
        if (EmptyUtils.isEmptyObject(operation.getActions())) {
            // The templator gets a request built from type, targetId and order, plus the templates
            // list; its return value is not used, so its effect reaches buildActions only through
            // those templates.
            getTemplator().applyTemplates(OperationRequest.create().setOperationType(operation.getOperationType()).setTargetIds(getTargetId()).setOrder(order), templates);
            operation.setActions(buildActions(templates));
        }
    }

    /**
     * 构建动作列表
     *
     * @param templates 模板列表
     * @return 动作列表
     */
    private List<ActionTOV2> buildActions(final List<BaseTemplate> templates) {
        if (EmptyUtils.isEmptyObject(templates) || operation == null) {
            return null;
        }
        List<ActionTOV2> actions = new ArrayList<>();
        // One action per template. Example: three templates give three actions with the same type,
        // target and target type, differing only in each template's JSON.
        for (BaseTemplate template : templates) {
            ActionTOV2 action = new ActionTOV2();
            action.setActionType(operation.getOperationType());
            action.setActionTargetIds(ListUtils.wrap(getTargetId()));
            action.setActionTargetType(OperationLogUtils.resolveTargetType(operation.getOperationType()).getCode());
            action.setActionData(GsonUtils.toJson(template));
            actions.add(action);
        }
        return actions;
    }


    /**
     * 是否已经写入模板数据
     *
     * @return 是否已经写入模板数据
     */
    public boolean isPending() {
        // The null check comes first, so getTemplator is never reached with a null operation here.
        return operation != null && !EmptyUtils.isEmptyObject(operation.getActions()) && getTemplator().isConsistent(templates);
    }

    /**
     * 获取当前的模板
     *
     * @return 模板
     */
    public BaseTemplator getTemplator() {
        // A fresh templator on each call, chosen by type: DishRefundTemplator for before-order
        // dish return, BaseTemplator for every other type. A null operation throws
        // NullPointerException.
        if (operation.getOperationType() == ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()) {
            return new DishRefundTemplator();
        }
        return new BaseTemplator();
    }

    /**
     * 获取目标对象
     *
     * @return 目标对象
     */
    public String getTargetId() {
        return targetId;
    }

    /**
     * 设置目标对象
     *
     * @param targetId 目标对象
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * 获取用于识别相同操作的 key
     *
     * @return 操作类型与模板条目拼成的 key
     */
    public String getKey() {
        // Example: a type value of 7 with item-number text N gives the key "7-N"; a null
        // getItemNos result leaves just "7-".
        StringBuilder sb = new StringBuilder();
        if (operation != null) {
            sb.append(operation.getOperationType());
            sb.append("-");
        }
        BaseTemplator templator = getTemplator();
        String nos = templator.getItemNos(templates);
        if (nos != null) {
            sb.append(nos);
        }
        return sb.toString();
    }

}

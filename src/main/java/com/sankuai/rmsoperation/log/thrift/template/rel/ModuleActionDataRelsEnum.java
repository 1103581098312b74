/*
 * Maps a module, operation type and action type triple to the payload class for settings and
 * cash-box logs. The single static lookup scans the constants in declaration order and returns the
 * first class whose three codes all match, or null. Unlike the order enum, getters are written by
 * hand and the codes are boxed Integers.
 */
package com.sankuai.rmsoperation.log.thrift.template.rel;

import com.sankuai.rmsoperation.log.thrift.template.order.CashBoxGetAuthTemplate;
import com.sankuai.rmsoperation.log.thrift.template.order.OpenCashBoxTemplate;
import com.sankuai.rmsoperation.log.thrift.template.system.PaymentDeleteLogs;
import com.sankuai.rmsoperation.log.thrift.template.system.PaymentDistributeLogs;
import com.sankuai.rmsoperation.log.thrift.template.system.PaymentUpdateLogs;
import com.sankuai.rmsoperation.log.thrift.template.system.discount.SharedRelationChangedLog;

public enum ModuleActionDataRelsEnum {

    /**
     * Adding a payment entry uses PaymentDeleteLogs, as do enable and disable, so one class serves
     * four actions in module 5.
     */
    PAYMENT_ADD_TABLE(5, 1, 1, PaymentDeleteLogs.class),

    PAYMENT_DELETE_TABLE(5, 2, 2, PaymentDeleteLogs.class),

    PAYMENT_UPDATE_TABLE(5, 3, 3, PaymentUpdateLogs.class),

    PAYMENT_DISTRIBUTE_TABLE(5, 5, 5, PaymentDistributeLogs.class),

    PAYMENT_ENABLE_TABLE(5, 8, 8, PaymentDeleteLogs.class),

    PAYMENT_DISABLE_TABLE(5, 9, 9, PaymentDeleteLogs.class),


    DISCOUNT_RULE_UPDATE(21, 3, 3, SharedRelationChangedLog.class),


    /**
     * Module 100 repeats the cash-box codes 100 and 102 and the template classes used in the
     * order-level action enum.
     */
    OPEN_CASH_BOX(100, 100, 100, OpenCashBoxTemplate.class),


    GET_AUTH(100, 102, 102, CashBoxGetAuthTemplate.class);


    /**
     * Boxed, but every constant passes a literal, so none is null.
     */
    private final Integer module;

    private final Integer operationType;

    private final Integer actionType;

    private final Class<?> tpl;

    ModuleActionDataRelsEnum(Integer module, Integer operationType, Integer actionType, Class<?> tpl) {
        this.module = module;
        this.operationType = operationType;
        this.actionType = actionType;
        this.tpl = tpl;
    }

    public Integer getModule() {
        return module;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public Integer getActionType() {
        return actionType;
    }

    public Class<?> getTpl() {
        return tpl;
    }

    public static Class<?> getTplClass(int module, int operationType, int actionType) {
        for (ModuleActionDataRelsEnum madre : ModuleActionDataRelsEnum.values()) {
            // Each Integer getter is unboxed against the int parameter, so values are compared
            // numerically, not by object identity. For example, (5, 3, 3) returns
            // PaymentUpdateLogs.class.
            if (madre.getModule() == module && madre.getOperationType() == operationType
                    && madre.getActionType() == actionType) {
                return madre.getTpl();
            }
        }
        // Returned when no triple matches, such as (5, 4, 4), which no constant declares.
        return null;
    }
}

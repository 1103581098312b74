package com.meituan.epassport.manage.customer.view;

/**
 * 申请流程的状态
 */
public enum StepStatus {
    /**
     * 选中状态
     */
    SELECTED,

    /**
     * 未选中状态
     */
    UNSELECTED,

    /**
     * 完成状态
     */
    COMPLETED,
}

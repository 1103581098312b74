/*
 * Three callback-trigger modes, ranging from firing on change to firing unconditionally.
 */
package com.sankuai.erp.hid.constants;

public enum StrategyEnum {

    INCREMENT_CALLBACK,
    // 发生变化时触发回调;
    DEFAULT_CHANGED_CALLBACK,
    // 无论如何都触发回调;不变也触发;
    NO_CONDITION_CALLBACK
}

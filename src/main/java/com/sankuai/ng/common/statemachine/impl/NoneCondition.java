/*
 * Negates AnyCondition: met only when no listed condition is enabled, which includes an empty
 * list.
 */
package com.sankuai.ng.common.statemachine.impl;

/**
 * 所有条件都不满足
 */
public class NoneCondition extends AnyCondition {
    @Override
    public boolean getEnabled() {
        return !super.getEnabled();
    }
}

/*
 * Composite condition that is met when at least one listed condition is enabled; an empty list is
 * never met.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.ToggleableModule;

import java.util.List;

public class AnyCondition extends CompositeCondition {
    @Override
    public boolean evaluate(List<ToggleableModule> conditionList) {
        for(ToggleableModule c : conditionList){
            if (c.getEnabled()) {
                return true;
            }
        }
        return false;
    }
}

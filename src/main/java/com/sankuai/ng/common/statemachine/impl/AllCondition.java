/*
 * Composite condition that is met only when every listed condition is enabled; an empty list
 * counts as met.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.ToggleableModule;

import java.util.List;

public class AllCondition extends CompositeCondition {
    @Override
    public boolean evaluate(List<ToggleableModule> conditionList) {
        for(ToggleableModule c : conditionList){
            if (!c.getEnabled()) {
                return false;
            }
        }
        return true;
    }
}

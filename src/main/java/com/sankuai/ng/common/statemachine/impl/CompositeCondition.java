/*
 * Condition whose state is computed from other named conditions rather than set. setParameters
 * reads a comma-separated conditionList, and each getEnabled resolves those names through the
 * component provider and lets a subclass combine them.
 */
package com.sankuai.ng.common.statemachine.impl;

import com.sankuai.ng.common.statemachine.module.ToggleableModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class CompositeCondition extends ToggleableModule {

    private List<String> conditionList = new ArrayList<>();

    @Override
    public void setParameters(Map<String, String> parameters) {
        super.setParameters(parameters);
        String value = parameters.get("conditionList");
        String[] aa = StringUtils.split(value, ",");
        conditionList.addAll(Arrays.asList(aa));
    }

    /**
     * The names are looked up on every call, so the result follows the children's current toggles,
     * and a child may itself be composite.
     */
    @Override
    public boolean getEnabled() {

        List<ToggleableModule> mm = new ArrayList<>();
        for (String name : conditionList) {
            mm.add(getComponentProvider().getCondition(name));
        }
        return evaluate(mm);
    }

    /**
     * A composite cannot be toggled, so metCondition or unmetCondition on its name throws.
     */
    @Override
    public void setEnabled(boolean met) {
        throw new UnsupportedOperationException("unsupported setMet");
    }

    public abstract boolean evaluate(List<ToggleableModule> conditionList);
}

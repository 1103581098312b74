/*
 * Serializable configuration root holding three lists: condition component configs, action
 * component configs and state items.
 */
package com.sankuai.ng.common.statemachine.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmConfig implements Serializable {
    private List<ComponentConfig> conditions;
    private List<ComponentConfig> actions;
    private List<SmConfigItem> states;

    {
        // The instance initializer runs before every constructor body, so a new config always
        // starts with empty, non-null lists; the setters can later replace them, null included.
        conditions = new ArrayList<>();
        actions = new ArrayList<>();
        states = new ArrayList<>();
    }

    public SmConfig() {

    }

    public List<ComponentConfig> getActions() {
        return actions;
    }

    public void setActions(List<ComponentConfig> actions) {
        this.actions = actions;
    }

    public List<ComponentConfig> getConditions() {
        return conditions;
    }

    public void setConditions(List<ComponentConfig> conditions) {
        this.conditions = conditions;
    }

    public List<SmConfigItem> getStates() {
        return states;
    }

    public void setStates(List<SmConfigItem> states) {
        this.states = states;
    }
}

/*
 * Mutable holder pairing a name and a type string with a list of string values; the constructor
 * and setter store the caller's list itself, so later changes to that list show through getValues.
 */
package com.sankuai.ng.common.statemachine.module;

import java.util.List;

public class ComponentBinding {
    private String name;
    private String type;
    private List<String> values;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public ComponentBinding() {
    }

    public ComponentBinding(String name, String type, List<String> values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}

package com.sankuai.ng.common.statemachine.module;

import com.sankuai.ng.common.statemachine.hook.ComponentProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 状态机的组件（条件或动作）：按名称登记，带配置里给出的参数，可通过组件提供者查找其它组件
 */
public class Component {

    private String name;
    private Map<String, String> parameters = new HashMap<>();
    private ComponentProvider componentProvider;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    /**
     * 子类可覆写以解析自己的参数；null视为没有参数
     */
    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters == null ? new HashMap<String, String>() : parameters;
    }

    public ComponentProvider getComponentProvider() {
        return componentProvider;
    }

    public void setComponentProvider(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
    }
}

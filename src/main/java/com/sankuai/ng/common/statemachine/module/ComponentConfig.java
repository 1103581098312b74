package com.sankuai.ng.common.statemachine.module;

import java.io.Serializable;
import java.util.Map;

/**
 * 配置中的一个组件：名称、实现类（空时按名称取bean或用默认类型）和参数
 */
public class ComponentConfig implements Serializable {

    private String name;
    private String clazz;
    private Map<String, String> parameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }
}

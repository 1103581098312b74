package com.sankuai.ng.business.deal.host.common.constants;

import lombok.Getter;

/**
 * 点餐宿主状态下的操作类型；没有特别操作时为 DEFAULT
 */
public enum ActionType {
    DEFAULT(0, "默认");

    @Getter
    private int id;
    @Getter
    private String name;

    ActionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "ActionType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}

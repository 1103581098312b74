package com.sankuai.ng.common.statemachine.module;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置中的一条状态迁移：从from到to，条件成立时迁移并依次执行动作
 */
public class SmConfigItem implements Serializable {

    private String from;
    private String to;
    private String condition;
    private List<String> actionList = new ArrayList<>();

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<String> getActionList() {
        return actionList;
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList;
    }
}

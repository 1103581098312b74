package com.sankuai.ng.business.messagecenter.common.model;

import java.io.Serializable;

/**
 * 消息弹窗上的一个用户操作（按钮或点击消息体）
 */
public class UserActionVO implements Serializable, Cloneable {

    /**
     * 操作位置：第一个按钮、第二个按钮、消息体、自动关闭
     */
    public enum UserActionEnum {
        FIRST,
        SECOND,
        BODY,
        AUTO_CLOSE
    }

    private UserActionEnum action;
    private String actionName;
    /**
     * 操作后是否把消息加入待办
     */
    private boolean addTodo;
    /**
     * 是否主操作（高亮显示）
     */
    private boolean mainAction;

    public UserActionEnum getAction() {
        return action;
    }

    public void setAction(UserActionEnum action) {
        this.action = action;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public boolean isAddTodo() {
        return addTodo;
    }

    public void setAddTodo(boolean addTodo) {
        this.addTodo = addTodo;
    }

    public boolean isMainAction() {
        return mainAction;
    }

    public void setMainAction(boolean mainAction) {
        this.mainAction = mainAction;
    }

    @Override
    public UserActionVO clone() throws CloneNotSupportedException {
        return (UserActionVO) super.clone();
    }

    @Override
    public String toString() {
        return "UserActionVO{action=" + action + ", actionName=" + actionName + ", addTodo=" + addTodo
                + ", mainAction=" + mainAction + '}';
    }
}

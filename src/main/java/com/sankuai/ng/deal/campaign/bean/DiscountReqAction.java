/*
 * Lists the three request actions, each with a stable integer code and a Chinese verb used at the
 * start of action descriptions.
 */
package com.sankuai.ng.deal.campaign.bean;

public enum DiscountReqAction {

    ACTION_PICK(0),
    ACTION_UPDATE(1),
    ACTION_CANCEL(2),
    ;

    int code;
    DiscountReqAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static DiscountReqAction getAction(int code) {
        for (DiscountReqAction action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        // Unknown codes fall back to ACTION_PICK instead of null. For example, code 5 yields
        // ACTION_PICK.
        return ACTION_PICK;
    }

    public String getActionDes() {
        switch (this) {
            case ACTION_PICK:
                return "选择";
            case ACTION_UPDATE:
                return "更新";
            case ACTION_CANCEL:
                return "取消";
            default:
                return toString();
        }
    }
}

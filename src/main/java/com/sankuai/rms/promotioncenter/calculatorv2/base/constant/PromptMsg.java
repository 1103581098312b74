/*
 * Threshold-not-met prompts, each carrying one %s slot for the remaining serving count, the
 * remaining yuan amount, or the required count of identical dishes.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

public enum PromptMsg {

    /**
     * 消息提示
     */
    NOT_SATISFY_THRESHOLD_COUNT("不满足活动门槛，还需再购买%s份适用菜品"),
    NOT_SATISFY_THRESHOLD_AMOUNT("不满足活动门槛，还需再购买%s元适用菜品"),
    NOT_SATISFY_SAME_GOODS_THRESHOLD_COUNT("不满足活动门槛，购买%s份相同菜品可参与"),
    ;

    private String msg;

    public String getMsg() {
        return msg;
    }

    PromptMsg(String msg) {
        this.msg = msg;
    }
}

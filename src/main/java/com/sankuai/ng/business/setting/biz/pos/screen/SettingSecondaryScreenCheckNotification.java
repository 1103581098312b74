/*
 * Fixed user-facing messages for image upload and audit states that stop the secondary screen
 * configuration from being saved.
 */
package com.sankuai.ng.business.setting.biz.pos.screen;

public enum SettingSecondaryScreenCheckNotification {
    AUDITING_NOTE("您的图片正在上传中，暂无法保存，请稍后再试"),
    AUDIT_FAILURE_NOTE("您的图片信息疑似违反《互联网信息服务管理办法》，请重新上传"),
    AUDIT_TIMEOUT_NOTE("网络异常，请重试"),
    AUDIT_ERROR_NOTE("有疑似违规和上传超时的图片，暂无法保存");

    String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * Changes the text on the shared enum constant, so every user of that constant sees the new
     * text.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    SettingSecondaryScreenCheckNotification(String msg) {
        this.msg = msg;
    }
}

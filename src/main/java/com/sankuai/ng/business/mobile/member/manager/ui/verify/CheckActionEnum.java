/*
 * Lists the card verification choices offered to a member, each with a numeric code and a display
 * text that toString returns for the action sheet.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.verify;

/**
 * @Description 验证方式
 */

public enum CheckActionEnum {
    /**
     * 可以选择的方式
     */
    SmsOrPwd(1, "手机验证码或卡密码"),
    Sms(2, "手机验证码"),
    Pwd(3, "卡密码"),
    DynamicCode(4, "会员动态码"),
    Cancel(5, "取消");

    private Integer code;
    private String desc;

    CheckActionEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }
}

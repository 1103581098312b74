/*
 * Mutable settings for a permission login request, set by writing the public fields directly.
 * showChoicePermissionPhone starts as true; the other booleans start false and the references
 * start null.
 */
package com.sankuai.ng.account.common.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * 权限登录配置类
 * 用于配置权限登录的各项参数
 *
 */
@Keep
public class PermissionLoginRequest {

    //是否在线
    public boolean isOnline;

    //权限登录跳转的拦截标题
    public String title;

    //权限登录跳转的拦截内容
    public String contentText;

    //验证码
    public String code;

    //权限角色ID
    public List<Long> roleIds;

    //权限是否显示手机号权限
    public boolean showChoicePermissionPhone=true;

    /**
     * Prints every field and wraps the string ones in quotes, so a null title prints as
     * title='null'.
     */
    @Override
    public String toString() {
        return "PermissionLoginRequest{" +
                "isOnline=" + isOnline +
                ", title='" + title + '\'' +
                ", contentText='" + contentText + '\'' +
                ", code='" + code + '\'' +
                ", roleIds=" + roleIds +
                ", showChoicePermissionPhone=" + showChoicePermissionPhone +
                '}';
    }
}

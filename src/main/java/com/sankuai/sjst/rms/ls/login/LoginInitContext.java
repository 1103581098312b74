/*
 * Carries the flags and values of one login through login initialization, built on an existing
 * request context.
 */
package com.sankuai.sjst.rms.ls.login;

import com.sankuai.sjst.rms.ls.common.context.RequestContext;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors. equals and hashCode compare only the fields declared here, not
 * the inherited context. The setters for the boolean fields isOnline and isMainPos are setOnline
 * and setMainPos.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class LoginInitContext extends RequestContext.Context {

    /**
     * 是否首次登录
     */
    private boolean firstLogin;

    /**
     * 账号是否变化
     */
    private boolean accountChanged;

    /**
     * 客户端版本是否变化
     */
    private boolean versionChanged;

    /**
     * 历史客户端版本号
     */
    private int oldVersionCode;

    /**
     * 最新版户端版本号
     */
    private int newVersionCode;

    /**
     * 是否上次配置获取超时
     */
    private boolean lastConfigTimeout;

    /**
     * 是否上次在线化超时
     */
    private boolean lastOnlineTimeout;

    /**
     * 是否在线模式
     */
    private boolean isOnline;

    /**
     * 可用模块列表
     */
    private List<String> modules;

    /**
     * 版本
     */
    private long configCv;

    /**
     * 本次登录轨迹id
     */
    private String loginTracerId;
    /**
     * 是否是主POS
     */
    private boolean isMainPos;

    /**
     * 是否需要本地状态上报ping
     */
    private boolean needPing;

    /**
     * The fields declared here start at their defaults (false, 0 or null) until they are set.
     */
    public LoginInitContext(RequestContext.Context context) {
        super(context);
    }
}

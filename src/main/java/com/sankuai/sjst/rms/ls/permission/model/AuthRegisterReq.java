package com.sankuai.sjst.rms.ls.permission.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 权限授权注册入参: the token of the authorising account and the permission code it grants to the
 * calling device (see PermissionServiceImpl.authRegister).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AuthRegisterReq {

    /** 授权账号的登录token */
    private String token;

    /** 授权的权限码 */
    private Integer code;

    /** 授权的全部权限码（POS 稍后授权时上报） */
    private List<Integer> codes;

    /** 授权账号的在线token */
    private String onlineToken;

    /** 授权账号的登录方式 */
    private Integer loginType;

    /** 权限申请时间 */
    private Long proposeTime;

    /** 权限申请的本地标识 */
    private String localId;
}

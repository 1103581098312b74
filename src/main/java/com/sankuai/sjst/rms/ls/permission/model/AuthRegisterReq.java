package com.sankuai.sjst.rms.ls.permission.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 权限授权注册入参: the token of the authorising account and the permission code it grants to the
 * calling device (see PermissionServiceImpl.authRegister).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthRegisterReq {

    /** 授权账号的登录token */
    private String token;

    /** 授权的权限码 */
    private Integer code;
}

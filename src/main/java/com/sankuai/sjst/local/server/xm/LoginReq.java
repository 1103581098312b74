package com.sankuai.sjst.local.server.xm;

import lombok.Data;

/** 登录信息 */
@Data
public class LoginReq {

    /** 前置用户id */
    String userId;

    /** 身份验证id */
    String passport;

}

package com.sankuai.sjst.rms.ls.dcb.vo;

import com.sankuai.sjst.rms.ls.login.to.UserTO;

import lombok.Builder;
import lombok.Data;

/**
 * 登录返回信息
 */
@Data
@Builder
public class LoginSuccessVO {

    /**
     * 登录用户信息
     */
    private UserTO loginUser;

}

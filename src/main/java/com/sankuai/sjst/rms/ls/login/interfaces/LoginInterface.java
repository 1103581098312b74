/*
 * Contract through which the login module asks the business layer for user data. Implementations
 * report whether login is open and the message when it is closed, perform offline, online and
 * token logins, unbind devices, remove users by name or token, and look users up by account ids.
 * onlineLogin takes a forceLogin flag alongside the user, and the single-user lookups also take a
 * device type.
 */
package com.sankuai.sjst.rms.ls.login.interfaces;

import com.sankuai.sjst.rms.ls.login.enums.UserType;
import com.sankuai.sjst.rms.ls.login.service.UnbindReq;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserLoginTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.List;

/**
 * 所有登录请求都需要业务层来获取用户信息
 * 1.获取用户
 * 2.获取门店信息
 * 3.如果是app，可能会绑定下载渠道信息等等
 */
public interface LoginInterface {

    /**
     * 是否打开了登录接口
     *
     * @return
     */
    boolean isOpen();

    /**
     * 获取关闭提示信息
     *
     * @return
     */
    String getCloseMsg();

    /**
     * 本地登录,
     */
    UserTO offlineLogin(LoginReq loginDTO);

    /**
     * 解绑设备
     * @param unbindReq
     */
    void unbindDevice(UnbindReq unbindReq);

    Boolean removeUserByName(String userName, UserType userType);

    Boolean removeByToken(String userName, UserType userType);

    /**
     * 线上登录,已经登录即踢人,返回token
     * @param user
     * @return
     */
    OnlineLoginResp onlineLogin(UserTO user, boolean forceLogin);

    /**
     * token登录,返回login
     * @param token
     * @return
     */
    UserTO loginByToken(String token);

    /**
     * Batch lookup over a list of dcb account ids, filtered by an int type.
     */
    List<UserLoginTO> queryUserWithLogin(List<Integer> dcbAccountIds, int type);

    UserTO queryUserByAccountId(int id, int deviceType);

    UserTO queryUserByDcbAccountId(int id, int deviceType);

}

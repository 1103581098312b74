package com.sankuai.sjst.rms.ls.login.manager;

import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.constant.LoginType;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.helper.CheckHelper;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.service.AccountService;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LoginService;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 登录流程: 按登录类型校验账号、保存用户信息、注册设备(设备绑定里做点位与重复登录的校验);
 * 主收银完成登录后发出主收银登录事件。
 */
@Slf4j
@Singleton
public class LoginManager {

    @Inject
    IEventService eventService;

    @Inject
    LoginService loginService;

    @Inject
    AccountService accountService;

    @Inject
    PushSender pushSender;

    @Inject
    ControlService controlService;

    @Inject
    public LoginManager() {
    }

    /**
     * 在线登录(账号已由云端校验): ACCOUNT 仅校验参数; USER 另保存账号与用户信息;
     * LOGIN 再注册设备。返回离线登录用的 token(ACCOUNT 时没有)。
     */
    public OnlineLoginResp onlineLogin(UserTO userTO, LoginType loginType) {
        if (!CheckHelper.checkUserTO(userTO, loginType)) {
            log.warn("在线登录参数错误, loginType={}, user={}", loginType, userTO);
            throw new RmsException(ExceptionCode.PARAM_ERROR);
        }
        OnlineLoginResp resp = new OnlineLoginResp();
        if (loginType == LoginType.ACCOUNT) {
            return resp;
        }
        if (loginType == LoginType.USER) {
            resp.setOfflineToken(accountService.saveOrUpdateAccount(userTO));
            return resp;
        }
        RequestContext.Context context = RequestContext.get();
        boolean master = context.getDeviceType().isMasterPos();
        DeviceLoginInfo deviceLoginInfo = TranHelper.toDeviceDO(userTO, context);
        resp.setOfflineToken(loginService.onlineLoginSave(userTO, deviceLoginInfo, master, context));
        log.info("在线登录完成, master={}, deviceId={}, accountId={}", master, userTO.getDeviceId(), userTO.getAccountId());
        if (master) {
            eventService.post(MasterLoginEvent.builder().recover(false).build());
        }
        return resp;
    }

    /**
     * 离线登录(本地校验账号密码): ACCOUNT/USER 只校验; LOGIN 再注册设备。
     */
    public UserTO offlineLogin(LoginReq loginReq, LoginType loginType) {
        CheckHelper.checkLoginReq(loginReq);
        RequestContext.Context context = RequestContext.get();
        DeviceLoginInfo deviceLoginInfo = TranHelper.toDeviceDO(context);
        if (loginType != LoginType.LOGIN) {
            UserDO userDO = accountService.login(loginReq, deviceLoginInfo.getPoiId());
            return TranHelper.toUserTO(userDO, loginReq.getPassword(), deviceLoginInfo);
        }
        boolean master = context.getDeviceType().isMasterPos();
        UserTO userTO = loginService.offlineLoginSave(loginReq, deviceLoginInfo, master, context);
        log.info("离线登录完成, master={}, deviceId={}", master, deviceLoginInfo.getDeviceId());
        if (master) {
            eventService.post(MasterLoginEvent.builder().recover(false).build());
        }
        return userTO;
    }
}

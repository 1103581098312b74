/*
 * Serves the account endpoints: offline and online login, listing a device's logged-in users,
 * logout, deleting a user and post-login initialization. Login calls go to LoginManager, while
 * queries, logout and deletion go to LoginService. Device, account and poi identity are read from
 * RequestContext. initAfterLogin builds a LoginInitContext from network state and stored poi,
 * version and config-change markers, then runs the init listeners. It then stores the current poi
 * and version, so the next call compares against them. Logout and first login publish events
 * through IEventService.
 */
package com.sankuai.sjst.rms.ls.login.api;

import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.xm.XmFilter;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetWorkStatusManager;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterFirstLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.storage.StorageHelper;
import com.sankuai.sjst.rms.ls.login.LoginInitContext;
import com.sankuai.sjst.rms.ls.login.LoginInitManager;
import com.sankuai.sjst.rms.ls.login.constant.LoginType;
import com.sankuai.sjst.rms.ls.login.helper.AccountStorageHelper;
import com.sankuai.sjst.rms.ls.login.helper.CheckHelper;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LoginService;
import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import static com.meituan.servicecatalog.api.annotations.HttpMethod.GET;
import static com.meituan.servicecatalog.api.annotations.HttpMethod.POST;
import static com.meituan.servicecatalog.api.annotations.ParamType.REQUEST_BODY;
import static com.meituan.servicecatalog.api.annotations.ParamType.REQUEST_PARAM;
import org.aspectj.lang.JoinPoint;

/**
 * @description 账号控制器 下一代收银，用户账号相关，涉及到登录、用户保持等 支持双模式
 */
@Slf4j
@InterfaceDoc(name = "用户账号接口",
        type = "restful",
        tag = "下一代收银用户账号相关接口",
        feature = "登录、用户保持、查询",
        group = "demo_user01")
@Singleton
@Controller
public class AccountController {

    /**
     * Used only by getLoginInitContext to find the account that logged in before the current one.
     */
    @Inject
    ControlService controlService;

    /**
     * Handles the user listing, logout and deletion.
     */
    @Inject
    LoginService loginService;

    /**
     * Performs both the offline and the online logins.
     */
    @Inject
    LoginManager loginManager;

    /**
     * Publishes the master logout, master first-login and XmFilter events.
     */
    @Inject
    IEventService eventService;
    /**
     * 86400000 ms is 24 hours; getLoginInitContext treats the config as timed out once this long
     * has passed since the stored change time.
     */
    private static long MNS_MSG_TIMEOUT = 86400000L;

    /**
     * Fields are filled by injection after construction, so none of them can be used inside this
     * constructor.
     */
    @Inject
    public AccountController() {
    }

    /**
     * 离线登录
     *
     * @param loginReq 离线登录请求体
     * @return #UserTO 返回登录后的用户信息
     */
    @MethodDoc
    (description = "离线登录",
            detail = "离线登录",
            param = {@ParamDoc(name = "loginReq", description = "离线登录请求体", from = REQUEST_BODY, type = LoginReq.class)},
            returnDetail = "返回登录后的用户信息",
            httpMethod = POST,
            path = "/api/v1/account/login")
    public UserTO login(LoginReq loginReq) {

        // A temporary login (temp true) is recorded as LoginType.ACCOUNT, any other as LOGIN; a
        // null loginReq fails here before reaching the manager.
        return loginManager.offlineLogin(loginReq, loginReq.temp ? LoginType.ACCOUNT : LoginType.LOGIN);

    }

    /**
     * 保存/更新登录用户信息
     *
     * @param userTO 用户信息请求体
     * @return #Boolean 返回用户信息是否更新成功
     */
    @MethodDoc
    (description = "保存/更新登录用户信息",
            detail = "保存/更新登录用户信息",
            param = {@ParamDoc(name = "userTO", description = "用户信息请求体", from = REQUEST_BODY, type = UserTO.class)},
            returnDetail = "返回用户信息是否更新成功",
            httpMethod = POST,
            path = "/api/v1/account/login/control")
    public Boolean saveOrUpdateUser(UserTO userTO) {
        // The OnlineLoginResp is dropped; this v1 endpoint always answers true, and failures
        // surface only as exceptions.
        loginManager.onlineLogin(userTO, LoginType.LOGIN);
        return true;
    }



    /**
     * 在线登录后保存/更新用户信息，temp 为 true 时按临时登录处理
     * @param userTO 用户信息
     * @param temp 是否是临时登录(提权用)
     * @return 登录返回结果
     */
    @MethodDoc
    (description = "在线登录后保存/更新用户信息V2",
            detail = "在线登录后保存/更新用户信息V2",
            param = {@ParamDoc(name = "userTO", description = "用户信息", from = REQUEST_BODY),
                    @ParamDoc(name = "temp", description = "是否是临时登录(提权用)", from = REQUEST_PARAM)},
            returnDetail = "登录返回结果, 包含token等信息",
            since = "5.0.2",
            httpMethod = POST,
            path = "/api/v2/account/login/control")
    public OnlineLoginResp onlineLogin(UserTO userTO, Boolean temp) {
        // A null temp counts as false, so only an explicit true selects LoginType.ACCOUNT; the
        // manager's response is returned unchanged.
        return loginManager.onlineLogin(userTO, temp != null && temp ? LoginType.ACCOUNT : LoginType.LOGIN);
    }

    /**
     * @param merchantNo 商户号
     * @param poiId      门店id
     * @param deviceId   设备id
     * @return 查询门店指定设备的所有登录者
     */
    @MethodDoc(description = "查询门店指定设备的所有登录者",
            detail = "查询门店指定设备的所有登录者",
            param = {@ParamDoc(name = "merchantNo", description = "商户号", type = String.class, from = REQUEST_PARAM),
                    @ParamDoc(name = "poiId", description = "门店id", type = Integer.class, from = REQUEST_PARAM),
                    @ParamDoc(name = "deviceId", description = "设备id", type = Integer.class, from = REQUEST_PARAM)},
            returnDetail = "查询门店指定设备的所有登录者",
            httpMethod = GET,
            path = "/api/v1/account/query-users")
    public List<QueryUserTO> queryUsers(String merchantNo, Integer poiId, Integer deviceId) {
        // Rejects a blank merchant number and a missing or zero poi id; merchantNo only gates the
        // call and is not passed on.
        if (StringUtils.isBlank(merchantNo) || poiId == null || poiId == 0) {
            throw new RmsException(ExceptionCode.PARAM_ERROR);
        }
        //获取所有账户
        return loginService.getAllUsersByDeviceId(deviceId, poiId);
    }

    /**
     * @param isKickOff isKickOff,用以区分：后台踢出用户 & 普通登出
     * @description 登出
     */
    @MethodDoc
    (description = "登出",
            detail = "登出",
            param = {@ParamDoc(name = "isKickOff", description = "是否是被踢登出", type = Boolean.class, from = REQUEST_PARAM)},
            returnDetail = "登出成功，失败",
            httpMethod = POST,
            path = "/api/v1/account/logout")
    public Boolean logout(Boolean isKickOff) {
        // Only a master POS counts as logging itself out; the flag goes to LoginService and also
        // decides whether a MasterLogoutEvent is posted.
        boolean self = RequestContext.getDeviceType().isMasterPos();
        // A null isKickOff is treated as an ordinary logout (false).
        loginService.logout(RequestContext.getDeviceId(), RequestContext.getAccountId(), self, RequestContext.getPoiId(), isKickOff == null ? false : isKickOff);
        if (self) {
            log.info("主pos登出，发送登出事件");
            eventService.post(MasterLogoutEvent.builder().build());
        }
        // When XmFilter holds a value, that object itself is posted as an event, after the logout
        // and any master event.
        if (XmFilter.get() != null) {
            eventService.post(XmFilter.get());
        }
        return true;
    }

    /**
     * 删除登录者信息
     *
     * @param deleteUserReq 删除登录信息参数
     */
    @MethodDoc
    (description = "删除登录者信息",
            detail = "删除登录者信息",
            param = {@ParamDoc(name = "deleteUserReq", description = "删除登录信息参数", from = REQUEST_BODY, type = DeleteUserReq.class)},
            returnDetail = "删除登录者信息",
            httpMethod = POST,
            path = "/api/v1/account/delete-user")
    public Boolean deleteUser(DeleteUserReq deleteUserReq) {
        // Validation runs first, so an invalid request throws before anything is deleted; the
        // device id comes from the request context, not the body.
        CheckHelper.checkDeleteUserReq(deleteUserReq);
        //获取当前请求的设备id
        Integer deviceId = RequestContext.getDeviceId();
        loginService.deleteUser(deviceId, deleteUserReq.getAccount(), deleteUserReq.getPoiId());
        return true;

    }

    @MethodDoc(description = "登录后初始化",
            detail = "登录后初始化",
            returnDetail = "初始化数据",
            httpMethod = GET,
            path = "/api/v1/account/login-init")
    public LoginInitResp initAfterLogin() {
        // The context must be built before the stored poi and version are overwritten below,
        // because its flags compare against the previous values.
        LoginInitContext context = getLoginInitContext();
        LoginInitResp resp = new LoginInitResp();
        // execute runs every OperationType's listeners in declaration order against the same
        // context and response, so the order of the enum values decides the execution order.
        LoginInitManager.execute(context, resp);
        // Saving the current poi and version makes later calls see no first login or version
        // change until these values differ again.
        AccountStorageHelper.updatePoi(MasterPosContext.getPoiId());
        AccountStorageHelper.updateVersionCode(HostContext.getVersionCode());
        // Uses the flag computed before the stored poi was replaced, and posts only after all init
        // listeners have run.
        if (context.isFirstLogin()) {
            eventService.post(MasterFirstLoginEvent.builder().build());
        }
        //主pos启用是否进行强启连接提醒
        NetWorkStatusManager.checkBeForceConnectWaring();
        return resp;
    }

    /**
     * Derives the flags the init listeners read; first login, version change and config timeout
     * are all false when offline, while account change ignores the network.
     */
    private LoginInitContext getLoginInitContext() {
        LoginInitContext context = new LoginInitContext(RequestContext.get());
        //获取网络状态
        boolean online = NetUtil.isOnline();
        context.setOnline(online);
        // A stored poi of 0 means none was saved; when online, first login is true if it is 0 or
        // differs from the master POS poi, e.g. stored 1001 against current 1002.
        int poi = AccountStorageHelper.getPoi();
        //获取当前poi是否第一次登录
        context.setFirstLogin((poi == 0 || poi != MasterPosContext.getPoiId()) && online);

        //获取本次之前最后一次登录的账号id
        Integer lastBeforeNowLoginAccountId = controlService.getLastBeforeNowLoginAccountId(RequestContext.getDeviceId(), RequestContext.getPoiId());
        // True only when a previous login exists for this device and poi and its account id
        // differs from the current one; no previous login (null) gives false.
        context.setAccountChanged(lastBeforeNowLoginAccountId != null && !lastBeforeNowLoginAccountId.equals(RequestContext.getAccountId()));
        //app是否更新
        int versionCode = AccountStorageHelper.getVersionCode();
        //获取host的版本号
        int apiVersionCode = HostContext.getVersionCode();
        // A stored version of 0 means none was saved; e.g. stored 500 against host 510 while
        // online marks the version as changed.
        context.setVersionChanged((versionCode == 0 || versionCode != apiVersionCode) && online);
        //上次配置变更时间
        long configChangeTime = StorageHelper.getConfigChangeTime();
        long time = DateUtils.getTime();
        // With no stored change time (0), or at least MNS_MSG_TIMEOUT elapsed, the config counts
        // as timed out when online; because the test uses >=, a gap of exactly 86400000 already
        // qualifies.
        context.setLastConfigTimeout((configChangeTime == 0L || time - configChangeTime >= MNS_MSG_TIMEOUT) && online);
        return context;
    }

    /*
     * Bodies of the woven methods as the closures (AccountController$AjcClosure*) run them: a form that takes
     * the calling object and a target runs the method on the target, the other runs it on the object.
     */
    static final UserTO login_aroundBody0(AccountController ajc$this, LoginReq loginReq, JoinPoint point) {
        // Reached through AccountController$AjcClosure1.run, which supplies the controller and the
        // request from its state.
        return ajc$this.login(loginReq);
    }

    /**
     * Reached through AccountController$AjcClosure11; the flag is passed as is, and logout maps
     * null to false.
     */
    static final Boolean logout_aroundBody10(AccountController ajc$this, Boolean isKickOff, JoinPoint point) {
        return ajc$this.logout(isKickOff);
    }

    /**
     * The parameters mirror LoginService.deleteUser, so the matching closure's state must hold
     * them in this order after the controller and the service.
     */
    static final void deleteUser_aroundBody12(AccountController ajc$this, LoginService target, Integer deviceId, String login, Integer poiId, JoinPoint point) {
        target.deleteUser(deviceId, login, poiId);
    }

    /**
     * Reached through AccountController$AjcClosure15, returning deleteUser's result.
     */
    static final Boolean deleteUser_aroundBody14(AccountController ajc$this, DeleteUserReq deleteUserReq, JoinPoint point) {
        return ajc$this.deleteUser(deleteUserReq);
    }
}

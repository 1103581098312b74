package com.sankuai.sjst.rms.ls.login.interfaces;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.constant.LoginType;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.enums.UserType;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.manager.LoginManager;
import com.sankuai.sjst.rms.ls.login.service.AccountService;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.UnbindReq;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserLoginTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * The login of other business modules (the 点菜宝 handsets): their logins go through the same
 * LoginManager as the POS logins, and their users are the local USER rows of the store, found by
 * name, token or account id. The store's own POI (MasterPosContext) scopes every lookup.
 */
@Slf4j
@Singleton
public class LoginInterfaceImpl implements LoginInterface {

    @Inject
    LoginManager loginManager;

    @Inject
    AccountService accountService;

    @Inject
    ControlService controlService;

    @Inject
    UserDao userDao;

    @Inject
    public LoginInterfaceImpl() {
    }

    /**
     * Logins are served once the master POS has logged in: the store and its accounts come from
     * it.
     */
    @Override
    public boolean isOpen() {
        return MasterPosContext.isLogin();
    }

    @Override
    public String getCloseMsg() {
        return ExceptionCode.DCB_POS_NOT_LOGIN.getMsg();
    }

    @Override
    public UserTO offlineLogin(LoginReq loginDTO) {
        return loginManager.offlineLogin(loginDTO, LoginType.LOGIN);
    }

    @Override
    public void unbindDevice(UnbindReq unbindReq) {
        controlService.unbindDevice(unbindReq.getTargetDeviceId(), unbindReq.getFromDeviceId(),
                unbindReq.getPoiId() == null ? MasterPosContext.getPoiId() : unbindReq.getPoiId());
    }

    /**
     * Deletes the local user with this login name, when it is of this type.
     */
    @Override
    public Boolean removeUserByName(String userName, UserType userType) {
        UserDO userDO = userDao.queryByLogin(userName, MasterPosContext.getPoiId());
        if (userDO == null || !isType(userDO, userType)) {
            return Boolean.FALSE;
        }
        return accountService.removeUserByName(userName, MasterPosContext.getPoiId());
    }

    /**
     * Deletes the local user holding this session token, when it is of this type.
     */
    @Override
    public Boolean removeByToken(String token, UserType userType) {
        UserDO userDO = accountService.queryByToken(token, MasterPosContext.getPoiId());
        if (userDO == null || !isType(userDO, userType)) {
            return Boolean.FALSE;
        }
        return accountService.removeUserByToken(token, MasterPosContext.getPoiId());
    }

    /**
     * Saves the user, already checked by the cloud, and registers its device; a forced login
     * logs the account out of its other devices.
     */
    @Override
    public OnlineLoginResp onlineLogin(UserTO user, boolean forceLogin) {
        user.setForce(forceLogin);
        return loginManager.onlineLogin(user, LoginType.LOGIN);
    }

    /**
     * The user of this session token, or null when no user holds it.
     */
    @Override
    public UserTO loginByToken(String token) {
        UserDO userDO = accountService.queryByToken(token, MasterPosContext.getPoiId());
        return userDO == null ? null : TranHelper.toUserTO(userDO, null);
    }

    /**
     * The users of this type among these account ids that have a local login (a session token).
     */
    @Override
    public List<UserLoginTO> queryUserWithLogin(List<Integer> dcbAccountIds, int type) {
        List<UserLoginTO> users = new ArrayList<>();
        if (dcbAccountIds == null || dcbAccountIds.isEmpty()) {
            return users;
        }
        for (UserDO userDO : userDao.queryByAccountIds(new HashSet<>(dcbAccountIds), MasterPosContext.getPoiId())) {
            if (userDO.getType() == null || userDO.getType() != type || userDO.getToken() == null) {
                continue;
            }
            UserLoginTO user = new UserLoginTO();
            user.setAccountId(userDO.getAccountId());
            user.setLogin(userDO.getLogin());
            user.setAccountName(userDO.getAccountName());
            if (userDO.getDeviceId() != null) {
                user.setDeviceId(userDO.getDeviceId());
            }
            users.add(user);
        }
        return users;
    }

    @Override
    public UserTO queryUserByAccountId(int id, int deviceType) {
        return toUserTO(userDao.queryByAccountId(id, userTypeOf(deviceType).getType(), MasterPosContext.getPoiId()));
    }

    /**
     * A 点菜宝 user is stored with its 点菜宝 account id as account id.
     */
    @Override
    public UserTO queryUserByDcbAccountId(int id, int deviceType) {
        return toUserTO(userDao.queryByAccountId(id, UserType.DCB.getType(), MasterPosContext.getPoiId()));
    }

    /**
     * 点菜宝 handsets log in 点菜宝 users; every other device logs in staff.
     */
    private static UserType userTypeOf(int deviceType) {
        return deviceType == DeviceType.DIAN_CAI_BAO.getType() ? UserType.DCB : UserType.STAFF;
    }

    private static boolean isType(UserDO userDO, UserType userType) {
        return userType == null || (userDO.getType() != null && userDO.getType() == userType.getType());
    }

    private static UserTO toUserTO(UserDO userDO) {
        return userDO == null ? null : TranHelper.toUserTO(userDO, null);
    }
}

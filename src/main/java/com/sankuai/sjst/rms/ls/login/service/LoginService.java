/*
 * Records the local effects of logging in, logging out and deleting an account on a device. Each
 * write method binds or unbinds the device through ControlService inside an Account-module
 * transaction. When the device is the master POS, it also refreshes or clears the process-wide
 * MasterPosContext user. Online login stores the UserTO it is given, while offline login resolves
 * the account locally through AccountService.login and builds the UserTO from it.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.helper.AccountStorageHelper;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.QueryUserTO;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class LoginService {

    @Inject
    ControlService controlService;

    @Inject
    AccountService accountService;

    @Inject
    UserDao userDao;

    @Inject
    public LoginService() {

    }

    /**
     * 服务端登录成功后的数据更新
     */
    @Transactional(moduleName = "Account")
    public String onlineLoginSave(UserTO userTO, DeviceLoginInfo deviceLoginInfo, boolean master, RequestContext.Context context) {
        // 绑定设备与收银员的关系
        controlService.bindDevice(deviceLoginInfo, master, userTO.force, context);
        // The account is saved after the device is bound, and the password string from
        // saveOrUpdateAccount is what this method returns to its caller.
        String password = accountService.saveOrUpdateAccount(userTO);
        if (master) {
            log.info("主pos账号信息更新, user={}", userTO);
            // Only a master login replaces the shared context user, so logins on other devices
            // never overwrite it.
            MasterPosContext.setUser(TranHelper.toContextUser(userTO, context));
        }
        return password;
    }


    /**
     * 离线登陆的数据更新
     */
    @Transactional(moduleName = "Account")
    public UserTO offlineLoginSave(LoginReq loginReq, DeviceLoginInfo deviceLoginInfo, boolean master, RequestContext.Context context) {
        UserDO userDO = accountService.login(loginReq, deviceLoginInfo.getPoiId());
        // The account id must be set before bindDevice, because the same DeviceLoginInfo object is
        // passed to it.
        deviceLoginInfo.setAccountId(userDO.getAccountId());
        // Offline binding always passes force as false, unlike the online path, which uses
        // userTO.force.
        controlService.bindDevice(deviceLoginInfo, master, false, context);
        UserTO to = TranHelper.toUserTO(userDO, loginReq.getPassword(), deviceLoginInfo);
        if (master) {
            log.info("主pos账号信息更新, user={}", to);
            MasterPosContext.setUser(TranHelper.toContextUser(to, context));
        }
        return to;
    }

    /**
     * 查找所有登陆该设备的人
     */
    public List<QueryUserTO> getAllUsersByDeviceId(Integer deviceId, Integer poi) {
        // A null or zero device id returns the shared empty list without querying ControlService
        // or the DAO.
        if (deviceId == null || deviceId == 0) {
            return CollectionUtils.EMPTY_LIST;
        }
        Set<Integer> accountIdSet = controlService.getAllAccountIdsByDeviceId(deviceId, poi);
        // Loads the users for the account ids bound to this device, restricted to the same poi.
        return TranHelper.toQueryUserTOs(userDao.queryByAccountIds(accountIdSet, poi));
    }

    /**
     * 登出操作
     */
    @Transactional(moduleName = "Account")
    public void logout(Integer deviceId, Integer modifier, boolean master, Integer poiId, boolean isKickOff) {
        controlService.deviceLogout(deviceId, modifier, poiId);
        if (master) {
            // A master logout always clears the shared context, but the poi stored by
            // AccountStorageHelper is reset only when the logout is a kick-off.
            MasterPosContext.reset();
            if (isKickOff) {
                AccountStorageHelper.resetPoi();
            }
        }

    }

    /**
     * 删除用户
     */
    @Transactional(moduleName = "Account")
    public void deleteUser(Integer deviceId, String login, Integer poiId) {
        UserDO user = userDao.queryByLogin(login, poiId);
        // An unknown login counts as already deleted, so the method returns without error and
        // without calling ControlService.
        if (user == null) {
            log.info("账号不存在，删除成功");
            return;
        }
        // Only the device and account record is removed through ControlService; this method does
        // not delete the user row it looked up.
        controlService.deleteAccountRecord(deviceId, user.getAccountId(), poiId);
    }

}

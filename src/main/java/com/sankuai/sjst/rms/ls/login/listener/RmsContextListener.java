package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import lombok.extern.slf4j.Slf4j;

/**
 * Restores the master POS session (RmsContext) at start: the master device still bound with an
 * account and that account's user are read from the local store into MasterPosContext, and a
 * MasterLoginEvent with recover set tells the modules, as a login would. Without a bound master
 * the server waits for a login.
 */
@Slf4j
@Singleton
public class RmsContextListener extends AbstractLSContextListener {

    @Inject
    Lazy<DeviceLoginInfoDao> deviceLoginInfoDao;

    @Inject
    Lazy<UserDao> userDao;

    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public RmsContextListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        DeviceLoginInfo master = deviceLoginInfoDao.get().getMasterDevice();
        if (master == null) {
            log.info("RmsContext: 无已绑定的主POS, 等待登录");
            return;
        }
        UserDO userDO = userDao.get().queryByAccountId(master.getAccountId(), master.getPoiId());
        if (userDO == null) {
            log.warn("RmsContext: 主POS账号不存在, accountId={}, poiId={}", master.getAccountId(), master.getPoiId());
            return;
        }
        UserTO userTO = TranHelper.toUserTO(userDO, null, master);
        MasterPosContext.setUser(TranHelper.toContextUser(userTO, RequestContext.get()));
        log.info("RmsContext: 恢复主POS登录, poiId={}, deviceId={}, accountId={}", userTO.getPoiId(),
                userTO.getDeviceId(), userTO.getAccountId());
        eventService.get().post(MasterLoginEvent.builder().recover(true).build());
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}

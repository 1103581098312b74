package com.sankuai.sjst.rms.ls.login.listener;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.device.DeviceSdkEnvironment;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the linked upgrade rules at start: while the cloud is reachable they are fetched for this
 * host's app code and version and stored, and the cache is dropped so the next check reads them.
 * Later changes arrive as messages (LinkedVersionMsgHandler); offline the stored rules stay.
 */
@Singleton
public class LinkedVersionListener extends AbstractLSContextListener {

    private static final Logger log = LoggerFactory.getLogger(LinkedVersionListener.class);

    @Inject
    LinkedVersionService linkedVersionService;

    @Inject
    LinkedVersionConfigsCache linkedVersionCache;

    @Inject
    public LinkedVersionListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        if (!NetUtil.isOnline()) {
            log.info("联动升级规则: 离线, 使用本地规则");
            return;
        }
        linkedVersionService.fetchAndSaveLinkedVersion(new DeviceSdkEnvironment().getAppCode(),
                HostContext.getVersionCode());
        linkedVersionCache.invalidCache();
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}

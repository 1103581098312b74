/*
 * Reacts to a linked-upgrade config message by fetching the latest linked-version settings for
 * this device's app code and host version code, saving them, and then clearing the cached copy.
 * The message body only decides whether the work runs and is logged; its content is not passed on.
 */
package com.sankuai.sjst.rms.ls.login.msg;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.mns.MnsMsgHandler;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.device.DeviceSdkEnvironment;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 联动升级消息处理类
 */
@Slf4j
@Singleton
public class LinkedVersionMsgHandler extends MnsMsgHandler {

    @Inject
    LinkedVersionService linkedVersionService;

    @Inject
    LinkedVersionConfigsCache linkedVersionCache;

    @Inject
    public LinkedVersionMsgHandler() {
    }

    @Override
    @Transactional
    public void handle(String data, String rawMsg, String msgUniqueId) {
        // An empty payload is logged and skipped, so nothing is fetched and the cache keeps its
        // entries.
        if (StringUtils.isEmpty(data)) {
            log.warn("联动升级配置更新. mns data is null");
            return;
        }
        log.info("联动升级配置更新消息. data = {}, rawMsg = {}, msgUniqueID = {}", data, rawMsg, msgUniqueId);
        linkedVersionService.fetchAndSaveLinkedVersion(new DeviceSdkEnvironment().getAppCode(),
                HostContext.getVersionCode());
        // The cache is cleared only after the fetch-and-save returns, so an exception thrown there
        // leaves the cache as it was.
        linkedVersionCache.invalidCache();
    }
}

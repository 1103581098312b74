/*
 * Keeps cached print configs in step with storage and tells affected printers. refresh drops the
 * cache, reloads, compares old against new by id, removes printer links for deleted configs and
 * sends a printer-list message to devices tied to changed or deleted configs. clear only drops the
 * cache, and queryConfig reads the current configs.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.common.util.GsonUtil;
import com.sankuai.sjst.rms.ls.print.db.dao.ConfigDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterConfigDao;
import com.sankuai.sjst.rms.ls.print.domain.Config;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @Description 配置服务
 */
@Singleton
@Service
public class ConfigServiceImpl implements ConfigService {

    @Inject
    ConfigDao configDao;
    @Inject
    PrinterConfigDao printerConfigDao;
    @Inject
    MessageSender messageSender;

    @Inject
    public ConfigServiceImpl() {
    }

    @Override
    public void refresh() {
        // 如果新配置出现修改、删除，则将所有受影响的打印机刷新掉。
        List<Config> oldConfigList = configDao.invalidateAll();
        // The list returned by invalidateAll serves as the previous state, and this reload serves
        // as the new one.
        List<Config> newConfigList = configDao.queryAll();
        PrintLog.config("refresh data={}", GsonUtil.toJson(newConfigList));
        //有变化的配置
        Set<Config> deviceIds = new HashSet<>();
        Set<Long> deletedIds = new HashSet<>();
        // Example: old ids 1,2,3 and new ids 1,3,4 with 3 edited gives the new 3 and the old 2 in
        // deviceIds and 2 in deletedIds; id 4 is not added, since only old configs are walked.
        for (Config oldConfig : oldConfigList) {
            boolean contains = false;
            for (Config newConfig : newConfigList) {
                if (oldConfig.getId() == newConfig.getId()) {
                    // Same id but unequal by equals counts as changed, and the new version is
                    // kept.
                    if (!newConfig.equals(oldConfig)) {
                        //变化了
                        deviceIds.add(newConfig);
                    }
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                //删除了
                deletedIds.add(oldConfig.getId());
                deviceIds.add(oldConfig);
            }
        }
        // Skips the delete call when nothing was removed.
        if (!deletedIds.isEmpty()) {
            printerConfigDao.deleteByConfigIds(deletedIds);
        }
        // Maps the changed and deleted configs to the device ids linked to them in the printer
        // config data.
        Set<Integer> devices = printerConfigDao.queryAllList().getDeviceIdsByConfigs(deviceIds);
        messageSender.sendInclude(devices, MessageEnum.PRINTER_LIST);
    }

    @Override
    public void clear() {
        // The returned old list is discarded, and no message is sent.
        configDao.invalidateAll();
    }

    @Override
    public List<Config> queryConfig() {
        return configDao.queryAll();
    }
}

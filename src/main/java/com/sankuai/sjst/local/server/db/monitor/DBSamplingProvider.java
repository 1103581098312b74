package com.sankuai.sjst.local.server.db.monitor;

import com.sankuai.ng.business.common.monitor.runtime.MonitorRuntimeProcessor;
import com.sankuai.ng.business.common.monitor.runtime.impl.ICommonSamplingProvider;
import com.sankuai.sjst.local.server.config.config.AppProperties;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Database monitoring on each common sampling tick: the size of every database file (with its
 * journal files) and of the database folder, and the free space of its disk.
 */
public class DBSamplingProvider implements ICommonSamplingProvider {

    private static final Logger log = LoggerFactory.getLogger(DBSamplingProvider.class);

    @Override
    public void sampling() {
        try {
            File dir = new File(AppProperties.getDBDir());
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>(32);
            long total = 0;
            for (File file : files) {
                if (file.isFile()) {
                    total += file.length();
                    if (file.getName().endsWith(".db")) {
                        map.put("db_size_" + file.getName().substring(0, file.getName().length() - 3), file.length());
                    }
                }
            }
            map.put("db_size_total", total);
            map.put("db_disk_free", dir.getUsableSpace());
            MonitorRuntimeProcessor.getInstance().addCustomData(map);
        } catch (Exception e) {
            log.error("db sampling fail", e);
        }
    }
}

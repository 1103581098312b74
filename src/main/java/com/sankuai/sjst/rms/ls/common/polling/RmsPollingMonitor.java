/*
 * Reports per-module upload metrics through CatHelper.api, under fixed metric names: upload delay
 * and uploaded data size, each tagged with module, entity, type, device id and poi id.
 */
package com.sankuai.sjst.rms.ls.common.polling;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.ls.sync.IPollingMonitor;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.monitor.CatHelper;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @description 每个模块的轮训结果监控
 */
@Singleton
@BeanMap
public class RmsPollingMonitor implements IPollingMonitor {

    private static final String UPLOAD_DELAY_COMMEND = "rms.ls.sync.upload.delay";
    private static final String UPLOAD_PROCESSS_COMMEND = "rms.ls.sync.upload.process";
    private static final String UPLOAD_DATA_SIZE_COMMEND = "rms.ls.sync.upload.data.size";

    @Inject
    public RmsPollingMonitor() {
    }

    @Override
    public void reportUploadDelay(String module, String entity, String type, long delay) {
        // The delay is cast to int, so values above Integer.MAX_VALUE wrap. The anonymous HashMap
        // subclass fills its tags in an instance initializer that captures the method arguments.
        CatHelper.api(DateUtils.getTime(), UPLOAD_DELAY_COMMEND, 0,0, 0, (int) delay, new HashMap<String, Object>() {
            {
                put("module", module);
                put("entity", entity);
                put("type", type);
                // Device and poi ids are read from MasterPosContext at report time, not stored in
                // this class.
                put("deviceId", MasterPosContext.getDelayedDeviceId());
                put("poiId", MasterPosContext.getDelayedPoiId());
            }
        });
    }

    @Override
    public void reportUploadData(String module, String entity, String type, long dataSize, boolean success) {
        // Same shape as the delay report, with the success flag added as a tag and the int-cast
        // data size as the value.
        CatHelper.api(DateUtils.getTime(), UPLOAD_DATA_SIZE_COMMEND, 0, 0, 0, (int) dataSize, new HashMap<String, Object>() {
            {
                put("module", module);
                put("entity", entity);
                put("type", type);
                put("success", success);
                put("deviceId", MasterPosContext.getDelayedDeviceId());
                put("poiId", MasterPosContext.getDelayedPoiId());
            }
        });
    }

    @Override
    public void reportUploadProcess(String module, String entity, String type, String process, long time) {
    }
}

package com.service;

import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 副POS配置: which devices of the store are slave POS terminals (message center pushes go to them
 * besides the master POS).
 */
@Singleton
public class SlavePosConfigService {

    @Inject
    DeviceLoginInfoDao deviceLoginInfoDao;

    @Inject
    public SlavePosConfigService() {
    }

    /**
     * The device ids of the store's slave POS devices the local server knows.
     */
    public List<Integer> getSlaveDeviceIds() {
        List<Integer> deviceIds = new ArrayList<>();
        List<DeviceLoginInfo> devices = deviceLoginInfoDao.queryAll(MasterPosContext.getPoiId());
        if (devices == null) {
            return deviceIds;
        }
        for (DeviceLoginInfo device : devices) {
            if (device.getDeviceId() != null && Objects.equals(device.getDeviceType(), DeviceType.SLAVE_POS.getType())) {
                deviceIds.add(device.getDeviceId());
            }
        }
        return deviceIds;
    }
}

/*
 * Reads and writes device login records through the ORM query builders on the commonDao inherited
 * from CommonDao, filtering mostly by POI, device, account or master device ID. Single-row lookups
 * return null when nothing matches and raise an error when more than one row matches, while list
 * lookups return every match, some sorted newest-modified first. deleteOtherMaster clears the
 * account ID on master POS rows bound to another master, which narrows what getMasterDevice, which
 * needs a single master row with an account, can find. Each SQLException is logged and rethrown as
 * RmsException with DB_ACCESS_FAIL.
 */
package com.sankuai.sjst.rms.ls.login.db.dao;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.sankuai.sjst.local.server.annotation.Dao;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.db.dao.CommonDao;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Dao
@Slf4j
public class DeviceLoginInfoDao extends CommonDao<DeviceLoginInfo, Long> {

    /**
     * No-argument constructor used for injection; the commonDao that every method uses comes from
     * CommonDao, not from here.
     */
    @Inject
    public DeviceLoginInfoDao() {
    }

    /**
     * @param accountId 账户ID
     */
    public List<DeviceLoginInfo> queryByAccountId(Integer accountId, Integer poiId) {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder();
            // Returns every row for the account within the POI, in no set order; an empty list
            // means no match.
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            where.eq("ACCOUNT_ID", accountId).and().eq("POI_ID", poiId);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("@queryByAccountId error, accountId={}", accountId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 通过设备ID查询
     */
    public DeviceLoginInfo queryByDeviceId(Integer deviceId, Integer poiId) {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder();
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            where.eq("DEVICE_ID", deviceId).and().eq("POI_ID", poiId);
            List<DeviceLoginInfo> deviceLoginInfoList = queryBuilder.query();
            // Device ID is expected to be unique per POI: no row gives null, one row is returned,
            // and two or more are logged and raised as DB_ACCESS_FAIL instead of one being picked.
            if (CollectionUtils.isEmpty(deviceLoginInfoList)) {
                return null;
            }
            if (deviceLoginInfoList.size() > 1) {
                log.error("@queryByDeviceId get more than 1 result, deviceId={}, result={}", deviceId,
                        deviceLoginInfoList);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }
            return deviceLoginInfoList.get(0);
        } catch (SQLException e) {
            log.error("@queryByDeviceId error, deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 通过设备ID查询
     */
    public DeviceLoginInfo queryByDeviceId(Integer deviceId) {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder();
            // Same single-row rule as the POI-scoped overload, but it matches the device in any
            // POI and skips rows whose POI_ID is null, so a device with rows under two POIs
            // throws.
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            where.eq("DEVICE_ID", deviceId).and().isNotNull("POI_ID");
            List<DeviceLoginInfo> deviceLoginInfoList = queryBuilder.query();
            if (CollectionUtils.isEmpty(deviceLoginInfoList)) {
                return null;
            }
            if (deviceLoginInfoList.size() > 1) {
                log.error("@queryByDeviceId get more than 1 result, deviceId={}, result={}", deviceId,
                        deviceLoginInfoList);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }
            return deviceLoginInfoList.get(0);
        } catch (SQLException e) {
            log.error("@queryByDeviceId error, deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 通过设备ID查询
     */
    public List<DeviceLoginInfo> queryByDeviceIdWithMaster(Integer deviceId, Integer poiId, Integer masterDeviceId) {
        try {
            // Sorting by MODIFY_TIME descending puts the most recently changed match at index 0.
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder().orderBy("MODIFY_TIME", false);
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            // Both chains run on the same Where object. This one leaves a POI-and-master clause on
            // it, the next leaves a device-or-master-POS clause, and the and(...) call joins those
            // two clauses. Example: deviceId 5, poiId 9 and masterDeviceId 2 select rows with POI
            // 9 and master 2 that are either device 5 or of master POS type. Reordering these
            // statements changes the filter.
            Where<DeviceLoginInfo, Long> deviceCondition = where.eq("POI_ID", poiId).and().eq("MASTER_DEVICE_ID", masterDeviceId);
            Where<DeviceLoginInfo, Long> masterCondition = where.eq("DEVICE_ID", deviceId).or().eq("DEVICE_TYPE", DeviceType.MASTER_POS.getType());
            where.and(deviceCondition, masterCondition);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("@queryByDeviceIdWithMaster error, deviceId={}", deviceId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 查询全部状态的信息
     */
    public List<DeviceLoginInfo> queryAll(Integer poiId) {
        try {
            // Returns every row of the POI with no other filter, newest-modified first.
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder().orderBy("MODIFY_TIME", false);
            queryBuilder.where().eq("POI_ID", poiId);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("@queryAllActive error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 获取主设备信息
     */
    public DeviceLoginInfo getMasterDevice() {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder();
            // A master POS row counts only while its ACCOUNT_ID is set, so rows cleared by
            // deleteOtherMaster are skipped. The search spans all POIs, and more than one hit
            // raises DB_ACCESS_FAIL.
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            where.eq("DEVICE_TYPE", DeviceType.MASTER_POS.getType()).and().isNotNull("ACCOUNT_ID");
            List<DeviceLoginInfo> deviceLoginInfoList = queryBuilder.query();
            if (CollectionUtils.isEmpty(deviceLoginInfoList)) {
                return null;
            }
            if (deviceLoginInfoList.size() > 1) {
                log.error("@getMasterDevice result more than 1, result={}", deviceLoginInfoList);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }
            return deviceLoginInfoList.get(0);
        } catch (SQLException e) {
            log.error("@getMasterDevice error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 保存或更新操作
     */
    @Override
    public int saveOrUpdate(DeviceLoginInfo deviceLoginInfo) {
        try {
            // createOrUpdate inserts when the entity's ID is null or not yet stored and updates
            // the stored row otherwise. It returns the number of rows changed.
            return commonDao.createOrUpdate(deviceLoginInfo).getNumLinesChanged();
        } catch (SQLException e) {
            log.error("@saveOrUpdate error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 删除其他主设备（将其账号ID置空）
     *
     * @param deviceId 主设备ID
     */
    public void deleteOtherMaster(int deviceId) {
        try {
            UpdateBuilder<DeviceLoginInfo, Long> updateBuilder = commonDao.updateBuilder();
            // The trailing and() waits for the next clause, so the three tests combine as:
            // MASTER_DEVICE_ID not equal to deviceId, master POS type, and account set. Rows whose
            // MASTER_DEVICE_ID is null fail the SQL not-equal test and keep their account.
            // Example: deviceId 3 clears the account of a master POS row with master ID 8 but
            // leaves one with master ID 3.
            Where<DeviceLoginInfo, Long> where = updateBuilder.where();
            where.ne("MASTER_DEVICE_ID", deviceId).and();
            where.eq("DEVICE_TYPE", DeviceType.MASTER_POS.getType()).and().isNotNull("ACCOUNT_ID");
            // Clears ACCOUNT_ID rather than deleting rows, so the records remain but
            // getMasterDevice no longer matches them.
            updateBuilder.updateColumnValue("ACCOUNT_ID", null);
            updateBuilder.update();
        } catch (SQLException e) {
            log.error("@deleteOtherMaster error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }


    /**
     * 更新操作
     */
    @Override
    public int update(DeviceLoginInfo deviceLoginInfo) {
        try {
            // Updates the row with the entity's ID and returns the count changed; 0 means no row
            // had that ID.
            return commonDao.update(deviceLoginInfo);
        } catch (SQLException e) {
            log.error("@update error", e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * 按名称查询设备信息
     */
    public DeviceLoginInfo queryActiveByName(String name, Integer poiId) {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder();
            Where<DeviceLoginInfo, Long> where = queryBuilder.where();
            where.eq("NAME", name).and().eq("POI_ID", poiId);
            List<DeviceLoginInfo> deviceLoginInfoList = queryBuilder.query();
            // Names must be unique within a POI: no match gives null, and duplicates are logged
            // and raised as DB_ACCESS_FAIL.
            if (CollectionUtils.isEmpty(deviceLoginInfoList)) {
                return null;
            }
            if (deviceLoginInfoList.size() > 1) {
                log.error("@queryActiveByName more than 1 result, name={}, result={}", name, deviceLoginInfoList);
                throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
            }
            return deviceLoginInfoList.get(0);
        } catch (SQLException e) {
            log.error("@queryActiveByName error, name={}", name, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }

    /**
     * Lists every device in the POI bound to the given master, newest-modified first, without
     * checking device type.
     */
    public List<DeviceLoginInfo> queryAllWithMasterDeviceId(Integer poiId, Integer masterDeviceId) {
        try {
            QueryBuilder<DeviceLoginInfo, Long> queryBuilder = commonDao.queryBuilder().orderBy("MODIFY_TIME", false);
            queryBuilder.where().eq("POI_ID", poiId).and().eq("MASTER_DEVICE_ID", masterDeviceId);
            return queryBuilder.query();
        } catch (SQLException e) {
            log.error("@queryAllWithMasterDeviceId error, poiId={}, masterDeviceId={}", poiId, masterDeviceId, e);
            throw new RmsException(ExceptionCode.DB_ACCESS_FAIL);
        }
    }
}

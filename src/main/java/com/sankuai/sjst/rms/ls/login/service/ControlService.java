/*
 * Keeps the login records of the devices at a store and the rules around them: binding a device on
 * login, refusing an account already signed in on a conflicting device, renaming, unbinding,
 * logging out, and listing devices for control screens and push targets. Records live in
 * deviceLoginInfoDao. Reads by device id go through a 24-hour in-memory cache, while per-account
 * lookups go through the static DeviceCacheService, so writes here are followed by resets or
 * invalidations of these caches. System-triggered logouts clear the account on the record, then
 * push a message to the device through pushServer, whose live connections also decide which
 * devices count as active.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.db.dao.DeviceLoginInfoDao;
import com.sankuai.sjst.rms.ls.login.db.dao.UserDao;
import com.sankuai.sjst.rms.ls.login.domain.DeviceLoginInfo;
import com.sankuai.sjst.rms.ls.login.domain.UserDO;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceTO;
import com.sankuai.sjst.rms.ls.push.PushServer;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.xm.UserInfo;
import com.sankuai.sjst.rms.ls.common.constant.DeviceKey;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.control.common.QuotaNoEnum;
import com.sankuai.sjst.rms.ls.push.PushDeviceKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Service
@BeanMap
@Slf4j
public class ControlService implements IDeviceService{

    @Inject
    DeviceLoginInfoDao deviceLoginInfoDao;

    @Inject
    PushServer pushServer;

    @Inject
    LinkedVersionService linkedVersionService;

    @Inject
    UserDao userDao;

    /**
     * Maps a device id to its login record. On a miss the DAO is queried, and a missing row is
     * stored as the NULL_DEVICE sentinel, because a Guava LoadingCache loader may not return null.
     * Entries expire 24 hours after being written, so a write that does not invalidate or replace
     * an entry can be read stale until then.
     */
    private LoadingCache<Integer, DeviceLoginInfo> deviceCache = CacheBuilder.newBuilder()
            .expireAfterWrite(24L, TimeUnit.HOURS)
            .build(new CacheLoader<Integer, DeviceLoginInfo>() {
                @Override
                public DeviceLoginInfo load(final Integer key) throws Exception {
                    DeviceLoginInfo result = deviceLoginInfoDao.queryByDeviceId(key);
                    return result == null ? NULL_DEVICE : result;
                }
            });

    /**
     * For each logging-in device type, the device types on which an existing login of the same
     * account conflicts: a waiter app conflicts only with another waiter app, and a slave POS
     * conflicts with the master or another slave POS. Any other type looks up null.
     */
    private static Map<DeviceType, List<Integer>> accountKickOffMap = new HashMap<DeviceType, List<Integer>>();

    /**
     * Sentinel for "no such device" that is compared by identity in getDeviceInfoById, which turns
     * it back into null so callers get null rather than this empty object.
     */
    private static DeviceLoginInfo NULL_DEVICE = new DeviceLoginInfo();

    static {
        accountKickOffMap.put(DeviceType.WAITER_APP, Arrays.asList(DeviceType.WAITER_APP.getType()));
        accountKickOffMap.put(DeviceType.SLAVE_POS, Arrays.asList(DeviceType.MASTER_POS.getType(), DeviceType.SLAVE_POS.getType()));
    }

    @Inject
    public ControlService() {
    }

    /**
     * 设备登陆
     *
     * @param deviceLoginInfo
     * @param master          是否主pos
     */
    public void bindDevice(DeviceLoginInfo deviceLoginInfo, boolean master, boolean force, RequestContext.Context context) {
        // The master POS skips all checks and is persisted directly. Any other device must first
        // match the master's poi and linked version, then pass the kick-off check.
        if (!master) {
            this.checkPoints();
            //检验POI是否与主pos一致
            this.checkMasterPoi(deviceLoginInfo);
            //检验是否可以登陆
            DeviceType deviceType = DeviceType.getByType(deviceLoginInfo.getDeviceType());

            //检查版本是否和主点位的版本一致
            linkedVersionService.checkLinkedVersion(deviceType, context.getAppCode(), context.getVersion());

            // False means the account is signed in on another conflicting device and force was not
            // set. With force set, the other device's record is deleted and the check passes.
            if (!checkKickOffWithCache(deviceLoginInfo.getDeviceId(), deviceType,
                    deviceLoginInfo.getAccountId(), force, deviceLoginInfo.getPoiId())) {
                if (DeviceType.SLAVE_POS.equals(deviceType)) {
                    throw new RmsException(ExceptionCode.SLAVE_POS_KICK_OFF_CHECK_ERROR);
                } else {
                    throw new RmsException(ExceptionCode.ACCOUNT_IS_REPEAT_LOGIN);
                }
            }
        }

        //持久化设备信息
        persist(deviceLoginInfo);
    }

    /**
     * 点位校验，目前为空实现
     */
    private void checkPoints() {
    }

    /**
     * Saves as an upsert by device id. An existing row keeps its id, creator, creation time and
     * name, and its account list gains the current account. Afterwards the caches are refreshed.
     * Saving a master POS also deletes every other master record and clears all cached data.
     */
    private void persist(DeviceLoginInfo deviceLoginInfo) {
        DeviceLoginInfo old = deviceLoginInfoDao.queryByDeviceId(deviceLoginInfo.getDeviceId());
        if (old != null) {
            deviceLoginInfo.setId(old.getId());
            deviceLoginInfo.setCreator(old.getCreator());
            deviceLoginInfo.setCreatedTime(old.getCreatedTime());
            deviceLoginInfo.setName(old.getName());
            //放一下登陆过的账号
            deviceLoginInfo.copyAccountList(old.toAccountList());
            //加入当前的accountId
            deviceLoginInfo.addOrUpdateAccountList(deviceLoginInfo.getAccountId());
            // Called after the account list changes so that the record carries the updated list
            // when it is saved.
            deviceLoginInfo.toAccountRecords();

            /*
             *reset old accountId
             */
            if (!ObjectsUtil.safeEquals(old.getAccountId(), deviceLoginInfo.getAccountId())) {
                if (old.getAccountId() != null) {
                    DeviceCacheService.reset(old.getAccountId());
                }
            }
        }
        deviceLoginInfoDao.saveOrUpdate(deviceLoginInfo);
        if (deviceLoginInfo.getDeviceType().equals(DeviceType.MASTER_POS.getType())) {
            log.info("主pos设备信息更新，清除历史主pos信息");
            deviceLoginInfoDao.deleteOtherMaster(deviceLoginInfo.getDeviceId());
            DeviceCacheService.reset();
            // The whole device cache is cleared because the deleted master rows may be cached
            // under other device ids.
            deviceCache.invalidateAll();
        } else {
            DeviceCacheService.reset(deviceLoginInfo.getAccountId());
        }
        // Runs after invalidateAll, so the saved record stays cached under its own id and the next
        // lookup needs no query.
        deviceCache.put(deviceLoginInfo.getDeviceId(), deviceLoginInfo);
    }

    /**
     * 获取devicecId设备上登录过的所有账号id
     *
     * @param deviceId
     * @return
     */
    public Set<Integer> getAllAccountIdsByDeviceId(Integer deviceId, Integer poiId) {
        // A missing record gives an empty set; duplicate ids in the stored list collapse into one.
        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryByDeviceId(deviceId, poiId);
        if (deviceLoginInfo != null) {
            return new HashSet<>(deviceLoginInfo.toAccountList());
        }
        return new HashSet<>();
    }

    /**
     * 删除设备上的某个账号
     *
     * @param deviceId
     * @param accountId
     */
    public void deleteAccountRecord(Integer deviceId, Integer accountId, Integer poiId) {
        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryByDeviceId(deviceId, poiId);
        log.info("@deleteAccountRecord queryByDeviceId result is {}", deviceLoginInfo);
        if (deviceLoginInfo != null) {
            List<Integer> accountIds = deviceLoginInfo.toAccountList();
            if (!CollectionUtils.isEmpty(accountIds)) {
                // Removes by value, not by index. An id that is not in the list leaves the list
                // unchanged, but the record is still written back.
                accountIds.remove(Integer.valueOf(accountId));
                deviceLoginInfo.toAccountRecords();
                deviceLoginInfoDao.update(deviceLoginInfo);
                // The cache is reset for the device's current account, not for the account that
                // was removed.
                DeviceCacheService.reset(deviceLoginInfo.getAccountId());
            }
        }
    }

    /**
     * 获取可控制的设备列表
     *
     * @param deviceType
     * @param poiId
     * @return
     */
    public List<DeviceLoginInfoTO> getControlDevices(DeviceType deviceType, Integer deviceId, Integer poiId) {
        List<DeviceLoginInfo> result;
        // Only master and slave POS query the DAO, and both queries are scoped to the current
        // master's device id. Waiter apps, and any other type through the default label that falls
        // into the same branch, get an empty list.
        switch (deviceType) {
            case MASTER_POS:
                result = deviceLoginInfoDao.queryAllWithMasterDeviceId(poiId, MasterPosContext.getDeviceId());
                break;
            case SLAVE_POS:
                result = deviceLoginInfoDao.queryByDeviceIdWithMaster(deviceId, poiId, MasterPosContext.getDeviceId());
                break;
            default:
            case WAITER_APP:
                result = new ArrayList<>();
                break;
        }
        if (CollectionUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        // Each record is converted together with the push server's live connections and the users
        // of the records' last accounts, which are fetched in one query.
        return TranHelper.toDeviceLoginTOs(result, pushServer.getActiveIps(), getUserDOMapByAccountIds(result, poiId));
    }

    /**
     * Collects the distinct last-logged-in account ids and maps each one to its user row. Accounts
     * with no user row are absent from the map, and the DAO is queried even when the set is empty.
     */
    private Map<Integer, UserDO> getUserDOMapByAccountIds(List<DeviceLoginInfo> deviceLoginInfos, Integer poiId) {
        Set<Integer> accountIds = new HashSet<>();
        if (CollectionUtils.isNotEmpty(deviceLoginInfos)) {
            for (DeviceLoginInfo deviceLoginInfo : deviceLoginInfos) {
                accountIds.add(deviceLoginInfo.getLastAccountId());
            }
        }
        List<UserDO> userDOList = userDao.queryByAccountIds(accountIds, poiId);
        Map<Integer, UserDO> userDOMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(userDOList)) {
            for (UserDO userDO : userDOList) {
                userDOMap.put(userDO.getAccountId(), userDO);
            }
        }
        return userDOMap;
    }

    /**
     * 给设备改名字
     *
     * @param id
     * @param name
     * @param modifier
     */
    @Transactional(moduleName = "Account")
    public void changeDeviceName(Long id, String name, Integer modifier, Integer poiId) {
        //check repeat
        DeviceLoginInfo check = deviceLoginInfoDao.queryActiveByName(name, poiId);
        // Any record found under this name rejects the change, which includes the device being
        // renamed when the name is unchanged.
        if (check != null) {
            throw new RmsException(ExceptionCode.POINT_NAME_REPEAT);
        }
        // An unknown id is ignored without error, and nothing is written.
        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryById(id);
        if (deviceLoginInfo != null) {
            deviceLoginInfo.setName(name);
            deviceLoginInfo.setModifyTime(DateUtils.getTime());
            deviceLoginInfo.setModifier(modifier);
            deviceLoginInfoDao.update(deviceLoginInfo);
            DeviceCacheService.reset(deviceLoginInfo.getAccountId());
            deviceCache.invalidate(deviceLoginInfo.getDeviceId());
        }
    }

    /**
     * fromDeviceId 为targetDevice自身或主pos时可以解绑targetDevice
     *
     * @param targetDeviceId
     * @param fromDeviceId
     * @param poiId
     * @return
     */
    @Transactional(moduleName = "Account")
    public DeviceLoginInfo unbindDevice(Integer targetDeviceId, Integer fromDeviceId, Integer poiId) {

        // A device may unbind itself. Unbinding any other device is allowed only from the master
        // POS, compared by device id.
        if (!fromDeviceId.equals(targetDeviceId)) {
            log.info("解绑设备非自己");
            //不是主pos进行的解绑操作
            if (!fromDeviceId.equals(MasterPosContext.getDeviceId())) {
                throw new RmsException(ExceptionCode.UNBIND_NOT_BY_MASTER);
            }
        }

        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryByDeviceId(targetDeviceId, poiId);
        // A missing record is not an error: null is returned and nothing changes.
        if (deviceLoginInfo == null) {
            log.warn("设备不存在，点位释放成功");
        } else {
            deviceLoginInfoDao.delete(deviceLoginInfo);
            log.info("设备解绑成功,device={}", deviceLoginInfo);
            // Unbinding the master also removes any other master records and clears all
            // per-account caches.
            if (deviceLoginInfo.getDeviceType() == DeviceType.MASTER_POS.getType()) {
                deviceLoginInfoDao.deleteOtherMaster(deviceLoginInfo.getDeviceId());
                DeviceCacheService.reset();
            } else {
                DeviceCacheService.reset(deviceLoginInfo.getAccountId());
            }
            deviceCache.invalidate(targetDeviceId);
        }
        return deviceLoginInfo;
    }

    /**
     * Logs out by clearing the account id while keeping the record, so the name and account list
     * remain. An unknown device is only logged.
     */
    public void deviceLogout(Integer deviceId, Integer modifier, Integer poiId) {
        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryByDeviceId(deviceId, poiId);
        if (deviceLoginInfo == null) {
            log.warn("设备不存在，登出成功");
        } else {
            // Resets the account's cache before the id is cleared, because the account can no
            // longer be read from the record afterwards.
            DeviceCacheService.reset(deviceLoginInfo.getAccountId());
            deviceLoginInfo.setAccountId(null);
            deviceLoginInfo.setModifyTime(DateUtils.getTime());
            deviceLoginInfo.setModifier(modifier);
            deviceLoginInfoDao.update(deviceLoginInfo);
            deviceCache.invalidate(deviceLoginInfo.getDeviceId());
        }
    }

    /**
     * 校验账号是否可以在该设备登陆，force为true时删除该账号已登陆的其他设备
     *
     * @param deviceId
     * @param deviceType
     * @param accountId
     * @param force
     * @return
     */
    public boolean checkKickOffWithCache(Integer deviceId, DeviceType deviceType, Integer accountId, boolean force, Integer poiId) {

        // Loads the account's records into DeviceCacheService once. Later calls for the same
        // account use that list until something resets it.
        if (!DeviceCacheService.isInit(accountId)) {
            DeviceCacheService.add(accountId, deviceLoginInfoDao.queryByAccountId(accountId, poiId));
        }
        // Example: account 7 logs in on slave POS 12 while it is on master POS 3. The lookup over
        // master and slave types returns device 3, which is not 12, so the check fails without
        // force. With force, device 3's record is deleted and the check passes.
        DeviceLoginInfo deviceLoginInfo = DeviceCacheService.get(accountId, accountKickOffMap.get(deviceType));
        if (deviceLoginInfo == null)  {
            return true;
        }
        // Logging in again on the same device is always allowed.
        if (deviceLoginInfo.getDeviceId().equals(deviceId)) {
            return true;
        }
        if (!force) {
            return false;
        }
        // Deletes the other device's whole record, not just its account, and drops that device
        // from deviceCache.
        deviceLoginInfoDao.delete(deviceLoginInfo);
        deviceCache.invalidate(deviceLoginInfo.getDeviceId());
        return true;
    }

    /**
     * 校验poi是否和点位一致
     *
     * @param deviceLoginInfo
     */
    private void checkMasterPoi(DeviceLoginInfo deviceLoginInfo) {
        // A master context poi of 0 is rejected as a user check error before the two poi values
        // are compared.
        if (MasterPosContext.getPoiId() == 0) {
            throw new RmsException(ExceptionCode.USER_CHECK_ERROR);
        }
        if (MasterPosContext.getPoiId() != deviceLoginInfo.getPoiId()) {
            throw new RmsException(ExceptionCode.POI_CHECK_ERROR);
        }
    }

    @Override
    public List<DeviceTO> getDeviceList() {
        // Converts every record returned by the no-argument queryAll, whether or not it has an
        // account.
        return TranHelper.toDeviceTOs(deviceLoginInfoDao.queryAll());
    }

    /**
     * Returns the second-to-last entry of the device's account list, or null when there is no
     * record or fewer than two accounts. Example: the list [5, 9, 4] gives 9.
     */
    public Integer getLastBeforeNowLoginAccountId(Integer deviceId, Integer poiId) {
        Integer result = null;
        DeviceLoginInfo deviceLoginInfo = deviceLoginInfoDao.queryByDeviceId(deviceId, poiId);
        if (deviceLoginInfo != null) {
            List<Integer> accountIds = deviceLoginInfo.toAccountList();
            if (accountIds != null && accountIds.size() >= 2) {
                result = accountIds.get(accountIds.size() - 2);
            }
        }
        return result;
    }

    public DeviceLoginInfo getDeviceInfoById(int id) {
        DeviceLoginInfo result = null;
        try {
            // Loads from the DAO on a miss. The sentinel becomes null, and a loader failure is
            // logged and also yields null.
            result = deviceCache.get(id);
            log.info("cache load device is {}", result);
            if (result == NULL_DEVICE) {
                result = null;
            }
        } catch (ExecutionException e) {
            log.warn("get device cache error", e);
        }
        return result;
    }


    /**
     * 已登录且推送连接仍在的设备 (a device that dropped off but is still held by the push server
     * during its grace period counts as active).
     */
    @Override
    public List<DeviceTO> getActiveDeviceList() {
        // A device is active only if it has an account and the push server holds a connection
        // keyed by the same device id and type.
        Map<PushDeviceKey, String> activeIps = pushServer.getActiveIps();
        List<DeviceLoginInfo> active = new ArrayList<>();
        for (DeviceLoginInfo info : loggedInDevices()) {
            if (activeIps.containsKey(new PushDeviceKey(info.getDeviceId(), info.getDeviceType()))) {
                active.add(info);
            }
        }
        return TranHelper.toDeviceTOs(active);
    }

    @Override
    public String getDeviceName(int deviceId, int deviceType) {
        DeviceLoginInfo info = getDeviceInfoById(deviceId);
        // Also returns null when the cached record's type differs from the requested type, so an
        // id shared with another type gives no name.
        if (info == null || info.getDeviceType() == null || info.getDeviceType() != deviceType) {
            return null;
        }
        return info.getName();
    }

    /**
     * 商户冻结: every logged-in device other than the master POS is logged out and told why.
     */
    @Override
    public void frozenCallback() {
        for (DeviceLoginInfo info : loggedInDevices()) {
            // Comparing through Integer.equals keeps this null-safe. A record with no type is
            // treated as non-master and is logged out.
            if (!Integer.valueOf(DeviceType.MASTER_POS.getType()).equals(info.getDeviceType())) {
                logoutAndNotify(info, MessageEnum.FROZEN_LOGOUT, null, null, MessageEnum.FROZEN_LOGOUT.getDescription());
            }
        }
    }

    @Override
    public void deviceLogoutBySystem(Integer deviceId, List<Integer> buinsessCode, QuotaNoEnum quotaNoEnum) {
        // The quota's name becomes the message text, or null when no quota is given.
        deviceLogoutBySystemWithMsg(deviceId, buinsessCode, quotaNoEnum, MessageEnum.LOGOUT_POINT,
                quotaNoEnum == null ? null : quotaNoEnum.getName());
    }

    /**
     * 系统登出 (quota/licence control): clears the device's login and pushes messageEnum to it with
     * the business codes and quota that caused it.
     */
    @Override
    public void deviceLogoutBySystemWithMsg(Integer deviceId, List<Integer> buinsessCode, QuotaNoEnum quotaNoEnum, MessageEnum messageEnum, String message) {
        DeviceLoginInfo info = getDeviceInfoById(deviceId);
        // Devices with no record or no account are skipped, so a repeated call sends no second
        // push.
        if (info == null || info.getAccountId() == null) {
            log.info("deviceLogoutBySystem, device {} is not logged in", deviceId);
            return;
        }
        logoutAndNotify(info, messageEnum, buinsessCode, quotaNoEnum, message);
    }

    /**
     * Logs the device out first and then pushes a message typed by messageEnum to that one device.
     * The payload is JSON holding deviceId, businessCodes, quotaNo and message. If sending fails,
     * the logout has already been written.
     */
    private void logoutAndNotify(DeviceLoginInfo info, MessageEnum messageEnum, List<Integer> businessCodes, QuotaNoEnum quotaNoEnum, String message) {
        log.info("device logout by system, deviceId={}, msgType={}, quota={}", info.getDeviceId(), messageEnum, quotaNoEnum);
        // 0 stands for the system as modifier.
        deviceLogout(info.getDeviceId(), 0, info.getPoiId());
        deviceCache.invalidate(info.getDeviceId());
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", info.getDeviceId());
        data.put("businessCodes", businessCodes);
        // quotaNo stays null when no quota is given.
        data.put("quotaNo", quotaNoEnum == null ? null : quotaNoEnum.getQuotaNo());
        data.put("message", message);
        pushServer.send(Message.builder().targetDeviceId(info.getDeviceId()).targetDeviceType(info.getDeviceType())
                .msgType(messageEnum.getType()).data(GsonUtil.t2Json(data)).build());
    }

    /**
     * The account's identity as a messaging user: null for an account this poi does not know.
     */
    @Override
    public UserInfo getXmUserInfo(int poiId, int accountId, int profileType) {
        // Only the existence of the user row is checked. The uid is the account id itself, and the
        // modify time is the current time.
        UserDO userDO = userDao.queryByAccountId(accountId, poiId);
        if (userDO == null) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(accountId);
        userInfo.setDeviceType(profileType);
        userInfo.setModifyTime(System.currentTimeMillis());
        return userInfo;
    }

    @Override
    public List<DeviceLoginInfoTO> getByIds(List<Integer> deviceIds) {
        // Ids with no record are skipped. Users are looked up in the current master's poi.
        List<DeviceLoginInfo> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(deviceIds)) {
            for (Integer deviceId : deviceIds) {
                DeviceLoginInfo info = getDeviceInfoById(deviceId);
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return TranHelper.toDeviceLoginTOs(result, pushServer.getActiveIps(), getUserDOMapByAccountIds(result, MasterPosContext.getPoiId()));
    }

    /**
     * Keys of the logged-in devices of one type. The login record keeps no app code, so keys carry
     * none.
     */
    @Override
    public Set<DeviceKey> getDeviceKeysByDeviceType(int deviceType) {
        Set<DeviceKey> keys = new HashSet<>();
        for (DeviceLoginInfo info : loggedInDevices()) {
            if (info.getDeviceType() != null && info.getDeviceType() == deviceType) {
                keys.add(new DeviceKey(info.getDeviceId(), null, info.getDeviceType()));
            }
        }
        return keys;
    }

    @Override
    public Set<DeviceKey> getDeviceKeysByDeviceId(int deviceId) {
        Set<DeviceKey> keys = new HashSet<>();
        DeviceLoginInfo info = getDeviceInfoById(deviceId);
        // Only a device with an account yields a key, so the set holds zero or one entry.
        if (info != null && info.getAccountId() != null) {
            keys.add(new DeviceKey(info.getDeviceId(), null, info.getDeviceType()));
        }
        return keys;
    }

    @Override
    public boolean isDeviceLoginById(DeviceKey deviceKey) {
        // A null key or key id counts as not logged in, without any lookup.
        if (deviceKey == null || deviceKey.getDeviceId() == null) {
            return false;
        }
        DeviceLoginInfo info = getDeviceInfoById(deviceKey.getDeviceId());
        return info != null && info.getAccountId() != null;
    }

    /**
     * 强制下线 master: returns false when no master POS is logged in.
     */
    @Override
    public boolean logoutMasterDeviceBySystem() {
        // Returns true whenever a master record exists, whether or not an account is on it.
        DeviceLoginInfo master = deviceLoginInfoDao.getMasterDevice();
        if (master == null) {
            return false;
        }
        logoutAndNotify(master, MessageEnum.LS_KICKOFF, null, null, MessageEnum.LS_KICKOFF.getDescription());
        return true;
    }

    /**
     * Returns the current master poi's records that have an account. A null result from the DAO
     * gives an empty list.
     */
    private List<DeviceLoginInfo> loggedInDevices() {
        List<DeviceLoginInfo> result = new ArrayList<>();
        List<DeviceLoginInfo> all = deviceLoginInfoDao.queryAll(MasterPosContext.getPoiId());
        if (all != null) {
            for (DeviceLoginInfo info : all) {
                if (info.getAccountId() != null) {
                    result.add(info);
                }
            }
        }
        return result;
    }
}

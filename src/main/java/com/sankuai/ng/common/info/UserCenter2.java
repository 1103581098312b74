/*
 * Process-wide holder of the logged-in user's session data, backed by an encrypted JSON file named
 * info.bean in a cache directory. createInstance must run first with that directory, and its
 * constructor immediately calls loadUserInfo. getInstance throws IllegalStateException if
 * createInstance was never called. Getters and setters work on one in-memory UserInfo2, and only
 * saveUserInfo writes it back, so setter changes are lost unless saved. loggedIn, syncing and
 * updated live outside UserInfo2, so they are never persisted and start false in each process.
 */
package com.sankuai.ng.common.info;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.AesCrypto;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;

public final class UserCenter2 {

    private static final String TAG = "UserCenter";
    private static final String FILE_NAME = "info.bean";

    /**
     * Synchronized on the class, as is getInstance. An empty path is always rejected first. After
     * that, only the first call's directory is used: later calls return the existing instance even
     * when given another path.
     */
    public static synchronized UserCenter2 createInstance(String cacheFileDir) {
        if (StringUtils.isEmpty(cacheFileDir)) {
            throw new IllegalArgumentException("Invalid cacheFileDir argument");
        }

        markCreated();

        if (instance == null) {
            instance = new UserCenter2(cacheFileDir);
        }

        return instance;
    }

    /**
     * Returns the instance built by createInstance; the check throws IllegalStateException instead
     * of returning null when createInstance has not been called.
     */
    public static synchronized UserCenter2 getInstance() {
        checkCreated();

        return instance;
    }

    /**
     * Same as {@link #getInstance()}.
     */
    public static UserCenter2 getInstance8() {
        return getInstance();
    }

    static void markCreated() {
        created = true;
    }

    private static void checkCreated() {
        if (!created) {
            throw new IllegalStateException("UserCenter::createInstance() needs to be called before UserCenter::getInstance()");
        }
    }

    private UserCenter2(String cacheFileDir) {
        this.cacheDir = cacheFileDir;
        loadUserInfo();
    }

    /**
     * Reads the file, decrypts it with AesCrypto and parses the JSON into UserInfo2. At
     * construction, a missing file or a failed read, decrypt or parse yields a fresh UserInfo2, so
     * userInfo is non-null on every path out. On a later call with the file present, the in-memory
     * data is replaced and unsaved setter changes are discarded.
     */
    public void loadUserInfo() {
        File file = new File(cacheDir, FILE_NAME);
        if (FileUtils.isFileExists(file)) {
            try {
                String decrypt = AesCrypto.decrypt(FileUtils.readFileToString(file));
                userInfo = GsonUtils.fromJson(decrypt, UserInfo2.class);
            } catch (Exception e) {
                LogHelper.error(TAG, "initUserInfoFromLocal cause error: ", e);
            }
            // Covers a parse that yields null as well as a caught exception; the monitor log
            // records that the fallback was taken.
            if (userInfo == null) {
                LogHelper.monitor(TAG, "initUserInfoFromLocal userInfo = null");
                userInfo = new UserInfo2();
            }
        } else {
            userInfo = new UserInfo2();
        }
    }

    /**
     * Overwrites the whole file (append is false) with the encrypted JSON of all UserInfo2 fields.
     * Errors are logged, not thrown, so callers cannot tell whether the save succeeded.
     */
    public void saveUserInfo() {
        File configFile = new File(cacheDir, FILE_NAME);
        if (FileUtils.createOrExistsFile(configFile)) {
            try {
                String encrypt = AesCrypto.encrypt(GsonUtils.toJson(userInfo));
                FileUtils.writeFileFromString(configFile, encrypt, false);
            } catch (Exception e) {
                LogHelper.error(TAG, "saveUserInfo cause error: ", e);
            }
        } else {
            LogHelper.error(TAG, "saveUserInfo createOrExistsFile error: ");
        }
    }

    /**
     * Resets the in-memory data and deletes the file, but leaves loggedIn, syncing and updated
     * unchanged.
     */
    public void clearUserInfo() {
        userInfo = new UserInfo2();
        FileUtils.deleteFile(new File(cacheDir, FILE_NAME));
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // Every change of login state is also written to the monitor log.
        LogHelper.monitor("login status changed:" + loggedIn);
    }

    public void setIsLoggedIn(boolean loggedIn) {
        setLoggedIn(loggedIn);
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public int getDeviceId() {
        return getOrCreateUserInfo().deviceId;
    }

    public UserCenter2 setDeviceId(int deviceId) {
        getOrCreateUserInfo().deviceId = deviceId;
        return this;
    }

    public int getPoiId() {
        return getOrCreateUserInfo().poiId;
    }

    public UserCenter2 setPoiId(int poiId) {
        getOrCreateUserInfo().poiId = poiId;
        return this;
    }

    public String getPoiName() {
        return getOrCreateUserInfo().poiName;
    }

    public UserCenter2 setPoiName(String poiName) {
        getOrCreateUserInfo().poiName = poiName;
        return this;
    }

    /**
     * A fresh UserInfo2 defaults isMasterPOS to true, so this returns true after clearUserInfo or
     * with no saved file until it is set otherwise.
     */
    public boolean isMasterPos() {
        return getOrCreateUserInfo().isMasterPOS;
    }

    public UserCenter2 setMasterPos(boolean masterPos) {
        getOrCreateUserInfo().isMasterPOS = masterPos;
        return this;
    }

    public int getCrmVersion() {
        return getOrCreateUserInfo().crmVersion;
    }

    public UserCenter2 setCrmVersion(int crmVersion) {
        getOrCreateUserInfo().crmVersion = crmVersion;
        return this;
    }

    /**
     * 排班计算的时间
     */
    public int getRotaDailyCalculateTime() {
        return getOrCreateUserInfo().rotaDailyCalculateTime;
    }

    public UserCenter2 setRotaDailyCalculateTime(int rotaDailyCalculateTime) {
        getOrCreateUserInfo().rotaDailyCalculateTime = rotaDailyCalculateTime;
        return this;
    }


    /**
     * 登录账号
     */
    public int getAccountId() {
        return getOrCreateUserInfo().accountId;
    }

    public UserCenter2 setAccountId(int accountId) {
        getOrCreateUserInfo().accountId = accountId;
        return this;
    }

    public String getMerchantNo() {
        return getOrCreateUserInfo().merchantNo;
    }

    public UserCenter2 setMerchantNo(String merchantNo) {
        getOrCreateUserInfo().merchantNo = merchantNo;
        return this;
    }

    public String getLoginToken() {
        return getOrCreateUserInfo().loginToken;
    }

    public UserCenter2 setLoginToken(String loginToken) {
        getOrCreateUserInfo().loginToken = loginToken;
        return this;
    }

    public String getStaffName() {
        return getOrCreateUserInfo().staffName;
    }

    public UserCenter2 setStaffName(String staffName) {
        getOrCreateUserInfo().staffName = staffName;
        return this;
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        return getOrCreateUserInfo().userName;
    }

    /**
     * 获取掩码处理后的手机号
     */
    public String getMaskedUserName() {
        // Follows PhoneNumberMasker: names shorter than 11 characters come back unchanged, and
        // "13812345678" yields "138****5678".
        return PhoneNumberMasker.mask(getOrCreateUserInfo().userName);
    }

    public UserCenter2 setUserName(String userName) {
        getOrCreateUserInfo().userName = userName;
        return this;
    }

    public String getMasterPosDeviceId() {
        return getOrCreateUserInfo().masterPosDeviceId;
    }

    public UserCenter2 setMasterPosDeviceId(String masterPosDeviceId) {
        getOrCreateUserInfo().masterPosDeviceId = masterPosDeviceId;
        return this;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public String getAvatar() {
        return getOrCreateUserInfo().avatar;
    }

    public UserCenter2 setAvatar(String avatar) {
        getOrCreateUserInfo().avatar = avatar;
        return this;
    }

    public AccountTypeEnum getAccountType() {
        // Reads userInfo directly; it is non-null after construction because loadUserInfo and
        // clearUserInfo always assign it. The default stored value 0 is not a known code, so a
        // fresh record reports ACCOUNT_PASSWORD.
        return AccountTypeEnum.valueOf(userInfo.accountType);
    }

    public UserCenter2 setAccountType(int accountType) {
        getOrCreateUserInfo().accountType = accountType;
        return this;
    }

    public String getMasterPosVersion() {
        return getOrCreateUserInfo().masterPosVersion;
    }

    public UserCenter2 setMasterPosVersion(String masterPosVersion) {
        getOrCreateUserInfo().masterPosVersion = masterPosVersion;
        return this;
    }

    /**
     * Alias that stores the version name in masterPosVersion.
     */
    public UserCenter2 setMasterPosDeviceVersionName(String versionName) {
        return setMasterPosVersion(versionName);
    }

    public int getMasterPosVersionCode() {
        return getOrCreateUserInfo().masterPosVersionCode;
    }

    public UserCenter2 setMasterPosVersionCode(int masterPosVersionCode) {
        getOrCreateUserInfo().masterPosVersionCode = masterPosVersionCode;
        return this;
    }

    public int getTenantId() {
        return getOrCreateUserInfo().tenantId;
    }

    public void setTenantId(int tenantId) {
        getOrCreateUserInfo().tenantId = tenantId;
    }

    public void setGroupNo(String groupNo) {
        getOrCreateUserInfo().groupNo = groupNo;
    }

    public String getGroupNo() {
        return getOrCreateUserInfo().groupNo;
    }

    public void setRuleId(long ruleId) {
        getOrCreateUserInfo().ruleId = ruleId;
    }

    public long getRuleId() {
        return getOrCreateUserInfo().ruleId;
    }

    public boolean isSingleStore() {
        // poiType is 0 in a fresh record, which matches neither PoiTypeEnum code, so this stays
        // false until setPoiType(1).
        return getOrCreateUserInfo().poiType == PoiTypeEnum.SINGLE_STORE.getCode();
    }

    public void setPoiType(int poiType) {
        getOrCreateUserInfo().poiType = poiType;
    }

    /**
     * The logged-in staff's account id, which is the account id.
     */
    public long getStaffAccountId() {
        return getAccountId();
    }

    /**
     * The business-test (environment) flag: the login flow stores it with setUpdated.
     */
    public boolean isBusinessTest() {
        return isUpdated();
    }

    public void setAccountCreatedTime(long accountCreatedTime) {
        getOrCreateUserInfo().accountCreatedTime = accountCreatedTime;
    }

    public void setPoiCreatedTime(long poiCreatedTime) {
        getOrCreateUserInfo().poiCreatedTime = poiCreatedTime;
    }

    /**
     * Every accessor goes through this guard; since the constructor already sets userInfo, it only
     * creates a record if the field is null.
     */
    private UserInfo2 getOrCreateUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfo2();
        }

        return userInfo;
    }
    /**
     * The persisted record. The SerializedName keys fix the JSON names in info.bean, so renaming a
     * Java field does not break reading files written earlier. isMasterPOS starts true, and every
     * other field starts at zero or null.
     */
    private static class UserInfo2 {
        @SerializedName("deviceId")
        public int deviceId;//设备id
        @SerializedName("masterPosDeviceId")
        public String masterPosDeviceId;//主pos的设备id
        @SerializedName("poiId")
        public int poiId;
        @SerializedName("poiName")
        public String poiName;//门店名称
        @SerializedName("crmVersion")
        public int crmVersion;//crm版本
        @SerializedName("rotaDailyCalculateTime")
        public int rotaDailyCalculateTime;
        @SerializedName("merchantNo")
        public String merchantNo;
        @SerializedName("accountId")
        public int accountId;
        @SerializedName("loginToken")
        public String loginToken;
        @SerializedName("staffName")
        public String staffName;
        @SerializedName("userName")
        public String userName;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("accountType")
        public int accountType;
        @SerializedName("masterPosVersion")
        public String masterPosVersion;
        @SerializedName("masterPosVersionCode")
        public int masterPosVersionCode;
        @SerializedName("tenantId")
        public int tenantId;
        @SerializedName("groupNo")
        public String groupNo;
        @SerializedName("ruleId")
        public long ruleId;
        @SerializedName("poiType")
        public int poiType;
        @SerializedName("accountCreatedTime")
        public long accountCreatedTime;
        @SerializedName("poiCreatedTime")
        public long poiCreatedTime;
        @SerializedName("isMasterPOS")
        public boolean isMasterPOS = true;
    }

    /**
     * Assigned under the class lock in createInstance; volatile, so threads that read it see the
     * reference written there.
     */
    private static volatile UserCenter2 instance;
    /**
     * Written by markCreated, which createInstance calls before building the instance; getInstance
     * checks it through checkCreated.
     */
    private static boolean created;

    private String cacheDir;
    private UserInfo2 userInfo;

    // 登录状态
    private boolean loggedIn;

    // 同步状态
    private boolean syncing;

    /**
     * Backs isBusinessTest as well as isUpdated; like loggedIn and syncing, it exists only in
     * memory.
     */
    private boolean updated;

}

/*
 * Exposes this component's settings as static getters backed by one shared remote config client.
 * The static block runs once at class load, in a fixed order: it prepares the ConfigUtilAdapter,
 * reads the app name, initialises the client with it, then loads four cached sets and registers a
 * change listener for each. Listeners build a fresh set and replace the volatile reference, so
 * readers see either the old set or the new one. All other flags, timeouts, strategies and
 * messages are read from the client on every call, and fall back to a default when the value is
 * empty or invalid. Environment checks compare the host environment reported by AppEnvUtil.
 */
package com.sankuai.sjst.erp.skeleton.core.config;

import com.dianping.cat.Cat;
import com.dianping.lion.Environment;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.sankuai.meituan.config.MtConfigClient;
import com.sankuai.meituan.util.ConfigUtilAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.PreDestroy;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.lang3.EnumUtils;
import org.apache.logging.log4j.scribe.util.AppEnvUtil;
import org.apache.logging.log4j.scribe.util.HostEnv;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkeletonConfig {

    /**
     * Set once from the environment's app name in initBasicConfig, then passed to the client as
     * its appkey; it is never refreshed afterwards.
     */
    private static String APP_KEY;


    private static final Logger log = LoggerFactory.getLogger(SkeletonConfig.class);

    private static final String DEFAULT_SPLITTER = ",";

    /**
     * Used by getDefaultAuthStrategy when the key is unset or is not an exact constant name.
     */
    private static final MccAuthStrategy MCC_AUTH_STRATEGY_DEFAULT_VALUE = MccAuthStrategy.THROW;

    /**
     * Fallback timeouts, used when a timeout key is empty or does not parse as an int.
     */
    private static final Integer MCC_AUTH_LOGIN_TIMEOUT_DEFAULT_VALUE = 50;
    private static final MccAuthStrategy MCC_AUTH_LOGIN_STRATEGY_DEFAULT_VALUE = MccAuthStrategy.THROW;

    private static final Integer MCC_AUTH_UPM_TIMEOUT_DEFAULT_VALUE = 50;
    private static final MccAuthStrategy MCC_AUTH_UPM_STRATEGY_DEFAULT_VALUE = MccAuthStrategy.THROW;

    private static final Integer MCC_AUTH_DPM_TIMEOUT_DEFAULT_VALUE = 50;
    private static final MccAuthStrategy MCC_AUTH_DPM_STRATEGY_DEFAULT_VALUE = MccAuthStrategy.THROW;

    /**
     * Returned by getAuthRejectMsg when the reject-message key is null or empty.
     */
    private static final String DEFAULT_AUTH_REJECT_MSG = "您无权访问，请联系管理员";

    /**
     * 权限策略
     */
    private static final String MCC_AUTH_STRATEGY = "erp.skeleton.auth.strategy";

    /**
     * 是否跳过登陆认证，默认否
     */
    private static final String MCC_AUTH_LOGIN_SKIP = "erp.skeleton.auth.login.skip";
    private static final String MCC_AUTH_LOGIN_STRATEGY = "erp.skeleton.auth.login.strategy";

    /**
     * 是否跳过UPM认证，默认否
     */
    private static final String MCC_AUTH_UPM_SKIP = "erp.skeleton.auth.upm.skip";
    private static final String MCC_AUTH_UPM_STRATEGY = "erp.skeleton.auth.upm.strategy";

    /**
     * 是否跳过DPM认证，默认否
     */
    private static final String MCC_AUTH_DPM_SKIP = "erp.skeleton.auth.dpm.skip";
    private static final String MCC_AUTH_DPM_STRATEGY = "erp.skeleton.auth.dpm.strategy";

    /**
     * 认证超时时间
     */
    private static final String MCC_AUTH_LOGIN_TIMEOUT = "erp.skeleton.auth.login.timeout";
    private static final String MCC_AUTH_UPM_TIMEOUT = "erp.skeleton.auth.upm.timeout";
    private static final String MCC_AUTH_DPM_TIMEOUT = "erp.skeleton.auth.dpm.timeout";

    /**
     * 无权访问文案，默认值：您无权访问，请联系管理员；
     */
    private static final String MCC_AUTH_REJECT_MSG = "erp.skeleton.auth.reject.msg";

    /**
     * 敏感字段
     */
    private static final String MCC_SENSITIVE_FIELDS = "erp.skeleton.sensitive.fields";

    /**
     * 是否打印全量日志，未配置时默认开启
     */
    private static final String MCC_DEBUG_SWITCH = "erp.skeleton.debug.switch";

    /**
     * 忽略日志打印的节点
     */
    private static final String MCC_LOG_IGNORE_POINTS = "erp.skeleton.log.ignore.points";

    /**
     * 系统异常错误码
     */
    private static final String MCC_SYS_EXCEPTION_CODES = "erp.skeleton.exception.codes";
    /**
     * 黑名单
     */
    private static final String MCC_BLACK_LIST = "erp.skeleton.blacklist";

    /**
     * 默认敏感字段
     */
    private static final Set<String> DEFAULT_SENSITIVE_FIELDS = Sets.newHashSet(
            // 手机号、密码
            "phone", "telephone", "password", "confirmPassword",
            "mobile", "phoneNumber", "mobileNumber", "contactPhone", "contactMobile",
            // 身份证
            "idCard",
            // 邮箱
            "email",
            // 账号
            "accountNum",
            // 身份证
            "identityNum",
            // 手机号
            "phoneNo", "mobileNo", "contactNum",
            "to"
    );

    /**
     * 实际敏感字段
     */
    private static volatile Set<String> ACTUAL_SENSITIVE_FIELDS = new HashSet<>();

    /**
     * 跨域访问patterns
     */
    private static final String MCC_CROSS_ORIGIN_PATTERNS = "erp.skeleton.cross.origin.patterns";

    /**
     * 忽略日志打印的节点
     */
    private static volatile Set<String> LOG_IGNORE_POINTS = new HashSet<>();

    /**
     * 系统异常错误码列表
     */
    private static volatile Set<Integer> SYS_EXCEPTION_CODES = Sets.newHashSet();

    /**
     * 黑名单
     */
    private static volatile Set<Integer> BLACK_LIST = Sets.newHashSet();

    /**
     * Created when its field initialiser runs, which comes before the static block below, so every
     * init step can use it. Static initialisers run in textual order, so any field the block reads
     * must be declared above it.
     */
    private static final MtConfigClient MT_CONFIG_CLIENT = new MtConfigClient();

    /**
     * Hands out the same client instance that this class reads and listens on.
     */
    public static MtConfigClient getMtConfigClient() {
        return MT_CONFIG_CLIENT;
    }

    /**
     * 跨域访问Headers
     */
    private static final String MCC_CROSS_ORIGIN_HEADERS = "erp.skeleton.cross.origin.headers";

    /**
     * 业务异常是否打印
     */
    private static final String MCC_LOG_BIZ_EXCEPTION_PRINT = "erp.skeleton.log.biz.exception";

    /**
     * 是否使用自定义状态码类
     */
    private static final String MCC_USE_CUSTOM_STATUS_CLASS = "erp.skeleton.use.custom.status";

    /**
     * 限流跳过
     */
    private static final String MCC_LIMIT_SKIP = "erp.skeleton.limit.skip";
    /**
     * 限流准入开关
     */
    private static final String MCC_LIMIT_ONE_ENABLE = "erp.skeleton.limit.one.enable";

    /**
     * 跳过sql注入校验
     */
    private static final String MCC_SQL_VALIDATE_SKIP = "erp.skeleton.sql.validate.skip";
    private static final String MCC_SQL_VALIDATE_SKIP_FAIL = "erp.skeleton.sql.validate.skip.fail";

    /**
     * 跳过租户隔离校验
     */
    private static final String MCC_TENANT_ISOLATE_SKIP = "erp.skeleton.tenant.isolate.skip";

    static {
        // Runs first, so ConfigUtilAdapter has a configuration registered before anything reads
        // from it.
        tryInitConfigUtilAdapter();

        // Must come before initMccClient, which passes APP_KEY to the client.
        initBasicConfig();

        // The client must be initialised before the four loaders below read values and attach
        // listeners to it.
        initMccClient();

        initSensitiveFields();

        initLogIgnorePoints();

        initSysExceptionCodes();

        initBlackList();
    }

    /**
     * 注册默认配置并初始化ConfigUtilAdapter，忽略IllegalStateException
     */
    private static void tryInitConfigUtilAdapter() {
        try {
            // The registered configuration reports no keys, answers false to containsKey and false
            // to isEmpty, yet returns the fixed string "forTest" from getProperty for any key.
            ConfigUtilAdapter.addConfiguration(new AbstractConfiguration() {
                @Override
                public Iterator<String> getKeys() {
                    return Collections.emptyIterator();
                }

                @Override
                protected void addPropertyDirect(String key, Object value) {

                }

                @Override
                public boolean containsKey(String key) {
                    return false;
                }

                @Override
                public Object getProperty(String key) {
                    return "forTest";
                }

                @Override
                public boolean isEmpty() {
                    return false;
                }
            });
            // An IllegalStateException thrown by the registration or by init is swallowed, so
            // class loading carries on either way.
            ConfigUtilAdapter.init();
        } catch (IllegalStateException ignored) {
        }
    }

    private static void initBasicConfig() {
        APP_KEY = Environment.getAppName();
    }

    private static void initMccClient() {
        // Identity, model and scan package are all set before init, which is the call that starts
        // the client with them.
        MT_CONFIG_CLIENT.setAppkey(APP_KEY);
        MT_CONFIG_CLIENT.setId("sjst.erp.skeleton.api");
        MT_CONFIG_CLIENT.setModel("v2");
        MT_CONFIG_CLIENT.setScanBasePackage("com.sankuai.sjst.erp.skeleton.core.config");
        MT_CONFIG_CLIENT.init();

        // Logs every key and value once at startup.
        log.info("SkeletonConfig all: {}", MT_CONFIG_CLIENT.getAllKeyValues());

        // 配置监听
        MT_CONFIG_CLIENT.setGlobalConfigChangeListener((oldValues, newValues) -> {
            log.info("SkeletonConfig changed: {}, {}", oldValues, newValues);
        });
    }

    private static void initSensitiveFields() {
        // Starts from a copy of the defaults, so configured names add to the defaults and never
        // remove any.
        ACTUAL_SENSITIVE_FIELDS = Sets.newHashSet(DEFAULT_SENSITIVE_FIELDS);
        String value = MT_CONFIG_CLIENT.getValue(MCC_SENSITIVE_FIELDS);
        if (!Strings.isNullOrEmpty(value)) {
            // Splits on a bare comma with no trimming: "a, b" stores "a" and " b", and "a,,b" also
            // stores an empty entry.
            ACTUAL_SENSITIVE_FIELDS.addAll(Arrays.asList(value.split(DEFAULT_SPLITTER)));
        }
        // Builds a new set and then assigns it whole, so readers of the volatile field never see a
        // half-filled set. An empty new value resets the field to the defaults alone.
        MT_CONFIG_CLIENT.addListener(MCC_SENSITIVE_FIELDS, (key, oldValue, newValue) -> {
            Set<String> sensitiveFields = Sets.newHashSet(DEFAULT_SENSITIVE_FIELDS);
            if (!Strings.isNullOrEmpty(newValue)) {
                sensitiveFields.addAll(Arrays.asList(newValue.split(DEFAULT_SPLITTER)));
            }
            ACTUAL_SENSITIVE_FIELDS = sensitiveFields;
            log.info("ACTUAL_SENSITIVE_FIELDS: {}", ACTUAL_SENSITIVE_FIELDS);
        });
    }

    private static void initLogIgnorePoints() {
        String value = MT_CONFIG_CLIENT.getValue(MCC_LOG_IGNORE_POINTS);
        if (!Strings.isNullOrEmpty(value)) {
            // At startup the initial empty set is filled in place. Later updates replace it with a
            // new set instead.
            LOG_IGNORE_POINTS.addAll(Arrays.asList(value.split(DEFAULT_SPLITTER)));
        }
        MT_CONFIG_CLIENT.addListener(MCC_LOG_IGNORE_POINTS, (key, oldValue, newValue) -> {
            Set<String> logIgnorePoints = Sets.newHashSet();
            // Unlike sensitive fields there are no defaults here, so clearing the key leaves no
            // ignored points.
            if (!Strings.isNullOrEmpty(newValue)) {
                logIgnorePoints.addAll(Arrays.asList(newValue.split(DEFAULT_SPLITTER)));
            }
            LOG_IGNORE_POINTS = logIgnorePoints;
            log.info("LOG_IGNORE_POINTS: {}", LOG_IGNORE_POINTS);
        });
    }

    private static void initSysExceptionCodes() {
        try {
            // If parsing fails, the field keeps its declared empty set and the error is reported
            // to Cat and the log.
            SYS_EXCEPTION_CODES = toIntSet(MT_CONFIG_CLIENT.getValue(MCC_SYS_EXCEPTION_CODES));
        } catch (Exception e) {
            Cat.logError(e);
            log.error("initSysExceptionCodes failed", e);
        }
        MT_CONFIG_CLIENT.addListener(MCC_SYS_EXCEPTION_CODES, (key, oldValue, newValue) -> {
            try {
                // On a parse failure the assignment never happens, so the previous codes stay in
                // effect.
                SYS_EXCEPTION_CODES = toIntSet(newValue);
                log.info("MCC_SYS_EXCEPTION_CODES: {}", SYS_EXCEPTION_CODES);
            } catch (Exception e) {
                Cat.logError(e);
                log.error("initSysExceptionCodes failed", e);
            }
        });
    }

    private static void initBlackList() {
        try {
            // Same failure rule as the exception codes: a bad value at startup leaves the empty
            // set in place.
            BLACK_LIST = toIntSet(MT_CONFIG_CLIENT.getValue(MCC_BLACK_LIST));
        } catch (Exception e) {
            Cat.logError(e);
            log.error("initBlackList failed", e);
        }
        MT_CONFIG_CLIENT.addListener(MCC_BLACK_LIST, (key, oldValue, newValue) -> {
            try {
                // A bad update leaves the previous blacklist unchanged.
                BLACK_LIST = toIntSet(newValue);
                log.info("BLACK_LIST: {}", BLACK_LIST);
            } catch (Exception e) {
                Cat.logError(e);
                log.error("initBlackList failed", e);
            }
        });
    }

    /**
     * Turns a comma list into a set of ints. For example, "1, 2,,3" gives {1,2,3}, while "1,a"
     * throws, and the set built so far is discarded.
     */
    private static Set<Integer> toIntSet(String codes) {
        // For a null or empty input this returns an immutable empty set; callers only query it
        // with contains.
        Set<Integer> sysExceptionCodes = Collections.emptySet();
        if (!Strings.isNullOrEmpty(codes)) {
            String splitCodes[] = codes.split(DEFAULT_SPLITTER);
            // Sized to the number of raw entries, blanks included.
            sysExceptionCodes = Sets.newHashSetWithExpectedSize(splitCodes.length);
            for (String code : splitCodes) {
                // Entries are trimmed and blank entries skipped; a non-numeric entry throws
                // NumberFormatException, which the initial load and the listeners catch.
                String trimmed = code.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                sysExceptionCodes.add(Integer.parseInt(trimmed));
            }
        }
        return sysExceptionCodes;
    }


    /**
     * Returns the app name captured at class load.
     */
    public static String getAppKey() {
        return APP_KEY;
    }

    /**
     * 获取是否打印日志开关
     *
     * @return 全量打印开启情况
     */
    public static Boolean getDebug() {
        // Read on every call. Unset or empty means on; any other value is on only if it equals
        // "true" ignoring case, so "yes" turns it off.
        String debug = MT_CONFIG_CLIENT.getValue(MCC_DEBUG_SWITCH);
        return Strings.isNullOrEmpty(debug) || Boolean.valueOf(debug);
    }

    /**
     * 获取是否打印日志开关
     *
     * @param entity 开关后缀
     * @return 全量打印开启情况
     */
    public static Boolean getDebug(String entity) {
        // The suffix is lowercased, so entity "Order" reads key "erp.skeleton.debug.switch.order".
        // A null entity throws NullPointerException.
        String debug = MT_CONFIG_CLIENT.getValue("erp.skeleton.debug.switch." + entity.toLowerCase());
        return Strings.isNullOrEmpty(debug) || Boolean.valueOf(debug);
    }

    public static String getAuthRejectMsg() {
        String authRejectMsg = MT_CONFIG_CLIENT.getValue(MCC_AUTH_REJECT_MSG);
        return Strings.isNullOrEmpty(authRejectMsg) ? DEFAULT_AUTH_REJECT_MSG : authRejectMsg;
    }

    public static MccAuthStrategy getDefaultAuthStrategy() {
        // The match is by exact, case-sensitive constant name: "LOG" gives LOG, while "log" falls
        // back to THROW.
        return doGetMccEnum(MccAuthStrategy.class, MCC_AUTH_STRATEGY, MCC_AUTH_STRATEGY_DEFAULT_VALUE);
    }

    /**
     * 是否跳过登陆认证，默认false
     */
    public static Boolean skipLoginAuth() {
        // The skip flags default to false when unset.
        return doGetMccBool(MCC_AUTH_LOGIN_SKIP, Boolean.FALSE);
    }

    /**
     * 返回登陆认证策略，
     */
    public static MccAuthStrategy getAuthLoginStrategy() {
        return doGetMccEnum(MccAuthStrategy.class, MCC_AUTH_LOGIN_STRATEGY, MCC_AUTH_LOGIN_STRATEGY_DEFAULT_VALUE);
    }

    /**
     * 是否跳过UPM认证，默认false
     */
    public static Boolean skipUpmAuth() {
        return doGetMccBool(MCC_AUTH_UPM_SKIP, Boolean.FALSE);
    }

    /**
     * 返回UPM认证策略，
     */
    public static MccAuthStrategy getAuthUpmStrategy() {
        return doGetMccEnum(MccAuthStrategy.class, MCC_AUTH_UPM_STRATEGY, MCC_AUTH_UPM_STRATEGY_DEFAULT_VALUE);
    }

    /**
     * 是否跳过DPM认证，默认false
     */
    public static Boolean skipDpmAuth() {
        return doGetMccBool(MCC_AUTH_DPM_SKIP, Boolean.FALSE);
    }

    /**
     * 返回DPM认证策略，
     */
    public static MccAuthStrategy getAuthDpmStrategy() {
        return doGetMccEnum(MccAuthStrategy.class, MCC_AUTH_DPM_STRATEGY, MCC_AUTH_DPM_STRATEGY_DEFAULT_VALUE);
    }

    /**
     * 获取跨域访问patterns
     */
    public static String getCrossOriginPatterns() {
        // Returns the raw value with no default applied.
        return MT_CONFIG_CLIENT.getValue(MCC_CROSS_ORIGIN_PATTERNS);
    }

    /**
     * 获取跨域访问Headers
     */
    public static String getCrossOriginHeaders() {
        String corsHeaders = MT_CONFIG_CLIENT.getValue(MCC_CROSS_ORIGIN_HEADERS);
        if (Strings.isNullOrEmpty(corsHeaders)) {
            return "";
        }
        // For example, "X-A" gives ",X-A" and an unset key gives "", so the result can be appended
        // directly after another header list.
        return "," + corsHeaders;
    }

    /**
     * 返回敏感字段
     *
     * @return 敏感字段 Set
     */
    public static Set<String> getSensitiveFields() {
        // Returns the current set reference. Because updates replace the field rather than mutate
        // the set, a reference held earlier keeps its old contents.
        return ACTUAL_SENSITIVE_FIELDS;
    }

    public static Set<String> getLogIgnorePoints() {
        return LOG_IGNORE_POINTS;
    }

    public static boolean isSysException(Integer code) {
        // Matches against the most recently parsed codes. A null code is not contained in either
        // kind of set used here, so it returns false.
        return SYS_EXCEPTION_CODES.contains(code);
    }

    /**
     * 获取业务异常是否打印开关
     */
    public static Boolean enableLogBizException() {
        // Defaults to false when the key is unset.
        return doGetMccBool(MCC_LOG_BIZ_EXCEPTION_PRINT, Boolean.FALSE);
    }

    /**
     * 获取登陆校验超时时间
     */
    public static Integer getLoginAuthTimeout() {
        // Each of the three auth timeouts has its own key and falls back to 50 when the key is
        // unset or not an integer.
        return doGetMccInteger(MCC_AUTH_LOGIN_TIMEOUT, MCC_AUTH_LOGIN_TIMEOUT_DEFAULT_VALUE);
    }
    public static Integer getUpmAuthTimeout() {
        return doGetMccInteger(MCC_AUTH_UPM_TIMEOUT, MCC_AUTH_UPM_TIMEOUT_DEFAULT_VALUE);
    }
    public static Integer getDpmAuthTimeout() {
        return doGetMccInteger(MCC_AUTH_DPM_TIMEOUT, MCC_AUTH_DPM_TIMEOUT_DEFAULT_VALUE);
    }

    public static boolean getLimitSkip() {
        // Unboxing is safe from null here because doGetMccBool never returns null.
        return doGetMccBool(MCC_LIMIT_SKIP, Boolean.FALSE);
    }

    /**
     * 获取限流准入开关
     */
    public static Boolean getLimitOneEnable() {
        // Unlike the other boolean switches read through doGetMccBool, this one defaults to true
        // when unset.
        return doGetMccBool(MCC_LIMIT_ONE_ENABLE, Boolean.TRUE);
    }

    public static Boolean getSqlValidateSkip() {
        return doGetMccBool(MCC_SQL_VALIDATE_SKIP, Boolean.FALSE);
    }

    public static Boolean getSqlValidateSkipFail() {
        return doGetMccBool(MCC_SQL_VALIDATE_SKIP_FAIL, Boolean.FALSE);
    }

    public static Boolean getTenantIsolateSkip() {
        return doGetMccBool(MCC_TENANT_ISOLATE_SKIP, Boolean.FALSE);
    }

    public static Boolean getUseCustomStatusClass() {
        return doGetMccBool(MCC_USE_CUSTOM_STATUS_CLASS, Boolean.FALSE);
    }

    public static Boolean isBlackList(Integer appId) {
        // Null or non-positive ids return false without consulting the set.
        if (appId == null || appId <= 0) {
            return Boolean.FALSE;
        }
        return BLACK_LIST.contains(appId);
    }

    public static String getThriftStatusClass() {
        // Reads through ConfigUtilAdapter rather than the config client used by every other
        // getter.
        return ConfigUtilAdapter.getString(ERP_SKELETON_STATUS_CLASS);
    }

    public static Boolean isProd() {
        return HostEnv.PROD == AppEnvUtil.getHostEnv();
    }

    public static boolean isDev() {
        return HostEnv.DEV == AppEnvUtil.getHostEnv();
    }

    public static boolean isTest() {
        return HostEnv.TEST == AppEnvUtil.getHostEnv();
    }

    public static boolean isBeta() {
        // "Beta" is mapped to the PPE host environment.
        return HostEnv.PPE == AppEnvUtil.getHostEnv();
    }

    public static boolean isStage() {
        return HostEnv.STAGING == AppEnvUtil.getHostEnv();
    }

    private static Integer doGetMccInteger(String mccKey, Integer defaultValue) {
        String value = MT_CONFIG_CLIENT.getValue(mccKey);
        if (Strings.isNullOrEmpty(value)) {
            return defaultValue;
        }
        try {
            // parseInt does no trimming, so " 5" falls back, as does an out-of-range value such as
            // "99999999999".
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // 非数字时使用默认值
        }
        return defaultValue;
    }
    /**
     * Returns the default only when the value is null or empty. Any other value goes through
     * parseBoolean, so "1" gives false, not the default.
     */
    private static Boolean doGetMccBool(String mccKey, Boolean defaultValue) {
        String value = MT_CONFIG_CLIENT.getValue(mccKey);
        if (Strings.isNullOrEmpty(value)) {
            return defaultValue;
        }
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            Cat.logError(e);
            log.error("doGetMccBool({}) failed", mccKey, e);
        }
        return defaultValue;
    }

    private static <T extends Enum<T>> T doGetMccEnum(Class<T> clz, String mccKey, T defaultValue) {
        String value = MT_CONFIG_CLIENT.getValue(mccKey);
        if (Strings.isNullOrEmpty(value)) {
            return defaultValue;
        }
        try {
            // EnumUtils.getEnum returns null for an unknown name, and that null is mapped to the
            // default below.
            T t = EnumUtils.getEnum(clz, value);
            if (t == null) {
                return defaultValue;
            }
            return t;
        } catch (Exception e) {
            Cat.logError(e);
            log.error("doGetMccBool({}) failed", mccKey, e);
        }
        return defaultValue;
    }

    /**
     * Has two values; what each one causes is decided by the callers of the strategy getters.
     */
    public enum MccAuthStrategy{
    THROW, LOG
}


    @PreDestroy
    public void destroy() {
       MT_CONFIG_CLIENT.destroy();
    }


    /**
     * 自定义thrift状态码类的配置key
     */
    public static String ERP_SKELETON_STATUS_CLASS = "erp.skeleton.statusClass";
}

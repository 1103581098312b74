/*
 * Sets up outbound networking at startup. It registers HTTP DNS with a host whitelist and
 * preference-backed storage, and outside the online environment wraps DNS lookups with logging. It
 * then reflectively points OkHttp's static Dns fields at the HTTP DNS cache, registers the network
 * checker and three named cloud providers, and starts a background warm-up request. Startup
 * arrives either from the servlet framework through contextInitialized or from the state machine
 * through act, and the stateMachineOnResponsibility flag decides which of the two runs initNetEnv.
 * On non-Android platforms it also initialises the global EnvCenter from the host environment.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.meituan.android.httpdns.HttpDnsStorage;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.EnvContext;
import com.sankuai.ng.common.env.PlatformType;
import com.sankuai.ng.common.network.dns.DefaultHttpDnsConfig;
import com.sankuai.ng.common.network.dns.HttpDnsFactory;
import com.sankuai.ng.common.network.dns.HttpDnsManager;
import com.sankuai.ng.common.network.dns.HttpDnsProvider;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.cloud.CanyinApiProvider;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApiProvider;
import com.sankuai.sjst.rms.ls.common.cloud.CloudProvider;
import com.sankuai.sjst.rms.ls.common.cloud.HealthCheckProvider;
import com.sankuai.sjst.rms.ls.common.cloud.HttpDnsTool;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.constant.ModuleEnum;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;
import com.sankuai.sjst.rms.ls.common.storage.AbstractStorageHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import okhttp3.Dns;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * httpdns初始化
 */
@Singleton
@InitListener(value = 1,priority = 993000)
public class NetworkListener extends AbstractLSContextListener implements ILSStateMachineSyncAction {

    private static final Logger log = LoggerFactory.getLogger(NetworkListener.class);

    @Inject
    public NetworkListener() {

    }

    @Override
    public void act(ServletContextEvent sce) {
        // Runs only when the state machine owns startup, and contextInitialized covers the
        // opposite case. As long as the flag reads the same at both calls, initNetEnv runs once.
        if (LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]NetworkListener初始化由状态机开始执行");
            doAction(sce);
            log.info("[state machine]NetworkListener初始化由状态机执行结束");
        }
    }

    private void doAction(ServletContextEvent sce) {
        initNetEnv();
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()){
            log.info("[state machine]NetworkListener初始化由framework开始执行");
            doAction(sce);
            log.info("[state machine]NetworkListener初始化由framework执行结束");
        }else{
            log.info("[state machine]NetworkListener初始化已交由状态机处理");
        }
    }

    /**
     * regHttpDns runs first, so the DNS hooks are installed before the warm-up request below is
     * submitted.
     */
    private void initNetEnv() {
        regHttpDns();
        //注册网络检测类
        NetUtil.init();
        CloudProvider.initNetwork("CLOUD_API", new CloudApiProvider());
        CloudProvider.initNetwork("CAN_YIN_API", new CanyinApiProvider());
        CloudProvider.initNetwork("HEALTH_CHECK_API", new HealthCheckProvider());
        //预热一下网络请求
        ThreadUtil.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    NetUtil.isOnlineWithCache();
                } catch (Exception e) {
                    log.error("warmUp net status fail", e);
                }
            }
        });
        // Android returns here and skips the EnvContext setup below. Other platforms build one
        // with swimlanes off, the environment code mapped from the host environment, env files
        // under logs/ and the POS platform type, then hand it to EnvCenter.
        if (PlatformUtils.isAndroid()){
            return;
        }
        //非Android平台需要初始化 EnvContext
        EnvContext envContext = new EnvContext.Builder2()
                .setSwimlaneEnabled(false)
                .setAppEnv(AppEnv.getByCode(HostContext.getAppEnv().getEnv().getCode()))
                .setEnvFilePath("logs/")
                .setPlatformType(PlatformType.POS)
                .build();
        EnvCenter.getInstance().init(envContext);
    }

    /**
     * 注册httpdns
     */
     void regHttpDns() {
        //初始化sdk并注册dns
        HttpDnsTool.regHttpDns(getHttpDnsProvider(), getHttpDnsStorage());
        //打印dns debug日志
        addDnsLog();
        // A failure while swapping OkHttp's DNS is only logged, so the earlier steps keep their
        // effect and the success line below is still written.
        try {
            //修改okhttp的dns
            modifyOkhttpDns();
        } catch (Exception e) {
            log.error("modifyOkhttpDns fail", e);
        }
        log.info("regHttpDns success");
    }

    /**
     * In any environment other than online, this captures the cache Dns the manager holds at this
     * point. It then installs a factory whose new and cache Dns are both one wrapper that logs
     * each host with its resolved addresses. The wrapper delegates to the instance captured before
     * the factory swap.
     */
    void addDnsLog() {
        //非线上环境注册
        if (HostContext.getAppEnv().getEnv().isOnline()) {
            return;
        }
        final Dns dns = HttpDnsManager.getInstance().getCacheDns();
        Dns wrapDns = new Dns() {
            @Override
            public List<InetAddress> lookup(String host) throws UnknownHostException {
                List<InetAddress> list = dns.lookup(host);
                log.info("lookup '{}' ips={}", host, list);
                return list;
            }
        };
        HttpDnsManager.getInstance().setFactory(new HttpDnsFactory() {
            @Override
            public Dns createNewDns(){
                return wrapDns;
            }

            @Override
            public Dns createCacheDns() {
                return wrapDns;
            }

        });
    }

    /**
     * 获取httpdns注册配置
     */
    HttpDnsProvider getHttpDnsProvider() {
        // The app id is one of two fixed values, chosen by whether the environment is online. The
        // whitelist is a fixed list of 16 hosts, built anew on each call.
        return new DefaultHttpDnsConfig() {
            @Override
            public int getAppId() {
                return HostContext.getAppEnv().getEnv().isOnline() ? 254 : 260;
            }

            @Override
            public List<String> getHostWhiteList() {
                return Arrays.asList(
                        "pos.shop.example",
                        "rms.test.shop.example",
                        "rms.st.shop.example",
                        "openapi.shop.example",
                        "openapi.gw.st.shop.example",
                        "customer-openapi.gw.test.shop.example",
                        "passport.shop.example",
                        "passport.test.corp.example",
                        "passport.st.corp.example",
                        "portal.shop.example",
                        "qa.test.corp.example",
                        "dot.review.example",
                        "pike-lb.review.example",
                        "pike0.review.example",
                        "shark.review.example",
                        "report.shop.example");
            }
        };
    }

    /**
     * 获取dns本地存储处理类
     */
    HttpDnsStorage getHttpDnsStorage() {
        // If the preference lookup fails, preferences stays null instead of aborting registration.
        // The storage below then reads every key as null and refuses every save with false, so DNS
        // data is simply not persisted.
        Preferences2 preferences = null;
        try {
            preferences = AbstractStorageHelper.getPreference(ModuleEnum.DEFAULT);
        } catch (Exception e) {
            log.error("getPreference fail", e);
        }
        // A separate final copy is needed because preferences is reassigned and the anonymous
        // class can only capture an effectively final local.
        final Preferences2 finalPreferences = preferences;
        return new HttpDnsStorage() {
            @Override
            public String getValue(String key) {
                // Keys are namespaced with http_dns_, so the library key ip is stored as
                // preference http_dns_ip.
                return finalPreferences != null ? finalPreferences.getString("http_dns_" + key, null) : null;
            }

            @Override
            public boolean saveValue(String key, String value) {
                if (finalPreferences == null) {
                    return false;
                }
                finalPreferences.putString("http_dns_" + key, value).commit();
                return true;
            }
        };
    }

    /**
     * 修改okhttp dns实例静态变量
     */
    static void modifyOkhttpDns() throws Exception{
        //得到所有的java定义的变量
        Field[] fields = Dns.class.getDeclaredFields();
        //遍历
        for (Field field : fields) {
            //变量是Dns类型
            if (field.getType() == Dns.class) {
                // For each field declared on okhttp3.Dns whose type is Dns itself, the field is
                // opened and its final flag stripped. Its static value is then replaced with the
                // manager's cache Dns, so later reads of that default return it. If no field
                // matches, nothing is changed or logged; an exception from set propagates to
                // regHttpDns.
                field.setAccessible(true);
                // 去除 final 修饰符的影响，将字段设为可访问
                removeFinal(field);
                // The target is null because fields declared on an interface are static.
                field.set(null, HttpDnsManager.getInstance().getCacheDns());
                log.info("modify okhttp3 default dns success");
            }
        }
    }

    /**
     * Clears the FINAL bit from the field's modifiers so that a later Field.set may write it.
     * Android delegates to removeFinalAndroid; elsewhere the private modifiers int of Field is
     * edited. Every Exception or LinkageError is logged and swallowed, so the caller's next set
     * decides the outcome.
     */
    public static void removeFinal(Field field) {
        try {
            if (PlatformUtils.isAndroid()){
                removeFinalAndroid(field);
                return;
            }
            // 获取 Field 类本身的 modifiers 字段
            Field modifiersField = Field.class.getDeclaredField("modifiers");
            // Worked example: a public static final field has modifiers 1|8|16 = 25. Clearing
            // FINAL (16) leaves 9, which is written back into this Field object.
            modifiersField.setAccessible(true);

            // 获取目标字段的 modifiers 值
            int modifiers = modifiersField.getInt(field);

            // 移除 final 修饰符
            modifiers &= ~Modifier.FINAL;

            // 设置新的 modifiers 值
            modifiersField.setInt(field, modifiers);

        } catch (Exception | LinkageError e) {
            // 处理异常，例如打印日志
            log.error("removeFinal fail", e);
        }
    }

    /**
     * Tries the accessFlags int on Field first. When that field does not exist, it clears FINAL in
     * the accessFlags of the object held in Field.artField instead. Errors from this fallback
     * propagate to removeFinal, which logs them.
     */
    private static void removeFinalAndroid(Field field) throws NoSuchFieldException, IllegalAccessException {
        try {
            // 获取 accessFlags 字段
            Field accessFlagsField = Field.class.getDeclaredField("accessFlags");
            accessFlagsField.setAccessible(true);
            int accessFlags = accessFlagsField.getInt(field);
            // 移除 final 修饰符
            accessFlags &= ~Modifier.FINAL;
            // 设置新的 accessFlags 值
            accessFlagsField.setInt(field, accessFlags);
        } catch (NoSuchFieldException e) {
            // The exception is the last argument, so SLF4J logs it as a throwable after the
            // message.
            log.info("not found field {}", "accessFlags", e);
            // 获取 artField 字段
            Field artFieldField = Field.class.getDeclaredField("artField");
            artFieldField.setAccessible(true);
            Object artField = artFieldField.get(field);
            // 获取 artField 中的 accessFlags 字段
            Field artFieldAccessFlagsField = artField.getClass().getDeclaredField("accessFlags");
            artFieldAccessFlagsField.setAccessible(true);
            int ArtflagsField = artFieldAccessFlagsField.getInt(artField);
            // 移除 final 修饰符
            ArtflagsField &= ~Modifier.FINAL;
            // 设置新的 accessFlags 值
            artFieldAccessFlagsField.setInt(artField, ArtflagsField);
        }
    }

    /**
     * Shutdown leaves the DNS registration and the swapped OkHttp default in place.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}

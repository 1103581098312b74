/*
 * Holds the process-wide current environment configuration in a lazily created singleton. init
 * must run before the other methods, since they read the stored context: it points LsipHelper at
 * the same directory, loads the saved env.config and, when swimlanes are enabled, swimlane.config,
 * then falls back to a default built from the context's environment. buildEnvConfig turns an
 * AppEnv into one URL entry per provider, setCurrentConfig persists a chosen config and notifies
 * listeners, and SwimlaneRepository uses swimlaneResult and saveSwimlaneConfig around its fetch.
 */
package com.sankuai.ng.common.env;

import com.google.gson.Gson;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.env.bean.SwimlaneResult;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 环境配置中心
 */
public final class EnvCenter {
    private static final String TAG = "EnvCenter";
    // 不建议修改存储文件名称
    private static final String envConfigFileName = "env.config";
    private static final String swimlaneConfigFileName = "swimlane.config";
    /**
     * Filled only by init from swimlane.config when swimlanes are enabled; saveSwimlaneConfig
     * writes the file but leaves this field as it was, so the fetch fallback sees what init
     * loaded.
     */
    public SwimlaneResult swimlaneResult;

    // 配置存储资源路径
    private EnvContext context;
    // 数据
    private EnvConfig envConfig;
    // url提供者
    private List<EnvUrlProvider> providers = new ArrayList<>();
    // 配置变更监听
    private List<ConfigListener> listeners;

    /**
     * The built-in RMS provider always comes first; listeners use a copy-on-write list so a
     * listener may add or remove listeners while setCurrentConfig iterates.
     */
    private EnvCenter() {
        providers.add(new RmsEnvUrlProvider());
        listeners = new CopyOnWriteArrayList<>();
    }

    public static EnvCenter getInstance() {
        return EnvCenter.SingletonHolder.instance;
    }

    /**
     * 初始化，需要读取本地文件缓存
     */
    public void init(EnvContext context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;

        // 初始化ls地址存取文件
        LsipHelper.setConfigDir(context.getEnvFilePath());

        // 读取本地环境配置文件
        File envConfigFile = new File(context.getEnvFilePath(), envConfigFileName);
        // A missing, empty or unparsable file leaves envConfig null; parse errors are only
        // printed, and the default step at the end takes over.
        if (envConfigFile.exists()) {
            String configString = FileUtils.readFileToString(envConfigFile);
            if (!StringUtils.isEmpty(configString)) {
                try {
                    envConfig = GsonUtils.fromJson(configString, EnvConfig.class);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }

        // With swimlanes disabled this file is not read and the default step also replaces any
        // saved env.config, so every start uses context.getAppEnv(); only with swimlanes enabled
        // does a saved choice survive a restart.
        if (context.isSwimlaneEnabled()) {
            // 读取本地泳道配置文件
            File swimlaneConfigFile = new File(context.getEnvFilePath(), swimlaneConfigFileName);
            if (swimlaneConfigFile.exists()) {
                String configString = FileUtils.readFileToString(swimlaneConfigFile);
                if (!StringUtils.isEmpty(configString)) {
                    try {
                        swimlaneResult = GsonUtils.fromJson(configString, SwimlaneResult.class);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }

        // 代表是初始包
        if (envConfig == null || !context.isSwimlaneEnabled()) {
            // 这里配置默认环境
            envConfig = buildEnvConfig(context.getAppEnv());
        }
    }

    public void addListener(ConfigListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(ConfigListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void addProvider(EnvUrlProvider provider) {
        // Duplicates are found with contains, which relies on the provider's equals.
        if (provider == null || providers.contains(provider)) {
            return;
        }
        providers.add(provider);
    }

    /**
     * 生成全部固定环境的环境配置
     */
    public List<EnvConfig> getAllEnvConfigs() {
        // Yields one config per constant in declaration order, so five entries: PROD, STAGE, TEST,
        // BETA, DEV.
        List<EnvConfig> configList = new ArrayList<>();
        AppEnv[] appEnvs = AppEnv.values();
        for (AppEnv env : appEnvs) {
            configList.add(buildEnvConfig(env));
        }
        return configList;
    }

    /**
     * 获取泳道环境列表
     */
    public void fetchSwimlanes(EnvListCallback callback) {
        SwimlaneRepository.fetchSwimlanes(context.getPlatformType(), callback);
    }

    /**
     * 获取当前使用环境配置
     */
    public EnvConfig getCurrentConfig() {
        // When init never assigned a config, PROD is used; building it still reads context, so
        // init must have run.
        if (envConfig == null) {
            envConfig = buildEnvConfig(AppEnv.PROD);
        }
        return envConfig;
    }

    /**
     * 设置新环境配置
     */
    public void setCurrentConfig(EnvConfig envConfig) {
        if (envConfig == null) {
            return;
        }
        // The new config is saved before listeners run, and each listener receives the same
        // instance that is now stored.
        this.envConfig = envConfig;
        // 持久化环境配置，下次直接读写
        saveEnvConfig();
        // 配置改变通知
        for (ConfigListener listener : listeners) {
            listener.onConfigChanged(this.envConfig);
        }
    }

    /**
     * 持久化环境配置
     */
    private void saveEnvConfig() {
        if (envConfig == null) {
            return;
        }
        String data = new Gson().toJson(envConfig);
        File configFile = new File(context.getEnvFilePath(), envConfigFileName);
        if (!configFile.getParentFile().exists()) {
            configFile.getParentFile().mkdirs();
        }
        FileUtils.writeFileFromString(configFile, data, false);
    }

    /**
     * 持久化泳道配置
     */
    void saveSwimlaneConfig(SwimlaneResult swimlaneResult) {
        if (swimlaneResult == null) {
            return;
        }
        String data = new Gson().toJson(swimlaneResult);
        File configFile = new File(context.getEnvFilePath(), swimlaneConfigFileName);
        if (!configFile.getParentFile().exists()) {
            configFile.getParentFile().mkdirs();
        }
        FileUtils.writeFileFromString(configFile, data, false);
    }

    /**
     * 创建固定环境配置
     */
    public EnvConfig buildEnvConfig(AppEnv appEnv) {
        if (appEnv == null) {
            return null;
        }
        // Works on a copy so the context's extra providers join this call only and never enter the
        // shared field; built-in providers come first, extras after.
        List<EnvUrlProvider> providers = new ArrayList<>(this.providers);
        if (context.getExtraProviders() != null) {
            providers.addAll(context.getExtraProviders());
        }
        EnvConfig envConfig = new EnvConfig();
        envConfig.feature = appEnv.getDesc();
        envConfig.configList = new ArrayList<>();
        envConfig.appEnv = appEnv;
        for (EnvUrlProvider provider : providers) {
            if (provider == null) {
                continue;
            }
            EnvConfig.Config config = new EnvConfig.Config();
            // 主航道的泳道取空，代表用默认的配置
            config.swimlane = "";
            config.uniqueKey = provider.getUniqueKey();
            // Example: with only the built-in provider and TEST, the result carries TEST's
            // description as feature and one entry keyed rmsAPI whose url comes from
            // provider.getUrl(TEST).
            config.url = provider.getUrl(appEnv);
            envConfig.configList.add(config);
        }
        return envConfig;
    }

    public interface ConfigListener {
        void onConfigChanged(EnvConfig config);
    }

    private static final class SingletonHolder {

        /**
         * The holder class defers creating the instance until getInstance first runs, and class
         * initialization guarantees it is created once.
         */
        private static final EnvCenter instance = new EnvCenter();
    }
}

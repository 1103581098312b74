package com.sankuai.sjst.local.server.config.config;

import com.sankuai.sjst.local.server.config.context.HostContext;

import java.io.File;

import lombok.Data;
import lombok.Getter;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;

@Data
public class AppProperties {

    private static AppProperties instance = null;

    // region application
    @Getter
    WebConfig web;
    @Getter
    DBConfig db;
    @Getter
    LogConfig log;

    @Getter
    Integer versionCode;
    @Getter
    String versionName;
    @Getter
    Integer compatibleAppVersion;
    @Getter
    String appName;

    @Getter
    MnsConfig mns;

    @Getter
    GatewayConfig gateway;

    @Getter
    Integer appCode;

    @Getter
    Integer businessLine;

    @Getter
    Polling polling;

    @Getter
    XmConfig xmConfig;

    @Getter
    String testVersion;

    @Getter
    ThreadConfig thread;

    @Getter
    String daoInterceptor;

    @Getter
    WebSocketConfig webSocket;

    @Getter
    Boolean monitorTest;
    // endregion

    /**
     * 获取日志文件路径
     *
     * @return 日志文件路径
     */
    public static String getLogPath() {
        String defaultLogPath = "/logs";
        // A missing log section or an empty path falls back to /logs.
        String logPath = getInstance().getLog() != null && !isStringEmpty(getInstance().getLog().getPath()) ? getInstance().getLog().getPath() : defaultLogPath;
        return getFullPath(logPath);
    }

    private static String getFullPath(String pathPre) {
        String filePath = HostContext.getFilePath() + pathPre;
        String currentType = System.getProperty("file.separator");
        // Config paths may use either separator; both become the platform one, so /db on Windows
        // ends as \db after the host path.
        filePath = filePath.replace("/", currentType).replace("\\", currentType);
        // Every path getter creates the directory as a side effect; an existing directory is left
        // unchanged.
        createDir(filePath);
        return filePath;
    }

    public static String getJettyLogPath() {
        String defaultJettyPath = "/logs/jetty";
        String jettyPath = !isStringEmpty(getInstance().getWeb().getLogPath()) ? getInstance().getWeb().getLogPath() : defaultJettyPath;
        return getFullPath(jettyPath);
    }

    public static String getDBDir() {
        String defaultDBPath = "/db";
        // Also falls back to /db when application.yml yields no object.
        String dbPah = getInstance() != null && getInstance().getDb() != null && !isStringEmpty(getInstance().getDb().getPath()) ? getInstance().getDb().getPath() : defaultDBPath;
        return getFullPath(dbPah);
    }

    private static boolean isStringEmpty(String str) {
        return str == null ? true : str.length() == 0;
    }

    private static void createDir(String path) {
        File file = new File(path);
        file.mkdirs();
    }

    private AppProperties() {
    }

    /**
     * Loads application.yml from the classpath on the first call and returns the same object
     * afterwards; synchronized so concurrent first calls parse it only once.
     */
    public static synchronized AppProperties getInstance() {
        if (null == instance) {
            Yaml yaml = new Yaml(new Constructor(AppProperties.class));
            instance = (AppProperties) yaml.load(AppProperties.class.getClassLoader().getResourceAsStream("application.yml"));
        }
        return instance;
    }
}

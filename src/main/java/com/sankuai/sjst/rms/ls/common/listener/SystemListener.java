/*
 * Runs the local server's one-time startup. It sets the default time zone, the logger factory and
 * the time provider, then registers two handlers on the event service. On master login, the first
 * handler records the online time and rewraps the routers of dynamic data sources. On login, the
 * second schedules a settings pull and, on Windows, writes switch files. It then installs an
 * RxJava error handler and starts background work that warms the database files, pulls settings
 * and initializes the cipher. Finally it captures the Jetty server. `act` and `contextInitialized`
 * test the same flag with opposite results, so for a given flag value only one of them calls
 * `init`, and `eventService` must already be injected by then.
 */
package com.sankuai.sjst.rms.ls.common.listener;

import com.google.common.base.Joiner;
import com.google.gson.JsonObject;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.log.Logger2;
import com.sankuai.ng.common.time.PersistentTimeProvider;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.common.time.TimeSyncListener;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.constants.AccountRmsConstant;
import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.utils.AESUtils;
import com.sankuai.sjst.local.server.annotation.InitListener;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.DBConfig;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.db.datasource.DataSourceContext;
import com.sankuai.sjst.local.server.db.datasource.connection.DynamicJdbcConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.connection.JdbcConnectionSource;
import com.sankuai.sjst.local.server.db.datasource.connection.JdbcSingleConnectionSource;
import com.sankuai.sjst.local.server.monitor.profile.IOTool;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfigService;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetWorkStatusManager;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.LoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.monitor.profile.ProfileService;
import com.sankuai.sjst.rms.ls.common.statemachine.action.ILSStateMachineSyncAction;
import com.sankuai.sjst.rms.ls.common.storage.CommonLog;

import com.j256.ormlite.support.ConnectionSource;

import dagger.Lazy;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import lombok.Getter;
import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统初始化监听类
 *  功能说明：该类用户日志框架和数据库监听框架的初始化功能，也可以添加其他系统初始化和变量的赋值操作
 */
@Singleton
@InitListener(priority = 998000, value = 1)
public class SystemListener extends AbstractLSContextListener implements ILSStateMachineSyncAction {

    private static final Logger log = LoggerFactory.getLogger(SystemListener.class);

    /**
     * Suffixes of the main SQLite database file and its shared-memory and write-ahead-log
     * companions. `warmUpDB` reads them in this order.
     */
    private static final List<String> DB_SUFFIX_LIST = Arrays.asList(".db",".db-shm",".db-wal");

    /**
     * Only `initHttpServer` assigns this. It stays null until that runs with a Jetty servlet
     * context, and it is null when that context has no handler. Lombok adds a static
     * `getServer()`.
     */
    @Getter
    private static Server server;

    /**
     * Resolved only on the first `get()` inside `init`, so the event service is not created while
     * the listener is being constructed. The members injector fills this field after the
     * no-argument constructor runs.
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    public SystemListener() {
    }

    /**
     * State-machine entry point. It calls `init` only when the state machine owns initialization;
     * otherwise it does nothing and `contextInitialized` does the work.
     */
    @Override
    public void act(ServletContextEvent sce) {
        // 如果当前初始化动作由状态机负责执行
        if (LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("[state machine]SystemListener初始化由状态机开始执行");
            this.init(sce);
            log.info("[state machine]SystemListener初始化由状态机执行结束");
        }
    }

    /**
     * <p> <code>contextInitialized</code> 处理监听事件
     *
     * @param sce as {@link ServletContextEvent} 监听到的事件
     */
    @Override
    public void contextInitialized(final ServletContextEvent sce) {
        // 如果当前初始化动作不由状态机负责执行
        if (!LsStateMachineInitListener.stateMachineOnResponsibility()) {
            log.info("SystemListener初始化动作由framework开始执行");
            this.init(sce);
            log.info("SystemListener初始化动作由framework执行结束");
        } else {
            log.info("SystemListener初始化动作已交由状态机处理");
        }
    }

    /**
     * <p> <code>contextDestroyed</code> 处理上下文销毁
     *
     * @param sce as {@link ServletContextEvent} 事件
     */
    @Override
    public void contextDestroyed(final ServletContextEvent sce) {

    }

    /**
     * The time zone and the logger factory are set before anything else, so the rest of startup
     * logs through `CommonLog` with +08:00 times. The three pool tasks run off this thread, so
     * `init` returns without waiting for file reads, the settings pull or the cipher setup.
     */
    public void init(final ServletContextEvent sce) {
        // 初始化时区
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        // 初始化 LoggerCreator
        LogHelper.setLoggerFactories(new com.sankuai.ng.common.log.LoggerFactory() {
            @Override
            public Logger2 createLogger() {
                return new CommonLog();
            }
        });

        // Sets the time zone again and starts `TimeManager2` with a provider that persists its
        // sync records.
        initTimeProvider();

        // On each master login, the online time is recorded only when the cached network check
        // reports online. The data-source routers are rewrapped either way.
        eventService.get().addEventListener(MasterLoginEvent.class, new com.sankuai.sjst.rms.ls.common.event.EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(final MasterLoginEvent event) {
                if (NetUtil.isOnlineWithCache()) {
                    NetWorkStatusManager.recordLastOnlineTime();
                }
                setDBConnectionRouter();
            }
        });

        eventService.get().addEventListener(LoginEvent.class, new com.sankuai.sjst.rms.ls.common.event.EventListener<LoginEvent>() {
            @Override
            public void onEvent(final LoginEvent event) {
                // Besides this scheduling, the first background task in `init` also schedules a
                // settings pull, so a pull is scheduled at startup and again on every login.
                HornSettingManager.schedulePull();
                // On Windows, the auto-start and daemon switches are written as text files under
                // user.dir/jre7/bin. A failed write is logged and login handling continues.
                if (HostContext.getPlatformType() == PlatformType.WINDOWS) {
                    //如果是windows平台 当登录的时候更新自启动同步文件
                    String autoStartPath = System.getProperty("user.dir")
                            + File.separator + "jre7" + File.separator + "bin" + File.separator + "ls.auto.start.switch";
                    File autoStartFile = new File(autoStartPath);
                    if (!FileUtils.write(autoStartFile, String.valueOf(SettingUtil.isAutoStart()))) {
                        log.error("write auto start switch fail");
                    }

                    String daemonPath = System.getProperty("user.dir")
                            + File.separator + "jre7" + File.separator + "bin" + File.separator + "ls.daemon.switch";
                    File daemonFile = new File(daemonPath);
                    if (!FileUtils.write(daemonFile, String.valueOf(SettingUtil.isUseDaemon()))) {
                        log.error("write daemon switch fail");
                    }
                }
            }
        });

        // 监听Rxjava的未捕获异常
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                // Interruptions are dropped without logging. Every other uncaught RxJava error is
                // logged together with the merchant number.
                if (e instanceof InterruptedException) {
                    return;
                }
                log.error("[RxJava] 商家编号 {} 捕获未处理的异常", MasterPosContext.getMerchantNo(), e);
            }
        });

        // The warm-up and the settings pull have separate catches, so a failed or throwing warm-up
        // still lets the pull be scheduled.
        ThreadUtil.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (SettingUtil.isWarmUpDB()) {
                        warmUpDB();
                    }
                } catch (Exception e) {
                    log.error("warmUpDB fail", e);
                }

                try {
                    HornSettingManager.schedulePull();
                } catch (Exception e) {
                    log.error("start pull horn config fail", e);
                }
            }
        });

        ThreadUtil.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                try {
                    // Encrypts a throwaway string once so the cipher's setup cost is paid here
                    // rather than at the first real encryption. The result is discarded and only
                    // the elapsed milliseconds are logged.
                    AESUtils.encrypt("TEST", AccountRmsConstant.getRmsAesDefaultPassword());
                } catch (Exception e) {
                    log.error("提前初始化Cipher 异常", e);
                }
                log.info("提前初始化Cipher cost={}", System.currentTimeMillis() - start);

            }
        });

        this.initHttpServer(sce);
    }

    /**
     * A null event, or a context that is not a Jetty `ServletContextHandler.Context`, leaves
     * `server` untouched and skips boot profiling. The `IOTool` logger is set in every case.
     */
    void initHttpServer(final ServletContextEvent sce) {
        // 初始化server server
        ServletContext servletContext = sce == null ? null : sce.getServletContext();
        if (servletContext instanceof ServletContextHandler.Context) {
            ContextHandler contextHandler = ((ServletContextHandler.Context) servletContext).getContextHandler();
            server = (contextHandler != null) ? contextHandler.getServer() : null;
            ThreadUtil.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Profiling is switched on in the background only when the profile
                    // configuration asks for it at boot.
                    if (ProfileConfigService.isEnableProfileOnBoot()) {
                        ProfileService.getInstance().enable();
                    }
                }
            });
        }
        // Runs after the branch above, so `IOTool` gets its logger whether or not a Jetty server
        // was found.
        IOTool.setLogger(LoggerFactory.getLogger(IOTool.class));

    }

    @SneakyThrows
    private void warmUpDB() {
        long start = System.currentTimeMillis();
        String path = HostContext.getFilePath() + File.separator + "db";

        // One 4096-byte buffer is reused for all files. For example, a 10000-byte file is read as
        // 4096, 4096 and 1808 bytes, then -1 ends the loop.
        byte[] buf = new byte[4096];
        for (String suffix : DB_SUFFIX_LIST) {
            File[] files = FileUtils.findFiles(path, suffix);
            // A null result for any suffix ends the whole method, so the remaining suffixes are
            // not read and the total cost is not logged.
            if (files == null) {
                return;
            }
            for (File file : files) {
                // 读一遍文件内容以预热
                try (FileInputStream inputStream = new FileInputStream(file.getAbsolutePath())) {
                    while (true) {
                        int readSize = inputStream.read(buf, 0, buf.length);
                        if (readSize <= 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    log.error("warmUpDB fail", e);
                }
                log.info("[db warm up]: {} finish", file.getName());
            }
        }
        log.info("[db warm up]: finish, cost={}", System.currentTimeMillis() - start);
    }

    /**
     * Replaces the router of every `DynamicJdbcConnectionSource` in the data-source map, leaving
     * other source types as they are. Each master login wraps again, so the new wrapper's
     * `originRouter` is the wrapper installed by the previous login.
     */
    private void setDBConnectionRouter() {
        log.info("init datasource router:{}", DataSourceContext.getDataSourceMap());

        for (Map.Entry<?, ?> entry : ((Map<?, ?>) DataSourceContext.getDataSourceMap()).entrySet()) {
            if (entry.getValue() instanceof DynamicJdbcConnectionSource) {

                // The map key is upper-cased to form the module name used to look up the JSON
                // settings. For example, key "order" is looked up as "ORDER".
                final String moduleName = ((String) entry.getKey()).toUpperCase();
                DynamicJdbcConnectionSource source = (DynamicJdbcConnectionSource) entry.getValue();
                final DynamicJdbcConnectionSource.SourceRouter originRouter = source.getRouter();
                source.setRouter(new DynamicJdbcConnectionSource.SourceRouter() {

                    // One cached connection source per wrapper, shared by every table routed
                    // through it. `route` is synchronized because it reads and replaces this
                    // field.
                    ConnectionSource connection;

                    @Override
                    public synchronized ConnectionSource route(String tableName, DBConfig dbConfig) {
                        try {
                            if (connection == null) {
                                connection = originRouter.route(tableName, dbConfig);
                            }

                            JsonObject jdbcSettings = SettingUtil.getJdbcConnection();
                            String nowJdbc = "";
                            if (jdbcSettings != null && jdbcSettings.get(moduleName) != null) {
                                nowJdbc = jdbcSettings.get(moduleName).getAsString();
                            }
                            if (StringUtils.isBlank(nowJdbc)) {
                                nowJdbc = JdbcSingleConnectionSource.class.getName();
                            }
                            if (connection == null || !connection.getClass().getName().equals(nowJdbc)) {
                                // The named class must extend `JdbcConnectionSource` and have a
                                // `(String, DBConfig)` constructor. If the class is missing, the
                                // constructor is missing or construction fails, the catch below
                                // takes over.
                                JdbcConnectionSource tempConnection = (JdbcConnectionSource) Class.forName(nowJdbc)
                                        .getConstructor(String.class, DBConfig.class).newInstance(tableName, dbConfig);
                                tempConnection.setModuleName(moduleName);
                                // The old source is closed only after its replacement has been
                                // built, so a failed construction leaves the cached source in
                                // place.
                                if (connection != null) {
                                    connection.closeQuietly();
                                }
                                connection = tempConnection;
                                log.info("jdbc for {}:{} is {}", moduleName, tableName, nowJdbc);
                            }
                            return connection;
                        } catch (Exception e) {
                            log.error("init jdbcConnectionSource error {}:{}:{}", moduleName, tableName, dbConfig, e);
                            try {
                                return new JdbcSingleConnectionSource(tableName, dbConfig);
                            } catch (Exception ex) {
                                log.error("try init jdbcConnectionSource twice error {}:{}:{}", moduleName, tableName, dbConfig, ex);
                                throw new RuntimeException(ex);
                            }
                        }
                    }

                    @Override
                    public void close(String tableName, DBConfig dbConfig) {
                        // Closes the one cached source whatever table is passed, since every table
                        // of this wrapper shares it.
                        connection.closeQuietly();
                    }
                });
            }

        }
    }

    /**
     * The listener only logs the outcome of each sync.
     */
    public void initTimeProvider() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));

        TimeSyncListener listener = new TimeSyncListener() {
            @Override
            public void onTimeSyncComplete(final long localTimeSnapshot, final long correctTime) {
                log.info("时间校准成功：本地当前时间={}, 对时正确时间={}", DateUtils.formatDateTime(localTimeSnapshot), DateUtils.formatDateTime(correctTime));
            }

            @Override
            public void onTimeSyncFailed() {
                log.warn("时间校准失败");
            }

            @Override
            public void onTimeSyncException(final String s, final Exception e) {
                log.error("check time failed:{}", e, e);
            }

            @Override
            public void onTimeLog(final String timeLog) {
                log.info(timeLog);
            }
        };

        // The sync record path is the host file path plus "time_sync_record"; for example,
        // "/data/ls" becomes "/data/ls/time_sync_record".
        String errPath = Joiner.on(File.separator).join(HostContext.getFilePath(), "time_sync_record");
        TimeManager2.init(new PersistentTimeProvider(listener, errPath));
        // This must follow `TimeManager2.init`, because it reads the provider, the current time
        // and the confidence from the freshly installed instance.
        log.info("init time provider:{}:{}:{}:{}:{}", SettingUtil.getCheckTimeType(),
                TimeManager2.getInstance().getProvider().getClass(),
                errPath,
                TimeManager2.getInstance().now(),
                TimeManager2.getInstance().getProvider().getConfidence());
    }
}

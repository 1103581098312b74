/*
 * A singleton that turns on request profiling at runtime. It finds the running Jetty Server, wraps
 * its current handler in a ProfileHandler, and writes that wrapper into the server's handler field
 * by reflection. enable must succeed before the statistics map and flame-graph service exist.
 * Until then, the query and recording methods return empty lists, null, 0 or false, or do nothing.
 * RequestInfo entries for each URI are created lazily and shared by the handler's timing and id
 * calls. Each profile task created here turns its trace log into a flame graph, which is stored
 * through this same service.
 */
package com.sankuai.sjst.rms.ls.common.monitor.profile;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import com.sankuai.sjst.local.server.monitor.profile.BaseProfileTask;
import com.sankuai.sjst.local.server.monitor.profile.FlameGraph;
import com.sankuai.sjst.local.server.monitor.profile.FlameGraphInfo;
import com.sankuai.sjst.local.server.monitor.profile.FlameGraphService;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfigService;
import com.sankuai.sjst.local.server.monitor.profile.ProfileTask;
import com.sankuai.sjst.local.server.monitor.profile.RequestInfo;
import com.sankuai.sjst.local.server.utils.ProfileUtil;
import com.sankuai.sjst.local.sever.http.HttpServer;
import com.sankuai.sjst.local.sever.http.HttpServerBootStrap;
import com.sankuai.sjst.rms.ls.common.listener.SystemListener;
import com.sankuai.sjst.rms.ls.common.logger.SecureAsyncAppender;
import com.sankuai.win.util.TimeTool;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.slf4j.LoggerFactory;

/**
 * 分析接口耗时
 */
public class ProfileService {

    private static final org.slf4j.Logger log = LoggerFactory.getLogger(ProfileService.class);

    /**
     * Guards creation of RequestInfo entries so that two threads seeing the same new URI end up
     * sharing one instance.
     */
    private static final Object REQUEST_MAP_LOCK = new Object();

    private static final ProfileService INSTANCE = new ProfileService();

    /**
     * Usable before enable, but its config is only loaded by init during enable.
     */
    public ProfileConfigService getProfileConfigService() {
        return profileConfigService;
    }

    /**
     * profile配置服务
     */
    private final ProfileConfigService profileConfigService = new ProfileConfigService();

    /**
     * 包装原处理器的profile处理器
     */
    private Handler profileHandler;

    /**
     * key 请求的uri
     * 记录单个接口的一些统计信息
     */
    private Map<String, RequestInfo> requestInfoMap;

    /**
     * 火焰图服务类
     */
    private FlameGraphService flameGraphService;

    /**
     * Read and written only inside the synchronized enable. It becomes true only after the
     * server's handler field has been replaced.
     */
    private boolean enable;

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ProfileService getInstance() {
        return INSTANCE;
    }

    /**
     * 开启profile功能
     *
     * @return true表示开启成功了
     */
    public synchronized boolean enable() {
        // Repeated calls return true without wrapping the handler a second time.
        if (enable) {
            return true;
        }
        Server server = getServer();
        if (server == null) {
            return false;
        }
        Field handlerField;
        try {
            // Takes the field declared directly on HandlerWrapper whose type is exactly Handler
            // and writes it on the Server instance. This works because Jetty's Server extends
            // HandlerWrapper.
            handlerField = getFieldByType(HandlerWrapper.class, Handler.class);
            if (handlerField == null) {
                log.error("enableProfile fail handlerField==null");
                return false;
            }
            //初始化本类关联的资源
            init();
            // The wrapper is built only once, around the handler current at that moment. If enable
            // fails after this point, a retry reuses it, while init still replaces the map and
            // flame service.
            if (profileHandler == null) {
                //创建包装原处理器的profile处理器
                profileHandler = new ProfileHandler(server.getHandler(), this);
            }
            //替换server的处理器
            handlerField.set(server, profileHandler);
            //设置耗时日志处理器
            ProfileUtil.setProfileProcess(new HttpProfileProcess(this));
            // Reached only when the field write and the profile-process setup did not throw. Any
            // exception is logged and leaves enable false.
            enable = true;
        } catch (Exception e) {
            log.error("enableProfile fail", e);
        }
        return enable;
    }

    /**
     * Each call replaces requestInfoMap and flameGraphService with new instances, which discards
     * earlier statistics. A failure in logging setup does not stop the rest of init.
     */
    private void init() {
        try {
            initLog();
        } catch (Exception e) {
            log.error("initLog fail", e);
        }
        // A concurrent map because request threads read and insert entries; 128 is only the
        // initial capacity.
        requestInfoMap = new ConcurrentHashMap<>(128);
        flameGraphService = new FlameGraphService();
        flameGraphService.init();
        profileConfigService.loadConfig();
    }

    private void initLog() {
        // In logback's hierarchy, the class loggers of ProfileHandler and ProfileService are
        // children of this package logger, so they inherit its appenders.
        org.slf4j.Logger logger = LoggerFactory.getLogger("com.sankuai.sjst.rms.ls.common.monitor.profile");
        // Applies only when SLF4J is bound to logback; otherwise the profile logs keep their
        // default setup.
        if (logger instanceof Logger) {
            final Logger logbackLogger = (Logger) logger;
            //避免影响up,跟原来的日志分开
            logbackLogger.setAdditive(false);
            // The appender named profile is started before it is attached. With additivity off,
            // events from this package reach only this appender and the root monitor appender.
            SecureAsyncAppender asyncAppender = new SecureAsyncAppender();
            asyncAppender.setName("profile");
            asyncAppender.setContext(logbackLogger.getLoggerContext());
            asyncAppender.start();
            logbackLogger.addAppender(asyncAppender);
            //复用ROOT的monitor日志
            Appender<ILoggingEvent> monitorlogger = logbackLogger.getLoggerContext().getLogger("ROOT").getAppender("monitor");
            // If ROOT has no appender named monitor, logs from this package go only to the async
            // appender.
            if (monitorlogger != null) {
                logbackLogger.addAppender(monitorlogger);
            }
        }
    }

    //获取HTTP服务
    private static Server getServer() {
        // Prefers the server known to SystemListener. Otherwise it reads the Server-typed field
        // out of the HttpServerBootStrap instance by reflection, returning null if either step
        // finds nothing.
        Server server = SystemListener.getServer();
        if (server != null) {
            return server;
        }
        HttpServer httpServer = HttpServerBootStrap.httpServer;
        if (httpServer == null) {
            log.warn("HttpServerBootStrap.httpServer==null");
            return null;
        }
        Field serverField;
        try {
            serverField = getFieldByType(HttpServer.class, Server.class);
            return serverField == null ? null : (Server) serverField.get(httpServer);
        } catch (Exception e) {
            log.error("getServer fail", e);
            return null;
        }
    }

    /**
     * 根据类型获取field
     *
     * @param clazz     字节码
     * @param fieldType 字段类型
     * @return 字段
     */
    private static Field getFieldByType(Class<?> clazz, Class<?> fieldType) {
        // Searches only fields declared on clazz itself, not inherited ones, and requires an exact
        // type match, so a field typed as a subtype is skipped. The first match in the array
        // returned by getDeclaredFields wins and is made accessible. Returns null when nothing
        // matches or reflection throws.
        Field[] fields;
        try {
            fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                if (field.getType() == fieldType) {
                    field.setAccessible(true);
                    return field;
                }
            }
        } catch (Exception e) {
            log.error("getFieldByType fail clazz=" + clazz + " type=" + fieldType, e);
        }
        return null;
    }

    /**
     * 清理所有记录的数据
     *
     * @return true 清理成功
     */
    public boolean clear() {
        // Returns false before enable; otherwise it returns whatever the flame service reports.
        // Request statistics are not touched.
        return flameGraphService != null && flameGraphService.clear();
    }

    /**
     * 返回所有的接口耗时信息
     *
     * @return 耗时信息
     */
    public List<RequestInfo> listRequestInfo() {
        if (requestInfoMap == null || requestInfoMap.isEmpty()) {
            return Collections.emptyList();
        }
        // Copies the values into a new list with 8 spare slots. Later inserts into the map do not
        // change the returned list, although the RequestInfo objects in it are the shared ones.
        List<RequestInfo> result = new ArrayList<>(requestInfoMap.size() + 8);
        result.addAll(requestInfoMap.values());
        return result;
    }

    /**
     * 返回所有的火焰图
     *
     * @return 火焰图
     */
    public List<FlameGraphInfo> listFlameGraph() {
        if (flameGraphService == null) {
            return Collections.emptyList();
        }
        return flameGraphService.listFlameGraph();
    }

    //获取接口耗时信息
    public RequestInfo getRequestInfo(String uri) {
        // Keeps a local copy of the field so that a concurrent init replacing requestInfoMap
        // cannot switch maps between the lookup and the insert.
        Map<String, RequestInfo> map = requestInfoMap;

        if (map == null) {
            return null;
        }
        // Double-checked lookup: the lock-free get serves existing URIs, and the second get under
        // the lock stops two threads from both inserting an entry for the same new URI.
        RequestInfo info = map.get(uri);
        if (info == null) {
            synchronized (REQUEST_MAP_LOCK) {
                info = map.get(uri);
                if (info == null) {
                    info = new RequestInfo(uri);
                    map.put(uri, info);
                }
            }
        }
        return info;
    }

    //接口请求
    public int onRequestUrl(String requestUrl, long useTimeInMill) {
        RequestInfo requestInfo = getRequestInfo(requestUrl);
        // The duration is cast to int before it is added. Returns 0 while the map does not exist.
        return requestInfo == null ? 0 : requestInfo.addCount((int) useTimeInMill);
    }

    /**
     * 获取当前接口的已经请求了多少次
     *
     * @param url 地址
     * @return 第几次请求
     */
    public int getRequestId(String url) {
        RequestInfo requestInfo = getRequestInfo(url);
        // Calls getNextId on the shared entry for this URI; returns 0 while the map does not
        // exist.
        return requestInfo == null ? 0 : requestInfo.getNextId();
    }

    //添加火焰图
    public void addFlameGraph(FlameGraphInfo info, FlameGraph flameGraph) {
        if (flameGraphService == null) {
            return;
        }
        flameGraphService.addFlameGraph(info, flameGraph);
    }

    //通过名字获取某个火焰图
    public byte[] getFlameGraphHtml(String name) {
        return flameGraphService == null ? null : flameGraphService.getFlameGraphHtml(name);
    }

    //删除某个火焰图
    public boolean removeFlameGraph(String name) {
        return flameGraphService != null && flameGraphService.removeFlameGraph(name);
    }

    /**
     * profile任务
     *
     * @param requestUrl           地址
     * @param startTimeOfNanoTimer 开始纳秒
     * @param startTimeInMillis    开始毫秒时间戳
     * @return 任务
     */
    public BaseProfileTask newProfileTask(String requestUrl, long startTimeOfNanoTimer, long startTimeInMillis) {
        // The anonymous subclass captures requestUrl and startTimeInMillis. Its onEnd hook parses
        // the task's trace log into a flame graph titled with the thread name and the formatted
        // start time.
        return new ProfileTask(requestUrl, startTimeOfNanoTimer) {
            @Override
            protected void onEnd() {
                String url = requestUrl;
                //生成火焰图
                try {
                    String traceLog = this.getTraceLog().toString();
                    FlameGraph flameGraph = new FlameGraph(this.getThreadName() + " " + TimeTool.formatDateTimeMillis(startTimeInMillis));
                    flameGraph.parse(new StringReader(traceLog));
                    // The stored name is getFileName applied to the title, with .html appended.
                    String name = getFileName(flameGraph.getTitle()) + ".html";
                    FlameGraphInfo info = new FlameGraphInfo();
                    info.setTime(startTimeInMillis);
                    info.setUrl(url);
                    // The count is this task's id, the per-URI request number that ProfileHandler
                    // set before starting the task.
                    info.setCount(this.getId());
                    info.setName(name);
                    info.setUseTime(this.getUseTime());
                    ProfileService.this.addFlameGraph(info, flameGraph);
                } catch (Exception e) {
                    // Failures are logged, so a bad trace does not propagate out of the onEnd
                    // hook.
                    ProfileService.log.error("addFlameGraph fail", e);
                }
            }
        };
    }
}

package com.sankuai.sjst.local.sever.http;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.xm.XmFilter;
import com.sankuai.sjst.local.sever.http.bytes.ByteConnector;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.local.sever.http.filter.RequestContextFilter;
import com.sankuai.sjst.local.sever.http.listener.LSContextListener;
import com.sankuai.sjst.local.sever.http.monitor.LsStartInfo;
import com.sankuai.sjst.local.sever.http.monitor.LsStartUtil;
import com.sankuai.sjst.local.sever.http.nbytes.NByteConnector;
import com.sankuai.sjst.ls.DispatcherServlet;
import com.sankuai.sjst.rms.ls.common.compatiable.CompatiableFilter;
import com.sankuai.sjst.rms.ls.common.session.SessionFilter;
import com.sankuai.sjst.rms.ls.control.filter.ControlFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.NCSARequestLog;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.server.handler.RequestLogHandler;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The local server's Jetty: one network connector on the -port option (3028, where the waiter
 * app looks for it, when the option is absent), the in-memory byte connectors, the request
 * filters, and DispatcherServlet for every path. LSContextListener runs the application's
 * listeners when the context starts.
 */
public class HttpServer {

    private static final Logger log = LoggerFactory.getLogger(HttpServer.class);

    static final int DEFAULT_PORT = 3028;

    /**
     * Address the network connector binds to: the ls.host system property, else this machine only.
     */
    static final String HOST_PROPERTY = "ls.host";

    /**
     * Milliseconds from the start of main to the end of start(); 0 until then.
     */
    public static volatile long startTime;

    private final HostContext.Context context;

    private Server server;

    public HttpServer(HostContext.Context context) {
        this.context = context;
    }

    /**
     * Starts Jetty and returns; the server's own threads keep the process alive. The result is
     * recorded in the ls.start file the POS app reads (LsStartUtil).
     *
     * @param startNanoTime System.nanoTime() at the start of main
     */
    public void start(long startNanoTime) {
        long startMillis = System.currentTimeMillis() - (System.nanoTime() - startNanoTime) / 1000000L;
        int port = context.getPort() != null ? context.getPort() : DEFAULT_PORT;
        try {
            server = new Server();
            QueuedThreadPool threadPool = new QueuedThreadPool();
            threadPool.setName("ls-http");
            server.setThreadPool(threadPool);

            SelectChannelConnector connector = new SelectChannelConnector();
            connector.setHost(System.getProperty(HOST_PROPERTY, "localhost"));
            connector.setPort(port);
            server.addConnector(connector);
            // requests carried over the xm and pike long connections enter through these
            server.addConnector(ByteConnector.get());
            server.addConnector(NByteConnector.get());

            ServletContextHandler contextHandler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
            contextHandler.setContextPath("/");
            contextHandler.addEventListener(new LSContextListener());
            for (LocalServerFilter filter : filters()) {
                contextHandler.addFilter(new FilterHolder(filter), "/*", EnumSet.of(DispatcherType.REQUEST));
            }
            contextHandler.addServlet(new ServletHolder(new DispatcherServlet()), "/*");

            HandlerCollection handlers = new HandlerCollection();
            handlers.setHandlers(new Handler[]{contextHandler, requestLogHandler()});
            server.setHandler(handlers);
            server.setStopAtShutdown(true);

            server.start();
        } catch (Exception e) {
            LsStartUtil.writeFile(LsStartInfo.newStartFail(startMillis, System.currentTimeMillis(), e), false);
            throw new IllegalStateException("ls http server start fail, port=" + port, e);
        }
        startTime = (System.nanoTime() - startNanoTime) / 1000000L;
        LsStartUtil.writeFile(LsStartInfo.newStartSuccess(startMillis, System.currentTimeMillis()), true);
        log.info("ls http server started on port {} in {} ms", port, startTime);
    }

    /**
     * The request filters, highest @LsFilter priority first.
     */
    private static List<LocalServerFilter> filters() {
        List<LocalServerFilter> filters = new ArrayList<>();
        filters.add(new XmFilter());
        filters.add(new RequestContextFilter());
        filters.add(new CompatiableFilter());
        filters.add(new SessionFilter());
        filters.add(new ControlFilter());
        Collections.sort(filters, new Comparator<LocalServerFilter>() {
            @Override
            public int compare(LocalServerFilter a, LocalServerFilter b) {
                return Integer.compare(b.getPriority(), a.getPriority());
            }
        });
        return filters;
    }

    private static RequestLogHandler requestLogHandler() {
        NCSARequestLog requestLog = new NCSARequestLog(AppProperties.getJettyLogPath() + File.separator + "yyyy_mm_dd.request.log");
        requestLog.setRetainDays(7);
        requestLog.setAppend(true);
        requestLog.setExtended(false);
        requestLog.setLogLatency(true);
        RequestLogHandler requestLogHandler = new RequestLogHandler();
        requestLogHandler.setRequestLog(requestLog);
        return requestLogHandler;
    }
}

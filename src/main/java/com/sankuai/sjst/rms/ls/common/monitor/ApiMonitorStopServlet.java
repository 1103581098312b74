package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 监控 停止服务
 */
@Singleton
public class ApiMonitorStopServlet extends BaseServlet {

    private static final Logger log = LoggerFactory.getLogger(ApiMonitorStopServlet.class);

    /**
     * Time left for the reply to reach the caller before the process exits.
     */
    private static final long EXIT_DELAY_MILLIS = 1000L;

    @Inject
    ApiMonitorStopServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            ResponseHelper.sendResponse(contentType, resp, null);
            resp.flushBuffer();
            log.info("ls stop requested by {}", req.getRemoteAddr());
            // The http server stops at shutdown (HttpServer sets stopAtShutdown), so exiting the
            // JVM stops Jetty and runs the other shutdown hooks.
            Thread exit = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(EXIT_DELAY_MILLIS);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                    System.exit(0);
                }
            }, "ls-stop");
            exit.setDaemon(false);
            exit.start();
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}

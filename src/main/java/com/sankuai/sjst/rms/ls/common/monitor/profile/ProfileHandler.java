/*
 * Wraps the server's existing Jetty handler so each request is timed and, for URIs the profile
 * config accepts, a profile task runs on the shared thread pool while the wrapped handler does the
 * work. handle records the start time in nanoseconds and in milliseconds, then delegates to
 * doHandler. In a finally block it reports the elapsed milliseconds to ProfileService for every
 * URI outside the flame and asset prefixes. doHandler answers favicon and asset redirects,
 * flame-graph pages and the registered custom responses itself, and passes everything else to the
 * wrapped handler. responseMap is filled by the constructor and addResponse and is read on each
 * request.
 */
package com.sankuai.sjst.rms.ls.common.monitor.profile;

import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.sjst.local.server.monitor.profile.BaseProfileTask;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfig;
import com.sankuai.sjst.local.server.monitor.profile.ResponseData;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 分析接口耗时
 */
public class ProfileHandler extends HandlerWrapper {

    private static final Logger log = LoggerFactory.getLogger(ProfileHandler.class);

    /**
     * profile资源文件路径前缀
     */
    private static final String ASSERTS_PRE = "/api/monitor/profile/assets";

    /**
     * 火焰图页面地址前缀
     */
    private static final String FLAME_PRE = "/api/monitor/profile/flame/";

    /**
     * profile资源根路径
     */
    private static final String RES_PRE = "https://static.example/v1/MSS_BUCKET_ID/app/profile";

    /**
     * 自定义的response
     * key=uri
     * value=ResponseData
     */
    private final Map<String, ResponseData> responseMap = new HashMap<>();

    /**
     * 原有的处理器
     */
    private final Handler old;
    /**
     * profile服务
     */
    private final ProfileService profileService;

    /**
     * Runs init so the profile page entries are in responseMap before any request arrives. old is
     * called for every request that no earlier branch answers.
     */
    public ProfileHandler(Handler old, ProfileService profileService) {
        this.old = old;
        this.profileService = profileService;
        init();
    }

    private void init() {
        // The base href makes relative URLs resolve under /api/monitor/profile/. For example,
        // assets/x becomes /api/monitor/profile/assets/x, which doHandler then redirects to the
        // resource root.
        ResponseData htmlResp = new ResponseData("text/html;charset=utf-8", "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "  <base href=\"/api/monitor/profile/\">\n" +
                "  <meta charset=\"UTF-8\">\n" +
                "  <meta content=\"IE=Edge\" http-equiv=\"X-UA-Compatible\">\n" + "</head>\n" +
                "<body>\n" +
                "  <script src=\"" + RES_PRE + "/main.dart.js\" type=\"application/javascript\">" +
                "</script>\n" +
                "</body>\n" +
                "</html>");
        // Both spellings are registered because preProcess looks the URI up by exact match, with
        // no trailing-slash normalisation.
        addResponse("/api/monitor/profile", htmlResp);
        addResponse("/api/monitor/profile/", htmlResp);
    }

    /**
     * 添加自定义的response
     */
    public void addResponse(String uri, ResponseData response) {
        // A later call with the same uri replaces the earlier response.
        responseMap.put(uri, response);
    }

    @Override
    public void handle(String target,
                       Request baseRequest,
                       HttpServletRequest request,
                       HttpServletResponse response) throws IOException, ServletException {
        // Both start times are taken before any work, so the profile task and the recorded
        // duration cover the whole doHandler call.
        final long startNano = System.nanoTime();
        final long starTimestamOfCurrentTime=DateUtils.now();
        // The URI is captured up front so the finally block can still classify the request if
        // doHandler throws.
        final String requestUri = request.getRequestURI();
        try {
            doHandler(target,
                    baseRequest,
                    request,
                    response, startNano, starTimestamOfCurrentTime);
        } finally {
            // Flame pages and asset redirects are left out so that viewing results adds no
            // statistics. All other URIs, including the profile page and favicon, are counted even
            // when doHandler throws.
            if (!requestUri.startsWith(FLAME_PRE) && !requestUri.startsWith(ASSERTS_PRE)) {
                // Dividing nanoseconds by 1000 twice gives whole milliseconds, truncated; for
                // example, 2,750,000 ns becomes 2 ms.
                long useTimeInMill = (System.nanoTime() - startNano) / 1000 / 1000;
                profileService.onRequestUrl(requestUri, useTimeInMill);
            }
        }
    }

    private void doHandler(String target,
                           Request baseRequest,
                           HttpServletRequest request,
                           HttpServletResponse response,
                           long startNano, long startMillis) throws IOException, ServletException {
        String uri = request.getRequestURI();
        // Favicon, assets and flame pages all return before getRequestId, so they never take a
        // request id.
        if ("/favicon.ico".equals(uri)) {
            response.sendRedirect(RES_PRE + uri);
            return;
        }
        if (uri.startsWith(ASSERTS_PRE)) {
            // This strips /api/monitor/profile but keeps the rest. For example,
            // /api/monitor/profile/assets/a.js redirects to the resource root followed by
            // /assets/a.js.
            response.sendRedirect(RES_PRE + uri.substring("/api/monitor/profile".length()));
            return;
        }
        if (uri.startsWith(FLAME_PRE)) {
            responseFrame(request, response);
            return;
        }
        // The id is taken before the custom-response check, so requests for the profile page also
        // advance the counter for their own URI.
        int id = profileService.getRequestId(uri);
        if (preProcess(request, response)) {
            return;
        }
        ProfileConfig config = profileService.getProfileConfigService().getConfig();
        // Only URIs accepted by the current config get a profile task; all others go straight to
        // the wrapped handler with just the timing.
        if (config.checkUrl(uri)) {
            // setId and setInterval are applied before execute. The task then runs on the pool
            // while old.handle runs on this request thread.
            BaseProfileTask task = profileService.newProfileTask(uri, startNano, startMillis);
            task.setId(id);
            task.setInterval(config.getInterval());
            ThreadUtil.getThreadPool().execute(task);
            log.info("start doHandler {}", uri);
            try {
                old.handle(target,
                        baseRequest,
                        request,
                        response);
            } finally {
                // end runs in finally so the task stops even if the wrapped handler throws. The
                // logged time divides the nanosecond difference by 1E06, giving fractional
                // milliseconds.
                task.end();
                log.info("end useTime={}毫秒 doFilter {}", (task.getEndTime() - startNano) / 1E06, uri);
            }
        } else {
            old.handle(target,
                    baseRequest,
                    request,
                    response);
        }
    }

    /**
     * 是否使用自定义的response
     */
    private boolean preProcess(HttpServletRequest request, HttpServletResponse response) {
        // getRequestURI excludes the query string, so a query does not affect the exact-match
        // lookup.
        String uri = request.getRequestURI();
        ResponseData responseData = responseMap.get(uri);
        if (responseData == null) {
            return false;
        }
        response.setStatus(HttpServletResponse.SC_OK);
        response(request, response, responseData.getContentType(), responseData.getData());
        return true;

    }

    /**
     * 返回给前端
     */
    private void response(HttpServletRequest request, HttpServletResponse response, String contentType, byte[] data) {
        response.setContentType(contentType);
        response.setContentLength(data.length);
        String acceptEncoding = request.getHeader("Accept-Encoding");
        // Compression is chosen by a plain substring test for gzip in Accept-Encoding. Closing the
        // stream through try-with-resources writes the gzip trailer. Write failures are logged,
        // not rethrown, so the status already set stays as it is.
        if (acceptEncoding != null && acceptEncoding.contains("gzip")) {
            response.setHeader("Content-Encoding", "gzip");
            try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(response.getOutputStream());) {
                gzipOutputStream.write(data);
            } catch (Exception e) {
                log.error("response flame html gzip fail", e);
            }
            return;
        }
        try {
            response.getOutputStream().write(data);
        } catch (Exception e) {
            log.error("response fail", e);
        }
    }

    /**
     * 响应火焰图
     */
    private void responseFrame(HttpServletRequest request, HttpServletResponse response) {
        String pageUrl;
        try {
            // Decoding lets percent-encoded names in the path match stored names. If decoding
            // fails, the raw URI is used instead.
            pageUrl = URLDecoder.decode(request.getRequestURI(), "UTF-8");
        } catch (Exception e) {
            log.warn("decode url fail url=" + request.getRequestURI(), e);
            pageUrl = request.getRequestURI();
        }
        // Everything after the flame prefix is the name. For example,
        // /api/monitor/profile/flame/a%20b.html gives "a b.html".
        String id = pageUrl.substring(FLAME_PRE.length());
        byte[] data = profileService.getFlameGraphHtml(id);
        // A null result from ProfileService, either because no such graph exists or because the
        // flame service is not set up, produces a 404 page with the same html content type.
        if (data == null) {
            data = "<html><title>接口耗时分析</title><body> 404 not found flame page</body></html>".getBytes(StandardCharsets.UTF_8);
            response.setStatus(HttpServletResponse.SC_NOT_FOUND);
        } else {
            response.setStatus(HttpServletResponse.SC_OK);
        }
        response(request, response, "text/html;charset=utf-8", data);
    }
}

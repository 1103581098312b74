/*
 * Times the stages of opening a web page in a container and sends them to the performance reporter
 * of TitansStatistics. Callers stamp uptime marks as loading goes on: load start, global init end,
 * web view env start, create start and end, and handleUrl start. onUrlLoaded then starts a
 * LoadSession and sends one native-load report built from the derived durations. onSessionUrl
 * later records where a redirect ends. onFullPageLoaded and onFspReached send page-load and
 * first-screen reports whose netLoad carries the session duration or a negative result code. The
 * static start offset is shared by every instance.
 */
package com.sankuai.titans.statistics.impl.performance;

import android.os.SystemClock;
import android.text.TextUtils;

import com.sankuai.titans.protocol.utils.ProviderUtils;
import com.sankuai.titans.statistics.impl.TitansStatistics;
import com.sankuai.titans.statistics.impl.container.ContainerError;

/**
 * 页面加载过程监控；
 * 记录从handleUrl到创建容器时的各个阶段的用时情况，以及页面加载性能；
 */
public class PageLoadMonitor {

    /**
     * 当前加载的url；用于验证上报的url是否与其一致
     **/
    private String url;

    /**
     * Uptime mark set by recordLoadStart; it is the baseline for globalInitTime, totalTime and the
     * full-page load report, so it must be stamped before those are computed.
     */
    private long loadStart;
    private long handleStart;

    private String kernel;
    /**
     * Wall-clock time of construction, the baseline for the full-page FSP report, so fsp times
     * passed to onFspReached must be wall-clock values.
     */
    private long startTime;

    /**
     * Rearmed by startSession and cleared by the first computeLoadResultCode or
     * computeFspResultCode, so only the first report of each kind per session keeps its plain
     * duration.
     */
    private boolean globalInitPending;
    private boolean nativeInitPending;

    private long createStart;
    private long envStart;
    private long handleUrlTime;
    private long totalTime;
    /**
     * Set by buildFspReport to the measured duration plus startOffset; it is the value sent by
     * both full-page reports.
     */
    private long fspStart;
    /**
     * The three report flags are set once after a successful send and are never reset, so each
     * report goes out at most once per monitor.
     */
    private boolean reported;
    private boolean fullPageReported;
    private boolean fspReported;
    private long pageLoadTime;
    private LoadSession session;

    private long nativeCreateTime; //创建占用主线程时长
    private long webViewCreateTime;//创建占用主线程时长
    private long webViewEnvInitTime;//环境初始化占用主线程时长
    private long globalInitTime;//全局初始化时长
    private long globalInitEnd;//容器初始化结束时刻,用于计算nativeCreateTime

    private int titansInited;//1 表示titans第一次初始化，0表示已经初始化
    private String titansVersion;

    /**
     * Static, so one value is shared by all monitors; it is added to globalInitTime, totalTime and
     * fspStart, and both setStartOffset and resetStartOffset write it.
     */
    private static long startOffset = 0L;

    public PageLoadMonitor() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 标记加载开始时间;
     */
    public void recordLoadStart() {
        loadStart = SystemClock.uptimeMillis();
    }

    public void addWebViewCreateTime(long createTime) {
        // Adds to the field, but recordWebViewCreateEnd assigns it outright, so a later call to
        // that method replaces whatever was added here.
        webViewCreateTime += createTime;
    }

    /**
     * 环境初始化时长：从创建开始的耗时减去webView所用时长
     */
    public void recordWebViewEnvInitEnd(long webViewExpend) {
        // Example: createStart 1000, now 1400, webViewExpend 150 gives 250; this replaces the
        // value left by recordWebViewEnvInitStart.
        webViewEnvInitTime = SystemClock.uptimeMillis() - createStart - webViewExpend;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKernel(String kernel) {
        this.kernel = kernel;
    }

    public void setTitansInited(int inited) {
        this.titansInited = inited;
    }

    public void setTitansVersion(String version) {
        this.titansVersion = version;
    }

    public void recordGlobalInitEnd() {
        // Needs recordLoadStart first; with loadStart 1000, now 1300 and offset 50 this gives 350.
        globalInitTime = SystemClock.uptimeMillis() - loadStart + PageLoadMonitor.startOffset;
        globalInitEnd = SystemClock.uptimeMillis();
    }

    /**
     * 标记webView环境开始时刻，并计算native创建时长
     */
    public void recordWebViewEnvStart() {
        this.envStart = SystemClock.uptimeMillis();
        // Needs recordGlobalInitEnd first; otherwise globalInitEnd is 0 and the result is the raw
        // uptime.
        this.nativeCreateTime = envStart - globalInitEnd;
    }

    /**
     * 计算webView创建时长
     */
    public void recordWebViewCreateEnd() {
        this.webViewCreateTime = SystemClock.uptimeMillis() - envStart;
    }

    /**
     * 标记创建开始时刻
     */
    public void recordWebViewCreateStart() {
        this.createStart = SystemClock.uptimeMillis();
    }

    /**
     * 计算从创建开始到当前的环境初始化时长
     */
    public void recordWebViewEnvInitStart() {
        this.webViewEnvInitTime = SystemClock.uptimeMillis() - createStart;
    }

    /**
     * 标记handleUrl开始时刻
     */
    public void recordHandleUrlStart() {
        this.handleStart = SystemClock.uptimeMillis();
    }

    /**
     * 页面加载完成：开始新的加载会话并上报native加载时长
     */
    public void onUrlLoaded(String url) {
        // The new session replaces any earlier one and rearms both pending flags before the native
        // report is tried.
        startSession(url);
        reportPageLoad(url);
    }

    /**
     * 页面加载结束
     */
    private void reportPageLoad(String url) {
        try {
            // Once reported is set, later loads send nothing from this monitor.
            if (reported) return;

            if (TextUtils.isEmpty(url)) return; //url无效，不上报
            if (TextUtils.isEmpty(this.url)) return;//原始url无效，不上报

            // Both URLs go through ProviderUtils.getPureUrl, so only a load whose pure URL matches
            // the one given to setUrl is reported.
            String pureSessionUrl = ProviderUtils.getPureUrl(url);
            String pureInputUrl = ProviderUtils.getPureUrl(this.url);
            if (!pureSessionUrl.equals(pureInputUrl))
                return; //不是同一个url的加载，不上报

            long endTime = SystemClock.uptimeMillis();
            this.handleUrlTime = endTime - this.handleStart;
            this.totalTime = endTime - loadStart;
            // Example: loadStart 1000, handleStart 1200, end 1500 gives handleUrlTime 300 and
            // totalTime 500, or 600 after an offset of 100.
            if (this.totalTime <= 0) return; //无效的数据，不上报

            this.totalTime += PageLoadMonitor.startOffset;

            PerfReport report = new PerfReport().setTitansInited(titansInited).setTitansVersion(titansVersion).setKernel(kernel)
                    .setGlobalInitTime(globalInitTime)
                    .setNativeCreateTime(nativeCreateTime)
                    .setWebViewCreateTime(webViewCreateTime)
                    .setWebViewEnvInitTime(webViewEnvInitTime)
                    .setHandleUrlTime(handleUrlTime)
                    .asNativeLoad();

            //上报页面load时的统计
            TitansStatistics.getPerformanceReporter().report(totalTime, report);
            // Set only after the send; if anything throws, the catch leaves it false and a later
            // onUrlLoaded can report again.
            this.reported = true;
        } catch (Exception ex) {
        }
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getPageLoadTime() {
        return this.pageLoadTime;
    }

    /**
     * 再跳转url
     */
    public void onSessionUrl(String url) {
        if (this.session != null) {
            // Stamps endUrl and endUptime, which getDuration needs; until this runs, the session
            // duration is -2.
            this.session.recordEndUrl(url);
        }
    }

    public void onFullPageLoaded(String url) {
        if (TextUtils.isEmpty(url))
            return;

        try {
            // The load report runs first; if it throws, for example when no session exists,
            // reportFullPageLoad is skipped and the catch ends the call.
            reportLoadTime(url);
            reportFullPageLoad(url);
        } catch (Exception ex) {
        }
    }

    /**
     * 通知fsp的时刻
     *
     * @param url  加载的页面url；有效的url才会被上报，不符合的url，相当于没有调用此方法
     * @param time fsp结束时刻
     */
    public void onFspReached(String url, long time) {
        if (TextUtils.isEmpty(url))
            return;

        try {
            // The session-based report runs first; an exception there skips reportFullPageFsp.
            reportFspTime(url, time);
            reportFullPageFsp(url, time);
        } catch (Exception ex) {
        }
    }

    /**
     * Although it is an instance method, it zeroes the static offset for every monitor.
     */
    public void resetStartOffset() {
        PageLoadMonitor.startOffset = 0;
    }

    public static void setStartOffset(long startOffset) {
        PageLoadMonitor.startOffset = startOffset;
    }

    private void reportLoadTime(String url) {
        long endTime = SystemClock.uptimeMillis();
        // The result code is computed, and globalInitPending cleared, before buildLoadReport can
        // still drop the report.
        long resultCode = computeLoadResultCode(url);
        // Measured from session.startUptime, so the time runs from the last startSession to now.
        PerfReport report = buildLoadReport(url, endTime, session.startUptime, resultCode);
        if (report == null) return;

        //上报页面load时的统计
        PerfReport pageLoadReport = report.asPageLoad();
        TitansStatistics.getPerformanceReporter().report(this.pageLoadTime, pageLoadReport);
    }

    private void reportFspTime(String url, long time) {
        if (session == null) return;
        long resultCode = computeFspResultCode(url);
        // The baseline is session.startWall, a wall-clock value; for example, startWall 1000 and
        // time 1800 give 800.
        PerfReport report = buildLoadReport(url, time, session.startWall, resultCode);
        if (report == null) return;

        //上报页面load时的统计
        PerfReport pageLoadReport = report.asPageLoadFsp();
        TitansStatistics.getPerformanceReporter().report(this.pageLoadTime, pageLoadReport);
    }

    private PerfReport buildLoadReport(String url, long endTime, long baseTime, long resultCode) {
        if (TextUtils.isEmpty(url)) return null;

        if (session == null) return null;
        long pageLoadTime = endTime - baseTime;
        // A zero or negative span drops the report and leaves the pageLoadTime field unchanged.
        if (pageLoadTime <= 0) return null; //无效的数据，不上报

        this.pageLoadTime = pageLoadTime;
        //上报页面load时的统计
        PerfReport report = new PerfReport().setTitansInited(titansInited).setTitansVersion(titansVersion).setNetLoad(resultCode).setKernel(kernel);

        return report;
    }

    private PerfReport buildFspReport(String url, long endTime, long baseTime) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(this.url))
            return null;

        String pureSessionUrl = ProviderUtils.getPureUrl(url);
        String pureInputUrl = ProviderUtils.getPureUrl(this.url);
        if (!pureSessionUrl.equals(pureInputUrl))
            return null; //不是同一个url的加载，不上报

        long pageLoadTime = endTime - baseTime;
        if (pageLoadTime <= 0) return null;

        // Example: a span of 800 with an offset of 50 stores 850 as the value to report.
        this.fspStart = pageLoadTime + PageLoadMonitor.startOffset;
        // netLoad here is the raw session duration, so it may be -1, -2 or -3 from getDuration,
        // but never the -4/-5/-6 codes.
        long duration = session != null ? session.getDuration() : 0;
        PerfReport report = new PerfReport().setTitansInited(titansInited).setTitansVersion(titansVersion).setNetLoad(duration).setKernel(kernel);
        return report;
    }

    private long computeLoadResultCode(String url) {
        long duration = session.getDuration();
        // Example: a session duration of 350 with a matching endUrl stays 350 on the first call
        // after startSession and becomes -5 on later calls; a mismatch gives -4, then -6.
        if (!ProviderUtils.getPureUrl(url).equals(ProviderUtils.getPureUrl(session.endUrl)))
            duration = -4;
        if (!this.globalInitPending) {//全局容器初始化只记录第一个url；
            if (duration == -4) {
                duration = -6;
            } else {
                duration = -5;
            }
        }
        // Cleared even when the report is later dropped, so the next call in this session always
        // gets -5 or -6.
        this.globalInitPending = false;

        return duration;
    }

    private long computeFspResultCode(String url) {
        long duration = session.getDuration();
        if (!ProviderUtils.getPureUrl(url).equals(ProviderUtils.getPureUrl(session.endUrl)))
            duration = -4;
        if (!this.nativeInitPending) {//全局容器初始化只记录第一个url；
            if (duration == -4) {
                duration = -6;
            } else {
                duration = -5;
            }
        }
        this.nativeInitPending = false;

        return duration;
    }

    private void reportFullPageLoad(String url) {
        if (fullPageReported) return;

        long endTime = SystemClock.uptimeMillis();
        // Measured from the uptime mark loadStart, unlike the FSP variant.
        PerfReport report = buildFspReport(url, endTime, loadStart);
        if (report == null) return;

        //上报页面load时的统计
        PerfReport pageLoadReport = report.asFullPageLoad();
        TitansStatistics.getPerformanceReporter().report(this.fspStart, pageLoadReport);
        this.fullPageReported = true;
    }

    private void reportFullPageFsp(String url, long fspTime) {
        if (fspReported) return;

        // Measured from the wall-clock startTime, so fspTime must be wall-clock.
        PerfReport report = buildFspReport(url, fspTime, startTime);
        if (report == null) return;

        //上报页面load时的统计
        PerfReport pageLoadReport = report.asFullPageLoadFsp();
        TitansStatistics.getPerformanceReporter().report(this.fspStart, pageLoadReport);
        this.fspReported = true;
    }

    public void startSession(String url) {
        this.session = new LoadSession(url);
        this.globalInitPending = true;
        this.nativeInitPending = true;
        TitansStatistics.setPageAndQuery(url);

        // The event gets titansVersion as it stands at this moment, so the version must be set
        // before startSession to be included.
        ContainerError error = ContainerError.forLoadUrl(titansVersion);
        TitansStatistics.getContainerReporter().reportContainerEvent(error);
    }

    /**
     * webView加载过程的跟踪
     */
    private static class LoadSession {

        private final long startUptime;
        private final long startWall;

        /**
         * 窗口加载的原始url（加载开始）
         */
        private final String startUrl;
        /**
         * 窗口加载最终结果的url（再跳转加载的url）
         */
        private String endUrl;
        /**
         * Stays 0 until recordEndUrl runs.
         */
        private long endUptime;

        public LoadSession(String url) {
            this.startUptime = SystemClock.uptimeMillis();
            this.startWall = System.currentTimeMillis();
            this.startUrl = url;
        }

        public void recordEndUrl(String url) {
            this.endUptime = SystemClock.uptimeMillis();
            this.endUrl = url;
        }

        /**
         * 获取开始url和加载结束url在uptime上的差值
         *
         * @return 加载过程的差值，如果出错，返回负数：
         * -1 : 时间差值错误，负数
         * -2 : 开始url或结束url为空
         * -3 : 开始Url和结束Url不一致
         */
        public long getDuration() {
            // endUrl is null until onSessionUrl, so a session with no redirect record reports -2.
            if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(endUrl)) {
                return -2;//url为空
            }
            long intervalUptime = endUptime - startUptime;
            if (intervalUptime <= 0) return -1;

            String pureStartUrl = ProviderUtils.getPureUrl(startUrl);
            String pureEndUrl = ProviderUtils.getPureUrl(endUrl);

            if (!pureStartUrl.equals(pureEndUrl)) return -3;//Url不一致

            // Example: start uptime 1000 and recordEndUrl at 1350 with the same pure URL give 350.
            return endUptime - startUptime;
        }
    }

}

/*
 * Runs a background loop that drains stored link events to the report URL in pages of 50. Each
 * pass first waits until 5 s have passed since lastUploadTime. It then uploads when that interval
 * is due and anything is waiting, or when at least 50 events are waiting. Each page is split by
 * uuid, each group is parsed from its stored JSON and posted with up to three attempts, and only
 * an HTTP 200 reply counts as sent. Successful groups are deleted from the store and subtracted
 * from the manager's waitCount. The loop runs until shutdown, which a JVM shutdown hook also
 * calls, or an interrupt clears active.
 */
package com.sankuai.sjst.rms.storemonitor.client.message;

import com.sankuai.sjst.rms.storemonitor.client.configuration.LinkConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.db.LinkDbManager;
import com.sankuai.sjst.rms.storemonitor.client.db.LinkEventDO;
import com.sankuai.sjst.rms.storemonitor.client.entity.LinkEvent;
import com.sankuai.sjst.rms.storemonitor.client.helper.Gsons;
import com.sankuai.sjst.rms.storemonitor.client.helper.LinkLogs;
import com.sankuai.sjst.rms.storemonitor.client.helper.Threads;
import com.sankuai.sjst.rms.storemonitor.client.network.OkHttpServiceImpl;
import com.sankuai.sjst.rms.storemonitor.client.network.dto.LinkRequest;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LinkMessageSender implements Threads.Task {

    private static final Logger log = LoggerFactory.getLogger(LinkMessageSender.class);

    private static volatile LinkMessageSender instance;

    /**
     * Set true when run starts and false by shutdown or an interrupt; volatile so the loop sees a
     * change made on another thread.
     */
    private volatile boolean active;
    // 上一次上报时间
    private long lastUploadTime = 0L;
    // 网络异常打印日志抽样
    private long httpErrorSampling = 0L;

    /**
     * Starting the clock here makes the first pass wait up to 5 s after construction.
     */
    private LinkMessageSender() {
        lastUploadTime = System.currentTimeMillis();
    }

    public static LinkMessageSender getInstance() {
        if (instance == null) {
            synchronized (LinkMessageSender.class) {
                if (instance == null) {
                    instance = new LinkMessageSender();
                }
            }
        }
        return instance;
    }

    /**
     * Returns early only once run has set active; each call that gets past the check starts a
     * worker and adds a shutdown hook.
     */
    public void initialize() {
        if (active) {
            return;
        }

        Threads.forGroup("rms-store-monitor-client").start(this, true);

        // The hook only clears active, so the loop ends after its current sleep or upload
        // finishes.
        Runnable hook = new Runnable() {
            @Override
            public void run() {
                shutdown();
            }
        };

        Thread thread = new Thread(hook);
        Runtime.getRuntime().addShutdownHook(thread);
    }

    @Override
    public void shutdown() {
        LinkLogs.info(log, "rms-store-monitor-client LinkMessageSender shutdown");
        active = false;
    }

    @Override
    public void run() {
        active = true;
        while (active) {
            try {

                // 匀速控制
                executeSpeedLimit();

                processMessageStrategy();

            } catch (Exception e) {
                // A 3 s pause after any failed pass keeps a persistent error from spinning the
                // loop; an interrupt during the pause ends it.
                LinkLogs.error(log, "rms-store-monitor-client LinkMessageSender processMessageStrategy error", e);
                try {
                    Thread.sleep(3000L);
                } catch (InterruptedException ex) {

                    active = false;
                }
            }
        }
    }

    /**
     * 上报策略
     */
    private void processMessageStrategy() {
        // isUploadTimeInterval runs first and resets lastUploadTime whenever 5 s have passed, even
        // if nothing is waiting. After executeSpeedLimit has slept this usually holds, so waiting
        // events go out about every 5 s.
        if (isUploadTimeInterval() && LinkMessageManager.getInstance().getWaitCount() > 0) {
            processMessagePaged();
        } else {
            // 时间未到时，数量达到一批才上报
            if (LinkMessageManager.getInstance().getWaitCount() >= 50) {
                processMessagePaged();
            }
        }
    }

    private void processMessagePaged() {
        // total is a snapshot, so commits arriving during paging do not add pages.
        int total = LinkMessageManager.getInstance().getWaitCount();
        // 记录待处理的总数大于限制的最大值，则分多次上报
        int reportCount = 1;
        if (total > 50) {
            // Pages of 50, rounded up: a total of 120 gives 2 remainder 20, so 3 pages; 100 gives
            // exactly 2; any total up to 50 gives 1.
            reportCount = total % 50 == 0 ? total / 50 : total / 50 + 1;
        }
        // start goes to select with each page and then moves to the id of the last record
        // returned; it restarts at 0 on every call.
        int start = 0;
        for (int i = 0; i < reportCount; i++) {
            try {
                List<LinkEventDO> records = LinkDbManager.getInstance().select(start, 50);
                if (records != null && !records.isEmpty()) {
                    // 取下一个查询的位置
                    start = getLastId(records);


                    Map<String, List<LinkEventDO>> map = handleMultiDevice(records);
                    // 相同设备的打包在一起
                    if (map.size() == 0) {
                        break;
                    }
                    Set<Map.Entry<String, List<LinkEventDO>>> entries = map.entrySet();
                    for (Map.Entry<String, List<LinkEventDO>> entry : entries) {
                        List<LinkEvent> events = getEvents(entry.getValue());
                        boolean uploadSuccess = false;
                        int again = 0;
                        // Up to three attempts with no pause between them. again ends at 1 when
                        // the first try succeeds and at 4 when all three fail, because the failing
                        // check still increments it.
                        while (!uploadSuccess && again++ < 3) {
                            uploadSuccess = uploadMessage(events);
                        }

                        if (uploadSuccess) {
                            // 删除已经上传成功的
                            int waitCount = LinkMessageManager.getInstance().addWaitCount(-entry.getValue().size());
                            LinkDbManager.getInstance().delete(entry.getValue());
                            int uploadCount = LinkMessageManager.getInstance().addUploadCount(entry.getValue().size());
                            String message = "LinkMessageSender upload success, current time is " + System.currentTimeMillis()
                                    + ", current upload count is " + entry.getValue().size() + ", total upload count is " + uploadCount + ", wait count is " + waitCount;
                            LinkLogs.info(log, message);
                        } else {
                            String message = "LinkMessageSender upload fail, current time is " + System.currentTimeMillis()
                                    + ", current upload count is " + entry.getValue().size() + ", total upload count is " + LinkMessageManager.getInstance().getUploadCount() + ", wait count is " + LinkMessageManager.getInstance().getWaitCount();
                            LinkLogs.info(log, message);

                            // After a full failure again is 4, so the pause is 12 s. The group's
                            // rows stay stored and a later call starting from 0 can reach them
                            // again. An interrupt clears active, so run exits after this call
                            // returns.
                            long wait = 3000L * again;
                            try {
                                Thread.sleep(wait);
                            } catch (InterruptedException e) {

                                active = false;
                            }
                        }
                    }
                } else {
                    // 记录全部上传完毕
                    break;
                }
            } catch (Exception e) {
                LinkLogs.error(log, "LinkMessageSender processMessagePaged loop error", e);
                // Any exception stops paging for this pass; run starts again on its next cycle.
                break;
            }
        }
    }

    /**
     * 上报数据
     *
     * @param linkEvents 打包数据
     */
    private boolean uploadMessage(List<LinkEvent> linkEvents) {
        // A null or empty batch reports success without sending a request.
        if (linkEvents == null || linkEvents.isEmpty()) {
            return true;
        }

        boolean isSuccess = false;
        try {
            RequestBody requestBody = LinkRequest.buildRequestBody(linkEvents);
            String url = LinkConfigManager.getInstance().getReportUrl();
            int status = OkHttpServiceImpl.getInstance().postDataLink(url, requestBody,LinkConfigManager.getInstance().getLinkConfig().getOnline()).status;
            // Only status 200 counts; any other status, including other 2xx codes, is a failed
            // attempt and is retried.
            isSuccess = status == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            // Failures are logged only when sampled; unlike the code-log sender, the exception is
            // included.
            if (isHttpErrorSampling()) {
                LinkLogs.error(log, "LinkMessageSender uploadMessage error", e);
            }
        }

        return isSuccess;
    }

    /**
     * 是否已到上报间隔，到达时重置上报时间
     */
    private boolean isUploadTimeInterval() {
        // Checks and resets in one call. With lastUploadTime at T, a call at T+5000 returns true
        // and moves it to now; a call at T+4999 returns false and leaves it.
        if (System.currentTimeMillis() - lastUploadTime >= 5000L) {
            lastUploadTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * 为防止上报频率过高, 此处为减速器.使上报速率保持一个稳定的值
     */
    private void executeSpeedLimit() {

        // Sleeps the rest of the 5 s since the last reset: an offset of 1200 ms gives a 3800 ms
        // sleep, and 5000 or more skips the sleep. Any exception, an interrupt included, stops the
        // loop.
        long offset = System.currentTimeMillis() - lastUploadTime;
        if (offset < 5000L) {
            try {
                Thread.sleep(5000L - offset);
            } catch (Exception e) {
                LinkLogs.error(log, "rms-store-monitor-client LinkMessageSender executeSpeedLimit error", e);

                active = false;
            }
        }
    }

    private boolean isHttpErrorSampling() {
        // True on calls 1 to 5 and then on every hundredth (100, 200, ...), so a long outage logs
        // a few lines instead of one per attempt.
        httpErrorSampling++;
        return (httpErrorSampling > 0 && httpErrorSampling <= 5) || (httpErrorSampling % 100 == 0) ;
    }

    /**
     * Groups a page by uuid. Events keep their page order within a group, but groups come out in
     * HashMap order.
     */
    private Map<String, List<LinkEventDO>> handleMultiDevice(List<LinkEventDO> records) {
        Map<String, List<LinkEventDO>> uploadMap = new HashMap<>();
        if (records == null || records.isEmpty()) {
            return uploadMap;
        }
        for (LinkEventDO linkEventDO : records) {
            String uuid = linkEventDO.getUuid();

            if (uploadMap.get(uuid) == null) {
                List<LinkEventDO> uuidValues = new ArrayList<>();
                uuidValues.add(linkEventDO);
                uploadMap.put(uuid, uuidValues);
            } else {
                uploadMap.get(uuid).add(linkEventDO);
            }
        }

        return uploadMap;
    }

    /**
     * Json 转换成 LinkEvent
     */
    private List<LinkEvent> getEvents(List<LinkEventDO> records) {
        // Parses each record's stored content into a LinkEvent, keeping the group's order.
        List<LinkEvent> usualEvents = new ArrayList<>();
        for (LinkEventDO record : records) {
            usualEvents.add(Gsons.JSONToObject(record.getContent(), LinkEvent.class));
        }

        return usualEvents;
    }

    private int getLastId(List<LinkEventDO> records) {
        // Expects a non-empty list; processMessagePaged checks this before calling.
        return records.get(records.size() - 1).getId();
    }

    @Override
    public String getName() {
        return "LinkMessageSender";
    }

}

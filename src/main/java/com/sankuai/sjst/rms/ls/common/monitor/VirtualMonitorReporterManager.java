/*
 * Collects monitoring message trees, folds sampled-out ones into aggregate statistics, and ships
 * raw trees plus those aggregates to the cloud in batches. For each tree, collect either queues it
 * through offer or folds it into the transaction and event aggregators through dataAggregate. init
 * creates the bounded queue and starts one background thread running autoReport, which takes
 * batches from the queue and sends each with doReport, draining both aggregators into the same
 * request. shutdown clears the running flag and interrupts that thread, which then flushes what
 * remains through finalReport.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.dianping.cat.message.Event;
import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.spi.MessageTree;
import com.google.common.collect.Lists;
import com.sankuai.ng.retrofit2.RequestBodies;
import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.TransactionStatistics;
import com.sankuai.rmslocalserver.lsvirtual.req.MonitorReportItem;
import com.sankuai.rmslocalserver.lsvirtual.req.MonitorReportReqV2;
import com.sankuai.rmslocalserver.lsvirtual.req.ReportConverter;
import com.sankuai.rmslocalserver.lsvirtual.req.ReportContext;
import com.sankuai.rmslocalserver.lsvirtual.sdk.aggregator.PairEntryAggregator;
import com.sankuai.rmslocalserver.lsvirtual.sdk.aggregator.TripleEntryAggregator;
import com.sankuai.rmslocalserver.lsvirtual.sdk.collectors.MessageTreeCollector;
import com.sankuai.rmslocalserver.lsvirtual.sdk.util.MessageTreeCodecUtil;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.common.IDispatcherServlet;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.iq80.snappy.Snappy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class VirtualMonitorReporterManager implements MessageTreeCollector {

    private static final Logger log = LoggerFactory.getLogger(VirtualMonitorReporterManager.class);
    private static final Random RANDOM = new Random();
    /**
     * Matches runs of three or more digits, so ids inside names collapse into one key while one-
     * and two-digit numbers stay as they are.
     */
    private static final Pattern numPattern = Pattern.compile("\\d{3,}");

    /**
     * 云端接口
     */
    @Inject
    CloudApi cloudApi;


    /**
     * 数据上报的队列
     */
    private BlockingQueue<MonitorReportItem> queue;

    /**
     * 数据上报任务
     */
    private Thread reportExecutor;

    /**
     * 用于获取当前Module
     */
    @Getter
    @Setter
    private IDispatcherServlet dispatcherServlet;
    /**
     * Volatile so the reporting thread sees a replaced config; the queue capacity is read only in
     * init, so a new queueSize takes effect at the next init.
     */
    @Setter
    private volatile VirtualMonitorReporterManagerConfig config = VirtualMonitorReporterManagerConfig.defaultConfig;


    /**
     * True from init until shutdown; collect and the reporting loop both stop working once it is
     * cleared.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Counts reporting-loop rounds since the last batch was taken and is reset to zero each time
     * one is taken.
     */
    private final AtomicInteger TRY_COUNT = new AtomicInteger(0);


    @Inject
    public VirtualMonitorReporterManager() {
    }

    /**
     * 重启虚拟MonitorManager
     */
    public void restart() {
        // Initializes only when stopped, so calling it on a running manager keeps the existing
        // queue and thread.
        if (!isRunning()) {
            init();
        }
    }

    /**
     * 关闭虚拟MonitorManager
     */
    public boolean shutdown(long millis) {
        // The flag is cleared before the interrupt so that, once the interrupt breaks the sleep or
        // take, the loop exits and flushes; join waits at most millis. If init never ran, the
        // thread field is null, and that exception is logged and returned as false.
        running.set(false);
        try {
            reportExecutor.interrupt();
            reportExecutor.join(millis);
            return true;
        } catch (Exception e) {
            log.error("[VirtualMonitorReporterManager]ReportExecutor shutdown error, millis:{}", millis, e);
            return false;
        }
    }

    /**
     * 最后上报全部数据
     */
    private void finalReport() {
        // Repeats until the queue is seen empty and splits each drained set into chunks of at most
        // maxBatchSize, so 1200 items at 500 per batch go out as 500, 500 and 200.
        while (!queue.isEmpty()) {
            List<MonitorReportItem> list = Lists.newArrayList();
            queue.drainTo(list);
            for (List<MonitorReportItem> tempList : ListUtils.partition(list, config.getMaxBatchSize())) {
                //采用同步发送
                doReport(tempList);
            }
        }
    }

    @Override
    public void collect(MessageTree tree) {
        if (!isRunning()) {
            log.warn("[VirtualMonitorReporterManager]Not running");
            return;
        }

        if (tree == null || tree.getMessage() == null) {
            log.warn("[VirtualMonitorReporterManager] tree or message should not be null");
            return;
        }

        try {
            // The order of these checks matters. Trees that cannot be discarded are always queued,
            // and discardable ones are queued when sampled. Only unsampled trees reach
            // dataAggregate, which still queues a tree whose root is neither a Transaction nor an
            // Event. A sampled tree is therefore never added to the aggregates.
            if (!tree.canDiscard() || hitRate() || !dataAggregate(tree.getMessage())) {
                offer(tree);
            }
        } catch (Exception e) {
            log.error("[VirtualMonitorReporterManager]messageTree upload error", e);
        }

    }

    private boolean hitRate() {
        // With the default rate of 20, nextInt draws from 0 to 1999 and 0 to 100 count as hits, so
        // about 101 in 2000 (roughly 5%) of discardable trees are kept whole. A rate of 0 or less
        // makes nextInt throw, and collect's catch logs it.
        return RANDOM.nextInt(config.getRate() * 100) <= 100;
    }

    /**
     * 将消息树加入上报队列
     *
     * @param tree
     */
    private void offer(MessageTree tree) {
        // The item is tagged with the module that is current at collection time, and it is encoded
        // and, if enabled, compressed before the checks below run.
        MonitorReportItem item = new MonitorReportItem(getModule(), MessageTreeCodecUtil.encode(tree), false);
        if (config.isDataCompress()) {
            item.setTreeData(Snappy.compress(item.getTreeData()));
            item.setCompressed(true);
        }
        if (item.getTreeData() == null || item.getTreeData().length == 0) {
            return;
        }
        // Without a device id the item is discarded; nothing is held back for a later send.
        if (!needReport()) {
            return;
        }
        // offer does not block: when the queue already holds queueSize items (5000 by default),
        // the new item is dropped with a warning.
        if (!queue.offer(item)) {
            log.warn("[VirtualMonitorReporterManager]no space for new message");
        }
    }


    /**
     * 对TransactionData与EventData进行聚合
     *
     * @param innerMessage 内部消息数据
     * @return 是否已聚合
     */
    private boolean dataAggregate(Message innerMessage) {
        // Names become aggregation keys: the part after the first '?' is cut off and digit runs
        // are masked, so "/order/12345?x=1" becomes "/order/{num}".
        String messageName = innerMessage.getName() == null ? "" : innerMessage.getName();
        if (messageName.contains("?")) {
            messageName = messageName.substring(0, messageName.indexOf("?"));
        }
        messageName = numPattern.matcher(messageName).replaceAll("{num}");
        if (innerMessage instanceof Transaction) {
            // Transactions are keyed by type, normalized name and module, while events below are
            // keyed by type and name only.
            TransactionStatistics statistics = TripleEntryAggregator.getInstance().getOrCreate(innerMessage.getType(), messageName, getModule());
            Transaction transaction = (Transaction) innerMessage;
            statistics.addTransaction(transaction);
            // Children are aggregated recursively; their return values are ignored, so child
            // messages that are neither transactions nor events are skipped.
            aggregateChildren(transaction.getChildren());
            return true;
        } else if (innerMessage instanceof Event) {
            PairEntryAggregator.getInstance().getOrCreate(innerMessage.getType(), messageName).addEvent((Event) innerMessage);
            return true;
        }
        return false;
    }

    private void aggregateChildren(List<Message> messages) {
        if (CollectionUtils.isNotEmpty(messages)) {
            for (Message child : messages) {
                dataAggregate(child);
            }
        }
    }

    /**
     * 获取当前Module
     *
     * @return Module
     */
    private String getModule() {
        // Falls back to "unknown" while no dispatcher servlet has been set.
        if (dispatcherServlet == null) {
            log.warn("[VirtualMonitorReporterManager]iDispatcherServlet is null");
            return "unknown";
        }
        return dispatcherServlet.getModule();
    }

    /**
     * 初始化虚拟MonitorManager
     */
    public VirtualMonitorReporterManager init() {
        // A fresh queue replaces any earlier one, so items left in a previous queue are not
        // carried over.
        queue = new LinkedBlockingQueue<>(config.getQueueSize());
        running.set(true);
        reportExecutor = new Thread(new Runnable() {
            @Override
            public void run() {
                autoReport();
            }
        });
        log.info("VirtualMonitorReporterManager init, config:{}", config);
        reportExecutor.start();
        return this;
    }


    /**
     * 定时上报数据
     */
    private void autoReport() {
        while (isRunning()) {
            try {
                // A batch goes out when the queue holds more than minReportQueueSize items or the
                // loop has waited more than maxReportWaitRetry rounds. With the defaults that
                // means 31 items, or the 7th round at 10 s intervals (about 70 s), so even light
                // traffic is flushed.
                if (TRY_COUNT.incrementAndGet() > config.getMaxReportWaitRetry() || queue.size() > config.getMinReportQueueSize()) {
                    TRY_COUNT.set(0);
                    // take blocks until at least one item exists, so a forced round on an empty
                    // queue waits here rather than sending an empty batch; poll then adds up to
                    // maxBatchSize minus one more without blocking.
                    List<MonitorReportItem> list = Lists.newArrayList(queue.take());
                    MonitorReportItem item;
                    while (list.size() < config.getMaxBatchSize() && ((item = queue.poll()) != null)) {
                        list.add(item);
                    }
                    doReport(list);
                } else {
                    log.info("[VirtualMonitorReporterManager] 等待合并上报, size:{}, count:{}", queue.size(), TRY_COUNT.get());
                }
                // The sleep follows every round, whether a batch was sent or not; an interrupt
                // here or in take lands in the catch, and the loop then re-checks the running
                // flag.
                Thread.sleep(config.getReportIntervalMs());
            } catch (Exception e) {
                log.error("[VirtualMonitorReporterManager] report error", e);
            }
        }
        //退出之前上报剩余的数据
        finalReport();
    }

    private void doReport(List<MonitorReportItem> list) {
        // Without a cloudApi or with an empty list, nothing is sent and the aggregators are left
        // undrained.
        if (cloudApi == null || CollectionUtils.isEmpty(list)) {
            return;
        }
        try {
            MonitorReportReqV2 reportReqV2 = new MonitorReportReqV2();
            reportReqV2.setNormalContext(buildNormalContext());
            reportReqV2.setTreeData(ReportConverter.convertReportItems(list));
            // Both aggregators are drained into every request, so all aggregates built up since
            // the previous send travel with this batch of trees.
            reportReqV2.setAggregatedEvent(ReportConverter.convertEvents(PairEntryAggregator.getInstance().drain()));
            reportReqV2.setAggregatedTransaction(ReportConverter.convertTransactions(TripleEntryAggregator.getInstance().drain()));
            byte[] bytes = ThriftUtil.serialize(reportReqV2);
            // The whole request is Thrift-serialized and then Snappy-compressed, separately from
            // any per-item compression.
            bytes = Snappy.compress(bytes);
            // get() blocks the reporting thread until the upload finishes; if it fails, the error
            // is logged and neither the items nor the drained aggregates are put back.
            cloudApi.reportMonitorDataBytes(RequestBodies.createFromBytes(bytes, "application/octet-stream")).get();
        } catch (Exception e) {
            log.warn("[VirtualMonitorReporterManager]reportMonitorData error", e);
        }
    }


    private boolean isRunning() {
        return running.get();
    }


    /**
     * 存在deviceId 就需要进行上传
     * @return true 需要上传
     */
    private boolean needReport() {
        // Reporting is allowed only once the master POS context has a device id.
        return MasterPosContext.getDeviceId() != null;
    }

    /**
     * Builds the context sent with each report; String.valueOf turns an absent device id or poi id
     * into "null", and the merchant and tenant come from the delayed getters.
     */
    public static ReportContext buildNormalContext() {
        ReportContext context = new ReportContext();
        context.setAppVersion(String.valueOf(AppProperties.getInstance().getVersionCode()));
        context.setPlatform(HostContext.get().getPlatformType().getName());
        context.setDeviceId(String.valueOf(MasterPosContext.getDeviceId()));
        context.setMerchantNo(MasterPosContext.getDelayedMerchantNo());
        context.setPoiId(String.valueOf(MasterPosContext.getPoiId()));
        context.setTenantId(String.valueOf(MasterPosContext.getDelayedTenantId()));
        return context;
    }


    /**
     * Holds the same keys as buildNormalContext, but as a string map in which merchantNo and
     * tenantId come from the non-delayed getters.
     */
    public static Map<String, String> buildContextMap() {
        Map<String, String> normalContext = new HashMap<>();
        normalContext.put("appVersion", String.valueOf(AppProperties.getInstance().getVersionCode()));
        normalContext.put("platform", HostContext.get().getPlatformType().getName());
        normalContext.put("deviceId", String.valueOf(MasterPosContext.getDeviceId()));
        normalContext.put("merchantNo", MasterPosContext.getMerchantNo());
        normalContext.put("poiId", String.valueOf(MasterPosContext.getPoiId()));
        normalContext.put("tenantId", MasterPosContext.getTenantId());
        return normalContext;
    }
}

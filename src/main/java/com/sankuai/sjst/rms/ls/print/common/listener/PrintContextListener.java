/*
 * Hooks the print module into the server lifecycle. On context start it registers three event
 * listeners and schedules a recurring cleanup task. A config change event refreshes either the
 * print config or the receipt data, depending on the event's module. A master login refreshes both
 * and re-queues printing jobs into the schedule manager, while a master logout removes the
 * schedule pipeline and clears both caches. The services are held as Lazy references, so each one
 * is resolved on first use inside a callback rather than when the listener is built.
 */
package com.sankuai.sjst.rms.ls.print.common.listener;

import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.print.receipt.schedule.ScheduleManager;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.event.MasterLogoutEvent;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToMessageHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.service.ConfigService;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.ReceiptService;
import com.sankuai.sjst.rms.ls.print.service.bo.JobBO;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

/**
 * @Description: 上下文监听器
 */
@Singleton
public class PrintContextListener extends AbstractLSContextListener {

    /**
     * The members injector wraps each of these in DoubleCheck.lazy, so get() creates the service
     * on the first call and returns that same instance on later calls.
     */
    @Inject
    Lazy<IEventService> eventService;

    @Inject
    Lazy<ConfigService> configService;

    @Inject
    Lazy<ReceiptService> receiptService;

    @Inject
    Lazy<JobService> jobService;

    @Inject
    public PrintContextListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        eventService.get().addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            public void onEvent(ConfigChangedEvent event) {
                // The module constant is the receiver of equals, so a null event module does not
                // throw and simply matches neither branch. Events for any other module are
                // ignored.
                if (ConfigModuleEnum.PRINT_CONFIG.getModule().equals(event.getModule())) {
                    PrintLog.config("config change event");
                    configService.get().refresh();
                } else if (ConfigModuleEnum.PRINT_RECEIPT.getModule().equals(event.getModule())) {
                    PrintLog.receipt("receipt change event");
                    receiptService.get().refresh();
                }
            }
        });

        eventService.get().addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            public void onEvent(MasterLoginEvent event) {
                PrintLog.init("master login event");
                // Both caches are refreshed before loadJob re-queues the jobs still marked as
                // printing.
                configService.get().refresh();
                receiptService.get().refresh();
                loadJob();
            }
        });

        eventService.get().addEventListener(MasterLogoutEvent.class, new EventListener<MasterLogoutEvent>() {
            @Override
            public void onEvent(MasterLogoutEvent event) {
                PrintLog.init("master logout event");
                // The pipeline is removed before the config and receipt caches are emptied.
                ScheduleManager.getInstance().removePipeline();
                configService.get().clear();
                receiptService.get().clear();
            }
        });

        // The task first runs 60 s (60 * 1000 ms) after start. After that, each run starts 60 s
        // after the previous one ends. The catch keeps the task alive, because an exception
        // escaping a fixed-delay task stops all of its later runs.
        ThreadUtil.getScheduledThreadPool().scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                try {
                    jobService.get().deleteInvalid();
                } catch (Exception e) {
                    PrintLog.printer("清理过期打印任务异常", e);
                }
            }
        }, 60 * 1000, 60 * 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Converts each job still in the printing state, together with its printer, into a schedule
     * job and adds it to the ScheduleManager singleton. If the query returns no jobs, it only
     * logs.
     */
    private void loadJob() {
        for (JobBO bo : jobService.get().queryPrinting()) {
            ScheduleManager.getInstance().addJob(TransToMessageHelper.toScheduleJob(bo.getJob(), bo.getPrinter()));
        }
        PrintLog.init("job load ok");
    }

    /**
     * The body is empty, so nothing registered in contextInitialized is removed here.
     */
    @Override
    public void contextDestroyed(ServletContextEvent sce) {

    }

}

/*
 * Runs print jobs for this service: it lists and counts a device's jobs, updates job status and
 * pushes it to the device, clears out old jobs, and reprints jobs. The constructor installs a
 * scheduler handler whose callbacks come back into this instance: sends go out through the message
 * sender, and completions go through updateStatus. A reprint either puts the same job back into
 * the scheduler or saves a new copy with a reprint heading and schedules that. Jobs are joined to
 * printers by comparing printer ids in memory.
 */
package com.sankuai.sjst.rms.ls.print.service.impl;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.print.receipt.schedule.ScheduleConfig;
import com.sankuai.sjst.print.receipt.schedule.ScheduleHandler;
import com.sankuai.sjst.print.receipt.schedule.ScheduleHandlerDefault;
import com.sankuai.sjst.print.receipt.schedule.ScheduleJob;
import com.sankuai.sjst.print.receipt.schedule.ScheduleManager;
import com.sankuai.sjst.print.receipt.util.XmlUtil;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.print.common.JobEnum;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToDomainHelper;
import com.sankuai.sjst.rms.ls.print.common.helper.TransToMessageHelper;
import com.sankuai.sjst.rms.ls.print.common.log.PrintLog;
import com.sankuai.sjst.rms.ls.print.common.msg.MessageSender;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;
import com.sankuai.sjst.rms.ls.print.db.dao.PrinterDao;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.interfaced.bo.PrintContext;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;
import com.sankuai.sjst.rms.ls.print.push.msg.JobStatusMsg;
import com.sankuai.sjst.rms.ls.print.service.JobService;
import com.sankuai.sjst.rms.ls.print.service.bo.JobBO;
import com.sankuai.sjst.rms.print.enums.PrintTypeEnum;
import com.sankuai.sjst.rms.print.enums.ReceiptEnum;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 打印任务服务接口实现
 *
 */
@Slf4j
@Singleton
@Service
public class JobServiceImpl implements JobService {

    /**
     * The injector sets these three fields after the constructor runs, so they are still null
     * while the constructor itself is running.
     */
    @Inject
    JobDao jobDao;

    @Inject
    MessageSender messageSender;

    @Inject
    PrinterDao printerDao;

    /**
     * 一天(24h)
     */
    private final static long LIFE_CYCLE = 1000 * 60 * 60 * 24L;

    /**
     * Heading added to manually reprinted receipts; it is also compared with the first node of the
     * layout, so reprinting a copy does not add a second heading.
     */
    private static final String REPRINT_TITLE = "（人工补打）";

    /**
     * Passes a new scheduler config through a static call, so each instance replaces whatever
     * handler was set before; the callbacks read the fields only when they run, after injection.
     */
    @Inject
    public JobServiceImpl () {
        // 初始化调度
        ScheduleManager.setConfig(ScheduleConfig.builder().handler(new ScheduleHandlerDefault() {
            @Override
            public void onSend(ScheduleJob schedulerJob) {
                // The payload is cast straight to JobScheduleMsg, so every job added to the
                // scheduler must carry that type as its data.
                JobScheduleMsg jobScheduleMsg = (JobScheduleMsg)schedulerJob.getData();
                messageSender.schedule(jobScheduleMsg);
                log.info("[print] [schedule] jobId={}, status={}, pipelineId={}, deviceId={}, 发送",
                        schedulerJob.getJobId(), schedulerJob.getStatus(), schedulerJob.getPipelineId(),
                        jobScheduleMsg.getDevId());
            }

            @Override
            public void onComplete(ScheduleJob schedulerJob) {
                // A failed run is always stored as FAIL; a successful run keeps the status the
                // scheduler reports.
                int status = JobEnum.Status.FAIL.getValue();
                if (schedulerJob.isSuccess()) {
                    status = schedulerJob.getStatus();
                }
                // Going through updateStatus both saves the status and pushes it to the job's
                // device, and jobs no longer stored are skipped.
                JobServiceImpl.this.updateStatus(schedulerJob.getJobId(), status);
            }

            @Override
            public long getTime() {
                // The scheduler uses the same clock as job creation times and the cleanup cutoff.
                return DateUtils.getTime();
            }
        }).build());

        PrintLog.init("job service inited");

    }

        @Override
        public List<JobBO> queryPage(PrintContext context, int page, int size, int printerId, int receiptType) {

            // Only jobs of the calling device are returned, filtered by printer and receipt type.
            List<Job> jobs = jobDao.queryByPage(page, size, Lists.newArrayList(context.getDeviceId()), printerId, receiptType);
            if (CollectionUtils.isEmpty(jobs)) {
                return Collections.emptyList();
            }
            List<JobBO> jobSimples = new ArrayList<>(jobs.size());
            // All printers are loaded once and each job is matched by id; a job with no matching
            // printer is still returned, with no printer set.
            List<Printer> printers = printerDao.queryAll();
            for (Job job : jobs) {
                JobBO jobSimple = new JobBO();
                jobSimple.setJob(job);
                for (Printer printer : printers) {
                    if (job.getPrinterId() == printer.getId()) {
                        jobSimple.setPrinter(printer);
                        break;
                    }
                }
                jobSimples.add(jobSimple);
            }
            return jobSimples;
        }

        @Override
        public int queryTotal(PrintContext context, int page, int size, int printerId, int receiptType) {
            return (int)jobDao.queryTotal(page, size, Lists.newArrayList(context.getDeviceId()), printerId, receiptType);
        }

        /**
         * 查询打印中任务
         */
        @Override
        public List<JobBO> queryPrinting() {

            // Covers every device's PRINTING jobs, not just one device's.
            List<Job> jobs = jobDao.queryByStatus(JobEnum.Status.PRINTING.getValue());
            if (CollectionUtils.isEmpty(jobs)) {
                return Collections.emptyList();
            }
            List<JobBO> jobSimples = new ArrayList<>(jobs.size());
            List<Printer> printers = printerDao.queryAll();
            for (Job job : jobs) {
                // Unlike queryPage, a job whose printer id matches no printer is left out of the
                // result.
                for (Printer printer : printers) {
                    if (job.getPrinterId() == printer.getId()) {
                        jobSimples.add(new JobBO(job, printer));
                        break;
                    }
                }
            }
            return jobSimples;
        }

        /**
         * 更新状态
         */
        @Override
        public void updateStatus(String id, int status) {
            // An unknown id returns without saving anything or sending a message.
            Job job = jobDao.queryById(id);
            if (job == null) {
                return;
            }
            jobDao.updateStatusById(id, status);
            // The status push goes only to the device that owns the job.
            messageSender.sendInclude(job.getDeviceId(), MessageEnum.PRINT_JOB_STATUS,
                    new JobStatusMsg(id, status));
        }

        /**
         * 删除无效任务
         */
        @Override
        public void deleteInvalid() {
            // LIFE_CYCLE is 86,400,000 ms, so at time 100,000,000 every job created before
            // 13,600,000 is deleted.
            jobDao.deleteLtCreatedTime(DateUtils.getTime() - LIFE_CYCLE);
        }

        /**
         * 重新打印
         */
        @Override
        public void reprintJob(String jobId, JobEnum.ReprintType type) {

            // Both the job and its printer must exist, otherwise an RmsException with the matching
            // code is thrown.
            Job job = jobDao.queryById(jobId);
            if (job == null) {
                log.error("job is not exit, jobId -> {}", jobId);
                throw new RmsException(ExceptionCode.PRINT_JOB_EMPTY);
            }
            Printer printer = printerDao.queryById(job.getPrinterId());
            if (printer == null) {
                throw new RmsException(ExceptionCode.PRINTER_NOT_EXIST);
            }
            // RETRY keeps the same job id: it sets the status back to PRINTING and reschedules the
            // job.
            if (type == JobEnum.ReprintType.RETRY) {
                jobDao.updateStatusById(jobId, JobEnum.Status.PRINTING.getValue());
                // 更新jobTime
                long currentTime = DateUtils.getTime();
                PrintLog.print("reset job time, old time -> {}, new time -> {}", job.getCreatedTime(), currentTime);
                // The current time is set on the job before it is turned into a schedule job, so
                // the schedule job carries the new time and not the original one.
                job.setCreatedTime(currentTime);
                ScheduleJob scheduleJob = TransToMessageHelper.toScheduleJob(job, printer);
                ScheduleManager.getInstance().addJob(Lists.newArrayList(scheduleJob));

                // 推送消息
                messageSender.sendInclude(job.getDeviceId(), MessageEnum.PRINT_JOB_STATUS,
                        new JobStatusMsg(jobId, JobEnum.Status.PRINTING.getValue()));

            } else {
                // Any other reprint type saves a new job and leaves the original unchanged.
                reprintNewJob(job, printer);
            }
        }

        private void reprintNewJob(Job job, Printer printer) {
            // 存入打印内容并标记“人工补打”字样
            String data = job.getData();
            Document document;
            try {
                // The stored layout is parsed as UTF-8 XML; any read error becomes
                // PRINT_PARAM_ERROR.
                document = XmlUtil.read(new ByteArrayInputStream(data.getBytes("UTF-8")));
            } catch (Exception e) {
                log.error("[print] load document error! msg -> {}", e.getMessage(), e);
                throw new RmsException(ExceptionCode.PRINT_PARAM_ERROR);
            }
            // The first child of the root element is where the heading goes, and its text shows
            // whether a heading is already there.
            Node root = document.getDocumentElement().getFirstChild();
            ReceiptEnum receipt = ReceiptEnum.valueOf(job.getReceiptType());
            // The heading is added only when it is not already present and the receipt's print
            // type is not TAG.
            if (!REPRINT_TITLE.equals(root.getTextContent()) && receipt.getPrintType() != PrintTypeEnum.TAG) {
                Element element = document.createElement("div");
                element.setAttribute("id", "reprint");
                element.setAttribute("font", "WH");
                element.setAttribute("align", "center");
                element.setTextContent(REPRINT_TITLE);
                XmlUtil.insertBefore((Element)root, element);
            }

            // The new job is built from the old one plus the edited layout written back out as a
            // string.
            Job newJob = TransToDomainHelper.toJob(job, XmlUtil.toString(document));

            ScheduleJob scheduleJob = TransToMessageHelper.toScheduleJob(newJob, printer);
            // The new job is saved before it is scheduled, so a completion callback can find it
            // through updateStatus.
            jobDao.save(newJob);
            ScheduleManager.getInstance().addJob(scheduleJob);

            PrintLog.print("reprint new job, jobId={}, job={}, 生成打印任务", job.getId(), newJob);
            // Unlike RETRY, this pushes a job-list refresh without a payload, since a new job has
            // been added.
            messageSender.sendInclude(job.getDeviceId(), MessageEnum.PRINT_JOB_LIST);
        }
    }

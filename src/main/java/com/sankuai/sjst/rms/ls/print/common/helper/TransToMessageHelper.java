/*
 * Builds the messages handed to the print scheduler from a job and its printer. toScheduleJob
 * wraps a JobScheduleMsg inside a ScheduleJob that carries a fixed PERIOD retry setting.
 * toJobScheduleMsgTest builds a bare test message that is tied to no stored Job. Both copy the
 * same printer fields and turn the printer's buzz and instruction codes into booleans.
 */
package com.sankuai.sjst.rms.ls.print.common.helper;

import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.print.receipt.schedule.ScheduleJob;
import com.sankuai.sjst.rms.ls.print.common.PrinterEnum;
import com.sankuai.sjst.rms.ls.print.domain.Job;
import com.sankuai.sjst.rms.ls.print.domain.Printer;
import com.sankuai.sjst.rms.ls.print.push.msg.JobScheduleMsg;

import java.util.UUID;

public class TransToMessageHelper {

    public static ScheduleJob toScheduleJob(Job job, Printer printer) {
        ScheduleJob scheduleJob = new ScheduleJob();
        // The pipeline id is the printer id in decimal text, so printer 7 gives "7".
        scheduleJob.setPipelineId(String.valueOf(job.getPrinterId()));
        scheduleJob.setJobId(job.getId());
        scheduleJob.setRetryType(ScheduleJob.RetryType.PERIOD);
        // Every scheduled job gets the PERIOD retry type with the fixed value 300000.
        scheduleJob.setRetryValue(300000L);
        scheduleJob.setCreateTime(job.getCreatedTime());
        // 消息
        JobScheduleMsg jobScheduleMsg = new JobScheduleMsg();
        jobScheduleMsg.setJobId(job.getId());
        jobScheduleMsg.setData(job.getData());
        jobScheduleMsg.setCreateTime(job.getCreatedTime());
        jobScheduleMsg.setDevId(printer.getDeviceIdSdk());
        jobScheduleMsg.setPuid(printer.getPuid());
        jobScheduleMsg.setBrand(printer.getBrand());
        jobScheduleMsg.setModel(printer.getModel());
        jobScheduleMsg.setWidth(printer.getWidth());
        // Each flag is true only when the code equals the BUZZ_ON or TSPL value; any other code
        // gives false.
        jobScheduleMsg.setBizz(printer.getBuzz() == PrinterEnum.Buzz.BUZZ_ON.getValue());
        jobScheduleMsg.setTspl(printer.getInstruct() == PrinterEnum.Instruct.TSPL.getValue());

        scheduleJob.setData(jobScheduleMsg);
        return scheduleJob;
    }

    /**
     * Sets the test flag, a random UUID as job id and the current time, so each call yields a
     * distinct message even for identical data.
     */
    public static JobScheduleMsg toJobScheduleMsgTest(Printer printer, String data) {
        JobScheduleMsg jobScheduleMsg = new JobScheduleMsg();
        jobScheduleMsg.setTest(true);
        jobScheduleMsg.setDevId(printer.getDeviceIdSdk());
        jobScheduleMsg.setPuid(printer.getPuid());
        jobScheduleMsg.setBrand(printer.getBrand());
        jobScheduleMsg.setModel(printer.getModel());
        jobScheduleMsg.setWidth(printer.getWidth());
        jobScheduleMsg.setBizz(printer.getBuzz() == PrinterEnum.Buzz.BUZZ_ON.getValue());
        jobScheduleMsg.setTspl(printer.getInstruct() == PrinterEnum.Instruct.TSPL.getValue());
        jobScheduleMsg.setJobId(UUID.randomUUID().toString());
        jobScheduleMsg.setData(data);
        jobScheduleMsg.setCreateTime(DateUtils.getTime());
        return jobScheduleMsg;
    }

}

/*
 * Print-job monitoring record that holds per-job printing details (receipt type, attempt count,
 * duration, status, printer, reprint flag, completion time, backup-printer use) and flattens them
 * into a snake_case map in toMap. The nested builder keeps its own copies of these and of
 * inherited base fields. In build it copies them into a new PrintJobScheduleInfo, tags it with the
 * PRINT_JOB_SCHEDULE module and report type 1, sets the expand flag, and puts in the current
 * TimeManager2 time when eventTime is still -1. toMap writes every key in every case, so unset
 * numbers appear as 0 and an unset printerId as null.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.HashMap;
import java.util.Map;

public class PrintJobScheduleInfo extends CommonBusinessInfo {
    /**
     * 小票类型
     */
    private int printReceiptType;
    /**
     * 打印次数
     */
    private int printTimes;
    /**
     * 打印耗时
     */
    private long printCoastTimes;
    /**
     * 打印任务状态
     */
    private int printJobStatus;
    /**
     * 打印机唯一标识
     */
    private String printerId;

    /**
     * 是否是副联 0-否,1-是
     */
    private int isReprint;

    /**
     * 打印机打印发生的时间
     */
    private long completeTime;

    /**
     * 触发打印备机环节的次数
     */
    private int invokeBackupTimes;

    /**
     * 最后一次打印备机的ID
     */
    private int lastInvokedBackupPrinterId;


    public int getPrintReceiptType() {
        return printReceiptType;
    }

    public void setPrintReceiptType(int printReceiptType) {
        this.printReceiptType = printReceiptType;
    }

    public int getPrintTimes() {
        return printTimes;
    }

    public void setPrintTimes(int printTimes) {
        this.printTimes = printTimes;
    }

    public long getPrintCoastTimes() {
        return printCoastTimes;
    }

    public void setPrintCoastTimes(long printCoastTimes) {
        this.printCoastTimes = printCoastTimes;
    }

    public int getPrintJobStatus() {
        return printJobStatus;
    }

    public void setPrintJobStatus(int printJobStatus) {
        this.printJobStatus = printJobStatus;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * Held as an int flag rather than a boolean and reported under is_reprint with the same int
     * value.
     */
    public int getIsReprint() {
        return isReprint;
    }

    public void setIsReprint(int isReprint) {
        this.isReprint = isReprint;
    }

    /**
     * Reported as stored, and nothing here fills it from the clock, unlike eventTime in the
     * builder.
     */
    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public int getInvokeBackupTimes() {
        return invokeBackupTimes;
    }

    public void setInvokeBackupTimes(int invokeBackupTimes) {
        this.invokeBackupTimes = invokeBackupTimes;
    }

    public int getLastInvokedBackupPrinterId() {
        return lastInvokedBackupPrinterId;
    }

    public void setLastInvokedBackupPrinterId(int lastInvokedBackupPrinterId) {
        this.lastInvokedBackupPrinterId = lastInvokedBackupPrinterId;
    }

    /**
     * Writes all nine print fields into a new HashMap on each call, while inherited fields such as
     * businessId or eventTime are not written by this method.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("print_receipt_type", printReceiptType);
        map.put("print_times", printTimes);
        // The field is printCoastTimes but the reported key is print_cost_time, so renaming the
        // field must leave this key string as it is.
        map.put("print_cost_time", printCoastTimes);
        map.put("print_job_status", printJobStatus);
        map.put("printer_id", printerId);
        map.put("is_reprint", isReprint);
        map.put("complete_time", completeTime);
        map.put("invoke_backup_times", invokeBackupTimes);
        map.put("last_invoked_backup_printer_id", lastInvokedBackupPrinterId);
        return map;
    }

    /**
     * Unlike PayMainInfo's builder, this one buffers values in its own fields and creates the
     * object only in build, so each build returns a new, separate record that later with* calls do
     * not change.
     */
    public static final class PrintJobScheduleInfoBuilder {
        private int printReceiptType;
        /**
         * netType, businessId, action, eventTime, costTime, result, errMsg, desc and context
         * belong to the base class and are passed through in build, while moduleType and
         * reportType are fixed there instead.
         */
        private String netType;
        private int printTimes;
        private long printCoastTimes;
        private int printJobStatus;
        private String printerId;
        private String businessId;
        private String action;
        // -1 means "not set": build() then uses the current time
        private long eventTime = -1;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;
        private int isReprint;
        private long completeTime;
        private int invokeBackupTimes;
        private int lastInvokedBackupPrinterId;


        /**
         * Private, so builders come only from aPrintJobScheduleInfo.
         */
        private PrintJobScheduleInfoBuilder() {
        }

        public static PrintJobScheduleInfoBuilder aPrintJobScheduleInfo() {
            return new PrintJobScheduleInfoBuilder();
        }

        public PrintJobScheduleInfoBuilder withPrintReceiptType(int printReceiptType) {
            this.printReceiptType = printReceiptType;
            return this;
        }

        public PrintJobScheduleInfoBuilder withNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public PrintJobScheduleInfoBuilder withPrintTimes(int printTimes) {
            this.printTimes = printTimes;
            return this;
        }

        public PrintJobScheduleInfoBuilder withPrintCoastTimes(long printCoastTimes) {
            this.printCoastTimes = printCoastTimes;
            return this;
        }

        public PrintJobScheduleInfoBuilder withPrintJobStatus(int printJobStatus) {
            this.printJobStatus = printJobStatus;
            return this;
        }

        public PrintJobScheduleInfoBuilder withPrinterId(String printerId) {
            this.printerId = printerId;
            return this;
        }

        public PrintJobScheduleInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public PrintJobScheduleInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public PrintJobScheduleInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public PrintJobScheduleInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public PrintJobScheduleInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public PrintJobScheduleInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public PrintJobScheduleInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public PrintJobScheduleInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public PrintJobScheduleInfoBuilder withIsReprint(int isReprint) {
            this.isReprint = isReprint;
            return this;
        }

        public PrintJobScheduleInfoBuilder withCompleteTime(long completeTime) {
            this.completeTime = completeTime;
            return this;
        }

        public PrintJobScheduleInfoBuilder withInvokeBackupTimes(int invokeBackupTimes) {
            this.invokeBackupTimes = invokeBackupTimes;
            return this;
        }

        public PrintJobScheduleInfoBuilder withLastInvokedBackupPrinterId(int lastInvokedBackupPrinterId) {
            this.lastInvokedBackupPrinterId = lastInvokedBackupPrinterId;
            return this;
        }

        /**
         * Copies every buffered value into a new instance, and fields never set on the builder
         * keep Java defaults (0 or null), except eventTime.
         */
        public PrintJobScheduleInfo build() {
            PrintJobScheduleInfo printJobScheduleInfo = new PrintJobScheduleInfo();
            //业务数据
            printJobScheduleInfo.setPrintReceiptType(printReceiptType);
            printJobScheduleInfo.setPrintTimes(printTimes);
            printJobScheduleInfo.setPrintCoastTimes(printCoastTimes);
            printJobScheduleInfo.setPrintJobStatus(printJobStatus);
            printJobScheduleInfo.setPrinterId(printerId);
            // netType is an inherited field but is copied along with the print data.
            printJobScheduleInfo.setNetType(netType);
            printJobScheduleInfo.setInvokeBackupTimes(invokeBackupTimes);
            printJobScheduleInfo.setLastInvokedBackupPrinterId(lastInvokedBackupPrinterId);
            //manage信息
            printJobScheduleInfo.setModuleType(ManageModuleEnum.PRINT_JOB_SCHEDULE.getType());
            printJobScheduleInfo.setReportType(1);
            //基本信息
            printJobScheduleInfo.setBusinessId(businessId);
            printJobScheduleInfo.setAction(action);
            // Example: withEventTime(5000) keeps 5000, while leaving it unset gives
            // TimeManager2.getInstance().now().
            printJobScheduleInfo.setEventTime(eventTime == -1 ? TimeManager2.getInstance().now() : eventTime);
            printJobScheduleInfo.setCostTime(costTime);
            printJobScheduleInfo.setResult(result);
            printJobScheduleInfo.setErrMsg(errMsg);
            printJobScheduleInfo.setDesc(desc);
            printJobScheduleInfo.setContext(context);
            printJobScheduleInfo.setCompleteTime(completeTime);
            printJobScheduleInfo.setIsReprint(isReprint);
            // Set directly on the inherited field rather than through a setter.
            printJobScheduleInfo.isExpand = true;
            return printJobScheduleInfo;
        }
    }
}

/*
 * Holds one print-job monitoring event: receipt type, print count, print duration, job status and
 * printer id. Its builder keeps every value in its own fields. Only build() creates a fresh
 * OrderPrintJobInfo, copies the values in, and forces the printer module type, report type 1 and
 * the expand flag. toMap() flattens just the five print fields into snake_case keys.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.HashMap;
import java.util.Map;

public class OrderPrintJobInfo extends CommonBusinessInfo {

    //小票类型
    private int printReceiptType;
    //打印次数
    private int printTimes;
    //打印耗时
    private long printCoastTimes;
    //打印状态
    private int printJobStatus;
    //打印机Id
    private String printerId;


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

    /**
     * toMap() reports this value under print_cost_time, so the field name and the key differ in
     * spelling and a search for one will not find the other.
     */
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

    @Override
    public Map<String, Object> toMap() {
        // A capacity of 16 is well above the five keys. Only the print fields are written;
        // inherited fields such as business id and context are left out. A null printer id is
        // stored as a null value, which HashMap permits.
        Map<String, Object> context = new HashMap<>(16);
        context.put("print_receipt_type", getPrintReceiptType());
        context.put("print_times", getPrintTimes());
        context.put("print_cost_time", getPrintCoastTimes());
        context.put("print_job_status", getPrintJobStatus());
        context.put("printer_id", getPrinterId());
        return context;
    }

    /**
     * Unlike the order builder, this one keeps values in its own fields and creates a new event on
     * each build(), so one builder can produce several independent events; those events still
     * share the same context map reference.
     */
    public static final class OrderPrintJobInfoBuilder {
        private int printReceiptType;
        private String netType;
        private int printTimes;
        private long printCoastTimes;
        private int printJobStatus;
        private String printerId;
        private String businessId;
        private String action;
        private long eventTime;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;

        private OrderPrintJobInfoBuilder() {
        }

        public static OrderPrintJobInfoBuilder aOrderPrintJobInfo() {
            return new OrderPrintJobInfoBuilder();
        }

        public OrderPrintJobInfoBuilder withPrintReceiptType(int printReceiptType) {
            this.printReceiptType = printReceiptType;
            return this;
        }

        public OrderPrintJobInfoBuilder withNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public OrderPrintJobInfoBuilder withPrintTimes(int printTimes) {
            this.printTimes = printTimes;
            return this;
        }

        public OrderPrintJobInfoBuilder withPrintCoastTimes(long printCoastTimes) {
            this.printCoastTimes = printCoastTimes;
            return this;
        }

        public OrderPrintJobInfoBuilder withPrintJobStatus(int printJobStatus) {
            this.printJobStatus = printJobStatus;
            return this;
        }

        public OrderPrintJobInfoBuilder withPrinterId(String printerId) {
            this.printerId = printerId;
            return this;
        }

        public OrderPrintJobInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public OrderPrintJobInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public OrderPrintJobInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public OrderPrintJobInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public OrderPrintJobInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public OrderPrintJobInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public OrderPrintJobInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public OrderPrintJobInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public OrderPrintJobInfo build() {
            OrderPrintJobInfo orderPrintJobInfo = new OrderPrintJobInfo();
            orderPrintJobInfo.setPrintReceiptType(printReceiptType);
            orderPrintJobInfo.setPrintTimes(printTimes);
            orderPrintJobInfo.setPrintCoastTimes(printCoastTimes);
            orderPrintJobInfo.setPrintJobStatus(printJobStatus);
            orderPrintJobInfo.setNetType(netType);
            orderPrintJobInfo.setPrinterId(printerId);
            // Module type and report type are fixed here and cannot be changed through the
            // builder.
            orderPrintJobInfo.setModuleType(ManageModuleEnum.ORDER_PRINTER_MODULE.getType());
            //上报类型
            orderPrintJobInfo.setReportType(1);
            orderPrintJobInfo.setBusinessId(businessId);
            orderPrintJobInfo.setAction(action);
            // eventTime starts at Java's 0, not -1, so without withEventTime the event keeps time
            // 0; only an explicit withEventTime(-1) is replaced by TimeManager2's current time.
            orderPrintJobInfo.setEventTime(eventTime == -1 ? TimeManager2.getInstance().now() : eventTime);
            orderPrintJobInfo.setCostTime(costTime);
            orderPrintJobInfo.setResult(result);
            orderPrintJobInfo.setErrMsg(errMsg);
            orderPrintJobInfo.setDesc(desc);
            orderPrintJobInfo.setContext(context);
            // Set by direct field access rather than a setter, so every print event leaves build()
            // marked expanded regardless of the builder's inputs.
            orderPrintJobInfo.isExpand = true;
            return orderPrintJobInfo;
        }
    }
}

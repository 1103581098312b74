/*
 * Mutable record of one operation-log entry: operator name, operation time as a long, device name,
 * log content and an int bizAccid. The two constructors differ only in whether bizAccid is
 * supplied, and every field also has a getter and a setter.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

public class OperateLogTO {
    private int bizAccid;
    private String deviceName;
    private String logContent;
    private String operatorName;
    private long operationTime;

    /**
     * Leaves bizAccid at its default 0, so an entry built this way cannot be told apart from one
     * built with an explicit 0.
     */
    public OperateLogTO(String operatorName, long operationTime, String deviceName, String logContent) {
        this.operatorName = operatorName;
        this.operationTime = operationTime;
        this.deviceName = deviceName;
        this.logContent = logContent;
    }

    public OperateLogTO(String operatorName, long operationTime, String deviceName, String logContent, int bizAccid) {
        this.operatorName = operatorName;
        this.operationTime = operationTime;
        this.deviceName = deviceName;
        this.logContent = logContent;
        this.bizAccid = bizAccid;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public long getOperationTime() {
        return this.operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLogContent() {
        return this.logContent;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public int getBizAccid() {
        return this.bizAccid;
    }

    public void setBizAccid(int bizAccid) {
        this.bizAccid = bizAccid;
    }

    /**
     * bizAccid is left out of the output, and operationTime is printed as its decimal number
     * inside quotes, for example operationTime='1500'.
     */
    @Override // java.lang.Object
    public String toString() {
        return "OperateLogTO{operatorName='" + this.operatorName + "', operationTime='" + this.operationTime + "', deviceName='" + this.deviceName + "', logContent='" + this.logContent + "'}";
    }
}

package com.sankuai.sjst.print.receipt.schedule;

/**
 * One job of a schedule pipeline (one pipeline per printer). The pipeline sends it, waits for the
 * status callback and retries it while it is valid: RetryType.PERIOD keeps it for retryValue ms
 * after createTime, RetryType.TIMES for retryValue more sends.
 */
public class ScheduleJob {

    public enum RetryType {
        /** retryValue is a period in ms, counted from createTime */
        PERIOD,
        /** retryValue is the number of sends left */
        TIMES
    }

    /**
     * Paper size of the job, read from the receipt xml (width/height attributes).
     */
    public static class Paper {
        private Integer width;
        private Integer height;

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }
    }

    private String jobId;
    private String pipelineId;
    private RetryType retryType;
    private long retryValue;
    private long createTime;
    private long sendTime;
    private long modifyTime;
    /** last status of the callback (ScheduleJobStatus code); null while no callback came since the last send */
    private Integer status;
    /** number of sends so far */
    private int count;
    /** payload handed to ScheduleHandler.onSend */
    private Object data;
    private Paper paper;

    /**
     * DONE and REPEAT_FAIL count as success; no status yet is not a success.
     */
    public boolean isSuccess() {
        return status != null && ScheduleJobStatus.isSuccess(status);
    }

    public void increaseCount() {
        count++;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getPipelineId() {
        return pipelineId;
    }

    public void setPipelineId(String pipelineId) {
        this.pipelineId = pipelineId;
    }

    public RetryType getRetryType() {
        return retryType;
    }

    public void setRetryType(RetryType retryType) {
        this.retryType = retryType;
    }

    public long getRetryValue() {
        return retryValue;
    }

    public void setRetryValue(long retryValue) {
        this.retryValue = retryValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Paper getPaper() {
        return paper;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }
}

/*
 * Holds what is known about one TE: its id and reId (set by the constructor, replaceable by
 * setters), a sleep flag, a count of sent but unanswered messages, the last time a message
 * arrived, and a hardware version string. increaseAckCount links the count to the sleep flag;
 * every other accessor reads or writes a single field.
 */
package com.sankuai.erp.wx.bean;

/**
 * Te,记录order系统每个TE的具体信息
 */

public class Te {
    private int id;
    private int reId;
    /**
     * Starts false; increaseAckCount sets it to true, and only setAsleep clears it again.
     */
    private boolean isAsleep;
    /**
     * 累计发送未应答数量,[0-8],到9则进入睡眠状态
     */
    private int ackCount;
    /**
     * 最近一次收到消息的时刻
     */
    private long lastAliveTime;
    /**
     * te硬件版本，例如V1.1.0
     */
    private String dcbHardwareVersion;

    public Te(int id, int reId) {
        this.id = id;
        this.reId = reId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReId() {
        return reId;
    }

    public void setReId(int reId) {
        this.reId = reId;
    }

    public boolean isAsleep() {
        return isAsleep;
    }

    public void setAsleep(boolean asleep) {
        isAsleep = asleep;
    }

    public int getAckCount() {
        return ackCount;
    }

    public void setAckCount(int ackCount) {
        this.ackCount = ackCount;
    }

    /**
     * Counts one more unanswered send; on reaching 9 it resets the count to 0 and marks the TE
     * asleep, so starting from 8 a single call leaves ackCount 0 and isAsleep true.
     */
    public void increaseAckCount() {
        this.ackCount++;
        if (this.ackCount >= 9) {
            this.ackCount = 0;
            this.isAsleep = true;
        }
    }

    public long getLastAliveTime() {
        return lastAliveTime;
    }

    public void setLastAliveTime(long lastAliveTime) {
        this.lastAliveTime = lastAliveTime;
    }

    public String getDcbHardwareVersion() {
        return dcbHardwareVersion;
    }

    public void setDcbHardwareVersion(String dcbHardwareVersion) {
        this.dcbHardwareVersion = dcbHardwareVersion;
    }

    @Override
    public String toString() {
        return "Te{" +
                "id=" + id +
                ", reId=" + reId +
                ", isAsleep=" + isAsleep +
                ", ackCount=" + ackCount +
                ", lastAliveTime=" + lastAliveTime +
                ", dcbHardwareVersion=\'" + dcbHardwareVersion + '\'' +
                '}';
    }
}

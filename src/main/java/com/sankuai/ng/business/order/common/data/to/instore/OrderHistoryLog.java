package com.sankuai.ng.business.order.common.data.to.instore;

/**
 * 订单操作历史：操作人、原因、时间、日志类型（OrderLogConstant.OrderLogTypeEnum的code）和扩展信息
 */
public class OrderHistoryLog {

    private String person;
    private String reason;
    private long time;
    private int type;
    private String extra;

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

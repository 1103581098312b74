package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.annotation.Keep;

/**
 * Operation log of a takeaway order. type is an OrderWaiMaiLogEnum status; createdTime and
 * operateTime are millis. getCreatorNameWithId adds the creator number in parentheses.
 */
@Keep
public class OrderWaiMaiLog {

    private Integer type;
    private String reason;
    private String description;
    private String device;
    private String creatorName;
    private String creatorNo;
    private long createdTime;
    private long operateTime;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorNo() {
        return creatorNo;
    }

    public void setCreatorNo(String creatorNo) {
        this.creatorNo = creatorNo;
    }

    public String getCreatorNameWithId() {
        return OrderFormatUtils.formatNameWithSuffix(creatorName, creatorNo);
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }
}

/*
 * Carries one order operation record for display: when it happened, who and which device performed
 * it, and a described action. The only constructor takes time, creator name, device and
 * description, so callers must supply these four at creation and set creator, creatorNo, localId
 * and type through setters afterwards. toString prints five of the fields for logging.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderLogDetailTO {
    /**
     * 动作发起时间
     */
    private long operateTime;

    /**
     * 动作发起人名称
     */
    private String creatorName;

    /**
     * 动作发起设备名
     */
    private String device;

    /**
     * creator is an int id set only through its setter; it is neither a constructor argument nor
     * part of toString.
     */
    private int creator;

    /**
     * Because this constructor is declared, Java adds no no-argument constructor; the fields not
     * passed here start as 0 or null.
     */
    public OrderLogDetailTO(long operateTime, String creatorName, String device, String description) {
        this.operateTime = operateTime;
        this.creatorName = creatorName;
        this.device = device;
        this.description = description;
    }


    private String creatorNo;

    private String localId;

    private String type;

    /**
     * 处理后的动作描述
     */
    private String description;

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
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

    public String getDevice() {
        return device;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    @Override
    public String toString() {
        // For example, operateTime 1000 with creatorName unset prints operateTime='1000' and
        // creatorName='null', since string concatenation writes a null reference as the text null;
        // creator, creatorNo and localId are left out.
        return "OrderLogDetailTO{" +
                "operateTime='" + operateTime + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", device='" + device + '\'' +
                ", type='" + type + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}

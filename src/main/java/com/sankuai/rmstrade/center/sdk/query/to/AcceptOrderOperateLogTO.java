/*
 * Describes one operator action in an accepted order's log as a Thrift struct with field ids 1 to
 * 5: who acted, when, from which device, and what was done. Lombok adds setters and value-based
 * equals, hashCode and toString, while the getters are written out by hand. Nothing is validated,
 * so every field may be null.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * 操作日志
 *
 */
@ThriftStruct
@ToString
@EqualsAndHashCode
@Setter
public final class AcceptOrderOperateLogTO {

    /**
     * 操作人姓名
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "操作人姓名", example = "")
    public String operatorName;

    /**
     * 操作人编号
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "操作人编号", example = "")
    public String operatorNo;

    /**
     * 操作人时间
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "操作人时间", example = "")
    public Long operatorTime;

    /**
     * 设备信息
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "设备信息", example = "")
    public String deviceInfo;

    /**
     * 操作信息，日志内容
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "操作信息，日志内容", example = "")
    public String description;

    public AcceptOrderOperateLogTO() {
    }

    /**
     * Parameters follow field id order; four of the five are Strings, so argument order must be
     * kept by hand.
     */
    public AcceptOrderOperateLogTO(String operatorName, String operatorNo, Long operatorTime, String deviceInfo, String description) {
        this.operatorName = operatorName;
        this.operatorNo = operatorNo;
        this.operatorTime = operatorTime;
        this.deviceInfo = deviceInfo;
        this.description = description;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorNo() {
        return operatorNo;
    }

    /**
     * Returns the boxed time as stored, or null if unset; its unit is not fixed by this class.
     */
    public Long getOperatorTime() {
        return operatorTime;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDescription() {
        return description;
    }
}

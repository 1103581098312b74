/*
 * Carries one order status change as a Thrift struct: old and new status codes, a reason, the
 * operator, the time of the change, two local ids and a sync time. The Swift codec takes each
 * field's id and requiredness from the annotated getter and pairs the setter with it by property
 * name. Decoding fills the object through the setters, and encoding reads it back through the
 * getters. Every field is an optional boxed type, so an unset value stays null. Lombok's @ToString
 * prints all eight fields, and the @TypeDoc block only documents the struct.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * 订单详情-状态变更日志
 */
@ThriftStruct
@TypeDoc(
        description = "订单详情-状态变更日志",
        fields = {
                @FieldDoc(
                        description = "Local ID",
                        name = "localId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "本地log ID",
                        name = "logId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "旧状态",
                        name = "oldStatus",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "新状态",
                        name = "newStatus",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "原因",
                        name = "reason",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "操作时间",
                        name = "operateTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "操作人",
                        name = "operator",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "同步时间",
                        name = "syncTime",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
@ToString
public class OrderStatusLogTO {

    /**
     * Local ID
     */
    private String localId;

    /**
     * 本地log ID
     */
    private String logId;

    /**
     * 旧状态
     */
    private Integer oldStatus;

    /**
     * 新状态
     */
    private Integer newStatus;

    /**
     * 原因
     */
    private String reason;

    /**
     * 操作时间
     */
    private Long operateTime;

    /**
     * 操作人
     */
    private Integer operator;

    /**
     * 同步时间
     */
    private Long syncTime;

    // Ids 1 to 8 on the getters fix the wire layout. Changing or reusing an id breaks peers built
    // against the current ids. A new getter with an unused id keeps older readers working, because
    // Thrift readers skip ids they do not know.
    @ThriftField(value = 1, requiredness = OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    // The bare @ThriftField on each setter has no id of its own. The codec matches it to the
    // getter of the same property, so getter and setter names must be changed together.
    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(value = 2, requiredness = OPTIONAL)
    public String getLogId() {
        return logId;
    }

    @ThriftField
    public void setLogId(String logId) {
        this.logId = logId;
    }

    // Old and new status are plain integers whose codes are not defined in this struct. Both are
    // optional, so one can arrive without the other, and nothing here checks that they differ.
    @ThriftField(value = 3, requiredness = OPTIONAL)
    public Integer getOldStatus() {
        return oldStatus;
    }

    @ThriftField
    public void setOldStatus(Integer oldStatus) {
        this.oldStatus = oldStatus;
    }

    @ThriftField(value = 4, requiredness = OPTIONAL)
    public Integer getNewStatus() {
        return newStatus;
    }

    @ThriftField
    public void setNewStatus(Integer newStatus) {
        this.newStatus = newStatus;
    }

    // The reason is free text with no length or format rule applied here.
    @ThriftField(value = 5, requiredness = OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    // The time fields are Long with no unit fixed in this struct. A field that was not sent
    // decodes as null, not 0, so callers must check for null before unboxing.
    @ThriftField(value = 6, requiredness = OPTIONAL)
    public Long getOperateTime() {
        return operateTime;
    }

    @ThriftField
    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    // The operator is an integer id, not a name. Its meaning comes from outside this struct.
    @ThriftField(value = 7, requiredness = OPTIONAL)
    public Integer getOperator() {
        return operator;
    }

    @ThriftField
    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    // The sync time is the last field, id 8. It is stored separately from operateTime, so the two
    // can differ.
    @ThriftField(value = 8, requiredness = OPTIONAL)
    public Long getSyncTime() {
        return syncTime;
    }

    @ThriftField
    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }
}

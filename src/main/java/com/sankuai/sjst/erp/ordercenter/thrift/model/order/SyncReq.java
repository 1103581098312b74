/*
 * Carries the optional parameters of an order sync request as a Swift Thrift struct: a time
 * window, a paging offset and size, and two version numbers. Each value has a plain setter and a
 * getter. The getter's @ThriftField sets the wire field id and OPTIONAL requiredness. The setter's
 * bare @ThriftField lets the codec write the decoded value back under the same property. There is
 * no logic beyond toString, so any check on the window or the limit must happen in the code that
 * reads these values.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "同步订单接口请求参数",
        fields = {
                @FieldDoc(
                        name = "beginTime",
                        description = "开始时间",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "endTime",
                        description = "结束时间",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "offsetOrderId",
                        description = "上次返回offsetOrderId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "limit",
                        description = "查询条数",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "posVersion",
                        description = "POS版本",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        name = "interfaceVersion",
                        description = "订单拉取版本(不传默认走v3版本)(美团收银兼容字段)",
                        requiredness = Requiredness.OPTIONAL,
                        rule = "1-V1、2-V2、3-V3"
                )
        }
)
public class SyncReq {
    // Boxed Long rather than long so that null can stand for an unset optional field; a primitive
    // would turn absence into 0. The same holds for every field in this class.
    private Long beginTime;

    private Long endTime;

    private Integer interfaceVersion;

    private Integer limit;

    // Its field doc describes it as the offset returned by the previous call; SyncResp carries
    // such a value as nextOffsetOrderId.
    private Long offsetOrderId;

    private Integer posVersion;

    // Setters carry @ThriftField without an id, and Swift pairs each one with the numbered getter
    // of the same property name. Renaming only one side of a pair separates them.
    @ThriftField
    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    @ThriftField
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @ThriftField
    public void setOffsetOrderId(Long offsetOrderId) {
        this.offsetOrderId = offsetOrderId;
    }

    @ThriftField
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @ThriftField
    public void setPosVersion(Integer posVersion) {
        this.posVersion = posVersion;
    }

    @ThriftField
    public void setInterfaceVersion(Integer interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    // Ids 1 to 6 are the wire identity of these fields. Changing or reusing one breaks decoding
    // against peers built with the old numbering.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getBeginTime() {
        return beginTime;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getEndTime() {
        return endTime;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getOffsetOrderId() {
        return offsetOrderId;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLimit() {
        return limit;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getPosVersion() {
        return posVersion;
    }

    // Its rule lists only the values 1, 2 and 3. Nothing here rejects other numbers or fills in a
    // default when the value is null.
    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getInterfaceVersion() {
        return interfaceVersion;
    }

    @Override
    public String toString() {
        // Unset fields print as null because the getters return the raw boxed values.
        return "SyncReq(beginTime=" + getBeginTime() + ", endTime=" + getEndTime() + ", offsetOrderId=" + getOffsetOrderId() + ", limit=" + getLimit() + ", posVersion=" + getPosVersion() + ", interfaceVersion=" + getInterfaceVersion() + ")";
    }
}

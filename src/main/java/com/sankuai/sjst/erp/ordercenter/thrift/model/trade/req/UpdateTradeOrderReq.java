/*
 * Request that updates a trade order's information. mTOrderNo (field 4) is the only required
 * field, while traderLocalId, status and localId are optional fields 1 to 3 and may stay null, in
 * which case they are not written.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Each getter's Thrift requiredness follows the catalog docs, so optional fields may be left null.
 */
@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-选购域-更新交易单信息")
public class UpdateTradeOrderReq {

    /**
     * The trader-side local id, sent as field 1. It is a separate value from localId below, which
     * refers to the linked in-store order.
     */
    @FieldDoc(description = "交易单localId", name = "localId", requiredness = Requiredness.OPTIONAL)
    private String traderLocalId;

    @FieldDoc(description = "交易单流转的状态", name = "status", requiredness = Requiredness.OPTIONAL)
    private Integer status;

    @FieldDoc(description = "关联店内订单localId", name = "localId", requiredness = Requiredness.OPTIONAL)
    private String localId;

    @FieldDoc(description = "选购订单号", name = "mTOrderNo", requiredness = Requiredness.REQUIRED)
    private String mTOrderNo;

    /**
     * Optional at the Thrift level, as the catalog marks it.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getTraderLocalId() {
        return traderLocalId;
    }

    @ThriftField
    public void setTraderLocalId(String traderLocalId) {
        this.traderLocalId = traderLocalId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * The accessor names keep the field's lower-case m (getmTOrderNo, not getMTOrderNo), so Swift
     * derives the property name mTOrderNo from both getter and setter and pairs them. Lombok
     * generates no second accessor, since it skips names that already exist regardless of case.
     */
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getmTOrderNo() {
        return mTOrderNo;
    }

    @ThriftField
    public void setmTOrderNo(String mTOrderNo) {
        this.mTOrderNo = mTOrderNo;
    }
}

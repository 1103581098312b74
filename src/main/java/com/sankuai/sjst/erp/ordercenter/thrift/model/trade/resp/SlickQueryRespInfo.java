/*
 * Describes one entry in a flexible order-count result: a business type, a source, a status type
 * and an Integer-to-Integer count map. All four values are optional Thrift fields with ids 1 to 4,
 * declared on the getters, and the codec matches the setters to them by property name. Lombok's
 * ToString prints all four fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.Map;

/**
 * 灵活查询返回
 */
@ThriftStruct
@TypeDoc(description = "灵活查询返回订单数量")
@ToString
public class SlickQueryRespInfo {


    /**
     * 业务类型
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBusinessType() {
        return businessType;
    }

    @ThriftField
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }


    /**
     * businessType and source are plain Integer codes that are not range-checked here, so any
     * value, including null, passes through the setters unchanged.
     */
    @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.REQUIRED)
    private Integer businessType;


    /**
     * source
     */
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSource() {
        return source;
    }

    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    @FieldDoc(description = "来源", name = "source", requiredness = Requiredness.REQUIRED)
    private Integer source;

    /**
     * 状态List
     */
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Map<Integer, Integer> getCountMap() {
        return countMap;
    }

    @ThriftField
    public void setCountMap(Map<Integer, Integer> countMap) {
        this.countMap = countMap;
    }


    /**
     * Sent as field 3, this map is stored by reference as given, and a null map is left out of the
     * encoded struct.
     */
    @FieldDoc(description = "状态List", name = "orderStatusList", requiredness = Requiredness.REQUIRED)
    private Map<Integer, Integer> countMap;

    /**
     * statusType
     */
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getStatusType() {
        return statusType;
    }

    @ThriftField
    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }

    /**
     * Its doc ties the values to SlickStatusTypeEnum; because it is a boxed Integer, it stays null
     * when the sender omits field 4.
     */
    @FieldDoc(description = "状态类型:SlickStatusTypeEnum", name = "statusType", requiredness = Requiredness.REQUIRED)
    private Integer statusType;


}

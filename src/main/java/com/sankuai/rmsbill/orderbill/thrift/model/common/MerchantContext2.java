/*
 * Carries the tenant context (business line, tenant id and store id) as a Thrift struct, with all
 * three fields marked required. Other request structs, such as the forward-and-reverse order bill
 * query, embed it as a field.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;

@ThriftStruct
@TypeDoc(description = "通用租户上下文，注意必填字段")
public class MerchantContext2 {

    @FieldDoc(description = "业务线", name = "businessLine", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Integer businessLine;

    @FieldDoc(description = "租户ID", name = "tenantId", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Integer tenantId;

    @FieldDoc(description = "门店ID", name = "poiId", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Integer poiId;

    @Override
    public String toString() {
        // Builds the text through the getters under the label MerchantContext, and a null field
        // prints as null, for example MerchantContext(businessLine=1, tenantId=null, poiId=3).
        return "MerchantContext(businessLine=" + this.getBusinessLine() + ", tenantId=" + this.getTenantId()
                + ", poiId=" + this.getPoiId() + ")";
    }
}

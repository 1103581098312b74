/*
 * Carries one per-order result flag, needRetry, as a Swift Thrift struct. The field doc ties it to
 * an outdated order that the caller must merge again and retry.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "订单详情-订单操作返回结果",
        fields = @FieldDoc(
                description = "订单过时，是否需要业务方重新合单重试",
                name = "needRetry",
                requiredness = Requiredness.OPTIONAL
        )
)
public class RmsOrderOptRespData {
    /**
     * Shows only needRetry, which reads "null" when unset.
     */
    public String toString() {
        return "RmsOrderOptRespData(needRetry=" + this.getNeedRetry() + ")";
    }
    
    /**
     * A boxed Boolean, so it can be true, false or null. The field is public and can be assigned
     * without the setter.
     */
    @FieldDoc(
            description = "订单过时，是否需要业务方重新合单重试",
            name = "needRetry",
            requiredness = Requiredness.OPTIONAL
    )
    public Boolean needRetry;
    
    @ThriftField(
            value = 1,
            requiredness = ThriftField.Requiredness.REQUIRED
    )
    public Boolean getNeedRetry() {
        return this.needRetry;
    }
    
    /**
     * Matched to getNeedRetry by property name because the annotation carries no id.
     */
    @ThriftField
    public void setNeedRetry(final Boolean needRetry) {
        this.needRetry = needRetry;
    }
}

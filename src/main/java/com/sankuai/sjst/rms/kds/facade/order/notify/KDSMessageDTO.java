/*
 * Envelope for a KDS notification. The code field holds a KDSNotifyEnum type string, and data
 * holds the JSON of that type's payload class; for example, code "PickupOrder" pairs with a
 * serialized PickupOrderNotify.
 */
package com.sankuai.sjst.rms.kds.facade.order.notify;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * 通知实体
 */
@Data
@TypeDoc(
        name = "KDSMessageDTO",
        description = "退单请求",
        category = TypeCategory.CLASS
)
public class KDSMessageDTO implements Serializable {

    @FieldDoc(
            description = "消息code，见KDSNotifyEnum.type",
            name = "code"
    )
    private String code;

    @FieldDoc(
            description = "消息内容，见KDSNotifyEnum.klass，JSON序列化",
            name = "data"
    )
    private String data;

    /**
     * Declaring this constructor suppresses the implicit no-arg one, so the empty constructor
     * below is declared explicitly.
     */
    @Builder
    public KDSMessageDTO(String code, String data) {
        this.code = code;
        this.data = data;
    }

    public KDSMessageDTO() {
    }
}

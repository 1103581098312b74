/*
 * Carries one business configuration entry for a shop inside a serializable request: a key, its
 * value and the operator. The shop context is nested in a ShopCommonRequest. Lombok supplies
 * accessors, a builder and constructors, and nothing here checks that any field is set, so null
 * handling falls to whoever reads the request.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@TypeDoc(
        category = TypeCategory.CLASS,
        description = "业务配置查询请求",
        name = "BizConfigRequest"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@Builder
public class BizConfigRequest implements Serializable {
    /**
     * The shop identity travels as one nested object rather than as flattened fields, and that
     * object may itself be null.
     */
    @FieldDoc(
            description = "门店通用查询请求",
            type = ShopCommonRequest.class,
            name = "shopCommonRequest"
    )
    private ShopCommonRequest shopCommonRequest;

    @FieldDoc(
            description = "配置项名称",
            type = String.class,
            name = "configKey"
    )
    private String configKey;

    @FieldDoc(
            description = "配置项值",
            type = String.class,
            name = "configValue"
    )
    private String configValue;

    @FieldDoc(
            description = "操作人",
            type = String.class,
            name = "operator"
    )
    private String operator;
}

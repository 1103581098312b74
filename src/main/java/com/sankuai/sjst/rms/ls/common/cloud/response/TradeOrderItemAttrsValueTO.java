/*
 * Wraps one attribute value string, as held in TradeOrderItemAttrsTO's values list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates both constructors and accessors, though the field is also public.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TradeOrderItemAttrsValueTO {
    /**
     * 属性值
     */
    @FieldDoc(description = "属性名", example = "辣度")
    public String value;
}

/*
 * Order-item attribute made of a name plus a list of TradeOrderItemAttrsValueTO entries, each
 * wrapping one value string.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies a no-argument constructor, an all-args (name, values) constructor and accessors;
 * the fields are also public.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TradeOrderItemAttrsTO {
    /**
     * 属性名
     */
    @FieldDoc(description = "属性名", example = "辣度")
    public String name;
    /**
     * 属性值集合
     */
    @FieldDoc(description = "属性值集合", example = "微辣,中辣,超级辣")
    public List<TradeOrderItemAttrsValueTO> values;
}

/*
 * Request listing the whitelist keys to look up, one string per key.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * ClassName：KitchenWhiteListReq
 * Package：com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TypeDoc(category = TypeCategory.CLASS,
        name = "KitchenWhiteListReq",
        description = "emis白名单查询请求")
public class KitchenWhiteListReq {

    /**
     * Each string is passed through as given. Duplicates, an empty list or null are not filtered
     * here.
     */
    @FieldDoc(name = "whiteKeys", description = "要查询的白名单key")
    private List<String> whiteKeys;
}

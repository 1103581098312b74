/*
 * Request body listing the trade numbers for a batch make-complete operation, with Lombok builder,
 * constructors and accessors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, name = "BatchMakeupOrderResp", description = "批量制作完成的请求体")
public class BatchMakeupReq {

    /**
     * Null when the builder omits it.
     */
    private List<String> tradeNos;
}

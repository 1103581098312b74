/*
 * Carries the orders returned by a batch call-number request as a Lombok data object, built by its
 * builder or either constructor.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.callorder.vo.CfnOrderVO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 批量叫号的响应类型
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "批量叫号的响应类型",
        name = "BatchCallOrderResp"
)
public class BatchCallOrderResp {

    /**
     * Null when the builder or no-arg constructor leaves it unset.
     */
    private List<CfnOrderVO> orders;
}

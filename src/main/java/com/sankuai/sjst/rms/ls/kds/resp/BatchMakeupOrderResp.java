/*
 * Holds the orders from a batch make-up completion plus an integer status, built by builder or
 * constructors.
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
 * @description: 批量制作完成的响应类型
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "批量制作完成的响应类型",
        name = "BatchMakeupOrderResp"
)
public class BatchMakeupOrderResp {

    /**
     * All-args order is orders, then status; an unset status defaults to 0 and unset orders to
     * null.
     */
    private List<CfnOrderVO> orders;

    /**
     * 返回状态
     */
    private int status;
}

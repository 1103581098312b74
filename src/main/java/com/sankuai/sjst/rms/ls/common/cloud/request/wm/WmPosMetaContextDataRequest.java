/*
 * Carries one nullable Integer setting exchanged with the POS side; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * @Description
 * 外卖测用于传递pos端存储的配置中心的上下文的实体，该实体主要用于和pos端交互使用。
 *
 **/
@Data
@TypeDoc(
        authors = {"alex.wang"},
        description = "外卖测用于传递pos端存储的配置中心的上下文的实体，该实体主要用于和pos端交互使用。"
)
public class WmPosMetaContextDataRequest {

    // Boxed Integer, so an unset value stays null rather than zero.
    @FieldDoc(
            description = "店员对报损属性的配置信息",
            example = {}
    )
    private Integer reportGoodsLossType;

}

package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTimerCommonDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 删除倒计时模板请求
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "KdsGoodsTimerTemplateDeleteReq",
        description = "KDS 删除倒计时模板",
        category = TypeCategory.CLASS
)
public class KdsGoodsTimerTemplateDeleteReq implements Serializable {


    /**
     * 模板ID
     */
    @FieldDoc(
            description = "模板ID",
            name = "timerTemplateId")
    private Long timerTemplateId;


    /**
     * 倒计时信息
     */
    @FieldDoc(
            description = "倒计时参数",
            name = "goodsTimerCommonDTO"
    )
    private GoodsTimerCommonDTO goodsTimerCommonDTO;

}

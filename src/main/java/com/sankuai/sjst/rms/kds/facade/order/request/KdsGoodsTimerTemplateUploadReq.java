package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodTimerTemplateDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTimerCommonDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 创建和修改倒计时模板请求
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "KdsGoodsTimerTemplateCreateReq",
        description = "kds 创建和修改倒计时模板请求",
        category = TypeCategory.CLASS
)
public class KdsGoodsTimerTemplateUploadReq implements Serializable {


    /**
     * 模板信息
     */
    @FieldDoc(
            description = "模板信息",
            name = "goodTimerTemplate")
    private GoodTimerTemplateDTO goodTimerTemplate;


    /**
     * 倒计时信息
     */
    @FieldDoc(
            description = "倒计时参数",
            name = "goodsTimerCommonDTO"
    )
    private GoodsTimerCommonDTO goodsTimerCommonDTO;

}

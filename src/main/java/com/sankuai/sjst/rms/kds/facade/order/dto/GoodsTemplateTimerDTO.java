package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName GoodsTemplateTimerDTO.java
 * @Description 倒计时与模版对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "GoodsTimerDTO",
        description = "倒计时信息",
        category = TypeCategory.CLASS
)
public class GoodsTemplateTimerDTO implements Serializable {
    /**
     * 倒计时模板
     */
    @FieldDoc(
            name = "goodTimerTemplate",
            description = "倒计时模板"
    )
    private GoodTimerTemplateDTO  goodTimerTemplate;
    /**
     * 倒计时列表
     */
    @FieldDoc(
            name = "goodsTimerList",
            description = "倒计时列表"
    )
    private List<GoodsTimerDTO> goodsTimerList;


}

package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTemplateTimerDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * KDS-查询后厨模板和模板倒计时信息接口响应
 *
 */
@TypeDoc(
        name = "KdsGoodsTimerAndTemplateQueryResp",
        description = "倒计时模板信息",
        category = TypeCategory.CLASS
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KdsGoodsTimerAndTemplateQueryResp implements Serializable {

    /**
     * 后厨设置倒计时模板与倒计时集合信息
     */
    @FieldDoc(description = "倒计时模板与倒计时", name = "倒计时模板与倒计时信息")
    private List<GoodsTemplateTimerDTO> templateTimerList;



}

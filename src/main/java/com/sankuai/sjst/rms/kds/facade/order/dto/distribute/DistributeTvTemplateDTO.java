package com.sankuai.sjst.rms.kds.facade.order.dto.distribute;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.tvtemplate.TvTemplateDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, builder and both constructors. The fields are also
 * public, so callers can read and write them directly.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(category = TypeCategory.CLASS, description = "KDS TV模板下发的门店信息或下发结果", name = "DistributeTvTemplateDTO")
public class DistributeTvTemplateDTO implements Serializable {

    /**
     * Java serialization checks this fixed value. Changing it makes objects serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = -2559169517707907063L;

    /**
     * 组织机构id
     */
    @FieldDoc(description = "组织机构id", name = "orgId", example = "23423", requiredness = Requiredness.REQUIRED)
    public Integer orgId;
    /**
     * 门店id
     */
    @FieldDoc(description = "门店id", name = "poiId", example = "2342354", requiredness = Requiredness.REQUIRED)
    public Integer poiId;
    /**
     * 下发前门店使用的总部模板
     */
    @FieldDoc(description = "下发前门店使用的总部模板", name = "sourceTemplate", example = "2342354", requiredness = Requiredness.REQUIRED)
    public TvTemplateDTO sourceTemplate;
    /**
     * 下发后门店使用的总部模板
     */
    @FieldDoc(description = "下发后门店使用的总部模板", name = "targetTemplate", example = "2342354", requiredness = Requiredness.REQUIRED)
    public TvTemplateDTO targetTemplate;
    /**
     * 下发是否成功
     */
    @FieldDoc(description = "是否成功", example = "true")
    public Boolean success;
    /**
     * 下发结果错误码
     */
    @FieldDoc(description = "错误码", example = "10002")
    public Integer errorCode;
    /**
     * 下发结果错误信息
     */
    @FieldDoc(description = "错误信息", example = "参数异常")
    public String errorMsg;
    /**
     * 下发完成时间
     */
    @FieldDoc(description = "结束时间", example = "2342354")
    public Long finishedTime;

}

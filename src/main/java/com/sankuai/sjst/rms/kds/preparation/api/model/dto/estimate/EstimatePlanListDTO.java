package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.preparation.api.model.dto.BasePageDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 描述：预估计划列表
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@TypeDoc(description = "预估结果")
public class EstimatePlanListDTO {
    
    /**
     * 预估计划列表
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "预估计划列表", name = "planDTOList")
    public List<EstimatePlanDTO> planDTOList;

    /**
     * 分页
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "分页信息", name = "pageDTO")
    public BasePageDTO pageDTO;
}

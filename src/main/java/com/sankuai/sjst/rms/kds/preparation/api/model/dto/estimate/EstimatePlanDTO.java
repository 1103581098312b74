package com.sankuai.sjst.rms.kds.preparation.api.model.dto.estimate;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 描述：预估计划DTO
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@TypeDoc(description = "预估结果")
public class EstimatePlanDTO {
    
    /**
     * poiId
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "门店id", name = "poiId")
    public Integer poiId;
    
    /**
     * 组织id
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "门店组织结构id", name = "orgId")
    public Integer orgId;
    
    /**
     * 门店名称
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "门店名称", name = "poiName")
    public String poiName;
    
    /**
     * 预估计划ID
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "预估计划ID", name = "estimateId")
    public Long estimateId;
    
    /**
     * 预估类型
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "预估类型", name = "estimateType")
    public Integer estimateType;
    
    /**
     * 预估日期
     */
    @ThriftField(value = 6)
    @FieldDoc(description = "预估日期", name = "estimateDate")
    public Long estimateDate;
    
    /**
     * 预估营业额
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "系统预估营业额", name = "estimateAmount")
    public String estimateAmount;
    
    /**
     * 调整后预估营业额
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "调整后营业额", name = "adjustedAmount")
    public String adjustedAmount;
    
    /**
     * 最后一次修改人
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "修改人", name = "modifier")
    public Long modifier;
    
    /**
     * 最后一次修改人名称
     */
    @ThriftField(value = 10)
    @FieldDoc(description = "修改人名称", name = "modifierName")
    public String modifierName;
    
    /**
     * 最后一次修改时间
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "修改日期", name = "modifyTime")
    public Long modifyTime;
    
    /**
     * 该计划是否可以更新
     */
    @ThriftField(value = 12)
    @FieldDoc(description = "该预估计划是否可以修改。只有预估日期大于等于当天的计划才可以修改", name = "canModify")
    public Integer canModify;
}

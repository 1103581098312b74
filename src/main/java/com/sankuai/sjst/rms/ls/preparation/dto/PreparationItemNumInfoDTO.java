package com.sankuai.sjst.rms.ls.preparation.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 记录商品数量信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PreparationItemNumInfoDTO {

    /**
     * 预估数量
     */
    @FieldDoc(description = "预估数量", name = "estimateNum", type = Integer.class)
    private String estimateNum;

    /**
     * 制备数量
     */
    @FieldDoc(description = "制备数量", name = "preparationNum", type = Integer.class)
    private String preparationNum;

    /**
     * 待制备数量
     */
    @FieldDoc(description = "待制备数量", name = "notPreparationNum", type = Integer.class)
    private String notPreparationNum;

    /**
     * 库存数量
     */
    @FieldDoc(description = " 库存数量")
    public String stockAmount;

}

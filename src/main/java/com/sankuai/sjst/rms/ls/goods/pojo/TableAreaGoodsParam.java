/*
 * Request asking which dishes and combos may be sold in one table area; Lombok @Data supplies its
 * accessors.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Data;

/**
 * 桌台区域商品是否可售卖请求参数
 */
@Data
@TypeDoc(description = "桌台区域商品是否可售卖请求参数")
public class TableAreaGoodsParam {

    @FieldDoc(description = "桌台区域ID")
    private Long tableAreaId;

    /**
     * The class does not check either id list for null, empty or duplicate entries.
     */
    @FieldDoc(description = "spuId列表")
    private List<Long> spuIdList;

    @FieldDoc(description = "comboId列表")
    private List<Long> comboIdList;
}

/*
 * Answer to a table-area saleability query: a success flag, a message that applies on failure, and
 * one saleability map each for dishes and combos.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Map;

import lombok.Data;

/**
 * 桌台区域商品是否可售卖返回结果
 */
@Data
@TypeDoc(description = "桌台区域商品是否可售卖返回结果")
public class TableAreaGoodsResult {

    /**
     * As a primitive boolean, this flag reads false until it is set.
     */
    @FieldDoc(description = "结果")
    private boolean success;

    @FieldDoc(description = "信息，失败时有效")
    private String msg;

    /**
     * Since only sellable ids are stored, get on an absent id returns null rather than false.
     */
    @FieldDoc(description = "菜品是否可售卖，key=spuId，value=是否可售卖。只有可售卖的才存在")
    private Map<Long, Boolean> spuSaleMap;

    @FieldDoc(description = "套餐是否可售卖，key=comboId，value=是否可售卖。只有可售卖的才存在")
    private Map<Long, Boolean> comboSaleMap;
}

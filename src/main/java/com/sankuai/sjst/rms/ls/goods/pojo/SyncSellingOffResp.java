/*
 * Response for one dish SKU that reports whether its sold-out status is synced. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, so no field holds logic of its
 * own.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * @description 同步沽清响应
 */
@TypeDoc(description = "同步沽清响应", authors = {"sample-author"},
        version = "v1.0 2020/4/24 17:14")
@Data
public class SyncSellingOffResp {

    @FieldDoc(description = "skuId", example = "菜品skuId")
    private Long skuId;

    @FieldDoc(description = "菜品来源", example = "当前只会返回0")
    private Integer source;

    // This is a boxed Integer, so it stays null until set, which is distinct from the documented 0
    // and 1.
    @FieldDoc(description = "是否同步沽清", example = "0-否，1-是")
    private Integer syncSellingOff;

    @FieldDoc(description = "虚拟门店id,为空时默认为主门店poiId")
    private Long onlineSalesId;

}

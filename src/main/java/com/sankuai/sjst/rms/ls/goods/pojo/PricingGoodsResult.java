package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 菜品和套餐的定价请求结果
 */
@TypeDoc(
        description = "菜品和套餐的定价请求结果"
)
@Getter
@ToString
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public class PricingGoodsResult {
    /**
     * 定价结果
     */
    @FieldDoc(
            description = "定价结果"
    )
    private boolean success;

    /**
     * 错误信息
     */
    @FieldDoc(
            description = "定价信息，定价失败时有效"
    )
    private String msg;
    /**
     * 菜品定价结果
     * key: spuId
     * value: Map<Long, GoodsPrice>
     * 第二层map的key: skuId
     */
    @FieldDoc(
            description = "菜品定价结果"
    )
    private Map<Long, Map<Long, GoodsPrice>> spuPriceMap;
    /**
     * 套餐定价结果
     * key: comboId
     * value: GoodsPrice
     */
    @FieldDoc(
            description = "套餐定价结果"
    )
    private Map<Long, GoodsPrice> comboPriceMap;
}

/*
 * One node of a kitchen goods category tree, holding its goods and nested child categories of the
 * same type. Lombok generates accessors, builder and constructors.
 */
package com.sankuai.sjst.rms.ls.kds.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KitchenGoodsCategoryVO {

    private Long categoryId;

    private String categoryName;

    private List<KitchenGoodsVO> goodsList;

    private List<KitchenGoodsCategoryVO> subCategories;

}

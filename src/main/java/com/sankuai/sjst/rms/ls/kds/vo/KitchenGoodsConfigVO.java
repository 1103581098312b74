/*
 * Holds three separate category trees, labelled pos, mt and ele. Lombok generates accessors, a
 * builder, and no-arg and all-args constructors.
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
public class KitchenGoodsConfigVO {
    private List<KitchenGoodsCategoryVO> posCategories;

    private List<KitchenGoodsCategoryVO> mtCategories;

    private List<KitchenGoodsCategoryVO> eleCategories;
}

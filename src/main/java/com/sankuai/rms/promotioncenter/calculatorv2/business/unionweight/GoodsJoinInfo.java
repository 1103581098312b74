/*
 * Pairs a group of goods with the one goods that stands in for them once joined; DetailGoodsJoiner
 * takes a list of these when merging discount details.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsJoinInfo {
    /**
     * 参与合并的菜品列表
     */
    private List<GoodsInfo> goodsList;

    /**
     * 合并后的一个菜品
     */
    private GoodsInfo joinedGoods;
}

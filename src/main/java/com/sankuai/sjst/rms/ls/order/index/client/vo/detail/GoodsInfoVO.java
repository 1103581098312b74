/*
 * Keeps an order's goods totals, comment and goods list, and reverse() flips that list in place
 * along with each item's boxes, sides and sub-goods and those of each sub-good.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.detail;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

@Data
public class GoodsInfoVO {
    /**
     * 商品总额
     */
    private Long totalPrice;
    /**
     * 实付金额
     */
    private Long actualTotalPrice;

    /**
     * 订单备注
     */
    private String orderComment;

    /**
     * 菜品详情
     */
    private List<GoodsVO> goods;

    /**
     * 反转顺序
     */
    public void reverse(){
        reverseNotEmpty(goods);
        //反转所有内层集合
        if (CollectionUtils.isNotEmpty(goods)) {
            goods.forEach(goodsVO -> {
                reverseGoodsVO(goodsVO);
                //反转商品子商品
                if (CollectionUtils.isNotEmpty(goodsVO.getSubGoods())) {
                    // Each sub-good, already reordered by reverseGoodsVO, gets its own boxes,
                    // sides and sub-goods reversed; deeper levels are not visited.
                    goodsVO.getSubGoods().forEach(this::reverseGoodsVO);
                }
            });
        }
    }

    private void reverseGoodsVO(GoodsVO goodsVO) {
        reverseNotEmpty(goodsVO.getBoxes());
        reverseNotEmpty(goodsVO.getSides());
        reverseNotEmpty(goodsVO.getSubGoods());
    }

    /**
     * Null or empty lists are skipped; a non-empty list must be modifiable, e.g. [A,B,C] becomes
     * [C,B,A].
     */
    private void reverseNotEmpty(List<?> typeList) {
        if (CollectionUtils.isNotEmpty(typeList)) {
            Collections.reverse(typeList);
        }
    }
}

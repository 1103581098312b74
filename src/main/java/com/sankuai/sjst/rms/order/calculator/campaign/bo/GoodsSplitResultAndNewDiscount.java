/*
 * Bundles the split result of goods with the newly generated discount goods beans and the list of
 * all main goods beans, so they travel together as one value; Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@NoArgsConstructor
public class GoodsSplitResultAndNewDiscount {
    /**
     * 切分结果
     */
    GoodsSplitResult splitResult;

    /**
     * 生成的新菜品
     */
    List<GoodsDetailBean> discountGoodsBean;


    /**
     * 所有主商品
     */
    List<GoodsDetailBean> allMainGoodsBeanList = new ArrayList<>();

    /**
     * Leaves allMainGoodsBeanList as the empty list from its field initializer, so a reader gets
     * an empty list here, not null.
     */
    public GoodsSplitResultAndNewDiscount(GoodsSplitResult splitResult, List<GoodsDetailBean> discountGoodsBean) {
        this.splitResult = splitResult;
        this.discountGoodsBean = discountGoodsBean;
    }

    /**
     * Replaces the default empty list with the one passed in, so passing null makes the getter
     * return null.
     */
    public GoodsSplitResultAndNewDiscount(GoodsSplitResult splitResult, List<GoodsDetailBean> discountGoodsBean,List<GoodsDetailBean> allMainGoodsBeanList) {
        this.splitResult = splitResult;
        this.discountGoodsBean = discountGoodsBean;
        this.allMainGoodsBeanList = allMainGoodsBeanList;
    }
}

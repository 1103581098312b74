/*
 * Bundles the outcome of a cart quantity change: a cart discount state, the ids of goods to delete
 * and the goods whose counts change, each mapped to a BigDecimal amount; all three can be replaced
 * after construction.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 描述：提供给修改添加商品数量接口的参数
 */
public class MandatorySelectMoreParams {
    /**
     * 商品修改情况
     */
    private CartDiscountState result;

    /**
     * 被删除的商品id
     */
    private List<String> toDeleteGoods;

    /**
     * 变更数量的商品
     */
    private Map<IGoods, BigDecimal> changeCountGoods;

    /**
     * 构造方法
     */
    public MandatorySelectMoreParams(CartDiscountState result, List<String> toDeleteGoods, Map<IGoods, BigDecimal> changeCountGoods) {
        // References are stored as given, with no copying or null checks, so later changes to the
        // caller's list or map show through this object.
        this.result = result;
        this.toDeleteGoods = toDeleteGoods;
        // Lookups in this map rely on how IGoods defines equals and hashCode, since goods objects
        // themselves are the keys.
        this.changeCountGoods = changeCountGoods;
    }

    public CartDiscountState getResult() {
        return result;
    }

    public void setResult(CartDiscountState result) {
        this.result = result;
    }

    public List<String> getToDeleteGoods() {
        return toDeleteGoods;
    }

    public void setToDeleteGoods(List<String> toDeleteGoods) {
        this.toDeleteGoods = toDeleteGoods;
    }

    public Map<IGoods, BigDecimal> getChangeCountGoods() {
        return changeCountGoods;
    }

    public void setChangeCountGoods(Map<IGoods, BigDecimal> changeCountGoods) {
        this.changeCountGoods = changeCountGoods;
    }
}

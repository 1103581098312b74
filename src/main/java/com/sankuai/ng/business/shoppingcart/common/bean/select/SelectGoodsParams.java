/*
 * Options bag for a goods-selection dialog, made of public fields set directly by the caller.
 * There are no defaults beyond Java's false and null, and selectIds carries the ids already
 * chosen.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

import com.sankuai.ng.business.shoppingcart.common.bean.GoodsSourceEnum;

import java.util.Set;

public class SelectGoodsParams {

    public boolean singleSelect; //是否单选
    public boolean splitSku; //是否分SKU
    public String noSelectTips; //无选择时的提示
    public boolean includeCombo; //是否包含套餐
    public String title;
    public String submitText;
    public GoodsSourceEnum type;
    public String des; //提示文案
    public boolean canSearch; //是否可以搜索
    public boolean includeSideGoods; // 是否包含边件
    public boolean includeBoxSale; // 是否包含售卖商品
    public Set<Long> selectIds; //已选商品ids
}

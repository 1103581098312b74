package com.sankuai.erp.waiter.ng.dish.menu.data;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 菜品的说明文字：规格做法（spu 信息）与已用营销活动，以空格分隔；没有内容时为空串
 */
public class DishCampaignInfo {

    private OrderDishBean dish;
    private boolean detailed = true;
    private boolean showSpu;
    private boolean showCampaign = true;

    public DishCampaignInfo setDish(OrderDishBean dish) {
        this.dish = dish;
        return this;
    }

    /**
     * 活动后附上优惠金额（元）
     */
    public DishCampaignInfo setDetailed(boolean detailed) {
        this.detailed = detailed;
        return this;
    }

    /**
     * 是否包含规格与做法
     */
    public DishCampaignInfo setShowSpu(boolean showSpu) {
        this.showSpu = showSpu;
        return this;
    }

    /**
     * 是否包含已用营销活动
     */
    public DishCampaignInfo setShowCampaign(boolean showCampaign) {
        this.showCampaign = showCampaign;
        return this;
    }

    public String build() {
        List<String> parts = new ArrayList<>();
        OrderGoods goods = dish == null ? null : dish.dish;
        if (showSpu && goods != null) {
            if (!TextUtils.isEmpty(goods.specs)) {
                parts.add(goods.specs);
            }
            if (goods.attrs != null) {
                for (OrderGoodsAttr attr : goods.attrs) {
                    if (attr == null || attr.values == null) {
                        continue;
                    }
                    for (OrderGoodsAttrValue value : attr.values) {
                        if (value != null && !TextUtils.isEmpty(value.value)) {
                            parts.add(value.value);
                        }
                    }
                }
            }
        }
        if (showCampaign && dish != null && dish.applyDiscounts != null) {
            for (OrderDiscount discount : dish.applyDiscounts) {
                if (discount == null || TextUtils.isEmpty(discount.discountInfo)) {
                    continue;
                }
                if (detailed && discount.discountAmount != 0) {
                    parts.add(String.format(Locale.CHINA, "%s -%.2f", discount.discountInfo, discount.discountAmount / 100.0));
                } else {
                    parts.add(discount.discountInfo);
                }
            }
        }
        return TextUtils.join(" ", parts);
    }
}

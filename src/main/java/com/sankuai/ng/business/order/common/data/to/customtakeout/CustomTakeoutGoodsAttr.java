/*
 * Adapts a takeout goods attribute to the IGoodsAttr interface. Name and type are read live from
 * the wrapped attribute. Its values are exposed as CustomTakeoutGoodsAttrValue wrappers, built
 * once in the constructor.
 */
package com.sankuai.ng.business.order.common.data.to.customtakeout;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class CustomTakeoutGoodsAttr implements IGoodsAttr, Cloneable {

    /**
     * Name and type are read from this source on every call, so later changes to it show through.
     */
    private OrderWaiMaiGoodsAttr mGoodsAttr;

    private List<IGoodsAttrValue> mValues;

    /**
     * The attribute must not be null; when it has no values, mValues stays null and getValues
     * returns null, not an empty list.
     */
    public CustomTakeoutGoodsAttr(OrderWaiMaiGoodsAttr attr) {
        mGoodsAttr = attr;
        if (!CollectionUtils.isEmpty(attr.getValues())) {
            mValues = new ArrayList<>();
            for (OrderWaiMaiGoodsAttrValue value : attr.getValues()) {
                mValues.add(new CustomTakeoutGoodsAttrValue(value));
            }
        }
    }

    @Override
    public String getName() {
        return mGoodsAttr.name;
    }

    @Override
    public GoodsAttrTypeEnum getType() {
        // The raw numeric type is looked up as an enum on each call.
        return GoodsAttrTypeEnum.getByType(mGoodsAttr.type);
    }

    @Override
    public List<IGoodsAttrValue> getValues() {
        return mValues;
    }

    @Override
    public IGoodsAttr clone() throws CloneNotSupportedException {
        // The copy wraps the same source attribute and builds fresh value wrappers around the same
        // value objects. Edits made through either copy's values therefore reach the shared data.
        return new CustomTakeoutGoodsAttr(mGoodsAttr);
    }

    @Override
    public void removeGoodsAttrValue(long valueId) {

    }

}

/*
 * Merges several goods attributes into one read-only view. Attributes are added with addGoodsAttr,
 * and the first one acts as the deputy that supplies the name and type. makeGoodsAttrValue builds
 * one merged value for each position in the deputy's value list, and each merged value gathers the
 * value at that index from every added attribute. getValues only returns the list from the last
 * build, so makeGoodsAttrValue must run after attributes are added. Removing a value is pushed
 * down to every added attribute, and the merged values are then rebuilt.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class UnModifyableGoodsAttr implements IGoodsAttr {
    /**
     * Fallback deputy used when nothing has been added, so getName and getType still return
     * without touching an empty list.
     */
    private static final IGoodsAttr EMPTY_ATTR = new GoodsAttr();
    private final List<IGoodsAttr> mGoodsAttr = new ArrayList<>();

    private List<IGoodsAttrValue> mAttrValues;

    public void addGoodsAttr(IGoodsAttr attr) {
        mGoodsAttr.add(attr);
    }

    @Override
    public String getName() {
        return getDeputy().getName();
    }

    @Override
    public GoodsAttrTypeEnum getType() {
        return getDeputy().getType();
    }

    @Override
    public List<IGoodsAttrValue> getValues() {
        return mAttrValues;
    }

    @Override
    public void removeGoodsAttrValue(long tagId) {
        if (CollectionUtils.isEmpty(mGoodsAttr)) {
            return;
        }
        for (IGoodsAttr clone : mGoodsAttr) {
            clone.removeGoodsAttrValue(tagId);
        }
        makeGoodsAttrValue();
    }

    @Override
    public UnModifyableGoodsAttr clone() {
        try {
            return (UnModifyableGoodsAttr) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    private IGoodsAttr getDeputy() {
        return CollectionUtils.isEmpty(mGoodsAttr) ? EMPTY_ATTR : mGoodsAttr.get(0);
    }

    public void makeGoodsAttrValue() {
        // Cleared first so that when the deputy has no values, getValues returns null rather than
        // a list from an earlier build.
        mAttrValues = null;
        List<IGoodsAttrValue> attrValues = new ArrayList<>();
        List<IGoodsAttrValue> currentValues = getDeputy().getValues();
        if (!CollectionUtils.isEmpty(currentValues)) {
            for (int i = 0; i < currentValues.size(); i++) {
                attrValues.add(new UnModifyableGoodsAttrValue());
            }
        }
        if (CollectionUtils.isEmpty(attrValues)) {
            return;
        }
        mAttrValues = attrValues;
        // Values are matched by index to the deputy's. For example, if 3 attributes each have 2
        // values, the 2 merged values hold 3 entries each.
        for (IGoodsAttr attr : mGoodsAttr) {
            List<IGoodsAttrValue> values = attr.getValues();
            for (int i = 0; i < values.size(); i++) {
                UnModifyableGoodsAttrValue unModifyableAttrValue = (UnModifyableGoodsAttrValue) attrValues.get(i);
                unModifyableAttrValue.addValue(values.get(i));
            }
        }
    }
}

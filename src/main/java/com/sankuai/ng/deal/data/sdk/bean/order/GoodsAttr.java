/*
 * Named, typed goods attribute holding a list of attribute values, with two ways to duplicate it.
 * The copy constructor builds a new GoodsAttrValue for each source value into an ArrayList, while
 * clone() clones each value into a CopyOnWriteArrayList. Both share name and type by reference.
 * removeGoodsAttrValue edits the current list in place.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoodsAttr implements IGoodsAttr, Serializable {
    private String name;
    private GoodsAttrTypeEnum type;
    private List<IGoodsAttrValue> values;

    public GoodsAttr() {
    }

    /**
     * When the source's values are empty as CollectionUtils.isEmpty judges them, setValues is
     * skipped and this copy keeps values null. Otherwise it gets a fresh ArrayList whose items are
     * independent GoodsAttrValue copies.
     */
    public GoodsAttr(IGoodsAttr iGoodsAttr) {
        setName(iGoodsAttr.getName());
        if (!CollectionUtils.isEmpty((Collection) iGoodsAttr.getValues())) {
            ArrayList<IGoodsAttrValue> arrayList = new ArrayList<>();
            for (IGoodsAttrValue iGoodsAttrValue : iGoodsAttr.getValues()) {
                arrayList.add(new GoodsAttrValue(iGoodsAttrValue));
            }
            setValues(arrayList);
        }
        setType(iGoodsAttr.getType());
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr
    public List<IGoodsAttrValue> getValues() {
        return this.values;
    }

    /**
     * Removes only the first value whose id matches; later values with the same id stay. Returning
     * right after remove ends the for-each loop before its iterator advances again, which on an
     * ArrayList would throw ConcurrentModificationException. With no match, the list is unchanged.
     */
    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr
    public void removeGoodsAttrValue(long id) {
        if (!CollectionUtils.isEmpty((Collection) this.values)) {
            for (IGoodsAttrValue value : this.values) {
                if (value.getId() == id) {
                    this.values.remove(value);
                    return;
                }
            }
        }
    }

    /**
     * super.clone copies name, type and the values reference. When values is non-empty, that
     * reference is replaced by a CopyOnWriteArrayList of cloned values. When it is empty, the
     * clone shares the original list object.
     */
    @Override // java.lang.Object
    public GoodsAttr clone() throws CloneNotSupportedException {
        GoodsAttr goodsAttr = (GoodsAttr) super.clone();
        if (!CollectionUtils.isEmpty((Collection) this.values)) {
            ArrayList arrayList = new ArrayList();
            for (IGoodsAttrValue iGoodsAttrValue : this.values) {
                arrayList.add(iGoodsAttrValue.clone());
            }
            goodsAttr.values = new CopyOnWriteArrayList(arrayList);
        }
        return goodsAttr;
    }

    public void setValues(List<IGoodsAttrValue> list) {
        this.values = list;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override // com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttr
    public GoodsAttrTypeEnum getType() {
        return this.type;
    }

    public void setType(GoodsAttrTypeEnum goodsAttrTypeEnum) {
        this.type = goodsAttrTypeEnum;
    }

    @Override // java.lang.Object
    public String toString() {
        return "GoodsAttr{values=" + this.values + ", name='" + this.name + "', type=" + this.type + '}';
    }
}

/*
 * Wraps a list of share-group items and defines equality and hashing over that list alone.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo;

import lombok.Data;

import java.util.List;

/**
 * 优惠共享组 数据集合
 */
@Data
public class ShareGroupEntity {
    /**
     * 优惠共享组集合
     */
    private List<ShareGroupEntityItem> shareGroupEntityItemList;

    /**
     * A subclass can override this to refuse equality with a plain instance. equals checks it on
     * the other object, which keeps equality symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof ShareGroupEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareGroupEntity)) {
            return false;
        }
        ShareGroupEntity other = (ShareGroupEntity) o;
        if (!other.canEqual(this)) {
            return false;
        }
        List<ShareGroupEntityItem> itemList = getShareGroupEntityItemList();
        List<ShareGroupEntityItem> otherItemList = other.getShareGroupEntityItemList();
        // Two null lists are equal. A null list never equals a non-null one, not even an empty
        // list.
        return itemList == null ? otherItemList == null : itemList.equals(otherItemList);
    }

    @Override
    public int hashCode() {
        List<ShareGroupEntityItem> itemList = getShareGroupEntityItemList();
        // A null list hashes to 59, which matches equals treating two null lists as equal.
        return 59 + (itemList == null ? 0 : itemList.hashCode());
    }
}

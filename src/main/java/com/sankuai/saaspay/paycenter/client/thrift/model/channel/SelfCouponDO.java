/*
 * Wraps a list of coupon entries as a payment item in a Thrift struct, on top of whatever
 * PayItemDO holds. Equality, hashing and text all hand off to that one list.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;

import java.util.List;

@ThriftStruct
public class SelfCouponDO extends PayItemDO
{
    /**
     * Stored exactly as passed to the setter, not copied, so later changes to the caller's list
     * show through equals, hashCode and toString.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "券详细信息"
    )
    private List<SelfCouponItem> selfCouponItems;

    @Override
    protected boolean canEqual(Object other)
    {
        return other instanceof SelfCouponDO;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        } else if (!(o instanceof SelfCouponDO)) {
            return false;
        } else {
            SelfCouponDO other = (SelfCouponDO) o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // List.equals matches element by element in order, so the same coupons in another
                // order are unequal. A null list equals only another null list, never an empty
                // one. Element comparison relies on SelfCouponItem's own equals.
                Object this$selfCouponItems = this.getSelfCouponItems();
                Object other$selfCouponItems = other.getSelfCouponItems();
                if (this$selfCouponItems == null) {
                    if (other$selfCouponItems != null) {
                        return false;
                    }
                } else if (!this$selfCouponItems.equals(other$selfCouponItems)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // A null list gives 1*59+43 = 102, while an empty list, whose hash is 1, gives 1*59+1 =
        // 60.
        Object $selfCouponItems = this.getSelfCouponItems();
        int result = 1;
        result = result * 59 + ( $selfCouponItems == null ? 43 : $selfCouponItems.hashCode());
        return result;
    }


    public void setSelfCouponItems(List<SelfCouponItem> selfCouponItems)
    {
        this.selfCouponItems = selfCouponItems;
    }

    @Override
    public String toString()
    {
        // Prints the list through its own toString, or "null" when it is unset.
        return "SelfCouponDO(selfCouponItems=" + this.getSelfCouponItems() + ")";
    }

    public List<SelfCouponItem> getSelfCouponItems()
    {
        return this.selfCouponItems;
    }
}

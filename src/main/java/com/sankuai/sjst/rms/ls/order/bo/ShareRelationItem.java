package com.sankuai.sjst.rms.ls.order.bo;

import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ShareRelationItem implements Cloneable{

    /**
     * 原始优惠方式编号
     */
    @Getter
    private String no;

    /**
     * 原始优惠方式名称
     */
    @Getter
    private String name;
    /**
     * 类型(1:优惠, 2:支付)
     */
    @Getter
    private int type;


    /**
     * Equality uses only no: name and type are ignored. So a discount and a payment with the same
     * number are equal and collapse to one entry in a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ShareRelationItem that = (ShareRelationItem) o;
        return no.equals(that.no);
    }

    @Override
    public int hashCode() {
        // Hashes only no, which keeps hashCode consistent with equals.
        return Objects.hash(no);
    }

    /**
     * Maps each discount in order to type 1, with discountNo as no and discountInfo as name. Input
     * that CollectionUtils.isEmpty treats as empty returns a new empty mutable list, not null.
     */
    public static List<ShareRelationItem> fromOrderDiscounts(List<OrderDiscount> orderDiscounts) {
        List<ShareRelationItem> itemList = new ArrayList<>();
        if(CollectionUtils.isEmpty(orderDiscounts)) {
            return itemList;
        }
        orderDiscounts.forEach(orderDiscount -> {
            ShareRelationItem item = new ShareRelationItem();
            item.setNo(orderDiscount.getDiscountNo());
            item.setName(orderDiscount.getDiscountInfo());
            item.setType(1);
            itemList.add(item);
        });
        return itemList;
    }

    /**
     * Maps each payment in order to type 2, with payNo as no and payTypeName as name. Input that
     * CollectionUtils.isEmpty treats as empty returns a new empty list.
     */
    public static List<ShareRelationItem> fromOrderPays(List<OrderPay> orderPays) {
        List<ShareRelationItem> itemList = new ArrayList<>();
        if(CollectionUtils.isEmpty(orderPays)) {
            return itemList;
        }
        orderPays.forEach(orderPay -> {
            ShareRelationItem item = new ShareRelationItem();
            item.setNo(orderPay.getPayNo());
            item.setName(orderPay.getPayTypeName());
            item.setType(2);
            itemList.add(item);
        });
        return itemList;
    }
}

/*
 * Holds one entry of a bill split down to single-item level, carried inside Bill's splitBillItems
 * list. Each entry has a key, an amount, income, discount and tax values, and a list of
 * BillItemDiscountTO entries that splits it by payment method. As in Bill, Swift takes each
 * getter's annotation value as the wire id and pairs the same-named setter with it. Every field is
 * boxed and optional.
 */
package com.sankuai.rmsbill.orderbill.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

@ThriftStruct
@TypeDoc(description = "按单个菜品拆分后的账单")
public class SplitBillItem {
    /**
     * A String key whose format this class does not fix. Nothing here ties it to an entry in
     * Bill's items list or checks for duplicates within one bill.
     */
    @FieldDoc(description = "分摊项标识", name = "itemNo", requiredness = Requiredness.OPTIONAL)
    private String itemNo;
    /**
     * 抵扣金额
     */
    @FieldDoc(description = "抵扣金额", name = "amount", requiredness = Requiredness.OPTIONAL)
    private Long amount;
    /**
     * 收入金额
     */
    @FieldDoc(description = "收入金额", name = "incomeAmt", requiredness = Requiredness.OPTIONAL)
    private Long incomeAmt;
    /**
     * 优惠金额
     */
    @FieldDoc(description = "优惠金额", name = "discountAmt", requiredness = Requiredness.OPTIONAL)
    private Long discountAmt;

    /**
     * 税额
     */
    @FieldDoc(description = "税额", name = "taxAmt", requiredness = Requiredness.OPTIONAL)
    private Long taxAmt;
    /**
     * 按支付方式分摊
     */
    @FieldDoc(description = "按支付方式分摊", name = "payChannelDiscounts", requiredness = Requiredness.OPTIONAL)
    private List<BillItemDiscountTO> payChannelDiscounts;

    /**
     * Uses the literal prefix SplitBillItemTO and declaration order, so taxAmt prints before
     * payChannelDiscounts even though its wire id 6 comes after their id 5.
     */
    @Override
    public String toString() {
        return "SplitBillItemTO(itemNo=" + this.getItemNo() + ", amount=" + this.getAmount() + ", incomeAmt=" + this.getIncomeAmt() + ", discountAmt=" + this.getDiscountAmt() + ", taxAmt=" + this.getTaxAmt() + ", payChannelDiscounts=" + this.getPayChannelDiscounts() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public String getItemNo() {
        return itemNo;
    }

    @ThriftField
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Carried independently of incomeAmt and discountAmt; no sum or difference among the three is
     * computed or checked here.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Long getAmount() {
        return amount;
    }

    @ThriftField
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Long getDiscountAmt() {
        return discountAmt;
    }

    @ThriftField
    public void setDiscountAmt(Long discountAmt) {
        this.discountAmt = discountAmt;
    }

    /**
     * Wire id 5, while taxAmt, declared earlier, takes id 6. Ids come only from these annotations,
     * so reordering fields leaves the wire format intact but renumbering breaks peers. The stored
     * list is returned by reference, not copied.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public List<BillItemDiscountTO> getPayChannelDiscounts() {
        return payChannelDiscounts;
    }

    @ThriftField
    public void setPayChannelDiscounts(List<BillItemDiscountTO> payChannelDiscounts) {
        this.payChannelDiscounts = payChannelDiscounts;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Long getTaxAmt() {
        return taxAmt;
    }

    @ThriftField
    public void setTaxAmt(Long taxAmt) {
        this.taxAmt = taxAmt;
    }
}

/*
 * Links one bill item key (itemNo) to one checkout detail key (detailNo) and carries the amount,
 * income and discount Long values attached to that pair, plus text and a JSON string. It is a
 * Thrift-mapped bean: the codec reads each value through an id-tagged getter and writes it through
 * the setter of the same property name. Nothing here computes or cross-checks the amounts, or
 * verifies that the keys refer to an existing item or detail. All fields are nullable and
 * OPTIONAL, so unset ones are dropped when encoded.
 */
package com.sankuai.rmsbill.orderbill.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "账单-分摊项\n" +
                "参考：https://wiki.example/page/235396218#id-%E8%B4%A6%E5%8D%95-%E5%93%81%E9%A1%B9"
)
public class BillItemDiscountTO {

    @FieldDoc(
            description = "分摊项标识",
            name = "itemNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String itemNo;
    @FieldDoc(
            description = "结账明细标识",
            name = "detailNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String detailNo;
    /**
     * Declared third but carried as Thrift id 6, after discountAmt (3), info (4) and extra (5).
     * The id, not the position, is what must stay fixed.
     */
    @FieldDoc(
            description = "抵扣金额（从7月份版本开始有v5.3.10）",
            name = "amount",
            requiredness = Requiredness.OPTIONAL
    )
    private Long amount;
    /**
     * Id 7 is the highest in this struct, so a new field needs id 8 or above.
     */
    @FieldDoc(
            description = "收入金额",
            name = "incomeAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long incomeAmt;
    @FieldDoc(
            description = "优惠金额",
            name = "discountAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long discountAmt;
    @FieldDoc(
            description = "结账明细描述，冗余BillCheckoutDetailTO.info",
            name = "info",
            requiredness = Requiredness.OPTIONAL
    )
    private String info;
    /**
     * Raw JSON string; it is not parsed or checked here.
     */
    @FieldDoc(
            description = "扩展信息JSON",
            name = "extra",
            requiredness = Requiredness.OPTIONAL
    )
    private String extra;

    @Override
    public String toString() {
        // Reads through the getters in declaration order and shows unset fields as null. For
        // example, a link with only itemNo A1 set prints BillItemDiscountTO(itemNo=A1,
        // detailNo=null, ...).
        return "BillItemDiscountTO(" +
                "itemNo=" + getItemNo() +
                ", detailNo=" + getDetailNo() +
                ", amount=" + getAmount() +
                ", incomeAmt=" + getIncomeAmt() +
                ", discountAmt=" + getDiscountAmt() +
                ", info=" + getInfo() +
                ", extra=" + getExtra() +
                ")";
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 1
    )
    public String getItemNo() {
        return itemNo;
    }

    @ThriftField
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 2
    )
    public String getDetailNo() {
        return detailNo;
    }

    @ThriftField
    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    /**
     * discountAmt is id 3 even though amount and incomeAmt are declared before it.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 3
    )
    public Long getDiscountAmt() {
        return discountAmt;
    }

    @ThriftField
    public void setDiscountAmt(Long discountAmt) {
        this.discountAmt = discountAmt;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 4
    )
    public String getInfo() {
        return info;
    }

    @ThriftField
    public void setInfo(String info) {
        this.info = info;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 5
    )
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 6
    )
    public Long getAmount() {
        return amount;
    }

    @ThriftField
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 7
    )
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

}

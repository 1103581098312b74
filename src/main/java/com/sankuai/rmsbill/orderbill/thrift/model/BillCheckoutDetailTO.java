/*
 * Carries one checkout detail line of a bill across a Thrift interface as a plain mutable bean. It
 * holds three amounts, a type code, an integer data value, a string key, text, a time value, a
 * rank, two extension codes, a rate and fee amount, and a JSON string. The Swift codec reads each
 * value through the getter tagged with a field id and writes it back through the setter for the
 * same property name, so getters and setters work in pairs keyed by that name. Every field is a
 * boxed type that stays null until set, and every id is OPTIONAL, so an unset value is left out of
 * the encoded struct. No method here computes, validates or relates one amount to another.
 */
package com.sankuai.rmsbill.orderbill.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "账单-结账明细\n" +
                "参考：https://wiki.example/page/235396218#id-%E8%B4%A6%E5%8D%95-%E7%BB%93%E8%B4%A6%E6%96%B9%E5%BC%8F%E6%98%8E%E7%BB%86"
)
public class BillCheckoutDetailTO {
    /**
     * The type is Long rather than long so that null can mean the value was not sent. Callers must
     * null-check before unboxing, because auto-unboxing a null throws NullPointerException.
     */
    @FieldDoc(
            description = "抵扣金额",
            name = "amount",
            requiredness = Requiredness.OPTIONAL
    )
    private Long amount;

    @FieldDoc(
            description = "优惠金额",
            name = "discountAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long discountAmt;

    @FieldDoc(
            description = "收入金额",
            name = "incomeAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long incomeAmt;

    /**
     * An Integer code with no range check here; any int, or null, passes through unchanged.
     */
    @FieldDoc(
            description = "明细类型，参考：BillCheckoutDetailTypeEnum",
            name = "detailType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer detailType;

    @FieldDoc(
            description = "明细数据",
            name = "detailData",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer detailData;

    /**
     * A free-form string key. Nothing in this class checks its uniqueness or format.
     */
    @FieldDoc(
            description = "明细标识",
            name = "detailNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String detailNo;

    @FieldDoc(
            description = "明细描述",
            name = "info",
            requiredness = Requiredness.OPTIONAL
    )
    private String info;

    /**
     * A Long with no unit fixed by this class; the codec carries it as a 64-bit integer.
     */
    @FieldDoc(
            description = "明细时间",
            name = "detailTime",
            requiredness = Requiredness.OPTIONAL
    )
    private Long detailTime;

    /**
     * Only an Integer value; this class neither sorts nor compares details by it.
     */
    @FieldDoc(
            description = "分摊顺序",
            name = "rank",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer rank;

    @FieldDoc(
            description = "扩展，order_discount.mode",
            name = "extraMode",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer extraMode;

    @FieldDoc(
            description = "扩展，order_pay.type",
            name = "extraPayType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer extraPayType;
    /**
     * An Integer, so a fractional rate cannot be held directly, and the scale is not fixed in this
     * class.
     */
    @FieldDoc(
            description = "手续费费率",
            name = "hadlingFeeRate",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer hadlingFeeRate;
    /**
     * Stored independently of hadlingFeeRate. Nothing here derives one from the other, so the two
     * can disagree if they are set separately.
     */
    @FieldDoc(
            description = "手续费金额",
            name = "hadlingFeeAmount",
            requiredness = Requiredness.OPTIONAL
    )
    private Long hadlingFeeAmount;
    /**
     * JSON text kept as a raw String. It is neither parsed nor validated here, so malformed JSON
     * is carried through as is.
     */
    @FieldDoc(
            description = "扩展信息JSON",
            name = "extra",
            requiredness = Requiredness.OPTIONAL
    )
    private String extra;

    @Override
    public String toString() {
        // Builds the text through the getters, following field declaration order rather than
        // Thrift id order. String concatenation renders an unset field as null, so a detail with
        // only amount=500 prints BillCheckoutDetailTO(amount=500, discountAmt=null, ...).
        return "BillCheckoutDetailTO(" +
                "amount=" + getAmount() +
                ", discountAmt=" + getDiscountAmt() +
                ", incomeAmt=" + getIncomeAmt() +
                ", detailType=" + getDetailType() +
                ", detailData=" + getDetailData() +
                ", detailNo=" + getDetailNo() +
                ", info=" + getInfo() +
                ", detailTime=" + getDetailTime() +
                ", rank=" + getRank() +
                ", extraMode=" + getExtraMode() +
                ", extraPayType=" + getExtraPayType() +
                ", hadlingFeeRate=" + getHadlingFeeRate() +
                ", hadlingFeeAmount=" + getHadlingFeeAmount() +
                ", extra=" + getExtra() +
                ")";
    }

    /**
     * Field id 1 is the wire identity of this property. Ids must stay unique and unchanged,
     * because peers match encoded values by id, not by the Java name.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 1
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
            value = 2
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
            value = 3
    )
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 4
    )
    public Integer getDetailType() {
        return detailType;
    }

    @ThriftField
    public void setDetailType(Integer detailType) {
        this.detailType = detailType;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 5
    )
    public Integer getDetailData() {
        return detailData;
    }

    @ThriftField
    public void setDetailData(Integer detailData) {
        this.detailData = detailData;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 6
    )
    public String getDetailNo() {
        return detailNo;
    }

    @ThriftField
    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 7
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
            value = 8
    )
    public Long getDetailTime() {
        return detailTime;
    }

    @ThriftField
    public void setDetailTime(Long detailTime) {
        this.detailTime = detailTime;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 9
    )
    public Integer getRank() {
        return rank;
    }

    @ThriftField
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 10
    )
    public Integer getExtraMode() {
        return extraMode;
    }

    @ThriftField
    public void setExtraMode(Integer extraMode) {
        this.extraMode = extraMode;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 11
    )
    public Integer getExtraPayType() {
        return extraPayType;
    }

    @ThriftField
    public void setExtraPayType(Integer extraPayType) {
        this.extraPayType = extraPayType;
    }

    /**
     * extra takes id 12 although it is declared last among the fields. Ids 13 and 14 go to the fee
     * properties, so a new field needs an id of 15 or higher.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 12
    )
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Id 13 comes after extra's 12; ids need not follow declaration order.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 13
    )
    public Integer getHadlingFeeRate() {
        return hadlingFeeRate;
    }

    @ThriftField
    public void setHadlingFeeRate(Integer hadlingFeeRate) {
        this.hadlingFeeRate = hadlingFeeRate;
    }

    /**
     * Id 14 is the highest id in this struct.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 14
    )
    public Long getHadlingFeeAmount() {
        return hadlingFeeAmount;
    }

    @ThriftField
    public void setHadlingFeeAmount(Long hadlingFeeAmount) {
        this.hadlingFeeAmount = hadlingFeeAmount;
    }

}

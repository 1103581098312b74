/*
 * Holds eleven long amounts and one int count as a Thrift struct whose fields are all optional,
 * and moves them to and from Thrift protocols and Java serialization. Each value is a public
 * primitive paired with a bit in one shared BitSet that records whether it has been assigned.
 * Setters, setFieldValue and both readers turn a bit on, while the unset methods and clear turn it
 * off. equals, compareTo, toString and both writers look only at fields whose bit is on. read and
 * write pick a scheme from the schemes map by the protocol's scheme class: the standard scheme
 * sends tagged fields with ids 1 to 12, and the tuple scheme sends a 12-bit presence mask followed
 * by the present values in a fixed order.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implements TBase so Thrift protocols can read and write it. Assigning one of the public fields
 * directly leaves its presence bit off, so write, equals and toString then act as if the field
 * were absent; use the setX methods or setXIsSet(true) when a value must travel.
 */
@SuppressWarnings({"AlibabaUndefineMagicConstant", "AlibabaSwitchStatement"})
public class AmountStatsTO
    implements
    Serializable,
    Cloneable,
    TBase<AmountStatsTO, AmountStatsTO._Fields> {


    // Returns 0 for every instance, so any two objects that equals treats as equal also share a
    // hash code, as the Object contract requires.
    @Override
    public int hashCode() {
        return 0;
    }

    // Struct name passed to writeStructBegin by the standard scheme.
    private static final TStruct STRUCT_DESC = new TStruct("AmountStatsTO");

    // Descriptor used by the standard scheme when writing income: Thrift type code 10 (i64) and
    // field id 1. The reader checks the incoming type against this same code before assigning.
    private static final TField INCOME_FIELD_DESC = new TField("income",
        (byte) 10, (short) 1);
    private static final TField CASH_INCOME_FIELD_DESC = new TField(
        "cashIncome", (byte) 10, (short) 2);
    private static final TField RECEIVABLE_FIELD_DESC = new TField(
        "receivable", (byte) 10, (short) 3);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense",
        (byte) 10, (short) 4);
    private static final TField PRE_IMPREST_CASH_FIELD_DESC = new TField(
        "preImprestCash", (byte) 10, (short) 5);
    private static final TField HAND_IN_CASH_FIELD_DESC = new TField(
        "handInCash", (byte) 10, (short) 6);
    private static final TField SERVICE_CASH_FIELD_DESC = new TField(
        "serviceCash", (byte) 10, (short) 7);
    private static final TField TOTAL_FIELD_DESC = new TField("total",
        (byte) 10, (short) 8);

    // Field ids continue in sequence after total, and each id is one more than the field's
    // presence bit index.
    private static final TField INCOME_TOTAL_FIELD_DESC = new TField("incomeTotal",
            (byte) 10, (short) 9);

    private static final TField ACROSS_REFUND_INCOME_TOTAL_FIELD_DESC = new TField(
            "acrossRefundIncomeTotal", (byte) 10, (short) 10);

    // Type code 8 is Thrift's i32, matching the int field and the readI32/writeI32 calls in both
    // schemes; the other eleven descriptors use i64.
    private static final TField CHECKOUT_ORDER_COUNT_FIELD_DESC = new TField("checkoutOrderCount",
            (byte) 8, (short) 11);

    private static final TField NET_AMOUNT_FIELD_DESC = new TField("netAmount",
            (byte) 10, (short) 12);

    // Bit indices into __isset_bit_vector, equal to the Thrift id minus one. The tuple scheme uses
    // literal bit numbers in the same order for its mask, so the two numberings must stay in step.
    private static final int __INCOME_ISSET_ID = 0;
    private static final int __CASHINCOME_ISSET_ID = 1;
    private static final int __RECEIVABLE_ISSET_ID = 2;
    private static final int __EXPENSE_ISSET_ID = 3;
    private static final int __PREIMPRESTCASH_ISSET_ID = 4;
    private static final int __HANDINCASH_ISSET_ID = 5;
    private static final int __SERVICECASH_ISSET_ID = 6;
    private static final int __TOTAL_ISSET_ID = 7;
    private static final int __INCOMETOTAL_ISSET_ID = 8;
    private static final int __ACROSSREFUNDINCOMETOTAL_ISSET_ID = 9;
    private static final int __CHECKOUTORDERCOUNT_ISSET_ID = 10;

    private static final int __NETAMOUNT_ISSET_ID = 11;

    // One bit per field; a set bit means the field holds a value that counts as present. The 12
    // only sizes the set initially, and readObject replaces this object when deserializing.
    private BitSet __isset_bit_vector = new BitSet(12);



    /**
     * 营收
     */
    public long income;

    /**
     * 现金营收
     */
    public long cashIncome;

    /**
     * 应收
     */
    public long receivable;

    /**
     * 支出
     */
    public long expense;

    /**
     * 备用金
     */
    public long preImprestCash;

    /**
     * 缴款 指的是上交的金额
     */
    public long handInCash;

    /**
     * 服务费
     */
    public long serviceCash;

    /**
     * 合计金额
     */
    public long total;

    /**
     * 营业毛收
     */
    public long incomeTotal;

    // Thrift field id 10, type i64, presence bit 9; it is sent, compared and printed only when
    // that bit is on.
    public long acrossRefundIncomeTotal;

    /**
     * 结账单总数量
     */
    public int checkoutOrderCount;

    // Thrift field id 12, type i64, presence bit 11, which is the highest bit in the 12-bit tuple
    // mask.
    public long netAmount;

    // Unmodifiable map from each _Fields constant to its name, requirement code 2 (optional in
    // Thrift's requirement types) and value type. It is registered with FieldMetaData so Thrift
    // utilities can look up this struct's fields by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap iterates in enum declaration order, which is also the field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(
            _Fields.class);
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CASH_INCOME, new FieldMetaData("cashIncome",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.RECEIVABLE, new FieldMetaData("receivable",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXPENSE,
            new FieldMetaData("expense", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PRE_IMPREST_CASH, new FieldMetaData("preImprestCash",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.HAND_IN_CASH, new FieldMetaData("handInCash",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SERVICE_CASH, new FieldMetaData("serviceCash",
            (byte) 2,
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TOTAL, new FieldMetaData("total", (byte) 2,
        new FieldValueMetaData((byte) 10)));

        tmpMap.put(_Fields.INCOME_TOTAL, new FieldMetaData("incomeTotal",
                (byte) 2, new FieldValueMetaData((byte) 10)));

        tmpMap.put(_Fields.ACROSS_REFUND_INCOME_TOTAL, new FieldMetaData("acrossRefundIncomeTotal",
                (byte) 2, new FieldValueMetaData((byte) 10)));

        tmpMap.put(_Fields.CHECKOUT_ORDER_COUNT, new FieldMetaData("checkoutOrderCount",
                (byte) 2, new FieldValueMetaData((byte) 8)));

        tmpMap.put(_Fields.NET_AMOUNT, new FieldMetaData("netAmount",
                (byte) 2, new FieldValueMetaData((byte) 10)));

        // Wrapping the map keeps callers from changing metadata that is shared through
        // FieldMetaData.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AmountStatsTO.class, metaDataMap);
    }

    // All values start at 0 with no bits set, so a new instance writes no fields and prints as
    // "AmountStatsTO()".
    public AmountStatsTO() {
    }

    // clear followed by or copies the other object's bits into this object's own BitSet instead of
    // sharing the reference, so a later set or unset on either object does not affect the other. A
    // null argument fails with NullPointerException.
    public AmountStatsTO(AmountStatsTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.income = other.income;
        this.cashIncome = other.cashIncome;
        this.receivable = other.receivable;
        this.expense = other.expense;
        this.preImprestCash = other.preImprestCash;
        this.handInCash = other.handInCash;
        this.serviceCash = other.serviceCash;
        this.total = other.total;
        this.incomeTotal = other.incomeTotal;
        this.acrossRefundIncomeTotal = other.acrossRefundIncomeTotal;
        this.checkoutOrderCount = other.checkoutOrderCount;
        this.netAmount = other.netAmount;
    }

    // Every field is a primitive, so the copy constructor already gives a fully independent
    // object.
    public AmountStatsTO deepCopy() {
        return new AmountStatsTO(this);
    }

    // Resets both the flag and the value of every field. The unset methods clear only the flag and
    // leave the old number in the public field.
    @Override
    public void clear() {
        setIncomeIsSet(false);
        this.income = 0;
        setCashIncomeIsSet(false);
        this.cashIncome = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setPreImprestCashIsSet(false);
        this.preImprestCash = 0;
        setHandInCashIsSet(false);
        this.handInCash = 0;
        setServiceCashIsSet(false);
        this.serviceCash = 0;
        setTotalIsSet(false);
        this.total = 0;
        setIncomeTotalIsSet(false);
        this.incomeTotal = 0;
        setAcrossRefundIncomeTotalIsSet(false);
        this.acrossRefundIncomeTotal = 0;
        setCheckoutOrderCountIsSet(false);
        this.checkoutOrderCount = 0;
        setNetAmountIsSet(false);
        this.netAmount = 0;
    }

    // Returns the field whether or not its bit is set, so 0 can mean "never set" or "set to 0";
    // isSetIncome tells the two apart.
    public long getIncome() {
        return this.income;
    }

    // Returns this so calls can be chained. For example, new
    // AmountStatsTO().setIncome(100).setExpense(30) turns on bits 0 and 3 and leaves the other ten
    // off.
    public AmountStatsTO setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    // Only the flag is cleared. getIncome still returns the old value, but write, equals,
    // compareTo and toString now skip it.
    public void unsetIncome() {
        this.__isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    public boolean isSetIncome() {
        return this.__isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    // Passing true marks the current value as present without changing it. A field still at its
    // default 0 would then be written as 0.
    public void setIncomeIsSet(boolean value) {
        this.__isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public long getCashIncome() {
        return this.cashIncome;
    }

    // Same pattern as income, using presence bit 1 and field id 2.
    public AmountStatsTO setCashIncome(long cashIncome) {
        this.cashIncome = cashIncome;
        setCashIncomeIsSet(true);
        return this;
    }

    // Leaves cashIncome's stored value in place; only bit 1 is cleared.
    public void unsetCashIncome() {
        this.__isset_bit_vector.clear(__CASHINCOME_ISSET_ID);
    }

    public boolean isSetCashIncome() {
        return this.__isset_bit_vector.get(__CASHINCOME_ISSET_ID);
    }

    public void setCashIncomeIsSet(boolean value) {
        this.__isset_bit_vector.set(__CASHINCOME_ISSET_ID, value);
    }

    public long getReceivable() {
        return this.receivable;
    }

    // Uses presence bit 2 and field id 3.
    public AmountStatsTO setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        this.__isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
    }

    public boolean isSetReceivable() {
        return this.__isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
    }

    public void setReceivableIsSet(boolean value) {
        this.__isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
    }

    public long getExpense() {
        return this.expense;
    }

    // Uses presence bit 3 and field id 4.
    public AmountStatsTO setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        this.__isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    public boolean isSetExpense() {
        return this.__isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        this.__isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    public long getPreImprestCash() {
        return this.preImprestCash;
    }

    // Uses presence bit 4 and field id 5.
    public AmountStatsTO setPreImprestCash(long preImprestCash) {
        this.preImprestCash = preImprestCash;
        setPreImprestCashIsSet(true);
        return this;
    }

    public void unsetPreImprestCash() {
        this.__isset_bit_vector.clear(__PREIMPRESTCASH_ISSET_ID);
    }

    public boolean isSetPreImprestCash() {
        return this.__isset_bit_vector.get(__PREIMPRESTCASH_ISSET_ID);
    }

    public void setPreImprestCashIsSet(boolean value) {
        this.__isset_bit_vector.set(__PREIMPRESTCASH_ISSET_ID, value);
    }

    public long getHandInCash() {
        return this.handInCash;
    }

    // Uses presence bit 5 and field id 6.
    public AmountStatsTO setHandInCash(long handInCash) {
        this.handInCash = handInCash;
        setHandInCashIsSet(true);
        return this;
    }

    public void unsetHandInCash() {
        this.__isset_bit_vector.clear(__HANDINCASH_ISSET_ID);
    }

    public boolean isSetHandInCash() {
        return this.__isset_bit_vector.get(__HANDINCASH_ISSET_ID);
    }

    public void setHandInCashIsSet(boolean value) {
        this.__isset_bit_vector.set(__HANDINCASH_ISSET_ID, value);
    }

    public long getServiceCash() {
        return this.serviceCash;
    }

    // Uses presence bit 6 and field id 7.
    public AmountStatsTO setServiceCash(long serviceCash) {
        this.serviceCash = serviceCash;
        setServiceCashIsSet(true);
        return this;
    }

    public void unsetServiceCash() {
        this.__isset_bit_vector.clear(__SERVICECASH_ISSET_ID);
    }

    public boolean isSetServiceCash() {
        return this.__isset_bit_vector.get(__SERVICECASH_ISSET_ID);
    }

    public void setServiceCashIsSet(boolean value) {
        this.__isset_bit_vector.set(__SERVICECASH_ISSET_ID, value);
    }

    public long getTotal() {
        return this.total;
    }

    // Uses presence bit 7 and field id 8.
    public AmountStatsTO setTotal(long total) {
        this.total = total;
        setTotalIsSet(true);
        return this;
    }

    public void unsetTotal() {
        this.__isset_bit_vector.clear(__TOTAL_ISSET_ID);
    }

    public boolean isSetTotal() {
        return this.__isset_bit_vector.get(__TOTAL_ISSET_ID);
    }

    public void setTotalIsSet(boolean value) {
        this.__isset_bit_vector.set(__TOTAL_ISSET_ID, value);
    }

    public long getIncomeTotal() {
        return incomeTotal;
    }

    // Uses presence bit 8 and field id 9.
    public AmountStatsTO setIncomeTotal(long incomeTotal) {
        this.incomeTotal = incomeTotal;
        this.setIncomeTotalIsSet(true);
        return this;
    }

    public void unsetIncomeTotal() {
        this.__isset_bit_vector.clear(__INCOMETOTAL_ISSET_ID);
    }

    public boolean isSetIncomeTotal() {
        return this.__isset_bit_vector.get(__INCOMETOTAL_ISSET_ID);
    }

    public void setIncomeTotalIsSet(boolean value) {
        this.__isset_bit_vector.set(__INCOMETOTAL_ISSET_ID, value);
    }

    public long getAcrossRefundIncomeTotal() {
        return acrossRefundIncomeTotal;
    }

    // Uses presence bit 9 and field id 10.
    public AmountStatsTO setAcrossRefundIncomeTotal(long acrossRefundIncomeTotal) {
        this.acrossRefundIncomeTotal = acrossRefundIncomeTotal;
        this.setAcrossRefundIncomeTotalIsSet(true);
        return this;
    }

    public void unsetAcrossRefundIncomeTotal() {
        this.__isset_bit_vector.clear(__ACROSSREFUNDINCOMETOTAL_ISSET_ID);
    }

    public boolean isSetAcrossRefundIncomeTotal() {
        return this.__isset_bit_vector.get(__ACROSSREFUNDINCOMETOTAL_ISSET_ID);
    }

    public void setAcrossRefundIncomeTotalIsSet(boolean value) {
        this.__isset_bit_vector.set(__ACROSSREFUNDINCOMETOTAL_ISSET_ID, value);
    }

    public int getCheckoutOrderCount() {
        return checkoutOrderCount;
    }

    // The only int field; it uses presence bit 10 and field id 11, and both schemes send it as
    // i32.
    public AmountStatsTO setCheckoutOrderCount(int checkoutOrderCount) {
        this.checkoutOrderCount = checkoutOrderCount;
        this.setCheckoutOrderCountIsSet(true);
        return this;
    }

    public void unsetCheckoutOrderCount() {
        this.__isset_bit_vector.clear(__CHECKOUTORDERCOUNT_ISSET_ID);
    }

    public boolean isSetCheckoutOrderCount() {
        return this.__isset_bit_vector.get(__CHECKOUTORDERCOUNT_ISSET_ID);
    }

    public void setCheckoutOrderCountIsSet(boolean value) {
        this.__isset_bit_vector.set(__CHECKOUTORDERCOUNT_ISSET_ID, value);
    }

    public long getNetAmount() {
        return netAmount;
    }

    // Uses presence bit 11 and field id 12, the last field in every ordering the class uses.
    public AmountStatsTO setNetAmount(long netAmount) {
        this.netAmount = netAmount;
        this.setNetAmountIsSet(true);
        return this;
    }

    public void unsetNetAmount() {
        this.__isset_bit_vector.clear(__NETAMOUNT_ISSET_ID);
    }

    public boolean isSetNetAmount() {
        return this.__isset_bit_vector.get(__NETAMOUNT_ISSET_ID);
    }

    public void setNetAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(__NETAMOUNT_ISSET_ID, value);
    }

    // A null value unsets the field. Any other value must be a boxed Long, or an Integer for
    // CHECKOUT_ORDER_COUNT, because each case casts before unboxing. For example, passing Integer
    // 5 for INCOME throws ClassCastException. A null field fails in the switch with
    // NullPointerException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome(((Long) value).longValue());
                }
                break;

            case CASH_INCOME:
                if (value == null) {
                    unsetCashIncome();
                } else {
                    setCashIncome(((Long) value).longValue());
                }
                break;

            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable(((Long) value).longValue());
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense(((Long) value).longValue());
                }
                break;

            case PRE_IMPREST_CASH:
                if (value == null) {
                    unsetPreImprestCash();
                } else {
                    setPreImprestCash(((Long) value).longValue());
                }
                break;

            case HAND_IN_CASH:
                if (value == null) {
                    unsetHandInCash();
                } else {
                    setHandInCash(((Long) value).longValue());
                }
                break;

            case SERVICE_CASH:
                if (value == null) {
                    unsetServiceCash();
                } else {
                    setServiceCash(((Long) value).longValue());
                }
                break;

            case TOTAL:
                if (value == null) {
                    unsetTotal();
                } else {
                    setTotal(((Long) value).longValue());
                }
                break;

            case INCOME_TOTAL:
                if (value == null) {
                    unsetIncomeTotal();
                } else {
                    setIncomeTotal(((Long) value).longValue());
                }
                break;

            case ACROSS_REFUND_INCOME_TOTAL:
                if (value == null) {
                    unsetAcrossRefundIncomeTotal();
                } else {
                    setAcrossRefundIncomeTotal(((Long) value).longValue());
                }
                break;

            // This case casts to Integer, not Long, because checkoutOrderCount is an int.
            case CHECKOUT_ORDER_COUNT:
                if (value == null) {
                    unsetCheckoutOrderCount();
                } else {
                    setCheckoutOrderCount(((Integer) value).intValue());
                }
                break;

            case NET_AMOUNT:
                if (value == null) {
                    unsetNetAmount();
                } else {
                    setNetAmount(((Long) value).longValue());
                }
                break;
        }
    }

    // Boxes the current value whatever the presence bit says, so after unsetIncome this still
    // returns the old income. A null field fails in the switch before the trailing throw.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case INCOME:
                return Long.valueOf(getIncome());

            case CASH_INCOME:
                return Long.valueOf(getCashIncome());

            case RECEIVABLE:
                return Long.valueOf(getReceivable());

            case EXPENSE:
                return Long.valueOf(getExpense());

            case PRE_IMPREST_CASH:
                return Long.valueOf(getPreImprestCash());

            case HAND_IN_CASH:
                return Long.valueOf(getHandInCash());

            case SERVICE_CASH:
                return Long.valueOf(getServiceCash());

            case TOTAL:
                return Long.valueOf(getTotal());

            case INCOME_TOTAL:
                return Long.valueOf(getIncomeTotal());

            case ACROSS_REFUND_INCOME_TOTAL:
                return Long.valueOf(getAcrossRefundIncomeTotal());

            // Boxed as Integer, matching the type setFieldValue expects for this field.
            case CHECKOUT_ORDER_COUNT:
                return Integer.valueOf(getCheckoutOrderCount());

            case NET_AMOUNT:
                return Long.valueOf(getNetAmount());
        }
        throw new IllegalStateException();
    }

    // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue and
    // setFieldValue.
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case INCOME:
                return isSetIncome();

            case CASH_INCOME:
                return isSetCashIncome();

            case RECEIVABLE:
                return isSetReceivable();

            case EXPENSE:
                return isSetExpense();

            case PRE_IMPREST_CASH:
                return isSetPreImprestCash();

            case HAND_IN_CASH:
                return isSetHandInCash();

            case SERVICE_CASH:
                return isSetServiceCash();

            case TOTAL:
                return isSetTotal();

            case INCOME_TOTAL:
                return isSetIncomeTotal();

            case ACROSS_REFUND_INCOME_TOTAL:
                return isSetAcrossRefundIncomeTotal();

            case CHECKOUT_ORDER_COUNT:
                return isSetCheckoutOrderCount();

            case NET_AMOUNT:
                return isSetNetAmount();
        }
        throw new IllegalStateException();
    }

    // Anything that is not an AmountStatsTO, including null, is unequal. A match goes to the typed
    // overload.
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AmountStatsTO) {
            return equals((AmountStatsTO) that);
        }
        return false;
    }

    // For each field: if both are unset it is skipped, if only one is set the result is false, and
    // if both are set the values must match. Stored values of unset fields never matter. For
    // example, two objects whose income is unset but holds 5 and 7 are still equal.
    public boolean equals(AmountStatsTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_income = this.isSetIncome();
        boolean that_present_income = that.isSetIncome();
        if (this_present_income || that_present_income) {
            if (!this_present_income || !that_present_income) {
                return false;
            }
            if (this.income != that.income) {
                return false;
            }
        }
        boolean this_present_cashIncome = this.isSetCashIncome();
        boolean that_present_cashIncome = that.isSetCashIncome();
        if (this_present_cashIncome || that_present_cashIncome) {
            if (!this_present_cashIncome || !that_present_cashIncome) {
                return false;
            }
            if (this.cashIncome != that.cashIncome) {
                return false;
            }
        }
        boolean this_present_receivable = this.isSetReceivable();
        boolean that_present_receivable = that.isSetReceivable();
        if (this_present_receivable || that_present_receivable) {
            if (!this_present_receivable || !that_present_receivable) {
                return false;
            }
            if (this.receivable != that.receivable) {
                return false;
            }
        }
        boolean this_present_expense = this.isSetExpense();
        boolean that_present_expense = that.isSetExpense();
        if (this_present_expense || that_present_expense) {
            if (!this_present_expense || !that_present_expense) {
                return false;
            }
            if (this.expense != that.expense) {
                return false;
            }
        }
        boolean this_present_preImprestCash = this.isSetPreImprestCash();
        boolean that_present_preImprestCash = that.isSetPreImprestCash();
        if (this_present_preImprestCash || that_present_preImprestCash) {
            if (!this_present_preImprestCash || !that_present_preImprestCash) {
                return false;
            }
            if (this.preImprestCash != that.preImprestCash) {
                return false;
            }
        }
        boolean this_present_handInCash = this.isSetHandInCash();
        boolean that_present_handInCash = that.isSetHandInCash();
        if (this_present_handInCash || that_present_handInCash) {
            if (!this_present_handInCash || !that_present_handInCash) {
                return false;
            }
            if (this.handInCash != that.handInCash) {
                return false;
            }
        }
        boolean this_present_serviceCash = this.isSetServiceCash();
        boolean that_present_serviceCash = that.isSetServiceCash();
        if (this_present_serviceCash || that_present_serviceCash) {
            if (!this_present_serviceCash || !that_present_serviceCash) {
                return false;
            }
            if (this.serviceCash != that.serviceCash) {
                return false;
            }
        }
        boolean this_present_total = this.isSetTotal();
        boolean that_present_total = that.isSetTotal();
        if (this_present_total || that_present_total) {
            if (!this_present_total || !that_present_total) {
                return false;
            }
            if (this.total != that.total) {
                return false;
            }
        }

        boolean this_present_incomeTotal = this.isSetIncomeTotal();
        boolean that_present_incomeTotal = that.isSetIncomeTotal();
        if (this_present_incomeTotal || that_present_incomeTotal) {
            if (!this_present_incomeTotal || !that_present_incomeTotal) {
                return false;
            }
            if (this.incomeTotal != that.incomeTotal) {
                return false;
            }
        }

        boolean this_present_acrossRefundIncomeTotal = this.isSetAcrossRefundIncomeTotal();
        boolean that_present_acrossRefundIncomeTotal = that.isSetAcrossRefundIncomeTotal();
        if (this_present_acrossRefundIncomeTotal || that_present_acrossRefundIncomeTotal) {
            if (!this_present_acrossRefundIncomeTotal || !that_present_acrossRefundIncomeTotal) {
                return false;
            }
            if (this.acrossRefundIncomeTotal != that.acrossRefundIncomeTotal) {
                return false;
            }
        }

        boolean this_present_checkoutOrderCount = this.isSetCheckoutOrderCount();
        boolean that_present_checkoutOrderCount = that.isSetCheckoutOrderCount();
        if (this_present_checkoutOrderCount || that_present_checkoutOrderCount) {
            if (!this_present_checkoutOrderCount || !that_present_checkoutOrderCount) {
                return false;
            }
            if (this.checkoutOrderCount != that.checkoutOrderCount) {
                return false;
            }
        }

        boolean this_present_netAmount = this.isSetNetAmount();
        boolean that_present_netAmount = that.isSetNetAmount();
        if (this_present_netAmount || that_present_netAmount) {
            if (!this_present_netAmount || !that_present_netAmount) {
                return false;
            }
            if (this.netAmount != that.netAmount) {
                return false;
            }
        }

        return true;
    }

    // Fields are compared in id order, and the first difference decides. Presence is compared
    // first: Boolean ordering puts false before true, so an unset field sorts before a set one.
    // Values are compared only when both are set. For example, income unset against income -10
    // gives a negative result whatever the later fields hold. A null other fails with
    // NullPointerException.
    public int compareTo(AmountStatsTO other) {
        // Only a subclass instance can differ in class here; if one does, the two class names are
        // compared instead.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        AmountStatsTO typedOther = other;

        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(typedOther.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, typedOther.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashIncome())
            .compareTo(typedOther.isSetCashIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashIncome()) {
            lastComparison = TBaseHelper.compareTo(this.cashIncome, typedOther.cashIncome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivable())
            .compareTo(typedOther.isSetReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivable()) {
            lastComparison = TBaseHelper.compareTo(this.receivable, typedOther.receivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpense()).compareTo(typedOther.isSetExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpense()) {
            lastComparison = TBaseHelper.compareTo(this.expense, typedOther.expense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPreImprestCash())
            .compareTo(typedOther.isSetPreImprestCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPreImprestCash()) {
            lastComparison = TBaseHelper.compareTo(this.preImprestCash, typedOther.preImprestCash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHandInCash())
            .compareTo(typedOther.isSetHandInCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHandInCash()) {
            lastComparison = TBaseHelper.compareTo(this.handInCash, typedOther.handInCash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceCash())
            .compareTo(typedOther.isSetServiceCash());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceCash()) {
            lastComparison = TBaseHelper.compareTo(this.serviceCash, typedOther.serviceCash);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotal()).compareTo(typedOther.isSetTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotal()) {
            lastComparison = TBaseHelper.compareTo(this.total, typedOther.total);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetIncomeTotal()).compareTo(typedOther.isSetIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.incomeTotal, typedOther.incomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetAcrossRefundIncomeTotal()).compareTo(typedOther.isSetAcrossRefundIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcrossRefundIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.acrossRefundIncomeTotal, typedOther.acrossRefundIncomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetCheckoutOrderCount()).compareTo(typedOther.isSetCheckoutOrderCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutOrderCount()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutOrderCount, typedOther.checkoutOrderCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetNetAmount()).compareTo(typedOther.isSetNetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.netAmount, typedOther.netAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for any id outside 1 to 12.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // The factory is found by the protocol's scheme class, and each call gets a new scheme object.
    // A scheme class other than StandardScheme or TupleScheme finds no entry, and the null lookup
    // then throws NullPointerException.
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    // Uses the same lookup as read, so the protocol passed in decides between tagged fields and
    // the tuple layout.
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot,
            this);
    }

    // Prints only the set fields, in id order, separated by ", ". For example, income 100 and
    // total 80 set gives "AmountStatsTO(income:100, total:80)".
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AmountStatsTO(");
        // Stays true until a field has been printed, so no separator comes before the first
        // printed entry.
        boolean first = true;
        if (isSetIncome()) {
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetCashIncome()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("cashIncome:");
            sb.append(this.cashIncome);
            first = false;
        }
        if (isSetReceivable()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("receivable:");
            sb.append(this.receivable);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        if (isSetPreImprestCash()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("preImprestCash:");
            sb.append(this.preImprestCash);
            first = false;
        }
        if (isSetHandInCash()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("handInCash:");
            sb.append(this.handInCash);
            first = false;
        }
        if (isSetServiceCash()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("serviceCash:");
            sb.append(this.serviceCash);
            first = false;
        }
        if (isSetTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("total:");
            sb.append(this.total);
            first = false;
        }

        if (isSetIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("incomeTotal:");
            sb.append(this.incomeTotal);
            first = false;
        }

        if (isSetAcrossRefundIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("acrossRefundIncomeTotal:");
            sb.append(this.acrossRefundIncomeTotal);
            first = false;
        }

        if (isSetCheckoutOrderCount()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutOrderCount:");
            sb.append(this.checkoutOrderCount);
            first = false;
        }

        // The last field does not update first because nothing is printed after it.
        if (isSetNetAmount()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("netAmount:");
            sb.append(this.netAmount);
        }
        sb.append(")");
        return sb.toString();
    }

    // Performs no checks because every field is optional. The standard scheme calls it after
    // reading and before writing; the tuple scheme does not call it.
    public void validate() throws TException {
    }

    // Java serialization sends the struct as the compact protocol over the object stream. A
    // TException is wrapped in IOException because writeObject may only throw IOException.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserializing a Serializable class does not run its field initializers, so the bit vector
    // would be null here. A new one is assigned before read. The 1 is only an initial size, since
    // BitSet grows as bits are set.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new standard scheme on each request; the scheme keeps no state between calls.
    private static class AmountStatsTOStandardSchemeFactory implements SchemeFactory {

        private AmountStatsTOStandardSchemeFactory() {
        }

        public AmountStatsTOStandardScheme getScheme() {
            return new AmountStatsTOStandardScheme();
        }
    }

    // Reads and writes tagged fields. Each field carries its own id and type, so the sender and
    // receiver may list fields in any order or omit any of them.
    private static class AmountStatsTOStandardScheme
        extends StandardScheme<AmountStatsTO> {

        /**
         * Reads field headers until the stop marker and assigns each recognised field along with
         * its presence bit. Fields missing from the input keep whatever value and flag the struct
         * already had.
         */
        public void read(TProtocol iprot, AmountStatsTO struct) throws TException {
            iprot.readStructBegin();
            do {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is Thrift's STOP marker, which the writer emits after the last
                // field.
                if (schemeField.type
                    == 0) {
                    break;
                }
                // Fields with an unknown id, or with a known id but a type code other than the one
                // declared in its TField descriptor, go to TProtocolUtil.skip and are never assigned.
                // The field then keeps its previous value and flag.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);

                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.cashIncome = iprot.readI64();
                            struct.setCashIncomeIsSet(true);

                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.receivable = iprot.readI64();
                            struct.setReceivableIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.preImprestCash = iprot.readI64();
                            struct.setPreImprestCashIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.handInCash = iprot.readI64();
                            struct.setHandInCashIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.serviceCash = iprot.readI64();
                            struct.setServiceCashIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 8:
                        if (schemeField.type == 10) {
                            struct.total = iprot.readI64();
                            struct.setTotalIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    case 9:
                        if (schemeField.type == 10) {
                            struct.incomeTotal = iprot.readI64();
                            struct.setIncomeTotalIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;

                    case 10:
                        if (schemeField.type == 10) {
                            struct.acrossRefundIncomeTotal = iprot.readI64();
                            struct.setAcrossRefundIncomeTotalIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;

                    // Field 11 is accepted only with type code 8 (i32). An i64 under this id would
                    // be skipped.
                    case 11:
                        if (schemeField.type == 8) {
                            struct.checkoutOrderCount = iprot.readI32();
                            struct.setCheckoutOrderCountIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;

                    case 12:
                        if (schemeField.type == 10) {
                            struct.netAmount = iprot.readI64();
                            struct.setNetAmountIsSet(true);

                        } else {

                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;

                    // Unknown ids are skipped, so data from a sender that knows more fields still
                    // reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called for every field, including skipped ones, so the protocol stays aligned on
                // the next header.
                iprot.readFieldEnd();
            } while (true);

            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed, so a rejected struct would still
            // have used up its bytes.
            struct.validate();
        }

        /**
         * Writes only the set fields, in id order, each under its descriptor. An unset field is
         * absent on the wire, and the reader then leaves its own copy unchanged, for example at 0
         * in a new instance.
         */
        public void write(TProtocol oprot, AmountStatsTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(AmountStatsTO.STRUCT_DESC);
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(AmountStatsTO.INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCashIncome()) {
                oprot.writeFieldBegin(AmountStatsTO.CASH_INCOME_FIELD_DESC);
                oprot.writeI64(struct.cashIncome);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReceivable()) {
                oprot.writeFieldBegin(AmountStatsTO.RECEIVABLE_FIELD_DESC);
                oprot.writeI64(struct.receivable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpense()) {
                oprot.writeFieldBegin(AmountStatsTO.EXPENSE_FIELD_DESC);
                oprot.writeI64(struct.expense);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPreImprestCash()) {
                oprot.writeFieldBegin(AmountStatsTO.PRE_IMPREST_CASH_FIELD_DESC);
                oprot.writeI64(struct.preImprestCash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHandInCash()) {
                oprot.writeFieldBegin(AmountStatsTO.HAND_IN_CASH_FIELD_DESC);
                oprot.writeI64(struct.handInCash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetServiceCash()) {
                oprot.writeFieldBegin(AmountStatsTO.SERVICE_CASH_FIELD_DESC);
                oprot.writeI64(struct.serviceCash);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotal()) {
                oprot.writeFieldBegin(AmountStatsTO.TOTAL_FIELD_DESC);
                oprot.writeI64(struct.total);
                oprot.writeFieldEnd();
            }

            if (struct.isSetIncomeTotal()) {
                oprot.writeFieldBegin(AmountStatsTO.INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.incomeTotal);
                oprot.writeFieldEnd();
            }

            if (struct.isSetAcrossRefundIncomeTotal()) {
                oprot.writeFieldBegin(AmountStatsTO.ACROSS_REFUND_INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.acrossRefundIncomeTotal);
                oprot.writeFieldEnd();
            }

            if (struct.isSetCheckoutOrderCount()) {
                oprot.writeFieldBegin(AmountStatsTO.CHECKOUT_ORDER_COUNT_FIELD_DESC);
                oprot.writeI32(struct.checkoutOrderCount);
                oprot.writeFieldEnd();
            }

            if (struct.isSetNetAmount()) {
                oprot.writeFieldBegin(AmountStatsTO.NET_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.netAmount);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the reader's field loop; without it the reader would try to
            // read a further field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Returns a new tuple scheme on each request, matching the standard factory.
    private static class AmountStatsTOTupleSchemeFactory implements SchemeFactory {

        private AmountStatsTOTupleSchemeFactory() {
        }

        public AmountStatsTOTupleScheme getScheme() {
            return new AmountStatsTOTupleScheme();
        }
    }

    // The compact positional layout has no ids or types. Both sides must agree on the bit order,
    // the value order and the 12-bit width, so adding a field means changing write and read
    // together.
    private static class AmountStatsTOTupleScheme extends TupleScheme<AmountStatsTO> {

        /**
         * The cast fails with ClassCastException unless a TTupleProtocol is passed, which the
         * scheme lookup ensures when the protocol reports TupleScheme.
         */
        public void write(TProtocol prot, AmountStatsTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1, the same as the __*_ISSET_ID constants.
            BitSet optionals = new BitSet();
            if (struct.isSetIncome()) {
                optionals.set(0);
            }
            if (struct.isSetCashIncome()) {
                optionals.set(1);
            }
            if (struct.isSetReceivable()) {
                optionals.set(2);
            }
            if (struct.isSetExpense()) {
                optionals.set(3);
            }
            if (struct.isSetPreImprestCash()) {
                optionals.set(4);
            }
            if (struct.isSetHandInCash()) {
                optionals.set(5);
            }
            if (struct.isSetServiceCash()) {
                optionals.set(6);
            }
            if (struct.isSetTotal()) {
                optionals.set(7);
            }

            if (struct.isSetIncomeTotal()) {
                optionals.set(8);
            }

            if (struct.isSetAcrossRefundIncomeTotal()) {
                optionals.set(9);
            }

            if (struct.isSetCheckoutOrderCount()) {
                optionals.set(10);
            }

            if (struct.isSetNetAmount()) {
                optionals.set(11);
            }

            // Writes the mask as exactly 12 bits, then one value per set bit. For example, with
            // only income and netAmount set, bits 0 and 11 are on and two i64 values follow,
            // income first.
            oprot.writeBitSet(optionals, 12);
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetCashIncome()) {
                oprot.writeI64(struct.cashIncome);
            }
            if (struct.isSetReceivable()) {
                oprot.writeI64(struct.receivable);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
            if (struct.isSetPreImprestCash()) {
                oprot.writeI64(struct.preImprestCash);
            }
            if (struct.isSetHandInCash()) {
                oprot.writeI64(struct.handInCash);
            }
            if (struct.isSetServiceCash()) {
                oprot.writeI64(struct.serviceCash);
            }
            if (struct.isSetTotal()) {
                oprot.writeI64(struct.total);
            }
            if (struct.isSetIncomeTotal()) {
                oprot.writeI64(struct.incomeTotal);
            }
            if (struct.isSetAcrossRefundIncomeTotal()) {
                oprot.writeI64(struct.acrossRefundIncomeTotal);
            }
            // Sent as i32, so read must use readI32 at the same position or every later value
            // would be misread.
            if (struct.isSetCheckoutOrderCount()) {
                oprot.writeI32(struct.checkoutOrderCount);
            }
            if (struct.isSetNetAmount()) {
                oprot.writeI64(struct.netAmount);
            }

        }

        /**
         * Reads the 12-bit mask, then the values in the same order write used. Fields whose bit is
         * off keep their earlier value and flag; nothing is cleared here.
         */
        public void read(TProtocol prot, AmountStatsTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(12);
            if (incoming.get(0)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);

            }
            if (incoming.get(1)) {
                struct.cashIncome = iprot.readI64();
                struct.setCashIncomeIsSet(true);

            }
            if (incoming.get(2)) {
                struct.receivable = iprot.readI64();
                struct.setReceivableIsSet(true);

            }
            if (incoming.get(3)) {
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);

            }
            if (incoming.get(4)) {
                struct.preImprestCash = iprot.readI64();
                struct.setPreImprestCashIsSet(true);

            }
            if (incoming.get(5)) {
                struct.handInCash = iprot.readI64();
                struct.setHandInCashIsSet(true);

            }
            if (incoming.get(6)) {
                struct.serviceCash = iprot.readI64();
                struct.setServiceCashIsSet(true);

            }
            if (incoming.get(7)) {
                struct.total = iprot.readI64();
                struct.setTotalIsSet(true);

            }
            if (incoming.get(8)) {
                struct.incomeTotal = iprot.readI64();
                struct.setIncomeTotalIsSet(true);
            }

            if (incoming.get(9)) {
                struct.acrossRefundIncomeTotal = iprot.readI64();
                struct.setAcrossRefundIncomeTotalIsSet(true);
            }

            // Read as i32 to match write; every other value in the tuple layout is i64.
            if (incoming.get(10)) {
                struct.checkoutOrderCount = iprot.readI32();
                struct.setCheckoutOrderCountIsSet(true);
            }

            if (incoming.get(11)) {
                struct.netAmount = iprot.readI64();
                struct.setNetAmountIsSet(true);
            }

        }
    }

    // Maps each scheme class that read and write can be asked for to its factory; it is filled
    // once in the static block below.
    private static final Map<
        Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<
        >();

    static {
        schemes.put(StandardScheme.class, new AmountStatsTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AmountStatsTOTupleSchemeFactory());
    }


    private _Fields[] optionals = {
        _Fields.INCOME, _Fields.CASH_INCOME, _Fields.RECEIVABLE, _Fields.EXPENSE, _Fields.PRE_IMPREST_CASH,
        _Fields.HAND_IN_CASH, _Fields.SERVICE_CASH, _Fields.TOTAL, _Fields.INCOME_TOTAL,
        _Fields.ACROSS_REFUND_INCOME_TOTAL, _Fields.CHECKOUT_ORDER_COUNT, _Fields.NET_AMOUNT};

    // Identifies each field by its Thrift id and its name. The ids 1 to 12 here must match the
    // TField descriptors and the case labels in the standard scheme.
    public enum _Fields implements TFieldIdEnum {

        INCOME((short) 1, "income"),
        CASH_INCOME((short) 2, "cashIncome"),
        RECEIVABLE((short) 3, "receivable"),
        EXPENSE((short) 4, "expense"),
        PRE_IMPREST_CASH((short) 5, "preImprestCash"),
        HAND_IN_CASH((short) 6, "handInCash"),
        SERVICE_CASH((short) 7, "serviceCash"),
        TOTAL((short) 8, "total"),
        INCOME_TOTAL((short) 9, "incomeTotal"),
        ACROSS_REFUND_INCOME_TOTAL((short) 10, "acrossRefundIncomeTotal"),
        CHECKOUT_ORDER_COUNT((short) 11, "checkoutOrderCount"),
        NET_AMOUNT((short) 12, "netAmount");

        /**
         * Filled in a static block from every constant, so findByName covers all twelve fields.
         */
        private static final Map<String, _Fields> byName = new HashMap<
            String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id such as 0 or 13; use the throwing variant when an unknown
         * id is an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return INCOME;
                case 2:
                    return CASH_INCOME;
                case 3:
                    return RECEIVABLE;
                case 4:
                    return EXPENSE;
                case 5:
                    return PRE_IMPREST_CASH;
                case 6:
                    return HAND_IN_CASH;
                case 7:
                    return SERVICE_CASH;
                case 8:
                    return TOTAL;
                case 9:
                    return INCOME_TOTAL;
                case 10:
                    return ACROSS_REFUND_INCOME_TOTAL;
                case 11:
                    return CHECKOUT_ORDER_COUNT;
                case 12:
                    return NET_AMOUNT;
            }
            return null;
        }

        /**
         * Turns the null from findByThriftId into IllegalArgumentException; for example, 13 gives
         * "Field 13 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Matches the exact field name and is case-sensitive: "income" finds INCOME, while
         * "Income" returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Short id written on the wire; the name is used for metadata and name lookup.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }
}

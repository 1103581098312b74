/*
 * Holds an income summary and moves it over Apache Thrift in either a field-tagged standard
 * encoding or a compact tuple encoding. The summary is a pay count, five long totals and a list of
 * per-pay-type entries. A shared BitSet tracks whether each primitive field is present, while the
 * list counts as present whenever it is non-null. Setters, readers, equals, compareTo, toString
 * and both writers all act on that presence rather than on the raw values. read and write pick a
 * scheme object from a static map keyed by the protocol's scheme class, and Java serialization
 * goes through the same path using the compact protocol. The _Fields enum and the static metadata
 * map tie each field name to its numeric Thrift id.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 收入信息实体
 */
public class IncomeTO implements Serializable, Cloneable, TBase<IncomeTO, IncomeTO._Fields> {
    /**
     * The standard scheme writes this struct name at the start of every encoded instance.
     */
    private static final TStruct STRUCT_DESC = new TStruct("IncomeTO");
    /**
     * Each descriptor pairs a field name with its Thrift type code and numeric id. Ids 1 to 7 must
     * stay aligned with the _Fields constants, the case labels in the standard reader and the bit
     * positions in the tuple scheme, or one side will misread what the other wrote.
     */
    private static final TField PAY_COUNT_FIELD_DESC = new TField("payCount", (byte) 8, (short) 1);
    private static final TField INCOME_TOTAL_FIELD_DESC = new TField("incomeTotal", (byte) 10, (short) 2);
    private static final TField ORDER_INCOME_TOTAL_FIELD_DESC = new TField("orderIncomeTotal", (byte) 10, (short) 3);
    private static final TField VIP_INCOME_TOTAL_FIELD_DESC = new TField("vipIncomeTotal", (byte) 10, (short) 4);
    private static final TField DEBTOR_INCOME_TOTAL_FIELD_DESC = new TField("debtorIncomeTotal", (byte) 10, (short) 5);
    private static final TField DEPOSIT_INCOME_TOTAL_FIELD_DESC = new TField("depositIncomeTotal", (byte) 10, (short) 6);
    private static final TField PAY_FIELD_DESC = new TField("pay", (byte) 15, (short) 7);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer.
     * read and write look up this map, so only StandardScheme and TupleScheme protocols are
     * served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        schemes.put(StandardScheme.class, new IncomeTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IncomeTOTupleSchemeFactory());
    }

    /**
     * These public fields can be assigned directly, but doing so does not set the presence bit. A
     * value stored that way is ignored by equals, toString and both writers until the matching
     * set...IsSet(true) is also called.
     */
    public int payCount; // optional
    public long incomeTotal; // optional
    public long orderIncomeTotal; // optional
    public long vipIncomeTotal; // optional
    public long debtorIncomeTotal; // optional
    public long depositIncomeTotal; // optional
    /**
     * This list has no bit in __isset_bit_vector; it counts as present exactly when it is
     * non-null.
     */
    public List<PayTypeIncomeTO> pay; // optional

    /**
     * Starts with every field unset: the BitSet is empty, the primitives are 0 and the list is
     * null.
     */
    public IncomeTO() {
    }

    /**
     * Copies the presence bits, then every primitive value, even unset ones. The list is rebuilt
     * element by element through PayTypeIncomeTO's copy constructor, so changing an element in the
     * copy leaves the source untouched.
     */
    public IncomeTO(
            IncomeTO other) {
        // Clearing and then OR-ing puts the source bits into this instance's own BitSet instead of
        // sharing the other object's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.payCount = other.payCount;
        this.incomeTotal = other.incomeTotal;
        this.orderIncomeTotal = other.orderIncomeTotal;
        this.vipIncomeTotal = other.vipIncomeTotal;
        this.debtorIncomeTotal = other.debtorIncomeTotal;
        this.depositIncomeTotal = other.depositIncomeTotal;
        // When the source list is null, the copy's list stays null and the field stays unset.
        if (other.isSetPay()) {
            List<PayTypeIncomeTO> __this__pay = new ArrayList<PayTypeIncomeTO>();
            for (PayTypeIncomeTO other_element : other.pay) {
                __this__pay.add(new PayTypeIncomeTO(other_element));
            }
            this.pay = __this__pay;
        }
    }

    /**
     * Gives the same result as the copy constructor; the returned object shares no list or list
     * element with this one.
     */
    public IncomeTO deepCopy() {
        return new IncomeTO(this);
    }

    /**
     * Restores the state of a new instance: every flag off, every primitive 0 and the list null.
     */
    public void clear() {
        setPayCountIsSet(false);
        this.payCount = 0;
        setIncomeTotalIsSet(false);
        this.incomeTotal = 0;
        setOrderIncomeTotalIsSet(false);
        this.orderIncomeTotal = 0;
        setVipIncomeTotalIsSet(false);
        this.vipIncomeTotal = 0;
        setDebtorIncomeTotalIsSet(false);
        this.debtorIncomeTotal = 0;
        setDepositIncomeTotalIsSet(false);
        this.depositIncomeTotal = 0;
        this.pay = null;
    }

    /**
     * Returns the stored number even when the field is unset, so check isSetPayCount to tell a
     * real 0 from an absent value.
     */
    public int getPayCount() {
        return this.payCount;
    }

    /**
     * Setters store the value, mark it present and return this so calls chain, e.g. new
     * IncomeTO().setPayCount(2).setIncomeTotal(500).
     */
    public IncomeTO setPayCount(int payCount) {
        this.payCount = payCount;
        setPayCountIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared. The stored number stays, so getPayCount still returns the old
     * value although the field now counts as absent.
     */
    public void unsetPayCount() {
        __isset_bit_vector.clear(__PAYCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field payCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayCount() {
        return __isset_bit_vector.get(__PAYCOUNT_ISSET_ID);
    }

    /**
     * Gives direct control of the flag; both schemes call it after assigning the public field
     * themselves.
     */
    public void setPayCountIsSet(boolean value) {
        __isset_bit_vector.set(__PAYCOUNT_ISSET_ID, value);
    }

    public long getIncomeTotal() {
        return this.incomeTotal;
    }

    public IncomeTO setIncomeTotal(long incomeTotal) {
        this.incomeTotal = incomeTotal;
        setIncomeTotalIsSet(true);
        return this;
    }

    public void unsetIncomeTotal() {
        __isset_bit_vector.clear(__INCOMETOTAL_ISSET_ID);
    }

    /**
     * Returns true if field incomeTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncomeTotal() {
        return __isset_bit_vector.get(__INCOMETOTAL_ISSET_ID);
    }

    public void setIncomeTotalIsSet(boolean value) {
        __isset_bit_vector.set(__INCOMETOTAL_ISSET_ID, value);
    }

    public long getOrderIncomeTotal() {
        return this.orderIncomeTotal;
    }

    public IncomeTO setOrderIncomeTotal(long orderIncomeTotal) {
        this.orderIncomeTotal = orderIncomeTotal;
        setOrderIncomeTotalIsSet(true);
        return this;
    }

    public void unsetOrderIncomeTotal() {
        __isset_bit_vector.clear(__ORDERINCOMETOTAL_ISSET_ID);
    }

    /**
     * Returns true if field orderIncomeTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderIncomeTotal() {
        return __isset_bit_vector.get(__ORDERINCOMETOTAL_ISSET_ID);
    }

    public void setOrderIncomeTotalIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERINCOMETOTAL_ISSET_ID, value);
    }

    public long getVipIncomeTotal() {
        return this.vipIncomeTotal;
    }

    public IncomeTO setVipIncomeTotal(long vipIncomeTotal) {
        this.vipIncomeTotal = vipIncomeTotal;
        setVipIncomeTotalIsSet(true);
        return this;
    }

    public void unsetVipIncomeTotal() {
        __isset_bit_vector.clear(__VIPINCOMETOTAL_ISSET_ID);
    }

    /**
     * Returns true if field vipIncomeTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVipIncomeTotal() {
        return __isset_bit_vector.get(__VIPINCOMETOTAL_ISSET_ID);
    }

    public void setVipIncomeTotalIsSet(boolean value) {
        __isset_bit_vector.set(__VIPINCOMETOTAL_ISSET_ID, value);
    }

    public long getDebtorIncomeTotal() {
        return this.debtorIncomeTotal;
    }

    public IncomeTO setDebtorIncomeTotal(long debtorIncomeTotal) {
        this.debtorIncomeTotal = debtorIncomeTotal;
        setDebtorIncomeTotalIsSet(true);
        return this;
    }

    public void unsetDebtorIncomeTotal() {
        __isset_bit_vector.clear(__DEBTORINCOMETOTAL_ISSET_ID);
    }

    /**
     * Returns true if field debtorIncomeTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDebtorIncomeTotal() {
        return __isset_bit_vector.get(__DEBTORINCOMETOTAL_ISSET_ID);
    }

    public void setDebtorIncomeTotalIsSet(boolean value) {
        __isset_bit_vector.set(__DEBTORINCOMETOTAL_ISSET_ID, value);
    }

    public long getDepositIncomeTotal() {
        return this.depositIncomeTotal;
    }

    public IncomeTO setDepositIncomeTotal(long depositIncomeTotal) {
        this.depositIncomeTotal = depositIncomeTotal;
        setDepositIncomeTotalIsSet(true);
        return this;
    }

    public void unsetDepositIncomeTotal() {
        __isset_bit_vector.clear(__DEPOSITINCOMETOTAL_ISSET_ID);
    }

    /**
     * Returns true if field depositIncomeTotal is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDepositIncomeTotal() {
        return __isset_bit_vector.get(__DEPOSITINCOMETOTAL_ISSET_ID);
    }

    public void setDepositIncomeTotalIsSet(boolean value) {
        __isset_bit_vector.set(__DEPOSITINCOMETOTAL_ISSET_ID, value);
    }

    /**
     * Treats a missing list as empty, returning 0 instead of failing.
     */
    public int getPaySize() {
        return (this.pay == null) ? 0 : this.pay.size();
    }

    /**
     * Unlike getPaySize, this returns null rather than an empty iterator when the list is absent.
     */
    public Iterator<PayTypeIncomeTO> getPayIterator() {
        return (this.pay == null) ? null : this.pay.iterator();
    }

    /**
     * Creates the list on first use, which also makes the pay field count as set.
     */
    public void addToPay(PayTypeIncomeTO elem) {
        if (this.pay == null) {
            this.pay = new ArrayList<PayTypeIncomeTO>();
        }
        this.pay.add(elem);
    }

    public List<PayTypeIncomeTO> getPay() {
        return this.pay;
    }

    /**
     * Stores the caller's list itself rather than a copy; passing null makes the field unset.
     */
    public IncomeTO setPay(List<PayTypeIncomeTO> pay) {
        this.pay = pay;
        return this;
    }

    public void unsetPay() {
        this.pay = null;
    }

    /**
     * Returns true if field pay is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPay() {
        // Presence is null-ness alone, so an empty non-null list still counts as set and is
        // written as a zero-length list.
        return this.pay != null;
    }

    /**
     * Passing true has no effect, because the list only becomes present when a non-null list is
     * assigned.
     */
    public void setPayIsSet(boolean value) {
        if (!value) {
            this.pay = null;
        }
    }

    /**
     * Generic setter keyed by field: null unsets the field, and any other value is cast to
     * Integer, Long or List to match the field. A value of the wrong boxed type, such as an
     * Integer for INCOME_TOTAL, therefore throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PAY_COUNT:
                if (value == null) {
                    unsetPayCount();
                } else {
                    setPayCount((Integer) value);
                }
                break;

            case INCOME_TOTAL:
                if (value == null) {
                    unsetIncomeTotal();
                } else {
                    setIncomeTotal((Long) value);
                }
                break;

            case ORDER_INCOME_TOTAL:
                if (value == null) {
                    unsetOrderIncomeTotal();
                } else {
                    setOrderIncomeTotal((Long) value);
                }
                break;

            case VIP_INCOME_TOTAL:
                if (value == null) {
                    unsetVipIncomeTotal();
                } else {
                    setVipIncomeTotal((Long) value);
                }
                break;

            case DEBTOR_INCOME_TOTAL:
                if (value == null) {
                    unsetDebtorIncomeTotal();
                } else {
                    setDebtorIncomeTotal((Long) value);
                }
                break;

            case DEPOSIT_INCOME_TOTAL:
                if (value == null) {
                    unsetDepositIncomeTotal();
                } else {
                    setDepositIncomeTotal((Long) value);
                }
                break;

            case PAY:
                if (value == null) {
                    unsetPay();
                } else {
                    setPay((List<PayTypeIncomeTO>) value);
                }
                break;

        }
    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset total comes
     * back as its stored number (0 after construction or clear).
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PAY_COUNT:
                return Integer.valueOf(getPayCount());

            case INCOME_TOTAL:
                return Long.valueOf(getIncomeTotal());

            case ORDER_INCOME_TOTAL:
                return Long.valueOf(getOrderIncomeTotal());

            case VIP_INCOME_TOTAL:
                return Long.valueOf(getVipIncomeTotal());

            case DEBTOR_INCOME_TOTAL:
                return Long.valueOf(getDebtorIncomeTotal());

            case DEPOSIT_INCOME_TOTAL:
                return Long.valueOf(getDepositIncomeTotal());

            case PAY:
                return getPay();

        }
        // Reached only when the switch matches none of the seven constants.
        throw new IllegalStateException();
    }

    /**
     * Rejects null up front, before the enum switch would be reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PAY_COUNT:
                return isSetPayCount();
            case INCOME_TOTAL:
                return isSetIncomeTotal();
            case ORDER_INCOME_TOTAL:
                return isSetOrderIncomeTotal();
            case VIP_INCOME_TOTAL:
                return isSetVipIncomeTotal();
            case DEBTOR_INCOME_TOTAL:
                return isSetDebtorIncomeTotal();
            case DEPOSIT_INCOME_TOTAL:
                return isSetDepositIncomeTotal();
            case PAY:
                return isSetPay();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any non-IncomeTO argument, including a subclass-unaware type, is unequal.
        if (that instanceof IncomeTO) {
            return this.equals((IncomeTO) that);
        }
        return false;
    }

    /**
     * A field counts only if at least one side has it set. Set on one side only means unequal, set
     * on both means the values must match, and unset on both skips the values. For example, two
     * instances with payCount unset but stored values 3 and 5 are still equal.
     */
    public boolean equals(IncomeTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_payCount = true && this.isSetPayCount();
        boolean that_present_payCount = true && that.isSetPayCount();
        if (this_present_payCount || that_present_payCount) {
            if (!(this_present_payCount && that_present_payCount)) {
                return false;
            }
            if (this.payCount != that.payCount) {
                return false;
            }
        }

        boolean this_present_incomeTotal = true && this.isSetIncomeTotal();
        boolean that_present_incomeTotal = true && that.isSetIncomeTotal();
        if (this_present_incomeTotal || that_present_incomeTotal) {
            if (!(this_present_incomeTotal && that_present_incomeTotal)) {
                return false;
            }
            if (this.incomeTotal != that.incomeTotal) {
                return false;
            }
        }

        boolean this_present_orderIncomeTotal = true && this.isSetOrderIncomeTotal();
        boolean that_present_orderIncomeTotal = true && that.isSetOrderIncomeTotal();
        if (this_present_orderIncomeTotal || that_present_orderIncomeTotal) {
            if (!(this_present_orderIncomeTotal && that_present_orderIncomeTotal)) {
                return false;
            }
            if (this.orderIncomeTotal != that.orderIncomeTotal) {
                return false;
            }
        }

        boolean this_present_vipIncomeTotal = true && this.isSetVipIncomeTotal();
        boolean that_present_vipIncomeTotal = true && that.isSetVipIncomeTotal();
        if (this_present_vipIncomeTotal || that_present_vipIncomeTotal) {
            if (!(this_present_vipIncomeTotal && that_present_vipIncomeTotal)) {
                return false;
            }
            if (this.vipIncomeTotal != that.vipIncomeTotal) {
                return false;
            }
        }

        boolean this_present_debtorIncomeTotal = true && this.isSetDebtorIncomeTotal();
        boolean that_present_debtorIncomeTotal = true && that.isSetDebtorIncomeTotal();
        if (this_present_debtorIncomeTotal || that_present_debtorIncomeTotal) {
            if (!(this_present_debtorIncomeTotal && that_present_debtorIncomeTotal)) {
                return false;
            }
            if (this.debtorIncomeTotal != that.debtorIncomeTotal) {
                return false;
            }
        }

        boolean this_present_depositIncomeTotal = true && this.isSetDepositIncomeTotal();
        boolean that_present_depositIncomeTotal = true && that.isSetDepositIncomeTotal();
        if (this_present_depositIncomeTotal || that_present_depositIncomeTotal) {
            if (!(this_present_depositIncomeTotal && that_present_depositIncomeTotal)) {
                return false;
            }
            if (this.depositIncomeTotal != that.depositIncomeTotal) {
                return false;
            }
        }

        boolean this_present_pay = true && this.isSetPay();
        boolean that_present_pay = true && that.isSetPay();
        if (this_present_pay || that_present_pay) {
            if (!(this_present_pay && that_present_pay)) {
                return false;
            }
            // Uses List.equals, so element order matters and each element is compared with
            // PayTypeIncomeTO.equals.
            if (!this.pay.equals(that.pay)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash, which stays consistent with equals because equal
        // objects always share it.
        return 0;
    }

    /**
     * Compares field by field in id order and returns at the first difference. For each field, an
     * unset side sorts before a set one, because Boolean false compares below true. E.g. if this
     * has payCount unset and other has it set to 1, the result is negative and no later field is
     * examined.
     */
    public int compareTo(IncomeTO other) {
        // Objects of different runtime classes are ordered by class name instead of by content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPayCount()).compareTo(other.isSetPayCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides have the field set; the check above guarantees
        // the flags already match here.
        if (isSetPayCount()) {
            lastComparison = TBaseHelper.compareTo(this.payCount, other.payCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncomeTotal()).compareTo(other.isSetIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.incomeTotal, other.incomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderIncomeTotal()).compareTo(other.isSetOrderIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.orderIncomeTotal,
                    other.orderIncomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipIncomeTotal()).compareTo(other.isSetVipIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.vipIncomeTotal, other.vipIncomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebtorIncomeTotal()).compareTo(other.isSetDebtorIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebtorIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.debtorIncomeTotal,
                    other.debtorIncomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositIncomeTotal()).compareTo(other.isSetDepositIncomeTotal());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositIncomeTotal()) {
            lastComparison = TBaseHelper.compareTo(this.depositIncomeTotal,
                    other.depositIncomeTotal);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The list follows the same rule, with null-ness standing in for the presence bit.
        lastComparison = Boolean.valueOf(isSetPay()).compareTo(other.isSetPay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPay()) {
            lastComparison = TBaseHelper.compareTo(this.pay, other.pay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 7.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol's scheme class, so the same struct decodes from either
     * encoding. The protocol must use one of the two registered scheme types.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Encodes through the same scheme lookup as read, so a struct written with one scheme must be
     * read back with that same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the set fields, comma-separated in id order. E.g. with payCount 2 and incomeTotal
     * 500 set, the result is IncomeTO(payCount:2, incomeTotal:500), and an instance with nothing
     * set prints IncomeTO().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IncomeTO(");
        // first records whether a separator is still unneeded; each appended field sets it to
        // false.
        boolean first = true;

        if (isSetPayCount()) {
            sb.append("payCount:");
            sb.append(this.payCount);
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
        if (isSetOrderIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderIncomeTotal:");
            sb.append(this.orderIncomeTotal);
            first = false;
        }
        if (isSetVipIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("vipIncomeTotal:");
            sb.append(this.vipIncomeTotal);
            first = false;
        }
        if (isSetDebtorIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("debtorIncomeTotal:");
            sb.append(this.debtorIncomeTotal);
            first = false;
        }
        if (isSetDepositIncomeTotal()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("depositIncomeTotal:");
            sb.append(this.depositIncomeTotal);
            first = false;
        }
        if (isSetPay()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("pay:");
            if (this.pay == null) {
                sb.append("null");
            } else {
                sb.append(this.pay);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so validation accepts any mix of set and unset fields; both
     * standard-scheme paths call it without effect.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding instead of default field
     * serialization. A TException is wrapped in IOException because ObjectOutputStream only allows
     * that checked type.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the presence BitSet
            // must be recreated before read sets bits in it. BitSet grows as needed, so an initial
            // size of 1 still holds all six bits.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Creates a new scheme object on each lookup, so no scheme state is shared between reads or
     * writes.
     */
    private static class IncomeTOStandardSchemeFactory implements SchemeFactory {
        public IncomeTOStandardScheme getScheme() {
            return new IncomeTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each set field is written with its type and id, and the reader
     * dispatches on the id.
     */
    private static class IncomeTOStandardScheme extends StandardScheme<IncomeTO> {

        public void read(TProtocol iprot, IncomeTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP marker, type 0, that the writer emits after the last field.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // An unknown id, or a known id with an unexpected wire type, is skipped rather
                // than treated as an error. Input carrying extra or retyped fields therefore still
                // decodes.
                switch (schemeField.id) {
                    case 1:
                        // 8, 10, 15 and 12 are Thrift's type codes for i32, i64, list and struct.
                        if (schemeField.type == 8) {
                            struct.payCount = iprot.readI32();
                            struct.setPayCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.incomeTotal = iprot.readI64();
                            struct.setIncomeTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.orderIncomeTotal = iprot.readI64();
                            struct.setOrderIncomeTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.vipIncomeTotal = iprot.readI64();
                            struct.setVipIncomeTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.debtorIncomeTotal = iprot.readI64();
                            struct.setDebtorIncomeTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 10) {
                            struct.depositIncomeTotal = iprot.readI64();
                            struct.setDepositIncomeTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 15) {
                            {
                                // The list header carries the element count; each element decodes
                                // itself through PayTypeIncomeTO.read.
                                TList _list82 = iprot.readListBegin();
                                // The capacity comes from the header count, and the new list
                                // replaces any list the struct already held.
                                struct.pay = new ArrayList<PayTypeIncomeTO>(_list82.size);
                                for (int _i83 = 0; _i83 < _list82.size; ++_i83) {
                                    PayTypeIncomeTO _elem84;
                                    _elem84 = new PayTypeIncomeTO();
                                    _elem84.read(iprot);
                                    struct.pay.add(_elem84);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // read never clears the struct first, so fields absent from the input keep whatever
            // values and flags this object already had.
            struct.validate();
        }

        /**
         * Writes only the set fields, in id order, then the STOP marker that ends the reader's
         * loop.
         */
        public void write(TProtocol oprot, IncomeTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetPayCount()) {
                oprot.writeFieldBegin(PAY_COUNT_FIELD_DESC);
                oprot.writeI32(struct.payCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIncomeTotal()) {
                oprot.writeFieldBegin(INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.incomeTotal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrderIncomeTotal()) {
                oprot.writeFieldBegin(ORDER_INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.orderIncomeTotal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVipIncomeTotal()) {
                oprot.writeFieldBegin(VIP_INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.vipIncomeTotal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDebtorIncomeTotal()) {
                oprot.writeFieldBegin(DEBTOR_INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.debtorIncomeTotal);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDepositIncomeTotal()) {
                oprot.writeFieldBegin(DEPOSIT_INCOME_TOTAL_FIELD_DESC);
                oprot.writeI64(struct.depositIncomeTotal);
                oprot.writeFieldEnd();
            }
            if (struct.pay != null) {
                if (struct.isSetPay()) {
                    oprot.writeFieldBegin(PAY_FIELD_DESC);
                    {
                        // Element type 12 marks the entries as structs; the size is taken from the
                        // list at write time.
                        oprot.writeListBegin(new TList((byte) 12, struct.pay.size()));
                        for (PayTypeIncomeTO _iter85 : struct.pay) {
                            _iter85.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class IncomeTOTupleSchemeFactory implements SchemeFactory {
        public IncomeTOTupleScheme getScheme() {
            return new IncomeTOTupleScheme();
        }
    }

    /**
     * Positional encoding: one bitmap says which of the seven fields follow, then the present
     * values appear in id order with no per-field headers. Reader and writer must therefore agree
     * exactly on field order and types.
     */
    private static class IncomeTOTupleScheme extends TupleScheme<IncomeTO> {

        @Override
        public void write(TProtocol prot, IncomeTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Example: with only payCount and pay set, bits 0 and 6 are on, and the output is the
            // 7-bit map, one i32, then the list size and its elements.
            BitSet optionals = new BitSet();
            if (struct.isSetPayCount()) {
                optionals.set(0);
            }
            if (struct.isSetIncomeTotal()) {
                optionals.set(1);
            }
            if (struct.isSetOrderIncomeTotal()) {
                optionals.set(2);
            }
            if (struct.isSetVipIncomeTotal()) {
                optionals.set(3);
            }
            if (struct.isSetDebtorIncomeTotal()) {
                optionals.set(4);
            }
            if (struct.isSetDepositIncomeTotal()) {
                optionals.set(5);
            }
            if (struct.isSetPay()) {
                optionals.set(6);
            }
            // Always writes exactly 7 bits, one per field, matching readBitSet(7) on the read
            // side.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetPayCount()) {
                oprot.writeI32(struct.payCount);
            }
            if (struct.isSetIncomeTotal()) {
                oprot.writeI64(struct.incomeTotal);
            }
            if (struct.isSetOrderIncomeTotal()) {
                oprot.writeI64(struct.orderIncomeTotal);
            }
            if (struct.isSetVipIncomeTotal()) {
                oprot.writeI64(struct.vipIncomeTotal);
            }
            if (struct.isSetDebtorIncomeTotal()) {
                oprot.writeI64(struct.debtorIncomeTotal);
            }
            if (struct.isSetDepositIncomeTotal()) {
                oprot.writeI64(struct.depositIncomeTotal);
            }
            if (struct.isSetPay()) {
                {
                    // Only the element count precedes the elements; the element type is implied,
                    // which is why the reader builds its TList with a fixed struct type.
                    oprot.writeI32(struct.pay.size());
                    for (PayTypeIncomeTO _iter86 : struct.pay) {
                        _iter86.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, IncomeTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bits are tested in the same order the writer set them. Reading a field out of order
            // would shift every later value.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.payCount = iprot.readI32();
                struct.setPayCountIsSet(true);
            }
            if (incoming.get(1)) {
                struct.incomeTotal = iprot.readI64();
                struct.setIncomeTotalIsSet(true);
            }
            if (incoming.get(2)) {
                struct.orderIncomeTotal = iprot.readI64();
                struct.setOrderIncomeTotalIsSet(true);
            }
            if (incoming.get(3)) {
                struct.vipIncomeTotal = iprot.readI64();
                struct.setVipIncomeTotalIsSet(true);
            }
            if (incoming.get(4)) {
                struct.debtorIncomeTotal = iprot.readI64();
                struct.setDebtorIncomeTotalIsSet(true);
            }
            if (incoming.get(5)) {
                struct.depositIncomeTotal = iprot.readI64();
                struct.setDepositIncomeTotalIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    // The count read here drives the loop; elements are read with
                    // PayTypeIncomeTO.read on the same tuple protocol.
                    TList _list87 = new TList((byte) 12, iprot.readI32());
                    struct.pay = new ArrayList<PayTypeIncomeTO>(_list87.size);
                    for (int _i88 = 0; _i88 < _list87.size; ++_i88) {
                        PayTypeIncomeTO _elem89;
                        _elem89 = new PayTypeIncomeTO();
                        _elem89.read(iprot);
                        struct.pay.add(_elem89);
                    }
                }
                struct.setPayIsSet(true);
            }
        }

    }

    /**
     * Enumerates the seven fields with their Thrift ids and names, supporting lookup by id or by
     * name for the generic accessors.
     */
    public enum _Fields implements TFieldIdEnum {
        PAY_COUNT((short) 1, "payCount"),
        INCOME_TOTAL((short) 2, "incomeTotal"),
        ORDER_INCOME_TOTAL((short) 3, "orderIncomeTotal"),
        VIP_INCOME_TOTAL((short) 4, "vipIncomeTotal"),
        DEBTOR_INCOME_TOTAL((short) 5, "debtorIncomeTotal"),
        DEPOSIT_INCOME_TOTAL((short) 6, "depositIncomeTotal"),
        PAY((short) 7, "pay");

        /**
         * Filled once in the static block from every constant, keyed by the same names that appear
         * in the field descriptors.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids give null, so callers can skip them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // PAY_COUNT
                    return PAY_COUNT;
                case 2: // INCOME_TOTAL
                    return INCOME_TOTAL;
                case 3: // ORDER_INCOME_TOTAL
                    return ORDER_INCOME_TOTAL;
                case 4: // VIP_INCOME_TOTAL
                    return VIP_INCOME_TOTAL;
                case 5: // DEBTOR_INCOME_TOTAL
                    return DEBTOR_INCOME_TOTAL;
                case 6: // DEPOSIT_INCOME_TOTAL
                    return DEPOSIT_INCOME_TOTAL;
                case 7: // PAY
                    return PAY;
                default:
                    return null;
            }
        }

        /**
         * Fails instead of returning null, with a message naming the bad id, e.g. 9 gives "Field 9
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for a name that matches no field; matching is exact and case-sensitive.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Read-only map from each field to its name, requirement code and type description.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    // isset id assignments
    private static final int __PAYCOUNT_ISSET_ID = 0;
    /**
     * Together with bit 0 for payCount, positions 0 to 5 in __isset_bit_vector belong to the six
     * primitive fields. pay has no bit because its presence is null-ness.
     */
    private static final int __INCOMETOTAL_ISSET_ID = 1;
    private static final int __ORDERINCOMETOTAL_ISSET_ID = 2;
    private static final int __VIPINCOMETOTAL_ISSET_ID = 3;
    private static final int __DEBTORINCOMETOTAL_ISSET_ID = 4;
    private static final int __DEPOSITINCOMETOTAL_ISSET_ID = 5;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
                _Fields.class);
        // Requirement code 2 marks the field optional, and the value metadata repeats the wire
        // type code used by its descriptor above.
        tmpMap.put(_Fields.PAY_COUNT, new FieldMetaData("payCount", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.INCOME_TOTAL, new FieldMetaData("incomeTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ORDER_INCOME_TOTAL, new FieldMetaData("orderIncomeTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VIP_INCOME_TOTAL, new FieldMetaData("vipIncomeTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEBTOR_INCOME_TOTAL, new FieldMetaData("debtorIncomeTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEPOSIT_INCOME_TOTAL,
                new FieldMetaData("depositIncomeTotal", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        // The pay entry nests a list description (15) around a struct description (12) naming
        // PayTypeIncomeTO as the element class.
        tmpMap.put(_Fields.PAY,
                new FieldMetaData("pay", (byte) 2,
                new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, PayTypeIncomeTO.class))));
        // The map is wrapped as unmodifiable and registered globally with FieldMetaData, so Thrift
        // utilities can look up this struct's field layout by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IncomeTO.class, metaDataMap);
    }

    /**
     * Holds one bit per primitive field, indexed by the __*_ISSET_ID constants. Every instance
     * starts with all bits clear, so no field counts as set until a setter or reader runs.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * Names all seven fields, matching the optional requirement recorded for each in metaDataMap.
     */
    private _Fields optionals[] = {_Fields.PAY_COUNT, _Fields.INCOME_TOTAL, _Fields.ORDER_INCOME_TOTAL,
            _Fields.VIP_INCOME_TOTAL, _Fields.DEBTOR_INCOME_TOTAL, _Fields.DEPOSIT_INCOME_TOTAL, _Fields.PAY};

}

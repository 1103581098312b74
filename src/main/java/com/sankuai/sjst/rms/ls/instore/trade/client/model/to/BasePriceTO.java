/*
 * Holds eleven 64-bit price amounts and carries them over Apache Thrift, with one bit per field
 * recording whether that field has been assigned. Setters store a value and raise its bit, unset
 * methods lower only the bit, and clear() zeroes both. read and write pick a scheme by the class
 * the protocol reports: the standard scheme writes every field with its id and reads fields by id,
 * while the tuple scheme writes an 11-bit presence mask followed by only the set values. Java
 * serialization is routed through the compact protocol, and _Fields plus metaDataMap let generic
 * Thrift code reach fields by id or name.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class BasePriceTO implements Serializable, Cloneable, TBase<BasePriceTO, BasePriceTO._Fields> {
    /**
     * Name that the standard scheme passes to writeStructBegin when it opens the struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("BasePriceTO");

    /**
     * Each descriptor pairs a field name with type code 10, Thrift's I64, and a field id from 1 to
     * 11. The ids must match the case labels in the standard reader and the _Fields constants, or
     * a peer's value would land in the wrong field or be skipped.
     */
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)1);
    private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte)10, (short)2);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte)10, (short)3);
    private static final TField SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT_FIELD_DESC = new TField("serviceFeeAmountBeforeDiscount", (byte)10, (short)4);
    private static final TField SERVICE_FEE_AMOUNT_AFTER_DISCOUNT_FIELD_DESC = new TField("serviceFeeAmountAfterDiscount", (byte)10, (short)5);
    private static final TField GOODS_AMOUNT_BEFORE_DISCOUNT_FIELD_DESC = new TField("goodsAmountBeforeDiscount", (byte)10, (short)6);
    private static final TField GOODS_AMOUNT_AFTER_DISCOUNT_FIELD_DESC = new TField("goodsAmountAfterDiscount", (byte)10, (short)7);
    private static final TField REDUCTION_BASE_PRICE_FIELD_DESC = new TField("reductionBasePrice", (byte)10, (short)8);
    private static final TField CHANGE_ODDMENT_FIELD_DESC = new TField("changeOddment", (byte)10, (short)9);
    private static final TField MEMBER_AMOUNT_FIELD_DESC = new TField("memberAmount", (byte)10, (short)10);
    private static final TField AUTO_ODDMENT_AMOUNT_FIELD_DESC = new TField("autoOddmentAmount", (byte)10, (short)11);

    /**
     * Keyed by the scheme class a protocol reports. It is filled in the static block at the end of
     * the class, which runs after this initializer because static initializers run in source
     * order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Each amount is a plain long that defaults to 0, so a value of 0 alone cannot show whether it
     * was ever assigned; the isset bits record that.
     */
    private long amount;
    private long receivable;
    private long payed;
    private long serviceFeeAmountBeforeDiscount;
    private long serviceFeeAmountAfterDiscount;
    private long goodsAmountBeforeDiscount;
    private long goodsAmountAfterDiscount;
    private long reductionBasePrice;
    private long changeOddment;
    private long memberAmount;
    private long autoOddmentAmount;
    /**
     * Bit i marks whether the field with id i+1 has been assigned, using the isset index constants
     * 0 to 10. A new object starts with every bit clear.
     */
    private BitSet __isset_bit_vector = new BitSet(11);

    /**
     * Leaves every amount at 0 and every bit clear. The tuple writer would then send only the
     * empty mask, while the standard writer still sends all eleven zeros.
     */
    public BasePriceTO() {
    }

    public BasePriceTO(BasePriceTO other) {
        // other must be non-null or this line throws NullPointerException. Clearing and then
        // OR-ing copies the other object's bits into this object's own BitSet, so later set or
        // unset calls on one object leave the other unchanged.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The amounts are primitive longs and are copied by value, so the copy shares no mutable
        // state with the source.
        this.amount = other.amount;
        this.receivable = other.receivable;
        this.payed = other.payed;
        this.serviceFeeAmountBeforeDiscount = other.serviceFeeAmountBeforeDiscount;
        this.serviceFeeAmountAfterDiscount = other.serviceFeeAmountAfterDiscount;
        this.goodsAmountBeforeDiscount = other.goodsAmountBeforeDiscount;
        this.goodsAmountAfterDiscount = other.goodsAmountAfterDiscount;
        this.reductionBasePrice = other.reductionBasePrice;
        this.changeOddment = other.changeOddment;
        this.memberAmount = other.memberAmount;
        this.autoOddmentAmount = other.autoOddmentAmount;
    }

    public BasePriceTO(
            long amount,
            long receivable,
            long payed,
            long serviceFeeAmountBeforeDiscount,
            long serviceFeeAmountAfterDiscount,
            long goodsAmountBeforeDiscount,
            long goodsAmountAfterDiscount,
            long reductionBasePrice,
            long changeOddment,
            long memberAmount,
            long autoOddmentAmount)
    {
        // this() runs the field initializers first, including the new BitSet. Each assignment
        // after it raises its own bit, so an object built here reports all eleven fields as set.
        this();
        this.amount = amount;
        setAmountIsSet(true);
        this.receivable = receivable;
        setReceivableIsSet(true);
        this.payed = payed;
        setPayedIsSet(true);
        this.serviceFeeAmountBeforeDiscount = serviceFeeAmountBeforeDiscount;
        setServiceFeeAmountBeforeDiscountIsSet(true);
        this.serviceFeeAmountAfterDiscount = serviceFeeAmountAfterDiscount;
        setServiceFeeAmountAfterDiscountIsSet(true);
        this.goodsAmountBeforeDiscount = goodsAmountBeforeDiscount;
        setGoodsAmountBeforeDiscountIsSet(true);
        this.goodsAmountAfterDiscount = goodsAmountAfterDiscount;
        setGoodsAmountAfterDiscountIsSet(true);
        this.reductionBasePrice = reductionBasePrice;
        setReductionBasePriceIsSet(true);
        this.changeOddment = changeOddment;
        setChangeOddmentIsSet(true);
        this.memberAmount = memberAmount;
        setMemberAmountIsSet(true);
        this.autoOddmentAmount = autoOddmentAmount;
        setAutoOddmentAmountIsSet(true);
    }

    /**
     * Delegates to the copy constructor. Since the fields are primitives plus the object's own bit
     * vector, the result shares nothing with this object.
     */
    public BasePriceTO deepCopy() {
        return new BasePriceTO(this);
    }

    /**
     * Returns the object to the state of the no-argument constructor, with every bit off and every
     * amount at 0. Unlike the unset methods, this also zeroes the stored values.
     */
    public void clear() {
        setAmountIsSet(false);
        this.amount = 0L;
        setReceivableIsSet(false);
        this.receivable = 0L;
        setPayedIsSet(false);
        this.payed = 0L;
        setServiceFeeAmountBeforeDiscountIsSet(false);
        this.serviceFeeAmountBeforeDiscount = 0L;
        setServiceFeeAmountAfterDiscountIsSet(false);
        this.serviceFeeAmountAfterDiscount = 0L;
        setGoodsAmountBeforeDiscountIsSet(false);
        this.goodsAmountBeforeDiscount = 0L;
        setGoodsAmountAfterDiscountIsSet(false);
        this.goodsAmountAfterDiscount = 0L;
        setReductionBasePriceIsSet(false);
        this.reductionBasePrice = 0L;
        setChangeOddmentIsSet(false);
        this.changeOddment = 0L;
        setMemberAmountIsSet(false);
        this.memberAmount = 0L;
        setAutoOddmentAmountIsSet(false);
        this.autoOddmentAmount = 0L;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Returns this so calls can chain. For example, new BasePriceTO().setAmount(100).setPayed(80)
     * leaves bits 0 and 2 set and the other nine clear.
     */
    public BasePriceTO setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    /**
     * Lowers the bit but keeps the stored number. getAmount, equals, toString and the standard
     * writer still see that number, while compareTo and the tuple writer treat the field as
     * absent.
     */
    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount is set (has been assigned a value) and false otherwise */
    public boolean isSetAmount() {
        // Reads bit 0. It is true after setAmount, the all-fields constructor, a read whose input
        // carried field 1, or setAmountIsSet(true).
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    /**
     * Shared by the setters, the constructors, clear() and both readers, so that the bit stays in
     * step with the value.
     */
    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    /**
     * Returns the stored value whether or not its bit is set. Use isSetReceivable to tell an
     * assigned 0 from one that was never assigned.
     */
    public long getReceivable() {
        return receivable;
    }

    public BasePriceTO setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    /**
     * Lowers bit 1 only. After this the tuple writer omits receivable, and a tuple read into a new
     * object leaves it at 0 with its bit clear.
     */
    public void unsetReceivable() {
        __isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
    }

    /** Returns true if field receivable is set (has been assigned a value) and false otherwise */
    public boolean isSetReceivable() {
        return __isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
    }

    /**
     * Passing true raises the bit without touching the value, so a never-assigned receivable of 0
     * then counts as set and is sent by the tuple writer.
     */
    public void setReceivableIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
    }

    public long getPayed() {
        return payed;
    }

    /**
     * Any long is accepted, including negatives. Nothing here checks one amount against the
     * others.
     */
    public BasePriceTO setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed is set (has been assigned a value) and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public long getServiceFeeAmountBeforeDiscount() {
        return serviceFeeAmountBeforeDiscount;
    }

    public BasePriceTO setServiceFeeAmountBeforeDiscount(long serviceFeeAmountBeforeDiscount) {
        this.serviceFeeAmountBeforeDiscount = serviceFeeAmountBeforeDiscount;
        setServiceFeeAmountBeforeDiscountIsSet(true);
        return this;
    }

    public void unsetServiceFeeAmountBeforeDiscount() {
        __isset_bit_vector.clear(__SERVICEFEEAMOUNTBEFOREDISCOUNT_ISSET_ID);
    }

    /** Returns true if field serviceFeeAmountBeforeDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeAmountBeforeDiscount() {
        return __isset_bit_vector.get(__SERVICEFEEAMOUNTBEFOREDISCOUNT_ISSET_ID);
    }

    public void setServiceFeeAmountBeforeDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__SERVICEFEEAMOUNTBEFOREDISCOUNT_ISSET_ID, value);
    }

    public long getServiceFeeAmountAfterDiscount() {
        return serviceFeeAmountAfterDiscount;
    }

    public BasePriceTO setServiceFeeAmountAfterDiscount(long serviceFeeAmountAfterDiscount) {
        this.serviceFeeAmountAfterDiscount = serviceFeeAmountAfterDiscount;
        setServiceFeeAmountAfterDiscountIsSet(true);
        return this;
    }

    public void unsetServiceFeeAmountAfterDiscount() {
        __isset_bit_vector.clear(__SERVICEFEEAMOUNTAFTERDISCOUNT_ISSET_ID);
    }

    /** Returns true if field serviceFeeAmountAfterDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeAmountAfterDiscount() {
        return __isset_bit_vector.get(__SERVICEFEEAMOUNTAFTERDISCOUNT_ISSET_ID);
    }

    public void setServiceFeeAmountAfterDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__SERVICEFEEAMOUNTAFTERDISCOUNT_ISSET_ID, value);
    }

    public long getGoodsAmountBeforeDiscount() {
        return goodsAmountBeforeDiscount;
    }

    /**
     * The value is stored as given. Nothing in this class derives the before-discount goods amount
     * from the after-discount one, or the reverse.
     */
    public BasePriceTO setGoodsAmountBeforeDiscount(long goodsAmountBeforeDiscount) {
        this.goodsAmountBeforeDiscount = goodsAmountBeforeDiscount;
        setGoodsAmountBeforeDiscountIsSet(true);
        return this;
    }

    public void unsetGoodsAmountBeforeDiscount() {
        __isset_bit_vector.clear(__GOODSAMOUNTBEFOREDISCOUNT_ISSET_ID);
    }

    /** Returns true if field goodsAmountBeforeDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsAmountBeforeDiscount() {
        return __isset_bit_vector.get(__GOODSAMOUNTBEFOREDISCOUNT_ISSET_ID);
    }

    public void setGoodsAmountBeforeDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSAMOUNTBEFOREDISCOUNT_ISSET_ID, value);
    }

    public long getGoodsAmountAfterDiscount() {
        return goodsAmountAfterDiscount;
    }

    public BasePriceTO setGoodsAmountAfterDiscount(long goodsAmountAfterDiscount) {
        this.goodsAmountAfterDiscount = goodsAmountAfterDiscount;
        setGoodsAmountAfterDiscountIsSet(true);
        return this;
    }

    public void unsetGoodsAmountAfterDiscount() {
        __isset_bit_vector.clear(__GOODSAMOUNTAFTERDISCOUNT_ISSET_ID);
    }

    /** Returns true if field goodsAmountAfterDiscount is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsAmountAfterDiscount() {
        return __isset_bit_vector.get(__GOODSAMOUNTAFTERDISCOUNT_ISSET_ID);
    }

    public void setGoodsAmountAfterDiscountIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSAMOUNTAFTERDISCOUNT_ISSET_ID, value);
    }

    public long getReductionBasePrice() {
        return reductionBasePrice;
    }

    public BasePriceTO setReductionBasePrice(long reductionBasePrice) {
        this.reductionBasePrice = reductionBasePrice;
        setReductionBasePriceIsSet(true);
        return this;
    }

    /**
     * Also reached through setFieldValue(REDUCTION_BASE_PRICE, null). A later
     * setReductionBasePrice raises the bit again.
     */
    public void unsetReductionBasePrice() {
        __isset_bit_vector.clear(__REDUCTIONBASEPRICE_ISSET_ID);
    }

    /** Returns true if field reductionBasePrice is set (has been assigned a value) and false otherwise */
    public boolean isSetReductionBasePrice() {
        return __isset_bit_vector.get(__REDUCTIONBASEPRICE_ISSET_ID);
    }

    public void setReductionBasePriceIsSet(boolean value) {
        __isset_bit_vector.set(__REDUCTIONBASEPRICE_ISSET_ID, value);
    }

    public long getChangeOddment() {
        return changeOddment;
    }

    public BasePriceTO setChangeOddment(long changeOddment) {
        this.changeOddment = changeOddment;
        setChangeOddmentIsSet(true);
        return this;
    }

    public void unsetChangeOddment() {
        __isset_bit_vector.clear(__CHANGEODDMENT_ISSET_ID);
    }

    /** Returns true if field changeOddment is set (has been assigned a value) and false otherwise */
    public boolean isSetChangeOddment() {
        return __isset_bit_vector.get(__CHANGEODDMENT_ISSET_ID);
    }

    public void setChangeOddmentIsSet(boolean value) {
        __isset_bit_vector.set(__CHANGEODDMENT_ISSET_ID, value);
    }

    public long getMemberAmount() {
        return memberAmount;
    }

    public BasePriceTO setMemberAmount(long memberAmount) {
        this.memberAmount = memberAmount;
        setMemberAmountIsSet(true);
        return this;
    }

    public void unsetMemberAmount() {
        __isset_bit_vector.clear(__MEMBERAMOUNT_ISSET_ID);
    }

    /** Returns true if field memberAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetMemberAmount() {
        return __isset_bit_vector.get(__MEMBERAMOUNT_ISSET_ID);
    }

    public void setMemberAmountIsSet(boolean value) {
        __isset_bit_vector.set(__MEMBERAMOUNT_ISSET_ID, value);
    }

    public long getAutoOddmentAmount() {
        return autoOddmentAmount;
    }

    /**
     * Field 11 is the last id. Its isset index 10 is the highest bit the 11-bit tuple mask
     * carries.
     */
    public BasePriceTO setAutoOddmentAmount(long autoOddmentAmount) {
        this.autoOddmentAmount = autoOddmentAmount;
        setAutoOddmentAmountIsSet(true);
        return this;
    }

    public void unsetAutoOddmentAmount() {
        __isset_bit_vector.clear(__AUTOODDMENTAMOUNT_ISSET_ID);
    }

    /** Returns true if field autoOddmentAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoOddmentAmount() {
        return __isset_bit_vector.get(__AUTOODDMENTAMOUNT_ISSET_ID);
    }

    public void setAutoOddmentAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AUTOODDMENTAMOUNT_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null field throws NullPointerException at the enum
     * switch. A null value unsets the field and keeps its old number. Any other value must be a
     * Long or the cast throws ClassCastException. For example, setFieldValue(_Fields.PAYED, 250L)
     * stores 250 and raises bit 2.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case AMOUNT:
                // null is the only value that unsets here. Passing 0L instead stores 0 and marks
                // the field set.
                if (value == null) {
                    unsetAmount();
                } else {
                    // The cast needs an actual Long. An Integer passed here fails the cast rather
                    // than being widened.
                    setAmount((Long)value);
                }
                break;

            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((Long)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT:
                if (value == null) {
                    unsetServiceFeeAmountBeforeDiscount();
                } else {
                    setServiceFeeAmountBeforeDiscount((Long)value);
                }
                break;

            case SERVICE_FEE_AMOUNT_AFTER_DISCOUNT:
                if (value == null) {
                    unsetServiceFeeAmountAfterDiscount();
                } else {
                    setServiceFeeAmountAfterDiscount((Long)value);
                }
                break;

            case GOODS_AMOUNT_BEFORE_DISCOUNT:
                if (value == null) {
                    unsetGoodsAmountBeforeDiscount();
                } else {
                    setGoodsAmountBeforeDiscount((Long)value);
                }
                break;

            case GOODS_AMOUNT_AFTER_DISCOUNT:
                if (value == null) {
                    unsetGoodsAmountAfterDiscount();
                } else {
                    setGoodsAmountAfterDiscount((Long)value);
                }
                break;

            case REDUCTION_BASE_PRICE:
                if (value == null) {
                    unsetReductionBasePrice();
                } else {
                    setReductionBasePrice((Long)value);
                }
                break;

            case CHANGE_ODDMENT:
                if (value == null) {
                    unsetChangeOddment();
                } else {
                    setChangeOddment((Long)value);
                }
                break;

            case MEMBER_AMOUNT:
                if (value == null) {
                    unsetMemberAmount();
                } else {
                    setMemberAmount((Long)value);
                }
                break;

            case AUTO_ODDMENT_AMOUNT:
                if (value == null) {
                    unsetAutoOddmentAmount();
                } else {
                    setAutoOddmentAmount((Long)value);
                }
                break;

        }
    }

    /**
     * Boxes the current value whatever its bit says, so an unset field comes back as its stored
     * number (0 on a new object) and never as null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case AMOUNT:
                return Long.valueOf(getAmount());

            case RECEIVABLE:
                return Long.valueOf(getReceivable());

            case PAYED:
                return Long.valueOf(getPayed());

            case SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT:
                return Long.valueOf(getServiceFeeAmountBeforeDiscount());

            case SERVICE_FEE_AMOUNT_AFTER_DISCOUNT:
                return Long.valueOf(getServiceFeeAmountAfterDiscount());

            case GOODS_AMOUNT_BEFORE_DISCOUNT:
                return Long.valueOf(getGoodsAmountBeforeDiscount());

            case GOODS_AMOUNT_AFTER_DISCOUNT:
                return Long.valueOf(getGoodsAmountAfterDiscount());

            case REDUCTION_BASE_PRICE:
                return Long.valueOf(getReductionBasePrice());

            case CHANGE_ODDMENT:
                return Long.valueOf(getChangeOddment());

            case MEMBER_AMOUNT:
                return Long.valueOf(getMemberAmount());

            case AUTO_ODDMENT_AMOUNT:
                return Long.valueOf(getAutoOddmentAmount());

        }
        // Catches a constant that has no case above. A new _Fields entry needs a matching case
        // here, in setFieldValue and in isSet.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null with IllegalArgumentException. In setFieldValue and getFieldValue a null
        // field instead fails at the switch itself.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AMOUNT:
                return isSetAmount();
            case RECEIVABLE:
                return isSetReceivable();
            case PAYED:
                return isSetPayed();
            case SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT:
                return isSetServiceFeeAmountBeforeDiscount();
            case SERVICE_FEE_AMOUNT_AFTER_DISCOUNT:
                return isSetServiceFeeAmountAfterDiscount();
            case GOODS_AMOUNT_BEFORE_DISCOUNT:
                return isSetGoodsAmountBeforeDiscount();
            case GOODS_AMOUNT_AFTER_DISCOUNT:
                return isSetGoodsAmountAfterDiscount();
            case REDUCTION_BASE_PRICE:
                return isSetReductionBasePrice();
            case CHANGE_ODDMENT:
                return isSetChangeOddment();
            case MEMBER_AMOUNT:
                return isSetMemberAmount();
            case AUTO_ODDMENT_AMOUNT:
                return isSetAutoOddmentAmount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any Object and sends BasePriceTO instances, subclasses included, to the typed
        // overload. Anything else, including null, is not equal.
        if (that == null)
            return false;
        if (that instanceof BasePriceTO)
            return this.equals((BasePriceTO)that);
        return false;
    }

    /**
     * Compares the eleven raw values in id order and ignores the isset bits. Two objects that
     * differ only in which bits are set compare equal, for example a new object and one after
     * setAmount(0).
     */
    public boolean equals(BasePriceTO that) {
        if (that == null)
            return false;

        // Both present flags are always true. The outer test therefore always passes and the inner
        // test never returns, so only the value comparison decides.
        boolean this_present_amount = true;
        boolean that_present_amount = true;
        if (this_present_amount || that_present_amount) {
            if (!(this_present_amount && that_present_amount))
                return false;
            if (this.amount != that.amount)
                return false;
        }

        boolean this_present_receivable = true;
        boolean that_present_receivable = true;
        if (this_present_receivable || that_present_receivable) {
            if (!(this_present_receivable && that_present_receivable))
                return false;
            if (this.receivable != that.receivable)
                return false;
        }

        boolean this_present_payed = true;
        boolean that_present_payed = true;
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed))
                return false;
            if (this.payed != that.payed)
                return false;
        }

        boolean this_present_serviceFeeAmountBeforeDiscount = true;
        boolean that_present_serviceFeeAmountBeforeDiscount = true;
        if (this_present_serviceFeeAmountBeforeDiscount || that_present_serviceFeeAmountBeforeDiscount) {
            if (!(this_present_serviceFeeAmountBeforeDiscount && that_present_serviceFeeAmountBeforeDiscount))
                return false;
            if (this.serviceFeeAmountBeforeDiscount != that.serviceFeeAmountBeforeDiscount)
                return false;
        }

        boolean this_present_serviceFeeAmountAfterDiscount = true;
        boolean that_present_serviceFeeAmountAfterDiscount = true;
        if (this_present_serviceFeeAmountAfterDiscount || that_present_serviceFeeAmountAfterDiscount) {
            if (!(this_present_serviceFeeAmountAfterDiscount && that_present_serviceFeeAmountAfterDiscount))
                return false;
            if (this.serviceFeeAmountAfterDiscount != that.serviceFeeAmountAfterDiscount)
                return false;
        }

        boolean this_present_goodsAmountBeforeDiscount = true;
        boolean that_present_goodsAmountBeforeDiscount = true;
        if (this_present_goodsAmountBeforeDiscount || that_present_goodsAmountBeforeDiscount) {
            if (!(this_present_goodsAmountBeforeDiscount && that_present_goodsAmountBeforeDiscount))
                return false;
            if (this.goodsAmountBeforeDiscount != that.goodsAmountBeforeDiscount)
                return false;
        }

        boolean this_present_goodsAmountAfterDiscount = true;
        boolean that_present_goodsAmountAfterDiscount = true;
        if (this_present_goodsAmountAfterDiscount || that_present_goodsAmountAfterDiscount) {
            if (!(this_present_goodsAmountAfterDiscount && that_present_goodsAmountAfterDiscount))
                return false;
            if (this.goodsAmountAfterDiscount != that.goodsAmountAfterDiscount)
                return false;
        }

        boolean this_present_reductionBasePrice = true;
        boolean that_present_reductionBasePrice = true;
        if (this_present_reductionBasePrice || that_present_reductionBasePrice) {
            if (!(this_present_reductionBasePrice && that_present_reductionBasePrice))
                return false;
            if (this.reductionBasePrice != that.reductionBasePrice)
                return false;
        }

        boolean this_present_changeOddment = true;
        boolean that_present_changeOddment = true;
        if (this_present_changeOddment || that_present_changeOddment) {
            if (!(this_present_changeOddment && that_present_changeOddment))
                return false;
            if (this.changeOddment != that.changeOddment)
                return false;
        }

        boolean this_present_memberAmount = true;
        boolean that_present_memberAmount = true;
        if (this_present_memberAmount || that_present_memberAmount) {
            if (!(this_present_memberAmount && that_present_memberAmount))
                return false;
            if (this.memberAmount != that.memberAmount)
                return false;
        }

        boolean this_present_autoOddmentAmount = true;
        boolean that_present_autoOddmentAmount = true;
        if (this_present_autoOddmentAmount || that_present_autoOddmentAmount) {
            if (!(this_present_autoOddmentAmount && that_present_autoOddmentAmount))
                return false;
            if (this.autoOddmentAmount != that.autoOddmentAmount)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, since equal objects always share it; every
        // instance hashes to 0.
        return 0;
    }

    @Override
    public int compareTo(BasePriceTO other) {
        // Objects of different runtime classes are ordered by class name and are never compared
        // field by field. A null other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Fields are compared in id order and the first difference decides. For each field, an
        // unset bit sorts before a set one (false before true), and then set values compare
        // numerically. For example, with amount 5 on both sides and receivable 3 against 7, the
        // result is negative at the receivable step.
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both bits are set; if the bits differed, the previous step
        // has already returned. When both bits are unset, the stored numbers are ignored, which
        // differs from equals.
        if (isSetAmount()) {
            // TBaseHelper.compareTo on two longs gives a negative, zero or positive result by
            // numeric order, so 3 against 7 is negative.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivable()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receivable, other.receivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeAmountBeforeDiscount()).compareTo(other.isSetServiceFeeAmountBeforeDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeAmountBeforeDiscount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFeeAmountBeforeDiscount, other.serviceFeeAmountBeforeDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeAmountAfterDiscount()).compareTo(other.isSetServiceFeeAmountAfterDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeAmountAfterDiscount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFeeAmountAfterDiscount, other.serviceFeeAmountAfterDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsAmountBeforeDiscount()).compareTo(other.isSetGoodsAmountBeforeDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsAmountBeforeDiscount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsAmountBeforeDiscount, other.goodsAmountBeforeDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsAmountAfterDiscount()).compareTo(other.isSetGoodsAmountAfterDiscount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsAmountAfterDiscount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsAmountAfterDiscount, other.goodsAmountAfterDiscount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReductionBasePrice()).compareTo(other.isSetReductionBasePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReductionBasePrice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reductionBasePrice, other.reductionBasePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeOddment()).compareTo(other.isSetChangeOddment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeOddment()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeOddment, other.changeOddment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberAmount()).compareTo(other.isSetMemberAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberAmount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memberAmount, other.memberAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoOddmentAmount()).compareTo(other.isSetAutoOddmentAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoOddmentAmount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoOddmentAmount, other.autoOddmentAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field matches in its bit and, where the bit is set, in its
        // value.
        return 0;
    }

    /**
     * Maps a wire id to its constant and returns null for ids outside 1 to 11.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Finds the factory for the protocol's scheme class and reads into this object. Only the
        // standard and tuple scheme classes are registered, so any other class gives a null
        // factory and a NullPointerException. Fields missing from the input keep their current
        // values and bits, because neither reader resets the object first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch for writing. The scheme the protocol reports decides whether all eleven
        // fields go out or only the set ones.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every value, set or not, in id order; a new object gives eleven zeros such as
        // BasePriceTO(amount:0, receivable:0, ...). The first flag only suppresses a separator
        // before amount.
        StringBuilder sb = new StringBuilder("BasePriceTO(");
        boolean first = true;

        sb.append("amount:");
        sb.append(this.amount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("receivable:");
        sb.append(this.receivable);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFeeAmountBeforeDiscount:");
        sb.append(this.serviceFeeAmountBeforeDiscount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFeeAmountAfterDiscount:");
        sb.append(this.serviceFeeAmountAfterDiscount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsAmountBeforeDiscount:");
        sb.append(this.goodsAmountBeforeDiscount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsAmountAfterDiscount:");
        sb.append(this.goodsAmountAfterDiscount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("reductionBasePrice:");
        sb.append(this.reductionBasePrice);
        first = false;
        if (!first) sb.append(", ");
        sb.append("changeOddment:");
        sb.append(this.changeOddment);
        first = false;
        if (!first) sb.append(", ");
        sb.append("memberAmount:");
        sb.append(this.memberAmount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("autoOddmentAmount:");
        sb.append(this.autoOddmentAmount);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset fields is accepted. The standard scheme
     * calls it after reading and before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through Thrift's compact protocol over the object stream, so the
     * stream holds the Thrift encoding rather than Java field data. The compact protocol reports
     * the standard scheme, so all eleven fields are written. TException is wrapped because this
     * hook may only throw IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so without this
            // line the bit vector would be null when the reader sets bits. BitSet grows as bits
            // are set, so the size hint of 1 does not limit it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme on every call; the scheme keeps no state of its own between reads or
     * writes.
     */
    private static class BasePriceTOStandardSchemeFactory implements SchemeFactory {
        public BasePriceTOStandardScheme getScheme() {
            return new BasePriceTOStandardScheme();
        }
    }

    private static class BasePriceTOStandardScheme extends StandardScheme<BasePriceTO> {

        /**
         * Reads fields in whatever order they arrive until a STOP marker. A known id with I64 type
         * stores the value and raises its bit. A known id with another type, or an unknown id such
         * as 12, is skipped with TProtocolUtil.skip, so structs from peers with more or fewer
         * fields still read.
         */
        public void read(TProtocol iprot, BasePriceTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The loop ends only on STOP or on an exception from the protocol.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // These case labels must match the descriptor ids at the top of the class and the
                // _Fields constants.
                switch (schemeField.id) {
                    case 1: // AMOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            // A type mismatch drops the value rather than converting it. A peer
                            // sending amount as I32 leaves amount and its bit unchanged.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RECEIVABLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.receivable = iprot.readI64();
                            struct.setReceivableIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAYED
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.serviceFeeAmountBeforeDiscount = iprot.readI64();
                            struct.setServiceFeeAmountBeforeDiscountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SERVICE_FEE_AMOUNT_AFTER_DISCOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.serviceFeeAmountAfterDiscount = iprot.readI64();
                            struct.setServiceFeeAmountAfterDiscountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // GOODS_AMOUNT_BEFORE_DISCOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.goodsAmountBeforeDiscount = iprot.readI64();
                            struct.setGoodsAmountBeforeDiscountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // GOODS_AMOUNT_AFTER_DISCOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.goodsAmountAfterDiscount = iprot.readI64();
                            struct.setGoodsAmountAfterDiscountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // REDUCTION_BASE_PRICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.reductionBasePrice = iprot.readI64();
                            struct.setReductionBasePriceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // CHANGE_ODDMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.changeOddment = iprot.readI64();
                            struct.setChangeOddmentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // MEMBER_AMOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.memberAmount = iprot.readI64();
                            struct.setMemberAmountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // AUTO_ODDMENT_AMOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.autoOddmentAmount = iprot.readI64();
                            struct.setAutoOddmentAmountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Writes all eleven fields in id order with no isset check. A receiver using this scheme
         * therefore sees every field as set, and unset fields carry their stored value (0 if never
         * assigned).
         */
        public void write(TProtocol oprot, BasePriceTO struct) throws TException {
            // validate runs before writeStructBegin, so an exception from it leaves nothing
            // written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RECEIVABLE_FIELD_DESC);
            oprot.writeI64(struct.receivable);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT_FIELD_DESC);
            oprot.writeI64(struct.serviceFeeAmountBeforeDiscount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SERVICE_FEE_AMOUNT_AFTER_DISCOUNT_FIELD_DESC);
            oprot.writeI64(struct.serviceFeeAmountAfterDiscount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_AMOUNT_BEFORE_DISCOUNT_FIELD_DESC);
            oprot.writeI64(struct.goodsAmountBeforeDiscount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GOODS_AMOUNT_AFTER_DISCOUNT_FIELD_DESC);
            oprot.writeI64(struct.goodsAmountAfterDiscount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REDUCTION_BASE_PRICE_FIELD_DESC);
            oprot.writeI64(struct.reductionBasePrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHANGE_ODDMENT_FIELD_DESC);
            oprot.writeI64(struct.changeOddment);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MEMBER_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.memberAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AUTO_ODDMENT_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.autoOddmentAmount);
            oprot.writeFieldEnd();
            // The STOP marker is what ends the standard reader's field loop; without it the reader
            // would carry on into the data that follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class BasePriceTOTupleSchemeFactory implements SchemeFactory {
        public BasePriceTOTupleScheme getScheme() {
            return new BasePriceTOTupleScheme();
        }
    }

    /**
     * Compact form with no field headers. Both sides must agree on field order and on the 11-bit
     * mask width, because nothing in the data says which number belongs to which field.
     */
    private static class BasePriceTOTupleScheme extends TupleScheme<BasePriceTO> {

        @Override
        public void write(TProtocol prot, BasePriceTO struct) throws TException {
            // The cast requires a TTupleProtocol. This scheme is selected only for protocols that
            // report TupleScheme, which TTupleProtocol does.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bits 0 to 10 follow field ids 1 to 11. For example, with only amount and payed
            // set, the mask has bits 0 and 2 and is followed by exactly two I64 values.
            BitSet optionals = new BitSet();
            if (struct.isSetAmount()) {
                optionals.set(0);
            }
            if (struct.isSetReceivable()) {
                optionals.set(1);
            }
            if (struct.isSetPayed()) {
                optionals.set(2);
            }
            if (struct.isSetServiceFeeAmountBeforeDiscount()) {
                optionals.set(3);
            }
            if (struct.isSetServiceFeeAmountAfterDiscount()) {
                optionals.set(4);
            }
            if (struct.isSetGoodsAmountBeforeDiscount()) {
                optionals.set(5);
            }
            if (struct.isSetGoodsAmountAfterDiscount()) {
                optionals.set(6);
            }
            if (struct.isSetReductionBasePrice()) {
                optionals.set(7);
            }
            if (struct.isSetChangeOddment()) {
                optionals.set(8);
            }
            if (struct.isSetMemberAmount()) {
                optionals.set(9);
            }
            if (struct.isSetAutoOddmentAmount()) {
                optionals.set(10);
            }
            // The width 11 must equal the readBitSet width in read, or every value that follows
            // would be read out of place.
            oprot.writeBitSet(optionals, 11);
            // Values go out in mask-bit order and only for set fields, so unset fields take no
            // space and arrive still unset.
            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }
            if (struct.isSetReceivable()) {
                oprot.writeI64(struct.receivable);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetServiceFeeAmountBeforeDiscount()) {
                oprot.writeI64(struct.serviceFeeAmountBeforeDiscount);
            }
            if (struct.isSetServiceFeeAmountAfterDiscount()) {
                oprot.writeI64(struct.serviceFeeAmountAfterDiscount);
            }
            if (struct.isSetGoodsAmountBeforeDiscount()) {
                oprot.writeI64(struct.goodsAmountBeforeDiscount);
            }
            if (struct.isSetGoodsAmountAfterDiscount()) {
                oprot.writeI64(struct.goodsAmountAfterDiscount);
            }
            if (struct.isSetReductionBasePrice()) {
                oprot.writeI64(struct.reductionBasePrice);
            }
            if (struct.isSetChangeOddment()) {
                oprot.writeI64(struct.changeOddment);
            }
            if (struct.isSetMemberAmount()) {
                oprot.writeI64(struct.memberAmount);
            }
            if (struct.isSetAutoOddmentAmount()) {
                oprot.writeI64(struct.autoOddmentAmount);
            }
        }

        @Override
        public void read(TProtocol prot, BasePriceTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask first; each set bit then consumes the next I64 in turn, so these
            // checks must stay in the same order as in write. A field whose bit is off is left
            // untouched and keeps whatever the target object already held.
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }
            if (incoming.get(1)) {
                struct.receivable = iprot.readI64();
                struct.setReceivableIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(3)) {
                struct.serviceFeeAmountBeforeDiscount = iprot.readI64();
                struct.setServiceFeeAmountBeforeDiscountIsSet(true);
            }
            if (incoming.get(4)) {
                struct.serviceFeeAmountAfterDiscount = iprot.readI64();
                struct.setServiceFeeAmountAfterDiscountIsSet(true);
            }
            if (incoming.get(5)) {
                struct.goodsAmountBeforeDiscount = iprot.readI64();
                struct.setGoodsAmountBeforeDiscountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.goodsAmountAfterDiscount = iprot.readI64();
                struct.setGoodsAmountAfterDiscountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.reductionBasePrice = iprot.readI64();
                struct.setReductionBasePriceIsSet(true);
            }
            if (incoming.get(8)) {
                struct.changeOddment = iprot.readI64();
                struct.setChangeOddmentIsSet(true);
            }
            if (incoming.get(9)) {
                struct.memberAmount = iprot.readI64();
                struct.setMemberAmountIsSet(true);
            }
            if (incoming.get(10)) {
                struct.autoOddmentAmount = iprot.readI64();
                struct.setAutoOddmentAmountIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short is the wire id used by findByThriftId and the descriptors; the string is the
         * name used by findByName and metaDataMap.
         */
        AMOUNT((short)1, "amount"),
        RECEIVABLE((short)2, "receivable"),
        PAYED((short)3, "payed"),
        SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT((short)4, "serviceFeeAmountBeforeDiscount"),
        SERVICE_FEE_AMOUNT_AFTER_DISCOUNT((short)5, "serviceFeeAmountAfterDiscount"),
        GOODS_AMOUNT_BEFORE_DISCOUNT((short)6, "goodsAmountBeforeDiscount"),
        GOODS_AMOUNT_AFTER_DISCOUNT((short)7, "goodsAmountAfterDiscount"),
        REDUCTION_BASE_PRICE((short)8, "reductionBasePrice"),
        CHANGE_ODDMENT((short)9, "changeOddment"),
        MEMBER_AMOUNT((short)10, "memberAmount"),
        AUTO_ODDMENT_AMOUNT((short)11, "autoOddmentAmount");

        /**
         * Filled once in the static block below from every constant. A lookup by a name not in the
         * map returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // An enum's own static fields initialize after its constants, so all eleven constants
            // exist when this loop runs.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Switches on the numeric id. Unknown ids, including 0 and negatives, return null so that
         * callers such as fieldForId can skip them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // AMOUNT
                    return AMOUNT;
                case 2: // RECEIVABLE
                    return RECEIVABLE;
                case 3: // PAYED
                    return PAYED;
                case 4: // SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT
                    return SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT;
                case 5: // SERVICE_FEE_AMOUNT_AFTER_DISCOUNT
                    return SERVICE_FEE_AMOUNT_AFTER_DISCOUNT;
                case 6: // GOODS_AMOUNT_BEFORE_DISCOUNT
                    return GOODS_AMOUNT_BEFORE_DISCOUNT;
                case 7: // GOODS_AMOUNT_AFTER_DISCOUNT
                    return GOODS_AMOUNT_AFTER_DISCOUNT;
                case 8: // REDUCTION_BASE_PRICE
                    return REDUCTION_BASE_PRICE;
                case 9: // CHANGE_ODDMENT
                    return CHANGE_ODDMENT;
                case 10: // MEMBER_AMOUNT
                    return MEMBER_AMOUNT;
                case 11: // AUTO_ODDMENT_AMOUNT
                    return AUTO_ODDMENT_AMOUNT;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant of findByThriftId; for example, id 12 raises IllegalArgumentException
         * with the message Field 12 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __AMOUNT_ISSET_ID = 0;
    /**
     * Each isset index is the field id minus one and equals the tuple mask bit for the same field.
     * These are compile-time constants, so the methods above can use them before this point in the
     * source.
     */
    private static final int __RECEIVABLE_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __SERVICEFEEAMOUNTBEFOREDISCOUNT_ISSET_ID = 3;
    private static final int __SERVICEFEEAMOUNTAFTERDISCOUNT_ISSET_ID = 4;
    private static final int __GOODSAMOUNTBEFOREDISCOUNT_ISSET_ID = 5;
    private static final int __GOODSAMOUNTAFTERDISCOUNT_ISSET_ID = 6;
    private static final int __REDUCTIONBASEPRICE_ISSET_ID = 7;
    private static final int __CHANGEODDMENT_ISSET_ID = 8;
    private static final int __MEMBERAMOUNT_ISSET_ID = 9;
    private static final int __AUTOODDMENTAMOUNT_ISSET_ID = 10;

    /**
     * Public, read-only view of each field's name, requirement and value type, also registered
     * with Thrift's metadata registry for this class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap keyed by _Fields keeps its entries in field order. Every field is recorded as
        // a DEFAULT requirement with I64 value type, matching the descriptors at the top.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("amount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.RECEIVABLE, new org.apache.thrift.meta_data.FieldMetaData("receivable", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PAYED, new org.apache.thrift.meta_data.FieldMetaData("payed", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.SERVICE_FEE_AMOUNT_BEFORE_DISCOUNT, new org.apache.thrift.meta_data.FieldMetaData("serviceFeeAmountBeforeDiscount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.SERVICE_FEE_AMOUNT_AFTER_DISCOUNT, new org.apache.thrift.meta_data.FieldMetaData("serviceFeeAmountAfterDiscount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.GOODS_AMOUNT_BEFORE_DISCOUNT, new org.apache.thrift.meta_data.FieldMetaData("goodsAmountBeforeDiscount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.GOODS_AMOUNT_AFTER_DISCOUNT, new org.apache.thrift.meta_data.FieldMetaData("goodsAmountAfterDiscount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.REDUCTION_BASE_PRICE, new org.apache.thrift.meta_data.FieldMetaData("reductionBasePrice", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CHANGE_ODDMENT, new org.apache.thrift.meta_data.FieldMetaData("changeOddment", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.MEMBER_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("memberAmount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.AUTO_ODDMENT_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("autoOddmentAmount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // Wrapped read-only before it is assigned, so callers cannot change the shared map. It is
        // then registered with Thrift's global metadata under BasePriceTO.class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BasePriceTO.class, metaDataMap);
    }

    static {
        // Keys are the scheme classes that protocols return from getScheme(), and read and write
        // look them up on each call. This block runs after the schemes map is created at its
        // declaration.
        schemes.put(StandardScheme.class, new BasePriceTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BasePriceTOTupleSchemeFactory());
    }
}

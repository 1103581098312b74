/*
 * Holds nine long price amounts for one goods item, plus a nine-bit BitSet that records which
 * amounts have been assigned, and moves them to and from Apache Thrift protocols. Setters store a
 * value and set its bit, while unset methods clear only the bit; the nested _Fields enum ties each
 * amount to its wire id (1 to 9) and its name for the generic setFieldValue, getFieldValue and
 * isSet dispatch. read and write pick a scheme from the static schemes map by the protocol's
 * scheme class. The standard scheme writes all nine amounts with field headers; the tuple scheme
 * writes a nine-bit presence mask and then only the assigned amounts. Java serialization goes
 * through the same write and read over TCompactProtocol.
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
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GoodsPriceTO implements Serializable, Cloneable, TBase<GoodsPriceTO, GoodsPriceTO._Fields> {
    /**
     * Each constant gives the bit index in __isset_bit_vector for one amount. The accessors below
     * use the same indexes as literals, so price is bit 0 and rootNodeActualTotalPrice is bit 8,
     * and both sets of numbers must stay in step.
     */
    private static final int __ACTUALPRICE_ISSET_ID = 2;
    private static final int __ACTUALTOTALPRICE_ISSET_ID = 3;
    private static final int __ATTRACTUALPRICE_ISSET_ID = 7;
    private static final int __ATTRPRICE_ISSET_ID = 6;
    private static final int __MEMBERPRICE_ISSET_ID = 1;
    private static final int __ORIGINALTOTALPRICE_ISSET_ID = 4;
    private static final int __PRICE_ISSET_ID = 0;
    private static final int __ROOTNODEACTUALTOTALPRICE_ISSET_ID = 8;
    private static final int __ROOTNODETOTALPRICE_ISSET_ID = 5;
    /**
     * The amounts are primitive longs, so an amount that was never assigned reads as 0. Only its
     * bit in __isset_bit_vector tells an assigned 0 apart from a missing one.
     */
    private long price;
    private long memberPrice;
    private long actualPrice;
    private long actualTotalPrice;
    private long originalTotalPrice;
    private long rootNodeTotalPrice;
    private long attrPrice;
    private long attrActualPrice;
    private long rootNodeActualTotalPrice;
    /**
     * One presence bit per amount, all clear on construction. Bit i matches index i in the tuple
     * scheme's mask.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    private static final TStruct STRUCT_DESC = new TStruct("GoodsPriceTO");
    /**
     * Each descriptor gives the wire name, type code 10 (Thrift's I64, matching the readI64 and
     * writeI64 calls) and the field id. The standard scheme's read switch depends on these ids 1
     * to 9.
     */
    private static final TField PRICE_FIELD_DESC = new TField("price", (byte) 10, (short) 1);
    private static final TField MEMBER_PRICE_FIELD_DESC = new TField("memberPrice", (byte) 10, (short) 2);
    private static final TField ACTUAL_PRICE_FIELD_DESC = new TField("actualPrice", (byte) 10, (short) 3);
    private static final TField ACTUAL_TOTAL_PRICE_FIELD_DESC = new TField("actualTotalPrice", (byte) 10, (short) 4);
    private static final TField ORIGINAL_TOTAL_PRICE_FIELD_DESC = new TField("originalTotalPrice", (byte) 10, (short) 5);
    private static final TField ROOT_NODE_TOTAL_PRICE_FIELD_DESC = new TField("rootNodeTotalPrice", (byte) 10, (short) 6);
    private static final TField ATTR_PRICE_FIELD_DESC = new TField("attrPrice", (byte) 10, (short) 7);
    private static final TField ATTR_ACTUAL_PRICE_FIELD_DESC = new TField("attrActualPrice", (byte) 10, (short) 8);
    private static final TField ROOT_NODE_ACTUAL_TOTAL_PRICE_FIELD_DESC = new TField("rootNodeActualTotalPrice", (byte) 10, (short) 9);
    /**
     * The static block at the end fills this map with exactly two entries, StandardScheme.class
     * and TupleScheme.class. read and write index it by the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Leaves every amount at 0 and every presence bit clear, so each isSet method returns false
     * until a setter or a read assigns the amount.
     */
    public GoodsPriceTO() {
    }

    /**
     * Each amount is assigned together with its bit, so every isSet method returns true
     * afterwards, even for amounts passed as 0.
     */
    public GoodsPriceTO(
            long price,
            long memberPrice,
            long actualPrice,
            long actualTotalPrice,
            long originalTotalPrice,
            long rootNodeTotalPrice,
            long attrPrice,
            long attrActualPrice,
            long rootNodeActualTotalPrice
    ) {
        this();
        this.price = price;
        setPriceIsSet(true);
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        this.actualPrice = actualPrice;
        setActualPriceIsSet(true);
        this.actualTotalPrice = actualTotalPrice;
        setActualTotalPriceIsSet(true);
        this.originalTotalPrice = originalTotalPrice;
        setOriginalTotalPriceIsSet(true);
        this.rootNodeTotalPrice = rootNodeTotalPrice;
        setRootNodeTotalPriceIsSet(true);
        this.attrPrice = attrPrice;
        setAttrPriceIsSet(true);
        this.attrActualPrice = attrActualPrice;
        setAttrActualPriceIsSet(true);
        this.rootNodeActualTotalPrice = rootNodeActualTotalPrice;
        setRootNodeActualTotalPriceIsSet(true);
    }

    /**
     * The bits are copied by clearing this instance's own BitSet and OR-ing in the source's bits,
     * so later set or unset calls on either object do not change the other's presence bits.
     */
    public GoodsPriceTO(GoodsPriceTO __this__copy) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(__this__copy.__isset_bit_vector);
        this.price = __this__copy.price;
        this.memberPrice = __this__copy.memberPrice;
        this.actualPrice = __this__copy.actualPrice;
        this.actualTotalPrice = __this__copy.actualTotalPrice;
        this.originalTotalPrice = __this__copy.originalTotalPrice;
        this.rootNodeTotalPrice = __this__copy.rootNodeTotalPrice;
        this.attrPrice = __this__copy.attrPrice;
        this.attrActualPrice = __this__copy.attrActualPrice;
        this.rootNodeActualTotalPrice = __this__copy.rootNodeActualTotalPrice;
    }

    /**
     * Every field is a primitive long, so the copy constructor already yields a fully independent
     * instance.
     */
    public GoodsPriceTO deepCopy() {
        return new GoodsPriceTO(this);
    }

    /**
     * Zeroes each amount and clears its bit, which leaves the instance in the same state as one
     * from the no-argument constructor.
     */
    public void clear() {
        setPriceIsSet(false);
        this.price = 0;
        setMemberPriceIsSet(false);
        this.memberPrice = 0;
        setActualPriceIsSet(false);
        this.actualPrice = 0;
        setActualTotalPriceIsSet(false);
        this.actualTotalPrice = 0;
        setOriginalTotalPriceIsSet(false);
        this.originalTotalPrice = 0;
        setRootNodeTotalPriceIsSet(false);
        this.rootNodeTotalPrice = 0;
        setAttrPriceIsSet(false);
        this.attrPrice = 0;
        setAttrActualPriceIsSet(false);
        this.attrActualPrice = 0;
        setRootNodeActualTotalPriceIsSet(false);
        this.rootNodeActualTotalPrice = 0;
    }

    public long getPrice() {
        return this.price;
    }

    /**
     * Returns this so calls can be chained. For example, new
     * GoodsPriceTO().setPrice(100).setMemberPrice(90) leaves bits 0 and 1 set and the other seven
     * clear.
     */
    public GoodsPriceTO setPrice(long price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared and the stored amount stays. getPrice, equals, toString and the
     * standard scheme's write still see the old value afterwards.
     */
    public void unsetPrice() {
        __isset_bit_vector.clear(0);
    }

    /**
     * Returns true if field price is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPrice() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetPrice. Passing true marks the amount as assigned
     * without changing the stored value, which may still be 0.
     */
    public void setPriceIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public long getMemberPrice() {
        return this.memberPrice;
    }

    /**
     * The same pattern holds for every amount below: the setter stores the value and sets its bit,
     * and unset clears only the bit, at index 1 here.
     */
    public GoodsPriceTO setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
        setMemberPriceIsSet(true);
        return this;
    }

    public void unsetMemberPrice() {
        __isset_bit_vector.clear(1);
    }

    /**
     * Returns true if field memberPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMemberPrice() {
        return __isset_bit_vector.get(1);
    }

    public void setMemberPriceIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public long getActualPrice() {
        return this.actualPrice;
    }

    public GoodsPriceTO setActualPrice(long actualPrice) {
        this.actualPrice = actualPrice;
        setActualPriceIsSet(true);
        return this;
    }

    public void unsetActualPrice() {
        __isset_bit_vector.clear(2);
    }

    /**
     * Returns true if field actualPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetActualPrice() {
        return __isset_bit_vector.get(2);
    }

    public void setActualPriceIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    public long getActualTotalPrice() {
        return this.actualTotalPrice;
    }

    public GoodsPriceTO setActualTotalPrice(long actualTotalPrice) {
        this.actualTotalPrice = actualTotalPrice;
        setActualTotalPriceIsSet(true);
        return this;
    }

    public void unsetActualTotalPrice() {
        __isset_bit_vector.clear(3);
    }

    /**
     * Returns true if field actualTotalPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetActualTotalPrice() {
        return __isset_bit_vector.get(3);
    }

    public void setActualTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    public long getOriginalTotalPrice() {
        return this.originalTotalPrice;
    }

    public GoodsPriceTO setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
        setOriginalTotalPriceIsSet(true);
        return this;
    }

    public void unsetOriginalTotalPrice() {
        __isset_bit_vector.clear(4);
    }

    /**
     * Returns true if field originalTotalPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOriginalTotalPrice() {
        return __isset_bit_vector.get(4);
    }

    public void setOriginalTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    public long getRootNodeTotalPrice() {
        return this.rootNodeTotalPrice;
    }

    public GoodsPriceTO setRootNodeTotalPrice(long rootNodeTotalPrice) {
        this.rootNodeTotalPrice = rootNodeTotalPrice;
        setRootNodeTotalPriceIsSet(true);
        return this;
    }

    public void unsetRootNodeTotalPrice() {
        __isset_bit_vector.clear(5);
    }

    /**
     * Returns true if field rootNodeTotalPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRootNodeTotalPrice() {
        return __isset_bit_vector.get(5);
    }

    public void setRootNodeTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    public long getAttrPrice() {
        return this.attrPrice;
    }

    public GoodsPriceTO setAttrPrice(long attrPrice) {
        this.attrPrice = attrPrice;
        setAttrPriceIsSet(true);
        return this;
    }

    public void unsetAttrPrice() {
        __isset_bit_vector.clear(6);
    }

    /**
     * Returns true if field attrPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAttrPrice() {
        return __isset_bit_vector.get(6);
    }

    public void setAttrPriceIsSet(boolean value) {
        __isset_bit_vector.set(6, value);
    }

    public long getAttrActualPrice() {
        return this.attrActualPrice;
    }

    public GoodsPriceTO setAttrActualPrice(long attrActualPrice) {
        this.attrActualPrice = attrActualPrice;
        setAttrActualPriceIsSet(true);
        return this;
    }

    public void unsetAttrActualPrice() {
        __isset_bit_vector.clear(7);
    }

    /**
     * Returns true if field attrActualPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAttrActualPrice() {
        return __isset_bit_vector.get(7);
    }

    public void setAttrActualPriceIsSet(boolean value) {
        __isset_bit_vector.set(7, value);
    }

    public long getRootNodeActualTotalPrice() {
        return this.rootNodeActualTotalPrice;
    }

    /**
     * Last of the nine amounts, at bit 8. Adding another amount would need a bit index above 8 and
     * a wider BitSet and mask width (9) in both schemes.
     */
    public GoodsPriceTO setRootNodeActualTotalPrice(long rootNodeActualTotalPrice) {
        this.rootNodeActualTotalPrice = rootNodeActualTotalPrice;
        setRootNodeActualTotalPriceIsSet(true);
        return this;
    }

    public void unsetRootNodeActualTotalPrice() {
        __isset_bit_vector.clear(8);
    }

    /**
     * Returns true if field rootNodeActualTotalPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRootNodeActualTotalPrice() {
        return __isset_bit_vector.get(8);
    }

    public void setRootNodeActualTotalPriceIsSet(boolean value) {
        __isset_bit_vector.set(8, value);
    }

    /**
     * A null value unsets the amount. Any other value is cast to Long and unboxed, so a value of
     * another type throws ClassCastException. A null field throws NullPointerException at the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Long) value);
                }
                break;

            case MEMBER_PRICE:
                if (value == null) {
                    unsetMemberPrice();
                } else {
                    setMemberPrice((Long) value);
                }
                break;

            case ACTUAL_PRICE:
                if (value == null) {
                    unsetActualPrice();
                } else {
                    setActualPrice((Long) value);
                }
                break;

            case ACTUAL_TOTAL_PRICE:
                if (value == null) {
                    unsetActualTotalPrice();
                } else {
                    setActualTotalPrice((Long) value);
                }
                break;

            case ORIGINAL_TOTAL_PRICE:
                if (value == null) {
                    unsetOriginalTotalPrice();
                } else {
                    setOriginalTotalPrice((Long) value);
                }
                break;

            case ROOT_NODE_TOTAL_PRICE:
                if (value == null) {
                    unsetRootNodeTotalPrice();
                } else {
                    setRootNodeTotalPrice((Long) value);
                }
                break;

            case ATTR_PRICE:
                if (value == null) {
                    unsetAttrPrice();
                } else {
                    setAttrPrice((Long) value);
                }
                break;

            case ATTR_ACTUAL_PRICE:
                if (value == null) {
                    unsetAttrActualPrice();
                } else {
                    setAttrActualPrice((Long) value);
                }
                break;

            case ROOT_NODE_ACTUAL_TOTAL_PRICE:
                if (value == null) {
                    unsetRootNodeActualTotalPrice();
                } else {
                    setRootNodeActualTotalPrice((Long) value);
                }
                break;

        }
    }

    /**
     * Boxes the stored amount whether or not its bit is set, so an unset amount comes back as Long
     * 0 or as the value left from before an unset call.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case PRICE:
                return Long.valueOf(getPrice());

            case MEMBER_PRICE:
                return Long.valueOf(getMemberPrice());

            case ACTUAL_PRICE:
                return Long.valueOf(getActualPrice());

            case ACTUAL_TOTAL_PRICE:
                return Long.valueOf(getActualTotalPrice());

            case ORIGINAL_TOTAL_PRICE:
                return Long.valueOf(getOriginalTotalPrice());

            case ROOT_NODE_TOTAL_PRICE:
                return Long.valueOf(getRootNodeTotalPrice());

            case ATTR_PRICE:
                return Long.valueOf(getAttrPrice());

            case ATTR_ACTUAL_PRICE:
                return Long.valueOf(getAttrActualPrice());

            case ROOT_NODE_ACTUAL_TOTAL_PRICE:
                return Long.valueOf(getRootNodeActualTotalPrice());

        }
        // Only reached when field is none of the nine constants handled above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // This explicit check turns a null field into IllegalArgumentException, where
        // setFieldValue and getFieldValue would fail with NullPointerException at their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case PRICE:
                return isSetPrice();
            case MEMBER_PRICE:
                return isSetMemberPrice();
            case ACTUAL_PRICE:
                return isSetActualPrice();
            case ACTUAL_TOTAL_PRICE:
                return isSetActualTotalPrice();
            case ORIGINAL_TOTAL_PRICE:
                return isSetOriginalTotalPrice();
            case ROOT_NODE_TOTAL_PRICE:
                return isSetRootNodeTotalPrice();
            case ATTR_PRICE:
                return isSetAttrPrice();
            case ATTR_ACTUAL_PRICE:
                return isSetAttrActualPrice();
            case ROOT_NODE_ACTUAL_TOTAL_PRICE:
                return isSetRootNodeActualTotalPrice();
        }
        throw new IllegalStateException();
    }

    /**
     * Only GoodsPriceTO instances reach the typed comparison below; any other type, or null, gives
     * false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsPriceTO) {
            return this.equals((GoodsPriceTO) that);
        }
        return false;
    }

    /**
     * Compares the nine stored amounts in id order and returns false at the first mismatch.
     * Presence bits play no part, so an instance whose price was never set (0) equals one with
     * price explicitly set to 0.
     */
    public boolean equals(GoodsPriceTO that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are the constant true, so the mismatch check inside never returns,
        // and each block comes down to comparing the two values.
        boolean this_present_price = true;
        boolean that_present_price = true;
        if (this_present_price || that_present_price) {
            if (!(this_present_price && that_present_price)) {
                return false;
            }
            if (this.price != that.price) {
                return false;
            }
        }

        boolean this_present_memberPrice = true;
        boolean that_present_memberPrice = true;
        if (this_present_memberPrice || that_present_memberPrice) {
            if (!(this_present_memberPrice && that_present_memberPrice)) {
                return false;
            }
            if (this.memberPrice != that.memberPrice) {
                return false;
            }
        }

        boolean this_present_actualPrice = true;
        boolean that_present_actualPrice = true;
        if (this_present_actualPrice || that_present_actualPrice) {
            if (!(this_present_actualPrice && that_present_actualPrice)) {
                return false;
            }
            if (this.actualPrice != that.actualPrice) {
                return false;
            }
        }

        boolean this_present_actualTotalPrice = true;
        boolean that_present_actualTotalPrice = true;
        if (this_present_actualTotalPrice || that_present_actualTotalPrice) {
            if (!(this_present_actualTotalPrice && that_present_actualTotalPrice)) {
                return false;
            }
            if (this.actualTotalPrice != that.actualTotalPrice) {
                return false;
            }
        }

        boolean this_present_originalTotalPrice = true;
        boolean that_present_originalTotalPrice = true;
        if (this_present_originalTotalPrice || that_present_originalTotalPrice) {
            if (!(this_present_originalTotalPrice && that_present_originalTotalPrice)) {
                return false;
            }
            if (this.originalTotalPrice != that.originalTotalPrice) {
                return false;
            }
        }

        boolean this_present_rootNodeTotalPrice = true;
        boolean that_present_rootNodeTotalPrice = true;
        if (this_present_rootNodeTotalPrice || that_present_rootNodeTotalPrice) {
            if (!(this_present_rootNodeTotalPrice && that_present_rootNodeTotalPrice)) {
                return false;
            }
            if (this.rootNodeTotalPrice != that.rootNodeTotalPrice) {
                return false;
            }
        }

        boolean this_present_attrPrice = true;
        boolean that_present_attrPrice = true;
        if (this_present_attrPrice || that_present_attrPrice) {
            if (!(this_present_attrPrice && that_present_attrPrice)) {
                return false;
            }
            if (this.attrPrice != that.attrPrice) {
                return false;
            }
        }

        boolean this_present_attrActualPrice = true;
        boolean that_present_attrActualPrice = true;
        if (this_present_attrActualPrice || that_present_attrActualPrice) {
            if (!(this_present_attrActualPrice && that_present_attrActualPrice)) {
                return false;
            }
            if (this.attrActualPrice != that.attrActualPrice) {
                return false;
            }
        }

        boolean this_present_rootNodeActualTotalPrice = true;
        boolean that_present_rootNodeActualTotalPrice = true;
        if (this_present_rootNodeActualTotalPrice || that_present_rootNodeActualTotalPrice) {
            if (!(this_present_rootNodeActualTotalPrice && that_present_rootNodeActualTotalPrice)) {
                return false;
            }
            if (this.rootNodeActualTotalPrice != that.rootNodeActualTotalPrice) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the constant 0 for every instance. This keeps the rule that instances that are equal
     * under equals share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name if the classes differ, then through the nine amounts in id order.
     * For each amount the presence bits are compared first (unset sorts before set, as Boolean
     * false is below true), then the values when both are set. Unlike equals, this looks at the
     * bits: an unset 0 price against a set 0 price returns a negative result. A null other throws
     * NullPointerException at other.getClass().
     */
    public int compareTo(GoodsPriceTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if this price is unset and the other's is set, Boolean false compared to true
        // gives -1, which is returned at once.
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The previous step has already returned when the bits differ, so here both instances have
        // price set or both have it unset, and values are compared only in the first case.
        if (isSetPrice()) {
            lastComparison = TBaseHelper.compareTo(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberPrice()).compareTo(other.isSetMemberPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberPrice()) {
            lastComparison = TBaseHelper.compareTo(this.memberPrice, other.memberPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActualPrice()).compareTo(other.isSetActualPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActualPrice()) {
            lastComparison = TBaseHelper.compareTo(this.actualPrice, other.actualPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetActualTotalPrice()).compareTo(other.isSetActualTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActualTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.actualTotalPrice, other.actualTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginalTotalPrice()).compareTo(other.isSetOriginalTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginalTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.originalTotalPrice, other.originalTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRootNodeTotalPrice()).compareTo(other.isSetRootNodeTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRootNodeTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.rootNodeTotalPrice, other.rootNodeTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrPrice()).compareTo(other.isSetAttrPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrPrice()) {
            lastComparison = TBaseHelper.compareTo(this.attrPrice, other.attrPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttrActualPrice()).compareTo(other.isSetAttrActualPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttrActualPrice()) {
            lastComparison = TBaseHelper.compareTo(this.attrActualPrice, other.attrActualPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRootNodeActualTotalPrice()).compareTo(other.isSetRootNodeActualTotalPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRootNodeActualTotalPrice()) {
            lastComparison = TBaseHelper.compareTo(this.rootNodeActualTotalPrice, other.rootNodeActualTotalPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id outside 1 to 9, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is looked up by iprot.getScheme(). The map holds only StandardScheme.class and
     * TupleScheme.class, so any other key makes get return null and the call throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a protocol whose scheme class is not in the schemes
     * map fails here too.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all nine stored amounts whatever their presence bits, in id order, for example
     * "GoodsPriceTO(price:100, memberPrice:0, ...)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsPriceTO(");
        boolean first = true;

        sb.append("price:");
        sb.append(this.price);
        first = false;
        // first has just been set to false, so a ", " separator is appended after every entry
        // except the last, which has no such check before the closing parenthesis.
        if (!first) {
            sb.append(", ");
        }
        sb.append("memberPrice:");
        sb.append(this.memberPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("actualPrice:");
        sb.append(this.actualPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("actualTotalPrice:");
        sb.append(this.actualTotalPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("originalTotalPrice:");
        sb.append(this.originalTotalPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("rootNodeTotalPrice:");
        sb.append(this.rootNodeTotalPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("attrPrice:");
        sb.append(this.attrPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("attrActualPrice:");
        sb.append(this.attrActualPrice);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("rootNodeActualTotalPrice:");
        sb.append(this.rootNodeActualTotalPrice);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so no amount is required. The standard scheme calls it at the end of read
     * and at the start of write, and the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the Thrift write path over a compact protocol
     * on the object stream, and wraps any TException in IOException so it fits the serialization
     * signature.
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
            // Deserialization does not run this class's field initializers, so __isset_bit_vector
            // would be null here. It must be created before read calls the setIsSet methods. A
            // BitSet sized for 1 bit grows as bits up to 8 are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call, and read and write call getScheme once per
     * operation.
     */
    private static class GoodsPriceTOStandardSchemeFactory implements SchemeFactory {
        public GoodsPriceTO.GoodsPriceTOStandardScheme getScheme() {
            return new GoodsPriceTO.GoodsPriceTOStandardScheme();
        }
    }

    private static class GoodsPriceTOStandardScheme extends StandardScheme<GoodsPriceTO> {

        /**
         * Fields missing from the input are left as they were, not reset, so reading into a reused
         * instance keeps its earlier values and isset bits for those fields. A field is stored
         * only when its id is 1 to 9 and schemeField.type is 10. Anything else is passed to
         * TProtocolUtil.skip, and the matching field keeps its old state.
         */
        public void read(TProtocol iprot, GoodsPriceTO struct) throws TException {
            TField schemeField;
            // Opens the struct on the protocol. The loop below then reads field headers until the
            // stop marker.
            iprot.readStructBegin();
            for (; ; ) {
                schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0.
                if (schemeField.type == 0) {
                    break;
                }
                // Cases are chosen by schemeField.id. They must match the ids 1 to 9 given in the
                // field descriptors and in _Fields.
                switch (schemeField.id) {
                    case 1 /*price*/:
                        if (schemeField.type == 10) {
                            // The amount is read first and then its bit is set, so a readI64 that
                            // throws leaves the bit unchanged.
                            struct.price = iprot.readI64();
                            struct.setPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2 /*memberPrice*/:
                        if (schemeField.type == 10) {
                            struct.memberPrice = iprot.readI64();
                            struct.setMemberPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3 /*actualPrice*/:
                        if (schemeField.type == 10) {
                            struct.actualPrice = iprot.readI64();
                            struct.setActualPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4 /*actualTotalPrice*/:
                        if (schemeField.type == 10) {
                            struct.actualTotalPrice = iprot.readI64();
                            struct.setActualTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5 /*originalTotalPrice*/:
                        if (schemeField.type == 10) {
                            struct.originalTotalPrice = iprot.readI64();
                            struct.setOriginalTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6 /*rootNodeTotalPrice*/:
                        if (schemeField.type == 10) {
                            struct.rootNodeTotalPrice = iprot.readI64();
                            struct.setRootNodeTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7 /*attrPrice*/:
                        if (schemeField.type == 10) {
                            struct.attrPrice = iprot.readI64();
                            struct.setAttrPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8 /*attrActualPrice*/:
                        if (schemeField.type == 10) {
                            struct.attrActualPrice = iprot.readI64();
                            struct.setAttrActualPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9 /*rootNodeActualTotalPrice*/:
                        if (schemeField.type == 10) {
                            struct.rootNodeActualTotalPrice = iprot.readI64();
                            struct.setRootNodeActualTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 9 are skipped according to their type, so input that
                    // carries other fields still parses and those fields are dropped.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, stored or skipped, to keep the protocol in step before
                // the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed, so it sees the final values.
            struct.validate();
        }

        /**
         * Writes all nine amounts with their headers whatever their presence bits, so unset
         * amounts go out as their stored values. A reader using this scheme then has all nine bits
         * set.
         */
        public void write(TProtocol oprot, GoodsPriceTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(PRICE_FIELD_DESC);
            oprot.writeI64(struct.price);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MEMBER_PRICE_FIELD_DESC);
            oprot.writeI64(struct.memberPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACTUAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.actualPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACTUAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.actualTotalPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORIGINAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.originalTotalPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ROOT_NODE_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.rootNodeTotalPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ATTR_PRICE_FIELD_DESC);
            oprot.writeI64(struct.attrPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ATTR_ACTUAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.attrActualPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ROOT_NODE_ACTUAL_TOTAL_PRICE_FIELD_DESC);
            oprot.writeI64(struct.rootNodeActualTotalPrice);
            oprot.writeFieldEnd();
            // Writes the stop marker (field type 0), which is what ends the loop in the standard
            // read above.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Plays the same role as the standard factory, building a new tuple scheme per call.
     */
    private static class GoodsPriceTOTupleSchemeFactory implements SchemeFactory {
        public GoodsPriceTO.GoodsPriceTOTupleScheme getScheme() {
            return new GoodsPriceTO.GoodsPriceTOTupleScheme();
        }
    }

    /**
     * Writes no field headers: a fixed-width presence mask comes first, then the assigned amounts
     * in id order. Both sides must agree on the mask width and order.
     */
    private static class GoodsPriceTOTupleScheme extends TupleScheme<GoodsPriceTO> {

        public void write(TProtocol prot, GoodsPriceTO struct) throws TException {
            // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of the mask mirrors presence bit i of the struct, for i from 0 to 8.
            BitSet optionals = new BitSet();
            if (struct.isSetPrice()) {
                optionals.set(0);
            }
            if (struct.isSetMemberPrice()) {
                optionals.set(1);
            }
            if (struct.isSetActualPrice()) {
                optionals.set(2);
            }
            if (struct.isSetActualTotalPrice()) {
                optionals.set(3);
            }
            if (struct.isSetOriginalTotalPrice()) {
                optionals.set(4);
            }
            if (struct.isSetRootNodeTotalPrice()) {
                optionals.set(5);
            }
            if (struct.isSetAttrPrice()) {
                optionals.set(6);
            }
            if (struct.isSetAttrActualPrice()) {
                optionals.set(7);
            }
            if (struct.isSetRootNodeActualTotalPrice()) {
                optionals.set(8);
            }
            // Example: with only price and actualTotalPrice set, bits 0 and 3 go out in a 9-bit
            // mask, followed by exactly two I64 values.
            oprot.writeBitSet(optionals, 9);
            // Values go out in the same bit order the reader checks, which is the only way the
            // reader can tell which I64 belongs to which amount.
            if (struct.isSetPrice()) {
                oprot.writeI64(struct.price);
            }
            if (struct.isSetMemberPrice()) {
                oprot.writeI64(struct.memberPrice);
            }
            if (struct.isSetActualPrice()) {
                oprot.writeI64(struct.actualPrice);
            }
            if (struct.isSetActualTotalPrice()) {
                oprot.writeI64(struct.actualTotalPrice);
            }
            if (struct.isSetOriginalTotalPrice()) {
                oprot.writeI64(struct.originalTotalPrice);
            }
            if (struct.isSetRootNodeTotalPrice()) {
                oprot.writeI64(struct.rootNodeTotalPrice);
            }
            if (struct.isSetAttrPrice()) {
                oprot.writeI64(struct.attrPrice);
            }
            if (struct.isSetAttrActualPrice()) {
                oprot.writeI64(struct.attrActualPrice);
            }
            if (struct.isSetRootNodeActualTotalPrice()) {
                oprot.writeI64(struct.rootNodeActualTotalPrice);
            }
        }

        /**
         * Amounts whose mask bit is clear are left exactly as they were on the target instance,
         * bits included. validate is not called on this path.
         */
        public void read(TProtocol prot, GoodsPriceTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width 9 must match the width used in write, or the mask and the values that
            // follow are misread.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.price = iprot.readI64();
                struct.setPriceIsSet(true);
            }
            if (incoming.get(1)) {
                struct.memberPrice = iprot.readI64();
                struct.setMemberPriceIsSet(true);
            }
            if (incoming.get(2)) {
                struct.actualPrice = iprot.readI64();
                struct.setActualPriceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.actualTotalPrice = iprot.readI64();
                struct.setActualTotalPriceIsSet(true);
            }
            if (incoming.get(4)) {
                struct.originalTotalPrice = iprot.readI64();
                struct.setOriginalTotalPriceIsSet(true);
            }
            if (incoming.get(5)) {
                struct.rootNodeTotalPrice = iprot.readI64();
                struct.setRootNodeTotalPriceIsSet(true);
            }
            if (incoming.get(6)) {
                struct.attrPrice = iprot.readI64();
                struct.setAttrPriceIsSet(true);
            }
            if (incoming.get(7)) {
                struct.attrActualPrice = iprot.readI64();
                struct.setAttrActualPriceIsSet(true);
            }
            if (incoming.get(8)) {
                struct.rootNodeActualTotalPrice = iprot.readI64();
                struct.setRootNodeActualTotalPriceIsSet(true);
            }
        }

    }

    /**
     * Pairs each amount with its wire id and name. setFieldValue, getFieldValue, isSet, fieldForId
     * and the metadata map all key on these constants.
     */
    public enum _Fields implements TFieldIdEnum {
        PRICE((short) 1, "price"),
        MEMBER_PRICE((short) 2, "memberPrice"),
        ACTUAL_PRICE((short) 3, "actualPrice"),
        ACTUAL_TOTAL_PRICE((short) 4, "actualTotalPrice"),
        ORIGINAL_TOTAL_PRICE((short) 5, "originalTotalPrice"),
        ROOT_NODE_TOTAL_PRICE((short) 6, "rootNodeTotalPrice"),
        ATTR_PRICE((short) 7, "attrPrice"),
        ATTR_ACTUAL_PRICE((short) 8, "attrActualPrice"),
        ROOT_NODE_ACTUAL_TOTAL_PRICE((short) 9, "rootNodeActualTotalPrice");

        /**
         * Filled once, in the static block below, from every constant's field name. Lookups are
         * exact and case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Maps ids 1 to 9 to their constants and returns null for any other id, including 0 and
         * negatives.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // PRICE
                    return PRICE;
                case 2: // MEMBER_PRICE
                    return MEMBER_PRICE;
                case 3: // ACTUAL_PRICE
                    return ACTUAL_PRICE;
                case 4: // ACTUAL_TOTAL_PRICE
                    return ACTUAL_TOTAL_PRICE;
                case 5: // ORIGINAL_TOTAL_PRICE
                    return ORIGINAL_TOTAL_PRICE;
                case 6: // ROOT_NODE_TOTAL_PRICE
                    return ROOT_NODE_TOTAL_PRICE;
                case 7: // ATTR_PRICE
                    return ATTR_PRICE;
                case 8: // ATTR_ACTUAL_PRICE
                    return ATTR_ACTUAL_PRICE;
                case 9: // ROOT_NODE_ACTUAL_TOTAL_PRICE
                    return ROOT_NODE_ACTUAL_TOTAL_PRICE;
                default:
                    return null;
            }
        }

        /**
         * For example, id 10 throws IllegalArgumentException with the message "Field 10 doesn't
         * exist!" instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Unmodifiable after the static block. Each entry records the wire name, requirement type 3
     * (Thrift's TFieldRequirementType.DEFAULT) and value type 10 (I64) for one amount.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers the only two scheme factories that read and write can find. This runs during
        // class initialization, before any instance method can be called.
        schemes.put(StandardScheme.class, new GoodsPriceTO.GoodsPriceTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsPriceTO.GoodsPriceTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PRICE, new FieldMetaData("price", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MEMBER_PRICE, new FieldMetaData("memberPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ACTUAL_PRICE, new FieldMetaData("actualPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ACTUAL_TOTAL_PRICE, new FieldMetaData("actualTotalPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ORIGINAL_TOTAL_PRICE, new FieldMetaData("originalTotalPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ROOT_NODE_TOTAL_PRICE, new FieldMetaData("rootNodeTotalPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ATTR_PRICE, new FieldMetaData("attrPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ATTR_ACTUAL_PRICE, new FieldMetaData("attrActualPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ROOT_NODE_ACTUAL_TOTAL_PRICE, new FieldMetaData("rootNodeActualTotalPrice", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata with Thrift's global FieldMetaData table, so code can look up
        // this struct's field metadata by its class.
        FieldMetaData.addStructMetaDataMap(GoodsPriceTO.class, metaDataMap);
    }

}

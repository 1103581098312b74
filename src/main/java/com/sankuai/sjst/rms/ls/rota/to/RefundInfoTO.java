/*
 * Holds six optional refund values as a Thrift struct: an int count, three long amounts and two
 * double point quantities, each paired with a presence bit in one shared BitSet. Setters, clear(),
 * the copy constructor and both read paths update that BitSet together with the values, and
 * equals, compareTo, toString and both wire formats consult it, so a field takes part only while
 * its bit is on. read and write look up a scheme factory by the protocol's scheme class, choosing
 * either a tagged field-by-field format or a compact tuple format led by a presence bitmap. Java
 * serialization is routed through the compact protocol, and the nested _Fields enum maps field ids
 * and names to the constants used by the generic accessors and the metadata map.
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

public class RefundInfoTO implements Serializable, Cloneable, TBase<RefundInfoTO, RefundInfoTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RefundInfoTO");

    /**
     * Each descriptor pairs a Thrift type code (8 is I32, 10 is I64, 4 is DOUBLE) with a field id;
     * these ids form the wire contract and must match _Fields and the cases in the standard read
     * switch.
     */
    private static final TField REFUND_NUM_FIELD_DESC = new TField("refundNum", (byte)8, (short)1);
    private static final TField REFUND_DEPOSIT_MONEY_FIELD_DESC = new TField("refundDepositMoney", (byte)10, (short)2);
    private static final TField REFUND_GRANT_MONEY_FIELD_DESC = new TField("refundGrantMoney", (byte)10, (short)3);
    private static final TField REFUND_POINTS_NUM_FIELD_DESC = new TField("refundPointsNum", (byte)4, (short)4);
    private static final TField REFUND_POINTS_ACT_MONEY_FIELD_DESC = new TField("refundPointsActMoney", (byte)10, (short)5);
    private static final TField REFUND_GIFT_POINTS_NUM_FIELD_DESC = new TField("refundGiftPointsNum", (byte)4, (short)6);

    /**
     * Filled once in the static block with exactly two entries, StandardScheme and TupleScheme,
     * keyed by scheme class so read and write can pick an implementation from the protocol in use.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The value fields are public, so assigning one directly does not turn on its presence bit;
     * such a value is then skipped by both writers, by toString and by equals until the matching
     * set method or setXxxIsSet(true) is called.
     */
    public int refundNum;
    public long refundDepositMoney;
    public long refundGrantMoney;
    public double refundPointsNum;
    public long refundPointsActMoney;
    public double refundGiftPointsNum;
    /**
     * Bit positions of each field in __isset_bit_vector, one less than the field id; the accessors
     * below use the same positions as literals, so ids 1 to 6 map to bits 0 to 5.
     */
    private static final int __REFUNDNUM_ISSET_ID = 0;
    private static final int __REFUNDDEPOSITMONEY_ISSET_ID = 1;
    private static final int __REFUNDGRANTMONEY_ISSET_ID = 2;
    private static final int __REFUNDPOINTSNUM_ISSET_ID = 3;
    private static final int __REFUNDPOINTSACTMONEY_ISSET_ID = 4;
    private static final int __REFUNDGIFTPOINTSNUM_ISSET_ID = 5;
    /**
     * Presence flags for all six fields; a cleared bit means the field is absent, whatever the
     * primitive value holds.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    /**
     * Lists every field as optional, matching the requirement recorded for each field in
     * metaDataMap.
     */
    private _Fields[] optionals = new _Fields[]{_Fields.REFUND_NUM, _Fields.REFUND_DEPOSIT_MONEY, _Fields.REFUND_GRANT_MONEY, _Fields.REFUND_POINTS_NUM, _Fields.REFUND_POINTS_ACT_MONEY, _Fields.REFUND_GIFT_POINTS_NUM};
    /**
     * Read-only map from each _Fields constant to its name, requirement and value type, built in
     * the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public RefundInfoTO() {
    }

    /**
     * Copies the presence bits first and then every value; all fields are primitives, so the copy
     * shares no mutable state with other.
     */
    public RefundInfoTO(RefundInfoTO other) {
        this.__isset_bit_vector.clear();
        // clear() followed by or() leaves this BitSet equal to other's bits without replacing the
        // BitSet object itself.
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.refundNum = other.refundNum;
        this.refundDepositMoney = other.refundDepositMoney;
        this.refundGrantMoney = other.refundGrantMoney;
        this.refundPointsNum = other.refundPointsNum;
        this.refundPointsActMoney = other.refundPointsActMoney;
        this.refundGiftPointsNum = other.refundGiftPointsNum;
    }

    /**
     * Because every field is a primitive, the copy-constructor result is fully independent of this
     * instance.
     */
    public RefundInfoTO deepCopy() {
        return new RefundInfoTO(this);
    }

    /**
     * Unlike the unset methods, this resets both each presence bit and each value, so a later
     * setXxxIsSet(true) exposes 0 or 0.0 rather than an older value.
     */
    public void clear() {
        this.setRefundNumIsSet(false);
        this.refundNum = 0;
        this.setRefundDepositMoneyIsSet(false);
        this.refundDepositMoney = 0L;
        this.setRefundGrantMoneyIsSet(false);
        this.refundGrantMoney = 0L;
        this.setRefundPointsNumIsSet(false);
        this.refundPointsNum = 0.0D;
        this.setRefundPointsActMoneyIsSet(false);
        this.refundPointsActMoney = 0L;
        this.setRefundGiftPointsNumIsSet(false);
        this.refundGiftPointsNum = 0.0D;
    }

    public int getRefundNum() {
        return this.refundNum;
    }

    /**
     * Sets the value and its presence bit together and returns this for chaining, e.g. new
     * RefundInfoTO().setRefundNum(2).setRefundGrantMoney(500L) leaves bits 0 and 2 on.
     */
    public RefundInfoTO setRefundNum(int refundNum) {
        this.refundNum = refundNum;
        this.setRefundNumIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; refundNum keeps its old value and getRefundNum still returns
     * it.
     */
    public void unsetRefundNum() {
        this.__isset_bit_vector.clear(0);
    }

    /**
     * Getters return the stored value whether or not it is set, so this check is the only way to
     * tell an absent field from a real 0.
     */
    public boolean isSetRefundNum() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Changes only the flag; passing true for a field never assigned marks its default 0 as
     * present, and that 0 is then serialized.
     */
    public void setRefundNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getRefundDepositMoney() {
        return this.refundDepositMoney;
    }

    public RefundInfoTO setRefundDepositMoney(long refundDepositMoney) {
        this.refundDepositMoney = refundDepositMoney;
        this.setRefundDepositMoneyIsSet(true);
        return this;
    }

    public void unsetRefundDepositMoney() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRefundDepositMoney() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRefundDepositMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getRefundGrantMoney() {
        return this.refundGrantMoney;
    }

    public RefundInfoTO setRefundGrantMoney(long refundGrantMoney) {
        this.refundGrantMoney = refundGrantMoney;
        this.setRefundGrantMoneyIsSet(true);
        return this;
    }

    public void unsetRefundGrantMoney() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetRefundGrantMoney() {
        return this.__isset_bit_vector.get(2);
    }

    public void setRefundGrantMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public double getRefundPointsNum() {
        return this.refundPointsNum;
    }

    /**
     * The point quantities are doubles, so fractional values such as 1.5 are kept as-is, unlike
     * the integral money fields.
     */
    public RefundInfoTO setRefundPointsNum(double refundPointsNum) {
        this.refundPointsNum = refundPointsNum;
        this.setRefundPointsNumIsSet(true);
        return this;
    }

    public void unsetRefundPointsNum() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetRefundPointsNum() {
        return this.__isset_bit_vector.get(3);
    }

    public void setRefundPointsNumIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getRefundPointsActMoney() {
        return this.refundPointsActMoney;
    }

    public RefundInfoTO setRefundPointsActMoney(long refundPointsActMoney) {
        this.refundPointsActMoney = refundPointsActMoney;
        this.setRefundPointsActMoneyIsSet(true);
        return this;
    }

    public void unsetRefundPointsActMoney() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetRefundPointsActMoney() {
        return this.__isset_bit_vector.get(4);
    }

    public void setRefundPointsActMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Returns the stored double even when bit 5 is off.
     */
    public double getRefundGiftPointsNum() {
        return this.refundGiftPointsNum;
    }

    public RefundInfoTO setRefundGiftPointsNum(double refundGiftPointsNum) {
        this.refundGiftPointsNum = refundGiftPointsNum;
        this.setRefundGiftPointsNumIsSet(true);
        return this;
    }

    public void unsetRefundGiftPointsNum() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetRefundGiftPointsNum() {
        return this.__isset_bit_vector.get(5);
    }

    public void setRefundGiftPointsNumIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field, keeping its stored value, and any
     * other value is unboxed and passed to the typed setter, which also turns the bit on.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case REFUND_NUM:
                if (value == null) {
                    this.unsetRefundNum();
                } else {
                    // The value must be boxed with the field's exact type; passing a Long for
                    // REFUND_NUM or an Integer for a double field throws ClassCastException.
                    this.setRefundNum((Integer)value);
                }
                break;
            case REFUND_DEPOSIT_MONEY:
                if (value == null) {
                    this.unsetRefundDepositMoney();
                } else {
                    this.setRefundDepositMoney((Long)value);
                }
                break;
            case REFUND_GRANT_MONEY:
                if (value == null) {
                    this.unsetRefundGrantMoney();
                } else {
                    this.setRefundGrantMoney((Long)value);
                }
                break;
            case REFUND_POINTS_NUM:
                if (value == null) {
                    this.unsetRefundPointsNum();
                } else {
                    this.setRefundPointsNum((Double)value);
                }
                break;
            case REFUND_POINTS_ACT_MONEY:
                if (value == null) {
                    this.unsetRefundPointsActMoney();
                } else {
                    this.setRefundPointsActMoney((Long)value);
                }
                break;
            case REFUND_GIFT_POINTS_NUM:
                if (value == null) {
                    this.unsetRefundGiftPointsNum();
                } else {
                    this.setRefundGiftPointsNum((Double)value);
                }
        }

    }

    /**
     * Returns the current value autoboxed to Integer, Long or Double, including when the field is
     * unset, so callers needing presence should check isSet first.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case REFUND_NUM:
                return this.getRefundNum();
            case REFUND_DEPOSIT_MONEY:
                return this.getRefundDepositMoney();
            case REFUND_GRANT_MONEY:
                return this.getRefundGrantMoney();
            case REFUND_POINTS_NUM:
                return this.getRefundPointsNum();
            case REFUND_POINTS_ACT_MONEY:
                return this.getRefundPointsActMoney();
            case REFUND_GIFT_POINTS_NUM:
                return this.getRefundGiftPointsNum();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch; every enum
     * constant has a case, so the default branch is reached by none of the six.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case REFUND_NUM:
                    return this.isSetRefundNum();
                case REFUND_DEPOSIT_MONEY:
                    return this.isSetRefundDepositMoney();
                case REFUND_GRANT_MONEY:
                    return this.isSetRefundGrantMoney();
                case REFUND_POINTS_NUM:
                    return this.isSetRefundPointsNum();
                case REFUND_POINTS_ACT_MONEY:
                    return this.isSetRefundPointsActMoney();
                case REFUND_GIFT_POINTS_NUM:
                    return this.isSetRefundGiftPointsNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any non-RefundInfoTO argument, including null, is unequal; RefundInfoTO arguments go to the
     * typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof RefundInfoTO ? this.equals((RefundInfoTO)that) : false;
        }
    }

    /**
     * Walks the fields in id order: if exactly one side has a field set the result is false, if
     * both have it the values must match, and if neither has it the stored values are ignored;
     * e.g. two instances with only refundNum=3 set are equal even if their unset refundGrantMoney
     * values differ.
     */
    public boolean equals(RefundInfoTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_refundNum = this.isSetRefundNum();
            boolean that_present_refundNum = that.isSetRefundNum();
            if (this_present_refundNum || that_present_refundNum) {
                if (!this_present_refundNum || !that_present_refundNum) {
                    return false;
                }

                if (this.refundNum != that.refundNum) {
                    return false;
                }
            }

            boolean this_present_refundDepositMoney = this.isSetRefundDepositMoney();
            boolean that_present_refundDepositMoney = that.isSetRefundDepositMoney();
            if (this_present_refundDepositMoney || that_present_refundDepositMoney) {
                if (!this_present_refundDepositMoney || !that_present_refundDepositMoney) {
                    return false;
                }

                if (this.refundDepositMoney != that.refundDepositMoney) {
                    return false;
                }
            }

            boolean this_present_refundGrantMoney = this.isSetRefundGrantMoney();
            boolean that_present_refundGrantMoney = that.isSetRefundGrantMoney();
            if (this_present_refundGrantMoney || that_present_refundGrantMoney) {
                if (!this_present_refundGrantMoney || !that_present_refundGrantMoney) {
                    return false;
                }

                if (this.refundGrantMoney != that.refundGrantMoney) {
                    return false;
                }
            }

            boolean this_present_refundPointsNum = this.isSetRefundPointsNum();
            boolean that_present_refundPointsNum = that.isSetRefundPointsNum();
            if (this_present_refundPointsNum || that_present_refundPointsNum) {
                if (!this_present_refundPointsNum || !that_present_refundPointsNum) {
                    return false;
                }

                // Doubles compare with !=, so 0.0 and -0.0 count as equal, and a NaN on both sides
                // makes the pair unequal.
                if (this.refundPointsNum != that.refundPointsNum) {
                    return false;
                }
            }

            boolean this_present_refundPointsActMoney = this.isSetRefundPointsActMoney();
            boolean that_present_refundPointsActMoney = that.isSetRefundPointsActMoney();
            if (this_present_refundPointsActMoney || that_present_refundPointsActMoney) {
                if (!this_present_refundPointsActMoney || !that_present_refundPointsActMoney) {
                    return false;
                }

                if (this.refundPointsActMoney != that.refundPointsActMoney) {
                    return false;
                }
            }

            boolean this_present_refundGiftPointsNum = this.isSetRefundGiftPointsNum();
            boolean that_present_refundGiftPointsNum = that.isSetRefundGiftPointsNum();
            if (this_present_refundGiftPointsNum || that_present_refundGiftPointsNum) {
                if (!this_present_refundGiftPointsNum || !that_present_refundGiftPointsNum) {
                    return false;
                }

                if (this.refundGiftPointsNum != that.refundGiftPointsNum) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same constant for every instance, so equal instances always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ; otherwise, for each field in id order, it compares
     * presence first and then, if both are set, the values, returning the first nonzero result.
     */
    public int compareTo(RefundInfoTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an instance missing refundNum sorts
            // before one that has it, e.g. {} < {refundNum:0}.
            lastComparison = Boolean.valueOf(this.isSetRefundNum()).compareTo(other.isSetRefundNum());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRefundNum()) {
                    lastComparison = TBaseHelper.compareTo(this.refundNum, other.refundNum);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRefundDepositMoney()).compareTo(other.isSetRefundDepositMoney());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRefundDepositMoney()) {
                        lastComparison = TBaseHelper.compareTo(this.refundDepositMoney, other.refundDepositMoney);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRefundGrantMoney()).compareTo(other.isSetRefundGrantMoney());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRefundGrantMoney()) {
                            lastComparison = TBaseHelper.compareTo(this.refundGrantMoney, other.refundGrantMoney);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRefundPointsNum()).compareTo(other.isSetRefundPointsNum());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRefundPointsNum()) {
                                lastComparison = TBaseHelper.compareTo(this.refundPointsNum, other.refundPointsNum);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetRefundPointsActMoney()).compareTo(other.isSetRefundPointsActMoney());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetRefundPointsActMoney()) {
                                    lastComparison = TBaseHelper.compareTo(this.refundPointsActMoney, other.refundPointsActMoney);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetRefundGiftPointsNum()).compareTo(other.isSetRefundGiftPointsNum());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetRefundGiftPointsNum()) {
                                        lastComparison = TBaseHelper.compareTo(this.refundGiftPointsNum, other.refundGiftPointsNum);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for ids outside 1 to 6 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Finds the factory registered for the protocol's scheme class and delegates reading into this
     * instance; only the standard and tuple schemes are registered.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, writing this instance with the scheme matching the protocol.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only set fields, in id order and separated by commas, e.g. refundNum=2 and
     * refundGrantMoney=500 set gives RefundInfoTO(refundNum:2, refundGrantMoney:500); with nothing
     * set the result is RefundInfoTO().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundInfoTO(");
        // Tracks whether a field has been appended yet so the separator goes only between entries.
        boolean first = true;
        if (this.isSetRefundNum()) {
            sb.append("refundNum:");
            sb.append(this.refundNum);
            first = false;
        }

        if (this.isSetRefundDepositMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundDepositMoney:");
            sb.append(this.refundDepositMoney);
            first = false;
        }

        if (this.isSetRefundGrantMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundGrantMoney:");
            sb.append(this.refundGrantMoney);
            first = false;
        }

        if (this.isSetRefundPointsNum()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundPointsNum:");
            sb.append(this.refundPointsNum);
            first = false;
        }

        if (this.isSetRefundPointsActMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundPointsActMoney:");
            sb.append(this.refundPointsActMoney);
            first = false;
        }

        if (this.isSetRefundGiftPointsNum()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("refundGiftPointsNum:");
            sb.append(this.refundGiftPointsNum);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every combination of set and unset fields passes; the standard scheme
     * calls it after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of this struct to the stream instead
     * of default field serialization, wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Reverses writeObject by decoding the compact encoding from the stream into this instance.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers, so the BitSet must be created
            // here before read sets any bits; BitSet grows past its initial size as needed.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers a factory per scheme class; these two entries are the only formats read and
        // write can dispatch to.
        schemes.put(StandardScheme.class, new RefundInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundInfoTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 2 marks the field optional in Thrift's metadata, and the value type
        // codes repeat those of the matching TField descriptors.
        tmpMap.put(RefundInfoTO._Fields.REFUND_NUM, new FieldMetaData("refundNum", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(RefundInfoTO._Fields.REFUND_DEPOSIT_MONEY, new FieldMetaData("refundDepositMoney", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(RefundInfoTO._Fields.REFUND_GRANT_MONEY, new FieldMetaData("refundGrantMoney", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(RefundInfoTO._Fields.REFUND_POINTS_NUM, new FieldMetaData("refundPointsNum", (byte)2, new FieldValueMetaData((byte)4)));
        tmpMap.put(RefundInfoTO._Fields.REFUND_POINTS_ACT_MONEY, new FieldMetaData("refundPointsActMoney", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(RefundInfoTO._Fields.REFUND_GIFT_POINTS_NUM, new FieldMetaData("refundGiftPointsNum", (byte)2, new FieldValueMetaData((byte)4)));
        // Wrapped read-only so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(RefundInfoTO.class, metaDataMap);
    }

    /**
     * Supplies the tuple scheme; each getScheme call returns a new scheme instance.
     */
    private static class RefundInfoTOTupleSchemeFactory implements SchemeFactory {
        private RefundInfoTOTupleSchemeFactory() {
        }

        public RefundInfoTOTupleScheme getScheme() {
            return new RefundInfoTOTupleScheme();
        }
    }

    /**
     * Compact format with no field ids or type tags: a six-bit presence bitmap followed by the set
     * values in id order, so reader and writer must agree on the same field list and order.
     */
    private static class RefundInfoTOTupleScheme extends TupleScheme<RefundInfoTO> {
        private RefundInfoTOTupleScheme() {
        }

        /**
         * The cast means this scheme works only with a TTupleProtocol, which the protocol's scheme
         * selection provides.
         */
        public void write(TProtocol prot, RefundInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when the field with id i+1 is present.
            BitSet optionals = new BitSet();
            if (struct.isSetRefundNum()) {
                optionals.set(0);
            }

            if (struct.isSetRefundDepositMoney()) {
                optionals.set(1);
            }

            if (struct.isSetRefundGrantMoney()) {
                optionals.set(2);
            }

            if (struct.isSetRefundPointsNum()) {
                optionals.set(3);
            }

            if (struct.isSetRefundPointsActMoney()) {
                optionals.set(4);
            }

            if (struct.isSetRefundGiftPointsNum()) {
                optionals.set(5);
            }

            // Writes six bits, e.g. only refundNum and refundGrantMoney set gives bits 0 and 2,
            // followed below by one I32 and one I64.
            oprot.writeBitSet(optionals, 6);
            // Values must follow the same order as the bitmap bits, because the reader consumes
            // them positionally.
            if (struct.isSetRefundNum()) {
                oprot.writeI32(struct.refundNum);
            }

            if (struct.isSetRefundDepositMoney()) {
                oprot.writeI64(struct.refundDepositMoney);
            }

            if (struct.isSetRefundGrantMoney()) {
                oprot.writeI64(struct.refundGrantMoney);
            }

            if (struct.isSetRefundPointsNum()) {
                oprot.writeDouble(struct.refundPointsNum);
            }

            if (struct.isSetRefundPointsActMoney()) {
                oprot.writeI64(struct.refundPointsActMoney);
            }

            if (struct.isSetRefundGiftPointsNum()) {
                oprot.writeDouble(struct.refundGiftPointsNum);
            }

        }

        /**
         * Reads the six-bit bitmap and then only the values it flags, in id order; fields whose
         * bits are off are left untouched rather than reset.
         */
        public void read(TProtocol prot, RefundInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width 6 must match the width the writer used, or the values that follow are read
            // out of position.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.refundNum = iprot.readI32();
                struct.setRefundNumIsSet(true);
            }

            if (incoming.get(1)) {
                struct.refundDepositMoney = iprot.readI64();
                struct.setRefundDepositMoneyIsSet(true);
            }

            if (incoming.get(2)) {
                struct.refundGrantMoney = iprot.readI64();
                struct.setRefundGrantMoneyIsSet(true);
            }

            if (incoming.get(3)) {
                struct.refundPointsNum = iprot.readDouble();
                struct.setRefundPointsNumIsSet(true);
            }

            if (incoming.get(4)) {
                struct.refundPointsActMoney = iprot.readI64();
                struct.setRefundPointsActMoneyIsSet(true);
            }

            if (incoming.get(5)) {
                struct.refundGiftPointsNum = iprot.readDouble();
                struct.setRefundGiftPointsNumIsSet(true);
            }

        }
    }

    /**
     * Supplies the standard scheme; each getScheme call returns a new scheme instance.
     */
    private static class RefundInfoTOStandardSchemeFactory implements SchemeFactory {
        private RefundInfoTOStandardSchemeFactory() {
        }

        public RefundInfoTOStandardScheme getScheme() {
            return new RefundInfoTOStandardScheme();
        }
    }

    /**
     * Tagged format in which each present field carries its id and type, so readers can skip
     * fields they do not know.
     */
    private static class RefundInfoTOStandardScheme extends StandardScheme<RefundInfoTO> {
        private RefundInfoTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker, storing each recognized field and setting its
         * bit; fields missing from the input keep whatever value and flag the struct already had,
         * since nothing is cleared first.
         */
        public void read(TProtocol iprot, RefundInfoTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField;
                do {
                    schemeField = iprot.readFieldBegin();
                    // Type 0 is Thrift's stop marker, which ends the struct; validation runs only
                    // after the whole struct has been read.
                    if (schemeField.type == 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }

                    // Dispatches on the field id; a known id whose wire type differs from the
                    // expected one is skipped instead of being misread.
                    switch(schemeField.id) {
                        case 1:
                            if (schemeField.type == 8) {
                                struct.refundNum = iprot.readI32();
                                struct.setRefundNumIsSet(true);
                            } else {
                                // Skipping consumes the whole value of the given type, keeping the
                                // stream aligned for the next field header.
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 10) {
                                struct.refundDepositMoney = iprot.readI64();
                                struct.setRefundDepositMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 10) {
                                struct.refundGrantMoney = iprot.readI64();
                                struct.setRefundGrantMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 4:
                            if (schemeField.type == 4) {
                                struct.refundPointsNum = iprot.readDouble();
                                struct.setRefundPointsNumIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 5:
                            if (schemeField.type == 10) {
                                struct.refundPointsActMoney = iprot.readI64();
                                struct.setRefundPointsActMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 6:
                            if (schemeField.type == 4) {
                                struct.refundGiftPointsNum = iprot.readDouble();
                                struct.setRefundGiftPointsNumIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        // Unknown ids, e.g. from a newer writer, are skipped so that older readers
                        // still accept the data.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    // Each field header is closed before the loop reads the next one.
                    iprot.readFieldEnd();
                } while(true);
            }
        }

        /**
         * Validates first, then writes a header and value for each set field in id order; unset
         * fields produce no bytes at all.
         */
        public void write(TProtocol oprot, RefundInfoTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RefundInfoTO.STRUCT_DESC);
            if (struct.isSetRefundNum()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_NUM_FIELD_DESC);
                oprot.writeI32(struct.refundNum);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundDepositMoney()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_DEPOSIT_MONEY_FIELD_DESC);
                oprot.writeI64(struct.refundDepositMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundGrantMoney()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_GRANT_MONEY_FIELD_DESC);
                oprot.writeI64(struct.refundGrantMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundPointsNum()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.refundPointsNum);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundPointsActMoney()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_POINTS_ACT_MONEY_FIELD_DESC);
                oprot.writeI64(struct.refundPointsActMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetRefundGiftPointsNum()) {
                oprot.writeFieldBegin(RefundInfoTO.REFUND_GIFT_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.refundGiftPointsNum);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop, so it must come after the last
            // field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and name; the ids here, in the TField descriptors and in
     * the read switch must stay the same.
     */
    public static enum _Fields implements TFieldIdEnum {
        REFUND_NUM((short)1, "refundNum"),
        REFUND_DEPOSIT_MONEY((short)2, "refundDepositMoney"),
        REFUND_GRANT_MONEY((short)3, "refundGrantMoney"),
        REFUND_POINTS_NUM((short)4, "refundPointsNum"),
        REFUND_POINTS_ACT_MONEY((short)5, "refundPointsActMoney"),
        REFUND_GIFT_POINTS_NUM((short)6, "refundGiftPointsNum");

        /**
         * Lookup table by field name, filled by the static block once the constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 to 6.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return REFUND_NUM;
                case 2:
                    return REFUND_DEPOSIT_MONEY;
                case 3:
                    return REFUND_GRANT_MONEY;
                case 4:
                    return REFUND_POINTS_NUM;
                case 5:
                    return REFUND_POINTS_ACT_MONEY;
                case 6:
                    return REFUND_GIFT_POINTS_NUM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException naming that id, e.g.
         * "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches exact, case-sensitive names such as "refundNum" and returns null for any other
         * name.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after the constants and byName are initialized, so every field name is
            // registered before findByName can be called.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

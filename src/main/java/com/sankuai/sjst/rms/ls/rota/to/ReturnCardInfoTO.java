/*
 * Holds five optional numbers as a Thrift struct: one int count, three long amounts and one
 * double. The struct can be copied, compared, printed and serialized. Each value has a bit in
 * __isset_bit_vector that records whether it was assigned. Setters raise that bit and the unset
 * methods clear it, and equals, compareTo, toString and both wire schemes read it, so unassigned
 * values are left out. read and write pick a scheme from the static schemes map by the protocol's
 * scheme class: the standard scheme writes tagged fields ended by a stop marker, while the tuple
 * scheme writes a five-bit presence mask and then the present values in id order. Java
 * serialization goes through the same read and write over a compact protocol.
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
import java.util.Iterator;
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

/**
 * A struct of five independent optional values, with no required field. Presence is tracked per
 * field, apart from the stored value, so a field holding 0 can still be absent.
 */
public class ReturnCardInfoTO implements Serializable, Cloneable, TBase<ReturnCardInfoTO, ReturnCardInfoTO._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ReturnCardInfoTO");
    /**
     * Each descriptor pairs a name with a Thrift type code and a field id; 8 is TType.I32. The ids
     * 1 to 5 must match the _Fields constants and the cases in the standard scheme's read switch.
     */
    private static final TField RETURN_CARD_NUM_FIELD_DESC = new TField("returnCardNum", (byte) 8, (short) 1);
    private static final TField RETURN_CARD_MONEY_FIELD_DESC =
            new TField("returnCardMoney", (byte) 10, (short) 2);
    private static final TField DEPOSIT_OPERATE_MONEY_FIELD_DESC =
            new TField("depositOperateMoney", (byte) 10, (short) 3);
    private static final TField GRANT_OPERATE_MONEY_FIELD_DESC =
            new TField("grantOperateMoney", (byte) 10, (short) 4);
    /**
     * Type code 4 is TType.DOUBLE, and the three descriptors above use 10, which is TType.I64.
     */
    private static final TField GIFT_POINTS_NUM_FIELD_DESC =
            new TField("giftPointsNum", (byte) 4, (short) 5);
    /**
     * Filled once in the static initializer with the standard and tuple factories, and read by
     * read and write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Positions in __isset_bit_vector, in field id order. The accessors below use the same
     * positions 0 to 4, and the tuple scheme's mask uses the same order.
     */
    private static final int __RETURNCARDNUM_ISSET_ID = 0;
    private static final int __RETURNCARDMONEY_ISSET_ID = 1;
    private static final int __DEPOSITOPERATEMONEY_ISSET_ID = 2;
    private static final int __GRANTOPERATEMONEY_ISSET_ID = 3;
    private static final int __GIFTPOINTSNUM_ISSET_ID = 4;
    /**
     * These fields are public, but assigning one directly does not raise its presence bit. Such a
     * value is ignored by equals, compareTo, toString and both writers until the matching
     * ...IsSet(true) is called.
     */
    public int returnCardNum;
    public long returnCardMoney;
    public long depositOperateMoney;
    public long grantOperateMoney;
    public double giftPointsNum;
    /**
     * One presence bit per field; a bit that is clear means the field is treated as absent,
     * whatever value the field holds.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private ReturnCardInfoTO._Fields[] optionals;
    /**
     * Unmodifiable metadata keyed by field constant, built and registered with FieldMetaData in
     * the static initializer.
     */
    public static final Map<ReturnCardInfoTO._Fields, FieldMetaData> metaDataMap;

    /**
     * A new instance has every presence bit clear and every value at zero, so it writes no fields
     * and prints as "ReturnCardInfoTO()".
     */
    public ReturnCardInfoTO() {
        this.optionals = new ReturnCardInfoTO._Fields[]{ReturnCardInfoTO._Fields.RETURN_CARD_NUM, ReturnCardInfoTO._Fields.RETURN_CARD_MONEY, ReturnCardInfoTO._Fields.DEPOSIT_OPERATE_MONEY, ReturnCardInfoTO._Fields.GRANT_OPERATE_MONEY, ReturnCardInfoTO._Fields.GIFT_POINTS_NUM};
    }

    /**
     * Clears the bit set and then ORs in the other's bits, so presence is copied exactly. Every
     * field is a primitive, so the copy shares no state with the source. A null argument throws
     * NullPointerException.
     */
    public ReturnCardInfoTO(ReturnCardInfoTO other) {
        this.optionals = new ReturnCardInfoTO._Fields[]{ReturnCardInfoTO._Fields.RETURN_CARD_NUM, ReturnCardInfoTO._Fields.RETURN_CARD_MONEY, ReturnCardInfoTO._Fields.DEPOSIT_OPERATE_MONEY, ReturnCardInfoTO._Fields.GRANT_OPERATE_MONEY, ReturnCardInfoTO._Fields.GIFT_POINTS_NUM};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.returnCardNum = other.returnCardNum;
        this.returnCardMoney = other.returnCardMoney;
        this.depositOperateMoney = other.depositOperateMoney;
        this.grantOperateMoney = other.grantOperateMoney;
        this.giftPointsNum = other.giftPointsNum;
    }

    /**
     * Same result as the copy constructor.
     */
    public ReturnCardInfoTO deepCopy() {
        return new ReturnCardInfoTO(this);
    }

    /**
     * Returns the instance to the state of a freshly constructed one: all five bits cleared and
     * all values zeroed.
     */
    public void clear() {
        this.setReturnCardNumIsSet(false);
        this.returnCardNum = 0;
        this.setReturnCardMoneyIsSet(false);
        this.returnCardMoney = 0L;
        this.setDepositOperateMoneyIsSet(false);
        this.depositOperateMoney = 0L;
        this.setGrantOperateMoneyIsSet(false);
        this.grantOperateMoney = 0L;
        this.setGiftPointsNumIsSet(false);
        this.giftPointsNum = 0.0D;
    }

    public int getReturnCardNum() {
        return this.returnCardNum;
    }

    /**
     * Stores the value, marks it present, and returns this for chaining. For example, new
     * ReturnCardInfoTO().setReturnCardNum(3).setGiftPointsNum(1.5) leaves bits 0 and 4 set and the
     * other three clear.
     */
    public ReturnCardInfoTO setReturnCardNum(int returnCardNum) {
        this.returnCardNum = returnCardNum;
        this.setReturnCardNumIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays in the field and is still returned by
     * getReturnCardNum.
     */
    public void unsetReturnCardNum() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetReturnCardNum() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetReturnCardNum; passing true marks whatever value
     * is currently stored as present.
     */
    public void setReturnCardNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getReturnCardMoney() {
        return this.returnCardMoney;
    }

    /**
     * Same pattern as setReturnCardNum, on bit 1; the long amounts at bits 1 to 3 and the double
     * at bit 4 all follow it.
     */
    public ReturnCardInfoTO setReturnCardMoney(long returnCardMoney) {
        this.returnCardMoney = returnCardMoney;
        this.setReturnCardMoneyIsSet(true);
        return this;
    }

    public void unsetReturnCardMoney() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetReturnCardMoney() {
        return this.__isset_bit_vector.get(1);
    }

    public void setReturnCardMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getDepositOperateMoney() {
        return this.depositOperateMoney;
    }

    public ReturnCardInfoTO setDepositOperateMoney(long depositOperateMoney) {
        this.depositOperateMoney = depositOperateMoney;
        this.setDepositOperateMoneyIsSet(true);
        return this;
    }

    public void unsetDepositOperateMoney() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDepositOperateMoney() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDepositOperateMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getGrantOperateMoney() {
        return this.grantOperateMoney;
    }

    public ReturnCardInfoTO setGrantOperateMoney(long grantOperateMoney) {
        this.grantOperateMoney = grantOperateMoney;
        this.setGrantOperateMoneyIsSet(true);
        return this;
    }

    public void unsetGrantOperateMoney() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetGrantOperateMoney() {
        return this.__isset_bit_vector.get(3);
    }

    public void setGrantOperateMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public double getGiftPointsNum() {
        return this.giftPointsNum;
    }

    public ReturnCardInfoTO setGiftPointsNum(double giftPointsNum) {
        this.giftPointsNum = giftPointsNum;
        this.setGiftPointsNumIsSet(true);
        return this;
    }

    public void unsetGiftPointsNum() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetGiftPointsNum() {
        return this.__isset_bit_vector.get(4);
    }

    public void setGiftPointsNumIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter. A null value unsets the field; any other value is cast to the boxed type of
     * that field. For example, an Integer passed for RETURN_CARD_MONEY throws ClassCastException,
     * because the cast is to Long. A null field makes the switch throw NullPointerException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RETURN_CARD_NUM:
                if (value == null) {
                    this.unsetReturnCardNum();
                } else {
                    this.setReturnCardNum((Integer) value);
                }
                break;
            case RETURN_CARD_MONEY:
                if (value == null) {
                    this.unsetReturnCardMoney();
                } else {
                    this.setReturnCardMoney((Long) value);
                }
                break;
            case DEPOSIT_OPERATE_MONEY:
                if (value == null) {
                    this.unsetDepositOperateMoney();
                } else {
                    this.setDepositOperateMoney((Long) value);
                }
                break;
            case GRANT_OPERATE_MONEY:
                if (value == null) {
                    this.unsetGrantOperateMoney();
                } else {
                    this.setGrantOperateMoney((Long) value);
                }
                break;
            case GIFT_POINTS_NUM:
                if (value == null) {
                    this.unsetGiftPointsNum();
                } else {
                    this.setGiftPointsNum((Double) value);
                }
        }
    }

    /**
     * Returns the boxed stored value whether or not the field is present, so an absent field
     * yields 0, 0.0, or whatever value unset left behind. Callers that need presence must ask
     * isSet.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RETURN_CARD_NUM:
                return Integer.valueOf(this.getReturnCardNum());
            case RETURN_CARD_MONEY:
                return Long.valueOf(this.getReturnCardMoney());
            case DEPOSIT_OPERATE_MONEY:
                return Long.valueOf(this.getDepositOperateMoney());
            case GRANT_OPERATE_MONEY:
                return Long.valueOf(this.getGrantOperateMoney());
            case GIFT_POINTS_NUM:
                return Double.valueOf(this.getGiftPointsNum());
            default:
                // Reached only if a constant is added to _Fields without a case here.
                throw new IllegalStateException();
        }
    }

    /**
     * Presence check by constant; it rejects null with IllegalArgumentException rather than
     * letting the switch throw.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case RETURN_CARD_NUM:
                    return this.isSetReturnCardNum();
                case RETURN_CARD_MONEY:
                    return this.isSetReturnCardMoney();
                case DEPOSIT_OPERATE_MONEY:
                    return this.isSetDepositOperateMoney();
                case GRANT_OPERATE_MONEY:
                    return this.isSetGrantOperateMoney();
                case GIFT_POINTS_NUM:
                    return this.isSetGiftPointsNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any object that is not a ReturnCardInfoTO, including null, is unequal; otherwise the typed
     * overload decides.
     */
    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof ReturnCardInfoTO ? this.equals((ReturnCardInfoTO) that) : false);
    }

    /**
     * Compares field by field in id order. A field absent on both sides counts as equal, a field
     * present on only one side makes the objects unequal, and a field present on both compares
     * values. For example, an instance with returnCardNum set to 0 is not equal to a new instance,
     * even though both hold 0.
     */
    public boolean equals(ReturnCardInfoTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_returnCardNum = this.isSetReturnCardNum();
            boolean that_present_returnCardNum = that.isSetReturnCardNum();
            if (this_present_returnCardNum || that_present_returnCardNum) {
                if (!this_present_returnCardNum || !that_present_returnCardNum) {
                    return false;
                }

                if (this.returnCardNum != that.returnCardNum) {
                    return false;
                }
            }

            boolean this_present_returnCardMoney = this.isSetReturnCardMoney();
            boolean that_present_returnCardMoney = that.isSetReturnCardMoney();
            if (this_present_returnCardMoney || that_present_returnCardMoney) {
                if (!this_present_returnCardMoney || !that_present_returnCardMoney) {
                    return false;
                }

                if (this.returnCardMoney != that.returnCardMoney) {
                    return false;
                }
            }

            boolean this_present_depositOperateMoney = this.isSetDepositOperateMoney();
            boolean that_present_depositOperateMoney = that.isSetDepositOperateMoney();
            if (this_present_depositOperateMoney || that_present_depositOperateMoney) {
                if (!this_present_depositOperateMoney || !that_present_depositOperateMoney) {
                    return false;
                }

                if (this.depositOperateMoney != that.depositOperateMoney) {
                    return false;
                }
            }

            boolean this_present_grantOperateMoney = this.isSetGrantOperateMoney();
            boolean that_present_grantOperateMoney = that.isSetGrantOperateMoney();
            if (this_present_grantOperateMoney || that_present_grantOperateMoney) {
                if (!this_present_grantOperateMoney || !that_present_grantOperateMoney) {
                    return false;
                }

                if (this.grantOperateMoney != that.grantOperateMoney) {
                    return false;
                }
            }

            boolean this_present_giftPointsNum = this.isSetGiftPointsNum();
            boolean that_present_giftPointsNum = that.isSetGiftPointsNum();
            if (this_present_giftPointsNum || that_present_giftPointsNum) {
                if (!this_present_giftPointsNum || !that_present_giftPointsNum) {
                    return false;
                }

                // The double is compared with !=, so two present NaN values make the objects
                // unequal, and 0.0 and -0.0 count as equal.
                if (this.giftPointsNum != that.giftPointsNum) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance hashes to 0. This agrees with equals, because equal objects always share the
     * hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order. For each
     * field an absent value sorts before a present one, because Boolean false is less than true.
     * When both are present the values are compared, and the first nonzero result is returned. For
     * example, if a has only returnCardMoney=5 and b has returnCardNum=1, field 1 gives false
     * versus true, so a sorts first. A null other throws NullPointerException.
     */
    public int compareTo(ReturnCardInfoTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Presence must be compared before values, so that an absent field never has its
            // leftover value compared.
            lastComparison = Boolean.valueOf(this.isSetReturnCardNum()).compareTo(other.isSetReturnCardNum());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetReturnCardNum()) {
                    lastComparison = TBaseHelper.compareTo(this.returnCardNum, other.returnCardNum);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetReturnCardMoney()).compareTo(other.isSetReturnCardMoney());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetReturnCardMoney()) {
                        lastComparison = TBaseHelper.compareTo(this.returnCardMoney, other.returnCardMoney);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDepositOperateMoney()).compareTo(other.isSetDepositOperateMoney());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDepositOperateMoney()) {
                            lastComparison = TBaseHelper.compareTo(this.depositOperateMoney, other.depositOperateMoney);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetGrantOperateMoney()).compareTo(other.isSetGrantOperateMoney());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetGrantOperateMoney()) {
                                lastComparison = TBaseHelper.compareTo(this.grantOperateMoney, other.grantOperateMoney);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetGiftPointsNum()).compareTo(other.isSetGiftPointsNum());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetGiftPointsNum()) {
                                    lastComparison = TBaseHelper.compareTo(this.giftPointsNum, other.giftPointsNum);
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

    /**
     * Returns null for any id outside 1 to 5.
     */
    public ReturnCardInfoTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is found using the key iprot.getScheme() returns. A key with no registered factory gives
     * null here and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so the reader and writer must use protocols with the
     * same scheme class for the bytes to match.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma separated, in id order. With returnCardNum=2 and
     * grantOperateMoney=300 set, it gives "ReturnCardInfoTO(returnCardNum:2,
     * grantOperateMoney:300)"; with no field set it gives "ReturnCardInfoTO()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReturnCardInfoTO(");
        // Becomes false after the first present field is printed, so each later field is preceded
        // by ", ".
        boolean first = true;
        if (this.isSetReturnCardNum()) {
            sb.append("returnCardNum:");
            sb.append(this.returnCardNum);
            first = false;
        }

        if (this.isSetReturnCardMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("returnCardMoney:");
            sb.append(this.returnCardMoney);
            first = false;
        }

        if (this.isSetDepositOperateMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("depositOperateMoney:");
            sb.append(this.depositOperateMoney);
            first = false;
        }

        if (this.isSetGrantOperateMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("grantOperateMoney:");
            sb.append(this.grantOperateMoney);
            first = false;
        }

        if (this.isSetGiftPointsNum()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("giftPointsNum:");
            // giftPointsNum is printed last, so first need not be updated after it.
            sb.append(this.giftPointsNum);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because all five fields are optional. The standard scheme still calls it
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object writes its Thrift compact encoding to the object stream
     * instead of the default field layout. Only present fields travel, and a TException is
     * rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips constructors and field initializers, so the bit set must be created
     * here before read raises bits on it. The size 1 is only an initial capacity, because BitSet
     * grows as bits 1 to 4 are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The keys are the scheme classes that a protocol's getScheme returns; read and write look
        // them up with those keys.
        schemes.put(StandardScheme.class, new ReturnCardInfoTO.ReturnCardInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReturnCardInfoTO.ReturnCardInfoTOTupleSchemeFactory());
        // EnumMap keeps the entries in _Fields order before the map is wrapped as unmodifiable.
        Map<ReturnCardInfoTO._Fields, FieldMetaData> tmpMap = new EnumMap(ReturnCardInfoTO._Fields.class);
        // Requirement type 2 is TFieldRequirementType.OPTIONAL, and each value type code matches
        // the field's descriptor above.
        tmpMap.put(ReturnCardInfoTO._Fields.RETURN_CARD_NUM, new FieldMetaData("returnCardNum", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(ReturnCardInfoTO._Fields.RETURN_CARD_MONEY, new FieldMetaData("returnCardMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ReturnCardInfoTO._Fields.DEPOSIT_OPERATE_MONEY, new FieldMetaData("depositOperateMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ReturnCardInfoTO._Fields.GRANT_OPERATE_MONEY, new FieldMetaData("grantOperateMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(ReturnCardInfoTO._Fields.GIFT_POINTS_NUM, new FieldMetaData("giftPointsNum", (byte) 2, new FieldValueMetaData((byte) 4)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class, so Thrift utilities can look it up by class.
        FieldMetaData.addStructMetaDataMap(ReturnCardInfoTO.class, metaDataMap);
    }

    /**
     * Compact positional encoding with no field ids or type codes on the wire. It therefore relies
     * on the writer and reader agreeing on the same five fields in the same order.
     */
    private static class ReturnCardInfoTOTupleScheme extends TupleScheme<ReturnCardInfoTO> {
        private ReturnCardInfoTOTupleScheme() {
        }

        /**
         * Writes a presence mask and then each present value in id order. For example, with
         * returnCardNum and giftPointsNum set, bits 0 and 4 are written, followed by one i32 and
         * one double.
         */
        public void write(TProtocol prot, ReturnCardInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetReturnCardNum()) {
                optionals.set(0);
            }

            if (struct.isSetReturnCardMoney()) {
                optionals.set(1);
            }

            if (struct.isSetDepositOperateMoney()) {
                optionals.set(2);
            }

            if (struct.isSetGrantOperateMoney()) {
                optionals.set(3);
            }

            if (struct.isSetGiftPointsNum()) {
                optionals.set(4);
            }

            // The width of 5 must equal the readBitSet(5) in read, or the values after the mask
            // would be misaligned.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetReturnCardNum()) {
                oprot.writeI32(struct.returnCardNum);
            }

            if (struct.isSetReturnCardMoney()) {
                oprot.writeI64(struct.returnCardMoney);
            }

            if (struct.isSetDepositOperateMoney()) {
                oprot.writeI64(struct.depositOperateMoney);
            }

            if (struct.isSetGrantOperateMoney()) {
                oprot.writeI64(struct.grantOperateMoney);
            }

            if (struct.isSetGiftPointsNum()) {
                oprot.writeDouble(struct.giftPointsNum);
            }

        }

        /**
         * Reads the mask, then reads values in the same order that write used. Fields whose bit is
         * clear are left untouched rather than reset, so reading into a used instance keeps any
         * earlier present values.
         */
        public void read(TProtocol prot, ReturnCardInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.returnCardNum = iprot.readI32();
                struct.setReturnCardNumIsSet(true);
            }

            if (incoming.get(1)) {
                struct.returnCardMoney = iprot.readI64();
                struct.setReturnCardMoneyIsSet(true);
            }

            if (incoming.get(2)) {
                struct.depositOperateMoney = iprot.readI64();
                struct.setDepositOperateMoneyIsSet(true);
            }

            if (incoming.get(3)) {
                struct.grantOperateMoney = iprot.readI64();
                struct.setGrantOperateMoneyIsSet(true);
            }

            if (incoming.get(4)) {
                struct.giftPointsNum = iprot.readDouble();
                struct.setGiftPointsNumIsSet(true);
            }

        }
    }

    /**
     * Returns a new tuple scheme object on each getScheme call.
     */
    private static class ReturnCardInfoTOTupleSchemeFactory implements SchemeFactory {
        private ReturnCardInfoTOTupleSchemeFactory() {
        }

        public ReturnCardInfoTO.ReturnCardInfoTOTupleScheme getScheme() {
            return new ReturnCardInfoTO.ReturnCardInfoTOTupleScheme();
        }
    }

    /**
     * Tagged encoding. Each present field is written with its id and type, so readers can skip
     * fields they do not know.
     */
    private static class ReturnCardInfoTOStandardScheme extends StandardScheme<ReturnCardInfoTO> {
        private ReturnCardInfoTOStandardScheme() {
        }

        /**
         * The nested loops exit only through the return on the stop field. Each other field is
         * read or skipped, and then readFieldEnd is called before the next readFieldBegin.
         */
        public void read(TProtocol iprot, ReturnCardInfoTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                while (true) {
                    TField schemeField = iprot.readFieldBegin();
                    // Type 0 is TType.STOP, which the writer emits after the last field.
                    if (schemeField.type == 0) {
                        iprot.readStructEnd();
                        struct.validate();
                        return;
                    }

                    // Ids 1 to 5 are taken only when schemeField.type equals the code declared for
                    // that id in the descriptors (8, 10, 10, 10, 4). Otherwise the value is
                    // skipped and the struct is left as it was.
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type == 8) {
                                struct.returnCardNum = iprot.readI32();
                                struct.setReturnCardNumIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 10) {
                                struct.returnCardMoney = iprot.readI64();
                                struct.setReturnCardMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 10) {
                                struct.depositOperateMoney = iprot.readI64();
                                struct.setDepositOperateMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 4:
                            if (schemeField.type == 10) {
                                struct.grantOperateMoney = iprot.readI64();
                                struct.setGrantOperateMoneyIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 5:
                            if (schemeField.type == 4) {
                                struct.giftPointsNum = iprot.readDouble();
                                struct.setGiftPointsNumIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        // Ids other than 1 to 5 are skipped, so input carrying extra fields can
                        // still be read.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                    }

                    iprot.readFieldEnd();
                }
            }
        }

        /**
         * Calls validate first, then writes only present fields in id order, and ends with the
         * stop marker that the reader's loop waits for.
         */
        public void write(TProtocol oprot, ReturnCardInfoTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ReturnCardInfoTO.STRUCT_DESC);
            if (struct.isSetReturnCardNum()) {
                oprot.writeFieldBegin(ReturnCardInfoTO.RETURN_CARD_NUM_FIELD_DESC);
                oprot.writeI32(struct.returnCardNum);
                oprot.writeFieldEnd();
            }

            if (struct.isSetReturnCardMoney()) {
                oprot.writeFieldBegin(ReturnCardInfoTO.RETURN_CARD_MONEY_FIELD_DESC);
                oprot.writeI64(struct.returnCardMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetDepositOperateMoney()) {
                oprot.writeFieldBegin(ReturnCardInfoTO.DEPOSIT_OPERATE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.depositOperateMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetGrantOperateMoney()) {
                oprot.writeFieldBegin(ReturnCardInfoTO.GRANT_OPERATE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.grantOperateMoney);
                oprot.writeFieldEnd();
            }

            if (struct.isSetGiftPointsNum()) {
                oprot.writeFieldBegin(ReturnCardInfoTO.GIFT_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.giftPointsNum);
                oprot.writeFieldEnd();
            }

            // Without this marker the reader would keep reading past the struct's end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new standard scheme object on each getScheme call.
     */
    private static class ReturnCardInfoTOStandardSchemeFactory implements SchemeFactory {
        private ReturnCardInfoTOStandardSchemeFactory() {
        }

        public ReturnCardInfoTO.ReturnCardInfoTOStandardScheme getScheme() {
            return new ReturnCardInfoTO.ReturnCardInfoTOStandardScheme();
        }
    }

    /**
     * Maps the Thrift field ids 1 to 5 and the field names to constants, for the generic accessors
     * and for metadata.
     */
    public static enum _Fields implements TFieldIdEnum {
        RETURN_CARD_NUM((short) 1, "returnCardNum"),
        RETURN_CARD_MONEY((short) 2, "returnCardMoney"),
        DEPOSIT_OPERATE_MONEY((short) 3, "depositOperateMoney"),
        GRANT_OPERATE_MONEY((short) 4, "grantOperateMoney"),
        GIFT_POINTS_NUM((short) 5, "giftPointsNum");

        /**
         * Filled in the static block below, keyed by the exact field name string.
         */
        private static final Map<String, ReturnCardInfoTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * A direct switch on the id. It returns null for unknown ids, such as 0 or 6.
         */
        public static ReturnCardInfoTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RETURN_CARD_NUM;
                case 2:
                    return RETURN_CARD_MONEY;
                case 3:
                    return DEPOSIT_OPERATE_MONEY;
                case 4:
                    return GRANT_OPERATE_MONEY;
                case 5:
                    return GIFT_POINTS_NUM;
                default:
                    return null;
            }
        }

        /**
         * The throwing variant; for example, id 9 gives "Field 9 doesn't exist!".
         */
        public static ReturnCardInfoTO._Fields findByThriftIdOrThrow(int fieldId) {
            ReturnCardInfoTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on names such as "returnCardMoney"; any other string gives
         * null.
         */
        public static ReturnCardInfoTO._Fields findByName(String name) {
            return (ReturnCardInfoTO._Fields) byName.get(name);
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
            // Enum static blocks run after every constant is built, so all five constants are
            // present when byName is filled here.
            Iterator<ReturnCardInfoTO._Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                ReturnCardInfoTO._Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

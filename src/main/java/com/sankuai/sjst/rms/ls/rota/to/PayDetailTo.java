/*
 * Holds one payment-method row of a received-amount summary (method code, method name, transaction
 * count and total money) and moves it through Apache Thrift. The three primitive fields record
 * presence in a bit set, while the name counts as present whenever it is non-null. Setters,
 * equals, compareTo, toString and both wire schemes all go by these presence checks rather than by
 * the raw values. read and write look up a scheme factory by the protocol's scheme class, choosing
 * either a tagged field-by-field encoding or a compact tuple encoding, and Java serialization goes
 * through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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

/**
 * 实收统计
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "实收统计",
        name = "PayDetailTo"
)
public class PayDetailTo implements Serializable, Cloneable, TBase<PayDetailTo, PayDetailTo._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PayDetailTo");
    /**
     * Each descriptor pairs the wire name with a Thrift type code (8 is a 32-bit int, 11 a string,
     * 10 a 64-bit int) and a field id; the standard reader checks incoming fields against these
     * same id and type pairs.
     */
    private static final TField PAY_METHOD_CODE_FIELD_DESC = new TField("payMethodCode", (byte) 8, (short) 1);
    private static final TField PAY_METHOD_NAME_FIELD_DESC = new TField("payMethodName", (byte) 11, (short) 2);
    private static final TField PAY_COUNT_FIELD_DESC = new TField("payCount", (byte) 8, (short) 3);
    private static final TField PAY_MONEY_FIELD_DESC = new TField("payMoney", (byte) 10, (short) 4);
    /**
     * Assigning this public field directly, without the setter, leaves its presence bit clear, so
     * the value is then ignored by write, equals, compareTo and toString.
     */
    @FieldDoc(
            description = "支付方式code",
            name = "payMethodCode",
            requiredness = Requiredness.OPTIONAL
    )
    public int payMethodCode;
    /**
     * Has no presence bit: the name is present exactly when this reference is non-null.
     */
    @FieldDoc(
            description = "支付方式名称",
            name = "payMethodName",
            requiredness = Requiredness.OPTIONAL
    )
    public String payMethodName;
    /**
     * Like the method code, a direct assignment does not mark this field present; use setPayCount
     * so it is sent and compared.
     */
    @FieldDoc(
            description = "支付笔数",
            name = "payCount",
            requiredness = Requiredness.OPTIONAL
    )
    public int payCount;
    /**
     * Carried on the wire as a 64-bit integer; presence is tracked by bit 2 of the bit set.
     */
    @FieldDoc(
            description = "实收总额",
            name = "payMoney",
            requiredness = Requiredness.OPTIONAL
    )
    public long payMoney;
    /**
     * Bit indexes into the presence bit set for the three primitive fields; the accessors below
     * use the matching literals 0, 1 and 2.
     */
    private static final int __PAYMETHODCODE_ISSET_ID = 0;
    private static final int __PAYCOUNT_ISSET_ID = 1;
    private static final int __PAYMONEY_ISSET_ID = 2;
    /**
     * Lets a primitive that holds zero be told apart from one that was never set, since an int or
     * long field cannot be null.
     */
    private BitSet __isset_bit_vector;
    private PayDetailTo._Fields[] optionals;
    /**
     * Keyed by scheme class; filled in the static block and consulted by read and write to pick
     * the encoding.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only per-field metadata, also registered with Thrift's global metadata registry for
     * this class.
     */
    public static final Map<PayDetailTo._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every presence bit clear and the name null, so a new object has no fields
     * present.
     */
    public PayDetailTo() {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new PayDetailTo._Fields[]{PayDetailTo._Fields.PAY_METHOD_CODE, PayDetailTo._Fields.PAY_METHOD_NAME, PayDetailTo._Fields.PAY_COUNT, PayDetailTo._Fields.PAY_MONEY};
    }

    /**
     * Clearing then OR-ing in the source's bits makes the copy's presence bits equal the source's.
     * Primitive values are copied even when unset, so raw values carry over but stay ignored until
     * marked present.
     */
    public PayDetailTo(PayDetailTo other) {
        this.__isset_bit_vector = new BitSet(3);
        this.optionals = new PayDetailTo._Fields[]{PayDetailTo._Fields.PAY_METHOD_CODE, PayDetailTo._Fields.PAY_METHOD_NAME, PayDetailTo._Fields.PAY_COUNT, PayDetailTo._Fields.PAY_MONEY};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.payMethodCode = other.payMethodCode;
        if (other.isSetPayMethodName()) {
            this.payMethodName = other.payMethodName;
        }

        this.payCount = other.payCount;
        this.payMoney = other.payMoney;
    }

    /**
     * No field holds a mutable nested object, so the copy constructor is enough for a deep copy.
     */
    public PayDetailTo deepCopy() {
        return new PayDetailTo(this);
    }

    /**
     * Returns the object to its freshly constructed state; nulling the name also marks it absent.
     */
    public void clear() {
        this.setPayMethodCodeIsSet(false);
        this.payMethodCode = 0;
        this.payMethodName = null;
        this.setPayCountIsSet(false);
        this.payCount = 0;
        this.setPayMoneyIsSet(false);
        this.payMoney = 0L;
    }

    public int getPayMethodCode() {
        return this.payMethodCode;
    }

    /**
     * Marks the field present and returns this for chaining, e.g. new
     * PayDetailTo().setPayMethodCode(3).setPayCount(2) leaves bits 0 and 1 set.
     */
    public PayDetailTo setPayMethodCode(int payMethodCode) {
        this.payMethodCode = payMethodCode;
        this.setPayMethodCodeIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the old number stays in the field but is ignored from then on.
     */
    public void unsetPayMethodCode() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPayMethodCode() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPayMethodCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    /**
     * Setting null here is the same as unsetting, because presence is derived from the reference.
     */
    public PayDetailTo setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
        return this;
    }

    public void unsetPayMethodName() {
        this.payMethodName = null;
    }

    public boolean isSetPayMethodName() {
        return this.payMethodName != null;
    }

    /**
     * Passing true has no effect, since presence follows from the value; callers must assign a
     * non-null string first, as both readers do.
     */
    public void setPayMethodNameIsSet(boolean value) {
        if (!value) {
            this.payMethodName = null;
        }

    }

    public int getPayCount() {
        return this.payCount;
    }

    /**
     * Marks bit 1 and returns this for chaining.
     */
    public PayDetailTo setPayCount(int payCount) {
        this.payCount = payCount;
        this.setPayCountIsSet(true);
        return this;
    }

    public void unsetPayCount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPayCount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPayCountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public long getPayMoney() {
        return this.payMoney;
    }

    /**
     * Marks bit 2 and returns this for chaining.
     */
    public PayDetailTo setPayMoney(long payMoney) {
        this.payMoney = payMoney;
        this.setPayMoneyIsSet(true);
        return this;
    }

    public void unsetPayMoney() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetPayMoney() {
        return this.__isset_bit_vector.get(2);
    }

    public void setPayMoneyIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's boxed type, so a
     * wrong type such as an Integer for PAY_MONEY fails with ClassCastException at the (Long)
     * cast.
     */
    public void setFieldValue(PayDetailTo._Fields field, Object value) {
        switch(field) {
            case PAY_METHOD_CODE:
                if (value == null) {
                    this.unsetPayMethodCode();
                } else {
                    this.setPayMethodCode((Integer)value);
                }
                break;
            case PAY_METHOD_NAME:
                if (value == null) {
                    this.unsetPayMethodName();
                } else {
                    this.setPayMethodName((String)value);
                }
                break;
            case PAY_COUNT:
                if (value == null) {
                    this.unsetPayCount();
                } else {
                    this.setPayCount((Integer)value);
                }
                break;
            case PAY_MONEY:
                if (value == null) {
                    this.unsetPayMoney();
                } else {
                    this.setPayMoney((Long)value);
                }
        }

    }

    /**
     * Returns the boxed raw value even when the field is unset, e.g. 0 for a count never set; call
     * isSet to tell the two apart.
     */
    public Object getFieldValue(PayDetailTo._Fields field) {
        switch(field) {
            case PAY_METHOD_CODE:
                return this.getPayMethodCode();
            case PAY_METHOD_NAME:
                return this.getPayMethodName();
            case PAY_COUNT:
                return this.getPayCount();
            case PAY_MONEY:
                return this.getPayMoney();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected here before the switch is reached.
     */
    public boolean isSet(PayDetailTo._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case PAY_METHOD_CODE:
                    return this.isSetPayMethodCode();
                case PAY_METHOD_NAME:
                    return this.isSetPayMethodName();
                case PAY_COUNT:
                    return this.isSetPayCount();
                case PAY_MONEY:
                    return this.isSetPayMoney();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything other than a non-null PayDetailTo is unequal; matches go to the typed overload.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof PayDetailTo ? this.equals((PayDetailTo)that) : false);
    }

    /**
     * A field present on one side only makes the objects unequal, and a field absent on both sides
     * is skipped, so two objects with payCount unset but raw values 5 and 7 are still equal.
     */
    public boolean equals(PayDetailTo that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_payMethodCode = this.isSetPayMethodCode();
            boolean that_present_payMethodCode = that.isSetPayMethodCode();
            if (this_present_payMethodCode || that_present_payMethodCode) {
                if (!this_present_payMethodCode || !that_present_payMethodCode) {
                    return false;
                }

                if (this.payMethodCode != that.payMethodCode) {
                    return false;
                }
            }

            boolean this_present_payMethodName = this.isSetPayMethodName();
            boolean that_present_payMethodName = that.isSetPayMethodName();
            if (this_present_payMethodName || that_present_payMethodName) {
                if (!this_present_payMethodName || !that_present_payMethodName) {
                    return false;
                }

                // Both names are non-null here, because presence for the name means non-null.
                if (!this.payMethodName.equals(that.payMethodName)) {
                    return false;
                }
            }

            boolean this_present_payCount = this.isSetPayCount();
            boolean that_present_payCount = that.isSetPayCount();
            if (this_present_payCount || that_present_payCount) {
                if (!this_present_payCount || !that_present_payCount) {
                    return false;
                }

                if (this.payCount != that.payCount) {
                    return false;
                }
            }

            boolean this_present_payMoney = this.isSetPayMoney();
            boolean that_present_payMoney = that.isSetPayMoney();
            if (this_present_payMoney || that_present_payMoney) {
                if (!this_present_payMoney || !that_present_payMoney) {
                    return false;
                }

                if (this.payMoney != that.payMoney) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, otherwise field by field in id order. For each
     * field an unset side sorts before a set side (Boolean false before true), and only then are
     * the values compared. E.g. if this has no method code and other has code 1, the result is
     * negative before any later field is looked at.
     */
    public int compareTo(PayDetailTo other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPayMethodCode()).compareTo(other.isSetPayMethodCode());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPayMethodCode()) {
                    lastComparison = TBaseHelper.compareTo(this.payMethodCode, other.payMethodCode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPayMethodName()).compareTo(other.isSetPayMethodName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPayMethodName()) {
                        lastComparison = TBaseHelper.compareTo(this.payMethodName, other.payMethodName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetPayCount()).compareTo(other.isSetPayCount());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetPayCount()) {
                            lastComparison = TBaseHelper.compareTo(this.payCount, other.payCount);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetPayMoney()).compareTo(other.isSetPayMoney());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetPayMoney()) {
                                lastComparison = TBaseHelper.compareTo(this.payMoney, other.payMoney);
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

    /**
     * Returns null for any id other than 1 to 4.
     */
    public PayDetailTo._Fields fieldForId(int fieldId) {
        return PayDetailTo._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class selects the factory, so the same object can be decoded from
     * tagged or tuple encodings.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Dispatches the same way as read, so writer and reader agree on the encoding only when both
     * use the same protocol kind.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma-separated in id order; with code 3 and money 1500 set it
     * yields "PayDetailTo(payMethodCode:3, payMoney:1500)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PayDetailTo(");
        boolean first = true;
        if (this.isSetPayMethodCode()) {
            sb.append("payMethodCode:");
            sb.append(this.payMethodCode);
            first = false;
        }

        if (this.isSetPayMethodName()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("payMethodName:");
            if (this.payMethodName == null) {
                sb.append("null");
            } else {
                sb.append(this.payMethodName);
            }

            first = false;
        }

        if (this.isSetPayCount()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("payCount:");
            sb.append(this.payCount);
            first = false;
        }

        if (this.isSetPayMoney()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("payMoney:");
            sb.append(this.payMoney);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check; the standard scheme still calls this
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact protocol over the object stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run this class's constructor or field initializers, so the
     * presence bit set must be created here before read calls its setters. BitSet grows as higher
     * bits are set.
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
        // Both factories must be registered before any read or write, because those methods look
        // the factory up in this map.
        schemes.put(StandardScheme.class, new PayDetailTo.PayDetailToStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PayDetailTo.PayDetailToTupleSchemeFactory());
        Map<PayDetailTo._Fields, FieldMetaData> tmpMap = new EnumMap(PayDetailTo._Fields.class);
        // Requirement code 2 marks each field optional; the value type codes match the field
        // descriptors above.
        tmpMap.put(PayDetailTo._Fields.PAY_METHOD_CODE, new FieldMetaData("payMethodCode", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PayDetailTo._Fields.PAY_METHOD_NAME, new FieldMetaData("payMethodName", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(PayDetailTo._Fields.PAY_COUNT, new FieldMetaData("payCount", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(PayDetailTo._Fields.PAY_MONEY, new FieldMetaData("payMoney", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes this metadata available to Thrift code that looks it up by class.
        FieldMetaData.addStructMetaDataMap(PayDetailTo.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and wire name, for lookup by id or by name.
     */
    public static enum _Fields implements TFieldIdEnum {
        PAY_METHOD_CODE((short)1, "payMethodCode"),
        PAY_METHOD_NAME((short)2, "payMethodName"),
        PAY_COUNT((short)3, "payCount"),
        PAY_MONEY((short)4, "payMoney");

        /**
         * Filled once from all constants in the static block below.
         */
        private static final Map<String, PayDetailTo._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids instead of throwing, so callers can ignore unrecognized
         * fields.
         */
        public static PayDetailTo._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return PAY_METHOD_CODE;
                case 2:
                    return PAY_METHOD_NAME;
                case 3:
                    return PAY_COUNT;
                case 4:
                    return PAY_MONEY;
                default:
                    return null;
            }
        }

        /**
         * Use this when an unknown id is an error; the message names the id, e.g. "Field 9 doesn't
         * exist!".
         */
        public static PayDetailTo._Fields findByThriftIdOrThrow(int fieldId) {
            PayDetailTo._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive match on the wire name; returns null when nothing matches.
         */
        public static PayDetailTo._Fields findByName(String name) {
            return (PayDetailTo._Fields)byName.get(name);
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
            // Runs after all constants exist, so every field is indexed by its wire name.
            for (PayDetailTo._Fields field : EnumSet.allOf(PayDetailTo._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes a 4-bit presence mask followed by only the present values in field order, with no ids
     * or type codes. Reader and writer therefore must agree on field count and order. E.g. with
     * code and money set, bits 0 and 3 are written, then one i32 and one i64.
     */
    private static class PayDetailToTupleScheme extends TupleScheme<PayDetailTo> {
        private PayDetailToTupleScheme() {
        }

        public void write(TProtocol prot, PayDetailTo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPayMethodCode()) {
                optionals.set(0);
            }

            if (struct.isSetPayMethodName()) {
                optionals.set(1);
            }

            if (struct.isSetPayCount()) {
                optionals.set(2);
            }

            if (struct.isSetPayMoney()) {
                optionals.set(3);
            }

            // The width 4 must equal the reader's readBitSet width, or the values that follow are
            // misaligned.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetPayMethodCode()) {
                oprot.writeI32(struct.payMethodCode);
            }

            if (struct.isSetPayMethodName()) {
                oprot.writeString(struct.payMethodName);
            }

            if (struct.isSetPayCount()) {
                oprot.writeI32(struct.payCount);
            }

            if (struct.isSetPayMoney()) {
                oprot.writeI64(struct.payMoney);
            }

        }

        /**
         * Reads the mask first, then each flagged value in the same order the writer used; fields
         * whose bit is clear keep their current values.
         */
        public void read(TProtocol prot, PayDetailTo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.payMethodCode = iprot.readI32();
                struct.setPayMethodCodeIsSet(true);
            }

            if (incoming.get(1)) {
                // The string is assigned first because the following call cannot mark the name
                // present by itself.
                struct.payMethodName = iprot.readString();
                struct.setPayMethodNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.payCount = iprot.readI32();
                struct.setPayCountIsSet(true);
            }

            if (incoming.get(3)) {
                struct.payMoney = iprot.readI64();
                struct.setPayMoneyIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on every call.
     */
    private static class PayDetailToTupleSchemeFactory implements SchemeFactory {
        private PayDetailToTupleSchemeFactory() {
        }

        public PayDetailTo.PayDetailToTupleScheme getScheme() {
            return new PayDetailTo.PayDetailToTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields can arrive in any order and
     * unknown ones can be skipped.
     */
    private static class PayDetailToStandardScheme extends StandardScheme<PayDetailTo> {
        private PayDetailToStandardScheme() {
        }

        /**
         * Loops over fields until the stop marker. A known id with an unexpected type is skipped,
         * as is any unknown id, so a stream with extra or mistyped fields still decodes the rest.
         */
        public void read(TProtocol iprot, PayDetailTo struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, ending the struct.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.payMethodCode = iprot.readI32();
                            struct.setPayMethodCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.payMethodName = iprot.readString();
                            struct.setPayMethodNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.payCount = iprot.readI32();
                            struct.setPayCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.payMoney = iprot.readI64();
                            struct.setPayMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field must be closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates, then writes each present field with its descriptor in id order, and ends with
         * the stop marker that the reader loop waits for.
         */
        public void write(TProtocol oprot, PayDetailTo struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PayDetailTo.STRUCT_DESC);
            if (struct.isSetPayMethodCode()) {
                oprot.writeFieldBegin(PayDetailTo.PAY_METHOD_CODE_FIELD_DESC);
                oprot.writeI32(struct.payMethodCode);
                oprot.writeFieldEnd();
            }

            if (struct.payMethodName != null && struct.isSetPayMethodName()) {
                oprot.writeFieldBegin(PayDetailTo.PAY_METHOD_NAME_FIELD_DESC);
                oprot.writeString(struct.payMethodName);
                oprot.writeFieldEnd();
            }

            if (struct.isSetPayCount()) {
                oprot.writeFieldBegin(PayDetailTo.PAY_COUNT_FIELD_DESC);
                oprot.writeI32(struct.payCount);
                oprot.writeFieldEnd();
            }

            if (struct.isSetPayMoney()) {
                oprot.writeFieldBegin(PayDetailTo.PAY_MONEY_FIELD_DESC);
                oprot.writeI64(struct.payMoney);
                oprot.writeFieldEnd();
            }

            // Without this stop marker the standard reader would not know where the struct ends.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on every call.
     */
    private static class PayDetailToStandardSchemeFactory implements SchemeFactory {
        private PayDetailToStandardSchemeFactory() {
        }

        public PayDetailTo.PayDetailToStandardScheme getScheme() {
            return new PayDetailTo.PayDetailToStandardScheme();
        }
    }
}

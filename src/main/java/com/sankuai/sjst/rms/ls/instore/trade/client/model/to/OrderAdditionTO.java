/*
 * Holds one order addition record with five fields (an int type, a long amount, two strings named
 * reason and rule, and a boolean manual flag) and moves it over Thrift protocols and Java
 * serialization. The three primitive fields record whether they are set in a BitSet (bit 0 type,
 * bit 1 amount, bit 2 manual), while the two strings count as set whenever they are non-null. read
 * and write pick a scheme factory from a static map keyed by the protocol's scheme class. The
 * standard scheme writes tagged fields closed by a stop marker; the tuple scheme writes a five-bit
 * presence mask followed by only the present values. The _Fields enum links field ids and names to
 * the generic setFieldValue, getFieldValue and isSet accessors.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect it through
 * the _Fields enum without knowing the concrete field names.
 */
public class OrderAdditionTO implements Serializable, Cloneable, TBase<OrderAdditionTO, OrderAdditionTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector; the per-field accessors below use the literal indexes
     * 0, 1 and 2, which must stay in line with these constants.
     */
    private static final int __AMOUNT_ISSET_ID = 1;
    private static final int __MANUAL_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 0;
    /**
     * Wire descriptors use standard Thrift type codes (8 = i32, 10 = i64, 11 = string, 2 = bool)
     * and field ids 1 to 5, which the standard scheme's read switch must match.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderAdditionTO");
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte)10, (short)2);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)3);
    private static final TField RULE_FIELD_DESC = new TField("rule", (byte)11, (short)4);
    private static final TField MANUAL_FIELD_DESC = new TField("manual", (byte)2, (short)5);
    /**
     * Keyed by the protocol's scheme class; read and write look up this map, so only protocols
     * reporting StandardScheme or TupleScheme are supported.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private int type;
    private long amount;
    private String reason;
    private String rule;
    private boolean manual;
    /**
     * Tracks presence for the primitive fields only, since a primitive has no null to mark it
     * absent; the strings need no bit.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Filled once in the static block and registered with FieldMetaData so Thrift utilities can
     * look up this struct's fields by class.
     */
    public static final Map<OrderAdditionTO._Fields, FieldMetaData> metaDataMap;

    public OrderAdditionTO() {
    }

    /**
     * Copies the presence bits first so the copy reports the same set and unset fields; the
     * strings are assigned by reference, and a null string stays null, so it stays unset.
     */
    public OrderAdditionTO(OrderAdditionTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        this.amount = other.amount;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }

        if (other.isSetRule()) {
            this.rule = other.rule;
        }

        this.manual = other.manual;
    }

    /**
     * Marks type, amount and manual as set unconditionally; reason and rule become set only if the
     * passed value is non-null.
     */
    public OrderAdditionTO(int type, long amount, String reason, String rule, boolean manual) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.amount = amount;
        this.setAmountIsSet(true);
        this.reason = reason;
        this.rule = rule;
        this.manual = manual;
        this.setManualIsSet(true);
    }

    /**
     * Delegates to the copy constructor, so the copy has the same values and presence state.
     */
    public OrderAdditionTO deepCopy() {
        return new OrderAdditionTO(this);
    }

    /**
     * Resets every field to its Java default and clears all presence bits, leaving the object as
     * after the no-arg constructor.
     */
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.setAmountIsSet(false);
        this.amount = 0L;
        this.reason = null;
        this.rule = null;
        this.setManualIsSet(false);
        this.manual = false;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns this so calls can be chained; setting any value, including 0, marks type present.
     */
    public OrderAdditionTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value stays, so getType still returns the old
     * number after unsetting.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getAmount() {
        return this.amount;
    }

    /**
     * Setting amount marks bit 1, which decides whether the tuple scheme sends the value and how
     * compareTo orders it.
     */
    public OrderAdditionTO setAmount(long amount) {
        this.amount = amount;
        this.setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetAmount() {
        return this.__isset_bit_vector.get(1);
    }

    public void setAmountIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * Passing null here is the same as unsetReason, because presence of reason is defined only by
     * non-null.
     */
    public OrderAdditionTO setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    public boolean isSetReason() {
        return this.reason != null;
    }

    /**
     * A true argument does nothing, since reason can only be marked set by giving it a non-null
     * value.
     */
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }

    }

    public String getRule() {
        return this.rule;
    }

    /**
     * As with reason, a null argument leaves rule unset.
     */
    public OrderAdditionTO setRule(String rule) {
        this.rule = rule;
        return this;
    }

    public void unsetRule() {
        this.rule = null;
    }

    public boolean isSetRule() {
        return this.rule != null;
    }

    /**
     * Only false has an effect, clearing rule to null.
     */
    public void setRuleIsSet(boolean value) {
        if (!value) {
            this.rule = null;
        }

    }

    public boolean isManual() {
        return this.manual;
    }

    /**
     * Marks bit 2 even when manual is set to false, so an explicit false differs from an unset
     * flag in isSetManual.
     */
    public OrderAdditionTO setManual(boolean manual) {
        this.manual = manual;
        this.setManualIsSet(true);
        return this;
    }

    public void unsetManual() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetManual() {
        return this.__isset_bit_vector.get(2);
    }

    public void setManualIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field; a non-null value is cast to the field's boxed type and
     * unboxed, so for example passing an Integer for AMOUNT throws ClassCastException.
     */
    public void setFieldValue(OrderAdditionTO._Fields field, Object value) {
        switch(field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((Integer)value);
                }
                break;
            case AMOUNT:
                if (value == null) {
                    this.unsetAmount();
                } else {
                    this.setAmount((Long)value);
                }
                break;
            case REASON:
                if (value == null) {
                    this.unsetReason();
                } else {
                    this.setReason((String)value);
                }
                break;
            case RULE:
                if (value == null) {
                    this.unsetRule();
                } else {
                    this.setRule((String)value);
                }
                break;
            case MANUAL:
                if (value == null) {
                    this.unsetManual();
                } else {
                    this.setManual((Boolean)value);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Primitive values come back boxed and are returned whether or not the field is set, so an
     * unset type yields 0.
     */
    public Object getFieldValue(OrderAdditionTO._Fields field) {
        switch(field) {
            case TYPE:
                return this.getType();
            case AMOUNT:
                return this.getAmount();
            case REASON:
                return this.getReason();
            case RULE:
                return this.getRule();
            case MANUAL:
                return this.isManual();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for a null field; otherwise delegates to the per-field
     * presence check.
     */
    public boolean isSet(OrderAdditionTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TYPE:
                    return this.isSetType();
                case AMOUNT:
                    return this.isSetAmount();
                case REASON:
                    return this.isSetReason();
                case RULE:
                    return this.isSetRule();
                case MANUAL:
                    return this.isSetManual();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not an OrderAdditionTO, or null, is unequal; otherwise the typed overload
     * decides.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderAdditionTO ? this.equals((OrderAdditionTO)that) : false;
        }
    }

    /**
     * Compares type, amount and manual by value without looking at presence bits, so an unset type
     * of 0 equals a set type of 0; reason and rule must be both null or both non-null and equal.
     */
    public boolean equals(OrderAdditionTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.type != that.type) {
                return false;
            }

            if (this.amount != that.amount) {
                return false;
            }

            boolean this_present_reason = this.isSetReason();
            boolean that_present_reason = that.isSetReason();
            // Entered when at least one side has reason; if only one side has it the objects
            // differ, otherwise the strings are compared.
            if (this_present_reason || that_present_reason) {
                if (!this_present_reason || !that_present_reason) {
                    return false;
                }

                if (!this.reason.equals(that.reason)) {
                    return false;
                }
            }

            boolean this_present_rule = this.isSetRule();
            boolean that_present_rule = that.isSetRule();
            if (this_present_rule || that_present_rule) {
                if (!this_present_rule || !that_present_rule) {
                    return false;
                }

                if (!this.rule.equals(that.rule)) {
                    return false;
                }
            }

            if (this.manual != that.manual) {
                return false;
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which agrees with equals but places all instances
     * in one bucket of a hash-based collection.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes order by class name; otherwise each field in id order compares
     * presence first (unset sorts before set, as false < true) and then value, returning at the
     * first difference.
     */
    public int compareTo(OrderAdditionTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Example: this has type unset and other has it set, so false.compareTo(true) is
            // negative and this sorts first without looking at any values.
            int lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides have the field, since the presence
                // check above already returned if they differ.
                if (this.isSetType()) {
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAmount()).compareTo(other.isSetAmount());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetAmount()) {
                        lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetReason()).compareTo(other.isSetReason());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetReason()) {
                            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRule()).compareTo(other.isSetRule());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRule()) {
                                lastComparison = TBaseHelper.compareTo(this.rule, other.rule);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetManual()).compareTo(other.isSetManual());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetManual()) {
                                    lastComparison = TBaseHelper.compareTo(this.manual, other.manual);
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
     * Returns null for an id outside 1 to 5.
     */
    public OrderAdditionTO._Fields fieldForId(int fieldId) {
        return OrderAdditionTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates decoding to the scheme registered for the protocol's scheme class; an unregistered
     * scheme gives a null lookup and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read, so a struct is written and read back with the scheme the protocol
     * selects.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints all five fields in id order, including unset primitives with their current values and
     * null strings as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderAdditionTO(");
        boolean first = true;
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("amount:");
        sb.append(this.amount);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("rule:");
        if (this.rule == null) {
            sb.append("null");
        } else {
            sb.append(this.rule);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("manual:");
        sb.append(this.manual);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; both schemes still call it, after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the struct as Thrift compact-protocol bytes over the object stream
     * instead of default field serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips field initializers, so the presence BitSet must be created here before
     * read sets any bits into it; BitSet grows as needed beyond its initial size.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            // Any TException while decoding is rethrown as IOException to fit the readObject
            // contract.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories before any read or write can run.
        schemes.put(StandardScheme.class, new OrderAdditionTO.OrderAdditionTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderAdditionTO.OrderAdditionTOTupleSchemeFactory());
        Map<OrderAdditionTO._Fields, FieldMetaData> tmpMap = new EnumMap(OrderAdditionTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement, and the value metadata repeats the
        // wire type codes used in the field descriptors.
        tmpMap.put(OrderAdditionTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderAdditionTO._Fields.AMOUNT, new FieldMetaData("amount", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderAdditionTO._Fields.REASON, new FieldMetaData("reason", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OrderAdditionTO._Fields.RULE, new FieldMetaData("rule", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(OrderAdditionTO._Fields.MANUAL, new FieldMetaData("manual", (byte)3, new FieldValueMetaData((byte)2)));
        // Wrapped as unmodifiable so callers cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderAdditionTO.class, metaDataMap);
    }

    /**
     * Compact positional encoding: no field ids or stop marker are written, so the reader must
     * process fields in exactly the same order as the writer.
     */
    private static class OrderAdditionTOTupleScheme extends TupleScheme<OrderAdditionTO> {
        private OrderAdditionTOTupleScheme() {
        }

        public void write(TProtocol prot, OrderAdditionTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field id i+1 as present; example: type, amount and rule set with reason
            // null and manual unset gives bits 0, 1 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }

            if (struct.isSetAmount()) {
                optionals.set(1);
            }

            if (struct.isSetReason()) {
                optionals.set(2);
            }

            if (struct.isSetRule()) {
                optionals.set(3);
            }

            if (struct.isSetManual()) {
                optionals.set(4);
            }

            // Always writes five bits, the number of fields, which the reader reads back with the
            // same count.
            oprot.writeBitSet(optionals, 5);
            // Values follow the mask in id order, only for set fields; with the example above this
            // writes an i32, an i64 and one string.
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            if (struct.isSetAmount()) {
                oprot.writeI64(struct.amount);
            }

            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }

            if (struct.isSetRule()) {
                oprot.writeString(struct.rule);
            }

            if (struct.isSetManual()) {
                oprot.writeBool(struct.manual);
            }

        }

        /**
         * Reads the five-bit mask and then only the flagged values; fields whose bit is clear keep
         * whatever value and presence the struct already had.
         */
        public void read(TProtocol prot, OrderAdditionTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.amount = iprot.readI64();
                struct.setAmountIsSet(true);
            }

            if (incoming.get(2)) {
                struct.reason = iprot.readString();
                // Has no effect of its own for a string; reason is already set by having a
                // non-null value.
                struct.setReasonIsSet(true);
            }

            if (incoming.get(3)) {
                struct.rule = iprot.readString();
                struct.setRuleIsSet(true);
            }

            if (incoming.get(4)) {
                struct.manual = iprot.readBool();
                struct.setManualIsSet(true);
            }

        }
    }

    private static class OrderAdditionTOTupleSchemeFactory implements SchemeFactory {
        private OrderAdditionTOTupleSchemeFactory() {
        }

        public OrderAdditionTO.OrderAdditionTOTupleScheme getScheme() {
            return new OrderAdditionTO.OrderAdditionTOTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type code, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class OrderAdditionTOStandardScheme extends StandardScheme<OrderAdditionTO> {
        private OrderAdditionTOStandardScheme() {
        }

        public void read(TProtocol iprot, OrderAdditionTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is Thrift's stop marker, ending the struct; validate then runs on
                // the filled object.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // The value is read only when the wire type matches i32; any other type is
                        // skipped so the bytes are consumed without being misread.
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.amount = iprot.readI64();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.rule = iprot.readString();
                            struct.setRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 2) {
                            struct.manual = iprot.readBool();
                            struct.setManualIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Field ids this struct does not know are skipped, so the read continues
                        // past them.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was read or skipped, before the loop reads the
                // next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * type, amount and manual are always written, even when unset, so the reader sees them as
         * set; reason and rule are written only when non-null.
         */
        public void write(TProtocol oprot, OrderAdditionTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderAdditionTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderAdditionTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderAdditionTO.AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.amount);
            oprot.writeFieldEnd();
            if (struct.reason != null) {
                oprot.writeFieldBegin(OrderAdditionTO.REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }

            if (struct.rule != null) {
                oprot.writeFieldBegin(OrderAdditionTO.RULE_FIELD_DESC);
                oprot.writeString(struct.rule);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(OrderAdditionTO.MANUAL_FIELD_DESC);
            oprot.writeBool(struct.manual);
            oprot.writeFieldEnd();
            // The stop marker lets the standard read loop end, matching its check for type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderAdditionTOStandardSchemeFactory implements SchemeFactory {
        private OrderAdditionTOStandardSchemeFactory() {
        }

        public OrderAdditionTO.OrderAdditionTOStandardScheme getScheme() {
            return new OrderAdditionTO.OrderAdditionTOStandardScheme();
        }
    }

    /**
     * Links each field's Thrift id and name to a constant used by the generic accessors and the
     * metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        AMOUNT((short)2, "amount"),
        REASON((short)3, "reason"),
        RULE((short)4, "rule"),
        MANUAL((short)5, "manual");

        /**
         * Name lookup table filled by the static block at the end of the enum.
         */
        private static final Map<String, OrderAdditionTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps ids 1 to 5 to fields and returns null for any other id.
         */
        public static OrderAdditionTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return AMOUNT;
                case 3:
                    return REASON;
                case 4:
                    return RULE;
                case 5:
                    return MANUAL;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId but turns an unknown id into an IllegalArgumentException naming
         * the id.
         */
        public static OrderAdditionTO._Fields findByThriftIdOrThrow(int fieldId) {
            OrderAdditionTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for a name that is not one of the five field names.
         */
        public static OrderAdditionTO._Fields findByName(String name) {
            return (OrderAdditionTO._Fields)byName.get(name);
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
            // Fills byName once when the enum class loads, keyed by each constant's wire field
            // name.
            for (OrderAdditionTO._Fields field : EnumSet.allOf(OrderAdditionTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

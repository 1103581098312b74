/*
 * Holds a single int setting as Thrift field 1 and moves it across Thrift protocols. An int cannot
 * be null, so presence is tracked in a one-bit BitSet that the setter turns on and unset and clear
 * turn off; the tuple scheme and compareTo consult that bit. read and write dispatch through the
 * scheme map filled in the static block. Java serialization reuses them over the compact protocol
 * after rebuilding the bit vector.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class PosLimitOrderShowDaysRuleSettingTO implements Serializable, Cloneable, TBase<PosLimitOrderShowDaysRuleSettingTO, PosLimitOrderShowDaysRuleSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PosLimitOrderShowDaysRuleSettingTO");
    private static final TField POS_LIMIT_ORDER_SHOW_DAYS_RULE_FIELD_DESC = new TField("posLimitOrderShowDaysRule", (byte)8, (short)1);
    /**
     * Filled in the static block with the standard and tuple factories; read and write pick one by
     * the protocol's scheme class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<PosLimitOrderShowDaysRuleSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * 0 is both the default and a possible real value, which is why presence lives in
     * __isset_bit_vector rather than in the field.
     */
    public int posLimitOrderShowDaysRule;
    private static final int __POSLIMITORDERSHOWDAYSRULE_ISSET_ID = 0;
    /**
     * Bit 0 records whether the int has been set; each constructor and readObject create this
     * BitSet before any isset setter runs.
     */
    private BitSet __isset_bit_vector;

    public PosLimitOrderShowDaysRuleSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    public PosLimitOrderShowDaysRuleSettingTO(int posLimitOrderShowDaysRule) {
        this();
        this.posLimitOrderShowDaysRule = posLimitOrderShowDaysRule;
        this.setPosLimitOrderShowDaysRuleIsSet(true);
    }

    /**
     * Copies the isset bit by OR-ing other's bits into a fresh cleared BitSet, then copies the
     * int, so the copy keeps other's set or unset state as well as its value.
     */
    public PosLimitOrderShowDaysRuleSettingTO(PosLimitOrderShowDaysRuleSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.posLimitOrderShowDaysRule = other.posLimitOrderShowDaysRule;
    }

    public PosLimitOrderShowDaysRuleSettingTO deepCopy() {
        return new PosLimitOrderShowDaysRuleSettingTO(this);
    }

    /**
     * Clears the bit and resets the value to 0, so the getter on a cleared object returns 0.
     */
    public void clear() {
        this.setPosLimitOrderShowDaysRuleIsSet(false);
        this.posLimitOrderShowDaysRule = 0;
    }

    public int getPosLimitOrderShowDaysRule() {
        return this.posLimitOrderShowDaysRule;
    }

    /**
     * Stores the value and marks it set in one step, returning this so calls can be chained.
     */
    public PosLimitOrderShowDaysRuleSettingTO setPosLimitOrderShowDaysRule(int posLimitOrderShowDaysRule) {
        this.posLimitOrderShowDaysRule = posLimitOrderShowDaysRule;
        this.setPosLimitOrderShowDaysRuleIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the stored int keeps its old value, which the getter, toString and
     * equals still see.
     */
    public void unsetPosLimitOrderShowDaysRule() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetPosLimitOrderShowDaysRule() {
        return this.__isset_bit_vector.get(0);
    }

    public void setPosLimitOrderShowDaysRuleIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; anything else is cast to Integer and unboxed, so a
     * non-Integer value throws ClassCastException.
     */
    public void setFieldValue(PosLimitOrderShowDaysRuleSettingTO._Fields field, Object value) {
        switch(field) {
            case POS_LIMIT_ORDER_SHOW_DAYS_RULE:
                if (value == null) {
                    this.unsetPosLimitOrderShowDaysRule();
                } else {
                    this.setPosLimitOrderShowDaysRule((Integer)value);
                }
        }

    }

    /**
     * The int is boxed, so an unset field reports its stored number (0 after clear) rather than
     * null.
     */
    public Object getFieldValue(PosLimitOrderShowDaysRuleSettingTO._Fields field) {
        switch(field) {
            case POS_LIMIT_ORDER_SHOW_DAYS_RULE:
                return this.getPosLimitOrderShowDaysRule();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(PosLimitOrderShowDaysRuleSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case POS_LIMIT_ORDER_SHOW_DAYS_RULE:
                    return this.isSetPosLimitOrderShowDaysRule();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PosLimitOrderShowDaysRuleSettingTO ? this.equals((PosLimitOrderShowDaysRuleSettingTO)that) : false;
        }
    }

    /**
     * Compares only the stored ints; the isset bit plays no part here.
     */
    public boolean equals(PosLimitOrderShowDaysRuleSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.posLimitOrderShowDaysRule == that.posLimitOrderShowDaysRule;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Ranks by presence first, unset below set, then by numeric value when both are set. For
     * example 3 set against 7 set gives a negative result, and an unset object sits below any set
     * one whatever its stored value.
     */
    public int compareTo(PosLimitOrderShowDaysRuleSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPosLimitOrderShowDaysRule()).compareTo(other.isSetPosLimitOrderShowDaysRule());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPosLimitOrderShowDaysRule()) {
                    lastComparison = TBaseHelper.compareTo(this.posLimitOrderShowDaysRule, other.posLimitOrderShowDaysRule);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public PosLimitOrderShowDaysRuleSettingTO._Fields fieldForId(int fieldId) {
        return PosLimitOrderShowDaysRuleSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to a fresh scheme from the factory registered for the protocol's scheme class; if
     * field 1 is absent from the input, the current value and bit are kept.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PosLimitOrderShowDaysRuleSettingTO(");
        sb.append("posLimitOrderShowDaysRule:");
        // Appends the stored value even when the field is unset, so a cleared object prints as
        // posLimitOrderShowDaysRule:0.
        sb.append(this.posLimitOrderShowDaysRule);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors or field initialisers,
            // so the bit vector would be null here; it must exist before read calls the isset
            // setter.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories and the field metadata on class load; type byte 8 is
        // Thrift's 32-bit integer type and requirement 3 its default requirement.
        schemes.put(StandardScheme.class, new PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOTupleSchemeFactory());
        Map<PosLimitOrderShowDaysRuleSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(PosLimitOrderShowDaysRuleSettingTO._Fields.class);
        tmpMap.put(PosLimitOrderShowDaysRuleSettingTO._Fields.POS_LIMIT_ORDER_SHOW_DAYS_RULE, new FieldMetaData("posLimitOrderShowDaysRule", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosLimitOrderShowDaysRuleSettingTO.class, metaDataMap);
    }

    /**
     * Ties the single field's Thrift id 1 to its name; the id must match the TField descriptor and
     * the case label in the standard scheme.
     */
    public static enum _Fields implements TFieldIdEnum {
        POS_LIMIT_ORDER_SHOW_DAYS_RULE((short)1, "posLimitOrderShowDaysRule");

        private static final Map<String, PosLimitOrderShowDaysRuleSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for any id but 1; findByThriftIdOrThrow turns that into
         * IllegalArgumentException.
         */
        public static PosLimitOrderShowDaysRuleSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return POS_LIMIT_ORDER_SHOW_DAYS_RULE;
                default:
                    return null;
            }
        }

        public static PosLimitOrderShowDaysRuleSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            PosLimitOrderShowDaysRuleSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup, so only "posLimitOrderShowDaysRule" finds a constant.
         */
        public static PosLimitOrderShowDaysRuleSettingTO._Fields findByName(String name) {
            return (PosLimitOrderShowDaysRuleSettingTO._Fields)byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName from every constant when the enum class initialises.
            Iterator iterator = EnumSet.allOf(PosLimitOrderShowDaysRuleSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PosLimitOrderShowDaysRuleSettingTO._Fields field = (PosLimitOrderShowDaysRuleSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class PosLimitOrderShowDaysRuleSettingTOTupleSchemeFactory implements SchemeFactory {
        private PosLimitOrderShowDaysRuleSettingTOTupleSchemeFactory() {
        }

        public PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOTupleScheme getScheme() {
            return new PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOTupleScheme();
        }
    }

    private static class PosLimitOrderShowDaysRuleSettingTOTupleScheme extends TupleScheme<PosLimitOrderShowDaysRuleSettingTO> {
        private PosLimitOrderShowDaysRuleSettingTOTupleScheme() {
        }

        /**
         * One presence bit, with width 1 matching iprot.readBitSet(1) in read. The value follows only when
         * the bit is set.
         */
        public void write(TProtocol prot, PosLimitOrderShowDaysRuleSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPosLimitOrderShowDaysRule()) {
                optionals.set(0);
            }

            // For a set value of 5, bit 0 is on and writeI32(5) follows; for an unset object only
            // the mask is written, and the reader then leaves the field and its bit as they were.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPosLimitOrderShowDaysRule()) {
                oprot.writeI32(struct.posLimitOrderShowDaysRule);
            }

        }

        /**
         * Reads the one-bit mask and then the int only if bit 0 is on. With no field ids in this
         * format, both sides must agree on the single field.
         */
        public void read(TProtocol prot, PosLimitOrderShowDaysRuleSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.posLimitOrderShowDaysRule = iprot.readI32();
                struct.setPosLimitOrderShowDaysRuleIsSet(true);
            }

        }
    }

    private static class PosLimitOrderShowDaysRuleSettingTOStandardSchemeFactory implements SchemeFactory {
        private PosLimitOrderShowDaysRuleSettingTOStandardSchemeFactory() {
        }

        public PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOStandardScheme getScheme() {
            return new PosLimitOrderShowDaysRuleSettingTO.PosLimitOrderShowDaysRuleSettingTOStandardScheme();
        }
    }

    private static class PosLimitOrderShowDaysRuleSettingTOStandardScheme extends StandardScheme<PosLimitOrderShowDaysRuleSettingTO> {
        private PosLimitOrderShowDaysRuleSettingTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, type 0; a repeated field 1 overwrites the
         * earlier value, and other ids are skipped so input carrying extra fields still parses.
         */
        public void read(TProtocol iprot, PosLimitOrderShowDaysRuleSettingTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field 1 of a type other than the 32-bit integer is skipped, leaving
                        // the value and bit as they were.
                        if (schemeField.type == 8) {
                            struct.posLimitOrderShowDaysRule = iprot.readI32();
                            struct.setPosLimitOrderShowDaysRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, this writes field 1 whether or not the isset bit is on, so
         * reading the output always marks the field set; an unset object arrives as set with its
         * stored value (0 after clear).
         */
        public void write(TProtocol oprot, PosLimitOrderShowDaysRuleSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosLimitOrderShowDaysRuleSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(PosLimitOrderShowDaysRuleSettingTO.POS_LIMIT_ORDER_SHOW_DAYS_RULE_FIELD_DESC);
            oprot.writeI32(struct.posLimitOrderShowDaysRule);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

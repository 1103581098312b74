/*
 * Wraps one 32-bit integer, calcCustUnitPriceRule, as an Apache Thrift struct with copying,
 * ordering, equality, and Thrift or Java serialization. Because the value is a primitive int, a
 * one-bit BitSet tracks whether it was assigned; the setters, the copy constructor and both
 * deserializers set that bit, and clear and unset drop it. read and write find a scheme factory in
 * a static map by the protocol's scheme class. The standard scheme emits tagged fields ended by a
 * stop marker, while the tuple scheme emits a presence bitmap and then the value only when it is
 * present.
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

public class CalcCustUnitPriceRuleSettingTO implements Serializable, Cloneable, TBase<CalcCustUnitPriceRuleSettingTO, CalcCustUnitPriceRuleSettingTO._Fields> {
    private static final int __CALCCUSTUNITPRICERULE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("CalcCustUnitPriceRuleSettingTO");
    private static final TField CALC_CUST_UNIT_PRICE_RULE_FIELD_DESC = new TField("calcCustUnitPriceRule", (byte)8, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<CalcCustUnitPriceRuleSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether calcCustUnitPriceRule has been assigned; no other bit is used, and
     * isSetCalcCustUnitPriceRule reads only this bit.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Public, so code can assign it directly, but doing so does not mark it as set;
     * setCalcCustUnitPriceRule updates both the value and the flag.
     */
    public int calcCustUnitPriceRule;

    public CalcCustUnitPriceRuleSettingTO() {
    }

    /**
     * Sets the flag even for 0, so this constructor with 0 and the no-arg constructor give equal
     * objects (equals ignores the flag) that still differ in isSet and compareTo.
     */
    public CalcCustUnitPriceRuleSettingTO(int calcCustUnitPriceRule) {
        this();
        this.calcCustUnitPriceRule = calcCustUnitPriceRule;
        this.setCalcCustUnitPriceRuleIsSet(true);
    }

    /**
     * clear followed by or copies the other's presence bits exactly; the int is a primitive, so
     * the new object is independent of the source.
     */
    public CalcCustUnitPriceRuleSettingTO(CalcCustUnitPriceRuleSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.calcCustUnitPriceRule = other.calcCustUnitPriceRule;
    }

    /**
     * Goes through the copy constructor; with only a primitive field, nothing is shared with the
     * original.
     */
    public CalcCustUnitPriceRuleSettingTO deepCopy() {
        return new CalcCustUnitPriceRuleSettingTO(this);
    }

    /**
     * Leaves the object as the no-arg constructor makes it: value 0 and flag off.
     */
    public void clear() {
        this.setCalcCustUnitPriceRuleIsSet(false);
        this.calcCustUnitPriceRule = 0;
    }

    public int getCalcCustUnitPriceRule() {
        return this.calcCustUnitPriceRule;
    }

    /**
     * Returns this, so setter calls can be chained.
     */
    public CalcCustUnitPriceRuleSettingTO setCalcCustUnitPriceRule(int calcCustUnitPriceRule) {
        this.calcCustUnitPriceRule = calcCustUnitPriceRule;
        this.setCalcCustUnitPriceRuleIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the number stays, so a value of 7 is still returned by the getter
     * after unsetting, although isSet reports false.
     */
    public void unsetCalcCustUnitPriceRule() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCalcCustUnitPriceRule() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCalcCustUnitPriceRuleIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Passing null unsets the field and keeps the old number; a non-null value is unboxed from
     * Integer, and any other type throws ClassCastException. A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(CalcCustUnitPriceRuleSettingTO._Fields field, Object value) {
        switch(field) {
            case CALC_CUST_UNIT_PRICE_RULE:
                if (value == null) {
                    this.unsetCalcCustUnitPriceRule();
                } else {
                    this.setCalcCustUnitPriceRule((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the boxed number whether or not it is set, so an unset field yields whatever number
     * was last stored, 0 by default.
     */
    public Object getFieldValue(CalcCustUnitPriceRuleSettingTO._Fields field) {
        switch(field) {
            case CALC_CUST_UNIT_PRICE_RULE:
                return this.getCalcCustUnitPriceRule();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(CalcCustUnitPriceRuleSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case CALC_CUST_UNIT_PRICE_RULE:
                    return this.isSetCalcCustUnitPriceRule();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Any object that is not a CalcCustUnitPriceRuleSettingTO, including a subclass-unrelated
     * type, compares unequal without a cast.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CalcCustUnitPriceRuleSettingTO ? this.equals((CalcCustUnitPriceRuleSettingTO)that) : false;
        }
    }

    /**
     * Compares only the stored ints, so an unset instance holding 0 and one set to 0 are equal.
     */
    public boolean equals(CalcCustUnitPriceRuleSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.calcCustUnitPriceRule == that.calcCustUnitPriceRule;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different runtime classes order by class name. Otherwise, unset sorts first
     * because Boolean false is below true: unset against set(2) gives a negative result. If both
     * are set the ints decide, for example 2 against 9 is negative; if both are unset the result
     * is 0 regardless of the stored numbers.
     */
    public int compareTo(CalcCustUnitPriceRuleSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetCalcCustUnitPriceRule()).compareTo(other.isSetCalcCustUnitPriceRule());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetCalcCustUnitPriceRule()) {
                    lastComparison = TBaseHelper.compareTo(this.calcCustUnitPriceRule, other.calcCustUnitPriceRule);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for ids other than 1, which is how unknown wire fields are recognised.
     */
    public CalcCustUnitPriceRuleSettingTO._Fields fieldForId(int fieldId) {
        return CalcCustUnitPriceRuleSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory by the protocol's scheme class; only the standard and tuple schemes are
     * registered in the static block, so only those two are handled.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CalcCustUnitPriceRuleSettingTO(");
        sb.append("calcCustUnitPriceRule:");
        sb.append(this.calcCustUnitPriceRule);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of the struct rather than serializing
     * its fields directly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization of this class skips field initializers, so the BitSet is
            // rebuilt before read tries to set bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be in the map before read or write runs, since those methods look
        // them up by key.
        schemes.put(StandardScheme.class, new CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOTupleSchemeFactory());
        Map<CalcCustUnitPriceRuleSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(CalcCustUnitPriceRuleSettingTO._Fields.class);
        // 3 is Thrift's default requirement level and 8 is the i32 type code; the resulting map is
        // wrapped read-only and registered with FieldMetaData for this class.
        tmpMap.put(CalcCustUnitPriceRuleSettingTO._Fields.CALC_CUST_UNIT_PRICE_RULE, new FieldMetaData("calcCustUnitPriceRule", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CalcCustUnitPriceRuleSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        CALC_CUST_UNIT_PRICE_RULE((short)1, "calcCustUnitPriceRule");

        /**
         * Built once in the enum's static block by mapping each constant's field name to the
         * constant; findByName returns null for names not in it.
         */
        private static final Map<String, CalcCustUnitPriceRuleSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static CalcCustUnitPriceRuleSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CALC_CUST_UNIT_PRICE_RULE;
                default:
                    return null;
            }
        }

        /**
         * Turns the null that findByThriftId returns for an unknown id, for example 5, into an
         * IllegalArgumentException naming that id.
         */
        public static CalcCustUnitPriceRuleSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            CalcCustUnitPriceRuleSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static CalcCustUnitPriceRuleSettingTO._Fields findByName(String name) {
            return (CalcCustUnitPriceRuleSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(CalcCustUnitPriceRuleSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                CalcCustUnitPriceRuleSettingTO._Fields field = (CalcCustUnitPriceRuleSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class CalcCustUnitPriceRuleSettingTOTupleScheme extends TupleScheme {
        private CalcCustUnitPriceRuleSettingTOTupleScheme() {
        }

        /**
         * The bitmap is written first with width 1, and the int follows only when bit 0 is set, so
         * an unset field costs nothing beyond the bitmap.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            CalcCustUnitPriceRuleSettingTO oprot = (CalcCustUnitPriceRuleSettingTO)struct;
            TTupleProtocol oprot1 = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (oprot.isSetCalcCustUnitPriceRule()) {
                optionals.set(0);
            }

            oprot1.writeBitSet(optionals, 1);
            if (oprot.isSetCalcCustUnitPriceRule()) {
                oprot1.writeI32(oprot.calcCustUnitPriceRule);
            }

        }

        /**
         * Mirrors write: it reads the one-bit bitmap, and only when bit 0 is on reads the int and
         * sets the flag; otherwise the field and flag are left as they were.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            CalcCustUnitPriceRuleSettingTO iprot = (CalcCustUnitPriceRuleSettingTO)struct;
            TTupleProtocol iprot1 = (TTupleProtocol)prot;
            BitSet incoming = iprot1.readBitSet(1);
            if (incoming.get(0)) {
                iprot.calcCustUnitPriceRule = iprot1.readI32();
                iprot.setCalcCustUnitPriceRuleIsSet(true);
            }

        }
    }

    private static class CalcCustUnitPriceRuleSettingTOTupleSchemeFactory implements SchemeFactory {
        private CalcCustUnitPriceRuleSettingTOTupleSchemeFactory() {
        }

        /**
         * Creates a fresh scheme on each call; the scheme keeps no state.
         */
        public CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOTupleScheme getScheme() {
            return new CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOTupleScheme();
        }
    }

    private static class CalcCustUnitPriceRuleSettingTOStandardScheme extends StandardScheme<CalcCustUnitPriceRuleSettingTO> {
        private CalcCustUnitPriceRuleSettingTOStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker (type 0), then calls validate. Field 1 is
         * taken only when its type is 8 (i32); a wrong type or an unrecognised id is skipped, so
         * input that carries extra fields still reads.
         */
        public void read(TProtocol iprot, CalcCustUnitPriceRuleSettingTO struct) throws TException {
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
                        if (schemeField.type == 8) {
                            struct.calcCustUnitPriceRule = iprot.readI32();
                            struct.setCalcCustUnitPriceRuleIsSet(true);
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
         * Writes field 1 unconditionally, regardless of the presence flag, so standard round trips
         * always come back marked as set. For example, after clear() this emits 0, and the copy
         * that is read back reports isSetCalcCustUnitPriceRule() as true.
         */
        public void write(TProtocol oprot, CalcCustUnitPriceRuleSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CalcCustUnitPriceRuleSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(CalcCustUnitPriceRuleSettingTO.CALC_CUST_UNIT_PRICE_RULE_FIELD_DESC);
            oprot.writeI32(struct.calcCustUnitPriceRule);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CalcCustUnitPriceRuleSettingTOStandardSchemeFactory implements SchemeFactory {
        private CalcCustUnitPriceRuleSettingTOStandardSchemeFactory() {
        }

        public CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOStandardScheme getScheme() {
            return new CalcCustUnitPriceRuleSettingTO.CalcCustUnitPriceRuleSettingTOStandardScheme();
        }
    }
}

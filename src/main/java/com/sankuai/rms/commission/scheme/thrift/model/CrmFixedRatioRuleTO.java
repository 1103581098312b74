/*
 * Wraps one 64-bit factor for Thrift transport and offers two wire forms: the standard encoding
 * with field headers and a stop marker, and the tuple encoding with a presence bitmask. A BitSet
 * flags whether factor was assigned. Constructors, setters, clear and both readers keep that flag
 * consistent with the value. read and write dispatch through a static map from scheme class to
 * factory, filled when the class loads. Java serialization is carried by the compact protocol, and
 * the nested _Fields enum resolves id 1 or the name "factor" to the single field.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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

public class CrmFixedRatioRuleTO implements Serializable, Cloneable, TBase<CrmFixedRatioRuleTO, CrmFixedRatioRuleTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("CrmFixedRatioRuleTO");
    /**
     * Describes factor on the wire: type byte 10 is Thrift's I64 and 1 is the id the standard
     * reader matches.
     */
    private static final TField FACTOR_FIELD_DESC = new TField("factor", (byte)10, (short)1);
    /**
     * Maps StandardScheme.class and TupleScheme.class, as reported by a protocol's getScheme(), to
     * the factory for that encoding.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public long factor;
    private static final int __FACTOR_ISSET_ID = 0;
    /**
     * Bit 0 holds the isset state of factor, which distinguishes an explicit 0 from a value never
     * assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public CrmFixedRatioRuleTO() {
    }

    /**
     * Sets the flag too, so the tuple scheme emits the value even when it is 0.
     */
    public CrmFixedRatioRuleTO(long factor) {
        this();
        this.factor = factor;
        this.setFactorIsSet(true);
    }

    /**
     * Clearing then OR-ing copies exactly the source's isset bits into this object's own BitSet.
     * Since factor is primitive, the copy is fully independent.
     */
    public CrmFixedRatioRuleTO(CrmFixedRatioRuleTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.factor = other.factor;
    }

    @Override
    public CrmFixedRatioRuleTO deepCopy() {
        return new CrmFixedRatioRuleTO(this);
    }

    @Override
    public void clear() {
        // Turns the flag off and zeroes factor, matching a freshly built no-arg instance.
        this.setFactorIsSet(false);
        this.factor = 0L;
    }

    public long getFactor() {
        return this.factor;
    }

    /**
     * Marks factor set and returns this for chaining.
     */
    public CrmFixedRatioRuleTO setFactor(long factor) {
        this.factor = factor;
        this.setFactorIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored factor stays and is still returned by getFactor and written
     * by the standard scheme.
     */
    public void unsetFactor() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetFactor() {
        return this.__isset_bit_vector.get(0);
    }

    public void setFactorIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case FACTOR:
                if (value == null) {
                    this.unsetFactor();
                } else {
                    this.setFactor((Long)value);
                }
            default:
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns factor boxed as a Long regardless of its flag. Other fields throw
        // IllegalStateException.
        switch (field) {
            case FACTOR:
                return this.getFactor();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field throws IllegalArgumentException before any switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case FACTOR:
                    return this.isSetFactor();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CrmFixedRatioRuleTO ? this.equals((CrmFixedRatioRuleTO)that) : false;
        }
    }

    /**
     * Looks only at the factor values, not the flag, so an unset object holding 0 equals one set
     * to 0.
     */
    public boolean equals(CrmFixedRatioRuleTO that) {
        if (that == null) {
            return false;
        } else {
            return this.factor == that.factor;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(CrmFixedRatioRuleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetFactor()).compareTo(other.isSetFactor());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetFactor()) {
                    lastComparison = TBaseHelper.compareTo(this.factor, other.factor);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CrmFixedRatioRuleTO(");
        sb.append("factor:");
        sb.append(this.factor);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Serializes via Thrift compact encoding over the object stream and rethrows a TException as
     * IOException, as writeObject allows only that.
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
            // Field initializers are skipped during Java deserialization, so the BitSet must be
            // recreated here before read can set its bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two factories and the metadata. Requirement byte 3 is Thrift's default
        // requirement and type 10 is I64. The map is wrapped unmodifiable and published through
        // FieldMetaData for this class.
        schemes.put(StandardScheme.class, new CrmFixedRatioRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CrmFixedRatioRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CrmFixedRatioRuleTO._Fields.FACTOR, new FieldMetaData("factor", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CrmFixedRatioRuleTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        FACTOR((short)1, "factor");

        /**
         * The static block fills this from every constant's field name, so lookup by "factor"
         * gives FACTOR and unknown names give null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Hand-written counterpart of the FACTOR id; a new field would need a matching case.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return FACTOR;
                default:
                    return null;
            }
        }

        /**
         * For example, an id of 3 throws IllegalArgumentException saying "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            Iterator iterator = EnumSet.allOf(CrmFixedRatioRuleTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Sends a one-bit mask before the value and omits the value when unset. Set to 12, it writes
     * bit 0 on and the i64 12; when unset, only the empty mask goes out.
     */
    private static class CrmFixedRatioRuleTOTupleScheme extends TupleScheme<CrmFixedRatioRuleTO> {
        private CrmFixedRatioRuleTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, CrmFixedRatioRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetFactor()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetFactor()) {
                oprot.writeI64(struct.factor);
            }

        }

        @Override
        public void read(TProtocol prot, CrmFixedRatioRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Mirrors write by reading exactly one mask bit. If that bit is off, factor and its
            // flag keep their current values.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.factor = iprot.readI64();
                struct.setFactorIsSet(true);
            }

        }
    }

    private static class CrmFixedRatioRuleTOTupleSchemeFactory implements SchemeFactory {
        private CrmFixedRatioRuleTOTupleSchemeFactory() {
        }

        @Override
        public CrmFixedRatioRuleTOTupleScheme getScheme() {
            return new CrmFixedRatioRuleTOTupleScheme();
        }
    }

    private static class CrmFixedRatioRuleTOStandardScheme extends StandardScheme<CrmFixedRatioRuleTO> {
        private CrmFixedRatioRuleTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, CrmFixedRatioRuleTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.factor = iprot.readI64();
                            struct.setFactorIsSet(true);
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

        @Override
        public void write(TProtocol oprot, CrmFixedRatioRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CrmFixedRatioRuleTO.STRUCT_DESC);
            oprot.writeFieldBegin(CrmFixedRatioRuleTO.FACTOR_FIELD_DESC);
            oprot.writeI64(struct.factor);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CrmFixedRatioRuleTOStandardSchemeFactory implements SchemeFactory {
        private CrmFixedRatioRuleTOStandardSchemeFactory() {
        }

        @Override
        public CrmFixedRatioRuleTOStandardScheme getScheme() {
            return new CrmFixedRatioRuleTOStandardScheme();
        }
    }
}

/*
 * Carries a single 64-bit factor over Thrift, in either the standard field-by-field encoding or
 * the compact tuple encoding, and supports Java serialization by routing it through Thrift's
 * compact protocol. A BitSet tracks whether factor has been assigned. The setters, the copy
 * constructor, clear and both read paths keep that bit in step with the value. read and write look
 * up a scheme by the protocol's scheme class in a static map that the static initializer fills
 * during class loading. The nested _Fields enum maps wire id 1 and the name "factor" to the one
 * field.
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

public class CrmFixedAmountRuleTO implements Serializable, Cloneable, TBase<CrmFixedAmountRuleTO, CrmFixedAmountRuleTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("CrmFixedAmountRuleTO");
    /**
     * Type byte 10 is Thrift's I64 type, and id 1 is the wire id that the standard reader's switch
     * matches.
     */
    private static final TField FACTOR_FIELD_DESC = new TField("factor", (byte)10, (short)1);
    /**
     * Keyed by StandardScheme.class or TupleScheme.class, the values a protocol returns from
     * getScheme(), so read and write can pick the matching codec.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public long factor;
    private static final int __FACTOR_ISSET_ID = 0;
    /**
     * Bit 0 records whether factor was assigned, so a factor of 0 can be told apart from one that
     * was never set.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public CrmFixedAmountRuleTO() {
    }

    /**
     * Also marks factor as set, so the tuple scheme writes it even when the value is 0.
     */
    public CrmFixedAmountRuleTO(long factor) {
        this();
        this.factor = factor;
        this.setFactorIsSet(true);
    }

    /**
     * The bits are cleared and then OR-ed from the source so the copy has the same isset state as
     * other. Because factor is a primitive, nothing is shared with the source afterwards.
     */
    public CrmFixedAmountRuleTO(CrmFixedAmountRuleTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.factor = other.factor;
    }

    @Override
    public CrmFixedAmountRuleTO deepCopy() {
        // Delegates to the copy constructor, which builds its own BitSet, so changing the copy
        // never affects this instance.
        return new CrmFixedAmountRuleTO(this);
    }

    @Override
    public void clear() {
        // Resets both the flag and the value, leaving the object as the no-arg constructor would.
        this.setFactorIsSet(false);
        this.factor = 0L;
    }

    public long getFactor() {
        return this.factor;
    }

    /**
     * Returns this so calls can be chained, and always marks factor set.
     */
    public CrmFixedAmountRuleTO setFactor(long factor) {
        this.factor = factor;
        this.setFactorIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared, and factor keeps its old value, which getFactor still returns and
     * the standard scheme still writes.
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
        // Returns factor boxed as a Long even when its isset bit is off. Any other field throws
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
            return that instanceof CrmFixedAmountRuleTO ? this.equals((CrmFixedAmountRuleTO)that) : false;
        }
    }

    /**
     * Compares only the factor values and ignores the isset bit, so an unset instance holding 0
     * equals one explicitly set to 0.
     */
    public boolean equals(CrmFixedAmountRuleTO that) {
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
    public int compareTo(CrmFixedAmountRuleTO other) {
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
        StringBuilder sb = new StringBuilder("CrmFixedAmountRuleTO(");
        sb.append("factor:");
        sb.append(this.factor);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Writes the struct in Thrift compact form into the object stream. A TException is wrapped in
     * IOException to fit the writeObject signature.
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
            // Java deserialization does not run this class's field initializers, so the BitSet
            // would be null here. It is recreated before read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories and builds the field metadata. Requirement byte 3 is
        // Thrift's default requirement and value type 10 is I64. The map is made unmodifiable and
        // registered with FieldMetaData for this class.
        schemes.put(StandardScheme.class, new CrmFixedAmountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CrmFixedAmountRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(CrmFixedAmountRuleTO._Fields.FACTOR, new FieldMetaData("factor", (byte)3, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CrmFixedAmountRuleTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        FACTOR((short)1, "factor");

        /**
         * Filled by the enum's static block from each constant's field name, so
         * findByName("factor") yields FACTOR and any other name yields null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Mirrors the FACTOR constant's id by hand, so adding a field also needs a new case here.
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
         * For example, findByThriftIdOrThrow(2) throws IllegalArgumentException with the message
         * "Field 2 doesn't exist!".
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
            Iterator iterator = EnumSet.allOf(CrmFixedAmountRuleTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes a one-bit presence mask, then the value only when it is present. With factor set to 5
     * it writes bit 0 on followed by the i64 5; when unset it writes just the empty mask.
     */
    private static class CrmFixedAmountRuleTOTupleScheme extends TupleScheme<CrmFixedAmountRuleTO> {
        private CrmFixedAmountRuleTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, CrmFixedAmountRuleTO struct) throws TException {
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
        public void read(TProtocol prot, CrmFixedAmountRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the one-bit mask produced by write. When bit 0 is off, factor and its flag are
            // left untouched.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.factor = iprot.readI64();
                struct.setFactorIsSet(true);
            }

        }
    }

    private static class CrmFixedAmountRuleTOTupleSchemeFactory implements SchemeFactory {
        private CrmFixedAmountRuleTOTupleSchemeFactory() {
        }

        @Override
        public CrmFixedAmountRuleTOTupleScheme getScheme() {
            return new CrmFixedAmountRuleTOTupleScheme();
        }
    }

    private static class CrmFixedAmountRuleTOStandardScheme extends StandardScheme<CrmFixedAmountRuleTO> {
        private CrmFixedAmountRuleTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, CrmFixedAmountRuleTO struct) throws TException {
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
        public void write(TProtocol oprot, CrmFixedAmountRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CrmFixedAmountRuleTO.STRUCT_DESC);
            oprot.writeFieldBegin(CrmFixedAmountRuleTO.FACTOR_FIELD_DESC);
            oprot.writeI64(struct.factor);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CrmFixedAmountRuleTOStandardSchemeFactory implements SchemeFactory {
        private CrmFixedAmountRuleTOStandardSchemeFactory() {
        }

        @Override
        public CrmFixedAmountRuleTOStandardScheme getScheme() {
            return new CrmFixedAmountRuleTOStandardScheme();
        }
    }
}

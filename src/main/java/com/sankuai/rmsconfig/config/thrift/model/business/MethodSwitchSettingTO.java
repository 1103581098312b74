/*
 * Holds one 32-bit integer, methodSwitch, as a Thrift struct that can be read and written over any
 * Thrift protocol and through Java serialization. A primitive int cannot be null, so a one-bit
 * BitSet records whether the value has been assigned. The setters, the copy constructor and both
 * read schemes keep that bit in step with the field. read and write look up a factory by the
 * protocol's scheme class in a static map. That picks either the tagged, field-by-field standard
 * scheme or the compact tuple scheme, which writes the value only when its bit is set.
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

@SuppressWarnings("all")
public class MethodSwitchSettingTO implements Serializable, Cloneable, TBase<MethodSwitchSettingTO, MethodSwitchSettingTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MethodSwitchSettingTO");
    /**
     * Thrift type code 8 (i32) and field id 1; the id must match the case the standard reader
     * switches on and the METHOD_SWITCH entry in _Fields.
     */
    private static final TField METHOD_SWITCH_FIELD_DESC = new TField("methodSwitch", (byte)8, (short)1);
    /**
     * Keyed by the class that TProtocol.getScheme() returns; filled once in the static block and
     * only read afterwards, so read and write depend on an entry existing for the protocol's
     * scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Public, so callers may assign it directly, but a direct assignment leaves the isset bit
     * untouched, unlike setMethodSwitch.
     */
    public int methodSwitch;
    /**
     * Bit index of methodSwitch in __isset_bit_vector; the accessors use the literal 0, so the two
     * must stay equal.
     */
    private static final int __METHODSWITCH_ISSET_ID = 0;
    /**
     * Bit 0 set means methodSwitch holds an assigned value. readObject replaces it because Java
     * deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Unmodifiable field-to-metadata map, also registered with FieldMetaData under this class in
     * the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves methodSwitch at 0 with its bit clear, so isSetMethodSwitch() is false until a setter
     * or a read assigns it.
     */
    public MethodSwitchSettingTO() {
    }

    /**
     * clear followed by or makes this bit vector equal to other's without sharing the BitSet
     * object, so later changes to either copy stay separate.
     */
    public MethodSwitchSettingTO(final MethodSwitchSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.methodSwitch = other.methodSwitch;
    }

    /**
     * Marks the value as set, so an argument of 0 still counts as assigned, unlike an instance
     * from the no-arg constructor.
     */
    public MethodSwitchSettingTO(final int methodSwitch) {
        this();
        this.methodSwitch = methodSwitch;
        this.setMethodSwitchIsSet(true);
    }

    /**
     * The only state is an int and a BitSet, and the copy constructor duplicates both, so the
     * result is independent of this instance.
     */
    public MethodSwitchSettingTO deepCopy() {
        return new MethodSwitchSettingTO(this);
    }

    /**
     * Returns the instance to the no-arg state: bit cleared and value back to 0.
     */
    public void clear() {
        this.setMethodSwitchIsSet(false);
        this.methodSwitch = 0;
    }

    public int getMethodSwitch() {
        return this.methodSwitch;
    }

    /**
     * Always sets the isset bit and returns this so calls can be chained.
     */
    public MethodSwitchSettingTO setMethodSwitch(final int methodSwitch) {
        this.methodSwitch = methodSwitch;
        this.setMethodSwitchIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int keeps its last value, which getMethodSwitch still
     * returns and the standard scheme still writes.
     */
    public void unsetMethodSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMethodSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMethodSwitchIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; anything else is cast to int, which needs an Integer and
     * throws ClassCastException for other types.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case METHOD_SWITCH: {
                if (value == null) {
                    this.unsetMethodSwitch();
                    break;
                }
                this.setMethodSwitch((int)value);
                break;
            }
        }
    }

    /**
     * Returns the stored int boxed whether or not it is set, so an unset field yields 0 after
     * construction or clear.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case METHOD_SWITCH: {
                return this.getMethodSwitch();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Rejects null with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case METHOD_SWITCH: {
                return this.isSetMethodSwitch();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof MethodSwitchSettingTO && this.equals((MethodSwitchSettingTO)o);
    }

    /**
     * Compares only the int values, not the isset bits, so an unset instance equals one explicitly
     * set to 0.
     */
    public boolean equals(final MethodSwitchSettingTO that) {
        return that != null && this.methodSwitch == that.methodSwitch;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, since any two equal instances both return 0.
        return 0;
    }

    @Override
    public int compareTo(final MethodSwitchSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetMethodSwitch()).compareTo(other.isSetMethodSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetMethodSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.methodSwitch, other.methodSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null rather than throwing for any id other than 1.
     */
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A new scheme object is created on every call, so schemes hold no state between reads.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the stored value even when its bit is clear.
        final StringBuilder sb = new StringBuilder("MethodSwitchSettingTO(");
        sb.append("methodSwitch:");
        sb.append(this.methodSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so both schemes accept any value or an absent field.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with Thrift's compact protocol; a TException is
     * wrapped in an IOException to fit the serialization signature.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the BitSet would be null here; it must
            // exist before read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Both factories must be registered before any read or write. The metadata map is wrapped
        // unmodifiable before it is registered globally.
        schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, and value type 8 is i32, matching
        // METHOD_SWITCH_FIELD_DESC.
        tmpMap.put(_Fields.METHOD_SWITCH, new FieldMetaData("methodSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)tmpMap);
        FieldMetaData.addStructMetaDataMap((Class)MethodSwitchSettingTO.class, MethodSwitchSettingTO.metaDataMap);
    }

    /**
     * Maps the struct's single field between Thrift id 1 and the name methodSwitch, for id-based
     * and name-based lookups.
     */
    public enum _Fields implements TFieldIdEnum
    {
        METHOD_SWITCH((short)1, "methodSwitch");

        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.METHOD_SWITCH;
                }
                default: {
                    return null;
                }
            }
        }

        /**
         * Like findByThriftId, but an unknown id such as 7 throws IllegalArgumentException with
         * the message "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name; byName is filled once in the enum's static block.
         */
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }

        private _Fields(final short thriftId, final String fieldName) {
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
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory
    {
        public StandardScheme getScheme() {
            return new StandardSchemeImpl();
        }
    }

    private static class StandardSchemeImpl extends StandardScheme<MethodSwitchSettingTO>
    {
        /**
         * Id 1 with type 8 stores the value and sets its bit. Id 1 with another type, and any
         * unknown id, are skipped, so fields this class does not know are passed over rather than
         * failing the read.
         */
        public void read(final TProtocol iprot, final MethodSwitchSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                // a field of type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 8) {
                            struct.methodSwitch = iprot.readI32();
                            struct.setMethodSwitchIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct, including the stop field, has been consumed.
            struct.validate();
        }

        /**
         * Writes methodSwitch even when its bit is clear, so a reader of this layout always ends
         * up with the bit set.
         */
        public void write(final TProtocol oprot, final MethodSwitchSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MethodSwitchSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MethodSwitchSettingTO.METHOD_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.methodSwitch);
            oprot.writeFieldEnd();
            // The reader's type-0 check ends its loop on this stop marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory
    {
        public TupleScheme getScheme() {
            return new TupleSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme<MethodSwitchSettingTO>
    {
        /**
         * Writes a one-bit presence mask, then the value only if set; an unset instance writes
         * just the mask with bit 0 clear.
         */
        public void write(final TProtocol prot, final MethodSwitchSettingTO struct) throws TException {
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            final BitSet optionals = new BitSet();
            if (struct.isSetMethodSwitch()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMethodSwitch()) {
                oprot.writeI32(struct.methodSwitch);
            }
        }

        /**
         * Must mirror write exactly: a 1-bit mask, then an i32 only when bit 0 is on. There are no
         * field headers, so both sides must agree on field order.
         */
        public void read(final TProtocol prot, final MethodSwitchSettingTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            final BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.methodSwitch = iprot.readI32();
                struct.setMethodSwitchIsSet(true);
            }
        }
    }
}

/*
 * Holds one int setting, methodDisplay, as a Thrift struct with field id 1. Whether that int was
 * explicitly set is tracked in a one-bit BitSet. read and write choose a serializer from the
 * static schemes map by the protocol's scheme class. The standard scheme emits and consumes tagged
 * fields up to a stop marker, and the tuple scheme sends a one-bit presence mask followed by the
 * value only when set. Java serialization reuses this Thrift path through the compact protocol.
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

public class MethodDisplaySettingTO implements Serializable, Cloneable, TBase<MethodDisplaySettingTO, MethodDisplaySettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MethodDisplaySettingTO");
    /**
     * The descriptors are used by the standard scheme's write. Byte 8 is Thrift's I32 type, and id
     * 1 is the field id readers look for.
     */
    private static final TField METHOD_DISPLAY_FIELD_DESC = new TField("methodDisplay", (byte) 8, (short) 1);
    private static final int __METHODDISPLAY_ISSET_ID = 0;
    /**
     * Keyed by scheme class for dispatch on TProtocol.getScheme(); the static block populates it
     * when the class loads.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is the set flag for methodDisplay, since a plain int cannot mark itself as absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int methodDisplay;

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iProtocol) throws TException {
        // If a protocol reports a scheme class missing from schemes, the lookup yields null and
        // this call fails with NullPointerException.
        schemes.get(iProtocol.getScheme()).getScheme().read(iProtocol, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oProtocol) throws TException {
        schemes.get(oProtocol.getScheme()).getScheme().write(oProtocol, this);
    }

    /**
     * Links the single field's Thrift id and name to one constant, for the generic TBase accessors
     * and the metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        METHOD_DISPLAY((short) 1, "methodDisplay");
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            // Every id except 1 maps to null, which lets callers treat unknown ids as absent
            // fields.
            if (fieldId != 1) {
                return null;
            }
            return METHOD_DISPLAY;
        }

        /**
         * For example, findByThriftIdOrThrow(2) throws IllegalArgumentException with message Field
         * 2 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            // Returns null for anything other than the exact name methodDisplay.
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public MethodDisplaySettingTO() {
    }

    /**
     * Raises the set flag even for 0, so isSetMethodDisplay() is true after this constructor.
     */
    public MethodDisplaySettingTO(int methodDisplay) {
        this();
        this.methodDisplay = methodDisplay;
        setMethodDisplayIsSet(true);
    }

    public MethodDisplaySettingTO(MethodDisplaySettingTO other) {
        // Clearing and then OR-ing leaves this instance's own BitSet holding exactly the other
        // instance's flags, without sharing its object.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.methodDisplay = other.methodDisplay;
    }

    @Override // org.apache.thrift.TBase
    public MethodDisplaySettingTO deepCopy() {
        return new MethodDisplaySettingTO(this);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // Both the flag and the value go back to their initial state, matching a no-arg instance.
        setMethodDisplayIsSet(false);
        this.methodDisplay = 0;
    }

    public int getMethodDisplay() {
        return this.methodDisplay;
    }

    /**
     * Chainable setter; any value, 0 included, marks the field as set.
     */
    public MethodDisplaySettingTO setMethodDisplay(int methodDisplay) {
        this.methodDisplay = methodDisplay;
        setMethodDisplayIsSet(true);
        return this;
    }

    public void unsetMethodDisplay() {
        // The stored int is left as it was, so getMethodDisplay() still returns the old value
        // after unsetting.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetMethodDisplay() {
        return this.__isset_bit_vector.get(0);
    }

    public void setMethodDisplayIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        // A null field throws NullPointerException from the switch. A null value unsets the field,
        // and a value that is not an Integer throws ClassCastException.
        switch (field) {
            case METHOD_DISPLAY:
                if (value == null) {
                    unsetMethodDisplay();
                    return;
                } else {
                    setMethodDisplay(((Integer) value).intValue());
                    return;
                }
            default:
                return;
        }
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case METHOD_DISPLAY:
                // Returns the boxed int whether or not the field is set; use isSet to tell a
                // stored 0 from an absent field.
                return Integer.valueOf(getMethodDisplay());
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case METHOD_DISPLAY:
                    return isSetMethodDisplay();
                default:
                    throw new IllegalStateException();
            }
        } else {
            // A null field is refused with IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }

    public boolean equals(Object that) {
        if (that != null && (that instanceof MethodDisplaySettingTO)) {
            return equals((MethodDisplaySettingTO) that);
        }
        return false;
    }

    public boolean equals(MethodDisplaySettingTO that) {
        if (that == null) {
            return false;
        }
        // Only the ints are compared, not the set flags, so an unset instance holding 0 equals one
        // set to 0.
        return this.methodDisplay == that.methodDisplay;
    }

    @Override // java.lang.Comparable
    public int compareTo(MethodDisplaySettingTO other) {
        if (!getClass().equals(other.getClass())) {
            // Instances of different classes are ordered by their class names.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset orders before set, so an unset instance compared with one set to 3 yields a
        // negative result without looking at values.
        int lastComparison = Boolean.valueOf(isSetMethodDisplay()).compareTo(Boolean.valueOf(other.isSetMethodDisplay()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set; two unset instances compare as 0 whatever
        // ints they hold.
        if (isSetMethodDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.methodDisplay, other.methodDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public MethodDisplaySettingTOStandardScheme getScheme() {
            return new MethodDisplaySettingTOStandardScheme();
        }
    }

    private static class MethodDisplaySettingTOStandardScheme extends StandardScheme<MethodDisplaySettingTO> {
        private MethodDisplaySettingTOStandardScheme() {
        }

        public void read(TProtocol iprot, MethodDisplaySettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field of type 0 is the stop marker; validate runs only once the struct has
                // been fully consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // Unknown ids, and an id 1 whose type is not I32, are skipped rather than
                // rejected.
                if (schemeField.id != 1) {
                    TProtocolUtil.skip(iprot, schemeField.type);
                } else if (schemeField.type == 8) {
                    struct.methodDisplay = iprot.readI32();
                    struct.setMethodDisplayIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, MethodDisplaySettingTO struct) throws TException {
            // Field 1 is always written here, set or not, so a reader of this output ends up with
            // the flag raised.
            struct.validate();
            oprot.writeStructBegin(MethodDisplaySettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(MethodDisplaySettingTO.METHOD_DISPLAY_FIELD_DESC);
            oprot.writeI32(struct.methodDisplay);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public MethodDisplaySettingTOTupleScheme getScheme() {
            return new MethodDisplaySettingTOTupleScheme();
        }
    }

    private static class MethodDisplaySettingTOTupleScheme extends TupleScheme<MethodDisplaySettingTO> {
        private MethodDisplaySettingTOTupleScheme() {
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, MethodDisplaySettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMethodDisplay()) {
                optionals.set(0);
            }
            // Writes a one-bit mask before the optional int. A value set to 2 produces the mask
            // with bit 0 on, then the int 2; an unset value produces only the empty mask.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMethodDisplay()) {
                oprot.writeI32(struct.methodDisplay);
            }
        }

        public void read(TProtocol prot, MethodDisplaySettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a mask of the same width as write. When bit 0 is clear, nothing more is read
            // and the struct keeps its prior state.
            if (iprot.readBitSet(1).get(0)) {
                struct.methodDisplay = iprot.readI32();
                struct.setMethodDisplayIsSet(true);
            }
        }
    }

    static {
        // Standard-scheme protocols get the tagged serializer, and tuple protocols get the
        // mask-based one.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Byte 3 is Thrift's default requirement type and 8 is I32. The read-only map is
        // registered globally for generic Thrift lookups of this struct's fields.
        tmpMap.put(_Fields.METHOD_DISPLAY, new FieldMetaData("methodDisplay", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MethodDisplaySettingTO.class, metaDataMap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MethodDisplaySettingTO(");
        sb.append("methodDisplay:");
        // Shows the stored int even when it is unset.
        sb.append(this.methodDisplay);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so any decoded content is accepted.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Routes Java serialization through Thrift's compact protocol and converts TException
            // to IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run during Java deserialization, so the BitSet is created
            // here before read uses it.
            this.__isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The same constant is returned for every instance, which stays consistent with equals for
        // any values.
        return 0;
    }
}

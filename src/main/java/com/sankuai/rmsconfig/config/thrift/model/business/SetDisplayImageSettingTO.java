/*
 * Wraps a single int, setDisplayImage, as an Apache Thrift struct and tracks in an isset bit
 * whether that int was ever assigned. The int constructor, the fluent setter and setFieldValue
 * each update the bit along with the value. read and write choose a scheme from the static schemes
 * map according to the protocol's scheme class: StructStandardScheme writes tagged fields ended by
 * a stop marker, while StructTupleScheme writes a presence bit set followed by the value. Java
 * serialization reuses the same path through TCompactProtocol, and the static block publishes
 * field metadata to Thrift's registry at class load.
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

public class SetDisplayImageSettingTO implements Serializable, Cloneable, TBase<SetDisplayImageSettingTO, SetDisplayImageSettingTO._Fields> {
    /**
     * Position of the isset bit; the accessors refer to the same position with the literal 0.
     */
    private static final int __SETDISPLAYIMAGE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("SetDisplayImageSettingTO");
    /**
     * Field descriptor used by the standard writer: id 1, type code 8, which is also the type the
     * standard reader checks before reading an i32.
     */
    private static final TField SET_DISPLAY_IMAGE_FIELD_DESC = new TField("setDisplayImage", (byte)8, (short)1);
    /**
     * Receives two factories in the static block, one per scheme class; read and write fetch from
     * it with getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Holds one bit recording whether setDisplayImage was assigned; isSet, compareTo and the tuple
     * scheme read it, while equals and the standard writer use only the int.
     */
    private BitSet __isset_bit_vector;
    public int setDisplayImage;

    public SetDisplayImageSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Builds its own BitSet and ORs in the other object's bits, so the copy's isset state is
     * independent of the source.
     */
    public SetDisplayImageSettingTO(SetDisplayImageSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.setDisplayImage = other.setDisplayImage;
    }

    /**
     * Delegates to this() so the bit vector is allocated before the bit is set.
     */
    public SetDisplayImageSettingTO(int setDisplayImage) {
        this();
        this.setDisplayImage = setDisplayImage;
        this.setSetDisplayImageIsSet(true);
    }

    public SetDisplayImageSettingTO deepCopy() {
        return new SetDisplayImageSettingTO(this);
    }

    /**
     * Both clears the bit and zeroes the value, leaving the object as the no-arg constructor does.
     */
    public void clear() {
        this.setSetDisplayImageIsSet(false);
        this.setDisplayImage = 0;
    }

    public int getSetDisplayImage() {
        return this.setDisplayImage;
    }

    public SetDisplayImageSettingTO setSetDisplayImage(int setDisplayImage) {
        this.setDisplayImage = setDisplayImage;
        this.setSetDisplayImageIsSet(true);
        return this;
    }

    /**
     * Leaves the int untouched; only the bit goes off, so the getter and toString keep returning
     * the old value.
     */
    public void unsetSetDisplayImage() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSetDisplayImage() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSetDisplayImageIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field; otherwise the value is cast to Integer and unboxed, throwing
     * ClassCastException for any other type. The case then falls into the empty default with no
     * further effect.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SET_DISPLAY_IMAGE:
                if (value == null) {
                    this.unsetSetDisplayImage();
                } else {
                    this.setSetDisplayImage((Integer)value);
                }
            default:
        }
    }

    /**
     * Boxes and returns the int regardless of the isset bit.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SET_DISPLAY_IMAGE:
                return this.getSetDisplayImage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SET_DISPLAY_IMAGE:
                    return this.isSetSetDisplayImage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            if (that instanceof SetDisplayImageSettingTO) {
                return this.equals((SetDisplayImageSettingTO)that);
            }

            return false;
        }
    }

    /**
     * The presence flags are constants set to true, so equality depends only on the two int values
     * and never on the isset bits; an unset object holding 0 therefore equals new
     * SetDisplayImageSettingTO(0).
     */
    public boolean equals(SetDisplayImageSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_setDisplayImage = true;
            boolean that_present_setDisplayImage = true;
            if (this_present_setDisplayImage || that_present_setDisplayImage) {
                if (!this_present_setDisplayImage || !that_present_setDisplayImage) {
                    return false;
                }

                if (this.setDisplayImage != that.setDisplayImage) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals while putting all instances
     * in the same hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares class names for differing classes, then isset flags, then values. If this is set
     * and other is not, true compared to false gives 1 without touching the values; with both set
     * to 9 and 2, TBaseHelper.compareTo returns a positive result.
     */
    public int compareTo(SetDisplayImageSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSetDisplayImage()).compareTo(other.isSetSetDisplayImage());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSetDisplayImage()) {
                    lastComparison = TBaseHelper.compareTo(this.setDisplayImage, other.setDisplayImage);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and has the resulting scheme populate
     * this instance.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the int whether or not the bit is on, so an unset field prints its current value, 0
     * unless assigned earlier.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SetDisplayImageSettingTO(");
        sb.append("setDisplayImage:");
        sb.append(this.setDisplayImage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty; the standard scheme calls it after reading and before writing, so checks placed here
     * apply to both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Encodes the object with TCompactProtocol over the object output stream and rethrows any
     * TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips this class's constructors and field initializers, so the BitSet must
     * be created here before read can set bits.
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
        schemes = new HashMap();
        // keyed by the scheme class the protocol reports
        schemes.put(StandardScheme.class, new StructStandardSchemeFactory());
        schemes.put(TupleScheme.class, new StructTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Records field 1 with value type 8, agreeing with the field descriptor; the map is
        // wrapped as unmodifiable before addStructMetaDataMap publishes it.
        tmpMap.put(SetDisplayImageSettingTO._Fields.SET_DISPLAY_IMAGE, new FieldMetaData("setDisplayImage", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetDisplayImageSettingTO.class, metaDataMap);
    }

    /**
     * Links the single field's Thrift id 1, its name and its enum constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        SET_DISPLAY_IMAGE((short)1, "setDisplayImage");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for every id except 1; the standard reader does not use it and switches on
         * the id directly.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SET_DISPLAY_IMAGE;
                default:
                    return null;
            }
        }

        /**
         * Converts a null lookup into an IllegalArgumentException, e.g. id 2 yields "Field 2
         * doesn't exist!".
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
         * Reads byName, populated by the static block below from each constant's field name; a
         * name not there returns null.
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
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class StructTupleSchemeFactory implements SchemeFactory {
        public StructTupleScheme getScheme() {
            return new StructTupleScheme();
        }
    }

    /**
     * Emits a one-bit presence set, then the int only if the bit is on, so the read side must
     * consume the bit set first and the value only when flagged.
     */
    private static class StructTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase base) throws TException {
            SetDisplayImageSettingTO struct = (SetDisplayImageSettingTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSetDisplayImage()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSetDisplayImage()) {
                oprot.writeI32(struct.setDisplayImage);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            SetDisplayImageSettingTO struct = (SetDisplayImageSettingTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must use the same width, 1, that the writer passed to writeBitSet.
            BitSet incoming = iprot.readBitSet(1);
            // When the bit is off no value follows, and the object's existing value and bit stay
            // as they were.
            if (incoming.get(0)) {
                struct.setDisplayImage = iprot.readI32();
                struct.setSetDisplayImageIsSet(true);
            }

        }
    }

    private static class StructStandardSchemeFactory implements SchemeFactory {
        public StructStandardScheme getScheme() {
            return new StructStandardScheme();
        }
    }

    private static class StructStandardScheme extends StandardScheme {
        /**
         * Loops until a field of type 0, then calls validate. Field 1 is assigned only when its
         * type is 8, as in SET_DISPLAY_IMAGE_FIELD_DESC. Any other id or type goes to
         * TProtocolUtil.skip without assignment.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            SetDisplayImageSettingTO struct = (SetDisplayImageSettingTO)base;
            iprot.readStructBegin();

            // Skipping unrecognized ids instead of failing lets input with additional fields be
            // read, with only field 1 kept.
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
                            struct.setDisplayImage = iprot.readI32();
                            struct.setSetDisplayImageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, including skipped ones, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 unconditionally, unlike the tuple scheme, so an unset field is sent as
         * its current value and becomes set on the reading side.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            SetDisplayImageSettingTO struct = (SetDisplayImageSettingTO)base;
            struct.validate();
            oprot.writeStructBegin(SetDisplayImageSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SetDisplayImageSettingTO.SET_DISPLAY_IMAGE_FIELD_DESC);
            oprot.writeI32(struct.setDisplayImage);
            oprot.writeFieldEnd();
            // The stop marker ends the reader's loop through its type 0 check.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

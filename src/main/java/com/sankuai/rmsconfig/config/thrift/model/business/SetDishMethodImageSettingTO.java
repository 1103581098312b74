/*
 * Holds one int setting, setDishMethodImage, as an Apache Thrift struct with an isset bit that
 * records whether the value was assigned, because a primitive int cannot be null. Callers set it
 * through the fluent setter, the int constructor or setFieldValue, and the bit follows each
 * change. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, so standard protocols go through StructStandardScheme and tuple protocols through
 * StructTupleScheme. Java serialization is routed through the same write and read with
 * TCompactProtocol, and the static block registers metaDataMap with Thrift's metadata registry
 * when the class loads.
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

public class SetDishMethodImageSettingTO implements Serializable, Cloneable, TBase<SetDishMethodImageSettingTO, SetDishMethodImageSettingTO._Fields> {
    /**
     * Bit position of the isset flag; the accessors below use the literal 0 for the same position.
     */
    private static final int __SETDISHMETHODIMAGE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("SetDishMethodImageSettingTO");
    /**
     * Descriptor the standard writer emits: field id 1 with type code 8, the same code the
     * standard reader requires before it calls readI32.
     */
    private static final TField SET_DISH_METHOD_IMAGE_FIELD_DESC = new TField("setDishMethodImage", (byte)8, (short)1);
    /**
     * Filled in the static block with two entries, keyed by StandardScheme and TupleScheme; read
     * and write index it with the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * One bit, set once setDishMethodImage has been assigned; isSet, compareTo and the tuple
     * scheme consult it, while equals and the standard writer look only at the int.
     */
    private BitSet __isset_bit_vector;
    public int setDishMethodImage;

    public SetDishMethodImageSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies the value and ORs the other object's bits into a fresh BitSet, so a later set or
     * unset on either object leaves the other unchanged.
     */
    public SetDishMethodImageSettingTO(SetDishMethodImageSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.setDishMethodImage = other.setDishMethodImage;
    }

    /**
     * Calls this() first so the bit vector exists before the field is marked as set.
     */
    public SetDishMethodImageSettingTO(int setDishMethodImage) {
        this();
        this.setDishMethodImage = setDishMethodImage;
        this.setSetDishMethodImageIsSet(true);
    }

    public SetDishMethodImageSettingTO deepCopy() {
        return new SetDishMethodImageSettingTO(this);
    }

    /**
     * Returns to the state of the no-arg constructor: bit cleared and value back to 0.
     */
    public void clear() {
        this.setSetDishMethodImageIsSet(false);
        this.setDishMethodImage = 0;
    }

    public int getSetDishMethodImage() {
        return this.setDishMethodImage;
    }

    public SetDishMethodImageSettingTO setSetDishMethodImage(int setDishMethodImage) {
        this.setDishMethodImage = setDishMethodImage;
        this.setSetDishMethodImageIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the int keeps its last value, so getSetDishMethodImage and toString
     * still show it.
     */
    public void unsetSetDishMethodImage() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSetDishMethodImage() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSetDishMethodImageIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer and unboxed, so a value of
     * another type throws ClassCastException. After the case, control runs into the empty default,
     * which does nothing.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SET_DISH_METHOD_IMAGE:
                if (value == null) {
                    this.unsetSetDishMethodImage();
                } else {
                    this.setSetDishMethodImage((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the int boxed as an Integer whether or not the isset bit is on.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SET_DISH_METHOD_IMAGE:
                return this.getSetDishMethodImage();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SET_DISH_METHOD_IMAGE:
                    return this.isSetSetDishMethodImage();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            if (that instanceof SetDishMethodImageSettingTO) {
                return this.equals((SetDishMethodImageSettingTO)that);
            }

            return false;
        }
    }

    /**
     * Both presence flags are fixed at true, so the check reduces to comparing the two ints and
     * the isset bits play no part. For example, an unset instance holding 0 equals one built with
     * new SetDishMethodImageSettingTO(0).
     */
    public boolean equals(SetDishMethodImageSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_setDishMethodImage = true;
            boolean that_present_setDishMethodImage = true;
            if (this_present_setDishMethodImage || that_present_setDishMethodImage) {
                if (!this_present_setDishMethodImage || !that_present_setDishMethodImage) {
                    return false;
                }

                if (this.setDishMethodImage != that.setDishMethodImage) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns 0, which keeps equal objects at equal hashes but places all of them
     * in one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then by isset flag, then by value. With this unset
     * and other set, Boolean false compared to true gives -1 and the values are never read; with
     * both set to 3 and 7, TBaseHelper.compareTo gives a negative result.
     */
    public int compareTo(SetDishMethodImageSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSetDishMethodImage()).compareTo(other.isSetSetDishMethodImage());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSetDishMethodImage()) {
                    lastComparison = TBaseHelper.compareTo(this.setDishMethodImage, other.setDishMethodImage);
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
     * Picks the scheme matching the protocol's scheme class from schemes and lets it fill this
     * object in place.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the int even when the isset bit is off, so an unset field shows its current value, 0
     * by default.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SetDishMethodImageSettingTO(");
        sb.append("setDishMethodImage:");
        sb.append(this.setDishMethodImage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; both standard scheme methods call it, so a rule added here runs on every
     * standard read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Serializes by writing the struct with TCompactProtocol directly onto the object stream,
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
     * Java deserialization runs neither this class's constructors nor its field initializers, so
     * the bit vector is allocated here before read sets bits in it.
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
        // Describes field 1 with value type 8, matching the field descriptor; the map is made
        // unmodifiable before it is published through addStructMetaDataMap.
        tmpMap.put(SetDishMethodImageSettingTO._Fields.SET_DISH_METHOD_IMAGE, new FieldMetaData("setDishMethodImage", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SetDishMethodImageSettingTO.class, metaDataMap);
    }

    /**
     * Maps the single field between its Thrift id 1, its name and the enum constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        SET_DISH_METHOD_IMAGE((short)1, "setDishMethodImage");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id other than 1 returns null; the standard reader switches on the id itself and does
         * not call this.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SET_DISH_METHOD_IMAGE;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException, e.g. id 5 gives
         * "Field 5 doesn't exist!".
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
         * Looks up byName, which the static block below fills from each constant's field name;
         * unknown names return null.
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
     * Writes a one-bit presence set and then the int only when present, so an unset field adds no
     * value bytes; read must mirror this order exactly.
     */
    private static class StructTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase base) throws TException {
            SetDishMethodImageSettingTO struct = (SetDishMethodImageSettingTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSetDishMethodImage()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSetDishMethodImage()) {
                oprot.writeI32(struct.setDishMethodImage);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            SetDishMethodImageSettingTO struct = (SetDishMethodImageSettingTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The width 1 must match the width passed to writeBitSet on the writing side.
            BitSet incoming = iprot.readBitSet(1);
            // With the bit off nothing more is read, and the object keeps whatever value and bit
            // it already had.
            if (incoming.get(0)) {
                struct.setDishMethodImage = iprot.readI32();
                struct.setSetDishMethodImageIsSet(true);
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
         * Reads fields until one of type 0, then calls validate. Field 1 is taken only with type
         * 8, matching SET_DISH_METHOD_IMAGE_FIELD_DESC. Other ids or types go to TProtocolUtil.skip
         * and are not assigned.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            SetDishMethodImageSettingTO struct = (SetDishMethodImageSettingTO)base;
            iprot.readStructBegin();

            // Because unknown ids are skipped rather than rejected, input carrying extra fields
            // can still be read, keeping only field 1.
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
                            struct.setDishMethodImage = iprot.readI32();
                            struct.setSetDishMethodImageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, skipped ones included, to close it before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Unlike the tuple scheme, writes field 1 whether or not its isset bit is on, so an unset
         * field goes out as its current value and a reader then marks it set.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            SetDishMethodImageSettingTO struct = (SetDishMethodImageSettingTO)base;
            struct.validate();
            oprot.writeStructBegin(SetDishMethodImageSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SetDishMethodImageSettingTO.SET_DISH_METHOD_IMAGE_FIELD_DESC);
            oprot.writeI32(struct.setDishMethodImage);
            oprot.writeFieldEnd();
            // The stop marker is what the reader's type 0 check uses to end its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

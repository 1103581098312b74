/*
 * Holds one int setting, display, as a Thrift struct and carries it through Thrift protocols and
 * through Java serialization. Because a primitive cannot be null, a one-bit BitSet tracks whether
 * display has been assigned. The constructors, setters, clear and the read paths update that bit
 * along with the value. read and write pick a standard or tuple scheme from the protocol's scheme
 * class. writeObject and readObject reuse the same path with a compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"rawtypes"})
public class DisplayDishesNumSettingTO implements java.io.Serializable, Cloneable, TBase<DisplayDishesNumSettingTO, DisplayDishesNumSettingTO._Fields> {
    // Struct name written at the start of a standard-scheme write.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DisplayDishesNumSettingTO");

    // A direct assignment to this public field does not set the isset bit; use setDisplay so the
    // tuple write and compareTo see it as set.
    public int display;


    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Id 1 ties this constant to findByThriftId, the standard read's case label and
         * DISPLAY_FIELD_DESC.
         */
        DISPLAY((short) 1, "display");


        /**
         * Built once from all constants, so findByName("display") finds DISPLAY and any other name
         * gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only id 1 is known; any other id returns null.
            switch (fieldId) {
                case 1: // DISPLAY
                    return DISPLAY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Converts the null lookup into an IllegalArgumentException naming the missing id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // Unmodifiable field metadata, registered with FieldMetaData under this class so Thrift can
    // find it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Byte 3 is Thrift's DEFAULT requirement and byte 8 is I32, which match the int field.
        tmpMap.put(_Fields.DISPLAY, new FieldMetaData("display", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DisplayDishesNumSettingTO.class, metaDataMap);
    }

    // isset id assignments
    private static final int __DISPLAY_ISSET_ID = 0;
    // Bit 0 (__DISPLAY_ISSET_ID) becomes true once display is assigned; new instances start unset
    // with value 0.
    private BitSet __isset_bit_vector = new BitSet(1);

    public DisplayDishesNumSettingTO() {
    }

    // Marks display as set even for 0, unlike the no-arg constructor.
    public DisplayDishesNumSettingTO(int display) {
        this();
        this.display = display;
        setDisplayIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DisplayDishesNumSettingTO(DisplayDishesNumSettingTO other) {
        // Clear followed by OR copies the source bits exactly into this instance's own BitSet.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.display = other.display;
    }

    public DisplayDishesNumSettingTO deepCopy() {
        return new DisplayDishesNumSettingTO(this);
    }

    @Override
    public void clear() {
    	// Drops the isset bit and zeroes the value, matching a newly built instance.
    	this.setDisplayIsSet(false);
        this.display = 0;
    }

    public int getDisplay() {
        return this.display;
    }

    // Returns this, so calls can be chained.
    public DisplayDishesNumSettingTO setDisplay(int display) {
        this.display = display;
        setDisplayIsSet(true);
        return this;
    }

    // Leaves the int as it was; only the bit is cleared.
    public void unsetDisplay() {
        __isset_bit_vector.clear(__DISPLAY_ISSET_ID);
    }

    /**
     * Returns true if field display is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplay() {
        return __isset_bit_vector.get(__DISPLAY_ISSET_ID);
    }

    public void setDisplayIsSet(boolean value) {
        __isset_bit_vector.set(__DISPLAY_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISPLAY:
                // A null value unsets display; any other value must be an Integer and is unboxed.
                if (value == null) {
                    unsetDisplay();
                } else {
                    setDisplay((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISPLAY:
                // Returns the boxed int even when display is unset, which yields 0 for a new
                // instance.
                return getDisplay();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field throws before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISPLAY:
                return isSetDisplay();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DisplayDishesNumSettingTO) {
            return this.equals((DisplayDishesNumSettingTO) that);
        }
        return false;
    }

    public boolean equals(DisplayDishesNumSettingTO that) {
        if (that == null) {
            return false;
        }

        boolean display = true;
        // Equality looks only at the int values; the isset bits play no part.
        display = this.display == that.display;
        if (!(display)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant hash for every instance keeps equal objects hashing equally.
        return 0;
    }

    @Override
    public int compareTo(DisplayDishesNumSettingTO other) {
        // Different runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DisplayDishesNumSettingTO typedOther = other;

        // An unset instance sorts before a set one (-1). Two set instances compare by value, so 9
        // versus 2 gives 1. Two unset instances are equal.
        lastComparison = Boolean.valueOf(isSetDisplay()).compareTo(typedOther.isSetDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, since the line above has already
        // returned on a mismatch.
        if (isSetDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.display, typedOther.display);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Chooses the standard or tuple scheme from the protocol's reported scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayDishesNumSettingTO(");
        sb.append("display:").append(this.display);
        sb.append(")");
        return sb.toString();
    }

    // There are no required fields to check; the standard scheme calls this around every read and
    // write.
    public void validate() throws TException {
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public DisplayDishesNumSettingTOStandardScheme getScheme() {
            return new DisplayDishesNumSettingTOStandardScheme();
        }
    }

    private static class DisplayDishesNumSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<DisplayDishesNumSettingTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, DisplayDishesNumSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct.
                if (schemeField.type == (byte) 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DISPLAY
                        // Only type 8 (I32) under id 1 is accepted; a mismatched type is skipped
                        // and the field stays unset.
                        if (schemeField.type == (byte) 8) {
                            struct.display = iprot.readI32();
                            struct.setDisplayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped so extra fields do not break parsing.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, DisplayDishesNumSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Always written, even when unset, so an unset instance goes out as 0 and comes back
            // set.
            oprot.writeFieldBegin(DISPLAY_FIELD_DESC);
            oprot.writeI32(struct.display);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public DisplayDishesNumSettingTOTupleScheme getScheme() {
            return new DisplayDishesNumSettingTOTupleScheme();
        }
    }

    private static class DisplayDishesNumSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<DisplayDishesNumSettingTO> {

        @Override
        public void read(TProtocol prot, DisplayDishesNumSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bit 0 of the one-bit mask says whether an I32 value follows.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.display = iprot.readI32();
                struct.setDisplayIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, DisplayDishesNumSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // For example, a set display of 3 writes a mask with bit 0 on and then 3, and an unset
            // display writes only an empty mask.
            BitSet optionals = new BitSet();
            if (struct.isSetDisplay()) {
                optionals.set(0);
            }
            // The mask width of 1 must match readBitSet(1) on the read side.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDisplay()) {
                oprot.writeI32(struct.display);
            }
        }
    }

    // Field header with id 1 and type I32, which must match the standard read's checks.
    private static final TField DISPLAY_FIELD_DESC = new TField("display", (byte) 8, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Registers both schemes under the class keys that read and write look up.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * 序列化反序列化使用java方式
     */
    private void writeObject(java.io.ObjectOutputStream oos)
            throws IOException {
        try {
            // Java serialization emits Thrift compact bytes on the object stream; a TException is
            // rethrown as an IOException.
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        try {
            // The BitSet is null after Java deserialization because field initializers do not run,
            // so it is recreated before read sets the bit.
            __isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

}

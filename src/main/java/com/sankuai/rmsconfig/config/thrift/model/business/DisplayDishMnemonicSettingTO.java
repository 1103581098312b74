/*
 * Holds one int setting, displayDishMnemonic, as a Thrift struct and carries it through Thrift
 * protocols and through Java serialization. A one-bit BitSet records whether the int has been
 * assigned, because a primitive cannot be null. The setters, clear, the copy constructor and both
 * read paths keep that bit in step with the value. read and write look up a scheme factory by the
 * protocol's scheme class: the standard scheme writes tagged fields and skips unknown ones, while
 * the tuple scheme writes a presence bitmap and then the value. writeObject and readObject send
 * Java serialization through the same read and write, using a compact protocol.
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

/**
 * 是否展示商品速记码
 */
@SuppressWarnings({"rawtypes"})
public class DisplayDishMnemonicSettingTO implements java.io.Serializable, Cloneable, TBase<DisplayDishMnemonicSettingTO, DisplayDishMnemonicSettingTO._Fields> {
    // Struct name passed to writeStructBegin by the standard scheme; the read side does not check
    // it.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DisplayDishMnemonicSettingTO");

    // Public, so code can assign it directly, but a direct assignment leaves the isset bit
    // untouched; the tuple write then omits the value and compareTo treats it as unset.
    public int displayDishMnemonic;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Thrift field id 1 must match the case labels in findByThriftId, the standard read switch
         * and DISPLAY_DISH_MNEMONIC_FIELD_DESC.
         */
        DISPLAY_DISH_MNEMONIC((short) 1, "displayDishMnemonic");

        /**
         * Filled once from every constant in the static block below, so
         * findByName("displayDishMnemonic") returns the constant and any other name returns null.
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
            // Only id 1 is known; for example, findByThriftId(2) returns null.
            switch (fieldId) {
                case 1: // DISPLAY_DISH_MNEMONIC
                    return DISPLAY_DISH_MNEMONIC;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from findByThriftId into an exception; id 2 gives "Field 2 doesn't
            // exist!".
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

    // Read-only after the static block and registered with FieldMetaData under this class, so
    // Thrift utilities can look up field metadata by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 3 is Thrift's DEFAULT requirement and value type 8 is I32, which match
        // the int field and the type check in the standard read.
        tmpMap.put(_Fields.DISPLAY_DISH_MNEMONIC, new FieldMetaData("displayDishMnemonic", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DisplayDishMnemonicSettingTO.class, metaDataMap);
    }

    // isset id assignments
    private static final int __DISPLAYDISHMNEMONIC_ISSET_ID = 0;
    // Bit 0 (__DISPLAYDISHMNEMONIC_ISSET_ID) is true once the int has been assigned; a freshly
    // built instance starts with it false and the value 0.
    private BitSet __isset_bit_vector = new BitSet(1);

    public DisplayDishMnemonicSettingTO() {
    }

    // Marks the field as set even when the argument is 0, so new DisplayDishMnemonicSettingTO(0)
    // differs from the no-arg form in isSet and compareTo.
    public DisplayDishMnemonicSettingTO(int displayDishMnemonic) {
        this();
        this.displayDishMnemonic = displayDishMnemonic;
        setDisplayDishMnemonicIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DisplayDishMnemonicSettingTO(DisplayDishMnemonicSettingTO other) {
        // Clearing first and then OR-ing copies the other instance's bits exactly; the copy gets
        // its own BitSet and does not share the other's.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.displayDishMnemonic = other.displayDishMnemonic;
    }

    public DisplayDishMnemonicSettingTO deepCopy() {
        return new DisplayDishMnemonicSettingTO(this);
    }

    @Override
    public void clear() {
    	// Clears the bit and resets the value to 0, restoring the state of the no-arg constructor.
    	this.setDisplayDishMnemonicIsSet(false);
        this.displayDishMnemonic = 0;
    }

    public int getDisplayDishMnemonic() {
        return this.displayDishMnemonic;
    }

    public DisplayDishMnemonicSettingTO setDisplayDishMnemonic(int displayDishMnemonic) {
        this.displayDishMnemonic = displayDishMnemonic;
        setDisplayDishMnemonicIsSet(true);
        return this;
    }

    public void unsetDisplayDishMnemonic() {
        // Only the bit is cleared; the stored int keeps its old value, and getDisplayDishMnemonic
        // still returns it.
        __isset_bit_vector.clear(__DISPLAYDISHMNEMONIC_ISSET_ID);
    }

    /**
     * Returns true if field displayDishMnemonic is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDisplayDishMnemonic() {
        return __isset_bit_vector.get(__DISPLAYDISHMNEMONIC_ISSET_ID);
    }

    public void setDisplayDishMnemonicIsSet(boolean value) {
        __isset_bit_vector.set(__DISPLAYDISHMNEMONIC_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISPLAY_DISH_MNEMONIC:
                if (value == null) {
                    unsetDisplayDishMnemonic();
                } else {
                    // The value must be an Integer; it is unboxed and marked set. A null value
                    // unsets the field instead.
                    setDisplayDishMnemonic((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISPLAY_DISH_MNEMONIC:
                // Returns the boxed int whether or not the field is set, so an unset field yields
                // 0.
                return getDisplayDishMnemonic();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISPLAY_DISH_MNEMONIC:
                return isSetDisplayDishMnemonic();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DisplayDishMnemonicSettingTO) {
            return this.equals((DisplayDishMnemonicSettingTO) that);
        }
        return false;
    }

    public boolean equals(DisplayDishMnemonicSettingTO that) {
        if (that == null) {
            return false;
        }

        boolean displayDishMnemonic = true;
        // Only the int values are compared; the isset bits are not consulted.
        displayDishMnemonic = this.displayDishMnemonic == that.displayDishMnemonic;
        if (!(displayDishMnemonic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which keeps equal instances hashing equally.
        return 0;
    }

    @Override
    public int compareTo(DisplayDishMnemonicSettingTO other) {
        // Instances of different runtime classes are ordered by class name instead of by value.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DisplayDishMnemonicSettingTO typedOther = other;

        // Unset sorts before set: unset versus set to 5 gives false.compareTo(true) = -1. Two set
        // instances then compare by value, so 3 versus 7 gives -1. Two unset instances give 0
        // whatever they hold.
        lastComparison = Boolean.valueOf(isSetDisplayDishMnemonic()).compareTo(typedOther.isSetDisplayDishMnemonic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDisplayDishMnemonic()) {
            lastComparison = TBaseHelper.compareTo(this.displayDishMnemonic, typedOther.displayDishMnemonic);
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
        // The scheme class reported by the protocol picks the standard or the tuple factory
        // registered in schemes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayDishMnemonicSettingTO(");
        sb.append("displayDishMnemonic:").append(this.displayDishMnemonic);
        sb.append(")");
        return sb.toString();
    }

    // There are no required fields, so nothing is checked; it is still called after every standard
    // read and before every standard write.
    public void validate() throws TException {
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public DisplayDishMnemonicSettingTOStandardScheme getScheme() {
            return new DisplayDishMnemonicSettingTOStandardScheme();
        }
    }

    private static class DisplayDishMnemonicSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<DisplayDishMnemonicSettingTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, DisplayDishMnemonicSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type byte 0 is Thrift's STOP marker and ends the field loop.
                if (schemeField.type == (byte) 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DISPLAY_DISH_MNEMONIC
                        // Only an I32 (type 8) under id 1 is stored and marked set; the same id
                        // with another wire type is skipped, which leaves the field unset.
                        if (schemeField.type == (byte) 8) {
                            struct.displayDishMnemonic = iprot.readI32();
                            struct.setDisplayDishMnemonicIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input carrying extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, DisplayDishMnemonicSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The field is written without checking the isset bit, so an unset instance writes 0,
            // and reading that back marks the field set.
            oprot.writeFieldBegin(DISPLAY_DISH_MNEMONIC_FIELD_DESC);
            oprot.writeI32(struct.displayDishMnemonic);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public DisplayDishMnemonicSettingTOTupleScheme getScheme() {
            return new DisplayDishMnemonicSettingTOTupleScheme();
        }
    }

    private static class DisplayDishMnemonicSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<DisplayDishMnemonicSettingTO> {

        @Override
        public void read(TProtocol prot, DisplayDishMnemonicSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads a one-bit presence mask; bit 0 set means an I32 follows.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.displayDishMnemonic = iprot.readI32();
                struct.setDisplayDishMnemonicIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, DisplayDishMnemonicSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 mirrors isSetDisplayDishMnemonic. A value of 4 that is set writes the mask and
            // then 4, while an unset field writes only the mask, so the tuple read must use the
            // same bit order.
            BitSet optionals = new BitSet();
            if (struct.isSetDisplayDishMnemonic()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDisplayDishMnemonic()) {
                oprot.writeI32(struct.displayDishMnemonic);
            }
        }
    }

    // Header for field id 1 with type 8 (I32); it must agree with the checks in the standard read.
    private static final TField DISPLAY_DISH_MNEMONIC_FIELD_DESC = new TField("displayDishMnemonic", (byte) 8, (short) 1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Keys are the scheme classes that protocols report from getScheme, which read and write
        // use for the lookup.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * 序列化反序列化使用java方式
     */
    private void writeObject(java.io.ObjectOutputStream oos)
            throws IOException {
        try {
            // Java serialization writes the struct in Thrift compact form straight onto the object
            // stream, wrapping any TException in an IOException.
            this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run field initializers here, so the BitSet would be null
            // without this line; it is rebuilt before read sets any bits.
            __isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }
}

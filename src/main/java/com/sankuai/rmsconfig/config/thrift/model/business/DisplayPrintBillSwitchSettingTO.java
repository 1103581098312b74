/*
 * Holds a single 32-bit integer setting, canSwitch, as a Thrift struct that can travel over Thrift
 * protocols and through Java serialization. The public read and write methods look up the scheme
 * factory registered in the static block by the protocol's scheme class, so a TTupleProtocol gets
 * the tuple scheme and other protocols get the standard scheme. A one-bit BitSet records whether
 * canSwitch was assigned, because a primitive int cannot be null. The setters, clear, the copy
 * constructor and both readers keep that bit in step with the value. Java serialization goes
 * through the compact protocol and so through the standard scheme.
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

public class DisplayPrintBillSwitchSettingTO implements Serializable, Cloneable, TBase<DisplayPrintBillSwitchSettingTO, DisplayPrintBillSwitchSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DisplayPrintBillSwitchSettingTO");

    /**
     * Descriptor the standard writer emits before the value: Thrift type 8 (i32) with field id 1,
     * which must match the id that findByThriftId and the standard reader switch on.
     */
    private static final TField CAN_SWITCH_FIELD_DESC = new TField("canSwitch", (byte)8, (short)1);

    /**
     * Keyed by the scheme class a protocol reports and filled only in the static block, so read or
     * write with a protocol whose scheme class has no entry fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Public, and assigned directly by both scheme readers; writing it here does not touch the set
     * bit, so isSetCanSwitch stays false unless setCanSwitch or setCanSwitchIsSet is also called.
     */
    public int canSwitch;

    private static final int __CANSWITCH_ISSET_ID = 0;
    /**
     * Bit 0 (__CANSWITCH_ISSET_ID) is the set flag for canSwitch.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Unmodifiable map from each field constant to its metadata, built in the static block and
     * registered with FieldMetaData under this class.
     */
    public static final Map<DisplayPrintBillSwitchSettingTO._Fields, FieldMetaData> metaDataMap;

    public DisplayPrintBillSwitchSettingTO() {
    }

    /**
     * Marks canSwitch as set even for 0, so new DisplayPrintBillSwitchSettingTO(0) differs from
     * the no-arg constructor in isSetCanSwitch and compareTo, though not in equals.
     */
    public DisplayPrintBillSwitchSettingTO(int canSwitch) {

        this();
        this.canSwitch = canSwitch;

        setCanSwitchIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DisplayPrintBillSwitchSettingTO(DisplayPrintBillSwitchSettingTO other) {

        // Clearing and then OR-ing copies the other instance's flags into this instance's own
        // BitSet instead of sharing the other's object.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.canSwitch = other.canSwitch;

    }

    public DisplayPrintBillSwitchSettingTO deepCopy() {
        return new DisplayPrintBillSwitchSettingTO(this);
    }

    /**
     * Resets to the same state as a fresh no-arg instance: flag cleared and value 0.
     */
    public void clear() {
        setCanSwitchIsSet(false);
        this.canSwitch = 0;

    }

    public int getCanSwitch() {
        return this.canSwitch;
    }

    public DisplayPrintBillSwitchSettingTO setCanSwitch(int canSwitch) {

        this.canSwitch = canSwitch;

        setCanSwitchIsSet(true);

        return this;
    }

    public void unsetCanSwitch() {
        // Clears only the flag; canSwitch keeps its last value, which toString, equals and the
        // standard writer still use.
        __isset_bit_vector.clear(__CANSWITCH_ISSET_ID);
    }

    /**
     * Returns true if field canSwitch is set (has been asigned a value) and false otherwise
     */
    public boolean isSetCanSwitch() {
        return __isset_bit_vector.get(__CANSWITCH_ISSET_ID);
    }

    public void setCanSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__CANSWITCH_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any non-null value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(DisplayPrintBillSwitchSettingTO._Fields field, Object value) {
        switch (field) {
            case CAN_SWITCH:
                if (value == null) {
                    unsetCanSwitch();
                } else {
                    setCanSwitch((Integer) value);
                }
                break;

        }
    }

    /**
     * Returns the current int boxed even when the field is unset, for example 0 after clear.
     */
    public Object getFieldValue(DisplayPrintBillSwitchSettingTO._Fields field) {
        switch (field) {
            case CAN_SWITCH:
                return getCanSwitch();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
     */
    public boolean isSet(DisplayPrintBillSwitchSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CAN_SWITCH:
                return isSetCanSwitch();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts only this class or its subclasses and then defers to the typed overload.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DisplayPrintBillSwitchSettingTO)
            return this.equals((DisplayPrintBillSwitchSettingTO) that);
        return false;
    }

    /**
     * Compares the values only and ignores the set flags, so an unset 0 equals a set 0.
     */
    public boolean equals(DisplayPrintBillSwitchSettingTO that) {
        if (that == null)
            return false;

        if (this.canSwitch != that.canSwitch)
            return false;

        return true;
    }

    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(DisplayPrintBillSwitchSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DisplayPrintBillSwitchSettingTO typedOther = (DisplayPrintBillSwitchSettingTO) other;

        lastComparison = Boolean.valueOf(isSetCanSwitch()).compareTo(typedOther.isSetCanSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.canSwitch, typedOther.canSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public DisplayPrintBillSwitchSettingTO._Fields fieldForId(int fieldId) {
        return DisplayPrintBillSwitchSettingTO._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen per call from the protocol, so one instance can be read from either
        // wire form.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayPrintBillSwitchSettingTO(");

        sb.append("canSwitch:");
        sb.append(this.canSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, but both standard scheme methods call it, so any check added here runs
     * on every standard read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form into the object stream and
     * rethrows a TException as an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Field initializers do not run during deserialization.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme and builds the metadata before any read, write or
        // metaDataMap use. A requirement of 3 is Thrift's default requirement, and a value type of
        // 8 is i32.
        schemes.put(StandardScheme.class, new DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CAN_SWITCH, new FieldMetaData("canSwitch", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DisplayPrintBillSwitchSettingTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        CAN_SWITCH((short) 1, "canSwitch");

        /**
         * Filled from every enum constant in the static block below, keyed by the wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static DisplayPrintBillSwitchSettingTO._Fields findByThriftId(int fieldId) {
            // Unknown ids give null, which fieldForId passes on unchanged.
            switch (fieldId) {
                case 1: // CAN_SWITCH
                    return CAN_SWITCH;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static DisplayPrintBillSwitchSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            DisplayPrintBillSwitchSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static DisplayPrintBillSwitchSettingTO._Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class DisplayPrintBillSwitchSettingTOStandardSchemeFactory implements SchemeFactory {
        public DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOStandardScheme getScheme() {
            return new DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOStandardScheme();
        }
    }

    private static class DisplayPrintBillSwitchSettingTOStandardScheme extends StandardScheme<DisplayPrintBillSwitchSettingTO> {

        public void read(TProtocol iprot, DisplayPrintBillSwitchSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the struct, so the loop reads fields until
                // it appears.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CAN_SWITCH
                        // An id-1 field with a wire type other than i32 is skipped, leaving both
                        // the value and the flag as they were.
                        if (schemeField.type == 8) {
                            struct.canSwitch = iprot.readI32();
                            struct.setCanSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Fields with unknown ids are skipped, so input carrying extra fields
                        // still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Always emits canSwitch, set or not; a reader then marks it set, so an unset 0 arrives as
         * a set 0.
         */
        public void write(TProtocol oprot, DisplayPrintBillSwitchSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CAN_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.canSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DisplayPrintBillSwitchSettingTOTupleSchemeFactory implements SchemeFactory {
        public DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOTupleScheme getScheme() {
            return new DisplayPrintBillSwitchSettingTO.DisplayPrintBillSwitchSettingTOTupleScheme();
        }
    }

    private static class DisplayPrintBillSwitchSettingTOTupleScheme extends TupleScheme<DisplayPrintBillSwitchSettingTO> {

        @Override
        public void write(TProtocol prot, DisplayPrintBillSwitchSettingTO struct) throws TException {
            // Writes a one-bit presence mask and then the value only when it is set; read below
            // must consume them in the same order.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCanSwitch()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetCanSwitch()) {
                oprot.writeI32(struct.canSwitch);
            }
        }

        @Override
        public void read(TProtocol prot, DisplayPrintBillSwitchSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // When bit 0 is clear nothing more is read, and the struct keeps whatever value and
            // flag it already had.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.canSwitch = iprot.readI32();
                struct.setCanSwitchIsSet(true);
            }
        }
    }

}

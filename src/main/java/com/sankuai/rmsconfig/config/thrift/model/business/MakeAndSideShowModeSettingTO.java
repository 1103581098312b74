/*
 * Holds one int setting, makeAndSideShowMode, plus a one-bit BitSet that records whether the
 * setting has been assigned, and moves it over Apache Thrift protocols. read and write look up a
 * scheme factory in the static schemes map by the protocol's getScheme() class. The standard
 * scheme writes a tagged field with id 1 followed by a stop marker. On read it skips unknown ids
 * and throws TProtocolException if field 1 never arrived, while the tuple scheme carries only the
 * bare i32. Setters, the value constructor and both read paths set the presence bit, clear and
 * unset drop it, and Java serialization reuses read and write over the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all")
public class MakeAndSideShowModeSettingTO implements Serializable, Cloneable, TBase<MakeAndSideShowModeSettingTO, MakeAndSideShowModeSettingTO._Fields>  {

    /**
     * Index of the presence flag inside __isset_bit_vector; a primitive int cannot be null, so
     * this bit is the only record of whether a value was assigned.
     */
    private static final int __MAKEANDSIDESHOWMODE_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("MakeAndSideShowModeSettingTO");

    /**
     * Wire descriptor for field id 1; type code 8 is TType.I32, the same type the standard-scheme
     * read checks before accepting the value.
     */
    private static final TField MAKE_AND_SIDE_SHOW_MODE_FIELD_DESC = new TField("makeAndSideShowMode", (byte)8, (short)1);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(); read and write rely on both
     * entries put in the static block below, since a missing key makes the lookup return null and
     * the call fail with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
    }

    public int makeAndSideShowMode;

    /**
     * Starts with every bit clear, so an instance from the no-arg constructor reports the field
     * unset even though makeAndSideShowMode already holds 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public enum _Fields implements TFieldIdEnum {
        MAKE_AND_SIDE_SHOW_MODE((short)1, "makeAndSideShowMode");

        /**
         * Filled once from every constant, so findByName is a single map lookup and an unknown
         * name yields null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Any id other than 1 gives null, which is how fieldForId reports a field this struct does
         * not know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MAKE_AND_SIDE_SHOW_MODE;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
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

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement code 1 is TFieldRequirementType.REQUIRED, which matches the presence check
        // at the end of the standard-scheme read; the value type 8 is I32.
        tmpMap.put(_Fields.MAKE_AND_SIDE_SHOW_MODE, new FieldMetaData("makeAndSideShowMode", (byte)1,
                new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift metadata lookups by class can find the
        // field description.
        FieldMetaData.addStructMetaDataMap(MakeAndSideShowModeSettingTO.class, metaDataMap);
    }

    public MakeAndSideShowModeSettingTO() {
    }

    /**
     * Unlike the no-arg constructor, this marks the field set, so even a value of 0 passes the
     * required check on the wire and counts as present in compareTo.
     */
    public MakeAndSideShowModeSettingTO(
            int makeAndSideShowMode)
    {
        this();
        this.makeAndSideShowMode = makeAndSideShowMode;
        setMakeAndSideShowModeIsSet(true);
    }

    /**
     * Copies the presence bits by clearing and OR-ing into this object's own BitSet rather than
     * sharing the other one, so a later unset on either copy leaves the other untouched.
     */
    public MakeAndSideShowModeSettingTO(MakeAndSideShowModeSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.makeAndSideShowMode = other.makeAndSideShowMode;
    }

    public MakeAndSideShowModeSettingTO deepCopy() {
        return new MakeAndSideShowModeSettingTO(this);
    }

    /**
     * Resets both the flag and the value to their no-arg-constructor state.
     */
    public void clear() {
        setMakeAndSideShowModeIsSet(false);
        this.makeAndSideShowMode = 0;
    }

    public int getMakeAndSideShowMode() {
        return this.makeAndSideShowMode;
    }

    public MakeAndSideShowModeSettingTO setMakeAndSideShowMode(int makeAndSideShowMode) {
        this.makeAndSideShowMode = makeAndSideShowMode;
        setMakeAndSideShowModeIsSet(true);
        return this;
    }

    /**
     * Drops only the presence bit; the int keeps its last value, which toString, equals,
     * getFieldValue and the writers still use.
     */
    public void unsetMakeAndSideShowMode() {
        __isset_bit_vector.clear(__MAKEANDSIDESHOWMODE_ISSET_ID);
    }

    /** Returns true if field makeAndSideShowMode is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeAndSideShowMode() {
        return __isset_bit_vector.get(__MAKEANDSIDESHOWMODE_ISSET_ID);
    }

    public void setMakeAndSideShowModeIsSet(boolean value) {
        __isset_bit_vector.set(__MAKEANDSIDESHOWMODE_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MAKE_AND_SIDE_SHOW_MODE:
                if (value == null) {
                    unsetMakeAndSideShowMode();
                } else {
                    setMakeAndSideShowMode((Integer)value);
                }
                break;

        }
    }

    /**
     * Boxes the int whether or not the flag is set, so an unset field reads back as its stored
     * value, 0 by default.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MAKE_AND_SIDE_SHOW_MODE:
                return Integer.valueOf(getMakeAndSideShowMode());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MAKE_AND_SIDE_SHOW_MODE:
                return isSetMakeAndSideShowMode();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MakeAndSideShowModeSettingTO)
            return this.equals((MakeAndSideShowModeSettingTO)that);
        return false;
    }

    /**
     * Both present flags are fixed true, so equality reduces to comparing the two ints and the
     * presence bits are not consulted; for example, an unset instance and one set to 0 are equal
     * here.
     */
    public boolean equals(MakeAndSideShowModeSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_makeAndSideShowMode = true;
        boolean that_present_makeAndSideShowMode = true;
        if (this_present_makeAndSideShowMode || that_present_makeAndSideShowMode) {
            if (!(this_present_makeAndSideShowMode && that_present_makeAndSideShowMode))
                return false;
            if (this.makeAndSideShowMode != that.makeAndSideShowMode)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, which keeps hashCode consistent with equals
        // because equal objects always get equal codes.
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence with unset before set because
     * Boolean false sorts below true, then by value only when both are set; for example, set 3
     * against set 5 gives a negative result.
     */
    public int compareTo(MakeAndSideShowModeSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetMakeAndSideShowMode()).compareTo(other.isSetMakeAndSideShowMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeAndSideShowMode()) {
            lastComparison = TBaseHelper.compareTo(this.makeAndSideShowMode, other.makeAndSideShowMode);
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
        // The protocol chooses the encoding: a TTupleProtocol reports TupleScheme and gets the
        // bare-i32 form, while other protocols such as binary or compact report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MakeAndSideShowModeSettingTO(");

        sb.append("makeAndSideShowMode:");
        sb.append(this.makeAndSideShowMode);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the compact-protocol form of the standard scheme into the
            // object stream instead of default field serialization.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The BitSet is recreated because this custom readObject does not run field
            // initializers, leaving the field null until read sets the presence bit into it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public MakeAndSideShowModeSettingTOStandardScheme getScheme() {
            return new MakeAndSideShowModeSettingTOStandardScheme();
        }
    }

    private static class MakeAndSideShowModeSettingTOStandardScheme extends StandardScheme<MakeAndSideShowModeSettingTO> {

        /**
         * Reads field headers until STOP; field 1 is stored only when its type is I32, so an id-1
         * field of any other type is skipped and leaves the flag clear.
         */
        public void read(TProtocol iprot, MakeAndSideShowModeSettingTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.makeAndSideShowMode = iprot.readI32();
                            struct.setMakeAndSideShowModeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Field ids other than 1 go to TProtocolUtil.skip and are never stored.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Enforces the required field after the whole struct has been consumed, so a stream
            // with no i32 under id 1, including an empty struct, fails here.
            if (!struct.isSetMakeAndSideShowMode()) {
                throw new TProtocolException("Required field 'makeAndSideShowMode' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        public void write(TProtocol oprot, MakeAndSideShowModeSettingTO struct) throws TException {
            // validate does nothing, and field 1 is written whether or not the presence bit is
            // set, so an unset instance goes out as its current int.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MAKE_AND_SIDE_SHOW_MODE_FIELD_DESC);
            oprot.writeI32(struct.makeAndSideShowMode);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public MakeAndSideShowModeSettingTOTupleScheme getScheme() {
            return new MakeAndSideShowModeSettingTOTupleScheme();
        }
    }

    private static class MakeAndSideShowModeSettingTOTupleScheme extends TupleScheme<MakeAndSideShowModeSettingTO> {

        public void read(TProtocol prot, MakeAndSideShowModeSettingTO struct) throws TException {
            // The tuple form has no field header and no presence bits, so exactly one i32 is read
            // and the field is always marked set; both ends must use this same layout.
            struct.makeAndSideShowMode = ((TTupleProtocol)prot).readI32();
            struct.setMakeAndSideShowModeIsSet(true);
        }

        /**
         * Writes the value without a presence bit, matching the read above.
         */
        public void write(TProtocol prot, MakeAndSideShowModeSettingTO struct) throws TException {
            ((TTupleProtocol)prot).writeI32(struct.makeAndSideShowMode);
        }
    }

}

/*
 * Holds one int setting, makeComboInfo, with a one-bit BitSet recording whether it was assigned,
 * and serializes it through Apache Thrift. read and write pick a scheme from the static schemes
 * map using the protocol's getScheme() class. The standard scheme always writes field id 1, and on
 * read it accepts a struct even when field 1 is absent. The tuple scheme writes a one-bit presence
 * set first and carries the i32 only when that bit is on. Setters, the value constructor and both
 * read paths mark the field set, clear and unset drop the mark, and Java serialization reuses read
 * and write over the compact protocol.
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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all")
public class MakeComboInfoSettingTO implements Serializable, Cloneable, TBase<MakeComboInfoSettingTO, MakeComboInfoSettingTO._Fields>  {

    /**
     * Index of the presence flag inside __isset_bit_vector; the primitive int cannot express
     * absence, so this bit alone tracks it.
     */
    private static final int __MAKECOMBOINFO_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("MakeComboInfoSettingTO");

    /**
     * Wire descriptor for field id 1 with type code 8, TType.I32, the type the standard read
     * requires before storing the value.
     */
    private static final TField MAKE_COMBO_INFO_FIELD_DESC = new TField("makeComboInfo", (byte)8, (short)1);

    /**
     * Lookup table for read and write, filled in the static block below with the standard and
     * tuple factories.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
    }

    public int makeComboInfo;

    /**
     * Starts clear, so a no-arg instance reports the field unset while makeComboInfo holds 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public enum _Fields implements TFieldIdEnum {
        MAKE_COMBO_INFO((short)1, "makeComboInfo");
        /**
         * Filled once from every constant so findByName is a map lookup; an unknown name gives
         * null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Any id other than 1 returns null, which fieldForId passes on for unknown fields.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return MAKE_COMBO_INFO;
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
        // Requirement code 3 is TFieldRequirementType.DEFAULT, so unlike a required field the
        // standard read raises no error when the field is missing.
        tmpMap.put(_Fields.MAKE_COMBO_INFO, new FieldMetaData("makeComboInfo", (byte)3,
                new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MakeComboInfoSettingTO.class, metaDataMap);
    }

    public MakeComboInfoSettingTO() {
    }

    /**
     * Marks the field set, so the tuple scheme will carry the value even when it is 0.
     */
    public MakeComboInfoSettingTO(
            int makeComboInfo)
    {
        this();
        this.makeComboInfo = makeComboInfo;
        setMakeComboInfoIsSet(true);
    }

    /**
     * Copies the presence bits into this object's own BitSet instead of sharing the other's, so
     * unsetting one copy does not change the other.
     */
    public MakeComboInfoSettingTO(MakeComboInfoSettingTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.makeComboInfo = other.makeComboInfo;
    }

    public MakeComboInfoSettingTO deepCopy() {
        return new MakeComboInfoSettingTO(this);
    }

    /**
     * Resets flag and value together; after this the tuple writer emits only a clear presence bit.
     */
    public void clear() {
        setMakeComboInfoIsSet(false);
        this.makeComboInfo = 0;
    }

    public int getMakeComboInfo() {
        return this.makeComboInfo;
    }

    public MakeComboInfoSettingTO setMakeComboInfo(int makeComboInfo) {
        this.makeComboInfo = makeComboInfo;
        setMakeComboInfoIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int keeps its value, and the standard writer and toString
     * still use it.
     */
    public void unsetMakeComboInfo() {
        __isset_bit_vector.clear(__MAKECOMBOINFO_ISSET_ID);
    }

    /** Returns true if field makeComboInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeComboInfo() {
        return __isset_bit_vector.get(__MAKECOMBOINFO_ISSET_ID);
    }

    public void setMakeComboInfoIsSet(boolean value) {
        __isset_bit_vector.set(__MAKECOMBOINFO_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; a non-null value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MAKE_COMBO_INFO:
                if (value == null) {
                    unsetMakeComboInfo();
                } else {
                    setMakeComboInfo((Integer)value);
                }
                break;

        }
    }

    /**
     * Returns the boxed int even when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MAKE_COMBO_INFO:
                return Integer.valueOf(getMakeComboInfo());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, which would otherwise throw
        // NullPointerException on the enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MAKE_COMBO_INFO:
                return isSetMakeComboInfo();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MakeComboInfoSettingTO)
            return this.equals((MakeComboInfoSettingTO)that);
        return false;
    }

    /**
     * Presence flags are fixed true, so only the ints are compared; an unset instance equals one
     * set to 0.
     */
    public boolean equals(MakeComboInfoSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_makeComboInfo = true;
        boolean that_present_makeComboInfo = true;
        if (this_present_makeComboInfo || that_present_makeComboInfo) {
            if (!(this_present_makeComboInfo && that_present_makeComboInfo))
                return false;
            if (this.makeComboInfo != that.makeComboInfo)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Same code for every instance, consistent with equals since equal objects always share
        // it.
        return 0;
    }

    /**
     * Class name first, then presence with unset sorting before set, then the value only when both
     * are set; for example, unset against set 0 is negative.
     */
    public int compareTo(MakeComboInfoSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetMakeComboInfo()).compareTo(other.isSetMakeComboInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeComboInfo()) {
            lastComparison = TBaseHelper.compareTo(this.makeComboInfo, other.makeComboInfo);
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
        // A TTupleProtocol selects the presence-bit tuple form; other protocols select the tagged
        // standard form.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MakeComboInfoSettingTO(");

        sb.append("makeComboInfo:");
        sb.append(this.makeComboInfo);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Java serialization goes through the standard scheme over the compact protocol,
            // wrapping any TException in IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Recreated because custom deserialization does not run the field initializer, so the
            // field would otherwise be null when read sets the presence bit.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public MakeComboInfoSettingTOStandardScheme getScheme() {
            return new MakeComboInfoSettingTOStandardScheme();
        }
    }

    private static class MakeComboInfoSettingTOStandardScheme extends StandardScheme<MakeComboInfoSettingTO> {

        /**
         * Field 1 is stored only if its type is I32; any other type, and every other id, is
         * skipped without touching the struct.
         */
        public void read(TProtocol iprot, MakeComboInfoSettingTO struct) throws TException {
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
                            struct.makeComboInfo = iprot.readI32();
                            struct.setMakeComboInfoIsSet(true);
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

            // No presence check follows, so a stream without field 1 leaves makeComboInfo and its
            // flag as they were before the call, 0 and unset on a fresh instance.
            struct.validate();
        }

        public void write(TProtocol oprot, MakeComboInfoSettingTO struct) throws TException {
            // Writes field 1 unconditionally, even when unset, so the standard form never omits
            // it.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MAKE_COMBO_INFO_FIELD_DESC);
            oprot.writeI32(struct.makeComboInfo);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public MakeComboInfoSettingTOTupleScheme getScheme() {
            return new MakeComboInfoSettingTOTupleScheme();
        }
    }

    private static class MakeComboInfoSettingTOTupleScheme extends TupleScheme<MakeComboInfoSettingTO> {

        public void read(TProtocol prot, MakeComboInfoSettingTO struct) throws TException {
            // When the presence bit is clear no i32 follows, and the struct is left exactly as it
            // was.
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // one presence bit precedes the optional field
            if (iprot.readBitSet(1).get(0)) {
                struct.makeComboInfo = iprot.readI32();
                struct.setMakeComboInfoIsSet(true);
            }
        }

        public void write(TProtocol prot, MakeComboInfoSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // writeBitSet with width 1 emits only bit 0, and the i32 follows only when that bit is
            // on; for example, an unset instance writes just the bitset, and reading it back
            // leaves the target unchanged.
            BitSet optionals = new BitSet();
            if (struct.isSetMakeComboInfo()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetMakeComboInfo()) {
                oprot.writeI32(struct.makeComboInfo);
            }
        }
    }

}

/*
 * Holds two optional nested voice-reminder settings as a Thrift struct and moves it to and from
 * Thrift protocols. A field counts as set exactly when it is non-null, and every presence check,
 * copy, comparison and serializer relies on that. read and write pick a serializer by looking up
 * the protocol's scheme class in a static table. The standard scheme writes tagged fields ended by
 * a stop marker, and the tuple scheme writes a two-bit presence mask followed by the present
 * values in a fixed order. Java serialization is routed through the same write and read using the
 * compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class ValidityCommonBusinessSettingTO implements org.apache.thrift.TBase<ValidityCommonBusinessSettingTO, ValidityCommonBusinessSettingTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme when it writes this
     * struct.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ValidityCommonBusinessSettingTO");

    /**
     * Field headers for ids 1 and 2 with wire type STRUCT; these ids must agree with
     * findByThriftId, the cases in the standard read, and the bit order used by the tuple scheme.
     */
    private static final org.apache.thrift.protocol.TField UP_EXP_CUST_VOICE_REMIND_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("upExpCustVoiceRemindSetting", org.apache.thrift.protocol.TType.STRUCT, (short) 1);
    private static final org.apache.thrift.protocol.TField CUST_EXP_VOICE_REMIND_SETTING_FIELD_DESC = new org.apache.thrift.protocol.TField("custExpVoiceRemindSetting", org.apache.thrift.protocol.TType.STRUCT, (short) 2);

    // scheme class of a protocol -> factory of the matching scheme
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    /**
     * Public and directly assignable; there are no separate isset bits, so assigning null here is
     * the same as unsetting the field.
     */
    public UpExpCustVoiceRemindSettingTO upExpCustVoiceRemindSetting;
    public CustExpVoiceRemindSettingTO custExpVoiceRemindSetting;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs the numeric field id used on the wire with the field name used by
         * findByName.
         */
        UP_EXP_CUST_VOICE_REMIND_SETTING((short) 1, "upExpCustVoiceRemindSetting"),
        CUST_EXP_VOICE_REMIND_SETTING((short) 2, "custExpVoiceRemindSetting");

        /**
         * Name-to-constant lookup, filled once by the static block below when the enum class
         * initializes.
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
        public static ValidityCommonBusinessSettingTO._Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants; any other id, for example 3, yields null, which
            // fieldForId passes on unchanged.
            switch (fieldId) {
                case 1: // UP_EXP_CUST_VOICE_REMIND_SETTING
                    return UP_EXP_CUST_VOICE_REMIND_SETTING;
                case 2: // CUST_EXP_VOICE_REMIND_SETTING
                    return CUST_EXP_VOICE_REMIND_SETTING;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static ValidityCommonBusinessSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException
            // instead of returning null.
            ValidityCommonBusinessSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static ValidityCommonBusinessSettingTO._Fields findByName(String name) {
            // Returns null for an unknown name; a null name also yields null because HashMap
            // accepts null keys.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Per-field metadata keyed by constant, wrapped unmodifiable once the static block below has
     * filled it.
     */
    public static final Map<ValidityCommonBusinessSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Registers one factory per scheme class; read and write find the serializer by the class
        // that the protocol's getScheme returns.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOTupleSchemeFactory());
        Map<ValidityCommonBusinessSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<ValidityCommonBusinessSettingTO._Fields, org.apache.thrift.meta_data.FieldMetaData>(ValidityCommonBusinessSettingTO._Fields.class);
        // Each entry records the field name and marks the value as a struct of the nested settings
        // class.
        tmpMap.put(ValidityCommonBusinessSettingTO._Fields.UP_EXP_CUST_VOICE_REMIND_SETTING, new org.apache.thrift.meta_data.FieldMetaData("upExpCustVoiceRemindSetting", (byte) 3,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UpExpCustVoiceRemindSettingTO.class)));
        tmpMap.put(ValidityCommonBusinessSettingTO._Fields.CUST_EXP_VOICE_REMIND_SETTING, new org.apache.thrift.meta_data.FieldMetaData("custExpVoiceRemindSetting", (byte) 3,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CustExpVoiceRemindSettingTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift helpers can look up field metadata by
        // struct class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ValidityCommonBusinessSettingTO.class, metaDataMap);
    }

    /**
     * Both fields start null, so a new instance has nothing set.
     */
    public ValidityCommonBusinessSettingTO() {
    }

    /**
     * Stores the given references as they are, without copying; null arguments leave those fields
     * unset.
     */
    public ValidityCommonBusinessSettingTO(
            UpExpCustVoiceRemindSettingTO upExpCustVoiceRemindSetting,
            CustExpVoiceRemindSettingTO custExpVoiceRemindSetting) {
        this();
        this.upExpCustVoiceRemindSetting = upExpCustVoiceRemindSetting;
        this.custExpVoiceRemindSetting = custExpVoiceRemindSetting;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ValidityCommonBusinessSettingTO(ValidityCommonBusinessSettingTO other) {
        // other must be non-null or isSet throws NullPointerException; each set field is rebuilt
        // through the nested type's copy constructor, and unset fields stay null.
        if (other.isSetUpExpCustVoiceRemindSetting()) {
            this.upExpCustVoiceRemindSetting = new UpExpCustVoiceRemindSettingTO(other.upExpCustVoiceRemindSetting);
        }
        if (other.isSetCustExpVoiceRemindSetting()) {
            this.custExpVoiceRemindSetting = new CustExpVoiceRemindSettingTO(other.custExpVoiceRemindSetting);
        }
    }

    /**
     * Delegates to the copy constructor, so the result shares no top-level field references with
     * this instance.
     */
    public ValidityCommonBusinessSettingTO deepCopy() {
        return new ValidityCommonBusinessSettingTO(this);
    }

    /**
     * Nulls both fields, returning the instance to the state of the no-argument constructor.
     */
    public void clear() {
        this.upExpCustVoiceRemindSetting = null;
        this.custExpVoiceRemindSetting = null;
    }

    public UpExpCustVoiceRemindSettingTO getUpExpCustVoiceRemindSetting() {
        return this.upExpCustVoiceRemindSetting;
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as
     * unsetUpExpCustVoiceRemindSetting.
     */
    public com.sankuai.rmsconfig.config.thrift.model.business.ValidityCommonBusinessSettingTO setUpExpCustVoiceRemindSetting(UpExpCustVoiceRemindSettingTO upExpCustVoiceRemindSetting) {
        this.upExpCustVoiceRemindSetting = upExpCustVoiceRemindSetting;
        return this;
    }

    public void unsetUpExpCustVoiceRemindSetting() {
        this.upExpCustVoiceRemindSetting = null;
    }

    /**
     * Returns true if field upExpCustVoiceRemindSetting is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUpExpCustVoiceRemindSetting() {
        return this.upExpCustVoiceRemindSetting != null;
    }

    /**
     * Passing true changes nothing because presence is derived from non-null; only false clears
     * the field. The readers call it with true after assigning a value.
     */
    public void setUpExpCustVoiceRemindSettingIsSet(boolean value) {
        if (!value) {
            this.upExpCustVoiceRemindSetting = null;
        }
    }

    public CustExpVoiceRemindSettingTO getCustExpVoiceRemindSetting() {
        return this.custExpVoiceRemindSetting;
    }

    /**
     * Returns this for chaining; a null argument leaves the field unset.
     */
    public com.sankuai.rmsconfig.config.thrift.model.business.ValidityCommonBusinessSettingTO setCustExpVoiceRemindSetting(CustExpVoiceRemindSettingTO custExpVoiceRemindSetting) {
        this.custExpVoiceRemindSetting = custExpVoiceRemindSetting;
        return this;
    }

    public void unsetCustExpVoiceRemindSetting() {
        this.custExpVoiceRemindSetting = null;
    }

    /**
     * Returns true if field custExpVoiceRemindSetting is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCustExpVoiceRemindSetting() {
        return this.custExpVoiceRemindSetting != null;
    }

    /**
     * Like the matching method for the other field: true is a no-op and false clears the value.
     */
    public void setCustExpVoiceRemindSettingIsSet(boolean value) {
        if (!value) {
            this.custExpVoiceRemindSetting = null;
        }
    }

    /**
     * A null value unsets the field, a value of the wrong type throws ClassCastException, and a
     * null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(ValidityCommonBusinessSettingTO._Fields field, Object value) {
        switch (field) {
            case UP_EXP_CUST_VOICE_REMIND_SETTING:
                if (value == null) {
                    unsetUpExpCustVoiceRemindSetting();
                } else {
                    setUpExpCustVoiceRemindSetting((UpExpCustVoiceRemindSettingTO) value);
                }
                break;

            case CUST_EXP_VOICE_REMIND_SETTING:
                if (value == null) {
                    unsetCustExpVoiceRemindSetting();
                } else {
                    setCustExpVoiceRemindSetting((CustExpVoiceRemindSettingTO) value);
                }
                break;

        }
    }

    /**
     * Returns null for an unset field, because the getters return the raw reference.
     */
    public Object getFieldValue(ValidityCommonBusinessSettingTO._Fields field) {
        switch (field) {
            case UP_EXP_CUST_VOICE_REMIND_SETTING:
                return getUpExpCustVoiceRemindSetting();

            case CUST_EXP_VOICE_REMIND_SETTING:
                return getCustExpVoiceRemindSetting();

        }
        // Reached only if an enum constant is not handled by the switch above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ValidityCommonBusinessSettingTO._Fields field) {
        // The explicit check turns a null field into IllegalArgumentException rather than the
        // NullPointerException the switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case UP_EXP_CUST_VOICE_REMIND_SETTING:
                return isSetUpExpCustVoiceRemindSetting();
            case CUST_EXP_VOICE_REMIND_SETTING:
                return isSetCustExpVoiceRemindSetting();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any other type, including subclasses of unrelated structs, compares unequal; a subclass
        // of this class goes through the typed overload.
        if (that instanceof ValidityCommonBusinessSettingTO)
            return this.equals((ValidityCommonBusinessSettingTO) that);
        return false;
    }

    public boolean equals(ValidityCommonBusinessSettingTO that) {
        if (that == null)
            return false;

        // Per field: both unset counts as equal, only one set returns false, and both set defers
        // to the nested equals. For example, if this has field 1 set and that does not, the result
        // is false.
        boolean this_present_upExpCustVoiceRemindSetting = true && this.isSetUpExpCustVoiceRemindSetting();
        boolean that_present_upExpCustVoiceRemindSetting = true && that.isSetUpExpCustVoiceRemindSetting();
        if (this_present_upExpCustVoiceRemindSetting || that_present_upExpCustVoiceRemindSetting) {
            if (!(this_present_upExpCustVoiceRemindSetting && that_present_upExpCustVoiceRemindSetting))
                return false;
            if (!this.upExpCustVoiceRemindSetting.equals(that.upExpCustVoiceRemindSetting))
                return false;
        }

        // Same presence-then-value rule as above, applied to field 2.
        boolean this_present_custExpVoiceRemindSetting = true && this.isSetCustExpVoiceRemindSetting();
        boolean that_present_custExpVoiceRemindSetting = true && that.isSetCustExpVoiceRemindSetting();
        if (this_present_custExpVoiceRemindSetting || that_present_custExpVoiceRemindSetting) {
            if (!(this_present_custExpVoiceRemindSetting && that_present_custExpVoiceRemindSetting))
                return false;
            if (!this.custExpVoiceRemindSetting.equals(that.custExpVoiceRemindSetting))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps it consistent with equals
        // because equal objects always get equal hash codes.
        return 0;
    }

    @Override
    public int compareTo(ValidityCommonBusinessSettingTO other) {
        // Instances of different runtime classes order by class name; a null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts unset before set: if this is unset and other is set,
        // false.compareTo(true) gives a negative result.
        lastComparison = Boolean.valueOf(isSetUpExpCustVoiceRemindSetting()).compareTo(other.isSetUpExpCustVoiceRemindSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reaching this point means both sides have the same presence, so the nested values are
        // compared only when both are set.
        if (isSetUpExpCustVoiceRemindSetting()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.upExpCustVoiceRemindSetting, other.upExpCustVoiceRemindSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Field 2 is compared only after field 1 ties, giving a lexicographic order by field id.
        lastComparison = Boolean.valueOf(isSetCustExpVoiceRemindSetting()).compareTo(other.isSetCustExpVoiceRemindSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustExpVoiceRemindSetting()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.custExpVoiceRemindSetting, other.custExpVoiceRemindSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    public ValidityCommonBusinessSettingTO._Fields fieldForId(int fieldId) {
        return ValidityCommonBusinessSettingTO._Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // If the protocol reports a scheme class that is not registered, get returns null and the
        // chained call throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme lookup as read, so it fails in the same way for an unregistered
        // scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // With neither field set, the output is
        // ValidityCommonBusinessSettingTO(upExpCustVoiceRemindSetting:null,
        // custExpVoiceRemindSetting:null).
        StringBuilder sb = new StringBuilder("ValidityCommonBusinessSettingTO(");

        sb.append("upExpCustVoiceRemindSetting:");
        if (this.upExpCustVoiceRemindSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.upExpCustVoiceRemindSetting);
        }
        sb.append(", ");
        sb.append("custExpVoiceRemindSetting:");
        if (this.custExpVoiceRemindSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.custExpVoiceRemindSetting);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so no field is required; both schemes call it, before writing and after
     * reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores this object as compact-protocol bytes in the object stream; Thrift
     * errors are rethrown wrapped in IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads the compact-protocol bytes written by writeObject. Fields not present in the stream
     * stay null, since the standard reader assigns only the fields it finds.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new stateless scheme object on each call.
     */
    private static class ValidityCommonBusinessSettingTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOStandardScheme getScheme() {
            return new ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOStandardScheme();
        }
    }

    private static class ValidityCommonBusinessSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<ValidityCommonBusinessSettingTO> {

        /**
         * Reads field headers until STOP. A known id with STRUCT type is parsed, while a wrong
         * type or an unknown id is skipped, so unexpected fields do not cause a failure. If an id
         * appears twice, the later value replaces the earlier one.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ValidityCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // UP_EXP_CUST_VOICE_REMIND_SETTING
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh nested instance is created first so the nested read fills an
                            // empty object.
                            struct.upExpCustVoiceRemindSetting = new UpExpCustVoiceRemindSettingTO();
                            struct.upExpCustVoiceRemindSetting.read(iprot);
                            // Does nothing here because the field is already non-null; it is kept
                            // only to mirror the isset pattern.
                            struct.setUpExpCustVoiceRemindSettingIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CUST_EXP_VOICE_REMIND_SETTING
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // Field 2 follows the same create, read and mark sequence as field 1.
                            struct.custExpVoiceRemindSetting = new CustExpVoiceRemindSettingTO();
                            struct.custExpVoiceRemindSetting.read(iprot);
                            struct.setCustExpVoiceRemindSettingIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field must be closed before the next header is read, so the protocol stays
                // aligned.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed; with its empty body it never rejects input.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, ValidityCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(ValidityCommonBusinessSettingTO.STRUCT_DESC);
            // Null fields are left out entirely, so a reader sees no header for them and keeps
            // them null.
            if (struct.upExpCustVoiceRemindSetting != null) {
                oprot.writeFieldBegin(ValidityCommonBusinessSettingTO.UP_EXP_CUST_VOICE_REMIND_SETTING_FIELD_DESC);
                struct.upExpCustVoiceRemindSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.custExpVoiceRemindSetting != null) {
                oprot.writeFieldBegin(ValidityCommonBusinessSettingTO.CUST_EXP_VOICE_REMIND_SETTING_FIELD_DESC);
                struct.custExpVoiceRemindSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct, and it is the signal the standard read loop waits
            // for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ValidityCommonBusinessSettingTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOTupleScheme getScheme() {
            return new ValidityCommonBusinessSettingTO.ValidityCommonBusinessSettingTOTupleScheme();
        }
    }

    private static class ValidityCommonBusinessSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<ValidityCommonBusinessSettingTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ValidityCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
            // Casting means this scheme works only with a TTupleProtocol; any other protocol
            // throws ClassCastException.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit 0 stands for field 1 and bit 1 for field 2. If only the second field is set,
            // only bit 1 is set, and that mask is written as two bits.
            BitSet optionals = new BitSet();
            if (struct.isSetUpExpCustVoiceRemindSetting()) {
                optionals.set(0);
            }
            if (struct.isSetCustExpVoiceRemindSetting()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            // No field ids or headers follow the mask, so values must be written in this fixed
            // order and read back in the same order.
            if (struct.isSetUpExpCustVoiceRemindSetting()) {
                struct.upExpCustVoiceRemindSetting.write(oprot);
            }
            if (struct.isSetCustExpVoiceRemindSetting()) {
                struct.custExpVoiceRemindSetting.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ValidityCommonBusinessSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Reads the same two-bit mask; a value is read only where its bit is set, keeping the
            // stream aligned with the writer.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                // Each present field gets a fresh nested instance before its read, as in the
                // standard scheme; absent fields keep whatever value the struct already held.
                struct.upExpCustVoiceRemindSetting = new UpExpCustVoiceRemindSettingTO();
                struct.upExpCustVoiceRemindSetting.read(iprot);
                struct.setUpExpCustVoiceRemindSettingIsSet(true);
            }
            if (incoming.get(1)) {
                struct.custExpVoiceRemindSetting = new CustExpVoiceRemindSettingTO();
                struct.custExpVoiceRemindSetting.read(iprot);
                struct.setCustExpVoiceRemindSettingIsSet(true);
            }
        }
    }
}

/*
 * Holds one sync payload as a Thrift struct: a long id, two int versions and four nested structs,
 * all seven optional. The three primitive fields record presence in a bit vector, while each
 * nested struct counts as present exactly when its reference is non-null. read and write look up a
 * scheme factory by the protocol's scheme class and hand the object to either a standard scheme,
 * which tags every field with its id and type, or a tuple scheme, which writes a seven-bit
 * presence mask followed by the values. Java serialization goes through the same write and read
 * over a compact protocol.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

import java.io.IOException;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Presence rule for the class: a primitive field is present only when its isset bit is on, and a
 * nested struct is present only when it is non-null; equals, compareTo, toString and both schemes
 * all decide what to include from these checks rather than from the stored values.
 */
public class KitchenConfigSyncDTO implements org.apache.thrift.TBase<KitchenConfigSyncDTO, KitchenConfigSyncDTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenConfigSyncDTO");

    /**
     * Each descriptor pairs a field name with its wire type and id; the standard scheme writes it
     * as the field header, and the ids here must match the cases in findByThriftId and in the
     * standard scheme's read switch, or written fields would be skipped on read.
     */
    private static final org.apache.thrift.protocol.TField DEVICE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField GLOBAL_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("globalVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField KDS_DEVICE_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("kdsDeviceVersion", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField KITCHEN_BASIC_CONFIG_DTO_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenBasicConfigDTO", org.apache.thrift.protocol.TType.STRUCT, (short)4);
    private static final org.apache.thrift.protocol.TField KITCHEN_SIDE_CONFIG_DTO_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenSideConfigDTO", org.apache.thrift.protocol.TType.STRUCT, (short)5);
    private static final org.apache.thrift.protocol.TField KITCHEN_COOK_CONFIG_DTO_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenCookConfigDTO", org.apache.thrift.protocol.TType.STRUCT, (short)6);
    private static final org.apache.thrift.protocol.TField KITCHEN_LINE_CONFIG_DTO_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenLineConfigDTO", org.apache.thrift.protocol.TType.STRUCT, (short)7);
    /**
     * Maps a scheme class to the factory for it; read and write index this map with the protocol's
     * getScheme(), so only StandardScheme and TupleScheme protocols are handled and any other key
     * returns null from get.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();

    static {
        // Filled once in static initialization, before any instance can be read or written.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new KitchenConfigSyncDTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new KitchenConfigSyncDTOTupleSchemeFactory());
    }

    /**
     * Assigning these public primitives directly does not turn on their isset bits, so such a
     * value is skipped by both schemes' write and by equals until the matching setXxxIsSet(true)
     * or setter is called.
     */
    public long deviceId;
    public int globalVersion;
    public int kdsDeviceVersion;
    /**
     * For the four struct fields, a non-null reference is itself the presence flag; no bit in the
     * isset vector is used for them.
     */
    public KitchenBasicConfigSyncDTO kitchenBasicConfigDTO;
    public KitchenSideConfigSyncDTO kitchenSideConfigDTO;
    public KitchenCookConfigSyncDTO kitchenCookConfigDTO;
    public KitchenLineConfigSyncDTO kitchenLineConfigDTO;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The short ids 1 to 7 are the wire ids; the tuple scheme uses bit positions 0 to 6, one
         * less than each id, so the id order here, the descriptor ids and both schemes' field
         * order must stay aligned.
         */
        DEVICE_ID((short)1, "deviceId"),
        GLOBAL_VERSION((short)2, "globalVersion"),
        KDS_DEVICE_VERSION((short)3, "kdsDeviceVersion"),
        KITCHEN_BASIC_CONFIG_DTO((short)4, "kitchenBasicConfigDTO"),
        KITCHEN_SIDE_CONFIG_DTO((short)5, "kitchenSideConfigDTO"),
        KITCHEN_COOK_CONFIG_DTO((short)6, "kitchenCookConfigDTO"),
        KITCHEN_LINE_CONFIG_DTO((short)7, "kitchenLineConfigDTO");

        /**
         * Name lookup table filled from every enum constant in the static block below, keyed by
         * the same names the descriptors use.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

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
            // Ids outside 1 to 7 fall to the default branch and give null, which fieldForId passes
            // straight back to its caller.
            switch (fieldId) {
                case 1: // DEVICE_ID
                    return DEVICE_ID;
                case 2: // GLOBAL_VERSION
                    return GLOBAL_VERSION;
                case 3: // KDS_DEVICE_VERSION
                    return KDS_DEVICE_VERSION;
                case 4: // KITCHEN_BASIC_CONFIG_DTO
                    return KITCHEN_BASIC_CONFIG_DTO;
                case 5: // KITCHEN_SIDE_CONFIG_DTO
                    return KITCHEN_SIDE_CONFIG_DTO;
                case 6: // KITCHEN_COOK_CONFIG_DTO
                    return KITCHEN_COOK_CONFIG_DTO;
                case 7: // KITCHEN_LINE_CONFIG_DTO
                    return KITCHEN_LINE_CONFIG_DTO;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId and turns its null result into an exception, so callers never
            // get null back.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // For example findByThriftIdOrThrow(8) throws with the message "Field 8 doesn't
                // exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name that is not one of the seven field names, including a null
            // name, since HashMap accepts a null key lookup.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __DEVICEID_ISSET_ID = 0;
    /**
     * Bits 0, 1 and 2 of __isset_bit_vector belong to deviceId, globalVersion and
     * kdsDeviceVersion; only primitives need a bit because they cannot be null.
     */
    private static final int __GLOBALVERSION_ISSET_ID = 1;
    private static final int __KDSDEVICEVERSION_ISSET_ID = 2;
    /**
     * Exposed read-only after the static block wraps it, keyed in enum order because the backing
     * map is an EnumMap.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * One bit per primitive field, all initially off, so a new instance reports all three
     * primitives as absent even though they hold 0.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Every field is registered as OPTIONAL, which matches validate having nothing to check
        // and both schemes testing presence before writing each field.
        tmpMap.put(_Fields.DEVICE_ID, new org.apache.thrift.meta_data.FieldMetaData("deviceId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.GLOBAL_VERSION, new org.apache.thrift.meta_data.FieldMetaData("globalVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.KDS_DEVICE_VERSION, new org.apache.thrift.meta_data.FieldMetaData("kdsDeviceVersion", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // Nested fields carry StructMetaData naming their struct class, so metadata consumers can
        // descend into the nested types.
        tmpMap.put(_Fields.KITCHEN_BASIC_CONFIG_DTO, new org.apache.thrift.meta_data.FieldMetaData("kitchenBasicConfigDTO", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KitchenBasicConfigSyncDTO.class)));
        tmpMap.put(_Fields.KITCHEN_SIDE_CONFIG_DTO, new org.apache.thrift.meta_data.FieldMetaData("kitchenSideConfigDTO", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KitchenSideConfigSyncDTO.class)));
        tmpMap.put(_Fields.KITCHEN_COOK_CONFIG_DTO, new org.apache.thrift.meta_data.FieldMetaData("kitchenCookConfigDTO", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KitchenCookConfigSyncDTO.class)));
        tmpMap.put(_Fields.KITCHEN_LINE_CONFIG_DTO, new org.apache.thrift.meta_data.FieldMetaData("kitchenLineConfigDTO", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KitchenLineConfigSyncDTO.class)));
        // The map is wrapped before publication, so callers cannot add or remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this struct's metadata with the library under the class object, so it can be
        // looked up later by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KitchenConfigSyncDTO.class, metaDataMap);
    }

    private _Fields[] optionals = {_Fields.DEVICE_ID, _Fields.GLOBAL_VERSION, _Fields.KDS_DEVICE_VERSION, _Fields.KITCHEN_BASIC_CONFIG_DTO, _Fields.KITCHEN_SIDE_CONFIG_DTO, _Fields.KITCHEN_COOK_CONFIG_DTO, _Fields.KITCHEN_LINE_CONFIG_DTO};

    /**
     * Starts with all seven fields absent: isset bits off and nested references null.
     */
    public KitchenConfigSyncDTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KitchenConfigSyncDTO(KitchenConfigSyncDTO other) {
        // Clearing and then or-ing copies other's presence bits exactly into this instance's
        // vector.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not their bits are set, so an unset field keeps
        // the same hidden value in the copy.
        this.deviceId = other.deviceId;
        this.globalVersion = other.globalVersion;
        this.kdsDeviceVersion = other.kdsDeviceVersion;
        // Each nested struct is rebuilt through its own copy constructor only when present, so the
        // copy does not share those references with other; absent ones stay null.
        if (other.isSetKitchenBasicConfigDTO()) {
            this.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTO(other.kitchenBasicConfigDTO);
        }
        if (other.isSetKitchenSideConfigDTO()) {
            this.kitchenSideConfigDTO = new KitchenSideConfigSyncDTO(other.kitchenSideConfigDTO);
        }
        if (other.isSetKitchenCookConfigDTO()) {
            this.kitchenCookConfigDTO = new KitchenCookConfigSyncDTO(other.kitchenCookConfigDTO);
        }
        if (other.isSetKitchenLineConfigDTO()) {
            this.kitchenLineConfigDTO = new KitchenLineConfigSyncDTO(other.kitchenLineConfigDTO);
        }
    }

    /**
     * Returns a new instance built by the copy constructor above, leaving this one unchanged.
     */
    public KitchenConfigSyncDTO deepCopy() {
        return new KitchenConfigSyncDTO(this);
    }

    /**
     * Returns the object to the state of a new instance: all three bits off, primitives zeroed,
     * nested structs null, so isSet gives false for all seven fields afterwards.
     */
    @Override
    public void clear() {
        this.setDeviceIdIsSet(false);
        this.deviceId = 0;
        this.setGlobalVersionIsSet(false);
        this.globalVersion = 0;
        this.setKdsDeviceVersionIsSet(false);
        this.kdsDeviceVersion = 0;
        this.kitchenBasicConfigDTO = null;
        this.kitchenSideConfigDTO = null;
        this.kitchenCookConfigDTO = null;
        this.kitchenLineConfigDTO = null;
    }

    public long getDeviceId() {
        return this.deviceId;
    }

    /**
     * Stores the value and turns its bit on, returning this for chaining; for example new
     * KitchenConfigSyncDTO().setDeviceId(5).setGlobalVersion(2) has bits 0 and 1 on and bit 2 off.
     */
    public KitchenConfigSyncDTO setDeviceId(long deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in deviceId and getDeviceId still returns
     * it, but write, equals and toString ignore it.
     */
    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /**
     * Returns true if field deviceId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    /**
     * Toggles presence without touching the stored value; the read schemes call this with true
     * right after assigning the field.
     */
    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public int getGlobalVersion() {
        return this.globalVersion;
    }

    /**
     * Same pattern as setDeviceId, using bit 1.
     */
    public KitchenConfigSyncDTO setGlobalVersion(int globalVersion) {
        this.globalVersion = globalVersion;
        setGlobalVersionIsSet(true);
        return this;
    }

    /**
     * Leaves globalVersion's value in place; only bit 1 is cleared.
     */
    public void unsetGlobalVersion() {
        __isset_bit_vector.clear(__GLOBALVERSION_ISSET_ID);
    }

    /**
     * Returns true if field globalVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGlobalVersion() {
        return __isset_bit_vector.get(__GLOBALVERSION_ISSET_ID);
    }

    public void setGlobalVersionIsSet(boolean value) {
        __isset_bit_vector.set(__GLOBALVERSION_ISSET_ID, value);
    }

    public int getKdsDeviceVersion() {
        return this.kdsDeviceVersion;
    }

    /**
     * Same pattern as setDeviceId, using bit 2.
     */
    public KitchenConfigSyncDTO setKdsDeviceVersion(int kdsDeviceVersion) {
        this.kdsDeviceVersion = kdsDeviceVersion;
        setKdsDeviceVersionIsSet(true);
        return this;
    }

    /**
     * Leaves kdsDeviceVersion's value in place; only bit 2 is cleared.
     */
    public void unsetKdsDeviceVersion() {
        __isset_bit_vector.clear(__KDSDEVICEVERSION_ISSET_ID);
    }

    /**
     * Returns true if field kdsDeviceVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKdsDeviceVersion() {
        return __isset_bit_vector.get(__KDSDEVICEVERSION_ISSET_ID);
    }

    public void setKdsDeviceVersionIsSet(boolean value) {
        __isset_bit_vector.set(__KDSDEVICEVERSION_ISSET_ID, value);
    }

    public KitchenBasicConfigSyncDTO getKitchenBasicConfigDTO() {
        return this.kitchenBasicConfigDTO;
    }

    /**
     * Passing null here makes the field absent, since presence for nested structs is the non-null
     * check in isSetKitchenBasicConfigDTO.
     */
    public KitchenConfigSyncDTO setKitchenBasicConfigDTO(KitchenBasicConfigSyncDTO kitchenBasicConfigDTO) {
        this.kitchenBasicConfigDTO = kitchenBasicConfigDTO;
        return this;
    }

    public void unsetKitchenBasicConfigDTO() {
        this.kitchenBasicConfigDTO = null;
    }

    /**
     * Returns true if field kitchenBasicConfigDTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenBasicConfigDTO() {
        return this.kitchenBasicConfigDTO != null;
    }

    /**
     * Only false has an effect, by nulling the reference; true cannot make a null field present,
     * so presence always follows the reference.
     */
    public void setKitchenBasicConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenBasicConfigDTO = null;
        }
    }

    public KitchenSideConfigSyncDTO getKitchenSideConfigDTO() {
        return this.kitchenSideConfigDTO;
    }

    /**
     * Passing null makes the field absent, as with the basic config setter.
     */
    public KitchenConfigSyncDTO setKitchenSideConfigDTO(KitchenSideConfigSyncDTO kitchenSideConfigDTO) {
        this.kitchenSideConfigDTO = kitchenSideConfigDTO;
        return this;
    }

    public void unsetKitchenSideConfigDTO() {
        this.kitchenSideConfigDTO = null;
    }

    /**
     * Returns true if field kitchenSideConfigDTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenSideConfigDTO() {
        return this.kitchenSideConfigDTO != null;
    }

    /**
     * true has no effect here; only false nulls the reference.
     */
    public void setKitchenSideConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenSideConfigDTO = null;
        }
    }

    public KitchenCookConfigSyncDTO getKitchenCookConfigDTO() {
        return this.kitchenCookConfigDTO;
    }

    /**
     * Passing null makes the field absent, as with the basic config setter.
     */
    public KitchenConfigSyncDTO setKitchenCookConfigDTO(KitchenCookConfigSyncDTO kitchenCookConfigDTO) {
        this.kitchenCookConfigDTO = kitchenCookConfigDTO;
        return this;
    }

    public void unsetKitchenCookConfigDTO() {
        this.kitchenCookConfigDTO = null;
    }

    /**
     * Returns true if field kitchenCookConfigDTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenCookConfigDTO() {
        return this.kitchenCookConfigDTO != null;
    }

    /**
     * true has no effect here; only false nulls the reference.
     */
    public void setKitchenCookConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenCookConfigDTO = null;
        }
    }

    public KitchenLineConfigSyncDTO getKitchenLineConfigDTO() {
        return this.kitchenLineConfigDTO;
    }

    /**
     * Passing null makes the field absent, as with the basic config setter.
     */
    public KitchenConfigSyncDTO setKitchenLineConfigDTO(KitchenLineConfigSyncDTO kitchenLineConfigDTO) {
        this.kitchenLineConfigDTO = kitchenLineConfigDTO;
        return this;
    }

    public void unsetKitchenLineConfigDTO() {
        this.kitchenLineConfigDTO = null;
    }

    /**
     * Returns true if field kitchenLineConfigDTO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKitchenLineConfigDTO() {
        return this.kitchenLineConfigDTO != null;
    }

    /**
     * true has no effect here; only false nulls the reference.
     */
    public void setKitchenLineConfigDTOIsSet(boolean value) {
        if (!value) {
            this.kitchenLineConfigDTO = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed or struct type,
     * so a wrong type such as an Integer for DEVICE_ID throws ClassCastException at the cast.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    // The Long is unboxed into the primitive and the setter turns bit 0 on.
                    setDeviceId((Long) value);
                }
                break;

            case GLOBAL_VERSION:
                if (value == null) {
                    unsetGlobalVersion();
                } else {
                    setGlobalVersion((Integer) value);
                }
                break;

            case KDS_DEVICE_VERSION:
                if (value == null) {
                    unsetKdsDeviceVersion();
                } else {
                    setKdsDeviceVersion((Integer) value);
                }
                break;

            case KITCHEN_BASIC_CONFIG_DTO:
                if (value == null) {
                    unsetKitchenBasicConfigDTO();
                } else {
                    setKitchenBasicConfigDTO((KitchenBasicConfigSyncDTO) value);
                }
                break;

            case KITCHEN_SIDE_CONFIG_DTO:
                if (value == null) {
                    unsetKitchenSideConfigDTO();
                } else {
                    setKitchenSideConfigDTO((KitchenSideConfigSyncDTO) value);
                }
                break;

            case KITCHEN_COOK_CONFIG_DTO:
                if (value == null) {
                    unsetKitchenCookConfigDTO();
                } else {
                    setKitchenCookConfigDTO((KitchenCookConfigSyncDTO) value);
                }
                break;

            case KITCHEN_LINE_CONFIG_DTO:
                if (value == null) {
                    unsetKitchenLineConfigDTO();
                } else {
                    setKitchenLineConfigDTO((KitchenLineConfigSyncDTO) value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed whether or not they are set, so after clear() DEVICE_ID yields 0L
     * rather than null; callers needing presence should check isSet first.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEVICE_ID:
                return getDeviceId();

            case GLOBAL_VERSION:
                return getGlobalVersion();

            case KDS_DEVICE_VERSION:
                return getKdsDeviceVersion();

            case KITCHEN_BASIC_CONFIG_DTO:
                return getKitchenBasicConfigDTO();

            case KITCHEN_SIDE_CONFIG_DTO:
                return getKitchenSideConfigDTO();

            case KITCHEN_COOK_CONFIG_DTO:
                return getKitchenCookConfigDTO();

            case KITCHEN_LINE_CONFIG_DTO:
                return getKitchenLineConfigDTO();

        }
        // Reached only for a constant the switch does not list; a null field throws
        // NullPointerException at the switch before this line.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before the switch, unlike getFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DEVICE_ID:
                return isSetDeviceId();
            case GLOBAL_VERSION:
                return isSetGlobalVersion();
            case KDS_DEVICE_VERSION:
                return isSetKdsDeviceVersion();
            case KITCHEN_BASIC_CONFIG_DTO:
                return isSetKitchenBasicConfigDTO();
            case KITCHEN_SIDE_CONFIG_DTO:
                return isSetKitchenSideConfigDTO();
            case KITCHEN_COOK_CONFIG_DTO:
                return isSetKitchenCookConfigDTO();
            case KITCHEN_LINE_CONFIG_DTO:
                return isSetKitchenLineConfigDTO();
        }
        // Reached only for a constant the switch does not list.
        throw new IllegalStateException();
    }

    /**
     * Any non-null argument of this class goes to the typed equals; everything else, including
     * null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof KitchenConfigSyncDTO) {
            return this.equals((KitchenConfigSyncDTO) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order: if neither side has a field it is skipped, if only one
     * side has it the result is false, and if both have it the values must match. Unset values are
     * ignored, so two objects whose deviceId bits are both off compare equal on that field even if
     * the stored longs differ, while an unset deviceId of 0 and a set deviceId of 0 do not.
     */
    public boolean equals(KitchenConfigSyncDTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_deviceId = true && this.isSetDeviceId();
        boolean that_present_deviceId = true && that.isSetDeviceId();
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId)) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
        }

        boolean this_present_globalVersion = true && this.isSetGlobalVersion();
        boolean that_present_globalVersion = true && that.isSetGlobalVersion();
        if (this_present_globalVersion || that_present_globalVersion) {
            if (!(this_present_globalVersion && that_present_globalVersion)) {
                return false;
            }
            if (this.globalVersion != that.globalVersion) {
                return false;
            }
        }

        boolean this_present_kdsDeviceVersion = true && this.isSetKdsDeviceVersion();
        boolean that_present_kdsDeviceVersion = true && that.isSetKdsDeviceVersion();
        if (this_present_kdsDeviceVersion || that_present_kdsDeviceVersion) {
            if (!(this_present_kdsDeviceVersion && that_present_kdsDeviceVersion)) {
                return false;
            }
            if (this.kdsDeviceVersion != that.kdsDeviceVersion) {
                return false;
            }
        }

        boolean this_present_kitchenBasicConfigDTO = true && this.isSetKitchenBasicConfigDTO();
        boolean that_present_kitchenBasicConfigDTO = true && that.isSetKitchenBasicConfigDTO();
        if (this_present_kitchenBasicConfigDTO || that_present_kitchenBasicConfigDTO) {
            if (!(this_present_kitchenBasicConfigDTO && that_present_kitchenBasicConfigDTO)) {
                return false;
            }
            // Both references are known non-null here, so the nested struct's own equals decides.
            if (!this.kitchenBasicConfigDTO.equals(that.kitchenBasicConfigDTO)) {
                return false;
            }
        }

        boolean this_present_kitchenSideConfigDTO = true && this.isSetKitchenSideConfigDTO();
        boolean that_present_kitchenSideConfigDTO = true && that.isSetKitchenSideConfigDTO();
        if (this_present_kitchenSideConfigDTO || that_present_kitchenSideConfigDTO) {
            if (!(this_present_kitchenSideConfigDTO && that_present_kitchenSideConfigDTO)) {
                return false;
            }
            if (!this.kitchenSideConfigDTO.equals(that.kitchenSideConfigDTO)) {
                return false;
            }
        }

        boolean this_present_kitchenCookConfigDTO = true && this.isSetKitchenCookConfigDTO();
        boolean that_present_kitchenCookConfigDTO = true && that.isSetKitchenCookConfigDTO();
        if (this_present_kitchenCookConfigDTO || that_present_kitchenCookConfigDTO) {
            if (!(this_present_kitchenCookConfigDTO && that_present_kitchenCookConfigDTO)) {
                return false;
            }
            if (!this.kitchenCookConfigDTO.equals(that.kitchenCookConfigDTO)) {
                return false;
            }
        }

        boolean this_present_kitchenLineConfigDTO = true && this.isSetKitchenLineConfigDTO();
        boolean that_present_kitchenLineConfigDTO = true && that.isSetKitchenLineConfigDTO();
        if (this_present_kitchenLineConfigDTO || that_present_kitchenLineConfigDTO) {
            if (!(this_present_kitchenLineConfigDTO && that_present_kitchenLineConfigDTO)) {
                return false;
            }
            if (!this.kitchenLineConfigDTO.equals(that.kitchenLineConfigDTO)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the runtime classes differ, then field by field in id order;
     * other must not be null since getClass is called on it. For each field an absent value sorts
     * before a present one, and the first difference wins: if this has deviceId unset and other
     * has it set, the result is negative regardless of later fields.
     */
    @Override
    public int compareTo(KitchenConfigSyncDTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Boolean comparison puts false before true, which is what places absent fields first.
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            // Values are compared only when both sides are present, because the presence
            // comparison above has already returned if they differ.
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGlobalVersion()).compareTo(other.isSetGlobalVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGlobalVersion()) {
            lastComparison = TBaseHelper.compareTo(this.globalVersion, other.globalVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKdsDeviceVersion()).compareTo(other.isSetKdsDeviceVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKdsDeviceVersion()) {
            lastComparison = TBaseHelper.compareTo(this.kdsDeviceVersion, other.kdsDeviceVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenBasicConfigDTO()).compareTo(other.isSetKitchenBasicConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenBasicConfigDTO()) {
            // Nested structs are compared through TBaseHelper, which defers to their own
            // compareTo.
            lastComparison = TBaseHelper.compareTo(this.kitchenBasicConfigDTO, other.kitchenBasicConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenSideConfigDTO()).compareTo(other.isSetKitchenSideConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenSideConfigDTO()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenSideConfigDTO, other.kitchenSideConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenCookConfigDTO()).compareTo(other.isSetKitchenCookConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenCookConfigDTO()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenCookConfigDTO, other.kitchenCookConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKitchenLineConfigDTO()).compareTo(other.isSetKitchenLineConfigDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKitchenLineConfigDTO()) {
            lastComparison = TBaseHelper.compareTo(this.kitchenLineConfigDTO, other.kitchenLineConfigDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the enum's id lookup, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        // Picks the scheme matching the protocol and lets it fill this object; fields missing from
        // the input keep whatever values and presence they already had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        // Picks the scheme matching the protocol; the chosen scheme calls validate before writing.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, in id order, separated by ", "; first tracks whether a separator
     * is needed. For example deviceId 5 and kdsDeviceVersion 3 set give
     * "KitchenConfigSyncDTO(deviceId:5, kdsDeviceVersion:3)", and a new instance gives
     * "KitchenConfigSyncDTO()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KitchenConfigSyncDTO(");
        boolean first = true;

        if (isSetDeviceId()) {
            sb.append("deviceId:");
            sb.append(this.deviceId);
            first = false;
        }
        if (isSetGlobalVersion()) {
            if (!first) sb.append(", ");
            sb.append("globalVersion:");
            sb.append(this.globalVersion);
            first = false;
        }
        if (isSetKdsDeviceVersion()) {
            if (!first) sb.append(", ");
            sb.append("kdsDeviceVersion:");
            sb.append(this.kdsDeviceVersion);
            first = false;
        }
        if (isSetKitchenBasicConfigDTO()) {
            if (!first) sb.append(", ");
            sb.append("kitchenBasicConfigDTO:");
            if (this.kitchenBasicConfigDTO == null) {
                sb.append("null");
            } else {
                // Nested structs are rendered through their own toString.
                sb.append(this.kitchenBasicConfigDTO);
            }
            first = false;
        }
        if (isSetKitchenSideConfigDTO()) {
            if (!first) sb.append(", ");
            sb.append("kitchenSideConfigDTO:");
            if (this.kitchenSideConfigDTO == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenSideConfigDTO);
            }
            first = false;
        }
        if (isSetKitchenCookConfigDTO()) {
            if (!first) sb.append(", ");
            sb.append("kitchenCookConfigDTO:");
            if (this.kitchenCookConfigDTO == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenCookConfigDTO);
            }
            first = false;
        }
        if (isSetKitchenLineConfigDTO()) {
            if (!first) sb.append(", ");
            sb.append("kitchenLineConfigDTO:");
            if (this.kitchenLineConfigDTO == null) {
                sb.append("null");
            } else {
                sb.append(this.kitchenLineConfigDTO);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks because every field is optional; both standard scheme methods still call it,
     * so any required-field rule added here would apply to reading and writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: encodes the object with its own Thrift write over a compact
     * protocol wrapping the stream, so presence bits survive serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is not an IOException, so it is wrapped to satisfy the serialization
            // contract.
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: decodes the compact-protocol bytes produced there, wrapping any
     * TException in an IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips field initializers, so the bit vector has to be created here.
            __isset_bit_vector = new BitSet(1);
            // Goes through read, so the scheme is chosen by the compact protocol's getScheme just
            // as for other callers.
            read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on each getScheme call; the scheme holds no state between
     * calls.
     */
    private static class KitchenConfigSyncDTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public KitchenConfigSyncDTOStandardScheme getScheme() {
            return new KitchenConfigSyncDTOStandardScheme();
        }
    }

    private static class KitchenConfigSyncDTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<KitchenConfigSyncDTO> {

        /**
         * Reads field headers until a STOP header, dispatching on field id; a known id with the
         * wrong wire type and any unknown id are both skipped with TProtocolUtil.skip, so the
         * object still reads from input that carries extra or mistyped fields, which are simply
         * dropped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenConfigSyncDTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // The header supplies both the id used in the switch and the type checked before
                // decoding.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DEVICE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // The value is stored before the bit is turned on, matching what
                            // setDeviceId does.
                            struct.deviceId = iprot.readI64();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // GLOBAL_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.globalVersion = iprot.readI32();
                            struct.setGlobalVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // KDS_DEVICE_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.kdsDeviceVersion = iprot.readI32();
                            struct.setKdsDeviceVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // KITCHEN_BASIC_CONFIG_DTO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested instance is created and its own read consumes the
                            // nested struct's bytes from the same protocol.
                            struct.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTO();
                            struct.kitchenBasicConfigDTO.read(iprot);
                            // No effect on presence; the non-null assignment above is what makes
                            // this field present.
                            struct.setKitchenBasicConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // KITCHEN_SIDE_CONFIG_DTO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.kitchenSideConfigDTO = new KitchenSideConfigSyncDTO();
                            struct.kitchenSideConfigDTO.read(iprot);
                            struct.setKitchenSideConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // KITCHEN_COOK_CONFIG_DTO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.kitchenCookConfigDTO = new KitchenCookConfigSyncDTO();
                            struct.kitchenCookConfigDTO.read(iprot);
                            struct.setKitchenCookConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // KITCHEN_LINE_CONFIG_DTO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.kitchenLineConfigDTO = new KitchenLineConfigSyncDTO();
                            struct.kitchenLineConfigDTO.read(iprot);
                            struct.setKitchenLineConfigDTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped by their declared type so the stream stays
                        // positioned at the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field must be closed before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are consumed; it checks nothing.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenConfigSyncDTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetDeviceId()) {
                oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                oprot.writeI64(struct.deviceId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGlobalVersion()) {
                oprot.writeFieldBegin(GLOBAL_VERSION_FIELD_DESC);
                oprot.writeI32(struct.globalVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetKdsDeviceVersion()) {
                oprot.writeFieldBegin(KDS_DEVICE_VERSION_FIELD_DESC);
                oprot.writeI32(struct.kdsDeviceVersion);
                oprot.writeFieldEnd();
            }
            // A nested struct is written only when its reference is non-null, which is also what
            // isSetKitchenBasicConfigDTO checks.
            if (struct.kitchenBasicConfigDTO != null) {
                if (struct.isSetKitchenBasicConfigDTO()) {
                    oprot.writeFieldBegin(KITCHEN_BASIC_CONFIG_DTO_FIELD_DESC);
                    // The nested struct writes its own fields and STOP inside this field's header
                    // and end.
                    struct.kitchenBasicConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kitchenSideConfigDTO != null) {
                if (struct.isSetKitchenSideConfigDTO()) {
                    oprot.writeFieldBegin(KITCHEN_SIDE_CONFIG_DTO_FIELD_DESC);
                    struct.kitchenSideConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kitchenCookConfigDTO != null) {
                if (struct.isSetKitchenCookConfigDTO()) {
                    oprot.writeFieldBegin(KITCHEN_COOK_CONFIG_DTO_FIELD_DESC);
                    struct.kitchenCookConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.kitchenLineConfigDTO != null) {
                if (struct.isSetKitchenLineConfigDTO()) {
                    oprot.writeFieldBegin(KITCHEN_LINE_CONFIG_DTO_FIELD_DESC);
                    struct.kitchenLineConfigDTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme on each getScheme call.
     */
    private static class KitchenConfigSyncDTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public KitchenConfigSyncDTOTupleScheme getScheme() {
            return new KitchenConfigSyncDTOTupleScheme();
        }
    }

    /**
     * Sends no field headers: a fixed seven-bit presence mask comes first and then the present
     * values in id order, so reader and writer must agree on the same field list and order for the
     * bytes to line up.
     */
    private static class KitchenConfigSyncDTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<KitchenConfigSyncDTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, KitchenConfigSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1; for example deviceId and kitchenCookConfigDTO
            // present set bits 0 and 5.
            BitSet optionals = new BitSet();
            if (struct.isSetDeviceId()) {
                optionals.set(0);
            }
            if (struct.isSetGlobalVersion()) {
                optionals.set(1);
            }
            if (struct.isSetKdsDeviceVersion()) {
                optionals.set(2);
            }
            if (struct.isSetKitchenBasicConfigDTO()) {
                optionals.set(3);
            }
            if (struct.isSetKitchenSideConfigDTO()) {
                optionals.set(4);
            }
            if (struct.isSetKitchenCookConfigDTO()) {
                optionals.set(5);
            }
            if (struct.isSetKitchenLineConfigDTO()) {
                optionals.set(6);
            }
            // The mask is written for seven fields, matching readBitSet(7) in read.
            oprot.writeBitSet(optionals, 7);
            // Values follow in the same order as the mask bits, each written only when its bit was
            // set above.
            if (struct.isSetDeviceId()) {
                oprot.writeI64(struct.deviceId);
            }
            if (struct.isSetGlobalVersion()) {
                oprot.writeI32(struct.globalVersion);
            }
            if (struct.isSetKdsDeviceVersion()) {
                oprot.writeI32(struct.kdsDeviceVersion);
            }
            if (struct.isSetKitchenBasicConfigDTO()) {
                // Nested structs write through the same tuple protocol, so they are encoded with
                // their own tuple scheme.
                struct.kitchenBasicConfigDTO.write(oprot);
            }
            if (struct.isSetKitchenSideConfigDTO()) {
                struct.kitchenSideConfigDTO.write(oprot);
            }
            if (struct.isSetKitchenCookConfigDTO()) {
                struct.kitchenCookConfigDTO.write(oprot);
            }
            if (struct.isSetKitchenLineConfigDTO()) {
                struct.kitchenLineConfigDTO.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, KitchenConfigSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the seven-bit mask written by write; each set bit then consumes its value in
            // order, and a clear bit reads nothing and leaves the field as it was.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                // Values must be read in the same order write emitted them, or later fields would
                // be decoded from the wrong bytes.
                struct.deviceId = iprot.readI64();
                struct.setDeviceIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.globalVersion = iprot.readI32();
                struct.setGlobalVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.kdsDeviceVersion = iprot.readI32();
                struct.setKdsDeviceVersionIsSet(true);
            }
            if (incoming.get(3)) {
                // A new nested instance is created and read from the same tuple protocol before
                // being attached.
                struct.kitchenBasicConfigDTO = new KitchenBasicConfigSyncDTO();
                struct.kitchenBasicConfigDTO.read(iprot);
                struct.setKitchenBasicConfigDTOIsSet(true);
            }
            if (incoming.get(4)) {
                struct.kitchenSideConfigDTO = new KitchenSideConfigSyncDTO();
                struct.kitchenSideConfigDTO.read(iprot);
                struct.setKitchenSideConfigDTOIsSet(true);
            }
            if (incoming.get(5)) {
                struct.kitchenCookConfigDTO = new KitchenCookConfigSyncDTO();
                struct.kitchenCookConfigDTO.read(iprot);
                struct.setKitchenCookConfigDTOIsSet(true);
            }
            if (incoming.get(6)) {
                struct.kitchenLineConfigDTO = new KitchenLineConfigSyncDTO();
                struct.kitchenLineConfigDTO.read(iprot);
                struct.setKitchenLineConfigDTOIsSet(true);
            }
        }
    }

}

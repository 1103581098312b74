/*
 * Holds a Thrift struct with two values, a long poiId and an int chargeSwitch, and tracks whether
 * each one is set with a bit in a BitSet, because primitive fields cannot be null. Callers use the
 * getters, setters and isSet methods, or the generic _Fields-based accessors. read and write look
 * up a scheme factory by the protocol's scheme class, so field-tagged protocols use the standard
 * scheme and TTupleProtocol uses the tuple scheme. The standard scheme reads tagged fields in any
 * order, skips unknown ones and requires both fields by the end. The tuple scheme writes both
 * values by position only. Java serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.crm.loyalty.programme.manage.assetcredit.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AssetChargeSwitchDTO implements
        Serializable, Cloneable, TBase<AssetChargeSwitchDTO, AssetChargeSwitchDTO._Fields> {
    /**
     * Each field descriptor gives the wire name, the Thrift type code (10 is I64 and 8 is I32 in
     * TType) and the field id. The standard writer emits these, so the ids must match _Fields and
     * the reader's switch cases.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AssetChargeSwitchDTO");
    private static final TField POI_ID_FIELD_DESC = new TField("poiId",
            (byte) 10, (short) 1);
    private static final TField CHARGE_SWITCH_FIELD_DESC = new TField("chargeSwitch",
            (byte) 8, (short) 2);
    /**
     * Keyed by scheme class, and filled by the static block below before any read or write can
     * look it up.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Bit positions in __isset_bit_vector: bit 0 marks poiId as set and bit 1 marks chargeSwitch.
     */
    private static final int __POIID_ISSET_ID = 0;
    private static final int __CHARGESWITCH_ISSET_ID = 1;

    static {
        schemes.put(StandardScheme.class, new AssetChargeSwitchDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AssetChargeSwitchDTOTupleSchemeFactory());
    }

    /**
     * Assigned once in the later static block as an unmodifiable EnumMap, then registered with
     * Thrift's global struct metadata.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public long poiId;
    public int chargeSwitch;
    private BitSet __isset_bit_vector = new BitSet(2);

    public AssetChargeSwitchDTO() {
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly. Both fields are
     * primitives, so copying them by value makes this a full deep copy.
     */
    public AssetChargeSwitchDTO(
            AssetChargeSwitchDTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.chargeSwitch = other.chargeSwitch;
    }

    /**
     * Both values are marked set, so this object passes the standard reader's required-field check
     * after a round trip.
     */
    public AssetChargeSwitchDTO(
            long poiId,
            int chargeSwitch) {
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.chargeSwitch = chargeSwitch;
        setChargeSwitchIsSet(true);
    }

    public AssetChargeSwitchDTO deepCopy() {
        return new AssetChargeSwitchDTO(this);
    }

    /**
     * Values go back to 0 and both flags are cleared. The standard writer does not check the
     * flags, so it would still emit 0 for both fields.
     */
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        setChargeSwitchIsSet(false);
        this.chargeSwitch = 0;
    }

    public long getPoiId() {
        return this.poiId;
    }

    public AssetChargeSwitchDTO setPoiId(long poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared, and the stored value is kept.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getChargeSwitch() {
        return this.chargeSwitch;
    }

    public AssetChargeSwitchDTO setChargeSwitch(int chargeSwitch) {
        this.chargeSwitch = chargeSwitch;
        setChargeSwitchIsSet(true);
        return this;
    }

    public void unsetChargeSwitch() {
        __isset_bit_vector.clear(__CHARGESWITCH_ISSET_ID);
    }

    public boolean isSetChargeSwitch() {
        return __isset_bit_vector.get(__CHARGESWITCH_ISSET_ID);
    }

    public void setChargeSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGESWITCH_ISSET_ID, value);
    }

    /**
     * A null value unsets the field, and any other value is unboxed by a cast, so a Long passed
     * for CHARGE_SWITCH throws ClassCastException. A null field throws NullPointerException from
     * the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Long) value);
                }
                break;

            case CHARGE_SWITCH:
                if (value == null) {
                    unsetChargeSwitch();
                } else {
                    setChargeSwitch((Integer) value);
                }
                break;

        }
    }

    /**
     * Boxes the stored value whatever the presence bit says, so an unset field reports its last
     * value, which is 0 after clear().
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return Long.valueOf(getPoiId());

            case CHARGE_SWITCH:
                return Integer.valueOf(getChargeSwitch());

        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected up front, and any other constant maps to its presence bit.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POI_ID:
                return isSetPoiId();
            case CHARGE_SWITCH:
                return isSetChargeSwitch();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AssetChargeSwitchDTO) {
            return this.equals((AssetChargeSwitchDTO) that);
        }
        return false;
    }

    /**
     * The presence locals are constants, so both value comparisons always run and the isset bits
     * are never consulted. An unset poiId of 0 therefore equals a set poiId of 0.
     */
    public boolean equals(AssetChargeSwitchDTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId
                || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }

        boolean this_present_chargeSwitch = true;
        boolean that_present_chargeSwitch = true;
        if (this_present_chargeSwitch
                || that_present_chargeSwitch) {
            if (!(this_present_chargeSwitch && that_present_chargeSwitch)) {
                return false;
            }
            if (this.chargeSwitch != that.chargeSwitch) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise each field is compared
     * first by presence, where unset sorts before set because false is less than true, and then by
     * value. For example, if this object has poiId unset and other has it set, the result is
     * negative.
     */
    public int compareTo(AssetChargeSwitchDTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(Boolean.valueOf(other.isSetPoiId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeSwitch()).compareTo(Boolean.valueOf(other.isSetChargeSwitch()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.chargeSwitch, other.chargeSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public AssetChargeSwitchDTO._Fields fieldForId(int fieldId) {
        return AssetChargeSwitchDTO._Fields.findByThriftId(fieldId);
    }

    /**
     * getScheme() on the protocol picks the factory. TTupleProtocol maps to TupleScheme, and
     * binary or compact protocols map to StandardScheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw values without checking the presence bits, for example
     * "AssetChargeSwitchDTO(poiId:5, chargeSwitch:1)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AssetChargeSwitchDTO(");
        boolean first = true;

        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("chargeSwitch:");
        sb.append(this.chargeSwitch);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact bytes, and any TException is wrapped
     * so that it fits the IOException contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers for this class, so the bit vector must
     * be created here before read() sets bits in it. BitSet grows as needed, so it can hold bit 1.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Requirement type 1 is REQUIRED in TFieldRequirementType, and the value type codes match
        // the field descriptors above.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.POI_ID,
                new FieldMetaData("poiId", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CHARGE_SWITCH,
                new FieldMetaData("chargeSwitch", (byte) 1,
                new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AssetChargeSwitchDTO.class, metaDataMap);
    }

    /**
     * Maps each field's Thrift id and name to a constant, so the generic accessors and the
     * protocol code can address fields without reflection.
     */
    public static enum _Fields implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        CHARGE_SWITCH((short) 2, "chargeSwitch");

        /**
         * Filled in the static block, which runs after all enum constants exist, so every field
         * name resolves.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for an id this struct does not define. The standard reader's default branch
         * handles unknown ids on its own by skipping them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return POI_ID;
                case 2:
                    return CHARGE_SWITCH;
            }
            return null;
        }

        /**
         * Same lookup, but an unknown id becomes an IllegalArgumentException naming it, for
         * example "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Each call returns a new stateless scheme, so a single factory per scheme class is enough.
     */
    private static class AssetChargeSwitchDTOTupleSchemeFactory implements SchemeFactory {
        public AssetChargeSwitchDTO.AssetChargeSwitchDTOTupleScheme getScheme() {
            return new AssetChargeSwitchDTO.AssetChargeSwitchDTOTupleScheme();
        }
    }

    private static class AssetChargeSwitchDTOStandardSchemeFactory implements SchemeFactory {
        public AssetChargeSwitchDTO.AssetChargeSwitchDTOStandardScheme getScheme() {
            return new AssetChargeSwitchDTO.AssetChargeSwitchDTOStandardScheme();
        }
    }

    private static class AssetChargeSwitchDTOStandardScheme extends StandardScheme<AssetChargeSwitchDTO> {
        /**
         * Reads field headers until a header of type 0 (STOP) arrives, then checks both required
         * fields. The exception message is built from the scheme object's toString, not from the
         * struct.
         */
        public void read(TProtocol iprot, AssetChargeSwitchDTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetPoiId()) {
                        throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
                    }
                    if (!struct.isSetChargeSwitch()) {
                        throw new TProtocolException("Required field 'chargeSwitch' was not found in serialized data! Struct: " + toString());
                    }
                    struct.validate();

                    break;
                }
                // A known id with an unexpected wire type is skipped rather than read, and unknown
                // ids are skipped too. Either way the field stays unset, and if it never arrives
                // the required-field check above fails.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.poiId = iprot.readI64();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.chargeSwitch = iprot.readI32();
                            struct.setChargeSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field header whether its value was read or skipped, so the next
                // readFieldBegin starts at the next field.
                iprot.readFieldEnd();
            }
        }

        /**
         * Both fields are always written with their headers, whatever the presence bits say, and
         * STOP ends the struct so the reader's loop can exit.
         */
        public void write(TProtocol oprot, AssetChargeSwitchDTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(AssetChargeSwitchDTO.STRUCT_DESC);
            oprot.writeFieldBegin(AssetChargeSwitchDTO.POI_ID_FIELD_DESC);
            oprot.writeI64(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(AssetChargeSwitchDTO.CHARGE_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.chargeSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Writes no headers, ids or STOP marker, only poiId and then chargeSwitch. The reader must use
     * exactly this order.
     */
    private static class AssetChargeSwitchDTOTupleScheme extends TupleScheme<AssetChargeSwitchDTO> {
        public void write(TProtocol prot, AssetChargeSwitchDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.poiId);
            oprot.writeI32(struct.chargeSwitch);
        }

        /**
         * Reads the same two values in the same order and marks both set, since the tuple format
         * always carries both.
         */
        public void read(TProtocol prot, AssetChargeSwitchDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.poiId = iprot.readI64();
            struct.setPoiIdIsSet(true);
            struct.chargeSwitch = iprot.readI32();
            struct.setChargeSwitchIsSet(true);
        }
    }
}

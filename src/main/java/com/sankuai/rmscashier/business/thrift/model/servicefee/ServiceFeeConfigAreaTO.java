/*
 * Defines a Thrift struct of ten values (five i32 ids, an i64 serviceFeeId, the areaName string,
 * creator and modifier ints, and two i64 times) together with the code that reads and writes it.
 * Chained setters store a value and flip that field's bit in a shared presence BitSet, while
 * areaName counts as present whenever it is non-null. read and write look up a codec factory by
 * the protocol's scheme class. The standard codec writes id-tagged fields ending in a stop marker,
 * and the tuple codec writes a 10-bit presence mask followed by only the present values. Java
 * serialization goes through the compact protocol via writeObject and readObject.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee;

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

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields
 * through the _Fields enum.
 */
public class ServiceFeeConfigAreaTO implements Serializable, Cloneable, TBase<ServiceFeeConfigAreaTO, ServiceFeeConfigAreaTO._Fields> {
    /**
     * Bit positions in __isset_bit_vector for each primitive field, from tenantId 0 to
     * modifiedTime 8. The accessors below repeat these numbers as literals, so a change here must
     * be mirrored there. areaName has no bit because its presence is its non-null value.
     */
    private static final int __AREAID_ISSET_ID = 4;
    private static final int __CREATEDTIME_ISSET_ID = 6;
    private static final int __CREATOR_ISSET_ID = 5;
    private static final int __MODIFIEDTIME_ISSET_ID = 8;
    private static final int __MODIFIER_ISSET_ID = 7;
    private static final int __ORGID_ISSET_ID = 1;
    private static final int __POIID_ISSET_ID = 2;
    private static final int __SERVICEFEEID_ISSET_ID = 3;
    private static final int __TENANTID_ISSET_ID = 0;
    /**
     * Wire descriptors: each TField pairs a name with a Thrift type code (8 is i32, 10 is i64, 11
     * is string) and the field id that the standard codec writes before each value. Readers match
     * on the id, not the name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeConfigAreaTO");
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 8, (short) 1);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte) 8, (short) 2);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 3);
    private static final TField SERVICE_FEE_ID_FIELD_DESC = new TField("serviceFeeId", (byte) 10, (short) 4);
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte) 8, (short) 5);
    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte) 11, (short) 6);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 8, (short) 7);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 8);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 8, (short) 9);
    private static final TField MODIFIED_TIME_FIELD_DESC = new TField("modifiedTime", (byte) 10, (short) 10);
    /**
     * Maps a scheme class to the factory for its codec. It is filled in the static block at the
     * end of the class and consulted by read and write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Read-only per-field metadata, built in the static block and also registered globally under
     * this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Presence flags for the nine primitive fields, indexed by the __*_ISSET_ID positions.
     * Primitives cannot be null, so this vector is the only way to tell an unset 0 from an
     * explicit 0.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public fields let callers assign directly, but direct assignment leaves the presence bit
     * alone. The tuple codec and compareTo will then treat such a field as absent even though it
     * holds a value.
     */
    public int areaId;
    public String areaName;
    public long createdTime;
    public int creator;
    public int modifier;
    public long modifiedTime;
    public int orgId;
    public int poiId;
    public long serviceFeeId;
    public int tenantId;

    /**
     * Codec for tagged protocols: each value is preceded by its id and type, so fields may arrive
     * in any order and unknown ones can be skipped.
     */
    private static class ServiceFeeConfigAreaTOStandardScheme extends StandardScheme<ServiceFeeConfigAreaTO> {
        private ServiceFeeConfigAreaTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, ServiceFeeConfigAreaTO struct) throws TException {
            // Reads one field header at a time until the stop marker (type 0), then validates and
            // returns.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                // A known id with an unexpected type is skipped rather than failing, so the field
                // keeps its prior value and its presence flag is unchanged.
                switch (schemeField.id) {
                    case (short) 1:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Setting the bit right after the value is what lets isSetTenantId report
                        // this field as received.
                        struct.tenantId = iprot.readI32();
                        struct.setTenantIdIsSet(true);
                        break;
                    case (short) 2:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.orgId = iprot.readI32();
                        struct.setOrgIdIsSet(true);
                        break;
                    case (short) 3:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.poiId = iprot.readI32();
                        struct.setPoiIdIsSet(true);
                        break;
                    case (short) 4:
                        if (schemeField.type != (byte) 10) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.serviceFeeId = iprot.readI64();
                        struct.setServiceFeeIdIsSet(true);
                        break;
                    case (short) 5:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.areaId = iprot.readI32();
                        struct.setAreaIdIsSet(true);
                        break;
                    case (short) 6:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.areaName = iprot.readString();
                        // setAreaNameIsSet(true) does nothing; the name counts as present because
                        // the string just read is non-null.
                        struct.setAreaNameIsSet(true);
                        break;
                    case (short) 7:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.creator = iprot.readI32();
                        struct.setCreatorIsSet(true);
                        break;
                    case (short) 8:
                        if (schemeField.type != (byte) 10) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.createdTime = iprot.readI64();
                        struct.setCreatedTimeIsSet(true);
                        break;
                    case (short) 9:
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.modifier = iprot.readI32();
                        struct.setModifierIsSet(true);
                        break;
                    case (short) 10:
                        if (schemeField.type != (byte) 10) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        struct.modifiedTime = iprot.readI64();
                        struct.setModifiedTimeIsSet(true);
                        break;
                    default:
                        // Unknown ids are skipped whole, whatever their type, so the loop
                        // continues with the next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Each field, whether read or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, ServiceFeeConfigAreaTO struct) throws TException {
            // Validation runs before anything is written, so a failing check leaves the output
            // untouched.
            struct.validate();
            oprot.writeStructBegin(ServiceFeeConfigAreaTO.STRUCT_DESC);
            // Every primitive field is written whether or not its presence bit is set, so an unset
            // field goes out as its current value, normally 0.
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.TENANT_ID_FIELD_DESC);
            oprot.writeI32(struct.tenantId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.SERVICE_FEE_ID_FIELD_DESC);
            oprot.writeI64(struct.serviceFeeId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.AREA_ID_FIELD_DESC);
            oprot.writeI32(struct.areaId);
            oprot.writeFieldEnd();
            // areaName is written only when non-null, so a null name is absent on the wire and
            // reads back as null.
            if (struct.areaName != null) {
                oprot.writeFieldBegin(ServiceFeeConfigAreaTO.AREA_NAME_FIELD_DESC);
                oprot.writeString(struct.areaName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ServiceFeeConfigAreaTO.MODIFIED_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifiedTime);
            oprot.writeFieldEnd();
            // The stop marker ends the struct; the read loop depends on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new codec on each call; it is registered under StandardScheme.class in the
     * static block.
     */
    private static class ServiceFeeConfigAreaTOStandardSchemeFactory implements SchemeFactory {
        private ServiceFeeConfigAreaTOStandardSchemeFactory() {
        }

        @Override
        public ServiceFeeConfigAreaTOStandardScheme getScheme() {
            return new ServiceFeeConfigAreaTOStandardScheme();
        }
    }

    /**
     * Positional codec for TTupleProtocol: no ids or types are written, so writer and reader must
     * agree on field order and on the layout of the 10-bit mask.
     */
    private static class ServiceFeeConfigAreaTOTupleScheme extends TupleScheme<ServiceFeeConfigAreaTO> {
        private ServiceFeeConfigAreaTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, ServiceFeeConfigAreaTO struct) throws TException {
            // The cast throws ClassCastException if this codec is reached with any protocol other
            // than TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bits here are tuple positions 0 to 9 in field-id order, which differ from the
            // presence-bit indices. areaName takes tuple position 5, so creator is tuple bit 6 but
            // presence bit 5, and so on up to modifiedTime at 9 versus 8.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetOrgId()) {
                optionals.set(1);
            }
            if (struct.isSetPoiId()) {
                optionals.set(2);
            }
            if (struct.isSetServiceFeeId()) {
                optionals.set(3);
            }
            if (struct.isSetAreaId()) {
                optionals.set(4);
            }
            // isSetAreaName is a null check, so a non-null name always goes into the mask.
            if (struct.isSetAreaName()) {
                optionals.set(5);
            }
            if (struct.isSetCreator()) {
                optionals.set(6);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(7);
            }
            if (struct.isSetModifier()) {
                optionals.set(8);
            }
            if (struct.isSetModifiedTime()) {
                optionals.set(9);
            }
            // Example: with only tenantId and areaName set, bits 0 and 5 go out, followed by one
            // i32 and one string and nothing else.
            oprot.writeBitSet(optionals, 10);
            // Values follow in the same order as the mask bits; reordering these blocks would
            // misalign every later value on read.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetOrgId()) {
                oprot.writeI32(struct.orgId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetServiceFeeId()) {
                oprot.writeI64(struct.serviceFeeId);
            }
            if (struct.isSetAreaId()) {
                oprot.writeI32(struct.areaId);
            }
            if (struct.isSetAreaName()) {
                oprot.writeString(struct.areaName);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetModifiedTime()) {
                oprot.writeI64(struct.modifiedTime);
            }
        }

        @Override
        public void read(TProtocol prot, ServiceFeeConfigAreaTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 10, and the values are then consumed in the same
            // fixed order.
            BitSet incoming = iprot.readBitSet(10);
            // Fields whose bit is clear keep whatever value the target already held, because read
            // does not clear the struct first.
            if (incoming.get(0)) {
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orgId = iprot.readI32();
                struct.setOrgIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.serviceFeeId = iprot.readI64();
                struct.setServiceFeeIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.areaId = iprot.readI32();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(5)) {
                struct.areaName = iprot.readString();
                struct.setAreaNameIsSet(true);
            }
            if (incoming.get(6)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(7)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(9)) {
                struct.modifiedTime = iprot.readI64();
                struct.setModifiedTimeIsSet(true);
            }
        }
    }

    /**
     * Produces the tuple codec; registered under TupleScheme.class in the static block.
     */
    private static class ServiceFeeConfigAreaTOTupleSchemeFactory implements SchemeFactory {
        private ServiceFeeConfigAreaTOTupleSchemeFactory() {
        }

        @Override
        public ServiceFeeConfigAreaTOTupleScheme getScheme() {
            return new ServiceFeeConfigAreaTOTupleScheme();
        }
    }

    /**
     * Pairs each field with its Thrift id and name. The ids must match the TField descriptors and
     * the standard codec's case labels.
     */
    public enum _Fields implements TFieldIdEnum {
        TENANT_ID((short) 1, "tenantId"),
        ORG_ID((short) 2, "orgId"),
        POI_ID((short) 3, "poiId"),
        SERVICE_FEE_ID((short) 4, "serviceFeeId"),
        AREA_ID((short) 5, "areaId"),
        AREA_NAME((short) 6, "areaName"),
        CREATOR((short) 7, "creator"),
        CREATED_TIME((short) 8, "createdTime"),
        MODIFIER((short) 9, "modifier"),
        MODIFIED_TIME((short) 10, "modifiedTime");
        
        /**
         * Name lookup table, filled once from every constant when the enum initializes.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id outside 1 to 10; findByThriftIdOrThrow turns that null into an
         * exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TENANT_ID;
                case 2:
                    return ORG_ID;
                case 3:
                    return POI_ID;
                case 4:
                    return SERVICE_FEE_ID;
                case 5:
                    return AREA_ID;
                case 6:
                    return AREA_NAME;
                case 7:
                    return CREATOR;
                case 8:
                    return CREATED_TIME;
                case 9:
                    return MODIFIER;
                case 10:
                    return MODIFIED_TIME;
                default:
                    return null;
            }
        }

        /**
         * Use when an unknown id is an error; for id 11 the message reads "Field 11 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        /**
         * Exact, case-sensitive match on the wire name, such as "areaName"; unknown names give
         * null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * All nine bits start clear, so a new instance reports every field unset even though the
     * primitives hold 0.
     */
    public ServiceFeeConfigAreaTO() {
        this.__isset_bit_vector = new BitSet(9);
    }

    /**
     * Marks every primitive as set, including any passed as 0. areaName counts as set only if the
     * argument is non-null.
     */
    public ServiceFeeConfigAreaTO(int tenantId, int orgId, int poiId, long serviceFeeId, int areaId, String areaName, int creator, long createdTime, int modifier, long modifiedTime) {
        this();
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        this.orgId = orgId;
        setOrgIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.serviceFeeId = serviceFeeId;
        setServiceFeeIdIsSet(true);
        this.areaId = areaId;
        setAreaIdIsSet(true);
        this.areaName = areaName;
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
    }

    /**
     * Copies presence bits by clearing this vector and OR-ing in the other's, so the two BitSets
     * stay independent. Strings are immutable, so sharing the areaName reference is enough for an
     * independent copy.
     */
    public ServiceFeeConfigAreaTO(ServiceFeeConfigAreaTO other) {
        this.__isset_bit_vector = new BitSet(9);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.orgId = other.orgId;
        this.poiId = other.poiId;
        this.serviceFeeId = other.serviceFeeId;
        this.areaId = other.areaId;
        if (other.isSetAreaName()) {
            this.areaName = other.areaName;
        }
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifiedTime = other.modifiedTime;
    }

    @Override
    public ServiceFeeConfigAreaTO deepCopy() {
        // Same as the copy constructor: values and presence bits are copied, and only the
        // immutable name string is shared.
        return new ServiceFeeConfigAreaTO(this);
    }

    /**
     * Returns the instance to its freshly constructed state: all bits clear, primitives 0,
     * areaName null.
     */
    @Override
    public void clear() {
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setOrgIdIsSet(false);
        this.orgId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setServiceFeeIdIsSet(false);
        this.serviceFeeId = 0;
        setAreaIdIsSet(false);
        this.areaId = 0;
        this.areaName = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifiedTimeIsSet(false);
        this.modifiedTime = 0;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Setters return this so calls can be chained, and each one marks its field present.
     */
    public ServiceFeeConfigAreaTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value is kept, and getTenantId still returns it.
     */
    public void unsetTenantId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTenantId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTenantIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getOrgId() {
        return this.orgId;
    }

    public ServiceFeeConfigAreaTO setOrgId(int orgId) {
        this.orgId = orgId;
        setOrgIdIsSet(true);
        return this;
    }

    public void unsetOrgId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOrgId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOrgIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public ServiceFeeConfigAreaTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(2);
    }

    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getServiceFeeId() {
        return this.serviceFeeId;
    }

    public ServiceFeeConfigAreaTO setServiceFeeId(long serviceFeeId) {
        this.serviceFeeId = serviceFeeId;
        setServiceFeeIdIsSet(true);
        return this;
    }

    public void unsetServiceFeeId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetServiceFeeId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setServiceFeeIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getAreaId() {
        return this.areaId;
    }

    public ServiceFeeConfigAreaTO setAreaId(int areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    public void unsetAreaId() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetAreaId() {
        return this.__isset_bit_vector.get(4);
    }

    public void setAreaIdIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public String getAreaName() {
        return this.areaName;
    }

    /**
     * No bit exists for this field, so passing null here has the same effect as unsetAreaName.
     */
    public ServiceFeeConfigAreaTO setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public void unsetAreaName() {
        this.areaName = null;
    }

    public boolean isSetAreaName() {
        return this.areaName != null;
    }

    /**
     * Only false has an effect, nulling the name; true does nothing because presence cannot be
     * asserted without a value.
     */
    public void setAreaNameIsSet(boolean value) {
        if (!value) {
            this.areaName = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    public ServiceFeeConfigAreaTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    /**
     * Presence bit 5 belongs to creator, one below its tuple-mask position 6, because areaName has
     * no bit.
     */
    public void unsetCreator() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetCreator() {
        return this.__isset_bit_vector.get(5);
    }

    public void setCreatorIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public ServiceFeeConfigAreaTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        this.__isset_bit_vector.clear(6);
    }

    public boolean isSetCreatedTime() {
        return this.__isset_bit_vector.get(6);
    }

    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(6, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public ServiceFeeConfigAreaTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        this.__isset_bit_vector.clear(7);
    }

    public boolean isSetModifier() {
        return this.__isset_bit_vector.get(7);
    }

    public void setModifierIsSet(boolean value) {
        this.__isset_bit_vector.set(7, value);
    }

    public long getModifiedTime() {
        return this.modifiedTime;
    }

    public ServiceFeeConfigAreaTO setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
        setModifiedTimeIsSet(true);
        return this;
    }

    public void unsetModifiedTime() {
        this.__isset_bit_vector.clear(8);
    }

    public boolean isSetModifiedTime() {
        return this.__isset_bit_vector.get(8);
    }

    public void setModifiedTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(8, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field; otherwise the value must be the
     * matching boxed type (Integer for i32, Long for i64, String for areaName) or the cast throws
     * ClassCastException. A null field makes the switch throw NullPointerException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch ( field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                    return;
                } else {
                    setTenantId(((Integer) value).intValue());
                    return;
                }
            case ORG_ID:
                if (value == null) {
                    unsetOrgId();
                    return;
                } else {
                    setOrgId(((Integer) value).intValue());
                    return;
                }
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                    return;
                } else {
                    setPoiId(((Integer) value).intValue());
                    return;
                }
            case SERVICE_FEE_ID:
                if (value == null) {
                    unsetServiceFeeId();
                    return;
                } else {
                    setServiceFeeId(((Long) value).longValue());
                    return;
                }
            case AREA_ID:
                if (value == null) {
                    unsetAreaId();
                    return;
                } else {
                    setAreaId(((Integer) value).intValue());
                    return;
                }
            case AREA_NAME:
                if (value == null) {
                    unsetAreaName();
                    return;
                } else {
                    setAreaName((String) value);
                    return;
                }
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                    return;
                } else {
                    setCreator(((Integer) value).intValue());
                    return;
                }
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                    return;
                } else {
                    setCreatedTime(((Long) value).longValue());
                    return;
                }
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                    return;
                } else {
                    setModifier(((Integer) value).intValue());
                    return;
                }
            case MODIFIED_TIME:
                if (value == null) {
                    unsetModifiedTime();
                    return;
                } else {
                    setModifiedTime(((Long) value).longValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the boxed current value even when the field is unset, so an unset tenantId reads as
     * 0; isSet tells the two apart. A null field makes the switch throw NullPointerException.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch ( field) {
            case TENANT_ID:
                return Integer.valueOf(getTenantId());
            case ORG_ID:
                return Integer.valueOf(getOrgId());
            case POI_ID:
                return Integer.valueOf(getPoiId());
            case SERVICE_FEE_ID:
                return Long.valueOf(getServiceFeeId());
            case AREA_ID:
                return Integer.valueOf(getAreaId());
            case AREA_NAME:
                return getAreaName();
            case CREATOR:
                return Integer.valueOf(getCreator());
            case CREATED_TIME:
                return Long.valueOf(getCreatedTime());
            case MODIFIER:
                return Integer.valueOf(getModifier());
            case MODIFIED_TIME:
                return Long.valueOf(getModifiedTime());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Dispatches to the per-field presence check; a null field is rejected with
     * IllegalArgumentException before the switch.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ( field) {
            case TENANT_ID:
                return isSetTenantId();
            case ORG_ID:
                return isSetOrgId();
            case POI_ID:
                return isSetPoiId();
            case SERVICE_FEE_ID:
                return isSetServiceFeeId();
            case AREA_ID:
                return isSetAreaId();
            case AREA_NAME:
                return isSetAreaName();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFIED_TIME:
                return isSetModifiedTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Null and objects of other types are unequal; instances are passed on to the typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ServiceFeeConfigAreaTO) {
            return equals((ServiceFeeConfigAreaTO) that);
        }
        return false;
    }

    /**
     * Compares values only, not presence bits: an unset field holding 0 equals a set field holding
     * 0.
     */
    public boolean equals(ServiceFeeConfigAreaTO that) {
        if (that == null) {
            return false;
        }
        if (this.tenantId != that.tenantId) {
            return false;
        }
        if (this.orgId != that.orgId) {
            return false;
        }
        if (this.poiId != that.poiId) {
            return false;
        }
        if (this.serviceFeeId != that.serviceFeeId) {
            return false;
        }
        if (this.areaId != that.areaId) {
            return false;
        }
        boolean thisPresentAreaName = isSetAreaName();
        boolean thatPresentAreaName = that.isSetAreaName();
        // The names are unequal if exactly one is null, or if both are non-null and differ; two
        // null names pass. The presence checks keep this.areaName.equals from being called on
        // null.
        if ((thisPresentAreaName || thatPresentAreaName) && (!thisPresentAreaName || !thatPresentAreaName || !this.areaName.equals(that.areaName))) {
            return false;
        }
        if (this.creator != that.creator) {
            return false;
        }
        if (this.createdTime != that.createdTime) {
            return false;
        }
        if (this.modifier != that.modifier) {
            return false;
        }
        if (this.modifiedTime != that.modifiedTime) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for every instance, so equal objects always share a hash code, as equals requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order. For each field an unset one sorts before a set one (false
     * before true), and values are compared only when both are set. Example: this has tenantId
     * unset and other has it set, so the result is negative without reading any value. A null
     * argument throws NullPointerException.
     */
    @Override
    public int compareTo(ServiceFeeConfigAreaTO other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(Boolean.valueOf(other.isSetTenantId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetTenantId()) {
                lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(Boolean.valueOf(other.isSetOrgId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetOrgId()) {
                lastComparison = TBaseHelper.compareTo(this.orgId, other.orgId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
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
            lastComparison = Boolean.valueOf(isSetServiceFeeId()).compareTo(Boolean.valueOf(other.isSetServiceFeeId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetServiceFeeId()) {
                lastComparison = TBaseHelper.compareTo(this.serviceFeeId, other.serviceFeeId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(Boolean.valueOf(other.isSetAreaId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAreaId()) {
                lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAreaName()).compareTo(Boolean.valueOf(other.isSetAreaName()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAreaName()) {
                lastComparison = TBaseHelper.compareTo(this.areaName, other.areaName);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCreator()).compareTo(Boolean.valueOf(other.isSetCreator()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCreator()) {
                lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(Boolean.valueOf(other.isSetCreatedTime()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCreatedTime()) {
                lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetModifier()).compareTo(Boolean.valueOf(other.isSetModifier()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetModifier()) {
                lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetModifiedTime()).compareTo(Boolean.valueOf(other.isSetModifiedTime()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetModifiedTime()) {
                lastComparison = TBaseHelper.compareTo(this.modifiedTime, other.modifiedTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Reached only when other is a subclass instance; such pairs are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Delegates to the enum lookup; unknown ids give null.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Builds the codec registered for the protocol's scheme class and decodes into this instance.
     * A scheme class missing from schemes leaves get returning null, and the chained getScheme
     * then throws NullPointerException.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Mirror of read: the same lookup picks the tuple codec for TupleScheme protocols and the
        // tagged codec for StandardScheme ones.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field, including unset primitives, which show as 0 or a leftover value; a null
     * areaName prints as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeConfigAreaTO(");
        sb.append("tenantId:");
        sb.append(this.tenantId);
        sb.append(", ");
        sb.append("orgId:");
        sb.append(this.orgId);
        sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        sb.append(", ");
        sb.append("serviceFeeId:");
        sb.append(this.serviceFeeId);
        sb.append(", ");
        sb.append("areaId:");
        sb.append(this.areaId);
        sb.append(", ");
        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("modifiedTime:");
        sb.append(this.modifiedTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; both standard-codec methods still call
     * it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through the compact protocol onto the object stream and
     * wraps any TException in IOException.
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
            // Deserialization does not run this class's constructors, so the presence vector would
            // be null; it is created before read sets any bits. BitSet grows on demand, so the
            // size of 1 is only an initial hint.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Both codecs are registered in the static initializer, so they are in place before any
        // read or write.
        schemes.put(StandardScheme.class, new ServiceFeeConfigAreaTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeConfigAreaTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement type 3 is the default requirement level, and the value type codes mirror the
        // TField descriptors above.
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SERVICE_FEE_ID, new FieldMetaData("serviceFeeId", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFIED_TIME, new FieldMetaData("modifiedTime", (byte) 3, new FieldValueMetaData((byte) 10)));
        // Wrapped read-only so callers of the public map cannot alter the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ServiceFeeConfigAreaTO.class, metaDataMap);
    }
}

/*
 * Holds three optional 32-bit integers, keyed by Thrift field ids 1, 2 and 3, and moves them to
 * and from any Thrift protocol. Each field pairs a public int with a bit in __isset_bit_vector.
 * The set methods raise that bit and the unset methods drop it, and equals, compareTo, toString
 * and both wire formats look only at fields whose bit is up. read and write find a scheme factory
 * in the static schemes map by the protocol's scheme class: the standard scheme writes tagged
 * fields closed by a stop marker, and the tuple scheme writes a three-bit presence mask followed
 * by the present values. Java serialization goes through the same write and read using the compact
 * protocol.
 */
package com.sankuai.rmsreservation.config.thrift.model;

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

public class ReservationSwitchConfigTO implements Serializable, Cloneable, TBase<ReservationSwitchConfigTO, ReservationSwitchConfigTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ReservationSwitchConfigTO");
    /**
     * Type byte 8 is Thrift's I32 type, and the short is the field id that the standard scheme
     * tags each value with and that findByThriftId maps back to a constant.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
    private static final TField BANQUET_STATUS_FIELD_DESC = new TField("banquetStatus", (byte)8, (short)2);
    private static final TField DINNER_STATUS_FIELD_DESC = new TField("dinnerStatus", (byte)8, (short)3);
    /**
     * Assigning these public fields directly does not raise the matching isset bit, so a value
     * written that way is left out of equals, toString and both wire formats until a setter or an
     * isset setter marks it present.
     */
    public int poiId;
    public int banquetStatus;
    public int dinnerStatus;

    // isset id assignments
    private static final int __POIID_ISSET_ID = 0;
    private static final int __BANQUETSTATUS_ISSET_ID = 1;
    private static final int __DINNERSTATUS_ISSET_ID = 2;
    /**
     * Bit 0 marks poiId, bit 1 banquetStatus and bit 2 dinnerStatus, and the accessors below use
     * these literal indexes. A cleared bit makes the field count as absent even if its int still
     * holds a value.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 2 marks each field optional, and value type byte 8 is I32; registering
        // the map lets Thrift's metadata lookup find this struct's fields by class.
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.BANQUET_STATUS, new FieldMetaData("banquetStatus", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.DINNER_STATUS, new FieldMetaData("dinnerStatus", (byte)2, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ReservationSwitchConfigTO.class, metaDataMap);
    }

    public ReservationSwitchConfigTO() {
    }

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private _Fields[] optionals = new _Fields[]{ReservationSwitchConfigTO._Fields.POI_ID, ReservationSwitchConfigTO._Fields.BANQUET_STATUS, ReservationSwitchConfigTO._Fields.DINNER_STATUS};

    public boolean isSetPoiId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Flips only the flag; poiId itself is not touched, so raising the flag on a fresh object
     * exposes the default 0 as a real value.
     */
    public void setPoiIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isSetBanquetStatus() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBanquetStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isSetDinnerStatus() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDinnerStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Clearing and then OR-ing copies the other object's flags into this instance's own BitSet, so
     * the two never share it; the ints are primitives, so the copy holds nothing mutable in common
     * with other.
     */
    public ReservationSwitchConfigTO(ReservationSwitchConfigTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.banquetStatus = other.banquetStatus;
        this.dinnerStatus = other.dinnerStatus;
    }

    public ReservationSwitchConfigTO deepCopy() {
        return new ReservationSwitchConfigTO(this);
    }

    /**
     * Resets both flag and value for every field, so a cleared struct compares equal to a freshly
     * built one and writes no fields.
     */
    public void clear() {
        this.setPoiIdIsSet(false);
        this.poiId = 0;
        this.setBanquetStatusIsSet(false);
        this.banquetStatus = 0;
        this.setDinnerStatusIsSet(false);
        this.dinnerStatus = 0;
    }

    /**
     * Returns the stored int whether or not the field is set: 0 on a new object, but the last
     * value after unsetPoiId. Callers that need presence must check isSetPoiId.
     */
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Returns this for chaining; for example, new
     * ReservationSwitchConfigTO().setPoiId(5).setDinnerStatus(1) leaves poiId and dinnerStatus
     * present and banquetStatus absent.
     */
    public ReservationSwitchConfigTO setPoiId(int poiId) {
        this.poiId = poiId;
        this.setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the int keeps its old value, which stays hidden from equals, toString
     * and serialization but is still returned by getPoiId.
     */
    public void unsetPoiId() {
        this.__isset_bit_vector.clear(0);
    }

    public int getBanquetStatus() {
        return this.banquetStatus;
    }

    public ReservationSwitchConfigTO setBanquetStatus(int banquetStatus) {
        this.banquetStatus = banquetStatus;
        this.setBanquetStatusIsSet(true);
        return this;
    }

    public void unsetBanquetStatus() {
        this.__isset_bit_vector.clear(1);
    }

    public int getDinnerStatus() {
        return this.dinnerStatus;
    }

    public ReservationSwitchConfigTO setDinnerStatus(int dinnerStatus) {
        this.dinnerStatus = dinnerStatus;
        this.setDinnerStatusIsSet(true);
        return this;
    }

    public void unsetDinnerStatus() {
        this.__isset_bit_vector.clear(2);
    }

    /**
     * A null value unsets the field, and any other value is cast to Integer and unboxed, so a
     * non-Integer throws ClassCastException. A null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(ReservationSwitchConfigTO._Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    this.unsetPoiId();
                } else {
                    this.setPoiId((Integer) value);
                }
                break;
            case BANQUET_STATUS:
                if (value == null) {
                    this.unsetBanquetStatus();
                } else {
                    this.setBanquetStatus((Integer) value);
                }
                break;
            case DINNER_STATUS:
                if (value == null) {
                    this.unsetDinnerStatus();
                } else {
                    this.setDinnerStatus((Integer) value);
                }
        }
    }

    /**
     * The int is autoboxed, so an unset field returns its stored number rather than null. The
     * trailing throw is reached only for a constant with no case here.
     */
    public Object getFieldValue(ReservationSwitchConfigTO._Fields field) {
        switch (field) {
            case POI_ID:
                return this.getPoiId();
            case BANQUET_STATUS:
                return this.getBanquetStatus();
            case DINNER_STATUS:
                return this.getDinnerStatus();
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike the two generic accessors above, a null field is rejected here with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(ReservationSwitchConfigTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case POI_ID:
                    return this.isSetPoiId();
                case BANQUET_STATUS:
                    return this.isSetBanquetStatus();
                case DINNER_STATUS:
                    return this.isSetDinnerStatus();
            }
            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any ReservationSwitchConfigTO, subclasses included, goes on to the field-by-field
            // comparison.
            return that instanceof ReservationSwitchConfigTO ? this.equals((ReservationSwitchConfigTO) that) : false;
        }
    }

    /**
     * For each field, presence must match on both sides, and values are compared only when both
     * are set. Two structs with poiId unset but holding 7 and 9 are equal, while one with poiId
     * set to 0 and one with it unset are not.
     */
    public boolean equals(ReservationSwitchConfigTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_poiId = this.isSetPoiId();
            boolean that_present_poiId = that.isSetPoiId();
            if (this_present_poiId || that_present_poiId) {
                if (!this_present_poiId || !that_present_poiId) {
                    return false;
                }

                if (this.poiId != that.poiId) {
                    return false;
                }
            }

            boolean this_present_banquetStatus = this.isSetBanquetStatus();
            boolean that_present_banquetStatus = that.isSetBanquetStatus();
            if (this_present_banquetStatus || that_present_banquetStatus) {
                if (!this_present_banquetStatus || !that_present_banquetStatus) {
                    return false;
                }

                if (this.banquetStatus != that.banquetStatus) {
                    return false;
                }
            }

            boolean this_present_dinnerStatus = this.isSetDinnerStatus();
            boolean that_present_dinnerStatus = that.isSetDinnerStatus();
            if (this_present_dinnerStatus || that_present_dinnerStatus) {
                if (!this_present_dinnerStatus || !that_present_dinnerStatus) {
                    return false;
                }

                if (this.dinnerStatus != that.dinnerStatus) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * One constant for every instance keeps the equals contract, since equal structs always share
     * it, and it needs no care over the stored values of unset fields.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order. For each one, an unset field sorts before a set one because
     * Boolean false orders before true, and values are compared only when both are set. For
     * example, a struct with only dinnerStatus set sorts before one with only poiId=1, since poiId
     * presence is decided first. Different runtime classes order by class name, and a null other
     * throws NullPointerException.
     */
    public int compareTo(ReservationSwitchConfigTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(other.isSetPoiId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPoiId()) {
                    lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetBanquetStatus()).compareTo(other.isSetBanquetStatus());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetBanquetStatus()) {
                        lastComparison = TBaseHelper.compareTo(this.banquetStatus, other.banquetStatus);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDinnerStatus()).compareTo(other.isSetDinnerStatus());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDinnerStatus()) {
                            lastComparison = TBaseHelper.compareTo(this.dinnerStatus, other.dinnerStatus);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    public ReservationSwitchConfigTO._Fields fieldForId(int fieldId) {
        // Yields null for any id other than 1, 2 or 3.
        return ReservationSwitchConfigTO._Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, and the map supplies a factory that builds a new
        // scheme for this call. A scheme class absent from the map gives a null lookup and a
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Only set fields are printed, and the first flag puts ", " between them. With poiId 5 and
     * dinnerStatus 1 set the result is "ReservationSwitchConfigTO(poiId:5, dinnerStatus:1)"; with
     * nothing set it is "ReservationSwitchConfigTO()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ReservationSwitchConfigTO(");
        boolean first = true;
        if (this.isSetPoiId()) {
            sb.append("poiId:");
            sb.append(this.poiId);
            first = false;
        }

        if (this.isSetBanquetStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("banquetStatus:");
            sb.append(this.banquetStatus);
            first = false;
        }

        if (this.isSetDinnerStatus()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("dinnerStatus:");
            sb.append(this.dinnerStatus);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is no required value to check; write calls this first and
     * the standard read calls it after the stop marker.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the struct to the object stream in Thrift compact form, wrapping TException in
     * IOException because writeObject may throw only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips this class's field initializers, so the flag set must be allocated
     * here before read raises bits. BitSet grows as needed, so an initial size of 1 still holds
     * all three flags.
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
        // read and write depend on these two entries, one per scheme class.
        schemes.put(StandardScheme.class, new ReservationSwitchConfigTO.ReservationSwitchConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ReservationSwitchConfigTO.ReservationSwitchConfigTOTupleSchemeFactory());
    }

    public static enum _Fields implements TFieldIdEnum {
        POI_ID((short) 1, "poiId"),
        BANQUET_STATUS((short) 2, "banquetStatus"),
        DINNER_STATUS((short) 3, "dinnerStatus");

        /**
         * Filled by the static block below with each constant's wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * The standard scheme does not call this; it switches on raw ids and skips unknown ones
         * itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return POI_ID;
                case 2:
                    return BANQUET_STATUS;
                case 3:
                    return DINNER_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException that carries the id,
         * such as "Field 4 doesn't exist!".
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
         * Matches exact wire names only: "poiId" gives POI_ID, but "POI_ID" or an unknown name
         * gives null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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
            // Runs once, when the enum class initializes, after all constants exist.
            for (ReservationSwitchConfigTO._Fields field : EnumSet.allOf(ReservationSwitchConfigTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    private static class ReservationSwitchConfigTOStandardSchemeFactory implements SchemeFactory {
        private ReservationSwitchConfigTOStandardSchemeFactory() {
        }

        public ReservationSwitchConfigTO.ReservationSwitchConfigTOStandardScheme getScheme() {
            // Each call builds a new scheme; the schemes hold no state, so nothing is shared
            // between reads or writes.
            return new ReservationSwitchConfigTO.ReservationSwitchConfigTOStandardScheme();
        }
    }

    private static class ReservationSwitchConfigTOStandardScheme extends StandardScheme<ReservationSwitchConfigTO> {
        private ReservationSwitchConfigTOStandardScheme() {
        }

        /**
         * Reads fields in whatever order they arrive until the stop marker, which has type 0.
         * Fields with a known id but a type other than I32, and fields with unknown ids, are
         * skipped, so input carrying extra or differently typed fields still reads. Fields absent
         * from the input keep the values and flags struct already had, since nothing is cleared
         * first.
         */
        public void read(TProtocol iprot, ReservationSwitchConfigTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.banquetStatus = iprot.readI32();
                            struct.setBanquetStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.dinnerStatus = iprot.readI32();
                            struct.setDinnerStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Every field, whether read or skipped, is closed here so the protocol stays
                // aligned for the next field header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only set fields, each tagged by its descriptor, then a stop marker; an empty
         * struct yields just the struct begin, the stop and the struct end.
         */
        public void write(TProtocol oprot, ReservationSwitchConfigTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ReservationSwitchConfigTO.STRUCT_DESC);
            if (struct.isSetPoiId()) {
                oprot.writeFieldBegin(ReservationSwitchConfigTO.POI_ID_FIELD_DESC);
                oprot.writeI32(struct.poiId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetBanquetStatus()) {
                oprot.writeFieldBegin(ReservationSwitchConfigTO.BANQUET_STATUS_FIELD_DESC);
                oprot.writeI32(struct.banquetStatus);
                oprot.writeFieldEnd();
            }

            if (struct.isSetDinnerStatus()) {
                oprot.writeFieldBegin(ReservationSwitchConfigTO.DINNER_STATUS_FIELD_DESC);
                oprot.writeI32(struct.dinnerStatus);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ReservationSwitchConfigTOTupleSchemeFactory implements SchemeFactory {
        private ReservationSwitchConfigTOTupleSchemeFactory() {
        }

        public ReservationSwitchConfigTO.ReservationSwitchConfigTOTupleScheme getScheme() {
            return new ReservationSwitchConfigTO.ReservationSwitchConfigTOTupleScheme();
        }
    }

    private static class ReservationSwitchConfigTOTupleScheme extends TupleScheme<ReservationSwitchConfigTO> {
        private ReservationSwitchConfigTOTupleScheme() {
        }

        public void write(TProtocol prot, ReservationSwitchConfigTO struct) throws TException {
            // The cast holds only for tuple protocols, which are the ones whose scheme class
            // selects this scheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The tuple format has no field tags: a three-bit mask says which values follow, and
            // the values come in id order. With only banquetStatus set, bit 1 is raised and a
            // single i32 follows.
            BitSet optionals = new BitSet();
            if (struct.isSetPoiId()) {
                optionals.set(0);
            }

            if (struct.isSetBanquetStatus()) {
                optionals.set(1);
            }

            if (struct.isSetDinnerStatus()) {
                optionals.set(2);
            }

            // The width 3 must match readBitSet(3) on the reading side, or the values after the
            // mask are misread.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }

            if (struct.isSetBanquetStatus()) {
                oprot.writeI32(struct.banquetStatus);
            }

            if (struct.isSetDinnerStatus()) {
                oprot.writeI32(struct.dinnerStatus);
            }

        }

        /**
         * Both sides must agree on field order and types, since nothing on the wire names a field.
         * Fields whose bit is clear keep their existing values and flags.
         */
        public void read(TProtocol prot, ReservationSwitchConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.banquetStatus = iprot.readI32();
                struct.setBanquetStatusIsSet(true);
            }

            if (incoming.get(2)) {
                struct.dinnerStatus = iprot.readI32();
                struct.setDinnerStatusIsSet(true);
            }

        }
    }
}

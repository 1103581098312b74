/*
 * Holds six values (an i64 staffId, an i32 poiId, an i64 ratio, two strings, and an i32 status) as
 * an Apache Thrift struct, and encodes and decodes them. Whether each value is set is tracked in
 * two ways: the four primitives use bits in a BitSet, and the two strings count as set when they
 * are non-null. The read and write methods look up a codec by the protocol's scheme class. The
 * standard codec writes tagged fields ended by a stop marker, and the tuple codec writes a six-bit
 * presence mask followed by only the set values. Java serialization goes through the compact
 * protocol rather than default field serialization.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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
 * 员工和比例
 */
@SuppressWarnings({ "unchecked" })
public class TurnoverStaffTO implements Serializable, Cloneable, TBase<TurnoverStaffTO, TurnoverStaffTO._Fields> {
    // The struct name is passed to writeStructBegin by the standard codec.
    private static final TStruct STRUCT_DESC = new TStruct("TurnoverStaffTO");

    // Thrift type codes: 8 = i32, 10 = i64, 11 = string
    private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte) 10, (short)1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short)2);
    private static final TField RATIO_FIELD_DESC = new TField("ratio", (byte) 10, (short)3);
    private static final TField STAFF_NO_FIELD_DESC = new TField("staffNo", (byte) 11, (short)4);
    private static final TField STAFF_NAME_FIELD_DESC = new TField("staffName", (byte) 11, (short)5);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short)6);



    // Only the StandardScheme and TupleScheme classes are registered. A protocol reporting any
    // other scheme class gets null from this map in read and write.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new TurnoverStaffTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TurnoverStaffTOTupleSchemeFactory());
    }

    // The four primitive fields have no null state, so whether they are set is kept in
    // __isset_bit_vector rather than in the field itself.
    public long staffId; //员工ID
    public int poiId; //门店ID
    public long ratio; //所占比例
    // For this field and staffName, null means unset; no bit is reserved for them.
    public String staffNo;
    public String staffName;
    public int status;
    
    // Keyed by _Fields, with each entry giving the field's wire name, its requirement level and
    // its Thrift value type.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 3 = default
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STAFF_ID, new FieldMetaData("staffId", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, 
            new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.RATIO, new FieldMetaData("ratio", (byte) 3, 
            new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STAFF_NO, new FieldMetaData("staffNo", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STAFF_NAME, new FieldMetaData("staffName", (byte) 3, 
            new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
            new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally, so Thrift's reflection helpers can find this struct's field
        // layout by class.
        FieldMetaData.addStructMetaDataMap(TurnoverStaffTO.class, metaDataMap);
    }

    public TurnoverStaffTO() {
    }

    public TurnoverStaffTO(
            long staffId,
            int poiId,
            long ratio,
            String staffNo,
            String staffName,
            int status)
    {
        // The primitive fields are marked set even when a zero is passed. Null strings stay unset
        // because their null value itself marks them unset.
        this();
        this.staffId = staffId;
        setStaffIdIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.ratio = ratio;
        setRatioIsSet(true);
        this.staffNo = staffNo;
        this.staffName = staffName;
        this.status = status;
        setStatusIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TurnoverStaffTO(TurnoverStaffTO other) {
        // The bits are cleared and then OR-ed from the source, so this object ends with exactly
        // the same set/unset flags as other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.staffId = other.staffId;
        this.poiId = other.poiId;
        this.ratio = other.ratio;
        // Strings are immutable, so sharing the reference gives the copy the same independence a
        // deeper copy would.
        if (other.isSetStaffNo()) {
            this.staffNo = other.staffNo;
        }
        if (other.isSetStaffName()) {
            this.staffName = other.staffName;
        }
        this.status = other.status;
    }

    // This returns a new instance built by the copy constructor; the flags and field values match
    // this object.
    public TurnoverStaffTO deepCopy() {
        return new TurnoverStaffTO(this);
    }

    @Override
    public void clear() {
        // Every primitive is zeroed and its bit cleared, and both strings are nulled, so every
        // isSet check returns false afterwards.
        setStaffIdIsSet(false);
        this.staffId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setRatioIsSet(false);
        this.ratio = 0;
        this.staffNo = null;
        this.staffName = null;
        setStatusIsSet(false);
        this.status = 0;
    }

    public long getStaffId() {
        return this.staffId;
    }

    // This returns this, so setters can be chained, for example new
    // TurnoverStaffTO().setStaffId(7).setPoiId(3). Calling it also marks the field set, even when
    // the value is 0.
    public TurnoverStaffTO setStaffId(long staffId) {
        this.staffId = staffId;
        setStaffIdIsSet(true);
        return this;
    }

    public void unsetStaffId() {
        // Only the flag is cleared; staffId keeps its old value, which equals(), toString() and
        // the standard codec still use.
        __isset_bit_vector.clear(__STAFFID_ISSET_ID);
    }

    /** Returns true if field staffId is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffId() {
        return __isset_bit_vector.get(__STAFFID_ISSET_ID);
    }

    public void setStaffIdIsSet(boolean value) {
        __isset_bit_vector.set(__STAFFID_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public TurnoverStaffTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public long getRatio() {
        return this.ratio;
    }

    public TurnoverStaffTO setRatio(long ratio) {
        this.ratio = ratio;
        setRatioIsSet(true);
        return this;
    }

    public void unsetRatio() {
        __isset_bit_vector.clear(__RATIO_ISSET_ID);
    }

    /** Returns true if field ratio is set (has been assigned a value) and false otherwise */
    public boolean isSetRatio() {
        return __isset_bit_vector.get(__RATIO_ISSET_ID);
    }

    public void setRatioIsSet(boolean value) {
        __isset_bit_vector.set(__RATIO_ISSET_ID, value);
    }

    public String getStaffNo() {
        return this.staffNo;
    }

    // Passing null here unsets the field, because isSetStaffNo checks for null.
    public TurnoverStaffTO setStaffNo(String staffNo) {
        this.staffNo = staffNo;
        return this;
    }

    public void unsetStaffNo() {
        this.staffNo = null;
    }

    /** Returns true if field staffNo is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffNo() {
        return this.staffNo != null;
    }

    // Passing true does nothing; the field becomes set only once a non-null string is assigned.
    public void setStaffNoIsSet(boolean value) {
        if (!value) {
            this.staffNo = null;
        }
    }

    public String getStaffName() {
        return this.staffName;
    }

    public TurnoverStaffTO setStaffName(String staffName) {
        this.staffName = staffName;
        return this;
    }

    public void unsetStaffName() {
        this.staffName = null;
    }

    /** Returns true if field staffName is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffName() {
        return this.staffName != null;
    }

    public void setStaffNameIsSet(boolean value) {
        if (!value) {
            this.staffName = null;
        }
    }

    public int getStatus() {
        return this.status;
    }

    public TurnoverStaffTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    // This is a generic setter keyed by _Fields. A null value unsets the field. Otherwise the
    // value is cast to the field's boxed type, so for example passing an Integer for STAFF_ID
    // throws ClassCastException instead of widening. A null field makes the switch throw
    // NullPointerException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case STAFF_ID:
            if (value == null) {
                unsetStaffId();
            } else {
                setStaffId((Long)value);
            }
            break;

        case POI_ID:
            if (value == null) {
                unsetPoiId();
            } else {
                setPoiId((Integer)value);
            }
            break;

        case RATIO:
            if (value == null) {
                unsetRatio();
            } else {
                setRatio((Long)value);
            }
            break;

        case STAFF_NO:
            if (value == null) {
                unsetStaffNo();
            } else {
                setStaffNo((String)value);
            }
            break;

        case STAFF_NAME:
            if (value == null) {
                unsetStaffName();
            } else {
                setStaffName((String)value);
            }
            break;

        case STATUS:
            if (value == null) {
                unsetStatus();
            } else {
                setStatus((Integer)value);
            }
            break;

        }
    }

    // Primitive fields are boxed whether or not they are set, so an unset staffId comes back as
    // Long 0, not null. The two strings come back as null when unset.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case STAFF_ID:
            return Long.valueOf(getStaffId());

        case POI_ID:
            return Integer.valueOf(getPoiId());

        case RATIO:
            return Long.valueOf(getRatio());

        case STAFF_NO:
            return getStaffNo();

        case STAFF_NAME:
            return getStaffName();

        case STATUS:
            return Integer.valueOf(getStatus());

        }
        // This line is reached only if a constant added to _Fields is missing from the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Here a null field is rejected up front with IllegalArgumentException, whereas
        // setFieldValue and getFieldValue fail on null in their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case STAFF_ID:
            return isSetStaffId();
        case POI_ID:
            return isSetPoiId();
        case RATIO:
            return isSetRatio();
        case STAFF_NO:
            return isSetStaffNo();
        case STAFF_NAME:
            return isSetStaffName();
        case STATUS:
            return isSetStatus();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a TurnoverStaffTO (including null) is unequal; a TurnoverStaffTO
        // goes to the typed overload.
        if (that == null)
            return false;
        if (that instanceof TurnoverStaffTO)
            return this.equals((TurnoverStaffTO)that);
        return false;
    }

    public boolean equals(TurnoverStaffTO that) {
        if (that == null)
            return false;

        // The presence flags for staffId, poiId, ratio and status are fixed at true, so these
        // fields are compared by value alone and their isset bits are ignored. An unset field
        // holding 0 equals a set field holding 0.
        boolean this_present_staffId = true;
        boolean that_present_staffId = true;
        if (this_present_staffId || that_present_staffId) {
            if (!(this_present_staffId && that_present_staffId))
                return false;
            if (this.staffId != that.staffId)
                return false;
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_ratio = true;
        boolean that_present_ratio = true;
        if (this_present_ratio || that_present_ratio) {
            if (!(this_present_ratio && that_present_ratio))
                return false;
            if (this.ratio != that.ratio)
                return false;
        }

        // The strings are compared by presence first. Both null counts as equal and exactly one
        // null counts as unequal, so the equals call below only runs when both are non-null.
        boolean this_present_staffNo = true && this.isSetStaffNo();
        boolean that_present_staffNo = true && that.isSetStaffNo();
        if (this_present_staffNo || that_present_staffNo) {
            if (!(this_present_staffNo && that_present_staffNo))
                return false;
            if (!this.staffNo.equals(that.staffNo))
                return false;
        }

        boolean this_present_staffName = true && this.isSetStaffName();
        boolean that_present_staffName = true && that.isSetStaffName();
        if (this_present_staffName || that_present_staffName) {
            if (!(this_present_staffName && that_present_staffName))
                return false;
            if (!this.staffName.equals(that.staffName))
                return false;
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (this.status != that.status)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value. This keeps hashCode consistent with equals for
        // any pair, but all instances fall in one hash bucket.
        return 0;
    }

    public int compareTo(TurnoverStaffTO other) {
        // The class check differs only when a subclass is compared; the two objects are then
        // ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        TurnoverStaffTO typedOther = (TurnoverStaffTO)other;

        // Fields are compared in field-id order, and for each one presence is checked before
        // value. Because Boolean false sorts before true, an object with staffId unset sorts
        // before one with it set, for example false.compareTo(true) gives -1. The first field that
        // differs decides the result.
        lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(typedOther.isSetStaffId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffId()) {
            // The values are compared only when both sides are set, because the presence
            // comparison above has already returned when the flags differ.
            lastComparison = TBaseHelper.compareTo(this.staffId, typedOther.staffId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRatio()).compareTo(typedOther.isSetRatio());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRatio()) {
            lastComparison = TBaseHelper.compareTo(this.ratio, typedOther.ratio);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffNo()).compareTo(typedOther.isSetStaffNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffNo()) {
            lastComparison = TBaseHelper.compareTo(this.staffNo, typedOther.staffNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffName()).compareTo(typedOther.isSetStaffName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffName()) {
            lastComparison = TBaseHelper.compareTo(this.staffName, typedOther.staffName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matches in both its set flag and its value. Unlike equals, this
        // considers the isset bits of the primitive fields.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // This returns null for an id outside 1 to 6.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The codec is picked by the protocol's scheme class, and this object is filled in place.
        // Fields absent from the input keep their previous values, so call clear() first to decode
        // into a blank object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // All six fields are printed whether set or not, each after the first preceded by ", ".
        // For example, a default instance prints TurnoverStaffTO(staffId:0, poiId:0, ratio:0,
        // staffNo:null, staffName:null, status:0).
        StringBuilder sb = new StringBuilder("TurnoverStaffTO(");
        boolean first = true;

        sb.append("staffId:");
        sb.append(this.staffId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("ratio:");
        sb.append(this.ratio);
        first = false;
        if (!first) sb.append(", ");
        sb.append("staffNo:");
        if (this.staffNo == null) {
            sb.append("null");
        } else {
            sb.append(this.staffNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("staffName:");
        if (this.staffName == null) {
            sb.append("null");
        } else {
            sb.append(this.staffName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Nothing is checked, so encoding and decoding accept any combination of set and unset fields.
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // The object is written as compact-protocol bytes directly onto the object stream, and
            // TException is wrapped in IOException so it fits the Serializable contract.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // This must read the same compact-protocol bytes writeObject produced. The BitSet is
            // rebuilt on the line above because read sets bits in it.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // The factory returns a new stateless codec for each call to getScheme.
    private static class TurnoverStaffTOStandardSchemeFactory implements SchemeFactory {
        public TurnoverStaffTOStandardScheme getScheme() {
            return new TurnoverStaffTOStandardScheme();
        }
    }

    // This codec reads and writes tagged fields, each carrying its id and type, followed by a stop
    // marker.
    private static class TurnoverStaffTOStandardScheme extends StandardScheme<TurnoverStaffTO> {

        public void read(TProtocol iprot, TurnoverStaffTO struct) throws TException {
            TField schemeField;
            // The loop reads field headers until the stop marker, so fields may arrive in any
            // order.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Each known id is read only when its wire type matches the one declared for it. A
                // mismatched type is skipped instead of causing a failure.
                switch (schemeField.id) {
                    case 1: // STAFF_ID
                        if (schemeField.type == 10) {
                            struct.staffId = iprot.readI64();
                            struct.setStaffIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RATIO
                        if (schemeField.type == 10) {
                            struct.ratio = iprot.readI64();
                            struct.setRatioIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STAFF_NO
                        if (schemeField.type == 11) {
                            struct.staffNo = iprot.readString();
                            struct.setStaffNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STAFF_NAME
                        if (schemeField.type == 11) {
                            struct.staffName = iprot.readString();
                            struct.setStaffNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped whole, so input containing extra fields still
                    // decodes.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field is closed, including skipped ones, to keep the protocol's field
                // nesting balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Decoding finishes by calling validate, which has an empty body.
            struct.validate();
        }

        public void write(TProtocol oprot, TurnoverStaffTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The three leading primitives are written unconditionally, even when their isset bits
            // are clear, so a receiver always sees them as set. For example, a fresh object still
            // sends staffId 0.
            oprot.writeFieldBegin(STAFF_ID_FIELD_DESC);
            oprot.writeI64(struct.staffId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(RATIO_FIELD_DESC);
            oprot.writeI64(struct.ratio);
            oprot.writeFieldEnd();
            // Only non-null strings are written; a null string produces no field on the wire.
            if (struct.staffNo != null) {
                oprot.writeFieldBegin(STAFF_NO_FIELD_DESC);
                oprot.writeString(struct.staffNo);
                oprot.writeFieldEnd();
            }
            if (struct.staffName != null) {
                oprot.writeFieldBegin(STAFF_NAME_FIELD_DESC);
                oprot.writeString(struct.staffName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            // The stop marker ends the field list that the reading loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TurnoverStaffTOTupleSchemeFactory implements SchemeFactory {
        public TurnoverStaffTOTupleScheme getScheme() {
            return new TurnoverStaffTOTupleScheme();
        }
    }

    // This codec sends no field headers. Both sides must agree on the field order, and a six-bit
    // mask in front says which values follow.
    private static class TurnoverStaffTOTupleScheme extends TupleScheme<TurnoverStaffTO> {

        @Override
        public void write(TProtocol prot, TurnoverStaffTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 5 correspond to field ids 1 to 6. For example, with only staffId and
            // staffName set, the mask has bits 0 and 4 set.
            BitSet optionals = new BitSet();
            if (struct.isSetStaffId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetRatio()) {
                optionals.set(2);
            }
            if (struct.isSetStaffNo()) {
                optionals.set(3);
            }
            if (struct.isSetStaffName()) {
                optionals.set(4);
            }
            if (struct.isSetStatus()) {
                optionals.set(5);
            }
            // The width 6 must match the width passed to readBitSet when reading.
            oprot.writeBitSet(optionals, 6);
            // The values are written in the same order as their mask bits, and only for set
            // fields. The read side depends on this order to consume the bytes.
            if (struct.isSetStaffId()) {
                oprot.writeI64(struct.staffId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetRatio()) {
                oprot.writeI64(struct.ratio);
            }
            if (struct.isSetStaffNo()) {
                oprot.writeString(struct.staffNo);
            }
            if (struct.isSetStaffName()) {
                oprot.writeString(struct.staffName);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
        }

        @Override
        public void read(TProtocol prot, TurnoverStaffTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each value is read only when its mask bit is set, and in the same order used for
            // writing. Fields whose bits are clear keep their current values.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.staffId = iprot.readI64();
                struct.setStaffIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.ratio = iprot.readI64();
                struct.setRatioIsSet(true);
            }
            if (incoming.get(3)) {
                struct.staffNo = iprot.readString();
                struct.setStaffNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.staffName = iprot.readString();
                struct.setStaffNameIsSet(true);
            }
            if (incoming.get(5)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
        }
    }

    // This enum links each field to its Thrift id and wire name, and is used for lookups by id and
    // by name.
    public enum _Fields implements TFieldIdEnum {
        STAFF_ID((short)1, "staffId"),
        POI_ID((short)2, "poiId"),
        RATIO((short)3, "ratio"),
        STAFF_NO((short)4, "staffNo"),
        STAFF_NAME((short)5, "staffName"),
        STATUS((short)6, "status");

        /**
         * This lookup map is filled once when the enum is initialised, and is used by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * This returns null for unknown ids, which lets callers treat them as fields to skip.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // STAFF_ID
                    return STAFF_ID;
                case 2: // POI_ID
                    return POI_ID;
                case 3: // RATIO
                    return RATIO;
                case 4: // STAFF_NO
                    return STAFF_NO;
                case 5: // STAFF_NAME
                    return STAFF_NAME;
                case 6: // STATUS
                    return STATUS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id fails with IllegalArgumentException
         * that includes the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * This returns null when no field has exactly that wire name; the match is case-sensitive.
         */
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

    // The bit positions 0 to 3 belong to the four primitive fields only; the strings have no bit.
    private static final int __STAFFID_ISSET_ID = 0;

    private static final int __POIID_ISSET_ID = 1;

    private static final int __RATIO_ISSET_ID = 2;

    private static final int __STATUS_ISSET_ID = 3;

    // The BitSet is sized for the four primitive flags. The standard write path ignores it, but
    // the tuple codec, compareTo and the isSet methods read it.
    private BitSet __isset_bit_vector = new BitSet(4);
}

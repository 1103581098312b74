/*
 * Carries one estimate result (ids, type codes, a date, a reference time window, plus nested
 * revenue and sale structs) across process boundaries with Apache Thrift. Presence of the six
 * primitive fields is tracked by bits in __isset_bit_vector, while the two struct fields count as
 * present when non-null. read and write look up a factory in the static schemes map by the
 * protocol's scheme class. The standard scheme then writes tagged fields ended by a stop marker,
 * and the tuple scheme writes an 8-bit presence mask followed only by the present values. Java
 * serialization is routed through the compact protocol, and _Fields plus metaDataMap let generic
 * code reach fields by id or name.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 预估结果同步DTO
 */
public class EstimateResultSyncDTO implements Serializable, Cloneable, TBase<EstimateResultSyncDTO, EstimateResultSyncDTO._Fields> {

    /**
     * Struct name handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("EstimateResultSyncDTO");

    /**
     * Each descriptor pairs a field name, a wire type byte and a field id. Ids 1 to 8 must stay in
     * step with the case labels in the standard reader and with _Fields.findByThriftId. The type
     * bytes must match what the reader checks before reading: 10 is read with readI64, 8 with
     * readI32, and 12 as a nested struct.
     */
    private static final TField ESTIMATE_ID_FIELD_DESC = new TField("estimateId", (byte)10, (short)1);

    private static final TField ESTIMATE_TYPE_FIELD_DESC = new TField("estimateType", (byte)8, (short)2);

    private static final TField ESTIMATE_DATE_FIELD_DESC = new TField("estimateDate", (byte)10, (short)3);

    private static final TField REFERENCE_TYPE_FIELD_DESC = new TField("referenceType", (byte)8, (short)4);

    private static final TField REFERENCE_START_TIME_FIELD_DESC = new TField("referenceStartTime", (byte)10, (short)5);

    private static final TField REFERENCE_END_TIME_FIELD_DESC = new TField("referenceEndTime", (byte)10, (short)6);

    /**
     * The revenue and sale descriptors are written only when the matching reference is non-null.
     */
    private static final TField REVENUE_FIELD_DESC = new TField("revenue", (byte)12, (short)7);

    private static final TField SALE_FIELD_DESC = new TField("sale", (byte)12, (short)8);


    /**
     * Filled by the static block further down. Keys are StandardScheme.class and TupleScheme.class
     * only, so a protocol reporting any other scheme class finds no entry, and the chained call in
     * read or write throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Bit positions in __isset_bit_vector, one per primitive field. They are separate from the
     * tuple scheme's mask positions, even though both use 0 to 5 for the same fields.
     */
    private static final int __ESTIMATEID_ISSET_ID = 0;
    private static final int __ESTIMATETYPE_ISSET_ID = 1;
    private static final int __ESTIMATEDATE_ISSET_ID = 2;
    private static final int __REFERENCETYPE_ISSET_ID = 3;
    private static final int __REFERENCESTARTTIME_ISSET_ID = 4;
    private static final int __REFERENCEENDTIME_ISSET_ID = 5;
    /**
     * A primitive cannot be null, so this bit records whether a value was assigned. It feeds the
     * isSet methods, compareTo and the tuple writer.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * Public fields can be assigned directly, and doing so leaves the isset bit untouched. If
     * estimateId is written this way on a fresh instance, isSetEstimateId stays false, the tuple
     * writer omits it, and compareTo treats it as unset, although the standard writer still sends
     * it.
     */
    public long estimateId;
    public int estimateType;
    public long estimateDate;
    public int referenceType;
    public long referenceStartTime;
    public long referenceEndTime;
    /**
     * Presence of revenue and sale is just a non-null reference; no bit is kept for them.
     */
    public RevenueEstimateSyncDTO revenue;
    public SaleEstimateSyncDTO sale;

    public EstimateResultSyncDTO() {
    }

    public EstimateResultSyncDTO(
            long estimateId,
            int estimateType,
            long estimateDate,
            int referenceType,
            long referenceStartTime,
            long referenceEndTime,
            RevenueEstimateSyncDTO revenue,
            SaleEstimateSyncDTO sale
    ) {
        // Chains to the no-arg constructor, which only runs the field initializers.
        this();
        this.estimateId = estimateId;
        // Each primitive argument marks its bit, so all six count as present even when a value is
        // 0.
        setEstimateIdIsSet(true);
        this.estimateType = estimateType;
        setEstimateTypeIsSet(true);
        this.estimateDate = estimateDate;
        setEstimateDateIsSet(true);
        this.referenceType = referenceType;
        setReferenceTypeIsSet(true);
        this.referenceStartTime = referenceStartTime;
        setReferenceStartTimeIsSet(true);
        this.referenceEndTime = referenceEndTime;
        setReferenceEndTimeIsSet(true);
        // Nested references are stored as given rather than copied; passing null leaves that field
        // unset.
        this.revenue = revenue;
        this.sale = sale;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public EstimateResultSyncDTO(EstimateResultSyncDTO other) {
        // Copies presence with clear plus or, so the copy reports exactly the same set fields as
        // other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.estimateId = other.estimateId;
        this.estimateType = other.estimateType;
        this.estimateDate = other.estimateDate;
        this.referenceType = other.referenceType;
        this.referenceStartTime = other.referenceStartTime;
        this.referenceEndTime = other.referenceEndTime;
        // Nested structs are deep-copied through their own copy constructors, and only when
        // present; otherwise the field stays null.
        if (other.isSetRevenue()) {
            this.revenue = new RevenueEstimateSyncDTO(other.revenue);
        }
        if (other.isSetSale()) {
            this.sale = new SaleEstimateSyncDTO(other.sale);
        }
    }

    @Override
    public EstimateResultSyncDTO deepCopy() {
        return new EstimateResultSyncDTO(this);
    }

    @Override
    public void clear() {
        // Resets each primitive to 0 with its bit cleared and drops both nested references. After
        // this the instance equals a newly built one.
        setEstimateIdIsSet(false);
        this.estimateId = 0;
        setEstimateTypeIsSet(false);
        this.estimateType = 0;
        setEstimateDateIsSet(false);
        this.estimateDate = 0;
        setReferenceTypeIsSet(false);
        this.referenceType = 0;
        setReferenceStartTimeIsSet(false);
        this.referenceStartTime = 0;
        setReferenceEndTimeIsSet(false);
        this.referenceEndTime = 0;
        this.revenue = null;
        this.sale = null;
    }

    public long getEstimateId() {
        return this.estimateId;
    }

    /**
     * Stores the value, marks it present and returns this, so setters can be chained.
     */
    public EstimateResultSyncDTO setEstimateId(long estimateId) {
        this.estimateId = estimateId;
        setEstimateIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in the field. getEstimateId still returns
     * it, the standard writer still sends it, and equals still compares it.
     */
    public void unsetEstimateId() {
        __isset_bit_vector.clear(__ESTIMATEID_ISSET_ID);
    }

    /**
     * Returns true if field estimateId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEstimateId() {
        return __isset_bit_vector.get(__ESTIMATEID_ISSET_ID);
    }

    public void setEstimateIdIsSet(boolean value) {
        __isset_bit_vector.set(__ESTIMATEID_ISSET_ID, value);
    }

    public int getEstimateType() {
        return this.estimateType;
    }

    public EstimateResultSyncDTO setEstimateType(int estimateType) {
        this.estimateType = estimateType;
        setEstimateTypeIsSet(true);
        return this;
    }

    public void unsetEstimateType() {
        __isset_bit_vector.clear(__ESTIMATETYPE_ISSET_ID);
    }

    /**
     * Returns true if field estimateType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEstimateType() {
        return __isset_bit_vector.get(__ESTIMATETYPE_ISSET_ID);
    }

    public void setEstimateTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ESTIMATETYPE_ISSET_ID, value);
    }

    public long getEstimateDate() {
        return this.estimateDate;
    }

    public EstimateResultSyncDTO setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
        setEstimateDateIsSet(true);
        return this;
    }

    public void unsetEstimateDate() {
        __isset_bit_vector.clear(__ESTIMATEDATE_ISSET_ID);
    }

    /**
     * Returns true if field estimateDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEstimateDate() {
        return __isset_bit_vector.get(__ESTIMATEDATE_ISSET_ID);
    }

    public void setEstimateDateIsSet(boolean value) {
        __isset_bit_vector.set(__ESTIMATEDATE_ISSET_ID, value);
    }

    public int getReferenceType() {
        return this.referenceType;
    }

    public EstimateResultSyncDTO setReferenceType(int referenceType) {
        this.referenceType = referenceType;
        setReferenceTypeIsSet(true);
        return this;
    }

    public void unsetReferenceType() {
        __isset_bit_vector.clear(__REFERENCETYPE_ISSET_ID);
    }

    /**
     * Returns true if field referenceType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReferenceType() {
        return __isset_bit_vector.get(__REFERENCETYPE_ISSET_ID);
    }

    public void setReferenceTypeIsSet(boolean value) {
        __isset_bit_vector.set(__REFERENCETYPE_ISSET_ID, value);
    }

    public long getReferenceStartTime() {
        return this.referenceStartTime;
    }

    public EstimateResultSyncDTO setReferenceStartTime(long referenceStartTime) {
        this.referenceStartTime = referenceStartTime;
        setReferenceStartTimeIsSet(true);
        return this;
    }

    public void unsetReferenceStartTime() {
        __isset_bit_vector.clear(__REFERENCESTARTTIME_ISSET_ID);
    }

    /**
     * Returns true if field referenceStartTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReferenceStartTime() {
        return __isset_bit_vector.get(__REFERENCESTARTTIME_ISSET_ID);
    }

    public void setReferenceStartTimeIsSet(boolean value) {
        __isset_bit_vector.set(__REFERENCESTARTTIME_ISSET_ID, value);
    }

    public long getReferenceEndTime() {
        return this.referenceEndTime;
    }

    public EstimateResultSyncDTO setReferenceEndTime(long referenceEndTime) {
        this.referenceEndTime = referenceEndTime;
        setReferenceEndTimeIsSet(true);
        return this;
    }

    public void unsetReferenceEndTime() {
        __isset_bit_vector.clear(__REFERENCEENDTIME_ISSET_ID);
    }

    /**
     * Returns true if field referenceEndTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReferenceEndTime() {
        return __isset_bit_vector.get(__REFERENCEENDTIME_ISSET_ID);
    }

    public void setReferenceEndTimeIsSet(boolean value) {
        __isset_bit_vector.set(__REFERENCEENDTIME_ISSET_ID, value);
    }

    public RevenueEstimateSyncDTO getRevenue() {
        return this.revenue;
    }

    /**
     * Passing null here makes isSetRevenue false, with the same effect as unsetRevenue.
     */
    public EstimateResultSyncDTO setRevenue(RevenueEstimateSyncDTO revenue) {
        this.revenue = revenue;
        return this;
    }

    public void unsetRevenue() {
        this.revenue = null;
    }

    /**
     * Returns true if field revenue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRevenue() {
        return this.revenue != null;
    }

    /**
     * Only false has an effect. true cannot mark revenue present, since presence comes from the
     * reference alone.
     */
    public void setRevenueIsSet(boolean value) {
        if (!value) {
            this.revenue = null;
        }
    }

    public SaleEstimateSyncDTO getSale() {
        return this.sale;
    }

    public EstimateResultSyncDTO setSale(SaleEstimateSyncDTO sale) {
        this.sale = sale;
        return this;
    }

    public void unsetSale() {
        this.sale = null;
    }

    /**
     * Returns true if field sale is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSale() {
        return this.sale != null;
    }

    /**
     * Same rule as setRevenueIsSet: true is a no-op while sale is null.
     */
    public void setSaleIsSet(boolean value) {
        if (!value) {
            this.sale = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type and unboxed. Passing an Integer for ESTIMATE_ID therefore throws
     * ClassCastException, because the cast is to Long.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ESTIMATE_ID:
                if (value == null) {
                    unsetEstimateId();
                } else {
                    setEstimateId((Long)value);
                }
                break;

            case ESTIMATE_TYPE:
                if (value == null) {
                    unsetEstimateType();
                } else {
                    setEstimateType((Integer)value);
                }
                break;

            case ESTIMATE_DATE:
                if (value == null) {
                    unsetEstimateDate();
                } else {
                    setEstimateDate((Long)value);
                }
                break;

            case REFERENCE_TYPE:
                if (value == null) {
                    unsetReferenceType();
                } else {
                    setReferenceType((Integer)value);
                }
                break;

            case REFERENCE_START_TIME:
                if (value == null) {
                    unsetReferenceStartTime();
                } else {
                    setReferenceStartTime((Long)value);
                }
                break;

            case REFERENCE_END_TIME:
                if (value == null) {
                    unsetReferenceEndTime();
                } else {
                    setReferenceEndTime((Long)value);
                }
                break;

            case REVENUE:
                if (value == null) {
                    unsetRevenue();
                } else {
                    setRevenue((RevenueEstimateSyncDTO)value);
                }
                break;

            case SALE:
                if (value == null) {
                    unsetSale();
                } else {
                    setSale((SaleEstimateSyncDTO)value);
                }
                break;

        }
    }

    /**
     * Boxes the current primitive value whether or not its bit is set, so an unset estimateId
     * comes back as 0L rather than null. A null field fails in the switch with
     * NullPointerException.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ESTIMATE_ID:
                return Long.valueOf(getEstimateId());

            case ESTIMATE_TYPE:
                return Integer.valueOf(getEstimateType());

            case ESTIMATE_DATE:
                return Long.valueOf(getEstimateDate());

            case REFERENCE_TYPE:
                return Integer.valueOf(getReferenceType());

            case REFERENCE_START_TIME:
                return Long.valueOf(getReferenceStartTime());

            case REFERENCE_END_TIME:
                return Long.valueOf(getReferenceEndTime());

            case REVENUE:
                return getRevenue();

            case SALE:
                return getSale();

        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field gets an explicit IllegalArgumentException before the
        // switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ESTIMATE_ID:
                return isSetEstimateId();
            case ESTIMATE_TYPE:
                return isSetEstimateType();
            case ESTIMATE_DATE:
                return isSetEstimateDate();
            case REFERENCE_TYPE:
                return isSetReferenceType();
            case REFERENCE_START_TIME:
                return isSetReferenceStartTime();
            case REFERENCE_END_TIME:
                return isSetReferenceEndTime();
            case REVENUE:
                return isSetRevenue();
            case SALE:
                return isSetSale();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any other type, including a subclass-unrelated object, is unequal; matching instances go
        // to the typed overload.
        if (that == null)
            return false;
        if (that instanceof EstimateResultSyncDTO)
            return this.equals((EstimateResultSyncDTO)that);
        return false;
    }

    /**
     * Primitives are compared by value only, ignoring presence bits. An unset estimateId holding 0
     * therefore equals a set estimateId of 0, even though compareTo would rank them differently.
     */
    public boolean equals(EstimateResultSyncDTO that) {
        if (that == null)
            return false;

        if (this.estimateId != that.estimateId)
            return false;

        if (this.estimateType != that.estimateType)
            return false;

        if (this.estimateDate != that.estimateDate)
            return false;

        if (this.referenceType != that.referenceType)
            return false;

        if (this.referenceStartTime != that.referenceStartTime)
            return false;

        if (this.referenceEndTime != that.referenceEndTime)
            return false;

        // Nested structs are equal when both are null, or both present and equal by their own
        // equals. Exactly one present makes the objects unequal.
        boolean this_present_revenue = this.isSetRevenue();
        boolean that_present_revenue = that.isSetRevenue();
        if (this_present_revenue || that_present_revenue) {
            if (!(this_present_revenue && that_present_revenue))
                return false;
            if (!this.revenue.equals(that.revenue))
                return false;
        }

        boolean this_present_sale = this.isSetSale();
        boolean that_present_sale = that.isSetSale();
        if (this_present_sale || that_present_sale) {
            if (!(this_present_sale && that_present_sale))
                return false;
            if (!this.sale.equals(that.sale))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(EstimateResultSyncDTO other) {
        // Orders by class name first; this differs from 0 only when a subclass is compared. A null
        // other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Fields are compared in id order, each first by presence and then by value. Boolean
        // ordering puts unset before set. Example: if this has estimateId unset and other has it
        // set, the result is -1 whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetEstimateId()).compareTo(other.isSetEstimateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEstimateId()) {
            lastComparison = TBaseHelper.compareTo(this.estimateId, other.estimateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEstimateType()).compareTo(other.isSetEstimateType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEstimateType()) {
            lastComparison = TBaseHelper.compareTo(this.estimateType, other.estimateType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEstimateDate()).compareTo(other.isSetEstimateDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEstimateDate()) {
            lastComparison = TBaseHelper.compareTo(this.estimateDate, other.estimateDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReferenceType()).compareTo(other.isSetReferenceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReferenceType()) {
            lastComparison = TBaseHelper.compareTo(this.referenceType, other.referenceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReferenceStartTime()).compareTo(other.isSetReferenceStartTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReferenceStartTime()) {
            lastComparison = TBaseHelper.compareTo(this.referenceStartTime, other.referenceStartTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReferenceEndTime()).compareTo(other.isSetReferenceEndTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReferenceEndTime()) {
            lastComparison = TBaseHelper.compareTo(this.referenceEndTime, other.referenceEndTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRevenue()).compareTo(other.isSetRevenue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRevenue()) {
            // Delegates to the nested struct's own ordering through TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.revenue, other.revenue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSale()).compareTo(other.isSetSale());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSale()) {
            lastComparison = TBaseHelper.compareTo(this.sale, other.sale);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for an id outside 1 to 8.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol picks the scheme: a TTupleProtocol reports TupleScheme, and other protocols
        // such as compact report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all six primitives whether or not they are set, and nested structs through their
        // own toString or as null.
        StringBuilder sb = new StringBuilder("EstimateResultSyncDTO(");

        sb.append("estimateId:");
        sb.append(this.estimateId);
        sb.append(", ");
        sb.append("estimateType:");
        sb.append(this.estimateType);
        sb.append(", ");
        sb.append("estimateDate:");
        sb.append(this.estimateDate);
        sb.append(", ");
        sb.append("referenceType:");
        sb.append(this.referenceType);
        sb.append(", ");
        sb.append("referenceStartTime:");
        sb.append(this.referenceStartTime);
        sb.append(", ");
        sb.append("referenceEndTime:");
        sb.append(this.referenceEndTime);
        sb.append(", ");
        sb.append("revenue:");
        if (this.revenue == null) {
            sb.append("null");
        } else {
            sb.append(this.revenue);
        }
        sb.append(", ");
        sb.append("sale:");
        if (this.sale == null) {
            sb.append("null");
        } else {
            sb.append(this.sale);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization reuses Thrift encoding through the compact protocol, which
            // selects the standard scheme. A TException is wrapped in IOException because
            // writeObject may only throw IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the isset vector is created here
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject wrote; the BitSet grows as the reader sets bits beyond
            // its initial size.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a fresh scheme on each call; the scheme itself holds no state.
     */
    private static class EstimateResultSyncDTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public EstimateResultSyncDTOStandardScheme getScheme() {
            return new EstimateResultSyncDTOStandardScheme();
        }
    }

    private static class EstimateResultSyncDTOStandardScheme extends StandardScheme<EstimateResultSyncDTO> {

        @Override
        public void read(TProtocol iprot, EstimateResultSyncDTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A field type of 0 is the stop marker that ends the struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ESTIMATE_ID
                        if (schemeField.type == 10) {
                            struct.estimateId = iprot.readI64();
                            // Marks the field present, since a value arrived on the wire.
                            struct.setEstimateIdIsSet(true);
                        } else {
                            // Consumes the mistyped value so the stream stays aligned on the next
                            // field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ESTIMATE_TYPE
                        if (schemeField.type == 8) {
                            struct.estimateType = iprot.readI32();
                            struct.setEstimateTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ESTIMATE_DATE
                        if (schemeField.type == 10) {
                            struct.estimateDate = iprot.readI64();
                            struct.setEstimateDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REFERENCE_TYPE
                        if (schemeField.type == 8) {
                            struct.referenceType = iprot.readI32();
                            struct.setReferenceTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REFERENCE_START_TIME
                        if (schemeField.type == 10) {
                            struct.referenceStartTime = iprot.readI64();
                            struct.setReferenceStartTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // REFERENCE_END_TIME
                        if (schemeField.type == 10) {
                            struct.referenceEndTime = iprot.readI64();
                            struct.setReferenceEndTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // REVENUE
                        if (schemeField.type == 12) {
                            // A new nested instance is created and filled by its own read, so
                            // existing nested objects are replaced rather than merged. The
                            // following setRevenueIsSet(true) has no effect.
                            struct.revenue = new RevenueEstimateSyncDTO();
                            struct.revenue.read(iprot);
                            struct.setRevenueIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SALE
                        if (schemeField.type == 12) {
                            struct.sale = new SaleEstimateSyncDTO();
                            struct.sale.read(iprot);
                            struct.setSaleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are consumed whole, nested structs included, before the next
                        // field header is read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes the field header; it must pair with each readFieldBegin that did not hit
                // the stop marker.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are read, so checks see the complete struct.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, EstimateResultSyncDTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ESTIMATE_ID_FIELD_DESC);
            oprot.writeI64(struct.estimateId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ESTIMATE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.estimateType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ESTIMATE_DATE_FIELD_DESC);
            oprot.writeI64(struct.estimateDate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFERENCE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.referenceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFERENCE_START_TIME_FIELD_DESC);
            oprot.writeI64(struct.referenceStartTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFERENCE_END_TIME_FIELD_DESC);
            oprot.writeI64(struct.referenceEndTime);
            oprot.writeFieldEnd();
            if (struct.revenue != null) {
                oprot.writeFieldBegin(REVENUE_FIELD_DESC);
                struct.revenue.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.sale != null) {
                oprot.writeFieldBegin(SALE_FIELD_DESC);
                struct.sale.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the reader would run on
            // into the following bytes.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class EstimateResultSyncDTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public EstimateResultSyncDTOTupleScheme getScheme() {
            return new EstimateResultSyncDTOTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers or stop marker, so writer and reader must agree
     * exactly on mask bit positions and value order. Both methods cast the protocol to
     * TTupleProtocol, which read and write guarantee by looking up this scheme only for
     * TupleScheme.
     */
    private static class EstimateResultSyncDTOTupleScheme extends TupleScheme<EstimateResultSyncDTO> {

        @Override
        public void write(TProtocol prot, EstimateResultSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bits 0 to 7 follow field ids 1 to 8. Example: with only estimateId and sale
            // present, bits 0 and 7 are set, and the mask is followed by one i64 and then the sale
            // struct.
            BitSet optionals = new BitSet();
            if (struct.isSetEstimateId()) {
                optionals.set(0);
            }
            if (struct.isSetEstimateType()) {
                optionals.set(1);
            }
            if (struct.isSetEstimateDate()) {
                optionals.set(2);
            }
            if (struct.isSetReferenceType()) {
                optionals.set(3);
            }
            if (struct.isSetReferenceStartTime()) {
                optionals.set(4);
            }
            if (struct.isSetReferenceEndTime()) {
                optionals.set(5);
            }
            if (struct.isSetRevenue()) {
                optionals.set(6);
            }
            if (struct.isSetSale()) {
                optionals.set(7);
            }
            // The fixed width of 8 must equal the width passed to readBitSet on the reading side.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as the mask bits; only present fields are written,
            // so nothing marks where one ends and the next begins.
            if (struct.isSetEstimateId()) {
                oprot.writeI64(struct.estimateId);
            }
            if (struct.isSetEstimateType()) {
                oprot.writeI32(struct.estimateType);
            }
            if (struct.isSetEstimateDate()) {
                oprot.writeI64(struct.estimateDate);
            }
            if (struct.isSetReferenceType()) {
                oprot.writeI32(struct.referenceType);
            }
            if (struct.isSetReferenceStartTime()) {
                oprot.writeI64(struct.referenceStartTime);
            }
            if (struct.isSetReferenceEndTime()) {
                oprot.writeI64(struct.referenceEndTime);
            }
            if (struct.isSetRevenue()) {
                struct.revenue.write(oprot);
            }
            if (struct.isSetSale()) {
                struct.sale.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, EstimateResultSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 8-bit mask, then each flagged value in mask order. Fields whose bit is
            // clear are left as they were on struct.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.estimateId = iprot.readI64();
                struct.setEstimateIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.estimateType = iprot.readI32();
                struct.setEstimateTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.estimateDate = iprot.readI64();
                struct.setEstimateDateIsSet(true);
            }
            if (incoming.get(3)) {
                struct.referenceType = iprot.readI32();
                struct.setReferenceTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.referenceStartTime = iprot.readI64();
                struct.setReferenceStartTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.referenceEndTime = iprot.readI64();
                struct.setReferenceEndTimeIsSet(true);
            }
            if (incoming.get(6)) {
                // Each flagged nested struct is rebuilt as a fresh instance and read through its
                // own scheme.
                struct.revenue = new RevenueEstimateSyncDTO();
                struct.revenue.read(iprot);
                struct.setRevenueIsSet(true);
            }
            if (incoming.get(7)) {
                struct.sale = new SaleEstimateSyncDTO();
                struct.sale.read(iprot);
                struct.setSaleIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries its wire id and name; ids must stay in step with the field
         * descriptors and the reader's case labels.
         */
        ESTIMATE_ID((short)1, "estimateId"),
        ESTIMATE_TYPE((short)2, "estimateType"),
        ESTIMATE_DATE((short)3, "estimateDate"),
        REFERENCE_TYPE((short)4, "referenceType"),
        REFERENCE_START_TIME((short)5, "referenceStartTime"),
        REFERENCE_END_TIME((short)6, "referenceEndTime"),
        REVENUE((short)7, "revenue"),
        SALE((short)8, "sale");

        /**
         * Built once at enum initialisation from each constant's field name. findByName does an
         * exact, case-sensitive HashMap lookup and returns null for unknown names.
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
            // Lookup by numeric id; any id other than 1 to 8 yields null.
            switch(fieldId) {
                case 1: // ESTIMATE_ID
                    return ESTIMATE_ID;
                case 2: // ESTIMATE_TYPE
                    return ESTIMATE_TYPE;
                case 3: // ESTIMATE_DATE
                    return ESTIMATE_DATE;
                case 4: // REFERENCE_TYPE
                    return REFERENCE_TYPE;
                case 5: // REFERENCE_START_TIME
                    return REFERENCE_START_TIME;
                case 6: // REFERENCE_END_TIME
                    return REFERENCE_END_TIME;
                case 7: // REVENUE
                    return REVENUE;
                case 8: // SALE
                    return SALE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 9 throws
            // IllegalArgumentException naming it.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    static {
        // Static initializers run in textual order, so the schemes map from its declaration
        // already exists when this block fills it. The two keys are the scheme classes that read
        // and write look up.
        schemes.put(StandardScheme.class, new EstimateResultSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new EstimateResultSyncDTOTupleSchemeFactory());
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Built in an EnumMap, so iteration follows the enum's declaration order, then wrapped
        // unmodifiable. The nested entries use StructMetaData naming the nested classes.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ESTIMATE_ID, new FieldMetaData("estimateId", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.ESTIMATE_TYPE, new FieldMetaData("estimateType", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ESTIMATE_DATE, new FieldMetaData("estimateDate", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.REFERENCE_TYPE, new FieldMetaData("referenceType", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.REFERENCE_START_TIME, new FieldMetaData("referenceStartTime", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.REFERENCE_END_TIME, new FieldMetaData("referenceEndTime", (byte)3,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.REVENUE, new FieldMetaData("revenue", (byte)3,
                new StructMetaData((byte)12, RevenueEstimateSyncDTO.class)));
        tmpMap.put(_Fields.SALE, new FieldMetaData("sale", (byte)3,
                new StructMetaData((byte)12, SaleEstimateSyncDTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map against the class in Thrift's global metadata registry, so library
        // code can find the field descriptions from the class alone.
        FieldMetaData.addStructMetaDataMap(EstimateResultSyncDTO.class, metaDataMap);
    }
}

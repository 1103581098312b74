/*
 * Holds one revenue-estimate record (two longs, two amounts carried as strings, a list of
 * TimePeriodAmountSyncDTO entries and an int flag) and moves it to and from Apache Thrift
 * protocols. The three primitive fields record presence in a private bit vector, while the two
 * strings and the list count as present whenever they are non-null. Setters, isSet checks,
 * compareTo and both wire schemes read that presence state. read and write pick a scheme by the
 * protocol's scheme class: either the tagged standard encoding or the tuple encoding, which leads
 * with a six-bit presence mask. Java serialization is routed through the compact protocol by
 * writeObject and readObject.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The fields are public, so code that assigns estimateDate, totalAmountDatabaseId or fullTime
 * directly leaves their presence bits unchanged. Use the setters, or call the matching
 * set...IsSet(true); otherwise the tuple scheme and compareTo treat the value as absent even
 * though equals, toString and the standard write still use it.
 */
public class RevenueEstimateSyncDTO implements Serializable, Cloneable, TBase<RevenueEstimateSyncDTO, RevenueEstimateSyncDTO._Fields> {

    /**
     * 数据日期
     */
    public long estimateDate;
    /**
     * Wire id 2, type I64; its presence is bit 1 of __isset_bit_vector, so zero and "never set"
     * can only be told apart through isSetTotalAmountDatabaseId.
     */
    public long totalAmountDatabaseId;
    /**
     * 预估总营收
     */
    public String totalEstimateAmount;
    /**
     * 预估修正营收
     */
    public String totalAdjustedAmount;
    /**
     * 时间段营收权重明细
     */
    public List<TimePeriodAmountSyncDTO> amounts;
    /**
     * 是否全天营收
     */
    public int fullTime;
    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short in each constant is the wire field id. It must agree with the matching TField
         * descriptor, the FieldMetaData entry and the case labels in both read paths. Changing it
         * changes the encoded form, so data written with the old id would land in the skip branch.
         */
        ESTIMATE_DATE((short) 1, "estimateDate"),
        TOTAL_AMOUNT_DATABASE_ID((short) 2, "totalAmountDatabaseId"),
        TOTAL_ESTIMATE_AMOUNT((short) 3, "totalEstimateAmount"),
        TOTAL_ADJUSTED_AMOUNT((short) 4, "totalAdjustedAmount"),
        AMOUNTS((short) 5, "amounts"),
        FULL_TIME((short) 6, "fullTime");

        /**
         * Lookup table for findByName, keyed by the camelCase field name rather than the constant
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Runs once when the enum is initialised and registers every constant, so findByName
            // needs no further setup.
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
            // Maps a numeric wire id to its constant. Any id outside 1 to 6 returns null, and
            // fieldForId passes that null straight on to its caller.
            switch (fieldId) {
                case 1: // ESTIMATE_DATE
                    return ESTIMATE_DATE;
                case 2: // TOTAL_AMOUNT_DATABASE_ID
                    return TOTAL_AMOUNT_DATABASE_ID;
                case 3: // TOTAL_ESTIMATE_AMOUNT
                    return TOTAL_ESTIMATE_AMOUNT;
                case 4: // TOTAL_ADJUSTED_AMOUNT
                    return TOTAL_ADJUSTED_AMOUNT;
                case 5: // AMOUNTS
                    return AMOUNTS;
                case 6:
                    return FULL_TIME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error; for example,
            // 7 throws IllegalArgumentException("Field 7 doesn't exist!").
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive match on the field name: "fullTime" gives FULL_TIME, while
            // "FULL_TIME" or "fulltime" gives null.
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
    private static final int __ESTIMATEDATE_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector exist only for the three primitive fields. The strings
     * and the list have no bit, because null already means absent for them.
     */
    private static final int __TOTALAMOUNTDATABASEID_ISSET_ID = 1;
    private static final int __FULLTIME_ISSET_ID = 2;
    /**
     * One bit per primitive field (indices 0 to 2). A freshly built object has every bit clear, so
     * all primitives start out unset.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Per-field type descriptions, filled once in the static block below and exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Each descriptor supplies the name, wire type and id that the standard scheme writes ahead of
     * the field's value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RevenueEstimateSyncDTO");
    private static final TField ESTIMATE_DATE_FIELD_DESC = new TField("estimateDate", TType.I64, (short) 1);
    private static final TField TOTAL_AMOUNT_DATABASE_ID_FIELD_DESC = new TField("totalAmountDatabaseId", TType.I64, (short) 2);
    private static final TField TOTAL_ESTIMATE_AMOUNT_FIELD_DESC = new TField("totalEstimateAmount", TType.STRING, (short) 3);
    private static final TField TOTAL_ADJUSTED_AMOUNT_FIELD_DESC = new TField("totalAdjustedAmount", TType.STRING, (short) 4);
    private static final TField AMOUNTS_FIELD_DESC = new TField("amounts", TType.LIST, (short) 5);
    private static final TField FULL_TIME_FIELD_DESC = new TField("fullTime", TType.I32, (short) 6);
    /**
     * Keyed by scheme class. read and write use it to choose between the tagged standard encoding
     * and the tuple encoding.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Only these two scheme classes are registered. A protocol reporting any other scheme
        // class finds no entry, and read or write then fails with a NullPointerException when the
        // lookup result is dereferenced.
        schemes.put(StandardScheme.class, new RevenueEstimateSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RevenueEstimateSyncDTOTupleSchemeFactory());
    }

    static {
        // Every field is declared with the DEFAULT requirement type, so none is required; this is
        // why validate has nothing to check. The finished map is wrapped as unmodifiable and
        // registered under this class, so Thrift's metadata lookup can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ESTIMATE_DATE, new FieldMetaData("estimateDate", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_AMOUNT_DATABASE_ID, new FieldMetaData("totalAmountDatabaseId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TOTAL_ESTIMATE_AMOUNT, new FieldMetaData("totalEstimateAmount", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TOTAL_ADJUSTED_AMOUNT, new FieldMetaData("totalAdjustedAmount", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        // Describes amounts as a list whose elements are TimePeriodAmountSyncDTO structs.
        tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", TFieldRequirementType.DEFAULT, new ListMetaData(
                TType.LIST, new StructMetaData(TType.STRUCT, TimePeriodAmountSyncDTO.class))));
        tmpMap.put(_Fields.FULL_TIME, new FieldMetaData("fullTime", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RevenueEstimateSyncDTO.class, metaDataMap);
    }

    /**
     * Primitives start at zero with their presence bits clear; the strings and the list start
     * null, which also counts as unset.
     */
    public RevenueEstimateSyncDTO() {
    }

    /**
     * Marks all three primitive fields as set, even when a value passed in is 0. The strings and
     * the list count as set only if non-null. The list is stored by reference, so later changes to
     * the caller's list show up here.
     */
    public RevenueEstimateSyncDTO(long estimateDate, long totalAmountDatabaseId, String totalEstimateAmount,
            String totalAdjustedAmount, List<TimePeriodAmountSyncDTO> amounts, int fullTime) {
        this();
        this.estimateDate = estimateDate;
        setEstimateDateIsSet(true);
        this.totalAmountDatabaseId = totalAmountDatabaseId;
        setTotalAmountDatabaseIdIsSet(true);
        this.totalEstimateAmount = totalEstimateAmount;
        this.totalAdjustedAmount = totalAdjustedAmount;
        this.amounts = amounts;
        this.fullTime = fullTime;
        setFullTimeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RevenueEstimateSyncDTO(RevenueEstimateSyncDTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly, including a
        // primitive that holds a value but is marked unset.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.estimateDate = other.estimateDate;
        this.totalAmountDatabaseId = other.totalAmountDatabaseId;
        // The strings are shared rather than copied; String values cannot change, so sharing them
        // does not link the two objects.
        if (other.isSetTotalEstimateAmount()) {
            this.totalEstimateAmount = other.totalEstimateAmount;
        }
        if (other.isSetTotalAdjustedAmount()) {
            this.totalAdjustedAmount = other.totalAdjustedAmount;
        }
        // Builds a fresh ArrayList and passes each element to TimePeriodAmountSyncDTO's copy
        // constructor. Adding to or removing from either list afterwards does not affect the
        // other.
        if (other.isSetAmounts()) {
            List<TimePeriodAmountSyncDTO> __this__amounts = new ArrayList<TimePeriodAmountSyncDTO>();
            for (TimePeriodAmountSyncDTO other_element : other.amounts) {
                __this__amounts.add(new TimePeriodAmountSyncDTO(other_element));
            }
            this.amounts = __this__amounts;
        }
        this.fullTime = other.fullTime;
    }

    /**
     * Satisfies TBase's copy contract by delegating to the copy constructor.
     */
    public RevenueEstimateSyncDTO deepCopy() {
        return new RevenueEstimateSyncDTO(this);
    }

    /**
     * Returns the object to the state the no-arg constructor produces: zeros with bits clear for
     * primitives, null for the strings and the list.
     */
    public void clear() {
        setEstimateDateIsSet(false);
        this.estimateDate = 0;
        setTotalAmountDatabaseIdIsSet(false);
        this.totalAmountDatabaseId = 0;
        this.totalEstimateAmount = null;
        this.totalAdjustedAmount = null;
        this.amounts = null;
        setFullTimeIsSet(false);
        this.fullTime = 0;
    }

    public long getEstimateDate() {
        return this.estimateDate;
    }

    /**
     * Setters return this, so calls chain, for example new
     * RevenueEstimateSyncDTO().setEstimateDate(d).setFullTime(1). Setting the value also marks the
     * field present.
     */
    public RevenueEstimateSyncDTO setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
        setEstimateDateIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored long in place. equals, toString and the
     * standard write still see that old value.
     */
    public void unsetEstimateDate() {
        __isset_bit_vector.clear(__ESTIMATEDATE_ISSET_ID);
    }

    /**
     * Returns true if field estimateDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetEstimateDate() {
        return __isset_bit_vector.get(__ESTIMATEDATE_ISSET_ID);
    }

    /**
     * Direct access to the presence bit, used by the read paths and the constructors after they
     * assign the field.
     */
    public void setEstimateDateIsSet(boolean value) {
        __isset_bit_vector.set(__ESTIMATEDATE_ISSET_ID, value);
    }

    public long getTotalAmountDatabaseId() {
        return this.totalAmountDatabaseId;
    }

    public RevenueEstimateSyncDTO setTotalAmountDatabaseId(long totalAmountDatabaseId) {
        this.totalAmountDatabaseId = totalAmountDatabaseId;
        setTotalAmountDatabaseIdIsSet(true);
        return this;
    }

    public void unsetTotalAmountDatabaseId() {
        __isset_bit_vector.clear(__TOTALAMOUNTDATABASEID_ISSET_ID);
    }

    /**
     * Returns true if field totalAmountDatabaseId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTotalAmountDatabaseId() {
        return __isset_bit_vector.get(__TOTALAMOUNTDATABASEID_ISSET_ID);
    }

    public void setTotalAmountDatabaseIdIsSet(boolean value) {
        __isset_bit_vector.set(__TOTALAMOUNTDATABASEID_ISSET_ID, value);
    }

    public String getTotalEstimateAmount() {
        return this.totalEstimateAmount;
    }

    /**
     * Passing null here is the same as calling unsetTotalEstimateAmount, because presence is the
     * null check.
     */
    public RevenueEstimateSyncDTO setTotalEstimateAmount(String totalEstimateAmount) {
        this.totalEstimateAmount = totalEstimateAmount;
        return this;
    }

    public void unsetTotalEstimateAmount() {
        this.totalEstimateAmount = null;
    }

    /**
     * Returns true if field totalEstimateAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTotalEstimateAmount() {
        return this.totalEstimateAmount != null;
    }

    /**
     * Only false has an effect: it nulls the field. Passing true does nothing, since a string
     * field is present exactly when it is non-null.
     */
    public void setTotalEstimateAmountIsSet(boolean value) {
        if (!value) {
            this.totalEstimateAmount = null;
        }
    }

    public String getTotalAdjustedAmount() {
        return this.totalAdjustedAmount;
    }

    /**
     * Same rules as totalEstimateAmount: null means absent, and the reference is stored as given.
     */
    public RevenueEstimateSyncDTO setTotalAdjustedAmount(String totalAdjustedAmount) {
        this.totalAdjustedAmount = totalAdjustedAmount;
        return this;
    }

    public void unsetTotalAdjustedAmount() {
        this.totalAdjustedAmount = null;
    }

    /**
     * Returns true if field totalAdjustedAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTotalAdjustedAmount() {
        return this.totalAdjustedAmount != null;
    }

    public void setTotalAdjustedAmountIsSet(boolean value) {
        if (!value) {
            this.totalAdjustedAmount = null;
        }
    }

    /**
     * Returns 0 both when amounts is null and when it is an empty list. isSetAmounts tells them
     * apart: an empty list still counts as set.
     */
    public int getAmountsSize() {
        return (this.amounts == null) ? 0 : this.amounts.size();
    }

    /**
     * Returns null rather than an empty iterator when amounts is unset, so callers must check
     * before iterating.
     */
    public Iterator<TimePeriodAmountSyncDTO> getAmountsIterator() {
        return (this.amounts == null) ? null : this.amounts.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset object makes amounts
     * present with size 1.
     */
    public void addToAmounts(TimePeriodAmountSyncDTO elem) {
        if (this.amounts == null) {
            this.amounts = new ArrayList<TimePeriodAmountSyncDTO>();
        }
        this.amounts.add(elem);
    }

    /**
     * Returns the live list, not a copy, so edits through it change this object and what the next
     * write sends.
     */
    public List<TimePeriodAmountSyncDTO> getAmounts() {
        return this.amounts;
    }

    public RevenueEstimateSyncDTO setAmounts(List<TimePeriodAmountSyncDTO> amounts) {
        this.amounts = amounts;
        return this;
    }

    public void unsetAmounts() {
        this.amounts = null;
    }

    /**
     * Returns true if field amounts is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAmounts() {
        return this.amounts != null;
    }

    /**
     * As with the strings, only false has an effect (it nulls the list); the read paths call this
     * with true after the list has already been assigned.
     */
    public void setAmountsIsSet(boolean value) {
        if (!value) {
            this.amounts = null;
        }
    }

    public int getFullTime() {
        return this.fullTime;
    }

    /**
     * fullTime is a plain int with no range check here; any value, including 0, is stored and
     * marked present.
     */
    public RevenueEstimateSyncDTO setFullTime(int fullTime) {
        this.fullTime = fullTime;
        setFullTimeIsSet(true);
        return this;
    }

    public void unsetFullTime() {
        __isset_bit_vector.clear(__FULLTIME_ISSET_ID);
    }

    /**
     * Returns true if field fullTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetFullTime() {
        return __isset_bit_vector.get(__FULLTIME_ISSET_ID);
    }

    public void setFullTimeIsSet(boolean value) {
        __isset_bit_vector.set(__FULLTIME_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type, so passing an Integer for ESTIMATE_DATE fails with
     * ClassCastException before anything changes.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ESTIMATE_DATE:
                if (value == null) {
                    unsetEstimateDate();
                } else {
                    setEstimateDate((Long) value);
                }
                break;

            case TOTAL_AMOUNT_DATABASE_ID:
                if (value == null) {
                    unsetTotalAmountDatabaseId();
                } else {
                    setTotalAmountDatabaseId((Long) value);
                }
                break;

            case TOTAL_ESTIMATE_AMOUNT:
                if (value == null) {
                    unsetTotalEstimateAmount();
                } else {
                    setTotalEstimateAmount((String) value);
                }
                break;

            case TOTAL_ADJUSTED_AMOUNT:
                if (value == null) {
                    unsetTotalAdjustedAmount();
                } else {
                    setTotalAdjustedAmount((String) value);
                }
                break;

            case AMOUNTS:
                if (value == null) {
                    unsetAmounts();
                } else {
                    // The cast checks only that the value is a List; element types are not checked
                    // at this point.
                    setAmounts((List<TimePeriodAmountSyncDTO>) value);
                }
                break;

            case FULL_TIME:
                if (value == null) {
                    unsetFullTime();
                } else {
                    setFullTime((Integer) value);
                }
                break;

        }
    }

    /**
     * Boxes the primitives and returns them whether or not their presence bit is set, so an unset
     * estimateDate comes back as 0L. The closing throw is reached only if a constant had no case.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ESTIMATE_DATE:
                return Long.valueOf(getEstimateDate());

            case TOTAL_AMOUNT_DATABASE_ID:
                return Long.valueOf(getTotalAmountDatabaseId());

            case TOTAL_ESTIMATE_AMOUNT:
                return getTotalEstimateAmount();

            case TOTAL_ADJUSTED_AMOUNT:
                return getTotalAdjustedAmount();

            case AMOUNTS:
                return getAmounts();

            case FULL_TIME:
                return Integer.valueOf(getFullTime());

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field here is rejected up front with
        // IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ESTIMATE_DATE:
                return isSetEstimateDate();
            case TOTAL_AMOUNT_DATABASE_ID:
                return isSetTotalAmountDatabaseId();
            case TOTAL_ESTIMATE_AMOUNT:
                return isSetTotalEstimateAmount();
            case TOTAL_ADJUSTED_AMOUNT:
                return isSetTotalAdjustedAmount();
            case AMOUNTS:
                return isSetAmounts();
            case FULL_TIME:
                return isSetFullTime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RevenueEstimateSyncDTO) {
            return this.equals((RevenueEstimateSyncDTO) that);
        }
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. The three primitives
     * are compared by value alone, ignoring their presence bits. The strings and the list must be
     * both null, or both non-null and equal; one null and one not gives false.
     */
    public boolean equals(RevenueEstimateSyncDTO that) {
        if (that == null) {
            return false;
        }

        // Both flags are constant true, so this block reduces to a plain value comparison of
        // estimateDate.
        boolean this_present_estimateDate = true;
        boolean that_present_estimateDate = true;
        if (this_present_estimateDate || that_present_estimateDate) {
            if (!(this_present_estimateDate && that_present_estimateDate)) {
                return false;
            }
            if (this.estimateDate != that.estimateDate) {
                return false;
            }
        }

        boolean this_present_totalAmountDatabaseId = true;
        boolean that_present_totalAmountDatabaseId = true;
        if (this_present_totalAmountDatabaseId || that_present_totalAmountDatabaseId) {
            if (!(this_present_totalAmountDatabaseId && that_present_totalAmountDatabaseId)) {
                return false;
            }
            if (this.totalAmountDatabaseId != that.totalAmountDatabaseId) {
                return false;
            }
        }

        boolean this_present_totalEstimateAmount = true && this.isSetTotalEstimateAmount();
        boolean that_present_totalEstimateAmount = true && that.isSetTotalEstimateAmount();
        if (this_present_totalEstimateAmount || that_present_totalEstimateAmount) {
            if (!(this_present_totalEstimateAmount && that_present_totalEstimateAmount)) {
                return false;
            }
            if (!this.totalEstimateAmount.equals(that.totalEstimateAmount)) {
                return false;
            }
        }

        boolean this_present_totalAdjustedAmount = true && this.isSetTotalAdjustedAmount();
        boolean that_present_totalAdjustedAmount = true && that.isSetTotalAdjustedAmount();
        if (this_present_totalAdjustedAmount || that_present_totalAdjustedAmount) {
            if (!(this_present_totalAdjustedAmount && that_present_totalAdjustedAmount)) {
                return false;
            }
            if (!this.totalAdjustedAmount.equals(that.totalAdjustedAmount)) {
                return false;
            }
        }

        boolean this_present_amounts = true && this.isSetAmounts();
        boolean that_present_amounts = true && that.isSetAmounts();
        if (this_present_amounts || that_present_amounts) {
            if (!(this_present_amounts && that_present_amounts)) {
                return false;
            }
            // List.equals compares sizes and then elements in order using
            // TimePeriodAmountSyncDTO.equals, so the same entries in a different order are not
            // equal.
            if (!this.amounts.equals(that.amounts)) {
                return false;
            }
        }

        boolean this_present_fullTime = true;
        boolean that_present_fullTime = true;
        if (this_present_fullTime || that_present_fullTime) {
            if (!(this_present_fullTime && that_present_fullTime)) {
                return false;
            }
            if (this.fullTime != that.fullTime) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every instance hashes to 0. This agrees with equals, since equal objects always share a
     * hash, but every instance falls into the same bucket of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first when the classes differ, then by field in id order. For each
     * field, unset sorts before set, and two set values are then compared. The first non-zero
     * result is returned. For example, if this has estimateDate set and other does not, Boolean
     * true versus false gives a positive result before any value is looked at.
     */
    public int compareTo(RevenueEstimateSyncDTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetEstimateDate()).compareTo(other.isSetEstimateDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEstimateDate()) {
            // Reached only when both sides are set, because the presence comparison above already
            // returned on any mismatch.
            lastComparison = TBaseHelper.compareTo(this.estimateDate, other.estimateDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalAmountDatabaseId()).compareTo(other.isSetTotalAmountDatabaseId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalAmountDatabaseId()) {
            lastComparison = TBaseHelper.compareTo(this.totalAmountDatabaseId, other.totalAmountDatabaseId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalEstimateAmount()).compareTo(other.isSetTotalEstimateAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalEstimateAmount()) {
            lastComparison = TBaseHelper.compareTo(this.totalEstimateAmount, other.totalEstimateAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalAdjustedAmount()).compareTo(other.isSetTotalAdjustedAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalAdjustedAmount()) {
            lastComparison = TBaseHelper.compareTo(this.totalAdjustedAmount, other.totalAdjustedAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmounts()).compareTo(other.isSetAmounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmounts()) {
            // Lists are compared through TBaseHelper, so the elements must themselves be
            // comparable for this to succeed.
            lastComparison = TBaseHelper.compareTo(this.amounts, other.amounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFullTime()).compareTo(other.isSetFullTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFullTime()) {
            lastComparison = TBaseHelper.compareTo(this.fullTime, other.fullTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Part of the TBase contract; returns null for unknown ids, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, and the matching factory builds a fresh scheme object
     * that fills this instance from the stream.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field whether or not it is marked present; null references appear as the word
     * null. A fresh instance prints RevenueEstimateSyncDTO(estimateDate:0,
     * totalAmountDatabaseId:0, totalEstimateAmount:null, totalAdjustedAmount:null, amounts:null,
     * fullTime:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RevenueEstimateSyncDTO(");
        boolean first = true;

        sb.append("estimateDate:");
        sb.append(this.estimateDate);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("totalAmountDatabaseId:");
        sb.append(this.totalAmountDatabaseId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("totalEstimateAmount:");
        if (this.totalEstimateAmount == null) {
            sb.append("null");
        } else {
            sb.append(this.totalEstimateAmount);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("totalAdjustedAmount:");
        if (this.totalAdjustedAmount == null) {
            sb.append("null");
        } else {
            sb.append(this.totalAdjustedAmount);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("amounts:");
        if (this.amounts == null) {
            sb.append("null");
        } else {
            // The list is appended through its own toString, which calls each element's toString.
            sb.append(this.amounts);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("fullTime:");
        sb.append(this.fullTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because no field is declared required. Both standard-scheme paths still call it, so a
     * check added here would run on every standard read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces Java's default field serialization with the compact Thrift encoding of this object.
     * A TException is wrapped in IOException, as the serialization API requires.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the object from the compact encoding that writeObject produced, again wrapping any
     * TException as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new scheme instance.
     */
    private static class RevenueEstimateSyncDTOStandardSchemeFactory implements SchemeFactory {
        public RevenueEstimateSyncDTOStandardScheme getScheme() {
            return new RevenueEstimateSyncDTOStandardScheme();
        }
    }

    private static class RevenueEstimateSyncDTOStandardScheme extends StandardScheme<RevenueEstimateSyncDTO> {

        /**
         * Reads tagged fields until the STOP marker. A known id whose wire type doesn't match is
         * skipped, as is any unknown id, so input carrying extra or retyped fields still parses.
         * Fields missing from the input keep whatever value this object already held, because
         * nothing is cleared before reading.
         */
        public void read(TProtocol iprot, RevenueEstimateSyncDTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ESTIMATE_DATE
                        if (schemeField.type == TType.I64) {
                            struct.estimateDate = iprot.readI64();
                            struct.setEstimateDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TOTAL_AMOUNT_DATABASE_ID
                        if (schemeField.type == TType.I64) {
                            struct.totalAmountDatabaseId = iprot.readI64();
                            struct.setTotalAmountDatabaseIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TOTAL_ESTIMATE_AMOUNT
                        if (schemeField.type == TType.STRING) {
                            struct.totalEstimateAmount = iprot.readString();
                            struct.setTotalEstimateAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TOTAL_ADJUSTED_AMOUNT
                        if (schemeField.type == TType.STRING) {
                            struct.totalAdjustedAmount = iprot.readString();
                            struct.setTotalAdjustedAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // AMOUNTS
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header gives the element count, which sizes the
                                // ArrayList; each element then reads its own struct from the same
                                // protocol.
                                TList _list14 = iprot.readListBegin();
                                struct.amounts = new ArrayList<TimePeriodAmountSyncDTO>(_list14.size);
                                for (int _i15 = 0; _i15 < _list14.size; ++_i15) {
                                    TimePeriodAmountSyncDTO _elem16;
                                    _elem16 = new TimePeriodAmountSyncDTO();
                                    _elem16.read(iprot);
                                    struct.amounts.add(_elem16);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect for true; presence already follows from amounts being
                            // non-null.
                            struct.setAmountsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // FULL_TIME
                        if (schemeField.type == TType.I32) {
                            struct.fullTime = iprot.readI32();
                            struct.setFullTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field must be closed before the next readFieldBegin, so the loop keeps the
                // protocol's framing in step with the stream.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            struct.validate();
        }

        /**
         * The three primitives are always written, even when their presence bit is clear, so an
         * unset field goes out as 0. The strings and the list are written only when non-null, and
         * the STOP marker tells the reader where the struct ends.
         */
        public void write(TProtocol oprot, RevenueEstimateSyncDTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ESTIMATE_DATE_FIELD_DESC);
            oprot.writeI64(struct.estimateDate);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TOTAL_AMOUNT_DATABASE_ID_FIELD_DESC);
            oprot.writeI64(struct.totalAmountDatabaseId);
            oprot.writeFieldEnd();
            if (struct.totalEstimateAmount != null) {
                oprot.writeFieldBegin(TOTAL_ESTIMATE_AMOUNT_FIELD_DESC);
                oprot.writeString(struct.totalEstimateAmount);
                oprot.writeFieldEnd();
            }
            if (struct.totalAdjustedAmount != null) {
                oprot.writeFieldBegin(TOTAL_ADJUSTED_AMOUNT_FIELD_DESC);
                oprot.writeString(struct.totalAdjustedAmount);
                oprot.writeFieldEnd();
            }
            if (struct.amounts != null) {
                oprot.writeFieldBegin(AMOUNTS_FIELD_DESC);
                {
                    // The list header records the STRUCT element type and the count before the
                    // elements themselves.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.amounts.size()));
                    for (TimePeriodAmountSyncDTO _iter17 : struct.amounts) {
                        _iter17.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(FULL_TIME_FIELD_DESC);
            oprot.writeI32(struct.fullTime);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RevenueEstimateSyncDTOTupleSchemeFactory implements SchemeFactory {
        public RevenueEstimateSyncDTOTupleScheme getScheme() {
            return new RevenueEstimateSyncDTOTupleScheme();
        }
    }

    /**
     * The cast below requires a TTupleProtocol; any other protocol reporting the tuple scheme
     * fails with ClassCastException.
     */
    private static class RevenueEstimateSyncDTOTupleScheme extends TupleScheme<RevenueEstimateSyncDTO> {

        /**
         * Writes a six-bit presence mask (bit i stands for field id i+1) followed by the values of
         * the set fields only, in id order, with no ids or types. For example, with only
         * estimateDate and fullTime set, bits 0 and 5 go out, then one I64 and one I32. Unlike the
         * standard scheme, unset primitives are left out entirely.
         */
        public void write(TProtocol prot, RevenueEstimateSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetEstimateDate()) {
                optionals.set(0);
            }
            if (struct.isSetTotalAmountDatabaseId()) {
                optionals.set(1);
            }
            if (struct.isSetTotalEstimateAmount()) {
                optionals.set(2);
            }
            if (struct.isSetTotalAdjustedAmount()) {
                optionals.set(3);
            }
            if (struct.isSetAmounts()) {
                optionals.set(4);
            }
            if (struct.isSetFullTime()) {
                optionals.set(5);
            }
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetEstimateDate()) {
                oprot.writeI64(struct.estimateDate);
            }
            if (struct.isSetTotalAmountDatabaseId()) {
                oprot.writeI64(struct.totalAmountDatabaseId);
            }
            if (struct.isSetTotalEstimateAmount()) {
                oprot.writeString(struct.totalEstimateAmount);
            }
            if (struct.isSetTotalAdjustedAmount()) {
                oprot.writeString(struct.totalAdjustedAmount);
            }
            if (struct.isSetAmounts()) {
                {
                    // The count is written as a bare I32 with no element-type header; the reader
                    // must know the elements are TimePeriodAmountSyncDTO structs.
                    oprot.writeI32(struct.amounts.size());
                    for (TimePeriodAmountSyncDTO _iter18 : struct.amounts) {
                        _iter18.write(oprot);
                    }
                }
            }
            if (struct.isSetFullTime()) {
                oprot.writeI32(struct.fullTime);
            }
        }

        /**
         * Must read in exactly the order write used, since the tuple form carries no field ids.
         * Fields whose bit is clear are left untouched on this object.
         */
        public void read(TProtocol prot, RevenueEstimateSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.estimateDate = iprot.readI64();
                struct.setEstimateDateIsSet(true);
            }
            if (incoming.get(1)) {
                struct.totalAmountDatabaseId = iprot.readI64();
                struct.setTotalAmountDatabaseIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.totalEstimateAmount = iprot.readString();
                struct.setTotalEstimateAmountIsSet(true);
            }
            if (incoming.get(3)) {
                struct.totalAdjustedAmount = iprot.readString();
                struct.setTotalAdjustedAmountIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The TList is built locally only to carry the count that was read; no list
                    // header exists in the tuple form.
                    TList _list19 = new TList(TType.STRUCT, iprot.readI32());
                    struct.amounts = new ArrayList<TimePeriodAmountSyncDTO>(_list19.size);
                    for (int _i20 = 0; _i20 < _list19.size; ++_i20) {
                        TimePeriodAmountSyncDTO _elem21;
                        _elem21 = new TimePeriodAmountSyncDTO();
                        _elem21.read(iprot);
                        struct.amounts.add(_elem21);
                    }
                }
                struct.setAmountsIsSet(true);
            }
            // Bit 5 is the last field, so the stream for this struct ends after this value.
            if (incoming.get(5)) {
                struct.fullTime = iprot.readI32();
                struct.setFullTimeIsSet(true);
            }
        }

    }

}

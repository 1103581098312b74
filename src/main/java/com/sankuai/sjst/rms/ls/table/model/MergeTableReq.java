/*
 * Holds a Thrift request struct with seven fields and moves it to and from Thrift protocols. Four
 * fields are required: two int ids and two string ids, one pair named "from" and one named
 * "target". The other three are optional: a boolean and two ints. Presence of the five primitive
 * fields is tracked in a bit vector indexed by the ISSET constants, while each string counts as
 * present whenever it is non-null. read and write look up a scheme in the static map by the
 * protocol's scheme class: the standard scheme writes tagged fields and checks required ones after
 * reading, and the tuple scheme writes values by position. Java serialization goes through the
 * same write and read using the compact protocol, and the _Fields enum maps wire ids and names to
 * fields for the generic accessors.
 */
package com.sankuai.sjst.rms.ls.table.model;

public class MergeTableReq implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<MergeTableReq, MergeTableReq._Fields> {

    // isset id assignments
    private static final int __FROMACTIVITYID_ISSET_ID = 0;
    /**
     * Together with index 0 above, these constants give each primitive field its own bit, 0
     * through 4, in __isset_bit_vector; the two strings have no bit because null marks them
     * absent.
     */
    private static final int __TARGETACTIVITYID_ISSET_ID = 1;
    private static final int __AFFIRM_ISSET_ID = 2;
    private static final int __TARGETORDERBUSINESSTYPE_ISSET_ID = 3;
    private static final int __MERGECUSTOMERCOUNTOPTION_ISSET_ID = 4;
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
     * no struct or field headers.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MergeTableReq");
    /**
     * In these descriptors the byte is the Thrift wire type (8 is I32, 11 is STRING, 2 is BOOL)
     * and the short is the field id; both must agree with the case labels and type checks in the
     * standard read and with findByThriftId.
     */
    private static final org.apache.thrift.protocol.TField FROM_ACTIVITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("fromActivityId", (byte) 8, (short)1);
    private static final org.apache.thrift.protocol.TField FROM_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("fromOrderId", (byte) 11, (short)2);
    private static final org.apache.thrift.protocol.TField TARGET_ACTIVITY_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetActivityId", (byte) 8, (short)3);
    private static final org.apache.thrift.protocol.TField TARGET_ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("targetOrderId", (byte) 11, (short)4);
    private static final org.apache.thrift.protocol.TField AFFIRM_FIELD_DESC = new org.apache.thrift.protocol.TField("affirm", (byte) 2, (short)5);
    private static final org.apache.thrift.protocol.TField TARGET_ORDER_BUSINESS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("targetOrderBusinessType", (byte) 8, (short)6);
    private static final org.apache.thrift.protocol.TField MERGE_CUSTOMER_COUNT_OPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("mergeCustomerCountOption", (byte) 8, (short)7);
    /**
     * Keyed by scheme class; read and write call get with the protocol's getScheme() result, so a
     * protocol whose scheme class is not a key yields null here and the following getScheme() call
     * throws NullPointerException.
     */
    private static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        // Tagged protocols such as binary and compact report StandardScheme; TTupleProtocol
        // reports TupleScheme and gets the positional encoding below.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new MergeTableReqStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new MergeTableReqTupleSchemeFactory());
    }

    /**
     * Sized for the five ISSET bit indexes; a fresh instance starts with every bit clear.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(5);
    private _Fields[] optionals = {_Fields.AFFIRM, _Fields.TARGET_ORDER_BUSINESS_TYPE, _Fields.MERGE_CUSTOMER_COUNT_OPTION};
    /**
     * A primitive field cannot be null, so an assigned 0 and a never-assigned 0 look the same;
     * only the isset bit tells them apart.
     */
    public int fromActivityId; // required
    public java.lang.String fromOrderId; // required
    public int targetActivityId; // required
    public java.lang.String targetOrderId; // required
    public boolean affirm; // optional
    public int targetOrderBusinessType; // optional
    public int mergeCustomerCountOption; // optional
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order, which is wire-id order.
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // The byte after the name is the requirement type: 1 marks required fields and 2 marks
        // optional ones; the inner byte is the same wire type as in the field descriptors.
        tmpMap.put(_Fields.FROM_ACTIVITY_ID, new org.apache.thrift.meta_data.FieldMetaData("fromActivityId", (byte) 1,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.FROM_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("fromOrderId", (byte) 1,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.TARGET_ACTIVITY_ID, new org.apache.thrift.meta_data.FieldMetaData("targetActivityId", (byte) 1,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TARGET_ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("targetOrderId", (byte) 1,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.AFFIRM, new org.apache.thrift.meta_data.FieldMetaData("affirm", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.TARGET_ORDER_BUSINESS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("targetOrderBusinessType", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MERGE_CUSTOMER_COUNT_OPTION, new org.apache.thrift.meta_data.FieldMetaData("mergeCustomerCountOption", (byte) 2,
            new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        // Wrapped as unmodifiable so callers of the public metaDataMap cannot alter the shared
        // field metadata.
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global per-class registry so generic code can find this
        // struct's field metadata from its class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MergeTableReq.class, metaDataMap);
    }

    /**
     * Leaves all bits clear and both strings null, so validate rejects the instance until both
     * string ids are assigned.
     */
    public MergeTableReq() {
    }

    /**
     * Assigns all four required fields; the two ints get their bits set explicitly, while a null
     * string passed here simply leaves that field absent.
     */
    public MergeTableReq(
    int fromActivityId,
    java.lang.String fromOrderId,
    int targetActivityId,
    java.lang.String targetOrderId)
    {
        this();
        this.fromActivityId = fromActivityId;
        setFromActivityIdIsSet(true);
        this.fromOrderId = fromOrderId;
        this.targetActivityId = targetActivityId;
        setTargetActivityIdIsSet(true);
        this.targetOrderId = targetOrderId;
    }

    /**
     * Clearing and then or-ing gives this instance its own BitSet with the same bits instead of
     * sharing the other's. Primitives are copied whatever their bits say, and because their
     * presence comes from the copied bits it matches the source exactly.
     */
    public MergeTableReq(MergeTableReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.fromActivityId = other.fromActivityId;
        if (other.isSetFromOrderId()) {
            this.fromOrderId = other.fromOrderId;
        }
        this.targetActivityId = other.targetActivityId;
        if (other.isSetTargetOrderId()) {
            this.targetOrderId = other.targetOrderId;
        }
        this.affirm = other.affirm;
        this.targetOrderBusinessType = other.targetOrderBusinessType;
        this.mergeCustomerCountOption = other.mergeCustomerCountOption;
    }

    /**
     * Returns a new instance through the copy constructor, so changing presence bits on the copy
     * leaves the original unchanged.
     */
    public MergeTableReq deepCopy() {
        return new MergeTableReq(this);
    }

    /**
     * Resets every value to its Java default and clears every bit, so getters return 0, false or
     * null and every isSet check returns false afterwards.
     */
    @Override
    public void clear() {
        setFromActivityIdIsSet(false);
        this.fromActivityId = 0;
        this.fromOrderId = null;
        setTargetActivityIdIsSet(false);
        this.targetActivityId = 0;
        this.targetOrderId = null;
        setAffirmIsSet(false);
        this.affirm = false;
        setTargetOrderBusinessTypeIsSet(false);
        this.targetOrderBusinessType = 0;
        setMergeCustomerCountOptionIsSet(false);
        this.mergeCustomerCountOption = 0;
    }

    public int getFromActivityId() {
        return this.fromActivityId;
    }

    /**
     * Returns this so setters can be chained, for example new
     * MergeTableReq().setFromActivityId(3).setAffirm(true).
     */
    public MergeTableReq setFromActivityId(int fromActivityId) {
        this.fromActivityId = fromActivityId;
        setFromActivityIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the int keeps its last value, and the standard write still emits it
     * because it writes both activity ids without checking their bits.
     */
    public void unsetFromActivityId() {
        __isset_bit_vector.clear(__FROMACTIVITYID_ISSET_ID);
    }

    /** Returns true if field fromActivityId is set (has been assigned a value) and false otherwise */
    public boolean isSetFromActivityId() {
        return __isset_bit_vector.get(__FROMACTIVITYID_ISSET_ID);
    }

    public void setFromActivityIdIsSet(boolean value) {
        __isset_bit_vector.set(__FROMACTIVITYID_ISSET_ID, value);
    }

    public java.lang.String getFromOrderId() {
        return this.fromOrderId;
    }

    /**
     * Passing null here makes the field absent, the same as unsetFromOrderId.
     */
    public MergeTableReq setFromOrderId(java.lang.String fromOrderId) {
        this.fromOrderId = fromOrderId;
        return this;
    }

    public void unsetFromOrderId() {
        this.fromOrderId = null;
    }

    /** Returns true if field fromOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetFromOrderId() {
        return this.fromOrderId != null;
    }

    /**
     * Passing true has no effect, because presence of a string field comes only from holding a
     * non-null value; passing false drops the value.
     */
    public void setFromOrderIdIsSet(boolean value) {
        if (!value) {
            this.fromOrderId = null;
        }
    }

    public int getTargetActivityId() {
        return this.targetActivityId;
    }

    /**
     * Sets bit 1 along with the value.
     */
    public MergeTableReq setTargetActivityId(int targetActivityId) {
        this.targetActivityId = targetActivityId;
        setTargetActivityIdIsSet(true);
        return this;
    }

    public void unsetTargetActivityId() {
        __isset_bit_vector.clear(__TARGETACTIVITYID_ISSET_ID);
    }

    /** Returns true if field targetActivityId is set (has been assigned a value) and false otherwise */
    public boolean isSetTargetActivityId() {
        return __isset_bit_vector.get(__TARGETACTIVITYID_ISSET_ID);
    }

    public void setTargetActivityIdIsSet(boolean value) {
        __isset_bit_vector.set(__TARGETACTIVITYID_ISSET_ID, value);
    }

    public java.lang.String getTargetOrderId() {
        return this.targetOrderId;
    }

    /**
     * Passing null makes the field absent, which validate then rejects.
     */
    public MergeTableReq setTargetOrderId(java.lang.String targetOrderId) {
        this.targetOrderId = targetOrderId;
        return this;
    }

    public void unsetTargetOrderId() {
        this.targetOrderId = null;
    }

    /** Returns true if field targetOrderId is set (has been assigned a value) and false otherwise */
    public boolean isSetTargetOrderId() {
        return this.targetOrderId != null;
    }

    /**
     * Same rule as setFromOrderIdIsSet: only false changes anything.
     */
    public void setTargetOrderIdIsSet(boolean value) {
        if (!value) {
            this.targetOrderId = null;
        }
    }

    /**
     * Returns false both when affirm was set to false and when it was never set; isSetAffirm tells
     * these cases apart.
     */
    public boolean isAffirm() {
        return this.affirm;
    }

    /**
     * Sets bit 2, so the flag is written by both schemes even when its value is false.
     */
    public MergeTableReq setAffirm(boolean affirm) {
        this.affirm = affirm;
        setAffirmIsSet(true);
        return this;
    }

    public void unsetAffirm() {
        __isset_bit_vector.clear(__AFFIRM_ISSET_ID);
    }

    /** Returns true if field affirm is set (has been assigned a value) and false otherwise */
    public boolean isSetAffirm() {
        return __isset_bit_vector.get(__AFFIRM_ISSET_ID);
    }

    public void setAffirmIsSet(boolean value) {
        __isset_bit_vector.set(__AFFIRM_ISSET_ID, value);
    }

    /**
     * Returns 0 when the field was never set; check isSetTargetOrderBusinessType before treating 0
     * as a real value.
     */
    public int getTargetOrderBusinessType() {
        return this.targetOrderBusinessType;
    }

    /**
     * Sets bit 3; the optional field is serialized only when this bit is on.
     */
    public MergeTableReq setTargetOrderBusinessType(int targetOrderBusinessType) {
        this.targetOrderBusinessType = targetOrderBusinessType;
        setTargetOrderBusinessTypeIsSet(true);
        return this;
    }

    public void unsetTargetOrderBusinessType() {
        __isset_bit_vector.clear(__TARGETORDERBUSINESSTYPE_ISSET_ID);
    }

    /** Returns true if field targetOrderBusinessType is set (has been assigned a value) and false otherwise */
    public boolean isSetTargetOrderBusinessType() {
        return __isset_bit_vector.get(__TARGETORDERBUSINESSTYPE_ISSET_ID);
    }

    public void setTargetOrderBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TARGETORDERBUSINESSTYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 when the field was never set; isSetMergeCustomerCountOption distinguishes an
     * assigned 0.
     */
    public int getMergeCustomerCountOption() {
        return this.mergeCustomerCountOption;
    }

    /**
     * Sets bit 4 so both schemes include the value.
     */
    public MergeTableReq setMergeCustomerCountOption(int mergeCustomerCountOption) {
        this.mergeCustomerCountOption = mergeCustomerCountOption;
        setMergeCustomerCountOptionIsSet(true);
        return this;
    }

    public void unsetMergeCustomerCountOption() {
        __isset_bit_vector.clear(__MERGECUSTOMERCOUNTOPTION_ISSET_ID);
    }

    /** Returns true if field mergeCustomerCountOption is set (has been assigned a value) and false otherwise */
    public boolean isSetMergeCustomerCountOption() {
        return __isset_bit_vector.get(__MERGECUSTOMERCOUNTOPTION_ISSET_ID);
    }

    public void setMergeCustomerCountOptionIsSet(boolean value) {
        __isset_bit_vector.set(__MERGECUSTOMERCOUNTOPTION_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's wrapper type and
     * unboxed through the typed setter, so the wrong type throws ClassCastException. For example,
     * setFieldValue(AFFIRM, Boolean.TRUE) ends in setAffirm(true), which stores true and sets bit
     * 2.
     */
    public void setFieldValue(_Fields field, java.lang.Object value) {
        switch (field) {
        case FROM_ACTIVITY_ID:
            if (value == null) {
                unsetFromActivityId();
            } else {
                setFromActivityId((java.lang.Integer)value);
            }
            break;

        case FROM_ORDER_ID:
            if (value == null) {
                unsetFromOrderId();
            } else {
                setFromOrderId((java.lang.String)value);
            }
            break;

        case TARGET_ACTIVITY_ID:
            if (value == null) {
                unsetTargetActivityId();
            } else {
                setTargetActivityId((java.lang.Integer)value);
            }
            break;

        case TARGET_ORDER_ID:
            if (value == null) {
                unsetTargetOrderId();
            } else {
                setTargetOrderId((java.lang.String)value);
            }
            break;

        case AFFIRM:
            if (value == null) {
                unsetAffirm();
            } else {
                setAffirm((java.lang.Boolean)value);
            }
            break;

        case TARGET_ORDER_BUSINESS_TYPE:
            if (value == null) {
                unsetTargetOrderBusinessType();
            } else {
                setTargetOrderBusinessType((java.lang.Integer)value);
            }
            break;

        case MERGE_CUSTOMER_COUNT_OPTION:
            if (value == null) {
                unsetMergeCustomerCountOption();
            } else {
                setMergeCustomerCountOption((java.lang.Integer)value);
            }
            break;

        }
    }

    /**
     * Boxes primitives and returns the stored value even when the field is unset, so an unset
     * targetOrderBusinessType comes back as Integer 0 rather than null.
     */
    public java.lang.Object getFieldValue(_Fields field) {
        switch (field) {
        case FROM_ACTIVITY_ID:
            return Integer.valueOf(getFromActivityId());

        case FROM_ORDER_ID:
            return getFromOrderId();

        case TARGET_ACTIVITY_ID:
            return Integer.valueOf(getTargetActivityId());

        case TARGET_ORDER_ID:
            return getTargetOrderId();

        case AFFIRM:
            return Boolean.valueOf(isAffirm());

        case TARGET_ORDER_BUSINESS_TYPE:
            return Integer.valueOf(getTargetOrderBusinessType());

        case MERGE_CUSTOMER_COUNT_OPTION:
            return Integer.valueOf(getMergeCustomerCountOption());

        }
        // Reached only if a _Fields constant has no case above.
        throw new java.lang.IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new java.lang.IllegalArgumentException();
        }

        switch (field) {
        case FROM_ACTIVITY_ID:
            return isSetFromActivityId();
        case FROM_ORDER_ID:
            return isSetFromOrderId();
        case TARGET_ACTIVITY_ID:
            return isSetTargetActivityId();
        case TARGET_ORDER_ID:
            return isSetTargetOrderId();
        case AFFIRM:
            return isSetAffirm();
        case TARGET_ORDER_BUSINESS_TYPE:
            return isSetTargetOrderBusinessType();
        case MERGE_CUSTOMER_COUNT_OPTION:
            return isSetMergeCustomerCountOption();
        }
        throw new java.lang.IllegalStateException();
    }

    /**
     * Delegates to the typed overload when the argument is a MergeTableReq and returns false for
     * any other type.
     */
    @Override
    public boolean equals(java.lang.Object that) {
        if (that == null)
            return false;
        if (that instanceof MergeTableReq)
            return this.equals((MergeTableReq)that);
        return false;
    }

    /**
     * The two activity-id ints always count as present, so they are compared by value whatever
     * their bits say. Strings count as present when non-null. Optional fields must match in
     * presence first and then in value, so two instances that both have affirm unset are equal
     * even if their stored affirm values differ.
     */
    public boolean equals(MergeTableReq that) {
        if (that == null)
            return false;

        boolean this_present_fromActivityId = true;
        boolean that_present_fromActivityId = true;
        if (this_present_fromActivityId || that_present_fromActivityId) {
            if (!(this_present_fromActivityId && that_present_fromActivityId))
                return false;
            if (this.fromActivityId != that.fromActivityId)
                return false;
        }

        boolean this_present_fromOrderId = true && this.isSetFromOrderId();
        boolean that_present_fromOrderId = true && that.isSetFromOrderId();
        if (this_present_fromOrderId || that_present_fromOrderId) {
            if (!(this_present_fromOrderId && that_present_fromOrderId))
                return false;
            // Safe to dereference because reaching here means both sides are non-null.
            if (!this.fromOrderId.equals(that.fromOrderId))
                return false;
        }

        boolean this_present_targetActivityId = true;
        boolean that_present_targetActivityId = true;
        if (this_present_targetActivityId || that_present_targetActivityId) {
            if (!(this_present_targetActivityId && that_present_targetActivityId))
                return false;
            if (this.targetActivityId != that.targetActivityId)
                return false;
        }

        boolean this_present_targetOrderId = true && this.isSetTargetOrderId();
        boolean that_present_targetOrderId = true && that.isSetTargetOrderId();
        if (this_present_targetOrderId || that_present_targetOrderId) {
            if (!(this_present_targetOrderId && that_present_targetOrderId))
                return false;
            if (!this.targetOrderId.equals(that.targetOrderId))
                return false;
        }

        boolean this_present_affirm = true && this.isSetAffirm();
        boolean that_present_affirm = true && that.isSetAffirm();
        if (this_present_affirm || that_present_affirm) {
            if (!(this_present_affirm && that_present_affirm))
                return false;
            if (this.affirm != that.affirm)
                return false;
        }

        boolean this_present_targetOrderBusinessType = true && this.isSetTargetOrderBusinessType();
        boolean that_present_targetOrderBusinessType = true && that.isSetTargetOrderBusinessType();
        if (this_present_targetOrderBusinessType || that_present_targetOrderBusinessType) {
            if (!(this_present_targetOrderBusinessType && that_present_targetOrderBusinessType))
                return false;
            if (this.targetOrderBusinessType != that.targetOrderBusinessType)
                return false;
        }

        boolean this_present_mergeCustomerCountOption = true && this.isSetMergeCustomerCountOption();
        boolean that_present_mergeCustomerCountOption = true && that.isSetMergeCustomerCountOption();
        if (this_present_mergeCustomerCountOption || that_present_mergeCustomerCountOption) {
            if (!(this_present_mergeCustomerCountOption && that_present_mergeCustomerCountOption))
                return false;
            if (this.mergeCustomerCountOption != that.mergeCustomerCountOption)
                return false;
        }

        return true;
    }

    /**
     * Every instance hashes to 0, so equal instances always share a hash code, but in hash-based
     * collections every instance falls into the same bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different runtime classes are ordered by class name. Otherwise fields are
     * compared in wire-id order, and for each field an unset one sorts before a set one (Boolean
     * false before true), with values compared only when both are set. Unlike equals, the activity
     * ids also go through their bits. For example, if only the other instance has affirm set, the
     * result is negative.
     */
    @Override
    public int compareTo(MergeTableReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = java.lang.Boolean.valueOf(isSetFromActivityId()).compareTo(other.isSetFromActivityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFromActivityId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fromActivityId, other.fromActivityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetFromOrderId()).compareTo(other.isSetFromOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFromOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fromOrderId, other.fromOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTargetActivityId()).compareTo(other.isSetTargetActivityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetActivityId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetActivityId, other.targetActivityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTargetOrderId()).compareTo(other.isSetTargetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetOrderId, other.targetOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetAffirm()).compareTo(other.isSetAffirm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAffirm()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.affirm, other.affirm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetTargetOrderBusinessType()).compareTo(other.isSetTargetOrderBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTargetOrderBusinessType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetOrderBusinessType, other.targetOrderBusinessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetMergeCustomerCountOption()).compareTo(other.isSetMergeCustomerCountOption());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMergeCustomerCountOption()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mergeCustomerCountOption, other.mergeCustomerCountOption);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Fills this instance in place using the scheme that matches the protocol.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Serializes through the scheme that matches the protocol; the standard path calls validate
     * first.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Required fields are always printed, with ints printed even when their bit is clear and
     * absent strings printed as "null". Optional fields appear only when set, so an instance with
     * only the required fields prints four entries.
     */
    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("MergeTableReq(");
        boolean first = true;

        sb.append("fromActivityId:");
        sb.append(this.fromActivityId);
        first = false;
        // first is already false here because the two required ints always print, so every later
        // required entry gets a leading separator.
        if (!first) sb.append(", ");
        sb.append("fromOrderId:");
        if (this.fromOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.fromOrderId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("targetActivityId:");
        sb.append(this.targetActivityId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("targetOrderId:");
        if (this.targetOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.targetOrderId);
        }
        first = false;
        // The first flag still guards each optional entry, though after four required entries a
        // separator is always added.
        if (isSetAffirm()) {
            if (!first) sb.append(", ");
            sb.append("affirm:");
            sb.append(this.affirm);
            first = false;
        }
        if (isSetTargetOrderBusinessType()) {
            if (!first) sb.append(", ");
            sb.append("targetOrderBusinessType:");
            sb.append(this.targetOrderBusinessType);
            first = false;
        }
        if (isSetMergeCustomerCountOption()) {
            if (!first) sb.append(", ");
            sb.append("mergeCustomerCountOption:");
            sb.append(this.mergeCustomerCountOption);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the two string fields; the two required ints cannot be null and are checked
     * through their bits in the standard read instead.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (fromOrderId == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'fromOrderId' was not present! Struct: " + toString());
        }
        if (targetOrderId == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'targetOrderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Replaces default Java serialization with the struct's own compact-protocol encoding written
     * straight into the object stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector must be
     * created here before read can set any bits.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            __isset_bit_vector = new java.util.BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call; the scheme classes keep no state between calls.
     */
    private static class MergeTableReqStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public MergeTableReqStandardScheme getScheme() {
            return new MergeTableReqStandardScheme();
        }
    }

    private static class MergeTableReqStandardScheme extends org.apache.thrift.scheme.StandardScheme<MergeTableReq> {

        /**
         * Reads into the given instance in place, so a field missing from the message keeps its
         * previous value and bit.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, MergeTableReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    // Wire type 0 is the stop marker written after the last field.
                    break;
                }
                // A known id with an unexpected wire type, or any unknown id, is skipped rather
                // than rejected, so messages with extra or retyped fields still decode.
                switch (schemeField.id) {
                    case 1: // FROM_ACTIVITY_ID
                        if (schemeField.type == 8) {
                            struct.fromActivityId = iprot.readI32();
                            struct.setFromActivityIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // FROM_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.fromOrderId = iprot.readString();
                            // Has no effect, since reading a non-null string already marks the
                            // field present.
                            struct.setFromOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TARGET_ACTIVITY_ID
                        if (schemeField.type == 8) {
                            struct.targetActivityId = iprot.readI32();
                            struct.setTargetActivityIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TARGET_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.targetOrderId = iprot.readString();
                            struct.setTargetOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // AFFIRM
                        if (schemeField.type == 2) {
                            struct.affirm = iprot.readBool();
                            struct.setAffirmIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TARGET_ORDER_BUSINESS_TYPE
                        if (schemeField.type == 8) {
                            struct.targetOrderBusinessType = iprot.readI32();
                            struct.setTargetOrderBusinessTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // MERGE_CUSTOMER_COUNT_OPTION
                        if (schemeField.type == 8) {
                            struct.mergeCustomerCountOption = iprot.readI32();
                            struct.setMergeCustomerCountOptionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Required ints can only be detected as missing through their bits, because an absent
            // int still reads as 0. For example, a message carrying only ids 2 and 4 fails here
            // for fromActivityId.
            if (!struct.isSetFromActivityId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'fromActivityId' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetTargetActivityId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'targetActivityId' was not found in serialized data! Struct: " + toString());
            }

            // Checks the two required strings last, once all fields have been read.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, MergeTableReq struct) throws org.apache.thrift.TException {
            // Runs before any byte is written, so a struct missing a required string throws
            // without leaving a partial struct in the output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both activity ids are written unconditionally, so an unset one goes out as its
            // stored value, 0 unless assigned.
            oprot.writeFieldBegin(FROM_ACTIVITY_ID_FIELD_DESC);
            oprot.writeI32(struct.fromActivityId);
            oprot.writeFieldEnd();
            // After validate both strings are non-null, so in practice they are always written.
            if (struct.fromOrderId != null) {
                oprot.writeFieldBegin(FROM_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.fromOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(TARGET_ACTIVITY_ID_FIELD_DESC);
            oprot.writeI32(struct.targetActivityId);
            oprot.writeFieldEnd();
            if (struct.targetOrderId != null) {
                oprot.writeFieldBegin(TARGET_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.targetOrderId);
                oprot.writeFieldEnd();
            }
            // Optional fields are written only when their bit is set, so an unset field is absent
            // on the wire instead of appearing as a default value.
            if (struct.isSetAffirm()) {
                oprot.writeFieldBegin(AFFIRM_FIELD_DESC);
                oprot.writeBool(struct.affirm);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTargetOrderBusinessType()) {
                oprot.writeFieldBegin(TARGET_ORDER_BUSINESS_TYPE_FIELD_DESC);
                oprot.writeI32(struct.targetOrderBusinessType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMergeCustomerCountOption()) {
                oprot.writeFieldBegin(MERGE_CUSTOMER_COUNT_OPTION_FIELD_DESC);
                oprot.writeI32(struct.mergeCustomerCountOption);
                oprot.writeFieldEnd();
            }
            // Writes the stop marker that ends the read loop on the receiving side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the positional scheme used with TTupleProtocol.
     */
    private static class MergeTableReqTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public MergeTableReqTupleScheme getScheme() {
            return new MergeTableReqTupleScheme();
        }
    }

    private static class MergeTableReqTupleScheme extends org.apache.thrift.scheme.TupleScheme<MergeTableReq> {

        /**
         * Writes no field ids or headers, so the order here must match the tuple read exactly; the
         * four required values come first and are always written.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, MergeTableReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            oprot.writeI32(struct.fromActivityId);
            oprot.writeString(struct.fromOrderId);
            oprot.writeI32(struct.targetActivityId);
            oprot.writeString(struct.targetOrderId);
            // Bit 0 is affirm, bit 1 is targetOrderBusinessType and bit 2 is
            // mergeCustomerCountOption.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetAffirm()) {
                optionals.set(0);
            }
            if (struct.isSetTargetOrderBusinessType()) {
                optionals.set(1);
            }
            if (struct.isSetMergeCustomerCountOption()) {
                optionals.set(2);
            }
            // Writes the three presence bits ahead of the optional values. For example, with only
            // mergeCustomerCountOption set the mask has just bit 2 on and exactly one I32 follows.
            oprot.writeBitSet(optionals, 3);
            // Values are written in the same order as their mask bits, and only for set fields.
            if (struct.isSetAffirm()) {
                oprot.writeBool(struct.affirm);
            }
            if (struct.isSetTargetOrderBusinessType()) {
                oprot.writeI32(struct.targetOrderBusinessType);
            }
            if (struct.isSetMergeCustomerCountOption()) {
                oprot.writeI32(struct.mergeCustomerCountOption);
            }
        }

        /**
         * Reads the four required values by position and marks each present, with no validate call
         * afterwards.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, MergeTableReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            struct.fromActivityId = iprot.readI32();
            struct.setFromActivityIdIsSet(true);
            struct.fromOrderId = iprot.readString();
            struct.setFromOrderIdIsSet(true);
            struct.targetActivityId = iprot.readI32();
            struct.setTargetActivityIdIsSet(true);
            struct.targetOrderId = iprot.readString();
            struct.setTargetOrderIdIsSet(true);
            // Reads the three-bit mask written by the tuple write; each set bit means exactly one
            // value follows, read in bit order.
            java.util.BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.affirm = iprot.readBool();
                struct.setAffirmIsSet(true);
            }
            if (incoming.get(1)) {
                struct.targetOrderBusinessType = iprot.readI32();
                struct.setTargetOrderBusinessTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.mergeCustomerCountOption = iprot.readI32();
                struct.setMergeCustomerCountOptionIsSet(true);
            }
        }
    }

    /**
     * Maps wire ids and field names to the fields used by the generic accessors and the metadata
     * map.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        FROM_ACTIVITY_ID((short)1, "fromActivityId"),
        FROM_ORDER_ID((short)2, "fromOrderId"),
        TARGET_ACTIVITY_ID((short)3, "targetActivityId"),
        TARGET_ORDER_ID((short)4, "targetOrderId"),
        AFFIRM((short)5, "affirm"),
        TARGET_ORDER_BUSINESS_TYPE((short)6, "targetOrderBusinessType"),
        MERGE_CUSTOMER_COUNT_OPTION((short)7, "mergeCustomerCountOption");

        /**
         * Filled once at class initialization from every constant, keyed by field name.
         */
        private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

        static {
            for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final java.lang.String _fieldName;

        _Fields(short thriftId, java.lang.String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for an unknown id, which fieldForId passes on to its caller unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // FROM_ACTIVITY_ID
                    return FROM_ACTIVITY_ID;
                case 2: // FROM_ORDER_ID
                    return FROM_ORDER_ID;
                case 3: // TARGET_ACTIVITY_ID
                    return TARGET_ACTIVITY_ID;
                case 4: // TARGET_ORDER_ID
                    return TARGET_ORDER_ID;
                case 5: // AFFIRM
                    return AFFIRM;
                case 6: // TARGET_ORDER_BUSINESS_TYPE
                    return TARGET_ORDER_BUSINESS_TYPE;
                case 7: // MERGE_CUSTOMER_COUNT_OPTION
                    return MERGE_CUSTOMER_COUNT_OPTION;
                default:
                    return null;
            }
        }

        /**
         * Use this variant when an unknown id should fail fast with IllegalArgumentException.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Lookup is exact and case-sensitive against names such as "fromOrderId"; an unknown name
         * returns null.
         */
        public static _Fields findByName(java.lang.String name) {
            return byName.get(name);
        }

        /**
         * Returns the same id used in the field descriptors and in the standard read's case
         * labels.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public java.lang.String getFieldName() {
            return _fieldName;
        }
    }
}

/*
 * Carries a request to cancel sale plans in bulk as a Thrift struct: lists of item ids and item
 * types, a channel code, and an optional online sales id. Values live in public fields. Presence
 * is tracked two ways: a null check for the two lists, and a two-bit BitSet for the two primitive
 * fields. Setters, unset methods and both deserializers must keep these in step. read and write
 * look up a serializer by the protocol's scheme class, choosing between a tagged standard scheme
 * that skips unknown or mistyped fields and a compact tuple scheme led by a four-bit presence
 * mask. Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 批量取消售卖计划入参
 */
public class BatchCancelSalePlanReq implements org.apache.thrift.TBase<BatchCancelSalePlanReq, BatchCancelSalePlanReq._Fields>, java.io.Serializable,
        Cloneable {
    /**
     * Struct name handed to writeStructBegin at the start of the standard scheme's output.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BatchCancelSalePlanReq");

    /**
     * Each descriptor pairs a field name with its wire type and id; the standard writer tags
     * fields with these ids, and the reader's switch matches them, so a value sent under a changed
     * id would fall into the reader's skip branch.
     */
    private static final org.apache.thrift.protocol.TField ITEM_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("itemIds", (byte) 15, (short) 1);
    private static final org.apache.thrift.protocol.TField ITEM_TYPES_FIELD_DESC = new org.apache.thrift.protocol.TField("itemTypes", (byte) 15, (short) 2);
    private static final org.apache.thrift.protocol.TField CHANNEL_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("channelCode", (byte) 8, (short) 3);
    private static final org.apache.thrift.protocol.TField ONLINE_SALES_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesId", (byte) 10, (short) 4);

    /**
     * Keyed by the protocol's scheme class; read and write call schemes.get(...).getScheme(), so a
     * protocol whose scheme class is neither of the two registered here yields null and a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // The standard scheme writes field headers and tolerates unknown fields; the tuple scheme
        // is cast to TTupleProtocol and relies on both sides agreeing on field order.
        schemes.put(StandardScheme.class, new BatchCancelSalePlanReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BatchCancelSalePlanReqTupleSchemeFactory());
    }

    /**
     * 商品id
     */
    public List<Long> itemIds;
    /**
     * 商品类型
     */
    public List<Integer> itemTypes;
    /**
     * 渠道码
     */
    public int channelCode;
    /**
     * 线上售卖ID
     */
    public long onlineSalesId; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * These ids must match the *_FIELD_DESC ids, the cases in findByThriftId and the case
         * labels in the standard reader.
         */
        ITEM_IDS((short) 1, "itemIds"),
        ITEM_TYPES((short) 2, "itemTypes"),
        CHANNEL_CODE((short) 3, "channelCode"),
        ONLINE_SALES_ID((short) 4, "onlineSalesId");

        /**
         * Filled once from every constant in the static block below, so findByName is a single map
         * lookup and an unknown or null name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id outside 1 to 4, including 0 and negatives, returns null; fieldForId passes
            // that null straight on.
            switch (fieldId) {
                case 1: // ITEM_IDS
                    return ITEM_IDS;
                case 2: // ITEM_TYPES
                    return ITEM_TYPES;
                case 3: // CHANNEL_CODE
                    return CHANNEL_CODE;
                case 4: // ONLINE_SALES_ID
                    return ONLINE_SALES_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
            // naming the id.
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

    // isset id assignments
    private static final int __CHANNELCODE_ISSET_ID = 0;
    /**
     * channelCode uses bit 0 and onlineSalesId uses bit 1; the two lists have no bit because their
     * presence is their non-null state.
     */
    private static final int __ONLINESALESID_ISSET_ID = 1;
    /**
     * Holds only presence flags, so unsetting a primitive field clears its bit and leaves the
     * stored number in place.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Marks onlineSalesId as the optional field, matching the requirement value 2 it gets in
     * metaDataMap below.
     */
    private _Fields optionals[] = {_Fields.ONLINE_SALES_ID};
    /**
     * Per-field metadata keyed by _Fields, made unmodifiable after it is built once at class load.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order, which is the id order 1 to 4.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // itemIds is described as a list whose element type is 10, the same type the schemes read
        // with readI64; itemTypes below uses 8, read with readI32.
        tmpMap.put(_Fields.ITEM_IDS, new org.apache.thrift.meta_data.FieldMetaData("itemIds", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.ITEM_TYPES, new org.apache.thrift.meta_data.FieldMetaData("itemTypes", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("channelCode", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        // Only onlineSalesId gets requirement value 2; the other three share 3.
        tmpMap.put(_Fields.ONLINE_SALES_ID, new org.apache.thrift.meta_data.FieldMetaData("onlineSalesId", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map against the class so generic Thrift code can find field metadata
        // without an instance.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BatchCancelSalePlanReq.class, metaDataMap);
    }

    /**
     * Leaves both lists null and both bits clear, so nothing counts as set; the standard writer
     * will still emit channelCode as 0.
     */
    public BatchCancelSalePlanReq() {
    }

    /**
     * Stores the given lists by reference and marks channelCode set; onlineSalesId stays unset, so
     * neither writer sends it.
     */
    public BatchCancelSalePlanReq(
            List<Long> itemIds,
            List<Integer> itemTypes,
            int channelCode) {
        this();
        this.itemIds = itemIds;
        this.itemTypes = itemTypes;
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public BatchCancelSalePlanReq(BatchCancelSalePlanReq other) {
        // Clears then ORs so this struct's presence bits become an exact copy of other's before
        // any value is copied.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetItemIds()) {
            // A fresh ArrayList means later adds or removes on either struct do not affect the
            // other; the Long elements themselves are immutable, so sharing them carries no
            // mutable state.
            List<Long> __this__itemIds = new ArrayList<Long>();
            for (Long other_element : other.itemIds) {
                __this__itemIds.add(other_element);
            }
            this.itemIds = __this__itemIds;
        }
        if (other.isSetItemTypes()) {
            List<Integer> __this__itemTypes = new ArrayList<Integer>();
            for (Integer other_element : other.itemTypes) {
                __this__itemTypes.add(other_element);
            }
            this.itemTypes = __this__itemTypes;
        }
        // Both primitives are copied regardless of their bits, so a stale value behind a cleared
        // bit is carried over too.
        this.channelCode = other.channelCode;
        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Delegates to the copying constructor, so the result owns its own lists.
     */
    public BatchCancelSalePlanReq deepCopy() {
        return new BatchCancelSalePlanReq(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the no-arg state: lists null, both numbers 0, and both presence
        // bits cleared.
        this.itemIds = null;
        this.itemTypes = null;
        setChannelCodeIsSet(false);
        this.channelCode = 0;
        setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0;
    }

    /**
     * Returns 0 both for an empty list and for an unset one; use isSetItemIds to tell them apart.
     */
    public int getItemIdsSize() {
        return (this.itemIds == null) ? 0 : this.itemIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public java.util.Iterator<Long> getItemIdsIterator() {
        return (this.itemIds == null) ? null : this.itemIds.iterator();
    }

    /**
     * Creates the list on first add, so adding to an unset struct also makes itemIds count as set;
     * elem is boxed to Long.
     */
    public void addToItemIds(long elem) {
        if (this.itemIds == null) {
            this.itemIds = new ArrayList<Long>();
        }
        this.itemIds.add(elem);
    }

    /**
     * 商品id
     */
    public List<Long> getItemIds() {
        return this.itemIds;
    }

    /**
     * 商品id
     */
    public BatchCancelSalePlanReq setItemIds(List<Long> itemIds) {
        // Passing null here is the same as unsetItemIds, since presence is just a non-null check.
        this.itemIds = itemIds;
        return this;
    }

    public void unsetItemIds() {
        this.itemIds = null;
    }

    /**
     * Returns true if field itemIds is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemIds() {
        return this.itemIds != null;
    }

    /**
     * Only false has an effect; true cannot make the list present, so presence is gained only by
     * assigning or adding to a list.
     */
    public void setItemIdsIsSet(boolean value) {
        if (!value) {
            this.itemIds = null;
        }
    }

    public int getItemTypesSize() {
        return (this.itemTypes == null) ? 0 : this.itemTypes.size();
    }

    public java.util.Iterator<Integer> getItemTypesIterator() {
        return (this.itemTypes == null) ? null : this.itemTypes.iterator();
    }

    /**
     * Same lazy creation as addToItemIds: the first add makes itemTypes present.
     */
    public void addToItemTypes(int elem) {
        if (this.itemTypes == null) {
            this.itemTypes = new ArrayList<Integer>();
        }
        this.itemTypes.add(elem);
    }

    /**
     * 商品类型
     */
    public List<Integer> getItemTypes() {
        return this.itemTypes;
    }

    /**
     * 商品类型
     */
    public BatchCancelSalePlanReq setItemTypes(List<Integer> itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    public void unsetItemTypes() {
        this.itemTypes = null;
    }

    /**
     * Returns true if field itemTypes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemTypes() {
        return this.itemTypes != null;
    }

    /**
     * As with setItemIdsIsSet, true is a no-op and false drops the list.
     */
    public void setItemTypesIsSet(boolean value) {
        if (!value) {
            this.itemTypes = null;
        }
    }

    /**
     * 渠道码
     */
    public int getChannelCode() {
        return this.channelCode;
    }

    /**
     * 渠道码
     */
    public BatchCancelSalePlanReq setChannelCode(int channelCode) {
        // Sets the value before the bit and returns this, so setters can be chained on one
        // request.
        this.channelCode = channelCode;
        setChannelCodeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit: after setChannelCode(5) then unsetChannelCode(), getChannelCode() still
     * returns 5 while isSetChannelCode() is false.
     */
    public void unsetChannelCode() {
        __isset_bit_vector.clear(__CHANNELCODE_ISSET_ID);
    }

    /**
     * Returns true if field channelCode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChannelCode() {
        return __isset_bit_vector.get(__CHANNELCODE_ISSET_ID);
    }

    public void setChannelCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CHANNELCODE_ISSET_ID, value);
    }

    /**
     * 线上售卖ID
     */
    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * 线上售卖ID
     */
    public BatchCancelSalePlanReq setOnlineSalesId(long onlineSalesId) {
        // Marks the optional field present, which is what makes both writers include it.
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
        return this;
    }

    /**
     * Like unsetChannelCode, leaves the old number stored; only the bit changes.
     */
    public void unsetOnlineSalesId() {
        __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
    }

    /**
     * Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOnlineSalesId() {
        return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so a wrong type throws
     * ClassCastException, and the list casts are unchecked, so element types are not verified
     * here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_IDS:
                if (value == null) {
                    unsetItemIds();
                } else {
                    setItemIds((List<Long>) value);
                }
                break;

            case ITEM_TYPES:
                if (value == null) {
                    unsetItemTypes();
                } else {
                    setItemTypes((List<Integer>) value);
                }
                break;

            case CHANNEL_CODE:
                if (value == null) {
                    unsetChannelCode();
                } else {
                    setChannelCode((Integer) value);
                }
                break;

            case ONLINE_SALES_ID:
                if (value == null) {
                    unsetOnlineSalesId();
                } else {
                    setOnlineSalesId((Long) value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed and are returned even when unset, for example 0 for a fresh
     * struct, so pair this with isSet when presence matters.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_IDS:
                return getItemIds();

            case ITEM_TYPES:
                return getItemTypes();

            case CHANNEL_CODE:
                return getChannelCode();

            case ONLINE_SALES_ID:
                return getOnlineSalesId();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_IDS:
                return isSetItemIds();
            case ITEM_TYPES:
                return isSetItemTypes();
            case CHANNEL_CODE:
                return isSetChannelCode();
            case ONLINE_SALES_ID:
                return isSetOnlineSalesId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any non-null object of this class goes to the typed overload; every other object
        // compares unequal.
        if (that instanceof BatchCancelSalePlanReq) {
            return this.equals((BatchCancelSalePlanReq) that);
        }
        return false;
    }

    public boolean equals(BatchCancelSalePlanReq that) {
        if (that == null) {
            return false;
        }

        // For each list, if exactly one side has it the structs differ, if neither has it the
        // field is skipped, and if both have it List.equals compares size, order and elements.
        boolean this_present_itemIds = true && this.isSetItemIds();
        boolean that_present_itemIds = true && that.isSetItemIds();
        if (this_present_itemIds || that_present_itemIds) {
            if (!(this_present_itemIds && that_present_itemIds)) {
                return false;
            }
            if (!this.itemIds.equals(that.itemIds)) {
                return false;
            }
        }

        boolean this_present_itemTypes = true && this.isSetItemTypes();
        boolean that_present_itemTypes = true && that.isSetItemTypes();
        if (this_present_itemTypes || that_present_itemTypes) {
            if (!(this_present_itemTypes && that_present_itemTypes)) {
                return false;
            }
            if (!this.itemTypes.equals(that.itemTypes)) {
                return false;
            }
        }

        // channelCode is treated as always present, so its bit is ignored here and only the
        // numbers are compared.
        boolean this_present_channelCode = true;
        boolean that_present_channelCode = true;
        if (this_present_channelCode || that_present_channelCode) {
            if (!(this_present_channelCode && that_present_channelCode)) {
                return false;
            }
            if (this.channelCode != that.channelCode) {
                return false;
            }
        }

        // onlineSalesId counts only when set: a struct holding a stale 7 behind a cleared bit
        // equals one holding 0 with the bit clear.
        boolean this_present_onlineSalesId = true && this.isSetOnlineSalesId();
        boolean that_present_onlineSalesId = true && that.isSetOnlineSalesId();
        if (this_present_onlineSalesId || that_present_onlineSalesId) {
            if (!(this_present_onlineSalesId && that_present_onlineSalesId)) {
                return false;
            }
            if (this.onlineSalesId != that.onlineSalesId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals whatever the field values, but it places
        // every instance in the same hash bucket.
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order; for each field, unset sorts
     * before set, and the values are compared only when both are set.
     */
    public int compareTo(BatchCancelSalePlanReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true: if this has itemIds and other does not,
        // TRUE.compareTo(FALSE) is positive and this sorts after.
        lastComparison = Boolean.valueOf(isSetItemIds()).compareTo(other.isSetItemIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemIds()) {
            // List ordering is delegated to TBaseHelper; the primitive fields below use its
            // overloads for int and long.
            lastComparison = TBaseHelper.compareTo(this.itemIds, other.itemIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemTypes()).compareTo(other.isSetItemTypes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemTypes()) {
            lastComparison = TBaseHelper.compareTo(this.itemTypes, other.itemTypes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this step consults channelCode's presence bit.
        lastComparison = Boolean.valueOf(isSetChannelCode()).compareTo(other.isSetChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCode()) {
            lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineSalesId()) {
            lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The factory builds a new scheme object on every call, and read fills this instance in
        // place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same lookup as read, so the two stay symmetric for any protocol.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Both lists and channelCode are always printed, with null shown for an unset list;
        // onlineSalesId appears only when set. For example: BatchCancelSalePlanReq(itemIds:[1, 2],
        // itemTypes:null, channelCode:3).
        StringBuilder sb = new StringBuilder("BatchCancelSalePlanReq(");
        boolean first = true;

        sb.append("itemIds:");
        if (this.itemIds == null) {
            sb.append("null");
        } else {
            sb.append(this.itemIds);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("itemTypes:");
        if (this.itemTypes == null) {
            sb.append("null");
        } else {
            sb.append(this.itemTypes);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("channelCode:");
        sb.append(this.channelCode);
        first = false;
        // first is already false after channelCode, so the separator is always added before
        // onlineSalesId.
        if (isSetOnlineSalesId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("onlineSalesId:");
            sb.append(this.onlineSalesId);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so neither scheme rejects input with missing fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the compact Thrift encoding to the object stream, and any
            // TException is wrapped in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // field initializers are not run during deserialization
            __isset_bit_vector = new BitSet(1);
            // Uses the same compact protocol as writeObject, so the two must change together;
            // BitSet grows on demand, so the initial size of 1 still holds bit 1.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call; the scheme has no fields of its own.
     */
    private static class BatchCancelSalePlanReqStandardSchemeFactory implements SchemeFactory {
        public BatchCancelSalePlanReqStandardScheme getScheme() {
            return new BatchCancelSalePlanReqStandardScheme();
        }
    }

    private static class BatchCancelSalePlanReqStandardScheme extends StandardScheme<BatchCancelSalePlanReq> {

        /**
         * Reads headers until a STOP header of type 0. Each known id is accepted only with the
         * expected wire type, and anything else is skipped, so extra fields from a peer are
         * ignored. The struct is not cleared first, so fields absent from the input keep whatever
         * they held.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ITEM_IDS
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList itemIdList = iprot.readListBegin();
                                // The list is sized by the declared count and replaces any list
                                // the struct already held.
                                struct.itemIds = new ArrayList<Long>(itemIdList.size);
                                for (int i = 0; i < itemIdList.size; ++i) {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.itemIds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setItemIdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ITEM_TYPES
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList itemTypeList = iprot.readListBegin();
                                struct.itemTypes = new ArrayList<Integer>(itemTypeList.size);
                                for (int i = 0; i < itemTypeList.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.itemTypes.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setItemTypesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHANNEL_CODE
                        if (schemeField.type == 8) {
                            // Setting the bit lets a received 0 be told apart from a field that
                            // never arrived.
                            struct.channelCode = iprot.readI32();
                            struct.setChannelCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ONLINE_SALES_ID
                        if (schemeField.type == 10) {
                            struct.onlineSalesId = iprot.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 4 are skipped whole by their wire type, so the stream
                        // stays aligned for the next header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; validate has an empty body, so no field is
            // enforced.
            struct.validate();
        }

        /**
         * Lists are written only when non-null and onlineSalesId only when its bit is set, but
         * channelCode is always written, as 0 or as a stale value if unset. The closing field stop
         * is the type-0 header the reader's loop waits for.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.itemIds != null) {
                oprot.writeFieldBegin(ITEM_IDS_FIELD_DESC);
                {
                    // The list header carries element type 10 and the size; a null element in the
                    // list would throw a NullPointerException when it is unboxed in the loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 10, struct.itemIds.size()));
                    for (long itemId : struct.itemIds) {
                        oprot.writeI64(itemId);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.itemTypes != null) {
                oprot.writeFieldBegin(ITEM_TYPES_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 8, struct.itemTypes.size()));
                    for (int itemType : struct.itemTypes) {
                        oprot.writeI32(itemType);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // No presence check here, unlike the tuple writer, which sends channelCode only when
            // its bit is set.
            oprot.writeFieldBegin(CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(struct.channelCode);
            oprot.writeFieldEnd();
            if (struct.isSetOnlineSalesId()) {
                oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
                oprot.writeI64(struct.onlineSalesId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class BatchCancelSalePlanReqTupleSchemeFactory implements SchemeFactory {
        public BatchCancelSalePlanReqTupleScheme getScheme() {
            return new BatchCancelSalePlanReqTupleScheme();
        }
    }

    /**
     * Writes no field headers. A four-bit mask comes first, in the order itemIds, itemTypes,
     * channelCode, onlineSalesId, then the present values follow in the same order, so the reader
     * must use the same bit positions. With itemIds [5, 6] and channelCode 2 set, bits 0 and 2 are
     * set, followed by i32 2, i64 5, i64 6, i32 2.
     */
    private static class BatchCancelSalePlanReqTupleScheme extends TupleScheme<BatchCancelSalePlanReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetItemIds()) {
                optionals.set(0);
            }
            if (struct.isSetItemTypes()) {
                optionals.set(1);
            }
            if (struct.isSetChannelCode()) {
                optionals.set(2);
            }
            if (struct.isSetOnlineSalesId()) {
                optionals.set(3);
            }
            // Four bits for four fields; adding a field means widening this and the readBitSet
            // call together.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetItemIds()) {
                {
                    // The list is written as a bare i32 count followed by its elements, with no
                    // element-type byte.
                    oprot.writeI32(struct.itemIds.size());
                    for (long itemId : struct.itemIds) {
                        oprot.writeI64(itemId);
                    }
                }
            }
            if (struct.isSetItemTypes()) {
                {
                    oprot.writeI32(struct.itemTypes.size());
                    for (int itemType : struct.itemTypes) {
                        oprot.writeI32(itemType);
                    }
                }
            }
            if (struct.isSetChannelCode()) {
                oprot.writeI32(struct.channelCode);
            }
            if (struct.isSetOnlineSalesId()) {
                oprot.writeI64(struct.onlineSalesId);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, BatchCancelSalePlanReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four-bit mask; fields whose bit is clear are left untouched in the
            // struct.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The element type is supplied locally because the tuple stream carries only
                    // the count.
                    org.apache.thrift.protocol.TList itemIdList = new org.apache.thrift.protocol.TList((byte) 10, iprot.readI32());
                    struct.itemIds = new ArrayList<Long>(itemIdList.size);
                    for (int i = 0; i < itemIdList.size; ++i) {
                        long elem;
                        elem = iprot.readI64();
                        struct.itemIds.add(elem);
                    }
                }
                struct.setItemIdsIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    org.apache.thrift.protocol.TList itemTypeList = new org.apache.thrift.protocol.TList((byte) 8, iprot.readI32());
                    struct.itemTypes = new ArrayList<Integer>(itemTypeList.size);
                    for (int i = 0; i < itemTypeList.size; ++i) {
                        int elem;
                        elem = iprot.readI32();
                        struct.itemTypes.add(elem);
                    }
                }
                struct.setItemTypesIsSet(true);
            }
            if (incoming.get(2)) {
                // channelCode is read only when its bit arrived, unlike the standard scheme, where
                // the writer always sends it.
                struct.channelCode = iprot.readI32();
                struct.setChannelCodeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.onlineSalesId = iprot.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }
        }
    }

}

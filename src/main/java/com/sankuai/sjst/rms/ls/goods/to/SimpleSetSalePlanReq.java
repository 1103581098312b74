/*
 * Holds a request made of five Thrift fields: a list of ItemInfo structs, a list of int channel
 * codes, a boolean, a double and a long. It converts the request to and from Thrift protocols.
 * Each list counts as set when it is non-null, while the three primitives record presence in a
 * three-bit BitSet that the setters, unset methods and both readers update. read and write pick a
 * scheme from a static map keyed by the protocol's scheme class: the standard scheme writes tagged
 * fields ending in a stop marker, and the tuple scheme writes a five-bit presence mask followed by
 * only the set values. Java serialization goes through the same write and read over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase with the _Fields enum lets generic Thrift code read, write, copy, compare and
 * query this request field by field, while Serializable is served by the private writeObject and
 * readObject below.
 */
public class SimpleSetSalePlanReq implements Serializable, Cloneable,
        TBase<SimpleSetSalePlanReq, SimpleSetSalePlanReq._Fields>{

    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin; it carries only the
     * struct name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SimpleSetSalePlanReq");

    /**
     * Each descriptor pairs a field name with its wire type and id; the ids 1 to 5 must match the
     * _Fields constants and the case labels in the standard reader, or fields would be skipped or
     * misread.
     */
    private static final TField ITEM_INFO_LIST_FIELD_DESC = new TField("itemInfoList", TType.LIST, (short) 1);
    private static final TField CHANNEL_CODE_LIST_FIELD_DESC = new TField("channelCodeList", TType.LIST, (short) 2);
    private static final TField RESUME_SALE_STATUS_FIELD_DESC = new TField("resumeSaleStatus", TType.BOOL, (short) 3);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", TType.DOUBLE, (short) 4);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", TType.I64, (short) 5);

    /**
     * Filled once in the static block below; read and write look up the factory here by the
     * protocol's scheme class on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new SimpleSetSalePlanReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SimpleSetSalePlanReqTupleSchemeFactory());
    }

    /**
     * A null list means the field is unset; there is no presence bit for either list.
     */
    public List<ItemInfo> itemInfoList; 
    public List<Integer> channelCodeList; 
    /**
     * For the three primitives, the bit vector alone says whether a value was given, so false, 0.0
     * or 0 stored here can mean either unset or explicitly set.
     */
    public boolean resumeSaleStatus; 
    public double remainQuantity; 
    public long onlineSalesId; 

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the wire id and name that findByThriftId and findByName resolve
         * back to it.
         */
        ITEM_INFO_LIST((short) 1, "itemInfoList"),
        CHANNEL_CODE_LIST((short) 2, "channelCodeList"),
        RESUME_SALE_STATUS((short) 3, "resumeSaleStatus"),
        REMAIN_QUANTITY((short) 4, "remainQuantity"),
        ONLINE_SALES_ID((short) 5, "onlineSalesId");

        /**
         * Keyed by the field name string and filled from every constant in the static block, so
         * findByName is a single map lookup that returns null for unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant; any id outside 1 to 5 returns null, which fieldForId
            // passes on unchanged.
            switch (fieldId) {
                case 1: // ITEM_INFO_LIST
                return ITEM_INFO_LIST;
                case 2: // CHANNEL_CODE_LIST
                return CHANNEL_CODE_LIST;
                case 3: // RESUME_SALE_STATUS
                return RESUME_SALE_STATUS;
                case 4: // REMAIN_QUANTITY
                return REMAIN_QUANTITY;
                case 5: // ONLINE_SALES_ID
                return ONLINE_SALES_ID;
                default:
                return null;
                    }
                }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from an unknown id into an exception; for example id 6 throws with
            // the message "Field 6 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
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
    private static final int __RESUMESALESTATUS_ISSET_ID = 0;
    private static final int __REMAINQUANTITY_ISSET_ID = 1;
    private static final int __ONLINESALESID_ISSET_ID = 2;
    /**
     * Bits 0, 1 and 2 track resumeSaleStatus, remainQuantity and onlineSalesId, following the
     * three ISSET_ID constants above.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // The EnumMap holds one entry for each of the five fields, all with DEFAULT requirement,
        // so validate has no required field to enforce.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ITEM_INFO_LIST, new FieldMetaData("itemInfoList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ItemInfo.class))));
        tmpMap.put(_Fields.CHANNEL_CODE_LIST, new FieldMetaData("channelCodeList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        tmpMap.put(_Fields.RESUME_SALE_STATUS, new FieldMetaData("resumeSaleStatus", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        // The map is wrapped unmodifiable and then registered with FieldMetaData under this class,
        // so other code can look it up by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SimpleSetSalePlanReq.class, metaDataMap);
    }

    /**
     * Leaves both lists null and all presence bits clear, so no field reports as set.
     */
    public SimpleSetSalePlanReq() {

    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SimpleSetSalePlanReq(SimpleSetSalePlanReq other) {
        // Clearing and then OR-ing copies the other request's presence bits exactly, so the
        // primitives copied below keep the same set or unset state.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // A null list on the other side stays null here; otherwise a new ArrayList is built and
        // each element goes through the ItemInfo copying constructor, so this request does not
        // share the other's list.
        if (other.isSetItemInfoList()) {
            List<ItemInfo> __this__itemInfoList = new ArrayList<ItemInfo>();
            for (ItemInfo other_element : other.itemInfoList) {
                __this__itemInfoList.add(new ItemInfo(other_element));
            }
            this.itemInfoList = __this__itemInfoList;
        }
        if (other.isSetChannelCodeList()) {
            // Integer values are immutable, so adding the same references still leaves the new
            // list independent of the other one.
            List<Integer> __this__channelCodeList = new ArrayList<Integer>();
            for (Integer other_element : other.channelCodeList) {
                __this__channelCodeList.add(other_element);
            }
            this.channelCodeList = __this__channelCodeList;
        }
        // The primitives are copied whether or not they are set; their presence already came over
        // with the bit vector.
        this.resumeSaleStatus = other.resumeSaleStatus;
        this.remainQuantity = other.remainQuantity;
        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Both lists are stored by reference, not copied, and a null list stays unset; the three
     * primitives are always marked set, even when given default values such as false or 0.
     */
    public SimpleSetSalePlanReq(
            List<ItemInfo> itemInfoList,
            List<Integer> channelCodeList,
            boolean resumeSaleStatus,
            double remainQuantity,
            long onlineSalesId) {
        this();
        this.itemInfoList = itemInfoList;
        this.channelCodeList = channelCodeList;
        this.resumeSaleStatus = resumeSaleStatus;
        setResumeSaleStatusIsSet(true);
        this.remainQuantity = remainQuantity;
        setRemainQuantityIsSet(true);
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
    }

    /**
     * Delegates to the copying constructor, so the copy gets its own lists and the same presence
     * bits.
     */
    public SimpleSetSalePlanReq deepCopy() {
        return new SimpleSetSalePlanReq(this);
    }

    @Override
    public void clear() {
        this.itemInfoList = null;
        this.channelCodeList = null;
        setResumeSaleStatusIsSet(false);
        this.resumeSaleStatus = false;
        setRemainQuantityIsSet(false);
        this.remainQuantity = 0.0;
        setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0;
    }

    /**
     * Returns 0 for an unset list rather than throwing, so callers cannot tell an unset list from
     * an empty one by this count.
     */
    public int getItemInfoListSize() {
        return (this.itemInfoList == null) ? 0 : this.itemInfoList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public java.util.Iterator<ItemInfo> getItemInfoListIterator() {
        return (this.itemInfoList == null) ? null : this.itemInfoList.iterator();
    }

    /**
     * Creates the list on the first add, so adding an element also marks the field as set.
     */
    public void addToItemInfoList(ItemInfo elem) {
        if (this.itemInfoList == null) {
            this.itemInfoList = new ArrayList<ItemInfo>();
        }
        this.itemInfoList.add(elem);
    }

    public List<ItemInfo> getItemInfoList() {
        return this.itemInfoList;
    }

    /**
     * Stores the given list by reference and returns this for chaining; passing null unsets the
     * field.
     */
    public SimpleSetSalePlanReq setItemInfoList(List<ItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
        return this;
    }

    public void unsetItemInfoList() {
        this.itemInfoList = null;
    }

    /** Returns true if field itemInfoList is set (has been assigned a value) and false otherwise */
    public boolean isSetItemInfoList() {
        return this.itemInfoList != null;
    }

    /**
     * Presence of a list follows only from a non-null value, so true does nothing here and only
     * false has an effect, which is to drop the list.
     */
    public void setItemInfoListIsSet(boolean value) {
        if (!value) {
            this.itemInfoList = null;
        }
    }

    public int getChannelCodeListSize() {
        return (this.channelCodeList == null) ? 0 : this.channelCodeList.size();
    }

    public java.util.Iterator<Integer> getChannelCodeListIterator() {
        return (this.channelCodeList == null) ? null : this.channelCodeList.iterator();
    }

    /**
     * The int is boxed into an Integer, and the list is created on the first add just as for
     * itemInfoList.
     */
    public void addToChannelCodeList(int elem) {
        if (this.channelCodeList == null) {
            this.channelCodeList = new ArrayList<Integer>();
        }
        this.channelCodeList.add(elem);
    }

    public List<Integer> getChannelCodeList() {
        return this.channelCodeList;
    }

    public SimpleSetSalePlanReq setChannelCodeList(List<Integer> channelCodeList) {
        this.channelCodeList = channelCodeList;
        return this;
    }

    public void unsetChannelCodeList() {
        this.channelCodeList = null;
    }

    /** Returns true if field channelCodeList is set (has been assigned a value) and false otherwise */
    public boolean isSetChannelCodeList() {
        return this.channelCodeList != null;
    }

    public void setChannelCodeListIsSet(boolean value) {
        if (!value) {
            this.channelCodeList = null;
        }
    }

    public boolean isResumeSaleStatus() {
        return this.resumeSaleStatus;
    }

    /**
     * Sets the presence bit together with the value, so isSetResumeSaleStatus returns true even
     * after an explicit false.
     */
    public SimpleSetSalePlanReq setResumeSaleStatus(boolean resumeSaleStatus) {
        this.resumeSaleStatus = resumeSaleStatus;
        setResumeSaleStatusIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the stored value stays, so isResumeSaleStatus still returns it and
     * the standard scheme still writes it.
     */
    public void unsetResumeSaleStatus() {
        __isset_bit_vector.clear(__RESUMESALESTATUS_ISSET_ID);
    }

    /** Returns true if field resumeSaleStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetResumeSaleStatus() {
        return __isset_bit_vector.get(__RESUMESALESTATUS_ISSET_ID);
    }

    public void setResumeSaleStatusIsSet(boolean value) {
        __isset_bit_vector.set(__RESUMESALESTATUS_ISSET_ID, value);
    }

    public double getRemainQuantity() {
        return this.remainQuantity;
    }

    /**
     * Sets presence bit 1 with the value, so an explicit 0.0 counts as set.
     */
    public SimpleSetSalePlanReq setRemainQuantity(double remainQuantity) {
        this.remainQuantity = remainQuantity;
        setRemainQuantityIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but keeps the stored double, which getRemainQuantity still returns.
     */
    public void unsetRemainQuantity() {
        __isset_bit_vector.clear(__REMAINQUANTITY_ISSET_ID);
    }

    /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
    public boolean isSetRemainQuantity() {
        return __isset_bit_vector.get(__REMAINQUANTITY_ISSET_ID);
    }

    public void setRemainQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__REMAINQUANTITY_ISSET_ID, value);
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * Sets presence bit 2 with the value, so an explicit 0 counts as set.
     */
    public SimpleSetSalePlanReq setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 but keeps the stored long, which getOnlineSalesId still returns.
     */
    public void unsetOnlineSalesId() {
        __isset_bit_vector.clear(__ONLINESALESID_ISSET_ID);
    }

    /** Returns true if field onlineSalesId is set (has been assigned a value) and false otherwise */
    public boolean isSetOnlineSalesId() {
        return __isset_bit_vector.get(__ONLINESALESID_ISSET_ID);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        __isset_bit_vector.set(__ONLINESALESID_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's type, so a value of
     * the wrong type throws ClassCastException, and the casts to List are unchecked, so list
     * elements are not checked at this point.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_INFO_LIST:
                if (value == null) {
                    unsetItemInfoList();
                } else {
                    setItemInfoList((List) value);
                }
                break;

            case CHANNEL_CODE_LIST:
                if (value == null) {
                    unsetChannelCodeList();
                } else {
                    setChannelCodeList((List) value);
                }
                break;

            case RESUME_SALE_STATUS:
                if (value == null) {
                    unsetResumeSaleStatus();
                } else {
                    setResumeSaleStatus((Boolean) value);
                }
                break;

            case REMAIN_QUANTITY:
                if (value == null) {
                    unsetRemainQuantity();
                } else {
                    setRemainQuantity((Double) value);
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
     * Primitives come back boxed, and they are returned even when their presence bit is clear; a
     * null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_INFO_LIST:
                return getItemInfoList();

            case CHANNEL_CODE_LIST:
                return getChannelCodeList();

            case RESUME_SALE_STATUS:
                return isResumeSaleStatus();

            case REMAIN_QUANTITY:
                return getRemainQuantity();

            case ONLINE_SALES_ID:
                return getOnlineSalesId();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Checking for null first gives IllegalArgumentException instead of the
        // NullPointerException that switching on a null enum would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_INFO_LIST:
                return isSetItemInfoList();
            case CHANNEL_CODE_LIST:
                return isSetChannelCodeList();
            case RESUME_SALE_STATUS:
                return isSetResumeSaleStatus();
            case REMAIN_QUANTITY:
                return isSetRemainQuantity();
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
        if (that instanceof SimpleSetSalePlanReq) {
            return this.equals((SimpleSetSalePlanReq)that);
        }
        return false;
    }

    /**
     * Lists are compared only when at least one side has them: both must be set and equal by
     * List.equals. The primitives are compared by value and ignore the presence bits, so an unset
     * remainQuantity of 0.0 equals a set 0.0.
     */
    public boolean equals(SimpleSetSalePlanReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_itemInfoList = this.isSetItemInfoList();
        boolean that_present_itemInfoList = that.isSetItemInfoList();
        if (this_present_itemInfoList || that_present_itemInfoList) {
            if (!(this_present_itemInfoList && that_present_itemInfoList)) {
                return false;
            }
            if (!this.itemInfoList.equals(that.itemInfoList)) {
                return false;
            }
        }

        boolean this_present_channelCodeList = this.isSetChannelCodeList();
        boolean that_present_channelCodeList = that.isSetChannelCodeList();
        if (this_present_channelCodeList || that_present_channelCodeList) {
            if (!(this_present_channelCodeList && that_present_channelCodeList)) {
                return false;
            }
            if (!this.channelCodeList.equals(that.channelCodeList)) {
                return false;
            }
        }

        if (this.resumeSaleStatus != that.resumeSaleStatus) {
            return false;
        }

        // Uses the primitive != on doubles, so a NaN remainQuantity never matches, not even
        // itself, while 0.0 and -0.0 compare equal.
        if (this.remainQuantity != that.remainQuantity) {
            return false;
        }

        if (this.onlineSalesId != that.onlineSalesId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares the fields in id order from 1 to 5. For each field, presence is compared first, and
     * an unset field sorts before a set one because false is less than true; only when both are
     * set are the values compared through TBaseHelper. Unlike equals, this uses the presence bits
     * for the primitives, so an unset onlineSalesId of 0 sorts below a set 0.
     */
    public int compareTo(SimpleSetSalePlanReq other) {
        // When the runtime classes differ, the class names decide the order, so the field
        // comparison only runs between instances of the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetItemInfoList()).compareTo(other.isSetItemInfoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemInfoList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemInfoList, other.itemInfoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelCodeList()).compareTo(other.isSetChannelCodeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCodeList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelCodeList, other.channelCodeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetResumeSaleStatus()).compareTo(other.isSetResumeSaleStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetResumeSaleStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resumeSaleStatus, other.resumeSaleStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemainQuantity()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineSalesId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Resolves a wire id through _Fields.findByThriftId, returning null for unknown ids.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, which selects the standard or tuple factory; a scheme
     * class missing from the map yields null and a NullPointerException.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Chooses the scheme the same way as read, so a tuple protocol writes the compact bitmask form
     * and others write tagged fields.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field regardless of presence, so an unset primitive shows its stored value,
     * such as false, 0.0 or 0.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SimpleSetSalePlanReq(");

        sb.append("itemInfoList:");
        if (this.itemInfoList == null) {
            sb.append("null");
        } else {
            sb.append(this.itemInfoList);
        }
        sb.append(", ");
        sb.append("channelCodeList:");
        if (this.channelCodeList == null) {
            sb.append("null");
        } else {
            sb.append(this.channelCodeList);
        }
        sb.append(", ");
        sb.append("resumeSaleStatus:");
        sb.append(this.resumeSaleStatus);
        sb.append(", ");
        sb.append("remainQuantity:");
        sb.append(this.remainQuantity);
        sb.append(", ");
        sb.append("onlineSalesId:");
        sb.append(this.onlineSalesId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both standard scheme methods call this, and with no required fields it checks nothing.
     */
    public void validate() throws org.apache.thrift.TException {

    }

    /**
     * Java serialization writes the compact-protocol form of the request straight into the object
     * stream; a TException is wrapped as IOException to fit the serialization signature.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Field initializers do not run for a deserialized instance, so the bit vector must be created
     * before read sets any bits; BitSet grows on demand, so all three bits remain usable.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a fresh standard scheme instance on each getScheme call.
     */
    private static class SimpleSetSalePlanReqStandardSchemeFactory implements SchemeFactory {
        public SimpleSetSalePlanReqStandardScheme getScheme() {
            return new SimpleSetSalePlanReqStandardScheme();
        }
    }

    private static class SimpleSetSalePlanReqStandardScheme extends StandardScheme<SimpleSetSalePlanReq> {

        /**
         * Reads fields until the STOP marker. A known id with the expected wire type is stored and
         * marked set, while a wrong type or an unknown id is skipped with TProtocolUtil.skip.
         * Fields absent from the input keep whatever value and presence bit the struct already
         * had, because nothing is cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, SimpleSetSalePlanReq struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ITEM_INFO_LIST
                    if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                        {
                            org.apache.thrift.protocol.TList list = iprot.readListBegin();
                            // The list is pre-sized from the count in the list header, and each
                            // ItemInfo is decoded by its own read on the same protocol.
                            struct.itemInfoList = new ArrayList<ItemInfo>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                ItemInfo elem;
                                elem = new ItemInfo();
                                elem.read(iprot);
                                struct.itemInfoList.add(elem);
                            }
                            iprot.readListEnd();
                        }
                        struct.setItemInfoListIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 2: // CHANNEL_CODE_LIST
                    if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                        {
                            org.apache.thrift.protocol.TList list = iprot.readListBegin();
                            // Each element is read as an i32 and boxed into the new list, whose
                            // presence follows from being non-null.
                            struct.channelCodeList = new ArrayList<Integer>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                int elem;
                                elem = iprot.readI32();
                                struct.channelCodeList.add(elem);
                            }
                            iprot.readListEnd();
                        }
                        struct.setChannelCodeListIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 3: // RESUME_SALE_STATUS
                    if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                        struct.resumeSaleStatus = iprot.readBool();
                        struct.setResumeSaleStatusIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 4: // REMAIN_QUANTITY
                    if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
                        struct.remainQuantity = iprot.readDouble();
                        struct.setRemainQuantityIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    case 5: // ONLINE_SALES_ID
                    if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                        struct.onlineSalesId = iprot.readI64();
                        struct.setOnlineSalesIdIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                    default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // The struct is validated only after its end marker is consumed, so all fields are in
            // place when validate runs.
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Lists are written only when non-null, but the three primitives are always written, even
         * when unset. A peer reading this form therefore marks them all as set, with defaults such
         * as false, 0.0 or 0 for values that were never given.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, SimpleSetSalePlanReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.itemInfoList != null) {
                oprot.writeFieldBegin(ITEM_INFO_LIST_FIELD_DESC);
                {
                    // The list header carries the element type STRUCT and the count, which the
                    // reader uses to size its loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.itemInfoList.size()));
                    for (ItemInfo elem : struct.itemInfoList) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.channelCodeList != null) {
                oprot.writeFieldBegin(CHANNEL_CODE_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.channelCodeList.size()));
                    for (int elem : struct.channelCodeList) {
                        oprot.writeI32(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RESUME_SALE_STATUS_FIELD_DESC);
            oprot.writeBool(struct.resumeSaleStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
            oprot.writeDouble(struct.remainQuantity);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
            oprot.writeI64(struct.onlineSalesId);
            oprot.writeFieldEnd();
            // The stop marker ends the reader's field loop; without it, reading would run into the
            // bytes that follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SimpleSetSalePlanReqTupleSchemeFactory implements SchemeFactory {
        public SimpleSetSalePlanReqTupleScheme getScheme() {
            return new SimpleSetSalePlanReqTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, so the writer and the reader must agree on field order and on
     * the meaning of each mask bit.
     */
    private static class SimpleSetSalePlanReqTupleScheme extends TupleScheme<SimpleSetSalePlanReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SimpleSetSalePlanReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1. For example, with both lists set, resumeSaleStatus unset
            // and the other two set, the mask has bits 0, 1, 3 and 4 set.
            BitSet optionals = new BitSet();
            if (struct.isSetItemInfoList()) {
                optionals.set(0);
            }
            if (struct.isSetChannelCodeList()) {
                optionals.set(1);
            }
            if (struct.isSetResumeSaleStatus()) {
                optionals.set(2);
            }
            if (struct.isSetRemainQuantity()) {
                optionals.set(3);
            }
            if (struct.isSetOnlineSalesId()) {
                optionals.set(4);
            }
            // Exactly five bits are written, one for each field, and the reader reads the same
            // five.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetItemInfoList()) {
                {
                    // Only the element count goes out as an i32, with no element type, followed by
                    // each ItemInfo in its own encoding.
                    oprot.writeI32(struct.itemInfoList.size());
                    for (ItemInfo elem : struct.itemInfoList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetChannelCodeList()) {
                {
                    // Each channel code is unboxed and written as an i32 after the count.
                    oprot.writeI32(struct.channelCodeList.size());
                    for (int elem : struct.channelCodeList) {
                        oprot.writeI32(elem);
                    }
                }
            }
            // Unlike the standard scheme, an unset primitive is left out entirely, so the presence
            // bits survive a round trip through this form.
            if (struct.isSetResumeSaleStatus()) {
                oprot.writeBool(struct.resumeSaleStatus);
            }
            if (struct.isSetRemainQuantity()) {
                oprot.writeDouble(struct.remainQuantity);
            }
            if (struct.isSetOnlineSalesId()) {
                oprot.writeI64(struct.onlineSalesId);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SimpleSetSalePlanReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The mask is read first, and its bit order must match the writer's: bit 0 is
            // itemInfoList and bit 4 is onlineSalesId.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                {
                    // The TList is built only to hold the count read from the stream; the element
                    // type is fixed here because the tuple form never sends it.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.itemInfoList = new ArrayList<ItemInfo>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ItemInfo elem;
                        elem = new ItemInfo();
                        elem.read(iprot);
                        struct.itemInfoList.add(elem);
                    }
                }
                struct.setItemInfoListIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count of channel codes comes from the stream, and each code is read as
                    // an i32 and boxed.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.channelCodeList = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int elem;
                        elem = iprot.readI32();
                        struct.channelCodeList.add(elem);
                    }
                }
                struct.setChannelCodeListIsSet(true);
            }
            // A clear bit leaves the field as it was, so reading into a used struct keeps earlier
            // values for fields missing from the mask.
            if (incoming.get(2)) {
                struct.resumeSaleStatus = iprot.readBool();
                struct.setResumeSaleStatusIsSet(true);
            }
            if (incoming.get(3)) {
                struct.remainQuantity = iprot.readDouble();
                struct.setRemainQuantityIsSet(true);
            }
            // The value is read only when bit 4 is set, keeping the stream position in step with
            // what the writer emitted.
            if (incoming.get(4)) {
                struct.onlineSalesId = iprot.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }
        }

    }

}

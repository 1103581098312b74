/*
 * Holds a sale-plan payload (a list of ItemInfo structs, a list of int channel codes, a required
 * int current channel code and an optional long onlineSalesId) and converts it to and from Thrift
 * protocols. read and write look up a scheme factory by the protocol's scheme class, so a tagged
 * standard encoding and a positional tuple encoding share one static registry. The two list fields
 * count as set when non-null, while the two primitive fields record presence in a two-bit BitSet.
 * equals, compareTo, toString and both writers consult those presence rules. Java serialization is
 * routed through the compact protocol by writeObject and readObject.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

/**
 * 销售计划商品信息
 */
public class SalePlanItemInfo implements Serializable, Cloneable, TBase<SalePlanItemInfo, SalePlanItemInfo._Fields> {

    /**
     * Struct descriptor passed to writeStructBegin by the standard writer; the tuple writer never
     * uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanItemInfo");

    // field types: 15 = list, 8 = i32, 10 = i64
    private static final TField ITEM_INFOS_FIELD_DESC = new TField("itemInfos", (byte) 15, (short) 1);

    /**
     * Field id 2 must match case 2 in the standard reader and CHANNEL_CODES in _Fields, or a
     * peer's list lands in the wrong field or is skipped.
     */
    private static final TField CHANNEL_CODES_FIELD_DESC = new TField("channelCodes", (byte) 15, (short) 2);

    /**
     * The standard writer emits this descriptor on every write, whether or not the
     * currentChannelCode presence bit is on.
     */
    private static final TField CURRENT_CHANNEL_CODE_FIELD_DESC = new TField("currentChannelCode", (byte) 8, (short) 3);

    /**
     * Emitted only when bit 1 of __isset_bit_vector is on, so an unset onlineSalesId takes no
     * bytes in the tagged encoding.
     */
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 4);

    /**
     * Keyed by the class that TProtocol.getScheme() returns; a protocol whose scheme class has no
     * entry makes get return null, and read or write then fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // Both factories are registered once at class load, before any instance can call read or
        // write.
        schemes.put(StandardScheme.class, new SalePlanItemInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanItemInfoTupleSchemeFactory());
    }

    /**
     * 销售计划商品列表
     */
    public List<ItemInfo> itemInfos; // required

    /**
     * Required list; null means unset, and validate rejects a null value before any standard
     * write.
     */
    public List<Integer> channelCodes; // required

    /**
     * Required, but as a primitive it cannot be null, so its presence lives in bit 0 of
     * __isset_bit_vector; a value of 0 with the bit on differs from unset.
     */
    public int currentChannelCode; // required

    /**
     * Optional; both schemes write it only when bit 1 is set, and readers set that bit only when
     * the value arrives.
     */
    public long onlineSalesId; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and
     * manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 销售计划商品列表
         */
        ITEM_INFOS((short) 1, "itemInfos"),

        CHANNEL_CODES((short) 2, "channelCodes"),

        CURRENT_CHANNEL_CODE((short) 3, "currentChannelCode"),

        ONLINE_SALES_ID((short) 4, "onlineSalesId");

        /**
         * Filled once from every constant by the static block below, so findByName is a single map
         * lookup.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switches on the numeric wire id; an unknown id yields null rather than an exception,
            // so callers can skip fields they do not recognise.
            switch (fieldId) {
                case 1: // ITEM_INFOS
                    return ITEM_INFOS;
                case 2: // CHANNEL_CODES
                    return CHANNEL_CODES;
                case 3: // CURRENT_CHANNEL_CODE
                    return CURRENT_CHANNEL_CODE;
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
            // Same lookup as findByThriftId, but an unknown id such as 7 throws
            // IllegalArgumentException naming that id.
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
            // Returns null for any name not among the four field names, including a null name.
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
    private static final int __CURRENTCHANNELCODE_ISSET_ID = 0;

    /**
     * Bit index 1 tracks onlineSalesId; index 0 tracks currentChannelCode, so two bits cover both
     * primitive fields.
     */
    private static final int __ONLINESALESID_ISSET_ID = 1;

    /**
     * Presence flags for the primitive fields only; the list fields derive presence from being
     * non-null and never touch this vector.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    private _Fields[] optionals = {_Fields.ONLINE_SALES_ID};

    /**
     * Per-field requirement and type metadata, filled in the static block below and read-only
     * afterwards.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement types: 1 = required, 2 = optional; value types: 15 = list, 12 = struct, 8 = i32, 10 = i64
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // itemInfos is required (1) and described as a list whose elements are ItemInfo structs.
        tmpMap.put(_Fields.ITEM_INFOS, new FieldMetaData("itemInfos", (byte) 1,
                new ListMetaData((byte) 15, new StructMetaData((byte) 12, ItemInfo.class))));
        tmpMap.put(_Fields.CHANNEL_CODES, new FieldMetaData("channelCodes", (byte) 1,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        tmpMap.put(_Fields.CURRENT_CHANNEL_CODE, new FieldMetaData("currentChannelCode", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        // onlineSalesId is the only entry marked optional (2).
        tmpMap.put(_Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        // The map is wrapped read-only, then registered with FieldMetaData under this class so the
        // metadata can be looked up by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanItemInfo.class, metaDataMap);
    }

    /**
     * Leaves both lists null, both primitives 0 and both presence bits clear, so every field
     * reports unset.
     */
    public SalePlanItemInfo() {
    }

    /**
     * Stores both lists by reference without copying and marks currentChannelCode as set;
     * onlineSalesId stays unset.
     */
    public SalePlanItemInfo(List<ItemInfo> itemInfos, List<Integer> channelCodes, int currentChannelCode) {
        this();
        this.itemInfos = itemInfos;
        this.channelCodes = channelCodes;
        this.currentChannelCode = currentChannelCode;
        setCurrentChannelCodeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanItemInfo(SalePlanItemInfo other) {
        // Presence bits are copied first so the copy reports the same set or unset state; if other
        // has onlineSalesId set, so does the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Each ItemInfo goes through its copy constructor, so the copy shares no nested struct
        // with other; an unset list stays null here.
        if (other.isSetItemInfos()) {
            List<ItemInfo> __this__itemInfos = new ArrayList<ItemInfo>();
            for (ItemInfo other_element : other.itemInfos) {
                __this__itemInfos.add(new ItemInfo(other_element));
            }
            this.itemInfos = __this__itemInfos;
        }
        if (other.isSetChannelCodes()) {
            // Integer values are immutable, so adding the same elements to a fresh list is enough
            // to detach the copy.
            List<Integer> __this__channelCodes = new ArrayList<Integer>();
            for (Integer other_element : other.channelCodes) {
                __this__channelCodes.add(other_element);
            }
            this.channelCodes = __this__channelCodes;
        }
        this.currentChannelCode = other.currentChannelCode;
        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Returns a fresh instance built by the copy constructor above, with independent lists and
     * nested ItemInfo objects.
     */
    public SalePlanItemInfo deepCopy() {
        return new SalePlanItemInfo(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-arg state: lists null, primitives 0 and both presence bits
        // clear.
        this.itemInfos = null;
        this.channelCodes = null;
        setCurrentChannelCodeIsSet(false);
        this.currentChannelCode = 0;
        setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0;
    }

    /**
     * A null list reports size 0, the same as an empty but set list.
     */
    public int getItemInfosSize() {
        return (this.itemInfos == null) ? 0 : this.itemInfos.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<ItemInfo> getItemInfosIterator() {
        return (this.itemInfos == null) ? null : this.itemInfos.iterator();
    }

    /**
     * Lazily creates the list, so the first add also makes itemInfos count as set.
     */
    public void addToItemInfos(ItemInfo elem) {
        if (this.itemInfos == null) {
            this.itemInfos = new ArrayList<ItemInfo>();
        }
        this.itemInfos.add(elem);
    }

    /**
     * 销售计划商品列表
     */
    public List<ItemInfo> getItemInfos() {
        return this.itemInfos;
    }

    /**
     * 销售计划商品列表
     */
    public SalePlanItemInfo setItemInfos(List<ItemInfo> itemInfos) {
        // Stores the reference as given; passing null unsets the field.
        this.itemInfos = itemInfos;
        return this;
    }

    public void unsetItemInfos() {
        this.itemInfos = null;
    }

    /**
     * Returns true if field itemInfos is set (has been assigned a value) and false otherwise
     */
    public boolean isSetItemInfos() {
        return this.itemInfos != null;
    }

    /**
     * Only false has an effect, clearing the list; true changes nothing because presence follows
     * from the list being non-null.
     */
    public void setItemInfosIsSet(boolean value) {
        if (!value) {
            this.itemInfos = null;
        }
    }

    public int getChannelCodesSize() {
        return (this.channelCodes == null) ? 0 : this.channelCodes.size();
    }

    public Iterator<Integer> getChannelCodesIterator() {
        return (this.channelCodes == null) ? null : this.channelCodes.iterator();
    }

    /**
     * Lazily creates the list; the int is boxed on add.
     */
    public void addToChannelCodes(int elem) {
        if (this.channelCodes == null) {
            this.channelCodes = new ArrayList<Integer>();
        }
        this.channelCodes.add(elem);
    }

    public List<Integer> getChannelCodes() {
        return this.channelCodes;
    }

    public SalePlanItemInfo setChannelCodes(List<Integer> channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public void unsetChannelCodes() {
        this.channelCodes = null;
    }

    /**
     * Returns true if field channelCodes is set (has been assigned a value) and false otherwise
     */
    public boolean isSetChannelCodes() {
        return this.channelCodes != null;
    }

    /**
     * Only false has an effect; true leaves channelCodes as it is.
     */
    public void setChannelCodesIsSet(boolean value) {
        if (!value) {
            this.channelCodes = null;
        }
    }

    public int getCurrentChannelCode() {
        return this.currentChannelCode;
    }

    /**
     * Sets the value and bit 0 together, so isSetCurrentChannelCode turns true even for 0.
     */
    public SalePlanItemInfo setCurrentChannelCode(int currentChannelCode) {
        this.currentChannelCode = currentChannelCode;
        setCurrentChannelCodeIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0; the stored value stays, so the getter still returns it, and the standard
     * writer still emits it because it writes this field unconditionally.
     */
    public void unsetCurrentChannelCode() {
        __isset_bit_vector.clear(__CURRENTCHANNELCODE_ISSET_ID);
    }

    /**
     * Returns true if field currentChannelCode is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetCurrentChannelCode() {
        return __isset_bit_vector.get(__CURRENTCHANNELCODE_ISSET_ID);
    }

    public void setCurrentChannelCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CURRENTCHANNELCODE_ISSET_ID, value);
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * Sets the value and bit 1 together, which makes both writers include onlineSalesId.
     */
    public SalePlanItemInfo setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        setOnlineSalesIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1; the stale value stays in the field but neither writer emits it
     * afterwards.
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
     * A null value unsets the field; otherwise the value is cast without a check, so a wrong type
     * such as a Long for CURRENT_CHANNEL_CODE throws ClassCastException, and a null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_INFOS:
                if (value == null) {
                    unsetItemInfos();
                } else {
                    setItemInfos((List<ItemInfo>) value);
                }
                break;

            case CHANNEL_CODES:
                if (value == null) {
                    unsetChannelCodes();
                } else {
                    setChannelCodes((List<Integer>) value);
                }
                break;

            case CURRENT_CHANNEL_CODE:
                if (value == null) {
                    unsetCurrentChannelCode();
                } else {
                    setCurrentChannelCode((Integer) value);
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
     * Primitive values come back boxed and are returned even when their presence bit is clear, so
     * an unset currentChannelCode reads as 0 or a stale value.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_INFOS:
                return getItemInfos();

            case CHANNEL_CODES:
                return getChannelCodes();

            case CURRENT_CHANNEL_CODE:
                return getCurrentChannelCode();

            case ONLINE_SALES_ID:
                return getOnlineSalesId();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front; otherwise each case defers to the matching presence
        // check.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_INFOS:
                return isSetItemInfos();
            case CHANNEL_CODES:
                return isSetChannelCodes();
            case CURRENT_CHANNEL_CODE:
                return isSetCurrentChannelCode();
            case ONLINE_SALES_ID:
                return isSetOnlineSalesId();
        }
        throw new IllegalStateException();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload for any SalePlanItemInfo and returns false for null or
        // other types.
        if (that == null) {
            return false;
        }
        if (that instanceof SalePlanItemInfo) {
            return this.equals((SalePlanItemInfo) that);
        }
        return false;
    }

    public boolean equals(SalePlanItemInfo that) {
        if (that == null) {
            return false;
        }

        // For each list: both unset counts as equal, exactly one set is unequal, and both set
        // compares with List.equals, which for itemInfos relies on ItemInfo.equals.
        boolean this_present_itemInfos = true && this.isSetItemInfos();
        boolean that_present_itemInfos = true && that.isSetItemInfos();
        if (this_present_itemInfos || that_present_itemInfos) {
            if (!(this_present_itemInfos && that_present_itemInfos)) {
                return false;
            }
            if (!this.itemInfos.equals(that.itemInfos)) {
                return false;
            }
        }

        boolean this_present_channelCodes = true && this.isSetChannelCodes();
        boolean that_present_channelCodes = true && that.isSetChannelCodes();
        if (this_present_channelCodes || that_present_channelCodes) {
            if (!(this_present_channelCodes && that_present_channelCodes)) {
                return false;
            }
            if (!this.channelCodes.equals(that.channelCodes)) {
                return false;
            }
        }

        // currentChannelCode is treated as present on both sides, so only its values are compared
        // and its presence bit is ignored; 0 unset equals 0 set.
        boolean this_present_currentChannelCode = true;
        boolean that_present_currentChannelCode = true;
        if (this_present_currentChannelCode || that_present_currentChannelCode) {
            if (!(this_present_currentChannelCode && that_present_currentChannelCode)) {
                return false;
            }
            if (this.currentChannelCode != that.currentChannelCode) {
                return false;
            }
        }

        // onlineSalesId values are compared only when set; two objects differing only in a value
        // whose bit is clear are equal.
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

    /**
     * Orders first by class name, then field by field in id order: an unset field sorts before a
     * set one, and only when both are set are values compared. Example: if this has itemInfos null
     * and other has a list, false compared to true gives -1, so this sorts first.
     */
    public int compareTo(SalePlanItemInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        SalePlanItemInfo typedOther = (SalePlanItemInfo) other;

        lastComparison = Boolean.valueOf(isSetItemInfos()).compareTo(typedOther.isSetItemInfos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemInfos()) {
            lastComparison = TBaseHelper.compareTo(this.itemInfos, typedOther.itemInfos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChannelCodes()).compareTo(typedOther.isSetChannelCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChannelCodes()) {
            lastComparison = TBaseHelper.compareTo(this.channelCodes, typedOther.channelCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrentChannelCode()).compareTo(typedOther.isSetCurrentChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Unlike equals, the presence bit matters here: an unset currentChannelCode sorts before a
        // set one regardless of the stored values.
        if (isSetCurrentChannelCode()) {
            lastComparison = TBaseHelper.compareTo(this.currentChannelCode, typedOther.currentChannelCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlineSalesId()).compareTo(typedOther.isSetOnlineSalesId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineSalesId()) {
            lastComparison = TBaseHelper.compareTo(this.onlineSalesId, typedOther.onlineSalesId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Wrapper over _Fields.findByThriftId, so unknown ids yield null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple scheme for the protocol and lets it fill this object in
        // place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Same dispatch as read; the chosen scheme decides field layout and whether validate runs
        // first.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // currentChannelCode is always printed, even when unset; onlineSalesId appears only when
        // its bit is set, so an unset optional leaves no trace in the text.
        StringBuilder sb = new StringBuilder("SalePlanItemInfo(");
        boolean first = true;

        sb.append("itemInfos:");
        if (this.itemInfos == null) {
            sb.append("null");
        } else {
            sb.append(this.itemInfos);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("channelCodes:");
        if (this.channelCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.channelCodes);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("currentChannelCode:");
        sb.append(this.currentChannelCode);
        first = false;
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
     * Checks only the two lists, since a null test can't detect an unset primitive; the standard
     * reader checks the currentChannelCode bit itself before calling this.
     */
    public void validate() throws TException {
        if (itemInfos == null) {
            throw new TProtocolException(
                    "Required field 'itemInfos' was not present! Struct: " + toString());
        }
        if (channelCodes == null) {
            throw new TProtocolException(
                    "Required field 'channelCodes' was not present! Struct: " + toString());
        }
    }

    /**
     * Serializes the Thrift form in the compact protocol; a TException is wrapped so it surfaces
     * as the IOException Java serialization expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field initializers don't run during Java deserialization, so the presence vector would be
     * null; it is recreated before read sets bits, and a BitSet grows beyond its initial size as
     * needed.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call; the scheme holds no state between calls.
     */
    private static class SalePlanItemInfoStandardSchemeFactory implements SchemeFactory {
        public SalePlanItemInfoStandardScheme getScheme() {
            return new SalePlanItemInfoStandardScheme();
        }
    }

    private static class SalePlanItemInfoStandardScheme extends StandardScheme<SalePlanItemInfo> {

        /**
         * Reads tagged fields until the stop marker; a known id with the expected type is parsed,
         * while an unknown id or a type mismatch is skipped, leaving that field untouched.
         */
        public void read(TProtocol iprot, SalePlanItemInfo struct) throws TException {
            TField schemeField;
            // The struct is not cleared first, so a field missing from the stream keeps whatever
            // value the instance already held.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ITEM_INFOS
                        if (schemeField.type == 15) {
                            {
                                TList itemInfoList = iprot.readListBegin();
                                // The list is presized to the element count the stream declares
                                // before any element is read.
                                struct.itemInfos = new ArrayList<ItemInfo>(itemInfoList.size);
                                for (int i = 0; i < itemInfoList.size; ++i) {
                                    ItemInfo element;
                                    element = new ItemInfo();
                                    // Each element parses itself from the same protocol, advancing
                                    // the stream past that nested struct.
                                    element.read(iprot);
                                    struct.itemInfos.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect for true; assigning the non-null list above already
                            // made the field count as set.
                            struct.setItemInfosIsSet(true);
                        } else {
                            // A list id carrying a different wire type is skipped, and itemInfos
                            // keeps its prior value.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CHANNEL_CODES
                        if (schemeField.type == 15) {
                            {
                                TList channelCodeList = iprot.readListBegin();
                                struct.channelCodes = new ArrayList<Integer>(channelCodeList.size);
                                for (int i = 0; i < channelCodeList.size; ++i) {
                                    int element;
                                    element = iprot.readI32();
                                    struct.channelCodes.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChannelCodesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CURRENT_CHANNEL_CODE
                        if (schemeField.type == 8) {
                            // Assigning and setting bit 0 together is what later satisfies the
                            // required-field check after the loop.
                            struct.currentChannelCode = iprot.readI32();
                            struct.setCurrentChannelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ONLINE_SALES_ID
                        if (schemeField.type == 10) {
                            struct.onlineSalesId = iprot.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 4 are skipped whole, so a peer sending extra fields can
                        // still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetCurrentChannelCode()) {
                // Thrown when no i32 field 3 arrived, including when field 3 came with a wrong
                // type and was skipped, unless the bit was already set before this read.
                throw new TProtocolException(
                        "Required field 'currentChannelCode' was not found in serialized data! Struct: "
                                + toString());
            }
            // Runs last, so a stream missing either list fails only after the whole struct has
            // been consumed.
            struct.validate();
        }

        public void write(TProtocol oprot, SalePlanItemInfo struct) throws TException {
            // Validation precedes writeStructBegin, so a null list throws before any byte is
            // written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.itemInfos != null) {
                oprot.writeFieldBegin(ITEM_INFOS_FIELD_DESC);
                {
                    // Element type 12 marks each entry as a nested struct, written by ItemInfo
                    // itself.
                    oprot.writeListBegin(new TList((byte) 12, struct.itemInfos.size()));
                    for (ItemInfo item : struct.itemInfos) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.channelCodes != null) {
                oprot.writeFieldBegin(CHANNEL_CODES_FIELD_DESC);
                {
                    // Element type 8 marks each channel code as an i32; each Integer is unboxed in
                    // the loop.
                    oprot.writeListBegin(new TList((byte) 8, struct.channelCodes.size()));
                    for (int channelCode : struct.channelCodes) {
                        oprot.writeI32(channelCode);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Written without checking bit 0, so an unset field goes out as its stored value, 0 on
            // a fresh object.
            oprot.writeFieldBegin(CURRENT_CHANNEL_CODE_FIELD_DESC);
            oprot.writeI32(struct.currentChannelCode);
            oprot.writeFieldEnd();
            if (struct.isSetOnlineSalesId()) {
                oprot.writeFieldBegin(ONLINE_SALES_ID_FIELD_DESC);
                oprot.writeI64(struct.onlineSalesId);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop at type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanItemInfoTupleSchemeFactory implements SchemeFactory {
        public SalePlanItemInfoTupleScheme getScheme() {
            return new SalePlanItemInfoTupleScheme();
        }
    }

    private static class SalePlanItemInfoTupleScheme extends TupleScheme<SalePlanItemInfo> {

        /**
         * Writes fields by position with no headers: item count then items, channel count then
         * codes, currentChannelCode, a one-bit optional mask, then onlineSalesId if set. No
         * validate call precedes this, so both lists must be non-null.
         */
        public void write(TProtocol prot, SalePlanItemInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            {
                oprot.writeI32(struct.itemInfos.size());
                for (ItemInfo item : struct.itemInfos) {
                    item.write(oprot);
                }
            }
            {
                oprot.writeI32(struct.channelCodes.size());
                for (int channelCode : struct.channelCodes) {
                    oprot.writeI32(channelCode);
                }
            }
            oprot.writeI32(struct.currentChannelCode);
            // Bit 0 stands for onlineSalesId; with it set, the mask is 1 and the reader expects an
            // i64 next, otherwise nothing follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetOnlineSalesId()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOnlineSalesId()) {
                oprot.writeI64(struct.onlineSalesId);
            }
        }

        /**
         * Mirrors the tuple writer's order exactly; any change to one side's sequence must be made
         * on the other or every later value is misread.
         */
        public void read(TProtocol prot, SalePlanItemInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            {
                // The TList only carries the count read as an i32; no list header exists in this
                // encoding.
                TList itemInfoList = new TList((byte) 12, iprot.readI32());
                struct.itemInfos = new ArrayList<ItemInfo>(itemInfoList.size);
                for (int i = 0; i < itemInfoList.size; ++i) {
                    ItemInfo element;
                    element = new ItemInfo();
                    element.read(iprot);
                    struct.itemInfos.add(element);
                }
            }
            // No effect for true; the assignment above already made itemInfos count as set.
            struct.setItemInfosIsSet(true);
            {
                TList channelCodeList = new TList((byte) 8, iprot.readI32());
                struct.channelCodes = new ArrayList<Integer>(channelCodeList.size);
                for (int i = 0; i < channelCodeList.size; ++i) {
                    int element;
                    element = iprot.readI32();
                    struct.channelCodes.add(element);
                }
            }
            struct.setChannelCodesIsSet(true);
            // The required fields are taken as always present here, so bit 0 is set
            // unconditionally with no missing-field check.
            struct.currentChannelCode = iprot.readI32();
            struct.setCurrentChannelCodeIsSet(true);
            // The width of 1 must match the writer's writeBitSet width, or the mask and the
            // following i64 fall out of step.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.onlineSalesId = iprot.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }
        }

    }

}

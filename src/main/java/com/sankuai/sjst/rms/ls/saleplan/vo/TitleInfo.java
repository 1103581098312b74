/*
 * Holds one title record with two required strings (goodsName, goodsInfo), an optional string
 * (goodsTips) and two optional lists of ints (linkedChannelCode, linkedIconList), and converts it
 * to and from Thrift protocols. A field counts as set exactly when it is non-null, and isSet,
 * equals, compareTo, toString and both schemes all rely on that test. read and write pick a scheme
 * from the static schemes map using the protocol's scheme class. The standard scheme writes tagged
 * fields with ids 1 to 5 and validates the required fields. The tuple scheme writes the two
 * required strings by position, then a 3-bit presence mask and the optional values that are set.
 * Java serialization goes through the same read and write over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"all", "unchecked"})
public class TitleInfo implements Serializable, Cloneable, TBase<TitleInfo,TitleInfo._Fields>
{
    // Struct descriptor that the standard scheme passes to writeStructBegin, so the struct is
    // named TitleInfo on the wire.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TitleInfo");

    // Each descriptor pairs a field name with its wire type and numeric id. These ids must match
    // the cases in findByThriftId and in the standard-scheme read switch. If they drift apart,
    // incoming values are skipped or land in the wrong field.
    private static final org.apache.thrift.protocol.TField GOODS_NAME_FIELD_DESC                     = new org.apache.thrift.protocol.TField("goodsName",               org.apache.thrift.protocol.TType.STRING, (short)1 );
    private static final org.apache.thrift.protocol.TField GOODS_INFO_FIELD_DESC                     = new org.apache.thrift.protocol.TField("goodsInfo",               org.apache.thrift.protocol.TType.STRING, (short)2 );
    private static final org.apache.thrift.protocol.TField LINKED_CHANNEL_CODE_FIELD_DESC            = new org.apache.thrift.protocol.TField("linkedChannelCode",       org.apache.thrift.protocol.TType.LIST,   (short)3 );
    private static final org.apache.thrift.protocol.TField GOODS_TIPS_FIELD_DESC                     = new org.apache.thrift.protocol.TField("goodsTips",               org.apache.thrift.protocol.TType.STRING, (short)4 );
    private static final org.apache.thrift.protocol.TField LINKED_ICON_LIST_FIELD_DESC               = new org.apache.thrift.protocol.TField("linkedIconList",          org.apache.thrift.protocol.TType.LIST,   (short)5 );

    // Keyed by IScheme class. read and write look up the protocol's getScheme() here, so a
    // protocol reporting any other scheme class gets null from get and then fails with
    // NullPointerException on getScheme().
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Each factory call builds a new scheme object, so the schemes keep no state between reads
        // or writes.
        schemes.put(StandardScheme.class, new TitleInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TitleInfoTupleSchemeFactory());
    }

    // Public fields can be assigned directly. Because set means non-null, assigning null here is
    // the same as calling the matching unset method.
    public String                        goodsName;
    public String                        goodsInfo;
    // Null means unset. An empty list counts as set and is written as a zero-length list by both
    // schemes.
    public List<Integer>                 linkedChannelCode;
    public String                        goodsTips;
    public List<Integer>                 linkedIconList;
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        GOODS_NAME            ((short)1, "goodsName"),
        GOODS_INFO            ((short)2, "goodsInfo"),
        LINKED_CHANNEL_CODE   ((short)3, "linkedChannelCode"),
        GOODS_TIPS            ((short)4, "goodsTips"),
        LINKED_ICON_LIST      ((short)5, "linkedIconList");

        /**
         * Filled once in the static block below from every constant's field name, and used by
         * findByName. A name with no match, including null, returns null from HashMap.get.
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
            // Maps the wire id to its constant. For example, 3 gives LINKED_CHANNEL_CODE, while 0
            // or 6 fall to default and give null.
            switch(fieldId) {
                case 1: // GOODS_NAME
                    return GOODS_NAME;
                case 2: // GOODS_INFO
                    return GOODS_INFO;
                case 3: // LINKED_CHANNEL_CODE
                    return LINKED_CHANNEL_CODE;
                case 4: // GOODS_TIPS
                    return GOODS_TIPS;
                case 5: // LINKED_ICON_LIST
                    return LINKED_ICON_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // For example, fieldId 9 throws IllegalArgumentException with the message "Field 9
            // doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

    private _Fields optionals[] = {_Fields.LINKED_CHANNEL_CODE,_Fields.GOODS_TIPS,_Fields.LINKED_ICON_LIST};
    // Per-field requirement and type metadata. EnumMap keeps the entries in enum declaration
    // order, and the map is wrapped so it cannot be modified after the static block.
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // The REQUIRED flags on goodsName and goodsInfo match the two null checks in validate. The
        // three OPTIONAL fields are never checked there.
        tmpMap.put(_Fields.GOODS_NAME, new org.apache.thrift.meta_data.FieldMetaData("goodsName",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.GOODS_INFO, new org.apache.thrift.meta_data.FieldMetaData("goodsInfo",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // List fields are described as a list of I32, which matches the readI32/writeI32 calls in
        // both schemes.
        tmpMap.put(_Fields.LINKED_CHANNEL_CODE, new org.apache.thrift.meta_data.FieldMetaData("linkedChannelCode",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.GOODS_TIPS, new org.apache.thrift.meta_data.FieldMetaData("goodsTips",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.LINKED_ICON_LIST, new org.apache.thrift.meta_data.FieldMetaData("linkedIconList",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map under TitleInfo.class with Thrift's FieldMetaData registry, so
        // library code can find the field metadata by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TitleInfo.class, metaDataMap);
    }

    // Leaves every field null, so validate and the standard-scheme write throw until goodsName and
    // goodsInfo are both assigned.
    public TitleInfo() {
    }

    // Sets only the two required fields. The optional fields stay null, which means unset.
    public TitleInfo(
            String goodsName,
            String goodsInfo)
    {
        this();
        this.goodsName = goodsName;
        this.goodsInfo = goodsInfo;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TitleInfo(TitleInfo other) {
        // Fields unset in other stay null here. Strings are shared because they are immutable.
        // Each list is rebuilt element by element, so adding to or removing from one instance's
        // list does not affect the other. A null other throws NullPointerException on the first
        // isSet call.
        if (other.isSetGoodsName()) {
            this.goodsName = other.goodsName;
        }
        if (other.isSetGoodsInfo()) {
            this.goodsInfo = other.goodsInfo;
        }
        if (other.isSetLinkedChannelCode()) {
            List<Integer> linkedChannelCodeCopy = new ArrayList<Integer>();
            for (Integer other_element : other.linkedChannelCode) {
                linkedChannelCodeCopy.add(other_element);
            }
            this.linkedChannelCode = linkedChannelCodeCopy;
        }
        if (other.isSetGoodsTips()) {
            this.goodsTips = other.goodsTips;
        }
        if (other.isSetLinkedIconList()) {
            List<Integer> linkedIconListCopy = new ArrayList<Integer>();
            for (Integer other_element : other.linkedIconList) {
                linkedIconListCopy.add(other_element);
            }
            this.linkedIconList = linkedIconListCopy;
        }
    }

    // Returns an independent copy built by the copying constructor, with lists duplicated and
    // strings shared.
    public TitleInfo deepCopy() {
        return new TitleInfo(this);
    }

    @Override
    public void clear() {
        this.goodsName = null;
        this.goodsInfo = null;
        this.linkedChannelCode = null;
        this.goodsTips = null;
        this.linkedIconList = null;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    // Returns this so setters can be chained. Passing null has the same effect as unsetGoodsName.
    public TitleInfo setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public void unsetGoodsName() {
        this.goodsName = null;
    }

    /** Returns true if field goodsName is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsName() {
        return this.goodsName != null;
    }

    // Passing true does nothing, because being set only depends on the field holding a non-null
    // value. Only false changes state, by nulling the field. The read schemes call this with true
    // right after assigning a value, so that call never changes anything.
    public void setGoodsNameIsSet(boolean value) {
        if (!value) {
            this.goodsName = null;
        }
    }

    public String getGoodsInfo() {
        return this.goodsInfo;
    }

    public TitleInfo setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
        return this;
    }

    public void unsetGoodsInfo() {
        this.goodsInfo = null;
    }

    /** Returns true if field goodsInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsInfo() {
        return this.goodsInfo != null;
    }

    public void setGoodsInfoIsSet(boolean value) {
        if (!value) {
            this.goodsInfo = null;
        }
    }

    // Returns 0 both when the list is unset and when it is empty, so this size cannot tell those
    // two states apart.
    public int getLinkedChannelCodeSize() {
        return (this.linkedChannelCode == null) ? 0 : this.linkedChannelCode.size();
    }

    public java.util.Iterator<Integer> getLinkedChannelCodeIterator() {
        // Returns null rather than an empty iterator when the field is unset, so callers must
        // check before iterating.
        return (this.linkedChannelCode == null) ? null : this.linkedChannelCode.iterator();
    }

    // Creates the list on the first add, which also makes the field set. The int is boxed into an
    // Integer.
    public void addToLinkedChannelCode(int elem) {
        if (this.linkedChannelCode == null) {
            this.linkedChannelCode = new ArrayList<Integer>();
        }
        this.linkedChannelCode.add(elem);
    }

    // Returns the stored list itself, so changes made through it change this struct.
    public List<Integer> getLinkedChannelCode() {
        return this.linkedChannelCode;
    }

    // Stores the caller's list reference without copying it. Later changes to that list show up
    // here and in anything written from this struct.
    public TitleInfo setLinkedChannelCode(List<Integer> linkedChannelCode) {
        this.linkedChannelCode = linkedChannelCode;
        return this;
    }

    public void unsetLinkedChannelCode() {
        this.linkedChannelCode = null;
    }

    /** Returns true if field linkedChannelCode is set (has been assigned a value) and false otherwise */
    public boolean isSetLinkedChannelCode() {
        return this.linkedChannelCode != null;
    }

    public void setLinkedChannelCodeIsSet(boolean value) {
        if (!value) {
            this.linkedChannelCode = null;
        }
    }

    public String getGoodsTips() {
        return this.goodsTips;
    }

    public TitleInfo setGoodsTips(String goodsTips) {
        this.goodsTips = goodsTips;
        return this;
    }

    public void unsetGoodsTips() {
        this.goodsTips = null;
    }

    /** Returns true if field goodsTips is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsTips() {
        return this.goodsTips != null;
    }

    public void setGoodsTipsIsSet(boolean value) {
        if (!value) {
            this.goodsTips = null;
        }
    }

    public int getLinkedIconListSize() {
        return (this.linkedIconList == null) ? 0 : this.linkedIconList.size();
    }

    public java.util.Iterator<Integer> getLinkedIconListIterator() {
        return (this.linkedIconList == null) ? null : this.linkedIconList.iterator();
    }

    public void addToLinkedIconList(int elem) {
        if (this.linkedIconList == null) {
            this.linkedIconList = new ArrayList<Integer>();
        }
        this.linkedIconList.add(elem);
    }

    public List<Integer> getLinkedIconList() {
        return this.linkedIconList;
    }

    public TitleInfo setLinkedIconList(List<Integer> linkedIconList) {
        this.linkedIconList = linkedIconList;
        return this;
    }

    public void unsetLinkedIconList() {
        this.linkedIconList = null;
    }

    /** Returns true if field linkedIconList is set (has been assigned a value) and false otherwise */
    public boolean isSetLinkedIconList() {
        return this.linkedIconList != null;
    }

    public void setLinkedIconListIsSet(boolean value) {
        if (!value) {
            this.linkedIconList = null;
        }
    }

    // A null value routes to the field's unset method. Any other value is cast to the field's
    // type, and a value of the wrong type throws ClassCastException. The List cast does not check
    // element types.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GOODS_NAME:
                if (value == null) {
                    unsetGoodsName();
                } else {
                    setGoodsName((String)value);
                }
                break;

            case GOODS_INFO:
                if (value == null) {
                    unsetGoodsInfo();
                } else {
                    setGoodsInfo((String)value);
                }
                break;

            case LINKED_CHANNEL_CODE:
                if (value == null) {
                    unsetLinkedChannelCode();
                } else {
                    setLinkedChannelCode((List<Integer>)value);
                }
                break;

            case GOODS_TIPS:
                if (value == null) {
                    unsetGoodsTips();
                } else {
                    setGoodsTips((String)value);
                }
                break;

            case LINKED_ICON_LIST:
                if (value == null) {
                    unsetLinkedIconList();
                } else {
                    setLinkedIconList((List<Integer>)value);
                }
                break;

        }
    }

    // Returns the raw field value, which is null when the field is unset. For list fields this is
    // the stored list itself.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GOODS_NAME:
                return getGoodsName();

            case GOODS_INFO:
                return getGoodsInfo();

            case LINKED_CHANNEL_CODE:
                return getLinkedChannelCode();

            case GOODS_TIPS:
                return getGoodsTips();

            case LINKED_ICON_LIST:
                return getLinkedIconList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GOODS_NAME:
                return isSetGoodsName();
            case GOODS_INFO:
                return isSetGoodsInfo();
            case LINKED_CHANNEL_CODE:
                return isSetLinkedChannelCode();
            case GOODS_TIPS:
                return isSetGoodsTips();
            case LINKED_ICON_LIST:
                return isSetLinkedIconList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-TitleInfo argument is unequal. A TitleInfo argument goes to the typed overload
        // below.
        if (that == null)
            return false;
        if (that instanceof TitleInfo)
            return this.equals((TitleInfo)that);
        return false;
    }

    public boolean equals(TitleInfo that) {
        if (that == null)
            return false;

        // For each field, both unset counts as a match, and exactly one set returns false. Only
        // when both are set are the values compared with equals. For example, goodsTips "a"
        // against an unset goodsTips returns false. Lists must hold equal elements in the same
        // order.
        boolean this_present_goodsName = true && this.isSetGoodsName();
        boolean that_present_goodsName = true && that.isSetGoodsName();
        if (this_present_goodsName || that_present_goodsName) {
            if (!(this_present_goodsName && that_present_goodsName))
                return false;
            if (!this.goodsName.equals(that.goodsName))
                return false;
        }

        boolean this_present_goodsInfo = true && this.isSetGoodsInfo();
        boolean that_present_goodsInfo = true && that.isSetGoodsInfo();
        if (this_present_goodsInfo || that_present_goodsInfo) {
            if (!(this_present_goodsInfo && that_present_goodsInfo))
                return false;
            if (!this.goodsInfo.equals(that.goodsInfo))
                return false;
        }

        boolean this_present_linkedChannelCode = true && this.isSetLinkedChannelCode();
        boolean that_present_linkedChannelCode = true && that.isSetLinkedChannelCode();
        if (this_present_linkedChannelCode || that_present_linkedChannelCode) {
            if (!(this_present_linkedChannelCode && that_present_linkedChannelCode))
                return false;
            if (!this.linkedChannelCode.equals(that.linkedChannelCode))
                return false;
        }

        boolean this_present_goodsTips = true && this.isSetGoodsTips();
        boolean that_present_goodsTips = true && that.isSetGoodsTips();
        if (this_present_goodsTips || that_present_goodsTips) {
            if (!(this_present_goodsTips && that_present_goodsTips))
                return false;
            if (!this.goodsTips.equals(that.goodsTips))
                return false;
        }

        boolean this_present_linkedIconList = true && this.isSetLinkedIconList();
        boolean that_present_linkedIconList = true && that.isSetLinkedIconList();
        if (this_present_linkedIconList || that_present_linkedIconList) {
            if (!(this_present_linkedIconList && that_present_linkedIconList))
                return false;
            if (!this.linkedIconList.equals(that.linkedIconList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TitleInfo other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. Within each field, unset sorts before set, because
        // Boolean false orders below true. For example, this with goodsName set against other
        // without it returns a positive result at once. Values are compared only when both sides
        // are set.
        lastComparison = Boolean.valueOf(isSetGoodsName()).compareTo(other.isSetGoodsName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsName()) {
            // Value comparison is left to TBaseHelper.compareTo. The first nonzero result decides,
            // and later fields are not examined.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsName, other.goodsName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsInfo()).compareTo(other.isSetGoodsInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsInfo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsInfo, other.goodsInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLinkedChannelCode()).compareTo(other.isSetLinkedChannelCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLinkedChannelCode()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linkedChannelCode, other.linkedChannelCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsTips()).compareTo(other.isSetGoodsTips());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsTips()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsTips, other.goodsTips);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLinkedIconList()).compareTo(other.isSetLinkedIconList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLinkedIconList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linkedIconList, other.linkedIconList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field has the same set state and equal values, so such instances
        // order as equal.
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, so an unknown id returns null rather than throwing.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        // A protocol that reports StandardScheme reads tagged fields and validates at the end. One
        // that reports TupleScheme reads positional data and does not call validate.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        // The scheme is chosen the same way as in read. Only the standard scheme validates before
        // writing.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // goodsName and goodsInfo always appear, printed as null when unset. The optional fields
        // appear only when set. For example, name "A", info "B" and tips "C" print as
        // TitleInfo(goodsName:A, goodsInfo:B, goodsTips:C).
        StringBuilder sb = new StringBuilder("TitleInfo(");

        sb.append("goodsName:");
        if (this.goodsName == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsName);
        }
        sb.append(", ");
        sb.append("goodsInfo:");
        if (this.goodsInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsInfo);
        }
        if (isSetLinkedChannelCode()) {
            sb.append(", ");
            sb.append("linkedChannelCode:");
            if (this.linkedChannelCode == null) {
                sb.append("null");
            } else {
                sb.append(this.linkedChannelCode);
            }
        }
        if (isSetGoodsTips()) {
            sb.append(", ");
            sb.append("goodsTips:");
            if (this.goodsTips == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsTips);
            }
        }
        if (isSetLinkedIconList()) {
            sb.append(", ");
            sb.append("linkedIconList:");
            if (this.linkedIconList == null) {
                sb.append("null");
            } else {
                sb.append(this.linkedIconList);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    // Checks only the two required strings. Optional fields may be null. The exception message
    // includes toString, so it shows the struct's current contents.
    public void validate() throws TException {
        if (this.goodsName == null) {
            throw new TProtocolException("Required field 'goodsName' was not present! Struct: " + toString());
        }
        if (this.goodsInfo == null) {
            throw new TProtocolException("Required field 'goodsInfo' was not present! Struct: " + toString());
        }
    }

    // Java serialization encodes the struct with TCompactProtocol, which uses the standard scheme.
    // Serializing an instance without goodsName or goodsInfo therefore fails, with the TException
    // wrapped in an IOException.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Fills this instance in place through the standard-scheme read, so a stream missing either
    // required field fails during deserialization. A TException is wrapped in an IOException.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Supplies the tagged-field scheme that is registered under StandardScheme in the schemes map.
    private static class TitleInfoStandardSchemeFactory implements SchemeFactory {
        public TitleInfoStandardScheme getScheme() {
            return new TitleInfoStandardScheme();
        }
    }

    private static class TitleInfoStandardScheme extends StandardScheme<TitleInfo> {

        /**
         * Reads field headers until a STOP field. Fields may arrive in any order, and a repeated
         * id overwrites the earlier value.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, TitleInfo struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Unknown field ids are skipped rather than rejected, and so are known ids whose
                // schemeField.type is not the TType the field expects. Data carrying extra fields can
                // still be read, and a skipped field stays unset.
                switch (schemeField.id) {
                    case 1: // GOODS_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.goodsName = iprot.readString();
                            struct.setGoodsNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // GOODS_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.goodsInfo = iprot.readString();
                            struct.setGoodsInfoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // LINKED_CHANNEL_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header supplies the element count, and the ArrayList is
                                // sized to it. Exactly that many i32 values are then read. The
                                // element type recorded in the header is not checked.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.linkedChannelCode = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI32();
                                    struct.linkedChannelCode.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLinkedChannelCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS_TIPS
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.goodsTips = iprot.readString();
                            struct.setGoodsTipsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LINKED_ICON_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Same as the channel-code list: the count comes from the header
                                // and each element is read as an i32.
                                struct.linkedIconList = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI32();
                                    struct.linkedIconList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLinkedIconListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 5 are consumed by skip, so the stream stays aligned for
                        // the next field header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs for every field, including skipped ones, which keeps begin and
                // end calls paired.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct is consumed. A missing goodsName or
            // goodsInfo throws TProtocolException here, and so does one skipped because
            // schemeField.type did not match TType.STRING.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, TitleInfo struct) throws TException {
            // Validation comes first, so nothing at all is written when a required field is
            // missing.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order, from 1 to 5, and each one only when it is non-null.
            if (struct.goodsName != null) {
                oprot.writeFieldBegin(GOODS_NAME_FIELD_DESC);
                oprot.writeString(struct.goodsName);
                oprot.writeFieldEnd();
            }
            if (struct.goodsInfo != null) {
                oprot.writeFieldBegin(GOODS_INFO_FIELD_DESC);
                oprot.writeString(struct.goodsInfo);
                oprot.writeFieldEnd();
            }
            // An optional list goes out as a field header, a list header with type I32 and the
            // list's size, the elements, then the end markers. An empty list still writes the
            // field, with size 0.
            if (struct.linkedChannelCode != null) {
                if (struct.isSetLinkedChannelCode()) {
                    oprot.writeFieldBegin(LINKED_CHANNEL_CODE_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.linkedChannelCode.size()));
                        for (int elem : struct.linkedChannelCode)
                        {
                            oprot.writeI32(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // An optional string is written only when present. An unset goodsTips leaves no trace
            // in the output.
            if (struct.goodsTips != null) {
                if (struct.isSetGoodsTips()) {
                    oprot.writeFieldBegin(GOODS_TIPS_FIELD_DESC);
                    oprot.writeString(struct.goodsTips);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.linkedIconList != null) {
                if (struct.isSetLinkedIconList()) {
                    oprot.writeFieldBegin(LINKED_ICON_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.linkedIconList.size()));
                        for (int elem : struct.linkedIconList)
                        {
                            oprot.writeI32(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the field sequence, and it is what breaks the loop in the
            // standard-scheme read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    // Supplies the positional scheme that is registered under TupleScheme in the schemes map.
    private static class TitleInfoTupleSchemeFactory implements SchemeFactory {
        public TitleInfoTupleScheme getScheme() {
            return new TitleInfoTupleScheme();
        }
    }

    private static class TitleInfoTupleScheme extends TupleScheme<TitleInfo> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, TitleInfo struct) throws TException {
            // The cast assumes the protocol is a TTupleProtocol. Any other protocol type throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required strings are written first, by position and without field headers. No
            // validate call is made on this path.
            oprot.writeString(struct.goodsName);
            oprot.writeString(struct.goodsInfo);
            // Bit 0 marks linkedChannelCode, bit 1 goodsTips and bit 2 linkedIconList. For
            // example, with only goodsTips set, only bit 1 is on.
            BitSet optionals = new BitSet();
            if (struct.isSetLinkedChannelCode()) {
                optionals.set(0);
            }
            if (struct.isSetGoodsTips()) {
                optionals.set(1);
            }
            if (struct.isSetLinkedIconList()) {
                optionals.set(2);
            }
            // The mask is written with a fixed width of 3 bits. The reader must ask for the same
            // width to stay aligned.
            oprot.writeBitSet(optionals, 3);
            // Optional values follow in bit order, and only the ones whose bit is on. A list is
            // written as an i32 count followed by its elements, so the list [7, 9] becomes 2, 7,
            // 9.
            if (struct.isSetLinkedChannelCode()) {
                {
                    oprot.writeI32(struct.linkedChannelCode.size());
                    for (int elem : struct.linkedChannelCode)
                    {
                        oprot.writeI32(elem);
                    }
                }
            }
            if (struct.isSetGoodsTips()) {
                oprot.writeString(struct.goodsTips);
            }
            if (struct.isSetLinkedIconList()) {
                {
                    oprot.writeI32(struct.linkedIconList.size());
                    for (int elem : struct.linkedIconList)
                    {
                        oprot.writeI32(elem);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, TitleInfo struct) throws TException {
            // Reads in exactly the order write uses: two strings, the mask, then the flagged
            // optional values. Any change to that order must be made on both sides.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The required strings are always read and marked set. This path does not call
            // validate.
            struct.goodsName = iprot.readString();
            struct.setGoodsNameIsSet(true);
            struct.goodsInfo = iprot.readString();
            struct.setGoodsInfoIsSet(true);
            // Reads the 3-bit mask written by the tuple write. Each bit decides whether the
            // matching optional value follows in the stream.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                {
                    // There is no list header here. The count is a bare i32, and the element type
                    // is fixed as I32.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.linkedChannelCode = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI32();
                        struct.linkedChannelCode.add(elem);
                    }
                }
                struct.setLinkedChannelCodeIsSet(true);
            }
            // The string is read only when bit 1 is on. Otherwise goodsTips stays as it was before
            // this read.
            if (incoming.get(1)) {
                struct.goodsTips = iprot.readString();
                struct.setGoodsTipsIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Same layout as the channel-code list: an i32 count followed by that many i32
                    // elements.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.linkedIconList = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI32();
                        struct.linkedIconList.add(elem);
                    }
                }
                struct.setLinkedIconListIsSet(true);
            }
        }
    }

}

/*
 * Holds one sale-plan category record as an Apache Thrift struct: a required id and name, an
 * optional parent id, and an optional list of SalePlanItem entries. The struct can be copied,
 * compared, and written to or read from a Thrift protocol. The two long fields record presence in
 * a two-bit BitSet, while the string and the list count as present whenever they are non-null.
 * read and write pick a helper by the protocol's scheme class. The standard scheme tags each field
 * with its id and type, and the tuple scheme writes the required fields in order followed by a
 * bitmask naming the optional fields that follow. Java serialization goes through the same write
 * and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class SalePlanCategory implements Serializable, Cloneable, TBase<SalePlanCategory, SalePlanCategory._Fields> {
    // Struct name passed to writeStructBegin by the standard scheme.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SalePlanCategory");

    // Each descriptor pairs a field name with its wire type and numeric id. The ids used (1, 2, 3,
    // 5) must match the case labels in the standard reader and in _Fields.findByThriftId, and id 4
    // belongs to no field.
    private static final org.apache.thrift.protocol.TField CATE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("cateId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField CATE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cateName", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField PARENT_CATE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentCateId", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField ITEM_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("itemList", org.apache.thrift.protocol.TType.LIST, (short)5);

    // Maps a protocol's scheme class to the factory that builds its reader and writer. It is
    // filled once in the static block below and consulted by read and write, so a protocol
    // reporting any other scheme class finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new SalePlanCategoryStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanCategoryTupleSchemeFactory());
    }

    // These public fields can be assigned directly, but then cateId and parentCateId don't record
    // presence in the bit vector; only the setters do that.
    public long cateId; // required
    public String cateName; // required
    // For the two long fields a value of 0 and an unset field look alike, so presence comes only
    // from the bit vector, not from the value.
    public long parentCateId; // optional
    public List<SalePlanItem> itemList; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        CATE_ID((short)1, "cateId"),
        CATE_NAME((short)2, "cateName"),
        PARENT_CATE_ID((short)3, "parentCateId"),
        /**
         * Each constant carries the Thrift field id and the wire name. Lookup by id goes through
         * the switch in findByThriftId, and lookup by name goes through byName.
         */
        ITEM_LIST((short)5, "itemList");

        /**
         * Built once when the enum loads and keyed by wire name, so "cateName" maps to CATE_NAME
         * and any unknown name gives null.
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
            // Id 4 and any other unlisted id fall to default and yield null, which the readers
            // treat as an unknown field to skip.
            switch(fieldId) {
                case 1: // CATE_ID
                    return CATE_ID;
                case 2: // CATE_NAME
                    return CATE_NAME;
                case 3: // PARENT_CATE_ID
                    return PARENT_CATE_ID;
                case 5: // ITEM_LIST
                    return ITEM_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps the lookup so that an id such as 4 raises IllegalArgumentException instead of
            // returning null.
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
    private static final int __CATEID_ISSET_ID = 0;

    // Bit positions in __isset_bit_vector: index 0 records cateId and index 1 records
    // parentCateId. The string and list fields need no bit because null marks them unset.
    private static final int __PARENTCATEID_ISSET_ID = 1;

    // Sized for the two primitive fields; it is copied wholesale by the copy constructor and reset
    // bit by bit in clear.
    private BitSet __isset_bit_vector = new BitSet(2);

    private _Fields optionals[] = {_Fields.PARENT_CATE_ID,_Fields.ITEM_LIST};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CATE_ID, new FieldMetaData("cateId", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CATE_NAME, new FieldMetaData("cateName", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PARENT_CATE_ID, new FieldMetaData("parentCateId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ITEM_LIST, new FieldMetaData("itemList", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the read-only map globally under SalePlanCategory.class so generic Thrift code
        // can look up field types; the list entry points at SalePlanItem so nested structs are
        // described too.
        FieldMetaData.addStructMetaDataMap(SalePlanCategory.class, metaDataMap);
    }

    public SalePlanCategory() {
    }

    // Marks cateId present but takes cateName as given. A null name passes construction here and
    // only fails later in validate, which both standard write and standard read call.
    public SalePlanCategory(
            long cateId,
            String cateName)
    {
        this();
        this.cateId = cateId;
        setCateIdIsSet(true);
        this.cateName = cateName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanCategory(SalePlanCategory other) {
        // Clearing and then OR-ing copies both presence bits exactly, so unset long fields stay
        // unset in the copy even though their raw values are copied as well.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.cateId = other.cateId;
        if (other.isSetCateName()) {
            this.cateName = other.cateName;
        }
        this.parentCateId = other.parentCateId;
        if (other.isSetItemList()) {
            // Each element is rebuilt with new SalePlanItem(other_element) into a new ArrayList,
            // so the copy never shares the list or its element objects with the source.
            List<SalePlanItem> __this__itemList = new ArrayList<SalePlanItem>();
            for (SalePlanItem other_element : other.itemList) {
                __this__itemList.add(new SalePlanItem(other_element));
            }
            this.itemList = __this__itemList;
        }
    }

    public SalePlanCategory deepCopy() {
        return new SalePlanCategory(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the no-arg constructor's state: both presence bits cleared, both
        // longs zeroed, and the name and list nulled.
        setCateIdIsSet(false);
        this.cateId = 0;
        this.cateName = null;
        setParentCateIdIsSet(false);
        this.parentCateId = 0;
        this.itemList = null;
    }

    public long getCateId() {
        return this.cateId;
    }

    public SalePlanCategory setCateId(long cateId) {
        this.cateId = cateId;
        // Setting the bit is what makes the value count for compareTo, toString and the optional
        // checks in the writers; assigning the public field alone does not.
        setCateIdIsSet(true);
        return this;
    }

    public void unsetCateId() {
        // Only the presence bit is cleared; getCateId keeps returning the old value until the
        // field is assigned again.
        __isset_bit_vector.clear(__CATEID_ISSET_ID);
    }

    /** Returns true if field cateId is set (has been assigned a value) and false otherwise */
    public boolean isSetCateId() {
        return __isset_bit_vector.get(__CATEID_ISSET_ID);
    }

    public void setCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEID_ISSET_ID, value);
    }

    public String getCateName() {
        return this.cateName;
    }

    public SalePlanCategory setCateName(String cateName) {
        // Passing null here has the same effect as unsetCateName, since presence is judged by
        // non-null.
        this.cateName = cateName;
        return this;
    }

    public void unsetCateName() {
        this.cateName = null;
    }

    /** Returns true if field cateName is set (has been assigned a value) and false otherwise */
    public boolean isSetCateName() {
        return this.cateName != null;
    }

    public void setCateNameIsSet(boolean value) {
        // Only false has an effect. Passing true does nothing, because the name becomes present
        // only when a non-null string is assigned.
        if (!value) {
            this.cateName = null;
        }
    }

    public long getParentCateId() {
        return this.parentCateId;
    }

    public SalePlanCategory setParentCateId(long parentCateId) {
        this.parentCateId = parentCateId;
        setParentCateIdIsSet(true);
        return this;
    }

    public void unsetParentCateId() {
        __isset_bit_vector.clear(__PARENTCATEID_ISSET_ID);
    }

    /** Returns true if field parentCateId is set (has been assigned a value) and false otherwise */
    public boolean isSetParentCateId() {
        return __isset_bit_vector.get(__PARENTCATEID_ISSET_ID);
    }

    public void setParentCateIdIsSet(boolean value) {
        __isset_bit_vector.set(__PARENTCATEID_ISSET_ID, value);
    }

    public int getItemListSize() {
        // An unset list counts as zero here, so this method can't tell null from an empty list.
        return (this.itemList == null) ? 0 : this.itemList.size();
    }

    public Iterator<SalePlanItem> getItemListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before looping.
        return (this.itemList == null) ? null : this.itemList.iterator();
    }

    public void addToItemList(SalePlanItem elem) {
        // Creates the list on the first add, which also makes isSetItemList return true.
        if (this.itemList == null) {
            this.itemList = new ArrayList<SalePlanItem>();
        }
        this.itemList.add(elem);
    }

    public List<SalePlanItem> getItemList() {
        return this.itemList;
    }

    public SalePlanCategory setItemList(List<SalePlanItem> itemList) {
        // Stores the caller's list reference itself, so later changes made through that reference
        // show up in this struct.
        this.itemList = itemList;
        return this;
    }

    public void unsetItemList() {
        this.itemList = null;
    }

    /** Returns true if field itemList is set (has been assigned a value) and false otherwise */
    public boolean isSetItemList() {
        return this.itemList != null;
    }

    public void setItemListIsSet(boolean value) {
        if (!value) {
            this.itemList = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CATE_ID:
                if (value == null) {
                    unsetCateId();
                } else {
                    // The value must be a Long. An Integer or any other boxed type fails the cast
                    // with ClassCastException, while null unsets the field instead.
                    setCateId((Long)value);
                }
                break;

            case CATE_NAME:
                if (value == null) {
                    unsetCateName();
                } else {
                    setCateName((String)value);
                }
                break;

            case PARENT_CATE_ID:
                if (value == null) {
                    unsetParentCateId();
                } else {
                    setParentCateId((Long)value);
                }
                break;

            case ITEM_LIST:
                if (value == null) {
                    unsetItemList();
                } else {
                    setItemList((List<SalePlanItem>)value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CATE_ID:
                // The long is boxed even when unset, so an unset cateId reads as 0 here; use isSet
                // to tell the two cases apart.
                return Long.valueOf(getCateId());

            case CATE_NAME:
                return getCateName();

            case PARENT_CATE_ID:
                return Long.valueOf(getParentCateId());

            case ITEM_LIST:
                return getItemList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException; the switch below would
        // otherwise throw NullPointerException on a null enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CATE_ID:
                return isSetCateId();
            case CATE_NAME:
                return isSetCateName();
            case PARENT_CATE_ID:
                return isSetParentCateId();
            case ITEM_LIST:
                return isSetItemList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SalePlanCategory)
            return this.equals((SalePlanCategory)that);
        return false;
    }

    public boolean equals(SalePlanCategory that) {
        if (that == null)
            return false;

        // cateId is treated as always present, so equality compares the raw values even when the
        // bit is clear on one or both sides.
        boolean this_present_cateId = true;
        boolean that_present_cateId = true;
        if (this_present_cateId || that_present_cateId) {
            if (!(this_present_cateId && that_present_cateId))
                return false;
            if (this.cateId != that.cateId)
                return false;
        }

        // For each remaining field both sides must agree on presence, and values are compared only
        // when both are present. For example, one side with parentCateId unset and the other set
        // to 0 are unequal.
        boolean this_present_cateName = true && this.isSetCateName();
        boolean that_present_cateName = true && that.isSetCateName();
        if (this_present_cateName || that_present_cateName) {
            if (!(this_present_cateName && that_present_cateName))
                return false;
            if (!this.cateName.equals(that.cateName))
                return false;
        }

        boolean this_present_parentCateId = true && this.isSetParentCateId();
        boolean that_present_parentCateId = true && that.isSetParentCateId();
        if (this_present_parentCateId || that_present_parentCateId) {
            if (!(this_present_parentCateId && that_present_parentCateId))
                return false;
            if (this.parentCateId != that.parentCateId)
                return false;
        }

        boolean this_present_itemList = true && this.isSetItemList();
        boolean that_present_itemList = true && that.isSetItemList();
        if (this_present_itemList || that_present_itemList) {
            if (!(this_present_itemList && that_present_itemList))
                return false;
            // Relies on List.equals, which requires equal sizes and then compares each pair of
            // SalePlanItem elements in order with their equals.
            if (!this.itemList.equals(that.itemList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(SalePlanCategory other) {
        // Objects of different runtime classes are ordered by class name, so the comparison still
        // gives a definite order.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each field, an unset value sorts before a set one
        // because Boolean false orders before true, and values are compared only when both are
        // set.
        lastComparison = Boolean.valueOf(isSetCateId()).compareTo(other.isSetCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateId()) {
            lastComparison = TBaseHelper.compareTo(this.cateId, other.cateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCateName()).compareTo(other.isSetCateName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCateName()) {
            lastComparison = TBaseHelper.compareTo(this.cateName, other.cateName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentCateId()).compareTo(other.isSetParentCateId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentCateId()) {
            lastComparison = TBaseHelper.compareTo(this.parentCateId, other.parentCateId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemList()).compareTo(other.isSetItemList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemList()) {
            lastComparison = TBaseHelper.compareTo(this.itemList, other.itemList);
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
        // Chooses the standard or tuple scheme from the protocol's scheme class and delegates to
        // it; a new scheme object is created on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanCategory(");
        boolean first = true;

        // cateId and cateName are always printed, so the separator after cateId is unconditional,
        // while the optional fields appear only when present. For example, new
        // SalePlanCategory().setCateId(7) prints SalePlanCategory(cateId:7, cateName:null).
        sb.append("cateId:");
        sb.append(this.cateId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cateName:");
        if (this.cateName == null) {
            sb.append("null");
        } else {
            sb.append(this.cateName);
        }
        first = false;
        if (isSetParentCateId()) {
            if (!first) sb.append(", ");
            sb.append("parentCateId:");
            sb.append(this.parentCateId);
            first = false;
        }
        if (isSetItemList()) {
            if (!first) sb.append(", ");
            sb.append("itemList:");
            if (this.itemList == null) {
                sb.append("null");
            } else {
                sb.append(this.itemList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
        // check for required fields

        if (cateName == null) {
            // Only cateName can be checked here, because null marks it missing. cateId's presence
            // lives in its bit and is checked by the standard reader after parsing.
            throw new TProtocolException("Required field 'cateName' was not present! Struct: " + toString());
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the struct's compact-protocol bytes straight into the
            // object stream, and any TException is wrapped so callers see an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // Reads back the compact-protocol bytes that writeObject produced, so both sides must
            // use the same protocol.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class SalePlanCategoryStandardSchemeFactory implements SchemeFactory {
        public SalePlanCategoryStandardScheme getScheme() {
            return new SalePlanCategoryStandardScheme();
        }
    }

    private static class SalePlanCategoryStandardScheme extends StandardScheme<SalePlanCategory> {

        /**
         * Loops over tagged fields until the STOP marker, so fields may arrive in any order, and
         * unknown or mistyped fields are skipped rather than failing the read.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, SalePlanCategory struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CATE_ID
                        // A field whose id matches but whose wire type differs is skipped, leaving
                        // the struct's current value and presence unchanged.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.cateId = iprot.readI64();
                            struct.setCateIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CATE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.cateName = iprot.readString();
                            struct.setCateNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PARENT_CATE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.parentCateId = iprot.readI64();
                            struct.setParentCateIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ITEM_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // The list is sized from the count in its header and filled by
                                // having each new SalePlanItem read itself from the same protocol.
                                struct.itemList = new ArrayList<SalePlanItem>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SalePlanItem item;
                                    item = new SalePlanItem();
                                    item.read(iprot);
                                    struct.itemList.add(item);
                                }
                                iprot.readListEnd();
                            }
                            struct.setItemListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids with no field, such as 4, are skipped according to their type, so the
                    // stream stays aligned for the next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetCateId()) {
                // cateId's presence is known only through its bit, so it is checked here after
                // every field has been read; validate then checks cateName.
                throw new TProtocolException("Required field 'cateId' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, SalePlanCategory struct) throws org.apache.thrift.TException {
            // Validation runs before any bytes are written, so a missing cateName fails without
            // leaving a partial struct on the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // cateId is written unconditionally, even when its presence bit is clear; in that case
            // its raw value goes out, which is 0 after construction or clear.
            oprot.writeFieldBegin(CATE_ID_FIELD_DESC);
            oprot.writeI64(struct.cateId);
            oprot.writeFieldEnd();
            if (struct.cateName != null) {
                oprot.writeFieldBegin(CATE_NAME_FIELD_DESC);
                oprot.writeString(struct.cateName);
                oprot.writeFieldEnd();
            }
            if (struct.isSetParentCateId()) {
                oprot.writeFieldBegin(PARENT_CATE_ID_FIELD_DESC);
                oprot.writeI64(struct.parentCateId);
                oprot.writeFieldEnd();
            }
            // Both conditions test for non-null, so the list field is written exactly when
            // itemList is present. The list header records the element type and count before each
            // item writes itself.
            if (struct.itemList != null) {
                if (struct.isSetItemList()) {
                    oprot.writeFieldBegin(ITEM_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.itemList.size()));
                        for (SalePlanItem item : struct.itemList)
                        {
                            item.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the field sequence that the standard reader loops over.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class SalePlanCategoryTupleSchemeFactory implements SchemeFactory {
        public SalePlanCategoryTupleScheme getScheme() {
            return new SalePlanCategoryTupleScheme();
        }
    }

    private static class SalePlanCategoryTupleScheme extends TupleScheme<SalePlanCategory> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SalePlanCategory struct) throws org.apache.thrift.TException {
            // Tuple encoding carries no field ids or types, so both ends must share this exact
            // order: cateId, cateName, a two-bit mask, then the optional values whose bits are
            // set.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.cateId);
            oprot.writeString(struct.cateName);
            // Bit 0 marks parentCateId and bit 1 marks itemList. For example, a struct with only
            // items set writes a mask with just bit 1, then the item count and the items, and no
            // parent id.
            BitSet optionals = new BitSet();
            if (struct.isSetParentCateId()) {
                optionals.set(0);
            }
            if (struct.isSetItemList()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetParentCateId()) {
                oprot.writeI64(struct.parentCateId);
            }
            if (struct.isSetItemList()) {
                {
                    oprot.writeI32(struct.itemList.size());
                    for (SalePlanItem item : struct.itemList)
                    {
                        item.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SalePlanCategory struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The required fields come first with no presence markers, so both are taken as
            // present and cateId's bit is set directly.
            struct.cateId = iprot.readI64();
            struct.setCateIdIsSet(true);
            struct.cateName = iprot.readString();
            // This call changes nothing, since setCateNameIsSet acts only on false; the assigned
            // string already makes the name present.
            struct.setCateNameIsSet(true);
            // Must read the same two-bit width the writer used, or the optional values that follow
            // would be misread.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.parentCateId = iprot.readI64();
                struct.setParentCateIdIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count is read as a plain i32 because tuple encoding writes no list
                    // header; the TList only holds that size for the loop below.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.itemList = new ArrayList<SalePlanItem>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        SalePlanItem item;
                        item = new SalePlanItem();
                        item.read(iprot);
                        struct.itemList.add(item);
                    }
                }
                struct.setItemListIsSet(true);
            }
        }
    }

}

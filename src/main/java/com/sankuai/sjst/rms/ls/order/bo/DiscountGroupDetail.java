/*
 * Holds one discount group (an id, a relation code and two lists of entity structs) and converts
 * it to and from a Thrift protocol stream. Presence is tracked two ways: a two-bit BitSet for the
 * long and int fields, and null checks for the two lists. isSet, compareTo, the tuple scheme and
 * the copy constructor consult that presence, while equals, toString and the standard scheme treat
 * the two primitives as always present. read and write choose an encoding by the protocol's scheme
 * class: a tagged field-by-field form for standard protocols, or a bitmask-prefixed form for tuple
 * protocols. Java serialization is routed through the same write and read over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 优惠组详情
 */
@SuppressWarnings("all")
@TypeDoc(
    description = "优惠组详情",
    name = "DiscountGroupDetail",
    category = TypeCategory.STRUCT
)
public class DiscountGroupDetail implements Serializable, Cloneable, TBase<DiscountGroupDetail, DiscountGroupDetail._Fields> {

    /**
     * Struct and field descriptors hold the name, wire type and numeric id that the standard
     * scheme writes before each value. Ids 1 to 4 here must match findByThriftId and the cases in
     * the standard read switch, or a field written by one side is skipped as unknown by the other.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DiscountGroupDetail");
    private static final org.apache.thrift.protocol.TField DISCOUNT_GROUP_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("discountGroupId", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField DISCOUNT_ENTITY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountEntityList", org.apache.thrift.protocol.TType.LIST, (short)2);
    private static final org.apache.thrift.protocol.TField RELATION_FIELD_DESC = new org.apache.thrift.protocol.TField("relation", org.apache.thrift.protocol.TType.I32, (short)3);
    private static final org.apache.thrift.protocol.TField DISCOUNT_ENTITY_SUM_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("discountEntitySumList", org.apache.thrift.protocol.TType.LIST, (short)4);

    /**
     * Keyed by the scheme class a protocol reports. read and write look up iprot/oprot.getScheme()
     * here, so a protocol reporting any other class finds no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Standard protocols get the tagged encoding, which tolerates unknown and reordered
        // fields.
        schemes.put(StandardScheme.class, new DiscountGroupDetailStandardSchemeFactory());
        // Tuple protocols get the positional encoding, which relies on both sides having the same
        // field list.
        schemes.put(TupleScheme.class, new DiscountGroupDetailTupleSchemeFactory());
    }

    //优惠组唯一标识
    @FieldDoc(
        description = "优惠组唯一标识",
        name = "discountGroupId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long discountGroupId;
    //优惠实体列表
    @FieldDoc(
        description = "优惠实体列表",
        name = "discountEntityList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<SharedRelationEntity> discountEntityList;
    //优惠组内优惠类型之间关系: 0 订单同享，菜品默认；1 订单互斥；
    @FieldDoc(
            description = "优惠组内优惠类型之间关系: 0 订单同享，菜品默认；1 订单互斥；",
            name = "relation",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int relation;
    //优惠实体聚合列表，new add
    @FieldDoc(
            description = "优惠实体聚合列表，new add",
            name = "discountEntitySumList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<SharedRelationEntitySum> discountEntitySumList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
            //优惠组唯一标识
        DISCOUNT_GROUP_ID((short)1, "discountGroupId"),
            //优惠实体列表
        DISCOUNT_ENTITY_LIST((short)2, "discountEntityList"),
            //优惠组内优惠类型之间关系: 0 订单同享，菜品默认；1 订单互斥；
        RELATION((short)3, "relation"),
            //优惠实体聚合列表，new add
        DISCOUNT_ENTITY_SUM_LIST((short)4, "discountEntitySumList");

        /**
         * Filled once from every constant in the static block below. findByName therefore resolves
         * exactly the four field names and returns null for anything else, including a name that
         * differs only in case.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants. For example, id 3 yields RELATION, while id 0 or 5 falls
            // to default and yields null, which fieldForId passes on unchanged.
            switch(fieldId) {
                case 1: // DISCOUNT_GROUP_ID
                    return DISCOUNT_GROUP_ID;
                case 2: // DISCOUNT_ENTITY_LIST
                    return DISCOUNT_ENTITY_LIST;
                case 3: // RELATION
                    return RELATION;
                case 4: // DISCOUNT_ENTITY_SUM_LIST
                    return DISCOUNT_ENTITY_SUM_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps the null-returning lookup for callers that treat an unknown id as an error. Id
            // 7 gives the message "Field 7 doesn't exist!".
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit positions inside __isset_bit_vector. A long or int cannot be null, so presence is
     * recorded here. The two list fields use null for unset and have no bit.
     */
    private static final int __DISCOUNTGROUPID_ISSET_ID = 0;
    private static final int __RELATION_ISSET_ID = 1;
    /**
     * Presence state shared by the isSet methods, compareTo, the tuple scheme and the copy
     * constructor. Neither equals nor the standard scheme's write looks at it.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order. The finished map is wrapped
        // unmodifiable and registered with FieldMetaData, so code that looks up struct metadata by
        // class can find each field's type, including list element classes.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.DISCOUNT_GROUP_ID, new FieldMetaData("discountGroupId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        // Lists are described with their element struct class, so metadata readers know each list
        // holds SharedRelationEntity values.
        tmpMap.put(_Fields.DISCOUNT_ENTITY_LIST, new FieldMetaData("discountEntityList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SharedRelationEntity.class))));
        tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_ENTITY_SUM_LIST, new FieldMetaData("discountEntitySumList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SharedRelationEntitySum.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DiscountGroupDetail.class, metaDataMap);
    }

    /**
     * Leaves both presence bits clear, both lists null and both primitives at 0.
     */
    public DiscountGroupDetail() {
    }

    /**
     * Marks the long and int as set even when 0 is passed, so isSetRelation() is true after new
     * DiscountGroupDetail(5L, null, 0, null). Lists are stored by reference, and a null list
     * leaves that field unset.
     */
    public DiscountGroupDetail(
            long discountGroupId,
            List<SharedRelationEntity> discountEntityList,
            int relation,
            List<SharedRelationEntitySum> discountEntitySumList)
    {
        this();
        this.discountGroupId = discountGroupId;
        setDiscountGroupIdIsSet(true);
        this.discountEntityList = discountEntityList;
        this.relation = relation;
        setRelationIsSet(true);
        this.discountEntitySumList = discountEntitySumList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DiscountGroupDetail(DiscountGroupDetail other) {
        // Clearing then or-ing leaves this object with exactly the other's presence bits. The
        // primitives are then copied by value whether or not they are set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.discountGroupId = other.discountGroupId;
        if (other.isSetDiscountEntityList()) {
            // Each element is rebuilt through its own copy constructor, so changing an entity in
            // the copy leaves the original alone. The result is always an ArrayList, whatever list
            // type the source held.
            List<SharedRelationEntity> __this__discountEntityList = new ArrayList<>();
            for (SharedRelationEntity other_element : other.discountEntityList) {
                __this__discountEntityList.add(new SharedRelationEntity(other_element));
            }
            this.discountEntityList = __this__discountEntityList;
        }
        this.relation = other.relation;
        if (other.isSetDiscountEntitySumList()) {
            // Same element-by-element copy for the aggregated list. A null source list stays null
            // here, so the copy is also unset.
            List<SharedRelationEntitySum> __this__discountEntitySumList = new ArrayList<>();
            for (SharedRelationEntitySum other_element : other.discountEntitySumList) {
                __this__discountEntitySumList.add(new SharedRelationEntitySum(other_element));
            }
            this.discountEntitySumList = __this__discountEntitySumList;
        }
    }

    public DiscountGroupDetail deepCopy() {
        return new DiscountGroupDetail(this);
    }

    /**
     * Returns the object to the no-arg constructor state: bits clear, primitives 0, lists null.
     */
    @Override
    public void clear() {
        setDiscountGroupIdIsSet(false);
        this.discountGroupId = 0;
        this.discountEntityList = null;
        setRelationIsSet(false);
        this.relation = 0;
        this.discountEntitySumList = null;
    }

            public long getDiscountGroupId() {
            return this.discountGroupId;
        }

                    /**
                     * Sets the presence bit along with the value, so a later tuple write includes
                     * the field even when the value is 0. Returns this so setters can be chained.
                     */
                    public DiscountGroupDetail setDiscountGroupId(long discountGroupId) {
        this.discountGroupId = discountGroupId;
        setDiscountGroupIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays. After setDiscountGroupId(42) then
     * unsetDiscountGroupId(), the getter still returns 42 and the standard scheme still writes 42,
     * while isSetDiscountGroupId(), compareTo and the tuple scheme treat the field as absent.
     */
    public void unsetDiscountGroupId() {
        __isset_bit_vector.clear(__DISCOUNTGROUPID_ISSET_ID);
    }

    /** Returns true if field discountGroupId is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountGroupId() {
        return __isset_bit_vector.get(__DISCOUNTGROUPID_ISSET_ID);
    }

    public void setDiscountGroupIdIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTGROUPID_ISSET_ID, value);
    }

    /**
     * Returns 0 both for a null list and for an empty one, so it cannot tell unset from
     * set-but-empty. isSetDiscountEntityList makes that distinction.
     */
    public int getDiscountEntityListSize() {
        return (this.discountEntityList == null) ? 0 : this.discountEntityList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public Iterator<SharedRelationEntity> getDiscountEntityListIterator() {
        return (this.discountEntityList == null) ? null : this.discountEntityList.iterator();
    }

    /**
     * Creates an ArrayList on first use. Otherwise it appends to whatever list is held, which may
     * be a list the caller passed to setDiscountEntityList, since that setter stores the reference
     * without copying.
     */
    public void addToDiscountEntityList(SharedRelationEntity elem) {
        if (this.discountEntityList == null) {
            this.discountEntityList = new ArrayList<>();
        }
        this.discountEntityList.add(elem);
    }

            /**
             * Returns the held list itself, so changes made through it alter this object.
             */
            public List<SharedRelationEntity> getDiscountEntityList() {
            return this.discountEntityList;
        }

                    /**
                     * Stores the reference as given. Passing null makes the field unset, and no
                     * presence bit is involved.
                     */
                    public DiscountGroupDetail setDiscountEntityList(List<SharedRelationEntity> discountEntityList) {
        this.discountEntityList = discountEntityList;
        return this;
    }

    public void unsetDiscountEntityList() {
        this.discountEntityList = null;
    }

    /** Returns true if field discountEntityList is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountEntityList() {
        return this.discountEntityList != null;
    }

    /**
     * Only false has an effect, by nulling the list. true does nothing, because list presence is
     * derived from the list being non-null.
     */
    public void setDiscountEntityListIsSet(boolean value) {
        if (!value) {
            this.discountEntityList = null;
        }
    }

            public int getRelation() {
            return this.relation;
        }

                    /**
                     * Marks relation set. No range check is made, so any int is stored and sent,
                     * not only the 0 and 1 described in the field comment.
                     */
                    public DiscountGroupDetail setRelation(int relation) {
        this.relation = relation;
        setRelationIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. After setRelation(1) then unsetRelation(), getRelation() still returns
     * 1 and the standard scheme still writes 1.
     */
    public void unsetRelation() {
        __isset_bit_vector.clear(__RELATION_ISSET_ID);
    }

    /** Returns true if field relation is set (has been assigned a value) and false otherwise */
    public boolean isSetRelation() {
        return __isset_bit_vector.get(__RELATION_ISSET_ID);
    }

    public void setRelationIsSet(boolean value) {
        __isset_bit_vector.set(__RELATION_ISSET_ID, value);
    }

    /**
     * As with the entity list, 0 is returned both for null and for empty.
     */
    public int getDiscountEntitySumListSize() {
        return (this.discountEntitySumList == null) ? 0 : this.discountEntitySumList.size();
    }

    /**
     * Null when unset, not an empty iterator.
     */
    public Iterator<SharedRelationEntitySum> getDiscountEntitySumListIterator() {
        return (this.discountEntitySumList == null) ? null : this.discountEntitySumList.iterator();
    }

    /**
     * Lazily creates an ArrayList; otherwise it appends to the stored list, which may be one
     * shared with the caller.
     */
    public void addToDiscountEntitySumList(SharedRelationEntitySum elem) {
        if (this.discountEntitySumList == null) {
            this.discountEntitySumList = new ArrayList<>();
        }
        this.discountEntitySumList.add(elem);
    }

            /**
             * Returns the held list itself, not a copy.
             */
            public List<SharedRelationEntitySum> getDiscountEntitySumList() {
            return this.discountEntitySumList;
        }

                    public DiscountGroupDetail setDiscountEntitySumList(List<SharedRelationEntitySum> discountEntitySumList) {
        this.discountEntitySumList = discountEntitySumList;
        return this;
    }

    public void unsetDiscountEntitySumList() {
        this.discountEntitySumList = null;
    }

    /** Returns true if field discountEntitySumList is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountEntitySumList() {
        return this.discountEntitySumList != null;
    }

    /**
     * As with the entity list, only false changes state.
     */
    public void setDiscountEntitySumListIsSet(boolean value) {
        if (!value) {
            this.discountEntitySumList = null;
        }
    }

    /**
     * Dispatches on the field constant, and a null value unsets the field. A boxed value must
     * match the field type, a Long for DISCOUNT_GROUP_ID and an Integer for RELATION, or the cast
     * throws ClassCastException. List values are cast unchecked, so a wrong element type fails
     * only on later use. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case DISCOUNT_GROUP_ID:
            if (value == null) {
                unsetDiscountGroupId();
            } else {
                setDiscountGroupId((Long)value);
            }
            break;

        case DISCOUNT_ENTITY_LIST:
            if (value == null) {
                unsetDiscountEntityList();
            } else {
                setDiscountEntityList((List<SharedRelationEntity>)value);
            }
            break;

        case RELATION:
            if (value == null) {
                unsetRelation();
            } else {
                setRelation((Integer)value);
            }
            break;

        case DISCOUNT_ENTITY_SUM_LIST:
            if (value == null) {
                unsetDiscountEntitySumList();
            } else {
                setDiscountEntitySumList((List<SharedRelationEntitySum>)value);
            }
            break;

        }
    }

    /**
     * Primitives come back boxed as Long and Integer even when their bit is clear, so a returned 0
     * does not imply the field is set. The throw after the switch is reached only by a constant
     * the switch does not handle.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case DISCOUNT_GROUP_ID:
            return getDiscountGroupId();

        case DISCOUNT_ENTITY_LIST:
            return getDiscountEntityList();

        case RELATION:
            return getRelation();

        case DISCOUNT_ENTITY_SUM_LIST:
            return getDiscountEntitySumList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch. Lists report presence by being non-null;
        // primitives report it by their bit.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case DISCOUNT_GROUP_ID:
            return isSetDiscountGroupId();
        case DISCOUNT_ENTITY_LIST:
            return isSetDiscountEntityList();
        case RELATION:
            return isSetRelation();
        case DISCOUNT_ENTITY_SUM_LIST:
            return isSetDiscountEntitySumList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Only DiscountGroupDetail instances, including subclasses, reach the typed overload;
        // anything else is unequal.
        if (that instanceof DiscountGroupDetail)
            return this.equals((DiscountGroupDetail)that);
        return false;
    }

    public boolean equals(DiscountGroupDetail that) {
        if (that == null) {
            return false;
        }

        // Both primitive fields are taken as always present, so their bits play no part. Two
        // objects with discountGroupId 0, one set and one unset, are equal here even though
        // compareTo orders them apart.
        boolean this_present_discountGroupId = true;
        boolean that_present_discountGroupId = true;
        if (this_present_discountGroupId || that_present_discountGroupId) {
            if (!(this_present_discountGroupId && that_present_discountGroupId)) {
                return false;
            }
            if (this.discountGroupId != that.discountGroupId) {
                return false;
            }
        }

        // A list counts as present when non-null. A null list and an empty list are unequal, while
        // two nulls are equal. Contents are compared with List.equals, which depends on the
        // element types' equals.
        boolean this_present_discountEntityList = true && this.isSetDiscountEntityList();
        boolean that_present_discountEntityList = true && that.isSetDiscountEntityList();
        if (this_present_discountEntityList || that_present_discountEntityList) {
            if (!(this_present_discountEntityList && that_present_discountEntityList)) {
                return false;
            }
            if (!this.discountEntityList.equals(that.discountEntityList)) {
                return false;
            }
        }

        // Like the group id, relation is compared by value alone, ignoring its presence bit.
        boolean this_present_relation = true;
        boolean that_present_relation = true;
        if (this_present_relation || that_present_relation) {
            if (!(this_present_relation && that_present_relation)) {
                return false;
            }
            if (this.relation != that.relation) {
                return false;
            }
        }

        boolean this_present_discountEntitySumList = true && this.isSetDiscountEntitySumList();
        boolean that_present_discountEntitySumList = true && that.isSetDiscountEntitySumList();
        if (this_present_discountEntitySumList || that_present_discountEntitySumList) {
            if (!(this_present_discountEntitySumList && that_present_discountEntitySumList)) {
                return false;
            }
            if (!this.discountEntitySumList.equals(that.discountEntitySumList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whatever the field values.
        return 0;
    }
    /**
     * Compares fields in id order. For each field an unset value sorts before a set one (false
     * before true), and values are compared only when both sides are set. If both have
     * discountGroupId set, to 7 and 9, the result is negative and later fields are never examined.
     * A null other throws NullPointerException from getClass().
     */
    public int compareTo(DiscountGroupDetail other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DiscountGroupDetail typedOther = (DiscountGroupDetail)other;

        lastComparison = Boolean.valueOf(isSetDiscountGroupId()).compareTo(typedOther.isSetDiscountGroupId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountGroupId()) {
            lastComparison = TBaseHelper.compareTo(this.discountGroupId, typedOther.discountGroupId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountEntityList()).compareTo(typedOther.isSetDiscountEntityList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountEntityList()) {
            // TBaseHelper compares lists by size first, then element by element in order.
            lastComparison = TBaseHelper.compareTo(this.discountEntityList, typedOther.discountEntityList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelation()).compareTo(typedOther.isSetRelation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelation()) {
            lastComparison = TBaseHelper.compareTo(this.relation, typedOther.relation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountEntitySumList()).compareTo(typedOther.isSetDiscountEntitySumList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountEntitySumList()) {
            lastComparison = TBaseHelper.compareTo(this.discountEntitySumList, typedOther.discountEntitySumList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Unknown ids give null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The encoding is chosen by the protocol's scheme class. A new scheme object is made for every
     * call, so nothing carries over between reads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read, so a stream must be read back with a protocol of the same scheme kind
     * it was written with.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Primitives are printed even when unset, so "relation:0" may mean unset. Lists print through
     * their own toString, or as "null" when unset. The first flag is false after the first field,
     * so every later field is preceded by ", ".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiscountGroupDetail(");
        boolean first = true;

        sb.append("discountGroupId:");
        sb.append(this.discountGroupId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("discountEntityList:");
        if (this.discountEntityList == null) {
            sb.append("null");
        } else {
            sb.append(this.discountEntityList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("relation:");
        sb.append(this.relation);
        first = false;
        if (!first) sb.append(", ");
        sb.append("discountEntitySumList:");
        if (this.discountEntitySumList == null) {
            sb.append("null");
        } else {
            sb.append(this.discountEntitySumList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so reading and writing accept any mix of set and unset fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct in the compact Thrift encoding instead of default field
     * serialization. The compact protocol reports the standard scheme, so this path writes
     * discountGroupId and relation unconditionally. TException is rewrapped as IOException to fit
     * the serialization signature.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // A BitSet grows as bits are set, so the size passed above does not limit which
            // presence bits read can record. Java deserialization skips the field initializer, so
            // the vector must be created here before any setter runs.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class DiscountGroupDetailStandardSchemeFactory implements SchemeFactory {
        /**
         * Each call yields a fresh scheme, and the scheme holds no fields.
         */
        public DiscountGroupDetailStandardScheme getScheme() {
            return new DiscountGroupDetailStandardScheme();
        }
    }

    private static class DiscountGroupDetailStandardScheme extends StandardScheme<DiscountGroupDetail> {

        /**
         * Reads tagged fields until STOP, in whatever order the stream gives them. A known id with
         * an unexpected wire type, or any unknown id, is skipped, so extra fields from a newer
         * writer are tolerated. Fields missing from the stream keep the target's existing values,
         * because the struct is not cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, DiscountGroupDetail struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DISCOUNT_GROUP_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.discountGroupId = iprot.readI64();
                            struct.setDiscountGroupIdIsSet(true);
                        } else {
                             org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISCOUNT_ENTITY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList entityList = iprot.readListBegin();
                                // The ArrayList is sized from the list header. Each element is
                                // read by its own struct read on the same protocol, so the element
                                // types must use a matching scheme.
                                struct.discountEntityList = new ArrayList<>(entityList.size);
                                SharedRelationEntity entity;
                                for (int index = 0; index < entityList.size; ++index)
                                {
                                    entity = new SharedRelationEntity();
                                    entity.read(iprot);
                                    struct.discountEntityList.add(entity);
                                }
                                iprot.readListEnd();
                            }
                            // A list with zero elements is still a non-null empty list and so
                            // counts as set.
                            struct.setDiscountEntityListIsSet(true);
                        } else {
                             org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RELATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.relation = iprot.readI32();
                            struct.setRelationIsSet(true);
                        } else {
                             org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DISCOUNT_ENTITY_SUM_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList sumList = iprot.readListBegin();
                                // Replaces any list already on the target, so reading into a
                                // reused object does not append to old entries.
                                struct.discountEntitySumList = new ArrayList<>(sumList.size);
                                SharedRelationEntitySum sum;
                                for (int index = 0; index < sumList.size; ++index)
                                {
                                    sum = new SharedRelationEntitySum();
                                    sum.read(iprot);
                                    struct.discountEntitySumList.add(sum);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountEntitySumListIsSet(true);
                        } else {
                             org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                         org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd follows every field, skipped or read, keeping the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed, though it checks nothing.
            struct.validate();
        }

        /**
         * discountGroupId and relation are written every time, even when their bits are clear;
         * after unsetRelation the stored value, possibly 0, still goes out. Each list is written
         * only when non-null. The closing STOP marker is what ends the reader's loop.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, DiscountGroupDetail struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(DISCOUNT_GROUP_ID_FIELD_DESC);
            oprot.writeI64(struct.discountGroupId);
            oprot.writeFieldEnd();
            if (struct.discountEntityList != null) {
                oprot.writeFieldBegin(DISCOUNT_ENTITY_LIST_FIELD_DESC);
                {
                    // The header records element type STRUCT and the current size, and the reader
                    // uses that size to bound its loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountEntityList.size()));
                    for (SharedRelationEntity entity : struct.discountEntityList)
                    {
                        entity.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RELATION_FIELD_DESC);
            oprot.writeI32(struct.relation);
            oprot.writeFieldEnd();
            if (struct.discountEntitySumList != null) {
                oprot.writeFieldBegin(DISCOUNT_ENTITY_SUM_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discountEntitySumList.size()));
                    for (SharedRelationEntitySum sum : struct.discountEntitySumList)
                    {
                        sum.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Without this marker a standard reader would keep consuming bytes as further fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each call yields a new tuple scheme, which has no fields.
     */
    private static class DiscountGroupDetailTupleSchemeFactory implements SchemeFactory {
        public DiscountGroupDetailTupleScheme getScheme() {
            return new DiscountGroupDetailTupleScheme();
        }
    }

    /**
     * Carries no field tags. It writes a 4-bit presence mask, then the values in fixed id order,
     * so reader and writer must agree on both bit positions and order, since nothing in the stream
     * names a field.
     */
    private static class DiscountGroupDetailTupleScheme extends TupleScheme<DiscountGroupDetail> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, DiscountGroupDetail struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i corresponds to field id i+1. With discountGroupId and relation set and both
            // lists null, bits 0 and 2 are set and only an I64 and an I32 follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountGroupId()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountEntityList()) {
                optionals.set(1);
            }
            if (struct.isSetRelation()) {
                optionals.set(2);
            }
            if (struct.isSetDiscountEntitySumList()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetDiscountGroupId()) {
                oprot.writeI64(struct.discountGroupId);
            }
            if (struct.isSetDiscountEntityList()) {
                {
                    // A list is sent as a bare I32 count followed by its elements, with none of
                    // the element-type header the standard scheme writes.
                    oprot.writeI32(struct.discountEntityList.size());
                    for (SharedRelationEntity entity : struct.discountEntityList)
                    {
                        entity.write(oprot);
                    }
                }
            }
            if (struct.isSetRelation()) {
                oprot.writeI32(struct.relation);
            }
            if (struct.isSetDiscountEntitySumList()) {
                {
                    oprot.writeI32(struct.discountEntitySumList.size());
                    for (SharedRelationEntitySum sum : struct.discountEntitySumList)
                    {
                        sum.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, DiscountGroupDetail struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the 4 bits the writer sent. Each set bit consumes the next value in
            // the same order write used, and a field whose bit is clear is left as it was on the
            // target.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.discountGroupId = iprot.readI64();
                struct.setDiscountGroupIdIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList only holds the count read as I32. A negative count would make the
                    // ArrayList constructor throw IllegalArgumentException.
                    org.apache.thrift.protocol.TList entityList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.discountEntityList = new ArrayList<>(entityList.size);
                    SharedRelationEntity entity;
                    for (int index = 0; index < entityList.size; ++index)
                    {
                        entity = new SharedRelationEntity();
                        entity.read(iprot);
                        struct.discountEntityList.add(entity);
                    }
                }
                // Marks the list as read. Because the list is already non-null, this call changes
                // nothing.
                struct.setDiscountEntityListIsSet(true);
            }
            // relation is read only after the entity list, matching the write order. Reading it
            // earlier would misread the list bytes as the int.
            if (incoming.get(2)) {
                struct.relation = iprot.readI32();
                struct.setRelationIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Same count-then-elements layout as the first list, read last to match the
                    // writer.
                    org.apache.thrift.protocol.TList sumList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.discountEntitySumList = new ArrayList<>(sumList.size);
                    SharedRelationEntitySum sum;
                    for (int index = 0; index < sumList.size; ++index)
                    {
                        sum = new SharedRelationEntitySum();
                        sum.read(iprot);
                        struct.discountEntitySumList.add(sum);
                    }
                }
                struct.setDiscountEntitySumListIsSet(true);
            }
        }
    }

}

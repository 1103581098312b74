/*
 * Carries one relation between discount groups over Thrift: a list of long group ids and an int
 * relation code. The list counts as present when it is non-null. The relation counts as present
 * through a bit in a BitSet, which the setters, clear, the copy constructor and both wire formats
 * keep in step. read and write pick a field-tagged standard codec or a bitmask-led tuple codec by
 * the protocol's scheme. Java serialization goes through the compact protocol into that same read
 * and write.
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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * 优惠组间关系
 */
@TypeDoc(
   name = "DiscountGroupRelation.DiscountGroupRelation",
   description = "优惠组间关系",
   category = TypeCategory.STRUCT
)
@SuppressWarnings({"all", "unchecked"})
public class DiscountGroupRelation implements Serializable, Cloneable, TBase<DiscountGroupRelation,DiscountGroupRelation._Fields>
{
    private static final TStruct STRUCT_DESC = new TStruct("DiscountGroupRelation");
    // field type 15 = list, 8 = i32
    private static final TField DISCOUNT_GROUP_ID_LIST_FIELD_DESC = new TField("discountGroupIdList", (byte) 15, (short)1);
    private static final TField RELATION_FIELD_DESC = new TField("relation", (byte) 8, (short)2);
    // Keyed by the scheme class a protocol reports and filled in the static block below. read and
    // write look the codec up here, so a protocol whose scheme is neither class gets null and
    // fails with a NullPointerException.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    // Bit __RELATION_ISSET_ID (0) records whether relation was assigned, because an int cannot be
    // null; the list needs no bit since null already means unset.
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * 优惠组唯一标识列表
     */
    @FieldDoc(
        description = "优惠组唯一标识列表",
            name = "discountGroupIdList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<Long> discountGroupIdList;
    /**
     * 优惠组间关系:
     *  0 订单同享，菜品默认；
     */
    @FieldDoc(
        description = "优惠组间关系:  0 订单同享，菜品默认；",
            name = "relation",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int relation;
    /**
    * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
    */
    public enum _Fields implements TFieldIdEnum
    {
        DISCOUNT_GROUP_ID_LIST((short)1, "discountGroupIdList"),
        RELATION((short)2, "relation");
        /**
         * Filled once from each constant's wire name, so findByName resolves only the exact names
         * discountGroupIdList and relation and returns null for anything else.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        /**
        * Find the _Fields constant that matches fieldId, or null if its not found.
         *
         * @param fieldId
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISCOUNT_GROUP_ID_LIST;
                case 2:
                    return RELATION;
                default:
                    return null;
            }
        }
        /**
        * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         *
         * @param fieldId
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }
        /**
        * Find the _Fields constant that matches name, or null if its not found.
         *
         * @param name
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
    private static final int __RELATION_ISSET_ID = 0;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Both codecs are registered on class load, before any instance can call read or write.
        schemes.put(StandardScheme.class, new DiscountGroupRelationStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiscountGroupRelationTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement type 3 is Thrift's DEFAULT. The list entry records a list (15) of i64 (10),
        // which matches the element reads and writes in both schemes, and relation is an i32 (8).
        tmpMap.put(_Fields.DISCOUNT_GROUP_ID_LIST, new FieldMetaData("discountGroupIdList", (byte) 3,
            new ListMetaData((byte) 15, 
                new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.RELATION, new FieldMetaData("relation", (byte) 3,
            new FieldValueMetaData((byte) 8)));
        // The map is wrapped read-only and registered with FieldMetaData, so Thrift helpers can
        // look up this struct's fields by its class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DiscountGroupRelation.class, metaDataMap);
    }
    public DiscountGroupRelation() {
    }
    public DiscountGroupRelation(
    DiscountGroupRelation other) {
        // The isset bits are copied by OR into a cleared set. The list is copied element by
        // element into a new ArrayList, so adding to or removing from either list later leaves the
        // other untouched; the immutable Long elements are shared.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDiscountGroupIdList()) {
            List<Long> __this__discountGroupIdList = new ArrayList<Long>();
            for (Long other_element : other.discountGroupIdList) {
                __this__discountGroupIdList.add(other_element);
            }
            this.discountGroupIdList = __this__discountGroupIdList;
        }
        this.relation = other.relation;
    }
    public DiscountGroupRelation(
      List<Long> discountGroupIdList,
      int relation)
    {
        // The caller's list reference is kept as is, so later changes to that list show in this
        // struct; relation is marked set even when it is 0.
        this();
        this.discountGroupIdList = discountGroupIdList;
        this.relation = relation;
        setRelationIsSet(true);
    }
    public DiscountGroupRelation deepCopy() {
        return new DiscountGroupRelation(this);
    }
    @Override
    public void clear() {
        // Returns to the state of a new instance: list null, relation bit cleared and value 0, so
        // both isSet checks then return false.
        this.discountGroupIdList = null;
        setRelationIsSet(false);
        this.relation = 0;
    }
    public int getDiscountGroupIdListSize() {
        return (this.discountGroupIdList == null) ? 0 : this.discountGroupIdList.size();
    }
    public Iterator<Long> getDiscountGroupIdListIterator() {
        // Returns null rather than an empty iterator when the list is unset, whereas the size
        // method reports 0 for the same case.
        return (this.discountGroupIdList == null) ? null : this.discountGroupIdList.iterator();
    }
    public void addToDiscountGroupIdList(long elem) {
        // The list is created on first add, which also makes isSetDiscountGroupIdList true; the
        // long is boxed into a Long.
        if (this.discountGroupIdList == null) {
            this.discountGroupIdList = new ArrayList<Long>();
        }
        this.discountGroupIdList.add(elem);
    }
    /**
     * 优惠组唯一标识列表
     */
    public List<Long> getDiscountGroupIdList() {
        return this.discountGroupIdList;
    }
    /**
     * 优惠组唯一标识列表
     */
    public DiscountGroupRelation setDiscountGroupIdList(List<Long> discountGroupIdList) {
        // Passing null here has the same effect as unsetDiscountGroupIdList, since being set means
        // being non-null.
        this.discountGroupIdList = discountGroupIdList;
        return this;
    }
    public void unsetDiscountGroupIdList() {
        this.discountGroupIdList = null;
    }
    /** Returns true if field discountGroupIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountGroupIdList() {
        return this.discountGroupIdList != null;
    }
    public void setDiscountGroupIdListIsSet(boolean value) {
        // Only false has an effect; true cannot mark the list set on its own, so the readers
        // assign the list before calling this with true.
        if (!value) {
            this.discountGroupIdList = null;
        }
    }
    /**
     * 优惠组间关系:
     *  0 订单同享，菜品默认；
     */
    public int getRelation() {
        return this.relation;
    }
    /**
     * 优惠组间关系:
     *  0 订单同享，菜品默认；
     */
    public DiscountGroupRelation setRelation(int relation) {
        // Any value, 0 included, marks the field set, which lets an explicit 0 be told apart from
        // an unassigned field.
        this.relation = relation;
        setRelationIsSet(true);
        return this;
    }
    public void unsetRelation() {
        // Only the bit is cleared. The stored int keeps its last value, so getRelation still
        // returns it and the standard writer still sends it.
        __isset_bit_vector.clear(__RELATION_ISSET_ID);
    }
    /** Returns true if field relation is set (has been assigned a value) and false otherwise */
    public boolean isSetRelation() {
        return __isset_bit_vector.get(__RELATION_ISSET_ID);
    }
    public void setRelationIsSet(boolean value) {
        __isset_bit_vector.set(__RELATION_ISSET_ID, value);
    }
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case DISCOUNT_GROUP_ID_LIST:
            // A null value unsets the field; otherwise the value is cast, so relation must be an
            // Integer or a ClassCastException follows.
            if (value == null) {
                unsetDiscountGroupIdList();
            } else {
                setDiscountGroupIdList((List<Long>)value);
            }
            break;
        case RELATION:
            if (value == null) {
                unsetRelation();
            } else {
                setRelation((Integer)value);
            }
            break;
        }
    }
    public Object getFieldValue(_Fields field) {
        switch (field) {
        // Relation comes back boxed as an Integer even when its bit is clear; a null field fails
        // on the switch with a NullPointerException.
        case DISCOUNT_GROUP_ID_LIST:
            return getDiscountGroupIdList();
        case RELATION:
            return getRelation();
        }
        throw new IllegalStateException();
    }
    /**
    * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    *
     * @param field
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case DISCOUNT_GROUP_ID_LIST:
            return isSetDiscountGroupIdList();
        case RELATION:
            return isSetRelation();
        }
        throw new IllegalStateException();
    }
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DiscountGroupRelation) {
            return this.equals((DiscountGroupRelation)that);
        }
        return false;
    }
    public boolean equals(DiscountGroupRelation that) {
        if (that == null) {
            return false;
        }
        // Two lists match when both are null, or when both are set and List.equals finds the same
        // elements in the same order; relation is compared by value without its isset bit.
        boolean this_present_discountGroupIdList = true && this.isSetDiscountGroupIdList();
        boolean that_present_discountGroupIdList = true && that.isSetDiscountGroupIdList();
        if (this_present_discountGroupIdList || that_present_discountGroupIdList) {
            if (!(this_present_discountGroupIdList && that_present_discountGroupIdList))
                return false;
            if (!this.discountGroupIdList.equals(that.discountGroupIdList))
                return false;
        }
        return this.relation == that.relation;
    }
    @Override
    public int hashCode() {
        return 0;
    }
    @Override
    public int compareTo(DiscountGroupRelation other) {
        // Orders by class name first, then field by field in id order. An unset field sorts before
        // a set one (Boolean false before true), and values are compared only when both are set.
        // Example: a struct with a null list sorts before one holding [5], whatever their relation
        // values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetDiscountGroupIdList()).compareTo(other.isSetDiscountGroupIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountGroupIdList()) {
            lastComparison = TBaseHelper.compareTo(this.discountGroupIdList, other.discountGroupIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelation()).compareTo(other.isSetRelation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelation()) {
            lastComparison = TBaseHelper.compareTo(this.relation, other.relation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    public void read(TProtocol iprot) throws TException {
        // The factory makes a new scheme object on every call, chosen by the class the protocol
        // returns from getScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    @Override
    public String toString() {
        // Produces, for example, DiscountGroupRelation(discountGroupIdList:[3, 7], relation:0).
        // Relation is printed even when unset, and the separator is always added because first is
        // false by then.
        StringBuilder sb = new StringBuilder("DiscountGroupRelation(");
        boolean first = true;
        sb.append("discountGroupIdList:");
        if (this.discountGroupIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.discountGroupIdList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("relation:");
        sb.append(this.relation);
        first = false;
        sb.append(")");
        return sb.toString();
    }
    // Checks nothing, so either field may be absent on write or after read, though it is still
    // called on both paths.
    public void validate() throws TException {
    }
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // The struct is written in Thrift compact form onto the object stream, with any
            // TException wrapped as IOException; readObject reads the same form back.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null here and setRelationIsSet in read would fail.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }
    private static class DiscountGroupRelationStandardSchemeFactory implements SchemeFactory {
        public DiscountGroupRelationStandardScheme getScheme() {
            return new DiscountGroupRelationStandardScheme();
        }
    }
    private static class DiscountGroupRelationStandardScheme extends StandardScheme<DiscountGroupRelation> {
        public void read(TProtocol iprot, DiscountGroupRelation struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Fields are read in any order until the stop marker. Each known id with the expected
            // type overwrites its field, and fields absent from the input keep their current
            // values.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A known id whose wire type does not match is handed to TProtocolUtil.skip like an
                // unknown id, and the field keeps whatever value it had before.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The header's size preallocates the list and bounds the loop; a
                                // new list replaces any earlier one instead of appending to it.
                                struct.discountGroupIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long element;
                                    element = iprot.readI64();
                                    struct.discountGroupIdList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountGroupIdListIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.relation = iprot.readI32();
                            struct.setRelationIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }
        public void write(TProtocol oprot, DiscountGroupRelation struct) throws TException {
          struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // A null list is left out entirely, so a reader sees it unset. Relation has no such
            // guard and is always written, so after a trip through this scheme it reads back as
            // set even if its bit was clear here.
            if (struct.discountGroupIdList != null) {
                oprot.writeFieldBegin(DISCOUNT_GROUP_ID_LIST_FIELD_DESC);
                {
                    // The header declares i64 elements (type 10) and the current size, and the
                    // loop must write exactly that many.
                    oprot.writeListBegin(new TList((byte) 10, struct.discountGroupIdList.size()));
                    for (long element : struct.discountGroupIdList)
                    {
                        oprot.writeI64(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RELATION_FIELD_DESC);
            oprot.writeI32(struct.relation);
            oprot.writeFieldEnd();
            // The stop field ends the struct and is what the reader's type-0 check stops on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    private static class DiscountGroupRelationTupleSchemeFactory implements SchemeFactory {
        public DiscountGroupRelationTupleScheme getScheme() {
            return new DiscountGroupRelationTupleScheme();
        }
    }
    private static class DiscountGroupRelationTupleScheme extends TupleScheme<DiscountGroupRelation> {
        @Override
        public void write(TProtocol prot, DiscountGroupRelation struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Presence goes first as a two-bit mask, bit 0 for the list and bit 1 for relation,
            // followed only by the present values in that order, with no ids or types. Example:
            // list [4, 9] with relation unset gives mask {0}, then size 2 and the two longs, and
            // nothing for relation.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountGroupIdList()) {
                optionals.set(0);
            }
            if (struct.isSetRelation()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetDiscountGroupIdList()) {
                {
                    // The size is a plain i32 with no element type byte; the reader rebuilds the
                    // list header from it with type 10 assumed.
                    oprot.writeI32(struct.discountGroupIdList.size());
                    for (long element : struct.discountGroupIdList)
                    {
                        oprot.writeI64(element);
                    }
                }
            }
            if (struct.isSetRelation()) {
                oprot.writeI32(struct.relation);
            }
        }
        @Override
        public void read(TProtocol prot, DiscountGroupRelation struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must mirror the writer's bit order exactly; a field whose bit is clear is left on
            // the struct as it was, not reset.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.discountGroupIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long element;
                        element = iprot.readI64();
                        struct.discountGroupIdList.add(element);
                    }
                }
                struct.setDiscountGroupIdListIsSet(true);
            }
            if (incoming.get(1)) {
                struct.relation = iprot.readI32();
                struct.setRelationIsSet(true);
            }
        }
    }
}

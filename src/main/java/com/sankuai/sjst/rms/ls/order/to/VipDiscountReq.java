/*
 * Holds a Thrift struct that pairs an Order with a list of VipDiscountItem entries, and moves it
 * to and from Thrift protocols. Both fields are public references where null means unset, so every
 * isSet, unset and setIsSet method comes down to a null check. read and write look up a scheme by
 * the protocol's scheme class in a static map. The standard scheme writes tagged fields with ids 1
 * and 4 and skips anything else on read. The tuple scheme writes a two-bit presence mask, then the
 * present values in a fixed order. Java serialization reuses the same read and write through the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;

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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * <p/>
 * 会员核销请求
 * </p>
 */
@TypeDoc(description = "会员核销请求", category = TypeCategory.STRUCT, name = "VipDiscountReq")
public class VipDiscountReq implements Serializable, Cloneable, TBase<VipDiscountReq, VipDiscountReq._Fields> {


    /**
     * 订单信息
     */
    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;
    /**
     * 会员优惠列表
     */
    @FieldDoc(description = "会员优惠列表", name = "discountList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<VipDiscountItem> discountList;
    private static final TStruct STRUCT_DESC = new TStruct("VipDiscountReq");
    /**
     * Type 12 is Thrift's struct type and 15 its list type; ids 1 and 4 must agree with _Fields,
     * findByThriftId and the case labels in the standard reader, or incoming fields are skipped.
     */
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short) 1);
    private static final TField DISCOUNT_LIST_FIELD_DESC = new TField("discountList", (byte) 15, (short) 4);
    /**
     * Keyed by the class that TProtocol.getScheme() returns and filled by the static block below;
     * a protocol whose scheme class is not a key makes the lookup in read or write return null.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 订单信息
         */
        ORDER((short) 1, "order"),
        /**
         * 会员优惠列表
         */
        DISCOUNT_LIST((short) 4, "discountList");

        /**
         * Built once at class load from every constant, so findByName("discountList") gives
         * DISCOUNT_LIST while any other spelling, such as "discount_list", gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {

            // Ids are sparse: 1 and 4 are the only defined ones, so 2, 3 and every other id return
            // null.
            switch (fieldId) {
                case 1:
                    return ORDER;
                case 4:
                    return DISCOUNT_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error rather than a value to skip; the
            // message carries the id, e.g. "Field 2 doesn't exist!".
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

    /**
     * Read-only once the static block ends; registering it by class lets generic Thrift code look
     * up each field's requirement level and type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new VipDiscountReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new VipDiscountReqTupleSchemeFactory());
        // EnumMap keeps entries in declaration order, ORDER before DISCOUNT_LIST; the byte 3
        // passed for each field is Thrift's default requirement level, neither required nor
        // optional.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3,
                new StructMetaData((byte) 12, Order.class)));
        tmpMap.put(_Fields.DISCOUNT_LIST, new FieldMetaData("discountList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, VipDiscountItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipDiscountReq.class, metaDataMap);
    }

    public VipDiscountReq() {
    }

    /**
     * Stores the given references as they are, so a null argument leaves that field unset and a
     * passed list stays shared with the caller.
     */
    public VipDiscountReq(
            Order order,
            List<VipDiscountItem> discountList) {
        this();
        this.order = order;
        this.discountList = discountList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VipDiscountReq(VipDiscountReq other) {
        // Unset fields stay null in the copy; set ones go through Order's and VipDiscountItem's
        // copy constructors, so the new list and its elements are built fresh for this instance
        // instead of sharing other's list.
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
        if (other.isSetDiscountList()) {
            List<VipDiscountItem> __this__discountList = new ArrayList<VipDiscountItem>();
            for (VipDiscountItem other_element : other.discountList) {
                __this__discountList.add(new VipDiscountItem(other_element));
            }
            this.discountList = __this__discountList;
        }
    }

    public VipDiscountReq deepCopy() {
        return new VipDiscountReq(this);
    }

    @Override
    public void clear() {
        // Null is the unset state for both fields, so this returns the struct to what the
        // no-argument constructor gives.
        this.order = null;
        this.discountList = null;
    }

    public Order getOrder() {
        return this.order;
    }

    public VipDiscountReq setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /**
     * Returns true if field order is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Passing true has no effect, because a field counts as set only by holding a non-null value;
     * the scheme readers call it with true right after assigning the field.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public int getDiscountListSize() {
        // An unset list and an empty list both give 0, so the size alone cannot tell the two
        // apart; use isSetDiscountList for that.
        return (this.discountList == null) ? 0 : this.discountList.size();
    }

    public Iterator<VipDiscountItem> getDiscountListIterator() {
        // Unlike the size method, returns null rather than an empty iterator when the list is
        // unset, so callers must check before iterating.
        return (this.discountList == null) ? null : this.discountList.iterator();
    }

    public void addToDiscountList(VipDiscountItem elem) {
        // Creates the list on the first add, which also makes the field set; later adds append to
        // whatever list the field holds, including one passed in through the setter or
        // constructor.
        if (this.discountList == null) {
            this.discountList = new ArrayList<VipDiscountItem>();
        }
        this.discountList.add(elem);
    }

    public List<VipDiscountItem> getDiscountList() {
        return this.discountList;
    }

    public VipDiscountReq setDiscountList(List<VipDiscountItem> discountList) {
        this.discountList = discountList;
        return this;
    }

    public void unsetDiscountList() {
        this.discountList = null;
    }

    /**
     * Returns true if field discountList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountList() {
        return this.discountList != null;
    }

    public void setDiscountListIsSet(boolean value) {
        if (!value) {
            this.discountList = null;
        }
    }

    /**
     * Entry point for generic field access: null unsets the field and any other value is cast to
     * the field's type, so a value of the wrong type fails with ClassCastException here.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order) value);
                }
                break;

            case DISCOUNT_LIST:
                if (value == null) {
                    unsetDiscountList();
                } else {
                    setDiscountList((List<VipDiscountItem>) value);
                }
                break;

        }
    }

    /**
     * Returns the raw reference, null when unset; the throw after the switch is reached only by a
     * constant with no case.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER:
                return getOrder();

            case DISCOUNT_LIST:
                return getDiscountList();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch so the caller sees IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER:
                return isSetOrder();
            case DISCOUNT_LIST:
                return isSetDiscountList();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof VipDiscountReq) {
            return this.equals((VipDiscountReq) that);
        }
        return false;
    }

    /**
     * Each field matches when both sides are unset, or both are set and equal by their own equals;
     * one set and one unset makes the structs unequal. The lists compare element by element in
     * order.
     */
    public boolean equals(VipDiscountReq that) {
        if (that == null) {
            return false;
        }
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order)) {
                return false;
            }
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        boolean this_present_discountList = true && this.isSetDiscountList();
        boolean that_present_discountList = true && that.isSetDiscountList();
        if (this_present_discountList || that_present_discountList) {
            if (!(this_present_discountList && that_present_discountList)) {
                return false;
            }
            if (!this.discountList.equals(that.discountList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(VipDiscountReq other) {
        // Different classes order by class name; otherwise fields compare in id order, and for
        // each one an unset value sorts before a set one, since Boolean false is less than true.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, so a req with no order sorts before
        // one with an order whatever their lists hold.
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountList()).compareTo(other.isSetDiscountList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountList()) {
            lastComparison = TBaseHelper.compareTo(this.discountList, other.discountList);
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
        // Picks the standard or tuple scheme from the protocol and delegates, which fills the
        // fields of this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints each field as null or through its own toString, e.g. "VipDiscountReq(order:null,
        // discountList:[])" for an unset order and an empty list.
        StringBuilder sb = new StringBuilder("VipDiscountReq(");

        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        sb.append(", ");
        sb.append("discountList:");
        if (this.discountList == null) {
            sb.append("null");
        } else {
            sb.append(this.discountList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both schemes accept a struct with either or both fields unset.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in compact protocol form straight onto the object
     * stream; TException is wrapped because these hooks may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Must use the same protocol as writeObject, since the bytes carry no marker of which protocol
     * wrote them.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class VipDiscountReqStandardSchemeFactory implements SchemeFactory {
        public VipDiscountReqStandardScheme getScheme() {
            // Returns a new scheme object on every lookup, so read and write each build their own.
            return new VipDiscountReqStandardScheme();
        }
    }

    private static class VipDiscountReqStandardScheme extends StandardScheme<VipDiscountReq> {

        /**
         * Fields not present on the wire are not reset, so reading into a used instance keeps
         * earlier values for absent fields. A known id whose wire type differs from the expected
         * one is skipped like an unknown id instead of failing.
         */
        public void read(TProtocol iprot, VipDiscountReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            {
                                TList _list0 = iprot.readListBegin();
                                // The list is presized from the count on the wire, and each
                                // element is read to its end before the next begins, since list
                                // entries carry no field ids.
                                struct.discountList = new ArrayList<VipDiscountItem>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                    VipDiscountItem _elem2;
                                    _elem2 = new VipDiscountItem();
                                    _elem2.read(iprot);
                                    struct.discountList.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountListIsSet(true);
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
            // Runs after the struct end so a check in validate would see the fully read state.
            struct.validate();
        }

        public void write(TProtocol oprot, VipDiscountReq struct) throws TException {
            // Only non-null fields are written, so unset fields are absent on the wire and come
            // back unset after read.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.discountList != null) {
                oprot.writeFieldBegin(DISCOUNT_LIST_FIELD_DESC);
                {
                    // Element type 12 marks each entry as a struct; the count is the list size at
                    // this moment, so the list must not change while being written.
                    oprot.writeListBegin(new TList((byte) 12, struct.discountList.size()));
                    for (VipDiscountItem _iter4 : struct.discountList) {
                        _iter4.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class VipDiscountReqTupleSchemeFactory implements SchemeFactory {
        public VipDiscountReqTupleScheme getScheme() {
            return new VipDiscountReqTupleScheme();
        }
    }

    private static class VipDiscountReqTupleScheme extends TupleScheme<VipDiscountReq> {

        @Override
        public void write(TProtocol prot, VipDiscountReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks order and bit 1 discountList; the tuple form has no field ids, so the
            // reader must use the same bit width and the same value order.
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountList()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetDiscountList()) {
                {
                    // Tuple lists carry only an i32 count without an element type, since both
                    // sides already know each element is a VipDiscountItem.
                    oprot.writeI32(struct.discountList.size());
                    for (VipDiscountItem _iter5 : struct.discountList) {
                        _iter5.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, VipDiscountReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Decodes the mask from write; e.g. a mask with only bit 1 set means no order follows
            // and the next value is the list count.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The element type is not on the wire, so the constant 12 rebuilds the list
                    // header locally around the count just read.
                    TList _list6 = new TList((byte) 12, iprot.readI32());
                    struct.discountList = new ArrayList<VipDiscountItem>(_list6.size);
                    for (int _i7 = 0; _i7 < _list6.size; ++_i7) {
                        VipDiscountItem _elem8;
                        _elem8 = new VipDiscountItem();
                        _elem8.read(iprot);
                        struct.discountList.add(_elem8);
                    }
                }
                struct.setDiscountListIsSet(true);
            }
        }
    }
}

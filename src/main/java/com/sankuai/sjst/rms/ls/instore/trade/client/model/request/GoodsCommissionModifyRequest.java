/*
 * Holds a request made of an order id string, an int order version and a list of
 * GoodsCommissionModifyTO entries, and moves it to and from Thrift protocols. Whether the string
 * and the list are present is judged by non-null, while the int's presence lives in a one-bit
 * BitSet that the setters, clear, the copy constructor and both readers update. read and write
 * look up the protocol's scheme class in a static map and delegate to either a field-tagged
 * standard scheme or a header-free tuple scheme, both private nested classes. Java serialization
 * goes through the same read and write using a compact protocol, and deepCopy relies on the copy
 * constructor's per-element copies.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsCommissionModifyTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 *  商品提成修改请求
 */
public class GoodsCommissionModifyRequest implements org.apache.thrift.TBase<GoodsCommissionModifyRequest, GoodsCommissionModifyRequest._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme never writes
     * it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsCommissionModifyRequest");

    /**
     * Each descriptor pairs a wire id with a type code; the standard writer emits these as field
     * headers, and its reader expects the same pairs (id 1 with the code it reads through
     * readString, id 2 with the readI32 code, id 3 with the list code).
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);
    private static final org.apache.thrift.protocol.TField GOODS_COMMISSION_MODIFY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsCommissionModifyList", (byte) 15, (short)3);

    /**
     * Keyed by scheme class and consulted with the protocol's getScheme() in read and write; a
     * protocol reporting any other class gets null from get, and the chained getScheme() call then
     * throws a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Both factories are registered at class load, before any read or write can run.
        schemes.put(StandardScheme.class, new GoodsCommissionModifyRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsCommissionModifyRequestTupleSchemeFactory());
    }

    /**
     * 订单Id
     */
    private String orderId;
    /**
     * An int has no null, so whether it is set is kept in bit __ORDERVERSION_ISSET_ID of
     * __isset_bit_vector; a value of 0 can therefore mean either unset or explicitly set to zero.
     */
    private int orderVersion;
    /**
     * Held by reference: the setter and the all-args constructor store the caller's list itself,
     * so later changes to that list show here; only the copy constructor builds a new list.
     */
    private List<GoodsCommissionModifyTO> goodsCommissionModifyList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        GOODS_COMMISSION_MODIFY_LIST((short)3, "goodsCommissionModifyList");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Filled once from every constant, so findByName covers exactly the three field names
            // and returns null for any other.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Unknown ids give null here; the scheme readers do not use this lookup and instead
            // switch on the raw id and skip ids they do not know.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // GOODS_COMMISSION_MODIFY_LIST
                    return GOODS_COMMISSION_MODIFY_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, id 4 finds no constant and raises "Field 4 doesn't exist!".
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

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Only bit 0 is used. The copy constructor copies it, clear and the orderVersion setters
     * change it, and readObject replaces the whole BitSet before reading.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Unmodifiable EnumMap built once and registered globally by class through
     * addStructMetaDataMap, so Thrift's metadata helpers can find it; the list entry describes its
     * elements as GoodsCommissionModifyTO structs.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3,
                                                                                   new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3,
                                                                                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GOODS_COMMISSION_MODIFY_LIST, new org.apache.thrift.meta_data.FieldMetaData("goodsCommissionModifyList", (byte) 3,
                                                                                                       new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                                                                                                                                                    new org.apache.thrift.meta_data.StructMetaData((byte) 12, GoodsCommissionModifyTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsCommissionModifyRequest.class, metaDataMap);
    }

    /**
     * Leaves every field unset: both references null and the orderVersion bit clear.
     */
    public GoodsCommissionModifyRequest() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsCommissionModifyRequest(GoodsCommissionModifyRequest other) {
        // Clearing and then OR-ing the other object's bits makes this copy's orderVersion flag
        // match the source exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The String is shared, which is fine because Strings are immutable.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Copied even when the source's bit is clear, so a leftover value carries over together
        // with the cleared flag.
        this.orderVersion = other.orderVersion;
        if (other.isSetGoodsCommissionModifyList()) {
            // Rebuilt element by element through GoodsCommissionModifyTO's copy constructor, so
            // later edits to the copy's entries do not reach the source; a null source list stays
            // null.
            List<GoodsCommissionModifyTO> __this__goodsCommissionModifyList = new ArrayList<>();
            for (GoodsCommissionModifyTO other_element : other.goodsCommissionModifyList) {
                __this__goodsCommissionModifyList.add(new GoodsCommissionModifyTO(other_element));
            }
            this.goodsCommissionModifyList = __this__goodsCommissionModifyList;
        }
    }

    /**
     * Marks orderVersion as set even when 0 is passed; orderId and the list count as set only if
     * non-null.
     */
    public GoodsCommissionModifyRequest(
            String orderId,
            int orderVersion,
            List<GoodsCommissionModifyTO> goodsCommissionModifyList) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.goodsCommissionModifyList = goodsCommissionModifyList;
    }

    @Override
    public GoodsCommissionModifyRequest deepCopy() {
        // Returns a fresh object whose list and entries are separate copies, as built by the copy
        // constructor.
        return new GoodsCommissionModifyRequest(this);
    }

    @Override
    public void clear() {
        // Returns all three fields to the unset state; orderVersion also gets its bit cleared and
        // its value zeroed.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.goodsCommissionModifyList = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null leaves the field unset, because presence is just non-null; returns this so
     * calls can be chained.
     */
    public GoodsCommissionModifyRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect, discarding the value; true does nothing, because presence follows
     * the reference.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Also raises the set bit so both writers include the value; for example setOrderVersion(0)
     * makes isSetOrderVersion true while the value is 0.
     */
    public GoodsCommissionModifyRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int remains and getOrderVersion still returns it.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getGoodsCommissionModifyListSize() {
        // Gives 0 both for a null list and for an empty one; isSetGoodsCommissionModifyList tells
        // them apart.
        return (this.goodsCommissionModifyList == null) ? 0 : this.goodsCommissionModifyList.size();
    }

    public Iterator<GoodsCommissionModifyTO> getGoodsCommissionModifyListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.goodsCommissionModifyList == null) ? null : this.goodsCommissionModifyList.iterator();
    }

    public void addToGoodsCommissionModifyList(GoodsCommissionModifyTO elem) {
        // The first add creates a list, which also makes the field count as set; when the list
        // came from a caller, the element goes into that caller's list, and an unmodifiable list
        // throws here.
        if (this.goodsCommissionModifyList == null) {
            this.goodsCommissionModifyList = new ArrayList<GoodsCommissionModifyTO>();
        }
        this.goodsCommissionModifyList.add(elem);
    }

    public List<GoodsCommissionModifyTO> getGoodsCommissionModifyList() {
        return this.goodsCommissionModifyList;
    }

    public GoodsCommissionModifyRequest setGoodsCommissionModifyList(List<GoodsCommissionModifyTO> goodsCommissionModifyList) {
        this.goodsCommissionModifyList = goodsCommissionModifyList;
        return this;
    }

    public void unsetGoodsCommissionModifyList() {
        this.goodsCommissionModifyList = null;
    }

    /** Returns true if field goodsCommissionModifyList is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsCommissionModifyList() {
        return this.goodsCommissionModifyList != null;
    }

    /**
     * Same rule as for orderId: true is a no-op and false drops the list.
     */
    public void setGoodsCommissionModifyListIsSet(boolean value) {
        if (!value) {
            this.goodsCommissionModifyList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the chosen field. ORDER_VERSION needs an Integer, and any other type
        // throws ClassCastException. The list cast is unchecked, so wrong element types show up
        // only later, when entries are used.
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case GOODS_COMMISSION_MODIFY_LIST:
                if (value == null) {
                    unsetGoodsCommissionModifyList();
                } else {
                    setGoodsCommissionModifyList((List<GoodsCommissionModifyTO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                // Boxes orderVersion even when its bit is clear, so this returns a number, never
                // null, for that field.
                return Integer.valueOf(getOrderVersion());

            case GOODS_COMMISSION_MODIFY_LIST:
                return getGoodsCommissionModifyList();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case GOODS_COMMISSION_MODIFY_LIST:
                return isSetGoodsCommissionModifyList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsCommissionModifyRequest) {
            return this.equals((GoodsCommissionModifyRequest)that);
        }
        return false;
    }

    /**
     * A field present on one side and absent on the other makes the objects unequal, and absent on
     * both counts as equal. The list is compared with List.equals, which checks entries pairwise
     * in order through GoodsCommissionModifyTO.equals.
     */
    public boolean equals(GoodsCommissionModifyRequest that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        // Both presence flags are constant true, so the two ints are always compared by value and
        // their set bits play no part; an unset 0 equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            if (this.orderVersion != that.orderVersion) {
                return false;
            }
        }

        boolean this_present_goodsCommissionModifyList = true && this.isSetGoodsCommissionModifyList();
        boolean that_present_goodsCommissionModifyList = true && that.isSetGoodsCommissionModifyList();
        if (this_present_goodsCommissionModifyList || that_present_goodsCommissionModifyList) {
            if (!(this_present_goodsCommissionModifyList && that_present_goodsCommissionModifyList)) {
                return false;
            }
            if (!this.goodsCommissionModifyList.equals(that.goodsCommissionModifyList)) {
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
    public int compareTo(GoodsCommissionModifyRequest other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, set-ness is compared first: false sorts before true, so an
        // object with an orderId comes after one without it (result 1). Values are compared only
        // when both are set, and the first difference decides.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, orderVersion's set bit matters here: an unset version sorts before a set
        // one whatever the values.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCommissionModifyList()).compareTo(other.isSetGoodsCommissionModifyList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCommissionModifyList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCommissionModifyList, other.goodsCommissionModifyList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids other than 1 to 3.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Fills this object in place without clearing it first, so fields missing from the input
        // keep whatever values they held before.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all three fields, including an unset orderVersion and null references as "null";
        // list entries appear through their own toString.
        StringBuilder sb = new StringBuilder("GoodsCommissionModifyRequest(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        // first is always false by now, so the separator is always written.
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("goodsCommissionModifyList:");
        if (this.goodsCommissionModifyList == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsCommissionModifyList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body, so no field is required; both standard scheme methods still call it, the
     * reader after parsing and the writer before emitting anything.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding produced by the normal write path;
     * that protocol is not a tuple protocol, so the standard scheme is selected.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // Wrapped so that serialization callers get the IOException they expect in place of
            // Thrift's checked exception.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: it decodes the compact encoding back into this instance through
     * read.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new scheme instance on each call; the scheme keeps no state between calls.
     */
    private static class GoodsCommissionModifyRequestStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public GoodsCommissionModifyRequestStandardScheme getScheme() {
            return new GoodsCommissionModifyRequestStandardScheme();
        }
    }

    private static class GoodsCommissionModifyRequestStandardScheme extends StandardScheme<GoodsCommissionModifyRequest> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsCommissionModifyRequest struct) throws org.apache.thrift.TException {
            // Reads tagged fields until the stop marker. A known id is accepted only when its wire
            // type matches, and otherwise it is skipped; ids beyond 3 are skipped too, so their
            // data is consumed without error.
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // A type mismatch on a known id skips the value rather than failing, which
                        // leaves the field with its previous value.
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // A no-op, because presence already follows from the non-null string
                            // assigned above.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GOODS_COMMISSION_MODIFY_LIST
                        if (schemeField.type == 15) {
                            {
                                // The list is sized from the header count and each entry is parsed
                                // by GoodsCommissionModifyTO.read; a header with size 2 yields
                                // exactly two entries. The element type in the header is not
                                // checked.
                                TList _list0 = iprot.readListBegin();
                                struct.goodsCommissionModifyList = new ArrayList<GoodsCommissionModifyTO>(_list0.size);
                                GoodsCommissionModifyTO _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                                {
                                    _elem1 = new GoodsCommissionModifyTO();
                                    _elem1.read(iprot);
                                    struct.goodsCommissionModifyList.add(_elem1);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsCommissionModifyListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, including skipped and unknown ones, to keep the
                // protocol's framing in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsCommissionModifyRequest struct) throws org.apache.thrift.TException {
            // orderId and the list are written only when non-null. orderVersion is written every
            // time, even with its bit clear, so any reader will see it as set.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.goodsCommissionModifyList != null) {
                oprot.writeFieldBegin(GOODS_COMMISSION_MODIFY_LIST_FIELD_DESC);
                {
                    // The header records the struct element code and the current size; exactly
                    // that many entries follow, each written by GoodsCommissionModifyTO.write.
                    oprot.writeListBegin(new TList((byte) 12, struct.goodsCommissionModifyList.size()));
                    for (GoodsCommissionModifyTO _iter3 : struct.goodsCommissionModifyList)
                    {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Emits the type-0 marker that ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Like the standard factory, it returns a fresh scheme on every call.
     */
    private static class GoodsCommissionModifyRequestTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public GoodsCommissionModifyRequestTupleScheme getScheme() {
            return new GoodsCommissionModifyRequestTupleScheme();
        }
    }

    private static class GoodsCommissionModifyRequestTupleScheme extends TupleScheme<GoodsCommissionModifyRequest> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, GoodsCommissionModifyRequest struct) throws org.apache.thrift.TException {
            // Writes no field ids or type codes. A 3-bit mask (bit 0 orderId, bit 1 orderVersion,
            // bit 2 list) says which values follow, in id order. Sender and receiver must agree on
            // this layout. For example, with only orderId and the list set, bits 0 and 2 are
            // written, then the string, then the list.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetGoodsCommissionModifyList()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            // Unlike the standard writer, orderVersion is sent only when its bit is set.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetGoodsCommissionModifyList()) {
                {
                    // The list goes out as an i32 count followed by the entries, with no
                    // element-type byte.
                    oprot.writeI32(struct.goodsCommissionModifyList.size());
                    for (GoodsCommissionModifyTO _iter4 : struct.goodsCommissionModifyList)
                    {
                        _iter4.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, GoodsCommissionModifyRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Uses the same 3-bit width and order as the writer; values whose bit is clear are not
            // read, so those fields keep their prior state.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // This TList is built locally only to hold the count read from the stream,
                    // since the tuple format sends no list header; the element code is fixed to
                    // the struct code.
                    TList _list5 = new TList((byte) 12, iprot.readI32());
                    struct.goodsCommissionModifyList = new ArrayList<GoodsCommissionModifyTO>(_list5.size);
                    GoodsCommissionModifyTO _elem6;
                    for (int _i7 = 0; _i7 < _list5.size; ++_i7)
                    {
                        _elem6 = new GoodsCommissionModifyTO();
                        _elem6.read(iprot);
                        struct.goodsCommissionModifyList.add(_elem6);
                    }
                }
                // Another no-op: the new list is already non-null.
                struct.setGoodsCommissionModifyListIsSet(true);
            }
        }
    }

}

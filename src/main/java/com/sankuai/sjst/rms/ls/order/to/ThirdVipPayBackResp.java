/*
 * Holds a Thrift struct with four fields (an int order version, a list of
 * ThirdVipPayBackResultItem, a list of ThirdCouponBackResultItem and an Order) and converts it to
 * and from Thrift wire form. Only orderVersion, a primitive, has its own presence bit in
 * __isset_bit_vector; the three object fields count as present exactly when they are non-null.
 * read and write look up a codec in the static schemes map by the protocol's scheme class. The
 * standard codec writes tagged fields ended by a stop marker, and the tuple codec writes a
 * four-bit presence mask followed by just the present values. Java serialization goes through the
 * same read and write over the compact protocol.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * The TypeDoc and FieldDoc annotations are descriptive metadata; none of the methods in this class
 * read them.
 */
@TypeDoc(description = "会员撤销返回", name = "ThirdVipPayBackResp", category = TypeCategory.STRUCT)
public class ThirdVipPayBackResp implements Serializable, Cloneable, TBase<ThirdVipPayBackResp, ThirdVipPayBackResp._Fields> {
    /**
     * Bit index inside __isset_bit_vector that records whether orderVersion has been assigned; a
     * primitive int cannot be null, so presence needs this separate flag.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * Sized for the single primitive field; the object fields use null for "unset" and need no
     * bit.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Struct name the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ThirdVipPayBackResp");
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "会员支付撤销结果列表", name = "payList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ThirdVipPayBackResultItem> payList;
    @FieldDoc(description = "优惠券撤销结果列表", name = "couponList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ThirdCouponBackResultItem> couponList;
    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;
    /**
     * Each descriptor holds the wire name, the Thrift type code (8 is i32, 15 is list, 12 is
     * struct) and the field id. Ids 1, 3, 4 and 5 must agree with _Fields and with the case labels
     * in the standard reader.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion",(byte)8,(short)1);
    private static final TField PAY_LIST_FIELD_DESC = new TField("payList",(byte)15,(short)3);
    private static final TField COUPON_LIST_FIELD_DESC = new TField("couponList",(byte)15,(short)4);
    private static final TField ORDER_FIELD_DESC = new TField("order",(byte)12,(short)5);
    /**
     * Keyed by scheme class; read and write fetch the factory with the protocol's getScheme(), so
     * a protocol whose scheme class is not one of the two registered here gets null and fails with
     * a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new ThirdVipPayBackRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ThirdVipPayBackRespTupleSchemeFactory());
    }
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Every field is recorded with requirement type 3 (Thrift's default requiredness); the two
        // lists are described as lists of struct elements of the given classes.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, 
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", (byte) 3, 
                new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, ThirdVipPayBackResultItem.class))));
        tmpMap.put(_Fields.COUPON_LIST, new FieldMetaData("couponList", (byte) 3, 
                new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, ThirdCouponBackResultItem.class))));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3, 
                new StructMetaData((byte) 12, Order.class)));
        // Wrapped unmodifiable, then registered with FieldMetaData so Thrift helpers can find this
        // struct's field descriptions by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThirdVipPayBackResp.class, metaDataMap);
    }
    /**
     * Leaves every field unset: orderVersion is 0 with its bit clear, and the lists and order are
     * null.
     */
    public ThirdVipPayBackResp() {
    }
    /**
     * Marks orderVersion present even when the value passed is 0. The lists and order are stored
     * by reference, not copied, and a null argument leaves that field unset.
     */
    public ThirdVipPayBackResp(
            int orderVersion,
            List<ThirdVipPayBackResultItem> payList,
            List<ThirdCouponBackResultItem> couponList,
            Order order) {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.payList = payList;
        this.couponList = couponList;
        this.order = order;
    }
    /**
     * Copies the presence bit and orderVersion, then builds fresh ArrayLists whose elements each
     * come from the element type's copy constructor, and a new Order from Order's copy
     * constructor. Fields that are null in other stay null here.
     */
    public ThirdVipPayBackResp(ThirdVipPayBackResp other) {
        // Replaces this object's presence bits with other's: clear, then OR in the source bits.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetPayList()) {
            List<ThirdVipPayBackResultItem> __this__payList = new ArrayList<ThirdVipPayBackResultItem>();
            for (ThirdVipPayBackResultItem other_element : other.payList) {
                __this__payList.add(new ThirdVipPayBackResultItem(other_element));
            }
            this.payList = __this__payList;
        }
        if (other.isSetCouponList()) {
            List<ThirdCouponBackResultItem> __this__couponList = new ArrayList<ThirdCouponBackResultItem>();
            for (ThirdCouponBackResultItem other_element : other.couponList) {
                __this__couponList.add(new ThirdCouponBackResultItem(other_element));
            }
            this.couponList = __this__couponList;
        }
        if (other.isSetOrder()) {
            this.order = new Order(other.order);
        }
    }
    /**
     * Returns a new instance through the copy constructor, so the returned object's lists are new
     * ArrayList objects, not other's.
     */
    public ThirdVipPayBackResp deepCopy() {
        return new ThirdVipPayBackResp(this);
    }
    @Override
    public void clear() {
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.payList = null;
        this.couponList = null;
        this.order = null;
    }
    public int getOrderVersion() {
        return this.orderVersion;
    }
    /**
     * Sets the value and the presence bit together and returns this so calls can be chained.
     */
    public ThirdVipPayBackResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }
    /**
     * Clears only the presence bit; the stored value stays, so getOrderVersion still returns it
     * and the standard writer still puts it on the wire.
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
    /**
     * Treats an absent list as empty: returns 0 when payList is null.
     */
    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }
    public Iterator<ThirdVipPayBackResultItem> getPayListIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // check before iterating.
        return (this.payList == null) ? null : this.payList.iterator();
    }
    /**
     * Creates the list on first use, so adding one element also makes payList count as present.
     */
    public void addToPayList(ThirdVipPayBackResultItem elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<ThirdVipPayBackResultItem>();
        }
        this.payList.add(elem);
    }
    public List<ThirdVipPayBackResultItem> getPayList() {
        return this.payList;
    }
    /**
     * Stores the caller's list by reference; passing null makes the field unset.
     */
    public ThirdVipPayBackResp setPayList(List<ThirdVipPayBackResultItem> payList) {
        this.payList = payList;
        return this;
    }
    public void unsetPayList() {
        this.payList = null;
    }
    public boolean isSetPayList() {
        return this.payList != null;
    }
    /**
     * Passing true does nothing because presence follows from non-null; only false has an effect,
     * dropping the list. The readers call this with true after they have already assigned the
     * list.
     */
    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }
    public int getCouponListSize() {
        return (this.couponList == null) ? 0 : this.couponList.size();
    }
    public Iterator<ThirdCouponBackResultItem> getCouponListIterator() {
        return (this.couponList == null) ? null : this.couponList.iterator();
    }
    /**
     * Same lazy creation as addToPayList: the first element added makes couponList present.
     */
    public void addToCouponList(ThirdCouponBackResultItem elem) {
        if (this.couponList == null) {
            this.couponList = new ArrayList<ThirdCouponBackResultItem>();
        }
        this.couponList.add(elem);
    }
    public List<ThirdCouponBackResultItem> getCouponList() {
        return this.couponList;
    }
    public ThirdVipPayBackResp setCouponList(List<ThirdCouponBackResultItem> couponList) {
        this.couponList = couponList;
        return this;
    }
    public void unsetCouponList() {
        this.couponList = null;
    }
    public boolean isSetCouponList() {
        return this.couponList != null;
    }
    /**
     * As with setPayListIsSet, only false changes anything.
     */
    public void setCouponListIsSet(boolean value) {
        if (!value) {
            this.couponList = null;
        }
    }
    public Order getOrder() {
        return this.order;
    }
    public ThirdVipPayBackResp setOrder(Order order) {
        this.order = order;
        return this;
    }
    public void unsetOrder() {
        this.order = null;
    }
    public boolean isSetOrder() {
        return this.order != null;
    }
    /**
     * Only false changes anything; presence of order is simply order != null.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }
    /**
     * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast
     * to the field's type. A value of the wrong class throws ClassCastException, and the list
     * casts are unchecked, so a list with wrong element types is only caught when an element is
     * used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ORDER_VERSION:
            if (value == null) {
                unsetOrderVersion();
            } else {
                // Unboxes the Integer and goes through setOrderVersion, so the presence bit is set
                // as well.
                setOrderVersion((Integer)value);
            }
            break;
        case PAY_LIST:
            if (value == null) {
                unsetPayList();
            } else {
                setPayList((List<ThirdVipPayBackResultItem>)value);
            }
            break;
        case COUPON_LIST:
            if (value == null) {
                unsetCouponList();
            } else {
                setCouponList((List<ThirdCouponBackResultItem>)value);
            }
            break;
        case ORDER:
            if (value == null) {
                unsetOrder();
            } else {
                setOrder((Order)value);
            }
            break;
        }
    }
    /**
     * Returns orderVersion boxed as an Integer even when its presence bit is clear; object fields
     * come back as null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_VERSION:
            return getOrderVersion();
        case PAY_LIST:
            return getPayList();
        case COUPON_LIST:
            return getCouponList();
        case ORDER:
            return getOrder();
        }
        // Reached only for a _Fields constant with no case above.
        throw new IllegalStateException();
    }
    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case ORDER_VERSION:
            return isSetOrderVersion();
        case PAY_LIST:
            return isSetPayList();
        case COUPON_LIST:
            return isSetCouponList();
        case ORDER:
            return isSetOrder();
        }
        throw new IllegalStateException();
    }
    /**
     * Delegates to the typed equals for any ThirdVipPayBackResp and returns false for null or any
     * other type.
     */
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ThirdVipPayBackResp)
            return this.equals((ThirdVipPayBackResp)that);
        return false;
    }
    public boolean equals(ThirdVipPayBackResp that) {
        if (that == null)
            return false;
        // orderVersion is treated as present on both sides, so only the int values are compared
        // and the presence bit plays no part. For example, an unset 0 equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }
        // For each object field, both absent counts as equal and only one absent as unequal. When
        // both are present, List.equals compares the elements in order and Order.equals compares
        // the orders.
        boolean this_present_payList = true && this.isSetPayList();
        boolean that_present_payList = true && that.isSetPayList();
        if (this_present_payList || that_present_payList) {
            if (!(this_present_payList && that_present_payList))
                return false;
            if (!this.payList.equals(that.payList))
                return false;
        }
        boolean this_present_couponList = true && this.isSetCouponList();
        boolean that_present_couponList = true && that.isSetCouponList();
        if (this_present_couponList || that_present_couponList) {
            if (!(this_present_couponList && that_present_couponList))
                return false;
            if (!this.couponList.equals(that.couponList))
                return false;
        }
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order))
                return false;
            if (!this.order.equals(that.order))
                return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        return 0;
    }
    /**
     * Orders two instances field by field in id order and stops at the first difference. For each
     * field, the unset side sorts first because Boolean false compares below true, and values are
     * compared only when both sides are set. Example: if this has orderVersion unset and other has
     * it set, the result is negative without looking at any later field.
     */
    public int compareTo(ThirdVipPayBackResp other) {
        // An instance of a different class is ordered by comparing the class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        ThirdVipPayBackResp typedOther = (ThirdVipPayBackResp)other;
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayList()).compareTo(typedOther.isSetPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayList()) {
            lastComparison = TBaseHelper.compareTo(this.payList, typedOther.payList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponList()).compareTo(typedOther.isSetCouponList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponList()) {
            lastComparison = TBaseHelper.compareTo(this.couponList, typedOther.couponList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(typedOther.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = TBaseHelper.compareTo(this.order, typedOther.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    /**
     * Returns null for any id other than 1, 3, 4 or 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    /**
     * Fills this object from the protocol using the codec registered for the protocol's scheme
     * class; see schemes.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    /**
     * Prints orderVersion whatever its presence bit says, and prints absent lists or order as the
     * text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThirdVipPayBackResp(");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("payList:");
        if (this.payList == null) {
            sb.append("null");
        } else {
            sb.append(this.payList);
        }
        sb.append(", ");
        sb.append("couponList:");
        if (this.couponList == null) {
            sb.append("null");
        } else {
            sb.append(this.couponList);
        }
        sb.append(", ");
        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        sb.append(")");
        return sb.toString();
    }
    /**
     * Performs no checks, so every mix of set and unset fields passes. The readers call it after
     * reading and the standard writer calls it before writing.
     */
    public void validate() throws TException {
    }
    /**
     * Java serialization writes the Thrift compact encoding to the object stream instead of the
     * default field layout; a TException is rethrown wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    /**
     * Java deserialization does not run this class's field initializers, so the bit vector would
     * be null; it is recreated before the compact-protocol read fills the fields.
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
     * Maps each Thrift field id and name to a constant. These are the keys for metaDataMap,
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_VERSION((short)1, "orderVersion"),
        PAY_LIST((short)3, "payList"),
        COUPON_LIST((short)4, "couponList"),
        ORDER((short)5, "order");
        /**
         * Filled once in the static block from every constant's field name, so findByName looks up
         * by the wire name, for example "payList" rather than PAY_LIST.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        /**
         * Ids not listed here return null; callers such as fieldForId pass that null through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: 
                    return ORDER_VERSION;
                case 3: 
                    return PAY_LIST;
                case 4: 
                    return COUPON_LIST;
                case 5: 
                    return ORDER;
                default:
                    return null;
            }
        }
        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException instead
         * of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }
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
     * Hands out a new standard scheme instance on each getScheme call.
     */
    private static class ThirdVipPayBackRespStandardSchemeFactory implements SchemeFactory {
        public ThirdVipPayBackRespStandardScheme getScheme() {
            return new ThirdVipPayBackRespStandardScheme();
        }
    }
    private static class ThirdVipPayBackRespStandardScheme extends StandardScheme<ThirdVipPayBackResp> {
        /**
         * Reads field headers until a stop header, then dispatches on the field id. An unknown id,
         * or a known id that arrives with a different type code, is skipped with
         * TProtocolUtil.skip, so extra or retyped fields do not stop the parse. Fields that do not
         * appear in the input keep whatever value the struct already held, because nothing is
         * cleared first.
         */
        public void read(TProtocol iprot, ThirdVipPayBackResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            {
                                // The list header's count is used both as the initial capacity and
                                // as the loop bound. Each element is a new item that reads itself
                                // from the same protocol.
                                TList payListMeta = iprot.readListBegin();
                                struct.payList = new ArrayList<ThirdVipPayBackResultItem>(payListMeta.size);
                                for (int i = 0; i < payListMeta.size; ++i)
                                {
                                    ThirdVipPayBackResultItem elem;
                                    elem = new ThirdVipPayBackResultItem();
                                    elem.read(iprot);
                                    struct.payList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            {
                                TList couponListMeta = iprot.readListBegin();
                                struct.couponList = new ArrayList<ThirdCouponBackResultItem>(couponListMeta.size);
                                for (int i = 0; i < couponListMeta.size; ++i)
                                {
                                    ThirdCouponBackResultItem elem;
                                    elem = new ThirdCouponBackResultItem();
                                    elem.read(iprot);
                                    struct.couponList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 12) {
                            // A fresh Order is created before reading, so any Order previously
                            // held by the struct is replaced, not merged.
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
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
        /**
         * orderVersion is always written, even when its presence bit is clear. The lists and order
         * are written only when non-null, and each list is headed with element type 12 and its
         * current size. writeFieldStop ends the struct so a reader knows where the fields stop.
         */
        public void write(TProtocol oprot, ThirdVipPayBackResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.payList != null) {
                oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.payList.size()));
                    for (ThirdVipPayBackResultItem elem : struct.payList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.couponList != null) {
                oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.couponList.size()));
                    for (ThirdCouponBackResultItem elem : struct.couponList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    /**
     * Hands out a new tuple scheme instance on each getScheme call.
     */
    private static class ThirdVipPayBackRespTupleSchemeFactory implements SchemeFactory {
        public ThirdVipPayBackRespTupleScheme getScheme() {
            return new ThirdVipPayBackRespTupleScheme();
        }
    }
    /**
     * Compact positional codec: both sides must agree on field order, and no ids or type codes are
     * written. prot must be a TTupleProtocol, otherwise the cast throws ClassCastException.
     */
    private static class ThirdVipPayBackRespTupleScheme extends TupleScheme<ThirdVipPayBackResp> {
        @Override
        public void write(TProtocol prot, ThirdVipPayBackResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 stand for orderVersion, payList, couponList and order, in field-id
            // order. For example, with only orderVersion and order present the mask has bits 0 and
            // 3 set, and only those two values follow it.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetPayList()) {
                optionals.set(1);
            }
            if (struct.isSetCouponList()) {
                optionals.set(2);
            }
            if (struct.isSetOrder()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            // Values follow the mask in the same bit order. Each list is written as an i32 count
            // followed by its elements, with no list header.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayList()) {
                {
                    oprot.writeI32(struct.payList.size());
                    for (ThirdVipPayBackResultItem elem : struct.payList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetCouponList()) {
                {
                    oprot.writeI32(struct.couponList.size());
                    for (ThirdCouponBackResultItem elem : struct.couponList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
        }
        @Override
        public void read(TProtocol prot, ThirdVipPayBackResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four-bit mask the writer produced, then reads a value only for each
            // set bit, in writer order. Fields whose bit is clear are left as they were on struct.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The wire carries only the count, so the TList is built locally with struct
                    // type 12 just to hold that size for the loop.
                    TList payListMeta = new TList((byte) 12, iprot.readI32());
                    struct.payList = new ArrayList<ThirdVipPayBackResultItem>(payListMeta.size);
                    for (int i = 0; i < payListMeta.size; ++i)
                    {
                        ThirdVipPayBackResultItem elem;
                        elem = new ThirdVipPayBackResultItem();
                        elem.read(iprot);
                        struct.payList.add(elem);
                    }
                }
                struct.setPayListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList couponListMeta = new TList((byte) 12, iprot.readI32());
                    struct.couponList = new ArrayList<ThirdCouponBackResultItem>(couponListMeta.size);
                    for (int i = 0; i < couponListMeta.size; ++i)
                    {
                        ThirdCouponBackResultItem elem;
                        elem = new ThirdCouponBackResultItem();
                        elem.read(iprot);
                        struct.couponList.add(elem);
                    }
                }
                struct.setCouponListIsSet(true);
            }
            if (incoming.get(3)) {
                // As in the standard reader, a new Order replaces any existing one before it reads
                // its own fields.
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
        }
    }
}

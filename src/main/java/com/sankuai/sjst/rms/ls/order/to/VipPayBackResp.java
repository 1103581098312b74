/*
 * Holds a Thrift response struct made of an int order version, a list of VipPayBackResultItem, a
 * list of CouponBackResultItem and an Order. Callers fill it through chained setters or the
 * all-fields constructor. Thrift moves it through read and write, which pick a scheme from a
 * static map keyed by the protocol's scheme class. The standard scheme writes tagged fields and
 * skips unknown ones, while the tuple scheme writes a presence bit set followed by values in a
 * fixed order. Java serialization reuses the same path by wrapping the object streams in the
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
 * 会员撤销返回
 */
@TypeDoc(name = "VipPayBackResp", description = "会员撤销返回", category = TypeCategory.STRUCT)
public class VipPayBackResp implements TBase<VipPayBackResp,VipPayBackResp._Fields>, Serializable, Cloneable {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; protocols that tag by id may
     * not put it on the wire.
     */
    private static final TStruct STRUCT_DESC = new TStruct("VipPayBackResp");

    /**
     * Wire descriptors used by the standard scheme: type byte 8 is Thrift i32, 15 is list and 12
     * is struct, and the short is the field id, which must agree with _Fields and the read switch.
     * No id 2 is declared, so an incoming field 2 falls to the default skip.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short)1);
    private static final TField PAY_LIST_FIELD_DESC = new TField("payList", (byte) 15, (short)3);
    private static final TField COUPON_LIST_FIELD_DESC = new TField("couponList", (byte) 15, (short)4);
    private static final TField ORDER_FIELD_DESC = new TField("order", (byte) 12, (short)5);

    /**
     * read and write look up the factory by the protocol's scheme class, so each protocol must
     * report one of the two classes registered below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new VipPayBackRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new VipPayBackRespTupleSchemeFactory());
    }

    /**
     * orderVersion is a primitive, so whether it holds a value is tracked in __isset_bit_vector
     * rather than by null.
     */
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * For the list and Order fields, null means unset; the isSet methods test only for null.
     */
    @FieldDoc(description = "会员支付撤销结果列表", name = "payList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<VipPayBackResultItem> payList;
    @FieldDoc(description = "优惠券撤销结果列表", name = "couponList", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<CouponBackResultItem> couponList;
    @FieldDoc(description = "订单信息", name = "order", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public Order order;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short ids here must match the field descriptors and the scheme switch cases, or
         * fields would be read into the wrong member.
         */
        ORDER_VERSION((short)1, "orderVersion"),
        PAY_LIST((short)3, "payList"),
        COUPON_LIST((short)4, "couponList"),
        ORDER((short)5, "order");

        /**
         * Filled once in the static block below from every constant, keyed by the exact wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Maps a wire id to its constant; ids 2, 6 and any other unknown value return null, which
         * fieldForId passes on unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // PAY_LIST
                    return PAY_LIST;
                case 4: // COUPON_LIST
                    return COUPON_LIST;
                case 5: // ORDER
                    return ORDER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 2 raises IllegalArgumentException instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Exact, case-sensitive HashMap lookup, so "OrderVersion" returns null while
         * "orderVersion" finds ORDER_VERSION.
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    /**
     * One bit is enough because orderVersion is the only primitive field; bit 0 records whether it
     * was assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keyed by _Fields, wrapped read-only and then registered globally so Thrift
        // tooling can find the field layout by class. Requiredness byte 3 is Thrift's default
        // requiredness for all four fields.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, VipPayBackResultItem.class))));
        tmpMap.put(_Fields.COUPON_LIST, new FieldMetaData("couponList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, CouponBackResultItem.class))));
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", (byte) 3,
                new StructMetaData((byte) 12, Order.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(VipPayBackResp.class, metaDataMap);
    }

    public VipPayBackResp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VipPayBackResp(VipPayBackResp other) {
        // Clearing and then OR-ing copies the other object's set bits, so an unset orderVersion
        // stays unset in the copy even though its value is copied too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        if (other.isSetPayList()) {
            // Each element is rebuilt through its copy constructor, so the copy shares no list or
            // element with the source.
            List<VipPayBackResultItem> __this__payList = new ArrayList<VipPayBackResultItem>();
            for (VipPayBackResultItem other_element : other.payList) {
                __this__payList.add(new VipPayBackResultItem(other_element));
            }
            this.payList = __this__payList;
        }
        if (other.isSetCouponList()) {
            List<CouponBackResultItem> __this__couponList = new ArrayList<CouponBackResultItem>();
            for (CouponBackResultItem other_element : other.couponList) {
                __this__couponList.add(new CouponBackResultItem(other_element));
            }
            this.couponList = __this__couponList;
        }
        if (other.isSetOrder()) {
            // Order is copied through its copy constructor instead of being shared.
            this.order = new Order(other.order);
        }
    }

    /**
     * Marks orderVersion as set, even when it is 0; the lists and order are stored as given, not
     * copied, so later changes by the caller show through.
     */
    public VipPayBackResp(int orderVersion,List<VipPayBackResultItem> payList,List<CouponBackResultItem> couponList,Order order) {
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.payList = payList;
        this.couponList = couponList;
        this.order = order;
    }

    @Override
    public VipPayBackResp deepCopy() {
        return new VipPayBackResp(this);
    }

    @Override
    public void clear() {
        // Clears the set bit as well as the value, so the standard scheme still writes 0 but the
        // tuple scheme omits the field.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.payList = null;
        this.couponList = null;
        this.order = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public VipPayBackResp setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the stored value stays, and getOrderVersion still returns it.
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

    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }

    public Iterator<VipPayBackResultItem> getPayListIterator() {
        // Returns null, not an empty iterator, when the list is unset, while getPayListSize
        // reports 0 for the same state.
        return (this.payList == null) ? null : this.payList.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding to an unset list also makes the field set.
     */
    public void addToPayList(VipPayBackResultItem elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<VipPayBackResultItem>();
        }
        this.payList.add(elem);
    }

    public List<VipPayBackResultItem> getPayList() {
        return this.payList;
    }

    public VipPayBackResp setPayList(List<VipPayBackResultItem> payList) {
        this.payList = payList;
        return this;
    }

    public void unsetPayList() {
        this.payList = null;
    }

    /** Returns true if field payList is set (has been assigned a value) and false otherwise */
    public boolean isSetPayList() {
        return this.payList != null;
    }

    /**
     * Passing true has no effect, because being set is defined by a non-null list; only false
     * changes state by dropping the list.
     */
    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }

    public int getCouponListSize() {
        return (this.couponList == null) ? 0 : this.couponList.size();
    }

    public Iterator<CouponBackResultItem> getCouponListIterator() {
        return (this.couponList == null) ? null : this.couponList.iterator();
    }

    public void addToCouponList(CouponBackResultItem elem) {
        if (this.couponList == null) {
            this.couponList = new ArrayList<CouponBackResultItem>();
        }
        this.couponList.add(elem);
    }

    public List<CouponBackResultItem> getCouponList() {
        return this.couponList;
    }

    public VipPayBackResp setCouponList(List<CouponBackResultItem> couponList) {
        this.couponList = couponList;
        return this;
    }

    public void unsetCouponList() {
        this.couponList = null;
    }

    /** Returns true if field couponList is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponList() {
        return this.couponList != null;
    }

    public void setCouponListIsSet(boolean value) {
        if (!value) {
            this.couponList = null;
        }
    }

    public Order getOrder() {
        return this.order;
    }

    public VipPayBackResp setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order is set (has been assigned a value) and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast, so a wrong type throws
     * ClassCastException, and for ORDER_VERSION an Integer is unboxed and the set bit raised.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case PAY_LIST:
                if (value == null) {
                    unsetPayList();
                } else {
                    setPayList((List<VipPayBackResultItem>)value);
                }
                break;

            case COUPON_LIST:
                if (value == null) {
                    unsetCouponList();
                } else {
                    setCouponList((List<CouponBackResultItem>)value);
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

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                // The int is boxed, and it is returned whether or not the set bit is raised.
                return getOrderVersion();

            case PAY_LIST:
                return getPayList();

            case COUPON_LIST:
                return getCouponList();

            case ORDER:
                return getOrder();

        }
        // Reached only if a new constant is added without a case; a null field already fails with
        // NullPointerException in the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
        // switch.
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

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof VipPayBackResp)
            return this.equals((VipPayBackResp)that);
        return false;
    }

    public boolean equals(VipPayBackResp that) {
        if (that == null)
            return false;

        // Both presence flags are fixed at true, so orderVersion is compared by value alone; an
        // unset 0 and a set 0 count as equal here.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        // A list present on one side only makes the objects unequal; when both are present,
        // List.equals compares element by element.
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
        // Every instance returns 0, which keeps equal objects with equal hash codes but places all
        // of them in one hash bucket.
        return 0;
    }

    @Override
    public int compareTo(VipPayBackResp other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        VipPayBackResp typedOther = other;

        // Fields are compared in id order, presence first: Boolean false sorts before true, so if
        // this has orderVersion unset and the other has it set, the result is negative without
        // looking at the values.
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
            // TBaseHelper compares list sizes first and then elements in order, so a shorter
            // payList sorts first whatever its contents.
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
     * Returns null for an unknown id instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme object is created afresh by the factory on each call, so these methods keep
        // no state between calls.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // orderVersion is printed even when its set bit is clear, so an unset value shows as 0.
        StringBuilder sb = new StringBuilder("VipPayBackResp(");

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
     * Declares no checks, so any mix of unset fields passes, and both schemes call it without
     * effect.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is routed through Thrift compact encoding, and TException is
            // wrapped in IOException to fit the serialization signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization runs no field initializers, so the bit vector must be rebuilt here
            // or setOrderVersionIsSet would fail on null during read.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Creates a fresh standard scheme instance on each lookup.
     */
    private static class VipPayBackRespStandardSchemeFactory implements SchemeFactory {
        public VipPayBackRespStandardScheme getScheme() {
            return new VipPayBackRespStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type, so the reader can match fields by
     * id rather than by position.
     */
    private static class VipPayBackRespStandardScheme extends StandardScheme<VipPayBackResp> {

        /**
         * Fields may arrive in any order. Unknown ids, and known ids with an unexpected type byte,
         * are skipped through TProtocolUtil.skip instead of failing, so a peer with a different field
         * set can still be read.
         */
        public void read(TProtocol iprot, VipPayBackResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Each loop reads one field header; the id picks the target member and the type
                // byte is checked before any value is read.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == (byte) 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        if (schemeField.type == (byte) 8) {
                            // The set bit is raised only when field 1 really arrives, so a message
                            // without it leaves orderVersion unset at its prior value.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_LIST
                        if (schemeField.type == (byte) 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Sized from the list header, then filled by reading each element
                                // as a nested struct; an incoming list replaces any list already
                                // present.
                                struct.payList = new ArrayList<VipPayBackResultItem>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    VipPayBackResultItem element;
                                    element = new VipPayBackResultItem();
                                    element.read(iprot);
                                    struct.payList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // A no-op for true; the non-null list assigned above is what makes the
                            // field count as set.
                            struct.setPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // COUPON_LIST
                        if (schemeField.type == (byte) 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.couponList = new ArrayList<CouponBackResultItem>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    CouponBackResultItem element;
                                    element = new CouponBackResultItem();
                                    element.read(iprot);
                                    struct.couponList.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORDER
                        if (schemeField.type == (byte) 12) {
                            // A fresh Order is created so the incoming data never merges into an
                            // existing one.
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, including 2, are consumed by type so the stream stays
                        // aligned for the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Closes every field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the stop marker, so checks would see the fully read struct.
            struct.validate();
        }

        public void write(TProtocol oprot, VipPayBackResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // orderVersion is written every time, even with its set bit clear, while the other
            // three fields are written only when non-null.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // A null list is left out entirely; an empty list is written with size 0, so the
            // reader still sees the field as set.
            if (struct.payList != null) {
                oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
                {
                    // Element type 12 declares that each entry is a nested struct written by the
                    // element's own write.
                    oprot.writeListBegin(new TList((byte) 12, struct.payList.size()));
                    for (VipPayBackResultItem item : struct.payList)
                    {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.couponList != null) {
                oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.couponList.size()));
                    for (CouponBackResultItem item : struct.couponList)
                    {
                        item.write(oprot);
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
            // The stop marker is the type-0 field that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class VipPayBackRespTupleSchemeFactory implements SchemeFactory {
        public VipPayBackRespTupleScheme getScheme() {
            return new VipPayBackRespTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol: it carries no ids or types, so both sides must agree
     * on the exact field order and bit positions used here.
     */
    private static class VipPayBackRespTupleScheme extends TupleScheme<VipPayBackResp> {

        @Override
        public void write(TProtocol prot, VipPayBackResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i flags field i in the order orderVersion, payList, couponList, order; for
            // example, with only orderVersion and order set, bits 0 and 3 are raised and the other
            // two fields are skipped on both sides.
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
            // Written with a fixed width of 4 so the reader can consume exactly the same number of
            // bits.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits; a list is sent as an i32 count followed
            // by its elements.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayList()) {
                {
                    oprot.writeI32(struct.payList.size());
                    for (VipPayBackResultItem item : struct.payList)
                    {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetCouponList()) {
                {
                    oprot.writeI32(struct.couponList.size());
                    for (CouponBackResultItem item : struct.couponList)
                    {
                        item.write(oprot);
                    }
                }
            }
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, VipPayBackResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the writer's 4, or every following value would be read at the
            // wrong position.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The element type byte is supplied locally because the tuple encoding sends
                    // only the count.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.payList = new ArrayList<VipPayBackResultItem>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        VipPayBackResultItem element;
                        element = new VipPayBackResultItem();
                        element.read(iprot);
                        struct.payList.add(element);
                    }
                }
                struct.setPayListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.couponList = new ArrayList<CouponBackResultItem>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        CouponBackResultItem element;
                        element = new CouponBackResultItem();
                        element.read(iprot);
                        struct.couponList.add(element);
                    }
                }
                struct.setCouponListIsSet(true);
            }
            // Read last, matching its place in the writer; a fresh Order receives the nested
            // fields.
            if (incoming.get(3)) {
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
        }
    }

}

/*
 * Holds a Thrift request made of a string order id, an int order version and two lists of nested
 * item structs, and moves it to and from any Thrift protocol. read and write look up the
 * protocol's scheme class in the static schemes map. They then hand off to either a standard
 * scheme, which tags each field with its id and type, or a tuple scheme, which sends a presence
 * bitmap followed by bare values. Presence is tracked by null for the string and the lists, and by
 * one bit in __isset_bit_vector for the primitive int. Java serialization goes through the same
 * write and read over a compact protocol, so one encoding path covers both.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 会员核销请求
 */
@TypeDoc(description = "会员核销请求", name = "ThirdVipPayBackReq", category = TypeCategory.STRUCT)
public class ThirdVipPayBackReq implements org.apache.thrift.TBase<ThirdVipPayBackReq, ThirdVipPayBackReq._Fields>,
    java.io.Serializable, Cloneable {

    /**
     * Names the struct when the standard scheme opens it on the wire; the tuple scheme never
     * writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
        new org.apache.thrift.protocol.TStruct("ThirdVipPayBackReq");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id, 1 to 4. The standard
     * scheme writes these headers. The ids must match the case labels in its read switch and in
     * _Fields.findByThriftId, or a reader would skip the field as unknown.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC =
        new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC =
        new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField PAY_LIST_FIELD_DESC =
        new org.apache.thrift.protocol.TField("payList", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField COUPON_LIST_FIELD_DESC =
        new org.apache.thrift.protocol.TField("couponList", org.apache.thrift.protocol.TType.LIST, (short)4);

    /**
     * Keyed by scheme class; read and write pass the protocol's getScheme() result to get. A
     * protocol reporting a scheme other than these two gets null back, and the chained call then
     * throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Runs once at class load, so both factories are registered before any instance can be
        // read or written.
        schemes.put(StandardScheme.class, new ThirdVipPayBackReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ThirdVipPayBackReqTupleSchemeFactory());
    }

    /**
     * Null means absent: the standard scheme omits the field when null, and the tuple scheme
     * leaves bit 0 clear.
     */
    @FieldDoc(description = "订单id",
        name = "orderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    /**
     * A primitive cannot be null, so its presence lives in bit __ORDERVERSION_ISSET_ID of
     * __isset_bit_vector; the value itself defaults to 0.
     */
    @FieldDoc(description = "订单版本",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    /**
     * Null and empty differ: an empty list counts as present and is written with a count of 0,
     * while null is not written at all.
     */
    @FieldDoc(description = "会员支付撤销列表",
        name = "payList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ThirdVipPayBackItem> payList;
    /**
     * Follows the same null-versus-empty rule as payList.
     */
    @FieldDoc(description = "优惠券撤销列表",
        name = "couponList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<ThirdCouponBackItem> couponList;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and
     * manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the same id and name as the matching field descriptor above, so
         * lookups by id or name agree with the wire format.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        PAY_LIST((short)3, "payList"),
        COUPON_LIST((short)4, "couponList");

        /**
         * Filled once by the static block from every constant's field name. For example,
         * findByName("payList") returns PAY_LIST, and the lookup is case-sensitive.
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
            // An id outside 1 to 4, such as 0 or 5, falls to default and yields null.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // PAY_LIST
                    return PAY_LIST;
                case 4: // COUPON_LIST
                    return COUPON_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns an unknown id into an error instead of null; for example, 7 raises
            // IllegalArgumentException with the message "Field 7 doesn't exist!".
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
            // Returns null for any name not in byName.
            return byName.get(name);
        }

        /**
         * Set once per constant in the constructor and never changed.
         */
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
     * One bit is enough because orderVersion is the only primitive field; the string and the lists
     * signal presence by being non-null.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Public reflective description of all four fields. Each field uses the DEFAULT requirement,
     * and the list entries name their element struct class.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps its entries in the declaration order of _Fields.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_LIST, new org.apache.thrift.meta_data.FieldMetaData("payList", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThirdVipPayBackItem.class))));
        tmpMap.put(_Fields.COUPON_LIST, new org.apache.thrift.meta_data.FieldMetaData("couponList", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThirdCouponBackItem.class))));
        // Wrapped as unmodifiable so callers cannot change the shared map, then registered under
        // this class so generic Thrift helpers can look it up.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ThirdVipPayBackReq.class, metaDataMap);
    }

    /**
     * Leaves every field absent: the string and lists are null, orderVersion is 0 and its bit is
     * clear.
     */
    public ThirdVipPayBackReq() {
    }

    /**
     * orderVersion is always marked set, even when 0 is passed, while null arguments stay absent.
     * For example, new ThirdVipPayBackReq(null, 0, null, null) reports isSetOrderVersion true and
     * the other three false.
     */
    public ThirdVipPayBackReq(
        String orderId,
        int orderVersion,
        List<ThirdVipPayBackItem> payList,
        List<ThirdCouponBackItem> couponList)
    {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.payList = payList;
        this.couponList = couponList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ThirdVipPayBackReq(ThirdVipPayBackReq other) {
        // Clearing and then OR-ing copies other's presence bits exactly, so the copy's
        // orderVersion bit matches the source.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so sharing the reference gives the copy an independent value.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Copied without checking the bit; the bit was already copied above, so presence and value
        // stay in step.
        this.orderVersion = other.orderVersion;
        // Builds a new ArrayList and passes each element to its class's copying constructor.
        // Adding to or removing from the copy's list therefore leaves other's list unchanged.
        if (other.isSetPayList()) {
            List<ThirdVipPayBackItem> __this__payList = new ArrayList<>();
            for (ThirdVipPayBackItem other_element : other.payList) {
                __this__payList.add(new ThirdVipPayBackItem(other_element));
            }
            this.payList = __this__payList;
        }
        if (other.isSetCouponList()) {
            List<ThirdCouponBackItem> __this__couponList = new ArrayList<>();
            for (ThirdCouponBackItem other_element : other.couponList) {
                __this__couponList.add(new ThirdCouponBackItem(other_element));
            }
            this.couponList = __this__couponList;
        }
    }

    /**
     * Delegates to the copying constructor.
     */
    public ThirdVipPayBackReq deepCopy() {
        return new ThirdVipPayBackReq(this);
    }

    @Override
    public void clear() {
        // Returns the struct to the no-arg state; both the bit and the stored value are reset for
        // orderVersion.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.payList = null;
        this.couponList = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * ThirdVipPayBackReq().setOrderId("a").setOrderVersion(3).
     */
    public ThirdVipPayBackReq setOrderId(String orderId) {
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
     * Passing true has no effect, because presence of the string is simply non-null; only false
     * changes anything, by nulling the field. The two list versions behave the same way.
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
     * Marks the bit even for 0, so an explicit setOrderVersion(0) is present while a fresh
     * struct's 0 is not.
     */
    public ThirdVipPayBackReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored number stays. For example, after setOrderVersion(5) then
     * unsetOrderVersion(), getOrderVersion() still returns 5. The standard scheme still writes 5,
     * and the tuple scheme omits the field.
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
     * Gives 0 for both null and empty, so it cannot tell an absent list from an empty one;
     * isSetPayList does that.
     */
    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<ThirdVipPayBackItem> getPayListIterator() {
        return (this.payList == null) ? null : this.payList.iterator();
    }

    /**
     * Creates the list on the first add, so adding any element also makes the field present.
     */
    public void addToPayList(ThirdVipPayBackItem elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<>();
        }
        this.payList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this struct.
     */
    public List<ThirdVipPayBackItem> getPayList() {
        return this.payList;
    }

    /**
     * Stores the caller's list as is; later changes the caller makes to it show up here.
     */
    public ThirdVipPayBackReq setPayList(List<ThirdVipPayBackItem> payList) {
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

    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }

    /**
     * The coupon accessors below mirror the payList ones: size 0 when absent, a null iterator when
     * absent, lazy creation on add, and the live list returned and stored by reference.
     */
    public int getCouponListSize() {
        return (this.couponList == null) ? 0 : this.couponList.size();
    }

    public Iterator<ThirdCouponBackItem> getCouponListIterator() {
        return (this.couponList == null) ? null : this.couponList.iterator();
    }

    public void addToCouponList(ThirdCouponBackItem elem) {
        if (this.couponList == null) {
            this.couponList = new ArrayList<>();
        }
        this.couponList.add(elem);
    }

    public List<ThirdCouponBackItem> getCouponList() {
        return this.couponList;
    }

    public ThirdVipPayBackReq setCouponList(List<ThirdCouponBackItem> couponList) {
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

    /**
     * Generic setter driven by _Fields: null unsets the field, and any other value is cast to the
     * field's type. A value of the wrong type raises ClassCastException. The list casts are
     * unchecked, so element types are not verified here. For example, ORDER_VERSION with Integer 7
     * unboxes to 7 and sets the bit.
     */
    public void setFieldValue(_Fields field, Object value) {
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

            case PAY_LIST:
                if (value == null) {
                    unsetPayList();
                } else {
                    setPayList((List<ThirdVipPayBackItem>)value);
                }
                break;

            case COUPON_LIST:
                if (value == null) {
                    unsetCouponList();
                } else {
                    setCouponList((List<ThirdCouponBackItem>)value);
                }
                break;

        }
    }

    /**
     * orderVersion comes back boxed as an Integer even when its bit is clear, so an unset field
     * yields 0 or a stale number. The throw after the switch is there because the compiler does
     * not treat a switch on an enum as exhaustive. A null field throws NullPointerException at the
     * switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case PAY_LIST:
                return getPayList();

            case COUPON_LIST:
                return getCouponList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException before dispatching.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case PAY_LIST:
                return isSetPayList();
            case COUPON_LIST:
                return isSetCouponList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a ThirdVipPayBackReq, including null, is unequal; otherwise the
        // typed overload decides.
        if (that == null) {
            return false;
        }
        if (that instanceof ThirdVipPayBackReq) {
            return this.equals((ThirdVipPayBackReq)that);
        }
        return false;
    }

    public boolean equals(ThirdVipPayBackReq that) {
        if (that == null) {
            return false;
        }

        // Presence rule: two absent fields match, one absent and one present do not, and two
        // present fields compare by value. The leading true && has no effect on the result.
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

        // Both flags are constant true, so only the numbers are compared and the set bits are
        // ignored: an unset 0 equals an explicitly set 0.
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

        boolean this_present_payList = true && this.isSetPayList();
        boolean that_present_payList = true && that.isSetPayList();
        if (this_present_payList || that_present_payList) {
            if (!(this_present_payList && that_present_payList)) {
                return false;
            }
            // List equality compares elements pairwise in order, using each element type's equals.
            if (!this.payList.equals(that.payList)) {
                return false;
            }
        }

        boolean this_present_couponList = true && this.isSetCouponList();
        boolean that_present_couponList = true && that.isSetCouponList();
        if (this_present_couponList || that_present_couponList) {
            if (!(this_present_couponList && that_present_couponList)) {
                return false;
            }
            if (!this.couponList.equals(that.couponList)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes are ordered by class name. Otherwise the fields are compared in id order,
     * and the first difference decides. For each field, absent sorts before present, because
     * Boolean false compares below true. For example, a null orderId sorts before "A". Unlike
     * equals, orderVersion is checked by its set bit before its value. A null other throws
     * NullPointerException at getClass.
     */
    @Override
    public int compareTo(ThirdVipPayBackReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Reached only when both sides have the bit set, because a mismatch already returned
            // above.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayList()).compareTo(other.isSetPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayList()) {
            // The list ordering itself is left to TBaseHelper.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payList, other.payList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponList()).compareTo(other.isSetCouponList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.couponList, other.couponList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as findByThriftId, so an unknown id gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Each call fetches a new scheme object from the factory matching the protocol and lets it
     * fill this instance.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so an instance written with one scheme must be read back
     * with that same scheme.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints orderVersion as a plain number whether or not its bit is set, and prints the
        // lists through their own toString.
        StringBuilder sb = new StringBuilder("ThirdVipPayBackReq(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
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
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so every combination of absent fields passes. The standard scheme calls it
     * after reading and before writing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Replaces default Java field serialization with compact Thrift bytes written to the object
     * stream; a TException is rethrown wrapped in IOException.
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
            // field initializers do not run on deserialization
            __isset_bit_vector = new BitSet(1);
            // Fields the stream does not carry keep their Java defaults, null or 0, because
            // nothing else assigns them before this read.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Each call returns a new scheme object; the scheme holds no state between calls.
     */
    private static class ThirdVipPayBackReqStandardSchemeFactory implements SchemeFactory {
        public ThirdVipPayBackReqStandardScheme getScheme() {
            return new ThirdVipPayBackReqStandardScheme();
        }
    }

    private static class ThirdVipPayBackReqStandardScheme extends StandardScheme<ThirdVipPayBackReq> {

        /**
         * Loops over tagged fields until a STOP header, so fields may arrive in any order. A known
         * id is taken only if its wire type matches, and is skipped otherwise. Unknown ids are
         * skipped too, so extra fields from a newer writer are tolerated. The struct is not
         * cleared first, so fields missing from the stream keep whatever values the instance
         * already held.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ThirdVipPayBackReq struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            // Has no effect on the string; presence comes from the assigned value
                            // itself.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Pre-sizes the list with the declared count; a negative count
                                // makes the ArrayList constructor throw IllegalArgumentException.
                                // Each element starts empty and reads itself from the same
                                // protocol, consuming its bytes in order.
                                struct.payList = new ArrayList<>(list.size);
                                ThirdVipPayBackItem elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new ThirdVipPayBackItem();
                                    elem.read(iprot);
                                    struct.payList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Marks the list present even when the count was 0, so an empty list
                            // read from the wire stays distinct from an absent one.
                            struct.setPayListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // COUPON_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.couponList = new ArrayList<>(list.size);
                                ThirdCouponBackItem elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new ThirdCouponBackItem();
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
                    // Unknown field ids are skipped by type, so the rest of the stream stays
                    // readable.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, skipped ones included, to keep the protocol in step
                // with the field boundaries.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct, through its STOP marker, has been consumed.
            struct.validate();
        }

        /**
         * orderId and the lists are written only when non-null, but orderVersion is written
         * unconditionally, even with its bit clear. A reader using this scheme therefore always
         * sees field 2 and sets its bit. For example, a default struct writes only field 2 with
         * value 0, then STOP.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, ThirdVipPayBackReq struct) throws org.apache.thrift.TException {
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
            if (struct.payList != null) {
                oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
                {
                    // The header declares the element type STRUCT and the list's current size. A
                    // null element would throw NullPointerException at item.write.
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.payList.size()));
                    for (ThirdVipPayBackItem item : struct.payList) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.couponList != null) {
                oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.couponList.size()));
                    for (ThirdCouponBackItem item : struct.couponList) {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop; without it the reader would keep
            // reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ThirdVipPayBackReqTupleSchemeFactory implements SchemeFactory {
        public ThirdVipPayBackReqTupleScheme getScheme() {
            return new ThirdVipPayBackReqTupleScheme();
        }
    }

    /**
     * Sends no field headers: a 4-bit presence bitmap comes first, then the present values in
     * fixed id order. Because no ids or types go on the wire, both sides must agree on the field
     * list and its order. For example, with only orderId and couponList set, bits 0 and 3 are on,
     * and the stream holds the bitmap, the string, then an I32 count and the coupon items.
     */
    private static class ThirdVipPayBackReqTupleScheme extends TupleScheme<ThirdVipPayBackReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ThirdVipPayBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            // Here orderVersion is sent only when its bit is set, unlike the standard scheme, so
            // an unset version is left out.
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetPayList()) {
                optionals.set(2);
            }
            if (struct.isSetCouponList()) {
                optionals.set(3);
            }
            // The width of 4 covers the four fields, and the reader must use the same width.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayList()) {
                // Only the count precedes the elements; no element type is written, because the
                // reader fixes it as STRUCT.
                oprot.writeI32(struct.payList.size());
                for (ThirdVipPayBackItem item : struct.payList) {
                    item.write(oprot);
                }
            }
            if (struct.isSetCouponList()) {
                oprot.writeI32(struct.couponList.size());
                for (ThirdCouponBackItem item : struct.couponList) {
                    item.write(oprot);
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ThirdVipPayBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads back the same 4-bit width; the reads below must follow the same order as the
            // writes.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            // When bit 1 is clear, orderVersion and its bit keep whatever the instance already
            // held.
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally only to carry the count read as an I32; its
                    // element type is fixed rather than taken from the stream.
                    TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.payList = new ArrayList<>(list.size);
                    ThirdVipPayBackItem elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new ThirdVipPayBackItem();
                        elem.read(iprot);
                        struct.payList.add(elem);
                    }
                }
                // Marks the list present even for a count of 0, matching the standard scheme.
                struct.setPayListIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Same count-then-elements layout as the payList branch above.
                    TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.couponList = new ArrayList<>(list.size);
                    ThirdCouponBackItem elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new ThirdCouponBackItem();
                        elem.read(iprot);
                        struct.couponList.add(elem);
                    }
                }
                struct.setCouponListIsSet(true);
            }
        }
    }

}

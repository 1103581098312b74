/*
 * Holds a Thrift struct made of an order id, an order version and two lists of VipPayBackItem and
 * CouponBackItem elements, and converts it to and from the wire. Reads and writes go through a
 * scheme picked by the protocol's scheme class: the standard scheme writes tagged fields, and the
 * tuple scheme writes a presence bit set followed by bare values. The object fields count as set
 * when they are non-null. orderVersion is a primitive, so its set state is kept in one bit of
 * __isset_bit_vector. Every setter, the copy constructor, equals, compareTo and both schemes read
 * or update that shared state. Java serialization is routed through the compact Thrift protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 会员核销请求
 */
@TypeDoc(
    category = TypeCategory.STRUCT,
    description = "会员核销请求",
    name = "VipPayBackReq"
)
public class VipPayBackReq implements Serializable, Cloneable, TBase<VipPayBackReq, VipPayBackReq._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("VipPayBackReq");

    /**
     * Field headers used by the standard scheme's write. The ids 1 to 4 must match the _Fields
     * constants and the case labels in the standard read's switch, or readers will skip the field
     * as unknown.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField PAY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("payList", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField COUPON_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("couponList", org.apache.thrift.protocol.TType.LIST, (short)4);

  /**
   * Scheme factories keyed by scheme class. read and write look up the scheme class the protocol
   * reports, so a protocol whose scheme is not in this map gets null here and fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
    static {
    // Tagged encoding: each present field carries its id and type, and a STOP marker ends the
    // struct.
    schemes.put(StandardScheme.class, new VipPayBackReqStandardSchemeFactory());
        // Compact positional encoding: a 4-bit presence mask and then the present values with no
        // ids, so both ends must agree on field order.
        schemes.put(TupleScheme.class, new VipPayBackReqTupleSchemeFactory());
    }

    /**
     * A null value means unset, because isSetOrderId only tests for non-null.
     */
    @FieldDoc(
        description = "订单id",
        name = "orderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * As a primitive it cannot be null, so a value of 0 does not tell whether it is set; that
     * state is held in bit __ORDERVERSION_ISSET_ID of __isset_bit_vector.
     */
    @FieldDoc(
        description = "订单版本",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * Null means unset. Once set, the list reference is stored as given by setPayList and the
     * constructors, except for the copy constructor.
     */
    @FieldDoc(
        description = "会员支付撤销列表",
        name = "payList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<VipPayBackItem> payList;
    /**
     * Null means unset. It is handled the same way as payList, with CouponBackItem elements.
     */
    @FieldDoc(
        description = "优惠券撤销列表",
        name = "couponList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<CouponBackItem> couponList;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name. The ids must stay equal to those in
         * the TField descriptors above.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        PAY_LIST((short)3, "payList"),
        COUPON_LIST((short)4, "couponList");

        /**
         * Filled once in the static block below from every constant, keyed by the exact field
         * name.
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
            // Maps a wire id to its constant, and any other id returns null. For example, 3 gives
            // PAY_LIST and 5 gives null.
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
            // Wraps findByThriftId for callers that treat an unknown id as an error instead of
            // checking for null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The lookup is an exact, case-sensitive HashMap match: "payList" gives PAY_LIST,
            // while "paylist" gives null.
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
   * One bit is enough because orderVersion is the only primitive field.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Per-field type description, with no field marked required. The ListMetaData entries name the
     * element struct classes.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in _Fields declaration order before the map is wrapped as
        // unmodifiable.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, VipPayBackItem.class))));
        tmpMap.put(_Fields.COUPON_LIST, new FieldMetaData("couponList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CouponBackItem.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so generic Thrift code can find the field
        // descriptions from the class alone.
        FieldMetaData.addStructMetaDataMap(VipPayBackReq.class, metaDataMap);
    }

    /**
     * Leaves every field unset: the object fields are null, and orderVersion is 0 with its bit
     * clear.
     */
    public VipPayBackReq() {
    }

    public VipPayBackReq(
      String orderId,
      int orderVersion,
      List<VipPayBackItem> payList,
      List<CouponBackItem> couponList)
    {
        // Runs the no-arg constructor first so the isset bit vector starts out cleared.
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // orderVersion is marked set even when the caller passes 0, while a null orderId or list
        // still leaves that field unset.
        setOrderVersionIsSet(true);
        this.payList = payList;
        this.couponList = couponList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VipPayBackReq(VipPayBackReq other) {
      // Copies the isset bits first so orderVersion's set state matches the source, since the
      // value itself is copied without a check below.
      __isset_bit_vector.clear();
      __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // A String is immutable, so sharing the reference is enough.
            this.orderId = other.orderId;
        }
        // Copied even when the source has it unset, in which case it is normally 0 with the bit
        // left clear.
        this.orderVersion = other.orderVersion;
        if (other.isSetPayList()) {
            // Builds a new list and copies each element through its copy constructor, so edits to
            // the copy's items do not reach the source.
            List<VipPayBackItem> __this__payList = new ArrayList<VipPayBackItem>();
            for (VipPayBackItem other_element : other.payList) {
                __this__payList.add(new VipPayBackItem(other_element));
            }
            this.payList = __this__payList;
        }
        if (other.isSetCouponList()) {
            // Copies couponList element by element in the same way as payList.
            List<CouponBackItem> __this__couponList = new ArrayList<CouponBackItem>();
            for (CouponBackItem other_element : other.couponList) {
                __this__couponList.add(new CouponBackItem(other_element));
            }
            this.couponList = __this__couponList;
        }
    }

    public VipPayBackReq deepCopy() {
        // Same as the copy constructor, exposed through the TBase interface.
        return new VipPayBackReq(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state the no-arg constructor gives: every field unset and
        // orderVersion back to 0.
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
     * Returns this so calls can be chained. Passing null makes the field unset.
     */
    public VipPayBackReq setOrderId(String orderId) {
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
     * Only false has an effect, by nulling the field. true does nothing, because setting a
     * non-null value already marks the field set; the readers call this after assigning.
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
     * Marks the bit as well, so even an explicit 0 counts as set.
     */
    public VipPayBackReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and leaves the value alone. The standard write still sends the value,
     * and equals still compares it.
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
     * Returns 0 for an unset list as well as for an empty one.
     */
    public int getPayListSize() {
        return (this.payList == null) ? 0 : this.payList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<VipPayBackItem> getPayListIterator() {
        return (this.payList == null) ? null : this.payList.iterator();
    }

    /**
     * Creates the list on first use, so after one call isSetPayList becomes true.
     */
    public void addToPayList(VipPayBackItem elem) {
        if (this.payList == null) {
            this.payList = new ArrayList<VipPayBackItem>();
        }
        this.payList.add(elem);
    }

    public List<VipPayBackItem> getPayList() {
        return this.payList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public VipPayBackReq setPayList(List<VipPayBackItem> payList) {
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
     * Only false has an effect, as with setOrderIdIsSet.
     */
    public void setPayListIsSet(boolean value) {
        if (!value) {
            this.payList = null;
        }
    }

    /**
     * Returns 0 for an unset list as well as for an empty one.
     */
    public int getCouponListSize() {
        return (this.couponList == null) ? 0 : this.couponList.size();
    }

    /**
     * Returns null when couponList is unset.
     */
    public Iterator<CouponBackItem> getCouponListIterator() {
        return (this.couponList == null) ? null : this.couponList.iterator();
    }

    /**
     * Creates the list on first use, as addToPayList does.
     */
    public void addToCouponList(CouponBackItem elem) {
        if (this.couponList == null) {
            this.couponList = new ArrayList<CouponBackItem>();
        }
        this.couponList.add(elem);
    }

    public List<CouponBackItem> getCouponList() {
        return this.couponList;
    }

    /**
     * Stores the caller's list reference and returns this for chaining.
     */
    public VipPayBackReq setCouponList(List<CouponBackItem> couponList) {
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

    /**
     * Only false has an effect, by nulling couponList.
     */
    public void setCouponListIsSet(boolean value) {
        if (!value) {
            this.couponList = null;
        }
    }

    /**
     * Generic setter used by field-driven Thrift code: null unsets the field, and any other value
     * is cast to the field's type. A value of the wrong type throws ClassCastException, and
     * orderVersion expects an Integer that is then unboxed.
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
                setPayList((List<VipPayBackItem>)value);
            }
            break;

        case COUPON_LIST:
            if (value == null) {
                unsetCouponList();
            } else {
                setCouponList((List<CouponBackItem>)value);
            }
            break;

        }
    }

    /**
     * orderVersion comes back boxed as an Integer whether or not its bit is set.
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
        // No value of the enum reaches this line. A null field fails earlier, because switching on
        // a null enum throws NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly with IllegalArgumentException, unlike getFieldValue.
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
        // Only another VipPayBackReq can be equal; any other type, or null, gives false.
        if (that == null)
            return false;
        if (that instanceof VipPayBackReq)
            return this.equals((VipPayBackReq)that);
        return false;
    }

    /**
     * An object field matches when it is unset on both sides, or set on both sides with equal
     * values. If it is set on only one side, the result is false.
     */
    public boolean equals(VipPayBackReq that) {
        if (that == null)
            return false;

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // Compared by value alone, with the isset bit ignored: an unset orderVersion of 0 equals a
        // set orderVersion of 0.
        if (this.orderVersion != that.orderVersion)
            return false;

        boolean this_present_payList = true && this.isSetPayList();
        boolean that_present_payList = true && that.isSetPayList();
        if (this_present_payList || that_present_payList) {
            if (!(this_present_payList && that_present_payList))
                return false;
            // List equality compares size and then elements in order using each element's equals.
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

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field an unset value
     * sorts before a set one, because false is less than true, and two set values are then
     * compared by their content.
     */
    public int compareTo(VipPayBackReq other) {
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
        // Here the isset bit does count, so a set 0 and an unset 0 compare as non-zero even though
        // equals treats them as equal.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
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
            // List comparison is delegated to TBaseHelper, which uses the element types' own
            // ordering.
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

    public _Fields fieldForId(int fieldId) {
        // Looks up a field from its wire id for TBase callers, returning null for unknown ids.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the standard or tuple scheme from the protocol and fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Picks the standard or tuple scheme from the protocol and writes this object.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Null object fields print as "null". orderVersion prints its value even when unset, and
        // lists print through List.toString, and so through each element's toString.
        StringBuilder sb = new StringBuilder("VipPayBackReq(");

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
     * The body is empty, so both schemes call it without effect.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Replaces default Java serialization with the compact Thrift encoding, which goes through the
     * standard scheme. A TException is wrapped in an IOException as the stream API requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Fields start at their JVM defaults, and the read below fills only those present in the
     * stream.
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
     * Hands out a new standard scheme object on each call.
     */
    private static class VipPayBackReqStandardSchemeFactory implements SchemeFactory {
        public VipPayBackReqStandardScheme getScheme() {
            return new VipPayBackReqStandardScheme();
        }
    }

    private static class VipPayBackReqStandardScheme extends StandardScheme<VipPayBackReq> {

        /**
         * Fills struct in place without clearing it first, so fields missing from the input keep
         * their earlier values.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, VipPayBackReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Reads one field header per pass until the STOP marker.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // A field whose id is known but whose wire type differs is skipped, not
                        // failed, and the field keeps its earlier value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // The list is presized to the count from the list header, and each
                                // element is read through the item's own read.
                                struct.payList = new ArrayList<VipPayBackItem>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                                {
                                    VipPayBackItem _elem2;
                                    _elem2 = new VipPayBackItem();
                                    _elem2.read(iprot);
                                    struct.payList.add(_elem2);
                                }
                                // Consumes the list end marker before the next field header.
                                iprot.readListEnd();
                            }
                            struct.setPayListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // COUPON_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                                // couponList is read the same way as payList, with CouponBackItem
                                // elements.
                                struct.couponList = new ArrayList<CouponBackItem>(_list3.size);
                                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                                {
                                    CouponBackItem _elem5;
                                    _elem5 = new CouponBackItem();
                                    _elem5.read(iprot);
                                    struct.couponList.add(_elem5);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                default:
                    // Unknown field ids are skipped, so input written with extra fields still
                    // reads.
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Called after the whole struct has been read.
            struct.validate();
        }

        /**
         * Writes orderId and the two lists only when they are non-null, then a STOP marker.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, VipPayBackReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // orderVersion is written even when its bit is clear, so a reader of this output sees
            // it as set; for example, an unset default comes out as a set 0.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.payList != null) {
                oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
                {
                    // The list header carries the element type STRUCT and the element count,
                    // followed by each element's own encoding.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.payList.size()));
                    for (VipPayBackItem _iter6 : struct.payList)
                    {
                        _iter6.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.couponList != null) {
                oprot.writeFieldBegin(COUPON_LIST_FIELD_DESC);
                {
                    // couponList is written the same way as payList.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.couponList.size()));
                    for (CouponBackItem _iter7 : struct.couponList)
                    {
                        _iter7.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Ends the field sequence, which is the marker the read loop stops on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class VipPayBackReqTupleSchemeFactory implements SchemeFactory {
        public VipPayBackReqTupleScheme getScheme() {
            return new VipPayBackReqTupleScheme();
        }
    }

    /**
     * Unlike the standard scheme, this one sends orderVersion only when its bit is set.
     */
    private static class VipPayBackReqTupleScheme extends TupleScheme<VipPayBackReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, VipPayBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 3 follow field ids 1 to 4. For example, a struct with only orderId and
            // couponList set gets bits 0 and 3.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetPayList()) {
                optionals.set(2);
            }
            if (struct.isSetCouponList()) {
                optionals.set(3);
            }
            // Writes exactly 4 presence bits, which read must consume with the same width.
            oprot.writeBitSet(optionals, 4);
            // Values follow in the same order as the bits, with no ids or types, so the order of
            // these blocks must match read.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPayList()) {
                {
                    // A list is sent as its size and then each element's encoding, with no element
                    // type.
                    oprot.writeI32(struct.payList.size());
                    for (VipPayBackItem _iter8 : struct.payList)
                    {
                        _iter8.write(oprot);
                    }
                }
            }
            if (struct.isSetCouponList()) {
                {
                    oprot.writeI32(struct.couponList.size());
                    for (CouponBackItem _iter9 : struct.couponList)
                    {
                        _iter9.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, VipPayBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 4-bit mask written by write. Fields whose bits are clear keep their
            // earlier values in struct.
            BitSet incoming = iprot.readBitSet(4);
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
                    // The list header is built locally from the sent count, since the tuple
                    // encoding carries no element type.
                    org.apache.thrift.protocol.TList _list10 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.payList = new ArrayList<VipPayBackItem>(_list10.size);
                    for (int _i11 = 0; _i11 < _list10.size; ++_i11)
                    {
                        VipPayBackItem _elem12;
                        _elem12 = new VipPayBackItem();
                        _elem12.read(iprot);
                        struct.payList.add(_elem12);
                    }
                }
                struct.setPayListIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // couponList is rebuilt the same way as payList from its sent count.
                    org.apache.thrift.protocol.TList _list13 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.couponList = new ArrayList<CouponBackItem>(_list13.size);
                    for (int _i14 = 0; _i14 < _list13.size; ++_i14)
                    {
                        CouponBackItem _elem15;
                        _elem15 = new CouponBackItem();
                        _elem15.read(iprot);
                        struct.couponList.add(_elem15);
                    }
                }
                struct.setCouponListIsSet(true);
            }
        }
    }

}

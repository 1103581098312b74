/*
 * Holds an order's online-payment data as a Thrift struct: an order id, two int codes for business
 * type and order version, a list of OrderPay entries and a string extension. It can be written and
 * read through either the field-tagged standard scheme or the compact tuple scheme. Callers fill
 * it with the chaining setters or the all-fields constructor. write and read then look up a
 * factory in the static schemes map by the protocol's scheme class and delegate to the matching
 * nested scheme. The two int fields record presence in a shared BitSet, while each reference field
 * counts as present whenever it is non-null. Java serialization goes through the same Thrift path
 * using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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

@TypeDoc(category = TypeCategory.STRUCT, description = "在线支付信息", name = "OnlinePayTO")
public class OnlinePayTO implements java.io.Serializable, Cloneable, TBase<OnlinePayTO, OnlinePayTO._Fields> {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin before it writes any
     * field.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OnlinePayTO");

    /**
     * Each descriptor pairs a wire name with a Thrift type code and a field id. Ids 1 to 5 must
     * match findByThriftId and the case labels in the standard scheme's read, or incoming fields
     * would be skipped as unknown. The codes follow Thrift's standard types: 11 string, 8 i32, 15
     * list.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte)8, (short)2);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)3);
    private static final TField ORDER_PAYS_FIELD_DESC = new TField("orderPays", (byte)15, (short)4);
    private static final TField SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC = new TField("shareDiscountAmountDetailExt", (byte)11, (short)5);

    /**
     * Keyed by scheme class; read and write look up the factory here at every call, and only the
     * standard and tuple schemes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OnlinePayTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OnlinePayTOTupleSchemeFactory());
    }

    /**
     * The requiredness annotation is documentation only; validate enforces nothing, so any of
     * these fields may be absent on the wire.
     */
    @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "订单支付信息", name = "orderPays", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public List<OrderPay> orderPays;
    @FieldDoc(description = "平台优惠金额", name = "shareDiscountAmountDetailExt", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String shareDiscountAmountDetailExt;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        BUSINESS_TYPE((short)2, "businessType"),
        ORDER_VERSION((short)3, "orderVersion"),
        ORDER_PAYS((short)4, "orderPays"),
        SHARE_DISCOUNT_AMOUNT_DETAIL_EXT((short)5, "shareDiscountAmountDetailExt");

        /**
         * Filled once in the static block below from every constant's field name; findByName
         * returns null for a name not in it.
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
            // Maps wire ids 1 to 5 to constants. Any other id yields null, which fieldForId passes
            // straight to its caller.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 3: // ORDER_VERSION
                    return ORDER_VERSION;
                case 4: // ORDER_PAYS
                    return ORDER_PAYS;
                case 5: // SHARE_DISCOUNT_AMOUNT_DETAIL_EXT
                    return SHARE_DISCOUNT_AMOUNT_DETAIL_EXT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Variant for callers that treat an unknown id as an error; for example, id 9 raises
            // IllegalArgumentException("Field 9 doesn't exist!").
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
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    /**
     * Bit positions in the presence vector; only the two int fields need a flag, because the
     * reference fields use null for absence.
     */
    private static final int __ORDERVERSION_ISSET_ID = 1;
    /**
     * Shared presence flags for businessType and orderVersion, read and written by the isSet, set
     * and unset methods of those two fields.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Field metadata in enum order. Requirement byte 3 is Thrift's default requirement, and
        // orderPays is described as a list of struct (12) elements of type OrderPay.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, 
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte)3, 
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, 
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_PAYS, new FieldMetaData("orderPays", (byte)3, 
                new ListMetaData((byte)15, 
                    new StructMetaData((byte)12, OrderPay.class))));
        tmpMap.put(_Fields.SHARE_DISCOUNT_AMOUNT_DETAIL_EXT, new FieldMetaData("shareDiscountAmountDetailExt", (byte)3, 
                new FieldValueMetaData((byte)11)));
        // Made unmodifiable and registered under this class, so Thrift utilities can look up the
        // field layout by class at runtime.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OnlinePayTO.class, metaDataMap);
    }

    /**
     * Leaves every field unset: the references are null, and the ints are 0 with both flags clear.
     */
    public OnlinePayTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OnlinePayTO(OnlinePayTO other) {
        // Clearing and then or-ing copies the other object's flags exactly. The int values are
        // copied unconditionally below, and their meaning follows these copied flags.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.businessType = other.businessType;
        this.orderVersion = other.orderVersion;
        if (other.isSetOrderPays()) {
            // A fresh ArrayList is built with each element passed to OrderPay's copy constructor,
            // so adding to or removing from this list leaves the other object's list untouched.
            List<OrderPay> __this__orderPays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.orderPays) {
                __this__orderPays.add(new OrderPay(other_element));
            }
            this.orderPays = __this__orderPays;
        }
        if (other.isSetShareDiscountAmountDetailExt()) {
            this.shareDiscountAmountDetailExt = other.shareDiscountAmountDetailExt;
        }
    }

    /**
     * Marks both int flags as set even when the passed value is 0. The list is stored by
     * reference, not copied, and null arguments leave those fields absent.
     */
    public OnlinePayTO(
        String orderId,
        int businessType,
        int orderVersion,
        List<OrderPay> orderPays,
        String shareDiscountAmountDetailExt)
    {
        this();
        this.orderId = orderId;
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.orderPays = orderPays;
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

    @Override
    public OnlinePayTO deepCopy() {
        // Delegates to the copying constructor, including its per-element OrderPay copies.
        return new OnlinePayTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-arg constructor's state, with null references, zero ints
        // and cleared flags.
        this.orderId = null;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.orderPays = null;
        this.shareDiscountAmountDetailExt = null;
    }

    /**
     * 订单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单id
     */
    public OnlinePayTO setOrderId(String orderId) {
        // Passing null here leaves orderId unset, because isSetOrderId only tests for non-null.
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
     * Passing true has no effect; presence of a reference field comes only from assigning a
     * non-null value, which the scheme readers do just before calling this.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 业务类型
     */
    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * 业务类型
     */
    public OnlinePayTO setBusinessType(int businessType) {
        // Raising the flag makes the tuple scheme send the value and makes compareTo compare it.
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        // Clears only the flag; the stored int stays. getBusinessType still returns it, and the
        // standard scheme still writes it.
        __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
    }

    /** Returns true if field businessType is set (has been assigned a value) and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
    }

    /**
     * Toggles bit 0 without touching the value; both scheme readers call this with true after
     * assigning the field directly.
     */
    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
    }

    /**
     * 订单版本
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单版本
     */
    public OnlinePayTO setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Toggles bit 1 without touching the value; used by the readers the same way as
     * setBusinessTypeIsSet.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getOrderPaysSize() {
        // An absent list reports size 0, so a size of 0 does not tell an absent list from an empty
        // one.
        return (this.orderPays == null) ? 0 : this.orderPays.size();
    }

    public java.util.Iterator<OrderPay> getOrderPaysIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // check before iterating.
        return (this.orderPays == null) ? null : this.orderPays.iterator();
    }

    public void addToOrderPays(OrderPay elem) {
        // The list is created on first add, so isSetOrderPays turns true after the first element.
        // Otherwise the add goes into whatever list is held, including one a caller passed to
        // setOrderPays or the constructor.
        if (this.orderPays == null) {
            this.orderPays = new ArrayList<OrderPay>();
        }
        this.orderPays.add(elem);
    }

    /**
     * 订单支付信息
     */
    public List<OrderPay> getOrderPays() {
        return this.orderPays;
    }

    /**
     * 订单支付信息
     */
    public OnlinePayTO setOrderPays(List<OrderPay> orderPays) {
        // Stores the caller's list by reference; later changes by either side are visible to both.
        this.orderPays = orderPays;
        return this;
    }

    public void unsetOrderPays() {
        this.orderPays = null;
    }

    /** Returns true if field orderPays is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPays() {
        return this.orderPays != null;
    }

    public void setOrderPaysIsSet(boolean value) {
        if (!value) {
            this.orderPays = null;
        }
    }

    /**
     * 平台优惠金额
     */
    public String getShareDiscountAmountDetailExt() {
        return this.shareDiscountAmountDetailExt;
    }

    /**
     * 平台优惠金额
     */
    public OnlinePayTO setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
        return this;
    }

    public void unsetShareDiscountAmountDetailExt() {
        this.shareDiscountAmountDetailExt = null;
    }

    /** Returns true if field shareDiscountAmountDetailExt is set (has been assigned a value) and false otherwise */
    public boolean isSetShareDiscountAmountDetailExt() {
        return this.shareDiscountAmountDetailExt != null;
    }

    /**
     * Only false has an effect; true is a no-op, as for the other reference fields.
     */
    public void setShareDiscountAmountDetailExtIsSet(boolean value) {
        if (!value) {
            this.shareDiscountAmountDetailExt = null;
        }
    }

    /**
     * Generic setter keyed by field constant. A null value unsets the field; otherwise the value
     * is cast to the field's type, and a wrong type raises ClassCastException. Example:
     * setFieldValue(BUSINESS_TYPE, 7) unboxes 7, stores it and sets bit 0.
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

        case BUSINESS_TYPE:
            if (value == null) {
                unsetBusinessType();
            } else {
                setBusinessType((Integer)value);
            }
            break;

        case ORDER_VERSION:
            if (value == null) {
                unsetOrderVersion();
            } else {
                setOrderVersion((Integer)value);
            }
            break;

        case ORDER_PAYS:
            if (value == null) {
                unsetOrderPays();
            } else {
                // Unchecked cast: only the List type is checked at runtime, not the element type.
                setOrderPays((List<OrderPay>)value);
            }
            break;

        case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
            if (value == null) {
                unsetShareDiscountAmountDetailExt();
            } else {
                setShareDiscountAmountDetailExt((String)value);
            }
            break;

        }
    }

    /**
     * The ints are boxed even when unset, so an unset businessType comes back as Integer 0 rather
     * than null; use isSet to tell the two apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case BUSINESS_TYPE:
            return Integer.valueOf(getBusinessType());

        case ORDER_VERSION:
            return Integer.valueOf(getOrderVersion());

        case ORDER_PAYS:
            return getOrderPays();

        case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
            return getShareDiscountAmountDetailExt();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects a null constant up front with IllegalArgumentException, before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_ID:
            return isSetOrderId();
        case BUSINESS_TYPE:
            return isSetBusinessType();
        case ORDER_VERSION:
            return isSetOrderVersion();
        case ORDER_PAYS:
            return isSetOrderPays();
        case SHARE_DISCOUNT_AMOUNT_DETAIL_EXT:
            return isSetShareDiscountAmountDetailExt();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Accepts only OnlinePayTO instances; any other type, or null, is unequal.
        if (that instanceof OnlinePayTO)
                return this.equals((OnlinePayTO)that);
        return false;
    }

    public boolean equals(OnlinePayTO that) {
        if (that == null)
            return false;

        // For each reference field: both absent counts as equal, exactly one absent means unequal,
        // and otherwise the values are compared with equals.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // The ints are treated as always present and compared by raw value, ignoring the presence
        // flags. An unset field holding 0 therefore equals a set field holding 0, whereas
        // compareTo does consult the flags.
        boolean this_present_businessType = true;
        boolean that_present_businessType = true;
        if (this_present_businessType || that_present_businessType) {
            if (!(this_present_businessType && that_present_businessType))
                return false;
            if (this.businessType != that.businessType)
                return false;
        }

        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_orderPays = true && this.isSetOrderPays();
        boolean that_present_orderPays = true && that.isSetOrderPays();
        if (this_present_orderPays || that_present_orderPays) {
            if (!(this_present_orderPays && that_present_orderPays))
                return false;
            // List.equals compares element by element in order, which relies on OrderPay's equals.
            if (!this.orderPays.equals(that.orderPays))
                return false;
        }

        boolean this_present_shareDiscountAmountDetailExt = true && this.isSetShareDiscountAmountDetailExt();
        boolean that_present_shareDiscountAmountDetailExt = true && that.isSetShareDiscountAmountDetailExt();
        if (this_present_shareDiscountAmountDetailExt || that_present_shareDiscountAmountDetailExt) {
            if (!(this_present_shareDiscountAmountDetailExt && that_present_shareDiscountAmountDetailExt))
                return false;
            if (!this.shareDiscountAmountDetailExt.equals(that.shareDiscountAmountDetailExt))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(OnlinePayTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first, with unset sorting before set. Example: if this has orderId
        // and other does not, Boolean.TRUE.compareTo(false) gives 1, so this sorts after other.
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
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            // Values are compared only when both sides are set; the presence check above already
            // returned if the flags differ.
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetOrderPays()).compareTo(other.isSetOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPays()) {
            // List ordering is delegated to TBaseHelper, which compares the OrderPay elements.
            lastComparison = TBaseHelper.compareTo(this.orderPays, other.orderPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShareDiscountAmountDetailExt()).compareTo(other.isSetShareDiscountAmountDetailExt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareDiscountAmountDetailExt()) {
            lastComparison = TBaseHelper.compareTo(this.shareDiscountAmountDetailExt, other.shareDiscountAmountDetailExt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching here means every field matched in both presence and value, in id order 1 to 5.
        return 0;
    }

    /**
     * Returns null for an unknown id, as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the factory by the protocol's scheme class: a TTupleProtocol reports the tuple
        // scheme, and other Thrift protocols report the standard one.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The ints are printed whatever their flags say, and the list is printed with
        // List.toString, which in turn uses each OrderPay's toString.
        StringBuilder sb = new StringBuilder("OnlinePayTO(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("businessType:");
        sb.append(this.businessType);
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("orderPays:");
        if (this.orderPays == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPays);
        }
        sb.append(", ");
        sb.append("shareDiscountAmountDetailExt:");
        if (this.shareDiscountAmountDetailExt == null) {
            sb.append("null");
        } else {
            sb.append(this.shareDiscountAmountDetailExt);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so no field is required. It is still called at the start of the standard
     * write and at the end of the standard read.
     */
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization is routed through the compact protocol and so through the
            // standard scheme, with any TException wrapped as an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization of a Serializable class skips its constructor and field
            // initializers, so the presence vector is recreated here before read assigns the
            // fields and flags.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class OnlinePayTOStandardSchemeFactory implements SchemeFactory {
        /**
         * A new scheme instance is returned on every call; the scheme classes hold no state of
         * their own.
         */
        public OnlinePayTOStandardScheme getScheme() {
            return new OnlinePayTOStandardScheme();
        }
    }

    private static class OnlinePayTOStandardScheme extends StandardScheme<OnlinePayTO> {

        /**
         * Reads field headers until the stop marker. Each field is dispatched by id; an unknown id
         * or a mismatched type is skipped with TProtocolUtil.skip, which keeps the stream aligned.
         * Fields missing from the input keep whatever values the struct already held, because
         * nothing is cleared first.
         */
        public void read(TProtocol iprot, OnlinePayTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // BUSINESS_TYPE
                        if (schemeField.type == 8) {
                            struct.businessType = iprot.readI32();
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ORDER_PAYS
                        if (schemeField.type == 15) {
                            {
                                TList payList = iprot.readListBegin();
                                // The list is sized from the count in the list header, and each
                                // element is read into a fresh OrderPay in wire order.
                                struct.orderPays = new ArrayList<OrderPay>(payList.size);
                                for (int i = 0; i < payList.size; ++i) {
                                    OrderPay pay;
                                    pay = new OrderPay();
                                    pay.read(iprot);
                                    struct.orderPays.add(pay);
                                }
                                iprot.readListEnd();
                            }
                            // No-op for a reference field; the list is already non-null, so it
                            // counts as present.
                            struct.setOrderPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SHARE_DISCOUNT_AMOUNT_DETAIL_EXT
                        if (schemeField.type == 11) {
                            struct.shareDiscountAmountDetailExt = iprot.readString();
                            struct.setShareDiscountAmountDetailExtIsSet(true);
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

        public void write(TProtocol oprot, OnlinePayTO struct) throws TException {
            // Validation happens before any bytes are written, so a failure leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // Both ints are always written, set or not, while the reference fields below are
            // written only when non-null. A reader therefore always receives the two ints with
            // their flags raised.
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.businessType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            if (struct.orderPays != null) {
                oprot.writeFieldBegin(ORDER_PAYS_FIELD_DESC);
                {
                    // The list header records element type struct (12) and the current size,
                    // followed by each element's own encoding.
                    oprot.writeListBegin(new TList((byte)12, struct.orderPays.size()));
                    for (OrderPay pay : struct.orderPays) {
                        pay.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.shareDiscountAmountDetailExt != null) {
                oprot.writeFieldBegin(SHARE_DISCOUNT_AMOUNT_DETAIL_EXT_FIELD_DESC);
                oprot.writeString(struct.shareDiscountAmountDetailExt);
                oprot.writeFieldEnd();
            }
            // Emits the type-0 stop marker that ends the read loop in the standard scheme.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OnlinePayTOTupleSchemeFactory implements SchemeFactory {
        public OnlinePayTOTupleScheme getScheme() {
            return new OnlinePayTOTupleScheme();
        }
    }

    private static class OnlinePayTOTupleScheme extends TupleScheme<OnlinePayTO> {

        @Override
        public void write(TProtocol prot, OnlinePayTO struct) throws TException {
            // Requires a TTupleProtocol. This encoding has no field headers, so both sides must
            // agree on the 5-bit presence mask and on the field order. Example: with only orderId
            // and orderPays set, bits 0 and 3 are sent, then the string, then the i32 count and
            // the elements.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetBusinessType()) {
                optionals.set(1);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(2);
            }
            if (struct.isSetOrderPays()) {
                optionals.set(3);
            }
            if (struct.isSetShareDiscountAmountDetailExt()) {
                optionals.set(4);
            }
            // The mask width of 5 must match the readBitSet(5) call in read.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            // Unlike the standard scheme, the ints are sent only when their flags are set, so an
            // unset int does not reach the reader.
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOrderPays()) {
                {
                    // Only the count is sent before the elements, with no element-type byte, so
                    // the reader must already know that the elements are OrderPay structs.
                    oprot.writeI32(struct.orderPays.size());
                    for (OrderPay pay : struct.orderPays) {
                        pay.write(oprot);
                    }
                }
            }
            if (struct.isSetShareDiscountAmountDetailExt()) {
                oprot.writeString(struct.shareDiscountAmountDetailExt);
            }
        }

        @Override
        public void read(TProtocol prot, OnlinePayTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask first, then each present field in the same order write used; a field
            // whose bit is clear keeps its prior value.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.businessType = iprot.readI32();
                struct.setBusinessTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList is built locally just to carry the count read from the stream; the
                    // element type 12 is not read from the input.
                    TList payList = new TList((byte)12, iprot.readI32());
                    struct.orderPays = new ArrayList<OrderPay>(payList.size);
                    for (int i = 0; i < payList.size; ++i) {
                        OrderPay pay;
                        pay = new OrderPay();
                        pay.read(iprot);
                        struct.orderPays.add(pay);
                    }
                }
                // Kept for symmetry with the other fields; it is a no-op because the list was just
                // assigned.
                struct.setOrderPaysIsSet(true);
            }
            if (incoming.get(4)) {
                struct.shareDiscountAmountDetailExt = iprot.readString();
                struct.setShareDiscountAmountDetailExtIsSet(true);
            }
        }
    }

}

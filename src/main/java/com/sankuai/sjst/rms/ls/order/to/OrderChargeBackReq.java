/*
 * Carries the input of an order charge-back request (order id, order version, reason, breakage
 * mode, two print flags and a retry flag) and moves it through Apache Thrift encodings. The two
 * String fields count as present when non-null. The five primitive fields keep their presence in a
 * shared bit vector that setters, unsets, clear and both readers update. read and write look up
 * the protocol's scheme class in a static map and hand the struct to one of two nested codecs. One
 * is a field-tagged standard codec that skips unknown or mistyped fields; the other is a tuple
 * codec that writes a seven-bit presence mask and then the present values in id order. Java
 * serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * The annotation only documents the type for a service catalog (its description reads as a
 * charge-back request input) and has no effect on how the struct is encoded.
 */
@TypeDoc(
    description = "退单请求入参",
    name = "OrderChargeBackReq",
    category = TypeCategory.STRUCT
)
public class OrderChargeBackReq implements org.apache.thrift.TBase<OrderChargeBackReq, OrderChargeBackReq._Fields>, java.io.Serializable, Cloneable, Comparable<OrderChargeBackReq> {
    /**
     * The name the standard codec passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderChargeBackReq");
    /**
     * Each descriptor pairs a wire name, a wire type and a numeric id. The ids must match the
     * cases in findByThriftId and in the standard reader's switch, or a field written with one id
     * is skipped when read back.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField BREAKAGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("breakageType", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField PRINT_ORDER_CHAGE_BACK_FIELD_DESC = new org.apache.thrift.protocol.TField("printOrderChageBack", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField PRINT_GOOD_CANCEL_FIELD_DESC = new org.apache.thrift.protocol.TField("printGoodCancel", org.apache.thrift.protocol.TType.I32, (short)6);
    /**
     * isRetry is the only BOOL field, so the standard reader accepts it only when the incoming
     * header says TType.BOOL.
     */
    private static final org.apache.thrift.protocol.TField IS_RETRY_FIELD_DESC = new org.apache.thrift.protocol.TField("isRetry", org.apache.thrift.protocol.TType.BOOL, (short)7);

    /**
     * Keyed by the IScheme class that a protocol reports from getScheme(). A protocol whose scheme
     * class is neither key makes the lookup in read or write return null, and the call then fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        // Each factory builds a new scheme object on every getScheme call, so no codec state is
        // shared between calls.
        schemes.put(StandardScheme.class, new OrderChargeBackReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderChargeBackReqTupleSchemeFactory());
    }

    /**
     * Presence of orderId is just whether it is non-null. The requiredness in this annotation is
     * documentation only; metaDataMap marks the field DEFAULT.
     */
    @FieldDoc(description = "订单id", name = "orderId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderId;
    /**
     * Presence of orderVersion is tracked by bit 0 of the isset vector, because an int cannot be
     * null.
     */
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int orderVersion;
    @FieldDoc(description = "退单原因", name = "reason", requiredness = Requiredness.OPTIONAL)
    public String reason;
    /**
     * The annotation lists the codes 1 (auto-report everything returned as breakage), 2
     * (everything stays sellable) and 3 (staff enter the breakage quantity). validate is empty, so
     * no code here restricts the value to those three.
     */
    @FieldDoc(description = "报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量", example = "1", name = "breakageType", requiredness = Requiredness.OPTIONAL)
    public int breakageType;
    /**
     * The documented codes are 1 (print) and 2 (do not print). The default of 0 is neither, so
     * callers must use isSetPrintOrderChageBack to tell "never set" from an explicit choice.
     */
    @FieldDoc(description = "是否打印退单小票, 1: 打印，2: 不打印", example = "", name = "printOrderChageBack", requiredness = Requiredness.OPTIONAL)
    public int printOrderChageBack;
    @FieldDoc(description = "是否打印退菜单, 1: 打印，2: 不打印", example = "", name = "printGoodCancel", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int printGoodCancel;
    /**
     * The isRetry presence flag lives in bit 4. The standard writer emits isRetry on every write
     * whether or not that bit is set.
     */
    @FieldDoc(description = "是否打印退菜单, 1: 打印，2: 不打印", example = "", name = "isRetry", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isRetry;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Constants are declared in id order 1 to 7, and EnumMap iteration and the metadata map
         * follow this declaration order.
         */
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        REASON((short)3, "reason"),
        BREAKAGE_TYPE((short)4, "breakageType"),
        PRINT_ORDER_CHAGE_BACK((short)5, "printOrderChageBack"),
        PRINT_GOOD_CANCEL((short)6, "printGoodCancel"),
        IS_RETRY((short)7, "isRetry");

        /**
         * Filled once during class initialisation from every constant and keyed by the wire name,
         * so "orderId" resolves but "ORDER_ID" does not.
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
            // Unknown ids return null rather than throwing; for example, 8 gives null. The
            // standard reader does not call this and keeps its own switch on the raw id.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // REASON
                    return REASON;
                case 4: // BREAKAGE_TYPE
                    return BREAKAGE_TYPE;
                case 5: // PRINT_ORDER_CHAGE_BACK
                    return PRINT_ORDER_CHAGE_BACK;
                case 6: // PRINT_GOOD_CANCEL
                    return PRINT_GOOD_CANCEL;
                case 7: // IS_RETRY
                    return IS_RETRY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // The same lookup, but turns the null for an unknown id into an
            // IllegalArgumentException that names the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // HashMap lookup on the exact, case-sensitive wire name; "orderid" or null yields
            // null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Stores the wire id and name that getThriftFieldId and getFieldName report to Thrift's
         * generic code.
         */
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
     * Bit positions in __isset_bit_vector for the primitive fields: 0 orderVersion, 1
     * breakageType, 2 printOrderChageBack, 3 printGoodCancel, 4 isRetry.
     */
    private static final int __BREAKAGETYPE_ISSET_ID = 1;
    private static final int __PRINTORDERCHAGEBACK_ISSET_ID = 2;
    private static final int __PRINTGOODCANCEL_ISSET_ID = 3;
    private static final int __ISRETRY_ISSET_ID = 4;
    /**
     * A true bit means the matching primitive field has been assigned. The two String fields are
     * not tracked here, because null already marks them absent.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(5);
    private _Fields optionals[] = {_Fields.REASON,_Fields.BREAKAGE_TYPE,_Fields.PRINT_ORDER_CHAGE_BACK};
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in enum order. REASON, BREAKAGE_TYPE and PRINT_ORDER_CHAGE_BACK
        // are marked OPTIONAL and the other four DEFAULT.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.BREAKAGE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("breakageType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PRINT_ORDER_CHAGE_BACK, new org.apache.thrift.meta_data.FieldMetaData("printOrderChageBack", org.apache.thrift.TFieldRequirementType.OPTIONAL,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PRINT_GOOD_CANCEL, new org.apache.thrift.meta_data.FieldMetaData("printGoodCancel", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.IS_RETRY, new org.apache.thrift.meta_data.FieldMetaData("isRetry", org.apache.thrift.TFieldRequirementType.DEFAULT,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // The map is wrapped as unmodifiable before it is published, so callers cannot change the
        // field metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this metadata in Thrift's global registry, so generic code can look up this
        // class's fields by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderChargeBackReq.class, metaDataMap);
    }

    /**
     * Leaves every field unset: both Strings null, the numbers 0, isRetry false and all five isset
     * bits clear.
     */
    public OrderChargeBackReq() {
    }

    /**
     * Marks orderVersion, printGoodCancel and isRetry as set even when the values passed are 0 or
     * false. orderId counts as set only if a non-null value is passed. reason, breakageType and
     * printOrderChageBack stay unset.
     */
    public OrderChargeBackReq(
      String orderId,
      int orderVersion,
      int printGoodCancel,
      boolean isRetry)
    {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.printGoodCancel = printGoodCancel;
        setPrintGoodCancelIsSet(true);
        this.isRetry = isRetry;
        setIsRetryIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderChargeBackReq(OrderChargeBackReq other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly, including bits
        // for values that were later unset.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference is as good as a deep copy.
            this.orderId = other.orderId;
        }
        // Primitives are copied whatever their presence; the bits copied above decide whether each
        // one counts as set.
        this.orderVersion = other.orderVersion;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        this.breakageType = other.breakageType;
        this.printOrderChageBack = other.printOrderChageBack;
        this.printGoodCancel = other.printGoodCancel;
        this.isRetry = other.isRetry;
    }

    /**
     * Returns an independent instance by way of the copy constructor.
     */
    public OrderChargeBackReq deepCopy() {
        return new OrderChargeBackReq(this);
    }

    @Override
    public void clear() {
        // Each primitive has both its bit cleared and its value zeroed, so after clear the getters
        // return 0 or false and every isSet call returns false.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.reason = null;
        setBreakageTypeIsSet(false);
        this.breakageType = 0;
        setPrintOrderChageBackIsSet(false);
        this.printOrderChageBack = 0;
        setPrintGoodCancelIsSet(false);
        this.printGoodCancel = 0;
        setIsRetryIsSet(false);
        this.isRetry = false;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null is the same as unsetOrderId. Returns this, so calls can be chained.
     */
    public OrderChargeBackReq setOrderId(String orderId) {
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
     * Passing true does nothing. A String field becomes present only when a non-null value is
     * assigned.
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
     * Writes the value first and then sets bit 0, and returns this for chaining.
     */
    public OrderChargeBackReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the stored value. After setOrderVersion(3) and then this call,
     * getOrderVersion still returns 3 and the tuple writer leaves the field out, while the
     * standard writer still emits 3.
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

    public String getReason() {
        return this.reason;
    }

    /**
     * Passing null leaves reason absent, as unsetReason does.
     */
    public OrderChargeBackReq setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /** Returns true if field reason is set (has been assigned a value) and false otherwise */
    public boolean isSetReason() {
        return this.reason != null;
    }

    /**
     * Like setOrderIdIsSet: only false has an effect, and it nulls the field.
     */
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public int getBreakageType() {
        return this.breakageType;
    }

    /**
     * Sets bit 1 along with the value, so even 0 then counts as an explicit choice.
     */
    public OrderChargeBackReq setBreakageType(int breakageType) {
        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);
        return this;
    }

    /**
     * The stored value stays. The standard writer, the tuple writer and toString all leave
     * breakageType out once this bit is clear.
     */
    public void unsetBreakageType() {
        __isset_bit_vector.clear(__BREAKAGETYPE_ISSET_ID);
    }

    /** Returns true if field breakageType is set (has been assigned a value) and false otherwise */
    public boolean isSetBreakageType() {
        return __isset_bit_vector.get(__BREAKAGETYPE_ISSET_ID);
    }

    public void setBreakageTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BREAKAGETYPE_ISSET_ID, value);
    }

    public int getPrintOrderChageBack() {
        return this.printOrderChageBack;
    }

    /**
     * Sets bit 2 along with the value.
     */
    public OrderChargeBackReq setPrintOrderChageBack(int printOrderChageBack) {
        this.printOrderChageBack = printOrderChageBack;
        setPrintOrderChageBackIsSet(true);
        return this;
    }

    /**
     * After this call, equals and compareTo treat printOrderChageBack as absent whatever value
     * remains stored.
     */
    public void unsetPrintOrderChageBack() {
        __isset_bit_vector.clear(__PRINTORDERCHAGEBACK_ISSET_ID);
    }

    /** Returns true if field printOrderChageBack is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintOrderChageBack() {
        return __isset_bit_vector.get(__PRINTORDERCHAGEBACK_ISSET_ID);
    }

    public void setPrintOrderChageBackIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTORDERCHAGEBACK_ISSET_ID, value);
    }

    public int getPrintGoodCancel() {
        return this.printGoodCancel;
    }

    /**
     * Sets bit 3 along with the value.
     */
    public OrderChargeBackReq setPrintGoodCancel(int printGoodCancel) {
        this.printGoodCancel = printGoodCancel;
        setPrintGoodCancelIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The standard writer and equals still use the stored
     * printGoodCancel value after this call.
     */
    public void unsetPrintGoodCancel() {
        __isset_bit_vector.clear(__PRINTGOODCANCEL_ISSET_ID);
    }

    /** Returns true if field printGoodCancel is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintGoodCancel() {
        return __isset_bit_vector.get(__PRINTGOODCANCEL_ISSET_ID);
    }

    public void setPrintGoodCancelIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTGOODCANCEL_ISSET_ID, value);
    }

    /**
     * The getter carries an "is" prefix on top of the field name, giving isIsRetry.
     */
    public boolean isIsRetry() {
        return this.isRetry;
    }

    /**
     * Sets bit 4 along with the value and returns this for chaining.
     */
    public OrderChargeBackReq setIsRetry(boolean isRetry) {
        this.isRetry = isRetry;
        setIsRetryIsSet(true);
        return this;
    }

    public void unsetIsRetry() {
        __isset_bit_vector.clear(__ISRETRY_ISSET_ID);
    }

    /** Returns true if field isRetry is set (has been assigned a value) and false otherwise */
    public boolean isSetIsRetry() {
        return __isset_bit_vector.get(__ISRETRY_ISSET_ID);
    }

    public void setIsRetryIsSet(boolean value) {
        __isset_bit_vector.set(__ISRETRY_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to the field's boxed type, so
     * passing, say, a Long for ORDER_VERSION throws ClassCastException.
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

        case REASON:
            if (value == null) {
                unsetReason();
            } else {
                setReason((String)value);
            }
            break;

        case BREAKAGE_TYPE:
            if (value == null) {
                unsetBreakageType();
            } else {
                setBreakageType((Integer)value);
            }
            break;

        case PRINT_ORDER_CHAGE_BACK:
            if (value == null) {
                unsetPrintOrderChageBack();
            } else {
                setPrintOrderChageBack((Integer)value);
            }
            break;

        case PRINT_GOOD_CANCEL:
            if (value == null) {
                unsetPrintGoodCancel();
            } else {
                setPrintGoodCancel((Integer)value);
            }
            break;

        case IS_RETRY:
            if (value == null) {
                unsetIsRetry();
            } else {
                setIsRetry((Boolean)value);
            }
            break;

        }
    }

    /**
     * Boxes the current value even when the field is unset, so a returned 0 or false does not
     * prove the field was assigned; use isSet for that.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case ORDER_VERSION:
            return Integer.valueOf(getOrderVersion());

        case REASON:
            return getReason();

        case BREAKAGE_TYPE:
            return Integer.valueOf(getBreakageType());

        case PRINT_ORDER_CHAGE_BACK:
            return Integer.valueOf(getPrintOrderChageBack());

        case PRINT_GOOD_CANCEL:
            return Integer.valueOf(getPrintGoodCancel());

        case IS_RETRY:
            return Boolean.valueOf(isIsRetry());

        }
        // The switch covers all seven constants, so this line is reached only when a constant is
        // added without a case. A null field fails earlier, at the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly with IllegalArgumentException before the switch would
        // dereference it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_ID:
            return isSetOrderId();
        case ORDER_VERSION:
            return isSetOrderVersion();
        case REASON:
            return isSetReason();
        case BREAKAGE_TYPE:
            return isSetBreakageType();
        case PRINT_ORDER_CHAGE_BACK:
            return isSetPrintOrderChageBack();
        case PRINT_GOOD_CANCEL:
            return isSetPrintGoodCancel();
        case IS_RETRY:
            return isSetIsRetry();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload when the argument is an OrderChargeBackReq and returns
        // false for every other type.
        if (that == null)
            return false;
        if (that instanceof OrderChargeBackReq)
            return this.equals((OrderChargeBackReq)that);
        return false;
    }

    /**
     * Compares the seven fields in id order and returns false at the first difference.
     */
    public boolean equals(OrderChargeBackReq that) {
        if (that == null)
            return false;

        // If either side has orderId, both must have it and the strings must be equal. Two null
        // orderIds count as equal.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        // orderVersion is always treated as present, so only the values are compared and the isset
        // bits are ignored. An unset 0 and a set 0 are therefore equal.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        // Same rule as orderId: a presence mismatch is unequal, and two absent reasons are equal.
        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason))
                return false;
            if (!this.reason.equals(that.reason))
                return false;
        }

        // Presence counts here. A fresh object and one given setBreakageType(0) are unequal,
        // although both hold 0.
        boolean this_present_breakageType = true && this.isSetBreakageType();
        boolean that_present_breakageType = true && that.isSetBreakageType();
        if (this_present_breakageType || that_present_breakageType) {
            if (!(this_present_breakageType && that_present_breakageType))
                return false;
            if (this.breakageType != that.breakageType)
                return false;
        }

        // Same presence-first rule as breakageType, using bit 2.
        boolean this_present_printOrderChageBack = true && this.isSetPrintOrderChageBack();
        boolean that_present_printOrderChageBack = true && that.isSetPrintOrderChageBack();
        if (this_present_printOrderChageBack || that_present_printOrderChageBack) {
            if (!(this_present_printOrderChageBack && that_present_printOrderChageBack))
                return false;
            if (this.printOrderChageBack != that.printOrderChageBack)
                return false;
        }

        // printGoodCancel and isRetry, like orderVersion, are compared by value alone.
        boolean this_present_printGoodCancel = true;
        boolean that_present_printGoodCancel = true;
        if (this_present_printGoodCancel || that_present_printGoodCancel) {
            if (!(this_present_printGoodCancel && that_present_printGoodCancel))
                return false;
            if (this.printGoodCancel != that.printGoodCancel)
                return false;
        }

        boolean this_present_isRetry = true;
        boolean that_present_isRetry = true;
        if (this_present_isRetry || that_present_isRetry) {
            if (!(this_present_isRetry && that_present_isRetry))
                return false;
            if (this.isRetry != that.isRetry)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name and then field by field in id order. For each field, presence is
     * compared first (unset sorts before set, because Boolean false is less than true), and then
     * the value if both are set.
     */
    public int compareTo(OrderChargeBackReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // If this object has no orderId and the other does, the result is negative, whatever the
        // remaining fields hold.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            // TBaseHelper compares the strings lexically, so "A1" sorts before "B1".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, ordering does use the isset bits of orderVersion, printGoodCancel and
        // isRetry.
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
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageType()).compareTo(other.isSetBreakageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.breakageType, other.breakageType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintOrderChageBack()).compareTo(other.isSetPrintOrderChageBack());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintOrderChageBack()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printOrderChageBack, other.printOrderChageBack);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintGoodCancel()).compareTo(other.isSetPrintGoodCancel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintGoodCancel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printGoodCancel, other.printGoodCancel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsRetry()).compareTo(other.isSetIsRetry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsRetry()) {
            // Booleans compare with false before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isRetry, other.isRetry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Part of the TBase contract; returns null for ids other than 1 to 7.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the codec from the protocol's scheme class and decodes into this instance in
        // place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Picks the codec the same way and encodes this instance.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints orderId, orderVersion, printGoodCancel and isRetry every time, and reason,
        // breakageType and printOrderChageBack only when set. A fresh instance prints
        // OrderChargeBackReq(orderId:null, orderVersion:0, printGoodCancel:0, isRetry:false).
        StringBuilder sb = new StringBuilder("OrderChargeBackReq(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        // orderId is always printed first, so every later entry that is printed gets a leading
        // comma.
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        // Absent reason is left out entirely rather than printed as null.
        if (isSetReason()) {
            if (!first) sb.append(", ");
            sb.append("reason:");
            if (this.reason == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
            first = false;
        }
        if (isSetBreakageType()) {
            if (!first) sb.append(", ");
            sb.append("breakageType:");
            sb.append(this.breakageType);
            first = false;
        }
        if (isSetPrintOrderChageBack()) {
            if (!first) sb.append(", ");
            sb.append("printOrderChageBack:");
            sb.append(this.printOrderChageBack);
            first = false;
        }
        // printGoodCancel and isRetry are printed regardless of their isset bits.
        if (!first) sb.append(", ");
        sb.append("printGoodCancel:");
        sb.append(this.printGoodCancel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("isRetry:");
        sb.append(this.isRetry);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No checks are made, so any combination of fields passes. The standard reader calls this
     * after the stop marker, and the standard writer calls it before writing anything.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct with TCompactProtocol straight onto the object stream,
     * and any TException is rethrown as IOException.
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
            // This method never calls defaultReadObject, so the bit vector is not restored from
            // the stream. A fresh BitSet is needed before read sets bits, and it grows as bits are
            // set.
            __isset_bit_vector = new java.util.BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returned from the schemes map for StandardScheme protocols.
     */
    private static class OrderChargeBackReqStandardSchemeFactory implements SchemeFactory {
        public OrderChargeBackReqStandardScheme getScheme() {
            return new OrderChargeBackReqStandardScheme();
        }
    }

    private static class OrderChargeBackReqStandardScheme extends StandardScheme<OrderChargeBackReq> {

        /**
         * Reads field headers until the stop marker. Each known field is stored only when its wire
         * type matches the expected one.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderChargeBackReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // A STOP header ends the struct; every other header is followed by exactly one
                // value, which is either consumed or skipped.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // On a type mismatch the value is skipped and the field keeps whatever it
                        // held before this read.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            // For String fields this call has no effect, because assigning a
                            // non-null string already makes the field present.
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
                    case 3: // REASON
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BREAKAGE_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.breakageType = iprot.readI32();
                            struct.setBreakageTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PRINT_ORDER_CHAGE_BACK
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printOrderChageBack = iprot.readI32();
                            struct.setPrintOrderChageBackIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRINT_GOOD_CANCEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printGoodCancel = iprot.readI32();
                            struct.setPrintGoodCancelIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // IS_RETRY
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isRetry = iprot.readBool();
                            struct.setIsRetryIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this struct does not know are skipped, so input that carries extra
                    // fields still decodes.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // The struct is not reset before reading, so fields missing from the input keep
                // the values they had before.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderChargeBackReq struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderId is written only when non-null. If it is absent, a reader simply never sees
            // id 1.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // orderVersion is written on every call, even with bit 0 clear, so the receiving
            // reader marks it set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // reason is written only when non-null; the inner isSet check is the same null test.
            if (struct.reason != null) {
                if (struct.isSetReason()) {
                    oprot.writeFieldBegin(REASON_FIELD_DESC);
                    oprot.writeString(struct.reason);
                    oprot.writeFieldEnd();
                }
            }
            // breakageType and printOrderChageBack depend on their isset bits and are left out
            // when those bits are clear.
            if (struct.isSetBreakageType()) {
                oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.breakageType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrintOrderChageBack()) {
                oprot.writeFieldBegin(PRINT_ORDER_CHAGE_BACK_FIELD_DESC);
                oprot.writeI32(struct.printOrderChageBack);
                oprot.writeFieldEnd();
            }
            // printGoodCancel and isRetry are written on every call, like orderVersion.
            oprot.writeFieldBegin(PRINT_GOOD_CANCEL_FIELD_DESC);
            oprot.writeI32(struct.printGoodCancel);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(IS_RETRY_FIELD_DESC);
            oprot.writeBool(struct.isRetry);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop. Without it, the reader would take
            // the following bytes for another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returned from the schemes map for TupleScheme protocols.
     */
    private static class OrderChargeBackReqTupleSchemeFactory implements SchemeFactory {
        public OrderChargeBackReqTupleScheme getScheme() {
            return new OrderChargeBackReqTupleScheme();
        }
    }

    /**
     * Encodes without field headers: a fixed-width presence mask followed by the present values,
     * so both sides must agree on the field order.
     */
    private static class OrderChargeBackReqTupleScheme extends TupleScheme<OrderChargeBackReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderChargeBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with only orderId and isRetry set, bits
            // 0 and 6 are on, and then just a string and a bool follow.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetReason()) {
                optionals.set(2);
            }
            if (struct.isSetBreakageType()) {
                optionals.set(3);
            }
            if (struct.isSetPrintOrderChageBack()) {
                optionals.set(4);
            }
            if (struct.isSetPrintGoodCancel()) {
                optionals.set(5);
            }
            if (struct.isSetIsRetry()) {
                optionals.set(6);
            }
            // Exactly seven bits are written, and the reader asks for the same seven.
            oprot.writeBitSet(optionals, 7);
            // Values go out in the same order as the mask bits. The reader depends wholly on that
            // order, because no ids or types are sent.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetBreakageType()) {
                oprot.writeI32(struct.breakageType);
            }
            if (struct.isSetPrintOrderChageBack()) {
                oprot.writeI32(struct.printOrderChageBack);
            }
            if (struct.isSetPrintGoodCancel()) {
                oprot.writeI32(struct.printGoodCancel);
            }
            if (struct.isSetIsRetry()) {
                oprot.writeBool(struct.isRetry);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderChargeBackReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the seven-bit presence mask that the tuple writer produced.
            java.util.BitSet incoming = iprot.readBitSet(7);
            // Each set bit reads one value of that field's type, in id order. A clear bit leaves
            // the field untouched, including any value or isset bit it already had.
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(3)) {
                struct.breakageType = iprot.readI32();
                struct.setBreakageTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.printOrderChageBack = iprot.readI32();
                struct.setPrintOrderChageBackIsSet(true);
            }
            if (incoming.get(5)) {
                struct.printGoodCancel = iprot.readI32();
                struct.setPrintGoodCancelIsSet(true);
            }
            if (incoming.get(6)) {
                // The last value in the tuple layout; nothing is read after it.
                struct.isRetry = iprot.readBool();
                struct.setIsRetryIsSet(true);
            }
        }
    }

}

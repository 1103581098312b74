/*
 * Holds one order record with two optional strings, two optional nested OrderInfoDetail structs
 * and an optional 64-bit amount, and converts it to and from Apache Thrift protocols. For the four
 * reference fields, a non-null value means the field is set. For marginMoney, presence is kept in
 * a one-bit BitSet, so that value only counts once its bit is raised. read and write choose one of
 * two nested schemes through the static schemes map, keyed by the protocol's scheme class. The
 * standard scheme writes tagged fields ended by a stop marker, while the tuple scheme writes a
 * five-bit presence mask followed by only the present values. Java serialization goes through the
 * same read and write using TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.book.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class OrderCommonInfo implements Serializable, Cloneable, TBase<OrderCommonInfo, OrderCommonInfo._Fields> {
    /**
     * The standard scheme passes this struct name to writeStructBegin. Each field descriptor below
     * pairs a wire name with a type tag and a field id, and those ids must match the _Fields
     * constants and the case labels of the standard read switch.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderCommonInfo");

    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderNo", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField CHECKOUT_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("checkoutData", org.apache.thrift.protocol.TType.STRUCT, (short)3);
    private static final org.apache.thrift.protocol.TField REVERSE_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("reverseData", org.apache.thrift.protocol.TType.STRUCT, (short)4);
    private static final org.apache.thrift.protocol.TField MARGIN_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("marginMoney", org.apache.thrift.protocol.TType.I64, (short)5);

    /**
     * Maps a scheme class to the factory that builds the matching reader and writer. read and
     * write look up whatever class the protocol's getScheme() returns, so only StandardScheme and
     * TupleScheme are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderCommonInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderCommonInfoTupleSchemeFactory());
    }

    /**
     * These fields are public and may be assigned directly. For the four reference fields, a
     * non-null value counts as set, so direct assignment has the same effect as calling the
     * setter.
     */
    public String orderId; // optional
    public String orderNo; // optional
    public OrderInfoDetail checkoutData; // optional
    public OrderInfoDetail reverseData; // optional
    /**
     * A primitive with no null state. Assigning it directly leaves the isset bit untouched, so the
     * value stays invisible to isSetMarginMoney, equals, compareTo, toString and both write paths
     * until setMarginMoney or setMarginMoneyIsSet(true) is called.
     */
    public long marginMoney; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_NO((short)2, "orderNo"),
        CHECKOUT_DATA((short)3, "checkoutData"),
        REVERSE_DATA((short)4, "reverseData"),
        MARGIN_MONEY((short)5, "marginMoney");

        /**
         * Filled once from every constant in the static block below. findByName returns null for
         * any name not in the map, and also for a null name, because HashMap accepts a null key.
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
            // Maps a numeric wire id to its constant. For example, 3 yields CHECKOUT_DATA, while 0
            // or 6 yields null.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_NO
                    return ORDER_NO;
                case 3: // CHECKOUT_DATA
                    return CHECKOUT_DATA;
                case 4: // REVERSE_DATA
                    return REVERSE_DATA;
                case 5: // MARGIN_MONEY
                    return MARGIN_MONEY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // Turns the null result for an unknown id, such as 9, into an IllegalArgumentException
            // that names the id.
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
    private static final int __MARGINMONEY_ISSET_ID = 0;
    /**
     * Bit 0 (__MARGINMONEY_ISSET_ID) records whether marginMoney holds a set value. It is the only
     * presence flag kept apart from its field's value.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields optionals[] = {_Fields.ORDER_ID,_Fields.ORDER_NO,_Fields.CHECKOUT_DATA,_Fields.REVERSE_DATA,_Fields.MARGIN_MONEY};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keyed by _Fields keeps its entries in field-id order and marks all five
        // fields OPTIONAL. The map is then wrapped as unmodifiable and registered with
        // FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CHECKOUT_DATA, new FieldMetaData("checkoutData", TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderInfoDetail.class)));
        tmpMap.put(_Fields.REVERSE_DATA, new FieldMetaData("reverseData", TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderInfoDetail.class)));
        tmpMap.put(_Fields.MARGIN_MONEY, new FieldMetaData("marginMoney", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderCommonInfo.class, metaDataMap);
    }

    public OrderCommonInfo() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderCommonInfo(OrderCommonInfo other) {
        // Clearing and then OR-ing makes this bit vector an exact copy of other's. As a result,
        // marginMoney's presence matches other's, even though its value is copied below without
        // any check.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference is enough. The nested structs below
            // are instead rebuilt with new OrderInfoDetail(...) rather than shared by reference.
            this.orderId = other.orderId;
        }
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        if (other.isSetCheckoutData()) {
            this.checkoutData = new OrderInfoDetail(other.checkoutData);
        }
        if (other.isSetReverseData()) {
            this.reverseData = new OrderInfoDetail(other.reverseData);
        }
        this.marginMoney = other.marginMoney;
    }

    public OrderCommonInfo deepCopy() {
        return new OrderCommonInfo(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        this.orderNo = null;
        this.checkoutData = null;
        this.reverseData = null;
        setMarginMoneyIsSet(false);
        this.marginMoney = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null here is the same as calling unsetOrderId, because presence is just the null
     * check.
     */
    public OrderCommonInfo setOrderId(String orderId) {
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
     * Only false has an effect, and it nulls the field. True changes nothing because presence
     * comes from the value itself, which is why read assigns the string before calling this.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public OrderCommonInfo setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    public OrderInfoDetail getCheckoutData() {
        return this.checkoutData;
    }

    public OrderCommonInfo setCheckoutData(OrderInfoDetail checkoutData) {
        this.checkoutData = checkoutData;
        return this;
    }

    public void unsetCheckoutData() {
        this.checkoutData = null;
    }

    /** Returns true if field checkoutData is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckoutData() {
        return this.checkoutData != null;
    }

    public void setCheckoutDataIsSet(boolean value) {
        if (!value) {
            this.checkoutData = null;
        }
    }

    public OrderInfoDetail getReverseData() {
        return this.reverseData;
    }

    public OrderCommonInfo setReverseData(OrderInfoDetail reverseData) {
        this.reverseData = reverseData;
        return this;
    }

    public void unsetReverseData() {
        this.reverseData = null;
    }

    /** Returns true if field reverseData is set (has been assigned a value) and false otherwise */
    public boolean isSetReverseData() {
        return this.reverseData != null;
    }

    public void setReverseDataIsSet(boolean value) {
        if (!value) {
            this.reverseData = null;
        }
    }

    public long getMarginMoney() {
        return this.marginMoney;
    }

    /**
     * Stores the value and raises bit 0 together. For example, setMarginMoney(0) marks the field
     * as set, so that zero is written and compared, unlike the default 0 after construction.
     */
    public OrderCommonInfo setMarginMoney(long marginMoney) {
        this.marginMoney = marginMoney;
        setMarginMoneyIsSet(true);
        return this;
    }

    public void unsetMarginMoney() {
        // Clears only the presence bit and leaves the old number in marginMoney. getMarginMoney
        // still returns it, but write, equals, compareTo and toString ignore it.
        __isset_bit_vector.clear(__MARGINMONEY_ISSET_ID);
    }

    /** Returns true if field marginMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetMarginMoney() {
        return __isset_bit_vector.get(__MARGINMONEY_ISSET_ID);
    }

    public void setMarginMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__MARGINMONEY_ISSET_ID, value);
    }

    /**
     * A generic setter. A null value unsets the field, and any other value is cast to the field's
     * Java type, so the wrong type throws ClassCastException. For MARGIN_MONEY, a Long is unboxed
     * and the field is marked set.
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

            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String)value);
                }
                break;

            case CHECKOUT_DATA:
                if (value == null) {
                    unsetCheckoutData();
                } else {
                    setCheckoutData((OrderInfoDetail)value);
                }
                break;

            case REVERSE_DATA:
                if (value == null) {
                    unsetReverseData();
                } else {
                    setReverseData((OrderInfoDetail)value);
                }
                break;

            case MARGIN_MONEY:
                if (value == null) {
                    unsetMarginMoney();
                } else {
                    setMarginMoney((Long)value);
                }
                break;

        }
    }

    /**
     * Returns the raw value whether or not the field is set. MARGIN_MONEY is boxed to a Long, so
     * an unset amount yields its stored number (0 by default) rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_NO:
                return getOrderNo();

            case CHECKOUT_DATA:
                return getCheckoutData();

            case REVERSE_DATA:
                return getReverseData();

            case MARGIN_MONEY:
                return getMarginMoney();

        }
        // Reached only for a constant that has no case above. A null field throws
        // NullPointerException at the switch before this point.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_NO:
                return isSetOrderNo();
            case CHECKOUT_DATA:
                return isSetCheckoutData();
            case REVERSE_DATA:
                return isSetReverseData();
            case MARGIN_MONEY:
                return isSetMarginMoney();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Delegates to the typed overload when the argument is an OrderCommonInfo. Anything else
        // is unequal.
        if (that instanceof OrderCommonInfo)
            return this.equals((OrderCommonInfo)that);
        return false;
    }

    public boolean equals(OrderCommonInfo that) {
        if (that == null)
            return false;

        // Each field is compared only when it is present on at least one side. If it is present on
        // both, the values must match; if present on only one, the objects are unequal; if absent
        // on both, it is skipped. So two objects whose marginMoney holds 5 and 7 but whose bits
        // are both clear still compare equal.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo))
                return false;
            if (!this.orderNo.equals(that.orderNo))
                return false;
        }

        boolean this_present_checkoutData = true && this.isSetCheckoutData();
        boolean that_present_checkoutData = true && that.isSetCheckoutData();
        if (this_present_checkoutData || that_present_checkoutData) {
            if (!(this_present_checkoutData && that_present_checkoutData))
                return false;
            // Nested structs are compared with OrderInfoDetail.equals, so their own rules decide
            // equality at that level.
            if (!this.checkoutData.equals(that.checkoutData))
                return false;
        }

        boolean this_present_reverseData = true && this.isSetReverseData();
        boolean that_present_reverseData = true && that.isSetReverseData();
        if (this_present_reverseData || that_present_reverseData) {
            if (!(this_present_reverseData && that_present_reverseData))
                return false;
            if (!this.reverseData.equals(that.reverseData))
                return false;
        }

        boolean this_present_marginMoney = true && this.isSetMarginMoney();
        boolean that_present_marginMoney = true && that.isSetMarginMoney();
        if (this_present_marginMoney || that_present_marginMoney) {
            if (!(this_present_marginMoney && that_present_marginMoney))
                return false;
            if (this.marginMoney != that.marginMoney)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This agrees with equals for any field values, and it means
        // hashed collections place all instances in one bucket.
        return 0;
    }

    @Override
    public int compareTo(OrderCommonInfo other) {
        // Objects of different runtime classes are ordered by class name. A null other throws
        // NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Fields are compared in id order. For each field, presence is compared first, and unset
        // sorts before set because false orders before true. Only when both sides are set are the
        // values compared through TBaseHelper, and the first nonzero result is returned. For
        // example, an object with orderId set sorts after one without it, whatever the other
        // fields hold.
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
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutData()).compareTo(other.isSetCheckoutData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutData()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkoutData, other.checkoutData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReverseData()).compareTo(other.isSetReverseData());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReverseData()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reverseData, other.reverseData);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMarginMoney()).compareTo(other.isSetMarginMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMarginMoney()) {
            // Compares the amounts only when both sides are set. An unset marginMoney never takes
            // part, even if its stored number differs.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.marginMoney, other.marginMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Same lookup as _Fields.findByThriftId, returning null for unknown ids.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        // The scheme is looked up by the class returned from iprot.getScheme(). A class missing from
        // schemes yields null here and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, keyed by the output protocol's scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, in id order, with the first flag keeping a separator out of
        // the front. For example, with orderNo "A1" and marginMoney 5 set, the result is
        // OrderCommonInfo(orderNo:A1, marginMoney:5).
        StringBuilder sb = new StringBuilder("OrderCommonInfo(");
        boolean first = true;

        if (isSetOrderId()) {
            sb.append("orderId:");
            if (this.orderId == null) {
                sb.append("null");
            } else {
                sb.append(this.orderId);
            }
            first = false;
        }
        if (isSetOrderNo()) {
            if (!first) sb.append(", ");
            sb.append("orderNo:");
            if (this.orderNo == null) {
                sb.append("null");
            } else {
                sb.append(this.orderNo);
            }
            first = false;
        }
        if (isSetCheckoutData()) {
            if (!first) sb.append(", ");
            sb.append("checkoutData:");
            if (this.checkoutData == null) {
                sb.append("null");
            } else {
                sb.append(this.checkoutData);
            }
            first = false;
        }
        if (isSetReverseData()) {
            if (!first) sb.append(", ");
            sb.append("reverseData:");
            if (this.reverseData == null) {
                sb.append("null");
            } else {
                sb.append(this.reverseData);
            }
            first = false;
        }
        if (isSetMarginMoney()) {
            if (!first) sb.append(", ");
            sb.append("marginMoney:");
            sb.append(this.marginMoney);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since all five fields are OPTIONAL and none is required. The standard
     * scheme calls it after reading and before writing; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with Thrift compact bytes written onto the object
     * stream. Any TException is wrapped in an IOException so it fits the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // Reference fields start out null in the deserialized instance, so any field absent
            // from the stream stays unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each getScheme call returns a new scheme object, and the scheme classes hold no state of
     * their own.
     */
    private static class OrderCommonInfoStandardSchemeFactory implements SchemeFactory {
        public OrderCommonInfoStandardScheme getScheme() {
            return new OrderCommonInfoStandardScheme();
        }
    }

    private static class OrderCommonInfoStandardScheme extends StandardScheme<OrderCommonInfo> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderCommonInfo struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads field headers until a STOP type ends the loop. Fields may arrive in any order,
            // and each one is placed by its id, not by its position.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // If the wire type does not match the declared type, or the id is not one
                        // of the five, the value is handed to TProtocolUtil.skip with its type and
                        // not stored. This leaves the field as it was.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHECKOUT_DATA
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh OrderInfoDetail replaces any earlier value before reading.
                            // If id 3 appears twice, the later struct is the one kept.
                            struct.checkoutData = new OrderInfoDetail();
                            struct.checkoutData.read(iprot);
                            struct.setCheckoutDataIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REVERSE_DATA
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.reverseData = new OrderInfoDetail();
                            struct.reverseData.read(iprot);
                            struct.setReverseDataIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // MARGIN_MONEY
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // setMarginMoneyIsSet is needed because a primitive has no null state.
                            // For the other fields, assigning the value already marks them set.
                            struct.marginMoney = iprot.readI64();
                            struct.setMarginMoneyIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs validate only after the closing readStructEnd, so it sees the struct fully
            // read.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderCommonInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Reference fields are written only when they are non-null. marginMoney, below,
            // depends solely on its bit, so an unset amount is left out even when its stored
            // number is nonzero.
            if (struct.orderId != null) {
                if (struct.isSetOrderId()) {
                    oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.orderId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderNo != null) {
                if (struct.isSetOrderNo()) {
                    oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                    oprot.writeString(struct.orderNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.checkoutData != null) {
                if (struct.isSetCheckoutData()) {
                    oprot.writeFieldBegin(CHECKOUT_DATA_FIELD_DESC);
                    struct.checkoutData.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.reverseData != null) {
                if (struct.isSetReverseData()) {
                    oprot.writeFieldBegin(REVERSE_DATA_FIELD_DESC);
                    struct.reverseData.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetMarginMoney()) {
                oprot.writeFieldBegin(MARGIN_MONEY_FIELD_DESC);
                oprot.writeI64(struct.marginMoney);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop. Without it, read would go on
            // treating the following bytes as more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderCommonInfoTupleSchemeFactory implements SchemeFactory {
        public OrderCommonInfoTupleScheme getScheme() {
            return new OrderCommonInfoTupleScheme();
        }
    }

    private static class OrderCommonInfoTupleScheme extends TupleScheme<OrderCommonInfo> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderCommonInfo struct) throws TException {
            // Casts to TTupleProtocol, so any other protocol class reaching this scheme throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present; for example, orderId and marginMoney set gives
            // bits 0 and 4. writeBitSet emits exactly 5 bits, then only the present values follow
            // in id order with no headers. The reader must therefore use the same order and count.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderNo()) {
                optionals.set(1);
            }
            if (struct.isSetCheckoutData()) {
                optionals.set(2);
            }
            if (struct.isSetReverseData()) {
                optionals.set(3);
            }
            if (struct.isSetMarginMoney()) {
                optionals.set(4);
            }
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetCheckoutData()) {
                struct.checkoutData.write(oprot);
            }
            if (struct.isSetReverseData()) {
                struct.reverseData.write(oprot);
            }
            if (struct.isSetMarginMoney()) {
                oprot.writeI64(struct.marginMoney);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderCommonInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 5-bit mask and then values in the order the writer used, with no type
            // tags to resync on. A mismatch in order or count misreads everything after it.
            BitSet incoming = iprot.readBitSet(5);
            // A clear bit leaves the matching field as it was, so reading into an instance that
            // already holds values keeps those values for absent fields.
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.checkoutData = new OrderInfoDetail();
                struct.checkoutData.read(iprot);
                struct.setCheckoutDataIsSet(true);
            }
            if (incoming.get(3)) {
                struct.reverseData = new OrderInfoDetail();
                struct.reverseData.read(iprot);
                struct.setReverseDataIsSet(true);
            }
            if (incoming.get(4)) {
                struct.marginMoney = iprot.readI64();
                // As in the standard scheme, the bit must be raised explicitly because the
                // primitive amount cannot signal presence by itself.
                struct.setMarginMoneyIsSet(true);
            }
        }
    }

}

/*
 * Holds an order record of 23 optional values (seven strings, seven ints and nine longs) as a
 * Thrift struct and converts it to and from Thrift protocols. Presence is tracked in two ways. A
 * String field counts as present when it is non-null. Each of the 16 numeric fields owns a bit in
 * __isset_bit_vector, which its setter raises and its unset method clears. equals, compareTo,
 * toString and both serialization schemes all go through these presence checks rather than raw
 * values. read and write choose the field-tagged standard scheme or the positional tuple scheme
 * from the protocol, and Java serialization routes through the compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * Implements the TBase contract, so Thrift protocols, deep copies and field-by-enum access all
 * work through the methods below. Comparable ordering comes from compareTo, which walks the fields
 * in id order and checks presence before value.
 */
public class OrderWmTO implements Serializable, Cloneable, TBase<OrderWmTO, OrderWmTO._Fields> {

    /**
     * These are positions inside __isset_bit_vector for the 16 numeric fields, numbered 0 to 15 in
     * field-id order. They are not the tuple-scheme bit positions, which use field id minus one.
     * For example, boxFee uses bit 2 here but bit 8 in the tuple bitset.
     */
    private static final int __SHIPPINGTYPE_ISSET_ID = 0;
    private static final int __SHIPPINGSTATUS_ISSET_ID = 1;
    private static final int __BOXFEE_ISSET_ID = 2;
    private static final int __ACCEPTPLATFORM_ISSET_ID = 3;
    private static final int __CONFIRMTIME_ISSET_ID = 4;
    private static final int __SETTLEMENT_ISSET_ID = 5;
    private static final int __CREATEDTIME_ISSET_ID = 6;
    private static final int __MODIFYTIME_ISSET_ID = 7;
    private static final int __CREATOR_ISSET_ID = 8;
    private static final int __MODIFIER_ISSET_ID = 9;
    private static final int __SYNCTIME_ISSET_ID = 10;
    private static final int __DELIVEREDTIME_ISSET_ID = 11;
    private static final int __BOOKINGTIME_ISSET_ID = 12;
    private static final int __AVGSENDTIME_ISSET_ID = 13;
    private static final int __PICKUPTYPE_ISSET_ID = 14;
    private static final int __FINALSETTLEMENT_ISSET_ID = 15;
    /**
     * Holds one presence bit per numeric field, indexed by the __*_ISSET_ID constants. String
     * fields have no bit because null already marks them absent. A primitive cannot hold null, so
     * without this vector a value of 0 could not be told apart from "never assigned".
     */
    private BitSet __isset_bit_vector = new BitSet(16);
    /**
     * writeStructBegin in the standard scheme sends this struct name. The tuple scheme writes no
     * struct header and never uses it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderWmTO");

    // field type codes: 8 = i32, 10 = i64, 11 = string
    private static final TField RECIPIENT_NAME_FIELD_DESC = new TField("recipientName", (byte)11, (short)1);
    private static final TField RECIPIENT_ADDRESS_FIELD_DESC = new TField("recipientAddress", (byte)11, (short)2);
    private static final TField RECIPIENT_PHONE_FIELD_DESC = new TField("recipientPhone", (byte)11, (short)3);
    private static final TField SECRET_MOBILE_FIELD_DESC = new TField("secretMobile", (byte)11, (short)4);
    /**
     * Field ids run from 1 to 23 with no gaps. The same ids appear in _Fields, findByThriftId and
     * the standard reader's switch, so changing an id or type code here without changing those
     * places makes the written field unreadable by this class.
     */
    private static final TField SHIPPING_TYPE_FIELD_DESC = new TField("shippingType", (byte)8, (short)5);
    private static final TField SHIPPING_STATUS_FIELD_DESC = new TField("shippingStatus", (byte)8, (short)6);
    private static final TField DISPATCHER_NAME_FIELD_DESC = new TField("dispatcherName", (byte)11, (short)7);
    private static final TField DISPATCHER_PHONE_FIELD_DESC = new TField("dispatcherPhone", (byte)11, (short)8);
    private static final TField BOX_FEE_FIELD_DESC = new TField("boxFee", (byte)10, (short)9);
    private static final TField ACCEPT_PLATFORM_FIELD_DESC = new TField("acceptPlatform", (byte)8, (short)10);
    private static final TField CONFIRM_TIME_FIELD_DESC = new TField("confirmTime", (byte)10, (short)11);
    private static final TField SETTLEMENT_FIELD_DESC = new TField("settlement", (byte)10, (short)12);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte)11, (short)13);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)14);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)15);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)8, (short)16);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)8, (short)17);
    private static final TField SYNC_TIME_FIELD_DESC = new TField("syncTime", (byte)10, (short)18);
    private static final TField DELIVERED_TIME_FIELD_DESC = new TField("deliveredTime", (byte)10, (short)19);
    private static final TField BOOKING_TIME_FIELD_DESC = new TField("bookingTime", (byte)10, (short)20);
    private static final TField AVG_SEND_TIME_FIELD_DESC = new TField("avgSendTime", (byte)8, (short)21);
    private static final TField PICKUP_TYPE_FIELD_DESC = new TField("pickupType", (byte)8, (short)22);
    private static final TField FINAL_SETTLEMENT_FIELD_DESC = new TField("finalSettlement", (byte)10, (short)23);

    /**
     * Maps each IScheme class to a factory. read and write look up the protocol's getScheme()
     * here. Only the standard and tuple classes are registered, so a protocol reporting any other
     * scheme class gets null back and the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new OrderWmTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderWmTOTupleSchemeFactory());
    }

    /**
     * The fields are public, so code may assign them directly. A String assigned this way becomes
     * present once it is non-null. A numeric field assigned directly does not raise its isset bit,
     * so write, equals and toString treat it as absent until its setter or setXxxIsSet(true) is
     * called.
     */
    public String recipientName;
    public String recipientAddress;
    public String recipientPhone;
    public String secretMobile;
    /**
     * Numeric fields start at 0 and keep their last value after an unset call. Only the matching
     * isset bit decides whether a 0 or a leftover number counts as a real value.
     */
    public int shippingType;
    public int shippingStatus;
    public String dispatcherName;
    public String dispatcherPhone;
    public long boxFee;
    public int acceptPlatform;
    public long confirmTime;
    public long settlement;
    public String extra;
    public long createdTime;
    public long modifyTime;
    public int creator;
    public int modifier;
    public long syncTime;
    public long deliveredTime;
    public long bookingTime;
    public int avgSendTime;
    public int pickupType;
    public long finalSettlement;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        RECIPIENT_NAME((short)1, "recipientName"),
        RECIPIENT_ADDRESS((short)2, "recipientAddress"),
        RECIPIENT_PHONE((short)3, "recipientPhone"),
        SECRET_MOBILE((short)4, "secretMobile"),
        SHIPPING_TYPE((short)5, "shippingType"),
        SHIPPING_STATUS((short)6, "shippingStatus"),
        DISPATCHER_NAME((short)7, "dispatcherName"),
        DISPATCHER_PHONE((short)8, "dispatcherPhone"),
        BOX_FEE((short)9, "boxFee"),
        ACCEPT_PLATFORM((short)10, "acceptPlatform"),
        CONFIRM_TIME((short)11, "confirmTime"),
        SETTLEMENT((short)12, "settlement"),
        EXTRA((short)13, "extra"),
        CREATED_TIME((short)14, "createdTime"),
        MODIFY_TIME((short)15, "modifyTime"),
        CREATOR((short)16, "creator"),
        MODIFIER((short)17, "modifier"),
        SYNC_TIME((short)18, "syncTime"),
        DELIVERED_TIME((short)19, "deliveredTime"),
        BOOKING_TIME((short)20, "bookingTime"),
        AVG_SEND_TIME((short)21, "avgSendTime"),
        PICKUP_TYPE((short)22, "pickupType"),
        FINAL_SETTLEMENT((short)23, "finalSettlement");

        /**
         * Name lookup table, filled once by the static block below after all constants exist. Each
         * name is distinct, so no entry overwrites another.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            // EnumSet.allOf walks the constants in declaration order, so after this loop every
            // field name resolves to its constant through findByName.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. Any id outside 1 to 23, such as 0 or 24, falls to
            // the default case and yields null. fieldForId relies on this method.
            switch(fieldId) {
                case 1: // RECIPIENT_NAME
                    return RECIPIENT_NAME;
                case 2: // RECIPIENT_ADDRESS
                    return RECIPIENT_ADDRESS;
                case 3: // RECIPIENT_PHONE
                    return RECIPIENT_PHONE;
                case 4: // SECRET_MOBILE
                    return SECRET_MOBILE;
                case 5: // SHIPPING_TYPE
                    return SHIPPING_TYPE;
                case 6: // SHIPPING_STATUS
                    return SHIPPING_STATUS;
                case 7: // DISPATCHER_NAME
                    return DISPATCHER_NAME;
                case 8: // DISPATCHER_PHONE
                    return DISPATCHER_PHONE;
                case 9: // BOX_FEE
                    return BOX_FEE;
                case 10: // ACCEPT_PLATFORM
                    return ACCEPT_PLATFORM;
                case 11: // CONFIRM_TIME
                    return CONFIRM_TIME;
                case 12: // SETTLEMENT
                    return SETTLEMENT;
                case 13: // EXTRA
                    return EXTRA;
                case 14: // CREATED_TIME
                    return CREATED_TIME;
                case 15: // MODIFY_TIME
                    return MODIFY_TIME;
                case 16: // CREATOR
                    return CREATOR;
                case 17: // MODIFIER
                    return MODIFIER;
                case 18: // SYNC_TIME
                    return SYNC_TIME;
                case 19: // DELIVERED_TIME
                    return DELIVERED_TIME;
                case 20: // BOOKING_TIME
                    return BOOKING_TIME;
                case 21: // AVG_SEND_TIME
                    return AVG_SEND_TIME;
                case 22: // PICKUP_TYPE
                    return PICKUP_TYPE;
                case 23: // FINAL_SETTLEMENT
                    return FINAL_SETTLEMENT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that want a hard failure: for example, id 24 finds
            // no constant and throws IllegalArgumentException with the message "Field 24 doesn't
            // exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // HashMap.get returns null for a name that is not in the table, and also for a null
            // name, so callers must check the result.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Each constant stores its short id and name once; the getters below only read them.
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

    /**
     * Lists all 23 field constants. Every field has requirement type 2 in metaDataMap below, so
     * this list covers the whole struct.
     */
    private _Fields optionals[] = {_Fields.RECIPIENT_NAME,_Fields.RECIPIENT_ADDRESS,_Fields.RECIPIENT_PHONE,_Fields.SECRET_MOBILE,_Fields.SHIPPING_TYPE,_Fields.SHIPPING_STATUS,_Fields.DISPATCHER_NAME,_Fields.DISPATCHER_PHONE,_Fields.BOX_FEE,_Fields.ACCEPT_PLATFORM,_Fields.CONFIRM_TIME,_Fields.SETTLEMENT,_Fields.EXTRA,_Fields.CREATED_TIME,_Fields.MODIFY_TIME,_Fields.CREATOR,_Fields.MODIFIER,_Fields.SYNC_TIME,_Fields.DELIVERED_TIME,_Fields.BOOKING_TIME,_Fields.AVG_SEND_TIME,_Fields.PICKUP_TYPE,_Fields.FINAL_SETTLEMENT};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry pairs the field name with its requirement type and its value type code, and
        // these codes match the TField descriptors above. The EnumMap keeps entries in constant
        // order.
        tmpMap.put(_Fields.RECIPIENT_NAME, new FieldMetaData("recipientName", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.RECIPIENT_ADDRESS, new FieldMetaData("recipientAddress", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.RECIPIENT_PHONE, new FieldMetaData("recipientPhone", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SECRET_MOBILE, new FieldMetaData("secretMobile", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.SHIPPING_TYPE, new FieldMetaData("shippingType", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.SHIPPING_STATUS, new FieldMetaData("shippingStatus", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.DISPATCHER_NAME, new FieldMetaData("dispatcherName", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.DISPATCHER_PHONE, new FieldMetaData("dispatcherPhone", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.BOX_FEE, new FieldMetaData("boxFee", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.ACCEPT_PLATFORM, new FieldMetaData("acceptPlatform", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CONFIRM_TIME, new FieldMetaData("confirmTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.SETTLEMENT, new FieldMetaData("settlement", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.SYNC_TIME, new FieldMetaData("syncTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.DELIVERED_TIME, new FieldMetaData("deliveredTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.BOOKING_TIME, new FieldMetaData("bookingTime", (byte)2,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.AVG_SEND_TIME, new FieldMetaData("avgSendTime", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PICKUP_TYPE, new FieldMetaData("pickupType", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.FINAL_SETTLEMENT, new FieldMetaData("finalSettlement", (byte)2,
                new FieldValueMetaData((byte)10)));
        // Wrapping the map makes the public metaDataMap read-only, so callers cannot add or
        // replace field descriptions.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in FieldMetaData's global registry, so code holding
        // only the class object can look up the field descriptions.
        FieldMetaData.addStructMetaDataMap(OrderWmTO.class, metaDataMap);
    }

    /**
     * Leaves every String null, every number 0 and every isset bit clear, so a new instance has
     * all 23 fields absent.
     */
    public OrderWmTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderWmTO(OrderWmTO other) {
        // Together these two calls make this vector equal to the other's, so numeric presence
        // carries over bit for bit before any value is copied.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // A String is copied only when present; an absent one stays null here, which keeps its
        // presence the same as in the source. Java Strings are immutable, so sharing the reference
        // gives the same effect as copying the text.
        if (other.isSetRecipientName()) {
            this.recipientName = other.recipientName;
        }
        if (other.isSetRecipientAddress()) {
            this.recipientAddress = other.recipientAddress;
        }
        if (other.isSetRecipientPhone()) {
            this.recipientPhone = other.recipientPhone;
        }
        if (other.isSetSecretMobile()) {
            this.secretMobile = other.secretMobile;
        }
        // Numbers are copied whether or not they are set. The bits copied above decide which of
        // them count, so an unset source value of 7 arrives as an unset 7.
        this.shippingType = other.shippingType;
        this.shippingStatus = other.shippingStatus;
        if (other.isSetDispatcherName()) {
            this.dispatcherName = other.dispatcherName;
        }
        if (other.isSetDispatcherPhone()) {
            this.dispatcherPhone = other.dispatcherPhone;
        }
        this.boxFee = other.boxFee;
        this.acceptPlatform = other.acceptPlatform;
        this.confirmTime = other.confirmTime;
        this.settlement = other.settlement;
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
        this.createdTime = other.createdTime;
        this.modifyTime = other.modifyTime;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.syncTime = other.syncTime;
        this.deliveredTime = other.deliveredTime;
        this.bookingTime = other.bookingTime;
        this.avgSendTime = other.avgSendTime;
        this.pickupType = other.pickupType;
        this.finalSettlement = other.finalSettlement;
    }

    /**
     * Returns an independent instance through the copy constructor. Later setter calls on either
     * object do not change the other's fields or bits.
     */
    public OrderWmTO deepCopy() {
        return new OrderWmTO(this);
    }

    @Override
    public void clear() {
        // Nulls every String and, for each number, clears the bit and zeroes the value. After this
        // call, getters return 0 or null and every isSet method returns false.
        this.recipientName = null;
        this.recipientAddress = null;
        this.recipientPhone = null;
        this.secretMobile = null;
        setShippingTypeIsSet(false);
        this.shippingType = 0;
        setShippingStatusIsSet(false);
        this.shippingStatus = 0;
        this.dispatcherName = null;
        this.dispatcherPhone = null;
        setBoxFeeIsSet(false);
        this.boxFee = 0;
        setAcceptPlatformIsSet(false);
        this.acceptPlatform = 0;
        setConfirmTimeIsSet(false);
        this.confirmTime = 0;
        setSettlementIsSet(false);
        this.settlement = 0;
        this.extra = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setSyncTimeIsSet(false);
        this.syncTime = 0;
        setDeliveredTimeIsSet(false);
        this.deliveredTime = 0;
        setBookingTimeIsSet(false);
        this.bookingTime = 0;
        setAvgSendTimeIsSet(false);
        this.avgSendTime = 0;
        setPickupTypeIsSet(false);
        this.pickupType = 0;
        setFinalSettlementIsSet(false);
        this.finalSettlement = 0;
    }

    /**
     * Returns null when the field is absent, because null is what marks a String field as absent.
     */
    public String getRecipientName() {
        return this.recipientName;
    }

    /**
     * Passing null makes the field absent, since presence means non-null. Setters return this, so
     * calls chain, as in new OrderWmTO().setRecipientName("a").setShippingType(1).
     */
    public OrderWmTO setRecipientName(String recipientName) {
        this.recipientName = recipientName;
        return this;
    }

    public void unsetRecipientName() {
        this.recipientName = null;
    }

    /** Returns true if field recipientName is set (has been assigned a value) and false otherwise */
    public boolean isSetRecipientName() {
        return this.recipientName != null;
    }

    /**
     * Passing false nulls the field; passing true does nothing. A String becomes present only when
     * a non-null value is assigned, which is why the readers assign the value before calling this
     * method.
     */
    public void setRecipientNameIsSet(boolean value) {
        if (!value) {
            this.recipientName = null;
        }
    }

    public String getRecipientAddress() {
        return this.recipientAddress;
    }

    public OrderWmTO setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
        return this;
    }

    public void unsetRecipientAddress() {
        this.recipientAddress = null;
    }

    /** Returns true if field recipientAddress is set (has been assigned a value) and false otherwise */
    public boolean isSetRecipientAddress() {
        return this.recipientAddress != null;
    }

    public void setRecipientAddressIsSet(boolean value) {
        if (!value) {
            this.recipientAddress = null;
        }
    }

    public String getRecipientPhone() {
        return this.recipientPhone;
    }

    public OrderWmTO setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
        return this;
    }

    public void unsetRecipientPhone() {
        this.recipientPhone = null;
    }

    /** Returns true if field recipientPhone is set (has been assigned a value) and false otherwise */
    public boolean isSetRecipientPhone() {
        return this.recipientPhone != null;
    }

    public void setRecipientPhoneIsSet(boolean value) {
        if (!value) {
            this.recipientPhone = null;
        }
    }

    public String getSecretMobile() {
        return this.secretMobile;
    }

    public OrderWmTO setSecretMobile(String secretMobile) {
        this.secretMobile = secretMobile;
        return this;
    }

    public void unsetSecretMobile() {
        this.secretMobile = null;
    }

    /** Returns true if field secretMobile is set (has been assigned a value) and false otherwise */
    public boolean isSetSecretMobile() {
        return this.secretMobile != null;
    }

    public void setSecretMobileIsSet(boolean value) {
        if (!value) {
            this.secretMobile = null;
        }
    }

    public int getShippingType() {
        return this.shippingType;
    }

    /**
     * Assigns the value and then raises bit 0, so a later write sends it even when it is 0:
     * setShippingType(0) makes isSetShippingType() return true.
     */
    public OrderWmTO setShippingType(int shippingType) {
        this.shippingType = shippingType;
        setShippingTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored number stays the same, so getShippingType() still returns it
     * while write, equals and toString skip it.
     */
    public void unsetShippingType() {
        __isset_bit_vector.clear(__SHIPPINGTYPE_ISSET_ID);
    }

    /** Returns true if field shippingType is set (has been assigned a value) and false otherwise */
    public boolean isSetShippingType() {
        return __isset_bit_vector.get(__SHIPPINGTYPE_ISSET_ID);
    }

    /**
     * Flips the presence bit without touching the value. The readers call this method with true
     * right after storing a decoded number.
     */
    public void setShippingTypeIsSet(boolean value) {
        __isset_bit_vector.set(__SHIPPINGTYPE_ISSET_ID, value);
    }

    public int getShippingStatus() {
        return this.shippingStatus;
    }

    public OrderWmTO setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
        setShippingStatusIsSet(true);
        return this;
    }

    public void unsetShippingStatus() {
        __isset_bit_vector.clear(__SHIPPINGSTATUS_ISSET_ID);
    }

    /** Returns true if field shippingStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetShippingStatus() {
        return __isset_bit_vector.get(__SHIPPINGSTATUS_ISSET_ID);
    }

    public void setShippingStatusIsSet(boolean value) {
        __isset_bit_vector.set(__SHIPPINGSTATUS_ISSET_ID, value);
    }

    public String getDispatcherName() {
        return this.dispatcherName;
    }

    public OrderWmTO setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
        return this;
    }

    public void unsetDispatcherName() {
        this.dispatcherName = null;
    }

    /** Returns true if field dispatcherName is set (has been assigned a value) and false otherwise */
    public boolean isSetDispatcherName() {
        return this.dispatcherName != null;
    }

    public void setDispatcherNameIsSet(boolean value) {
        if (!value) {
            this.dispatcherName = null;
        }
    }

    public String getDispatcherPhone() {
        return this.dispatcherPhone;
    }

    public OrderWmTO setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
        // Like every String setter, this one stores the reference as given, and its presence
        // follows the null check in isSetDispatcherPhone.
        return this;
    }

    public void unsetDispatcherPhone() {
        this.dispatcherPhone = null;
    }

    /** Returns true if field dispatcherPhone is set (has been assigned a value) and false otherwise */
    public boolean isSetDispatcherPhone() {
        return this.dispatcherPhone != null;
    }

    public void setDispatcherPhoneIsSet(boolean value) {
        if (!value) {
            this.dispatcherPhone = null;
        }
    }

    public long getBoxFee() {
        return this.boxFee;
    }

    /**
     * A long setter: it stores the 64-bit value and raises bit 2. The tuple scheme reports the
     * same field at bit 8, because that scheme numbers its bits by field id minus one.
     */
    public OrderWmTO setBoxFee(long boxFee) {
        this.boxFee = boxFee;
        setBoxFeeIsSet(true);
        return this;
    }

    public void unsetBoxFee() {
        __isset_bit_vector.clear(__BOXFEE_ISSET_ID);
    }

    /** Returns true if field boxFee is set (has been assigned a value) and false otherwise */
    public boolean isSetBoxFee() {
        return __isset_bit_vector.get(__BOXFEE_ISSET_ID);
    }

    public void setBoxFeeIsSet(boolean value) {
        __isset_bit_vector.set(__BOXFEE_ISSET_ID, value);
    }

    public int getAcceptPlatform() {
        return this.acceptPlatform;
    }

    public OrderWmTO setAcceptPlatform(int acceptPlatform) {
        this.acceptPlatform = acceptPlatform;
        setAcceptPlatformIsSet(true);
        return this;
    }

    public void unsetAcceptPlatform() {
        __isset_bit_vector.clear(__ACCEPTPLATFORM_ISSET_ID);
    }

    /** Returns true if field acceptPlatform is set (has been assigned a value) and false otherwise */
    public boolean isSetAcceptPlatform() {
        return __isset_bit_vector.get(__ACCEPTPLATFORM_ISSET_ID);
    }

    public void setAcceptPlatformIsSet(boolean value) {
        __isset_bit_vector.set(__ACCEPTPLATFORM_ISSET_ID, value);
    }

    public long getConfirmTime() {
        return this.confirmTime;
    }

    public OrderWmTO setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
        setConfirmTimeIsSet(true);
        return this;
    }

    public void unsetConfirmTime() {
        __isset_bit_vector.clear(__CONFIRMTIME_ISSET_ID);
    }

    /** Returns true if field confirmTime is set (has been assigned a value) and false otherwise */
    public boolean isSetConfirmTime() {
        return __isset_bit_vector.get(__CONFIRMTIME_ISSET_ID);
    }

    public void setConfirmTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CONFIRMTIME_ISSET_ID, value);
    }

    public long getSettlement() {
        return this.settlement;
    }

    public OrderWmTO setSettlement(long settlement) {
        this.settlement = settlement;
        setSettlementIsSet(true);
        return this;
    }

    public void unsetSettlement() {
        __isset_bit_vector.clear(__SETTLEMENT_ISSET_ID);
    }

    /** Returns true if field settlement is set (has been assigned a value) and false otherwise */
    public boolean isSetSettlement() {
        return __isset_bit_vector.get(__SETTLEMENT_ISSET_ID);
    }

    public void setSettlementIsSet(boolean value) {
        __isset_bit_vector.set(__SETTLEMENT_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * The extra value is carried as an opaque string: nothing in this class parses or checks its
     * content; it is only stored, compared, printed and serialized.
     */
    public OrderWmTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra is set (has been assigned a value) and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderWmTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderWmTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderWmTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator is set (has been assigned a value) and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderWmTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getSyncTime() {
        return this.syncTime;
    }

    public OrderWmTO setSyncTime(long syncTime) {
        this.syncTime = syncTime;
        setSyncTimeIsSet(true);
        return this;
    }

    public void unsetSyncTime() {
        __isset_bit_vector.clear(__SYNCTIME_ISSET_ID);
    }

    /** Returns true if field syncTime is set (has been assigned a value) and false otherwise */
    public boolean isSetSyncTime() {
        return __isset_bit_vector.get(__SYNCTIME_ISSET_ID);
    }

    public void setSyncTimeIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCTIME_ISSET_ID, value);
    }

    public long getDeliveredTime() {
        return this.deliveredTime;
    }

    public OrderWmTO setDeliveredTime(long deliveredTime) {
        this.deliveredTime = deliveredTime;
        setDeliveredTimeIsSet(true);
        return this;
    }

    public void unsetDeliveredTime() {
        __isset_bit_vector.clear(__DELIVEREDTIME_ISSET_ID);
    }

    /** Returns true if field deliveredTime is set (has been assigned a value) and false otherwise */
    public boolean isSetDeliveredTime() {
        return __isset_bit_vector.get(__DELIVEREDTIME_ISSET_ID);
    }

    public void setDeliveredTimeIsSet(boolean value) {
        __isset_bit_vector.set(__DELIVEREDTIME_ISSET_ID, value);
    }

    public long getBookingTime() {
        return this.bookingTime;
    }

    public OrderWmTO setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
        setBookingTimeIsSet(true);
        return this;
    }

    public void unsetBookingTime() {
        __isset_bit_vector.clear(__BOOKINGTIME_ISSET_ID);
    }

    /** Returns true if field bookingTime is set (has been assigned a value) and false otherwise */
    public boolean isSetBookingTime() {
        return __isset_bit_vector.get(__BOOKINGTIME_ISSET_ID);
    }

    public void setBookingTimeIsSet(boolean value) {
        __isset_bit_vector.set(__BOOKINGTIME_ISSET_ID, value);
    }

    public int getAvgSendTime() {
        return this.avgSendTime;
    }

    public OrderWmTO setAvgSendTime(int avgSendTime) {
        this.avgSendTime = avgSendTime;
        setAvgSendTimeIsSet(true);
        return this;
    }

    public void unsetAvgSendTime() {
        __isset_bit_vector.clear(__AVGSENDTIME_ISSET_ID);
    }

    /** Returns true if field avgSendTime is set (has been assigned a value) and false otherwise */
    public boolean isSetAvgSendTime() {
        return __isset_bit_vector.get(__AVGSENDTIME_ISSET_ID);
    }

    public void setAvgSendTimeIsSet(boolean value) {
        __isset_bit_vector.set(__AVGSENDTIME_ISSET_ID, value);
    }

    public int getPickupType() {
        return this.pickupType;
    }

    public OrderWmTO setPickupType(int pickupType) {
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        return this;
    }

    public void unsetPickupType() {
        __isset_bit_vector.clear(__PICKUPTYPE_ISSET_ID);
    }

    /** Returns true if field pickupType is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupType() {
        return __isset_bit_vector.get(__PICKUPTYPE_ISSET_ID);
    }

    public void setPickupTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PICKUPTYPE_ISSET_ID, value);
    }

    public long getFinalSettlement() {
        return this.finalSettlement;
    }

    /**
     * Sets the last numeric field, which uses bit 15 of the 16 that __isset_bit_vector was sized
     * for.
     */
    public OrderWmTO setFinalSettlement(long finalSettlement) {
        this.finalSettlement = finalSettlement;
        setFinalSettlementIsSet(true);
        return this;
    }

    public void unsetFinalSettlement() {
        __isset_bit_vector.clear(__FINALSETTLEMENT_ISSET_ID);
    }

    /** Returns true if field finalSettlement is set (has been assigned a value) and false otherwise */
    public boolean isSetFinalSettlement() {
        return __isset_bit_vector.get(__FINALSETTLEMENT_ISSET_ID);
    }

    public void setFinalSettlementIsSet(boolean value) {
        __isset_bit_vector.set(__FINALSETTLEMENT_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value calls the field's unset method. Any other
     * value is cast to the field's boxed type, so passing an Integer for BOX_FEE throws
     * ClassCastException. For example, setFieldValue(BOX_FEE, 5L) stores 5 and raises its bit.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RECIPIENT_NAME:
                if (value == null) {
                    unsetRecipientName();
                } else {
                    setRecipientName((String)value);
                }
                break;

            case RECIPIENT_ADDRESS:
                if (value == null) {
                    unsetRecipientAddress();
                } else {
                    setRecipientAddress((String)value);
                }
                break;

            case RECIPIENT_PHONE:
                if (value == null) {
                    unsetRecipientPhone();
                } else {
                    setRecipientPhone((String)value);
                }
                break;

            case SECRET_MOBILE:
                if (value == null) {
                    unsetSecretMobile();
                } else {
                    setSecretMobile((String)value);
                }
                break;

            case SHIPPING_TYPE:
                if (value == null) {
                    unsetShippingType();
                } else {
                    // The cast unboxes to int before setShippingType runs, so the bit is raised
                    // exactly as with a direct setter call.
                    setShippingType((Integer)value);
                }
                break;

            case SHIPPING_STATUS:
                if (value == null) {
                    unsetShippingStatus();
                } else {
                    setShippingStatus((Integer)value);
                }
                break;

            case DISPATCHER_NAME:
                if (value == null) {
                    unsetDispatcherName();
                } else {
                    setDispatcherName((String)value);
                }
                break;

            case DISPATCHER_PHONE:
                if (value == null) {
                    unsetDispatcherPhone();
                } else {
                    setDispatcherPhone((String)value);
                }
                break;

            case BOX_FEE:
                if (value == null) {
                    unsetBoxFee();
                } else {
                    setBoxFee((Long)value);
                }
                break;

            case ACCEPT_PLATFORM:
                if (value == null) {
                    unsetAcceptPlatform();
                } else {
                    setAcceptPlatform((Integer)value);
                }
                break;

            case CONFIRM_TIME:
                if (value == null) {
                    unsetConfirmTime();
                } else {
                    setConfirmTime((Long)value);
                }
                break;

            case SETTLEMENT:
                if (value == null) {
                    unsetSettlement();
                } else {
                    setSettlement((Long)value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String)value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer)value);
                }
                break;

            case SYNC_TIME:
                if (value == null) {
                    unsetSyncTime();
                } else {
                    setSyncTime((Long)value);
                }
                break;

            case DELIVERED_TIME:
                if (value == null) {
                    unsetDeliveredTime();
                } else {
                    setDeliveredTime((Long)value);
                }
                break;

            case BOOKING_TIME:
                if (value == null) {
                    unsetBookingTime();
                } else {
                    setBookingTime((Long)value);
                }
                break;

            case AVG_SEND_TIME:
                if (value == null) {
                    unsetAvgSendTime();
                } else {
                    setAvgSendTime((Integer)value);
                }
                break;

            case PICKUP_TYPE:
                if (value == null) {
                    unsetPickupType();
                } else {
                    setPickupType((Integer)value);
                }
                break;

            case FINAL_SETTLEMENT:
                if (value == null) {
                    unsetFinalSettlement();
                } else {
                    setFinalSettlement((Long)value);
                }
                break;

        }
    }

    /**
     * Returns Strings as stored and boxes numbers. A numeric value is returned even when its bit
     * is clear, so callers should check isSet first. A null field makes the enum switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RECIPIENT_NAME:
                return getRecipientName();

            case RECIPIENT_ADDRESS:
                return getRecipientAddress();

            case RECIPIENT_PHONE:
                return getRecipientPhone();

            case SECRET_MOBILE:
                return getSecretMobile();

            case SHIPPING_TYPE:
                return Integer.valueOf(getShippingType());

            case SHIPPING_STATUS:
                return Integer.valueOf(getShippingStatus());

            case DISPATCHER_NAME:
                return getDispatcherName();

            case DISPATCHER_PHONE:
                return getDispatcherPhone();

            case BOX_FEE:
                return Long.valueOf(getBoxFee());

            case ACCEPT_PLATFORM:
                return Integer.valueOf(getAcceptPlatform());

            case CONFIRM_TIME:
                return Long.valueOf(getConfirmTime());

            case SETTLEMENT:
                return Long.valueOf(getSettlement());

            case EXTRA:
                return getExtra();

            case CREATED_TIME:
                return Long.valueOf(getCreatedTime());

            case MODIFY_TIME:
                return Long.valueOf(getModifyTime());

            case CREATOR:
                return Integer.valueOf(getCreator());

            case MODIFIER:
                return Integer.valueOf(getModifier());

            case SYNC_TIME:
                return Long.valueOf(getSyncTime());

            case DELIVERED_TIME:
                return Long.valueOf(getDeliveredTime());

            case BOOKING_TIME:
                return Long.valueOf(getBookingTime());

            case AVG_SEND_TIME:
                return Integer.valueOf(getAvgSendTime());

            case PICKUP_TYPE:
                return Integer.valueOf(getPickupType());

            case FINAL_SETTLEMENT:
                return Long.valueOf(getFinalSettlement());

        }
        // Reached only if a constant has no case above. All 23 are covered, so adding a constant
        // without a matching case is what would trigger it.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue, where a
        // null field ends in a NullPointerException from the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RECIPIENT_NAME:
                return isSetRecipientName();
            case RECIPIENT_ADDRESS:
                return isSetRecipientAddress();
            case RECIPIENT_PHONE:
                return isSetRecipientPhone();
            case SECRET_MOBILE:
                return isSetSecretMobile();
            case SHIPPING_TYPE:
                return isSetShippingType();
            case SHIPPING_STATUS:
                return isSetShippingStatus();
            case DISPATCHER_NAME:
                return isSetDispatcherName();
            case DISPATCHER_PHONE:
                return isSetDispatcherPhone();
            case BOX_FEE:
                return isSetBoxFee();
            case ACCEPT_PLATFORM:
                return isSetAcceptPlatform();
            case CONFIRM_TIME:
                return isSetConfirmTime();
            case SETTLEMENT:
                return isSetSettlement();
            case EXTRA:
                return isSetExtra();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFY_TIME:
                return isSetModifyTime();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case SYNC_TIME:
                return isSetSyncTime();
            case DELIVERED_TIME:
                return isSetDeliveredTime();
            case BOOKING_TIME:
                return isSetBookingTime();
            case AVG_SEND_TIME:
                return isSetAvgSendTime();
            case PICKUP_TYPE:
                return isSetPickupType();
            case FINAL_SETTLEMENT:
                return isSetFinalSettlement();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Rejects null and any object that is not an OrderWmTO before delegating to the typed
        // overload.
        if (that == null)
            return false;
        if (that instanceof OrderWmTO)
            return this.equals((OrderWmTO)that);
        return false;
    }

    public boolean equals(OrderWmTO that) {
        if (that == null)
            return false;

        // For each field, the two objects match when both have it absent, or when both have it
        // present with equal values; present in only one means unequal. For example, an unset
        // boxFee of 5 and an unset boxFee of 9 count as equal.
        boolean this_present_recipientName = true && this.isSetRecipientName();
        boolean that_present_recipientName = true && that.isSetRecipientName();
        if (this_present_recipientName || that_present_recipientName) {
            if (!(this_present_recipientName && that_present_recipientName))
                return false;
            // Both values are non-null at this point because presence means non-null, so
            // String.equals is called on a real object.
            if (!this.recipientName.equals(that.recipientName))
                return false;
        }

        boolean this_present_recipientAddress = true && this.isSetRecipientAddress();
        boolean that_present_recipientAddress = true && that.isSetRecipientAddress();
        if (this_present_recipientAddress || that_present_recipientAddress) {
            if (!(this_present_recipientAddress && that_present_recipientAddress))
                return false;
            if (!this.recipientAddress.equals(that.recipientAddress))
                return false;
        }

        boolean this_present_recipientPhone = true && this.isSetRecipientPhone();
        boolean that_present_recipientPhone = true && that.isSetRecipientPhone();
        if (this_present_recipientPhone || that_present_recipientPhone) {
            if (!(this_present_recipientPhone && that_present_recipientPhone))
                return false;
            if (!this.recipientPhone.equals(that.recipientPhone))
                return false;
        }

        boolean this_present_secretMobile = true && this.isSetSecretMobile();
        boolean that_present_secretMobile = true && that.isSetSecretMobile();
        if (this_present_secretMobile || that_present_secretMobile) {
            if (!(this_present_secretMobile && that_present_secretMobile))
                return false;
            if (!this.secretMobile.equals(that.secretMobile))
                return false;
        }

        boolean this_present_shippingType = true && this.isSetShippingType();
        boolean that_present_shippingType = true && that.isSetShippingType();
        if (this_present_shippingType || that_present_shippingType) {
            if (!(this_present_shippingType && that_present_shippingType))
                return false;
            // Numbers are compared with != only when both bits are set, so leftover values behind
            // cleared bits never affect the result.
            if (this.shippingType != that.shippingType)
                return false;
        }

        boolean this_present_shippingStatus = true && this.isSetShippingStatus();
        boolean that_present_shippingStatus = true && that.isSetShippingStatus();
        if (this_present_shippingStatus || that_present_shippingStatus) {
            if (!(this_present_shippingStatus && that_present_shippingStatus))
                return false;
            if (this.shippingStatus != that.shippingStatus)
                return false;
        }

        boolean this_present_dispatcherName = true && this.isSetDispatcherName();
        boolean that_present_dispatcherName = true && that.isSetDispatcherName();
        if (this_present_dispatcherName || that_present_dispatcherName) {
            if (!(this_present_dispatcherName && that_present_dispatcherName))
                return false;
            if (!this.dispatcherName.equals(that.dispatcherName))
                return false;
        }

        boolean this_present_dispatcherPhone = true && this.isSetDispatcherPhone();
        boolean that_present_dispatcherPhone = true && that.isSetDispatcherPhone();
        if (this_present_dispatcherPhone || that_present_dispatcherPhone) {
            if (!(this_present_dispatcherPhone && that_present_dispatcherPhone))
                return false;
            if (!this.dispatcherPhone.equals(that.dispatcherPhone))
                return false;
        }

        boolean this_present_boxFee = true && this.isSetBoxFee();
        boolean that_present_boxFee = true && that.isSetBoxFee();
        if (this_present_boxFee || that_present_boxFee) {
            if (!(this_present_boxFee && that_present_boxFee))
                return false;
            if (this.boxFee != that.boxFee)
                return false;
        }

        boolean this_present_acceptPlatform = true && this.isSetAcceptPlatform();
        boolean that_present_acceptPlatform = true && that.isSetAcceptPlatform();
        if (this_present_acceptPlatform || that_present_acceptPlatform) {
            if (!(this_present_acceptPlatform && that_present_acceptPlatform))
                return false;
            if (this.acceptPlatform != that.acceptPlatform)
                return false;
        }

        boolean this_present_confirmTime = true && this.isSetConfirmTime();
        boolean that_present_confirmTime = true && that.isSetConfirmTime();
        if (this_present_confirmTime || that_present_confirmTime) {
            if (!(this_present_confirmTime && that_present_confirmTime))
                return false;
            if (this.confirmTime != that.confirmTime)
                return false;
        }

        boolean this_present_settlement = true && this.isSetSettlement();
        boolean that_present_settlement = true && that.isSetSettlement();
        if (this_present_settlement || that_present_settlement) {
            if (!(this_present_settlement && that_present_settlement))
                return false;
            if (this.settlement != that.settlement)
                return false;
        }

        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra))
                return false;
            if (!this.extra.equals(that.extra))
                return false;
        }

        boolean this_present_createdTime = true && this.isSetCreatedTime();
        boolean that_present_createdTime = true && that.isSetCreatedTime();
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime))
                return false;
            if (this.createdTime != that.createdTime)
                return false;
        }

        boolean this_present_modifyTime = true && this.isSetModifyTime();
        boolean that_present_modifyTime = true && that.isSetModifyTime();
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime))
                return false;
            if (this.modifyTime != that.modifyTime)
                return false;
        }

        boolean this_present_creator = true && this.isSetCreator();
        boolean that_present_creator = true && that.isSetCreator();
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator))
                return false;
            if (this.creator != that.creator)
                return false;
        }

        boolean this_present_modifier = true && this.isSetModifier();
        boolean that_present_modifier = true && that.isSetModifier();
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier))
                return false;
            if (this.modifier != that.modifier)
                return false;
        }

        boolean this_present_syncTime = true && this.isSetSyncTime();
        boolean that_present_syncTime = true && that.isSetSyncTime();
        if (this_present_syncTime || that_present_syncTime) {
            if (!(this_present_syncTime && that_present_syncTime))
                return false;
            if (this.syncTime != that.syncTime)
                return false;
        }

        boolean this_present_deliveredTime = true && this.isSetDeliveredTime();
        boolean that_present_deliveredTime = true && that.isSetDeliveredTime();
        if (this_present_deliveredTime || that_present_deliveredTime) {
            if (!(this_present_deliveredTime && that_present_deliveredTime))
                return false;
            if (this.deliveredTime != that.deliveredTime)
                return false;
        }

        boolean this_present_bookingTime = true && this.isSetBookingTime();
        boolean that_present_bookingTime = true && that.isSetBookingTime();
        if (this_present_bookingTime || that_present_bookingTime) {
            if (!(this_present_bookingTime && that_present_bookingTime))
                return false;
            if (this.bookingTime != that.bookingTime)
                return false;
        }

        boolean this_present_avgSendTime = true && this.isSetAvgSendTime();
        boolean that_present_avgSendTime = true && that.isSetAvgSendTime();
        if (this_present_avgSendTime || that_present_avgSendTime) {
            if (!(this_present_avgSendTime && that_present_avgSendTime))
                return false;
            if (this.avgSendTime != that.avgSendTime)
                return false;
        }

        boolean this_present_pickupType = true && this.isSetPickupType();
        boolean that_present_pickupType = true && that.isSetPickupType();
        if (this_present_pickupType || that_present_pickupType) {
            if (!(this_present_pickupType && that_present_pickupType))
                return false;
            if (this.pickupType != that.pickupType)
                return false;
        }

        boolean this_present_finalSettlement = true && this.isSetFinalSettlement();
        boolean that_present_finalSettlement = true && that.isSetFinalSettlement();
        if (this_present_finalSettlement || that_present_finalSettlement) {
            if (!(this_present_finalSettlement && that_present_finalSettlement))
                return false;
            if (this.finalSettlement != that.finalSettlement)
                return false;
        }

        // Reached only when all 23 fields passed both the presence check and the value check.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderWmTO other) {
        // An instance of another class orders by class name. A null argument throws
        // NullPointerException from getClass.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        OrderWmTO typedOther = (OrderWmTO)other;

        // Presence is compared before values: Boolean false sorts before true, so a struct missing
        // recipientName orders before one that has it, whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetRecipientName()).compareTo(typedOther.isSetRecipientName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecipientName()) {
            // Runs only when both sides are present, since the presence check above already
            // returned on a mismatch. TBaseHelper orders Strings with String.compareTo.
            lastComparison = TBaseHelper.compareTo(this.recipientName, typedOther.recipientName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecipientAddress()).compareTo(typedOther.isSetRecipientAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecipientAddress()) {
            lastComparison = TBaseHelper.compareTo(this.recipientAddress, typedOther.recipientAddress);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRecipientPhone()).compareTo(typedOther.isSetRecipientPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecipientPhone()) {
            lastComparison = TBaseHelper.compareTo(this.recipientPhone, typedOther.recipientPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecretMobile()).compareTo(typedOther.isSetSecretMobile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecretMobile()) {
            lastComparison = TBaseHelper.compareTo(this.secretMobile, typedOther.secretMobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShippingType()).compareTo(typedOther.isSetShippingType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShippingType()) {
            // Ints and longs compare by numeric value, so a shippingType of 2 orders before 10.
            lastComparison = TBaseHelper.compareTo(this.shippingType, typedOther.shippingType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShippingStatus()).compareTo(typedOther.isSetShippingStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShippingStatus()) {
            lastComparison = TBaseHelper.compareTo(this.shippingStatus, typedOther.shippingStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDispatcherName()).compareTo(typedOther.isSetDispatcherName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDispatcherName()) {
            lastComparison = TBaseHelper.compareTo(this.dispatcherName, typedOther.dispatcherName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDispatcherPhone()).compareTo(typedOther.isSetDispatcherPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDispatcherPhone()) {
            lastComparison = TBaseHelper.compareTo(this.dispatcherPhone, typedOther.dispatcherPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBoxFee()).compareTo(typedOther.isSetBoxFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBoxFee()) {
            lastComparison = TBaseHelper.compareTo(this.boxFee, typedOther.boxFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptPlatform()).compareTo(typedOther.isSetAcceptPlatform());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptPlatform()) {
            lastComparison = TBaseHelper.compareTo(this.acceptPlatform, typedOther.acceptPlatform);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmTime()).compareTo(typedOther.isSetConfirmTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmTime()) {
            lastComparison = TBaseHelper.compareTo(this.confirmTime, typedOther.confirmTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettlement()).compareTo(typedOther.isSetSettlement());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettlement()) {
            lastComparison = TBaseHelper.compareTo(this.settlement, typedOther.settlement);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(typedOther.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, typedOther.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, typedOther.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, typedOther.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, typedOther.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, typedOther.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncTime()).compareTo(typedOther.isSetSyncTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncTime()) {
            lastComparison = TBaseHelper.compareTo(this.syncTime, typedOther.syncTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeliveredTime()).compareTo(typedOther.isSetDeliveredTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeliveredTime()) {
            lastComparison = TBaseHelper.compareTo(this.deliveredTime, typedOther.deliveredTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookingTime()).compareTo(typedOther.isSetBookingTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookingTime()) {
            lastComparison = TBaseHelper.compareTo(this.bookingTime, typedOther.bookingTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAvgSendTime()).compareTo(typedOther.isSetAvgSendTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAvgSendTime()) {
            lastComparison = TBaseHelper.compareTo(this.avgSendTime, typedOther.avgSendTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickupType()).compareTo(typedOther.isSetPickupType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickupType()) {
            lastComparison = TBaseHelper.compareTo(this.pickupType, typedOther.pickupType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFinalSettlement()).compareTo(typedOther.isSetFinalSettlement());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFinalSettlement()) {
            lastComparison = TBaseHelper.compareTo(this.finalSettlement, typedOther.finalSettlement);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 only when every field has the same presence and the same value, which is
        // exactly when equals returns true.
        return 0;
    }

    /**
     * Part of the TBase contract; it returns null for unknown ids, just as findByThriftId does.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Decodes into this instance through the scheme that matches the protocol. Fields missing
        // from the input keep their current values and bits, because nothing here clears the
        // object first.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Encodes through the scheme that matches the protocol. Only present fields are sent in
        // either scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields, as name:value pairs separated by ", ". For example, with
        // shippingType 2 and boxFee 150 set, the result is OrderWmTO(shippingType:2, boxFee:150).
        StringBuilder sb = new StringBuilder("OrderWmTO(");
        // Stays true until the first field is printed, so no separator goes before the first
        // entry.
        boolean first = true;

        if (isSetRecipientName()) {
            sb.append("recipientName:");
            if (this.recipientName == null) {
                sb.append("null");
            } else {
                sb.append(this.recipientName);
            }
            first = false;
        }
        if (isSetRecipientAddress()) {
            if (!first) sb.append(", ");
            sb.append("recipientAddress:");
            if (this.recipientAddress == null) {
                sb.append("null");
            } else {
                sb.append(this.recipientAddress);
            }
            first = false;
        }
        if (isSetRecipientPhone()) {
            if (!first) sb.append(", ");
            sb.append("recipientPhone:");
            if (this.recipientPhone == null) {
                sb.append("null");
            } else {
                sb.append(this.recipientPhone);
            }
            first = false;
        }
        if (isSetSecretMobile()) {
            if (!first) sb.append(", ");
            sb.append("secretMobile:");
            if (this.secretMobile == null) {
                sb.append("null");
            } else {
                sb.append(this.secretMobile);
            }
            first = false;
        }
        // Numeric fields print as plain decimal and appear only while their bit is set, so a value
        // left behind by an unset call is hidden.
        if (isSetShippingType()) {
            if (!first) sb.append(", ");
            sb.append("shippingType:");
            sb.append(this.shippingType);
            first = false;
        }
        if (isSetShippingStatus()) {
            if (!first) sb.append(", ");
            sb.append("shippingStatus:");
            sb.append(this.shippingStatus);
            first = false;
        }
        if (isSetDispatcherName()) {
            if (!first) sb.append(", ");
            sb.append("dispatcherName:");
            if (this.dispatcherName == null) {
                sb.append("null");
            } else {
                sb.append(this.dispatcherName);
            }
            first = false;
        }
        if (isSetDispatcherPhone()) {
            if (!first) sb.append(", ");
            sb.append("dispatcherPhone:");
            if (this.dispatcherPhone == null) {
                sb.append("null");
            } else {
                sb.append(this.dispatcherPhone);
            }
            first = false;
        }
        if (isSetBoxFee()) {
            if (!first) sb.append(", ");
            sb.append("boxFee:");
            sb.append(this.boxFee);
            first = false;
        }
        if (isSetAcceptPlatform()) {
            if (!first) sb.append(", ");
            sb.append("acceptPlatform:");
            sb.append(this.acceptPlatform);
            first = false;
        }
        if (isSetConfirmTime()) {
            if (!first) sb.append(", ");
            sb.append("confirmTime:");
            sb.append(this.confirmTime);
            first = false;
        }
        if (isSetSettlement()) {
            if (!first) sb.append(", ");
            sb.append("settlement:");
            sb.append(this.settlement);
            first = false;
        }
        if (isSetExtra()) {
            if (!first) sb.append(", ");
            sb.append("extra:");
            if (this.extra == null) {
                sb.append("null");
            } else {
                sb.append(this.extra);
            }
            first = false;
        }
        if (isSetCreatedTime()) {
            if (!first) sb.append(", ");
            sb.append("createdTime:");
            sb.append(this.createdTime);
            first = false;
        }
        if (isSetModifyTime()) {
            if (!first) sb.append(", ");
            sb.append("modifyTime:");
            sb.append(this.modifyTime);
            first = false;
        }
        if (isSetCreator()) {
            if (!first) sb.append(", ");
            sb.append("creator:");
            sb.append(this.creator);
            first = false;
        }
        if (isSetModifier()) {
            if (!first) sb.append(", ");
            sb.append("modifier:");
            sb.append(this.modifier);
            first = false;
        }
        if (isSetSyncTime()) {
            if (!first) sb.append(", ");
            sb.append("syncTime:");
            sb.append(this.syncTime);
            first = false;
        }
        if (isSetDeliveredTime()) {
            if (!first) sb.append(", ");
            sb.append("deliveredTime:");
            sb.append(this.deliveredTime);
            first = false;
        }
        if (isSetBookingTime()) {
            if (!first) sb.append(", ");
            sb.append("bookingTime:");
            sb.append(this.bookingTime);
            first = false;
        }
        if (isSetAvgSendTime()) {
            if (!first) sb.append(", ");
            sb.append("avgSendTime:");
            sb.append(this.avgSendTime);
            first = false;
        }
        if (isSetPickupType()) {
            if (!first) sb.append(", ");
            sb.append("pickupType:");
            sb.append(this.pickupType);
            first = false;
        }
        if (isSetFinalSettlement()) {
            if (!first) sb.append(", ");
            sb.append("finalSettlement:");
            sb.append(this.finalSettlement);
            first = false;
        }
        // The closing parenthesis is added even when no field is present, which gives OrderWmTO()
        // for an empty struct.
        sb.append(")");
        return sb.toString();
    }

    /**
     * The body is empty: all fields are optional, so this accepts every state, and the read and
     * write paths that call it never reject a struct.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the struct with the compact protocol instead of default
            // field serialization. A TException is wrapped in an IOException, as
            // ObjectOutputStream requires.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the vector is null
            // until it is replaced here. A BitSet grows on demand, so an initial size of 1 still
            // holds all 16 flags.
            __isset_bit_vector = new BitSet(1);
            // Strings start null and numbers 0 here, so after decoding, exactly the fields present
            // in the stream are set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each call. The scheme keeps no state of its own, so the
     * instances are interchangeable.
     */
    private static class OrderWmTOStandardSchemeFactory implements SchemeFactory {
        public OrderWmTOStandardScheme getScheme() {
            return new OrderWmTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value carries its id and type code, so a reader can skip fields
     * it does not know and fields may arrive in any order.
     */
    private static class OrderWmTOStandardScheme extends StandardScheme<OrderWmTO> {

        public void read(TProtocol iprot, OrderWmTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops once per field header until the stop marker that write emits after the last
            // field.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // b is the field type (0 = stop), c is the field id
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the wire id. A field that appears twice simply overwrites the
                // earlier value.
                switch (schemeField.id) {
                    case 1: // RECIPIENT_NAME
                        // The value is accepted only when its type code matches the declared one.
                        // For example, id 5 arriving with type 11 is skipped and shippingType
                        // stays as it was.
                        if (schemeField.type == 11) {
                            struct.recipientName = iprot.readString();
                            // For Strings this call does nothing, because the non-null value
                            // assigned on the line above already makes the field present.
                            struct.setRecipientNameIsSet(true);
                        } else {
                            // Skipping consumes the whole value of the announced type, so the next
                            // readFieldBegin starts at a field boundary.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RECIPIENT_ADDRESS
                        if (schemeField.type == 11) {
                            struct.recipientAddress = iprot.readString();
                            struct.setRecipientAddressIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // RECIPIENT_PHONE
                        if (schemeField.type == 11) {
                            struct.recipientPhone = iprot.readString();
                            struct.setRecipientPhoneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SECRET_MOBILE
                        if (schemeField.type == 11) {
                            struct.secretMobile = iprot.readString();
                            struct.setSecretMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // SHIPPING_TYPE
                        if (schemeField.type == 8) {
                            struct.shippingType = iprot.readI32();
                            // Decoded numbers need this explicit bit, or every later presence
                            // check would treat the value just read as absent.
                            struct.setShippingTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // SHIPPING_STATUS
                        if (schemeField.type == 8) {
                            struct.shippingStatus = iprot.readI32();
                            struct.setShippingStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DISPATCHER_NAME
                        if (schemeField.type == 11) {
                            struct.dispatcherName = iprot.readString();
                            struct.setDispatcherNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // DISPATCHER_PHONE
                        if (schemeField.type == 11) {
                            struct.dispatcherPhone = iprot.readString();
                            struct.setDispatcherPhoneIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // BOX_FEE
                        if (schemeField.type == 10) {
                            struct.boxFee = iprot.readI64();
                            struct.setBoxFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ACCEPT_PLATFORM
                        if (schemeField.type == 8) {
                            struct.acceptPlatform = iprot.readI32();
                            struct.setAcceptPlatformIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CONFIRM_TIME
                        if (schemeField.type == 10) {
                            struct.confirmTime = iprot.readI64();
                            struct.setConfirmTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // SETTLEMENT
                        if (schemeField.type == 10) {
                            struct.settlement = iprot.readI64();
                            struct.setSettlementIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // EXTRA
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // CREATOR
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // SYNC_TIME
                        if (schemeField.type == 10) {
                            struct.syncTime = iprot.readI64();
                            struct.setSyncTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // DELIVERED_TIME
                        if (schemeField.type == 10) {
                            struct.deliveredTime = iprot.readI64();
                            struct.setDeliveredTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // BOOKING_TIME
                        if (schemeField.type == 10) {
                            struct.bookingTime = iprot.readI64();
                            struct.setBookingTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // AVG_SEND_TIME
                        if (schemeField.type == 8) {
                            struct.avgSendTime = iprot.readI32();
                            struct.setAvgSendTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // PICKUP_TYPE
                        if (schemeField.type == 8) {
                            struct.pickupType = iprot.readI32();
                            struct.setPickupTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // FINAL_SETTLEMENT
                        if (schemeField.type == 10) {
                            struct.finalSettlement = iprot.readI64();
                            struct.setFinalSettlementIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so data from a peer with extra fields still decodes
                    // into the 23 known ones.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field before the loop reads the next header, keeping the protocol's
                // nesting balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed; as validate is empty, it adds no rule on
            // top of the type checks above.
            struct.validate();
        }

        public void write(TProtocol oprot, OrderWmTO struct) throws TException {
            // Runs before anything is written, so any rule added to validate would stop output
            // before the struct header is sent.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Both checks come down to a non-null test, so a String field is sent exactly when it
            // holds text.
            if (struct.recipientName != null) {
                if (struct.isSetRecipientName()) {
                    oprot.writeFieldBegin(RECIPIENT_NAME_FIELD_DESC);
                    oprot.writeString(struct.recipientName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.recipientAddress != null) {
                if (struct.isSetRecipientAddress()) {
                    oprot.writeFieldBegin(RECIPIENT_ADDRESS_FIELD_DESC);
                    oprot.writeString(struct.recipientAddress);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.recipientPhone != null) {
                if (struct.isSetRecipientPhone()) {
                    oprot.writeFieldBegin(RECIPIENT_PHONE_FIELD_DESC);
                    oprot.writeString(struct.recipientPhone);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.secretMobile != null) {
                if (struct.isSetSecretMobile()) {
                    oprot.writeFieldBegin(SECRET_MOBILE_FIELD_DESC);
                    oprot.writeString(struct.secretMobile);
                    oprot.writeFieldEnd();
                }
            }
            // A number is sent only when its bit is set. A value assigned straight to the public
            // field without its setter is therefore left out of the output.
            if (struct.isSetShippingType()) {
                oprot.writeFieldBegin(SHIPPING_TYPE_FIELD_DESC);
                oprot.writeI32(struct.shippingType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetShippingStatus()) {
                oprot.writeFieldBegin(SHIPPING_STATUS_FIELD_DESC);
                oprot.writeI32(struct.shippingStatus);
                oprot.writeFieldEnd();
            }
            if (struct.dispatcherName != null) {
                if (struct.isSetDispatcherName()) {
                    oprot.writeFieldBegin(DISPATCHER_NAME_FIELD_DESC);
                    oprot.writeString(struct.dispatcherName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.dispatcherPhone != null) {
                if (struct.isSetDispatcherPhone()) {
                    oprot.writeFieldBegin(DISPATCHER_PHONE_FIELD_DESC);
                    oprot.writeString(struct.dispatcherPhone);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetBoxFee()) {
                oprot.writeFieldBegin(BOX_FEE_FIELD_DESC);
                oprot.writeI64(struct.boxFee);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAcceptPlatform()) {
                oprot.writeFieldBegin(ACCEPT_PLATFORM_FIELD_DESC);
                oprot.writeI32(struct.acceptPlatform);
                oprot.writeFieldEnd();
            }
            if (struct.isSetConfirmTime()) {
                oprot.writeFieldBegin(CONFIRM_TIME_FIELD_DESC);
                oprot.writeI64(struct.confirmTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettlement()) {
                oprot.writeFieldBegin(SETTLEMENT_FIELD_DESC);
                oprot.writeI64(struct.settlement);
                oprot.writeFieldEnd();
            }
            if (struct.extra != null) {
                if (struct.isSetExtra()) {
                    oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                    oprot.writeString(struct.extra);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
                oprot.writeI64(struct.createdTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifyTime()) {
                oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifyTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeI32(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifier()) {
                oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
                oprot.writeI32(struct.modifier);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSyncTime()) {
                oprot.writeFieldBegin(SYNC_TIME_FIELD_DESC);
                oprot.writeI64(struct.syncTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeliveredTime()) {
                oprot.writeFieldBegin(DELIVERED_TIME_FIELD_DESC);
                oprot.writeI64(struct.deliveredTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetBookingTime()) {
                oprot.writeFieldBegin(BOOKING_TIME_FIELD_DESC);
                oprot.writeI64(struct.bookingTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAvgSendTime()) {
                oprot.writeFieldBegin(AVG_SEND_TIME_FIELD_DESC);
                oprot.writeI32(struct.avgSendTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPickupType()) {
                oprot.writeFieldBegin(PICKUP_TYPE_FIELD_DESC);
                oprot.writeI32(struct.pickupType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetFinalSettlement()) {
                oprot.writeFieldBegin(FINAL_SETTLEMENT_FIELD_DESC);
                oprot.writeI64(struct.finalSettlement);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop. Without it the reader would treat whatever
            // follows as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderWmTOTupleSchemeFactory implements SchemeFactory {
        public OrderWmTOTupleScheme getScheme() {
            return new OrderWmTOTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol: a presence bitset followed by the bare values, with
     * no ids or type codes. Writer and reader must list the same fields in the same order, so
     * inserting a field in the middle breaks compatibility with existing data.
     */
    private static class OrderWmTOTupleScheme extends TupleScheme<OrderWmTO> {

        @Override
        public void write(TProtocol prot, OrderWmTO struct) throws TException {
            // The cast holds because the schemes map routes only protocols that report TupleScheme
            // here; any other protocol object would throw ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i + 1. For example, if only shippingType and boxFee
            // are present, bits 4 and 8 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetRecipientName()) {
                optionals.set(0);
            }
            if (struct.isSetRecipientAddress()) {
                optionals.set(1);
            }
            if (struct.isSetRecipientPhone()) {
                optionals.set(2);
            }
            if (struct.isSetSecretMobile()) {
                optionals.set(3);
            }
            if (struct.isSetShippingType()) {
                optionals.set(4);
            }
            if (struct.isSetShippingStatus()) {
                optionals.set(5);
            }
            if (struct.isSetDispatcherName()) {
                optionals.set(6);
            }
            if (struct.isSetDispatcherPhone()) {
                optionals.set(7);
            }
            if (struct.isSetBoxFee()) {
                optionals.set(8);
            }
            if (struct.isSetAcceptPlatform()) {
                optionals.set(9);
            }
            if (struct.isSetConfirmTime()) {
                optionals.set(10);
            }
            if (struct.isSetSettlement()) {
                optionals.set(11);
            }
            if (struct.isSetExtra()) {
                optionals.set(12);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(13);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(14);
            }
            if (struct.isSetCreator()) {
                optionals.set(15);
            }
            if (struct.isSetModifier()) {
                optionals.set(16);
            }
            if (struct.isSetSyncTime()) {
                optionals.set(17);
            }
            if (struct.isSetDeliveredTime()) {
                optionals.set(18);
            }
            if (struct.isSetBookingTime()) {
                optionals.set(19);
            }
            if (struct.isSetAvgSendTime()) {
                optionals.set(20);
            }
            if (struct.isSetPickupType()) {
                optionals.set(21);
            }
            if (struct.isSetFinalSettlement()) {
                optionals.set(22);
            }
            // The width of 23 matches readBitSet(23) in the reader. TTupleProtocol writes the bits
            // as whole bytes, so 23 bits take 3 bytes.
            oprot.writeBitSet(optionals, 23);
            // Values follow in the same order as the bits, each written only when its bit is set.
            // With shippingType and boxFee present, the stream after the bitset is one i32 and
            // then one i64.
            if (struct.isSetRecipientName()) {
                oprot.writeString(struct.recipientName);
            }
            if (struct.isSetRecipientAddress()) {
                oprot.writeString(struct.recipientAddress);
            }
            if (struct.isSetRecipientPhone()) {
                oprot.writeString(struct.recipientPhone);
            }
            if (struct.isSetSecretMobile()) {
                oprot.writeString(struct.secretMobile);
            }
            if (struct.isSetShippingType()) {
                oprot.writeI32(struct.shippingType);
            }
            if (struct.isSetShippingStatus()) {
                oprot.writeI32(struct.shippingStatus);
            }
            if (struct.isSetDispatcherName()) {
                oprot.writeString(struct.dispatcherName);
            }
            if (struct.isSetDispatcherPhone()) {
                oprot.writeString(struct.dispatcherPhone);
            }
            if (struct.isSetBoxFee()) {
                oprot.writeI64(struct.boxFee);
            }
            if (struct.isSetAcceptPlatform()) {
                oprot.writeI32(struct.acceptPlatform);
            }
            if (struct.isSetConfirmTime()) {
                oprot.writeI64(struct.confirmTime);
            }
            if (struct.isSetSettlement()) {
                oprot.writeI64(struct.settlement);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetSyncTime()) {
                oprot.writeI64(struct.syncTime);
            }
            if (struct.isSetDeliveredTime()) {
                oprot.writeI64(struct.deliveredTime);
            }
            if (struct.isSetBookingTime()) {
                oprot.writeI64(struct.bookingTime);
            }
            if (struct.isSetAvgSendTime()) {
                oprot.writeI32(struct.avgSendTime);
            }
            if (struct.isSetPickupType()) {
                oprot.writeI32(struct.pickupType);
            }
            if (struct.isSetFinalSettlement()) {
                oprot.writeI64(struct.finalSettlement);
            }
        }

        @Override
        public void read(TProtocol prot, OrderWmTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 23, or the bit positions and the number of bytes
            // read no longer line up with the data.
            BitSet incoming = iprot.readBitSet(23);
            // Each value is read only when its bit is set and in the writer's order, because
            // nothing on the wire marks where one value ends and the next begins. A field whose
            // bit is clear keeps its current value here.
            if (incoming.get(0)) {
                struct.recipientName = iprot.readString();
                struct.setRecipientNameIsSet(true);
            }
            if (incoming.get(1)) {
                struct.recipientAddress = iprot.readString();
                struct.setRecipientAddressIsSet(true);
            }
            if (incoming.get(2)) {
                struct.recipientPhone = iprot.readString();
                struct.setRecipientPhoneIsSet(true);
            }
            if (incoming.get(3)) {
                struct.secretMobile = iprot.readString();
                struct.setSecretMobileIsSet(true);
            }
            if (incoming.get(4)) {
                // Like the standard reader, this one stores the decoded number and then raises its
                // presence bit, so later checks count the field as set.
                struct.shippingType = iprot.readI32();
                struct.setShippingTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.shippingStatus = iprot.readI32();
                struct.setShippingStatusIsSet(true);
            }
            if (incoming.get(6)) {
                struct.dispatcherName = iprot.readString();
                struct.setDispatcherNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.dispatcherPhone = iprot.readString();
                struct.setDispatcherPhoneIsSet(true);
            }
            if (incoming.get(8)) {
                struct.boxFee = iprot.readI64();
                struct.setBoxFeeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.acceptPlatform = iprot.readI32();
                struct.setAcceptPlatformIsSet(true);
            }
            if (incoming.get(10)) {
                struct.confirmTime = iprot.readI64();
                struct.setConfirmTimeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.settlement = iprot.readI64();
                struct.setSettlementIsSet(true);
            }
            if (incoming.get(12)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
            if (incoming.get(13)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(15)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(16)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(17)) {
                struct.syncTime = iprot.readI64();
                struct.setSyncTimeIsSet(true);
            }
            if (incoming.get(18)) {
                struct.deliveredTime = iprot.readI64();
                struct.setDeliveredTimeIsSet(true);
            }
            if (incoming.get(19)) {
                struct.bookingTime = iprot.readI64();
                struct.setBookingTimeIsSet(true);
            }
            if (incoming.get(20)) {
                struct.avgSendTime = iprot.readI32();
                struct.setAvgSendTimeIsSet(true);
            }
            if (incoming.get(21)) {
                struct.pickupType = iprot.readI32();
                struct.setPickupTypeIsSet(true);
            }
            // The last bit, 22, belongs to finalSettlement, id 23. This reader, unlike the
            // standard one, does not call validate after decoding.
            if (incoming.get(22)) {
                struct.finalSettlement = iprot.readI64();
                struct.setFinalSettlementIsSet(true);
            }
        }
    }

}

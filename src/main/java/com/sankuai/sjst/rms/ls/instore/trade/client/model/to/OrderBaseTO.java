/*
 * Holds a 29-field Thrift struct named OrderBaseTO and converts it to and from Thrift protocols
 * and Java serialization. Eight object fields (strings, a nested BasePriceTO and two lists) count
 * as present when non-null. The other twenty-one int, long and double fields record presence as a
 * bit in __isset_bit_vector. Constructors, setters, clear and both readers keep those bits in step
 * with the values. read and write look up a scheme in the static schemes map by the protocol's
 * scheme class. The standard scheme tags each field with its id and type, while the tuple scheme
 * sends a 29-bit presence mask and then bare values in a fixed order.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OrderBaseTO implements Serializable, Cloneable, TBase<OrderBaseTO, OrderBaseTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard writer; the tuple writer never sends
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderBaseTO");

    /**
     * Each descriptor pairs a wire name with a Thrift TType code and a field id. The codes used
     * here are 11 string, 8 i32, 4 double, 12 struct, 15 list and 10 i64. Each id must match the
     * case label in the standard reader and the constant in _Fields.
     */
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) 11, (short) 2);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte) 8, (short) 3);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 4);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 5);
    /**
     * customerCount travels as a double (type 4), not an integer, so it keeps a fractional part
     * across the wire.
     */
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte) 4, (short) 6);
    /**
     * Type 12 marks a nested struct; its content is encoded by BasePriceTO itself, between this
     * header and the end of the field.
     */
    private static final TField BASE_PRICE_FIELD_DESC = new TField("basePrice", (byte) 12, (short) 7);
    /**
     * Type 15 marks a list; the element type (struct, 12) is carried in the list header that the
     * writer emits, not in this descriptor.
     */
    private static final TField ADDITIONS_FIELD_DESC = new TField("additions", (byte) 15, (short) 8);
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte) 10, (short) 9);
    private static final TField REMARKS_FIELD_DESC = new TField("remarks", (byte) 15, (short) 10);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 11);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) 10, (short) 12);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 8, (short) 13);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 14);
    private static final TField POS_VERSION_FIELD_DESC = new TField("posVersion", (byte) 8, (short) 15);
    private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte) 8, (short) 16);
    private static final TField UNION_TYPE_FIELD_DESC = new TField("unionType", (byte) 8, (short) 17);
    private static final TField PARENT_ORDER_ID_FIELD_DESC = new TField("parentOrderId", (byte) 11, (short) 18);
    private static final TField SOURCE_OS_FIELD_DESC = new TField("sourceOs", (byte) 8, (short) 19);
    private static final TField CHECKOUT_SOURCE_FIELD_DESC = new TField("checkoutSource", (byte) 8, (short) 20);
    private static final TField SECOND_SOURCE_FIELD_DESC = new TField("secondSource", (byte) 8, (short) 21);
    private static final TField SALE_CHANNEL_FIELD_DESC = new TField("saleChannel", (byte) 8, (short) 22);
    /**
     * Field id 24 follows 22: no field uses id 23, so the standard reader skips an incoming id 23
     * and findByThriftId returns null for it.
     */
    private static final TField ATOMIC_CHANNEL_FIELD_DESC = new TField("atomicChannel", (byte) 11, (short) 24);
    /**
     * Id 26 follows 24 with 25 unused, so an incoming id 25 is also skipped.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 10, (short) 26);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) 10, (short) 27);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) 10, (short) 28);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) 10, (short) 29);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) 10, (short) 30);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 31);

    /**
     * Maps the scheme class a protocol reports through getScheme() to a factory, and read and
     * write consult it on every call. Only StandardScheme and TupleScheme are registered, so a
     * protocol reporting any other scheme class gets null here and then a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Bit positions inside __isset_bit_vector, one per primitive field, numbered 0 to 20 in
     * declaration order. They match neither the Thrift ids (businessType is bit 0 but id 3) nor
     * the tuple mask positions (businessType is mask bit 2).
     */
    private static final int __BUSINESSTYPE_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __CUSTOMERCOUNT_ISSET_ID = 3;
    private static final int __ORDERTIME_ISSET_ID = 4;
    private static final int __ORDERVERSION_ISSET_ID = 5;
    private static final int __DEVICEID_ISSET_ID = 6;
    private static final int __SOURCE_ISSET_ID = 7;
    private static final int __CHECKOUTTIME_ISSET_ID = 8;
    private static final int __POSVERSION_ISSET_ID = 9;
    private static final int __LSVERSION_ISSET_ID = 10;
    private static final int __UNIONTYPE_ISSET_ID = 11;
    private static final int __SOURCEOS_ISSET_ID = 12;
    private static final int __CHECKOUTSOURCE_ISSET_ID = 13;
    private static final int __SECONDSOURCE_ISSET_ID = 14;
    private static final int __SALECHANNEL_ISSET_ID = 15;
    private static final int __POIID_ISSET_ID = 16;
    private static final int __CREATOR_ISSET_ID = 17;
    private static final int __MODIFIER_ISSET_ID = 18;
    private static final int __CREATEDTIME_ISSET_ID = 19;
    private static final int __MODIFYTIME_ISSET_ID = 20;
    /**
     * Presence flags for the 21 primitive fields, since an int, long or double can't be null.
     * Object fields have no bit here. The initial size of 21 is only a capacity hint, because
     * BitSet grows when a higher bit is set.
     */
    private BitSet __isset_bit_vector = new BitSet(21);

    /**
     * Object fields here and below use nullness as presence: null means unset, and the standard
     * writer leaves a null field out of the output entirely.
     */
    private String orderId;
    private String orderNo;

    /**
     * Primitive fields default to zero, so the value alone can't show whether zero was assigned.
     * The isset bit carries that, and the tuple writer and compareTo read it, but equals and the
     * standard writer ignore it.
     */
    private int businessType;

    private int type;

    private int status;

    /**
     * As a double, equals compares this with != and compareTo with TBaseHelper's double overload.
     */
    private double customerCount;

    /**
     * The copy constructor clones this through BasePriceTO's own copy constructor, while
     * setBasePrice and the full constructor keep the reference they are given.
     */
    private com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO basePrice;

    /**
     * Null and empty are different states. Null is unset and isn't written, while an empty list is
     * set and is written as a list of length zero.
     */
    private List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> additions;

    /**
     * Like the other long fields, it is copied as a plain value by the copy constructor and sent
     * with writeI64 by both writers.
     */
    private long orderTime;

    /**
     * 订单备注
     */

    private List<String> remarks;

    private int orderVersion;

    private long deviceId;

    private int source;

    private long checkoutTime;

    private int posVersion;

    private int lsVersion;

    private int unionType;

    /**
     * A second string identifier, handled like orderId: present when non-null and omitted by the
     * standard writer when null.
     */
    private String parentOrderId;

    private int sourceOs;

    private int checkoutSource;

    private int secondSource;

    private int saleChannel;

    /**
     * Carries field id 24; like the other strings it is omitted by the standard writer when null.
     */
    private String atomicChannel;

    private long poiId;
    /**
     * 操作人id
     */

    private long creator;

    private long modifier;

    private long createdTime;

    private long modifyTime;

    /**
     * Last declared field (id 31); it is therefore the last value in the standard output, in the
     * tuple output (mask bit 28) and in toString.
     */
    private String extra;

    /**
     * Unmodifiable map from each _Fields constant to its name, requirement level and value type.
     * It is filled once by the static block below and also published to FieldMetaData under this
     * class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both schemes are registered during class initialization, which finishes before any
        // instance exists, so read and write always find them for standard and tuple protocols.
        schemes.put(StandardScheme.class, new OrderBaseTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderBaseTOTupleSchemeFactory());
        // EnumMap iterates in _Fields declaration order, so metaDataMap lists the fields in
        // ascending id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field uses requirement byte 3, TFieldRequirementType.DEFAULT, so none is marked
        // required or optional. validate likewise checks no field.
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 3,
                new FieldValueMetaData((byte) 4)));
        // StructMetaData names BasePriceTO as the nested type, so metadata-driven tools can reach
        // that class's own field map.
        tmpMap.put(_Fields.BASE_PRICE, new FieldMetaData("basePrice", (byte) 3,
                new StructMetaData((byte) 12, com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO.class)));
        // Nested metadata: a list (15) whose elements are structs (12) of OrderAdditionTO.
        tmpMap.put(_Fields.ADDITIONS, new FieldMetaData("additions", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO.class))));
        tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        // A list (15) of strings (11), matching the element type the standard writer puts in the
        // remarks list header.
        tmpMap.put(_Fields.REMARKS, new FieldMetaData("remarks", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.LS_VERSION, new FieldMetaData("lsVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.UNION_TYPE, new FieldMetaData("unionType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PARENT_ORDER_ID, new FieldMetaData("parentOrderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SOURCE_OS, new FieldMetaData("sourceOs", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHECKOUT_SOURCE, new FieldMetaData("checkoutSource", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SECOND_SOURCE, new FieldMetaData("secondSource", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SALE_CHANNEL, new FieldMetaData("saleChannel", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ATOMIC_CHANNEL, new FieldMetaData("atomicChannel", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The public map is a read-only view, so callers can't add or replace entries after
        // initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map in FieldMetaData's static registry, where
        // FieldMetaData.getStructMetaDataMap(OrderBaseTO.class) can look it up.
        FieldMetaData.addStructMetaDataMap(OrderBaseTO.class, metaDataMap);
    }

    /**
     * Leaves every object field null and every isset bit clear, so all 29 fields start unset. The
     * readers fill instances made this way.
     */
    public OrderBaseTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderBaseTO(OrderBaseTO other) {
        // Copying the whole bit vector first carries over the presence of all 21 primitives at
        // once, which is why the primitive assignments below copy values unconditionally.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Object fields are copied only when non-null, so an unset field stays null in the copy.
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference gives the same result as copying it.
            this.orderId = other.orderId;
        }
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        // Copied even when the source bit is off, so an unset field keeps its stored value in the
        // copy, as it did in the source.
        this.businessType = other.businessType;
        this.type = other.type;
        this.status = other.status;
        this.customerCount = other.customerCount;
        if (other.isSetBasePrice()) {
            // BasePriceTO's copy constructor makes the nested struct independent, so later changes
            // to other.basePrice don't reach this copy.
            this.basePrice = new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO(other.basePrice);
        }
        if (other.isSetAdditions()) {
            // Builds a fresh list of fresh element copies, so neither the list nor its elements
            // are shared with the source. An empty source list gives an empty, set list here.
            List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> __this__additions =
                    new ArrayList<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO>();
            for (com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO other_element : other.additions) {
                __this__additions.add(new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO(other_element));
            }
            this.additions = __this__additions;
        }
        this.orderTime = other.orderTime;
        if (other.isSetRemarks()) {
            // A new list holding the same String references. Adding to or removing from either
            // list afterwards leaves the other unchanged.
            List<String> __this__remarks = new ArrayList<String>();
            for (String other_element : other.remarks) {
                __this__remarks.add(other_element);
            }
            this.remarks = __this__remarks;
        }
        this.orderVersion = other.orderVersion;
        this.deviceId = other.deviceId;
        this.source = other.source;
        this.checkoutTime = other.checkoutTime;
        this.posVersion = other.posVersion;
        this.lsVersion = other.lsVersion;
        this.unionType = other.unionType;
        if (other.isSetParentOrderId()) {
            this.parentOrderId = other.parentOrderId;
        }
        this.sourceOs = other.sourceOs;
        this.checkoutSource = other.checkoutSource;
        this.secondSource = other.secondSource;
        this.saleChannel = other.saleChannel;
        if (other.isSetAtomicChannel()) {
            this.atomicChannel = other.atomicChannel;
        }
        this.poiId = other.poiId;
        this.creator = other.creator;
        this.modifier = other.modifier;
        this.createdTime = other.createdTime;
        this.modifyTime = other.modifyTime;
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
    }

    /**
     * Assigns all 29 fields and marks every primitive as set, even when the value is zero, so
     * passing orderTime 0 still makes isSetOrderTime() true. Object arguments are stored without
     * copying, and a null argument leaves that field unset.
     */
    public OrderBaseTO(
            String orderId,
            String orderNo,
            int businessType,
            int type,
            int status,
            double customerCount,
            com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO basePrice,
            List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> additions,
            long orderTime,
            List<String> remarks,
            int orderVersion,
            long deviceId,
            int source,
            long checkoutTime,
            int posVersion,
            int lsVersion,
            int unionType,
            String parentOrderId,
            int sourceOs,
            int checkoutSource,
            int secondSource,
            int saleChannel,
            String atomicChannel,
            long poiId,
            long creator,
            long modifier,
            long createdTime,
            long modifyTime,
            String extra
    ) {
        // Runs the empty constructor first. The bit vector comes from its field initializer either
        // way, so the setXxxIsSet(true) calls below always have a vector to write to.
        this();
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        // The caller's BasePriceTO and both lists are kept by reference, so changes made through
        // the caller's references later show up in this object.
        this.basePrice = basePrice;
        this.additions = additions;
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        this.remarks = remarks;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        this.source = source;
        setSourceIsSet(true);
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        this.parentOrderId = parentOrderId;
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        this.saleChannel = saleChannel;
        setSaleChannelIsSet(true);
        this.atomicChannel = atomicChannel;
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.creator = creator;
        setCreatorIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.extra = extra;
    }

    /**
     * Delegates to the copy constructor. The result therefore has copies of the nested BasePriceTO
     * and of every OrderAdditionTO, a new remarks list, and shared strings.
     */
    @Override
    public OrderBaseTO deepCopy() {
        return new OrderBaseTO(this);
    }

    /**
     * Returns the instance to the empty-constructor state: object fields null, every isset bit
     * cleared and each primitive zeroed. Unlike unsetXxx, which drops only the bit, clear also
     * resets the value, so getters read 0 afterwards.
     */
    @Override
    public void clear() {
        this.orderId = null;
        this.orderNo = null;
        // The bit is cleared before the value is zeroed. The two steps are independent, so their
        // order has no effect on the result.
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setTypeIsSet(false);
        this.type = 0;
        setStatusIsSet(false);
        this.status = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0.0;
        this.basePrice = null;
        this.additions = null;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        this.remarks = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setDeviceIdIsSet(false);
        this.deviceId = 0;
        setSourceIsSet(false);
        this.source = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setPosVersionIsSet(false);
        this.posVersion = 0;
        setLsVersionIsSet(false);
        this.lsVersion = 0;
        setUnionTypeIsSet(false);
        this.unionType = 0;
        this.parentOrderId = null;
        setSourceOsIsSet(false);
        this.sourceOs = 0;
        setCheckoutSourceIsSet(false);
        this.checkoutSource = 0;
        setSecondSourceIsSet(false);
        this.secondSource = 0;
        setSaleChannelIsSet(false);
        this.saleChannel = 0;
        this.atomicChannel = null;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.extra = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this for chaining. Passing null makes the field unset, the same as unsetOrderId.
     */
    public OrderBaseTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Nulling the reference is the whole unset for an object field, and the standard writer then
     * leaves the field out.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    /**
     * Returns true if field orderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Object fields have no bit: true does nothing and false nulls the field. The readers call
     * this with true right after assigning, which keeps the non-null value as the presence.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Same null-for-unset rule as orderId; a chained call such as setOrderId("a").setOrderNo("b")
     * sets both.
     */
    public OrderBaseTO setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /**
     * Returns true if field orderNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    /**
     * Only false has an effect, clearing orderNo; true can't make a null field present.
     */
    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    /**
     * Returns the stored value whatever the isset bit says, so an unset field reads 0 on a fresh
     * instance, or the last value assigned before an unset.
     */
    public int getBusinessType() {
        return this.businessType;
    }

    /**
     * Stores the value and turns its bit on. Every primitive setter below follows this two-step
     * pattern, and the bit is what the tuple writer, isSet and compareTo consult.
     */
    public OrderBaseTO setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    /**
     * Clears the bit but keeps the old value. After setBusinessType(7) and then
     * unsetBusinessType(), getBusinessType() still returns 7, isSetBusinessType() is false, and
     * the standard writer still sends 7.
     */
    public void unsetBusinessType() {
        __isset_bit_vector.clear(__BUSINESSTYPE_ISSET_ID);
    }

    /**
     * Returns true if field businessType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESSTYPE_ISSET_ID);
    }

    /**
     * Changes the bit without touching the value, so calling it with true on a fresh instance
     * marks the default 0 as an assigned value.
     */
    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESSTYPE_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    /**
     * Chainable, and sets bit 1 of the isset vector as well as the value.
     */
    public OrderBaseTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Bit only. The tuple writer then omits type, but the standard writer still sends the stored
     * number.
     */
    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /**
     * Returns true if field type is set (has been assigned a value) and false otherwise
     */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    /**
     * Direct control of bit 1. Readers call it with true after decoding, and clear calls it with
     * false.
     */
    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Sets status and bit 2; storing 0 here still counts as present for compareTo and the tuple
     * writer.
     */
    public OrderBaseTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    /**
     * Bit 2 cleared, value kept. equals still compares the stored status, so unsetting alone
     * doesn't make two instances differ.
     */
    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * 顾客数量
     */
    public double getCustomerCount() {
        return this.customerCount;
    }

    /**
     * Because equals compares doubles with !=, storing NaN here makes an instance unequal to
     * itself under equals.
     */
    public OrderBaseTO setCustomerCount(double customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    /**
     * Only bit 3 is cleared, and the double value remains readable through getCustomerCount.
     */
    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
    }

    /**
     * Returns true if field customerCount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
    }

    /**
     * 费用详情
     */
    public com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO getBasePrice() {
        // Returns the live nested object, so changes made through it change this struct as well.
        return this.basePrice;
    }

    /**
     * Keeps the reference as given (no copy). Passing null unsets the field.
     */
    public OrderBaseTO setBasePrice(com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO basePrice) {
        this.basePrice = basePrice;
        return this;
    }

    public void unsetBasePrice() {
        this.basePrice = null;
    }

    /**
     * Returns true if field basePrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBasePrice() {
        return this.basePrice != null;
    }

    /**
     * Passing true is a no-op, since presence is simply basePrice being non-null.
     */
    public void setBasePriceIsSet(boolean value) {
        if (!value) {
            this.basePrice = null;
        }
    }

    /**
     * Returns 0 for both a null and an empty list, so it can't tell unset from empty;
     * isSetAdditions can.
     */
    public int getAdditionsSize() {
        return (this.additions == null) ? 0 : this.additions.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers need a null check
     * before iterating.
     */
    public Iterator<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> getAdditionsIterator() {
        return (this.additions == null) ? null : this.additions.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes the field set. If setAdditions was
     * given a fixed-size or immutable list, the add below throws UnsupportedOperationException
     * from that list.
     */
    public void addToAdditions(com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO elem) {
        if (this.additions == null) {
            this.additions = new ArrayList<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO>();
        }
        this.additions.add(elem);
    }

    /**
     * Returns the live list, not a copy, so adding through it changes what write sends.
     */
    public List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> getAdditions() {
        return this.additions;
    }

    /**
     * Stores the caller's list by reference; an empty list counts as set, a null one as unset.
     */
    public OrderBaseTO setAdditions(List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO> additions) {
        this.additions = additions;
        return this;
    }

    /**
     * Dropping the reference unsets the list, and the standard and tuple writers then send nothing
     * for it.
     */
    public void unsetAdditions() {
        this.additions = null;
    }

    /**
     * Returns true if field additions is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAdditions() {
        return this.additions != null;
    }

    /**
     * With false the list is dropped; true leaves a null list null and an existing list in place.
     */
    public void setAdditionsIsSet(boolean value) {
        if (!value) {
            this.additions = null;
        }
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    /**
     * Sets orderTime and bit 4; the long is stored exactly as given, with no unit conversion.
     */
    public OrderBaseTO setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 4 only, so toString and the standard writer still show the old time.
     */
    public void unsetOrderTime() {
        __isset_bit_vector.clear(__ORDERTIME_ISSET_ID);
    }

    /**
     * Returns true if field orderTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(__ORDERTIME_ISSET_ID);
    }

    public void setOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERTIME_ISSET_ID, value);
    }

    /**
     * Like getAdditionsSize, returns 0 for both null and empty lists.
     */
    public int getRemarksSize() {
        return (this.remarks == null) ? 0 : this.remarks.size();
    }

    /**
     * Returns null when remarks is unset, not an empty iterator.
     */
    public Iterator<String> getRemarksIterator() {
        return (this.remarks == null) ? null : this.remarks.iterator();
    }

    /**
     * Lazily creates an ArrayList on the first add, so calling it once turns an unset remarks
     * field into a one-element list.
     */
    public void addToRemarks(String elem) {
        if (this.remarks == null) {
            this.remarks = new ArrayList<String>();
        }
        this.remarks.add(elem);
    }

    /**
     * 订单备注
     */
    public List<String> getRemarks() {
        return this.remarks;
    }

    /**
     * Keeps the list by reference; a null argument is the same as unsetRemarks.
     */
    public OrderBaseTO setRemarks(List<String> remarks) {
        this.remarks = remarks;
        return this;
    }

    public void unsetRemarks() {
        this.remarks = null;
    }

    /**
     * Returns true if field remarks is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRemarks() {
        return this.remarks != null;
    }

    /**
     * Only false acts; it discards the whole list.
     */
    public void setRemarksIsSet(boolean value) {
        if (!value) {
            this.remarks = null;
        }
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Stores the version number and sets bit 5. A later setOrderVersion overwrites the value and
     * leaves the bit on.
     */
    public OrderBaseTO setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Bit 5 cleared and value kept, so compareTo now sorts this instance before any with
     * orderVersion set.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Returns true if field orderVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * Returns the raw long; 0 is both the default and a possible assigned value, so isSetDeviceId
     * tells them apart.
     */
    public long getDeviceId() {
        return this.deviceId;
    }

    /**
     * Sets deviceId and bit 6.
     */
    public OrderBaseTO setDeviceId(long deviceId) {
        this.deviceId = deviceId;
        setDeviceIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 6 only; the tuple writer stops sending deviceId while the standard writer keeps
     * sending it.
     */
    public void unsetDeviceId() {
        __isset_bit_vector.clear(__DEVICEID_ISSET_ID);
    }

    /**
     * Returns true if field deviceId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeviceId() {
        return __isset_bit_vector.get(__DEVICEID_ISSET_ID);
    }

    public void setDeviceIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEVICEID_ISSET_ID, value);
    }

    public int getSource() {
        return this.source;
    }

    /**
     * Sets source and bit 7.
     */
    public OrderBaseTO setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    /**
     * Bit 7 cleared, value kept.
     */
    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /**
     * Returns true if field source is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    /**
     * Sets checkoutTime and bit 8, the first bit past the first byte of the vector.
     */
    public OrderBaseTO setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    /**
     * Example: after setCheckoutTime(5) then unsetCheckoutTime(), getCheckoutTime() returns 5 and
     * isSetCheckoutTime() returns false.
     */
    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Returns true if field checkoutTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Bit 8 written directly; true on a fresh instance marks 0 as an assigned checkout time.
     */
    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    public int getPosVersion() {
        return this.posVersion;
    }

    /**
     * Sets posVersion and bit 9.
     */
    public OrderBaseTO setPosVersion(int posVersion) {
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        return this;
    }

    /**
     * Clears bit 9 only.
     */
    public void unsetPosVersion() {
        __isset_bit_vector.clear(__POSVERSION_ISSET_ID);
    }

    /**
     * Returns true if field posVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPosVersion() {
        return __isset_bit_vector.get(__POSVERSION_ISSET_ID);
    }

    public void setPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__POSVERSION_ISSET_ID, value);
    }

    public int getLsVersion() {
        return this.lsVersion;
    }

    /**
     * Sets lsVersion and bit 10.
     */
    public OrderBaseTO setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        return this;
    }

    /**
     * Clears bit 10 only.
     */
    public void unsetLsVersion() {
        __isset_bit_vector.clear(__LSVERSION_ISSET_ID);
    }

    /**
     * Returns true if field lsVersion is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLsVersion() {
        return __isset_bit_vector.get(__LSVERSION_ISSET_ID);
    }

    public void setLsVersionIsSet(boolean value) {
        __isset_bit_vector.set(__LSVERSION_ISSET_ID, value);
    }

    public int getUnionType() {
        return this.unionType;
    }

    /**
     * Sets unionType and bit 11.
     */
    public OrderBaseTO setUnionType(int unionType) {
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 11 only.
     */
    public void unsetUnionType() {
        __isset_bit_vector.clear(__UNIONTYPE_ISSET_ID);
    }

    /**
     * Returns true if field unionType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUnionType() {
        return __isset_bit_vector.get(__UNIONTYPE_ISSET_ID);
    }

    public void setUnionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__UNIONTYPE_ISSET_ID, value);
    }

    public String getParentOrderId() {
        return this.parentOrderId;
    }

    /**
     * Stores the string as given; null makes the field unset.
     */
    public OrderBaseTO setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
        return this;
    }

    /**
     * Null is the only unset state, so after this the standard writer leaves field 18 out.
     */
    public void unsetParentOrderId() {
        this.parentOrderId = null;
    }

    /**
     * Returns true if field parentOrderId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetParentOrderId() {
        return this.parentOrderId != null;
    }

    /**
     * Only false has an effect, nulling parentOrderId.
     */
    public void setParentOrderIdIsSet(boolean value) {
        if (!value) {
            this.parentOrderId = null;
        }
    }

    public int getSourceOs() {
        return this.sourceOs;
    }

    /**
     * Sets sourceOs and bit 12.
     */
    public OrderBaseTO setSourceOs(int sourceOs) {
        this.sourceOs = sourceOs;
        setSourceOsIsSet(true);
        return this;
    }

    /**
     * Clears bit 12 only.
     */
    public void unsetSourceOs() {
        __isset_bit_vector.clear(__SOURCEOS_ISSET_ID);
    }

    /**
     * Returns true if field sourceOs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSourceOs() {
        return __isset_bit_vector.get(__SOURCEOS_ISSET_ID);
    }

    public void setSourceOsIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCEOS_ISSET_ID, value);
    }

    public int getCheckoutSource() {
        return this.checkoutSource;
    }

    /**
     * Sets checkoutSource and bit 13.
     */
    public OrderBaseTO setCheckoutSource(int checkoutSource) {
        this.checkoutSource = checkoutSource;
        setCheckoutSourceIsSet(true);
        return this;
    }

    /**
     * Clears bit 13 only.
     */
    public void unsetCheckoutSource() {
        __isset_bit_vector.clear(__CHECKOUTSOURCE_ISSET_ID);
    }

    /**
     * Returns true if field checkoutSource is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCheckoutSource() {
        return __isset_bit_vector.get(__CHECKOUTSOURCE_ISSET_ID);
    }

    public void setCheckoutSourceIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTSOURCE_ISSET_ID, value);
    }

    public int getSecondSource() {
        return this.secondSource;
    }

    /**
     * Sets secondSource and bit 14.
     */
    public OrderBaseTO setSecondSource(int secondSource) {
        this.secondSource = secondSource;
        setSecondSourceIsSet(true);
        return this;
    }

    /**
     * Clears bit 14 only.
     */
    public void unsetSecondSource() {
        __isset_bit_vector.clear(__SECONDSOURCE_ISSET_ID);
    }

    /**
     * Returns true if field secondSource is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSecondSource() {
        return __isset_bit_vector.get(__SECONDSOURCE_ISSET_ID);
    }

    public void setSecondSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SECONDSOURCE_ISSET_ID, value);
    }

    public int getSaleChannel() {
        return this.saleChannel;
    }

    /**
     * Sets saleChannel and bit 15.
     */
    public OrderBaseTO setSaleChannel(int saleChannel) {
        this.saleChannel = saleChannel;
        setSaleChannelIsSet(true);
        return this;
    }

    /**
     * Clears bit 15 only.
     */
    public void unsetSaleChannel() {
        __isset_bit_vector.clear(__SALECHANNEL_ISSET_ID);
    }

    /**
     * Returns true if field saleChannel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSaleChannel() {
        return __isset_bit_vector.get(__SALECHANNEL_ISSET_ID);
    }

    public void setSaleChannelIsSet(boolean value) {
        __isset_bit_vector.set(__SALECHANNEL_ISSET_ID, value);
    }

    public String getAtomicChannel() {
        return this.atomicChannel;
    }

    /**
     * Stores the string as given; a null argument unsets field 24.
     */
    public OrderBaseTO setAtomicChannel(String atomicChannel) {
        this.atomicChannel = atomicChannel;
        return this;
    }

    /**
     * Nulls the reference; the tuple writer then leaves mask bit 22 clear.
     */
    public void unsetAtomicChannel() {
        this.atomicChannel = null;
    }

    /**
     * Returns true if field atomicChannel is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAtomicChannel() {
        return this.atomicChannel != null;
    }

    /**
     * Only false acts, nulling atomicChannel.
     */
    public void setAtomicChannelIsSet(boolean value) {
        if (!value) {
            this.atomicChannel = null;
        }
    }

    public long getPoiId() {
        return this.poiId;
    }

    /**
     * Sets poiId and bit 16.
     */
    public OrderBaseTO setPoiId(long poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 16 only; the stored poiId still takes part in equals.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    /**
     * 操作人id
     */
    public long getCreator() {
        return this.creator;
    }

    /**
     * Sets creator and bit 17.
     */
    public OrderBaseTO setCreator(long creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    /**
     * Clears bit 17 only.
     */
    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /**
     * Returns true if field creator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    /**
     * Writes bit 17 without touching creator.
     */
    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getModifier() {
        return this.modifier;
    }

    /**
     * Sets modifier and bit 18.
     */
    public OrderBaseTO setModifier(long modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    /**
     * Clears bit 18 only.
     */
    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /**
     * Returns true if field modifier is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * Sets createdTime and bit 19.
     */
    public OrderBaseTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 19 only.
     */
    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }

    /**
     * Returns true if field createdTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Sets modifyTime and bit 20, the highest of the 21 isset bits.
     */
    public OrderBaseTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 20 only; the value stays for getModifyTime and the standard writer.
     */
    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
    }

    /**
     * Returns true if field modifyTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
    }

    /**
     * Writes bit 20. After readObject this is the bit that can make the one-bit BitSet grow.
     */
    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * Stores the string as given; null unsets field 31.
     */
    public OrderBaseTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Nulls extra, so the standard writer's last conditional field is skipped.
     */
    public void unsetExtra() {
        this.extra = null;
    }

    /**
     * Returns true if field extra is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    /**
     * Only false acts, nulling extra.
     */
    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. Null goes to the field's unset method. Any other value is
     * cast to the field's boxed type and passed to the typed setter, so primitive isset bits get
     * set too. A value of the wrong class, such as an Integer for DEVICE_ID, fails the cast with
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        // A null field argument throws NullPointerException here, because switching on a null enum
        // does.
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String) value);
                }
                break;

            case BUSINESS_TYPE:
                if (value == null) {
                    // For primitive fields null only clears the bit and keeps the stored value, as
                    // unsetBusinessType does.
                    unsetBusinessType();
                } else {
                    // The Integer is unboxed to int in the call, and setBusinessType then turns
                    // bit 0 on.
                    setBusinessType((Integer) value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;

            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    // Requires a Double; an Integer such as 3 fails the cast instead of being
                    // widened.
                    setCustomerCount((Double) value);
                }
                break;

            case BASE_PRICE:
                if (value == null) {
                    unsetBasePrice();
                } else {
                    // The BasePriceTO reference is stored without copying.
                    setBasePrice((com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO) value);
                }
                break;

            case ADDITIONS:
                if (value == null) {
                    unsetAdditions();
                } else {
                    // Unchecked cast: only the List type is checked at runtime, not the element
                    // type. A list holding other objects is accepted here and fails later, when an
                    // element is used as an OrderAdditionTO.
                    setAdditions((List<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO>) value);
                }
                break;

            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    // Requires a Long; an Integer value throws ClassCastException even though it
                    // would fit.
                    setOrderTime((Long) value);
                }
                break;

            case REMARKS:
                if (value == null) {
                    unsetRemarks();
                } else {
                    // Unchecked cast as with additions: the element type isn't checked at runtime.
                    setRemarks((List<String>) value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;

            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((Long) value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long) value);
                }
                break;

            case POS_VERSION:
                if (value == null) {
                    unsetPosVersion();
                } else {
                    setPosVersion((Integer) value);
                }
                break;

            case LS_VERSION:
                if (value == null) {
                    unsetLsVersion();
                } else {
                    setLsVersion((Integer) value);
                }
                break;

            case UNION_TYPE:
                if (value == null) {
                    unsetUnionType();
                } else {
                    setUnionType((Integer) value);
                }
                break;

            case PARENT_ORDER_ID:
                if (value == null) {
                    unsetParentOrderId();
                } else {
                    // parentOrderId takes a String; any other type fails the cast.
                    setParentOrderId((String) value);
                }
                break;

            case SOURCE_OS:
                if (value == null) {
                    unsetSourceOs();
                } else {
                    setSourceOs((Integer) value);
                }
                break;

            case CHECKOUT_SOURCE:
                if (value == null) {
                    unsetCheckoutSource();
                } else {
                    setCheckoutSource((Integer) value);
                }
                break;

            case SECOND_SOURCE:
                if (value == null) {
                    unsetSecondSource();
                } else {
                    setSecondSource((Integer) value);
                }
                break;

            case SALE_CHANNEL:
                if (value == null) {
                    unsetSaleChannel();
                } else {
                    setSaleChannel((Integer) value);
                }
                break;

            case ATOMIC_CHANNEL:
                if (value == null) {
                    unsetAtomicChannel();
                } else {
                    setAtomicChannel((String) value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    // poiId takes a Long, unboxed before setPoiId stores it and sets bit 16.
                    setPoiId((Long) value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Long) value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Long) value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;

        }
    }

    /**
     * Returns object fields as stored and primitives autoboxed (Integer, Long, Double), whatever
     * their isset bit. An unset int therefore comes back as Integer 0 or its last value, so use
     * isSet to test presence.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_NO:
                return getOrderNo();

            case BUSINESS_TYPE:
                // Boxed to Integer, so callers get an Object, not an int.
                return getBusinessType();

            case TYPE:
                return getType();

            case STATUS:
                return getStatus();

            case CUSTOMER_COUNT:
                // Boxed to Double.
                return getCustomerCount();

            case BASE_PRICE:
                // Returns the live nested object, or null when unset.
                return getBasePrice();

            case ADDITIONS:
                return getAdditions();

            case ORDER_TIME:
                return getOrderTime();

            case REMARKS:
                return getRemarks();

            case ORDER_VERSION:
                return getOrderVersion();

            case DEVICE_ID:
                return getDeviceId();

            case SOURCE:
                return getSource();

            case CHECKOUT_TIME:
                return getCheckoutTime();

            case POS_VERSION:
                return getPosVersion();

            case LS_VERSION:
                return getLsVersion();

            case UNION_TYPE:
                return getUnionType();

            case PARENT_ORDER_ID:
                return getParentOrderId();

            case SOURCE_OS:
                return getSourceOs();

            case CHECKOUT_SOURCE:
                return getCheckoutSource();

            case SECOND_SOURCE:
                return getSecondSource();

            case SALE_CHANNEL:
                return getSaleChannel();

            case ATOMIC_CHANNEL:
                return getAtomicChannel();

            case POI_ID:
                return getPoiId();

            case CREATOR:
                return getCreator();

            case MODIFIER:
                return getModifier();

            case CREATED_TIME:
                return getCreatedTime();

            case MODIFY_TIME:
                return getModifyTime();

            case EXTRA:
                return getExtra();

        }
        // Reached only for a _Fields constant with no case above; each of the 29 constants has
        // one.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly here, whereas setFieldValue and getFieldValue throw
        // NullPointerException at their switch instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case defers to the typed isSetXxx: a null check for object fields, a bit lookup for
        // primitives.
        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_NO:
                return isSetOrderNo();
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case BASE_PRICE:
                return isSetBasePrice();
            case ADDITIONS:
                return isSetAdditions();
            case ORDER_TIME:
                return isSetOrderTime();
            case REMARKS:
                return isSetRemarks();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case DEVICE_ID:
                return isSetDeviceId();
            case SOURCE:
                return isSetSource();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case POS_VERSION:
                return isSetPosVersion();
            case LS_VERSION:
                return isSetLsVersion();
            case UNION_TYPE:
                return isSetUnionType();
            case PARENT_ORDER_ID:
                return isSetParentOrderId();
            case SOURCE_OS:
                return isSetSourceOs();
            case CHECKOUT_SOURCE:
                return isSetCheckoutSource();
            case SECOND_SOURCE:
                return isSetSecondSource();
            case SALE_CHANNEL:
                return isSetSaleChannel();
            case ATOMIC_CHANNEL:
                return isSetAtomicChannel();
            case POI_ID:
                return isSetPoiId();
            case CREATOR:
                return isSetCreator();
            case MODIFIER:
                return isSetModifier();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFY_TIME:
                return isSetModifyTime();
            case EXTRA:
                return isSetExtra();
        }
        // Like getFieldValue, reached only for a constant without a case, and each of the 29 has
        // one.
        throw new IllegalStateException();
    }

    /**
     * Null and any object that isn't an OrderBaseTO are unequal; an OrderBaseTO goes to the typed
     * overload below.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OrderBaseTO) {
            return this.equals((OrderBaseTO) that);
        }
        return false;
    }

    /**
     * Walks the fields in id order and returns false at the first difference. Object fields must
     * be both null or both non-null and equal. Primitives are compared by value alone, so isset
     * bits play no part. A fresh instance and one after setStatus(0) are therefore equal, although
     * compareTo orders them differently.
     */
    public boolean equals(OrderBaseTO that) {
        if (that == null) {
            return false;
        }

        // With true && the flag is the field's presence. Primitive blocks below use plain true
        // instead, which skips any presence check.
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

        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo)) {
                return false;
            }
            if (!this.orderNo.equals(that.orderNo)) {
                return false;
            }
        }

        // Both flags are constant true, so the outer check always passes, the inner one never
        // fails, and only the values are compared.
        boolean this_present_businessType = true;
        boolean that_present_businessType = true;
        if (this_present_businessType || that_present_businessType) {
            if (!(this_present_businessType && that_present_businessType)) {
                return false;
            }
            if (this.businessType != that.businessType) {
                return false;
            }
        }

        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type)) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status)) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean this_present_customerCount = true;
        boolean that_present_customerCount = true;
        if (this_present_customerCount || that_present_customerCount) {
            if (!(this_present_customerCount && that_present_customerCount)) {
                return false;
            }
            // Primitive double comparison: 0.0 and -0.0 count as equal, while NaN is unequal even
            // to itself.
            if (this.customerCount != that.customerCount) {
                return false;
            }
        }

        boolean this_present_basePrice = true && this.isSetBasePrice();
        boolean that_present_basePrice = true && that.isSetBasePrice();
        if (this_present_basePrice || that_present_basePrice) {
            if (!(this_present_basePrice && that_present_basePrice)) {
                return false;
            }
            // Delegates to BasePriceTO.equals for the nested struct.
            if (!this.basePrice.equals(that.basePrice)) {
                return false;
            }
        }

        boolean this_present_additions = true && this.isSetAdditions();
        boolean that_present_additions = true && that.isSetAdditions();
        if (this_present_additions || that_present_additions) {
            if (!(this_present_additions && that_present_additions)) {
                return false;
            }
            // List.equals compares size and then each element pairwise in order through
            // OrderAdditionTO.equals, so the same elements in a different order are unequal.
            if (!this.additions.equals(that.additions)) {
                return false;
            }
        }

        boolean this_present_orderTime = true;
        boolean that_present_orderTime = true;
        if (this_present_orderTime || that_present_orderTime) {
            if (!(this_present_orderTime && that_present_orderTime)) {
                return false;
            }
            if (this.orderTime != that.orderTime) {
                return false;
            }
        }

        boolean this_present_remarks = true && this.isSetRemarks();
        boolean that_present_remarks = true && that.isSetRemarks();
        if (this_present_remarks || that_present_remarks) {
            if (!(this_present_remarks && that_present_remarks)) {
                return false;
            }
            // Compared element by element with String.equals; order matters, so ["a","b"] differs
            // from ["b","a"].
            if (!this.remarks.equals(that.remarks)) {
                return false;
            }
        }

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

        boolean this_present_deviceId = true;
        boolean that_present_deviceId = true;
        if (this_present_deviceId || that_present_deviceId) {
            if (!(this_present_deviceId && that_present_deviceId)) {
                return false;
            }
            if (this.deviceId != that.deviceId) {
                return false;
            }
        }

        boolean this_present_source = true;
        boolean that_present_source = true;
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }
            if (this.source != that.source) {
                return false;
            }
        }

        boolean this_present_checkoutTime = true;
        boolean that_present_checkoutTime = true;
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        boolean this_present_posVersion = true;
        boolean that_present_posVersion = true;
        if (this_present_posVersion || that_present_posVersion) {
            if (!(this_present_posVersion && that_present_posVersion)) {
                return false;
            }
            if (this.posVersion != that.posVersion) {
                return false;
            }
        }

        boolean this_present_lsVersion = true;
        boolean that_present_lsVersion = true;
        if (this_present_lsVersion || that_present_lsVersion) {
            if (!(this_present_lsVersion && that_present_lsVersion)) {
                return false;
            }
            if (this.lsVersion != that.lsVersion) {
                return false;
            }
        }

        boolean this_present_unionType = true;
        boolean that_present_unionType = true;
        if (this_present_unionType || that_present_unionType) {
            if (!(this_present_unionType && that_present_unionType)) {
                return false;
            }
            if (this.unionType != that.unionType) {
                return false;
            }
        }

        // An unset parentOrderId equals only another unset one; a null and an empty string differ.
        boolean this_present_parentOrderId = true && this.isSetParentOrderId();
        boolean that_present_parentOrderId = true && that.isSetParentOrderId();
        if (this_present_parentOrderId || that_present_parentOrderId) {
            if (!(this_present_parentOrderId && that_present_parentOrderId)) {
                return false;
            }
            if (!this.parentOrderId.equals(that.parentOrderId)) {
                return false;
            }
        }

        boolean this_present_sourceOs = true;
        boolean that_present_sourceOs = true;
        if (this_present_sourceOs || that_present_sourceOs) {
            if (!(this_present_sourceOs && that_present_sourceOs)) {
                return false;
            }
            if (this.sourceOs != that.sourceOs) {
                return false;
            }
        }

        boolean this_present_checkoutSource = true;
        boolean that_present_checkoutSource = true;
        if (this_present_checkoutSource || that_present_checkoutSource) {
            if (!(this_present_checkoutSource && that_present_checkoutSource)) {
                return false;
            }
            if (this.checkoutSource != that.checkoutSource) {
                return false;
            }
        }

        boolean this_present_secondSource = true;
        boolean that_present_secondSource = true;
        if (this_present_secondSource || that_present_secondSource) {
            if (!(this_present_secondSource && that_present_secondSource)) {
                return false;
            }
            if (this.secondSource != that.secondSource) {
                return false;
            }
        }

        boolean this_present_saleChannel = true;
        boolean that_present_saleChannel = true;
        if (this_present_saleChannel || that_present_saleChannel) {
            if (!(this_present_saleChannel && that_present_saleChannel)) {
                return false;
            }
            if (this.saleChannel != that.saleChannel) {
                return false;
            }
        }

        boolean this_present_atomicChannel = true && this.isSetAtomicChannel();
        boolean that_present_atomicChannel = true && that.isSetAtomicChannel();
        if (this_present_atomicChannel || that_present_atomicChannel) {
            if (!(this_present_atomicChannel && that_present_atomicChannel)) {
                return false;
            }
            if (!this.atomicChannel.equals(that.atomicChannel)) {
                return false;
            }
        }

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }

        boolean this_present_creator = true;
        boolean that_present_creator = true;
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator)) {
                return false;
            }
            if (this.creator != that.creator) {
                return false;
            }
        }

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier)) {
                return false;
            }
            if (this.modifier != that.modifier) {
                return false;
            }
        }

        boolean this_present_createdTime = true;
        boolean that_present_createdTime = true;
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime)) {
                return false;
            }
            if (this.createdTime != that.createdTime) {
                return false;
            }
        }

        boolean this_present_modifyTime = true;
        boolean that_present_modifyTime = true;
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime)) {
                return false;
            }
            if (this.modifyTime != that.modifyTime) {
                return false;
            }
        }

        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra)) {
                return false;
            }
            if (!this.extra.equals(that.extra)) {
                return false;
            }
        }

        // Every one of the 29 fields matched.
        return true;
    }

    /**
     * Every instance hashes to 0, which keeps the rule that equal objects have equal hash codes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, an unset value
     * sorts before a set one, and when both are set their values are compared through TBaseHelper.
     * Unlike equals, isset bits matter here, so a fresh instance sorts before one after
     * setBusinessType(0). A null argument throws NullPointerException at other.getClass().
     */
    @Override
    public int compareTo(OrderBaseTO other) {
        // Classes differ only when a subclass is involved; then the result is the string order of
        // the class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence first: Boolean.valueOf(false).compareTo(true) is negative, so an instance
        // without orderId sorts before one that has it.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Checking only this side is enough, because the presence comparison just returned 0, so
        // both sides agree.
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            // TBaseHelper's double overload orders the two values numerically.
            lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBasePrice()).compareTo(other.isSetBasePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBasePrice()) {
            // The nested BasePriceTO values are compared through TBaseHelper only once both are
            // known non-null.
            lastComparison = TBaseHelper.compareTo(this.basePrice, other.basePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAdditions()).compareTo(other.isSetAdditions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAdditions()) {
            // TBaseHelper compares lists by size first and then element by element. A list of one
            // addition sorts before a list of two, whatever they contain.
            lastComparison = TBaseHelper.compareTo(this.additions, other.additions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTime()) {
            lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(other.isSetRemarks());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemarks()) {
            // Remarks lists follow the same rule: size first, then the strings in order.
            lastComparison = TBaseHelper.compareTo(this.remarks, other.remarks);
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
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(other.isSetPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.posVersion, other.posVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLsVersion()) {
            lastComparison = TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionType()) {
            lastComparison = TBaseHelper.compareTo(this.unionType, other.unionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentOrderId()).compareTo(other.isSetParentOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.parentOrderId, other.parentOrderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceOs()).compareTo(other.isSetSourceOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceOs()) {
            lastComparison = TBaseHelper.compareTo(this.sourceOs, other.sourceOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutSource()).compareTo(other.isSetCheckoutSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutSource()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutSource, other.checkoutSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSecondSource()).compareTo(other.isSetSecondSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSecondSource()) {
            lastComparison = TBaseHelper.compareTo(this.secondSource, other.secondSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSaleChannel()).compareTo(other.isSetSaleChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSaleChannel()) {
            lastComparison = TBaseHelper.compareTo(this.saleChannel, other.saleChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAtomicChannel()).compareTo(other.isSetAtomicChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAtomicChannel()) {
            lastComparison = TBaseHelper.compareTo(this.atomicChannel, other.atomicChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All 29 fields tie.
        return 0;
    }

    /**
     * Returns null for an id with no field, such as 23, 25 or 0.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme: a standard-scheme protocol uses the tagged reader, a
     * TTupleProtocol uses the tuple reader. Reading fills this instance in place, and fields
     * absent from the input keep their earlier values.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, so an instance written through a protocol is read back with the
     * matching scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists all 29 fields in id order, including primitives whose bit is off, so an unset int
     * prints as 0 and a null object field prints as null. Output starts like
     * OrderBaseTO(orderId:null, orderNo:null, businessType:0, and ends with ).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBaseTO(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        // first is false from here on, so every later field, starting with orderNo, gets a
        // comma-space separator.
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderNo:");
        if (this.orderNo == null) {
            sb.append("null");
        } else {
            sb.append(this.orderNo);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("businessType:");
        // Printed without any isset check; only object fields get a null branch.
        sb.append(this.businessType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("basePrice:");
        if (this.basePrice == null) {
            sb.append("null");
        } else {
            // Appending uses BasePriceTO.toString, so the nested struct is printed inline.
            sb.append(this.basePrice);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("additions:");
        if (this.additions == null) {
            sb.append("null");
        } else {
            // List.toString prints the elements in brackets, each through its own toString.
            sb.append(this.additions);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderTime:");
        sb.append(this.orderTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("remarks:");
        if (this.remarks == null) {
            sb.append("null");
        } else {
            sb.append(this.remarks);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("deviceId:");
        sb.append(this.deviceId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("source:");
        sb.append(this.source);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("checkoutTime:");
        sb.append(this.checkoutTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("posVersion:");
        sb.append(this.posVersion);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("lsVersion:");
        sb.append(this.lsVersion);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("unionType:");
        sb.append(this.unionType);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("parentOrderId:");
        if (this.parentOrderId == null) {
            sb.append("null");
        } else {
            sb.append(this.parentOrderId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("sourceOs:");
        sb.append(this.sourceOs);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("checkoutSource:");
        sb.append(this.checkoutSource);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("secondSource:");
        sb.append(this.secondSource);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("saleChannel:");
        sb.append(this.saleChannel);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("atomicChannel:");
        if (this.atomicChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.atomicChannel);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("createdTime:");
        sb.append(this.createdTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }
        first = false;
        // No separator after extra; the closing parenthesis follows directly.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so any mix of set and unset fields passes. The standard reader still calls
     * it after the last field, and the standard writer before the first.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the object is written as a compact-protocol Thrift struct onto the
     * stream instead of through default field serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports StandardScheme, so the tagged writer is chosen, and
            // primitives are sent even when unset.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Thrift failures are wrapped so they surface as the IOException Java serialization
            // expects.
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the object from the compact-protocol bytes that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization doesn't run this class's field initializers, so the vector would
            // otherwise be null here. One bit is only an initial size; BitSet grows as the reader
            // sets bits up to 20.
            __isset_bit_vector = new BitSet(1);
            // Reads through the standard scheme, so every primitive sent by writeObject comes back
            // with its bit set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme object on each read or write.
     */
    private static class OrderBaseTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderBaseTOStandardScheme getScheme() {
            return new OrderBaseTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field is written with its id and type code and read back by id. Fields
     * may therefore arrive in any order, and unknown ids can be skipped.
     */
    private static class OrderBaseTOStandardScheme extends StandardScheme<OrderBaseTO> {

        /**
         * Reads field headers until the stop marker. A known id with the expected type is decoded
         * and marked set. A known id with another type, or an unknown id, is skipped with
         * TProtocolUtil.skip and leaves the field unchanged: id 3 arriving as type 10 doesn't
         * touch businessType.
         */
        @Override
        public void read(TProtocol iprot, OrderBaseTO struct) throws TException {
            TField schemeField;
            // Paired with readStructEnd after the loop; the base protocol consumes any struct
            // framing here.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatch is by the numeric id on the wire, not the field name.
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // The type must match exactly; a string field sent as any other type is
                        // skipped rather than converted.
                        if (schemeField.type == 11) {
                            // Assigned directly, then marked. For object fields
                            // setOrderIdIsSet(true) does nothing, because the non-null value is
                            // the presence.
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            // Skipping consumes exactly the bytes of the mismatched value, so the
                            // next header is read from the right place.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_NO
                        if (schemeField.type == 11) {
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BUSINESS_TYPE
                        if (schemeField.type == 8) {
                            struct.businessType = iprot.readI32();
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CUSTOMER_COUNT
                        if (schemeField.type == 4) {
                            struct.customerCount = iprot.readDouble();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // BASE_PRICE
                        if (schemeField.type == 12) {
                            // A new BasePriceTO reads itself from the same protocol, consuming the
                            // nested struct through its own stop field.
                            struct.basePrice = new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO();
                            // Any previous basePrice on this instance is replaced by the new
                            // object, not merged into.
                            struct.basePrice.read(iprot);
                            struct.setBasePriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ADDITIONS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives element type and count. The count presizes
                                // the ArrayList and exactly that many elements are read; the
                                // header's element type isn't compared with 12.
                                TList list = iprot.readListBegin();
                                struct.additions = new ArrayList<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO>(list.size);
                                // A count of zero gives an empty, set list.
                                for (int i = 0; i < list.size; ++i) {
                                    com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO elem;
                                    elem = new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO();
                                    elem.read(iprot);
                                    struct.additions.add(elem);
                                }
                                // Closes the list framing before the loop reads the next field
                                // header.
                                iprot.readListEnd();
                            }
                            // No effect for a list field, since the non-null list already makes it
                            // present.
                            struct.setAdditionsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ORDER_TIME
                        if (schemeField.type == 10) {
                            struct.orderTime = iprot.readI64();
                            struct.setOrderTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // REMARKS
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Same as additions, with each element read as a string.
                                struct.remarks = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.remarks.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemarksIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // DEVICE_ID
                        if (schemeField.type == 10) {
                            struct.deviceId = iprot.readI64();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // SOURCE
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CHECKOUT_TIME
                        if (schemeField.type == 10) {
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // POS_VERSION
                        if (schemeField.type == 8) {
                            struct.posVersion = iprot.readI32();
                            struct.setPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // LS_VERSION
                        if (schemeField.type == 8) {
                            struct.lsVersion = iprot.readI32();
                            struct.setLsVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // UNION_TYPE
                        if (schemeField.type == 8) {
                            struct.unionType = iprot.readI32();
                            struct.setUnionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // PARENT_ORDER_ID
                        if (schemeField.type == 11) {
                            struct.parentOrderId = iprot.readString();
                            struct.setParentOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // SOURCE_OS
                        if (schemeField.type == 8) {
                            struct.sourceOs = iprot.readI32();
                            struct.setSourceOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // CHECKOUT_SOURCE
                        if (schemeField.type == 8) {
                            struct.checkoutSource = iprot.readI32();
                            struct.setCheckoutSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // SECOND_SOURCE
                        if (schemeField.type == 8) {
                            struct.secondSource = iprot.readI32();
                            struct.setSecondSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // SALE_CHANNEL
                        if (schemeField.type == 8) {
                            struct.saleChannel = iprot.readI32();
                            struct.setSaleChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 24 follows 22 with no case for 23, so an incoming 23 reaches default.
                    case 24: // ATOMIC_CHANNEL
                        if (schemeField.type == 11) {
                            struct.atomicChannel = iprot.readString();
                            struct.setAtomicChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // POI_ID
                        if (schemeField.type == 10) {
                            struct.poiId = iprot.readI64();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // CREATOR
                        if (schemeField.type == 10) {
                            struct.creator = iprot.readI64();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // MODIFIER
                        if (schemeField.type == 10) {
                            struct.modifier = iprot.readI64();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // EXTRA
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, including 23 and 25 and any id above 31, are skipped whole,
                    // nested content included.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field's trailer is consumed, even after a skip, keeping the reader aligned
                // with the stream.
                iprot.readFieldEnd();
            }
            // Closes the struct framing opened by readStructBegin.
            iprot.readStructEnd();
            // Runs once the whole struct has been consumed; here it checks nothing.
            struct.validate();
        }

        /**
         * Object fields are written only when non-null, but primitives are always written,
         * whatever their bit. A reader of this output therefore finds every primitive set: a fresh
         * instance written and read back has isSetBusinessType() true with value 0.
         */
        @Override
        public void write(TProtocol oprot, OrderBaseTO struct) throws TException {
            // Checked before anything reaches the protocol, so any failure would leave no partial
            // struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null object fields produce no header at all; the reader then leaves them as they
            // were.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            if (struct.orderNo != null) {
                oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                oprot.writeString(struct.orderNo);
                oprot.writeFieldEnd();
            }
            // No isset check: an unset businessType is sent with its stored value.
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(struct.businessType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeDouble(struct.customerCount);
            oprot.writeFieldEnd();
            // The nested struct writes its own fields and stop marker between this header and
            // writeFieldEnd.
            if (struct.basePrice != null) {
                oprot.writeFieldBegin(BASE_PRICE_FIELD_DESC);
                struct.basePrice.write(oprot);
                oprot.writeFieldEnd();
            }
            // An empty list still produces a header and a zero-length list, so the reader sees it
            // as set.
            if (struct.additions != null) {
                oprot.writeFieldBegin(ADDITIONS_FIELD_DESC);
                {
                    // The header declares element type 12 and the current size, and elements
                    // follow back to back.
                    oprot.writeListBegin(new TList((byte) 12, struct.additions.size()));
                    for (com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO addition : struct.additions) {
                        addition.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // orderTime is sent unconditionally, like every primitive field in this writer.
            oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
            oprot.writeI64(struct.orderTime);
            oprot.writeFieldEnd();
            if (struct.remarks != null) {
                oprot.writeFieldBegin(REMARKS_FIELD_DESC);
                {
                    // Declares element type 11 (string) and the size; each remark is then written
                    // in list order.
                    oprot.writeListBegin(new TList((byte) 11, struct.remarks.size()));
                    for (String remark : struct.remarks) {
                        oprot.writeString(remark);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeI64(struct.deviceId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(struct.source);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
            oprot.writeI64(struct.checkoutTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.posVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.lsVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UNION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.unionType);
            oprot.writeFieldEnd();
            if (struct.parentOrderId != null) {
                oprot.writeFieldBegin(PARENT_ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.parentOrderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_OS_FIELD_DESC);
            oprot.writeI32(struct.sourceOs);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHECKOUT_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.checkoutSource);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SECOND_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.secondSource);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SALE_CHANNEL_FIELD_DESC);
            oprot.writeI32(struct.saleChannel);
            oprot.writeFieldEnd();
            if (struct.atomicChannel != null) {
                oprot.writeFieldBegin(ATOMIC_CHANNEL_FIELD_DESC);
                oprot.writeString(struct.atomicChannel);
                oprot.writeFieldEnd();
            }
            // poiId follows atomicChannel because the output follows declaration order; ids 23 and
            // 25 are never written.
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI64(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI64(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI64(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            if (struct.extra != null) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            // The stop field marks the end, so the reader's loop terminates.
            oprot.writeFieldStop();
            // Closes the struct opened with STRUCT_DESC.
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple scheme object on each call.
     */
    private static class OrderBaseTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderBaseTOTupleScheme getScheme() {
            return new OrderBaseTOTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol: a fixed-width presence mask, then the present values
     * in a fixed order, with no ids or type codes. Writer and reader must agree on mask width, bit
     * positions and value order. Adding, removing or reordering a field on one side only misaligns
     * every later value.
     */
    private static class OrderBaseTOTupleScheme extends TupleScheme<OrderBaseTO> {

        /**
         * Unlike the standard writer, primitives are sent only when their bit is on, so an unset
         * field costs a single mask bit.
         */
        @Override
        public void write(TProtocol prot, OrderBaseTO struct) throws TException {
            // The cast throws ClassCastException for any other protocol class; write only routes
            // here for protocols that report TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask positions 0 to 28 follow declaration order, not field ids or isset numbers:
            // atomicChannel (id 24) is position 22 and poiId (id 26) is position 23.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderNo()) {
                optionals.set(1);
            }
            if (struct.isSetBusinessType()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetStatus()) {
                optionals.set(4);
            }
            if (struct.isSetCustomerCount()) {
                optionals.set(5);
            }
            if (struct.isSetBasePrice()) {
                optionals.set(6);
            }
            if (struct.isSetAdditions()) {
                optionals.set(7);
            }
            if (struct.isSetOrderTime()) {
                optionals.set(8);
            }
            if (struct.isSetRemarks()) {
                optionals.set(9);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(10);
            }
            if (struct.isSetDeviceId()) {
                optionals.set(11);
            }
            if (struct.isSetSource()) {
                optionals.set(12);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(13);
            }
            if (struct.isSetPosVersion()) {
                optionals.set(14);
            }
            if (struct.isSetLsVersion()) {
                optionals.set(15);
            }
            if (struct.isSetUnionType()) {
                optionals.set(16);
            }
            if (struct.isSetParentOrderId()) {
                optionals.set(17);
            }
            if (struct.isSetSourceOs()) {
                optionals.set(18);
            }
            if (struct.isSetCheckoutSource()) {
                optionals.set(19);
            }
            if (struct.isSetSecondSource()) {
                optionals.set(20);
            }
            if (struct.isSetSaleChannel()) {
                optionals.set(21);
            }
            if (struct.isSetAtomicChannel()) {
                optionals.set(22);
            }
            if (struct.isSetPoiId()) {
                optionals.set(23);
            }
            if (struct.isSetCreator()) {
                optionals.set(24);
            }
            if (struct.isSetModifier()) {
                optionals.set(25);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(26);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(27);
            }
            if (struct.isSetExtra()) {
                optionals.set(28);
            }
            // Width 29, one bit per field; the reader must read with the same width.
            oprot.writeBitSet(optionals, 29);
            // Values follow in mask order, and each condition here must match the bit set above,
            // or the reader decodes the wrong field.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetBusinessType()) {
                oprot.writeI32(struct.businessType);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetCustomerCount()) {
                oprot.writeDouble(struct.customerCount);
            }
            // The nested struct writes itself through the same protocol, directly after the
            // preceding value.
            if (struct.isSetBasePrice()) {
                struct.basePrice.write(oprot);
            }
            if (struct.isSetAdditions()) {
                {
                    // A list goes out as a bare i32 count followed by the elements, with no
                    // element type; the reader supplies the type itself.
                    oprot.writeI32(struct.additions.size());
                    for (com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO addition : struct.additions) {
                        addition.write(oprot);
                    }
                }
            }
            if (struct.isSetOrderTime()) {
                oprot.writeI64(struct.orderTime);
            }
            if (struct.isSetRemarks()) {
                {
                    // Same layout for remarks: an i32 count, then one string per element.
                    oprot.writeI32(struct.remarks.size());
                    for (String remark : struct.remarks) {
                        oprot.writeString(remark);
                    }
                }
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetDeviceId()) {
                oprot.writeI64(struct.deviceId);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetPosVersion()) {
                oprot.writeI32(struct.posVersion);
            }
            if (struct.isSetLsVersion()) {
                oprot.writeI32(struct.lsVersion);
            }
            if (struct.isSetUnionType()) {
                oprot.writeI32(struct.unionType);
            }
            if (struct.isSetParentOrderId()) {
                oprot.writeString(struct.parentOrderId);
            }
            if (struct.isSetSourceOs()) {
                oprot.writeI32(struct.sourceOs);
            }
            if (struct.isSetCheckoutSource()) {
                oprot.writeI32(struct.checkoutSource);
            }
            if (struct.isSetSecondSource()) {
                oprot.writeI32(struct.secondSource);
            }
            if (struct.isSetSaleChannel()) {
                oprot.writeI32(struct.saleChannel);
            }
            if (struct.isSetAtomicChannel()) {
                oprot.writeString(struct.atomicChannel);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI64(struct.poiId);
            }
            if (struct.isSetCreator()) {
                oprot.writeI64(struct.creator);
            }
            if (struct.isSetModifier()) {
                oprot.writeI64(struct.modifier);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
        }

        /**
         * Reads the 29-bit mask, then decodes a value for each set bit in the writer's order.
         * Fields whose bit is clear keep their old values, so reading into a used instance can mix
         * old and new data. validate isn't called on this path.
         */
        @Override
        public void read(TProtocol prot, OrderBaseTO struct) throws TException {
            // Same cast as in write; a non-tuple protocol fails here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 29, or the bits and every value after them are
            // misread.
            BitSet incoming = iprot.readBitSet(29);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.businessType = iprot.readI32();
                struct.setBusinessTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(5)) {
                struct.customerCount = iprot.readDouble();
                struct.setCustomerCountIsSet(true);
            }
            // Position 6 is basePrice; a new object reads itself from the stream.
            if (incoming.get(6)) {
                struct.basePrice = new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO();
                struct.basePrice.read(iprot);
                struct.setBasePriceIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // Type 12 is supplied here, since only the count is on the wire; the TList
                    // just carries that count into the loop.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.additions = new ArrayList<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO elem;
                        elem = new com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO();
                        elem.read(iprot);
                        struct.additions.add(elem);
                    }
                }
                // No effect for a list; the non-null list marks it present.
                struct.setAdditionsIsSet(true);
            }
            if (incoming.get(8)) {
                struct.orderTime = iprot.readI64();
                struct.setOrderTimeIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    // Element type 11 supplied locally; the i32 count is the only list framing on
                    // the wire.
                    TList list = new TList((byte) 11, iprot.readI32());
                    struct.remarks = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String elem;
                        elem = iprot.readString();
                        struct.remarks.add(elem);
                    }
                }
                struct.setRemarksIsSet(true);
            }
            if (incoming.get(10)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(11)) {
                struct.deviceId = iprot.readI64();
                struct.setDeviceIdIsSet(true);
            }
            if (incoming.get(12)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(13)) {
                struct.checkoutTime = iprot.readI64();
                struct.setCheckoutTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.posVersion = iprot.readI32();
                struct.setPosVersionIsSet(true);
            }
            if (incoming.get(15)) {
                struct.lsVersion = iprot.readI32();
                struct.setLsVersionIsSet(true);
            }
            if (incoming.get(16)) {
                struct.unionType = iprot.readI32();
                struct.setUnionTypeIsSet(true);
            }
            if (incoming.get(17)) {
                struct.parentOrderId = iprot.readString();
                struct.setParentOrderIdIsSet(true);
            }
            if (incoming.get(18)) {
                struct.sourceOs = iprot.readI32();
                struct.setSourceOsIsSet(true);
            }
            if (incoming.get(19)) {
                struct.checkoutSource = iprot.readI32();
                struct.setCheckoutSourceIsSet(true);
            }
            if (incoming.get(20)) {
                struct.secondSource = iprot.readI32();
                struct.setSecondSourceIsSet(true);
            }
            if (incoming.get(21)) {
                struct.saleChannel = iprot.readI32();
                struct.setSaleChannelIsSet(true);
            }
            if (incoming.get(22)) {
                struct.atomicChannel = iprot.readString();
                struct.setAtomicChannelIsSet(true);
            }
            if (incoming.get(23)) {
                struct.poiId = iprot.readI64();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(24)) {
                struct.creator = iprot.readI64();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(25)) {
                struct.modifier = iprot.readI64();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(26)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(27)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            // Position 28 is extra, the last value in the tuple layout.
            if (incoming.get(28)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
        }
    }

    /**
     * One constant per field, holding its Thrift id and wire name. The byName map and
     * findByThriftId let callers look a constant up by name or by id.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_NO((short) 2, "orderNo"),
        BUSINESS_TYPE((short) 3, "businessType"),
        TYPE((short) 4, "type"),
        STATUS((short) 5, "status"),
        CUSTOMER_COUNT((short) 6, "customerCount"),
        BASE_PRICE((short) 7, "basePrice"),
        ADDITIONS((short) 8, "additions"),
        ORDER_TIME((short) 9, "orderTime"),
        REMARKS((short) 10, "remarks"),
        ORDER_VERSION((short) 11, "orderVersion"),
        DEVICE_ID((short) 12, "deviceId"),
        SOURCE((short) 13, "source"),
        CHECKOUT_TIME((short) 14, "checkoutTime"),
        POS_VERSION((short) 15, "posVersion"),
        LS_VERSION((short) 16, "lsVersion"),
        UNION_TYPE((short) 17, "unionType"),
        PARENT_ORDER_ID((short) 18, "parentOrderId"),
        SOURCE_OS((short) 19, "sourceOs"),
        CHECKOUT_SOURCE((short) 20, "checkoutSource"),
        SECOND_SOURCE((short) 21, "secondSource"),
        SALE_CHANNEL((short) 22, "saleChannel"),
        ATOMIC_CHANNEL((short) 24, "atomicChannel"),
        POI_ID((short) 26, "poiId"),
        CREATOR((short) 27, "creator"),
        MODIFIER((short) 28, "modifier"),
        CREATED_TIME((short) 29, "createdTime"),
        MODIFY_TIME((short) 30, "modifyTime"),
        EXTRA((short) 31, "extra");

        /**
         * Filled once from EnumSet.allOf, in declaration order. Lookups are exact and
         * case-sensitive, so an unknown name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Each field name is a distinct key, so every constant gets an entry.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * The short id used on the wire, matching the TField descriptors at the top of the class.
         */
        private final short _thriftId;

        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Uses a switch rather than a map. Ids with no field return null, including the gaps 23
         * and 25, 0, and anything above 31.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_NO
                    return ORDER_NO;
                case 3: // BUSINESS_TYPE
                    return BUSINESS_TYPE;
                case 4: // TYPE
                    return TYPE;
                case 5: // STATUS
                    return STATUS;
                case 6: // CUSTOMER_COUNT
                    return CUSTOMER_COUNT;
                case 7: // BASE_PRICE
                    return BASE_PRICE;
                case 8: // ADDITIONS
                    return ADDITIONS;
                case 9: // ORDER_TIME
                    return ORDER_TIME;
                case 10: // REMARKS
                    return REMARKS;
                case 11: // ORDER_VERSION
                    return ORDER_VERSION;
                case 12: // DEVICE_ID
                    return DEVICE_ID;
                case 13: // SOURCE
                    return SOURCE;
                case 14: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 15: // POS_VERSION
                    return POS_VERSION;
                case 16: // LS_VERSION
                    return LS_VERSION;
                case 17: // UNION_TYPE
                    return UNION_TYPE;
                case 18: // PARENT_ORDER_ID
                    return PARENT_ORDER_ID;
                case 19: // SOURCE_OS
                    return SOURCE_OS;
                case 20: // CHECKOUT_SOURCE
                    return CHECKOUT_SOURCE;
                case 21: // SECOND_SOURCE
                    return SECOND_SOURCE;
                case 22: // SALE_CHANNEL
                    return SALE_CHANNEL;
                case 24: // ATOMIC_CHANNEL
                    return ATOMIC_CHANNEL;
                case 26: // POI_ID
                    return POI_ID;
                case 27: // CREATOR
                    return CREATOR;
                case 28: // MODIFIER
                    return MODIFIER;
                case 29: // CREATED_TIME
                    return CREATED_TIME;
                case 30: // MODIFY_TIME
                    return MODIFY_TIME;
                case 31: // EXTRA
                    return EXTRA;
                // Null here means no such field; findByThriftIdOrThrow turns that into an
                // exception.
                default:
                    return null;
            }
        }

        /**
         * For example, findByThriftIdOrThrow(23) throws IllegalArgumentException with the message
         * "Field 23 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for an unknown name instead of throwing.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Returns the same id used in the descriptors and the standard reader's cases, such as 24
         * for ATOMIC_CHANNEL.
         */
        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
}

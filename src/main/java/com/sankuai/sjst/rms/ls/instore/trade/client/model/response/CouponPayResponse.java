/*
 * Holds eight response values (two ints, a list of coupon code strings, an OrderTO, a list of
 * CouponBaseTO, a list of OrderPayTO, an OrderChangeValueTO and a string map) and moves them to
 * and from Apache Thrift protocols. The two int fields record whether they are set in a shared bit
 * vector, while the six reference fields count as unset when they are null. Callers fill the
 * struct through chained setters, the all-arguments constructor or setFieldValue keyed by the
 * _Fields enum. read and write pick a scheme object from the static schemes map, by the protocol's
 * scheme class. The standard scheme tags every field with its id and type, and the tuple scheme
 * writes a presence bit set followed by bare values. Java serialization is routed through the same
 * write and read, using a compact protocol over the object stream.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO;

import java.io.Serializable;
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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings("all") public class CouponPayResponse implements Serializable, Cloneable, TBase<CouponPayResponse, CouponPayResponse._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme; it is also the prefix that
     * toString prints.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponPayResponse");
    /**
     * Each descriptor pairs a field name with its wire type and field id; the type codes are the
     * Thrift TType values that read checks: 8 is I32, 15 is LIST, 12 is STRUCT and 13 is MAP. The
     * ids 1 to 8 must match the _Fields constants and the case labels in the standard scheme's
     * read switch.
     */
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)1);
    private static final TField COUPON_CODES_FIELD_DESC = new TField("couponCodes", (byte)15, (short)2);
    private static final TField ORDER_TO_FIELD_DESC = new TField("orderTO", (byte)12, (short)3);
    private static final TField DEAL_ID_FIELD_DESC = new TField("dealId", (byte)8, (short)4);
    private static final TField COUPON_BASE_TOS_FIELD_DESC = new TField("couponBaseTOs", (byte)15, (short)5);
    private static final TField TIMEOUT_ORDER_PAYS_FIELD_DESC = new TField("timeoutOrderPays", (byte)15, (short)6);
    private static final TField ORDER_CHANGE_VALUE_TO_FIELD_DESC = new TField("orderChangeValueTO", (byte)12, (short)7);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte)13, (short)8);

    /**
     * Maps a protocol's scheme class to the factory that builds this struct's codec; read and
     * write look up iprot.getScheme() here, so a protocol reporting any other scheme class gets
     * null back and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Only these two entries exist: field-tagged encoding for standard protocols and
        // positional encoding for TTupleProtocol.
        schemes.put(StandardScheme.class, new CouponPayResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponPayResponseTupleSchemeFactory());
    }

    /**
     * Primitive fields cannot be null, so whether orderVersion and dealId are set is tracked
     * separately in __isset_bit_vector rather than by their values.
     */
    private int orderVersion;
    /**
     * For this and the other reference fields, null is the only "unset" marker; an empty list or
     * map still counts as set and is written out.
     */
    private List<String> couponCodes;
    private OrderTO orderTO;
    private int dealId;
    private List<CouponBaseTO> couponBaseTOs;
    private List<OrderPayTO> timeoutOrderPays;
    private OrderChangeValueTO orderChangeValueTO;
    private Map<String,String> extraMap;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The short is the wire field id and the string is the name used by findByName; both must
         * stay in step with the matching *_FIELD_DESC constant.
         */
        ORDER_VERSION((short)1, "orderVersion"),
        COUPON_CODES((short)2, "couponCodes"),
        ORDER_TO((short)3, "orderTO"),
        DEAL_ID((short)4, "dealId"),
        COUPON_BASE_TOS((short)5, "couponBaseTOs"),
        TIMEOUT_ORDER_PAYS((short)6, "timeoutOrderPays"),
        ORDER_CHANGE_VALUE_TO((short)7, "orderChangeValueTO"),
        EXTRA_MAP((short)8, "extraMap");

        /**
         * Name lookup table, filled once when the enum class loads; names are matched exactly as
         * the strings given in the constants.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Iterates every constant, so a new constant is found by name without any change here.
            for(_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switches on the numeric id instead of scanning the constants; any id outside 1 to 8
            // gives null, which fieldForId passes on to the caller.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // COUPON_CODES
                    return COUPON_CODES;
                case 3: // ORDER_TO
                    return ORDER_TO;
                case 4: // DEAL_ID
                    return DEAL_ID;
                case 5: // COUPON_BASE_TOS
                    return COUPON_BASE_TOS;
                case 6: // TIMEOUT_ORDER_PAYS
                    return TIMEOUT_ORDER_PAYS;
                case 7: // ORDER_CHANGE_VALUE_TO
                    return ORDER_CHANGE_VALUE_TO;
                case 8: // EXTRA_MAP
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 9 raises
            // IllegalArgumentException instead of yielding null.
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
            // Returns null both for an unknown name and for a null name, since HashMap accepts a
            // null key.
            return byName.get(name);
        }

        /**
         * Fixed per constant at class load; getThriftFieldId and getFieldName just return these.
         */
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
     * Bit positions inside __isset_bit_vector: bit 0 for orderVersion, bit 1 for dealId; the
     * reference fields need no bit because null marks them unset.
     */
    private static final int __DEALID_ISSET_ID = 1;
    /**
     * Shared presence state for the two int fields; every setter, unsetter and reader of
     * orderVersion or dealId goes through it, and the copy constructor copies it bit for bit.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Per-field metadata keyed by _Fields, made read-only after the static block builds it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in the enum's declaration order, which is field id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The requirement byte 3 is Thrift's default requirement, neither required nor optional;
        // the value metadata repeats the wire types from the field descriptors, with 11 being
        // STRING for list elements and map keys and values.
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3,
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.COUPON_CODES, new FieldMetaData("couponCodes", (byte)3,
            new ListMetaData((byte)15,
                new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.ORDER_TO, new FieldMetaData("orderTO", (byte)3,
            new StructMetaData((byte)12, OrderTO.class)));
        tmpMap.put(_Fields.DEAL_ID, new FieldMetaData("dealId", (byte)3,
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.COUPON_BASE_TOS, new FieldMetaData("couponBaseTOs", (byte)3,
            new ListMetaData((byte)15,
                new StructMetaData((byte)12, CouponBaseTO.class))));
        tmpMap.put(_Fields.TIMEOUT_ORDER_PAYS, new FieldMetaData("timeoutOrderPays", (byte)3,
            new ListMetaData((byte)15,
                new StructMetaData((byte)12, OrderPayTO.class))));
        tmpMap.put(_Fields.ORDER_CHANGE_VALUE_TO, new FieldMetaData("orderChangeValueTO", (byte)3,
            new StructMetaData((byte)12, OrderChangeValueTO.class)));
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte)3,
            new MapMetaData((byte)13,
                new FieldValueMetaData((byte)11),
                new FieldValueMetaData((byte)11))));
        // Wraps the map so callers cannot change the metadata after registration.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift reflection helpers can look
        // it up by class.
        FieldMetaData.addStructMetaDataMap(CouponPayResponse.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and both isset bits clear, so a new instance reports no
     * field as set.
     */
    public CouponPayResponse() {
    }


    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponPayResponse(CouponPayResponse other) {
        // Clearing and then OR-ing copies exactly the other object's isset bits, so a field unset
        // there is unset here too, even though the int value itself is copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // The int value is copied whether or not its isset bit is on, so an unset but nonzero
        // orderVersion keeps its stale number in the copy.
        this.orderVersion = other.orderVersion;
        if (other.isSetCouponCodes()) {
            // Builds a fresh list so later changes to either object's list do not show in the
            // other; the strings themselves are shared, which is harmless because String is
            // immutable.
            List<String> __this__couponCodes = new ArrayList<String>();
            for (String other_element : other.couponCodes) {
                __this__couponCodes.add(other_element);
            }
            this.couponCodes = __this__couponCodes;
        }
        if (other.isSetOrderTO()) {
            // Nested structs are copied through their own copy constructors, making the copy deep
            // rather than sharing the OrderTO.
            this.orderTO = new OrderTO(other.orderTO);
        }
        this.dealId = other.dealId;
        if (other.isSetCouponBaseTOs()) {
            List<CouponBaseTO> __this__couponBaseTOs = new ArrayList<CouponBaseTO>();
            for (CouponBaseTO other_element : other.couponBaseTOs) {
                // Each element is copied one by one through CouponBaseTO's copy constructor, so
                // the new list holds no element objects from the source.
                __this__couponBaseTOs.add(new CouponBaseTO(other_element));
            }
            this.couponBaseTOs = __this__couponBaseTOs;
        }
        if (other.isSetTimeoutOrderPays()) {
            List<OrderPayTO> __this__timeoutOrderPays = new ArrayList<OrderPayTO>();
            for (OrderPayTO other_element : other.timeoutOrderPays) {
                __this__timeoutOrderPays.add(new OrderPayTO(other_element));
            }
            this.timeoutOrderPays = __this__timeoutOrderPays;
        }
        if (other.isSetOrderChangeValueTO()) {
            this.orderChangeValueTO = new OrderChangeValueTO(other.orderChangeValueTO);
        }
        if (other.isSetExtraMap()) {
            // A fresh HashMap is built even when the source map is empty, so an empty but set map
            // stays set in the copy.
            Map<String,String> __this__extraMap = new HashMap<String,String>();
            for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                // Keys and values are strings and are reused as they are, since immutable strings
                // need no copying.
                String __this__extraMap_copy_key = other_element_key;

                String __this__extraMap_copy_value = other_element_value;

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Marks both int fields as set even when 0 is passed, while the reference arguments are stored
     * as given; a null argument leaves that field unset.
     */
    public CouponPayResponse(
            int orderVersion,
            List<String> couponCodes,
            OrderTO orderTO,
            int dealId,
            List<CouponBaseTO> couponBaseTOs,
            List<OrderPayTO> timeoutOrderPays,
            OrderChangeValueTO orderChangeValueTO,
            Map<String,String> extraMap)
    {
        this();
        this.orderVersion = orderVersion;
        // Without this bit the tuple scheme would omit orderVersion and compareTo would treat it
        // as missing.
        setOrderVersionIsSet(true);
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this struct.
        this.couponCodes = couponCodes;
        this.orderTO = orderTO;
        this.dealId = dealId;
        setDealIdIsSet(true);
        this.couponBaseTOs = couponBaseTOs;
        this.timeoutOrderPays = timeoutOrderPays;
        this.orderChangeValueTO = orderChangeValueTO;
        this.extraMap = extraMap;
    }

    /**
     * Delegates to the copy constructor, so the result shares no mutable lists, maps or nested
     * structs with this object.
     */
    public CouponPayResponse deepCopy() {
        return new CouponPayResponse(this);
    }

    @Override
    public void clear() {
        // Clears the isset bit and zeroes the value, so both the flag and the stale number are
        // gone; the reference fields become null and thus unset.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.couponCodes = null;
        this.orderTO = null;
        setDealIdIsSet(false);
        this.dealId = 0;
        this.couponBaseTOs = null;
        this.timeoutOrderPays = null;
        this.orderChangeValueTO = null;
        this.extraMap = null;
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * CouponPayResponse().setOrderVersion(3).setDealId(7).
     */
    public CouponPayResponse setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the isset bit and leaves the stored number: after setOrderVersion(5) then
     * unsetOrderVersion(), getOrderVersion still returns 5 and the standard scheme still writes 5,
     * while the tuple scheme omits the field.
     */
    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    /**
     * Used by both schemes' read paths right after a value is assigned, so a decoded orderVersion
     * reports as set.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * Treats an unset list as size 0, so a caller cannot tell null from empty by this count;
     * isSetCouponCodes tells them apart.
     */
    public int getCouponCodesSize() {
        return (this.couponCodes == null) ? 0 : this.couponCodes.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before looping.
     */
    public java.util.Iterator<String> getCouponCodesIterator() {
        return (this.couponCodes == null) ? null : this.couponCodes.iterator();
    }

    /**
     * Creates the list on first use, so adding one element to an unset field makes it set with
     * size 1.
     */
    public void addToCouponCodes(String elem) {
        if (this.couponCodes == null) {
            this.couponCodes = new ArrayList<String>();
        }
        this.couponCodes.add(elem);
    }

    public List<String> getCouponCodes() {
        return this.couponCodes;
    }

    /**
     * Passing null here makes the field unset; the list is stored by reference, not copied.
     */
    public CouponPayResponse setCouponCodes(List<String> couponCodes) {
        this.couponCodes = couponCodes;
        return this;
    }

    public void unsetCouponCodes() {
        this.couponCodes = null;
    }

    /** Returns true if field couponCodes is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCodes() {
        return this.couponCodes != null;
    }

    /**
     * Only false has an effect (it nulls the list); true leaves the field as it is, so it cannot
     * make a null list count as set.
     */
    public void setCouponCodesIsSet(boolean value) {
        if (!value) {
            this.couponCodes = null;
        }
    }

    public OrderTO getOrderTO() {
        return this.orderTO;
    }

    public CouponPayResponse setOrderTO(OrderTO orderTO) {
        this.orderTO = orderTO;
        return this;
    }

    public void unsetOrderTO() {
        this.orderTO = null;
    }

    /** Returns true if field orderTO is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderTO() {
        return this.orderTO != null;
    }

    public void setOrderTOIsSet(boolean value) {
        if (!value) {
            this.orderTO = null;
        }
    }

    public int getDealId() {
        return this.dealId;
    }

    /**
     * Like setOrderVersion, it stores the value and sets bit 1 of the isset vector, so even 0
     * counts as set afterwards.
     */
    public CouponPayResponse setDealId(int dealId) {
        this.dealId = dealId;
        setDealIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but leaves the number, so getDealId keeps returning the old value after this
     * call.
     */
    public void unsetDealId() {
        __isset_bit_vector.clear(__DEALID_ISSET_ID);
    }

    /** Returns true if field dealId is set (has been assigned a value) and false otherwise */
    public boolean isSetDealId() {
        return __isset_bit_vector.get(__DEALID_ISSET_ID);
    }

    /**
     * Called by both read paths after dealId is decoded.
     */
    public void setDealIdIsSet(boolean value) {
        __isset_bit_vector.set(__DEALID_ISSET_ID, value);
    }

    /**
     * Unset and empty both yield 0 here.
     */
    public int getCouponBaseTOsSize() {
        return (this.couponBaseTOs == null) ? 0 : this.couponBaseTOs.size();
    }

    /**
     * Null when the list is unset, like the coupon codes iterator.
     */
    public java.util.Iterator<CouponBaseTO> getCouponBaseTOsIterator() {
        return (this.couponBaseTOs == null) ? null : this.couponBaseTOs.iterator();
    }

    /**
     * Lazily creates the list, so the first call turns an unset field into a set one.
     */
    public void addToCouponBaseTOs(CouponBaseTO elem) {
        if (this.couponBaseTOs == null) {
            this.couponBaseTOs = new ArrayList<CouponBaseTO>();
        }
        this.couponBaseTOs.add(elem);
    }

    public List<CouponBaseTO> getCouponBaseTOs() {
        return this.couponBaseTOs;
    }

    public CouponPayResponse setCouponBaseTOs(List<CouponBaseTO> couponBaseTOs) {
        this.couponBaseTOs = couponBaseTOs;
        return this;
    }

    public void unsetCouponBaseTOs() {
        this.couponBaseTOs = null;
    }

    /** Returns true if field couponBaseTOs is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBaseTOs() {
        return this.couponBaseTOs != null;
    }

    public void setCouponBaseTOsIsSet(boolean value) {
        if (!value) {
            this.couponBaseTOs = null;
        }
    }

    public int getTimeoutOrderPaysSize() {
        return (this.timeoutOrderPays == null) ? 0 : this.timeoutOrderPays.size();
    }

    public java.util.Iterator<OrderPayTO> getTimeoutOrderPaysIterator() {
        return (this.timeoutOrderPays == null) ? null : this.timeoutOrderPays.iterator();
    }

    /**
     * Same lazy creation as the other addTo methods: the list exists after the first call.
     */
    public void addToTimeoutOrderPays(OrderPayTO elem) {
        if (this.timeoutOrderPays == null) {
            this.timeoutOrderPays = new ArrayList<OrderPayTO>();
        }
        this.timeoutOrderPays.add(elem);
    }

    public List<OrderPayTO> getTimeoutOrderPays() {
        return this.timeoutOrderPays;
    }

    public CouponPayResponse setTimeoutOrderPays(List<OrderPayTO> timeoutOrderPays) {
        this.timeoutOrderPays = timeoutOrderPays;
        return this;
    }

    public void unsetTimeoutOrderPays() {
        this.timeoutOrderPays = null;
    }

    /** Returns true if field timeoutOrderPays is set (has been assigned a value) and false otherwise */
    public boolean isSetTimeoutOrderPays() {
        return this.timeoutOrderPays != null;
    }

    /**
     * Only false acts; true leaves a null list null.
     */
    public void setTimeoutOrderPaysIsSet(boolean value) {
        if (!value) {
            this.timeoutOrderPays = null;
        }
    }

    public OrderChangeValueTO getOrderChangeValueTO() {
        return this.orderChangeValueTO;
    }

    public CouponPayResponse setOrderChangeValueTO(OrderChangeValueTO orderChangeValueTO) {
        this.orderChangeValueTO = orderChangeValueTO;
        return this;
    }

    public void unsetOrderChangeValueTO() {
        this.orderChangeValueTO = null;
    }

    /** Returns true if field orderChangeValueTO is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderChangeValueTO() {
        return this.orderChangeValueTO != null;
    }

    public void setOrderChangeValueTOIsSet(boolean value) {
        if (!value) {
            this.orderChangeValueTO = null;
        }
    }

    /**
     * Returns 0 both for an unset map and for an empty one.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creates the map on first use; a repeated key overwrites its earlier value without changing
     * the size, as HashMap.put does.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String,String>();
        }
        this.extraMap.put(key, val);
    }

    public Map<String,String> getExtraMap() {
        return this.extraMap;
    }

    public CouponPayResponse setExtraMap(Map<String,String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    /**
     * False nulls the map; true does nothing.
     */
    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, any other value is cast to
     * the field's type, so a value of the wrong type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    // The cast unboxes the Integer, and setOrderVersion then marks the field as
                    // set.
                    setOrderVersion((Integer)value);
                }
                break;

            case COUPON_CODES:
                if (value == null) {
                    unsetCouponCodes();
                } else {
                    // The list is cast without checking its element type, so a list holding
                    // non-strings is stored and only fails later when an element is read as a
                    // String.
                    setCouponCodes((List<String>)value);
                }
                break;

            case ORDER_TO:
                if (value == null) {
                    unsetOrderTO();
                } else {
                    setOrderTO((OrderTO)value);
                }
                break;

            case DEAL_ID:
                if (value == null) {
                    unsetDealId();
                } else {
                    setDealId((Integer)value);
                }
                break;

            case COUPON_BASE_TOS:
                if (value == null) {
                    unsetCouponBaseTOs();
                } else {
                    setCouponBaseTOs((List<CouponBaseTO>)value);
                }
                break;

            case TIMEOUT_ORDER_PAYS:
                if (value == null) {
                    unsetTimeoutOrderPays();
                } else {
                    setTimeoutOrderPays((List<OrderPayTO>)value);
                }
                break;

            case ORDER_CHANGE_VALUE_TO:
                if (value == null) {
                    unsetOrderChangeValueTO();
                } else {
                    setOrderChangeValueTO((OrderChangeValueTO)value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String,String>)value);
                }
                break;

        }
    }

    /**
     * Returns the stored value for the given field; a field that is unset comes back as null for
     * reference fields but as the current number for the two int fields.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_VERSION:
                // Boxes the int even when its isset bit is clear, so an unset orderVersion reads
                // as 0 or as its last stored number.
                return Integer.valueOf(getOrderVersion());

            case COUPON_CODES:
                return getCouponCodes();

            case ORDER_TO:
                return getOrderTO();

            case DEAL_ID:
                return Integer.valueOf(getDealId());

            case COUPON_BASE_TOS:
                return getCouponBaseTOs();

            case TIMEOUT_ORDER_PAYS:
                return getTimeoutOrderPays();

            case ORDER_CHANGE_VALUE_TO:
                return getOrderChangeValueTO();

            case EXTRA_MAP:
                return getExtraMap();

        }
        // Reached only if the switch matched no case; a null field fails earlier with a
        // NullPointerException, since switch on a null enum cannot proceed.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before the switch, giving IllegalArgumentException instead of a
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_VERSION:
                return isSetOrderVersion();
            case COUPON_CODES:
                return isSetCouponCodes();
            case ORDER_TO:
                return isSetOrderTO();
            case DEAL_ID:
                return isSetDealId();
            case COUPON_BASE_TOS:
                return isSetCouponBaseTOs();
            case TIMEOUT_ORDER_PAYS:
                return isSetTimeoutOrderPays();
            case ORDER_CHANGE_VALUE_TO:
                return isSetOrderChangeValueTO();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        // Reached only if no case matched.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes any CouponPayResponse argument to the typed overload; every other type and null
        // yield false.
        if (that == null)
            return false;
        if (that instanceof CouponPayResponse)
            return this.equals((CouponPayResponse)that);
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference; a reference field
     * must be either unset on both sides or set and equal on both.
     */
    public boolean equals(CouponPayResponse that) {
        if (that == null)
            return false;

        // Both flags are fixed to true, so orderVersion is compared by value alone and its isset
        // bit plays no part: an unset 0 equals a set 0.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        // Presence means non-null; a null list on one side against an empty list on the other
        // counts as different.
        boolean this_present_couponCodes = true && this.isSetCouponCodes();
        boolean that_present_couponCodes = true && that.isSetCouponCodes();
        if (this_present_couponCodes || that_present_couponCodes) {
            if (!(this_present_couponCodes && that_present_couponCodes))
                return false;
            // List equality is element by element in order, so the same codes in another order do
            // not match.
            if (!this.couponCodes.equals(that.couponCodes))
                return false;
        }

        boolean this_present_orderTO = true && this.isSetOrderTO();
        boolean that_present_orderTO = true && that.isSetOrderTO();
        if (this_present_orderTO || that_present_orderTO) {
            if (!(this_present_orderTO && that_present_orderTO))
                return false;
            if (!this.orderTO.equals(that.orderTO))
                return false;
        }

        // As for orderVersion, dealId is compared by value only, ignoring its isset bit.
        boolean this_present_dealId = true;
        boolean that_present_dealId = true;
        if (this_present_dealId || that_present_dealId) {
            if (!(this_present_dealId && that_present_dealId))
                return false;
            if (this.dealId != that.dealId)
                return false;
        }

        boolean this_present_couponBaseTOs = true && this.isSetCouponBaseTOs();
        boolean that_present_couponBaseTOs = true && that.isSetCouponBaseTOs();
        if (this_present_couponBaseTOs || that_present_couponBaseTOs) {
            if (!(this_present_couponBaseTOs && that_present_couponBaseTOs))
                return false;
            if (!this.couponBaseTOs.equals(that.couponBaseTOs))
                return false;
        }

        boolean this_present_timeoutOrderPays = true && this.isSetTimeoutOrderPays();
        boolean that_present_timeoutOrderPays = true && that.isSetTimeoutOrderPays();
        if (this_present_timeoutOrderPays || that_present_timeoutOrderPays) {
            if (!(this_present_timeoutOrderPays && that_present_timeoutOrderPays))
                return false;
            if (!this.timeoutOrderPays.equals(that.timeoutOrderPays))
                return false;
        }

        boolean this_present_orderChangeValueTO = true && this.isSetOrderChangeValueTO();
        boolean that_present_orderChangeValueTO = true && that.isSetOrderChangeValueTO();
        if (this_present_orderChangeValueTO || that_present_orderChangeValueTO) {
            if (!(this_present_orderChangeValueTO && that_present_orderChangeValueTO))
                return false;
            if (!this.orderChangeValueTO.equals(that.orderChangeValueTO))
                return false;
        }

        boolean this_present_extraMap = true && this.isSetExtraMap();
        boolean that_present_extraMap = true && that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap))
                return false;
            // HashMap equality ignores entry order and only needs the same key/value pairs.
            if (!this.extraMap.equals(that.extraMap))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(CouponPayResponse other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared before value: Boolean false sorts before true, so an instance with
        // orderVersion unset sorts before one with it set, e.g. false.compareTo(true) gives -1.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Reached only when both sides have the field set, because a mismatch in presence has
            // already returned above.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCodes()).compareTo(other.isSetCouponCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCodes()) {
            // Lists are compared by TBaseHelper, element by element in order.
            lastComparison = TBaseHelper.compareTo(this.couponCodes, other.couponCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTO()).compareTo(other.isSetOrderTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTO()) {
            lastComparison = TBaseHelper.compareTo(this.orderTO, other.orderTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, ordering does use the dealId isset bit, so two objects that equals treats
        // as equal can still compare as nonzero.
        lastComparison = Boolean.valueOf(isSetDealId()).compareTo(other.isSetDealId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDealId()) {
            lastComparison = TBaseHelper.compareTo(this.dealId, other.dealId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponBaseTOs()).compareTo(other.isSetCouponBaseTOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBaseTOs()) {
            lastComparison = TBaseHelper.compareTo(this.couponBaseTOs, other.couponBaseTOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeoutOrderPays()).compareTo(other.isSetTimeoutOrderPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeoutOrderPays()) {
            lastComparison = TBaseHelper.compareTo(this.timeoutOrderPays, other.timeoutOrderPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderChangeValueTO()).compareTo(other.isSetOrderChangeValueTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderChangeValueTO()) {
            lastComparison = TBaseHelper.compareTo(this.orderChangeValueTO, other.orderChangeValueTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            lastComparison = TBaseHelper.compareTo(this.extraMap, other.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matched in both presence and value.
        return 0;
    }

    /**
     * Returns null for an id this struct does not define.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is picked by the protocol's scheme class, and a new scheme object is made on each
     * call by the factory; decoding fills this instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same lookup as read; the chosen scheme decides whether fields are tagged (standard) or
     * positional (tuple).
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // The int fields are printed whether or not they are set, and unset reference fields print
        // as null.
        StringBuilder sb = new StringBuilder("CouponPayResponse(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("couponCodes:");
        if (this.couponCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.couponCodes);
        }
        sb.append(", ");
        sb.append("orderTO:");
        if (this.orderTO == null) {
            sb.append("null");
        } else {
            sb.append(this.orderTO);
        }
        sb.append(", ");
        sb.append("dealId:");
        sb.append(this.dealId);
        sb.append(", ");
        sb.append("couponBaseTOs:");
        if (this.couponBaseTOs == null) {
            sb.append("null");
        } else {
            sb.append(this.couponBaseTOs);
        }
        sb.append(", ");
        sb.append("timeoutOrderPays:");
        if (this.timeoutOrderPays == null) {
            sb.append("null");
        } else {
            sb.append(this.timeoutOrderPays);
        }
        sb.append(", ");
        sb.append("orderChangeValueTO:");
        if (this.orderChangeValueTO == null) {
            sb.append("null");
        } else {
            sb.append(this.orderChangeValueTO);
        }
        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so every combination of set and unset fields passes; both scheme paths still
     * call it, on read after decoding and on write before encoding.
     */
    public void validate() throws TException {
    }

    /**
     * Hooks Java serialization so that the object stream carries the compact Thrift encoding
     * rather than default field serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Any TException is wrapped in IOException, the only checked exception writeObject may
            // throw.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Rebuilds the object from the compact Thrift bytes that writeObject produced.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers for this class, so the bit
            // vector would be null here without this assignment and setting an isset bit would
            // fail.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Stateless factory: each getScheme call returns a new scheme object.
     */
    private static class CouponPayResponseStandardSchemeFactory implements SchemeFactory {
        public CouponPayResponseStandardScheme getScheme() {
            return new CouponPayResponseStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each field is written with its id and type, so a reader can skip ids
     * and types it does not expect.
     */
    private static class CouponPayResponseStandardScheme extends StandardScheme<CouponPayResponse> {

        /**
         * Loops over field headers until the STOP marker; fields absent from the stream keep
         * whatever value the struct already had, as read does not clear them first.
         */
        public void read(TProtocol iprot, CouponPayResponse struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Each header carries the field id and its wire type, which together pick the case
                // below.
                schemeField = iprot.readFieldBegin();
                // The STOP type ends the struct; the loop has no other exit.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatches on the numeric id; the type is checked again inside each case before
                // anything is read.
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // A field with the right id but the wrong type is skipped rather than
                        // misread: for example, id 1 arriving as a string is consumed by
                        // TProtocolUtil.skip and orderVersion stays unset.
                        if (schemeField.type == TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // COUPON_CODES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList codeList = iprot.readListBegin();
                                // Sizes the list from the header count, then reads exactly that
                                // many strings.
                                struct.couponCodes = new ArrayList<String>(codeList.size);
                                for (int i = 0; i < codeList.size; ++i)
                                {
                                    String code;
                                    code = iprot.readString();
                                    struct.couponCodes.add(code);
                                }
                                iprot.readListEnd();
                            }
                            // Sets nothing extra for a list; the non-null list assigned above
                            // already makes the field count as set.
                            struct.setCouponCodesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_TO
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh nested struct is built and fills itself from the same
                            // protocol, consuming its own fields up to its own STOP.
                            struct.orderTO = new OrderTO();
                            struct.orderTO.read(iprot);
                            struct.setOrderTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DEAL_ID
                        if (schemeField.type == TType.I32) {
                            // Only this assignment and the next line make dealId count as set; an
                            // absent field 4 leaves the bit clear.
                            struct.dealId = iprot.readI32();
                            struct.setDealIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // COUPON_BASE_TOS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList baseList = iprot.readListBegin();
                                // Each element is a nested struct read in full before the next one
                                // begins.
                                struct.couponBaseTOs = new ArrayList<CouponBaseTO>(baseList.size);
                                for (int i = 0; i < baseList.size; ++i)
                                {
                                    CouponBaseTO couponBase;
                                    couponBase = new CouponBaseTO();
                                    couponBase.read(iprot);
                                    struct.couponBaseTOs.add(couponBase);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCouponBaseTOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TIMEOUT_ORDER_PAYS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList payList = iprot.readListBegin();
                                struct.timeoutOrderPays = new ArrayList<OrderPayTO>(payList.size);
                                for (int i = 0; i < payList.size; ++i)
                                {
                                    OrderPayTO orderPay;
                                    orderPay = new OrderPayTO();
                                    orderPay.read(iprot);
                                    struct.timeoutOrderPays.add(orderPay);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTimeoutOrderPaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ORDER_CHANGE_VALUE_TO
                        if (schemeField.type == TType.STRUCT) {
                            struct.orderChangeValueTO = new OrderChangeValueTO();
                            struct.orderChangeValueTO.read(iprot);
                            struct.setOrderChangeValueTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // EXTRA_MAP
                        if (schemeField.type == TType.MAP) {
                            {
                                TMap mapHeader = iprot.readMapBegin();
                                // Initial capacity is twice the entry count, e.g. 3 entries give
                                // room for 6, so filling the map does not need to resize it.
                                struct.extraMap = new HashMap<String,String>(2*mapHeader.size);
                                for (int i = 0; i < mapHeader.size; ++i)
                                {
                                    String key;
                                    String value;
                                    key = iprot.readString();
                                    value = iprot.readString();
                                    // A duplicate key in the stream keeps only the last value read
                                    // for it.
                                    struct.extraMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are consumed and dropped, so data with fields this struct
                    // does not define can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, whether it was read or skipped, before the next header is
                // taken.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed; with its empty body it never rejects input.
            struct.validate();
        }

        /**
         * Writes fields in id order; the two int fields are written every time, set or not, while
         * each reference field is written only when non-null.
         */
        public void write(TProtocol oprot, CouponPayResponse struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // No isset check here: after unsetOrderVersion the stored number is still written, and
            // the reader then marks it as set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            // A null list is left out of the stream entirely, whereas an empty list is written
            // with a count of 0.
            if (struct.couponCodes != null) {
                oprot.writeFieldBegin(COUPON_CODES_FIELD_DESC);
                {
                    // The list header records the element type and count so a reader can size and
                    // skip it.
                    oprot.writeListBegin(new TList(TType.STRING, struct.couponCodes.size()));
                    for (String code : struct.couponCodes)
                    {
                        oprot.writeString(code);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.orderTO != null) {
                oprot.writeFieldBegin(ORDER_TO_FIELD_DESC);
                struct.orderTO.write(oprot);
                oprot.writeFieldEnd();
            }
            // Like orderVersion, dealId is written whatever its isset bit says.
            oprot.writeFieldBegin(DEAL_ID_FIELD_DESC);
            oprot.writeI32(struct.dealId);
            oprot.writeFieldEnd();
            if (struct.couponBaseTOs != null) {
                oprot.writeFieldBegin(COUPON_BASE_TOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.couponBaseTOs.size()));
                    for (CouponBaseTO couponBase : struct.couponBaseTOs)
                    {
                        couponBase.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.timeoutOrderPays != null) {
                oprot.writeFieldBegin(TIMEOUT_ORDER_PAYS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.timeoutOrderPays.size()));
                    for (OrderPayTO orderPay : struct.timeoutOrderPays)
                    {
                        orderPay.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.orderChangeValueTO != null) {
                oprot.writeFieldBegin(ORDER_CHANGE_VALUE_TO_FIELD_DESC);
                struct.orderChangeValueTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The map header carries key type, value type and entry count; entries follow
                    // as key then value in the map's iteration order.
                    oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker lets readers end the loop that reads fields; without it they would
            // try to read past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Stateless factory returning a new tuple scheme per call.
     */
    private static class CouponPayResponseTupleSchemeFactory implements SchemeFactory {
        public CouponPayResponseTupleScheme getScheme() {
            return new CouponPayResponseTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids or types on the wire, so reader and writer must agree
     * on field order and struct definition.
     */
    private static class CouponPayResponseTupleScheme extends TupleScheme<CouponPayResponse> {

        @Override
        public void write(TProtocol prot, CouponPayResponse struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol type raises
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per field in id order, bit 0 for orderVersion up to bit 7 for extraMap,
            // telling the reader which values follow.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetCouponCodes()) {
                optionals.set(1);
            }
            if (struct.isSetOrderTO()) {
                optionals.set(2);
            }
            if (struct.isSetDealId()) {
                optionals.set(3);
            }
            if (struct.isSetCouponBaseTOs()) {
                optionals.set(4);
            }
            if (struct.isSetTimeoutOrderPays()) {
                optionals.set(5);
            }
            if (struct.isSetOrderChangeValueTO()) {
                optionals.set(6);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(7);
            }
            // Writes exactly 8 bits; for example with only orderVersion and extraMap set, bits 0
            // and 7 go out, then the int, then the map's size and pairs.
            oprot.writeBitSet(optionals, 8);
            // Here the isset bit is honoured, so an unset orderVersion is not written at all,
            // unlike the standard scheme.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetCouponCodes()) {
                {
                    // Only the element count is written, with no element type, because the reader
                    // already knows it from the field's position.
                    oprot.writeI32(struct.couponCodes.size());
                    for (String code : struct.couponCodes)
                    {
                        oprot.writeString(code);
                    }
                }
            }
            if (struct.isSetOrderTO()) {
                // The nested struct writes itself with the same tuple protocol, so it must be read
                // back the same way.
                struct.orderTO.write(oprot);
            }
            if (struct.isSetDealId()) {
                oprot.writeI32(struct.dealId);
            }
            if (struct.isSetCouponBaseTOs()) {
                {
                    oprot.writeI32(struct.couponBaseTOs.size());
                    for (CouponBaseTO couponBase : struct.couponBaseTOs)
                    {
                        couponBase.write(oprot);
                    }
                }
            }
            if (struct.isSetTimeoutOrderPays()) {
                {
                    oprot.writeI32(struct.timeoutOrderPays.size());
                    for (OrderPayTO orderPay : struct.timeoutOrderPays)
                    {
                        orderPay.write(oprot);
                    }
                }
            }
            if (struct.isSetOrderChangeValueTO()) {
                struct.orderChangeValueTO.write(oprot);
            }
            if (struct.isSetExtraMap()) {
                {
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, CouponPayResponse struct) throws TException {
            // Consumes values in the same order write produced them; reading a field out of turn
            // would misalign every later field.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 8 bits the writer wrote before any value, since each bit decides
            // whether the next value belongs to that field.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // Rebuilds a list header from the bare count; the element type is fixed by
                    // this field's position.
                    TList codeList = new TList(TType.STRING, iprot.readI32());
                    struct.couponCodes = new ArrayList<String>(codeList.size);
                    for (int i = 0; i < codeList.size; ++i)
                    {
                        String code;
                        code = iprot.readString();
                        struct.couponCodes.add(code);
                    }
                }
                struct.setCouponCodesIsSet(true);
            }
            if (incoming.get(2)) {
                // A fresh nested struct is decoded in place from the tuple protocol.
                struct.orderTO = new OrderTO();
                struct.orderTO.read(iprot);
                struct.setOrderTOIsSet(true);
            }
            if (incoming.get(3)) {
                struct.dealId = iprot.readI32();
                struct.setDealIdIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TList baseList = new TList(TType.STRUCT, iprot.readI32());
                    struct.couponBaseTOs = new ArrayList<CouponBaseTO>(baseList.size);
                    for (int i = 0; i < baseList.size; ++i)
                    {
                        CouponBaseTO couponBase;
                        couponBase = new CouponBaseTO();
                        couponBase.read(iprot);
                        struct.couponBaseTOs.add(couponBase);
                    }
                }
                struct.setCouponBaseTOsIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    TList payList = new TList(TType.STRUCT, iprot.readI32());
                    struct.timeoutOrderPays = new ArrayList<OrderPayTO>(payList.size);
                    for (int i = 0; i < payList.size; ++i)
                    {
                        OrderPayTO orderPay;
                        orderPay = new OrderPayTO();
                        orderPay.read(iprot);
                        struct.timeoutOrderPays.add(orderPay);
                    }
                }
                struct.setTimeoutOrderPaysIsSet(true);
            }
            if (incoming.get(6)) {
                struct.orderChangeValueTO = new OrderChangeValueTO();
                struct.orderChangeValueTO.read(iprot);
                struct.setOrderChangeValueTOIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // Rebuilds the map header from the bare count with string keys and values, and
                    // sizes the HashMap at twice that count as the standard reader does.
                    TMap mapHeader = new TMap(TType.STRING, TType.STRING, iprot.readI32());
                    struct.extraMap = new HashMap<String,String>(2*mapHeader.size);
                    for (int i = 0; i < mapHeader.size; ++i)
                    {
                        String key;
                        String value;
                        key = iprot.readString();
                        value = iprot.readString();
                        struct.extraMap.put(key, value);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

}

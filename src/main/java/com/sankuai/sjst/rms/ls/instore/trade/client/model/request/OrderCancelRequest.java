/*
 * Holds the fields of an order cancellation request (orderId, orderVersion, reason,
 * confirmedItems, breakageType, printReceiptNew and a list of GoodsBreakTO) and moves them to and
 * from Thrift protocols. The reference fields count as set whenever they are non-null. The three
 * int fields track their set state in a shared bit vector, which setters, unsetters, the copy
 * constructor, clear and both read paths keep up to date. read and write look up the protocol's
 * scheme class in a static map and pass the work to either a field-tagged standard scheme or a
 * tuple scheme that puts a seven-bit presence mask first. Java serialization goes through the same
 * write and read using the compact protocol, and access by field id or name goes through the
 * nested _Fields enum.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO;

import java.io.IOException;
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, compare and copy it. Serializable is
 * handled by writeObject/readObject below, which replace default field serialization with a Thrift
 * encoding.
 */
public class OrderCancelRequest implements Serializable, Cloneable, TBase<OrderCancelRequest, OrderCancelRequest._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderCancelRequest");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id, 1 to 7. The ids must
     * match the cases in the standard scheme's read switch and in _Fields.findByThriftId, or the
     * field is skipped on read.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField CONFIRMED_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("confirmedItems", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField BREAKAGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("breakageType", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField PRINT_RECEIPT_NEW_FIELD_DESC = new org.apache.thrift.protocol.TField("printReceiptNew", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField GOODS_CANCEL_BREAK_TOLIST_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsCancelBreakTOList", org.apache.thrift.protocol.TType.LIST, (short)7);

    /**
     * Maps a protocol's scheme class to the factory for the matching reader/writer. read and write
     * index this map with the protocol's getScheme() result, so only the standard and tuple
     * schemes registered below are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderCancelRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderCancelRequestTupleSchemeFactory());
    }

    /**
     * orderId, reason and the two lists count as unset exactly when they are null; they have no
     * separate flag.
     */
    private String orderId;
    /**
     * An int cannot be null, so whether orderVersion, breakageType and printReceiptNew are set is
     * tracked by bits in __isset_bit_vector rather than by their values.
     */
    private int orderVersion;
    private String reason;
    private List<Integer> confirmedItems;

    private int breakageType;

    private int printReceiptNew;
    /**
     * Each element is a full GoodsBreakTO struct that is read and written through its own
     * read/write methods.
     */
    private List<GoodsBreakTO> goodsCancelBreakTOList;

    /**
     * Each constant ties a Thrift field id to its wire name. metaDataMap is an EnumMap keyed by
     * these constants, so its entries follow this declaration order.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        ORDER_VERSION((short)2, "orderVersion"),
        REASON((short)3, "reason"),
        CONFIRMED_ITEMS((short)4, "confirmedItems"),

        BREAKAGE_TYPE((short)5, "breakageType"),

        PRINT_RECEIPT_NEW((short)6, "printReceiptNew"),
        GOODS_CANCEL_BREAK_TOLIST((short)7, "goodsCancelBreakTOList");

        /**
         * Filled once from all constants in the static block below, so findByName is a single hash
         * lookup keyed by wire name, e.g. "orderVersion" to ORDER_VERSION.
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
            // An id outside 1 to 7, such as one sent by a peer with more fields, yields null so
            // callers can skip that field instead of failing.
            switch(fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // REASON
                    return REASON;
                case 4: // CONFIRMED_ITEMS
                    return CONFIRMED_ITEMS;
                case 5: // BREAKAGE_TYPE
                    return BREAKAGE_TYPE;
                case 6: // PRINT_RECEIPT_NEW
                    return PRINT_RECEIPT_NEW;
                case 7: // GOODS_CANCEL_BREAK_TOLIST
                    return GOODS_CANCEL_BREAK_TOLIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error: fieldId 8 throws
            // IllegalArgumentException with the message "Field 8 doesn't exist!".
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
            // The lookup is case-sensitive and uses wire names, so "orderId" matches but
            // "ORDER_ID" returns null.
            return byName.get(name);
        }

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
     * Bit positions in __isset_bit_vector: orderVersion uses 0, breakageType 1 and printReceiptNew
     * 2.
     */
    private static final int __BREAKAGETYPE_ISSET_ID = 1;
    private static final int __PRINTRECEIPTNEW_ISSET_ID = 2;
    /**
     * Set state of the three int fields for this instance. The copy constructor copies it as a
     * whole and readObject replaces it before reading.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Describes each field's name, requirement level and type for generic Thrift tooling. All
     * seven fields are DEFAULT, so none is enforced as required.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // The EnumMap keeps entries in _Fields order, and the map is wrapped as unmodifiable
        // before it is published.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // List fields record the container type and the element type: I32 elements here,
        // GoodsBreakTO structs for goodsCancelBreakTOList.
        tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.BREAKAGE_TYPE, new FieldMetaData("breakageType", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PRINT_RECEIPT_NEW, new FieldMetaData("printReceiptNew", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.GOODS_CANCEL_BREAK_TOLIST, new FieldMetaData("goodsCancelBreakTOList", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GoodsBreakTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global registry under this class, so metadata lookups by
        // class can find it.
        FieldMetaData.addStructMetaDataMap(OrderCancelRequest.class, metaDataMap);
    }

    /**
     * Leaves reference fields null and ints at 0 with their bits clear, so nothing counts as set
     * until a setter or a read assigns it.
     */
    public OrderCancelRequest() {
    }

    /**
     * Marks all three int fields as set even when 0 is passed. The reference fields count as set
     * only if their argument is non-null. Both lists are stored by reference, not copied.
     */
    public OrderCancelRequest(
            String orderId,
            int orderVersion,
            String reason,
            List<Integer> confirmedItems,

            int breakageType,

            int printReceiptNew,
            List<GoodsBreakTO> goodsCancelBreakTOList)
    {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.reason = reason;
        this.confirmedItems = confirmedItems;

        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);

        this.printReceiptNew = printReceiptNew;
        setPrintReceiptNewIsSet(true);
        this.goodsCancelBreakTOList = goodsCancelBreakTOList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderCancelRequest(OrderCancelRequest other) {
        // The set bits are copied first so the int fields keep the other instance's set or unset
        // state. The int values themselves are copied without condition below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // A String is immutable, so sharing the reference still gives an independent copy.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        if (other.isSetConfirmedItems()) {
            // A new list is built so later changes to either instance's confirmedItems do not
            // reach the other. The Integer elements are immutable and can be shared.
            List<Integer> __this__confirmedItems = new ArrayList<Integer>();
            for (Integer other_element : other.confirmedItems) {
                __this__confirmedItems.add(other_element);
            }
            this.confirmedItems = __this__confirmedItems;
        }
        this.breakageType = other.breakageType;
        this.printReceiptNew = other.printReceiptNew;
        if (other.isSetGoodsCancelBreakTOList()) {
            List<GoodsBreakTO> __this__goodsCancelBreakTOList = new ArrayList<GoodsBreakTO>();
            for (GoodsBreakTO other_element : other.goodsCancelBreakTOList) {
                // Each GoodsBreakTO is copied through its own copy constructor, so the element
                // structs are not shared either.
                __this__goodsCancelBreakTOList.add(new GoodsBreakTO(other_element));
            }
            this.goodsCancelBreakTOList = __this__goodsCancelBreakTOList;
        }
    }

    /**
     * Returns an independent instance built by the copy constructor above.
     */
    public OrderCancelRequest deepCopy() {
        return new OrderCancelRequest(this);
    }

    /**
     * Resets to the state of a fresh instance: references become null, ints become 0 and their set
     * bits are cleared.
     */
    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.reason = null;
        this.confirmedItems = null;

        setBreakageTypeIsSet(false);
        this.breakageType = 0;

        setPrintReceiptNewIsSet(false);
        this.printReceiptNew = 0;
        this.goodsCancelBreakTOList = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so calls can be chained. Passing null has the same effect as unsetOrderId.
     */
    public OrderCancelRequest setOrderId(String orderId) {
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
     * Only false has an effect, and it clears the value. true cannot mark a null string as set,
     * because a reference field's set state comes from being non-null.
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
     * Stores the value and marks it set, so a 0 written here counts as set while the default 0
     * does not.
     */
    public OrderCancelRequest setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored number is kept. getOrderVersion, equals, toString and the
     * standard scheme's write still see the old value.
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
     * Chainable. A null argument leaves reason unset.
     */
    public OrderCancelRequest setReason(String reason) {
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
     * Like the other reference fields, only false changes anything.
     */
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    /**
     * Returns 0 for a null list, so the result cannot tell an unset list from an empty one;
     * isSetConfirmedItems makes that distinction.
     */
    public int getConfirmedItemsSize() {
        return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
    }

    /**
     * Unlike the size method, returns null rather than an empty iterator when the list is unset.
     */
    public Iterator<Integer> getConfirmedItemsIterator() {
        return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set. The int is boxed
     * into the list.
     */
    public void addToConfirmedItems(int elem) {
        if (this.confirmedItems == null) {
            this.confirmedItems = new ArrayList<Integer>();
        }
        this.confirmedItems.add(elem);
    }

    /**
     * Returns the live list, so changes made through it change this request and what it
     * serializes.
     */
    public List<Integer> getConfirmedItems() {
        return this.confirmedItems;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to it show up here and
     * in serialization.
     */
    public OrderCancelRequest setConfirmedItems(List<Integer> confirmedItems) {
        this.confirmedItems = confirmedItems;
        return this;
    }

    public void unsetConfirmedItems() {
        this.confirmedItems = null;
    }

    /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
    public boolean isSetConfirmedItems() {
        return this.confirmedItems != null;
    }

    public void setConfirmedItemsIsSet(boolean value) {
        if (!value) {
            this.confirmedItems = null;
        }
    }

    public int getBreakageType() {
        return this.breakageType;
    }

    /**
     * Stores the value and sets bit 1, so an explicit 0 counts as set.
     */
    public OrderCancelRequest setBreakageType(int breakageType) {
        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but keeps the stored number, which equals and the standard scheme still use.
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

    public int getPrintReceiptNew() {
        return this.printReceiptNew;
    }

    /**
     * Stores the value and sets bit 2.
     */
    public OrderCancelRequest setPrintReceiptNew(int printReceiptNew) {
        this.printReceiptNew = printReceiptNew;
        setPrintReceiptNewIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; printReceiptNew keeps its last value.
     */
    public void unsetPrintReceiptNew() {
        __isset_bit_vector.clear(__PRINTRECEIPTNEW_ISSET_ID);
    }

    /** Returns true if field printReceiptNew is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintReceiptNew() {
        return __isset_bit_vector.get(__PRINTRECEIPTNEW_ISSET_ID);
    }

    public void setPrintReceiptNewIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTRECEIPTNEW_ISSET_ID, value);
    }

    /**
     * A null list reports size 0, the same as an empty one.
     */
    public int getGoodsCancelBreakTOListSize() {
        return (this.goodsCancelBreakTOList == null) ? 0 : this.goodsCancelBreakTOList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public Iterator<GoodsBreakTO> getGoodsCancelBreakTOListIterator() {
        return (this.goodsCancelBreakTOList == null) ? null : this.goodsCancelBreakTOList.iterator();
    }

    /**
     * The list is created on the first add, which makes the field count as set.
     */
    public void addToGoodsCancelBreakTOList(GoodsBreakTO elem) {
        if (this.goodsCancelBreakTOList == null) {
            this.goodsCancelBreakTOList = new ArrayList<GoodsBreakTO>();
        }
        this.goodsCancelBreakTOList.add(elem);
    }

    public List<GoodsBreakTO> getGoodsCancelBreakTOList() {
        return this.goodsCancelBreakTOList;
    }

    /**
     * Stored by reference, like setConfirmedItems.
     */
    public OrderCancelRequest setGoodsCancelBreakTOList(List<GoodsBreakTO> goodsCancelBreakTOList) {
        this.goodsCancelBreakTOList = goodsCancelBreakTOList;
        return this;
    }

    public void unsetGoodsCancelBreakTOList() {
        this.goodsCancelBreakTOList = null;
    }

    /** Returns true if field goodsCancelBreakTOList is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsCancelBreakTOList() {
        return this.goodsCancelBreakTOList != null;
    }

    /**
     * Only false has an effect; it drops the list.
     */
    public void setGoodsCancelBreakTOListIsSet(boolean value) {
        if (!value) {
            this.goodsCancelBreakTOList = null;
        }
    }

    /**
     * Generic setter used by reflective Thrift code. null routes to the matching unset method, and
     * any other value is cast, so a value of the wrong type throws ClassCastException. For the int
     * fields, null clears only the set bit and leaves the old number in place.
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
                    // The Integer is unboxed when passed to setOrderVersion, which also marks the
                    // field as set.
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

            case CONFIRMED_ITEMS:
                if (value == null) {
                    unsetConfirmedItems();
                } else {
                    // The unchecked cast stores the list as given, without checking its element
                    // type.
                    setConfirmedItems((List<Integer>)value);
                }
                break;

            case BREAKAGE_TYPE:
                if (value == null) {
                    unsetBreakageType();
                } else {
                    setBreakageType((Integer)value);
                }
                break;

            case PRINT_RECEIPT_NEW:
                if (value == null) {
                    unsetPrintReceiptNew();
                } else {
                    setPrintReceiptNew((Integer)value);
                }
                break;

            case GOODS_CANCEL_BREAK_TOLIST:
                if (value == null) {
                    unsetGoodsCancelBreakTOList();
                } else {
                    setGoodsCancelBreakTOList((List<GoodsBreakTO>)value);
                }
                break;
        }
    }

    /**
     * Int fields come back boxed even when unset; for example, a fresh instance returns Integer 0
     * for ORDER_VERSION, so isSet is needed to tell 0 from absent. Reference fields return null
     * when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return this.getOrderId();

            case ORDER_VERSION:
                return Integer.valueOf(this.getOrderVersion());

            case REASON:
                return this.getReason();

            case CONFIRMED_ITEMS:
                return this.getConfirmedItems();

            case BREAKAGE_TYPE:
                return Integer.valueOf(this.getBreakageType());

            case PRINT_RECEIPT_NEW:
                return Integer.valueOf(this.getPrintReceiptNew());

            case GOODS_CANCEL_BREAK_TOLIST:
                return this.getGoodsCancelBreakTOList();

        }
        // Every constant returns inside the switch, and a null field throws at the switch itself.
        // This line is reached only if a constant is added to _Fields without a matching case
        // here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected with IllegalArgumentException before the switch, which would otherwise
        // throw NullPointerException.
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
            case CONFIRMED_ITEMS:
                return isSetConfirmedItems();
            case BREAKAGE_TYPE:
                return isSetBreakageType();
            case PRINT_RECEIPT_NEW:
                return isSetPrintReceiptNew();
            case GOODS_CANCEL_BREAK_TOLIST:
                return isSetGoodsCancelBreakTOList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderCancelRequest)
            return this.equals((OrderCancelRequest)that);
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. Reference fields must
     * be both unset, or both set and equal. The three ints are compared by value alone with their
     * set bits ignored, so an unset 0 equals a set 0.
     */
    public boolean equals(OrderCancelRequest that) {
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

        // The presence flags are constant true for the int fields, so this block reduces to a
        // plain value comparison.
        boolean this_present_orderVersion = true;
        boolean that_present_orderVersion = true;
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason))
                return false;
            if (!this.reason.equals(that.reason))
                return false;
        }

        boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
        boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
        if (this_present_confirmedItems || that_present_confirmedItems) {
            if (!(this_present_confirmedItems && that_present_confirmedItems))
                return false;
            // List.equals checks size and elements in order, so [1, 2] and [2, 1] are not equal.
            if (!this.confirmedItems.equals(that.confirmedItems))
                return false;
        }

        boolean this_present_breakageType = true;
        boolean that_present_breakageType = true;
        if (this_present_breakageType || that_present_breakageType) {
            if (!(this_present_breakageType && that_present_breakageType))
                return false;
            if (this.breakageType != that.breakageType)
                return false;
        }

        boolean this_present_printReceiptNew = true;
        boolean that_present_printReceiptNew = true;
        if (this_present_printReceiptNew || that_present_printReceiptNew) {
            if (!(this_present_printReceiptNew && that_present_printReceiptNew))
                return false;
            if (this.printReceiptNew != that.printReceiptNew)
                return false;
        }

        boolean this_present_goodsCancelBreakTOList = true && this.isSetGoodsCancelBreakTOList();
        boolean that_present_goodsCancelBreakTOList = true && that.isSetGoodsCancelBreakTOList();
        if (this_present_goodsCancelBreakTOList || that_present_goodsCancelBreakTOList) {
            if (!(this_present_goodsCancelBreakTOList && that_present_goodsCancelBreakTOList))
                return false;
            // Element comparison relies on GoodsBreakTO.equals.
            if (!this.goodsCancelBreakTOList.equals(that.goodsCancelBreakTOList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first if the classes differ, then field by field in id order. For each
     * field an unset value sorts before a set one, and the values are compared only when both are
     * set. Unlike equals, the int fields' set bits count here, so an unset 0 sorts before a set 0.
     */
    public int compareTo(OrderCancelRequest other) {
        // other is dereferenced directly, so a null argument throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance without orderId sorts ahead of
        // one that has it.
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
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfirmedItems()) {
            lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageType()).compareTo(other.isSetBreakageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageType()) {
            lastComparison = TBaseHelper.compareTo(this.breakageType, other.breakageType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintReceiptNew()).compareTo(other.isSetPrintReceiptNew());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintReceiptNew()) {
            lastComparison = TBaseHelper.compareTo(this.printReceiptNew, other.printReceiptNew);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCancelBreakTOList()).compareTo(other.isSetGoodsCancelBreakTOList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCancelBreakTOList()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCancelBreakTOList, other.goodsCancelBreakTOList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen from the protocol's scheme class, and a new scheme object is built on
     * each call. Fields missing from the input keep whatever values this instance already held,
     * because read assigns only the fields it finds.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme lookup as read, so a struct written through one protocol must be read
     * back through a protocol of the same scheme.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field, including unset ints with their stored value; for example, a fresh
     * instance shows orderVersion:0. Lists are printed through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderCancelRequest(");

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
        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }
        sb.append(", ");
        sb.append("confirmedItems:");
        if (this.confirmedItems == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmedItems);
        }
        sb.append(", ");
        sb.append("breakageType:");
        sb.append(this.breakageType);
        sb.append(", ");
        sb.append("printReceiptNew:");
        sb.append(this.printReceiptNew);
        sb.append(", ");
        sb.append("goodsCancelBreakTOList:");
        if (this.goodsCancelBreakTOList == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsCancelBreakTOList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks because no field is required. The standard scheme calls it before each
     * write and after each read; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes only the compact-protocol encoding of the struct, not the default
     * field data, so readObject must read with the same protocol.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // The TException is wrapped so the failure surfaces through serialization's
            // IOException contract.
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The bit vector must be replaced before reading. This readObject never calls
            // defaultReadObject, and deserialization runs no field initializers, so the field
            // would otherwise be null when read sets bits. A BitSet grows as needed, so an initial
            // size of 1 still holds bit 2.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Builds a new standard scheme for each lookup; the scheme holds no state between calls.
     */
    private static class OrderCancelRequestStandardSchemeFactory implements SchemeFactory {
        public OrderCancelRequestStandardScheme getScheme() {
            return new OrderCancelRequestStandardScheme();
        }
    }

    /**
     * Field-tagged encoding. Each field written carries its id and type, so a reader can skip
     * unknown or mistyped fields and can accept fields in any order.
     */
    private static class OrderCancelRequestStandardScheme extends StandardScheme<OrderCancelRequest> {

        /**
         * Loops over field headers until the STOP marker. A known id is read only if its wire type
         * matches; otherwise the value is skipped, as it is for unknown ids, so data from a peer
         * with extra fields can still be read.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderCancelRequest struct) throws TException {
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
                            // Has no effect for a reference field, since the non-null string
                            // already counts as set.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.readI32();
                            // Sets bit 0, so an orderVersion of 0 received from the wire counts as
                            // set.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REASON
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // CONFIRMED_ITEMS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // The declared list size presizes the ArrayList and bounds the
                                // loop. The new list replaces any previous one instead of
                                // appending to it.
                                struct.confirmedItems = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.confirmedItems.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, since a non-null list already counts as set.
                            struct.setConfirmedItemsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // BREAKAGE_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.breakageType = iprot.readI32();
                            struct.setBreakageTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRINT_RECEIPT_NEW
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printReceiptNew = iprot.readI32();
                            struct.setPrintReceiptNewIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // GOODS_CANCEL_BREAK_TOLIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.goodsCancelBreakTOList = new ArrayList<GoodsBreakTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    GoodsBreakTO elem;
                                    // Each element is a fresh GoodsBreakTO that reads its own
                                    // nested struct from the same protocol.
                                    elem = new GoodsBreakTO();
                                    elem.read(iprot);
                                    struct.goodsCancelBreakTOList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsCancelBreakTOListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // An unknown id, e.g. 8, is skipped as a whole value, including any nested
                        // struct or list.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            // Runs after readStructEnd, so validation sees the fully read struct.
            struct.validate();
        }

        /**
         * Null reference fields are left out of the output, but the three int fields are written
         * on every call regardless of their set bits. An unset orderVersion still goes out with
         * its stored value, which is 0 for a fresh instance.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderCancelRequest struct) throws TException {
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
            if (struct.reason != null) {
                oprot.writeFieldBegin(REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }
            if (struct.confirmedItems != null) {
                oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
                {
                    // The list header carries the element type I32 and the count, so a reader can
                    // presize the list or skip it.
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.I32, struct.confirmedItems.size()));
                    for (int item : struct.confirmedItems)
                    {
                        oprot.writeI32(item);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.breakageType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRINT_RECEIPT_NEW_FIELD_DESC);
            oprot.writeI32(struct.printReceiptNew);
            oprot.writeFieldEnd();
            if (struct.goodsCancelBreakTOList != null) {
                oprot.writeFieldBegin(GOODS_CANCEL_BREAK_TOLIST_FIELD_DESC);
                {
                    // Each element is written as a nested struct by GoodsBreakTO.write.
                    oprot.writeListBegin(new TList(org.apache.thrift.protocol.TType.STRUCT, struct.goodsCancelBreakTOList.size()));
                    for (GoodsBreakTO item : struct.goodsCancelBreakTOList)
                    {
                        item.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme for each lookup.
     */
    private static class OrderCancelRequestTupleSchemeFactory implements SchemeFactory {
        public OrderCancelRequestTupleScheme getScheme() {
            return new OrderCancelRequestTupleScheme();
        }
    }

    /**
     * Compact encoding with no field ids: a seven-bit presence mask, then the present values in
     * fixed id order. Nothing in the stream identifies a field, so writer and reader must agree on
     * both the order and the set of fields.
     */
    private static class OrderCancelRequestTupleScheme extends TupleScheme<OrderCancelRequest> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderCancelRequest struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; for example, with only orderId and breakageType
            // set, bits 0 and 4 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetReason()) {
                optionals.set(2);
            }
            if (struct.isSetConfirmedItems()) {
                optionals.set(3);
            }
            if (struct.isSetBreakageType()) {
                optionals.set(4);
            }
            if (struct.isSetPrintReceiptNew()) {
                optionals.set(5);
            }
            if (struct.isSetGoodsCancelBreakTOList()) {
                optionals.set(6);
            }
            // Exactly 7 bits are written, one per field, to match readBitSet(7) in read.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            // Unlike the standard scheme, an int field is written only when its set bit is on.
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetConfirmedItems()) {
                {
                    // A list goes out as a bare count followed by its elements, with no
                    // element-type header.
                    oprot.writeI32(struct.confirmedItems.size());
                    for (int item : struct.confirmedItems)
                    {
                        oprot.writeI32(item);
                    }
                }
            }
            if (struct.isSetBreakageType()) {
                oprot.writeI32(struct.breakageType);
            }
            if (struct.isSetPrintReceiptNew()) {
                oprot.writeI32(struct.printReceiptNew);
            }
            if (struct.isSetGoodsCancelBreakTOList()) {
                {
                    oprot.writeI32(struct.goodsCancelBreakTOList.size());
                    for (GoodsBreakTO item : struct.goodsCancelBreakTOList)
                    {
                        item.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderCancelRequest struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the presence mask, then each present value in the order the writer used. A
            // clear bit leaves that field's current value untouched.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                // Sets bit 0 to match the writer, which sent this value only because the bit was
                // set there.
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The count comes straight from the stream. It sizes the ArrayList, and the
                    // TList only carries the count into the loop.
                    TList list = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.confirmedItems = new ArrayList<Integer>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        int elem;
                        elem = iprot.readI32();
                        struct.confirmedItems.add(elem);
                    }
                }
                // Has no effect, since the new non-null list already counts as set.
                struct.setConfirmedItemsIsSet(true);
            }
            if (incoming.get(4)) {
                struct.breakageType = iprot.readI32();
                struct.setBreakageTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.printReceiptNew = iprot.readI32();
                struct.setPrintReceiptNewIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    TList list = new TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.goodsCancelBreakTOList = new ArrayList<GoodsBreakTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        GoodsBreakTO elem;
                        elem = new GoodsBreakTO();
                        // Each element struct reads itself through the same tuple protocol.
                        elem.read(iprot);
                        struct.goodsCancelBreakTOList.add(elem);
                    }
                }
                struct.setGoodsCancelBreakTOListIsSet(true);
            }
        }
    }

}

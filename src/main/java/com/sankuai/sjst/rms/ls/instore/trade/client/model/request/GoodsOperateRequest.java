/*
 * Holds a message with nine fields (a string id, three int values, a reason string, two lists of
 * structs, one nested struct and a string-to-string map) and moves it to and from Apache Thrift
 * protocols. Reference fields count as present when non-null, while the three int fields record
 * presence in a BitSet because 0 is both their default and a legal value. read and write look up a
 * scheme object in the static schemes map by the protocol's scheme class. The standard scheme
 * writes tagged fields with ids 1 to 9 and the tuple scheme writes a presence mask followed by
 * bare values. Java serialization is routed through the same write and read using
 * TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO;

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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class GoodsOperateRequest implements Serializable, Cloneable, TBase<GoodsOperateRequest, GoodsOperateRequest._Fields> {
    /**
     * Each descriptor pairs a field name with a Thrift type code and a field id, and the standard
     * scheme writes it as the field header; the codes used are 11 for string, 8 for i32, 15 for
     * list, 12 for struct and 13 for map.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsOperateRequest");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 2);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 3);
    private static final TField DISH_LIST_FIELD_DESC = new TField("dishList", (byte) 15, (short) 4);
    private static final TField BREAKAGE_TYPE_FIELD_DESC = new TField("breakageType", (byte) 8, (short) 5);
    private static final TField REFUND_DISCOUNT_DISH_FIELD_DESC = new TField("refundDiscountDish", (byte) 8, (short) 6);
    private static final TField EXCHANGE_GOODS_LIST_FIELD_DESC = new TField("exchangeGoodsList", (byte) 15, (short) 7);
    private static final TField SCENE_PARAM_FIELD_DESC = new TField("sceneParam", (byte) 12, (short) 8);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte) 13, (short) 9);
    /**
     * Keyed by scheme class; read and write call iprot.getScheme() or oprot.getScheme() and use
     * the factory found here, so only protocols reporting StandardScheme or TupleScheme find an
     * entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new GoodsOperateRequest.GoodsOperateRequestStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsOperateRequest.GoodsOperateRequestTupleSchemeFactory());
    }

    /**
     * Field metadata per _Fields constant, built once in the static block below and exposed
     * read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Field id 1; like every reference field here, null means unset and isSetOrderId only checks
     * for non-null.
     */
    private String orderId;
    /**
     * 当前单据的版本号
     */
    private int orderVersion;
    /**
     * 操作原因
     */
    private String reason;
    /**
     * 变更菜品列表
     */
    private List<GoodsOperateTO> dishList;
    /**
     * 损耗原因
     */
    private int breakageType;
    /**
     * 退整单券后菜品是否退菜
     */
    private int refundDiscountDish;
    /**
     * 退菜之后换菜列表
     */
    private List<OrderGoodsTO> exchangeGoodsList;
    /**
     * 场景参数
     */
    private GoodsOperateSceneParamTO sceneParam;
    /**
     * Field id 9; null means unset, and both schemes encode it as a map whose keys and values are
     * strings.
     */
    private Map<String, String> extraMap;

    /**
     * Bit indexes into __isset_bit_vector for the three int fields, which cannot be null and so
     * need a separate flag to tell "unset" from "set to 0".
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __BREAKAGETYPE_ISSET_ID = 1;
    private static final int __REFUNDDISCOUNTDISH_ISSET_ID = 2;
    /**
     * Bit 0 tracks orderVersion, bit 1 breakageType and bit 2 refundDiscountDish; reference fields
     * have no bit.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    static {
        // An EnumMap keeps entries in _Fields declaration order; the requirement byte 3 is
        // Thrift's default requirement, so no field is marked required or optional.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DISH_LIST, new FieldMetaData("dishList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, GoodsOperateTO.class))));
        tmpMap.put(_Fields.BREAKAGE_TYPE, new FieldMetaData("breakageType", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFUND_DISCOUNT_DISH, new FieldMetaData("refundDiscountDish", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXCHANGE_GOODS_LIST, new FieldMetaData("exchangeGoodsList", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, OrderGoodsTO.class))));
        tmpMap.put(_Fields.SCENE_PARAM, new FieldMetaData("sceneParam", (byte) 3,
                new StructMetaData((byte) 12, GoodsOperateSceneParamTO.class)));
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new FieldValueMetaData((byte) 11))));
        // Wrapped as unmodifiable and then registered with FieldMetaData so the metadata can be
        // looked up by this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsOperateRequest.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and every isset bit clear; the schemes' read paths start
     * from this state and fill in what the input carries.
     */
    public GoodsOperateRequest() {
    }

    /**
     * Marks all three int fields as set even when the argument is 0, while a null reference
     * argument leaves that field unset; the lists, nested struct and map are stored as the
     * caller's own objects.
     */
    public GoodsOperateRequest(
            String orderId,
            int orderVersion,
            String reason,
            List<GoodsOperateTO> dishList,
            int breakageType,
            int refundDiscountDish,
            List<OrderGoodsTO> exchangeGoodsList,
            GoodsOperateSceneParamTO sceneParam,
            Map<String, String> extraMap) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.reason = reason;
        this.dishList = dishList;
        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);
        this.refundDiscountDish = refundDiscountDish;
        setRefundDiscountDishIsSet(true);
        this.exchangeGoodsList = exchangeGoodsList;
        this.sceneParam = sceneParam;
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public GoodsOperateRequest(GoodsOperateRequest other) {
        // The field initializer already created an empty BitSet, so clearing and OR-ing copies the
        // other object's presence bits for the three int fields exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Int values are copied unconditionally; whether they count as set comes from the bits
        // copied above.
        this.orderVersion = other.orderVersion;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        // A new ArrayList is built and each element is passed through its type's copy constructor,
        // so the copy does not share the list object with other.
        if (other.isSetDishList()) {
            List<GoodsOperateTO> copy = new ArrayList<GoodsOperateTO>();
            for (GoodsOperateTO value : other.dishList) {
                copy.add(new GoodsOperateTO(value));
            }
            this.dishList = copy;
        }
        this.breakageType = other.breakageType;
        this.refundDiscountDish = other.refundDiscountDish;
        if (other.isSetExchangeGoodsList()) {
            List<OrderGoodsTO> copy = new ArrayList<OrderGoodsTO>();
            for (OrderGoodsTO value : other.exchangeGoodsList) {
                copy.add(new OrderGoodsTO(value));
            }
            this.exchangeGoodsList = copy;
        }
        if (other.isSetSceneParam()) {
            // The nested struct goes through its own copy constructor instead of being shared.
            this.sceneParam = new GoodsOperateSceneParamTO(other.sceneParam);
        }
        if (other.isSetExtraMap()) {
            // A new HashMap with the same entries; keys and values are Strings, which are
            // immutable, so sharing them is enough.
            Map<String, String> copy = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : other.extraMap.entrySet()) {
                copy.put(entry.getKey(), entry.getValue());
            }
            this.extraMap = copy;
        }
    }

    /**
     * Delegates to the copy constructor above.
     */
    public GoodsOperateRequest deepCopy() {
        return new GoodsOperateRequest(this);
    }

    @Override
    public void clear() {
        // Returns the object to its freshly constructed state: references null, isset bits clear
        // and ints zeroed; the standard write would still emit the three ints as 0 afterwards.
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.reason = null;
        this.dishList = null;
        setBreakageTypeIsSet(false);
        this.breakageType = 0;
        setRefundDiscountDishIsSet(false);
        this.refundDiscountDish = 0;
        this.exchangeGoodsList = null;
        this.sceneParam = null;
        this.extraMap = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 当前的订单ID
     */
    public GoodsOperateRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Presence of orderId is its nullness, so unsetting means dropping the value.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing because presence follows from the value; only false has an effect,
     * clearing the field.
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
     * 当前单据的版本号
     */
    public GoodsOperateRequest setOrderVersion(int orderVersion) {
        // Setting the value also sets bit 0, so a later isSetOrderVersion returns true even for 0.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Clears only the flag; the stored int is kept, so getOrderVersion still returns the old
        // value after this call.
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
     * 操作原因
     */
    public GoodsOperateRequest setReason(String reason) {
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

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    /**
     * Returns 0 for a null list, so callers cannot tell an absent list from an empty one by size
     * alone.
     */
    public int getDishListSize() {
        return (this.dishList == null) ? 0 : this.dishList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public java.util.Iterator<GoodsOperateTO> getDishListIterator() {
        return (this.dishList == null) ? null : this.dishList.iterator();
    }

    /**
     * Creates the ArrayList on first use, so a single add makes isSetDishList true.
     */
    public void addToDishList(GoodsOperateTO elem) {
        if (this.dishList == null) {
            this.dishList = new ArrayList<GoodsOperateTO>();
        }
        this.dishList.add(elem);
    }

    public List<GoodsOperateTO> getDishList() {
        return this.dishList;
    }

    /**
     * 变更菜品列表
     */
    public GoodsOperateRequest setDishList(List<GoodsOperateTO> dishList) {
        // Stores the caller's list object as is; later changes the caller makes to that list show
        // up in this request.
        this.dishList = dishList;
        return this;
    }

    public void unsetDishList() {
        this.dishList = null;
    }

    /** Returns true if field dishList is set (has been assigned a value) and false otherwise */
    public boolean isSetDishList() {
        return this.dishList != null;
    }

    public void setDishListIsSet(boolean value) {
        if (!value) {
            this.dishList = null;
        }
    }

    /**
     * Returns the stored int whether or not bit 1 is set; an unset field reads as 0 or as whatever
     * value was last assigned.
     */
    public int getBreakageType() {
        return this.breakageType;
    }

    /**
     * 损耗原因
     */
    public GoodsOperateRequest setBreakageType(int breakageType) {
        // Marks bit 1 together with the value, like setOrderVersion.
        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 but keeps the stored value.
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

    public int getRefundDiscountDish() {
        return this.refundDiscountDish;
    }

    /**
     * 退整单券后菜品是否退菜
     */
    public GoodsOperateRequest setRefundDiscountDish(int refundDiscountDish) {
        // Marks bit 2 together with the value.
        this.refundDiscountDish = refundDiscountDish;
        setRefundDiscountDishIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 only; the int stays as it was.
     */
    public void unsetRefundDiscountDish() {
        __isset_bit_vector.clear(__REFUNDDISCOUNTDISH_ISSET_ID);
    }

    /** Returns true if field refundDiscountDish is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundDiscountDish() {
        return __isset_bit_vector.get(__REFUNDDISCOUNTDISH_ISSET_ID);
    }

    public void setRefundDiscountDishIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDDISCOUNTDISH_ISSET_ID, value);
    }

    public int getExchangeGoodsListSize() {
        return (this.exchangeGoodsList == null) ? 0 : this.exchangeGoodsList.size();
    }

    public java.util.Iterator<OrderGoodsTO> getExchangeGoodsListIterator() {
        return (this.exchangeGoodsList == null) ? null : this.exchangeGoodsList.iterator();
    }

    /**
     * Lazily creates the ArrayList, so the first add makes isSetExchangeGoodsList true.
     */
    public void addToExchangeGoodsList(OrderGoodsTO elem) {
        if (this.exchangeGoodsList == null) {
            this.exchangeGoodsList = new ArrayList<OrderGoodsTO>();
        }
        this.exchangeGoodsList.add(elem);
    }

    public List<OrderGoodsTO> getExchangeGoodsList() {
        return this.exchangeGoodsList;
    }

    /**
     * 退菜之后换菜列表
     */
    public GoodsOperateRequest setExchangeGoodsList(List<OrderGoodsTO> exchangeGoodsList) {
        // Keeps a reference to the caller's list instead of copying it.
        this.exchangeGoodsList = exchangeGoodsList;
        return this;
    }

    public void unsetExchangeGoodsList() {
        this.exchangeGoodsList = null;
    }

    /** Returns true if field exchangeGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetExchangeGoodsList() {
        return this.exchangeGoodsList != null;
    }

    public void setExchangeGoodsListIsSet(boolean value) {
        if (!value) {
            this.exchangeGoodsList = null;
        }
    }

    public GoodsOperateSceneParamTO getSceneParam() {
        return this.sceneParam;
    }

    /**
     * 场景参数
     */
    public GoodsOperateRequest setSceneParam(GoodsOperateSceneParamTO sceneParam) {
        // Stores the given object by reference; a non-null value makes isSetSceneParam true.
        this.sceneParam = sceneParam;
        return this;
    }

    public void unsetSceneParam() {
        this.sceneParam = null;
    }

    /** Returns true if field sceneParam is set (has been assigned a value) and false otherwise */
    public boolean isSetSceneParam() {
        return this.sceneParam != null;
    }

    public void setSceneParamIsSet(boolean value) {
        if (!value) {
            this.sceneParam = null;
        }
    }

    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creates the HashMap on first use; putting an existing key replaces its value, and the map's
     * size does not grow.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String, String>();
        }
        this.extraMap.put(key, val);
    }

    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    public GoodsOperateRequest setExtraMap(Map<String, String> extraMap) {
        // Stores the caller's map by reference.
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

    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's type, so an
     * Integer is required for the three int fields and a value of the wrong type fails with
     * ClassCastException. For example setFieldValue(ORDER_VERSION, 5) stores 5 and sets bit 0.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;

            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String) value);
                }
                break;

            case DISH_LIST:
                if (value == null) {
                    unsetDishList();
                } else {
                    // The cast to a parameterized list is unchecked, so element types are not
                    // verified here.
                    setDishList((List<GoodsOperateTO>) value);
                }
                break;

            case BREAKAGE_TYPE:
                if (value == null) {
                    unsetBreakageType();
                } else {
                    setBreakageType((Integer) value);
                }
                break;

            case REFUND_DISCOUNT_DISH:
                if (value == null) {
                    unsetRefundDiscountDish();
                } else {
                    setRefundDiscountDish((Integer) value);
                }
                break;

            case EXCHANGE_GOODS_LIST:
                if (value == null) {
                    unsetExchangeGoodsList();
                } else {
                    setExchangeGoodsList((List<OrderGoodsTO>) value);
                }
                break;

            case SCENE_PARAM:
                if (value == null) {
                    unsetSceneParam();
                } else {
                    setSceneParam((GoodsOperateSceneParamTO) value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String, String>) value);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Int fields come back boxed as Integer, and an unset int still returns its stored value
     * rather than null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return getOrderVersion();

            case REASON:
                return getReason();

            case DISH_LIST:
                return getDishList();

            case BREAKAGE_TYPE:
                return getBreakageType();

            case REFUND_DISCOUNT_DISH:
                return getRefundDiscountDish();

            case EXCHANGE_GOODS_LIST:
                return getExchangeGoodsList();

            case SCENE_PARAM:
                return getSceneParam();

            case EXTRA_MAP:
                return getExtraMap();

        }
        // Reached only if a _Fields constant had no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected before the switch, which would otherwise throw on the null
        // enum.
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
            case DISH_LIST:
                return isSetDishList();
            case BREAKAGE_TYPE:
                return isSetBreakageType();
            case REFUND_DISCOUNT_DISH:
                return isSetRefundDiscountDish();
            case EXCHANGE_GOODS_LIST:
                return isSetExchangeGoodsList();
            case SCENE_PARAM:
                return isSetSceneParam();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof GoodsOperateRequest) {
            return this.equals((GoodsOperateRequest) that);
        }
        return false;
    }

    /**
     * Reference fields are equal when both are absent or both present with equal values; one
     * present and one absent makes the objects unequal. The three ints are compared by value
     * without looking at their isset bits, so an unset 0 and a set 0 compare equal.
     */
    public boolean equals(GoodsOperateRequest that) {
        if (that == null) {
            return false;
        }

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

        // A plain value comparison, independent of bit 0.
        if (this.orderVersion != that.orderVersion) {
            return false;
        }

        boolean this_present_reason = true && this.isSetReason();
        boolean that_present_reason = true && that.isSetReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason)) {
                return false;
            }
            if (!this.reason.equals(that.reason)) {
                return false;
            }
        }

        boolean this_present_dishList = true && this.isSetDishList();
        boolean that_present_dishList = true && that.isSetDishList();
        if (this_present_dishList || that_present_dishList) {
            if (!(this_present_dishList && that_present_dishList)) {
                return false;
            }
            // List equality relies on each element type's own equals.
            if (!this.dishList.equals(that.dishList)) {
                return false;
            }
        }

        if (this.breakageType != that.breakageType) {
            return false;
        }

        if (this.refundDiscountDish != that.refundDiscountDish) {
            return false;
        }

        boolean this_present_exchangeGoodsList = true && this.isSetExchangeGoodsList();
        boolean that_present_exchangeGoodsList = true && that.isSetExchangeGoodsList();
        if (this_present_exchangeGoodsList || that_present_exchangeGoodsList) {
            if (!(this_present_exchangeGoodsList && that_present_exchangeGoodsList)) {
                return false;
            }
            if (!this.exchangeGoodsList.equals(that.exchangeGoodsList)) {
                return false;
            }
        }

        boolean this_present_sceneParam = true && this.isSetSceneParam();
        boolean that_present_sceneParam = true && that.isSetSceneParam();
        if (this_present_sceneParam || that_present_sceneParam) {
            if (!(this_present_sceneParam && that_present_sceneParam)) {
                return false;
            }
            if (!this.sceneParam.equals(that.sceneParam)) {
                return false;
            }
        }

        boolean this_present_extraMap = true && this.isSetExtraMap();
        boolean that_present_extraMap = true && that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap)) {
                return false;
            }
            if (!this.extraMap.equals(that.extraMap)) {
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
     * Orders first by class name when the classes differ, then walks fields in id order. For each
     * field, presence is compared first (an unset field sorts before a set one, because false is
     * less than true), then values when both are set. For example, a request with orderId set
     * compared to one without it returns a positive number before any other field is examined.
     */
    public int compareTo(GoodsOperateRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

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
            // Unlike equals, the int fields here take part only through their isset bits plus
            // values, so an unset 0 sorts before a set 0.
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
        lastComparison = Boolean.valueOf(isSetDishList()).compareTo(other.isSetDishList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishList()) {
            // TBaseHelper compares lists element by element.
            lastComparison = TBaseHelper.compareTo(this.dishList, other.dishList);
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
        lastComparison = Boolean.valueOf(isSetRefundDiscountDish()).compareTo(other.isSetRefundDiscountDish());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundDiscountDish()) {
            lastComparison = TBaseHelper.compareTo(this.refundDiscountDish, other.refundDiscountDish);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeGoodsList()).compareTo(other.isSetExchangeGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.exchangeGoodsList, other.exchangeGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSceneParam()).compareTo(other.isSetSceneParam());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSceneParam()) {
            lastComparison = TBaseHelper.compareTo(this.sceneParam, other.sceneParam);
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
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 9.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme matching the protocol and lets it fill this object from the input.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Writes with the scheme matching the protocol, the same lookup as read.
     */
    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all nine fields in id order, including the int fields whether or not their bits are
     * set; lists, the nested struct and the map use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsOperateRequest(");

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
        sb.append("dishList:");
        if (this.dishList == null) {
            sb.append("null");
        } else {
            sb.append(this.dishList);
        }
        sb.append(", ");
        sb.append("breakageType:");
        sb.append(this.breakageType);
        sb.append(", ");
        sb.append("refundDiscountDish:");
        sb.append(this.refundDiscountDish);
        sb.append(", ");
        sb.append("exchangeGoodsList:");
        if (this.exchangeGoodsList == null) {
            sb.append("null");
        } else {
            sb.append(this.exchangeGoodsList);
        }
        sb.append(", ");
        sb.append("sceneParam:");
        if (this.sceneParam == null) {
            sb.append("null");
        } else {
            sb.append(this.sceneParam);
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
     * Empty: no field is required, so nothing is checked when the schemes call it at the start of
     * write and the end of the standard read.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes this object as compact-protocol bytes through write instead of
     * default field serialization; a TException is wrapped in IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector has
            // to exist before read sets presence bits; BitSet grows past its initial size as bits
            // are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new scheme instance for each getScheme call.
     */
    private static class GoodsOperateRequestStandardSchemeFactory implements SchemeFactory {
        public GoodsOperateRequest.GoodsOperateRequestStandardScheme getScheme() {
            return new GoodsOperateRequest.GoodsOperateRequestStandardScheme();
        }
    }

    private static class GoodsOperateRequestStandardScheme extends StandardScheme<GoodsOperateRequest> {

        /**
         * Reads field headers until a field of type 0, the stop marker, and dispatches on the
         * field id. The object is not cleared first, so any field missing from the input keeps its
         * current value.
         */
        public void read(TProtocol iprot, GoodsOperateRequest struct) throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // A field whose b differs from the byte declared in its descriptor goes to
                        // TProtocolUtil.skip and never overwrites the struct value.
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // The value is non-null here, so this call leaves it unchanged.
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            // Reading the int sets bit 0, so an incoming 0 still counts as set.
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REASON
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DISH_LIST
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element type and count; the count
                                // sizes the ArrayList and bounds the loop, and each element reads
                                // itself from the same protocol.
                                TList list = iprot.readListBegin();
                                struct.dishList = new ArrayList<GoodsOperateTO>(list.size);

                                for (int i = 0; i < list.size; ++i) {
                                    GoodsOperateTO elem;
                                    elem = new GoodsOperateTO();
                                    elem.read(iprot);
                                    struct.dishList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDishListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // BREAKAGE_TYPE
                        if (schemeField.type == 8) {
                            struct.breakageType = iprot.readI32();
                            struct.setBreakageTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // REFUND_DISCOUNT_DISH
                        if (schemeField.type == 8) {
                            struct.refundDiscountDish = iprot.readI32();
                            struct.setRefundDiscountDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // EXCHANGE_GOODS_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.exchangeGoodsList = new ArrayList<OrderGoodsTO>(list.size);

                                for (int i = 0; i < list.size; ++i) {
                                    OrderGoodsTO elem;
                                    elem = new OrderGoodsTO();
                                    elem.read(iprot);
                                    struct.exchangeGoodsList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExchangeGoodsListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // SCENE_PARAM
                        if (schemeField.type == 12) {
                            struct.sceneParam = new GoodsOperateSceneParamTO();
                            // The nested struct reads itself, consuming its own fields up to its
                            // stop marker.
                            struct.sceneParam.read(iprot);
                            struct.setSceneParamIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // EXTRA_MAP
                        if (schemeField.type == 13) {
                            {
                                // The map header gives key type, value type and entry count.
                                TMap map = iprot.readMapBegin();
                                // Capacity is twice the entry count; for 3 entries the HashMap is
                                // asked for 6, which it rounds up to 8 slots with a resize
                                // threshold of 6, so the entries fit without rehashing.
                                struct.extraMap = new HashMap<String, String>(2 * map.size);

                                for (int i = 0; i < map.size; ++i) {
                                    String key;
                                    String val;
                                    key = iprot.readString();
                                    val = iprot.readString();
                                    // If the input repeats a key, the later value replaces the
                                    // earlier one.
                                    struct.extraMap.put(key, val);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1–9 go to TProtocolUtil.skip and leave the struct untouched, so a
                    // sender with extra fields does not break this reader.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Each field read is closed before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so no field is checked midway.
            struct.validate();
        }

        /**
         * Writes fields in id order, skipping null reference fields. The three ints are written
         * every time regardless of their isset bits, so a reader will always see them as set.
         */
        public void write(TProtocol oprot, GoodsOperateRequest struct) throws org.apache.thrift.TException {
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
            if (struct.dishList != null) {
                oprot.writeFieldBegin(DISH_LIST_FIELD_DESC);
                {
                    // The list header records element type 12, a struct, and the current size, so
                    // the element count is fixed at this moment.
                    oprot.writeListBegin(new TList((byte) 12, struct.dishList.size()));
                    for (GoodsOperateTO elem : struct.dishList) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.breakageType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFUND_DISCOUNT_DISH_FIELD_DESC);
            oprot.writeI32(struct.refundDiscountDish);
            oprot.writeFieldEnd();
            if (struct.exchangeGoodsList != null) {
                oprot.writeFieldBegin(EXCHANGE_GOODS_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList((byte) 12, struct.exchangeGoodsList.size()));
                    for (OrderGoodsTO elem : struct.exchangeGoodsList) {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.sceneParam != null) {
                oprot.writeFieldBegin(SCENE_PARAM_FIELD_DESC);
                struct.sceneParam.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The map header records string keys and values and the entry count.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop field is what ends the reader's loop, so it must come after every other
            // field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsOperateRequestTupleSchemeFactory implements SchemeFactory {
        public GoodsOperateRequest.GoodsOperateRequestTupleScheme getScheme() {
            return new GoodsOperateRequest.GoodsOperateRequestTupleScheme();
        }
    }

    /**
     * Writes no field headers or types, only a presence mask and values, so both sides must agree
     * on this exact field set and order.
     */
    private static class GoodsOperateRequestTupleScheme extends TupleScheme<GoodsOperateRequest> {

        @Override
        public void write(TProtocol prot, GoodsOperateRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i + 1; for example, with only orderId and dishList
            // present, bits 0 and 3 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            // Unlike the standard scheme, the int fields are marked and written only when their
            // isset bits are set.
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetReason()) {
                optionals.set(2);
            }
            if (struct.isSetDishList()) {
                optionals.set(3);
            }
            if (struct.isSetBreakageType()) {
                optionals.set(4);
            }
            if (struct.isSetRefundDiscountDish()) {
                optionals.set(5);
            }
            if (struct.isSetExchangeGoodsList()) {
                optionals.set(6);
            }
            if (struct.isSetSceneParam()) {
                optionals.set(7);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(8);
            }
            // The nine flags are packed into two bytes by the tuple protocol.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the bits, and only for fields whose bit is set.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetDishList()) {
                {
                    // A list goes out as a bare i32 count followed by its elements, with no
                    // element type.
                    oprot.writeI32(struct.dishList.size());
                    for (GoodsOperateTO elem : struct.dishList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetBreakageType()) {
                oprot.writeI32(struct.breakageType);
            }
            if (struct.isSetRefundDiscountDish()) {
                oprot.writeI32(struct.refundDiscountDish);
            }
            if (struct.isSetExchangeGoodsList()) {
                {
                    oprot.writeI32(struct.exchangeGoodsList.size());
                    for (OrderGoodsTO elem : struct.exchangeGoodsList) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetSceneParam()) {
                struct.sceneParam.write(oprot);
            }
            if (struct.isSetExtraMap()) {
                {
                    // The map goes out as an i32 entry count followed by alternating key and value
                    // strings.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, GoodsOperateRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The bits are read in the same order the writer set them, so each flag decides
            // whether the next value in the stream belongs to its field.
            BitSet incoming = iprot.readBitSet(9);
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
                {
                    // A local TList is built only to carry the count read from the stream; its
                    // element type is fixed as struct.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.dishList = new ArrayList<GoodsOperateTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        GoodsOperateTO elem;
                        elem = new GoodsOperateTO();
                        elem.read(iprot);
                        struct.dishList.add(elem);
                    }
                }
                struct.setDishListIsSet(true);
            }
            if (incoming.get(4)) {
                struct.breakageType = iprot.readI32();
                struct.setBreakageTypeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.refundDiscountDish = iprot.readI32();
                struct.setRefundDiscountDishIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.exchangeGoodsList = new ArrayList<OrderGoodsTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        OrderGoodsTO elem;
                        elem = new OrderGoodsTO();
                        elem.read(iprot);
                        struct.exchangeGoodsList.add(elem);
                    }
                }
                struct.setExchangeGoodsListIsSet(true);
            }
            if (incoming.get(7)) {
                struct.sceneParam = new GoodsOperateSceneParamTO();
                struct.sceneParam.read(iprot);
                struct.setSceneParamIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // The map header is rebuilt from the count alone, with string keys and values
                    // assumed.
                    TMap map = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    struct.extraMap = new HashMap<String, String>(2 * map.size);
                    for (int i = 0; i < map.size; ++i) {
                        String key;
                        String val;
                        key = iprot.readString();
                        val = iprot.readString();
                        struct.extraMap.put(key, val);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

    /**
     * Links each field's Thrift id to its name, supporting lookup by id through a switch and by
     * name through a static map.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        REASON((short) 3, "reason"),
        DISH_LIST((short) 4, "dishList"),
        BREAKAGE_TYPE((short) 5, "breakageType"),
        REFUND_DISCOUNT_DISH((short) 6, "refundDiscountDish"),
        EXCHANGE_GOODS_LIST((short) 7, "exchangeGoodsList"),
        SCENE_PARAM((short) 8, "sceneParam"),
        EXTRA_MAP((short) 9, "extraMap");

        /**
         * Filled once in the static block from every constant, using getFieldName as the key.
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
            // Returns null for ids outside 1 to 9, which the standard reader's default case also
            // skips.
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // REASON
                    return REASON;
                case 4: // DISH_LIST
                    return DISH_LIST;
                case 5: // BREAKAGE_TYPE
                    return BREAKAGE_TYPE;
                case 6: // REFUND_DISCOUNT_DISH
                    return REFUND_DISCOUNT_DISH;
                case 7: // EXCHANGE_GOODS_LIST
                    return EXCHANGE_GOODS_LIST;
                case 8: // SCENE_PARAM
                    return SCENE_PARAM;
                case 9: // EXTRA_MAP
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
            // Same lookup as findByThriftId but fails on a miss; for id 10 the message is "Field
            // 10 doesn't exist!".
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
            // The match is exact and case-sensitive on the wire name, such as "orderId"; an
            // unknown name returns null.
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
}

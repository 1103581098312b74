/*
 * Carries a reprint request over Thrift: an order id, an int print type, lists of dish numbers and
 * batch numbers, plus an optional embedded Order and an optional int printSubOrders. Callers fill
 * it through the chained setters or the public fields. read and write then pick a codec from the
 * schemes map by the protocol's scheme class: either the tagged standard scheme or the compact
 * tuple scheme. The object fields count as present when they are non-null. The two int fields
 * record presence in the shared __isset_bit_vector, which the setters, the isSet checks and both
 * codecs keep in step. Java serialization is routed through Thrift's compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 补打请求，增加补打菜品
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "补打请求，增加补打菜品",
        name = "OrderPrintReq"
)
public class OrderPrintReq implements org.apache.thrift.TBase<OrderPrintReq, OrderPrintReq._Fields>, java.io.Serializable, Cloneable {
    /**
     * Names the struct when the standard scheme opens it with writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderPrintReq");

    /**
     * Each descriptor pairs a wire name with its wire type and numeric id. Ids 1 to 6 must match
     * the cases in findByThriftId and in the standard scheme's read switch. An id or type that
     * does not match is skipped on read rather than decoded.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField PRINT_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("printType", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField DISH_NO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("dishNoList", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField BATCH_NO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("batchNoList", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", org.apache.thrift.protocol.TType.STRUCT, (short)5);
    private static final org.apache.thrift.protocol.TField PRINT_SUB_ORDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("printSubOrders", org.apache.thrift.protocol.TType.I32, (short)6);

    /**
     * Keyed by the scheme class that a protocol reports from getScheme(). read and write look the
     * codec up here, so a protocol reporting any other scheme class gets null from the map and
     * fails with a NullPointerException.
     */
    private static final java.util.Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = 
            new java.util.HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new OrderPrintReq.OrderPrintReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderPrintReq.OrderPrintReqTupleSchemeFactory());
    }

    /**
     * 订单ID
     */
    @FieldDoc(
            description = "订单ID",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
            example = "782cb69f04906ca1ab111844c8e9ca6f"
    )
    
    public String orderId;
    /**
     * 操作类型 @See PrintTypeEnum
     */
    @FieldDoc(
            description = "操作类型 @See PrintTypeEnum",
            name = "printType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
            example = "7"
    )
    
    public int printType;
    /**
     * 菜品no列表，仅主菜
     */
    @FieldDoc(
            description = "菜品no列表，仅主菜",
            name = "dishNoList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    
    public List<String> dishNoList;
    /**
     * 批次列表
     */
    @FieldDoc(
            description = "批次列表",
            name = "batchNoList",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    
    public List<String> batchNoList;
    /**
     * 订单详情，云端订单开发票时使用
     */
    @FieldDoc(
            description = "订单详情，云端订单开发票时使用",
            name = "order",
            requiredness = Requiredness.OPTIONAL
    )
    
    public Order order; // optional 
    /**
     * 打印联台单子单
     */
    @FieldDoc(
            description = "打印联台单子单",
            name = "printSubOrders",
            requiredness = Requiredness.OPTIONAL
    )
    
    public int printSubOrders; // optional 

    /**
     * Delegates to findByThriftId, so an unknown id yields null rather than an exception.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return OrderPrintReq._Fields.findByThriftId(fieldId);
    }

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * The declaration order of these constants is also the bit order of the tuple scheme's
         * presence mask, bits 0 to 5. Reordering them without changing both tuple methods would
         * shift which value each bit announces.
         */
        ORDER_ID((short)1, "orderId"),
        PRINT_TYPE((short)2, "printType"),
        DISH_NO_LIST((short)3, "dishNoList"),
        BATCH_NO_LIST((short)4, "batchNoList"),
        ORDER((short)5, "order"),
        PRINT_SUB_ORDERS((short)6, "printSubOrders");

        /**
         * Filled once by the static block below from every constant, keyed by wire name.
         * findByName returns null for a name that is not one of the six.
         */
        private static final java.util.Map<String, OrderPrintReq._Fields> byName = new java.util.HashMap<String, OrderPrintReq._Fields>();

        static {
            for (OrderPrintReq._Fields field : java.util.EnumSet.allOf(OrderPrintReq._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant and returns null for anything outside 1 to 6, so lookups
         * of fields from newer senders can be ignored by the caller.
         */
        public static OrderPrintReq._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
					return ORDER_ID;
                case 2:
					return PRINT_TYPE;
                case 3:
					return DISH_NO_LIST;
                case 4:
					return BATCH_NO_LIST;
                case 5:
					return ORDER;
                case 6:
					return PRINT_SUB_ORDERS;
                default:
					return null;
            }
        }

        /**
         * Strict form of findByThriftId. For example, an id of 7 throws IllegalArgumentException
         * with the message "Field 7 doesn't exist!".
         */
        public static OrderPrintReq._Fields findByThriftIdOrThrow(int fieldId) {
            OrderPrintReq._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static OrderPrintReq._Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

    }

    // isset id assignments
    private static final int __PRINTTYPE_ISSET_ID = 0;
    private static final int __PRINTSUBORDERS_ISSET_ID = 1;
    /**
     * Two bits, index 0 for printType and index 1 for printSubOrders, because an int cannot use
     * null to mean absent. A fresh object has both bits clear, so both ints read 0 yet count as
     * unset.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Lists the two fields whose requirement is OPTIONAL in metaDataMap; the other four use
     * DEFAULT.
     */
    private _Fields optionals[] = {_Fields.ORDER,_Fields.PRINT_SUB_ORDERS};
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Built as an EnumMap keyed by _Fields, then wrapped unmodifiable and registered with
        // FieldMetaData under this class, so generic Thrift helpers can look up this struct's
        // field types by class.
        java.util.Map<OrderPrintReq._Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<OrderPrintReq._Fields, org.apache.thrift.meta_data.FieldMetaData>(OrderPrintReq._Fields.class);
        tmpMap.put(OrderPrintReq._Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(OrderPrintReq._Fields.PRINT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("printType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(OrderPrintReq._Fields.DISH_NO_LIST, new org.apache.thrift.meta_data.FieldMetaData("dishNoList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        tmpMap.put(OrderPrintReq._Fields.BATCH_NO_LIST, new org.apache.thrift.meta_data.FieldMetaData("batchNoList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
        // Only order and printSubOrders are OPTIONAL. The standard scheme writes printSubOrders
        // only when its bit is set, while printType, with DEFAULT requirement, is always written.
        tmpMap.put(OrderPrintReq._Fields.ORDER, new org.apache.thrift.meta_data.FieldMetaData("order", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, 
                    Order.class)));
        tmpMap.put(OrderPrintReq._Fields.PRINT_SUB_ORDERS, new org.apache.thrift.meta_data.FieldMetaData("printSubOrders", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderPrintReq.class, metaDataMap);
    }

    /**
     * Leaves the object fields null, both ints 0 and both isset bits clear.
     */
    public OrderPrintReq() {
    }

    /**
     * Marks printType as set even when the value passed is 0, so isSetPrintType is true
     * afterwards. The two lists are stored by reference, so later changes to the caller's lists
     * show through here.
     */
    public OrderPrintReq(
            String orderId,
            int printType,
            List<String> dishNoList,
            List<String> batchNoList)
    {
        this();
        this.orderId = orderId;
        this.printType = printType;
        setPrintTypeIsSet(true);
        this.dishNoList = dishNoList;
        this.batchNoList = batchNoList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderPrintReq(OrderPrintReq other) {
        // Clearing and then OR-ing reproduces the other object's bits exactly. Presence of
        // printType and printSubOrders therefore carries over even when their values are 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // The String reference is shared; the object fields are copied only when non-null, so
            // null stays null.
            this.orderId = other.orderId;
        }
        // Both ints are copied whether or not they are set, since their presence already arrived
        // with the bits above.
        this.printType = other.printType;
        if (other.isSetDishNoList()) {
            // A new ArrayList holds the same elements, so later adds or removes on either list
            // leave the other untouched. The String elements themselves are shared.
            List<String> copiedDishNoList = new ArrayList<String>();
            for (String other_element : other.dishNoList) {
                copiedDishNoList.add(other_element);
            }
            this.dishNoList = copiedDishNoList;
        }
        if (other.isSetBatchNoList()) {
            List<String> copiedBatchNoList = new ArrayList<String>();
            for (String other_element : other.batchNoList) {
                copiedBatchNoList.add(other_element);
            }
            this.batchNoList = copiedBatchNoList;
        }
        if (other.isSetOrder()) {
            // The nested Order goes through Order's own copy constructor instead of sharing the
            // reference.
            this.order = new Order(other.order);
        }
        this.printSubOrders = other.printSubOrders;
    }

    /**
     * Same as calling the copy constructor on this instance.
     */
    public OrderPrintReq deepCopy() {
        return new OrderPrintReq(this);
    }

    @Override
    public void clear() {
        // Resets every field to its just-constructed state: the object fields go to null, and the
        // ints go to 0 with their bits cleared.
        this.orderId = null;
        setPrintTypeIsSet(false);
        this.printType = 0;
        this.dishNoList = null;
        this.batchNoList = null;
        this.order = null;
        setPrintSubOrdersIsSet(false);
        this.printSubOrders = 0;
    }

    /**
     * 订单ID
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单ID
     */
    public OrderPrintReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Same effect as setOrderIdIsSet(false). Presence of orderId is defined only by non-null.
     */
    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing. orderId reports as set only once a non-null value has been
     * assigned, which is why the readers assign the value before calling this.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 操作类型 @See PrintTypeEnum
     */
    public int getPrintType() {
        return this.printType;
    }

    /**
     * 操作类型 @See PrintTypeEnum
     */
    public OrderPrintReq setPrintType(int printType) {
        // Assigning the value and setting the bit together keeps isSetPrintType true even for 0.
        this.printType = printType;
        setPrintTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored int keeps its old value, so getPrintType still returns it
     * and equals still compares it.
     */
    public void unsetPrintType() {
        __isset_bit_vector.clear(__PRINTTYPE_ISSET_ID);
    }

    /** Returns true if field printType is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintType() {
        return __isset_bit_vector.get(__PRINTTYPE_ISSET_ID);
    }

    public void setPrintTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTTYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 for both an unset list and an empty one. Use isSetDishNoList to tell them apart.
     */
    public int getDishNoListSize() {
        return (this.dishNoList == null) ? 0 : this.dishNoList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public java.util.Iterator<String> getDishNoListIterator() {
        return (this.dishNoList == null) ? null : this.dishNoList.iterator();
    }

    /**
     * Creates the list on the first add, which also makes isSetDishNoList true from then on.
     */
    public void addToDishNoList(String elem) {
        if (this.dishNoList == null) {
            this.dishNoList = new ArrayList<String>();
        }
        this.dishNoList.add(elem);
    }

    /**
     * 菜品no列表，仅主菜
     */
    public List<String> getDishNoList() {
        return this.dishNoList;
    }

    /**
     * 菜品no列表，仅主菜
     */
    public OrderPrintReq setDishNoList(List<String> dishNoList) {
        // Stores the caller's list itself, not a copy. Passing null unsets the field.
        this.dishNoList = dishNoList;
        return this;
    }

    public void unsetDishNoList() {
        this.dishNoList = null;
    }

    /** Returns true if field dishNoList is set (has been assigned a value) and false otherwise */
    public boolean isSetDishNoList() {
        return this.dishNoList != null;
    }

    /**
     * As with orderId, true is a no-op, and only false has an effect, by nulling the list.
     */
    public void setDishNoListIsSet(boolean value) {
        if (!value) {
            this.dishNoList = null;
        }
    }

    /**
     * Like the dish list: 0 means either unset or empty.
     */
    public int getBatchNoListSize() {
        return (this.batchNoList == null) ? 0 : this.batchNoList.size();
    }

    /**
     * Null when the batch list is unset.
     */
    public java.util.Iterator<String> getBatchNoListIterator() {
        return (this.batchNoList == null) ? null : this.batchNoList.iterator();
    }

    /**
     * Lazily creates the batch list on the first add, marking it as set.
     */
    public void addToBatchNoList(String elem) {
        if (this.batchNoList == null) {
            this.batchNoList = new ArrayList<String>();
        }
        this.batchNoList.add(elem);
    }

    /**
     * 批次列表
     */
    public List<String> getBatchNoList() {
        return this.batchNoList;
    }

    /**
     * 批次列表
     */
    public OrderPrintReq setBatchNoList(List<String> batchNoList) {
        // Stores the given reference directly; null unsets the field.
        this.batchNoList = batchNoList;
        return this;
    }

    public void unsetBatchNoList() {
        this.batchNoList = null;
    }

    /** Returns true if field batchNoList is set (has been assigned a value) and false otherwise */
    public boolean isSetBatchNoList() {
        return this.batchNoList != null;
    }

    public void setBatchNoListIsSet(boolean value) {
        if (!value) {
            this.batchNoList = null;
        }
    }

    /**
     * 订单详情，云端订单开发票时使用
     */
    public Order getOrder() {
        return this.order;
    }

    /**
     * 订单详情，云端订单开发票时使用
     */
    public OrderPrintReq setOrder(Order order) {
        // Stores the given Order by reference; null unsets it.
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order is set (has been assigned a value) and false otherwise */
    public boolean isSetOrder() {
        return this.order != null;
    }

    /**
     * Only false has an effect, by nulling the order.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    /**
     * 打印联台单子单
     */
    public int getPrintSubOrders() {
        return this.printSubOrders;
    }

    /**
     * 打印联台单子单
     */
    public OrderPrintReq setPrintSubOrders(int printSubOrders) {
        // Sets the value and the bit together, so even 0 counts as present and will be written by
        // both schemes.
        this.printSubOrders = printSubOrders;
        setPrintSubOrdersIsSet(true);
        return this;
    }

    /**
     * Clears only bit 1. The old int stays in the field but is no longer written by either scheme
     * or printed by toString.
     */
    public void unsetPrintSubOrders() {
        __isset_bit_vector.clear(__PRINTSUBORDERS_ISSET_ID);
    }

    /** Returns true if field printSubOrders is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintSubOrders() {
        return __isset_bit_vector.get(__PRINTSUBORDERS_ISSET_ID);
    }

    public void setPrintSubOrdersIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTSUBORDERS_ISSET_ID, value);
    }

    /**
     * Generic setter driven by _Fields. A null value unsets the field. A non-null value must be of
     * the field's type: Integer for the two ints, which are then unboxed and marked set; otherwise
     * the cast throws ClassCastException. The List casts are unchecked, so a list of another
     * element type passes here and fails only when elements are used as Strings.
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

        case PRINT_TYPE:
            if (value == null) {
                unsetPrintType();
            } else {
                setPrintType((Integer)value);
            }
            break;

        case DISH_NO_LIST:
            if (value == null) {
                unsetDishNoList();
            } else {
                setDishNoList((List<String>)value);
            }
            break;

        case BATCH_NO_LIST:
            if (value == null) {
                unsetBatchNoList();
            } else {
                setBatchNoList((List<String>)value);
            }
            break;

        case ORDER:
            if (value == null) {
                unsetOrder();
            } else {
                setOrder((Order)value);
            }
            break;

        case PRINT_SUB_ORDERS:
            if (value == null) {
                unsetPrintSubOrders();
            } else {
                setPrintSubOrders((Integer)value);
            }
            break;

        }
    }

    /**
     * Boxes the two ints, and returns them even when their bits are clear: for example, 0 on a
     * fresh object. A null field makes the switch throw NullPointerException before the final
     * throw is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case PRINT_TYPE:
            return getPrintType();

        case DISH_NO_LIST:
            return getDishNoList();

        case BATCH_NO_LIST:
            return getBatchNoList();

        case ORDER:
            return getOrder();

        case PRINT_SUB_ORDERS:
            return getPrintSubOrders();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_ID:
            return isSetOrderId();
        case PRINT_TYPE:
            return isSetPrintType();
        case DISH_NO_LIST:
            return isSetDishNoList();
        case BATCH_NO_LIST:
            return isSetBatchNoList();
        case ORDER:
            return isSetOrder();
        case PRINT_SUB_ORDERS:
            return isSetPrintSubOrders();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OrderPrintReq) {
            return this.equals((OrderPrintReq)that);
        }
        return false;
    }

    /**
     * Compares field by field in declaration order. For each field checked by presence, both
     * absent counts as equal, one absent makes the objects unequal, and both present compares the
     * values.
     */
    public boolean equals(OrderPrintReq that) {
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

        // printType is treated as always present, so only the int values are compared. For
        // example, a fresh object and one given setPrintType(0) are equal here.
        boolean this_present_printType = true;
        boolean that_present_printType = true;
        if (this_present_printType || that_present_printType) {
            if (!(this_present_printType && that_present_printType)) {
                return false;
            }
            if (this.printType != that.printType) {
                return false;
            }
        }

        boolean this_present_dishNoList = true && this.isSetDishNoList();
        boolean that_present_dishNoList = true && that.isSetDishNoList();
        if (this_present_dishNoList || that_present_dishNoList) {
            if (!(this_present_dishNoList && that_present_dishNoList)) {
                return false;
            }
            if (!this.dishNoList.equals(that.dishNoList)) {
                return false;
            }
        }

        boolean this_present_batchNoList = true && this.isSetBatchNoList();
        boolean that_present_batchNoList = true && that.isSetBatchNoList();
        if (this_present_batchNoList || that_present_batchNoList) {
            if (!(this_present_batchNoList && that_present_batchNoList)) {
                return false;
            }
            if (!this.batchNoList.equals(that.batchNoList)) {
                return false;
            }
        }

        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order)) {
                return false;
            }
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        // printSubOrders is compared by its bit first. A fresh object and one given
        // setPrintSubOrders(0) are therefore unequal, because only one has bit 1 set.
        boolean this_present_printSubOrders = true && this.isSetPrintSubOrders();
        boolean that_present_printSubOrders = true && that.isSetPrintSubOrders();
        if (this_present_printSubOrders || that_present_printSubOrders) {
            if (!(this_present_printSubOrders && that_present_printSubOrders)) {
                return false;
            }
            if (this.printSubOrders != that.printSubOrders) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderPrintReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence decides before value. Boolean orders false before true, so an object without
        // orderId sorts before one that has it. The values are compared only when both sides have
        // the field.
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
        // Here printType is ordered by its bit before its value, so an unset printType sorts
        // before a set one even when both hold 0.
        lastComparison = Boolean.valueOf(isSetPrintType()).compareTo(other.isSetPrintType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printType, other.printType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDishNoList()).compareTo(other.isSetDishNoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDishNoList()) {
            // TBaseHelper compares the lists element by element.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dishNoList, other.dishNoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatchNoList()).compareTo(other.isSetBatchNoList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchNoList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchNoList, other.batchNoList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintSubOrders()).compareTo(other.isSetPrintSubOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintSubOrders()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printSubOrders, other.printSubOrders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Picks the codec that matches the protocol's scheme class and reads into this instance.
     * Fields absent from the input keep their current values, since nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Picks the codec for the protocol's scheme class and writes this instance's fields.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Always prints orderId, printType and both lists, showing null as "null"; order and
        // printSubOrders appear only when set. For example, a fresh object prints
        // "OrderPrintReq(orderId:null, printType:0, dishNoList:null, batchNoList:null)".
        StringBuilder sb = new StringBuilder("OrderPrintReq(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        first = false;
        // first is already false after orderId, so every later field in this chain is preceded by
        // a comma.
        if (!first) sb.append(", ");
        sb.append("printType:");
        sb.append(this.printType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dishNoList:");
        if (this.dishNoList == null) {
            sb.append("null");
        } else {
            sb.append(this.dishNoList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("batchNoList:");
        if (this.batchNoList == null) {
            sb.append("null");
        } else {
            sb.append(this.batchNoList);
        }
        first = false;
        if (isSetOrder()) {
            if (!first) sb.append(", ");
            sb.append("order:");
            if (this.order == null) {
                sb.append("null");
            } else {
                sb.append(this.order);
            }
            first = false;
        }
        if (isSetPrintSubOrders()) {
            if (!first) sb.append(", ");
            sb.append("printSubOrders:");
            sb.append(this.printSubOrders);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field has REQUIRED requirement in metaDataMap, so nothing is checked. Both codecs accept
     * any combination of present and absent fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact protocol bytes onto the object
     * stream. A TException is rethrown wrapped in an IOException, as the writeObject signature
     * requires.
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
            // Java deserialization skips field initializers, so the isset bits are recreated here.
            __isset_bit_vector = new BitSet(1);
            // Reads back what writeObject produced. The compact protocol reports the standard
            // scheme, so the tagged reader below decodes it.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard-scheme codec on each call.
     */
    private static class OrderPrintReqStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public OrderPrintReq.OrderPrintReqStandardScheme getScheme() {
            return new OrderPrintReq.OrderPrintReqStandardScheme();
        }
    }

    private static class OrderPrintReqStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderPrintReq> {

        /**
         * Reads field headers until a STOP marker. A known id with the expected type is decoded. A
         * known id with another type, or an unknown id, is skipped whole with TProtocolUtil.skip,
         * so input from senders with extra or retyped fields still parses.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderPrintReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // Both the id and the wire type must match before decoding. Otherwise the
                        // value is skipped and orderId keeps whatever it held.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PRINT_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printType = iprot.readI32();
                            struct.setPrintTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DISH_NO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // The list is pre-sized to the count the list header announces,
                                // then filled with exactly that many strings. Any earlier list
                                // held by the struct is replaced.
                                struct.dishNoList = new ArrayList<String>(list.size);
                                String elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readString();
                                    struct.dishNoList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // A no-op for true. The non-null list assigned above is what makes the
                            // field read as set.
                            struct.setDishNoListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BATCH_NO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.batchNoList = new ArrayList<String>(list.size);
                                String elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readString();
                                    struct.batchNoList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setBatchNoListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new Order is created and filled from the stream, replacing any
                            // Order already held.
                            struct.order = new Order();
                            struct.order.read(iprot);
                            struct.setOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRINT_SUB_ORDERS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Reading the value marks printSubOrders as set. A later write will
                            // therefore emit it even if it is 0.
                            struct.printSubOrders = iprot.readI32();
                            struct.setPrintSubOrdersIsSet(true);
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
            // Runs after the STOP marker, once every field has been read.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderPrintReq struct) throws org.apache.thrift.TException {
            // orderId, the lists and order are written only when non-null, and printSubOrders only
            // when its bit is set. printType is written unconditionally, so a reader of this
            // output always ends with isSetPrintType true: for example, 0 on the wire for a fresh
            // object.
            struct.validate();

            oprot.writeStructBegin(OrderPrintReq.STRUCT_DESC);
            if (struct.orderId != null) {
                oprot.writeFieldBegin(OrderPrintReq.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(OrderPrintReq.PRINT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.printType);
            oprot.writeFieldEnd();
            if (struct.dishNoList != null) {
                oprot.writeFieldBegin(OrderPrintReq.DISH_NO_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.dishNoList.size()));
                    for (String elem : struct.dishNoList)
                    {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.batchNoList != null) {
                oprot.writeFieldBegin(OrderPrintReq.BATCH_NO_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.batchNoList.size()));
                    for (String elem : struct.batchNoList)
                    {
                        oprot.writeString(elem);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.order != null) {
                // This inner check matches the outer null test, since presence of order is defined
                // as non-null.
                if (struct.isSetOrder()) {
                    oprot.writeFieldBegin(OrderPrintReq.ORDER_FIELD_DESC);
                    struct.order.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPrintSubOrders()) {
                oprot.writeFieldBegin(OrderPrintReq.PRINT_SUB_ORDERS_FIELD_DESC);
                oprot.writeI32(struct.printSubOrders);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop; the reader's loop depends on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new tuple-scheme codec on each call.
     */
    private static class OrderPrintReqTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public OrderPrintReq.OrderPrintReqTupleScheme getScheme() {
            return new OrderPrintReq.OrderPrintReqTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers. It writes a 6-bit presence mask in _Fields order,
     * then the value of each set field in that same order. Writer and reader must agree on both
     * the order and the count of 6. For example, with only orderId and printSubOrders set, bits 0
     * and 5 are on, and the string is followed by one i32.
     */
    private static class OrderPrintReqTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderPrintReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderPrintReq struct) throws org.apache.thrift.TException {
            // Requires a TTupleProtocol; any other protocol type fails the cast with
            // ClassCastException.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            // Unlike the standard scheme, printType is sent here only when its bit is set. A
            // printType that was never set is therefore not transmitted.
            if (struct.isSetPrintType()) {
                optionals.set(1);
            }
            if (struct.isSetDishNoList()) {
                optionals.set(2);
            }
            if (struct.isSetBatchNoList()) {
                optionals.set(3);
            }
            if (struct.isSetOrder()) {
                optionals.set(4);
            }
            if (struct.isSetPrintSubOrders()) {
                optionals.set(5);
            }
            // The width of 6 covers bits 0 to 5 and must equal the width passed to readBitSet in
            // read.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetPrintType()) {
                oprot.writeI32(struct.printType);
            }
            if (struct.isSetDishNoList()) {
                {
                    // A list is sent as a bare i32 count followed by its strings, with no
                    // element-type header, since both sides already know the element type.
                    oprot.writeI32(struct.dishNoList.size());
                    for (String elem : struct.dishNoList)
                    {
                        oprot.writeString(elem);
                    }
                }
            }
            if (struct.isSetBatchNoList()) {
                {
                    oprot.writeI32(struct.batchNoList.size());
                    for (String elem : struct.batchNoList)
                    {
                        oprot.writeString(elem);
                    }
                }
            }
            if (struct.isSetOrder()) {
                // The nested Order writes itself through the same tuple protocol.
                struct.order.write(oprot);
            }
            if (struct.isSetPrintSubOrders()) {
                oprot.writeI32(struct.printSubOrders);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderPrintReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Reads the 6-bit mask first, since it alone tells which values follow and in what
            // order.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.printType = iprot.readI32();
                struct.setPrintTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // The TList is built locally only to carry the count read from the stream; the
                    // element type is fixed to STRING.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.dishNoList = new ArrayList<String>(list.size);
                    String elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readString();
                        struct.dishNoList.add(elem);
                    }
                }
                // A no-op for true; the non-null list already marks the field as set.
                struct.setDishNoListIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
                    struct.batchNoList = new ArrayList<String>(list.size);
                    String elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readString();
                        struct.batchNoList.add(elem);
                    }
                }
                // As for the dish list, assigning the non-null list is what marks the batch list
                // as set.
                struct.setBatchNoListIsSet(true);
            }
            if (incoming.get(4)) {
                // A new Order replaces any existing one and reads its own tuple encoding from the
                // same protocol.
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(5)) {
                // Reading the value sets bit 1, so printSubOrders is present after the read.
                struct.printSubOrders = iprot.readI32();
                struct.setPrintSubOrdersIsSet(true);
            }
        }
    }

}

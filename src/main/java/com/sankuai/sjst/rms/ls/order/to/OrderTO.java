/*
 * Holds an order together with flags for printing, table clearing, overselling, temporary goods,
 * goods limits and pricing of excess, as a Thrift struct that can be copied, compared, printed and
 * serialized. Object and list fields count as present when non-null. The eleven int and boolean
 * fields record presence in a shared bit vector, which setters, unsetters, the copy constructor,
 * equals, compareTo, toString and both schemes consult. read and write pick either the
 * field-tagged standard scheme or the positional tuple scheme from the protocol's scheme class.
 * Java serialization reuses that path over the compact protocol, and _Fields with metaDataMap ties
 * wire ids, names and types together.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderThird;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase, so generic Thrift code can drive instances through _Fields: getFieldValue,
 * setFieldValue and isSet dispatch by enum constant, and compareTo orders two instances field by
 * field. Serializable is backed by the private writeObject/readObject pair, which encode with
 * Thrift instead of Java's default field layout.
 */
@TypeDoc(
        name = "OrderTO.OrderTO",
        category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT,
        description = "订单详情-经营用"
)
public class OrderTO implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<OrderTO, OrderTO._Fields> {
    /**
     * Passed to writeStructBegin by the standard writer; the standard reader discards the struct
     * header that readStructBegin returns.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderTO");

    /**
     * Each header pairs the wire name, wire type and field id used by the standard writer. The id
     * and type here must agree with the _Fields constant and with the case label and type check in
     * the standard reader; if the type disagrees, the reader skips the value instead of filling
     * the field. No field uses id 4, so an incoming field 4 falls to the reader's default branch
     * and is skipped.
     */
    private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", org.apache.thrift.protocol.TType.STRUCT, (short)1);
    private static final org.apache.thrift.protocol.TField PRINT_CHECKOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("printCheckout", org.apache.thrift.protocol.TType.BOOL, (short)2);
    private static final org.apache.thrift.protocol.TField PRINT_ORDER_KITCHEN_FIELD_DESC = new org.apache.thrift.protocol.TField("printOrderKitchen", org.apache.thrift.protocol.TType.I32, (short)3);
    /**
     * The header says only LIST; the element type STRUCT and the count are sent later by
     * writeListBegin when the list body starts.
     */
    private static final org.apache.thrift.protocol.TField ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPrintKitchenOperateTOs", org.apache.thrift.protocol.TType.LIST, (short)5);
    private static final org.apache.thrift.protocol.TField TO_CLEAR_TABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("toClearTable", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField CART_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("cartCount", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField PRINT_ORDERED_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("printOrderedOrder", org.apache.thrift.protocol.TType.I32, (short)8);
    private static final org.apache.thrift.protocol.TField FORCE_EXECUTE_FIELD_DESC = new org.apache.thrift.protocol.TField("forceExecute", org.apache.thrift.protocol.TType.I32, (short)9);
    private static final org.apache.thrift.protocol.TField ALLOW_OVERSOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("allowOversold", org.apache.thrift.protocol.TType.I32, (short)10);
    private static final org.apache.thrift.protocol.TField HAS_OVERSOLD_FIELD_DESC = new org.apache.thrift.protocol.TField("hasOversold", org.apache.thrift.protocol.TType.BOOL, (short)11);
    private static final org.apache.thrift.protocol.TField NEED_CLEAR_TEMP_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("needClearTempGoods", org.apache.thrift.protocol.TType.I32, (short)12);
    private static final org.apache.thrift.protocol.TField ORDER_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVip", org.apache.thrift.protocol.TType.STRUCT, (short)13);
    private static final org.apache.thrift.protocol.TField ORDER_LOGS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderLogs", org.apache.thrift.protocol.TType.LIST, (short)14);
    private static final org.apache.thrift.protocol.TField ORDER_THIRDS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderThirds", org.apache.thrift.protocol.TType.LIST, (short)15);
    private static final org.apache.thrift.protocol.TField EXCESS_RULE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("excessRuleType", org.apache.thrift.protocol.TType.I32, (short)16);
    private static final org.apache.thrift.protocol.TField CHECK_GOODS_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("checkGoodsLimit", org.apache.thrift.protocol.TType.I32, (short)17);
    private static final org.apache.thrift.protocol.TField THIRD_ORDER_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("thirdOrderVip", org.apache.thrift.protocol.TType.STRUCT, (short)18);

    /**
     * Maps a protocol's scheme class to the factory for the matching reader/writer. read and write
     * look up iprot.getScheme() or oprot.getScheme() here, so only protocols reporting
     * StandardScheme or TupleScheme are served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // The factories build a new scheme object on every call, so no scheme keeps state between
        // reads or writes.
        schemes.put(StandardScheme.class, new OrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderTOTupleSchemeFactory());
    }
    /**
     * For this field and the other object and list fields, presence means the reference is
     * non-null; they have no bit in __isset_bit_vector.
     */
    @FieldDoc(
            description = "订单信息",
            name = "order",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public Order order;
    /**
     * A primitive cannot be null, so presence is kept in __isset_bit_vector (bit 0 here); the
     * value false alone does not show whether the field was set.
     */
    @FieldDoc(
            description = "是否打印结账单",
            name = "printCheckout",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean printCheckout;
    /**
     * Uses isset bit 1. Like printCheckout it is a DEFAULT field, so the standard writer emits it
     * even when its bit is clear, sending 0.
     */
    @FieldDoc(
            description = "是否打印厨房制作单 1：是 2：否",
            name = "printOrderKitchen",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int printOrderKitchen;
    /**
     * Null means absent. An empty list is present and is written with a count of zero.
     */
    @FieldDoc(
            description = "菜品维度是否打印厨房制作单",
            name = "orderPrintKitchenOperateTOs",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs;
    /**
     * Held by reference: setOrderVip keeps the caller's object, while the copy constructor builds
     * a new OrderVip from it.
     */
    @FieldDoc(
            description = "会员信息",
            name = "orderVip",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderVip orderVip;
    /**
     * The readers rebuild this as a new ArrayList presized from the incoming count. A list given
     * to setOrderLogs is kept as given and may be any List implementation.
     */
    @FieldDoc(
            description = "订单日志",
            name = "orderLogs",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderLog> orderLogs;
    /**
     * Like the other lists, getOrderThirdsSize reports 0 for null but getOrderThirdsIterator
     * returns null, so code that iterates must check for absence first.
     */
    @FieldDoc(
            description = "第三方订单信息",
            name = "orderThirds",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderThird> orderThirds;
    /**
     * Same type as orderVip but a separate field, with wire id 18 and tuple bit 16, the last
     * position in both orders.
     */
    @FieldDoc(
            description = "三方会员信息",
            name = "thirdOrderVip",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderVip thirdOrderVip;
    /**
     * First of the OPTIONAL primitives (isset bit 2). Both schemes write it only when its bit is
     * set, so a value assigned straight to this public field, without setToClearTableIsSet(true),
     * is not sent and is ignored by equals and compareTo.
     */
    @FieldDoc(
            description = "是否按配置清台 0：是-根据配置清台 1：强制不清台",
            name = "toClearTable",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int toClearTable; // optional
    /**
     * Optional, isset bit 3, wire id 7, tuple bit 5. It carries no FieldDoc annotation, unlike its
     * neighbours.
     */
    public int cartCount; // optional
    /**
     * Isset bit 4. Values are carried as given; no code here checks that they fall in a range such
     * as 1 or 2.
     */
    @FieldDoc(
            description = "是否打印客单。 1：是 2：否",
            name = "printOrderedOrder",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int printOrderedOrder; // optional
    /**
     * Isset bit 5. The int passes through unchecked, because validate() performs no checks on this
     * field or any other.
     */
    @FieldDoc(
            description = "是否强制执行（即不校验并发操作和待接单）1：是，2：否，参考：OrderOperateForceExecuteEnum",
            name = "forceExecute",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int forceExecute; // optional
    /**
     * Isset bit 6, wire id 10, tuple bit 8. The three numberings differ, so all three must be kept
     * in step when a field is added or moved.
     */
    @FieldDoc(
            description = "是否允许超卖。1：不支持超卖；2：支持超卖",
            name = "allowOversold",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int allowOversold; // optional
    /**
     * Optional boolean with isset bit 7. An unset field and one set to false both read as false
     * through isHasOversold; only isSetHasOversold tells them apart.
     */
    @FieldDoc(
            description = "是否发生超卖",
            name = "hasOversold",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public boolean hasOversold; // optional
    /**
     * Isset bit 8, wire id 12, tuple bit 10.
     */
    @FieldDoc(
            description = "是否需要清除db中暂存菜品，默认0，保持现状，清除；1：增量更新",
            name = "needClearTempGoods",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int needClearTempGoods; // optional
    /**
     * Isset bit 9, wire id 16, tuple bit 14.
     */
    @FieldDoc(
            description = "超出部分处理规则 1：超出部分恢复原价，2：超出部分按特价，参考：ExcessRuleTypeEnum",
            name = "excessRuleType",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int excessRuleType; // optional
    /**
     * Isset bit 10 is the highest index in use, which is why the bit vector is created with 11
     * bits.
     */
    @FieldDoc(
            description = "是否校验菜品限购 0：不校验，1：校验，参考：CheckGoodsLimitEnum",
            name = "checkGoodsLimit",
            requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL
    )
    public int checkGoodsLimit; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Constants are declared in wire-id order, which is also the iteration order of EnumMap
         * and EnumSet. Ordinals differ from wire ids: ORDER_PRINT_KITCHEN_OPERATE_TOS has ordinal
         * 3 but id 5.
         */
        ORDER((short)1, "order"),
        PRINT_CHECKOUT((short)2, "printCheckout"),
        PRINT_ORDER_KITCHEN((short)3, "printOrderKitchen"),
        ORDER_PRINT_KITCHEN_OPERATE_TOS((short)5, "orderPrintKitchenOperateTOs"),
        TO_CLEAR_TABLE((short)6, "toClearTable"),
        CART_COUNT((short)7, "cartCount"),
        PRINT_ORDERED_ORDER((short)8, "printOrderedOrder"),
        FORCE_EXECUTE((short)9, "forceExecute"),
        ALLOW_OVERSOLD((short)10, "allowOversold"),
        HAS_OVERSOLD((short)11, "hasOversold"),
        NEED_CLEAR_TEMP_GOODS((short)12, "needClearTempGoods"),
        ORDER_VIP((short)13, "orderVip"),
        ORDER_LOGS((short)14, "orderLogs"),
        ORDER_THIRDS((short)15, "orderThirds"),
        EXCESS_RULE_TYPE((short)16, "excessRuleType"),
        CHECK_GOODS_LIMIT((short)17, "checkGoodsLimit"),
        THIRD_ORDER_VIP((short)18, "thirdOrderVip");

        /**
         * Index from wire name to constant. It is filled once when the enum class initialises and
         * is only read afterwards.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf yields the constants in declaration order; the names are distinct, so
            // no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. Id 4 and any id outside 1..18 return null, matching
            // the standard reader, which skips such ids through its own default branch.
            switch(fieldId) {
                case 1: // ORDER
                    return ORDER;
                case 2: // PRINT_CHECKOUT
                    return PRINT_CHECKOUT;
                case 3: // PRINT_ORDER_KITCHEN
                    return PRINT_ORDER_KITCHEN;
                case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
                    return ORDER_PRINT_KITCHEN_OPERATE_TOS;
                case 6: // TO_CLEAR_TABLE
                    return TO_CLEAR_TABLE;
                case 7: // CART_COUNT
                    return CART_COUNT;
                case 8: // PRINT_ORDERED_ORDER
                    return PRINT_ORDERED_ORDER;
                case 9: // FORCE_EXECUTE
                    return FORCE_EXECUTE;
                case 10: // ALLOW_OVERSOLD
                    return ALLOW_OVERSOLD;
                case 11: // HAS_OVERSOLD
                    return HAS_OVERSOLD;
                case 12: // NEED_CLEAR_TEMP_GOODS
                    return NEED_CLEAR_TEMP_GOODS;
                case 13: // ORDER_VIP
                    return ORDER_VIP;
                case 14: // ORDER_LOGS
                    return ORDER_LOGS;
                case 15: // ORDER_THIRDS
                    return ORDER_THIRDS;
                case 16: // EXCESS_RULE_TYPE
                    return EXCESS_RULE_TYPE;
                case 17: // CHECK_GOODS_LIMIT
                    return CHECK_GOODS_LIMIT;
                case 18: // THIRD_ORDER_VIP
                    return THIRD_ORDER_VIP;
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
            // For example, findByThriftIdOrThrow(4) fails here with the message "Field 4 doesn't
            // exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Lookup uses the wire name, such as "cartCount", and is case-sensitive. An unknown or
            // null name gives null, because HashMap.get returns null for a missing key.
            return byName.get(name);
        }

        /**
         * Wire id and wire name are fixed per constant and exposed through the two TFieldIdEnum
         * getters below.
         */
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
    private static final int __PRINTCHECKOUT_ISSET_ID = 0;
    private static final int __PRINTORDERKITCHEN_ISSET_ID = 1;
    private static final int __TOCLEARTABLE_ISSET_ID = 2;
    private static final int __CARTCOUNT_ISSET_ID = 3;
    private static final int __PRINTORDEREDORDER_ISSET_ID = 4;
    private static final int __FORCEEXECUTE_ISSET_ID = 5;
    private static final int __ALLOWOVERSOLD_ISSET_ID = 6;
    private static final int __HASOVERSOLD_ISSET_ID = 7;
    private static final int __NEEDCLEARTEMPGOODS_ISSET_ID = 8;
    private static final int __EXCESSRULETYPE_ISSET_ID = 9;
    private static final int __CHECKGOODSLIMIT_ISSET_ID = 10;
    /**
     * One bit per primitive field, indexed by the __..._ISSET_ID constants 0 through 10; object
     * and list fields have no bit here. Typed setters set their bit, unsetters clear it, clear()
     * resets them, and the copy constructor copies the whole vector.
     */
    private BitSet __isset_bit_vector = new BitSet(11);
    private _Fields optionals[] = {_Fields.TO_CLEAR_TABLE,_Fields.CART_COUNT,_Fields.PRINT_ORDERED_ORDER,_Fields.FORCE_EXECUTE,_Fields.ALLOW_OVERSOLD,_Fields.HAS_OVERSOLD,_Fields.NEED_CLEAR_TEMP_GOODS,_Fields.EXCESS_RULE_TYPE,_Fields.CHECK_GOODS_LIMIT};
    /**
     * Per-field name, requirement and type description, built in the static block below and
     * exposed read-only.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order, whatever the order of the puts
        // below.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // DEFAULT requirement applies to order, printCheckout, printOrderKitchen, the three lists
        // and both VIP structs. The nine int and boolean flags are OPTIONAL, and these are the
        // fields the standard writer emits only when their isset bit is set.
        tmpMap.put(_Fields.ORDER, new FieldMetaData("order", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Order.class)));
        tmpMap.put(_Fields.PRINT_CHECKOUT, new FieldMetaData("printCheckout", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // List metadata nests the element's struct metadata, so code that walks metaDataMap can
        // see both the container and its OrderPrintKitchenOperateTO elements.
        tmpMap.put(_Fields.ORDER_PRINT_KITCHEN_OPERATE_TOS, new FieldMetaData("orderPrintKitchenOperateTOs", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPrintKitchenOperateTO.class))));
        tmpMap.put(_Fields.TO_CLEAR_TABLE, new FieldMetaData("toClearTable", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.CART_COUNT, new FieldMetaData("cartCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PRINT_ORDERED_ORDER, new FieldMetaData("printOrderedOrder", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.FORCE_EXECUTE, new FieldMetaData("forceExecute", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ALLOW_OVERSOLD, new FieldMetaData("allowOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.HAS_OVERSOLD, new FieldMetaData("hasOversold", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.NEED_CLEAR_TEMP_GOODS, new FieldMetaData("needClearTempGoods", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ORDER_VIP, new FieldMetaData("orderVip", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVip.class)));
        tmpMap.put(_Fields.ORDER_LOGS, new FieldMetaData("orderLogs", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderLog.class))));
        tmpMap.put(_Fields.ORDER_THIRDS, new FieldMetaData("orderThirds", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderThird.class))));
        tmpMap.put(_Fields.EXCESS_RULE_TYPE, new FieldMetaData("excessRuleType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.CHECK_GOODS_LIMIT, new FieldMetaData("checkGoodsLimit", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.THIRD_ORDER_VIP, new FieldMetaData("thirdOrderVip", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVip.class)));
        // Wrapped as unmodifiable, so callers cannot alter the shared static map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under OrderTO.class in the library's struct metadata registry, where
        // FieldMetaData.getStructMetaDataMap can find it.
        FieldMetaData.addStructMetaDataMap(OrderTO.class, metaDataMap);
    }

    /**
     * Leaves every reference null and every isset bit clear, so isSet reports false for all 17
     * fields.
     */
    public OrderTO() {
    }

    /**
     * Takes the eight DEFAULT fields. The nine optional flags stay unset until their own setters
     * run.
     */
    public OrderTO(
            Order order,
            boolean printCheckout,
            int printOrderKitchen,
            List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs,
            OrderVip orderVip,
            List<OrderLog> orderLogs,
            List<OrderThird> orderThirds,
            OrderVip thirdOrderVip)
    {
        this();
        this.order = order;
        this.printCheckout = printCheckout;
        // Marks both primitives as set even when false or 0 is passed in. isSetPrintCheckout and
        // isSetPrintOrderKitchen then return true, and the tuple writer includes both values.
        setPrintCheckoutIsSet(true);
        this.printOrderKitchen = printOrderKitchen;
        setPrintOrderKitchenIsSet(true);
        this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
        // References are stored as given, not copied, so later changes to these objects show
        // through this instance.
        this.orderVip = orderVip;
        this.orderLogs = orderLogs;
        this.orderThirds = orderThirds;
        this.thirdOrderVip = thirdOrderVip;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderTO(OrderTO other) {
        // Presence flags are copied first: clear followed by or leaves this instance's own BitSet
        // holding exactly other's bits, so the two instances do not share a vector. A null other
        // throws NullPointerException here.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrder()) {
            // Nested structs are duplicated through their copy constructors, so changing the
            // copy's order leaves other untouched. A null order stays null.
            this.order = new Order(other.order);
        }
        // Primitives are copied whether or not their bit is set; the bits copied above decide
        // whether the values count.
        this.printCheckout = other.printCheckout;
        this.printOrderKitchen = other.printOrderKitchen;
        if (other.isSetOrderPrintKitchenOperateTOs()) {
            // Builds a new ArrayList and copies each element, so neither the list nor its elements
            // are shared with other. The result is an ArrayList even if other held a different
            // List type.
            List<OrderPrintKitchenOperateTO> __this__orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
            for (OrderPrintKitchenOperateTO other_element : other.orderPrintKitchenOperateTOs) {
                __this__orderPrintKitchenOperateTOs.add(new OrderPrintKitchenOperateTO(other_element));
            }
            this.orderPrintKitchenOperateTOs = __this__orderPrintKitchenOperateTOs;
        }
        this.toClearTable = other.toClearTable;
        this.cartCount = other.cartCount;
        this.printOrderedOrder = other.printOrderedOrder;
        this.forceExecute = other.forceExecute;
        this.allowOversold = other.allowOversold;
        this.hasOversold = other.hasOversold;
        this.needClearTempGoods = other.needClearTempGoods;
        if (other.isSetOrderVip()) {
            this.orderVip = new OrderVip(other.orderVip);
        }
        if (other.isSetOrderLogs()) {
            List<OrderLog> __this__orderLogs = new ArrayList<OrderLog>();
            for (OrderLog other_element : other.orderLogs) {
                __this__orderLogs.add(new OrderLog(other_element));
            }
            this.orderLogs = __this__orderLogs;
        }
        if (other.isSetOrderThirds()) {
            List<OrderThird> __this__orderThirds = new ArrayList<OrderThird>();
            for (OrderThird other_element : other.orderThirds) {
                __this__orderThirds.add(new OrderThird(other_element));
            }
            this.orderThirds = __this__orderThirds;
        }
        this.excessRuleType = other.excessRuleType;
        this.checkGoodsLimit = other.checkGoodsLimit;
        if (other.isSetThirdOrderVip()) {
            this.thirdOrderVip = new OrderVip(other.thirdOrderVip);
        }
    }

    @Override
    public OrderTO deepCopy() {
        // Returns an independent copy built by the copy constructor; nested structs and list
        // elements are duplicated as described there.
        return new OrderTO(this);
    }

    @Override
    public void clear() {
        // Returns the instance to its no-argument state: references nulled, bits cleared, and
        // primitives reset to 0 or false. A later set*IsSet(true) therefore exposes a default
        // value rather than an earlier one.
        this.order = null;
        setPrintCheckoutIsSet(false);
        this.printCheckout = false;
        setPrintOrderKitchenIsSet(false);
        this.printOrderKitchen = 0;
        this.orderPrintKitchenOperateTOs = null;
        setToClearTableIsSet(false);
        this.toClearTable = 0;
        setCartCountIsSet(false);
        this.cartCount = 0;
        setPrintOrderedOrderIsSet(false);
        this.printOrderedOrder = 0;
        setForceExecuteIsSet(false);
        this.forceExecute = 0;
        setAllowOversoldIsSet(false);
        this.allowOversold = 0;
        setHasOversoldIsSet(false);
        this.hasOversold = false;
        setNeedClearTempGoodsIsSet(false);
        this.needClearTempGoods = 0;
        this.orderVip = null;
        this.orderLogs = null;
        this.orderThirds = null;
        setExcessRuleTypeIsSet(false);
        this.excessRuleType = 0;
        setCheckGoodsLimitIsSet(false);
        this.checkGoodsLimit = 0;
        this.thirdOrderVip = null;
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Returns this, so calls can be chained, for example new
     * OrderTO().setOrder(o).setCartCount(2). Passing null makes the field absent.
     */
    public OrderTO setOrder(Order order) {
        this.order = order;
        return this;
    }

    public void unsetOrder() {
        this.order = null;
    }

    /** Returns true if field order is set (has been assigned a value) and false otherwise */
    public boolean isSetOrder() {
        // Presence is simply non-null, so setOrder(null) and unsetOrder() have the same effect.
        return this.order != null;
    }

    /**
     * Only false has an effect, by nulling the field. true cannot create a value, so the readers
     * assign the field before calling this with true.
     */
    public void setOrderIsSet(boolean value) {
        if (!value) {
            this.order = null;
        }
    }

    public boolean isPrintCheckout() {
        return this.printCheckout;
    }

    /**
     * Assigns the value and then sets bit 0, so isSetPrintCheckout becomes true even when false is
     * passed.
     */
    public OrderTO setPrintCheckout(boolean printCheckout) {
        this.printCheckout = printCheckout;
        setPrintCheckoutIsSet(true);
        return this;
    }

    public void unsetPrintCheckout() {
        // Clears the bit but keeps the stored value, so isPrintCheckout still returns the old
        // value until it is reassigned or clear() runs.
        __isset_bit_vector.clear(__PRINTCHECKOUT_ISSET_ID);
    }

    /** Returns true if field printCheckout is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintCheckout() {
        // Answers from the bit alone, independent of the current value.
        return __isset_bit_vector.get(__PRINTCHECKOUT_ISSET_ID);
    }

    public void setPrintCheckoutIsSet(boolean value) {
        // Changes only the bit, not the value. Calling setPrintCheckoutIsSet(true) on a fresh
        // instance therefore marks the default false as an explicitly set value.
        __isset_bit_vector.set(__PRINTCHECKOUT_ISSET_ID, value);
    }

    public int getPrintOrderKitchen() {
        return this.printOrderKitchen;
    }

    /**
     * Any int is accepted; the setter does not check for 1 or 2.
     */
    public OrderTO setPrintOrderKitchen(int printOrderKitchen) {
        this.printOrderKitchen = printOrderKitchen;
        setPrintOrderKitchenIsSet(true);
        return this;
    }

    public void unsetPrintOrderKitchen() {
        __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
    }

    /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintOrderKitchen() {
        return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
    }

    public void setPrintOrderKitchenIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
    }

    public int getOrderPrintKitchenOperateTOsSize() {
        // Null-safe size: a missing list and an empty list both report 0. Use
        // isSetOrderPrintKitchenOperateTOs to tell them apart.
        return (this.orderPrintKitchenOperateTOs == null) ? 0 : this.orderPrintKitchenOperateTOs.size();
    }

    public java.util.Iterator<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOsIterator() {
        // Unlike the size getter, returns null rather than an empty iterator when the list is
        // absent.
        return (this.orderPrintKitchenOperateTOs == null) ? null : this.orderPrintKitchenOperateTOs.iterator();
    }

    public void addToOrderPrintKitchenOperateTOs(OrderPrintKitchenOperateTO elem) {
        // Creates a mutable ArrayList on the first add, which also makes the field present.
        if (this.orderPrintKitchenOperateTOs == null) {
            this.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
        }
        // Appends to whichever list is held. If setOrderPrintKitchenOperateTOs stored the caller's
        // list, the caller sees the new element, and an unmodifiable list rejects the add with its
        // own exception.
        this.orderPrintKitchenOperateTOs.add(elem);
    }

    public List<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOs() {
        // Returns the live list, not a copy, so changes made through it alter this instance.
        return this.orderPrintKitchenOperateTOs;
    }

    public OrderTO setOrderPrintKitchenOperateTOs(List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs) {
        // Keeps the caller's list reference; null unsets the field.
        this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
        return this;
    }

    public void unsetOrderPrintKitchenOperateTOs() {
        this.orderPrintKitchenOperateTOs = null;
    }

    /** Returns true if field orderPrintKitchenOperateTOs is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderPrintKitchenOperateTOs() {
        return this.orderPrintKitchenOperateTOs != null;
    }

    /**
     * Works like setOrderIsSet: true does nothing and false drops the list.
     */
    public void setOrderPrintKitchenOperateTOsIsSet(boolean value) {
        if (!value) {
            this.orderPrintKitchenOperateTOs = null;
        }
    }

    public int getToClearTable() {
        return this.toClearTable;
    }

    public OrderTO setToClearTable(int toClearTable) {
        // Sets bit 2 after storing the value, so both schemes will now write the field.
        this.toClearTable = toClearTable;
        setToClearTableIsSet(true);
        return this;
    }

    public void unsetToClearTable() {
        // Clearing the bit drops toClearTable from both wire formats, from toString, and from the
        // equals and compareTo checks, though getToClearTable still returns the last value.
        __isset_bit_vector.clear(__TOCLEARTABLE_ISSET_ID);
    }

    /** Returns true if field toClearTable is set (has been assigned a value) and false otherwise */
    public boolean isSetToClearTable() {
        return __isset_bit_vector.get(__TOCLEARTABLE_ISSET_ID);
    }

    public void setToClearTableIsSet(boolean value) {
        __isset_bit_vector.set(__TOCLEARTABLE_ISSET_ID, value);
    }

    public int getCartCount() {
        return this.cartCount;
    }

    public OrderTO setCartCount(int cartCount) {
        this.cartCount = cartCount;
        setCartCountIsSet(true);
        return this;
    }

    public void unsetCartCount() {
        // After this, toString omits cartCount and the tuple writer leaves bit 5 clear.
        __isset_bit_vector.clear(__CARTCOUNT_ISSET_ID);
    }

    /** Returns true if field cartCount is set (has been assigned a value) and false otherwise */
    public boolean isSetCartCount() {
        return __isset_bit_vector.get(__CARTCOUNT_ISSET_ID);
    }

    public void setCartCountIsSet(boolean value) {
        __isset_bit_vector.set(__CARTCOUNT_ISSET_ID, value);
    }

    public int getPrintOrderedOrder() {
        return this.printOrderedOrder;
    }

    public OrderTO setPrintOrderedOrder(int printOrderedOrder) {
        this.printOrderedOrder = printOrderedOrder;
        setPrintOrderedOrderIsSet(true);
        return this;
    }

    public void unsetPrintOrderedOrder() {
        __isset_bit_vector.clear(__PRINTORDEREDORDER_ISSET_ID);
    }

    /** Returns true if field printOrderedOrder is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintOrderedOrder() {
        return __isset_bit_vector.get(__PRINTORDEREDORDER_ISSET_ID);
    }

    public void setPrintOrderedOrderIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTORDEREDORDER_ISSET_ID, value);
    }

    public int getForceExecute() {
        return this.forceExecute;
    }

    public OrderTO setForceExecute(int forceExecute) {
        // Bit 5 goes on here, so both writers send the value even when it is 0.
        this.forceExecute = forceExecute;
        setForceExecuteIsSet(true);
        return this;
    }

    public void unsetForceExecute() {
        __isset_bit_vector.clear(__FORCEEXECUTE_ISSET_ID);
    }

    /** Returns true if field forceExecute is set (has been assigned a value) and false otherwise */
    public boolean isSetForceExecute() {
        return __isset_bit_vector.get(__FORCEEXECUTE_ISSET_ID);
    }

    public void setForceExecuteIsSet(boolean value) {
        __isset_bit_vector.set(__FORCEEXECUTE_ISSET_ID, value);
    }

    public int getAllowOversold() {
        return this.allowOversold;
    }

    public OrderTO setAllowOversold(int allowOversold) {
        this.allowOversold = allowOversold;
        setAllowOversoldIsSet(true);
        return this;
    }

    public void unsetAllowOversold() {
        __isset_bit_vector.clear(__ALLOWOVERSOLD_ISSET_ID);
    }

    /** Returns true if field allowOversold is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowOversold() {
        return __isset_bit_vector.get(__ALLOWOVERSOLD_ISSET_ID);
    }

    public void setAllowOversoldIsSet(boolean value) {
        __isset_bit_vector.set(__ALLOWOVERSOLD_ISSET_ID, value);
    }

    public boolean isHasOversold() {
        return this.hasOversold;
    }

    public OrderTO setHasOversold(boolean hasOversold) {
        // Setting false differs from leaving the field unset: the bit goes on and false is
        // serialized and compared.
        this.hasOversold = hasOversold;
        setHasOversoldIsSet(true);
        return this;
    }

    public void unsetHasOversold() {
        __isset_bit_vector.clear(__HASOVERSOLD_ISSET_ID);
    }

    /** Returns true if field hasOversold is set (has been assigned a value) and false otherwise */
    public boolean isSetHasOversold() {
        return __isset_bit_vector.get(__HASOVERSOLD_ISSET_ID);
    }

    public void setHasOversoldIsSet(boolean value) {
        __isset_bit_vector.set(__HASOVERSOLD_ISSET_ID, value);
    }

    public int getNeedClearTempGoods() {
        return this.needClearTempGoods;
    }

    public OrderTO setNeedClearTempGoods(int needClearTempGoods) {
        this.needClearTempGoods = needClearTempGoods;
        setNeedClearTempGoodsIsSet(true);
        return this;
    }

    public void unsetNeedClearTempGoods() {
        __isset_bit_vector.clear(__NEEDCLEARTEMPGOODS_ISSET_ID);
    }

    /** Returns true if field needClearTempGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetNeedClearTempGoods() {
        return __isset_bit_vector.get(__NEEDCLEARTEMPGOODS_ISSET_ID);
    }

    public void setNeedClearTempGoodsIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDCLEARTEMPGOODS_ISSET_ID, value);
    }

    public OrderVip getOrderVip() {
        return this.orderVip;
    }

    public OrderTO setOrderVip(OrderVip orderVip) {
        // Stores the reference. The same OrderVip object may also be passed to setThirdOrderVip,
        // and then both fields share it.
        this.orderVip = orderVip;
        return this;
    }

    public void unsetOrderVip() {
        this.orderVip = null;
    }

    /** Returns true if field orderVip is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVip() {
        return this.orderVip != null;
    }

    public void setOrderVipIsSet(boolean value) {
        if (!value) {
            this.orderVip = null;
        }
    }

    public int getOrderLogsSize() {
        return (this.orderLogs == null) ? 0 : this.orderLogs.size();
    }

    public java.util.Iterator<OrderLog> getOrderLogsIterator() {
        return (this.orderLogs == null) ? null : this.orderLogs.iterator();
    }

    public void addToOrderLogs(OrderLog elem) {
        // Allocates the list lazily on the first add. Appending to a list supplied through
        // setOrderLogs also changes the caller's list, since it is the same object.
        if (this.orderLogs == null) {
            this.orderLogs = new ArrayList<OrderLog>();
        }
        this.orderLogs.add(elem);
    }

    public List<OrderLog> getOrderLogs() {
        return this.orderLogs;
    }

    public OrderTO setOrderLogs(List<OrderLog> orderLogs) {
        this.orderLogs = orderLogs;
        return this;
    }

    public void unsetOrderLogs() {
        this.orderLogs = null;
    }

    /** Returns true if field orderLogs is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderLogs() {
        return this.orderLogs != null;
    }

    public void setOrderLogsIsSet(boolean value) {
        if (!value) {
            this.orderLogs = null;
        }
    }

    public int getOrderThirdsSize() {
        return (this.orderThirds == null) ? 0 : this.orderThirds.size();
    }

    public java.util.Iterator<OrderThird> getOrderThirdsIterator() {
        return (this.orderThirds == null) ? null : this.orderThirds.iterator();
    }

    public void addToOrderThirds(OrderThird elem) {
        // Same lazy creation and shared-list behaviour as the other list adders.
        if (this.orderThirds == null) {
            this.orderThirds = new ArrayList<OrderThird>();
        }
        this.orderThirds.add(elem);
    }

    public List<OrderThird> getOrderThirds() {
        return this.orderThirds;
    }

    public OrderTO setOrderThirds(List<OrderThird> orderThirds) {
        this.orderThirds = orderThirds;
        return this;
    }

    public void unsetOrderThirds() {
        this.orderThirds = null;
    }

    /** Returns true if field orderThirds is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderThirds() {
        return this.orderThirds != null;
    }

    public void setOrderThirdsIsSet(boolean value) {
        if (!value) {
            this.orderThirds = null;
        }
    }

    public int getExcessRuleType() {
        return this.excessRuleType;
    }

    public OrderTO setExcessRuleType(int excessRuleType) {
        this.excessRuleType = excessRuleType;
        setExcessRuleTypeIsSet(true);
        return this;
    }

    public void unsetExcessRuleType() {
        __isset_bit_vector.clear(__EXCESSRULETYPE_ISSET_ID);
    }

    /** Returns true if field excessRuleType is set (has been assigned a value) and false otherwise */
    public boolean isSetExcessRuleType() {
        return __isset_bit_vector.get(__EXCESSRULETYPE_ISSET_ID);
    }

    public void setExcessRuleTypeIsSet(boolean value) {
        __isset_bit_vector.set(__EXCESSRULETYPE_ISSET_ID, value);
    }

    public int getCheckGoodsLimit() {
        return this.checkGoodsLimit;
    }

    public OrderTO setCheckGoodsLimit(int checkGoodsLimit) {
        this.checkGoodsLimit = checkGoodsLimit;
        setCheckGoodsLimitIsSet(true);
        return this;
    }

    public void unsetCheckGoodsLimit() {
        __isset_bit_vector.clear(__CHECKGOODSLIMIT_ISSET_ID);
    }

    /** Returns true if field checkGoodsLimit is set (has been assigned a value) and false otherwise */
    public boolean isSetCheckGoodsLimit() {
        return __isset_bit_vector.get(__CHECKGOODSLIMIT_ISSET_ID);
    }

    public void setCheckGoodsLimitIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKGOODSLIMIT_ISSET_ID, value);
    }

    public OrderVip getThirdOrderVip() {
        return this.thirdOrderVip;
    }

    public OrderTO setThirdOrderVip(OrderVip thirdOrderVip) {
        // Stored by reference, separately from orderVip; null makes the field absent.
        this.thirdOrderVip = thirdOrderVip;
        return this;
    }

    public void unsetThirdOrderVip() {
        this.thirdOrderVip = null;
    }

    /** Returns true if field thirdOrderVip is set (has been assigned a value) and false otherwise */
    public boolean isSetThirdOrderVip() {
        return this.thirdOrderVip != null;
    }

    public void setThirdOrderVipIsSet(boolean value) {
        if (!value) {
            this.thirdOrderVip = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields. A null value unsets the field; any other value is cast
        // to the field's type and passed to the typed setter. A value of the wrong type throws
        // ClassCastException, and a null field throws NullPointerException from the enum switch.
        switch (field) {
            case ORDER:
                if (value == null) {
                    unsetOrder();
                } else {
                    setOrder((Order)value);
                }
                break;

            case PRINT_CHECKOUT:
                if (value == null) {
                    unsetPrintCheckout();
                } else {
                    // Unboxes the Boolean, so the typed setter also sets bit 0.
                    setPrintCheckout((Boolean)value);
                }
                break;

            case PRINT_ORDER_KITCHEN:
                if (value == null) {
                    unsetPrintOrderKitchen();
                } else {
                    setPrintOrderKitchen((Integer)value);
                }
                break;

            case ORDER_PRINT_KITCHEN_OPERATE_TOS:
                if (value == null) {
                    unsetOrderPrintKitchenOperateTOs();
                } else {
                    // Unchecked cast: the element type is not verified here, so a list with the
                    // wrong element type only fails once its elements are used as
                    // OrderPrintKitchenOperateTO.
                    setOrderPrintKitchenOperateTOs((List<OrderPrintKitchenOperateTO>)value);
                }
                break;

            case TO_CLEAR_TABLE:
                if (value == null) {
                    unsetToClearTable();
                } else {
                    setToClearTable((Integer)value);
                }
                break;

            case CART_COUNT:
                if (value == null) {
                    unsetCartCount();
                } else {
                    setCartCount((Integer)value);
                }
                break;

            case PRINT_ORDERED_ORDER:
                if (value == null) {
                    unsetPrintOrderedOrder();
                } else {
                    setPrintOrderedOrder((Integer)value);
                }
                break;

            case FORCE_EXECUTE:
                if (value == null) {
                    unsetForceExecute();
                } else {
                    setForceExecute((Integer)value);
                }
                break;

            case ALLOW_OVERSOLD:
                if (value == null) {
                    unsetAllowOversold();
                } else {
                    setAllowOversold((Integer)value);
                }
                break;

            case HAS_OVERSOLD:
                if (value == null) {
                    unsetHasOversold();
                } else {
                    setHasOversold((Boolean)value);
                }
                break;

            case NEED_CLEAR_TEMP_GOODS:
                if (value == null) {
                    unsetNeedClearTempGoods();
                } else {
                    setNeedClearTempGoods((Integer)value);
                }
                break;

            case ORDER_VIP:
                if (value == null) {
                    unsetOrderVip();
                } else {
                    setOrderVip((OrderVip)value);
                }
                break;

            case ORDER_LOGS:
                if (value == null) {
                    unsetOrderLogs();
                } else {
                    setOrderLogs((List<OrderLog>)value);
                }
                break;

            case ORDER_THIRDS:
                if (value == null) {
                    unsetOrderThirds();
                } else {
                    setOrderThirds((List<OrderThird>)value);
                }
                break;

            case EXCESS_RULE_TYPE:
                if (value == null) {
                    unsetExcessRuleType();
                } else {
                    setExcessRuleType((Integer)value);
                }
                break;

            case CHECK_GOODS_LIMIT:
                if (value == null) {
                    unsetCheckGoodsLimit();
                } else {
                    setCheckGoodsLimit((Integer)value);
                }
                break;

            case THIRD_ORDER_VIP:
                if (value == null) {
                    unsetThirdOrderVip();
                } else {
                    // The value must be an OrderVip; it is stored by reference like the typed
                    // setter does.
                    setThirdOrderVip((OrderVip)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives come back boxed and are returned even when their bit is clear; an unset
        // cartCount yields Integer 0. Call isSet to tell the cases apart. References come back as
        // stored, possibly null.
        switch (field) {
            case ORDER:
                return getOrder();

            case PRINT_CHECKOUT:
                // Boolean.valueOf returns one of the two shared Boolean instances, so no new
                // object is created.
                return Boolean.valueOf(isPrintCheckout());

            case PRINT_ORDER_KITCHEN:
                return Integer.valueOf(getPrintOrderKitchen());

            case ORDER_PRINT_KITCHEN_OPERATE_TOS:
                return getOrderPrintKitchenOperateTOs();

            case TO_CLEAR_TABLE:
                return Integer.valueOf(getToClearTable());

            case CART_COUNT:
                return Integer.valueOf(getCartCount());

            case PRINT_ORDERED_ORDER:
                return Integer.valueOf(getPrintOrderedOrder());

            case FORCE_EXECUTE:
                return Integer.valueOf(getForceExecute());

            case ALLOW_OVERSOLD:
                return Integer.valueOf(getAllowOversold());

            case HAS_OVERSOLD:
                return Boolean.valueOf(isHasOversold());

            case NEED_CLEAR_TEMP_GOODS:
                return Integer.valueOf(getNeedClearTempGoods());

            case ORDER_VIP:
                return getOrderVip();

            case ORDER_LOGS:
                return getOrderLogs();

            case ORDER_THIRDS:
                return getOrderThirds();

            case EXCESS_RULE_TYPE:
                return Integer.valueOf(getExcessRuleType());

            case CHECK_GOODS_LIMIT:
                return Integer.valueOf(getCheckGoodsLimit());

            case THIRD_ORDER_VIP:
                return getThirdOrderVip();

        }
        // Reached only if the switch matches no case. Every constant has a case, so a non-null
        // field does not get here.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before dispatching to the per-field isSet methods.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER:
                return isSetOrder();
            case PRINT_CHECKOUT:
                return isSetPrintCheckout();
            case PRINT_ORDER_KITCHEN:
                return isSetPrintOrderKitchen();
            case ORDER_PRINT_KITCHEN_OPERATE_TOS:
                return isSetOrderPrintKitchenOperateTOs();
            case TO_CLEAR_TABLE:
                return isSetToClearTable();
            case CART_COUNT:
                return isSetCartCount();
            case PRINT_ORDERED_ORDER:
                return isSetPrintOrderedOrder();
            case FORCE_EXECUTE:
                return isSetForceExecute();
            case ALLOW_OVERSOLD:
                return isSetAllowOversold();
            case HAS_OVERSOLD:
                return isSetHasOversold();
            case NEED_CLEAR_TEMP_GOODS:
                return isSetNeedClearTempGoods();
            case ORDER_VIP:
                return isSetOrderVip();
            case ORDER_LOGS:
                return isSetOrderLogs();
            case ORDER_THIRDS:
                return isSetOrderThirds();
            case EXCESS_RULE_TYPE:
                return isSetExcessRuleType();
            case CHECK_GOODS_LIMIT:
                return isSetCheckGoodsLimit();
            case THIRD_ORDER_VIP:
                return isSetThirdOrderVip();
        }
        // As in getFieldValue, only an unmatched case reaches this line; a null field was already
        // rejected above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any OrderTO, including a subclass, goes to the typed overload; every other type is
        // unequal.
        if (that instanceof OrderTO) {
            return this.equals((OrderTO)that);
        }
        return false;
    }

    /**
     * Compares the 17 fields in wire-id order and returns false at the first difference.
     */
    public boolean equals(OrderTO that) {
        if (that == null) {
            return false;
        }

        // The "true &&" reduces to isSetOrder(). In the pattern used below, two sides that both
        // lack a field are equal on it, one side lacking it makes them unequal, and otherwise the
        // values are compared.
        boolean this_present_order = true && this.isSetOrder();
        boolean that_present_order = true && that.isSetOrder();
        if (this_present_order || that_present_order) {
            if (!(this_present_order && that_present_order)) {
                return false;
            }
            // Delegates to Order.equals, so nested structs follow their own equality rules.
            if (!this.order.equals(that.order)) {
                return false;
            }
        }

        // Presence is fixed to true for these two DEFAULT primitives, so their isset bits are
        // ignored and only the values are compared. A fresh instance therefore equals one on which
        // setPrintCheckout(false) was called.
        boolean this_present_printCheckout = true;
        boolean that_present_printCheckout = true;
        if (this_present_printCheckout || that_present_printCheckout) {
            if (!(this_present_printCheckout && that_present_printCheckout)) {
                return false;
            }
            if (this.printCheckout != that.printCheckout) {
                return false;
            }
        }

        boolean this_present_printOrderKitchen = true;
        boolean that_present_printOrderKitchen = true;
        if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
            if (!(this_present_printOrderKitchen && that_present_printOrderKitchen)) {
                return false;
            }
            if (this.printOrderKitchen != that.printOrderKitchen) {
                return false;
            }
        }

        boolean this_present_orderPrintKitchenOperateTOs = true && this.isSetOrderPrintKitchenOperateTOs();
        boolean that_present_orderPrintKitchenOperateTOs = true && that.isSetOrderPrintKitchenOperateTOs();
        if (this_present_orderPrintKitchenOperateTOs || that_present_orderPrintKitchenOperateTOs) {
            if (!(this_present_orderPrintKitchenOperateTOs && that_present_orderPrintKitchenOperateTOs)) {
                return false;
            }
            // List.equals compares size and then elements in order, so the same elements in a
            // different order are unequal.
            if (!this.orderPrintKitchenOperateTOs.equals(that.orderPrintKitchenOperateTOs)) {
                return false;
            }
        }

        // Optional primitives compare presence first. Two instances with toClearTable unset are
        // equal here even if the stored values differ, say 1 and 0 left over after
        // unsetToClearTable. A set 0 against an unset field is unequal.
        boolean this_present_toClearTable = true && this.isSetToClearTable();
        boolean that_present_toClearTable = true && that.isSetToClearTable();
        if (this_present_toClearTable || that_present_toClearTable) {
            if (!(this_present_toClearTable && that_present_toClearTable)) {
                return false;
            }
            if (this.toClearTable != that.toClearTable) {
                return false;
            }
        }

        boolean this_present_cartCount = true && this.isSetCartCount();
        boolean that_present_cartCount = true && that.isSetCartCount();
        if (this_present_cartCount || that_present_cartCount) {
            if (!(this_present_cartCount && that_present_cartCount)) {
                return false;
            }
            if (this.cartCount != that.cartCount) {
                return false;
            }
        }

        boolean this_present_printOrderedOrder = true && this.isSetPrintOrderedOrder();
        boolean that_present_printOrderedOrder = true && that.isSetPrintOrderedOrder();
        if (this_present_printOrderedOrder || that_present_printOrderedOrder) {
            if (!(this_present_printOrderedOrder && that_present_printOrderedOrder)) {
                return false;
            }
            if (this.printOrderedOrder != that.printOrderedOrder) {
                return false;
            }
        }

        boolean this_present_forceExecute = true && this.isSetForceExecute();
        boolean that_present_forceExecute = true && that.isSetForceExecute();
        if (this_present_forceExecute || that_present_forceExecute) {
            if (!(this_present_forceExecute && that_present_forceExecute)) {
                return false;
            }
            if (this.forceExecute != that.forceExecute) {
                return false;
            }
        }

        boolean this_present_allowOversold = true && this.isSetAllowOversold();
        boolean that_present_allowOversold = true && that.isSetAllowOversold();
        if (this_present_allowOversold || that_present_allowOversold) {
            if (!(this_present_allowOversold && that_present_allowOversold)) {
                return false;
            }
            if (this.allowOversold != that.allowOversold) {
                return false;
            }
        }

        boolean this_present_hasOversold = true && this.isSetHasOversold();
        boolean that_present_hasOversold = true && that.isSetHasOversold();
        if (this_present_hasOversold || that_present_hasOversold) {
            if (!(this_present_hasOversold && that_present_hasOversold)) {
                return false;
            }
            if (this.hasOversold != that.hasOversold) {
                return false;
            }
        }

        boolean this_present_needClearTempGoods = true && this.isSetNeedClearTempGoods();
        boolean that_present_needClearTempGoods = true && that.isSetNeedClearTempGoods();
        if (this_present_needClearTempGoods || that_present_needClearTempGoods) {
            if (!(this_present_needClearTempGoods && that_present_needClearTempGoods)) {
                return false;
            }
            if (this.needClearTempGoods != that.needClearTempGoods) {
                return false;
            }
        }

        boolean this_present_orderVip = true && this.isSetOrderVip();
        boolean that_present_orderVip = true && that.isSetOrderVip();
        if (this_present_orderVip || that_present_orderVip) {
            if (!(this_present_orderVip && that_present_orderVip)) {
                return false;
            }
            if (!this.orderVip.equals(that.orderVip)) {
                return false;
            }
        }

        boolean this_present_orderLogs = true && this.isSetOrderLogs();
        boolean that_present_orderLogs = true && that.isSetOrderLogs();
        if (this_present_orderLogs || that_present_orderLogs) {
            if (!(this_present_orderLogs && that_present_orderLogs)) {
                return false;
            }
            if (!this.orderLogs.equals(that.orderLogs)) {
                return false;
            }
        }

        boolean this_present_orderThirds = true && this.isSetOrderThirds();
        boolean that_present_orderThirds = true && that.isSetOrderThirds();
        if (this_present_orderThirds || that_present_orderThirds) {
            if (!(this_present_orderThirds && that_present_orderThirds)) {
                return false;
            }
            if (!this.orderThirds.equals(that.orderThirds)) {
                return false;
            }
        }

        boolean this_present_excessRuleType = true && this.isSetExcessRuleType();
        boolean that_present_excessRuleType = true && that.isSetExcessRuleType();
        if (this_present_excessRuleType || that_present_excessRuleType) {
            if (!(this_present_excessRuleType && that_present_excessRuleType)) {
                return false;
            }
            if (this.excessRuleType != that.excessRuleType) {
                return false;
            }
        }

        boolean this_present_checkGoodsLimit = true && this.isSetCheckGoodsLimit();
        boolean that_present_checkGoodsLimit = true && that.isSetCheckGoodsLimit();
        if (this_present_checkGoodsLimit || that_present_checkGoodsLimit) {
            if (!(this_present_checkGoodsLimit && that_present_checkGoodsLimit)) {
                return false;
            }
            if (this.checkGoodsLimit != that.checkGoodsLimit) {
                return false;
            }
        }

        // Compared through OrderVip.equals, independently of orderVip.
        boolean this_present_thirdOrderVip = true && this.isSetThirdOrderVip();
        boolean that_present_thirdOrderVip = true && that.isSetThirdOrderVip();
        if (this_present_thirdOrderVip || that_present_thirdOrderVip) {
            if (!(this_present_thirdOrderVip && that_present_thirdOrderVip)) {
                return false;
            }
            if (!this.thirdOrderVip.equals(that.thirdOrderVip)) {
                return false;
            }
        }

        // Reached only when all 17 fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderTO other) {
        // Instances of different runtime classes are ordered by class name. other must not be
        // null.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field compares presence first. Boolean false sorts before true, so an instance
        // without order comes before one with it, whatever the remaining fields hold.
        lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrder()) {
            // Reached only when both sides have the field, since differing presence has already
            // returned. TBaseHelper.compareTo then uses the values' own ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.order, other.order);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here the isset bit of printCheckout is compared before its value, so an unset false
        // sorts before a set false.
        lastComparison = Boolean.valueOf(isSetPrintCheckout()).compareTo(other.isSetPrintCheckout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintCheckout()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printCheckout, other.printCheckout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(other.isSetPrintOrderKitchen());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintOrderKitchen()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printOrderKitchen, other.printOrderKitchen);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderPrintKitchenOperateTOs()).compareTo(other.isSetOrderPrintKitchenOperateTOs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderPrintKitchenOperateTOs()) {
            // TBaseHelper's list overload decides the order of the two lists; it is reached only
            // when both are non-null.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPrintKitchenOperateTOs, other.orderPrintKitchenOperateTOs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetToClearTable()).compareTo(other.isSetToClearTable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetToClearTable()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.toClearTable, other.toClearTable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCartCount()).compareTo(other.isSetCartCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCartCount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cartCount, other.cartCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintOrderedOrder()).compareTo(other.isSetPrintOrderedOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintOrderedOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printOrderedOrder, other.printOrderedOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForceExecute()).compareTo(other.isSetForceExecute());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForceExecute()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forceExecute, other.forceExecute);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowOversold()).compareTo(other.isSetAllowOversold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowOversold()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowOversold, other.allowOversold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasOversold()).compareTo(other.isSetHasOversold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasOversold()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasOversold, other.hasOversold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedClearTempGoods()).compareTo(other.isSetNeedClearTempGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNeedClearTempGoods()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needClearTempGoods, other.needClearTempGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVip()).compareTo(other.isSetOrderVip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVip()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVip, other.orderVip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderLogs()).compareTo(other.isSetOrderLogs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderLogs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderLogs, other.orderLogs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderThirds()).compareTo(other.isSetOrderThirds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderThirds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderThirds, other.orderThirds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcessRuleType()).compareTo(other.isSetExcessRuleType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcessRuleType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.excessRuleType, other.excessRuleType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckGoodsLimit()).compareTo(other.isSetCheckGoodsLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckGoodsLimit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.checkGoodsLimit, other.checkGoodsLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdOrderVip()).compareTo(other.isSetThirdOrderVip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdOrderVip()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirdOrderVip, other.thirdOrderVip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has matching presence and value, as for two fresh instances.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, so id 4 or an unknown id gives null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the scheme from the protocol's scheme class. A TTupleProtocol reports
        // TupleScheme and selects the tuple reader; the common protocols report StandardScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same lookup as read, so data written with one scheme must be read through a
        // protocol that selects the same scheme. The tuple layout carries no field ids to recover
        // from a mismatch.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds "OrderTO(" followed by name:value pairs. The eight DEFAULT fields always appear,
        // with "null" for absent references, and the optional flags appear only when set. A fresh
        // instance gives OrderTO(order:null, printCheckout:false, printOrderKitchen:0,
        // orderPrintKitchenOperateTOs:null, orderVip:null, orderLogs:null, orderThirds:null,
        // thirdOrderVip:null).
        StringBuilder sb = new StringBuilder("OrderTO(");
        boolean first = true;

        sb.append("order:");
        if (this.order == null) {
            sb.append("null");
        } else {
            sb.append(this.order);
        }
        first = false;
        // first is already false after order, so every later entry is prefixed with ", ".
        if (!first) sb.append(", ");
        sb.append("printCheckout:");
        sb.append(this.printCheckout);
        first = false;
        if (!first) sb.append(", ");
        sb.append("printOrderKitchen:");
        sb.append(this.printOrderKitchen);
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderPrintKitchenOperateTOs:");
        if (this.orderPrintKitchenOperateTOs == null) {
            sb.append("null");
        } else {
            sb.append(this.orderPrintKitchenOperateTOs);
        }
        first = false;
        // Optional flags print only when set, so an unset value does not show up as 0.
        if (isSetToClearTable()) {
            if (!first) sb.append(", ");
            sb.append("toClearTable:");
            sb.append(this.toClearTable);
            first = false;
        }
        if (isSetCartCount()) {
            if (!first) sb.append(", ");
            sb.append("cartCount:");
            sb.append(this.cartCount);
            first = false;
        }
        if (isSetPrintOrderedOrder()) {
            if (!first) sb.append(", ");
            sb.append("printOrderedOrder:");
            sb.append(this.printOrderedOrder);
            first = false;
        }
        if (isSetForceExecute()) {
            if (!first) sb.append(", ");
            sb.append("forceExecute:");
            sb.append(this.forceExecute);
            first = false;
        }
        if (isSetAllowOversold()) {
            if (!first) sb.append(", ");
            sb.append("allowOversold:");
            sb.append(this.allowOversold);
            first = false;
        }
        if (isSetHasOversold()) {
            if (!first) sb.append(", ");
            sb.append("hasOversold:");
            sb.append(this.hasOversold);
            first = false;
        }
        if (isSetNeedClearTempGoods()) {
            if (!first) sb.append(", ");
            sb.append("needClearTempGoods:");
            sb.append(this.needClearTempGoods);
            first = false;
        }
        // orderVip is a DEFAULT field, so it prints whether or not it is present.
        if (!first) sb.append(", ");
        sb.append("orderVip:");
        if (this.orderVip == null) {
            sb.append("null");
        } else {
            sb.append(this.orderVip);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderLogs:");
        if (this.orderLogs == null) {
            sb.append("null");
        } else {
            sb.append(this.orderLogs);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderThirds:");
        if (this.orderThirds == null) {
            sb.append("null");
        } else {
            sb.append(this.orderThirds);
        }
        first = false;
        if (isSetExcessRuleType()) {
            if (!first) sb.append(", ");
            sb.append("excessRuleType:");
            sb.append(this.excessRuleType);
            first = false;
        }
        if (isSetCheckGoodsLimit()) {
            if (!first) sb.append(", ");
            sb.append("checkGoodsLimit:");
            sb.append(this.checkGoodsLimit);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("thirdOrderVip:");
        if (this.thirdOrderVip == null) {
            sb.append("null");
        } else {
            sb.append(this.thirdOrderVip);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so read, both writers and the calls to validate inside them accept any
     * mix of set and unset fields.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization writes the Thrift encoding instead of the default object layout.
            // It uses the compact protocol, which selects the standard scheme, and wraps any
            // TException in an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // field initializers do not run during deserialization
            __isset_bit_vector = new BitSet(1);
            // Reads with the same compact protocol that writeObject used. BitSet grows as bits are
            // set, so a starting size of 1 still holds bits 0 to 10 as the read sets them.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Registered in schemes under StandardScheme; hands out a new OrderTOStandardScheme on each
     * call.
     */
    private static class OrderTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderTOStandardScheme getScheme() {
            return new OrderTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each field carries its id and type header, and the reader dispatches
     * on those. Fields may therefore arrive in any order, and ones this class does not define are
     * skipped.
     */
    private static class OrderTOStandardScheme extends StandardScheme<OrderTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Fills the given struct in place without clearing it first, so fields missing from
            // the input keep whatever values and bits the struct already had.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // A STOP header ends the struct and the loop; every other header starts one field.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on field id, then checks the wire type as well. A known id with an
                // unexpected type is skipped rather than failing.
                switch (schemeField.id) {
                    case 1: // ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new Order replaces any existing one and reads its own nested
                            // fields from the same protocol.
                            struct.order = new Order();
                            struct.order.read(iprot);
                            // For a reference field this call has no effect with true; the
                            // non-null assignment above already makes the field present.
                            struct.setOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PRINT_CHECKOUT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.printCheckout = iprot.readBool();
                            struct.setPrintCheckoutIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PRINT_ORDER_KITCHEN
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printOrderKitchen = iprot.readI32();
                            struct.setPrintOrderKitchenIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count and type. The count
                                // presizes the ArrayList and bounds the loop; the element type in
                                // the header is not checked.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
                                OrderPrintKitchenOperateTO elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = new OrderPrintKitchenOperateTO();
                                    elem.read(iprot);
                                    struct.orderPrintKitchenOperateTOs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The field counts as present even when the incoming list has zero
                            // elements.
                            struct.setOrderPrintKitchenOperateTOsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TO_CLEAR_TABLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.toClearTable = iprot.readI32();
                            struct.setToClearTableIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CART_COUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.cartCount = iprot.readI32();
                            struct.setCartCountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // PRINT_ORDERED_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.printOrderedOrder = iprot.readI32();
                            struct.setPrintOrderedOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // FORCE_EXECUTE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.forceExecute = iprot.readI32();
                            struct.setForceExecuteIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ALLOW_OVERSOLD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.allowOversold = iprot.readI32();
                            struct.setAllowOversoldIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // HAS_OVERSOLD
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasOversold = iprot.readBool();
                            struct.setHasOversoldIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // NEED_CLEAR_TEMP_GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.needClearTempGoods = iprot.readI32();
                            struct.setNeedClearTempGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // ORDER_VIP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.orderVip = new OrderVip();
                            struct.orderVip.read(iprot);
                            struct.setOrderVipIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // ORDER_LOGS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.orderLogs = new ArrayList<OrderLog>(list.size);
                                OrderLog elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = new OrderLog();
                                    elem.read(iprot);
                                    struct.orderLogs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderLogsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // ORDER_THIRDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.orderThirds = new ArrayList<OrderThird>(list.size);
                                OrderThird elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = new OrderThird();
                                    elem.read(iprot);
                                    struct.orderThirds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOrderThirdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // EXCESS_RULE_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.excessRuleType = iprot.readI32();
                            struct.setExcessRuleTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // CHECK_GOODS_LIMIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.checkGoodsLimit = iprot.readI32();
                            struct.setCheckGoodsLimitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // THIRD_ORDER_VIP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.thirdOrderVip = new OrderVip();
                            struct.thirdOrderVip.read(iprot);
                            struct.setThirdOrderVipIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, including 4, are skipped according to their wire type, so input
                    // carrying fields this class lacks still parses.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, whether read or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Reference fields are written only when non-null, regardless of any set*IsSet call.
            if (struct.order != null) {
                oprot.writeFieldBegin(ORDER_FIELD_DESC);
                struct.order.write(oprot);
                oprot.writeFieldEnd();
            }
            // printCheckout and printOrderKitchen are written unconditionally. A fresh instance
            // still sends false and 0 for them, and the reader then marks both as set.
            oprot.writeFieldBegin(PRINT_CHECKOUT_FIELD_DESC);
            oprot.writeBool(struct.printCheckout);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
            oprot.writeI32(struct.printOrderKitchen);
            oprot.writeFieldEnd();
            if (struct.orderPrintKitchenOperateTOs != null) {
                oprot.writeFieldBegin(ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC);
                {
                    // The list header carries element type STRUCT and the current size, and each
                    // element then writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderPrintKitchenOperateTOs.size()));
                    for (OrderPrintKitchenOperateTO elem : struct.orderPrintKitchenOperateTOs)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Optional flags go out only when their bit is set. A fresh instance after
            // setCartCount(3) writes field 2 (false), field 3 (0) and field 7 (3), then the stop
            // marker.
            if (struct.isSetToClearTable()) {
                oprot.writeFieldBegin(TO_CLEAR_TABLE_FIELD_DESC);
                oprot.writeI32(struct.toClearTable);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCartCount()) {
                oprot.writeFieldBegin(CART_COUNT_FIELD_DESC);
                oprot.writeI32(struct.cartCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrintOrderedOrder()) {
                oprot.writeFieldBegin(PRINT_ORDERED_ORDER_FIELD_DESC);
                oprot.writeI32(struct.printOrderedOrder);
                oprot.writeFieldEnd();
            }
            if (struct.isSetForceExecute()) {
                oprot.writeFieldBegin(FORCE_EXECUTE_FIELD_DESC);
                oprot.writeI32(struct.forceExecute);
                oprot.writeFieldEnd();
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeFieldBegin(ALLOW_OVERSOLD_FIELD_DESC);
                oprot.writeI32(struct.allowOversold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetHasOversold()) {
                oprot.writeFieldBegin(HAS_OVERSOLD_FIELD_DESC);
                oprot.writeBool(struct.hasOversold);
                oprot.writeFieldEnd();
            }
            if (struct.isSetNeedClearTempGoods()) {
                oprot.writeFieldBegin(NEED_CLEAR_TEMP_GOODS_FIELD_DESC);
                oprot.writeI32(struct.needClearTempGoods);
                oprot.writeFieldEnd();
            }
            if (struct.orderVip != null) {
                oprot.writeFieldBegin(ORDER_VIP_FIELD_DESC);
                struct.orderVip.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.orderLogs != null) {
                oprot.writeFieldBegin(ORDER_LOGS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderLogs.size()));
                    for (OrderLog elem : struct.orderLogs)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.orderThirds != null) {
                oprot.writeFieldBegin(ORDER_THIRDS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderThirds.size()));
                    for (OrderThird elem : struct.orderThirds)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.isSetExcessRuleType()) {
                oprot.writeFieldBegin(EXCESS_RULE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.excessRuleType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCheckGoodsLimit()) {
                oprot.writeFieldBegin(CHECK_GOODS_LIMIT_FIELD_DESC);
                oprot.writeI32(struct.checkGoodsLimit);
                oprot.writeFieldEnd();
            }
            if (struct.thirdOrderVip != null) {
                oprot.writeFieldBegin(THIRD_ORDER_VIP_FIELD_DESC);
                struct.thirdOrderVip.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop; fields above are emitted in wire-id order.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered in schemes under TupleScheme; hands out a new OrderTOTupleScheme on each call.
     */
    private static class OrderTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderTOTupleScheme getScheme() {
            return new OrderTOTupleScheme();
        }
    }

    /**
     * Positional encoding: a leading bit set says which of the 17 fields follow, and their values
     * come next in a fixed order without ids or type tags. Writer and reader must therefore agree
     * exactly on the field order and the bit positions below.
     */
    private static class OrderTOTupleScheme extends TupleScheme<OrderTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderTO struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol type throws
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is the i-th constant of _Fields in declaration order (0 order, 1
            // printCheckout, up to 16 thirdOrderVip), not the wire id. toClearTable, for example,
            // has wire id 6 but uses bit 4.
            BitSet optionals = new BitSet();
            if (struct.isSetOrder()) {
                optionals.set(0);
            }
            if (struct.isSetPrintCheckout()) {
                // Unlike the standard writer, the tuple writer sends printCheckout only when its
                // bit is set, so an unset value comes back unset.
                optionals.set(1);
            }
            if (struct.isSetPrintOrderKitchen()) {
                optionals.set(2);
            }
            if (struct.isSetOrderPrintKitchenOperateTOs()) {
                optionals.set(3);
            }
            if (struct.isSetToClearTable()) {
                optionals.set(4);
            }
            if (struct.isSetCartCount()) {
                optionals.set(5);
            }
            if (struct.isSetPrintOrderedOrder()) {
                optionals.set(6);
            }
            if (struct.isSetForceExecute()) {
                optionals.set(7);
            }
            if (struct.isSetAllowOversold()) {
                optionals.set(8);
            }
            if (struct.isSetHasOversold()) {
                optionals.set(9);
            }
            if (struct.isSetNeedClearTempGoods()) {
                optionals.set(10);
            }
            if (struct.isSetOrderVip()) {
                optionals.set(11);
            }
            if (struct.isSetOrderLogs()) {
                optionals.set(12);
            }
            if (struct.isSetOrderThirds()) {
                optionals.set(13);
            }
            if (struct.isSetExcessRuleType()) {
                optionals.set(14);
            }
            if (struct.isSetCheckGoodsLimit()) {
                optionals.set(15);
            }
            if (struct.isSetThirdOrderVip()) {
                optionals.set(16);
            }
            // Writes exactly 17 bits. With only order and cartCount present, bits 0 and 5 are set
            // and only those two values follow.
            oprot.writeBitSet(optionals, 17);
            // Values follow in the same order as the bits, each guarded by the same presence test
            // used to build the mask.
            if (struct.isSetOrder()) {
                struct.order.write(oprot);
            }
            if (struct.isSetPrintCheckout()) {
                oprot.writeBool(struct.printCheckout);
            }
            if (struct.isSetPrintOrderKitchen()) {
                oprot.writeI32(struct.printOrderKitchen);
            }
            if (struct.isSetOrderPrintKitchenOperateTOs()) {
                {
                    // A list is written as a bare i32 count followed by its elements, with no
                    // element-type header.
                    oprot.writeI32(struct.orderPrintKitchenOperateTOs.size());
                    for (OrderPrintKitchenOperateTO elem : struct.orderPrintKitchenOperateTOs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetToClearTable()) {
                oprot.writeI32(struct.toClearTable);
            }
            if (struct.isSetCartCount()) {
                oprot.writeI32(struct.cartCount);
            }
            if (struct.isSetPrintOrderedOrder()) {
                oprot.writeI32(struct.printOrderedOrder);
            }
            if (struct.isSetForceExecute()) {
                oprot.writeI32(struct.forceExecute);
            }
            if (struct.isSetAllowOversold()) {
                oprot.writeI32(struct.allowOversold);
            }
            if (struct.isSetHasOversold()) {
                oprot.writeBool(struct.hasOversold);
            }
            if (struct.isSetNeedClearTempGoods()) {
                oprot.writeI32(struct.needClearTempGoods);
            }
            if (struct.isSetOrderVip()) {
                struct.orderVip.write(oprot);
            }
            if (struct.isSetOrderLogs()) {
                {
                    oprot.writeI32(struct.orderLogs.size());
                    for (OrderLog elem : struct.orderLogs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetOrderThirds()) {
                {
                    oprot.writeI32(struct.orderThirds.size());
                    for (OrderThird elem : struct.orderThirds)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetExcessRuleType()) {
                oprot.writeI32(struct.excessRuleType);
            }
            if (struct.isSetCheckGoodsLimit()) {
                oprot.writeI32(struct.checkGoodsLimit);
            }
            if (struct.isSetThirdOrderVip()) {
                struct.thirdOrderVip.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderTO struct) throws org.apache.thrift.TException {
            // Same cast requirement as the writer: the protocol must be a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 17-bit presence mask that the writer produced; the bit positions must
            // match the write side exactly.
            BitSet incoming = iprot.readBitSet(17);
            if (incoming.get(0)) {
                // Only fields flagged in incoming are touched. Others keep their current state in
                // struct, as with the standard reader.
                struct.order = new Order();
                struct.order.read(iprot);
                struct.setOrderIsSet(true);
            }
            if (incoming.get(1)) {
                struct.printCheckout = iprot.readBool();
                struct.setPrintCheckoutIsSet(true);
            }
            if (incoming.get(2)) {
                struct.printOrderKitchen = iprot.readI32();
                struct.setPrintOrderKitchenIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The count comes from a plain readI32. The element type STRUCT is supplied
                    // locally because the tuple format does not transmit it.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
                    OrderPrintKitchenOperateTO elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = new OrderPrintKitchenOperateTO();
                        elem.read(iprot);
                        struct.orderPrintKitchenOperateTOs.add(elem);
                    }
                }
                struct.setOrderPrintKitchenOperateTOsIsSet(true);
            }
            if (incoming.get(4)) {
                struct.toClearTable = iprot.readI32();
                struct.setToClearTableIsSet(true);
            }
            if (incoming.get(5)) {
                struct.cartCount = iprot.readI32();
                struct.setCartCountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.printOrderedOrder = iprot.readI32();
                struct.setPrintOrderedOrderIsSet(true);
            }
            if (incoming.get(7)) {
                struct.forceExecute = iprot.readI32();
                struct.setForceExecuteIsSet(true);
            }
            if (incoming.get(8)) {
                struct.allowOversold = iprot.readI32();
                struct.setAllowOversoldIsSet(true);
            }
            if (incoming.get(9)) {
                struct.hasOversold = iprot.readBool();
                struct.setHasOversoldIsSet(true);
            }
            if (incoming.get(10)) {
                struct.needClearTempGoods = iprot.readI32();
                struct.setNeedClearTempGoodsIsSet(true);
            }
            if (incoming.get(11)) {
                struct.orderVip = new OrderVip();
                struct.orderVip.read(iprot);
                struct.setOrderVipIsSet(true);
            }
            if (incoming.get(12)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.orderLogs = new ArrayList<OrderLog>(list.size);
                    OrderLog elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = new OrderLog();
                        elem.read(iprot);
                        struct.orderLogs.add(elem);
                    }
                }
                struct.setOrderLogsIsSet(true);
            }
            if (incoming.get(13)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.orderThirds = new ArrayList<OrderThird>(list.size);
                    OrderThird elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = new OrderThird();
                        elem.read(iprot);
                        struct.orderThirds.add(elem);
                    }
                }
                struct.setOrderThirdsIsSet(true);
            }
            if (incoming.get(14)) {
                struct.excessRuleType = iprot.readI32();
                struct.setExcessRuleTypeIsSet(true);
            }
            if (incoming.get(15)) {
                struct.checkGoodsLimit = iprot.readI32();
                struct.setCheckGoodsLimitIsSet(true);
            }
            // Bit 16 is the last; nothing follows thirdOrderVip in the tuple layout.
            if (incoming.get(16)) {
                struct.thirdOrderVip = new OrderVip();
                struct.thirdOrderVip.read(iprot);
                struct.setThirdOrderVipIsSet(true);
            }
        }
    }

}

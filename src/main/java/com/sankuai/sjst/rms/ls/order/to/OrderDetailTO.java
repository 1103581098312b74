/*
 * Holds one order's display detail as an Apache Thrift struct of twenty numbered fields, and
 * converts it to and from Thrift protocols. Reference fields count as present when they are
 * non-null. The three primitive fields keep their presence in a bit vector. Every accessor,
 * equals, compareTo, toString and both wire schemes read that same presence state. Serialization
 * runs through read and write, which pick the field-tagged StandardScheme or the positional
 * TupleScheme by the protocol's scheme class, and Java serialization reuses that path over
 * TCompactProtocol. The _Fields enum and metaDataMap let generic code reach any field by id or
 * name.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.invoice.model.OrderInvoiceInfo;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderLog;
import com.sankuai.sjst.rms.ls.order.bo.OrderOnAccount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.OrderStaff;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.ReservationBase;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable, have no locking, and every data field is public, so code can assign
 * fields directly instead of calling setters. A direct assignment to orderVersion, poiId or
 * goodsNum leaves its isset bit untouched. After obj.goodsNum = 7 on a fresh instance,
 * isSetGoodsNum() is still false, so both writers and toString leave goodsNum out. Use the setters
 * whenever presence matters.
 */
@TypeDoc(
        description = "订单详情-展示用",
        category = TypeCategory.STRUCT,
        name = "OrderDetailTO.OrderDetailTO"
)
public class OrderDetailTO implements org.apache.thrift.TBase<OrderDetailTO, OrderDetailTO._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct header passed to writeStructBegin by the standard writer only. The tuple writer emits
     * no header, field names or ids.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderDetailTO");
    /**
     * Each descriptor bundles a field's name, wire type and numeric id, and the standard writer
     * emits it before the value. The standard reader matches incoming fields by id and then checks
     * the type. If an id or a TType changes here, peers still using the old values skip the field
     * instead of decoding it.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", org.apache.thrift.protocol.TType.STRING, (short) 1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", org.apache.thrift.protocol.TType.I32, (short) 2);
    private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short) 3);
    private static final org.apache.thrift.protocol.TField BASE_FIELD_DESC = new org.apache.thrift.protocol.TField("base", org.apache.thrift.protocol.TType.STRUCT, (short) 4);
    /**
     * List fields are declared as LIST on the wire. The element type, STRUCT for every list in
     * this struct, goes into each list header that the standard writer emits.
     */
    private static final org.apache.thrift.protocol.TField GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("goods", org.apache.thrift.protocol.TType.LIST, (short) 5);
    private static final org.apache.thrift.protocol.TField PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("pays", org.apache.thrift.protocol.TType.LIST, (short) 6);
    private static final org.apache.thrift.protocol.TField DISCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("discounts", org.apache.thrift.protocol.TType.LIST, (short) 7);
    private static final org.apache.thrift.protocol.TField LOGS_FIELD_DESC = new org.apache.thrift.protocol.TField("logs", org.apache.thrift.protocol.TType.LIST, (short) 8);
    private static final org.apache.thrift.protocol.TField SUB_ORDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("subOrders", org.apache.thrift.protocol.TType.LIST, (short) 9);
    private static final org.apache.thrift.protocol.TField VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("vip", org.apache.thrift.protocol.TType.STRUCT, (short) 10);
    private static final org.apache.thrift.protocol.TField ON_ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("onAccount", org.apache.thrift.protocol.TType.STRUCT, (short) 11);
    /**
     * goodsNum is the only 64-bit field and one of the four optional ones. Its descriptor is
     * written only when its isset bit is on.
     */
    private static final org.apache.thrift.protocol.TField GOODS_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNum", org.apache.thrift.protocol.TType.I64, (short) 12);
    private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short) 13);
    private static final org.apache.thrift.protocol.TField SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFee", org.apache.thrift.protocol.TType.STRUCT, (short) 14);
    private static final org.apache.thrift.protocol.TField INVOICE_FIELD_DESC = new org.apache.thrift.protocol.TField("invoice", org.apache.thrift.protocol.TType.LIST, (short) 15);
    private static final org.apache.thrift.protocol.TField ABNORM_PAY_DETAILS_FIELD_DESC = new org.apache.thrift.protocol.TField("abnormPayDetails", org.apache.thrift.protocol.TType.LIST, (short) 16);
    private static final org.apache.thrift.protocol.TField SERVICE_FEES_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFees", org.apache.thrift.protocol.TType.LIST, (short) 17);
    private static final org.apache.thrift.protocol.TField OPERATE_LOGS_FIELD_DESC = new org.apache.thrift.protocol.TField("operateLogs", org.apache.thrift.protocol.TType.LIST, (short) 18);
    private static final org.apache.thrift.protocol.TField RESERVATION_BASE_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationBase", org.apache.thrift.protocol.TType.STRUCT, (short) 19);
    private static final org.apache.thrift.protocol.TField REFUND_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("refundOrder", org.apache.thrift.protocol.TType.LIST, (short) 20);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader/writer. It is
     * filled once in the static block below and afterwards only looked up by read and write.
     * Because of class initialization, every such lookup sees both entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    static {
        // StandardScheme serves the field-tagged protocols such as binary and compact, and
        // TupleScheme serves TTupleProtocol. A protocol reporting any other scheme class finds no
        // entry, and the lookup returns null.
        schemes.put(StandardScheme.class, new OrderDetailTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderDetailTOTupleSchemeFactory());
    }

    /**
     * Present exactly when non-null; there is no isset bit for it. The standard writer skips it
     * when null, and equals treats two null ids as matching.
     */
    @FieldDoc(
            description = "订单ID",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId; // required
    /**
     * A primitive field whose presence is kept in bit 0 of __isset_bit_vector, not in the value.
     * Only isSetOrderVersion can tell an assigned 0 from an unassigned one. The standard writer
     * sends it even when the bit is clear, while the tuple writer sends it only when the bit is
     * set.
     */
    @FieldDoc(
            description = "订单变更版本号",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion; // required
    /**
     * Same rules as orderVersion, using isset bit 1. The standard scheme always writes it, the
     * tuple scheme writes it only when the bit is set, and equals compares it by value whether or
     * not the bit is on.
     */
    @FieldDoc(
            description = "门店ID",
            name = "poiId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int poiId; // required
    /**
     * Nested struct, present when non-null. The copy constructor duplicates it through OrderBase's
     * own copy constructor. Both read paths allocate a new instance for it rather than reading
     * into an existing one.
     */
    @FieldDoc(
            description = "基本信息",
            name = "base",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderBase base; // required
    /**
     * Goods list. null means absent, while an empty list means present with no entries, and the
     * two are encoded differently: an empty list is still written with a count of 0. addToGoods
     * creates the list on first use.
     */
    @FieldDoc(
            description = "商品信息",
            name = "goods",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderGoods> goods; // required
    @FieldDoc(
            description = "支付流水",
            name = "pays",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderPay> pays; // required
    @FieldDoc(
            description = "优惠",
            name = "discounts",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderDiscount> discounts; // required
    @FieldDoc(
            description = "订单日志",
            name = "logs",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderLog> logs; // required
    /**
     * Sub-order list with the same null-versus-empty rules as goods. A deep copy duplicates every
     * SubOrder element instead of sharing them.
     */
    @FieldDoc(
            description = "子单列表",
            name = "subOrders",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<SubOrder> subOrders; // required
    @FieldDoc(
            description = "会员",
            name = "vip",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderVip vip; // required
    @FieldDoc(
            description = "挂账",
            name = "onAccount",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderOnAccount onAccount; // required
    /**
     * Optional 64-bit count tracked by isset bit 2. Unlike the two int fields, it is checked
     * against its bit by the standard writer, equals and toString. An unset 0 and a set 0
     * therefore behave differently: only the set one is sent and printed as goodsNum:0.
     */
    @FieldDoc(
            description = "菜品数量",
            name = "goodsNum",
            requiredness = Requiredness.OPTIONAL
    )
    public long goodsNum; // optional
    @FieldDoc(
            description = "订单员工信息",
            name = "staffs",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderStaff> staffs; // required
    /**
     * Single-object field with id 14, held beside the serviceFees list with id 17. The two are
     * stored, copied, compared and serialized independently, and nothing in this class keeps one
     * in step with the other.
     */
    @FieldDoc(
            description = "【5.0.14废弃】普通单服务费明细，母单没有服务费",
            name = "serviceFee",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public OrderServiceFee serviceFee; // required
    /**
     * Optional list. The standard writer tests both non-null and isSetInvoice before emitting it,
     * and toString prints it only when it is present.
     */
    @FieldDoc(
            description = "发票信息",
            name = "invoice",
            requiredness = Requiredness.OPTIONAL
    )
    public List<OrderInvoiceInfo> invoice; // optional
    /**
     * List of AbnormPayDetails elements, handled like the other struct lists. null means absent,
     * and a deep copy duplicates each element through its copy constructor.
     */
    @FieldDoc(
            description = "异常支付流水",
            name = "abnormPayDetails",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<AbnormPayDetails> abnormPayDetails; // required
    /**
     * List counterpart of serviceFee, carried as field 17. An empty list is written as a
     * zero-length list, not omitted, so the receiver sees it as present.
     */
    @FieldDoc(
            description = "普通单服务费明细，母单没有服务费",
            name = "serviceFees",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OrderServiceFee> serviceFees; // required
    @FieldDoc(
            description = "操作日志信息",
            name = "operateLogs",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public List<OperateLogTO> operateLogs; // required
    /**
     * Optional nested struct, absent when null. Both writers and toString skip it then, and a
     * receiver reading into a reused instance keeps whatever reservationBase it already held.
     */
    @FieldDoc(
            description = "宴会信息",
            name = "reservationBase",
            requiredness = Requiredness.OPTIONAL
    )
    public ReservationBase reservationBase; // optional
    /**
     * With id 20 this takes the last of the 20 presence bits that the tuple scheme writes and
     * reads. Adding a further field means widening that bit count on both the write and the read
     * side.
     */
    @FieldDoc(
            description = "退单信息列表",
            name = "refundOrder",
            requiredness = Requiredness.OPTIONAL
    )
    public List<RefundOrder> refundOrder; // optional

    /**
     * Lists the twenty fields with their wire ids and names. Generic code such as setFieldValue,
     * getFieldValue, isSet and metaDataMap can then address a field without reflection.
     * Declaration order matches id order, 1 through 20.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        POI_ID((short) 3, "poiId"),
        BASE((short) 4, "base"),
        GOODS((short) 5, "goods"),
        PAYS((short) 6, "pays"),
        DISCOUNTS((short) 7, "discounts"),
        LOGS((short) 8, "logs"),
        SUB_ORDERS((short) 9, "subOrders"),
        VIP((short) 10, "vip"),
        ON_ACCOUNT((short) 11, "onAccount"),
        GOODS_NUM((short) 12, "goodsNum"),
        STAFFS((short) 13, "staffs"),
        SERVICE_FEE((short) 14, "serviceFee"),
        INVOICE((short) 15, "invoice"),
        ABNORM_PAY_DETAILS((short) 16, "abnormPayDetails"),
        SERVICE_FEES((short) 17, "serviceFees"),
        OPERATE_LOGS((short) 18, "operateLogs"),
        RESERVATION_BASE((short) 19, "reservationBase"),
        REFUND_ORDER((short) 20, "refundOrder");

        /**
         * Name-to-constant index built once during class initialization. Keys are the exact
         * camelCase wire names, so lookups are case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf iterates in declaration order. Every name is distinct, so no entry
            // overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Maps a wire id to its constant through a switch and returns null for any id outside
         * 1..20. The standard reader does not use it; it switches on the id itself and skips
         * unknown ones.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // POI_ID
                    return POI_ID;
                case 4: // BASE
                    return BASE;
                case 5: // GOODS
                    return GOODS;
                case 6: // PAYS
                    return PAYS;
                case 7: // DISCOUNTS
                    return DISCOUNTS;
                case 8: // LOGS
                    return LOGS;
                case 9: // SUB_ORDERS
                    return SUB_ORDERS;
                case 10: // VIP
                    return VIP;
                case 11: // ON_ACCOUNT
                    return ON_ACCOUNT;
                case 12: // GOODS_NUM
                    return GOODS_NUM;
                case 13: // STAFFS
                    return STAFFS;
                case 14: // SERVICE_FEE
                    return SERVICE_FEE;
                case 15: // INVOICE
                    return INVOICE;
                case 16: // ABNORM_PAY_DETAILS
                    return ABNORM_PAY_DETAILS;
                case 17: // SERVICE_FEES
                    return SERVICE_FEES;
                case 18: // OPERATE_LOGS
                    return OPERATE_LOGS;
                case 19: // RESERVATION_BASE
                    return RESERVATION_BASE;
                case 20: // REFUND_ORDER
                    return REFUND_ORDER;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id becomes an IllegalArgumentException. For example, id 21
         * produces the message Field 21 doesn't exist!.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for unknown names or names that differ only in letter case. HashMap.get
         * accepts a null key, so findByName(null) also returns null instead of throwing.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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
     * Bit positions within __isset_bit_vector for the three primitive fields. Reference fields
     * need none, because null already marks them absent. Each index must stay unique, or setting
     * one field would mark another as set.
     */
    private static final int __POIID_ISSET_ID = 1;
    private static final int __GOODSNUM_ISSET_ID = 2;

    /**
     * Presence flags for orderVersion, poiId and goodsNum. A primitive cannot be null, so these
     * bits are the only record of whether a value was assigned. The copy constructor copies all of
     * them at once, while clear and the unset methods clear single bits.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Names the four fields whose metadata requirement is OPTIONAL, matching the GOODS_NUM,
     * INVOICE, RESERVATION_BASE and REFUND_ORDER entries in metaDataMap. Keep both in agreement
     * when a field's requirement changes.
     */
    private _Fields optionals[] = {_Fields.GOODS_NUM, _Fields.INVOICE, _Fields.RESERVATION_BASE, _Fields.REFUND_ORDER};

    /**
     * Per-field type and requirement descriptions keyed by _Fields. The map is exposed read-only
     * so tooling can inspect the struct generically.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps its entries in enum order, so iterating metaDataMap visits the fields in
        // id order.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // The DEFAULT requirement marks a field as neither required nor optional. No field here is
        // REQUIRED, which matches validate having nothing to check.
        tmpMap.put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.BASE, new org.apache.thrift.meta_data.FieldMetaData("base", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderBase.class)));
        // A list field nests a ListMetaData around a StructMetaData that names the element class.
        // Generic code gets the element type that erasure removes from List<OrderGoods>.
        tmpMap.put(_Fields.GOODS, new org.apache.thrift.meta_data.FieldMetaData("goods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
        tmpMap.put(_Fields.PAYS, new org.apache.thrift.meta_data.FieldMetaData("pays", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPay.class))));
        tmpMap.put(_Fields.DISCOUNTS, new org.apache.thrift.meta_data.FieldMetaData("discounts", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderDiscount.class))));
        tmpMap.put(_Fields.LOGS, new org.apache.thrift.meta_data.FieldMetaData("logs", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderLog.class))));
        tmpMap.put(_Fields.SUB_ORDERS, new org.apache.thrift.meta_data.FieldMetaData("subOrders", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SubOrder.class))));
        tmpMap.put(_Fields.VIP, new org.apache.thrift.meta_data.FieldMetaData("vip", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVip.class)));
        tmpMap.put(_Fields.ON_ACCOUNT, new org.apache.thrift.meta_data.FieldMetaData("onAccount", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderOnAccount.class)));
        // First OPTIONAL entry. goodsNum is emitted by the standard writer only when its isset bit
        // is on, and invoice, reservationBase and refundOrder only when they are present.
        tmpMap.put(_Fields.GOODS_NUM, new org.apache.thrift.meta_data.FieldMetaData("goodsNum", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.STAFFS, new org.apache.thrift.meta_data.FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderStaff.class))));
        tmpMap.put(_Fields.SERVICE_FEE, new org.apache.thrift.meta_data.FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFee.class)));
        tmpMap.put(_Fields.INVOICE, new org.apache.thrift.meta_data.FieldMetaData("invoice", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderInvoiceInfo.class))));
        tmpMap.put(_Fields.ABNORM_PAY_DETAILS, new org.apache.thrift.meta_data.FieldMetaData("abnormPayDetails", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AbnormPayDetails.class))));
        tmpMap.put(_Fields.SERVICE_FEES, new org.apache.thrift.meta_data.FieldMetaData("serviceFees", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFee.class))));
        tmpMap.put(_Fields.OPERATE_LOGS, new org.apache.thrift.meta_data.FieldMetaData("operateLogs", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OperateLogTO.class))));
        tmpMap.put(_Fields.RESERVATION_BASE, new org.apache.thrift.meta_data.FieldMetaData("reservationBase", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ReservationBase.class)));
        tmpMap.put(_Fields.REFUND_ORDER, new org.apache.thrift.meta_data.FieldMetaData("refundOrder", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RefundOrder.class))));
        // Wrapping in unmodifiableMap stops callers from altering the shared metadata, and the
        // EnumMap itself is not reachable from anywhere else.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's global struct registry, so the metadata
        // can be looked up from the class object alone.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderDetailTO.class, metaDataMap);
    }

    /**
     * Leaves every reference null and every isset bit clear, so all fields start absent. The bit
     * vector and the optionals array come from their field initializers.
     */
    public OrderDetailTO() {
    }

    /**
     * Takes every field except the four optional ones, which stay absent. Lists and structs are
     * stored by reference, so later changes to the caller's objects show through this instance.
     */
    public OrderDetailTO(
            String orderId,
            int orderVersion,
            int poiId,
            OrderBase base,
            List<OrderGoods> goods,
            List<OrderPay> pays,
            List<OrderDiscount> discounts,
            List<OrderLog> logs,
            List<SubOrder> subOrders,
            OrderVip vip,
            OrderOnAccount onAccount,
            List<OrderStaff> staffs,
            OrderServiceFee serviceFee,
            List<AbnormPayDetails> abnormPayDetails,
            List<OrderServiceFee> serviceFees,
            List<OperateLogTO> operateLogs) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Marks both ints as set even when 0 is passed. A 0 supplied here is therefore
        // distinguishable from the unset 0 left by the no-arg constructor.
        setOrderVersionIsSet(true);
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.base = base;
        this.goods = goods;
        this.pays = pays;
        this.discounts = discounts;
        this.logs = logs;
        this.subOrders = subOrders;
        this.vip = vip;
        this.onAccount = onAccount;
        this.staffs = staffs;
        this.serviceFee = serviceFee;
        this.abnormPayDetails = abnormPayDetails;
        this.serviceFees = serviceFees;
        this.operateLogs = operateLogs;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderDetailTO(OrderDetailTO other) {
        // Clearing and then OR-ing copies the other instance's presence bits before any value is
        // touched. orderVersion, poiId and goodsNum keep their set or unset state, not just their
        // values.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            // Strings are immutable, so sharing the reference is enough. The struct and list
            // fields below are rebuilt instead.
            this.orderId = other.orderId;
        }
        // Primitive values are copied unconditionally, and whether they count as set comes from
        // the bits copied above. An unset orderVersion holding 5 stays 5 and stays unset.
        this.orderVersion = other.orderVersion;
        this.poiId = other.poiId;
        if (other.isSetBase()) {
            // Nested structs go through their own copy constructors, so mutating the copy's base
            // does not affect the original's.
            this.base = new OrderBase(other.base);
        }
        if (other.isSetGoods()) {
            // Each list becomes a new ArrayList of element copies, whatever list class the source
            // used. Order is kept, so a source list of n elements gives a copy of n elements in
            // the same sequence.
            List<OrderGoods> __this__goods = new ArrayList<OrderGoods>();
            for (OrderGoods other_element : other.goods) {
                __this__goods.add(new OrderGoods(other_element));
            }
            this.goods = __this__goods;
        }
        if (other.isSetPays()) {
            List<OrderPay> __this__pays = new ArrayList<OrderPay>();
            for (OrderPay other_element : other.pays) {
                __this__pays.add(new OrderPay(other_element));
            }
            this.pays = __this__pays;
        }
        if (other.isSetDiscounts()) {
            List<OrderDiscount> __this__discounts = new ArrayList<OrderDiscount>();
            for (OrderDiscount other_element : other.discounts) {
                __this__discounts.add(new OrderDiscount(other_element));
            }
            this.discounts = __this__discounts;
        }
        if (other.isSetLogs()) {
            List<OrderLog> __this__logs = new ArrayList<OrderLog>();
            for (OrderLog other_element : other.logs) {
                __this__logs.add(new OrderLog(other_element));
            }
            this.logs = __this__logs;
        }
        if (other.isSetSubOrders()) {
            List<SubOrder> __this__subOrders = new ArrayList<SubOrder>();
            for (SubOrder other_element : other.subOrders) {
                __this__subOrders.add(new SubOrder(other_element));
            }
            this.subOrders = __this__subOrders;
        }
        if (other.isSetVip()) {
            this.vip = new OrderVip(other.vip);
        }
        if (other.isSetOnAccount()) {
            this.onAccount = new OrderOnAccount(other.onAccount);
        }
        // goodsNum's value is copied like the other primitives. Its presence already came across
        // with the bit vector.
        this.goodsNum = other.goodsNum;
        if (other.isSetStaffs()) {
            List<OrderStaff> __this__staffs = new ArrayList<OrderStaff>();
            for (OrderStaff other_element : other.staffs) {
                __this__staffs.add(new OrderStaff(other_element));
            }
            this.staffs = __this__staffs;
        }
        if (other.isSetServiceFee()) {
            this.serviceFee = new OrderServiceFee(other.serviceFee);
        }
        if (other.isSetInvoice()) {
            List<OrderInvoiceInfo> __this__invoice = new ArrayList<OrderInvoiceInfo>();
            for (OrderInvoiceInfo other_element : other.invoice) {
                __this__invoice.add(new OrderInvoiceInfo(other_element));
            }
            this.invoice = __this__invoice;
        }
        if (other.isSetAbnormPayDetails()) {
            List<AbnormPayDetails> __this__abnormPayDetails = new ArrayList<AbnormPayDetails>();
            for (AbnormPayDetails other_element : other.abnormPayDetails) {
                __this__abnormPayDetails.add(new AbnormPayDetails(other_element));
            }
            this.abnormPayDetails = __this__abnormPayDetails;
        }
        if (other.isSetServiceFees()) {
            List<OrderServiceFee> __this__serviceFees = new ArrayList<OrderServiceFee>();
            for (OrderServiceFee other_element : other.serviceFees) {
                __this__serviceFees.add(new OrderServiceFee(other_element));
            }
            this.serviceFees = __this__serviceFees;
        }
        if (other.isSetOperateLogs()) {
            List<OperateLogTO> __this__operateLogs = new ArrayList<OperateLogTO>();
            for (OperateLogTO other_element : other.operateLogs) {
                __this__operateLogs.add(new OperateLogTO(other_element));
            }
            this.operateLogs = __this__operateLogs;
        }
        if (other.isSetReservationBase()) {
            this.reservationBase = new ReservationBase(other.reservationBase);
        }
        if (other.isSetRefundOrder()) {
            List<RefundOrder> __this__refundOrder = new ArrayList<RefundOrder>();
            for (RefundOrder other_element : other.refundOrder) {
                __this__refundOrder.add(new RefundOrder(other_element));
            }
            this.refundOrder = __this__refundOrder;
        }
    }

    /**
     * Delegates to the copy constructor. The result shares no nested struct or list with this
     * instance.
     */
    public OrderDetailTO deepCopy() {
        return new OrderDetailTO(this);
    }

    /**
     * Returns the instance to the no-arg constructor's state: references become null, the three
     * isset bits are cleared and the primitives go back to 0.
     */
    public void clear() {
        this.orderId = null;
        // Clearing the bit and zeroing the value are both needed for the ints. The standard writer
        // sends orderVersion and poiId whatever their bits say, so only the reset to 0 changes
        // what goes out.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        this.base = null;
        this.goods = null;
        this.pays = null;
        this.discounts = null;
        this.logs = null;
        this.subOrders = null;
        this.vip = null;
        this.onAccount = null;
        setGoodsNumIsSet(false);
        this.goodsNum = 0;
        this.staffs = null;
        this.serviceFee = null;
        this.invoice = null;
        this.abnormPayDetails = null;
        this.serviceFees = null;
        this.operateLogs = null;
        this.reservationBase = null;
        this.refundOrder = null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Setters return this so calls can be chained, as in new
     * OrderDetailTO().setOrderId(id).setPoiId(3). Passing null here has the same effect as
     * unsetOrderId.
     */
    public OrderDetailTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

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
     * For a reference field only false has an effect, nulling the value. true cannot supply a
     * value, so the readers call it only after they have assigned the field.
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
     * Assigning through the setter is what turns the isset bit on. setOrderVersion(0) marks 0 as a
     * real, present value.
     */
    public OrderDetailTO setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored number in place. getOrderVersion keeps
     * returning the old value, and the standard writer still sends it.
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

    /**
     * Toggles bit 0 without touching the value. Both readers call it with true right after
     * assigning the decoded number.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Same pattern as setOrderVersion, on isset bit 1. compareTo places an instance with poiId set
     * after one without it, whatever the two values are.
     */
    public OrderDetailTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Like unsetOrderVersion, this clears bit 1 only. poiId keeps its value, and equals still
     * compares it.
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

    public OrderBase getBase() {
        return this.base;
    }

    /**
     * Stores the caller's object without copying it. Take a deepCopy first if the caller will go
     * on mutating the original.
     */
    public OrderDetailTO setBase(OrderBase base) {
        this.base = base;
        return this;
    }

    public void unsetBase() {
        this.base = null;
    }

    /**
     * Returns true if field base is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBase() {
        return this.base != null;
    }

    public void setBaseIsSet(boolean value) {
        if (!value) {
            this.base = null;
        }
    }

    /**
     * Null-safe count: an absent list reports 0, the same as an empty one. Use isSetGoods to tell
     * the two apart.
     */
    public int getGoodsSize() {
        return (this.goods == null) ? 0 : this.goods.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * absent, so callers must check before iterating.
     */
    public java.util.Iterator<OrderGoods> getGoodsIterator() {
        return (this.goods == null) ? null : this.goods.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding to an absent list makes the field present. If
     * the current list came from setGoods, that list's own add rules apply.
     */
    public void addToGoods(OrderGoods elem) {
        if (this.goods == null) {
            this.goods = new ArrayList<OrderGoods>();
        }
        this.goods.add(elem);
    }

    public List<OrderGoods> getGoods() {
        return this.goods;
    }

    /**
     * Stores the list reference as given. Both writers later call size() and then write each
     * element, so a null element throws NullPointerException only when the struct is written.
     */
    public OrderDetailTO setGoods(List<OrderGoods> goods) {
        this.goods = goods;
        return this;
    }

    public void unsetGoods() {
        this.goods = null;
    }

    /**
     * Returns true if field goods is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoods() {
        return this.goods != null;
    }

    public void setGoodsIsSet(boolean value) {
        if (!value) {
            this.goods = null;
        }
    }

    public int getPaysSize() {
        return (this.pays == null) ? 0 : this.pays.size();
    }

    public java.util.Iterator<OrderPay> getPaysIterator() {
        return (this.pays == null) ? null : this.pays.iterator();
    }

    /**
     * Same lazy creation as addToGoods. Duplicates are kept, because the field is a list and no
     * uniqueness check is made.
     */
    public void addToPays(OrderPay elem) {
        if (this.pays == null) {
            this.pays = new ArrayList<OrderPay>();
        }
        this.pays.add(elem);
    }

    public List<OrderPay> getPays() {
        return this.pays;
    }

    public OrderDetailTO setPays(List<OrderPay> pays) {
        this.pays = pays;
        return this;
    }

    public void unsetPays() {
        this.pays = null;
    }

    /**
     * Returns true if field pays is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPays() {
        return this.pays != null;
    }

    public void setPaysIsSet(boolean value) {
        if (!value) {
            this.pays = null;
        }
    }

    public int getDiscountsSize() {
        return (this.discounts == null) ? 0 : this.discounts.size();
    }

    public java.util.Iterator<OrderDiscount> getDiscountsIterator() {
        return (this.discounts == null) ? null : this.discounts.iterator();
    }

    public void addToDiscounts(OrderDiscount elem) {
        if (this.discounts == null) {
            this.discounts = new ArrayList<OrderDiscount>();
        }
        this.discounts.add(elem);
    }

    public List<OrderDiscount> getDiscounts() {
        return this.discounts;
    }

    public OrderDetailTO setDiscounts(List<OrderDiscount> discounts) {
        this.discounts = discounts;
        return this;
    }

    public void unsetDiscounts() {
        this.discounts = null;
    }

    /**
     * Returns true if field discounts is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscounts() {
        return this.discounts != null;
    }

    public void setDiscountsIsSet(boolean value) {
        if (!value) {
            this.discounts = null;
        }
    }

    public int getLogsSize() {
        return (this.logs == null) ? 0 : this.logs.size();
    }

    public java.util.Iterator<OrderLog> getLogsIterator() {
        return (this.logs == null) ? null : this.logs.iterator();
    }

    public void addToLogs(OrderLog elem) {
        if (this.logs == null) {
            this.logs = new ArrayList<OrderLog>();
        }
        this.logs.add(elem);
    }

    public List<OrderLog> getLogs() {
        return this.logs;
    }

    public OrderDetailTO setLogs(List<OrderLog> logs) {
        this.logs = logs;
        return this;
    }

    public void unsetLogs() {
        this.logs = null;
    }

    /**
     * Returns true if field logs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLogs() {
        return this.logs != null;
    }

    public void setLogsIsSet(boolean value) {
        if (!value) {
            this.logs = null;
        }
    }

    public int getSubOrdersSize() {
        return (this.subOrders == null) ? 0 : this.subOrders.size();
    }

    public java.util.Iterator<SubOrder> getSubOrdersIterator() {
        return (this.subOrders == null) ? null : this.subOrders.iterator();
    }

    public void addToSubOrders(SubOrder elem) {
        if (this.subOrders == null) {
            this.subOrders = new ArrayList<SubOrder>();
        }
        this.subOrders.add(elem);
    }

    public List<SubOrder> getSubOrders() {
        return this.subOrders;
    }

    public OrderDetailTO setSubOrders(List<SubOrder> subOrders) {
        this.subOrders = subOrders;
        return this;
    }

    public void unsetSubOrders() {
        this.subOrders = null;
    }

    /**
     * Returns true if field subOrders is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSubOrders() {
        return this.subOrders != null;
    }

    public void setSubOrdersIsSet(boolean value) {
        if (!value) {
            this.subOrders = null;
        }
    }

    public OrderVip getVip() {
        return this.vip;
    }

    public OrderDetailTO setVip(OrderVip vip) {
        this.vip = vip;
        return this;
    }

    public void unsetVip() {
        this.vip = null;
    }

    /**
     * Returns true if field vip is set (has been assigned a value) and false otherwise
     */
    public boolean isSetVip() {
        return this.vip != null;
    }

    public void setVipIsSet(boolean value) {
        if (!value) {
            this.vip = null;
        }
    }

    public OrderOnAccount getOnAccount() {
        return this.onAccount;
    }

    public OrderDetailTO setOnAccount(OrderOnAccount onAccount) {
        this.onAccount = onAccount;
        return this;
    }

    public void unsetOnAccount() {
        this.onAccount = null;
    }

    /**
     * Returns true if field onAccount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOnAccount() {
        return this.onAccount != null;
    }

    public void setOnAccountIsSet(boolean value) {
        if (!value) {
            this.onAccount = null;
        }
    }

    public long getGoodsNum() {
        return this.goodsNum;
    }

    /**
     * Turns isset bit 2 on, which makes the standard writer include field 12 and toString print
     * it.
     */
    public OrderDetailTO setGoodsNum(long goodsNum) {
        this.goodsNum = goodsNum;
        setGoodsNumIsSet(true);
        return this;
    }

    /**
     * Clears bit 2 without resetting goodsNum. The writers, equals and toString all check the bit
     * for this field, so they ignore the stale value, though getGoodsNum still returns it.
     */
    public void unsetGoodsNum() {
        __isset_bit_vector.clear(__GOODSNUM_ISSET_ID);
    }

    /**
     * Returns true if field goodsNum is set (has been assigned a value) and false otherwise
     */
    public boolean isSetGoodsNum() {
        return __isset_bit_vector.get(__GOODSNUM_ISSET_ID);
    }

    public void setGoodsNumIsSet(boolean value) {
        __isset_bit_vector.set(__GOODSNUM_ISSET_ID, value);
    }

    public int getStaffsSize() {
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    public java.util.Iterator<OrderStaff> getStaffsIterator() {
        return (this.staffs == null) ? null : this.staffs.iterator();
    }

    public void addToStaffs(OrderStaff elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<OrderStaff>();
        }
        this.staffs.add(elem);
    }

    public List<OrderStaff> getStaffs() {
        return this.staffs;
    }

    public OrderDetailTO setStaffs(List<OrderStaff> staffs) {
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    /**
     * Returns true if field staffs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    public OrderServiceFee getServiceFee() {
        return this.serviceFee;
    }

    public OrderDetailTO setServiceFee(OrderServiceFee serviceFee) {
        this.serviceFee = serviceFee;
        return this;
    }

    public void unsetServiceFee() {
        this.serviceFee = null;
    }

    /**
     * Returns true if field serviceFee is set (has been assigned a value) and false otherwise
     */
    public boolean isSetServiceFee() {
        return this.serviceFee != null;
    }

    public void setServiceFeeIsSet(boolean value) {
        if (!value) {
            this.serviceFee = null;
        }
    }

    public int getInvoiceSize() {
        return (this.invoice == null) ? 0 : this.invoice.size();
    }

    public java.util.Iterator<OrderInvoiceInfo> getInvoiceIterator() {
        return (this.invoice == null) ? null : this.invoice.iterator();
    }

    /**
     * Adding an invoice entry creates the list, which makes this optional field present in both
     * wire formats and in toString.
     */
    public void addToInvoice(OrderInvoiceInfo elem) {
        if (this.invoice == null) {
            this.invoice = new ArrayList<OrderInvoiceInfo>();
        }
        this.invoice.add(elem);
    }

    public List<OrderInvoiceInfo> getInvoice() {
        return this.invoice;
    }

    public OrderDetailTO setInvoice(List<OrderInvoiceInfo> invoice) {
        this.invoice = invoice;
        return this;
    }

    public void unsetInvoice() {
        this.invoice = null;
    }

    /**
     * Returns true if field invoice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetInvoice() {
        return this.invoice != null;
    }

    public void setInvoiceIsSet(boolean value) {
        if (!value) {
            this.invoice = null;
        }
    }

    public int getAbnormPayDetailsSize() {
        return (this.abnormPayDetails == null) ? 0 : this.abnormPayDetails.size();
    }

    public java.util.Iterator<AbnormPayDetails> getAbnormPayDetailsIterator() {
        return (this.abnormPayDetails == null) ? null : this.abnormPayDetails.iterator();
    }

    public void addToAbnormPayDetails(AbnormPayDetails elem) {
        if (this.abnormPayDetails == null) {
            this.abnormPayDetails = new ArrayList<AbnormPayDetails>();
        }
        this.abnormPayDetails.add(elem);
    }

    public List<AbnormPayDetails> getAbnormPayDetails() {
        return this.abnormPayDetails;
    }

    public OrderDetailTO setAbnormPayDetails(List<AbnormPayDetails> abnormPayDetails) {
        this.abnormPayDetails = abnormPayDetails;
        return this;
    }

    public void unsetAbnormPayDetails() {
        this.abnormPayDetails = null;
    }

    /**
     * Returns true if field abnormPayDetails is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAbnormPayDetails() {
        return this.abnormPayDetails != null;
    }

    public void setAbnormPayDetailsIsSet(boolean value) {
        if (!value) {
            this.abnormPayDetails = null;
        }
    }

    public int getServiceFeesSize() {
        return (this.serviceFees == null) ? 0 : this.serviceFees.size();
    }

    public java.util.Iterator<OrderServiceFee> getServiceFeesIterator() {
        return (this.serviceFees == null) ? null : this.serviceFees.iterator();
    }

    /**
     * Only grows the serviceFees list; the single serviceFee object in field 14 is not touched.
     */
    public void addToServiceFees(OrderServiceFee elem) {
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList<OrderServiceFee>();
        }
        this.serviceFees.add(elem);
    }

    public List<OrderServiceFee> getServiceFees() {
        return this.serviceFees;
    }

    public OrderDetailTO setServiceFees(List<OrderServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
        return this;
    }

    public void unsetServiceFees() {
        this.serviceFees = null;
    }

    /**
     * Returns true if field serviceFees is set (has been assigned a value) and false otherwise
     */
    public boolean isSetServiceFees() {
        return this.serviceFees != null;
    }

    public void setServiceFeesIsSet(boolean value) {
        if (!value) {
            this.serviceFees = null;
        }
    }

    public int getOperateLogsSize() {
        return (this.operateLogs == null) ? 0 : this.operateLogs.size();
    }

    public java.util.Iterator<OperateLogTO> getOperateLogsIterator() {
        return (this.operateLogs == null) ? null : this.operateLogs.iterator();
    }

    public void addToOperateLogs(OperateLogTO elem) {
        if (this.operateLogs == null) {
            this.operateLogs = new ArrayList<OperateLogTO>();
        }
        this.operateLogs.add(elem);
    }

    public List<OperateLogTO> getOperateLogs() {
        return this.operateLogs;
    }

    public OrderDetailTO setOperateLogs(List<OperateLogTO> operateLogs) {
        this.operateLogs = operateLogs;
        return this;
    }

    public void unsetOperateLogs() {
        this.operateLogs = null;
    }

    /**
     * Returns true if field operateLogs is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOperateLogs() {
        return this.operateLogs != null;
    }

    public void setOperateLogsIsSet(boolean value) {
        if (!value) {
            this.operateLogs = null;
        }
    }

    public ReservationBase getReservationBase() {
        return this.reservationBase;
    }

    /**
     * Setting null removes the optional struct from both wire formats, the same as calling
     * unsetReservationBase.
     */
    public OrderDetailTO setReservationBase(ReservationBase reservationBase) {
        this.reservationBase = reservationBase;
        return this;
    }

    public void unsetReservationBase() {
        this.reservationBase = null;
    }

    /**
     * Returns true if field reservationBase is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReservationBase() {
        return this.reservationBase != null;
    }

    public void setReservationBaseIsSet(boolean value) {
        if (!value) {
            this.reservationBase = null;
        }
    }

    public int getRefundOrderSize() {
        return (this.refundOrder == null) ? 0 : this.refundOrder.size();
    }

    public java.util.Iterator<RefundOrder> getRefundOrderIterator() {
        return (this.refundOrder == null) ? null : this.refundOrder.iterator();
    }

    /**
     * Lazy list creation like the other addTo methods. After the first add, isSetRefundOrder
     * returns true.
     */
    public void addToRefundOrder(RefundOrder elem) {
        if (this.refundOrder == null) {
            this.refundOrder = new ArrayList<RefundOrder>();
        }
        this.refundOrder.add(elem);
    }

    public List<RefundOrder> getRefundOrder() {
        return this.refundOrder;
    }

    public OrderDetailTO setRefundOrder(List<RefundOrder> refundOrder) {
        this.refundOrder = refundOrder;
        return this;
    }

    public void unsetRefundOrder() {
        this.refundOrder = null;
    }

    /**
     * Returns true if field refundOrder is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRefundOrder() {
        return this.refundOrder != null;
    }

    public void setRefundOrderIsSet(boolean value) {
        if (!value) {
            this.refundOrder = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's Java type, so a value of the wrong type raises ClassCastException. Primitive
     * fields go through their typed setters and so get their isset bits turned on.
     */
    @Override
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
                    // Expects an Integer, which the cast then unboxes. Passing a Long for
                    // orderVersion throws ClassCastException rather than narrowing the value.
                    setOrderVersion((Integer) value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;

            case BASE:
                if (value == null) {
                    unsetBase();
                } else {
                    setBase((OrderBase) value);
                }
                break;

            case GOODS:
                if (value == null) {
                    unsetGoods();
                } else {
                    // The list cast is unchecked: at runtime only the List type itself is
                    // verified. A list of the wrong element type is accepted here and fails later,
                    // when an element is used as an OrderGoods.
                    setGoods((List<OrderGoods>) value);
                }
                break;

            case PAYS:
                if (value == null) {
                    unsetPays();
                } else {
                    setPays((List<OrderPay>) value);
                }
                break;

            case DISCOUNTS:
                if (value == null) {
                    unsetDiscounts();
                } else {
                    setDiscounts((List<OrderDiscount>) value);
                }
                break;

            case LOGS:
                if (value == null) {
                    unsetLogs();
                } else {
                    setLogs((List<OrderLog>) value);
                }
                break;

            case SUB_ORDERS:
                if (value == null) {
                    unsetSubOrders();
                } else {
                    setSubOrders((List<SubOrder>) value);
                }
                break;

            case VIP:
                if (value == null) {
                    unsetVip();
                } else {
                    setVip((OrderVip) value);
                }
                break;

            case ON_ACCOUNT:
                if (value == null) {
                    unsetOnAccount();
                } else {
                    setOnAccount((OrderOnAccount) value);
                }
                break;

            case GOODS_NUM:
                if (value == null) {
                    unsetGoodsNum();
                } else {
                    // goodsNum requires a Long. An Integer such as Integer.valueOf(3) is rejected
                    // by the cast even though the value would fit.
                    setGoodsNum((Long) value);
                }
                break;

            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                } else {
                    setStaffs((List<OrderStaff>) value);
                }
                break;

            case SERVICE_FEE:
                if (value == null) {
                    unsetServiceFee();
                } else {
                    setServiceFee((OrderServiceFee) value);
                }
                break;

            case INVOICE:
                if (value == null) {
                    unsetInvoice();
                } else {
                    setInvoice((List<OrderInvoiceInfo>) value);
                }
                break;

            case ABNORM_PAY_DETAILS:
                if (value == null) {
                    unsetAbnormPayDetails();
                } else {
                    setAbnormPayDetails((List<AbnormPayDetails>) value);
                }
                break;

            case SERVICE_FEES:
                if (value == null) {
                    unsetServiceFees();
                } else {
                    setServiceFees((List<OrderServiceFee>) value);
                }
                break;

            case OPERATE_LOGS:
                if (value == null) {
                    unsetOperateLogs();
                } else {
                    setOperateLogs((List<OperateLogTO>) value);
                }
                break;

            case RESERVATION_BASE:
                if (value == null) {
                    unsetReservationBase();
                } else {
                    setReservationBase((ReservationBase) value);
                }
                break;

            case REFUND_ORDER:
                if (value == null) {
                    unsetRefundOrder();
                } else {
                    setRefundOrder((List<RefundOrder>) value);
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed, and reference fields may come back null. Isset
     * bits are not consulted, so an unset orderVersion is still returned as its stored number.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                // The int is autoboxed to an Integer, which setFieldValue accepts back unchanged.
                return getOrderVersion();

            case POI_ID:
                return getPoiId();

            case BASE:
                return getBase();

            case GOODS:
                return getGoods();

            case PAYS:
                return getPays();

            case DISCOUNTS:
                return getDiscounts();

            case LOGS:
                return getLogs();

            case SUB_ORDERS:
                return getSubOrders();

            case VIP:
                return getVip();

            case ON_ACCOUNT:
                return getOnAccount();

            case GOODS_NUM:
                return getGoodsNum();

            case STAFFS:
                return getStaffs();

            case SERVICE_FEE:
                return getServiceFee();

            case INVOICE:
                return getInvoice();

            case ABNORM_PAY_DETAILS:
                return getAbnormPayDetails();

            case SERVICE_FEES:
                return getServiceFees();

            case OPERATE_LOGS:
                return getOperateLogs();

            case RESERVATION_BASE:
                return getReservationBase();

            case REFUND_ORDER:
                return getRefundOrder();

        }
        // Reached only if a _Fields constant has no case above. A null field never gets here,
        // because switching on a null enum throws NullPointerException first.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException. getFieldValue and setFieldValue
        // would instead throw NullPointerException from their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case POI_ID:
                return isSetPoiId();
            case BASE:
                return isSetBase();
            case GOODS:
                return isSetGoods();
            case PAYS:
                return isSetPays();
            case DISCOUNTS:
                return isSetDiscounts();
            case LOGS:
                return isSetLogs();
            case SUB_ORDERS:
                return isSetSubOrders();
            case VIP:
                return isSetVip();
            case ON_ACCOUNT:
                return isSetOnAccount();
            case GOODS_NUM:
                return isSetGoodsNum();
            case STAFFS:
                return isSetStaffs();
            case SERVICE_FEE:
                return isSetServiceFee();
            case INVOICE:
                return isSetInvoice();
            case ABNORM_PAY_DETAILS:
                return isSetAbnormPayDetails();
            case SERVICE_FEES:
                return isSetServiceFees();
            case OPERATE_LOGS:
                return isSetOperateLogs();
            case RESERVATION_BASE:
                return isSetReservationBase();
            case REFUND_ORDER:
                return isSetRefundOrder();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts only OrderDetailTO instances, subclasses included through instanceof, and
        // delegates to the typed overload.
        if (that == null)
            return false;
        if (that instanceof OrderDetailTO)
            return this.equals((OrderDetailTO) that);
        return false;
    }

    // Every instance shares one hash code; equality is decided by equals
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order and stops at the first difference. If either side has a
     * field present, both must have it and the values must be equal; two absent fields count as
     * equal.
     */
    public boolean equals(OrderDetailTO that) {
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

        // The true || makes presence always true for orderVersion, so the value is compared
        // regardless of the isset bits; poiId below works the same way. An unset 0 therefore
        // equals a set 0.
        boolean this_present_orderVersion = true || this.isSetOrderVersion();
        boolean that_present_orderVersion = true || that.isSetOrderVersion();
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion))
                return false;
            if (this.orderVersion != that.orderVersion)
                return false;
        }

        boolean this_present_poiId = true || this.isSetPoiId();
        boolean that_present_poiId = true || that.isSetPoiId();
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_base = true && this.isSetBase();
        boolean that_present_base = true && that.isSetBase();
        if (this_present_base || that_present_base) {
            if (!(this_present_base && that_present_base))
                return false;
            if (!this.base.equals(that.base))
                return false;
        }

        boolean this_present_goods = true && this.isSetGoods();
        boolean that_present_goods = true && that.isSetGoods();
        if (this_present_goods || that_present_goods) {
            if (!(this_present_goods && that_present_goods))
                return false;
            // List equality is order-sensitive and uses each element's equals. The same goods in a
            // different order make the two objects unequal.
            if (!this.goods.equals(that.goods))
                return false;
        }

        boolean this_present_pays = true && this.isSetPays();
        boolean that_present_pays = true && that.isSetPays();
        if (this_present_pays || that_present_pays) {
            if (!(this_present_pays && that_present_pays))
                return false;
            if (!this.pays.equals(that.pays))
                return false;
        }

        boolean this_present_discounts = true && this.isSetDiscounts();
        boolean that_present_discounts = true && that.isSetDiscounts();
        if (this_present_discounts || that_present_discounts) {
            if (!(this_present_discounts && that_present_discounts))
                return false;
            if (!this.discounts.equals(that.discounts))
                return false;
        }

        boolean this_present_logs = true && this.isSetLogs();
        boolean that_present_logs = true && that.isSetLogs();
        if (this_present_logs || that_present_logs) {
            if (!(this_present_logs && that_present_logs))
                return false;
            if (!this.logs.equals(that.logs))
                return false;
        }

        boolean this_present_subOrders = true && this.isSetSubOrders();
        boolean that_present_subOrders = true && that.isSetSubOrders();
        if (this_present_subOrders || that_present_subOrders) {
            if (!(this_present_subOrders && that_present_subOrders))
                return false;
            if (!this.subOrders.equals(that.subOrders))
                return false;
        }

        boolean this_present_vip = true && this.isSetVip();
        boolean that_present_vip = true && that.isSetVip();
        if (this_present_vip || that_present_vip) {
            if (!(this_present_vip && that_present_vip))
                return false;
            if (!this.vip.equals(that.vip))
                return false;
        }

        boolean this_present_onAccount = true && this.isSetOnAccount();
        boolean that_present_onAccount = true && that.isSetOnAccount();
        if (this_present_onAccount || that_present_onAccount) {
            if (!(this_present_onAccount && that_present_onAccount))
                return false;
            if (!this.onAccount.equals(that.onAccount))
                return false;
        }

        // Unlike the int fields above, goodsNum is checked against its isset bit. One side set to
        // 0 and the other unset compare as unequal.
        boolean this_present_goodsNum = true && this.isSetGoodsNum();
        boolean that_present_goodsNum = true && that.isSetGoodsNum();
        if (this_present_goodsNum || that_present_goodsNum) {
            if (!(this_present_goodsNum && that_present_goodsNum))
                return false;
            if (this.goodsNum != that.goodsNum)
                return false;
        }

        boolean this_present_staffs = true && this.isSetStaffs();
        boolean that_present_staffs = true && that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!(this_present_staffs && that_present_staffs))
                return false;
            if (!this.staffs.equals(that.staffs))
                return false;
        }

        boolean this_present_serviceFee = true && this.isSetServiceFee();
        boolean that_present_serviceFee = true && that.isSetServiceFee();
        if (this_present_serviceFee || that_present_serviceFee) {
            if (!(this_present_serviceFee && that_present_serviceFee))
                return false;
            if (!this.serviceFee.equals(that.serviceFee))
                return false;
        }

        boolean this_present_invoice = true && this.isSetInvoice();
        boolean that_present_invoice = true && that.isSetInvoice();
        if (this_present_invoice || that_present_invoice) {
            if (!(this_present_invoice && that_present_invoice))
                return false;
            if (!this.invoice.equals(that.invoice))
                return false;
        }

        boolean this_present_abnormPayDetails = true && this.isSetAbnormPayDetails();
        boolean that_present_abnormPayDetails = true && that.isSetAbnormPayDetails();
        if (this_present_abnormPayDetails || that_present_abnormPayDetails) {
            if (!(this_present_abnormPayDetails && that_present_abnormPayDetails))
                return false;
            if (!this.abnormPayDetails.equals(that.abnormPayDetails))
                return false;
        }

        boolean this_present_serviceFees = true && this.isSetServiceFees();
        boolean that_present_serviceFees = true && that.isSetServiceFees();
        if (this_present_serviceFees || that_present_serviceFees) {
            if (!(this_present_serviceFees && that_present_serviceFees))
                return false;
            if (!this.serviceFees.equals(that.serviceFees))
                return false;
        }

        boolean this_present_operateLogs = true && this.isSetOperateLogs();
        boolean that_present_operateLogs = true && that.isSetOperateLogs();
        if (this_present_operateLogs || that_present_operateLogs) {
            if (!(this_present_operateLogs && that_present_operateLogs))
                return false;
            if (!this.operateLogs.equals(that.operateLogs))
                return false;
        }

        boolean this_present_reservationBase = true && this.isSetReservationBase();
        boolean that_present_reservationBase = true && that.isSetReservationBase();
        if (this_present_reservationBase || that_present_reservationBase) {
            if (!(this_present_reservationBase && that_present_reservationBase))
                return false;
            if (!this.reservationBase.equals(that.reservationBase))
                return false;
        }

        boolean this_present_refundOrder = true && this.isSetRefundOrder();
        boolean that_present_refundOrder = true && that.isSetRefundOrder();
        if (this_present_refundOrder || that_present_refundOrder) {
            if (!(this_present_refundOrder && that_present_refundOrder))
                return false;
            if (!this.refundOrder.equals(that.refundOrder))
                return false;
        }

        return true;
    }

    /**
     * Orders by class name first, then field by field in id order. For each field, the instance
     * with the field absent sorts first. When both have it, the values decide, and the first
     * nonzero result is returned. Unlike equals, presence of orderVersion and poiId is read from
     * their isset bits here.
     */
    @Override
    public int compareTo(OrderDetailTO other) {
        // Comparing classes keeps a subclass instance from being compared field by field with a
        // plain instance; the class names decide instead.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true. If this has no orderId and other has one, the
        // result is -1, and no later field is examined.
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
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Values are compared only when both bits are set. When only one bit is set, the
            // presence check above has already returned.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBase()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.base, other.base);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoods()).compareTo(other.isSetGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoods()) {
            // TBaseHelper compares lists by size first and then element by element. A two-item
            // goods list sorts before a three-item one whatever the items are.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goods, other.goods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPays()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pays, other.pays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscounts()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discounts, other.discounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogs()).compareTo(other.isSetLogs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.logs, other.logs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubOrders()).compareTo(other.isSetSubOrders());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubOrders()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.subOrders, other.subOrders);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVip()).compareTo(other.isSetVip());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVip()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vip, other.vip);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnAccount()).compareTo(other.isSetOnAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnAccount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onAccount, other.onAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsNum()).compareTo(other.isSetGoodsNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNum()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNum, other.goodsNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffs, other.staffs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFee()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetInvoice()).compareTo(other.isSetInvoice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInvoice()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.invoice, other.invoice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAbnormPayDetails()).compareTo(other.isSetAbnormPayDetails());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAbnormPayDetails()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.abnormPayDetails, other.abnormPayDetails);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFees()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperateLogs()).compareTo(other.isSetOperateLogs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperateLogs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operateLogs, other.operateLogs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReservationBase()).compareTo(other.isSetReservationBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReservationBase()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationBase, other.reservationBase);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrder()).compareTo(other.isSetRefundOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrder()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrder, other.refundOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All twenty fields matched in presence and, where present, in value.
        return 0;
    }

    /**
     * Lookup by wire id for generic callers. An unknown id returns null rather than throwing.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Reads this instance from the protocol, using the scheme registered for the protocol's scheme
     * class. Fields missing from the input keep their current values, because reading does not
     * clear the instance first.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Writes through the scheme that matches the protocol, so the same object produces a
     * field-tagged or a positional layout depending on the protocol passed in.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Builds OrderDetailTO(field:value, ...) in id order. The sixteen non-optional fields always
     * appear, with null references printed as null. goodsNum, invoice, reservationBase and
     * refundOrder appear only when present. Nested structs and lists use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetailTO(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        // first is set to false after orderId and never reset, so every later field is preceded by
        // a comma and a space. A fresh instance prints orderId:null, orderVersion:0, poiId:0 and
        // so on, with no optional fields.
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("base:");
        if (this.base == null) {
            sb.append("null");
        } else {
            sb.append(this.base);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("goods:");
        if (this.goods == null) {
            sb.append("null");
        } else {
            sb.append(this.goods);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pays:");
        if (this.pays == null) {
            sb.append("null");
        } else {
            sb.append(this.pays);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("discounts:");
        if (this.discounts == null) {
            sb.append("null");
        } else {
            sb.append(this.discounts);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("logs:");
        if (this.logs == null) {
            sb.append("null");
        } else {
            sb.append(this.logs);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("subOrders:");
        if (this.subOrders == null) {
            sb.append("null");
        } else {
            sb.append(this.subOrders);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("vip:");
        if (this.vip == null) {
            sb.append("null");
        } else {
            sb.append(this.vip);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("onAccount:");
        if (this.onAccount == null) {
            sb.append("null");
        } else {
            sb.append(this.onAccount);
        }
        first = false;
        // goodsNum is printed only when its bit is set, so an unset 0 leaves no trace, while the
        // ints above print even when unset.
        if (isSetGoodsNum()) {
            if (!first) sb.append(", ");
            sb.append("goodsNum:");
            sb.append(this.goodsNum);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("staffs:");
        if (this.staffs == null) {
            sb.append("null");
        } else {
            sb.append(this.staffs);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFee:");
        if (this.serviceFee == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFee);
        }
        first = false;
        // invoice shows only when present. A present but empty list prints as invoice:[].
        if (isSetInvoice()) {
            if (!first) sb.append(", ");
            sb.append("invoice:");
            if (this.invoice == null) {
                sb.append("null");
            } else {
                sb.append(this.invoice);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("abnormPayDetails:");
        if (this.abnormPayDetails == null) {
            sb.append("null");
        } else {
            sb.append(this.abnormPayDetails);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("serviceFees:");
        if (this.serviceFees == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFees);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("operateLogs:");
        if (this.operateLogs == null) {
            sb.append("null");
        } else {
            sb.append(this.operateLogs);
        }
        first = false;
        if (isSetReservationBase()) {
            if (!first) sb.append(", ");
            sb.append("reservationBase:");
            if (this.reservationBase == null) {
                sb.append("null");
            } else {
                sb.append(this.reservationBase);
            }
            first = false;
        }
        if (isSetRefundOrder()) {
            if (!first) sb.append(", ");
            sb.append("refundOrder:");
            if (this.refundOrder == null) {
                sb.append("null");
            } else {
                sb.append(this.refundOrder);
            }
            first = false;
        }
        // The closing parenthesis ends the string whether or not refundOrder was printed.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of standard reading and at the start of standard writing, but it enforces
     * nothing. An instance with any combination of absent fields is read and written without
     * error.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook. Instead of the default field-by-field format, the whole struct is
     * encoded with TCompactProtocol directly onto the object stream. A TException is wrapped in
     * IOException because this hook may only throw IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // The compact protocol uses the standard scheme, so the bytes follow the field-tagged
            // layout of the standard writer.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirror of writeObject: decodes the compact bytes back into this instance. Decoding failures
     * reported as TException surface as IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // At this point __isset_bit_vector is a fresh BitSet sized for one bit. BitSet grows
            // on demand, so the read can still set bits 1 and 2 for poiId and goodsNum.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new standard scheme on each request. The scheme holds no state, so each instance
     * serves one read or write.
     */
    private static class OrderDetailTOStandardSchemeFactory implements SchemeFactory {
        public OrderDetailTOStandardScheme getScheme() {
            return new OrderDetailTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: every value is preceded by its id and type, and a STOP marker ends
     * the struct. Readers can therefore skip fields they do not know, and fields can arrive in any
     * order.
     */
    private static class OrderDetailTOStandardScheme extends StandardScheme<OrderDetailTO> {

        /**
         * Loops over field headers until STOP, dispatching on the id. A known id with the expected
         * type is decoded into the struct and marked present. A known id with another type, or an
         * unknown id, is skipped. The struct is not cleared first, so fields absent from the input
         * keep their prior values.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderDetailTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP is the end marker written by writeFieldStop. Without this check the loop
                // would go on reading past the struct.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // Guards against a peer that declares field 1 with a different type. Such
                        // a value is consumed and discarded, and orderId stays as it was.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            // skip consumes the entire value of the given type, nested containers
                            // included, so the stream stays aligned on the next field header.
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
                    case 3: // POI_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BASE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A fresh OrderBase is created and filled, replacing any previous
                            // object rather than merging into it.
                            struct.base = new OrderBase();
                            struct.base.read(iprot);
                            struct.setBaseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // GOODS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // readListBegin yields the element type and the count. The element
                                // type is not checked, and exactly size elements are read as
                                // OrderGoods structs.
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                // Capacity is set to the announced count, so the list does not
                                // resize while filling. A list announced with 0 entries becomes
                                // empty but present.
                                struct.goods = new ArrayList<OrderGoods>(_list0.size);
                                OrderGoods _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                    _elem1 = new OrderGoods();
                                    _elem1.read(iprot);
                                    struct.goods.add(_elem1);
                                }
                                // Closes the container for protocols that track nesting. It must
                                // come after the last element has been read.
                                iprot.readListEnd();
                            }
                            struct.setGoodsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAYS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                                struct.pays = new ArrayList<OrderPay>(_list3.size);
                                OrderPay _elem4;
                                for (int _i5 = 0; _i5 < _list3.size; ++_i5) {
                                    _elem4 = new OrderPay();
                                    _elem4.read(iprot);
                                    struct.pays.add(_elem4);
                                }
                                iprot.readListEnd();
                            }
                            struct.setPaysIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DISCOUNTS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                                struct.discounts = new ArrayList<OrderDiscount>(_list6.size);
                                OrderDiscount _elem7;
                                for (int _i8 = 0; _i8 < _list6.size; ++_i8) {
                                    _elem7 = new OrderDiscount();
                                    _elem7.read(iprot);
                                    struct.discounts.add(_elem7);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // LOGS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                                struct.logs = new ArrayList<OrderLog>(_list9.size);
                                OrderLog _elem10;
                                for (int _i11 = 0; _i11 < _list9.size; ++_i11) {
                                    _elem10 = new OrderLog();
                                    _elem10.read(iprot);
                                    struct.logs.add(_elem10);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLogsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SUB_ORDERS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list12 = iprot.readListBegin();
                                struct.subOrders = new ArrayList<SubOrder>(_list12.size);
                                SubOrder _elem13;
                                for (int _i14 = 0; _i14 < _list12.size; ++_i14) {
                                    _elem13 = new SubOrder();
                                    _elem13.read(iprot);
                                    struct.subOrders.add(_elem13);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSubOrdersIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // VIP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.vip = new OrderVip();
                            struct.vip.read(iprot);
                            struct.setVipIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ON_ACCOUNT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.onAccount = new OrderOnAccount();
                            struct.onAccount.read(iprot);
                            struct.setOnAccountIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // GOODS_NUM
                        // goodsNum is decoded as I64 and only then marked set. Input without field
                        // 12 leaves the bit as it was before the read.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.goodsNum = iprot.readI64();
                            struct.setGoodsNumIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // STAFFS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list15 = iprot.readListBegin();
                                struct.staffs = new ArrayList<OrderStaff>(_list15.size);
                                OrderStaff _elem16;
                                for (int _i17 = 0; _i17 < _list15.size; ++_i17) {
                                    _elem16 = new OrderStaff();
                                    _elem16.read(iprot);
                                    struct.staffs.add(_elem16);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStaffsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // SERVICE_FEE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.serviceFee = new OrderServiceFee();
                            struct.serviceFee.read(iprot);
                            struct.setServiceFeeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // INVOICE
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list18 = iprot.readListBegin();
                                struct.invoice = new ArrayList<OrderInvoiceInfo>(_list18.size);
                                OrderInvoiceInfo _elem19;
                                for (int _i20 = 0; _i20 < _list18.size; ++_i20) {
                                    _elem19 = new OrderInvoiceInfo();
                                    _elem19.read(iprot);
                                    struct.invoice.add(_elem19);
                                }
                                iprot.readListEnd();
                            }
                            struct.setInvoiceIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // ABNORM_PAY_DETAILS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list21 = iprot.readListBegin();
                                struct.abnormPayDetails = new ArrayList<AbnormPayDetails>(_list21.size);
                                AbnormPayDetails _elem22;
                                for (int _i23 = 0; _i23 < _list21.size; ++_i23) {
                                    _elem22 = new AbnormPayDetails();
                                    _elem22.read(iprot);
                                    struct.abnormPayDetails.add(_elem22);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAbnormPayDetailsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // SERVICE_FEES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list24 = iprot.readListBegin();
                                struct.serviceFees = new ArrayList<OrderServiceFee>(_list24.size);
                                OrderServiceFee _elem25;
                                for (int _i26 = 0; _i26 < _list24.size; ++_i26) {
                                    _elem25 = new OrderServiceFee();
                                    _elem25.read(iprot);
                                    struct.serviceFees.add(_elem25);
                                }
                                iprot.readListEnd();
                            }
                            struct.setServiceFeesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // OPERATE_LOGS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list27 = iprot.readListBegin();
                                struct.operateLogs = new ArrayList<OperateLogTO>(_list27.size);
                                OperateLogTO _elem28;
                                for (int _i29 = 0; _i29 < _list27.size; ++_i29) {
                                    _elem28 = new OperateLogTO();
                                    _elem28.read(iprot);
                                    struct.operateLogs.add(_elem28);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOperateLogsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // RESERVATION_BASE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.reservationBase = new ReservationBase();
                            struct.reservationBase.read(iprot);
                            struct.setReservationBaseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // REFUND_ORDER
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list30 = iprot.readListBegin();
                                struct.refundOrder = new ArrayList<RefundOrder>(_list30.size);
                                RefundOrder _elem31;
                                for (int _i32 = 0; _i32 < _list30.size; ++_i32) {
                                    _elem31 = new RefundOrder();
                                    _elem31.read(iprot);
                                    struct.refundOrder.add(_elem31);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundOrderIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1..20 come from a peer whose struct has more fields. They are
                    // skipped, so the rest of the struct still decodes.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, decoded or skipped, is closed with readFieldEnd before the next
                // header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Validation runs only after the whole struct is consumed. With validate empty, any
            // input that decodes is accepted.
            struct.validate();
        }

        /**
         * Writes fields in ascending id order, each with its descriptor header, and closes with a
         * STOP marker. Reference fields are emitted only when non-null, orderVersion and poiId
         * always, and goodsNum only when its bit is set.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderDetailTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null orderId is simply omitted. The reader then sees no field 1 and keeps its own
            // orderId.
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // The two ints have no presence check. An instance built with the no-arg constructor
            // still sends orderVersion 0 and poiId 0, and the reader then marks both as set.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            // The nested struct writes its own contents between this field's header and its field
            // end.
            if (struct.base != null) {
                oprot.writeFieldBegin(BASE_FIELD_DESC);
                struct.base.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.goods != null) {
                oprot.writeFieldBegin(GOODS_FIELD_DESC);
                {
                    // The list header carries the element type STRUCT and the current size. size()
                    // is taken once, so the list must not change while it is being written, or the
                    // count and the elements written would disagree.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.goods.size()));
                    for (OrderGoods _iter33 : struct.goods) {
                        _iter33.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.pays != null) {
                oprot.writeFieldBegin(PAYS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pays.size()));
                    for (OrderPay _iter34 : struct.pays) {
                        _iter34.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.discounts != null) {
                oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discounts.size()));
                    for (OrderDiscount _iter35 : struct.discounts) {
                        _iter35.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.logs != null) {
                oprot.writeFieldBegin(LOGS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.logs.size()));
                    for (OrderLog _iter36 : struct.logs) {
                        _iter36.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.subOrders != null) {
                oprot.writeFieldBegin(SUB_ORDERS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subOrders.size()));
                    for (SubOrder _iter37 : struct.subOrders) {
                        _iter37.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.vip != null) {
                oprot.writeFieldBegin(VIP_FIELD_DESC);
                struct.vip.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.onAccount != null) {
                oprot.writeFieldBegin(ON_ACCOUNT_FIELD_DESC);
                struct.onAccount.write(oprot);
                oprot.writeFieldEnd();
            }
            // Emission depends on the isset bit, not the value: setGoodsNum(0) sends 0, while a
            // never-set goodsNum sends nothing.
            if (struct.isSetGoodsNum()) {
                oprot.writeFieldBegin(GOODS_NUM_FIELD_DESC);
                oprot.writeI64(struct.goodsNum);
                oprot.writeFieldEnd();
            }
            if (struct.staffs != null) {
                oprot.writeFieldBegin(STAFFS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
                    for (OrderStaff _iter38 : struct.staffs) {
                        _iter38.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.serviceFee != null) {
                oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
                struct.serviceFee.write(oprot);
                oprot.writeFieldEnd();
            }
            // Optional reference fields pass two presence tests, non-null and isSetInvoice, and
            // both come down to the same non-null condition.
            if (struct.invoice != null) {
                if (struct.isSetInvoice()) {
                    oprot.writeFieldBegin(INVOICE_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.invoice.size()));
                        for (OrderInvoiceInfo _iter39 : struct.invoice) {
                            _iter39.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.abnormPayDetails != null) {
                oprot.writeFieldBegin(ABNORM_PAY_DETAILS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.abnormPayDetails.size()));
                    for (AbnormPayDetails _iter40 : struct.abnormPayDetails) {
                        _iter40.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.serviceFees != null) {
                oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.serviceFees.size()));
                    for (OrderServiceFee _iter41 : struct.serviceFees) {
                        _iter41.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.operateLogs != null) {
                oprot.writeFieldBegin(OPERATE_LOGS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.operateLogs.size()));
                    for (OperateLogTO _iter42 : struct.operateLogs) {
                        _iter42.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.reservationBase != null) {
                if (struct.isSetReservationBase()) {
                    oprot.writeFieldBegin(RESERVATION_BASE_FIELD_DESC);
                    struct.reservationBase.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundOrder != null) {
                if (struct.isSetRefundOrder()) {
                    oprot.writeFieldBegin(REFUND_ORDER_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.refundOrder.size()));
                        for (RefundOrder _iter43 : struct.refundOrder) {
                            _iter43.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the reader's loop. Without it, the reader would treat whatever
            // follows as more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory for the positional scheme used with TTupleProtocol. Like the standard factory, it
     * returns a new scheme each time.
     */
    private static class OrderDetailTOTupleSchemeFactory implements SchemeFactory {
        public OrderDetailTOTupleScheme getScheme() {
            return new OrderDetailTOTupleScheme();
        }
    }

    /**
     * Positional encoding: a 20-bit presence mask, then the present values in id order, with no
     * field ids, types or STOP marker. Both ends must share exactly this field list and order. An
     * extra or reordered field on one side misaligns every value after it.
     */
    private static class OrderDetailTOTupleScheme extends TupleScheme<OrderDetailTO> {

        /**
         * Builds the mask, writes it, then writes each present value in the order the mask bits
         * were assigned. For example, with only orderId and poiId set, bits 0 and 2 are on, and
         * the output is the mask, then the string, then one i32.
         */
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderDetailTO struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol would throw
            // ClassCastException. read and write pick this scheme only when the protocol's scheme
            // class is TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1, so bit 0 is orderId and bit 19 is
            // refundOrder.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            // Here orderVersion is gated by its isset bit, unlike in the standard writer. A value
            // assigned directly to the public field without the setter is not sent.
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetPoiId()) {
                optionals.set(2);
            }
            if (struct.isSetBase()) {
                optionals.set(3);
            }
            if (struct.isSetGoods()) {
                optionals.set(4);
            }
            if (struct.isSetPays()) {
                optionals.set(5);
            }
            if (struct.isSetDiscounts()) {
                optionals.set(6);
            }
            if (struct.isSetLogs()) {
                optionals.set(7);
            }
            if (struct.isSetSubOrders()) {
                optionals.set(8);
            }
            if (struct.isSetVip()) {
                optionals.set(9);
            }
            if (struct.isSetOnAccount()) {
                optionals.set(10);
            }
            if (struct.isSetGoodsNum()) {
                optionals.set(11);
            }
            if (struct.isSetStaffs()) {
                optionals.set(12);
            }
            if (struct.isSetServiceFee()) {
                optionals.set(13);
            }
            if (struct.isSetInvoice()) {
                optionals.set(14);
            }
            if (struct.isSetAbnormPayDetails()) {
                optionals.set(15);
            }
            if (struct.isSetServiceFees()) {
                optionals.set(16);
            }
            if (struct.isSetOperateLogs()) {
                optionals.set(17);
            }
            if (struct.isSetReservationBase()) {
                optionals.set(18);
            }
            if (struct.isSetRefundOrder()) {
                optionals.set(19);
            }
            // writeBitSet packs the 20 bits into three bytes. The reader must use the same width
            // of 20 to consume them.
            oprot.writeBitSet(optionals, 20);
            // Values follow in the same order as the mask bits. Each condition here must match the
            // one that set the corresponding bit, or the reader would decode values into the wrong
            // fields.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetBase()) {
                struct.base.write(oprot);
            }
            if (struct.isSetGoods()) {
                {
                    // Lists carry only an i32 count followed by the elements. No element type is
                    // written, so the reader assumes STRUCT.
                    oprot.writeI32(struct.goods.size());
                    for (OrderGoods _iter44 : struct.goods) {
                        _iter44.write(oprot);
                    }
                }
            }
            if (struct.isSetPays()) {
                {
                    oprot.writeI32(struct.pays.size());
                    for (OrderPay _iter45 : struct.pays) {
                        _iter45.write(oprot);
                    }
                }
            }
            if (struct.isSetDiscounts()) {
                {
                    oprot.writeI32(struct.discounts.size());
                    for (OrderDiscount _iter46 : struct.discounts) {
                        _iter46.write(oprot);
                    }
                }
            }
            if (struct.isSetLogs()) {
                {
                    oprot.writeI32(struct.logs.size());
                    for (OrderLog _iter47 : struct.logs) {
                        _iter47.write(oprot);
                    }
                }
            }
            if (struct.isSetSubOrders()) {
                {
                    oprot.writeI32(struct.subOrders.size());
                    for (SubOrder _iter48 : struct.subOrders) {
                        _iter48.write(oprot);
                    }
                }
            }
            if (struct.isSetVip()) {
                struct.vip.write(oprot);
            }
            if (struct.isSetOnAccount()) {
                struct.onAccount.write(oprot);
            }
            if (struct.isSetGoodsNum()) {
                // goodsNum goes out through writeI64 only when bit 11 is on.
                oprot.writeI64(struct.goodsNum);
            }
            if (struct.isSetStaffs()) {
                {
                    oprot.writeI32(struct.staffs.size());
                    for (OrderStaff _iter49 : struct.staffs) {
                        _iter49.write(oprot);
                    }
                }
            }
            if (struct.isSetServiceFee()) {
                struct.serviceFee.write(oprot);
            }
            if (struct.isSetInvoice()) {
                {
                    oprot.writeI32(struct.invoice.size());
                    for (OrderInvoiceInfo _iter50 : struct.invoice) {
                        _iter50.write(oprot);
                    }
                }
            }
            if (struct.isSetAbnormPayDetails()) {
                {
                    oprot.writeI32(struct.abnormPayDetails.size());
                    for (AbnormPayDetails _iter51 : struct.abnormPayDetails) {
                        _iter51.write(oprot);
                    }
                }
            }
            if (struct.isSetServiceFees()) {
                {
                    oprot.writeI32(struct.serviceFees.size());
                    for (OrderServiceFee _iter52 : struct.serviceFees) {
                        _iter52.write(oprot);
                    }
                }
            }
            if (struct.isSetOperateLogs()) {
                {
                    oprot.writeI32(struct.operateLogs.size());
                    for (OperateLogTO _iter53 : struct.operateLogs) {
                        _iter53.write(oprot);
                    }
                }
            }
            if (struct.isSetReservationBase()) {
                struct.reservationBase.write(oprot);
            }
            if (struct.isSetRefundOrder()) {
                {
                    oprot.writeI32(struct.refundOrder.size());
                    for (RefundOrder _iter54 : struct.refundOrder) {
                        _iter54.write(oprot);
                    }
                }
            }
        }

        /**
         * Reads the 20-bit mask, then decodes exactly the fields whose bits are on, in id order,
         * marking each present. Fields whose bits are off keep their current state in the target
         * instance.
         */
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderDetailTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 20 must equal the writer's. A different width would shift every value
            // that follows.
            BitSet incoming = iprot.readBitSet(20);
            if (incoming.get(0)) {
                // Bit 0 maps to orderId. The order of these blocks must match the writer's order
                // one for one.
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(3)) {
                // The nested read uses the same protocol object, so it continues from exactly
                // where the mask or the previous value ended.
                struct.base = new OrderBase();
                struct.base.read(iprot);
                struct.setBaseIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // The TList is rebuilt from a bare i32 count, with STRUCT assumed as the
                    // element type, because the tuple writer writes no list header. A count of 0
                    // gives a present, empty list.
                    org.apache.thrift.protocol.TList _list55 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.goods = new ArrayList<OrderGoods>(_list55.size);
                    OrderGoods _elem56;
                    for (int _i57 = 0; _i57 < _list55.size; ++_i57) {
                        _elem56 = new OrderGoods();
                        _elem56.read(iprot);
                        struct.goods.add(_elem56);
                    }
                }
                struct.setGoodsIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    org.apache.thrift.protocol.TList _list58 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.pays = new ArrayList<OrderPay>(_list58.size);
                    OrderPay _elem59;
                    for (int _i60 = 0; _i60 < _list58.size; ++_i60) {
                        _elem59 = new OrderPay();
                        _elem59.read(iprot);
                        struct.pays.add(_elem59);
                    }
                }
                struct.setPaysIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    org.apache.thrift.protocol.TList _list61 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.discounts = new ArrayList<OrderDiscount>(_list61.size);
                    OrderDiscount _elem62;
                    for (int _i63 = 0; _i63 < _list61.size; ++_i63) {
                        _elem62 = new OrderDiscount();
                        _elem62.read(iprot);
                        struct.discounts.add(_elem62);
                    }
                }
                struct.setDiscountsIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    org.apache.thrift.protocol.TList _list64 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.logs = new ArrayList<OrderLog>(_list64.size);
                    OrderLog _elem65;
                    for (int _i66 = 0; _i66 < _list64.size; ++_i66) {
                        _elem65 = new OrderLog();
                        _elem65.read(iprot);
                        struct.logs.add(_elem65);
                    }
                }
                struct.setLogsIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    org.apache.thrift.protocol.TList _list67 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.subOrders = new ArrayList<SubOrder>(_list67.size);
                    SubOrder _elem68;
                    for (int _i69 = 0; _i69 < _list67.size; ++_i69) {
                        _elem68 = new SubOrder();
                        _elem68.read(iprot);
                        struct.subOrders.add(_elem68);
                    }
                }
                struct.setSubOrdersIsSet(true);
            }
            if (incoming.get(9)) {
                struct.vip = new OrderVip();
                struct.vip.read(iprot);
                struct.setVipIsSet(true);
            }
            if (incoming.get(10)) {
                struct.onAccount = new OrderOnAccount();
                struct.onAccount.read(iprot);
                struct.setOnAccountIsSet(true);
            }
            // goodsNum is read, and its bit set, only when bit 11 arrived. Otherwise the target's
            // existing goodsNum and bit stay unchanged.
            if (incoming.get(11)) {
                struct.goodsNum = iprot.readI64();
                struct.setGoodsNumIsSet(true);
            }
            if (incoming.get(12)) {
                {
                    org.apache.thrift.protocol.TList _list70 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.staffs = new ArrayList<OrderStaff>(_list70.size);
                    OrderStaff _elem71;
                    for (int _i72 = 0; _i72 < _list70.size; ++_i72) {
                        _elem71 = new OrderStaff();
                        _elem71.read(iprot);
                        struct.staffs.add(_elem71);
                    }
                }
                struct.setStaffsIsSet(true);
            }
            if (incoming.get(13)) {
                struct.serviceFee = new OrderServiceFee();
                struct.serviceFee.read(iprot);
                struct.setServiceFeeIsSet(true);
            }
            if (incoming.get(14)) {
                {
                    org.apache.thrift.protocol.TList _list73 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.invoice = new ArrayList<OrderInvoiceInfo>(_list73.size);
                    OrderInvoiceInfo _elem74;
                    for (int _i75 = 0; _i75 < _list73.size; ++_i75) {
                        _elem74 = new OrderInvoiceInfo();
                        _elem74.read(iprot);
                        struct.invoice.add(_elem74);
                    }
                }
                struct.setInvoiceIsSet(true);
            }
            if (incoming.get(15)) {
                {
                    org.apache.thrift.protocol.TList _list76 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.abnormPayDetails = new ArrayList<AbnormPayDetails>(_list76.size);
                    AbnormPayDetails _elem77;
                    for (int _i78 = 0; _i78 < _list76.size; ++_i78) {
                        _elem77 = new AbnormPayDetails();
                        _elem77.read(iprot);
                        struct.abnormPayDetails.add(_elem77);
                    }
                }
                struct.setAbnormPayDetailsIsSet(true);
            }
            if (incoming.get(16)) {
                {
                    org.apache.thrift.protocol.TList _list79 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.serviceFees = new ArrayList<OrderServiceFee>(_list79.size);
                    OrderServiceFee _elem80;
                    for (int _i81 = 0; _i81 < _list79.size; ++_i81) {
                        _elem80 = new OrderServiceFee();
                        _elem80.read(iprot);
                        struct.serviceFees.add(_elem80);
                    }
                }
                struct.setServiceFeesIsSet(true);
            }
            if (incoming.get(17)) {
                {
                    org.apache.thrift.protocol.TList _list82 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.operateLogs = new ArrayList<OperateLogTO>(_list82.size);
                    OperateLogTO _elem83;
                    for (int _i84 = 0; _i84 < _list82.size; ++_i84) {
                        _elem83 = new OperateLogTO();
                        _elem83.read(iprot);
                        struct.operateLogs.add(_elem83);
                    }
                }
                struct.setOperateLogsIsSet(true);
            }
            if (incoming.get(18)) {
                struct.reservationBase = new ReservationBase();
                struct.reservationBase.read(iprot);
                struct.setReservationBaseIsSet(true);
            }
            // refundOrder, at bit 19, is the last value in the layout. Nothing is read after it,
            // since the tuple form has no end marker.
            if (incoming.get(19)) {
                {
                    org.apache.thrift.protocol.TList _list85 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.refundOrder = new ArrayList<RefundOrder>(_list85.size);
                    RefundOrder _elem86;
                    for (int _i87 = 0; _i87 < _list85.size; ++_i87) {
                        _elem86 = new RefundOrder();
                        _elem86.read(iprot);
                        struct.refundOrder.add(_elem86);
                    }
                }
                struct.setRefundOrderIsSet(true);
            }
        }
    }

}

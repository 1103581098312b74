/*
 * Holds the parameters of one order refund request as a Thrift struct: an order id and version, an
 * optional reason, several int flags, a long amount, and four lists of refund, service-fee,
 * payment and breakage entries. Each of the six primitive fields records whether it has been set
 * in a shared bit vector. Each reference field counts as set when it is non-null. The two schemes
 * registered in the static map turn that state into Thrift bytes and back. One scheme writes
 * tagged fields with ids, and the other writes a compact tuple led by a presence mask. Java
 * serialization goes through the same Thrift path, and equals, compareTo and toString all walk the
 * fields in id order.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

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
 * <p>部分退单请求入参<p/>
 **/
@TypeDoc(
    name = "OrderPartRefundReq",
    description = "部分退单请求入参",
    category = TypeCategory.STRUCT
)
public class OrderPartRefundReq implements Serializable, Cloneable, org.apache.thrift.TBase<OrderPartRefundReq, OrderPartRefundReq._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write; the tuple scheme
     * never writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderPartRefundReq");

    /**
     * Each descriptor pairs a wire name, a type code and a field id. The id must match the _Fields
     * constant, the case in findByThriftId and the case in the standard read switch. The type code
     * must match the check in read: 11 is read with readString and 8 with readI32. Renumbering an
     * id or changing a code breaks exchange with peers that still use the old numbers.
     */
    private static final org.apache.thrift.protocol.TField ORDER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("orderId", (byte) 11, (short)1);
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)2);
    private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", (byte) 11, (short)3);
    private static final org.apache.thrift.protocol.TField BREAKAGE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("breakageType", (byte) 8, (short)4);
    private static final org.apache.thrift.protocol.TField PRINT_CHECKOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("printCheckout", (byte) 8, (short)5);
    private static final org.apache.thrift.protocol.TField PRINT_GOOD_CANCEL_FIELD_DESC = new org.apache.thrift.protocol.TField("printGoodCancel", (byte) 8, (short)6);
    /**
     * leftSplitAmount is the only field with type code 10, and both schemes write and read it with
     * writeI64 and readI64.
     */
    private static final org.apache.thrift.protocol.TField LEFT_SPLIT_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("leftSplitAmount", (byte) 10, (short)7);
    /**
     * The four list descriptors use type code 15. The element type is given separately to
     * writeListBegin: 12 for struct elements and 11 for the string elements of
     * refundOrderServiceFeeNos.
     */
    private static final org.apache.thrift.protocol.TField REFUND_ORDER_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("refundOrderGoodsList", (byte) 15, (short)8);
    private static final org.apache.thrift.protocol.TField REFUND_ORDER_SERVICE_FEE_NOS_FIELD_DESC = new org.apache.thrift.protocol.TField("refundOrderServiceFeeNos", (byte) 15, (short)9);
    private static final org.apache.thrift.protocol.TField REFUND_ORDER_PAY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("refundOrderPayList", (byte) 15, (short)10);
    private static final org.apache.thrift.protocol.TField IS_WHOLE_REFUND_FIELD_DESC = new org.apache.thrift.protocol.TField("isWholeRefund", (byte) 8, (short)11);
    private static final org.apache.thrift.protocol.TField BREAKAGE_GOODS_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("breakageGoodsList", (byte) 15, (short)12);

    /**
     * read and write look up their scheme here by the class that the protocol's getScheme returns.
     * Only StandardScheme and TupleScheme are registered, so a protocol that reports any other
     * class gets null from the map, and the following getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both factories are stateless and build a new scheme object on every lookup, so one
        // schemes map can serve all instances.
        schemes.put(StandardScheme.class, new OrderPartRefundReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderPartRefundReqTupleSchemeFactory());
    }

    /**
         * 订单id
         */
    @FieldDoc(
        description = "订单id",
        name = "orderId",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
         * 订单版本
         */
    @FieldDoc(
        description = "订单版本",
        name = "orderVersion",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
         * 退单原因
         */
    @FieldDoc(
        description = "退单原因",
        name = "reason",
        requiredness = Requiredness.OPTIONAL
    )
    public String reason; // optional
    /**
         * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
         */
    @FieldDoc(
        description = "报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量",
        name = "breakageType",
        requiredness = Requiredness.OPTIONAL,
        example = "1"
    )
    public int breakageType; // optional
    /**
         * 是否打印退单小票, 1: 打印，2: 不打印
         */
    @FieldDoc(
        description = "是否打印退单小票, 1: 打印，2: 不打印",
        name = "printCheckout",
        requiredness = Requiredness.OPTIONAL,
        example = ""
    )
    public int printCheckout; // optional
    /**
         * 是否打印后厨退菜单, 1: 打印，2: 不打印
         */
    @FieldDoc(
        description = "是否打印后厨退菜单, 1: 打印，2: 不打印",
        name = "printGoodCancel",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public int printGoodCancel;
    /**
         * 剩余分摊金额
         */
    @FieldDoc(
        description = "剩余分摊金额",
        name = "leftSplitAmount",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public long leftSplitAmount;
    /**
         * 退菜信息
         */
    @FieldDoc(
        description = "退菜信息",
        name = "refundOrderGoodsList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public List<RefundOrderGoods> refundOrderGoodsList;
    /**
         * 退服务费信息
         */
    @FieldDoc(
        description = "退服务费信息",
        name = "refundOrderServiceFeeNos",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public List<String> refundOrderServiceFeeNos;
    /**
         * 退支付列表
         */
    @FieldDoc(
        description = "退支付列表",
        name = "refundOrderPayList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public List<RefundOrderPay> refundOrderPayList;
    /**
         * 退支付列表 是否是整单退 1：是整单退 2：部分退
         */
    @FieldDoc(
        description = "退支付列表 是否是整单退 1：是整单退 2：部分退",
        name = "isWholeRefund",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public int isWholeRefund;
    /**
         * 报损信息
         */
    @FieldDoc(
        description = "报损信息",
        name = "breakageGoodsList",
        requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT,
        example = ""
    )
    public List<RefundOrderGoods> breakageGoodsList;
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 订单id
         */
        ORDER_ID((short)1, "orderId"),
        /**
         * 订单版本
         */
        ORDER_VERSION((short)2, "orderVersion"),
        /**
         * 退单原因
         */
        REASON((short)3, "reason"),
        /**
         * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
         */
        BREAKAGE_TYPE((short)4, "breakageType"),
        /**
         * 是否打印退单小票, 1: 打印，2: 不打印
         */
        PRINT_CHECKOUT((short)5, "printCheckout"),
        /**
         * 是否打印后厨退菜单, 1: 打印，2: 不打印
         */
        PRINT_GOOD_CANCEL((short)6, "printGoodCancel"),
        /**
         * 剩余分摊金额
         */
        LEFT_SPLIT_AMOUNT((short)7, "leftSplitAmount"),
        /**
         * 退菜信息
         */
        REFUND_ORDER_GOODS_LIST((short)8, "refundOrderGoodsList"),
        /**
         * 退服务费信息
         */
        REFUND_ORDER_SERVICE_FEE_NOS((short)9, "refundOrderServiceFeeNos"),
        /**
         * 退支付列表
         */
        REFUND_ORDER_PAY_LIST((short)10, "refundOrderPayList"),
        /**
         * 退支付列表 是否是整单退 1：是整单退 2：部分退
         */
        IS_WHOLE_REFUND((short)11, "isWholeRefund"),
        /**
         * 报损信息
         */
        BREAKAGE_GOODS_LIST((short)12, "breakageGoodsList");

        /**
         * This reverse index from wire name to constant is filled once, when the enum class loads.
         * Keys are the exact names such as "orderId", and the lookup is case-sensitive, so
         * findByName("orderid") returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Every constant is visited once, and each has a distinct name, so no entry overwrites
            // another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps the wire ids 1 through 12 to their constants and returns null for any other id,
            // such as 0 or 13. fieldForId delegates here, but the standard read uses its own
            // switch on the raw id.
            switch(fieldId) {
            case 1: // ORDER_ID
                return ORDER_ID;
            case 2: // ORDER_VERSION
                return ORDER_VERSION;
            case 3: // REASON
                return REASON;
            case 4: // BREAKAGE_TYPE
                return BREAKAGE_TYPE;
            case 5: // PRINT_CHECKOUT
                return PRINT_CHECKOUT;
            case 6: // PRINT_GOOD_CANCEL
                return PRINT_GOOD_CANCEL;
            case 7: // LEFT_SPLIT_AMOUNT
                return LEFT_SPLIT_AMOUNT;
            case 8: // REFUND_ORDER_GOODS_LIST
                return REFUND_ORDER_GOODS_LIST;
            case 9: // REFUND_ORDER_SERVICE_FEE_NOS
                return REFUND_ORDER_SERVICE_FEE_NOS;
            case 10: // REFUND_ORDER_PAY_LIST
                return REFUND_ORDER_PAY_LIST;
            case 11: // IS_WHOLE_REFUND
                return IS_WHOLE_REFUND;
            case 12: // BREAKAGE_GOODS_LIST
                return BREAKAGE_GOODS_LIST;
            default:
                return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(13) gets null from the lookup above and throws
            // IllegalArgumentException with the message "Field 13 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // A name that was never registered, including null, is absent from the map, so the
            // result is null rather than an exception.
            return byName.get(name);
        }

        /**
         * The same short id used in the matching descriptor above, returned unchanged by
         * getThriftFieldId.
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
     * Each of the six primitive fields owns one bit, but the numbering does not follow field ids:
     * breakageType is bit 1 although its id is 4. Always go through these constants and never
     * through the field id. The reference fields have no bit; their set state is simply whether
     * they are non-null.
     */
    private static final int __PRINTGOODCANCEL_ISSET_ID = 3;
    private static final int __LEFTSPLITAMOUNT_ISSET_ID = 4;
    private static final int __ISWHOLEREFUND_ISSET_ID = 5;
    private static final int __BREAKAGETYPE_ISSET_ID = 1;
    private static final int __PRINTCHECKOUT_ISSET_ID = 2;
    /**
     * The six flags live here. The copy constructor copies them all at once, clear() resets them,
     * and readObject rebuilds the vector because Java deserialization skips this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    /**
     * Lists the three fields whose metadata requirement byte is 2. The tuple scheme builds its own
     * local BitSet, also named optionals, which is a separate object from this array.
     */
    private _Fields optionals[] = {_Fields.REASON,_Fields.BREAKAGE_TYPE,_Fields.PRINT_CHECKOUT};
    /**
     * An unmodifiable map from each constant to its metadata, built through an anonymous EnumMap
     * subclass. The requirement byte is 3 for most fields and 2 for reason, breakageType and
     * printCheckout. The value metadata repeats the wire type codes used by the schemes.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class) {{
        put(_Fields.ORDER_ID, new org.apache.thrift.meta_data.FieldMetaData("orderId", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        put(_Fields.REASON, new org.apache.thrift.meta_data.FieldMetaData("reason", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
        put(_Fields.BREAKAGE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("breakageType", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        put(_Fields.PRINT_CHECKOUT, new org.apache.thrift.meta_data.FieldMetaData("printCheckout", (byte) 2,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        put(_Fields.PRINT_GOOD_CANCEL, new org.apache.thrift.meta_data.FieldMetaData("printGoodCancel", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        put(_Fields.LEFT_SPLIT_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("leftSplitAmount", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
        // List fields nest their element metadata. The refund and breakage goods lists declare
        // RefundOrderGoods struct elements, the pay list declares RefundOrderPay, and the
        // service-fee list declares plain type-11 values.
        put(_Fields.REFUND_ORDER_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("refundOrderGoodsList", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                    new org.apache.thrift.meta_data.StructMetaData((byte) 12, RefundOrderGoods.class))));
        put(_Fields.REFUND_ORDER_SERVICE_FEE_NOS, new org.apache.thrift.meta_data.FieldMetaData("refundOrderServiceFeeNos", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                    new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
        put(_Fields.REFUND_ORDER_PAY_LIST, new org.apache.thrift.meta_data.FieldMetaData("refundOrderPayList", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                    new org.apache.thrift.meta_data.StructMetaData((byte) 12, RefundOrderPay.class))));
        put(_Fields.IS_WHOLE_REFUND, new org.apache.thrift.meta_data.FieldMetaData("isWholeRefund", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        put(_Fields.BREAKAGE_GOODS_LIST, new org.apache.thrift.meta_data.FieldMetaData("breakageGoodsList", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                    new org.apache.thrift.meta_data.StructMetaData((byte) 12, RefundOrderGoods.class))));
    }});

    static {
        // Registers the map in Thrift's class-keyed metadata registry so that generic code can
        // find the fields by class. Static initializers run in textual order, so metaDataMap is
        // already built when this runs.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OrderPartRefundReq.class, metaDataMap);
    }

    /**
     * Leaves every reference null, every primitive 0 and every flag clear. Both schemes and
     * readObject start filling fields from this state.
     */
    public OrderPartRefundReq() {
    }

    /**
     * Takes every field except reason, breakageType and printCheckout, which stay unset. The four
     * primitives passed here are marked set. The four lists are stored by reference, so the
     * caller's list objects become the struct's lists.
     */
    public OrderPartRefundReq(
            String orderId,
            int orderVersion,
            int printGoodCancel,
            long leftSplitAmount,
            List<RefundOrderGoods> refundOrderGoodsList,
            List<String> refundOrderServiceFeeNos,
            List<RefundOrderPay> refundOrderPayList,
            int isWholeRefund,
            List<RefundOrderGoods> breakageGoodsList) {
        this();
        this.orderId = orderId;
        this.orderVersion = orderVersion;
        // Raising the flags matters for the tuple write, which sends a primitive only when its
        // flag is on, and for compareTo, which orders by flags before values. Reference fields
        // need no flag call because being non-null already makes them set.
        setOrderVersionIsSet(true);
        this.printGoodCancel = printGoodCancel;
        setPrintGoodCancelIsSet(true);
        this.leftSplitAmount = leftSplitAmount;
        setLeftSplitAmountIsSet(true);
        this.refundOrderGoodsList = refundOrderGoodsList;
        this.refundOrderServiceFeeNos = refundOrderServiceFeeNos;
        this.refundOrderPayList = refundOrderPayList;
        this.isWholeRefund = isWholeRefund;
        setIsWholeRefundIsSet(true);
        this.breakageGoodsList = breakageGoodsList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderPartRefundReq(OrderPartRefundReq other) {
        // Clearing and then OR-ing copies all six flags in one step. The primitive values below
        // are copied whether or not their flag is on, so an unset field keeps its leftover value
        // in the copy too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so sharing the reference is enough. When the source holds null,
        // the field here stays null, which keeps it unset.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.orderVersion = other.orderVersion;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        this.breakageType = other.breakageType;
        this.printCheckout = other.printCheckout;
        this.printGoodCancel = other.printGoodCancel;
        this.leftSplitAmount = other.leftSplitAmount;
        // Each list is rebuilt as a new ArrayList, and every RefundOrderGoods or RefundOrderPay
        // element is passed through that type's copy constructor. Adding to or removing from the
        // copy's list therefore leaves the source list unchanged.
        if (other.isSetRefundOrderGoodsList()) {
            List<RefundOrderGoods> __this__refundOrderGoodsList = new ArrayList<RefundOrderGoods>();
            for (RefundOrderGoods other_element : other.refundOrderGoodsList) {
                __this__refundOrderGoodsList.add(new RefundOrderGoods(other_element));
            }
            this.refundOrderGoodsList = __this__refundOrderGoodsList;
        }
        if (other.isSetRefundOrderServiceFeeNos()) {
            // The String elements are shared between the two lists, but the list object is new, so
            // the two lists can change independently.
            List<String> __this__refundOrderServiceFeeNos = new ArrayList<String>();
            for (String other_element : other.refundOrderServiceFeeNos) {
                __this__refundOrderServiceFeeNos.add(other_element);
            }
            this.refundOrderServiceFeeNos = __this__refundOrderServiceFeeNos;
        }
        if (other.isSetRefundOrderPayList()) {
            List<RefundOrderPay> __this__refundOrderPayList = new ArrayList<RefundOrderPay>();
            for (RefundOrderPay other_element : other.refundOrderPayList) {
                __this__refundOrderPayList.add(new RefundOrderPay(other_element));
            }
            this.refundOrderPayList = __this__refundOrderPayList;
        }
        this.isWholeRefund = other.isWholeRefund;
        if (other.isSetBreakageGoodsList()) {
            List<RefundOrderGoods> __this__breakageGoodsList = new ArrayList<RefundOrderGoods>();
            for (RefundOrderGoods other_element : other.breakageGoodsList) {
                __this__breakageGoodsList.add(new RefundOrderGoods(other_element));
            }
            this.breakageGoodsList = __this__breakageGoodsList;
        }
    }

    /**
     * Delegates to the copy constructor, so the result has the same flags and freshly built lists.
     */
    public OrderPartRefundReq deepCopy() {
        return new OrderPartRefundReq(this);
    }

    @Override
    public void clear() {
        this.orderId = null;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        this.reason = null;
        setBreakageTypeIsSet(false);
        this.breakageType = 0;
        setPrintCheckoutIsSet(false);
        this.printCheckout = 0;
        setPrintGoodCancelIsSet(false);
        this.printGoodCancel = 0;
        setLeftSplitAmountIsSet(false);
        this.leftSplitAmount = 0;
        this.refundOrderGoodsList = null;
        this.refundOrderServiceFeeNos = null;
        this.refundOrderPayList = null;
        setIsWholeRefundIsSet(false);
        this.isWholeRefund = 0;
        this.breakageGoodsList = null;
    }

    /**
     * 订单id
     */
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * 订单id
     */
    public OrderPartRefundReq setOrderId(String orderId) {
        // Stores the given reference as is. Passing null leaves the field unset, because
        // isSetOrderId only tests for non-null.
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        // Any non-null string counts as set. No separate flag exists for this field.
        return this.orderId != null;
    }

    /**
     * Passing true has no effect because there is no flag to raise; only false changes state, by
     * nulling the field. The same pattern holds for reason and for all four lists.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * 订单版本
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单版本
     */
    public OrderPartRefundReq setOrderVersion(int orderVersion) {
        // Sets the value and raises the flag together, so the value is sent by the tuple scheme
        // and is seen as present by compareTo.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Clears only the flag and keeps the value. For example, after setOrderVersion(5) and then
        // unsetOrderVersion(), the getter still returns 5 and the standard write still sends 5,
        // because it writes this field whatever its flag says. The tuple write, however, leaves it
        // out.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        // Reports the flag only. It says nothing about whether the stored value differs from 0.
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 退单原因
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * 退单原因
     */
    public OrderPartRefundReq setReason(String reason) {
        // Like orderId, a reason counts as set exactly when it is non-null, and the standard write
        // sends it only in that case.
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
     * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
     */
    public int getBreakageType() {
        return this.breakageType;
    }

    /**
     * 报损方式：1:退菜全部自动报损,2:退菜全部继续可售,3:退菜店员输入报损数量
     */
    public OrderPartRefundReq setBreakageType(int breakageType) {
        // Raising the flag is what makes breakageType appear on the wire, since both schemes skip
        // it while the flag is clear.
        this.breakageType = breakageType;
        setBreakageTypeIsSet(true);
        return this;
    }

    public void unsetBreakageType() {
        // Unlike orderVersion, a cleared flag here drops breakageType from both encodings. The
        // value stays in memory, and the getter still returns it.
        __isset_bit_vector.clear(__BREAKAGETYPE_ISSET_ID);
    }

    /** Returns true if field breakageType is set (has been assigned a value) and false otherwise */
    public boolean isSetBreakageType() {
        return __isset_bit_vector.get(__BREAKAGETYPE_ISSET_ID);
    }

    public void setBreakageTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BREAKAGETYPE_ISSET_ID, value);
    }

    /**
     * 是否打印退单小票, 1: 打印，2: 不打印
     */
    public int getPrintCheckout() {
        return this.printCheckout;
    }

    /**
     * 是否打印退单小票, 1: 打印，2: 不打印
     */
    public OrderPartRefundReq setPrintCheckout(int printCheckout) {
        // printCheckout behaves like breakageType: both schemes write it only while its flag is
        // on.
        this.printCheckout = printCheckout;
        setPrintCheckoutIsSet(true);
        return this;
    }

    public void unsetPrintCheckout() {
        // Clears the flag so that neither scheme sends the field. equals then also treats it as
        // absent, whatever value remains.
        __isset_bit_vector.clear(__PRINTCHECKOUT_ISSET_ID);
    }

    /** Returns true if field printCheckout is set (has been assigned a value) and false otherwise */
    public boolean isSetPrintCheckout() {
        return __isset_bit_vector.get(__PRINTCHECKOUT_ISSET_ID);
    }

    public void setPrintCheckoutIsSet(boolean value) {
        __isset_bit_vector.set(__PRINTCHECKOUT_ISSET_ID, value);
    }

    /**
     * 是否打印后厨退菜单, 1: 打印，2: 不打印
     */
    public int getPrintGoodCancel() {
        return this.printGoodCancel;
    }

    /**
     * 是否打印后厨退菜单, 1: 打印，2: 不打印
     */
    public OrderPartRefundReq setPrintGoodCancel(int printGoodCancel) {
        // printGoodCancel is always sent by the standard write, so the flag set here affects only
        // the tuple write and compareTo.
        this.printGoodCancel = printGoodCancel;
        setPrintGoodCancelIsSet(true);
        return this;
    }

    public void unsetPrintGoodCancel() {
        // The value is kept, and the standard write still sends it, since that write sends
        // printGoodCancel without checking the flag.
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
     * 剩余分摊金额
     */
    public long getLeftSplitAmount() {
        return this.leftSplitAmount;
    }

    /**
     * 剩余分摊金额
     */
    public OrderPartRefundReq setLeftSplitAmount(long leftSplitAmount) {
        // Stores a 64-bit value and raises its flag. The standard write sends this field even when
        // the flag is clear.
        this.leftSplitAmount = leftSplitAmount;
        setLeftSplitAmountIsSet(true);
        return this;
    }

    public void unsetLeftSplitAmount() {
        // Clearing the flag omits the field from the tuple encoding only. The standard encoding
        // still writes the stored long.
        __isset_bit_vector.clear(__LEFTSPLITAMOUNT_ISSET_ID);
    }

    /** Returns true if field leftSplitAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetLeftSplitAmount() {
        return __isset_bit_vector.get(__LEFTSPLITAMOUNT_ISSET_ID);
    }

    public void setLeftSplitAmountIsSet(boolean value) {
        __isset_bit_vector.set(__LEFTSPLITAMOUNT_ISSET_ID, value);
    }

    /**
     * Returns 0 both for a null list and for an empty one. Use isSetRefundOrderGoodsList to tell
     * an absent list from an empty list.
     */
    public int getRefundOrderGoodsListSize() {
        return (this.refundOrderGoodsList == null) ? 0 : this.refundOrderGoodsList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is null, so callers must check
     * before iterating.
     */
    public java.util.Iterator<RefundOrderGoods> getRefundOrderGoodsListIterator() {
        return (this.refundOrderGoodsList == null) ? null : this.refundOrderGoodsList.iterator();
    }

    /**
     * Creates the list on first use and then appends to it; duplicates are kept. If a list was
     * handed to the setter earlier, the element is appended to that same caller-owned object.
     */
    public void addToRefundOrderGoodsList(RefundOrderGoods elem) {
        if (this.refundOrderGoodsList == null) {
            this.refundOrderGoodsList = new ArrayList<RefundOrderGoods>();
        }
        this.refundOrderGoodsList.add(elem);
    }

    /**
     * 退菜信息
     */
    public List<RefundOrderGoods> getRefundOrderGoodsList() {
        return this.refundOrderGoodsList;
    }

    /**
     * 退菜信息
     */
    public OrderPartRefundReq setRefundOrderGoodsList(List<RefundOrderGoods> refundOrderGoodsList) {
        // Keeps the caller's reference without copying, so later changes made through either the
        // caller or this struct are seen by both.
        this.refundOrderGoodsList = refundOrderGoodsList;
        return this;
    }

    public void unsetRefundOrderGoodsList() {
        this.refundOrderGoodsList = null;
    }

    /** Returns true if field refundOrderGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundOrderGoodsList() {
        return this.refundOrderGoodsList != null;
    }

    public void setRefundOrderGoodsListIsSet(boolean value) {
        if (!value) {
            this.refundOrderGoodsList = null;
        }
    }

    /**
     * Like the goods list, a null list and an empty list both report 0 here.
     */
    public int getRefundOrderServiceFeeNosSize() {
        return (this.refundOrderServiceFeeNos == null) ? 0 : this.refundOrderServiceFeeNos.size();
    }

    public java.util.Iterator<String> getRefundOrderServiceFeeNosIterator() {
        // Returns null for a null list, matching the other list iterators in this class.
        return (this.refundOrderServiceFeeNos == null) ? null : this.refundOrderServiceFeeNos.iterator();
    }

    /**
     * Lazily creates an ArrayList of strings before appending. Repeated numbers are kept in the
     * order they were added.
     */
    public void addToRefundOrderServiceFeeNos(String elem) {
        if (this.refundOrderServiceFeeNos == null) {
            this.refundOrderServiceFeeNos = new ArrayList<String>();
        }
        this.refundOrderServiceFeeNos.add(elem);
    }

    /**
     * 退服务费信息
     */
    public List<String> getRefundOrderServiceFeeNos() {
        return this.refundOrderServiceFeeNos;
    }

    /**
     * 退服务费信息
     */
    public OrderPartRefundReq setRefundOrderServiceFeeNos(List<String> refundOrderServiceFeeNos) {
        // Stores the list by reference. Passing null makes the field unset.
        this.refundOrderServiceFeeNos = refundOrderServiceFeeNos;
        return this;
    }

    public void unsetRefundOrderServiceFeeNos() {
        this.refundOrderServiceFeeNos = null;
    }

    /** Returns true if field refundOrderServiceFeeNos is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundOrderServiceFeeNos() {
        return this.refundOrderServiceFeeNos != null;
    }

    public void setRefundOrderServiceFeeNosIsSet(boolean value) {
        if (!value) {
            this.refundOrderServiceFeeNos = null;
        }
    }

    public int getRefundOrderPayListSize() {
        return (this.refundOrderPayList == null) ? 0 : this.refundOrderPayList.size();
    }

    public java.util.Iterator<RefundOrderPay> getRefundOrderPayListIterator() {
        // Returns null when the pay list is absent, so a caller that expects an iterator must
        // check for null first.
        return (this.refundOrderPayList == null) ? null : this.refundOrderPayList.iterator();
    }

    /**
     * Creates the pay list on first use, so a struct read without this field can still be filled
     * element by element.
     */
    public void addToRefundOrderPayList(RefundOrderPay elem) {
        if (this.refundOrderPayList == null) {
            this.refundOrderPayList = new ArrayList<RefundOrderPay>();
        }
        this.refundOrderPayList.add(elem);
    }

    /**
     * 退支付列表
     */
    public List<RefundOrderPay> getRefundOrderPayList() {
        return this.refundOrderPayList;
    }

    /**
     * 退支付列表
     */
    public OrderPartRefundReq setRefundOrderPayList(List<RefundOrderPay> refundOrderPayList) {
        // Stores the given list without copying, so the caller and the struct share one list
        // object.
        this.refundOrderPayList = refundOrderPayList;
        return this;
    }

    public void unsetRefundOrderPayList() {
        this.refundOrderPayList = null;
    }

    /** Returns true if field refundOrderPayList is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundOrderPayList() {
        return this.refundOrderPayList != null;
    }

    public void setRefundOrderPayListIsSet(boolean value) {
        if (!value) {
            this.refundOrderPayList = null;
        }
    }

    /**
     * 退支付列表 是否是整单退 1：是整单退 2：部分退
     */
    public int getIsWholeRefund() {
        return this.isWholeRefund;
    }

    /**
     * 退支付列表 是否是整单退 1：是整单退 2：部分退
     */
    public OrderPartRefundReq setIsWholeRefund(int isWholeRefund) {
        // Sets the value and raises its flag. The standard write sends isWholeRefund even when the
        // flag is clear.
        this.isWholeRefund = isWholeRefund;
        setIsWholeRefundIsSet(true);
        return this;
    }

    public void unsetIsWholeRefund() {
        // Clearing the flag affects only the tuple encoding and compareTo. equals still compares
        // the stored value, and the standard write still sends it.
        __isset_bit_vector.clear(__ISWHOLEREFUND_ISSET_ID);
    }

    /** Returns true if field isWholeRefund is set (has been assigned a value) and false otherwise */
    public boolean isSetIsWholeRefund() {
        return __isset_bit_vector.get(__ISWHOLEREFUND_ISSET_ID);
    }

    public void setIsWholeRefundIsSet(boolean value) {
        __isset_bit_vector.set(__ISWHOLEREFUND_ISSET_ID, value);
    }

    /**
     * Returns the element count, or 0 when breakageGoodsList is null.
     */
    public int getBreakageGoodsListSize() {
        return (this.breakageGoodsList == null) ? 0 : this.breakageGoodsList.size();
    }

    public java.util.Iterator<RefundOrderGoods> getBreakageGoodsListIterator() {
        return (this.breakageGoodsList == null) ? null : this.breakageGoodsList.iterator();
    }

    /**
     * Lazily creates the breakage list, so the first add turns the field from unset to set.
     */
    public void addToBreakageGoodsList(RefundOrderGoods elem) {
        if (this.breakageGoodsList == null) {
            this.breakageGoodsList = new ArrayList<RefundOrderGoods>();
        }
        this.breakageGoodsList.add(elem);
    }

    /**
     * 报损信息
     */
    public List<RefundOrderGoods> getBreakageGoodsList() {
        return this.breakageGoodsList;
    }

    /**
     * 报损信息
     */
    public OrderPartRefundReq setBreakageGoodsList(List<RefundOrderGoods> breakageGoodsList) {
        // Stores the list reference directly. A later setBreakageGoodsList(null) makes the field
        // unset again.
        this.breakageGoodsList = breakageGoodsList;
        return this;
    }

    public void unsetBreakageGoodsList() {
        this.breakageGoodsList = null;
    }

    /** Returns true if field breakageGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetBreakageGoodsList() {
        return this.breakageGoodsList != null;
    }

    public void setBreakageGoodsListIsSet(boolean value) {
        if (!value) {
            this.breakageGoodsList = null;
        }
    }

    /**
     * Generic setter keyed by constant. Null unsets the field; any other value is cast to the
     * field's Java type. A value of the wrong type throws ClassCastException. The list casts are
     * unchecked, so their element types are not verified here.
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
                // The value must be a boxed Integer, which is then unboxed into the int setter.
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

        case PRINT_CHECKOUT:
            if (value == null) {
                unsetPrintCheckout();
            } else {
                setPrintCheckout((Integer)value);
            }
            break;

        case PRINT_GOOD_CANCEL:
            if (value == null) {
                unsetPrintGoodCancel();
            } else {
                setPrintGoodCancel((Integer)value);
            }
            break;

        case LEFT_SPLIT_AMOUNT:
            if (value == null) {
                unsetLeftSplitAmount();
            } else {
                // This field needs a Long. Passing a plain int literal boxes it to an Integer, and
                // the cast to Long then fails; Long.valueOf(100) works.
                setLeftSplitAmount((Long)value);
            }
            break;

        case REFUND_ORDER_GOODS_LIST:
            if (value == null) {
                unsetRefundOrderGoodsList();
            } else {
                // The unchecked cast accepts any List, so a list holding elements of the wrong
                // type only fails later, when those elements are used or written.
                setRefundOrderGoodsList((List<RefundOrderGoods>)value);
            }
            break;

        case REFUND_ORDER_SERVICE_FEE_NOS:
            if (value == null) {
                unsetRefundOrderServiceFeeNos();
            } else {
                setRefundOrderServiceFeeNos((List<String>)value);
            }
            break;

        case REFUND_ORDER_PAY_LIST:
            if (value == null) {
                unsetRefundOrderPayList();
            } else {
                setRefundOrderPayList((List<RefundOrderPay>)value);
            }
            break;

        case IS_WHOLE_REFUND:
            if (value == null) {
                unsetIsWholeRefund();
            } else {
                setIsWholeRefund((Integer)value);
            }
            break;

        case BREAKAGE_GOODS_LIST:
            if (value == null) {
                unsetBreakageGoodsList();
            } else {
                setBreakageGoodsList((List<RefundOrderGoods>)value);
            }
            break;

        }
    }

    /**
     * Primitive fields come back boxed and never as null, even when unset; the result is 0 or
     * whatever value was left behind. Passing null throws NullPointerException, because Java
     * cannot switch on a null enum.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_ID:
            return getOrderId();

        case ORDER_VERSION:
            return getOrderVersion();

        case REASON:
            return getReason();

        case BREAKAGE_TYPE:
            return getBreakageType();

        case PRINT_CHECKOUT:
            return getPrintCheckout();

        case PRINT_GOOD_CANCEL:
            return getPrintGoodCancel();

        case LEFT_SPLIT_AMOUNT:
            return getLeftSplitAmount();

        case REFUND_ORDER_GOODS_LIST:
            return getRefundOrderGoodsList();

        case REFUND_ORDER_SERVICE_FEE_NOS:
            return getRefundOrderServiceFeeNos();

        case REFUND_ORDER_PAY_LIST:
            return getRefundOrderPayList();

        case IS_WHOLE_REFUND:
            return getIsWholeRefund();

        case BREAKAGE_GOODS_LIST:
            return getBreakageGoodsList();

        }
        // Reached only if a constant has no case above, since a null argument already fails at the
        // switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue, which fails
        // with NullPointerException.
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
        case PRINT_CHECKOUT:
            return isSetPrintCheckout();
        case PRINT_GOOD_CANCEL:
            return isSetPrintGoodCancel();
        case LEFT_SPLIT_AMOUNT:
            return isSetLeftSplitAmount();
        case REFUND_ORDER_GOODS_LIST:
            return isSetRefundOrderGoodsList();
        case REFUND_ORDER_SERVICE_FEE_NOS:
            return isSetRefundOrderServiceFeeNos();
        case REFUND_ORDER_PAY_LIST:
            return isSetRefundOrderPayList();
        case IS_WHOLE_REFUND:
            return isSetIsWholeRefund();
        case BREAKAGE_GOODS_LIST:
            return isSetBreakageGoodsList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any object that is not an OrderPartRefundReq is unequal. Instances go to the typed
        // overload below.
        if (that instanceof OrderPartRefundReq)
            return this.equals((OrderPartRefundReq)that);
        return false;
    }

    /**
     * Walks the fields in id order and stops at the first difference. Two reference fields match
     * when both are null, or when both are non-null and equal. breakageType and printCheckout are
     * compared through their flags first. orderVersion, printGoodCancel, leftSplitAmount and
     * isWholeRefund are compared by value alone.
     */
    public boolean equals(OrderPartRefundReq that) {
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

        // Both presence flags are fixed at true, so only the values matter. A fresh object and one
        // after setOrderVersion(0) are therefore equal here.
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

        // A set field and an unset one are unequal even when both hold 0. Two objects with
        // breakageType unset are equal whatever values each still stores.
        boolean this_present_breakageType = true && this.isSetBreakageType();
        boolean that_present_breakageType = true && that.isSetBreakageType();
        if (this_present_breakageType || that_present_breakageType) {
            if (!(this_present_breakageType && that_present_breakageType))
                return false;
            if (this.breakageType != that.breakageType)
                return false;
        }

        boolean this_present_printCheckout = true && this.isSetPrintCheckout();
        boolean that_present_printCheckout = true && that.isSetPrintCheckout();
        if (this_present_printCheckout || that_present_printCheckout) {
            if (!(this_present_printCheckout && that_present_printCheckout))
                return false;
            if (this.printCheckout != that.printCheckout)
                return false;
        }

        boolean this_present_printGoodCancel = true;
        boolean that_present_printGoodCancel = true;
        if (this_present_printGoodCancel || that_present_printGoodCancel) {
            if (!(this_present_printGoodCancel && that_present_printGoodCancel))
                return false;
            if (this.printGoodCancel != that.printGoodCancel)
                return false;
        }

        boolean this_present_leftSplitAmount = true;
        boolean that_present_leftSplitAmount = true;
        if (this_present_leftSplitAmount || that_present_leftSplitAmount) {
            if (!(this_present_leftSplitAmount && that_present_leftSplitAmount))
                return false;
            if (this.leftSplitAmount != that.leftSplitAmount)
                return false;
        }

        boolean this_present_refundOrderGoodsList = true && this.isSetRefundOrderGoodsList();
        boolean that_present_refundOrderGoodsList = true && that.isSetRefundOrderGoodsList();
        if (this_present_refundOrderGoodsList || that_present_refundOrderGoodsList) {
            if (!(this_present_refundOrderGoodsList && that_present_refundOrderGoodsList))
                return false;
            // List.equals compares sizes and elements in order, with each element using its own
            // equals. The same lists in a different order are therefore unequal.
            if (!this.refundOrderGoodsList.equals(that.refundOrderGoodsList))
                return false;
        }

        boolean this_present_refundOrderServiceFeeNos = true && this.isSetRefundOrderServiceFeeNos();
        boolean that_present_refundOrderServiceFeeNos = true && that.isSetRefundOrderServiceFeeNos();
        if (this_present_refundOrderServiceFeeNos || that_present_refundOrderServiceFeeNos) {
            if (!(this_present_refundOrderServiceFeeNos && that_present_refundOrderServiceFeeNos))
                return false;
            if (!this.refundOrderServiceFeeNos.equals(that.refundOrderServiceFeeNos))
                return false;
        }

        boolean this_present_refundOrderPayList = true && this.isSetRefundOrderPayList();
        boolean that_present_refundOrderPayList = true && that.isSetRefundOrderPayList();
        if (this_present_refundOrderPayList || that_present_refundOrderPayList) {
            if (!(this_present_refundOrderPayList && that_present_refundOrderPayList))
                return false;
            if (!this.refundOrderPayList.equals(that.refundOrderPayList))
                return false;
        }

        boolean this_present_isWholeRefund = true;
        boolean that_present_isWholeRefund = true;
        if (this_present_isWholeRefund || that_present_isWholeRefund) {
            if (!(this_present_isWholeRefund && that_present_isWholeRefund))
                return false;
            if (this.isWholeRefund != that.isWholeRefund)
                return false;
        }

        boolean this_present_breakageGoodsList = true && this.isSetBreakageGoodsList();
        boolean that_present_breakageGoodsList = true && that.isSetBreakageGoodsList();
        if (this_present_breakageGoodsList || that_present_breakageGoodsList) {
            if (!(this_present_breakageGoodsList && that_present_breakageGoodsList))
                return false;
            if (!this.breakageGoodsList.equals(that.breakageGoodsList))
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance. That keeps it consistent with equals whatever
     * fields are set, but every instance lands in the same bucket of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders objects field by field in id order. For each field, an unset value sorts before a set
     * one, because Boolean false compares below true. When both are set, the values are compared
     * through TBaseHelper. A null argument throws NullPointerException at getClass.
     */
    public int compareTo(OrderPartRefundReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        OrderPartRefundReq typedOther = (OrderPartRefundReq)other;

        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this checks the orderVersion flag. A fresh object compared with one after
        // setOrderVersion(0) returns -1, even though equals reports them equal; the same holds for
        // printGoodCancel, leftSplitAmount and isWholeRefund.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(typedOther.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, typedOther.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageType()).compareTo(typedOther.isSetBreakageType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.breakageType, typedOther.breakageType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintCheckout()).compareTo(typedOther.isSetPrintCheckout());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintCheckout()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printCheckout, typedOther.printCheckout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrintGoodCancel()).compareTo(typedOther.isSetPrintGoodCancel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrintGoodCancel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printGoodCancel, typedOther.printGoodCancel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLeftSplitAmount()).compareTo(typedOther.isSetLeftSplitAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLeftSplitAmount()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.leftSplitAmount, typedOther.leftSplitAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrderGoodsList()).compareTo(typedOther.isSetRefundOrderGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrderGoodsList()) {
            // The list comparison is delegated to TBaseHelper, which compares the elements of the
            // two lists. This step is reached only when both lists are non-null.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrderGoodsList, typedOther.refundOrderGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrderServiceFeeNos()).compareTo(typedOther.isSetRefundOrderServiceFeeNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrderServiceFeeNos()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrderServiceFeeNos, typedOther.refundOrderServiceFeeNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOrderPayList()).compareTo(typedOther.isSetRefundOrderPayList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOrderPayList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundOrderPayList, typedOther.refundOrderPayList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsWholeRefund()).compareTo(typedOther.isSetIsWholeRefund());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsWholeRefund()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isWholeRefund, typedOther.isWholeRefund);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBreakageGoodsList()).compareTo(typedOther.isSetBreakageGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBreakageGoodsList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.breakageGoodsList, typedOther.breakageGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id instead of throwing. findByThriftIdOrThrow is the variant
     * that throws.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the scheme for the protocol and reads into this object. The standard read assigns
        // only the fields present on the wire and keeps the rest, so read into a fresh or cleared
        // instance for an exact copy of the sender's data.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Picks the scheme that matches the protocol, so the same object is written in the tagged
        // or the tuple form depending on the protocol used.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints orderId, orderVersion, printGoodCancel, leftSplitAmount, the four lists and
        // isWholeRefund every time. reason, breakageType and printCheckout appear only when set. A
        // fresh object prints "OrderPartRefundReq(orderId:null, orderVersion:0, printGoodCancel:0,
        // leftSplitAmount:0, refundOrderGoodsList:null, refundOrderServiceFeeNos:null,
        // refundOrderPayList:null, isWholeRefund:0, breakageGoodsList:null)".
        StringBuilder sb = new StringBuilder("OrderPartRefundReq(");
        boolean first = true;

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        // From here on, first is false, so every later field, including the conditional ones,
        // starts with a ", " separator.
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        first = false;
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
        if (isSetPrintCheckout()) {
            if (!first) sb.append(", ");
            sb.append("printCheckout:");
            sb.append(this.printCheckout);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("printGoodCancel:");
        sb.append(this.printGoodCancel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("leftSplitAmount:");
        sb.append(this.leftSplitAmount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundOrderGoodsList:");
        if (this.refundOrderGoodsList == null) {
            sb.append("null");
        } else {
            // The list is printed through its own toString, which in turn uses each element's
            // toString.
            sb.append(this.refundOrderGoodsList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundOrderServiceFeeNos:");
        if (this.refundOrderServiceFeeNos == null) {
            sb.append("null");
        } else {
            sb.append(this.refundOrderServiceFeeNos);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundOrderPayList:");
        if (this.refundOrderPayList == null) {
            sb.append("null");
        } else {
            sb.append(this.refundOrderPayList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isWholeRefund:");
        sb.append(this.isWholeRefund);
        first = false;
        if (!first) sb.append(", ");
        sb.append("breakageGoodsList:");
        if (this.breakageGoodsList == null) {
            sb.append("null");
        } else {
            sb.append(this.breakageGoodsList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so neither read nor write rejects a struct with missing fields, even
     * though both call this method.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook. It writes the struct as Thrift compact-protocol bytes straight onto
     * the object stream. That protocol reports StandardScheme, so the tagged write above is used.
     * A TException is rethrown wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the bit vector would
     * be null without the assignment below. BitSet grows on demand, so its initial size does not
     * limit the six flags. Reading then fills the fields through the standard scheme.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class OrderPartRefundReqStandardSchemeFactory implements SchemeFactory {
        /**
         * Called on every read and write through the schemes map, so each call works on its own
         * scheme object.
         */
        public OrderPartRefundReqStandardScheme getScheme() {
            return new OrderPartRefundReqStandardScheme();
        }
    }

    private static class OrderPartRefundReqStandardScheme extends StandardScheme<OrderPartRefundReq> {

        /**
         * Reads tagged fields in whatever order they arrive, until the stop marker. Each
         * recognised field is read only when its wire type matches the expected one.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderPartRefundReq struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 marks the end of the fields and matches the writeFieldStop that write
                // emits last.
                if (schemeField.type == (byte) 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        // A field whose wire type differs from the expected code is skipped,
                        // leaving the field as it was. For example, id 2 arriving with type 11
                        // leaves orderVersion unchanged.
                        if (schemeField.type == (byte) 11) {
                            struct.orderId = iprot.readString();
                            // This call changes nothing: the non-null string just assigned is what
                            // makes orderId count as set.
                            struct.setOrderIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == (byte) 8) {
                            // The int is stored and its flag raised, so isSetOrderVersion becomes
                            // true only when the field actually arrived.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REASON
                        if (schemeField.type == (byte) 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // BREAKAGE_TYPE
                        if (schemeField.type == (byte) 8) {
                            struct.breakageType = iprot.readI32();
                            struct.setBreakageTypeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PRINT_CHECKOUT
                        if (schemeField.type == (byte) 8) {
                            struct.printCheckout = iprot.readI32();
                            struct.setPrintCheckoutIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PRINT_GOOD_CANCEL
                        if (schemeField.type == (byte) 8) {
                            struct.printGoodCancel = iprot.readI32();
                            struct.setPrintGoodCancelIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // LEFT_SPLIT_AMOUNT
                        if (schemeField.type == (byte) 10) {
                            struct.leftSplitAmount = iprot.readI64();
                            struct.setLeftSplitAmountIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // REFUND_ORDER_GOODS_LIST
                        if (schemeField.type == (byte) 15) {
                            {
                                // The list header supplies the element count, which is used to
                                // size the new ArrayList. Each element is built empty and then
                                // reads itself from the stream. Any list the struct already held
                                // is replaced, not merged.
                                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                                struct.refundOrderGoodsList = new ArrayList<RefundOrderGoods>(_list0.size);
                                RefundOrderGoods _elem1;
                                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                                {
                                    _elem1 = new RefundOrderGoods();
                                    _elem1.read(iprot);
                                    struct.refundOrderGoodsList.add(_elem1);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundOrderGoodsListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // REFUND_ORDER_SERVICE_FEE_NOS
                        if (schemeField.type == (byte) 15) {
                            {
                                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                                // Reads the given count of strings one after another. Repeated
                                // values are kept in order.
                                struct.refundOrderServiceFeeNos = new ArrayList<String>(_list3.size);
                                String _elem4;
                                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                                {
                                    _elem4 = iprot.readString();
                                    struct.refundOrderServiceFeeNos.add(_elem4);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundOrderServiceFeeNosIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // REFUND_ORDER_PAY_LIST
                        if (schemeField.type == (byte) 15) {
                            {
                                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                                // Builds a new pay list of the announced size and fills it with
                                // RefundOrderPay elements, each read from the stream by the
                                // element itself.
                                struct.refundOrderPayList = new ArrayList<RefundOrderPay>(_list6.size);
                                RefundOrderPay _elem7;
                                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                                {
                                    _elem7 = new RefundOrderPay();
                                    _elem7.read(iprot);
                                    struct.refundOrderPayList.add(_elem7);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundOrderPayListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // IS_WHOLE_REFUND
                        if (schemeField.type == (byte) 8) {
                            struct.isWholeRefund = iprot.readI32();
                            struct.setIsWholeRefundIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // BREAKAGE_GOODS_LIST
                        if (schemeField.type == (byte) 15) {
                            {
                                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                                // Replaces any existing breakage list with the elements read here.
                                struct.breakageGoodsList = new ArrayList<RefundOrderGoods>(_list9.size);
                                RefundOrderGoods _elem10;
                                for (int _i11 = 0; _i11 < _list9.size; ++_i11)
                                {
                                    _elem10 = new RefundOrderGoods();
                                    _elem10.read(iprot);
                                    struct.breakageGoodsList.add(_elem10);
                                }
                                iprot.readListEnd();
                            }
                            struct.setBreakageGoodsListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data from a peer that sends extra
                        // fields can still be read.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field, including skipped ones, is closed before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are in place. It has no checks, so this step never fails.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderPartRefundReq struct) throws org.apache.thrift.TException {
            // Writes fields in id order. orderVersion, printGoodCancel, leftSplitAmount and
            // isWholeRefund are always written, even when their flags are clear. reason,
            // breakageType and printCheckout are written only when set, and the lists only when
            // non-null. A fresh object writes those four numbers as 0, then the stop marker.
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
                // Both conditions test the same thing, since reason counts as set exactly when it
                // is non-null.
                if (struct.isSetReason()) {
                    oprot.writeFieldBegin(REASON_FIELD_DESC);
                    oprot.writeString(struct.reason);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetBreakageType()) {
                oprot.writeFieldBegin(BREAKAGE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.breakageType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPrintCheckout()) {
                oprot.writeFieldBegin(PRINT_CHECKOUT_FIELD_DESC);
                oprot.writeI32(struct.printCheckout);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PRINT_GOOD_CANCEL_FIELD_DESC);
            oprot.writeI32(struct.printGoodCancel);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LEFT_SPLIT_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.leftSplitAmount);
            oprot.writeFieldEnd();
            if (struct.refundOrderGoodsList != null) {
                oprot.writeFieldBegin(REFUND_ORDER_GOODS_LIST_FIELD_DESC);
                {
                    // The list header carries the element type and the current size, and each
                    // element writes itself. The size and the number of elements written must
                    // agree, so the list must not change during the write.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.refundOrderGoodsList.size()));
                    for (RefundOrderGoods _iter12 : struct.refundOrderGoodsList)
                    {
                        _iter12.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.refundOrderServiceFeeNos != null) {
                oprot.writeFieldBegin(REFUND_ORDER_SERVICE_FEE_NOS_FIELD_DESC);
                {
                    // String elements are written with element type 11, matching the check the
                    // reader makes through readListBegin.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.refundOrderServiceFeeNos.size()));
                    for (String _iter13 : struct.refundOrderServiceFeeNos)
                    {
                        oprot.writeString(_iter13);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.refundOrderPayList != null) {
                oprot.writeFieldBegin(REFUND_ORDER_PAY_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.refundOrderPayList.size()));
                    for (RefundOrderPay _iter14 : struct.refundOrderPayList)
                    {
                        _iter14.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_WHOLE_REFUND_FIELD_DESC);
            oprot.writeI32(struct.isWholeRefund);
            oprot.writeFieldEnd();
            if (struct.breakageGoodsList != null) {
                oprot.writeFieldBegin(BREAKAGE_GOODS_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.breakageGoodsList.size()));
                    for (RefundOrderGoods _iter15 : struct.breakageGoodsList)
                    {
                        _iter15.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field sequence, and the reader's loop breaks when it sees
            // it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderPartRefundReqTupleSchemeFactory implements SchemeFactory {
        /**
         * Called through the schemes map whenever the protocol reports TupleScheme.
         */
        public OrderPartRefundReqTupleScheme getScheme() {
            return new OrderPartRefundReqTupleScheme();
        }
    }

    private static class OrderPartRefundReqTupleScheme extends TupleScheme<OrderPartRefundReq> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderPartRefundReq struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Presence comes from the isSet methods, so unlike the standard write, unset
            // primitives are left out. For example, with only orderId and isWholeRefund set, bits
            // 0 and 10 are on, and a string followed by an i32 comes after the mask.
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
            if (struct.isSetBreakageType()) {
                optionals.set(3);
            }
            if (struct.isSetPrintCheckout()) {
                optionals.set(4);
            }
            if (struct.isSetPrintGoodCancel()) {
                optionals.set(5);
            }
            if (struct.isSetLeftSplitAmount()) {
                optionals.set(6);
            }
            if (struct.isSetRefundOrderGoodsList()) {
                optionals.set(7);
            }
            if (struct.isSetRefundOrderServiceFeeNos()) {
                optionals.set(8);
            }
            if (struct.isSetRefundOrderPayList()) {
                optionals.set(9);
            }
            if (struct.isSetIsWholeRefund()) {
                optionals.set(10);
            }
            if (struct.isSetBreakageGoodsList()) {
                optionals.set(11);
            }
            // The width of 12 must equal the width passed to readBitSet in read, or the two sides
            // will decode the mask differently.
            oprot.writeBitSet(optionals, 12);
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
            if (struct.isSetPrintCheckout()) {
                oprot.writeI32(struct.printCheckout);
            }
            if (struct.isSetPrintGoodCancel()) {
                oprot.writeI32(struct.printGoodCancel);
            }
            if (struct.isSetLeftSplitAmount()) {
                oprot.writeI64(struct.leftSplitAmount);
            }
            if (struct.isSetRefundOrderGoodsList()) {
                {
                    // Instead of a list header, only the element count is written as an i32, and
                    // the reader rebuilds the list from it.
                    oprot.writeI32(struct.refundOrderGoodsList.size());
                    for (RefundOrderGoods _iter16 : struct.refundOrderGoodsList)
                    {
                        _iter16.write(oprot);
                    }
                }
            }
            if (struct.isSetRefundOrderServiceFeeNos()) {
                {
                    // Writes the count followed by the strings in order. The reader must consume
                    // exactly that many strings.
                    oprot.writeI32(struct.refundOrderServiceFeeNos.size());
                    for (String _iter17 : struct.refundOrderServiceFeeNos)
                    {
                        oprot.writeString(_iter17);
                    }
                }
            }
            if (struct.isSetRefundOrderPayList()) {
                {
                    oprot.writeI32(struct.refundOrderPayList.size());
                    for (RefundOrderPay _iter18 : struct.refundOrderPayList)
                    {
                        _iter18.write(oprot);
                    }
                }
            }
            if (struct.isSetIsWholeRefund()) {
                oprot.writeI32(struct.isWholeRefund);
            }
            if (struct.isSetBreakageGoodsList()) {
                {
                    oprot.writeI32(struct.breakageGoodsList.size());
                    for (RefundOrderGoods _iter19 : struct.breakageGoodsList)
                    {
                        _iter19.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderPartRefundReq struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 12-bit mask, then reads each present field in the same order that write
            // used. Fields whose bit is clear are not touched, so they keep their current values.
            BitSet incoming = iprot.readBitSet(12);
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
                struct.printCheckout = iprot.readI32();
                struct.setPrintCheckoutIsSet(true);
            }
            if (incoming.get(5)) {
                struct.printGoodCancel = iprot.readI32();
                struct.setPrintGoodCancelIsSet(true);
            }
            if (incoming.get(6)) {
                struct.leftSplitAmount = iprot.readI64();
                struct.setLeftSplitAmountIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // The tuple form has no list header, so a TList is built locally from the
                    // known element type and the count read here.
                    org.apache.thrift.protocol.TList _list20 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.refundOrderGoodsList = new ArrayList<RefundOrderGoods>(_list20.size);
                    RefundOrderGoods _elem21;
                    for (int _i22 = 0; _i22 < _list20.size; ++_i22)
                    {
                        _elem21 = new RefundOrderGoods();
                        _elem21.read(iprot);
                        struct.refundOrderGoodsList.add(_elem21);
                    }
                }
                // This call changes nothing for a reference field: the non-null list just built is
                // what makes it count as set.
                struct.setRefundOrderGoodsListIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    // Rebuilds the string list from the count alone, with element type 11 supplied
                    // here because the wire carries no type.
                    org.apache.thrift.protocol.TList _list23 = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.refundOrderServiceFeeNos = new ArrayList<String>(_list23.size);
                    String _elem24;
                    for (int _i25 = 0; _i25 < _list23.size; ++_i25)
                    {
                        _elem24 = iprot.readString();
                        struct.refundOrderServiceFeeNos.add(_elem24);
                    }
                }
                struct.setRefundOrderServiceFeeNosIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    org.apache.thrift.protocol.TList _list26 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.refundOrderPayList = new ArrayList<RefundOrderPay>(_list26.size);
                    RefundOrderPay _elem27;
                    for (int _i28 = 0; _i28 < _list26.size; ++_i28)
                    {
                        _elem27 = new RefundOrderPay();
                        _elem27.read(iprot);
                        struct.refundOrderPayList.add(_elem27);
                    }
                }
                struct.setRefundOrderPayListIsSet(true);
            }
            if (incoming.get(10)) {
                // The value and its flag are restored together, so compareTo sees the same state
                // as on the sending side.
                struct.isWholeRefund = iprot.readI32();
                struct.setIsWholeRefundIsSet(true);
            }
            if (incoming.get(11)) {
                {
                    // Reads the count, then that many RefundOrderGoods elements, replacing any
                    // list the struct held before.
                    org.apache.thrift.protocol.TList _list29 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                    struct.breakageGoodsList = new ArrayList<RefundOrderGoods>(_list29.size);
                    RefundOrderGoods _elem30;
                    for (int _i31 = 0; _i31 < _list29.size; ++_i31)
                    {
                        _elem30 = new RefundOrderGoods();
                        _elem30.read(iprot);
                        struct.breakageGoodsList.add(_elem30);
                    }
                }
                struct.setBreakageGoodsListIsSet(true);
            }
        }
    }

}

/*
 * Holds one payment-flow record of an order as a Thrift struct of 41 numbered fields, and moves it
 * through Thrift protocols and Java serialization. Presence is tracked two ways: each of the 22
 * primitive fields owns a bit in __isset_bit_vector, while each of the 19 String fields counts as
 * present when it is non-null. The setters, unsetters, copy constructor, clear, equals, compareTo,
 * toString and both codecs all read or change that shared presence state, so code that writes a
 * primitive field directly must also set its bit. read and write pick the standard (field-tagged)
 * or tuple (bitset-prefixed) codec from the static schemes map by the protocol's scheme class.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 订单支付流水
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "订单支付流水, 明细参考:https://docs.example/page/100000",
        name = "OrderPay.OrderPay"
)
public class OrderPay implements org.apache.thrift.TBase<OrderPay, OrderPay._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard codec. Thrift's binary and
     * compact protocols do not put this name on the wire, so peers match fields by the numeric ids
     * declared below, not by names.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderPay");

    /**
     * Each TField pairs a name with a wire type and an id. The standard codec writes these
     * descriptors, and its read switch accepts a field only when both id and type match. So id 1
     * must stay I64 here, in read, in the _Fields constant ID and in metaDataMap; a peer that
     * sends id 1 with another type has the value skipped, and id is left as it was.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)2);
    private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", org.apache.thrift.protocol.TType.STRING, (short)3);
    /**
     * payed is carried as I64. The field's own doc gives the unit as fen, so 12.34 yuan goes out
     * as 1234; the class does no conversion and stores whatever number it is given.
     */
    private static final org.apache.thrift.protocol.TField PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("payed", org.apache.thrift.protocol.TType.I64, (short)4);
    /**
     * status is an I32 code. The class does not limit it to the codes listed in the field doc, so
     * any int round-trips unchanged through both codecs.
     */
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField OPERATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("operator", org.apache.thrift.protocol.TType.STRING, (short)7);
    private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)8);
    private static final org.apache.thrift.protocol.TField TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeNo", org.apache.thrift.protocol.TType.STRING, (short)9);
    /**
     * isManual is one of the two BOOL fields, with settled at id 19. The standard codec always
     * writes both, even when their bits are clear, so after a standard round trip an unset
     * isManual arrives marked as set, holding its current value.
     */
    private static final org.apache.thrift.protocol.TField IS_MANUAL_FIELD_DESC = new org.apache.thrift.protocol.TField("isManual", org.apache.thrift.protocol.TType.BOOL, (short)10);
    private static final org.apache.thrift.protocol.TField REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("reason", org.apache.thrift.protocol.TType.STRING, (short)11);
    private static final org.apache.thrift.protocol.TField EXTRA_FIELD_DESC = new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, (short)12);
    private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.I32, (short)13);
    private static final org.apache.thrift.protocol.TField CREATED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("createdTime", org.apache.thrift.protocol.TType.I64, (short)14);
    private static final org.apache.thrift.protocol.TField MODIFIER_FIELD_DESC = new org.apache.thrift.protocol.TField("modifier", org.apache.thrift.protocol.TType.I32, (short)15);
    private static final org.apache.thrift.protocol.TField MODIFY_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("modifyTime", org.apache.thrift.protocol.TType.I64, (short)16);
    private static final org.apache.thrift.protocol.TField REFUND_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("refundNo", org.apache.thrift.protocol.TType.STRING, (short)17);
    private static final org.apache.thrift.protocol.TField DEBT_INDIVIDUAL_FIELD_DESC = new org.apache.thrift.protocol.TField("debtIndividual", org.apache.thrift.protocol.TType.I64, (short)18);
    private static final org.apache.thrift.protocol.TField SETTLED_FIELD_DESC = new org.apache.thrift.protocol.TField("settled", org.apache.thrift.protocol.TType.BOOL, (short)19);
    /**
     * Ids 20 to 23 are the first of the eleven fields marked OPTIONAL in metaDataMap. Unlike the
     * DEFAULT fields, the standard codec writes them only when present: when non-null for
     * payDetail, payNo and relatedPayNo, and when the bit is set for payDetailType.
     */
    private static final org.apache.thrift.protocol.TField PAY_DETAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetail", org.apache.thrift.protocol.TType.STRING, (short)20);
    private static final org.apache.thrift.protocol.TField PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payNo", org.apache.thrift.protocol.TType.STRING, (short)21);
    private static final org.apache.thrift.protocol.TField PAY_DETAIL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payDetailType", org.apache.thrift.protocol.TType.I32, (short)22);
    private static final org.apache.thrift.protocol.TField RELATED_PAY_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("relatedPayNo", org.apache.thrift.protocol.TType.STRING, (short)23);
    /**
     * income and expense, at ids 24 and 25, are DEFAULT I64 fields, so the standard codec always
     * writes them, zero included; a standard reader cannot tell a zero income from one never
     * assigned.
     */
    private static final org.apache.thrift.protocol.TField INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("income", org.apache.thrift.protocol.TType.I64, (short)24);
    private static final org.apache.thrift.protocol.TField EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("expense", org.apache.thrift.protocol.TType.I64, (short)25);
    private static final org.apache.thrift.protocol.TField PAY_EXCEPTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payExceptionType", org.apache.thrift.protocol.TType.I32, (short)26);
    private static final org.apache.thrift.protocol.TField FOREIGN_CURRENCY_PAYED_FIELD_DESC = new org.apache.thrift.protocol.TField("foreignCurrencyPayed", org.apache.thrift.protocol.TType.I64, (short)27);
    /**
     * exchangeRate is an optional I64. The field doc scales the real rate by 1,000,000, so a rate
     * of 0.92 is carried as 920000 and 7.1234 as 7123400. Nothing in this class rescales or checks
     * the number.
     */
    private static final org.apache.thrift.protocol.TField EXCHANGE_RATE_FIELD_DESC = new org.apache.thrift.protocol.TField("exchangeRate", org.apache.thrift.protocol.TType.I64, (short)28);
    private static final org.apache.thrift.protocol.TField MONETARY_UNIT_FIELD_DESC = new org.apache.thrift.protocol.TField("monetaryUnit", org.apache.thrift.protocol.TType.STRING, (short)29);
    private static final org.apache.thrift.protocol.TField MONETARY_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("monetaryCode", org.apache.thrift.protocol.TType.STRING, (short)30);
    private static final org.apache.thrift.protocol.TField MONETARY_SYMBOL_FIELD_DESC = new org.apache.thrift.protocol.TField("monetarySymbol", org.apache.thrift.protocol.TType.STRING, (short)31);
    private static final org.apache.thrift.protocol.TField FOREIGN_CURRENCY_INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("foreignCurrencyIncome", org.apache.thrift.protocol.TType.I64, (short)32);
    private static final org.apache.thrift.protocol.TField FOREIGN_CURRENCY_EXPENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("foreignCurrencyExpense", org.apache.thrift.protocol.TType.I64, (short)33);
    /**
     * Field names keep their exact case, such as pTradeno and sourceOS. findByName in _Fields
     * matches these strings exactly, so a name lookup for ptradeno or PTradeno returns null.
     */
    private static final org.apache.thrift.protocol.TField P_TRADENO_FIELD_DESC = new org.apache.thrift.protocol.TField("pTradeno", org.apache.thrift.protocol.TType.STRING, (short)34);
    private static final org.apache.thrift.protocol.TField PAY_SCENE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("paySceneName", org.apache.thrift.protocol.TType.STRING, (short)35);
    private static final org.apache.thrift.protocol.TField SOURCE_OS_FIELD_DESC = new org.apache.thrift.protocol.TField("sourceOS", org.apache.thrift.protocol.TType.I32, (short)36);
    private static final org.apache.thrift.protocol.TField PAY_TRADE_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("payTradeNo", org.apache.thrift.protocol.TType.STRING, (short)37);
    private static final org.apache.thrift.protocol.TField REFUND_FAIL_REASON_FIELD_DESC = new org.apache.thrift.protocol.TField("refundFailReason", org.apache.thrift.protocol.TType.STRING, (short)38);
    private static final org.apache.thrift.protocol.TField BILL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("billNo", org.apache.thrift.protocol.TType.STRING, (short)39);
    private static final org.apache.thrift.protocol.TField RELATED_PAY_BILL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("relatedPayBillNo", org.apache.thrift.protocol.TType.STRING, (short)40);
    /**
     * Id 41 is the highest id. The tuple codec's bitset of 41 positions holds one position per id
     * from 1 to 41, in order, so a field added with id 42 needs a wider bitset in both tuple
     * methods as well as a descriptor here.
     */
    private static final org.apache.thrift.protocol.TField EXCEPTION_PAY_MARK_FIELD_DESC = new org.apache.thrift.protocol.TField("exceptionPayMark", org.apache.thrift.protocol.TType.I32, (short)41);

    /**
     * Maps a scheme class to the factory that builds this struct's codec. read and write look up
     * the protocol's getScheme() result here, so only protocols that report StandardScheme or
     * TupleScheme are served; any other key makes get return null, and the call then fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Most Thrift protocols report StandardScheme. Its encoding tags each field with id and
        // type, so readers can skip ids they do not know.
        schemes.put(StandardScheme.class, new OrderPayStandardSchemeFactory());
        // TTupleProtocol reports TupleScheme. That encoding sends a presence bitset followed by
        // bare values with no ids, so both sides must list the fields in the same order.
        schemes.put(TupleScheme.class, new OrderPayTupleSchemeFactory());
    }

    /**
             * id
     */
    @FieldDoc(
            description = "id",
            name = "id",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long id;
    /**
             * 支付类型
     */
    @FieldDoc(
            description = "支付类型",
            name = "payType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int payType;
    /**
             * 支付类型名称
     */
    @FieldDoc(
            description = "支付类型名称",
            name = "payTypeName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String payTypeName;
    /**
             * 支付金额, 单位:分
     */
    @FieldDoc(
            description = "支付金额, 单位:分",
            name = "payed",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long payed;
    /**
     * 支付状态：-1-未支付，1-已支付，2-已撤销/退款成功，3-支付中，4-退款中，5-支付失败,6-退款失败
     */
    @FieldDoc(
            description = "支付状态：-1-未支付，1-已支付，2-已撤销/退款成功，3-支付中，4-退款中，5-支付失败,6-退款失败",
            name = "status",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int status;
    /**
             * 支付流水类型：1-支付，2-找零，3-退款
     */
    @FieldDoc(
            description = "支付流水类型：1-支付，2-找零，3-退款",
            name = "type",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int type;
    /**
             * 操作人，不同状态不同操作人
     */
    @FieldDoc(
            description = "操作人，不同状态不同操作人",
            name = "operator",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String operator;
    /**
             * 操作人名字
     */
    @FieldDoc(
            description = "操作人名字",
            name = "operatorName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String operatorName;
    /**
             * 支付流水号
     */
    @FieldDoc(
            description = "支付流水号",
            name = "tradeNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String tradeNo;
    /**
             * 是否人工确认
     */
    @FieldDoc(
            description = "是否人工确认",
            name = "isManual",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean isManual;
    /**
             * 原因
     */
    @FieldDoc(
            description = "原因",
            name = "reason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String reason;
    /**
             * 扩展信息（例如团购券）
     */
    @FieldDoc(
            description = "扩展信息（例如团购券）",
            name = "extra",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String extra;
    /**
             * 创建人
     */
    @FieldDoc(
            description = "创建人",
            name = "creator",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int creator;
    /**
             * 创建时间
     */
    @FieldDoc(
            description = "创建时间",
            name = "createdTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long createdTime;
    /**
             * 修改人
     */
    @FieldDoc(
            description = "修改人",
            name = "modifier",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int modifier;
    /**
             * 修改时间
     */
    @FieldDoc(
            description = "修改时间",
            name = "modifyTime",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long modifyTime;
    /**
             * 退款流水号
     */
    @FieldDoc(
            description = "退款流水号",
            name = "refundNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundNo;
    /**
             * 挂账人ID
     */
    @FieldDoc(
            description = "挂账人ID",
            name = "debtIndividual",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long debtIndividual;
    /**
             * 是否已结账入账 true-已入账 false-未入账
     */
    @FieldDoc(
            description = "是否已结账入账 true-已入账 false-未入账",
            name = "settled",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean settled;
    /**
             * 支付详情
     */
    @FieldDoc(
            description = "支付详情",
            name = "payDetail",
            requiredness = Requiredness.OPTIONAL
    )
    public String payDetail; // optional
    /**
             * 流水uuid
     */
    @FieldDoc(
            description = "流水uuid",
            name = "payNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String payNo; // optional
    /**
             * 支付详情类型
     */
    @FieldDoc(
            description = "支付详情类型",
            name = "payDetailType",
            requiredness = Requiredness.OPTIONAL
    )
    public int payDetailType; // optional
    /**
             * 退款流水关联的支付流水uuid
     */
    @FieldDoc(
            description = "退款流水关联的支付流水uuid",
            name = "relatedPayNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String relatedPayNo; // optional
    /**
             * 收入（根据记账规则输出）
     */
    @FieldDoc(
            description = "收入（根据记账规则输出）",
            name = "income",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long income;
    /**
             * 优惠（根据记账规则输出）
     */
    @FieldDoc(
            description = "优惠（根据记账规则输出）",
            name = "expense",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long expense;
    /**
             * 支付异常类型
     */
    @FieldDoc(
            description = "支付异常类型",
            name = "payExceptionType",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int payExceptionType;
    /**
             * 支付金额（单位分，相当于元精确2位小数）
     */
    @FieldDoc(
            description = "支付金额（单位分，相当于元精确2位小数）",
            name = "foreignCurrencyPayed",
            requiredness = Requiredness.OPTIONAL
    )
    public long foreignCurrencyPayed; // optional
    /**
             * 汇率（真实汇率乘以1000000的数据，相当于精确6位小数）
     */
    @FieldDoc(
            description = "汇率（真实汇率乘以1000000的数据，相当于精确6位小数）",
            name = "exchangeRate",
            requiredness = Requiredness.OPTIONAL
    )
    public long exchangeRate; // optional
    /**
             * 外币货币单位
     */
    @FieldDoc(
            description = "外币货币单位",
            name = "monetaryUnit",
            requiredness = Requiredness.OPTIONAL
    )
    public String monetaryUnit; // optional
    /**
             * 外币货币代码,比如：HKD
     */
    @FieldDoc(
            description = "外币货币代码,比如：HKD",
            name = "monetaryCode",
            requiredness = Requiredness.OPTIONAL
    )
    public String monetaryCode; // optional
    /**
             * 外币货币符号
     */
    @FieldDoc(
            description = "外币货币符号",
            name = "monetarySymbol",
            requiredness = Requiredness.OPTIONAL
    )
    public String monetarySymbol; // optional
    /**
             * 外币收入（根据记账规则输出）
     */
    @FieldDoc(
            description = "外币收入（根据记账规则输出）",
            name = "foreignCurrencyIncome",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long foreignCurrencyIncome;
    /**
             * 外币优惠（根据记账规则输出）
     */
    @FieldDoc(
            description = "外币优惠（根据记账规则输出）",
            name = "foreignCurrencyExpense",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long foreignCurrencyExpense;
    /**
             * 在线支付——支付平台流水号
     */
    @FieldDoc(
            description = "在线支付——支付平台流水号",
            name = "pTradeno",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String pTradeno;
    /**
             * 在线支付场景（与报表明细一致）
     */
    @FieldDoc(
            description = "在线支付场景（与报表明细一致）",
            name = "paySceneName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String paySceneName;
    /**
             * 支付来源
     */
    @FieldDoc(
            description = "支付来源",
            name = "sourceOS",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int sourceOS;
    /**
             * 支付中心tradeNo,支付和退款是同一个值
     */
    @FieldDoc(
            description = "支付中心tradeNo,支付和退款是同一个值",
            name = "payTradeNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String payTradeNo;
    /**
             * 异常打标云端更新标记
     */
    @FieldDoc(
            description = "异常打标云端更新标记",
            name = "refundFailReason",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String refundFailReason;
    /**
             * 流水uuid
     */
    @FieldDoc(
            description = "流水uuid",
            name = "billNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String billNo; // optional
    /**
             * 支付中心关联支付payBillNo
     */
    @FieldDoc(
            description = "支付中心关联支付payBillNo",
            name = "relatedPayBillNo",
            requiredness = Requiredness.OPTIONAL
    )
    public String relatedPayBillNo; // optional
    /**
             * 异常支付打标状态;1:异常支付打标标记,2:异常退款打标标记
     */
    @FieldDoc(
            description = "异常支付打标状态;1:异常支付打标标记,2:异常退款打标标记",
            name = "exceptionPayMark",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int exceptionPayMark;

    /**
     * Leaves every primitive at 0 or false with its bit clear, and every String null, so a fresh
     * object reports no field as set. The standard codec still writes the zero values of its
     * DEFAULT primitive fields.
     */
    public OrderPay() {
    }

    /**
     * Fills the 30 fields whose requiredness is DEFAULT and marks each primitive among them as
     * set. The 11 OPTIONAL fields, from payDetail to relatedPayBillNo, stay null or unset and must
     * be given through their setters. For example, after this constructor a call to
     * setExchangeRate(920000) is still needed before either writer emits field 28.
     */
    public OrderPay(
            long id,
            int payType,
            String payTypeName,
            long payed,
            int status,
            int type,
            String operator,
            String operatorName,
            String tradeNo,
            boolean isManual,
            String reason,
            String extra,
            int creator,
            long createdTime,
            int modifier,
            long modifyTime,
            String refundNo,
            long debtIndividual,
            boolean settled,
            long income,
            long expense,
            int payExceptionType,
            long foreignCurrencyIncome,
            long foreignCurrencyExpense,
            String pTradeno,
            String paySceneName,
            int sourceOS,
            String payTradeNo,
            String refundFailReason,
            int exceptionPayMark) {
        this();
        this.id = id;
        // Each primitive assignment is followed by its IsSet(true) call, because a direct field
        // write does not touch __isset_bit_vector. Without it, isSetId, compareTo and the tuple
        // writer would treat the id as absent.
        setIdIsSet(true);
        this.payType = payType;
        setPayTypeIsSet(true);
        // String arguments need no bit. A null argument simply leaves that field unset, so the
        // standard writer omits it and equals treats it as absent.
        this.payTypeName = payTypeName;
        this.payed = payed;
        setPayedIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.type = type;
        setTypeIsSet(true);
        this.operator = operator;
        this.operatorName = operatorName;
        this.tradeNo = tradeNo;
        this.isManual = isManual;
        setIsManualIsSet(true);
        this.reason = reason;
        this.extra = extra;
        this.creator = creator;
        setCreatorIsSet(true);
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        this.modifier = modifier;
        setModifierIsSet(true);
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        this.refundNo = refundNo;
        this.debtIndividual = debtIndividual;
        setDebtIndividualIsSet(true);
        this.settled = settled;
        setSettledIsSet(true);
        this.income = income;
        setIncomeIsSet(true);
        this.expense = expense;
        setExpenseIsSet(true);
        this.payExceptionType = payExceptionType;
        setPayExceptionTypeIsSet(true);
        this.foreignCurrencyIncome = foreignCurrencyIncome;
        setForeignCurrencyIncomeIsSet(true);
        this.foreignCurrencyExpense = foreignCurrencyExpense;
        setForeignCurrencyExpenseIsSet(true);
        // pTradeno, paySceneName, payTradeNo and refundFailReason are DEFAULT Strings, so null
        // arguments here leave them absent from the standard output, just like the earlier
        // Strings.
        this.pTradeno = pTradeno;
        this.paySceneName = paySceneName;
        this.sourceOS = sourceOS;
        setSourceOSIsSet(true);
        this.payTradeNo = payTradeNo;
        this.refundFailReason = refundFailReason;
        // exceptionPayMark is the last DEFAULT field. Its bit is set on the next line, as for
        // every primitive argument, so the tuple writer will include position 40.
        this.exceptionPayMark = exceptionPayMark;
        setExceptionPayMarkIsSet(true);
    }

    /**
     * Performs a deep copy on other.
     */
    public OrderPay(OrderPay other) {
        // The presence bits are cleared and then OR-ed from other, which copies the state of all
        // 22 primitive fields at once. The value assignments below are plain field writes that do
        // not touch the bits, so they rely on this step to carry presence.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied even when their bit is clear, so a number left behind by an
        // unset call survives into the copy together with the clear bit.
        this.id = other.id;
        this.payType = other.payType;
        // Strings are copied only when non-null, so a null source leaves this field null too.
        // Because String is immutable, sharing the reference gives the same observable result as
        // copying the text.
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        this.payed = other.payed;
        this.status = other.status;
        this.type = other.type;
        if (other.isSetOperator()) {
            this.operator = other.operator;
        }
        if (other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }
        if (other.isSetTradeNo()) {
            this.tradeNo = other.tradeNo;
        }
        this.isManual = other.isManual;
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        if (other.isSetRefundNo()) {
            this.refundNo = other.refundNo;
        }
        this.debtIndividual = other.debtIndividual;
        this.settled = other.settled;
        // The optional Strings follow the same rule, so the copy's standard writer emits payDetail
        // only if the source held one.
        if (other.isSetPayDetail()) {
            this.payDetail = other.payDetail;
        }
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }
        // payDetailType is an optional primitive. Its value is copied raw, and whether it counts
        // as present depends only on the bit copied at the start.
        this.payDetailType = other.payDetailType;
        if (other.isSetRelatedPayNo()) {
            this.relatedPayNo = other.relatedPayNo;
        }
        this.income = other.income;
        this.expense = other.expense;
        this.payExceptionType = other.payExceptionType;
        this.foreignCurrencyPayed = other.foreignCurrencyPayed;
        this.exchangeRate = other.exchangeRate;
        if (other.isSetMonetaryUnit()) {
            this.monetaryUnit = other.monetaryUnit;
        }
        if (other.isSetMonetaryCode()) {
            this.monetaryCode = other.monetaryCode;
        }
        if (other.isSetMonetarySymbol()) {
            this.monetarySymbol = other.monetarySymbol;
        }
        this.foreignCurrencyIncome = other.foreignCurrencyIncome;
        this.foreignCurrencyExpense = other.foreignCurrencyExpense;
        if (other.isSetPTradeno()) {
            this.pTradeno = other.pTradeno;
        }
        if (other.isSetPaySceneName()) {
            this.paySceneName = other.paySceneName;
        }
        this.sourceOS = other.sourceOS;
        if (other.isSetPayTradeNo()) {
            this.payTradeNo = other.payTradeNo;
        }
        if (other.isSetRefundFailReason()) {
            this.refundFailReason = other.refundFailReason;
        }
        if (other.isSetBillNo()) {
            this.billNo = other.billNo;
        }
        if (other.isSetRelatedPayBillNo()) {
            this.relatedPayBillNo = other.relatedPayBillNo;
        }
        this.exceptionPayMark = other.exceptionPayMark;
    }

    /**
     * Returns a new OrderPay built by the copy constructor. Later setter calls on either object do
     * not affect the other, because every field is either a primitive or an immutable String.
     */
    public OrderPay deepCopy() {
        return new OrderPay(this);
    }

    @Override
    public void clear() {
        // Returns the object to the state of the no-arg constructor: each primitive gets its bit
        // cleared and its value zeroed, and each String is nulled. Unlike the unset methods, this
        // also wipes the stored numbers, so after clear the standard writer sends zeros rather
        // than old values.
        setIdIsSet(false);
        this.id = 0;
        setPayTypeIsSet(false);
        this.payType = 0;
        // Nulling a String is its whole unset step, since isSetPayTypeName tests only for
        // non-null.
        this.payTypeName = null;
        setPayedIsSet(false);
        this.payed = 0;
        setStatusIsSet(false);
        this.status = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.operator = null;
        this.operatorName = null;
        this.tradeNo = null;
        setIsManualIsSet(false);
        this.isManual = false;
        this.reason = null;
        this.extra = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.refundNo = null;
        setDebtIndividualIsSet(false);
        this.debtIndividual = 0;
        setSettledIsSet(false);
        this.settled = false;
        this.payDetail = null;
        this.payNo = null;
        setPayDetailTypeIsSet(false);
        this.payDetailType = 0;
        this.relatedPayNo = null;
        setIncomeIsSet(false);
        this.income = 0;
        setExpenseIsSet(false);
        this.expense = 0;
        setPayExceptionTypeIsSet(false);
        this.payExceptionType = 0;
        // The optional primitives are cleared the same way. Afterwards the standard writer skips
        // fields 22, 27 and 28, because their bits are clear.
        setForeignCurrencyPayedIsSet(false);
        this.foreignCurrencyPayed = 0;
        setExchangeRateIsSet(false);
        this.exchangeRate = 0;
        this.monetaryUnit = null;
        this.monetaryCode = null;
        this.monetarySymbol = null;
        setForeignCurrencyIncomeIsSet(false);
        this.foreignCurrencyIncome = 0;
        setForeignCurrencyExpenseIsSet(false);
        this.foreignCurrencyExpense = 0;
        this.pTradeno = null;
        this.paySceneName = null;
        setSourceOSIsSet(false);
        this.sourceOS = 0;
        this.payTradeNo = null;
        this.refundFailReason = null;
        this.billNo = null;
        this.relatedPayBillNo = null;
        setExceptionPayMarkIsSet(false);
        this.exceptionPayMark = 0;
    }

    /**
     * Returns the raw id whether or not isSetId is true. Callers that must tell a missing id from
     * 0 have to check isSetId first.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Stores the value and sets its presence bit in one call, then returns this for chaining. For
     * example, new OrderPay().setId(7).setPayed(1234) gives an object with both bits set and every
     * other field unset.
     */
    public OrderPay setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; id keeps its number. The standard writer still sends that
     * number and equals still compares it, while isSetId, compareTo, the tuple writer and
     * isSet(_Fields.ID) treat the field as absent.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /**
     * Returns true if field id is set (has been assigned a value) and false otherwise
     */
    public boolean isSetId() {
        // Reads slot 0 of __isset_bit_vector, the slot set by setId, by the all-fields constructor
        // and by both decoders.
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        // Lets decoders and copy paths set or clear the bit without changing the value. Calling
        // setIdIsSet(true) on a fresh object marks 0 as an assigned id.
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    /**
     * payType has no range check; any int is stored and sent as I32.
     */
    public int getPayType() {
        return this.payType;
    }

    public OrderPay setPayType(int payType) {
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    /**
     * Like unsetId, this leaves payType's number in place and clears only slot 1.
     */
    public void unsetPayType() {
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /**
     * Returns true if field payType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayType() {
        // Reads slot 1, so a payType of 0 counts as present once setPayType(0) has run.
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * Returns null when the field is unset, because null is this field's unset state.
     */
    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * Passing null here has the same effect as unsetPayTypeName. The String itself is the presence
     * flag, so no separate bit is kept.
     */
    public OrderPay setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        this.payTypeName = null;
    }

    /**
     * Returns true if field payTypeName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayTypeName() {
        // Presence for String fields is a plain null test; any non-null String counts as set.
        return this.payTypeName != null;
    }

    /**
     * Only false has an effect; setPayTypeNameIsSet(true) cannot create a value. The decoders call
     * it with true right after assigning the String, where it changes nothing, because presence
     * already follows from that assignment.
     */
    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * payed is a long amount. The class never checks its sign, so negative values round-trip
     * unchanged.
     */
    public long getPayed() {
        return this.payed;
    }

    public OrderPay setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Clears slot 2 only. A later standard write still sends the old amount, and the decoder on
     * the far side marks it as set.
     */
    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /**
     * Returns true if field payed is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayed() {
        // Slot 2 answers here. An amount read by either decoder sets it.
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    /**
     * Returns the stored code even when it is unset. A never-set status reads as 0, which is not
     * among the codes listed in the field doc, while -1 has to be set explicitly.
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Any int is accepted, including codes outside the documented list, and validate performs no
     * check either.
     */
    public OrderPay setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        // Slot 3 answers here. It is clear on a fresh object, even though getStatus then returns
        // 0.
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    /**
     * Setting type changes no other field. A record with type 3 (refund, per the field doc) does
     * not get refundNo or relatedPayNo filled in automatically.
     */
    public OrderPay setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /**
     * Returns true if field type is set (has been assigned a value) and false otherwise
     */
    public boolean isSetType() {
        // Slot 4 answers here. It is set by setType, by the all-fields constructor and by both
        // decoders, and cleared by unsetType and clear.
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public String getOperator() {
        return this.operator;
    }

    /**
     * operator is a String while creator and modifier are ints. The class keeps them independently
     * and never derives one from another.
     */
    public OrderPay setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    /**
     * Nulling is the whole unset step; the standard writer then omits field 7.
     */
    public void unsetOperator() {
        this.operator = null;
    }

    /**
     * Returns true if field operator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOperator() {
        return this.operator != null;
    }

    public void setOperatorIsSet(boolean value) {
        if (!value) {
            this.operator = null;
        }
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * Stored as given. operatorName and operator are separate fields, with no check that they
     * agree.
     */
    public OrderPay setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public void unsetOperatorName() {
        this.operatorName = null;
    }

    /**
     * Returns true if field operatorName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOperatorName() {
        return this.operatorName != null;
    }

    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    /**
     * tradeNo (id 9) is independent of pTradeno (id 34) and payTradeNo (id 37); setting one leaves
     * the others untouched.
     */
    public OrderPay setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    /**
     * Returns true if field tradeNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    /**
     * Both decoders call this with true right after the String is assigned, where it has no
     * effect; only false changes state.
     */
    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }
    }

    /**
     * The getter is named isIsManual because the field itself is named isManual. getFieldValue
     * uses this accessor for IS_MANUAL.
     */
    public boolean isIsManual() {
        return this.isManual;
    }

    /**
     * Sets the flag and slot 5. setIsManual(false) still marks the field present, which is
     * different from unsetIsManual.
     */
    public OrderPay setIsManual(boolean isManual) {
        this.isManual = isManual;
        setIsManualIsSet(true);
        return this;
    }

    /**
     * After this call isManual still holds its last boolean, which the standard writer sends and
     * equals compares.
     */
    public void unsetIsManual() {
        __isset_bit_vector.clear(__ISMANUAL_ISSET_ID);
    }

    /**
     * Returns true if field isManual is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIsManual() {
        // Slot 5 answers here, not the boolean itself, so isManual can be false while this returns
        // true.
        return __isset_bit_vector.get(__ISMANUAL_ISSET_ID);
    }

    public void setIsManualIsSet(boolean value) {
        __isset_bit_vector.set(__ISMANUAL_ISSET_ID, value);
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * reason and refundFailReason (id 38) are separate; setting one does not fill the other.
     */
    public OrderPay setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    /**
     * Returns true if field reason is set (has been assigned a value) and false otherwise
     */
    public boolean isSetReason() {
        return this.reason != null;
    }

    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * extra is opaque text to this class; nothing here parses or validates its content.
     */
    public OrderPay setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /**
     * Returns true if field extra is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * creator is an int id while operator is a String. setCreator marks slot 6.
     */
    public OrderPay setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /**
     * Returns true if field creator is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * createdTime is a raw long with no unit conversion here. The class neither fills it
     * automatically nor compares it with modifyTime.
     */
    public OrderPay setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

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

    public int getModifier() {
        return this.modifier;
    }

    /**
     * Slot 8 of the bitset tracks modifier; like creator, it is an int sent as I32.
     */
    public OrderPay setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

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

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Setting modifyTime does not touch createdTime; each owns its own slot, 9 and 7.
     */
    public OrderPay setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    /**
     * Clears slot 9. If all earlier fields tie, compareTo then skips the modifyTime value and
     * orders this object before one whose modifyTime is set.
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

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    /**
     * refundNo is a String, so it is present whenever it is non-null; while it is null, the
     * standard writer omits field 17.
     */
    public OrderPay setRefundNo(String refundNo) {
        this.refundNo = refundNo;
        return this;
    }

    public void unsetRefundNo() {
        this.refundNo = null;
    }

    /**
     * Returns true if field refundNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRefundNo() {
        return this.refundNo != null;
    }

    public void setRefundNoIsSet(boolean value) {
        if (!value) {
            this.refundNo = null;
        }
    }

    public long getDebtIndividual() {
        return this.debtIndividual;
    }

    /**
     * debtIndividual is a long id kept in slot 10. 0 is a valid stored value, and only
     * isSetDebtIndividual tells it apart from unset.
     */
    public OrderPay setDebtIndividual(long debtIndividual) {
        this.debtIndividual = debtIndividual;
        setDebtIndividualIsSet(true);
        return this;
    }

    public void unsetDebtIndividual() {
        __isset_bit_vector.clear(__DEBTINDIVIDUAL_ISSET_ID);
    }

    /**
     * Returns true if field debtIndividual is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDebtIndividual() {
        return __isset_bit_vector.get(__DEBTINDIVIDUAL_ISSET_ID);
    }

    public void setDebtIndividualIsSet(boolean value) {
        __isset_bit_vector.set(__DEBTINDIVIDUAL_ISSET_ID, value);
    }

    public boolean isSettled() {
        return this.settled;
    }

    /**
     * setSettled(false) marks slot 11 as set with the value false. To make the field absent, use
     * unsetSettled instead.
     */
    public OrderPay setSettled(boolean settled) {
        this.settled = settled;
        setSettledIsSet(true);
        return this;
    }

    /**
     * Leaves settled's boolean in place; the standard writer still sends it, while the tuple
     * writer drops it.
     */
    public void unsetSettled() {
        __isset_bit_vector.clear(__SETTLED_ISSET_ID);
    }

    /**
     * Returns true if field settled is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSettled() {
        // Slot 11 reports whether settled was assigned, while isSettled reports its value; the two
        // are independent.
        return __isset_bit_vector.get(__SETTLED_ISSET_ID);
    }

    public void setSettledIsSet(boolean value) {
        __isset_bit_vector.set(__SETTLED_ISSET_ID, value);
    }

    public String getPayDetail() {
        return this.payDetail;
    }

    /**
     * payDetail is OPTIONAL. While it is null, the standard writer leaves out field 20 entirely
     * and toString omits it, unlike DEFAULT Strings, which toString prints as null.
     */
    public OrderPay setPayDetail(String payDetail) {
        this.payDetail = payDetail;
        return this;
    }

    public void unsetPayDetail() {
        this.payDetail = null;
    }

    /**
     * Returns true if field payDetail is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayDetail() {
        return this.payDetail != null;
    }

    public void setPayDetailIsSet(boolean value) {
        if (!value) {
            this.payDetail = null;
        }
    }

    public String getPayNo() {
        return this.payNo;
    }

    /**
     * payNo and billNo are separate optional Strings, ids 21 and 39, and each is written only when
     * non-null.
     */
    public OrderPay setPayNo(String payNo) {
        this.payNo = payNo;
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /**
     * Returns true if field payNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }
    }

    public int getPayDetailType() {
        return this.payDetailType;
    }

    /**
     * payDetailType is the first optional primitive. The standard writer emits field 22 only after
     * this setter or a decoder has set slot 12, so new OrderPay().setPayDetailType(0) sends a 0,
     * while a never-set field sends nothing.
     */
    public OrderPay setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
        setPayDetailTypeIsSet(true);
        return this;
    }

    /**
     * Clearing slot 12 removes field 22 from both writers and from toString, and equals then
     * treats it as absent even if the number is unchanged.
     */
    public void unsetPayDetailType() {
        __isset_bit_vector.clear(__PAYDETAILTYPE_ISSET_ID);
    }

    /**
     * Returns true if field payDetailType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayDetailType() {
        // Slot 12 decides this field's presence on every path: equals, compareTo, toString and
        // both writers.
        return __isset_bit_vector.get(__PAYDETAILTYPE_ISSET_ID);
    }

    public void setPayDetailTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYDETAILTYPE_ISSET_ID, value);
    }

    public String getRelatedPayNo() {
        return this.relatedPayNo;
    }

    /**
     * The field doc links a refund record to a payment record's payNo through this field. The
     * class only stores the text and never looks up the related record.
     */
    public OrderPay setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
        return this;
    }

    public void unsetRelatedPayNo() {
        this.relatedPayNo = null;
    }

    /**
     * Returns true if field relatedPayNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRelatedPayNo() {
        return this.relatedPayNo != null;
    }

    public void setRelatedPayNoIsSet(boolean value) {
        if (!value) {
            this.relatedPayNo = null;
        }
    }

    public long getIncome() {
        return this.income;
    }

    /**
     * income and expense are separate longs (slots 13 and 14). Nothing here computes one from
     * payed or checks that they add up to it.
     */
    public OrderPay setIncome(long income) {
        this.income = income;
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /**
     * Returns true if field income is set (has been assigned a value) and false otherwise
     */
    public boolean isSetIncome() {
        // Slot 13 answers here. The all-fields constructor sets it, the copy constructor copies it
        // and clear empties it.
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    public long getExpense() {
        return this.expense;
    }

    public OrderPay setExpense(long expense) {
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    /**
     * Leaves the value in place. Because expense is DEFAULT, the standard writer still sends it
     * while the tuple writer omits it, so the two encodings can disagree about whether it is
     * present.
     */
    public void unsetExpense() {
        __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    /**
     * Returns true if field expense is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    public int getPayExceptionType() {
        return this.payExceptionType;
    }

    /**
     * Stored in slot 15 as any int. exceptionPayMark (slot 21) is a separate field and is not
     * updated from this one.
     */
    public OrderPay setPayExceptionType(int payExceptionType) {
        this.payExceptionType = payExceptionType;
        setPayExceptionTypeIsSet(true);
        return this;
    }

    public void unsetPayExceptionType() {
        __isset_bit_vector.clear(__PAYEXCEPTIONTYPE_ISSET_ID);
    }

    /**
     * Returns true if field payExceptionType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayExceptionType() {
        return __isset_bit_vector.get(__PAYEXCEPTIONTYPE_ISSET_ID);
    }

    public void setPayExceptionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYEXCEPTIONTYPE_ISSET_ID, value);
    }

    public long getForeignCurrencyPayed() {
        return this.foreignCurrencyPayed;
    }

    /**
     * Optional long amount in the foreign currency; the standard writer sends field 27 only once
     * this setter has set slot 16. The field doc gives hundredths as the unit, so 50.00 is stored
     * as 5000.
     */
    public OrderPay setForeignCurrencyPayed(long foreignCurrencyPayed) {
        this.foreignCurrencyPayed = foreignCurrencyPayed;
        setForeignCurrencyPayedIsSet(true);
        return this;
    }

    /**
     * Clearing slot 16 drops field 27 from both writers, while the number stays in memory.
     */
    public void unsetForeignCurrencyPayed() {
        __isset_bit_vector.clear(__FOREIGNCURRENCYPAYED_ISSET_ID);
    }

    /**
     * Returns true if field foreignCurrencyPayed is set (has been assigned a value) and false otherwise
     */
    public boolean isSetForeignCurrencyPayed() {
        // Slot 16 is the only thing that makes field 27 appear in the standard output.
        return __isset_bit_vector.get(__FOREIGNCURRENCYPAYED_ISSET_ID);
    }

    public void setForeignCurrencyPayedIsSet(boolean value) {
        __isset_bit_vector.set(__FOREIGNCURRENCYPAYED_ISSET_ID, value);
    }

    public long getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * Optional scaled rate kept in slot 17. No arithmetic in this class ties it to payed or
     * foreignCurrencyPayed; callers that use it must divide by 1,000,000 themselves to undo the
     * scale.
     */
    public OrderPay setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
        setExchangeRateIsSet(true);
        return this;
    }

    public void unsetExchangeRate() {
        __isset_bit_vector.clear(__EXCHANGERATE_ISSET_ID);
    }

    /**
     * Returns true if field exchangeRate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExchangeRate() {
        // Slot 17 belongs to exchangeRate; equals compares the rates only when both objects report
        // true here.
        return __isset_bit_vector.get(__EXCHANGERATE_ISSET_ID);
    }

    public void setExchangeRateIsSet(boolean value) {
        __isset_bit_vector.set(__EXCHANGERATE_ISSET_ID, value);
    }

    public String getMonetaryUnit() {
        return this.monetaryUnit;
    }

    /**
     * monetaryUnit, monetaryCode and monetarySymbol are three separate optional Strings. Setting
     * one does not fill the others, and each is written only when non-null.
     */
    public OrderPay setMonetaryUnit(String monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
        return this;
    }

    public void unsetMonetaryUnit() {
        this.monetaryUnit = null;
    }

    /**
     * Returns true if field monetaryUnit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMonetaryUnit() {
        return this.monetaryUnit != null;
    }

    public void setMonetaryUnitIsSet(boolean value) {
        if (!value) {
            this.monetaryUnit = null;
        }
    }

    public String getMonetaryCode() {
        return this.monetaryCode;
    }

    /**
     * Stored as given, with no check on format.
     */
    public OrderPay setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
        return this;
    }

    public void unsetMonetaryCode() {
        this.monetaryCode = null;
    }

    /**
     * Returns true if field monetaryCode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMonetaryCode() {
        return this.monetaryCode != null;
    }

    public void setMonetaryCodeIsSet(boolean value) {
        if (!value) {
            this.monetaryCode = null;
        }
    }

    public String getMonetarySymbol() {
        return this.monetarySymbol;
    }

    public OrderPay setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
        return this;
    }

    public void unsetMonetarySymbol() {
        this.monetarySymbol = null;
    }

    /**
     * Returns true if field monetarySymbol is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMonetarySymbol() {
        return this.monetarySymbol != null;
    }

    public void setMonetarySymbolIsSet(boolean value) {
        if (!value) {
            this.monetarySymbol = null;
        }
    }

    public long getForeignCurrencyIncome() {
        return this.foreignCurrencyIncome;
    }

    /**
     * Unlike foreignCurrencyPayed, this is a DEFAULT field: the standard writer always sends field
     * 32, zero included, even when slot 18 is clear.
     */
    public OrderPay setForeignCurrencyIncome(long foreignCurrencyIncome) {
        this.foreignCurrencyIncome = foreignCurrencyIncome;
        setForeignCurrencyIncomeIsSet(true);
        return this;
    }

    public void unsetForeignCurrencyIncome() {
        __isset_bit_vector.clear(__FOREIGNCURRENCYINCOME_ISSET_ID);
    }

    /**
     * Returns true if field foreignCurrencyIncome is set (has been assigned a value) and false otherwise
     */
    public boolean isSetForeignCurrencyIncome() {
        return __isset_bit_vector.get(__FOREIGNCURRENCYINCOME_ISSET_ID);
    }

    public void setForeignCurrencyIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__FOREIGNCURRENCYINCOME_ISSET_ID, value);
    }

    public long getForeignCurrencyExpense() {
        return this.foreignCurrencyExpense;
    }

    /**
     * Same rules as foreignCurrencyIncome, with slot 19 and field 33.
     */
    public OrderPay setForeignCurrencyExpense(long foreignCurrencyExpense) {
        this.foreignCurrencyExpense = foreignCurrencyExpense;
        setForeignCurrencyExpenseIsSet(true);
        return this;
    }

    public void unsetForeignCurrencyExpense() {
        __isset_bit_vector.clear(__FOREIGNCURRENCYEXPENSE_ISSET_ID);
    }

    /**
     * Returns true if field foreignCurrencyExpense is set (has been assigned a value) and false otherwise
     */
    public boolean isSetForeignCurrencyExpense() {
        return __isset_bit_vector.get(__FOREIGNCURRENCYEXPENSE_ISSET_ID);
    }

    public void setForeignCurrencyExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__FOREIGNCURRENCYEXPENSE_ISSET_ID, value);
    }

    /**
     * The accessor names capitalise the p (getPTradeno, setPTradeno), while the field and its wire
     * name stay pTradeno.
     */
    public String getPTradeno() {
        return this.pTradeno;
    }

    public OrderPay setPTradeno(String pTradeno) {
        this.pTradeno = pTradeno;
        return this;
    }

    public void unsetPTradeno() {
        this.pTradeno = null;
    }

    /**
     * Returns true if field pTradeno is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPTradeno() {
        return this.pTradeno != null;
    }

    public void setPTradenoIsSet(boolean value) {
        if (!value) {
            this.pTradeno = null;
        }
    }

    public String getPaySceneName() {
        return this.paySceneName;
    }

    /**
     * Stored as given; this class does not check the text against any list.
     */
    public OrderPay setPaySceneName(String paySceneName) {
        this.paySceneName = paySceneName;
        return this;
    }

    public void unsetPaySceneName() {
        this.paySceneName = null;
    }

    /**
     * Returns true if field paySceneName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPaySceneName() {
        return this.paySceneName != null;
    }

    public void setPaySceneNameIsSet(boolean value) {
        if (!value) {
            this.paySceneName = null;
        }
    }

    public int getSourceOS() {
        return this.sourceOS;
    }

    /**
     * sourceOS lives in slot 20 and is sent as I32; any int is kept.
     */
    public OrderPay setSourceOS(int sourceOS) {
        this.sourceOS = sourceOS;
        setSourceOSIsSet(true);
        return this;
    }

    public void unsetSourceOS() {
        __isset_bit_vector.clear(__SOURCEOS_ISSET_ID);
    }

    /**
     * Returns true if field sourceOS is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSourceOS() {
        return __isset_bit_vector.get(__SOURCEOS_ISSET_ID);
    }

    public void setSourceOSIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCEOS_ISSET_ID, value);
    }

    public String getPayTradeNo() {
        return this.payTradeNo;
    }

    /**
     * This class does not check payTradeNo for uniqueness; per the field doc, a payment and its
     * refund can carry the same value.
     */
    public OrderPay setPayTradeNo(String payTradeNo) {
        this.payTradeNo = payTradeNo;
        return this;
    }

    public void unsetPayTradeNo() {
        this.payTradeNo = null;
    }

    /**
     * Returns true if field payTradeNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayTradeNo() {
        return this.payTradeNo != null;
    }

    public void setPayTradeNoIsSet(boolean value) {
        if (!value) {
            this.payTradeNo = null;
        }
    }

    public String getRefundFailReason() {
        return this.refundFailReason;
    }

    public OrderPay setRefundFailReason(String refundFailReason) {
        this.refundFailReason = refundFailReason;
        return this;
    }

    public void unsetRefundFailReason() {
        this.refundFailReason = null;
    }

    /**
     * Returns true if field refundFailReason is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRefundFailReason() {
        return this.refundFailReason != null;
    }

    public void setRefundFailReasonIsSet(boolean value) {
        if (!value) {
            this.refundFailReason = null;
        }
    }

    public String getBillNo() {
        return this.billNo;
    }

    /**
     * billNo is optional, id 39; while it is null it is absent from both writers and from
     * toString.
     */
    public OrderPay setBillNo(String billNo) {
        this.billNo = billNo;
        return this;
    }

    public void unsetBillNo() {
        this.billNo = null;
    }

    /**
     * Returns true if field billNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBillNo() {
        return this.billNo != null;
    }

    public void setBillNoIsSet(boolean value) {
        if (!value) {
            this.billNo = null;
        }
    }

    public String getRelatedPayBillNo() {
        return this.relatedPayBillNo;
    }

    /**
     * Optional, id 40; stored as text, with no check that it matches any existing billNo.
     */
    public OrderPay setRelatedPayBillNo(String relatedPayBillNo) {
        this.relatedPayBillNo = relatedPayBillNo;
        return this;
    }

    public void unsetRelatedPayBillNo() {
        this.relatedPayBillNo = null;
    }

    /**
     * Returns true if field relatedPayBillNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRelatedPayBillNo() {
        return this.relatedPayBillNo != null;
    }

    public void setRelatedPayBillNoIsSet(boolean value) {
        if (!value) {
            this.relatedPayBillNo = null;
        }
    }

    public int getExceptionPayMark() {
        return this.exceptionPayMark;
    }

    /**
     * Last field, in slot 21 with id 41. It is DEFAULT, so the standard writer always sends it,
     * while the tuple writer sends it only when this setter or a decoder has set the bit.
     */
    public OrderPay setExceptionPayMark(int exceptionPayMark) {
        this.exceptionPayMark = exceptionPayMark;
        setExceptionPayMarkIsSet(true);
        return this;
    }

    public void unsetExceptionPayMark() {
        __isset_bit_vector.clear(__EXCEPTIONPAYMARK_ISSET_ID);
    }

    /**
     * Returns true if field exceptionPayMark is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExceptionPayMark() {
        // Slot 21 answers here. It is checked by compareTo and the tuple writer, but not by the
        // standard writer, which always sends field 41.
        return __isset_bit_vector.get(__EXCEPTIONPAYMARK_ISSET_ID);
    }

    public void setExceptionPayMarkIsSet(boolean value) {
        __isset_bit_vector.set(__EXCEPTIONPAYMARK_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value routes to the field's unset method, and
     * anything else is cast to the field's boxed type and handed to the typed setter, so presence
     * is kept exactly as with direct setter calls. A value of the wrong box, such as an Integer
     * for ID, throws ClassCastException, and a null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    // For primitive fields, null only clears the presence bit; the old number
                    // stays in the field.
                    unsetId();
                } else {
                    // The Long cast then unboxes into setId, so an Integer holding the same number
                    // still fails the cast.
                    setId((Long)value);
                }
                break;

            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer)value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    // For String fields both branches give the same state when value is null,
                    // since setPayTypeName(null) would also leave the field unset.
                    setPayTypeName((String)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case OPERATOR:
                if (value == null) {
                    unsetOperator();
                } else {
                    setOperator((String)value);
                }
                break;

            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String)value);
                }
                break;

            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String)value);
                }
                break;

            case IS_MANUAL:
                if (value == null) {
                    unsetIsManual();
                } else {
                    // Boolean values unbox into setIsManual, so Boolean.FALSE marks the field set
                    // with false; only null unsets it.
                    setIsManual((Boolean)value);
                }
                break;

            case REASON:
                if (value == null) {
                    unsetReason();
                } else {
                    setReason((String)value);
                }
                break;

            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String)value);
                }
                break;

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer)value);
                }
                break;

            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long)value);
                }
                break;

            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long)value);
                }
                break;

            case REFUND_NO:
                if (value == null) {
                    unsetRefundNo();
                } else {
                    setRefundNo((String)value);
                }
                break;

            case DEBT_INDIVIDUAL:
                if (value == null) {
                    unsetDebtIndividual();
                } else {
                    setDebtIndividual((Long)value);
                }
                break;

            case SETTLED:
                if (value == null) {
                    unsetSettled();
                } else {
                    setSettled((Boolean)value);
                }
                break;

            // For optional Strings, null unsets the field, and the standard writer then omits
            // field 20.
            case PAY_DETAIL:
                if (value == null) {
                    unsetPayDetail();
                } else {
                    setPayDetail((String)value);
                }
                break;

            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String)value);
                }
                break;

            case PAY_DETAIL_TYPE:
                if (value == null) {
                    unsetPayDetailType();
                } else {
                    setPayDetailType((Integer)value);
                }
                break;

            case RELATED_PAY_NO:
                if (value == null) {
                    unsetRelatedPayNo();
                } else {
                    setRelatedPayNo((String)value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long)value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((Long)value);
                }
                break;

            case PAY_EXCEPTION_TYPE:
                if (value == null) {
                    unsetPayExceptionType();
                } else {
                    setPayExceptionType((Integer)value);
                }
                break;

            case FOREIGN_CURRENCY_PAYED:
                if (value == null) {
                    unsetForeignCurrencyPayed();
                } else {
                    // Setting an optional primitive through this path also sets its bit, which is
                    // what makes the standard writer emit field 27.
                    setForeignCurrencyPayed((Long)value);
                }
                break;

            case EXCHANGE_RATE:
                if (value == null) {
                    unsetExchangeRate();
                } else {
                    setExchangeRate((Long)value);
                }
                break;

            case MONETARY_UNIT:
                if (value == null) {
                    unsetMonetaryUnit();
                } else {
                    setMonetaryUnit((String)value);
                }
                break;

            case MONETARY_CODE:
                if (value == null) {
                    unsetMonetaryCode();
                } else {
                    setMonetaryCode((String)value);
                }
                break;

            case MONETARY_SYMBOL:
                if (value == null) {
                    unsetMonetarySymbol();
                } else {
                    setMonetarySymbol((String)value);
                }
                break;

            case FOREIGN_CURRENCY_INCOME:
                if (value == null) {
                    unsetForeignCurrencyIncome();
                } else {
                    setForeignCurrencyIncome((Long)value);
                }
                break;

            case FOREIGN_CURRENCY_EXPENSE:
                if (value == null) {
                    unsetForeignCurrencyExpense();
                } else {
                    setForeignCurrencyExpense((Long)value);
                }
                break;

            case P_TRADENO:
                if (value == null) {
                    unsetPTradeno();
                } else {
                    setPTradeno((String)value);
                }
                break;

            case PAY_SCENE_NAME:
                if (value == null) {
                    unsetPaySceneName();
                } else {
                    setPaySceneName((String)value);
                }
                break;

            case SOURCE_OS:
                if (value == null) {
                    unsetSourceOS();
                } else {
                    setSourceOS((Integer)value);
                }
                break;

            case PAY_TRADE_NO:
                if (value == null) {
                    unsetPayTradeNo();
                } else {
                    setPayTradeNo((String)value);
                }
                break;

            case REFUND_FAIL_REASON:
                if (value == null) {
                    unsetRefundFailReason();
                } else {
                    setRefundFailReason((String)value);
                }
                break;

            case BILL_NO:
                if (value == null) {
                    unsetBillNo();
                } else {
                    setBillNo((String)value);
                }
                break;

            case RELATED_PAY_BILL_NO:
                if (value == null) {
                    unsetRelatedPayBillNo();
                } else {
                    setRelatedPayBillNo((String)value);
                }
                break;

            case EXCEPTION_PAY_MARK:
                if (value == null) {
                    unsetExceptionPayMark();
                } else {
                    setExceptionPayMark((Integer)value);
                }
                break;

        }
    }

    /**
     * Generic getter that boxes primitive values with valueOf. It returns the stored value whether
     * or not the field is set, so ID on a fresh object yields 0L, and a null result can only come
     * from an unset String field.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                // Long.valueOf may return a shared cached instance for small values, so compare
                // results with equals, not ==.
                return Long.valueOf(getId());

            case PAY_TYPE:
                return Integer.valueOf(getPayType());

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case PAYED:
                return Long.valueOf(getPayed());

            case STATUS:
                return Integer.valueOf(getStatus());

            case TYPE:
                return Integer.valueOf(getType());

            case OPERATOR:
                return getOperator();

            case OPERATOR_NAME:
                return getOperatorName();

            case TRADE_NO:
                return getTradeNo();

            case IS_MANUAL:
                // Boolean.valueOf returns one of the two shared Boolean constants.
                return Boolean.valueOf(isIsManual());

            case REASON:
                return getReason();

            case EXTRA:
                return getExtra();

            case CREATOR:
                return Integer.valueOf(getCreator());

            case CREATED_TIME:
                return Long.valueOf(getCreatedTime());

            case MODIFIER:
                return Integer.valueOf(getModifier());

            case MODIFY_TIME:
                return Long.valueOf(getModifyTime());

            case REFUND_NO:
                return getRefundNo();

            case DEBT_INDIVIDUAL:
                return Long.valueOf(getDebtIndividual());

            case SETTLED:
                return Boolean.valueOf(isSettled());

            case PAY_DETAIL:
                return getPayDetail();

            case PAY_NO:
                return getPayNo();

            case PAY_DETAIL_TYPE:
                // For payDetailType this returns a boxed 0 when the field is unset, so check
                // isSet(PAY_DETAIL_TYPE) before relying on it.
                return Integer.valueOf(getPayDetailType());

            case RELATED_PAY_NO:
                return getRelatedPayNo();

            case INCOME:
                return Long.valueOf(getIncome());

            case EXPENSE:
                return Long.valueOf(getExpense());

            case PAY_EXCEPTION_TYPE:
                return Integer.valueOf(getPayExceptionType());

            case FOREIGN_CURRENCY_PAYED:
                return Long.valueOf(getForeignCurrencyPayed());

            case EXCHANGE_RATE:
                return Long.valueOf(getExchangeRate());

            case MONETARY_UNIT:
                return getMonetaryUnit();

            case MONETARY_CODE:
                return getMonetaryCode();

            case MONETARY_SYMBOL:
                return getMonetarySymbol();

            case FOREIGN_CURRENCY_INCOME:
                return Long.valueOf(getForeignCurrencyIncome());

            case FOREIGN_CURRENCY_EXPENSE:
                return Long.valueOf(getForeignCurrencyExpense());

            case P_TRADENO:
                return getPTradeno();

            case PAY_SCENE_NAME:
                return getPaySceneName();

            case SOURCE_OS:
                return Integer.valueOf(getSourceOS());

            case PAY_TRADE_NO:
                return getPayTradeNo();

            case REFUND_FAIL_REASON:
                return getRefundFailReason();

            case BILL_NO:
                return getBillNo();

            case RELATED_PAY_BILL_NO:
                return getRelatedPayBillNo();

            case EXCEPTION_PAY_MARK:
                return Integer.valueOf(getExceptionPayMark());

        }
        // Reached only by a _Fields constant not listed above; every current constant has a case.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Generic presence test that forwards to the field's own isSet method, so primitives
        // answer from their bit and Strings from a null test. A null argument is rejected here
        // with IllegalArgumentException, unlike getFieldValue and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case PAY_TYPE:
                return isSetPayType();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case PAYED:
                return isSetPayed();
            case STATUS:
                return isSetStatus();
            case TYPE:
                return isSetType();
            case OPERATOR:
                return isSetOperator();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case TRADE_NO:
                return isSetTradeNo();
            case IS_MANUAL:
                return isSetIsManual();
            case REASON:
                return isSetReason();
            case EXTRA:
                return isSetExtra();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case REFUND_NO:
                return isSetRefundNo();
            case DEBT_INDIVIDUAL:
                return isSetDebtIndividual();
            case SETTLED:
                return isSetSettled();
            case PAY_DETAIL:
                return isSetPayDetail();
            case PAY_NO:
                return isSetPayNo();
            case PAY_DETAIL_TYPE:
                return isSetPayDetailType();
            case RELATED_PAY_NO:
                return isSetRelatedPayNo();
            case INCOME:
                return isSetIncome();
            case EXPENSE:
                return isSetExpense();
            case PAY_EXCEPTION_TYPE:
                return isSetPayExceptionType();
            case FOREIGN_CURRENCY_PAYED:
                return isSetForeignCurrencyPayed();
            case EXCHANGE_RATE:
                return isSetExchangeRate();
            case MONETARY_UNIT:
                return isSetMonetaryUnit();
            case MONETARY_CODE:
                return isSetMonetaryCode();
            case MONETARY_SYMBOL:
                return isSetMonetarySymbol();
            case FOREIGN_CURRENCY_INCOME:
                return isSetForeignCurrencyIncome();
            case FOREIGN_CURRENCY_EXPENSE:
                return isSetForeignCurrencyExpense();
            case P_TRADENO:
                return isSetPTradeno();
            case PAY_SCENE_NAME:
                return isSetPaySceneName();
            case SOURCE_OS:
                return isSetSourceOS();
            case PAY_TRADE_NO:
                return isSetPayTradeNo();
            case REFUND_FAIL_REASON:
                return isSetRefundFailReason();
            case BILL_NO:
                return isSetBillNo();
            case RELATED_PAY_BILL_NO:
                return isSetRelatedPayBillNo();
            case EXCEPTION_PAY_MARK:
                return isSetExceptionPayMark();
        }
        // As in getFieldValue, only an unlisted constant gets here.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any Object: null and non-OrderPay values give false, and OrderPay values go on
        // to the typed overload below.
        if (that == null)
            return false;
        // instanceof also matches subclasses, so a subclass instance can compare equal to an
        // OrderPay that holds the same values.
        if (that instanceof OrderPay)
            return this.equals((OrderPay)that);
        return false;
    }

    /**
     * Compares all 41 fields in id order and returns false at the first difference. DEFAULT
     * primitives are compared by value alone, with presence fixed at true. Strings and the three
     * optional primitives first require both sides to agree on presence.
     */
    public boolean equals(OrderPay that) {
        if (that == null)
            return false;

        // Both presence flags are fixed at true for id, so the guard below never returns early and
        // only the values decide; an unset id of 0 therefore equals a set id of 0.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            if (this.id != that.id)
                return false;
        }

        boolean this_present_payType = true;
        boolean that_present_payType = true;
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType))
                return false;
            if (this.payType != that.payType)
                return false;
        }

        // For Strings, presence means non-null. Two nulls count as equal and one null gives false;
        // two non-null values are compared with String.equals, so the call on this.payTypeName
        // never sees null.
        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName))
                return false;
            if (!this.payTypeName.equals(that.payTypeName))
                return false;
        }

        boolean this_present_payed = true;
        boolean that_present_payed = true;
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed))
                return false;
            if (this.payed != that.payed)
                return false;
        }

        boolean this_present_status = true;
        boolean that_present_status = true;
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (this.status != that.status)
                return false;
        }

        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (this.type != that.type)
                return false;
        }

        boolean this_present_operator = true && this.isSetOperator();
        boolean that_present_operator = true && that.isSetOperator();
        if (this_present_operator || that_present_operator) {
            if (!(this_present_operator && that_present_operator))
                return false;
            if (!this.operator.equals(that.operator))
                return false;
        }

        boolean this_present_operatorName = true && this.isSetOperatorName();
        boolean that_present_operatorName = true && that.isSetOperatorName();
        if (this_present_operatorName || that_present_operatorName) {
            if (!(this_present_operatorName && that_present_operatorName))
                return false;
            if (!this.operatorName.equals(that.operatorName))
                return false;
        }

        boolean this_present_tradeNo = true && this.isSetTradeNo();
        boolean that_present_tradeNo = true && that.isSetTradeNo();
        if (this_present_tradeNo || that_present_tradeNo) {
            if (!(this_present_tradeNo && that_present_tradeNo))
                return false;
            if (!this.tradeNo.equals(that.tradeNo))
                return false;
        }

        boolean this_present_isManual = true;
        boolean that_present_isManual = true;
        if (this_present_isManual || that_present_isManual) {
            if (!(this_present_isManual && that_present_isManual))
                return false;
            // Booleans are compared with !=, so false on one side and true on the other ends the
            // comparison.
            if (this.isManual != that.isManual)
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

        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra))
                return false;
            if (!this.extra.equals(that.extra))
                return false;
        }

        boolean this_present_creator = true;
        boolean that_present_creator = true;
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator))
                return false;
            if (this.creator != that.creator)
                return false;
        }

        boolean this_present_createdTime = true;
        boolean that_present_createdTime = true;
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime))
                return false;
            if (this.createdTime != that.createdTime)
                return false;
        }

        boolean this_present_modifier = true;
        boolean that_present_modifier = true;
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier))
                return false;
            if (this.modifier != that.modifier)
                return false;
        }

        boolean this_present_modifyTime = true;
        boolean that_present_modifyTime = true;
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime))
                return false;
            if (this.modifyTime != that.modifyTime)
                return false;
        }

        boolean this_present_refundNo = true && this.isSetRefundNo();
        boolean that_present_refundNo = true && that.isSetRefundNo();
        if (this_present_refundNo || that_present_refundNo) {
            if (!(this_present_refundNo && that_present_refundNo))
                return false;
            if (!this.refundNo.equals(that.refundNo))
                return false;
        }

        boolean this_present_debtIndividual = true;
        boolean that_present_debtIndividual = true;
        if (this_present_debtIndividual || that_present_debtIndividual) {
            if (!(this_present_debtIndividual && that_present_debtIndividual))
                return false;
            if (this.debtIndividual != that.debtIndividual)
                return false;
        }

        boolean this_present_settled = true;
        boolean that_present_settled = true;
        if (this_present_settled || that_present_settled) {
            if (!(this_present_settled && that_present_settled))
                return false;
            if (this.settled != that.settled)
                return false;
        }

        boolean this_present_payDetail = true && this.isSetPayDetail();
        boolean that_present_payDetail = true && that.isSetPayDetail();
        if (this_present_payDetail || that_present_payDetail) {
            if (!(this_present_payDetail && that_present_payDetail))
                return false;
            if (!this.payDetail.equals(that.payDetail))
                return false;
        }

        boolean this_present_payNo = true && this.isSetPayNo();
        boolean that_present_payNo = true && that.isSetPayNo();
        if (this_present_payNo || that_present_payNo) {
            if (!(this_present_payNo && that_present_payNo))
                return false;
            if (!this.payNo.equals(that.payNo))
                return false;
        }

        // payDetailType is optional, so its bit takes part: if only one side has it set, the
        // objects differ even when both hold the same number.
        boolean this_present_payDetailType = true && this.isSetPayDetailType();
        boolean that_present_payDetailType = true && that.isSetPayDetailType();
        if (this_present_payDetailType || that_present_payDetailType) {
            if (!(this_present_payDetailType && that_present_payDetailType))
                return false;
            if (this.payDetailType != that.payDetailType)
                return false;
        }

        boolean this_present_relatedPayNo = true && this.isSetRelatedPayNo();
        boolean that_present_relatedPayNo = true && that.isSetRelatedPayNo();
        if (this_present_relatedPayNo || that_present_relatedPayNo) {
            if (!(this_present_relatedPayNo && that_present_relatedPayNo))
                return false;
            if (!this.relatedPayNo.equals(that.relatedPayNo))
                return false;
        }

        boolean this_present_income = true;
        boolean that_present_income = true;
        if (this_present_income || that_present_income) {
            if (!(this_present_income && that_present_income))
                return false;
            if (this.income != that.income)
                return false;
        }

        boolean this_present_expense = true;
        boolean that_present_expense = true;
        if (this_present_expense || that_present_expense) {
            if (!(this_present_expense && that_present_expense))
                return false;
            if (this.expense != that.expense)
                return false;
        }

        boolean this_present_payExceptionType = true;
        boolean that_present_payExceptionType = true;
        if (this_present_payExceptionType || that_present_payExceptionType) {
            if (!(this_present_payExceptionType && that_present_payExceptionType))
                return false;
            if (this.payExceptionType != that.payExceptionType)
                return false;
        }

        // foreignCurrencyPayed follows the same rule, and so does exchangeRate below: the presence
        // bits must match first, then the values.
        boolean this_present_foreignCurrencyPayed = true && this.isSetForeignCurrencyPayed();
        boolean that_present_foreignCurrencyPayed = true && that.isSetForeignCurrencyPayed();
        if (this_present_foreignCurrencyPayed || that_present_foreignCurrencyPayed) {
            if (!(this_present_foreignCurrencyPayed && that_present_foreignCurrencyPayed))
                return false;
            if (this.foreignCurrencyPayed != that.foreignCurrencyPayed)
                return false;
        }

        boolean this_present_exchangeRate = true && this.isSetExchangeRate();
        boolean that_present_exchangeRate = true && that.isSetExchangeRate();
        if (this_present_exchangeRate || that_present_exchangeRate) {
            if (!(this_present_exchangeRate && that_present_exchangeRate))
                return false;
            if (this.exchangeRate != that.exchangeRate)
                return false;
        }

        boolean this_present_monetaryUnit = true && this.isSetMonetaryUnit();
        boolean that_present_monetaryUnit = true && that.isSetMonetaryUnit();
        if (this_present_monetaryUnit || that_present_monetaryUnit) {
            if (!(this_present_monetaryUnit && that_present_monetaryUnit))
                return false;
            if (!this.monetaryUnit.equals(that.monetaryUnit))
                return false;
        }

        boolean this_present_monetaryCode = true && this.isSetMonetaryCode();
        boolean that_present_monetaryCode = true && that.isSetMonetaryCode();
        if (this_present_monetaryCode || that_present_monetaryCode) {
            if (!(this_present_monetaryCode && that_present_monetaryCode))
                return false;
            if (!this.monetaryCode.equals(that.monetaryCode))
                return false;
        }

        boolean this_present_monetarySymbol = true && this.isSetMonetarySymbol();
        boolean that_present_monetarySymbol = true && that.isSetMonetarySymbol();
        if (this_present_monetarySymbol || that_present_monetarySymbol) {
            if (!(this_present_monetarySymbol && that_present_monetarySymbol))
                return false;
            if (!this.monetarySymbol.equals(that.monetarySymbol))
                return false;
        }

        // foreignCurrencyIncome is DEFAULT again, so only the values count here.
        boolean this_present_foreignCurrencyIncome = true;
        boolean that_present_foreignCurrencyIncome = true;
        if (this_present_foreignCurrencyIncome || that_present_foreignCurrencyIncome) {
            if (!(this_present_foreignCurrencyIncome && that_present_foreignCurrencyIncome))
                return false;
            if (this.foreignCurrencyIncome != that.foreignCurrencyIncome)
                return false;
        }

        boolean this_present_foreignCurrencyExpense = true;
        boolean that_present_foreignCurrencyExpense = true;
        if (this_present_foreignCurrencyExpense || that_present_foreignCurrencyExpense) {
            if (!(this_present_foreignCurrencyExpense && that_present_foreignCurrencyExpense))
                return false;
            if (this.foreignCurrencyExpense != that.foreignCurrencyExpense)
                return false;
        }

        boolean this_present_pTradeno = true && this.isSetPTradeno();
        boolean that_present_pTradeno = true && that.isSetPTradeno();
        if (this_present_pTradeno || that_present_pTradeno) {
            if (!(this_present_pTradeno && that_present_pTradeno))
                return false;
            if (!this.pTradeno.equals(that.pTradeno))
                return false;
        }

        boolean this_present_paySceneName = true && this.isSetPaySceneName();
        boolean that_present_paySceneName = true && that.isSetPaySceneName();
        if (this_present_paySceneName || that_present_paySceneName) {
            if (!(this_present_paySceneName && that_present_paySceneName))
                return false;
            if (!this.paySceneName.equals(that.paySceneName))
                return false;
        }

        boolean this_present_sourceOS = true;
        boolean that_present_sourceOS = true;
        if (this_present_sourceOS || that_present_sourceOS) {
            if (!(this_present_sourceOS && that_present_sourceOS))
                return false;
            if (this.sourceOS != that.sourceOS)
                return false;
        }

        boolean this_present_payTradeNo = true && this.isSetPayTradeNo();
        boolean that_present_payTradeNo = true && that.isSetPayTradeNo();
        if (this_present_payTradeNo || that_present_payTradeNo) {
            if (!(this_present_payTradeNo && that_present_payTradeNo))
                return false;
            if (!this.payTradeNo.equals(that.payTradeNo))
                return false;
        }

        boolean this_present_refundFailReason = true && this.isSetRefundFailReason();
        boolean that_present_refundFailReason = true && that.isSetRefundFailReason();
        if (this_present_refundFailReason || that_present_refundFailReason) {
            if (!(this_present_refundFailReason && that_present_refundFailReason))
                return false;
            if (!this.refundFailReason.equals(that.refundFailReason))
                return false;
        }

        boolean this_present_billNo = true && this.isSetBillNo();
        boolean that_present_billNo = true && that.isSetBillNo();
        if (this_present_billNo || that_present_billNo) {
            if (!(this_present_billNo && that_present_billNo))
                return false;
            if (!this.billNo.equals(that.billNo))
                return false;
        }

        boolean this_present_relatedPayBillNo = true && this.isSetRelatedPayBillNo();
        boolean that_present_relatedPayBillNo = true && that.isSetRelatedPayBillNo();
        if (this_present_relatedPayBillNo || that_present_relatedPayBillNo) {
            if (!(this_present_relatedPayBillNo && that_present_relatedPayBillNo))
                return false;
            if (!this.relatedPayBillNo.equals(that.relatedPayBillNo))
                return false;
        }

        boolean this_present_exceptionPayMark = true;
        boolean that_present_exceptionPayMark = true;
        if (this_present_exceptionPayMark || that_present_exceptionPayMark) {
            if (!(this_present_exceptionPayMark && that_present_exceptionPayMark))
                return false;
            if (this.exceptionPayMark != that.exceptionPayMark)
                return false;
        }

        // Reached only when every field passed, which also makes x.equals(x) true for any state.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so any two objects that equals accepts share a hash code,
        // whatever their fields hold.
        return 0;
    }

    @Override
    public int compareTo(OrderPay other) {
        // When a subclass is involved, ordering falls back to comparing class names, and no field
        // is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, presence is compared first: Boolean false sorts before true,
        // so an object with id unset comes before one with id set and gets -1, whatever the
        // values. Unlike equals, this uses the bits of DEFAULT primitives too, so two objects that
        // equals accepts can still compare as nonzero when only one of them has set a bit.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side is set; the previous step has already made sure
        // the other side is set too.
        if (isSetId()) {
            // TBaseHelper.compareTo on longs gives the sign of the difference; for ids 5 and 9 the
            // result is negative, and later fields are never examined.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payType, other.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            // Strings compare lexicographically by UTF-16 code unit, so "B" sorts before "a".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operator, other.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operatorName, other.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsManual()).compareTo(other.isSetIsManual());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsManual()) {
            // Booleans compare with false before true, so when all earlier fields tie, isManual
            // true sorts after isManual false.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isManual, other.isManual);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundNo, other.refundNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebtIndividual()).compareTo(other.isSetDebtIndividual());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebtIndividual()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.debtIndividual, other.debtIndividual);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettled()).compareTo(other.isSetSettled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettled()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.settled, other.settled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayDetail()).compareTo(other.isSetPayDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayDetail()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payDetail, other.payDetail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payNo, other.payNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayDetailType()).compareTo(other.isSetPayDetailType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // payDetailType follows the same two-step rule. Here equals also checks the bit, so the
        // two methods agree on this field.
        if (isSetPayDetailType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payDetailType, other.payDetailType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelatedPayNo()).compareTo(other.isSetRelatedPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelatedPayNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relatedPayNo, other.relatedPayNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpense()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.expense, other.expense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayExceptionType()).compareTo(other.isSetPayExceptionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayExceptionType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payExceptionType, other.payExceptionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For the optional foreignCurrencyPayed, the bit comparison and equals agree, since equals
        // also checks this bit.
        lastComparison = Boolean.valueOf(isSetForeignCurrencyPayed()).compareTo(other.isSetForeignCurrencyPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForeignCurrencyPayed()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.foreignCurrencyPayed, other.foreignCurrencyPayed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeRate()).compareTo(other.isSetExchangeRate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeRate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exchangeRate, other.exchangeRate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetaryUnit()).compareTo(other.isSetMonetaryUnit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetaryUnit()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.monetaryUnit, other.monetaryUnit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetaryCode()).compareTo(other.isSetMonetaryCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetaryCode()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.monetaryCode, other.monetaryCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMonetarySymbol()).compareTo(other.isSetMonetarySymbol());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMonetarySymbol()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.monetarySymbol, other.monetarySymbol);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForeignCurrencyIncome()).compareTo(other.isSetForeignCurrencyIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForeignCurrencyIncome()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.foreignCurrencyIncome, other.foreignCurrencyIncome);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForeignCurrencyExpense()).compareTo(other.isSetForeignCurrencyExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForeignCurrencyExpense()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.foreignCurrencyExpense, other.foreignCurrencyExpense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPTradeno()).compareTo(other.isSetPTradeno());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPTradeno()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pTradeno, other.pTradeno);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPaySceneName()).compareTo(other.isSetPaySceneName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPaySceneName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.paySceneName, other.paySceneName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSourceOS()).compareTo(other.isSetSourceOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSourceOS()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceOS, other.sourceOS);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTradeNo()).compareTo(other.isSetPayTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTradeNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payTradeNo, other.payTradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundFailReason()).compareTo(other.isSetRefundFailReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundFailReason()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.refundFailReason, other.refundFailReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBillNo()).compareTo(other.isSetBillNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBillNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.billNo, other.billNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelatedPayBillNo()).compareTo(other.isSetRelatedPayBillNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelatedPayBillNo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relatedPayBillNo, other.relatedPayBillNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExceptionPayMark()).compareTo(other.isSetExceptionPayMark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExceptionPayMark()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exceptionPayMark, other.exceptionPayMark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // 0 means every field matched on presence and, where present, on value. Values of fields
        // unset on both sides are ignored, which equals does not do for DEFAULT primitives.
        return 0;
    }

    /**
     * Maps a numeric wire id to its _Fields constant; ids outside 1 to 41 give null rather than an
     * exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the decoder by the protocol's scheme class. Decoding assigns into this object's
     * existing fields, so fields missing from the input keep whatever they held before the call.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Chooses the encoder the same way: the standard encoder tags every field with its id, and the
     * tuple encoder relies on a presence bitset.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints DEFAULT fields always, with null for absent Strings and the raw number for unset
        // primitives, and prints OPTIONAL fields only when present. For a fresh object the result
        // starts OrderPay(id:0, payType:0, payTypeName:null, and contains no payDetail entry.
        StringBuilder sb = new StringBuilder("OrderPay(");
        // first tracks whether a separator is due. Since id is printed unconditionally, first
        // becomes false at once, and the checks below then always add ", ".
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payType:");
        sb.append(this.payType);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payTypeName:");
        if (this.payTypeName == null) {
            sb.append("null");
        } else {
            sb.append(this.payTypeName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        first = false;
        if (!first) sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("operator:");
        if (this.operator == null) {
            sb.append("null");
        } else {
            sb.append(this.operator);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("operatorName:");
        if (this.operatorName == null) {
            sb.append("null");
        } else {
            sb.append(this.operatorName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("tradeNo:");
        if (this.tradeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.tradeNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("isManual:");
        sb.append(this.isManual);
        first = false;
        if (!first) sb.append(", ");
        sb.append("reason:");
        if (this.reason == null) {
            sb.append("null");
        } else {
            sb.append(this.reason);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("extra:");
        if (this.extra == null) {
            sb.append("null");
        } else {
            sb.append(this.extra);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        first = false;
        if (!first) sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        first = false;
        if (!first) sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundNo:");
        if (this.refundNo == null) {
            sb.append("null");
        } else {
            sb.append(this.refundNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("debtIndividual:");
        sb.append(this.debtIndividual);
        first = false;
        if (!first) sb.append(", ");
        sb.append("settled:");
        sb.append(this.settled);
        first = false;
        // Each optional field is wrapped in a presence test, so absent ones leave no trace in the
        // output.
        if (isSetPayDetail()) {
            if (!first) sb.append(", ");
            sb.append("payDetail:");
            if (this.payDetail == null) {
                sb.append("null");
            } else {
                sb.append(this.payDetail);
            }
            first = false;
        }
        if (isSetPayNo()) {
            if (!first) sb.append(", ");
            sb.append("payNo:");
            if (this.payNo == null) {
                sb.append("null");
            } else {
                sb.append(this.payNo);
            }
            first = false;
        }
        // For the optional primitive payDetailType, presence comes from slot 12, so an unset field
        // holding a leftover number is not printed.
        if (isSetPayDetailType()) {
            if (!first) sb.append(", ");
            sb.append("payDetailType:");
            sb.append(this.payDetailType);
            first = false;
        }
        if (isSetRelatedPayNo()) {
            if (!first) sb.append(", ");
            sb.append("relatedPayNo:");
            if (this.relatedPayNo == null) {
                sb.append("null");
            } else {
                sb.append(this.relatedPayNo);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("income:");
        sb.append(this.income);
        first = false;
        if (!first) sb.append(", ");
        sb.append("expense:");
        sb.append(this.expense);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payExceptionType:");
        sb.append(this.payExceptionType);
        first = false;
        // foreignCurrencyPayed and exchangeRate print only when their bits are set, even if a
        // nonzero number sits in the field.
        if (isSetForeignCurrencyPayed()) {
            if (!first) sb.append(", ");
            sb.append("foreignCurrencyPayed:");
            sb.append(this.foreignCurrencyPayed);
            first = false;
        }
        if (isSetExchangeRate()) {
            if (!first) sb.append(", ");
            sb.append("exchangeRate:");
            sb.append(this.exchangeRate);
            first = false;
        }
        if (isSetMonetaryUnit()) {
            if (!first) sb.append(", ");
            sb.append("monetaryUnit:");
            if (this.monetaryUnit == null) {
                sb.append("null");
            } else {
                sb.append(this.monetaryUnit);
            }
            first = false;
        }
        if (isSetMonetaryCode()) {
            if (!first) sb.append(", ");
            sb.append("monetaryCode:");
            if (this.monetaryCode == null) {
                sb.append("null");
            } else {
                sb.append(this.monetaryCode);
            }
            first = false;
        }
        if (isSetMonetarySymbol()) {
            if (!first) sb.append(", ");
            sb.append("monetarySymbol:");
            if (this.monetarySymbol == null) {
                sb.append("null");
            } else {
                sb.append(this.monetarySymbol);
            }
            first = false;
        }
        // foreignCurrencyIncome is DEFAULT, so it prints whatever its bit says.
        if (!first) sb.append(", ");
        sb.append("foreignCurrencyIncome:");
        sb.append(this.foreignCurrencyIncome);
        first = false;
        if (!first) sb.append(", ");
        sb.append("foreignCurrencyExpense:");
        sb.append(this.foreignCurrencyExpense);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pTradeno:");
        if (this.pTradeno == null) {
            sb.append("null");
        } else {
            sb.append(this.pTradeno);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("paySceneName:");
        if (this.paySceneName == null) {
            sb.append("null");
        } else {
            sb.append(this.paySceneName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("sourceOS:");
        sb.append(this.sourceOS);
        first = false;
        if (!first) sb.append(", ");
        sb.append("payTradeNo:");
        if (this.payTradeNo == null) {
            sb.append("null");
        } else {
            sb.append(this.payTradeNo);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("refundFailReason:");
        if (this.refundFailReason == null) {
            sb.append("null");
        } else {
            sb.append(this.refundFailReason);
        }
        first = false;
        if (isSetBillNo()) {
            if (!first) sb.append(", ");
            sb.append("billNo:");
            if (this.billNo == null) {
                sb.append("null");
            } else {
                sb.append(this.billNo);
            }
            first = false;
        }
        if (isSetRelatedPayBillNo()) {
            if (!first) sb.append(", ");
            sb.append("relatedPayBillNo:");
            if (this.relatedPayBillNo == null) {
                sb.append("null");
            } else {
                sb.append(this.relatedPayBillNo);
            }
            first = false;
        }
        // exceptionPayMark is DEFAULT and always printed, so the output always ends with
        // exceptionPayMark:<n>).
        if (!first) sb.append(", ");
        sb.append("exceptionPayMark:");
        sb.append(this.exceptionPayMark);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Contains no checks, so the standard decoder and encoder, which call it, accept the struct
     * with any combination of fields missing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization is routed through Thrift: the object is written with TCompactProtocol
     * over the ObjectOutputStream, so the field data in the stream follows the standard codec's
     * rules rather than default Java field serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // TException is wrapped in IOException to fit the writeObject signature, and the
            // original stays available as the cause.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: the stream is decoded into this instance with TCompactProtocol.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // field initializers do not run during deserialization
            __isset_bit_vector = new BitSet(1);
            // TCompactProtocol reports StandardScheme, so decoding goes through the standard
            // codec, and fields missing from the stream stay at their Java defaults.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Builds a new standard codec on each getScheme call; the codec keeps no state between calls.
     */
    private static class OrderPayStandardSchemeFactory implements SchemeFactory {
        public OrderPayStandardScheme getScheme() {
            return new OrderPayStandardScheme();
        }
    }

    /**
     * Field-by-field codec: every value travels with its id and type, which lets it read input
     * whose fields come in any order or include ids it does not know.
     */
    private static class OrderPayStandardScheme extends StandardScheme<OrderPay> {

        /**
         * Loops over fields until STOP and dispatches on the field id. A known id with the
         * expected type is assigned and marked present; a known id with another type, and any
         * unknown id, is skipped with TProtocolUtil.skip, so extra fields from a newer peer do not
         * break decoding.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderPay struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // The writer's writeFieldStop produces the STOP type that ends this loop; input
                // without it would keep the loop reading.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        // Both id and wire type must match. An id 1 sent as I32 is skipped, and id
                        // stays as it was before read.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_TYPE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payTypeName = iprot.readString();
                            // For String fields this call with true changes nothing; presence
                            // already follows from the non-null String just assigned.
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PAYED
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // OPERATOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operator = iprot.readString();
                            struct.setOperatorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // OPERATOR_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operatorName = iprot.readString();
                            struct.setOperatorNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // TRADE_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.tradeNo = iprot.readString();
                            struct.setTradeNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // IS_MANUAL
                        // BOOL fields accept only the BOOL wire type, so an I32 value of 1 sent
                        // for isManual is skipped, not turned into true.
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isManual = iprot.readBool();
                            struct.setIsManualIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // REASON
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // EXTRA
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // CREATOR
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // CREATED_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // MODIFIER
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // MODIFY_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // REFUND_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundNo = iprot.readString();
                            struct.setRefundNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // DEBT_INDIVIDUAL
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.debtIndividual = iprot.readI64();
                            struct.setDebtIndividualIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // SETTLED
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.settled = iprot.readBool();
                            struct.setSettledIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // PAY_DETAIL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payDetail = iprot.readString();
                            struct.setPayDetailIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // PAY_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payNo = iprot.readString();
                            struct.setPayNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // PAY_DETAIL_TYPE
                        // Reading an optional primitive sets slot 12, so a struct decoded from a
                        // stream that carried field 22 will write that field again.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payDetailType = iprot.readI32();
                            struct.setPayDetailTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // RELATED_PAY_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.relatedPayNo = iprot.readString();
                            struct.setRelatedPayNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // INCOME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // EXPENSE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // PAY_EXCEPTION_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payExceptionType = iprot.readI32();
                            struct.setPayExceptionTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // FOREIGN_CURRENCY_PAYED
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.foreignCurrencyPayed = iprot.readI64();
                            struct.setForeignCurrencyPayedIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // EXCHANGE_RATE
                        // The scaled rate is read as a plain I64 with no division, so 920000 stays
                        // 920000.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.exchangeRate = iprot.readI64();
                            struct.setExchangeRateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // MONETARY_UNIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetaryUnit = iprot.readString();
                            struct.setMonetaryUnitIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // MONETARY_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetaryCode = iprot.readString();
                            struct.setMonetaryCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // MONETARY_SYMBOL
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.monetarySymbol = iprot.readString();
                            struct.setMonetarySymbolIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // FOREIGN_CURRENCY_INCOME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.foreignCurrencyIncome = iprot.readI64();
                            struct.setForeignCurrencyIncomeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // FOREIGN_CURRENCY_EXPENSE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.foreignCurrencyExpense = iprot.readI64();
                            struct.setForeignCurrencyExpenseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // P_TRADENO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.pTradeno = iprot.readString();
                            struct.setPTradenoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // PAY_SCENE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.paySceneName = iprot.readString();
                            struct.setPaySceneNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // SOURCE_OS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.sourceOS = iprot.readI32();
                            struct.setSourceOSIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37: // PAY_TRADE_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payTradeNo = iprot.readString();
                            struct.setPayTradeNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38: // REFUND_FAIL_REASON
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundFailReason = iprot.readString();
                            struct.setRefundFailReasonIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 39: // BILL_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.billNo = iprot.readString();
                            struct.setBillNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 40: // RELATED_PAY_BILL_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.relatedPayBillNo = iprot.readString();
                            struct.setRelatedPayBillNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 41: // EXCEPTION_PAY_MARK
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.exceptionPayMark = iprot.readI32();
                            struct.setExceptionPayMarkIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are consumed and dropped, which keeps reading
                    // aligned with the next field.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // validate is called last, after all fields are in place; with its empty body it never
            // throws.
            struct.validate();
        }

        /**
         * Writes fields in id order. DEFAULT primitives are always written, whether or not their
         * bit is set; DEFAULT Strings are written whenever non-null; OPTIONAL fields only when
         * present. A STOP marker then closes the struct.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderPay struct) throws org.apache.thrift.TException {
            // validate runs before the first byte is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // id is written unconditionally, so an object whose id was never set still sends id 0,
            // and the decoder on the other end marks it as set.
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payType);
            oprot.writeFieldEnd();
            // DEFAULT Strings are guarded only by a null test, so a null String is left out rather
            // than written.
            if (struct.payTypeName != null) {
                oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                oprot.writeString(struct.payTypeName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.operator != null) {
                oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
                oprot.writeString(struct.operator);
                oprot.writeFieldEnd();
            }
            if (struct.operatorName != null) {
                oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
                oprot.writeString(struct.operatorName);
                oprot.writeFieldEnd();
            }
            if (struct.tradeNo != null) {
                oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
                oprot.writeString(struct.tradeNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(IS_MANUAL_FIELD_DESC);
            oprot.writeBool(struct.isManual);
            oprot.writeFieldEnd();
            if (struct.reason != null) {
                oprot.writeFieldBegin(REASON_FIELD_DESC);
                oprot.writeString(struct.reason);
                oprot.writeFieldEnd();
            }
            if (struct.extra != null) {
                oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            if (struct.refundNo != null) {
                oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
                oprot.writeString(struct.refundNo);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(DEBT_INDIVIDUAL_FIELD_DESC);
            oprot.writeI64(struct.debtIndividual);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SETTLED_FIELD_DESC);
            oprot.writeBool(struct.settled);
            oprot.writeFieldEnd();
            // The two nested tests agree for Strings, since isSetPayDetail is itself the null
            // test.
            if (struct.payDetail != null) {
                if (struct.isSetPayDetail()) {
                    oprot.writeFieldBegin(PAY_DETAIL_FIELD_DESC);
                    oprot.writeString(struct.payDetail);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.payNo != null) {
                if (struct.isSetPayNo()) {
                    oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
                    oprot.writeString(struct.payNo);
                    oprot.writeFieldEnd();
                }
            }
            // Optional primitives have only the bit test: a payDetailType of 0 with slot 12 set is
            // written, while the same 0 with slot 12 clear is not.
            if (struct.isSetPayDetailType()) {
                oprot.writeFieldBegin(PAY_DETAIL_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payDetailType);
                oprot.writeFieldEnd();
            }
            if (struct.relatedPayNo != null) {
                if (struct.isSetRelatedPayNo()) {
                    oprot.writeFieldBegin(RELATED_PAY_NO_FIELD_DESC);
                    oprot.writeString(struct.relatedPayNo);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(INCOME_FIELD_DESC);
            oprot.writeI64(struct.income);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
            oprot.writeI64(struct.expense);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_EXCEPTION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.payExceptionType);
            oprot.writeFieldEnd();
            // foreignCurrencyPayed, and exchangeRate below, follow the same bit-only rule.
            if (struct.isSetForeignCurrencyPayed()) {
                oprot.writeFieldBegin(FOREIGN_CURRENCY_PAYED_FIELD_DESC);
                oprot.writeI64(struct.foreignCurrencyPayed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExchangeRate()) {
                oprot.writeFieldBegin(EXCHANGE_RATE_FIELD_DESC);
                oprot.writeI64(struct.exchangeRate);
                oprot.writeFieldEnd();
            }
            if (struct.monetaryUnit != null) {
                if (struct.isSetMonetaryUnit()) {
                    oprot.writeFieldBegin(MONETARY_UNIT_FIELD_DESC);
                    oprot.writeString(struct.monetaryUnit);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.monetaryCode != null) {
                if (struct.isSetMonetaryCode()) {
                    oprot.writeFieldBegin(MONETARY_CODE_FIELD_DESC);
                    oprot.writeString(struct.monetaryCode);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.monetarySymbol != null) {
                if (struct.isSetMonetarySymbol()) {
                    oprot.writeFieldBegin(MONETARY_SYMBOL_FIELD_DESC);
                    oprot.writeString(struct.monetarySymbol);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(FOREIGN_CURRENCY_INCOME_FIELD_DESC);
            oprot.writeI64(struct.foreignCurrencyIncome);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FOREIGN_CURRENCY_EXPENSE_FIELD_DESC);
            oprot.writeI64(struct.foreignCurrencyExpense);
            oprot.writeFieldEnd();
            if (struct.pTradeno != null) {
                oprot.writeFieldBegin(P_TRADENO_FIELD_DESC);
                oprot.writeString(struct.pTradeno);
                oprot.writeFieldEnd();
            }
            if (struct.paySceneName != null) {
                oprot.writeFieldBegin(PAY_SCENE_NAME_FIELD_DESC);
                oprot.writeString(struct.paySceneName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SOURCE_OS_FIELD_DESC);
            oprot.writeI32(struct.sourceOS);
            oprot.writeFieldEnd();
            if (struct.payTradeNo != null) {
                oprot.writeFieldBegin(PAY_TRADE_NO_FIELD_DESC);
                oprot.writeString(struct.payTradeNo);
                oprot.writeFieldEnd();
            }
            if (struct.refundFailReason != null) {
                oprot.writeFieldBegin(REFUND_FAIL_REASON_FIELD_DESC);
                oprot.writeString(struct.refundFailReason);
                oprot.writeFieldEnd();
            }
            if (struct.billNo != null) {
                if (struct.isSetBillNo()) {
                    oprot.writeFieldBegin(BILL_NO_FIELD_DESC);
                    oprot.writeString(struct.billNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.relatedPayBillNo != null) {
                if (struct.isSetRelatedPayBillNo()) {
                    oprot.writeFieldBegin(RELATED_PAY_BILL_NO_FIELD_DESC);
                    oprot.writeString(struct.relatedPayBillNo);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(EXCEPTION_PAY_MARK_FIELD_DESC);
            oprot.writeI32(struct.exceptionPayMark);
            oprot.writeFieldEnd();
            // The STOP marker is what ends the decoder's loop, so it must follow the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the tuple codec to the schemes map.
     */
    private static class OrderPayTupleSchemeFactory implements SchemeFactory {
        public OrderPayTupleScheme getScheme() {
            return new OrderPayTupleScheme();
        }
    }

    /**
     * Positional codec: a bitset says which fields follow, then the values are written bare in
     * field order, without ids or types. Both ends must share this exact field list and order, and
     * unlike the standard codec it has no way to skip unknown fields.
     */
    private static class OrderPayTupleScheme extends TupleScheme<OrderPay> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderPay struct) throws org.apache.thrift.TException {
            // The cast needs a TTupleProtocol; this codec is reached only when the protocol
            // reports TupleScheme, which TTupleProtocol does.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Position k stands for field id k+1: position 0 is id and 40 is exceptionPayMark.
            // Every field, DEFAULT or OPTIONAL, is included only when present, so for DEFAULT
            // primitives the presence bit decides here, unlike in the standard writer.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetPayType()) {
                optionals.set(1);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(2);
            }
            if (struct.isSetPayed()) {
                optionals.set(3);
            }
            if (struct.isSetStatus()) {
                optionals.set(4);
            }
            if (struct.isSetType()) {
                optionals.set(5);
            }
            if (struct.isSetOperator()) {
                optionals.set(6);
            }
            if (struct.isSetOperatorName()) {
                optionals.set(7);
            }
            if (struct.isSetTradeNo()) {
                optionals.set(8);
            }
            if (struct.isSetIsManual()) {
                optionals.set(9);
            }
            if (struct.isSetReason()) {
                optionals.set(10);
            }
            if (struct.isSetExtra()) {
                optionals.set(11);
            }
            if (struct.isSetCreator()) {
                optionals.set(12);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(13);
            }
            if (struct.isSetModifier()) {
                optionals.set(14);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(15);
            }
            if (struct.isSetRefundNo()) {
                optionals.set(16);
            }
            if (struct.isSetDebtIndividual()) {
                optionals.set(17);
            }
            if (struct.isSetSettled()) {
                optionals.set(18);
            }
            if (struct.isSetPayDetail()) {
                optionals.set(19);
            }
            if (struct.isSetPayNo()) {
                optionals.set(20);
            }
            if (struct.isSetPayDetailType()) {
                optionals.set(21);
            }
            if (struct.isSetRelatedPayNo()) {
                optionals.set(22);
            }
            if (struct.isSetIncome()) {
                optionals.set(23);
            }
            if (struct.isSetExpense()) {
                optionals.set(24);
            }
            if (struct.isSetPayExceptionType()) {
                optionals.set(25);
            }
            // The positions for optional fields are set by the same presence tests as for DEFAULT
            // ones; the tuple writer makes no distinction between the two.
            if (struct.isSetForeignCurrencyPayed()) {
                optionals.set(26);
            }
            if (struct.isSetExchangeRate()) {
                optionals.set(27);
            }
            if (struct.isSetMonetaryUnit()) {
                optionals.set(28);
            }
            if (struct.isSetMonetaryCode()) {
                optionals.set(29);
            }
            if (struct.isSetMonetarySymbol()) {
                optionals.set(30);
            }
            if (struct.isSetForeignCurrencyIncome()) {
                optionals.set(31);
            }
            if (struct.isSetForeignCurrencyExpense()) {
                optionals.set(32);
            }
            if (struct.isSetPTradeno()) {
                optionals.set(33);
            }
            if (struct.isSetPaySceneName()) {
                optionals.set(34);
            }
            if (struct.isSetSourceOS()) {
                optionals.set(35);
            }
            if (struct.isSetPayTradeNo()) {
                optionals.set(36);
            }
            if (struct.isSetRefundFailReason()) {
                optionals.set(37);
            }
            if (struct.isSetBillNo()) {
                optionals.set(38);
            }
            if (struct.isSetRelatedPayBillNo()) {
                optionals.set(39);
            }
            if (struct.isSetExceptionPayMark()) {
                optionals.set(40);
            }
            // The bitset goes out with a fixed width of 41 positions, and a reader built for a
            // different field count would misalign. With only id and status set, positions 0 and 4
            // are on, and the values that follow are an I64 and then an I32.
            oprot.writeBitSet(optionals, 41);
            // Values follow in the same order as the positions above; writing them in another
            // order would shift every later field on the reading side.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetOperator()) {
                oprot.writeString(struct.operator);
            }
            if (struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }
            if (struct.isSetTradeNo()) {
                oprot.writeString(struct.tradeNo);
            }
            if (struct.isSetIsManual()) {
                oprot.writeBool(struct.isManual);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetRefundNo()) {
                oprot.writeString(struct.refundNo);
            }
            if (struct.isSetDebtIndividual()) {
                oprot.writeI64(struct.debtIndividual);
            }
            if (struct.isSetSettled()) {
                oprot.writeBool(struct.settled);
            }
            if (struct.isSetPayDetail()) {
                oprot.writeString(struct.payDetail);
            }
            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }
            if (struct.isSetPayDetailType()) {
                oprot.writeI32(struct.payDetailType);
            }
            if (struct.isSetRelatedPayNo()) {
                oprot.writeString(struct.relatedPayNo);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
            if (struct.isSetPayExceptionType()) {
                oprot.writeI32(struct.payExceptionType);
            }
            if (struct.isSetForeignCurrencyPayed()) {
                oprot.writeI64(struct.foreignCurrencyPayed);
            }
            if (struct.isSetExchangeRate()) {
                oprot.writeI64(struct.exchangeRate);
            }
            if (struct.isSetMonetaryUnit()) {
                oprot.writeString(struct.monetaryUnit);
            }
            if (struct.isSetMonetaryCode()) {
                oprot.writeString(struct.monetaryCode);
            }
            if (struct.isSetMonetarySymbol()) {
                oprot.writeString(struct.monetarySymbol);
            }
            if (struct.isSetForeignCurrencyIncome()) {
                oprot.writeI64(struct.foreignCurrencyIncome);
            }
            if (struct.isSetForeignCurrencyExpense()) {
                oprot.writeI64(struct.foreignCurrencyExpense);
            }
            if (struct.isSetPTradeno()) {
                oprot.writeString(struct.pTradeno);
            }
            if (struct.isSetPaySceneName()) {
                oprot.writeString(struct.paySceneName);
            }
            if (struct.isSetSourceOS()) {
                oprot.writeI32(struct.sourceOS);
            }
            if (struct.isSetPayTradeNo()) {
                oprot.writeString(struct.payTradeNo);
            }
            if (struct.isSetRefundFailReason()) {
                oprot.writeString(struct.refundFailReason);
            }
            if (struct.isSetBillNo()) {
                oprot.writeString(struct.billNo);
            }
            if (struct.isSetRelatedPayBillNo()) {
                oprot.writeString(struct.relatedPayBillNo);
            }
            if (struct.isSetExceptionPayMark()) {
                oprot.writeI32(struct.exceptionPayMark);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderPay struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 41-position bitset written by the tuple writer, then one value per set
            // position in field order. The struct ends there with no STOP marker, and validate is
            // not called on this path.
            BitSet incoming = iprot.readBitSet(41);
            // Each set position assigns the value and marks it present; fields whose position is
            // clear keep whatever this object held before read.
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(4)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(5)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.operator = iprot.readString();
                struct.setOperatorIsSet(true);
            }
            if (incoming.get(7)) {
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.tradeNo = iprot.readString();
                struct.setTradeNoIsSet(true);
            }
            if (incoming.get(9)) {
                struct.isManual = iprot.readBool();
                struct.setIsManualIsSet(true);
            }
            if (incoming.get(10)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(11)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
            if (incoming.get(12)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(13)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(15)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(16)) {
                struct.refundNo = iprot.readString();
                struct.setRefundNoIsSet(true);
            }
            if (incoming.get(17)) {
                struct.debtIndividual = iprot.readI64();
                struct.setDebtIndividualIsSet(true);
            }
            if (incoming.get(18)) {
                struct.settled = iprot.readBool();
                struct.setSettledIsSet(true);
            }
            if (incoming.get(19)) {
                struct.payDetail = iprot.readString();
                struct.setPayDetailIsSet(true);
            }
            if (incoming.get(20)) {
                struct.payNo = iprot.readString();
                struct.setPayNoIsSet(true);
            }
            if (incoming.get(21)) {
                struct.payDetailType = iprot.readI32();
                struct.setPayDetailTypeIsSet(true);
            }
            if (incoming.get(22)) {
                struct.relatedPayNo = iprot.readString();
                struct.setRelatedPayNoIsSet(true);
            }
            if (incoming.get(23)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(24)) {
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);
            }
            if (incoming.get(25)) {
                struct.payExceptionType = iprot.readI32();
                struct.setPayExceptionTypeIsSet(true);
            }
            if (incoming.get(26)) {
                struct.foreignCurrencyPayed = iprot.readI64();
                struct.setForeignCurrencyPayedIsSet(true);
            }
            if (incoming.get(27)) {
                struct.exchangeRate = iprot.readI64();
                struct.setExchangeRateIsSet(true);
            }
            if (incoming.get(28)) {
                struct.monetaryUnit = iprot.readString();
                struct.setMonetaryUnitIsSet(true);
            }
            if (incoming.get(29)) {
                struct.monetaryCode = iprot.readString();
                struct.setMonetaryCodeIsSet(true);
            }
            if (incoming.get(30)) {
                struct.monetarySymbol = iprot.readString();
                struct.setMonetarySymbolIsSet(true);
            }
            if (incoming.get(31)) {
                struct.foreignCurrencyIncome = iprot.readI64();
                struct.setForeignCurrencyIncomeIsSet(true);
            }
            if (incoming.get(32)) {
                struct.foreignCurrencyExpense = iprot.readI64();
                struct.setForeignCurrencyExpenseIsSet(true);
            }
            if (incoming.get(33)) {
                struct.pTradeno = iprot.readString();
                struct.setPTradenoIsSet(true);
            }
            if (incoming.get(34)) {
                struct.paySceneName = iprot.readString();
                struct.setPaySceneNameIsSet(true);
            }
            if (incoming.get(35)) {
                struct.sourceOS = iprot.readI32();
                struct.setSourceOSIsSet(true);
            }
            if (incoming.get(36)) {
                struct.payTradeNo = iprot.readString();
                struct.setPayTradeNoIsSet(true);
            }
            if (incoming.get(37)) {
                struct.refundFailReason = iprot.readString();
                struct.setRefundFailReasonIsSet(true);
            }
            if (incoming.get(38)) {
                struct.billNo = iprot.readString();
                struct.setBillNoIsSet(true);
            }
            if (incoming.get(39)) {
                struct.relatedPayBillNo = iprot.readString();
                struct.setRelatedPayBillNoIsSet(true);
            }
            // Position 40, the last, is exceptionPayMark; nothing is read after it.
            if (incoming.get(40)) {
                struct.exceptionPayMark = iprot.readI32();
                struct.setExceptionPayMarkIsSet(true);
            }
        }
    }

    /**
             * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant's id and name must match the descriptor at the top of the class and its
         * metaDataMap entry. The wire uses these ids, not the constants' ordinal positions.
         */
        ID((short)1, "id"),
        PAY_TYPE((short)2, "payType"),
        PAY_TYPE_NAME((short)3, "payTypeName"),
        PAYED((short)4, "payed"),
        STATUS((short)5, "status"),
        TYPE((short)6, "type"),
        OPERATOR((short)7, "operator"),
        OPERATOR_NAME((short)8, "operatorName"),
        TRADE_NO((short)9, "tradeNo"),
        IS_MANUAL((short)10, "isManual"),
        REASON((short)11, "reason"),
        EXTRA((short)12, "extra"),
        CREATOR((short)13, "creator"),
        CREATED_TIME((short)14, "createdTime"),
        MODIFIER((short)15, "modifier"),
        MODIFY_TIME((short)16, "modifyTime"),
        REFUND_NO((short)17, "refundNo"),
        DEBT_INDIVIDUAL((short)18, "debtIndividual"),
        SETTLED((short)19, "settled"),
        PAY_DETAIL((short)20, "payDetail"),
        PAY_NO((short)21, "payNo"),
        PAY_DETAIL_TYPE((short)22, "payDetailType"),
        RELATED_PAY_NO((short)23, "relatedPayNo"),
        INCOME((short)24, "income"),
        EXPENSE((short)25, "expense"),
        PAY_EXCEPTION_TYPE((short)26, "payExceptionType"),
        FOREIGN_CURRENCY_PAYED((short)27, "foreignCurrencyPayed"),
        EXCHANGE_RATE((short)28, "exchangeRate"),
        MONETARY_UNIT((short)29, "monetaryUnit"),
        MONETARY_CODE((short)30, "monetaryCode"),
        MONETARY_SYMBOL((short)31, "monetarySymbol"),
        FOREIGN_CURRENCY_INCOME((short)32, "foreignCurrencyIncome"),
        FOREIGN_CURRENCY_EXPENSE((short)33, "foreignCurrencyExpense"),
        P_TRADENO((short)34, "pTradeno"),
        PAY_SCENE_NAME((short)35, "paySceneName"),
        SOURCE_OS((short)36, "sourceOS"),
        PAY_TRADE_NO((short)37, "payTradeNo"),
        REFUND_FAIL_REASON((short)38, "refundFailReason"),
        BILL_NO((short)39, "billNo"),
        RELATED_PAY_BILL_NO((short)40, "relatedPayBillNo"),
        EXCEPTION_PAY_MARK((short)41, "exceptionPayMark");

        /**
         * Name index filled once when the enum class initialises; lookups are exact and
         * case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf walks the constants in declaration order. The names are unique, so no
            // entry overwrites another.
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
         * Switch from numeric id to constant: ids 1 to 41 all map, anything else returns null,
         * which callers such as fieldForId pass on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // PAY_TYPE
                    return PAY_TYPE;
                case 3: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 4: // PAYED
                    return PAYED;
                case 5: // STATUS
                    return STATUS;
                case 6: // TYPE
                    return TYPE;
                case 7: // OPERATOR
                    return OPERATOR;
                case 8: // OPERATOR_NAME
                    return OPERATOR_NAME;
                case 9: // TRADE_NO
                    return TRADE_NO;
                case 10: // IS_MANUAL
                    return IS_MANUAL;
                case 11: // REASON
                    return REASON;
                case 12: // EXTRA
                    return EXTRA;
                case 13: // CREATOR
                    return CREATOR;
                case 14: // CREATED_TIME
                    return CREATED_TIME;
                case 15: // MODIFIER
                    return MODIFIER;
                case 16: // MODIFY_TIME
                    return MODIFY_TIME;
                case 17: // REFUND_NO
                    return REFUND_NO;
                case 18: // DEBT_INDIVIDUAL
                    return DEBT_INDIVIDUAL;
                case 19: // SETTLED
                    return SETTLED;
                case 20: // PAY_DETAIL
                    return PAY_DETAIL;
                case 21: // PAY_NO
                    return PAY_NO;
                case 22: // PAY_DETAIL_TYPE
                    return PAY_DETAIL_TYPE;
                case 23: // RELATED_PAY_NO
                    return RELATED_PAY_NO;
                case 24: // INCOME
                    return INCOME;
                case 25: // EXPENSE
                    return EXPENSE;
                case 26: // PAY_EXCEPTION_TYPE
                    return PAY_EXCEPTION_TYPE;
                case 27: // FOREIGN_CURRENCY_PAYED
                    return FOREIGN_CURRENCY_PAYED;
                case 28: // EXCHANGE_RATE
                    return EXCHANGE_RATE;
                case 29: // MONETARY_UNIT
                    return MONETARY_UNIT;
                case 30: // MONETARY_CODE
                    return MONETARY_CODE;
                case 31: // MONETARY_SYMBOL
                    return MONETARY_SYMBOL;
                case 32: // FOREIGN_CURRENCY_INCOME
                    return FOREIGN_CURRENCY_INCOME;
                case 33: // FOREIGN_CURRENCY_EXPENSE
                    return FOREIGN_CURRENCY_EXPENSE;
                case 34: // P_TRADENO
                    return P_TRADENO;
                case 35: // PAY_SCENE_NAME
                    return PAY_SCENE_NAME;
                case 36: // SOURCE_OS
                    return SOURCE_OS;
                case 37: // PAY_TRADE_NO
                    return PAY_TRADE_NO;
                case 38: // REFUND_FAIL_REASON
                    return REFUND_FAIL_REASON;
                case 39: // BILL_NO
                    return BILL_NO;
                case 40: // RELATED_PAY_BILL_NO
                    return RELATED_PAY_BILL_NO;
                case 41: // EXCEPTION_PAY_MARK
                    return EXCEPTION_PAY_MARK;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that treat an unknown id as an error; for example,
            // findByThriftIdOrThrow(42) throws IllegalArgumentException with a message naming
            // field 42.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown name, including a known name written with different
            // capitalisation.
            return byName.get(name);
        }

        /**
         * The id returned here is the same number the standard codec writes for this field.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ID_ISSET_ID = 0;
    /**
     * Slots run from 0 to 21 in the order the primitive fields are declared, skipping the Strings.
     * They are used only through the bitset calls of their own field and are never written to the
     * wire, but two fields sharing a slot would make one field's presence follow the other's.
     */
    private static final int __PAYTYPE_ISSET_ID = 1;
    private static final int __PAYED_ISSET_ID = 2;
    private static final int __STATUS_ISSET_ID = 3;
    private static final int __TYPE_ISSET_ID = 4;
    private static final int __ISMANUAL_ISSET_ID = 5;
    private static final int __CREATOR_ISSET_ID = 6;
    private static final int __CREATEDTIME_ISSET_ID = 7;
    private static final int __MODIFIER_ISSET_ID = 8;
    private static final int __MODIFYTIME_ISSET_ID = 9;
    private static final int __DEBTINDIVIDUAL_ISSET_ID = 10;
    private static final int __SETTLED_ISSET_ID = 11;
    private static final int __PAYDETAILTYPE_ISSET_ID = 12;
    private static final int __INCOME_ISSET_ID = 13;
    private static final int __EXPENSE_ISSET_ID = 14;
    private static final int __PAYEXCEPTIONTYPE_ISSET_ID = 15;
    private static final int __FOREIGNCURRENCYPAYED_ISSET_ID = 16;
    private static final int __EXCHANGERATE_ISSET_ID = 17;
    private static final int __FOREIGNCURRENCYINCOME_ISSET_ID = 18;
    private static final int __FOREIGNCURRENCYEXPENSE_ISSET_ID = 19;
    private static final int __SOURCEOS_ISSET_ID = 20;
    /**
     * 21 is the last slot, so 22 slots are in use, matching the initial size given to
     * __isset_bit_vector.
     */
    private static final int __EXCEPTIONPAYMARK_ISSET_ID = 21;
    /**
     * Per-field requiredness and wire type, keyed by _Fields. Eleven entries are OPTIONAL and the
     * rest DEFAULT; no field is REQUIRED, which fits validate having nothing to check.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps its entries in _Fields declaration order, so iterating the finished map
        // walks the fields by id.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.IS_MANUAL, new FieldMetaData("isManual", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.REFUND_NO, new FieldMetaData("refundNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DEBT_INDIVIDUAL, new FieldMetaData("debtIndividual", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.SETTLED, new FieldMetaData("settled", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // payDetail is the first OPTIONAL entry; together with the ten others it matches the
        // fields that the standard writer and toString treat as optional.
        tmpMap.put(_Fields.PAY_DETAIL, new FieldMetaData("payDetail", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_DETAIL_TYPE, new FieldMetaData("payDetailType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.RELATED_PAY_NO, new FieldMetaData("relatedPayNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.PAY_EXCEPTION_TYPE, new FieldMetaData("payExceptionType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.FOREIGN_CURRENCY_PAYED, new FieldMetaData("foreignCurrencyPayed", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.EXCHANGE_RATE, new FieldMetaData("exchangeRate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.MONETARY_UNIT, new FieldMetaData("monetaryUnit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MONETARY_CODE, new FieldMetaData("monetaryCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MONETARY_SYMBOL, new FieldMetaData("monetarySymbol", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.FOREIGN_CURRENCY_INCOME, new FieldMetaData("foreignCurrencyIncome", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.FOREIGN_CURRENCY_EXPENSE, new FieldMetaData("foreignCurrencyExpense", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.P_TRADENO, new FieldMetaData("pTradeno", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_SCENE_NAME, new FieldMetaData("paySceneName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.SOURCE_OS, new FieldMetaData("sourceOS", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_TRADE_NO, new FieldMetaData("payTradeNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.REFUND_FAIL_REASON, new FieldMetaData("refundFailReason", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.BILL_NO, new FieldMetaData("billNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.RELATED_PAY_BILL_NO, new FieldMetaData("relatedPayBillNo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.EXCEPTION_PAY_MARK, new FieldMetaData("exceptionPayMark", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // The map is wrapped as unmodifiable before it is published, so callers reading
        // metaDataMap cannot add or replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under OrderPay.class in Thrift's global metadata registry, where
        // FieldMetaData.getStructMetaDataMap can look it up by class.
        FieldMetaData.addStructMetaDataMap(OrderPay.class, metaDataMap);
    }

    /**
     * One bit per primitive field, indexed by the slot constants above. The initial size of 22 is
     * only a capacity hint, since a BitSet grows on demand.
     */
    private BitSet __isset_bit_vector = new BitSet(22);
    private _Fields optionals[] = {_Fields.PAY_DETAIL,_Fields.PAY_NO,_Fields.PAY_DETAIL_TYPE,_Fields.RELATED_PAY_NO,_Fields.FOREIGN_CURRENCY_PAYED,_Fields.EXCHANGE_RATE,_Fields.MONETARY_UNIT,_Fields.MONETARY_CODE,_Fields.MONETARY_SYMBOL,_Fields.BILL_NO,_Fields.RELATED_PAY_BILL_NO};
}

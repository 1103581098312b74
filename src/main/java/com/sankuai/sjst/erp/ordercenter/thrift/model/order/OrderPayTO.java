/*
 * Holds one payment record of an order as a Thrift struct of 33 optional fields, and converts it
 * to and from Thrift protocols and Java serialization. Each of the 24 int and long fields records
 * its presence in the shared __isset_bit_vector, while each of the 9 String fields counts as
 * present exactly when it is non-null. The getters, setters, equals, compareTo, toString and both
 * wire codecs all consult that presence rather than the raw values. read and write pick a codec
 * from the static schemes map by the protocol's scheme class: the standard codec tags every field
 * with its id and type, while the tuple codec writes a 33-bit presence mask followed by bare
 * values in field order. Java serialization is routed through the compact protocol by writeObject
 * and readObject.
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
 * 支付信息
 * THRIFT 模型类
 */
public class OrderPayTO implements Serializable, Cloneable, TBase<OrderPayTO, OrderPayTO._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin by the standard codec each time a record is
     * written.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderPayTO");

    /**
     * Descriptors used by the standard codec's write path. The byte is the Thrift type code (8 is
     * I32, 10 is I64, 11 is STRING) and the short is the field id that peers use to recognise the
     * field. Changing either one breaks exchange with readers and writers built against the
     * current values, and each must stay in step with its _Fields constant and with the type check
     * in OrderPayTOStandardScheme.read.
     */
    private static final TField PAY_TYPE_FIELD_DESC               = new TField("payType",               (byte) 8,  (short)0x01);
    private static final TField STATUS_FIELD_DESC                 = new TField("status",                (byte) 8,  (short)0x02);
    private static final TField SOURCE_FIELD_DESC                 = new TField("source",                (byte) 8,  (short)0x03);
    private static final TField MERCHANT_TYPE_FIELD_DESC          = new TField("merchantType",          (byte) 8,  (short)0x04);
    private static final TField TYPE_FIELD_DESC                   = new TField("type",                  (byte) 8,  (short)0x05);
    /**
     * refundReason is the first STRING field (type 11). Like every string field here, it has no
     * isset bit and is present only when its value is non-null.
     */
    private static final TField REFUND_REASON_FIELD_DESC          = new TField("refundReason",          (byte) 11, (short)0x06);
    private static final TField REFUND_WAY_FIELD_DESC             = new TField("refundWay",             (byte) 8,  (short)0x07);
    private static final TField REFUND_OPERATOR_FIELD_DESC        = new TField("refundOperator",        (byte) 8,  (short)0x08);
    /**
     * Long fields use type 10 throughout, and both codecs move them with readI64 and writeI64.
     */
    private static final TField REFUND_TIME_FIELD_DESC            = new TField("refundTime",            (byte) 10, (short)0x09);
    private static final TField TRADE_NO_FIELD_DESC               = new TField("tradeNo",               (byte) 11, (short)0x0a);
    private static final TField DEBT_INDIVIDUAL_FIELD_DESC        = new TField("debtIndividual",        (byte) 8,  (short)0x0b);
    private static final TField PAYED_FIELD_DESC                  = new TField("payed",                 (byte) 10, (short)0x0c);
    private static final TField MANUAL_FIELD_DESC                 = new TField("manual",                (byte) 8,  (short)0x0d);
    private static final TField EXTRA_FIELD_DESC                  = new TField("extra",                 (byte) 11, (short)0x0e);
    private static final TField CREATED_TIME_FIELD_DESC           = new TField("createdTime",           (byte) 10, (short)0x0f);
    private static final TField CREATOR_FIELD_DESC                = new TField("creator",               (byte) 8,  (short)0x10);
    private static final TField MODIFY_TIME_FIELD_DESC            = new TField("modifyTime",            (byte) 10, (short)0x11);
    private static final TField MODIFIER_FIELD_DESC               = new TField("modifier",              (byte) 8,  (short)0x12);
    private static final TField SYNC_TIME_FIELD_DESC              = new TField("syncTime",              (byte) 10, (short)0x13);
    /**
     * payTypeName carries id 21, written in decimal where its neighbours use hex. No field uses id
     * 20, so findByThriftId(20) returns null and the standard reader skips any incoming field
     * tagged 20.
     */
    private static final TField PAY_TYPE_NAME_FIELD_DESC          = new TField("payTypeName",           (byte) 11, (short)21);
    private static final TField REFUND_TRADE_NO_FIELD_DESC        = new TField("refundTradeNo",         (byte) 11, (short)0x16);
    private static final TField OPERATOR_FIELD_DESC               = new TField("operator",              (byte) 8,  (short)0x17);
    private static final TField SETTLED_FIELD_DESC                = new TField("settled",               (byte) 8,  (short)0x18);
    private static final TField DEBT_ACCOUNT_FIELD_DESC           = new TField("debtAccount",           (byte) 10, (short)0x19);
    private static final TField PAY_NO_FIELD_DESC                 = new TField("payNo",                 (byte) 11, (short)0x1a);
    private static final TField RELATED_PAY_NO_FIELD_DESC         = new TField("relatedPayNo",          (byte) 11, (short)0x1b);
    private static final TField COUPON_CODE_FIELD_DESC            = new TField("couponCode",            (byte) 11, (short)0x1c);
    private static final TField COUPON_BUY_PRICE_FIELD_DESC       = new TField("couponBuyPrice",        (byte) 10, (short)0x1d);
    private static final TField INCOME_FIELD_DESC                 = new TField("income",                (byte) 10, (short)0x1e);
    private static final TField PAY_TIME_FIELD_DESC               = new TField("payTime",               (byte) 10, (short)0x1f);
    private static final TField REFUND_FAIL_REASON_FIELD_DESC     = new TField("refundFailReason",      (byte) 11, (short)0x20);
    private static final TField FOREIGN_CURRENCY_PAYED_FIELD_DESC = new TField("foreignCurrencyPayed",  (byte) 10, (short)0x21);
    private static final TField EXPENSE_FIELD_DESC                = new TField("expense",               (byte) 10, (short)0x22);


    /**
     * Maps a scheme class to the factory that builds this struct's codec. read and write look it
     * up with the protocol's getScheme() result, so only protocols that report StandardScheme or
     * TupleScheme find an entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Protocols that keep TProtocol's default scheme, StandardScheme, get the codec that tags
        // each field with its id and type and can therefore skip fields it does not know.
        schemes.put(StandardScheme.class, new OrderPayTOStandardSchemeFactory());
        // TTupleProtocol reports TupleScheme and gets the positional codec, which depends on both
        // sides sharing the same field list in the same order.
        schemes.put(TupleScheme.class,    new OrderPayTOTupleSchemeFactory());
    }

    /**
     * Id 1, I32. Presence lives in isset bit 0 rather than in the value, so a set payType of 0 is
     * still written, and an unset one is skipped even if it holds a nonzero leftover value.
     */
    public int payType; // OPTIONAL
    /**
     * Id 2, I32, with presence in isset bit 1.
     */
    public int status; // OPTIONAL
    /**
     * Id 3, I32, with presence in isset bit 2.
     */
    public int source; // OPTIONAL
    /**
     * Id 4, I32, with presence in isset bit 3.
     */
    public int merchantType; // OPTIONAL
    /**
     * Id 5, I32, with presence in isset bit 4.
     */
    public int type; // OPTIONAL
    /**
     * Id 6, STRING. Assigning null to this public field is the same as unsetting it, because there
     * is no separate flag to clear.
     */
    public String refundReason; // OPTIONAL
    /**
     * 退款途径
     */
    public int refundWay; // OPTIONAL
    /**
     * Id 8, I32, with presence in isset bit 6.
     */
    public int refundOperator; // OPTIONAL
    /**
     * Id 9, I64, with presence in isset bit 7.
     */
    public long refundTime; // OPTIONAL
    /**
     * Id 10, STRING, present when non-null.
     */
    public String tradeNo; // OPTIONAL
    /**
     * Id 11, I32, with presence in isset bit 8.
     */
    public int debtIndividual; // OPTIONAL
    /**
     * Id 12, I64, with presence in isset bit 9.
     */
    public long payed; // OPTIONAL
    /**
     * Id 13, I32, with presence in isset bit 10.
     */
    public int manual; // OPTIONAL
    /**
     * 额外数据
     */
    public String extra; // OPTIONAL
    /**
     * 创建时间
     */
    public long createdTime; // OPTIONAL
    /**
     * 创建人
     */
    public int creator; // OPTIONAL
    /**
     * Id 17, I64, with presence in isset bit 13.
     */
    public long modifyTime; // OPTIONAL
    /**
     * Id 18, I32, with presence in isset bit 14.
     */
    public int modifier; // OPTIONAL
    /**
     * Id 19, I64, with presence in isset bit 15. It is the last field before the unused id 20.
     */
    public long syncTime; // OPTIONAL
    /**
     * Id 21, STRING, present when non-null.
     */
    public String payTypeName; // OPTIONAL
    /**
     * Id 22, STRING, present when non-null.
     */
    public String refundTradeNo; // OPTIONAL
    /**
     * Id 23, I32, with presence in isset bit 16.
     */
    public int operator; // OPTIONAL
    /**
     * Id 24, I32, with presence in isset bit 17.
     */
    public int settled; // OPTIONAL
    /**
     * 资金账户id
     */
    public long debtAccount; // OPTIONAL
    /**
     * 流水号
     */
    public String payNo; // OPTIONAL
    /**
     * 关联流水号
     */
    public String relatedPayNo; // OPTIONAL
    /**
     * 优惠券code码
     */
    public String couponCode; // OPTIONAL
    /**
     * 优惠券支付金额
     */
    public long couponBuyPrice; // OPTIONAL
    /**
     * Id 30, I64, with presence in isset bit 20.
     */
    public long income; // OPTIONAL
    /**
     * 支付成功时间
     */
    public long payTime; // OPTIONAL
    /**
     * 退款失败的原因
     */
    public String refundFailReason; // OPTIONAL
    /**
     * Id 33, I64, with presence in isset bit 22.
     */
    public long foreignCurrencyPayed; // OPTIONAL
    /**
     * 消费金额
     */
    public long expense; // OPTIONAL

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with the field name used by findByName and metaDataMap.
         * The declaration order is also the iteration order of metaDataMap, because that map is an
         * EnumMap.
         */
        PAY_TYPE((short)0x01, "payType"),
        STATUS((short)0x02, "status"),
        SOURCE((short)0x03, "source"),
        MERCHANT_TYPE((short)0x04, "merchantType"),
        TYPE((short)0x05, "type"),
        REFUND_REASON((short)0x06, "refundReason"),
        REFUND_WAY((short)0x07, "refundWay"),
        REFUND_OPERATOR((short)0x08, "refundOperator"),
        REFUND_TIME((short)0x09, "refundTime"),
        TRADE_NO((short)0x0a, "tradeNo"),
        DEBT_INDIVIDUAL((short)0x0b, "debtIndividual"),
        PAYED((short)0x0c, "payed"),
        MANUAL((short)0x0d, "manual"),
        EXTRA((short)0x0e, "extra"),
        CREATED_TIME((short)0x0f, "createdTime"),
        CREATOR((short)0x10, "creator"),
        MODIFY_TIME((short)0x11, "modifyTime"),
        MODIFIER((short)0x12, "modifier"),
        SYNC_TIME((short)0x13, "syncTime"),
        /**
         * Id 21 matches PAY_TYPE_NAME_FIELD_DESC. No constant exists for id 20.
         */
        PAY_TYPE_NAME((short)21, "payTypeName"),
        REFUND_TRADE_NO((short)0x16, "refundTradeNo"),
        OPERATOR((short)0x17, "operator"),
        SETTLED((short)0x18, "settled"),
        DEBT_ACCOUNT((short)0x19, "debtAccount"),
        PAY_NO((short)0x1a, "payNo"),
        RELATED_PAY_NO((short)0x1b, "relatedPayNo"),
        COUPON_CODE((short)0x1c, "couponCode"),
        COUPON_BUY_PRICE((short)0x1d, "couponBuyPrice"),
        INCOME((short)0x1e, "income"),
        PAY_TIME((short)0x1f, "payTime"),
        REFUND_FAIL_REASON((short)0x20, "refundFailReason"),
        FOREIGN_CURRENCY_PAYED((short)0x21, "foreignCurrencyPayed"),
        EXPENSE((short)0x22, "expense");

        /**
         * Name-to-constant index filled once by the static block below. Lookups are exact and
         * case-sensitive, so findByName("payNo") gives PAY_NO while "payno" gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits the constants in declaration order. Every field name is
            // distinct, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switches on the decimal id. Ids 1 to 19 and 21 to 34 map to a constant; anything
            // else, including 20, 0, 35 and negative ids, returns null, which fieldForId passes
            // straight on to its caller.
            switch(fieldId) {
                case 1: // PAY_TYPE
                    return PAY_TYPE;
                case 2: // STATUS
                    return STATUS;
                case 3: // SOURCE
                    return SOURCE;
                case 4: // MERCHANT_TYPE
                    return MERCHANT_TYPE;
                case 5: // TYPE
                    return TYPE;
                case 6: // REFUND_REASON
                    return REFUND_REASON;
                case 7: // REFUND_WAY
                    return REFUND_WAY;
                case 8: // REFUND_OPERATOR
                    return REFUND_OPERATOR;
                case 9: // REFUND_TIME
                    return REFUND_TIME;
                case 10: // TRADE_NO
                    return TRADE_NO;
                case 11: // DEBT_INDIVIDUAL
                    return DEBT_INDIVIDUAL;
                case 12: // PAYED
                    return PAYED;
                case 13: // MANUAL
                    return MANUAL;
                case 14: // EXTRA
                    return EXTRA;
                case 15: // CREATED_TIME
                    return CREATED_TIME;
                case 16: // CREATOR
                    return CREATOR;
                case 17: // MODIFY_TIME
                    return MODIFY_TIME;
                case 18: // MODIFIER
                    return MODIFIER;
                case 19: // SYNC_TIME
                    return SYNC_TIME;
                case 21: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 22: // REFUND_TRADE_NO
                    return REFUND_TRADE_NO;
                case 23: // OPERATOR
                    return OPERATOR;
                case 24: // SETTLED
                    return SETTLED;
                case 25: // DEBT_ACCOUNT
                    return DEBT_ACCOUNT;
                case 26: // PAY_NO
                    return PAY_NO;
                case 27: // RELATED_PAY_NO
                    return RELATED_PAY_NO;
                case 28: // COUPON_CODE
                    return COUPON_CODE;
                case 29: // COUPON_BUY_PRICE
                    return COUPON_BUY_PRICE;
                case 30: // INCOME
                    return INCOME;
                case 31: // PAY_TIME
                    return PAY_TIME;
                case 32: // REFUND_FAIL_REASON
                    return REFUND_FAIL_REASON;
                case 33: // FOREIGN_CURRENCY_PAYED
                    return FOREIGN_CURRENCY_PAYED;
                case 34: // EXPENSE
                    return EXPENSE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Delegates to findByThriftId and turns its null into an exception. For example,
            // fieldId 20 raises IllegalArgumentException with the message "Field 20 doesn't
            // exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name not in the index, including null itself, since HashMap.get
            // accepts a null key.
            return byName.get(name);
        }

        /**
         * Wire id reported by getThriftFieldId, held as a short to match the id type in the TField
         * descriptors.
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
    private static final int __PAYTYPE_ISSET_ID = 0;
    /**
     * Positions inside __isset_bit_vector, one per int or long field, numbered 0 to 23 in
     * declaration order with the strings skipped. These positions are independent of the tuple
     * codec's 33-bit mask, which also counts the strings.
     */
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __SOURCE_ISSET_ID = 2;
    private static final int __MERCHANTTYPE_ISSET_ID = 3;
    private static final int __TYPE_ISSET_ID = 4;
    private static final int __REFUNDWAY_ISSET_ID = 5;
    private static final int __REFUNDOPERATOR_ISSET_ID = 6;
    private static final int __REFUNDTIME_ISSET_ID = 7;
    private static final int __DEBTINDIVIDUAL_ISSET_ID = 8;
    private static final int __PAYED_ISSET_ID = 9;
    private static final int __MANUAL_ISSET_ID = 10;
    private static final int __CREATEDTIME_ISSET_ID = 11;
    private static final int __CREATOR_ISSET_ID = 12;
    private static final int __MODIFYTIME_ISSET_ID = 13;
    private static final int __MODIFIER_ISSET_ID = 14;
    private static final int __SYNCTIME_ISSET_ID = 15;
    private static final int __OPERATOR_ISSET_ID = 16;
    private static final int __SETTLED_ISSET_ID = 17;
    private static final int __DEBTACCOUNT_ISSET_ID = 18;
    private static final int __COUPONBUYPRICE_ISSET_ID = 19;
    private static final int __INCOME_ISSET_ID = 20;
    private static final int __PAYTIME_ISSET_ID = 21;
    private static final int __FOREIGNCURRENCYPAYED_ISSET_ID = 22;
    private static final int __EXPENSE_ISSET_ID = 23;
    /**
     * Presence flags for the 24 primitive fields, all clear in a new instance. The setters,
     * unsetters, copy constructor, equals, compareTo, toString and both codecs share these flags,
     * and readObject replaces the set before deserializing.
     */
    private BitSet __isset_bit_vector = new BitSet(24);
    private _Fields optionals[] = {_Fields.PAY_TYPE,_Fields.STATUS,_Fields.SOURCE,_Fields.MERCHANT_TYPE,_Fields.TYPE,_Fields.REFUND_REASON,_Fields.REFUND_WAY,_Fields.REFUND_OPERATOR,_Fields.REFUND_TIME,_Fields.TRADE_NO,_Fields.DEBT_INDIVIDUAL,_Fields.PAYED,_Fields.MANUAL,_Fields.EXTRA,_Fields.CREATED_TIME,_Fields.CREATOR,_Fields.MODIFY_TIME,_Fields.MODIFIER,_Fields.SYNC_TIME,_Fields.PAY_TYPE_NAME,_Fields.REFUND_TRADE_NO,_Fields.OPERATOR,_Fields.SETTLED,_Fields.DEBT_ACCOUNT,_Fields.PAY_NO,_Fields.RELATED_PAY_NO,_Fields.COUPON_CODE,_Fields.COUPON_BUY_PRICE,_Fields.INCOME,_Fields.PAY_TIME,_Fields.REFUND_FAIL_REASON,_Fields.FOREIGN_CURRENCY_PAYED,_Fields.EXPENSE};

    /**
     * Read-only map from each field to its name, requirement type and value type, published for
     * reflective Thrift tooling.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Each entry uses requirement byte 2, Thrift's OPTIONAL, together with the same value type
        // code (8, 10 or 11) that the matching field descriptor uses.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MERCHANT_TYPE, new FieldMetaData("merchantType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFUND_REASON, new FieldMetaData("refundReason", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFUND_WAY, new FieldMetaData("refundWay", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFUND_OPERATOR, new FieldMetaData("refundOperator", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.REFUND_TIME, new FieldMetaData("refundTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.TRADE_NO, new FieldMetaData("tradeNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.DEBT_INDIVIDUAL, new FieldMetaData("debtIndividual", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MANUAL, new FieldMetaData("manual", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SYNC_TIME, new FieldMetaData("syncTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFUND_TRADE_NO, new FieldMetaData("refundTradeNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SETTLED, new FieldMetaData("settled", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEBT_ACCOUNT, new FieldMetaData("debtAccount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_NO, new FieldMetaData("payNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.RELATED_PAY_NO, new FieldMetaData("relatedPayNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUPON_CODE, new FieldMetaData("couponCode", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COUPON_BUY_PRICE, new FieldMetaData("couponBuyPrice", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_TIME, new FieldMetaData("payTime", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_FAIL_REASON, new FieldMetaData("refundFailReason", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FOREIGN_CURRENCY_PAYED, new FieldMetaData("foreignCurrencyPayed", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        // Wrapped as unmodifiable so callers can't alter this public static map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under OrderPayTO.class, so FieldMetaData can return it when asked for
        // this struct's metadata by class.
        FieldMetaData.addStructMetaDataMap(OrderPayTO.class, metaDataMap);
    }

    /**
     * Leaves every primitive at 0 with its isset bit clear and every String null. No field counts
     * as set, so write emits an empty struct.
     */
    public OrderPayTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderPayTO(OrderPayTO other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly. A field unset
        // in other therefore stays unset here, even though its value is copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied whether or not they are set, so an unset field still carries
        // its leftover value into the copy.
        this.payType = other.payType;
        this.status = other.status;
        this.source = other.source;
        this.merchantType = other.merchantType;
        this.type = other.type;
        // Strings are copied only when present. Sharing the reference counts as a full copy,
        // because String is immutable.
        if (other.isSetRefundReason()) {
            this.refundReason = other.refundReason;
        }
        this.refundWay = other.refundWay;
        this.refundOperator = other.refundOperator;
        this.refundTime = other.refundTime;
        if (other.isSetTradeNo()) {
            this.tradeNo = other.tradeNo;
        }
        this.debtIndividual = other.debtIndividual;
        this.payed = other.payed;
        this.manual = other.manual;
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
        this.createdTime = other.createdTime;
        this.creator = other.creator;
        this.modifyTime = other.modifyTime;
        this.modifier = other.modifier;
        this.syncTime = other.syncTime;
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        if (other.isSetRefundTradeNo()) {
            this.refundTradeNo = other.refundTradeNo;
        }
        this.operator = other.operator;
        this.settled = other.settled;
        this.debtAccount = other.debtAccount;
        if (other.isSetPayNo()) {
            this.payNo = other.payNo;
        }
        if (other.isSetRelatedPayNo()) {
            this.relatedPayNo = other.relatedPayNo;
        }
        if (other.isSetCouponCode()) {
            this.couponCode = other.couponCode;
        }
        this.couponBuyPrice = other.couponBuyPrice;
        this.income = other.income;
        this.payTime = other.payTime;
        if (other.isSetRefundFailReason()) {
            this.refundFailReason = other.refundFailReason;
        }
        this.foreignCurrencyPayed = other.foreignCurrencyPayed;
        this.expense = other.expense;
    }

    @Override
    public OrderPayTO deepCopy() {
        // Copies through the copy constructor. The result equals this object and compares to it as
        // 0.
        return new OrderPayTO(this);
    }

    @Override
    public void clear() {
        // Clears each primitive's bit and zeroes its value, and nulls each String. This returns
        // the object to the same state as a newly constructed one.
        setPayTypeIsSet(false);
        this.payType = 0;
        setStatusIsSet(false);
        this.status = 0;
        setSourceIsSet(false);
        this.source = 0;
        setMerchantTypeIsSet(false);
        this.merchantType = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.refundReason = null;
        setRefundWayIsSet(false);
        this.refundWay = 0;
        setRefundOperatorIsSet(false);
        this.refundOperator = 0;
        setRefundTimeIsSet(false);
        this.refundTime = 0;
        this.tradeNo = null;
        setDebtIndividualIsSet(false);
        this.debtIndividual = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setManualIsSet(false);
        this.manual = 0;
        this.extra = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setSyncTimeIsSet(false);
        this.syncTime = 0;
        this.payTypeName = null;
        this.refundTradeNo = null;
        setOperatorIsSet(false);
        this.operator = 0;
        setSettledIsSet(false);
        this.settled = 0;
        setDebtAccountIsSet(false);
        this.debtAccount = 0;
        this.payNo = null;
        this.relatedPayNo = null;
        this.couponCode = null;
        setCouponBuyPriceIsSet(false);
        this.couponBuyPrice = 0;
        setIncomeIsSet(false);
        this.income = 0;
        setPayTimeIsSet(false);
        this.payTime = 0;
        this.refundFailReason = null;
        setForeignCurrencyPayedIsSet(false);
        this.foreignCurrencyPayed = 0;
        setExpenseIsSet(false);
        this.expense = 0;
    }

    /**
     * Returns the stored value even when the field is unset; it is then 0 or a value left behind
     * by unsetPayType. Call isSetPayType to tell a real 0 from an absent field.
     */
    public int getPayType() {
        return this.payType;
    }

    public OrderPayTO setPayType(int payType) {
        // Stores the value and raises isset bit 0 so the field is serialized. Returning this
        // allows chains such as new OrderPayTO().setPayType(1).setStatus(2).
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        // Only the bit is cleared. The old value stays in payType, and getPayType still returns
        // it, but write, equals, compareTo and toString all ignore it.
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        // The codecs call this after assigning the public field directly. Passing false has the
        // same effect as unsetPayType.
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public OrderPayTO setStatus(int status) {
        // Raises isset bit 1. The tuple codec sends this field under mask bit 1 and the standard
        // codec under id 2.
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getSource() {
        return this.source;
    }

    public OrderPayTO setSource(int source) {
        // Raises isset bit 2, which matches tuple mask bit 2 and wire id 3.
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source is set (has been assigned a value) and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public int getMerchantType() {
        return this.merchantType;
    }

    public OrderPayTO setMerchantType(int merchantType) {
        // Raises isset bit 3, which matches tuple mask bit 3 and wire id 4.
        this.merchantType = merchantType;
        setMerchantTypeIsSet(true);
        return this;
    }

    public void unsetMerchantType() {
        __isset_bit_vector.clear(__MERCHANTTYPE_ISSET_ID);
    }

    /** Returns true if field merchantType is set (has been assigned a value) and false otherwise */
    public boolean isSetMerchantType() {
        return __isset_bit_vector.get(__MERCHANTTYPE_ISSET_ID);
    }

    public void setMerchantTypeIsSet(boolean value) {
        __isset_bit_vector.set(__MERCHANTTYPE_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderPayTO setType(int type) {
        // Raises isset bit 4, the last field whose isset bit and tuple mask bit coincide, since
        // the string refundReason comes next.
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public OrderPayTO setRefundReason(String refundReason) {
        // Passing null here is the same as calling unsetRefundReason, because presence is just the
        // non-null check and there is no bit to raise. The field goes out under tuple mask bit 5
        // and wire id 6.
        this.refundReason = refundReason;
        return this;
    }

    public void unsetRefundReason() {
        // Nulling the value is the whole unset step for a String field, so no leftover value
        // remains, unlike with the primitives.
        this.refundReason = null;
    }

    /** Returns true if field refundReason is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundReason() {
        return this.refundReason != null;
    }

    public void setRefundReasonIsSet(boolean value) {
        // true has no effect, because a String field becomes present only by holding a non-null
        // value. The readers assign the value first and then call this with true.
        if (!value) {
            this.refundReason = null;
        }
    }

    /**
     * 退款途径
     */
    public int getRefundWay() {
        return this.refundWay;
    }

    /**
     * 退款途径
     */
    public OrderPayTO setRefundWay(int refundWay) {
        // Raises isset bit 5. From this field on, the tuple mask bit is one higher (6) because
        // refundReason takes a mask bit but no isset bit.
        this.refundWay = refundWay;
        setRefundWayIsSet(true);
        return this;
    }

    public void unsetRefundWay() {
        __isset_bit_vector.clear(__REFUNDWAY_ISSET_ID);
    }

    /** Returns true if field refundWay is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundWay() {
        return __isset_bit_vector.get(__REFUNDWAY_ISSET_ID);
    }

    public void setRefundWayIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDWAY_ISSET_ID, value);
    }

    public int getRefundOperator() {
        return this.refundOperator;
    }

    public OrderPayTO setRefundOperator(int refundOperator) {
        // Raises isset bit 6, which goes out under tuple mask bit 7 and wire id 8.
        this.refundOperator = refundOperator;
        setRefundOperatorIsSet(true);
        return this;
    }

    public void unsetRefundOperator() {
        __isset_bit_vector.clear(__REFUNDOPERATOR_ISSET_ID);
    }

    /** Returns true if field refundOperator is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundOperator() {
        return __isset_bit_vector.get(__REFUNDOPERATOR_ISSET_ID);
    }

    public void setRefundOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDOPERATOR_ISSET_ID, value);
    }

    public long getRefundTime() {
        return this.refundTime;
    }

    public OrderPayTO setRefundTime(long refundTime) {
        // Raises isset bit 7 for this long field, which goes out under tuple mask bit 8 and wire
        // id 9.
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        return this;
    }

    public void unsetRefundTime() {
        // Leaves the last refundTime in place. getRefundTime still returns it, but the field is no
        // longer serialized.
        __isset_bit_vector.clear(__REFUNDTIME_ISSET_ID);
    }

    /** Returns true if field refundTime is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundTime() {
        return __isset_bit_vector.get(__REFUNDTIME_ISSET_ID);
    }

    public void setRefundTimeIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDTIME_ISSET_ID, value);
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public OrderPayTO setTradeNo(String tradeNo) {
        // A non-null value makes tradeNo present under tuple mask bit 9 and wire id 10, and null
        // makes it absent.
        this.tradeNo = tradeNo;
        return this;
    }

    public void unsetTradeNo() {
        this.tradeNo = null;
    }

    /** Returns true if field tradeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeNo() {
        return this.tradeNo != null;
    }

    public void setTradeNoIsSet(boolean value) {
        if (!value) {
            this.tradeNo = null;
        }
    }

    public int getDebtIndividual() {
        return this.debtIndividual;
    }

    public OrderPayTO setDebtIndividual(int debtIndividual) {
        // Raises isset bit 8. The tuple mask bit is now two higher (10) because of the two strings
        // declared before it.
        this.debtIndividual = debtIndividual;
        setDebtIndividualIsSet(true);
        return this;
    }

    public void unsetDebtIndividual() {
        __isset_bit_vector.clear(__DEBTINDIVIDUAL_ISSET_ID);
    }

    /** Returns true if field debtIndividual is set (has been assigned a value) and false otherwise */
    public boolean isSetDebtIndividual() {
        return __isset_bit_vector.get(__DEBTINDIVIDUAL_ISSET_ID);
    }

    public void setDebtIndividualIsSet(boolean value) {
        __isset_bit_vector.set(__DEBTINDIVIDUAL_ISSET_ID, value);
    }

    public long getPayed() {
        return this.payed;
    }

    public OrderPayTO setPayed(long payed) {
        // Raises isset bit 9 for this long field, which goes out under tuple mask bit 11 and wire
        // id 12.
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed is set (has been assigned a value) and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public int getManual() {
        return this.manual;
    }

    public OrderPayTO setManual(int manual) {
        // Raises isset bit 10, which goes out under tuple mask bit 12 and wire id 13.
        this.manual = manual;
        setManualIsSet(true);
        return this;
    }

    public void unsetManual() {
        __isset_bit_vector.clear(__MANUAL_ISSET_ID);
    }

    /** Returns true if field manual is set (has been assigned a value) and false otherwise */
    public boolean isSetManual() {
        return __isset_bit_vector.get(__MANUAL_ISSET_ID);
    }

    public void setManualIsSet(boolean value) {
        __isset_bit_vector.set(__MANUAL_ISSET_ID, value);
    }

    /**
     * 额外数据
     */
    public String getExtra() {
        return this.extra;
    }

    /**
     * 额外数据
     */
    public OrderPayTO setExtra(String extra) {
        // A non-null value makes extra present under tuple mask bit 13 and wire id 14.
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

    /**
     * 创建时间
     */
    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * 创建时间
     */
    public OrderPayTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        // Raises isset bit 11, which goes out under tuple mask bit 14 and wire id 15.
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

    /**
     * 创建人
     */
    public int getCreator() {
        return this.creator;
    }

    /**
     * 创建人
     */
    public OrderPayTO setCreator(int creator) {
        this.creator = creator;
        // Raises isset bit 12, which goes out under tuple mask bit 15 and wire id 16.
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

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderPayTO setModifyTime(long modifyTime) {
        // Raises isset bit 13 for this long field, which goes out under tuple mask bit 16 and wire
        // id 17.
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

    public int getModifier() {
        return this.modifier;
    }

    public OrderPayTO setModifier(int modifier) {
        // Raises isset bit 14, which goes out under tuple mask bit 17 and wire id 18.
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

    public OrderPayTO setSyncTime(long syncTime) {
        // Raises isset bit 15, which goes out under tuple mask bit 18 and wire id 19.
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

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public OrderPayTO setPayTypeName(String payTypeName) {
        // A non-null value makes payTypeName present under tuple mask bit 19 and wire id 21. Here
        // the mask bit and the wire id differ by two because id 20 is unused.
        this.payTypeName = payTypeName;
        return this;
    }

    public void unsetPayTypeName() {
        this.payTypeName = null;
    }

    /** Returns true if field payTypeName is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeName() {
        return this.payTypeName != null;
    }

    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * 退款流水号
     */
    public String getRefundTradeNo() {
        return this.refundTradeNo;
    }

    /**
     * 退款流水号
     */
    public OrderPayTO setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
        // A non-null value makes refundTradeNo present under tuple mask bit 20 and wire id 22.
        return this;
    }

    public void unsetRefundTradeNo() {
        this.refundTradeNo = null;
    }

    /** Returns true if field refundTradeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundTradeNo() {
        return this.refundTradeNo != null;
    }

    public void setRefundTradeNoIsSet(boolean value) {
        if (!value) {
            this.refundTradeNo = null;
        }
    }

    public int getOperator() {
        return this.operator;
    }

    public OrderPayTO setOperator(int operator) {
        // Raises isset bit 16, which goes out under tuple mask bit 21 and wire id 23.
        this.operator = operator;
        setOperatorIsSet(true);
        return this;
    }

    public void unsetOperator() {
        __isset_bit_vector.clear(__OPERATOR_ISSET_ID);
    }

    /** Returns true if field operator is set (has been assigned a value) and false otherwise */
    public boolean isSetOperator() {
        return __isset_bit_vector.get(__OPERATOR_ISSET_ID);
    }

    public void setOperatorIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATOR_ISSET_ID, value);
    }

    public int getSettled() {
        return this.settled;
    }

    public OrderPayTO setSettled(int settled) {
        // Raises isset bit 17, which goes out under tuple mask bit 22 and wire id 24.
        this.settled = settled;
        setSettledIsSet(true);
        return this;
    }

    public void unsetSettled() {
        __isset_bit_vector.clear(__SETTLED_ISSET_ID);
    }

    /** Returns true if field settled is set (has been assigned a value) and false otherwise */
    public boolean isSetSettled() {
        return __isset_bit_vector.get(__SETTLED_ISSET_ID);
    }

    public void setSettledIsSet(boolean value) {
        __isset_bit_vector.set(__SETTLED_ISSET_ID, value);
    }

    /**
     * 资金账户id
     */
    public long getDebtAccount() {
        return this.debtAccount;
    }

    /**
     * 资金账户id
     */
    public OrderPayTO setDebtAccount(long debtAccount) {
        this.debtAccount = debtAccount;
        // Raises isset bit 18 for this long field, which goes out under tuple mask bit 23 and wire
        // id 25.
        setDebtAccountIsSet(true);
        return this;
    }

    public void unsetDebtAccount() {
        __isset_bit_vector.clear(__DEBTACCOUNT_ISSET_ID);
    }

    /** Returns true if field debtAccount is set (has been assigned a value) and false otherwise */
    public boolean isSetDebtAccount() {
        return __isset_bit_vector.get(__DEBTACCOUNT_ISSET_ID);
    }

    public void setDebtAccountIsSet(boolean value) {
        __isset_bit_vector.set(__DEBTACCOUNT_ISSET_ID, value);
    }

    /**
     * 流水号
     */
    public String getPayNo() {
        return this.payNo;
    }

    /**
     * 流水号
     */
    public OrderPayTO setPayNo(String payNo) {
        this.payNo = payNo;
        // A non-null value makes payNo present under tuple mask bit 24 and wire id 26.
        return this;
    }

    public void unsetPayNo() {
        this.payNo = null;
    }

    /** Returns true if field payNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPayNo() {
        return this.payNo != null;
    }

    public void setPayNoIsSet(boolean value) {
        if (!value) {
            this.payNo = null;
        }
    }

    /**
     * 关联流水号
     */
    public String getRelatedPayNo() {
        return this.relatedPayNo;
    }

    /**
     * 关联流水号
     */
    public OrderPayTO setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
        // A non-null value makes relatedPayNo present under tuple mask bit 25 and wire id 27.
        return this;
    }

    public void unsetRelatedPayNo() {
        this.relatedPayNo = null;
    }

    /** Returns true if field relatedPayNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRelatedPayNo() {
        return this.relatedPayNo != null;
    }

    public void setRelatedPayNoIsSet(boolean value) {
        if (!value) {
            this.relatedPayNo = null;
        }
    }

    /**
     * 优惠券code码
     */
    public String getCouponCode() {
        return this.couponCode;
    }

    /**
     * 优惠券code码
     */
    public OrderPayTO setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        // A non-null value makes couponCode present under tuple mask bit 26 and wire id 28.
        return this;
    }

    public void unsetCouponCode() {
        this.couponCode = null;
    }

    /** Returns true if field couponCode is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponCode() {
        return this.couponCode != null;
    }

    public void setCouponCodeIsSet(boolean value) {
        if (!value) {
            this.couponCode = null;
        }
    }

    /**
     * 优惠券支付金额
     */
    public long getCouponBuyPrice() {
        return this.couponBuyPrice;
    }

    /**
     * 优惠券支付金额
     */
    public OrderPayTO setCouponBuyPrice(long couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
        // Raises isset bit 19, which goes out under tuple mask bit 27 and wire id 29.
        setCouponBuyPriceIsSet(true);
        return this;
    }

    public void unsetCouponBuyPrice() {
        __isset_bit_vector.clear(__COUPONBUYPRICE_ISSET_ID);
    }

    /** Returns true if field couponBuyPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetCouponBuyPrice() {
        return __isset_bit_vector.get(__COUPONBUYPRICE_ISSET_ID);
    }

    public void setCouponBuyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__COUPONBUYPRICE_ISSET_ID, value);
    }

    public long getIncome() {
        return this.income;
    }

    public OrderPayTO setIncome(long income) {
        this.income = income;
        // Raises isset bit 20, which goes out under tuple mask bit 28 and wire id 30.
        setIncomeIsSet(true);
        return this;
    }

    public void unsetIncome() {
        __isset_bit_vector.clear(__INCOME_ISSET_ID);
    }

    /** Returns true if field income is set (has been assigned a value) and false otherwise */
    public boolean isSetIncome() {
        return __isset_bit_vector.get(__INCOME_ISSET_ID);
    }

    public void setIncomeIsSet(boolean value) {
        __isset_bit_vector.set(__INCOME_ISSET_ID, value);
    }

    /**
     * 支付成功时间
     */
    public long getPayTime() {
        return this.payTime;
    }

    /**
     * 支付成功时间
     */
    public OrderPayTO setPayTime(long payTime) {
        this.payTime = payTime;
        // Raises isset bit 21, which goes out under tuple mask bit 29 and wire id 31.
        setPayTimeIsSet(true);
        return this;
    }

    public void unsetPayTime() {
        __isset_bit_vector.clear(__PAYTIME_ISSET_ID);
    }

    /** Returns true if field payTime is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTime() {
        return __isset_bit_vector.get(__PAYTIME_ISSET_ID);
    }

    public void setPayTimeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTIME_ISSET_ID, value);
    }

    /**
     * 退款失败的原因
     */
    public String getRefundFailReason() {
        return this.refundFailReason;
    }

    /**
     * 退款失败的原因
     */
    public OrderPayTO setRefundFailReason(String refundFailReason) {
        this.refundFailReason = refundFailReason;
        // A non-null value makes refundFailReason present under tuple mask bit 30 and wire id 32.
        return this;
    }

    public void unsetRefundFailReason() {
        this.refundFailReason = null;
    }

    /** Returns true if field refundFailReason is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundFailReason() {
        return this.refundFailReason != null;
    }

    public void setRefundFailReasonIsSet(boolean value) {
        if (!value) {
            this.refundFailReason = null;
        }
    }

    public long getForeignCurrencyPayed() {
        return this.foreignCurrencyPayed;
    }

    public OrderPayTO setForeignCurrencyPayed(long foreignCurrencyPayed) {
        this.foreignCurrencyPayed = foreignCurrencyPayed;
        // Raises isset bit 22, which goes out under tuple mask bit 31 and wire id 33.
        setForeignCurrencyPayedIsSet(true);
        return this;
    }

    public void unsetForeignCurrencyPayed() {
        __isset_bit_vector.clear(__FOREIGNCURRENCYPAYED_ISSET_ID);
    }

    /** Returns true if field foreignCurrencyPayed is set (has been assigned a value) and false otherwise */
    public boolean isSetForeignCurrencyPayed() {
        return __isset_bit_vector.get(__FOREIGNCURRENCYPAYED_ISSET_ID);
    }

    public void setForeignCurrencyPayedIsSet(boolean value) {
        __isset_bit_vector.set(__FOREIGNCURRENCYPAYED_ISSET_ID, value);
    }

    /**
     * 消费金额
     */
    public long getExpense() {
        return this.expense;
    }

    /**
     * 消费金额
     */
    public OrderPayTO setExpense(long expense) {
        this.expense = expense;
        // Raises isset bit 23, the highest of the 24 isset bits, which goes out under tuple mask
        // bit 32 and wire id 34.
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        // As with every primitive, unsetting clears only the flag, so getExpense keeps returning
        // the old amount.
        __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    /** Returns true if field expense is set (has been assigned a value) and false otherwise */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields. null unsets the field; any other value must be the
        // boxed type of that field (Integer for int, Long for long, String for the strings), or
        // the cast throws ClassCastException. For example, setFieldValue(_Fields.PAYED, 500L)
        // equals setPayed(500), while passing Integer 500 for PAYED fails.
        switch (field) {
            case PAY_TYPE:
                // For a primitive field, null clears only the isset bit and leaves the old value
                // in place.
                if (value == null) {
                    unsetPayType();
                } else {
                    setPayType((Integer)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer)value);
                }
                break;

            case MERCHANT_TYPE:
                if (value == null) {
                    unsetMerchantType();
                } else {
                    setMerchantType((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            // For a String field, null nulls the value itself, so unset and null are one state.
            case REFUND_REASON:
                if (value == null) {
                    unsetRefundReason();
                } else {
                    setRefundReason((String)value);
                }
                break;

            case REFUND_WAY:
                if (value == null) {
                    unsetRefundWay();
                } else {
                    setRefundWay((Integer)value);
                }
                break;

            case REFUND_OPERATOR:
                if (value == null) {
                    unsetRefundOperator();
                } else {
                    setRefundOperator((Integer)value);
                }
                break;

            // Long fields need a Long argument. The (Long) cast does not widen an Integer, so an
            // int literal must be written with an L suffix.
            case REFUND_TIME:
                if (value == null) {
                    unsetRefundTime();
                } else {
                    setRefundTime((Long)value);
                }
                break;

            case TRADE_NO:
                if (value == null) {
                    unsetTradeNo();
                } else {
                    setTradeNo((String)value);
                }
                break;

            case DEBT_INDIVIDUAL:
                if (value == null) {
                    unsetDebtIndividual();
                } else {
                    setDebtIndividual((Integer)value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case MANUAL:
                if (value == null) {
                    unsetManual();
                } else {
                    setManual((Integer)value);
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

            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer)value);
                }
                break;

            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long)value);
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

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String)value);
                }
                break;

            case REFUND_TRADE_NO:
                if (value == null) {
                    unsetRefundTradeNo();
                } else {
                    setRefundTradeNo((String)value);
                }
                break;

            case OPERATOR:
                if (value == null) {
                    unsetOperator();
                } else {
                    setOperator((Integer)value);
                }
                break;

            case SETTLED:
                if (value == null) {
                    unsetSettled();
                } else {
                    setSettled((Integer)value);
                }
                break;

            case DEBT_ACCOUNT:
                if (value == null) {
                    unsetDebtAccount();
                } else {
                    setDebtAccount((Long)value);
                }
                break;

            case PAY_NO:
                if (value == null) {
                    unsetPayNo();
                } else {
                    setPayNo((String)value);
                }
                break;

            case RELATED_PAY_NO:
                if (value == null) {
                    unsetRelatedPayNo();
                } else {
                    setRelatedPayNo((String)value);
                }
                break;

            case COUPON_CODE:
                if (value == null) {
                    unsetCouponCode();
                } else {
                    setCouponCode((String)value);
                }
                break;

            case COUPON_BUY_PRICE:
                if (value == null) {
                    unsetCouponBuyPrice();
                } else {
                    setCouponBuyPrice((Long)value);
                }
                break;

            case INCOME:
                if (value == null) {
                    unsetIncome();
                } else {
                    setIncome((Long)value);
                }
                break;

            case PAY_TIME:
                if (value == null) {
                    unsetPayTime();
                } else {
                    setPayTime((Long)value);
                }
                break;

            case REFUND_FAIL_REASON:
                if (value == null) {
                    unsetRefundFailReason();
                } else {
                    setRefundFailReason((String)value);
                }
                break;

            case FOREIGN_CURRENCY_PAYED:
                if (value == null) {
                    unsetForeignCurrencyPayed();
                } else {
                    setForeignCurrencyPayed((Long)value);
                }
                break;

            case EXPENSE:
                if (value == null) {
                    unsetExpense();
                } else {
                    setExpense((Long)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the value boxed as Integer, Long or String regardless of presence, so an unset
        // primitive yields 0 or its leftover value. Pair this with isSet to tell them apart.
        switch (field) {
            case PAY_TYPE:
                return getPayType();

            case STATUS:
                return getStatus();

            case SOURCE:
                return getSource();

            case MERCHANT_TYPE:
                return getMerchantType();

            case TYPE:
                return getType();

            case REFUND_REASON:
                return getRefundReason();

            case REFUND_WAY:
                return getRefundWay();

            case REFUND_OPERATOR:
                return getRefundOperator();

            case REFUND_TIME:
                return getRefundTime();

            case TRADE_NO:
                return getTradeNo();

            case DEBT_INDIVIDUAL:
                return getDebtIndividual();

            case PAYED:
                return getPayed();

            case MANUAL:
                return getManual();

            case EXTRA:
                return getExtra();

            case CREATED_TIME:
                return getCreatedTime();

            case CREATOR:
                return getCreator();

            case MODIFY_TIME:
                return getModifyTime();

            case MODIFIER:
                return getModifier();

            case SYNC_TIME:
                return getSyncTime();

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case REFUND_TRADE_NO:
                return getRefundTradeNo();

            case OPERATOR:
                return getOperator();

            case SETTLED:
                return getSettled();

            case DEBT_ACCOUNT:
                return getDebtAccount();

            case PAY_NO:
                return getPayNo();

            case RELATED_PAY_NO:
                return getRelatedPayNo();

            case COUPON_CODE:
                return getCouponCode();

            case COUPON_BUY_PRICE:
                return getCouponBuyPrice();

            case INCOME:
                return getIncome();

            case PAY_TIME:
                return getPayTime();

            case REFUND_FAIL_REASON:
                return getRefundFailReason();

            case FOREIGN_CURRENCY_PAYED:
                return getForeignCurrencyPayed();

            case EXPENSE:
                return getExpense();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException. Each of the 33
        // constants then has its own case below.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Delegates to the per-field check, which reads the bit for primitives and tests for
        // non-null for strings.
        switch (field) {
            case PAY_TYPE:
                return isSetPayType();
            case STATUS:
                return isSetStatus();
            case SOURCE:
                return isSetSource();
            case MERCHANT_TYPE:
                return isSetMerchantType();
            case TYPE:
                return isSetType();
            case REFUND_REASON:
                return isSetRefundReason();
            case REFUND_WAY:
                return isSetRefundWay();
            case REFUND_OPERATOR:
                return isSetRefundOperator();
            case REFUND_TIME:
                return isSetRefundTime();
            case TRADE_NO:
                return isSetTradeNo();
            case DEBT_INDIVIDUAL:
                return isSetDebtIndividual();
            case PAYED:
                return isSetPayed();
            case MANUAL:
                return isSetManual();
            case EXTRA:
                return isSetExtra();
            case CREATED_TIME:
                return isSetCreatedTime();
            case CREATOR:
                return isSetCreator();
            case MODIFY_TIME:
                return isSetModifyTime();
            case MODIFIER:
                return isSetModifier();
            case SYNC_TIME:
                return isSetSyncTime();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case REFUND_TRADE_NO:
                return isSetRefundTradeNo();
            case OPERATOR:
                return isSetOperator();
            case SETTLED:
                return isSetSettled();
            case DEBT_ACCOUNT:
                return isSetDebtAccount();
            case PAY_NO:
                return isSetPayNo();
            case RELATED_PAY_NO:
                return isSetRelatedPayNo();
            case COUPON_CODE:
                return isSetCouponCode();
            case COUPON_BUY_PRICE:
                return isSetCouponBuyPrice();
            case INCOME:
                return isSetIncome();
            case PAY_TIME:
                return isSetPayTime();
            case REFUND_FAIL_REASON:
                return isSetRefundFailReason();
            case FOREIGN_CURRENCY_PAYED:
                return isSetForeignCurrencyPayed();
            case EXPENSE:
                return isSetExpense();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Only OrderPayTO instances reach the field-by-field overload; null and every other type
        // are unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof OrderPayTO) {
            return this.equals((OrderPayTO)that);
        }
        return false;
    }

    public boolean equals(OrderPayTO that) {
        // Two records are equal when each field is either unset on both sides or set on both with
        // equal values. Leftover values of unset primitives are ignored, so records that differ
        // only there are equal.
        if (that == null) {
            return false;
        }

        // The same pattern repeats for every field: if either side has the field, both must have
        // it and the values must match. For example, payType set to 0 on one side and unset on the
        // other gives false.
        boolean this_present_payType = true && this.isSetPayType();
        boolean that_present_payType = true && that.isSetPayType();
        if (this_present_payType || that_present_payType) {
            if (!(this_present_payType && that_present_payType)) {
                return false;
            }
            if (this.payType != that.payType) {
                return false;
            }
        }

        boolean this_present_status = true && this.isSetStatus();
        boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status)) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
        }

        boolean this_present_source = true && this.isSetSource();
        boolean that_present_source = true && that.isSetSource();
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }
            if (this.source != that.source) {
                return false;
            }
        }

        boolean this_present_merchantType = true && this.isSetMerchantType();
        boolean that_present_merchantType = true && that.isSetMerchantType();
        if (this_present_merchantType || that_present_merchantType) {
            if (!(this_present_merchantType && that_present_merchantType)) {
                return false;
            }
            if (this.merchantType != that.merchantType) {
                return false;
            }
        }

        boolean this_present_type = true && this.isSetType();
        boolean that_present_type = true && that.isSetType();
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type)) {
                return false;
            }
            if (this.type != that.type) {
                return false;
            }
        }

        boolean this_present_refundReason = true && this.isSetRefundReason();
        boolean that_present_refundReason = true && that.isSetRefundReason();
        if (this_present_refundReason || that_present_refundReason) {
            if (!(this_present_refundReason && that_present_refundReason)) {
                return false;
            }
            // Strings are compared with equals. refundReason cannot be null at this point, because
            // a string is present only when non-null and both sides were just checked.
            if (!this.refundReason.equals(that.refundReason)) {
                return false;
            }
        }

        boolean this_present_refundWay = true && this.isSetRefundWay();
        boolean that_present_refundWay = true && that.isSetRefundWay();
        if (this_present_refundWay || that_present_refundWay) {
            if (!(this_present_refundWay && that_present_refundWay)) {
                return false;
            }
            if (this.refundWay != that.refundWay) {
                return false;
            }
        }

        boolean this_present_refundOperator = true && this.isSetRefundOperator();
        boolean that_present_refundOperator = true && that.isSetRefundOperator();
        if (this_present_refundOperator || that_present_refundOperator) {
            if (!(this_present_refundOperator && that_present_refundOperator)) {
                return false;
            }
            if (this.refundOperator != that.refundOperator) {
                return false;
            }
        }

        boolean this_present_refundTime = true && this.isSetRefundTime();
        boolean that_present_refundTime = true && that.isSetRefundTime();
        if (this_present_refundTime || that_present_refundTime) {
            if (!(this_present_refundTime && that_present_refundTime)) {
                return false;
            }
            if (this.refundTime != that.refundTime) {
                return false;
            }
        }

        boolean this_present_tradeNo = true && this.isSetTradeNo();
        boolean that_present_tradeNo = true && that.isSetTradeNo();
        if (this_present_tradeNo || that_present_tradeNo) {
            if (!(this_present_tradeNo && that_present_tradeNo)) {
                return false;
            }
            if (!this.tradeNo.equals(that.tradeNo)) {
                return false;
            }
        }

        boolean this_present_debtIndividual = true && this.isSetDebtIndividual();
        boolean that_present_debtIndividual = true && that.isSetDebtIndividual();
        if (this_present_debtIndividual || that_present_debtIndividual) {
            if (!(this_present_debtIndividual && that_present_debtIndividual)) {
                return false;
            }
            if (this.debtIndividual != that.debtIndividual) {
                return false;
            }
        }

        boolean this_present_payed = true && this.isSetPayed();
        boolean that_present_payed = true && that.isSetPayed();
        if (this_present_payed || that_present_payed) {
            if (!(this_present_payed && that_present_payed)) {
                return false;
            }
            if (this.payed != that.payed) {
                return false;
            }
        }

        boolean this_present_manual = true && this.isSetManual();
        boolean that_present_manual = true && that.isSetManual();
        if (this_present_manual || that_present_manual) {
            if (!(this_present_manual && that_present_manual)) {
                return false;
            }
            if (this.manual != that.manual) {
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

        boolean this_present_createdTime = true && this.isSetCreatedTime();
        boolean that_present_createdTime = true && that.isSetCreatedTime();
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime)) {
                return false;
            }
            if (this.createdTime != that.createdTime) {
                return false;
            }
        }

        boolean this_present_creator = true && this.isSetCreator();
        boolean that_present_creator = true && that.isSetCreator();
        if (this_present_creator || that_present_creator) {
            if (!(this_present_creator && that_present_creator)) {
                return false;
            }
            if (this.creator != that.creator) {
                return false;
            }
        }

        boolean this_present_modifyTime = true && this.isSetModifyTime();
        boolean that_present_modifyTime = true && that.isSetModifyTime();
        if (this_present_modifyTime || that_present_modifyTime) {
            if (!(this_present_modifyTime && that_present_modifyTime)) {
                return false;
            }
            if (this.modifyTime != that.modifyTime) {
                return false;
            }
        }

        boolean this_present_modifier = true && this.isSetModifier();
        boolean that_present_modifier = true && that.isSetModifier();
        if (this_present_modifier || that_present_modifier) {
            if (!(this_present_modifier && that_present_modifier)) {
                return false;
            }
            if (this.modifier != that.modifier) {
                return false;
            }
        }

        boolean this_present_syncTime = true && this.isSetSyncTime();
        boolean that_present_syncTime = true && that.isSetSyncTime();
        if (this_present_syncTime || that_present_syncTime) {
            if (!(this_present_syncTime && that_present_syncTime)) {
                return false;
            }
            if (this.syncTime != that.syncTime) {
                return false;
            }
        }

        boolean this_present_payTypeName = true && this.isSetPayTypeName();
        boolean that_present_payTypeName = true && that.isSetPayTypeName();
        if (this_present_payTypeName || that_present_payTypeName) {
            if (!(this_present_payTypeName && that_present_payTypeName)) {
                return false;
            }
            if (!this.payTypeName.equals(that.payTypeName)) {
                return false;
            }
        }

        boolean this_present_refundTradeNo = true && this.isSetRefundTradeNo();
        boolean that_present_refundTradeNo = true && that.isSetRefundTradeNo();
        if (this_present_refundTradeNo || that_present_refundTradeNo) {
            if (!(this_present_refundTradeNo && that_present_refundTradeNo)) {
                return false;
            }
            if (!this.refundTradeNo.equals(that.refundTradeNo)) {
                return false;
            }
        }

        boolean this_present_operator = true && this.isSetOperator();
        boolean that_present_operator = true && that.isSetOperator();
        if (this_present_operator || that_present_operator) {
            if (!(this_present_operator && that_present_operator)) {
                return false;
            }
            if (this.operator != that.operator) {
                return false;
            }
        }

        boolean this_present_settled = true && this.isSetSettled();
        boolean that_present_settled = true && that.isSetSettled();
        if (this_present_settled || that_present_settled) {
            if (!(this_present_settled && that_present_settled)) {
                return false;
            }
            if (this.settled != that.settled) {
                return false;
            }
        }

        boolean this_present_debtAccount = true && this.isSetDebtAccount();
        boolean that_present_debtAccount = true && that.isSetDebtAccount();
        if (this_present_debtAccount || that_present_debtAccount) {
            if (!(this_present_debtAccount && that_present_debtAccount)) {
                return false;
            }
            if (this.debtAccount != that.debtAccount) {
                return false;
            }
        }

        boolean this_present_payNo = true && this.isSetPayNo();
        boolean that_present_payNo = true && that.isSetPayNo();
        if (this_present_payNo || that_present_payNo) {
            if (!(this_present_payNo && that_present_payNo)) {
                return false;
            }
            if (!this.payNo.equals(that.payNo)) {
                return false;
            }
        }

        boolean this_present_relatedPayNo = true && this.isSetRelatedPayNo();
        boolean that_present_relatedPayNo = true && that.isSetRelatedPayNo();
        if (this_present_relatedPayNo || that_present_relatedPayNo) {
            if (!(this_present_relatedPayNo && that_present_relatedPayNo)) {
                return false;
            }
            if (!this.relatedPayNo.equals(that.relatedPayNo)) {
                return false;
            }
        }

        boolean this_present_couponCode = true && this.isSetCouponCode();
        boolean that_present_couponCode = true && that.isSetCouponCode();
        if (this_present_couponCode || that_present_couponCode) {
            if (!(this_present_couponCode && that_present_couponCode)) {
                return false;
            }
            if (!this.couponCode.equals(that.couponCode)) {
                return false;
            }
        }

        boolean this_present_couponBuyPrice = true && this.isSetCouponBuyPrice();
        boolean that_present_couponBuyPrice = true && that.isSetCouponBuyPrice();
        if (this_present_couponBuyPrice || that_present_couponBuyPrice) {
            if (!(this_present_couponBuyPrice && that_present_couponBuyPrice)) {
                return false;
            }
            if (this.couponBuyPrice != that.couponBuyPrice) {
                return false;
            }
        }

        boolean this_present_income = true && this.isSetIncome();
        boolean that_present_income = true && that.isSetIncome();
        if (this_present_income || that_present_income) {
            if (!(this_present_income && that_present_income)) {
                return false;
            }
            if (this.income != that.income) {
                return false;
            }
        }

        boolean this_present_payTime = true && this.isSetPayTime();
        boolean that_present_payTime = true && that.isSetPayTime();
        if (this_present_payTime || that_present_payTime) {
            if (!(this_present_payTime && that_present_payTime)) {
                return false;
            }
            if (this.payTime != that.payTime) {
                return false;
            }
        }

        boolean this_present_refundFailReason = true && this.isSetRefundFailReason();
        boolean that_present_refundFailReason = true && that.isSetRefundFailReason();
        if (this_present_refundFailReason || that_present_refundFailReason) {
            if (!(this_present_refundFailReason && that_present_refundFailReason)) {
                return false;
            }
            if (!this.refundFailReason.equals(that.refundFailReason)) {
                return false;
            }
        }

        boolean this_present_foreignCurrencyPayed = true && this.isSetForeignCurrencyPayed();
        boolean that_present_foreignCurrencyPayed = true && that.isSetForeignCurrencyPayed();
        if (this_present_foreignCurrencyPayed || that_present_foreignCurrencyPayed) {
            if (!(this_present_foreignCurrencyPayed && that_present_foreignCurrencyPayed)) {
                return false;
            }
            if (this.foreignCurrencyPayed != that.foreignCurrencyPayed) {
                return false;
            }
        }

        boolean this_present_expense = true && this.isSetExpense();
        boolean that_present_expense = true && that.isSetExpense();
        if (this_present_expense || that_present_expense) {
            if (!(this_present_expense && that_present_expense)) {
                return false;
            }
            if (this.expense != that.expense) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which stays consistent with equals whatever fields are
        // set, since equal records share the hash.
        return 0;
    }

    @Override
    public int compareTo(OrderPayTO other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Fields are compared in declaration order, and the first difference decides the result.
        int lastComparison = 0;

        // Presence is compared first. Boolean.compareTo puts false before true, so a record
        // without payType sorts before one with it; this unset and other set gives -1.
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side has the field, and the presence check above
        // already ensures the other side has it too. For int fields, 3 against 5 gives a negative
        // result.
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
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
        lastComparison = Boolean.valueOf(isSetMerchantType()).compareTo(other.isSetMerchantType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMerchantType()) {
            lastComparison = TBaseHelper.compareTo(this.merchantType, other.merchantType);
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
        lastComparison = Boolean.valueOf(isSetRefundReason()).compareTo(other.isSetRefundReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundReason()) {
            // Strings are compared lexicographically through TBaseHelper. For example, "A10" sorts
            // before "A9" because the character 1 precedes 9.
            lastComparison = TBaseHelper.compareTo(this.refundReason, other.refundReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundWay()).compareTo(other.isSetRefundWay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundWay()) {
            lastComparison = TBaseHelper.compareTo(this.refundWay, other.refundWay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundOperator()).compareTo(other.isSetRefundOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundOperator()) {
            lastComparison = TBaseHelper.compareTo(this.refundOperator, other.refundOperator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundTime()).compareTo(other.isSetRefundTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundTime()) {
            lastComparison = TBaseHelper.compareTo(this.refundTime, other.refundTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeNo()).compareTo(other.isSetTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.tradeNo, other.tradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebtIndividual()).compareTo(other.isSetDebtIndividual());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebtIndividual()) {
            lastComparison = TBaseHelper.compareTo(this.debtIndividual, other.debtIndividual);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManual()).compareTo(other.isSetManual());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManual()) {
            lastComparison = TBaseHelper.compareTo(this.manual, other.manual);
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
        lastComparison = Boolean.valueOf(isSetSyncTime()).compareTo(other.isSetSyncTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncTime()) {
            lastComparison = TBaseHelper.compareTo(this.syncTime, other.syncTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeName()).compareTo(other.isSetPayTypeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeName()) {
            lastComparison = TBaseHelper.compareTo(this.payTypeName, other.payTypeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundTradeNo()).compareTo(other.isSetRefundTradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundTradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.refundTradeNo, other.refundTradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperator()) {
            lastComparison = TBaseHelper.compareTo(this.operator, other.operator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSettled()).compareTo(other.isSetSettled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSettled()) {
            lastComparison = TBaseHelper.compareTo(this.settled, other.settled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebtAccount()).compareTo(other.isSetDebtAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebtAccount()) {
            lastComparison = TBaseHelper.compareTo(this.debtAccount, other.debtAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayNo()).compareTo(other.isSetPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.payNo, other.payNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRelatedPayNo()).compareTo(other.isSetRelatedPayNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRelatedPayNo()) {
            lastComparison = TBaseHelper.compareTo(this.relatedPayNo, other.relatedPayNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponCode()).compareTo(other.isSetCouponCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponCode()) {
            lastComparison = TBaseHelper.compareTo(this.couponCode, other.couponCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCouponBuyPrice()).compareTo(other.isSetCouponBuyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponBuyPrice()) {
            lastComparison = TBaseHelper.compareTo(this.couponBuyPrice, other.couponBuyPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncome()).compareTo(other.isSetIncome());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncome()) {
            lastComparison = TBaseHelper.compareTo(this.income, other.income);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTime()).compareTo(other.isSetPayTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTime()) {
            lastComparison = TBaseHelper.compareTo(this.payTime, other.payTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundFailReason()).compareTo(other.isSetRefundFailReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundFailReason()) {
            lastComparison = TBaseHelper.compareTo(this.refundFailReason, other.refundFailReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForeignCurrencyPayed()).compareTo(other.isSetForeignCurrencyPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForeignCurrencyPayed()) {
            lastComparison = TBaseHelper.compareTo(this.foreignCurrencyPayed, other.foreignCurrencyPayed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExpense()).compareTo(other.isSetExpense());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExpense()) {
            lastComparison = TBaseHelper.compareTo(this.expense, other.expense);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when all 33 fields match in presence and value, which is the same condition
        // under which equals returns true.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Lets generic Thrift code map a wire id to a constant. Ids with no field, such as 20,
        // give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Chooses the codec by the protocol's scheme class, so the same object can be filled from
        // a field-tagged or a tuple stream. The codec writes into this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes through the codec that matches the protocol's scheme. Output from the tuple codec
        // can be read back only by the tuple codec.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields as name:value pairs separated by ", ". For example, payType 3
        // and tradeNo "A1" give OrderPayTO(payType:3, tradeNo:A1), and a record with nothing set
        // prints OrderPayTO().
        StringBuilder sb = new StringBuilder("OrderPayTO(");
        boolean first = true;

        if (isSetPayType()) {
            sb.append("payType:");
            sb.append(this.payType);
            // first stays true until some field has been printed, so the separator appears only
            // between entries, never before the first.
            first = false;
        }
        if (isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status:");
            sb.append(this.status);
            first = false;
        }
        if (isSetSource()) {
            if (!first) sb.append(", ");
            sb.append("source:");
            sb.append(this.source);
            first = false;
        }
        if (isSetMerchantType()) {
            if (!first) sb.append(", ");
            sb.append("merchantType:");
            sb.append(this.merchantType);
            first = false;
        }
        if (isSetType()) {
            if (!first) sb.append(", ");
            sb.append("type:");
            sb.append(this.type);
            first = false;
        }
        if (isSetRefundReason()) {
            if (!first) sb.append(", ");
            sb.append("refundReason:");
            if (this.refundReason == null) {
                sb.append("null");
            } else {
                sb.append(this.refundReason);
            }
            first = false;
        }
        if (isSetRefundWay()) {
            if (!first) sb.append(", ");
            sb.append("refundWay:");
            sb.append(this.refundWay);
            first = false;
        }
        if (isSetRefundOperator()) {
            if (!first) sb.append(", ");
            sb.append("refundOperator:");
            sb.append(this.refundOperator);
            first = false;
        }
        if (isSetRefundTime()) {
            if (!first) sb.append(", ");
            sb.append("refundTime:");
            sb.append(this.refundTime);
            first = false;
        }
        if (isSetTradeNo()) {
            if (!first) sb.append(", ");
            sb.append("tradeNo:");
            if (this.tradeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.tradeNo);
            }
            first = false;
        }
        if (isSetDebtIndividual()) {
            if (!first) sb.append(", ");
            sb.append("debtIndividual:");
            sb.append(this.debtIndividual);
            first = false;
        }
        if (isSetPayed()) {
            if (!first) sb.append(", ");
            sb.append("payed:");
            sb.append(this.payed);
            first = false;
        }
        if (isSetManual()) {
            if (!first) sb.append(", ");
            sb.append("manual:");
            sb.append(this.manual);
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
        if (isSetCreator()) {
            if (!first) sb.append(", ");
            sb.append("creator:");
            sb.append(this.creator);
            first = false;
        }
        if (isSetModifyTime()) {
            if (!first) sb.append(", ");
            sb.append("modifyTime:");
            sb.append(this.modifyTime);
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
        if (isSetPayTypeName()) {
            if (!first) sb.append(", ");
            sb.append("payTypeName:");
            if (this.payTypeName == null) {
                sb.append("null");
            } else {
                sb.append(this.payTypeName);
            }
            first = false;
        }
        if (isSetRefundTradeNo()) {
            if (!first) sb.append(", ");
            sb.append("refundTradeNo:");
            if (this.refundTradeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.refundTradeNo);
            }
            first = false;
        }
        if (isSetOperator()) {
            if (!first) sb.append(", ");
            sb.append("operator:");
            sb.append(this.operator);
            first = false;
        }
        if (isSetSettled()) {
            if (!first) sb.append(", ");
            sb.append("settled:");
            sb.append(this.settled);
            first = false;
        }
        if (isSetDebtAccount()) {
            if (!first) sb.append(", ");
            sb.append("debtAccount:");
            sb.append(this.debtAccount);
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
        if (isSetCouponCode()) {
            if (!first) sb.append(", ");
            sb.append("couponCode:");
            if (this.couponCode == null) {
                sb.append("null");
            } else {
                sb.append(this.couponCode);
            }
            first = false;
        }
        if (isSetCouponBuyPrice()) {
            if (!first) sb.append(", ");
            sb.append("couponBuyPrice:");
            sb.append(this.couponBuyPrice);
            first = false;
        }
        if (isSetIncome()) {
            if (!first) sb.append(", ");
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetPayTime()) {
            if (!first) sb.append(", ");
            sb.append("payTime:");
            sb.append(this.payTime);
            first = false;
        }
        if (isSetRefundFailReason()) {
            if (!first) sb.append(", ");
            sb.append("refundFailReason:");
            if (this.refundFailReason == null) {
                sb.append("null");
            } else {
                sb.append(this.refundFailReason);
            }
            first = false;
        }
        if (isSetForeignCurrencyPayed()) {
            if (!first) sb.append(", ");
            sb.append("foreignCurrencyPayed:");
            sb.append(this.foreignCurrencyPayed);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) sb.append(", ");
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because every field is optional. The standard codec still calls it after
     * reading and before writing, so any check added here runs on both paths.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the struct as compact-protocol bytes onto the object
            // stream instead of using default field serialization. A TException is rethrown as an
            // IOException that carries it as the cause.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization runs no field initializers of this class, so the presence bits
            // must be recreated before read sets them. A BitSet grows past its initial size as
            // higher bits are set.
            __isset_bit_vector = new BitSet(1);
            // Reads the compact-protocol bytes produced by writeObject, so the stream must have
            // been written by that method.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Supplies the standard codec when read or write sees a StandardScheme protocol.
     */
    private static class OrderPayTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderPayTOStandardScheme getScheme() {
            // Creates a new codec on each call. The codec keeps no state between calls.
            return new OrderPayTOStandardScheme();
        }
    }

    /**
     * Field-tagged codec: every field carries its id and type, so readers can skip ids they do not
     * know and fields may arrive in any order.
     */
    private static class OrderPayTOStandardScheme extends StandardScheme<OrderPayTO> {

        @Override
        public void read(TProtocol iprot, OrderPayTO struct) throws TException {
            TField schemeField;
            // Loops over field headers until the STOP marker, whose type is 0, ends the struct.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on the wire id. A known id that arrives with an unexpected type is
                // skipped rather than stored, so that field keeps whatever this object held
                // before.
                switch (schemeField.id) {
                    case 1: // PAY_TYPE
                        // Stores the value and marks it present. read never clears the object
                        // first, so fields missing from the stream keep their earlier values and
                        // presence.
                        if (schemeField.type == 8) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            // TProtocolUtil.skip consumes a value of the given type, so the next
                            // field header lines up correctly.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STATUS
                        if (schemeField.type == 8) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SOURCE
                        if (schemeField.type == 8) {
                            struct.source = iprot.readI32();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MERCHANT_TYPE
                        if (schemeField.type == 8) {
                            struct.merchantType = iprot.readI32();
                            struct.setMerchantTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // TYPE
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // REFUND_REASON
                        if (schemeField.type == 11) {
                            struct.refundReason = iprot.readString();
                            // After readString the field is already non-null and therefore
                            // present, so this call changes nothing further.
                            struct.setRefundReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // REFUND_WAY
                        if (schemeField.type == 8) {
                            struct.refundWay = iprot.readI32();
                            struct.setRefundWayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // REFUND_OPERATOR
                        if (schemeField.type == 8) {
                            struct.refundOperator = iprot.readI32();
                            struct.setRefundOperatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // REFUND_TIME
                        // Long fields accept only type 10 and are read with readI64; an I32 sent
                        // under this id is skipped rather than widened.
                        if (schemeField.type == 10) {
                            struct.refundTime = iprot.readI64();
                            struct.setRefundTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // TRADE_NO
                        if (schemeField.type == 11) {
                            struct.tradeNo = iprot.readString();
                            struct.setTradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // DEBT_INDIVIDUAL
                        if (schemeField.type == 8) {
                            struct.debtIndividual = iprot.readI32();
                            struct.setDebtIndividualIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // PAYED
                        if (schemeField.type == 10) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // MANUAL
                        if (schemeField.type == 8) {
                            struct.manual = iprot.readI32();
                            struct.setManualIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // EXTRA
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // CREATED_TIME
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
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
                    case 17: // MODIFY_TIME
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // MODIFIER
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // SYNC_TIME
                        if (schemeField.type == 10) {
                            struct.syncTime = iprot.readI64();
                            struct.setSyncTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Id 21 is read here, and no case exists for id 20, which falls through to
                    // default.
                    case 21: // PAY_TYPE_NAME
                        if (schemeField.type == 11) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // REFUND_TRADE_NO
                        if (schemeField.type == 11) {
                            struct.refundTradeNo = iprot.readString();
                            struct.setRefundTradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // OPERATOR
                        if (schemeField.type == 8) {
                            struct.operator = iprot.readI32();
                            struct.setOperatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // SETTLED
                        if (schemeField.type == 8) {
                            struct.settled = iprot.readI32();
                            struct.setSettledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // DEBT_ACCOUNT
                        if (schemeField.type == 10) {
                            struct.debtAccount = iprot.readI64();
                            struct.setDebtAccountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // PAY_NO
                        if (schemeField.type == 11) {
                            struct.payNo = iprot.readString();
                            struct.setPayNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // RELATED_PAY_NO
                        if (schemeField.type == 11) {
                            struct.relatedPayNo = iprot.readString();
                            struct.setRelatedPayNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // COUPON_CODE
                        if (schemeField.type == 11) {
                            struct.couponCode = iprot.readString();
                            struct.setCouponCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // COUPON_BUY_PRICE
                        if (schemeField.type == 10) {
                            struct.couponBuyPrice = iprot.readI64();
                            struct.setCouponBuyPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // INCOME
                        if (schemeField.type == 10) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // PAY_TIME
                        if (schemeField.type == 10) {
                            struct.payTime = iprot.readI64();
                            struct.setPayTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // REFUND_FAIL_REASON
                        if (schemeField.type == 11) {
                            struct.refundFailReason = iprot.readString();
                            struct.setRefundFailReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // FOREIGN_CURRENCY_PAYED
                        if (schemeField.type == 10) {
                            struct.foreignCurrencyPayed = iprot.readI64();
                            struct.setForeignCurrencyPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // EXPENSE
                        if (schemeField.type == 10) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids such as 20 or 35 are skipped in full, so a stream carrying extra
                    // fields still reads without error.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field. The loop exits only at the STOP marker.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so by the time any check fails the fields have already
            // been assigned.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderPayTO struct) throws TException {
            // Validation runs before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Only present fields are written, in ascending id order. Absent ones leave nothing on
            // the wire and read back as absent.
            if (struct.isSetPayType()) {
                oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSource()) {
                oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                oprot.writeI32(struct.source);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMerchantType()) {
                oprot.writeFieldBegin(MERCHANT_TYPE_FIELD_DESC);
                oprot.writeI32(struct.merchantType);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
            }
            // Strings are written only when non-null. The inner isSet test checks the same
            // condition again.
            if (struct.refundReason != null) {
                if (struct.isSetRefundReason()) {
                    oprot.writeFieldBegin(REFUND_REASON_FIELD_DESC);
                    oprot.writeString(struct.refundReason);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetRefundWay()) {
                oprot.writeFieldBegin(REFUND_WAY_FIELD_DESC);
                oprot.writeI32(struct.refundWay);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRefundOperator()) {
                oprot.writeFieldBegin(REFUND_OPERATOR_FIELD_DESC);
                oprot.writeI32(struct.refundOperator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRefundTime()) {
                oprot.writeFieldBegin(REFUND_TIME_FIELD_DESC);
                oprot.writeI64(struct.refundTime);
                oprot.writeFieldEnd();
            }
            if (struct.tradeNo != null) {
                if (struct.isSetTradeNo()) {
                    oprot.writeFieldBegin(TRADE_NO_FIELD_DESC);
                    oprot.writeString(struct.tradeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetDebtIndividual()) {
                oprot.writeFieldBegin(DEBT_INDIVIDUAL_FIELD_DESC);
                oprot.writeI32(struct.debtIndividual);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayed()) {
                oprot.writeFieldBegin(PAYED_FIELD_DESC);
                oprot.writeI64(struct.payed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetManual()) {
                oprot.writeFieldBegin(MANUAL_FIELD_DESC);
                oprot.writeI32(struct.manual);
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
            if (struct.isSetCreator()) {
                oprot.writeFieldBegin(CREATOR_FIELD_DESC);
                oprot.writeI32(struct.creator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetModifyTime()) {
                oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
                oprot.writeI64(struct.modifyTime);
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
            // payTypeName goes out with id 21 from its descriptor, so the ids on the wire jump
            // from 19 to 21.
            if (struct.payTypeName != null) {
                if (struct.isSetPayTypeName()) {
                    oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                    oprot.writeString(struct.payTypeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundTradeNo != null) {
                if (struct.isSetRefundTradeNo()) {
                    oprot.writeFieldBegin(REFUND_TRADE_NO_FIELD_DESC);
                    oprot.writeString(struct.refundTradeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetOperator()) {
                oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
                oprot.writeI32(struct.operator);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSettled()) {
                oprot.writeFieldBegin(SETTLED_FIELD_DESC);
                oprot.writeI32(struct.settled);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDebtAccount()) {
                oprot.writeFieldBegin(DEBT_ACCOUNT_FIELD_DESC);
                oprot.writeI64(struct.debtAccount);
                oprot.writeFieldEnd();
            }
            if (struct.payNo != null) {
                if (struct.isSetPayNo()) {
                    oprot.writeFieldBegin(PAY_NO_FIELD_DESC);
                    oprot.writeString(struct.payNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.relatedPayNo != null) {
                if (struct.isSetRelatedPayNo()) {
                    oprot.writeFieldBegin(RELATED_PAY_NO_FIELD_DESC);
                    oprot.writeString(struct.relatedPayNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.couponCode != null) {
                if (struct.isSetCouponCode()) {
                    oprot.writeFieldBegin(COUPON_CODE_FIELD_DESC);
                    oprot.writeString(struct.couponCode);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCouponBuyPrice()) {
                oprot.writeFieldBegin(COUPON_BUY_PRICE_FIELD_DESC);
                oprot.writeI64(struct.couponBuyPrice);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayTime()) {
                oprot.writeFieldBegin(PAY_TIME_FIELD_DESC);
                oprot.writeI64(struct.payTime);
                oprot.writeFieldEnd();
            }
            if (struct.refundFailReason != null) {
                if (struct.isSetRefundFailReason()) {
                    oprot.writeFieldBegin(REFUND_FAIL_REASON_FIELD_DESC);
                    oprot.writeString(struct.refundFailReason);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetForeignCurrencyPayed()) {
                oprot.writeFieldBegin(FOREIGN_CURRENCY_PAYED_FIELD_DESC);
                oprot.writeI64(struct.foreignCurrencyPayed);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpense()) {
                oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
                oprot.writeI64(struct.expense);
                oprot.writeFieldEnd();
            }
            // STOP marker that the reader's loop waits for. Without it, the reader would keep
            // parsing whatever bytes follow as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the tuple codec when read or write sees a TupleScheme protocol.
     */
    private static class OrderPayTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderPayTOTupleScheme getScheme() {
            return new OrderPayTOTupleScheme();
        }
    }

    /**
     * Positional codec for TTupleProtocol: a 33-bit presence mask followed by the present values
     * with no ids or types. Writer and reader must therefore agree on the field list and its
     * order.
     */
    private static class OrderPayTOTupleScheme extends TupleScheme<OrderPayTO> {

        @Override
        public void write(TProtocol prot, OrderPayTO struct) throws TException {
            // The cast throws ClassCastException for any protocol other than TTupleProtocol. The
            // schemes map routes only TupleScheme protocols to this codec.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bit i stands for the i-th field in declaration order, strings included. From
            // refundReason on, mask bits differ from isset ids; for example, refundWay uses isset
            // bit 5 but mask bit 6.
            BitSet optionals = new BitSet();
            if (struct.isSetPayType()) {
                optionals.set(0);
            }
            if (struct.isSetStatus()) {
                optionals.set(1);
            }
            if (struct.isSetSource()) {
                optionals.set(2);
            }
            if (struct.isSetMerchantType()) {
                optionals.set(3);
            }
            if (struct.isSetType()) {
                optionals.set(4);
            }
            // Strings take a mask bit too, so bit 5 here is refundReason's own bit, not shared
            // with any primitive.
            if (struct.isSetRefundReason()) {
                optionals.set(5);
            }
            if (struct.isSetRefundWay()) {
                optionals.set(6);
            }
            if (struct.isSetRefundOperator()) {
                optionals.set(7);
            }
            if (struct.isSetRefundTime()) {
                optionals.set(8);
            }
            if (struct.isSetTradeNo()) {
                optionals.set(9);
            }
            if (struct.isSetDebtIndividual()) {
                optionals.set(10);
            }
            if (struct.isSetPayed()) {
                optionals.set(11);
            }
            if (struct.isSetManual()) {
                optionals.set(12);
            }
            if (struct.isSetExtra()) {
                optionals.set(13);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(14);
            }
            if (struct.isSetCreator()) {
                optionals.set(15);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(16);
            }
            if (struct.isSetModifier()) {
                optionals.set(17);
            }
            if (struct.isSetSyncTime()) {
                optionals.set(18);
            }
            // Bit 19 belongs to payTypeName. Mask bits run without gaps, even though the wire ids
            // skip 20.
            if (struct.isSetPayTypeName()) {
                optionals.set(19);
            }
            if (struct.isSetRefundTradeNo()) {
                optionals.set(20);
            }
            if (struct.isSetOperator()) {
                optionals.set(21);
            }
            if (struct.isSetSettled()) {
                optionals.set(22);
            }
            if (struct.isSetDebtAccount()) {
                optionals.set(23);
            }
            if (struct.isSetPayNo()) {
                optionals.set(24);
            }
            if (struct.isSetRelatedPayNo()) {
                optionals.set(25);
            }
            if (struct.isSetCouponCode()) {
                optionals.set(26);
            }
            if (struct.isSetCouponBuyPrice()) {
                optionals.set(27);
            }
            if (struct.isSetIncome()) {
                optionals.set(28);
            }
            if (struct.isSetPayTime()) {
                optionals.set(29);
            }
            if (struct.isSetRefundFailReason()) {
                optionals.set(30);
            }
            if (struct.isSetForeignCurrencyPayed()) {
                optionals.set(31);
            }
            if (struct.isSetExpense()) {
                optionals.set(32);
            }
            // Writes exactly 33 bits, one per field, and the reader reads the same count. Adding a
            // field means raising both counts and appending its bit and value at the end.
            oprot.writeBitSet(optionals, 33);
            // Values follow in the same order as the mask bits, and each is written only if its
            // bit was set.
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetSource()) {
                oprot.writeI32(struct.source);
            }
            if (struct.isSetMerchantType()) {
                oprot.writeI32(struct.merchantType);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            // Strings are written without a null check, because isSetRefundReason has already
            // guaranteed a non-null value.
            if (struct.isSetRefundReason()) {
                oprot.writeString(struct.refundReason);
            }
            if (struct.isSetRefundWay()) {
                oprot.writeI32(struct.refundWay);
            }
            if (struct.isSetRefundOperator()) {
                oprot.writeI32(struct.refundOperator);
            }
            if (struct.isSetRefundTime()) {
                oprot.writeI64(struct.refundTime);
            }
            if (struct.isSetTradeNo()) {
                oprot.writeString(struct.tradeNo);
            }
            if (struct.isSetDebtIndividual()) {
                oprot.writeI32(struct.debtIndividual);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetManual()) {
                oprot.writeI32(struct.manual);
            }
            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }
            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }
            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }
            if (struct.isSetSyncTime()) {
                oprot.writeI64(struct.syncTime);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetRefundTradeNo()) {
                oprot.writeString(struct.refundTradeNo);
            }
            if (struct.isSetOperator()) {
                oprot.writeI32(struct.operator);
            }
            if (struct.isSetSettled()) {
                oprot.writeI32(struct.settled);
            }
            if (struct.isSetDebtAccount()) {
                oprot.writeI64(struct.debtAccount);
            }
            if (struct.isSetPayNo()) {
                oprot.writeString(struct.payNo);
            }
            if (struct.isSetRelatedPayNo()) {
                oprot.writeString(struct.relatedPayNo);
            }
            if (struct.isSetCouponCode()) {
                oprot.writeString(struct.couponCode);
            }
            if (struct.isSetCouponBuyPrice()) {
                oprot.writeI64(struct.couponBuyPrice);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetPayTime()) {
                oprot.writeI64(struct.payTime);
            }
            if (struct.isSetRefundFailReason()) {
                oprot.writeString(struct.refundFailReason);
            }
            if (struct.isSetForeignCurrencyPayed()) {
                oprot.writeI64(struct.foreignCurrencyPayed);
            }
            // expense is the last value. Unlike the standard codec, this one writes no STOP
            // marker.
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
        }

        @Override
        public void read(TProtocol prot, OrderPayTO struct) throws TException {
            // Requires a TTupleProtocol, for the same reason as in write.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 33-bit mask written by write. If the count differed from the writer's,
            // every value after the mask would be read out of alignment.
            BitSet incoming = iprot.readBitSet(33);
            // Each set bit consumes one value, in mask order. Clear bits leave the corresponding
            // field untouched, since the object is not reset first.
            if (incoming.get(0)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(2)) {
                struct.source = iprot.readI32();
                struct.setSourceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.merchantType = iprot.readI32();
                struct.setMerchantTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            // Bit 5 is read as a string, matching the writer's order. Reading the wrong type at
            // any position would corrupt every value after it.
            if (incoming.get(5)) {
                struct.refundReason = iprot.readString();
                struct.setRefundReasonIsSet(true);
            }
            if (incoming.get(6)) {
                struct.refundWay = iprot.readI32();
                struct.setRefundWayIsSet(true);
            }
            if (incoming.get(7)) {
                struct.refundOperator = iprot.readI32();
                struct.setRefundOperatorIsSet(true);
            }
            if (incoming.get(8)) {
                struct.refundTime = iprot.readI64();
                struct.setRefundTimeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.tradeNo = iprot.readString();
                struct.setTradeNoIsSet(true);
            }
            if (incoming.get(10)) {
                struct.debtIndividual = iprot.readI32();
                struct.setDebtIndividualIsSet(true);
            }
            if (incoming.get(11)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(12)) {
                struct.manual = iprot.readI32();
                struct.setManualIsSet(true);
            }
            if (incoming.get(13)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
            if (incoming.get(14)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(15)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(16)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(17)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(18)) {
                struct.syncTime = iprot.readI64();
                struct.setSyncTimeIsSet(true);
            }
            // Bit 19 fills payTypeName, the field that travels under wire id 21 in the standard
            // codec.
            if (incoming.get(19)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(20)) {
                struct.refundTradeNo = iprot.readString();
                struct.setRefundTradeNoIsSet(true);
            }
            if (incoming.get(21)) {
                struct.operator = iprot.readI32();
                struct.setOperatorIsSet(true);
            }
            if (incoming.get(22)) {
                struct.settled = iprot.readI32();
                struct.setSettledIsSet(true);
            }
            if (incoming.get(23)) {
                struct.debtAccount = iprot.readI64();
                struct.setDebtAccountIsSet(true);
            }
            if (incoming.get(24)) {
                struct.payNo = iprot.readString();
                struct.setPayNoIsSet(true);
            }
            if (incoming.get(25)) {
                struct.relatedPayNo = iprot.readString();
                struct.setRelatedPayNoIsSet(true);
            }
            if (incoming.get(26)) {
                struct.couponCode = iprot.readString();
                struct.setCouponCodeIsSet(true);
            }
            if (incoming.get(27)) {
                struct.couponBuyPrice = iprot.readI64();
                struct.setCouponBuyPriceIsSet(true);
            }
            if (incoming.get(28)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(29)) {
                struct.payTime = iprot.readI64();
                struct.setPayTimeIsSet(true);
            }
            if (incoming.get(30)) {
                struct.refundFailReason = iprot.readString();
                struct.setRefundFailReasonIsSet(true);
            }
            if (incoming.get(31)) {
                struct.foreignCurrencyPayed = iprot.readI64();
                struct.setForeignCurrencyPayedIsSet(true);
            }
            // Mask bit 32, the highest of the 33, fills expense.
            if (incoming.get(32)) {
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);
            }
        }
    }

}

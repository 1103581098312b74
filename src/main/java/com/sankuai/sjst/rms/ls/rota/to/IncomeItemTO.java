/*
 * Holds one record of sixteen optional numeric and text fields and moves it to and from Thrift
 * protocols. Presence is tracked in two ways. The three String fields count as set when they are
 * non-null, and each of the thirteen int and long fields owns a bit in __isset_bit_vector.
 * Accessors, equals, compareTo, toString and both wire schemes all consult those presence checks,
 * so an unset primitive is ignored even if its field still holds a number. read and write choose
 * the standard or tuple scheme from the schemes map by the protocol's scheme class, and Java
 * serialization reuses that path over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
 * Implementing TBase lets Thrift utilities copy, compare and serialize the record through _Fields.
 * Java serialization is served by the private writeObject and readObject below, which write the
 * Thrift encoding instead of the default field-by-field form.
 */
public class IncomeItemTO implements Serializable, Cloneable, TBase<IncomeItemTO, IncomeItemTO._Fields> {
 
    /**
     * Passed to writeStructBegin by the standard scheme; the tuple scheme never writes a struct
     * name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("IncomeItemTO");

    // field types: 8 = i32, 10 = i64, 11 = string
    private static final TField PAY_TYPE_FIELD_DESC = new TField("payType", (byte) 8, (short)1);
    /**
     * payTypeNo, payTypeName and parentPayTypeNo are the only string (11) fields. Ids 1 to 16 are
     * contiguous and have to match findByThriftId and the cases in the standard reader, which
     * reads a field only when its header carries the type code declared here.
     */
    private static final TField PAY_TYPE_NO_FIELD_DESC = new TField("payTypeNo", (byte) 11, (short)2);
    private static final TField PAY_TYPE_NAME_FIELD_DESC = new TField("payTypeName", (byte) 11, (short)3);
    private static final TField PARENT_PAY_TYPE_NO_FIELD_DESC = new TField("parentPayTypeNo", (byte) 11, (short)4);
    private static final TField PAY_COUNT_FIELD_DESC = new TField("payCount", (byte) 8, (short)5);
    private static final TField INCOME_TOTAL_AMOUNT_FIELD_DESC = new TField("incomeTotalAmount", (byte) 10, (short)6);
    private static final TField ORDER_INCOME_AMOUNT_FIELD_DESC = new TField("orderIncomeAmount", (byte) 10, (short)7);
    private static final TField VIP_INCOME_AMOUNT_FIELD_DESC = new TField("vipIncomeAmount", (byte) 10, (short)8);
    private static final TField DEBTOR_INCOME_AMOUNT_FIELD_DESC = new TField("debtorIncomeAmount", (byte) 10, (short)9);
    private static final TField DEPOSIT_INCOME_AMOUNT_FIELD_DESC = new TField("depositIncomeAmount", (byte) 10, (short)10);
    private static final TField ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT_FIELD_DESC = new TField("orderIncomeForeignCurrencyPayedAmount", (byte) 10, (short)11);
    private static final TField INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT_FIELD_DESC = new TField("incomeTotalForeignCurrencyPayedAmount", (byte) 10, (short)12);
    private static final TField FOREIGN_CURRENCY_FLAG_FIELD_DESC = new TField("foreignCurrencyFlag", (byte) 8, (short)13);
    private static final TField GIFT_CARD_INCOME_AMOUNT_FIELD_DESC = new TField("giftCardIncomeAmount", (byte) 10, (short)14);
    /**
     * rank goes on the wire as an i64 (type 10) under id 15, and findByThriftId, the standard read
     * case and tuple bit 14 all have to keep that id in step.
     */
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte) 10, (short)15);
    private static final TField REFUND_PAY_COUNT_FIELD_DESC = new TField("refundPayCount", (byte) 8, (short)16);


    /**
     * Keyed by scheme class, not by protocol instance: read and write look up iprot.getScheme()
     * here, so only StandardScheme and TupleScheme resolve. Any other class finds no entry, and
     * the chained getScheme() call then throws NullPointerException. Each lookup makes a fresh
     * scheme object through its factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new IncomeItemTOStandardSchemeFactory());
        // The tuple entry is reached when the protocol is a TTupleProtocol, whose getScheme()
        // reports TupleScheme; the tuple reader and writer cast the protocol to that type.
        schemes.put(TupleScheme.class, new IncomeItemTOTupleSchemeFactory());
    }

    /**
     * 支付方式类型
     *
     */
    public int payType; // optional
    /**
     * 支付方式No
     *
     */
    public String payTypeNo; // optional
    /**
     * 支付方式名称
     *
     */
    public String payTypeName; // optional
    /**
     * 父支付方式编码
     *
     */
    public String parentPayTypeNo; // optional
    /**
     * 支付方式交易笔数
     *
     */
    public int payCount; // optional
    /**
     * 营业汇总收入
     *
     */
    public long incomeTotalAmount; // optional
    /**
     * 当前支付方式订单收入
     *
     */
    public long orderIncomeAmount; // optional
    /**
     * 当前支付方式VIP 收入
     *
     */
    public long vipIncomeAmount; // optional
    /**
     * 当前支付方式欠款收入
     *
     */
    public long debtorIncomeAmount; // optional
    /**
     * 当前支付方式储值卡收入
     *
     */
    public long depositIncomeAmount; // optional
    /**
     * 当前支付方式订单真实支付的外币金额
     *
     */
    public long orderIncomeForeignCurrencyPayedAmount; // optional
    /**
     * 当前支付方式订单合计外币金额
     *
     */
    public long incomeTotalForeignCurrencyPayedAmount; // optional
    /**
     * 外币标识
     *
     */
    public int foreignCurrencyFlag; // optional
    /**
     * 礼品卡收入金额
     *
     */
    public long giftCardIncomeAmount; // optional
    /**
     * Optional i64 with Thrift id 15 and presence in isset bit 11, so a number left here after
     * unsetRank() is still ignored by equals, compareTo, toString and both writers.
     */
    public long rank; // optional
    /**
     * 当前支付方式退款笔数
     *
     */
    public int refundPayCount; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 支付方式类型
         *
         */
        PAY_TYPE((short)1, "payType"),
        /**
         * 支付方式No
         *
         */
        PAY_TYPE_NO((short)2, "payTypeNo"),
        /**
         * 支付方式名称
         *
         */
        PAY_TYPE_NAME((short)3, "payTypeName"),
        /**
         * 父支付方式编码
         *
         */
        PARENT_PAY_TYPE_NO((short)4, "parentPayTypeNo"),
        /**
         * 支付方式交易笔数
         *
         */
        PAY_COUNT((short)5, "payCount"),
        /**
         * 营业汇总收入
         *
         */
        INCOME_TOTAL_AMOUNT((short)6, "incomeTotalAmount"),
        /**
         * 当前支付方式订单收入
         *
         */
        ORDER_INCOME_AMOUNT((short)7, "orderIncomeAmount"),
        /**
         * 当前支付方式VIP 收入
         *
         */
        VIP_INCOME_AMOUNT((short)8, "vipIncomeAmount"),
        /**
         * 当前支付方式欠款收入
         *
         */
        DEBTOR_INCOME_AMOUNT((short)9, "debtorIncomeAmount"),
        /**
         * 当前支付方式储值卡收入
         *
         */
        DEPOSIT_INCOME_AMOUNT((short)10, "depositIncomeAmount"),
        /**
         * 当前支付方式订单真实支付的外币金额
         *
         */
        ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT((short)11, "orderIncomeForeignCurrencyPayedAmount"),
        /**
         * 当前支付方式订单合计外币金额
         *
         */
        INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT((short)12, "incomeTotalForeignCurrencyPayedAmount"),
        /**
         * 外币标识
         *
         */
        FOREIGN_CURRENCY_FLAG((short)13, "foreignCurrencyFlag"),
        /**
         * 礼品卡收入金额
         *
         */
        GIFT_CARD_INCOME_AMOUNT((short)14, "giftCardIncomeAmount"),
        /**
         * Id 15 resolves to this constant through findByThriftId, and the name "rank" resolves to
         * it through byName. equals, compareTo and both writers visit the fields in the same id
         * order as these constants.
         */
        RANK((short)15, "rank"),
        /**
         * 当前支付方式退款笔数
         *
         */
        REFUND_PAY_COUNT((short)16, "refundPayCount");

        /**
         * Filled once by the static block below from every constant, so findByName answers from
         * wire names such as "payTypeNo". Nothing writes to the map after class initialization.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            // EnumSet.allOf iterates in declaration order, and because every field name is
            // distinct, no put overwrites an earlier entry.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id outside 1 to 16, such as 0, -1 or 17, falls to the default branch and yields
            // null. fieldForId passes that null straight back to its caller.
            switch(fieldId) {
                case 1: // PAY_TYPE
                    return PAY_TYPE;
                case 2: // PAY_TYPE_NO
                    return PAY_TYPE_NO;
                case 3: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 4: // PARENT_PAY_TYPE_NO
                    return PARENT_PAY_TYPE_NO;
                case 5: // PAY_COUNT
                    return PAY_COUNT;
                case 6: // INCOME_TOTAL_AMOUNT
                    return INCOME_TOTAL_AMOUNT;
                case 7: // ORDER_INCOME_AMOUNT
                    return ORDER_INCOME_AMOUNT;
                case 8: // VIP_INCOME_AMOUNT
                    return VIP_INCOME_AMOUNT;
                case 9: // DEBTOR_INCOME_AMOUNT
                    return DEBTOR_INCOME_AMOUNT;
                case 10: // DEPOSIT_INCOME_AMOUNT
                    return DEPOSIT_INCOME_AMOUNT;
                case 11: // ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT
                    return ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT;
                case 12: // INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT
                    return INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT;
                case 13: // FOREIGN_CURRENCY_FLAG
                    return FOREIGN_CURRENCY_FLAG;
                case 14: // GIFT_CARD_INCOME_AMOUNT
                    return GIFT_CARD_INCOME_AMOUNT;
                case 15: // RANK
                    return RANK;
                case 16: // REFUND_PAY_COUNT
                    return REFUND_PAY_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For example, fieldId 17 makes findByThriftId return null, and this method turns that
            // into IllegalArgumentException with the message "Field 17 doesn't exist!".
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
            // This is an exact, case-sensitive match on the wire name: "payType" finds PAY_TYPE,
            // while "PAY_TYPE" or "paytype" gives null. A null name also gives null, since HashMap
            // allows a lookup with a null key.
            return byName.get(name);
        }

        /**
         * _thriftId is the id that findByThriftId maps back to this constant, and _fieldName is
         * the key byName is built from. Both are fixed when the constant is created.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Part of TFieldIdEnum, the way Thrift utilities learn a field's wire id without a switch.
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

    // isset id assignments
    private static final int __PAYTYPE_ISSET_ID = 0;
    /**
     * These bit indexes cover only the thirteen primitive fields, so they do not follow the Thrift
     * ids. payCount is id 5 but bit 1, because the string fields with ids 2 to 4 have no bit and
     * use null instead.
     */
    private static final int __PAYCOUNT_ISSET_ID = 1;
    private static final int __INCOMETOTALAMOUNT_ISSET_ID = 2;
    private static final int __ORDERINCOMEAMOUNT_ISSET_ID = 3;
    private static final int __VIPINCOMEAMOUNT_ISSET_ID = 4;
    private static final int __DEBTORINCOMEAMOUNT_ISSET_ID = 5;
    private static final int __DEPOSITINCOMEAMOUNT_ISSET_ID = 6;
    private static final int __ORDERINCOMEFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID = 7;
    private static final int __INCOMETOTALFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID = 8;
    private static final int __FOREIGNCURRENCYFLAG_ISSET_ID = 9;
    private static final int __GIFTCARDINCOMEAMOUNT_ISSET_ID = 10;
    /**
     * rank is bit 11 here, bit 14 in the tuple scheme's presence set and id 15 on the wire; the
     * three numbers are independent and must not be swapped.
     */
    private static final int __RANK_ISSET_ID = 11;
    private static final int __REFUNDPAYCOUNT_ISSET_ID = 12;
    /**
     * Sized for the thirteen indexes 0 to 12, though the size is only a capacity hint because
     * BitSet grows on demand. The copy constructor, every primitive setter and unset method,
     * clear() and both readers update it, and readObject replaces it outright.
     */
    private BitSet __isset_bit_vector = new BitSet(13);
    private _Fields optionals[] = {_Fields.PAY_TYPE,_Fields.PAY_TYPE_NO,_Fields.PAY_TYPE_NAME,_Fields.PARENT_PAY_TYPE_NO,_Fields.PAY_COUNT,_Fields.INCOME_TOTAL_AMOUNT,_Fields.ORDER_INCOME_AMOUNT,_Fields.VIP_INCOME_AMOUNT,_Fields.DEBTOR_INCOME_AMOUNT,_Fields.DEPOSIT_INCOME_AMOUNT,_Fields.ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT,_Fields.INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT,_Fields.FOREIGN_CURRENCY_FLAG,_Fields.GIFT_CARD_INCOME_AMOUNT,_Fields.RANK,_Fields.REFUND_PAY_COUNT};
    /**
     * A read-only map from each constant to its wire name, requirement and value type. It is built
     * in the static block below and also registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 = optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Each value type repeats the code from the matching TField descriptor, for example 8 for
        // payType and 11 for payTypeNo, so the two sets of codes have to agree.
        tmpMap.put(_Fields.PAY_TYPE, new FieldMetaData("payType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_TYPE_NO, new FieldMetaData("payTypeNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new FieldMetaData("payTypeName", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PARENT_PAY_TYPE_NO, new FieldMetaData("parentPayTypeNo", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAY_COUNT, new FieldMetaData("payCount", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.INCOME_TOTAL_AMOUNT, new FieldMetaData("incomeTotalAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ORDER_INCOME_AMOUNT, new FieldMetaData("orderIncomeAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.VIP_INCOME_AMOUNT, new FieldMetaData("vipIncomeAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEBTOR_INCOME_AMOUNT, new FieldMetaData("debtorIncomeAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DEPOSIT_INCOME_AMOUNT, new FieldMetaData("depositIncomeAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT, new FieldMetaData("orderIncomeForeignCurrencyPayedAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT, new FieldMetaData("incomeTotalForeignCurrencyPayedAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.FOREIGN_CURRENCY_FLAG, new FieldMetaData("foreignCurrencyFlag", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.GIFT_CARD_INCOME_AMOUNT, new FieldMetaData("giftCardIncomeAmount", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_PAY_COUNT, new FieldMetaData("refundPayCount", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        // Wrapping the EnumMap as unmodifiable means a put through metaDataMap throws
        // UnsupportedOperationException instead of changing the shared map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in FieldMetaData's static registry under IncomeItemTO.class. This runs
        // once, when the class is initialized.
        FieldMetaData.addStructMetaDataMap(IncomeItemTO.class, metaDataMap);
    }

    /**
     * A new instance has every string null and every presence bit clear, so isSet reports false
     * for all sixteen fields and the standard writer emits only the stop marker.
     */
    public IncomeItemTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public IncomeItemTO(IncomeItemTO other) {
        // Clearing and then or-ing copies other's bits into this object's own BitSet instead of
        // sharing other's instance, so later set or unset calls on either object do not affect the
        // other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitive values are copied even when their bit is clear. A stale number therefore
        // survives the copy, while the copied bit keeps it hidden from equals and the writers.
        this.payType = other.payType;
        // Strings are copied by reference only when non-null; a null source leaves this field at
        // null, which is the same unset state. Because String is immutable, sharing the reference
        // is enough for a deep copy.
        if (other.isSetPayTypeNo()) {
            this.payTypeNo = other.payTypeNo;
        }
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        if (other.isSetParentPayTypeNo()) {
            this.parentPayTypeNo = other.parentPayTypeNo;
        }
        this.payCount = other.payCount;
        this.incomeTotalAmount = other.incomeTotalAmount;
        this.orderIncomeAmount = other.orderIncomeAmount;
        this.vipIncomeAmount = other.vipIncomeAmount;
        this.debtorIncomeAmount = other.debtorIncomeAmount;
        this.depositIncomeAmount = other.depositIncomeAmount;
        this.orderIncomeForeignCurrencyPayedAmount = other.orderIncomeForeignCurrencyPayedAmount;
        this.incomeTotalForeignCurrencyPayedAmount = other.incomeTotalForeignCurrencyPayedAmount;
        this.foreignCurrencyFlag = other.foreignCurrencyFlag;
        this.giftCardIncomeAmount = other.giftCardIncomeAmount;
        this.rank = other.rank;
        this.refundPayCount = other.refundPayCount;
    }

    @Override
    public IncomeItemTO deepCopy() {
        // Delegates to the copy constructor, so the result owns its own BitSet and compares equal
        // to the source under equals(IncomeItemTO).
        return new IncomeItemTO(this);
    }

    @Override
    public void clear() {
        // Unlike the unsetX methods, clear() drops each presence bit and also zeroes the
        // primitive, so getters return 0 or null afterwards rather than stale numbers.
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeNo = null;
        this.payTypeName = null;
        this.parentPayTypeNo = null;
        setPayCountIsSet(false);
        this.payCount = 0;
        setIncomeTotalAmountIsSet(false);
        this.incomeTotalAmount = 0;
        setOrderIncomeAmountIsSet(false);
        this.orderIncomeAmount = 0;
        setVipIncomeAmountIsSet(false);
        this.vipIncomeAmount = 0;
        setDebtorIncomeAmountIsSet(false);
        this.debtorIncomeAmount = 0;
        setDepositIncomeAmountIsSet(false);
        this.depositIncomeAmount = 0;
        setOrderIncomeForeignCurrencyPayedAmountIsSet(false);
        this.orderIncomeForeignCurrencyPayedAmount = 0;
        setIncomeTotalForeignCurrencyPayedAmountIsSet(false);
        this.incomeTotalForeignCurrencyPayedAmount = 0;
        setForeignCurrencyFlagIsSet(false);
        this.foreignCurrencyFlag = 0;
        setGiftCardIncomeAmountIsSet(false);
        this.giftCardIncomeAmount = 0;
        setRankIsSet(false);
        this.rank = 0;
        setRefundPayCountIsSet(false);
        this.refundPayCount = 0;
    }

    /**
     * 支付方式类型
     *
     */
    public int getPayType() {
        // Returns the stored int whether or not the field is set, so call isSetPayType() to tell a
        // real 0 from an absent value.
        return this.payType;
    }

    /**
     * 支付方式类型
     *
     */
    public IncomeItemTO setPayType(int payType) {
        // The value is stored before the bit is set. Returning this allows chained calls such as
        // new IncomeItemTO().setPayType(1).setPayCount(2).
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        // Clears only the presence bit and keeps the number: after setPayType(7) and
        // unsetPayType(), getPayType() still returns 7 while isSetPayType() returns false.
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /** Returns true if field payType is set (has been assigned a value) and false otherwise */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        // Changes only the bit, not payType. setPayTypeIsSet(true) on a fresh object marks the
        // default 0 as present, so that 0 is then written, printed and compared.
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * 支付方式No
     *
     */
    public String getPayTypeNo() {
        return this.payTypeNo;
    }

    /**
     * 支付方式No
     *
     */
    public IncomeItemTO setPayTypeNo(String payTypeNo) {
        // Strings have no bit. Passing null here does the same as unsetPayTypeNo(), and any
        // non-null value counts as set.
        this.payTypeNo = payTypeNo;
        return this;
    }

    public void unsetPayTypeNo() {
        this.payTypeNo = null;
    }

    /** Returns true if field payTypeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPayTypeNo() {
        // Presence for this string is simply a non-null value, so no separate flag can disagree
        // with it.
        return this.payTypeNo != null;
    }

    public void setPayTypeNoIsSet(boolean value) {
        // Passing true does nothing, because there is no bit to set and no value to invent; only
        // false has an effect, and it nulls the string. Both readers call this with true right
        // after assigning the string.
        if (!value) {
            this.payTypeNo = null;
        }
    }

    /**
     * 支付方式名称
     *
     */
    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * 支付方式名称
     *
     */
    public IncomeItemTO setPayTypeName(String payTypeName) {
        // Follows the same rule as setPayTypeNo: the reference is stored as given, and null means
        // the field is absent.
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
        // Only false has an effect here; true leaves payTypeName as it is, whether null or not.
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * 父支付方式编码
     *
     */
    public String getParentPayTypeNo() {
        return this.parentPayTypeNo;
    }

    /**
     * 父支付方式编码
     *
     */
    public IncomeItemTO setParentPayTypeNo(String parentPayTypeNo) {
        // parentPayTypeNo is stored as given; nothing here checks that it matches any payTypeNo
        // held in another record.
        this.parentPayTypeNo = parentPayTypeNo;
        return this;
    }

    public void unsetParentPayTypeNo() {
        this.parentPayTypeNo = null;
    }

    /** Returns true if field parentPayTypeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetParentPayTypeNo() {
        return this.parentPayTypeNo != null;
    }

    public void setParentPayTypeNoIsSet(boolean value) {
        // As with the other two string fields, this can only make the field absent, never present.
        if (!value) {
            this.parentPayTypeNo = null;
        }
    }

    /**
     * 支付方式交易笔数
     *
     */
    public int getPayCount() {
        return this.payCount;
    }

    /**
     * 支付方式交易笔数
     *
     */
    public IncomeItemTO setPayCount(int payCount) {
        // Updates the value and presence bit 1 together. Writing the public field payCount
        // directly, as the readers do, leaves the bit alone and needs a separate
        // setPayCountIsSet(true).
        this.payCount = payCount;
        setPayCountIsSet(true);
        return this;
    }

    public void unsetPayCount() {
        // Like the other primitive unset methods, this keeps the stored count; clear() is the
        // method that also resets it to 0.
        __isset_bit_vector.clear(__PAYCOUNT_ISSET_ID);
    }

    /** Returns true if field payCount is set (has been assigned a value) and false otherwise */
    public boolean isSetPayCount() {
        return __isset_bit_vector.get(__PAYCOUNT_ISSET_ID);
    }

    public void setPayCountIsSet(boolean value) {
        __isset_bit_vector.set(__PAYCOUNT_ISSET_ID, value);
    }

    /**
     * 营业汇总收入
     *
     */
    public long getIncomeTotalAmount() {
        return this.incomeTotalAmount;
    }

    /**
     * 营业汇总收入
     *
     */
    public IncomeItemTO setIncomeTotalAmount(long incomeTotalAmount) {
        // Accepts any long, including negatives. Nothing in this class checks ranges or relates
        // this total to the other amount fields.
        this.incomeTotalAmount = incomeTotalAmount;
        setIncomeTotalAmountIsSet(true);
        return this;
    }

    public void unsetIncomeTotalAmount() {
        // After this call getIncomeTotalAmount() may still return the old amount, but equals,
        // compareTo, toString and both writers skip the field.
        __isset_bit_vector.clear(__INCOMETOTALAMOUNT_ISSET_ID);
    }

    /** Returns true if field incomeTotalAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetIncomeTotalAmount() {
        return __isset_bit_vector.get(__INCOMETOTALAMOUNT_ISSET_ID);
    }

    public void setIncomeTotalAmountIsSet(boolean value) {
        __isset_bit_vector.set(__INCOMETOTALAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式订单收入
     *
     */
    public long getOrderIncomeAmount() {
        return this.orderIncomeAmount;
    }

    /**
     * 当前支付方式订单收入
     *
     */
    public IncomeItemTO setOrderIncomeAmount(long orderIncomeAmount) {
        // Sets presence bit 3; the amount itself is stored unchecked.
        this.orderIncomeAmount = orderIncomeAmount;
        setOrderIncomeAmountIsSet(true);
        return this;
    }

    public void unsetOrderIncomeAmount() {
        __isset_bit_vector.clear(__ORDERINCOMEAMOUNT_ISSET_ID);
    }

    /** Returns true if field orderIncomeAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderIncomeAmount() {
        return __isset_bit_vector.get(__ORDERINCOMEAMOUNT_ISSET_ID);
    }

    public void setOrderIncomeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERINCOMEAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式VIP 收入
     *
     */
    public long getVipIncomeAmount() {
        return this.vipIncomeAmount;
    }

    /**
     * 当前支付方式VIP 收入
     *
     */
    public IncomeItemTO setVipIncomeAmount(long vipIncomeAmount) {
        // Sets presence bit 4 together with the value, so the amount takes part in equals and in
        // both wire formats from then on.
        this.vipIncomeAmount = vipIncomeAmount;
        setVipIncomeAmountIsSet(true);
        return this;
    }

    public void unsetVipIncomeAmount() {
        __isset_bit_vector.clear(__VIPINCOMEAMOUNT_ISSET_ID);
    }

    /** Returns true if field vipIncomeAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetVipIncomeAmount() {
        return __isset_bit_vector.get(__VIPINCOMEAMOUNT_ISSET_ID);
    }

    public void setVipIncomeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__VIPINCOMEAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式欠款收入
     *
     */
    public long getDebtorIncomeAmount() {
        return this.debtorIncomeAmount;
    }

    /**
     * 当前支付方式欠款收入
     *
     */
    public IncomeItemTO setDebtorIncomeAmount(long debtorIncomeAmount) {
        // Sets presence bit 5; a later unsetDebtorIncomeAmount() hides the amount without zeroing
        // it.
        this.debtorIncomeAmount = debtorIncomeAmount;
        setDebtorIncomeAmountIsSet(true);
        return this;
    }

    public void unsetDebtorIncomeAmount() {
        __isset_bit_vector.clear(__DEBTORINCOMEAMOUNT_ISSET_ID);
    }

    /** Returns true if field debtorIncomeAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetDebtorIncomeAmount() {
        return __isset_bit_vector.get(__DEBTORINCOMEAMOUNT_ISSET_ID);
    }

    public void setDebtorIncomeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DEBTORINCOMEAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式储值卡收入
     *
     */
    public long getDepositIncomeAmount() {
        return this.depositIncomeAmount;
    }

    /**
     * 当前支付方式储值卡收入
     *
     */
    public IncomeItemTO setDepositIncomeAmount(long depositIncomeAmount) {
        // Sets presence bit 6, and on the wire the value goes out under id 10 as an i64.
        this.depositIncomeAmount = depositIncomeAmount;
        setDepositIncomeAmountIsSet(true);
        return this;
    }

    public void unsetDepositIncomeAmount() {
        __isset_bit_vector.clear(__DEPOSITINCOMEAMOUNT_ISSET_ID);
    }

    /** Returns true if field depositIncomeAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetDepositIncomeAmount() {
        return __isset_bit_vector.get(__DEPOSITINCOMEAMOUNT_ISSET_ID);
    }

    public void setDepositIncomeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DEPOSITINCOMEAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式订单真实支付的外币金额
     *
     */
    public long getOrderIncomeForeignCurrencyPayedAmount() {
        return this.orderIncomeForeignCurrencyPayedAmount;
    }

    /**
     * 当前支付方式订单真实支付的外币金额
     *
     */
    public IncomeItemTO setOrderIncomeForeignCurrencyPayedAmount(long orderIncomeForeignCurrencyPayedAmount) {
        // Sets presence bit 7. This amount and the total under bit 8 keep separate bits, so either
        // can be present without the other.
        this.orderIncomeForeignCurrencyPayedAmount = orderIncomeForeignCurrencyPayedAmount;
        setOrderIncomeForeignCurrencyPayedAmountIsSet(true);
        return this;
    }

    public void unsetOrderIncomeForeignCurrencyPayedAmount() {
        __isset_bit_vector.clear(__ORDERINCOMEFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID);
    }

    /** Returns true if field orderIncomeForeignCurrencyPayedAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderIncomeForeignCurrencyPayedAmount() {
        return __isset_bit_vector.get(__ORDERINCOMEFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID);
    }

    public void setOrderIncomeForeignCurrencyPayedAmountIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERINCOMEFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID, value);
    }

    /**
     * 当前支付方式订单合计外币金额
     *
     */
    public long getIncomeTotalForeignCurrencyPayedAmount() {
        return this.incomeTotalForeignCurrencyPayedAmount;
    }

    /**
     * 当前支付方式订单合计外币金额
     *
     */
    public IncomeItemTO setIncomeTotalForeignCurrencyPayedAmount(long incomeTotalForeignCurrencyPayedAmount) {
        // Sets presence bit 8. Nothing here checks this total against the per-order amount stored
        // under bit 7.
        this.incomeTotalForeignCurrencyPayedAmount = incomeTotalForeignCurrencyPayedAmount;
        setIncomeTotalForeignCurrencyPayedAmountIsSet(true);
        return this;
    }

    public void unsetIncomeTotalForeignCurrencyPayedAmount() {
        __isset_bit_vector.clear(__INCOMETOTALFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID);
    }

    /** Returns true if field incomeTotalForeignCurrencyPayedAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetIncomeTotalForeignCurrencyPayedAmount() {
        return __isset_bit_vector.get(__INCOMETOTALFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID);
    }

    public void setIncomeTotalForeignCurrencyPayedAmountIsSet(boolean value) {
        __isset_bit_vector.set(__INCOMETOTALFOREIGNCURRENCYPAYEDAMOUNT_ISSET_ID, value);
    }

    /**
     * 外币标识
     *
     */
    public int getForeignCurrencyFlag() {
        return this.foreignCurrencyFlag;
    }

    /**
     * 外币标识
     *
     */
    public IncomeItemTO setForeignCurrencyFlag(int foreignCurrencyFlag) {
        // Stored as a plain int with no check on its value. Nothing links it to the two
        // foreign-currency amount fields, which keep their own presence bits 7 and 8.
        this.foreignCurrencyFlag = foreignCurrencyFlag;
        setForeignCurrencyFlagIsSet(true);
        return this;
    }

    public void unsetForeignCurrencyFlag() {
        __isset_bit_vector.clear(__FOREIGNCURRENCYFLAG_ISSET_ID);
    }

    /** Returns true if field foreignCurrencyFlag is set (has been assigned a value) and false otherwise */
    public boolean isSetForeignCurrencyFlag() {
        return __isset_bit_vector.get(__FOREIGNCURRENCYFLAG_ISSET_ID);
    }

    public void setForeignCurrencyFlagIsSet(boolean value) {
        __isset_bit_vector.set(__FOREIGNCURRENCYFLAG_ISSET_ID, value);
    }

    /**
     * 礼品卡收入金额
     *
     */
    public long getGiftCardIncomeAmount() {
        return this.giftCardIncomeAmount;
    }

    /**
     * 礼品卡收入金额
     *
     */
    public IncomeItemTO setGiftCardIncomeAmount(long giftCardIncomeAmount) {
        // Sets presence bit 10, and on the wire the value goes out under id 14.
        this.giftCardIncomeAmount = giftCardIncomeAmount;
        setGiftCardIncomeAmountIsSet(true);
        return this;
    }

    public void unsetGiftCardIncomeAmount() {
        __isset_bit_vector.clear(__GIFTCARDINCOMEAMOUNT_ISSET_ID);
    }

    /** Returns true if field giftCardIncomeAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetGiftCardIncomeAmount() {
        return __isset_bit_vector.get(__GIFTCARDINCOMEAMOUNT_ISSET_ID);
    }

    public void setGiftCardIncomeAmountIsSet(boolean value) {
        __isset_bit_vector.set(__GIFTCARDINCOMEAMOUNT_ISSET_ID, value);
    }

    public long getRank() {
        return this.rank;
    }

    public IncomeItemTO setRank(long rank) {
        // Sets isset bit 11, so rank becomes part of equals, compareTo, toString and both writers.
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        // Hides rank from comparison and output but leaves the long in place until clear() or the
        // next setRank().
        __isset_bit_vector.clear(__RANK_ISSET_ID);
    }

    /** Returns true if field rank is set (has been assigned a value) and false otherwise */
    public boolean isSetRank() {
        return __isset_bit_vector.get(__RANK_ISSET_ID);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(__RANK_ISSET_ID, value);
    }

    /**
     * 当前支付方式退款笔数
     *
     */
    public int getRefundPayCount() {
        return this.refundPayCount;
    }

    /**
     * 当前支付方式退款笔数
     *
     */
    public IncomeItemTO setRefundPayCount(int refundPayCount) {
        // Uses bit 12, the highest index the vector is sized for, and tuple bit 15, the last of
        // the sixteen presence bits.
        this.refundPayCount = refundPayCount;
        setRefundPayCountIsSet(true);
        return this;
    }

    public void unsetRefundPayCount() {
        __isset_bit_vector.clear(__REFUNDPAYCOUNT_ISSET_ID);
    }

    /** Returns true if field refundPayCount is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundPayCount() {
        return __isset_bit_vector.get(__REFUNDPAYCOUNT_ISSET_ID);
    }

    public void setRefundPayCountIsSet(boolean value) {
        __isset_bit_vector.set(__REFUNDPAYCOUNT_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A generic setter keyed by _Fields. A null value unsets the field; any other value is
        // cast to the field's boxed type and unboxed by the typed setter. A value of the wrong box
        // type, such as an Integer for RANK, throws ClassCastException, and a null field throws
        // NullPointerException from the switch.
        switch (field) {
            case PAY_TYPE:
                if (value == null) {
                    unsetPayType();
                } else {
                    // The Integer cast is followed by auto-unboxing to int, so a Long fails here
                    // even when its value fits in an int.
                    setPayType((Integer)value);
                }
                break;

            case PAY_TYPE_NO:
                if (value == null) {
                    unsetPayTypeNo();
                } else {
                    setPayTypeNo((String)value);
                }
                break;

            case PAY_TYPE_NAME:
                if (value == null) {
                    unsetPayTypeName();
                } else {
                    setPayTypeName((String)value);
                }
                break;

            case PARENT_PAY_TYPE_NO:
                if (value == null) {
                    unsetParentPayTypeNo();
                } else {
                    setParentPayTypeNo((String)value);
                }
                break;

            case PAY_COUNT:
                if (value == null) {
                    unsetPayCount();
                } else {
                    setPayCount((Integer)value);
                }
                break;

            case INCOME_TOTAL_AMOUNT:
                if (value == null) {
                    unsetIncomeTotalAmount();
                } else {
                    // The nine i64 fields use a Long cast, so an Integer such as 5 must be passed
                    // as 5L.
                    setIncomeTotalAmount((Long)value);
                }
                break;

            case ORDER_INCOME_AMOUNT:
                if (value == null) {
                    unsetOrderIncomeAmount();
                } else {
                    setOrderIncomeAmount((Long)value);
                }
                break;

            case VIP_INCOME_AMOUNT:
                if (value == null) {
                    unsetVipIncomeAmount();
                } else {
                    setVipIncomeAmount((Long)value);
                }
                break;

            case DEBTOR_INCOME_AMOUNT:
                if (value == null) {
                    unsetDebtorIncomeAmount();
                } else {
                    setDebtorIncomeAmount((Long)value);
                }
                break;

            case DEPOSIT_INCOME_AMOUNT:
                if (value == null) {
                    unsetDepositIncomeAmount();
                } else {
                    setDepositIncomeAmount((Long)value);
                }
                break;

            case ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT:
                if (value == null) {
                    unsetOrderIncomeForeignCurrencyPayedAmount();
                } else {
                    setOrderIncomeForeignCurrencyPayedAmount((Long)value);
                }
                break;

            case INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT:
                if (value == null) {
                    unsetIncomeTotalForeignCurrencyPayedAmount();
                } else {
                    setIncomeTotalForeignCurrencyPayedAmount((Long)value);
                }
                break;

            case FOREIGN_CURRENCY_FLAG:
                if (value == null) {
                    unsetForeignCurrencyFlag();
                } else {
                    setForeignCurrencyFlag((Integer)value);
                }
                break;

            case GIFT_CARD_INCOME_AMOUNT:
                if (value == null) {
                    unsetGiftCardIncomeAmount();
                } else {
                    setGiftCardIncomeAmount((Long)value);
                }
                break;

            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Long)value);
                }
                break;

            case REFUND_PAY_COUNT:
                if (value == null) {
                    unsetRefundPayCount();
                } else {
                    setRefundPayCount((Integer)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the boxed stored value whether or not the field is set. A never-set payCount
        // gives Integer 0 and a never-set payTypeNo gives null, so pair this with isSet to tell
        // them apart.
        switch (field) {
            case PAY_TYPE:
                // Integer.valueOf may return cached instances for small values, so callers should
                // compare results with equals rather than ==.
                return Integer.valueOf(getPayType());

            case PAY_TYPE_NO:
                return getPayTypeNo();

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case PARENT_PAY_TYPE_NO:
                return getParentPayTypeNo();

            case PAY_COUNT:
                return Integer.valueOf(getPayCount());

            case INCOME_TOTAL_AMOUNT:
                return Long.valueOf(getIncomeTotalAmount());

            case ORDER_INCOME_AMOUNT:
                return Long.valueOf(getOrderIncomeAmount());

            case VIP_INCOME_AMOUNT:
                return Long.valueOf(getVipIncomeAmount());

            case DEBTOR_INCOME_AMOUNT:
                return Long.valueOf(getDebtorIncomeAmount());

            case DEPOSIT_INCOME_AMOUNT:
                return Long.valueOf(getDepositIncomeAmount());

            case ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT:
                return Long.valueOf(getOrderIncomeForeignCurrencyPayedAmount());

            case INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT:
                return Long.valueOf(getIncomeTotalForeignCurrencyPayedAmount());

            case FOREIGN_CURRENCY_FLAG:
                return Integer.valueOf(getForeignCurrencyFlag());

            case GIFT_CARD_INCOME_AMOUNT:
                return Long.valueOf(getGiftCardIncomeAmount());

            case RANK:
                return Long.valueOf(getRank());

            case REFUND_PAY_COUNT:
                return Integer.valueOf(getRefundPayCount());

        }
        // Reached only for a constant that has no case above. Every current constant returns
        // earlier, and a null field throws NullPointerException at the switch before this point.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // The explicit check gives IllegalArgumentException for null instead of the
        // NullPointerException the enum switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the matching isSetX method: a bit test for the primitives and a
        // non-null test for the strings.
        switch (field) {
            case PAY_TYPE:
                return isSetPayType();
            case PAY_TYPE_NO:
                return isSetPayTypeNo();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case PARENT_PAY_TYPE_NO:
                return isSetParentPayTypeNo();
            case PAY_COUNT:
                return isSetPayCount();
            case INCOME_TOTAL_AMOUNT:
                return isSetIncomeTotalAmount();
            case ORDER_INCOME_AMOUNT:
                return isSetOrderIncomeAmount();
            case VIP_INCOME_AMOUNT:
                return isSetVipIncomeAmount();
            case DEBTOR_INCOME_AMOUNT:
                return isSetDebtorIncomeAmount();
            case DEPOSIT_INCOME_AMOUNT:
                return isSetDepositIncomeAmount();
            case ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT:
                return isSetOrderIncomeForeignCurrencyPayedAmount();
            case INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT:
                return isSetIncomeTotalForeignCurrencyPayedAmount();
            case FOREIGN_CURRENCY_FLAG:
                return isSetForeignCurrencyFlag();
            case GIFT_CARD_INCOME_AMOUNT:
                return isSetGiftCardIncomeAmount();
            case RANK:
                return isSetRank();
            case REFUND_PAY_COUNT:
                return isSetRefundPayCount();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any object that is not an IncomeItemTO, including null, is unequal. Subclasses pass the
        // instanceof test and are compared on these sixteen fields only.
        if (that instanceof IncomeItemTO) {
            return this.equals((IncomeItemTO)that);
        }
        return false;
    }

    /**
     * Walks the fields in id order and stops at the first difference. If a field is absent on both
     * sides it is skipped, if it is present on only one side the result is false, and if it is
     * present on both the values decide. Absent primitives are never read, so payCount 3 and
     * payCount 9 compare equal when both are unset.
     */
    public boolean equals(IncomeItemTO that) {
        if (that == null) {
            return false;
        }

        // The leading true is a constant and does not change the result; presence comes only from
        // isSetPayType().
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

        boolean this_present_payTypeNo = true && this.isSetPayTypeNo();
        boolean that_present_payTypeNo = true && that.isSetPayTypeNo();
        if (this_present_payTypeNo || that_present_payTypeNo) {
            if (!(this_present_payTypeNo && that_present_payTypeNo)) {
                return false;
            }
            // Both payTypeNo values are non-null here, because presence for strings means
            // non-null, so calling equals on this side cannot throw.
            if (!this.payTypeNo.equals(that.payTypeNo)) {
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

        boolean this_present_parentPayTypeNo = true && this.isSetParentPayTypeNo();
        boolean that_present_parentPayTypeNo = true && that.isSetParentPayTypeNo();
        if (this_present_parentPayTypeNo || that_present_parentPayTypeNo) {
            if (!(this_present_parentPayTypeNo && that_present_parentPayTypeNo)) {
                return false;
            }
            if (!this.parentPayTypeNo.equals(that.parentPayTypeNo)) {
                return false;
            }
        }

        boolean this_present_payCount = true && this.isSetPayCount();
        boolean that_present_payCount = true && that.isSetPayCount();
        if (this_present_payCount || that_present_payCount) {
            if (!(this_present_payCount && that_present_payCount)) {
                return false;
            }
            if (this.payCount != that.payCount) {
                return false;
            }
        }

        boolean this_present_incomeTotalAmount = true && this.isSetIncomeTotalAmount();
        boolean that_present_incomeTotalAmount = true && that.isSetIncomeTotalAmount();
        if (this_present_incomeTotalAmount || that_present_incomeTotalAmount) {
            if (!(this_present_incomeTotalAmount && that_present_incomeTotalAmount)) {
                return false;
            }
            if (this.incomeTotalAmount != that.incomeTotalAmount) {
                return false;
            }
        }

        boolean this_present_orderIncomeAmount = true && this.isSetOrderIncomeAmount();
        boolean that_present_orderIncomeAmount = true && that.isSetOrderIncomeAmount();
        if (this_present_orderIncomeAmount || that_present_orderIncomeAmount) {
            if (!(this_present_orderIncomeAmount && that_present_orderIncomeAmount)) {
                return false;
            }
            if (this.orderIncomeAmount != that.orderIncomeAmount) {
                return false;
            }
        }

        boolean this_present_vipIncomeAmount = true && this.isSetVipIncomeAmount();
        boolean that_present_vipIncomeAmount = true && that.isSetVipIncomeAmount();
        if (this_present_vipIncomeAmount || that_present_vipIncomeAmount) {
            if (!(this_present_vipIncomeAmount && that_present_vipIncomeAmount)) {
                return false;
            }
            if (this.vipIncomeAmount != that.vipIncomeAmount) {
                return false;
            }
        }

        boolean this_present_debtorIncomeAmount = true && this.isSetDebtorIncomeAmount();
        boolean that_present_debtorIncomeAmount = true && that.isSetDebtorIncomeAmount();
        if (this_present_debtorIncomeAmount || that_present_debtorIncomeAmount) {
            if (!(this_present_debtorIncomeAmount && that_present_debtorIncomeAmount)) {
                return false;
            }
            if (this.debtorIncomeAmount != that.debtorIncomeAmount) {
                return false;
            }
        }

        boolean this_present_depositIncomeAmount = true && this.isSetDepositIncomeAmount();
        boolean that_present_depositIncomeAmount = true && that.isSetDepositIncomeAmount();
        if (this_present_depositIncomeAmount || that_present_depositIncomeAmount) {
            if (!(this_present_depositIncomeAmount && that_present_depositIncomeAmount)) {
                return false;
            }
            if (this.depositIncomeAmount != that.depositIncomeAmount) {
                return false;
            }
        }

        boolean this_present_orderIncomeForeignCurrencyPayedAmount = true && this.isSetOrderIncomeForeignCurrencyPayedAmount();
        boolean that_present_orderIncomeForeignCurrencyPayedAmount = true && that.isSetOrderIncomeForeignCurrencyPayedAmount();
        if (this_present_orderIncomeForeignCurrencyPayedAmount || that_present_orderIncomeForeignCurrencyPayedAmount) {
            if (!(this_present_orderIncomeForeignCurrencyPayedAmount && that_present_orderIncomeForeignCurrencyPayedAmount)) {
                return false;
            }
            if (this.orderIncomeForeignCurrencyPayedAmount != that.orderIncomeForeignCurrencyPayedAmount) {
                return false;
            }
        }

        boolean this_present_incomeTotalForeignCurrencyPayedAmount = true && this.isSetIncomeTotalForeignCurrencyPayedAmount();
        boolean that_present_incomeTotalForeignCurrencyPayedAmount = true && that.isSetIncomeTotalForeignCurrencyPayedAmount();
        if (this_present_incomeTotalForeignCurrencyPayedAmount || that_present_incomeTotalForeignCurrencyPayedAmount) {
            if (!(this_present_incomeTotalForeignCurrencyPayedAmount && that_present_incomeTotalForeignCurrencyPayedAmount)) {
                return false;
            }
            if (this.incomeTotalForeignCurrencyPayedAmount != that.incomeTotalForeignCurrencyPayedAmount) {
                return false;
            }
        }

        boolean this_present_foreignCurrencyFlag = true && this.isSetForeignCurrencyFlag();
        boolean that_present_foreignCurrencyFlag = true && that.isSetForeignCurrencyFlag();
        if (this_present_foreignCurrencyFlag || that_present_foreignCurrencyFlag) {
            if (!(this_present_foreignCurrencyFlag && that_present_foreignCurrencyFlag)) {
                return false;
            }
            if (this.foreignCurrencyFlag != that.foreignCurrencyFlag) {
                return false;
            }
        }

        boolean this_present_giftCardIncomeAmount = true && this.isSetGiftCardIncomeAmount();
        boolean that_present_giftCardIncomeAmount = true && that.isSetGiftCardIncomeAmount();
        if (this_present_giftCardIncomeAmount || that_present_giftCardIncomeAmount) {
            if (!(this_present_giftCardIncomeAmount && that_present_giftCardIncomeAmount)) {
                return false;
            }
            if (this.giftCardIncomeAmount != that.giftCardIncomeAmount) {
                return false;
            }
        }

        // rank is compared like the other longs, with ==, and only after both presence bits agree.
        boolean this_present_rank = true && this.isSetRank();
        boolean that_present_rank = true && that.isSetRank();
        if (this_present_rank || that_present_rank) {
            if (!(this_present_rank && that_present_rank)) {
                return false;
            }
            if (this.rank != that.rank) {
                return false;
            }
        }

        boolean this_present_refundPayCount = true && this.isSetRefundPayCount();
        boolean that_present_refundPayCount = true && that.isSetRefundPayCount();
        if (this_present_refundPayCount || that_present_refundPayCount) {
            if (!(this_present_refundPayCount && that_present_refundPayCount)) {
                return false;
            }
            if (this.refundPayCount != that.refundPayCount) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which satisfies the contract with equals because equal objects
        // trivially share a hash. In a HashMap or HashSet all instances share one bucket, and
        // lookups are settled by equals.
        return 0;
    }

    @Override
    public int compareTo(IncomeItemTO other) {
        // Orders by class name when the runtime classes differ, then field by field in id order. A
        // null other throws NullPointerException from other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared before value, and Boolean orders false before true, so an object
        // lacking payType sorts first. Unset against set gives -1, and set against unset gives 1.
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both are set, since the presence step above has already
        // returned if they differ. For example, payType 2 against 5 gives a negative result.
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayTypeNo()).compareTo(other.isSetPayTypeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayTypeNo()) {
            // TBaseHelper compares the strings lexically. Both are non-null at this point because
            // presence matched and was true.
            lastComparison = TBaseHelper.compareTo(this.payTypeNo, other.payTypeNo);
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
        lastComparison = Boolean.valueOf(isSetParentPayTypeNo()).compareTo(other.isSetParentPayTypeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentPayTypeNo()) {
            lastComparison = TBaseHelper.compareTo(this.parentPayTypeNo, other.parentPayTypeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayCount()).compareTo(other.isSetPayCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayCount()) {
            lastComparison = TBaseHelper.compareTo(this.payCount, other.payCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncomeTotalAmount()).compareTo(other.isSetIncomeTotalAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeTotalAmount()) {
            lastComparison = TBaseHelper.compareTo(this.incomeTotalAmount, other.incomeTotalAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderIncomeAmount()).compareTo(other.isSetOrderIncomeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderIncomeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.orderIncomeAmount, other.orderIncomeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipIncomeAmount()).compareTo(other.isSetVipIncomeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipIncomeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.vipIncomeAmount, other.vipIncomeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDebtorIncomeAmount()).compareTo(other.isSetDebtorIncomeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebtorIncomeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.debtorIncomeAmount, other.debtorIncomeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositIncomeAmount()).compareTo(other.isSetDepositIncomeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositIncomeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.depositIncomeAmount, other.depositIncomeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderIncomeForeignCurrencyPayedAmount()).compareTo(other.isSetOrderIncomeForeignCurrencyPayedAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderIncomeForeignCurrencyPayedAmount()) {
            lastComparison = TBaseHelper.compareTo(this.orderIncomeForeignCurrencyPayedAmount, other.orderIncomeForeignCurrencyPayedAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIncomeTotalForeignCurrencyPayedAmount()).compareTo(other.isSetIncomeTotalForeignCurrencyPayedAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIncomeTotalForeignCurrencyPayedAmount()) {
            lastComparison = TBaseHelper.compareTo(this.incomeTotalForeignCurrencyPayedAmount, other.incomeTotalForeignCurrencyPayedAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetForeignCurrencyFlag()).compareTo(other.isSetForeignCurrencyFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetForeignCurrencyFlag()) {
            lastComparison = TBaseHelper.compareTo(this.foreignCurrencyFlag, other.foreignCurrencyFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGiftCardIncomeAmount()).compareTo(other.isSetGiftCardIncomeAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGiftCardIncomeAmount()) {
            lastComparison = TBaseHelper.compareTo(this.giftCardIncomeAmount, other.giftCardIncomeAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundPayCount()).compareTo(other.isSetRefundPayCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundPayCount()) {
            lastComparison = TBaseHelper.compareTo(this.refundPayCount, other.refundPayCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A result of 0 means every field agreed in presence and, where set, in value, which is
        // the same condition under which equals returns true.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Maps a Thrift id to its constant and returns null for unknown ids, unlike
        // _Fields.findByThriftIdOrThrow.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the scheme registered for whatever iprot.getScheme() returns. Only the standard and
     * tuple schemes are available.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up on each call, and its factory builds a new scheme object.
        // Reading fills this existing object without clearing it first, so fields absent from the
        // input keep whatever values and presence they had.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Both schemes emit only fields whose presence check passes, so unset primitives never
        // reach the wire even if they hold non-zero numbers.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields, in id order and separated by ", ", with first tracking
        // whether a separator is due. With payCount 3 and rank 1 set the result is
        // IncomeItemTO(payCount:3, rank:1), and a fresh object gives IncomeItemTO().
        StringBuilder sb = new StringBuilder("IncomeItemTO(");
        boolean first = true;

        if (isSetPayType()) {
            sb.append("payType:");
            sb.append(this.payType);
            first = false;
        }
        if (isSetPayTypeNo()) {
            if (!first) sb.append(", ");
            sb.append("payTypeNo:");
            if (this.payTypeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.payTypeNo);
            }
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
        if (isSetParentPayTypeNo()) {
            if (!first) sb.append(", ");
            sb.append("parentPayTypeNo:");
            if (this.parentPayTypeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.parentPayTypeNo);
            }
            first = false;
        }
        if (isSetPayCount()) {
            if (!first) sb.append(", ");
            sb.append("payCount:");
            sb.append(this.payCount);
            first = false;
        }
        if (isSetIncomeTotalAmount()) {
            if (!first) sb.append(", ");
            sb.append("incomeTotalAmount:");
            sb.append(this.incomeTotalAmount);
            first = false;
        }
        if (isSetOrderIncomeAmount()) {
            if (!first) sb.append(", ");
            sb.append("orderIncomeAmount:");
            sb.append(this.orderIncomeAmount);
            first = false;
        }
        if (isSetVipIncomeAmount()) {
            if (!first) sb.append(", ");
            sb.append("vipIncomeAmount:");
            sb.append(this.vipIncomeAmount);
            first = false;
        }
        if (isSetDebtorIncomeAmount()) {
            if (!first) sb.append(", ");
            sb.append("debtorIncomeAmount:");
            sb.append(this.debtorIncomeAmount);
            first = false;
        }
        if (isSetDepositIncomeAmount()) {
            if (!first) sb.append(", ");
            sb.append("depositIncomeAmount:");
            sb.append(this.depositIncomeAmount);
            first = false;
        }
        if (isSetOrderIncomeForeignCurrencyPayedAmount()) {
            if (!first) sb.append(", ");
            sb.append("orderIncomeForeignCurrencyPayedAmount:");
            sb.append(this.orderIncomeForeignCurrencyPayedAmount);
            first = false;
        }
        if (isSetIncomeTotalForeignCurrencyPayedAmount()) {
            if (!first) sb.append(", ");
            sb.append("incomeTotalForeignCurrencyPayedAmount:");
            sb.append(this.incomeTotalForeignCurrencyPayedAmount);
            first = false;
        }
        if (isSetForeignCurrencyFlag()) {
            if (!first) sb.append(", ");
            sb.append("foreignCurrencyFlag:");
            sb.append(this.foreignCurrencyFlag);
            first = false;
        }
        if (isSetGiftCardIncomeAmount()) {
            if (!first) sb.append(", ");
            sb.append("giftCardIncomeAmount:");
            sb.append(this.giftCardIncomeAmount);
            first = false;
        }
        if (isSetRank()) {
            if (!first) sb.append(", ");
            sb.append("rank:");
            sb.append(this.rank);
            first = false;
        }
        if (isSetRefundPayCount()) {
            if (!first) sb.append(", ");
            sb.append("refundPayCount:");
            sb.append(this.refundPayCount);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks. metaDataMap declares all sixteen fields optional (requirement 2), so no
     * required field can be missing. The standard scheme calls this after reading and before
     * writing.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization by writing the whole struct with TCompactProtocol
     * straight onto the ObjectOutputStream. Any TException is wrapped in IOException, the failure
     * type serialization callers expect.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports the standard scheme, so this goes through
            // IncomeItemTOStandardScheme.write with its field headers and stop marker.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so __isset_bit_vector
            // would be null here. A new BitSet is made before read so the setXIsSet calls inside
            // read have somewhere to store bits; the size 1 is only an initial capacity.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            // A malformed or truncated stream surfaces as an IOException carrying the Thrift
            // cause, as on the writing side.
            throw new IOException(te);
        }
    }

    /**
     * Returns a new standard scheme on every getScheme() call. The scheme keeps no state of its
     * own, so the instances are interchangeable.
     */
    private static class IncomeItemTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public IncomeItemTOStandardScheme getScheme() {
            return new IncomeItemTOStandardScheme();
        }
    }

    /**
     * A field-by-field format: each value follows a header with its id and type code, and a stop
     * marker ends the struct. The headers let a reader skip ids it does not know.
     */
    private static class IncomeItemTOStandardScheme extends StandardScheme<IncomeItemTO> {

        @Override
        public void read(TProtocol iprot, IncomeItemTO struct) throws TException {
            TField schemeField;
            // Pairs with writeStructBegin and writeStructEnd on the writing side. A protocol may
            // keep per-struct state between these calls, so they are kept even though this struct
            // has no nested structs.
            iprot.readStructBegin();
            while (true) {
                // Loops over field headers until schemeField.type is 0. Each branch must consume
                // exactly one field, or the next header is read from the wrong position.
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on schemeField.id against the same ids as the TField descriptors, for
                // example 15 for rank and 16 for refundPayCount.
                switch (schemeField.id) {
                    case 1: // PAY_TYPE
                        // A header whose schemeField.type differs from the 8 declared in
                        // PAY_TYPE_FIELD_DESC is handed to TProtocolUtil.skip. In that case neither
                        // payType nor its presence bit changes.
                        if (schemeField.type == 8) {
                            // Assigning the public field directly does not touch the bit vector,
                            // so setPayTypeIsSet(true) on the next line is what makes the value
                            // count as present.
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_TYPE_NO
                        // Id 2 accepts only type 11 (string). The string is assigned first, and
                        // the setPayTypeNoIsSet(true) that follows changes nothing, because
                        // non-null already means present.
                        if (schemeField.type == 11) {
                            struct.payTypeNo = iprot.readString();
                            struct.setPayTypeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PAY_TYPE_NAME
                        if (schemeField.type == 11) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PARENT_PAY_TYPE_NO
                        if (schemeField.type == 11) {
                            struct.parentPayTypeNo = iprot.readString();
                            struct.setParentPayTypeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PAY_COUNT
                        if (schemeField.type == 8) {
                            struct.payCount = iprot.readI32();
                            struct.setPayCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // INCOME_TOTAL_AMOUNT
                        // Amount ids 6 to 12, 14 and 15 all require type 10 (i64). An i32 sent
                        // under id 6 is skipped, not widened, and incomeTotalAmount keeps its
                        // prior value and presence.
                        if (schemeField.type == 10) {
                            struct.incomeTotalAmount = iprot.readI64();
                            struct.setIncomeTotalAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ORDER_INCOME_AMOUNT
                        if (schemeField.type == 10) {
                            struct.orderIncomeAmount = iprot.readI64();
                            struct.setOrderIncomeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // VIP_INCOME_AMOUNT
                        if (schemeField.type == 10) {
                            struct.vipIncomeAmount = iprot.readI64();
                            struct.setVipIncomeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // DEBTOR_INCOME_AMOUNT
                        if (schemeField.type == 10) {
                            struct.debtorIncomeAmount = iprot.readI64();
                            struct.setDebtorIncomeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // DEPOSIT_INCOME_AMOUNT
                        if (schemeField.type == 10) {
                            struct.depositIncomeAmount = iprot.readI64();
                            struct.setDepositIncomeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT
                        if (schemeField.type == 10) {
                            struct.orderIncomeForeignCurrencyPayedAmount = iprot.readI64();
                            struct.setOrderIncomeForeignCurrencyPayedAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT
                        if (schemeField.type == 10) {
                            struct.incomeTotalForeignCurrencyPayedAmount = iprot.readI64();
                            struct.setIncomeTotalForeignCurrencyPayedAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // FOREIGN_CURRENCY_FLAG
                        if (schemeField.type == 8) {
                            // foreignCurrencyFlag, like payType, payCount and refundPayCount, is
                            // read only from an i32 header.
                            struct.foreignCurrencyFlag = iprot.readI32();
                            struct.setForeignCurrencyFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // GIFT_CARD_INCOME_AMOUNT
                        if (schemeField.type == 10) {
                            struct.giftCardIncomeAmount = iprot.readI64();
                            struct.setGiftCardIncomeAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // RANK
                        if (schemeField.type == 10) {
                            // rank is read as an i64 under id 15. If the same id appears twice in
                            // the input, the later value replaces the earlier one.
                            struct.rank = iprot.readI64();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // REFUND_PAY_COUNT
                        if (schemeField.type == 8) {
                            struct.refundPayCount = iprot.readI32();
                            struct.setRefundPayCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 to 16 are skipped by their type code, including ids
                        // this class does not declare, so input carrying extra fields can still be
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, whether read or skipped, to close the header opened by
                // readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd. Because validate checks nothing, a struct carrying no
            // fields at all reads without error.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, IncomeItemTO struct) throws TException {
            // validate runs before anything is written; since it has no checks, it never throws
            // here.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Primitive fields go out only when their bit is set. For an object with only rank
            // set, the body is a single id 15 i64 header and value, then the stop marker.
            if (struct.isSetPayType()) {
                oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payType);
                oprot.writeFieldEnd();
            }
            // For strings the null test and isSetPayTypeNo() agree, because presence is exactly
            // non-null, so together they decide whether id 2 is written.
            if (struct.payTypeNo != null) {
                if (struct.isSetPayTypeNo()) {
                    oprot.writeFieldBegin(PAY_TYPE_NO_FIELD_DESC);
                    oprot.writeString(struct.payTypeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.payTypeName != null) {
                if (struct.isSetPayTypeName()) {
                    oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                    oprot.writeString(struct.payTypeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.parentPayTypeNo != null) {
                if (struct.isSetParentPayTypeNo()) {
                    oprot.writeFieldBegin(PARENT_PAY_TYPE_NO_FIELD_DESC);
                    oprot.writeString(struct.parentPayTypeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPayCount()) {
                oprot.writeFieldBegin(PAY_COUNT_FIELD_DESC);
                oprot.writeI32(struct.payCount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIncomeTotalAmount()) {
                oprot.writeFieldBegin(INCOME_TOTAL_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.incomeTotalAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrderIncomeAmount()) {
                oprot.writeFieldBegin(ORDER_INCOME_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.orderIncomeAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetVipIncomeAmount()) {
                oprot.writeFieldBegin(VIP_INCOME_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.vipIncomeAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDebtorIncomeAmount()) {
                oprot.writeFieldBegin(DEBTOR_INCOME_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.debtorIncomeAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDepositIncomeAmount()) {
                oprot.writeFieldBegin(DEPOSIT_INCOME_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.depositIncomeAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOrderIncomeForeignCurrencyPayedAmount()) {
                oprot.writeFieldBegin(ORDER_INCOME_FOREIGN_CURRENCY_PAYED_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.orderIncomeForeignCurrencyPayedAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetIncomeTotalForeignCurrencyPayedAmount()) {
                oprot.writeFieldBegin(INCOME_TOTAL_FOREIGN_CURRENCY_PAYED_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.incomeTotalForeignCurrencyPayedAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetForeignCurrencyFlag()) {
                oprot.writeFieldBegin(FOREIGN_CURRENCY_FLAG_FIELD_DESC);
                oprot.writeI32(struct.foreignCurrencyFlag);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGiftCardIncomeAmount()) {
                oprot.writeFieldBegin(GIFT_CARD_INCOME_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.giftCardIncomeAmount);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRank()) {
                oprot.writeFieldBegin(RANK_FIELD_DESC);
                oprot.writeI64(struct.rank);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRefundPayCount()) {
                oprot.writeFieldBegin(REFUND_PAY_COUNT_FIELD_DESC);
                oprot.writeI32(struct.refundPayCount);
                oprot.writeFieldEnd();
            }
            // The stop marker (type 0) is what ends the reader's loop; without it the reader would
            // parse whatever follows as another field header.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple scheme per lookup. Like the standard one, it keeps no state.
     */
    private static class IncomeItemTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public IncomeItemTOTupleScheme getScheme() {
            return new IncomeItemTOTupleScheme();
        }
    }

    /**
     * A positional format with no field headers: a 16-bit presence set, then the present values in
     * a fixed order. Reader and writer must share the same field list and order, and prot must be
     * a TTupleProtocol or the cast throws ClassCastException.
     */
    private static class IncomeItemTOTupleScheme extends TupleScheme<IncomeItemTO> {

        @Override
        public void write(TProtocol prot, IncomeItemTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions here are the Thrift id minus 1, from payType at 0 to refundPayCount at
            // 15, unlike __isset_bit_vector, which numbers only the primitive fields.
            BitSet optionals = new BitSet();
            if (struct.isSetPayType()) {
                optionals.set(0);
            }
            if (struct.isSetPayTypeNo()) {
                optionals.set(1);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(2);
            }
            if (struct.isSetParentPayTypeNo()) {
                optionals.set(3);
            }
            if (struct.isSetPayCount()) {
                optionals.set(4);
            }
            if (struct.isSetIncomeTotalAmount()) {
                optionals.set(5);
            }
            if (struct.isSetOrderIncomeAmount()) {
                optionals.set(6);
            }
            if (struct.isSetVipIncomeAmount()) {
                optionals.set(7);
            }
            if (struct.isSetDebtorIncomeAmount()) {
                optionals.set(8);
            }
            if (struct.isSetDepositIncomeAmount()) {
                optionals.set(9);
            }
            if (struct.isSetOrderIncomeForeignCurrencyPayedAmount()) {
                optionals.set(10);
            }
            if (struct.isSetIncomeTotalForeignCurrencyPayedAmount()) {
                optionals.set(11);
            }
            if (struct.isSetForeignCurrencyFlag()) {
                optionals.set(12);
            }
            if (struct.isSetGiftCardIncomeAmount()) {
                optionals.set(13);
            }
            if (struct.isSetRank()) {
                optionals.set(14);
            }
            if (struct.isSetRefundPayCount()) {
                optionals.set(15);
            }
            // Writes exactly 16 presence bits ahead of the values, and the reader's readBitSet(16)
            // must use the same width. For example, payType and rank set gives bits 0 and 14,
            // followed by an i32 and then an i64.
            oprot.writeBitSet(optionals, 16);
            // Values follow in the same order as the bits, with no ids or type codes. Reordering
            // either list on one side only would misalign every later value.
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeNo()) {
                oprot.writeString(struct.payTypeNo);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetParentPayTypeNo()) {
                oprot.writeString(struct.parentPayTypeNo);
            }
            if (struct.isSetPayCount()) {
                oprot.writeI32(struct.payCount);
            }
            if (struct.isSetIncomeTotalAmount()) {
                oprot.writeI64(struct.incomeTotalAmount);
            }
            if (struct.isSetOrderIncomeAmount()) {
                oprot.writeI64(struct.orderIncomeAmount);
            }
            if (struct.isSetVipIncomeAmount()) {
                oprot.writeI64(struct.vipIncomeAmount);
            }
            if (struct.isSetDebtorIncomeAmount()) {
                oprot.writeI64(struct.debtorIncomeAmount);
            }
            if (struct.isSetDepositIncomeAmount()) {
                oprot.writeI64(struct.depositIncomeAmount);
            }
            if (struct.isSetOrderIncomeForeignCurrencyPayedAmount()) {
                oprot.writeI64(struct.orderIncomeForeignCurrencyPayedAmount);
            }
            if (struct.isSetIncomeTotalForeignCurrencyPayedAmount()) {
                oprot.writeI64(struct.incomeTotalForeignCurrencyPayedAmount);
            }
            if (struct.isSetForeignCurrencyFlag()) {
                oprot.writeI32(struct.foreignCurrencyFlag);
            }
            if (struct.isSetGiftCardIncomeAmount()) {
                oprot.writeI64(struct.giftCardIncomeAmount);
            }
            if (struct.isSetRank()) {
                oprot.writeI64(struct.rank);
            }
            if (struct.isSetRefundPayCount()) {
                oprot.writeI32(struct.refundPayCount);
            }
        }

        @Override
        public void read(TProtocol prot, IncomeItemTO struct) throws TException {
            // Reads the 16-bit presence set, then reads a value in the writer's order for each set
            // bit and marks it present. Clear bits leave the field as it was, because this object
            // is not reset before reading.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(16);
            if (incoming.get(0)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(1)) {
                // Presence for the strings comes from the non-null value just read, so
                // setPayTypeNoIsSet(true) changes nothing.
                struct.payTypeNo = iprot.readString();
                struct.setPayTypeNoIsSet(true);
            }
            if (incoming.get(2)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(3)) {
                struct.parentPayTypeNo = iprot.readString();
                struct.setParentPayTypeNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.payCount = iprot.readI32();
                struct.setPayCountIsSet(true);
            }
            if (incoming.get(5)) {
                // Bit 5 carries incomeTotalAmount as an i64, and it is recorded under isset bit 2,
                // showing how the two numberings differ.
                struct.incomeTotalAmount = iprot.readI64();
                struct.setIncomeTotalAmountIsSet(true);
            }
            if (incoming.get(6)) {
                struct.orderIncomeAmount = iprot.readI64();
                struct.setOrderIncomeAmountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.vipIncomeAmount = iprot.readI64();
                struct.setVipIncomeAmountIsSet(true);
            }
            if (incoming.get(8)) {
                struct.debtorIncomeAmount = iprot.readI64();
                struct.setDebtorIncomeAmountIsSet(true);
            }
            if (incoming.get(9)) {
                struct.depositIncomeAmount = iprot.readI64();
                struct.setDepositIncomeAmountIsSet(true);
            }
            if (incoming.get(10)) {
                struct.orderIncomeForeignCurrencyPayedAmount = iprot.readI64();
                struct.setOrderIncomeForeignCurrencyPayedAmountIsSet(true);
            }
            if (incoming.get(11)) {
                struct.incomeTotalForeignCurrencyPayedAmount = iprot.readI64();
                struct.setIncomeTotalForeignCurrencyPayedAmountIsSet(true);
            }
            if (incoming.get(12)) {
                struct.foreignCurrencyFlag = iprot.readI32();
                struct.setForeignCurrencyFlagIsSet(true);
            }
            if (incoming.get(13)) {
                struct.giftCardIncomeAmount = iprot.readI64();
                struct.setGiftCardIncomeAmountIsSet(true);
            }
            if (incoming.get(14)) {
                // Bit 14 carries rank as an i64, which is stored with isset bit 11.
                struct.rank = iprot.readI64();
                struct.setRankIsSet(true);
            }
            if (incoming.get(15)) {
                // Bit 15 is the last of the sixteen, and nothing follows the refundPayCount value.
                // The tuple format has no end marker, and neither tuple method calls validate.
                struct.refundPayCount = iprot.readI32();
                struct.setRefundPayCountIsSet(true);
            }
        }
    }

}

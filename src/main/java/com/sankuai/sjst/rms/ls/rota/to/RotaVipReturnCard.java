/*
 * Carries one card-return record of twelve optional fields: card kind code and name, card number,
 * mobile, ctime, operator id and name, pay type and name, main operate money, deposit and card
 * state name. It converts the record to and from Thrift protocols. Each of the six int and long
 * fields tracks presence with a bit in __isset_bit_vector, and each String field counts as present
 * when it is non-null. That presence test drives equals, compareTo, toString and both wire
 * formats, so a field that holds a value but is unset acts as absent. read and write choose a
 * scheme from a static map keyed by the protocol's scheme class. The standard scheme writes tagged
 * fields and skips ids or types it does not know, while the tuple scheme writes a 12-bit presence
 * mask followed by bare values in id order. Java serialization goes through the same write and
 * read using a compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@TypeDoc(name = "RotaVipReturnCard", description = "会员退卡操作流水单条记录", category = TypeCategory.STRUCT)
public class RotaVipReturnCard implements Serializable, Cloneable, TBase<RotaVipReturnCard, RotaVipReturnCard._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin in the standard scheme's write; it carries only
     * the struct name.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaVipReturnCard");

    /**
     * Each descriptor pairs a wire name, a Thrift type and a field id. The id and type must match
     * the case label and type check in the standard scheme's read, or the value written under them
     * is skipped on read. For example, kindCode goes out as I32 with id 1, and read accepts id 1
     * only when its type is I32.
     */
    private static final org.apache.thrift.protocol.TField KIND_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("kindCode", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField KIND_CODE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("kindCodeName", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField CARD_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("cardNo", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField MOBILE_FIELD_DESC = new org.apache.thrift.protocol.TField("mobile", org.apache.thrift.protocol.TType.STRING, (short)4);
    /**
     * ctime, operatorId, mainOperateMoney and deposit are I64 and are written with writeI64.
     * Changing one of them means changing the Java field type, the read branch and the tuple read
     * and write together.
     */
    private static final org.apache.thrift.protocol.TField CTIME_FIELD_DESC = new org.apache.thrift.protocol.TField("ctime", org.apache.thrift.protocol.TType.I64, (short)5);
    private static final org.apache.thrift.protocol.TField OPERATOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorId", org.apache.thrift.protocol.TType.I64, (short)6);
    private static final org.apache.thrift.protocol.TField OPERATOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("operatorName", org.apache.thrift.protocol.TType.STRING, (short)7);
    /**
     * payType is I32 like kindCode. Its id 8 is also its position in the tuple order: bit 7 of the
     * presence mask.
     */
    private static final org.apache.thrift.protocol.TField PAY_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("payType", org.apache.thrift.protocol.TType.I32, (short)8);
    private static final org.apache.thrift.protocol.TField PAY_TYPE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("payTypeName", org.apache.thrift.protocol.TType.STRING, (short)9);
    private static final org.apache.thrift.protocol.TField MAIN_OPERATE_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("mainOperateMoney", org.apache.thrift.protocol.TType.I64, (short)10);
    private static final org.apache.thrift.protocol.TField DEPOSIT_FIELD_DESC = new org.apache.thrift.protocol.TField("deposit", org.apache.thrift.protocol.TType.I64, (short)11);
    /**
     * Id 12 is the highest. The tuple scheme's mask width of 12 on both write and read depends on
     * there being exactly these twelve ids.
     */
    private static final org.apache.thrift.protocol.TField CARD_STATE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("cardStateName", org.apache.thrift.protocol.TType.STRING, (short)12);

    /**
     * Maps a scheme class to the factory that builds that scheme for this struct. read and write
     * look up by the protocol's getScheme() result, so only the two keys put in below can be
     * served.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Tagged-field format: each value is preceded by its id and type, so readers can skip
        // fields they do not know.
        schemes.put(StandardScheme.class, new RotaVipReturnCardStandardSchemeFactory());
        // Compact positional format, chosen when the protocol reports TupleScheme as its scheme.
        schemes.put(TupleScheme.class, new RotaVipReturnCardTupleSchemeFactory());
    }

    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    @FieldDoc(
            description = "卡种类 1:会员卡 2:匿名卡", name = "kindCode", requiredness = Requiredness.OPTIONAL, example = "1")
    public int kindCode; // optional
    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    @FieldDoc(
            description = "卡种类 1:会员卡 2:匿名卡", name = "kindCodeName", requiredness = Requiredness.OPTIONAL, example = "会员卡")
    public String kindCodeName; // optional
    /**
     * 卡号
     */
    @FieldDoc(
            description = "卡号", name = "cardNo", requiredness = Requiredness.OPTIONAL, example = "1231234321321")
    public String cardNo; // optional
    /**
     * 手机号
     */
    @FieldDoc(
            description = "手机号", name = "mobile", requiredness = Requiredness.OPTIONAL, example = "1580xxxxxxx")
    public String mobile; // optional
    /**
     * 退卡时间
     */
    @FieldDoc(
            description = "退卡时间", name = "ctime", requiredness = Requiredness.OPTIONAL, example = "6123567890129876544")
    public long ctime; // optional
    /**
     * 退卡操作人
     */
    @FieldDoc(
            description = "退卡操作人", name = "operatorId", requiredness = Requiredness.OPTIONAL, example = "1234")
    public long operatorId; // optional
    /**
     * 退卡操作人
     */
    @FieldDoc(
            description = "退卡操作人", name = "operatorName", requiredness = Requiredness.OPTIONAL, example = "张三")
    public String operatorName; // optional
    /**
     * 支付方式
     */
    @FieldDoc(
            description = "支付方式", name = "payType", requiredness = Requiredness.OPTIONAL, example = "18")
    public int payType; // optional
    /**
     * 支付方式名称
     */
    @FieldDoc(
            description = "支付方式名称", name = "payTypeName", requiredness = Requiredness.OPTIONAL, example = "18")
    public String payTypeName; // optional
    /**
     * 主账户余额,没有符号,均是正数
     */
    @FieldDoc(
            description = "主账户余额,没有符号,均是正数", name = "mainOperateMoney", requiredness = Requiredness.OPTIONAL, example = "1234567")
    public long mainOperateMoney; // optional
    /**
     * 卡押金
     */
    @FieldDoc(
            description = "卡押金", name = "deposit", requiredness = Requiredness.OPTIONAL, example = "1234567")
    public long deposit; // optional
    /**
     * 卡形态，实体卡1、虚拟卡2
     */
    @FieldDoc(
            description = "卡形态，实体卡1、虚拟卡2", name = "cardStateName", requiredness = Requiredness.OPTIONAL, example = "实体卡")
    public String cardStateName; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 卡种类 1:会员卡 2:匿名卡
         */
        KIND_CODE((short)1, "kindCode"),
        /**
         * 卡种类 1:会员卡 2:匿名卡
         */
        KIND_CODE_NAME((short)2, "kindCodeName"),
        /**
         * 卡号
         */
        CARD_NO((short)3, "cardNo"),
        /**
         * 手机号
         */
        MOBILE((short)4, "mobile"),
        /**
         * 退卡时间
         */
        CTIME((short)5, "ctime"),
        /**
         * 退卡操作人
         */
        OPERATOR_ID((short)6, "operatorId"),
        /**
         * 退卡操作人
         */
        OPERATOR_NAME((short)7, "operatorName"),
        /**
         * 支付方式
         */
        PAY_TYPE((short)8, "payType"),
        /**
         * 支付方式名称
         */
        PAY_TYPE_NAME((short)9, "payTypeName"),
        /**
         * 主账户余额,没有符号,均是正数
         */
        MAIN_OPERATE_MONEY((short)10, "mainOperateMoney"),
        /**
         * 卡押金
         */
        DEPOSIT((short)11, "deposit"),
        /**
         * 卡形态，实体卡1、虚拟卡2
         */
        CARD_STATE_NAME((short)12, "cardStateName");

        /**
         * Filled once in the static block below from each constant's wire name. findByName
         * therefore matches names such as "cardNo", not constant names such as "CARD_NO".
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf yields every constant. The twelve wire names are distinct, so no entry
            // overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 through 12 map to their constants. Any other id, including 0 or a negative,
            // returns null, and fieldForId passes that null on to its caller.
            switch(fieldId) {
                case 1: // KIND_CODE
                    return KIND_CODE;
                case 2: // KIND_CODE_NAME
                    return KIND_CODE_NAME;
                case 3: // CARD_NO
                    return CARD_NO;
                case 4: // MOBILE
                    return MOBILE;
                case 5: // CTIME
                    return CTIME;
                case 6: // OPERATOR_ID
                    return OPERATOR_ID;
                case 7: // OPERATOR_NAME
                    return OPERATOR_NAME;
                case 8: // PAY_TYPE
                    return PAY_TYPE;
                case 9: // PAY_TYPE_NAME
                    return PAY_TYPE_NAME;
                case 10: // MAIN_OPERATE_MONEY
                    return MAIN_OPERATE_MONEY;
                case 11: // DEPOSIT
                    return DEPOSIT;
                case 12: // CARD_STATE_NAME
                    return CARD_STATE_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id raises an error instead of
            // returning null. For example, 13 gives IllegalArgumentException with the message
            // "Field 13 doesn't exist!".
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
            // Exact, case-sensitive HashMap lookup. A null or unknown name returns null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Each constant stores its id and wire name once; the two TFieldIdEnum accessors below
         * only return them.
         */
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
    private static final int __KINDCODE_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector, with kindCode above at 0. Only the six primitive fields
     * get one, because int and long cannot be null and so cannot signal absence the way the String
     * fields do.
     */
    private static final int __CTIME_ISSET_ID = 1;
    private static final int __OPERATORID_ISSET_ID = 2;
    private static final int __PAYTYPE_ISSET_ID = 3;
    private static final int __MAINOPERATEMONEY_ISSET_ID = 4;
    private static final int __DEPOSIT_ISSET_ID = 5;
    /**
     * Starts with every bit clear, so a new instance reports each primitive field unset even
     * though each holds 0. Sized for indexes 0 to 5.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    private _Fields optionals[] = {_Fields.KIND_CODE,_Fields.KIND_CODE_NAME,_Fields.CARD_NO,_Fields.MOBILE,_Fields.CTIME,_Fields.OPERATOR_ID,_Fields.OPERATOR_NAME,_Fields.PAY_TYPE,_Fields.PAY_TYPE_NAME,_Fields.MAIN_OPERATE_MONEY,_Fields.DEPOSIT,_Fields.CARD_STATE_NAME};
    /**
     * Public and unmodifiable once the static block ends. It records each field's wire name,
     * requiredness and Thrift type for code that inspects structs through metadata rather than
     * accessors.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keys on _Fields and iterates in declaration order, which here is also id order.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.KIND_CODE, new org.apache.thrift.meta_data.FieldMetaData("kindCode", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.KIND_CODE_NAME, new org.apache.thrift.meta_data.FieldMetaData("kindCodeName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CARD_NO, new org.apache.thrift.meta_data.FieldMetaData("cardNo", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MOBILE, new org.apache.thrift.meta_data.FieldMetaData("mobile", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CTIME, new org.apache.thrift.meta_data.FieldMetaData("ctime", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.OPERATOR_ID, new org.apache.thrift.meta_data.FieldMetaData("operatorId", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.OPERATOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("operatorName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PAY_TYPE, new org.apache.thrift.meta_data.FieldMetaData("payType", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PAY_TYPE_NAME, new org.apache.thrift.meta_data.FieldMetaData("payTypeName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MAIN_OPERATE_MONEY, new org.apache.thrift.meta_data.FieldMetaData("mainOperateMoney", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.DEPOSIT, new org.apache.thrift.meta_data.FieldMetaData("deposit", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.CARD_STATE_NAME, new org.apache.thrift.meta_data.FieldMetaData("cardStateName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Wrapping stops callers from adding or replacing entries through the public field.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's shared metadata registry, where it can be
        // fetched by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaVipReturnCard.class, metaDataMap);
    }

    /**
     * Leaves every field unset: primitives are 0 with their bits clear, and strings are null.
     */
    public RotaVipReturnCard() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaVipReturnCard(RotaVipReturnCard other) {
        // The presence bits are copied as a whole by clear followed by or. The copy then reports
        // exactly the primitive fields that are set on other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied whether or not they are set, so a leftover value on an unset field
        // travels too. It stays unset here because its bit was copied as clear.
        this.kindCode = other.kindCode;
        // Strings are copied by reference, and Java strings are immutable, so the copy cannot be
        // changed through other. A null on other leaves this field null, which means unset.
        if (other.isSetKindCodeName()) {
            this.kindCodeName = other.kindCodeName;
        }
        if (other.isSetCardNo()) {
            this.cardNo = other.cardNo;
        }
        if (other.isSetMobile()) {
            this.mobile = other.mobile;
        }
        this.ctime = other.ctime;
        this.operatorId = other.operatorId;
        if (other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }
        this.payType = other.payType;
        if (other.isSetPayTypeName()) {
            this.payTypeName = other.payTypeName;
        }
        this.mainOperateMoney = other.mainOperateMoney;
        this.deposit = other.deposit;
        if (other.isSetCardStateName()) {
            this.cardStateName = other.cardStateName;
        }
    }

    @Override
    public RotaVipReturnCard deepCopy() {
        // Delegates to the copy constructor. Every field is a primitive or an immutable string, so
        // nothing mutable is shared with this instance.
        return new RotaVipReturnCard(this);
    }

    @Override
    public void clear() {
        // For each primitive, the bit is cleared and the value reset to 0, so getters return 0 and
        // the isSet methods report false afterwards. Strings are set to null, which is their unset
        // state.
        setKindCodeIsSet(false);
        this.kindCode = 0;
        this.kindCodeName = null;
        this.cardNo = null;
        this.mobile = null;
        setCtimeIsSet(false);
        this.ctime = 0;
        setOperatorIdIsSet(false);
        this.operatorId = 0;
        this.operatorName = null;
        setPayTypeIsSet(false);
        this.payType = 0;
        this.payTypeName = null;
        setMainOperateMoneyIsSet(false);
        this.mainOperateMoney = 0;
        setDepositIsSet(false);
        this.deposit = 0;
        this.cardStateName = null;
    }

    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    public int getKindCode() {
        // Returns the stored value whether or not the field is set. Use isSetKindCode to tell a
        // real 0 from an absent value.
        return this.kindCode;
    }

    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    public RotaVipReturnCard setKindCode(int kindCode) {
        // Storing the value and setting the bit together is what makes the field count in equals,
        // compareTo, toString and both writers. Assigning the public field directly leaves the bit
        // clear, and the value would not be sent.
        this.kindCode = kindCode;
        setKindCodeIsSet(true);
        // Returning this lets setters chain, for example new
        // RotaVipReturnCard().setKindCode(1).setCardNo("123").
        return this;
    }

    /**
     * Clears only the bit. kindCode keeps its old value and getKindCode still returns it, but
     * writers, equals and compareTo treat the field as absent.
     */
    public void unsetKindCode() {
        __isset_bit_vector.clear(__KINDCODE_ISSET_ID);
    }

    /**
     * Returns true if field kindCode is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKindCode() {
        // Presence of a primitive comes only from its bit, never from its value, so a field set to
        // 0 through setKindCode reports true.
        return __isset_bit_vector.get(__KINDCODE_ISSET_ID);
    }

    /**
     * The readers call this after assigning the public field directly. Passing false has the same
     * effect as unsetKindCode, and passing true sets the bit without changing the value.
     */
    public void setKindCodeIsSet(boolean value) {
        __isset_bit_vector.set(__KINDCODE_ISSET_ID, value);
    }

    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    public String getKindCodeName() {
        // Null here means the field is unset.
        return this.kindCodeName;
    }

    /**
     * 卡种类 1:会员卡 2:匿名卡
     */
    public RotaVipReturnCard setKindCodeName(String kindCodeName) {
        // Presence follows the value, with no bit to update. A non-null string sets the field and
        // null unsets it.
        this.kindCodeName = kindCodeName;
        return this;
    }

    public void unsetKindCodeName() {
        // Same effect as setKindCodeName(null).
        this.kindCodeName = null;
    }

    /**
     * Returns true if field kindCodeName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKindCodeName() {
        // Presence is the non-null test alone, so an empty string counts as set and is written and
        // compared like any other value.
        return this.kindCodeName != null;
    }

    /**
     * Only false has an effect, and it nulls the field. True does nothing, because a string field
     * is set only by holding a value. The readers call this with true after assigning a string
     * that is already non-null.
     */
    public void setKindCodeNameIsSet(boolean value) {
        if (!value) {
            this.kindCodeName = null;
        }
    }

    /**
     * 卡号
     */
    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * 卡号
     */
    public RotaVipReturnCard setCardNo(String cardNo) {
        // As with the other string fields, a null argument unsets cardNo. The value is stored as
        // given, with no check on its form.
        this.cardNo = cardNo;
        return this;
    }

    public void unsetCardNo() {
        this.cardNo = null;
    }

    /**
     * Returns true if field cardNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCardNo() {
        // An empty card number counts as set.
        return this.cardNo != null;
    }

    /**
     * Only false changes anything, by nulling cardNo.
     */
    public void setCardNoIsSet(boolean value) {
        if (!value) {
            this.cardNo = null;
        }
    }

    /**
     * 手机号
     */
    public String getMobile() {
        return this.mobile;
    }

    /**
     * 手机号
     */
    public RotaVipReturnCard setMobile(String mobile) {
        // Stored as given. A null argument unsets mobile, so it is then left out of writes and of
        // equality.
        this.mobile = mobile;
        return this;
    }

    public void unsetMobile() {
        this.mobile = null;
    }

    /**
     * Returns true if field mobile is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMobile() {
        // Non-null means set, including an empty string.
        return this.mobile != null;
    }

    public void setMobileIsSet(boolean value) {
        if (!value) {
            this.mobile = null;
        }
    }

    /**
     * 退卡时间
     */
    public long getCtime() {
        return this.ctime;
    }

    /**
     * 退卡时间
     */
    public RotaVipReturnCard setCtime(long ctime) {
        // Also sets the CTIME bit, so a ctime of 0 set here is written. A fresh instance also
        // holds 0 in ctime, but leaves it unset and out of the output.
        this.ctime = ctime;
        setCtimeIsSet(true);
        return this;
    }

    public void unsetCtime() {
        // The old timestamp stays in the field and getCtime still returns it, but it is no longer
        // written, compared or printed.
        __isset_bit_vector.clear(__CTIME_ISSET_ID);
    }

    /**
     * Returns true if field ctime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCtime() {
        // True only after setCtime, setFieldValue with a non-null value, a read that found the
        // field, or setCtimeIsSet(true).
        return __isset_bit_vector.get(__CTIME_ISSET_ID);
    }

    public void setCtimeIsSet(boolean value) {
        __isset_bit_vector.set(__CTIME_ISSET_ID, value);
    }

    /**
     * 退卡操作人
     */
    public long getOperatorId() {
        return this.operatorId;
    }

    /**
     * 退卡操作人
     */
    public RotaVipReturnCard setOperatorId(long operatorId) {
        // Also sets the OPERATOR_ID bit, so an id of 0 passed here is treated as present.
        this.operatorId = operatorId;
        setOperatorIdIsSet(true);
        return this;
    }

    public void unsetOperatorId() {
        // Leaves operatorId's value in place and clears only its presence bit.
        __isset_bit_vector.clear(__OPERATORID_ISSET_ID);
    }

    /**
     * Returns true if field operatorId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOperatorId() {
        return __isset_bit_vector.get(__OPERATORID_ISSET_ID);
    }

    public void setOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATORID_ISSET_ID, value);
    }

    /**
     * 退卡操作人
     */
    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * 退卡操作人
     */
    public RotaVipReturnCard setOperatorName(String operatorName) {
        // Unlike setOperatorId, no bit is involved. A null argument makes operatorName unset.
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
        // Non-null means set. The name is checked independently of operatorId, so either can be
        // present without the other.
        return this.operatorName != null;
    }

    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    /**
     * 支付方式
     */
    public int getPayType() {
        return this.payType;
    }

    /**
     * 支付方式
     */
    public RotaVipReturnCard setPayType(int payType) {
        // Sets the PAY_TYPE bit along with the value, so 0 set here counts as present.
        this.payType = payType;
        setPayTypeIsSet(true);
        return this;
    }

    public void unsetPayType() {
        // The previous payType remains readable through getPayType but is treated as absent
        // elsewhere.
        __isset_bit_vector.clear(__PAYTYPE_ISSET_ID);
    }

    /**
     * Returns true if field payType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayType() {
        return __isset_bit_vector.get(__PAYTYPE_ISSET_ID);
    }

    public void setPayTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PAYTYPE_ISSET_ID, value);
    }

    /**
     * 支付方式名称
     */
    public String getPayTypeName() {
        return this.payTypeName;
    }

    /**
     * 支付方式名称
     */
    public RotaVipReturnCard setPayTypeName(String payTypeName) {
        // Stored as given. payTypeName and payType are tracked separately; nothing here keeps them
        // consistent with each other.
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
        // Non-null means set, including an empty string.
        return this.payTypeName != null;
    }

    public void setPayTypeNameIsSet(boolean value) {
        if (!value) {
            this.payTypeName = null;
        }
    }

    /**
     * 主账户余额,没有符号,均是正数
     */
    public long getMainOperateMoney() {
        // Returns the stored amount even when unset, for example 0 on a fresh instance.
        return this.mainOperateMoney;
    }

    /**
     * 主账户余额,没有符号,均是正数
     */
    public RotaVipReturnCard setMainOperateMoney(long mainOperateMoney) {
        // Stored as given with the MAIN_OPERATE_MONEY bit set. Nothing in this class checks the
        // sign of the value.
        this.mainOperateMoney = mainOperateMoney;
        setMainOperateMoneyIsSet(true);
        return this;
    }

    public void unsetMainOperateMoney() {
        // Clears only the presence bit. The amount stays in the field but is not written or
        // compared.
        __isset_bit_vector.clear(__MAINOPERATEMONEY_ISSET_ID);
    }

    /**
     * Returns true if field mainOperateMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMainOperateMoney() {
        return __isset_bit_vector.get(__MAINOPERATEMONEY_ISSET_ID);
    }

    public void setMainOperateMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__MAINOPERATEMONEY_ISSET_ID, value);
    }

    /**
     * 卡押金
     */
    public long getDeposit() {
        return this.deposit;
    }

    /**
     * 卡押金
     */
    public RotaVipReturnCard setDeposit(long deposit) {
        // Sets the DEPOSIT bit, so a deposit of 0 set here is written and takes part in equality.
        this.deposit = deposit;
        setDepositIsSet(true);
        return this;
    }

    public void unsetDeposit() {
        // The old deposit value remains in the field while the field counts as absent.
        __isset_bit_vector.clear(__DEPOSIT_ISSET_ID);
    }

    /**
     * Returns true if field deposit is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDeposit() {
        return __isset_bit_vector.get(__DEPOSIT_ISSET_ID);
    }

    public void setDepositIsSet(boolean value) {
        __isset_bit_vector.set(__DEPOSIT_ISSET_ID, value);
    }

    /**
     * 卡形态，实体卡1、虚拟卡2
     */
    public String getCardStateName() {
        return this.cardStateName;
    }

    /**
     * 卡形态，实体卡1、虚拟卡2
     */
    public RotaVipReturnCard setCardStateName(String cardStateName) {
        // Stored as given. Null unsets cardStateName.
        this.cardStateName = cardStateName;
        return this;
    }

    public void unsetCardStateName() {
        this.cardStateName = null;
    }

    /**
     * Returns true if field cardStateName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCardStateName() {
        // Non-null means set, including an empty string.
        return this.cardStateName != null;
    }

    public void setCardStateNameIsSet(boolean value) {
        if (!value) {
            this.cardStateName = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Routes a generic value to the typed setter, and null unsets the field rather than
        // storing 0 or null. Values are cast to the boxed type the field needs. For example, an
        // Integer passed for CTIME throws ClassCastException, because ctime expects a Long.
        switch (field) {
            case KIND_CODE:
                if (value == null) {
                    unsetKindCode();
                } else {
                    // The null check comes first, so a null never reaches the unboxing in this
                    // cast. The typed setter then also sets the presence bit.
                    setKindCode((Integer)value);
                }
                break;

            case KIND_CODE_NAME:
                if (value == null) {
                    unsetKindCodeName();
                } else {
                    setKindCodeName((String)value);
                }
                break;

            case CARD_NO:
                if (value == null) {
                    unsetCardNo();
                } else {
                    setCardNo((String)value);
                }
                break;

            case MOBILE:
                if (value == null) {
                    unsetMobile();
                } else {
                    setMobile((String)value);
                }
                break;

            case CTIME:
                if (value == null) {
                    unsetCtime();
                } else {
                    // The Long is unboxed into setCtime, which marks ctime as set.
                    setCtime((Long)value);
                }
                break;

            case OPERATOR_ID:
                if (value == null) {
                    unsetOperatorId();
                } else {
                    setOperatorId((Long)value);
                }
                break;

            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String)value);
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
                    setPayTypeName((String)value);
                }
                break;

            case MAIN_OPERATE_MONEY:
                if (value == null) {
                    unsetMainOperateMoney();
                } else {
                    // Only a Long is accepted here, the same as for the other I64 fields.
                    setMainOperateMoney((Long)value);
                }
                break;

            case DEPOSIT:
                if (value == null) {
                    unsetDeposit();
                } else {
                    setDeposit((Long)value);
                }
                break;

            case CARD_STATE_NAME:
                if (value == null) {
                    unsetCardStateName();
                } else {
                    setCardStateName((String)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitive values are boxed with valueOf. Unlike isSet, this returns a primitive's stored
        // value even when the field is unset (0 on a fresh instance), and it returns null for an
        // unset string. A null field makes the switch itself throw NullPointerException.
        switch (field) {
            case KIND_CODE:
                return Integer.valueOf(getKindCode());

            case KIND_CODE_NAME:
                return getKindCodeName();

            case CARD_NO:
                return getCardNo();

            case MOBILE:
                return getMobile();

            case CTIME:
                return Long.valueOf(getCtime());

            case OPERATOR_ID:
                return Long.valueOf(getOperatorId());

            case OPERATOR_NAME:
                return getOperatorName();

            case PAY_TYPE:
                return Integer.valueOf(getPayType());

            case PAY_TYPE_NAME:
                return getPayTypeName();

            case MAIN_OPERATE_MONEY:
                return Long.valueOf(getMainOperateMoney());

            case DEPOSIT:
                return Long.valueOf(getDeposit());

            case CARD_STATE_NAME:
                return getCardStateName();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue and setFieldValue, a null field is rejected with
        // IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the field's own presence test: the bit for primitives and the
        // non-null check for strings.
        switch (field) {
            case KIND_CODE:
                return isSetKindCode();
            case KIND_CODE_NAME:
                return isSetKindCodeName();
            case CARD_NO:
                return isSetCardNo();
            case MOBILE:
                return isSetMobile();
            case CTIME:
                return isSetCtime();
            case OPERATOR_ID:
                return isSetOperatorId();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case PAY_TYPE:
                return isSetPayType();
            case PAY_TYPE_NAME:
                return isSetPayTypeName();
            case MAIN_OPERATE_MONEY:
                return isSetMainOperateMoney();
            case DEPOSIT:
                return isSetDeposit();
            case CARD_STATE_NAME:
                return isSetCardStateName();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Delegates to the typed overload only for instances of this class. Null and every other
        // type compare unequal.
        if (that == null) {
            return false;
        }
        if (that instanceof RotaVipReturnCard) {
            return this.equals((RotaVipReturnCard)that);
        }
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. A field must be set
     * on both sides or on neither, and its values are compared only when both have it. For
     * example, if a has kindCode set to 0 and b has it unset (also holding 0), presence differs
     * and the result is false.
     */
    public boolean equals(RotaVipReturnCard that) {
        if (that == null) {
            return false;
        }

        boolean this_present_kindCode = true && this.isSetKindCode();
        boolean that_present_kindCode = true && that.isSetKindCode();
        // A field unset on both sides is treated as matching, even if leftover primitive values
        // differ.
        if (this_present_kindCode || that_present_kindCode) {
            if (!(this_present_kindCode && that_present_kindCode)) {
                return false;
            }
            if (this.kindCode != that.kindCode) {
                return false;
            }
        }

        boolean this_present_kindCodeName = true && this.isSetKindCodeName();
        boolean that_present_kindCodeName = true && that.isSetKindCodeName();
        if (this_present_kindCodeName || that_present_kindCodeName) {
            if (!(this_present_kindCodeName && that_present_kindCodeName)) {
                return false;
            }
            // Both strings are non-null here, since string presence means non-null, so calling
            // equals on this side cannot throw.
            if (!this.kindCodeName.equals(that.kindCodeName)) {
                return false;
            }
        }

        boolean this_present_cardNo = true && this.isSetCardNo();
        boolean that_present_cardNo = true && that.isSetCardNo();
        if (this_present_cardNo || that_present_cardNo) {
            if (!(this_present_cardNo && that_present_cardNo)) {
                return false;
            }
            if (!this.cardNo.equals(that.cardNo)) {
                return false;
            }
        }

        boolean this_present_mobile = true && this.isSetMobile();
        boolean that_present_mobile = true && that.isSetMobile();
        if (this_present_mobile || that_present_mobile) {
            if (!(this_present_mobile && that_present_mobile)) {
                return false;
            }
            if (!this.mobile.equals(that.mobile)) {
                return false;
            }
        }

        boolean this_present_ctime = true && this.isSetCtime();
        boolean that_present_ctime = true && that.isSetCtime();
        if (this_present_ctime || that_present_ctime) {
            if (!(this_present_ctime && that_present_ctime)) {
                return false;
            }
            // A plain numeric comparison, reached only when both sides have ctime set.
            if (this.ctime != that.ctime) {
                return false;
            }
        }

        boolean this_present_operatorId = true && this.isSetOperatorId();
        boolean that_present_operatorId = true && that.isSetOperatorId();
        if (this_present_operatorId || that_present_operatorId) {
            if (!(this_present_operatorId && that_present_operatorId)) {
                return false;
            }
            if (this.operatorId != that.operatorId) {
                return false;
            }
        }

        boolean this_present_operatorName = true && this.isSetOperatorName();
        boolean that_present_operatorName = true && that.isSetOperatorName();
        if (this_present_operatorName || that_present_operatorName) {
            if (!(this_present_operatorName && that_present_operatorName)) {
                return false;
            }
            if (!this.operatorName.equals(that.operatorName)) {
                return false;
            }
        }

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

        boolean this_present_mainOperateMoney = true && this.isSetMainOperateMoney();
        boolean that_present_mainOperateMoney = true && that.isSetMainOperateMoney();
        if (this_present_mainOperateMoney || that_present_mainOperateMoney) {
            if (!(this_present_mainOperateMoney && that_present_mainOperateMoney)) {
                return false;
            }
            if (this.mainOperateMoney != that.mainOperateMoney) {
                return false;
            }
        }

        boolean this_present_deposit = true && this.isSetDeposit();
        boolean that_present_deposit = true && that.isSetDeposit();
        if (this_present_deposit || that_present_deposit) {
            if (!(this_present_deposit && that_present_deposit)) {
                return false;
            }
            if (this.deposit != that.deposit) {
                return false;
            }
        }

        boolean this_present_cardStateName = true && this.isSetCardStateName();
        boolean that_present_cardStateName = true && that.isSetCardStateName();
        if (this_present_cardStateName || that_present_cardStateName) {
            if (!(this_present_cardStateName && that_present_cardStateName)) {
                return false;
            }
            if (!this.cardStateName.equals(that.cardStateName)) {
                return false;
            }
        }

        // Reached only when each of the twelve fields either matched or was absent on both sides.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RotaVipReturnCard other) {
        // Different runtime classes are ordered by class name alone. A null other throws
        // NullPointerException at this call.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Each field in id order is compared first by presence, then by value if both sides have
        // it. The first nonzero result is returned.
        int lastComparison = 0;

        // Boolean ordering puts false before true, so an instance without kindCode sorts before
        // one that has it. For example, a with kindCode unset and b with kindCode 2 give
        // false.compareTo(true), which is negative, so a sorts first whatever the later fields
        // hold.
        lastComparison = Boolean.valueOf(isSetKindCode()).compareTo(other.isSetKindCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Presence has already matched at this point, so testing this side is enough to know both
        // sides have the field.
        if (isSetKindCode()) {
            // Numeric comparison. For example, kindCode 1 against 2 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.kindCode, other.kindCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKindCodeName()).compareTo(other.isSetKindCodeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKindCodeName()) {
            // Strings are compared through TBaseHelper as Comparable values, so the order is
            // String's natural order. Both sides are non-null here.
            lastComparison = TBaseHelper.compareTo(this.kindCodeName, other.kindCodeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardNo()).compareTo(other.isSetCardNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardNo()) {
            lastComparison = TBaseHelper.compareTo(this.cardNo, other.cardNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMobile()).compareTo(other.isSetMobile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMobile()) {
            lastComparison = TBaseHelper.compareTo(this.mobile, other.mobile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCtime()).compareTo(other.isSetCtime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCtime()) {
            lastComparison = TBaseHelper.compareTo(this.ctime, other.ctime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayType()).compareTo(other.isSetPayType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayType()) {
            lastComparison = TBaseHelper.compareTo(this.payType, other.payType);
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
        lastComparison = Boolean.valueOf(isSetMainOperateMoney()).compareTo(other.isSetMainOperateMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainOperateMoney()) {
            lastComparison = TBaseHelper.compareTo(this.mainOperateMoney, other.mainOperateMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeposit()).compareTo(other.isSetDeposit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeposit()) {
            lastComparison = TBaseHelper.compareTo(this.deposit, other.deposit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCardStateName()).compareTo(other.isSetCardStateName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCardStateName()) {
            lastComparison = TBaseHelper.compareTo(this.cardStateName, other.cardStateName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence on both sides and, where set, the same
        // value. That is the same condition the typed equals checks.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Same lookup as _Fields.findByThriftId, so an unknown id gives null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The scheme is looked up by the key iprot.getScheme() gives. Only StandardScheme and TupleScheme
        // are registered, so any other key makes get return null and this line throw
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Same scheme lookup as read, so only protocols reporting StandardScheme or TupleScheme
        // are served.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only set fields, in id order, separated by ", ". For example, kindCode 1 and
        // cardNo "123" give RotaVipReturnCard(kindCode:1, cardNo:123), with strings unquoted. With
        // nothing set, the result is RotaVipReturnCard().
        StringBuilder sb = new StringBuilder("RotaVipReturnCard(");
        // first records whether a separator is still unneeded. It turns false after the first
        // field printed, and kindCode never needs a separator because it comes first.
        boolean first = true;

        if (isSetKindCode()) {
            sb.append("kindCode:");
            sb.append(this.kindCode);
            first = false;
        }
        if (isSetKindCodeName()) {
            if (!first) sb.append(", ");
            sb.append("kindCodeName:");
            if (this.kindCodeName == null) {
                sb.append("null");
            } else {
                sb.append(this.kindCodeName);
            }
            first = false;
        }
        if (isSetCardNo()) {
            if (!first) sb.append(", ");
            sb.append("cardNo:");
            if (this.cardNo == null) {
                sb.append("null");
            } else {
                sb.append(this.cardNo);
            }
            first = false;
        }
        if (isSetMobile()) {
            if (!first) sb.append(", ");
            sb.append("mobile:");
            if (this.mobile == null) {
                sb.append("null");
            } else {
                sb.append(this.mobile);
            }
            first = false;
        }
        if (isSetCtime()) {
            if (!first) sb.append(", ");
            sb.append("ctime:");
            sb.append(this.ctime);
            first = false;
        }
        if (isSetOperatorId()) {
            if (!first) sb.append(", ");
            sb.append("operatorId:");
            sb.append(this.operatorId);
            first = false;
        }
        if (isSetOperatorName()) {
            if (!first) sb.append(", ");
            sb.append("operatorName:");
            if (this.operatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.operatorName);
            }
            first = false;
        }
        if (isSetPayType()) {
            if (!first) sb.append(", ");
            sb.append("payType:");
            sb.append(this.payType);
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
        if (isSetMainOperateMoney()) {
            if (!first) sb.append(", ");
            sb.append("mainOperateMoney:");
            sb.append(this.mainOperateMoney);
            first = false;
        }
        if (isSetDeposit()) {
            if (!first) sb.append(", ");
            sb.append("deposit:");
            sb.append(this.deposit);
            first = false;
        }
        if (isSetCardStateName()) {
            if (!first) sb.append(", ");
            sb.append("cardStateName:");
            if (this.cardStateName == null) {
                sb.append("null");
            } else {
                sb.append(this.cardStateName);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because every field is optional, so no combination of set and unset fields is
     * rejected. The standard scheme calls it after read and before write; the tuple scheme does
     * not call it.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization stores the struct as compact-protocol bytes rather than as its
            // Java fields, so only set fields are kept. A TException is rethrown as IOException,
            // the only checked exception this hook may throw.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Must use the same compact protocol that writeObject used. Fields not present in the
            // stream keep their default of 0 or null and stay unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class RotaVipReturnCardStandardSchemeFactory implements SchemeFactory {
        /**
         * Builds a new scheme on each call. The scheme classes hold no fields, so instances are
         * interchangeable.
         */
        public RotaVipReturnCardStandardScheme getScheme() {
            return new RotaVipReturnCardStandardScheme();
        }
    }

    private static class RotaVipReturnCardStandardScheme extends StandardScheme<RotaVipReturnCard> {

        /**
         * Reads tagged fields in whatever order they arrive, until the STOP marker. The struct is
         * not cleared first, so a field absent from the stream keeps whatever value and presence
         * it had before the call.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, RotaVipReturnCard struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP marks the end of the field list. Only then are readStructEnd and validate
                // reached.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Dispatches on the id, then checks the wire type. A known id with an unexpected
                // type is skipped rather than misread, and an unknown id falls to default, so a
                // stream carrying extra fields still reads.
                switch (schemeField.id) {
                    case 1: // KIND_CODE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.kindCode = iprot.readI32();
                            // The bit must be set here, because assigning the public field alone
                            // would leave kindCode unset and it would then be dropped by writers
                            // and equals.
                            struct.setKindCodeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // KIND_CODE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.kindCodeName = iprot.readString();
                            // No effect for a string field: the non-null value just read already
                            // marks it as set.
                            struct.setKindCodeNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CARD_NO
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.cardNo = iprot.readString();
                            struct.setCardNoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MOBILE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.mobile = iprot.readString();
                            struct.setMobileIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CTIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            // ctime is read as I64 only when the wire type is I64. Any other type
                            // leaves the field as it was.
                            struct.ctime = iprot.readI64();
                            struct.setCtimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // OPERATOR_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.operatorId = iprot.readI64();
                            struct.setOperatorIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // OPERATOR_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operatorName = iprot.readString();
                            struct.setOperatorNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // PAY_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.payType = iprot.readI32();
                            struct.setPayTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // PAY_TYPE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.payTypeName = iprot.readString();
                            struct.setPayTypeNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // MAIN_OPERATE_MONEY
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.mainOperateMoney = iprot.readI64();
                            struct.setMainOperateMoneyIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // DEPOSIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.deposit = iprot.readI64();
                            struct.setDepositIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CARD_STATE_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.cardStateName = iprot.readString();
                            struct.setCardStateNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // skip consumes the whole value of the given type, including nested
                        // containers or structs, so the next readFieldBegin starts at a field
                        // header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after every field, whether it was matched or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is read. As all fields are optional, it accepts any
            // result.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, RotaVipReturnCard struct) throws org.apache.thrift.TException {
            // Validates before anything is output, so a failure would leave nothing written for
            // this struct.
            struct.validate();

            // Fields follow in id order, and each appears only when set. An instance with nothing
            // set writes just the struct begin, the stop marker and the struct end.
            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetKindCode()) {
                oprot.writeFieldBegin(KIND_CODE_FIELD_DESC);
                oprot.writeI32(struct.kindCode);
                oprot.writeFieldEnd();
            }
            // For string fields, the null test and the presence test are the same condition, so a
            // null string is never written.
            if (struct.kindCodeName != null) {
                if (struct.isSetKindCodeName()) {
                    oprot.writeFieldBegin(KIND_CODE_NAME_FIELD_DESC);
                    oprot.writeString(struct.kindCodeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.cardNo != null) {
                if (struct.isSetCardNo()) {
                    oprot.writeFieldBegin(CARD_NO_FIELD_DESC);
                    oprot.writeString(struct.cardNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.mobile != null) {
                if (struct.isSetMobile()) {
                    oprot.writeFieldBegin(MOBILE_FIELD_DESC);
                    oprot.writeString(struct.mobile);
                    oprot.writeFieldEnd();
                }
            }
            // Primitive fields need only the bit test. Their values are always non-null.
            if (struct.isSetCtime()) {
                oprot.writeFieldBegin(CTIME_FIELD_DESC);
                oprot.writeI64(struct.ctime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOperatorId()) {
                oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
                oprot.writeI64(struct.operatorId);
                oprot.writeFieldEnd();
            }
            if (struct.operatorName != null) {
                if (struct.isSetOperatorName()) {
                    oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.operatorName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPayType()) {
                oprot.writeFieldBegin(PAY_TYPE_FIELD_DESC);
                oprot.writeI32(struct.payType);
                oprot.writeFieldEnd();
            }
            if (struct.payTypeName != null) {
                if (struct.isSetPayTypeName()) {
                    oprot.writeFieldBegin(PAY_TYPE_NAME_FIELD_DESC);
                    oprot.writeString(struct.payTypeName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetMainOperateMoney()) {
                oprot.writeFieldBegin(MAIN_OPERATE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.mainOperateMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeposit()) {
                oprot.writeFieldBegin(DEPOSIT_FIELD_DESC);
                oprot.writeI64(struct.deposit);
                oprot.writeFieldEnd();
            }
            if (struct.cardStateName != null) {
                if (struct.isSetCardStateName()) {
                    oprot.writeFieldBegin(CARD_STATE_NAME_FIELD_DESC);
                    oprot.writeString(struct.cardStateName);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the field list. The reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RotaVipReturnCardTupleSchemeFactory implements SchemeFactory {
        /**
         * Builds a new stateless tuple scheme on each call.
         */
        public RotaVipReturnCardTupleScheme getScheme() {
            return new RotaVipReturnCardTupleScheme();
        }
    }

    private static class RotaVipReturnCardTupleScheme extends TupleScheme<RotaVipReturnCard> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, RotaVipReturnCard struct) throws org.apache.thrift.TException {
            // The cast throws ClassCastException unless the protocol is a TTupleProtocol. The
            // scheme map routes here only for protocols reporting TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1 as present. For example, if only kindCode and
            // deposit are set, bits 0 and 10 are set and only an I32 and an I64 follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetKindCode()) {
                optionals.set(0);
            }
            if (struct.isSetKindCodeName()) {
                optionals.set(1);
            }
            if (struct.isSetCardNo()) {
                optionals.set(2);
            }
            if (struct.isSetMobile()) {
                optionals.set(3);
            }
            if (struct.isSetCtime()) {
                optionals.set(4);
            }
            if (struct.isSetOperatorId()) {
                optionals.set(5);
            }
            if (struct.isSetOperatorName()) {
                optionals.set(6);
            }
            if (struct.isSetPayType()) {
                optionals.set(7);
            }
            if (struct.isSetPayTypeName()) {
                optionals.set(8);
            }
            if (struct.isSetMainOperateMoney()) {
                optionals.set(9);
            }
            if (struct.isSetDeposit()) {
                optionals.set(10);
            }
            if (struct.isSetCardStateName()) {
                optionals.set(11);
            }
            // The width 12 must equal the width read back. Both sides agree on bit positions only
            // by this shared order, since nothing on the wire names the fields.
            oprot.writeBitSet(optionals, 12);
            // Values follow in id order with no ids or types. The reader must consume them in
            // exactly this order, and inserting a field in the middle would shift every value
            // after it.
            if (struct.isSetKindCode()) {
                oprot.writeI32(struct.kindCode);
            }
            if (struct.isSetKindCodeName()) {
                oprot.writeString(struct.kindCodeName);
            }
            if (struct.isSetCardNo()) {
                oprot.writeString(struct.cardNo);
            }
            if (struct.isSetMobile()) {
                oprot.writeString(struct.mobile);
            }
            if (struct.isSetCtime()) {
                oprot.writeI64(struct.ctime);
            }
            if (struct.isSetOperatorId()) {
                oprot.writeI64(struct.operatorId);
            }
            if (struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }
            if (struct.isSetPayType()) {
                oprot.writeI32(struct.payType);
            }
            if (struct.isSetPayTypeName()) {
                oprot.writeString(struct.payTypeName);
            }
            if (struct.isSetMainOperateMoney()) {
                oprot.writeI64(struct.mainOperateMoney);
            }
            if (struct.isSetDeposit()) {
                oprot.writeI64(struct.deposit);
            }
            if (struct.isSetCardStateName()) {
                oprot.writeString(struct.cardStateName);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, RotaVipReturnCard struct) throws org.apache.thrift.TException {
            // Same cast as in write: any protocol other than TTupleProtocol fails here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 12-bit presence mask. Each set bit means one value follows, and the values
            // come in id order.
            BitSet incoming = iprot.readBitSet(12);
            if (incoming.get(0)) {
                // A clear bit leaves the matching field untouched, so reading into a used instance
                // keeps old values and presence for fields absent from the stream.
                struct.kindCode = iprot.readI32();
                struct.setKindCodeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.kindCodeName = iprot.readString();
                struct.setKindCodeNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.cardNo = iprot.readString();
                struct.setCardNoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.mobile = iprot.readString();
                struct.setMobileIsSet(true);
            }
            if (incoming.get(4)) {
                // ctime is read as an I64 because write used writeI64 at the same position; a
                // width mismatch would misalign every value after it.
                struct.ctime = iprot.readI64();
                struct.setCtimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.operatorId = iprot.readI64();
                struct.setOperatorIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }
            if (incoming.get(7)) {
                struct.payType = iprot.readI32();
                struct.setPayTypeIsSet(true);
            }
            if (incoming.get(8)) {
                struct.payTypeName = iprot.readString();
                struct.setPayTypeNameIsSet(true);
            }
            if (incoming.get(9)) {
                struct.mainOperateMoney = iprot.readI64();
                struct.setMainOperateMoneyIsSet(true);
            }
            if (incoming.get(10)) {
                struct.deposit = iprot.readI64();
                struct.setDepositIsSet(true);
            }
            if (incoming.get(11)) {
                // cardStateName is the last value. No end marker follows in the tuple format.
                struct.cardStateName = iprot.readString();
                struct.setCardStateNameIsSet(true);
            }
        }
    }

}

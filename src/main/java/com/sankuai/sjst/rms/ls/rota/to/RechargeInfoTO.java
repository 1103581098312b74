/*
 * Holds a recharge summary as five optional primitive values and moves it over Thrift. Each value
 * has a bit in one shared BitSet that records whether it was assigned. Setters raise that bit,
 * while the unset methods and clear drop it. equals, compareTo, toString and both wire codecs look
 * only at values whose bit is up. read and write pick a standard or a tuple codec from the static
 * schemes map by the protocol's scheme class, and Java serialization is routed through the same
 * read and write using a compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 包含充值账户的充值次数，充值金额，已经充值金额，赠送余额，赠送积分等信息
 * @Description：充值传输信息对象
 */
public class RechargeInfoTO implements Serializable, Cloneable, TBase<RechargeInfoTO, RechargeInfoTO._Fields> {
    /**
     * Passed to writeStructBegin by the standard codec; the tuple codec writes no struct header
     * and does not use it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RechargeInfoTO");

    /**
     * Each descriptor pairs a wire name with a Thrift type and a field id, and the standard reader
     * switches on that id and type, so ids 1 to 5 and the types here must agree with _Fields,
     * metaDataMap and the read cases.
     */
    private static final TField RECHARGE_NUM_FIELD_DESC = new TField("rechargeNum", TType.I32, (short)1);
    private static final TField RECHARGE_MONEY_FIELD_DESC = new TField("rechargeMoney", TType.I64, (short)2);
    private static final TField DEPOSIT_OPERATE_MONEY_FIELD_DESC = new TField("depositOperateMoney", TType.I64, (short)3);
    private static final TField GRANT_OPERATE_MONEY_FIELD_DESC = new TField("grantOperateMoney", TType.I64, (short)4);
    private static final TField GIFT_POINTS_NUM_FIELD_DESC = new TField("giftPointsNum", TType.DOUBLE, (short)5);

    /**
     * Maps a protocol's scheme class to the factory for the matching codec; read and write look up
     * this map with the protocol's getScheme(), and only StandardScheme and TupleScheme have
     * entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RechargeInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RechargeInfoTOTupleSchemeFactory());
    }

    /**
     * 充值账户的充值次数
     */
    public int rechargeNum; // optional
    /**
     * 充值金额
     */
    public long rechargeMoney; // optional
    /**
     * 已经充值金额
     */
    public long depositOperateMoney; // optional
    /**
     * 赠送余额
     */
    public long grantOperateMoney; // optional
    /**
     * 赠送积分
     */
    public double giftPointsNum; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 充值账户的充值次数
         */
        RECHARGE_NUM((short)1, "rechargeNum"),
        /**
         * 充值金额
         */
        RECHARGE_MONEY((short)2, "rechargeMoney"),
        /**
         * 已经充值金额
         */
        DEPOSIT_OPERATE_MONEY((short)3, "depositOperateMoney"),
        /**
         * 赠送余额
         */
        GRANT_OPERATE_MONEY((short)4, "grantOperateMoney"),
        /**
         * 赠送积分
         */
        GIFT_POINTS_NUM((short)5, "giftPointsNum");

        /**
         * Filled once in the static block below from each constant's wire name, so
         * findByName("rechargeMoney") returns RECHARGE_MONEY and any unknown name yields null.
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
            // Maps wire ids 1 to 5 to their constants; any other id, such as 0 or 6, returns null,
            // which fieldForId passes on to its caller.
            switch(fieldId) {
                case 1: // RECHARGE_NUM
                    return RECHARGE_NUM;
                case 2: // RECHARGE_MONEY
                    return RECHARGE_MONEY;
                case 3: // DEPOSIT_OPERATE_MONEY
                    return DEPOSIT_OPERATE_MONEY;
                case 4: // GRANT_OPERATE_MONEY
                    return GRANT_OPERATE_MONEY;
                case 5: // GIFT_POINTS_NUM
                    return GIFT_POINTS_NUM;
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
            // Turns the null from findByThriftId into an exception that names the id, for example
            // "Field 7 doesn't exist!" for id 7.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Holds the same id as the matching wire descriptor, which getThriftFieldId exposes to
         * generic Thrift code.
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
    private static final int __RECHARGENUM_ISSET_ID = 0;
    private static final int __RECHARGEMONEY_ISSET_ID = 1;
    private static final int __DEPOSITOPERATEMONEY_ISSET_ID = 2;
    private static final int __GRANTOPERATEMONEY_ISSET_ID = 3;
    private static final int __GIFTPOINTSNUM_ISSET_ID = 4;
    /**
     * One bit per value at the positions 0 to 4 given by the ISSET_ID constants. A primitive
     * cannot be null, so this bit is the only record of assignment: a rechargeNum of 0 is sent
     * only when bit 0 is set.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    private _Fields optionals[] = {_Fields.RECHARGE_NUM,_Fields.RECHARGE_MONEY,_Fields.DEPOSIT_OPERATE_MONEY,_Fields.GRANT_OPERATE_MONEY,_Fields.GIFT_POINTS_NUM};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Gives each value its requirement and type, and every entry is OPTIONAL. The map is built
        // in an EnumMap, wrapped read-only, and then registered under this class with
        // FieldMetaData so that generic Thrift code can find it by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.RECHARGE_NUM, new FieldMetaData("rechargeNum", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.RECHARGE_MONEY, new FieldMetaData("rechargeMoney", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEPOSIT_OPERATE_MONEY, new FieldMetaData("depositOperateMoney", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.GRANT_OPERATE_MONEY, new FieldMetaData("grantOperateMoney", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.GIFT_POINTS_NUM, new FieldMetaData("giftPointsNum", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.DOUBLE)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RechargeInfoTO.class, metaDataMap);
    }

    /**
     * Leaves every value at 0 and every bit clear, so a fresh object writes an empty struct.
     */
    public RechargeInfoTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RechargeInfoTO(RechargeInfoTO other) {
        // Clearing and then OR-ing makes this vector hold exactly the other object's bits. The
        // values are primitives, so plain assignment already gives an independent copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.rechargeNum = other.rechargeNum;
        this.rechargeMoney = other.rechargeMoney;
        this.depositOperateMoney = other.depositOperateMoney;
        this.grantOperateMoney = other.grantOperateMoney;
        this.giftPointsNum = other.giftPointsNum;
    }

    /**
     * Goes through the copy constructor, so the copy carries both the values and their set bits.
     */
    public RechargeInfoTO deepCopy() {
        return new RechargeInfoTO(this);
    }

    @Override
    public void clear() {
        // Drops each bit and also zeroes each value, so getters return 0 afterwards; the unset
        // methods, by contrast, keep the old number.
        setRechargeNumIsSet(false);
        this.rechargeNum = 0;
        setRechargeMoneyIsSet(false);
        this.rechargeMoney = 0;
        setDepositOperateMoneyIsSet(false);
        this.depositOperateMoney = 0;
        setGrantOperateMoneyIsSet(false);
        this.grantOperateMoney = 0;
        setGiftPointsNumIsSet(false);
        this.giftPointsNum = 0;
    }

    /**
     * 充值账户的充值次数
     */
    public int getRechargeNum() {
        return this.rechargeNum;
    }

    /**
     * 充值账户的充值次数
     */
    public RechargeInfoTO setRechargeNum(int rechargeNum) {
        // Raises the bit along with the value and returns this, so calls chain, as in new
        // RechargeInfoTO().setRechargeNum(3).setRechargeMoney(500).
        this.rechargeNum = rechargeNum;
        setRechargeNumIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and keeps the stored number. getRechargeNum still returns it, but the
     * value is no longer written, compared or printed.
     */
    public void unsetRechargeNum() {
        __isset_bit_vector.clear(__RECHARGENUM_ISSET_ID);
    }

    /** Returns true if field rechargeNum is set (has been assigned a value) and false otherwise */
    public boolean isSetRechargeNum() {
        return __isset_bit_vector.get(__RECHARGENUM_ISSET_ID);
    }

    /**
     * Gives direct control of the bit; both codecs call it right after they assign the field
     * themselves.
     */
    public void setRechargeNumIsSet(boolean value) {
        __isset_bit_vector.set(__RECHARGENUM_ISSET_ID, value);
    }

    /**
     * 充值金额
     */
    public long getRechargeMoney() {
        return this.rechargeMoney;
    }

    /**
     * 充值金额
     */
    public RechargeInfoTO setRechargeMoney(long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
        setRechargeMoneyIsSet(true);
        return this;
    }

    public void unsetRechargeMoney() {
        __isset_bit_vector.clear(__RECHARGEMONEY_ISSET_ID);
    }

    /** Returns true if field rechargeMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetRechargeMoney() {
        return __isset_bit_vector.get(__RECHARGEMONEY_ISSET_ID);
    }

    public void setRechargeMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__RECHARGEMONEY_ISSET_ID, value);
    }

    /**
     * 已经充值金额
     */
    public long getDepositOperateMoney() {
        return this.depositOperateMoney;
    }

    /**
     * 已经充值金额
     */
    public RechargeInfoTO setDepositOperateMoney(long depositOperateMoney) {
        this.depositOperateMoney = depositOperateMoney;
        setDepositOperateMoneyIsSet(true);
        return this;
    }

    public void unsetDepositOperateMoney() {
        __isset_bit_vector.clear(__DEPOSITOPERATEMONEY_ISSET_ID);
    }

    /** Returns true if field depositOperateMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetDepositOperateMoney() {
        return __isset_bit_vector.get(__DEPOSITOPERATEMONEY_ISSET_ID);
    }

    public void setDepositOperateMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__DEPOSITOPERATEMONEY_ISSET_ID, value);
    }

    /**
     * 赠送余额
     */
    public long getGrantOperateMoney() {
        return this.grantOperateMoney;
    }

    /**
     * 赠送余额
     */
    public RechargeInfoTO setGrantOperateMoney(long grantOperateMoney) {
        this.grantOperateMoney = grantOperateMoney;
        setGrantOperateMoneyIsSet(true);
        return this;
    }

    public void unsetGrantOperateMoney() {
        __isset_bit_vector.clear(__GRANTOPERATEMONEY_ISSET_ID);
    }

    /** Returns true if field grantOperateMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetGrantOperateMoney() {
        return __isset_bit_vector.get(__GRANTOPERATEMONEY_ISSET_ID);
    }

    public void setGrantOperateMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__GRANTOPERATEMONEY_ISSET_ID, value);
    }

    /**
     * 赠送积分
     */
    public double getGiftPointsNum() {
        return this.giftPointsNum;
    }

    /**
     * 赠送积分
     */
    public RechargeInfoTO setGiftPointsNum(double giftPointsNum) {
        this.giftPointsNum = giftPointsNum;
        setGiftPointsNumIsSet(true);
        return this;
    }

    public void unsetGiftPointsNum() {
        __isset_bit_vector.clear(__GIFTPOINTSNUM_ISSET_ID);
    }

    /** Returns true if field giftPointsNum is set (has been assigned a value) and false otherwise */
    public boolean isSetGiftPointsNum() {
        return __isset_bit_vector.get(__GIFTPOINTSNUM_ISSET_ID);
    }

    public void setGiftPointsNumIsSet(boolean value) {
        __isset_bit_vector.set(__GIFTPOINTSNUM_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and any other value is cast to the field's boxed type and
        // unboxed. RECHARGE_NUM needs an Integer, the three money values need a Long and
        // GIFT_POINTS_NUM needs a Double. Passing Integer 5 for RECHARGE_MONEY throws
        // ClassCastException instead of widening, and a null field throws NullPointerException at
        // the switch.
        switch (field) {
            case RECHARGE_NUM:
                if (value == null) {
                    unsetRechargeNum();
                } else {
                    setRechargeNum((Integer)value);
                }
                break;

            case RECHARGE_MONEY:
                if (value == null) {
                    unsetRechargeMoney();
                } else {
                    setRechargeMoney((Long)value);
                }
                break;

            case DEPOSIT_OPERATE_MONEY:
                if (value == null) {
                    unsetDepositOperateMoney();
                } else {
                    setDepositOperateMoney((Long)value);
                }
                break;

            case GRANT_OPERATE_MONEY:
                if (value == null) {
                    unsetGrantOperateMoney();
                } else {
                    setGrantOperateMoney((Long)value);
                }
                break;

            case GIFT_POINTS_NUM:
                if (value == null) {
                    unsetGiftPointsNum();
                } else {
                    setGiftPointsNum((Double)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Returns the stored number boxed whether or not its bit is set, so an unset value reads
        // as its last number or 0; call isSet to tell the two apart.
        switch (field) {
            case RECHARGE_NUM:
                return Integer.valueOf(getRechargeNum());

            case RECHARGE_MONEY:
                return Long.valueOf(getRechargeMoney());

            case DEPOSIT_OPERATE_MONEY:
                return Long.valueOf(getDepositOperateMoney());

            case GRANT_OPERATE_MONEY:
                return Long.valueOf(getGrantOperateMoney());

            case GIFT_POINTS_NUM:
                return Double.valueOf(getGiftPointsNum());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field with IllegalArgumentException before the switch could fail on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RECHARGE_NUM:
                return isSetRechargeNum();
            case RECHARGE_MONEY:
                return isSetRechargeMoney();
            case DEPOSIT_OPERATE_MONEY:
                return isSetDepositOperateMoney();
            case GRANT_OPERATE_MONEY:
                return isSetGrantOperateMoney();
            case GIFT_POINTS_NUM:
                return isSetGiftPointsNum();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a RechargeInfoTO is unequal, and any RechargeInfoTO goes to the
        // typed overload.
        if (that == null)
            return false;
        if (that instanceof RechargeInfoTO)
            return this.equals((RechargeInfoTO)that);
        return false;
    }

    public boolean equals(RechargeInfoTO that) {
        if (that == null)
            return false;

        // For each value, if either side has it set then both must have it set with equal numbers;
        // if neither side has it set, the raw numbers are ignored. For example, an object on which
        // setRechargeNum(5) and then unsetRechargeNum() were called equals a fresh object, even
        // though its field still holds 5.
        boolean this_present_rechargeNum = true && this.isSetRechargeNum();
        boolean that_present_rechargeNum = true && that.isSetRechargeNum();
        if (this_present_rechargeNum || that_present_rechargeNum) {
            if (!(this_present_rechargeNum && that_present_rechargeNum))
                return false;
            if (!(this.rechargeNum == that.rechargeNum))
                return false;
        }

        boolean this_present_rechargeMoney = true && this.isSetRechargeMoney();
        boolean that_present_rechargeMoney = true && that.isSetRechargeMoney();
        if (this_present_rechargeMoney || that_present_rechargeMoney) {
            if (!(this_present_rechargeMoney && that_present_rechargeMoney))
                return false;
            if (!(this.rechargeMoney == that.rechargeMoney))
                return false;
        }

        boolean this_present_depositOperateMoney = true && this.isSetDepositOperateMoney();
        boolean that_present_depositOperateMoney = true && that.isSetDepositOperateMoney();
        if (this_present_depositOperateMoney || that_present_depositOperateMoney) {
            if (!(this_present_depositOperateMoney && that_present_depositOperateMoney))
                return false;
            if (!(this.depositOperateMoney == that.depositOperateMoney))
                return false;
        }

        boolean this_present_grantOperateMoney = true && this.isSetGrantOperateMoney();
        boolean that_present_grantOperateMoney = true && that.isSetGrantOperateMoney();
        if (this_present_grantOperateMoney || that_present_grantOperateMoney) {
            if (!(this_present_grantOperateMoney && that_present_grantOperateMoney))
                return false;
            if (!(this.grantOperateMoney == that.grantOperateMoney))
                return false;
        }

        boolean this_present_giftPointsNum = true && this.isSetGiftPointsNum();
        boolean that_present_giftPointsNum = true && that.isSetGiftPointsNum();
        if (this_present_giftPointsNum || that_present_giftPointsNum) {
            if (!(this_present_giftPointsNum && that_present_giftPointsNum))
                return false;
            // Doubles are compared with ==, so 0.0 matches -0.0 and a NaN never matches another
            // NaN.
            if (!(this.giftPointsNum == that.giftPointsNum))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RechargeInfoTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        RechargeInfoTO typedOther = (RechargeInfoTO)other;

        // Values are checked in id order. The set flags are compared first, and because false
        // sorts before true, an unset value sorts before a set one. Numbers are compared only when
        // both sides are set, and the first difference decides. If a has rechargeNum 2 and b has
        // it unset, the result is positive at once; if both hold 2, comparison moves on to
        // rechargeMoney.
        lastComparison = Boolean.valueOf(isSetRechargeNum()).compareTo(typedOther.isSetRechargeNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRechargeNum()) {
            lastComparison = TBaseHelper.compareTo(this.rechargeNum, typedOther.rechargeNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRechargeMoney()).compareTo(typedOther.isSetRechargeMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRechargeMoney()) {
            lastComparison = TBaseHelper.compareTo(this.rechargeMoney, typedOther.rechargeMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositOperateMoney()).compareTo(typedOther.isSetDepositOperateMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositOperateMoney()) {
            lastComparison = TBaseHelper.compareTo(this.depositOperateMoney, typedOther.depositOperateMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGrantOperateMoney()).compareTo(typedOther.isSetGrantOperateMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGrantOperateMoney()) {
            lastComparison = TBaseHelper.compareTo(this.grantOperateMoney, typedOther.grantOperateMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGiftPointsNum()).compareTo(typedOther.isSetGiftPointsNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGiftPointsNum()) {
            lastComparison = TBaseHelper.compareTo(this.giftPointsNum, typedOther.giftPointsNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null here, as in findByThriftId.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the codec by the protocol's scheme class: field-tagged for a standard protocol,
        // and bitmask plus bare values for a tuple protocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes through the same scheme lookup as read, so a stream must be read back with a
        // protocol of the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set values, in id order. first tracks whether a ", " separator is needed.
        // With rechargeMoney 100 and giftPointsNum 2.5 set the result is
        // "RechargeInfoTO(rechargeMoney:100, giftPointsNum:2.5)", and with nothing set it is
        // "RechargeInfoTO()".
        StringBuilder sb = new StringBuilder("RechargeInfoTO(");
        boolean first = true;

        if (isSetRechargeNum()) {
            sb.append("rechargeNum:");
            sb.append(this.rechargeNum);
            first = false;
        }
        if (isSetRechargeMoney()) {
            if (!first) sb.append(", ");
            sb.append("rechargeMoney:");
            sb.append(this.rechargeMoney);
            first = false;
        }
        if (isSetDepositOperateMoney()) {
            if (!first) sb.append(", ");
            sb.append("depositOperateMoney:");
            sb.append(this.depositOperateMoney);
            first = false;
        }
        if (isSetGrantOperateMoney()) {
            if (!first) sb.append(", ");
            sb.append("grantOperateMoney:");
            sb.append(this.grantOperateMoney);
            first = false;
        }
        if (isSetGiftPointsNum()) {
            if (!first) sb.append(", ");
            sb.append("giftPointsNum:");
            sb.append(this.giftPointsNum);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, since every value is optional; the standard codec calls it after reading and
     * before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the Thrift compact encoding instead of the default field form, and
     * a TException is wrapped in an IOException so the serialization contract holds.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Field initializers do not run when this object is deserialized, so without the fresh
        // BitSet the vector would be null and the first setXIsSet call made by read would throw.
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new codec on each lookup; the codec holds no state, so this has no effect on
     * results.
     */
    private static class RechargeInfoTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public RechargeInfoTOStandardScheme getScheme() {
            return new RechargeInfoTOStandardScheme();
        }
    }

    /**
     * Encodes each set value with its own field header carrying the id and type, so a reader can
     * match fields by id in any order.
     */
    private static class RechargeInfoTOStandardScheme extends StandardScheme<RechargeInfoTO> {

        @Override
        public void read(TProtocol iprot, RechargeInfoTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until STOP. A known id with the expected type is stored and its
            // bit raised, while a known id with another type, or any unknown id, is skipped with
            // TProtocolUtil.skip so the stream stays aligned. Values missing from the stream keep
            // what this object held before, because read does not clear it first.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // RECHARGE_NUM
                        if (schemeField.type == TType.I32) {
                            struct.rechargeNum = iprot.readI32();
                            struct.setRechargeNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // RECHARGE_MONEY
                        if (schemeField.type == TType.I64) {
                            struct.rechargeMoney = iprot.readI64();
                            struct.setRechargeMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DEPOSIT_OPERATE_MONEY
                        if (schemeField.type == TType.I64) {
                            struct.depositOperateMoney = iprot.readI64();
                            struct.setDepositOperateMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GRANT_OPERATE_MONEY
                        if (schemeField.type == TType.I64) {
                            struct.grantOperateMoney = iprot.readI64();
                            struct.setGrantOperateMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // GIFT_POINTS_NUM
                        if (schemeField.type == TType.DOUBLE) {
                            struct.giftPointsNum = iprot.readDouble();
                            struct.setGiftPointsNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, including skipped ones, so each readFieldBegin is paired
                // with a readFieldEnd.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct, including its end marker, has been read.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RechargeInfoTO struct) throws TException {
            // Runs before any byte is written, so a failed check leaves the output untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only set values are written, each framed by its descriptor, and unset values take no
            // space. The writeFieldStop that follows is the STOP the reader's loop waits for.
            if (struct.isSetRechargeNum()) {
                oprot.writeFieldBegin(RECHARGE_NUM_FIELD_DESC);
                oprot.writeI32(struct.rechargeNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRechargeMoney()) {
                oprot.writeFieldBegin(RECHARGE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.rechargeMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDepositOperateMoney()) {
                oprot.writeFieldBegin(DEPOSIT_OPERATE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.depositOperateMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGrantOperateMoney()) {
                oprot.writeFieldBegin(GRANT_OPERATE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.grantOperateMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGiftPointsNum()) {
                oprot.writeFieldBegin(GIFT_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.giftPointsNum);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies the tuple codec to the schemes map under TupleScheme.
     */
    private static class RechargeInfoTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public RechargeInfoTOTupleScheme getScheme() {
            return new RechargeInfoTOTupleScheme();
        }
    }

    /**
     * Writes no headers: first a 5-bit presence mask, then the set values in id order. Reader and
     * writer must agree on this layout exactly, since nothing in the stream names the fields.
     */
    private static class RechargeInfoTOTupleScheme extends TupleScheme<RechargeInfoTO> {

        @Override
        public void write(TProtocol prot, RechargeInfoTO struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol type throws
            // ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the value with id i + 1, matching the set-bit positions. If only
            // rechargeMoney and giftPointsNum are set, bits 1 and 4 go out, followed by one i64
            // and then one double.
            BitSet optionals = new BitSet();
            if (struct.isSetRechargeNum()) {
                optionals.set(0);
            }
            if (struct.isSetRechargeMoney()) {
                optionals.set(1);
            }
            if (struct.isSetDepositOperateMoney()) {
                optionals.set(2);
            }
            if (struct.isSetGrantOperateMoney()) {
                optionals.set(3);
            }
            if (struct.isSetGiftPointsNum()) {
                optionals.set(4);
            }
            // Writes the mask with a width of 5, which the reader must request with the same
            // width.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetRechargeNum()) {
                oprot.writeI32(struct.rechargeNum);
            }
            if (struct.isSetRechargeMoney()) {
                oprot.writeI64(struct.rechargeMoney);
            }
            if (struct.isSetDepositOperateMoney()) {
                oprot.writeI64(struct.depositOperateMoney);
            }
            if (struct.isSetGrantOperateMoney()) {
                oprot.writeI64(struct.grantOperateMoney);
            }
            if (struct.isSetGiftPointsNum()) {
                oprot.writeDouble(struct.giftPointsNum);
            }
        }

        @Override
        public void read(TProtocol prot, RechargeInfoTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the 5-bit mask, then reads values in the same order the writer used. Another
            // width or another order would misread every later value. Values whose bit is clear
            // are left as they were.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.rechargeNum = iprot.readI32();
                struct.setRechargeNumIsSet(true);
            }
            if (incoming.get(1)) {
                struct.rechargeMoney = iprot.readI64();
                struct.setRechargeMoneyIsSet(true);
            }
            if (incoming.get(2)) {
                struct.depositOperateMoney = iprot.readI64();
                struct.setDepositOperateMoneyIsSet(true);
            }
            if (incoming.get(3)) {
                struct.grantOperateMoney = iprot.readI64();
                struct.setGrantOperateMoneyIsSet(true);
            }
            if (incoming.get(4)) {
                struct.giftPointsNum = iprot.readDouble();
                struct.setGiftPointsNumIsSet(true);
            }
        }
    }

}

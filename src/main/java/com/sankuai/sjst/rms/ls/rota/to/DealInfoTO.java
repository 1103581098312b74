/*
 * Holds six optional trade figures (a deal count, three long money amounts and two double point
 * amounts) as a Thrift struct that tracks which values have been assigned. Each value is a public
 * primitive paired with one bit in a shared BitSet. Setters set the bit and unset methods clear
 * it, and equals, compareTo, toString and both wire schemes look only at values whose bit is set.
 * read and write choose a scheme from the static schemes map by the protocol's scheme class. The
 * standard scheme writes id-tagged fields and skips unknown ones, while the tuple scheme writes a
 * six-bit presence mask followed by the set values in field order. Java serialization is routed
 * through the Thrift compact protocol.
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
 * 交易信息TO
 */
public class DealInfoTO implements Serializable, Cloneable, TBase<DealInfoTO, DealInfoTO._Fields> {
    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DealInfoTO");

    /**
     * 交易笔数
     */
    private static final TField DEAL_NUM_FIELD_DESC = new TField("dealNum", (byte) 8, (short)1);
    /**
     * 充值金额
     */
    private static final TField DEPOSIT_OPERATE_MONEY_FIELD_DESC = new TField("depositOperateMoney", (byte) 10, (short)2);
    /**
     * 充值赠送金额
     */
    private static final TField GRANT_OPERATE_MONEY_FIELD_DESC = new TField("grantOperateMoney", (byte) 10, (short)3);
    /**
     * 使用积分数量
     */
    private static final TField USE_POINTS_NUM_FIELD_DESC = new TField("usePointsNum", (byte) 4, (short)4);
    /**
     * 使用积分抵扣金额
     */
    private static final TField POINTS_ACT_MONEY_FIELD_DESC = new TField("pointsActMoney", (byte) 10, (short)5);
    /**
     * 赠送积分数量
     */
    private static final TField GIFT_POINTS_NUM_FIELD_DESC = new TField("giftPointsNum", (byte) 4, (short)6);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer. It
     * is filled in the static block at the end of the class. That block runs after this
     * initializer because static initializers execute in textual order, so the map exists before
     * entries are put into it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Per-field Thrift metadata, built once in the closing static block as an EnumMap keyed by
     * _Fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * The schemes below read and write these public values directly. Assigning one directly does
     * not touch its set bit, so the value is ignored by equals, toString and serialization until
     * the matching setXxxIsSet(true) call.
     */
    public int dealNum;
    public long depositOperateMoney;
    public long grantOperateMoney;
    /**
     * Point quantities are doubles, unlike the money fields, which are longs, so the schemes move
     * them with readDouble and writeDouble.
     */
    public double usePointsNum;
    public long pointsActMoney;
    public double giftPointsNum;

    // isset id assignments
    private static final int __DEALNUM_ISSET_ID = 0;
    private static final int __DEPOSITOPERATEMONEY_ISSET_ID = 1;
    private static final int __GRANTOPERATEMONEY_ISSET_ID = 2;
    private static final int __USEPOINTSNUM_ISSET_ID = 3;
    private static final int __POINTSACTMONEY_ISSET_ID = 4;
    private static final int __GIFTPOINTSNUM_ISSET_ID = 5;
    /**
     * One bit per field, at the index given by the __*_ISSET_ID constants (0 through 5). A clear
     * bit means the field is absent, whatever its primitive holds.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    private _Fields[] optionals = {_Fields.DEAL_NUM,_Fields.DEPOSIT_OPERATE_MONEY,_Fields.GRANT_OPERATE_MONEY,_Fields.USE_POINTS_NUM,_Fields.POINTS_ACT_MONEY,_Fields.GIFT_POINTS_NUM};

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 交易笔数
         */
        DEAL_NUM((short)1, "dealNum"),
        /**
         * 充值金额
         */
        DEPOSIT_OPERATE_MONEY((short)2, "depositOperateMoney"),
        /**
         * 充值赠送金额
         */
        GRANT_OPERATE_MONEY((short)3, "grantOperateMoney"),
        /**
         * 使用积分数量
         */
        USE_POINTS_NUM((short)4, "usePointsNum"),
        /**
         * 使用积分抵扣金额
         */
        POINTS_ACT_MONEY((short)5, "pointsActMoney"),
        /**
         * 赠送积分数量
         */
        GIFT_POINTS_NUM((short)6, "giftPointsNum");

        /**
         * Name-to-constant index used by findByName, filled from every constant in the static
         * block below.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                // Keys each constant by its wire name, e.g. "giftPointsNum" maps to
                // GIFT_POINTS_NUM.
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids match the ids in the TField descriptors, e.g. 4 returns USE_POINTS_NUM, while 0
            // or 7 returns null rather than throwing.
            switch(fieldId) {
                case 1: // DEAL_NUM
                    return DEAL_NUM;
                case 2: // DEPOSIT_OPERATE_MONEY
                    return DEPOSIT_OPERATE_MONEY;
                case 3: // GRANT_OPERATE_MONEY
                    return GRANT_OPERATE_MONEY;
                case 4: // USE_POINTS_NUM
                    return USE_POINTS_NUM;
                case 5: // POINTS_ACT_MONEY
                    return POINTS_ACT_MONEY;
                case 6: // GIFT_POINTS_NUM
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
            // For callers that require a known id, e.g. fieldId 9 throws IllegalArgumentException
            // with the message "Field 9 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matches the camelCase field name exactly and case-sensitively; unknown names and
            // null give null.
            return byName.get(name);
        }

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

    /**
     * Leaves every set bit clear, so a fresh instance serializes with no fields and prints as
     * DealInfoTO().
     */
    public DealInfoTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DealInfoTO(DealInfoTO other) {
        // Clearing and then OR-ing copies the other instance's presence bits exactly. All six
        // values are primitives, so the assignments below give a fully independent copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.dealNum = other.dealNum;
        this.depositOperateMoney = other.depositOperateMoney;
        this.grantOperateMoney = other.grantOperateMoney;
        this.usePointsNum = other.usePointsNum;
        this.pointsActMoney = other.pointsActMoney;
        this.giftPointsNum = other.giftPointsNum;
    }

    @Override
    public DealInfoTO deepCopy() {
        // Delegates to the copy constructor; the copy gets its own BitSet and shares no mutable
        // state with this instance.
        return new DealInfoTO(this);
    }

    @Override
    public void clear() {
        // Resets both the presence bit and the value of each field, unlike the unset methods,
        // which clear only the bit.
        setDealNumIsSet(false);
        this.dealNum = 0;
        setDepositOperateMoneyIsSet(false);
        this.depositOperateMoney = 0L;
        setGrantOperateMoneyIsSet(false);
        this.grantOperateMoney = 0L;
        setUsePointsNumIsSet(false);
        this.usePointsNum = 0.0;
        setPointsActMoneyIsSet(false);
        this.pointsActMoney = 0L;
        setGiftPointsNumIsSet(false);
        this.giftPointsNum = 0.0;
    }

    /**
     * 交易笔数
     */
    public int getDealNum() {
        // Returns the stored value even when the field is unset, so a caller that must tell 0 from
        // absent has to check isSetDealNum first.
        return this.dealNum;
    }

    /**
     * 交易笔数
     */
    public DealInfoTO setDealNum(int dealNum) {
        // Assigns and marks the field present in one step. It returns this so setters can be
        // chained, e.g. new DealInfoTO().setDealNum(3).setUsePointsNum(1.5).
        this.dealNum = dealNum;
        setDealNumIsSet(true);
        return this;
    }

    public void unsetDealNum() {
        // Clears only the presence bit. The old value stays in dealNum and getDealNum still
        // returns it, but equals, toString and both schemes now ignore it.
        __isset_bit_vector.clear(__DEALNUM_ISSET_ID);
    }

    /** Returns true if field dealNum is set (has been assigned a value) and false otherwise */
    public boolean isSetDealNum() {
        return __isset_bit_vector.get(__DEALNUM_ISSET_ID);
    }

    /**
     * Lets the schemes mark a field present after storing its public value directly.
     */
    public void setDealNumIsSet(boolean value) {
        __isset_bit_vector.set(__DEALNUM_ISSET_ID, value);
    }

    /**
     * 充值金额
     */
    public long getDepositOperateMoney() {
        // Returned as the raw long; this class applies no scaling or unit conversion to any money
        // field.
        return this.depositOperateMoney;
    }

    /**
     * 充值金额
     */
    public DealInfoTO setDepositOperateMoney(long depositOperateMoney) {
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
     * 充值赠送金额
     */
    public long getGrantOperateMoney() {
        return this.grantOperateMoney;
    }

    /**
     * 充值赠送金额
     */
    public DealInfoTO setGrantOperateMoney(long grantOperateMoney) {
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
     * 使用积分数量
     */
    public double getUsePointsNum() {
        // Like the other getters, this returns 0.0 for a field that was never set, the same as for
        // an explicit 0.0.
        return this.usePointsNum;
    }

    /**
     * 使用积分数量
     */
    public DealInfoTO setUsePointsNum(double usePointsNum) {
        this.usePointsNum = usePointsNum;
        setUsePointsNumIsSet(true);
        return this;
    }

    public void unsetUsePointsNum() {
        __isset_bit_vector.clear(__USEPOINTSNUM_ISSET_ID);
    }

    /** Returns true if field usePointsNum is set (has been assigned a value) and false otherwise */
    public boolean isSetUsePointsNum() {
        return __isset_bit_vector.get(__USEPOINTSNUM_ISSET_ID);
    }

    public void setUsePointsNumIsSet(boolean value) {
        __isset_bit_vector.set(__USEPOINTSNUM_ISSET_ID, value);
    }

    /**
     * 使用积分抵扣金额
     */
    public long getPointsActMoney() {
        return this.pointsActMoney;
    }

    /**
     * 使用积分抵扣金额
     */
    public DealInfoTO setPointsActMoney(long pointsActMoney) {
        this.pointsActMoney = pointsActMoney;
        setPointsActMoneyIsSet(true);
        return this;
    }

    public void unsetPointsActMoney() {
        __isset_bit_vector.clear(__POINTSACTMONEY_ISSET_ID);
    }

    /** Returns true if field pointsActMoney is set (has been assigned a value) and false otherwise */
    public boolean isSetPointsActMoney() {
        return __isset_bit_vector.get(__POINTSACTMONEY_ISSET_ID);
    }

    public void setPointsActMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__POINTSACTMONEY_ISSET_ID, value);
    }

    /**
     * 赠送积分数量
     */
    public double getGiftPointsNum() {
        return this.giftPointsNum;
    }

    /**
     * 赠送积分数量
     */
    public DealInfoTO setGiftPointsNum(double giftPointsNum) {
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
        // A null value unsets the field. A non-null value must be the boxed type of that field
        // (Integer, Long or Double), or the cast throws ClassCastException. For example, passing
        // Integer 5 for DEPOSIT_OPERATE_MONEY fails instead of widening.
        switch (field) {
        case DEAL_NUM:
            if (value == null) {
                unsetDealNum();
            } else {
                setDealNum((Integer)value);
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

        case USE_POINTS_NUM:
            if (value == null) {
                unsetUsePointsNum();
            } else {
                setUsePointsNum((Double)value);
            }
            break;

        case POINTS_ACT_MONEY:
            if (value == null) {
                unsetPointsActMoney();
            } else {
                setPointsActMoney((Long)value);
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
        // Boxes the current value whether or not the field is set, so a never-set field comes back
        // as 0, 0L or 0.0; isSet is what tells the two cases apart.
        switch (field) {
        case DEAL_NUM:
            return Integer.valueOf(getDealNum());

        case DEPOSIT_OPERATE_MONEY:
            return Long.valueOf(getDepositOperateMoney());

        case GRANT_OPERATE_MONEY:
            return Long.valueOf(getGrantOperateMoney());

        case USE_POINTS_NUM:
            return Double.valueOf(getUsePointsNum());

        case POINTS_ACT_MONEY:
            return Long.valueOf(getPointsActMoney());

        case GIFT_POINTS_NUM:
            return Double.valueOf(getGiftPointsNum());

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field explicitly before the switch runs.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case DEAL_NUM:
            return isSetDealNum();
        case DEPOSIT_OPERATE_MONEY:
            return isSetDepositOperateMoney();
        case GRANT_OPERATE_MONEY:
            return isSetGrantOperateMoney();
        case USE_POINTS_NUM:
            return isSetUsePointsNum();
        case POINTS_ACT_MONEY:
            return isSetPointsActMoney();
        case GIFT_POINTS_NUM:
            return isSetGiftPointsNum();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Routes any DealInfoTO instance to the typed overload; null and other types are never
        // equal.
        if (that == null)
            return false;
        if (that instanceof DealInfoTO)
            return this.equals((DealInfoTO)that);
        return false;
    }

    public boolean equals(DealInfoTO that) {
        if (that == null)
            return false;

        // For each field, if either side has it set, both must have it set with the same value. If
        // neither side has it set, the stored values are not compared. For example, two instances
        // whose dealNum bits are clear but which hold 3 and 7 still match on that field.
        boolean this_present_dealNum = true && this.isSetDealNum();
        boolean that_present_dealNum = true && that.isSetDealNum();
        if (this_present_dealNum || that_present_dealNum) {
            if (!(this_present_dealNum && that_present_dealNum))
                return false;
            if (this.dealNum != that.dealNum)
                return false;
        }

        boolean this_present_depositOperateMoney = true && this.isSetDepositOperateMoney();
        boolean that_present_depositOperateMoney = true && that.isSetDepositOperateMoney();
        if (this_present_depositOperateMoney || that_present_depositOperateMoney) {
            if (!(this_present_depositOperateMoney && that_present_depositOperateMoney))
                return false;
            if (this.depositOperateMoney != that.depositOperateMoney)
                return false;
        }

        boolean this_present_grantOperateMoney = true && this.isSetGrantOperateMoney();
        boolean that_present_grantOperateMoney = true && that.isSetGrantOperateMoney();
        if (this_present_grantOperateMoney || that_present_grantOperateMoney) {
            if (!(this_present_grantOperateMoney && that_present_grantOperateMoney))
                return false;
            if (this.grantOperateMoney != that.grantOperateMoney)
                return false;
        }

        boolean this_present_usePointsNum = true && this.isSetUsePointsNum();
        boolean that_present_usePointsNum = true && that.isSetUsePointsNum();
        if (this_present_usePointsNum || that_present_usePointsNum) {
            if (!(this_present_usePointsNum && that_present_usePointsNum))
                return false;
            if (this.usePointsNum != that.usePointsNum)
                return false;
        }

        boolean this_present_pointsActMoney = true && this.isSetPointsActMoney();
        boolean that_present_pointsActMoney = true && that.isSetPointsActMoney();
        if (this_present_pointsActMoney || that_present_pointsActMoney) {
            if (!(this_present_pointsActMoney && that_present_pointsActMoney))
                return false;
            if (this.pointsActMoney != that.pointsActMoney)
                return false;
        }

        boolean this_present_giftPointsNum = true && this.isSetGiftPointsNum();
        boolean that_present_giftPointsNum = true && that.isSetGiftPointsNum();
        if (this_present_giftPointsNum || that_present_giftPointsNum) {
            if (!(this_present_giftPointsNum && that_present_giftPointsNum))
                return false;
            if (this.giftPointsNum != that.giftPointsNum)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(DealInfoTO other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. At each field an unset value sorts before a set one,
        // because Boolean false compares below true, and the values are compared only when both
        // are set. Example: this has dealNum unset and other has dealNum 1, so the result is
        // negative whatever the later fields hold.
        lastComparison = Boolean.valueOf(isSetDealNum()).compareTo(other.isSetDealNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Presence already agrees at this point, so checking this side alone shows whether both
        // sides are set.
        if (isSetDealNum()) {
            lastComparison = TBaseHelper.compareTo(dealNum, other.dealNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDepositOperateMoney()).compareTo(other.isSetDepositOperateMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositOperateMoney()) {
            lastComparison = TBaseHelper.compareTo(depositOperateMoney, other.depositOperateMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGrantOperateMoney()).compareTo(other.isSetGrantOperateMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGrantOperateMoney()) {
            lastComparison = TBaseHelper.compareTo(grantOperateMoney, other.grantOperateMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUsePointsNum()).compareTo(other.isSetUsePointsNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsePointsNum()) {
            lastComparison = TBaseHelper.compareTo(usePointsNum, other.usePointsNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPointsActMoney()).compareTo(other.isSetPointsActMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPointsActMoney()) {
            lastComparison = TBaseHelper.compareTo(pointsActMoney, other.pointsActMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGiftPointsNum()).compareTo(other.isSetGiftPointsNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGiftPointsNum()) {
            lastComparison = TBaseHelper.compareTo(giftPointsNum, other.giftPointsNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matches in presence and, where set, in value.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Maps a wire id to its constant for generic Thrift code; unknown ids give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, which selects the standard or tuple factory
        // registered in the static block. A new scheme object is created on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read, so an instance written with one kind of protocol must be
        // read back with the same kind.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints only set fields, comma-separated in id order; first suppresses the separator
        // before the first printed field. Example: with dealNum 3 and usePointsNum 1.5 set, the
        // result is DealInfoTO(dealNum:3, usePointsNum:1.5), and with no field set it is
        // DealInfoTO().
        StringBuilder sb = new StringBuilder("DealInfoTO(");
        boolean first = true;

        if (isSetDealNum()) {
            sb.append("dealNum:");
            sb.append(this.dealNum);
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
        if (isSetUsePointsNum()) {
            if (!first) sb.append(", ");
            sb.append("usePointsNum:");
            sb.append(this.usePointsNum);
            first = false;
        }
        if (isSetPointsActMoney()) {
            if (!first) sb.append(", ");
            sb.append("pointsActMoney:");
            sb.append(this.pointsActMoney);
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

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of default field
     * serialization, so only set fields travel. A TException is rethrown as an IOException that
     * keeps the cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // BitSet grows on demand, so the capacity hint of 1 above still holds all six presence
            // bits. The read then sets bits only for fields present in the stream.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Supplies a new standard scheme for each read or write.
     */
    private static class DealInfoTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public DealInfoTOStandardScheme getScheme() {
            return new DealInfoTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each present value is written with its id and type, and the reader
     * accepts fields in any order.
     */
    private static class DealInfoTOStandardScheme extends StandardScheme<DealInfoTO> {

        @Override
        public void read(TProtocol iprot, DealInfoTO struct) throws TException {
            TField schemeField;
            // Reading does not clear the struct first, so a field missing from the input keeps
            // whatever value and set bit the struct already had.
            iprot.readStructBegin();
            // Loops until the stop marker and dispatches on field id. If an id repeats, the last
            // occurrence wins, because each read overwrites the field.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // DEAL_NUM
                        // A known id that arrives with a wire type other than the one this field
                        // is written with is skipped instead of read, and the field stays unset.
                        // For example, field 1 sent with type 10, the type used for the long
                        // fields, does not set dealNum.
                        if (schemeField.type == 8) {
                            struct.dealNum = iprot.readI32();
                            struct.setDealNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DEPOSIT_OPERATE_MONEY
                        if (schemeField.type == 10) {
                            struct.depositOperateMoney = iprot.readI64();
                            struct.setDepositOperateMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GRANT_OPERATE_MONEY
                        if (schemeField.type == 10) {
                            struct.grantOperateMoney = iprot.readI64();
                            struct.setGrantOperateMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // USE_POINTS_NUM
                        if (schemeField.type == 4) {
                            struct.usePointsNum = iprot.readDouble();
                            struct.setUsePointsNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // POINTS_ACT_MONEY
                        if (schemeField.type == 10) {
                            struct.pointsActMoney = iprot.readI64();
                            struct.setPointsActMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // GIFT_POINTS_NUM
                        if (schemeField.type == 4) {
                            struct.giftPointsNum = iprot.readDouble();
                            struct.setGiftPointsNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids this class does not know are skipped, so input carrying extra fields
                    // still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, DealInfoTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, so the reader leaves them unset. Fields are
            // written in id order.
            if (struct.isSetDealNum()) {
                oprot.writeFieldBegin(DEAL_NUM_FIELD_DESC);
                oprot.writeI32(struct.dealNum);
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
            if (struct.isSetUsePointsNum()) {
                oprot.writeFieldBegin(USE_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.usePointsNum);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPointsActMoney()) {
                oprot.writeFieldBegin(POINTS_ACT_MONEY_FIELD_DESC);
                oprot.writeI64(struct.pointsActMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetGiftPointsNum()) {
                oprot.writeFieldBegin(GIFT_POINTS_NUM_FIELD_DESC);
                oprot.writeDouble(struct.giftPointsNum);
                oprot.writeFieldEnd();
            }
            // Writes the stop marker that the reader's loop waits for to end the field list.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Supplies a new tuple scheme for each read or write.
     */
    private static class DealInfoTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public DealInfoTOTupleScheme getScheme() {
            return new DealInfoTOTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids. The reader below depends on the exact bit positions
     * and value order used by the writer, so any change to one must be mirrored in the other.
     */
    private static class DealInfoTOTupleScheme extends TupleScheme<DealInfoTO> {

        @Override
        public void write(TProtocol prot, DealInfoTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i+1 as present. Example: with dealNum and usePointsNum set, bits 0
            // and 3 are set, and then an int followed by a double is written.
            BitSet optionals = new BitSet();
            if (struct.isSetDealNum()) {
                optionals.set(0);
            }
            if (struct.isSetDepositOperateMoney()) {
                optionals.set(1);
            }
            if (struct.isSetGrantOperateMoney()) {
                optionals.set(2);
            }
            if (struct.isSetUsePointsNum()) {
                optionals.set(3);
            }
            if (struct.isSetPointsActMoney()) {
                optionals.set(4);
            }
            if (struct.isSetGiftPointsNum()) {
                optionals.set(5);
            }
            // Writes exactly six bits, so the reader's readBitSet(6) consumes the same amount.
            oprot.writeBitSet(optionals, 6);
            // Values follow in id order, and only for set bits, matching the order in which the
            // reader checks incoming.
            if (struct.isSetDealNum()) {
                oprot.writeI32(struct.dealNum);
            }
            if (struct.isSetDepositOperateMoney()) {
                oprot.writeI64(struct.depositOperateMoney);
            }
            if (struct.isSetGrantOperateMoney()) {
                oprot.writeI64(struct.grantOperateMoney);
            }
            if (struct.isSetUsePointsNum()) {
                oprot.writeDouble(struct.usePointsNum);
            }
            if (struct.isSetPointsActMoney()) {
                oprot.writeI64(struct.pointsActMoney);
            }
            if (struct.isSetGiftPointsNum()) {
                oprot.writeDouble(struct.giftPointsNum);
            }
        }

        @Override
        public void read(TProtocol prot, DealInfoTO struct) throws TException {
            // The cast requires a TTupleProtocol; any other protocol reaching this scheme would
            // throw ClassCastException here.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Each set bit triggers one read, in the same order the writer used. Bits are only
            // ever set here, never cleared, so a field already set on struct stays set if the mask
            // leaves it out.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.dealNum = iprot.readI32();
                struct.setDealNumIsSet(true);
            }
            if (incoming.get(1)) {
                struct.depositOperateMoney = iprot.readI64();
                struct.setDepositOperateMoneyIsSet(true);
            }
            if (incoming.get(2)) {
                struct.grantOperateMoney = iprot.readI64();
                struct.setGrantOperateMoneyIsSet(true);
            }
            if (incoming.get(3)) {
                struct.usePointsNum = iprot.readDouble();
                struct.setUsePointsNumIsSet(true);
            }
            if (incoming.get(4)) {
                struct.pointsActMoney = iprot.readI64();
                struct.setPointsActMoneyIsSet(true);
            }
            if (incoming.get(5)) {
                struct.giftPointsNum = iprot.readDouble();
                struct.setGiftPointsNumIsSet(true);
            }
        }
    }

    static {
        // Keys are the scheme classes that protocols return from getScheme, which read and write
        // use to choose a factory.
        schemes.put(StandardScheme.class, new DealInfoTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DealInfoTOTupleSchemeFactory());

        // requirement type 2: optional field
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records the field name, requirement 2 (optional, per the note above) and the
        // same value type byte that the field's TField descriptor uses.
        tmpMap.put(_Fields.DEAL_NUM, new FieldMetaData("dealNum", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DEPOSIT_OPERATE_MONEY, new FieldMetaData("depositOperateMoney", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.GRANT_OPERATE_MONEY, new FieldMetaData("grantOperateMoney", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.USE_POINTS_NUM, new FieldMetaData("usePointsNum", (byte) 2,
                new FieldValueMetaData((byte) 4)));
        tmpMap.put(_Fields.POINTS_ACT_MONEY, new FieldMetaData("pointsActMoney", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.GIFT_POINTS_NUM, new FieldMetaData("giftPointsNum", (byte) 2,
                new FieldValueMetaData((byte) 4)));
        // Wrapped as unmodifiable, so code using the public map cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so generic Thrift code can look up this struct's
        // fields by class.
        FieldMetaData.addStructMetaDataMap(DealInfoTO.class, metaDataMap);
    }

}

/*
 * Carries one record of seventeen optional fields (six strings, three ints, five longs, three
 * booleans) and moves it through Apache Thrift protocols and through Java serialization. String
 * fields count as present when non-null. The eleven primitive fields keep their presence in a
 * shared bit vector, which setters, unsetters, clear, the copy constructor and both scheme readers
 * update. read and write pick a nested scheme by the protocol's scheme class: the standard scheme
 * tags each present field with its id and type, and the tuple scheme writes a 17-bit presence mask
 * followed by bare values in field-id order. equals, compareTo, toString and both writers follow
 * the same presence rules, so a primitive assigned through its public field without its setter
 * counts as absent everywhere.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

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

public class RotaStrikeDetailTo implements Serializable, Cloneable, TBase<RotaStrikeDetailTo, RotaStrikeDetailTo._Fields> {


    /**
     * Filled once in the static block and exposed only as an unmodifiable view. It maps each
     * _Fields constant to its name, requirement code 2 (optional, as the field comments say) and
     * the Thrift type code of its value.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Positions in __isset_bit_vector, one for each primitive field, numbered 0 to 10. String
     * fields have no position because a null value already marks them absent. Each index must stay
     * unique, since two fields sharing one would report and clear each other's presence.
     */
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __OPERATORID_ISSET_ID = 1;
    private static final int __CHECKOUTTIME_ISSET_ID = 2;
    private static final int __PAYMONEY_ISSET_ID = 3;
    private static final int __STRIKEOPERATORID_ISSET_ID = 4;
    private static final int __STRIKETIME_ISSET_ID = 5;
    private static final int __STRIKEMONEY_ISSET_ID = 6;
    private static final int __DIFFMONEY_ISSET_ID = 7;
    private static final int __MODIFIED_ISSET_ID = 8;
    private static final int __DELETENEWREMARK_ISSET_ID = 9;
    private static final int __CHARGEBACKFLAG_ISSET_ID = 10;
    /**
     * Descriptors used by the standard scheme's writer. Each pairs a wire name with a Thrift type
     * code (11 string, 8 i32, 10 i64, 2 bool) and a field id. Ids and types must match _Fields and
     * the case labels in the standard reader, or a peer decodes values into the wrong fields or
     * skips them.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RotaStrikeDetailTo");
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 1);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) 8, (short) 2);
    private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte) 8, (short) 3);
    private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", (byte) 11, (short) 4);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) 10, (short) 5);
    private static final TField PAY_MONEY_FIELD_DESC = new TField("payMoney", (byte) 10, (short) 6);
    private static final TField STRIKE_OPERATOR_ID_FIELD_DESC = new TField("strikeOperatorId", (byte) 8, (short) 7);
    private static final TField STRIKE_OPERATOR_NAME_FIELD_DESC = new TField("strikeOperatorName", (byte) 11, (short) 8);
    private static final TField STRIKE_TIME_FIELD_DESC = new TField("strikeTime", (byte) 10, (short) 9);
    private static final TField STRIKE_MONEY_FIELD_DESC = new TField("strikeMoney", (byte) 10, (short) 10);
    private static final TField DIFF_MONEY_FIELD_DESC = new TField("diffMoney", (byte) 10, (short) 11);
    private static final TField REMARK_HISTORY_FIELD_DESC = new TField("remarkHistory", (byte) 11, (short) 12);
    private static final TField REMARK_FIELD_DESC = new TField("remark", (byte) 11, (short) 13);
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) 11, (short) 14);
    private static final TField MODIFIED_FIELD_DESC = new TField("modified", (byte) 2, (short) 15);
    private static final TField DELETE_NEW_REMARK_FIELD_DESC = new TField("deleteNewRemark", (byte) 2, (short) 16);
    private static final TField CHARGE_BACK_FLAG_FIELD_DESC = new TField("chargeBackFlag", (byte) 2, (short) 17);
    /**
     * Keyed by scheme class so that read and write can dispatch on TProtocol.getScheme(). The
     * Thrift library reports TupleScheme for TTupleProtocol and StandardScheme for the other
     * protocols. A scheme class missing from this map makes get return null, and the call then
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // Both registrations happen in the static initializer, which runs on first use of the
        // class and therefore before any read or write can look them up.
        schemes.put(StandardScheme.class, new RotaStrikeDetailToStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaStrikeDetailToTupleSchemeFactory());
        // An EnumMap iterates in _Fields declaration order, which is also field-id order 1 to 17.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_MONEY, new FieldMetaData("payMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STRIKE_OPERATOR_ID, new FieldMetaData("strikeOperatorId", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STRIKE_OPERATOR_NAME, new FieldMetaData("strikeOperatorName", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.STRIKE_TIME, new FieldMetaData("strikeTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.STRIKE_MONEY, new FieldMetaData("strikeMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.DIFF_MONEY, new FieldMetaData("diffMoney", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REMARK_HISTORY, new FieldMetaData("remarkHistory", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.MODIFIED, new FieldMetaData("modified", (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.DELETE_NEW_REMARK, new FieldMetaData("deleteNewRemark", (byte) 2, new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.CHARGE_BACK_FLAG, new FieldMetaData("chargeBackFlag", (byte) 2, new FieldValueMetaData((byte) 2)));
        // The unmodifiable view stops callers from altering metadata that every instance shares.
        // addStructMetaDataMap then lets Thrift find this map by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaStrikeDetailTo.class, metaDataMap);
    }

    /**
     * Public fields can be assigned directly. For the eleven primitive fields below, doing so
     * bypasses the presence bits: after obj.payMoney = 500 alone, isSetPayMoney() is false and
     * both schemes omit the value. String fields have no such gap, because their presence is
     * simply being non-null.
     */
    public String orderId; // optional
    public int orderVersion; // optional
    public int operatorId; // optional
    public String operatorName; // optional
    public long checkoutTime; // optional
    public long payMoney; // optional
    public int strikeOperatorId; // optional
    public String strikeOperatorName; // optional
    public long strikeTime; // optional
    public long strikeMoney; // optional
    public long diffMoney; // optional
    public String remarkHistory; // optional
    public String remark; // optional
    public String orderNo; // optional
    public boolean modified; // optional
    public boolean deleteNewRemark; // optional
    public boolean chargeBackFlag; // optional
    /**
     * One bit for each primitive field, indexed by the __*_ISSET_ID constants. An initial size of
     * 11 covers indices 0 to 10. Java deserialization does not run this initializer, which is why
     * readObject creates the vector itself.
     */
    private BitSet __isset_bit_vector = new BitSet(11);
    /**
     * Lists all seventeen fields in id order, the same order as the _Fields constants.
     */
    private _Fields optionals[] = new _Fields[]{
            _Fields.ORDER_ID,
            _Fields.ORDER_VERSION,
            _Fields.OPERATOR_ID,
            _Fields.OPERATOR_NAME,
            _Fields.CHECKOUT_TIME,
            _Fields.PAY_MONEY,
            _Fields.STRIKE_OPERATOR_ID,
            _Fields.STRIKE_OPERATOR_NAME,
            _Fields.STRIKE_TIME,
            _Fields.STRIKE_MONEY,
            _Fields.DIFF_MONEY,
            _Fields.REMARK_HISTORY,
            _Fields.REMARK,
            _Fields.ORDER_NO,
            _Fields.MODIFIED,
            _Fields.DELETE_NEW_REMARK,
            _Fields.CHARGE_BACK_FLAG};

    /**
     * Every string starts null and every presence bit starts clear, so a new instance has no field
     * set and writes as an empty struct.
     */
    public RotaStrikeDetailTo() {
    }

    /**
     * Produces an independent object. It copies the presence bits first and then the values, so
     * the copy reports exactly the same fields as set. The same String instances are shared rather
     * than duplicated; Java strings cannot be changed after creation.
     */
    public RotaStrikeDetailTo(
            RotaStrikeDetailTo other) {
        // clear followed by or reproduces the other object's bits exactly. The later setters in
        // this constructor are not used, so nothing else touches the vector.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // For strings, presence is non-null, so this test only skips copying a null, which the new
        // object already holds.
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        // Primitives are copied even when unset, so an unset value keeps its stored number in the
        // copy; the bits copied above decide whether it counts.
        this.orderVersion = other.orderVersion;
        this.operatorId = other.operatorId;
        if (other.isSetOperatorName()) {
            this.operatorName = other.operatorName;
        }
        this.checkoutTime = other.checkoutTime;
        this.payMoney = other.payMoney;
        this.strikeOperatorId = other.strikeOperatorId;
        if (other.isSetStrikeOperatorName()) {
            this.strikeOperatorName = other.strikeOperatorName;
        }
        this.strikeTime = other.strikeTime;
        this.strikeMoney = other.strikeMoney;
        this.diffMoney = other.diffMoney;
        if (other.isSetRemarkHistory()) {
            this.remarkHistory = other.remarkHistory;
        }
        if (other.isSetRemark()) {
            this.remark = other.remark;
        }
        if (other.isSetOrderNo()) {
            this.orderNo = other.orderNo;
        }
        this.modified = other.modified;
        this.deleteNewRemark = other.deleteNewRemark;
        this.chargeBackFlag = other.chargeBackFlag;
    }

    /**
     * Goes through the copy constructor. With only strings and primitives in the record there are
     * no nested structures to clone.
     */
    public RotaStrikeDetailTo deepCopy() {
        return new RotaStrikeDetailTo(this);
    }

    /**
     * Resets every field to its Java default and clears every presence bit. The unsetX methods for
     * primitives differ: they clear only the bit and leave the old value in the field.
     */
    public void clear() {
        this.orderId = null;
        // Bit and value are independent, so the order of each pair here does not change the final
        // state.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setOperatorIdIsSet(false);
        this.operatorId = 0;
        this.operatorName = null;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0L;
        setPayMoneyIsSet(false);
        this.payMoney = 0L;
        setStrikeOperatorIdIsSet(false);
        this.strikeOperatorId = 0;
        this.strikeOperatorName = null;
        setStrikeTimeIsSet(false);
        this.strikeTime = 0L;
        setStrikeMoneyIsSet(false);
        this.strikeMoney = 0L;
        setDiffMoneyIsSet(false);
        this.diffMoney = 0L;
        this.remarkHistory = null;
        this.remark = null;
        this.orderNo = null;
        setModifiedIsSet(false);
        this.modified = false;
        setDeleteNewRemarkIsSet(false);
        this.deleteNewRemark = false;
        setChargeBackFlagIsSet(false);
        this.chargeBackFlag = false;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * No presence bit is involved. Passing null has the same effect as unsetOrderId, and any
     * non-null value makes the field present at once.
     */
    public RotaStrikeDetailTo setOrderId(String orderId) {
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
     * Only false has an effect, and it nulls the value. True cannot make a string present without
     * a value, so the readers assign the string before calling this.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    /**
     * Returns the stored int whether or not the field is set. A never-set orderVersion reads as 0,
     * so only isSetOrderVersion tells 0 apart from absent.
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * Assigns the value and marks it present in one step. Returning this lets calls chain, e.g.
     * new RotaStrikeDetailTo().setOrderVersion(3).setOperatorId(7) leaves bits 0 and 1 set.
     */
    public RotaStrikeDetailTo setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. getOrderVersion still returns the last value, e.g. 3 after
     * setOrderVersion(3), but equals, compareTo, toString and both writers now ignore it.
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
     * Used by clear and by both scheme readers. Calling it with true after assigning the public
     * field directly is how such a value is made to count.
     */
    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getOperatorId() {
        return this.operatorId;
    }

    /**
     * Marks bit 1. Any int is accepted with no range check, including 0 and negative ids.
     */
    public RotaStrikeDetailTo setOperatorId(int operatorId) {
        this.operatorId = operatorId;
        setOperatorIdIsSet(true);
        return this;
    }

    /**
     * As with orderVersion, the stored id survives and only its presence is dropped.
     */
    public void unsetOperatorId() {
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

    public String getOperatorName() {
        return this.operatorName;
    }

    /**
     * Like every string setter, presence follows the argument: null makes the field absent and the
     * next write omits it.
     */
    public RotaStrikeDetailTo setOperatorName(String operatorName) {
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

    /**
     * Same rule as the other string flags: true is ignored and false nulls the name.
     */
    public void setOperatorNameIsSet(boolean value) {
        if (!value) {
            this.operatorName = null;
        }
    }

    /**
     * Returns the stored long whether or not the field is set; a never-assigned checkoutTime reads
     * as 0.
     */
    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    /**
     * The value is stored unchanged, with no range or unit check, and bit 2 is set.
     */
    public RotaStrikeDetailTo setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    /**
     * After this, getCheckoutTime still returns the old value, but the field is left out of
     * equality, ordering, toString and serialization.
     */
    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUTTIME_ISSET_ID);
    }

    /**
     * Returns true if field checkoutTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUTTIME_ISSET_ID);
    }

    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUTTIME_ISSET_ID, value);
    }

    public long getPayMoney() {
        return this.payMoney;
    }

    /**
     * Stored as a plain long with no conversion here. The field stays absent (bit 3 clear) until
     * this setter, setPayMoneyIsSet(true) or a reader runs.
     */
    public RotaStrikeDetailTo setPayMoney(long payMoney) {
        this.payMoney = payMoney;
        setPayMoneyIsSet(true);
        return this;
    }

    public void unsetPayMoney() {
        __isset_bit_vector.clear(__PAYMONEY_ISSET_ID);
    }

    /**
     * Returns true if field payMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayMoney() {
        return __isset_bit_vector.get(__PAYMONEY_ISSET_ID);
    }

    public void setPayMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__PAYMONEY_ISSET_ID, value);
    }

    public int getStrikeOperatorId() {
        return this.strikeOperatorId;
    }

    /**
     * Uses bit 4, a bit separate from operatorId's, so the two operator ids can be present or
     * absent independently.
     */
    public RotaStrikeDetailTo setStrikeOperatorId(int strikeOperatorId) {
        this.strikeOperatorId = strikeOperatorId;
        setStrikeOperatorIdIsSet(true);
        return this;
    }

    public void unsetStrikeOperatorId() {
        __isset_bit_vector.clear(__STRIKEOPERATORID_ISSET_ID);
    }

    /**
     * Returns true if field strikeOperatorId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeOperatorId() {
        return __isset_bit_vector.get(__STRIKEOPERATORID_ISSET_ID);
    }

    public void setStrikeOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEOPERATORID_ISSET_ID, value);
    }

    public String getStrikeOperatorName() {
        return this.strikeOperatorName;
    }

    /**
     * A null argument leaves the strike operator name absent, independently of strikeOperatorId's
     * bit.
     */
    public RotaStrikeDetailTo setStrikeOperatorName(String strikeOperatorName) {
        this.strikeOperatorName = strikeOperatorName;
        return this;
    }

    public void unsetStrikeOperatorName() {
        this.strikeOperatorName = null;
    }

    /**
     * Returns true if field strikeOperatorName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeOperatorName() {
        return this.strikeOperatorName != null;
    }

    public void setStrikeOperatorNameIsSet(boolean value) {
        if (!value) {
            this.strikeOperatorName = null;
        }
    }

    public long getStrikeTime() {
        return this.strikeTime;
    }

    /**
     * Sets bit 5. Any long is kept as given, including 0 and negatives.
     */
    public RotaStrikeDetailTo setStrikeTime(long strikeTime) {
        this.strikeTime = strikeTime;
        setStrikeTimeIsSet(true);
        return this;
    }

    public void unsetStrikeTime() {
        __isset_bit_vector.clear(__STRIKETIME_ISSET_ID);
    }

    /**
     * Returns true if field strikeTime is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeTime() {
        return __isset_bit_vector.get(__STRIKETIME_ISSET_ID);
    }

    public void setStrikeTimeIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKETIME_ISSET_ID, value);
    }

    public long getStrikeMoney() {
        return this.strikeMoney;
    }

    /**
     * Sets bit 6. No check ties this amount to payMoney.
     */
    public RotaStrikeDetailTo setStrikeMoney(long strikeMoney) {
        this.strikeMoney = strikeMoney;
        setStrikeMoneyIsSet(true);
        return this;
    }

    public void unsetStrikeMoney() {
        __isset_bit_vector.clear(__STRIKEMONEY_ISSET_ID);
    }

    /**
     * Returns true if field strikeMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeMoney() {
        return __isset_bit_vector.get(__STRIKEMONEY_ISSET_ID);
    }

    public void setStrikeMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEMONEY_ISSET_ID, value);
    }

    public long getDiffMoney() {
        return this.diffMoney;
    }

    /**
     * Sets bit 7. Nothing in this class derives diffMoney from payMoney and strikeMoney, so
     * callers must keep the three amounts consistent themselves.
     */
    public RotaStrikeDetailTo setDiffMoney(long diffMoney) {
        this.diffMoney = diffMoney;
        setDiffMoneyIsSet(true);
        return this;
    }

    public void unsetDiffMoney() {
        __isset_bit_vector.clear(__DIFFMONEY_ISSET_ID);
    }

    /**
     * Returns true if field diffMoney is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiffMoney() {
        return __isset_bit_vector.get(__DIFFMONEY_ISSET_ID);
    }

    public void setDiffMoneyIsSet(boolean value) {
        __isset_bit_vector.set(__DIFFMONEY_ISSET_ID, value);
    }

    public String getRemarkHistory() {
        return this.remarkHistory;
    }

    /**
     * The text is held as one string with no parsing or size limit here; null makes it absent.
     */
    public RotaStrikeDetailTo setRemarkHistory(String remarkHistory) {
        this.remarkHistory = remarkHistory;
        return this;
    }

    public void unsetRemarkHistory() {
        this.remarkHistory = null;
    }

    /** Returns true if field remarkHistory is set (has been assigned a value) and false otherwise */
    public boolean isSetRemarkHistory() {
        return this.remarkHistory != null;
    }

    public void setRemarkHistoryIsSet(boolean value) {
        if (!value) {
            this.remarkHistory = null;
        }
    }

    public String getRemark() {
        return this.remark;
    }

    public RotaStrikeDetailTo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    /**
     * The field is present exactly when non-null, whatever the string's content.
     */
    public boolean isSetRemark() {
        return this.remark != null;
    }

    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * orderNo and orderId are separate fields (ids 14 and 1) with independent presence; setting
     * one never affects the other.
     */
    public RotaStrikeDetailTo setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    /**
     * Returns false both when the flag is unset and when it is set to false; isSetModified tells
     * the two apart.
     */
    public boolean isModified() {
        return this.modified;
    }

    /**
     * Sets bit 8, so even setModified(false) marks the flag present and makes it written.
     */
    public RotaStrikeDetailTo setModified(boolean modified) {
        this.modified = modified;
        setModifiedIsSet(true);
        return this;
    }

    public void unsetModified() {
        __isset_bit_vector.clear(__MODIFIED_ISSET_ID);
    }

    /** Returns true if field modified is set (has been assigned a value) and false otherwise */
    public boolean isSetModified() {
        return __isset_bit_vector.get(__MODIFIED_ISSET_ID);
    }

    public void setModifiedIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIED_ISSET_ID, value);
    }

    /**
     * As with modified, false here may mean either unset or explicitly false.
     */
    public boolean isDeleteNewRemark() {
        return this.deleteNewRemark;
    }

    public RotaStrikeDetailTo setDeleteNewRemark(boolean deleteNewRemark) {
        this.deleteNewRemark = deleteNewRemark;
        setDeleteNewRemarkIsSet(true);
        return this;
    }

    public void unsetDeleteNewRemark() {
        __isset_bit_vector.clear(__DELETENEWREMARK_ISSET_ID);
    }

    /** Returns true if field deleteNewRemark is set (has been assigned a value) and false otherwise */
    public boolean isSetDeleteNewRemark() {
        return __isset_bit_vector.get(__DELETENEWREMARK_ISSET_ID);
    }

    public void setDeleteNewRemarkIsSet(boolean value) {
        __isset_bit_vector.set(__DELETENEWREMARK_ISSET_ID, value);
    }

    public boolean isChargeBackFlag() {
        return this.chargeBackFlag;
    }

    /**
     * Sets bit 10, the highest index in use, which the initial vector size of 11 covers.
     */
    public RotaStrikeDetailTo setChargeBackFlag(boolean chargeBackFlag) {
        this.chargeBackFlag = chargeBackFlag;
        setChargeBackFlagIsSet(true);
        return this;
    }

    public void unsetChargeBackFlag() {
        __isset_bit_vector.clear(__CHARGEBACKFLAG_ISSET_ID);
    }

    /** Returns true if field chargeBackFlag is set (has been assigned a value) and false otherwise */
    public boolean isSetChargeBackFlag() {
        return __isset_bit_vector.get(__CHARGEBACKFLAG_ISSET_ID);
    }

    public void setChargeBackFlagIsSet(boolean value) {
        __isset_bit_vector.set(__CHARGEBACKFLAG_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field. Null routes to the matching unsetX. Any other value is cast
     * to the field's boxed type and passed to its setter, which also marks presence. Example:
     * setFieldValue(PAY_MONEY, 250L) stores 250 and sets bit 3, while an Integer passed for
     * PAY_MONEY fails with ClassCastException because a cast does not widen. A null field throws
     * NullPointerException at the switch.
     */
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
                    // Unboxing happens after the cast. The null case was handled above, so it
                    // cannot throw here.
                    setOrderVersion(
                            (Integer) value);
                }
                break;

            case OPERATOR_ID:
                if (value == null) {
                    unsetOperatorId();
                } else {
                    setOperatorId((Integer) value);
                }
                break;

            case OPERATOR_NAME:
                if (value == null) {
                    unsetOperatorName();
                } else {
                    setOperatorName((String) value);
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long) value);
                }
                break;

            case PAY_MONEY:
                if (value == null) {
                    unsetPayMoney();
                } else {
                    setPayMoney((Long) value);
                }
                break;

            case STRIKE_OPERATOR_ID:
                if (value == null) {
                    unsetStrikeOperatorId();
                } else {
                    setStrikeOperatorId((Integer) value);
                }
                break;

            case STRIKE_OPERATOR_NAME:
                if (value == null) {
                    unsetStrikeOperatorName();
                } else {
                    setStrikeOperatorName((String) value);
                }
                break;

            case STRIKE_TIME:
                if (value == null) {
                    unsetStrikeTime();
                } else {
                    setStrikeTime((Long) value);
                }
                break;

            case STRIKE_MONEY:
                if (value == null) {
                    unsetStrikeMoney();
                } else {
                    setStrikeMoney((Long) value);
                }
                break;

            case DIFF_MONEY:
                if (value == null) {
                    unsetDiffMoney();
                } else {
                    setDiffMoney((Long) value);
                }
                break;

            case REMARK_HISTORY:
                if (value == null) {
                    unsetRemarkHistory();
                } else {
                    setRemarkHistory((String) value);
                }
                break;

            case REMARK:
                if (value == null) {
                    unsetRemark();
                } else {
                    setRemark((String) value);
                }
                break;

            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String) value);
                }
                break;

            case MODIFIED:
                if (value == null) {
                    unsetModified();
                } else {
                    setModified((Boolean) value);
                }
                break;

            case DELETE_NEW_REMARK:
                if (value == null) {
                    unsetDeleteNewRemark();
                } else {
                    setDeleteNewRemark((Boolean) value);
                }
                break;

            case CHARGE_BACK_FLAG:
                if (value == null) {
                    unsetChargeBackFlag();
                } else {
                    setChargeBackFlag((Boolean) value);
                }
                break;

        }
    }

    /**
     * Returns the raw value boxed, without consulting presence. An unset primitive still yields
     * its stored value, such as 0L for a never-set payMoney, and an unset string yields null. Pair
     * it with isSet to know whether the value counts.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case ORDER_VERSION:
                return Integer.valueOf(getOrderVersion());

            case OPERATOR_ID:
                return Integer.valueOf(getOperatorId());

            case OPERATOR_NAME:
                return getOperatorName();

            case CHECKOUT_TIME:
                return Long.valueOf(getCheckoutTime());

            case PAY_MONEY:
                return Long.valueOf(getPayMoney());

            case STRIKE_OPERATOR_ID:
                return Integer.valueOf(getStrikeOperatorId());

            case STRIKE_OPERATOR_NAME:
                return getStrikeOperatorName();

            case STRIKE_TIME:
                return Long.valueOf(getStrikeTime());

            case STRIKE_MONEY:
                return Long.valueOf(getStrikeMoney());

            case DIFF_MONEY:
                return Long.valueOf(getDiffMoney());

            case REMARK_HISTORY:
                return getRemarkHistory();

            case REMARK:
                return getRemark();

            case ORDER_NO:
                return getOrderNo();

            case MODIFIED:
                // The primitive boolean is autoboxed to Boolean for the Object return.
                return isModified();

            case DELETE_NEW_REMARK:
                return isDeleteNewRemark();

            case CHARGE_BACK_FLAG:
                return isChargeBackFlag();

        }
        // Reached only if _Fields gains a constant without a matching case here. A null field
        // fails earlier, with NullPointerException at the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly here. getFieldValue and setFieldValue instead fail at their
        // switch with NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case OPERATOR_ID:
                return isSetOperatorId();
            case OPERATOR_NAME:
                return isSetOperatorName();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case PAY_MONEY:
                return isSetPayMoney();
            case STRIKE_OPERATOR_ID:
                return isSetStrikeOperatorId();
            case STRIKE_OPERATOR_NAME:
                return isSetStrikeOperatorName();
            case STRIKE_TIME:
                return isSetStrikeTime();
            case STRIKE_MONEY:
                return isSetStrikeMoney();
            case DIFF_MONEY:
                return isSetDiffMoney();
            case REMARK_HISTORY:
                return isSetRemarkHistory();
            case REMARK:
                return isSetRemark();
            case ORDER_NO:
                return isSetOrderNo();
            case MODIFIED:
                return isSetModified();
            case DELETE_NEW_REMARK:
                return isSetDeleteNewRemark();
            case CHARGE_BACK_FLAG:
                return isSetChargeBackFlag();
        }
        // Only a _Fields constant without a case above can get here.
        throw new IllegalStateException();
    }

    /**
     * Only RotaStrikeDetailTo instances can be equal. Anything else, including null, returns false
     * before any field is looked at.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof RotaStrikeDetailTo) {
            return this.equals((RotaStrikeDetailTo) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order. For each field both sides must agree on presence, and
     * values are compared only when both are present. Example: a.setPayMoney(100) against b with
     * payMoney unset returns false at the presence check, while two objects whose payMoney is
     * unset but holds different stored values still compare equal.
     */
    public boolean equals(RotaStrikeDetailTo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        // If either side has the field, both must have it; otherwise the objects differ and the
        // method stops at the first such field.
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            // Cannot be null here: string presence means non-null, and both sides were just
            // confirmed present.
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        boolean this_present_orderVersion = true && this.isSetOrderVersion();
        boolean that_present_orderVersion = true && that.isSetOrderVersion();
        if (this_present_orderVersion || that_present_orderVersion) {
            if (!(this_present_orderVersion && that_present_orderVersion)) {
                return false;
            }
            // Primitive fields compare with !=, so longs and booleans below need no boxing.
            if (this.orderVersion != that.orderVersion) {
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

        boolean this_present_checkoutTime = true && this.isSetCheckoutTime();
        boolean that_present_checkoutTime = true && that.isSetCheckoutTime();
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        boolean this_present_payMoney = true && this.isSetPayMoney();
        boolean that_present_payMoney = true && that.isSetPayMoney();
        if (this_present_payMoney || that_present_payMoney) {
            if (!(this_present_payMoney && that_present_payMoney)) {
                return false;
            }
            if (this.payMoney != that.payMoney) {
                return false;
            }
        }

        boolean this_present_strikeOperatorId = true && this.isSetStrikeOperatorId();
        boolean that_present_strikeOperatorId = true && that.isSetStrikeOperatorId();
        if (this_present_strikeOperatorId || that_present_strikeOperatorId) {
            if (!(this_present_strikeOperatorId && that_present_strikeOperatorId)) {
                return false;
            }
            if (this.strikeOperatorId != that.strikeOperatorId) {
                return false;
            }
        }

        boolean this_present_strikeOperatorName = true && this.isSetStrikeOperatorName();
        boolean that_present_strikeOperatorName = true && that.isSetStrikeOperatorName();
        if (this_present_strikeOperatorName || that_present_strikeOperatorName) {
            if (!(this_present_strikeOperatorName && that_present_strikeOperatorName)) {
                return false;
            }
            if (!this.strikeOperatorName.equals(that.strikeOperatorName)) {
                return false;
            }
        }

        boolean this_present_strikeTime = true && this.isSetStrikeTime();
        boolean that_present_strikeTime = true && that.isSetStrikeTime();
        if (this_present_strikeTime || that_present_strikeTime) {
            if (!(this_present_strikeTime && that_present_strikeTime)) {
                return false;
            }
            if (this.strikeTime != that.strikeTime) {
                return false;
            }
        }

        boolean this_present_strikeMoney = true && this.isSetStrikeMoney();
        boolean that_present_strikeMoney = true && that.isSetStrikeMoney();
        if (this_present_strikeMoney || that_present_strikeMoney) {
            if (!(this_present_strikeMoney && that_present_strikeMoney)) {
                return false;
            }
            if (this.strikeMoney != that.strikeMoney) {
                return false;
            }
        }

        boolean this_present_diffMoney = true && this.isSetDiffMoney();
        boolean that_present_diffMoney = true && that.isSetDiffMoney();
        if (this_present_diffMoney || that_present_diffMoney) {
            if (!(this_present_diffMoney && that_present_diffMoney)) {
                return false;
            }
            if (this.diffMoney != that.diffMoney) {
                return false;
            }
        }

        boolean this_present_remarkHistory = true && this.isSetRemarkHistory();
        boolean that_present_remarkHistory = true && that.isSetRemarkHistory();
        if (this_present_remarkHistory || that_present_remarkHistory) {
            if (!(this_present_remarkHistory && that_present_remarkHistory)) {
                return false;
            }
            if (!this.remarkHistory.equals(that.remarkHistory)) {
                return false;
            }
        }

        boolean this_present_remark = true && this.isSetRemark();
        boolean that_present_remark = true && that.isSetRemark();
        if (this_present_remark || that_present_remark) {
            if (!(this_present_remark && that_present_remark)) {
                return false;
            }
            if (!this.remark.equals(that.remark)) {
                return false;
            }
        }

        boolean this_present_orderNo = true && this.isSetOrderNo();
        boolean that_present_orderNo = true && that.isSetOrderNo();
        if (this_present_orderNo || that_present_orderNo) {
            if (!(this_present_orderNo && that_present_orderNo)) {
                return false;
            }
            if (!this.orderNo.equals(that.orderNo)) {
                return false;
            }
        }

        boolean this_present_modified = true && this.isSetModified();
        boolean that_present_modified = true && that.isSetModified();
        if (this_present_modified || that_present_modified) {
            if (!(this_present_modified && that_present_modified)) {
                return false;
            }
            if (this.modified != that.modified) {
                return false;
            }
        }

        boolean this_present_deleteNewRemark = true && this.isSetDeleteNewRemark();
        boolean that_present_deleteNewRemark = true && that.isSetDeleteNewRemark();
        if (this_present_deleteNewRemark || that_present_deleteNewRemark) {
            if (!(this_present_deleteNewRemark && that_present_deleteNewRemark)) {
                return false;
            }
            if (this.deleteNewRemark != that.deleteNewRemark) {
                return false;
            }
        }

        boolean this_present_chargeBackFlag = true && this.isSetChargeBackFlag();
        boolean that_present_chargeBackFlag = true && that.isSetChargeBackFlag();
        if (this_present_chargeBackFlag || that_present_chargeBackFlag) {
            if (!(this_present_chargeBackFlag && that_present_chargeBackFlag)) {
                return false;
            }
            if (this.chargeBackFlag != that.chargeBackFlag) {
                return false;
            }
        }

        return true;
    }

    /**
     * The same constant for every instance, whatever fields are set, so any two objects that
     * equals calls equal always share a hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by fields in id order. For each field an absent value sorts before a present one, and
     * when both are present TBaseHelper compares the values; the first difference decides.
     * Example: orderId "A" against "B" is negative at the first field, and an object with no
     * orderId is negative against one that has any. A null argument throws NullPointerException at
     * getClass().
     */
    public int compareTo(RotaStrikeDetailTo other) {
        // Differs only when one side is a subclass; then the class names are compared as strings.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        // The class check above guarantees this cast succeeds.
        RotaStrikeDetailTo typedOther = (RotaStrikeDetailTo) other;

        // Boolean.compareTo puts false before true, so the side lacking orderId sorts first.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side is present. The presence check just above
        // already ensures the other side matches.
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(typedOther.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            // Ints compare numerically, e.g. orderVersion 2 against 5 gives a negative result.
            lastComparison = TBaseHelper.compareTo(this.orderVersion, typedOther.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(typedOther.isSetOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.operatorId, typedOther.operatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(typedOther.isSetOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.operatorName, typedOther.operatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(typedOther.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutTime, typedOther.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayMoney()).compareTo(typedOther.isSetPayMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayMoney()) {
            lastComparison = TBaseHelper.compareTo(this.payMoney, typedOther.payMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeOperatorId()).compareTo(typedOther.isSetStrikeOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.strikeOperatorId, typedOther.strikeOperatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeOperatorName()).compareTo(typedOther.isSetStrikeOperatorName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeOperatorName()) {
            lastComparison = TBaseHelper.compareTo(this.strikeOperatorName, typedOther.strikeOperatorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeTime()).compareTo(typedOther.isSetStrikeTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeTime()) {
            lastComparison = TBaseHelper.compareTo(this.strikeTime, typedOther.strikeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeMoney()).compareTo(typedOther.isSetStrikeMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeMoney()) {
            lastComparison = TBaseHelper.compareTo(this.strikeMoney, typedOther.strikeMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiffMoney()).compareTo(typedOther.isSetDiffMoney());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiffMoney()) {
            lastComparison = TBaseHelper.compareTo(this.diffMoney, typedOther.diffMoney);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemarkHistory()).compareTo(typedOther.isSetRemarkHistory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemarkHistory()) {
            lastComparison = TBaseHelper.compareTo(this.remarkHistory, typedOther.remarkHistory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(typedOther.isSetRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = TBaseHelper.compareTo(this.remark, typedOther.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(typedOther.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.orderNo, typedOther.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModified()).compareTo(typedOther.isSetModified());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModified()) {
            // For booleans, TBaseHelper orders false before true.
            lastComparison = TBaseHelper.compareTo(this.modified, typedOther.modified);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeleteNewRemark()).compareTo(typedOther.isSetDeleteNewRemark());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleteNewRemark()) {
            lastComparison = TBaseHelper.compareTo(this.deleteNewRemark, typedOther.deleteNewRemark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChargeBackFlag()).compareTo(typedOther.isSetChargeBackFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChargeBackFlag()) {
            lastComparison = TBaseHelper.compareTo(this.chargeBackFlag, typedOther.chargeBackFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field agrees in presence and, where present, in value, which
        // matches equals.
        return 0;
    }

    /**
     * Delegates to _Fields; an unknown id such as 18 yields null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's scheme class to a fresh scheme instance. Reading does not clear
     * this object first, so fields absent from the input keep the values and presence they already
     * had.
     */
    public void read(
            TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(
            TProtocol oprot) throws TException {
        // The same dispatch as read. The chosen scheme decides the whole byte layout, so the peer
        // must read with a protocol that maps to the same scheme.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, in id order, separated by ", ". Example: orderId "A1" and
     * payMoney 300 set gives RotaStrikeDetailTo(orderId:A1, payMoney:300), and an object with
     * nothing set gives RotaStrikeDetailTo().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaStrikeDetailTo(");
        boolean first = true;

        if (isSetOrderId()) {
            sb.append("orderId:");
            if (this.orderId == null) {
                sb.append("null");
            } else {
                sb.append(this.orderId);
            }
            // Cleared after each printed field so that the next printed field is preceded by a
            // separator; the first one printed, whichever it is, gets none.
            first = false;
        }
        if (isSetOrderVersion()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderVersion:");
            sb.append(this.orderVersion);
            first = false;
        }
        if (isSetOperatorId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("operatorId:");
            sb.append(this.operatorId);
            first = false;
        }
        if (isSetOperatorName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("operatorName:");
            if (this.operatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.operatorName);
            }
            first = false;
        }
        if (isSetCheckoutTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("checkoutTime:");
            sb.append(this.checkoutTime);
            first = false;
        }
        if (isSetPayMoney()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("payMoney:");
            sb.append(this.payMoney);
            first = false;
        }
        if (isSetStrikeOperatorId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strikeOperatorId:");
            sb.append(this.strikeOperatorId);
            first = false;
        }
        if (isSetStrikeOperatorName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strikeOperatorName:");
            if (this.strikeOperatorName == null) {
                sb.append("null");
            } else {
                sb.append(this.strikeOperatorName);
            }
            first = false;
        }
        if (isSetStrikeTime()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strikeTime:");
            sb.append(this.strikeTime);
            first = false;
        }
        if (isSetStrikeMoney()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strikeMoney:");
            sb.append(this.strikeMoney);
            first = false;
        }
        if (isSetDiffMoney()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("diffMoney:");
            sb.append(this.diffMoney);
            first = false;
        }
        if (isSetRemarkHistory()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("remarkHistory:");
            if (this.remarkHistory == null) {
                sb.append("null");
            } else {
                sb.append(this.remarkHistory);
            }
            first = false;
        }
        if (isSetRemark()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("remark:");
            if (this.remark == null) {
                sb.append("null");
            } else {
                sb.append(this.remark);
            }
            first = false;
        }
        if (isSetOrderNo()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("orderNo:");
            if (this.orderNo == null) {
                sb.append("null");
            } else {
                sb.append(this.orderNo);
            }
            first = false;
        }
        if (isSetModified()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("modified:");
            // Booleans print as true or false, so an explicitly false flag still shows, e.g.
            // modified:false.
            sb.append(this.modified);
            first = false;
        }
        if (isSetDeleteNewRemark()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("deleteNewRemark:");
            sb.append(this.deleteNewRemark);
            first = false;
        }
        if (isSetChargeBackFlag()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("chargeBackFlag:");
            sb.append(this.chargeBackFlag);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, since the metadata marks every field optional. Any check placed here would
     * run before each standard write and after each standard read.
     */
    public void validate() throws TException {
    }

    /**
     * Routes Java serialization through Thrift. The object is written with the compact protocol,
     * whose scheme is the standard one, so the bytes carry field ids and types. A TException is
     * rethrown as an IOException with it as the cause.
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
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // Fills fields in place through the standard scheme. BitSet(1) is only an initial
            // capacity, and it grows as bits up to index 10 are set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Binds each field to its Thrift id, 1 to 17, and its wire name. Ids must stay equal to the
     * descriptors above and to the case labels in the standard reader.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short) 1, "orderId"),
        ORDER_VERSION((short) 2, "orderVersion"),
        OPERATOR_ID((short) 3, "operatorId"),
        OPERATOR_NAME((short) 4, "operatorName"),
        CHECKOUT_TIME((short) 5, "checkoutTime"),
        PAY_MONEY((short) 6, "payMoney"),
        STRIKE_OPERATOR_ID((short) 7, "strikeOperatorId"),
        STRIKE_OPERATOR_NAME((short) 8, "strikeOperatorName"),
        STRIKE_TIME((short) 9, "strikeTime"),
        STRIKE_MONEY((short) 10, "strikeMoney"),
        DIFF_MONEY((short) 11, "diffMoney"),
        REMARK_HISTORY((short) 12, "remarkHistory"),
        REMARK((short) 13, "remark"),
        ORDER_NO((short) 14, "orderNo"),
        MODIFIED((short) 15, "modified"),
        DELETE_NEW_REMARK((short) 16, "deleteNewRemark"),
        CHARGE_BACK_FLAG((short) 17, "chargeBackFlag");

        /**
         * Filled by the static block below, which runs after all constants exist, so all seventeen
         * names are present.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Maps ids through a switch with no table lookup. Anything outside 1 to 17, such as 0 or
         * 18, returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ORDER_ID
                    return ORDER_ID;
                case 2: // ORDER_VERSION
                    return ORDER_VERSION;
                case 3: // OPERATOR_ID
                    return OPERATOR_ID;
                case 4: // OPERATOR_NAME
                    return OPERATOR_NAME;
                case 5: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 6: // PAY_MONEY
                    return PAY_MONEY;
                case 7: // STRIKE_OPERATOR_ID
                    return STRIKE_OPERATOR_ID;
                case 8: // STRIKE_OPERATOR_NAME
                    return STRIKE_OPERATOR_NAME;
                case 9: // STRIKE_TIME
                    return STRIKE_TIME;
                case 10: // STRIKE_MONEY
                    return STRIKE_MONEY;
                case 11: // DIFF_MONEY
                    return DIFF_MONEY;
                case 12: // REMARK_HISTORY
                    return REMARK_HISTORY;
                case 13: // REMARK
                    return REMARK;
                case 14: // ORDER_NO
                    return ORDER_NO;
                case 15: // MODIFIED
                    return MODIFIED;
                case 16: // DELETE_NEW_REMARK
                    return DELETE_NEW_REMARK;
                case 17: // CHARGE_BACK_FLAG
                    return CHARGE_BACK_FLAG;
                default:
                    return null;
            }
        }

        /**
         * Example: findByThriftIdOrThrow(18) throws IllegalArgumentException with the message
         * "Field 18 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Exact, case-sensitive lookup on the camelCase wire name: "payMoney" finds PAY_MONEY,
         * while "PAY_MONEY" or null returns null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    /**
     * Creates a new scheme object for each getScheme call, so separate reads and writes share no
     * scheme state.
     */
    private static class RotaStrikeDetailToStandardSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailToStandardScheme getScheme() {
            return new RotaStrikeDetailToStandardScheme();
        }
    }

    /**
     * Field-tagged encoding. Each present field goes out with its id and type code, and the reader
     * matches on the id, so fields may arrive in any order and unknown ids are skipped.
     */
    private static class RotaStrikeDetailToStandardScheme extends StandardScheme<RotaStrikeDetailTo> {

        /**
         * Loops until the stop marker, dispatching on the field id. A matching type code reads the
         * value and marks it present; anything else is skipped. Example: id 6 with type 10 stores
         * payMoney and sets bit 3, id 6 arriving as type 11 is skipped and payMoney keeps its
         * prior state, and id 40 of any type is skipped.
         */
        public void read(TProtocol iprot, RotaStrikeDetailTo struct) throws TException {
            TField schemeField;
            // Pairs with readStructEnd after the loop; together they bracket the struct for
            // protocols that frame it.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            // For strings this call does nothing, since true is ignored; the
                            // assignment above is what makes orderId present.
                            struct.setOrderIdIsSet(true);
                        } else {
                            // A known id that arrives with an unexpected type code is passed to
                            // TProtocolUtil.skip and leaves the field untouched rather than failing
                            // the whole read.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_VERSION
                        if (schemeField.type == 8) {
                            // The type check guards the width: readI32 must only consume a value
                            // tagged 8, or the stream would be misread from here on.
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // OPERATOR_ID
                        if (schemeField.type == 8) {
                            struct.operatorId = iprot.readI32();
                            struct.setOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // OPERATOR_NAME
                        if (schemeField.type == 11) {
                            struct.operatorName = iprot.readString();
                            struct.setOperatorNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CHECKOUT_TIME
                        if (schemeField.type == 10) {
                            // Type 10 means i64, matching the long field; the value is stored as
                            // read, with no conversion.
                            struct.checkoutTime = iprot.readI64();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // PAY_MONEY
                        if (schemeField.type == 10) {
                            struct.payMoney = iprot.readI64();
                            struct.setPayMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STRIKE_OPERATOR_ID
                        if (schemeField.type == 8) {
                            struct.strikeOperatorId = iprot.readI32();
                            struct.setStrikeOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // STRIKE_OPERATOR_NAME
                        if (schemeField.type == 11) {
                            struct.strikeOperatorName = iprot.readString();
                            struct.setStrikeOperatorNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // STRIKE_TIME
                        if (schemeField.type == 10) {
                            struct.strikeTime = iprot.readI64();
                            struct.setStrikeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // STRIKE_MONEY
                        if (schemeField.type == 10) {
                            struct.strikeMoney = iprot.readI64();
                            struct.setStrikeMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // DIFF_MONEY
                        if (schemeField.type == 10) {
                            struct.diffMoney = iprot.readI64();
                            struct.setDiffMoneyIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // REMARK_HISTORY
                        if (schemeField.type == 11) {
                            struct.remarkHistory = iprot.readString();
                            struct.setRemarkHistoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // REMARK
                        if (schemeField.type == 11) {
                            struct.remark = iprot.readString();
                            struct.setRemarkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // ORDER_NO
                        if (schemeField.type == 11) {
                            struct.orderNo = iprot.readString();
                            struct.setOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // MODIFIED
                        if (schemeField.type == 2) {
                            // Type 2 is bool; the flag's bit 8 is set even when the value read is
                            // false.
                            struct.modified = iprot.readBool();
                            struct.setModifiedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // DELETE_NEW_REMARK
                        if (schemeField.type == 2) {
                            struct.deleteNewRemark = iprot.readBool();
                            struct.setDeleteNewRemarkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // CHARGE_BACK_FLAG
                        if (schemeField.type == 2) {
                            struct.chargeBackFlag = iprot.readBool();
                            struct.setChargeBackFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids with no case here, for instance from a peer whose struct has more
                    // fields, are consumed and ignored, so the rest of the struct still parses.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called for every field, skipped ones included, to keep the protocol's field
                // framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed.
            struct.validate();
        }

        /**
         * Writes the present fields in id order, then the stop marker that the reader's loop waits
         * for. Strings are guarded by their null test and primitives by their bit. Example: with
         * only payMoney set to 300 through its setter, the output holds the struct start, field 6
         * as i64 300, and the stop.
         */
        public void write(TProtocol oprot, RotaStrikeDetailTo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The outer null test and isSetOrderId check the same condition for a string field.
            if (struct.orderId != null) {
                if (struct.isSetOrderId()) {
                    oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.orderId);
                    oprot.writeFieldEnd();
                }
            }
            // Primitives are guarded by their bit alone, so a value assigned directly to the
            // public field without its setter is not written.
            if (struct.isSetOrderVersion()) {
                oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
                oprot.writeI32(struct.orderVersion);
                oprot.writeFieldEnd();
            }
            if (struct.isSetOperatorId()) {
                oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
                oprot.writeI32(struct.operatorId);
                oprot.writeFieldEnd();
            }
            if (struct.operatorName != null) {
                if (struct.isSetOperatorName()) {
                    oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.operatorName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
                oprot.writeI64(struct.checkoutTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPayMoney()) {
                oprot.writeFieldBegin(PAY_MONEY_FIELD_DESC);
                oprot.writeI64(struct.payMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeOperatorId()) {
                oprot.writeFieldBegin(STRIKE_OPERATOR_ID_FIELD_DESC);
                oprot.writeI32(struct.strikeOperatorId);
                oprot.writeFieldEnd();
            }
            if (struct.strikeOperatorName != null) {
                if (struct.isSetStrikeOperatorName()) {
                    oprot.writeFieldBegin(STRIKE_OPERATOR_NAME_FIELD_DESC);
                    oprot.writeString(struct.strikeOperatorName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetStrikeTime()) {
                oprot.writeFieldBegin(STRIKE_TIME_FIELD_DESC);
                oprot.writeI64(struct.strikeTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetStrikeMoney()) {
                oprot.writeFieldBegin(STRIKE_MONEY_FIELD_DESC);
                oprot.writeI64(struct.strikeMoney);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDiffMoney()) {
                oprot.writeFieldBegin(DIFF_MONEY_FIELD_DESC);
                oprot.writeI64(struct.diffMoney);
                oprot.writeFieldEnd();
            }
            if (struct.remarkHistory != null) {
                if (struct.isSetRemarkHistory()) {
                    oprot.writeFieldBegin(REMARK_HISTORY_FIELD_DESC);
                    oprot.writeString(struct.remarkHistory);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.remark != null) {
                if (struct.isSetRemark()) {
                    oprot.writeFieldBegin(REMARK_FIELD_DESC);
                    oprot.writeString(struct.remark);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.orderNo != null) {
                if (struct.isSetOrderNo()) {
                    oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
                    oprot.writeString(struct.orderNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetModified()) {
                oprot.writeFieldBegin(MODIFIED_FIELD_DESC);
                oprot.writeBool(struct.modified);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeleteNewRemark()) {
                oprot.writeFieldBegin(DELETE_NEW_REMARK_FIELD_DESC);
                oprot.writeBool(struct.deleteNewRemark);
                oprot.writeFieldEnd();
            }
            if (struct.isSetChargeBackFlag()) {
                oprot.writeFieldBegin(CHARGE_BACK_FLAG_FIELD_DESC);
                oprot.writeBool(struct.chargeBackFlag);
                oprot.writeFieldEnd();
            }
            // Ends the field list; a reader without it would keep reading the following bytes as
            // fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Like the standard factory, it hands out a fresh scheme for each call.
     */
    private static class RotaStrikeDetailToTupleSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailToTupleScheme getScheme() {
            return new RotaStrikeDetailToTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. No field ids or types are written, so both peers
     * must share exactly this field list and order.
     */
    private static class RotaStrikeDetailToTupleScheme extends TupleScheme<RotaStrikeDetailTo> {

        /**
         * First builds a 17-bit mask in which bit i means field id i+1 is present, then writes the
         * mask followed by the present values in the same order. Example: orderId and payMoney set
         * gives bits 0 and 5, so the stream is the mask, the string, then the i64.
         */
        public void write(TProtocol prot, RotaStrikeDetailTo struct) throws TException {
            // The cast requires a TTupleProtocol, which is what maps to this scheme in the schemes
            // table.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderVersion()) {
                optionals.set(1);
            }
            if (struct.isSetOperatorId()) {
                optionals.set(2);
            }
            if (struct.isSetOperatorName()) {
                optionals.set(3);
            }
            if (struct.isSetCheckoutTime()) {
                optionals.set(4);
            }
            if (struct.isSetPayMoney()) {
                optionals.set(5);
            }
            if (struct.isSetStrikeOperatorId()) {
                optionals.set(6);
            }
            if (struct.isSetStrikeOperatorName()) {
                optionals.set(7);
            }
            if (struct.isSetStrikeTime()) {
                optionals.set(8);
            }
            if (struct.isSetStrikeMoney()) {
                optionals.set(9);
            }
            if (struct.isSetDiffMoney()) {
                optionals.set(10);
            }
            if (struct.isSetRemarkHistory()) {
                optionals.set(11);
            }
            if (struct.isSetRemark()) {
                optionals.set(12);
            }
            if (struct.isSetOrderNo()) {
                optionals.set(13);
            }
            if (struct.isSetModified()) {
                optionals.set(14);
            }
            if (struct.isSetDeleteNewRemark()) {
                optionals.set(15);
            }
            if (struct.isSetChargeBackFlag()) {
                optionals.set(16);
            }
            // The width of 17 must equal the reader's readBitSet(17); a different width would
            // misread the mask and every value after it.
            oprot.writeBitSet(optionals, 17);
            // Values must follow bit order exactly, because the reader consumes them by position
            // with nothing to realign on.
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetOperatorId()) {
                oprot.writeI32(struct.operatorId);
            }
            if (struct.isSetOperatorName()) {
                oprot.writeString(struct.operatorName);
            }
            if (struct.isSetCheckoutTime()) {
                oprot.writeI64(struct.checkoutTime);
            }
            if (struct.isSetPayMoney()) {
                oprot.writeI64(struct.payMoney);
            }
            if (struct.isSetStrikeOperatorId()) {
                oprot.writeI32(struct.strikeOperatorId);
            }
            if (struct.isSetStrikeOperatorName()) {
                oprot.writeString(struct.strikeOperatorName);
            }
            if (struct.isSetStrikeTime()) {
                oprot.writeI64(struct.strikeTime);
            }
            if (struct.isSetStrikeMoney()) {
                oprot.writeI64(struct.strikeMoney);
            }
            if (struct.isSetDiffMoney()) {
                oprot.writeI64(struct.diffMoney);
            }
            if (struct.isSetRemarkHistory()) {
                oprot.writeString(struct.remarkHistory);
            }
            if (struct.isSetRemark()) {
                oprot.writeString(struct.remark);
            }
            if (struct.isSetOrderNo()) {
                oprot.writeString(struct.orderNo);
            }
            if (struct.isSetModified()) {
                oprot.writeBool(struct.modified);
            }
            if (struct.isSetDeleteNewRemark()) {
                oprot.writeBool(struct.deleteNewRemark);
            }
            if (struct.isSetChargeBackFlag()) {
                oprot.writeBool(struct.chargeBackFlag);
            }
        }

        /**
         * Reads the 17-bit mask, then one value for each set bit in ascending bit order, marking
         * each one present. Fields whose bit is clear are left exactly as they were.
         */
        public void read(TProtocol prot, RotaStrikeDetailTo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 17 positions the writer produced, bit 0 for orderId up to bit 16 for
            // chargeBackFlag.
            BitSet incoming = iprot.readBitSet(17);
            if (incoming.get(0)) {
                struct.orderId = iprot.readString();
                // Does nothing for strings, as in the standard reader; the assignment above makes
                // the field present.
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(2)) {
                struct.operatorId = iprot.readI32();
                struct.setOperatorIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.operatorName = iprot.readString();
                struct.setOperatorNameIsSet(true);
            }
            if (incoming.get(4)) {
                struct.checkoutTime = iprot.readI64();
                struct.setCheckoutTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.payMoney = iprot.readI64();
                struct.setPayMoneyIsSet(true);
            }
            if (incoming.get(6)) {
                // Bit 6 carries strikeOperatorId, the seventh field, so a mask with bits 0 and 6
                // set means the stream holds a string and then an i32.
                struct.strikeOperatorId = iprot.readI32();
                struct.setStrikeOperatorIdIsSet(true);
            }
            if (incoming.get(7)) {
                struct.strikeOperatorName = iprot.readString();
                struct.setStrikeOperatorNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.strikeTime = iprot.readI64();
                struct.setStrikeTimeIsSet(true);
            }
            if (incoming.get(9)) {
                struct.strikeMoney = iprot.readI64();
                struct.setStrikeMoneyIsSet(true);
            }
            if (incoming.get(10)) {
                struct.diffMoney = iprot.readI64();
                struct.setDiffMoneyIsSet(true);
            }
            if (incoming.get(11)) {
                struct.remarkHistory = iprot.readString();
                struct.setRemarkHistoryIsSet(true);
            }
            if (incoming.get(12)) {
                struct.remark = iprot.readString();
                struct.setRemarkIsSet(true);
            }
            if (incoming.get(13)) {
                struct.orderNo = iprot.readString();
                struct.setOrderNoIsSet(true);
            }
            if (incoming.get(14)) {
                struct.modified = iprot.readBool();
                struct.setModifiedIsSet(true);
            }
            if (incoming.get(15)) {
                struct.deleteNewRemark = iprot.readBool();
                struct.setDeleteNewRemarkIsSet(true);
            }
            if (incoming.get(16)) {
                // The last value in the stream. Nothing follows it in this scheme, not even a stop
                // marker.
                struct.chargeBackFlag = iprot.readBool();
                struct.setChargeBackFlagIsSet(true);
            }
        }
    }

}

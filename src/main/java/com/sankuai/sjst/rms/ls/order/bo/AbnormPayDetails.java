/*
 * Holds one record of six numeric values (a creation time, a status code, two long identifiers and
 * two int amounts) as a Thrift struct that can be copied, compared and sent through Thrift
 * protocols or Java serialization. Each value is a public primitive paired with a bit in a
 * per-instance BitSet that records whether it was assigned. Setters raise that bit, unset methods
 * clear only the bit, and both readers raise it as values arrive. The read and write methods pick
 * a scheme from a static map by the protocol's scheme class: the standard scheme writes tagged
 * fields, while the tuple scheme writes a presence mask followed only by the set values. Field ids
 * 1 to 6, the _Fields constants, the reader's case labels and the tuple bit positions 0 to 5 must
 * stay aligned when a field is added or renumbered.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

@TypeDoc(
        description = "异常支付流水",
        name = "AbnormPayDetails",
        category = com.meituan.servicecatalog.api.annotations.TypeCategory.STRUCT
)
public class AbnormPayDetails implements Serializable, Cloneable, TBase<AbnormPayDetails, AbnormPayDetails._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard writer; the tuple writer sends no
     * struct header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AbnormPayDetails");

    /**
     * Descriptors used only by the standard writer, each giving name, Thrift type code and field
     * id. Type 10 is the library's i64 code and 8 its i32 code, matching the writeI64 and writeI32
     * call that follows each descriptor; the id must equal the case label the standard reader
     * switches on.
     */
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime",(byte)10, (short)1);

    private static final TField PAY_STATUS_FIELD_DESC = new TField("payStatus",(byte)8, (short)2);

    private static final TField TRADENO_FIELD_DESC = new TField("tradeno",(byte)10, (short)3);

    private static final TField REFUND_NO_FIELD_DESC = new TField("refundNo",(byte)10, (short)4);

    private static final TField REFUND_FEE_FIELD_DESC = new TField("refundFee",(byte)8, (short)5);

    private static final TField TOTAL_FEE_FIELD_DESC = new TField("totalFee",(byte)8, (short)6);


    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer.
     * read and write look up getScheme() here, so a protocol reporting a class other than these
     * two gets null and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new AbnormPayDetailsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AbnormPayDetailsTupleSchemeFactory());
    }
    /**
     * Assigning these public fields directly bypasses the presence bits: after struct.createdTime
     * = 5 on a fresh object, isSetCreatedTime() is still false, so the tuple writer drops the
     * value while the standard writer still sends it.
     */
    @FieldDoc(
        description = "流水创建时间",
        name = "createdTime",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long createdTime;

    @FieldDoc(
        description = "流水状态 2-支付成功, 11-退款中 12-退款失败 13-退款成功 16-交易半退",
        name = "payStatus",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int payStatus;

    @FieldDoc(
        description = "支付流水号",
        name = "tradeno",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long tradeno;

    @FieldDoc(
        description = "退款流水号",
        name = "refundNo",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public long refundNo;

    @FieldDoc(
        description = "退款金额",
        name = "refundFee",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int refundFee;

    @FieldDoc(
        description = "支付金额",
        name = "totalFee",
        requiredness = com.meituan.servicecatalog.api.annotations.Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int totalFee;

    /**
     * Ties each field to its Thrift id and wire name for the generic accessors, fieldForId and the
     * metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        CREATED_TIME((short)1, "createdTime"),
        PAY_STATUS((short)2, "payStatus"),
        TRADENO((short)3, "tradeno"),
        REFUND_NO((short)4, "refundNo"),
        REFUND_FEE((short)5, "refundFee"),
        TOTAL_FEE((short)6, "totalFee");


        /**
         * Name index filled once from every constant in the static block below; lookups are exact
         * and case sensitive, so findByName("createdtime") returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not
         * found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 6 yield null, and fieldForId passes that null on. The stream
            // readers switch on the id themselves and do not go through this method.
            switch (fieldId) {
                case 1: // CREATED_TIME
                    return CREATED_TIME;
                case 2: // PAY_STATUS
                    return PAY_STATUS;
                case 3: // TRADENO
                    return TRADENO;
                case 4: // REFUND_NO
                    return REFUND_NO;
                case 5: // REFUND_FEE
                    return REFUND_FEE;
                case 6: // TOTAL_FEE
                    return TOTAL_FEE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null for an unknown id into an IllegalArgumentException; for example id 7
            // gives the message "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not
         * found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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
    /**
     * Bit positions in __isset_bit_vector, one per field in declaration order. They coincide with
     * the tuple scheme's bit positions, but those are written as separate literals, so renumbering
     * one set does not renumber the other.
     */
    private static final int __CREATEDTIME_ISSET_ID = 0;
    private static final int __PAYSTATUS_ISSET_ID = 1;
    private static final int __TRADENO_ISSET_ID = 2;
    private static final int __REFUNDNO_ISSET_ID = 3;
    private static final int __REFUNDFEE_ISSET_ID = 4;
    private static final int __TOTALFEE_ISSET_ID = 5;
    /**
     * Presence flags for the six primitives, which cannot hold null. A false bit means the value
     * was never assigned or was unset, even though the primitive keeps whatever number it last
     * held.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // The EnumMap keeps entries in field-id order. It is wrapped read-only and registered with
        // FieldMetaData for this class once, during class initialisation.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime",(byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.PAY_STATUS, new FieldMetaData("payStatus",(byte) 3,new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TRADENO, new FieldMetaData("tradeno",(byte) 3, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_NO, new FieldMetaData("refundNo", (byte) 3,new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.REFUND_FEE, new FieldMetaData("refundFee", (byte) 3,new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.TOTAL_FEE, new FieldMetaData("totalFee", (byte) 3,new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AbnormPayDetails.class, metaDataMap);
    }
    public AbnormPayDetails() {
    }
    /**
     * Marks all six fields as set, so even zero arguments count as present. new
     * AbnormPayDetails(0, 0, 0, 0, 0, 0).compareTo(new AbnormPayDetails()) returns 1, because set
     * sorts after unset.
     */
    public AbnormPayDetails(
    	    long createdTime, 
    	    int payStatus, 
    	    long tradeno, 
    	    long refundNo, 
    	    int refundFee, 
    	    int totalFee
	    ) {
	        this();
	        this.createdTime = createdTime;
	        setCreatedTimeIsSet(true);
	        this.payStatus = payStatus;
	        setPayStatusIsSet(true);
	        this.tradeno = tradeno;
	        setTradenoIsSet(true);
	        this.refundNo = refundNo;
	        setRefundNoIsSet(true);
	        this.refundFee = refundFee;
	        setRefundFeeIsSet(true);
	        this.totalFee = totalFee;
	        setTotalFeeIsSet(true);
	    }
    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AbnormPayDetails(AbnormPayDetails other) {
        // Clearing and then OR-ing copies the other object's flags into this object's own BitSet
        // rather than sharing it, so later set or unset calls on the copy leave the source
        // untouched.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.createdTime = other.createdTime;
        this.payStatus = other.payStatus;
        this.tradeno = other.tradeno;
        this.refundNo = other.refundNo;
        this.refundFee = other.refundFee;
        this.totalFee = other.totalFee;
    }
    /**
     * Every field is a primitive, so the copy constructor already copies all state and deepCopy
     * needs nothing further.
     */
    public AbnormPayDetails deepCopy() {
        return new AbnormPayDetails(this);
    }
    /**
     * Returns the object to the no-arg constructor's state, with every flag false and every value
     * zero.
     */
    @Override
    public void clear() {
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setPayStatusIsSet(false);
        this.payStatus = 0;
        setTradenoIsSet(false);
        this.tradeno = 0;
        setRefundNoIsSet(false);
        this.refundNo = 0;
        setRefundFeeIsSet(false);
        this.refundFee = 0;
        setTotalFeeIsSet(false);
        this.totalFee = 0;
    }
    public long getCreatedTime() {
        return this.createdTime;
    }
    /**
     * Returns this so setters can be chained; new
     * AbnormPayDetails().setTradeno(1).setTotalFee(100) leaves the other four fields unset.
     */
    public AbnormPayDetails setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }
    /**
     * Clears only the flag, and createdTime keeps its value, which getCreatedTime, equals,
     * toString and the standard writer still use. The other unset methods behave the same way for
     * their fields.
     */
    public void unsetCreatedTime() {
        this.__isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
    }
    /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCreatedTime() {
        return this.__isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
    }
    /**
     * Shared by the setters, the all-args constructor and both readers; passing false is exactly
     * what unsetCreatedTime does.
     */
    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
    }
    public int getPayStatus() {
        return this.payStatus;
    }
    public AbnormPayDetails setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        setPayStatusIsSet(true);
        return this;
    }
    public void unsetPayStatus() {
        this.__isset_bit_vector.clear(__PAYSTATUS_ISSET_ID);
    }
    /** Returns true if field payStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetPayStatus() {
        return this.__isset_bit_vector.get(__PAYSTATUS_ISSET_ID);
    }
    public void setPayStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(__PAYSTATUS_ISSET_ID, value);
    }
    public long getTradeno() {
        return this.tradeno;
    }
    public AbnormPayDetails setTradeno(long tradeno) {
        this.tradeno = tradeno;
        setTradenoIsSet(true);
        return this;
    }
    public void unsetTradeno() {
        this.__isset_bit_vector.clear(__TRADENO_ISSET_ID);
    }
    /** Returns true if field tradeno is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeno() {
        return this.__isset_bit_vector.get(__TRADENO_ISSET_ID);
    }
    public void setTradenoIsSet(boolean value) {
        this.__isset_bit_vector.set(__TRADENO_ISSET_ID, value);
    }
    public long getRefundNo() {
        return this.refundNo;
    }
    public AbnormPayDetails setRefundNo(long refundNo) {
        this.refundNo = refundNo;
        setRefundNoIsSet(true);
        return this;
    }
    public void unsetRefundNo() {
        this.__isset_bit_vector.clear(__REFUNDNO_ISSET_ID);
    }
    /** Returns true if field refundNo is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundNo() {
        return this.__isset_bit_vector.get(__REFUNDNO_ISSET_ID);
    }
    public void setRefundNoIsSet(boolean value) {
        this.__isset_bit_vector.set(__REFUNDNO_ISSET_ID, value);
    }
    public int getRefundFee() {
        return this.refundFee;
    }
    public AbnormPayDetails setRefundFee(int refundFee) {
        this.refundFee = refundFee;
        setRefundFeeIsSet(true);
        return this;
    }
    public void unsetRefundFee() {
        this.__isset_bit_vector.clear(__REFUNDFEE_ISSET_ID);
    }
    /** Returns true if field refundFee is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundFee() {
        return this.__isset_bit_vector.get(__REFUNDFEE_ISSET_ID);
    }
    public void setRefundFeeIsSet(boolean value) {
        this.__isset_bit_vector.set(__REFUNDFEE_ISSET_ID, value);
    }
    public int getTotalFee() {
        return this.totalFee;
    }
    public AbnormPayDetails setTotalFee(int totalFee) {
        this.totalFee = totalFee;
        setTotalFeeIsSet(true);
        return this;
    }
    public void unsetTotalFee() {
        this.__isset_bit_vector.clear(__TOTALFEE_ISSET_ID);
    }
    /** Returns true if field totalFee is set (has been assigned a value) and false otherwise */
    public boolean isSetTotalFee() {
        return this.__isset_bit_vector.get(__TOTALFEE_ISSET_ID);
    }
    public void setTotalFeeIsSet(boolean value) {
        this.__isset_bit_vector.set(__TOTALFEE_ISSET_ID, value);
    }
    /**
     * Null unsets the field and leaves its old value in place. Any other value is cast to the
     * field's boxed type, so passing an Integer for CREATED_TIME throws ClassCastException. A null
     * field makes the switch itself throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long)value);
                }
                break;
            case PAY_STATUS:
                if (value == null) {
                    unsetPayStatus();
                } else {
                    setPayStatus((Integer)value);
                }
                break;
            case TRADENO:
                if (value == null) {
                    unsetTradeno();
                } else {
                    setTradeno((Long)value);
                }
                break;
            case REFUND_NO:
                if (value == null) {
                    unsetRefundNo();
                } else {
                    setRefundNo((Long)value);
                }
                break;
            case REFUND_FEE:
                if (value == null) {
                    unsetRefundFee();
                } else {
                    setRefundFee((Integer)value);
                }
                break;
            case TOTAL_FEE:
                if (value == null) {
                    unsetTotalFee();
                } else {
                    setTotalFee((Integer)value);
                }
                break;
        }
    }
    /**
     * Returns the boxed current value whether or not the field is set, so an unset field still
     * yields 0 or its last value; only isSet tells the two cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CREATED_TIME:
                return getCreatedTime();
            case PAY_STATUS:
                return getPayStatus();
            case TRADENO:
                return getTradeno();
            case REFUND_NO:
                return getRefundNo();
            case REFUND_FEE:
                return getRefundFee();
            case TOTAL_FEE:
                return getTotalFee();
        }
        throw new IllegalStateException();
    }
    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected explicitly here, whereas setFieldValue and getFieldValue fail inside
        // the switch instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CREATED_TIME:
                return isSetCreatedTime();
            case PAY_STATUS:
                return isSetPayStatus();
            case TRADENO:
                return isSetTradeno();
            case REFUND_NO:
                return isSetRefundNo();
            case REFUND_FEE:
                return isSetRefundFee();
            case TOTAL_FEE:
                return isSetTotalFee();
        }
        throw new IllegalStateException();
    }
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any AbnormPayDetails instance, including a subclass instance, passes the instanceof
        // check and is compared field by field.
        if (that instanceof AbnormPayDetails)
            return this.equals((AbnormPayDetails)that);
        return false;
    }
    public boolean equals(AbnormPayDetails that) {
        if (that == null)
            return false;
        // Presence is fixed at true for every field, so the presence branches always pass and
        // equality comes down to the six raw values, with the isset bits not consulted. An unset
        // field holding 0 therefore equals a set field holding 0.
        boolean this_present_createdTime = true;
        boolean that_present_createdTime = true;
        if (this_present_createdTime || that_present_createdTime) {
            if (!(this_present_createdTime && that_present_createdTime))
                return false;
            if (this.createdTime != that.createdTime)
                return false;
        }
        boolean this_present_payStatus = true;
        boolean that_present_payStatus = true;
        if (this_present_payStatus || that_present_payStatus) {
            if (!(this_present_payStatus && that_present_payStatus))
                return false;
            if (this.payStatus != that.payStatus)
                return false;
        }
        boolean this_present_tradeno = true;
        boolean that_present_tradeno = true;
        if (this_present_tradeno || that_present_tradeno) {
            if (!(this_present_tradeno && that_present_tradeno))
                return false;
            if (this.tradeno != that.tradeno)
                return false;
        }
        boolean this_present_refundNo = true;
        boolean that_present_refundNo = true;
        if (this_present_refundNo || that_present_refundNo) {
            if (!(this_present_refundNo && that_present_refundNo))
                return false;
            if (this.refundNo != that.refundNo)
                return false;
        }
        boolean this_present_refundFee = true;
        boolean that_present_refundFee = true;
        if (this_present_refundFee || that_present_refundFee) {
            if (!(this_present_refundFee && that_present_refundFee))
                return false;
            if (this.refundFee != that.refundFee)
                return false;
        }
        boolean this_present_totalFee = true;
        boolean that_present_totalFee = true;
        if (this_present_totalFee || that_present_totalFee) {
            if (!(this_present_totalFee && that_present_totalFee))
                return false;
            if (this.totalFee != that.totalFee)
                return false;
        }

        return true;
    }
    public int hashCode() {
        return 0;
    }
    @Override
    public int compareTo(AbnormPayDetails other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // Once earlier fields tie, each field is compared first by presence and then, only when
        // this side is set, by value. Boolean ordering puts unset before set, so if only the other
        // object has payStatus set the result is -1 whatever the values are.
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
        lastComparison = Boolean.valueOf(isSetPayStatus()).compareTo(other.isSetPayStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayStatus()) {
            lastComparison = TBaseHelper.compareTo(this.payStatus, other.payStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeno()).compareTo(other.isSetTradeno());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeno()) {
            lastComparison = TBaseHelper.compareTo(this.tradeno, other.tradeno);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundNo()).compareTo(other.isSetRefundNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundNo()) {
            lastComparison = TBaseHelper.compareTo(this.refundNo, other.refundNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundFee()).compareTo(other.isSetRefundFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundFee()) {
            lastComparison = TBaseHelper.compareTo(this.refundFee, other.refundFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalFee()).compareTo(other.isSetTotalFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalFee()) {
            lastComparison = TBaseHelper.compareTo(this.totalFee, other.totalFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    /**
     * Fields missing from the stream keep their current values and flags, so reading into a reused
     * object can mix old and new data unless clear() is called first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    /**
     * With the standard scheme every field is sent regardless of its flag; with the tuple scheme
     * only the set fields are sent.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    @Override
    public String toString() {
        // Prints all six raw values whether or not their flags are set, for example
        // AbnormPayDetails(createdTime:0, payStatus:2, tradeno:0, refundNo:0, refundFee:0,
        // totalFee:0).
        StringBuilder sb = new StringBuilder("AbnormPayDetails(");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("payStatus:");
        sb.append(this.payStatus);
        sb.append(", ");
        sb.append("tradeno:");
        sb.append(this.tradeno);
        sb.append(", ");
        sb.append("refundNo:");
        sb.append(this.refundNo);
        sb.append(", ");
        sb.append("refundFee:");
        sb.append(this.refundFee);
        sb.append(", ");
        sb.append("totalFee:");
        sb.append(this.totalFee);
        sb.append(")");
        return sb.toString();
    }
    public void validate() throws TException {
    }
    /**
     * Java serialization is routed through Thrift: the object is encoded with the compact
     * protocol, which uses the standard scheme. Any TException is rethrown as an IOException so
     * ObjectOutputStream callers see an ordinary I/O failure.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization does not run field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            // Decodes the same compact encoding that writeObject produced, and the standard reader
            // sets a flag for each field it finds.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    /**
     * Both factories hand out a new scheme object on every call, so no scheme instance is shared
     * between reads or writes.
     */
    private static class AbnormPayDetailsStandardSchemeFactory implements SchemeFactory {
        public AbnormPayDetailsStandardScheme getScheme() {
            return new AbnormPayDetailsStandardScheme();
        }
    }
    private static class AbnormPayDetailsStandardScheme extends StandardScheme<AbnormPayDetails> {
        public void read(TProtocol iprot, AbnormPayDetails struct) throws TException {
            TField schemeField;
            // Reads tagged fields in any order until the stop marker. Each known id is accepted
            // only with its expected type code; otherwise its bytes are skipped and the field
            // stays as it was.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // CREATED_TIME

                        // Example: if id 1 arrives typed as i32 (code 8), it is skipped,
                        // createdTime and its flag are untouched, and reading continues with the
                        // next field.
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_STATUS

                        if (schemeField.type == 8) {
                            struct.payStatus = iprot.readI32();
                            struct.setPayStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // TRADENO

                        if (schemeField.type == 10) {
                            struct.tradeno = iprot.readI64();
                            struct.setTradenoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REFUND_NO

                        if (schemeField.type == 10) {
                            struct.refundNo = iprot.readI64();
                            struct.setRefundNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REFUND_FEE

                        if (schemeField.type == 8) {
                            struct.refundFee = iprot.readI32();
                            struct.setRefundFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // TOTAL_FEE

                        if (schemeField.type == 8) {
                            struct.totalFee = iprot.readI32();
                            struct.setTotalFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids other than 1 to 6 are skipped by type, so the remaining fields still
                    // parse.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }
        public void write(TProtocol oprot, AbnormPayDetails struct) throws TException {
            // Every field goes out with its current value whatever its flag. An unset field is
            // therefore sent as the number it holds, and a standard reader on the other side marks
            // it set.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PAY_STATUS_FIELD_DESC);
            oprot.writeI32(struct.payStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TRADENO_FIELD_DESC);
            oprot.writeI64(struct.tradeno);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFUND_NO_FIELD_DESC);
            oprot.writeI64(struct.refundNo);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(REFUND_FEE_FIELD_DESC);
            oprot.writeI32(struct.refundFee);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TOTAL_FEE_FIELD_DESC);
            oprot.writeI32(struct.totalFee);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    private static class AbnormPayDetailsTupleSchemeFactory implements SchemeFactory {
        public AbnormPayDetailsTupleScheme getScheme() {
            return new AbnormPayDetailsTupleScheme();
        }
    }
    /**
     * Positional encoding with no ids or type codes on the wire: only a six-bit presence mask and
     * then the set values in field order. Both sides must therefore agree exactly on the field
     * list and its order.
     */
    private static class AbnormPayDetailsTupleScheme extends TupleScheme<AbnormPayDetails> {
        @Override
        public void write(TProtocol prot, AbnormPayDetails struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with Thrift id i+1. Example: with only createdTime and
            // totalFee set, bits 0 and 5 are set, and the body is one i64 followed by one i32.
            BitSet optionals = new BitSet();
            if (struct.isSetCreatedTime()) {
                optionals.set(0);
            }
            if (struct.isSetPayStatus()) {
                optionals.set(1);
            }
            if (struct.isSetTradeno()) {
                optionals.set(2);
            }
            if (struct.isSetRefundNo()) {
                optionals.set(3);
            }
            if (struct.isSetRefundFee()) {
                optionals.set(4);
            }
            if (struct.isSetTotalFee()) {
                optionals.set(5);
            }
            // The width 6 must match readBitSet(6) on the reading side, or the mask and every
            // value after it are misread.
            oprot.writeBitSet(optionals, 6);
            // Values follow in the same order as the bits; writing them in a different order from
            // read would shift every later value into the wrong field.
            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }
            if (struct.isSetPayStatus()) {
                oprot.writeI32(struct.payStatus);
            }
            if (struct.isSetTradeno()) {
                oprot.writeI64(struct.tradeno);
            }
            if (struct.isSetRefundNo()) {
                oprot.writeI64(struct.refundNo);
            }
            if (struct.isSetRefundFee()) {
                oprot.writeI32(struct.refundFee);
            }
            if (struct.isSetTotalFee()) {
                oprot.writeI32(struct.totalFee);
            }
        }
        @Override
        public void read(TProtocol prot, AbnormPayDetails struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are left untouched and keep their prior value and flag.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payStatus = iprot.readI32();
                struct.setPayStatusIsSet(true);
            }
            if (incoming.get(2)) {
                struct.tradeno = iprot.readI64();
                struct.setTradenoIsSet(true);
            }
            if (incoming.get(3)) {
                struct.refundNo = iprot.readI64();
                struct.setRefundNoIsSet(true);
            }
            if (incoming.get(4)) {
                struct.refundFee = iprot.readI32();
                struct.setRefundFeeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.totalFee = iprot.readI32();
                struct.setTotalFeeIsSet(true);
            }
        }
    }
}

/*
 * Carries one request with six required values (poiId, tableId, customerCount, accountId, orderId,
 * originTableId) and three optional ones (areaId, reason, affirm), and moves it to and from Thrift
 * protocols. Primitive fields record whether they were assigned in a shared BitSet indexed by the
 * __*_ISSET_ID constants, while the two strings count as present when non-null. read and write
 * look up a scheme in a static map by the protocol's scheme class. The standard scheme writes
 * tagged fields, accepts them in any order and checks required primitives once the stop marker is
 * read. The tuple scheme writes required values by position and then a three-bit mask for the
 * optional ones. Java serialization is routed through the compact protocol, so it follows the same
 * rules as a Thrift write and read.
 */
package com.sankuai.sjst.rms.ls.table.model;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 请求参数
 */
public class TransferTableReq implements Serializable, Cloneable, TBase<TransferTableReq, TransferTableReq._Fields> {
    /**
     * Name handed to writeStructBegin by the standard scheme's write; the tuple scheme never
     * writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TransferTableReq");

    /**
     * Each descriptor pairs a field name with a type byte and a field id. The standard write emits
     * these headers, and its read matches incoming ids 1 to 9 and the same type bytes before
     * reading a value, so changing an id or type here breaks exchange with peers that use the old
     * one.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)2);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)3);
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte)8, (short)4);
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)8, (short)5);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)6);
    private static final TField REASON_FIELD_DESC = new TField("reason", (byte)11, (short)7);
    private static final TField ORIGIN_TABLE_ID_FIELD_DESC = new TField("originTableId", (byte)10, (short)8);
    private static final TField AFFIRM_FIELD_DESC = new TField("affirm", (byte)2, (short)9);

    /**
     * Keyed by scheme class; read and write pass the protocol's getScheme() result as the key, so
     * only protocols that report StandardScheme or TupleScheme find a factory here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Both factories are stateless and build a fresh scheme object on each lookup.
        schemes.put(StandardScheme.class, new TransferTableReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TransferTableReqTupleSchemeFactory());
    }

    
    /**
     * Public fields can be assigned directly, which bypasses the isset bit. A direct assignment to
     * poiId leaves isSetPoiId() false, so compareTo treats the field as unset, while the standard
     * write still emits the value because required primitives are written unconditionally.
     */
    public int poiId; // required

    
    public long tableId; // required

    
    public int customerCount; // required

    
    public int accountId; // required

    
    /**
     * No isset bit; presence means non-null. validate throws while it is null, so a null orderId
     * makes every standard write fail before any bytes go out.
     */
    public String orderId; // required

    
    public long originTableId; // required

    
    /**
     * Sent only when isset bit 4 is on. Its value can still be non-zero while that bit is off, and
     * equals and write then ignore it.
     */
    public int areaId; // optional

    
    /**
     * Presence means non-null, as with orderId, but validate does not require it.
     */
    public String reason; // optional

    
    /**
     * isAffirm() returns false both when the value was set to false and when it was never set;
     * only isSetAffirm() tells the two cases apart.
     */
    public boolean affirm; // optional

    private _Fields[] optionals = {_Fields.AREA_ID, _Fields.REASON, _Fields.AFFIRM};

    
    /**
     * One entry per _Fields constant. The requirement byte is 2 for areaId, reason and affirm, the
     * fields marked optional, and 1 for the other six. The value byte matches the type byte in the
     * field descriptors.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte)1,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte)1,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte)1,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte)1,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte)2,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)1,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.REASON, new FieldMetaData("reason", (byte)2,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ORIGIN_TABLE_ID, new FieldMetaData("originTableId", (byte)1,
                new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.AFFIRM, new FieldMetaData("affirm", (byte)2,
                new FieldValueMetaData((byte)2)));
        // Wrapped as unmodifiable before it is published and then registered under this class, so
        // callers that look up metadata by class get the same read-only map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TransferTableReq.class, metaDataMap);
    }

    /**
     * Bit positions within __isset_bit_vector. Only the seven primitive fields have one; orderId
     * and reason track presence through null instead.
     */
    private static final int __POIID_ISSET_ID = 0;
    private static final int __TABLEID_ISSET_ID = 1;
    private static final int __CUSTOMERCOUNT_ISSET_ID = 2;
    private static final int __ACCOUNTID_ISSET_ID = 3;
    private static final int __AREAID_ISSET_ID = 4;
    private static final int __ORIGINTABLEID_ISSET_ID = 5;
    private static final int __AFFIRM_ISSET_ID = 6;
    /**
     * Sized for the seven bits 0 to 6. It is replaced in readObject because Java deserialization
     * skips this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    /**
     * Every bit starts clear, numbers are zero and strings null, so validate fails until orderId
     * is given a non-null value.
     */
    public TransferTableReq() {
    }

    /**
     * Sets the five required primitives together with their isset bits. orderId has no bit, so
     * passing null here leaves it unset and a later write throws from validate.
     */
    public TransferTableReq(
            int poiId,
            long tableId,
            int customerCount,
            int accountId,
            String orderId,
            long originTableId)
    {
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.tableId = tableId;
        setTableIdIsSet(true);
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        this.accountId = accountId;
        setAccountIdIsSet(true);
        this.orderId = orderId;
        this.originTableId = originTableId;
        setOriginTableIdIsSet(true);
    }

    
    /**
     * Clearing and then OR-ing copies the other object's isset bits exactly, so presence carries
     * over as well as values. The strings are shared by reference, which is safe because String is
     * immutable.
     */
    public TransferTableReq(TransferTableReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.poiId = other.poiId;
        this.tableId = other.tableId;
        this.customerCount = other.customerCount;
        this.accountId = other.accountId;
        this.areaId = other.areaId;
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        if (other.isSetReason()) {
            this.reason = other.reason;
        }
        this.originTableId = other.originTableId;
        this.affirm = other.affirm;
    }

    /**
     * Same as the copy constructor. No field holds a mutable object, so the copy shares no state
     * that can change with the source.
     */
    public TransferTableReq deepCopy() {
        return new TransferTableReq(this);
    }

    /**
     * Resets every value to its default and clears every bit. Afterwards equals still compares the
     * required primitives by value, so two cleared instances are equal.
     */
    @Override
    public void clear() {
        setPoiIdIsSet(false);
        this.poiId = 0;
        setTableIdIsSet(false);
        this.tableId = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setAccountIdIsSet(false);
        this.accountId = 0;
        setAreaIdIsSet(false);
        this.areaId = 0;
        this.orderId = null;
        this.reason = null;
        setOriginTableIdIsSet(false);
        this.originTableId = 0;
        setAffirmIsSet(false);
        this.affirm = false;
    }

    
    public int getPoiId() {
        return this.poiId;
    }

    /**
     * Each primitive setter also turns on the field's isset bit and returns this, so calls can be
     * chained, as in new TransferTableReq().setPoiId(1).setTableId(2).
     */
    public TransferTableReq setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored value stays. After setPoiId(5) and unsetPoiId(), getPoiId()
     * still returns 5 and the standard write still sends 5, while compareTo now treats the field
     * as unset.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    /**
     * Low-level bit toggle that the schemes call right after assigning a field directly; it never
     * changes the stored value.
     */
    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    
    public long getTableId() {
        return this.tableId;
    }

    public TransferTableReq setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        __isset_bit_vector.clear(__TABLEID_ISSET_ID);
    }

    
    public boolean isSetTableId() {
        return __isset_bit_vector.get(__TABLEID_ISSET_ID);
    }

    public void setTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
    }

    
    public int getCustomerCount() {
        return this.customerCount;
    }

    public TransferTableReq setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
    }

    
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
    }

    
    public int getAccountId() {
        return this.accountId;
    }

    public TransferTableReq setAccountId(int accountId) {
        this.accountId = accountId;
        setAccountIdIsSet(true);
        return this;
    }

    public void unsetAccountId() {
        __isset_bit_vector.clear(__ACCOUNTID_ISSET_ID);
    }

    
    public boolean isSetAccountId() {
        return __isset_bit_vector.get(__ACCOUNTID_ISSET_ID);
    }

    public void setAccountIdIsSet(boolean value) {
        __isset_bit_vector.set(__ACCOUNTID_ISSET_ID, value);
    }

    
    public int getAreaId() {
        return this.areaId;
    }

    public TransferTableReq setAreaId(int areaId) {
        this.areaId = areaId;
        setAreaIdIsSet(true);
        return this;
    }

    /**
     * Once the bit is cleared, write, toString and equals all skip areaId even though the number
     * stays in the field.
     */
    public void unsetAreaId() {
        __isset_bit_vector.clear(__AREAID_ISSET_ID);
    }

    
    public boolean isSetAreaId() {
        return __isset_bit_vector.get(__AREAID_ISSET_ID);
    }

    public void setAreaIdIsSet(boolean value) {
        __isset_bit_vector.set(__AREAID_ISSET_ID, value);
    }

    
    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Passing null is the same as unsetOrderId(), because presence is judged only by non-null.
     */
    public TransferTableReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Passing true does nothing; only assigning a non-null string makes orderId present. Passing
     * false nulls it.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    
    public String getReason() {
        return this.reason;
    }

    public TransferTableReq setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public void unsetReason() {
        this.reason = null;
    }

    
    public boolean isSetReason() {
        return this.reason != null;
    }

    /**
     * Same contract as setOrderIdIsSet: true is ignored and false drops the string.
     */
    public void setReasonIsSet(boolean value) {
        if (!value) {
            this.reason = null;
        }
    }

    
    public long getOriginTableId() {
        return this.originTableId;
    }

    public TransferTableReq setOriginTableId(long originTableId) {
        this.originTableId = originTableId;
        setOriginTableIdIsSet(true);
        return this;
    }

    public void unsetOriginTableId() {
        __isset_bit_vector.clear(__ORIGINTABLEID_ISSET_ID);
    }

    
    public boolean isSetOriginTableId() {
        return __isset_bit_vector.get(__ORIGINTABLEID_ISSET_ID);
    }

    public void setOriginTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORIGINTABLEID_ISSET_ID, value);
    }

    
    public boolean isAffirm() {
        return this.affirm;
    }

    /**
     * Sets the bit even for false, so an explicit setAffirm(false) is sent on write, whereas the
     * default false is not.
     */
    public TransferTableReq setAffirm(boolean affirm) {
        this.affirm = affirm;
        setAffirmIsSet(true);
        return this;
    }

    public void unsetAffirm() {
        __isset_bit_vector.clear(__AFFIRM_ISSET_ID);
    }

    
    public boolean isSetAffirm() {
        return __isset_bit_vector.get(__AFFIRM_ISSET_ID);
    }

    public void setAffirmIsSet(boolean value) {
        __isset_bit_vector.set(__AFFIRM_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type and
     * unboxed. The cast must match exactly: TABLE_ID with an Integer 5 throws ClassCastException
     * because the case casts to Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case POI_ID:
            if (value == null) {
                unsetPoiId();
            } else {
                setPoiId((Integer)value);
            }
            break;

        case TABLE_ID:
            if (value == null) {
                unsetTableId();
            } else {
                setTableId((Long)value);
            }
            break;

        case CUSTOMER_COUNT:
            if (value == null) {
                unsetCustomerCount();
            } else {
                setCustomerCount((Integer)value);
            }
            break;

        case ACCOUNT_ID:
            if (value == null) {
                unsetAccountId();
            } else {
                setAccountId((Integer)value);
            }
            break;

        case AREA_ID:
            if (value == null) {
                unsetAreaId();
            } else {
                setAreaId((Integer)value);
            }
            break;

        case ORDER_ID:
            if (value == null) {
                unsetOrderId();
            } else {
                setOrderId((String)value);
            }
            break;

        case REASON:
            if (value == null) {
                unsetReason();
            } else {
                setReason((String)value);
            }
            break;

        case ORIGIN_TABLE_ID:
            if (value == null) {
                unsetOriginTableId();
            } else {
                setOriginTableId((Long)value);
            }
            break;

        case AFFIRM:
            if (value == null) {
                unsetAffirm();
            } else {
                setAffirm((Boolean)value);
            }
            break;

        }
    }

    /**
     * Primitives are boxed whatever their isset bit, so an unset areaId comes back as Integer 0
     * instead of null. Only the strings can come back null. A null field throws
     * NullPointerException from the switch before any case runs.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case POI_ID:
            return Integer.valueOf(getPoiId());

        case TABLE_ID:
            return Long.valueOf(getTableId());

        case CUSTOMER_COUNT:
            return Integer.valueOf(getCustomerCount());

        case ACCOUNT_ID:
            return Integer.valueOf(getAccountId());

        case AREA_ID:
            return Integer.valueOf(getAreaId());

        case ORDER_ID:
            return getOrderId();

        case REASON:
            return getReason();

        case ORIGIN_TABLE_ID:
            return Long.valueOf(getOriginTableId());

        case AFFIRM:
            return Boolean.valueOf(isAffirm());

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case POI_ID:
            return isSetPoiId();
        case TABLE_ID:
            return isSetTableId();
        case CUSTOMER_COUNT:
            return isSetCustomerCount();
        case ACCOUNT_ID:
            return isSetAccountId();
        case AREA_ID:
            return isSetAreaId();
        case ORDER_ID:
            return isSetOrderId();
        case REASON:
            return isSetReason();
        case ORIGIN_TABLE_ID:
            return isSetOriginTableId();
        case AFFIRM:
            return isSetAffirm();
        }
        throw new IllegalStateException();
    }

    /**
     * Any object that is not a TransferTableReq, including null, is unequal. Otherwise the typed
     * overload decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TransferTableReq)
            return this.equals((TransferTableReq)that);
        return false;
    }

    /**
     * Required primitives are compared by value only; their isset bits are not consulted. Optional
     * fields and the strings must be present on both sides or absent on both, and when present
     * their values must match. Two requests whose areaId bits are both off are equal even if one
     * stores 3 and the other 7.
     */
    public boolean equals(TransferTableReq that) {
        if (that == null)
            return false;

        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId))
                return false;
            if (this.poiId != that.poiId)
                return false;
        }

        boolean this_present_tableId = true;
        boolean that_present_tableId = true;
        if (this_present_tableId || that_present_tableId) {
            if (!(this_present_tableId && that_present_tableId))
                return false;
            if (this.tableId != that.tableId)
                return false;
        }

        boolean this_present_customerCount = true;
        boolean that_present_customerCount = true;
        if (this_present_customerCount || that_present_customerCount) {
            if (!(this_present_customerCount && that_present_customerCount))
                return false;
            if (this.customerCount != that.customerCount)
                return false;
        }

        boolean this_present_accountId = true;
        boolean that_present_accountId = true;
        if (this_present_accountId || that_present_accountId) {
            if (!(this_present_accountId && that_present_accountId))
                return false;
            if (this.accountId != that.accountId)
                return false;
        }

        boolean this_present_areaId = true && this.isSetAreaId();
        boolean that_present_areaId = true && that.isSetAreaId();
        if (this_present_areaId || that_present_areaId) {
            if (!(this_present_areaId && that_present_areaId))
                return false;
            if (this.areaId != that.areaId)
                return false;
        }

        // Because both sides must be present before equals is called on orderId, the call never
        // runs on a null string.
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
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

        boolean this_present_originTableId = true;
        boolean that_present_originTableId = true;
        if (this_present_originTableId || that_present_originTableId) {
            if (!(this_present_originTableId && that_present_originTableId))
                return false;
            if (this.originTableId != that.originTableId)
                return false;
        }

        boolean this_present_affirm = true && this.isSetAffirm();
        boolean that_present_affirm = true && that.isSetAffirm();
        if (this_present_affirm || that_present_affirm) {
            if (!(this_present_affirm && that_present_affirm))
                return false;
            if (this.affirm != that.affirm)
                return false;
        }

        return true;
    }

    /**
     * Returns the same value for every instance, so it agrees with equals for any pair of
     * instances.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field an unset value
     * sorts before a set one (Boolean false is below true), and two set values are compared by
     * value. If a has no poiId bit and b does, the result is negative before any value is looked
     * at. Unlike equals, required primitives are compared by isset bit first.
     */
    @Override
    public int compareTo(TransferTableReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccountId()).compareTo(other.isSetAccountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountId()) {
            lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(other.isSetAreaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAreaId()) {
            lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(other.isSetReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason()) {
            lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOriginTableId()).compareTo(other.isSetOriginTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginTableId()) {
            lastComparison = TBaseHelper.compareTo(this.originTableId, other.originTableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAffirm()).compareTo(other.isSetAffirm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAffirm()) {
            lastComparison = TBaseHelper.compareTo(this.affirm, other.affirm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 9.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme based on the protocol's reported scheme class.
     * The incoming fields are assigned into this object, which is not cleared first.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Required fields are always printed, and orderId prints as null when absent. areaId, reason
     * and affirm appear only when set. first turns false after poiId, so each later field gets a
     * leading separator, which yields for example TransferTableReq(poiId:1, tableId:2,
     * customerCount:3, accountId:4, orderId:null, originTableId:5).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TransferTableReq(");
        boolean first = true;

        sb.append("poiId:");
        sb.append(this.poiId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("customerCount:");
        sb.append(this.customerCount);
        first = false;
        if (!first) sb.append(", ");
        sb.append("accountId:");
        sb.append(this.accountId);
        first = false;
        if (isSetAreaId()) {
            if (!first) sb.append(", ");
            sb.append("areaId:");
            sb.append(this.areaId);
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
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
        if (!first) sb.append(", ");
        sb.append("originTableId:");
        sb.append(this.originTableId);
        first = false;
        if (isSetAffirm()) {
            if (!first) sb.append(", ");
            sb.append("affirm:");
            sb.append(this.affirm);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only orderId can be checked here, because primitive fields cannot be null and their presence
     * is checked from the isset bits at the end of the standard read.
     */
    public void validate() throws TException {
        // check for required fields
        if (orderId == null) {
            throw new TProtocolException("Required field 'orderId' was not present! Struct: " + toString());
        }
    }

    /**
     * Replaces default Java serialization with a Thrift compact-protocol write into the object
     * stream. A TException, such as validate rejecting a null orderId, surfaces as an IOException.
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
            // The compact protocol reports the standard scheme, so this runs the tagged read,
            // including its required-field checks.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new, stateless scheme on each call; read and write never keep it.
     */
    private static class TransferTableReqStandardSchemeFactory implements SchemeFactory {
        public TransferTableReqStandardScheme getScheme() {
            return new TransferTableReqStandardScheme();
        }
    }

    /**
     * Tagged format: each value is preceded by a field header, so field order does not matter and
     * unknown ids can be skipped.
     */
    private static class TransferTableReqStandardScheme extends StandardScheme<TransferTableReq> {

        /**
         * Reads field headers until the stop marker. A known id with the expected type is read and
         * marked set; a known id with another type and any unknown id are skipped, so extra fields
         * from peers are tolerated. A repeated id overwrites the earlier value.
         */
        public void read(TProtocol iprot, TransferTableReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    break;
                }
                switch (schemeField.id) {
                    case 1: // POI_ID
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            // A type mismatch leaves the field unset, so for a required primitive
                            // the checks after the loop then throw.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TABLE_ID
                        if (schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CUSTOMER_COUNT
                        if (schemeField.type == 8) {
                            struct.customerCount = iprot.readI32();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ACCOUNT_ID
                        if (schemeField.type == 8) {
                            struct.accountId = iprot.readI32();
                            struct.setAccountIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // AREA_ID
                        if (schemeField.type == 8) {
                            struct.areaId = iprot.readI32();
                            struct.setAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // REASON
                        if (schemeField.type == 11) {
                            struct.reason = iprot.readString();
                            struct.setReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ORIGIN_TABLE_ID
                        if (schemeField.type == 10) {
                            struct.originTableId = iprot.readI64();
                            struct.setOriginTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // AFFIRM
                        if (schemeField.type == 2) {
                            struct.affirm = iprot.readBool();
                            struct.setAffirmIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);;
                }
                // Closes every field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetPoiId()) {
                // Runs only after the whole struct is consumed. Because the struct is not cleared
                // before reading, a bit already set on the target object satisfies these checks
                // even if the stream lacked that field.
                throw new TProtocolException("Required field 'poiId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetTableId()) {
                throw new TProtocolException("Required field 'tableId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetCustomerCount()) {
                throw new TProtocolException("Required field 'customerCount' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetAccountId()) {
                throw new TProtocolException("Required field 'accountId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetOriginTableId()) {
                throw new TProtocolException("Required field 'originTableId' was not found in serialized data! Struct: " + toString());
            }
            // Completes the required-field check with orderId, the only required field that
            // presence bits do not track.
            struct.validate();
        }

        /**
         * validate runs before any output, so a null orderId throws without writing a partial
         * struct.
         */
        public void write(TProtocol oprot, TransferTableReq struct) throws TException {
            struct.validate();

            // Required primitives are written without checking their bits, so an unset one goes
            // out with its current value, 0 after construction or clear.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.customerCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(struct.accountId);
            oprot.writeFieldEnd();
            // Optional primitives are emitted only when their bit is on; the default value is
            // never sent on its own.
            if (struct.isSetAreaId()) {
                oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
                oprot.writeI32(struct.areaId);
                oprot.writeFieldEnd();
            }
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            // reason is written only when non-null. The inner isSetReason check tests the same
            // condition.
            if (struct.reason != null) {
                if (struct.isSetReason()) {
                    oprot.writeFieldBegin(REASON_FIELD_DESC);
                    oprot.writeString(struct.reason);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(ORIGIN_TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.originTableId);
            oprot.writeFieldEnd();
            if (struct.isSetAffirm()) {
                oprot.writeFieldBegin(AFFIRM_FIELD_DESC);
                oprot.writeBool(struct.affirm);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it the standard read would
            // keep consuming headers past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TransferTableReqTupleSchemeFactory implements SchemeFactory {
        public TransferTableReqTupleScheme getScheme() {
            return new TransferTableReqTupleScheme();
        }
    }

    /**
     * Headerless format. Writer and reader must agree on the exact order: the six required values
     * by position, then a three-bit mask, then only the optional values the mask flags.
     */
    private static class TransferTableReqTupleScheme extends TupleScheme<TransferTableReq> {

        @Override
        public void write(TProtocol prot, TransferTableReq struct) throws TException {
            // The cast assumes the protocol is a TTupleProtocol, which is the case whenever this
            // scheme was chosen through a protocol that reports TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.poiId);
            oprot.writeI64(struct.tableId);
            oprot.writeI32(struct.customerCount);
            oprot.writeI32(struct.accountId);
            oprot.writeString(struct.orderId);
            oprot.writeI64(struct.originTableId);
            // Bit 0 marks areaId, bit 1 reason and bit 2 affirm. With only reason and affirm set,
            // bits 1 and 2 are on and the stream continues with reason followed by affirm.
            BitSet optionals = new BitSet();
            if (struct.isSetAreaId()) {
                optionals.set(0);
            }
            if (struct.isSetReason()) {
                optionals.set(1);
            }
            if (struct.isSetAffirm()) {
                optionals.set(2);
            }
            // Written as exactly three bits so the reader's readBitSet(3) consumes the same width.
            oprot.writeBitSet(optionals, 3);
            // Optional values follow in the same bit order used to build the mask; the reader
            // depends on that order.
            if (struct.isSetAreaId()) {
                oprot.writeI32(struct.areaId);
            }
            if (struct.isSetReason()) {
                oprot.writeString(struct.reason);
            }
            if (struct.isSetAffirm()) {
                oprot.writeBool(struct.affirm);
            }
        }

        /**
         * Mirrors the write order exactly and marks every required field set without checking
         * anything, and validate is not called on this path.
         */
        @Override
        public void read(TProtocol prot, TransferTableReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.poiId = iprot.readI32();
            struct.setPoiIdIsSet(true);
            struct.tableId = iprot.readI64();
            struct.setTableIdIsSet(true);
            struct.customerCount = iprot.readI32();
            struct.setCustomerCountIsSet(true);
            struct.accountId = iprot.readI32();
            struct.setAccountIdIsSet(true);
            struct.orderId = iprot.readString();
            struct.setOrderIdIsSet(true);
            struct.originTableId = iprot.readI64();
            struct.setOriginTableIdIsSet(true);
            // Each set bit means one more value follows in the stream, read in mask order: areaId,
            // then reason, then affirm.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.areaId = iprot.readI32();
                struct.setAreaIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.reason = iprot.readString();
                struct.setReasonIsSet(true);
            }
            if (incoming.get(2)) {
                struct.affirm = iprot.readBool();
                struct.setAffirmIsSet(true);
            }
        }
    }

    
    /**
     * Each constant carries the same id and name as the matching field descriptor and metadata
     * entry; the switch statements in this class and findByThriftId depend on that pairing.
     */
    public enum _Fields implements TFieldIdEnum {
        POI_ID((short)1, "poiId"),
        TABLE_ID((short)2, "tableId"),
        CUSTOMER_COUNT((short)3, "customerCount"),
        ACCOUNT_ID((short)4, "accountId"),
        AREA_ID((short)5, "areaId"),
        ORDER_ID((short)6, "orderId"),
        REASON((short)7, "reason"),
        ORIGIN_TABLE_ID((short)8, "originTableId"),
        AFFIRM((short)9, "affirm");

        /**
         * Filled once from every constant when the enum is initialized, keyed by the exact field
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids yield null instead of an exception, which lets callers treat fields from
         * newer peers as absent.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // POI_ID
                    return POI_ID;
                case 2: // TABLE_ID
                    return TABLE_ID;
                case 3: // CUSTOMER_COUNT
                    return CUSTOMER_COUNT;
                case 4: // ACCOUNT_ID
                    return ACCOUNT_ID;
                case 5: // AREA_ID
                    return AREA_ID;
                case 6: // ORDER_ID
                    return ORDER_ID;
                case 7: // REASON
                    return REASON;
                case 8: // ORIGIN_TABLE_ID
                    return ORIGIN_TABLE_ID;
                case 9: // AFFIRM
                    return AFFIRM;
                default:
                    return null;
            }
        }

        
        /**
         * Same lookup, but an unknown id such as 10 throws IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        
        /**
         * Exact, case-sensitive match on the name; an unknown name returns null.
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
}

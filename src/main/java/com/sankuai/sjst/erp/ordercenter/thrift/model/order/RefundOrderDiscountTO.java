/*
 * Holds one refund-order discount record as an Apache Thrift struct with 21 optional fields, and
 * turns it into protocol data and back. The int and long fields record whether they were assigned
 * in one shared BitSet, while String fields count as assigned when they are non-null. Copying,
 * clear, equals, compareTo, toString and both serializers all go by these presence flags rather
 * than by raw values. read and write pick either a standard serializer that tags each field with
 * its id and type, or a tuple serializer that writes a 21-bit presence mask followed by bare
 * values in field-id order. Java serialization goes through the compact protocol.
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
 * 退款单优惠
 */
public class RefundOrderDiscountTO implements Serializable, Cloneable, TBase<RefundOrderDiscountTO, RefundOrderDiscountTO._Fields> {
    /**
     * Struct name that the standard serializer passes to writeStructBegin. The descriptors below
     * pair each wire name with its Thrift type and numeric id.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderDiscountTO");

    /**
     * Ids 1 to 21 here must stay in step with the _Fields constants, the switch in findByThriftId
     * and the literal case labels in the standard reader. Changing an id in only one of those
     * places would make the reader file a value under a different member or skip it.
     */
    private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", TType.I32, (short)1);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", TType.I32, (short)2);
    private static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short)3);
    private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)4);
    /**
     * Fields of TType.STRING are written with writeString and read with readString. The standard
     * reader skips a field that arrives with id 5 but any other wire type.
     */
    private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", TType.STRING, (short)5);
    private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)6);
    /**
     * I64 descriptors go with the long members. If a peer sends id 7 as I32, the standard reader
     * skips it instead of widening it, and discountAmount stays as it was.
     */
    private static final TField DISCOUNT_AMOUNT_FIELD_DESC = new TField("discountAmount", TType.I64, (short)7);
    private static final TField DETAIL_FIELD_DESC = new TField("detail", TType.STRING, (short)8);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short)9);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", TType.I64, (short)10);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", TType.I32, (short)11);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", TType.I64, (short)12);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", TType.I32, (short)13);
    private static final TField PAYED_FIELD_DESC = new TField("payed", TType.I64, (short)14);
    private static final TField PTRADE_NO_FIELD_DESC = new TField("ptradeNo", TType.STRING, (short)15);
    private static final TField FAILED_MSG_FIELD_DESC = new TField("failedMsg", TType.STRING, (short)16);
    private static final TField DISCOUNT_ID_FIELD_DESC = new TField("discountId", TType.STRING, (short)17);
    private static final TField DISCOUNT_NAME_FIELD_DESC = new TField("discountName", TType.STRING, (short)18);
    private static final TField REFUND_LOCAL_ID_FIELD_DESC = new TField("refundLocalId", TType.STRING, (short)19);
    private static final TField INCOME_FIELD_DESC = new TField("income", TType.I64, (short)20);
    private static final TField EXPENSE_FIELD_DESC = new TField("expense", TType.I64, (short)21);

    /**
     * Maps a scheme class to the factory that builds its serializer. read and write look up the
     * protocol's getScheme() result here, so only protocols reporting StandardScheme or
     * TupleScheme are handled. The static block fills the map once when the class initializes,
     * before any instance can call read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each getScheme call on these factories returns a new serializer object, and the
        // serializer classes have no fields, so no state carries over between calls.
        schemes.put(StandardScheme.class, new RefundOrderDiscountTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundOrderDiscountTOTupleSchemeFactory());
    }

    /**
     * Presence is tracked by index 0 of __isset_bit_vector. The field is public, so assigning it
     * directly skips setTenantId and leaves isSetTenantId false, and the standard write then
     * leaves the value out.
     */
    public int tenantId;
    /**
     * Tracked by isset index 1. After unsetPoiId, getPoiId still returns the last stored number,
     * because unsetting clears only the bit.
     */
    public int poiId;
    /**
     * Tracked by isset index 2. Presence comes from the bit, not from the number, so an assigned 0
     * is present and is written, while an unassigned 0 is not.
     */
    public int mode;
    /**
     * Tracked by isset index 3 and sent as Thrift I32 with id 4.
     */
    public int type;
    /**
     * 优惠券单号
     */
    public String discountNo;
    /**
     * 优惠券状态
     */
    public int status;
    /**
     * 优惠金额
     */
    public long discountAmount;
    /**
     * String members have no isset bit: null means absent. Passing null to setDetail therefore
     * leaves detail unset.
     */
    public String detail;
    /**
     * Like detail, any non-null reference counts as set and is written. Only null is treated as
     * absent.
     */
    public String extra;
    /**
     * Tracked by isset index 6 and sent as Thrift I64 with id 10.
     */
    public long createdTime;
    /**
     * Tracked by isset index 7 and sent as Thrift I32 with id 11.
     */
    public int creator;
    /**
     * Tracked by isset index 8 and sent as Thrift I64 with id 12.
     */
    public long modifyTime;
    /**
     * Tracked by isset index 9 and sent as Thrift I32 with id 13.
     */
    public int modifier;
    /**
     * 实付金额
     */
    public long payed;
    /**
     * Null-tracked like the other strings and sent with id 15.
     */
    public String ptradeNo;
    /**
     * Null-tracked and sent with id 16. It has no isset bit, so clear sets it to null.
     */
    public String failedMsg;
    /**
     * Sent as a Thrift STRING with id 17. discountNo, with id 5, is a separate string field.
     */
    public String discountId;
    /**
     * 优惠名
     */
    public String discountName;
    /**
     * Null-tracked string sent with id 19. In the tuple mask it is bit 18.
     */
    public String refundLocalId;
    /**
     * 优惠对收益的增加
     */
    public long income;
    /**
     * 优惠对成本的增加
     */
    public long expense;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with the name that findByName and metaDataMap use.
         * Declaration order follows id order, and the tuple serializer uses bit id minus one for
         * each of them.
         */
        TENANT_ID((short)1, "tenantId"),
        POI_ID((short)2, "poiId"),
        MODE((short)3, "mode"),
        TYPE((short)4, "type"),
        DISCOUNT_NO((short)5, "discountNo"),
        STATUS((short)6, "status"),
        DISCOUNT_AMOUNT((short)7, "discountAmount"),
        DETAIL((short)8, "detail"),
        EXTRA((short)9, "extra"),
        CREATED_TIME((short)10, "createdTime"),
        CREATOR((short)11, "creator"),
        MODIFY_TIME((short)12, "modifyTime"),
        MODIFIER((short)13, "modifier"),
        PAYED((short)14, "payed"),
        PTRADE_NO((short)15, "ptradeNo"),
        FAILED_MSG((short)16, "failedMsg"),
        DISCOUNT_ID((short)17, "discountId"),
        DISCOUNT_NAME((short)18, "discountName"),
        REFUND_LOCAL_ID((short)19, "refundLocalId"),
        INCOME((short)20, "income"),
        EXPENSE((short)21, "expense");

        /**
         * Name-to-constant index, filled once when the enum class initializes. Lookups are exact
         * and case-sensitive: findByName("poiId") gives POI_ID, but "poiid" gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits every constant, so a new constant registers its name
            // automatically. If two constants shared a name string, the map would keep only the
            // later one.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids 1 to 21 map to their constants. Any other value, such as 0, 22 or a negative id,
            // returns null, so fieldForId and other callers can treat unknown ids as absent
            // without catching exceptions.
            switch(fieldId) {
                case 1:
                    return TENANT_ID;
                case 2:
                    return POI_ID;
                case 3:
                    return MODE;
                case 4:
                    return TYPE;
                case 5:
                    return DISCOUNT_NO;
                case 6:
                    return STATUS;
                case 7:
                    return DISCOUNT_AMOUNT;
                case 8:
                    return DETAIL;
                case 9:
                    return EXTRA;
                case 10:
                    return CREATED_TIME;
                case 11:
                    return CREATOR;
                case 12:
                    return MODIFY_TIME;
                case 13:
                    return MODIFIER;
                case 14:
                    return PAYED;
                case 15:
                    return PTRADE_NO;
                case 16:
                    return FAILED_MSG;
                case 17:
                    return DISCOUNT_ID;
                case 18:
                    return DISCOUNT_NAME;
                case 19:
                    return REFUND_LOCAL_ID;
                case 20:
                    return INCOME;
                case 21:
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
            // Example: 7 returns DISCOUNT_AMOUNT. For 22, findByThriftId returns null and this
            // throws IllegalArgumentException with the message Field 22 doesn't exist!
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // HashMap.get returns null for a null name or any name not registered, so no exception
            // is thrown here.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * The short id is stored as given, and getThriftFieldId returns it unchanged.
         */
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
     * Positions in __isset_bit_vector for the 13 primitive members only. They are separate from
     * Thrift field ids: STATUS has id 6 but index 4, and EXPENSE has id 21 but index 12.
     */
    private static final int __TENANTID_ISSET_ID = 0;
    private static final int __POIID_ISSET_ID = 1;
    private static final int __MODE_ISSET_ID = 2;
    private static final int __TYPE_ISSET_ID = 3;
    private static final int __STATUS_ISSET_ID = 4;
    private static final int __DISCOUNTAMOUNT_ISSET_ID = 5;
    private static final int __CREATEDTIME_ISSET_ID = 6;
    private static final int __CREATOR_ISSET_ID = 7;
    private static final int __MODIFYTIME_ISSET_ID = 8;
    private static final int __MODIFIER_ISSET_ID = 9;
    private static final int __PAYED_ISSET_ID = 10;
    private static final int __INCOME_ISSET_ID = 11;
    private static final int __EXPENSE_ISSET_ID = 12;
    /**
     * Holds one bit per primitive member. readObject replaces it before decoding, because custom
     * Java deserialization does not run this initializer and the field would otherwise be null.
     */
    private BitSet __isset_bit_vector = new BitSet(13);

    /**
     * Lists all 21 fields as optional, in id order.
     */
    private _Fields optionals[] = {_Fields.TENANT_ID, _Fields.POI_ID, _Fields.MODE, _Fields.TYPE, _Fields.DISCOUNT_NO, _Fields.STATUS, _Fields.DISCOUNT_AMOUNT, _Fields.DETAIL, _Fields.EXTRA, _Fields.CREATED_TIME, _Fields.CREATOR, _Fields.MODIFY_TIME, _Fields.MODIFIER, _Fields.PAYED, _Fields.PTRADE_NO, _Fields.FAILED_MSG, _Fields.DISCOUNT_ID, _Fields.DISCOUNT_NAME, _Fields.REFUND_LOCAL_ID, _Fields.INCOME, _Fields.EXPENSE};
    /**
     * Read-only metadata per field, keyed by _Fields. Every entry is OPTIONAL, which is why
     * validate has nothing to enforce.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap iterates in constant order, which here is also field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DISCOUNT_AMOUNT, new FieldMetaData("discountAmount", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DETAIL, new FieldMetaData("detail", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PTRADE_NO, new FieldMetaData("ptradeNo", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.FAILED_MSG, new FieldMetaData("failedMsg", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DISCOUNT_ID, new FieldMetaData("discountId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.DISCOUNT_NAME, new FieldMetaData("discountName", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REFUND_LOCAL_ID, new FieldMetaData("refundLocalId", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.INCOME, new FieldMetaData("income", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.EXPENSE, new FieldMetaData("expense", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I64)));
        // The EnumMap stays local to this block, so the unmodifiable wrapper is the only way to
        // reach it, and callers cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class, so Thrift utilities can look up field
        // metadata from the struct class.
        FieldMetaData.addStructMetaDataMap(RefundOrderDiscountTO.class, metaDataMap);
    }

    /**
     * All primitives start at 0 with their bits clear and all strings start null, so a new
     * instance has no field set and writes an empty struct.
     */
    public RefundOrderDiscountTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RefundOrderDiscountTO(RefundOrderDiscountTO other) {
        // Clearing and then OR-ing in the other BitSet copies presence exactly. A field unset in
        // other stays unset here, even though its raw primitive value is still copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.tenantId = other.tenantId;
        this.poiId = other.poiId;
        this.mode = other.mode;
        this.type = other.type;
        // Presence for strings is a non-null reference, so copying only when set amounts to
        // copying the reference. String is immutable, so sharing it cannot let a change in one
        // struct show in the other.
        if (other.isSetDiscountNo()) {
            this.discountNo = other.discountNo;
        }
        // Primitives are copied unconditionally, including stale values behind cleared bits. For
        // example, calling setStatusIsSet(true) on the copy would expose the same number that
        // other holds.
        this.status = other.status;
        this.discountAmount = other.discountAmount;
        if (other.isSetDetail()) {
            this.detail = other.detail;
        }
        if (other.isSetExtra()) {
            this.extra = other.extra;
        }
        this.createdTime = other.createdTime;
        this.creator = other.creator;
        this.modifyTime = other.modifyTime;
        this.modifier = other.modifier;
        this.payed = other.payed;
        if (other.isSetPtradeNo()) {
            this.ptradeNo = other.ptradeNo;
        }
        if (other.isSetFailedMsg()) {
            this.failedMsg = other.failedMsg;
        }
        if (other.isSetDiscountId()) {
            this.discountId = other.discountId;
        }
        if (other.isSetDiscountName()) {
            this.discountName = other.discountName;
        }
        if (other.isSetRefundLocalId()) {
            this.refundLocalId = other.refundLocalId;
        }
        this.income = other.income;
        this.expense = other.expense;
    }

    /**
     * Delegates to the copy constructor. The result equals this instance, and the copy gets its
     * own BitSet, so later set or unset calls on either side do not affect the other.
     */
    public RefundOrderDiscountTO deepCopy() {
        return new RefundOrderDiscountTO(this);
    }

    public void clear() {
        // Each primitive has its bit cleared and its value zeroed, unlike unsetX, which leaves the
        // value in place. Strings are set to null, the only way they become unset. After clear the
        // struct equals a newly constructed one and toString prints no fields.
        setTenantIdIsSet(false);
        this.tenantId = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setModeIsSet(false);
        this.mode = 0;
        setTypeIsSet(false);
        this.type = 0;
        this.discountNo = null;
        setStatusIsSet(false);
        this.status = 0;
        setDiscountAmountIsSet(false);
        this.discountAmount = 0L;
        this.detail = null;
        this.extra = null;
        setCreatedTimeIsSet(false);
        this.createdTime = 0L;
        setCreatorIsSet(false);
        this.creator = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0L;
        setModifierIsSet(false);
        this.modifier = 0;
        setPayedIsSet(false);
        this.payed = 0L;
        this.ptradeNo = null;
        this.failedMsg = null;
        this.discountId = null;
        this.discountName = null;
        this.refundLocalId = null;
        setIncomeIsSet(false);
        this.income = 0L;
        setExpenseIsSet(false);
        this.expense = 0L;
    }

    public int getTenantId() {
        return this.tenantId;
    }

    /**
     * Typed setters store the value, mark the bit and return this, so calls chain, e.g. new
     * RefundOrderDiscountTO().setTenantId(5).setPoiId(9) leaves exactly two fields present.
     */
    public RefundOrderDiscountTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        setTenantIdIsSet(true);
        return this;
    }

    public void unsetTenantId() {
        // Clears only the presence bit. getTenantId keeps returning the old number until something
        // assigns tenantId again.
        __isset_bit_vector.clear(__TENANTID_ISSET_ID);
    }

    /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
    public boolean isSetTenantId() {
        return __isset_bit_vector.get(__TENANTID_ISSET_ID);
    }

    public void setTenantIdIsSet(boolean value) {
        // Passing false is the same as calling unsetTenantId. Passing true marks the current
        // value, possibly a stale one or 0, as present without changing it.
        __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
    }

    public int getPoiId() {
        // Returns the stored number whether or not the field is set, so callers that must tell 0
        // apart from absent should check isSetPoiId first.
        return this.poiId;
    }

    public RefundOrderDiscountTO setPoiId(int poiId) {
        // Any int is accepted, including negatives; no range is checked here or in the
        // serializers.
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        // Only the bit changes; equals, compareTo and write stop looking at poiId from here on.
        __isset_bit_vector.clear(__POIID_ISSET_ID);
    }

    /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POIID_ISSET_ID, value);
    }

    public int getMode() {
        return this.mode;
    }

    public RefundOrderDiscountTO setMode(int mode) {
        // The value is stored before the bit is set. Both steps are needed: skipping the bit would
        // make write drop the value.
        this.mode = mode;
        setModeIsSet(true);
        return this;
    }

    public void unsetMode() {
        __isset_bit_vector.clear(__MODE_ISSET_ID);
    }

    /** Returns true if field mode is set (has been assigned a value) and false otherwise */
    public boolean isSetMode() {
        return __isset_bit_vector.get(__MODE_ISSET_ID);
    }

    public void setModeIsSet(boolean value) {
        __isset_bit_vector.set(__MODE_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public RefundOrderDiscountTO setType(int type) {
        // Same pattern as the other int setters: the value goes into the public field and isset
        // index 3 is marked.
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

    public String getDiscountNo() {
        // Returns null when unset, so callers comparing strings need to handle null.
        return this.discountNo;
    }

    public RefundOrderDiscountTO setDiscountNo(String discountNo) {
        // There is no bit to mark for strings, so setDiscountNo(null) has the same effect as
        // unsetDiscountNo.
        this.discountNo = discountNo;
        return this;
    }

    public void unsetDiscountNo() {
        this.discountNo = null;
    }

    /** Returns true if field discountNo is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountNo() {
        // Presence for strings means only that the reference is not null.
        return this.discountNo != null;
    }

    public void setDiscountNoIsSet(boolean value) {
        // Only false has an effect. true is a no-op, so after setDiscountNoIsSet(true) presence
        // still depends only on whether discountNo is non-null.
        if (!value) {
            this.discountNo = null;
        }
    }

    public int getStatus() {
        // An unset status reads as 0, the same as an assigned 0; isSetStatus is the only way to
        // tell them apart.
        return this.status;
    }

    public RefundOrderDiscountTO setStatus(int status) {
        // Any int, including negative values, is stored and marked present.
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

    public long getDiscountAmount() {
        // Returns the raw long even when the bit is clear, for example the value left behind by
        // unsetDiscountAmount.
        return this.discountAmount;
    }

    public RefundOrderDiscountTO setDiscountAmount(long discountAmount) {
        // Stored as a Java long and sent as Thrift I64. No sign or range check is made, so a
        // negative amount is kept as given.
        this.discountAmount = discountAmount;
        setDiscountAmountIsSet(true);
        return this;
    }

    public void unsetDiscountAmount() {
        __isset_bit_vector.clear(__DISCOUNTAMOUNT_ISSET_ID);
    }

    /** Returns true if field discountAmount is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountAmount() {
        return __isset_bit_vector.get(__DISCOUNTAMOUNT_ISSET_ID);
    }

    public void setDiscountAmountIsSet(boolean value) {
        __isset_bit_vector.set(__DISCOUNTAMOUNT_ISSET_ID, value);
    }

    public String getDetail() {
        return this.detail;
    }

    public RefundOrderDiscountTO setDetail(String detail) {
        // A null argument unsets detail, because presence follows the reference.
        this.detail = detail;
        return this;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    /** Returns true if field detail is set (has been assigned a value) and false otherwise */
    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet(boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public RefundOrderDiscountTO setExtra(String extra) {
        // Same rule as setDetail: the reference is stored as given and null means absent.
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

    public long getCreatedTime() {
        return this.createdTime;
    }

    public RefundOrderDiscountTO setCreatedTime(long createdTime) {
        // Marks isset index 6. Neither this setter nor the serializers check the value.
        this.createdTime = createdTime;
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

    public int getCreator() {
        return this.creator;
    }

    public RefundOrderDiscountTO setCreator(int creator) {
        // Marks isset index 7.
        this.creator = creator;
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

    public RefundOrderDiscountTO setModifyTime(long modifyTime) {
        // Marks isset index 8, then returns this so calls can chain.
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

    public RefundOrderDiscountTO setModifier(int modifier) {
        // Marks isset index 9.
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

    public long getPayed() {
        return this.payed;
    }

    public RefundOrderDiscountTO setPayed(long payed) {
        // Marks isset index 10. The value is stored as given with no sign check.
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

    public String getPtradeNo() {
        return this.ptradeNo;
    }

    public RefundOrderDiscountTO setPtradeNo(String ptradeNo) {
        // Stores the reference; null leaves ptradeNo absent for equals, write and toString.
        this.ptradeNo = ptradeNo;
        return this;
    }

    public void unsetPtradeNo() {
        this.ptradeNo = null;
    }

    /** Returns true if field ptradeNo is set (has been assigned a value) and false otherwise */
    public boolean isSetPtradeNo() {
        return this.ptradeNo != null;
    }

    public void setPtradeNoIsSet(boolean value) {
        if (!value) {
            this.ptradeNo = null;
        }
    }

    public String getFailedMsg() {
        return this.failedMsg;
    }

    public RefundOrderDiscountTO setFailedMsg(String failedMsg) {
        // Null-based presence: the serializers write failedMsg only while this reference is
        // non-null.
        this.failedMsg = failedMsg;
        return this;
    }

    public void unsetFailedMsg() {
        this.failedMsg = null;
    }

    /** Returns true if field failedMsg is set (has been assigned a value) and false otherwise */
    public boolean isSetFailedMsg() {
        return this.failedMsg != null;
    }

    public void setFailedMsgIsSet(boolean value) {
        if (!value) {
            this.failedMsg = null;
        }
    }

    public String getDiscountId() {
        return this.discountId;
    }

    public RefundOrderDiscountTO setDiscountId(String discountId) {
        // Stores the reference; setDiscountId(null) and unsetDiscountId have the same effect.
        this.discountId = discountId;
        return this;
    }

    public void unsetDiscountId() {
        this.discountId = null;
    }

    /** Returns true if field discountId is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountId() {
        return this.discountId != null;
    }

    public void setDiscountIdIsSet(boolean value) {
        if (!value) {
            this.discountId = null;
        }
    }

    public String getDiscountName() {
        return this.discountName;
    }

    public RefundOrderDiscountTO setDiscountName(String discountName) {
        // Stores the reference as given, with null meaning absent.
        this.discountName = discountName;
        return this;
    }

    public void unsetDiscountName() {
        this.discountName = null;
    }

    /** Returns true if field discountName is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountName() {
        return this.discountName != null;
    }

    public void setDiscountNameIsSet(boolean value) {
        if (!value) {
            this.discountName = null;
        }
    }

    public String getRefundLocalId() {
        return this.refundLocalId;
    }

    public RefundOrderDiscountTO setRefundLocalId(String refundLocalId) {
        // A null argument unsets refundLocalId, as with the other string fields.
        this.refundLocalId = refundLocalId;
        return this;
    }

    public void unsetRefundLocalId() {
        this.refundLocalId = null;
    }

    /** Returns true if field refundLocalId is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundLocalId() {
        return this.refundLocalId != null;
    }

    public void setRefundLocalIdIsSet(boolean value) {
        if (!value) {
            this.refundLocalId = null;
        }
    }

    public long getIncome() {
        return this.income;
    }

    public RefundOrderDiscountTO setIncome(long income) {
        // Marks isset index 11. Any long, including negative values, is kept as given.
        this.income = income;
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

    public long getExpense() {
        return this.expense;
    }

    public RefundOrderDiscountTO setExpense(long expense) {
        // Marks isset index 12, the highest of the 13 bits this BitSet holds.
        this.expense = expense;
        setExpenseIsSet(true);
        return this;
    }

    public void unsetExpense() {
        // Only the bit is cleared, so getExpense keeps returning the old amount.
        __isset_bit_vector.clear(__EXPENSE_ISSET_ID);
    }

    /** Returns true if field expense is set (has been assigned a value) and false otherwise */
    public boolean isSetExpense() {
        return __isset_bit_vector.get(__EXPENSE_ISSET_ID);
    }

    public void setExpenseIsSet(boolean value) {
        __isset_bit_vector.set(__EXPENSE_ISSET_ID, value);
    }

    /**
     * Sets a field chosen by _Fields. A null value unsets it; any other value is cast to the
     * member's boxed type and passed to the typed setter, so presence is marked the same way. The
     * cast must match exactly: an Integer given for a long field throws ClassCastException rather
     * than widening. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TENANT_ID:
                if (value == null) {
                    unsetTenantId();
                } else {
                    setTenantId((Integer)value);
                }
                break;

            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer)value);
                }
                break;

            case MODE:
                if (value == null) {
                    unsetMode();
                } else {
                    setMode((Integer)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case DISCOUNT_NO:
                if (value == null) {
                    unsetDiscountNo();
                } else {
                    setDiscountNo((String)value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer)value);
                }
                break;

            case DISCOUNT_AMOUNT:
                if (value == null) {
                    unsetDiscountAmount();
                } else {
                    // Only a Long works for the I64 members.
                    // setFieldValue(_Fields.DISCOUNT_AMOUNT, 100) passes an Integer and fails the
                    // cast, while 100L succeeds.
                    setDiscountAmount((Long)value);
                }
                break;

            case DETAIL:
                if (value == null) {
                    unsetDetail();
                } else {
                    setDetail((String)value);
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

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long)value);
                }
                break;

            case PTRADE_NO:
                if (value == null) {
                    unsetPtradeNo();
                } else {
                    setPtradeNo((String)value);
                }
                break;

            case FAILED_MSG:
                if (value == null) {
                    unsetFailedMsg();
                } else {
                    setFailedMsg((String)value);
                }
                break;

            case DISCOUNT_ID:
                if (value == null) {
                    unsetDiscountId();
                } else {
                    setDiscountId((String)value);
                }
                break;

            case DISCOUNT_NAME:
                if (value == null) {
                    unsetDiscountName();
                } else {
                    setDiscountName((String)value);
                }
                break;

            case REFUND_LOCAL_ID:
                if (value == null) {
                    unsetRefundLocalId();
                } else {
                    setRefundLocalId((String)value);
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

        }
    }

    /**
     * Returns the stored value without checking presence, boxing primitives, so an unset tenantId
     * yields Integer 0 and an unset string yields null. A null field makes the enum switch throw
     * NullPointerException before any case runs.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TENANT_ID:
                return getTenantId();

            case POI_ID:
                return getPoiId();

            case MODE:
                return getMode();

            case TYPE:
                return getType();

            case DISCOUNT_NO:
                return getDiscountNo();

            case STATUS:
                return getStatus();

            case DISCOUNT_AMOUNT:
                return getDiscountAmount();

            case DETAIL:
                return getDetail();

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

            case PAYED:
                return getPayed();

            case PTRADE_NO:
                return getPtradeNo();

            case FAILED_MSG:
                return getFailedMsg();

            case DISCOUNT_ID:
                return getDiscountId();

            case DISCOUNT_NAME:
                return getDiscountName();

            case REFUND_LOCAL_ID:
                return getRefundLocalId();

            case INCOME:
                return getIncome();

            case EXPENSE:
                return getExpense();

        }
        // Reached only if a constant is added to _Fields without a matching case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException here, whereas getFieldValue and
        // setFieldValue fail with NullPointerException from their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Dispatches to the per-field checks, so primitive fields report their bit and string
        // fields report whether they are non-null.
        switch (field) {
            case TENANT_ID:
                return isSetTenantId();
            case POI_ID:
                return isSetPoiId();
            case MODE:
                return isSetMode();
            case TYPE:
                return isSetType();
            case DISCOUNT_NO:
                return isSetDiscountNo();
            case STATUS:
                return isSetStatus();
            case DISCOUNT_AMOUNT:
                return isSetDiscountAmount();
            case DETAIL:
                return isSetDetail();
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
            case PAYED:
                return isSetPayed();
            case PTRADE_NO:
                return isSetPtradeNo();
            case FAILED_MSG:
                return isSetFailedMsg();
            case DISCOUNT_ID:
                return isSetDiscountId();
            case DISCOUNT_NAME:
                return isSetDiscountName();
            case REFUND_LOCAL_ID:
                return isSetRefundLocalId();
            case INCOME:
                return isSetIncome();
            case EXPENSE:
                return isSetExpense();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Subclass instances also pass instanceof and go to the typed overload below.
        if (that instanceof RefundOrderDiscountTO) {
            return this.equals((RefundOrderDiscountTO)that);
        }
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. A field matches when it is
     * unset in both structs, or set in both with equal values. Values behind cleared bits are
     * ignored: a struct with tenantId unset but holding 5 equals one with tenantId unset holding
     * 0.
     */
    public boolean equals(RefundOrderDiscountTO that) {
        if (that == null) {
            return false;
        }

        // The leading true && is constant and does not change the result; only isSetTenantId
        // decides presence.
        boolean this_present_tenantId = true && this.isSetTenantId();
        boolean that_present_tenantId = true && that.isSetTenantId();
        if (this_present_tenantId || that_present_tenantId) {
            // A field set on one side only counts as a difference. For example, tenantId set to 0
            // against tenantId unset is unequal, even though both raw values are 0.
            if (!(this_present_tenantId && that_present_tenantId)) {
                return false;
            }
            if (this.tenantId != that.tenantId) {
                return false;
            }
        }

        boolean this_present_poiId = true && this.isSetPoiId();
        boolean that_present_poiId = true && that.isSetPoiId();
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }

        boolean this_present_mode = true && this.isSetMode();
        boolean that_present_mode = true && that.isSetMode();
        if (this_present_mode || that_present_mode) {
            if (!(this_present_mode && that_present_mode)) {
                return false;
            }
            if (this.mode != that.mode) {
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

        boolean this_present_discountNo = true && this.isSetDiscountNo();
        boolean that_present_discountNo = true && that.isSetDiscountNo();
        if (this_present_discountNo || that_present_discountNo) {
            if (!(this_present_discountNo && that_present_discountNo)) {
                return false;
            }
            // Both references are non-null at this point, because a set string field is non-null.
            // String.equals then compares contents case-sensitively.
            if (!this.discountNo.equals(that.discountNo)) {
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

        boolean this_present_discountAmount = true && this.isSetDiscountAmount();
        boolean that_present_discountAmount = true && that.isSetDiscountAmount();
        if (this_present_discountAmount || that_present_discountAmount) {
            if (!(this_present_discountAmount && that_present_discountAmount)) {
                return false;
            }
            // Plain long equality; no tolerance or rounding is applied.
            if (this.discountAmount != that.discountAmount) {
                return false;
            }
        }

        boolean this_present_detail = true && this.isSetDetail();
        boolean that_present_detail = true && that.isSetDetail();
        if (this_present_detail || that_present_detail) {
            if (!(this_present_detail && that_present_detail)) {
                return false;
            }
            if (!this.detail.equals(that.detail)) {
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

        boolean this_present_ptradeNo = true && this.isSetPtradeNo();
        boolean that_present_ptradeNo = true && that.isSetPtradeNo();
        if (this_present_ptradeNo || that_present_ptradeNo) {
            if (!(this_present_ptradeNo && that_present_ptradeNo)) {
                return false;
            }
            if (!this.ptradeNo.equals(that.ptradeNo)) {
                return false;
            }
        }

        boolean this_present_failedMsg = true && this.isSetFailedMsg();
        boolean that_present_failedMsg = true && that.isSetFailedMsg();
        if (this_present_failedMsg || that_present_failedMsg) {
            if (!(this_present_failedMsg && that_present_failedMsg)) {
                return false;
            }
            if (!this.failedMsg.equals(that.failedMsg)) {
                return false;
            }
        }

        boolean this_present_discountId = true && this.isSetDiscountId();
        boolean that_present_discountId = true && that.isSetDiscountId();
        if (this_present_discountId || that_present_discountId) {
            if (!(this_present_discountId && that_present_discountId)) {
                return false;
            }
            if (!this.discountId.equals(that.discountId)) {
                return false;
            }
        }

        boolean this_present_discountName = true && this.isSetDiscountName();
        boolean that_present_discountName = true && that.isSetDiscountName();
        if (this_present_discountName || that_present_discountName) {
            if (!(this_present_discountName && that_present_discountName)) {
                return false;
            }
            if (!this.discountName.equals(that.discountName)) {
                return false;
            }
        }

        boolean this_present_refundLocalId = true && this.isSetRefundLocalId();
        boolean that_present_refundLocalId = true && that.isSetRefundLocalId();
        if (this_present_refundLocalId || that_present_refundLocalId) {
            if (!(this_present_refundLocalId && that_present_refundLocalId)) {
                return false;
            }
            if (!this.refundLocalId.equals(that.refundLocalId)) {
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

        // Reached only when all 21 fields agreed on presence and, where present, on value.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant, so structs that equals treats as equal always
        // have the same hash code.
        return 0;
    }

    /**
     * Orders structs field by field in id order: first by presence, where unset sorts before set
     * because false precedes true, then by value when both are set. Example: a struct with only
     * poiId 3 set sorts before one with tenantId 1 set, because tenantId presence is compared
     * first. A null other throws NullPointerException at getClass.
     */
    public int compareTo(RefundOrderDiscountTO other) {
        // If the runtime classes differ, for instance a subclass, the class names decide the order
        // and no fields are compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTenantId()) {
            // Compares the ints numerically, so negative values sort before positive ones.
            lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMode()) {
            lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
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
        lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountNo()) {
            // TBaseHelper.compareTo hands strings to String.compareTo, which orders by UTF-16 code
            // units, so "B" sorts before "a".
            lastComparison = TBaseHelper.compareTo(this.discountNo, other.discountNo);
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
        lastComparison = Boolean.valueOf(isSetDiscountAmount()).compareTo(other.isSetDiscountAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountAmount()) {
            // Compares longs numerically; only the sign of the result matters to callers.
            lastComparison = TBaseHelper.compareTo(this.discountAmount, other.discountAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDetail()) {
            lastComparison = TBaseHelper.compareTo(this.detail, other.detail);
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
        lastComparison = Boolean.valueOf(isSetPtradeNo()).compareTo(other.isSetPtradeNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPtradeNo()) {
            lastComparison = TBaseHelper.compareTo(this.ptradeNo, other.ptradeNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFailedMsg()).compareTo(other.isSetFailedMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFailedMsg()) {
            lastComparison = TBaseHelper.compareTo(this.failedMsg, other.failedMsg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountId()).compareTo(other.isSetDiscountId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountId()) {
            lastComparison = TBaseHelper.compareTo(this.discountId, other.discountId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountName()).compareTo(other.isSetDiscountName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountName()) {
            lastComparison = TBaseHelper.compareTo(this.discountName, other.discountName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundLocalId()).compareTo(other.isSetRefundLocalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundLocalId()) {
            lastComparison = TBaseHelper.compareTo(this.refundLocalId, other.refundLocalId);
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
        // Zero means every field matched on presence and value, which agrees with equals returning
        // true.
        return 0;
    }

    /**
     * Unknown ids give null rather than an exception, because this delegates to findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol names its scheme class, and the matching factory builds a serializer. A
        // protocol whose scheme is neither StandardScheme nor TupleScheme finds no entry, and
        // calling getScheme on the null lookup throws NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Uses the same lookup as read. Data written by the tuple serializer carries no field ids,
        // so it must be read back through the tuple serializer with the same field list.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints only set fields as name:value pairs separated by a comma and a space. For
        // example, tenantId 5 and discountNo A1 give RefundOrderDiscountTO(tenantId:5,
        // discountNo:A1), and a struct with nothing set gives RefundOrderDiscountTO().
        StringBuilder sb = new StringBuilder("RefundOrderDiscountTO(");
        // first keeps a separator from being written before the first field printed. Any field
        // that prints sets it to false.
        boolean first = true;

        if (isSetTenantId()) {
            sb.append("tenantId:");
            sb.append(this.tenantId);
            first = false;
        }
        if (isSetPoiId()) {
            if (!first) sb.append(", ");
            sb.append("poiId:");
            sb.append(this.poiId);
            first = false;
        }
        if (isSetMode()) {
            if (!first) sb.append(", ");
            sb.append("mode:");
            sb.append(this.mode);
            first = false;
        }
        if (isSetType()) {
            if (!first) sb.append(", ");
            sb.append("type:");
            sb.append(this.type);
            first = false;
        }
        if (isSetDiscountNo()) {
            if (!first) sb.append(", ");
            sb.append("discountNo:");
            if (this.discountNo == null) {
                sb.append("null");
            } else {
                sb.append(this.discountNo);
            }
            first = false;
        }
        if (isSetStatus()) {
            if (!first) sb.append(", ");
            sb.append("status:");
            sb.append(this.status);
            first = false;
        }
        if (isSetDiscountAmount()) {
            if (!first) sb.append(", ");
            sb.append("discountAmount:");
            // Amounts print as raw longs, with no formatting or scaling.
            sb.append(this.discountAmount);
            first = false;
        }
        if (isSetDetail()) {
            if (!first) sb.append(", ");
            sb.append("detail:");
            if (this.detail == null) {
                sb.append("null");
            } else {
                sb.append(this.detail);
            }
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
        if (isSetPayed()) {
            if (!first) sb.append(", ");
            sb.append("payed:");
            sb.append(this.payed);
            first = false;
        }
        if (isSetPtradeNo()) {
            if (!first) sb.append(", ");
            sb.append("ptradeNo:");
            if (this.ptradeNo == null) {
                sb.append("null");
            } else {
                sb.append(this.ptradeNo);
            }
            first = false;
        }
        if (isSetFailedMsg()) {
            if (!first) sb.append(", ");
            sb.append("failedMsg:");
            if (this.failedMsg == null) {
                sb.append("null");
            } else {
                sb.append(this.failedMsg);
            }
            first = false;
        }
        if (isSetDiscountId()) {
            if (!first) sb.append(", ");
            sb.append("discountId:");
            if (this.discountId == null) {
                sb.append("null");
            } else {
                sb.append(this.discountId);
            }
            first = false;
        }
        if (isSetDiscountName()) {
            if (!first) sb.append(", ");
            sb.append("discountName:");
            if (this.discountName == null) {
                sb.append("null");
            } else {
                sb.append(this.discountName);
            }
            first = false;
        }
        if (isSetRefundLocalId()) {
            if (!first) sb.append(", ");
            sb.append("refundLocalId:");
            if (this.refundLocalId == null) {
                sb.append("null");
            } else {
                sb.append(this.refundLocalId);
            }
            first = false;
        }
        if (isSetIncome()) {
            if (!first) sb.append(", ");
            sb.append("income:");
            sb.append(this.income);
            first = false;
        }
        if (isSetExpense()) {
            if (!first) sb.append(", ");
            sb.append("expense:");
            sb.append(this.expense);
            first = false;
        }
        // The closing parenthesis is appended even when no field was printed.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because every field is optional. The standard reader and writer both call it, so any
     * check added here would run on each of their reads and writes.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the compact Thrift encoding straight to the object stream
            // instead of default field serialization. The stream therefore carries the same fields
            // and presence as a Thrift message.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped so the failure reaches the caller as the IOException that
            // ObjectOutputStream methods declare.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers, so the bit vector
            // would be null. A fresh BitSet, which grows as bits are set, is created before
            // reading.
            __isset_bit_vector = new BitSet(1);
            // Reads into this instance, so only fields present in the stream become set.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class RefundOrderDiscountTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new stateless serializer on each call.
         */
        public RefundOrderDiscountTOStandardScheme getScheme() {
            return new RefundOrderDiscountTOStandardScheme();
        }
    }

    private static class RefundOrderDiscountTOStandardScheme extends StandardScheme<RefundOrderDiscountTO> {

        /**
         * Loops over tagged fields until a STOP marker, storing each known id whose wire type
         * matches and skipping the rest, so unknown or mistyped fields do not stop the read.
         * Fields missing from the input keep whatever this struct already held, because nothing is
         * cleared first.
         */
        public void read(TProtocol iprot, RefundOrderDiscountTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct; the writer emits it with writeFieldStop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // TENANT_ID
                        // The type check covers a peer that sends id 1 with another type. Such a
                        // value is skipped and tenantId keeps its previous contents and presence.
                        if (schemeField.type == TType.I32) {
                            struct.tenantId = iprot.readI32();
                            // Marks presence so equals, write and toString see the value just
                            // read.
                            struct.setTenantIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // POI_ID
                        if (schemeField.type == TType.I32) {
                            struct.poiId = iprot.readI32();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MODE
                        if (schemeField.type == TType.I32) {
                            struct.mode = iprot.readI32();
                            struct.setModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TYPE
                        if (schemeField.type == TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DISCOUNT_NO
                        if (schemeField.type == TType.STRING) {
                            struct.discountNo = iprot.readString();
                            // For string fields this call does nothing; presence comes from
                            // discountNo now being non-null.
                            struct.setDiscountNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // STATUS
                        if (schemeField.type == TType.I32) {
                            struct.status = iprot.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // DISCOUNT_AMOUNT
                        if (schemeField.type == TType.I64) {
                            struct.discountAmount = iprot.readI64();
                            struct.setDiscountAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // DETAIL
                        if (schemeField.type == TType.STRING) {
                            struct.detail = iprot.readString();
                            struct.setDetailIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // EXTRA
                        if (schemeField.type == TType.STRING) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // CREATED_TIME
                        if (schemeField.type == TType.I64) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CREATOR
                        if (schemeField.type == TType.I32) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // MODIFY_TIME
                        if (schemeField.type == TType.I64) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // MODIFIER
                        if (schemeField.type == TType.I32) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // PAYED
                        if (schemeField.type == TType.I64) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // PTRADE_NO
                        if (schemeField.type == TType.STRING) {
                            struct.ptradeNo = iprot.readString();
                            struct.setPtradeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // FAILED_MSG
                        if (schemeField.type == TType.STRING) {
                            struct.failedMsg = iprot.readString();
                            struct.setFailedMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // DISCOUNT_ID
                        if (schemeField.type == TType.STRING) {
                            struct.discountId = iprot.readString();
                            struct.setDiscountIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // DISCOUNT_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.discountName = iprot.readString();
                            struct.setDiscountNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // REFUND_LOCAL_ID
                        if (schemeField.type == TType.STRING) {
                            struct.refundLocalId = iprot.readString();
                            struct.setRefundLocalIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // INCOME
                        if (schemeField.type == TType.I64) {
                            struct.income = iprot.readI64();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // EXPENSE
                        if (schemeField.type == TType.I64) {
                            struct.expense = iprot.readI64();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example 22, are skipped according to their declared type,
                    // which keeps the stream aligned for the next field header.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Each field header is paired with readFieldEnd before the loop reads the next
                // header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed. With validate empty, any
            // combination of fields is accepted.
            struct.validate();
        }

        /**
         * Emits only present fields, each with its descriptor so the reader can match it by id and
         * type, and ends with a STOP marker. Fields are written in id order.
         */
        public void write(TProtocol oprot, RefundOrderDiscountTO struct) throws TException {
            // Validation runs before any output, so a failing check would leave nothing written
            // for this struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetTenantId()) {
                oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
                oprot.writeI32(struct.tenantId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetPoiId()) {
                oprot.writeFieldBegin(POI_ID_FIELD_DESC);
                oprot.writeI32(struct.poiId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMode()) {
                oprot.writeFieldBegin(MODE_FIELD_DESC);
                oprot.writeI32(struct.mode);
                oprot.writeFieldEnd();
            }
            if (struct.isSetType()) {
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
            }
            // Both conditions reduce to discountNo != null, so a null string produces no field
            // header at all.
            if (struct.discountNo != null) {
                if (struct.isSetDiscountNo()) {
                    oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
                    oprot.writeString(struct.discountNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeFieldBegin(STATUS_FIELD_DESC);
                oprot.writeI32(struct.status);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDiscountAmount()) {
                oprot.writeFieldBegin(DISCOUNT_AMOUNT_FIELD_DESC);
                oprot.writeI64(struct.discountAmount);
                oprot.writeFieldEnd();
            }
            if (struct.detail != null) {
                if (struct.isSetDetail()) {
                    oprot.writeFieldBegin(DETAIL_FIELD_DESC);
                    oprot.writeString(struct.detail);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.extra != null) {
                if (struct.isSetExtra()) {
                    oprot.writeFieldBegin(EXTRA_FIELD_DESC);
                    oprot.writeString(struct.extra);
                    oprot.writeFieldEnd();
                }
            }
            // Primitive fields are guarded only by their bit, so a stale value behind a cleared
            // bit is never written.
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
            if (struct.isSetPayed()) {
                oprot.writeFieldBegin(PAYED_FIELD_DESC);
                oprot.writeI64(struct.payed);
                oprot.writeFieldEnd();
            }
            if (struct.ptradeNo != null) {
                if (struct.isSetPtradeNo()) {
                    oprot.writeFieldBegin(PTRADE_NO_FIELD_DESC);
                    oprot.writeString(struct.ptradeNo);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.failedMsg != null) {
                if (struct.isSetFailedMsg()) {
                    oprot.writeFieldBegin(FAILED_MSG_FIELD_DESC);
                    oprot.writeString(struct.failedMsg);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountId != null) {
                if (struct.isSetDiscountId()) {
                    oprot.writeFieldBegin(DISCOUNT_ID_FIELD_DESC);
                    oprot.writeString(struct.discountId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountName != null) {
                if (struct.isSetDiscountName()) {
                    oprot.writeFieldBegin(DISCOUNT_NAME_FIELD_DESC);
                    oprot.writeString(struct.discountName);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundLocalId != null) {
                if (struct.isSetRefundLocalId()) {
                    oprot.writeFieldBegin(REFUND_LOCAL_ID_FIELD_DESC);
                    oprot.writeString(struct.refundLocalId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetIncome()) {
                oprot.writeFieldBegin(INCOME_FIELD_DESC);
                oprot.writeI64(struct.income);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExpense()) {
                oprot.writeFieldBegin(EXPENSE_FIELD_DESC);
                oprot.writeI64(struct.expense);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's loop. Without it, the reader would take the
            // following data as more fields of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RefundOrderDiscountTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new stateless tuple serializer on each call.
         */
        public RefundOrderDiscountTOTupleScheme getScheme() {
            return new RefundOrderDiscountTOTupleScheme();
        }
    }

    /**
     * Compact layout with no field headers: a 21-bit mask of present fields, then the present
     * values in field-id order. Writer and reader must agree on the field list and its order,
     * because nothing in the data identifies a field.
     */
    private static class RefundOrderDiscountTOTupleScheme extends TupleScheme<RefundOrderDiscountTO> {

        @Override
        public void write(TProtocol prot, RefundOrderDiscountTO struct) throws TException {
            // The cast needs a TTupleProtocol; this serializer is looked up only when the protocol
            // reports TupleScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1, e.g. bit 5 for status. In the isset vector, status
            // uses index 4 instead.
            BitSet optionals = new BitSet();
            if (struct.isSetTenantId()) {
                optionals.set(0);
            }
            if (struct.isSetPoiId()) {
                optionals.set(1);
            }
            if (struct.isSetMode()) {
                optionals.set(2);
            }
            if (struct.isSetType()) {
                optionals.set(3);
            }
            if (struct.isSetDiscountNo()) {
                optionals.set(4);
            }
            if (struct.isSetStatus()) {
                optionals.set(5);
            }
            if (struct.isSetDiscountAmount()) {
                optionals.set(6);
            }
            if (struct.isSetDetail()) {
                optionals.set(7);
            }
            if (struct.isSetExtra()) {
                optionals.set(8);
            }
            if (struct.isSetCreatedTime()) {
                optionals.set(9);
            }
            if (struct.isSetCreator()) {
                optionals.set(10);
            }
            if (struct.isSetModifyTime()) {
                optionals.set(11);
            }
            if (struct.isSetModifier()) {
                optionals.set(12);
            }
            if (struct.isSetPayed()) {
                optionals.set(13);
            }
            if (struct.isSetPtradeNo()) {
                optionals.set(14);
            }
            if (struct.isSetFailedMsg()) {
                optionals.set(15);
            }
            if (struct.isSetDiscountId()) {
                optionals.set(16);
            }
            if (struct.isSetDiscountName()) {
                optionals.set(17);
            }
            if (struct.isSetRefundLocalId()) {
                optionals.set(18);
            }
            if (struct.isSetIncome()) {
                optionals.set(19);
            }
            if (struct.isSetExpense()) {
                optionals.set(20);
            }
            // The mask width of 21 must equal the width passed to readBitSet. The values follow
            // immediately, in the same order the bits were tested.
            oprot.writeBitSet(optionals, 21);
            // Values are written without ids or types, so leaving out a present field or
            // reordering these blocks would shift every later value for the reader.
            if (struct.isSetTenantId()) {
                oprot.writeI32(struct.tenantId);
            }
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }
            if (struct.isSetMode()) {
                oprot.writeI32(struct.mode);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            // String presence comes from the non-null check, so a null string gets neither a mask
            // bit nor a value.
            if (struct.isSetDiscountNo()) {
                oprot.writeString(struct.discountNo);
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status);
            }
            if (struct.isSetDiscountAmount()) {
                oprot.writeI64(struct.discountAmount);
            }
            if (struct.isSetDetail()) {
                oprot.writeString(struct.detail);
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
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetPtradeNo()) {
                oprot.writeString(struct.ptradeNo);
            }
            if (struct.isSetFailedMsg()) {
                oprot.writeString(struct.failedMsg);
            }
            if (struct.isSetDiscountId()) {
                oprot.writeString(struct.discountId);
            }
            if (struct.isSetDiscountName()) {
                oprot.writeString(struct.discountName);
            }
            if (struct.isSetRefundLocalId()) {
                oprot.writeString(struct.refundLocalId);
            }
            if (struct.isSetIncome()) {
                oprot.writeI64(struct.income);
            }
            if (struct.isSetExpense()) {
                oprot.writeI64(struct.expense);
            }
        }

        @Override
        public void read(TProtocol prot, RefundOrderDiscountTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 21-bit mask and then each flagged value in order. Fields whose bit is
            // clear keep their previous contents, because nothing is reset first.
            BitSet incoming = iprot.readBitSet(21);
            if (incoming.get(0)) {
                // Each value is stored and its presence marked right away, as in the standard
                // reader.
                struct.tenantId = iprot.readI32();
                struct.setTenantIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.mode = iprot.readI32();
                struct.setModeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(4)) {
                // Marking a string field is a no-op; presence comes from the non-null string just
                // read.
                struct.discountNo = iprot.readString();
                struct.setDiscountNoIsSet(true);
            }
            if (incoming.get(5)) {
                struct.status = iprot.readI32();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(6)) {
                struct.discountAmount = iprot.readI64();
                struct.setDiscountAmountIsSet(true);
            }
            if (incoming.get(7)) {
                struct.detail = iprot.readString();
                struct.setDetailIsSet(true);
            }
            if (incoming.get(8)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }
            if (incoming.get(9)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }
            if (incoming.get(11)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }
            if (incoming.get(13)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(14)) {
                struct.ptradeNo = iprot.readString();
                struct.setPtradeNoIsSet(true);
            }
            if (incoming.get(15)) {
                struct.failedMsg = iprot.readString();
                struct.setFailedMsgIsSet(true);
            }
            if (incoming.get(16)) {
                struct.discountId = iprot.readString();
                struct.setDiscountIdIsSet(true);
            }
            if (incoming.get(17)) {
                struct.discountName = iprot.readString();
                struct.setDiscountNameIsSet(true);
            }
            if (incoming.get(18)) {
                struct.refundLocalId = iprot.readString();
                struct.setRefundLocalIdIsSet(true);
            }
            if (incoming.get(19)) {
                struct.income = iprot.readI64();
                struct.setIncomeIsSet(true);
            }
            if (incoming.get(20)) {
                // The tuple path does not call validate after the last field, unlike the standard
                // reader.
                struct.expense = iprot.readI64();
                struct.setExpenseIsSet(true);
            }
        }
    }

}

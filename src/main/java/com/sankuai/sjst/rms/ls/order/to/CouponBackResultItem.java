/*
 * Carries one result record of six fields (two identifying strings, an int amount, a boolean
 * status, an int code and a message string) and moves it across Thrift protocols. String fields
 * count as present when non-null. The three primitives track presence in one shared BitSet, which
 * the setters, clear, the copy constructor and both read schemes keep in step. read and write look
 * up the protocol's scheme class in the static schemes map. They then delegate to the standard
 * scheme (tagged fields ended by a stop marker) or the tuple scheme (a six-bit presence mask, then
 * the present values in id order). Java serialization is routed through the same write and read
 * over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * 优惠券撤销结果项
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "优惠券撤销结果项",
        name = "CouponBackResultItem"
)
public class CouponBackResultItem implements Serializable, Cloneable, TBase<CouponBackResultItem, CouponBackResultItem._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin at the start of every standard-scheme encoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponBackResultItem");

    // field type codes: 11 = string, 8 = i32, 2 = bool
    private static final TField DISCOUNT_NO_FIELD_DESC = new TField("discountNo", (byte) 11, (short) 1);
    /**
     * Each descriptor pairs a wire name, a type code and a field id. The ids here must match the
     * cases in findByThriftId and in the standard reader's switch, or fields will be skipped on
     * read.
     */
    private static final TField DISCOUNT_NAME_FIELD_DESC = new TField("discountName", (byte) 11, (short) 2);
    private static final TField CERTIFY_PRICE_FIELD_DESC = new TField("certifyPrice", (byte) 8, (short) 3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 2, (short) 4);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 5);
    private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 6);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer.
     * read and write index it with the protocol's getScheme(), so a protocol reporting a class not
     * registered here gets null back and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Registered during class initialization, so both schemes are available before any
        // instance can be read or written.
        schemes.put(StandardScheme.class, new CouponBackResultItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponBackResultItemTupleSchemeFactory());
    }

    /**
     * 优惠流水号
     */
    @FieldDoc(
            description = "优惠流水号",
            name = "discountNo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String discountNo;
    /**
     * 优惠券名称
     */
    @FieldDoc(
            description = "优惠券名称",
            name = "discountName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String discountName;
    /**
     * 优惠券实际核销金额
     */
    @FieldDoc(
            description = "优惠券实际核销金额",
            name = "certifyPrice",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int certifyPrice;
    /**
     * 撤销成功标识
     */
    @FieldDoc(
            description = "撤销成功标识",
            name = "status",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public boolean status;
    /**
     * 云端返回code
     */
    @FieldDoc(
            description = "云端返回code",
            name = "code",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int code;
    /**
     * 异常信息
     */
    @FieldDoc(
            description = "异常信息",
            name = "msg",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String msg;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * 优惠流水号
         */
        DISCOUNT_NO((short) 1, "discountNo"),
        /**
         * 优惠券名称
         */
        DISCOUNT_NAME((short) 2, "discountName"),
        /**
         * 优惠券实际核销金额
         */
        CERTIFY_PRICE((short) 3, "certifyPrice"),
        /**
         * 撤销成功标识
         */
        STATUS((short) 4, "status"),
        /**
         * 云端返回code
         */
        CODE((short) 5, "code"),
        /**
         * 异常信息
         */
        MSG((short) 6, "msg");

        /**
         * Name index used by findByName, filled once from every constant; an unknown name, or
         * null, returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Each constant has a distinct field name, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids follow the numbers given in the constant declarations. For example, 4 returns
            // STATUS, while 0, 7 or any negative id returns null, which callers such as fieldForId
            // pass straight through.
            switch (fieldId) {
                case 1:
                    return DISCOUNT_NO;
                case 2:
                    return DISCOUNT_NAME;
                case 3:
                    return CERTIFY_PRICE;
                case 4:
                    return STATUS;
                case 5:
                    return CODE;
                case 6:
                    return MSG;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Reuses the lenient lookup and turns its null into an exception naming the id; for
            // example, 9 gives "Field 9 doesn't exist!".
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
            return byName.get(name);
        }

        /**
         * Wire id and name, fixed per constant and exposed through TFieldIdEnum.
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
    private static final int __CERTIFYPRICE_ISSET_ID = 0;
    /**
     * Bit indexes into __isset_bit_vector. Only the three primitive fields need one, since a
     * primitive has no null value to mark absence.
     */
    private static final int __STATUS_ISSET_ID = 1;
    private static final int __CODE_ISSET_ID = 2;
    /**
     * Presence flags for certifyPrice, status and code, indexed by the constants above. The
     * constructor argument is only an initial size; a BitSet grows when a higher bit is set.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Per-field metadata keyed by _Fields, read-only once the static block has run.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement type 3 = default
        Map<_Fields, FieldMetaData> _temp_metaData = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry records the name, requirement type and value type code. These must agree with
        // the TField descriptors at the top, so a change to one has to be mirrored in the other.
        _temp_metaData.put(_Fields.DISCOUNT_NO, new FieldMetaData("discountNo", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        _temp_metaData.put(_Fields.DISCOUNT_NAME, new FieldMetaData("discountName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        _temp_metaData.put(_Fields.CERTIFY_PRICE, new FieldMetaData("certifyPrice", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        _temp_metaData.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        _temp_metaData.put(_Fields.CODE, new FieldMetaData("code", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        _temp_metaData.put(_Fields.MSG, new FieldMetaData("msg", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // Wrapped unmodifiable so callers cannot alter the shared map. Registering it with
        // FieldMetaData lets lookups by class find this struct's metadata.
        metaDataMap = Collections.unmodifiableMap(_temp_metaData);
        FieldMetaData.addStructMetaDataMap(CouponBackResultItem.class, metaDataMap);
    }

    /**
     * Leaves the strings null and every presence bit clear, so no field counts as set until a
     * setter or a read assigns it.
     */
    public CouponBackResultItem() {
    }

    public CouponBackResultItem(
            String discountNo,
            String discountName,
            int certifyPrice,
            boolean status,
            int code,
            String msg) {
        // The all-fields constructor raises the three primitive bits whatever the values. For
        // example, new CouponBackResultItem(null, null, 0, false, 0, null) reports
        // isSetCertifyPrice() true with a zero amount, while its null strings still count as
        // unset.
        this();
        this.discountNo = discountNo;
        this.discountName = discountName;
        this.certifyPrice = certifyPrice;
        setCertifyPriceIsSet(true);
        this.status = status;
        setStatusIsSet(true);
        this.code = code;
        setCodeIsSet(true);
        this.msg = msg;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CouponBackResultItem(CouponBackResultItem other) {
        // Clearing and then or-ing gives an exact copy of the other item's presence bits, so unset
        // primitives stay unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so sharing the reference is enough for an independent copy; a
        // null source leaves this field null.
        if (other.isSetDiscountNo()) {
            this.discountNo = other.discountNo;
        }
        if (other.isSetDiscountName()) {
            this.discountName = other.discountName;
        }
        // Primitives are copied by value unconditionally; whether they count as set comes from the
        // bits copied above.
        this.certifyPrice = other.certifyPrice;
        this.status = other.status;
        this.code = other.code;
        if (other.isSetMsg()) {
            this.msg = other.msg;
        }
    }

    public CouponBackResultItem deepCopy() {
        return new CouponBackResultItem(this);
    }

    @Override
    public void clear() {
        // Each field returns to its Java default and every presence bit is cleared, so isSet
        // reports false for all six fields afterwards.
        this.discountNo = null;
        this.discountName = null;
        setCertifyPriceIsSet(false);
        this.certifyPrice = 0;
        setStatusIsSet(false);
        this.status = false;
        setCodeIsSet(false);
        this.code = 0;
        this.msg = null;
    }

    /**
     * 优惠流水号
     */
    public String getDiscountNo() {
        return this.discountNo;
    }

    /**
     * 优惠流水号
     */
    public CouponBackResultItem setDiscountNo(String discountNo) {
        // Strings have no presence bit; presence is just non-null, so passing null here has the
        // same effect as unsetDiscountNo.
        this.discountNo = discountNo;
        return this;
    }

    public void unsetDiscountNo() {
        this.discountNo = null;
    }

    /**
     * Returns true if field discountNo is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountNo() {
        return this.discountNo != null;
    }

    /**
     * Only false has an effect. Passing true cannot create a value, so presence keeps following
     * whether the string is null.
     */
    public void setDiscountNoIsSet(boolean value) {
        if (!value) {
            this.discountNo = null;
        }
    }

    /**
     * 优惠券名称
     */
    public String getDiscountName() {
        return this.discountName;
    }

    /**
     * 优惠券名称
     */
    public CouponBackResultItem setDiscountName(String discountName) {
        // As with discountNo, a null argument leaves the field unset.
        this.discountName = discountName;
        return this;
    }

    public void unsetDiscountName() {
        this.discountName = null;
    }

    /**
     * Returns true if field discountName is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDiscountName() {
        return this.discountName != null;
    }

    public void setDiscountNameIsSet(boolean value) {
        if (!value) {
            this.discountName = null;
        }
    }

    /**
     * 优惠券实际核销金额
     */
    public int getCertifyPrice() {
        return this.certifyPrice;
    }

    /**
     * 优惠券实际核销金额
     */
    public CouponBackResultItem setCertifyPrice(int certifyPrice) {
        // Assigning a primitive also raises its bit, so setCertifyPrice(0) counts as set, which
        // differs from never assigning it.
        this.certifyPrice = certifyPrice;
        setCertifyPriceIsSet(true);
        return this;
    }

    public void unsetCertifyPrice() {
        // Clears only the flag; the stored number stays, so getCertifyPrice still returns the old
        // value after this call.
        __isset_bit_vector.clear(__CERTIFYPRICE_ISSET_ID);
    }

    /**
     * Returns true if field certifyPrice is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCertifyPrice() {
        return __isset_bit_vector.get(__CERTIFYPRICE_ISSET_ID);
    }

    public void setCertifyPriceIsSet(boolean value) {
        __isset_bit_vector.set(__CERTIFYPRICE_ISSET_ID, value);
    }

    /**
     * 撤销成功标识
     */
    public boolean isStatus() {
        return this.status;
    }

    /**
     * 撤销成功标识
     */
    public CouponBackResultItem setStatus(boolean status) {
        // Like setCertifyPrice, this raises the bit even for false, so an explicit false is
        // distinguishable from an absent value.
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        // Only isSetStatus changes; isStatus keeps returning the last stored boolean.
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /**
     * Returns true if field status is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    /**
     * 云端返回code
     */
    public int getCode() {
        return this.code;
    }

    /**
     * 云端返回code
     */
    public CouponBackResultItem setCode(int code) {
        // Raises the presence bit, so a code of 0 set here is still reported as present.
        this.code = code;
        setCodeIsSet(true);
        return this;
    }

    public void unsetCode() {
        // The stored code is kept; only the presence bit is cleared.
        __isset_bit_vector.clear(__CODE_ISSET_ID);
    }

    /**
     * Returns true if field code is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCode() {
        return __isset_bit_vector.get(__CODE_ISSET_ID);
    }

    public void setCodeIsSet(boolean value) {
        __isset_bit_vector.set(__CODE_ISSET_ID, value);
    }

    /**
     * 异常信息
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * 异常信息
     */
    public CouponBackResultItem setMsg(String msg) {
        // A null argument behaves like unsetMsg.
        this.msg = msg;
        return this;
    }

    public void unsetMsg() {
        this.msg = null;
    }

    /**
     * Returns true if field msg is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * Only false has an effect, clearing msg; true leaves presence tied to nullness.
     */
    public void setMsgIsSet(boolean value) {
        if (!value) {
            this.msg = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to the field's boxed type, so a Long passed for CERTIFY_PRICE throws ClassCastException. A
     * null field throws NullPointerException from the enum switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISCOUNT_NO:
                if (value == null) {
                    unsetDiscountNo();
                } else {
                    setDiscountNo((String) value);
                }
                break;

            case DISCOUNT_NAME:
                if (value == null) {
                    unsetDiscountName();
                } else {
                    setDiscountName((String) value);
                }
                break;

            case CERTIFY_PRICE:
                if (value == null) {
                    unsetCertifyPrice();
                } else {
                    // Unboxing feeds the typed setter, which also raises the presence bit.
                    setCertifyPrice((Integer) value);
                }
                break;

            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Boolean) value);
                }
                break;

            case CODE:
                if (value == null) {
                    unsetCode();
                } else {
                    setCode((Integer) value);
                }
                break;

            case MSG:
                if (value == null) {
                    unsetMsg();
                } else {
                    setMsg((String) value);
                }
                break;

        }
    }

    /**
     * Primitives are returned boxed. An unset primitive still returns its stored value (0 or
     * false) rather than null, so callers needing presence must ask isSet. The trailing throw is
     * reached only for a constant with no case.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISCOUNT_NO:
                return getDiscountNo();

            case DISCOUNT_NAME:
                return getDiscountName();

            case CERTIFY_PRICE:
                return getCertifyPrice();

            case STATUS:
                return isStatus();

            case CODE:
                return getCode();

            case MSG:
                return getMsg();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException, before the switch could
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISCOUNT_NO:
                return isSetDiscountNo();
            case DISCOUNT_NAME:
                return isSetDiscountName();
            case CERTIFY_PRICE:
                return isSetCertifyPrice();
            case STATUS:
                return isSetStatus();
            case CODE:
                return isSetCode();
            case MSG:
                return isSetMsg();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Delegates to the typed overload; any other type compares unequal.
        if (that instanceof CouponBackResultItem) {
            return this.equals((CouponBackResultItem) that);
        }
        return false;
    }

    /**
     * Strings must be both present or both absent, and equal when present. The three primitives
     * are compared by value alone, without consulting their presence bits.
     */
    public boolean equals(CouponBackResultItem that) {
        if (that == null) {
            return false;
        }

        boolean this_present_discountNo = this.isSetDiscountNo();
        boolean that_present_discountNo = that.isSetDiscountNo();
        // Reaching the equals call below requires both sides to be non-null, so it cannot throw.
        if (this_present_discountNo || that_present_discountNo) {
            if (!(this_present_discountNo && that_present_discountNo)) {
                return false;
            }
            if (!this.discountNo.equals(that.discountNo)) {
                return false;
            }
        }

        boolean this_present_discountName = this.isSetDiscountName();
        boolean that_present_discountName = that.isSetDiscountName();
        if (this_present_discountName || that_present_discountName) {
            if (!(this_present_discountName && that_present_discountName)) {
                return false;
            }
            if (!this.discountName.equals(that.discountName)) {
                return false;
            }
        }

        // Compared directly; the presence bits take no part here.
        if (this.certifyPrice != that.certifyPrice) {
            return false;
        }

        if (this.status != that.status) {
            return false;
        }

        if (this.code != that.code) {
            return false;
        }

        boolean this_present_msg = this.isSetMsg();
        boolean that_present_msg = that.isSetMsg();
        if (this_present_msg || that_present_msg) {
            if (!(this_present_msg && that_present_msg)) {
                return false;
            }
            if (!this.msg.equals(that.msg)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Items of different classes are ordered by class name. Otherwise fields are compared in id
     * order: first by presence, where unset sorts before set because Boolean false is less than
     * true, then by value when both are set. The first nonzero result is returned.
     */
    public int compareTo(CouponBackResultItem other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For example, if this item has discountNo and the other does not,
        // Boolean.TRUE.compareTo(false) gives 1, so this item sorts after.
        lastComparison = Boolean.valueOf(isSetDiscountNo()).compareTo(other.isSetDiscountNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountNo()) {
            lastComparison = TBaseHelper.compareTo(this.discountNo, other.discountNo);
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
        // Unlike equals, ordering does take the primitive presence bits into account, so two items
        // with the same amount can still differ here.
        lastComparison = Boolean.valueOf(isSetCertifyPrice()).compareTo(other.isSetCertifyPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCertifyPrice()) {
            lastComparison = TBaseHelper.compareTo(this.certifyPrice, other.certifyPrice);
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
        lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, other.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMsg()) {
            lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id no field uses.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The writer is chosen the same way as in read, so an item must be read back with the same
     * kind of protocol it was written with.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field regardless of presence, with null strings shown as "null". For
        // example, a cleared item prints CouponBackResultItem(discountNo:null, discountName:null,
        // certifyPrice:0, status:false, code:0, msg:null).
        StringBuilder sb = new StringBuilder("CouponBackResultItem(");

        sb.append("discountNo:");
        if (this.discountNo == null) {
            sb.append("null");
        } else {
            sb.append(this.discountNo);
        }
        sb.append(", ");
        sb.append("discountName:");
        if (this.discountName == null) {
            sb.append("null");
        } else {
            sb.append(this.discountName);
        }
        sb.append(", ");
        sb.append("certifyPrice:");
        sb.append(this.certifyPrice);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");
        sb.append("code:");
        sb.append(this.code);
        sb.append(", ");
        sb.append("msg:");
        if (this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks. The standard scheme calls it on both read and write, so checks placed here
     * run on each standard encode and decode; the tuple scheme never calls it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout. A
     * TException is wrapped in an IOException to fit the stream contract.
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
            // TCompactProtocol reports StandardScheme, so this reads the tagged format that
            // writeObject produced.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class CouponBackResultItemStandardSchemeFactory implements SchemeFactory {
        public CouponBackResultItemStandardScheme getScheme() {
            return new CouponBackResultItemStandardScheme();
        }
    }

    private static class CouponBackResultItemStandardScheme extends StandardScheme<CouponBackResultItem> {

        /**
         * Reads tagged fields until the stop marker. Each known id is accepted only with its
         * expected type code; a mismatched type or an unknown id is skipped, so input carrying
         * extra fields still decodes.
         */
        public void read(TProtocol iprot, CouponBackResultItem struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // If an id appears twice, the later value overwrites the earlier one.
                switch (schemeField.id) {
                    case 1: // DISCOUNT_NO
                        if (schemeField.type == 11) {
                            struct.discountNo = iprot.readString();
                            struct.setDiscountNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISCOUNT_NAME
                        if (schemeField.type == 11) {
                            struct.discountName = iprot.readString();
                            struct.setDiscountNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CERTIFY_PRICE
                        if (schemeField.type == 8) {
                            struct.certifyPrice = iprot.readI32();
                            struct.setCertifyPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // STATUS
                        if (schemeField.type == 2) {
                            struct.status = iprot.readBool();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CODE
                        if (schemeField.type == 8) {
                            struct.code = iprot.readI32();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // MSG
                        if (schemeField.type == 11) {
                            struct.msg = iprot.readString();
                            struct.setMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed, so the protocol is positioned
            // past it even if validation throws.
            struct.validate();
        }

        public void write(TProtocol oprot, CouponBackResultItem struct) throws TException {
            // Validation happens before anything is written, so a failing check leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null strings are left out entirely. The three primitives below are always written,
            // even when their bits are clear, so a standard reader of this output sees all three
            // as set.
            if (struct.discountNo != null) {
                oprot.writeFieldBegin(DISCOUNT_NO_FIELD_DESC);
                oprot.writeString(struct.discountNo);
                oprot.writeFieldEnd();
            }
            if (struct.discountName != null) {
                oprot.writeFieldBegin(DISCOUNT_NAME_FIELD_DESC);
                oprot.writeString(struct.discountName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CERTIFY_PRICE_FIELD_DESC);
            oprot.writeI32(struct.certifyPrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeBool(struct.status);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CODE_FIELD_DESC);
            oprot.writeI32(struct.code);
            oprot.writeFieldEnd();
            if (struct.msg != null) {
                oprot.writeFieldBegin(MSG_FIELD_DESC);
                oprot.writeString(struct.msg);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct; the standard reader's loop breaks on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class CouponBackResultItemTupleSchemeFactory implements SchemeFactory {
        public CouponBackResultItemTupleScheme getScheme() {
            return new CouponBackResultItemTupleScheme();
        }
    }

    private static class CouponBackResultItemTupleScheme extends TupleScheme<CouponBackResultItem> {

        @Override
        public void write(TProtocol prot, CouponBackResultItem struct) throws TException {
            // The cast holds because only a TTupleProtocol reports TupleScheme and so reaches this
            // scheme through the schemes map.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the field with id i+1 as present. For example, an item with only
            // discountNo and code set yields bits 0 and 4.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountNo()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountName()) {
                optionals.set(1);
            }
            if (struct.isSetCertifyPrice()) {
                optionals.set(2);
            }
            if (struct.isSetStatus()) {
                optionals.set(3);
            }
            if (struct.isSetCode()) {
                optionals.set(4);
            }
            if (struct.isSetMsg()) {
                optionals.set(5);
            }
            // The 6 is the width of the mask and must equal the number of optionals bits read by
            // iprot.readBitSet(6).
            oprot.writeBitSet(optionals, 6);
            // Values follow untagged, in the same order as the mask bits, so writer and reader
            // must agree exactly on both order and types.
            if (struct.isSetDiscountNo()) {
                oprot.writeString(struct.discountNo);
            }
            if (struct.isSetDiscountName()) {
                oprot.writeString(struct.discountName);
            }
            if (struct.isSetCertifyPrice()) {
                oprot.writeI32(struct.certifyPrice);
            }
            if (struct.isSetStatus()) {
                oprot.writeBool(struct.status);
            }
            if (struct.isSetCode()) {
                oprot.writeI32(struct.code);
            }
            if (struct.isSetMsg()) {
                oprot.writeString(struct.msg);
            }
        }

        @Override
        public void read(TProtocol prot, CouponBackResultItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the six-bit mask, then each flagged value in id order. Unflagged fields keep
            // their current values and presence, and validate is not called on this path.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.discountNo = iprot.readString();
                struct.setDiscountNoIsSet(true);
            }
            if (incoming.get(1)) {
                struct.discountName = iprot.readString();
                struct.setDiscountNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.certifyPrice = iprot.readI32();
                struct.setCertifyPriceIsSet(true);
            }
            if (incoming.get(3)) {
                struct.status = iprot.readBool();
                struct.setStatusIsSet(true);
            }
            if (incoming.get(4)) {
                struct.code = iprot.readI32();
                struct.setCodeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.msg = iprot.readString();
                struct.setMsgIsSet(true);
            }
        }
    }

}

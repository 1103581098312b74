/*
 * Holds a voucher-check result (a CouponVO value, a long maximum deduction amount, an int
 * suggested quantity and a string-to-string map of extras) and converts it to and from Thrift
 * protocols. Reads and writes go through the schemes map, so the scheme the protocol reports picks
 * either the field-tagged standard encoding or the compact tuple encoding. Object fields count as
 * set when non-null. The two primitives keep their set state in a two-bit BitSet, which setters,
 * readers and the copy constructor all update. Java serialization reuses the same path by wrapping
 * the object streams in a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 线下单查券接口返回信息
 */
public class OfflineVoucherCheckResponse implements Serializable, Cloneable, TBase<OfflineVoucherCheckResponse, OfflineVoucherCheckResponse._Fields> {
    /**
     * Each descriptor names a field, its wire type and its id from 1 to 4. The standard scheme
     * writes these as field headers, so the ids must match the cases in findByThriftId and in the
     * standard read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OfflineVoucherCheckResponse");
    private static final TField COUPON_VO_FIELD_DESC = new TField("couponVO", TType.STRUCT, (short) 1);
    private static final TField MAX_DEDUCTION_AMOUNT_FIELD_DESC = new TField("maxDeductionAmount", TType.I64, (short) 2);
    private static final TField SUGGEST_QUANTITY_FIELD_DESC = new TField("suggestQuantity", TType.I32, (short) 3);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", TType.MAP, (short) 4);
    /**
     * Keyed by scheme class and filled once in the static block below, before any instance can
     * read or write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new OfflineVoucherCheckResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineVoucherCheckResponseTupleSchemeFactory());
    }

    private CouponVO couponVO;
    /**
     * Primitive fields cannot be null, so whether maxDeductionAmount and suggestQuantity were
     * assigned is tracked in __isset_bit_vector, not by their value; zero is a valid set value.
     */
    private long maxDeductionAmount;
    private int suggestQuantity;
    /**
     * Null means unset; putToExtraMap creates the map on first use.
     */
    private Map<String, String> extraMap;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the Thrift field id with the name used by findByName and as the key
         * in metaDataMap.
         */
        COUPON_VO((short) 1, "couponVO"),
        MAX_DEDUCTION_AMOUNT((short) 2, "maxDeductionAmount"),
        SUGGEST_QUANTITY((short) 3, "suggestQuantity"),
        EXTRA_MAP((short) 4, "extraMap");

        /**
         * Filled from every constant in the static block, so findByName("couponVO") gives
         * COUPON_VO while any other name, such as "coupon", gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 4 give null; for example findByThriftId(5) returns null, and
            // findByThriftIdOrThrow(5) turns that into an IllegalArgumentException.
            switch (fieldId) {
                case 1: // COUPON_VO
                    return COUPON_VO;
                case 2: // MAX_DEDUCTION_AMOUNT
                    return MAX_DEDUCTION_AMOUNT;
                case 3: // SUGGEST_QUANTITY
                    return SUGGEST_QUANTITY;
                case 4: // EXTRA_MAP
                    return EXTRA_MAP;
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
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __MAXDEDUCTIONAMOUNT_ISSET_ID = 0;
    /**
     * Bit indices into __isset_bit_vector: bit 0 records maxDeductionAmount and bit 1 records
     * suggestQuantity.
     */
    private static final int __SUGGESTQUANTITY_ISSET_ID = 1;
    /**
     * Sized for the two primitive fields; changed only through the IsSet setters, unset methods,
     * clear and the copy constructor.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // The EnumMap keeps entries in field-id order; the result is made unmodifiable and
        // registered with FieldMetaData so Thrift's metadata lookups can find this struct's field
        // types by class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.COUPON_VO, new FieldMetaData("couponVO", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, CouponVO.class)));
        tmpMap.put(_Fields.MAX_DEDUCTION_AMOUNT, new FieldMetaData("maxDeductionAmount", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SUGGEST_QUANTITY, new FieldMetaData("suggestQuantity", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", TFieldRequirementType.DEFAULT,
                new MapMetaData(TType.MAP,
                        new FieldValueMetaData(TType.STRING),
                        new FieldValueMetaData(TType.STRING))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OfflineVoucherCheckResponse.class, metaDataMap);
    }

    public OfflineVoucherCheckResponse() {
    }

    /**
     * Marks both primitives as set even when zero is passed, so an object built this way writes
     * them in the tuple encoding; the object fields count as set only if the arguments are
     * non-null.
     */
    public OfflineVoucherCheckResponse(
            CouponVO couponVO,
            long maxDeductionAmount,
            int suggestQuantity,
            Map<String, String> extraMap) {
        this();
        this.couponVO = couponVO;
        this.maxDeductionAmount = maxDeductionAmount;
        setMaxDeductionAmountIsSet(true);
        this.suggestQuantity = suggestQuantity;
        setSuggestQuantityIsSet(true);
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OfflineVoucherCheckResponse(OfflineVoucherCheckResponse other) {
        // The bits are cleared and then OR-ed with the source's bits, so this copy's set state for
        // the two primitives matches other's exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetCouponVO()) {
            // Builds a new CouponVO from other's through its copy constructor, so the reference is
            // not shared.
            this.couponVO = new CouponVO(other.couponVO);
        }
        this.maxDeductionAmount = other.maxDeductionAmount;
        this.suggestQuantity = other.suggestQuantity;
        if (other.isSetExtraMap()) {
            // A fresh HashMap receives every entry, so later puts on either map do not affect the
            // other; the String keys and values themselves are shared as they are.
            Map<String, String> __this__extraMap = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                String __this__extraMap_copy_key = other_element_key;

                String __this__extraMap_copy_value = other_element_value;

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Delegates to the copy constructor; see its notes on which parts become new objects.
     */
    public OfflineVoucherCheckResponse deepCopy() {
        return new OfflineVoucherCheckResponse(this);
    }

    @Override
    public void clear() {
        // Returns every field to the state of a new instance: object fields null, primitive bits
        // cleared and values zeroed.
        this.couponVO = null;
        setMaxDeductionAmountIsSet(false);
        this.maxDeductionAmount = 0;
        setSuggestQuantityIsSet(false);
        this.suggestQuantity = 0;
        this.extraMap = null;
    }

    public CouponVO getCouponVO() {
        return this.couponVO;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * OfflineVoucherCheckResponse().setCouponVO(c).setSuggestQuantity(2).
     */
    public OfflineVoucherCheckResponse setCouponVO(CouponVO couponVO) {
        this.couponVO = couponVO;
        return this;
    }

    public void unsetCouponVO() {
        this.couponVO = null;
    }

    /**
     * Returns true if field couponVO is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCouponVO() {
        return this.couponVO != null;
    }

    /**
     * Passing true does nothing, because a non-null couponVO is what marks it set; only false has
     * an effect, by dropping the value.
     */
    public void setCouponVOIsSet(boolean value) {
        if (!value) {
            this.couponVO = null;
        }
    }

    public long getMaxDeductionAmount() {
        return this.maxDeductionAmount;
    }

    /**
     * Also sets bit 0, so even setMaxDeductionAmount(0) makes isSetMaxDeductionAmount() return
     * true.
     */
    public OfflineVoucherCheckResponse setMaxDeductionAmount(long maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
        setMaxDeductionAmountIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored number stays, and the getter, equals, toString and the
     * standard write still use it.
     */
    public void unsetMaxDeductionAmount() {
        __isset_bit_vector.clear(__MAXDEDUCTIONAMOUNT_ISSET_ID);
    }

    /**
     * Returns true if field maxDeductionAmount is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMaxDeductionAmount() {
        return __isset_bit_vector.get(__MAXDEDUCTIONAMOUNT_ISSET_ID);
    }

    public void setMaxDeductionAmountIsSet(boolean value) {
        __isset_bit_vector.set(__MAXDEDUCTIONAMOUNT_ISSET_ID, value);
    }

    public int getSuggestQuantity() {
        return this.suggestQuantity;
    }

    public OfflineVoucherCheckResponse setSuggestQuantity(int suggestQuantity) {
        this.suggestQuantity = suggestQuantity;
        setSuggestQuantityIsSet(true);
        return this;
    }

    /**
     * As with unsetMaxDeductionAmount, only bit 1 is cleared and the old number remains in the
     * field.
     */
    public void unsetSuggestQuantity() {
        __isset_bit_vector.clear(__SUGGESTQUANTITY_ISSET_ID);
    }

    /**
     * Returns true if field suggestQuantity is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuggestQuantity() {
        return __isset_bit_vector.get(__SUGGESTQUANTITY_ISSET_ID);
    }

    public void setSuggestQuantityIsSet(boolean value) {
        __isset_bit_vector.set(__SUGGESTQUANTITY_ISSET_ID, value);
    }

    /**
     * Treats a null map as empty, so a caller can test the size without checking isSetExtraMap
     * first.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creating the map on the first put means an unset extraMap becomes set after one call; an
     * existing key has its value replaced.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String, String>();
        }
        this.extraMap.put(key, val);
    }

    /**
     * Returns the field itself, so changes made through the returned map show up in this object
     * and in later writes.
     */
    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    public OfflineVoucherCheckResponse setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /**
     * Returns true if field extraMap is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    /**
     * As with setCouponVOIsSet, only false has an effect, because a non-null map is what marks the
     * field set.
     */
    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * A null value unsets any field; otherwise the value is cast to the field's boxed type, so
     * passing an Integer for MAX_DEDUCTION_AMOUNT fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case COUPON_VO:
                if (value == null) {
                    unsetCouponVO();
                } else {
                    setCouponVO((CouponVO) value);
                }
                break;

            case MAX_DEDUCTION_AMOUNT:
                if (value == null) {
                    unsetMaxDeductionAmount();
                } else {
                    setMaxDeductionAmount((Long) value);
                }
                break;

            case SUGGEST_QUANTITY:
                if (value == null) {
                    unsetSuggestQuantity();
                } else {
                    setSuggestQuantity((Integer) value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    // The cast to Map<String, String> is not checked at run time; a map holding
                    // other types fails only later, when entries are used as strings.
                    setExtraMap((Map<String, String>) value);
                }
                break;

        }
    }

    /**
     * Primitives come back boxed whatever their set bit, so an unset suggestQuantity on a new
     * instance returns 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case COUPON_VO:
                return getCouponVO();

            case MAX_DEDUCTION_AMOUNT:
                return Long.valueOf(getMaxDeductionAmount());

            case SUGGEST_QUANTITY:
                return Integer.valueOf(getSuggestQuantity());

            case EXTRA_MAP:
                return getExtraMap();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Null is rejected at the start; each case defers to the matching isSet method.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case COUPON_VO:
                return isSetCouponVO();
            case MAX_DEDUCTION_AMOUNT:
                return isSetMaxDeductionAmount();
            case SUGGEST_QUANTITY:
                return isSetSuggestQuantity();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OfflineVoucherCheckResponse)
            return this.equals((OfflineVoucherCheckResponse) that);
        return false;
    }

    /**
     * An object field is compared only when at least one side has it: both absent counts as equal,
     * and one absent counts as unequal. The two primitives are compared by value alone, ignoring
     * their set bits, so an unset 0 equals a set 0.
     */
    public boolean equals(OfflineVoucherCheckResponse that) {
        if (that == null)
            return false;

        boolean this_present_couponVO = this.isSetCouponVO();
        boolean that_present_couponVO = that.isSetCouponVO();
        if (this_present_couponVO || that_present_couponVO) {
            if (!(this_present_couponVO && that_present_couponVO))
                return false;
            if (!this.couponVO.equals(that.couponVO))
                return false;
        }

        if (this.maxDeductionAmount != that.maxDeductionAmount)
            return false;

        if (this.suggestQuantity != that.suggestQuantity)
            return false;

        boolean this_present_extraMap = this.isSetExtraMap();
        boolean that_present_extraMap = that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap))
                return false;
            // Map equality compares entries regardless of iteration order.
            if (!this.extraMap.equals(that.extraMap))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order. For each field, an unset value sorts before a set one
     * (false before true), and values are compared only when both are set. The first difference
     * decides; e.g. with both coupons null and both amounts set, 100 against 200 gives a negative
     * result.
     */
    public int compareTo(OfflineVoucherCheckResponse other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;
        OfflineVoucherCheckResponse typedOther = (OfflineVoucherCheckResponse) other;

        lastComparison = Boolean.valueOf(isSetCouponVO()).compareTo(typedOther.isSetCouponVO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCouponVO()) {
            lastComparison = TBaseHelper.compareTo(this.couponVO, typedOther.couponVO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxDeductionAmount()).compareTo(typedOther.isSetMaxDeductionAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxDeductionAmount()) {
            lastComparison = TBaseHelper.compareTo(this.maxDeductionAmount, typedOther.maxDeductionAmount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSuggestQuantity()).compareTo(typedOther.isSetSuggestQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuggestQuantity()) {
            lastComparison = TBaseHelper.compareTo(this.suggestQuantity, typedOther.suggestQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(typedOther.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            lastComparison = TBaseHelper.compareTo(this.extraMap, typedOther.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up in schemes under the key iprot.getScheme() returns; only the standard
        // and tuple entries registered in the static block exist.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so bytes written through one scheme must be read through a
     * protocol that reports the same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the primitive values even when their set bits are clear, and prints null for absent
     * object fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfflineVoucherCheckResponse(");

        sb.append("couponVO:");
        if (this.couponVO == null) {
            sb.append("null");
        } else {
            sb.append(this.couponVO);
        }
        sb.append(", ");
        sb.append("maxDeductionAmount:");
        sb.append(this.maxDeductionAmount);
        sb.append(", ");
        sb.append("suggestQuantity:");
        sb.append(this.suggestQuantity);
        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and at the start of the standard write; it checks
     * nothing, since every field has DEFAULT requirement.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores this struct's compact-protocol bytes instead of the default
     * field-by-field form, so readObject must decode with the same protocol.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the struct from the bytes writeObject produced; a TException from the protocol is
     * wrapped in an IOException, as on the write side.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run the default constructor, so the isset bits are recreated here.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class OfflineVoucherCheckResponseStandardSchemeFactory implements SchemeFactory {
        public OfflineVoucherCheckResponseStandardScheme getScheme() {
            return new OfflineVoucherCheckResponseStandardScheme();
        }
    }

    private static class OfflineVoucherCheckResponseStandardScheme extends StandardScheme<OfflineVoucherCheckResponse> {

        /**
         * Reads field headers until STOP and dispatches on the id. A known id with an unexpected
         * wire type is skipped instead of failing, which leaves that field as it was.
         */
        public void read(TProtocol iprot, OfflineVoucherCheckResponse struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // COUPON_VO
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh CouponVO replaces any existing one and reads its own nested
                            // struct from the same protocol.
                            struct.couponVO = new CouponVO();
                            struct.couponVO.read(iprot);
                            struct.setCouponVOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // MAX_DEDUCTION_AMOUNT
                        if (schemeField.type == TType.I64) {
                            // Reading a value also sets its bit, so a zero received from the wire
                            // stays distinct from an absent field.
                            struct.maxDeductionAmount = iprot.readI64();
                            struct.setMaxDeductionAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SUGGEST_QUANTITY
                        if (schemeField.type == TType.I32) {
                            struct.suggestQuantity = iprot.readI32();
                            struct.setSuggestQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXTRA_MAP
                        if (schemeField.type == TType.MAP) {
                            {
                                TMap mapHeader = iprot.readMapBegin();
                                // The capacity is twice the declared count, so filling the map
                                // stays under the default 0.75 load factor without a resize; e.g.
                                // 3 entries give a capacity of 6. A repeated key keeps its later
                                // value, so the map can end up smaller than mapHeader.size.
                                struct.extraMap = new HashMap<String, String>(2 * mapHeader.size);
                                for (int i = 0; i < mapHeader.size; ++i) {
                                    String key;
                                    String value;
                                    key = iprot.readString();
                                    value = iprot.readString();
                                    struct.extraMap.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            // The non-null map already marks the field set, so this call changes
                            // nothing; an empty incoming map still leaves extraMap set and
                            // distinct from an absent one.
                            struct.setExtraMapIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids other than 1 to 4 go to TProtocolUtil.skip with their type, so a peer
                        // sending extra fields does not break this reader.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs for every field, skipped ones included, to keep the protocol
                // in step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Object fields are written only when non-null, but both primitives are always written,
         * even when unset, so a reader of this encoding will mark them set.
         */
        public void write(TProtocol oprot, OfflineVoucherCheckResponse struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.couponVO != null) {
                oprot.writeFieldBegin(COUPON_VO_FIELD_DESC);
                struct.couponVO.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(MAX_DEDUCTION_AMOUNT_FIELD_DESC);
            oprot.writeI64(struct.maxDeductionAmount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SUGGEST_QUANTITY_FIELD_DESC);
            oprot.writeI32(struct.suggestQuantity);
            oprot.writeFieldEnd();
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list that the reader loop waits for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OfflineVoucherCheckResponseTupleSchemeFactory implements SchemeFactory {
        public OfflineVoucherCheckResponseTupleScheme getScheme() {
            return new OfflineVoucherCheckResponseTupleScheme();
        }
    }

    private static class OfflineVoucherCheckResponseTupleScheme extends TupleScheme<OfflineVoucherCheckResponse> {

        @Override
        public void write(TProtocol prot, OfflineVoucherCheckResponse struct) throws TException {
            // The cast throws ClassCastException unless prot is a TTupleProtocol, whose readBitSet
            // and writeBitSet this encoding needs.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i records whether field i+1 is present: 0 couponVO, 1 maxDeductionAmount, 2
            // suggestQuantity, 3 extraMap. For example, an object with only a coupon and a
            // quantity set gives bits 0 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetCouponVO()) {
                optionals.set(0);
            }
            if (struct.isSetMaxDeductionAmount()) {
                optionals.set(1);
            }
            if (struct.isSetSuggestQuantity()) {
                optionals.set(2);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(3);
            }
            // Written with a width of 4 bits ahead of the values; read must use the same width and
            // bit order.
            oprot.writeBitSet(optionals, 4);
            // Values follow in field-id order with no headers or ids, so reader and writer must
            // keep exactly this sequence.
            if (struct.isSetCouponVO()) {
                struct.couponVO.write(oprot);
            }
            if (struct.isSetMaxDeductionAmount()) {
                oprot.writeI64(struct.maxDeductionAmount);
            }
            if (struct.isSetSuggestQuantity()) {
                oprot.writeI32(struct.suggestQuantity);
            }
            if (struct.isSetExtraMap()) {
                {
                    // Only the entry count comes before the pairs; the key and value types are not
                    // written, since both sides treat them as strings.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, OfflineVoucherCheckResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Present fields are read in the order the writer wrote them; an absent field keeps
            // whatever value the struct already held.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.couponVO = new CouponVO();
                struct.couponVO.read(iprot);
                struct.setCouponVOIsSet(true);
            }
            if (incoming.get(1)) {
                struct.maxDeductionAmount = iprot.readI64();
                struct.setMaxDeductionAmountIsSet(true);
            }
            if (incoming.get(2)) {
                struct.suggestQuantity = iprot.readI32();
                struct.setSuggestQuantityIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    TMap mapHeader = new TMap(TType.STRING, TType.STRING, iprot.readI32());
                    // The TMap is built here with STRING key and value types and the count from
                    // iprot.readI32(), matching the writer, which puts only the size ahead of the
                    // entries. The capacity rule is the same as in the standard read.
                    struct.extraMap = new HashMap<String, String>(2 * mapHeader.size);
                    for (int i = 0; i < mapHeader.size; ++i) {
                        String key;
                        String value;
                        key = iprot.readString();
                        value = iprot.readString();
                        struct.extraMap.put(key, value);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

}

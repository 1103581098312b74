/*
 * A Thrift struct that carries three optional 64-bit values (skuId, specialPrice, comboId) and one
 * optional string (specialCrmPoint), and records for each whether it has been assigned. The three
 * long fields keep their presence in a bit vector, while the string counts as present whenever it
 * is non-null. Setters, unsetters and the generic setFieldValue/getFieldValue/isSet methods all
 * work through those presence flags. equals, compareTo and toString consider only the fields that
 * are present. read and write pick the standard or tuple scheme that matches the protocol, and
 * Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class GoodsSpecialElementRuleTO implements Serializable, Cloneable,
        TBase<GoodsSpecialElementRuleTO, GoodsSpecialElementRuleTO._Fields> {
    /**
     * Struct name written by the standard scheme at writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsSpecialElementRuleTO");

    /**
     * Each field id and wire type here must agree with the case labels in the standard scheme's
     * read switch and with the ids in _Fields, or peers will skip or misread the field.
     */
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", TType.I64, (short)1);
    private static final TField SPECIAL_PRICE_FIELD_DESC = new TField("specialPrice", TType.I64, (short)2);
    private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", TType.I64, (short)3);
    private static final TField SPECIAL_CRM_POINT_FIELD_DESC = new TField("specialCrmPoint", TType.STRING, (short)4);

    /**
     * Both factories are registered in the schemes map, which is how read and write pick a
     * serializer for the protocol in use.
     */
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new GoodsSpecialElementRuleTOStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new GoodsSpecialElementRuleTOTupleSchemeFactory();


    /**
     * sku
     */
    public long skuId;
    /**
     * 特价
     */
    public long specialPrice;
    /**
     * 套餐id
     */
    public long comboId;
    /**
     * Has no bit in __isset_bit_vector; isSetSpecialCrmPoint treats any non-null value as set.
     */
    public String specialCrmPoint;

    /**
     * Maps every field to its name, requirement and wire type; all four are OPTIONAL, so an empty
     * struct is valid on the wire.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
                        tmpMap.put(_Fields.SKU_ID,
                    new FieldMetaData("skuId", TFieldRequirementType.OPTIONAL,
                            new FieldValueMetaData(TType.I64)));
                tmpMap.put(_Fields.SPECIAL_PRICE,
                    new FieldMetaData("specialPrice", TFieldRequirementType.OPTIONAL,
                            new FieldValueMetaData(TType.I64)));
                tmpMap.put(_Fields.COMBO_ID,
                    new FieldMetaData("comboId", TFieldRequirementType.OPTIONAL,
                            new FieldValueMetaData(TType.I64)));
                tmpMap.put(_Fields.SPECIAL_CRM_POINT,
                    new FieldMetaData("specialCrmPoint", TFieldRequirementType.OPTIONAL,
                            new FieldValueMetaData(TType.STRING)));
                                    // Wrapped as unmodifiable so shared static metadata cannot be
                                    // altered by callers.
                                    metaDataMap = Collections.unmodifiableMap(tmpMap);
                        // Registers the map under this class so generic Thrift code can look up
                        // the field metadata by struct class.
                        FieldMetaData.addStructMetaDataMap(GoodsSpecialElementRuleTO.class, metaDataMap);
    }

    /**
     * Starts with every field unset: the bit vector is empty, the longs are 0 and the string is
     * null.
     */
    public GoodsSpecialElementRuleTO() {}

    /**
     * Produces an independent copy whose presence flags and values match other exactly.
     */
    public GoodsSpecialElementRuleTO(GoodsSpecialElementRuleTO other) {
        // Clearing before the OR makes the flags an exact copy of other's rather than a union with
        // any bits already set.
        __isset_bit_vector.clear();;
        __isset_bit_vector.or(other.__isset_bit_vector);;
                this.skuId = other.skuId;
                this.specialPrice = other.specialPrice;
                this.comboId = other.comboId;
                // Strings are immutable, so the copy refers to the same String instance.
                if (other.isSetSpecialCrmPoint()) {
                        this.specialCrmPoint = other.specialCrmPoint;
                }
                    }

    /**
     * Delegates to the copy constructor; all fields are primitives or a String, so nothing else
     * needs copying.
     */
    @Override
    public GoodsSpecialElementRuleTO deepCopy() {
        return new GoodsSpecialElementRuleTO(this);
    }

    /**
     * Resets each long to 0 and drops its flag; nulling the string is what makes it unset.
     */
    @Override
    public void clear() {
                setSkuIdIsSet(false);
                this.skuId = 0;
                setSpecialPriceIsSet(false);
                this.specialPrice = 0;
                setComboIdIsSet(false);
                this.comboId = 0;
                this.specialCrmPoint = null;
                    }

    public long getSkuId() {
        return this.skuId;
    }

    /**
     * Stores the value and marks it present, returning this so calls can be chained.
     */
    public GoodsSpecialElementRuleTO setSkuId(long skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the value in place: after setSkuId(5) then unsetSkuId(),
     * getSkuId() still returns 5, but the field is neither serialized nor compared.
     */
    public void unsetSkuId() {
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
            }

    /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    public long getSpecialPrice() {
        return this.specialPrice;
    }

    public GoodsSpecialElementRuleTO setSpecialPrice(long specialPrice) {
        this.specialPrice = specialPrice;
        setSpecialPriceIsSet(true);
        return this;
    }

    public void unsetSpecialPrice() {
        __isset_bit_vector.clear(__SPECIALPRICE_ISSET_ID);
            }

    /** Returns true if field specialPrice is set (has been assigned a value) and false otherwise */
    public boolean isSetSpecialPrice() {
        return __isset_bit_vector.get(__SPECIALPRICE_ISSET_ID);
    }

    public void setSpecialPriceIsSet(boolean value) {
        __isset_bit_vector.set(__SPECIALPRICE_ISSET_ID, value);
    }

    public long getComboId() {
        return this.comboId;
    }

    public GoodsSpecialElementRuleTO setComboId(long comboId) {
        this.comboId = comboId;
        setComboIdIsSet(true);
        return this;
    }

    public void unsetComboId() {
        __isset_bit_vector.clear(__COMBOID_ISSET_ID);
            }

    /** Returns true if field comboId is set (has been assigned a value) and false otherwise */
    public boolean isSetComboId() {
        return __isset_bit_vector.get(__COMBOID_ISSET_ID);
    }

    public void setComboIdIsSet(boolean value) {
        __isset_bit_vector.set(__COMBOID_ISSET_ID, value);
    }

    public String getSpecialCrmPoint() {
        return this.specialCrmPoint;
    }

    /**
     * Passing null here leaves the field unset, because presence is decided by a non-null check.
     */
    public GoodsSpecialElementRuleTO setSpecialCrmPoint(String specialCrmPoint) {
        this.specialCrmPoint = specialCrmPoint;
        return this;
    }

    public void unsetSpecialCrmPoint() {
        this.specialCrmPoint = null;
    }

    /** Returns true if field specialCrmPoint is set (has been assigned a value) and false otherwise */
    public boolean isSetSpecialCrmPoint() {
        return this.specialCrmPoint != null;
    }

    /**
     * Passing true has no effect; the field becomes set only when a non-null string is assigned.
     */
    public void setSpecialCrmPointIsSet(boolean value) {
        if (!value) {
            this.specialCrmPoint = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast and unboxed, so a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case SKU_ID:
            if (value == null) {
                unsetSkuId();
            } else {
                setSkuId((Long)value);
            }
            break;

        case SPECIAL_PRICE:
            if (value == null) {
                unsetSpecialPrice();
            } else {
                setSpecialPrice((Long)value);
            }
            break;

        case COMBO_ID:
            if (value == null) {
                unsetComboId();
            } else {
                setComboId((Long)value);
            }
            break;

        case SPECIAL_CRM_POINT:
            if (value == null) {
                unsetSpecialCrmPoint();
            } else {
                setSpecialCrmPoint((String)value);
            }
            break;

        }
    }

    /**
     * Boxes and returns the current value without checking presence, so an unset long field yields
     * 0 (or whatever value was kept after an unset).
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case SKU_ID:
            return getSkuId();
        

        case SPECIAL_PRICE:
            return getSpecialPrice();
        

        case COMBO_ID:
            return getComboId();
        

        case SPECIAL_CRM_POINT:
            return getSpecialCrmPoint();
        

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case SKU_ID:
            return isSetSkuId();
        case SPECIAL_PRICE:
            return isSetSpecialPrice();
        case COMBO_ID:
            return isSetComboId();
        case SPECIAL_CRM_POINT:
            return isSetSpecialCrmPoint();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GoodsSpecialElementRuleTO)
            return this.equals((GoodsSpecialElementRuleTO)that);
        return false;
    }

    /**
     * For each field, the presence flags must match, and values are compared only when both sides
     * are present.
     */
    public boolean equals(GoodsSpecialElementRuleTO that) {
        if (that == null)
            return false;

        // Two instances with skuId unset but holding 5 and 7 internally are still equal, because
        // only the presence check applies when neither is set.
        boolean this_present_skuId = this.isSetSkuId();
        boolean that_present_skuId = that.isSetSkuId();
        if (this_present_skuId || that_present_skuId) {
            if (!(this_present_skuId && that_present_skuId))
                return false;
            if (this.skuId != that.skuId)
                return false;
        }

        boolean this_present_specialPrice = this.isSetSpecialPrice();
        boolean that_present_specialPrice = that.isSetSpecialPrice();
        if (this_present_specialPrice || that_present_specialPrice) {
            if (!(this_present_specialPrice && that_present_specialPrice))
                return false;
            if (this.specialPrice != that.specialPrice)
                return false;
        }

        boolean this_present_comboId = this.isSetComboId();
        boolean that_present_comboId = that.isSetComboId();
        if (this_present_comboId || that_present_comboId) {
            if (!(this_present_comboId && that_present_comboId))
                return false;
            if (this.comboId != that.comboId)
                return false;
        }

        boolean this_present_specialCrmPoint = this.isSetSpecialCrmPoint();
        boolean that_present_specialCrmPoint = that.isSetSpecialCrmPoint();
        if (this_present_specialCrmPoint || that_present_specialCrmPoint) {
            if (!(this_present_specialCrmPoint && that_present_specialCrmPoint))
                return false;
            // Both strings are present here, so both are non-null and equals cannot throw.
            if (!this.specialCrmPoint.equals(that.specialCrmPoint))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, returning at the first difference.
     */
    @Override
    public int compareTo(GoodsSpecialElementRuleTO other) {
        // Instances of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts unset before set: if this lacks skuId and other has it, the result
        // is negative whatever the values are.
        lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSkuId()) {
            lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecialPrice()).compareTo(other.isSetSpecialPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialPrice()) {
            lastComparison = TBaseHelper.compareTo(this.specialPrice, other.specialPrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComboId()).compareTo(other.isSetComboId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComboId()) {
            lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecialCrmPoint()).compareTo(other.isSetSpecialCrmPoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecialCrmPoint()) {
            lastComparison = TBaseHelper.compareTo(this.specialCrmPoint, other.specialCrmPoint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an id that is not one of 1 to 4.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, and the matching factory supplies the reader; write
     * uses the same lookup.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only the present fields, in id order and separated by commas, e.g.
     * "GoodsSpecialElementRuleTO(skuId:3, comboId:9)" when those two fields are set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsSpecialElementRuleTO(");
        boolean first = true;

        if (isSetSkuId()) {
            sb.append("skuId:");
            sb.append(this.skuId);
            first = false;
        }

        if (isSetSpecialPrice()) {
            if (!first) sb.append(", ");
            sb.append("specialPrice:");
            sb.append(this.specialPrice);
            first = false;
        }

        if (isSetComboId()) {
            if (!first) sb.append(", ");
            sb.append("comboId:");
            sb.append(this.comboId);
            first = false;
        }

        if (isSetSpecialCrmPoint()) {
            if (!first) sb.append(", ");
            sb.append("specialCrmPoint:");
            if (this.specialCrmPoint == null) {
                sb.append("null");
            } else {
                sb.append(this.specialCrmPoint);
            }
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
                    }

    /**
     * Java serialization writes the struct with the compact protocol rather than the default
     * field-by-field form.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers here, so the bit vector must be created
     * before read sets flags on it.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme instance on each call.
     */
    private static class GoodsSpecialElementRuleTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public GoodsSpecialElementRuleTOStandardScheme getScheme() {
            return new GoodsSpecialElementRuleTOStandardScheme();
        }
    }

    /**
     * Reads and writes tagged fields, each one prefixed by its id and type, ending with a STOP
     * marker.
     */
    private static class GoodsSpecialElementRuleTOStandardScheme extends StandardScheme<GoodsSpecialElementRuleTO> {

        @Override
        public void read(TProtocol iprot, GoodsSpecialElementRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields in whatever order they arrive until the STOP marker; fields missing
            // from the input keep their current values and flags.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Unknown ids, and known ids arriving with an unexpected type, are skipped, so
                // data from peers with different fields still decodes.
                switch (schemeField.id) {
                    case 1: // SKU_ID
                        if (schemeField.type == TType.I64) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SPECIAL_PRICE
                        if (schemeField.type == TType.I64) {
                            struct.specialPrice = iprot.readI64();
                            struct.setSpecialPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // COMBO_ID
                        if (schemeField.type == TType.I64) {
                            struct.comboId = iprot.readI64();
                            struct.setComboIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // SPECIAL_CRM_POINT
                        if (schemeField.type == TType.STRING) {
                            struct.specialCrmPoint = iprot.readString();
                            struct.setSpecialCrmPointIsSet(true);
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

                        struct.validate();
        }

        /**
         * Writes only the present fields, in id order, so unset fields take no space on the wire.
         */
        @Override
        public void write(TProtocol oprot, GoodsSpecialElementRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetSkuId()) {
                oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
                oprot.writeI64(struct.skuId);
                oprot.writeFieldEnd();
            }
            if (struct.isSetSpecialPrice()) {
                oprot.writeFieldBegin(SPECIAL_PRICE_FIELD_DESC);
                oprot.writeI64(struct.specialPrice);
                oprot.writeFieldEnd();
            }
            if (struct.isSetComboId()) {
                oprot.writeFieldBegin(COMBO_ID_FIELD_DESC);
                oprot.writeI64(struct.comboId);
                oprot.writeFieldEnd();
            }
            // For this field the two checks agree, since presence is itself the non-null test.
            if (struct.specialCrmPoint != null) {
                if (struct.isSetSpecialCrmPoint()) {
                    oprot.writeFieldBegin(SPECIAL_CRM_POINT_FIELD_DESC);
                    oprot.writeString(struct.specialCrmPoint);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the loop in the reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsSpecialElementRuleTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public GoodsSpecialElementRuleTOTupleScheme getScheme() {
            return new GoodsSpecialElementRuleTOTupleScheme();
        }
    }

    /**
     * Writes a presence bitmap followed by the present values without tags, so reader and writer
     * must use the same field order.
     */
    private static class GoodsSpecialElementRuleTOTupleScheme extends TupleScheme<GoodsSpecialElementRuleTO> {

        @Override
        public void write(TProtocol prot, GoodsSpecialElementRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field at position i; e.g. with skuId and comboId set, bits 0
            // and 2 are set and two i64 values follow the bitmap.
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }
            if (struct.isSetSpecialPrice()) {
                optionals.set(1);
            }
            if (struct.isSetComboId()) {
                optionals.set(2);
            }
            if (struct.isSetSpecialCrmPoint()) {
                optionals.set(3);
            }
            // Four bits, one per optional field; the reader must ask for the same width.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }
            if (struct.isSetSpecialPrice()) {
                oprot.writeI64(struct.specialPrice);
            }
            if (struct.isSetComboId()) {
                oprot.writeI64(struct.comboId);
            }
            if (struct.isSetSpecialCrmPoint()) {
                oprot.writeString(struct.specialCrmPoint);
            }
        }

        /**
         * Reads values in the same order as write and fills in only the fields flagged in the
         * bitmap.
         */
        @Override
        public void read(TProtocol prot, GoodsSpecialElementRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.specialPrice = iprot.readI64();
                struct.setSpecialPriceIsSet(true);
            }
            if (incoming.get(2)) {
                struct.comboId = iprot.readI64();
                struct.setComboIdIsSet(true);
            }
            if (incoming.get(3)) {
                struct.specialCrmPoint = iprot.readString();
                struct.setSpecialCrmPointIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
                /**
                 * Thrift ids 1 to 4 and names must match the descriptors and the metadata map.
                 */
                SKU_ID((short)1, "skuId"),
                SPECIAL_PRICE((short)2, "specialPrice"),
                COMBO_ID((short)3, "comboId"),
                SPECIAL_CRM_POINT((short)4, "specialCrmPoint");

        /**
         * Filled once from every constant at class load so findByName is a single map lookup.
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
            // Returns null for an unknown id, which is the lookup fieldForId relies on.
            switch(fieldId) {
                case 1: // SKU_ID
                    return SKU_ID;
                case 2: // SPECIAL_PRICE
                    return SPECIAL_PRICE;
                case 3: // COMBO_ID
                    return COMBO_ID;
                case 4: // SPECIAL_CRM_POINT
                    return SPECIAL_CRM_POINT;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id throws IllegalArgumentException with the id in the
            // message.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Matching is exact on the Thrift field name; unknown names return null.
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

    // isset id assignments
        private static final int __SKUID_ISSET_ID = 0;
        /**
         * Bit positions in __isset_bit_vector for the three long fields; the string field has no
         * bit.
         */
        private static final int __SPECIALPRICE_ISSET_ID = 1;
        private static final int __COMBOID_ISSET_ID = 2;
        /**
         * Holds the presence flags of the long fields; it is replaced in readObject and copied in
         * the copy constructor.
         */
        private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Keyed by scheme class so read and write can find a factory from the value a protocol returns
     * from getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, STANDARD_SCHEME_FACTORY);
        schemes.put(TupleScheme.class, TUPLE_SCHEME_FACTORY);
    }

    /**
     * Lists all four fields, each declared OPTIONAL in metaDataMap.
     */
    private _Fields[] optionals = {_Fields.SKU_ID, _Fields.SPECIAL_PRICE, _Fields.COMBO_ID, _Fields.SPECIAL_CRM_POINT};

}

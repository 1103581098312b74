/*
 * Holds a Thrift struct with two required values, an int threshold and a long packagePrice, and
 * moves it to and from Thrift protocols. A BitSet records which of the two primitive fields has
 * been assigned, so a zero value can be told apart from an unset one. Setters, the all-fields
 * constructor and both read paths raise these bits; clear and the unset methods drop them. read
 * and write pick a scheme from a static map keyed by the protocol's scheme class: the standard
 * scheme writes tagged fields and checks afterwards that both arrived, while the tuple scheme
 * writes the two bare values in fixed order. Java serialization reuses the same read and write
 * over the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.IOException;
import java.io.Serializable;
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

public class GoodsPackageSpecialElementRuleTO implements Serializable, Cloneable, TBase<GoodsPackageSpecialElementRuleTO, GoodsPackageSpecialElementRuleTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("GoodsPackageSpecialElementRuleTO");

    /**
     * Field id 1 with type byte 8 (Thrift's I32); the standard reader matches incoming fields
     * against these same numbers, so the two must change together.
     */
    private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)8, (short)1);

    private static final TField PACKAGE_PRICE_FIELD_DESC = new TField("packagePrice", (byte)10, (short)2);

    /**
     * Filled once in the static block; read and write index it with the protocol's getScheme()
     * class, so a protocol whose scheme class is not a key makes the lookup return null and the
     * call fail with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    public int threshold;

    public long packagePrice;

    /**
     * Bit 0 tracks threshold and bit 1 tracks packagePrice; since primitives cannot be null, these
     * bits are the only record of whether a value was assigned.
     */
    private java.util.BitSet __isset_bit_vector = new java.util.BitSet(2);


    /**
     * Unmodifiable per-field metadata, also registered with FieldMetaData under this class so
     * generic Thrift code can look it up.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * The accessor methods use the literals 0 and 1 instead of these constants, so the constants
     * and those literals must stay equal.
     */
    private static final int __THRESHOLD_ISSET_ID = 0;

    private static final int __PACKAGEPRICE_ISSET_ID = 1;

    /**
     * Both values start at 0 with both bits clear, so isSet reports false until a setter or a
     * reader assigns them.
     */
    public GoodsPackageSpecialElementRuleTO() {
    }

    static {
        // Registers one factory per scheme kind; read and write dispatch through these entries.
        schemes.put(StandardScheme.class, new GoodsPackageSpecialElementRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsPackageSpecialElementRuleTOTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 1 marks the field as required, matching the presence checks in the
        // standard reader.
        tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PACKAGE_PRICE, new FieldMetaData("packagePrice", (byte)1, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsPackageSpecialElementRuleTO.class, metaDataMap);
    }

    /**
     * Marks both fields set, so the instance counts as fully populated.
     */
    public GoodsPackageSpecialElementRuleTO(
            int threshold,
            long packagePrice)
    {
        this();
        this.threshold = threshold;
        setThresholdIsSet(true);
        this.packagePrice = packagePrice;
        setPackagePriceIsSet(true);
    }

    /**
     * Clearing and then OR-ing gives this object its own BitSet holding exactly the other's bits;
     * the two values are primitives, so the copy shares nothing with the source.
     */
    public GoodsPackageSpecialElementRuleTO(GoodsPackageSpecialElementRuleTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.threshold = other.threshold;
        this.packagePrice = other.packagePrice;
    }

    public GoodsPackageSpecialElementRuleTO deepCopy() {
        return new GoodsPackageSpecialElementRuleTO(this);
    }

    /**
     * Drops both bits and zeroes both values, returning the object to the state of the no-argument
     * constructor.
     */
    public void clear() {
        setThresholdIsSet(false);
        this.threshold = 0;
        setPackagePriceIsSet(false);
        this.packagePrice = 0;
    }

    public int getThreshold() {
        return this.threshold;
    }

    /**
     * Returns this so calls chain, for example new
     * GoodsPackageSpecialElementRuleTO().setThreshold(3).setPackagePrice(1500L) leaves both bits
     * set.
     */
    public GoodsPackageSpecialElementRuleTO setThreshold(int threshold) {
        this.threshold = threshold;
        setThresholdIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; getThreshold still returns the last assigned number.
     */
    public void unsetThreshold() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetThreshold() {
        return this.__isset_bit_vector.get(0);
    }

    public void setThresholdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getPackagePrice() {
        return this.packagePrice;
    }

    public GoodsPackageSpecialElementRuleTO setPackagePrice(long packagePrice) {
        this.packagePrice = packagePrice;
        setPackagePriceIsSet(true);
        return this;
    }

    public void unsetPackagePrice() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPackagePrice() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPackagePriceIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast and unboxed, so passing a Long
     * for THRESHOLD throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case THRESHOLD:
                if (value == null)
                    unsetThreshold();
                else
                    setThreshold((Integer)value);
                break;
            case PACKAGE_PRICE:
                if (value == null)
                    unsetPackagePrice();
                else
                    setPackagePrice((Long)value);
                break;
            default:
                break;
        }
    }

    /**
     * Boxes the current value whether or not its bit is set, so an unset field reads as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case THRESHOLD:
                return Integer.valueOf(getThreshold());
            case PACKAGE_PRICE:
                return Long.valueOf(getPackagePrice());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();
        switch(field) {
            case THRESHOLD:
                return isSetThreshold();
            case PACKAGE_PRICE:
                return isSetPackagePrice();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GoodsPackageSpecialElementRuleTO)
            return equals((GoodsPackageSpecialElementRuleTO)that);
        return false;
    }

    /**
     * The presence flags are constant true, so this reduces to comparing the two values; bits are
     * ignored, so an unset threshold of 0 equals a set threshold of 0.
     */
    public boolean equals(GoodsPackageSpecialElementRuleTO that) {
        if (that == null)
            return false;

        boolean this_present_threshold = true;
        boolean that_present_threshold = true;
        if (this_present_threshold || that_present_threshold) {
            if (!(this_present_threshold && that_present_threshold))
                return false;
            if (this.threshold != that.threshold)
                return false;
        }

        boolean this_present_packagePrice = true;
        boolean that_present_packagePrice = true;
        if (this_present_packagePrice || that_present_packagePrice) {
            if (!(this_present_packagePrice && that_present_packagePrice))
                return false;
            if (this.packagePrice != that.packagePrice)
                return false;
        }

        return true;
    }

    /**
     * Returns 0 for every instance, which keeps equal objects at equal hashes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by set flag first, then by value, threshold before packagePrice; since false sorts
     * before true, an instance with threshold unset compares as -1 against one with it set,
     * whatever the prices.
     */
    public int compareTo(GoodsPackageSpecialElementRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        GoodsPackageSpecialElementRuleTO typedOther = (GoodsPackageSpecialElementRuleTO)other;

        lastComparison = Boolean.valueOf(isSetThreshold()).compareTo(typedOther.isSetThreshold());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThreshold()) {
            lastComparison = TBaseHelper.compareTo(this.threshold, typedOther.threshold);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackagePrice()).compareTo(typedOther.isSetPackagePrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackagePrice()) {
            lastComparison = TBaseHelper.compareTo(this.packagePrice, typedOther.packagePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the standard or tuple scheme chosen by the protocol.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints both values even when unset; first is already false at the separator check, so ", "
     * is always appended.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsPackageSpecialElementRuleTO(");
        boolean first = true;

        sb.append("threshold:");
        sb.append(this.threshold);
        first = false;
        if (!first) sb.append(", ");
        sb.append("packagePrice:");
        sb.append(this.packagePrice);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Does nothing; the required-field checks live in the standard reader.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form, wrapping any TException in an
     * IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field initializers do not run during deserialization, so the bit vector would be null here;
     * it is created before read sets bits on it, and BitSet grows past its initial size as needed.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new java.util.BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new stateless scheme on each call.
     */
    private static class GoodsPackageSpecialElementRuleTOStandardSchemeFactory implements SchemeFactory {
        private GoodsPackageSpecialElementRuleTOStandardSchemeFactory() {
        }

        public GoodsPackageSpecialElementRuleTO.GoodsPackageSpecialElementRuleTOStandardScheme getScheme() {
            return new GoodsPackageSpecialElementRuleTO.GoodsPackageSpecialElementRuleTOStandardScheme();
        }

    }

    private static class GoodsPackageSpecialElementRuleTOStandardScheme extends StandardScheme<GoodsPackageSpecialElementRuleTO> {

        /**
         * Reads fields until the stop marker (type 0); a known id with the wrong type, or an
         * unknown id, is skipped rather than failing, and only afterwards are both required bits
         * checked, so a missing field throws TProtocolException.
         */
        public void read(TProtocol iprot, GoodsPackageSpecialElementRuleTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.threshold = iprot.readI32();
                            struct.setThresholdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.packagePrice = iprot.readI64();
                            struct.setPackagePriceIsSet(true);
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

            if (!struct.isSetThreshold()) {
                throw new TProtocolException("Required field 'threshold' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetPackagePrice()) {
                throw new TProtocolException("Required field 'packagePrice' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        /**
         * Writes both fields regardless of their bits, then the stop marker, so anything this
         * writes passes the reader's required checks.
         */
        public void write(TProtocol oprot, GoodsPackageSpecialElementRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(GoodsPackageSpecialElementRuleTO.STRUCT_DESC);
            oprot.writeFieldBegin(GoodsPackageSpecialElementRuleTO.THRESHOLD_FIELD_DESC);
            oprot.writeI32(struct.threshold);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GoodsPackageSpecialElementRuleTO.PACKAGE_PRICE_FIELD_DESC);
            oprot.writeI64(struct.packagePrice);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsPackageSpecialElementRuleTOTupleSchemeFactory implements SchemeFactory {
        private GoodsPackageSpecialElementRuleTOTupleSchemeFactory() {
        }

        public GoodsPackageSpecialElementRuleTO.GoodsPackageSpecialElementRuleTOTupleScheme getScheme() {
            return new GoodsPackageSpecialElementRuleTO.GoodsPackageSpecialElementRuleTOTupleScheme();
        }

    }

    /**
     * Writes no field ids, types or presence data; reader and writer must agree on the order I32
     * then I64, and the reader marks both fields set unconditionally.
     */
    private static class GoodsPackageSpecialElementRuleTOTupleScheme extends TupleScheme<GoodsPackageSpecialElementRuleTO> {

        public void write(TProtocol prot, GoodsPackageSpecialElementRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.threshold);
            oprot.writeI64(struct.packagePrice);
        }

        public void read(TProtocol prot, GoodsPackageSpecialElementRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.threshold = iprot.readI32();
            struct.setThresholdIsSet(true);
            struct.packagePrice = iprot.readI64();
            struct.setPackagePriceIsSet(true);
        }

    }

    /**
     * Maps each field to its Thrift id and name for the generic TBase accessors.
     */
    public static enum _Fields
            implements TFieldIdEnum
    {
        THRESHOLD((short)1, "threshold"),
        PACKAGE_PRICE((short)2, "packagePrice");

        /**
         * Filled by the static block from every constant, giving name lookups without a switch.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId)
        {
            switch (fieldId)
            {
                case 1:
                    return THRESHOLD;
                case 2:
                    return PACKAGE_PRICE;
            }
            return null;
        }

        /**
         * Like findByThriftId but throws IllegalArgumentException instead of returning null for an
         * unknown id, for example id 3.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Returns null for a name not in the map, including null.
         */
        public static _Fields findByName(String name)
        {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName)
        {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return this._thriftId;
        }

        public String getFieldName()
        {
            return this._fieldName;
        }
    }
}

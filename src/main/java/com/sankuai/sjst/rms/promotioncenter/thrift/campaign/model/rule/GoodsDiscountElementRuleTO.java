/*
 * Holds four optional numbers (three 64-bit ids and a 32-bit rate), each paired with a presence
 * bit, and moves them across Apache Thrift protocols. Setters store a value and raise its bit,
 * while unset and clear drop bits. equals, compareTo, toString and both wire schemes look only at
 * fields whose bit is raised. read and write pick a scheme from a static map filled at class load,
 * keyed by the protocol's scheme class: the standard scheme writes tagged fields ended by a stop
 * marker, and the tuple scheme writes a four-bit presence mask followed by the bare values. Java
 * serialization runs through the same write and read, using the compact protocol.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class GoodsDiscountElementRuleTO implements Serializable, Cloneable, TBase<GoodsDiscountElementRuleTO, GoodsDiscountElementRuleTO._Fields> {
    /**
     * Descriptors used by the standard scheme when writing. Each TField pairs the wire name with a
     * Thrift type code (10 is a 64-bit integer, 8 a 32-bit integer) and the field id, 1 to 4, that
     * readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsDiscountElementRuleTO");
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte)10, (short)1);
    private static final TField COMBO_ID_FIELD_DESC = new TField("comboId", (byte)10, (short)2);
    private static final TField DISCOUNT_RATE_FIELD_DESC = new TField("discountRate", (byte)8, (short)3);
    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)4);
    /**
     * Maps a scheme class to the factory that builds the reader/writer for it. It is filled in the
     * static block and consulted by read and write using the protocol's getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * These public fields can be assigned directly, but that leaves the presence bit unchanged. A
     * value stored this way is ignored by write, equals and toString until the matching
     * set...IsSet(true) call.
     */
    public long skuId;
    public long comboId;
    public int discountRate;
    public long categoryId;
    /**
     * Bit positions in __isset_bit_vector. The accessors below use the literal indices 0 to 3
     * rather than these constants, so the two must stay in step.
     */
    private static final int __SKUID_ISSET_ID = 0;
    private static final int __COMBOID_ISSET_ID = 1;
    private static final int __DISCOUNTRATE_ISSET_ID = 2;
    private static final int __CATEGORYID_ISSET_ID = 3;
    /**
     * Holds one bit per primitive field, recording whether it holds a real value, since a long or
     * int cannot be null. A cleared bit means the field is absent even if its number is nonzero.
     */
    private BitSet __isset_bit_vector;
    private _Fields[] optionals;
    /**
     * Read-only view of per-field metadata (name, requirement, value type), also registered with
     * FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with all four bits cleared, so a new instance has no fields present and serializes as
     * an empty struct.
     */
    public GoodsDiscountElementRuleTO() {
        this.__isset_bit_vector = new BitSet(4);
        this.optionals = new _Fields[]{_Fields.SKU_ID, _Fields.COMBO_ID, _Fields.DISCOUNT_RATE, _Fields.CATEGORY_ID};
    }

    /**
     * Copies the other instance's presence bits exactly (clear, then or) and copies the four
     * primitives by value, so the result shares no mutable state with other. other must not be
     * null.
     */
    public GoodsDiscountElementRuleTO(GoodsDiscountElementRuleTO other) {
        this.__isset_bit_vector = new BitSet(4);
        this.optionals = new _Fields[]{_Fields.SKU_ID, _Fields.COMBO_ID, _Fields.DISCOUNT_RATE, _Fields.CATEGORY_ID};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        this.comboId = other.comboId;
        this.discountRate = other.discountRate;
        this.categoryId = other.categoryId;
    }

    /**
     * Every field is primitive, so the field-by-field copy made by the copy constructor is already
     * fully independent.
     */
    public GoodsDiscountElementRuleTO deepCopy() {
        return new GoodsDiscountElementRuleTO(this);
    }

    /**
     * Resets each field to absent and zero, returning the object to the state of a freshly
     * constructed one.
     */
    public void clear() {
        this.setSkuIdIsSet(false);
        this.skuId = 0L;
        this.setComboIdIsSet(false);
        this.comboId = 0L;
        this.setDiscountRateIsSet(false);
        this.discountRate = 0;
        this.setCategoryIdIsSet(false);
        this.categoryId = 0L;
    }

    /**
     * Returns the raw number even when unset; check isSetSkuId first to tell a real 0 from
     * absence.
     */
    public long getSkuId() {
        return this.skuId;
    }

    /**
     * Stores the value, marks it present and returns this for chaining. For example, new
     * GoodsDiscountElementRuleTO().setSkuId(5).setDiscountRate(80) leaves bits 0 and 2 set.
     */
    public GoodsDiscountElementRuleTO setSkuId(long skuId) {
        this.skuId = skuId;
        this.setSkuIdIsSet(true);
        return this;
    }

    /**
     * Drops only the presence bit. skuId keeps its old number, which getSkuId still returns but
     * write, equals and toString ignore.
     */
    public void unsetSkuId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSkuId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Used by the setters, clear and both schemes. Passing true marks the field present without
     * touching its value.
     */
    public void setSkuIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getComboId() {
        return this.comboId;
    }

    public GoodsDiscountElementRuleTO setComboId(long comboId) {
        this.comboId = comboId;
        this.setComboIdIsSet(true);
        return this;
    }

    public void unsetComboId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetComboId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setComboIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getDiscountRate() {
        return this.discountRate;
    }

    public GoodsDiscountElementRuleTO setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
        this.setDiscountRateIsSet(true);
        return this;
    }

    public void unsetDiscountRate() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetDiscountRate() {
        return this.__isset_bit_vector.get(2);
    }

    public void setDiscountRateIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public GoodsDiscountElementRuleTO setCategoryId(long categoryId) {
        this.categoryId = categoryId;
        this.setCategoryIdIsSet(true);
        return this;
    }

    public void unsetCategoryId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetCategoryId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setCategoryIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    /**
     * Generic setter keyed by field. A null value unsets the field; any other value must be a
     * boxed Long (Integer for DISCOUNT_RATE) or the cast throws ClassCastException. A null field
     * makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SKU_ID:
                if (value == null) {
                    this.unsetSkuId();
                } else {
                    this.setSkuId((Long)value);
                }
                break;
            case COMBO_ID:
                if (value == null) {
                    this.unsetComboId();
                } else {
                    this.setComboId((Long)value);
                }
                break;
            case DISCOUNT_RATE:
                if (value == null) {
                    this.unsetDiscountRate();
                } else {
                    this.setDiscountRate((Integer)value);
                }
                break;
            case CATEGORY_ID:
                if (value == null) {
                    this.unsetCategoryId();
                } else {
                    this.setCategoryId((Long)value);
                }
        }

    }

    /**
     * Returns the current value boxed, whether or not it is marked present. An unset field
     * therefore reads back as its last or default number, never as null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SKU_ID:
                return this.getSkuId();
            case COMBO_ID:
                return this.getComboId();
            case DISCOUNT_RATE:
                return this.getDiscountRate();
            case CATEGORY_ID:
                return this.getCategoryId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch; otherwise this
     * delegates to the per-field presence check.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SKU_ID:
                    return this.isSetSkuId();
                case COMBO_ID:
                    return this.isSetComboId();
                case DISCOUNT_RATE:
                    return this.isSetDiscountRate();
                case CATEGORY_ID:
                    return this.isSetCategoryId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only instances of this class can be equal; anything else, including null, compares unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsDiscountElementRuleTO ? this.equals((GoodsDiscountElementRuleTO)that) : false;
        }
    }

    /**
     * Compares field by field. A field set on neither side is skipped, a field set on only one
     * side makes the objects differ, and a field set on both sides must hold the same number. Two
     * instances with skuId 7 set on one and unset (but still 7) on the other are unequal, while
     * two empty instances are equal whatever their raw numbers.
     */
    public boolean equals(GoodsDiscountElementRuleTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_skuId = this.isSetSkuId();
            boolean that_present_skuId = that.isSetSkuId();
            if (this_present_skuId || that_present_skuId) {
                if (!this_present_skuId || !that_present_skuId) {
                    return false;
                }

                if (this.skuId != that.skuId) {
                    return false;
                }
            }

            boolean this_present_comboId = this.isSetComboId();
            boolean that_present_comboId = that.isSetComboId();
            if (this_present_comboId || that_present_comboId) {
                if (!this_present_comboId || !that_present_comboId) {
                    return false;
                }

                if (this.comboId != that.comboId) {
                    return false;
                }
            }

            boolean this_present_discountRate = this.isSetDiscountRate();
            boolean that_present_discountRate = that.isSetDiscountRate();
            if (this_present_discountRate || that_present_discountRate) {
                if (!this_present_discountRate || !that_present_discountRate) {
                    return false;
                }

                if (this.discountRate != that.discountRate) {
                    return false;
                }
            }

            boolean this_present_categoryId = this.isSetCategoryId();
            boolean that_present_categoryId = that.isSetCategoryId();
            if (this_present_categoryId || that_present_categoryId) {
                if (!this_present_categoryId || !that_present_categoryId) {
                    return false;
                }

                if (this.categoryId != that.categoryId) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the constant 0 for every instance, which keeps it consistent with equals regardless
     * of which fields are set.
     */
    public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }

    /**
     * Orders by class name first when the classes differ. Otherwise it compares fields in id
     * order: an unset field sorts before a set one (Boolean false precedes true), and two set
     * fields compare numerically. The first difference decides. Example: if a has only comboId 3
     * and b has only skuId 1, a's skuId is unset, so the result is negative.
     */
    public int compareTo(GoodsDiscountElementRuleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSkuId()).compareTo(other.isSetSkuId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSkuId()) {
                    lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetComboId()).compareTo(other.isSetComboId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetComboId()) {
                        lastComparison = TBaseHelper.compareTo(this.comboId, other.comboId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDiscountRate()).compareTo(other.isSetDiscountRate());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDiscountRate()) {
                            lastComparison = TBaseHelper.compareTo(this.discountRate, other.discountRate);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCategoryId()).compareTo(other.isSetCategoryId());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCategoryId()) {
                                lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a wire field id to its enum constant, or to null for an id outside 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and lets a fresh scheme fill this
     * object. Fields absent from the input keep their current values and bits.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch for output; only fields whose presence bit is set reach the wire.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma-separated, e.g. "GoodsDiscountElementRuleTO(skuId:5,
     * discountRate:80)"; an empty instance prints "GoodsDiscountElementRuleTO()". The first flag
     * keeps the separator off the first entry.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsDiscountElementRuleTO(");
        boolean first = true;
        if (this.isSetSkuId()) {
            sb.append("skuId:");
            sb.append(this.skuId);
            first = false;
        }

        if (this.isSetComboId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("comboId:");
            sb.append(this.comboId);
            first = false;
        }

        if (this.isSetDiscountRate()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("discountRate:");
            sb.append(this.discountRate);
            first = false;
        }

        if (this.isSetCategoryId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("categoryId:");
            sb.append(this.categoryId);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check, yet the standard write and read both
     * call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact encoding straight onto the object
     * stream. A TException is wrapped in IOException so it fits the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructor, and no default field data is written,
     * so the bit vector would be null here. It is recreated before read sets bits; a BitSet grows
     * as bits above its initial size are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories before any read or write can run, then builds the
        // metadata map. The FieldMetaData requirement byte 2 marks each field optional, and the
        // value type codes match the descriptors above.
        schemes.put(StandardScheme.class, new GoodsDiscountElementRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsDiscountElementRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GoodsDiscountElementRuleTO._Fields.SKU_ID, new FieldMetaData("skuId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(GoodsDiscountElementRuleTO._Fields.COMBO_ID, new FieldMetaData("comboId", (byte)2, new FieldValueMetaData((byte)10)));
        tmpMap.put(GoodsDiscountElementRuleTO._Fields.DISCOUNT_RATE, new FieldMetaData("discountRate", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsDiscountElementRuleTO._Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte)2, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsDiscountElementRuleTO.class, metaDataMap);
    }

    /**
     * Pairs each Thrift field id with its wire name. Used by the generic accessors, fieldForId and
     * the metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        SKU_ID((short)1, "skuId"),
        COMBO_ID((short)2, "comboId"),
        DISCOUNT_RATE((short)3, "discountRate"),
        CATEGORY_ID((short)4, "categoryId");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null rather than throwing, so callers can decide how to treat them.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SKU_ID;
                case 2:
                    return COMBO_ID;
                case 3:
                    return DISCOUNT_RATE;
                case 4:
                    return CATEGORY_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 9 throws
         * IllegalArgumentException "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up a constant by wire name such as "comboId"; unknown names give null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills byName once, when the enum is initialized, keyed by each constant's wire name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Returns a new tuple scheme on each call; the scheme keeps no state between calls.
     */
    private static class GoodsDiscountElementRuleTOTupleSchemeFactory implements SchemeFactory {
        private GoodsDiscountElementRuleTOTupleSchemeFactory() {
        }

        public GoodsDiscountElementRuleTOTupleScheme getScheme() {
            return new GoodsDiscountElementRuleTOTupleScheme();
        }
    }

    private static class GoodsDiscountElementRuleTOTupleScheme extends TupleScheme<GoodsDiscountElementRuleTO> {
        private GoodsDiscountElementRuleTOTupleScheme() {
        }

        /**
         * Writes a four-bit mask of present fields, then only the present values in id order, with
         * no tags. For example, with only discountRate set the output is a mask with bit 2 raised,
         * then one 32-bit value. Nothing on the wire names the fields, so reader and writer must
         * agree on this order and field set.
         */
        public void write(TProtocol prot, GoodsDiscountElementRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSkuId()) {
                optionals.set(0);
            }

            if (struct.isSetComboId()) {
                optionals.set(1);
            }

            if (struct.isSetDiscountRate()) {
                optionals.set(2);
            }

            if (struct.isSetCategoryId()) {
                optionals.set(3);
            }

            // The width of 4 matches the fixed read width in read below; changing the field count
            // means changing both.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetSkuId()) {
                oprot.writeI64(struct.skuId);
            }

            if (struct.isSetComboId()) {
                oprot.writeI64(struct.comboId);
            }

            if (struct.isSetDiscountRate()) {
                oprot.writeI32(struct.discountRate);
            }

            if (struct.isSetCategoryId()) {
                oprot.writeI64(struct.categoryId);
            }

        }

        /**
         * Mirrors write: reads the four-bit mask, then one value per raised bit in the same order,
         * marking each such field present. Fields whose bit is clear keep whatever they held
         * before.
         */
        public void read(TProtocol prot, GoodsDiscountElementRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.skuId = iprot.readI64();
                struct.setSkuIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.comboId = iprot.readI64();
                struct.setComboIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.discountRate = iprot.readI32();
                struct.setDiscountRateIsSet(true);
            }

            if (incoming.get(3)) {
                struct.categoryId = iprot.readI64();
                struct.setCategoryIdIsSet(true);
            }

        }
    }

    /**
     * Returns a new standard scheme on each call.
     */
    private static class GoodsDiscountElementRuleTOStandardSchemeFactory implements SchemeFactory {
        private GoodsDiscountElementRuleTOStandardSchemeFactory() {
        }

        public GoodsDiscountElementRuleTOStandardScheme getScheme() {
            return new GoodsDiscountElementRuleTOStandardScheme();
        }
    }

    private static class GoodsDiscountElementRuleTOStandardScheme extends StandardScheme<GoodsDiscountElementRuleTO> {
        private GoodsDiscountElementRuleTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker (type 0). A known id with the expected type
         * (10 for 64-bit, 8 for 32-bit) is stored and marked present; a mismatched type or an
         * unknown id is skipped, so input carrying extra or retyped fields still reads. validate
         * runs only after the stop marker is reached.
         */
        public void read(TProtocol iprot, GoodsDiscountElementRuleTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatches on the wire id, not the name, so renaming a field does not affect
                // decoding but renumbering one does.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.skuId = iprot.readI64();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.comboId = iprot.readI64();
                            struct.setComboIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.discountRate = iprot.readI32();
                            struct.setDiscountRateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 10) {
                            struct.categoryId = iprot.readI64();
                            struct.setCategoryIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field, whether stored or skipped, is closed before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * For each present field, in id order, writes a field header, the value and an end marker,
         * then writes the stop marker the reader loops for. Absent fields are omitted entirely
         * rather than sent as zero.
         */
        public void write(TProtocol oprot, GoodsDiscountElementRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsDiscountElementRuleTO.STRUCT_DESC);
            if (struct.isSetSkuId()) {
                oprot.writeFieldBegin(GoodsDiscountElementRuleTO.SKU_ID_FIELD_DESC);
                oprot.writeI64(struct.skuId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetComboId()) {
                oprot.writeFieldBegin(GoodsDiscountElementRuleTO.COMBO_ID_FIELD_DESC);
                oprot.writeI64(struct.comboId);
                oprot.writeFieldEnd();
            }

            if (struct.isSetDiscountRate()) {
                oprot.writeFieldBegin(GoodsDiscountElementRuleTO.DISCOUNT_RATE_FIELD_DESC);
                oprot.writeI32(struct.discountRate);
                oprot.writeFieldEnd();
            }

            if (struct.isSetCategoryId()) {
                oprot.writeFieldBegin(GoodsDiscountElementRuleTO.CATEGORY_ID_FIELD_DESC);
                oprot.writeI64(struct.categoryId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

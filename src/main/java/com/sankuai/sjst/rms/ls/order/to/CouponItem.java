/*
 * Holds one coupon record (a type string, an id string, an integer redeemed amount and a JSON info
 * string) and converts it to and from Thrift protocols. The String fields count as present when
 * non-null, while certifyPrice, a primitive, tracks presence in bit 0 of __isset_bit_vector. read
 * and write look up a scheme factory in the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields ending in a STOP marker, and the tuple scheme writes a
 * 4-bit presence mask followed by the present values. Java serialization is routed through the
 * same write and read using the compact protocol.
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

@TypeDoc(
        description = "优惠券",
        name = "CouponItem",
        category = TypeCategory.STRUCT
)
public class CouponItem implements Serializable, Cloneable, TBase<CouponItem, CouponItem._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("CouponItem");

    /**
     * Each descriptor pairs a wire name with a Thrift type code (11 is string, 8 is i32) and a
     * field id from 1 to 4; the standard scheme writes these as field headers, and its read
     * matches incoming ids and types against the same numbers.
     */
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)11, (short)1);
    private static final TField COUPON_ID_FIELD_DESC = new TField("couponId", (byte)11, (short)2);
    private static final TField CERTIFY_PRICE_FIELD_DESC = new TField("certifyPrice", (byte)8, (short)3);
    private static final TField COUPON_INFO_FIELD_DESC = new TField("couponInfo", (byte)11, (short)4);

    /**
     * Maps a protocol's scheme class (standard or tuple) to the factory that builds the matching
     * serializer; it is filled once in the static block and only read afterwards, by read and
     * write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    @FieldDoc(
            description = "优惠券类型 1 代金券 2 菜品抵用券",
            name = "type",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String type;
    @FieldDoc(
            description = "优惠券id",
            name = "couponId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String couponId;
    /**
     * A primitive int cannot be null, so whether this was set lives in bit 0 of __isset_bit_vector
     * and not in the value itself; its default is 0.
     */
    @FieldDoc(
            description = "优惠券实际核销金额",
            name = "certifyPrice",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int certifyPrice;
    @FieldDoc(
            description = "优惠券信息（JSON格式）",
            name = "couponInfo",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String couponInfo;
    /**
     * Index of certifyPrice's flag; the accessors below use the literal 0, so they must stay in
     * step with this constant.
     */
    private static final int __CERTIFYPRICE_ISSET_ID = 0;
    /**
     * One presence bit per primitive field; only certifyPrice needs one, because the String fields
     * signal absence with null.
     */
    private BitSet __isset_bit_vector;
    /**
     * Read-only per-field metadata (name, requirement, value type), built in the static block and
     * registered with Thrift's struct metadata registry.
     */
    public static final Map<CouponItem._Fields, FieldMetaData> metaDataMap;

    /**
     * Starts with every field absent: the strings null and certifyPrice 0 with its bit clear.
     */
    public CouponItem() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks certifyPrice as set even when 0 is passed, so both schemes treat it as present; any
     * null string passed stays absent.
     */
    public CouponItem(String type, String couponId, int certifyPrice, String couponInfo) {
        this();
        this.type = type;
        this.couponId = couponId;
        this.certifyPrice = certifyPrice;
        this.setCertifyPriceIsSet(true);
        this.couponInfo = couponInfo;
    }

    /**
     * The presence bits are copied first by clearing the new BitSet and OR-ing in the other's
     * bits; Strings are immutable, so sharing their references still gives an independent copy.
     */
    public CouponItem(CouponItem other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetType()) {
            this.type = other.type;
        }

        if (other.isSetCouponId()) {
            this.couponId = other.couponId;
        }

        // Copied without a check because its presence bit already came across with the BitSet.
        this.certifyPrice = other.certifyPrice;
        if (other.isSetCouponInfo()) {
            this.couponInfo = other.couponInfo;
        }

    }

    /**
     * Relies on the copy constructor; the result gets its own BitSet, so flipping certifyPrice's
     * flag on one copy leaves the other untouched.
     */
    public CouponItem deepCopy() {
        return new CouponItem(this);
    }

    /**
     * Returns the item to the no-arg constructor's state: the bit is cleared as well as the value
     * zeroed.
     */
    public void clear() {
        this.type = null;
        this.couponId = null;
        this.setCertifyPriceIsSet(false);
        this.certifyPrice = 0;
        this.couponInfo = null;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns this for chaining; passing null has the same effect as unsetType.
     */
    public CouponItem setType(String type) {
        this.type = type;
        return this;
    }

    public void unsetType() {
        this.type = null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * Passing true does nothing, since a String's presence is its non-null value; only false has
     * an effect, clearing the field. The other String fields follow the same rule.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }

    }

    public String getCouponId() {
        return this.couponId;
    }

    public CouponItem setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public void unsetCouponId() {
        this.couponId = null;
    }

    public boolean isSetCouponId() {
        return this.couponId != null;
    }

    public void setCouponIdIsSet(boolean value) {
        if (!value) {
            this.couponId = null;
        }

    }

    public int getCertifyPrice() {
        return this.certifyPrice;
    }

    /**
     * Any value, 0 included, turns bit 0 on.
     */
    public CouponItem setCertifyPrice(int certifyPrice) {
        this.certifyPrice = certifyPrice;
        this.setCertifyPriceIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; getCertifyPrice still returns the old number, and toString and the
     * standard scheme still output it.
     */
    public void unsetCertifyPrice() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetCertifyPrice() {
        return this.__isset_bit_vector.get(0);
    }

    public void setCertifyPriceIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getCouponInfo() {
        return this.couponInfo;
    }

    public CouponItem setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
        return this;
    }

    public void unsetCouponInfo() {
        this.couponInfo = null;
    }

    public boolean isSetCouponInfo() {
        return this.couponInfo != null;
    }

    public void setCouponInfoIsSet(boolean value) {
        if (!value) {
            this.couponInfo = null;
        }

    }

    /**
     * Generic setter keyed by _Fields: null means unset, otherwise the value is cast to the
     * field's Java type, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(CouponItem._Fields field, Object value) {
        switch(field) {
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    this.setType((String)value);
                }
                break;
            case COUPON_ID:
                if (value == null) {
                    this.unsetCouponId();
                } else {
                    this.setCouponId((String)value);
                }
                break;
            case CERTIFY_PRICE:
                if (value == null) {
                    this.unsetCertifyPrice();
                } else {
                    // Needs an Integer, which is then unboxed; a Long or String here throws
                    // ClassCastException.
                    this.setCertifyPrice((Integer)value);
                }
                break;
            case COUPON_INFO:
                if (value == null) {
                    this.unsetCouponInfo();
                } else {
                    this.setCouponInfo((String)value);
                }
        }

    }

    /**
     * Generic getter; CERTIFY_PRICE returns a boxed Integer even when its bit is clear, for
     * example 0 after clear(). A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(CouponItem._Fields field) {
        switch(field) {
            case TYPE:
                return this.getType();
            case COUPON_ID:
                return this.getCouponId();
            case CERTIFY_PRICE:
                return this.getCertifyPrice();
            case COUPON_INFO:
                return this.getCouponInfo();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(CouponItem._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TYPE:
                    return this.isSetType();
                case COUPON_ID:
                    return this.isSetCouponId();
                case CERTIFY_PRICE:
                    return this.isSetCertifyPrice();
                case COUPON_INFO:
                    return this.isSetCouponInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only CouponItem instances reach the typed overload; anything else, null included, is
     * unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof CouponItem ? this.equals((CouponItem)that) : false);
    }

    /**
     * Compares in field-id order and returns false at the first mismatch; for each String, both
     * absent counts as equal, one absent as unequal, and both present compares with String.equals.
     */
    public boolean equals(CouponItem that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_type = this.isSetType();
            boolean that_present_type = that.isSetType();
            if (!this_present_type && !that_present_type || this_present_type && that_present_type && this.type.equals(that.type)) {
                boolean this_present_couponId = this.isSetCouponId();
                boolean that_present_couponId = that.isSetCouponId();
                if (!this_present_couponId && !that_present_couponId || this_present_couponId && that_present_couponId && this.couponId.equals(that.couponId)) {
                    // Presence is fixed to true on both sides, so this step compares certifyPrice
                    // values alone without consulting the set bits: 5 against 5 moves on to
                    // couponInfo, while 5 against 6 returns false.
                    boolean this_present_certifyPrice = true;
                    boolean that_present_certifyPrice = true;
                    if (!this_present_certifyPrice && !that_present_certifyPrice || this_present_certifyPrice && that_present_certifyPrice && this.certifyPrice != that.certifyPrice) {
                        return false;
                    } else {
                        boolean this_present_couponInfo = this.isSetCouponInfo();
                        boolean that_present_couponInfo = that.isSetCouponInfo();
                        return !this_present_couponInfo && !that_present_couponInfo || this_present_couponInfo && that_present_couponInfo && this.couponInfo.equals(that.couponInfo);
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, otherwise field by field in id order; for each
     * field, an unset one sorts before a set one (Boolean false before true), and values are
     * compared only when both are set. If other lacks a type and this has one, the first step
     * returns a positive number. A null other throws NullPointerException at getClass.
     */
    public int compareTo(CouponItem other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetType()) {
                    // Delegates to String.compareTo, so the order is lexicographic: "10" sorts
                    // before "2".
                    lastComparison = TBaseHelper.compareTo(this.type, other.type);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetCouponId()).compareTo(other.isSetCouponId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetCouponId()) {
                        lastComparison = TBaseHelper.compareTo(this.couponId, other.couponId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    // Unlike equals, the presence bit counts here: an item with certifyPrice set
                    // to 0 sorts after one whose bit is clear.
                    lastComparison = Boolean.valueOf(this.isSetCertifyPrice()).compareTo(other.isSetCertifyPrice());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCertifyPrice()) {
                            lastComparison = TBaseHelper.compareTo(this.certifyPrice, other.certifyPrice);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCouponInfo()).compareTo(other.isSetCouponInfo());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCouponInfo()) {
                                lastComparison = TBaseHelper.compareTo(this.couponInfo, other.couponInfo);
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
     * Returns null for any id other than 1 to 4 rather than throwing.
     */
    public CouponItem._Fields fieldForId(int fieldId) {
        return CouponItem._Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol reports TupleScheme and gets the tuple serializer, while other protocols
     * report StandardScheme; the factory builds a new scheme object on every call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four fields in id order regardless of presence, for example "CouponItem(type:1,
     * couponId:null, certifyPrice:0, couponInfo:null)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CouponItem(");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }

        sb.append(", ");
        sb.append("couponId:");
        if (this.couponId == null) {
            sb.append("null");
        } else {
            sb.append(this.couponId);
        }

        sb.append(", ");
        sb.append("certifyPrice:");
        sb.append(this.certifyPrice);
        sb.append(", ");
        sb.append("couponInfo:");
        if (this.couponInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.couponInfo);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; the standard scheme still calls this,
     * after reading the struct end and before writing the struct start.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: the struct is written in Thrift compact protocol over the object
     * stream, and TException is wrapped in IOException because the hook may only throw
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the constructors, so the BitSet has to be created here before
     * read sets flags; otherwise setCertifyPriceIsSet would meet a null BitSet.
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
        // Registers the two serializers that read and write dispatch to; this runs at class
        // initialization, before any instance can be read or written.
        schemes.put(StandardScheme.class, new CouponItem.CouponItemStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CouponItem.CouponItemTupleSchemeFactory());
        // (byte)3 is Thrift's default requirement type, and the value types 11 and 8 are string
        // and i32; the map is wrapped as unmodifiable before it is published.
        Map<CouponItem._Fields, FieldMetaData> tmpMap = new EnumMap(CouponItem._Fields.class);
        tmpMap.put(CouponItem._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(CouponItem._Fields.COUPON_ID, new FieldMetaData("couponId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(CouponItem._Fields.CERTIFY_PRICE, new FieldMetaData("certifyPrice", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CouponItem._Fields.COUPON_INFO, new FieldMetaData("couponInfo", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CouponItem.class, metaDataMap);
    }

    /**
     * Links each field's wire id and name to a constant used by the generic accessors and by
     * fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        COUPON_ID((short)2, "couponId"),
        CERTIFY_PRICE((short)3, "certifyPrice"),
        COUPON_INFO((short)4, "couponInfo");

        /**
         * Name lookup table keyed by wire names such as "couponId", filled in this enum's static
         * block.
         */
        private static final Map<String, CouponItem._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids return null, leaving it to the caller whether to skip the field or fail.
         */
        public static CouponItem._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return COUPON_ID;
                case 3:
                    return CERTIFY_PRICE;
                case 4:
                    return COUPON_INFO;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant: for example, 5 gives "Field 5 doesn't exist!".
         */
        public static CouponItem._Fields findByThriftIdOrThrow(int fieldId) {
            CouponItem._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup; an unknown or null name returns null.
         */
        public static CouponItem._Fields findByName(String name) {
            return byName.get(name);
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
            // The enum's static block runs after all constants exist, so every constant gets
            // registered under its field name.
            CouponItem._Fields[] allFields = EnumSet.allOf(CouponItem._Fields.class).toArray(new CouponItem._Fields[0]);
            int count = allFields.length;

            for(int index = 0; index < count; ++index) {
                CouponItem._Fields field = allFields[index];
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Compact form for TTupleProtocol with no field headers, so writer and reader must agree on
     * field order and the 4-bit mask layout.
     */
    private static class CouponItemTupleScheme extends TupleScheme<CouponItem> {
        private CouponItemTupleScheme() {
        }

        public void write(TProtocol prot, CouponItem struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when field i+1 is present; for example, only couponId and certifyPrice
            // present gives bits 1 and 2.
            BitSet optionals = new BitSet();
            if (struct.isSetType()) {
                optionals.set(0);
            }

            if (struct.isSetCouponId()) {
                optionals.set(1);
            }

            if (struct.isSetCertifyPrice()) {
                optionals.set(2);
            }

            if (struct.isSetCouponInfo()) {
                optionals.set(3);
            }

            // The mask goes first, then only the present values in id order; read depends on
            // exactly this order.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetType()) {
                oprot.writeString(struct.type);
            }

            if (struct.isSetCouponId()) {
                oprot.writeString(struct.couponId);
            }

            if (struct.isSetCertifyPrice()) {
                oprot.writeI32(struct.certifyPrice);
            }

            if (struct.isSetCouponInfo()) {
                oprot.writeString(struct.couponInfo);
            }

        }

        /**
         * Reads the mask, then the values in the order write emitted them; setIsSet(true) is a
         * no-op for the Strings, so only certifyPrice's flag actually changes.
         */
        public void read(TProtocol prot, CouponItem struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.type = iprot.readString();
                struct.setTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.couponId = iprot.readString();
                struct.setCouponIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.certifyPrice = iprot.readI32();
                struct.setCertifyPriceIsSet(true);
            }

            if (incoming.get(3)) {
                struct.couponInfo = iprot.readString();
                struct.setCouponInfoIsSet(true);
            }

        }
    }

    /**
     * Builds a fresh tuple serializer on each getScheme call.
     */
    private static class CouponItemTupleSchemeFactory implements SchemeFactory {
        private CouponItemTupleSchemeFactory() {
        }

        public CouponItem.CouponItemTupleScheme getScheme() {
            return new CouponItem.CouponItemTupleScheme();
        }
    }

    /**
     * Tagged-field form: every value carries an id and type header, so field order and unknown
     * fields are tolerated.
     */
    private static class CouponItemStandardScheme extends StandardScheme<CouponItem> {
        private CouponItemStandardScheme() {
        }

        /**
         * Loops over field headers until STOP; a field is taken only when both its id and type
         * match, otherwise TProtocolUtil.skip consumes it and the struct's value is left
         * untouched. Fields in any order are accepted, and a repeated id overwrites the earlier
         * value.
         */
        public void read(TProtocol iprot, CouponItem struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker ending the field list; validate runs only once
                // the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.type = iprot.readString();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.couponId = iprot.readString();
                            struct.setCouponIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.certifyPrice = iprot.readI32();
                            struct.setCertifyPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.couponInfo = iprot.readString();
                            struct.setCouponInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each branch, whether it read or skipped, must consume the field end before the
                // next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the String fields only when non-null and ends with a STOP marker so the reader's
         * loop terminates.
         */
        public void write(TProtocol oprot, CouponItem struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CouponItem.STRUCT_DESC);
            if (struct.type != null) {
                oprot.writeFieldBegin(CouponItem.TYPE_FIELD_DESC);
                oprot.writeString(struct.type);
                oprot.writeFieldEnd();
            }

            if (struct.couponId != null) {
                oprot.writeFieldBegin(CouponItem.COUPON_ID_FIELD_DESC);
                oprot.writeString(struct.couponId);
                oprot.writeFieldEnd();
            }

            // certifyPrice is written with its current value whatever its bit says, so a reader
            // marks it set: after clear() it arrives as 0 with the bit on.
            oprot.writeFieldBegin(CouponItem.CERTIFY_PRICE_FIELD_DESC);
            oprot.writeI32(struct.certifyPrice);
            oprot.writeFieldEnd();
            if (struct.couponInfo != null) {
                oprot.writeFieldBegin(CouponItem.COUPON_INFO_FIELD_DESC);
                oprot.writeString(struct.couponInfo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a fresh standard serializer on each getScheme call.
     */
    private static class CouponItemStandardSchemeFactory implements SchemeFactory {
        private CouponItemStandardSchemeFactory() {
        }

        public CouponItem.CouponItemStandardScheme getScheme() {
            return new CouponItem.CouponItemStandardScheme();
        }
    }
}

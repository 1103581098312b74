/*
 * Represents a voucher category as a Thrift struct of four fields: an integer id, a name, an
 * integer rank and a nested PaymentIconTO icon. It converts the struct to and from Thrift
 * protocols. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, so the standard scheme handles the field-tagged encoding and the tuple scheme
 * handles a bitset-prefixed encoding. The two int fields record presence in a BitSet, while the
 * name and icon count as set when non-null; setters, copying, comparison and the tuple scheme all
 * rely on that presence state. Java serialization goes through write and read using the compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PosVoucherCategoryTO implements Serializable, Cloneable, TBase<PosVoucherCategoryTO, PosVoucherCategoryTO._Fields> {
    /**
     * These descriptors are what the standard scheme writes on the wire. Ids 1 to 4 must stay in
     * step with _Fields and with the cases in both read methods, because peers match fields by id,
     * not by name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosVoucherCategoryTO");

    /**
     * Type byte 8 is Thrift i32, 11 is string and 12 is struct; changing one here without the
     * matching check in read makes the peer skip the field.
     */
    private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)8, (short)1);
    private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte)11, (short)2);
    private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)3);
    private static final TField CATEGORY_ICON_TO_FIELD_DESC = new TField("categoryIconTO", (byte)12, (short)4);

    /**
     * Keyed by the scheme class that a protocol reports from getScheme. read and write index this
     * map directly, so a protocol whose scheme is neither of the two registered classes gets null
     * here and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
            new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new PosVoucherCategoryStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosVoucherCategoryTupleSchemeFactory());
    }

    /**
     * Assigning categoryId or rank directly leaves its presence bit unchanged; only the setters
     * and constructors set it, and the tuple writer and compareTo look only at the bit.
     */
    public int categoryId;
    public String categoryName;

    public int rank;

    public PaymentIconTO categoryIconTO;

    /**
     * Ties each field to its Thrift id and name, so generic code can reach fields through
     * setFieldValue, getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {


        CATEGORY_ID((short)1, "categoryId"),

        CATEGORY_NAME((short)2, "categoryName"),

        RANK((short)3, "rank"),

        CATEGORY_ICON_TO((short)4, "categoryIconTO");

        /**
         * Filled once from every constant when the enum loads, so findByName returns null for any
         * name that is not one of the four.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for an unknown id such as 5. fieldForId passes that null through, and
         * findByThriftIdOrThrow turns it into an IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CATEGORY_ID;
                case 2:
                    return CATEGORY_NAME;
                case 3:
                    return RANK;
                case 4:
                    return CATEGORY_ICON_TO;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Bit positions in __isset_bit_vector: bit 0 tracks categoryId and bit 1 tracks rank, because
     * an int cannot be null and 0 is a valid value. The name and icon need no bit because null
     * marks them as unset.
     */
    private static final int __CATEGORYID_ISSET_ID = 0;
    private static final int __RANK_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Each entry uses requirement byte 3, Thrift's default requirement, with the value's wire
     * type. The finished map is registered under this class so Thrift's metadata lookups can
     * describe the struct.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte)3,
                new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte)3,
                new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CATEGORY_ICON_TO, new FieldMetaData("categoryIconTO", (byte)3,
                new StructMetaData((byte)12, PaymentIconTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PosVoucherCategoryTO.class, metaDataMap);
    }

    public PosVoucherCategoryTO() {
    }

    /**
     * Marks both int fields present even when 0 is passed, while the name and icon count as
     * present only if non-null.
     */
    public PosVoucherCategoryTO(
            int categoryId,
            String categoryName,
            int rank,
            PaymentIconTO categoryIconTO)
    {
        this();
        this.categoryId = categoryId;
        setCategoryIdIsSet(true);
        this.categoryName = categoryName;
        this.rank = rank;
        setRankIsSet(true);
        this.categoryIconTO = categoryIconTO;
    }

    /**
     * Clears and then ORs in the other vector, so this object ends up with exactly the other's
     * presence bits. The icon is rebuilt through PaymentIconTO's copy constructor; the String is
     * shared, which strings' immutability makes harmless.
     */
    public PosVoucherCategoryTO(PosVoucherCategoryTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.categoryId = other.categoryId;
        if (other.isSetCategoryName()) {
            this.categoryName = other.categoryName;
        }
        this.rank = other.rank;
        if (other.isSetCategoryIconTO()) {
            this.categoryIconTO = new PaymentIconTO(other.categoryIconTO);
        }
    }

    /**
     * Delegates to the copy constructor, so the result gets its own presence vector rather than
     * sharing this one.
     */
    public PosVoucherCategoryTO deepCopy() {
        return new PosVoucherCategoryTO(this);
    }

    /**
     * Returns the object to the state of a fresh instance: both bits cleared, ints zeroed and
     * references nulled.
     */
    public void clear() {
        setCategoryIdIsSet(false);
        this.categoryId = 0;
        this.categoryName = null;
        setRankIsSet(false);
        this.rank = 0;
        this.categoryIconTO = null;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * PosVoucherCategoryTO().setCategoryId(7).setRank(2).
     */
    public PosVoucherCategoryTO setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        setCategoryIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored value stays, so getCategoryId still returns it and the
     * standard writer still sends it.
     */
    public void unsetCategoryId() {
        __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
    }

    public boolean isSetCategoryId() {
        return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
    }

    public void setCategoryIdIsSet(boolean value) {
        __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public PosVoucherCategoryTO setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public void unsetCategoryName() {
        this.categoryName = null;
    }

    public boolean isSetCategoryName() {
        return this.categoryName != null;
    }

    /**
     * Passing true does nothing, because presence of the name means being non-null; the readers
     * call this right after assigning, and that call has no effect.
     */
    public void setCategoryNameIsSet(boolean value) {
        if (!value) {
            this.categoryName = null;
        }
    }

    public int getRank() {
        return this.rank;
    }

    public PosVoucherCategoryTO setRank(int rank) {
        this.rank = rank;
        setRankIsSet(true);
        return this;
    }

    public void unsetRank() {
        __isset_bit_vector.clear(__RANK_ISSET_ID);
    }

    public boolean isSetRank() {
        return __isset_bit_vector.get(__RANK_ISSET_ID);
    }

    public void setRankIsSet(boolean value) {
        __isset_bit_vector.set(__RANK_ISSET_ID, value);
    }

    public PaymentIconTO getCategoryIconTO() {
        return this.categoryIconTO;
    }

    public PosVoucherCategoryTO setCategoryIconTO(PaymentIconTO categoryIconTO) {
        this.categoryIconTO = categoryIconTO;
        return this;
    }

    public void unsetCategoryIconTO() {
        this.categoryIconTO = null;
    }

    public boolean isSetCategoryIconTO() {
        return this.categoryIconTO != null;
    }

    public void setCategoryIconTOIsSet(boolean value) {
        if (!value) {
            this.categoryIconTO = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's Java type. A
     * wrongly typed value throws ClassCastException, and a null Integer is never unboxed.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CATEGORY_ID:
                if (value == null) {
                    unsetCategoryId();
                } else {
                    setCategoryId((Integer)value);
                }
                break;

            case CATEGORY_NAME:
                if (value == null) {
                    unsetCategoryName();
                } else {
                    setCategoryName((String)value);
                }
                break;

            case RANK:
                if (value == null) {
                    unsetRank();
                } else {
                    setRank((Integer)value);
                }
                break;

            case CATEGORY_ICON_TO:
                if (value == null) {
                    unsetCategoryIconTO();
                } else {
                    setCategoryIconTO((PaymentIconTO)value);
                }
                break;

        }
    }

    /**
     * Ints come back boxed even when their bit is clear, so an unset 0 and a set 0 look the same
     * here; isSet tells them apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CATEGORY_ID:
                return Integer.valueOf(getCategoryId());

            case CATEGORY_NAME:
                return getCategoryName();

            case RANK:
                return Integer.valueOf(getRank());

            case CATEGORY_ICON_TO:
                return getCategoryIconTO();

        }
        throw new IllegalStateException();
    }

    /**
     * Null is rejected first, since switching on a null enum would throw a NullPointerException
     * instead.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CATEGORY_ID:
                return isSetCategoryId();
            case CATEGORY_NAME:
                return isSetCategoryName();
            case RANK:
                return isSetRank();
            case CATEGORY_ICON_TO:
                return isSetCategoryIconTO();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PosVoucherCategoryTO)
            return this.equals((PosVoucherCategoryTO)that);
        return false;
    }

    /**
     * categoryId and rank are compared by value without checking their bits, so an unset 0 equals
     * a set 0. The name and icon must both be absent, or both be present and equal.
     */
    public boolean equals(PosVoucherCategoryTO that) {
        if (that == null)
            return false;

        if (this.categoryId != that.categoryId)
            return false;

        boolean this_present_categoryName = this.isSetCategoryName();
        boolean that_present_categoryName = that.isSetCategoryName();
        if (this_present_categoryName || that_present_categoryName) {
            if (!(this_present_categoryName && that_present_categoryName))
                return false;
            if (!this.categoryName.equals(that.categoryName))
                return false;
        }

        if (this.rank != that.rank)
            return false;

        boolean this_present_categoryIconTO = this.isSetCategoryIconTO();
        boolean that_present_categoryIconTO = that.isSetCategoryIconTO();
        if (this_present_categoryIconTO || that_present_categoryIconTO) {
            if (!(this_present_categoryIconTO && that_present_categoryIconTO))
                return false;
            if (!this.categoryIconTO.equals(that.categoryIconTO))
                return false;
        }

        return true;
    }

    
    public int hashCode() {
        return 0;
    }

    /**
     * When classes differ, orders by class name. Otherwise it compares field by field in id order:
     * an unset field sorts before a set one, and values are compared only when both are set.
     * Example: with equal ids, a struct with no name sorts first, because false compared to true
     * gives -1.
     */
    public int compareTo(PosVoucherCategoryTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryId()) {
            lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryName()) {
            lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRank()) {
            lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCategoryIconTO()).compareTo(other.isSetCategoryIconTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategoryIconTO()) {
            lastComparison = TBaseHelper.compareTo(this.categoryIconTO, other.categoryIconTO);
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
     * Picks the scheme matching the protocol's scheme class from schemes and lets it fill this
     * object.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the int fields regardless of their bits and prints null for absent references; the
     * icon's text comes from its own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosVoucherCategoryTO(");

        sb.append("categoryId:");
        sb.append(this.categoryId);
        sb.append(", ");
        sb.append("categoryName:");
        if (this.categoryName == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryName);
        }
        sb.append(", ");
        sb.append("rank:");
        sb.append(this.rank);
        sb.append(", ");
        sb.append("categoryIconTO:");
        if (this.categoryIconTO == null) {
            sb.append("null");
        } else {
            sb.append(this.categoryIconTO);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Writes the Thrift compact encoding to the object stream instead of Java's default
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
     * Deserialization skips constructors and field initializers, so the presence vector must be
     * created here before read sets bits on it. The BitSet grows as needed when bit 1 is set.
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
     * Builds a new scheme on each call; the scheme has no fields, so a fresh one per read or write
     * is enough.
     */
    private static class PosVoucherCategoryStandardSchemeFactory implements SchemeFactory {
        public PosVoucherCategoryStandardScheme getScheme() {
            return new PosVoucherCategoryStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each field carries its id and type, so fields may arrive in any order
     * and unknown ones can be skipped.
     */
    private static class PosVoucherCategoryStandardScheme extends StandardScheme {

        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (PosVoucherCategoryTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (PosVoucherCategoryTO) base);
        }

        /**
         * Loops until the stop marker. A known id with an unexpected wire type is skipped, leaving
         * that field as it was, and any id outside 1 to 4 is skipped too, so input with extra
         * fields still reads. Fields missing from the input keep whatever this object already
         * held.
         */
        public void read(TProtocol iprot, PosVoucherCategoryTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // type 8: i32
                        if (schemeField.type == 8) {
                            struct.categoryId = iprot.readI32();
                            struct.setCategoryIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        // type 11: string
                        if (schemeField.type == 11) {
                            struct.categoryName = iprot.readString();
                            struct.setCategoryNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        // type 8: i32
                        if (schemeField.type == 8) {
                            struct.rank = iprot.readI32();
                            struct.setRankIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        // type 12: struct
                        if (schemeField.type == 12) {
                            // A new PaymentIconTO is created on each read rather than reusing the
                            // existing one, then filled by its own read.
                            struct.categoryIconTO = new PaymentIconTO();
                            struct.categoryIconTO.read(iprot);
                            struct.setCategoryIconTOIsSet(true);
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
         * categoryId and rank are always written, even with their bits clear, because an int has
         * no null; the name and icon are left out when null. The stop field then ends the struct
         * so the reader's loop terminates.
         */
        public void write(TProtocol oprot, PosVoucherCategoryTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
            oprot.writeI32(struct.categoryId);
            oprot.writeFieldEnd();
            if (struct.categoryName != null) {
                oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
                oprot.writeString(struct.categoryName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RANK_FIELD_DESC);
            oprot.writeI32(struct.rank);
            oprot.writeFieldEnd();
            if (struct.categoryIconTO != null) {
                oprot.writeFieldBegin(CATEGORY_ICON_TO_FIELD_DESC);
                struct.categoryIconTO.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosVoucherCategoryTupleSchemeFactory implements SchemeFactory {
        public PosVoucherCategoryTupleScheme getScheme() {
            return new PosVoucherCategoryTupleScheme();
        }
    }

    /**
     * Tuple encoding carries no field ids or types: a 4-bit presence mask comes first, then only
     * the present values in id order, so both sides must agree on this exact field list and order.
     */
    private static class PosVoucherCategoryTupleScheme extends TupleScheme {

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (PosVoucherCategoryTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (PosVoucherCategoryTO) base);
        }

        /**
         * Unlike the standard writer, this sends the ints only when their bits are set. Example:
         * categoryId set to 5 and name "x", with rank and icon unset, gives mask bits 0 and 1
         * followed by the i32 5 and the string.
         */
        public void write(TProtocol prot, PosVoucherCategoryTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetCategoryId()) {
                optionals.set(0);
            }
            if (struct.isSetCategoryName()) {
                optionals.set(1);
            }
            if (struct.isSetRank()) {
                optionals.set(2);
            }
            if (struct.isSetCategoryIconTO()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetCategoryId()) {
                oprot.writeI32(struct.categoryId);
            }
            if (struct.isSetCategoryName()) {
                oprot.writeString(struct.categoryName);
            }
            if (struct.isSetRank()) {
                oprot.writeI32(struct.rank);
            }
            if (struct.isSetCategoryIconTO()) {
                struct.categoryIconTO.write(oprot);
            }
        }

        /**
         * Mirrors write: bit i of the mask means the value for field id i+1 follows, in the same
         * order. Fields whose bits are clear are left untouched in struct.
         */
        public void read(TProtocol prot, PosVoucherCategoryTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.categoryId = iprot.readI32();
                struct.setCategoryIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.categoryName = iprot.readString();
                struct.setCategoryNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.rank = iprot.readI32();
                struct.setRankIsSet(true);
            }
            if (incoming.get(3)) {
                struct.categoryIconTO = new PaymentIconTO();
                struct.categoryIconTO.read(iprot);
                struct.setCategoryIconTOIsSet(true);
            }
        }

    }

}

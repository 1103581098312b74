/*
 * Holds one quota record as a Thrift struct: an identifier string and two integer counts, a total
 * and a used amount. Presence of the string is simply whether it is non-null. Presence of each int
 * is a bit in a two-bit set, which the setters and readers turn on and clear or unset turn off.
 * read and write look up a scheme factory in a static map, keyed by the protocol's scheme class,
 * and the map is filled at class load with a field-tagged standard scheme and a positional tuple
 * scheme. Java serialization is routed through the same write/read using a compact protocol.
 */
package com.sankuai.sjst.rms.controlcenter.model.verify;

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
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class QuotaRemainderTO implements Serializable, Cloneable, TBase<QuotaRemainderTO, QuotaRemainderTO._Fields> {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("QuotaRemainderTO");
    /**
     * Each descriptor pairs a wire name with a Thrift type code (11 string, 8 i32) and a field id
     * 1 to 3; the standard reader switches on these ids, so changing one breaks exchange with
     * peers using the old id.
     */
    private static final org.apache.thrift.protocol.TField QUOTA_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("quotaNo", (byte)11, (short)1);
    private static final org.apache.thrift.protocol.TField QUOTA_TOTAL_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("quotaTotalNum", (byte)8, (short)2);
    private static final org.apache.thrift.protocol.TField QUOTA_USED_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("quotaUsedNum", (byte)8, (short)3);
    /**
     * read and write index this map with the protocol's getScheme(); a protocol whose scheme class
     * is not one of the two registered here gets null back, and the call fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions in __isset_bit_vector: 0 for quotaTotalNum, 1 for quotaUsedNum; the accessors
     * below use the literals 0 and 1 directly, so these constants and those literals must agree.
     */
    private static final int __QUOTATOTALNUM_ISSET_ID = 0;
    private static final int __QUOTAUSEDNUM_ISSET_ID = 1;
    /**
     * An int cannot be null, so presence of the two counts is tracked here; quotaNo is not tracked
     * in this set.
     */
    private BitSet __isset_bit_vector;
    public String quotaNo;
    public int quotaTotalNum;
    public int quotaUsedNum;
    public static final Map<QuotaRemainderTO._Fields, FieldMetaData> metaDataMap;

    /**
     * All fields start unset: quotaNo null, and both counts 0 with their bits clear.
     */
    public QuotaRemainderTO() {
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Marks both counts as set even when given 0, so this object reports isSetQuotaTotalNum() true
     * where a default-built one with the same numbers reports false.
     */
    public QuotaRemainderTO(String quotaNo, int quotaTotalNum, int quotaUsedNum) {
        this();
        this.quotaNo = quotaNo;
        this.quotaTotalNum = quotaTotalNum;
        this.setQuotaTotalNumIsSet(true);
        this.quotaUsedNum = quotaUsedNum;
        this.setQuotaUsedNumIsSet(true);
    }

    /**
     * Copies the presence bits by OR into a freshly cleared set, then the values; quotaNo shares
     * the String reference, which is immutable, so the copy can be changed without affecting the
     * source.
     */
    public QuotaRemainderTO(QuotaRemainderTO other) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetQuotaNo()) {
            this.quotaNo = other.quotaNo;
        }

        this.quotaTotalNum = other.quotaTotalNum;
        this.quotaUsedNum = other.quotaUsedNum;
    }

    public QuotaRemainderTO deepCopy() {
        return new QuotaRemainderTO(this);
    }

    /**
     * Returns the object to the same state the no-arg constructor produces: no string, both counts
     * 0 and unset.
     */
    public void clear() {
        this.quotaNo = null;
        this.setQuotaTotalNumIsSet(false);
        this.quotaTotalNum = 0;
        this.setQuotaUsedNumIsSet(false);
        this.quotaUsedNum = 0;
    }

    public String getQuotaNo() {
        return this.quotaNo;
    }

    public QuotaRemainderTO setQuotaNo(String quotaNo) {
        this.quotaNo = quotaNo;
        return this;
    }

    public void unsetQuotaNo() {
        this.quotaNo = null;
    }

    /**
     * Presence is derived from the field itself, so setQuotaNo(null) also makes this false.
     */
    public boolean isSetQuotaNo() {
        return this.quotaNo != null;
    }

    /**
     * Only false has an effect; true leaves quotaNo untouched, since presence follows from it
     * being non-null.
     */
    public void setQuotaNoIsSet(boolean value) {
        if (!value) {
            this.quotaNo = null;
        }

    }

    public int getQuotaTotalNum() {
        return this.quotaTotalNum;
    }

    /**
     * Returns this for chaining, e.g. new
     * QuotaRemainderTO().setQuotaTotalNum(10).setQuotaUsedNum(3) leaves both presence bits set.
     */
    public QuotaRemainderTO setQuotaTotalNum(int quotaTotalNum) {
        this.quotaTotalNum = quotaTotalNum;
        this.setQuotaTotalNumIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays, so getQuotaTotalNum() still returns
     * it and the standard scheme still writes it.
     */
    public void unsetQuotaTotalNum() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetQuotaTotalNum() {
        return this.__isset_bit_vector.get(0);
    }

    public void setQuotaTotalNumIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getQuotaUsedNum() {
        return this.quotaUsedNum;
    }

    public QuotaRemainderTO setQuotaUsedNum(int quotaUsedNum) {
        this.quotaUsedNum = quotaUsedNum;
        this.setQuotaUsedNumIsSet(true);
        return this;
    }

    /**
     * Like unsetQuotaTotalNum, this clears bit 1 but keeps the old value in quotaUsedNum.
     */
    public void unsetQuotaUsedNum() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetQuotaUsedNum() {
        return this.__isset_bit_vector.get(1);
    }

    public void setQuotaUsedNumIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; a non-null value for either count must be an Integer, or the
     * cast throws ClassCastException before anything is changed.
     */
    public void setFieldValue(QuotaRemainderTO._Fields field, Object value) {
        switch(field) {
            case QUOTA_NO:
                if (value == null) {
                    this.unsetQuotaNo();
                } else {
                    this.setQuotaNo((String)value);
                }
                break;
            case QUOTA_TOTAL_NUM:
                if (value == null) {
                    this.unsetQuotaTotalNum();
                } else {
                    this.setQuotaTotalNum((Integer)value);
                }
                break;
            case QUOTA_USED_NUM:
                if (value == null) {
                    this.unsetQuotaUsedNum();
                } else {
                    this.setQuotaUsedNum((Integer)value);
                }
        }

    }

    /**
     * Counts come back boxed as Integer whether or not they are set, so an unset count reads as 0
     * here.
     */
    public Object getFieldValue(QuotaRemainderTO._Fields field) {
        switch(field) {
            case QUOTA_NO:
                return this.getQuotaNo();
            case QUOTA_TOTAL_NUM:
                return this.getQuotaTotalNum();
            case QUOTA_USED_NUM:
                return this.getQuotaUsedNum();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
     * rather than failing inside the switch.
     */
    public boolean isSet(QuotaRemainderTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case QUOTA_NO:
                    return this.isSetQuotaNo();
                case QUOTA_TOTAL_NUM:
                    return this.isSetQuotaTotalNum();
                case QUOTA_USED_NUM:
                    return this.isSetQuotaUsedNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof QuotaRemainderTO ? this.equals((QuotaRemainderTO)that) : false);
    }

    /**
     * quotaNo must be present in both or in neither, and equal when present; the counts are
     * compared by value alone with their presence bits ignored, so an unset 0 equals a set 0.
     */
    public boolean equals(QuotaRemainderTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_quotaNo = this.isSetQuotaNo();
            boolean that_present_quotaNo = that.isSetQuotaNo();
            // True when both strings are absent or both are present; a mismatch in presence falls
            // to the final else and returns false.
            if (!this_present_quotaNo && !that_present_quotaNo || this_present_quotaNo && that_present_quotaNo) {
                if (this_present_quotaNo && that_present_quotaNo && !this.quotaNo.equals(that.quotaNo)) {
                    return false;
                } else if (this.quotaTotalNum != that.quotaTotalNum) {
                    return false;
                } else {
                    return this.quotaUsedNum != that.quotaUsedNum ? false : true;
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
     * Orders first by class name, then field by field in id order; for each field an unset one
     * sorts before a set one because Boolean false is below true, and values are compared only
     * when both are set. Example: this has quotaNo "a", other has none, so TRUE.compareTo(FALSE)
     * gives a positive result at once.
     */
    public int compareTo(QuotaRemainderTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetQuotaNo()).compareTo(other.isSetQuotaNo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetQuotaNo()) {
                    lastComparison = TBaseHelper.compareTo(this.quotaNo, other.quotaNo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetQuotaTotalNum()).compareTo(other.isSetQuotaTotalNum());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetQuotaTotalNum()) {
                        lastComparison = TBaseHelper.compareTo(this.quotaTotalNum, other.quotaTotalNum);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetQuotaUsedNum()).compareTo(other.isSetQuotaUsedNum());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetQuotaUsedNum()) {
                            lastComparison = TBaseHelper.compareTo(this.quotaUsedNum, other.quotaUsedNum);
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

    /**
     * Returns null for an id outside 1 to 3 rather than throwing.
     */
    public QuotaRemainderTO._Fields fieldForId(int fieldId) {
        return QuotaRemainderTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Each call asks the factory for a new scheme instance, so no scheme state carries over
     * between reads.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Counts are printed even when unset, so "quotaTotalNum:0" cannot be told apart from an unset
     * count.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("QuotaRemainderTO(");
        sb.append("quotaNo:");
        if (this.quotaNo == null) {
            sb.append("null");
        } else {
            sb.append(this.quotaNo);
        }

        sb.append(", ");
        sb.append("quotaTotalNum:");
        sb.append(this.quotaTotalNum);
        sb.append(", ");
        sb.append("quotaUsedNum:");
        sb.append(this.quotaUsedNum);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so neither scheme rejects a struct with fields missing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization writes the object as Thrift compact-protocol bytes; a TException is
     * wrapped in IOException because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization bypasses the constructors, so the bit set must exist before read() sets
     * presence bits in it; a BitSet grows on demand, so setting bit 1 works even with the smaller
     * initial size.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both schemes are registered before any instance can be read or written; the metadata
        // entries use requirement type 3, the default one, and are registered globally under this
        // class.
        schemes.put(StandardScheme.class, new QuotaRemainderTO.QuotaRemainderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QuotaRemainderTO.QuotaRemainderTOTupleSchemeFactory());
        Map<QuotaRemainderTO._Fields, FieldMetaData> tmpMap = new EnumMap(QuotaRemainderTO._Fields.class);
        tmpMap.put(QuotaRemainderTO._Fields.QUOTA_NO, new FieldMetaData("quotaNo", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(QuotaRemainderTO._Fields.QUOTA_TOTAL_NUM, new FieldMetaData("quotaTotalNum", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(QuotaRemainderTO._Fields.QUOTA_USED_NUM, new FieldMetaData("quotaUsedNum", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QuotaRemainderTO.class, metaDataMap);
    }

    /**
     * Links each field to its wire id and name; both schemes and the generic accessors go through
     * it.
     */
    public static enum _Fields implements TFieldIdEnum {
        QUOTA_NO((short)1, "quotaNo"),
        QUOTA_TOTAL_NUM((short)2, "quotaTotalNum"),
        QUOTA_USED_NUM((short)3, "quotaUsedNum");

        private static final Map<String, QuotaRemainderTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids yield null; the standard reader never calls this and handles unknown ids
         * itself by skipping them.
         */
        public static QuotaRemainderTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return QUOTA_NO;
                case 2:
                    return QUOTA_TOTAL_NUM;
                case 3:
                    return QUOTA_USED_NUM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, for callers that treat an unknown id as an error; e.g. id 4 throws "Field 4
         * doesn't exist!".
         */
        public static QuotaRemainderTO._Fields findByThriftIdOrThrow(int fieldId) {
            QuotaRemainderTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Names are matched exactly as declared, e.g. "quotaNo"; any other spelling returns null.
         */
        public static QuotaRemainderTO._Fields findByName(String name) {
            return (QuotaRemainderTO._Fields)byName.get(name);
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
            // An enum's static block runs after all its constants are built, so every
            // getFieldName() is available when filling byName.
            Iterator iterator = EnumSet.allOf(QuotaRemainderTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                QuotaRemainderTO._Fields field = (QuotaRemainderTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class QuotaRemainderTOTupleScheme extends TupleScheme<QuotaRemainderTO> {
        private QuotaRemainderTOTupleScheme() {
        }

        /**
         * Writes a three-bit presence mask, then only the present values in id order; unlike the
         * standard scheme, unset counts are left out. Example: quotaNo and quotaUsedNum set gives
         * bits 0 and 2, then one string and one i32.
         */
        public void write(TProtocol prot, QuotaRemainderTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetQuotaNo()) {
                optionals.set(0);
            }

            if (struct.isSetQuotaTotalNum()) {
                optionals.set(1);
            }

            if (struct.isSetQuotaUsedNum()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            if (struct.isSetQuotaNo()) {
                oprot.writeString(struct.quotaNo);
            }

            if (struct.isSetQuotaTotalNum()) {
                oprot.writeI32(struct.quotaTotalNum);
            }

            if (struct.isSetQuotaUsedNum()) {
                oprot.writeI32(struct.quotaUsedNum);
            }

        }

        /**
         * No field ids are on the wire, so values must be read in exactly the order write emits
         * them, and both sides must agree on the field list and bit positions.
         */
        public void read(TProtocol prot, QuotaRemainderTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.quotaNo = iprot.readString();
                struct.setQuotaNoIsSet(true);
            }

            if (incoming.get(1)) {
                struct.quotaTotalNum = iprot.readI32();
                struct.setQuotaTotalNumIsSet(true);
            }

            if (incoming.get(2)) {
                struct.quotaUsedNum = iprot.readI32();
                struct.setQuotaUsedNumIsSet(true);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on every call; the scheme holds no state of its own.
     */
    private static class QuotaRemainderTOTupleSchemeFactory implements SchemeFactory {
        private QuotaRemainderTOTupleSchemeFactory() {
        }

        public QuotaRemainderTO.QuotaRemainderTOTupleScheme getScheme() {
            return new QuotaRemainderTO.QuotaRemainderTOTupleScheme();
        }
    }

    private static class QuotaRemainderTOStandardScheme extends StandardScheme<QuotaRemainderTO> {
        private QuotaRemainderTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker, type 0; a known id is taken only when its
         * type code matches, and anything else is skipped, so extra or mistyped fields from a peer
         * do not abort the read. Fields missing from the stream keep whatever value the struct
         * already held, since nothing is cleared first.
         */
        public void read(TProtocol iprot, QuotaRemainderTO struct) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while(true) {
                org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.quotaNo = iprot.readString();
                            struct.setQuotaNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.quotaTotalNum = iprot.readI32();
                            struct.setQuotaTotalNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.quotaUsedNum = iprot.readI32();
                            struct.setQuotaUsedNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field, taken or skipped, must be closed before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * quotaNo is written only when non-null, but both counts are always written, even when
         * unset, so a standard reader on the other side will mark them as set.
         */
        public void write(TProtocol oprot, QuotaRemainderTO struct) throws org.apache.thrift.TException {
            struct.validate();
            oprot.writeStructBegin(QuotaRemainderTO.STRUCT_DESC);
            if (struct.quotaNo != null) {
                oprot.writeFieldBegin(QuotaRemainderTO.QUOTA_NO_FIELD_DESC);
                oprot.writeString(struct.quotaNo);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(QuotaRemainderTO.QUOTA_TOTAL_NUM_FIELD_DESC);
            oprot.writeI32(struct.quotaTotalNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(QuotaRemainderTO.QUOTA_USED_NUM_FIELD_DESC);
            oprot.writeI32(struct.quotaUsedNum);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme on every call, mirroring the tuple factory.
     */
    private static class QuotaRemainderTOStandardSchemeFactory implements SchemeFactory {
        private QuotaRemainderTOStandardSchemeFactory() {
        }

        public QuotaRemainderTO.QuotaRemainderTOStandardScheme getScheme() {
            return new QuotaRemainderTO.QuotaRemainderTOStandardScheme();
        }
    }
}

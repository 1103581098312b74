/*
 * Holds a relation between two integer account ids and a one-byte status as an Apache Thrift
 * struct, and converts it to and from Thrift protocols and Java serialization. Each of the three
 * primitive fields has its own bit in a shared BitSet that records whether it has been assigned,
 * because a primitive cannot be null. The setters, copy constructor, clear and both read paths
 * keep those bits in step with the values. read and write pick a scheme by the protocol's scheme
 * class from a static map filled at class load: the standard scheme writes tagged fields, while
 * the tuple scheme writes a presence bitmap followed by only the present values. Java
 * serialization reuses write/read through the compact protocol.
 */
package com.sankuai.sjst.rms.permission.thrift.model.account;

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

public class DcbAccountRelationTO implements Serializable, Cloneable, TBase<DcbAccountRelationTO, DcbAccountRelationTO._Fields> {
    /**
     * Wire descriptors pair each field name with its Thrift type code (8 is I32, 3 is BYTE) and
     * its id, 1 to 3; these ids must match _Fields and the case labels in the standard scheme's
     * read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DcbAccountRelationTO");
    private static final TField DCB_ACCT_ID_FIELD_DESC = new TField("dcbAcctId", (byte) 8, (short) 1);
    private static final TField BIZ_ACCT_ID_FIELD_DESC = new TField("bizAcctId", (byte) 8, (short) 2);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 3, (short) 3);
    /**
     * Public fields can be assigned directly, but doing so leaves the isset bit unchanged, so the
     * tuple scheme would still omit such a value until the matching setXIsSet(true) is called.
     */
    public int dcbAcctId;
    public int bizAcctId;
    public byte status;
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0, 1 and 2
     * instead, so these must keep the same numbering.
     */
    private static final int __DCBACCTID_ISSET_ID = 0;
    private static final int __BIZACCTID_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    /**
     * One presence bit per field; a cleared bit means the field counts as absent even though the
     * primitive still holds a value.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Filled once in the static block and wrapped unmodifiable, so callers can read the field
     * metadata but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Keyed by the scheme class a protocol reports, so read and write can find the matching
     * serializer without type checks.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    public DcbAccountRelationTO() {
    }

    /**
     * Every field passed here is marked as set, so the tuple scheme will write all three values.
     */
    public DcbAccountRelationTO(int dcbAcctId, int bizAcctId, byte status) {
        this();
        this.dcbAcctId = dcbAcctId;
        this.setDcbAcctIdIsSet(true);
        this.bizAcctId = bizAcctId;
        this.setBizAcctIdIsSet(true);
        this.status = status;
        this.setStatusIsSet(true);
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly; the three values
     * are primitives, so this alone yields an independent copy.
     */
    public DcbAccountRelationTO(DcbAccountRelationTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dcbAcctId = other.dcbAcctId;
        this.bizAcctId = other.bizAcctId;
        this.status = other.status;
    }

    public DcbAccountRelationTO deepCopy() {
        return new DcbAccountRelationTO(this);
    }

    /**
     * Resets both the presence bits and the values, so a cleared object reads back 0 from every
     * getter.
     */
    public void clear() {
        this.setDcbAcctIdIsSet(false);
        this.dcbAcctId = 0;
        this.setBizAcctIdIsSet(false);
        this.bizAcctId = 0;
        this.setStatusIsSet(false);
        this.status = 0;
    }

    public int getDcbAcctId() {
        return this.dcbAcctId;
    }

    /**
     * Returns this so calls can be chained, for example new
     * DcbAccountRelationTO().setDcbAcctId(5).setStatus((byte) 1).
     */
    public DcbAccountRelationTO setDcbAcctId(int dcbAcctId) {
        this.dcbAcctId = dcbAcctId;
        this.setDcbAcctIdIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; getDcbAcctId keeps returning the old value until it is
     * reassigned.
     */
    public void unsetDcbAcctId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDcbAcctId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDcbAcctIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getBizAcctId() {
        return this.bizAcctId;
    }

    public DcbAccountRelationTO setBizAcctId(int bizAcctId) {
        this.bizAcctId = bizAcctId;
        this.setBizAcctIdIsSet(true);
        return this;
    }

    public void unsetBizAcctId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetBizAcctId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBizAcctIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public byte getStatus() {
        return this.status;
    }

    public DcbAccountRelationTO setStatus(byte status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field, and any other value must be an Integer for the two ids or a
     * Byte for status, otherwise the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DCB_ACCT_ID:
                if (value == null) {
                    this.unsetDcbAcctId();
                } else {
                    this.setDcbAcctId(((Integer)value).intValue());
                }
                break;
            case BIZ_ACCT_ID:
                if (value == null) {
                    this.unsetBizAcctId();
                } else {
                    this.setBizAcctId(((Integer)value).intValue());
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus(((Byte)value).byteValue());
                }
        }

    }

    /**
     * Boxes and returns the current value even when the field is unset, so an unset id comes back
     * as whatever the int holds, 0 after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DCB_ACCT_ID:
                return this.getDcbAcctId();
            case BIZ_ACCT_ID:
                return this.getBizAcctId();
            case STATUS:
                return this.getStatus();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, since switching on
     * a null enum would throw NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case DCB_ACCT_ID:
                    return this.isSetDcbAcctId();
                case BIZ_ACCT_ID:
                    return this.isSetBizAcctId();
                case STATUS:
                    return this.isSetStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DcbAccountRelationTO ? this.equals((DcbAccountRelationTO)that) : false;
        }
    }

    /**
     * Compares only the three values and ignores the presence bits, so a fresh object equals new
     * DcbAccountRelationTO(0, 0, (byte) 0).
     */
    public boolean equals(DcbAccountRelationTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.dcbAcctId != that.dcbAcctId) {
                return false;
            } else if (this.bizAcctId != that.bizAcctId) {
                return false;
            } else {
                return this.status != that.status ? false : true;
            }
        }
    }

    /**
     * Returns the same value for every instance, which keeps equal objects at equal hash codes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then field by field in id order: an unset field sorts before a
     * set one, because Boolean false compares below true, and only when both are set are the
     * values compared. For example, if both have dcbAcctId set to 5 and 7, the result is negative.
     */
    public int compareTo(DcbAccountRelationTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDcbAcctId()).compareTo(Boolean.valueOf(other.isSetDcbAcctId()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDcbAcctId()) {
                    lastComparison = TBaseHelper.compareTo(this.dcbAcctId, other.dcbAcctId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetBizAcctId()).compareTo(Boolean.valueOf(other.isSetBizAcctId()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetBizAcctId()) {
                        lastComparison = TBaseHelper.compareTo(this.bizAcctId, other.bizAcctId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetStatus()) {
                            lastComparison = TBaseHelper.compareTo(this.status, other.status);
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
     * Returns null for an id this struct does not define, such as 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Only the two scheme classes registered in the static block can be found here.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all three values whether or not their presence bits are set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DcbAccountRelationTO(");
        sb.append("dcbAcctId:");
        sb.append(this.dcbAcctId);
        sb.append(", ");
        sb.append("bizAcctId:");
        sb.append(this.bizAcctId);
        sb.append(", ");
        sb.append("status:");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No checks are made, so neither scheme rejects a struct with unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization is routed through the Thrift compact protocol over the object stream, and
     * any TException is wrapped so it fits the IOException signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the presence BitSet is
     * created here before reading; it grows as bits 1 and 2 are set.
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
        // Registration must happen before any read or write, which is why it sits in the static
        // initializer.
        schemes.put(StandardScheme.class, new DcbAccountRelationTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DcbAccountRelationTOTupleSchemeFactory());
        // Each field gets requirement type 3 and its value type code, matching the descriptors
        // above.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DCB_ACCT_ID, new FieldMetaData("dcbAcctId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.BIZ_ACCT_ID, new FieldMetaData("bizAcctId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 3)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry keyed by this class.
        FieldMetaData.addStructMetaDataMap(DcbAccountRelationTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name so the generic TBase methods can address fields by
     * either.
     */
    public static enum _Fields implements TFieldIdEnum {
        DCB_ACCT_ID((short) 1, "dcbAcctId"),
        BIZ_ACCT_ID((short) 2, "bizAcctId"),
        STATUS((short) 3, "status");

        /**
         * Filled by the enum's static block once all constants exist, because an enum constructor
         * cannot reach a static map.
         */
        private static final Map<String, DcbAccountRelationTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids, so the standard reader can skip fields it does not know.
         */
        public static DcbAccountRelationTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DCB_ACCT_ID;
                case 2:
                    return BIZ_ACCT_ID;
                case 3:
                    return STATUS;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an exception whose message names the missing id.
         */
        public static DcbAccountRelationTO._Fields findByThriftIdOrThrow(int fieldId) {
            DcbAccountRelationTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Needs the exact wire name, for example "bizAcctId" gives BIZ_ACCT_ID, while any other
         * string gives null.
         */
        public static DcbAccountRelationTO._Fields findByName(String name) {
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
            Iterator<DcbAccountRelationTO._Fields> fields = EnumSet.allOf(DcbAccountRelationTO._Fields.class).iterator();

            while (fields.hasNext()) {
                DcbAccountRelationTO._Fields field = fields.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme instance on each getScheme call.
     */
    private static class DcbAccountRelationTOTupleSchemeFactory implements SchemeFactory {
        private DcbAccountRelationTOTupleSchemeFactory() {
        }

        public DcbAccountRelationTOTupleScheme getScheme() {
            return new DcbAccountRelationTOTupleScheme();
        }
    }

    private static class DcbAccountRelationTOTupleScheme extends TupleScheme<DcbAccountRelationTO> {
        private DcbAccountRelationTOTupleScheme() {
        }

        /**
         * Writes a three-bit presence bitmap and then only the set values, in id order. For
         * example, with only bizAcctId and status set, bits 1 and 2 are written, followed by one
         * I32 and one byte, and dcbAcctId is left out entirely.
         */
        public void write(TProtocol prot, DcbAccountRelationTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDcbAcctId()) {
                optionals.set(0);
            }

            if (struct.isSetBizAcctId()) {
                optionals.set(1);
            }

            if (struct.isSetStatus()) {
                optionals.set(2);
            }

            // The width of 3 must match readBitSet(3) on the reading side, or the two sides will
            // disagree on the layout.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetDcbAcctId()) {
                oprot.writeI32(struct.dcbAcctId);
            }

            if (struct.isSetBizAcctId()) {
                oprot.writeI32(struct.bizAcctId);
            }

            if (struct.isSetStatus()) {
                oprot.writeByte(struct.status);
            }

        }

        /**
         * Depends on the writer using the same field order; fields whose bit is absent keep their
         * earlier values and presence bits on the target struct.
         */
        public void read(TProtocol prot, DcbAccountRelationTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.dcbAcctId = iprot.readI32();
                struct.setDcbAcctIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.bizAcctId = iprot.readI32();
                struct.setBizAcctIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.status = iprot.readByte();
                struct.setStatusIsSet(true);
            }

        }
    }

    private static class DcbAccountRelationTOStandardSchemeFactory implements SchemeFactory {
        private DcbAccountRelationTOStandardSchemeFactory() {
        }

        public DcbAccountRelationTOStandardScheme getScheme() {
            return new DcbAccountRelationTOStandardScheme();
        }
    }

    private static class DcbAccountRelationTOStandardScheme extends StandardScheme<DcbAccountRelationTO> {
        private DcbAccountRelationTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the STOP marker, whose type is 0. A known id whose wire type
         * differs from the expected one, or any unknown id, is skipped instead of failing the
         * decode.
         */
        public void read(TProtocol iprot, DcbAccountRelationTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // Runs after the struct end is consumed, so the whole field list has been read
                    // before any check.
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.dcbAcctId = iprot.readI32();
                            struct.setDcbAcctIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.bizAcctId = iprot.readI32();
                            struct.setBizAcctIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 3) {
                            struct.status = iprot.readByte();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field must be closed before the next readFieldBegin, including fields that
                // were skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all three fields regardless of their presence bits, so an unset field still goes
         * out with its current value, 0 after clear.
         */
        public void write(TProtocol oprot, DcbAccountRelationTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DcbAccountRelationTO.STRUCT_DESC);
            oprot.writeFieldBegin(DcbAccountRelationTO.DCB_ACCT_ID_FIELD_DESC);
            oprot.writeI32(struct.dcbAcctId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DcbAccountRelationTO.BIZ_ACCT_ID_FIELD_DESC);
            oprot.writeI32(struct.bizAcctId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DcbAccountRelationTO.STATUS_FIELD_DESC);
            oprot.writeByte(struct.status);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list and is what lets the reader's loop exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

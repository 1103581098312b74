/*
 * Holds one i32 value, bizStatus, as a Thrift struct with field id 1. A one-bit BitSet, kept apart
 * from the int, records whether that value has been assigned. read and write look up a scheme
 * factory in the static schemes map by the protocol's scheme class. The standard scheme writes
 * field headers and a stop marker, while the tuple scheme writes a presence mask and then the
 * value only when it is set. Java serialization goes through the compact protocol, and the _Fields
 * enum maps id 1 and the name bizStatus to one constant.
 */
package com.sankuai.rmstrade.deposit.thrift.model.deposit;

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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * <pre>
 * 定金配置信息
 * </pre>
 */
public class DepositConfigTO implements Serializable, Cloneable, TBase<DepositConfigTO, DepositConfigTO._Fields> {
    private static final int __BIZSTATUS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("DepositConfigTO");
    /**
     * Type code 8 is Thrift's I32 and 1 is the field id; the standard scheme writes this header
     * before the value.
     */
    private static final TField BIZ_STATUS_FIELD_DESC = new TField("bizStatus", (byte)8, (short)1);
    /**
     * Keyed by the scheme class a protocol reports from getScheme and filled in the static block
     * with the standard and tuple factories; a protocol reporting any other scheme class finds no
     * entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only once the static block wraps it, and also registered with FieldMetaData under this
     * class.
     */
    public static final Map<DepositConfigTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether bizStatus was assigned, because an int cannot be null and a plain 0
     * cannot tell unset from explicitly zero.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public, so a direct write here changes the value without touching the set flag.
     */
    public int bizStatus;

    public DepositConfigTO() {
        // Starts with the flag clear and bizStatus at 0.
        this.__isset_bit_vector = new BitSet(1);
    }

    public DepositConfigTO(DepositConfigTO other) {
        this.__isset_bit_vector = new BitSet(1);
        // Clearing and then or-ing gives the copy its own BitSet with the same bits as other, so
        // later flag changes on either instance do not affect the other.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.bizStatus = other.bizStatus;
    }

    /**
     * Unlike the no-arg constructor, this marks the field set: new DepositConfigTO(0) reports
     * isSetBizStatus true, while new DepositConfigTO() reports false though both hold 0.
     */
    public DepositConfigTO(int bizStatus) {
        this();
        this.bizStatus = bizStatus;
        this.setBizStatusIsSet(true);
    }

    /**
     * Performs a deep copy of this struct.
     */
    public DepositConfigTO deepCopy() {
        return new DepositConfigTO(this);
    }

    /**
     * Returns the instance to the same state the no-arg constructor leaves.
     */
    public void clear() {
        this.setBizStatusIsSet(false);
        this.bizStatus = 0;
    }

    public int getBizStatus() {
        return this.bizStatus;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public DepositConfigTO setBizStatus(int bizStatus) {
        this.bizStatus = bizStatus;
        this.setBizStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the int keeps its last value, which getBizStatus still returns and the
     * standard scheme still writes.
     */
    public void unsetBizStatus() {
        this.__isset_bit_vector.clear(0);
    }

    /**
     * Returns true if field bizStatus is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBizStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setBizStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(DepositConfigTO._Fields field, Object value) {
        switch (field) {
            case BIZ_STATUS:
                if (value == null) {
                    this.unsetBizStatus();
                } else {
                    this.setBizStatus(((Integer)value).intValue());
                }
            // After the BIZ_STATUS case, execution falls into this empty default, which does
            // nothing.
            default:
        }
    }

    /**
     * The int is returned boxed as an Integer; a field other than BIZ_STATUS reaches
     * IllegalStateException.
     */
    public Object getFieldValue(DepositConfigTO._Fields field) {
        switch (field) {
            case BIZ_STATUS:
                return this.getBizStatus();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(DepositConfigTO._Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case BIZ_STATUS:
                    return this.isSetBizStatus();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any object that is not a DepositConfigTO, null included, is unequal.
            return that instanceof DepositConfigTO ? this.equals((DepositConfigTO)that) : false;
        }
    }

    public boolean equals(DepositConfigTO that) {
        if (that == null) {
            return false;
        } else {
            // Only the values are compared and the set flags play no part, so a cleared instance
            // equals one holding an explicitly set 0.
            return this.bizStatus != that.bizStatus ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then puts unset before set (Boolean false
     * sorts before true), and compares values only when both are set. Two unset instances compare
     * as 0 whatever ints they hold.
     */
    public int compareTo(DepositConfigTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison1 = Boolean.valueOf(this.isSetBizStatus()).compareTo(Boolean.valueOf(other.isSetBizStatus()));
            if (lastComparison1 != 0) {
                return lastComparison1;
            } else {
                if (this.isSetBizStatus()) {
                    lastComparison1 = TBaseHelper.compareTo(this.bizStatus, other.bizStatus);
                    if (lastComparison1 != 0) {
                        return lastComparison1;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public DepositConfigTO._Fields fieldForId(int fieldId) {
        return DepositConfigTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme matching the protocol's scheme class fills this instance in place.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the int whether or not the set flag is on.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositConfigTO(");
        sb.append("bizStatus:");
        sb.append(this.bizStatus);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so it never throws; the standard scheme still calls it after reading and
     * before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Writes the struct in the compact protocol over the object stream and wraps any TException in
     * the IOException that ObjectOutputStream expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's constructors or field initializers,
            // so the BitSet is created here before read sets flags on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The compact protocol used by writeObject and readObject reports the standard scheme, so
        // Java serialization goes through StandardScheme.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DepositConfigTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DepositConfigTO.TupleSchemeFactory());
        Map tmpMap = new EnumMap(DepositConfigTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement, and value type 8 is I32.
        tmpMap.put(DepositConfigTO._Fields.BIZ_STATUS, new FieldMetaData("bizStatus", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DepositConfigTO.class, metaDataMap);
    }

    /**
     * The set of fields this struct contains,
     * along with convenience methods for finding and
     * manipulating them.
     */
    public static enum _Fields implements TFieldIdEnum {
        BIZ_STATUS((short)1, "bizStatus");
        /**
         * Filled by the enum's static block after the constants exist.
         */
        private static final Map<String, DepositConfigTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps id 1 to BIZ_STATUS and any other id to null.
         */
        public static DepositConfigTO._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return BIZ_STATUS;
                default:
                    return null;
            }
        }

        public static DepositConfigTO._Fields findByThriftIdOrThrow(int fieldId) {
            DepositConfigTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * An exact match such as "bizStatus" returns BIZ_STATUS; an unknown name returns null.
         */
        public static DepositConfigTO._Fields findByName(String name) {
            return (DepositConfigTO._Fields)byName.get(name);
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
            // Runs once when the enum is initialized, after the constants are built, so byName
            // holds every field name.
            Iterator iterator = EnumSet.allOf(DepositConfigTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                DepositConfigTO._Fields field = (DepositConfigTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public DepositConfigTO.TupleScheme getScheme() {
            return new DepositConfigTO.TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<DepositConfigTO> {
        private TupleScheme() {
        }

        /**
         * No field ids are written: the reader must expect the same one-bit mask followed by the
         * i32, and an unset field writes only the mask.
         */
        public void write(TProtocol prot, DepositConfigTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBizStatus()) {
                optionals.set(0);
            }

            // Width 1 must match readBitSet(1) in read.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetBizStatus()) {
                oprot.writeI32(struct.bizStatus);
            }

        }

        /**
         * A field missing from the mask is left untouched, so reading into a reused instance keeps
         * its old value and flag.
         */
        public void read(TProtocol prot, DepositConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.bizStatus = iprot.readI32();
                struct.setBizStatusIsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public DepositConfigTO.StandardScheme getScheme() {
            return new DepositConfigTO.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<DepositConfigTO> {
        private StandardScheme() {
        }

        /**
         * Loops until a field with b equal to 0 arrives. Id 1 with b of 8 is stored. Any other
         * field goes to TProtocolUtil.skip, so unknown fields do not stop the read. validate runs
         * only after the loop.
         */
        public void read(TProtocol iprot, DepositConfigTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A field with id 1 but the wrong type is skipped, leaving bizStatus and
                        // its flag as they were.
                        if (schemeField.type == 8) {
                            struct.bizStatus = iprot.readI32();
                            struct.setBizStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every non-stop field, skipped ones included, so the protocol stays
                // aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 even when it is unset, so the reader marks it set. After unsetBizStatus,
         * the stale int still goes out; the tuple scheme would send only an empty mask.
         */
        public void write(TProtocol oprot, DepositConfigTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DepositConfigTO.STRUCT_DESC);
            oprot.writeFieldBegin(DepositConfigTO.BIZ_STATUS_FIELD_DESC);
            oprot.writeI32(struct.bizStatus);
            oprot.writeFieldEnd();
            // The stop marker is the type-0 field that ends the read loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

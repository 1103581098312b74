/*
 * Holds an integer account id and a string account name, and converts them to and from Thrift
 * protocols and Java serialization. The id's presence is tracked by a bit in __isset_bit_vector,
 * because a primitive int cannot be null, while the name counts as present whenever it is
 * non-null. The read and write methods look up the protocol's scheme class in the schemes map.
 * That lookup picks either the field-tagged standard scheme or the bitset-prefixed tuple scheme.
 * Java serialization goes through writeObject and readObject, which reuse the same Thrift path
 * over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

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

/**
 * 云端请求上下文
 */
@TypeDoc(
        description = "云端请求上下文",
        category = TypeCategory.STRUCT,
        name = "CloudContext"
)
public class CloudContext implements Serializable, Cloneable, TBase<CloudContext, CloudContext._Fields> {
    /**
     * Index of accountId's flag in __isset_bit_vector. It is the only flag, since the name's
     * presence is read from null-ness.
     */
    private static final int __ACCOUNTID_ISSET_ID = 0;

    private static final TStruct STRUCT_DESC = new TStruct("CloudContext");
    /**
     * The ids 1 and 2 must match the ids that the standard read switches on and that
     * findByThriftId resolves. The type bytes 8 and 11 are the ones the standard read checks
     * before calling readI32 and readString.
     */
    private static final TField ACCOUNT_ID_FIELD_DESC = new TField("accountId", (byte)8, (short)1);
    private static final TField ACCOUNT_NAME_FIELD_DESC = new TField("accountName", (byte)11, (short)2);
    /**
     * Keyed by scheme class; read and write fetch a factory here using the protocol's getScheme().
     * The map is filled in the static block below.
     */
    private static final Map<java.lang.Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Unmodifiable map, built once in the static block and registered with FieldMetaData under
     * CloudContext.class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Without this bit, an accountId of 0 could not be told apart from an id that was never
     * assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    @FieldDoc(
            description = "操作人信息",
            name = "accountId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int accountId;
    @FieldDoc(
            description = "操作人名称",
            name = "accountName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String accountName;

    public CloudContext() {
    }

    /**
     * The isset bits are copied before the values, so an unset id stays unset in the copy even
     * though its stored number is carried over. The name reference is shared; String is immutable.
     */
    public CloudContext(CloudContext other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.accountId = other.accountId;
        if (other.isSetAccountName()) {
            this.accountName = other.accountName;
        }

    }

    /**
     * Marks the id as set even when it is 0. A null accountName leaves the name unset.
     */
    public CloudContext(int accountId, String accountName) {
        this();
        this.accountId = accountId;
        this.setAccountIdIsSet(true);
        this.accountName = accountName;
    }

    public CloudContext deepCopy() {
        return new CloudContext(this);
    }

    /**
     * Returns the object to the state the no-arg constructor gives: id 0 and unset, name null.
     */
    public void clear() {
        this.setAccountIdIsSet(false);
        this.accountId = 0;
        this.accountName = null;
    }

    public int getAccountId() {
        return this.accountId;
    }

    /**
     * Returns this so that setters can be chained; assigning any value, 0 included, turns the
     * isset bit on.
     */
    public CloudContext setAccountId(int accountId) {
        this.accountId = accountId;
        this.setAccountIdIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; getAccountId still returns the last stored number.
     */
    public void unsetAccountId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetAccountId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setAccountIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getAccountName() {
        return this.accountName;
    }

    public CloudContext setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public void unsetAccountName() {
        this.accountName = null;
    }

    public boolean isSetAccountName() {
        return this.accountName != null;
    }

    /**
     * Passing true does nothing here; the name becomes set only when a non-null string is
     * assigned.
     */
    public void setAccountNameIsSet(boolean value) {
        if (!value) {
            this.accountName = null;
        }

    }

    /**
     * A null value unsets the field. A non-null value for ACCOUNT_ID must be an Integer, or the
     * cast throws ClassCastException.
     */
    public void setFieldValue(CloudContext._Fields field, Object value) {
        switch(field) {
            case ACCOUNT_ID:
                if (value == null) {
                    this.unsetAccountId();
                } else {
                    this.setAccountId((Integer)value);
                }
                break;
            case ACCOUNT_NAME:
                if (value == null) {
                    this.unsetAccountName();
                } else {
                    this.setAccountName((String)value);
                }
        }

    }

    /**
     * The id is returned boxed whether or not its bit is set.
     */
    public Object getFieldValue(CloudContext._Fields field) {
        switch(field) {
            case ACCOUNT_ID:
                return this.getAccountId();
            case ACCOUNT_NAME:
                return this.getAccountName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(CloudContext._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ACCOUNT_ID:
                    return this.isSetAccountId();
                case ACCOUNT_NAME:
                    return this.isSetAccountName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CloudContext ? this.equals((CloudContext)that) : false;
        }
    }

    /**
     * accountId is compared by value without looking at the isset bits, so an unset 0 equals a set
     * 0. The names must both be absent, or both present with equal content.
     */
    public boolean equals(CloudContext that) {
        if (that == null) {
            return false;
        } else {
            if (this.accountId != that.accountId) {
                return false;
            }

            boolean this_present_accountName = this.isSetAccountName();
            boolean that_present_accountName = that.isSetAccountName();
            if (!this_present_accountName && !that_present_accountName) {
                return true;
            } else if (this_present_accountName && that_present_accountName) {
                return this.accountName.equals(that.accountName);
            } else {
                return false;
            }
        }
    }

    /**
     * Each field is ordered by presence first, then by value. Example: this has no id and other
     * has id 5, so Boolean false.compareTo(true) gives -1 and this sorts first. Values are
     * compared only when both sides are set.
     */
    public int compareTo(CloudContext other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetAccountId()).compareTo(other.isSetAccountId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetAccountId()) {
                    lastComparison = TBaseHelper.compareTo(this.accountId, other.accountId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAccountName()).compareTo(other.isSetAccountName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetAccountName()) {
                        lastComparison = TBaseHelper.compareTo(this.accountName, other.accountName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public CloudContext._Fields fieldForId(int fieldId) {
        return CloudContext._Fields.findByThriftId(fieldId);
    }

    /**
     * The factory builds a new scheme object on each call, so no state is kept between reads.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * accountId is always printed, even when unset; a null name prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CloudContext(");
        boolean first = true;
        sb.append("accountId:");
        sb.append(this.accountId);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("accountName:");
        if (this.accountName == null) {
            sb.append("null");
        } else {
            sb.append(this.accountName);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Every instance hashes to 0, which keeps hashCode consistent with equals for any field
     * values.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Has an empty body, so neither the read nor the write path that calls it rejects a missing
     * field.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes Thrift compact-protocol bytes into the stream; a TException is
     * wrapped in an IOException.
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
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null without being recreated here before read sets bits on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // The scheme map is filled before metaDataMap is built; read and write depend on both
        // entries existing.
        schemes.put(StandardScheme.class, new CloudContext.CloudContextStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CloudContext.CloudContextTupleSchemeFactory());
        Map<CloudContext._Fields, FieldMetaData> tmpMap = new EnumMap(CloudContext._Fields.class);
        tmpMap.put(CloudContext._Fields.ACCOUNT_ID, new FieldMetaData("accountId", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(CloudContext._Fields.ACCOUNT_NAME, new FieldMetaData("accountName", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CloudContext.class, metaDataMap);
    }

    private static class CloudContextTupleScheme extends TupleScheme<CloudContext> {
        private CloudContextTupleScheme() {
        }

        public void write(TProtocol prot, CloudContext struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Writes a two-bit header saying which fields follow, then only those values. Example:
            // id set and name null gives bits {0}, then a single I32. The reader must use the same
            // width of 2 and the same order.
            BitSet optionals = new BitSet();
            if (struct.isSetAccountId()) {
                optionals.set(0);
            }

            if (struct.isSetAccountName()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetAccountId()) {
                oprot.writeI32(struct.accountId);
            }

            if (struct.isSetAccountName()) {
                oprot.writeString(struct.accountName);
            }

        }

        /**
         * Fields missing from the incoming bitset are left untouched, so reading into a reused
         * object keeps its earlier values for them.
         */
        public void read(TProtocol prot, CloudContext struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.accountId = iprot.readI32();
                struct.setAccountIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.accountName = iprot.readString();
                struct.setAccountNameIsSet(true);
            }

        }
    }

    private static class CloudContextTupleSchemeFactory implements SchemeFactory {
        private CloudContextTupleSchemeFactory() {
        }

        public CloudContext.CloudContextTupleScheme getScheme() {
            return new CloudContext.CloudContextTupleScheme();
        }
    }

    private static class CloudContextStandardScheme extends StandardScheme<CloudContext> {
        private CloudContextStandardScheme() {
        }

        /**
         * Loops over tagged fields until one with type 0 ends the struct. Unknown ids, or known
         * ids with an unexpected type, are skipped rather than failing the read.
         */
        public void read(TProtocol iprot, CloudContext struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.accountId = iprot.readI32();
                            struct.setAccountIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.accountName = iprot.readString();
                            struct.setAccountNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * accountId is written whether or not its bit is set, so after a standard round trip the
         * reader always sees it as set. The name is written only when it is non-null.
         */
        public void write(TProtocol oprot, CloudContext struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CloudContext.STRUCT_DESC);
            oprot.writeFieldBegin(CloudContext.ACCOUNT_ID_FIELD_DESC);
            oprot.writeI32(struct.accountId);
            oprot.writeFieldEnd();
            if (struct.accountName != null) {
                oprot.writeFieldBegin(CloudContext.ACCOUNT_NAME_FIELD_DESC);
                oprot.writeString(struct.accountName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class CloudContextStandardSchemeFactory implements SchemeFactory {
        private CloudContextStandardSchemeFactory() {
        }

        public CloudContext.CloudContextStandardScheme getScheme() {
            return new CloudContext.CloudContextStandardScheme();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        ACCOUNT_ID((short)1, "accountId"),
        ACCOUNT_NAME((short)2, "accountName");

        /**
         * Filled from every enum constant in the static block, so findByName resolves "accountId"
         * and "accountName".
         */
        private static final Map<String, CloudContext._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id, which lets fieldForId pass unknown ids through;
         * findByThriftIdOrThrow turns that null into an exception.
         */
        public static CloudContext._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ACCOUNT_ID;
                case 2:
                    return ACCOUNT_NAME;
                default:
                    return null;
            }
        }

        public static CloudContext._Fields findByThriftIdOrThrow(int fieldId) {
            CloudContext._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static CloudContext._Fields findByName(String name) {
            return (CloudContext._Fields)byName.get(name);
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
            // EnumSet.allOf visits the constants in declaration order; each field name is
            // distinct, so no entry overwrites another.
            Iterator iterator = EnumSet.allOf(CloudContext._Fields.class).iterator();

            while(iterator.hasNext()) {
                CloudContext._Fields field = (CloudContext._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

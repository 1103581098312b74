/*
 * Holds the reply to a table-lock request as a Thrift struct with three fields: the locked table
 * (or joined-table) name, the name of the person who locked it, and that person's id. The two
 * strings count as present when they are non-null. The int id has no null, so its presence is kept
 * as bit 0 of a BitSet. read and write look up a scheme factory in the static schemes map by the
 * protocol's scheme class. The standard scheme writes tagged fields, while the tuple scheme writes
 * a three-bit presence mask followed by the present values in a fixed order. Java serialization is
 * routed through the same write/read path over TCompactProtocol.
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
        category = TypeCategory.STRUCT,
        description = "锁台返回对象",
        name = "LockTableResp"
)
public class LockTableResp implements Serializable, Cloneable, TBase<LockTableResp, LockTableResp._Fields> {
    /**
     * Each descriptor's type code uses Thrift's wire codes (11 is STRING, 8 is I32), and its short
     * id must match the matching _Fields constant and the case labels in the standard scheme's
     * read switch.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LockTableResp");
    private static final TField TABLE_NAME_FIELD_DESC = new TField("tableName", (byte) 11, (short) 1);
    private static final TField LOCK_OPERATOR_NAME_FIELD_DESC = new TField("lockOperatorName", (byte) 11, (short) 2);
    private static final TField LOCK_OPERATOR_ID_FIELD_DESC = new TField("lockOperatorId", (byte) 8, (short) 3);

    @FieldDoc(
            description = "被锁桌台名称/联台名称",
            name = "tableName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String tableName;

    @FieldDoc(
            description = "锁台人名称",
            name = "lockOperatorName",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String lockOperatorName;

    @FieldDoc(
            description = "锁台人id",
            name = "lockOperatorId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int lockOperatorId;

    /**
     * Index into __isset_bit_vector for lockOperatorId; it is the only bit used, which is why the
     * BitSet is sized 1.
     */
    private static final int __LOCKOPERATORID_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Keyed by the scheme class a protocol reports from getScheme(); filled once in the static
     * block and then only read by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable per-field metadata built in the static block and registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public LockTableResp() {
    }

    /**
     * Strings are immutable, so copying the references is enough for a deep copy. The isset bits
     * are copied with clear plus or, so the copy keeps its own BitSet and later set/unset calls on
     * one object do not affect the other.
     */
    public LockTableResp(LockTableResp other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTableName()) {
            this.tableName = other.tableName;
        }

        if (other.isSetLockOperatorName()) {
            this.lockOperatorName = other.lockOperatorName;
        }

        this.lockOperatorId = other.lockOperatorId;
    }

    /**
     * Marks lockOperatorId present unconditionally, but a null string argument still leaves that
     * field unset, because string presence is just a non-null check.
     */
    public LockTableResp(String tableName, String lockOperatorName, int lockOperatorId) {
        this();
        this.tableName = tableName;
        this.lockOperatorName = lockOperatorName;
        this.lockOperatorId = lockOperatorId;
        this.setLockOperatorIdIsSet(true);
    }

    public LockTableResp deepCopy() {
        return new LockTableResp(this);
    }

    /**
     * Returns the object to its freshly constructed state: both strings null, id 0 and its isset
     * bit cleared.
     */
    public void clear() {
        this.tableName = null;
        this.lockOperatorName = null;
        this.setLockOperatorIdIsSet(false);
        this.lockOperatorId = 0;
    }

    public String getTableName() {
        return this.tableName;
    }

    public LockTableResp setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public void unsetTableName() {
        this.tableName = null;
    }

    public boolean isSetTableName() {
        return this.tableName != null;
    }

    /**
     * Passing true does nothing, because presence follows from the field being non-null; the
     * readers assign the string first and then call this, so the call has no effect on its own.
     */
    public void setTableNameIsSet(boolean value) {
        if (!value) {
            this.tableName = null;
        }

    }

    public String getLockOperatorName() {
        return this.lockOperatorName;
    }

    public LockTableResp setLockOperatorName(String lockOperatorName) {
        this.lockOperatorName = lockOperatorName;
        return this;
    }

    public void unsetLockOperatorName() {
        this.lockOperatorName = null;
    }

    public boolean isSetLockOperatorName() {
        return this.lockOperatorName != null;
    }

    /**
     * Same rule as setTableNameIsSet: only false has an effect, and it nulls the field.
     */
    public void setLockOperatorNameIsSet(boolean value) {
        if (!value) {
            this.lockOperatorName = null;
        }

    }

    public int getLockOperatorId() {
        return this.lockOperatorId;
    }

    /**
     * Unlike the string setters, the int setter must flip the isset bit explicitly, because 0 is a
     * legitimate id and cannot signal absence.
     */
    public LockTableResp setLockOperatorId(int lockOperatorId) {
        this.lockOperatorId = lockOperatorId;
        this.setLockOperatorIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its value, so getLockOperatorId still
     * returns it afterwards.
     */
    public void unsetLockOperatorId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetLockOperatorId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setLockOperatorIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field. For LOCK_OPERATOR_ID, the value must be an Integer, because
     * the cast and unboxing throw for any other type. A null field makes the switch throw
     * NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TABLE_NAME:
                if (value == null) {
                    this.unsetTableName();
                } else {
                    this.setTableName((String) value);
                }
                break;
            case LOCK_OPERATOR_NAME:
                if (value == null) {
                    this.unsetLockOperatorName();
                } else {
                    this.setLockOperatorName((String) value);
                }
                break;
            case LOCK_OPERATOR_ID:
                if (value == null) {
                    this.unsetLockOperatorId();
                } else {
                    this.setLockOperatorId((Integer) value);
                }
        }

    }

    /**
     * For LOCK_OPERATOR_ID, this returns the boxed int whether or not its isset bit is on, so an
     * unset id reads back as its last or default value.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TABLE_NAME:
                return this.getTableName();
            case LOCK_OPERATOR_NAME:
                return this.getLockOperatorName();
            case LOCK_OPERATOR_ID:
                return this.getLockOperatorId();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case TABLE_NAME:
                    return this.isSetTableName();
                case LOCK_OPERATOR_NAME:
                    return this.isSetLockOperatorName();
                case LOCK_OPERATOR_ID:
                    return this.isSetLockOperatorId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof LockTableResp ? this.equals((LockTableResp) that) : false);
    }

    /**
     * A string field matches when both sides lack it, or when both have it with equal text; one
     * present and one absent returns false. lockOperatorId is compared by value alone, ignoring
     * its isset bit, so two new instances are equal (both id 0, both strings null).
     */
    public boolean equals(LockTableResp that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_tableName = this.isSetTableName();
            boolean that_present_tableName = that.isSetTableName();
            if (this_present_tableName || that_present_tableName) {
                if (!this_present_tableName || !that_present_tableName) {
                    return false;
                }

                if (!this.tableName.equals(that.tableName)) {
                    return false;
                }
            }

            boolean this_present_lockOperatorName = this.isSetLockOperatorName();
            boolean that_present_lockOperatorName = that.isSetLockOperatorName();
            if (this_present_lockOperatorName || that_present_lockOperatorName) {
                if (!this_present_lockOperatorName || !that_present_lockOperatorName) {
                    return false;
                }

                if (!this.lockOperatorName.equals(that.lockOperatorName)) {
                    return false;
                }
            }

            return this.lockOperatorId == that.lockOperatorId;
        }
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals no matter
     * which fields are set.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order. For each field, presence is compared first (unset sorts
     * before set, since false.compareTo(true) is -1), then the values when both are set. Example:
     * tableName null against "A1" returns -1 immediately. The first nonzero step decides; here,
     * unlike equals, the id is compared only when its bit is set.
     */
    public int compareTo(LockTableResp other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetTableName()).compareTo(other.isSetTableName());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTableName()) {
                    lastComparison = TBaseHelper.compareTo(this.tableName, other.tableName);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetLockOperatorName()).compareTo(other.isSetLockOperatorName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetLockOperatorName()) {
                        lastComparison = TBaseHelper.compareTo(this.lockOperatorName, other.lockOperatorName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetLockOperatorId()).compareTo(other.isSetLockOperatorId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetLockOperatorId()) {
                            lastComparison = TBaseHelper.compareTo(this.lockOperatorId, other.lockOperatorId);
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
     * Returns null for an id outside 1..3, which lets callers treat unknown ids as skippable.
     */
    public LockTableResp._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme through the protocol's reported scheme class, so a TTupleProtocol gets the
     * tuple layout and other protocols get the tagged standard layout.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read; the scheme used for writing must match the one used for reading,
     * because the two layouts are not interchangeable.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LockTableResp(");
        sb.append("tableName:");
        if (this.tableName == null) {
            sb.append("null");
        } else {
            sb.append(this.tableName);
        }

        sb.append(", ");
        sb.append("lockOperatorName:");
        if (this.lockOperatorName == null) {
            sb.append("null");
        } else {
            sb.append(this.lockOperatorName);
        }

        sb.append(", ");
        sb.append("lockOperatorId:");
        sb.append(this.lockOperatorId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so any mix of set and unset fields passes; it still runs at the end of a
     * standard read and the start of a standard write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this object as compact-protocol bytes rather than default field
     * serialization; a TException is wrapped so it satisfies the IOException contract.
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
            // Deserialization does not run field initializers, so the BitSet would be null here;
            // it must be recreated before read sets any isset bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers one factory per scheme type so read and write can find a scheme; without these
        // entries both methods fail on lookup.
        schemes.put(StandardScheme.class, new LockTableResp.LockTableRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LockTableResp.LockTableRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3 is Thrift's default requiredness, and value type 11 marks a string,
        // matching TABLE_NAME_FIELD_DESC.
        tmpMap.put(_Fields.TABLE_NAME, new FieldMetaData("tableName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCK_OPERATOR_NAME, new FieldMetaData("lockOperatorName", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.LOCK_OPERATOR_ID, new FieldMetaData("lockOperatorId", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in FieldMetaData's global registry, keyed by this class, for code
        // that inspects structs by class.
        FieldMetaData.addStructMetaDataMap(LockTableResp.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and field name; the ids here must agree with the TField
     * descriptors and the read switch cases.
     */
    public static enum _Fields implements TFieldIdEnum {
        TABLE_NAME((short) 1, "tableName"),
        LOCK_OPERATOR_NAME((short) 2, "lockOperatorName"),
        LOCK_OPERATOR_ID((short) 3, "lockOperatorId");

        /**
         * Filled once by the enum's static block; used for name lookups only.
         */
        private static final Map<String, LockTableResp._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Example: 3 returns LOCK_OPERATOR_ID, while 0 or 4 returns null rather than throwing.
         */
        public static LockTableResp._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TABLE_NAME;
                case 2:
                    return LOCK_OPERATOR_NAME;
                case 3:
                    return LOCK_OPERATOR_ID;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; the message includes the id that was
         * asked for.
         */
        public static LockTableResp._Fields findByThriftIdOrThrow(int fieldId) {
            LockTableResp._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact field name, such as "lockOperatorId"; any other string, including
         * different case, returns null.
         */
        public static LockTableResp._Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            // Runs after all constants exist, so each of the three names maps to its constant.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    /**
     * Positional layout with no field ids or types on the wire. The writer and reader must use the
     * same field order and the same three-bit mask width, or values are read into the wrong
     * fields.
     */
    private static class LockTableRespTupleScheme extends TupleScheme<LockTableResp> {
        private LockTableRespTupleScheme() {
        }

        public void write(TProtocol prot, LockTableResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is tableName, bit 1 is lockOperatorName, bit 2 is lockOperatorId. Example: a
            // response with only tableName and lockOperatorId set produces bits 0 and 2, then
            // writes one string and one i32.
            BitSet optionals = new BitSet();
            if (struct.isSetTableName()) {
                optionals.set(0);
            }

            if (struct.isSetLockOperatorName()) {
                optionals.set(1);
            }

            if (struct.isSetLockOperatorId()) {
                optionals.set(2);
            }

            // Writes exactly three bits so the reader's readBitSet(3) consumes the same width.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetTableName()) {
                oprot.writeString(struct.tableName);
            }

            if (struct.isSetLockOperatorName()) {
                oprot.writeString(struct.lockOperatorName);
            }

            if (struct.isSetLockOperatorId()) {
                oprot.writeI32(struct.lockOperatorId);
            }

        }

        /**
         * Reads the values in the same order as write and only for bits set in the mask, so absent
         * fields keep whatever the struct already held.
         */
        public void read(TProtocol prot, LockTableResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.tableName = iprot.readString();
                struct.setTableNameIsSet(true);
            }

            if (incoming.get(1)) {
                struct.lockOperatorName = iprot.readString();
                struct.setLockOperatorNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.lockOperatorId = iprot.readI32();
                struct.setLockOperatorIdIsSet(true);
            }

        }
    }

    /**
     * Each getScheme call builds a new stateless scheme instance.
     */
    private static class LockTableRespTupleSchemeFactory implements SchemeFactory {
        private LockTableRespTupleSchemeFactory() {
        }

        public LockTableResp.LockTableRespTupleScheme getScheme() {
            return new LockTableResp.LockTableRespTupleScheme();
        }
    }

    /**
     * Tagged layout: each field carries its id and type, so the reader can match fields by id and
     * skip ones it does not know.
     */
    private static class LockTableRespStandardScheme extends StandardScheme<LockTableResp> {
        private LockTableRespStandardScheme() {
        }

        public void read(TProtocol iprot, LockTableResp struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct; validate runs only after
                // all fields are consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A known id arriving with the wrong wire type is skipped, so the field
                        // keeps its prior value instead of failing the read.
                        if (schemeField.type == 11) {
                            struct.tableName = iprot.readString();
                            struct.setTableNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.lockOperatorName = iprot.readString();
                            struct.setLockOperatorNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.lockOperatorId = iprot.readI32();
                            struct.setLockOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // An unknown field number is handed to TProtocolUtil.skip and not stored, so
                    // extra fields from a peer do not fail the read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, including skipped ones, before the loop reads the next
                // header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Null strings are left out entirely. lockOperatorId is always written even when its isset
         * bit is clear, so a receiver marks it set. Example: a new instance writes only field 3,
         * with value 0.
         */
        public void write(TProtocol oprot, LockTableResp struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(LockTableResp.STRUCT_DESC);
            if (struct.tableName != null) {
                oprot.writeFieldBegin(LockTableResp.TABLE_NAME_FIELD_DESC);
                oprot.writeString(struct.tableName);
                oprot.writeFieldEnd();
            }

            if (struct.lockOperatorName != null) {
                oprot.writeFieldBegin(LockTableResp.LOCK_OPERATOR_NAME_FIELD_DESC);
                oprot.writeString(struct.lockOperatorName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(LockTableResp.LOCK_OPERATOR_ID_FIELD_DESC);
            oprot.writeI32(struct.lockOperatorId);
            oprot.writeFieldEnd();
            // The STOP marker ends the field list; the reader's loop depends on it to exit.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Each call returns a new stateless standard scheme; it is registered under
     * StandardScheme.class in the static block.
     */
    private static class LockTableRespStandardSchemeFactory implements SchemeFactory {
        private LockTableRespStandardSchemeFactory() {
        }

        public LockTableResp.LockTableRespStandardScheme getScheme() {
            return new LockTableResp.LockTableRespStandardScheme();
        }
    }
}

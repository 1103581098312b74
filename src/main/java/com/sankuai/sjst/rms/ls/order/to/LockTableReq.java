/*
 * Holds a lock-or-unlock table request (order id, operation type, order version and a
 * continue-lock choice) and converts it to and from Apache Thrift protocols. Each of the three int
 * fields records whether it is present in a small BitSet, while orderId counts as present whenever
 * it is non-null. The accessors, equals, compareTo and the tuple writer all read these presence
 * flags. read and write look up a scheme in a static map by the protocol's scheme class: the
 * standard scheme writes tagged fields and skips unknown ones, and the tuple scheme writes a
 * four-bit presence mask followed by only the present values. Java serialization reuses the same
 * write and read through a compact protocol.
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

/**
 * Wire struct for a table lock or unlock request; every field uses the optional-in, required-out
 * requiredness in its FieldDoc.
 */
@TypeDoc(
        category = TypeCategory.STRUCT,
        description = "解/锁台请求对象",
        name = "LockTableReq"
)
public class LockTableReq implements Serializable, Cloneable, TBase<LockTableReq, LockTableReq._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme; the field descriptors below
     * pair each name with the wire type and the id that the read switch matches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("LockTableReq");

    // field types: 11 = string, 8 = i32
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)2);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte)8, (short)3);
    private static final TField CONTINUE_LOCK_FIELD_DESC = new TField("continueLock", (byte)8, (short)4);

    /**
     * Maps a protocol's scheme class to the factory that serves it; read and write index it with
     * getScheme(), so a protocol reporting any other scheme class gets null here and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    static {
        schemes.put(StandardScheme.class, new LockTableReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LockTableReqTupleSchemeFactory());
    }

    @FieldDoc(
            description = "订单id",
            name = "orderId",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public String orderId;
    /**
     * Documented as 1 to lock and 2 to unlock; nothing in this class checks the value, so any int
     * is stored and sent.
     */
    @FieldDoc(
            description = "操作类型：1锁台，2解锁",
            name = "type",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int type;
    @FieldDoc(
            description = "订单版本号",
            name = "orderVersion",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int orderVersion;
    /**
     * Documented as 1 to keep the lock and 2 to cancel it; as with type, the range is not enforced
     * here.
     */
    @FieldDoc(
            description = "锁台操作类型: 1-继续锁台，2-取消锁台",
            name = "continueLock",
            requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
    )
    public int continueLock;

    /**
     * Read-only field metadata keyed by _Fields, filled and registered in the static block at the
     * end of the class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit positions in __isset_bit_vector for the three int fields; orderId needs no bit because
     * null already means unset.
     */
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __ORDERVERSION_ISSET_ID = 1;
    private static final int __CONTINUELOCK_ISSET_ID = 2;
    /**
     * Presence flags for type, orderVersion and continueLock, since an int default of 0 cannot
     * show whether a value was ever assigned.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public LockTableReq() {
    }

    /**
     * Copies the presence bits first and then the values, so the copy reports exactly the same
     * fields as set; the String reference is shared, which is harmless because String is
     * immutable.
     */
    public LockTableReq(LockTableReq other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        this.type = other.type;
        this.orderVersion = other.orderVersion;
        this.continueLock = other.continueLock;
    }

    /**
     * Marks all three ints as set, but orderId counts as set only if the argument is non-null.
     */
    public LockTableReq(String orderId, int type, int orderVersion, int continueLock) {
        this();
        this.orderId = orderId;
        this.type = type;
        setTypeIsSet(true);
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.continueLock = continueLock;
        setContinueLockIsSet(true);
    }

    @Override
    public LockTableReq deepCopy() {
        return new LockTableReq(this);
    }

    /**
     * Returns the object to its freshly constructed state: every presence flag is cleared and
     * every value is reset to null or 0.
     */
    @Override
    public void clear() {
        this.orderId = null;
        setTypeIsSet(false);
        this.type = 0;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setContinueLockIsSet(false);
        this.continueLock = 0;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so calls can be chained; passing null is the same as unsetOrderId.
     */
    public LockTableReq setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    /**
     * Only false has an effect, by nulling orderId; true changes nothing, because presence comes
     * from the value itself.
     */
    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Each int setter stores the value and then raises its presence bit, which the tuple writer
     * and compareTo depend on.
     */
    public LockTableReq setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the stored int as it was, so getType still returns the old
     * value afterwards.
     */
    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public LockTableReq setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    public int getContinueLock() {
        return this.continueLock;
    }

    public LockTableReq setContinueLock(int continueLock) {
        this.continueLock = continueLock;
        setContinueLockIsSet(true);
        return this;
    }

    public void unsetContinueLock() {
        __isset_bit_vector.clear(__CONTINUELOCK_ISSET_ID);
    }

    public boolean isSetContinueLock() {
        return __isset_bit_vector.get(__CONTINUELOCK_ISSET_ID);
    }

    public void setContinueLockIsSet(boolean value) {
        __isset_bit_vector.set(__CONTINUELOCK_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field: null unsets the field, and otherwise the value is cast to
     * String or Integer and passed to the typed setter, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer)value);
                }
                break;

            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer)value);
                }
                break;

            case CONTINUE_LOCK:
                if (value == null) {
                    unsetContinueLock();
                } else {
                    setContinueLock((Integer)value);
                }
                break;

        }
    }

    /**
     * Returns the current value with ints boxed, whether or not the field is set, so an unset int
     * reads as its stored value (0 unless assigned).
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_ID:
                return getOrderId();

            case TYPE:
                return getType();

            case ORDER_VERSION:
                return getOrderVersion();

            case CONTINUE_LOCK:
                return getContinueLock();

        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs; each constant
     * maps to its own isSet check.
     */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_ID:
                return isSetOrderId();
            case TYPE:
                return isSetType();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case CONTINUE_LOCK:
                return isSetContinueLock();
        }
        throw new IllegalStateException();
    }

    /**
     * Delegates to the typed overload whenever the argument is a LockTableReq, and returns false
     * for null or any other type.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LockTableReq) {
            return this.equals((LockTableReq)that);
        }
        return false;
    }

    /**
     * orderId must be either absent on both sides or present and equal on both sides; the ints are
     * compared by value only, so an unset type holding 0 equals a set type of 0.
     */
    @SuppressWarnings("OverlyComplexMethod")
    public boolean equals(LockTableReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }

        if (this.type != that.type) {
            return false;
        }

        if (this.orderVersion != that.orderVersion) {
            return false;
        }

        if (this.continueLock != that.continueLock) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders objects field by field in id order: first by presence, where unset sorts before set
     * because false compares below true, then by value. For example, an object with orderId null
     * compared with one holding "A" returns a negative number at once.
     */
    @SuppressWarnings("OverlyComplexMethod")
    @Override
    public int compareTo(LockTableReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.valueOf boxes the primitive so Boolean.compareTo can produce the -1, 0 or 1
        // presence ordering.
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(other.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContinueLock()).compareTo(other.isSetContinueLock());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContinueLock()) {
            lastComparison = TBaseHelper.compareTo(this.continueLock, other.continueLock);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id outside 1 to 4.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple scheme that matches the protocol and lets it fill this object;
     * write below uses the same lookup.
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
     * Prints every field, including ints that are unset, and writes the literal text null for a
     * missing orderId.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LockTableReq(");

        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("continueLock:");
        sb.append(this.continueLock);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization goes through Thrift's compact protocol on the object stream; any
     * TException is wrapped in an IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Field initializers do not run during deserialization, so the flag vector has to be created
     * here before read sets any bits; BitSet grows on its own when bits 1 and 2 are set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new standard scheme on each call; the scheme holds no state, so instances are
     * interchangeable.
     */
    private static class LockTableReqStandardSchemeFactory implements SchemeFactory {
        @Override
        public LockTableReqStandardSchemeFactory.LockTableReqStandardScheme getScheme() {
            return new LockTableReqStandardSchemeFactory.LockTableReqStandardScheme();
        }

        /**
         * Tagged-field encoding: each value travels with its id and type, so fields can come in
         * any order and unknown ones can be skipped.
         */
        private static class LockTableReqStandardScheme extends org.apache.thrift.scheme.StandardScheme<LockTableReq> {
            @SuppressWarnings("OverlyComplexMethod")
            @Override
            public void read(TProtocol iprot, LockTableReq struct) throws TException {
                // Reads field headers until the stop marker, matching each id against the four
                // known fields; a field that is missing from the stream keeps its current value
                // and flag.
                TField schemeField;
                iprot.readStructBegin();
                while (true) {
                    schemeField = iprot.readFieldBegin();
                    // type 0 marks the end of the struct
                    if (schemeField.type == 0) {
                        break;
                    }
                    // When a known id arrives with an unexpected wire type, it is skipped instead
                    // of failing, so the field simply stays as it was.
                    switch (schemeField.id) {
                        case 1:
                            if (schemeField.type == 11) {
                                struct.orderId = iprot.readString();
                                struct.setOrderIdIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 2:
                            if (schemeField.type == 8) {
                                struct.type = iprot.readI32();
                                struct.setTypeIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 3:
                            if (schemeField.type == 8) {
                                struct.orderVersion = iprot.readI32();
                                struct.setOrderVersionIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        case 4:
                            if (schemeField.type == 8) {
                                struct.continueLock = iprot.readI32();
                                struct.setContinueLockIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, schemeField.type);
                            }
                            break;
                        // Ids this class does not know are skipped, so data from a sender that has
                        // more fields still reads.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    iprot.readFieldEnd();
                }
                iprot.readStructEnd();
                struct.validate();
            }

            /**
             * Writes the fields in id order and ends them with a stop marker, which is what the
             * read loop waits for.
             */
            @Override
            public void write(TProtocol oprot, LockTableReq struct) throws TException {
                struct.validate();
                oprot.writeStructBegin(STRUCT_DESC);
                // Only orderId is left out when absent; the three ints below are always written,
                // even when unset, so the reader marks them set with whatever value they hold.
                if (struct.orderId != null) {
                    oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                    oprot.writeString(struct.orderId);
                    oprot.writeFieldEnd();
                }
                oprot.writeFieldBegin(TYPE_FIELD_DESC);
                oprot.writeI32(struct.type);
                oprot.writeFieldEnd();
                oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
                oprot.writeI32(struct.orderVersion);
                oprot.writeFieldEnd();
                oprot.writeFieldBegin(CONTINUE_LOCK_FIELD_DESC);
                oprot.writeI32(struct.continueLock);
                oprot.writeFieldEnd();
                oprot.writeFieldStop();
                oprot.writeStructEnd();
            }
        }
    }

    private static class LockTableReqTupleSchemeFactory implements SchemeFactory {
        @Override
        public LockTableReqTupleSchemeFactory.LockTableReqTupleScheme getScheme() {
            return new LockTableReqTupleSchemeFactory.LockTableReqTupleScheme();
        }

        /**
         * Compact positional encoding: a presence mask followed by the present values in fixed
         * field order, with no ids or types; both sides must agree on that order.
         */
        private static class LockTableReqTupleScheme extends TupleScheme<LockTableReq> {
            @Override
            public void write(TProtocol prot, LockTableReq struct) throws TException {
                TTupleProtocol oprot = (TTupleProtocol) prot;
                // Mask bits 0 to 3 follow the field order orderId, type, orderVersion,
                // continueLock; unlike the standard scheme, unset ints are not sent.
                BitSet optionals = new BitSet();
                if (struct.isSetOrderId()) {
                    optionals.set(0);
                }
                if (struct.isSetType()) {
                    optionals.set(1);
                }
                if (struct.isSetOrderVersion()) {
                    optionals.set(2);
                }
                if (struct.isSetContinueLock()) {
                    optionals.set(3);
                }
                // Writes the four-bit mask before any value. For example, when only orderId and
                // type are set, bits 0 and 1 are written, followed by one string and one i32.
                oprot.writeBitSet(optionals, 4);
                if (struct.isSetOrderId()) {
                    oprot.writeString(struct.orderId);
                }
                if (struct.isSetType()) {
                    oprot.writeI32(struct.type);
                }
                if (struct.isSetOrderVersion()) {
                    oprot.writeI32(struct.orderVersion);
                }
                if (struct.isSetContinueLock()) {
                    oprot.writeI32(struct.continueLock);
                }
            }

            /**
             * Reads the mask first and then only the flagged values, in the same order the writer
             * used; a field whose bit is clear keeps its current value and flag.
             */
            @Override
            public void read(TProtocol prot, LockTableReq struct) throws TException {
                TTupleProtocol iprot = (TTupleProtocol) prot;
                // Must read exactly the four bits the writer wrote, or every value after it is
                // misaligned.
                BitSet incoming = iprot.readBitSet(4);
                if (incoming.get(0)) {
                    struct.orderId = iprot.readString();
                    struct.setOrderIdIsSet(true);
                }
                if (incoming.get(1)) {
                    struct.type = iprot.readI32();
                    struct.setTypeIsSet(true);
                }
                if (incoming.get(2)) {
                    struct.orderVersion = iprot.readI32();
                    struct.setOrderVersionIsSet(true);
                }
                if (incoming.get(3)) {
                    struct.continueLock = iprot.readI32();
                    struct.setContinueLockIsSet(true);
                }
            }
        }
    }

    /**
     * Field identifiers whose ids and names match the TField descriptors and the read switch
     * cases; any new field needs an entry in each of these places.
     */
    public enum _Fields implements TFieldIdEnum {
        ORDER_ID((short)1, "orderId"),
        TYPE((short)2, "type"),
        ORDER_VERSION((short)3, "orderVersion"),
        CONTINUE_LOCK((short)4, "continueLock");

        /**
         * Name-to-constant index built once when the enum is initialised; findByName returns null
         * for unknown names.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Switches directly on the wire id; unknown ids give null, which fieldForId passes on to
         * its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ORDER_ID;
                case 2:
                    return TYPE;
                case 3:
                    return ORDER_VERSION;
                case 4:
                    return CONTINUE_LOCK;
                default:
                    return null;
            }
        }

        /**
         * Use this variant when an unknown id should fail loudly instead of producing null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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

    static {
        // Describes each field's name and value type in an EnumMap, wraps it as unmodifiable, and
        // registers it in Thrift's global metadata registry under this class.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.CONTINUE_LOCK, new FieldMetaData("continueLock", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LockTableReq.class, metaDataMap);
    }
}

/*
 * Thrift struct carrying the result of a repeated-payment check: the conflict type, the
 * conflicting operator's name and type, and the source app code. For the three int fields,
 * presence is tracked in a bit vector; for the name, presence is simply a non-null value. Setters,
 * unsetters, the copy constructor, clear and both read paths keep those flags in step with the
 * values. The read and write methods choose a scheme by the protocol's scheme class. The standard
 * scheme writes field-tagged entries; the tuple scheme writes a bitmask followed by the values.
 * Java serialization reuses these methods over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.to;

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
 * 重复支付校验结果
 *
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "重复支付校验结果", name = "ConflictInfo")
public class ConflictInfo implements Serializable, Cloneable,
        TBase<ConflictInfo, ConflictInfo._Fields> {

    /**
     * Per-field metadata, keyed by every _Fields constant. It is built once in the static block,
     * wrapped unmodifiable, and registered with Thrift's global struct metadata registry.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Wire descriptors used by the standard scheme's write. In Thrift type codes, byte 8 is i32
     * and byte 11 is string. The short value is the field id; ids start at 2, and no field uses id
     * 1.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ConflictInfo");
    private static final TField CONFLICT_TYPE_FIELD_DESC = new TField(
            "conflictType", (byte) 8, (short) 2);
    private static final TField CONFLICTED_OPR_NAME_FIELD_DESC = new TField(
            "conflictedOprName", (byte) 11, (short) 3);
    private static final TField CONFLICTED_OPR_TYPE_FIELD_DESC = new TField(
            "conflictedOprType", (byte) 8, (short) 4);
    private static final TField APP_CODE_FIELD_DESC = new TField("appCode",
            (byte) 8, (short) 5);

    /**
     * Maps a protocol's scheme class to the factory for this struct's matching reader/writer. read
     * and write look the scheme up here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Bit positions in __isset_bit_vector for the three int fields. The String field needs no bit
     * because null already means unset.
     */
    private static final int __CONFLICTTYPE_ISSET_ID = 0;
    private static final int __CONFLICTEDOPRTYPE_ISSET_ID = 1;
    private static final int __APPCODE_ISSET_ID = 2;

    static {
        // Both schemes are registered in the static initializer, so they exist before any instance
        // can be read or written.
        schemes.put(StandardScheme.class, new ConflictInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ConflictInfoTupleSchemeFactory());
        // requirement type 3: default requiredness
        Map<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field gets requiredness 3. Each field's value type is i32 (8), except the operator
        // name, which is string (11).
        map.put(_Fields.CONFLICT_TYPE, new FieldMetaData("conflictType",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.CONFLICTED_OPR_NAME, new FieldMetaData(
                "conflictedOprName",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        map.put(_Fields.CONFLICTED_OPR_TYPE, new FieldMetaData(
                "conflictedOprType",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.APP_CODE, new FieldMetaData("appCode",
                (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map under this class so Thrift's generic metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(ConflictInfo.class, metaDataMap);
    }

    /**
     * Holds the set flags for conflictType (bit 0), conflictedOprType (bit 1) and appCode (bit 2).
     * The tuple scheme builds its own four-bit mask, because that mask also covers the name.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * According to its annotation, 1 means payment, 2 checkout and 3 order cancellation. The field
     * is public, so a direct assignment bypasses the set flag that the setter would update.
     */
    @FieldDoc(description = "冲突类型 1:支付 2:结账 3:撤单", name = "conflictType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int conflictType;
    @FieldDoc(description = "操作人名称", name = "conflictedOprName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String conflictedOprName;
    @FieldDoc(description = "操作人名称", name = "conflictedOprType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int conflictedOprType;
    @FieldDoc(description = "操作来源", name = "appCode", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int appCode;

    /**
     * Binds each Thrift field id (2 to 5) and wire name to a constant, for the generic accessors
     * and for lookups by id or name.
     */
    public enum _Fields implements TFieldIdEnum {
        CONFLICT_TYPE((short) 2, "conflictType"), CONFLICTED_OPR_NAME(
                (short) 3, "conflictedOprName"), CONFLICTED_OPR_TYPE(
                (short) 4, "conflictedOprType"), APP_CODE((short) 5,
                "appCode");

        /**
         * Filled from every constant's field name in the static block below. findByName returns
         * null for a name that is not listed.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, ConflictInfo._Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Used by fieldForId. Any id outside 2 to 5, including 1, gives null rather than an
         * exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
            case 2:
                return CONFLICT_TYPE;
            case 3:
                return CONFLICTED_OPR_NAME;
            case 4:
                return CONFLICTED_OPR_TYPE;
            case 5:
                return APP_CODE;
            default:
                return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException. For example, id 7
         * produces the message "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId
                        + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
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

    /**
     * Leaves every flag clear, the ints at 0 and the name null.
     */
    public ConflictInfo() {
    }

    /**
     * Marks all three int flags as set, even when a value is 0. The name counts as set only if the
     * argument is non-null.
     */
    public ConflictInfo(int conflictType, String conflictedOprName,
            int conflictedOprType, int appCode) {
        this();
        this.conflictType = conflictType;
        setConflictTypeIsSet(true);
        this.conflictedOprName = conflictedOprName;
        this.conflictedOprType = conflictedOprType;
        setConflictedOprTypeIsSet(true);
        this.appCode = appCode;
        setAppCodeIsSet(true);
    }

    public ConflictInfo(ConflictInfo other) {
        // Clearing then OR-ing leaves this instance with exactly other's flags. Because String is
        // immutable, sharing the name reference is enough for a deep copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.conflictType = other.conflictType;
        if (other.isSetConflictedOprName()) {
            this.conflictedOprName = other.conflictedOprName;
        }
        this.conflictedOprType = other.conflictedOprType;
        this.appCode = other.appCode;
    }

    public ConflictInfo deepCopy() {
        return new ConflictInfo(this);
    }

    @Override
    public void clear() {
        setConflictTypeIsSet(false);
        // Values go back to their defaults as well as losing their flags. After clear the object
        // matches a freshly constructed one.
        this.conflictType = 0;
        this.conflictedOprName = null;
        setConflictedOprTypeIsSet(false);
        this.conflictedOprType = 0;
        setAppCodeIsSet(false);
        this.appCode = 0;
    }

    public int getConflictType() {
        return this.conflictType;
    }

    /**
     * Assigns the value, marks it set and returns this so calls can be chained.
     */
    public ConflictInfo setConflictType(int conflictType) {
        this.conflictType = conflictType;
        setConflictTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored value stays, and getConflictType still returns it.
     */
    public void unsetConflictType() {
        __isset_bit_vector.clear(__CONFLICTTYPE_ISSET_ID);
    }

    /**
     * Returns true if field conflictType is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetConflictType() {
        return __isset_bit_vector.get(__CONFLICTTYPE_ISSET_ID);
    }

    public void setConflictTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CONFLICTTYPE_ISSET_ID, value);
    }

    public String getConflictedOprName() {
        return this.conflictedOprName;
    }

    /**
     * There is no flag to update here. A non-null argument marks the name as set, and null unsets
     * it.
     */
    public ConflictInfo setConflictedOprName(String conflictedOprName) {
        this.conflictedOprName = conflictedOprName;
        return this;
    }

    public void unsetConflictedOprName() {
        this.conflictedOprName = null;
    }

    /**
     * Returns true if field conflictedOprName is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetConflictedOprName() {
        return this.conflictedOprName != null;
    }

    /**
     * Passing true does nothing, because presence is the non-null value itself. Only false has an
     * effect, which is to null the name.
     */
    public void setConflictedOprNameIsSet(boolean value) {
        if (!value) {
            this.conflictedOprName = null;
        }
    }

    public int getConflictedOprType() {
        return this.conflictedOprType;
    }

    /**
     * Like the other int setters, this marks the field's bit as set even when the value is 0.
     */
    public ConflictInfo setConflictedOprType(int conflictedOprType) {
        this.conflictedOprType = conflictedOprType;
        setConflictedOprTypeIsSet(true);
        return this;
    }

    /**
     * The stored value is kept. Only isSetConflictedOprType and the tuple scheme stop treating it
     * as present.
     */
    public void unsetConflictedOprType() {
        __isset_bit_vector.clear(__CONFLICTEDOPRTYPE_ISSET_ID);
    }

    /**
     * Returns true if field conflictedOprType is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetConflictedOprType() {
        return __isset_bit_vector.get(__CONFLICTEDOPRTYPE_ISSET_ID);
    }

    public void setConflictedOprTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CONFLICTEDOPRTYPE_ISSET_ID, value);
    }

    public int getAppCode() {
        return this.appCode;
    }

    public ConflictInfo setAppCode(int appCode) {
        this.appCode = appCode;
        setAppCodeIsSet(true);
        return this;
    }

    public void unsetAppCode() {
        __isset_bit_vector.clear(__APPCODE_ISSET_ID);
    }

    /**
     * Returns true if field appCode is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetAppCode() {
        return __isset_bit_vector.get(__APPCODE_ISSET_ID);
    }

    public void setAppCodeIsSet(boolean value) {
        __isset_bit_vector.set(__APPCODE_ISSET_ID, value);
    }

    /**
     * Generic setter used through TBase. A null value unsets the field. Any other value is cast to
     * Integer or String, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case CONFLICT_TYPE:
            if (value == null) {
                unsetConflictType();
            } else {
                // The cast value is unboxed into the int setter, which also marks the field as
                // set.
                setConflictType((Integer) value);
            }
            break;

        case CONFLICTED_OPR_NAME:
            if (value == null) {
                unsetConflictedOprName();
            } else {
                setConflictedOprName((String) value);
            }
            break;

        case CONFLICTED_OPR_TYPE:
            if (value == null) {
                unsetConflictedOprType();
            } else {
                setConflictedOprType((Integer) value);
            }
            break;

        case APP_CODE:
            if (value == null) {
                unsetAppCode();
            } else {
                setAppCode((Integer) value);
            }
            break;

        }
    }

    /**
     * Boxes the int fields and returns them whether or not they are set. For example, after
     * unsetAppCode it still returns the last stored appCode.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case CONFLICT_TYPE:
            return Integer.valueOf(getConflictType());

        case CONFLICTED_OPR_NAME:
            return getConflictedOprName();

        case CONFLICTED_OPR_TYPE:
            return Integer.valueOf(getConflictedOprType());

        case APP_CODE:
            return Integer.valueOf(getAppCode());

        }
        // Reached only when the switch has no case for the given constant.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected explicitly here, before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CONFLICT_TYPE:
            return isSetConflictType();
        case CONFLICTED_OPR_NAME:
            return isSetConflictedOprName();
        case CONFLICTED_OPR_TYPE:
            return isSetConflictedOprType();
        case APP_CODE:
            return isSetAppCode();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ConflictInfo)
            return this.equals((ConflictInfo) that);
        return false;
    }

    /**
     * The int fields are treated as always present, so they are compared by value regardless of
     * their set flags. The name is compared only when one side has it: set on just one side means
     * unequal, and set on both compares the strings. Example: a cleared instance and one built by
     * setConflictType(0) are equal.
     */
    public boolean equals(ConflictInfo that) {
        if (that == null)
            return false;

        boolean this_present_conflictType = true;
        boolean that_present_conflictType = true;
        if (this_present_conflictType || that_present_conflictType) {
            if (!(this_present_conflictType && that_present_conflictType))
                return false;
            if (this.conflictType != that.conflictType)
                return false;
        }

        boolean this_present_conflictedOprName = true
                && this.isSetConflictedOprName();
        boolean that_present_conflictedOprName = true
                && that.isSetConflictedOprName();
        if (this_present_conflictedOprName || that_present_conflictedOprName) {
            if (!(this_present_conflictedOprName && that_present_conflictedOprName))
                return false;
            if (!this.conflictedOprName.equals(that.conflictedOprName))
                return false;
        }

        boolean this_present_conflictedOprType = true;
        boolean that_present_conflictedOprType = true;
        if (this_present_conflictedOprType || that_present_conflictedOprType) {
            if (!(this_present_conflictedOprType && that_present_conflictedOprType))
                return false;
            if (this.conflictedOprType != that.conflictedOprType)
                return false;
        }

        boolean this_present_appCode = true;
        boolean that_present_appCode = true;
        if (this_present_appCode || that_present_appCode) {
            if (!(this_present_appCode && that_present_appCode))
                return false;
            if (this.appCode != that.appCode)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals for any pair of
        // instances.
        return 0;
    }

    /**
     * Compares field by field in id order. For each field, an unset value sorts before a set one,
     * because false compares below true. If both are set, the values are compared. The first
     * difference decides. Example: a cleared instance sorts before one where setConflictType(0)
     * was called, even though the values match.
     */
    @Override
    public int compareTo(ConflictInfo other) {
        // When the runtime classes differ, instances are ordered by class name instead of by field
        // values.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ConflictInfo typedOther = (ConflictInfo) other;

        lastComparison = Boolean.valueOf(isSetConflictType()).compareTo(
                typedOther.isSetConflictType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictType()) {
            lastComparison = TBaseHelper.compareTo(this.conflictType, typedOther.conflictType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConflictedOprName()).compareTo(
                typedOther.isSetConflictedOprName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictedOprName()) {
            lastComparison = TBaseHelper.compareTo(this.conflictedOprName,
                    typedOther.conflictedOprName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConflictedOprType()).compareTo(
                typedOther.isSetConflictedOprType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConflictedOprType()) {
            lastComparison = TBaseHelper.compareTo(this.conflictedOprType,
                    typedOther.conflictedOprType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAppCode()).compareTo(
                typedOther.isSetAppCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppCode()) {
            lastComparison = TBaseHelper.compareTo(this.appCode, typedOther.appCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so an unknown id returns null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the scheme from the protocol's scheme class; a new scheme object is created on each
     * call. read and write must use the same kind of protocol for the data to round-trip.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field whether set or not, with a null name shown as "null". Example output:
     * ConflictInfo(conflictType:1, conflictedOprName:null, conflictedOprType:0, appCode:0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConflictInfo(");
        boolean first = true;

        sb.append("conflictType:");
        sb.append(this.conflictType);
        // first becomes false after the first field is written, so every later field is preceded
        // by ", ".
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("conflictedOprName:");
        if (this.conflictedOprName == null) {
            sb.append("null");
        } else {
            sb.append(this.conflictedOprName);
        }
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("conflictedOprType:");
        sb.append(this.conflictedOprType);
        first = false;
        if (!first)
            sb.append(", ");
        sb.append("appCode:");
        sb.append(this.appCode);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, and the body is empty, so the validate calls in both schemes always
     * pass.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field-by-field
     * form. Any TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run this class's field initializers and
            // defaultReadObject is not called, so the bit vector is recreated here before read
            // sets flags. BitSet grows on demand, so an initial size of 1 still holds all three
            // flags.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class ConflictInfoStandardSchemeFactory implements
            SchemeFactory {
        public ConflictInfoStandardScheme getScheme() {
            return new ConflictInfoStandardScheme();
        }
    }

    private static class ConflictInfoStandardScheme extends
            StandardScheme<ConflictInfo> {

        /**
         * Reads tagged fields until the stop field. A field whose id is unknown, or whose type
         * does not match, is skipped rather than failing the read. Fields that never appear keep
         * whatever value and flag the instance already had.
         */
        public void read(TProtocol iprot, ConflictInfo struct)
                throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                case 2: // CONFLICT_TYPE
                    if (schemeField.type == 8) {
                        struct.conflictType = iprot.readI32();
                        struct.setConflictTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // CONFLICTED_OPR_NAME
                    if (schemeField.type == 11) {
                        struct.conflictedOprName = iprot.readString();
                        // For the name, setting the flag to true does nothing; presence comes from
                        // the non-null string just read.
                        struct.setConflictedOprNameIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // CONFLICTED_OPR_TYPE
                    if (schemeField.type == 8) {
                        struct.conflictedOprType = iprot.readI32();
                        struct.setConflictedOprTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // APP_CODE
                    if (schemeField.type == 8) {
                        struct.appCode = iprot.readI32();
                        struct.setAppCodeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped by their declared type, so the stream stays aligned for
                // the next field.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed; with the empty validate it never rejects
            // input.
            struct.validate();
        }

        /**
         * Writes conflictType, conflictedOprType and appCode every time, even when unset, so they
         * always appear on the wire with their current values. The name is written only when it is
         * non-null. The closing stop field is what ends read's loop.
         */
        public void write(TProtocol oprot, ConflictInfo struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(ConflictInfo.STRUCT_DESC);
            oprot.writeFieldBegin(CONFLICT_TYPE_FIELD_DESC);
            oprot.writeI32(struct.conflictType);
            oprot.writeFieldEnd();
            if (struct.conflictedOprName != null) {
                oprot.writeFieldBegin(CONFLICTED_OPR_NAME_FIELD_DESC);
                oprot.writeString(struct.conflictedOprName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(CONFLICTED_OPR_TYPE_FIELD_DESC);
            oprot.writeI32(struct.conflictedOprType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(APP_CODE_FIELD_DESC);
            oprot.writeI32(struct.appCode);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ConflictInfoTupleSchemeFactory implements
            SchemeFactory {
        public ConflictInfoTupleScheme getScheme() {
            return new ConflictInfoTupleScheme();
        }
    }

    /**
     * A compact positional form: a four-bit mask of which fields are set, followed by only those
     * values in field-id order. No field ids or types are written, so reader and writer must agree
     * on this bit layout and order.
     */
    private static class ConflictInfoTupleScheme extends
            TupleScheme<ConflictInfo> {

        @Override
        public void write(TProtocol prot, ConflictInfo struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Example: with conflictType and appCode set and the others unset, bits 0 and 3 are
            // set, and exactly two i32 values follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetConflictType()) {
                optionals.set(0);
            }
            if (struct.isSetConflictedOprName()) {
                optionals.set(1);
            }
            if (struct.isSetConflictedOprType()) {
                optionals.set(2);
            }
            if (struct.isSetAppCode()) {
                optionals.set(3);
            }
            // The mask always uses four bits, one per field, including the name.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetConflictType()) {
                oprot.writeI32(struct.conflictType);
            }
            if (struct.isSetConflictedOprName()) {
                oprot.writeString(struct.conflictedOprName);
            }
            if (struct.isSetConflictedOprType()) {
                oprot.writeI32(struct.conflictedOprType);
            }
            if (struct.isSetAppCode()) {
                oprot.writeI32(struct.appCode);
            }
        }

        @Override
        public void read(TProtocol prot, ConflictInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the mask first. Each flagged value follows in the order write used. Unflagged
            // fields are left unchanged, including their existing flags.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.conflictType = iprot.readI32();
                struct.setConflictTypeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.conflictedOprName = iprot.readString();
                struct.setConflictedOprNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.conflictedOprType = iprot.readI32();
                struct.setConflictedOprTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.appCode = iprot.readI32();
                struct.setAppCodeIsSet(true);
            }
        }
    }

}

/*
 * Holds a two-field check result, a boolean flag and an int, and moves it across Apache Thrift
 * protocols. Each field has a bit in one shared BitSet that records whether it was assigned:
 * setters turn the bit on, unset methods turn it off, and only the tuple scheme looks at these
 * bits when writing. read and write look up a scheme factory by the protocol's scheme class in a
 * static map filled when the class loads. A standard protocol therefore goes through the
 * field-tagged scheme, and a tuple protocol goes through the bitmask scheme. Java serialization
 * reuses the same write and read path over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class MemberAssetCheckResultVO implements Serializable, Cloneable, TBase<MemberAssetCheckResultVO, MemberAssetCheckResultVO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MemberAssetCheckResultVO");

    /**
     * Each descriptor carries a field's Thrift wire type and id: 2 is boolean and 8 is 32-bit
     * integer, matching the writeBool/writeI32 calls and the type checks in the standard read. The
     * ids 1 and 2 must agree with _Fields and with findByThriftId.
     */
    private static final TField ORDER_HAS_CHANGED_FIELD_DESC = new TField("orderHasChanged", (byte)2, (short)1);
    private static final TField CHECK_FAIL_TYPE_FIELD_DESC = new TField("checkFailType", (byte)8, (short)2);

    /**
     * Only StandardScheme and TupleScheme are registered, by the static block near the end of the
     * class, so read and write work only for protocols that report one of those two scheme
     * classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    /**
     * Primitive fields default to false and 0, so the value alone can't tell an unset field from
     * one set to its default; the isset bits carry that difference.
     */
    private boolean orderHasChanged;
    private int checkFailType;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        ORDER_HAS_CHANGED((short)1, "orderHasChanged"),
        CHECK_FAIL_TYPE((short)2, "checkFailType");

        /**
         * Filled from every constant's field name in the static block below, so findByName is one
         * map lookup and returns null for any name not listed.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1 and 2; the standard scheme's read doesn't call this
         * and skips unknown ids itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: return ORDER_HAS_CHANGED;
                case 2: return CHECK_FAIL_TYPE;
                default: return null;
            }
        }

        /**
         * For example, findByThriftIdOrThrow(3) throws IllegalArgumentException with the message
         * "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short fieldId, String fieldName) {
            this._thriftId = fieldId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ORDERHASCHANGED_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bit_vector, with 0 for orderHasChanged and 1 for checkFailType; the
     * tuple scheme uses the same order for its own mask.
     */
    private static final int __CHECKFAILTYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Immutable map from each field to its name and value type, registered against this class with
     * FieldMetaData so Thrift utilities can look the struct up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ORDER_HAS_CHANGED, new FieldMetaData("orderHasChanged", (byte)3,
                new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.CHECK_FAIL_TYPE, new FieldMetaData("checkFailType", (byte)3,
                new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MemberAssetCheckResultVO.class, metaDataMap);
    }

    public MemberAssetCheckResultVO() {
    }

    /**
     * Marks both fields as set, so an instance built here is written in full by the tuple scheme.
     */
    public MemberAssetCheckResultVO(
            boolean orderHasChanged,
            int checkFailType)
    {
        this();
        this.orderHasChanged = orderHasChanged;
        setOrderHasChangedIsSet(true);
        this.checkFailType = checkFailType;
        setCheckFailTypeIsSet(true);
    }

    /**
     * Clearing and then OR-ing copies the other's isset bits exactly; both fields are primitives,
     * so copying their values completes the copy that deepCopy returns.
     */
    public MemberAssetCheckResultVO(MemberAssetCheckResultVO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderHasChanged = other.orderHasChanged;
        this.checkFailType = other.checkFailType;
    }

    public MemberAssetCheckResultVO deepCopy() {
        return new MemberAssetCheckResultVO(this);
    }

    /**
     * Resets the values to their defaults and turns both bits off; after this the tuple scheme
     * writes only its 2-bit header.
     */
    public void clear() {
        setOrderHasChangedIsSet(false);
        this.orderHasChanged = false;
        setCheckFailTypeIsSet(false);
        this.checkFailType = 0;
    }

    public boolean isOrderHasChanged() {
        return this.orderHasChanged;
    }

    /**
     * Returns this so calls can be chained, and sets the bit even when the value equals the
     * default. For example, calling setCheckFailType(0) on a fresh instance makes
     * isSetCheckFailType true although the value stays 0.
     */
    public MemberAssetCheckResultVO setOrderHasChanged(boolean orderHasChanged) {
        this.orderHasChanged = orderHasChanged;
        setOrderHasChangedIsSet(true);
        return this;
    }

    /**
     * Clears only the bit and leaves the value in place. After setOrderHasChanged(true) and then
     * this call, isOrderHasChanged still returns true, but the tuple write omits the field while
     * the standard write still sends it.
     */
    public void unsetOrderHasChanged() {
        __isset_bit_vector.clear(__ORDERHASCHANGED_ISSET_ID);
    }

    /** Returns true if field orderHasChanged is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderHasChanged() {
        return __isset_bit_vector.get(__ORDERHASCHANGED_ISSET_ID);
    }

    public void setOrderHasChangedIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERHASCHANGED_ISSET_ID, value);
    }

    public int getCheckFailType() {
        return this.checkFailType;
    }

    public MemberAssetCheckResultVO setCheckFailType(int checkFailType) {
        this.checkFailType = checkFailType;
        setCheckFailTypeIsSet(true);
        return this;
    }

    public void unsetCheckFailType() {
        __isset_bit_vector.clear(__CHECKFAILTYPE_ISSET_ID);
    }

    public boolean isSetCheckFailType() {
        return __isset_bit_vector.get(__CHECKFAILTYPE_ISSET_ID);
    }

    public void setCheckFailTypeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKFAILTYPE_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. Any other value is cast and unboxed, so for example passing a
     * String for CHECK_FAIL_TYPE throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ORDER_HAS_CHANGED:
                if (value == null) {
                    unsetOrderHasChanged();
                } else {
                    setOrderHasChanged((Boolean)value);
                }
                break;

            case CHECK_FAIL_TYPE:
                if (value == null) {
                    unsetCheckFailType();
                } else {
                    setCheckFailType((Integer)value);
                }
                break;

        }
    }

    /**
     * Returns the boxed current value whether or not the field's bit is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ORDER_HAS_CHANGED:
                return isOrderHasChanged();

            case CHECK_FAIL_TYPE:
                return getCheckFailType();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ORDER_HAS_CHANGED:
                return isSetOrderHasChanged();
            case CHECK_FAIL_TYPE:
                return isSetCheckFailType();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MemberAssetCheckResultVO)
            return this.equals((MemberAssetCheckResultVO)that);
        return false;
    }

    /**
     * Compares the two values only, not the isset bits, so an instance with checkFailType unset at
     * 0 equals one where it was set to 0.
     */
    public boolean equals(MemberAssetCheckResultVO that) {
        if (that == null)
            return false;

        if (this.orderHasChanged != that.orderHasChanged)
            return false;

        return this.checkFailType == that.checkFailType;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(MemberAssetCheckResultVO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOrderHasChanged()).compareTo(other.isSetOrderHasChanged());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderHasChanged()) {
            lastComparison = TBaseHelper.compareTo(this.orderHasChanged, other.orderHasChanged);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckFailType()).compareTo(other.isSetCheckFailType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckFailType()) {
            lastComparison = TBaseHelper.compareTo(this.checkFailType, other.checkFailType);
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
     * Dispatches on the protocol's scheme class through the schemes map, so the same struct is
     * read in tagged or tuple form depending on the protocol passed in.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints both raw values whether or not they are set, so an unset checkFailType shows as
        // 0.
        StringBuilder sb = new StringBuilder("MemberAssetCheckResultVO(");
        boolean first = true;

        sb.append("orderHasChanged:");
        sb.append(this.orderHasChanged);
        first = false;
        if (!first) sb.append(", ");
        sb.append("checkFailType:");
        sb.append(this.checkFailType);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. Both schemes' write paths call this
     * first and the standard read calls it last.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as compact-protocol bytes, and a TException is wrapped
     * in IOException so it fits the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization doesn't run field initializers here, so a fresh bit vector is made before
     * read sets bits on it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Runs at class initialization and fills the map that read and write depend on.
        schemes.put(StandardScheme.class, new MemberAssetCheckResultVOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MemberAssetCheckResultVOTupleSchemeFactory());
    }

    private static class MemberAssetCheckResultVOStandardSchemeFactory implements SchemeFactory {
        public MemberAssetCheckResultVOStandardScheme getScheme() {
            return new MemberAssetCheckResultVOStandardScheme();
        }
    }

    private static class MemberAssetCheckResultVOStandardScheme extends StandardScheme<MemberAssetCheckResultVO> {

        /**
         * Reads tagged fields until the stop marker. A known id with an unexpected wire type is
         * skipped and leaves that field unset, and unknown ids are skipped too. Nothing is cleared
         * first, so fields absent from the input keep whatever value and bit the instance already
         * had.
         */
        public void read(TProtocol iprot, MemberAssetCheckResultVO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_HAS_CHANGED
                        if (schemeField.type == 2) {
                            struct.orderHasChanged = iprot.readBool();
                            struct.setOrderHasChangedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CHECK_FAIL_TYPE
                        if (schemeField.type == 8) {
                            struct.checkFailType = iprot.readI32();
                            struct.setCheckFailTypeIsSet(true);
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
         * Writes both fields unconditionally, ignoring the isset bits, then the stop marker. A
         * standard-scheme round trip therefore leaves both bits set on the reading side.
         */
        public void write(TProtocol oprot, MemberAssetCheckResultVO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ORDER_HAS_CHANGED_FIELD_DESC);
            oprot.writeBool(struct.orderHasChanged);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHECK_FAIL_TYPE_FIELD_DESC);
            oprot.writeI32(struct.checkFailType);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MemberAssetCheckResultVOTupleSchemeFactory implements SchemeFactory {
        public MemberAssetCheckResultVOTupleScheme getScheme() {
            return new MemberAssetCheckResultVOTupleScheme();
        }
    }

    private static class MemberAssetCheckResultVOTupleScheme extends TupleScheme<MemberAssetCheckResultVO> {

        @Override
        public void write(TProtocol prot, MemberAssetCheckResultVO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetOrderHasChanged()) {
                optionals.set(0);
            }
            if (struct.isSetCheckFailType()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetOrderHasChanged()) {
                oprot.writeBool(struct.orderHasChanged);
            }
            if (struct.isSetCheckFailType()) {
                oprot.writeI32(struct.checkFailType);
            }
        }

        @Override
        public void read(TProtocol prot, MemberAssetCheckResultVO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.orderHasChanged = iprot.readBool();
                struct.setOrderHasChangedIsSet(true);
            }
            if (incoming.get(1)) {
                struct.checkFailType = iprot.readI32();
                struct.setCheckFailTypeIsSet(true);
            }
        }
    }

}

/*
 * Holds a record of two optional text titles and one boolean flag, and moves it through Apache
 * Thrift protocols and Java serialization. Each title counts as set when it is non-null, and the
 * flag has its own set bit in a BitSet. Reads and writes go through a scheme chosen by protocol
 * type: a standard scheme that uses tagged fields with a stop marker, or a tuple scheme that
 * writes a leading presence bitmap. Java serialization goes through writeObject/readObject, which
 * encode with the compact protocol. The _Fields enum links field ids and names to the generic
 * accessors and metadata.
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

public class MandatoryAutoAdjustInfo implements Serializable, Cloneable, TBase<MandatoryAutoAdjustInfo, MandatoryAutoAdjustInfo._Fields> {
    /**
     * Unmodifiable map from each field to its name, requirement level (3 is Thrift's default
     * requirement) and value type (11 string, 2 bool); it is also registered globally in the
     * static block below.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("MandatoryAutoAdjustInfo");
    /**
     * The type bytes in these descriptors use Thrift's TType codes, 11 for STRING and 2 for BOOL,
     * and the short is the field id written on the wire.
     */
    private static final TField MAIN_TITLE_FIELD_DESC = new TField("mainTitle", (byte) 11, (short) 1);
    private static final TField SUB_TITLE_FIELD_DESC = new TField("subTitle", (byte) 11, (short) 2);
    private static final TField NEED_MANUAL_ADJUST_MADANTORY_FIELD_DESC = new TField("needManualAdjustMadantory", (byte) 2, (short) 3);
    /**
     * Filled in the static block with two entries, StandardScheme and TupleScheme, and looked up
     * by read and write using the protocol's getScheme() result.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Index of the flag's bit in __isset_bit_vector; the titles need no bit because null marks
     * them unset.
     */
    private static final int __NEEDMANUALADJUSTMADANTORY_ISSET_ID = 0;

    static {
        schemes.put(StandardScheme.class, new MandatoryAutoAdjustInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MandatoryAutoAdjustInfoTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.MAIN_TITLE, new FieldMetaData("mainTitle", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.SUB_TITLE, new FieldMetaData("subTitle", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NEED_MANUAL_ADJUST_MADANTORY, new FieldMetaData("needManualAdjustMadantory", (byte) 3,
                new FieldValueMetaData((byte) 2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MandatoryAutoAdjustInfo.class, metaDataMap);
    }

    private String mainTitle;
    private String subTitle;
    private boolean needManualAdjustMadantory;
    /**
     * Tracks only whether needManualAdjustMadantory was assigned, since a primitive boolean cannot
     * be null; readObject creates it again because deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Leaves both titles null and the flag false with its set bit clear, so isSet reports false
     * for all three fields.
     */
    public MandatoryAutoAdjustInfo() {
    }

    /**
     * Unlike the setters, this constructor marks the flag as set even when it is false, so a tuple
     * write will include it.
     */
    public MandatoryAutoAdjustInfo(
            String mainTitle,
            String subTitle,
            boolean needManualAdjustMadantory) {
        this();
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.needManualAdjustMadantory = needManualAdjustMadantory;
        setNeedManualAdjustMadantoryIsSet(true);
    }

    /**
     * The BitSet is cleared and then OR-ed with the other's bits so the set state matches exactly;
     * the strings are shared rather than copied, which is fine because String is immutable.
     */
    public MandatoryAutoAdjustInfo(MandatoryAutoAdjustInfo other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetMainTitle()) {
            this.mainTitle = other.mainTitle;
        }
        if (other.isSetSubTitle()) {
            this.subTitle = other.subTitle;
        }
        this.needManualAdjustMadantory = other.needManualAdjustMadantory;
    }

    /**
     * Returns a separate instance through the copy constructor, so changing its fields or set bit
     * leaves this object unchanged.
     */
    public MandatoryAutoAdjustInfo deepCopy() {
        return new MandatoryAutoAdjustInfo(this);
    }

    @Override
    public void clear() {
        this.mainTitle = null;
        this.subTitle = null;
        setNeedManualAdjustMadantoryIsSet(false);
        this.needManualAdjustMadantory = false;
    }

    public String getMainTitle() {
        return this.mainTitle;
    }

    /**
     * Returns this so setters can be chained; passing null has the same effect as unsetMainTitle.
     */
    public MandatoryAutoAdjustInfo setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
        return this;
    }

    public void unsetMainTitle() {
        this.mainTitle = null;
    }

    /**
     * Returns true if field mainTitle is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMainTitle() {
        return this.mainTitle != null;
    }

    /**
     * Passing true does nothing because the title counts as set once it is non-null; the readers
     * call it with true only after they assign a string.
     */
    public void setMainTitleIsSet(boolean value) {
        if (!value) {
            this.mainTitle = null;
        }
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public MandatoryAutoAdjustInfo setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public void unsetSubTitle() {
        this.subTitle = null;
    }

    /**
     * Returns true if field subTitle is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSubTitle() {
        return this.subTitle != null;
    }

    public void setSubTitleIsSet(boolean value) {
        if (!value) {
            this.subTitle = null;
        }
    }

    public boolean isNeedManualAdjustMadantory() {
        return this.needManualAdjustMadantory;
    }

    /**
     * Always marks the flag as set, so setting it to false still sends an explicit false in tuple
     * encoding.
     */
    public MandatoryAutoAdjustInfo setNeedManualAdjustMadantory(boolean needManualAdjustMadantory) {
        this.needManualAdjustMadantory = needManualAdjustMadantory;
        setNeedManualAdjustMadantoryIsSet(true);
        return this;
    }

    /**
     * Clears only the set bit and keeps the stored boolean, so isNeedManualAdjustMadantory still
     * returns the old value.
     */
    public void unsetNeedManualAdjustMadantory() {
        __isset_bit_vector.clear(__NEEDMANUALADJUSTMADANTORY_ISSET_ID);
    }

    /**
     * Returns true if field needManualAdjustMadantory is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNeedManualAdjustMadantory() {
        return __isset_bit_vector.get(__NEEDMANUALADJUSTMADANTORY_ISSET_ID);
    }

    public void setNeedManualAdjustMadantoryIsSet(boolean value) {
        __isset_bit_vector.set(__NEEDMANUALADJUSTMADANTORY_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; a value of the wrong type fails with ClassCastException from
     * the cast, and unboxing the Boolean for the flag depends on the null check above.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MAIN_TITLE:
                if (value == null) {
                    unsetMainTitle();
                } else {
                    setMainTitle((String) value);
                }
                break;

            case SUB_TITLE:
                if (value == null) {
                    unsetSubTitle();
                } else {
                    setSubTitle((String) value);
                }
                break;

            case NEED_MANUAL_ADJUST_MADANTORY:
                if (value == null) {
                    unsetNeedManualAdjustMadantory();
                } else {
                    setNeedManualAdjustMadantory((Boolean) value);
                }
                break;

        }
    }

    /**
     * The flag is autoboxed and returned whether or not its set bit is on; a null field makes the
     * switch throw NullPointerException before it reaches IllegalStateException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MAIN_TITLE:
                return getMainTitle();

            case SUB_TITLE:
                return getSubTitle();

            case NEED_MANUAL_ADJUST_MADANTORY:
                return isNeedManualAdjustMadantory();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MAIN_TITLE:
                return isSetMainTitle();
            case SUB_TITLE:
                return isSetSubTitle();
            case NEED_MANUAL_ADJUST_MADANTORY:
                return isSetNeedManualAdjustMadantory();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof MandatoryAutoAdjustInfo) {
            return this.equals((MandatoryAutoAdjustInfo) that);
        }
        return false;
    }

    /**
     * Titles must both be unset or both be set and equal. The flag is compared by value alone,
     * ignoring its set bit, so an unset false equals a set false.
     */
    public boolean equals(MandatoryAutoAdjustInfo that) {
        if (that == null) {
            return false;
        }

        boolean this_present_mainTitle = true && this.isSetMainTitle();
        boolean that_present_mainTitle = true && that.isSetMainTitle();
        if (this_present_mainTitle || that_present_mainTitle) {
            if (!(this_present_mainTitle && that_present_mainTitle)) {
                return false;
            }
            if (!this.mainTitle.equals(that.mainTitle)) {
                return false;
            }
        }

        boolean this_present_subTitle = true && this.isSetSubTitle();
        boolean that_present_subTitle = true && that.isSetSubTitle();
        if (this_present_subTitle || that_present_subTitle) {
            if (!(this_present_subTitle && that_present_subTitle)) {
                return false;
            }
            if (!this.subTitle.equals(that.subTitle)) {
                return false;
            }
        }

        boolean this_present_needManualAdjustMadantory = true;
        boolean that_present_needManualAdjustMadantory = true;
        if (this_present_needManualAdjustMadantory || that_present_needManualAdjustMadantory) {
            if (!(this_present_needManualAdjustMadantory && that_present_needManualAdjustMadantory)) {
                return false;
            }
            if (this.needManualAdjustMadantory != that.needManualAdjustMadantory) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares objects of different runtime classes by class name. Otherwise it compares field by
     * field, checking set state first and then the value. An unset field sorts before a set one: a
     * null mainTitle against "a" gives Boolean.FALSE.compareTo(TRUE) = -1.
     */
    public int compareTo(MandatoryAutoAdjustInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetMainTitle()).compareTo(other.isSetMainTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMainTitle()) {
            lastComparison = TBaseHelper.compareTo(this.mainTitle, other.mainTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubTitle()).compareTo(other.isSetSubTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubTitle()) {
            lastComparison = TBaseHelper.compareTo(this.subTitle, other.subTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNeedManualAdjustMadantory()).compareTo(other.isSetNeedManualAdjustMadantory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Unlike equals, the flag's value is compared only when both sides have the set bit, so
        // two unset flags tie even if their stored booleans differ.
        if (isSetNeedManualAdjustMadantory()) {
            lastComparison = TBaseHelper.compareTo(this.needManualAdjustMadantory, other.needManualAdjustMadantory);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Looks up the scheme factory by the protocol's scheme class; a TTupleProtocol selects the
        // tuple scheme and other protocols select the standard one.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints null titles as "null" and always prints the flag's value, even when it is unset.
        StringBuilder sb = new StringBuilder("MandatoryAutoAdjustInfo(");

        sb.append("mainTitle:");
        if (this.mainTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.mainTitle);
        }
        sb.append(", ");
        sb.append("subTitle:");
        if (this.subTitle == null) {
            sb.append("null");
        } else {
            sb.append(this.subTitle);
        }
        sb.append(", ");
        sb.append("needManualAdjustMadantory:");
        sb.append(this.needManualAdjustMadantory);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so reads and writes never reject a struct here, even one with no fields
     * set.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding in place of default field
     * serialization; a TException is wrapped in IOException to fit the signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization skips field initializers, so the set bitmap would be null here
            // without this line, and reading the flag would fail when it sets its bit.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public enum _Fields implements TFieldIdEnum {
        MAIN_TITLE((short) 1, "mainTitle"),
        SUB_TITLE((short) 2, "subTitle"),
        NEED_MANUAL_ADJUST_MADANTORY((short) 3, "needManualAdjustMadantory");

        /**
         * Filled once in the enum's static block from every constant, so findByName returns null
         * for any name that is not one of the three field names.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns null for an unknown id; the standard reader does not call this and skips unknown
         * ids itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // MAIN_TITLE
                    return MAIN_TITLE;
                case 2: // SUB_TITLE
                    return SUB_TITLE;
                case 3: // NEED_MANUAL_ADJUST_MADANTORY
                    return NEED_MANUAL_ADJUST_MADANTORY;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException instead
         * of returning null.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class MandatoryAutoAdjustInfoStandardSchemeFactory implements SchemeFactory {
        public MandatoryAutoAdjustInfoStandardScheme getScheme() {
            return new MandatoryAutoAdjustInfoStandardScheme();
        }
    }

    private static class MandatoryAutoAdjustInfoStandardScheme extends StandardScheme<MandatoryAutoAdjustInfo> {

        /**
         * Reads fields in any order until the stop marker, which has type 0. Fields that are
         * missing keep their current values, so the target struct should start empty or cleared.
         * Each title read marks it set through a non-null string, and a flag read sets its bit.
         */
        public void read(TProtocol iprot, MandatoryAutoAdjustInfo struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // MAIN_TITLE
                        // The type byte checked must match MAIN_TITLE_FIELD_DESC; a field with the
                        // right id and the wrong type is handed to TProtocolUtil.skip and not
                        // assigned.
                        if (schemeField.type == 11) {
                            struct.mainTitle = iprot.readString();
                            struct.setMainTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SUB_TITLE
                        if (schemeField.type == 11) {
                            struct.subTitle = iprot.readString();
                            struct.setSubTitleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // NEED_MANUAL_ADJUST_MADANTORY
                        if (schemeField.type == 2) {
                            struct.needManualAdjustMadantory = iprot.readBool();
                            struct.setNeedManualAdjustMadantoryIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids go to TProtocolUtil.skip with their type and leave the struct
                    // unchanged.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Called after every field, whether it was read or skipped, so field boundaries
                // stay balanced for protocols that frame them.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after readStructEnd, so any checks apply to the fully read struct.
            struct.validate();
        }

        /**
         * Null titles are left out of the output, but the flag is always written. An unset flag
         * therefore reads back as a set false, which changes isSet and compareTo results after a
         * round trip.
         */
        public void write(TProtocol oprot, MandatoryAutoAdjustInfo struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.mainTitle != null) {
                oprot.writeFieldBegin(MAIN_TITLE_FIELD_DESC);
                oprot.writeString(struct.mainTitle);
                oprot.writeFieldEnd();
            }
            if (struct.subTitle != null) {
                oprot.writeFieldBegin(SUB_TITLE_FIELD_DESC);
                oprot.writeString(struct.subTitle);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(NEED_MANUAL_ADJUST_MADANTORY_FIELD_DESC);
            oprot.writeBool(struct.needManualAdjustMadantory);
            oprot.writeFieldEnd();
            // The stop field ends the struct; without it the reader's loop would not find its end
            // marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MandatoryAutoAdjustInfoTupleSchemeFactory implements SchemeFactory {
        public MandatoryAutoAdjustInfoTupleScheme getScheme() {
            return new MandatoryAutoAdjustInfoTupleScheme();
        }
    }

    private static class MandatoryAutoAdjustInfoTupleScheme extends TupleScheme<MandatoryAutoAdjustInfo> {

        @Override
        public void write(TProtocol prot, MandatoryAutoAdjustInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetMainTitle()) {
                optionals.set(0);
            }
            if (struct.isSetSubTitle()) {
                optionals.set(1);
            }
            if (struct.isSetNeedManualAdjustMadantory()) {
                optionals.set(2);
            }
            // The bit count of 3 must equal the count used by readBitSet in the tuple reader, or
            // the values that follow would be read out of place.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetMainTitle()) {
                oprot.writeString(struct.mainTitle);
            }
            if (struct.isSetSubTitle()) {
                oprot.writeString(struct.subTitle);
            }
            if (struct.isSetNeedManualAdjustMadantory()) {
                oprot.writeBool(struct.needManualAdjustMadantory);
            }
        }

        @Override
        public void read(TProtocol prot, MandatoryAutoAdjustInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.mainTitle = iprot.readString();
                struct.setMainTitleIsSet(true);
            }
            if (incoming.get(1)) {
                struct.subTitle = iprot.readString();
                struct.setSubTitleIsSet(true);
            }
            // The flag is read only when bit 2 is on, so the unset state round-trips here, unlike
            // in the standard scheme.
            if (incoming.get(2)) {
                struct.needManualAdjustMadantory = iprot.readBool();
                struct.setNeedManualAdjustMadantoryIsSet(true);
            }
        }
    }

}

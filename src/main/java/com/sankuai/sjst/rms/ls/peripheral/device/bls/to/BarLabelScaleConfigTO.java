/*
 * Carries two optional integer hot-key settings for a bar label scale, a maximum page count and a
 * maximum key count, as a Thrift struct. Each value sits in a public int field that is paired with
 * a bit in a shared BitSet recording whether it was assigned. Setters, unset methods, equals,
 * compareTo, toString and both wire schemes consult that bit rather than the value. read and write
 * pick a standard or tuple serializer from the static schemes map according to the protocol passed
 * in. Java serialization goes through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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
 * 条码秤热键配置
 */

@SuppressWarnings("unused")
public class BarLabelScaleConfigTO implements Serializable, Cloneable, TBase<BarLabelScaleConfigTO, BarLabelScaleConfigTO._Fields> {
    /**
     * Struct name written by the standard scheme's writeStructBegin; the tuple scheme writes no
     * struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("BarLabelScaleConfigTO");

    // field type 8 is i32
    private static final TField MAX_HOT_KEY_PAGE_FIELD_DESC = new TField("maxHotKeyPage", (byte) 8, (short)1);
    /**
     * Field ids 1 and 2 go on the wire in the standard scheme and must match findByThriftId and
     * the reader's switch, or peers using the other numbering will not recognise the fields.
     */
    private static final TField MAX_HOT_KEY_NUM_FIELD_DESC = new TField("maxHotKeyNum", (byte) 8, (short)2);

    /**
     * Maps the scheme class a protocol reports to the factory for the matching serializer; a
     * protocol whose scheme is neither registered class gets null here, and read or write then
     * throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new BarLabelScaleConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BarLabelScaleConfigTOTupleSchemeFactory());
    }

    /**
     * Meaningful only while isSetMaxHotKeyPage is true; assigning the public field directly leaves
     * the isset bit untouched, so both writers still omit it.
     */
    public int maxHotKeyPage; // optional
    public int maxHotKeyNum; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        MAX_HOT_KEY_PAGE((short)1, "maxHotKeyPage"),
        MAX_HOT_KEY_NUM((short)2, "maxHotKeyNum");

        /**
         * Filled once by the static block below from every enum constant, keyed by Thrift field
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Returns null for any id other than 1 or 2, which lets fieldForId report unknown ids as
         * absent instead of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // MAX_HOT_KEY_PAGE
                    return MAX_HOT_KEY_PAGE;
                case 2: // MAX_HOT_KEY_NUM
                    return MAX_HOT_KEY_NUM;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 3 raises IllegalArgumentException with the
         * message "Field 3 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Exact, case-sensitive match on a name such as "maxHotKeyNum"; any other string yields
         * null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __MAXHOTKEYPAGE_ISSET_ID = 0;
    /**
     * Bit 0 of the vector tracks maxHotKeyPage and bit 1 tracks maxHotKeyNum; every isset helper
     * indexes through these constants.
     */
    private static final int __MAXHOTKEYNUM_ISSET_ID = 1;
    /**
     * A new instance has both bits clear, so both fields count as unset even though the ints are
     * 0.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    private _Fields optionals[] = {_Fields.MAX_HOT_KEY_PAGE,_Fields.MAX_HOT_KEY_NUM};
    /**
     * Built below, wrapped read-only and registered with FieldMetaData under this class so generic
     * Thrift code can look up each field's name, requirement and type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement type 2 is optional, value type 8 is i32
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MAX_HOT_KEY_PAGE, new FieldMetaData("maxHotKeyPage", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MAX_HOT_KEY_NUM, new FieldMetaData("maxHotKeyNum", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(BarLabelScaleConfigTO.class, metaDataMap);
    }

    public BarLabelScaleConfigTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public BarLabelScaleConfigTO(BarLabelScaleConfigTO other) {
        // Clearing and then OR-ing copies the other instance's isset bits exactly; the two values
        // are primitives, so nothing is shared with other.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.maxHotKeyPage = other.maxHotKeyPage;
        this.maxHotKeyNum = other.maxHotKeyNum;
    }

    public BarLabelScaleConfigTO deepCopy() {
        return new BarLabelScaleConfigTO(this);
    }

    @Override
    public void clear() {
        // Clearing both bits and zeroing both values makes the instance write no fields and
        // compare equal to a newly constructed one.
        setMaxHotKeyPageIsSet(false);
        this.maxHotKeyPage = 0;
        setMaxHotKeyNumIsSet(false);
        this.maxHotKeyNum = 0;
    }

    public int getMaxHotKeyPage() {
        return this.maxHotKeyPage;
    }

    /**
     * Also marks the field set, and returning this allows chaining, e.g. new
     * BarLabelScaleConfigTO().setMaxHotKeyPage(3).setMaxHotKeyNum(24).
     */
    public BarLabelScaleConfigTO setMaxHotKeyPage(int maxHotKeyPage) {
        this.maxHotKeyPage = maxHotKeyPage;
        setMaxHotKeyPageIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; getMaxHotKeyPage still returns the old value, while equals,
     * compareTo, toString and the writers treat the field as absent.
     */
    public void unsetMaxHotKeyPage() {
        __isset_bit_vector.clear(__MAXHOTKEYPAGE_ISSET_ID);
    }

    /** Returns true if field maxHotKeyPage is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxHotKeyPage() {
        return __isset_bit_vector.get(__MAXHOTKEYPAGE_ISSET_ID);
    }

    /**
     * Changes only the bit; setting it true without assigning a value makes the writers send the
     * stored int, 0 on a new instance.
     */
    public void setMaxHotKeyPageIsSet(boolean value) {
        __isset_bit_vector.set(__MAXHOTKEYPAGE_ISSET_ID, value);
    }

    public int getMaxHotKeyNum() {
        return this.maxHotKeyNum;
    }

    public BarLabelScaleConfigTO setMaxHotKeyNum(int maxHotKeyNum) {
        this.maxHotKeyNum = maxHotKeyNum;
        setMaxHotKeyNumIsSet(true);
        return this;
    }

    public void unsetMaxHotKeyNum() {
        __isset_bit_vector.clear(__MAXHOTKEYNUM_ISSET_ID);
    }

    /** Returns true if field maxHotKeyNum is set (has been assigned a value) and false otherwise */
    public boolean isSetMaxHotKeyNum() {
        return __isset_bit_vector.get(__MAXHOTKEYNUM_ISSET_ID);
    }

    public void setMaxHotKeyNumIsSet(boolean value) {
        __isset_bit_vector.set(__MAXHOTKEYNUM_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer, so passing a Long, for
     * instance, throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case MAX_HOT_KEY_PAGE:
                if (value == null) {
                    unsetMaxHotKeyPage();
                } else {
                    setMaxHotKeyPage((Integer)value);
                }
                break;

            case MAX_HOT_KEY_NUM:
                if (value == null) {
                    unsetMaxHotKeyNum();
                } else {
                    setMaxHotKeyNum((Integer)value);
                }
                break;

        }
    }

    /**
     * Boxes the current int whether or not the field is set, so an unset field reads as its stored
     * value.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case MAX_HOT_KEY_PAGE:
                return Integer.valueOf(getMaxHotKeyPage());

            case MAX_HOT_KEY_NUM:
                return Integer.valueOf(getMaxHotKeyNum());

        }
        throw new IllegalStateException();
    }

    /** Returns true if the given field is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejected up front because switching on a null enum would otherwise throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case MAX_HOT_KEY_PAGE:
                return isSetMaxHotKeyPage();
            case MAX_HOT_KEY_NUM:
                return isSetMaxHotKeyNum();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof BarLabelScaleConfigTO)
            return this.equals((BarLabelScaleConfigTO)that);
        return false;
    }

    /**
     * Fields unset on both sides are skipped; a field set on only one side gives false even when
     * the stored ints match, so page set to 0 versus page unset is unequal.
     */
    public boolean equals(BarLabelScaleConfigTO that) {
        if (that == null)
            return false;

        boolean this_present_maxHotKeyPage = true && this.isSetMaxHotKeyPage();
        boolean that_present_maxHotKeyPage = true && that.isSetMaxHotKeyPage();
        if (this_present_maxHotKeyPage || that_present_maxHotKeyPage) {
            if (!(this_present_maxHotKeyPage && that_present_maxHotKeyPage))
                return false;
            if (this.maxHotKeyPage != that.maxHotKeyPage)
                return false;
        }

        boolean this_present_maxHotKeyNum = true && this.isSetMaxHotKeyNum();
        boolean that_present_maxHotKeyNum = true && that.isSetMaxHotKeyNum();
        if (this_present_maxHotKeyNum || that_present_maxHotKeyNum) {
            if (!(this_present_maxHotKeyNum && that_present_maxHotKeyNum))
                return false;
            if (this.maxHotKeyNum != that.maxHotKeyNum)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The same constant for every instance, which stays consistent with equals whatever the
        // bits and values are.
        return 0;
    }

    /**
     * Orders by class name when classes differ, otherwise field by field in id order; within a
     * field an unset value sorts before a set one, and two set values compare numerically.
     */
    public int compareTo(BarLabelScaleConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        BarLabelScaleConfigTO typedOther = (BarLabelScaleConfigTO)other;

        // Example: an instance with only maxHotKeyNum set to 5 sorts before one with maxHotKeyPage
        // set to 1, because page is compared first and false sorts below true.
        lastComparison = Boolean.valueOf(isSetMaxHotKeyPage()).compareTo(typedOther.isSetMaxHotKeyPage());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxHotKeyPage()) {
            lastComparison = TBaseHelper.compareTo(this.maxHotKeyPage, typedOther.maxHotKeyPage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxHotKeyNum()).compareTo(typedOther.isSetMaxHotKeyNum());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMaxHotKeyNum()) {
            lastComparison = TBaseHelper.compareTo(this.maxHotKeyNum, typedOther.maxHotKeyNum);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to the enum lookup, so ids other than 1 and 2 yield null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme class selects the standard or tuple factory, and a fresh
        // serializer object is built for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed: page 2 with num unset gives
        // BarLabelScaleConfigTO(maxHotKeyPage:2), and neither set gives BarLabelScaleConfigTO().
        StringBuilder sb = new StringBuilder("BarLabelScaleConfigTO(");
        boolean first = true;

        if (isSetMaxHotKeyPage()) {
            sb.append("maxHotKeyPage:");
            sb.append(this.maxHotKeyPage);
            first = false;
        }
        if (isSetMaxHotKeyNum()) {
            // first is false only after page was printed, so the separator appears only between
            // two fields.
            if (!first) sb.append(", ");
            sb.append("maxHotKeyNum:");
            sb.append(this.maxHotKeyNum);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by standard-scheme read and write; with both fields optional, any state passes.
     */
    public void validate() throws TException {
        // no required fields to check
    }

    /**
     * Java serialization stores the struct in compact protocol form, and a TException is wrapped
     * so callers see an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The isset helpers used during this read write into the vector just replaced; BitSet
            // grows as needed, so bit 1 fits despite the initial size of 1.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class BarLabelScaleConfigTOStandardSchemeFactory implements SchemeFactory {
        public BarLabelScaleConfigTOStandardScheme getScheme() {
            return new BarLabelScaleConfigTOStandardScheme();
        }
    }

    private static class BarLabelScaleConfigTOStandardScheme extends StandardScheme<BarLabelScaleConfigTO> {

        /**
         * Reads fields in any order until the stop marker; the struct is not cleared first, so a
         * field absent from the stream keeps its existing value and bit.
         */
        public void read(TProtocol iprot, BarLabelScaleConfigTO struct) throws TException {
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
                    case 1: // MAX_HOT_KEY_PAGE
                        // Id 1 with a type other than i32 is skipped, leaving the field unchanged;
                        // ids other than 1 and 2 are skipped as well, so a stream with extra
                        // fields still parses.
                        if (schemeField.type == 8) {
                            struct.maxHotKeyPage = iprot.readI32();
                            struct.setMaxHotKeyPageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // MAX_HOT_KEY_NUM
                        if (schemeField.type == 8) {
                            struct.maxHotKeyNum = iprot.readI32();
                            struct.setMaxHotKeyNumIsSet(true);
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

            // Runs only after every field has been read.
            struct.validate();
        }

        /**
         * Writes only set fields, each with an id and type header, then the stop field the
         * reader's type 0 check depends on.
         */
        public void write(TProtocol oprot, BarLabelScaleConfigTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.isSetMaxHotKeyPage()) {
                oprot.writeFieldBegin(MAX_HOT_KEY_PAGE_FIELD_DESC);
                oprot.writeI32(struct.maxHotKeyPage);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMaxHotKeyNum()) {
                oprot.writeFieldBegin(MAX_HOT_KEY_NUM_FIELD_DESC);
                oprot.writeI32(struct.maxHotKeyNum);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class BarLabelScaleConfigTOTupleSchemeFactory implements SchemeFactory {
        public BarLabelScaleConfigTOTupleScheme getScheme() {
            return new BarLabelScaleConfigTOTupleScheme();
        }
    }

    private static class BarLabelScaleConfigTOTupleScheme extends TupleScheme<BarLabelScaleConfigTO> {

        @Override
        public void write(TProtocol prot, BarLabelScaleConfigTO struct) throws TException {
            // The cast limits this scheme to TTupleProtocol, the protocol kind the schemes map
            // routes here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 flags page and bit 1 flags num; the mask goes first, then the set values in
            // the same order with no ids or types, so both ends must agree on field order.
            BitSet optionals = new BitSet();
            if (struct.isSetMaxHotKeyPage()) {
                optionals.set(0);
            }
            if (struct.isSetMaxHotKeyNum()) {
                optionals.set(1);
            }
            // Example: with only num set to 12, the mask carries just bit 1, followed by the
            // single i32 12.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetMaxHotKeyPage()) {
                oprot.writeI32(struct.maxHotKeyPage);
            }
            if (struct.isSetMaxHotKeyNum()) {
                oprot.writeI32(struct.maxHotKeyNum);
            }
        }

        @Override
        public void read(TProtocol prot, BarLabelScaleConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two-bit mask, then one i32 per set bit in page-then-num order; fields
            // whose bit is clear keep their existing value and isset state.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.maxHotKeyPage = iprot.readI32();
                struct.setMaxHotKeyPageIsSet(true);
            }
            if (incoming.get(1)) {
                struct.maxHotKeyNum = iprot.readI32();
                struct.setMaxHotKeyNumIsSet(true);
            }
        }
    }

}

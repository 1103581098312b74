/*
 * Carries one 32-bit integer setting plus a one-bit presence flag, and moves it through Thrift
 * protocols and Java serialization. read and write pick a scheme from the static schemes map by
 * the protocol's scheme class. The standard scheme emits a tagged field with id 1 and parses
 * fields until a stop marker. The tuple scheme emits a one-bit presence mask, followed by the
 * value only when it is set. Java serialization is routed through the same write and read using
 * the compact protocol, while _Fields and metaDataMap let generic Thrift code address the field by
 * id or name.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

//是否启用外卖属性库
public class EnableWmAttributeLibrarySettingTO implements Serializable, Cloneable, TBase<EnableWmAttributeLibrarySettingTO, EnableWmAttributeLibrarySettingTO._Fields> {
    /**
     * Only the standard scheme's write uses these descriptors, and the field's type byte 8 (I32)
     * and id 1 match exactly what the standard read accepts.
     */
    private static final TStruct STRUCT_DESC = new TStruct("EnableWmAttributeLibrarySettingTO");
    private static final TField ENABLE_WM_ATTRIBUTE_LIBRARY_FIELD_DESC = new TField("enableWmAttributeLibrary", (byte)8, (short)1);
    /**
     * Keyed by scheme class and filled in the static initializer; if a protocol's getScheme
     * returns a class with no entry, get yields null and read or write throws
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public and directly assignable, so writing it without the setter leaves the presence bit
     * unchanged.
     */
    public int enableWmAttributeLibrary;
    private static final int __ENABLEWMATTRIBUTELIBRARY_ISSET_ID = 0;
    /**
     * Bit 0 records whether the value was explicitly set, because the primitive int alone cannot
     * tell unset from 0.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Unmodifiable, built once in the static initializer and registered with FieldMetaData under
     * this class.
     */
    public static final Map<EnableWmAttributeLibrarySettingTO._Fields, FieldMetaData> metaDataMap;

    public EnableWmAttributeLibrarySettingTO() {
    }

    /**
     * Unlike the no-arg constructor, this one marks the field as set, so even a value of 0 counts
     * as present.
     */
    public EnableWmAttributeLibrarySettingTO(int enableWmAttributeLibrary) {
        this();
        this.enableWmAttributeLibrary = enableWmAttributeLibrary;
        this.setEnableWmAttributeLibraryIsSet(true);
    }

    /**
     * Copies the presence bits by clearing and OR-ing into its own BitSet, so a later set or unset
     * on either object does not affect the other.
     */
    public EnableWmAttributeLibrarySettingTO(EnableWmAttributeLibrarySettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.enableWmAttributeLibrary = other.enableWmAttributeLibrary;
    }

    /**
     * Only an int and a BitSet are held, so the copy constructor already gives a fully independent
     * instance.
     */
    public EnableWmAttributeLibrarySettingTO deepCopy() {
        return new EnableWmAttributeLibrarySettingTO(this);
    }

    /**
     * Returns the object to the no-arg constructor's state: presence bit cleared and value 0.
     */
    public void clear() {
        this.setEnableWmAttributeLibraryIsSet(false);
        this.enableWmAttributeLibrary = 0;
    }

    public int getEnableWmAttributeLibrary() {
        return this.enableWmAttributeLibrary;
    }

    /**
     * Marks the field present and returns this, so calls can be chained.
     */
    public EnableWmAttributeLibrarySettingTO setEnableWmAttributeLibrary(int enableWmAttributeLibrary) {
        this.enableWmAttributeLibrary = enableWmAttributeLibrary;
        this.setEnableWmAttributeLibraryIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int is kept, and the getter still returns it.
     */
    public void unsetEnableWmAttributeLibrary() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetEnableWmAttributeLibrary() {
        return this.__isset_bit_vector.get(0);
    }

    public void setEnableWmAttributeLibraryIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value is cast to Integer and unboxed, so a
     * non-Integer argument throws ClassCastException.
     */
    public void setFieldValue(EnableWmAttributeLibrarySettingTO._Fields field, Object value) {
        switch(field) {
            case ENABLE_WM_ATTRIBUTE_LIBRARY:
                if (value == null) {
                    this.unsetEnableWmAttributeLibrary();
                } else {
                    this.setEnableWmAttributeLibrary((Integer)value);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The int is autoboxed and returned even when the field is unset.
     */
    public Object getFieldValue(EnableWmAttributeLibrarySettingTO._Fields field) {
        switch(field) {
            case ENABLE_WM_ATTRIBUTE_LIBRARY:
                return this.getEnableWmAttributeLibrary();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(EnableWmAttributeLibrarySettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ENABLE_WM_ATTRIBUTE_LIBRARY:
                    return this.isSetEnableWmAttributeLibrary();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof EnableWmAttributeLibrarySettingTO ? this.equals((EnableWmAttributeLibrarySettingTO)that) : false);
    }

    /**
     * Only the int values are compared, not the presence bits, so an unset instance holding 0
     * equals one explicitly set to 0.
     */
    public boolean equals(EnableWmAttributeLibrarySettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.enableWmAttributeLibrary == that.enableWmAttributeLibrary;
        }
    }

    /**
     * Returns 0 for every instance, which agrees with equals because equal objects always share
     * that hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence, then by value. Example: this
     * unset and other set compares Boolean false with true, giving -1, so unset sorts first. When
     * both are unset the result is 0 whatever the ints hold.
     */
    public int compareTo(EnableWmAttributeLibrarySettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetEnableWmAttributeLibrary()).compareTo(other.isSetEnableWmAttributeLibrary());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetEnableWmAttributeLibrary()) {
                    lastComparison = TBaseHelper.compareTo(this.enableWmAttributeLibrary, other.enableWmAttributeLibrary);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id other than 1 gives null, as in findByThriftId.
     */
    public EnableWmAttributeLibrarySettingTO._Fields fieldForId(int fieldId) {
        return EnableWmAttributeLibrarySettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple reader for this protocol's scheme, and each call gets a
     * fresh scheme instance from the factory.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored int even when the field is unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("EnableWmAttributeLibrarySettingTO(");
        sb.append("enableWmAttributeLibrary:");
        sb.append(this.enableWmAttributeLibrary);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks, so the standard scheme's calls to it never throw.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization carries this object's Thrift compact-protocol bytes on the object stream;
     * TException is wrapped in IOException to fit the signature.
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
            // Java deserialization does not run this class's field initializers, so the BitSet
            // would be null here. It is created before read sets bits on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Fills schemes when the class initializes, before any read or write. The standard entry
        // serves protocols whose getScheme returns StandardScheme, such as TCompactProtocol.
        schemes.put(StandardScheme.class, new EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryStandardSchemeFactory());
        schemes.put(TupleScheme.class, new EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryTupleSchemeFactory());
        Map<EnableWmAttributeLibrarySettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(EnableWmAttributeLibrarySettingTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement and value type 8 is I32, matching the
        // field descriptor.
        tmpMap.put(EnableWmAttributeLibrarySettingTO._Fields.ENABLE_WM_ATTRIBUTE_LIBRARY, new FieldMetaData("enableWmAttributeLibrary", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(EnableWmAttributeLibrarySettingTO.class, metaDataMap);
    }

    /**
     * Maps the single field between Thrift id 1 and the name "enableWmAttributeLibrary" for
     * generic lookups.
     */
    public static enum _Fields implements TFieldIdEnum {
        ENABLE_WM_ATTRIBUTE_LIBRARY((short)1, "enableWmAttributeLibrary");

        private static final Map<String, EnableWmAttributeLibrarySettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id other than 1 gives null rather than an exception; findByThriftIdOrThrow is the
         * throwing form.
         */
        public static EnableWmAttributeLibrarySettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ENABLE_WM_ATTRIBUTE_LIBRARY;
                default:
                    return null;
            }
        }

        public static EnableWmAttributeLibrarySettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            EnableWmAttributeLibrarySettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Exact, case-sensitive lookup in byName; an unknown name returns null.
         */
        public static EnableWmAttributeLibrarySettingTO._Fields findByName(String name) {
            return (EnableWmAttributeLibrarySettingTO._Fields)byName.get(name);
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
            // Fills byName once, when the enum class initializes, keyed by each constant's field
            // name.
            for (EnableWmAttributeLibrarySettingTO._Fields field : EnumSet.allOf(EnableWmAttributeLibrarySettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class EnableWmAttributeLibraryTupleSchemeFactory implements SchemeFactory {
        private EnableWmAttributeLibraryTupleSchemeFactory() {
        }

        public EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryTupleScheme getScheme() {
            return new EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryTupleScheme();
        }
    }

    private static class EnableWmAttributeLibraryTupleScheme extends TupleScheme {
        private EnableWmAttributeLibraryTupleScheme() {
        }

        public void write(TProtocol prot, TBase base) throws TException {
            EnableWmAttributeLibrarySettingTO struct = (EnableWmAttributeLibrarySettingTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 of the mask mirrors the presence flag, and the reader checks the same position
            // to decide whether an int follows.
            BitSet optionals = new BitSet();
            if (struct.isSetEnableWmAttributeLibrary()) {
                optionals.set(0);
            }

            // Writes a one-bit mask. Example: with value 5 set, mask bit 0 is 1 and I32 5 follows;
            // when unset, only the mask with bit 0 clear is written.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetEnableWmAttributeLibrary()) {
                oprot.writeI32(struct.enableWmAttributeLibrary);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            EnableWmAttributeLibrarySettingTO struct = (EnableWmAttributeLibrarySettingTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same one-bit width the writer used. If the bit is clear, the struct is
            // left as it was, including any earlier value or presence bit.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.enableWmAttributeLibrary = iprot.readI32();
                struct.setEnableWmAttributeLibraryIsSet(true);
            }

        }
    }

    private static class EnableWmAttributeLibraryStandardSchemeFactory implements SchemeFactory {
        private EnableWmAttributeLibraryStandardSchemeFactory() {
        }

        public EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryStandardScheme getScheme() {
            return new EnableWmAttributeLibrarySettingTO.EnableWmAttributeLibraryStandardScheme();
        }
    }

    private static class EnableWmAttributeLibraryStandardScheme extends StandardScheme {
        private EnableWmAttributeLibraryStandardScheme() {
        }

        /**
         * Reading does not reset the struct first, so a field absent from the input keeps whatever
         * value and presence bit the object already had.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            EnableWmAttributeLibrarySettingTO struct = (EnableWmAttributeLibrarySettingTO)base;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, and validate runs only after the whole struct
                // has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A field with id 1 is stored only when its type byte is 8, matching the
                // descriptor. Any other type, and any other id, goes to TProtocolUtil.skip instead.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            struct.enableWmAttributeLibrary = iprot.readI32();
                            struct.setEnableWmAttributeLibraryIsSet(true);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was stored or skipped, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 unconditionally, unlike the tuple writer, so an unset instance goes out
         * as its stored int (0 after clear) and reads back as set.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            EnableWmAttributeLibrarySettingTO struct = (EnableWmAttributeLibrarySettingTO)base;
            struct.validate();
            oprot.writeStructBegin(EnableWmAttributeLibrarySettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(EnableWmAttributeLibrarySettingTO.ENABLE_WM_ATTRIBUTE_LIBRARY_FIELD_DESC);
            oprot.writeI32(struct.enableWmAttributeLibrary);
            oprot.writeFieldEnd();
            // The stop marker is what ends the standard reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

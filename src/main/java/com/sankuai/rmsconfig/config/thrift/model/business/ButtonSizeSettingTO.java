/*
 * Holds a single 32-bit integer, buttonSize, as an Apache Thrift struct that can be copied,
 * compared, and written to or read from a Thrift protocol or Java serialization. A one-bit BitSet
 * records whether the value has been assigned, because a primitive int cannot be null; setters,
 * the copy constructor and both readers keep that bit in step with the field. read and write
 * choose a serializer from a static map keyed by the protocol's scheme class. The standard scheme
 * writes tagged fields ended by a stop marker, while the tuple scheme writes a presence bitmap
 * followed by the value only when it is present.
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

public class ButtonSizeSettingTO implements Serializable, Cloneable, TBase<ButtonSizeSettingTO, ButtonSizeSettingTO._Fields> {
    private static final int __BUTTONSIZE_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ButtonSizeSettingTO");
    private static final TField BUTTON_SIZE_FIELD_DESC = new TField("buttonSize", (byte)8, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<ButtonSizeSettingTO._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 is the presence flag for buttonSize and is the only bit used; isSetButtonSize reads
     * nothing else.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Public, so a direct assignment leaves the presence flag untouched; setButtonSize is the call
     * that also marks the value as set.
     */
    public int buttonSize;

    public ButtonSizeSettingTO() {
    }

    /**
     * Marks the value as set even when it is 0, so new ButtonSizeSettingTO(0) differs from the
     * no-arg form in isSetButtonSize and in compareTo.
     */
    public ButtonSizeSettingTO(int buttonSize) {
        this();
        this.buttonSize = buttonSize;
        this.setButtonSizeIsSet(true);
    }

    /**
     * Clears and then ORs the other's bits, so this instance ends with exactly the other's
     * presence flag; the int is copied by value and the two objects share nothing afterwards.
     */
    public ButtonSizeSettingTO(ButtonSizeSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.buttonSize = other.buttonSize;
    }

    public ButtonSizeSettingTO deepCopy() {
        return new ButtonSizeSettingTO(this);
    }

    /**
     * Returns the object to the no-arg state: flag off and value 0.
     */
    public void clear() {
        this.setButtonSizeIsSet(false);
        this.buttonSize = 0;
    }

    public int getButtonSize() {
        return this.buttonSize;
    }

    public ButtonSizeSettingTO setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        this.setButtonSizeIsSet(true);
        return this;
    }

    /**
     * Only drops the flag and keeps the stored number: after setButtonSize(3) and then
     * unsetButtonSize(), getButtonSize() still returns 3 while isSetButtonSize() is false.
     */
    public void unsetButtonSize() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetButtonSize() {
        return this.__isset_bit_vector.get(0);
    }

    public void setButtonSizeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException. A null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(ButtonSizeSettingTO._Fields field, Object value) {
        switch(field) {
            case BUTTON_SIZE:
                if (value == null) {
                    this.unsetButtonSize();
                } else {
                    this.setButtonSize((Integer)value);
                }
            default:
        }
    }

    /**
     * The int is boxed to an Integer on return, and an unset field still yields its stored number,
     * which is 0 after clear.
     */
    public Object getFieldValue(ButtonSizeSettingTO._Fields field) {
        switch(field) {
            case BUTTON_SIZE:
                return this.getButtonSize();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ButtonSizeSettingTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case BUTTON_SIZE:
                    return this.isSetButtonSize();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Equality looks only at the number and not at the presence flag, so an unset instance holding
     * 0 equals one explicitly set to 0.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ButtonSizeSettingTO ? this.equals((ButtonSizeSettingTO)that) : false;
        }
    }

    public boolean equals(ButtonSizeSettingTO that) {
        if (that == null) {
            return false;
        } else {
            return this.buttonSize == that.buttonSize;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set because Boolean false sorts below true, so an unset instance compared
     * with one set to 5 returns a negative value. When both are set the ints decide; when both are
     * unset the result is 0 whatever numbers they hold.
     */
    public int compareTo(ButtonSizeSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetButtonSize()).compareTo(other.isSetButtonSize());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetButtonSize()) {
                    lastComparison = TBaseHelper.compareTo(this.buttonSize, other.buttonSize);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1, so callers can detect and ignore unknown fields.
     */
    public ButtonSizeSettingTO._Fields fieldForId(int fieldId) {
        return ButtonSizeSettingTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the factory registered for the protocol's scheme class in the static block;
     * only the standard and tuple schemes are registered there.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ButtonSizeSettingTO(");
        sb.append("buttonSize:");
        sb.append(this.buttonSize);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form rather than serializing the
     * fields directly, so the stream carries the Thrift encoding.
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
            // Deserialization does not run field initializers, so the BitSet must be recreated
            // before read sets bits on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories are registered here, before any read or write can look them up by scheme
        // class.
        schemes.put(StandardScheme.class, new ButtonSizeSettingTO.ButtonSizeSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ButtonSizeSettingTO.ButtonSizeSettingTOTupleSchemeFactory());
        Map<ButtonSizeSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(ButtonSizeSettingTO._Fields.class);
        // Requirement type 3 is Thrift's default requirement and value type 8 is i32; the map is
        // published read-only and also registered with FieldMetaData under this class.
        tmpMap.put(ButtonSizeSettingTO._Fields.BUTTON_SIZE, new FieldMetaData("buttonSize", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ButtonSizeSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        BUTTON_SIZE((short)1, "buttonSize");

        /**
         * Filled by the enum's static block from each constant's field name, so
         * findByName("buttonSize") returns BUTTON_SIZE and any other name returns null.
         */
        private static final Map<String, ButtonSizeSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static ButtonSizeSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return BUTTON_SIZE;
                default:
                    return null;
            }
        }

        /**
         * Unlike findByThriftId, an unknown id such as 2 raises IllegalArgumentException here
         * instead of returning null.
         */
        public static ButtonSizeSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            ButtonSizeSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static ButtonSizeSettingTO._Fields findByName(String name) {
            return (ButtonSizeSettingTO._Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(ButtonSizeSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                ButtonSizeSettingTO._Fields field = (ButtonSizeSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class ButtonSizeSettingTOTupleScheme extends TupleScheme {
        private ButtonSizeSettingTOTupleScheme() {
        }

        /**
         * Writes a one-bit presence bitmap, then writes the int only if bit 0 is set; an unset
         * field adds nothing after the bitmap.
         */
        public void write(TProtocol prot, TBase struct) throws TException {
            ButtonSizeSettingTO oprot = (ButtonSizeSettingTO)struct;
            TTupleProtocol oprot1 = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (oprot.isSetButtonSize()) {
                optionals.set(0);
            }

            oprot1.writeBitSet(optionals, 1);
            if (oprot.isSetButtonSize()) {
                oprot1.writeI32(oprot.buttonSize);
            }

        }

        /**
         * Reads in the same order that write uses: the bitmap first, then the int only when bit 0
         * is on; otherwise both the field and its flag stay as they were.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            ButtonSizeSettingTO iprot = (ButtonSizeSettingTO)struct;
            TTupleProtocol iprot1 = (TTupleProtocol)prot;
            BitSet incoming = iprot1.readBitSet(1);
            if (incoming.get(0)) {
                iprot.buttonSize = iprot1.readI32();
                iprot.setButtonSizeIsSet(true);
            }

        }
    }

    private static class ButtonSizeSettingTOTupleSchemeFactory implements SchemeFactory {
        private ButtonSizeSettingTOTupleSchemeFactory() {
        }

        /**
         * A new scheme object is returned on each call; the scheme keeps no state between calls.
         */
        public ButtonSizeSettingTO.ButtonSizeSettingTOTupleScheme getScheme() {
            return new ButtonSizeSettingTO.ButtonSizeSettingTOTupleScheme();
        }
    }

    private static class ButtonSizeSettingTOStandardScheme extends StandardScheme<ButtonSizeSettingTO> {
        private ButtonSizeSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker (type 0), then runs validate. Field 1 is
         * accepted only with type 8 (i32); a mismatched type or any other id is skipped, so input
         * that carries extra fields still reads.
         */
        public void read(TProtocol iprot, ButtonSizeSettingTO struct) throws TException {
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
                            struct.buttonSize = iprot.readI32();
                            struct.setButtonSizeIsSet(true);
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
         * Always writes field 1, even when it is unset, so a standard reader always marks it as
         * set. For example, after clear() this writes 0, and the copy that is read back reports
         * isSetButtonSize() as true.
         */
        public void write(TProtocol oprot, ButtonSizeSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ButtonSizeSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ButtonSizeSettingTO.BUTTON_SIZE_FIELD_DESC);
            oprot.writeI32(struct.buttonSize);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ButtonSizeSettingTOStandardSchemeFactory implements SchemeFactory {
        private ButtonSizeSettingTOStandardSchemeFactory() {
        }

        public ButtonSizeSettingTO.ButtonSizeSettingTOStandardScheme getScheme() {
            return new ButtonSizeSettingTO.ButtonSizeSettingTOStandardScheme();
        }
    }
}

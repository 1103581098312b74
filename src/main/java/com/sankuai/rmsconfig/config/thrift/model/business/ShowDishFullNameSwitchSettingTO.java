/*
 * Carries one 32-bit switch for showing dishes by their full name, encoded as an Apache Thrift
 * struct for service calls and Java serialization. Setters and both readers store the int and
 * raise bit 0 of __isset_bit_vector to record that a value was supplied. read and write look up
 * the standard or tuple scheme in the static schemes map by the protocol's scheme class. Unlike a
 * required field, an absent value is accepted on read and leaves the flag clear; the tuple form
 * sends a one-bit presence mask ahead of the optional int.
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

/**
 * 显示菜品全称开关设置
 */
public class ShowDishFullNameSwitchSettingTO implements Serializable, Cloneable,
        TBase<ShowDishFullNameSwitchSettingTO, ShowDishFullNameSwitchSettingTO._Fields> {
    /**
     * Struct name the standard scheme writes at the start of each encoded message.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ShowDishFullNameSwitchSettingTO");

    /**
     * Field id 1 with Thrift type code 8 (TType.I32); the standard reader matches incoming fields
     * against this same id and type.
     */
    private static final TField SHOW_DISH_FULL_NAME_SWITCH_FIELD_DESC = new TField("showDishFullNameSwitch", (byte) 8, (short) 1);

    /**
     * Filled in the static block; read and write only work for protocols whose getScheme returns
     * one of the two registered classes.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * 是否显示菜品全称开关设置
     */
    public int showDishFullNameSwitch;

    private static final int __SHOWDISHFULLNAMESWITCH_ISSET_ID = 0;
    /**
     * One presence bit for the int field; raised by the setters and both readers, cleared by clear
     * and unsetShowDishFullNameSwitch, and assigning the public field directly leaves it
     * untouched.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Read-only field metadata, built and registered with FieldMetaData in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Maps the single field between its Thrift id 1 and its name.
     */
    public static enum _Fields implements TFieldIdEnum {
        SHOW_DISH_FULL_NAME_SWITCH((short) 1, "showDishFullNameSwitch");

        /**
         * Filled once in the enum's static block, so findByName returns null for any name but
         * "showDishFullNameSwitch".
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids instead of throwing, which is what fieldForId passes back
         * to callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SHOW_DISH_FULL_NAME_SWITCH;
            }
            return null;
        }

        /**
         * For callers that treat an unknown id as an error, e.g. id 2 throws "Field 2 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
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
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }

    public ShowDishFullNameSwitchSettingTO() {
    }

    /**
     * Marks the value present, so the tuple writer will include it after the presence mask.
     */
    public ShowDishFullNameSwitchSettingTO(int showDishFullNameSwitch) {
        this();
        this.showDishFullNameSwitch = showDishFullNameSwitch;

        setShowDishFullNameSwitchIsSet(true);
    }

    /**
     * Clearing and then OR-ing leaves exactly the other object's presence bits; the int is copied
     * by value.
     */
    public ShowDishFullNameSwitchSettingTO(ShowDishFullNameSwitchSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);

        this.showDishFullNameSwitch = other.showDishFullNameSwitch;
    }

    /**
     * The only field is a primitive, so the copy constructor already gives a full copy.
     */
    public ShowDishFullNameSwitchSettingTO deepCopy() {
        return new ShowDishFullNameSwitchSettingTO(this);
    }

    /**
     * Returns to the no-arg state: presence flag false and value 0.
     */
    public void clear() {
        setShowDishFullNameSwitchIsSet(false);
        this.showDishFullNameSwitch = 0;
    }

    public int getShowDishFullNameSwitch() {
        return this.showDishFullNameSwitch;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShowDishFullNameSwitchSettingTO setShowDishFullNameSwitch(int showDishFullNameSwitch) {
        this.showDishFullNameSwitch = showDishFullNameSwitch;
        setShowDishFullNameSwitchIsSet(true);

        return this;
    }

    public void unsetShowDishFullNameSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetShowDishFullNameSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Passing false has the same effect as unsetShowDishFullNameSwitch.
     */
    public void setShowDishFullNameSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; a non-null value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SHOW_DISH_FULL_NAME_SWITCH:
                if (value == null)
                    unsetShowDishFullNameSwitch();
                else
                    setShowDishFullNameSwitch(((Integer) value).intValue());
                break;
        }
    }

    /**
     * Boxes the stored int even when the field is unset, so an unset field reads as 0 here.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SHOW_DISH_FULL_NAME_SWITCH:
                return Integer.valueOf(getShowDishFullNameSwitch());
        }
        throw new IllegalStateException();
    }

    /**
     * Throws IllegalArgumentException for a null field before reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SHOW_DISH_FULL_NAME_SWITCH:
                return isSetShowDishFullNameSwitch();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof ShowDishFullNameSwitchSettingTO)) {
            return equals((ShowDishFullNameSwitchSettingTO) that);
        }
        return false;
    }

    /**
     * Both presence flags are fixed at true, so the expression reduces to comparing the two ints;
     * an unset 0 equals a set 0 even though the tuple scheme would encode them differently.
     */
    public boolean equals(ShowDishFullNameSwitchSettingTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_showDishFullNameSwitch = true;
        boolean that_present_showDishFullNameSwitch = true;

        return (!(this_present_showDishFullNameSwitch || that_present_showDishFullNameSwitch)) || ((this_present_showDishFullNameSwitch) && (that_present_showDishFullNameSwitch) && (this.showDishFullNameSwitch == that.showDishFullNameSwitch));
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then by presence (unset before set, as false <
     * true), then by value; two unset instances compare equal whatever ints they hold.
     */
    public int compareTo(ShowDishFullNameSwitchSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetShowDishFullNameSwitch()).compareTo(Boolean.valueOf(other.isSetShowDishFullNameSwitch()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowDishFullNameSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.showDishFullNameSwitch, other.showDishFullNameSwitch);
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
     * Dispatches on the protocol's scheme class: StandardScheme for field-tagged protocols,
     * TupleScheme for TTupleProtocol.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw int whether or not it has been set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ShowDishFullNameSwitchSettingTO(");
        sb.append("showDishFullNameSwitch:");
        sb.append(this.showDishFullNameSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so neither scheme rejects a message for lacking the switch.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization goes through Thrift's compact protocol, so the stream holds the Thrift
     * encoding rather than default field serialization.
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
            // Java deserialization does not run this class's field initializers, so the bit vector
            // must be rebuilt before read can set bit 0; if field 1 is absent it simply stays
            // clear.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers the two factories that read and write look up by scheme class.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is TFieldRequirementType.DEFAULT and value type 8 is TType.I32.
        tmpMap.put(_Fields.SHOW_DISH_FULL_NAME_SWITCH, new FieldMetaData("showDishFullNameSwitch", (byte) 3, new FieldValueMetaData((byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        // Makes this metadata reachable through FieldMetaData for the class.
        FieldMetaData.addStructMetaDataMap(ShowDishFullNameSwitchSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public ShowDishFullNameSwitchSettingTOStandardScheme getScheme() {
            return new ShowDishFullNameSwitchSettingTOStandardScheme();
        }
    }

    private static class ShowDishFullNameSwitchSettingTOStandardScheme extends StandardScheme<ShowDishFullNameSwitchSettingTO> {
        /**
         * Loops until a STOP header (type 0), keeping field 1 only when it arrives as an I32 and
         * skipping everything else, so messages with extra fields still parse.
         */
        public void read(TProtocol iprot, ShowDishFullNameSwitchSettingTO struct)
                throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.showDishFullNameSwitch = iprot.readI32();
                            struct.setShowDishFullNameSwitchIsSet(true);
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

            // With no presence check before this call, a message lacking field 1 reads
            // successfully, leaving the flag clear and the target's int unchanged.
            struct.validate();
        }

        /**
         * Writes field 1 even when unset, so the standard encoding always carries the current int;
         * only the tuple scheme can leave it out.
         */
        public void write(TProtocol oprot, ShowDishFullNameSwitchSettingTO struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(ShowDishFullNameSwitchSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ShowDishFullNameSwitchSettingTO.SHOW_DISH_FULL_NAME_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.showDishFullNameSwitch);

            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public ShowDishFullNameSwitchSettingTOTupleScheme getScheme() {
            return new ShowDishFullNameSwitchSettingTOTupleScheme();
        }
    }

    /**
     * Tuple encoding carries no field headers, so reader and writer must agree on the mask width
     * of 1 and the order of values.
     */
    private static class ShowDishFullNameSwitchSettingTOTupleScheme extends TupleScheme<ShowDishFullNameSwitchSettingTO> {
        public void write(TProtocol prot, ShowDishFullNameSwitchSettingTO struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // E.g. a set switch of 1 goes out as mask bit 0 on followed by I32 1, while an unset
            // switch sends the mask alone.
            BitSet optionals = new BitSet();
            if (struct.isSetShowDishFullNameSwitch()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetShowDishFullNameSwitch())
                oprot.writeI32(struct.showDishFullNameSwitch);
        }

        public void read(TProtocol prot, ShowDishFullNameSwitchSettingTO struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same one-bit mask the writer sent; the int follows only when bit 0 is on.
            BitSet incoming = iprot.readBitSet(1);
            // When the bit is off, the field is neither read nor marked set, so the target keeps
            // its previous value and flag.
            if (incoming.get(0)) {
                struct.showDishFullNameSwitch = iprot.readI32();
                struct.setShowDishFullNameSwitchIsSet(true);
            }
        }
    }
}

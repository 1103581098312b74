/*
 * Carries two optional nested Thrift structs, a combo-meal-with-return setting and a
 * change-weight-pay setting, and converts them to and from Thrift protocols. A field counts as
 * present only when it is non-null, and copying, equality, ordering and both wire formats all use
 * that test. The read and write methods pick a codec by looking up the protocol's scheme class in
 * a static map. The standard codec writes each present field tagged with its id followed by a stop
 * marker. The tuple codec writes a two-bit presence mask followed by the present structs in id
 * order, and Java serialization is routed through the compact protocol.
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"all", "deprecation"})
public class OrderTableCommonBusinessSettingTO implements Serializable, Cloneable, TBase<OrderTableCommonBusinessSettingTO, OrderTableCommonBusinessSettingTO._Fields> {
    // Field id 1 on the wire; null means absent, and there is no separate isset flag.
    public GeneralComboMealWithReturnSettingTO generalComboMealWithReturnSetting;
    // Field id 2 on the wire; like field 1, null means absent.
    public ChangeWeightPaySettingTO changeWeightPaySetting;


    private static final TStruct STRUCT_DESC = new TStruct("OrderTableCommonBusinessSettingTO");

    // Both descriptors use type STRUCT, and the standard writer emits them before each present
    // field so a reader can match on the id and type.
    private static final TField GENERAL_COMBO_MEAL_WITH_RETURN_SETTING_FIELD_DESC = new TField("generalComboMealWithReturnSetting", TType.STRUCT, (short) 1);
    private static final TField CHANGE_WEIGHT_PAY_SETTING_FIELD_DESC = new TField("changeWeightPaySetting", TType.STRUCT, (short) 2);

    // Filled once during class initialisation and only read afterwards; read and write use the
    // protocol's scheme class as the key.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        GENERAL_COMBO_MEAL_WITH_RETURN_SETTING((short) 1, "generalComboMealWithReturnSetting"),
        CHANGE_WEIGHT_PAY_SETTING((short) 2, "changeWeightPaySetting");

        /**
         * Filled by the static block below, which runs after all enum constants exist, so every
         * constant is reachable by its exact, case-sensitive field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids are the wire field ids, not ordinals; an id such as 3 from a newer peer maps to
            // null, and the readers then skip that field.
            switch (fieldId) {
                case 1: // GENERAL_COMBO_MEAL_WITH_RETURN_SETTING
                    return GENERAL_COMBO_MEAL_WITH_RETURN_SETTING;
                case 2: // CHANGE_WEIGHT_PAY_SETTING
                    return CHANGE_WEIGHT_PAY_SETTING;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown or null-free mismatched name, because HashMap.get
            // reports a missing key as null.
            return byName.get(name);
        }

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

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in field-id order; wrapping it unmodifiable stops callers from
        // changing the shared metadata.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.GENERAL_COMBO_MEAL_WITH_RETURN_SETTING, new FieldMetaData("generalComboMealWithReturnSetting", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, GeneralComboMealWithReturnSettingTO.class)));
        tmpMap.put(_Fields.CHANGE_WEIGHT_PAY_SETTING, new FieldMetaData("changeWeightPaySetting", TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, ChangeWeightPaySettingTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class, so Thrift metadata lookups can find
        // the field types without an instance.
        FieldMetaData.addStructMetaDataMap(OrderTableCommonBusinessSettingTO.class, metaDataMap);
    }

    public OrderTableCommonBusinessSettingTO() {}

    // Stores the given references directly, so the new object shares the nested structs with the
    // caller; passing null leaves a field absent.
    public OrderTableCommonBusinessSettingTO(GeneralComboMealWithReturnSettingTO generalComboMealWithReturnSetting, ChangeWeightPaySettingTO changeWeightPaySetting) {
        this();
        this.generalComboMealWithReturnSetting = generalComboMealWithReturnSetting;
        this.changeWeightPaySetting = changeWeightPaySetting;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderTableCommonBusinessSettingTO(OrderTableCommonBusinessSettingTO other) {
        // Each present nested struct is copied through its own copy constructor, so later changes
        // to other's nested objects do not reach this copy; a null other throws
        // NullPointerException on this first call.
        if (other.isSetGeneralComboMealWithReturnSetting()) {
            this.generalComboMealWithReturnSetting = new GeneralComboMealWithReturnSettingTO(other.generalComboMealWithReturnSetting);
        }
        if (other.isSetChangeWeightPaySetting()) {
            this.changeWeightPaySetting = new ChangeWeightPaySettingTO(other.changeWeightPaySetting);
        }
    }

    @Override
    public OrderTableCommonBusinessSettingTO deepCopy() {
        return new OrderTableCommonBusinessSettingTO(this);
    }

    @Override
    public void clear() {
        // Setting both fields to null is the whole reset, since presence is defined by non-null.
        this.generalComboMealWithReturnSetting = null;
        this.changeWeightPaySetting = null;
    }

    public GeneralComboMealWithReturnSettingTO getGeneralComboMealWithReturnSetting() {
        return this.generalComboMealWithReturnSetting;
    }

    // Returns this so calls can be chained, for example new
    // OrderTableCommonBusinessSettingTO().setGeneralComboMealWithReturnSetting(a).setChangeWeightPaySetting(b).
    public OrderTableCommonBusinessSettingTO setGeneralComboMealWithReturnSetting(GeneralComboMealWithReturnSettingTO generalComboMealWithReturnSetting) {
        this.generalComboMealWithReturnSetting = generalComboMealWithReturnSetting;
        return this;
    }

    public void unsetGeneralComboMealWithReturnSetting() {
        this.generalComboMealWithReturnSetting = null;
    }

    /** Returns true if field generalComboMealWithReturnSetting is set (has been assigned a value) and false otherwise */
    public boolean isSetGeneralComboMealWithReturnSetting() {
        return this.generalComboMealWithReturnSetting != null;
    }

    // Only false has an effect, clearing the field; true cannot create a value, and the readers
    // call it with true only after assigning the field.
    public void setGeneralComboMealWithReturnSettingIsSet(boolean value) {
        if (!value) {
            this.generalComboMealWithReturnSetting = null;
        }
    }

    public ChangeWeightPaySettingTO getChangeWeightPaySetting() {
        return this.changeWeightPaySetting;
    }

    // Stores the reference as given without copying; passing null makes the field absent, the same
    // as unsetChangeWeightPaySetting.
    public OrderTableCommonBusinessSettingTO setChangeWeightPaySetting(ChangeWeightPaySettingTO changeWeightPaySetting) {
        this.changeWeightPaySetting = changeWeightPaySetting;
        return this;
    }

    public void unsetChangeWeightPaySetting() {
        this.changeWeightPaySetting = null;
    }

    /** Returns true if field changeWeightPaySetting is set (has been assigned a value) and false otherwise */
    public boolean isSetChangeWeightPaySetting() {
        return this.changeWeightPaySetting != null;
    }

    // Like the method for field 1, true leaves the current value untouched and false clears it.
    public void setChangeWeightPaySettingIsSet(boolean value) {
        if (!value) {
            this.changeWeightPaySetting = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field instead of storing it; a value of the wrong class fails
        // with ClassCastException at the cast.
        switch (field) {
            case GENERAL_COMBO_MEAL_WITH_RETURN_SETTING:
                if (value == null) {
                    unsetGeneralComboMealWithReturnSetting();
                } else {
                    setGeneralComboMealWithReturnSetting((GeneralComboMealWithReturnSettingTO)value);
                }
                break;

            case CHANGE_WEIGHT_PAY_SETTING:
                if (value == null) {
                    unsetChangeWeightPaySetting();
                } else {
                    setChangeWeightPaySetting((ChangeWeightPaySettingTO)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Switching on a null field reference throws NullPointerException before any case is
        // reached, while isSet checks for null explicitly.
        switch (field) {
            case GENERAL_COMBO_MEAL_WITH_RETURN_SETTING:
                return getGeneralComboMealWithReturnSetting();

            case CHANGE_WEIGHT_PAY_SETTING:
                return getChangeWeightPaySetting();

        }
        // Reached only if an enum constant has no case above; every current constant returns
        // first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Rejects null with IllegalArgumentException before the switch, which would otherwise
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GENERAL_COMBO_MEAL_WITH_RETURN_SETTING:
                return isSetGeneralComboMealWithReturnSetting();
            case CHANGE_WEIGHT_PAY_SETTING:
                return isSetChangeWeightPaySetting();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Objects of any other type are never equal; a subclass instance passes instanceof and is
        // compared field by field.
        if (that instanceof OrderTableCommonBusinessSettingTO)
            return this.equals((OrderTableCommonBusinessSettingTO)that);
        return false;
    }

    public boolean equals(OrderTableCommonBusinessSettingTO that) {
        if (that == null)
            return false;

        boolean this_present_generalComboMealWithReturnSetting = true && this.isSetGeneralComboMealWithReturnSetting();
        boolean that_present_generalComboMealWithReturnSetting = true && that.isSetGeneralComboMealWithReturnSetting();
        // Two absent fields count as equal; one present and one absent is unequal; two present
        // fields defer to the nested struct's equals.
        if (this_present_generalComboMealWithReturnSetting || that_present_generalComboMealWithReturnSetting) {
            if (!(this_present_generalComboMealWithReturnSetting && that_present_generalComboMealWithReturnSetting))
                return false;
            if (!this.generalComboMealWithReturnSetting.equals(that.generalComboMealWithReturnSetting))
                return false;
        }

        boolean this_present_changeWeightPaySetting = true && this.isSetChangeWeightPaySetting();
        boolean that_present_changeWeightPaySetting = true && that.isSetChangeWeightPaySetting();
        // The same three-way presence check as field 1 applies to the change-weight setting.
        if (this_present_changeWeightPaySetting || that_present_changeWeightPaySetting) {
            if (!(this_present_changeWeightPaySetting && that_present_changeWeightPaySetting))
                return false;
            if (!this.changeWeightPaySetting.equals(that.changeWeightPaySetting))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with equals
        // whatever the field values are.
        return 0;
    }

    @Override
    public int compareTo(OrderTableCommonBusinessSettingTO other) {
        // Objects of different runtime classes are ordered by class name before any fields are
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true, so an object missing field 1 sorts before one
        // that has it. For example, absent versus present gives -1, and the nested structs are
        // compared only when both are present.
        lastComparison = Boolean.valueOf(isSetGeneralComboMealWithReturnSetting()).compareTo(other.isSetGeneralComboMealWithReturnSetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGeneralComboMealWithReturnSetting()) {
            lastComparison = TBaseHelper.compareTo(this.generalComboMealWithReturnSetting, other.generalComboMealWithReturnSetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Field 2 is consulted only when field 1 ties, so the ordering is lexicographic by field
        // id.
        lastComparison = Boolean.valueOf(isSetChangeWeightPaySetting()).compareTo(other.isSetChangeWeightPaySetting());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeWeightPaySetting()) {
            lastComparison = TBaseHelper.compareTo(this.changeWeightPaySetting, other.changeWeightPaySetting);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme is looked up by the key from iprot.getScheme(). Only StandardScheme and TupleScheme
        // are registered, so any other key yields null and the call fails with a
        // NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so the same scheme classes are supported and any
        // other key fails the same way.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Produces, for example,
        // OrderTableCommonBusinessSettingTO(generalComboMealWithReturnSetting:null,
        // changeWeightPaySetting:X). The separator is always appended because the flag is cleared
        // just before it is tested.
        StringBuilder sb = new StringBuilder("OrderTableCommonBusinessSettingTO(");
        boolean first = true;

        sb.append("generalComboMealWithReturnSetting:");
        if (this.generalComboMealWithReturnSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.generalComboMealWithReturnSetting);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("changeWeightPaySetting:");
        if (this.changeWeightPaySetting == null) {
            sb.append("null");
        } else {
            sb.append(this.changeWeightPaySetting);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Both codecs call this, before writing and after reading; with no required fields, any
    // combination of present and absent fields passes.
    public void validate() throws TException {
        // no required fields to check
    }

    // Java serialization writes the compact Thrift form instead of default field serialization,
    // and wraps any TException in IOException as the stream contract requires.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization reads the same compact form; fields missing from the stream stay null, so
    // they come back absent.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Each call returns a new scheme instance; the scheme holds no state between calls.
    private static class StandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderTableCommonBusinessSettingTOStandardScheme getScheme() {
            return new OrderTableCommonBusinessSettingTOStandardScheme();
        }
    }

    private static class OrderTableCommonBusinessSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderTableCommonBusinessSettingTO> {

        @Override
        public void read(TProtocol iprot, OrderTableCommonBusinessSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP marker, so fields may arrive in any order, and fields this
            // class does not know are skipped rather than rejected.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // GENERAL_COMBO_MEAL_WITH_RETURN_SETTING
                        // A matching id with an unexpected wire type is skipped, leaving any
                        // earlier value of the field unchanged instead of failing.
                        if (schemeField.type == TType.STRUCT) {
                            // A fresh nested object is created and fills itself from the same
                            // protocol, which consumes exactly that struct's bytes before the next
                            // field header.
                            struct.generalComboMealWithReturnSetting = new GeneralComboMealWithReturnSettingTO();
                            struct.generalComboMealWithReturnSetting.read(iprot);
                            struct.setGeneralComboMealWithReturnSettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CHANGE_WEIGHT_PAY_SETTING
                        if (schemeField.type == TType.STRUCT) {
                            struct.changeWeightPaySetting = new ChangeWeightPaySettingTO();
                            struct.changeWeightPaySetting.read(iprot);
                            struct.setChangeWeightPaySettingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Must follow every field, whether it was read or skipped, to keep the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderTableCommonBusinessSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Absent fields are left out entirely, so a reader sees no header for them and they
            // stay null on its side.
            if (struct.generalComboMealWithReturnSetting != null) {
                oprot.writeFieldBegin(GENERAL_COMBO_MEAL_WITH_RETURN_SETTING_FIELD_DESC);
                struct.generalComboMealWithReturnSetting.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.changeWeightPaySetting != null) {
                oprot.writeFieldBegin(CHANGE_WEIGHT_PAY_SETTING_FIELD_DESC);
                struct.changeWeightPaySetting.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the reader's loop; without it the reader would read into the
            // bytes that follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderTableCommonBusinessSettingTOTupleScheme getScheme() {
            return new OrderTableCommonBusinessSettingTOTupleScheme();
        }
    }

    // The tuple format has no field ids or types, so both sides must agree on this exact field
    // order and mask width.
    private static class OrderTableCommonBusinessSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderTableCommonBusinessSettingTO> {

        @Override
        public void write(TProtocol prot, OrderTableCommonBusinessSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 stands for field 1 and bit 1 for field 2. For example, when only the
            // change-weight setting is present, the mask is {1} and only that struct follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetGeneralComboMealWithReturnSetting()) {
                optionals.set(0);
            }
            if (struct.isSetChangeWeightPaySetting()) {
                optionals.set(1);
            }
            // The width 2 matches the number of optional fields, and the reader passes the same
            // width to readBitSet.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetGeneralComboMealWithReturnSetting()) {
                struct.generalComboMealWithReturnSetting.write(oprot);
            }
            if (struct.isSetChangeWeightPaySetting()) {
                struct.changeWeightPaySetting.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OrderTableCommonBusinessSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bits are read in the same order they were written, and each set bit means a nested
            // struct follows in id order. A clear bit leaves the field as it was, which is null on
            // a newly built object.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.generalComboMealWithReturnSetting = new GeneralComboMealWithReturnSettingTO();
                struct.generalComboMealWithReturnSetting.read(iprot);
                struct.setGeneralComboMealWithReturnSettingIsSet(true);
            }
            if (incoming.get(1)) {
                struct.changeWeightPaySetting = new ChangeWeightPaySettingTO();
                struct.changeWeightPaySetting.read(iprot);
                struct.setChangeWeightPaySettingIsSet(true);
            }
        }
    }

}

/*
 * Wraps one nested SysTimeCorrSettingTO value, sysTimeCorrSetting, as an Apache Thrift struct with
 * no required fields. Presence is the reference itself: null means unset, so there is no isset
 * bitset and setSysTimeCorrSettingIsSet(true) changes nothing. read and write choose a scheme
 * through the static schemes map, keyed by the protocol's scheme class. The standard scheme writes
 * field 1 only when it is non-null, and the tuple scheme writes a one-bit presence mask before the
 * nested struct. Both read paths build a new nested object and have it read itself from the same
 * protocol, and Java serialization goes through these paths with TCompactProtocol.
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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SmallProgramOrderBusinessSettingTO implements Serializable, Cloneable, TBase<SmallProgramOrderBusinessSettingTO, SmallProgramOrderBusinessSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SmallProgramOrderBusinessSettingTO");
    private static final TField SYS_TIME_CORR_SETTING_FIELD_DESC = new TField("sysTimeCorrSetting", (byte) 12, (short) 1);
    /**
     * Holds one factory each for StandardScheme and TupleScheme, filled in the static initializer.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Requiredness 3 is Thrift's default requirement, and type 12 marks a struct field whose class
     * is SysTimeCorrSettingTO.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null stands for unset; because the field is public, it can be assigned directly, bypassing
     * the setter, with the same effect.
     */
    public SysTimeCorrSettingTO sysTimeCorrSetting;

    public SmallProgramOrderBusinessSettingTO() {
    }

    public SmallProgramOrderBusinessSettingTO(SysTimeCorrSettingTO sysTimeCorrSetting) {
        this();
        // Stores the given reference as is, so the caller and this instance share the nested
        // object; a null argument leaves the field unset.
        this.sysTimeCorrSetting = sysTimeCorrSetting;
    }

    public SmallProgramOrderBusinessSettingTO(SmallProgramOrderBusinessSettingTO other) {
        // Builds a new SysTimeCorrSettingTO from other's value instead of sharing the reference; a
        // null field in other stays null here, and other itself must not be null.
        if (other.isSetSysTimeCorrSetting()) {
            this.sysTimeCorrSetting = new SysTimeCorrSettingTO(other.sysTimeCorrSetting);
        }

    }

    public SmallProgramOrderBusinessSettingTO deepCopy() {
        return new SmallProgramOrderBusinessSettingTO(this);
    }

    public void clear() {
        // Clearing only sets the reference to null, the same as unsetSysTimeCorrSetting does.
        this.sysTimeCorrSetting = null;
    }

    public SysTimeCorrSettingTO getSysTimeCorrSetting() {
        return this.sysTimeCorrSetting;
    }

    public SmallProgramOrderBusinessSettingTO setSysTimeCorrSetting(SysTimeCorrSettingTO sysTimeCorrSetting) {
        this.sysTimeCorrSetting = sysTimeCorrSetting;
        // Accepts null, which leaves the field unset, and returns this for chaining.
        return this;
    }

    public void unsetSysTimeCorrSetting() {
        this.sysTimeCorrSetting = null;
    }

    public boolean isSetSysTimeCorrSetting() {
        return this.sysTimeCorrSetting != null;
    }

    public void setSysTimeCorrSettingIsSet(boolean value) {
        // Only false has an effect; true cannot create a value, so the field counts as set only
        // once a non-null reference has been assigned.
        if (!value) {
            this.sysTimeCorrSetting = null;
        }

    }

    public void setFieldValue(_Fields field, Object value) {
        // The switch has no default branch, and SYS_TIME_CORR_SETTING is the only constant; null
        // unsets, and any non-null value must be a SysTimeCorrSettingTO or the cast throws
        // ClassCastException.
        switch (field) {
            case SYS_TIME_CORR_SETTING:
                if (value == null) {
                    this.unsetSysTimeCorrSetting();
                } else {
                    this.setSysTimeCorrSetting((SysTimeCorrSettingTO) value);
                }
        }

    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SYS_TIME_CORR_SETTING:
                // Returns the live nested object, not a copy, or null when unset.
                return this.getSysTimeCorrSetting();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SYS_TIME_CORR_SETTING:
                    return this.isSetSysTimeCorrSetting();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SmallProgramOrderBusinessSettingTO ? this.equals((SmallProgramOrderBusinessSettingTO) that) : false);
    }

    public boolean equals(SmallProgramOrderBusinessSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Presence comes from null checks: two nulls are equal, one null is unequal, and two
            // non-null values defer to SysTimeCorrSettingTO.equals.
            boolean this_present_sysTimeCorrSetting = this.isSetSysTimeCorrSetting();
            boolean that_present_sysTimeCorrSetting = that.isSetSysTimeCorrSetting();
            if (this_present_sysTimeCorrSetting || that_present_sysTimeCorrSetting) {
                if (!this_present_sysTimeCorrSetting || !that_present_sysTimeCorrSetting) {
                    return false;
                }

                if (!this.sysTimeCorrSetting.equals(that.sysTimeCorrSetting)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        // Returns 0 for every instance, which keeps it consistent with equals for any pair that
        // equals accepts.
        return 0;
    }

    /**
     * Different classes are ordered by class name. An absent field sorts before a present one, and
     * present values are then compared with TBaseHelper.compareTo.
     */
    public int compareTo(SmallProgramOrderBusinessSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSysTimeCorrSetting()).compareTo(other.isSetSysTimeCorrSetting());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSysTimeCorrSetting()) {
                    // Reached only when both sides are present, since a difference in presence
                    // already returned above.
                    lastComparison = TBaseHelper.compareTo(this.sysTimeCorrSetting, other.sysTimeCorrSetting);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        // Maps id 1 to SYS_TIME_CORR_SETTING and any other id to null.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme comes from the key iprot.getScheme() returns. Keys other than the two registered classes
     * get null and a NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so only the two registered scheme classes can write this
     * struct.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SmallProgramOrderBusinessSettingTO(");
        sb.append("sysTimeCorrSetting:");
        // Prints null for an unset field; otherwise the nested object's own toString is appended.
        if (this.sysTimeCorrSetting == null) {
            sb.append("null");
        } else {
            sb.append(this.sysTimeCorrSetting);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so neither the read paths nor write reject a missing sysTimeCorrSetting.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol uses the default StandardScheme, so Java serialization writes the
            // tagged layout and omits a null field.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // There is no isset BitSet to rebuild before reading, because presence is the
            // reference; a field absent from the stream stays null.
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Runs in static initialization, so both factories are in place before any read or write
        // looks them up.
        schemes.put(StandardScheme.class, new SmallProgramOrderBusinessSettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SmallProgramOrderBusinessSettingTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.SYS_TIME_CORR_SETTING, new FieldMetaData("sysTimeCorrSetting", (byte) 3, new StructMetaData((byte) 12, SysTimeCorrSettingTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class for Thrift's FieldMetaData lookups.
        FieldMetaData.addStructMetaDataMap(SmallProgramOrderBusinessSettingTO.class, metaDataMap);
    }

    private static class SmallProgramOrderBusinessSettingTupleSchemeFactory implements SchemeFactory {
        private SmallProgramOrderBusinessSettingTupleSchemeFactory() {
        }

        public SmallProgramOrderBusinessSettingTupleScheme getScheme() {
            // Returns a new scheme object on each call; the scheme keeps no state.
            return new SmallProgramOrderBusinessSettingTupleScheme();
        }
    }

    private static class SmallProgramOrderBusinessSettingTupleScheme extends TupleScheme<SmallProgramOrderBusinessSettingTO> {
        private SmallProgramOrderBusinessSettingTupleScheme() {
        }

        public void write(TProtocol prot, SmallProgramOrderBusinessSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks whether sysTimeCorrSetting follows: a set field writes mask 1 and then
            // the nested struct, while an unset field writes mask 0 and nothing else.
            BitSet optionals = new BitSet();
            if (struct.isSetSysTimeCorrSetting()) {
                optionals.set(0);
            }

            // The width 1 must match readBitSet(1) in read, since the tuple layout carries no
            // field ids that could recover from a mismatch.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSysTimeCorrSetting()) {
                // The nested struct writes itself into the same protocol, directly after the mask.
                struct.sysTimeCorrSetting.write(oprot);
            }

        }

        public void read(TProtocol prot, SmallProgramOrderBusinessSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the one-bit mask written above; when bit 0 is clear, the field is left as it
            // was before the read.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // A fresh nested instance is created rather than reusing an existing one, and it
                // is then filled from the stream.
                struct.sysTimeCorrSetting = new SysTimeCorrSettingTO();
                struct.sysTimeCorrSetting.read(iprot);
                // Has no effect here, since the non-null reference already counts as set.
                struct.setSysTimeCorrSettingIsSet(true);
            }

        }
    }

    private static class SmallProgramOrderBusinessSettingStandardSchemeFactory implements SchemeFactory {
        private SmallProgramOrderBusinessSettingStandardSchemeFactory() {
        }

        public SmallProgramOrderBusinessSettingStandardScheme getScheme() {
            return new SmallProgramOrderBusinessSettingStandardScheme();
        }
    }

    private static class SmallProgramOrderBusinessSettingStandardScheme extends StandardScheme<SmallProgramOrderBusinessSettingTO> {
        private SmallProgramOrderBusinessSettingStandardScheme() {
        }

        public void read(TProtocol iprot, SmallProgramOrderBusinessSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // A field whose schemeField.type is 0 ends the struct. There is no required-field
                // check, so a missing field 1 leaves sysTimeCorrSetting null.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            // Replaces any earlier value with a new instance, so if field 1
                            // appears twice, the last occurrence wins.
                            struct.sysTimeCorrSetting = new SysTimeCorrSettingTO();
                            struct.sysTimeCorrSetting.read(iprot);
                            struct.setSysTimeCorrSettingIsSet(true);
                        } else {
                            // A field 1 with a non-struct type, like any unknown id, goes to
                            // TProtocolUtil.skip instead of failing the read.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, SmallProgramOrderBusinessSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SmallProgramOrderBusinessSettingTO.STRUCT_DESC);
            // A null field is left out entirely, so a reader sees only the stop marker and leaves
            // sysTimeCorrSetting null.
            if (struct.sysTimeCorrSetting != null) {
                oprot.writeFieldBegin(SmallProgramOrderBusinessSettingTO.SYS_TIME_CORR_SETTING_FIELD_DESC);
                struct.sysTimeCorrSetting.write(oprot);
                oprot.writeFieldEnd();
            }

            // This stop marker is what ends the reader's loop through its type-0 check.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        SYS_TIME_CORR_SETTING((short) 1, "sysTimeCorrSetting");

        /**
         * Filled by the enum's static block, so findByName("sysTimeCorrSetting") returns
         * SYS_TIME_CORR_SETTING and any other name returns null.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SYS_TIME_CORR_SETTING;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // For example, findByThriftIdOrThrow(5) throws with the message "Field 5 doesn't
                // exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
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
            // Runs after the enum constants exist, so EnumSet.allOf covers every one of them.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

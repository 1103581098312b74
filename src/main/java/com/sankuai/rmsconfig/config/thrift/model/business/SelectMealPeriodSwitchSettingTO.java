/*
 * Holds one 32-bit integer setting as an Apache Thrift struct, plus a bit that tracks whether the
 * value was assigned, and moves it to and from Thrift protocols. read and write pick a nested
 * scheme by looking up the protocol's scheme class in a static map built at class load: the
 * standard scheme writes tagged fields, the tuple scheme writes a presence bitmap and bare values.
 * Java serialization reuses write and read over a compact protocol. Setters and both readers turn
 * the isset bit on, clear and unset turn it off; compareTo and the tuple scheme consult it, while
 * equals and the standard writer ignore it.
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

public class SelectMealPeriodSwitchSettingTO implements Serializable, Cloneable, TBase<SelectMealPeriodSwitchSettingTO, SelectMealPeriodSwitchSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("SelectMealPeriodSwitchSettingTO");
    /**
     * Header for field id 1 with type byte 8, Thrift's I32; the standard reader only stores field
     * 1 when the incoming type matches this one.
     */
    private static final TField SELECT_MEAL_PERIOD_SWITCH_FIELD_DESC = new TField("selectMealPeriodSwitch", (byte)8, (short)1);
    /**
     * Filled in the static block below and keyed by scheme class; for a protocol reporting any
     * other scheme the lookup gives null and read or write throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The schemes write this public field directly; assigning it from outside leaves the isset bit
     * untouched, unlike setSelectMealPeriodSwitch.
     */
    public int selectMealPeriodSwitch;
    private static final int __SELECTMEALPERIODSWITCH_ISSET_ID = 0;
    /**
     * Bit 0 says whether selectMealPeriodSwitch was assigned; it starts off, so an unset 0 and an
     * explicitly set 0 sort differently and encode differently in the tuple scheme.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public SelectMealPeriodSwitchSettingTO() {
    }

    /**
     * Clears its own bits, then ORs in the other's, so the copy has matching isset state in a
     * separate BitSet; deepCopy relies on this since the only other state is a primitive int.
     */
    public SelectMealPeriodSwitchSettingTO(SelectMealPeriodSwitchSettingTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.selectMealPeriodSwitch = other.selectMealPeriodSwitch;
    }

    public SelectMealPeriodSwitchSettingTO(int selectMealPeriodSwitch) {
        // Runs the no-arg constructor first, then marks the field set, so even a value of 0 passed
        // here counts as set.
        this();
        this.selectMealPeriodSwitch = selectMealPeriodSwitch;
        this.setSelectMealPeriodSwitchIsSet(true);
    }

    public SelectMealPeriodSwitchSettingTO deepCopy() {
        return new SelectMealPeriodSwitchSettingTO(this);
    }

    /**
     * Resets to the freshly constructed state: isset bit off and value 0.
     */
    public void clear() {
        this.setSelectMealPeriodSwitchIsSet(false);
        this.selectMealPeriodSwitch = 0;
    }

    public int getSelectMealPeriodSwitch() {
        return this.selectMealPeriodSwitch;
    }

    /**
     * Returns this so calls chain; any int value, 0 included, turns the bit on.
     */
    public SelectMealPeriodSwitchSettingTO setSelectMealPeriodSwitch(int selectMealPeriodSwitch) {
        this.selectMealPeriodSwitch = selectMealPeriodSwitch;
        this.setSelectMealPeriodSwitchIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0; the number itself is kept and getSelectMealPeriodSwitch still returns it.
     */
    public void unsetSelectMealPeriodSwitch() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetSelectMealPeriodSwitch() {
        return this.__isset_bit_vector.get(0);
    }

    public void setSelectMealPeriodSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter: a null value unsets the field, any other value is cast to Integer and
     * unboxed, so passing a non-Integer throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case SELECT_MEAL_PERIOD_SWITCH:
                if (value == null) {
                    this.unsetSelectMealPeriodSwitch();
                } else {
                    this.setSelectMealPeriodSwitch((Integer)value);
                }
            default:
        }
    }

    /**
     * Returns the stored int boxed as an Integer, even when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case SELECT_MEAL_PERIOD_SWITCH:
                return this.getSelectMealPeriodSwitch();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException on a null field; otherwise reports bit 0 for the one
     * constant.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SELECT_MEAL_PERIOD_SWITCH:
                    return this.isSetSelectMealPeriodSwitch();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof SelectMealPeriodSwitchSettingTO ? this.equals((SelectMealPeriodSwitchSettingTO)that) : false);
    }

    /**
     * Looks only at the stored ints, since both presence flags are hard-coded true; a fresh unset
     * instance therefore equals one constructed with 0.
     */
    public boolean equals(SelectMealPeriodSwitchSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_selectMealPeriodSwitch = true;
            boolean that_present_selectMealPeriodSwitch = true;
            if (this_present_selectMealPeriodSwitch || that_present_selectMealPeriodSwitch) {
                if (!this_present_selectMealPeriodSwitch || !that_present_selectMealPeriodSwitch) {
                    return false;
                }

                if (this.selectMealPeriodSwitch != that.selectMealPeriodSwitch) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name for different classes, then by isset state (unset before set, by
     * Boolean ordering), then by value when both are set. Example: unset vs set 2 returns -1; set
     * 9 vs set 4 returns a positive result; two unset objects return 0 even if their stored
     * numbers differ. Passing null throws NullPointerException at getClass.
     */
    public int compareTo(SelectMealPeriodSwitchSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSelectMealPeriodSwitch()).compareTo(other.isSetSelectMealPeriodSwitch());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSelectMealPeriodSwitch()) {
                    lastComparison = TBaseHelper.compareTo(this.selectMealPeriodSwitch, other.selectMealPeriodSwitch);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Yields null for any id except 1, via _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's getScheme decides the scheme: in the Thrift library a TTupleProtocol reports
     * TupleScheme and other protocols report StandardScheme by default.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored value regardless of isset, e.g.
     * SelectMealPeriodSwitchSettingTO(selectMealPeriodSwitch:0) for a new instance.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectMealPeriodSwitchSettingTO(");
        sb.append("selectMealPeriodSwitch:");
        sb.append(this.selectMealPeriodSwitch);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the standard scheme's calls before writing and after reading accept every struct.
     */
    public void validate() throws TException {
    }

    /**
     * Writes through a compact protocol wrapping the object stream, which follows the standard
     * scheme; TException is rethrown as IOException as serialization requires.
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
            // Deserialization skips this class's field initializers, so the BitSet must be created
            // here before read sets bit 0 on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the standard and tuple factories and builds the read-only metadata map; byte 3
        // is Thrift's default requirement, value type 8 is I32, and addStructMetaDataMap records
        // the map for this class in Thrift's shared metadata registry.
        schemes.put(StandardScheme.class, new SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(SelectMealPeriodSwitchSettingTO._Fields.SELECT_MEAL_PERIOD_SWITCH, new FieldMetaData("selectMealPeriodSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SelectMealPeriodSwitchSettingTO.class, metaDataMap);
    }

    /**
     * Writes positions instead of field ids: a presence bitmap, then only the present values, so
     * both ends need the same field order.
     */
    private static class SelectMealPeriodSwitchSettingTOTupleScheme extends TupleScheme {
        private SelectMealPeriodSwitchSettingTOTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (SelectMealPeriodSwitchSettingTO)base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (SelectMealPeriodSwitchSettingTO)base);
        }

        public void write(TProtocol prot, SelectMealPeriodSwitchSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetSelectMealPeriodSwitch()) {
                optionals.set(0);
            }

            // Always exactly one bitmap bit; for a set value of 1 the stream holds the bitmap with
            // bit 0 on followed by the I32 1, for an unset field only the bitmap.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSelectMealPeriodSwitch()) {
                oprot.writeI32(struct.selectMealPeriodSwitch);
            }

        }

        public void read(TProtocol prot, SelectMealPeriodSwitchSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Uses the one-bit width the writer wrote; if bit 0 is off the struct is left exactly
            // as it was.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.selectMealPeriodSwitch = iprot.readI32();
                struct.setSelectMealPeriodSwitchIsSet(true);
            }

        }
    }

    private static class SelectMealPeriodSwitchSettingTOTupleSchemeFactory implements SchemeFactory {
        private SelectMealPeriodSwitchSettingTOTupleSchemeFactory() {
        }

        public SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOTupleScheme getScheme() {
            return new SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOTupleScheme();
        }
    }

    /**
     * Writes each field with its id and type so a reader can skip any field it does not recognise.
     */
    private static class SelectMealPeriodSwitchSettingTOStandardScheme extends StandardScheme {
        private SelectMealPeriodSwitchSettingTOStandardScheme() {
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (SelectMealPeriodSwitchSettingTO)base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (SelectMealPeriodSwitchSettingTO)base);
        }

        /**
         * Reads field headers until STOP (type 0); id 1 with I32 type is stored and flagged set,
         * id 1 with another type and all other ids are skipped, and a second id 1 replaces the
         * first value.
         */
        public void read(TProtocol iprot, SelectMealPeriodSwitchSettingTO struct) throws TException {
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
                            struct.selectMealPeriodSwitch = iprot.readI32();
                            struct.setSelectMealPeriodSwitchIsSet(true);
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
         * Emits field 1 unconditionally, so an unset instance is sent as its stored number (0 when
         * fresh) and arrives marked set; a STOP marker ends the field list.
         */
        public void write(TProtocol oprot, SelectMealPeriodSwitchSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SelectMealPeriodSwitchSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(SelectMealPeriodSwitchSettingTO.SELECT_MEAL_PERIOD_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.selectMealPeriodSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SelectMealPeriodSwitchSettingTOStandardSchemeFactory implements SchemeFactory {
        private SelectMealPeriodSwitchSettingTOStandardSchemeFactory() {
        }

        public SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOStandardScheme getScheme() {
            return new SelectMealPeriodSwitchSettingTO.SelectMealPeriodSwitchSettingTOStandardScheme();
        }
    }

    /**
     * Ties the single field to its Thrift id and name for the generic accessors and metadata.
     */
    public static enum _Fields implements TFieldIdEnum {
        SELECT_MEAL_PERIOD_SWITCH((short)1, "selectMealPeriodSwitch");

        private static final Map<String, SelectMealPeriodSwitchSettingTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null rather than an exception; findByThriftIdOrThrow converts that null
         * into an IllegalArgumentException.
         */
        public static SelectMealPeriodSwitchSettingTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SELECT_MEAL_PERIOD_SWITCH;
                default:
                    return null;
            }
        }

        public static SelectMealPeriodSwitchSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            SelectMealPeriodSwitchSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Reads the byName map built in the static block; a name not in it, or null, returns null.
         */
        public static SelectMealPeriodSwitchSettingTO._Fields findByName(String name) {
            return (SelectMealPeriodSwitchSettingTO._Fields)byName.get(name);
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
            // Executes once during enum initialization, after the constants are built, registering
            // each constant under its field name.
            Iterator iterator = EnumSet.allOf(SelectMealPeriodSwitchSettingTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                SelectMealPeriodSwitchSettingTO._Fields field = (SelectMealPeriodSwitchSettingTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

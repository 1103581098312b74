/*
 * Carries a single 32-bit integer, preventCloseWindowsSwitch, as a Thrift struct with field id 1,
 * and tracks in a one-bit vector whether that integer was explicitly assigned. The one-argument
 * constructor, the setter and both scheme readers set the bit, while
 * unsetPreventCloseWindowsSwitch and clear drop it. read and write look up a scheme by the
 * protocol's scheme class. The standard scheme emits a tagged field and a stop marker; the tuple
 * scheme emits a presence bit and the value only when that bit is on. writeObject and readObject
 * reuse this Thrift path so Java serialization works too.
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

public class PreventCloseWindowsSwitchSettingTO implements Serializable, Cloneable, TBase<PreventCloseWindowsSwitchSettingTO, PreventCloseWindowsSwitchSettingTO._Fields>
{
    private static final TStruct STRUCT_DESC;
    private static final TField PREVENT_CLOSE_WINDOWS_SWITCH_FIELD_DESC;
    /**
     * Lookup from a protocol's scheme class to the factory for this struct's reader and writer.
     * Only the standard and tuple entries are put here, in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Index of the presence flag inside __isset_bit_vector. The methods below use the literal 0,
     * so the two must match.
     */
    private static final int __PREVENTCLOSEWINDOWSSWITCH_ISSET_ID = 0;
    /**
     * Records presence, because the primitive int cannot be null. It is reassigned in readObject,
     * so it cannot be final.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public and written directly by the scheme readers. A direct write leaves the presence bit as
     * it was.
     */
    public int preventCloseWindowsSwitch;
    
    public PreventCloseWindowsSwitchSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }
    
    /**
     * Copies the number and the presence bit into a fresh BitSet by clearing it and OR-ing in the
     * source bits, so later changes to either copy stay separate.
     */
    public PreventCloseWindowsSwitchSettingTO(final PreventCloseWindowsSwitchSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.preventCloseWindowsSwitch = other.preventCloseWindowsSwitch;
    }
    
    /**
     * Sets the presence bit even for 0. Example: new PreventCloseWindowsSwitchSettingTO(0) reports
     * isSetPreventCloseWindowsSwitch true, while the no-arg constructor leaves it false.
     */
    public PreventCloseWindowsSwitchSettingTO(final int preventCloseWindowsSwitch) {
        this();
        this.preventCloseWindowsSwitch = preventCloseWindowsSwitch;
        this.setPreventCloseWindowsSwitchIsSet(true);
    }
    
    public PreventCloseWindowsSwitchSettingTO deepCopy() {
        return new PreventCloseWindowsSwitchSettingTO(this);
    }
    
    /**
     * Drops the flag and also zeroes the value. unsetPreventCloseWindowsSwitch drops only the
     * flag.
     */
    public void clear() {
        this.setPreventCloseWindowsSwitchIsSet(false);
        this.preventCloseWindowsSwitch = 0;
    }
    
    public int getPreventCloseWindowsSwitch() {
        return this.preventCloseWindowsSwitch;
    }
    
    /**
     * Returns this so calls can be chained, and marks the field present.
     */
    public PreventCloseWindowsSwitchSettingTO setPreventCloseWindowsSwitch(final int preventCloseWindowsSwitch) {
        this.preventCloseWindowsSwitch = preventCloseWindowsSwitch;
        this.setPreventCloseWindowsSwitchIsSet(true);
        return this;
    }
    
    /**
     * The stored int is kept, so getPreventCloseWindowsSwitch still returns it after this call.
     */
    public void unsetPreventCloseWindowsSwitch() {
        this.__isset_bit_vector.clear(0);
    }
    
    public boolean isSetPreventCloseWindowsSwitch() {
        return this.__isset_bit_vector.get(0);
    }
    
    public void setPreventCloseWindowsSwitchIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }
    
    /**
     * Null means unset. Any other value is unboxed by the int cast and throws ClassCastException
     * if it is not an Integer.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case PREVENT_CLOSE_WINDOWS_SWITCH: {
                if (value == null) {
                    this.unsetPreventCloseWindowsSwitch();
                    break;
                }
                this.setPreventCloseWindowsSwitch((int)value);
                break;
            }
        }
    }
    
    /**
     * Boxes the current int, whether or not the presence bit is on.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case PREVENT_CLOSE_WINDOWS_SWITCH: {
                return this.getPreventCloseWindowsSwitch();
            }
            default:
                throw new IllegalStateException();
        }
    }
    
    public boolean isSet(final _Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case PREVENT_CLOSE_WINDOWS_SWITCH: {
                return this.isSetPreventCloseWindowsSwitch();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    public boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PreventCloseWindowsSwitchSettingTO) {
            return this.equals((PreventCloseWindowsSwitchSettingTO)that);
        }
        return false;
    }
    
    /**
     * Looks only at the numbers. Two instances holding 7 are equal even if one is marked unset.
     */
    public boolean equals(final PreventCloseWindowsSwitchSettingTO that) {
        return that != null && this.preventCloseWindowsSwitch == that.preventCloseWindowsSwitch;
    }
    
    /**
     * Mixed classes compare by class name. Otherwise an unset field sorts before a set one, and
     * two set fields compare by value. Example: set 2 against set 9 gives a negative result; unset
     * 9 against unset 2 gives 0, because the values are not consulted.
     */
    public int compareTo(final PreventCloseWindowsSwitchSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetPreventCloseWindowsSwitch()).compareTo(other.isSetPreventCloseWindowsSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetPreventCloseWindowsSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.preventCloseWindowsSwitch, other.preventCloseWindowsSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    /**
     * Gives null for every id except 1.
     */
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    
    /**
     * Builds a new scheme object for each call from the factory matching the protocol and reads
     * into this instance.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PreventCloseWindowsSwitchSettingTO(");
        sb.append("preventCloseWindowsSwitch:");
        sb.append(this.preventCloseWindowsSwitch);
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Performs no checks, so both the standard writer and reader accept the struct whatever its
     * presence bit.
     */
    public void validate() throws TException {
    }
    
    /**
     * Serializes through Thrift's compact encoding onto the Java stream. Because a compact
     * protocol reports the standard scheme, the tagged layout is written. Thrift errors surface as
     * IOException.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }
    
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // The constructors are skipped during deserialization, so the bit vector must be
            // created here before read marks the field present.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }
    
    public int hashCode() {
        return 0;
    }
    
    static {
        STRUCT_DESC = new TStruct("PreventCloseWindowsSwitchSettingTO");
        // Type 8 matches the readI32 and writeI32 calls in the schemes. Short 1 is the field id on
        // the wire.
        PREVENT_CLOSE_WINDOWS_SWITCH_FIELD_DESC = new TField("preventCloseWindowsSwitch", (byte)8, (short)1);
        // Registration must come before any read or write, because those methods fetch factories
        // from this map.
        PreventCloseWindowsSwitchSettingTO.schemes.put(StandardScheme.class, new PreventCloseWindowsSwitchSettingTOStandardSchemeFactory());
        PreventCloseWindowsSwitchSettingTO.schemes.put(TupleScheme.class, new PreventCloseWindowsSwitchSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PREVENT_CLOSE_WINDOWS_SWITCH, new FieldMetaData("preventCloseWindowsSwitch", (byte)3, new FieldValueMetaData((byte)8)));
        // Stores an unmodifiable copy view of the metadata and registers it with Thrift's shared
        // struct registry for this class.
        FieldMetaData.addStructMetaDataMap(PreventCloseWindowsSwitchSettingTO.class, metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)tmpMap));
    }
    
    /**
     * Holds the one field's id and name. It serves id and name lookups and keys metaDataMap.
     */
    public enum _Fields implements TFieldIdEnum
    {
        PREVENT_CLOSE_WINDOWS_SWITCH((short)1, "preventCloseWindowsSwitch");
        
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;
        
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.PREVENT_CLOSE_WINDOWS_SWITCH;
                }
                default: {
                    return null;
                }
            }
        }
        
        /**
         * Example: id 1 returns PREVENT_CLOSE_WINDOWS_SWITCH, while id 5 throws
         * IllegalArgumentException with "Field 5 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }
        
        /**
         * Returns null for a name that is not registered.
         */
        public static _Fields findByName(final String name) {
            return _Fields.byName.get(name);
        }
        
        private _Fields(final short thriftId, final String fieldName) {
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
            // Fills byName once the enum constants are constructed, so every field name resolves.
            // Duplicate names would let a later constant overwrite an earlier entry.
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }
    
    private static class PreventCloseWindowsSwitchSettingTOStandardSchemeFactory implements SchemeFactory
    {
        public PreventCloseWindowsSwitchSettingTOStandardScheme getScheme() {
            return new PreventCloseWindowsSwitchSettingTOStandardScheme();
        }
    }
    
    private static class PreventCloseWindowsSwitchSettingTOStandardScheme extends StandardScheme<PreventCloseWindowsSwitchSettingTO>
    {
        /**
         * Loops over incoming fields until a type-0 stop field. Id 1 is accepted only with wire
         * type 8; any other type for id 1, and every other id, is skipped. When id 1 is absent,
         * the struct's value and flag stay unchanged.
         */
        public void read(final TProtocol iprot, final PreventCloseWindowsSwitchSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 8) {
                            struct.preventCloseWindowsSwitch = iprot.readI32();
                            struct.setPreventCloseWindowsSwitchIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    }
                }
                // Each field, skipped or read, is closed before the next one is begun.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }
        
        /**
         * The field is written unconditionally. An instance whose bit is clear but which holds 4
         * is read back as set with 4.
         */
        public void write(final TProtocol oprot, final PreventCloseWindowsSwitchSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PreventCloseWindowsSwitchSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(PreventCloseWindowsSwitchSettingTO.PREVENT_CLOSE_WINDOWS_SWITCH_FIELD_DESC);
            oprot.writeI32(struct.preventCloseWindowsSwitch);
            oprot.writeFieldEnd();
            // Marks the end of the fields so the reader's loop stops.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    
    private static class PreventCloseWindowsSwitchSettingTOTupleSchemeFactory implements SchemeFactory
    {
        public PreventCloseWindowsSwitchSettingTOTupleScheme getScheme() {
            return new PreventCloseWindowsSwitchSettingTOTupleScheme();
        }
    }
    
    private static class PreventCloseWindowsSwitchSettingTOTupleScheme extends TupleScheme<PreventCloseWindowsSwitchSettingTO>
    {
        @Override
        public void write(final TProtocol prot, final PreventCloseWindowsSwitchSettingTO struct) throws TException {
            // Only a TTupleProtocol can be cast here; the scheme map routes only tuple protocols
            // to this writer.
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            final BitSet optionals = new BitSet();
            if (struct.isSetPreventCloseWindowsSwitch()) {
                optionals.set(0);
            }
            // One presence bit is written ahead of the value. read expects exactly this single bit
            // first, so the bit count and order must match on both sides.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPreventCloseWindowsSwitch()) {
                oprot.writeI32(struct.preventCloseWindowsSwitch);
            }
        }
        
        @Override
        public void read(final TProtocol prot, final PreventCloseWindowsSwitchSettingTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            // A clear bit means no value follows, and the struct keeps whatever value and flag it
            // already had.
            final BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.preventCloseWindowsSwitch = iprot.readI32();
                struct.setPreventCloseWindowsSwitchIsSet(true);
            }
        }
    }
}

/*
 * Holds one 32-bit integer setting, preferentialOnFoldShow, as a Thrift struct with field id 1,
 * plus a bit that records whether the value was explicitly assigned. Constructors, the setter and
 * both scheme readers turn the bit on, while unset and clear turn it off. read and write choose a
 * serializer from the static schemes map by the scheme the protocol reports. The standard scheme
 * writes a tagged field and a stop marker; the tuple scheme writes a one-bit presence mask and
 * then the value only when present. Java serialization goes through the same Thrift path over a
 * compact protocol.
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

public class PreferentialOnFoldShowSettingTO implements Serializable, Cloneable, TBase<PreferentialOnFoldShowSettingTO, PreferentialOnFoldShowSettingTO._Fields>
{
    private static final TStruct STRUCT_DESC;
    private static final TField PREFERENTIAL_ON_FOLD_SHOW_FIELD_DESC;
    /**
     * Maps the scheme class a protocol reports to the factory that builds the matching reader and
     * writer. It is filled in the static block, and a protocol reporting any other scheme finds no
     * entry here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Position of the presence flag in __isset_bit_vector. The accessors below use the literal
     * index 0, which must stay equal to this constant.
     */
    private static final int __PREFERENTIALONFOLDSHOW_ISSET_ID = 0;
    /**
     * Needed because an int cannot be null to show absence. It is not final because readObject has
     * to replace it.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public and assigned directly by the scheme readers. Assigning it directly does not touch the
     * presence bit.
     */
    public int preferentialOnFoldShow;
    
    public PreferentialOnFoldShowSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }
    
    /**
     * Copies the value and the presence bit. The new BitSet is cleared and then OR-ed with the
     * other's, so the two instances never share a BitSet.
     */
    public PreferentialOnFoldShowSettingTO(final PreferentialOnFoldShowSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.preferentialOnFoldShow = other.preferentialOnFoldShow;
    }
    
    /**
     * Marks the field present even for 0. So new PreferentialOnFoldShowSettingTO(0) reports isSet
     * true, while the no-arg form reports false, and compareTo ranks them differently.
     */
    public PreferentialOnFoldShowSettingTO(final int preferentialOnFoldShow) {
        this();
        this.preferentialOnFoldShow = preferentialOnFoldShow;
        this.setPreferentialOnFoldShowIsSet(true);
    }
    
    public PreferentialOnFoldShowSettingTO deepCopy() {
        return new PreferentialOnFoldShowSettingTO(this);
    }
    
    /**
     * Resets both the flag and the value to 0. This differs from unsetPreferentialOnFoldShow,
     * which keeps the stored number.
     */
    public void clear() {
        this.setPreferentialOnFoldShowIsSet(false);
        this.preferentialOnFoldShow = 0;
    }
    
    public int getPreferentialOnFoldShow() {
        return this.preferentialOnFoldShow;
    }
    
    /**
     * Sets the presence bit and returns this so calls can be chained.
     */
    public PreferentialOnFoldShowSettingTO setPreferentialOnFoldShow(final int preferentialOnFoldShow) {
        this.preferentialOnFoldShow = preferentialOnFoldShow;
        this.setPreferentialOnFoldShowIsSet(true);
        return this;
    }
    
    /**
     * Clears only the presence bit, so getPreferentialOnFoldShow still returns the last assigned
     * value afterwards.
     */
    public void unsetPreferentialOnFoldShow() {
        this.__isset_bit_vector.clear(0);
    }
    
    public boolean isSetPreferentialOnFoldShow() {
        return this.__isset_bit_vector.get(0);
    }
    
    public void setPreferentialOnFoldShowIsSet(final boolean value) {
        this.__isset_bit_vector.set(0, value);
    }
    
    /**
     * A null value unsets the field. Anything else is unboxed by the cast, so a value that is not
     * an Integer raises ClassCastException.
     */
    public void setFieldValue(final _Fields field, final Object value) {
        switch (field) {
            case PREFERENTIAL_ON_FOLD_SHOW: {
                if (value == null) {
                    this.unsetPreferentialOnFoldShow();
                    break;
                }
                this.setPreferentialOnFoldShow((int)value);
                break;
            }
        }
    }
    
    /**
     * Returns the int boxed as an Integer, and returns it even when the field is unset.
     */
    public Object getFieldValue(final _Fields field) {
        switch (field) {
            case PREFERENTIAL_ON_FOLD_SHOW: {
                return this.getPreferentialOnFoldShow();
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
            case PREFERENTIAL_ON_FOLD_SHOW: {
                return this.isSetPreferentialOnFoldShow();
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
        if (that instanceof PreferentialOnFoldShowSettingTO) {
            return this.equals((PreferentialOnFoldShowSettingTO)that);
        }
        return false;
    }
    
    /**
     * Compares only the stored numbers, not the presence bits. An unset instance holding 0
     * therefore equals a set instance holding 0.
     */
    public boolean equals(final PreferentialOnFoldShowSettingTO that) {
        return that != null && this.preferentialOnFoldShow == that.preferentialOnFoldShow;
    }
    
    /**
     * Orders by class name for mixed types, then by presence with unset first, then by value.
     * Example: unset versus set gives a negative result, since Boolean false sorts before true.
     * Two set instances holding 3 and 5 also compare negative. Two unset instances compare as 0
     * whatever numbers they hold.
     */
    public int compareTo(final PreferentialOnFoldShowSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetPreferentialOnFoldShow()).compareTo(other.isSetPreferentialOnFoldShow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetPreferentialOnFoldShow()) {
            lastComparison = TBaseHelper.compareTo(this.preferentialOnFoldShow, other.preferentialOnFoldShow);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }
    
    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(final int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }
    
    /**
     * Picks a fresh standard or tuple scheme by the protocol's scheme class and fills this object
     * in place.
     */
    public void read(final TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    public void write(final TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PreferentialOnFoldShowSettingTO(");
        sb.append("preferentialOnFoldShow:");
        sb.append(this.preferentialOnFoldShow);
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Has no checks, so a struct is accepted for writing and after reading whether or not the
     * field is set.
     */
    public void validate() throws TException {
    }
    
    /**
     * Writes the Thrift compact encoding into the Java stream. A compact protocol reports the
     * standard scheme, so the tagged-field layout is used. A TException is wrapped in IOException
     * to fit the serialization method's signature.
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
            // Deserialization does not run this class's constructors, so the bit vector would be
            // null here. It must be created before read tries to set the presence bit.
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
        STRUCT_DESC = new TStruct("PreferentialOnFoldShowSettingTO");
        // Type code 8 is the one the schemes pair with readI32 and writeI32. Id 1 is the id the
        // standard reader matches.
        PREFERENTIAL_ON_FOLD_SHOW_FIELD_DESC = new TField("preferentialOnFoldShow", (byte)8, (short)1);
        // Both factories must be registered before any read or write, because those methods look
        // them up in this map.
        PreferentialOnFoldShowSettingTO.schemes.put(StandardScheme.class, new PreferentialOnFoldShowSettingTOStandardSchemeFactory());
        PreferentialOnFoldShowSettingTO.schemes.put(TupleScheme.class, new PreferentialOnFoldShowSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.PREFERENTIAL_ON_FOLD_SHOW, new FieldMetaData("preferentialOnFoldShow", (byte)3, new FieldValueMetaData((byte)8)));
        // Publishes the metadata as an unmodifiable map and registers it with Thrift's shared
        // struct metadata registry under this class.
        FieldMetaData.addStructMetaDataMap(PreferentialOnFoldShowSettingTO.class, metaDataMap = Collections.unmodifiableMap((Map<? extends _Fields, ? extends FieldMetaData>)tmpMap));
    }
    
    /**
     * Links the single field's Thrift id to its name. It is used for lookups by id and by name,
     * and as the key of metaDataMap.
     */
    public enum _Fields implements TFieldIdEnum
    {
        PREFERENTIAL_ON_FOLD_SHOW((short)1, "preferentialOnFoldShow");
        
        private static final Map<String, _Fields> byName;
        private final short _thriftId;
        private final String _fieldName;
        
        public static _Fields findByThriftId(final int fieldId) {
            switch (fieldId) {
                case 1: {
                    return _Fields.PREFERENTIAL_ON_FOLD_SHOW;
                }
                default: {
                    return null;
                }
            }
        }
        
        /**
         * Example: findByThriftIdOrThrow(2) throws IllegalArgumentException with the message
         * "Field 2 doesn't exist!", where findByThriftId(2) returns null.
         */
        public static _Fields findByThriftIdOrThrow(final int fieldId) {
            final _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }
        
        /**
         * Unknown names, and null, give null from the map lookup.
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
            // Runs after the enum constants exist, so every constant's name is indexed. Names must
            // stay unique, or a later constant would replace an earlier one.
            byName = new HashMap<String, _Fields>();
            for (final _Fields field : EnumSet.allOf(_Fields.class)) {
                _Fields.byName.put(field.getFieldName(), field);
            }
        }
    }
    
    private static class PreferentialOnFoldShowSettingTOStandardSchemeFactory implements SchemeFactory
    {
        public PreferentialOnFoldShowSettingTOStandardScheme getScheme() {
            return new PreferentialOnFoldShowSettingTOStandardScheme();
        }
    }
    
    private static class PreferentialOnFoldShowSettingTOStandardScheme extends StandardScheme<PreferentialOnFoldShowSettingTO>
    {
        /**
         * Reads fields until the stop marker, type 0. Field 1 is taken only when its wire type is
         * 8. A field 1 of another type, and any other id, is skipped, so extra or mistyped fields
         * do not stop parsing. If field 1 never arrives, the value and the presence bit are left
         * as they were.
         */
        public void read(final TProtocol iprot, final PreferentialOnFoldShowSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                final TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: {
                        if (schemeField.type == 8) {
                            struct.preferentialOnFoldShow = iprot.readI32();
                            struct.setPreferentialOnFoldShowIsSet(true);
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
                // Closes every field, including skipped ones, before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }
        
        /**
         * Writes field 1 even when it is unset. An unset instance holding 0 is therefore read back
         * as set with value 0.
         */
        public void write(final TProtocol oprot, final PreferentialOnFoldShowSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PreferentialOnFoldShowSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(PreferentialOnFoldShowSettingTO.PREFERENTIAL_ON_FOLD_SHOW_FIELD_DESC);
            oprot.writeI32(struct.preferentialOnFoldShow);
            oprot.writeFieldEnd();
            // This marker is what ends the loop in read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    
    private static class PreferentialOnFoldShowSettingTOTupleSchemeFactory implements SchemeFactory
    {
        public PreferentialOnFoldShowSettingTOTupleScheme getScheme() {
            return new PreferentialOnFoldShowSettingTOTupleScheme();
        }
    }
    
    private static class PreferentialOnFoldShowSettingTOTupleScheme extends TupleScheme<PreferentialOnFoldShowSettingTO>
    {
        @Override
        public void write(final TProtocol prot, final PreferentialOnFoldShowSettingTO struct) throws TException {
            // The cast succeeds only when the protocol is a TTupleProtocol, which is the case when
            // the schemes map selected this writer for a tuple protocol.
            final TTupleProtocol oprot = (TTupleProtocol)prot;
            final BitSet optionals = new BitSet();
            if (struct.isSetPreferentialOnFoldShow()) {
                optionals.set(0);
            }
            // The one-bit mask goes first. read consumes exactly one bit with readBitSet(1) before
            // any value, so both sides must agree on the bit count and order.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPreferentialOnFoldShow()) {
                oprot.writeI32(struct.preferentialOnFoldShow);
            }
        }
        
        @Override
        public void read(final TProtocol prot, final PreferentialOnFoldShowSettingTO struct) throws TException {
            final TTupleProtocol iprot = (TTupleProtocol)prot;
            // When the bit is clear, nothing more is read, and the field keeps its current value
            // and flag.
            final BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.preferentialOnFoldShow = iprot.readI32();
                struct.setPreferentialOnFoldShowIsSet(true);
            }
        }
    }
}

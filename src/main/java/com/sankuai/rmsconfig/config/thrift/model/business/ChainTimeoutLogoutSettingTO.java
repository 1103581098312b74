/*
 * Carries two int settings over Thrift: chainTimeoutLogout with id 1 and chainOvertime with id 2.
 * A BitSet records which of the two have been assigned. Both read and write ask the protocol for
 * its scheme class, take the matching factory from a static map, and let the new scheme object
 * move both fields in id order. The standard scheme tags each value with its id and always writes
 * both. The tuple scheme sends a two-bit presence mask, then only the set values in field order.
 * Java serialization goes through a compact protocol wrapped around the object streams.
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
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Bit 0 tracks chainTimeoutLogout and bit 1 tracks chainOvertime. The accessors, both schemes and
 * the tuple mask all use these same positions.
 */
public class ChainTimeoutLogoutSettingTO implements Serializable, Cloneable,
        TBase<ChainTimeoutLogoutSettingTO, ChainTimeoutLogoutSettingTO._Fields> {

    /**
     * Struct name that the standard scheme passes to writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ChainTimeoutLogoutSettingTO");

    /**
     * Descriptor for id 1. The standard writer emits it before chainTimeoutLogout, and the
     * standard reader compares incoming type bytes against its type byte.
     */
    private static final TField CHAIN_TIMEOUT_LOGOUT_FIELD_DESC = new TField("chainTimeoutLogout", (byte) 8, (short) 1);

    /**
     * Descriptor for id 2. It is written second, so the fields go out in id order.
     */
    private static final TField CHAIN_OVERTIME_FIELD_DESC = new TField("chainOvertime", (byte) 8, (short) 2);

    /**
     * The static block fills this map once with two entries, keyed by the scheme classes that
     * TProtocol.getScheme returns. read and write both look up their scheme here.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable EnumMap holding metadata for both fields, registered with FieldMetaData when
     * the class loads.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Bit positions that match the literals 0 and 1 used in the accessors below.
     */
    private static final int __CHAINTIMEOUTLOGOUT_ISSET_ID = 0;
    private static final int __CHAINOVERTIME_ISSET_ID = 1;
    /**
     * Only bits 0 and 1 are ever used. BitSet grows when a higher bit is set, so its starting size
     * only matters for how it begins.
     */
    private BitSet __isset_bit_vector;

    /**
     * Direct assignment to this public field leaves bit 0 unchanged, so the field still counts as
     * unset.
     */
    public int chainTimeoutLogout;

    /**
     * Direct assignment leaves bit 1 unchanged, just as with chainTimeoutLogout.
     */
    public int chainOvertime;

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CHAIN_TIMEOUT_LOGOUT, new FieldMetaData("chainTimeoutLogout", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CHAIN_OVERTIME, new FieldMetaData("chainOvertime", (byte) 3, new FieldValueMetaData(
                (byte) 8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChainTimeoutLogoutSettingTO.class, metaDataMap);
    }

    public ChainTimeoutLogoutSettingTO() {
        // Both fields start at 0 with both bits clear, so the tuple writer sends the mask alone.
        this.__isset_bit_vector = new BitSet(2);
    }

    /**
     * Copies both values and both presence bits. A null argument throws NullPointerException.
     */
    public ChainTimeoutLogoutSettingTO(ChainTimeoutLogoutSettingTO to) {
        this.__isset_bit_vector = new BitSet(2);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(to.__isset_bit_vector);
        this.chainTimeoutLogout = to.chainTimeoutLogout;
        this.chainOvertime = to.chainOvertime;
    }

    /**
     * Sets both bits even when the arguments are 0, so the tuple writer sends both values.
     */
    public ChainTimeoutLogoutSettingTO(int chainTimeoutLogout, int chainOvertime) {
        this();
        this.chainTimeoutLogout = chainTimeoutLogout;
        setChainTimeoutLogoutIsSet(true);
        this.chainOvertime = chainOvertime;
        setChainOvertimeIsSet(true);
    }

    @Override
    public ChainTimeoutLogoutSettingTO deepCopy() {
        return new ChainTimeoutLogoutSettingTO(this);
    }

    @Override
    public void clear() {
        // Returns both fields to the no-arg constructor's state: bits cleared and values zeroed.
        setChainTimeoutLogoutIsSet(false);
        this.chainTimeoutLogout = 0;
        setChainOvertimeIsSet(false);
        this.chainOvertime = 0;
    }

    public int getChainTimeoutLogout() {
        return this.chainTimeoutLogout;
    }

    public ChainTimeoutLogoutSettingTO setChainTimeoutLogout(int chainTimeoutLogout) {
        this.chainTimeoutLogout = chainTimeoutLogout;
        setChainTimeoutLogoutIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only. The old int stays in place, and the standard scheme still writes it.
     */
    public void unsetChainTimeoutLogout() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetChainTimeoutLogout() {
        return this.__isset_bit_vector.get(0);
    }

    public void setChainTimeoutLogoutIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getChainOvertime() {
        return this.chainOvertime;
    }

    public ChainTimeoutLogoutSettingTO setChainOvertime(int chainOvertime) {
        this.chainOvertime = chainOvertime;
        setChainOvertimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only and keeps the stored chainOvertime value.
     */
    public void unsetChainOvertime() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetChainOvertime() {
        return this.__isset_bit_vector.get(1);
    }

    public void setChainOvertimeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CHAIN_TIMEOUT_LOGOUT:
                if (value == null) {
                    unsetChainTimeoutLogout();
                }
                else {
                    setChainTimeoutLogout((Integer) value);
                }
                break;

            case CHAIN_OVERTIME:
                if (value == null) {
                    unsetChainOvertime();
                }
                else {
                    setChainOvertime((Integer) value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CHAIN_TIMEOUT_LOGOUT:
                return Integer.valueOf(getChainTimeoutLogout());

            case CHAIN_OVERTIME:
                return Integer.valueOf(getChainOvertime());
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CHAIN_TIMEOUT_LOGOUT:
                return isSetChainTimeoutLogout();

            case CHAIN_OVERTIME:
                return isSetChainOvertime();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof ChainTimeoutLogoutSettingTO))
            return equals((ChainTimeoutLogoutSettingTO) that);

        return false;
    }

    public boolean equals(ChainTimeoutLogoutSettingTO that) {
        if (that == null) {
            return false;
        }

        if (this.chainTimeoutLogout != that.chainTimeoutLogout) {
            return false;
        }

        if (this.chainOvertime != that.chainOvertime) {
            return false;
        }

        return true;
    }

    /**
     * Compares the fields in id order, presence before value at each step, and the first
     * difference decides. For example, suppose both have timeout 10 set, this has overtime unset
     * and other has overtime 4 set. The timeouts tie, then unset against set gives -1.
     */
    public int compareTo(ChainTimeoutLogoutSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetChainTimeoutLogout()).compareTo(
                Boolean.valueOf(other.isSetChainTimeoutLogout()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChainTimeoutLogout()) {
            lastComparison = TBaseHelper.compareTo(this.chainTimeoutLogout, other.chainTimeoutLogout);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChainOvertime()).compareTo(Boolean.valueOf(other.isSetChainOvertime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChainOvertime()) {
            lastComparison = TBaseHelper.compareTo(this.chainOvertime, other.chainOvertime);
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
        // The factory is looked up by whatever iprot.getScheme() returns. An unregistered key gives null
        // here and a NullPointerException.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints both stored values without checking their bits.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ChainTimeoutLogoutSettingTO(");

        sb.append("chainTimeoutLogout:");
        sb.append(this.chainTimeoutLogout);
        sb.append(", ");
        sb.append("chainOvertime:");
        sb.append(this.chainOvertime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both standard-scheme paths call this, and it checks nothing, so any pair of ints passes.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization. The compact protocol picks the standard scheme, so both
     * fields go out tagged. TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization runs no constructor, so a bit vector must exist before read marks fields.
     * BitSet grows on demand, so the starting size of 1 still holds bit 1 once chainOvertime is
     * read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);

            read(new TCompactProtocol(new TIOStreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * All instances share one hash code, which is consistent with equals. Hash-based collections
     * then separate instances with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Returns a new standard scheme object on each call.
     */
    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public ChainTimeoutLogoutSettingTO.ChainTimeoutLogoutSettingTOStandardScheme getScheme() {
            return new ChainTimeoutLogoutSettingTO.ChainTimeoutLogoutSettingTOStandardScheme();
        }
    }

    /**
     * Reads tagged fields in whatever order they arrive until the stop marker. Unknown ids are
     * skipped.
     */
    private static class ChainTimeoutLogoutSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<ChainTimeoutLogoutSettingTO> {
        @Override
        public void read(TProtocol iprot, ChainTimeoutLogoutSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // The loop ends only when schemeField.type is 0. Ids other than 1 and 2 fall to the
                // default branch.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // 8 matches the type byte in both field descriptors. A matching id with
                        // another byte goes to TProtocolUtil.skip and leaves that field and its bit
                        // unchanged.
                        if (schemeField.type == 8) {
                            struct.chainTimeoutLogout = iprot.readI32();
                            struct.setChainTimeoutLogoutIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    // Applies the same type check as id 1, to chainOvertime and bit 1.
                    case 2:
                        if (schemeField.type == 8) {
                            struct.chainOvertime = iprot.readI32();
                            struct.setChainOvertimeIsSet(true);
                        }
                        else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs for every field that is not the stop marker, skipped ones included.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the stop marker has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ChainTimeoutLogoutSettingTO struct) throws TException {
            struct.validate();

            // Writes both fields unconditionally and in id order, whatever their bits say.
            oprot.writeStructBegin(ChainTimeoutLogoutSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(ChainTimeoutLogoutSettingTO.CHAIN_TIMEOUT_LOGOUT_FIELD_DESC);
            oprot.writeI32(struct.chainTimeoutLogout);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ChainTimeoutLogoutSettingTO.CHAIN_OVERTIME_FIELD_DESC);
            oprot.writeI32(struct.chainOvertime);
            oprot.writeFieldEnd();
            // The reader's loop ends on this stop marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public ChainTimeoutLogoutSettingTO.ChainTimeoutLogoutSettingTOTupleScheme getScheme() {
            return new ChainTimeoutLogoutSettingTO.ChainTimeoutLogoutSettingTOTupleScheme();
        }

    }

    /**
     * Writes no ids. Reader and writer depend on the same field order and on a mask width of 2.
     */
    private static class ChainTimeoutLogoutSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<ChainTimeoutLogoutSettingTO> {
        public void read(TProtocol prot, ChainTimeoutLogoutSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // This width of 2 must match writeBitSet(optionals, 2) on the writing side, or the
            // values are read out of step.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.chainTimeoutLogout = iprot.readI32();
                struct.setChainTimeoutLogoutIsSet(true);
            }
            // Values are consumed in the order they were written. Bit 1 is checked only after any
            // chainTimeoutLogout value has been read. A clear bit leaves that field as it was.
            if (incoming.get(1)) {
                struct.chainOvertime = iprot.readI32();
                struct.setChainOvertimeIsSet(true);
            }
        }

        public void write(TProtocol prot, ChainTimeoutLogoutSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Each bit in this mask says whether its field's value follows.
            BitSet optionals = new BitSet();
            if (struct.isSetChainTimeoutLogout()) {
                optionals.set(0);
            }
            if (struct.isSetChainOvertime()) {
                optionals.set(1);
            }
            // The mask goes first, then the set values. If only chainOvertime is set, to 30, the
            // writer sends a mask with bit 1 then one int 30. The reader skips the timeout read
            // and assigns 30 to chainOvertime.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetChainTimeoutLogout()) {
                oprot.writeI32(struct.chainTimeoutLogout);
            }
            if (struct.isSetChainOvertime()) {
                oprot.writeI32(struct.chainOvertime);
            }
        }

    }

    /**
     * Maps Thrift ids 1 and 2 and the field names to the two constants.
     */
    public static enum _Fields implements TFieldIdEnum {

        CHAIN_TIMEOUT_LOGOUT((short) 1, "chainTimeoutLogout"),

        CHAIN_OVERTIME((short) 2, "chainOvertime");

        /**
         * The static block fills this map. findByName returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 or 2, and fieldForId passes that null on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CHAIN_TIMEOUT_LOGOUT;

                case 2:
                    return CHAIN_OVERTIME;
            }
            return null;
        }

        /**
         * Throws IllegalArgumentException for an unknown id. For id 3 the message is "Field 3
         * doesn't exist!".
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

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs after both constants exist, so each field name maps to its constant.
            for (_Fields field : EnumSet.allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }
    }
}

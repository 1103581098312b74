/*
 * Wraps a single integer, dishManager, as an Apache Thrift struct with copying, comparison, and
 * encoding to and from Thrift protocols. Because an int cannot be null, whether it was assigned is
 * kept in a one-bit BitSet that the setters, readers and tuple scheme consult. read and write
 * choose between a tagged standard scheme and a bitmap-led tuple scheme by the protocol's scheme
 * class, using factories registered in the static block. Java serialization carries the same write
 * and read over the compact protocol.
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

public class DishManagerSettingTO implements Serializable, Cloneable, TBase<DishManagerSettingTO, DishManagerSettingTO._Fields> {
    /**
     * Index of the single presence bit for dishManager in __isset_bit_vector.
     */
    private static final int __DISHMANAGER_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);
    private static final TStruct STRUCT_DESC = new TStruct("DishManagerSettingTO");
    /**
     * Field id 1 with type code 8, Thrift's I32 type; readStruct accepts field 1 only when its
     * incoming type matches this code.
     */
    private static final TField DISH_MANAGER_FIELD_DESC = new TField("dishManager", (byte) 8, (short) 1);
    /**
     * Filled in the static block with one factory per scheme class; read and write look up the
     * entry for the protocol's scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public int dishManager;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishManagerSettingTO() {
    }

    /**
     * Copies the presence bit along with the value, so a copy of an unset object stays unset even
     * though the int is copied too.
     */
    public DishManagerSettingTO(DishManagerSettingTO o) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(o.__isset_bit_vector);
        this.dishManager = o.dishManager;
    }

    /**
     * Marks the field as set even for 0, so the tuple writer still sends the value.
     */
    public DishManagerSettingTO(int dishManager) {
        this();
        this.dishManager = dishManager;
        this.setDishManagerIsSet(true);
    }

    @Override
    public DishManagerSettingTO deepCopy() {
        return new DishManagerSettingTO(this);
    }

    /**
     * Leaves the object as a fresh instance would be: bit cleared and value 0.
     */
    @Override
    public void clear() {
        this.setDishManagerIsSet(false);
        this.dishManager = 0;
    }

    public int getDishManager() {
        return this.dishManager;
    }

    public DishManagerSettingTO setDishManager(int dishManager) {
        this.dishManager = dishManager;
        this.setDishManagerIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the int keeps its value, which getDishManager, toString and
     * the standard writer still use.
     */
    public void unsetDishManager() {
        this.__isset_bit_vector.clear(__DISHMANAGER_ISSET_ID);
    }

    public boolean isSetDishManager() {
        return this.__isset_bit_vector.get(__DISHMANAGER_ISSET_ID);
    }

    public void setDishManagerIsSet(boolean value) {
        this.__isset_bit_vector.set(__DISHMANAGER_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; any other value must be an Integer, or the cast throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_MANAGER:
                if (value == null) {
                    this.unsetDishManager();
                } else {
                    this.setDishManager(((Integer) value).intValue());
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_MANAGER:
                // Boxes the int, so an unset field yields 0, not null.
                return this.getDishManager();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // Rejects a null field before the switch, which would otherwise throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISH_MANAGER:
                return this.isSetDishManager();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof DishManagerSettingTO ? this.equals((DishManagerSettingTO) that) : false);
    }

    public boolean equals(DishManagerSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // Presence is taken as always true, so equality depends only on the int value and not
            // on the presence bit; compareTo, by contrast, consults the bit.
            boolean this_present_dishManager = true;
            boolean that_present_dishManager = true;
            if (this_present_dishManager || that_present_dishManager) {
                if (!this_present_dishManager || !that_present_dishManager) {
                    return false;
                }

                if (this.dishManager != that.dishManager) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns one value for every instance, which agrees with equals because equal objects always
     * share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders unset before set, then by value. For example, an unset object compared with one set
     * to 7 gives Boolean false compared with true, which is -1. Different runtime classes are
     * ordered by class name.
     */
    @Override
    public int compareTo(DishManagerSettingTO other) {
        if (this.getClass().equals(other.getClass())) {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDishManager()).compareTo(other.isSetDishManager());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDishManager()) {
                    lastComparison = TBaseHelper.compareTo(this.dishManager, other.dishManager);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        } else {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme registered for the protocol's scheme class and lets it fill this object.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DishManagerSettingTO(");
        sb.append("dishManager:");
        sb.append(this.dishManager);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, but the standard read and write both call it, so any rule added here applies
     * in both directions.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct's compact-protocol bytes into the object stream, and
     * readObject must read them back with the same protocol.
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
            // Java deserialization skips this class's field initializers, which would leave the
            // bit vector null, so it is rebuilt before read sets the presence bit.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new DishManagerSettingTO.StandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishManagerSettingTO.TupleSchemeFactory());
        // Registers dishManager with requirement code 3, Thrift's default requirement, and type
        // I32, then publishes the map as unmodifiable and under this class for metadata lookups.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DISH_MANAGER, new FieldMetaData("dishManager", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishManagerSettingTO.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        DISH_MANAGER((short) 1, "dishManager");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, which lets callers treat unknown ids as absent.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISH_MANAGER;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Reads from byName, which the enum's static block fills from each constant's field name;
         * an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Both factories create a fresh scheme object on every getScheme call; the schemes keep no
     * state between calls.
     */
    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public DishManagerSettingTO.TupleSchemeImpl newScheme() {
            return new TupleSchemeImpl();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return newScheme();
        }

        public DishManagerSettingTO.StandardSchemeImpl newScheme() {
            return new DishManagerSettingTO.StandardSchemeImpl();
        }
    }

    private static class TupleSchemeImpl extends TupleScheme {
        private TupleSchemeImpl() {
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            writeTuple(prot, (DishManagerSettingTO) base);
        }

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            readTuple(prot, (DishManagerSettingTO) base);
        }

        /**
         * Writes a one-bit bitmap, then the value only when it is set. With dishManager set to 4,
         * the stream holds a set bit followed by 4; with it unset, only the cleared bit. readTuple
         * must read that single bit before the value.
         */
        public void writeTuple(TProtocol prot, DishManagerSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDishManager()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDishManager()) {
                oprot.writeI32(struct.dishManager);
            }

        }

        public void readTuple(TProtocol prot, DishManagerSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dishManager = iprot.readI32();
                struct.setDishManagerIsSet(true);
            }

        }
    }

    private static class StandardSchemeImpl extends StandardScheme {
        private StandardSchemeImpl() {
        }

        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            readStruct(iprot, (DishManagerSettingTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            writeStruct(oprot, (DishManagerSettingTO) base);
        }

        /**
         * Loops over tagged fields until the stop marker, type 0. Field 1 is read only when its
         * type is I32, and anything else, including unknown ids, is skipped so extra fields do not
         * break parsing.
         */
        public void readStruct(TProtocol iprot, DishManagerSettingTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.dishManager = iprot.readI32();
                            struct.setDishManagerIsSet(true);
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
         * Always writes dishManager, set or not, so reading the result back always marks the field
         * set; the tuple scheme, by contrast, leaves out an unset value.
         */
        public void writeStruct(TProtocol oprot, DishManagerSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishManagerSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishManagerSettingTO.DISH_MANAGER_FIELD_DESC);
            oprot.writeI32(struct.dishManager);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

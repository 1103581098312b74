/*
 * Carries one integer setting, notStartedSellingDishes, as an Apache Thrift struct readable and
 * writable through the standard tagged-field scheme, the tuple scheme or Java serialization. Bit 0
 * of __isset_bit_vector tracks whether the int was assigned, and the setters, clear, both readers
 * and the copy constructor update it together with the value. A call to read or write takes the
 * scheme class the protocol reports, fetches the matching factory from the static schemes map and
 * runs a fresh scheme object on this struct. The static initializer also publishes field metadata,
 * and the _Fields enum resolves id 1 or the name "notStartedSellingDishes" to the single field.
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

public class NotStartedSellingDishesSettingTO implements Serializable, Cloneable, TBase<NotStartedSellingDishesSettingTO, NotStartedSellingDishesSettingTO._Fields> {
    private static final int __NOTSTARTEDSELLINGDISHES_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("NotStartedSellingDishesSettingTO");
    /**
     * Standard-scheme header for the value: type 8 is Thrift I32, id 1 is the field id, both
     * matched by _Fields and by the reader's switch.
     */
    private static final TField NOT_STARTED_SELLING_DISHES_FIELD_DESC = new TField("notStartedSellingDishes", (byte)8, (short)1);
    /**
     * Factories keyed by the scheme class a protocol returns from getScheme; the static block
     * registers StandardScheme and TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * An int has no null, so bit 0 is what tells an assigned 0 from the default 0.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public; writing it directly leaves bit 0 unchanged, so a value assigned this way is skipped
     * by the tuple writer and reported unset.
     */
    public int notStartedSellingDishes;

    public NotStartedSellingDishesSettingTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Takes over the other struct's flag as well as its int, so an unset source yields an unset
     * copy; a null other throws.
     */
    public NotStartedSellingDishesSettingTO(NotStartedSellingDishesSettingTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.notStartedSellingDishes = other.notStartedSellingDishes;
    }

    /**
     * Sets the flag too, so new NotStartedSellingDishesSettingTO(0) counts as set.
     */
    public NotStartedSellingDishesSettingTO(int notStartedSellingDishes) {
        this();
        this.notStartedSellingDishes = notStartedSellingDishes;
        this.setNotStartedSellingDishesIsSet(true);
    }

    public NotStartedSellingDishesSettingTO deepCopy() {
        return new NotStartedSellingDishesSettingTO(this);
    }

    /**
     * Drops the flag and zeroes the int, matching a freshly built struct.
     */
    public void clear() {
        this.setNotStartedSellingDishesIsSet(false);
        this.notStartedSellingDishes = 0;
    }

    public int getNotStartedSellingDishes() {
        return this.notStartedSellingDishes;
    }

    /**
     * Returns this so calls can be chained.
     */
    public NotStartedSellingDishesSettingTO setNotStartedSellingDishes(int notStartedSellingDishes) {
        this.notStartedSellingDishes = notStartedSellingDishes;
        this.setNotStartedSellingDishesIsSet(true);
        return this;
    }

    /**
     * The int is untouched; the standard writer will still put it on the wire.
     */
    public void unsetNotStartedSellingDishes() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetNotStartedSellingDishes() {
        return this.__isset_bit_vector.get(0);
    }

    public void setNotStartedSellingDishesIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; a non-null value is cast to Integer, throwing
     * ClassCastException for other types, then stored with the flag set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case NOT_STARTED_SELLING_DISHES:
                if (value == null) {
                    this.unsetNotStartedSellingDishes();
                } else {
                    this.setNotStartedSellingDishes((Integer)value);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns the boxed int regardless of the flag, so an unset field yields 0.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case NOT_STARTED_SELLING_DISHES:
                return this.getNotStartedSellingDishes();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case NOT_STARTED_SELLING_DISHES:
                    return this.isSetNotStartedSellingDishes();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof NotStartedSellingDishesSettingTO ? this.equals((NotStartedSellingDishesSettingTO)that) : false;
        }
    }

    public boolean equals(NotStartedSellingDishesSettingTO that) {
        if (that == null) {
            return false;
        } else {
            // A primitive int counts as always present, so only the int comparison decides; an
            // unset 0 equals a set 0.
            boolean this_present_notStartedSellingDishes = true;
            boolean that_present_notStartedSellingDishes = true;
            if (this_present_notStartedSellingDishes || that_present_notStartedSellingDishes) {
                if (!this_present_notStartedSellingDishes || !that_present_notStartedSellingDishes) {
                    return false;
                }

                if (this.notStartedSellingDishes != that.notStartedSellingDishes) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Every instance returns 0, which stays consistent with equals because equal structs always
     * share it.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Class names decide first, then the flags, then the values. Example: unset against set
     * compares Boolean false with true and returns a negative number; set 9 against set 2 returns
     * a positive number from TBaseHelper.compareTo. A null other throws.
     */
    public int compareTo(NotStartedSellingDishesSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetNotStartedSellingDishes()).compareTo(other.isSetNotStartedSellingDishes());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Both flags are equal here, so values are compared only when both are set; two
                // unset structs compare equal even if their ints differ.
                if (this.isSetNotStartedSellingDishes()) {
                    lastComparison = TBaseHelper.compareTo(this.notStartedSellingDishes, other.notStartedSellingDishes);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Any id but 1 gives null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * A TTupleProtocol selects the tuple scheme; a protocol that keeps TProtocol's default
     * getScheme selects the standard one.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Ignores the flag, printing notStartedSellingDishes:0 for a never-set struct.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NotStartedSellingDishesSettingTO(");
        sb.append("notStartedSellingDishes:");
        sb.append(this.notStartedSellingDishes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard reader after STOP and by the standard writer before output; the
     * field's DEFAULT requirement leaves nothing to check.
     */
    public void validate() throws TException {
    }

    /**
     * TCompactProtocol uses the standard scheme, so the int is serialized even when unset;
     * TException becomes IOException to fit writeObject's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialized objects bypass constructors, so the BitSet must exist before read marks bit 0
     * set.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(StandardScheme.class, new NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement 3 is Thrift's DEFAULT and value type 8 is I32.
        tmpMap.put(_Fields.NOT_STARTED_SELLING_DISHES, new FieldMetaData("notStartedSellingDishes", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the metadata retrievable by struct class through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(NotStartedSellingDishesSettingTO.class, metaDataMap);
    }

    private static class NotStartedSellingDishesSettingTOTupleSchemeFactory implements SchemeFactory {
        private NotStartedSellingDishesSettingTOTupleSchemeFactory() {
        }

        public NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOTupleScheme getScheme() {
            return new NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOTupleScheme();
        }
    }

    private static class NotStartedSellingDishesSettingTOTupleScheme extends TupleScheme<NotStartedSellingDishesSettingTO> {
        private NotStartedSellingDishesSettingTOTupleScheme() {
        }

        /**
         * The leading one-bit set tells the reader which values follow. Example: set to 4 gives
         * bit 0 = 1 then I32 4; unset gives bit 0 = 0 and nothing more.
         */
        public void write(TProtocol prot, NotStartedSellingDishesSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNotStartedSellingDishes()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNotStartedSellingDishes()) {
                oprot.writeI32(struct.notStartedSellingDishes);
            }

        }

        /**
         * Reads the bit set before any value, mirroring write; with bit 0 clear the struct's
         * current value and flag remain.
         */
        public void read(TProtocol prot, NotStartedSellingDishesSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.notStartedSellingDishes = iprot.readI32();
                struct.setNotStartedSellingDishesIsSet(true);
            }

        }
    }

    private static class NotStartedSellingDishesSettingTOStandardSchemeFactory implements SchemeFactory {
        private NotStartedSellingDishesSettingTOStandardSchemeFactory() {
        }

        public NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOStandardScheme getScheme() {
            return new NotStartedSellingDishesSettingTO.NotStartedSellingDishesSettingTOStandardScheme();
        }
    }

    private static class NotStartedSellingDishesSettingTOStandardScheme extends StandardScheme<NotStartedSellingDishesSettingTO> {
        private NotStartedSellingDishesSettingTOStandardScheme() {
        }

        /**
         * Reads field headers until one of type 0 (STOP), accepting fields in any order.
         */
        public void read(TProtocol iprot, NotStartedSellingDishesSettingTO struct) throws TException {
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
                        // A field with id 1 but any type other than I32 is skipped and leaves the
                        // flag unset.
                        if (schemeField.type == 8) {
                            struct.notStartedSellingDishes = iprot.readI32();
                            struct.setNotStartedSellingDishesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this struct does not know are skipped, so input carrying extra
                        // fields is still accepted.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * The field is written unconditionally, so a reader of an unset struct sees it as set to
         * 0.
         */
        public void write(TProtocol oprot, NotStartedSellingDishesSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(NotStartedSellingDishesSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(NotStartedSellingDishesSettingTO.NOT_STARTED_SELLING_DISHES_FIELD_DESC);
            oprot.writeI32(struct.notStartedSellingDishes);
            oprot.writeFieldEnd();
            // Ends the field list; the reader's loop stops on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        NOT_STARTED_SELLING_DISHES((short)1, "notStartedSellingDishes");

        /**
         * Populated from each constant's field name in the enum's static block; findByName returns
         * null for names not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return NOT_STARTED_SELLING_DISHES;
                default:
                    return null;
            }
        }

        /**
         * Turns an unknown id into an IllegalArgumentException that names the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

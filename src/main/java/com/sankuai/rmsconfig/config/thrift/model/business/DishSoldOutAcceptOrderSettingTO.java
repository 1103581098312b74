/*
 * Carries one integer setting as a Thrift struct and tracks separately whether that integer has
 * been assigned. The read and write methods look up a scheme factory by the protocol's scheme
 * class. The standard scheme emits field id 1 as an I32 followed by a stop marker. The tuple
 * scheme instead sends a one-bit set mask and writes the value only when it is set. One BitSet
 * holds the assigned flag and is shared by the setters, the copy constructor, compareTo and both
 * schemes, while Java serialization reuses the same path through a compact protocol.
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

public class DishSoldOutAcceptOrderSettingTO implements Serializable, Cloneable, TBase<DishSoldOutAcceptOrderSettingTO, DishSoldOutAcceptOrderSettingTO._Fields> {
    /**
     * Index of the assigned flag in __isset_bit_vector; the accessors below use the literal 0,
     * which matches it.
     */
    private static final int __DISHSOLDOUTACCEPTORDER_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("DishSoldOutAcceptOrderSettingTO");
    /**
     * Type byte 8 is Thrift's I32 type, and id 1 must match the case in the standard read and the
     * enum constant.
     */
    private static final TField DISH_SOLD_OUT_ACCEPT_ORDER_FIELD_DESC = new TField("dishSoldOutAcceptOrder", (byte) 8, (short) 1);
    /**
     * Built once in the static block, wrapped as unmodifiable and also registered with
     * FieldMetaData for this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Keyed by the scheme class that a protocol reports; read and write look up here, so a
     * protocol reporting an unregistered scheme class gets null and a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit 0 records whether dishSoldOutAcceptOrder was assigned, because an int can't be null and
     * a 0 alone can't tell "unset" from "set to zero".
     */
    private BitSet __isset_bit_vector;
    public int dishSoldOutAcceptOrder;

    public enum _Fields implements TFieldIdEnum {
        DISH_SOLD_OUT_ACCEPT_ORDER((short) 1, "dishSoldOutAcceptOrder");
        
        /**
         * Filled from every constant by the static block below, so findByName returns null for any
         * name that isn't declared.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            for (_Fields fields : EnumSet.allOf(_Fields.class)) {
                byName.put(fields.getFieldName(), fields);
            }
        }

        /**
         * Unknown ids give null rather than throwing, so callers can treat them as fields to skip.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISH_SOLD_OUT_ACCEPT_ORDER;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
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
    }

    private static class SettingStandardScheme extends StandardScheme<DishSoldOutAcceptOrderSettingTO> {
        private SettingStandardScheme() {
        }

        public void read(TProtocol iprot, DishSoldOutAcceptOrderSettingTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker that ends the struct; validate is empty, so any
                // input that ends cleanly is accepted.
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case (short) 1:
                        // Field id 1 arriving with a type byte other than 8 is passed to
                        // TProtocolUtil.skip, and the field stays unset.
                        if (schemeField.type != (byte) 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }
                        // Only a correctly typed field id 1 reaches here, and reading it also sets
                        // the flag, so even a received 0 counts as assigned.
                        struct.dishSoldOutAcceptOrder = iprot.readI32();
                        struct.setDishSoldOutAcceptOrderIsSet(true);
                        break;
                    default:
                        // Unknown field ids are skipped by type, so extra fields don't break
                        // parsing.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // This runs after every field, including skipped ones, because each break only
                // leaves the switch.
                iprot.readFieldEnd();
            }
        }

        /**
         * The value is written even when its flag is unset, so an unset field goes out as 0 and
         * the reader then marks it set.
         */
        public void write(TProtocol oprot, DishSoldOutAcceptOrderSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishSoldOutAcceptOrderSettingTO.STRUCT_DESC);
            oprot.writeFieldBegin(DishSoldOutAcceptOrderSettingTO.DISH_SOLD_OUT_ACCEPT_ORDER_FIELD_DESC);
            oprot.writeI32(struct.dishSoldOutAcceptOrder);
            oprot.writeFieldEnd();
            // The stop byte is what ends the reader's loop; without it read would keep consuming
            // field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SettingStandardSchemeFactory implements SchemeFactory {
        private SettingStandardSchemeFactory() {
        }

        public SettingStandardScheme getScheme() {
            return new SettingStandardScheme();
        }
    }

    private static class SettingTupleScheme extends TupleScheme<DishSoldOutAcceptOrderSettingTO> {
        private SettingTupleScheme() {
        }

        public void write(TProtocol prot, DishSoldOutAcceptOrderSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 mirrors the assigned flag; the width of 1 passed to writeBitSet must equal the
            // width that read passes to readBitSet.
            BitSet optionals = new BitSet();
            if (struct.isSetDishSoldOutAcceptOrder()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            // The value follows the mask only when set, so an unset field costs just its mask bit.
            if (struct.isSetDishSoldOutAcceptOrder()) {
                oprot.writeI32(struct.dishSoldOutAcceptOrder);
            }
        }

        public void read(TProtocol prot, DishSoldOutAcceptOrderSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in the same order as write: first the mask, then the value only when bit 0 is
            // on; otherwise the field stays unset.
            if (iprot.readBitSet(1).get(0)) {
                struct.dishSoldOutAcceptOrder = iprot.readI32();
                struct.setDishSoldOutAcceptOrderIsSet(true);
            }
        }
    }

    private static class SettingTupleSchemeFactory implements SchemeFactory {
        private SettingTupleSchemeFactory() {
        }

        public SettingTupleScheme getScheme() {
            return new SettingTupleScheme();
        }
    }

    static {
        // These are the only two scheme classes read and write can resolve.
        schemes.put(StandardScheme.class, new SettingStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SettingTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default requirement, and value type 8 is I32, matching
        // the field descriptor.
        tmpMap.put(_Fields.DISH_SOLD_OUT_ACCEPT_ORDER, new FieldMetaData("dishSoldOutAcceptOrder", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishSoldOutAcceptOrderSettingTO.class, metaDataMap);
    }

    public DishSoldOutAcceptOrderSettingTO() {
        // A new object starts with the flag clear and the value 0.
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks the field set even when the argument is 0, unlike the no-arg constructor.
     */
    public DishSoldOutAcceptOrderSettingTO(int dishSoldOutAcceptOrder) {
        this();
        this.dishSoldOutAcceptOrder = dishSoldOutAcceptOrder;
        setDishSoldOutAcceptOrderIsSet(true);
    }

    public DishSoldOutAcceptOrderSettingTO(DishSoldOutAcceptOrderSettingTO other) {
        // Clearing and then OR-ing copies the source's flag bits exactly, so an unset source
        // yields an unset copy with the same stored value.
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.dishSoldOutAcceptOrder = other.dishSoldOutAcceptOrder;
    }

    public DishSoldOutAcceptOrderSettingTO deepCopy() {
        return new DishSoldOutAcceptOrderSettingTO(this);
    }

    /**
     * Resets both the flag and the value, so a cleared object matches a freshly constructed one.
     */
    public void clear() {
        setDishSoldOutAcceptOrderIsSet(false);
        this.dishSoldOutAcceptOrder = 0;
    }

    public int getDishSoldOutAcceptOrder() {
        return this.dishSoldOutAcceptOrder;
    }

    public DishSoldOutAcceptOrderSettingTO setDishSoldOutAcceptOrder(int dishSoldOutAcceptOrder) {
        this.dishSoldOutAcceptOrder = dishSoldOutAcceptOrder;
        setDishSoldOutAcceptOrderIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the getter still returns the last stored number.
     */
    public void unsetDishSoldOutAcceptOrder() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDishSoldOutAcceptOrder() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDishSoldOutAcceptOrderIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * A null value unsets the field; any non-null value must be an Integer, otherwise the cast
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_SOLD_OUT_ACCEPT_ORDER:
                if (value != null) {
                    setDishSoldOutAcceptOrder(((Integer) value).intValue());
                    return;
                } else {
                    unsetDishSoldOutAcceptOrder();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the boxed stored value whether or not the field is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_SOLD_OUT_ACCEPT_ORDER:
                return Integer.valueOf(getDishSoldOutAcceptOrder());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case DISH_SOLD_OUT_ACCEPT_ORDER:
                    return isSetDishSoldOutAcceptOrder();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DishSoldOutAcceptOrderSettingTO) {
            return equals((DishSoldOutAcceptOrderSettingTO) that);
        }
        return false;
    }

    /**
     * Compares only the int values and ignores the flags, so an unset object holding 0 equals one
     * explicitly set to 0.
     */
    public boolean equals(DishSoldOutAcceptOrderSettingTO that) {
        if (that == null || this.dishSoldOutAcceptOrder != that.dishSoldOutAcceptOrder) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 for every instance, so equal objects always share a hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by the flag, with unset before set as Boolean.compareTo gives, then by value
     * only when both are set. For example, unset against set 5 is negative, while two unset
     * objects holding 3 and 7 compare as 0.
     */
    public int compareTo(DishSoldOutAcceptOrderSettingTO other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetDishSoldOutAcceptOrder()).compareTo(Boolean.valueOf(other.isSetDishSoldOutAcceptOrder()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (!isSetDishSoldOutAcceptOrder()) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.dishSoldOutAcceptOrder, other.dishSoldOutAcceptOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        // Objects of different classes are ordered by class name; a null other throws from
        // getClass above.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class, so the same object reads either the
        // field-tagged or the tuple encoding.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored value even when the field is unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DishSoldOutAcceptOrderSettingTO(");
        sb.append("dishSoldOutAcceptOrder:");
        sb.append(this.dishSoldOutAcceptOrder);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the compact protocol's encoding through the standard
            // scheme, and any TException is wrapped as an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization neither runs this class's constructors nor restores fields here, so
            // the flag BitSet would be null; it must exist before read sets bit 0.
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}

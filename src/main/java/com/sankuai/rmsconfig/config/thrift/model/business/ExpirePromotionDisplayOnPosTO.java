/*
 * Holds one 32-bit integer setting with a presence bit and serializes it for Thrift and Java. A
 * protocol's scheme class selects, through the static schemes map, either a field-tagged standard
 * encoding or a compact tuple encoding. The tuple form writes a one-bit mask and then the value
 * only if set, while the standard form always writes field 1 and reads fields until a stop marker.
 * Java serialization delegates to the same write and read over the compact protocol, and _Fields
 * with metaDataMap expose the field to generic Thrift code.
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

// 是否在POS上展示临期促销活动
public class ExpirePromotionDisplayOnPosTO implements Serializable, Cloneable, TBase<ExpirePromotionDisplayOnPosTO, ExpirePromotionDisplayOnPosTO._Fields> {
    /**
     * The standard writer uses these descriptors; id 1 and type byte 8 (I32) are the combination
     * the standard reader stores.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ExpirePromotionDisplayOnPosTO");
    private static final TField DISPLAY_ON_POS_FIELD_DESC = new TField("displayOnPos", (byte)8, (short)1);
    /**
     * Populated in the static block; a scheme class missing from it makes read or write fail with
     * NullPointerException on the null factory.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public, so direct assignment bypasses the presence bit that the setter maintains.
     */
    public int displayOnPos;
    private static final int __DISPLAYONPOS_ISSET_ID = 0;
    /**
     * Bit 0 tells an explicitly set value apart from the default 0, which the int cannot express
     * on its own.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Built once, wrapped unmodifiable and registered with FieldMetaData in the static
     * initializer.
     */
    public static final Map<ExpirePromotionDisplayOnPosTO._Fields, FieldMetaData> metaDataMap;

    public ExpirePromotionDisplayOnPosTO() {
    }

    /**
     * Sets the presence bit as well as the value, so 0 passed here is treated as present.
     */
    public ExpirePromotionDisplayOnPosTO(int displayOnPos) {
        this();
        this.displayOnPos = displayOnPos;
        this.setDisplayOnPosIsSet(true);
    }

    /**
     * Clears then ORs the other's bits into this object's own BitSet, so the two copies never
     * share presence state.
     */
    public ExpirePromotionDisplayOnPosTO(ExpirePromotionDisplayOnPosTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.displayOnPos = other.displayOnPos;
    }

    /**
     * The copy constructor duplicates every piece of state, an int and the bits, so this copy is
     * independent.
     */
    public ExpirePromotionDisplayOnPosTO deepCopy() {
        return new ExpirePromotionDisplayOnPosTO(this);
    }

    /**
     * Leaves the value 0 and the presence bit cleared, the same as a freshly constructed instance.
     */
    public void clear() {
        this.setDisplayOnPosIsSet(false);
        this.displayOnPos = 0;
    }

    public int getDisplayOnPos() {
        return this.displayOnPos;
    }

    /**
     * Sets the value and the presence bit together, returning this for chaining.
     */
    public ExpirePromotionDisplayOnPosTO setDisplayOnPos(int displayOnPos) {
        this.displayOnPos = displayOnPos;
        this.setDisplayOnPosIsSet(true);
        return this;
    }

    /**
     * Leaves the int untouched; only the presence bit is cleared.
     */
    public void unsetDisplayOnPos() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDisplayOnPos() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDisplayOnPosIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null unsets the field; a non-null value must be an Integer, otherwise the cast throws
     * ClassCastException.
     */
    public void setFieldValue(ExpirePromotionDisplayOnPosTO._Fields field, Object value) {
        switch(field) {
            case DISPLAY_ON_POS:
                if (value == null) {
                    this.unsetDisplayOnPos();
                } else {
                    this.setDisplayOnPos((Integer)value);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the boxed int whether or not the field is set.
     */
    public Object getFieldValue(ExpirePromotionDisplayOnPosTO._Fields field) {
        switch(field) {
            case DISPLAY_ON_POS:
                return this.getDisplayOnPos();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Throws IllegalArgumentException for a null field instead of switching on it.
     */
    public boolean isSet(ExpirePromotionDisplayOnPosTO._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DISPLAY_ON_POS:
                    return this.isSetDisplayOnPos();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof ExpirePromotionDisplayOnPosTO ? this.equals((ExpirePromotionDisplayOnPosTO)that) : false);
    }

    /**
     * Equality looks only at the ints, so presence is ignored: an unset 0 and a set 0 are equal.
     */
    public boolean equals(ExpirePromotionDisplayOnPosTO that) {
        if (that == null) {
            return false;
        } else {
            return this.displayOnPos == that.displayOnPos;
        }
    }

    /**
     * The same constant 0 for every instance, which stays consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Differing classes compare by class name. Otherwise presence decides first, with unset before
     * set because Boolean false sorts below true, and only when both are set are the ints
     * compared. Example: both set with 1 and 2 gives a negative result, while both unset gives 0
     * even if the ints differ.
     */
    public int compareTo(ExpirePromotionDisplayOnPosTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetDisplayOnPos()).compareTo(other.isSetDisplayOnPos());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDisplayOnPos()) {
                    lastComparison = TBaseHelper.compareTo(this.displayOnPos, other.displayOnPos);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Passes through to findByThriftId, so ids other than 1 give null.
     */
    public ExpirePromotionDisplayOnPosTO._Fields fieldForId(int fieldId) {
        return ExpirePromotionDisplayOnPosTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme and reads through a new scheme instance.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Shows the stored int regardless of the presence bit.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ExpirePromotionDisplayOnPosTO(");
        sb.append("displayOnPos:");
        sb.append(this.displayOnPos);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the validate calls in the standard scheme always succeed.
     */
    public void validate() throws TException {
    }

    /**
     * Writes compact-protocol Thrift bytes into the Java object stream, rethrowing TException as
     * IOException.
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
            // Deserialization bypasses the field initializer, leaving the BitSet null, so it is
            // recreated before read marks the field.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both factories at class initialization; TTupleProtocol reports TupleScheme and
        // reaches the tuple entry, while other protocols such as TCompactProtocol report
        // StandardScheme.
        schemes.put(StandardScheme.class, new ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosTupleSchemeFactory());
        Map<ExpirePromotionDisplayOnPosTO._Fields, FieldMetaData> tmpMap = new EnumMap(ExpirePromotionDisplayOnPosTO._Fields.class);
        // Thrift's default requirement (3) and value type I32 (8), consistent with
        // DISPLAY_ON_POS_FIELD_DESC.
        tmpMap.put(ExpirePromotionDisplayOnPosTO._Fields.DISPLAY_ON_POS, new FieldMetaData("displayOnPos", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ExpirePromotionDisplayOnPosTO.class, metaDataMap);
    }

    /**
     * Links Thrift id 1 to the name "displayOnPos" for lookups by id or name.
     */
    public static enum _Fields implements TFieldIdEnum {
        DISPLAY_ON_POS((short)1, "displayOnPos");

        private static final Map<String, ExpirePromotionDisplayOnPosTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id except 1; findByThriftIdOrThrow turns that into
         * IllegalArgumentException.
         */
        public static ExpirePromotionDisplayOnPosTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DISPLAY_ON_POS;
                default:
                    return null;
            }
        }

        public static ExpirePromotionDisplayOnPosTO._Fields findByThriftIdOrThrow(int fieldId) {
            ExpirePromotionDisplayOnPosTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Unknown names give null from the byName map.
         */
        public static ExpirePromotionDisplayOnPosTO._Fields findByName(String name) {
            return (ExpirePromotionDisplayOnPosTO._Fields)byName.get(name);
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
            // Builds the name index once when the enum initializes.
            for (ExpirePromotionDisplayOnPosTO._Fields field : EnumSet.allOf(ExpirePromotionDisplayOnPosTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class ExpirePromotionDisplayOnPosTupleSchemeFactory implements SchemeFactory {
        private ExpirePromotionDisplayOnPosTupleSchemeFactory() {
        }

        public ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosTupleScheme getScheme() {
            return new ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosTupleScheme();
        }
    }

    private static class ExpirePromotionDisplayOnPosTupleScheme extends TupleScheme {
        private ExpirePromotionDisplayOnPosTupleScheme() {
        }

        public void write(TProtocol prot, TBase base) throws TException {
            ExpirePromotionDisplayOnPosTO struct = (ExpirePromotionDisplayOnPosTO)base;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The mask's bit 0 follows isSetDisplayOnPos and tells the reader whether an int comes
            // next.
            BitSet optionals = new BitSet();
            if (struct.isSetDisplayOnPos()) {
                optionals.set(0);
            }

            // Mask width 1 must match readBitSet(1) on the reading side. Example: set value 3
            // gives bit 0 = 1 then I32 3; unset gives only a cleared bit.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDisplayOnPos()) {
                oprot.writeI32(struct.displayOnPos);
            }

        }

        public void read(TProtocol prot, TBase base) throws TException {
            ExpirePromotionDisplayOnPosTO struct = (ExpirePromotionDisplayOnPosTO)base;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // A cleared bit means no int follows, and the struct keeps its prior value and
            // presence state.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.displayOnPos = iprot.readI32();
                struct.setDisplayOnPosIsSet(true);
            }

        }
    }

    private static class ExpirePromotionDisplayOnPosStandardSchemeFactory implements SchemeFactory {
        private ExpirePromotionDisplayOnPosStandardSchemeFactory() {
        }

        public ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosStandardScheme getScheme() {
            return new ExpirePromotionDisplayOnPosTO.ExpirePromotionDisplayOnPosStandardScheme();
        }
    }

    private static class ExpirePromotionDisplayOnPosStandardScheme extends StandardScheme {
        private ExpirePromotionDisplayOnPosStandardScheme() {
        }

        /**
         * The struct is not cleared before reading, so state already held survives when field 1 is
         * absent.
         */
        public void read(TProtocol iprot, TBase base) throws TException {
            ExpirePromotionDisplayOnPosTO struct = (ExpirePromotionDisplayOnPosTO)base;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker ending the struct, after which validate runs.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Id 1 with type byte 8 is stored. A mismatched type or any other id is handed to
                // TProtocolUtil.skip without storing.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type != 8) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            struct.displayOnPos = iprot.readI32();
                            struct.setDisplayOnPosIsSet(true);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field is closed, stored or skipped, before the loop reads the next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * Always writes field 1, even when unset, so the reader marks it present; this differs
         * from the tuple writer, which omits an unset value.
         */
        public void write(TProtocol oprot, TBase base) throws TException {
            ExpirePromotionDisplayOnPosTO struct = (ExpirePromotionDisplayOnPosTO)base;
            struct.validate();
            oprot.writeStructBegin(ExpirePromotionDisplayOnPosTO.STRUCT_DESC);
            oprot.writeFieldBegin(ExpirePromotionDisplayOnPosTO.DISPLAY_ON_POS_FIELD_DESC);
            oprot.writeI32(struct.displayOnPos);
            oprot.writeFieldEnd();
            // The stop marker terminates the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

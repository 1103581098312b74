/*
 * Holds a Thrift struct with two i32 fields (isGroupPayment, type) and one string field
 * (firstLevelCode), and moves it to and from Thrift protocols and Java serialization. Presence of
 * the two ints is tracked in a BitSet, while the string counts as present whenever it is non-null.
 * Setters, unset methods, equals, compareTo and both wire schemes all read or write this presence
 * state. read and write look up a scheme factory in a static map by the protocol's scheme class.
 * The standard scheme writes tagged fields ending in a stop marker, and the tuple scheme writes a
 * presence mask followed by only the present values.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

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
import org.apache.thrift.transport.TIOStreamTransport;

public class PosQuickPaymentTO implements Serializable, Cloneable, TBase<PosQuickPaymentTO, PosQuickPaymentTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("PosQuickPaymentTO");
    /**
     * The byte is the Thrift wire type (8 is I32, 11 is STRING), and the short is the field id
     * that readers match on, so neither may change without breaking existing payloads.
     */
    private static final TField IS_GROUP_PAYMENT_FIELD_DESC = new TField("isGroupPayment", (byte)8, (short)1);
    private static final TField FIRST_LEVEL_CODE_FIELD_DESC = new TField("firstLevelCode", (byte)11, (short)2);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)3);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit indices into __isset_bit_vector; the string field needs no bit because null stands for
     * unset.
     */
    private static final int __ISGROUPPAYMENT_ISSET_ID = 0;
    private static final int __TYPE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);
    public int isGroupPayment;
    /**
     * Presence is judged by nullness alone, so assigning null here unsets the field for isSet,
     * equals, compareTo and both schemes.
     */
    public String firstLevelCode;
    public int type;

    public PosQuickPaymentTO() {
    }

    /**
     * Marks both int flags set; whether the string counts as set depends only on whether the
     * argument is null.
     */
    public PosQuickPaymentTO(int isGroupPayment, String firstLevelCode, int type) {
        this();
        this.isGroupPayment = isGroupPayment;
        this.setIsGroupPaymentIsSet(true);
        this.firstLevelCode = firstLevelCode;
        this.type = type;
        this.setTypeIsSet(true);
    }

    public PosQuickPaymentTO(PosQuickPaymentTO other) {
        // Clearing before or-ing makes the flags an exact copy of the other instance's flags
        // rather than a union with any existing bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.isGroupPayment = other.isGroupPayment;
        if(other.isSetFirstLevelCode()) {
            // The reference is shared, which is enough since Java strings are immutable.
            this.firstLevelCode = other.firstLevelCode;
        }

        this.type = other.type;
    }

    public PosQuickPaymentTO deepCopy() {
        return new PosQuickPaymentTO(this);
    }

    /**
     * Restores the no-argument state: all three fields unset, ints back to 0 and the string null.
     */
    public void clear() {
        this.setIsGroupPaymentIsSet(false);
        this.isGroupPayment = 0;
        this.firstLevelCode = null;
        this.setTypeIsSet(false);
        this.type = 0;
    }

    public int getIsGroupPayment() {
        return this.isGroupPayment;
    }

    /**
     * Returns this so calls can be chained, and also marks the field set, so setting 0 is distinct
     * from never setting it.
     */
    public PosQuickPaymentTO setIsGroupPayment(int isGroupPayment) {
        this.isGroupPayment = isGroupPayment;
        this.setIsGroupPaymentIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; the stored value stays, so after setIsGroupPayment(5) and then
     * this call, getIsGroupPayment still returns 5.
     */
    public void unsetIsGroupPayment() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetIsGroupPayment() {
        return this.__isset_bit_vector.get(0);
    }

    public void setIsGroupPaymentIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getFirstLevelCode() {
        return this.firstLevelCode;
    }

    public PosQuickPaymentTO setFirstLevelCode(String firstLevelCode) {
        this.firstLevelCode = firstLevelCode;
        return this;
    }

    public void unsetFirstLevelCode() {
        this.firstLevelCode = null;
    }

    public boolean isSetFirstLevelCode() {
        return this.firstLevelCode != null;
    }

    /**
     * Passing true does nothing, because presence follows from the string being non-null; only
     * false has an effect, which is to null the string.
     */
    public void setFirstLevelCodeIsSet(boolean value) {
        if(!value) {
            this.firstLevelCode = null;
        }

    }

    public int getType() {
        return this.type;
    }

    public PosQuickPaymentTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; otherwise the value must be an Integer for the two int fields
     * or a String for firstLevelCode, or the cast throws ClassCastException.
     */
    public void setFieldValue(PosQuickPaymentTO._Fields field, Object value) {
        switch(field) {
            case IS_GROUP_PAYMENT:
                if(value == null) {
                    this.unsetIsGroupPayment();
                } else {
                    this.setIsGroupPayment(Integer.valueOf((Integer)value).intValue());
                }
                break;
            case FIRST_LEVEL_CODE:
                if(value == null) {
                    this.unsetFirstLevelCode();
                } else {
                    this.setFirstLevelCode((String)value);
                }
                break;
            case TYPE:
                if(value == null) {
                    this.unsetType();
                } else {
                    this.setType(Integer.valueOf((Integer)value).intValue());
                }
        }

    }

    /**
     * Int fields come back boxed even when unset, so an unset isGroupPayment reads as 0 rather
     * than null; only the string can return null.
     */
    public Object getFieldValue(PosQuickPaymentTO._Fields field) {
        switch(field) {
            case IS_GROUP_PAYMENT:
                return Integer.valueOf(this.getIsGroupPayment());
            case FIRST_LEVEL_CODE:
                return this.getFirstLevelCode();
            case TYPE:
                return Integer.valueOf(this.getType());
        }
        throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException here, unlike getFieldValue and setFieldValue,
     * where a null switch argument fails on its own.
     */
    public boolean isSet(PosQuickPaymentTO._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case IS_GROUP_PAYMENT:
                    return this.isSetIsGroupPayment();
                case FIRST_LEVEL_CODE:
                    return this.isSetFirstLevelCode();
                case TYPE:
                    return this.isSetType();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof PosQuickPaymentTO) {
            return this.equals((PosQuickPaymentTO)that);
        } else {
            return false;
        }
    }

    /**
     * Ints are compared by value only, ignoring their set flags, so an unset field holding 0
     * equals a set field holding 0; compareTo checks flags first, so the two methods can disagree
     * on such a pair.
     */
    public boolean equals(PosQuickPaymentTO that) {
        if(that == null) {
            return false;
        } else {
            if(this.isGroupPayment != that.isGroupPayment) {
                return false;
            }

            boolean this_present_firstLevelCode = this.isSetFirstLevelCode();
            boolean that_present_firstLevelCode = that.isSetFirstLevelCode();
            if(this_present_firstLevelCode || that_present_firstLevelCode) {
                // Exactly one side has the string, so they differ; when both have it, the
                // dereference below cannot hit null.
                if(!this_present_firstLevelCode || !that_present_firstLevelCode) {
                    return false;
                }

                if(!this.firstLevelCode.equals(that.firstLevelCode)) {
                    return false;
                }
            }

            return this.type == that.type;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, first by set flag (unset sorts before set), then by value
     * only when set. For example, two instances with equal isGroupPayment, where only one has
     * firstLevelCode, are ordered by that flag alone and type is never reached.
     */
    public int compareTo(PosQuickPaymentTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetIsGroupPayment()).compareTo(Boolean.valueOf(other.isSetIsGroupPayment()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetIsGroupPayment()) {
                    lastComparison = TBaseHelper.compareTo(this.isGroupPayment, other.isGroupPayment);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetFirstLevelCode()).compareTo(Boolean.valueOf(other.isSetFirstLevelCode()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetFirstLevelCode()) {
                        lastComparison = TBaseHelper.compareTo(this.firstLevelCode, other.firstLevelCode);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetType()) {
                            lastComparison = TBaseHelper.compareTo(this.type, other.type);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    public PosQuickPaymentTO._Fields fieldForId(int fieldId) {
        return PosQuickPaymentTO._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports which scheme class it uses, and that class picks the matching factory
     * from the static map; a fresh scheme object is built on each call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Ints are printed even when their flags are clear, so an unset field shows as 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosQuickPaymentTO(");
        sb.append("isGroupPayment:");
        sb.append(this.isGroupPayment);
        sb.append(", ");

        sb.append("firstLevelCode:");
        if(this.firstLevelCode == null) {
            sb.append("null");
        } else {
            sb.append(this.firstLevelCode);
        }

        sb.append(", ");

        sb.append("type:");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No fields are marked required, so there is nothing to check; the standard scheme still calls
     * this at the end of read and the start of write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization of this object is replaced by its Thrift encoding in the compact
     * protocol, and Thrift errors are rethrown as IOException.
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
            // Deserialization does not run field initializers, so the flag set must be created
            // before read sets bits in it; BitSet grows on demand, so the size hint of 1 still
            // allows bit 1.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Keyed by the library scheme type the protocol reports, not by the nested classes below
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new PosQuickPaymentTO.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new PosQuickPaymentTO.TupleSchemeFactory());
        // Requirement byte 3 is Thrift's default requirement level, and the value types repeat the
        // wire types from the field descriptors above.
        Map tmpMap = new EnumMap(PosQuickPaymentTO._Fields.class);
        tmpMap.put(PosQuickPaymentTO._Fields.IS_GROUP_PAYMENT, new FieldMetaData("isGroupPayment", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosQuickPaymentTO._Fields.FIRST_LEVEL_CODE, new FieldMetaData("firstLevelCode", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(PosQuickPaymentTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in the library's global registry under this class so generic Thrift
        // code can look up the field metadata.
        FieldMetaData.addStructMetaDataMap(PosQuickPaymentTO.class, metaDataMap);
    }


    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<PosQuickPaymentTO> {

        /**
         * Writes a three-bit mask of which fields are present, then only those values in id order.
         * For example, with isGroupPayment set, firstLevelCode null and type set, the mask has
         * bits 0 and 2, followed by two i32 values and no string.
         */
        public void write(TProtocol prot, PosQuickPaymentTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetIsGroupPayment()) {
                optionals.set(0);
            }

            if(struct.isSetFirstLevelCode()) {
                optionals.set(1);
            }

            if(struct.isSetType()) {
                optionals.set(2);
            }

            // The bit count must match the 3 read back in read, or the mask and the values after
            // it fall out of step.
            oprot.writeBitSet(optionals, 3);
            if(struct.isSetIsGroupPayment()) {
                oprot.writeI32(struct.isGroupPayment);
            }

            if(struct.isSetFirstLevelCode()) {
                oprot.writeString(struct.firstLevelCode);
            }

            if(struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

        }

        /**
         * Tuple encoding has no field tags, so values must be read in exactly the order and under
         * the same mask that write used.
         */
        public void read(TProtocol prot, PosQuickPaymentTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(3);
            if(incoming.get(0)) {
                struct.isGroupPayment = iprot.readI32();
                struct.setIsGroupPaymentIsSet(true);
            }

            if(incoming.get(1)) {
                struct.firstLevelCode = iprot.readString();
                // This call does not change anything; the non-null string assigned just above is
                // what makes the field count as set.
                struct.setFirstLevelCodeIsSet(true);
            }

            if(incoming.get(2)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        public PosQuickPaymentTO.TupleScheme getScheme() {
            return new PosQuickPaymentTO.TupleScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<PosQuickPaymentTO> {

        /**
         * Reads tagged fields in any order until the stop field, so a field missing from the
         * payload keeps whatever value and flag this instance already had.
         */
        public void read(TProtocol iprot, PosQuickPaymentTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField;
                schemeField = iprot.readFieldBegin();
                // Wire type 0 is Thrift's STOP marker, which ends the struct.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A known id arriving with an unexpected wire type is skipped instead of
                        // read, which keeps the stream aligned for the fields that follow.
                        if(schemeField.type == 8) {
                            struct.isGroupPayment = iprot.readI32();
                            struct.setIsGroupPaymentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 11) {
                            struct.firstLevelCode = iprot.readString();
                            struct.setFirstLevelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a payload carrying extra fields still
                        // parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Both ints are always written, whatever their flags, while the string is written only
         * when non-null. As a result, an instance with type unset comes back from a round trip
         * through this scheme with type set to its stored value, usually 0.
         */
        public void write(TProtocol oprot, PosQuickPaymentTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosQuickPaymentTO.STRUCT_DESC);
            oprot.writeFieldBegin(PosQuickPaymentTO.IS_GROUP_PAYMENT_FIELD_DESC);
            oprot.writeI32(struct.isGroupPayment);
            oprot.writeFieldEnd();
            if(struct.firstLevelCode != null) {
                oprot.writeFieldBegin(PosQuickPaymentTO.FIRST_LEVEL_CODE_FIELD_DESC);
                oprot.writeString(struct.firstLevelCode);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(PosQuickPaymentTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            // The stop field is what read's loop waits for; without it the reader would keep
            // consuming bytes past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        public PosQuickPaymentTO.StandardScheme getScheme() {
            return new PosQuickPaymentTO.StandardScheme();
        }
    }

    /**
     * Links each wire id and field name to a constant, for the generic accessors and for the
     * metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        IS_GROUP_PAYMENT((short)1, "isGroupPayment"),
        FIRST_LEVEL_CODE((short)2, "firstLevelCode"),
        TYPE((short)3, "type");
        private static final Map<String, PosQuickPaymentTO._Fields> byName;
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, 2 or 3, so callers such as fieldForId must handle
         * unknown ids themselves.
         */
        public static PosQuickPaymentTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return IS_GROUP_PAYMENT;
                case 2:
                    return FIRST_LEVEL_CODE;
                case 3:
                    return TYPE;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error; the message includes the id that was
         * rejected.
         */
        public static PosQuickPaymentTO._Fields findByThriftIdOrThrow(int fieldId) {
            PosQuickPaymentTO._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by exact field name as written in the schema (for example "firstLevelCode"),
         * and returns null for anything else.
         */
        public static PosQuickPaymentTO._Fields findByName(String name) {
            return (PosQuickPaymentTO._Fields)byName.get(name);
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
            // Filled once when the enum class initialises, from every constant's field name, so
            // the map is complete before findByName can run.
            byName = new HashMap();
            Iterator iterator = EnumSet.allOf(PosQuickPaymentTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PosQuickPaymentTO._Fields field = (PosQuickPaymentTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

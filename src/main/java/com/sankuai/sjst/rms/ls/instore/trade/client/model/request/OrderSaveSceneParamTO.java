/*
 * Holds three boolean flags as a Thrift struct, and pairs each flag with a bit in
 * __isset_bit_vector that records whether it was given. Setters and the three-argument constructor
 * set these bits, the unset methods and clear drop them, and the copy constructor copies both the
 * values and the bits. read and write use the protocol's scheme class to pick a codec from the
 * static schemes map. The standard codec writes tagged fields ended by a stop marker. The tuple
 * codec writes a three-bit presence mask and then only the flags that are set. Java serialization
 * goes through the same write and read over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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

public class OrderSaveSceneParamTO implements Serializable, Cloneable, TBase<OrderSaveSceneParamTO, OrderSaveSceneParamTO._Fields> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderSaveSceneParamTO");

    /**
     * Type code 2 is Thrift's BOOL and id 1 is the wire tag; the tag must match the id in _Fields
     * and the case in the standard read switch, or the value will be skipped on read.
     */
    private static final TField IS_MANUAL_FIELD_DESC = new TField("isManual", (byte)2, (short)1);

    private static final TField IS_EXIT_FIELD_DESC = new TField("isExit", (byte)2, (short)2);

    private static final TField IS_CHECK_PAY_EXCEPTION_TYPE_FIELD_DESC = new TField("isCheckPayExceptionType", (byte)2, (short)3);

    /**
     * Filled once in the static block; read and write look up the protocol's scheme class here, so
     * a protocol whose scheme class has no entry gets null and fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    private boolean isManual;

    private boolean isExit;

    private boolean isCheckPayExceptionType;

    /**
     * Bit indices for the presence flags; the accessors below pass the literal indices 0, 1 and 2,
     * so these numbers and those literals must stay equal.
     */
    private static final int __ISMANUAL_ISSET_ID = 0;

    private static final int __ISEXIT_ISSET_ID = 1;

    private static final int __ISCHECKPAYEXCEPTIONTYPE_ISSET_ID = 2;

    /**
     * Bit i is true when field i was set by a setter, a constructor or a read; a false value with
     * its bit clear counts as absent in isSet, compareTo and the tuple scheme.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    /**
     * Unmodifiable field-to-metadata map built in the static block and also registered in Thrift's
     * global struct registry.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public OrderSaveSceneParamTO() {
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly, and the primitive
     * values are copied directly, so the copy shares no state with the original.
     */
    public OrderSaveSceneParamTO(OrderSaveSceneParamTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.isManual = other.isManual;
        this.isExit = other.isExit;
        this.isCheckPayExceptionType = other.isCheckPayExceptionType;
    }
    /**
     * Marks all three fields as set even when a value is false, so the tuple scheme writes all
     * three values for an instance built this way.
     */
    public OrderSaveSceneParamTO(boolean isManual, boolean isExit, boolean isCheckPayExceptionType) {
        this();
        this.isManual = isManual;
        setIsManualIsSet(true);
        this.isExit = isExit;
        setIsExitIsSet(true);
        this.isCheckPayExceptionType = isCheckPayExceptionType;
        setIsCheckPayExceptionTypeIsSet(true);
    }

    public OrderSaveSceneParamTO deepCopy() {
        return new OrderSaveSceneParamTO(this);
    }

    /**
     * Returns the object to the no-argument state: every bit is cleared and every value is false,
     * so a tuple write afterwards sends an empty mask and no values.
     */
    public void clear() {
        setIsManualIsSet(false);
        this.isManual = false;
        setIsExitIsSet(false);
        this.isExit = false;
        setIsCheckPayExceptionTypeIsSet(false);
        this.isCheckPayExceptionType = false;
    }

    public boolean isIsManual() {
        return this.isManual;
    }

    /**
     * Stores the value, marks it present and returns this so that calls can be chained.
     */
    public OrderSaveSceneParamTO setIsManual(boolean isManual) {
        this.isManual = isManual;
        setIsManualIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared and the stored value stays; isIsManual still returns it and
     * the standard scheme still writes it.
     */
    public void unsetIsManual() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetIsManual() {
        return this.__isset_bit_vector.get(0);
    }

    public void setIsManualIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isIsExit() {
        return this.isExit;
    }

    public OrderSaveSceneParamTO setIsExit(boolean isExit) {
        this.isExit = isExit;
        setIsExitIsSet(true);
        return this;
    }

    public void unsetIsExit() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetIsExit() {
        return this.__isset_bit_vector.get(1);
    }

    public void setIsExitIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isIsCheckPayExceptionType() {
        return this.isCheckPayExceptionType;
    }

    public OrderSaveSceneParamTO setIsCheckPayExceptionType(boolean isCheckPayExceptionType) {
        this.isCheckPayExceptionType = isCheckPayExceptionType;
        setIsCheckPayExceptionTypeIsSet(true);
        return this;
    }

    public void unsetIsCheckPayExceptionType() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetIsCheckPayExceptionType() {
        return this.__isset_bit_vector.get(2);
    }

    public void setIsCheckPayExceptionTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field, and any other value must be a Boolean or the cast throws
     * ClassCastException; a null field makes the enum switch throw NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case IS_MANUAL:
                if (value == null) {
                    unsetIsManual();
                    break;
                }
                setIsManual(((Boolean)value).booleanValue());
                break;
            case IS_EXIT:
                if (value == null) {
                    unsetIsExit();
                    break;
                }
                setIsExit(((Boolean)value).booleanValue());
                break;
            case IS_CHECK_PAY_EXCEPTION_TYPE:
                if (value == null) {
                    unsetIsCheckPayExceptionType();
                    break;
                }
                setIsCheckPayExceptionType(((Boolean)value).booleanValue());
                break;
        }
    }

    /**
     * Returns the boxed current value whether or not the field is set, so an unset field reads as
     * its last stored value, which is FALSE after clear.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case IS_MANUAL:
                return Boolean.valueOf(isIsManual());
            case IS_EXIT:
                return Boolean.valueOf(isIsExit());
            case IS_CHECK_PAY_EXCEPTION_TYPE:
                return Boolean.valueOf(isIsCheckPayExceptionType());
        }
        throw new IllegalStateException();
    }

    /**
     * Reports the presence bit, not the value; a null field is rejected with
     * IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();
        switch (field) {
            case IS_MANUAL:
                return isSetIsManual();
            case IS_EXIT:
                return isSetIsExit();
            case IS_CHECK_PAY_EXCEPTION_TYPE:
                return isSetIsCheckPayExceptionType();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderSaveSceneParamTO)
            return equals((OrderSaveSceneParamTO)that);
        return false;
    }

    /**
     * Compares only the three values and ignores the presence bits, so a fresh instance with
     * nothing set equals one built with (false, false, false).
     */
    public boolean equals(OrderSaveSceneParamTO that) {
        if (that == null)
            return false;
        if (this.isManual != that.isManual)
            return false;
        if (this.isExit != that.isExit)
            return false;
        if (this.isCheckPayExceptionType != that.isCheckPayExceptionType)
            return false;
        return true;
    }

    /**
     * Every instance hashes to 0; objects that are equal under equals therefore always share a
     * hash code.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field: an unset field sorts before a set one, and two set values compare
     * with false before true. For example, if this has isManual unset and other has it set, the
     * result is -1 before any value is looked at. Because the bits take part here but not in
     * equals, two equal objects can still compare nonzero.
     */
    public int compareTo(OrderSaveSceneParamTO other) {
        if (!getClass().equals(other.getClass()))
            return getClass().getName().compareTo(other.getClass().getName());
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetIsManual()).compareTo(Boolean.valueOf(other.isSetIsManual()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetIsManual()) {
            lastComparison = TBaseHelper.compareTo(this.isManual, other.isManual);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetIsExit()).compareTo(Boolean.valueOf(other.isSetIsExit()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetIsExit()) {
            lastComparison = TBaseHelper.compareTo(this.isExit, other.isExit);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetIsCheckPayExceptionType()).compareTo(Boolean.valueOf(other.isSetIsCheckPayExceptionType()));
        if (lastComparison != 0)
            return lastComparison;
        if (isSetIsCheckPayExceptionType()) {
            lastComparison = TBaseHelper.compareTo(this.isCheckPayExceptionType, other.isCheckPayExceptionType);
            if (lastComparison != 0)
                return lastComparison;
        }
        return 0;
    }

    /**
     * Returns null for an id with no field, for example 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the standard or tuple scheme according to the protocol's scheme class.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints all three values whether or not their presence bits are set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderSaveSceneParamTO(");
        sb.append("isManual:");
        sb.append(this.isManual);
        sb.append(", ");
        sb.append("isExit:");
        sb.append(this.isExit);
        sb.append(", ");
        sb.append("isCheckPayExceptionType:");
        sb.append(this.isCheckPayExceptionType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, since no field is required; both standard-scheme read and write still call
     * it, so any checks added here run on both paths.
     */
    public void validate() throws TException {}

    /**
     * Routes Java serialization through Thrift: TCompactProtocol reports the standard scheme, so
     * the struct is written as tagged fields, and a TException is wrapped so the method keeps the
     * IOException signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run field initializers, so the bit vector has to be created
     * here before read sets bits into it; BitSet grows as needed, so bits 0 to 2 still fit.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme class; this must happen before any read or write, which
        // the static initializer guarantees.
        schemes.put(StandardScheme.class, new OrderSaveSceneParamTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderSaveSceneParamTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.IS_MANUAL, new FieldMetaData("isManual", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.IS_EXIT, new FieldMetaData("isExit", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.IS_CHECK_PAY_EXCEPTION_TYPE, new FieldMetaData("isCheckPayExceptionType", (byte)3, new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderSaveSceneParamTO.class, metaDataMap);
    }

    public enum _Fields implements TFieldIdEnum {
        IS_MANUAL((short)1, "isManual"),
        IS_EXIT((short)2, "isExit"),
        IS_CHECK_PAY_EXCEPTION_TYPE((short)3, "isCheckPayExceptionType");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        private final short _thriftId;

        private final String _fieldName;

        static {
            // Indexes each constant by its wire name so findByName can do a single map lookup.
            for (_Fields field : EnumSet.<_Fields>allOf(_Fields.class))
                byName.put(field.getFieldName(), field);
        }

        /**
         * Maps a wire tag to its constant and returns null for an unknown tag, so callers must
         * handle an absent field.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return IS_MANUAL;
                case 2:
                    return IS_EXIT;
                case 3:
                    return IS_CHECK_PAY_EXCEPTION_TYPE;
            }
            return null;
        }

        /**
         * Same lookup as findByThriftId, but an unknown id such as 7 throws
         * IllegalArgumentException naming that id instead of returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Case-sensitive lookup by wire name, for example "isExit"; any other spelling returns
         * null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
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

    private static class OrderSaveSceneParamTOStandardSchemeFactory implements SchemeFactory {
        private OrderSaveSceneParamTOStandardSchemeFactory() {
        }

        public OrderSaveSceneParamTO.OrderSaveSceneParamTOStandardScheme getScheme() {
            return new OrderSaveSceneParamTO.OrderSaveSceneParamTOStandardScheme();
        }
    }

    /**
     * Tagged codec: each field is written with its id and type, and reading stops at the stop
     * marker.
     */
    private static class OrderSaveSceneParamTOStandardScheme extends StandardScheme<OrderSaveSceneParamTO> {
        public void read(TProtocol iprot, OrderSaveSceneParamTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, written last by write, and it ends the field
                // loop.
                if (schemeField.type == 0)
                    break;
                switch (schemeField.id) {
                    case 1:
                        // A field whose tag matches but whose type is not BOOL is skipped rather
                        // than read, which leaves both the value and the presence bit untouched.
                        if (schemeField.type == 2) {
                            struct.isManual = iprot.readBool();
                            struct.setIsManualIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 2:
                        if (schemeField.type == 2) {
                            struct.isExit = iprot.readBool();
                            struct.setIsExitIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 3:
                        if (schemeField.type == 2) {
                            struct.isCheckPayExceptionType = iprot.readBool();
                            struct.setIsCheckPayExceptionTypeIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    // Unknown tags are skipped whole, so extra fields in the input do not fail the
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs after the whole struct has been consumed, once every field has been
            // read or skipped.
            struct.validate();
        }

        /**
         * Writes all three fields whatever their presence bits say, so an unset flag goes out as
         * its stored value and comes back set after a standard read.
         */
        public void write(TProtocol oprot, OrderSaveSceneParamTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderSaveSceneParamTO.STRUCT_DESC);
            oprot.writeFieldBegin(OrderSaveSceneParamTO.IS_MANUAL_FIELD_DESC);
            oprot.writeBool(struct.isManual);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderSaveSceneParamTO.IS_EXIT_FIELD_DESC);
            oprot.writeBool(struct.isExit);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderSaveSceneParamTO.IS_CHECK_PAY_EXCEPTION_TYPE_FIELD_DESC);
            oprot.writeBool(struct.isCheckPayExceptionType);
            oprot.writeFieldEnd();
            // The stop marker is what makes the reader's loop end; without it the reader would
            // keep reading past this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderSaveSceneParamTOTupleSchemeFactory implements SchemeFactory {
        private OrderSaveSceneParamTOTupleSchemeFactory() {
        }

        public OrderSaveSceneParamTO.OrderSaveSceneParamTOTupleScheme getScheme() {
            return new OrderSaveSceneParamTO.OrderSaveSceneParamTOTupleScheme();
        }
    }

    /**
     * Compact codec with no tags: a presence mask followed by only the values whose bits are set,
     * read back in exactly the same order.
     */
    private static class OrderSaveSceneParamTOTupleScheme extends TupleScheme<OrderSaveSceneParamTO> {
        public void write(TProtocol prot, OrderSaveSceneParamTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetIsManual())
                optionals.set(0);
            if (struct.isSetIsExit())
                optionals.set(1);
            if (struct.isSetIsCheckPayExceptionType())
                optionals.set(2);
            // Writes a three-bit mask in field order; for example, with only isExit set the mask
            // is bit 1 alone, and exactly one boolean follows it.
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetIsManual())
                oprot.writeBool(struct.isManual);
            if (struct.isSetIsExit())
                oprot.writeBool(struct.isExit);
            if (struct.isSetIsCheckPayExceptionType())
                oprot.writeBool(struct.isCheckPayExceptionType);
        }

        public void read(TProtocol prot, OrderSaveSceneParamTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same three-bit mask width that write uses and then consumes the values in
            // the same field order; a different width or order on either side would shift the
            // values onto the wrong fields.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.isManual = iprot.readBool();
                struct.setIsManualIsSet(true);
            }
            if (incoming.get(1)) {
                struct.isExit = iprot.readBool();
                struct.setIsExitIsSet(true);
            }
            if (incoming.get(2)) {
                struct.isCheckPayExceptionType = iprot.readBool();
                struct.setIsCheckPayExceptionTypeIsSet(true);
            }
        }
    }
}

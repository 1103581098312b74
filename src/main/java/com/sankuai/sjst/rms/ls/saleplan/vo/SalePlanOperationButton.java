/*
 * Holds a Thrift struct with an integer operation type, two lists of integers and a button name,
 * all four marked required, and moves it to and from Thrift protocols and Java serialization. The
 * read and write methods look up a factory in the static schemes map by the scheme class the
 * protocol reports. The standard scheme writes tagged fields and skips unknown ones, while the
 * tuple scheme writes the four values by position with no tags. A reference field counts as
 * present when it is non-null, and the primitive operationType has one bit in __isset_bit_vector;
 * compareTo, validate and both read paths rely on these presence checks. The _Fields enum and
 * metaDataMap give id- and name-based access for setFieldValue, getFieldValue and isSet.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SalePlanOperationButton implements org.apache.thrift.TBase<SalePlanOperationButton, SalePlanOperationButton._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin in the standard write path.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "SalePlanOperationButton");

    /**
     * Each descriptor pairs a wire id (1 to 4) with its Thrift type; the standard write emits
     * these as field headers and its read switch matches the same ids, so changing an id here also
     * means changing that switch and the matching _Fields constant.
     */
    private static final org.apache.thrift.protocol.TField OPERATION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "operationType", org.apache.thrift.protocol.TType.I32, (short) 1);
    private static final org.apache.thrift.protocol.TField SUPPORTED_MODE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "supportedModeType", org.apache.thrift.protocol.TType.LIST, (short) 2);
    private static final org.apache.thrift.protocol.TField SUPPORTED_CHANNEL_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "supportedChannel", org.apache.thrift.protocol.TType.LIST, (short) 3);
    private static final org.apache.thrift.protocol.TField OPERATION_BTN_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "operationBtnName", org.apache.thrift.protocol.TType.STRING, (short) 4);

    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds the matching
     * inner scheme; it is filled in the static block further down and consulted by read and write
     * on every call.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    /**
     * Assigning this public field directly does not set its presence bit, so isSetOperationType
     * and compareTo still report it unset until setOperationTypeIsSet(true) is called.
     */
    public int operationType;
    /**
     * This list, supportedChannel and operationBtnName count as present exactly when non-null; an
     * empty list is present.
     */
    public List<Integer> supportedModeType;
    public List<Integer> supportedChannel;
    public String operationBtnName;
    /**
     * Bit index of operationType inside __isset_bit_vector; it is the only primitive field, so one
     * bit is enough.
     */
    private static final int __OPERATIONTYPE_ISSET_ID = 0;
    /**
     * Presence flags for primitive fields, needed because an int cannot be null to mark it absent;
     * readObject replaces it because Java deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Assigned once in the static block below and exposed as an unmodifiable map.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Generic setter keyed by _Fields: a null value unsets the field rather than storing null, and
     * a non-null value is cast to the field's type, so a value of the wrong type fails with
     * ClassCastException; for OPERATION_TYPE the Integer is unboxed and its presence bit set
     * through setOperationType.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case OPERATION_TYPE:
                if (value == null) {
                    unsetOperationType();
                } else {
                    setOperationType((Integer) value);
                }
                break;

            case SUPPORTED_MODE_TYPE:
                if (value == null) {
                    unsetSupportedModeType();
                } else {
                    setSupportedModeType((List<Integer>) value);
                }
                break;

            case SUPPORTED_CHANNEL:
                if (value == null) {
                    unsetSupportedChannel();
                } else {
                    setSupportedChannel((List<Integer>) value);
                }
                break;

            case OPERATION_BTN_NAME:
                if (value == null) {
                    unsetOperationBtnName();
                } else {
                    setOperationBtnName((String) value);
                }
                break;

        }
    }

    /**
     * Returns operationType boxed whether or not its bit is set, so an unset value reads as 0 or
     * whatever was last stored, while unset reference fields come back as null; the trailing throw
     * is reached only for a constant the switch does not handle.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case OPERATION_TYPE:
                return Integer.valueOf(getOperationType());

            case SUPPORTED_MODE_TYPE:
                return getSupportedModeType();

            case SUPPORTED_CHANNEL:
                return getSupportedChannel();

            case OPERATION_BTN_NAME:
                return getOperationBtnName();

        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        // Rejecting null here gives IllegalArgumentException; switching on a null enum would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case OPERATION_TYPE:
                return isSetOperationType();
            case SUPPORTED_MODE_TYPE:
                return isSetSupportedModeType();
            case SUPPORTED_CHANNEL:
                return isSetSupportedChannel();
            case OPERATION_BTN_NAME:
                return isSetOperationBtnName();
        }
        throw new IllegalStateException();
    }

    /**
     * Narrows to the typed overload; null and any object that is not a SalePlanOperationButton are
     * unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SalePlanOperationButton) {
            return this.equals((SalePlanOperationButton) that);
        }
        return false;
    }

    /**
     * Compares fields in id order; for each reference field both sides must be absent, or both
     * present and equal, so an instance with an empty mode list and one with a null mode list are
     * unequal.
     */
    public boolean equals(SalePlanOperationButton that) {
        if (that == null) {
            return false;
        }

        // Both presence flags are fixed at true, so operationType is compared by value even when
        // either side has its bit cleared.
        boolean this_present_operationType = true;
        boolean that_present_operationType = true;
        if (this_present_operationType || that_present_operationType) {
            if (!(this_present_operationType && that_present_operationType)) {
                return false;
            }
            if (this.operationType != that.operationType) {
                return false;
            }
        }

        boolean this_present_supportedModeType = true && this.isSetSupportedModeType();
        boolean that_present_supportedModeType = true && that.isSetSupportedModeType();
        if (this_present_supportedModeType || that_present_supportedModeType) {
            if (!(this_present_supportedModeType && that_present_supportedModeType)) {
                return false;
            }
            if (!this.supportedModeType.equals(that.supportedModeType)) {
                return false;
            }
        }

        boolean this_present_supportedChannel = true && this.isSetSupportedChannel();
        boolean that_present_supportedChannel = true && that.isSetSupportedChannel();
        if (this_present_supportedChannel || that_present_supportedChannel) {
            if (!(this_present_supportedChannel && that_present_supportedChannel)) {
                return false;
            }
            if (!this.supportedChannel.equals(that.supportedChannel)) {
                return false;
            }
        }

        boolean this_present_operationBtnName = true && this.isSetOperationBtnName();
        boolean that_present_operationBtnName = true && that.isSetOperationBtnName();
        if (this_present_operationBtnName || that_present_operationBtnName) {
            if (!(this_present_operationBtnName && that_present_operationBtnName)) {
                return false;
            }
            if (!this.operationBtnName.equals(that.operationBtnName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Orders field by field in id order, comparing presence first and then, only when both have
     * the field, the values through TBaseHelper.
     */
    public int compareTo(SalePlanOperationButton other) {
        // The parameter is already typed, so names differ here only when a subclass is involved.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        SalePlanOperationButton typedOther = (SalePlanOperationButton) other;

        // Boolean ordering puts false before true, so an instance missing a field sorts first;
        // with earlier fields tied, a null supportedChannel against [1] yields a negative result.
        lastComparison = Boolean.valueOf(isSetOperationType()).compareTo(typedOther.isSetOperationType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operationType, typedOther.operationType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportedModeType()).compareTo(typedOther.isSetSupportedModeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportedModeType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.supportedModeType, typedOther.supportedModeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSupportedChannel()).compareTo(typedOther.isSetSupportedChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupportedChannel()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.supportedChannel, typedOther.supportedChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperationBtnName()).compareTo(typedOther.isSetOperationBtnName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperationBtnName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operationBtnName, typedOther.operationBtnName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id outside 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the scheme class the protocol reports; the factory builds a new scheme object
     * on each call.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints all four fields in id order, with null references shown as "null" and operationType
     * printed even when its bit is clear, for example "SalePlanOperationButton(operationType:2,
     * supportedModeType:[1, 3], supportedChannel:null, operationBtnName:null)".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SalePlanOperationButton(");
        boolean first = true;

        sb.append("operationType:");
        sb.append(this.operationType);
        // Because first is set false before each check, every field after operationType is
        // preceded by ", ".
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("supportedModeType:");
        if (this.supportedModeType == null) {
            sb.append("null");
        } else {
            sb.append(this.supportedModeType);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("supportedChannel:");
        if (this.supportedChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.supportedChannel);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("operationBtnName:");
        if (this.operationBtnName == null) {
            sb.append("null");
        } else {
            sb.append(this.operationBtnName);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the three reference fields for null; operationType cannot be checked this way
     * because its default 0 looks like an assigned value, so the standard read checks its presence
     * bit instead. The standard write calls this first, so an instance missing a list or the name
     * cannot be written through that scheme.
     */
    public void validate() throws TException {
        if (supportedModeType == null) {
            throw new TProtocolException("Required field 'supportedModeType' was not present! Struct: " + toString());
        }
        if (supportedChannel == null) {
            throw new TProtocolException("Required field 'supportedChannel' was not present! Struct: " + toString());
        }
        if (operationBtnName == null) {
            throw new TProtocolException("Required field 'operationBtnName' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the struct with TCompactProtocol over the object stream in place
     * of default field serialization; any TException surfaces wrapped in an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // The bit vector must exist before read calls setOperationTypeIsSet, and
            // deserialization skips field initializers, so without this line it would be null.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Registered under StandardScheme.class; builds a fresh standard scheme on each lookup.
     */
    private static class SalePlanOperationButtonStandardSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanOperationButtonStandardScheme getScheme() {
            return new SalePlanOperationButtonStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, and absent reference fields are left
     * out entirely.
     */
    private static class SalePlanOperationButtonStandardScheme extends StandardScheme<SalePlanOperationButton> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, SalePlanOperationButton struct)
                throws org.apache.thrift.TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker written at the end of the standard write.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // A field is accepted only when both its id and its type match; unknown ids go to
                // default and are skipped, so data carrying extra fields still reads, while a
                // known id with an unexpected type is skipped and leaves that field unset, which
                // the checks after the loop then reject.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.operationType = iprot.readI32();
                            struct.setOperationTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Sized to the declared count, with each element read as I32 and
                                // boxed; a fresh list replaces any earlier value rather than
                                // appending to it.
                                struct.supportedModeType = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.supportedModeType.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // For a list field, passing true changes nothing, since presence
                            // already follows from the non-null list.
                            struct.setSupportedModeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.supportedChannel = new ArrayList<Integer>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    int elem;
                                    elem = iprot.readI32();
                                    struct.supportedChannel.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSupportedChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.operationBtnName = iprot.readString();
                            struct.setOperationBtnNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            // A fresh instance whose data lacks field 1 reaches the check below with the bit clear
            // and fails, even though operationType holds 0.
            iprot.readStructEnd();
            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetOperationType()) {
                throw new TProtocolException("Required field 'operationType' was not found in serialized data! Struct: "
                        + struct.toString());
            }
            // Runs after the primitive check, so the reference fields are checked only when
            // operationType was present.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, SalePlanOperationButton struct)
                throws org.apache.thrift.TException {
            // Runs before anything is emitted, so a missing list or name fails without writing a
            // partial struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // operationType is written whether or not its presence bit is set.
            oprot.writeFieldBegin(OPERATION_TYPE_FIELD_DESC);
            oprot.writeI32(struct.operationType);
            oprot.writeFieldEnd();
            if (struct.supportedModeType != null) {
                oprot.writeFieldBegin(SUPPORTED_MODE_TYPE_FIELD_DESC);
                {
                    // The list header carries the element type and count, followed by each element
                    // as I32.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32,
                            struct.supportedModeType.size()));
                    for (int value : struct.supportedModeType) {
                        oprot.writeI32(value);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.supportedChannel != null) {
                oprot.writeFieldBegin(SUPPORTED_CHANNEL_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32,
                            struct.supportedChannel.size()));
                    for (int value : struct.supportedChannel) {
                        oprot.writeI32(value);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.operationBtnName != null) {
                oprot.writeFieldBegin(OPERATION_BTN_NAME_FIELD_DESC);
                oprot.writeString(struct.operationBtnName);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the field sequence and ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Registered under TupleScheme.class; builds a fresh tuple scheme on each lookup.
     */
    private static class SalePlanOperationButtonTupleSchemeFactory implements SchemeFactory {
        @Override
        public SalePlanOperationButtonTupleScheme getScheme() {
            return new SalePlanOperationButtonTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids, no presence bits and no stop marker; writer and
     * reader must keep the same order, and all four values are always written and read.
     */
    private static class SalePlanOperationButtonTupleScheme extends TupleScheme<SalePlanOperationButton> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, SalePlanOperationButton struct)
                throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol fails with
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Writes in id order, each list as its count followed by its elements: operationType
            // 7, modes [1, 2], channels [] and name "A" go out as 7, 2, 1, 2, 0, then the string.
            oprot.writeI32(struct.operationType);
            {
                // size() and the element loops need both lists, and writeString needs the name, to
                // be non-null; validate is not called on this path.
                oprot.writeI32(struct.supportedModeType.size());
                for (int value : struct.supportedModeType) {
                    oprot.writeI32(value);
                }
            }
            {
                oprot.writeI32(struct.supportedChannel.size());
                for (int value : struct.supportedChannel) {
                    oprot.writeI32(value);
                }
            }
            oprot.writeString(struct.operationBtnName);
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, SalePlanOperationButton struct)
                throws org.apache.thrift.TException {
            // Reads in exactly the writer's order and marks every field present, without calling
            // validate.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.operationType = iprot.readI32();
            struct.setOperationTypeIsSet(true);
            {
                // The TList only carries the element type and the count read from the stream;
                // tuple data has no list header.
                TList list = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                struct.supportedModeType = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    int elem;
                    elem = iprot.readI32();
                    struct.supportedModeType.add(elem);
                }
            }
            struct.setSupportedModeTypeIsSet(true);
            {
                TList list = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                struct.supportedChannel = new ArrayList<Integer>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    int elem;
                    elem = iprot.readI32();
                    struct.supportedChannel.add(elem);
                }
            }
            struct.setSupportedChannelIsSet(true);
            struct.operationBtnName = iprot.readString();
            struct.setOperationBtnNameIsSet(true);
        }

    }

    static {
        // Runs at class initialisation, so both factories are in place before any read or write.
        schemes.put(StandardScheme.class, new SalePlanOperationButtonStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanOperationButtonTupleSchemeFactory());
    }

    public int getOperationType() {
        return this.operationType;
    }

    /**
     * Stores the value and sets the presence bit; returns this so setters can be chained.
     */
    public SalePlanOperationButton setOperationType(int operationType) {
        this.operationType = operationType;
        setOperationTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit; the stored int stays, so getOperationType and both write paths still
     * see the old value.
     */
    public void unsetOperationType() {
        __isset_bit_vector.clear(__OPERATIONTYPE_ISSET_ID);
    }

    /** Returns true if field operationType is set (has been assigned a value) and false otherwise */
    public boolean isSetOperationType() {
        return __isset_bit_vector.get(__OPERATIONTYPE_ISSET_ID);
    }

    /**
     * Sets or clears the bit without touching the stored value.
     */
    public void setOperationTypeIsSet(boolean value) {
        __isset_bit_vector.set(__OPERATIONTYPE_ISSET_ID, value);
    }

    /**
     * Returns 0 both when the list is null and when it is empty.
     */
    public int getSupportedModeTypeSize() {
        return (this.supportedModeType == null) ? 0 : this.supportedModeType.size();
    }

    /**
     * Returns null rather than an empty iterator when the field is unset, so callers must check.
     */
    public Iterator<Integer> getSupportedModeTypeIterator() {
        return (this.supportedModeType == null) ? null : this.supportedModeType.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes the field count as present.
     */
    public void addToSupportedModeType(int elem) {
        if (this.supportedModeType == null) {
            this.supportedModeType = new ArrayList<Integer>();
        }
        this.supportedModeType.add(elem);
    }

    public List<Integer> getSupportedModeType() {
        return this.supportedModeType;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference show up in both;
     * passing null unsets the field.
     */
    public SalePlanOperationButton setSupportedModeType(List<Integer> supportedModeType) {
        this.supportedModeType = supportedModeType;
        return this;
    }

    public void unsetSupportedModeType() {
        this.supportedModeType = null;
    }

    /** Returns true if field supportedModeType is set (has been assigned a value) and false otherwise */
    public boolean isSetSupportedModeType() {
        return this.supportedModeType != null;
    }

    /**
     * Only false has an effect: it drops the list, while true cannot create one.
     */
    public void setSupportedModeTypeIsSet(boolean value) {
        if (!value) {
            this.supportedModeType = null;
        }
    }

    /**
     * Returns 0 both for a null list and for an empty one.
     */
    public int getSupportedChannelSize() {
        return (this.supportedChannel == null) ? 0 : this.supportedChannel.size();
    }

    /**
     * Null when unset, as with the mode-type iterator.
     */
    public Iterator<Integer> getSupportedChannelIterator() {
        return (this.supportedChannel == null) ? null : this.supportedChannel.iterator();
    }

    /**
     * Creates the list on the first add, which marks the field present.
     */
    public void addToSupportedChannel(int elem) {
        if (this.supportedChannel == null) {
            this.supportedChannel = new ArrayList<Integer>();
        }
        this.supportedChannel.add(elem);
    }

    public List<Integer> getSupportedChannel() {
        return this.supportedChannel;
    }

    /**
     * Keeps the caller's list without copying it; null unsets.
     */
    public SalePlanOperationButton setSupportedChannel(List<Integer> supportedChannel) {
        this.supportedChannel = supportedChannel;
        return this;
    }

    public void unsetSupportedChannel() {
        this.supportedChannel = null;
    }

    /** Returns true if field supportedChannel is set (has been assigned a value) and false otherwise */
    public boolean isSetSupportedChannel() {
        return this.supportedChannel != null;
    }

    /**
     * Only false has an effect, nulling the list.
     */
    public void setSupportedChannelIsSet(boolean value) {
        if (!value) {
            this.supportedChannel = null;
        }
    }

    public String getOperationBtnName() {
        return this.operationBtnName;
    }

    /**
     * Passing null unsets the name, and validate and the standard write then reject the struct.
     */
    public SalePlanOperationButton setOperationBtnName(String operationBtnName) {
        this.operationBtnName = operationBtnName;
        return this;
    }

    public void unsetOperationBtnName() {
        this.operationBtnName = null;
    }

    /** Returns true if field operationBtnName is set (has been assigned a value) and false otherwise */
    public boolean isSetOperationBtnName() {
        return this.operationBtnName != null;
    }

    /**
     * Only false has an effect, nulling the name.
     */
    public void setOperationBtnNameIsSet(boolean value) {
        if (!value) {
            this.operationBtnName = null;
        }
    }

    static {
        // EnumMap keyed by _Fields marking all four fields REQUIRED, in line with validate and the
        // presence check in the standard read.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.OPERATION_TYPE, new FieldMetaData("operationType", TFieldRequirementType.REQUIRED,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.SUPPORTED_MODE_TYPE, new FieldMetaData("supportedModeType", TFieldRequirementType.REQUIRED,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST, new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.SUPPORTED_CHANNEL, new FieldMetaData("supportedChannel", TFieldRequirementType.REQUIRED,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST, new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        tmpMap.put(_Fields.OPERATION_BTN_NAME,
                new FieldMetaData("operationBtnName", TFieldRequirementType.REQUIRED, new FieldValueMetaData(
                        org.apache.thrift.protocol.TType.STRING)));
        // Published as an unmodifiable view and registered with FieldMetaData so generic Thrift
        // code can look up this struct's metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SalePlanOperationButton.class, metaDataMap);
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Ids and names here must match the field descriptors above and the read switch, since
         * findByThriftId and findByName resolve through them.
         */
        OPERATION_TYPE((short) 1, "operationType"),
         SUPPORTED_MODE_TYPE((short) 2, "supportedModeType"),
         SUPPORTED_CHANNEL((short) 3, "supportedChannel"),
         OPERATION_BTN_NAME((short) 4, "operationBtnName");

        /**
         * Filled once from every constant in the static block below; lookups are exact and
         * case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants without the name map; any id other than 1 to 4 yields
            // null.
            switch (fieldId) {
                case 1:
                    return OPERATION_TYPE;
                case 2:
                    return SUPPORTED_MODE_TYPE;
                case 3:
                    return SUPPORTED_CHANNEL;
                case 4:
                    return OPERATION_BTN_NAME;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id raises IllegalArgumentException naming the id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for an unknown or null name.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        /**
         * Stores the wire id and field name used by getThriftFieldId and getFieldName.
         */
        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Delegates to the copying constructor, so the lists are duplicated rather than shared.
     */
    public SalePlanOperationButton deepCopy() {
        return new SalePlanOperationButton(this);
    }

    public SalePlanOperationButton() {
    }

    /**
     * Sets the operationType bit, but stores the lists and the name as given without copying; any
     * null argument leaves that field unset.
     */
    public SalePlanOperationButton(int operationType,
            List<Integer> supportedModeType, List<Integer> supportedChannel, String operationBtnName) {
        this();
        this.operationType = operationType;
        setOperationTypeIsSet(true);
        this.supportedModeType = supportedModeType;
        this.supportedChannel = supportedChannel;
        this.operationBtnName = operationBtnName;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SalePlanOperationButton(SalePlanOperationButton other) {
        // Copies the bits wholesale, so operationType presence matches other's even when other's
        // bit is clear.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.operationType = other.operationType;
        if (other.isSetSupportedModeType()) {
            // A new list holding the same Integer objects; since Integer is immutable, later
            // changes to either list do not affect the other.
            List<Integer> __this__supportedModeType = new ArrayList<Integer>();
            for (Integer other_element : other.supportedModeType) {
                __this__supportedModeType.add(other_element);
            }
            this.supportedModeType = __this__supportedModeType;
        }
        if (other.isSetSupportedChannel()) {
            List<Integer> __this__supportedChannel = new ArrayList<Integer>();
            for (Integer other_element : other.supportedChannel) {
                __this__supportedChannel.add(other_element);
            }
            this.supportedChannel = __this__supportedChannel;
        }
        if (other.isSetOperationBtnName()) {
            // The String is shared, which is enough because strings are immutable.
            this.operationBtnName = other.operationBtnName;
        }
    }

    /**
     * Returns the instance to its newly constructed state: bit cleared, operationType back to 0
     * and all references null.
     */
    public void clear() {
        setOperationTypeIsSet(false);
        this.operationType = 0;
        this.supportedModeType = null;
        this.supportedChannel = null;
        this.operationBtnName = null;
    }
}

/*
 * Holds one discount identifier and an ordered list of limit-rule records, and converts them to
 * and from Apache Thrift wire formats and Java serialization. Both fields are optional, and a null
 * field counts as unset; every isSet, equals, compareTo, toString and write path checks presence
 * that way. read and write look up the protocol's scheme class in a static map and hand off to one
 * of two nested codecs. The standard codec writes tagged fields that a reader can skip if unknown.
 * The tuple codec writes a presence bitmask followed by values in a fixed order, so both ends must
 * share this exact field layout.
 */
package com.sankuai.sjst.rms.ls.discount.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DiscountLimitUsedTO implements Serializable, Cloneable, TBase<DiscountLimitUsedTO, DiscountLimitUsedTO._Fields> {

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Struct name passed to writeStructBegin by the standard codec.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DiscountLimitUsedTO");

    /**
     * Field id 1 with Thrift type 12 (struct); this id must match findByThriftId and the case
     * labels in the standard reader, or the field will be skipped on read.
     */
    private static final TField DISCOUNT_IDENTIFY_TO_FIELD_DESC = new TField("discountIdentifyTO", (byte)12, (short)1);
    /**
     * Field id 2 with Thrift type 15 (list); its elements are written as structs.
     */
    private static final TField DISCOUNT_LIMIT_RULE_TOS_FIELD_DESC = new TField("discountLimitRuleTOS", (byte)15, (short)2);

    /**
     * Keyed by scheme class, as returned by TProtocol.getScheme(). A protocol whose scheme class
     * is not one of the two registered here makes get return null, and read or write then fails
     * with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new DiscountLimitUsedTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiscountLimitUsedTOTupleSchemeFactory());
    }

    /**
     * Null means unset; no separate flag records presence.
     */
    public DiscountIdentifyTO discountIdentifyTO;
    /**
     * 折扣限制[规则]列表
     */
    public List<DiscountLimitRuleUsedTO> discountLimitRuleTOS;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        DISCOUNT_IDENTIFY_TO((short)1, "discountIdentifyTO"),
        /**
         * 折扣限制[规则]列表
         */
        DISCOUNT_LIMIT_RULE_TOS((short)2, "discountLimitRuleTOS");

        /**
         * Filled once during class initialisation with every constant, keyed by its wire name.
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
            // Unknown ids give null rather than an exception, so callers can skip fields they do
            // not recognise.
            switch(fieldId) {
                case 1: // DISCOUNT_IDENTIFY_TO
                    return DISCOUNT_IDENTIFY_TO;
                case 2: // DISCOUNT_LIMIT_RULE_TOS
                    return DISCOUNT_LIMIT_RULE_TOS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Looks up the exact, case-sensitive wire name; unknown or null names give null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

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

    private _Fields[] optionals = {_Fields.DISCOUNT_IDENTIFY_TO,_Fields.DISCOUNT_LIMIT_RULE_TOS};

    /**
     * Read-only map, also registered globally by class so generic Thrift code can find field
     * metadata without an instance.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // requirement type 2 marks both fields as optional
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DISCOUNT_IDENTIFY_TO, new FieldMetaData("discountIdentifyTO", (byte)2,
                new StructMetaData((byte)12, DiscountIdentifyTO.class)));
        tmpMap.put(_Fields.DISCOUNT_LIMIT_RULE_TOS, new FieldMetaData("discountLimitRuleTOS", (byte)2,
                new ListMetaData((byte)15, 
                        new StructMetaData((byte)12, DiscountLimitRuleUsedTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DiscountLimitUsedTO.class, metaDataMap);
    }

    /**
     * Leaves both fields null, that is, unset.
     */
    public DiscountLimitUsedTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DiscountLimitUsedTO(DiscountLimitUsedTO other) {
        // Copies only the fields that are set, so unset fields stay null. The list is rebuilt in
        // the same order, with each element copied through its own copy constructor, so later
        // changes to either object's list or elements do not affect the other. A null argument
        // throws a NullPointerException on the first check.
        if (other.isSetDiscountIdentifyTO()) {
            this.discountIdentifyTO = new DiscountIdentifyTO(other.discountIdentifyTO);
        }
        if (other.isSetDiscountLimitRuleTOS()) {
            List<DiscountLimitRuleUsedTO> copiedRuleTOS = new ArrayList<DiscountLimitRuleUsedTO>();
            for (DiscountLimitRuleUsedTO other_element : other.discountLimitRuleTOS) {
                copiedRuleTOS.add(new DiscountLimitRuleUsedTO(other_element));
            }
            this.discountLimitRuleTOS = copiedRuleTOS;
        }
    }

    @Override
    public DiscountLimitUsedTO deepCopy() {
        return new DiscountLimitUsedTO(this);
    }

    /**
     * Returns both fields to the unset state.
     */
    @Override
    public void clear() {
        this.discountIdentifyTO = null;
        this.discountLimitRuleTOS = null;
    }

    public DiscountIdentifyTO getDiscountIdentifyTO() {
        return this.discountIdentifyTO;
    }

    /**
     * Stores the given reference as is and returns this for chaining; passing null unsets the
     * field.
     */
    public DiscountLimitUsedTO setDiscountIdentifyTO(DiscountIdentifyTO discountIdentifyTO) {
        this.discountIdentifyTO = discountIdentifyTO;
        return this;
    }

    public void unsetDiscountIdentifyTO() {
        this.discountIdentifyTO = null;
    }

    /** Returns true if field discountIdentifyTO is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountIdentifyTO() {
        return this.discountIdentifyTO != null;
    }

    /**
     * Presence is derived from non-null, so true has no effect; only false clears the field.
     */
    public void setDiscountIdentifyTOIsSet(boolean value) {
        if (!value) {
            this.discountIdentifyTO = null;
        }
    }

    /**
     * Gives 0 both when the list is unset and when it is empty, so use isSetDiscountLimitRuleTOS
     * to tell these apart.
     */
    public int getDiscountLimitRuleTOSSize() {
        return (this.discountLimitRuleTOS == null) ? 0 : this.discountLimitRuleTOS.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset.
     */
    public java.util.Iterator<DiscountLimitRuleUsedTO> getDiscountLimitRuleTOSIterator() {
        return (this.discountLimitRuleTOS == null) ? null : this.discountLimitRuleTOS.iterator();
    }

    /**
     * Creates an ArrayList on first use, so after the first call the field counts as set.
     */
    public void addToDiscountLimitRuleTOS(DiscountLimitRuleUsedTO elem) {
        if (this.discountLimitRuleTOS == null) {
            this.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleUsedTO>();
        }
        this.discountLimitRuleTOS.add(elem);
    }

    /**
     * 折扣限制[规则]列表
     */
    public List<DiscountLimitRuleUsedTO> getDiscountLimitRuleTOS() {
        return this.discountLimitRuleTOS;
    }

    /**
     * 折扣限制[规则]列表
     */
    public DiscountLimitUsedTO setDiscountLimitRuleTOS(List<DiscountLimitRuleUsedTO> discountLimitRuleTOS) {
        this.discountLimitRuleTOS = discountLimitRuleTOS;
        return this;
    }

    public void unsetDiscountLimitRuleTOS() {
        this.discountLimitRuleTOS = null;
    }

    /** Returns true if field discountLimitRuleTOS is set (has been assigned a value) and false otherwise */
    public boolean isSetDiscountLimitRuleTOS() {
        return this.discountLimitRuleTOS != null;
    }

    public void setDiscountLimitRuleTOSIsSet(boolean value) {
        if (!value) {
            this.discountLimitRuleTOS = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast unchecked, so a value of the wrong
     * type fails with a ClassCastException here or, for the list, later when it is used.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISCOUNT_IDENTIFY_TO:
                if (value == null) {
                    unsetDiscountIdentifyTO();
                } else {
                    setDiscountIdentifyTO((DiscountIdentifyTO)value);
                }
                break;

            case DISCOUNT_LIMIT_RULE_TOS:
                if (value == null) {
                    unsetDiscountLimitRuleTOS();
                } else {
                    setDiscountLimitRuleTOS((List<DiscountLimitRuleUsedTO>)value);
                }
                break;

        }
    }

    /**
     * Switching on a null field throws a NullPointerException; the trailing exception is reached
     * only by a constant not handled above.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISCOUNT_IDENTIFY_TO:
                return getDiscountIdentifyTO();

            case DISCOUNT_LIMIT_RULE_TOS:
                return getDiscountLimitRuleTOS();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DISCOUNT_IDENTIFY_TO:
                return isSetDiscountIdentifyTO();
            case DISCOUNT_LIMIT_RULE_TOS:
                return isSetDiscountLimitRuleTOS();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof DiscountLimitUsedTO)
            return this.equals((DiscountLimitUsedTO)that);
        return false;
    }

    /**
     * Compares field by field. Two unset fields match, a set field never matches an unset one, and
     * two set fields are compared with equals. The list comparison uses List.equals, so order
     * matters: rules [A, B] and [B, A] are not equal.
     */
    public boolean equals(DiscountLimitUsedTO that) {
        if (that == null)
            return false;

        boolean this_present_discountIdentifyTO = true && this.isSetDiscountIdentifyTO();
        boolean that_present_discountIdentifyTO = true && that.isSetDiscountIdentifyTO();
        if (this_present_discountIdentifyTO || that_present_discountIdentifyTO) {
            if (!(this_present_discountIdentifyTO && that_present_discountIdentifyTO))
                return false;
            if (!this.discountIdentifyTO.equals(that.discountIdentifyTO))
                return false;
        }

        boolean this_present_discountLimitRuleTOS = true && this.isSetDiscountLimitRuleTOS();
        boolean that_present_discountLimitRuleTOS = true && that.isSetDiscountLimitRuleTOS();
        if (this_present_discountLimitRuleTOS || that_present_discountLimitRuleTOS) {
            if (!(this_present_discountLimitRuleTOS && that_present_discountLimitRuleTOS))
                return false;
            if (!this.discountLimitRuleTOS.equals(that.discountLimitRuleTOS))
                return false;
        }

        return true;
    }

    /**
     * Orders by the class name first, then by each field in id order. For each field, presence is
     * compared first: Boolean false sorts before true, so an unset field sorts before a set one
     * (this unset, other set gives a negative result). Values are compared through TBaseHelper
     * only when both sides are set. The first nonzero result is returned.
     */
    @Override
    public int compareTo(DiscountLimitUsedTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetDiscountIdentifyTO()).compareTo(other.isSetDiscountIdentifyTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountIdentifyTO()) {
            lastComparison = TBaseHelper.compareTo(this.discountIdentifyTO, other.discountIdentifyTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscountLimitRuleTOS()).compareTo(other.isSetDiscountLimitRuleTOS());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscountLimitRuleTOS()) {
            lastComparison = TBaseHelper.compareTo(this.discountLimitRuleTOS, other.discountLimitRuleTOS);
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

    /**
     * Picks the codec that matches the protocol's scheme; a fresh codec instance is created for
     * each call.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Lists only fields that are set, and the first flag places a comma between them. Example:
     * with only the list set, the output is "DiscountLimitUsedTO(discountLimitRuleTOS:[...])", and
     * with neither set it is "DiscountLimitUsedTO()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiscountLimitUsedTO(");
        boolean first = true;

        if (isSetDiscountIdentifyTO()) {
            sb.append("discountIdentifyTO:");
            if (this.discountIdentifyTO == null) {
                sb.append("null");
            } else {
                sb.append(this.discountIdentifyTO);
            }
            first = false;
        }
        if (isSetDiscountLimitRuleTOS()) {
            if (!first) sb.append(", ");
            sb.append("discountLimitRuleTOS:");
            if (this.discountLimitRuleTOS == null) {
                sb.append("null");
            } else {
                sb.append(this.discountLimitRuleTOS);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with this object's Thrift compact-protocol encoding.
     * Thrift errors are wrapped in IOException because writeObject may only throw that.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the object's fields are filled from the compact encoding read from the
     * stream, and Thrift errors become IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class DiscountLimitUsedTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public DiscountLimitUsedTOStandardScheme getScheme() {
            return new DiscountLimitUsedTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, which lets readers skip fields they do
     * not know.
     */
    private static class DiscountLimitUsedTOStandardScheme extends StandardScheme<DiscountLimitUsedTO> {

        @Override
        public void read(TProtocol iprot, DiscountLimitUsedTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops over fields in whatever order they arrive until the stop marker.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // An unknown id, or a known id with an unexpected type, is skipped and leaves the
                // field as it was, so data from a differing schema still parses.
                switch (schemeField.id) {
                    case 1: // DISCOUNT_IDENTIFY_TO
                        if (schemeField.type == 12) {
                            struct.discountIdentifyTO = new DiscountIdentifyTO();
                            struct.discountIdentifyTO.read(iprot);
                            struct.setDiscountIdentifyTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // DISCOUNT_LIMIT_RULE_TOS
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count, which is used to
                                // presize the ArrayList; each element is then decoded in place
                                // from the stream.
                                TList list = iprot.readListBegin();
                                // Replaces any list already held rather than appending to it.
                                struct.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleUsedTO>(list.size);
                                DiscountLimitRuleUsedTO element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = new DiscountLimitRuleUsedTO();
                                    element.read(iprot);
                                    struct.discountLimitRuleTOS.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountLimitRuleTOSIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are read, so any check it makes sees the finished object.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, DiscountLimitUsedTO struct) throws TException {
            // Called before anything is written, so a check failure leaves nothing partly written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Only set fields are written. A field left out of the output reads back as unset,
            // which keeps the null state across a round trip.
            if (struct.discountIdentifyTO != null) {
                if (struct.isSetDiscountIdentifyTO()) {
                    oprot.writeFieldBegin(DISCOUNT_IDENTIFY_TO_FIELD_DESC);
                    struct.discountIdentifyTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discountLimitRuleTOS != null) {
                if (struct.isSetDiscountLimitRuleTOS()) {
                    oprot.writeFieldBegin(DISCOUNT_LIMIT_RULE_TOS_FIELD_DESC);
                    {
                        // The list header declares element type 12 (struct) and the current size,
                        // which the reader uses to know how many elements follow.
                        oprot.writeListBegin(new TList((byte)12, struct.discountLimitRuleTOS.size()));
                        for (DiscountLimitRuleUsedTO element : struct.discountLimitRuleTOS)
                        {
                            element.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Writes the type-0 marker that ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DiscountLimitUsedTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public DiscountLimitUsedTOTupleScheme getScheme() {
            return new DiscountLimitUsedTOTupleScheme();
        }
    }

    /**
     * Compact encoding without field ids or types: a two-bit presence mask comes first, then the
     * present values in id order. Reader and writer must agree on this order and bit layout, and
     * unknown fields cannot be skipped.
     */
    private static class DiscountLimitUsedTOTupleScheme extends TupleScheme<DiscountLimitUsedTO> {

        @Override
        public void write(TProtocol prot, DiscountLimitUsedTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the identifier and bit 1 the list. Example: only the list set gives the
            // bits {1}, so the writer emits the mask and then just the list.
            BitSet optionals = new BitSet();
            if (struct.isSetDiscountIdentifyTO()) {
                optionals.set(0);
            }
            if (struct.isSetDiscountLimitRuleTOS()) {
                optionals.set(1);
            }
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetDiscountIdentifyTO()) {
                struct.discountIdentifyTO.write(oprot);
            }
            if (struct.isSetDiscountLimitRuleTOS()) {
                {
                    // Writes only an i32 element count, with no list header or element type; the
                    // reader assumes struct elements.
                    oprot.writeI32(struct.discountLimitRuleTOS.size());
                    for (DiscountLimitRuleUsedTO element : struct.discountLimitRuleTOS)
                    {
                        element.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, DiscountLimitUsedTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width of 2 must match the width used by write, or the bits and every value after
            // them will be misaligned.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.discountIdentifyTO = new DiscountIdentifyTO();
                struct.discountIdentifyTO.read(iprot);
                struct.setDiscountIdentifyTOIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // A TList is built here only to hold the count read from the stream; its
                    // element type is fixed at 12 (struct).
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.discountLimitRuleTOS = new ArrayList<DiscountLimitRuleUsedTO>(list.size);
                    DiscountLimitRuleUsedTO element;
                    for (int i = 0; i < list.size; ++i)
                    {
                        element = new DiscountLimitRuleUsedTO();
                        element.read(iprot);
                        struct.discountLimitRuleTOS.add(element);
                    }
                }
                // Presence comes from the list being non-null, so marking it set only confirms
                // what the assignment above already did.
                struct.setDiscountLimitRuleTOSIsSet(true);
            }
        }
    }

}

/*
 * Holds one optional Thrift field with id 1, a list of 32-bit integers, and converts it to and
 * from Thrift protocols. Whether the field is set depends only on whether the list is null, and
 * the setters, unset, clear, the isSet checks and both scheme readers all act on that one
 * reference. read and write look up a factory in the static schemes map by the protocol's scheme
 * class. They then hand the struct to the standard scheme, which writes tagged fields, or to the
 * tuple scheme, which writes a presence bitset followed by bare values. Java serialization goes
 * through the same read and write using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so generic Thrift code can drive the struct through _Fields ids and
 * metaDataMap, and Serializable through the private writeObject and readObject below.
 */
public class AutoApproveOrderReturnChannelSettingTO
        implements TBase<AutoApproveOrderReturnChannelSettingTO, AutoApproveOrderReturnChannelSettingTO._Fields>,
                   java.io.Serializable, Cloneable {
    /**
     * Struct descriptor that the standard scheme passes to writeStructBegin.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC =
            new org.apache.thrift.protocol.TStruct("AutoApproveOrderReturnChannelSettingTO");

    /**
     * Field header for the standard scheme: type code 15 (TType.LIST) and id 1. The id must match
     * case 1 in the standard read and in _Fields.findByThriftId, otherwise the reader skips the
     * data it receives.
     */
    private static final org.apache.thrift.protocol.TField AUTO_APPROVE_ORDER_RETURN_CHANNEL_FIELD_DESC =
            new org.apache.thrift.protocol.TField("autoApproveOrderReturnChannel",
                    (byte) 15, (short) 1);

    /**
     * Keyed by the class a protocol reports from getScheme(). read and write index it directly, so
     * a protocol reporting any class other than StandardScheme or TupleScheme gets null here and
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOTupleSchemeFactory());
    }

    /**
     * A null list means the field is unset; an empty list counts as set. Elements are boxed
     * Integers that the writers unbox for writeI32, so a null element throws when written.
     */
    public List<Integer> autoApproveOrderReturnChannel;
    
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields  implements org.apache.thrift.TFieldIdEnum {
        /**
         * The only constant. Its id 1 and name must stay in step with the field descriptor and the
         * scheme switches.
         */
        AUTO_APPROVE_ORDER_RETURN_CHANNEL((short)1, "autoApproveOrderReturnChannel");

        /**
         * Filled once in the static block below from every constant. findByName therefore resolves
         * "autoApproveOrderReturnChannel" to the single constant and any other name to null.
         */
        private static final Map<String, AutoApproveOrderReturnChannelSettingTO._Fields> byName = new HashMap<String, AutoApproveOrderReturnChannelSettingTO._Fields>();

        static {
            for (AutoApproveOrderReturnChannelSettingTO._Fields field : EnumSet.allOf(AutoApproveOrderReturnChannelSettingTO._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static AutoApproveOrderReturnChannelSettingTO._Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant. For example, 1 returns
            // AUTO_APPROVE_ORDER_RETURN_CHANNEL and 2 returns null, which fieldForId hands back
            // unchanged.
            switch (fieldId) {
            case 1: // AUTO_APPROVE_ORDER_RETURN_CHANNEL
                    return AUTO_APPROVE_ORDER_RETURN_CHANNEL;
            default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static AutoApproveOrderReturnChannelSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
            AutoApproveOrderReturnChannelSettingTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static AutoApproveOrderReturnChannelSettingTO._Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Describes the field for generic Thrift tooling: requirement code 3
     * (TFieldRequirementType.DEFAULT) and a list (15) of i32 (8). The static block wraps the map
     * as unmodifiable and registers it under this class.
     */
    public static final Map<AutoApproveOrderReturnChannelSettingTO._Fields, FieldMetaData> metaDataMap;
    static {
        Map<AutoApproveOrderReturnChannelSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap<>(AutoApproveOrderReturnChannelSettingTO._Fields.class);
        tmpMap.put(AutoApproveOrderReturnChannelSettingTO._Fields.AUTO_APPROVE_ORDER_RETURN_CHANNEL, new FieldMetaData("autoApproveOrderReturnChannel", (byte) 3,
                new ListMetaData((byte) 15,
                        new FieldValueMetaData((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AutoApproveOrderReturnChannelSettingTO.class, metaDataMap);
    }

    public AutoApproveOrderReturnChannelSettingTO() {
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here. Passing null leaves the field unset.
     */
    public AutoApproveOrderReturnChannelSettingTO(
            List<Integer> autoApproveOrderReturnChannel) {
        this();
        this.autoApproveOrderReturnChannel = autoApproveOrderReturnChannel;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AutoApproveOrderReturnChannelSettingTO(AutoApproveOrderReturnChannelSettingTO other) {
        // An unset source leaves this copy unset. Otherwise a new ArrayList receives the same
        // Integer elements, so adding to or removing from one struct's list does not affect the
        // other.
        if (other.isSetAutoApproveOrderReturnChannel()) {
            List<Integer> __this__autoApproveOrderReturnChannel = new ArrayList<>();
            for (Integer other_element : other.autoApproveOrderReturnChannel) {
                __this__autoApproveOrderReturnChannel.add(other_element);
            }
            this.autoApproveOrderReturnChannel = __this__autoApproveOrderReturnChannel;
        }
    }

    public AutoApproveOrderReturnChannelSettingTO deepCopy() {
        return new AutoApproveOrderReturnChannelSettingTO(this);
    }

    @Override
    public void clear() {
        // Dropping the reference is enough to unset the field, because presence is just the null
        // check.
        this.autoApproveOrderReturnChannel = null;
    }

    public int getAutoApproveOrderReturnChannelSize() {
        // Returns 0 both when the field is unset and when it holds an empty list; use
        // isSetAutoApproveOrderReturnChannel to tell the two apart.
        return (this.autoApproveOrderReturnChannel == null) ? 0 : this.autoApproveOrderReturnChannel.size();
    }

    public java.util.Iterator<Integer> getAutoApproveOrderReturnChannelIterator() {
        // Returns null rather than an empty iterator when the field is unset, so callers must
        // check before iterating.
        return (this.autoApproveOrderReturnChannel == null) ? null : this.autoApproveOrderReturnChannel.iterator();
    }

    public void addToAutoApproveOrderReturnChannel(int elem) {
        // Creates the list lazily, so the first add also marks the field as set. For example,
        // adding 3 to a fresh struct gives size 1 and isSet true.
        if (this.autoApproveOrderReturnChannel == null) {
            this.autoApproveOrderReturnChannel = new ArrayList<>();
        }
        this.autoApproveOrderReturnChannel.add(elem);
    }

    public List<Integer> getAutoApproveOrderReturnChannel() {
        // Returns the live list, so changes made through it change the struct.
        return this.autoApproveOrderReturnChannel;
    }

    public AutoApproveOrderReturnChannelSettingTO setAutoApproveOrderReturnChannel(List<Integer> autoApproveOrderReturnChannel) {
        // Returns this so calls can be chained; passing null unsets the field.
        this.autoApproveOrderReturnChannel = autoApproveOrderReturnChannel;
        return this;
    }

    public void unsetAutoApproveOrderReturnChannel() {
        this.autoApproveOrderReturnChannel = null;
    }

    /** Returns true if field autoApproveOrderReturnChannel is set (has been assigned a value) and false otherwise */
    public boolean isSetAutoApproveOrderReturnChannel() {
        return this.autoApproveOrderReturnChannel != null;
    }

    public void setAutoApproveOrderReturnChannelIsSet(boolean value) {
        // Only false has an effect, by nulling the list. True changes nothing, because a set field
        // is simply a non-null list, which is why the scheme readers can call this after assigning
        // the list.
        if (!value) {
            this.autoApproveOrderReturnChannel = null;
        }
    }

    @Override
    public void setFieldValue(AutoApproveOrderReturnChannelSettingTO._Fields field, Object value) {
        // A null value unsets the field. Any other value is cast to List<Integer>, so a value that
        // is not a List throws ClassCastException, while a List holding non-Integers passes and
        // fails only later, when its elements are cast.
        switch (field) {
        case AUTO_APPROVE_ORDER_RETURN_CHANNEL:
                if (value == null) {
                    unsetAutoApproveOrderReturnChannel();
                } else {
                    setAutoApproveOrderReturnChannel((List<Integer>)value);
                }
                break;
        }
    }

    @Override
    public Object getFieldValue(AutoApproveOrderReturnChannelSettingTO._Fields field) {
        // A null field throws NullPointerException from the switch. The trailing
        // IllegalStateException covers constants not listed in the switch.
        switch (field) {
        case AUTO_APPROVE_ORDER_RETURN_CHANNEL:
                return getAutoApproveOrderReturnChannel();
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(AutoApproveOrderReturnChannelSettingTO._Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case AUTO_APPROVE_ORDER_RETURN_CHANNEL:
                return isSetAutoApproveOrderReturnChannel();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof AutoApproveOrderReturnChannelSettingTO)
            return this.equals((AutoApproveOrderReturnChannelSettingTO)that);
        return false;
    }

    public boolean equals(AutoApproveOrderReturnChannelSettingTO that) {
        if (that == null)
            return false;

        // The `true &&` leaves only the isSet result. Two unset structs are equal, and a set and
        // an unset struct are not. Two set lists compare with List.equals element by element in
        // order, so [1,2] and [2,1] differ while two empty lists are equal.
        boolean this_present_autoApproveOrderReturnChannel = true && this.isSetAutoApproveOrderReturnChannel();
        boolean that_present_autoApproveOrderReturnChannel = true && that.isSetAutoApproveOrderReturnChannel();
        if (this_present_autoApproveOrderReturnChannel || that_present_autoApproveOrderReturnChannel) {
            if (!(this_present_autoApproveOrderReturnChannel && that_present_autoApproveOrderReturnChannel))
                return false;
            if (!this.autoApproveOrderReturnChannel.equals(that.autoApproveOrderReturnChannel))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps hashCode consistent with equals, since equal
        // objects then always share a hash.
        return 0;
    }

    @Override
    public int compareTo(AutoApproveOrderReturnChannelSettingTO other) {
        // Structs of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first, and Boolean false sorts before true. An unset struct
        // therefore compares as -1 against a set one, and the lists are compared through
        // TBaseHelper only when both are set.
        lastComparison = Boolean.valueOf(isSetAutoApproveOrderReturnChannel()).compareTo(other.isSetAutoApproveOrderReturnChannel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoApproveOrderReturnChannel()) {
            lastComparison = TBaseHelper.compareTo(this.autoApproveOrderReturnChannel, other.autoApproveOrderReturnChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // An unknown id returns null rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the scheme from the protocol's scheme class, so the same struct can read standard
        // or tuple encodings.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AutoApproveOrderReturnChannelSettingTO(");

        sb.append("autoApproveOrderReturnChannel:");
        if (this.autoApproveOrderReturnChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.autoApproveOrderReturnChannel);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
        // no required fields
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream instead of
     * default field serialization, and wraps any TException in an IOException; readObject mirrors
     * this.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class AutoApproveOrderReturnChannelSettingTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOStandardScheme getScheme() {
            return new AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOStandardScheme();
        }
    }

    private static class AutoApproveOrderReturnChannelSettingTOStandardScheme extends StandardScheme<AutoApproveOrderReturnChannelSettingTO> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, AutoApproveOrderReturnChannelSettingTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Reads field headers until STOP. Field 1 is accepted only with type LIST; the same id
            // with another type, and any unknown id, is consumed with TProtocolUtil.skip so the
            // rest of the struct can still be read.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                case 1: // AUTO_APPROVE_ORDER_RETURN_CHANNEL
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Replaces any existing list rather than appending, presized to
                                // the announced count. A count of 0 produces an empty list that
                                // still counts as set.
                                struct.autoApproveOrderReturnChannel = new ArrayList<>(list.size);
                                int element;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    element = iprot.readI32();
                                    struct.autoApproveOrderReturnChannel.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setAutoApproveOrderReturnChannelIsSet(true);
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
            // validate checks nothing, so any decoded content is accepted.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, AutoApproveOrderReturnChannelSettingTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The field is written only when the list is non-null, so an unset struct produces
            // just the stop marker. For example, [4,7] is written as a list header of type I32 and
            // size 2, followed by 4 and 7.
            if (struct.autoApproveOrderReturnChannel != null) {
                oprot.writeFieldBegin(AUTO_APPROVE_ORDER_RETURN_CHANNEL_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.autoApproveOrderReturnChannel.size()));
                    Integer element ;
                    for (Iterator iterator = struct.autoApproveOrderReturnChannel.iterator(); iterator.hasNext();)
                    {
                        element = (Integer)iterator.next();
                        oprot.writeI32(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AutoApproveOrderReturnChannelSettingTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOTupleScheme getScheme() {
            return new AutoApproveOrderReturnChannelSettingTO.AutoApproveOrderReturnChannelSettingTOTupleScheme();
        }
    }

    private static class AutoApproveOrderReturnChannelSettingTOTupleScheme extends TupleScheme<AutoApproveOrderReturnChannelSettingTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, AutoApproveOrderReturnChannelSettingTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Writes a one-bit bitset with bit 0 meaning present, then, if present, the size and
            // each element as raw i32 with no field headers. For example, [4,7] gives bit 0, 2, 4,
            // 7, and an unset struct gives only the bitset. Nothing on the wire names fields, so
            // the reader must use the same order and width.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetAutoApproveOrderReturnChannel()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAutoApproveOrderReturnChannel()) {
                {
                    oprot.writeI32(struct.autoApproveOrderReturnChannel.size());
                    Integer element ;
                    for (Iterator iterator = struct.autoApproveOrderReturnChannel.iterator(); iterator.hasNext();)
                    {
                        element = (Integer)iterator.next();
                        oprot.writeI32(element);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, AutoApproveOrderReturnChannelSettingTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // If bit 0 is clear, the struct's current list is left as it is, neither replaced nor
            // nulled.
            java.util.BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // Only the count comes from the wire; the element type I32 is assumed, not
                    // read.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.autoApproveOrderReturnChannel = new ArrayList<>(list.size);
                    int element;
                    for (int i = 0; i < list.size; ++i)
                    {
                        element = iprot.readI32();
                        struct.autoApproveOrderReturnChannel.add(element);
                    }
                }
                struct.setAutoApproveOrderReturnChannelIsSet(true);
            }
        }
    }

}

/*
 * Holds a status code, a list of integer channel codes and a list of ChannelModeTO entries as an
 * Apache Thrift struct, and moves it to and from a Thrift protocol. read and write look up the
 * protocol's scheme class in the static schemes map. That map sends the work to the field-tagged
 * StandardScheme or to the compact TupleScheme, whose bit-set header marks which of the three
 * fields follow. Status presence is tracked by one bit in a BitSet, and each list counts as
 * present when its reference is non-null. Copying, comparison, the generic field accessors and
 * both schemes all consult these presence checks. Java serialization is routed through the same
 * Thrift code using the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it through _Fields,
 * and Serializable by delegating to the compact protocol in writeObject and readObject.
 */
public class ContainsMDWhenPlaceTO implements Serializable, Cloneable, TBase<ContainsMDWhenPlaceTO, ContainsMDWhenPlaceTO._Fields> {
    /**
     * Index of status's bit in __isset_bit_vector; the accessors below use the literal 0 for the
     * same bit.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ContainsMDWhenPlaceTO");
    /**
     * Wire descriptors used by the standard scheme hold the name, the Thrift type code (8 is i32,
     * 15 is list) and the field id, which must agree with _Fields and with the ids switched on in
     * readStruct.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte) 15, (short) 2);
    private static final TField CHANNEL_MODE_TOS_FIELD_DESC = new TField("channelModeTOS", (byte) 15, (short) 3);
    /**
     * Maps a protocol's scheme class to the factory that builds the matching encoder; it is filled
     * in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Only bit 0 is used, recording whether status was assigned, because an int field cannot be
     * null.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Assigning this public field directly does not set its presence bit, so setStatus is needed
     * for isSetStatus to report true.
     */
    public int status;
    /**
     * A null list means unset; an empty list counts as set and is still written, with size 0.
     */
    public List<Integer> channel;
    public List<ChannelModeTO> channelModeTOS;

    public ContainsMDWhenPlaceTO() {
    }

    /**
     * Marks status as set even when it is 0, while each list counts as set only if the argument is
     * non-null.
     */
    public ContainsMDWhenPlaceTO(int status, List<Integer> channel, List<ChannelModeTO> channelModeTOS) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.channel = channel;
        this.channelModeTOS = channelModeTOS;
    }

    /**
     * Copies the presence bits and status, then builds new lists only for lists that are set, so
     * an unset list stays null in the copy.
     */
    public ContainsMDWhenPlaceTO(ContainsMDWhenPlaceTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        if (other.isSetChannel()) {
            // Integers are immutable, so copying the references into a fresh list gives an
            // independent list.
            List<Integer> channelCopy = new ArrayList<>();
            Iterator<Integer> channelIterator = other.channel.iterator();

            while(channelIterator.hasNext()) {
                Integer value = channelIterator.next();
                channelCopy.add(value);
            }

            this.channel = channelCopy;
        }

        if (other.isSetChannelModeTOS()) {
            List<ChannelModeTO> modeCopy = new ArrayList<>();
            Iterator<ChannelModeTO> modeIterator = other.channelModeTOS.iterator();

            while(modeIterator.hasNext()) {
                ChannelModeTO mode = modeIterator.next();
                // Each entry is rebuilt with its own copy constructor so the copy shares no
                // ChannelModeTO with the source.
                modeCopy.add(new ChannelModeTO(mode));
            }

            this.channelModeTOS = modeCopy;
        }

    }

    public ContainsMDWhenPlaceTO deepCopy() {
        return new ContainsMDWhenPlaceTO(this);
    }

    /**
     * Returns the object to its freshly constructed state: status 0 and unset, both lists null.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.channel = null;
        this.channelModeTOS = null;
    }

    public int getStatus() {
        return this.status;
    }

    public ContainsMDWhenPlaceTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(0);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getChannelSize() {
        // Reports 0 for an unset list, so size alone cannot tell unset from empty.
        return this.channel == null ? 0 : this.channel.size();
    }

    public Iterator<Integer> getChannelIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before looping.
        return this.channel == null ? null : this.channel.iterator();
    }

    /**
     * Creates the list on first use, which also makes isSetChannel true; the int is boxed on add.
     */
    public void addToChannel(int element) {
        if (this.channel == null) {
            this.channel = new ArrayList<>();
        }

        this.channel.add(element);
    }

    public List<Integer> getChannel() {
        return this.channel;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference are shared;
     * passing null unsets the field.
     */
    public ContainsMDWhenPlaceTO setChannel(List<Integer> channel) {
        this.channel = channel;
        return this;
    }

    public void unsetChannel() {
        this.channel = null;
    }

    public boolean isSetChannel() {
        return this.channel != null;
    }

    /**
     * Only false has an effect, dropping the list; true leaves it as is, since presence comes from
     * the reference being non-null.
     */
    public void setChannelIsSet(boolean value) {
        if (!value) {
            this.channel = null;
        }

    }

    public int getChannelModeTOSSize() {
        return this.channelModeTOS == null ? 0 : this.channelModeTOS.size();
    }

    public Iterator<ChannelModeTO> getChannelModeTOSIterator() {
        return this.channelModeTOS == null ? null : this.channelModeTOS.iterator();
    }

    /**
     * Creates the list on first use, which makes isSetChannelModeTOS true; the element is added as
     * given, without copying.
     */
    public void addToChannelModeTOS(ChannelModeTO element) {
        if (this.channelModeTOS == null) {
            this.channelModeTOS = new ArrayList<>();
        }

        this.channelModeTOS.add(element);
    }

    public List<ChannelModeTO> getChannelModeTOS() {
        return this.channelModeTOS;
    }

    public ContainsMDWhenPlaceTO setChannelModeTOS(List<ChannelModeTO> channelModeTOS) {
        this.channelModeTOS = channelModeTOS;
        return this;
    }

    public void unsetChannelModeTOS() {
        this.channelModeTOS = null;
    }

    public boolean isSetChannelModeTOS() {
        return this.channelModeTOS != null;
    }

    public void setChannelModeTOSIsSet(boolean value) {
        if (!value) {
            this.channelModeTOS = null;
        }

    }

    /**
     * Generic setter used through _Fields: a null value unsets the field, otherwise the value is
     * cast to the field's type, so a wrong type raises ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                    return;
                }

                // Unboxes the Integer and goes through setStatus so the presence bit is set too.
                this.setStatus((Integer)value);
                break;
            case CHANNEL:
                if (value == null) {
                    this.unsetChannel();
                    return;
                }

                this.setChannel((List<Integer>)value);
                break;
            case CHANNEL_MODE_TOS:
                if (value == null) {
                    this.unsetChannelModeTOS();
                    return;
                }

                this.setChannelModeTOS((List<ChannelModeTO>)value);
        }

    }

    /**
     * Returns status boxed as an Integer even when unset, and returns the stored list references
     * rather than copies.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return this.getStatus();
            case CHANNEL:
                return this.getChannel();
            case CHANNEL_MODE_TOS:
                return this.getChannelModeTOS();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise fail on null.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case STATUS:
                    return this.isSetStatus();
                case CHANNEL:
                    return this.isSetChannel();
                case CHANNEL_MODE_TOS:
                    return this.isSetChannelModeTOS();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object other) {
        return other == null ? false : (other instanceof ContainsMDWhenPlaceTO ? this.equals((ContainsMDWhenPlaceTO)other) : false);
    }

    /**
     * Compares status by value without looking at its presence bit, then requires each list to be
     * either absent on both sides or present on both and equal under List.equals, which uses
     * ChannelModeTO's own equals for entries.
     */
    public boolean equals(ContainsMDWhenPlaceTO other) {
        if (other == null) {
            return false;
        } else if (this.status != other.status) {
            return false;
        } else {
            boolean thisHasChannel = this.isSetChannel();
            boolean otherHasChannel = other.isSetChannel();
            if (!thisHasChannel && !otherHasChannel || thisHasChannel && otherHasChannel && this.channel.equals(other.channel)) {
                boolean thisHasModes = this.isSetChannelModeTOS();
                boolean otherHasModes = other.isSetChannelModeTOS();
                return !thisHasModes && !otherHasModes || thisHasModes && otherHasModes && this.channelModeTOS.equals(other.channelModeTOS);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first for mixed types, then field by field in id order. For each field
     * an unset value sorts before a set one, and the values are compared only when both are set.
     * For example, status unset against status 5 returns a negative result before the lists are
     * examined.
     */
    public int compareTo(ContainsMDWhenPlaceTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (result != 0) {
                return result;
            } else {
                if (this.isSetStatus()) {
                    result = TBaseHelper.compareTo(this.status, other.status);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetChannel()).compareTo(other.isSetChannel());
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetChannel()) {
                        result = TBaseHelper.compareTo(this.channel, other.channel);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetChannelModeTOS()).compareTo(other.isSetChannelModeTOS());
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetChannelModeTOS()) {
                            result = TBaseHelper.compareTo(this.channelModeTOS, other.channelModeTOS);
                            if (result != 0) {
                                return result;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme matching the class the protocol reports, for example TupleScheme for
     * TTupleProtocol, and a new scheme instance decodes into this object, overwriting the fields
     * present in the input.
     */
    public void read(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Prints status even when unset, so an unset status shows as 0.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ContainsMDWhenPlaceTO(");
        builder.append("status:");
        builder.append(this.status);
        builder.append(", ");
        builder.append("channel:");
        if (this.channel == null) {
            builder.append("null");
        } else {
            builder.append(this.channel);
        }

        builder.append(", ");
        builder.append("channelModeTOS:");
        if (this.channelModeTOS == null) {
            builder.append("null");
        } else {
            builder.append(this.channelModeTOS);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Performs no checks, so any mix of set and unset fields is accepted before writing and after
     * reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the compact protocol; a TException is wrapped in
     * IOException to fit the stream contract.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers, so the bit vector
            // would be null here; it is recreated before read sets bits on it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registering both schemes lets read and write serve the standard protocols and
        // TTupleProtocol; a protocol reporting any other scheme class finds no entry.
        schemes.put(StandardScheme.class, new ContainsMDWhenPlaceTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ContainsMDWhenPlaceTOTupleSchemeFactory());
        // Describes each field with the default requirement and its wire type: a list of i32 for
        // channel and a list of ChannelModeTO structs for channelModeTOS. The metadata is then
        // registered globally so Thrift utilities can look it up by class.
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.CHANNEL, new FieldMetaData("channel", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        map.put(_Fields.CHANNEL_MODE_TOS, new FieldMetaData("channelModeTOS", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, ChannelModeTO.class))));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(ContainsMDWhenPlaceTO.class, metaDataMap);
    }

    /**
     * Creates a fresh tuple scheme on every request.
     */
    private static class ContainsMDWhenPlaceTOTupleSchemeFactory implements SchemeFactory {
        private ContainsMDWhenPlaceTOTupleSchemeFactory() {
        }

        public ContainsMDWhenPlaceTOTupleScheme getScheme() {
            return new ContainsMDWhenPlaceTOTupleScheme();
        }
    }

    private static class ContainsMDWhenPlaceTOTupleScheme extends TupleScheme {
        private ContainsMDWhenPlaceTOTupleScheme() {
        }

        public void read(TProtocol protocol, TBase base) throws TException {
            readStruct(protocol, (ContainsMDWhenPlaceTO) base);
        }

        public void write(TProtocol protocol, TBase base) throws TException {
            writeStruct(protocol, (ContainsMDWhenPlaceTO) base);
        }

        /**
         * Tuple encoding has no field headers: a three-bit mask says which fields are present, and
         * then the present values follow in id order. For example, status 2 with channel [5, 7]
         * and no modes sets bits 0 and 1 and writes 2, then size 2, then 5 and 7.
         */
        public void writeStruct(TProtocol protocol, ContainsMDWhenPlaceTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet optionals = new BitSet();
            if (struct.isSetStatus()) {
                optionals.set(0);
            }

            if (struct.isSetChannel()) {
                optionals.set(1);
            }

            if (struct.isSetChannelModeTOS()) {
                optionals.set(2);
            }

            // The width 3 must match readBitSet(3) in readStruct, or the reader will misread every
            // value that follows.
            tupleProtocol.writeBitSet(optionals, 3);
            if (struct.isSetStatus()) {
                tupleProtocol.writeI32(struct.status);
            }

            if (struct.isSetChannel()) {
                // List sizes are written as a plain i32 with no element type, so the reader takes
                // the element type from the field position.
                tupleProtocol.writeI32(struct.channel.size());
                Iterator<Integer> channelIterator = struct.channel.iterator();

                while(channelIterator.hasNext()) {
                    Integer value = channelIterator.next();
                    tupleProtocol.writeI32(value.intValue());
                }
            }

            if (struct.isSetChannelModeTOS()) {
                tupleProtocol.writeI32(struct.channelModeTOS.size());
                Iterator<ChannelModeTO> modeIterator = struct.channelModeTOS.iterator();

                while(modeIterator.hasNext()) {
                    ChannelModeTO mode = modeIterator.next();
                    // Entries are written with the same tuple protocol, so nested structs also use
                    // the tuple encoding.
                    mode.write(tupleProtocol);
                }
            }

        }

        /**
         * Reads in exactly the order writeStruct wrote; a field whose bit is clear is left
         * untouched and keeps its previous value.
         */
        public void readStruct(TProtocol protocol, ContainsMDWhenPlaceTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet incoming = tupleProtocol.readBitSet(3);
            int index;
            if (incoming.get(0)) {
                struct.status = tupleProtocol.readI32();
                struct.setStatusIsSet(true);
            }

            TList list;
            if (incoming.get(1)) {
                // The TList only carries the size read from the stream; the element type is fixed
                // here because the tuple format does not send it.
                list = new TList((byte) 8, tupleProtocol.readI32());
                struct.channel = new ArrayList<>(list.size);

                for(index = 0; index < list.size; ++index) {
                    int value = tupleProtocol.readI32();
                    struct.channel.add(value);
                }

                // Has no effect on presence, which already follows from the new non-null list.
                struct.setChannelIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte) 12, tupleProtocol.readI32());
                struct.channelModeTOS = new ArrayList<>(list.size);

                for(index = 0; index < list.size; ++index) {
                    ChannelModeTO mode = new ChannelModeTO();
                    mode.read(tupleProtocol);
                    struct.channelModeTOS.add(mode);
                }

                struct.setChannelModeTOSIsSet(true);
            }

        }
    }

    private static class ContainsMDWhenPlaceTOStandardSchemeFactory implements SchemeFactory {
        private ContainsMDWhenPlaceTOStandardSchemeFactory() {
        }

        public ContainsMDWhenPlaceTOStandardScheme getScheme() {
            return new ContainsMDWhenPlaceTOStandardScheme();
        }
    }

    private static class ContainsMDWhenPlaceTOStandardScheme extends StandardScheme {
        private ContainsMDWhenPlaceTOStandardScheme() {
        }

        public void read(TProtocol protocol, TBase base) throws TException {
            readStruct(protocol, (ContainsMDWhenPlaceTO) base);
        }

        public void write(TProtocol protocol, TBase base) throws TException {
            writeStruct(protocol, (ContainsMDWhenPlaceTO) base);
        }

        /**
         * Reads field headers until the stop marker of type 0 and dispatches on the field id. A
         * field with an unknown id or an unexpected wire type is skipped rather than failing, and
         * fields absent from the input keep their earlier values.
         */
        public void readStruct(TProtocol protocol, ContainsMDWhenPlaceTO struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int index;
                switch(field.id) {
                    case 1:
                        // 8 is the i32 type code; any other type under id 1 is skipped.
                        if (field.type == 8) {
                            struct.status = protocol.readI32();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 15) {
                            list = protocol.readListBegin();
                            // Presizes the list to the declared count and reads each element as an
                            // i32, without checking the element type stated in the list header.
                            struct.channel = new ArrayList<>(list.size);

                            for(index = 0; index < list.size; ++index) {
                                int value = protocol.readI32();
                                struct.channel.add(value);
                            }

                            protocol.readListEnd();
                            struct.setChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 15) {
                            list = protocol.readListBegin();
                            struct.channelModeTOS = new ArrayList<>(list.size);

                            for(index = 0; index < list.size; ++index) {
                                // Each entry is decoded by a new ChannelModeTO's own read on the
                                // same protocol.
                                ChannelModeTO mode = new ChannelModeTO();
                                mode.read(protocol);
                                struct.channelModeTOS.add(mode);
                            }

                            protocol.readListEnd();
                            struct.setChannelModeTOSIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                protocol.readFieldEnd();
            }
        }

        /**
         * Status is always written, even when its presence bit is clear, while each list is
         * written only when non-null. A stop field closes the struct so readers know where it
         * ends.
         */
        public void writeStruct(TProtocol protocol, ContainsMDWhenPlaceTO struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(ContainsMDWhenPlaceTO.STRUCT_DESC);
            protocol.writeFieldBegin(ContainsMDWhenPlaceTO.STATUS_FIELD_DESC);
            protocol.writeI32(struct.status);
            protocol.writeFieldEnd();
            if (struct.channel != null) {
                protocol.writeFieldBegin(ContainsMDWhenPlaceTO.CHANNEL_FIELD_DESC);
                // The list header records the i32 element type and the count, for example size 2
                // for [5, 7].
                protocol.writeListBegin(new TList((byte) 8, struct.channel.size()));
                Iterator<Integer> channelIterator = struct.channel.iterator();

                while(channelIterator.hasNext()) {
                    Integer value = channelIterator.next();
                    protocol.writeI32(value.intValue());
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            if (struct.channelModeTOS != null) {
                protocol.writeFieldBegin(ContainsMDWhenPlaceTO.CHANNEL_MODE_TOS_FIELD_DESC);
                protocol.writeListBegin(new TList((byte) 12, struct.channelModeTOS.size()));
                Iterator<ChannelModeTO> modeIterator = struct.channelModeTOS.iterator();

                while(modeIterator.hasNext()) {
                    ChannelModeTO mode = modeIterator.next();
                    mode.write(protocol);
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Maps each field to its Thrift id and wire name, for use by the generic accessors, the
     * metadata map and fieldForId.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short) 1, "status"),
        CHANNEL((short) 2, "channel"),
        CHANNEL_MODE_TOS((short) 3, "channelModeTOS");

        /**
         * Filled by the static block below, which runs after all three constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return CHANNEL;
                case 3:
                    return CHANNEL_MODE_TOS;
                default:
                    return null;
            }
        }

        /**
         * For example, id 4 throws IllegalArgumentException with the message Field 4 doesn't
         * exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Matches wire names such as channelModeTOS exactly, including case; an unknown name gives
         * null.
         */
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

        static {
            Iterator<_Fields> fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                _Fields field = fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

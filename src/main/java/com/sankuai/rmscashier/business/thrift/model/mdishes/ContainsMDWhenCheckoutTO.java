/*
 * Holds a Thrift struct with an integer status, a list of integer channel values and a list of
 * ChannelOptionTO structs, and moves it to and from Thrift protocols. Status presence is tracked
 * in a one-bit BitSet because an int cannot be null, while each list counts as present exactly
 * when it is non-null. Reads and writes go through the schemes map, which picks either a
 * field-tagged codec or a positional tuple codec by the protocol's scheme class; both codecs use
 * the same presence checks. Java serialization is routed through the same Thrift code using the
 * compact protocol.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class ContainsMDWhenCheckoutTO implements Serializable, Cloneable, TBase<ContainsMDWhenCheckoutTO, ContainsMDWhenCheckoutTO._Fields> {
    /**
     * Index of status's presence flag in __isset_bit_vector; the accessors below use the literal 0
     * for the same bit.
     */
    private static final int __STATUS_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("ContainsMDWhenCheckoutTO");
    /**
     * Field descriptors used only by the standard scheme's write. The byte is the Thrift wire type
     * (8 is I32, 15 is LIST) and the short is the field id that the reader switches on.
     */
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
    private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte)15, (short)2);
    private static final TField CHANNEL_OPTIONS_FIELD_DESC = new TField("channelOptions", (byte)15, (short)3);
    /**
     * Filled in the static block with one factory per scheme class. read and write look up the
     * entry for the protocol's scheme, so only StandardScheme and TupleScheme protocols are
     * handled.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether status was set; the lists need no bit because null stands for unset.
     */
    private BitSet __isset_bit_vector;
    /**
     * Public and read directly by the schemes; assigning it directly does not set the presence
     * bit.
     */
    public int status;
    public List<Integer> channel;
    public List<ChannelOptionTO> channelOptions;

    public ContainsMDWhenCheckoutTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Copies the presence bits by clearing this object's vector and then OR-ing in the other's, so
     * each object keeps its own BitSet. The channel list is rebuilt element by element into a new
     * ArrayList, which is enough because Integer values are immutable. Each channelOptions element
     * is passed through ChannelOptionTO's copy constructor. A null list in other stays null here.
     */
    public ContainsMDWhenCheckoutTO(ContainsMDWhenCheckoutTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.status = other.status;
        List<Integer> __this__channel;
        if (other.isSetChannel()) {
            __this__channel = new ArrayList<>();
            for (Integer other_element : other.channel) {
                __this__channel.add(other_element);
            }
            this.channel = __this__channel;
        }

        List<ChannelOptionTO> __this__channelOptions;
        if (other.isSetChannelOptions()) {
            __this__channelOptions = new ArrayList<>();
            for (ChannelOptionTO other_element2 : other.channelOptions) {
                __this__channelOptions.add(new ChannelOptionTO(other_element2));
            }
            this.channelOptions = __this__channelOptions;
        }

    }

    /**
     * Marks status as set even when it is 0, and stores both lists by reference, so later changes
     * made through the caller's lists show up in this struct.
     */
    public ContainsMDWhenCheckoutTO(int status, List<Integer> channel, List<ChannelOptionTO> channelOptions) {
        this();
        this.status = status;
        this.setStatusIsSet(true);
        this.channel = channel;
        this.channelOptions = channelOptions;
    }

    public ContainsMDWhenCheckoutTO deepCopy() {
        return new ContainsMDWhenCheckoutTO(this);
    }

    /**
     * Returns the struct to the state the no-arg constructor leaves: status flag cleared and value
     * zeroed, both lists null.
     */
    public void clear() {
        this.setStatusIsSet(false);
        this.status = 0;
        this.channel = null;
        this.channelOptions = null;
    }

    public int getStatus() {
        return this.status;
    }

    public ContainsMDWhenCheckoutTO setStatus(int status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. The stored int keeps its value, and toString, equals and the standard
     * write still use that value.
     */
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
        return this.channel == null ? 0 : this.channel.size();
    }

    /**
     * Returns null, not an empty iterator, when channel is unset, so callers need isSetChannel or
     * getChannelSize before iterating.
     */
    public Iterator<Integer> getChannelIterator() {
        return this.channel == null ? null : this.channel.iterator();
    }

    /**
     * Creates the list on first use, so adding one element also makes channel count as set; the
     * int is boxed into the list.
     */
    public void addToChannel(int elem) {
        if (this.channel == null) {
            this.channel = new ArrayList<>();
        }

        this.channel.add(elem);
    }

    public List<Integer> getChannel() {
        return this.channel;
    }

    public ContainsMDWhenCheckoutTO setChannel(List<Integer> channel) {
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
     * Passing true does nothing, since presence follows from a non-null list. The readers call it
     * with true only after they have assigned the list.
     */
    public void setChannelIsSet(boolean value) {
        if (!value) {
            this.channel = null;
        }

    }

    public int getChannelOptionsSize() {
        return this.channelOptions == null ? 0 : this.channelOptions.size();
    }

    public Iterator<ChannelOptionTO> getChannelOptionsIterator() {
        return this.channelOptions == null ? null : this.channelOptions.iterator();
    }

    public void addToChannelOptions(ChannelOptionTO elem) {
        if (this.channelOptions == null) {
            this.channelOptions = new ArrayList<>();
        }

        this.channelOptions.add(elem);
    }

    public List<ChannelOptionTO> getChannelOptions() {
        return this.channelOptions;
    }

    public ContainsMDWhenCheckoutTO setChannelOptions(List<ChannelOptionTO> channelOptions) {
        this.channelOptions = channelOptions;
        return this;
    }

    public void unsetChannelOptions() {
        this.channelOptions = null;
    }

    public boolean isSetChannelOptions() {
        return this.channelOptions != null;
    }

    public void setChannelOptionsIsSet(boolean value) {
        if (!value) {
            this.channelOptions = null;
        }

    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
     * to the field's type, so a value of the wrong type fails with ClassCastException. Status is
     * unboxed from Integer, and setStatus raises its flag.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Integer)value);
                }
                break;
            case CHANNEL:
                if (value == null) {
                    this.unsetChannel();
                } else {
                    this.setChannel((List<Integer>)value);
                }
                break;
            case CHANNEL_OPTIONS:
                if (value == null) {
                    this.unsetChannelOptions();
                } else {
                    this.setChannelOptions((List<ChannelOptionTO>)value);
                }
        }

    }

    /**
     * Returns status boxed as an Integer whether or not its flag is set; isSet is needed to tell
     * an unset 0 from a set 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STATUS:
                return getStatus();
            case CHANNEL:
                return getChannel();
            case CHANNEL_OPTIONS:
                return getChannelOptions();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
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
                case CHANNEL_OPTIONS:
                    return this.isSetChannelOptions();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ContainsMDWhenCheckoutTO ? this.equals((ContainsMDWhenCheckoutTO)that) : false;
        }
    }

    /**
     * Status is compared by value alone, so an unset status of 0 equals a set status of 0. A list
     * matches only if both sides are null, or both are non-null and List.equals holds, which
     * compares elements in order. For channelOptions that comparison relies on
     * ChannelOptionTO.equals.
     */
    public boolean equals(ContainsMDWhenCheckoutTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.status != that.status) {
                return false;
            }

            boolean this_present_channel = this.isSetChannel();
            boolean that_present_channel = that.isSetChannel();
            if (this_present_channel || that_present_channel) {
                if (!this_present_channel || !that_present_channel) {
                    return false;
                }

                if (!this.channel.equals(that.channel)) {
                    return false;
                }
            }

            boolean this_present_channelOptions = this.isSetChannelOptions();
            boolean that_present_channelOptions = that.isSetChannelOptions();
            if (this_present_channelOptions || that_present_channelOptions) {
                if (!this_present_channelOptions || !that_present_channelOptions) {
                    return false;
                }

                if (!this.channelOptions.equals(that.channelOptions)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same constant for every instance, which keeps it consistent with equals whatever
     * the field values.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order. For
     * each field the presence flags are compared first, and unset sorts before set because false
     * is less than true in Boolean.compareTo. Values are compared only when both sides have the
     * field set. For example, an object with status unset sorts before one with status 5, whatever
     * their lists hold.
     */
    public int compareTo(ContainsMDWhenCheckoutTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetStatus()) {
                    lastComparison = TBaseHelper.compareTo(this.status, other.status);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetChannel()).compareTo(other.isSetChannel());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetChannel()) {
                        lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetChannelOptions()).compareTo(other.isSetChannelOptions());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetChannelOptions()) {
                            lastComparison = TBaseHelper.compareTo(this.channelOptions, other.channelOptions);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 3 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return ContainsMDWhenCheckoutTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Delegates to the scheme registered for the protocol's scheme class; the factory creates a
     * new scheme object on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ContainsMDWhenCheckoutTO(");
        sb.append("status:");
        sb.append(this.status);
        sb.append(", ");

        sb.append("channel:");
        if (this.channel == null) {
            sb.append("null");
        } else {
            sb.append(this.channel);
        }

        sb.append(", ");

        sb.append("channelOptions:");
        if (this.channelOptions == null) {
            sb.append("null");
        } else {
            sb.append(this.channelOptions);
        }

        return sb.append(")").toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding through the standard scheme, since
     * TCompactProtocol reports StandardScheme, and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization runs neither this class's constructors nor its field initializers, so
     * the presence BitSet is created here before read sets bits in it. Without this line,
     * setStatusIsSet would hit a null vector.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        schemes.put(StandardScheme.class, new ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOTupleSchemeFactory());
        // Byte 3 in each FieldMetaData is Thrift's default requirement type, so none of the three
        // fields is marked required or optional. The value metadata mirrors the wire types 8
        // (I32), 15 (LIST) and 12 (STRUCT).
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(ContainsMDWhenCheckoutTO._Fields.STATUS, new FieldMetaData("status", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(ContainsMDWhenCheckoutTO._Fields.CHANNEL, new FieldMetaData("channel", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        tmpMap.put(ContainsMDWhenCheckoutTO._Fields.CHANNEL_OPTIONS, new FieldMetaData("channelOptions", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, ChannelOptionTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift's metadata lookups can find the struct's
        // fields by class.
        FieldMetaData.addStructMetaDataMap(ContainsMDWhenCheckoutTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and name. The ids here must match the cases in
     * findByThriftId and the field descriptors above.
     */
    public static enum _Fields implements TFieldIdEnum {
        STATUS((short)1, "status"),
        CHANNEL((short)2, "channel"),
        CHANNEL_OPTIONS((short)3, "channelOptions");

        /**
         * Filled by the enum's static block; findByName returns null for any name not in it.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STATUS;
                case 2:
                    return CHANNEL;
                case 3:
                    return CHANNEL_OPTIONS;
                default:
                    return null;
            }
        }

        /**
         * Same as findByThriftId, but an unknown id such as 4 becomes an IllegalArgumentException
         * that names the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            ContainsMDWhenCheckoutTO._Fields fields = findByThriftId(fieldId);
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
            // Runs after the constants are built and indexes each one by its field name for
            // findByName.
            Iterator fieldIterator = EnumSet.allOf(ContainsMDWhenCheckoutTO._Fields.class).iterator();

            while (fieldIterator.hasNext()) {
                _Fields field = (_Fields) fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class ContainsMDWhenCheckoutTOTupleSchemeFactory implements SchemeFactory {
        private ContainsMDWhenCheckoutTOTupleSchemeFactory() {
        }

        public ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOTupleScheme getScheme() {
            return new ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOTupleScheme();
        }
    }

    /**
     * Positional encoding: no field ids or types go on the wire, only a presence bitmap followed
     * by the present values in a fixed order. Writer and reader must therefore agree on the field
     * order and count.
     */
    private static class ContainsMDWhenCheckoutTOTupleScheme extends TupleScheme {
        private ContainsMDWhenCheckoutTOTupleScheme() {
        }

        public void write(TProtocol prot, TBase struct) throws TException {
            ContainsMDWhenCheckoutTO struct1 = (ContainsMDWhenCheckoutTO)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i marks field i+1 present. For example, with status set, channel null and two
            // channel options, bits 0 and 2 are set. The output is then the 3-bit set, the status
            // int, the count 2, and then the two options.
            BitSet optionals = new BitSet();
            if (struct1.isSetStatus()) {
                optionals.set(0);
            }

            if (struct1.isSetChannel()) {
                optionals.set(1);
            }

            if (struct1.isSetChannelOptions()) {
                optionals.set(2);
            }

            oprot.writeBitSet(optionals, 3);
            // Unlike the standard scheme, this scheme leaves an unset status off the wire
            // entirely.
            if (struct1.isSetStatus()) {
                oprot.writeI32(struct1.status);
            }

            if (struct1.isSetChannel()) {
                // Each list is written as an I32 count followed by its elements, with no
                // element-type byte.
                oprot.writeI32(struct1.channel.size());
                Iterator channelIterator = struct1.channel.iterator();

                while(channelIterator.hasNext()) {
                    int channelValue = (Integer)channelIterator.next();
                    oprot.writeI32(channelValue);
                }
            }

            if (struct1.isSetChannelOptions()) {
                oprot.writeI32(struct1.channelOptions.size());
                Iterator optionIterator = struct1.channelOptions.iterator();

                while(optionIterator.hasNext()) {
                    ChannelOptionTO option = (ChannelOptionTO)optionIterator.next();
                    option.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, TBase struct) throws TException {
            ContainsMDWhenCheckoutTO struct1 = (ContainsMDWhenCheckoutTO)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same 3 bits the writer wrote. A cleared bit leaves that field as it
            // already was in struct1 rather than resetting it.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct1.status = iprot.readI32();
                struct1.setStatusIsSet(true);
            }

            TList list;
            int index;
            if (incoming.get(1)) {
                // The TList carries only the count read from the wire. Its type byte is supplied
                // here because the tuple encoding does not send one.
                list = new TList((byte)8, iprot.readI32());
                struct1.channel = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    int channelValue = iprot.readI32();
                    struct1.channel.add(channelValue);
                }

                struct1.setChannelIsSet(true);
            }

            if (incoming.get(2)) {
                list = new TList((byte)12, iprot.readI32());
                // Each element is a new ChannelOptionTO filled from the stream in turn, so
                // elements must be read in the order they were written.
                struct1.channelOptions = new ArrayList(list.size);

                for(index = 0; index < list.size; ++index) {
                    ChannelOptionTO option = new ChannelOptionTO();
                    option.read(iprot);
                    struct1.channelOptions.add(option);
                }

                struct1.setChannelOptionsIsSet(true);
            }

        }
    }

    private static class ContainsMDWhenCheckoutTOStandardSchemeFactory implements SchemeFactory {
        private ContainsMDWhenCheckoutTOStandardSchemeFactory() {
        }

        public ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOStandardScheme getScheme() {
            return new ContainsMDWhenCheckoutTO.ContainsMDWhenCheckoutTOStandardScheme();
        }
    }

    private static class ContainsMDWhenCheckoutTOStandardScheme extends StandardScheme {
        private ContainsMDWhenCheckoutTOStandardScheme() {
        }

        /**
         * Reads tagged fields in any order until the stop field (type 0), then validates. A known
         * id with an unexpected wire type, or an unknown id, is skipped with TProtocolUtil.skip,
         * so data written with extra or differently typed fields can still be read.
         */
        public void read(TProtocol iprot, TBase struct) throws TException {
            ContainsMDWhenCheckoutTO struct1 = (ContainsMDWhenCheckoutTO)struct;
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct1.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct1.status = iprot.readI32();
                            struct1.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList channelList = iprot.readListBegin();
                            // The list is sized from the count on the wire and replaces any
                            // existing list rather than appending to it.
                            struct1.channel = new ArrayList(channelList.size);

                            for(int index = 0; index < channelList.size; ++index) {
                                int channelValue = iprot.readI32();
                                struct1.channel.add(channelValue);
                            }

                            iprot.readListEnd();
                            struct1.setChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            TList optionList = iprot.readListBegin();
                            struct1.channelOptions = new ArrayList(optionList.size);

                            for(int index = 0; index < optionList.size; ++index) {
                                ChannelOptionTO option = new ChannelOptionTO();
                                option.read(iprot);
                                struct1.channelOptions.add(option);
                            }

                            iprot.readListEnd();
                            struct1.setChannelOptionsIsSet(true);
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

        public void write(TProtocol oprot, TBase struct) throws TException {
            ContainsMDWhenCheckoutTO struct1 = (ContainsMDWhenCheckoutTO)struct;
            // validate has no checks in this class, so this call never rejects a struct.
            struct1.validate();
            oprot.writeStructBegin(ContainsMDWhenCheckoutTO.STRUCT_DESC);
            // Status is written every time, even when its flag is unset. A reader therefore sees
            // it as set, holding whatever value the field contains, which is 0 after clear.
            oprot.writeFieldBegin(ContainsMDWhenCheckoutTO.STATUS_FIELD_DESC);
            oprot.writeI32(struct1.status);
            oprot.writeFieldEnd();
            // A null list is omitted, and the reader then leaves that field unset.
            if (struct1.channel != null) {
                oprot.writeFieldBegin(ContainsMDWhenCheckoutTO.CHANNEL_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct1.channel.size()));
                Iterator channelIterator = struct1.channel.iterator();

                while(channelIterator.hasNext()) {
                    int channelValue = (Integer)channelIterator.next();
                    oprot.writeI32(channelValue);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct1.channelOptions != null) {
                oprot.writeFieldBegin(ContainsMDWhenCheckoutTO.CHANNEL_OPTIONS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct1.channelOptions.size()));
                Iterator optionIterator = struct1.channelOptions.iterator();

                while(optionIterator.hasNext()) {
                    ChannelOptionTO option = (ChannelOptionTO)optionIterator.next();
                    option.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the field loop in the standard read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

/*
 * Holds a batch of TLogEvent records plus two optional values, var1 and var2, and converts the
 * batch to and from Thrift protocols. The events list is required: validate rejects a null list,
 * and the standard scheme calls it after every read and before every write. Events and var2 count
 * as present when their references are non-null. Because var1 is a primitive int, its presence is
 * tracked in a one-bit BitSet, which the setters, equals, hashCode, compareTo and both wire
 * schemes consult. read and write choose a field-tagged or a compact tuple encoding from the
 * protocol's scheme class, and Java serialization uses the same path through the compact protocol.
 */
package com.meituan.mtrace.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class TLogEventList implements org.apache.thrift.TBase<TLogEventList, TLogEventList._Fields>, java.io.Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TLogEventList");
    /**
     * Each descriptor holds the name, Thrift type code and field id that the standard scheme
     * writes before the value; type codes 15, 8 and 11 are Thrift's list, i32 and string.
     */
    private static final org.apache.thrift.protocol.TField EVENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("events", (byte)15, (short)1);
    private static final org.apache.thrift.protocol.TField VAR1_FIELD_DESC = new org.apache.thrift.protocol.TField("var1", (byte)8, (short)2);
    private static final org.apache.thrift.protocol.TField VAR2_FIELD_DESC = new org.apache.thrift.protocol.TField("var2", (byte)11, (short)3);

    /**
     * Maps a protocol's scheme class to a factory. It is filled only in the static block, so read
     * and write fail with a NullPointerException for a protocol whose scheme is neither the
     * standard nor the tuple class.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public List<TLogEvent> events;
    public int var1;
    public String var2;
    private static final int __VAR1_ISSET_ID = 0;
    /**
     * Bit 0 records whether var1 is set, since an int field cannot be null. It changes only
     * through setVar1, unsetVar1 and setVar1IsSet, so assigning the public var1 field directly
     * leaves the field reading as absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private TLogEventList._Fields[] optionals;
    public static final Map<TLogEventList._Fields, FieldMetaData> metaDataMap;

    public TLogEventList() {
        this.optionals = new TLogEventList._Fields[]{TLogEventList._Fields.VAR1, TLogEventList._Fields.VAR2};
    }

    /**
     * Assigns only the required list; var1 and var2 start out unset.
     */
    public TLogEventList(List<TLogEvent> events) {
        this();
        this.events = events;
    }

    /**
     * Builds a copy of other. The presence bits are copied first so that var1's set state carries
     * over with its value. Each event is rebuilt through the TLogEvent constructor that takes
     * another TLogEvent, into a new ArrayList, so later adds or removes on either list do not
     * affect the other. Only the var2 String reference is copied.
     */
    public TLogEventList(TLogEventList other) {
        this.optionals = new TLogEventList._Fields[]{TLogEventList._Fields.VAR1, TLogEventList._Fields.VAR2};
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetEvents()) {
            List<TLogEvent> __this__events = new ArrayList();
            Iterator<TLogEvent> eventIterator = other.events.iterator();

            while(eventIterator.hasNext()) {
                TLogEvent other_element = eventIterator.next();
                __this__events.add(new TLogEvent(other_element));
            }

            this.events = __this__events;
        }

        // var1 is copied even when unset; the copied bit keeps it reading as absent.
        this.var1 = other.var1;
        if (other.isSetVar2()) {
            this.var2 = other.var2;
        }

    }

    public TLogEventList deepCopy() {
        return new TLogEventList(this);
    }

    /**
     * Returns every field to absent. var1 is also zeroed, so a later getVar1 does not expose the
     * previous value.
     */
    public void clear() {
        this.events = null;
        this.setVar1IsSet(false);
        this.var1 = 0;
        this.var2 = null;
    }

    public int getEventsSize() {
        return this.events == null ? 0 : this.events.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is absent, so callers must check
     * before iterating.
     */
    public Iterator<TLogEvent> getEventsIterator() {
        return this.events == null ? null : this.events.iterator();
    }

    /**
     * Creates the list on first use, so adding to a new instance works without calling setEvents
     * first.
     */
    public void addToEvents(TLogEvent elem) {
        if (this.events == null) {
            this.events = new ArrayList();
        }

        this.events.add(elem);
    }

    public List<TLogEvent> getEvents() {
        return this.events;
    }

    public TLogEventList setEvents(List<TLogEvent> events) {
        this.events = events;
        return this;
    }

    public void unsetEvents() {
        this.events = null;
    }

    public boolean isSetEvents() {
        return this.events != null;
    }

    /**
     * Passing true has no effect; events counts as set only once a non-null list is assigned.
     */
    public void setEventsIsSet(boolean value) {
        if (!value) {
            this.events = null;
        }

    }

    public int getVar1() {
        return this.var1;
    }

    /**
     * Also marks var1 present in the bit vector, which equals, hashCode and both writers rely on.
     */
    public TLogEventList setVar1(int var1) {
        this.var1 = var1;
        this.setVar1IsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The old int stays in var1 and getVar1 still returns it.
     */
    public void unsetVar1() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetVar1() {
        return this.__isset_bit_vector.get(0);
    }

    public void setVar1IsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getVar2() {
        return this.var2;
    }

    public TLogEventList setVar2(String var2) {
        this.var2 = var2;
        return this;
    }

    public void unsetVar2() {
        this.var2 = null;
    }

    public boolean isSetVar2() {
        return this.var2 != null;
    }

    /**
     * As with events, true does nothing here; var2 is present exactly when it is non-null.
     */
    public void setVar2IsSet(boolean value) {
        if (!value) {
            this.var2 = null;
        }

    }

    /**
     * A null value unsets the field. For VAR1 a non-null value must be an Integer, which is
     * unboxed into setVar1 and marks the field present; a value of the wrong type raises
     * ClassCastException.
     */
    public void setFieldValue(TLogEventList._Fields field, Object value) {
        switch(field) {
            case EVENTS:
                if (value == null) {
                    this.unsetEvents();
                } else {
                    this.setEvents((List)value);
                }
                break;
            case VAR1:
                if (value == null) {
                    this.unsetVar1();
                } else {
                    this.setVar1((Integer)value);
                }
                break;
            case VAR2:
                if (value == null) {
                    this.unsetVar2();
                } else {
                    this.setVar2((String)value);
                }
        }

    }

    /**
     * VAR1 is returned boxed even when unset, so an unset var1 reads as its stored int rather than
     * null.
     */
    public Object getFieldValue(TLogEventList._Fields field) {
        switch(field) {
            case EVENTS:
                return this.getEvents();
            case VAR1:
                return this.getVar1();
            case VAR2:
                return this.getVar2();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(TLogEventList._Fields field) {
        // A null field is rejected here with IllegalArgumentException before the switch is
        // reached.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case EVENTS:
                    return this.isSetEvents();
                case VAR1:
                    return this.isSetVar1();
                case VAR2:
                    return this.isSetVar2();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof TLogEventList ? this.equals((TLogEventList)that) : false;
        }
    }

    /**
     * Compares presence before values, field by field: two absent fields match, and a present
     * field never matches an absent one. An unset var1 matches regardless of its stored int. For
     * example, stored values 5 and 7 with the bit cleared in both are equal when the other fields
     * match.
     */
    public boolean equals(TLogEventList that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_events = this.isSetEvents();
            boolean that_present_events = that.isSetEvents();
            if (!this_present_events && !that_present_events || this_present_events && that_present_events && this.events.equals(that.events)) {
                boolean this_present_var1 = this.isSetVar1();
                boolean that_present_var1 = that.isSetVar1();
                if (!this_present_var1 && !that_present_var1 || this_present_var1 && that_present_var1 && this.var1 == that.var1) {
                    boolean this_present_var2 = this.isSetVar2();
                    boolean that_present_var2 = that.isSetVar2();
                    if (!this_present_var2 && !that_present_var2) {
                        return true;
                    } else {
                        return this_present_var2 && that_present_var2 && this.var2.equals(that.var2);
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Appends each presence flag and only the present values, which keeps it consistent with
     * equals. The unset var1 values 5 and 7 in the example above hash the same, because neither
     * int is appended.
     */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean present_events = this.isSetEvents();
        builder.append(present_events);
        if (present_events) {
            builder.append(this.events);
        }

        boolean present_var1 = this.isSetVar1();
        builder.append(present_var1);
        if (present_var1) {
            builder.append(this.var1);
        }

        boolean present_var2 = this.isSetVar2();
        builder.append(present_var2);
        if (present_var2) {
            builder.append(this.var2);
        }

        return builder.toHashCode();
    }

    public int compareTo(TLogEventList other) {
        // Instances of different classes are ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Orders by events, then var1, then var2. Within each field an absent value sorts
            // before a present one, because Boolean false compares below true. For example, an
            // instance without var1 is less than one with var1 = 0 when their event lists compare
            // equal.
            lastComparison = Boolean.valueOf(this.isSetEvents()).compareTo(other.isSetEvents());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetEvents()) {
                    lastComparison = TBaseHelper.compareTo(this.events, other.events);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetVar1()).compareTo(other.isSetVar1());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetVar1()) {
                        lastComparison = TBaseHelper.compareTo(this.var1, other.var1);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetVar2()).compareTo(other.isSetVar2());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetVar2()) {
                            lastComparison = TBaseHelper.compareTo(this.var2, other.var2);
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
     * Returns null for any id outside 1 to 3.
     */
    public TLogEventList._Fields fieldForId(int fieldId) {
        return TLogEventList._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen on each call from the protocol's scheme class, and the factory builds a
     * new scheme object each time.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * events is always printed, even when null, while var1 and var2 appear only when set. Because
     * first is cleared right after events, each optional that is printed is preceded by a comma,
     * e.g. TLogEventList(events:[], var1:3).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("TLogEventList(");
        boolean first = true;
        sb.append("events:");
        if (this.events == null) {
            sb.append("null");
        } else {
            sb.append(this.events);
        }

        first = false;
        if (this.isSetVar1()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("var1:");
            sb.append(this.var1);
            first = false;
        }

        if (this.isSetVar2()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("var2:");
            if (this.var2 == null) {
                sb.append("null");
            } else {
                sb.append(this.var2);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only events is required; var1 and var2 may be absent.
     */
    public void validate() throws TException {
        if (this.events == null) {
            throw new TProtocolException("Required field 'events' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream in place of the default
     * field layout, and a Thrift failure is rethrown as IOException.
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
            // Deserialization does not run field initializers, so the presence BitSet must be
            // recreated before read sets bits in it.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories so that read and write can find them by scheme class.
        schemes.put(StandardScheme.class, new TLogEventList.StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TLogEventList.TupleSchemeFactory());
        Map<TLogEventList._Fields, FieldMetaData> tmpMap = new EnumMap(TLogEventList._Fields.class);
        // Requirement code 1 marks events as required and 2 marks var1 and var2 as optional;
        // events is declared as a list of TLogEvent structs. The map is made unmodifiable and
        // registered with FieldMetaData under this class.
        tmpMap.put(TLogEventList._Fields.EVENTS, new FieldMetaData("events", (byte)1, new ListMetaData((byte)15, new StructMetaData((byte)12, TLogEvent.class))));
        tmpMap.put(TLogEventList._Fields.VAR1, new FieldMetaData("var1", (byte)2, new FieldValueMetaData((byte)8)));
        tmpMap.put(TLogEventList._Fields.VAR2, new FieldMetaData("var2", (byte)2, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TLogEventList.class, metaDataMap);
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TLogEventList.EventListTupleScheme getScheme() {
            return new TLogEventList.EventListTupleScheme();
        }
    }

    /**
     * Compact encoding with no field ids or types: the event count, each event, a two-bit mask
     * naming which optionals follow, and then those values in order. Reader and writer must agree
     * on this exact order, since nothing in the stream describes it.
     */
    private static class EventListTupleScheme extends TupleScheme {
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (TLogEventList)base);
        }

        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (TLogEventList)base);
        }

        public void write(TProtocol prot, TLogEventList struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI32(struct.events.size());

            for (TLogEvent event : struct.events) {
                event.write(oprot);
            }

            // Bit 0 stands for var1 and bit 1 for var2. For example, with only var2 set the mask
            // is binary 10 and only the string follows it.
            BitSet optionals = new BitSet();
            if (struct.isSetVar1()) {
                optionals.set(0);
            }

            if (struct.isSetVar2()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetVar1()) {
                oprot.writeI32(struct.var1);
            }

            if (struct.isSetVar2()) {
                oprot.writeString(struct.var2);
            }

        }

        public void read(TProtocol prot, TLogEventList struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The count is read as a bare i32 and the element type is fixed to struct (12),
            // because the tuple stream carries no list header.
            org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte)12, iprot.readI32());
            struct.events = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
                TLogEvent elem = new TLogEvent();
                elem.read(iprot);
                struct.events.add(elem);
            }

            struct.setEventsIsSet(true);
            // The width 2 must match the writer's writeBitSet call, or the optional values would
            // be misread.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.var1 = iprot.readI32();
                struct.setVar1IsSet(true);
            }

            if (incoming.get(1)) {
                struct.var2 = iprot.readString();
                struct.setVar2IsSet(true);
            }

        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public TLogEventList.EventListStandardScheme getScheme() {
            return new TLogEventList.EventListStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: each value is preceded by its descriptor and the struct ends with a
     * stop marker. Fields may therefore arrive in any order, and unknown fields can be skipped.
     */
    private static class EventListStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (TLogEventList)base);
        }

        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (TLogEventList)base);
        }

        public void read(TProtocol iprot, TLogEventList struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker. Validation happens only here, so a stream that lacks
                // field 1 fails after all of its fields have been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                org.apache.thrift.protocol.TList list;
                int i;
                switch(schemeField.id) {
                    case 1:
                        // A known id that arrives with an unexpected type is skipped rather than
                        // rejected, which leaves that field as it was.
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.events = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                TLogEvent elem = new TLogEvent();
                                elem.read(iprot);
                                struct.events.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setEventsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.var1 = iprot.readI32();
                            struct.setVar1IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.var2 = iprot.readString();
                            struct.setVar2IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data written with extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, TLogEventList struct) throws TException {
            // Validating first means a missing events list throws before anything is written to
            // the protocol.
            struct.validate();
            oprot.writeStructBegin(TLogEventList.STRUCT_DESC);
            if (struct.events != null) {
                oprot.writeFieldBegin(TLogEventList.EVENTS_FIELD_DESC);
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, struct.events.size()));

                for (TLogEvent event : struct.events) {
                    event.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.isSetVar1()) {
                oprot.writeFieldBegin(TLogEventList.VAR1_FIELD_DESC);
                oprot.writeI32(struct.var1);
                oprot.writeFieldEnd();
            }

            // var2 is written only when it is non-null.
            if (struct.var2 != null && struct.isSetVar2()) {
                oprot.writeFieldBegin(TLogEventList.VAR2_FIELD_DESC);
                oprot.writeString(struct.var2);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps Thrift field ids and names to the three fields; fieldForId, setFieldValue,
     * getFieldValue and isSet work through it.
     */
    public static enum _Fields implements TFieldIdEnum {
        EVENTS((short)1, "events"),
        VAR1((short)2, "var1"),
        VAR2((short)3, "var2");

        private static final Map<String, TLogEventList._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static TLogEventList._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return EVENTS;
                case 2:
                    return VAR1;
                case 3:
                    return VAR2;
                default:
                    return null;
            }
        }

        public static TLogEventList._Fields findByThriftIdOrThrow(int fieldId) {
            TLogEventList._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks a field up by its Thrift name, e.g. "var2"; an unknown name gives null.
         */
        public static TLogEventList._Fields findByName(String name) {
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
            // Fills byName once, when the enum is initialised.
            Iterator<TLogEventList._Fields> fieldIterator = EnumSet.allOf(TLogEventList._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                TLogEventList._Fields field = fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

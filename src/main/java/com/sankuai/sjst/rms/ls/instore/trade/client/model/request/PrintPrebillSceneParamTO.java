/*
 * Holds the two arguments of a prebill print request and converts them to and from Apache Thrift:
 * an i32 `continueLock` and a list of i32 `confirmedItems`. Whether `continueLock` is present is
 * tracked in bit 0 of `__isset_bit_vector`; whether `confirmedItems` is present is simply whether
 * the list is non-null. `read` and `write` look up the protocol's scheme class in `schemes` and
 * hand off to either the field-tagged standard codec or the compact tuple codec, which leads with
 * a presence bitmap. Java serialization goes through the same `write`/`read` path using
 * `TCompactProtocol`, so both encodings share one set of presence rules.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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
 * @Description 结账单打印
 */
public class PrintPrebillSceneParamTO implements Serializable, Cloneable, TBase<PrintPrebillSceneParamTO, PrintPrebillSceneParamTO._Fields> {
    /**
     * Index of the `continueLock` presence bit in `__isset_bit_vector`; the accessors below pass
     * the literal 0, which refers to the same bit.
     */
    private static final int __CONTINUELOCK_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("PrintPrebillSceneParamTO");
    /**
     * Field id 1 with Thrift type 8 (I32); the standard scheme writes this descriptor before
     * `continueLock`.
     */
    private static final TField CONTINUE_LOCK_FIELD_DESC = new TField("continueLock", (byte)8, (short)1);
    /**
     * Field id 2 with Thrift type 15 (LIST); the standard scheme uses it only when
     * `confirmedItems` is non-null.
     */
    private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte)15, (short)2);
    /**
     * Maps a protocol's scheme class to the factory for its codec; it is filled in the static
     * block and read by `read` and `write`.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    private int continueLock;
    private List<Integer> confirmedItems;
    /**
     * Presence flags for primitive fields, which have no null to mark them as absent; only bit 0
     * is used.
     */
    private BitSet __isset_bit_vector;
    /**
     * Per-field requirement and type metadata, registered with `FieldMetaData` in the static block
     * so Thrift can look it up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public PrintPrebillSceneParamTO() {
        this.__isset_bit_vector = new BitSet(1);
    }

    /**
     * Marks `continueLock` present even when it is 0, and stores the caller's list reference
     * without copying it.
     */
    public PrintPrebillSceneParamTO(int continueLock, List<Integer> confirmedItems) {
        this();
        this.continueLock = continueLock;
        this.setContinueLockIsSet(true);
        this.confirmedItems = confirmedItems;
    }

    /**
     * Copies the presence bits first so `isSetContinueLock` matches the source, then builds a new
     * `ArrayList` with the same `Integer` elements, so adding or removing items on the copy leaves
     * the source list unchanged.
     */
    public PrintPrebillSceneParamTO(PrintPrebillSceneParamTO other) {
        this.__isset_bit_vector = new BitSet(1);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.continueLock = other.continueLock;
        if (other.isSetConfirmedItems()) {
            List<Integer> confirmedItemsCopy = new ArrayList();
            Iterator iterator = other.confirmedItems.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                confirmedItemsCopy.add(other_element);
            }

            this.confirmedItems = confirmedItemsCopy;
        }

    }

    @Override
    public PrintPrebillSceneParamTO deepCopy() {
        return new PrintPrebillSceneParamTO(this);
    }

    @Override
    public void clear() {
        this.setContinueLockIsSet(false);
        this.continueLock = 0;
        this.confirmedItems = null;
    }

    public int getContinueLock() {
        return this.continueLock;
    }

    public PrintPrebillSceneParamTO setContinueLock(int continueLock) {
        this.continueLock = continueLock;
        this.setContinueLockIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored int keeps its value and is still returned by
     * `getContinueLock`.
     */
    public void unsetContinueLock() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetContinueLock() {
        return this.__isset_bit_vector.get(0);
    }

    public void setContinueLockIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Null-safe: an absent list has size 0, so callers need not check `isSetConfirmedItems` first.
     */
    public int getConfirmedItemsSize() {
        return this.confirmedItems == null ? 0 : this.confirmedItems.size();
    }

    /**
     * Unlike `getConfirmedItemsSize`, this returns null rather than an empty iterator when the
     * list is absent.
     */
    public Iterator<Integer> getConfirmedItemsIterator() {
        return this.confirmedItems == null ? null : this.confirmedItems.iterator();
    }

    /**
     * Creates the list on first use, so after one call `isSetConfirmedItems` becomes true.
     */
    public void addToConfirmedItems(int elem) {
        if (this.confirmedItems == null) {
            this.confirmedItems = new ArrayList();
        }

        this.confirmedItems.add(elem);
    }

    public List<Integer> getConfirmedItems() {
        return this.confirmedItems;
    }

    /**
     * Keeps the given reference, so later changes the caller makes to that list show through;
     * passing null unsets the field.
     */
    public PrintPrebillSceneParamTO setConfirmedItems(List<Integer> confirmedItems) {
        this.confirmedItems = confirmedItems;
        return this;
    }

    public void unsetConfirmedItems() {
        this.confirmedItems = null;
    }

    public boolean isSetConfirmedItems() {
        return this.confirmedItems != null;
    }

    /**
     * Passing true does nothing, because presence is derived from the list being non-null; readers
     * therefore assign the list before calling this.
     */
    public void setConfirmedItemsIsSet(boolean value) {
        if (!value) {
            this.confirmedItems = null;
        }

    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case CONTINUE_LOCK:
                if (value == null) {
                    this.unsetContinueLock();
                } else {
                    this.setContinueLock((Integer)value);
                }
                break;
            case CONFIRMED_ITEMS:
                if (value == null) {
                    this.unsetConfirmedItems();
                } else {
                    this.setConfirmedItems((List)value);
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case CONTINUE_LOCK:
                return this.getContinueLock();
            case CONFIRMED_ITEMS:
                return this.getConfirmedItems();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case CONTINUE_LOCK:
                    return this.isSetContinueLock();
                case CONFIRMED_ITEMS:
                    return this.isSetConfirmedItems();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        // Any object that is not a `PrintPrebillSceneParamTO`, including null, compares unequal.
        return that == null ? false : (that instanceof PrintPrebillSceneParamTO ? this.equals((PrintPrebillSceneParamTO)that) : false);
    }

    /**
     * Compares `continueLock` by value without looking at its presence bit; for the list, both
     * must be absent, or both present and equal element by element.
     */
    public boolean equals(PrintPrebillSceneParamTO that) {
        if (that == null) {
            return false;
        } else if (this.continueLock != that.continueLock) {
            return false;
        } else {
            boolean this_present_confirmedItems = this.isSetConfirmedItems();
            boolean that_present_confirmedItems = that.isSetConfirmedItems();
            if (this_present_confirmedItems || that_present_confirmedItems) {
                if (!this_present_confirmedItems || !that_present_confirmedItems) {
                    return false;
                }

                if (!this.confirmedItems.equals(that.confirmedItems)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PrintPrebillSceneParamTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetContinueLock()).compareTo(other.isSetContinueLock());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetContinueLock()) {
                    lastComparison = TBaseHelper.compareTo(this.continueLock, other.continueLock);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetConfirmedItems()) {
                        lastComparison = TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrintPrebillSceneParamTO(");
        sb.append("continueLock:");
        sb.append(this.continueLock);
        sb.append(", ");
        sb.append("confirmedItems:");
        if (this.confirmedItems == null) {
            sb.append("null");
        } else {
            sb.append(this.confirmedItems);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, because neither field is marked required in the metadata; both scheme writers
     * and the standard reader still call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field-by-field
     * form, wrapping `TException` in `IOException`.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The bitset is created here because Java deserialization does not run this class's
     * constructors, and `read` would otherwise set bits on a null field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both codecs before `metaDataMap` is built; `read` and `write` depend on these
        // entries.
        schemes.put(StandardScheme.class, new PrintPrebillSceneParamTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PrintPrebillSceneParamTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement type 3 is Thrift's default (neither required nor optional) and value type 8
        // is I32; the list entry below wraps the same I32 type as its element.
        tmpMap.put(PrintPrebillSceneParamTO._Fields.CONTINUE_LOCK, new FieldMetaData("continueLock", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PrintPrebillSceneParamTO._Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PrintPrebillSceneParamTO.class, metaDataMap);
    }

    private static class PrintPrebillSceneParamTOTupleSchemeFactory implements SchemeFactory {
        private PrintPrebillSceneParamTOTupleSchemeFactory() {
        }

        @Override
        public PrintPrebillSceneParamTO.PrintPrebillSceneParamTOTupleScheme getScheme() {
            return new PrintPrebillSceneParamTO.PrintPrebillSceneParamTOTupleScheme();
        }
    }

    /**
     * Compact encoding: a 2-bit presence bitmap, then only the present values in field-id order,
     * with no field ids or type tags, so both sides must agree on the field layout.
     */
    private static class PrintPrebillSceneParamTOTupleScheme extends TupleScheme<PrintPrebillSceneParamTO> {
        private PrintPrebillSceneParamTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, PrintPrebillSceneParamTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetContinueLock()) {
                optionals.set(0);
            }

            if (struct.isSetConfirmedItems()) {
                optionals.set(1);
            }

            // Writes exactly 2 bits, one per field. For example, with `continueLock` set and the
            // list null, only bit 0 is set, and a single i32 follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetContinueLock()) {
                oprot.writeI32(struct.continueLock);
            }

            if (struct.isSetConfirmedItems()) {
                // The element count goes first and the elements follow; unlike the standard
                // scheme, no element type is written.
                oprot.writeI32(struct.confirmedItems.size());
                Iterator iterator = struct.confirmedItems.iterator();

                while(iterator.hasNext()) {
                    int item = (Integer)iterator.next();
                    oprot.writeI32(item);
                }
            }

        }

        @Override
        public void read(TProtocol prot, PrintPrebillSceneParamTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 2-bit width that `write` used, or every following value is
            // misaligned.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.continueLock = iprot.readI32();
                struct.setContinueLockIsSet(true);
            }

            if (incoming.get(1)) {
                // The `TList` only holds the count read from the stream; type 8 is fixed because
                // the tuple form carries no element type.
                TList list = new TList((byte)8, iprot.readI32());
                struct.confirmedItems = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    int elem = iprot.readI32();
                    struct.confirmedItems.add(elem);
                }

                // Has no effect here, since assigning the list already marked the field present.
                struct.setConfirmedItemsIsSet(true);
            }

        }
    }

    private static class PrintPrebillSceneParamTOStandardSchemeFactory implements SchemeFactory {
        private PrintPrebillSceneParamTOStandardSchemeFactory() {
        }

        @Override
        public PrintPrebillSceneParamTO.PrintPrebillSceneParamTOStandardScheme getScheme() {
            return new PrintPrebillSceneParamTO.PrintPrebillSceneParamTOStandardScheme();
        }
    }

    private static class PrintPrebillSceneParamTOStandardScheme extends StandardScheme<PrintPrebillSceneParamTO> {
        private PrintPrebillSceneParamTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, PrintPrebillSceneParamTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.continueLock = iprot.readI32();
                            struct.setContinueLockIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            struct.confirmedItems = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                int elem = iprot.readI32();
                                struct.confirmedItems.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setConfirmedItemsIsSet(true);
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

        @Override
        public void write(TProtocol oprot, PrintPrebillSceneParamTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PrintPrebillSceneParamTO.STRUCT_DESC);
            // `continueLock` is written even when its presence bit is clear, so after a standard
            // round-trip the reader always marks it set; for example, a cleared object is read
            // back as set with value 0.
            oprot.writeFieldBegin(PrintPrebillSceneParamTO.CONTINUE_LOCK_FIELD_DESC);
            oprot.writeI32(struct.continueLock);
            oprot.writeFieldEnd();
            // The list is omitted when null; an empty list is still written, with a count of 0.
            if (struct.confirmedItems != null) {
                oprot.writeFieldBegin(PrintPrebillSceneParamTO.CONFIRMED_ITEMS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)8, struct.confirmedItems.size()));
                Iterator iterator = struct.confirmedItems.iterator();

                while(iterator.hasNext()) {
                    int item = (Integer)iterator.next();
                    oprot.writeI32(item);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        CONTINUE_LOCK((short)1, "continueLock"),
        CONFIRMED_ITEMS((short)2, "confirmedItems");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Used by `fieldForId`; returns null for an unknown id so the caller decides how to handle
         * it.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return CONTINUE_LOCK;
                case 2:
                    return CONFIRMED_ITEMS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but fails with `IllegalArgumentException` naming the id instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by Thrift field name (for example "continueLock"), not by enum constant name;
         * an unknown name gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Fills `byName` once, when the class is initialized, from every constant's field
            // name; `findByName` relies on this being done.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

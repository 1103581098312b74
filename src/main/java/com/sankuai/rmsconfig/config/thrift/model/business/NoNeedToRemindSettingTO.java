/*
 * Holds an optional list of integers and moves it to and from Thrift protocols. Presence is simply
 * the list being non-null, so there is no isset bitmap. read and write pick the standard or tuple
 * scheme by the protocol's scheme class from a static map. The standard scheme writes field 1 as a
 * list of I32 only when the list exists, and the tuple scheme writes a presence bit, then the size
 * and each element. Java serialization goes through the same read and write using the compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.transport.TIOStreamTransport;

public class NoNeedToRemindSettingTO implements Serializable, Cloneable, TBase<NoNeedToRemindSettingTO, NoNeedToRemindSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("NoNeedToRemindSettingTO");
    /**
     * Field id 1 with type code 15, Thrift's LIST; the elements inside are written with type 8,
     * I32.
     */
    private static final TField NO_NEED_TO_REMIND_FIELD_DESC = new TField("noNeedToRemind", (byte)15, (short)1);

    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset, and every presence check in this class is a null test on this reference.
     */
    public List<Integer> noNeedToRemind;

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public NoNeedToRemindSettingTO() {
    }

    /**
     * Stores the given list reference itself, so changes the caller makes to that list later show
     * through here.
     */
    public NoNeedToRemindSettingTO(List<Integer> noNeedToRemind) {
        this();
        this.noNeedToRemind = noNeedToRemind;
    }

    /**
     * Copies the elements into a new ArrayList so the two instances do not share a list; an unset
     * source leaves this instance unset.
     */
    public NoNeedToRemindSettingTO(NoNeedToRemindSettingTO other) {
        if(other.isSetNoNeedToRemind()) {
            ArrayList copy = new ArrayList();
            Iterator iterator = other.noNeedToRemind.iterator();

            while(iterator.hasNext()) {
                Integer element = (Integer)iterator.next();
                copy.add(element);
            }

            this.noNeedToRemind = copy;
        }

    }

    public NoNeedToRemindSettingTO deepCopy() {
        return new NoNeedToRemindSettingTO(this);
    }

    public void clear() {
        this.noNeedToRemind = null;
    }

    /**
     * Treats an unset list as size 0.
     */
    public int getNoNeedToRemindSize() {
        return this.noNeedToRemind == null?0:this.noNeedToRemind.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * looping.
     */
    public Iterator<Integer> getNoNeedToRemindIterator() {
        return this.noNeedToRemind == null?null:this.noNeedToRemind.iterator();
    }

    /**
     * Creates the list on the first add, so adding to an unset struct also makes it set; for
     * example, adding 3 and then 4 to a fresh instance gives [3, 4].
     */
    public void addToNoNeedToRemind(int element) {
        if(this.noNeedToRemind == null) {
            this.noNeedToRemind = new ArrayList();
        }

        this.noNeedToRemind.add(Integer.valueOf(element));
    }

    public List<Integer> getNoNeedToRemind() {
        return this.noNeedToRemind;
    }

    /**
     * Keeps the caller's list reference; passing null unsets the field.
     */
    public NoNeedToRemindSettingTO setNoNeedToRemind(List<Integer> noNeedToRemind) {
        this.noNeedToRemind = noNeedToRemind;
        return this;
    }

    public void unsetNoNeedToRemind() {
        this.noNeedToRemind = null;
    }

    public boolean isSetNoNeedToRemind() {
        return this.noNeedToRemind != null;
    }

    /**
     * Only false has an effect, clearing the list; true cannot create a list, so the read paths
     * assign the list before calling this.
     */
    public void setNoNeedToRemindIsSet(boolean value) {
        if(!value) {
            this.noNeedToRemind = null;
        }

    }

    /**
     * Null unsets the field; any other value is cast to List without checking its element type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case NO_NEED_TO_REMIND:
                if(value == null) {
                    this.unsetNoNeedToRemind();
                } else {
                    this.setNoNeedToRemind((List)value);
                }
            default:
        }
    }

    /**
     * Returns the live list or null, not a copy.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case NO_NEED_TO_REMIND:
                return this.getNoNeedToRemind();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case NO_NEED_TO_REMIND:
                    return this.isSetNoNeedToRemind();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof NoNeedToRemindSettingTO?this.equals((NoNeedToRemindSettingTO)that):false;
        }
    }

    /**
     * Two unset instances are equal, and one set with one unset are not. Two set lists compare
     * with List.equals, element by element in order.
     */
    public boolean equals(NoNeedToRemindSettingTO that) {
        if(that == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetNoNeedToRemind();
            boolean thatPresent = that.isSetNoNeedToRemind();
            return !thisPresent && !thatPresent?true:(!thisPresent || !thatPresent?false:this.noNeedToRemind.equals(that.noNeedToRemind));
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set; when both lists are set, the comparison is delegated to
     * TBaseHelper.compareTo.
     */
    public int compareTo(NoNeedToRemindSettingTO other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetNoNeedToRemind()).compareTo(Boolean.valueOf(other.isSetNoNeedToRemind()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                return this.isSetNoNeedToRemind() && (lastComparison = TBaseHelper.compareTo(this.noNeedToRemind, other.noNeedToRemind)) != 0?lastComparison:0;
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Prints "null" for an unset list and otherwise the list's own toString, for example
     * NoNeedToRemindSettingTO(noNeedToRemind:[1, 2]).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NoNeedToRemindSettingTO(");
        sb.append("noNeedToRemind:");
        if(this.noNeedToRemind == null) {
            sb.append("null");
        } else {
            sb.append(this.noNeedToRemind);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * No state needs rebuilding before the read, since presence is only the list reference.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // Metadata for field 1: default requirement (3), a list (15) of I32 (8).
        tmpMap.put(_Fields.NO_NEED_TO_REMIND, new FieldMetaData("noNeedToRemind", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(NoNeedToRemindSettingTO.class, metaDataMap);
    }

    private static class NoNeedToRemindSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {
        public void write(TProtocol protocol, TBase struct) throws TException {
            this.writeTuple(protocol, (NoNeedToRemindSettingTO)struct);
        }

        public void read(TProtocol protocol, TBase struct) throws TException {
            this.readTuple(protocol, (NoNeedToRemindSettingTO)struct);
        }

        /**
         * For [5, 6], writes bitmap {0}, then 2, 5 and 6; an unset list writes only the empty
         * bitmap. An empty list still sets bit 0 and writes size 0, so it stays distinct from
         * null.
         */
        public void writeTuple(TProtocol protocol, NoNeedToRemindSettingTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet optionals = new BitSet();
            if(struct.isSetNoNeedToRemind()) {
                optionals.set(0);
            }

            tupleProtocol.writeBitSet(optionals, 1);
            if(struct.isSetNoNeedToRemind()) {
                tupleProtocol.writeI32(struct.noNeedToRemind.size());
                Iterator iterator = struct.noNeedToRemind.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    tupleProtocol.writeI32(element.intValue());
                }
            }

        }

        /**
         * The size comes straight from the stream as an I32 and presizes the ArrayList; the TList
         * only carries that count. A set bit with size 0 yields an empty list that counts as set.
         */
        public void readTuple(TProtocol protocol, NoNeedToRemindSettingTO struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            BitSet incoming = tupleProtocol.readBitSet(1);
            if(incoming.get(0)) {
                TList list = new TList((byte)8, tupleProtocol.readI32());
                struct.noNeedToRemind = new ArrayList(list.size);

                for(int index = 0; index < list.size; ++index) {
                    int element = tupleProtocol.readI32();
                    struct.noNeedToRemind.add(Integer.valueOf(element));
                }

                struct.setNoNeedToRemindIsSet(true);
            }

        }
    }

    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public NoNeedToRemindSettingTOTupleScheme getScheme() {
            return new NoNeedToRemindSettingTOTupleScheme();
        }
    }

    private static class NoNeedToRemindSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<NoNeedToRemindSettingTO> {
        /**
         * Reads until STOP; field 1 is read only when its type is 15, and any other type or
         * unknown id is skipped. Each occurrence of field 1 replaces the list, so a repeated field
         * keeps the last one.
         */
        public void read(TProtocol protocol, NoNeedToRemindSettingTO struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                while(true) {
                    TField field = protocol.readFieldBegin();
                    if(field.type == 0) {
                        protocol.readStructEnd();
                        struct.validate();
                        return;
                    }

                    switch(field.id) {
                        case 1:
                            if(field.type == 15) {
                                // Elements are read as I32 without checking the element type in
                                // the list header.
                                TList list = protocol.readListBegin();
                                struct.noNeedToRemind = new ArrayList(list.size);

                                for(int index = 0; index < list.size; ++index) {
                                    int element = protocol.readI32();
                                    struct.noNeedToRemind.add(Integer.valueOf(element));
                                }

                                protocol.readListEnd();
                                struct.setNoNeedToRemindIsSet(true);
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
        }

        /**
         * Omits field 1 entirely when the list is null, so a standard-scheme reader leaves its
         * list null; an empty list is written with size 0.
         */
        public void write(TProtocol protocol, NoNeedToRemindSettingTO struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(NoNeedToRemindSettingTO.STRUCT_DESC);
            if(struct.noNeedToRemind != null) {
                protocol.writeFieldBegin(NoNeedToRemindSettingTO.NO_NEED_TO_REMIND_FIELD_DESC);
                protocol.writeListBegin(new TList((byte)8, struct.noNeedToRemind.size()));
                Iterator iterator = struct.noNeedToRemind.iterator();

                while(iterator.hasNext()) {
                    // Unboxing a null element in the list would throw NullPointerException here.
                    Integer element = (Integer)iterator.next();
                    protocol.writeI32(element.intValue());
                }

                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }

            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public NoNeedToRemindSettingTOStandardScheme getScheme() {
            return new NoNeedToRemindSettingTOStandardScheme();
        }
    }

    /**
     * Maps between field id 1, the name "noNeedToRemind" and the single constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        NO_NEED_TO_REMIND((short)1, "noNeedToRemind");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Any id other than 1 gives null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return NO_NEED_TO_REMIND;
                default:
                    return null;
            }
        }

        /**
         * Throws IllegalArgumentException, such as "Field 3 doesn't exist!", instead of returning
         * null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if(field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return field;
            }
        }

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
            // Fills byName once when the enum is initialized, keyed by each constant's field name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

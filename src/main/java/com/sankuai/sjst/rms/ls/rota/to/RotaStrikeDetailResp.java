/*
 * Carries a Thrift response that holds one optional list of StrikeDetailTO records, and converts
 * it to and from Thrift protocols. The field counts as set exactly when the list reference is
 * non-null, and the accessors, equality, comparison and both encodings all use that test. read and
 * write pick a scheme from the static schemes map, keyed by the protocol's scheme class. The
 * standard scheme writes tagged fields and skips unknown ones, while the tuple scheme writes a
 * one-bit presence mask followed by the bare list. Java serialization goes through the standard
 * path via a compact protocol, and metaDataMap describes the field for generic Thrift code.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

@SuppressWarnings({"CheckReturnValue", "FutureReturnValueIgnored", "unchecked"})
public class RotaStrikeDetailResp implements Serializable, Cloneable, TBase<RotaStrikeDetailResp, RotaStrikeDetailResp._Fields> {
    // Struct name passed to writeStructBegin by the standard scheme; the tuple encoding does not
    // use it.
    private static final TStruct STRUCT_DESC = new TStruct("RotaStrikeDetailResp");

    // type 15 = list
    private static final TField STRIKE_DETAIL_LIST_FIELD_DESC = new TField("strikeDetailList", (byte) 15, (short)1);

    // Maps a scheme class, as reported by TProtocol.getScheme, to the factory that builds a
    // reader/writer; read and write look this map up on every call.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new RotaStrikeDetailRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaStrikeDetailRespTupleSchemeFactory());
    }

    // Unset means null. An empty list still counts as set and is written as a zero-length list, so
    // null and empty are not the same on the wire.
    public List<StrikeDetailTO> strikeDetailList; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        STRIKE_DETAIL_LIST((short)1, "strikeDetailList");

        /**
         * Filled once in the static block below from every constant, so findByName is a plain
         * lookup that returns null for unknown names.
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
            // Only id 1 exists; any other id yields null, which lets callers skip that field.
            switch(fieldId) {
                case 1: // STRIKE_DETAIL_LIST
                    return STRIKE_DETAIL_LIST;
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

    private _Fields optionals[] = {_Fields.STRIKE_DETAIL_LIST};
    // Read-only field metadata recording that strikeDetailList is optional and is a list of
    // StrikeDetailTO structs.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(
                _Fields.class);
        // requirement 2 = optional; element type 12 = struct inside a list (15)
        tmpMap.put(_Fields.STRIKE_DETAIL_LIST, new FieldMetaData("strikeDetailList", (byte) 2,
                new ListMetaData((byte) 15, new StructMetaData((byte) 12, StrikeDetailTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so generic Thrift helpers can find it
        // by class without an instance.
        FieldMetaData.addStructMetaDataMap(RotaStrikeDetailResp.class, metaDataMap);
    }

    public RotaStrikeDetailResp() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaStrikeDetailResp(RotaStrikeDetailResp other) {
        // Copies only when set; an unset source leaves this copy's list null rather than empty.
        if (other.isSetStrikeDetailList()) {
            List<StrikeDetailTO> __this__strikeDetailList = new ArrayList<StrikeDetailTO>(other.strikeDetailList.size());
            for (StrikeDetailTO other_element : other.strikeDetailList) {
                // Each element goes through the StrikeDetailTO copy constructor, so the new list
                // shares no element objects with other.
                __this__strikeDetailList.add(new StrikeDetailTO(other_element));
            }
            this.strikeDetailList = __this__strikeDetailList;
        }
    }

    @Override
    public RotaStrikeDetailResp deepCopy() {
        return new RotaStrikeDetailResp(this);
    }

    @Override
    public void clear() {
        this.strikeDetailList = null;
    }

    public int getStrikeDetailListSize() {
        // Returns 0 both when unset and when the list is empty, so it cannot tell the two apart;
        // isSetStrikeDetailList can.
        return (this.strikeDetailList == null) ? 0 : this.strikeDetailList.size();
    }

    public Iterator<StrikeDetailTO> getStrikeDetailListIterator() {
        // Returns null, not an empty iterator, when unset, so callers must check before looping.
        return (this.strikeDetailList == null) ? null : this.strikeDetailList.iterator();
    }

    public void addToStrikeDetailList(StrikeDetailTO elem) {
        // Creates the list on first use, so adding to an unset struct makes the field set.
        if (this.strikeDetailList == null) {
            this.strikeDetailList = new ArrayList<StrikeDetailTO>();
        }
        this.strikeDetailList.add(elem);
    }

    public List<StrikeDetailTO> getStrikeDetailList() {
        // Returns the stored list itself, so changes made through it show up in this struct.
        return this.strikeDetailList;
    }

    public RotaStrikeDetailResp setStrikeDetailList(List<StrikeDetailTO> strikeDetailList) {
        // Stores the reference as given, and passing null unsets the field. Returns this so calls
        // can be chained.
        this.strikeDetailList = strikeDetailList;
        return this;
    }

    public void unsetStrikeDetailList() {
        this.strikeDetailList = null;
    }

    /** Returns true if field strikeDetailList is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikeDetailList() {
        return this.strikeDetailList != null;
    }

    public void setStrikeDetailListIsSet(boolean value) {
        // Only false has an effect, clearing the list. True does nothing because being set is
        // defined by a non-null list, which the caller must already have assigned.
        if (!value) {
            this.strikeDetailList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case STRIKE_DETAIL_LIST:
                // A null value unsets the field. A non-List value fails the cast with
                // ClassCastException, and element types are not checked here.
                if (value == null) {
                    unsetStrikeDetailList();
                } else {
                    setStrikeDetailList((List<StrikeDetailTO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STRIKE_DETAIL_LIST:
                // Returns null when the field is unset.
                return getStrikeDetailList();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STRIKE_DETAIL_LIST:
                return isSetStrikeDetailList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RotaStrikeDetailResp)
            return this.equals((RotaStrikeDetailResp)that);
        return false;
    }

    public boolean equals(RotaStrikeDetailResp that) {
        if (that == null)
            return false;

        // Presence is compared first: two unset structs are equal, and a set and an unset one are
        // not, so an empty list and an unset field differ. Only when both are set is List.equals
        // used, which compares elements in order.
        boolean this_present_strikeDetailList = true && this.isSetStrikeDetailList();
        boolean that_present_strikeDetailList = true && that.isSetStrikeDetailList();
        if (this_present_strikeDetailList || that_present_strikeDetailList) {
            if (!(this_present_strikeDetailList && that_present_strikeDetailList))
                return false;
            if (!this.strikeDetailList.equals(that.strikeDetailList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RotaStrikeDetailResp other) {
        // Objects of different runtime classes are ordered by class name instead of by content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set: Boolean false compareTo true gives -1, so an unset struct
        // compares below one holding even an empty list.
        lastComparison = Boolean.valueOf(isSetStrikeDetailList()).compareTo(other.isSetStrikeDetailList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeDetailList()) {
            // Both lists are non-null here because the presence check above matched; ordering of
            // the lists themselves is left to TBaseHelper.
            lastComparison = TBaseHelper.compareTo(this.strikeDetailList, other.strikeDetailList);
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

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class: a tuple protocol reports TupleScheme and gets
        // the tuple reader, and other protocols report StandardScheme. A new scheme object is made
        // for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RotaStrikeDetailResp(");
        boolean first = true;

        // Unset fields are left out entirely, so an unset struct prints as RotaStrikeDetailResp().
        if (isSetStrikeDetailList()) {
            if (!first) sb.append(", ");
            sb.append("strikeDetailList:");
            if (this.strikeDetailList == null) {
                sb.append("null");
            } else {
                sb.append(this.strikeDetailList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    // There are no required fields to check, so every state passes; both schemes still call this
    // before writing and after reading.
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift compact encoding of the struct instead of
            // default field serialization. A TException is rethrown wrapped in an IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Reads back the compact encoding produced by writeObject, so both ends must use this
            // class's Thrift read and write.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class RotaStrikeDetailRespStandardSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailRespStandardScheme getScheme() {
            return new RotaStrikeDetailRespStandardScheme();
        }
    }

    private static class RotaStrikeDetailRespStandardScheme extends StandardScheme<RotaStrikeDetailResp> {

        @Override
        public void read(TProtocol iprot, RotaStrikeDetailResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Fields are matched by id, not by position, so they may arrive in any order.
                // Unknown ids go to the default branch and are skipped.
                switch (schemeField.id) {
                    case 1: // STRIKE_DETAIL_LIST
                        // A field 1 whose type is not list is skipped, which leaves
                        // strikeDetailList as it was.
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // A fresh list replaces any earlier value, so if field 1 appears
                                // twice the last copy wins. The capacity comes from the size in
                                // the list header.
                                struct.strikeDetailList = new ArrayList<StrikeDetailTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    StrikeDetailTO elem;
                                    elem = new StrikeDetailTO();
                                    // Each element reads its own nested struct from the same
                                    // protocol, consuming the bytes in order.
                                    elem.read(iprot);
                                    struct.strikeDetailList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStrikeDetailListIsSet(true);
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
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RotaStrikeDetailResp struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.strikeDetailList != null) {
                if (struct.isSetStrikeDetailList()) {
                    oprot.writeFieldBegin(STRIKE_DETAIL_LIST_FIELD_DESC);
                    {
                        // The header carries element type 12 (struct) and the count, so a reader
                        // can size the list, or skip it without knowing StrikeDetailTO.
                        oprot.writeListBegin(new TList((byte) 12, struct.strikeDetailList.size()));
                        for (StrikeDetailTO elem : struct.strikeDetailList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Always written, even when no field was, so an unset struct encodes as an empty
            // struct that the reader ends on.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RotaStrikeDetailRespTupleSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailRespTupleScheme getScheme() {
            return new RotaStrikeDetailRespTupleScheme();
        }
    }

    private static class RotaStrikeDetailRespTupleScheme extends TupleScheme<RotaStrikeDetailResp> {

        @Override
        public void write(TProtocol prot, RotaStrikeDetailResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 records whether the list is present. The tuple encoding has no field ids, so
            // this mask is the only presence signal.
            BitSet optionals = new BitSet();
            if (struct.isSetStrikeDetailList()) {
                optionals.set(0);
            }
            // Writes exactly one bit of mask, and read must ask for the same width.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetStrikeDetailList()) {
                {
                    // Only the count comes before the elements, with no element type. For example,
                    // a set list of two items encodes as the mask with bit 0 set, the value 2,
                    // then the two structs.
                    oprot.writeI32(struct.strikeDetailList.size());
                    for (StrikeDetailTO elem : struct.strikeDetailList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, RotaStrikeDetailResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Both sides must use this same tuple layout: with no tags or ids nothing can be
            // skipped, so a different field layout on the other side misreads the stream.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // The element type is filled in locally rather than read. A negative count
                    // makes the ArrayList constructor below throw IllegalArgumentException.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.strikeDetailList = new ArrayList<StrikeDetailTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        StrikeDetailTO elem;
                        elem = new StrikeDetailTO();
                        elem.read(iprot);
                        struct.strikeDetailList.add(elem);
                    }
                }
                struct.setStrikeDetailListIsSet(true);
            }
        }
    }

}

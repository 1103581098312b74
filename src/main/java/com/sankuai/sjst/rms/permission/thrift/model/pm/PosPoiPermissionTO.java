/*
 * Holds a list of PosPermissionCodeTO entries and an int-to-string map, and moves them through
 * Thrift protocols. The read and write methods look up a scheme factory by the protocol's scheme
 * class. The standard scheme reads tagged fields in any order and skips unknown or mistyped ones.
 * The tuple scheme writes a two-bit presence set, then the present fields in a fixed order. Java
 * serialization goes through the compact protocol. A field counts as set exactly when its
 * reference is non-null; there are no separate isset flags.
 */
package com.sankuai.sjst.rms.permission.thrift.model.pm;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PosPoiPermissionTO implements Serializable, Cloneable, TBase<PosPoiPermissionTO, PosPoiPermissionTO._Fields> {
    /**
     * Passed to writeStructBegin by the standard scheme only; the tuple scheme writes no struct or
     * field headers.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosPoiPermissionTO");

    // type 15 = list, 13 = map
    private static final TField POI_PERMISSION_CODES_FIELD_DESC = new TField("poiPermissionCodes", (byte) 15, (short)1);
    /**
     * Field id 2 must match the case labels in the standard reader and in _Fields.findByThriftId,
     * or the map is skipped on read.
     */
    private static final TField STATUS2_ERROR_MSG_FIELD_DESC = new TField("status2ErrorMsg", (byte) 13, (short)2);

    /**
     * Keyed by scheme class, so read and write can pick a scheme from the protocol's getScheme();
     * only the standard and tuple schemes are registered here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PosPoiPermissionTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosPoiPermissionTOTupleSchemeFactory());
    }

    /**
     * A null reference means unset; list order is kept on the wire, so it survives a round trip.
     */
    public List<PosPermissionCodeTO> poiPermissionCodes;  //门店有权限的权限码
    /**
     * Keys travel as i32 and values as strings; null means unset, and an empty map is still set
     * and is written as a zero-length map.
     */
    public Map<Integer,String> status2ErrorMsg;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        POI_PERMISSION_CODES((short)1, "poiPermissionCodes"),
        STATUS2_ERROR_MSG((short)2, "status2ErrorMsg");

        /**
         * Filled once in the static block below from each constant's field name, and read by
         * findByName.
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
            // The ids match the field descriptors; any other id, such as one added by a newer
            // peer, yields null, which fieldForId passes on unchanged.
            switch(fieldId) {
                case 1: // POI_PERMISSION_CODES
                    return POI_PERMISSION_CODES;
                case 2: // STATUS2_ERROR_MSG
                    return STATUS2_ERROR_MSG;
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
            // Used where an unknown id must be an error rather than a skip.
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Match is exact and case-sensitive; an unknown name gives null, and so does a null
            // name, because HashMap accepts a null key lookup.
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
     * Unmodifiable view keyed by _Fields; describes each field's requirement and wire type for
     * Thrift's reflective tools.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // requirement 3 = default; types: 15 list, 12 struct, 13 map, 8 i32, 11 string
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Declares the list's element type as a struct of class PosPermissionCodeTO, so metadata
        // consumers can descend into the elements.
        tmpMap.put(_Fields.POI_PERMISSION_CODES, new FieldMetaData("poiPermissionCodes", (byte) 3,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, PosPermissionCodeTO.class))));
        tmpMap.put(_Fields.STATUS2_ERROR_MSG, new FieldMetaData("status2ErrorMsg", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 8),
                        new FieldValueMetaData((byte) 11))));
        // Wrapping the EnumMap stops callers from changing the metadata after registration.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift can find the field metadata from the class
        // alone.
        FieldMetaData.addStructMetaDataMap(PosPoiPermissionTO.class, metaDataMap);
    }

    /**
     * Leaves both fields null, so a fresh instance has no field set.
     */
    public PosPoiPermissionTO() {
    }

    public PosPoiPermissionTO(
            List<PosPermissionCodeTO> poiPermissionCodes,
            Map<Integer,String> status2ErrorMsg)
    {
        this();
        // Stores the caller's references without copying; later changes to the caller's list or
        // map show through this object.
        this.poiPermissionCodes = poiPermissionCodes;
        this.status2ErrorMsg = status2ErrorMsg;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosPoiPermissionTO(PosPoiPermissionTO other) {
        // Each element is copied with PosPermissionCodeTO's copy constructor, so the new list
        // shares no element objects with other.
        if (other.isSetPoiPermissionCodes()) {
            List<PosPermissionCodeTO> __this__poiPermissionCodes = new ArrayList<PosPermissionCodeTO>();
            for (PosPermissionCodeTO other_element : other.poiPermissionCodes) {
                __this__poiPermissionCodes.add(new PosPermissionCodeTO(other_element));
            }
            this.poiPermissionCodes = __this__poiPermissionCodes;
        }
        if (other.isSetStatus2ErrorMsg()) {
            // Keys and values are reused as they are; Integer and String are immutable, so only
            // the map itself needs to be new.
            Map<Integer,String> __this__status2ErrorMsg = new HashMap<Integer,String>();
            for (Map.Entry<Integer, String> other_element : other.status2ErrorMsg.entrySet()) {

                Integer other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                Integer __this__status2ErrorMsg_copy_key = other_element_key;

                String __this__status2ErrorMsg_copy_value = other_element_value;

                __this__status2ErrorMsg.put(__this__status2ErrorMsg_copy_key, __this__status2ErrorMsg_copy_value);
            }
            this.status2ErrorMsg = __this__status2ErrorMsg;
        }
    }

    public PosPoiPermissionTO deepCopy() {
        return new PosPoiPermissionTO(this);
    }

    @Override
    public void clear() {
        // Nulling both references also marks both fields unset, since set-ness is derived from
        // non-null.
        this.poiPermissionCodes = null;
        this.status2ErrorMsg = null;
    }

    public int getPoiPermissionCodesSize() {
        // Returns 0 for both an unset and an empty list, so callers that must tell them apart need
        // isSetPoiPermissionCodes.
        return (this.poiPermissionCodes == null) ? 0 : this.poiPermissionCodes.size();
    }

    public Iterator<PosPermissionCodeTO> getPoiPermissionCodesIterator() {
        // Returns null, not an empty iterator, when the list is unset; callers must check before
        // iterating.
        return (this.poiPermissionCodes == null) ? null : this.poiPermissionCodes.iterator();
    }

    public void addToPoiPermissionCodes(PosPermissionCodeTO elem) {
        // Creates the list lazily, so the first add also turns the field from unset to set.
        if (this.poiPermissionCodes == null) {
            this.poiPermissionCodes = new ArrayList<PosPermissionCodeTO>();
        }
        this.poiPermissionCodes.add(elem);
    }

    public List<PosPermissionCodeTO> getPoiPermissionCodes() {
        return this.poiPermissionCodes;
    }

    /**
     * Returns this for chaining; passing null unsets the field.
     */
    public PosPoiPermissionTO setPoiPermissionCodes(List<PosPermissionCodeTO> poiPermissionCodes) {
        this.poiPermissionCodes = poiPermissionCodes;
        return this;
    }

    public void unsetPoiPermissionCodes() {
        this.poiPermissionCodes = null;
    }

    /** Returns true if field poiPermissionCodes is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiPermissionCodes() {
        return this.poiPermissionCodes != null;
    }

    /**
     * Passing true changes nothing, because a field becomes set only by assigning a non-null
     * value.
     */
    public void setPoiPermissionCodesIsSet(boolean value) {
        if (!value) {
            this.poiPermissionCodes = null;
        }
    }

    public int getStatus2ErrorMsgSize() {
        return (this.status2ErrorMsg == null) ? 0 : this.status2ErrorMsg.size();
    }

    /**
     * The int key is boxed; a key already present has its value replaced, so the size does not
     * grow.
     */
    public void putToStatus2ErrorMsg(int key, String val) {
        if (this.status2ErrorMsg == null) {
            this.status2ErrorMsg = new HashMap<Integer,String>();
        }
        this.status2ErrorMsg.put(key, val);
    }

    public Map<Integer,String> getStatus2ErrorMsg() {
        return this.status2ErrorMsg;
    }

    public PosPoiPermissionTO setStatus2ErrorMsg(Map<Integer,String> status2ErrorMsg) {
        this.status2ErrorMsg = status2ErrorMsg;
        return this;
    }

    public void unsetStatus2ErrorMsg() {
        this.status2ErrorMsg = null;
    }

    /** Returns true if field status2ErrorMsg is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus2ErrorMsg() {
        return this.status2ErrorMsg != null;
    }

    public void setStatus2ErrorMsgIsSet(boolean value) {
        if (!value) {
            this.status2ErrorMsg = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the raw collection type, so a
     * wrong container throws ClassCastException, while element types are not checked at this
     * point.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_PERMISSION_CODES:
                if (value == null) {
                    unsetPoiPermissionCodes();
                } else {
                    setPoiPermissionCodes((List<PosPermissionCodeTO>)value);
                }
                break;

            case STATUS2_ERROR_MSG:
                if (value == null) {
                    unsetStatus2ErrorMsg();
                } else {
                    setStatus2ErrorMsg((Map<Integer,String>)value);
                }
                break;

        }
    }

    /**
     * Returns the live reference, not a copy; a null field makes the enum switch throw
     * NullPointerException before the IllegalStateException line is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_PERMISSION_CODES:
                return getPoiPermissionCodes();

            case STATUS2_ERROR_MSG:
                return getStatus2ErrorMsg();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, unlike getFieldValue, which fails inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POI_PERMISSION_CODES:
                return isSetPoiPermissionCodes();
            case STATUS2_ERROR_MSG:
                return isSetStatus2ErrorMsg();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any other type, including null, compares unequal without a cast.
        if (that instanceof PosPoiPermissionTO)
            return this.equals((PosPoiPermissionTO)that);
        return false;
    }

    public boolean equals(PosPoiPermissionTO that) {
        if (that == null)
            return false;

        // Unset on both sides counts as equal, set on one side only as unequal. For example, an
        // empty list versus null is unequal, because the empty list is set.
        boolean this_present_poiPermissionCodes = true && this.isSetPoiPermissionCodes();
        boolean that_present_poiPermissionCodes = true && that.isSetPoiPermissionCodes();
        if (this_present_poiPermissionCodes || that_present_poiPermissionCodes) {
            if (!(this_present_poiPermissionCodes && that_present_poiPermissionCodes))
                return false;
            // List.equals compares element by element in order, so it relies on
            // PosPermissionCodeTO.equals and on matching order.
            if (!this.poiPermissionCodes.equals(that.poiPermissionCodes))
                return false;
        }

        boolean this_present_status2ErrorMsg = true && this.isSetStatus2ErrorMsg();
        boolean that_present_status2ErrorMsg = true && that.isSetStatus2ErrorMsg();
        if (this_present_status2ErrorMsg || that_present_status2ErrorMsg) {
            if (!(this_present_status2ErrorMsg && that_present_status2ErrorMsg))
                return false;
            // Map.equals ignores entry order, so maps built in a different order still match.
            if (!this.status2ErrorMsg.equals(that.status2ErrorMsg))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PosPoiPermissionTO other) {
        // Objects of different classes are ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean orders false before true, so an unset field sorts first. For example, this unset
        // and other set gives false.compareTo(true) = -1.
        lastComparison = Boolean.valueOf(isSetPoiPermissionCodes()).compareTo(other.isSetPoiPermissionCodes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiPermissionCodes()) {
            // Reached only when both lists are set, because the presence check above already
            // returned on any mismatch.
            lastComparison = TBaseHelper.compareTo(this.poiPermissionCodes, other.poiPermissionCodes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The map is compared only after the lists tie, which gives a lexicographic order by field
        // id.
        lastComparison = Boolean.valueOf(isSetStatus2ErrorMsg()).compareTo(other.isSetStatus2ErrorMsg());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus2ErrorMsg()) {
            lastComparison = TBaseHelper.compareTo(this.status2ErrorMsg, other.status2ErrorMsg);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is looked up by the key iprot.getScheme() returns; a key missing from schemes gives null
     * and a NullPointerException here.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // TTupleProtocol reports TupleScheme as its scheme, and the other protocols report
        // StandardScheme, so the protocol passed in decides which inner class runs.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints "null" for unset fields and the collection's own toString otherwise, for example
        // PosPoiPermissionTO(poiPermissionCodes:null, status2ErrorMsg:{1=x}).
        StringBuilder sb = new StringBuilder("PosPoiPermissionTO(");

        sb.append("poiPermissionCodes:");
        if (this.poiPermissionCodes == null) {
            sb.append("null");
        } else {
            sb.append(this.poiPermissionCodes);
        }
        sb.append(", ");
        sb.append("status2ErrorMsg:");
        if (this.status2ErrorMsg == null) {
            sb.append("null");
        } else {
            sb.append(this.status2ErrorMsg);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because neither field is required; both schemes still call it so that the read and
     * write paths keep a single hook.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the compact-protocol bytes, which go through the standard scheme;
     * a TException is wrapped so that the method's IOException contract holds.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization fills the fields only through read, so the stream must hold bytes produced
     * by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme object on each call; the scheme keeps no state between calls.
     */
    private static class PosPoiPermissionTOStandardSchemeFactory implements SchemeFactory {
        public PosPoiPermissionTOStandardScheme getScheme() {
            return new PosPoiPermissionTOStandardScheme();
        }
    }

    private static class PosPoiPermissionTOStandardScheme extends StandardScheme<PosPoiPermissionTO> {

        /**
         * Loops over tagged fields until the stop marker, so fields may arrive in any order, and a
         * field that is absent keeps its current value.
         */
        public void read(TProtocol iprot, PosPoiPermissionTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // The field id picks the handler; the type check inside each case guards against a
                // peer that uses the same id with a different type.
                switch (schemeField.id) {
                    case 1: // POI_PERMISSION_CODES
                        // A type mismatch is skipped rather than raised, so the field keeps
                        // whatever value it had before read.
                        if (schemeField.type == 15) {
                            {
                                TList codeList = iprot.readListBegin();
                                // Presized to the count from the list header; for example, a
                                // header of 4 gives an ArrayList of capacity 4, and the loop then
                                // reads exactly 4 structs.
                                struct.poiPermissionCodes = new ArrayList<PosPermissionCodeTO>(codeList.size);
                                for (int i = 0; i < codeList.size; ++i)
                                {
                                    PosPermissionCodeTO code;
                                    code = new PosPermissionCodeTO();
                                    // Each element reads its own fields from the same protocol, so
                                    // the stream position advances past the nested struct.
                                    code.read(iprot);
                                    struct.poiPermissionCodes.add(code);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect because the list was already assigned a non-null value
                            // above.
                            struct.setPoiPermissionCodesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STATUS2_ERROR_MSG
                        if (schemeField.type == 13) {
                            {
                                TMap errorMsgMap = iprot.readMapBegin();
                                // Capacity is twice the entry count, for example 6 for 3 entries,
                                // so the map is unlikely to resize while filling.
                                struct.status2ErrorMsg = new HashMap<Integer,String>(2*errorMsgMap.size);
                                for (int i = 0; i < errorMsgMap.size; ++i)
                                {
                                    int key;
                                    String value;
                                    key = iprot.readI32();
                                    value = iprot.readString();
                                    // If the same key appears twice on the wire, the later value
                                    // replaces the earlier one, and the map ends up with fewer
                                    // entries than the header count.
                                    struct.status2ErrorMsg.put(key, value);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setStatus2ErrorMsgIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so a reader built from this class
                        // tolerates fields added by newer writers.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the whole struct has been consumed, so the stream stays aligned even
            // if validation were to fail.
            struct.validate();
        }

        public void write(TProtocol oprot, PosPoiPermissionTO struct) throws TException {
            // Runs before any bytes are written, so a failed validation leaves no partial struct
            // in the output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, and a reader then leaves the matching field
            // null.
            if (struct.poiPermissionCodes != null) {
                if (struct.isSetPoiPermissionCodes()) {
                    oprot.writeFieldBegin(POI_PERMISSION_CODES_FIELD_DESC);
                    {
                        // The header declares the element type as struct and carries the current
                        // size; the list must not change during the loop, or the count and the
                        // elements will disagree.
                        oprot.writeListBegin(new TList((byte) 12, struct.poiPermissionCodes.size()));
                        for (PosPermissionCodeTO code : struct.poiPermissionCodes)
                        {
                            code.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.status2ErrorMsg != null) {
                if (struct.isSetStatus2ErrorMsg()) {
                    oprot.writeFieldBegin(STATUS2_ERROR_MSG_FIELD_DESC);
                    {
                        // The header gives i32 keys and string values; a null key would make
                        // intValue throw NullPointerException partway through the field.
                        oprot.writeMapBegin(new TMap((byte) 8, (byte) 11, struct.status2ErrorMsg.size()));
                        for (Map.Entry<Integer, String> entry : struct.status2ErrorMsg.entrySet())
                        {
                            oprot.writeI32(entry.getKey().intValue());
                            oprot.writeString(entry.getValue());
                        }
                        oprot.writeMapEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker has type 0, which is what ends the standard reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosPoiPermissionTOTupleSchemeFactory implements SchemeFactory {
        public PosPoiPermissionTOTupleScheme getScheme() {
            return new PosPoiPermissionTOTupleScheme();
        }
    }

    private static class PosPoiPermissionTOTupleScheme extends TupleScheme<PosPoiPermissionTO> {

        @Override
        public void write(TProtocol prot, PosPoiPermissionTO struct) throws TException {
            // The cast succeeds only because this scheme is chosen for tuple protocols; any other
            // protocol would throw ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks the list and bit 1 the map; for example, with only the map set the bits
            // are {1}, and only the map's data follows.
            BitSet optionals = new BitSet();
            if (struct.isSetPoiPermissionCodes()) {
                optionals.set(0);
            }
            if (struct.isSetStatus2ErrorMsg()) {
                optionals.set(1);
            }
            // Exactly two bits are written, and the reader must ask for the same width to stay
            // aligned.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetPoiPermissionCodes()) {
                {
                    // Only the count precedes the elements; no element type is written, so both
                    // sides must agree on this class's layout.
                    oprot.writeI32(struct.poiPermissionCodes.size());
                    for (PosPermissionCodeTO code : struct.poiPermissionCodes)
                    {
                        code.write(oprot);
                    }
                }
            }
            if (struct.isSetStatus2ErrorMsg()) {
                {
                    // Same as the list: a count, then key-value pairs in the map's iteration
                    // order.
                    oprot.writeI32(struct.status2ErrorMsg.size());
                    for (Map.Entry<Integer, String> entry : struct.status2ErrorMsg.entrySet())
                    {
                        oprot.writeI32(entry.getKey().intValue());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, PosPoiPermissionTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the two presence bits written by the tuple writer; a clear bit leaves that
            // field as it was before read.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    // The TList is built locally only to hold the count read from the wire; the
                    // element type is fixed here, not read.
                    TList codeList = new TList((byte) 12, iprot.readI32());
                    struct.poiPermissionCodes = new ArrayList<PosPermissionCodeTO>(codeList.size);
                    for (int i = 0; i < codeList.size; ++i)
                    {
                        PosPermissionCodeTO code;
                        code = new PosPermissionCodeTO();
                        code.read(iprot);
                        struct.poiPermissionCodes.add(code);
                    }
                }
                // Has no effect because the list was already assigned a non-null value.
                struct.setPoiPermissionCodesIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // As with the list, only the entry count comes from the wire, and the key and
                    // value types are fixed in code.
                    TMap errorMsgMap = new TMap((byte) 8, (byte) 11, iprot.readI32());
                    struct.status2ErrorMsg = new HashMap<Integer,String>(2*errorMsgMap.size);
                    for (int i = 0; i < errorMsgMap.size; ++i)
                    {
                        int key;
                        String value;
                        key = iprot.readI32();
                        value = iprot.readString();
                        // A repeated key overwrites the earlier value, as it does in the standard
                        // reader.
                        struct.status2ErrorMsg.put(key, value);
                    }
                }
                struct.setStatus2ErrorMsgIsSet(true);
            }
        }
    }

}

/*
 * Carries a batch request made of a list of goods numbers, two integer type codes and a nested
 * common-parameters struct as an Apache Thrift struct, and converts it to and from Thrift
 * protocols. Callers fill it through the constructor, the chaining setters or setFieldValue. read
 * and write then pick the standard or tuple scheme by asking the protocol for its scheme class and
 * looking that class up in the static schemes map. Presence is tracked two ways: the list and the
 * nested struct count as set when non-null, while the two ints each keep a flag in a BitSet that
 * the setters, copies, readers and compareTo consult. The standard scheme writes tagged fields
 * with ids 1 to 4 and a stop marker, while the tuple scheme writes a 4-bit presence mask followed
 * by only the present values in the same order.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase, so Thrift drives it through read, write, deepCopy and the _Fields metadata,
 * and Java serialization is routed through the same Thrift encoding.
 */
@SuppressWarnings({"unused", "PMD"})
public class BatchRetreatGoodsRequest implements Serializable, Cloneable, org.apache.thrift.TBase<BatchRetreatGoodsRequest, BatchRetreatGoodsRequest._Fields> {
    // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme does not
    // write it.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BatchRetreatGoodsRequest");

    // field type bytes: 15 = list, 8 = i32, 12 = struct
    private static final org.apache.thrift.protocol.TField GOODS_NOS_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsNos", (byte) 15, (short) 1);
    private static final org.apache.thrift.protocol.TField NO_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("noType", (byte) 8, (short) 2);
    private static final org.apache.thrift.protocol.TField MANUAL_BREAK_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("manualBreakType", (byte) 8, (short) 3);
    private static final org.apache.thrift.protocol.TField COMMON_PARAMS_FIELD_DESC = new org.apache.thrift.protocol.TField("commonParams", (byte) 12, (short) 4);

    // Maps a scheme class to its factory; read and write look up the protocol's scheme class here,
    // so a protocol reporting any other class finds no entry.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // The static block fills both entries when the class loads, before any read or write can
        // run.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new BatchRetreatGoodsRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new BatchRetreatGoodsRequestTupleSchemeFactory());
    }

    // Null means unset; this field has no flag bit, so isSetGoodsNos and both writers test only
    // for null.
    private List<String> goodsNos;
    // Defaults to 0; whether it counts as set is held in bit __NOTYPE_ISSET_ID, not in the value
    // itself.
    private int noType;
    private int manualBreakType;
    // Null means unset, the same as goodsNos.
    private RetreatCommonParamsTO commonParams;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        GOODS_NOS((short) 1, "goodsNos"),
        NO_TYPE((short) 2, "noType"),
        MANUAL_BREAK_TYPE((short) 3, "manualBreakType"),
        COMMON_PARAMS((short) 4, "commonParams");

        /**
         * Lookup from wire name to constant, filled from every enum value so that findByName needs
         * no switch.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // The ids match the TField descriptors above; any id outside 1 to 4 returns null
            // rather than throwing.
            switch (fieldId) {
                case 1: // GOODS_NOS
                    return GOODS_NOS;
                case 2: // NO_TYPE
                    return NO_TYPE;
                case 3: // MANUAL_BREAK_TYPE
                    return MANUAL_BREAK_TYPE;
                case 4: // COMMON_PARAMS
                    return COMMON_PARAMS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // For callers that treat an unknown id as an error; for example, 5 throws with the
            // message "Field 5 doesn't exist!".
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
            // The name must match exactly, as in "goodsNos"; any other spelling, or null, returns
            // null.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // Bit positions in __isset_bit_vector. Only the two int fields need them, because the
    // reference fields use null for unset.
    private static final int __NOTYPE_ISSET_ID = 0;
    private static final int __MANUALBREAKTYPE_ISSET_ID = 1;
    // Presence flags for noType and manualBreakType; the copy constructor copies it and readObject
    // replaces it.
    private BitSet __isset_bit_vector = new BitSet(2);
    // Per-field type metadata, read-only after the static block below. Requirement byte 3 marks
    // every field as default, neither required nor optional.
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Element type 11 is the Thrift string type, so goodsNos is described as a list of
        // strings.
        tmpMap.put(_Fields.GOODS_NOS, new org.apache.thrift.meta_data.FieldMetaData("goodsNos", (byte) 3,
                new org.apache.thrift.meta_data.ListMetaData((byte) 15,
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
        tmpMap.put(_Fields.NO_TYPE, new org.apache.thrift.meta_data.FieldMetaData("noType", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.MANUAL_BREAK_TYPE, new org.apache.thrift.meta_data.FieldMetaData("manualBreakType", (byte) 3,
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COMMON_PARAMS, new org.apache.thrift.meta_data.FieldMetaData("commonParams", (byte) 3,
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, RetreatCommonParamsTO.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so that Thrift's metadata lookups can find it by
        // class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BatchRetreatGoodsRequest.class, metaDataMap);
    }

    public BatchRetreatGoodsRequest() {
    }

    // Sets both int flags even when 0 is passed, so a request built here reports noType and
    // manualBreakType as set. The list and nested struct are stored as given, and null leaves them
    // unset.
    public BatchRetreatGoodsRequest(
            List<String> goodsNos,
            int noType,
            int manualBreakType,
            RetreatCommonParamsTO commonParams) {
        this();
        this.goodsNos = goodsNos;
        this.noType = noType;
        setNoTypeIsSet(true);
        this.manualBreakType = manualBreakType;
        setManualBreakTypeIsSet(true);
        this.commonParams = commonParams;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public BatchRetreatGoodsRequest(BatchRetreatGoodsRequest other) {
        // Copies the presence bits first so the int flags match the source, even though the int
        // values are copied unconditionally below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetGoodsNos()) {
            // Builds a new list so that later adds on either copy do not affect the other; the
            // String elements themselves are shared.
            List<String> copiedGoodsNos = new ArrayList<String>();
            for (String other_element : other.goodsNos) {
                copiedGoodsNos.add(other_element);
            }
            this.goodsNos = copiedGoodsNos;
        }
        this.noType = other.noType;
        this.manualBreakType = other.manualBreakType;
        if (other.isSetCommonParams()) {
            // Uses RetreatCommonParamsTO's own copy constructor for the nested struct; a null
            // source leaves this field null.
            this.commonParams = new RetreatCommonParamsTO(other.commonParams);
        }
    }

    // Same result as the copy constructor, exposed through the TBase interface.
    public BatchRetreatGoodsRequest deepCopy() {
        return new BatchRetreatGoodsRequest(this);
    }

    @Override
    public void clear() {
        // Returns every field to the state of a new instance: references become null, and the ints
        // become 0 with their flags cleared.
        this.goodsNos = null;
        setNoTypeIsSet(false);
        this.noType = 0;
        setManualBreakTypeIsSet(false);
        this.manualBreakType = 0;
        this.commonParams = null;
    }

    public int getGoodsNosSize() {
        // Reports 0 for both an unset list and an empty one, so callers cannot use it to tell the
        // two apart.
        return (this.goodsNos == null) ? 0 : this.goodsNos.size();
    }

    public java.util.Iterator<String> getGoodsNosIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.goodsNos == null) ? null : this.goodsNos.iterator();
    }

    public void addToGoodsNos(String elem) {
        // Creates the list lazily, which also makes goodsNos count as set after the first add.
        if (this.goodsNos == null) {
            this.goodsNos = new ArrayList<String>();
        }
        this.goodsNos.add(elem);
    }

    public List<String> getGoodsNos() {
        return this.goodsNos;
    }

    public BatchRetreatGoodsRequest setGoodsNos(List<String> goodsNos) {
        // Stores the caller's list by reference, so later changes to that list show up in this
        // request.
        this.goodsNos = goodsNos;
        return this;
    }

    public void unsetGoodsNos() {
        this.goodsNos = null;
    }

    /** Returns true if field goodsNos is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsNos() {
        return this.goodsNos != null;
    }

    public void setGoodsNosIsSet(boolean value) {
        // Passing true changes nothing, because the list's presence is only its non-nullness.
        if (!value) {
            this.goodsNos = null;
        }
    }

    public int getNoType() {
        return this.noType;
    }

    // Setting a value also marks it present. So setNoType(0) differs from never setting it, as
    // seen by isSetNoType, compareTo and the tuple scheme.
    public BatchRetreatGoodsRequest setNoType(int noType) {
        this.noType = noType;
        setNoTypeIsSet(true);
        return this;
    }

    public void unsetNoType() {
        // Clears only the flag. The old value stays in noType, so getNoType and the standard
        // scheme's write still see it.
        __isset_bit_vector.clear(__NOTYPE_ISSET_ID);
    }

    /** Returns true if field noType is set (has been assigned a value) and false otherwise */
    public boolean isSetNoType() {
        return __isset_bit_vector.get(__NOTYPE_ISSET_ID);
    }

    public void setNoTypeIsSet(boolean value) {
        __isset_bit_vector.set(__NOTYPE_ISSET_ID, value);
    }

    public int getManualBreakType() {
        return this.manualBreakType;
    }

    // Works like setNoType, using flag bit 1.
    public BatchRetreatGoodsRequest setManualBreakType(int manualBreakType) {
        this.manualBreakType = manualBreakType;
        setManualBreakTypeIsSet(true);
        return this;
    }

    public void unsetManualBreakType() {
        // As with unsetNoType, the stored value is kept.
        __isset_bit_vector.clear(__MANUALBREAKTYPE_ISSET_ID);
    }

    /** Returns true if field manualBreakType is set (has been assigned a value) and false otherwise */
    public boolean isSetManualBreakType() {
        return __isset_bit_vector.get(__MANUALBREAKTYPE_ISSET_ID);
    }

    public void setManualBreakTypeIsSet(boolean value) {
        __isset_bit_vector.set(__MANUALBREAKTYPE_ISSET_ID, value);
    }

    public RetreatCommonParamsTO getCommonParams() {
        return this.commonParams;
    }

    public BatchRetreatGoodsRequest setCommonParams(RetreatCommonParamsTO commonParams) {
        // Stored by reference, like setGoodsNos; null makes the field unset.
        this.commonParams = commonParams;
        return this;
    }

    public void unsetCommonParams() {
        this.commonParams = null;
    }

    /** Returns true if field commonParams is set (has been assigned a value) and false otherwise */
    public boolean isSetCommonParams() {
        return this.commonParams != null;
    }

    public void setCommonParamsIsSet(boolean value) {
        // As with goodsNos, only false has an effect.
        if (!value) {
            this.commonParams = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; any other value is cast to the field's type. A value of
        // the wrong type throws ClassCastException, and a null field throws NullPointerException
        // from the switch.
        switch (field) {
            case GOODS_NOS:
                if (value == null) {
                    unsetGoodsNos();
                } else {
                    setGoodsNos((List<String>) value);
                }
                break;

            case NO_TYPE:
                if (value == null) {
                    unsetNoType();
                } else {
                    // Unboxes the Integer, and the setter then marks the field present.
                    setNoType((Integer) value);
                }
                break;

            case MANUAL_BREAK_TYPE:
                if (value == null) {
                    unsetManualBreakType();
                } else {
                    setManualBreakType((Integer) value);
                }
                break;

            case COMMON_PARAMS:
                if (value == null) {
                    unsetCommonParams();
                } else {
                    setCommonParams((RetreatCommonParamsTO) value);
                }
                break;

        }
    }

    // Int fields come back boxed and are returned even when their flag is clear, for example 0
    // after clear(); use isSet to tell unset from zero.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GOODS_NOS:
                return getGoodsNos();

            case NO_TYPE:
                return getNoType();

            case MANUAL_BREAK_TYPE:
                return getManualBreakType();

            case COMMON_PARAMS:
                return getCommonParams();

        }
        // Reached only if an enum constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case GOODS_NOS:
                return isSetGoodsNos();
            case NO_TYPE:
                return isSetNoType();
            case MANUAL_BREAK_TYPE:
                return isSetManualBreakType();
            case COMMON_PARAMS:
                return isSetCommonParams();
        }
        throw new IllegalStateException();
    }

    // Delegates to the typed overload for any BatchRetreatGoodsRequest; null, or an object of any
    // other type, is unequal.
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof BatchRetreatGoodsRequest) {
            return this.equals((BatchRetreatGoodsRequest) that);
        }
        return false;
    }

    public boolean equals(BatchRetreatGoodsRequest that) {
        if (that == null) {
            return false;
        }

        // Both lists unset counts as equal, and exactly one set makes the requests unequal. When
        // both are set, the lists are compared element by element through List.equals.
        boolean this_present_goodsNos = true && this.isSetGoodsNos();
        boolean that_present_goodsNos = true && that.isSetGoodsNos();
        if (this_present_goodsNos || that_present_goodsNos) {
            if (!(this_present_goodsNos && that_present_goodsNos))
                return false;
            if (!this.goodsNos.equals(that.goodsNos))
                return false;
        }

        // The int fields are treated as always present, so their flags are ignored here. Two
        // requests with noType 0, one flagged set and one unset, compare equal.
        boolean this_present_noType = true;
        boolean that_present_noType = true;
        if (this_present_noType || that_present_noType) {
            if (!(this_present_noType && that_present_noType))
                return false;
            if (this.noType != that.noType)
                return false;
        }

        boolean this_present_manualBreakType = true;
        boolean that_present_manualBreakType = true;
        if (this_present_manualBreakType || that_present_manualBreakType) {
            if (!(this_present_manualBreakType && that_present_manualBreakType))
                return false;
            if (this.manualBreakType != that.manualBreakType)
                return false;
        }

        // Equality of the nested struct is delegated to RetreatCommonParamsTO.equals.
        boolean this_present_commonParams = true && this.isSetCommonParams();
        boolean that_present_commonParams = true && that.isSetCommonParams();
        if (this_present_commonParams || that_present_commonParams) {
            if (!(this_present_commonParams && that_present_commonParams))
                return false;
            if (!this.commonParams.equals(that.commonParams))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps equal objects at equal hash codes.
        return 0;
    }

    @Override
    public int compareTo(BatchRetreatGoodsRequest other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field compares presence first, and unset sorts before set because false is less
        // than true. For example, this with a null goodsNos against other with a list returns -1
        // without examining the values.
        lastComparison = Boolean.valueOf(isSetGoodsNos()).compareTo(other.isSetGoodsNos());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsNos()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsNos, other.goodsNos);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here the flag bit matters, unlike in equals; the values are compared only when both
        // flags are set.
        lastComparison = Boolean.valueOf(isSetNoType()).compareTo(other.isSetNoType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNoType()) {
            // TBaseHelper orders the ints numerically; for example, 1 against 3 gives a negative
            // result.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.noType, other.noType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetManualBreakType()).compareTo(other.isSetManualBreakType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManualBreakType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.manualBreakType, other.manualBreakType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommonParams()).compareTo(other.isSetCommonParams());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommonParams()) {
            // The order of the nested structs is delegated to the nested struct's own ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commonParams, other.commonParams);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Same lookup as _Fields.findByThriftId, returning null for an unknown id.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol decides the encoding: its scheme class selects the standard or tuple reader
        // from schemes, and a new scheme object is made on each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Mirrors read: the writer must be chosen by the same scheme class the peer uses to read.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BatchRetreatGoodsRequest(");

        // Prints the int fields whether or not their flags are set, and prints "null" for an unset
        // list or nested struct.
        sb.append("goodsNos:");
        if (this.goodsNos == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsNos);
        }
        sb.append(", ");
        sb.append("noType:");
        sb.append(this.noType);
        sb.append(", ");
        sb.append("manualBreakType:");
        sb.append(this.manualBreakType);
        sb.append(", ");
        sb.append("commonParams:");
        if (this.commonParams == null) {
            sb.append("null");
        } else {
            sb.append(this.commonParams);
        }
        sb.append(")");
        return sb.toString();
    }

    // Performs no checks, so read and write accept any combination of set and unset fields.
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            // Java serialization becomes Thrift compact encoding over the object stream, and
            // Thrift errors are wrapped as IOException to fit the serialization method signatures.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reading into a fresh flag set means that an int field absent from the stream stays
            // unset.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    // Hands out a new standard scheme on each call; the scheme keeps no state between calls.
    private static class BatchRetreatGoodsRequestStandardSchemeFactory implements SchemeFactory {
        public BatchRetreatGoodsRequestStandardScheme getScheme() {
            return new BatchRetreatGoodsRequestStandardScheme();
        }
    }

    // Tagged encoding: each value is written with its id and type, and the reader matches on both.
    private static class BatchRetreatGoodsRequestStandardScheme extends StandardScheme<BatchRetreatGoodsRequest> {

        @SuppressWarnings("PMD")
        public void read(org.apache.thrift.protocol.TProtocol iprot, BatchRetreatGoodsRequest struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Loops field by field until the stop marker. Fields may arrive in any order, and each
            // one overwrites the matching member of struct.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // Ids with no case here are skipped, so a sender with extra fields can still be
                // read.
                switch (schemeField.id) {
                    case 1: // GOODS_NOS
                        // A known id that arrives with an unexpected type is skipped rather than
                        // read, leaving the member unchanged.
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // Replaces any existing list with one sized from the wire count;
                                // for example, a count of 3 reads exactly three strings.
                                struct.goodsNos = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    String element;
                                    element = iprot.readString();
                                    struct.goodsNos.add(element);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect, because the list is already non-null, which is what
                            // marks it set.
                            struct.setGoodsNosIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NO_TYPE
                        if (schemeField.type == 8) {
                            struct.noType = iprot.readI32();
                            struct.setNoTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MANUAL_BREAK_TYPE
                        if (schemeField.type == 8) {
                            struct.manualBreakType = iprot.readI32();
                            struct.setManualBreakTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // COMMON_PARAMS
                        if (schemeField.type == 12) {
                            struct.commonParams = new RetreatCommonParamsTO();
                            // The nested struct decodes its own fields from the same protocol
                            // before control returns here.
                            struct.commonParams.read(iprot);
                            struct.setCommonParamsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field, including a skipped one, is closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct has been consumed; it checks nothing, so missing fields
            // do not fail the read.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, BatchRetreatGoodsRequest struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null reference is left out entirely, so on the reading side that member keeps
            // whatever value it already had.
            if (struct.goodsNos != null) {
                oprot.writeFieldBegin(GOODS_NOS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 11, struct.goodsNos.size()));
                    for (String element : struct.goodsNos) {
                        oprot.writeString(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Both int fields are written unconditionally, ignoring their flags. A request with
            // noType unset still sends its stored value, such as 0, and the reader then marks it
            // set.
            oprot.writeFieldBegin(NO_TYPE_FIELD_DESC);
            oprot.writeI32(struct.noType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MANUAL_BREAK_TYPE_FIELD_DESC);
            oprot.writeI32(struct.manualBreakType);
            oprot.writeFieldEnd();
            if (struct.commonParams != null) {
                oprot.writeFieldBegin(COMMON_PARAMS_FIELD_DESC);
                struct.commonParams.write(oprot);
                oprot.writeFieldEnd();
            }
            // The stop marker ends the struct, and the reader's loop exits when it sees field type
            // 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class BatchRetreatGoodsRequestTupleSchemeFactory implements SchemeFactory {
        public BatchRetreatGoodsRequestTupleScheme getScheme() {
            return new BatchRetreatGoodsRequestTupleScheme();
        }
    }

    // Positional encoding with no field ids or types. Writer and reader must follow the same field
    // order and bit layout.
    private static class BatchRetreatGoodsRequestTupleScheme extends TupleScheme<BatchRetreatGoodsRequest> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, BatchRetreatGoodsRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1 as present. For example, a request with goodsNos and noType
            // set and the rest unset gives bits 0 and 1.
            BitSet optionals = new BitSet();
            if (struct.isSetGoodsNos()) {
                optionals.set(0);
            }
            if (struct.isSetNoType()) {
                optionals.set(1);
            }
            if (struct.isSetManualBreakType()) {
                optionals.set(2);
            }
            if (struct.isSetCommonParams()) {
                optionals.set(3);
            }
            // Writes exactly four bits, matching readBitSet(4) in read.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetGoodsNos()) {
                // A list is sent as a bare count followed by its strings, with no element type
                // byte.
                oprot.writeI32(struct.goodsNos.size());
                for (String element : struct.goodsNos) {
                    oprot.writeString(element);
                }
            }
            // Unlike the standard scheme, an int whose flag is clear is not sent at all.
            if (struct.isSetNoType()) {
                oprot.writeI32(struct.noType);
            }
            if (struct.isSetManualBreakType()) {
                oprot.writeI32(struct.manualBreakType);
            }
            if (struct.isSetCommonParams()) {
                struct.commonParams.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, BatchRetreatGoodsRequest struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values follow in bit order, so each branch must consume exactly what the matching
            // writer branch produced. Continuing the example, bits 0 and 1 read a count with its
            // strings and then noType, while manualBreakType and commonParams are left as they
            // were.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                {
                    // The TList only carries the count read from the stream; the element type 11
                    // is fixed here, because it is not sent.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 11, iprot.readI32());
                    struct.goodsNos = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        String element;
                        element = iprot.readString();
                        struct.goodsNos.add(element);
                    }
                }
                struct.setGoodsNosIsSet(true);
            }
            if (incoming.get(1)) {
                struct.noType = iprot.readI32();
                struct.setNoTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.manualBreakType = iprot.readI32();
                struct.setManualBreakTypeIsSet(true);
            }
            // The nested struct reads itself through the same tuple protocol, so its layout must
            // also match on both sides.
            if (incoming.get(3)) {
                struct.commonParams = new RetreatCommonParamsTO();
                struct.commonParams.read(iprot);
                struct.setCommonParamsIsSet(true);
            }
        }
    }

}

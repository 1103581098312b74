/*
 * Holds a request with three optional fields: a list of detail structs, an integer type code and a
 * string identifier. It is read and written through Thrift protocols and Java serialization.
 * Presence is tracked per field: the list and the string count as set when non-null, while the
 * primitive int uses bit 0 of a BitSet. Every path honours that flag: equals, compareTo, toString,
 * copying and both wire schemes. read and write pick a scheme by the protocol's scheme class: the
 * standard scheme writes tagged fields ended by a stop marker, and the tuple scheme writes a
 * presence bitmap followed by only the present values.
 */
package com.sankuai.sjst.rms.ls.rota.to.detail;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
 * 反结详情明细保存请求
 *
 */
@TypeDoc(name = "RotaStrikeDetailReq", category = TypeCategory.STRUCT, description = "反结详情明细保存请求")
public class RotaStrikeDetailReq implements Serializable, Cloneable, TBase<RotaStrikeDetailReq, RotaStrikeDetailReq._Fields> {
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("RotaStrikeDetailReq");
    /**
     * Wire descriptors give each field's name, type code and field id; the standard scheme writes
     * these headers, and the ids 1, 2 and 3 must match the cases in findByThriftId and the
     * standard reader.
     */
    private static final TField STRIKE_DETAIL_LIST_FIELD_DESC = new TField("strikeDetailList", (byte) 15, (short) 1);
    private static final TField STRIKE_TYPE_FIELD_DESC = new TField("strikeType", (byte) 8, (short) 2);
    private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", (byte) 11, (short) 3);
    /**
     * Maps the scheme class reported by a protocol to the factory that builds the matching reader
     * and writer; read and write look up this map on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Index of strikeType's presence bit in __isset_bit_vector; it is the only bit in use, because
     * the other two fields track presence by being non-null.
     */
    private static final int __STRIKETYPE_ISSET_ID = 0;

    static {
        // Both entries must exist before any read or write, because those methods fetch the scheme
        // from this map without a fallback.
        schemes.put(StandardScheme.class, new RotaStrikeDetailReqStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RotaStrikeDetailReqTupleSchemeFactory());
    }

    static {
        // requirement 2 = optional; types: 15 list, 12 struct, 8 i32, 11 string
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.STRIKE_DETAIL_LIST, new FieldMetaData("strikeDetailList", (byte) 2,
                new ListMetaData((byte) 15,
                        new StructMetaData((byte) 12, RotaStrikeDetailTo.class))));
        tmpMap.put(_Fields.STRIKE_TYPE, new FieldMetaData("strikeType", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        // The map is wrapped read-only and then registered globally against this class, so other
        // code can look up the field layout by the struct's class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(RotaStrikeDetailReq.class, metaDataMap);
    }

    @FieldDoc(name = "strikeDetailList", description = "反结订单详情列表（查询反结时不需要传）", requiredness = Requiredness.OPTIONAL)
    public List<RotaStrikeDetailTo> strikeDetailList;
    /**
     * The field doc lists 1 and 2 as the meaningful values, but nothing here checks the range; any
     * int is stored and sent.
     */
    @FieldDoc(name = "strikeType", description = "反结类型：1反结本班次 2反结跨班次", requiredness = Requiredness.OPTIONAL)
    public int strikeType;
    @FieldDoc(name = "rotaId", description = "班次id", requiredness = Requiredness.OPTIONAL, example = "")
    public String rotaId;
    /**
     * Bit 0 records whether strikeType was assigned. Writing the public field directly does not
     * set it, so a value assigned that way is not serialized unless setStrikeTypeIsSet(true) is
     * also called.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields optionals[] = {_Fields.STRIKE_DETAIL_LIST, _Fields.STRIKE_TYPE, _Fields.ROTA_ID};

    public RotaStrikeDetailReq() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RotaStrikeDetailReq(RotaStrikeDetailReq other) {
        // The presence bits are copied first so that strikeType's set or unset state carries over
        // even though its value is copied without a condition.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetStrikeDetailList()) {
            // Each element is rebuilt through RotaStrikeDetailTo's copy constructor into a new
            // ArrayList, so changing the copy's list or its elements leaves the source untouched.
            List<RotaStrikeDetailTo> __this__strikeDetailList = new ArrayList<>();
            for (RotaStrikeDetailTo other_element : other.strikeDetailList) {
                __this__strikeDetailList.add(new RotaStrikeDetailTo(other_element));
            }
            this.strikeDetailList = __this__strikeDetailList;
        }
        this.strikeType = other.strikeType;
        if (other.isSetRotaId()) {
            // The String reference is shared, which is enough because Java strings are immutable.
            this.rotaId = other.rotaId;
        }
    }

    public RotaStrikeDetailReq deepCopy() {
        return new RotaStrikeDetailReq(this);
    }

    public void clear() {
        this.strikeDetailList = null;
        // Besides nulling the two reference fields, clear drops the presence bit and zeroes
        // strikeType, so a cleared request is indistinguishable from a freshly constructed one.
        setStrikeTypeIsSet(false);
        this.strikeType = 0;
        this.rotaId = null;
    }

    public int getStrikeDetailListSize() {
        return (this.strikeDetailList == null) ? 0 : this.strikeDetailList.size();
    }

    public Iterator<RotaStrikeDetailTo> getStrikeDetailListIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // check for null before iterating; getStrikeDetailListSize reports 0 in that case.
        return (this.strikeDetailList == null) ? null : this.strikeDetailList.iterator();
    }

    public void addToStrikeDetailList(RotaStrikeDetailTo elem) {
        // The list is created lazily, so adding an element also marks the field as set.
        if (this.strikeDetailList == null) {
            this.strikeDetailList = new ArrayList<>();
        }
        this.strikeDetailList.add(elem);
    }

    public List<RotaStrikeDetailTo> getStrikeDetailList() {
        return this.strikeDetailList;
    }

    public RotaStrikeDetailReq setStrikeDetailList(List<RotaStrikeDetailTo> strikeDetailList) {
        // Stores the caller's list by reference; passing null makes the field unset.
        this.strikeDetailList = strikeDetailList;
        return this;
    }

    public void unsetStrikeDetailList() {
        this.strikeDetailList = null;
    }

    /**
     * Returns true if field strikeDetailList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeDetailList() {
        return this.strikeDetailList != null;
    }

    public void setStrikeDetailListIsSet(boolean value) {
        // Passing true does nothing, because presence for this field is simply the list being
        // non-null.
        if (!value) {
            this.strikeDetailList = null;
        }
    }

    public int getStrikeType() {
        return this.strikeType;
    }

    public RotaStrikeDetailReq setStrikeType(int strikeType) {
        this.strikeType = strikeType;
        // Going through this setter is what makes the value count as present for equals, toString
        // and both writers.
        setStrikeTypeIsSet(true);
        return this;
    }

    public void unsetStrikeType() {
        // Only the flag is cleared: strikeType keeps its old number, and getStrikeType still
        // returns it.
        __isset_bit_vector.clear(__STRIKETYPE_ISSET_ID);
    }

    /**
     * Returns true if field strikeType is set (has been assigned a value) and false otherwise
     */
    public boolean isSetStrikeType() {
        return __isset_bit_vector.get(__STRIKETYPE_ISSET_ID);
    }

    public void setStrikeTypeIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKETYPE_ISSET_ID, value);
    }

    public String getRotaId() {
        return this.rotaId;
    }

    public RotaStrikeDetailReq setRotaId(String rotaId) {
        this.rotaId = rotaId;
        return this;
    }

    public void unsetRotaId() {
        this.rotaId = null;
    }

    /**
     * Returns true if field rotaId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRotaId() {
        return this.rotaId != null;
    }

    public void setRotaIdIsSet(boolean value) {
        if (!value) {
            this.rotaId = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and otherwise the value is cast to the field's type. For
        // STRIKE_TYPE it must be an Integer, which is unboxed, so a value of another type throws
        // ClassCastException.
        switch (field) {
            case STRIKE_DETAIL_LIST:
                if (value == null) {
                    unsetStrikeDetailList();
                } else {
                    setStrikeDetailList((List<RotaStrikeDetailTo>) value);
                }
                break;

            case STRIKE_TYPE:
                if (value == null) {
                    unsetStrikeType();
                } else {
                    setStrikeType((Integer) value);
                }
                break;

            case ROTA_ID:
                if (value == null) {
                    unsetRotaId();
                } else {
                    setRotaId((String) value);
                }
                break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case STRIKE_DETAIL_LIST:
                return getStrikeDetailList();

            case STRIKE_TYPE:
                // The int is boxed even when the field is unset, so this returns 0 or a stale
                // value rather than null; check isSet first to tell the cases apart.
                return Integer.valueOf(getStrikeType());

            case ROTA_ID:
                return getRotaId();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // An explicit check is needed here, because a switch on a null enum would otherwise fail
        // with a NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case STRIKE_DETAIL_LIST:
                return isSetStrikeDetailList();
            case STRIKE_TYPE:
                return isSetStrikeType();
            case ROTA_ID:
                return isSetRotaId();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        // Accepts any Object so that collections can use it, and delegates to the typed overload
        // when the argument is this type.
        if (that == null) {
            return false;
        }
        if (that instanceof RotaStrikeDetailReq) {
            return this.equals((RotaStrikeDetailReq) that);
        }
        return false;
    }

    /**
     * Each field counts as equal when both sides have it unset, or both have it set with equal
     * values; a set field against an unset one is unequal. For example, two requests whose
     * strikeType is 0 differ if only one of them called setStrikeType(0).
     */
    public boolean equals(RotaStrikeDetailReq that) {
        if (that == null) {
            return false;
        }

        boolean this_present_strikeDetailList = true && this.isSetStrikeDetailList();
        boolean that_present_strikeDetailList = true && that.isSetStrikeDetailList();
        if (this_present_strikeDetailList || that_present_strikeDetailList) {
            if (!(this_present_strikeDetailList && that_present_strikeDetailList)) {
                return false;
            }
            if (!this.strikeDetailList.equals(that.strikeDetailList)) {
                return false;
            }
        }

        boolean this_present_strikeType = true && this.isSetStrikeType();
        boolean that_present_strikeType = true && that.isSetStrikeType();
        if (this_present_strikeType || that_present_strikeType) {
            if (!(this_present_strikeType && that_present_strikeType)) {
                return false;
            }
            // Only the presence-flagged value is compared here, so a stale number left after
            // unsetStrikeType does not affect equality while both sides are unset.
            if (this.strikeType != that.strikeType) {
                return false;
            }
        }

        boolean this_present_rotaId = true && this.isSetRotaId();
        boolean that_present_rotaId = true && that.isSetRotaId();
        if (this_present_rotaId || that_present_rotaId) {
            if (!(this_present_rotaId && that_present_rotaId)) {
                return false;
            }
            if (!this.rotaId.equals(that.rotaId)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Every instance hashes to the same value, which stays consistent with equals whatever the
        // field state, but puts all instances in one hash bucket.
        return 0;
    }

    /**
     * Orders field by field in id order. Within each field, unset sorts before set, because
     * Boolean false compares below true; values are compared only when both sides are set. For
     * example, a request with only rotaId set sorts before one with only strikeType set, because
     * strikeType is compared first.
     */
    public int compareTo(RotaStrikeDetailReq other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // If other is null, the getClass call above has already thrown a NullPointerException, so
        // this is reached only with a non-null argument.
        lastComparison = Boolean.valueOf(isSetStrikeDetailList()).compareTo(other.isSetStrikeDetailList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeDetailList()) {
            lastComparison = TBaseHelper.compareTo(this.strikeDetailList, other.strikeDetailList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeType()).compareTo(other.isSetStrikeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeType()) {
            lastComparison = TBaseHelper.compareTo(this.strikeType, other.strikeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRotaId()) {
            lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol's getScheme names StandardScheme or TupleScheme; the map lookup returns the
        // factory, which builds a new scheme object for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        // Only set fields are printed, separated by commas; for example, strikeType 2 and rotaId
        // "r1" give RotaStrikeDetailReq(strikeType:2, rotaId:r1).
        StringBuilder sb = new StringBuilder("RotaStrikeDetailReq(");
        boolean first = true;

        if (isSetStrikeDetailList()) {
            sb.append("strikeDetailList:");
            if (this.strikeDetailList == null) {
                sb.append("null");
            } else {
                sb.append(this.strikeDetailList);
            }
            first = false;
        }
        if (isSetStrikeType()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("strikeType:");
            sb.append(this.strikeType);
            first = false;
        }
        if (isSetRotaId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("rotaId:");
            if (this.rotaId == null) {
                sb.append("null");
            } else {
                sb.append(this.rotaId);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; both standard-scheme paths still call
     * this so that any future rule runs on read and write.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is routed through the compact Thrift encoding, so the serialized
            // form is the struct's wire bytes rather than its Java fields.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // TException is wrapped because the serialization hooks may only throw IOException.
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run the field initializers, so the bit vector is created here.
            __isset_bit_vector = new BitSet(1);
            // Presence flags are restored by the scheme's read as each field arrives, so fields
            // missing from the stream stay unset.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     *
     */
    public enum _Fields implements TFieldIdEnum {
        STRIKE_DETAIL_LIST((short) 1, "strikeDetailList"),
        STRIKE_TYPE((short) 2, "strikeType"),
        ROTA_ID((short) 3, "rotaId");

        /**
         * Filled once from every constant when the enum class is initialized, so findByName
         * returns null for any name that is not one of the three field names.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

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
            // Maps the numeric wire id to a constant; ids other than 1 to 3 give null, which the
            // readers treat as an unknown field to skip.
            switch (fieldId) {
                case 1: // STRIKE_DETAIL_LIST
                    return STRIKE_DETAIL_LIST;
                case 2: // STRIKE_TYPE
                    return STRIKE_TYPE;
                case 3: // ROTA_ID
                    return ROTA_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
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
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    private static class RotaStrikeDetailReqStandardSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailReqStandardScheme getScheme() {
            return new RotaStrikeDetailReqStandardScheme();
        }
    }

    private static class RotaStrikeDetailReqStandardScheme extends StandardScheme<RotaStrikeDetailReq> {

        /**
         * Reads field headers until the stop marker. Each known id is accepted only if its wire
         * type matches (15 list, 8 i32, 11 string), and a mismatched type or unknown id is
         * skipped. Input that carries extra fields, or fields of the wrong type, still parses,
         * leaving those fields unset.
         */
        public void read(TProtocol iprot, RotaStrikeDetailReq struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // STRIKE_DETAIL_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The list is presized from the count in the stream, and each
                                // element is filled by RotaStrikeDetailTo's own read, which must
                                // consume exactly one nested struct.
                                struct.strikeDetailList = new ArrayList<RotaStrikeDetailTo>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RotaStrikeDetailTo elem;
                                    elem = new RotaStrikeDetailTo();
                                    elem.read(iprot);
                                    struct.strikeDetailList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // This replaces any list already held; when the field appears twice in
                            // the stream, the later value wins.
                            struct.setStrikeDetailListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // STRIKE_TYPE
                        if (schemeField.type == 8) {
                            struct.strikeType = iprot.readI32();
                            struct.setStrikeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ROTA_ID
                        if (schemeField.type == 11) {
                            struct.rotaId = iprot.readString();
                            struct.setRotaIdIsSet(true);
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

            // Validation runs after the whole struct is read, so it sees the final field values.
            struct.validate();
        }

        public void write(TProtocol oprot, RotaStrikeDetailReq struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are written in id order, and only when present; an unset strikeType is
            // omitted even if its int holds a number.
            if (struct.strikeDetailList != null) {
                if (struct.isSetStrikeDetailList()) {
                    oprot.writeFieldBegin(STRIKE_DETAIL_LIST_FIELD_DESC);
                    {
                        // The list header declares element type 12 (struct) and the element count,
                        // which the standard reader uses to presize its list.
                        oprot.writeListBegin(new TList((byte) 12, struct.strikeDetailList.size()));
                        for (RotaStrikeDetailTo element : struct.strikeDetailList) {
                            element.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetStrikeType()) {
                oprot.writeFieldBegin(STRIKE_TYPE_FIELD_DESC);
                oprot.writeI32(struct.strikeType);
                oprot.writeFieldEnd();
            }
            if (struct.rotaId != null) {
                if (struct.isSetRotaId()) {
                    oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
                    oprot.writeString(struct.rotaId);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the struct; the reader's loop depends on it to terminate.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RotaStrikeDetailReqTupleSchemeFactory implements SchemeFactory {
        public RotaStrikeDetailReqTupleScheme getScheme() {
            return new RotaStrikeDetailReqTupleScheme();
        }
    }

    private static class RotaStrikeDetailReqTupleScheme extends TupleScheme<RotaStrikeDetailReq> {

        public void write(TProtocol prot, RotaStrikeDetailReq struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0, 1 and 2 flag the list, strikeType and rotaId. The reader expects the same
            // three-bit width and the same value order. For example, with only strikeType 2 set,
            // the bitmap has bit 1 on and is followed by a single i32 2.
            BitSet optionals = new BitSet();
            if (struct.isSetStrikeDetailList()) {
                optionals.set(0);
            }
            if (struct.isSetStrikeType()) {
                optionals.set(1);
            }
            if (struct.isSetRotaId()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetStrikeDetailList()) {
                {
                    // Unlike the standard scheme, only the element count is written, with no
                    // element type; the reader assumes structs.
                    oprot.writeI32(struct.strikeDetailList.size());
                    for (RotaStrikeDetailTo element : struct.strikeDetailList) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetStrikeType()) {
                oprot.writeI32(struct.strikeType);
            }
            if (struct.isSetRotaId()) {
                oprot.writeString(struct.rotaId);
            }
        }

        public void read(TProtocol prot, RotaStrikeDetailReq struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The three bits must be read before any value, because they decide which values
            // follow and in what order.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                {
                    // The count read here comes straight from the stream and is used both to
                    // presize the list and to bound the loop.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.strikeDetailList = new ArrayList<RotaStrikeDetailTo>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        RotaStrikeDetailTo elem;
                        elem = new RotaStrikeDetailTo();
                        elem.read(iprot);
                        struct.strikeDetailList.add(elem);
                    }
                }
                struct.setStrikeDetailListIsSet(true);
            }
            if (incoming.get(1)) {
                struct.strikeType = iprot.readI32();
                struct.setStrikeTypeIsSet(true);
            }
            if (incoming.get(2)) {
                struct.rotaId = iprot.readString();
                struct.setRotaIdIsSet(true);
            }
        }

    }

}

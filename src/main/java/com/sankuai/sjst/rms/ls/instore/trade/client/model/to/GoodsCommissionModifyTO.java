/*
 * Holds an order number string (no) and a list of long commission ids, and moves them through
 * Thrift protocols and Java serialization. A null field counts as unset, and every setter, copier,
 * comparator and writer checks that null state. read and write pick a scheme by the protocol's
 * scheme class. The standard scheme writes tagged fields and skips unknown ones on read. The tuple
 * scheme writes a two-bit presence mask followed by bare values. Java serialization is rerouted
 * through the compact protocol, so both directions must use that same encoding.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class GoodsCommissionModifyTO implements Serializable, Cloneable, TBase<GoodsCommissionModifyTO,GoodsCommissionModifyTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("GoodsCommissionModifyTO");
    /**
     * Wire ids and type codes used by the standard writer: id 1 is type 11 (string) and id 2 is
     * type 15 (list); they must stay in step with the read switch and with _Fields.
     */
    private static final TField NO_FIELD_DESC = new TField("no", (byte) 11, (short) 1);
    private static final TField COMMISSION_IDS_FIELD_DESC = new TField("commissionIds", (byte) 15, (short) 2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Both fields get requirement code 3 (default), and the list's elements are type 10 (i64);
        // the finished map is also registered with FieldMetaData under this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.NO, new FieldMetaData("no", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.COMMISSION_IDS, new FieldMetaData("commissionIds", (byte) 3,
                new ListMetaData((byte) 15, new FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GoodsCommissionModifyTO.class, metaDataMap);
    }

    /**
     * There are no separate isset bits: a field is set exactly when it is non-null.
     */
    private String no;
    private List<Long> commissionIds;

    public GoodsCommissionModifyTO() {
    }

    /**
     * Both arguments are stored as given, so the caller's list is shared and later changes to it
     * show up here.
     */
    public GoodsCommissionModifyTO(String no, List<Long> commissionIds) {
        this();
        this.no = no;
        this.commissionIds = commissionIds;
    }

    /**
     * The string is shared because it is immutable, while the list is rebuilt element by element
     * into a new ArrayList so the copy's list is independent; an unset field stays null in the
     * copy.
     */
    public GoodsCommissionModifyTO(GoodsCommissionModifyTO other) {
        if (other.isSetNo()) {
            this.no = other.no;
        }
        if (other.isSetCommissionIds()) {
            List<Long> __this__commissionIds = new ArrayList<Long>();
            for (Long other_element : other.commissionIds) {
                __this__commissionIds.add(other_element);
            }
            this.commissionIds = __this__commissionIds;
        }
    }

    public GoodsCommissionModifyTO deepCopy() {
        return new GoodsCommissionModifyTO(this);
    }

    @Override
    public void clear() {
        this.no = null;
        this.commissionIds = null;
    }

    public String getNo() {
        return this.no;
    }

    public GoodsCommissionModifyTO setNo(String no) {
        this.no = no;
        return this;
    }

    public void unsetNo() {
        this.no = null;
    }

    /** Returns true if field no is set (has been assigned a value) and false otherwise */
    public boolean isSetNo() {
        return this.no != null;
    }

    /**
     * Passing true does nothing, because being set is derived from non-null; only false clears the
     * value, so readers can call this with true after assigning.
     */
    public void setNoIsSet(boolean value) {
        if (!value) {
            this.no = null;
        }
    }

    /**
     * An unset list reports size 0 here, yet getCommissionIdsIterator returns null for the same
     * state, so callers of the iterator must check for null.
     */
    public int getCommissionIdsSize() {
        return (this.commissionIds == null) ? 0 : this.commissionIds.size();
    }

    public Iterator<Long> getCommissionIdsIterator() {
        return (this.commissionIds == null) ? null : this.commissionIds.iterator();
    }

    /**
     * The list is created lazily, so on a fresh object addToCommissionIds(5) makes
     * isSetCommissionIds true with size 1; the long is autoboxed to Long.
     */
    public void addToCommissionIds(long elem) {
        if (this.commissionIds == null) {
            this.commissionIds = new ArrayList<Long>();
        }
        this.commissionIds.add(elem);
    }

    public List<Long> getCommissionIds() {
        return this.commissionIds;
    }

    /**
     * The reference is kept without copying; passing null unsets the field.
     */
    public GoodsCommissionModifyTO setCommissionIds(List<Long> commissionIds) {
        this.commissionIds = commissionIds;
        return this;
    }

    public void unsetCommissionIds() {
        this.commissionIds = null;
    }

    /** Returns true if field commissionIds is set (has been assigned a value) and false otherwise */
    public boolean isSetCommissionIds() {
        return this.commissionIds != null;
    }

    public void setCommissionIdsIsSet(boolean value) {
        if (!value) {
            this.commissionIds = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast unchecked, so a wrong type fails
     * with ClassCastException and a null field fails in the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case NO:
            if (value == null) {
                unsetNo();
            } else {
                setNo((String)value);
            }
            break;

        case COMMISSION_IDS:
            if (value == null) {
                unsetCommissionIds();
            } else {
                setCommissionIds((List<Long>)value);
            }
            break;

        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case NO:
            return getNo();

        case COMMISSION_IDS:
            return getCommissionIds();

        }
        // Reached only if _Fields gains a constant that this switch does not handle.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case NO:
            return isSetNo();
        case COMMISSION_IDS:
            return isSetCommissionIds();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GoodsCommissionModifyTO)
            return this.equals((GoodsCommissionModifyTO)that);
        return false;
    }

    /**
     * Two objects are equal when each field is either unset in both or set and equal in both; for
     * example, no="A" against an unset no gives false, and the lists compare by List.equals, which
     * depends on order.
     */
    public boolean equals(GoodsCommissionModifyTO that) {
        if (that == null)
            return false;

        boolean this_present_no = true && this.isSetNo();
        boolean that_present_no = true && that.isSetNo();
        if (this_present_no || that_present_no) {
            if (!(this_present_no && that_present_no))
                return false;
            if (!this.no.equals(that.no))
                return false;
        }

        boolean this_present_commissionIds = true && this.isSetCommissionIds();
        boolean that_present_commissionIds = true && that.isSetCommissionIds();
        if (this_present_commissionIds || that_present_commissionIds) {
            if (!(this_present_commissionIds && that_present_commissionIds))
                return false;
            if (!this.commissionIds.equals(that.commissionIds))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise no is compared first: an
     * unset no sorts before a set one, since false orders before true, and two set values compare
     * by value. commissionIds follows in the same way, with the list comparison delegated to
     * TBaseHelper.
     */
    public int compareTo(GoodsCommissionModifyTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNo()) {
            lastComparison = TBaseHelper.compareTo(this.no, other.no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCommissionIds()).compareTo(other.isSetCommissionIds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCommissionIds()) {
            lastComparison = TBaseHelper.compareTo(this.commissionIds, other.commissionIds);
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
        // The factory is looked up by the protocol's scheme class, and a new scheme is made on
        // each call; a scheme class not in the map gives null and a NullPointerException.
        this.schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        this.schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Unset fields print as null, and the list prints through List.toString, e.g.
        // GoodsCommissionModifyTO(no:A1, commissionIds:[3, 7]).
        StringBuilder __sb = new StringBuilder("GoodsCommissionModifyTO(");

        __sb.append("no:");
        if (this.no == null) {
            __sb.append("null");
        } else {
            __sb.append(this.no);
        }
        __sb.append(", ");
        __sb.append("commissionIds:");
        if (this.commissionIds == null) {
            __sb.append("null");
        } else {
            __sb.append(this.commissionIds);
        }
        __sb.append(")");
        return __sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization: the struct is written in compact protocol over
     * the object stream, and any TException is wrapped in an IOException so it fits the
     * serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject and expects bytes written by it in compact protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Filled once during static initialization, with one factory for each of the two scheme
     * classes used by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new GoodsCommissionModifyTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsCommissionModifyTOTupleSchemeFactory());
    }

    public enum _Fields implements TFieldIdEnum {
        NO((short)1, "no"),
        COMMISSION_IDS((short)2, "commissionIds");

        /**
         * Built from every constant at class load, so findByName returns null for any unknown
         * name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids yield null; the standard reader does its own switch on ids and skips unknown
         * ones without consulting this.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NO;
                case 2:
                    return COMMISSION_IDS;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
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

    private static class GoodsCommissionModifyTOStandardSchemeFactory implements SchemeFactory {
        public GoodsCommissionModifyTOStandardScheme getScheme() {
            return new GoodsCommissionModifyTOStandardScheme();
        }
    }

    private static class GoodsCommissionModifyTOStandardScheme extends StandardScheme<GoodsCommissionModifyTO> {

        /**
         * Reads field headers until the stop marker. A known id is accepted only with its expected
         * wire type, and a mismatched type is skipped, leaving that field untouched. Fields absent
         * from the input keep whatever value the struct already held.
         */
        public void read(TProtocol iprot, GoodsCommissionModifyTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.no = iprot.readString();
                            struct.setNoIsSet(true);
                        } else {
                            // Skipping consumes the value of the mismatched type so the next
                            // header lines up.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Any existing list is replaced by a new one presized to the
                                // header count, and each element is read as an i64.
                                struct.commissionIds = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long element;
                                    element = iprot.readI64();
                                    struct.commissionIds.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCommissionIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so input carrying extra fields still
                        // reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Null fields are left out entirely, so a reader sees them as absent; the closing stop
         * field tells the reader where the struct ends.
         */
        public void write(TProtocol oprot, GoodsCommissionModifyTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.no != null) {
                oprot.writeFieldBegin(NO_FIELD_DESC);
                oprot.writeString(struct.no);
                oprot.writeFieldEnd();
            }
            if (struct.commissionIds != null) {
                oprot.writeFieldBegin(COMMISSION_IDS_FIELD_DESC);
                {
                    // The header records element type 10 and the current size, so the list must
                    // not change while it is being written.
                    oprot.writeListBegin(new TList((byte) 10, struct.commissionIds.size()));
                    for (long element : struct.commissionIds)
                    {
                        oprot.writeI64(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsCommissionModifyTOTupleSchemeFactory implements SchemeFactory {
        public GoodsCommissionModifyTOTupleScheme getScheme() {
            return new GoodsCommissionModifyTOTupleScheme();
        }
    }

    /**
     * Has no field headers, so both sides must agree on field order and on the two-bit mask: bit 0
     * is no and bit 1 is commissionIds. For example, with only commissionIds [4] set, the output
     * is a mask with bit 1 set, then i32 1, then i64 4.
     */
    private static class GoodsCommissionModifyTOTupleScheme extends TupleScheme<GoodsCommissionModifyTO> {

        @Override
        public void write(TProtocol prot, GoodsCommissionModifyTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetNo()) {
                optionals.set(0);
            }
            if (struct.isSetCommissionIds()) {
                optionals.set(1);
            }
            // Exactly two bits are written, matching readBitSet(2) on the read side.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetNo()) {
                oprot.writeString(struct.no);
            }
            if (struct.isSetCommissionIds()) {
                {
                    // Only the count is written as an i32, with no element type, unlike the
                    // standard scheme's list header.
                    oprot.writeI32(struct.commissionIds.size());
                    for (long element : struct.commissionIds)
                    {
                        oprot.writeI64(element);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, GoodsCommissionModifyTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Fields whose bit is clear are not touched, so a reused struct keeps their earlier
            // values.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.no = iprot.readString();
                struct.setNoIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // This TList exists only to carry the count read from the stream, and its
                    // element type is fixed at 10.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.commissionIds = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long element;
                        element = iprot.readI64();
                        struct.commissionIds.add(element);
                    }
                }
                struct.setCommissionIdsIsSet(true);
            }
        }
    }

}

/*
 * Holds one rule entity group (a group id, a rule id, an integer group type and a list of
 * PosGoodsShareMutexRuleEntityTO) and moves it through Apache Thrift protocols and Java
 * serialization. The three numeric fields record presence in a shared BitSet, while the list
 * counts as present whenever it is non-null. Reads and writes go through the schemes map, which
 * hands the work to either the field-tagged standard scheme or the compact tuple scheme, chosen by
 * the protocol's getScheme(). Java serialization reuses the same path by wrapping the object
 * streams in a TCompactProtocol. The _Fields enum maps Thrift field ids and names to fields for
 * the generic accessors.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosGoodsShareMutexRuleEntityGroupTO implements Serializable, Cloneable, TBase<PosGoodsShareMutexRuleEntityGroupTO, PosGoodsShareMutexRuleEntityGroupTO._Fields> {
    /**
     * Bit 0 tracks groupId, bit 1 ruleId and bit 2 ruleEntityGroupType; the list has no bit
     * because its presence is its non-null value.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    private static final TStruct STRUCT_DESC = new TStruct("PosGoodsShareMutexRuleEntityGroupTO");
    /**
     * The wire ids 1 to 4 and the Thrift type codes here (10 for i64, 8 for i32, 15 for list) must
     * match the ids and types the standard scheme checks on read.
     */
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte)10, (short)1);
    private static final TField RULE_ID_FIELD_DESC = new TField("ruleId", (byte)10, (short)2);
    private static final TField RULE_ENTITY_GROUP_TYPE_FIELD_DESC = new TField("ruleEntityGroupType", (byte)8, (short)3);
    private static final TField RULE_ENTITY_LIST_FIELD_DESC = new TField("ruleEntityList", (byte)15, (short)4);
    /**
     * Keyed by scheme class and filled in the static block; read and write look up the entry for
     * the protocol's scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Public fields can be assigned directly, but a direct assignment does not set the matching
     * presence bit; only the setters and the schemes do.
     */
    public long groupId;
    public long ruleId;
    public int ruleEntityGroupType;
    public List<PosGoodsShareMutexRuleEntityTO> ruleEntityList;
    /**
     * Unmodifiable after the static block and also registered with FieldMetaData, so generic
     * Thrift code can inspect the field layout.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * The accessors use the literal indices 0, 1 and 2, which match these constants.
     */
    private static final int __GROUPID_ISSET_ID = 0;
    private static final int __RULEID_ISSET_ID = 1;
    private static final int __RULEENTITYGROUPTYPE_ISSET_ID = 2;

    public PosGoodsShareMutexRuleEntityGroupTO() {
    }

    /**
     * Marks the three numeric fields as set; the list is stored by reference, so later changes to
     * the caller's list show up here, and a null list leaves the field unset.
     */
    public PosGoodsShareMutexRuleEntityGroupTO(long groupId, long ruleId, int ruleEntityGroupType, List<PosGoodsShareMutexRuleEntityTO> ruleEntityList) {
        this();
        this.groupId = groupId;
        this.setGroupIdIsSet(true);
        this.ruleId = ruleId;
        this.setRuleIdIsSet(true);
        this.ruleEntityGroupType = ruleEntityGroupType;
        this.setRuleEntityGroupTypeIsSet(true);
        this.ruleEntityList = ruleEntityList;
    }

    /**
     * Copies the presence bits by clearing this BitSet and OR-ing in the other one. The list is
     * rebuilt element by element through the element copy constructor, so a source with 3 entries
     * gives a new ArrayList of 3 fresh copies. A null source list leaves this list null.
     */
    public PosGoodsShareMutexRuleEntityGroupTO(PosGoodsShareMutexRuleEntityGroupTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.groupId = other.groupId;
        this.ruleId = other.ruleId;
        this.ruleEntityGroupType = other.ruleEntityGroupType;
        if (other.isSetRuleEntityList()) {
            List<PosGoodsShareMutexRuleEntityTO> __this__ruleEntityList = new ArrayList();
            Iterator iterator = other.ruleEntityList.iterator();

            while(iterator.hasNext()) {
                PosGoodsShareMutexRuleEntityTO other_element = (PosGoodsShareMutexRuleEntityTO)iterator.next();
                __this__ruleEntityList.add(new PosGoodsShareMutexRuleEntityTO(other_element));
            }

            this.ruleEntityList = __this__ruleEntityList;
        }

    }

    /**
     * Returns an independent copy built by the copy constructor above.
     */
    public PosGoodsShareMutexRuleEntityGroupTO deepCopy() {
        return new PosGoodsShareMutexRuleEntityGroupTO(this);
    }

    /**
     * Resets every field to its Java default and clears its presence, which leaves the object
     * equal to a freshly constructed one.
     */
    public void clear() {
        this.setGroupIdIsSet(false);
        this.groupId = 0L;
        this.setRuleIdIsSet(false);
        this.ruleId = 0L;
        this.setRuleEntityGroupTypeIsSet(false);
        this.ruleEntityGroupType = 0;
        this.ruleEntityList = null;
    }

    public long getGroupId() {
        return this.groupId;
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public PosGoodsShareMutexRuleEntityGroupTO setGroupId(long groupId) {
        this.groupId = groupId;
        this.setGroupIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored value stays and is still returned by getGroupId.
     */
    public void unsetGroupId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetGroupId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setGroupIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getRuleId() {
        return this.ruleId;
    }

    public PosGoodsShareMutexRuleEntityGroupTO setRuleId(long ruleId) {
        this.ruleId = ruleId;
        this.setRuleIdIsSet(true);
        return this;
    }

    public void unsetRuleId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRuleId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRuleIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getRuleEntityGroupType() {
        return this.ruleEntityGroupType;
    }

    public PosGoodsShareMutexRuleEntityGroupTO setRuleEntityGroupType(int ruleEntityGroupType) {
        this.ruleEntityGroupType = ruleEntityGroupType;
        this.setRuleEntityGroupTypeIsSet(true);
        return this;
    }

    public void unsetRuleEntityGroupType() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetRuleEntityGroupType() {
        return this.__isset_bit_vector.get(2);
    }

    public void setRuleEntityGroupTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null list counts as size 0, so callers need no null check before asking the size.
     */
    public int getRuleEntityListSize() {
        return this.ruleEntityList == null ? 0 : this.ruleEntityList.size();
    }

    /**
     * Unlike the size method, this returns null rather than an empty iterator when the list is
     * absent.
     */
    public Iterator<PosGoodsShareMutexRuleEntityTO> getRuleEntityListIterator() {
        return this.ruleEntityList == null ? null : this.ruleEntityList.iterator();
    }

    /**
     * Creates an ArrayList on first use, so adding to an unset list also makes the field present.
     */
    public void addToRuleEntityList(PosGoodsShareMutexRuleEntityTO elem) {
        if (this.ruleEntityList == null) {
            this.ruleEntityList = new ArrayList();
        }

        this.ruleEntityList.add(elem);
    }

    public List<PosGoodsShareMutexRuleEntityTO> getRuleEntityList() {
        return this.ruleEntityList;
    }

    /**
     * Stores the given list itself, not a copy, and passing null unsets the field.
     */
    public PosGoodsShareMutexRuleEntityGroupTO setRuleEntityList(List<PosGoodsShareMutexRuleEntityTO> ruleEntityList) {
        this.ruleEntityList = ruleEntityList;
        return this;
    }

    public void unsetRuleEntityList() {
        this.ruleEntityList = null;
    }

    public boolean isSetRuleEntityList() {
        return this.ruleEntityList != null;
    }

    /**
     * Passing true does nothing because presence follows the list reference; only false has an
     * effect, and it drops the list.
     */
    public void setRuleEntityListIsSet(boolean value) {
        if (!value) {
            this.ruleEntityList = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type, so a value
     * of the wrong type fails with ClassCastException. For example, passing Integer 5 for GROUP_ID
     * fails, because the cast is to Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case GROUP_ID:
                if (value == null) {
                    this.unsetGroupId();
                } else {
                    this.setGroupId((Long)value);
                }
                break;
            case RULE_ID:
                if (value == null) {
                    this.unsetRuleId();
                } else {
                    this.setRuleId((Long)value);
                }
                break;
            case RULE_ENTITY_GROUP_TYPE:
                if (value == null) {
                    this.unsetRuleEntityGroupType();
                } else {
                    this.setRuleEntityGroupType((Integer)value);
                }
                break;
            case RULE_ENTITY_LIST:
                if (value == null) {
                    this.unsetRuleEntityList();
                } else {
                    this.setRuleEntityList((List)value);
                }
        }

    }

    /**
     * Numeric fields come back boxed whether or not they are set, so an unset groupId reads as 0L.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case GROUP_ID:
                return this.getGroupId();
            case RULE_ID:
                return this.getRuleId();
            case RULE_ENTITY_GROUP_TYPE:
                return this.getRuleEntityGroupType();
            case RULE_ENTITY_LIST:
                return this.getRuleEntityList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case GROUP_ID:
                    return this.isSetGroupId();
                case RULE_ID:
                    return this.isSetRuleId();
                case RULE_ENTITY_GROUP_TYPE:
                    return this.isSetRuleEntityGroupType();
                case RULE_ENTITY_LIST:
                    return this.isSetRuleEntityList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not this type, null included, compares unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PosGoodsShareMutexRuleEntityGroupTO ? this.equals((PosGoodsShareMutexRuleEntityGroupTO)that) : false;
        }
    }

    /**
     * The three numbers are compared by value alone, without their presence bits. The list must be
     * absent on both sides or present on both and equal through List.equals, so element order
     * matters.
     */
    public boolean equals(PosGoodsShareMutexRuleEntityGroupTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.groupId != that.groupId) {
                return false;
            }

            if (this.ruleId != that.ruleId) {
                return false;
            }

            if (this.ruleEntityGroupType != that.ruleEntityGroupType) {
                return false;
            }

            boolean this_present_ruleEntityList = this.isSetRuleEntityList();
            boolean that_present_ruleEntityList = that.isSetRuleEntityList();
            if (this_present_ruleEntityList || that_present_ruleEntityList) {
                if (!this_present_ruleEntityList || !that_present_ruleEntityList) {
                    return false;
                }

                if (!this.ruleEntityList.equals(that.ruleEntityList)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in wire-id order. For each field, presence decides first and an unset
     * field sorts before a set one, because false is less than true. Only when both are set are
     * the values compared. For example, a groupId of 5 that is set against an unset groupId
     * returns a positive result at once, and the later fields are never looked at.
     */
    public int compareTo(PosGoodsShareMutexRuleEntityGroupTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetGroupId()).compareTo(other.isSetGroupId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGroupId()) {
                    lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRuleId()).compareTo(other.isSetRuleId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRuleId()) {
                        lastComparison = TBaseHelper.compareTo(this.ruleId, other.ruleId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRuleEntityGroupType()).compareTo(other.isSetRuleEntityGroupType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRuleEntityGroupType()) {
                            lastComparison = TBaseHelper.compareTo(this.ruleEntityGroupType, other.ruleEntityGroupType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRuleEntityList()).compareTo(other.isSetRuleEntityList());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRuleEntityList()) {
                                lastComparison = TBaseHelper.compareTo(this.ruleEntityList, other.ruleEntityList);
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
    }

    /**
     * Unknown ids give null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the protocol's scheme class to pick the standard or tuple reader from the schemes map.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so an object written with one protocol kind must be read back
     * with the same kind.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints the numeric fields even when unset, so a printed 0 does not show whether the field
     * was ever assigned.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosGoodsShareMutexRuleEntityGroupTO(");
        sb.append("groupId:");
        sb.append(this.groupId);
        sb.append(", ");
        sb.append("ruleId:");
        sb.append(this.ruleId);
        sb.append(", ");
        sb.append("ruleEntityGroupType:");
        sb.append(this.ruleEntityGroupType);
        sb.append(", ");
        sb.append("ruleEntityList:");
        if (this.ruleEntityList == null) {
            sb.append("null");
        } else {
            sb.append(this.ruleEntityList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks to make; both standard scheme read and write call it, so any rule added here
     * runs on every round trip.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes only the compact Thrift encoding of this object, so the stream
     * carries no default field data.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run the field initializer, so the presence BitSet must be created
     * here before read sets bits in it. BitSet grows as needed, so its starting size only affects
     * the initial allocation.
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
        // Both scheme factories must be registered before any read or write, because the lookups
        // in read and write assume an entry exists.
        schemes.put(StandardScheme.class, new PosGoodsShareMutexRuleEntityGroupTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosGoodsShareMutexRuleEntityGroupTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Mode 3 is the default requirement level, so none of the four fields is marked required.
        tmpMap.put(PosGoodsShareMutexRuleEntityGroupTO._Fields.GROUP_ID, new FieldMetaData("groupId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PosGoodsShareMutexRuleEntityGroupTO._Fields.RULE_ID, new FieldMetaData("ruleId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PosGoodsShareMutexRuleEntityGroupTO._Fields.RULE_ENTITY_GROUP_TYPE, new FieldMetaData("ruleEntityGroupType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosGoodsShareMutexRuleEntityGroupTO._Fields.RULE_ENTITY_LIST, new FieldMetaData("ruleEntityList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, PosGoodsShareMutexRuleEntityTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the field map under this class so Thrift metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(PosGoodsShareMutexRuleEntityGroupTO.class, metaDataMap);
    }

    /**
     * Creates a new tuple scheme instance each time getScheme is called.
     */
    private static class PosGoodsShareMutexRuleEntityGroupTOTupleSchemeFactory implements SchemeFactory {
        private PosGoodsShareMutexRuleEntityGroupTOTupleSchemeFactory() {
        }

        public PosGoodsShareMutexRuleEntityGroupTO.PosGoodsShareMutexRuleEntityGroupTOTupleScheme getScheme() {
            return new PosGoodsShareMutexRuleEntityGroupTO.PosGoodsShareMutexRuleEntityGroupTOTupleScheme();
        }
    }

    /**
     * The tuple encoding sends no field ids or types; the reader must know the exact field order
     * and count, which are fixed by the presence bitmap.
     */
    private static class PosGoodsShareMutexRuleEntityGroupTOTupleScheme extends TupleScheme<PosGoodsShareMutexRuleEntityGroupTO> {
        private PosGoodsShareMutexRuleEntityGroupTOTupleScheme() {
        }

        public void write(TProtocol prot, PosGoodsShareMutexRuleEntityGroupTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // One bit per field, in wire-id order, including bit 3 for a non-null list.
            BitSet optionals = new BitSet();
            if (struct.isSetGroupId()) {
                optionals.set(0);
            }

            if (struct.isSetRuleId()) {
                optionals.set(1);
            }

            if (struct.isSetRuleEntityGroupType()) {
                optionals.set(2);
            }

            if (struct.isSetRuleEntityList()) {
                optionals.set(3);
            }

            // The 4-bit presence mask goes first, so the reader knows which values follow; for
            // example, only groupId and the list set gives bits 0 and 3.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetGroupId()) {
                oprot.writeI64(struct.groupId);
            }

            if (struct.isSetRuleId()) {
                oprot.writeI64(struct.ruleId);
            }

            if (struct.isSetRuleEntityGroupType()) {
                oprot.writeI32(struct.ruleEntityGroupType);
            }

            // A list is written as an i32 count followed by each element's own encoding, with no
            // element-type header.
            if (struct.isSetRuleEntityList()) {
                oprot.writeI32(struct.ruleEntityList.size());
                Iterator iterator = struct.ruleEntityList.iterator();

                while(iterator.hasNext()) {
                    PosGoodsShareMutexRuleEntityTO element = (PosGoodsShareMutexRuleEntityTO)iterator.next();
                    element.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, PosGoodsShareMutexRuleEntityGroupTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 4 bits in the same order that write produced, or every later
            // value is misaligned.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.groupId = iprot.readI64();
                struct.setGroupIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.ruleId = iprot.readI64();
                struct.setRuleIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.ruleEntityGroupType = iprot.readI32();
                struct.setRuleEntityGroupTypeIsSet(true);
            }

            if (incoming.get(3)) {
                // Only the count is read from the stream; the element type 12 (struct) is supplied
                // locally, since the tuple format does not send it.
                TList list = new TList((byte)12, iprot.readI32());
                struct.ruleEntityList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    PosGoodsShareMutexRuleEntityTO elem = new PosGoodsShareMutexRuleEntityTO();
                    elem.read(iprot);
                    struct.ruleEntityList.add(elem);
                }

                // Has no effect here because the list was already assigned above, which makes it
                // present.
                struct.setRuleEntityListIsSet(true);
            }

        }
    }

    /**
     * Creates a new standard scheme instance each time getScheme is called.
     */
    private static class PosGoodsShareMutexRuleEntityGroupTOStandardSchemeFactory implements SchemeFactory {
        private PosGoodsShareMutexRuleEntityGroupTOStandardSchemeFactory() {
        }

        public PosGoodsShareMutexRuleEntityGroupTO.PosGoodsShareMutexRuleEntityGroupTOStandardScheme getScheme() {
            return new PosGoodsShareMutexRuleEntityGroupTO.PosGoodsShareMutexRuleEntityGroupTOStandardScheme();
        }
    }

    /**
     * The standard encoding tags every field with its id and type, so the reader can accept fields
     * in any order and step past ones it does not know.
     */
    private static class PosGoodsShareMutexRuleEntityGroupTOStandardScheme extends StandardScheme<PosGoodsShareMutexRuleEntityGroupTO> {
        private PosGoodsShareMutexRuleEntityGroupTOStandardScheme() {
        }

        public void read(TProtocol iprot, PosGoodsShareMutexRuleEntityGroupTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct; validate runs only once
                // the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatches on the wire id, and each case accepts the field only if the wire type
                // matches the expected one.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.groupId = iprot.readI64();
                            struct.setGroupIdIsSet(true);
                        } else {
                            // When the kind does not match the one in the field's descriptor, the
                            // field is handed to TProtocolUtil.skip and the struct keeps its current
                            // value.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.ruleId = iprot.readI64();
                            struct.setRuleIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.ruleEntityGroupType = iprot.readI32();
                            struct.setRuleEntityGroupTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            // The element count from the list header sizes both the ArrayList and
                            // the loop, and each element reads itself from the same protocol.
                            TList list = iprot.readListBegin();
                            struct.ruleEntityList = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                PosGoodsShareMutexRuleEntityTO elem = new PosGoodsShareMutexRuleEntityTO();
                                elem.read(iprot);
                                struct.ruleEntityList.add(elem);
                            }

                            iprot.readListEnd();
                            // Has no effect here because the list reference was already set above.
                            struct.setRuleEntityListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // An unknown id also goes through TProtocolUtil.skip, so data carrying extra
                        // fields still loads the known ones.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, whether it was read or skipped, to keep the protocol's
                // field framing balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * The three numeric fields are always written, even when their presence bits are clear.
         * The list is written only when it is non-null. The output then closes with the stop
         * marker the reader looks for.
         */
        public void write(TProtocol oprot, PosGoodsShareMutexRuleEntityGroupTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosGoodsShareMutexRuleEntityGroupTO.STRUCT_DESC);
            oprot.writeFieldBegin(PosGoodsShareMutexRuleEntityGroupTO.GROUP_ID_FIELD_DESC);
            oprot.writeI64(struct.groupId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosGoodsShareMutexRuleEntityGroupTO.RULE_ID_FIELD_DESC);
            oprot.writeI64(struct.ruleId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosGoodsShareMutexRuleEntityGroupTO.RULE_ENTITY_GROUP_TYPE_FIELD_DESC);
            oprot.writeI32(struct.ruleEntityGroupType);
            oprot.writeFieldEnd();
            if (struct.ruleEntityList != null) {
                oprot.writeFieldBegin(PosGoodsShareMutexRuleEntityGroupTO.RULE_ENTITY_LIST_FIELD_DESC);
                // The list header carries the element type 12 (struct) and the count, and each
                // element then writes its own struct encoding.
                oprot.writeListBegin(new TList((byte)12, struct.ruleEntityList.size()));
                Iterator iterator = struct.ruleEntityList.iterator();

                while(iterator.hasNext()) {
                    PosGoodsShareMutexRuleEntityTO element = (PosGoodsShareMutexRuleEntityTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Binds each field to its Thrift wire id and its name, for fieldForId, findByName and the
     * metadata map.
     */
    public static enum _Fields implements TFieldIdEnum {
        GROUP_ID((short)1, "groupId"),
        RULE_ID((short)2, "ruleId"),
        RULE_ENTITY_GROUP_TYPE((short)3, "ruleEntityGroupType"),
        RULE_ENTITY_LIST((short)4, "ruleEntityList");

        /**
         * Filled by the enum's static block with each field's name as its key.
         */
        private static final Map<String, PosGoodsShareMutexRuleEntityGroupTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for any id other than 1 to 4, which lets callers skip unknown fields.
         */
        public static PosGoodsShareMutexRuleEntityGroupTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return GROUP_ID;
                case 2:
                    return RULE_ID;
                case 3:
                    return RULE_ENTITY_GROUP_TYPE;
                case 4:
                    return RULE_ENTITY_LIST;
                default:
                    return null;
            }
        }

        /**
         * The same lookup, but an unknown id raises IllegalArgumentException naming that id.
         */
        public static PosGoodsShareMutexRuleEntityGroupTO._Fields findByThriftIdOrThrow(int fieldId) {
            PosGoodsShareMutexRuleEntityGroupTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matching is exact and case-sensitive, so "groupid" returns null.
         */
        public static PosGoodsShareMutexRuleEntityGroupTO._Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once when the enum loads, so name lookups work before any struct instance
            // exists.
            Iterator iterator = EnumSet.allOf(PosGoodsShareMutexRuleEntityGroupTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                PosGoodsShareMutexRuleEntityGroupTO._Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

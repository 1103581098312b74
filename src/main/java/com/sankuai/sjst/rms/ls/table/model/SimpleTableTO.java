/*
 * Holds seven fields (three strings, three ints and one long) and converts them to and from Thrift
 * protocols. The four primitive fields record presence in a BitSet, while the three strings count
 * as present whenever they are non-null. read and write look up a scheme factory by the protocol's
 * scheme class. The standard scheme writes tagged fields and checks the required ones once the
 * stop marker is read; the tuple scheme writes fields by position, with a one-bit set that says
 * whether orderId follows. Java serialization goes through the same write and read using a compact
 * protocol, and the static block fills the scheme map and field metadata once per class load.
 */
package com.sankuai.sjst.rms.ls.table.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift can copy, compare, clear and serialize the struct through _Fields
 * without knowing its concrete fields.
 */
public class SimpleTableTO implements Serializable, Cloneable, TBase<SimpleTableTO, SimpleTableTO._Fields> {
    /**
     * Struct name written by the standard scheme's writeStructBegin.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SimpleTableTO");
    /**
     * Each descriptor pairs a field id with a type byte. The standard scheme's read switch tests
     * the same id and type, so changing a descriptor means changing the matching case in read, or
     * incoming values are skipped.
     */
    private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)8, (short)1);
    private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte)11, (short)2);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)3);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)4);
    private static final TField VIRTUAL_NUM_FIELD_DESC = new TField("virtualNum", (byte)8, (short)5);
    private static final TField ACTIVITY_ID_FIELD_DESC = new TField("activityId", (byte)8, (short)6);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)7);
    /**
     * Keyed by scheme class; read and write pick an entry with the protocol's getScheme(). A
     * protocol whose scheme class is not registered here gets null from get, and the chained
     * getScheme() call then throws a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * The fields are public, so assigning one directly does not touch the presence bit. For
     * example, after areaId = 5 alone, isSetAreaId() still returns false until
     * setAreaIdIsSet(true) is called.
     */
    public int areaId;
    public String areaName;
    public long tableId;
    public String name;
    public int virtualNum;
    public int activityId;
    public String orderId;
    /**
     * Bit positions 0 to 3 for the four primitive fields; the accessors below pass the same
     * numbers as literals, so the two must stay in step.
     */
    private static final int __AREAID_ISSET_ID = 0;
    private static final int __TABLEID_ISSET_ID = 1;
    private static final int __VIRTUALNUM_ISSET_ID = 2;
    private static final int __ACTIVITYID_ISSET_ID = 3;
    /**
     * Needed because a primitive such as an int cannot be null, so a value of 0 cannot by itself
     * say whether the field was ever set.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    /**
     * Lists orderId as the only optional field; every constructor sets this array.
     */
    private _Fields[] optionals;
    /**
     * Filled and wrapped unmodifiable in the static block, then registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    @Override
    public SimpleTableTO deepCopy() {
        // Delegates to the copy constructor, which copies the presence bits and shares the String
        // references.
        return new SimpleTableTO(this);
    }

    @Override
    public void clear() {
        this.setAreaIdIsSet(false);
        this.areaId = 0;
        this.areaName = null;
        this.setTableIdIsSet(false);
        this.tableId = 0L;
        this.name = null;
        this.setVirtualNumIsSet(false);
        this.virtualNum = 0;
        this.setActivityIdIsSet(false);
        this.activityId = 0;
        this.orderId = null;
    }

    public int getAreaId() {
        return this.areaId;
    }

    public SimpleTableTO setAreaId(int areaId) {
        this.areaId = areaId;
        // Setting the bit is what makes compareTo and the standard read checks treat the value as
        // present.
        this.setAreaIdIsSet(true);
        return this;
    }

    public void unsetAreaId() {
        // Clears only the bit; areaId keeps its old value, and equals and both write paths still
        // use that value.
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetAreaId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setAreaIdIsSet(boolean value) {
        // Both true and false are honoured here, unlike the string variants, which can only clear.
        this.__isset_bit_vector.set(0, value);
    }

    public String getAreaName() {
        return this.areaName;
    }

    public SimpleTableTO setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public void unsetAreaName() {
        this.areaName = null;
    }

    public boolean isSetAreaName() {
        // Presence of a string means non-null, so an empty string counts as set.
        return this.areaName != null;
    }

    public void setAreaNameIsSet(boolean value) {
        // Passing true does nothing, because a string becomes present only once a value is
        // assigned.
        if (!value) {
            this.areaName = null;
        }

    }

    public long getTableId() {
        return this.tableId;
    }

    public SimpleTableTO setTableId(long tableId) {
        this.tableId = tableId;
        this.setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetTableId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setTableIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getName() {
        return this.name;
    }

    public SimpleTableTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public int getVirtualNum() {
        return this.virtualNum;
    }

    public SimpleTableTO setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
        this.setVirtualNumIsSet(true);
        return this;
    }

    public void unsetVirtualNum() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetVirtualNum() {
        return this.__isset_bit_vector.get(2);
    }

    public void setVirtualNumIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getActivityId() {
        return this.activityId;
    }

    public SimpleTableTO setActivityId(int activityId) {
        this.activityId = activityId;
        this.setActivityIdIsSet(true);
        return this;
    }

    public void unsetActivityId() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetActivityId() {
        return this.__isset_bit_vector.get(3);
    }

    public void setActivityIdIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public String getOrderId() {
        return this.orderId;
    }

    public SimpleTableTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }

    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and any other value is cast to the field's boxed type. A
        // value of the wrong type, such as a Long for AREA_ID, fails with ClassCastException.
        switch(field) {
            case AREA_ID:
                if (value == null) {
                    this.unsetAreaId();
                } else {
                    // The Integer is unboxed, and setAreaId also marks the field present.
                    this.setAreaId((Integer)value);
                }
                break;
            case AREA_NAME:
                if (value == null) {
                    this.unsetAreaName();
                } else {
                    this.setAreaName((String)value);
                }
                break;
            case TABLE_ID:
                if (value == null) {
                    this.unsetTableId();
                } else {
                    this.setTableId((Long)value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
                break;
            case VIRTUAL_NUM:
                if (value == null) {
                    this.unsetVirtualNum();
                } else {
                    this.setVirtualNum((Integer)value);
                }
                break;
            case ACTIVITY_ID:
                if (value == null) {
                    this.unsetActivityId();
                } else {
                    this.setActivityId((Integer)value);
                }
                break;
            case ORDER_ID:
                if (value == null) {
                    this.unsetOrderId();
                } else {
                    this.setOrderId((String)value);
                }
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        // Primitives are returned boxed whether or not their bit is set, so an unset areaId comes
        // back as 0 after clear().
        switch(field) {
            case AREA_ID:
                return this.getAreaId();
            case AREA_NAME:
                return this.getAreaName();
            case TABLE_ID:
                return this.getTableId();
            case NAME:
                return this.getName();
            case VIRTUAL_NUM:
                return this.getVirtualNum();
            case ACTIVITY_ID:
                return this.getActivityId();
            case ORDER_ID:
                return this.getOrderId();
            default:
                // Every constant is handled above, so only a null field reaches the switch
                // abnormally, and that throws NullPointerException before any case is tried.
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected up front with IllegalArgumentException instead of failing inside the
        // switch.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case AREA_ID:
                    return this.isSetAreaId();
                case AREA_NAME:
                    return this.isSetAreaName();
                case TABLE_ID:
                    return this.isSetTableId();
                case NAME:
                    return this.isSetName();
                case VIRTUAL_NUM:
                    return this.isSetVirtualNum();
                case ACTIVITY_ID:
                    return this.isSetActivityId();
                case ORDER_ID:
                    return this.isSetOrderId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any non-SimpleTableTO, including a subclass-unrelated type, compares unequal.
            return that instanceof SimpleTableTO ? this.equals((SimpleTableTO)that) : false;
        }
    }

    public boolean equals(SimpleTableTO that) {
        if (that == null) {
            return false;
        } else {
            // Primitives are compared by value without consulting their presence bits. So an unset
            // areaId of 0 equals a set areaId of 0, although compareTo orders the same pair
            // differently.
            if (this.areaId != that.areaId) {
                return false;
            }

            // For each string: both absent counts as equal, exactly one absent as unequal, and
            // both present falls through to String.equals.
            boolean this_present_areaName = this.isSetAreaName();
            boolean that_present_areaName = that.isSetAreaName();
            if (this_present_areaName || that_present_areaName) {
                if (!this_present_areaName || !that_present_areaName) {
                    return false;
                }

                if (!this.areaName.equals(that.areaName)) {
                    return false;
                }
            }

            if (this.tableId != that.tableId) {
                return false;
            } else {
                boolean this_present_name = this.isSetName();
                boolean that_present_name = that.isSetName();
                if (this_present_name || that_present_name) {
                    if (!this_present_name || !that_present_name) {
                        return false;
                    }

                    if (!this.name.equals(that.name)) {
                        return false;
                    }
                }

                // virtualNum and activityId are compared by plain value, like areaId and tableId
                // above.
                if (this.virtualNum != that.virtualNum) {
                    return false;
                } else if (this.activityId != that.activityId) {
                    return false;
                } else {
                    boolean this_present_orderId = this.isSetOrderId();
                    boolean that_present_orderId = that.isSetOrderId();
                    if (this_present_orderId || that_present_orderId) {
                        if (!this_present_orderId || !that_present_orderId) {
                            return false;
                        }

                        if (!this.orderId.equals(that.orderId)) {
                            return false;
                        }
                    }

                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, so it stays consistent with equals whatever
        // the fields hold.
        return 0;
    }

    @Override
    public int compareTo(SimpleTableTO other) {
        // Instances of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Fields are compared in id order. For each field, an unset one sorts before a set
            // one, because false compares below true. For example, if this has areaId unset and
            // other has it set, the result is negative at once, whatever the later fields hold.
            lastComparison = Boolean.valueOf(this.isSetAreaId()).compareTo(other.isSetAreaId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when both sides are set, since the flags already
                // matched; if both are unset, the next field decides.
                if (this.isSetAreaId()) {
                    lastComparison = TBaseHelper.compareTo(this.areaId, other.areaId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetAreaName()).compareTo(other.isSetAreaName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetAreaName()) {
                        // Strings are ordered lexicographically through TBaseHelper, and the
                        // non-null check is implied by isSetAreaName.
                        lastComparison = TBaseHelper.compareTo(this.areaName, other.areaName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetTableId()).compareTo(other.isSetTableId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetTableId()) {
                            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetName()) {
                                lastComparison = TBaseHelper.compareTo(this.name, other.name);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetVirtualNum()).compareTo(other.isSetVirtualNum());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetVirtualNum()) {
                                    lastComparison = TBaseHelper.compareTo(this.virtualNum, other.virtualNum);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetActivityId()).compareTo(other.isSetActivityId());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetActivityId()) {
                                        lastComparison = TBaseHelper.compareTo(this.activityId, other.activityId);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetOrderId()).compareTo(other.isSetOrderId());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetOrderId()) {
                                            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // Zero only when every presence flag and every set value
                                        // match.
                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null rather than throwing for an id outside 1 to 7.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol chooses the scheme: a tuple protocol is routed to the tuple scheme, and
        // other protocols to the standard scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the six non-optional fields every time, with null strings shown as "null".
        // orderId is appended only when set.
        StringBuilder sb = new StringBuilder("SimpleTableTO(");
        boolean first = true;
        sb.append("areaId:");
        sb.append(this.areaId);
        // The first flag is cleared after the first field so that every later field is preceded by
        // a separator.
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("areaName:");
        if (this.areaName == null) {
            sb.append("null");
        } else {
            sb.append(this.areaName);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("tableId:");
        sb.append(this.tableId);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }

        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("virtualNum:");
        sb.append(this.virtualNum);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("activityId:");
        sb.append(this.activityId);
        first = false;
        // orderId is printed only when non-null, so an instance without one shows six fields.
        if (this.isSetOrderId()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("orderId:");
            if (this.orderId == null) {
                sb.append("null");
            } else {
                sb.append(this.orderId);
            }

            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Covers only the two string fields that must be present. The required primitives cannot be
     * tested by value, so the standard read checks their presence bits before calling this. It
     * runs after each standard read and before each standard write.
     */
    public void validate() throws TException {
        if (this.areaName == null) {
            throw new TProtocolException("Required field 'areaName' was not present! Struct: " + this.toString());
        } else if (this.name == null) {
            throw new TProtocolException("Required field 'name' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization is replaced by the compact protocol encoding. That protocol goes through
     * the standard scheme, so validate runs and a null areaName or name surfaces as an IOException
     * wrapping the TProtocolException.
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
            // Deserialization does not run this class's constructor or field initializers, so
            // without this line the BitSet would be null when read sets the presence bits. A
            // BitSet grows as needed, so its initial size of 1 is enough.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public SimpleTableTO() {
        // Leaves every primitive unset and every string null, so validate and the standard write
        // fail until areaName and name are given.
        this.optionals = new _Fields[]{SimpleTableTO._Fields.ORDER_ID};
    }

    /**
     * Marks the four primitives present. The two strings count as present only if the arguments
     * passed are non-null, and orderId is left unset.
     */
    public SimpleTableTO(int areaId, String areaName, long tableId, String name, int virtualNum, int activityId) {
        this();
        this.areaId = areaId;
        this.setAreaIdIsSet(true);
        this.areaName = areaName;
        this.tableId = tableId;
        this.setTableIdIsSet(true);
        this.name = name;
        this.virtualNum = virtualNum;
        this.setVirtualNumIsSet(true);
        this.activityId = activityId;
        this.setActivityIdIsSet(true);
    }

    public SimpleTableTO(SimpleTableTO other) {
        this.optionals = new _Fields[]{SimpleTableTO._Fields.ORDER_ID};
        // Clearing and then or-ing copies other's presence bits exactly, including unset ones.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.areaId = other.areaId;
        if (other.isSetAreaName()) {
            this.areaName = other.areaName;
        }

        this.tableId = other.tableId;
        if (other.isSetName()) {
            this.name = other.name;
        }

        this.virtualNum = other.virtualNum;
        this.activityId = other.activityId;
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }

    }

    static {
        // Both entries are needed: read and write fail for any protocol whose scheme class is
        // missing from this map.
        schemes.put(StandardScheme.class, new SimpleTableTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SimpleTableTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The second argument is the requirement code; orderId's differs from the other six, in
        // line with its being the only entry in optionals.
        tmpMap.put(SimpleTableTO._Fields.AREA_ID, new FieldMetaData("areaId", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(SimpleTableTO._Fields.AREA_NAME, new FieldMetaData("areaName", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(SimpleTableTO._Fields.TABLE_ID, new FieldMetaData("tableId", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(SimpleTableTO._Fields.NAME, new FieldMetaData("name", (byte)1, new FieldValueMetaData((byte)11)));
        tmpMap.put(SimpleTableTO._Fields.VIRTUAL_NUM, new FieldMetaData("virtualNum", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(SimpleTableTO._Fields.ACTIVITY_ID, new FieldMetaData("activityId", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(SimpleTableTO._Fields.ORDER_ID, new FieldMetaData("orderId", (byte)2, new FieldValueMetaData((byte)11)));
        // Wrapped so that callers reading the public map cannot change it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(SimpleTableTO.class, metaDataMap);
    }

    /**
     * Writes no field ids or type bytes, only values in a fixed order, so the writer and the
     * reader must list the same fields in the same order. An added or reordered field breaks
     * decoding on the other side.
     */
    private static class SimpleTableTOTupleScheme extends TupleScheme<SimpleTableTO> {
        private SimpleTableTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SimpleTableTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Unlike the standard write, this path does not call validate before writing the six
            // non-optional fields.
            oprot.writeI32(struct.areaId);
            oprot.writeString(struct.areaName);
            oprot.writeI64(struct.tableId);
            oprot.writeString(struct.name);
            oprot.writeI32(struct.virtualNum);
            oprot.writeI32(struct.activityId);
            // One bit per optional field; bit 0 stands for orderId.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderId()) {
                optionals.set(0);
            }

            // Written with width 1, the same width the reader passes to readBitSet. Changing the
            // number of optional fields means changing both.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetOrderId()) {
                // The value follows the bitset only when its bit is set, so the reader knows
                // whether to read one more string.
                oprot.writeString(struct.orderId);
            }

        }

        @Override
        public void read(TProtocol prot, SimpleTableTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.areaId = iprot.readI32();
            // Every non-optional value is read unconditionally and marked present, since the
            // writer always emits all six.
            struct.setAreaIdIsSet(true);
            struct.areaName = iprot.readString();
            struct.setAreaNameIsSet(true);
            struct.tableId = iprot.readI64();
            struct.setTableIdIsSet(true);
            struct.name = iprot.readString();
            struct.setNameIsSet(true);
            struct.virtualNum = iprot.readI32();
            struct.setVirtualNumIsSet(true);
            struct.activityId = iprot.readI32();
            struct.setActivityIdIsSet(true);
            // Reads the one-bit presence set written after the six fixed fields.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // Read only when bit 0 was set; otherwise orderId keeps whatever it held before.
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

        }
    }

    private static class SimpleTableTOTupleSchemeFactory implements SchemeFactory {
        private SimpleTableTOTupleSchemeFactory() {
        }

        @Override
        public SimpleTableTOTupleScheme getScheme() {
            return new SimpleTableTOTupleScheme();
        }
    }

    private static class SimpleTableTOStandardScheme extends StandardScheme<SimpleTableTO> {
        private SimpleTableTOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SimpleTableTO struct) throws TException {
            // Loops over tagged fields in any order until the stop marker, so a writer may omit or
            // reorder fields.
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker. The four required primitives are checked by their
                // presence bits, and the two required strings are then checked by validate.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    if (!struct.isSetAreaId()) {
                        throw new TProtocolException("Required field 'areaId' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetTableId()) {
                        throw new TProtocolException("Required field 'tableId' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetVirtualNum()) {
                        throw new TProtocolException("Required field 'virtualNum' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetActivityId()) {
                        throw new TProtocolException("Required field 'activityId' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Fields are matched by id; an unknown id falls to default and is skipped, so data
                // with extra fields still reads.
                switch(schemeField.id) {
                    case 1:
                        // The code compared here must equal the one in AREA_ID_FIELD_DESC. On a
                        // mismatch the value goes to TProtocolUtil.skip instead of being stored, so
                        // areaId stays unset and the end-of-struct check throws.
                        if (schemeField.type == 8) {
                            struct.areaId = iprot.readI32();
                            struct.setAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        // Same rule as for id 1: a value whose type does not match the descriptor
                        // is skipped and leaves the field unset.
                        if (schemeField.type == 11) {
                            struct.areaName = iprot.readString();
                            struct.setAreaNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 10) {
                            struct.tableId = iprot.readI64();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.virtualNum = iprot.readI32();
                            struct.setVirtualNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.activityId = iprot.readI32();
                            struct.setActivityIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 11) {
                            // orderId needs no end check, being optional; if it is absent it keeps
                            // its prior value.
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Skipping consumes the value's bytes so that the next readFieldBegin starts
                    // at the next field.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Ends each field before the next readFieldBegin, as the protocol expects.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SimpleTableTO struct) throws TException {
            // Checked before anything is written, so a missing areaName or name throws before any
            // partial output.
            struct.validate();
            oprot.writeStructBegin(SimpleTableTO.STRUCT_DESC);
            oprot.writeFieldBegin(SimpleTableTO.AREA_ID_FIELD_DESC);
            oprot.writeI32(struct.areaId);
            oprot.writeFieldEnd();
            // After validate succeeds, areaName and name are non-null, so both are always written
            // in practice.
            if (struct.areaName != null) {
                oprot.writeFieldBegin(SimpleTableTO.AREA_NAME_FIELD_DESC);
                oprot.writeString(struct.areaName);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(SimpleTableTO.TABLE_ID_FIELD_DESC);
            oprot.writeI64(struct.tableId);
            oprot.writeFieldEnd();
            if (struct.name != null) {
                oprot.writeFieldBegin(SimpleTableTO.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(SimpleTableTO.VIRTUAL_NUM_FIELD_DESC);
            oprot.writeI32(struct.virtualNum);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SimpleTableTO.ACTIVITY_ID_FIELD_DESC);
            oprot.writeI32(struct.activityId);
            oprot.writeFieldEnd();
            // orderId is written only when it holds a value; otherwise the field is omitted and
            // the reader leaves it untouched.
            if (struct.orderId != null && struct.isSetOrderId()) {
                oprot.writeFieldBegin(SimpleTableTO.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's loop and triggers its required-field
            // checks.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class SimpleTableTOStandardSchemeFactory implements SchemeFactory {
        private SimpleTableTOStandardSchemeFactory() {
        }

        @Override
        public SimpleTableTOStandardScheme getScheme() {
            return new SimpleTableTOStandardScheme();
        }
    }

    /**
     * Maps each field to its wire id and name; findByThriftId, findByName and the metadata map are
     * all keyed through it.
     */
    public static enum _Fields implements TFieldIdEnum {
        AREA_ID((short)1, "areaId"),
        AREA_NAME((short)2, "areaName"),
        TABLE_ID((short)3, "tableId"),
        NAME((short)4, "name"),
        VIRTUAL_NUM((short)5, "virtualNum"),
        ACTIVITY_ID((short)6, "activityId"),
        ORDER_ID((short)7, "orderId");

        /**
         * Filled by the enum's static block once all seven constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * An unknown id returns null; findByThriftIdOrThrow is the variant that fails loudly.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return AREA_ID;
                case 2:
                    return AREA_NAME;
                case 3:
                    return TABLE_ID;
                case 4:
                    return NAME;
                case 5:
                    return VIRTUAL_NUM;
                case 6:
                    return ACTIVITY_ID;
                case 7:
                    return ORDER_ID;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // The message includes the id that was asked for, e.g. "Field 9 doesn't exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive; for example "areaid" returns null, while
            // "areaId" returns AREA_ID.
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
            // Enum constants are built before this block runs, so all seven names are in byName
            // before any lookup.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

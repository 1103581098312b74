/*
 * Holds one staff entry on an order (two long ids, a commission flag, two int account ids and two
 * long times) as an Apache Thrift struct that can be written and read in two wire layouts. Each of
 * the seven primitive fields has a matching bit in a shared BitSet that records whether it was
 * set. Setters and both read paths set that bit, and the unset methods clear it. The tuple layout
 * and compareTo depend on those bits, while the standard layout, equals and toString use only the
 * raw values. Java serialization is routed through Thrift's compact protocol, so the Thrift read
 * and write paths also handle plain object streams.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Serializable and Cloneable sit alongside TBase, so instances can be handed to Thrift protocols
 * and to Java object streams.
 */
@TypeDoc(description = "订单员工信息", name = "OrderStaff", category = TypeCategory.STRUCT)
public class OrderStaff implements Serializable, Cloneable , TBase<OrderStaff, OrderStaff._Fields>{
    /**
     * Struct name written by the standard scheme at the start of every struct it encodes.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OrderStaff");
    /**
     * Each descriptor pairs a field name, a Thrift type code and a field id. Type 10 is I64, 8 is
     * I32 and 2 is BOOL, and the read switch checks incoming types against these same codes.
     */
    private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte)10, (short)1);
    private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte)10, (short)2);
    private static final TField IS_COMMISSION_FIELD_DESC = new TField("isCommission", (byte)2, (short)3);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)8, (short)4);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)5);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)8, (short)6);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)7);
    /**
     * Maps a scheme class (standard or tuple) to the factory that serves it, and read and write
     * look up their protocol's scheme here. It is filled once in the static block below and never
     * changed afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit positions in __isset_bit_vector, one per field in field-id order minus one. The
     * accessors and the tuple scheme use the literals 0 to 6 directly, so these constants and
     * those literals must stay in step.
     */
    private static final int __STAFFID_ISSET_ID = 0;
    private static final int __POSITIONID_ISSET_ID = 1;
    private static final int __ISCOMMISSION_ISSET_ID = 2;
    private static final int __CREATOR_ISSET_ID = 3;
    private static final int __CREATEDTIME_ISSET_ID = 4;
    private static final int __MODIFIER_ISSET_ID = 5;
    private static final int __MODIFYTIME_ISSET_ID = 6;

    /**
     * Presence flags for the seven fields. A primitive cannot be null, so a field holding 0 or
     * false is told apart from a never-set field only by its bit here.
     */
    private BitSet __isset_bit_vector = new BitSet(7);
    /**
     * Public fields can be assigned directly, but direct assignment does not touch the presence
     * bit. Code that assigns them directly must also call the matching IsSet method or the tuple
     * scheme will drop the value.
     */
    @FieldDoc(description = "员工ID", name = "staffId",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long staffId;
    @FieldDoc(description = "岗位ID", name = "positionId",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long positionId;
    @FieldDoc(description = "是否参与提成", name = "isCommission",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public boolean isCommission;
    @FieldDoc(description = "创建者账号ID", name = "creator",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int creator;
    @FieldDoc(description = "创建时间", name = "createdTime",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long createdTime;
    @FieldDoc(description = "修改者账号ID", name = "modifier",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int modifier;
    @FieldDoc(description = "修改时间", name = "modifyTime",requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long modifyTime;
    /**
     * Read-only per-field metadata, keyed by _Fields and also registered globally with
     * FieldMetaData in the static block.
     */
    public static final Map<OrderStaff._Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves every field at its Java default with every presence bit clear.
     */
    public OrderStaff() {
    }

    /**
     * Clearing and then OR-ing copies the other object's presence bits exactly, without sharing
     * its BitSet instance. All fields are primitives, so copying them gives a fully independent
     * object.
     */
    public OrderStaff(OrderStaff other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.staffId = other.staffId;
        this.positionId = other.positionId;
        this.isCommission = other.isCommission;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
    }

    /**
     * Marks every field as set, so an object built here sends all seven values under the tuple
     * scheme, including zeros.
     */
    public OrderStaff(long staffId, long positionId, boolean isCommission, int creator, long createdTime, int modifier, long modifyTime) {
        this();
        this.staffId = staffId;
        this.setStaffIdIsSet(true);
        this.positionId = positionId;
        this.setPositionIdIsSet(true);
        this.isCommission = isCommission;
        this.setIsCommissionIsSet(true);
        this.creator = creator;
        this.setCreatorIsSet(true);
        this.createdTime = createdTime;
        this.setCreatedTimeIsSet(true);
        this.modifier = modifier;
        this.setModifierIsSet(true);
        this.modifyTime = modifyTime;
        this.setModifyTimeIsSet(true);
    }

    /**
     * Copy-constructor copy. No field refers to another object, so nothing further needs to be
     * copied.
     */
    public OrderStaff deepCopy() {
        return new OrderStaff(this);
    }

    /**
     * Returns the object to the no-arg state: each presence bit cleared and each value reset to 0
     * or false.
     */
    public void clear() {
        this.setStaffIdIsSet(false);
        this.staffId = 0L;
        this.setPositionIdIsSet(false);
        this.positionId = 0L;
        this.setIsCommissionIsSet(false);
        this.isCommission = false;
        this.setCreatorIsSet(false);
        this.creator = 0;
        this.setCreatedTimeIsSet(false);
        this.createdTime = 0L;
        this.setModifierIsSet(false);
        this.modifier = 0;
        this.setModifyTimeIsSet(false);
        this.modifyTime = 0L;
    }

    public long getStaffId() {
        return this.staffId;
    }

    /**
     * Stores the value and marks it present, then returns this so setter calls can be chained.
     */
    public OrderStaff setStaffId(long staffId) {
        this.staffId = staffId;
        this.setStaffIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The old value stays in staffId and is still returned by the
     * getter, toString and equals.
     */
    public void unsetStaffId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetStaffId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Shared by the setter, unset and both read paths. Passing false has the same effect as
     * unsetStaffId.
     */
    public void setStaffIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public long getPositionId() {
        return this.positionId;
    }

    public OrderStaff setPositionId(long positionId) {
        this.positionId = positionId;
        this.setPositionIdIsSet(true);
        return this;
    }

    public void unsetPositionId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetPositionId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setPositionIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isIsCommission() {
        return this.isCommission;
    }

    /**
     * Like the other setters, this marks the flag present even when the value is false, so false
     * is then sent by the tuple scheme.
     */
    public OrderStaff setIsCommission(boolean isCommission) {
        this.isCommission = isCommission;
        this.setIsCommissionIsSet(true);
        return this;
    }

    public void unsetIsCommission() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetIsCommission() {
        return this.__isset_bit_vector.get(2);
    }

    public void setIsCommissionIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getCreator() {
        return this.creator;
    }

    /**
     * Creator is a 32-bit int (Thrift I32), unlike the long id fields.
     */
    public OrderStaff setCreator(int creator) {
        this.creator = creator;
        this.setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetCreator() {
        return this.__isset_bit_vector.get(3);
    }

    public void setCreatorIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    /**
     * Time fields are stored as plain longs. No unit or epoch is enforced here.
     */
    public OrderStaff setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        this.setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetCreatedTime() {
        return this.__isset_bit_vector.get(4);
    }

    public void setCreatedTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderStaff setModifier(int modifier) {
        this.modifier = modifier;
        this.setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetModifier() {
        return this.__isset_bit_vector.get(5);
    }

    public void setModifierIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderStaff setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        this.setModifyTimeIsSet(true);
        return this;
    }

    /**
     * Clears bit 6, the last of the seven positions sized into the BitSet.
     */
    public void unsetModifyTime() {
        this.__isset_bit_vector.clear(6);
    }

    public boolean isSetModifyTime() {
        return this.__isset_bit_vector.get(6);
    }

    public void setModifyTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(6, value);
    }

    /**
     * Generic setter keyed by field enum. A null value unsets the field; otherwise the value is
     * cast to the exact boxed type and unboxed, so passing an Integer for a long field throws
     * ClassCastException. A null field enum throws NullPointerException from the switch.
     */
    public void setFieldValue(OrderStaff._Fields field, Object value) {
        switch(field) {
            case STAFF_ID:
                if (value == null) {
                    this.unsetStaffId();
                } else {
                    // The Long cast followed by auto-unboxing requires a java.lang.Long; other
                    // Number types fail the cast.
                    this.setStaffId((Long)value);
                }
                break;
            case POSITION_ID:
                if (value == null) {
                    this.unsetPositionId();
                } else {
                    this.setPositionId((Long)value);
                }
                break;
            case IS_COMMISSION:
                if (value == null) {
                    this.unsetIsCommission();
                } else {
                    this.setIsCommission((Boolean)value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    this.unsetCreator();
                } else {
                    this.setCreator((Integer)value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    this.unsetCreatedTime();
                } else {
                    this.setCreatedTime((Long)value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    this.unsetModifier();
                } else {
                    this.setModifier((Integer)value);
                }
                break;
            case MODIFY_TIME:
                if (value == null) {
                    this.unsetModifyTime();
                } else {
                    this.setModifyTime((Long)value);
                }
        }

    }

    /**
     * Returns the boxed value whether or not the field is set, so an unset staffId comes back as
     * 0L, not null. Use isSet to tell the two apart.
     */
    public Object getFieldValue(OrderStaff._Fields field) {
        switch(field) {
            case STAFF_ID:
                return this.getStaffId();
            case POSITION_ID:
                return this.getPositionId();
            case IS_COMMISSION:
                return this.isIsCommission();
            case CREATOR:
                return this.getCreator();
            case CREATED_TIME:
                return this.getCreatedTime();
            case MODIFIER:
                return this.getModifier();
            case MODIFY_TIME:
                return this.getModifyTime();
            default:
                // Unreachable with the current seven constants. It would only fire if a constant
                // were added to _Fields without a case here.
                throw new IllegalStateException();
        }
    }

    /**
     * Checks the field argument explicitly before switching, so null gives
     * IllegalArgumentException here rather than the NullPointerException that setFieldValue
     * throws.
     */
    public boolean isSet(OrderStaff._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case STAFF_ID:
                    return this.isSetStaffId();
                case POSITION_ID:
                    return this.isSetPositionId();
                case IS_COMMISSION:
                    return this.isSetIsCommission();
                case CREATOR:
                    return this.isSetCreator();
                case CREATED_TIME:
                    return this.isSetCreatedTime();
                case MODIFIER:
                    return this.isSetModifier();
                case MODIFY_TIME:
                    return this.isSetModifyTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts any object and returns false for null or for any other type before delegating to the
     * typed overload.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof OrderStaff ? this.equals((OrderStaff)that) : false;
        }
    }

    /**
     * Compares the seven raw values in field-id order and stops at the first difference. The
     * presence bits are not consulted, so an unset field and a set field holding the same value
     * compare equal here.
     */
    public boolean equals(OrderStaff that) {
        if (that == null) {
            return false;
        } else if (this.staffId != that.staffId) {
            return false;
        } else if (this.positionId != that.positionId) {
            return false;
        } else if (this.isCommission != that.isCommission) {
            return false;
        } else if (this.creator != that.creator) {
            return false;
        } else if (this.createdTime != that.createdTime) {
            return false;
        } else if (this.modifier != that.modifier) {
            return false;
        } else {
            return this.modifyTime != that.modifyTime ? false : true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order. For
     * each field, presence is compared first and the value only when both are set. Example: if
     * this has staffId unset and other has staffId set to 5, the presence comparison gives false
     * versus true, which is -1, and the method returns at once without looking at later fields.
     */
    public int compareTo(OrderStaff other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an object missing a field sorts ahead of
            // one that has it.
            lastComparison = Boolean.valueOf(this.isSetStaffId()).compareTo(other.isSetStaffId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Values are compared only when this side is set; the previous step has already
                // shown the other side matches.
                if (this.isSetStaffId()) {
                    lastComparison = TBaseHelper.compareTo(this.staffId, other.staffId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPositionId()).compareTo(other.isSetPositionId());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPositionId()) {
                        lastComparison = TBaseHelper.compareTo(this.positionId, other.positionId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetIsCommission()).compareTo(other.isSetIsCommission());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetIsCommission()) {
                            lastComparison = TBaseHelper.compareTo(this.isCommission, other.isCommission);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetCreator()).compareTo(other.isSetCreator());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetCreator()) {
                                lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetCreatedTime()).compareTo(other.isSetCreatedTime());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetCreatedTime()) {
                                    lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetModifier()).compareTo(other.isSetModifier());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetModifier()) {
                                        lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetModifyTime()).compareTo(other.isSetModifyTime());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetModifyTime()) {
                                            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // Every field matched in both presence and value.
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

    /**
     * Returns null for an id outside 1 to 7, as findByThriftId does.
     */
    public OrderStaff._Fields fieldForId(int fieldId) {
        return OrderStaff._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme that matches the protocol (standard or tuple) from the static map and lets
     * it fill this object. A protocol whose scheme class is not in the map gets null from the
     * lookup and fails with NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, so the encoding depends on the protocol passed in.
     */
    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every value, including fields that are unset, which then show as 0 or false.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderStaff(");
        sb.append("staffId:");
        sb.append(this.staffId);
        sb.append(", ");
        sb.append("positionId:");
        sb.append(this.positionId);
        sb.append(", ");
        sb.append("isCommission:");
        sb.append(this.isCommission);
        sb.append(", ");
        sb.append("creator:");
        sb.append(this.creator);
        sb.append(", ");
        sb.append("createdTime:");
        sb.append(this.createdTime);
        sb.append(", ");
        sb.append("modifier:");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append("modifyTime:");
        sb.append(this.modifyTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is marked required, so this performs no checks. Both standard read and standard
     * write still call it, which makes it the place for any future constraints.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding of this object instead of the default
     * field-by-field form. Any TException is wrapped in an IOException to fit the stream contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Java deserialization does not run field initializers, and this method never calls
     * defaultReadObject, so the presence BitSet would be null without the new instance here. Its
     * initial size of 1 is only a hint, since BitSet grows as bits 0 to 6 are set during read.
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
        // Registers one factory per scheme. read and write look them up by the protocol's scheme
        // class, so both entries must exist before any object is encoded.
        schemes.put(StandardScheme.class, new OrderStaff.OrderStaffStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderStaff.OrderStaffTupleSchemeFactory());
        Map<OrderStaff._Fields, FieldMetaData> tmpMap = new EnumMap(OrderStaff._Fields.class);
        // Requirement byte 3 is Thrift's default requiredness. The value type codes repeat those
        // in the TField descriptors above.
        tmpMap.put(OrderStaff._Fields.STAFF_ID, new FieldMetaData("staffId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStaff._Fields.POSITION_ID, new FieldMetaData("positionId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStaff._Fields.IS_COMMISSION, new FieldMetaData("isCommission", (byte)3, new FieldValueMetaData((byte)2)));
        tmpMap.put(OrderStaff._Fields.CREATOR, new FieldMetaData("creator", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderStaff._Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(OrderStaff._Fields.MODIFIER, new FieldMetaData("modifier", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(OrderStaff._Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte)3, new FieldValueMetaData((byte)10)));
        // Wrapped read-only before it is published, so callers cannot change the metadata shared
        // by all instances.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderStaff.class, metaDataMap);
    }

    /**
     * Compact layout for tuple protocols: one 7-bit presence mask followed by only the present
     * values, with no field ids or type tags. Reader and writer must agree on bit order and value
     * order.
     */
    private static class OrderStaffTupleScheme extends TupleScheme<OrderStaff> {
        private OrderStaffTupleScheme() {
        }

        public void write(TProtocol prot, OrderStaff struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i is set when the field with id i+1 is present. For example, if only staffId and
            // modifier are set, bits 0 and 5 are set and exactly one I64 and one I32 follow.
            BitSet optionals = new BitSet();
            if (struct.isSetStaffId()) {
                optionals.set(0);
            }

            if (struct.isSetPositionId()) {
                optionals.set(1);
            }

            if (struct.isSetIsCommission()) {
                optionals.set(2);
            }

            if (struct.isSetCreator()) {
                optionals.set(3);
            }

            if (struct.isSetCreatedTime()) {
                optionals.set(4);
            }

            if (struct.isSetModifier()) {
                optionals.set(5);
            }

            if (struct.isSetModifyTime()) {
                optionals.set(6);
            }

            // The mask is written with a fixed width of 7 so the reader can read the same number
            // of bits before any value.
            oprot.writeBitSet(optionals, 7);
            if (struct.isSetStaffId()) {
                // Values follow in id order and only for set bits; a field that is unset is
                // written as nothing at all.
                oprot.writeI64(struct.staffId);
            }

            if (struct.isSetPositionId()) {
                oprot.writeI64(struct.positionId);
            }

            if (struct.isSetIsCommission()) {
                oprot.writeBool(struct.isCommission);
            }

            if (struct.isSetCreator()) {
                oprot.writeI32(struct.creator);
            }

            if (struct.isSetCreatedTime()) {
                oprot.writeI64(struct.createdTime);
            }

            if (struct.isSetModifier()) {
                oprot.writeI32(struct.modifier);
            }

            if (struct.isSetModifyTime()) {
                oprot.writeI64(struct.modifyTime);
            }

        }

        /**
         * Mirrors write. The incoming mask decides which values follow, and each value read also
         * sets its presence bit. Fields whose bit is clear keep whatever value and presence the
         * object already had.
         */
        public void read(TProtocol prot, OrderStaff struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 7-bit width the writer used, or every later value would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(7);
            if (incoming.get(0)) {
                struct.staffId = iprot.readI64();
                struct.setStaffIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.positionId = iprot.readI64();
                struct.setPositionIdIsSet(true);
            }

            if (incoming.get(2)) {
                struct.isCommission = iprot.readBool();
                struct.setIsCommissionIsSet(true);
            }

            if (incoming.get(3)) {
                struct.creator = iprot.readI32();
                struct.setCreatorIsSet(true);
            }

            if (incoming.get(4)) {
                struct.createdTime = iprot.readI64();
                struct.setCreatedTimeIsSet(true);
            }

            if (incoming.get(5)) {
                struct.modifier = iprot.readI32();
                struct.setModifierIsSet(true);
            }

            if (incoming.get(6)) {
                struct.modifyTime = iprot.readI64();
                struct.setModifyTimeIsSet(true);
            }

        }
    }

    /**
     * Returns a fresh scheme on each call; the scheme keeps no state of its own.
     */
    private static class OrderStaffTupleSchemeFactory implements SchemeFactory {
        private OrderStaffTupleSchemeFactory() {
        }

        public OrderStaff.OrderStaffTupleScheme getScheme() {
            return new OrderStaff.OrderStaffTupleScheme();
        }
    }

    /**
     * Tagged layout: every field carries its id and type, so the reader can skip unknown or
     * mistyped fields.
     */
    private static class OrderStaffStandardScheme extends StandardScheme<OrderStaff> {
        private OrderStaffStandardScheme() {
        }

        /**
         * Reads field headers until a STOP marker, assigning each field whose id and type match
         * and marking it present. Fields absent from the input keep their current state.
         */
        public void read(TProtocol iprot, OrderStaff struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is Thrift's STOP marker, which ends the struct. validate runs only
                // after all fields are read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // The value is taken only when the wire type is I64. A mismatched type is
                        // skipped, so the field stays unset rather than failing the read.
                        if (schemeField.type == 10) {
                            struct.staffId = iprot.readI64();
                            struct.setStaffIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 10) {
                            struct.positionId = iprot.readI64();
                            struct.setPositionIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 2) {
                            struct.isCommission = iprot.readBool();
                            struct.setIsCommissionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.creator = iprot.readI32();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 10) {
                            struct.createdTime = iprot.readI64();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 8) {
                            struct.modifier = iprot.readI32();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 10) {
                            struct.modifyTime = iprot.readI64();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 7 are skipped whole, which lets data carrying extra fields
                    // still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field before the next header is read, including fields that were
                // skipped.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all seven fields whether or not their presence bits are set, so unset fields go
         * out as 0 or false and a reader will then mark them present.
         */
        public void write(TProtocol oprot, OrderStaff struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderStaff.STRUCT_DESC);
            oprot.writeFieldBegin(OrderStaff.STAFF_ID_FIELD_DESC);
            oprot.writeI64(struct.staffId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.POSITION_ID_FIELD_DESC);
            oprot.writeI64(struct.positionId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.IS_COMMISSION_FIELD_DESC);
            oprot.writeBool(struct.isCommission);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.CREATOR_FIELD_DESC);
            oprot.writeI32(struct.creator);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.CREATED_TIME_FIELD_DESC);
            oprot.writeI64(struct.createdTime);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.MODIFIER_FIELD_DESC);
            oprot.writeI32(struct.modifier);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OrderStaff.MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(struct.modifyTime);
            oprot.writeFieldEnd();
            // The STOP marker written here is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a new standard scheme per call, like the tuple factory.
     */
    private static class OrderStaffStandardSchemeFactory implements SchemeFactory {
        private OrderStaffStandardSchemeFactory() {
        }

        public OrderStaff.OrderStaffStandardScheme getScheme() {
            return new OrderStaff.OrderStaffStandardScheme();
        }
    }

    /**
     * Enumerates the seven fields with their Thrift ids and names. It is used by the generic
     * accessors, the metadata map and id or name lookups.
     */
    public static enum _Fields implements TFieldIdEnum {
        STAFF_ID((short)1, "staffId"),
        POSITION_ID((short)2, "positionId"),
        IS_COMMISSION((short)3, "isCommission"),
        CREATOR((short)4, "creator"),
        CREATED_TIME((short)5, "createdTime"),
        MODIFIER((short)6, "modifier"),
        MODIFY_TIME((short)7, "modifyTime");

        /**
         * Name-to-constant index, filled once in the static block at the end of this enum.
         */
        private static final Map<String, OrderStaff._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Maps a wire id to its constant and returns null for any id other than 1 to 7. For
         * example, 4 gives CREATOR and 8 gives null.
         */
        public static OrderStaff._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return STAFF_ID;
                case 2:
                    return POSITION_ID;
                case 3:
                    return IS_COMMISSION;
                case 4:
                    return CREATOR;
                case 5:
                    return CREATED_TIME;
                case 6:
                    return MODIFIER;
                case 7:
                    return MODIFY_TIME;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id throws IllegalArgumentException carrying that id instead
         * of returning null.
         */
        public static OrderStaff._Fields findByThriftIdOrThrow(int fieldId) {
            OrderStaff._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matching is exact and case-sensitive against the field names. An unknown name returns
         * null.
         */
        public static OrderStaff._Fields findByName(String name) {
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
            // Runs after all constants exist and indexes each constant by its field name for
            // findByName.
            Iterator iterator = EnumSet.allOf(OrderStaff._Fields.class).iterator();

            while(iterator.hasNext()) {
                OrderStaff._Fields field = (OrderStaff._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

/*
 * Holds one sale-plan record of ten fields and converts it to and from Thrift's wire formats. Each
 * primitive field has its own bit in a shared BitSet that records whether it was assigned, while
 * the string field counts as present whenever it is non-null. Setters, unsetters, the generic
 * field accessors, equality, ordering and both serialization schemes all read or update that same
 * presence state. read and write pick a scheme object from a static map keyed by the protocol's
 * scheme class, and Java serialization is routed through those same methods using the compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SalePlanSimple implements Serializable, Cloneable, TBase<SalePlanSimple, SalePlanSimple._Fields> {
    /**
     * Struct descriptor handed to writeStructBegin by the standard scheme; only that scheme uses
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SalePlanSimple");
    /**
     * Each descriptor pairs a field name with a Thrift type code and field id (Thrift's TType
     * codes: 10 is I64, 11 string, 8 I32, 2 bool, 4 double). The standard reader's switch expects
     * the same id and type pairs, so changing one here means changing the matching case there.
     */
    private static final TField ITEM_ID_FIELD_DESC = new TField("itemId", (byte) 10, (short) 1);
    private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", (byte) 11, (short) 2);
    private static final TField ITEM_TYPE_FIELD_DESC = new TField("itemType", (byte) 8, (short) 3);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 2, (short) 4);
    private static final TField REMAIN_QUANTITY_FIELD_DESC = new TField("remainQuantity", (byte) 4, (short) 5);
    private static final TField CHANNEL_CODE_FIELD_DESC = new TField("channelCode", (byte) 8, (short) 6);
    private static final TField SCM_LINK_SWITCH_FIELD_DESC = new TField("scmLinkSwitch", (byte) 8, (short) 7);
    private static final TField NOT_IN_ANY_MEAL_TIME_FIELD_DESC = new TField("notInAnyMealTime", (byte) 2, (short) 8);
    private static final TField PLAN_TYPE_FIELD_DESC = new TField("planType", (byte) 8, (short) 9);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte) 10, (short) 10);
    /**
     * Filled once in the static block with one factory for the standard scheme and one for the
     * tuple scheme; read and write look up their scheme here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata built in the static block and wrapped as unmodifiable, so callers can
     * read it but not change it.
     */
    public static final Map<SalePlanSimple._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector for the nine primitive fields. The accessors below use
     * the literal numbers 0 to 8 rather than these constants, so renumbering a constant alone
     * would not move the accessor's bit.
     */
    private static final int __ITEMID_ISSET_ID = 0;
    private static final int __ITEMTYPE_ISSET_ID = 1;
    private static final int __STATUS_ISSET_ID = 2;
    private static final int __REMAINQUANTITY_ISSET_ID = 3;
    private static final int __CHANNELCODE_ISSET_ID = 4;
    private static final int __SCMLINKSWITCH_ISSET_ID = 5;
    private static final int __NOTINANYMEALTIME_ISSET_ID = 6;
    private static final int __PLANTYPE_ISSET_ID = 7;
    private static final int __ONLINESALESID_ISSET_ID = 8;
    /**
     * One presence bit per primitive field; itemName has no bit because null already means absent.
     */
    private BitSet __isset_bit_vector = new BitSet(9);
    /**
     * The fields are public, and assigning one directly does not touch its presence bit: setting
     * itemId = 5 by hand leaves isSetItemId false, so the tuple scheme would not send it.
     */
    public long itemId;
    public String itemName;
    public int itemType;
    public boolean status;
    public double remainQuantity;
    public int channelCode;
    public int scmLinkSwitch;
    public boolean notInAnyMealTime;
    public int planType;
    public long onlineSalesId;

    /**
     * Starts with every presence bit clear and every field at its Java default.
     */
    public SalePlanSimple() {
        this.notInAnyMealTime = false;
    }

    /**
     * Copies values and presence bits from other; other must be non-null or the first access
     * throws.
     */
    public SalePlanSimple(SalePlanSimple other) {
        // Clearing first and then OR-ing makes this vector an exact copy of the other's bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.itemId = other.itemId;
        // Strings are immutable, so sharing the reference is enough; a null name simply stays
        // null.
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }

        this.itemType = other.itemType;
        this.status = other.status;
        this.remainQuantity = other.remainQuantity;
        this.channelCode = other.channelCode;
        this.scmLinkSwitch = other.scmLinkSwitch;
        this.notInAnyMealTime = other.notInAnyMealTime;
        this.planType = other.planType;
        this.onlineSalesId = other.onlineSalesId;
    }

    /**
     * Builds a record with all nine primitive fields marked present; itemName counts as present
     * only if the argument is non-null.
     */
    public SalePlanSimple(long itemId, String itemName, int itemType, boolean status, double remainQuantity, int channelCode, int scmLinkSwitch, boolean notInAnyMealTime, int planType, long onlineSalesId) {
        // Runs the no-argument constructor first; the false it stores in notInAnyMealTime is
        // overwritten a few lines below.
        this();
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        this.itemName = itemName;
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
        this.status = status;
        this.setStatusIsSet(true);
        this.remainQuantity = remainQuantity;
        this.setRemainQuantityIsSet(true);
        this.channelCode = channelCode;
        this.setChannelCodeIsSet(true);
        this.scmLinkSwitch = scmLinkSwitch;
        this.setScmLinkSwitchIsSet(true);
        this.notInAnyMealTime = notInAnyMealTime;
        this.setNotInAnyMealTimeIsSet(true);
        this.planType = planType;
        this.setPlanTypeIsSet(true);
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
    }

    /**
     * A field-by-field copy is a full deep copy here because the record holds only primitives and
     * an immutable string.
     */
    public SalePlanSimple deepCopy() {
        return new SalePlanSimple(this);
    }

    /**
     * Returns values to their Java defaults and clears the presence bits, so a cleared record
     * looks like a freshly constructed one to the tuple writer and to compareTo.
     */
    public void clear() {
        this.setItemIdIsSet(false);
        this.itemId = 0L;
        this.itemName = null;
        this.setItemTypeIsSet(false);
        this.itemType = 0;
        this.setStatusIsSet(false);
        this.status = false;
        this.setRemainQuantityIsSet(false);
        this.remainQuantity = 0.0D;
        this.setChannelCodeIsSet(false);
        this.channelCode = 0;
        this.setScmLinkSwitchIsSet(false);
        this.scmLinkSwitch = 0;
        this.notInAnyMealTime = false;
        this.setPlanTypeIsSet(false);
        this.planType = 0;
        this.setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0L;
    }

    public long getItemId() {
        return this.itemId;
    }

    /**
     * Storing the value also marks it present; returning this allows chained setters such as
     * setItemId(1).setPlanType(2).
     */
    public SalePlanSimple setItemId(long itemId) {
        this.itemId = itemId;
        this.setItemIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the old value stays in the field, so getItemId still returns
     * it and the standard writer still sends it.
     */
    public void unsetItemId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetItemId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Used by the schemes after they assign the public field directly, to mark the value as
     * present (or absent when value is false).
     */
    public void setItemIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * Passing null makes the name absent, since presence for this field is just a non-null check.
     */
    public SalePlanSimple setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    /**
     * Nulling the reference is the whole unset operation for this field.
     */
    public void unsetItemName() {
        this.itemName = null;
    }

    public boolean isSetItemName() {
        return this.itemName != null;
    }

    /**
     * True has no effect because presence follows from a non-null value; only false changes state,
     * by discarding the name.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }

    }

    public int getItemType() {
        return this.itemType;
    }

    /**
     * Same pattern as setItemId, using presence bit 1.
     */
    public SalePlanSimple setItemType(int itemType) {
        this.itemType = itemType;
        this.setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetItemType() {
        return this.__isset_bit_vector.get(1);
    }

    public void setItemTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isStatus() {
        return this.status;
    }

    /**
     * Same pattern, presence bit 2; false is a real value and still marks the field present.
     */
    public SalePlanSimple setStatus(boolean status) {
        this.status = status;
        this.setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetStatus() {
        return this.__isset_bit_vector.get(2);
    }

    public void setStatusIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public double getRemainQuantity() {
        return this.remainQuantity;
    }

    /**
     * Same pattern, presence bit 3.
     */
    public SalePlanSimple setRemainQuantity(double remainQuantity) {
        this.remainQuantity = remainQuantity;
        this.setRemainQuantityIsSet(true);
        return this;
    }

    public void unsetRemainQuantity() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetRemainQuantity() {
        return this.__isset_bit_vector.get(3);
    }

    public void setRemainQuantityIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getChannelCode() {
        return this.channelCode;
    }

    /**
     * Same pattern, presence bit 4.
     */
    public SalePlanSimple setChannelCode(int channelCode) {
        this.channelCode = channelCode;
        this.setChannelCodeIsSet(true);
        return this;
    }

    public void unsetChannelCode() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetChannelCode() {
        return this.__isset_bit_vector.get(4);
    }

    public void setChannelCodeIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    public int getScmLinkSwitch() {
        return this.scmLinkSwitch;
    }

    /**
     * Same pattern, presence bit 5.
     */
    public SalePlanSimple setScmLinkSwitch(int scmLinkSwitch) {
        this.scmLinkSwitch = scmLinkSwitch;
        this.setScmLinkSwitchIsSet(true);
        return this;
    }

    public void unsetScmLinkSwitch() {
        this.__isset_bit_vector.clear(5);
    }

    public boolean isSetScmLinkSwitch() {
        return this.__isset_bit_vector.get(5);
    }

    public void setScmLinkSwitchIsSet(boolean value) {
        this.__isset_bit_vector.set(5, value);
    }

    public boolean isNotInAnyMealTime() {
        return this.notInAnyMealTime;
    }

    /**
     * Same pattern, presence bit 6.
     */
    public SalePlanSimple setNotInAnyMealTime(boolean notInAnyMealTime) {
        this.notInAnyMealTime = notInAnyMealTime;
        this.setNotInAnyMealTimeIsSet(true);
        return this;
    }

    public void unsetNotInAnyMealTime() {
        this.__isset_bit_vector.clear(6);
    }

    public boolean isSetNotInAnyMealTime() {
        return this.__isset_bit_vector.get(6);
    }

    public void setNotInAnyMealTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(6, value);
    }

    public int getPlanType() {
        return this.planType;
    }

    /**
     * Same pattern, presence bit 7.
     */
    public SalePlanSimple setPlanType(int planType) {
        this.planType = planType;
        this.setPlanTypeIsSet(true);
        return this;
    }

    public void unsetPlanType() {
        this.__isset_bit_vector.clear(7);
    }

    public boolean isSetPlanType() {
        return this.__isset_bit_vector.get(7);
    }

    public void setPlanTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(7, value);
    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    /**
     * Same pattern, presence bit 8, the last one the nine-bit vector was sized for.
     */
    public SalePlanSimple setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        this.__isset_bit_vector.clear(8);
    }

    public boolean isSetOnlineSalesId() {
        return this.__isset_bit_vector.get(8);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        this.__isset_bit_vector.set(8, value);
    }

    /**
     * Generic setter keyed by field constant: null unsets the field, any other value is cast and
     * unboxed into the typed setter. A wrapper of the wrong kind, such as a Long for ITEM_TYPE,
     * throws ClassCastException, and a null field throws NullPointerException from the enum
     * switch.
     */
    public void setFieldValue(SalePlanSimple._Fields field, Object value) {
        switch (field) {
            case ITEM_ID:
                if (value == null) {
                    this.unsetItemId();
                } else {
                    this.setItemId((Long) value);
                }
                break;
            case ITEM_NAME:
                if (value == null) {
                    this.unsetItemName();
                } else {
                    this.setItemName((String) value);
                }
                break;
            case ITEM_TYPE:
                if (value == null) {
                    this.unsetItemType();
                } else {
                    this.setItemType((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    this.unsetStatus();
                } else {
                    this.setStatus((Boolean) value);
                }
                break;
            case REMAIN_QUANTITY:
                if (value == null) {
                    this.unsetRemainQuantity();
                } else {
                    this.setRemainQuantity((Double) value);
                }
                break;
            case CHANNEL_CODE:
                if (value == null) {
                    this.unsetChannelCode();
                } else {
                    this.setChannelCode((Integer) value);
                }
                break;
            case SCM_LINK_SWITCH:
                if (value == null) {
                    this.unsetScmLinkSwitch();
                } else {
                    this.setScmLinkSwitch((Integer) value);
                }
                break;
            case NOT_IN_ANY_MEAL_TIME:
                if (value == null) {
                    this.unsetNotInAnyMealTime();
                } else {
                    this.setNotInAnyMealTime((Boolean) value);
                }
                break;
            case PLAN_TYPE:
                if (value == null) {
                    this.unsetPlanType();
                } else {
                    this.setPlanType((Integer) value);
                }
                break;
            case ONLINE_SALES_ID:
                if (value == null) {
                    this.unsetOnlineSalesId();
                } else {
                    this.setOnlineSalesId((Long) value);
                }
        }

    }

    /**
     * Returns the current value boxed, even for an unset field, so an unset itemType comes back as
     * 0; use isSet to tell unset from zero.
     */
    public Object getFieldValue(SalePlanSimple._Fields field) {
        switch (field) {
            case ITEM_ID:
                return this.getItemId();
            case ITEM_NAME:
                return this.getItemName();
            case ITEM_TYPE:
                return this.getItemType();
            case STATUS:
                return this.isStatus();
            case REMAIN_QUANTITY:
                return this.getRemainQuantity();
            case CHANNEL_CODE:
                return this.getChannelCode();
            case SCM_LINK_SWITCH:
                return this.getScmLinkSwitch();
            case NOT_IN_ANY_MEAL_TIME:
                return this.isNotInAnyMealTime();
            case PLAN_TYPE:
                return this.getPlanType();
            case ONLINE_SALES_ID:
                return this.getOnlineSalesId();
            // Reached only if a constant exists without a case above.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Generic presence check that forwards to the per-field isSet methods; a null field is
     * rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(SalePlanSimple._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ITEM_ID:
                    return this.isSetItemId();
                case ITEM_NAME:
                    return this.isSetItemName();
                case ITEM_TYPE:
                    return this.isSetItemType();
                case STATUS:
                    return this.isSetStatus();
                case REMAIN_QUANTITY:
                    return this.isSetRemainQuantity();
                case CHANNEL_CODE:
                    return this.isSetChannelCode();
                case SCM_LINK_SWITCH:
                    return this.isSetScmLinkSwitch();
                case NOT_IN_ANY_MEAL_TIME:
                    return this.isSetNotInAnyMealTime();
                case PLAN_TYPE:
                    return this.isSetPlanType();
                case ONLINE_SALES_ID:
                    return this.isSetOnlineSalesId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Only another SalePlanSimple can be equal; every other type and null give false.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof SalePlanSimple ? this.equals((SalePlanSimple) that) : false;
        }
    }

    /**
     * Compares every value in field-id order and ignores the presence bits of the primitive
     * fields, so an unset itemType of 0 equals a set itemType of 0.
     */
    public boolean equals(SalePlanSimple that) {
        if (that == null) {
            return false;
        } else if (this.itemId != that.itemId) {
            return false;
        } else {
            boolean thisPresentItemName = this.isSetItemName();
            boolean thatPresentItemName = that.isSetItemName();
            // When exactly one side has a name the records differ; when neither does, the name is
            // skipped and both count as matching.
            if (thisPresentItemName || thatPresentItemName) {
                if (!thisPresentItemName || !thatPresentItemName) {
                    return false;
                }

                if (!this.itemName.equals(that.itemName)) {
                    return false;
                }
            }

            if (this.itemType != that.itemType) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (this.remainQuantity != that.remainQuantity) {
                return false;
            } else if (this.channelCode != that.channelCode) {
                return false;
            } else if (this.scmLinkSwitch != that.scmLinkSwitch) {
                return false;
            } else if (this.notInAnyMealTime != that.notInAnyMealTime) {
                return false;
            } else if (this.planType != that.planType) {
                return false;
            } else {
                return this.onlineSalesId != that.onlineSalesId ? false : true;
            }
        }
    }

    /**
     * Returns the same value for every instance, which keeps records that are equal at equal
     * hashes regardless of their fields.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when classes differ, then field by field in id order: presence
     * first, then the value when both sides have it. The first difference decides the result.
     */
    public int compareTo(SalePlanSimple other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so a record lacking itemId sorts before one
            // that has it; for example, this set and other unset gives 1.
            lastComparison = Boolean.valueOf(this.isSetItemId()).compareTo(other.isSetItemId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Reached only when both sides agree on presence, so checking this side's flag is
                // enough to know both values are there.
                if (this.isSetItemId()) {
                    lastComparison = TBaseHelper.compareTo(this.itemId, other.itemId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Name presence is the non-null test, so a null name sorts before any non-null
                // name.
                lastComparison = Boolean.valueOf(this.isSetItemName()).compareTo(other.isSetItemName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetItemName()) {
                        lastComparison = TBaseHelper.compareTo(this.itemName, other.itemName);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetItemType()).compareTo(other.isSetItemType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetItemType()) {
                            lastComparison = TBaseHelper.compareTo(this.itemType, other.itemType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetStatus()) {
                                lastComparison = TBaseHelper.compareTo(this.status, other.status);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetRemainQuantity()) {
                                    // Values of the primitive fields are compared through
                                    // TBaseHelper's overloads for each type.
                                    lastComparison = TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetChannelCode()).compareTo(other.isSetChannelCode());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetChannelCode()) {
                                        lastComparison = TBaseHelper.compareTo(this.channelCode, other.channelCode);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetScmLinkSwitch()).compareTo(other.isSetScmLinkSwitch());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.isSetScmLinkSwitch()) {
                                            lastComparison = TBaseHelper.compareTo(this.scmLinkSwitch, other.scmLinkSwitch);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetNotInAnyMealTime()).compareTo(other.isSetNotInAnyMealTime());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.isSetNotInAnyMealTime()) {
                                                lastComparison = TBaseHelper.compareTo(this.notInAnyMealTime, other.notInAnyMealTime);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetPlanType()).compareTo(other.isSetPlanType());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.isSetPlanType()) {
                                                    lastComparison = TBaseHelper.compareTo(this.planType, other.planType);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetOnlineSalesId()).compareTo(other.isSetOnlineSalesId());
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                } else {
                                                    if (this.isSetOnlineSalesId()) {
                                                        lastComparison = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    // Every field matched in presence and in value.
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
            }
        }
    }

    /**
     * Maps a numeric field id to its constant; an id outside 1 to 10 yields null.
     */
    public SalePlanSimple._Fields fieldForId(int fieldId) {
        return SalePlanSimple._Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class: the standard scheme for
     * ordinary protocols, the tuple scheme for TTupleProtocol. A scheme class not present in the
     * map yields no factory, and the call fails with NullPointerException.
     */
    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    /**
     * Same lookup as read, for output.
     */
    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory) schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * Prints every field's current value in id order whether or not it is set, and "null" for a
     * missing name, for example SalePlanSimple(itemId:0, itemName:null, ...).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SalePlanSimple(");
        builder.append("itemId:");
        builder.append(this.itemId);
        builder.append(", ");
        builder.append("itemName:");
        if (this.itemName == null) {
            builder.append("null");
        } else {
            builder.append(this.itemName);
        }

        builder.append(", ");
        builder.append("itemType:");
        builder.append(this.itemType);
        builder.append(", ");
        builder.append("status:");
        builder.append(this.status);
        builder.append(", ");
        builder.append("remainQuantity:");
        builder.append(this.remainQuantity);
        builder.append(", ");
        builder.append("channelCode:");
        builder.append(this.channelCode);
        builder.append(", ");
        builder.append("scmLinkSwitch:");
        builder.append(this.scmLinkSwitch);
        builder.append(", ");
        builder.append("notInAnyMealTime:");
        builder.append(this.notInAnyMealTime);
        builder.append(", ");
        builder.append("planType:");
        builder.append(this.planType);
        builder.append(", ");
        builder.append("onlineSalesId:");
        builder.append(this.onlineSalesId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Nothing is checked because no field is marked required; the standard scheme still calls this
     * after reading and before writing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization stores the record as Thrift compact-protocol bytes instead of default
     * field serialization; a TException is wrapped so callers see only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run field initializers, so the presence vector would be null here;
     * it is recreated before reading sets any bits. BitSet grows on demand, so the initial size of
     * 1 still holds bits 0 to 8.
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
        // Registers both scheme factories under the scheme classes that protocols report, which is
        // the key read and write use.
        schemes.put(StandardScheme.class, new SalePlanSimple.SalePlanSimpleStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SalePlanSimple.SalePlanSimpleTupleSchemeFactory());
        // Each entry records the field name, requirement type 3 (Thrift's DEFAULT, neither
        // required nor optional) and the same type code as the matching field descriptor.
        Map map = new EnumMap(SalePlanSimple._Fields.class);
        map.put(SalePlanSimple._Fields.ITEM_ID, new FieldMetaData("itemId", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(SalePlanSimple._Fields.ITEM_NAME, new FieldMetaData("itemName", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(SalePlanSimple._Fields.ITEM_TYPE, new FieldMetaData("itemType", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(SalePlanSimple._Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 2)));
        map.put(SalePlanSimple._Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", (byte) 3, new FieldValueMetaData((byte) 4)));
        map.put(SalePlanSimple._Fields.CHANNEL_CODE, new FieldMetaData("channelCode", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(SalePlanSimple._Fields.SCM_LINK_SWITCH, new FieldMetaData("scmLinkSwitch", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(SalePlanSimple._Fields.NOT_IN_ANY_MEAL_TIME, new FieldMetaData("notInAnyMealTime", (byte) 3, new FieldValueMetaData((byte) 2)));
        map.put(SalePlanSimple._Fields.PLAN_TYPE, new FieldMetaData("planType", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(SalePlanSimple._Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map globally so FieldMetaData.getStructMetaDataMap(SalePlanSimple.class)
        // can return it.
        FieldMetaData.addStructMetaDataMap(SalePlanSimple.class, metaDataMap);
    }

    /**
     * Positional encoding with no per-field headers: a presence bitmap followed by the present
     * values in fixed order. Reader and writer must agree on that order and on the ten-bit width,
     * so a field can only be added at the end.
     */
    private static class SalePlanSimpleTupleScheme extends TupleScheme<SalePlanSimple> {
        private SalePlanSimpleTupleScheme() {
        }

        public void write(TProtocol protocol, SalePlanSimple struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            // Bit i marks field id i+1, offset by one from the ids in _Fields.
            BitSet optionals = new BitSet();
            if (struct.isSetItemId()) {
                optionals.set(0);
            }

            if (struct.isSetItemName()) {
                optionals.set(1);
            }

            if (struct.isSetItemType()) {
                optionals.set(2);
            }

            if (struct.isSetStatus()) {
                optionals.set(3);
            }

            if (struct.isSetRemainQuantity()) {
                optionals.set(4);
            }

            if (struct.isSetChannelCode()) {
                optionals.set(5);
            }

            if (struct.isSetScmLinkSwitch()) {
                optionals.set(6);
            }

            if (struct.isSetNotInAnyMealTime()) {
                optionals.set(7);
            }

            if (struct.isSetPlanType()) {
                optionals.set(8);
            }

            if (struct.isSetOnlineSalesId()) {
                optionals.set(9);
            }

            // Writes ten presence bits, then only the set values in the same order. If only itemId
            // and planType are set, bits 0 and 8 are written, followed by an I64 and then an I32.
            tupleProtocol.writeBitSet(optionals, 10);
            if (struct.isSetItemId()) {
                tupleProtocol.writeI64(struct.itemId);
            }

            if (struct.isSetItemName()) {
                tupleProtocol.writeString(struct.itemName);
            }

            if (struct.isSetItemType()) {
                tupleProtocol.writeI32(struct.itemType);
            }

            if (struct.isSetStatus()) {
                tupleProtocol.writeBool(struct.status);
            }

            if (struct.isSetRemainQuantity()) {
                tupleProtocol.writeDouble(struct.remainQuantity);
            }

            if (struct.isSetChannelCode()) {
                tupleProtocol.writeI32(struct.channelCode);
            }

            if (struct.isSetScmLinkSwitch()) {
                tupleProtocol.writeI32(struct.scmLinkSwitch);
            }

            if (struct.isSetNotInAnyMealTime()) {
                tupleProtocol.writeBool(struct.notInAnyMealTime);
            }

            if (struct.isSetPlanType()) {
                tupleProtocol.writeI32(struct.planType);
            }

            if (struct.isSetOnlineSalesId()) {
                tupleProtocol.writeI64(struct.onlineSalesId);
            }

        }

        /**
         * Reads the ten-bit bitmap, then one value per set bit in the writer's order. Fields whose
         * bit is clear keep whatever the struct already held, so reading into a reused object can
         * mix old and new data.
         */
        public void read(TProtocol protocol, SalePlanSimple struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
            BitSet incoming = tupleProtocol.readBitSet(10);
            if (incoming.get(0)) {
                struct.itemId = tupleProtocol.readI64();
                struct.setItemIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.itemName = tupleProtocol.readString();
                // Has no effect; the non-null string just read is what marks the name present.
                struct.setItemNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.itemType = tupleProtocol.readI32();
                struct.setItemTypeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.status = tupleProtocol.readBool();
                struct.setStatusIsSet(true);
            }

            if (incoming.get(4)) {
                struct.remainQuantity = tupleProtocol.readDouble();
                struct.setRemainQuantityIsSet(true);
            }

            if (incoming.get(5)) {
                struct.channelCode = tupleProtocol.readI32();
                struct.setChannelCodeIsSet(true);
            }

            if (incoming.get(6)) {
                struct.scmLinkSwitch = tupleProtocol.readI32();
                struct.setScmLinkSwitchIsSet(true);
            }

            if (incoming.get(7)) {
                struct.notInAnyMealTime = tupleProtocol.readBool();
                struct.setNotInAnyMealTimeIsSet(true);
            }

            if (incoming.get(8)) {
                struct.planType = tupleProtocol.readI32();
                struct.setPlanTypeIsSet(true);
            }

            if (incoming.get(9)) {
                struct.onlineSalesId = tupleProtocol.readI64();
                struct.setOnlineSalesIdIsSet(true);
            }

        }
    }

    private static class SalePlanSimpleTupleSchemeFactory implements SchemeFactory {
        private SalePlanSimpleTupleSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public SalePlanSimple.SalePlanSimpleTupleScheme getScheme() {
            return new SalePlanSimple.SalePlanSimpleTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class SalePlanSimpleStandardScheme extends StandardScheme<SalePlanSimple> {
        private SalePlanSimpleStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker; fields absent from the input keep their
         * previous values and presence state.
         */
        public void read(TProtocol protocol, SalePlanSimple struct) throws TException {
            protocol.readStructBegin();

            while (true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which ends the struct; validation runs only
                // after every field has been consumed.
                if (field.type == 0) {
                    protocol.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatches on field id and accepts a value only when its type matches the
                // expected one. A mismatched type or an unknown id is skipped whole, so input from
                // a writer with extra or retyped fields still decodes, and the affected field
                // simply stays as it was.
                switch (field.id) {
                    case 1:
                        if (field.type == 10) {
                            struct.itemId = protocol.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 11) {
                            struct.itemName = protocol.readString();
                            struct.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 8) {
                            struct.itemType = protocol.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 2) {
                            struct.status = protocol.readBool();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 5:
                        if (field.type == 4) {
                            struct.remainQuantity = protocol.readDouble();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 6:
                        if (field.type == 8) {
                            struct.channelCode = protocol.readI32();
                            struct.setChannelCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 7:
                        if (field.type == 8) {
                            struct.scmLinkSwitch = protocol.readI32();
                            struct.setScmLinkSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 8:
                        if (field.type == 2) {
                            struct.notInAnyMealTime = protocol.readBool();
                            struct.setNotInAnyMealTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 9:
                        if (field.type == 8) {
                            struct.planType = protocol.readI32();
                            struct.setPlanTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 10:
                        if (field.type == 10) {
                            struct.onlineSalesId = protocol.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes the current field before the next readFieldBegin, as the protocol
                // requires for every field.
                protocol.readFieldEnd();
            }
        }

        /**
         * Sends every primitive field whatever its presence bit, so unset fields go out as their
         * current values (0 or false after construction) and the reader marks them present. Only
         * itemName is left out, and only when it is null.
         */
        public void write(TProtocol protocol, SalePlanSimple struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(SalePlanSimple.STRUCT_DESC);
            protocol.writeFieldBegin(SalePlanSimple.ITEM_ID_FIELD_DESC);
            protocol.writeI64(struct.itemId);
            protocol.writeFieldEnd();
            if (struct.itemName != null) {
                protocol.writeFieldBegin(SalePlanSimple.ITEM_NAME_FIELD_DESC);
                protocol.writeString(struct.itemName);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(SalePlanSimple.ITEM_TYPE_FIELD_DESC);
            protocol.writeI32(struct.itemType);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.STATUS_FIELD_DESC);
            protocol.writeBool(struct.status);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.REMAIN_QUANTITY_FIELD_DESC);
            protocol.writeDouble(struct.remainQuantity);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.CHANNEL_CODE_FIELD_DESC);
            protocol.writeI32(struct.channelCode);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.SCM_LINK_SWITCH_FIELD_DESC);
            protocol.writeI32(struct.scmLinkSwitch);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.NOT_IN_ANY_MEAL_TIME_FIELD_DESC);
            protocol.writeBool(struct.notInAnyMealTime);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.PLAN_TYPE_FIELD_DESC);
            protocol.writeI32(struct.planType);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SalePlanSimple.ONLINE_SALES_ID_FIELD_DESC);
            protocol.writeI64(struct.onlineSalesId);
            protocol.writeFieldEnd();
            // The stop marker is what ends the reader's loop.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Provides the standard scheme for the static scheme map.
     */
    private static class SalePlanSimpleStandardSchemeFactory implements SchemeFactory {
        private SalePlanSimpleStandardSchemeFactory() {
        }

        /**
         * Hands out a new scheme object on each call.
         */
        public SalePlanSimple.SalePlanSimpleStandardScheme getScheme() {
            return new SalePlanSimple.SalePlanSimpleStandardScheme();
        }
    }

    /**
     * One constant per field, carrying the numeric Thrift id and the name used in descriptors and
     * metadata; lookups work by id through a switch and by name through a map.
     */
    public static enum _Fields implements TFieldIdEnum {
        ITEM_ID((short) 1, "itemId"),
        ITEM_NAME((short) 2, "itemName"),
        ITEM_TYPE((short) 3, "itemType"),
        STATUS((short) 4, "status"),
        REMAIN_QUANTITY((short) 5, "remainQuantity"),
        CHANNEL_CODE((short) 6, "channelCode"),
        SCM_LINK_SWITCH((short) 7, "scmLinkSwitch"),
        NOT_IN_ANY_MEAL_TIME((short) 8, "notInAnyMealTime"),
        PLAN_TYPE((short) 9, "planType"),
        ONLINE_SALES_ID((short) 10, "onlineSalesId");

        /**
         * Name-to-constant index filled by the static block below, after all constants exist.
         */
        private static final Map<String, SalePlanSimple._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1 to 10 instead of throwing.
         */
        public static SalePlanSimple._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_ID;
                case 2:
                    return ITEM_NAME;
                case 3:
                    return ITEM_TYPE;
                case 4:
                    return STATUS;
                case 5:
                    return REMAIN_QUANTITY;
                case 6:
                    return CHANNEL_CODE;
                case 7:
                    return SCM_LINK_SWITCH;
                case 8:
                    return NOT_IN_ANY_MEAL_TIME;
                case 9:
                    return PLAN_TYPE;
                case 10:
                    return ONLINE_SALES_ID;
                default:
                    return null;
            }
        }

        /**
         * Strict variant of findByThriftId; for example, id 11 throws IllegalArgumentException
         * with the message "Field 11 doesn't exist!".
         */
        public static SalePlanSimple._Fields findByThriftIdOrThrow(int fieldId) {
            SalePlanSimple._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        /**
         * Exact, case-sensitive match on the field name; an unknown name returns null.
         */
        public static SalePlanSimple._Fields findByName(String name) {
            return (SalePlanSimple._Fields) byName.get(name);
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
            // Enum constants are created before this block runs, so all ten are indexed by name.
            Iterator iterator = EnumSet.allOf(SalePlanSimple._Fields.class).iterator();

            while (iterator.hasNext()) {
                SalePlanSimple._Fields field = (SalePlanSimple._Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}

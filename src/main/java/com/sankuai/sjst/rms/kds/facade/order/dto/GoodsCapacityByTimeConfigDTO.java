/*
 * Represents an Apache Thrift struct with three optional sets of string SPU ids, an optional list
 * of TimePeriodCapacityDTO entries and an optional int ruleNumber, and moves it to and from a
 * TProtocol. The object fields count as present when they are non-null. ruleNumber's presence is
 * kept apart in a one-bit BitSet, because an int cannot be null. read and write look up a
 * SchemeFactory in the static schemes map, keyed by the protocol's scheme class, and delegate to a
 * field-tagged standard scheme or a compact tuple scheme. Java serialization goes through the same
 * write and read calls over TCompactProtocol.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A Thrift struct with getters, fluent setters, presence checks, field-generic access by _Fields,
 * deep copying, equality, ordering and the two wire schemes. Presence rules, not default values,
 * decide what equals, compareTo, toString and both writers see.
 */
public class GoodsCapacityByTimeConfigDTO implements Serializable, Cloneable, TBase<GoodsCapacityByTimeConfigDTO, GoodsCapacityByTimeConfigDTO._Fields> {
    /**
     * Bit index of ruleNumber's presence flag in __isset_bit_vector, matching the literal 0 that
     * the ruleNumber accessors use.
     */
    private static final int __RULENUMBER_ISSET_ID = 0;
    private static final TStruct STRUCT_DESC = new TStruct("GoodsCapacityByTimeConfigDTO");
    /**
     * Wire descriptors used only by the standard scheme's write. Each pairs a field name with its
     * Thrift type code and its numeric field id. The ids 1 to 5 must stay in step with _Fields and
     * with the case labels in the standard read, or readers will skip the field.
     */
    private static final org.apache.thrift.protocol.TField IN_STORE_SPU_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("inStoreSpuIds", (byte)14, (short)1);
    private static final org.apache.thrift.protocol.TField ELM_SPU_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("elmSpuIds", (byte)14, (short)2);
    private static final org.apache.thrift.protocol.TField MT_SPU_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("mtSpuIds", (byte)14, (short)3);
    private static final org.apache.thrift.protocol.TField TIME_PERIOD_CAPACITY_FIELD_DESC = new org.apache.thrift.protocol.TField("timePeriodCapacity", (byte)15, (short)4);
    private static final org.apache.thrift.protocol.TField RULE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("ruleNumber", (byte)8, (short)5);
    /**
     * Filled once in the static initializer with one factory for StandardScheme and one for
     * TupleScheme. A protocol whose scheme class is not a key here makes get return null, and read
     * or write then fail with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Read-only per-field metadata, built in the static initializer and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Holds only ruleNumber's presence flag. readObject replaces it, because Java deserialization
     * does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields[] optionals;
    /**
     * A null value in any of these four collection fields means unset. An empty collection counts
     * as set and is still written.
     */
    public Set<String> inStoreSpuIds;
    public Set<String> elmSpuIds;
    public Set<String> mtSpuIds;
    public List<TimePeriodCapacityDTO> timePeriodCapacity;
    /**
     * Defaults to 0 and can keep a value after unsetRuleNumber, so check isSetRuleNumber before
     * trusting it.
     */
    public int ruleNumber;

    /**
     * Leaves every field unset: all collections null and the ruleNumber flag clear.
     */
    public GoodsCapacityByTimeConfigDTO() {
        this.optionals = new _Fields[]{GoodsCapacityByTimeConfigDTO._Fields.IN_STORE_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.ELM_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.MT_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.TIME_PERIOD_CAPACITY, GoodsCapacityByTimeConfigDTO._Fields.RULE_NUMBER};
    }

    /**
     * Makes a deep copy. Each set is rebuilt as a new HashSet, and each TimePeriodCapacityDTO is
     * copied through its own copy constructor. Later changes to either object's collections
     * therefore do not reach the other. String elements are shared, which is harmless because
     * strings are immutable.
     */
    public GoodsCapacityByTimeConfigDTO(GoodsCapacityByTimeConfigDTO other) {
        this.optionals = new _Fields[]{GoodsCapacityByTimeConfigDTO._Fields.IN_STORE_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.ELM_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.MT_SPU_IDS, GoodsCapacityByTimeConfigDTO._Fields.TIME_PERIOD_CAPACITY, GoodsCapacityByTimeConfigDTO._Fields.RULE_NUMBER};
        // Clearing and then OR-ing copies other's flag bits exactly, so ruleNumber's presence
        // matches the source.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        // One raw iterator variable is reused for all four collection copies.
        Iterator iterator;
        if (other.isSetInStoreSpuIds()) {
            Set<String> __this__inStoreSpuIds = new HashSet();
            iterator = other.inStoreSpuIds.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                __this__inStoreSpuIds.add(other_element);
            }

            this.inStoreSpuIds = __this__inStoreSpuIds;
        }

        if (other.isSetElmSpuIds()) {
            Set<String> __this__elmSpuIds = new HashSet();
            iterator = other.elmSpuIds.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                __this__elmSpuIds.add(other_element);
            }

            this.elmSpuIds = __this__elmSpuIds;
        }

        if (other.isSetMtSpuIds()) {
            Set<String> __this__mtSpuIds = new HashSet();
            iterator = other.mtSpuIds.iterator();

            while(iterator.hasNext()) {
                String other_element = (String)iterator.next();
                __this__mtSpuIds.add(other_element);
            }

            this.mtSpuIds = __this__mtSpuIds;
        }

        if (other.isSetTimePeriodCapacity()) {
            List<TimePeriodCapacityDTO> __this__timePeriodCapacity = new ArrayList();
            iterator = other.timePeriodCapacity.iterator();

            while(iterator.hasNext()) {
                TimePeriodCapacityDTO other_element = (TimePeriodCapacityDTO)iterator.next();
                // Copies each element rather than sharing it, so the copy's list entries are
                // independent of the source's.
                __this__timePeriodCapacity.add(new TimePeriodCapacityDTO(other_element));
            }

            this.timePeriodCapacity = __this__timePeriodCapacity;
        }

        // Copied even when unset. The copied flag bit, not the value, decides whether it counts.
        this.ruleNumber = other.ruleNumber;
    }

    /**
     * Same as the copy constructor. The result equals this object but shares no collection
     * instances with it.
     */
    public GoodsCapacityByTimeConfigDTO deepCopy() {
        return new GoodsCapacityByTimeConfigDTO(this);
    }

    /**
     * Returns the object to its just-constructed state. ruleNumber is zeroed as well as unflagged,
     * so no stale value survives.
     */
    public void clear() {
        this.inStoreSpuIds = null;
        this.elmSpuIds = null;
        this.mtSpuIds = null;
        this.timePeriodCapacity = null;
        this.setRuleNumberIsSet(false);
        this.ruleNumber = 0;
    }

    /**
     * Returns 0 for both unset and empty, so it cannot tell the two apart. Use isSetInStoreSpuIds
     * for that.
     */
    public int getInStoreSpuIdsSize() {
        return this.inStoreSpuIds == null ? 0 : this.inStoreSpuIds.size();
    }

    /**
     * Returns null, not an empty iterator, when the set is unset, so callers must check before
     * iterating.
     */
    public Iterator<String> getInStoreSpuIdsIterator() {
        return this.inStoreSpuIds == null ? null : this.inStoreSpuIds.iterator();
    }

    /**
     * Creates the HashSet on first use, which also marks the field as set. A duplicate id is
     * silently ignored by set semantics.
     */
    public void addToInStoreSpuIds(String elem) {
        if (this.inStoreSpuIds == null) {
            this.inStoreSpuIds = new HashSet();
        }

        this.inStoreSpuIds.add(elem);
    }

    /**
     * Returns the live set, not a copy. Changes made through it alter this object and what it will
     * write.
     */
    public Set<String> getInStoreSpuIds() {
        return this.inStoreSpuIds;
    }

    /**
     * Stores the caller's set itself, without copying. Passing null unsets the field. Returns this
     * so that calls can be chained.
     */
    public GoodsCapacityByTimeConfigDTO setInStoreSpuIds(Set<String> inStoreSpuIds) {
        this.inStoreSpuIds = inStoreSpuIds;
        return this;
    }

    public void unsetInStoreSpuIds() {
        this.inStoreSpuIds = null;
    }

    public boolean isSetInStoreSpuIds() {
        return this.inStoreSpuIds != null;
    }

    /**
     * Only false has an effect: it nulls the field. Passing true does nothing, since presence
     * follows from the field being non-null, as the readers rely on after assigning it.
     */
    public void setInStoreSpuIdsIsSet(boolean value) {
        if (!value) {
            this.inStoreSpuIds = null;
        }

    }

    /**
     * Follows the same null-means-unset rules as the inStoreSpuIds accessors above, including a
     * null iterator and a lazily created HashSet.
     */
    public int getElmSpuIdsSize() {
        return this.elmSpuIds == null ? 0 : this.elmSpuIds.size();
    }

    public Iterator<String> getElmSpuIdsIterator() {
        return this.elmSpuIds == null ? null : this.elmSpuIds.iterator();
    }

    public void addToElmSpuIds(String elem) {
        if (this.elmSpuIds == null) {
            this.elmSpuIds = new HashSet();
        }

        this.elmSpuIds.add(elem);
    }

    public Set<String> getElmSpuIds() {
        return this.elmSpuIds;
    }

    /**
     * Keeps the given set by reference. A null argument unsets the field.
     */
    public GoodsCapacityByTimeConfigDTO setElmSpuIds(Set<String> elmSpuIds) {
        this.elmSpuIds = elmSpuIds;
        return (GoodsCapacityByTimeConfigDTO)this;
    }

    public void unsetElmSpuIds() {
        this.elmSpuIds = null;
    }

    public boolean isSetElmSpuIds() {
        return this.elmSpuIds != null;
    }

    public void setElmSpuIdsIsSet(boolean value) {
        if (!value) {
            this.elmSpuIds = null;
        }

    }

    /**
     * Same presence and size rules as the other two id sets.
     */
    public int getMtSpuIdsSize() {
        return this.mtSpuIds == null ? 0 : this.mtSpuIds.size();
    }

    public Iterator<String> getMtSpuIdsIterator() {
        return this.mtSpuIds == null ? null : this.mtSpuIds.iterator();
    }

    public void addToMtSpuIds(String elem) {
        if (this.mtSpuIds == null) {
            this.mtSpuIds = new HashSet();
        }

        this.mtSpuIds.add(elem);
    }

    public Set<String> getMtSpuIds() {
        return this.mtSpuIds;
    }

    /**
     * Keeps the given set by reference. A null argument unsets the field.
     */
    public GoodsCapacityByTimeConfigDTO setMtSpuIds(Set<String> mtSpuIds) {
        this.mtSpuIds = mtSpuIds;
        return (GoodsCapacityByTimeConfigDTO)this;
    }

    public void unsetMtSpuIds() {
        this.mtSpuIds = null;
    }

    public boolean isSetMtSpuIds() {
        return this.mtSpuIds != null;
    }

    public void setMtSpuIdsIsSet(boolean value) {
        if (!value) {
            this.mtSpuIds = null;
        }

    }

    /**
     * Returns 0 for both an unset list and an empty one.
     */
    public int getTimePeriodCapacitySize() {
        return this.timePeriodCapacity == null ? 0 : this.timePeriodCapacity.size();
    }

    public Iterator<TimePeriodCapacityDTO> getTimePeriodCapacityIterator() {
        return this.timePeriodCapacity == null ? null : this.timePeriodCapacity.iterator();
    }

    /**
     * Unlike the id sets, the list keeps insertion order and allows duplicates. Order matters to
     * equals and compareTo.
     */
    public void addToTimePeriodCapacity(TimePeriodCapacityDTO elem) {
        if (this.timePeriodCapacity == null) {
            this.timePeriodCapacity = new ArrayList();
        }

        this.timePeriodCapacity.add(elem);
    }

    public List<TimePeriodCapacityDTO> getTimePeriodCapacity() {
        return this.timePeriodCapacity;
    }

    /**
     * Stores the caller's list by reference. A null argument unsets the field.
     */
    public GoodsCapacityByTimeConfigDTO setTimePeriodCapacity(List<TimePeriodCapacityDTO> timePeriodCapacity) {
        this.timePeriodCapacity = timePeriodCapacity;
        return (GoodsCapacityByTimeConfigDTO)this;
    }

    public void unsetTimePeriodCapacity() {
        this.timePeriodCapacity = null;
    }

    public boolean isSetTimePeriodCapacity() {
        return this.timePeriodCapacity != null;
    }

    /**
     * Only false has an effect, by nulling the list.
     */
    public void setTimePeriodCapacityIsSet(boolean value) {
        if (!value) {
            this.timePeriodCapacity = null;
        }

    }

    /**
     * Returns 0 when the value was never set, and the last value after unsetRuleNumber.
     */
    public int getRuleNumber() {
        return this.ruleNumber;
    }

    /**
     * Stores the value and raises the presence bit together, so a value set here is always
     * written.
     */
    public GoodsCapacityByTimeConfigDTO setRuleNumber(int ruleNumber) {
        this.ruleNumber = ruleNumber;
        this.setRuleNumberIsSet(true);
        return (GoodsCapacityByTimeConfigDTO)this;
    }

    /**
     * Clears only the flag and leaves the int in place. For example, setRuleNumber(7) then
     * unsetRuleNumber() leaves getRuleNumber() at 7, but isSetRuleNumber() is false and neither
     * writer emits it.
     */
    public void unsetRuleNumber() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRuleNumber() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * Raises or lowers bit 0 without touching the stored int.
     */
    public void setRuleNumberIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field, and anything else is cast
     * unchecked to the field's type. RULE_NUMBER needs an Integer, and a value of the wrong type
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
        case IN_STORE_SPU_IDS:
            if (value == null) {
                this.unsetInStoreSpuIds();
            } else {
                this.setInStoreSpuIds((Set)value);
            }
            break;
        case ELM_SPU_IDS:
            if (value == null) {
                this.unsetElmSpuIds();
            } else {
                this.setElmSpuIds((Set)value);
            }
            break;
        case MT_SPU_IDS:
            if (value == null) {
                this.unsetMtSpuIds();
            } else {
                this.setMtSpuIds((Set)value);
            }
            break;
        case TIME_PERIOD_CAPACITY:
            if (value == null) {
                this.unsetTimePeriodCapacity();
            } else {
                this.setTimePeriodCapacity((List)value);
            }
            break;
        case RULE_NUMBER:
            if (value == null) {
                this.unsetRuleNumber();
            } else {
                this.setRuleNumber((Integer)value);
            }
        }

    }

    /**
     * Returns the raw field. For RULE_NUMBER the int is boxed and returned even when unset, so the
     * result may be 0 or a stale value. Pair it with isSet.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
        case IN_STORE_SPU_IDS:
            return this.getInStoreSpuIds();
        case ELM_SPU_IDS:
            return this.getElmSpuIds();
        case MT_SPU_IDS:
            return this.getMtSpuIds();
        case TIME_PERIOD_CAPACITY:
            return this.getTimePeriodCapacity();
        case RULE_NUMBER:
            return this.getRuleNumber();
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * A null field argument throws IllegalArgumentException rather than falling through the
     * switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case IN_STORE_SPU_IDS:
                return this.isSetInStoreSpuIds();
            case ELM_SPU_IDS:
                return this.isSetElmSpuIds();
            case MT_SPU_IDS:
                return this.isSetMtSpuIds();
            case TIME_PERIOD_CAPACITY:
                return this.isSetTimePeriodCapacity();
            case RULE_NUMBER:
                return this.isSetRuleNumber();
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Anything that is not a GoodsCapacityByTimeConfigDTO, including null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof GoodsCapacityByTimeConfigDTO ? this.equals((GoodsCapacityByTimeConfigDTO)that) : false;
        }
    }

    /**
     * Compares field by field. Two unset fields match, a field set on only one side makes the
     * objects unequal, and otherwise the values are compared. The sets compare by content
     * regardless of order. The list compares element by element in order using
     * TimePeriodCapacityDTO.equals.
     */
    public boolean equals(GoodsCapacityByTimeConfigDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_inStoreSpuIds = this.isSetInStoreSpuIds();
            boolean that_present_inStoreSpuIds = that.isSetInStoreSpuIds();
            if (this_present_inStoreSpuIds || that_present_inStoreSpuIds) {
                if (!this_present_inStoreSpuIds || !that_present_inStoreSpuIds) {
                    return false;
                }

                if (!this.inStoreSpuIds.equals(that.inStoreSpuIds)) {
                    return false;
                }
            }

            boolean this_present_elmSpuIds = this.isSetElmSpuIds();
            boolean that_present_elmSpuIds = that.isSetElmSpuIds();
            if (this_present_elmSpuIds || that_present_elmSpuIds) {
                if (!this_present_elmSpuIds || !that_present_elmSpuIds) {
                    return false;
                }

                if (!this.elmSpuIds.equals(that.elmSpuIds)) {
                    return false;
                }
            }

            boolean this_present_mtSpuIds = this.isSetMtSpuIds();
            boolean that_present_mtSpuIds = that.isSetMtSpuIds();
            if (this_present_mtSpuIds || that_present_mtSpuIds) {
                if (!this_present_mtSpuIds || !that_present_mtSpuIds) {
                    return false;
                }

                if (!this.mtSpuIds.equals(that.mtSpuIds)) {
                    return false;
                }
            }

            boolean this_present_timePeriodCapacity = this.isSetTimePeriodCapacity();
            boolean that_present_timePeriodCapacity = that.isSetTimePeriodCapacity();
            if (this_present_timePeriodCapacity || that_present_timePeriodCapacity) {
                if (!this_present_timePeriodCapacity || !that_present_timePeriodCapacity) {
                    return false;
                }

                if (!this.timePeriodCapacity.equals(that.timePeriodCapacity)) {
                    return false;
                }
            }

            boolean this_present_ruleNumber = this.isSetRuleNumber();
            boolean that_present_ruleNumber = that.isSetRuleNumber();
            // The ints are compared only when both flags are set, so a stale value left by
            // unsetRuleNumber never affects equality.
            if (this_present_ruleNumber || that_present_ruleNumber) {
                if (!this_present_ruleNumber || !that_present_ruleNumber) {
                    return false;
                }

                if (this.ruleNumber != that.ruleNumber) {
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
     * If the classes differ, orders by class name. Otherwise walks the fields in id order and
     * returns at the first difference: presence first, where unset sorts before set because false
     * compares below true, then the value through TBaseHelper. For example, this without
     * inStoreSpuIds against other with them gives -1 at once. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(GoodsCapacityByTimeConfigDTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetInStoreSpuIds()).compareTo(other.isSetInStoreSpuIds());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetInStoreSpuIds()) {
                    lastComparison = TBaseHelper.compareTo(this.inStoreSpuIds, other.inStoreSpuIds);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetElmSpuIds()).compareTo(other.isSetElmSpuIds());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetElmSpuIds()) {
                        lastComparison = TBaseHelper.compareTo(this.elmSpuIds, other.elmSpuIds);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMtSpuIds()).compareTo(other.isSetMtSpuIds());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetMtSpuIds()) {
                            lastComparison = TBaseHelper.compareTo(this.mtSpuIds, other.mtSpuIds);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetTimePeriodCapacity()).compareTo(other.isSetTimePeriodCapacity());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetTimePeriodCapacity()) {
                                lastComparison = TBaseHelper.compareTo(this.timePeriodCapacity, other.timePeriodCapacity);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetRuleNumber()).compareTo(other.isSetRuleNumber());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetRuleNumber()) {
                                    // Reached only when both flags are set, so stale unset values
                                    // are ignored here too.
                                    lastComparison = TBaseHelper.compareTo(this.ruleNumber, other.ruleNumber);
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
    }

    /**
     * Returns null for an id outside 1 to 5.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches on the protocol's reported scheme, tuple or standard, so the same object can be
     * decoded from either encoding.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read. A missing factory for the protocol's scheme fails with a
     * NullPointerException.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the fields that are set, in id order, with ", " between them. The first flag
     * keeps a separator from appearing before the first field. For example, with only ruleNumber 3
     * set the result is GoodsCapacityByTimeConfigDTO(ruleNumber:3).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsCapacityByTimeConfigDTO(");
        boolean first = true;
        if (this.isSetInStoreSpuIds()) {
            sb.append("inStoreSpuIds:");
            if (this.inStoreSpuIds == null) {
                sb.append("null");
            } else {
                sb.append(this.inStoreSpuIds);
            }

            first = false;
        }

        if (this.isSetElmSpuIds()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("elmSpuIds:");
            if (this.elmSpuIds == null) {
                sb.append("null");
            } else {
                sb.append(this.elmSpuIds);
            }

            first = false;
        }

        if (this.isSetMtSpuIds()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("mtSpuIds:");
            if (this.mtSpuIds == null) {
                sb.append("null");
            } else {
                sb.append(this.mtSpuIds);
            }

            first = false;
        }

        if (this.isSetTimePeriodCapacity()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("timePeriodCapacity:");
            if (this.timePeriodCapacity == null) {
                sb.append("null");
            } else {
                sb.append(this.timePeriodCapacity);
            }

            first = false;
        }

        if (this.isSetRuleNumber()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("ruleNumber:");
            sb.append(this.ruleNumber);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so no field is required. Both schemes still call it so that the hook
     * runs on every read and write.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding into the object stream. Any TException
     * is rethrown wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips field initializers, so the BitSet must be recreated before read.
     * Otherwise setRuleNumberIsSet would hit a null vector.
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
        // Registers exactly the two schemes that read and write can dispatch to.
        schemes.put(StandardScheme.class, new GoodsCapacityByTimeConfigDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsCapacityByTimeConfigDTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Marks every field optional. The three id fields are sets of strings, and
        // timePeriodCapacity is a list of TimePeriodCapacityDTO structs.
        tmpMap.put(GoodsCapacityByTimeConfigDTO._Fields.IN_STORE_SPU_IDS, new FieldMetaData("inStoreSpuIds", (byte)2, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(GoodsCapacityByTimeConfigDTO._Fields.ELM_SPU_IDS, new FieldMetaData("elmSpuIds", (byte)2, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(GoodsCapacityByTimeConfigDTO._Fields.MT_SPU_IDS, new FieldMetaData("mtSpuIds", (byte)2, new SetMetaData((byte)14, new FieldValueMetaData((byte)11))));
        tmpMap.put(GoodsCapacityByTimeConfigDTO._Fields.TIME_PERIOD_CAPACITY, new FieldMetaData("timePeriodCapacity", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, TimePeriodCapacityDTO.class))));
        tmpMap.put(GoodsCapacityByTimeConfigDTO._Fields.RULE_NUMBER, new FieldMetaData("ruleNumber", (byte)2, new FieldValueMetaData((byte)8)));
        // Wrapped as unmodifiable so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally, keyed by this class, so Thrift's metadata lookup can find
        // it.
        FieldMetaData.addStructMetaDataMap(GoodsCapacityByTimeConfigDTO.class, metaDataMap);
    }

    /**
     * Maps each field to its Thrift id and its wire name. Its constants are what setFieldValue,
     * getFieldValue and isSet switch on.
     */
    public static enum _Fields implements TFieldIdEnum {
        IN_STORE_SPU_IDS((short)1, "inStoreSpuIds"),
        ELM_SPU_IDS((short)2, "elmSpuIds"),
        MT_SPU_IDS((short)3, "mtSpuIds"),
        TIME_PERIOD_CAPACITY((short)4, "timePeriodCapacity"),
        RULE_NUMBER((short)5, "ruleNumber");

        /**
         * Name index filled by the enum's static block. The lookup is exact and case-sensitive.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id. Use findByThriftIdOrThrow when an unknown id should be
         * an error.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return IN_STORE_SPU_IDS;
            case 2:
                return ELM_SPU_IDS;
            case 3:
                return MT_SPU_IDS;
            case 4:
                return TIME_PERIOD_CAPACITY;
            case 5:
                return RULE_NUMBER;
            default:
                return null;
            }
        }

        /**
         * Wraps findByThriftId and throws IllegalArgumentException naming the bad id instead of
         * returning null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for an unknown or null name.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Runs after the constants exist, so every field name is indexed once.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call.
     */
    private static class GoodsCapacityByTimeConfigDTOTupleSchemeFactory implements SchemeFactory {
        private GoodsCapacityByTimeConfigDTOTupleSchemeFactory() {
        }

        public GoodsCapacityByTimeConfigDTOTupleScheme getScheme() {
            return new GoodsCapacityByTimeConfigDTOTupleScheme();
        }
    }

    /**
     * The tuple encoding has no field headers. It writes a five-bit presence bitmap, then the
     * values of the present fields in id order. Reader and writer must agree on the bit positions
     * and the order, since nothing on the wire names a field.
     */
    private static class GoodsCapacityByTimeConfigDTOTupleScheme extends TupleScheme<GoodsCapacityByTimeConfigDTO> {
        private GoodsCapacityByTimeConfigDTOTupleScheme() {
        }

        /**
         * For example, with inStoreSpuIds {"a"} and ruleNumber 9 set, bits 0 and 4 are raised. The
         * output is then the bitmap, the count 1, the string "a" and finally 9.
         */
        public void write(TProtocol prot, GoodsCapacityByTimeConfigDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetInStoreSpuIds()) {
                optionals.set(0);
            }

            if (struct.isSetElmSpuIds()) {
                optionals.set(1);
            }

            if (struct.isSetMtSpuIds()) {
                optionals.set(2);
            }

            if (struct.isSetTimePeriodCapacity()) {
                optionals.set(3);
            }

            if (struct.isSetRuleNumber()) {
                optionals.set(4);
            }

            // Exactly five bits, one per field, matching the readBitSet(5) in read.
            oprot.writeBitSet(optionals, 5);
            Iterator iterator;
            String elem;
            if (struct.isSetInStoreSpuIds()) {
                // Only a count precedes the elements. The element type is not written, so the
                // reader rebuilds the header with a fixed string type.
                oprot.writeI32(struct.inStoreSpuIds.size());
                iterator = struct.inStoreSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }
            }

            if (struct.isSetElmSpuIds()) {
                oprot.writeI32(struct.elmSpuIds.size());
                iterator = struct.elmSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }
            }

            if (struct.isSetMtSpuIds()) {
                oprot.writeI32(struct.mtSpuIds.size());
                iterator = struct.mtSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }
            }

            if (struct.isSetTimePeriodCapacity()) {
                oprot.writeI32(struct.timePeriodCapacity.size());
                iterator = struct.timePeriodCapacity.iterator();

                while(iterator.hasNext()) {
                    TimePeriodCapacityDTO capacity = (TimePeriodCapacityDTO)iterator.next();
                    // Each entry serializes itself on the same protocol, in list order.
                    capacity.write(oprot);
                }
            }

            if (struct.isSetRuleNumber()) {
                oprot.writeI32(struct.ruleNumber);
            }

        }

        /**
         * Reads the bitmap, then each present field in the same order write used. Fields whose
         * bits are clear keep whatever values the struct already held.
         */
        public void read(TProtocol prot, GoodsCapacityByTimeConfigDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            int setIndex;
            String elem;
            int listIndex;
            if (incoming.get(0)) {
                // The header is assembled locally from the count on the wire, since the tuple
                // encoding does not carry the element type.
                TSet setHeader = new TSet((byte)11, iprot.readI32());
                // A capacity of twice the count avoids rehashing while filling. For example, 3 ids
                // give a capacity of 6, whose default 0.75 load threshold holds all 3. A negative
                // count makes the HashSet constructor throw IllegalArgumentException.
                struct.inStoreSpuIds = new HashSet(2 * setHeader.size);

                for(setIndex = 0; setIndex < setHeader.size; ++setIndex) {
                    elem = iprot.readString();
                    struct.inStoreSpuIds.add(elem);
                }

                // A no-op kept for symmetry, since the field is already non-null at this point.
                struct.setInStoreSpuIdsIsSet(true);
            }

            if (incoming.get(1)) {
                TSet setHeader = new TSet((byte)11, iprot.readI32());
                struct.elmSpuIds = new HashSet(2 * setHeader.size);

                for(setIndex = 0; setIndex < setHeader.size; ++setIndex) {
                    elem = iprot.readString();
                    struct.elmSpuIds.add(elem);
                }

                struct.setElmSpuIdsIsSet(true);
            }

            if (incoming.get(2)) {
                TSet setHeader = new TSet((byte)11, iprot.readI32());
                struct.mtSpuIds = new HashSet(2 * setHeader.size);

                for(setIndex = 0; setIndex < setHeader.size; ++setIndex) {
                    elem = iprot.readString();
                    struct.mtSpuIds.add(elem);
                }

                struct.setMtSpuIdsIsSet(true);
            }

            if (incoming.get(3)) {
                TList listHeader = new TList((byte)12, iprot.readI32());
                // The list is pre-sized to the announced count. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                struct.timePeriodCapacity = new ArrayList(listHeader.size);

                for(listIndex = 0; listIndex < listHeader.size; ++listIndex) {
                    TimePeriodCapacityDTO capacity = new TimePeriodCapacityDTO();
                    capacity.read(iprot);
                    struct.timePeriodCapacity.add(capacity);
                }

                struct.setTimePeriodCapacityIsSet(true);
            }

            if (incoming.get(4)) {
                // Raising the flag is what makes a decoded 0 count as set.
                struct.ruleNumber = iprot.readI32();
                struct.setRuleNumberIsSet(true);
            }

        }
    }

    /**
     * Hands out a new standard scheme on each call.
     */
    private static class GoodsCapacityByTimeConfigDTOStandardSchemeFactory implements SchemeFactory {
        private GoodsCapacityByTimeConfigDTOStandardSchemeFactory() {
        }

        public GoodsCapacityByTimeConfigDTOStandardScheme getScheme() {
            return new GoodsCapacityByTimeConfigDTOStandardScheme();
        }
    }

    /**
     * The standard encoding tags each field with its id and type. Unknown ids and mismatched types
     * are skipped, so a reader tolerates extra fields from the other side.
     */
    private static class GoodsCapacityByTimeConfigDTOStandardScheme extends StandardScheme<GoodsCapacityByTimeConfigDTO> {
        private GoodsCapacityByTimeConfigDTOStandardScheme() {
        }

        /**
         * Loops over tagged fields until the stop marker and then validates. It does not clear the
         * struct first, so any field missing from the input keeps its previous value.
         */
        public void read(TProtocol iprot, GoodsCapacityByTimeConfigDTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that write ends every struct with.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                int i;
                switch(schemeField.id) {
                case 1:
                    // A field with the expected id but another type is skipped rather than treated
                    // as an error, leaving that field as it was.
                    if (schemeField.type == 14) {
                        TSet setHeader = iprot.readSetBegin();
                        struct.inStoreSpuIds = new HashSet(2 * setHeader.size);

                        for(i = 0; i < setHeader.size; ++i) {
                            String elem = iprot.readString();
                            struct.inStoreSpuIds.add(elem);
                        }

                        iprot.readSetEnd();
                        struct.setInStoreSpuIdsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 14) {
                        TSet setHeader = iprot.readSetBegin();
                        struct.elmSpuIds = new HashSet(2 * setHeader.size);

                        for(i = 0; i < setHeader.size; ++i) {
                            String elem = iprot.readString();
                            struct.elmSpuIds.add(elem);
                        }

                        iprot.readSetEnd();
                        struct.setElmSpuIdsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 14) {
                        TSet setHeader = iprot.readSetBegin();
                        struct.mtSpuIds = new HashSet(2 * setHeader.size);

                        for(i = 0; i < setHeader.size; ++i) {
                            String elem = iprot.readString();
                            struct.mtSpuIds.add(elem);
                        }

                        iprot.readSetEnd();
                        struct.setMtSpuIdsIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 15) {
                        TList listHeader = iprot.readListBegin();
                        struct.timePeriodCapacity = new ArrayList(listHeader.size);

                        for(i = 0; i < listHeader.size; ++i) {
                            TimePeriodCapacityDTO capacity = new TimePeriodCapacityDTO();
                            capacity.read(iprot);
                            struct.timePeriodCapacity.add(capacity);
                        }

                        iprot.readListEnd();
                        struct.setTimePeriodCapacityIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 8) {
                        struct.ruleNumber = iprot.readI32();
                        struct.setRuleNumberIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Called after every field, including skipped ones, to keep the protocol's framing
                // in step.
                iprot.readFieldEnd();
            }
        }

        /**
         * Validates, then writes the set fields in id order, each as header, value and end. It
         * finishes with the stop marker that read loops until.
         */
        public void write(TProtocol oprot, GoodsCapacityByTimeConfigDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsCapacityByTimeConfigDTO.STRUCT_DESC);
            Iterator iterator;
            String elem;
            if (struct.inStoreSpuIds != null && struct.isSetInStoreSpuIds()) {
                oprot.writeFieldBegin(GoodsCapacityByTimeConfigDTO.IN_STORE_SPU_IDS_FIELD_DESC);
                // The set header carries the string element type and the count before the
                // elements.
                oprot.writeSetBegin(new TSet((byte)11, struct.inStoreSpuIds.size()));
                iterator = struct.inStoreSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }

            if (struct.elmSpuIds != null && struct.isSetElmSpuIds()) {
                oprot.writeFieldBegin(GoodsCapacityByTimeConfigDTO.ELM_SPU_IDS_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)11, struct.elmSpuIds.size()));
                iterator = struct.elmSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }

            if (struct.mtSpuIds != null && struct.isSetMtSpuIds()) {
                oprot.writeFieldBegin(GoodsCapacityByTimeConfigDTO.MT_SPU_IDS_FIELD_DESC);
                oprot.writeSetBegin(new TSet((byte)11, struct.mtSpuIds.size()));
                iterator = struct.mtSpuIds.iterator();

                while(iterator.hasNext()) {
                    elem = (String)iterator.next();
                    oprot.writeString(elem);
                }

                oprot.writeSetEnd();
                oprot.writeFieldEnd();
            }

            if (struct.timePeriodCapacity != null && struct.isSetTimePeriodCapacity()) {
                oprot.writeFieldBegin(GoodsCapacityByTimeConfigDTO.TIME_PERIOD_CAPACITY_FIELD_DESC);
                // The list header carries the struct element type and the count. Each element then
                // writes itself.
                oprot.writeListBegin(new TList((byte)12, struct.timePeriodCapacity.size()));
                iterator = struct.timePeriodCapacity.iterator();

                while(iterator.hasNext()) {
                    TimePeriodCapacityDTO capacity = (TimePeriodCapacityDTO)iterator.next();
                    capacity.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // Only the flag is checked, so an unset ruleNumber, even one holding a stale value, is
            // left off the wire.
            if (struct.isSetRuleNumber()) {
                oprot.writeFieldBegin(GoodsCapacityByTimeConfigDTO.RULE_NUMBER_FIELD_DESC);
                oprot.writeI32(struct.ruleNumber);
                oprot.writeFieldEnd();
            }

            // Without this stop marker, read's loop would not know where the struct ends.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}

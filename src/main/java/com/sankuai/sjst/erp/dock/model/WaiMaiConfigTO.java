/*
 * Holds seven boolean switches, three optional names and an optional list of WaiMaiConfigBaseTO
 * records, and moves them through Apache Thrift in one of two encodings: the field-tagged standard
 * encoding or the positional tuple encoding. Whether each boolean was assigned is tracked in a
 * shared bit vector, while the list and the strings count as assigned whenever they are non-null.
 * The setters, unset methods, copy constructor, clear and both readers all keep these two kinds of
 * set-state in step. read and write pick a scheme from a static map keyed by the protocol's scheme
 * class, and Java serialization is routed through the compact protocol. The _Fields enum and the
 * metadata map let generic Thrift code reach each field by id or by name.
 */
package com.sankuai.sjst.erp.dock.model;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and inspect this struct through
 * _Fields without knowing its concrete members.
 */
public class WaiMaiConfigTO implements Serializable, Cloneable, TBase<WaiMaiConfigTO, WaiMaiConfigTO._Fields> {
    /**
     * Name handed to writeStructBegin by the standard scheme's writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("WaiMaiConfigTO");

    /**
     * Each descriptor pairs a wire name with a Thrift type code and a field id. The type byte
     * equals the TType constant the standard reader checks for that id (TType.BOOL for ids 1 to 6
     * and 10), so changing one without the other makes the reader skip the field.
     */
    private static final TField ACCEPT_ORDER_IS_OPENED_FIELD_DESC = new TField("acceptOrderIsOpened", (byte)2, (short)1);
    private static final TField WM_POI_IS_BOUND_FIELD_DESC = new TField("wmPoiIsBound", (byte)2, (short)2);
    private static final TField ELEME_ORDER_ACCEPT_SWITCH_FIELD_DESC = new TField("elemeOrderAcceptSwitch", (byte)2, (short)3);
    private static final TField ELEME_BOUND_FIELD_DESC = new TField("elemeBound", (byte)2, (short)4);
    private static final TField DADA_BOUND_AND_ENABLED_FIELD_DESC = new TField("dadaBoundAndEnabled", (byte)2, (short)5);
    private static final TField ONLINE_BOUND_FIELD_DESC = new TField("onlineBound", (byte)2, (short)6);
    /**
     * Type code equals TType.LIST, the type the standard reader expects under case 7.
     */
    private static final TField OS_WAI_MAI_CONFIG_BASE_TOLIST_FIELD_DESC = new TField("osWaiMaiConfigBaseTOList", (byte)15, (short)7);
    /**
     * Ids 8, 9 and 11 carry TType.STRING, the type matched under the reader's cases 8, 9 and 11.
     */
    private static final TField MT_WM_POI_NAME_FIELD_DESC = new TField("mtWmPoiName", (byte)11, (short)8);
    private static final TField ELEME_WM_POI_NAME_FIELD_DESC = new TField("elemeWmPoiName", (byte)11, (short)9);
    private static final TField KEE_TA_BOUND_FIELD_DESC = new TField("keeTaBound", (byte)2, (short)10);
    private static final TField KEE_TA_WM_POI_NAME_FIELD_DESC = new TField("keeTaWmPoiName", (byte)11, (short)11);

    /**
     * Maps the scheme class a protocol reports to the factory for the matching reader and writer.
     * Only the standard and tuple schemes are registered, and read and write look the protocol up
     * here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new WaiMaiConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new WaiMaiConfigTOTupleSchemeFactory());
    }

    /**
     * The seven boolean fields cannot hold null, so whether each was assigned lives in
     * __isset_bit_vector rather than in the value itself.
     */
    public boolean acceptOrderIsOpened;
    public boolean wmPoiIsBound;
    public boolean elemeOrderAcceptSwitch;
    public boolean elemeBound;
    public boolean dadaBoundAndEnabled; // 达达绑定及启用
    public boolean onlineBound; // 线上是否绑定
    /**
     * Unlike the booleans, this list and the three strings count as set exactly when they are
     * non-null; no bit is kept for them.
     */
    public List<WaiMaiConfigBaseTO> osWaiMaiConfigBaseTOList;
    public String mtWmPoiName; //美团门店名称
    public String elemeWmPoiName; //饿了么门店名称
    public boolean keeTaBound;
    public String keeTaWmPoiName;

    /**
     * Leaves every boolean false and unset and every reference null; both readers fill an instance
     * starting from this blank state.
     */
    public WaiMaiConfigTO() {
    }

    /**
     * Duplicates other so that each boolean keeps both its value and its assigned state. The list
     * is rebuilt element by element through the WaiMaiConfigBaseTO copy constructor, so the copy
     * does not share the list object with other. String fields are shared, which is harmless
     * because strings are immutable.
     */
    public WaiMaiConfigTO(WaiMaiConfigTO other) {
        // Clearing first and then OR-ing reproduces other's bits exactly, whatever this BitSet
        // held before.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.acceptOrderIsOpened = other.acceptOrderIsOpened;
        this.wmPoiIsBound = other.wmPoiIsBound;
        this.elemeOrderAcceptSwitch = other.elemeOrderAcceptSwitch;
        this.elemeBound = other.elemeBound;
        this.dadaBoundAndEnabled = other.dadaBoundAndEnabled;
        this.onlineBound = other.onlineBound;
        // An unset (null) list stays null here rather than becoming empty, so the copy keeps the
        // not-set state.
        if (other.isSetOsWaiMaiConfigBaseTOList()) {
            List<WaiMaiConfigBaseTO> __this__osWaiMaiConfigBaseTOList = new ArrayList<WaiMaiConfigBaseTO>();
            for (WaiMaiConfigBaseTO other_element : other.osWaiMaiConfigBaseTOList) {
                __this__osWaiMaiConfigBaseTOList.add(new WaiMaiConfigBaseTO(other_element));
            }
            this.osWaiMaiConfigBaseTOList = __this__osWaiMaiConfigBaseTOList;
        }
        if (other.isSetMtWmPoiName()) {
            this.mtWmPoiName = other.mtWmPoiName;
        }
        if (other.isSetElemeWmPoiName()) {
            this.elemeWmPoiName = other.elemeWmPoiName;
        }
        this.keeTaBound = other.keeTaBound;
        if (other.isSetKeeTaWmPoiName()) {
            this.keeTaWmPoiName = other.keeTaWmPoiName;
        }
    }

    /**
     * Marks all seven booleans as set, whatever values are passed. The list and the strings become
     * set only if their arguments are non-null. The list argument is stored by reference, not
     * copied.
     */
    public WaiMaiConfigTO(
            boolean acceptOrderIsOpened,
            boolean wmPoiIsBound,
            boolean elemeOrderAcceptSwitch,
            boolean elemeBound,
            boolean dadaBoundAndEnabled,
            boolean onlineBound,
            List<WaiMaiConfigBaseTO> osWaiMaiConfigBaseTOList,
            String mtWmPoiName,
            String elemeWmPoiName,
            boolean keeTaBound,
            String keeTaWmPoiName)
    {
        // Runs the no-arg constructor and the field initializers first, so the bit vector exists
        // before the IsSet calls below touch it.
        this();
        this.acceptOrderIsOpened = acceptOrderIsOpened;
        setAcceptOrderIsOpenedIsSet(true);
        this.wmPoiIsBound = wmPoiIsBound;
        setWmPoiIsBoundIsSet(true);
        this.elemeOrderAcceptSwitch = elemeOrderAcceptSwitch;
        setElemeOrderAcceptSwitchIsSet(true);
        this.elemeBound = elemeBound;
        setElemeBoundIsSet(true);
        this.dadaBoundAndEnabled = dadaBoundAndEnabled;
        setDadaBoundAndEnabledIsSet(true);
        this.onlineBound = onlineBound;
        setOnlineBoundIsSet(true);
        // No bit to update here; a non-null argument alone makes the list count as set.
        this.osWaiMaiConfigBaseTOList = osWaiMaiConfigBaseTOList;
        this.mtWmPoiName = mtWmPoiName;
        this.elemeWmPoiName = elemeWmPoiName;
        this.keeTaBound = keeTaBound;
        setKeeTaBoundIsSet(true);
        this.keeTaWmPoiName = keeTaWmPoiName;
    }

    /**
     * Delegates to the copy constructor, so booleans, set bits and list elements are all
     * duplicated rather than shared.
     */
    public WaiMaiConfigTO deepCopy() {
        return new WaiMaiConfigTO(this);
    }

    /**
     * Returns the struct to its blank no-arg state. Each boolean becomes false with its bit
     * cleared, and each reference becomes null, which also makes it unset.
     */
    @Override
    public void clear() {
        setAcceptOrderIsOpenedIsSet(false);
        this.acceptOrderIsOpened = false;
        setWmPoiIsBoundIsSet(false);
        this.wmPoiIsBound = false;
        setElemeOrderAcceptSwitchIsSet(false);
        this.elemeOrderAcceptSwitch = false;
        setElemeBoundIsSet(false);
        this.elemeBound = false;
        setDadaBoundAndEnabledIsSet(false);
        this.dadaBoundAndEnabled = false;
        setOnlineBoundIsSet(false);
        this.onlineBound = false;
        // Drops the reference only; any caller still holding the old list keeps it intact.
        this.osWaiMaiConfigBaseTOList = null;
        this.mtWmPoiName = null;
        this.elemeWmPoiName = null;
        setKeeTaBoundIsSet(false);
        this.keeTaBound = false;
        this.keeTaWmPoiName = null;
    }

    /**
     * Returns false both when false was assigned and when nothing was assigned;
     * isSetAcceptOrderIsOpened tells the two cases apart.
     */
    public boolean isAcceptOrderIsOpened() {
        return this.acceptOrderIsOpened;
    }

    /**
     * Assigns the value and marks it set in one step, and returns this so calls can be chained.
     */
    public WaiMaiConfigTO setAcceptOrderIsOpened(boolean acceptOrderIsOpened) {
        this.acceptOrderIsOpened = acceptOrderIsOpened;
        setAcceptOrderIsOpenedIsSet(true);
        return this;
    }

    /**
     * Clears only the set bit and leaves the stored value untouched, so isAcceptOrderIsOpened can
     * still return true after this call.
     */
    public void unsetAcceptOrderIsOpened() {
        __isset_bit_vector.clear(__ACCEPTORDERISOPENED_ISSET_ID);
    }

    /** Returns true if field acceptOrderIsOpened is set (has been assigned a value) and false otherwise */
    public boolean isSetAcceptOrderIsOpened() {
        // Reads bit 0. It is true after the setter, after the all-args constructor, or after a
        // reader found the field, even when the stored value is false.
        return __isset_bit_vector.get(__ACCEPTORDERISOPENED_ISSET_ID);
    }

    /**
     * Low-level bit toggle used by the readers and constructors; unlike the setter, it never
     * changes the value.
     */
    public void setAcceptOrderIsOpenedIsSet(boolean value) {
        __isset_bit_vector.set(__ACCEPTORDERISOPENED_ISSET_ID, value);
    }

    public boolean isWmPoiIsBound() {
        return this.wmPoiIsBound;
    }

    /**
     * Same pattern as the other boolean setters, using bit 1 of the vector.
     */
    public WaiMaiConfigTO setWmPoiIsBound(boolean wmPoiIsBound) {
        this.wmPoiIsBound = wmPoiIsBound;
        setWmPoiIsBoundIsSet(true);
        return this;
    }

    public void unsetWmPoiIsBound() {
        __isset_bit_vector.clear(__WMPOIISBOUND_ISSET_ID);
    }

    /** Returns true if field wmPoiIsBound is set (has been assigned a value) and false otherwise */
    public boolean isSetWmPoiIsBound() {
        return __isset_bit_vector.get(__WMPOIISBOUND_ISSET_ID);
    }

    /**
     * Bit 1 belongs to wmPoiIsBound; each _ISSET_ID constant must stay distinct, or two fields
     * would share a set flag.
     */
    public void setWmPoiIsBoundIsSet(boolean value) {
        __isset_bit_vector.set(__WMPOIISBOUND_ISSET_ID, value);
    }

    public boolean isElemeOrderAcceptSwitch() {
        return this.elemeOrderAcceptSwitch;
    }

    /**
     * Uses bit 2; chaining works as with the other setters.
     */
    public WaiMaiConfigTO setElemeOrderAcceptSwitch(boolean elemeOrderAcceptSwitch) {
        this.elemeOrderAcceptSwitch = elemeOrderAcceptSwitch;
        setElemeOrderAcceptSwitchIsSet(true);
        return this;
    }

    public void unsetElemeOrderAcceptSwitch() {
        __isset_bit_vector.clear(__ELEMEORDERACCEPTSWITCH_ISSET_ID);
    }

    /** Returns true if field elemeOrderAcceptSwitch is set (has been assigned a value) and false otherwise */
    public boolean isSetElemeOrderAcceptSwitch() {
        return __isset_bit_vector.get(__ELEMEORDERACCEPTSWITCH_ISSET_ID);
    }

    public void setElemeOrderAcceptSwitchIsSet(boolean value) {
        __isset_bit_vector.set(__ELEMEORDERACCEPTSWITCH_ISSET_ID, value);
    }

    public boolean isElemeBound() {
        return this.elemeBound;
    }

    /**
     * Uses bit 3 of the set vector.
     */
    public WaiMaiConfigTO setElemeBound(boolean elemeBound) {
        this.elemeBound = elemeBound;
        setElemeBoundIsSet(true);
        return this;
    }

    public void unsetElemeBound() {
        __isset_bit_vector.clear(__ELEMEBOUND_ISSET_ID);
    }

    /** Returns true if field elemeBound is set (has been assigned a value) and false otherwise */
    public boolean isSetElemeBound() {
        return __isset_bit_vector.get(__ELEMEBOUND_ISSET_ID);
    }

    public void setElemeBoundIsSet(boolean value) {
        __isset_bit_vector.set(__ELEMEBOUND_ISSET_ID, value);
    }

    public boolean isDadaBoundAndEnabled() {
        return this.dadaBoundAndEnabled;
    }

    /**
     * Uses bit 4 of the set vector.
     */
    public WaiMaiConfigTO setDadaBoundAndEnabled(boolean dadaBoundAndEnabled) {
        this.dadaBoundAndEnabled = dadaBoundAndEnabled;
        setDadaBoundAndEnabledIsSet(true);
        return this;
    }

    public void unsetDadaBoundAndEnabled() {
        __isset_bit_vector.clear(__DADABOUNDANDENABLED_ISSET_ID);
    }

    /** Returns true if field dadaBoundAndEnabled is set (has been assigned a value) and false otherwise */
    public boolean isSetDadaBoundAndEnabled() {
        return __isset_bit_vector.get(__DADABOUNDANDENABLED_ISSET_ID);
    }

    public void setDadaBoundAndEnabledIsSet(boolean value) {
        __isset_bit_vector.set(__DADABOUNDANDENABLED_ISSET_ID, value);
    }

    public boolean isOnlineBound() {
        return this.onlineBound;
    }

    /**
     * Uses bit 5 of the set vector.
     */
    public WaiMaiConfigTO setOnlineBound(boolean onlineBound) {
        this.onlineBound = onlineBound;
        setOnlineBoundIsSet(true);
        return this;
    }

    /**
     * As with the other booleans, the old value survives the unset and still appears in toString,
     * in equals and in standard-scheme output.
     */
    public void unsetOnlineBound() {
        __isset_bit_vector.clear(__ONLINEBOUND_ISSET_ID);
    }

    /** Returns true if field onlineBound is set (has been assigned a value) and false otherwise */
    public boolean isSetOnlineBound() {
        return __isset_bit_vector.get(__ONLINEBOUND_ISSET_ID);
    }

    public void setOnlineBoundIsSet(boolean value) {
        __isset_bit_vector.set(__ONLINEBOUND_ISSET_ID, value);
    }

    /**
     * Returns 0 both for an unset list and for an empty one; isSetOsWaiMaiConfigBaseTOList is the
     * way to distinguish them.
     */
    public int getOsWaiMaiConfigBaseTOListSize() {
        return (this.osWaiMaiConfigBaseTOList == null) ? 0 : this.osWaiMaiConfigBaseTOList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<WaiMaiConfigBaseTO> getOsWaiMaiConfigBaseTOListIterator() {
        return (this.osWaiMaiConfigBaseTOList == null) ? null : this.osWaiMaiConfigBaseTOList.iterator();
    }

    /**
     * Creates an ArrayList on first use, which by itself makes the field count as set. The element
     * is appended as given, with no null check.
     */
    public void addToOsWaiMaiConfigBaseTOList(WaiMaiConfigBaseTO elem) {
        if (this.osWaiMaiConfigBaseTOList == null) {
            this.osWaiMaiConfigBaseTOList = new ArrayList<WaiMaiConfigBaseTO>();
        }
        this.osWaiMaiConfigBaseTOList.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * struct.
     */
    public List<WaiMaiConfigBaseTO> getOsWaiMaiConfigBaseTOList() {
        return this.osWaiMaiConfigBaseTOList;
    }

    /**
     * Stores the caller's list by reference; passing null unsets the field.
     */
    public WaiMaiConfigTO setOsWaiMaiConfigBaseTOList(List<WaiMaiConfigBaseTO> osWaiMaiConfigBaseTOList) {
        this.osWaiMaiConfigBaseTOList = osWaiMaiConfigBaseTOList;
        return this;
    }

    public void unsetOsWaiMaiConfigBaseTOList() {
        // Nulling the reference is the whole unset, because set-ness for this field is nothing
        // more than a non-null value.
        this.osWaiMaiConfigBaseTOList = null;
    }

    /** Returns true if field osWaiMaiConfigBaseTOList is set (has been assigned a value) and false otherwise */
    public boolean isSetOsWaiMaiConfigBaseTOList() {
        return this.osWaiMaiConfigBaseTOList != null;
    }

    /**
     * Passing true does nothing, because a list can only be set by assigning one. Only false has
     * an effect, and it nulls the list.
     */
    public void setOsWaiMaiConfigBaseTOListIsSet(boolean value) {
        if (!value) {
            this.osWaiMaiConfigBaseTOList = null;
        }
    }

    public String getMtWmPoiName() {
        return this.mtWmPoiName;
    }

    /**
     * A non-null name marks the field set, and null unsets it. An empty string still counts as
     * set.
     */
    public WaiMaiConfigTO setMtWmPoiName(String mtWmPoiName) {
        this.mtWmPoiName = mtWmPoiName;
        return this;
    }

    public void unsetMtWmPoiName() {
        this.mtWmPoiName = null;
    }

    /** Returns true if field mtWmPoiName is set (has been assigned a value) and false otherwise */
    public boolean isSetMtWmPoiName() {
        return this.mtWmPoiName != null;
    }

    /**
     * As with the list, true is a no-op and false drops the name.
     */
    public void setMtWmPoiNameIsSet(boolean value) {
        if (!value) {
            this.mtWmPoiName = null;
        }
    }

    public String getElemeWmPoiName() {
        return this.elemeWmPoiName;
    }

    /**
     * Same null-means-unset rule as mtWmPoiName.
     */
    public WaiMaiConfigTO setElemeWmPoiName(String elemeWmPoiName) {
        this.elemeWmPoiName = elemeWmPoiName;
        return this;
    }

    public void unsetElemeWmPoiName() {
        this.elemeWmPoiName = null;
    }

    /** Returns true if field elemeWmPoiName is set (has been assigned a value) and false otherwise */
    public boolean isSetElemeWmPoiName() {
        // True for any non-null name, including an empty one.
        return this.elemeWmPoiName != null;
    }

    public void setElemeWmPoiNameIsSet(boolean value) {
        if (!value) {
            this.elemeWmPoiName = null;
        }
    }

    public boolean isKeeTaBound() {
        return this.keeTaBound;
    }

    /**
     * Uses bit 6, the last of the seven. Its position in the tuple scheme's mask is 9, so the two
     * numberings differ.
     */
    public WaiMaiConfigTO setKeeTaBound(boolean keeTaBound) {
        this.keeTaBound = keeTaBound;
        setKeeTaBoundIsSet(true);
        return this;
    }

    /**
     * Clears bit 6 only; keeTaBound keeps its last value.
     */
    public void unsetKeeTaBound() {
        __isset_bit_vector.clear(__KEETABOUND_ISSET_ID);
    }

    /** Returns true if field keeTaBound is set (has been assigned a value) and false otherwise */
    public boolean isSetKeeTaBound() {
        return __isset_bit_vector.get(__KEETABOUND_ISSET_ID);
    }

    public void setKeeTaBoundIsSet(boolean value) {
        __isset_bit_vector.set(__KEETABOUND_ISSET_ID, value);
    }

    public String getKeeTaWmPoiName() {
        return this.keeTaWmPoiName;
    }

    /**
     * Null unsets this name, as with the other two strings.
     */
    public WaiMaiConfigTO setKeeTaWmPoiName(String keeTaWmPoiName) {
        this.keeTaWmPoiName = keeTaWmPoiName;
        return this;
    }

    public void unsetKeeTaWmPoiName() {
        this.keeTaWmPoiName = null;
    }

    /** Returns true if field keeTaWmPoiName is set (has been assigned a value) and false otherwise */
    public boolean isSetKeeTaWmPoiName() {
        // Only a non-null reference counts, so a reader that decoded the name leaves this true.
        return this.keeTaWmPoiName != null;
    }

    public void setKeeTaWmPoiNameIsSet(boolean value) {
        if (!value) {
            this.keeTaWmPoiName = null;
        }
    }

    /**
     * Generic entry point for reflective Thrift code. A null value routes to the field's unset
     * method. Any other value is cast to the field's Java type and passed to the typed setter, so
     * a value of the wrong type fails with ClassCastException. For the booleans, a null clears
     * only the set bit and keeps the old value.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ACCEPT_ORDER_IS_OPENED:
            if (value == null) {
                unsetAcceptOrderIsOpened();
            } else {
                // The cast to Boolean is followed by auto-unboxing into the primitive setter.
                setAcceptOrderIsOpened((Boolean)value);
            }
            break;

        case WM_POI_IS_BOUND:
            if (value == null) {
                unsetWmPoiIsBound();
            } else {
                setWmPoiIsBound((Boolean)value);
            }
            break;

        case ELEME_ORDER_ACCEPT_SWITCH:
            if (value == null) {
                unsetElemeOrderAcceptSwitch();
            } else {
                setElemeOrderAcceptSwitch((Boolean)value);
            }
            break;

        case ELEME_BOUND:
            if (value == null) {
                unsetElemeBound();
            } else {
                setElemeBound((Boolean)value);
            }
            break;

        case DADA_BOUND_AND_ENABLED:
            if (value == null) {
                unsetDadaBoundAndEnabled();
            } else {
                setDadaBoundAndEnabled((Boolean)value);
            }
            break;

        case ONLINE_BOUND:
            if (value == null) {
                unsetOnlineBound();
            } else {
                setOnlineBound((Boolean)value);
            }
            break;

        case OS_WAI_MAI_CONFIG_BASE_TOLIST:
            if (value == null) {
                unsetOsWaiMaiConfigBaseTOList();
            } else {
                // The cast is unchecked, and the elements are not inspected here. A list holding
                // some other element type fails only later, when an element is used as a
                // WaiMaiConfigBaseTO.
                setOsWaiMaiConfigBaseTOList((List<WaiMaiConfigBaseTO>)value);
            }
            break;

        case MT_WM_POI_NAME:
            if (value == null) {
                unsetMtWmPoiName();
            } else {
                setMtWmPoiName((String)value);
            }
            break;

        case ELEME_WM_POI_NAME:
            if (value == null) {
                unsetElemeWmPoiName();
            } else {
                setElemeWmPoiName((String)value);
            }
            break;

        case KEE_TA_BOUND:
            if (value == null) {
                unsetKeeTaBound();
            } else {
                setKeeTaBound((Boolean)value);
            }
            break;

        case KEE_TA_WM_POI_NAME:
            if (value == null) {
                unsetKeeTaWmPoiName();
            } else {
                setKeeTaWmPoiName((String)value);
            }
            break;

        }
    }

    /**
     * Booleans come back boxed even when unset, giving their default or last stored value.
     * Reference fields come back null when unset. A null field makes the switch throw
     * NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ACCEPT_ORDER_IS_OPENED:
            return Boolean.valueOf(isAcceptOrderIsOpened());

        case WM_POI_IS_BOUND:
            return Boolean.valueOf(isWmPoiIsBound());

        case ELEME_ORDER_ACCEPT_SWITCH:
            return Boolean.valueOf(isElemeOrderAcceptSwitch());

        case ELEME_BOUND:
            return Boolean.valueOf(isElemeBound());

        case DADA_BOUND_AND_ENABLED:
            return Boolean.valueOf(isDadaBoundAndEnabled());

        case ONLINE_BOUND:
            return Boolean.valueOf(isOnlineBound());

        case OS_WAI_MAI_CONFIG_BASE_TOLIST:
            // Returns the live list, not a copy, matching getOsWaiMaiConfigBaseTOList.
            return getOsWaiMaiConfigBaseTOList();

        case MT_WM_POI_NAME:
            return getMtWmPoiName();

        case ELEME_WM_POI_NAME:
            return getElemeWmPoiName();

        case KEE_TA_BOUND:
            return Boolean.valueOf(isKeeTaBound());

        case KEE_TA_WM_POI_NAME:
            return getKeeTaWmPoiName();

        }
        // Every constant returns inside the switch, so this throw is reached only if a constant is
        // added without a case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Checking for null up front yields IllegalArgumentException instead of the
        // NullPointerException the switch would raise.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ACCEPT_ORDER_IS_OPENED:
            return isSetAcceptOrderIsOpened();
        case WM_POI_IS_BOUND:
            return isSetWmPoiIsBound();
        case ELEME_ORDER_ACCEPT_SWITCH:
            return isSetElemeOrderAcceptSwitch();
        case ELEME_BOUND:
            return isSetElemeBound();
        case DADA_BOUND_AND_ENABLED:
            return isSetDadaBoundAndEnabled();
        case ONLINE_BOUND:
            return isSetOnlineBound();
        case OS_WAI_MAI_CONFIG_BASE_TOLIST:
            return isSetOsWaiMaiConfigBaseTOList();
        case MT_WM_POI_NAME:
            return isSetMtWmPoiName();
        case ELEME_WM_POI_NAME:
            return isSetElemeWmPoiName();
        case KEE_TA_BOUND:
            return isSetKeeTaBound();
        case KEE_TA_WM_POI_NAME:
            return isSetKeeTaWmPoiName();
        }
        // Unreachable for the eleven current constants, each of which returns in the switch.
        throw new IllegalStateException();
    }

    /**
     * Objects of other types give false. WaiMaiConfigTO instances, subclasses included, go to the
     * typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof WaiMaiConfigTO)
            return this.equals((WaiMaiConfigTO)that);
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. For the list and the strings,
     * a field present on only one side makes the result false, and two absent fields count as
     * equal.
     */
    public boolean equals(WaiMaiConfigTO that) {
        if (that == null)
            return false;

        // The present flags for the seven booleans are constant true, so booleans are compared by
        // value alone and their set bits are ignored. Two instances differing only in set bits
        // still compare equal here.
        boolean this_present_acceptOrderIsOpened = true;
        boolean that_present_acceptOrderIsOpened = true;
        if (this_present_acceptOrderIsOpened || that_present_acceptOrderIsOpened) {
            if (!(this_present_acceptOrderIsOpened && that_present_acceptOrderIsOpened))
                return false;
            if (this.acceptOrderIsOpened != that.acceptOrderIsOpened)
                return false;
        }

        boolean this_present_wmPoiIsBound = true;
        boolean that_present_wmPoiIsBound = true;
        if (this_present_wmPoiIsBound || that_present_wmPoiIsBound) {
            if (!(this_present_wmPoiIsBound && that_present_wmPoiIsBound))
                return false;
            if (this.wmPoiIsBound != that.wmPoiIsBound)
                return false;
        }

        boolean this_present_elemeOrderAcceptSwitch = true;
        boolean that_present_elemeOrderAcceptSwitch = true;
        if (this_present_elemeOrderAcceptSwitch || that_present_elemeOrderAcceptSwitch) {
            if (!(this_present_elemeOrderAcceptSwitch && that_present_elemeOrderAcceptSwitch))
                return false;
            if (this.elemeOrderAcceptSwitch != that.elemeOrderAcceptSwitch)
                return false;
        }

        boolean this_present_elemeBound = true;
        boolean that_present_elemeBound = true;
        if (this_present_elemeBound || that_present_elemeBound) {
            if (!(this_present_elemeBound && that_present_elemeBound))
                return false;
            if (this.elemeBound != that.elemeBound)
                return false;
        }

        boolean this_present_dadaBoundAndEnabled = true;
        boolean that_present_dadaBoundAndEnabled = true;
        if (this_present_dadaBoundAndEnabled || that_present_dadaBoundAndEnabled) {
            if (!(this_present_dadaBoundAndEnabled && that_present_dadaBoundAndEnabled))
                return false;
            if (this.dadaBoundAndEnabled != that.dadaBoundAndEnabled)
                return false;
        }

        boolean this_present_onlineBound = true;
        boolean that_present_onlineBound = true;
        if (this_present_onlineBound || that_present_onlineBound) {
            if (!(this_present_onlineBound && that_present_onlineBound))
                return false;
            if (this.onlineBound != that.onlineBound)
                return false;
        }

        // The constant true is joined with the real non-null check, so presence for the list and
        // strings reflects actual assignment.
        boolean this_present_osWaiMaiConfigBaseTOList = true && this.isSetOsWaiMaiConfigBaseTOList();
        boolean that_present_osWaiMaiConfigBaseTOList = true && that.isSetOsWaiMaiConfigBaseTOList();
        if (this_present_osWaiMaiConfigBaseTOList || that_present_osWaiMaiConfigBaseTOList) {
            if (!(this_present_osWaiMaiConfigBaseTOList && that_present_osWaiMaiConfigBaseTOList))
                return false;
            // Delegates to List.equals, which compares sizes and then the elements pairwise
            // through their own equals.
            if (!this.osWaiMaiConfigBaseTOList.equals(that.osWaiMaiConfigBaseTOList))
                return false;
        }

        boolean this_present_mtWmPoiName = true && this.isSetMtWmPoiName();
        boolean that_present_mtWmPoiName = true && that.isSetMtWmPoiName();
        if (this_present_mtWmPoiName || that_present_mtWmPoiName) {
            if (!(this_present_mtWmPoiName && that_present_mtWmPoiName))
                return false;
            // Reached only when both names are non-null, so this call never sees a null receiver.
            if (!this.mtWmPoiName.equals(that.mtWmPoiName))
                return false;
        }

        boolean this_present_elemeWmPoiName = true && this.isSetElemeWmPoiName();
        boolean that_present_elemeWmPoiName = true && that.isSetElemeWmPoiName();
        if (this_present_elemeWmPoiName || that_present_elemeWmPoiName) {
            if (!(this_present_elemeWmPoiName && that_present_elemeWmPoiName))
                return false;
            if (!this.elemeWmPoiName.equals(that.elemeWmPoiName))
                return false;
        }

        boolean this_present_keeTaBound = true;
        boolean that_present_keeTaBound = true;
        if (this_present_keeTaBound || that_present_keeTaBound) {
            if (!(this_present_keeTaBound && that_present_keeTaBound))
                return false;
            if (this.keeTaBound != that.keeTaBound)
                return false;
        }

        boolean this_present_keeTaWmPoiName = true && this.isSetKeeTaWmPoiName();
        boolean that_present_keeTaWmPoiName = true && that.isSetKeeTaWmPoiName();
        if (this_present_keeTaWmPoiName || that_present_keeTaWmPoiName) {
            if (!(this_present_keeTaWmPoiName && that_present_keeTaWmPoiName))
                return false;
            if (!this.keeTaWmPoiName.equals(that.keeTaWmPoiName))
                return false;
        }

        return true;
    }

    /**
     * Every instance gets the same constant, so equal structs always share a hash, as equals
     * requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by runtime class name when the classes differ. Otherwise it goes field by field in id
     * order: an unset value sorts before a set one, because false compares below true, and values
     * are compared only when both sides are set. Example: if every earlier field matches and this
     * has mtWmPoiName null while other has it set, the result is negative. A null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(WaiMaiConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Boolean.valueOf boxes the left side, and the right side is autoboxed by compareTo.
        lastComparison = Boolean.valueOf(isSetAcceptOrderIsOpened()).compareTo(other.isSetAcceptOrderIsOpened());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both sides are set here, since the previous step returned on any mismatch in set-ness.
        if (isSetAcceptOrderIsOpened()) {
            // TBaseHelper orders false before true for boolean fields.
            lastComparison = TBaseHelper.compareTo(this.acceptOrderIsOpened, other.acceptOrderIsOpened);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmPoiIsBound()).compareTo(other.isSetWmPoiIsBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmPoiIsBound()) {
            lastComparison = TBaseHelper.compareTo(this.wmPoiIsBound, other.wmPoiIsBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeOrderAcceptSwitch()).compareTo(other.isSetElemeOrderAcceptSwitch());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeOrderAcceptSwitch()) {
            lastComparison = TBaseHelper.compareTo(this.elemeOrderAcceptSwitch, other.elemeOrderAcceptSwitch);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeBound()).compareTo(other.isSetElemeBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeBound()) {
            lastComparison = TBaseHelper.compareTo(this.elemeBound, other.elemeBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDadaBoundAndEnabled()).compareTo(other.isSetDadaBoundAndEnabled());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDadaBoundAndEnabled()) {
            lastComparison = TBaseHelper.compareTo(this.dadaBoundAndEnabled, other.dadaBoundAndEnabled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOnlineBound()).compareTo(other.isSetOnlineBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineBound()) {
            lastComparison = TBaseHelper.compareTo(this.onlineBound, other.onlineBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Set-ness for the list is non-null-ness, so a null list sorts before any list, even an
        // empty one.
        lastComparison = Boolean.valueOf(isSetOsWaiMaiConfigBaseTOList()).compareTo(other.isSetOsWaiMaiConfigBaseTOList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOsWaiMaiConfigBaseTOList()) {
            // TBaseHelper compares the two lists, element comparison included.
            lastComparison = TBaseHelper.compareTo(this.osWaiMaiConfigBaseTOList, other.osWaiMaiConfigBaseTOList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMtWmPoiName()).compareTo(other.isSetMtWmPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMtWmPoiName()) {
            // String fields are compared through TBaseHelper once both are known to be non-null.
            lastComparison = TBaseHelper.compareTo(this.mtWmPoiName, other.mtWmPoiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElemeWmPoiName()).compareTo(other.isSetElemeWmPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElemeWmPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.elemeWmPoiName, other.elemeWmPoiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeeTaBound()).compareTo(other.isSetKeeTaBound());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeeTaBound()) {
            lastComparison = TBaseHelper.compareTo(this.keeTaBound, other.keeTaBound);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeeTaWmPoiName()).compareTo(other.isSetKeeTaWmPoiName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeeTaWmPoiName()) {
            lastComparison = TBaseHelper.compareTo(this.keeTaWmPoiName, other.keeTaWmPoiName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field matches in both set-ness and, where set, value.
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 11 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Selects the scheme from the protocol's getScheme result and fills this object in place.
     * Fields absent from the input keep their current values, so read into a fresh or cleared
     * instance.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read; the chosen scheme decides whether unset booleans are written.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order, set or not, with null references shown as null. Example for
     * a blank instance: WaiMaiConfigTO(acceptOrderIsOpened:false, wmPoiIsBound:false, ...
     * keeTaWmPoiName:null).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WaiMaiConfigTO(");
        boolean first = true;

        sb.append("acceptOrderIsOpened:");
        sb.append(this.acceptOrderIsOpened);
        first = false;
        // first is false by now, so a comma and space go before each later field. The flag is kept
        // only for the shape of the per-field template.
        if (!first) sb.append(", ");
        sb.append("wmPoiIsBound:");
        sb.append(this.wmPoiIsBound);
        first = false;
        if (!first) sb.append(", ");
        sb.append("elemeOrderAcceptSwitch:");
        sb.append(this.elemeOrderAcceptSwitch);
        first = false;
        if (!first) sb.append(", ");
        sb.append("elemeBound:");
        sb.append(this.elemeBound);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dadaBoundAndEnabled:");
        sb.append(this.dadaBoundAndEnabled);
        first = false;
        if (!first) sb.append(", ");
        sb.append("onlineBound:");
        sb.append(this.onlineBound);
        first = false;
        if (!first) sb.append(", ");
        sb.append("osWaiMaiConfigBaseTOList:");
        if (this.osWaiMaiConfigBaseTOList == null) {
            sb.append("null");
        } else {
            // Relies on the list's own toString, which prints each element through its toString.
            sb.append(this.osWaiMaiConfigBaseTOList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("mtWmPoiName:");
        if (this.mtWmPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.mtWmPoiName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("elemeWmPoiName:");
        if (this.elemeWmPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.elemeWmPoiName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("keeTaBound:");
        sb.append(this.keeTaBound);
        first = false;
        if (!first) sb.append(", ");
        sb.append("keeTaWmPoiName:");
        if (this.keeTaWmPoiName == null) {
            sb.append("null");
        } else {
            sb.append(this.keeTaWmPoiName);
        }
        first = false;
        // The closing parenthesis follows the last field with no trailing separator.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, since no field is required. Both schemes therefore accept any mix of set
     * and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Bit positions in __isset_bit_vector for the seven booleans, in field order. The list and the
     * strings have no bit.
     */
    private static final int __ACCEPTORDERISOPENED_ISSET_ID = 0;
    private static final int __WMPOIISBOUND_ISSET_ID = 1;
    private static final int __ELEMEORDERACCEPTSWITCH_ISSET_ID = 2;
    private static final int __ELEMEBOUND_ISSET_ID = 3;
    private static final int __DADABOUNDANDENABLED_ISSET_ID = 4;
    private static final int __ONLINEBOUND_ISSET_ID = 5;
    private static final int __KEETABOUND_ISSET_ID = 6;
    /**
     * Sized for seven bits. BitSet grows on demand, so the initial size is only a capacity hint.
     */
    private BitSet __isset_bit_vector = new BitSet(7);

    /**
     * Routes Java serialization through Thrift by encoding the whole struct with TCompactProtocol
     * over the object stream. The compact protocol uses the standard scheme, so all seven booleans
     * are written whether set or not.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // Wrapping the TException keeps the IOException signature that Java serialization
            // requires.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization runs neither this class's field initializers nor defaultReadObject, so
     * the bit vector would be null until it is assigned here. It must exist before read starts
     * setting bits.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // A one-bit start is enough, because set calls for indices up to 6 grow the BitSet.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new standard scheme on each getScheme call; the scheme holds no state of its own.
     */
    private static class WaiMaiConfigTOStandardSchemeFactory implements SchemeFactory {
        public WaiMaiConfigTOStandardScheme getScheme() {
            return new WaiMaiConfigTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: every value carries its id and type, so fields may arrive in any
     * order and unknown ones can be skipped.
     */
    private static class WaiMaiConfigTOStandardScheme extends StandardScheme<WaiMaiConfigTO> {

        /**
         * Loops over field headers until the STOP marker. A known id with the expected type is
         * decoded and marked set. A known id with a different type, or an unknown id, is skipped
         * with TProtocolUtil.skip, leaving the struct's field as it was.
         */
        public void read(TProtocol iprot, WaiMaiConfigTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP ends the struct. Breaking here, before the switch, means no readFieldEnd is
                // issued for the stop marker.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ACCEPT_ORDER_IS_OPENED
                        if (schemeField.type == TType.BOOL) {
                            struct.acceptOrderIsOpened = iprot.readBool();
                            struct.setAcceptOrderIsOpenedIsSet(true);
                        } else {
                            // A type mismatch consumes the value without storing it, so the field
                            // keeps its prior value and set state.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // WM_POI_IS_BOUND
                        if (schemeField.type == TType.BOOL) {
                            struct.wmPoiIsBound = iprot.readBool();
                            struct.setWmPoiIsBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ELEME_ORDER_ACCEPT_SWITCH
                        if (schemeField.type == TType.BOOL) {
                            struct.elemeOrderAcceptSwitch = iprot.readBool();
                            struct.setElemeOrderAcceptSwitchIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // ELEME_BOUND
                        if (schemeField.type == TType.BOOL) {
                            struct.elemeBound = iprot.readBool();
                            struct.setElemeBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // DADA_BOUND_AND_ENABLED
                        if (schemeField.type == TType.BOOL) {
                            struct.dadaBoundAndEnabled = iprot.readBool();
                            struct.setDadaBoundAndEnabledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ONLINE_BOUND
                        if (schemeField.type == TType.BOOL) {
                            struct.onlineBound = iprot.readBool();
                            struct.setOnlineBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // OS_WAI_MAI_CONFIG_BASE_TOLIST
                        if (schemeField.type == TType.LIST) {
                            {
                                // The list header gives the element count, and the ArrayList is
                                // presized to it. Any list already in the struct is replaced, not
                                // appended to.
                                TList _list28 = iprot.readListBegin();
                                struct.osWaiMaiConfigBaseTOList = new ArrayList<WaiMaiConfigBaseTO>(_list28.size);
                                WaiMaiConfigBaseTO _elem29;
                                for (int _i30 = 0; _i30 < _list28.size; ++_i30)
                                {
                                    _elem29 = new WaiMaiConfigBaseTO();
                                    // Each new element decodes itself from the same protocol,
                                    // consuming exactly its own bytes before the next element.
                                    _elem29.read(iprot);
                                    struct.osWaiMaiConfigBaseTOList.add(_elem29);
                                }
                                // Closes the list framing opened by readListBegin before the field
                                // ends.
                                iprot.readListEnd();
                            }
                            // No-op for true; the non-null list assigned above already marks the
                            // field set.
                            struct.setOsWaiMaiConfigBaseTOListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MT_WM_POI_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.mtWmPoiName = iprot.readString();
                            // Likewise a no-op, since assigning the decoded string already marks
                            // the name set.
                            struct.setMtWmPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ELEME_WM_POI_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.elemeWmPoiName = iprot.readString();
                            struct.setElemeWmPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // KEE_TA_BOUND
                        if (schemeField.type == TType.BOOL) {
                            struct.keeTaBound = iprot.readBool();
                            struct.setKeeTaBoundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // KEE_TA_WM_POI_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.keeTaWmPoiName = iprot.readString();
                            struct.setKeeTaWmPoiNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids, such as fields from a newer writer, are skipped so decoding
                        // continues with the next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Called after each field, matched or skipped, to keep the protocol's framing in
                // step.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after readStructEnd; with validate empty, this never rejects input.
            struct.validate();
        }

        /**
         * Writes fields in id order. The seven booleans are always written, set or not, so a
         * reader of this encoding sees them all as set. The list and strings are written only when
         * non-null, so absent ones are simply missing on the wire.
         */
        public void write(TProtocol oprot, WaiMaiConfigTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(ACCEPT_ORDER_IS_OPENED_FIELD_DESC);
            oprot.writeBool(struct.acceptOrderIsOpened);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(WM_POI_IS_BOUND_FIELD_DESC);
            oprot.writeBool(struct.wmPoiIsBound);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ELEME_ORDER_ACCEPT_SWITCH_FIELD_DESC);
            oprot.writeBool(struct.elemeOrderAcceptSwitch);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ELEME_BOUND_FIELD_DESC);
            oprot.writeBool(struct.elemeBound);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DADA_BOUND_AND_ENABLED_FIELD_DESC);
            oprot.writeBool(struct.dadaBoundAndEnabled);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ONLINE_BOUND_FIELD_DESC);
            oprot.writeBool(struct.onlineBound);
            oprot.writeFieldEnd();
            if (struct.osWaiMaiConfigBaseTOList != null) {
                oprot.writeFieldBegin(OS_WAI_MAI_CONFIG_BASE_TOLIST_FIELD_DESC);
                {
                    // The list header records STRUCT as the element type along with the current
                    // size, then each element writes itself.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.osWaiMaiConfigBaseTOList.size()));
                    for (WaiMaiConfigBaseTO _iter31 : struct.osWaiMaiConfigBaseTOList)
                    {
                        _iter31.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.mtWmPoiName != null) {
                oprot.writeFieldBegin(MT_WM_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.mtWmPoiName);
                oprot.writeFieldEnd();
            }
            if (struct.elemeWmPoiName != null) {
                oprot.writeFieldBegin(ELEME_WM_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.elemeWmPoiName);
                oprot.writeFieldEnd();
            }
            // keeTaBound sits between two optional strings in id order and, like the other
            // booleans, is written unconditionally.
            oprot.writeFieldBegin(KEE_TA_BOUND_FIELD_DESC);
            oprot.writeBool(struct.keeTaBound);
            oprot.writeFieldEnd();
            if (struct.keeTaWmPoiName != null) {
                oprot.writeFieldBegin(KEE_TA_WM_POI_NAME_FIELD_DESC);
                oprot.writeString(struct.keeTaWmPoiName);
                oprot.writeFieldEnd();
            }
            // The STOP field is what ends the reader's header loop; without it the reader would
            // keep reading past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class WaiMaiConfigTOTupleSchemeFactory implements SchemeFactory {
        public WaiMaiConfigTOTupleScheme getScheme() {
            return new WaiMaiConfigTOTupleScheme();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. A leading bit set says which fields follow, and the
     * values carry no ids or types, so writer and reader must agree exactly on bit numbers and
     * field order.
     */
    private static class WaiMaiConfigTOTupleScheme extends TupleScheme<WaiMaiConfigTO> {

        @Override
        public void write(TProtocol prot, WaiMaiConfigTO struct) throws TException {
            // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bits 0 to 10 follow field ids 1 to 11, so each bit is the id minus one. These are
            // not the __isset_bit_vector positions. Example: with only wmPoiIsBound and
            // mtWmPoiName set, bits 1 and 7 are set and the body holds one bool followed by one
            // string.
            BitSet optionals = new BitSet();
            if (struct.isSetAcceptOrderIsOpened()) {
                optionals.set(0);
            }
            if (struct.isSetWmPoiIsBound()) {
                optionals.set(1);
            }
            if (struct.isSetElemeOrderAcceptSwitch()) {
                optionals.set(2);
            }
            if (struct.isSetElemeBound()) {
                optionals.set(3);
            }
            if (struct.isSetDadaBoundAndEnabled()) {
                optionals.set(4);
            }
            if (struct.isSetOnlineBound()) {
                optionals.set(5);
            }
            if (struct.isSetOsWaiMaiConfigBaseTOList()) {
                optionals.set(6);
            }
            if (struct.isSetMtWmPoiName()) {
                optionals.set(7);
            }
            if (struct.isSetElemeWmPoiName()) {
                optionals.set(8);
            }
            if (struct.isSetKeeTaBound()) {
                optionals.set(9);
            }
            if (struct.isSetKeeTaWmPoiName()) {
                optionals.set(10);
            }
            // Writes exactly 11 bits, the count the reader asks readBitSet for.
            oprot.writeBitSet(optionals, 11);
            // Values follow in the same order as the bits. An unset boolean is left out here,
            // unlike in the standard scheme.
            if (struct.isSetAcceptOrderIsOpened()) {
                oprot.writeBool(struct.acceptOrderIsOpened);
            }
            if (struct.isSetWmPoiIsBound()) {
                oprot.writeBool(struct.wmPoiIsBound);
            }
            if (struct.isSetElemeOrderAcceptSwitch()) {
                oprot.writeBool(struct.elemeOrderAcceptSwitch);
            }
            if (struct.isSetElemeBound()) {
                oprot.writeBool(struct.elemeBound);
            }
            if (struct.isSetDadaBoundAndEnabled()) {
                oprot.writeBool(struct.dadaBoundAndEnabled);
            }
            if (struct.isSetOnlineBound()) {
                oprot.writeBool(struct.onlineBound);
            }
            if (struct.isSetOsWaiMaiConfigBaseTOList()) {
                {
                    // Only the size precedes the elements; the element type is implied, and the
                    // reader rebuilds the header as STRUCT.
                    oprot.writeI32(struct.osWaiMaiConfigBaseTOList.size());
                    for (WaiMaiConfigBaseTO _iter32 : struct.osWaiMaiConfigBaseTOList)
                    {
                        _iter32.write(oprot);
                    }
                }
            }
            if (struct.isSetMtWmPoiName()) {
                oprot.writeString(struct.mtWmPoiName);
            }
            if (struct.isSetElemeWmPoiName()) {
                oprot.writeString(struct.elemeWmPoiName);
            }
            if (struct.isSetKeeTaBound()) {
                oprot.writeBool(struct.keeTaBound);
            }
            if (struct.isSetKeeTaWmPoiName()) {
                oprot.writeString(struct.keeTaWmPoiName);
            }
        }

        @Override
        public void read(TProtocol prot, WaiMaiConfigTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(11);
            if (incoming.get(0)) {
                struct.acceptOrderIsOpened = iprot.readBool();
                struct.setAcceptOrderIsOpenedIsSet(true);
            }
            if (incoming.get(1)) {
                struct.wmPoiIsBound = iprot.readBool();
                struct.setWmPoiIsBoundIsSet(true);
            }
            if (incoming.get(2)) {
                struct.elemeOrderAcceptSwitch = iprot.readBool();
                struct.setElemeOrderAcceptSwitchIsSet(true);
            }
            if (incoming.get(3)) {
                struct.elemeBound = iprot.readBool();
                struct.setElemeBoundIsSet(true);
            }
            if (incoming.get(4)) {
                struct.dadaBoundAndEnabled = iprot.readBool();
                struct.setDadaBoundAndEnabledIsSet(true);
            }
            if (incoming.get(5)) {
                struct.onlineBound = iprot.readBool();
                struct.setOnlineBoundIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    // The count comes straight from readI32 and both sizes the loop and presizes
                    // the ArrayList.
                    TList _list33 = new TList(TType.STRUCT, iprot.readI32());
                    struct.osWaiMaiConfigBaseTOList = new ArrayList<WaiMaiConfigBaseTO>(_list33.size);
                    WaiMaiConfigBaseTO _elem34;
                    for (int _i35 = 0; _i35 < _list33.size; ++_i35)
                    {
                        _elem34 = new WaiMaiConfigBaseTO();
                        _elem34.read(iprot);
                        struct.osWaiMaiConfigBaseTOList.add(_elem34);
                    }
                }
                // No-op for true, as in the standard reader, since the new list already marks the
                // field set.
                struct.setOsWaiMaiConfigBaseTOListIsSet(true);
            }
            if (incoming.get(7)) {
                struct.mtWmPoiName = iprot.readString();
                struct.setMtWmPoiNameIsSet(true);
            }
            if (incoming.get(8)) {
                struct.elemeWmPoiName = iprot.readString();
                struct.setElemeWmPoiNameIsSet(true);
            }
            if (incoming.get(9)) {
                struct.keeTaBound = iprot.readBool();
                struct.setKeeTaBoundIsSet(true);
            }
            // Last field in the positional order; nothing follows it in this encoding.
            if (incoming.get(10)) {
                struct.keeTaWmPoiName = iprot.readString();
                struct.setKeeTaWmPoiNameIsSet(true);
            }
        }
    }

    /**
     * Each constant pairs a Thrift field id with its wire name. The ids must match the descriptors
     * above and the case labels in the standard reader.
     */
    public enum _Fields implements TFieldIdEnum {
        ACCEPT_ORDER_IS_OPENED((short)1, "acceptOrderIsOpened"),
        WM_POI_IS_BOUND((short)2, "wmPoiIsBound"),
        ELEME_ORDER_ACCEPT_SWITCH((short)3, "elemeOrderAcceptSwitch"),
        ELEME_BOUND((short)4, "elemeBound"),
        DADA_BOUND_AND_ENABLED((short)5, "dadaBoundAndEnabled"),
        ONLINE_BOUND((short)6, "onlineBound"),
        OS_WAI_MAI_CONFIG_BASE_TOLIST((short)7, "osWaiMaiConfigBaseTOList"),
        MT_WM_POI_NAME((short)8, "mtWmPoiName"),
        ELEME_WM_POI_NAME((short)9, "elemeWmPoiName"),
        KEE_TA_BOUND((short)10, "keeTaBound"),
        KEE_TA_WM_POI_NAME((short)11, "keeTaWmPoiName");

        /**
         * Filled once at class initialization from every constant, keyed by wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for ids other than 1 to 11; findByThriftIdOrThrow is the variant that
         * throws instead.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // ACCEPT_ORDER_IS_OPENED
                    return ACCEPT_ORDER_IS_OPENED;
                case 2: // WM_POI_IS_BOUND
                    return WM_POI_IS_BOUND;
                case 3: // ELEME_ORDER_ACCEPT_SWITCH
                    return ELEME_ORDER_ACCEPT_SWITCH;
                case 4: // ELEME_BOUND
                    return ELEME_BOUND;
                case 5: // DADA_BOUND_AND_ENABLED
                    return DADA_BOUND_AND_ENABLED;
                case 6: // ONLINE_BOUND
                    return ONLINE_BOUND;
                case 7: // OS_WAI_MAI_CONFIG_BASE_TOLIST
                    return OS_WAI_MAI_CONFIG_BASE_TOLIST;
                case 8: // MT_WM_POI_NAME
                    return MT_WM_POI_NAME;
                case 9: // ELEME_WM_POI_NAME
                    return ELEME_WM_POI_NAME;
                case 10: // KEE_TA_BOUND
                    return KEE_TA_BOUND;
                case 11: // KEE_TA_WM_POI_NAME
                    return KEE_TA_WM_POI_NAME;
                default:
                    return null;
            }
        }

        /**
         * Example: findByThriftIdOrThrow(12) throws IllegalArgumentException with the message
         * Field 12 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Lookup is by exact wire name, so a name differing only in case gives null, as does any
         * unknown name.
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

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Describes each field's name, requirement and value type for reflective Thrift code. All
     * eleven fields use DEFAULT, meaning neither required nor optional.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps the entries in _Fields declaration order, which is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ACCEPT_ORDER_IS_OPENED, new FieldMetaData("acceptOrderIsOpened", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.WM_POI_IS_BOUND, new FieldMetaData("wmPoiIsBound", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ELEME_ORDER_ACCEPT_SWITCH, new FieldMetaData("elemeOrderAcceptSwitch", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ELEME_BOUND, new FieldMetaData("elemeBound", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.DADA_BOUND_AND_ENABLED, new FieldMetaData("dadaBoundAndEnabled", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.ONLINE_BOUND, new FieldMetaData("onlineBound", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        // The list entry nests its element type, WaiMaiConfigBaseTO as a struct, so
        // metadata-driven tools can descend into the elements.
        tmpMap.put(_Fields.OS_WAI_MAI_CONFIG_BASE_TOLIST, new FieldMetaData("osWaiMaiConfigBaseTOList", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, WaiMaiConfigBaseTO.class))));
        tmpMap.put(_Fields.MT_WM_POI_NAME, new FieldMetaData("mtWmPoiName", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ELEME_WM_POI_NAME, new FieldMetaData("elemeWmPoiName", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.KEE_TA_BOUND, new FieldMetaData("keeTaBound", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(_Fields.KEE_TA_WM_POI_NAME, new FieldMetaData("keeTaWmPoiName", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        // Wrapped as unmodifiable so callers cannot change the shared metadata.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so code holding only the class can look the field
        // metadata up through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(WaiMaiConfigTO.class, metaDataMap);
    }

}

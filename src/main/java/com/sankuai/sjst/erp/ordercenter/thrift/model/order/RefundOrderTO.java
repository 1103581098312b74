/*
 * Holds one refund order as five optional parts, a base record plus lists of items, discounts,
 * payments and service fees, and moves it to and from Thrift protocols. A field counts as set
 * exactly when it is non-null, and the accessors, equals, compareTo, toString and both
 * serialization schemes all test that. read and write look up a codec in the static schemes map by
 * the scheme class the protocol reports. The standard scheme tags each field with its id and type
 * and skips ids it does not know, while the tuple scheme writes a five-bit presence mask and then
 * the values in a fixed order. Java serialization goes through the compact protocol.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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

public class RefundOrderTO implements Serializable, Cloneable, TBase<RefundOrderTO, RefundOrderTO._Fields> {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme's write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("RefundOrderTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code (12 is a struct, 15 a list) and
     * its field id. The ids here must match the case labels in the standard scheme's read and in
     * _Fields.findByThriftId, or a field that was written would be skipped when read back.
     */
    private static final TField REFUND_BASE_FIELD_DESC = new TField("refundBase", (byte)12, (short)1);
    private static final TField REFUND_ITEMS_FIELD_DESC = new TField("refundItems", (byte)15, (short)2);
    private static final TField REFUND_DISCOUNTS_FIELD_DESC = new TField("refundDiscounts", (byte)15, (short)3);
    private static final TField REFUND_PAYS_FIELD_DESC = new TField("refundPays", (byte)15, (short)4);
    private static final TField REFUND_SERVICE_FEES_FIELD_DESC = new TField("refundServiceFees", (byte)15, (short)5);

    /**
     * Maps the scheme class a protocol reports to the factory for this struct's codec. It is
     * filled once in the static initializer and afterwards only read by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Public fields have no separate presence flags, so assigning null directly is the same as
     * unsetting the field.
     */
    public RefundOrderBaseTO refundBase;
    public List<RefundOrderItemTO> refundItems;
    public List<RefundOrderDiscountTO> refundDiscounts;
    public List<RefundOrderPayTO> refundPays;
    public List<RefundOrderServiceFeeTO> refundServiceFees;

    private _Fields optionals[] = {_Fields.REFUND_BASE, _Fields.REFUND_ITEMS, _Fields.REFUND_DISCOUNTS, _Fields.REFUND_PAYS, _Fields.REFUND_SERVICE_FEES};
    /**
     * Per-field metadata: the name, the requirement level (2 is Thrift's optional) and the value
     * type, including the element struct class for lists. It is wrapped unmodifiable, so it is
     * read-only after class initialization.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new RefundOrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new RefundOrderTOTupleSchemeFactory());
        // The map is filled as a raw EnumMap before it is wrapped, so iteration follows the
        // declaration order of _Fields, ids 1 to 5.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.REFUND_BASE, new FieldMetaData("refundBase", (byte) 2, new StructMetaData((byte) 12, RefundOrderBaseTO.class)));
        tmpMap.put(_Fields.REFUND_ITEMS, new FieldMetaData("refundItems", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RefundOrderItemTO.class))));
        tmpMap.put(_Fields.REFUND_DISCOUNTS, new FieldMetaData("refundDiscounts", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RefundOrderDiscountTO.class))));
        tmpMap.put(_Fields.REFUND_PAYS, new FieldMetaData("refundPays", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RefundOrderPayTO.class))));
        tmpMap.put(_Fields.REFUND_SERVICE_FEES, new FieldMetaData("refundServiceFees", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RefundOrderServiceFeeTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so generic Thrift code can find it from the
        // class object alone.
        FieldMetaData.addStructMetaDataMap(RefundOrderTO.class, metaDataMap);
    }

    /**
     * Leaves all five fields null, so every field starts unset. This is the blank instance that
     * the scheme readers fill.
     */
    public RefundOrderTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RefundOrderTO(RefundOrderTO other) {
        // Each set field is rebuilt through its element's copy constructor, so the copy shares no
        // list or element objects with other. Unset fields stay null, and the new lists are
        // ArrayLists whatever list type other held.
        if (other.isSetRefundBase()) {
            this.refundBase = new RefundOrderBaseTO(other.refundBase);
        }
        if (other.isSetRefundItems()) {
            // For example, other with three items gives a new ArrayList of three fresh
            // RefundOrderItemTO objects, each built from the matching source element, in the same
            // order.
            List<RefundOrderItemTO> __this__refundItems = new ArrayList<RefundOrderItemTO>();
            for (RefundOrderItemTO other_element : other.refundItems) {
                __this__refundItems.add(new RefundOrderItemTO(other_element));
            }
            this.refundItems = __this__refundItems;
        }
        if (other.isSetRefundDiscounts()) {
            List<RefundOrderDiscountTO> __this__refundDiscounts = new ArrayList<RefundOrderDiscountTO>();
            for (RefundOrderDiscountTO other_element : other.refundDiscounts) {
                __this__refundDiscounts.add(new RefundOrderDiscountTO(other_element));
            }
            this.refundDiscounts = __this__refundDiscounts;
        }
        if (other.isSetRefundPays()) {
            List<RefundOrderPayTO> __this__refundPays = new ArrayList<RefundOrderPayTO>();
            for (RefundOrderPayTO other_element : other.refundPays) {
                __this__refundPays.add(new RefundOrderPayTO(other_element));
            }
            this.refundPays = __this__refundPays;
        }
        if (other.isSetRefundServiceFees()) {
            List<RefundOrderServiceFeeTO> __this__refundServiceFees = new ArrayList<RefundOrderServiceFeeTO>();
            for (RefundOrderServiceFeeTO other_element : other.refundServiceFees) {
                __this__refundServiceFees.add(new RefundOrderServiceFeeTO(other_element));
            }
            this.refundServiceFees = __this__refundServiceFees;
        }
    }

    @Override
    public RefundOrderTO deepCopy() {
        // Goes through the copy constructor, so later changes to either object do not reach the
        // other.
        return new RefundOrderTO(this);
    }

    @Override
    public void clear() {
        // Nulls all five fields, leaving an instance that equals a freshly constructed one and
        // writes no fields in the standard scheme.
        this.refundBase = null;
        this.refundItems = null;
        this.refundDiscounts = null;
        this.refundPays = null;
        this.refundServiceFees = null;
    }

    /**
     * Returns the live reference, so changes made through it change this struct.
     */
    public RefundOrderBaseTO getRefundBase() {
        return this.refundBase;
    }

    /**
     * Stores the reference as given, without copying, and returns this so that calls chain, as in
     * new RefundOrderTO().setRefundBase(b).setRefundPays(p).
     */
    public RefundOrderTO setRefundBase(RefundOrderBaseTO refundBase) {
        this.refundBase = refundBase;
        return this;
    }

    public void unsetRefundBase() {
        this.refundBase = null;
    }

    /** Returns true if field refundBase is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundBase() {
        return this.refundBase != null;
    }

    /**
     * Only false has an effect. Presence is non-nullness, so true cannot mark the field set; the
     * scheme readers assign the value first and then call this with true.
     */
    public void setRefundBaseIsSet(boolean value) {
        if (!value) {
            this.refundBase = null;
        }
    }

    /**
     * Returns 0 both when the list is unset and when it is set but empty. Use isSetRefundItems to
     * tell these apart, since equals and the serializers treat them differently.
     */
    public int getRefundItemsSize() {
        return (this.refundItems == null) ? 0 : this.refundItems.size();
    }

    /**
     * Gives null, not an empty iterator, when the field is unset, so callers must check before
     * iterating.
     */
    public Iterator<RefundOrderItemTO> getRefundItemsIterator() {
        return (this.refundItems == null) ? null : this.refundItems.iterator();
    }

    /**
     * Creates the list on the first add. Adding one element to an unset field therefore makes it
     * set with size 1.
     */
    public void addToRefundItems(RefundOrderItemTO elem) {
        if (this.refundItems == null) {
            this.refundItems = new ArrayList<RefundOrderItemTO>();
        }
        this.refundItems.add(elem);
    }

    /**
     * Returns the stored list itself, so adding to it changes this struct.
     */
    public List<RefundOrderItemTO> getRefundItems() {
        return this.refundItems;
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list show up here and in
     * anything written afterwards, and passing null unsets the field.
     */
    public RefundOrderTO setRefundItems(List<RefundOrderItemTO> refundItems) {
        this.refundItems = refundItems;
        return this;
    }

    public void unsetRefundItems() {
        this.refundItems = null;
    }

    /** Returns true if field refundItems is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundItems() {
        return this.refundItems != null;
    }

    public void setRefundItemsIsSet(boolean value) {
        if (!value) {
            this.refundItems = null;
        }
    }

    /**
     * Same rule as refundItems: 0 covers both an unset list and an empty one.
     */
    public int getRefundDiscountsSize() {
        return (this.refundDiscounts == null) ? 0 : this.refundDiscounts.size();
    }

    /**
     * Null when unset, as for the other list iterators.
     */
    public Iterator<RefundOrderDiscountTO> getRefundDiscountsIterator() {
        return (this.refundDiscounts == null) ? null : this.refundDiscounts.iterator();
    }

    /**
     * Lazily creates the discount list, so the first add turns an unset field into a one-element
     * list.
     */
    public void addToRefundDiscounts(RefundOrderDiscountTO elem) {
        if (this.refundDiscounts == null) {
            this.refundDiscounts = new ArrayList<RefundOrderDiscountTO>();
        }
        this.refundDiscounts.add(elem);
    }

    public List<RefundOrderDiscountTO> getRefundDiscounts() {
        return this.refundDiscounts;
    }

    /**
     * No copy is made; the struct and the caller share this list.
     */
    public RefundOrderTO setRefundDiscounts(List<RefundOrderDiscountTO> refundDiscounts) {
        this.refundDiscounts = refundDiscounts;
        return this;
    }

    public void unsetRefundDiscounts() {
        this.refundDiscounts = null;
    }

    /** Returns true if field refundDiscounts is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundDiscounts() {
        return this.refundDiscounts != null;
    }

    /**
     * Passing true leaves a null list null; only false changes anything.
     */
    public void setRefundDiscountsIsSet(boolean value) {
        if (!value) {
            this.refundDiscounts = null;
        }
    }

    /**
     * Counts payment entries, with 0 for both unset and empty.
     */
    public int getRefundPaysSize() {
        return (this.refundPays == null) ? 0 : this.refundPays.size();
    }

    /**
     * Callers must handle a null result when no payment list is set.
     */
    public Iterator<RefundOrderPayTO> getRefundPaysIterator() {
        return (this.refundPays == null) ? null : this.refundPays.iterator();
    }

    /**
     * First call allocates the ArrayList; later calls append in call order, and that order is the
     * order written on the wire.
     */
    public void addToRefundPays(RefundOrderPayTO elem) {
        if (this.refundPays == null) {
            this.refundPays = new ArrayList<RefundOrderPayTO>();
        }
        this.refundPays.add(elem);
    }

    public List<RefundOrderPayTO> getRefundPays() {
        return this.refundPays;
    }

    /**
     * Shares the given list; a later size change to it between setting and writing changes the
     * count written.
     */
    public RefundOrderTO setRefundPays(List<RefundOrderPayTO> refundPays) {
        this.refundPays = refundPays;
        return this;
    }

    public void unsetRefundPays() {
        this.refundPays = null;
    }

    /** Returns true if field refundPays is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundPays() {
        return this.refundPays != null;
    }

    /**
     * Clears the payments only on false.
     */
    public void setRefundPaysIsSet(boolean value) {
        if (!value) {
            this.refundPays = null;
        }
    }

    /**
     * Counts service fee entries, with 0 for both unset and empty.
     */
    public int getRefundServiceFeesSize() {
        return (this.refundServiceFees == null) ? 0 : this.refundServiceFees.size();
    }

    /**
     * Returns null when the service fee list is unset.
     */
    public Iterator<RefundOrderServiceFeeTO> getRefundServiceFeesIterator() {
        return (this.refundServiceFees == null) ? null : this.refundServiceFees.iterator();
    }

    /**
     * Allocates the list on first use, then appends.
     */
    public void addToRefundServiceFees(RefundOrderServiceFeeTO elem) {
        if (this.refundServiceFees == null) {
            this.refundServiceFees = new ArrayList<RefundOrderServiceFeeTO>();
        }
        this.refundServiceFees.add(elem);
    }

    public List<RefundOrderServiceFeeTO> getRefundServiceFees() {
        return this.refundServiceFees;
    }

    /**
     * Stored by reference and returns this for chaining.
     */
    public RefundOrderTO setRefundServiceFees(List<RefundOrderServiceFeeTO> refundServiceFees) {
        this.refundServiceFees = refundServiceFees;
        return this;
    }

    public void unsetRefundServiceFees() {
        this.refundServiceFees = null;
    }

    /** Returns true if field refundServiceFees is set (has been assigned a value) and false otherwise */
    public boolean isSetRefundServiceFees() {
        return this.refundServiceFees != null;
    }

    /**
     * Only false has an effect, by the null-means-unset rule.
     */
    public void setRefundServiceFeesIsSet(boolean value) {
        if (!value) {
            this.refundServiceFees = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case REFUND_BASE:
                if (value == null) {
                    unsetRefundBase();
                } else {
                    setRefundBase((RefundOrderBaseTO)value);
                }
                break;

            case REFUND_ITEMS:
                if (value == null) {
                    unsetRefundItems();
                } else {
                    setRefundItems((List<RefundOrderItemTO>)value);
                }
                break;

            case REFUND_DISCOUNTS:
                if (value == null) {
                    unsetRefundDiscounts();
                } else {
                    setRefundDiscounts((List<RefundOrderDiscountTO>)value);
                }
                break;

            case REFUND_PAYS:
                if (value == null) {
                    unsetRefundPays();
                } else {
                    setRefundPays((List<RefundOrderPayTO>)value);
                }
                break;

            case REFUND_SERVICE_FEES:
                if (value == null) {
                    unsetRefundServiceFees();
                } else {
                    setRefundServiceFees((List<RefundOrderServiceFeeTO>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        // A null field makes the switch itself throw NullPointerException. Otherwise it returns
        // the stored object, which may be null when unset.
        switch (field) {
            case REFUND_BASE:
                return getRefundBase();

            case REFUND_ITEMS:
                return getRefundItems();

            case REFUND_DISCOUNTS:
                return getRefundDiscounts();

            case REFUND_PAYS:
                return getRefundPays();

            case REFUND_SERVICE_FEES:
                return getRefundServiceFees();

        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before
        // the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case REFUND_BASE:
                return isSetRefundBase();
            case REFUND_ITEMS:
                return isSetRefundItems();
            case REFUND_DISCOUNTS:
                return isSetRefundDiscounts();
            case REFUND_PAYS:
                return isSetRefundPays();
            case REFUND_SERVICE_FEES:
                return isSetRefundServiceFees();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any RefundOrderTO, including a subclass, is compared field by field through the typed
        // overload; other objects are unequal.
        if (that instanceof RefundOrderTO) {
            return this.equals((RefundOrderTO)that);
        }
        return false;
    }

    public boolean equals(RefundOrderTO that) {
        // Compares the five fields in id order. Both unset counts as equal, exactly one set makes
        // the structs unequal, and both set compares the values. Lists use List.equals, so element
        // order and each element's equals matter. For example, an empty refundItems list on one
        // side and null on the other are unequal, because the empty list is set.
        if (that == null) {
            return false;
        }

        boolean this_present_refundBase = true && this.isSetRefundBase();
        boolean that_present_refundBase = true && that.isSetRefundBase();
        if (this_present_refundBase || that_present_refundBase) {
            if (!(this_present_refundBase && that_present_refundBase)) {
                return false;
            }
            if (!this.refundBase.equals(that.refundBase)) {
                return false;
            }
        }

        boolean this_present_refundItems = true && this.isSetRefundItems();
        boolean that_present_refundItems = true && that.isSetRefundItems();
        if (this_present_refundItems || that_present_refundItems) {
            if (!(this_present_refundItems && that_present_refundItems)) {
                return false;
            }
            if (!this.refundItems.equals(that.refundItems)) {
                return false;
            }
        }

        boolean this_present_refundDiscounts = true && this.isSetRefundDiscounts();
        boolean that_present_refundDiscounts = true && that.isSetRefundDiscounts();
        if (this_present_refundDiscounts || that_present_refundDiscounts) {
            if (!(this_present_refundDiscounts && that_present_refundDiscounts)) {
                return false;
            }
            if (!this.refundDiscounts.equals(that.refundDiscounts)) {
                return false;
            }
        }

        boolean this_present_refundPays = true && this.isSetRefundPays();
        boolean that_present_refundPays = true && that.isSetRefundPays();
        if (this_present_refundPays || that_present_refundPays) {
            if (!(this_present_refundPays && that_present_refundPays)) {
                return false;
            }
            if (!this.refundPays.equals(that.refundPays)) {
                return false;
            }
        }

        boolean this_present_refundServiceFees = true && this.isSetRefundServiceFees();
        boolean that_present_refundServiceFees = true && that.isSetRefundServiceFees();
        if (this_present_refundServiceFees || that_present_refundServiceFees) {
            if (!(this_present_refundServiceFees && that_present_refundServiceFees)) {
                return false;
            }
            if (!this.refundServiceFees.equals(that.refundServiceFees)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(RefundOrderTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true, so an unset field orders before a set one. For example,
        // if this lacks refundBase and other has it, FALSE.compareTo(TRUE) is negative and is
        // returned without looking at the later fields.
        lastComparison = Boolean.valueOf(isSetRefundBase()).compareTo(other.isSetRefundBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, since the presence check above already
        // returned if they differ.
        if (isSetRefundBase()) {
            lastComparison = TBaseHelper.compareTo(this.refundBase, other.refundBase);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundItems()).compareTo(other.isSetRefundItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundItems()) {
            lastComparison = TBaseHelper.compareTo(this.refundItems, other.refundItems);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundDiscounts()).compareTo(other.isSetRefundDiscounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundDiscounts()) {
            lastComparison = TBaseHelper.compareTo(this.refundDiscounts, other.refundDiscounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundPays()).compareTo(other.isSetRefundPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundPays()) {
            lastComparison = TBaseHelper.compareTo(this.refundPays, other.refundPays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundServiceFees()).compareTo(other.isSetRefundServiceFees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundServiceFees()) {
            lastComparison = TBaseHelper.compareTo(this.refundServiceFees, other.refundServiceFees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Ids outside 1 to 5 give null.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the codec for the protocol's scheme class; a class that is not in the map gives
        // null and a NullPointerException. Reading does not clear the struct first, so fields
        // missing from the input keep whatever this instance held.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Uses the same scheme lookup as read, so a struct is written in the form that the
        // matching reader expects.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only the set fields, separated by commas. For example, with just refundBase and
        // refundPays set the result is "RefundOrderTO(refundBase:..., refundPays:[...])", using
        // each value's own toString.
        StringBuilder sb = new StringBuilder("RefundOrderTO(");
        // Tracks whether a ", " separator is needed before the next printed field.
        boolean first = true;

        if (isSetRefundBase()) {
            sb.append("refundBase:");
            if (this.refundBase == null) {
                sb.append("null");
            } else {
                sb.append(this.refundBase);
            }
            first = false;
        }
        if (isSetRefundItems()) {
            if (!first) sb.append(", ");
            sb.append("refundItems:");
            if (this.refundItems == null) {
                sb.append("null");
            } else {
                sb.append(this.refundItems);
            }
            first = false;
        }
        if (isSetRefundDiscounts()) {
            if (!first) sb.append(", ");
            sb.append("refundDiscounts:");
            if (this.refundDiscounts == null) {
                sb.append("null");
            } else {
                sb.append(this.refundDiscounts);
            }
            first = false;
        }
        if (isSetRefundPays()) {
            if (!first) sb.append(", ");
            sb.append("refundPays:");
            if (this.refundPays == null) {
                sb.append("null");
            } else {
                sb.append(this.refundPays);
            }
            first = false;
        }
        if (isSetRefundServiceFees()) {
            if (!first) sb.append(", ");
            sb.append("refundServiceFees:");
            if (this.refundServiceFees == null) {
                sb.append("null");
            } else {
                sb.append(this.refundServiceFees);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this after reading every field and before writing any byte; the
     * tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the struct with the compact protocol straight onto the
     * object stream. TException is wrapped in IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization hook: fills this instance from the compact-protocol bytes written by
     * writeObject. Protocol errors come out as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme object on each call; the scheme keeps no state between calls.
     */
    private static class RefundOrderTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public RefundOrderTOStandardScheme getScheme() {
            return new RefundOrderTOStandardScheme();
        }
    }

    /**
     * Field-tagged codec: each value carries its id and type code, so readers can skip fields they
     * do not know.
     */
    private static class RefundOrderTOStandardScheme extends StandardScheme<RefundOrderTO> {

        @Override
        public void read(TProtocol iprot, RefundOrderTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers one after another until the stop marker that write emits last.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    break;
                }
                // A known id whose type code does not match is skipped instead of failing, as is
                // any unknown id, so input written with a different field set still parses.
                switch (schemeField.id) {
                    case 1: // REFUND_BASE
                        if (schemeField.type == 12) {
                            // A fresh object replaces any earlier refundBase, then reads its own
                            // fields from the same protocol.
                            struct.refundBase = new RefundOrderBaseTO();
                            struct.refundBase.read(iprot);
                            // refundBase is already non-null at this point, so this call changes
                            // nothing.
                            struct.setRefundBaseIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REFUND_ITEMS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count. The ArrayList is sized
                                // to it, and exactly that many element structs are read in order.
                                TList list = iprot.readListBegin();
                                struct.refundItems = new ArrayList<RefundOrderItemTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RefundOrderItemTO elem;
                                    elem = new RefundOrderItemTO();
                                    elem.read(iprot);
                                    struct.refundItems.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundItemsIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // REFUND_DISCOUNTS
                        if (schemeField.type == 15) {
                            {
                                // Same list-reading pattern for discounts: count from the header,
                                // one RefundOrderDiscountTO read per entry.
                                TList list = iprot.readListBegin();
                                struct.refundDiscounts = new ArrayList<RefundOrderDiscountTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RefundOrderDiscountTO elem;
                                    elem = new RefundOrderDiscountTO();
                                    elem.read(iprot);
                                    struct.refundDiscounts.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundDiscountsIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // REFUND_PAYS
                        if (schemeField.type == 15) {
                            {
                                // Payment entries are read in wire order, which becomes their list
                                // order.
                                TList list = iprot.readListBegin();
                                struct.refundPays = new ArrayList<RefundOrderPayTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RefundOrderPayTO elem;
                                    elem = new RefundOrderPayTO();
                                    elem.read(iprot);
                                    struct.refundPays.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundPaysIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REFUND_SERVICE_FEES
                        if (schemeField.type == 15) {
                            {
                                // Service fees use the same count-driven loop, and the result
                                // replaces any earlier list.
                                TList list = iprot.readListBegin();
                                struct.refundServiceFees = new ArrayList<RefundOrderServiceFeeTO>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    RefundOrderServiceFeeTO elem;
                                    elem = new RefundOrderServiceFeeTO();
                                    elem.read(iprot);
                                    struct.refundServiceFees.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRefundServiceFeesIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are consumed whole, so the stream stays aligned for
                        // the next header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every field, skipped ones included, to balance readFieldBegin.
                iprot.readFieldEnd();
            }

            // Runs only once the stop marker has been reached and all fields are in place.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, RefundOrderTO struct) throws TException {
            // Runs before writeStructBegin, so an exception here leaves nothing written for this
            // struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Unset fields are left out entirely, and a reader then leaves them unset.
            if (struct.refundBase != null) {
                if (struct.isSetRefundBase()) {
                    oprot.writeFieldBegin(REFUND_BASE_FIELD_DESC);
                    struct.refundBase.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundItems != null) {
                if (struct.isSetRefundItems()) {
                    oprot.writeFieldBegin(REFUND_ITEMS_FIELD_DESC);
                    {
                        // The header records element type 12 (struct) and the size at this moment,
                        // so the list must not change while it is being written.
                        oprot.writeListBegin(new TList((byte) 12, struct.refundItems.size()));
                        for (RefundOrderItemTO elem : struct.refundItems) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundDiscounts != null) {
                if (struct.isSetRefundDiscounts()) {
                    oprot.writeFieldBegin(REFUND_DISCOUNTS_FIELD_DESC);
                    {
                        // Discount entries follow their header in list order.
                        oprot.writeListBegin(new TList((byte) 12, struct.refundDiscounts.size()));
                        for (RefundOrderDiscountTO elem : struct.refundDiscounts) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundPays != null) {
                if (struct.isSetRefundPays()) {
                    oprot.writeFieldBegin(REFUND_PAYS_FIELD_DESC);
                    {
                        // Payment entries are written in list order; the reader rebuilds them in
                        // the same order.
                        oprot.writeListBegin(new TList((byte) 12, struct.refundPays.size()));
                        for (RefundOrderPayTO elem : struct.refundPays) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.refundServiceFees != null) {
                if (struct.isSetRefundServiceFees()) {
                    oprot.writeFieldBegin(REFUND_SERVICE_FEES_FIELD_DESC);
                    {
                        // Service fee entries follow the count in their header.
                        oprot.writeListBegin(new TList((byte) 12, struct.refundServiceFees.size()));
                        for (RefundOrderServiceFeeTO elem : struct.refundServiceFees) {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Emits the type-0 stop marker that ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RefundOrderTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public RefundOrderTOTupleScheme getScheme() {
            return new RefundOrderTOTupleScheme();
        }
    }

    /**
     * Positional codec with no field headers: both sides must agree on field order and count. The
     * cast below throws ClassCastException for any protocol other than TTupleProtocol.
     */
    private static class RefundOrderTOTupleScheme extends TupleScheme<RefundOrderTO> {

        @Override
        public void write(TProtocol prot, RefundOrderTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the field with id i + 1. For example, with only refundBase and
            // refundPays set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetRefundBase()) {
                optionals.set(0);
            }
            if (struct.isSetRefundItems()) {
                optionals.set(1);
            }
            if (struct.isSetRefundDiscounts()) {
                optionals.set(2);
            }
            if (struct.isSetRefundPays()) {
                optionals.set(3);
            }
            if (struct.isSetRefundServiceFees()) {
                optionals.set(4);
            }
            // Exactly five bits are written, matching the readBitSet(5) in read.
            oprot.writeBitSet(optionals, 5);
            // Values follow in bit order with nothing between them, so this order must match read
            // exactly.
            if (struct.isSetRefundBase()) {
                struct.refundBase.write(oprot);
            }
            if (struct.isSetRefundItems()) {
                {
                    // A list is written as an I32 count followed by its elements, with no element
                    // type byte.
                    oprot.writeI32(struct.refundItems.size());
                    for (RefundOrderItemTO elem : struct.refundItems) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetRefundDiscounts()) {
                {
                    // Discount count, then each discount struct.
                    oprot.writeI32(struct.refundDiscounts.size());
                    for (RefundOrderDiscountTO elem : struct.refundDiscounts) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetRefundPays()) {
                {
                    // Payment count, then each payment struct.
                    oprot.writeI32(struct.refundPays.size());
                    for (RefundOrderPayTO elem : struct.refundPays) {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetRefundServiceFees()) {
                {
                    // Service fee count, then each service fee struct.
                    oprot.writeI32(struct.refundServiceFees.size());
                    for (RefundOrderServiceFeeTO elem : struct.refundServiceFees) {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, RefundOrderTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five-bit mask. A clear bit leaves that field as it was on this
            // instance rather than nulling it.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                // Present base is read into a new object that replaces any prior value.
                struct.refundBase = new RefundOrderBaseTO();
                struct.refundBase.read(iprot);
                struct.setRefundBaseIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The count comes from the stream and the element type is fixed at 12, since
                    // the tuple form does not carry it.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.refundItems = new ArrayList<RefundOrderItemTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        RefundOrderItemTO elem;
                        elem = new RefundOrderItemTO();
                        elem.read(iprot);
                        struct.refundItems.add(elem);
                    }
                }
                struct.setRefundItemsIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Discounts are rebuilt from the I32 count in written order.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.refundDiscounts = new ArrayList<RefundOrderDiscountTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        RefundOrderDiscountTO elem;
                        elem = new RefundOrderDiscountTO();
                        elem.read(iprot);
                        struct.refundDiscounts.add(elem);
                    }
                }
                struct.setRefundDiscountsIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Payments are rebuilt the same way, then marked set.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.refundPays = new ArrayList<RefundOrderPayTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        RefundOrderPayTO elem;
                        elem = new RefundOrderPayTO();
                        elem.read(iprot);
                        struct.refundPays.add(elem);
                    }
                }
                struct.setRefundPaysIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // Service fees are read last, matching their bit 4 and their place at the end
                    // of write.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.refundServiceFees = new ArrayList<RefundOrderServiceFeeTO>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        RefundOrderServiceFeeTO elem;
                        elem = new RefundOrderServiceFeeTO();
                        elem.read(iprot);
                        struct.refundServiceFees.add(elem);
                    }
                }
                struct.setRefundServiceFeesIsSet(true);
            }
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * These ids must agree with the field descriptors and with the case labels in both the
         * scheme and findByThriftId.
         */
        REFUND_BASE((short)1, "refundBase"),
        REFUND_ITEMS((short)2, "refundItems"),
        REFUND_DISCOUNTS((short)3, "refundDiscounts"),
        REFUND_PAYS((short)4, "refundPays"),
        REFUND_SERVICE_FEES((short)5, "refundServiceFees");

        /**
         * Name-to-constant index, built once in the static block from getFieldName.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Fills the index with one entry per constant, keyed by its Thrift field name.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids 1 to 5 to constants; any other id, including 0 or a negative one,
            // gives null.
            switch (fieldId) {
                case 1: // REFUND_BASE
                    return REFUND_BASE;
                case 2: // REFUND_ITEMS
                    return REFUND_ITEMS;
                case 3: // REFUND_DISCOUNTS
                    return REFUND_DISCOUNTS;
                case 4: // REFUND_PAYS
                    return REFUND_PAYS;
                case 5: // REFUND_SERVICE_FEES
                    return REFUND_SERVICE_FEES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns a null lookup into an exception; for example, id 6 throws
            // IllegalArgumentException with "Field 6 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup; an unknown name gives null.
            return byName.get(name);
        }

        /**
         * Wire id returned by getThriftFieldId; the name field holds the key used by findByName.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }
}

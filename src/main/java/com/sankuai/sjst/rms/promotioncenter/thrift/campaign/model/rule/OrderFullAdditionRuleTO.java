/*
 * Defines a Thrift-serializable rule object holding an optional repeat flag, a list of element
 * rules, two lists of excluded long ids and a goods limit, and converts it to and from Thrift
 * protocols and Java serialization. Presence of the boolean is tracked in a bit vector, while the
 * list and struct fields count as present exactly when non-null. `read` and `write` pick either a
 * field-tagged standard scheme or a compact tuple scheme by looking up the protocol's scheme class
 * in a static map. `equals` and `compareTo` compare presence first and then values, field by field
 * in id order.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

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

public class OrderFullAdditionRuleTO implements Serializable, Cloneable, TBase<OrderFullAdditionRuleTO,OrderFullAdditionRuleTO._Fields>{
    private static final TStruct STRUCT_DESC = new TStruct("OrderFullAdditionRuleTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code (2 bool, 15 list, 12 struct)
     * and field id; the standard scheme writes these ids, so changing an id breaks compatibility
     * with data already encoded.
     */
    private static final TField REPEATABLE_FIELD_DESC = new TField("repeatable", (byte) 2, (short)1);
    private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte) 15, (short)2);
    private static final TField EXCLUDE_SKU_ID_LIST_FIELD_DESC = new TField("excludeSkuIdList", (byte) 15, (short)3);
    private static final TField EXCLUDE_COMBO_ID_LIST_FIELD_DESC = new TField("excludeComboIdList", (byte) 15, (short)4);
    private static final TField GOODS_LIMIT_FIELD_DESC = new TField("goodsLimit", (byte) 12, (short)5);

    /**
     * Maps each scheme class to a factory that builds the matching nested scheme; `read` and
     * `write` look up the protocol's scheme class here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OrderFullAdditionRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderFullAdditionRuleTOTupleSchemeFactory());
    }

    /**
     * A primitive cannot be null, so whether this flag was assigned is kept separately in the
     * isset bit vector, not in the value itself.
     */
    public boolean repeatable; // optional
    public List<OrderFullAdditionElementRuleTO> elementRuleList; // optional
    public List<Long> excludeSkuIdList; // optional
    public List<Long> excludeComboIdList; // optional
    public CampaignGoodsLimitTO goodsLimit; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        REPEATABLE((short)1, "repeatable"),
        ELEMENT_RULE_LIST((short)2, "elementRuleList"),
        EXCLUDE_SKU_ID_LIST((short)3, "excludeSkuIdList"),
        EXCLUDE_COMBO_ID_LIST((short)4, "excludeComboIdList"),
        GOODS_LIMIT((short)5, "goodsLimit");

        /**
         * Filled once in the static block below from every constant, so `findByName` is a single
         * map lookup and returns null for an unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // The ids here must match the constants and field descriptors above; the standard
            // reader switches on the same numbers.
            switch(fieldId) {
                case 1: // REPEATABLE
                    return REPEATABLE;
                case 2: // ELEMENT_RULE_LIST
                    return ELEMENT_RULE_LIST;
                case 3: // EXCLUDE_SKU_ID_LIST
                    return EXCLUDE_SKU_ID_LIST;
                case 4: // EXCLUDE_COMBO_ID_LIST
                    return EXCLUDE_COMBO_ID_LIST;
                case 5: // GOODS_LIMIT
                    return GOODS_LIMIT;
                default:
                    // Unknown ids yield null instead of an exception, so callers such as
                    // `fieldForId` can ignore fields that this class does not define.
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as `findByThriftId`, but turns a missing id into an
            // IllegalArgumentException naming the id.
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

    // isset id assignments
    private static final int __REPEATABLE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = {_Fields.REPEATABLE,_Fields.ELEMENT_RULE_LIST,_Fields.EXCLUDE_SKU_ID_LIST,_Fields.EXCLUDE_COMBO_ID_LIST,_Fields.GOODS_LIMIT};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps the entries in field-id order; the requirement byte 2 on each entry
        // marks the field as optional.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.REPEATABLE, new FieldMetaData("repeatable", (byte) 2,
            new FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte) 2,
            new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, OrderFullAdditionElementRuleTO.class))));
        tmpMap.put(_Fields.EXCLUDE_SKU_ID_LIST, new FieldMetaData("excludeSkuIdList", (byte) 2,
            new ListMetaData((byte) 15,
                new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.EXCLUDE_COMBO_ID_LIST, new FieldMetaData("excludeComboIdList", (byte) 2,
            new ListMetaData((byte) 15,
                new FieldValueMetaData((byte) 10))));
        tmpMap.put(_Fields.GOODS_LIMIT, new FieldMetaData("goodsLimit", (byte) 2,
            new StructMetaData((byte) 12, CampaignGoodsLimitTO.class)));
        // Wrapped read-only and then registered with Thrift's global metadata registry, so generic
        // Thrift utilities can find this struct's field metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderFullAdditionRuleTO.class, metaDataMap);
    }

    public OrderFullAdditionRuleTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderFullAdditionRuleTO(OrderFullAdditionRuleTO other) {
        // Copies the presence bits first, so `repeatable` keeps its set or unset state exactly as
        // in `other`.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.repeatable = other.repeatable;
        if (other.isSetElementRuleList()) {
            // Builds a fresh ArrayList and passes each element through its own copy constructor,
            // so adding to or removing from this list later does not change `other`'s list.
            List<OrderFullAdditionElementRuleTO> __this__elementRuleList = new ArrayList<OrderFullAdditionElementRuleTO>();
            for (OrderFullAdditionElementRuleTO other_element : other.elementRuleList) {
                __this__elementRuleList.add(new OrderFullAdditionElementRuleTO(other_element));
            }
            this.elementRuleList = __this__elementRuleList;
        }
        if (other.isSetExcludeSkuIdList()) {
            // Long values are immutable, so copying the references into a new list is enough for
            // the id lists.
            List<Long> __this__excludeSkuIdList = new ArrayList<Long>();
            for (Long other_element : other.excludeSkuIdList) {
                __this__excludeSkuIdList.add(other_element);
            }
            this.excludeSkuIdList = __this__excludeSkuIdList;
        }
        if (other.isSetExcludeComboIdList()) {
            List<Long> __this__excludeComboIdList = new ArrayList<Long>();
            for (Long other_element : other.excludeComboIdList) {
                __this__excludeComboIdList.add(other_element);
            }
            this.excludeComboIdList = __this__excludeComboIdList;
        }
        if (other.isSetGoodsLimit()) {
            // Constructed only when the source has a goods limit; otherwise the field stays null
            // and so counts as unset.
            this.goodsLimit = new CampaignGoodsLimitTO(other.goodsLimit);
        }
    }

    @Override
    public OrderFullAdditionRuleTO deepCopy() {
        return new OrderFullAdditionRuleTO(this);
    }

    @Override
    public void clear() {
        // Clears the presence bit and also resets the value to false, so a cleared object reports
        // `repeatable` as false and unset.
        setRepeatableIsSet(false);
        this.repeatable = false;
        this.elementRuleList = null;
        this.excludeSkuIdList = null;
        this.excludeComboIdList = null;
        this.goodsLimit = null;
    }

    /**
     * Returns the stored value whether or not it was set; check `isSetRepeatable` to tell an
     * explicit false from an absent one.
     */
    public boolean isRepeatable() {
        return this.repeatable;
    }

    public OrderFullAdditionRuleTO setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
        // Setting the value always marks it present, so a later write includes the field even when
        // the value is false.
        setRepeatableIsSet(true);
        return this;
    }

    public void unsetRepeatable() {
        // Clears only the presence bit; the old value stays in the field and is still returned by
        // `isRepeatable`.
        __isset_bit_vector.clear(__REPEATABLE_ISSET_ID);
    }

    /** Returns true if field repeatable is set (has been assigned a value) and false otherwise */
    public boolean isSetRepeatable() {
        return __isset_bit_vector.get(__REPEATABLE_ISSET_ID);
    }

    public void setRepeatableIsSet(boolean value) {
        __isset_bit_vector.set(__REPEATABLE_ISSET_ID, value);
    }

    public int getElementRuleListSize() {
        return (this.elementRuleList == null) ? 0 : this.elementRuleList.size();
    }

    public Iterator<OrderFullAdditionElementRuleTO> getElementRuleListIterator() {
        // Returns null instead of an empty iterator when the list is absent, so callers must check
        // before iterating.
        return (this.elementRuleList == null) ? null : this.elementRuleList.iterator();
    }

    public void addToElementRuleList(OrderFullAdditionElementRuleTO elem) {
        // Creates the list on first use, which also makes the field count as set.
        if (this.elementRuleList == null) {
            this.elementRuleList = new ArrayList<OrderFullAdditionElementRuleTO>();
        }
        this.elementRuleList.add(elem);
    }

    public List<OrderFullAdditionElementRuleTO> getElementRuleList() {
        return this.elementRuleList;
    }

    public OrderFullAdditionRuleTO setElementRuleList(List<OrderFullAdditionElementRuleTO> elementRuleList) {
        // Stores the caller's list reference as it is; later changes the caller makes to that list
        // show up here, and passing null unsets the field.
        this.elementRuleList = elementRuleList;
        return this;
    }

    public void unsetElementRuleList() {
        this.elementRuleList = null;
    }

    /** Returns true if field elementRuleList is set (has been assigned a value) and false otherwise */
    public boolean isSetElementRuleList() {
        return this.elementRuleList != null;
    }

    /**
     * Passing true does nothing, because presence for this field is defined by a non-null list;
     * only false has an effect, dropping the list.
     */
    public void setElementRuleListIsSet(boolean value) {
        if (!value) {
            this.elementRuleList = null;
        }
    }

    public int getExcludeSkuIdListSize() {
        return (this.excludeSkuIdList == null) ? 0 : this.excludeSkuIdList.size();
    }

    public Iterator<Long> getExcludeSkuIdListIterator() {
        // Null when the list is absent, matching the element-rule iterator above.
        return (this.excludeSkuIdList == null) ? null : this.excludeSkuIdList.iterator();
    }

    public void addToExcludeSkuIdList(long elem) {
        // Lazy creation as in `addToElementRuleList`; the primitive argument is boxed into a Long
        // when added.
        if (this.excludeSkuIdList == null) {
            this.excludeSkuIdList = new ArrayList<Long>();
        }
        this.excludeSkuIdList.add(elem);
    }

    public List<Long> getExcludeSkuIdList() {
        return this.excludeSkuIdList;
    }

    public OrderFullAdditionRuleTO setExcludeSkuIdList(List<Long> excludeSkuIdList) {
        this.excludeSkuIdList = excludeSkuIdList;
        return this;
    }

    public void unsetExcludeSkuIdList() {
        this.excludeSkuIdList = null;
    }

    /** Returns true if field excludeSkuIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeSkuIdList() {
        return this.excludeSkuIdList != null;
    }

    /**
     * For object fields presence is non-null, so only a false argument changes anything by
     * discarding the list.
     */
    public void setExcludeSkuIdListIsSet(boolean value) {
        if (!value) {
            this.excludeSkuIdList = null;
        }
    }

    public int getExcludeComboIdListSize() {
        return (this.excludeComboIdList == null) ? 0 : this.excludeComboIdList.size();
    }

    public Iterator<Long> getExcludeComboIdListIterator() {
        return (this.excludeComboIdList == null) ? null : this.excludeComboIdList.iterator();
    }

    public void addToExcludeComboIdList(long elem) {
        // Creates the combo-id list on first add, which makes the field present.
        if (this.excludeComboIdList == null) {
            this.excludeComboIdList = new ArrayList<Long>();
        }
        this.excludeComboIdList.add(elem);
    }

    public List<Long> getExcludeComboIdList() {
        return this.excludeComboIdList;
    }

    public OrderFullAdditionRuleTO setExcludeComboIdList(List<Long> excludeComboIdList) {
        this.excludeComboIdList = excludeComboIdList;
        return this;
    }

    public void unsetExcludeComboIdList() {
        this.excludeComboIdList = null;
    }

    /** Returns true if field excludeComboIdList is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeComboIdList() {
        return this.excludeComboIdList != null;
    }

    /**
     * Same rule as the other list fields: true is ignored and false nulls the list.
     */
    public void setExcludeComboIdListIsSet(boolean value) {
        if (!value) {
            this.excludeComboIdList = null;
        }
    }

    public CampaignGoodsLimitTO getGoodsLimit() {
        return this.goodsLimit;
    }

    /**
     * Stores the reference without copying; null leaves the field unset.
     */
    public OrderFullAdditionRuleTO setGoodsLimit(CampaignGoodsLimitTO goodsLimit) {
        this.goodsLimit = goodsLimit;
        return this;
    }

    public void unsetGoodsLimit() {
        this.goodsLimit = null;
    }

    /** Returns true if field goodsLimit is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsLimit() {
        return this.goodsLimit != null;
    }

    /**
     * True is a no-op; false drops the goods limit and so marks it absent.
     */
    public void setGoodsLimitIsSet(boolean value) {
        if (!value) {
            this.goodsLimit = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
	public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; any other value is cast to the field's type, so a value
        // of the wrong type raises ClassCastException.
        switch (field) {
        case REPEATABLE:
            if (value == null) {
                unsetRepeatable();
            } else {
                // The Boolean is auto-unboxed and the presence bit is set through `setRepeatable`.
                setRepeatable((Boolean)value);
            }
            break;

        case ELEMENT_RULE_LIST:
            if (value == null) {
                unsetElementRuleList();
            } else {
                setElementRuleList((List<OrderFullAdditionElementRuleTO>)value);
            }
            break;

        case EXCLUDE_SKU_ID_LIST:
            if (value == null) {
                unsetExcludeSkuIdList();
            } else {
                setExcludeSkuIdList((List<Long>)value);
            }
            break;

        case EXCLUDE_COMBO_ID_LIST:
            if (value == null) {
                unsetExcludeComboIdList();
            } else {
                setExcludeComboIdList((List<Long>)value);
            }
            break;

        case GOODS_LIMIT:
            if (value == null) {
                unsetGoodsLimit();
            } else {
                setGoodsLimit((CampaignGoodsLimitTO)value);
            }
            break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case REPEATABLE:
            // Boxes the stored flag even when it is unset, so this returns false rather than null
            // for an absent or cleared value.
            return Boolean.valueOf(isRepeatable());

        case ELEMENT_RULE_LIST:
            return getElementRuleList();

        case EXCLUDE_SKU_ID_LIST:
            return getExcludeSkuIdList();

        case EXCLUDE_COMBO_ID_LIST:
            return getExcludeComboIdList();

        case GOODS_LIMIT:
            return getGoodsLimit();

        }
        // Reached only for a constant without a case above; all five constants have one.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front instead of falling through the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case REPEATABLE:
            return isSetRepeatable();
        case ELEMENT_RULE_LIST:
            return isSetElementRuleList();
        case EXCLUDE_SKU_ID_LIST:
            return isSetExcludeSkuIdList();
        case EXCLUDE_COMBO_ID_LIST:
            return isSetExcludeComboIdList();
        case GOODS_LIMIT:
            return isSetGoodsLimit();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof OrderFullAdditionRuleTO)
            return this.equals((OrderFullAdditionRuleTO)that);
        return false;
    }

    public boolean equals(OrderFullAdditionRuleTO that) {
        if (that == null)
            return false;

        // The flag's value is compared only when both sides have it set; for example two objects
        // with `repeatable` true and false but both unset are equal here.
        boolean this_present_repeatable = true && this.isSetRepeatable();
        boolean that_present_repeatable = true && that.isSetRepeatable();
        // Set on one side but not the other makes the objects unequal, even if the stored values
        // match.
        if (this_present_repeatable || that_present_repeatable) {
            if (!(this_present_repeatable && that_present_repeatable))
                return false;
            if (this.repeatable != that.repeatable)
                return false;
        }

        boolean this_present_elementRuleList = true && this.isSetElementRuleList();
        boolean that_present_elementRuleList = true && that.isSetElementRuleList();
        if (this_present_elementRuleList || that_present_elementRuleList) {
            if (!(this_present_elementRuleList && that_present_elementRuleList))
                return false;
            // List equality uses the list's own `equals`, so order and element-wise equality both
            // matter; a null list and an empty list differ because null counts as unset.
            if (!this.elementRuleList.equals(that.elementRuleList))
                return false;
        }

        boolean this_present_excludeSkuIdList = true && this.isSetExcludeSkuIdList();
        boolean that_present_excludeSkuIdList = true && that.isSetExcludeSkuIdList();
        if (this_present_excludeSkuIdList || that_present_excludeSkuIdList) {
            if (!(this_present_excludeSkuIdList && that_present_excludeSkuIdList))
                return false;
            if (!this.excludeSkuIdList.equals(that.excludeSkuIdList))
                return false;
        }

        boolean this_present_excludeComboIdList = true && this.isSetExcludeComboIdList();
        boolean that_present_excludeComboIdList = true && that.isSetExcludeComboIdList();
        if (this_present_excludeComboIdList || that_present_excludeComboIdList) {
            if (!(this_present_excludeComboIdList && that_present_excludeComboIdList))
                return false;
            if (!this.excludeComboIdList.equals(that.excludeComboIdList))
                return false;
        }

        boolean this_present_goodsLimit = true && this.isSetGoodsLimit();
        boolean that_present_goodsLimit = true && that.isSetGoodsLimit();
        if (this_present_goodsLimit || that_present_goodsLimit) {
            if (!(this_present_goodsLimit && that_present_goodsLimit))
                return false;
            if (!this.goodsLimit.equals(that.goodsLimit))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OrderFullAdditionRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean comparison puts an unset field before a set one; for example, if only `other`
        // has `repeatable` set, false.compareTo(true) gives a negative result and the method
        // returns it at once.
        lastComparison = Boolean.valueOf(isSetRepeatable()).compareTo(other.isSetRepeatable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRepeatable()) {
            // Reached only when both sides have the flag set, because the presence check above
            // already returned on a mismatch.
            lastComparison = TBaseHelper.compareTo(this.repeatable, other.repeatable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(other.isSetElementRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetElementRuleList()) {
            // TBaseHelper compares lists by size first and then element by element, so a shorter
            // element-rule list sorts first.
            lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeSkuIdList()).compareTo(other.isSetExcludeSkuIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeSkuIdList()) {
            lastComparison = TBaseHelper.compareTo(this.excludeSkuIdList, other.excludeSkuIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeComboIdList()).compareTo(other.isSetExcludeComboIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeComboIdList()) {
            lastComparison = TBaseHelper.compareTo(this.excludeComboIdList, other.excludeComboIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsLimit()).compareTo(other.isSetGoodsLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsLimit()) {
            // Delegates to TBaseHelper's comparison of the two nested goods limit objects.
            lastComparison = TBaseHelper.compareTo(this.goodsLimit, other.goodsLimit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only when every field has the same presence on both sides and every present value
        // compares equal.
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports which scheme class it uses, which selects the standard scheme for
        // tagged protocols or the tuple scheme for TTupleProtocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed; `first` decides whether a comma goes before each entry, so
        // with `repeatable` true and `excludeSkuIdList` [7] the text is
        // "OrderFullAdditionRuleTO(repeatable:true, excludeSkuIdList:[7])".
        StringBuilder sb = new StringBuilder("OrderFullAdditionRuleTO(");
        boolean first = true;

        if (isSetRepeatable()) {
            sb.append("repeatable:");
            sb.append(this.repeatable);
            first = false;
        }
        if (isSetElementRuleList()) {
            if (!first) sb.append(", ");
            sb.append("elementRuleList:");
            if (this.elementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementRuleList);
            }
            first = false;
        }
        if (isSetExcludeSkuIdList()) {
            if (!first) sb.append(", ");
            sb.append("excludeSkuIdList:");
            if (this.excludeSkuIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeSkuIdList);
            }
            first = false;
        }
        if (isSetExcludeComboIdList()) {
            if (!first) sb.append(", ");
            sb.append("excludeComboIdList:");
            if (this.excludeComboIdList == null) {
                sb.append("null");
            } else {
                sb.append(this.excludeComboIdList);
            }
            first = false;
        }
        if (isSetGoodsLimit()) {
            if (!first) sb.append(", ");
            sb.append("goodsLimit:");
            if (this.goodsLimit == null) {
                sb.append("null");
            } else {
                sb.append(this.goodsLimit);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check and both schemes call this without any
     * effect.
     */
    public void validate() throws TException {
        // no required fields
    }
    /**
     * Java serialization writes the object with Thrift's compact protocol over the stream, and any
     * TException is wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new scheme instance on each call.
     */
    private static class OrderFullAdditionRuleTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public OrderFullAdditionRuleTOStandardScheme getScheme() {
            return new OrderFullAdditionRuleTOStandardScheme();
        }
    }

    private static class OrderFullAdditionRuleTOStandardScheme extends StandardScheme<OrderFullAdditionRuleTO> {

        @Override
        public void read(TProtocol iprot, OrderFullAdditionRuleTO struct) throws TException {
            // Loops over tagged fields until the stop marker, so field order on the wire does not
            // matter here.
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // REPEATABLE
                        // A known id with an unexpected type is skipped instead of failing, so a
                        // field whose type changed on the other side is dropped rather than
                        // misread.
                        if (schemeField.type == 2) {
                            struct.repeatable = iprot.readBool();
                            struct.setRepeatableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ELEMENT_RULE_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // The size from the list header sets the initial capacity; each
                                // element is then read as a nested struct in order.
                                struct.elementRuleList = new ArrayList<OrderFullAdditionElementRuleTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderFullAdditionElementRuleTO elem;
                                    elem = new OrderFullAdditionElementRuleTO();
                                    elem.read(iprot);
                                    struct.elementRuleList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list was already assigned, which is what makes the field set;
                            // this call therefore changes nothing.
                            struct.setElementRuleListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // EXCLUDE_SKU_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Each element is an i64 (type 10) boxed into a Long.
                                struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.excludeSkuIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeSkuIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXCLUDE_COMBO_ID_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.excludeComboIdList = new ArrayList<Long>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    long elem;
                                    elem = iprot.readI64();
                                    struct.excludeComboIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeComboIdListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // GOODS_LIMIT
                        if (schemeField.type == 12) {
                            // A fresh goods limit object is created before reading into it, so any
                            // previous value is replaced, not merged.
                            struct.goodsLimit = new CampaignGoodsLimitTO();
                            struct.goodsLimit.read(iprot);
                            struct.setGoodsLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids this class does not know are skipped whole, which lets data with
                        // extra fields still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the stop marker; with no required fields it never rejects the result.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, OrderFullAdditionRuleTO struct) throws TException {
            // Validation runs before anything is written, though with no required fields it never
            // fails.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The boolean is written only when its presence bit is set, so an unset false is
            // absent from the output rather than written as false.
            if (struct.isSetRepeatable()) {
                oprot.writeFieldBegin(REPEATABLE_FIELD_DESC);
                oprot.writeBool(struct.repeatable);
                oprot.writeFieldEnd();
            }
            // The outer null check and `isSetElementRuleList` test the same thing, so a non-null
            // list is always written, including an empty one.
            if (struct.elementRuleList != null) {
                if (struct.isSetElementRuleList()) {
                    oprot.writeFieldBegin(ELEMENT_RULE_LIST_FIELD_DESC);
                    {
                        // The list header carries element type 12 (struct) and the size, which the
                        // reader uses to know how many nested structs follow.
                        oprot.writeListBegin(new TList((byte) 12, struct.elementRuleList.size()));
                        for (OrderFullAdditionElementRuleTO elem : struct.elementRuleList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.excludeSkuIdList != null) {
                if (struct.isSetExcludeSkuIdList()) {
                    oprot.writeFieldBegin(EXCLUDE_SKU_ID_LIST_FIELD_DESC);
                    {
                        // Header type 10 declares i64 elements; each Long is unboxed as it is
                        // written.
                        oprot.writeListBegin(new TList((byte) 10, struct.excludeSkuIdList.size()));
                        for (long elem : struct.excludeSkuIdList)
                        {
                            oprot.writeI64(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.excludeComboIdList != null) {
                if (struct.isSetExcludeComboIdList()) {
                    oprot.writeFieldBegin(EXCLUDE_COMBO_ID_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte) 10, struct.excludeComboIdList.size()));
                        for (long elem : struct.excludeComboIdList)
                        {
                            oprot.writeI64(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.goodsLimit != null) {
                if (struct.isSetGoodsLimit()) {
                    oprot.writeFieldBegin(GOODS_LIMIT_FIELD_DESC);
                    // The nested goods limit writes its own fields between this field's begin and
                    // end markers.
                    struct.goodsLimit.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker tells the reader the struct has no more fields.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds the tuple scheme used when the protocol is a TTupleProtocol.
     */
    private static class OrderFullAdditionRuleTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public OrderFullAdditionRuleTOTupleScheme getScheme() {
            return new OrderFullAdditionRuleTOTupleScheme();
        }
    }

    /**
     * Writes no field ids or types, only a presence bitmask followed by the present values in
     * fixed order, so both sides must agree on the exact field list and order.
     */
    private static class OrderFullAdditionRuleTOTupleScheme extends TupleScheme<OrderFullAdditionRuleTO> {

        @Override
        public void write(TProtocol prot, OrderFullAdditionRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for the i-th field in id order; for example, with only `repeatable` and
            // `goodsLimit` set, bits 0 and 4 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetRepeatable()) {
                optionals.set(0);
            }
            if (struct.isSetElementRuleList()) {
                optionals.set(1);
            }
            if (struct.isSetExcludeSkuIdList()) {
                optionals.set(2);
            }
            if (struct.isSetExcludeComboIdList()) {
                optionals.set(3);
            }
            if (struct.isSetGoodsLimit()) {
                optionals.set(4);
            }
            // The width of 5 must equal the number of fields and match the `readBitSet(5)` call in
            // `read`.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetRepeatable()) {
                oprot.writeBool(struct.repeatable);
            }
            if (struct.isSetElementRuleList()) {
                {
                    // Only the element count is written, with no element type, since both sides
                    // already know each element is a nested struct.
                    oprot.writeI32(struct.elementRuleList.size());
                    for (OrderFullAdditionElementRuleTO elem : struct.elementRuleList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetExcludeSkuIdList()) {
                {
                    // Count followed by raw i64 values; the reader rebuilds the list from the
                    // count alone.
                    oprot.writeI32(struct.excludeSkuIdList.size());
                    for (long elem : struct.excludeSkuIdList)
                    {
                        oprot.writeI64(elem);
                    }
                }
            }
            if (struct.isSetExcludeComboIdList()) {
                {
                    oprot.writeI32(struct.excludeComboIdList.size());
                    for (long elem : struct.excludeComboIdList)
                    {
                        oprot.writeI64(elem);
                    }
                }
            }
            if (struct.isSetGoodsLimit()) {
                // The goods limit is written last, matching bit 4 and the read order below.
                struct.goodsLimit.write(oprot);
            }
        }

        @Override
        public void read(TProtocol prot, OrderFullAdditionRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same five presence bits in the same order the writer set them; a field
            // whose bit is clear keeps whatever value the struct already had.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.repeatable = iprot.readBool();
                struct.setRepeatableIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // No list header is on the wire here; the TList is built locally only to hold
                    // the count, with the element type supplied from this code.
                    TList list = new TList((byte) 12, iprot.readI32());
                    struct.elementRuleList = new ArrayList<OrderFullAdditionElementRuleTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderFullAdditionElementRuleTO elem;
                        elem = new OrderFullAdditionElementRuleTO();
                        elem.read(iprot);
                        struct.elementRuleList.add(elem);
                    }
                }
                // The list assignment above is what marks the field present; this call leaves the
                // list as it is.
                struct.setElementRuleListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Reads a count and then that many i64 values, in the same order `write`
                    // produced them.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.excludeSkuIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.excludeSkuIdList.add(elem);
                    }
                }
                struct.setExcludeSkuIdListIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // Same count-then-values layout as the excluded sku ids, under bit 3.
                    TList list = new TList((byte) 10, iprot.readI32());
                    struct.excludeComboIdList = new ArrayList<Long>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        long elem;
                        elem = iprot.readI64();
                        struct.excludeComboIdList.add(elem);
                    }
                }
                struct.setExcludeComboIdListIsSet(true);
            }
            if (incoming.get(4)) {
                // Creates a new goods limit and lets it read its own tuple encoding from the same
                // protocol.
                struct.goodsLimit = new CampaignGoodsLimitTO();
                struct.goodsLimit.read(iprot);
                struct.setGoodsLimitIsSet(true);
            }
        }
    }

}

/*
 * Holds the outcome of a table transfer as five optional fields and converts it to and from Apache
 * Thrift protocols. The nested _Fields enum maps wire ids 1 to 5 to field names, and the generic
 * accessors switch on it. The boolean success records its presence in a bit vector, while the list
 * and struct fields count as present when non-null. read and write look up the protocol's scheme
 * class in a static map and hand off to a tagged standard scheme or a positional tuple scheme.
 * Java serialization is routed through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.table.model;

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
 * 换台等操作后的结果
 */
public class TransTableResult implements Serializable, Cloneable, TBase<TransTableResult, TransTableResult._Fields> {
    /**
     * Struct descriptor written at the start of each struct by the standard scheme; the tuple
     * scheme never writes it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TransTableResult");

    /**
     * Each descriptor pairs a field name with its Thrift type code and wire id: type 2 is bool, 15
     * is list and 12 is struct. The id must stay stable, because readers match fields by id, not
     * by name.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)1);
    private static final TField REMOVE_GOODS_LIST_FIELD_DESC = new TField("removeGoodsList", (byte)15, (short)2);
    private static final TField CHANGE_GOODS_LIST_FIELD_DESC = new TField("changeGoodsList", (byte)15, (short)3);
    private static final TField TABLE_COMBO_TO_FIELD_DESC = new TField("tableComboTO", (byte)12, (short)4);
    private static final TField REMOVE_DISCOUNT_LIST_FIELD_DESC = new TField("removeDiscountList", (byte)15, (short)5);

    /**
     * Keyed by the scheme class that a protocol reports from getScheme(); read and write find
     * their serializer here. It is filled once in the static block below and only read after that.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new TransTableResultStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TransTableResultTupleSchemeFactory());
    }

    /**
     * 转台操作是否成功
     */
    public boolean success; // optional
    /**
     * 从订单中删除的商品数据
     */
    public List<String> removeGoodsList; // optional
    /**
     * 运算后需要更改的商品列表
     */
    public List<ChangeGoods> changeGoodsList; // optional
    /**
     * 桌券信息
     */
    public TableComboTO tableComboTO; // optional
    /**
     * Wire field 5. Like the other reference fields it counts as set only while it is non-null.
     */
    public List<ChangeDiscountInArea> removeDiscountList; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * The ids here must match the descriptor constants and the cases in findByThriftId, or
         * lookups and reads will disagree.
         */
        SUCCESS((short)1, "success"),
        REMOVE_GOODS_LIST((short)2, "removeGoodsList"),
        CHANGE_GOODS_LIST((short)3, "changeGoodsList"),
        TABLE_COMBO_TO((short)4, "tableComboTO"),
        REMOVE_DISCOUNT_LIST((short)5, "removeDiscountList");

        /**
         * Name-to-constant index built once when the class loads, so findByName is a single map
         * lookup.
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
            // Returns null for any id other than 1 to 5, so a caller can tell a field it does not
            // know apart from a known one.
            switch(fieldId) {
                case 1: // SUCCESS
                    return SUCCESS;
                case 2: // REMOVE_GOODS_LIST
                    return REMOVE_GOODS_LIST;
                case 3: // CHANGE_GOODS_LIST
                    return CHANGE_GOODS_LIST;
                case 4: // TABLE_COMBO_TO
                    return TABLE_COMBO_TO;
                case 5: // REMOVE_DISCOUNT_LIST
                    return REMOVE_DISCOUNT_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 9 fails fast with an
            // IllegalArgumentException instead of returning null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Short wire id, the same number as the case label in findByThriftId and the id in the
         * matching TField.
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

    // isset id assignments
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * Only success needs a presence bit, because a primitive boolean cannot be null. The other
     * fields use null to mean unset.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = {_Fields.SUCCESS,_Fields.REMOVE_GOODS_LIST,_Fields.CHANGE_GOODS_LIST,_Fields.TABLE_COMBO_TO,_Fields.REMOVE_DISCOUNT_LIST};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps the entries in _Fields declaration order. The map is then wrapped as
        // unmodifiable and published.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // The second argument, 2, is the Thrift requirement type for optional, matching the //
        // optional marks on the fields.
        tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte)2,
                new FieldValueMetaData((byte)2)));
        tmpMap.put(_Fields.REMOVE_GOODS_LIST, new FieldMetaData("removeGoodsList", (byte)2,
                new ListMetaData((byte)15,
                        new FieldValueMetaData((byte)11))));
        tmpMap.put(_Fields.CHANGE_GOODS_LIST, new FieldMetaData("changeGoodsList", (byte)2,
                new ListMetaData((byte)15,
                        new StructMetaData((byte)12, ChangeGoods.class))));
        tmpMap.put(_Fields.TABLE_COMBO_TO, new FieldMetaData("tableComboTO", (byte)2,
                new StructMetaData((byte)12, TableComboTO.class)));
        tmpMap.put(_Fields.REMOVE_DISCOUNT_LIST, new FieldMetaData("removeDiscountList", (byte)2,
                new ListMetaData((byte)15,
                        new StructMetaData((byte)12, ChangeDiscountInArea.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this struct's metadata with the Thrift library's global registry so that tools
        // can look up the fields by class.
        FieldMetaData.addStructMetaDataMap(TransTableResult.class, metaDataMap);
    }

    /**
     * Leaves every field unset: success is false with its bit clear, and all references are null.
     */
    public TransTableResult() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TransTableResult(TransTableResult other) {
        // The presence bits are copied first, so a success flag that is unset in other stays unset
        // here even though its false value is copied too.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.success = other.success;
        // The strings go into a new ArrayList, so later adds or removes on either list do not
        // affect the other. The String elements are shared, since they are immutable.
        if (other.isSetRemoveGoodsList()) {
            List<String> __this__removeGoodsList = new ArrayList<String>();
            for (String other_element : other.removeGoodsList) {
                __this__removeGoodsList.add(other_element);
            }
            this.removeGoodsList = __this__removeGoodsList;
        }
        if (other.isSetChangeGoodsList()) {
            List<ChangeGoods> __this__changeGoodsList = new ArrayList<ChangeGoods>();
            for (ChangeGoods other_element : other.changeGoodsList) {
                // Each element is rebuilt through the ChangeGoods copy constructor instead of
                // sharing the reference.
                __this__changeGoodsList.add(new ChangeGoods(other_element));
            }
            this.changeGoodsList = __this__changeGoodsList;
        }
        if (other.isSetTableComboTO()) {
            // Skipped when other has no value, which leaves this field null and therefore unset.
            this.tableComboTO = new TableComboTO(other.tableComboTO);
        }
        if (other.isSetRemoveDiscountList()) {
            List<ChangeDiscountInArea> __this__removeDiscountList = new ArrayList<ChangeDiscountInArea>();
            for (ChangeDiscountInArea other_element : other.removeDiscountList) {
                __this__removeDiscountList.add(new ChangeDiscountInArea(other_element));
            }
            this.removeDiscountList = __this__removeDiscountList;
        }
    }

    @Override
    public TransTableResult deepCopy() {
        // Delegates to the copy constructor, so both ways of copying share one set of rules.
        return new TransTableResult(this);
    }

    @Override
    public void clear() {
        // Clears the presence bit as well as the value, so after clear the success flag takes no
        // part in equals, compareTo, toString or writes.
        setSuccessIsSet(false);
        this.success = false;
        this.removeGoodsList = null;
        this.changeGoodsList = null;
        this.tableComboTO = null;
        this.removeDiscountList = null;
    }

    /**
     * 转台操作是否成功
     */
    public boolean isSuccess() {
        return this.success;
    }

    /**
     * 转台操作是否成功
     */
    public TransTableResult setSuccess(boolean success) {
        // Setting the value also marks it present. Assigning the public field directly does not,
        // and writers would then leave it out.
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; the boolean keeps its last value, but isSetSuccess, equals
     * and the writers ignore it.
     */
    public void unsetSuccess() {
        __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
        return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
    }

    /**
     * Used by the readers after a bool is decoded, and by unsetSuccess logic through the same bit
     * index.
     */
    public void setSuccessIsSet(boolean value) {
        __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
    }

    /**
     * A null list reports size 0, so callers cannot tell an unset list from an empty one by size
     * alone.
     */
    public int getRemoveGoodsListSize() {
        return (this.removeGoodsList == null) ? 0 : this.removeGoodsList.size();
    }

    /**
     * Unlike the size getter, this returns null rather than an empty iterator when the list is
     * unset.
     */
    public Iterator<String> getRemoveGoodsListIterator() {
        return (this.removeGoodsList == null) ? null : this.removeGoodsList.iterator();
    }

    /**
     * Creates the list on the first add, so adding even one element also makes the field count as
     * set.
     */
    public void addToRemoveGoodsList(String elem) {
        if (this.removeGoodsList == null) {
            this.removeGoodsList = new ArrayList<String>();
        }
        this.removeGoodsList.add(elem);
    }

    /**
     * 从订单中删除的商品数据
     */
    public List<String> getRemoveGoodsList() {
        return this.removeGoodsList;
    }

    /**
     * 从订单中删除的商品数据
     */
    public TransTableResult setRemoveGoodsList(List<String> removeGoodsList) {
        // Keeps the caller's list object itself, so later changes through that reference show up
        // here. Passing null unsets the field.
        this.removeGoodsList = removeGoodsList;
        return this;
    }

    public void unsetRemoveGoodsList() {
        this.removeGoodsList = null;
    }

    /** Returns true if field removeGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetRemoveGoodsList() {
        return this.removeGoodsList != null;
    }

    /**
     * Passing true does nothing, because presence follows from the list being non-null. Only false
     * has an effect: it clears the list.
     */
    public void setRemoveGoodsListIsSet(boolean value) {
        if (!value) {
            this.removeGoodsList = null;
        }
    }

    public int getChangeGoodsListSize() {
        return (this.changeGoodsList == null) ? 0 : this.changeGoodsList.size();
    }

    public Iterator<ChangeGoods> getChangeGoodsListIterator() {
        return (this.changeGoodsList == null) ? null : this.changeGoodsList.iterator();
    }

    public void addToChangeGoodsList(ChangeGoods elem) {
        if (this.changeGoodsList == null) {
            this.changeGoodsList = new ArrayList<ChangeGoods>();
        }
        this.changeGoodsList.add(elem);
    }

    /**
     * 运算后需要更改的商品列表
     */
    public List<ChangeGoods> getChangeGoodsList() {
        return this.changeGoodsList;
    }

    /**
     * 运算后需要更改的商品列表
     */
    public TransTableResult setChangeGoodsList(List<ChangeGoods> changeGoodsList) {
        this.changeGoodsList = changeGoodsList;
        return this;
    }

    public void unsetChangeGoodsList() {
        this.changeGoodsList = null;
    }

    /** Returns true if field changeGoodsList is set (has been assigned a value) and false otherwise */
    public boolean isSetChangeGoodsList() {
        return this.changeGoodsList != null;
    }

    /**
     * Same rule as the other list: false nulls the field and true is a no-op.
     */
    public void setChangeGoodsListIsSet(boolean value) {
        if (!value) {
            this.changeGoodsList = null;
        }
    }

    /**
     * 桌券信息
     */
    public TableComboTO getTableComboTO() {
        return this.tableComboTO;
    }

    /**
     * 桌券信息
     */
    public TransTableResult setTableComboTO(TableComboTO tableComboTO) {
        this.tableComboTO = tableComboTO;
        return this;
    }

    public void unsetTableComboTO() {
        this.tableComboTO = null;
    }

    /** Returns true if field tableComboTO is set (has been assigned a value) and false otherwise */
    public boolean isSetTableComboTO() {
        return this.tableComboTO != null;
    }

    /**
     * Presence of the combo object is defined by non-null, so false drops the reference and true
     * has no effect.
     */
    public void setTableComboTOIsSet(boolean value) {
        if (!value) {
            this.tableComboTO = null;
        }
    }

    public int getRemoveDiscountListSize() {
        return (this.removeDiscountList == null) ? 0 : this.removeDiscountList.size();
    }

    public Iterator<ChangeDiscountInArea> getRemoveDiscountListIterator() {
        return (this.removeDiscountList == null) ? null : this.removeDiscountList.iterator();
    }

    /**
     * Lazily creates the list, as the other addTo methods do, so the field becomes set on the
     * first element.
     */
    public void addToRemoveDiscountList(ChangeDiscountInArea elem) {
        if (this.removeDiscountList == null) {
            this.removeDiscountList = new ArrayList<ChangeDiscountInArea>();
        }
        this.removeDiscountList.add(elem);
    }

    public List<ChangeDiscountInArea> getRemoveDiscountList() {
        return this.removeDiscountList;
    }

    /**
     * Stores the reference as given; null leaves the field unset.
     */
    public TransTableResult setRemoveDiscountList(List<ChangeDiscountInArea> removeDiscountList) {
        this.removeDiscountList = removeDiscountList;
        return this;
    }

    public void unsetRemoveDiscountList() {
        this.removeDiscountList = null;
    }

    /** Returns true if field removeDiscountList is set (has been assigned a value) and false otherwise */
    public boolean isSetRemoveDiscountList() {
        return this.removeDiscountList != null;
    }

    /**
     * Only false changes state, by nulling the list.
     */
    public void setRemoveDiscountListIsSet(boolean value) {
        if (!value) {
            this.removeDiscountList = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value means unset for every field, so generic callers can clear a field without
        // knowing its type.
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    // Unboxes the Boolean and marks success present. A value of another type
                    // raises ClassCastException here.
                    setSuccess((Boolean)value);
                }
                break;

            case REMOVE_GOODS_LIST:
                if (value == null) {
                    unsetRemoveGoodsList();
                } else {
                    // Unchecked cast: the element type is not verified, so a list holding other
                    // types is only detected later, when the elements are used or written.
                    setRemoveGoodsList((List<String>)value);
                }
                break;

            case CHANGE_GOODS_LIST:
                if (value == null) {
                    unsetChangeGoodsList();
                } else {
                    setChangeGoodsList((List<ChangeGoods>)value);
                }
                break;

            case TABLE_COMBO_TO:
                if (value == null) {
                    unsetTableComboTO();
                } else {
                    setTableComboTO((TableComboTO)value);
                }
                break;

            case REMOVE_DISCOUNT_LIST:
                if (value == null) {
                    unsetRemoveDiscountList();
                } else {
                    setRemoveDiscountList((List<ChangeDiscountInArea>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SUCCESS:
                // Returns the boxed stored value even when success is unset, so an unset flag
                // reads as false; use isSet to tell the two apart.
                return Boolean.valueOf(isSuccess());

            case REMOVE_GOODS_LIST:
                return getRemoveGoodsList();

            case CHANGE_GOODS_LIST:
                return getChangeGoodsList();

            case TABLE_COMBO_TO:
                return getTableComboTO();

            case REMOVE_DISCOUNT_LIST:
                return getRemoveDiscountList();

        }
        // Reached only if a new enum constant is added without a case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected up front; without this check the switch would throw a
        // NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case REMOVE_GOODS_LIST:
                return isSetRemoveGoodsList();
            case CHANGE_GOODS_LIST:
                return isSetChangeGoodsList();
            case TABLE_COMBO_TO:
                return isSetTableComboTO();
            case REMOVE_DISCOUNT_LIST:
                return isSetRemoveDiscountList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof TransTableResult)
            return this.equals((TransTableResult)that);
        return false;
    }

    /**
     * Two fields are equal when both are unset, or both are set with equal values. A field set on
     * one side only makes the objects unequal.
     */
    public boolean equals(TransTableResult that) {
        if (that == null)
            return false;

        // The true && prefix does not change the result. Presence, not the raw boolean, decides
        // whether success is compared.
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            // Reached only when both sides have success set, so a false left behind after
            // unsetSuccess is never compared.
            if (this.success != that.success)
                return false;
        }

        boolean this_present_removeGoodsList = true && this.isSetRemoveGoodsList();
        boolean that_present_removeGoodsList = true && that.isSetRemoveGoodsList();
        if (this_present_removeGoodsList || that_present_removeGoodsList) {
            if (!(this_present_removeGoodsList && that_present_removeGoodsList))
                return false;
            // List equality is element by element and in order, so the same items in a different
            // order are not equal.
            if (!this.removeGoodsList.equals(that.removeGoodsList))
                return false;
        }

        boolean this_present_changeGoodsList = true && this.isSetChangeGoodsList();
        boolean that_present_changeGoodsList = true && that.isSetChangeGoodsList();
        if (this_present_changeGoodsList || that_present_changeGoodsList) {
            if (!(this_present_changeGoodsList && that_present_changeGoodsList))
                return false;
            if (!this.changeGoodsList.equals(that.changeGoodsList))
                return false;
        }

        boolean this_present_tableComboTO = true && this.isSetTableComboTO();
        boolean that_present_tableComboTO = true && that.isSetTableComboTO();
        if (this_present_tableComboTO || that_present_tableComboTO) {
            if (!(this_present_tableComboTO && that_present_tableComboTO))
                return false;
            // Relies on TableComboTO.equals for the nested comparison.
            if (!this.tableComboTO.equals(that.tableComboTO))
                return false;
        }

        boolean this_present_removeDiscountList = true && this.isSetRemoveDiscountList();
        boolean that_present_removeDiscountList = true && that.isSetRemoveDiscountList();
        if (this_present_removeDiscountList || that_present_removeDiscountList) {
            if (!(this_present_removeDiscountList && that_present_removeDiscountList))
                return false;
            if (!this.removeDiscountList.equals(that.removeDiscountList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(TransTableResult other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first, and Boolean orders false before true, so an object with a
        // field unset sorts before one with it set. For example, unset success versus set success
        // gives a negative result.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Values are compared only when both are set, since the presence check above already
            // returned when they differ. Then false sorts before true.
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemoveGoodsList()).compareTo(other.isSetRemoveGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemoveGoodsList()) {
            // TBaseHelper compares lists element by element and falls back to size when one list
            // is a prefix of the other.
            lastComparison = TBaseHelper.compareTo(this.removeGoodsList, other.removeGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeGoodsList()).compareTo(other.isSetChangeGoodsList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeGoodsList()) {
            lastComparison = TBaseHelper.compareTo(this.changeGoodsList, other.changeGoodsList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableComboTO()).compareTo(other.isSetTableComboTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableComboTO()) {
            lastComparison = TBaseHelper.compareTo(this.tableComboTO, other.tableComboTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemoveDiscountList()).compareTo(other.isSetRemoveDiscountList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemoveDiscountList()) {
            lastComparison = TBaseHelper.compareTo(this.removeDiscountList, other.removeDiscountList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Unknown ids give null, which the standard reader handles by skipping the field.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The scheme map has entries only for StandardScheme and TupleScheme, keyed by the class
        // the protocol reports. The chosen scheme fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Only set fields are printed, in id order. The first flag stops a comma being placed
        // before the first printed field, for example TransTableResult(success:true,
        // tableComboTO:...).
        StringBuilder sb = new StringBuilder("TransTableResult(");
        boolean first = true;

        if (isSetSuccess()) {
            sb.append("success:");
            sb.append(this.success);
            first = false;
        }
        if (isSetRemoveGoodsList()) {
            if (!first) sb.append(", ");
            sb.append("removeGoodsList:");
            // isSetRemoveGoodsList already means non-null, so the null branch never runs for this
            // field.
            if (this.removeGoodsList == null) {
                sb.append("null");
            } else {
                sb.append(this.removeGoodsList);
            }
            first = false;
        }
        if (isSetChangeGoodsList()) {
            if (!first) sb.append(", ");
            sb.append("changeGoodsList:");
            if (this.changeGoodsList == null) {
                sb.append("null");
            } else {
                sb.append(this.changeGoodsList);
            }
            first = false;
        }
        if (isSetTableComboTO()) {
            if (!first) sb.append(", ");
            sb.append("tableComboTO:");
            if (this.tableComboTO == null) {
                sb.append("null");
            } else {
                sb.append(this.tableComboTO);
            }
            first = false;
        }
        if (isSetRemoveDiscountList()) {
            if (!first) sb.append(", ");
            sb.append("removeDiscountList:");
            if (this.removeDiscountList == null) {
                sb.append("null");
            } else {
                sb.append(this.removeDiscountList);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every field is optional, so there is nothing to check. Both schemes still call this after a
     * read and before a write.
     */
    public void validate() throws TException {
        // no required fields
    }

    /**
     * Java serialization writes the compact Thrift encoding instead of the default object graph. A
     * TException is wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads the same compact encoding that writeObject produces.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Creates a new standard scheme on each lookup, so no reader state is shared between calls.
     */
    private static class TransTableResultStandardSchemeFactory implements SchemeFactory {
        @Override
        public TransTableResultStandardScheme getScheme() {
            return new TransTableResultStandardScheme();
        }
    }

    /**
     * Tagged encoding: every field carries its id and type, so fields may arrive in any order and
     * unknown ones can be skipped.
     */
    private static class TransTableResultStandardScheme extends StandardScheme<TransTableResult> {

        @Override
        public void read(TProtocol iprot, TransTableResult struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields one after another until the stop marker.
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the Thrift stop marker, written by writeFieldStop, which ends the
                // struct.
                if (schemeField.type == 0) {
                    break;
                }
                // Dispatches on wire id. A known id arriving with an unexpected type is skipped
                // rather than misread.
                switch (schemeField.id) {
                    case 1: // SUCCESS
                        if (schemeField.type == 2) {
                            struct.success = iprot.readBool();
                            struct.setSuccessIsSet(true);
                        } else {
                            // Skipping consumes the value according to its declared type, so the
                            // stream stays aligned for the next field.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // REMOVE_GOODS_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                // Pre-sizes the list with the count from the header and replaces
                                // any list already in this object instead of appending to it.
                                struct.removeGoodsList = new ArrayList<String>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    String elem;
                                    elem = iprot.readString();
                                    struct.removeGoodsList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The list is already non-null here, so this call only keeps the
                            // pattern shared with success.
                            struct.setRemoveGoodsListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CHANGE_GOODS_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.changeGoodsList = new ArrayList<ChangeGoods>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    ChangeGoods elem;
                                    elem = new ChangeGoods();
                                    // Each element decodes itself from the same protocol, and it
                                    // must consume exactly its own bytes for the list loop to stay
                                    // in step.
                                    elem.read(iprot);
                                    struct.changeGoodsList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setChangeGoodsListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TABLE_COMBO_TO
                        if (schemeField.type == 12) {
                            // A fresh TableComboTO is created on each read, so any previous object
                            // is replaced, not merged.
                            struct.tableComboTO = new TableComboTO();
                            struct.tableComboTO.read(iprot);
                            struct.setTableComboTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // REMOVE_DISCOUNT_LIST
                        if (schemeField.type == 15) {
                            {
                                TList list = iprot.readListBegin();
                                struct.removeDiscountList = new ArrayList<ChangeDiscountInArea>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    ChangeDiscountInArea elem;
                                    elem = new ChangeDiscountInArea();
                                    elem.read(iprot);
                                    struct.removeDiscountList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRemoveDiscountListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids outside 1 to 5, for example from a newer schema, are skipped so that
                    // older readers still accept the data.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, TransTableResult struct) throws TException {
            // Checked before any bytes are written, so a failing check leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An unset success is left out completely, and a reader then leaves its own success
            // unset as well.
            if (struct.isSetSuccess()) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(struct.success);
                oprot.writeFieldEnd();
            }
            // For these fields a non-null check and isSet test the same condition; a null or unset
            // list writes nothing at all.
            if (struct.removeGoodsList != null) {
                if (struct.isSetRemoveGoodsList()) {
                    oprot.writeFieldBegin(REMOVE_GOODS_LIST_FIELD_DESC);
                    {
                        // The list header gives the element type (11, string) and the count, which
                        // the reader uses to size and loop.
                        oprot.writeListBegin(new TList((byte)11, struct.removeGoodsList.size()));
                        for (String elem : struct.removeGoodsList)
                        {
                            oprot.writeString(elem);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.changeGoodsList != null) {
                if (struct.isSetChangeGoodsList()) {
                    oprot.writeFieldBegin(CHANGE_GOODS_LIST_FIELD_DESC);
                    {
                        // Element type 12 marks struct elements, each written by its own write
                        // method.
                        oprot.writeListBegin(new TList((byte)12, struct.changeGoodsList.size()));
                        for (ChangeGoods elem : struct.changeGoodsList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.tableComboTO != null) {
                if (struct.isSetTableComboTO()) {
                    oprot.writeFieldBegin(TABLE_COMBO_TO_FIELD_DESC);
                    struct.tableComboTO.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.removeDiscountList != null) {
                if (struct.isSetRemoveDiscountList()) {
                    oprot.writeFieldBegin(REMOVE_DISCOUNT_LIST_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList((byte)12, struct.removeDiscountList.size()));
                        for (ChangeDiscountInArea elem : struct.removeDiscountList)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The stop marker ends the struct; without it the reader's loop would run into the
            // bytes that follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Used when the protocol reports TupleScheme, which is the case for TTupleProtocol.
     */
    private static class TransTableResultTupleSchemeFactory implements SchemeFactory {
        @Override
        public TransTableResultTupleScheme getScheme() {
            return new TransTableResultTupleScheme();
        }
    }

    /**
     * Positional encoding: no field ids or types go on the wire, so both sides must agree exactly
     * on field order and types.
     */
    private static class TransTableResultTupleScheme extends TupleScheme<TransTableResult> {

        @Override
        public void write(TProtocol prot, TransTableResult struct) throws TException {
            // The cast assumes the scheme map sent only a TTupleProtocol here; another protocol
            // type would throw ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field i+1 as present. For example, with only success and tableComboTO
            // set, bits 0 and 3 are set.
            BitSet optionals = new BitSet();
            if (struct.isSetSuccess()) {
                optionals.set(0);
            }
            if (struct.isSetRemoveGoodsList()) {
                optionals.set(1);
            }
            if (struct.isSetChangeGoodsList()) {
                optionals.set(2);
            }
            if (struct.isSetTableComboTO()) {
                optionals.set(3);
            }
            if (struct.isSetRemoveDiscountList()) {
                optionals.set(4);
            }
            // Writes the presence mask in a fixed width of 5 bits, and read must use the same
            // width. Adding a field means widening it on both sides.
            oprot.writeBitSet(optionals, 5);
            // Values follow in id order and only for set bits, so the bool comes right after the
            // mask when bit 0 is set.
            if (struct.isSetSuccess()) {
                oprot.writeBool(struct.success);
            }
            if (struct.isSetRemoveGoodsList()) {
                {
                    // A bare i32 count takes the place of a list header, since the element type is
                    // fixed by position.
                    oprot.writeI32(struct.removeGoodsList.size());
                    for (String elem : struct.removeGoodsList)
                    {
                        oprot.writeString(elem);
                    }
                }
            }
            if (struct.isSetChangeGoodsList()) {
                {
                    oprot.writeI32(struct.changeGoodsList.size());
                    for (ChangeGoods elem : struct.changeGoodsList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetTableComboTO()) {
                struct.tableComboTO.write(oprot);
            }
            if (struct.isSetRemoveDiscountList()) {
                {
                    oprot.writeI32(struct.removeDiscountList.size());
                    for (ChangeDiscountInArea elem : struct.removeDiscountList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, TransTableResult struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Presence bits are read in the same order and width the writer used. Each value is
            // then read only if its bit is set.
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.success = iprot.readBool();
                struct.setSuccessIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // A TList is built locally from the count just to size the loop; it is never
                    // read from the stream.
                    TList list = new TList((byte)11, iprot.readI32());
                    struct.removeGoodsList = new ArrayList<String>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        String elem;
                        elem = iprot.readString();
                        struct.removeGoodsList.add(elem);
                    }
                }
                struct.setRemoveGoodsListIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Elements are read with ChangeGoods.read on the same protocol, so they follow
                    // that type's tuple layout.
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.changeGoodsList = new ArrayList<ChangeGoods>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        ChangeGoods elem;
                        elem = new ChangeGoods();
                        elem.read(iprot);
                        struct.changeGoodsList.add(elem);
                    }
                }
                struct.setChangeGoodsListIsSet(true);
            }
            // Bit 3 holds TableComboTO. The object is created only when the bit is set, so
            // otherwise the field keeps its current value.
            if (incoming.get(3)) {
                struct.tableComboTO = new TableComboTO();
                struct.tableComboTO.read(iprot);
                struct.setTableComboTOIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // Last in the positional order, so any data after this belongs to whatever the
                    // caller reads next.
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.removeDiscountList = new ArrayList<ChangeDiscountInArea>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        ChangeDiscountInArea elem;
                        elem = new ChangeDiscountInArea();
                        elem.read(iprot);
                        struct.removeDiscountList.add(elem);
                    }
                }
                struct.setRemoveDiscountListIsSet(true);
            }
        }
    }

}

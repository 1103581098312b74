/*
 * Holds eleven optional nested settings objects, each a Thrift struct, and moves them to and from
 * Thrift protocols. Every field is a public reference, and null means unset. The getters and
 * setters, the generic field-id accessors, equals, compareTo and both encoders all decide presence
 * by that one null check. read and write pick an encoder by the protocol's scheme class. The
 * standard encoder writes tagged fields with ids 1 to 11 and skips unknown or mistyped ones. The
 * tuple encoder writes an 11-bit presence mask, then the set values in id order, and Java
 * serialization goes through write and read using the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * Field ids 1 through 11 fix both the tagged layout of the standard scheme and the bit positions
 * of the tuple mask. Renumbering or reordering fields therefore changes the encoding, and data
 * written before the change would no longer decode the same way.
 */
public class UniversalOrderCommonBusinessSettingTO implements Serializable, Cloneable, TBase<UniversalOrderCommonBusinessSettingTO, UniversalOrderCommonBusinessSettingTO._Fields> {

	/**
	 * Passed to writeStructBegin at the start of every standard-scheme write.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("UniversalOrderCommonBusinessSettingTO");

	/**
	 * Each descriptor pairs a wire name with type byte 12, which is Thrift's struct type, and the
	 * field id. The standard writer emits the descriptor before each set field, and the standard
	 * reader matches incoming headers on the same id and type.
	 */
	private static final TField SELL_OUT_DISH_SHOW_LOCATION_SETTING_FIELD_DESC = new TField("sellOutDishShowLocationSetting", (byte) 12, (short)1);
	private static final TField ORDER_WAIT_NUMBER_SETTING_FIELD_DESC = new TField("orderWaitNumberSetting", (byte) 12, (short)2);
	private static final TField DISH_DISCOUNT_SETTING_FIELD_DESC = new TField("dishDiscountSetting", (byte) 12, (short)3);
	private static final TField DISH_DISCOUNT_FIXED_SETTING_FIELD_DESC = new TField("dishDiscountFixedSetting", (byte) 12, (short)4);
	private static final TField TEMP_COMBO_SETTING_FIELD_DESC = new TField("tempComboSetting", (byte) 12, (short)5);
	private static final TField FILTER_INACTIVE_COUPONS_SETTING_FIELD_DESC = new TField("filterInactiveCouponsSetting", (byte) 12, (short)6);
	private static final TField FILTER_EMPTY_DISH_CATEGORIES_SETTING_FIELD_DESC = new TField("filterEmptyDishCategoriesSetting", (byte) 12, (short)7);
	private static final TField TABLE_SPLIT_PRINT_SETTING_FIELD_DESC = new TField("tableSplitPrintSetting", (byte) 12, (short)8);
	private static final TField PEELED_WEIGHT_RULE_SETTING_FIELD_DESC = new TField("peeledWeightRuleSetting", (byte) 12, (short)9);
	private static final TField WEIGHT_CONFIG_POPUP_SETTING_FIELD_DESC = new TField("weightConfigPopupSetting", (byte) 12, (short)10);
	private static final TField CAN_CANCEL_RETURN_SETTING_FIELD_DESC = new TField("canCancelReturnSetting", (byte) 12, (short)11);

	/**
	 * Maps a scheme class to the factory that builds this struct's encoder for it. read and write
	 * look up the entry by the protocol's getScheme() result, so only protocols that report
	 * StandardScheme or TupleScheme find an entry.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// The standard scheme is the tagged-field layout used by protocols such as binary and
		// compact.
		schemes.put(StandardScheme.class, new StandardSchemeFactory());
		// The tuple scheme is chosen by TTupleProtocol and uses the positional bit-mask layout.
		schemes.put(TupleScheme.class, new TupleSchemeFactory());
	}

	/**
	 * No separate isset bitfield exists: each field is an object reference, so a non-null value is
	 * the only presence flag, and assigning null directly is the same as unsetting the field.
	 */
	public SellOutDishShowLocationSettingTO sellOutDishShowLocationSetting;
	public OrderWaitNumberSettingTO orderWaitNumberSetting;
	public DishDiscountSettingTO dishDiscountSetting;
	public DishDiscountFixedSettingTO dishDiscountFixedSetting;
	public TempComboSettingTO tempComboSetting;
	public FilterInactiveCouponsSettingTO filterInactiveCouponsSetting;
	public FilterEmptyDishCategoriesSettingTO filterEmptyDishCategoriesSetting;
	public TableSplitPrintSettingTO tableSplitPrintSetting;
	public PeeledWeightRuleSettingTO peeledWeightRuleSetting;
	public WeightConfigPopupSettingTO weightConfigPopupSetting;
	public CanCancelReturnSettingTO canCancelReturnSetting;

	/**
	 * Ties each field to its Thrift id and its wire name. The generic accessors switch on these
	 * constants, and fieldForId resolves ids through findByThriftId.
	 */
	public enum _Fields implements TFieldIdEnum {
		SELL_OUT_DISH_SHOW_LOCATION_SETTING((short)1, "sellOutDishShowLocationSetting"),
		ORDER_WAIT_NUMBER_SETTING((short)2, "orderWaitNumberSetting"),
		DISH_DISCOUNT_SETTING((short)3, "dishDiscountSetting"),
		DISH_DISCOUNT_FIXED_SETTING((short)4, "dishDiscountFixedSetting"),
		TEMP_COMBO_SETTING((short)5, "tempComboSetting"),
		FILTER_INACTIVE_COUPONS_SETTING((short)6, "filterInactiveCouponsSetting"),
		FILTER_EMPTY_DISH_CATEGORIES_SETTING((short)7, "filterEmptyDishCategoriesSetting"),
		TABLE_SPLIT_PRINT_SETTING((short)8, "tableSplitPrintSetting"),
		PEELED_WEIGHT_RULE_SETTING((short)9, "peeledWeightRuleSetting"),
		WEIGHT_CONFIG_POPUP_SETTING((short)10, "weightConfigPopupSetting"),
		CAN_CANCEL_RETURN_SETTING((short)11, "canCancelReturnSetting");

		/**
		 * Built once when the enum class loads, from every constant's wire name, so findByName
		 * costs one hash lookup.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Returns null rather than throwing for any id outside 1 to 11, for example 0 or 12. The
		 * switch must list every constant, or that field would resolve to null as if it were
		 * unknown.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
				case 1: // SELL_OUT_DISH_SHOW_LOCATION_SETTING
					return SELL_OUT_DISH_SHOW_LOCATION_SETTING;
				case 2: // ORDER_WAIT_NUMBER_SETTING
					return ORDER_WAIT_NUMBER_SETTING;
				case 3: // DISH_DISCOUNT_SETTING
					return DISH_DISCOUNT_SETTING;
				case 4: // DISH_DISCOUNT_FIXED_SETTING
					return DISH_DISCOUNT_FIXED_SETTING;
				case 5: // TEMP_COMBO_SETTING
					return TEMP_COMBO_SETTING;
				case 6: // FILTER_INACTIVE_COUPONS_SETTING
					return FILTER_INACTIVE_COUPONS_SETTING;
				case 7: // FILTER_EMPTY_DISH_CATEGORIES_SETTING
					return FILTER_EMPTY_DISH_CATEGORIES_SETTING;
				case 8: // TABLE_SPLIT_PRINT_SETTING
					return TABLE_SPLIT_PRINT_SETTING;
				case 9: // PEELED_WEIGHT_RULE_SETTING
					return PEELED_WEIGHT_RULE_SETTING;
				case 10: // WEIGHT_CONFIG_POPUP_SETTING
					return WEIGHT_CONFIG_POPUP_SETTING;
				case 11: // CAN_CANCEL_RETURN_SETTING
					return CAN_CANCEL_RETURN_SETTING;
				default:
					return null;
			}
		}

		/**
		 * Wraps findByThriftId for callers that treat an unknown id as an error. For example, id
		 * 12 throws IllegalArgumentException with the message "Field 12 doesn't exist!".
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Matches the exact camel-case wire name, such as "tempComboSetting". Any other string,
		 * including the upper-case constant name, finds nothing and returns null.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		/**
		 * The id and the name are fixed per constant and never change after construction.
		 */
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
	 * Read-only per-field metadata held in enum order by the EnumMap. Requirement byte 3 is
	 * Thrift's default requirement level, which is neither required nor optional, and each value
	 * is described as a struct of the named class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.SELL_OUT_DISH_SHOW_LOCATION_SETTING, new FieldMetaData("sellOutDishShowLocationSetting", (byte) 3, 
				new StructMetaData((byte) 12, SellOutDishShowLocationSettingTO.class)));
		tmpMap.put(_Fields.ORDER_WAIT_NUMBER_SETTING, new FieldMetaData("orderWaitNumberSetting", (byte) 3, 
				new StructMetaData((byte) 12, OrderWaitNumberSettingTO.class)));
		tmpMap.put(_Fields.DISH_DISCOUNT_SETTING, new FieldMetaData("dishDiscountSetting", (byte) 3, 
				new StructMetaData((byte) 12, DishDiscountSettingTO.class)));
		tmpMap.put(_Fields.DISH_DISCOUNT_FIXED_SETTING, new FieldMetaData("dishDiscountFixedSetting", (byte) 3, 
				new StructMetaData((byte) 12, DishDiscountFixedSettingTO.class)));
		tmpMap.put(_Fields.TEMP_COMBO_SETTING, new FieldMetaData("tempComboSetting", (byte) 3, 
				new StructMetaData((byte) 12, TempComboSettingTO.class)));
		tmpMap.put(_Fields.FILTER_INACTIVE_COUPONS_SETTING, new FieldMetaData("filterInactiveCouponsSetting", (byte) 3, 
				new StructMetaData((byte) 12, FilterInactiveCouponsSettingTO.class)));
		tmpMap.put(_Fields.FILTER_EMPTY_DISH_CATEGORIES_SETTING, new FieldMetaData("filterEmptyDishCategoriesSetting", (byte) 3, 
				new StructMetaData((byte) 12, FilterEmptyDishCategoriesSettingTO.class)));
		tmpMap.put(_Fields.TABLE_SPLIT_PRINT_SETTING, new FieldMetaData("tableSplitPrintSetting", (byte) 3, 
				new StructMetaData((byte) 12, TableSplitPrintSettingTO.class)));
		tmpMap.put(_Fields.PEELED_WEIGHT_RULE_SETTING, new FieldMetaData("peeledWeightRuleSetting", (byte) 3, 
				new StructMetaData((byte) 12, PeeledWeightRuleSettingTO.class)));
		tmpMap.put(_Fields.WEIGHT_CONFIG_POPUP_SETTING, new FieldMetaData("weightConfigPopupSetting", (byte) 3, 
				new StructMetaData((byte) 12, WeightConfigPopupSettingTO.class)));
		tmpMap.put(_Fields.CAN_CANCEL_RETURN_SETTING, new FieldMetaData("canCancelReturnSetting", (byte) 3, 
				new StructMetaData((byte) 12, CanCancelReturnSettingTO.class)));
		// Wrapped as unmodifiable, so callers cannot alter the shared metadata after class
		// initialization.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the metadata globally under this class, so generic Thrift code can find the
		// field descriptions from the class object alone.
		FieldMetaData.addStructMetaDataMap(UniversalOrderCommonBusinessSettingTO.class, metaDataMap);
	}

	/**
	 * Leaves every field null, so a fresh instance reports all eleven fields as unset and encodes
	 * as an empty struct.
	 */
	public UniversalOrderCommonBusinessSettingTO() {
	}

	/**
	 * Stores the given references as they are, without copying, so the new object shares its
	 * nested settings with the caller. Any argument may be null, which leaves that field unset.
	 */
	public UniversalOrderCommonBusinessSettingTO(
			SellOutDishShowLocationSettingTO sellOutDishShowLocationSetting,
			OrderWaitNumberSettingTO orderWaitNumberSetting,
			DishDiscountSettingTO dishDiscountSetting,
			DishDiscountFixedSettingTO dishDiscountFixedSetting,
			TempComboSettingTO tempComboSetting,
			FilterInactiveCouponsSettingTO filterInactiveCouponsSetting,
			FilterEmptyDishCategoriesSettingTO filterEmptyDishCategoriesSetting,
			TableSplitPrintSettingTO tableSplitPrintSetting,
			PeeledWeightRuleSettingTO peeledWeightRuleSetting,
			WeightConfigPopupSettingTO weightConfigPopupSetting,
			CanCancelReturnSettingTO canCancelReturnSetting) {
		// The delegated no-argument constructor does no work, so the result depends only on the
		// assignments below.
		this();
		this.sellOutDishShowLocationSetting = sellOutDishShowLocationSetting;
		this.orderWaitNumberSetting = orderWaitNumberSetting;
		this.dishDiscountSetting = dishDiscountSetting;
		this.dishDiscountFixedSetting = dishDiscountFixedSetting;
		this.tempComboSetting = tempComboSetting;
		this.filterInactiveCouponsSetting = filterInactiveCouponsSetting;
		this.filterEmptyDishCategoriesSetting = filterEmptyDishCategoriesSetting;
		this.tableSplitPrintSetting = tableSplitPrintSetting;
		this.peeledWeightRuleSetting = peeledWeightRuleSetting;
		this.weightConfigPopupSetting = weightConfigPopupSetting;
		this.canCancelReturnSetting = canCancelReturnSetting;
	}

	/**
	 * Copies only the fields that are set in other, building each one through that nested type's
	 * own copy constructor, so no top-level nested reference is shared with other. other must be
	 * non-null, or the first isSet call throws NullPointerException. Unset fields stay null in the
	 * copy.
	 */
	public UniversalOrderCommonBusinessSettingTO(UniversalOrderCommonBusinessSettingTO other) {
		if (other.isSetSellOutDishShowLocationSetting()) {
			this.sellOutDishShowLocationSetting = new SellOutDishShowLocationSettingTO(other.sellOutDishShowLocationSetting);
		}
		if (other.isSetOrderWaitNumberSetting()) {
			this.orderWaitNumberSetting = new OrderWaitNumberSettingTO(other.orderWaitNumberSetting);
		}
		if (other.isSetDishDiscountSetting()) {
			this.dishDiscountSetting = new DishDiscountSettingTO(other.dishDiscountSetting);
		}
		if (other.isSetDishDiscountFixedSetting()) {
			this.dishDiscountFixedSetting = new DishDiscountFixedSettingTO(other.dishDiscountFixedSetting);
		}
		if (other.isSetTempComboSetting()) {
			this.tempComboSetting = new TempComboSettingTO(other.tempComboSetting);
		}
		if (other.isSetFilterInactiveCouponsSetting()) {
			this.filterInactiveCouponsSetting = new FilterInactiveCouponsSettingTO(other.filterInactiveCouponsSetting);
		}
		if (other.isSetFilterEmptyDishCategoriesSetting()) {
			this.filterEmptyDishCategoriesSetting = new FilterEmptyDishCategoriesSettingTO(other.filterEmptyDishCategoriesSetting);
		}
		if (other.isSetTableSplitPrintSetting()) {
			this.tableSplitPrintSetting = new TableSplitPrintSettingTO(other.tableSplitPrintSetting);
		}
		if (other.isSetPeeledWeightRuleSetting()) {
			this.peeledWeightRuleSetting = new PeeledWeightRuleSettingTO(other.peeledWeightRuleSetting);
		}
		if (other.isSetWeightConfigPopupSetting()) {
			this.weightConfigPopupSetting = new WeightConfigPopupSettingTO(other.weightConfigPopupSetting);
		}
		if (other.isSetCanCancelReturnSetting()) {
			this.canCancelReturnSetting = new CanCancelReturnSettingTO(other.canCancelReturnSetting);
		}
	}

	/**
	 * Delegates to the copy constructor, so the depth of the copy below the first level depends on
	 * each nested type's copy constructor.
	 */
	public UniversalOrderCommonBusinessSettingTO deepCopy() {
		return new UniversalOrderCommonBusinessSettingTO(this);
	}

	/**
	 * After this call every isSet method returns false. The standard scheme then writes only the
	 * struct frame and a field stop, and the tuple scheme writes 11 clear bits and no values.
	 */
	@Override
	public void clear() {
		this.sellOutDishShowLocationSetting = null;
		this.orderWaitNumberSetting = null;
		this.dishDiscountSetting = null;
		this.dishDiscountFixedSetting = null;
		this.tempComboSetting = null;
		this.filterInactiveCouponsSetting = null;
		this.filterEmptyDishCategoriesSetting = null;
		this.tableSplitPrintSetting = null;
		this.peeledWeightRuleSetting = null;
		this.weightConfigPopupSetting = null;
		this.canCancelReturnSetting = null;
	}

	/**
	 * Returns the stored reference itself, which may be null, so changes made through it alter
	 * this object as well.
	 */
	public SellOutDishShowLocationSettingTO getSellOutDishShowLocationSetting() {
		return this.sellOutDishShowLocationSetting;
	}

	/**
	 * Returns this so calls can be chained. Passing null stores null, which is the same as calling
	 * the matching unset method.
	 */
	public UniversalOrderCommonBusinessSettingTO setSellOutDishShowLocationSetting(SellOutDishShowLocationSettingTO sellOutDishShowLocationSetting) {
		this.sellOutDishShowLocationSetting = sellOutDishShowLocationSetting;
		return this;
	}

	/**
	 * Equivalent to setSellOutDishShowLocationSetting(null).
	 */
	public void unsetSellOutDishShowLocationSetting() {
		this.sellOutDishShowLocationSetting = null;
	}

	/** Returns true if field sellOutDishShowLocationSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetSellOutDishShowLocationSetting() {
		return this.sellOutDishShowLocationSetting != null;
	}

	/**
	 * Passing true does nothing, because presence is the non-null reference itself; only false
	 * clears the field. The read schemes call it with true right after assigning a new object, so
	 * that call has no effect.
	 */
	public void setSellOutDishShowLocationSettingIsSet(boolean value) {
		if (!value) {
			this.sellOutDishShowLocationSetting = null;
		}
	}

	/**
	 * Like the other getters, this returns the live reference or null, never a default instance.
	 */
	public OrderWaitNumberSettingTO getOrderWaitNumberSetting() {
		return this.orderWaitNumberSetting;
	}

	/**
	 * Stores the reference without copying it, so later changes by the caller show through this
	 * object.
	 */
	public UniversalOrderCommonBusinessSettingTO setOrderWaitNumberSetting(OrderWaitNumberSettingTO orderWaitNumberSetting) {
		this.orderWaitNumberSetting = orderWaitNumberSetting;
		return this;
	}

	public void unsetOrderWaitNumberSetting() {
		this.orderWaitNumberSetting = null;
	}

	/** Returns true if field orderWaitNumberSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetOrderWaitNumberSetting() {
		return this.orderWaitNumberSetting != null;
	}

	/**
	 * Only false has an effect here: true cannot make the field present without an object to hold.
	 */
	public void setOrderWaitNumberSettingIsSet(boolean value) {
		if (!value) {
			this.orderWaitNumberSetting = null;
		}
	}

	public DishDiscountSettingTO getDishDiscountSetting() {
		return this.dishDiscountSetting;
	}

	/**
	 * A non-null argument makes isSetDishDiscountSetting return true right away, because presence
	 * has no other flag.
	 */
	public UniversalOrderCommonBusinessSettingTO setDishDiscountSetting(DishDiscountSettingTO dishDiscountSetting) {
		this.dishDiscountSetting = dishDiscountSetting;
		return this;
	}

	public void unsetDishDiscountSetting() {
		this.dishDiscountSetting = null;
	}

	/** Returns true if field dishDiscountSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetDishDiscountSetting() {
		return this.dishDiscountSetting != null;
	}

	public void setDishDiscountSettingIsSet(boolean value) {
		if (!value) {
			this.dishDiscountSetting = null;
		}
	}

	public DishDiscountFixedSettingTO getDishDiscountFixedSetting() {
		return this.dishDiscountFixedSetting;
	}

	/**
	 * Chaining works because every setter in this class returns this.
	 */
	public UniversalOrderCommonBusinessSettingTO setDishDiscountFixedSetting(DishDiscountFixedSettingTO dishDiscountFixedSetting) {
		this.dishDiscountFixedSetting = dishDiscountFixedSetting;
		return this;
	}

	public void unsetDishDiscountFixedSetting() {
		this.dishDiscountFixedSetting = null;
	}

	/** Returns true if field dishDiscountFixedSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetDishDiscountFixedSetting() {
		return this.dishDiscountFixedSetting != null;
	}

	public void setDishDiscountFixedSettingIsSet(boolean value) {
		if (!value) {
			this.dishDiscountFixedSetting = null;
		}
	}

	public TempComboSettingTO getTempComboSetting() {
		return this.tempComboSetting;
	}

	/**
	 * Storing null here removes the field from both encoders' output.
	 */
	public UniversalOrderCommonBusinessSettingTO setTempComboSetting(TempComboSettingTO tempComboSetting) {
		this.tempComboSetting = tempComboSetting;
		return this;
	}

	public void unsetTempComboSetting() {
		this.tempComboSetting = null;
	}

	/** Returns true if field tempComboSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetTempComboSetting() {
		return this.tempComboSetting != null;
	}

	public void setTempComboSettingIsSet(boolean value) {
		if (!value) {
			this.tempComboSetting = null;
		}
	}

	public FilterInactiveCouponsSettingTO getFilterInactiveCouponsSetting() {
		return this.filterInactiveCouponsSetting;
	}

	/**
	 * Shares the passed reference; deepCopy is the way to obtain an independent value.
	 */
	public UniversalOrderCommonBusinessSettingTO setFilterInactiveCouponsSetting(FilterInactiveCouponsSettingTO filterInactiveCouponsSetting) {
		this.filterInactiveCouponsSetting = filterInactiveCouponsSetting;
		return this;
	}

	public void unsetFilterInactiveCouponsSetting() {
		this.filterInactiveCouponsSetting = null;
	}

	/** Returns true if field filterInactiveCouponsSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetFilterInactiveCouponsSetting() {
		return this.filterInactiveCouponsSetting != null;
	}

	public void setFilterInactiveCouponsSettingIsSet(boolean value) {
		if (!value) {
			this.filterInactiveCouponsSetting = null;
		}
	}

	public FilterEmptyDishCategoriesSettingTO getFilterEmptyDishCategoriesSetting() {
		return this.filterEmptyDishCategoriesSetting;
	}

	/**
	 * The field keeps the passed reference until it is replaced, unset or cleared.
	 */
	public UniversalOrderCommonBusinessSettingTO setFilterEmptyDishCategoriesSetting(FilterEmptyDishCategoriesSettingTO filterEmptyDishCategoriesSetting) {
		this.filterEmptyDishCategoriesSetting = filterEmptyDishCategoriesSetting;
		return this;
	}

	public void unsetFilterEmptyDishCategoriesSetting() {
		this.filterEmptyDishCategoriesSetting = null;
	}

	/** Returns true if field filterEmptyDishCategoriesSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetFilterEmptyDishCategoriesSetting() {
		return this.filterEmptyDishCategoriesSetting != null;
	}

	public void setFilterEmptyDishCategoriesSettingIsSet(boolean value) {
		if (!value) {
			this.filterEmptyDishCategoriesSetting = null;
		}
	}

	public TableSplitPrintSettingTO getTableSplitPrintSetting() {
		return this.tableSplitPrintSetting;
	}

	/**
	 * Setting this field alone makes the standard writer emit exactly one field, with id 8.
	 */
	public UniversalOrderCommonBusinessSettingTO setTableSplitPrintSetting(TableSplitPrintSettingTO tableSplitPrintSetting) {
		this.tableSplitPrintSetting = tableSplitPrintSetting;
		return this;
	}

	public void unsetTableSplitPrintSetting() {
		this.tableSplitPrintSetting = null;
	}

	/** Returns true if field tableSplitPrintSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetTableSplitPrintSetting() {
		return this.tableSplitPrintSetting != null;
	}

	public void setTableSplitPrintSettingIsSet(boolean value) {
		if (!value) {
			this.tableSplitPrintSetting = null;
		}
	}

	public PeeledWeightRuleSettingTO getPeeledWeightRuleSetting() {
		return this.peeledWeightRuleSetting;
	}

	/**
	 * Null is accepted and behaves as unset.
	 */
	public UniversalOrderCommonBusinessSettingTO setPeeledWeightRuleSetting(PeeledWeightRuleSettingTO peeledWeightRuleSetting) {
		this.peeledWeightRuleSetting = peeledWeightRuleSetting;
		return this;
	}

	public void unsetPeeledWeightRuleSetting() {
		this.peeledWeightRuleSetting = null;
	}

	/** Returns true if field peeledWeightRuleSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetPeeledWeightRuleSetting() {
		return this.peeledWeightRuleSetting != null;
	}

	public void setPeeledWeightRuleSettingIsSet(boolean value) {
		if (!value) {
			this.peeledWeightRuleSetting = null;
		}
	}

	public WeightConfigPopupSettingTO getWeightConfigPopupSetting() {
		return this.weightConfigPopupSetting;
	}

	/**
	 * Sets field id 10, which is bit 9 in the tuple mask.
	 */
	public UniversalOrderCommonBusinessSettingTO setWeightConfigPopupSetting(WeightConfigPopupSettingTO weightConfigPopupSetting) {
		this.weightConfigPopupSetting = weightConfigPopupSetting;
		return this;
	}

	public void unsetWeightConfigPopupSetting() {
		this.weightConfigPopupSetting = null;
	}

	/** Returns true if field weightConfigPopupSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetWeightConfigPopupSetting() {
		return this.weightConfigPopupSetting != null;
	}

	public void setWeightConfigPopupSettingIsSet(boolean value) {
		if (!value) {
			this.weightConfigPopupSetting = null;
		}
	}

	public CanCancelReturnSettingTO getCanCancelReturnSetting() {
		return this.canCancelReturnSetting;
	}

	/**
	 * Sets field id 11, the last bit, 10, of the tuple mask.
	 */
	public UniversalOrderCommonBusinessSettingTO setCanCancelReturnSetting(CanCancelReturnSettingTO canCancelReturnSetting) {
		this.canCancelReturnSetting = canCancelReturnSetting;
		return this;
	}

	public void unsetCanCancelReturnSetting() {
		this.canCancelReturnSetting = null;
	}

	/** Returns true if field canCancelReturnSetting is set (has been assigned a value) and false otherwise */
	public boolean isSetCanCancelReturnSetting() {
		return this.canCancelReturnSetting != null;
	}

	public void setCanCancelReturnSettingIsSet(boolean value) {
		if (!value) {
			this.canCancelReturnSetting = null;
		}
	}

	/**
	 * A null value unsets the chosen field. A non-null value is cast to the field's declared type,
	 * so an object of the wrong type throws ClassCastException before anything is stored. A null
	 * field makes the switch throw NullPointerException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case SELL_OUT_DISH_SHOW_LOCATION_SETTING:
			if (value == null) {
				unsetSellOutDishShowLocationSetting();
			} else {
				setSellOutDishShowLocationSetting((SellOutDishShowLocationSettingTO)value);
			}
			break;

		case ORDER_WAIT_NUMBER_SETTING:
			if (value == null) {
				unsetOrderWaitNumberSetting();
			} else {
				setOrderWaitNumberSetting((OrderWaitNumberSettingTO)value);
			}
			break;

		case DISH_DISCOUNT_SETTING:
			if (value == null) {
				unsetDishDiscountSetting();
			} else {
				setDishDiscountSetting((DishDiscountSettingTO)value);
			}
			break;

		case DISH_DISCOUNT_FIXED_SETTING:
			if (value == null) {
				unsetDishDiscountFixedSetting();
			} else {
				setDishDiscountFixedSetting((DishDiscountFixedSettingTO)value);
			}
			break;

		case TEMP_COMBO_SETTING:
			if (value == null) {
				unsetTempComboSetting();
			} else {
				setTempComboSetting((TempComboSettingTO)value);
			}
			break;

		case FILTER_INACTIVE_COUPONS_SETTING:
			if (value == null) {
				unsetFilterInactiveCouponsSetting();
			} else {
				setFilterInactiveCouponsSetting((FilterInactiveCouponsSettingTO)value);
			}
			break;

		case FILTER_EMPTY_DISH_CATEGORIES_SETTING:
			if (value == null) {
				unsetFilterEmptyDishCategoriesSetting();
			} else {
				setFilterEmptyDishCategoriesSetting((FilterEmptyDishCategoriesSettingTO)value);
			}
			break;

		case TABLE_SPLIT_PRINT_SETTING:
			if (value == null) {
				unsetTableSplitPrintSetting();
			} else {
				setTableSplitPrintSetting((TableSplitPrintSettingTO)value);
			}
			break;

		case PEELED_WEIGHT_RULE_SETTING:
			if (value == null) {
				unsetPeeledWeightRuleSetting();
			} else {
				setPeeledWeightRuleSetting((PeeledWeightRuleSettingTO)value);
			}
			break;

		case WEIGHT_CONFIG_POPUP_SETTING:
			if (value == null) {
				unsetWeightConfigPopupSetting();
			} else {
				setWeightConfigPopupSetting((WeightConfigPopupSettingTO)value);
			}
			break;

		case CAN_CANCEL_RETURN_SETTING:
			if (value == null) {
				unsetCanCancelReturnSetting();
			} else {
				setCanCancelReturnSetting((CanCancelReturnSettingTO)value);
			}
			break;

		}
	}

	/**
	 * Returns the raw reference, which is null when the field is unset, through the matching
	 * getter. A null field makes the switch throw NullPointerException.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case SELL_OUT_DISH_SHOW_LOCATION_SETTING:
			return getSellOutDishShowLocationSetting();

		case ORDER_WAIT_NUMBER_SETTING:
			return getOrderWaitNumberSetting();

		case DISH_DISCOUNT_SETTING:
			return getDishDiscountSetting();

		case DISH_DISCOUNT_FIXED_SETTING:
			return getDishDiscountFixedSetting();

		case TEMP_COMBO_SETTING:
			return getTempComboSetting();

		case FILTER_INACTIVE_COUPONS_SETTING:
			return getFilterInactiveCouponsSetting();

		case FILTER_EMPTY_DISH_CATEGORIES_SETTING:
			return getFilterEmptyDishCategoriesSetting();

		case TABLE_SPLIT_PRINT_SETTING:
			return getTableSplitPrintSetting();

		case PEELED_WEIGHT_RULE_SETTING:
			return getPeeledWeightRuleSetting();

		case WEIGHT_CONFIG_POPUP_SETTING:
			return getWeightConfigPopupSetting();

		case CAN_CANCEL_RETURN_SETTING:
			return getCanCancelReturnSetting();

		}
		// Reached only if the enum gains a constant that has no case above, because each of the
		// eleven current constants returns inside the switch.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// Unlike getFieldValue and setFieldValue, a null field is rejected here with an explicit
		// IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SELL_OUT_DISH_SHOW_LOCATION_SETTING:
			return isSetSellOutDishShowLocationSetting();
		case ORDER_WAIT_NUMBER_SETTING:
			return isSetOrderWaitNumberSetting();
		case DISH_DISCOUNT_SETTING:
			return isSetDishDiscountSetting();
		case DISH_DISCOUNT_FIXED_SETTING:
			return isSetDishDiscountFixedSetting();
		case TEMP_COMBO_SETTING:
			return isSetTempComboSetting();
		case FILTER_INACTIVE_COUPONS_SETTING:
			return isSetFilterInactiveCouponsSetting();
		case FILTER_EMPTY_DISH_CATEGORIES_SETTING:
			return isSetFilterEmptyDishCategoriesSetting();
		case TABLE_SPLIT_PRINT_SETTING:
			return isSetTableSplitPrintSetting();
		case PEELED_WEIGHT_RULE_SETTING:
			return isSetPeeledWeightRuleSetting();
		case WEIGHT_CONFIG_POPUP_SETTING:
			return isSetWeightConfigPopupSetting();
		case CAN_CANCEL_RETURN_SETTING:
			return isSetCanCancelReturnSetting();
		}
		// Reached only for an enum constant that has no case in the switch.
		throw new IllegalStateException();
	}

	/**
	 * Returns false for null and for any object that is not this type, and otherwise defers to the
	 * typed overload. Subclass instances pass the instanceof test.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof UniversalOrderCommonBusinessSettingTO)
			return this.equals((UniversalOrderCommonBusinessSettingTO)that);
		return false;
	}

	/**
	 * Compares the fields in id order. A field unset on both sides matches, a field set on only
	 * one side returns false at once, and a field set on both sides defers to the nested type's
	 * equals. Example: this has only tempComboSetting set and that has nothing set, so field 5 is
	 * present on one side only and the result is false.
	 */
	public boolean equals(UniversalOrderCommonBusinessSettingTO that) {
		if (that == null)
			return false;

		// The true && prefix has no effect; each flag is just the field's null check.
		boolean this_present_sellOutDishShowLocationSetting = true && this.isSetSellOutDishShowLocationSetting();
		boolean that_present_sellOutDishShowLocationSetting = true && that.isSetSellOutDishShowLocationSetting();
		if (this_present_sellOutDishShowLocationSetting || that_present_sellOutDishShowLocationSetting) {
			if (!(this_present_sellOutDishShowLocationSetting && that_present_sellOutDishShowLocationSetting))
				return false;
			// Safe to dereference here, because reaching this line means both sides are set.
			if (!this.sellOutDishShowLocationSetting.equals(that.sellOutDishShowLocationSetting))
				return false;
		}

		boolean this_present_orderWaitNumberSetting = true && this.isSetOrderWaitNumberSetting();
		boolean that_present_orderWaitNumberSetting = true && that.isSetOrderWaitNumberSetting();
		if (this_present_orderWaitNumberSetting || that_present_orderWaitNumberSetting) {
			if (!(this_present_orderWaitNumberSetting && that_present_orderWaitNumberSetting))
				return false;
			if (!this.orderWaitNumberSetting.equals(that.orderWaitNumberSetting))
				return false;
		}

		boolean this_present_dishDiscountSetting = true && this.isSetDishDiscountSetting();
		boolean that_present_dishDiscountSetting = true && that.isSetDishDiscountSetting();
		if (this_present_dishDiscountSetting || that_present_dishDiscountSetting) {
			if (!(this_present_dishDiscountSetting && that_present_dishDiscountSetting))
				return false;
			if (!this.dishDiscountSetting.equals(that.dishDiscountSetting))
				return false;
		}

		boolean this_present_dishDiscountFixedSetting = true && this.isSetDishDiscountFixedSetting();
		boolean that_present_dishDiscountFixedSetting = true && that.isSetDishDiscountFixedSetting();
		if (this_present_dishDiscountFixedSetting || that_present_dishDiscountFixedSetting) {
			if (!(this_present_dishDiscountFixedSetting && that_present_dishDiscountFixedSetting))
				return false;
			if (!this.dishDiscountFixedSetting.equals(that.dishDiscountFixedSetting))
				return false;
		}

		boolean this_present_tempComboSetting = true && this.isSetTempComboSetting();
		boolean that_present_tempComboSetting = true && that.isSetTempComboSetting();
		if (this_present_tempComboSetting || that_present_tempComboSetting) {
			if (!(this_present_tempComboSetting && that_present_tempComboSetting))
				return false;
			if (!this.tempComboSetting.equals(that.tempComboSetting))
				return false;
		}

		boolean this_present_filterInactiveCouponsSetting = true && this.isSetFilterInactiveCouponsSetting();
		boolean that_present_filterInactiveCouponsSetting = true && that.isSetFilterInactiveCouponsSetting();
		if (this_present_filterInactiveCouponsSetting || that_present_filterInactiveCouponsSetting) {
			if (!(this_present_filterInactiveCouponsSetting && that_present_filterInactiveCouponsSetting))
				return false;
			if (!this.filterInactiveCouponsSetting.equals(that.filterInactiveCouponsSetting))
				return false;
		}

		boolean this_present_filterEmptyDishCategoriesSetting = true && this.isSetFilterEmptyDishCategoriesSetting();
		boolean that_present_filterEmptyDishCategoriesSetting = true && that.isSetFilterEmptyDishCategoriesSetting();
		if (this_present_filterEmptyDishCategoriesSetting || that_present_filterEmptyDishCategoriesSetting) {
			if (!(this_present_filterEmptyDishCategoriesSetting && that_present_filterEmptyDishCategoriesSetting))
				return false;
			if (!this.filterEmptyDishCategoriesSetting.equals(that.filterEmptyDishCategoriesSetting))
				return false;
		}

		boolean this_present_tableSplitPrintSetting = true && this.isSetTableSplitPrintSetting();
		boolean that_present_tableSplitPrintSetting = true && that.isSetTableSplitPrintSetting();
		if (this_present_tableSplitPrintSetting || that_present_tableSplitPrintSetting) {
			if (!(this_present_tableSplitPrintSetting && that_present_tableSplitPrintSetting))
				return false;
			if (!this.tableSplitPrintSetting.equals(that.tableSplitPrintSetting))
				return false;
		}

		boolean this_present_peeledWeightRuleSetting = true && this.isSetPeeledWeightRuleSetting();
		boolean that_present_peeledWeightRuleSetting = true && that.isSetPeeledWeightRuleSetting();
		if (this_present_peeledWeightRuleSetting || that_present_peeledWeightRuleSetting) {
			if (!(this_present_peeledWeightRuleSetting && that_present_peeledWeightRuleSetting))
				return false;
			if (!this.peeledWeightRuleSetting.equals(that.peeledWeightRuleSetting))
				return false;
		}

		boolean this_present_weightConfigPopupSetting = true && this.isSetWeightConfigPopupSetting();
		boolean that_present_weightConfigPopupSetting = true && that.isSetWeightConfigPopupSetting();
		if (this_present_weightConfigPopupSetting || that_present_weightConfigPopupSetting) {
			if (!(this_present_weightConfigPopupSetting && that_present_weightConfigPopupSetting))
				return false;
			if (!this.weightConfigPopupSetting.equals(that.weightConfigPopupSetting))
				return false;
		}

		boolean this_present_canCancelReturnSetting = true && this.isSetCanCancelReturnSetting();
		boolean that_present_canCancelReturnSetting = true && that.isSetCanCancelReturnSetting();
		if (this_present_canCancelReturnSetting || that_present_canCancelReturnSetting) {
			if (!(this_present_canCancelReturnSetting && that_present_canCancelReturnSetting))
				return false;
			if (!this.canCancelReturnSetting.equals(that.canCancelReturnSetting))
				return false;
		}

		// Reached only when all eleven fields matched on presence and, where present, on value.
		return true;
	}

	/**
	 * Every instance returns 0, which stays consistent with equals for any field values, since
	 * equal objects always share a hash.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by field id. For each field, unset sorts before set because Boolean false compares
	 * below true. When both are set, the nested values decide through TBaseHelper.compareTo, and
	 * the first nonzero result wins. Example: a has only field 2 set and b has only field 1 set;
	 * at field 1, false against true gives -1, so a sorts before b.
	 */
	@Override
	public int compareTo(UniversalOrderCommonBusinessSettingTO other) {
		// A null other throws NullPointerException here. Instances of different classes, which is
		// possible only through subclasses, are ordered by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Stays 0 only while every compared field ties, which is why the method returns 0 at the
		// end.
		int lastComparison = 0;
		UniversalOrderCommonBusinessSettingTO typedOther = (UniversalOrderCommonBusinessSettingTO)other;

		lastComparison = Boolean.valueOf(isSetSellOutDishShowLocationSetting()).compareTo(typedOther.isSetSellOutDishShowLocationSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Checking only this side is enough here: the presence comparison above already returned
		// unless both sides agree.
		if (isSetSellOutDishShowLocationSetting()) {
			lastComparison = TBaseHelper.compareTo(this.sellOutDishShowLocationSetting, typedOther.sellOutDishShowLocationSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOrderWaitNumberSetting()).compareTo(typedOther.isSetOrderWaitNumberSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOrderWaitNumberSetting()) {
			lastComparison = TBaseHelper.compareTo(this.orderWaitNumberSetting, typedOther.orderWaitNumberSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDishDiscountSetting()).compareTo(typedOther.isSetDishDiscountSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDishDiscountSetting()) {
			lastComparison = TBaseHelper.compareTo(this.dishDiscountSetting, typedOther.dishDiscountSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDishDiscountFixedSetting()).compareTo(typedOther.isSetDishDiscountFixedSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDishDiscountFixedSetting()) {
			lastComparison = TBaseHelper.compareTo(this.dishDiscountFixedSetting, typedOther.dishDiscountFixedSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTempComboSetting()).compareTo(typedOther.isSetTempComboSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTempComboSetting()) {
			lastComparison = TBaseHelper.compareTo(this.tempComboSetting, typedOther.tempComboSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFilterInactiveCouponsSetting()).compareTo(typedOther.isSetFilterInactiveCouponsSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFilterInactiveCouponsSetting()) {
			lastComparison = TBaseHelper.compareTo(this.filterInactiveCouponsSetting, typedOther.filterInactiveCouponsSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFilterEmptyDishCategoriesSetting()).compareTo(typedOther.isSetFilterEmptyDishCategoriesSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFilterEmptyDishCategoriesSetting()) {
			lastComparison = TBaseHelper.compareTo(this.filterEmptyDishCategoriesSetting, typedOther.filterEmptyDishCategoriesSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTableSplitPrintSetting()).compareTo(typedOther.isSetTableSplitPrintSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTableSplitPrintSetting()) {
			lastComparison = TBaseHelper.compareTo(this.tableSplitPrintSetting, typedOther.tableSplitPrintSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPeeledWeightRuleSetting()).compareTo(typedOther.isSetPeeledWeightRuleSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPeeledWeightRuleSetting()) {
			lastComparison = TBaseHelper.compareTo(this.peeledWeightRuleSetting, typedOther.peeledWeightRuleSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetWeightConfigPopupSetting()).compareTo(typedOther.isSetWeightConfigPopupSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWeightConfigPopupSetting()) {
			lastComparison = TBaseHelper.compareTo(this.weightConfigPopupSetting, typedOther.weightConfigPopupSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCanCancelReturnSetting()).compareTo(typedOther.isSetCanCancelReturnSetting());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCanCancelReturnSetting()) {
			lastComparison = TBaseHelper.compareTo(this.canCancelReturnSetting, typedOther.canCancelReturnSetting);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Every field tied on presence and value, which matches the case where equals returns
		// true.
		return 0;
	}

	/**
	 * Returns null for ids this struct does not define, following findByThriftId.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the encoder from the protocol's scheme class, and a new scheme object is built on each
	 * call. A protocol reporting any other scheme class finds no factory, and the chained call
	 * then throws NullPointerException.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same lookup as read, so the standard and tuple encodings are symmetric only when
	 * the same protocol type is used on both ends.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Lists all eleven fields in id order as name:value pairs separated by a comma and a space.
	 * Unset fields print null, and set fields print the nested object's own toString, for example
	 * UniversalOrderCommonBusinessSettingTO(sellOutDishShowLocationSetting:null,
	 * orderWaitNumberSetting:null, and so on up to canCancelReturnSetting:null).
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("UniversalOrderCommonBusinessSettingTO(");
		boolean first = true;

		sb.append("sellOutDishShowLocationSetting:");
		if (this.sellOutDishShowLocationSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.sellOutDishShowLocationSetting);
		}
		// first becomes false after the first entry, so each later entry is preceded by the
		// separator appended on the next line.
		first = false;
		if (!first) sb.append(", ");
		sb.append("orderWaitNumberSetting:");
		if (this.orderWaitNumberSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.orderWaitNumberSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("dishDiscountSetting:");
		if (this.dishDiscountSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.dishDiscountSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("dishDiscountFixedSetting:");
		if (this.dishDiscountFixedSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.dishDiscountFixedSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("tempComboSetting:");
		if (this.tempComboSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.tempComboSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("filterInactiveCouponsSetting:");
		if (this.filterInactiveCouponsSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.filterInactiveCouponsSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("filterEmptyDishCategoriesSetting:");
		if (this.filterEmptyDishCategoriesSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.filterEmptyDishCategoriesSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("tableSplitPrintSetting:");
		if (this.tableSplitPrintSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.tableSplitPrintSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("peeledWeightRuleSetting:");
		if (this.peeledWeightRuleSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.peeledWeightRuleSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("weightConfigPopupSetting:");
		if (this.weightConfigPopupSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.weightConfigPopupSetting);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("canCancelReturnSetting:");
		if (this.canCancelReturnSetting == null) {
			sb.append("null");
		} else {
			sb.append(this.canCancelReturnSetting);
		}
		// The closing parenthesis follows the last entry directly, with no trailing separator.
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Holds no checks, since no field has required status in the metadata. The standard scheme
	 * calls it at the start of write and the end of read, but the tuple scheme calls it on neither
	 * path, so any rule added here affects only standard encoding.
	 */
	public void validate() throws TException {
	}

	/**
	 * Replaces default Java serialization with Thrift's compact protocol written straight onto the
	 * object stream. Any TException is wrapped in IOException so the serialization contract holds,
	 * and readObject must mirror this encoding.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// The compact protocol reports the standard scheme, so this goes through the
			// tagged-field encoder.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Decodes what writeObject wrote. Java deserialization runs no constructor of this class, so
	 * every field starts null and only the fields present in the stream become set.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Returns a new stateless scheme object on each request.
	 */
	private static class StandardSchemeFactory implements SchemeFactory {
		@Override
		public UniversalOrderCommonBusinessSettingTOStandardScheme getScheme() {
			return new UniversalOrderCommonBusinessSettingTOStandardScheme();
		}
	}

	/**
	 * Encodes each set field as a tagged header plus value and ends the struct with a field stop.
	 * This lets readers skip ids they do not know.
	 */
	private static class UniversalOrderCommonBusinessSettingTOStandardScheme extends StandardScheme {

		/**
		 * Bridges the untyped TBase interface to the typed overload; passing any other TBase type
		 * throws ClassCastException.
		 */
		@Override
		public void read(TProtocol iprot, TBase struct) throws TException {
			read(iprot, (UniversalOrderCommonBusinessSettingTO) struct);
		}

		@Override
		public void write(TProtocol oprot, TBase struct) throws TException {
			write(oprot, (UniversalOrderCommonBusinessSettingTO) struct);
		}

		/**
		 * Reads field headers until a stop header arrives. A known id with struct type 12 gets a
		 * new nested object filled from the stream. A known id carrying another type, or an
		 * unknown id, is skipped, so input with extra or retyped fields still decodes. Fields
		 * absent from the input keep whatever value struct already held, because nothing is
		 * cleared first.
		 */
		public void read(TProtocol iprot, UniversalOrderCommonBusinessSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true)
			{
				schemeField = iprot.readFieldBegin();
				// Type 0 is Thrift's stop marker, which the writer emits after the last field, so
				// this is the only way out of the loop.
				if (schemeField.type == 0) { 
					break;
				}
				switch (schemeField.id) {
					case 1: // SELL_OUT_DISH_SHOW_LOCATION_SETTING
						if (schemeField.type == 12) {
							// A new object is created before reading, so the nested read never
							// merges into a previously held instance.
							struct.sellOutDishShowLocationSetting = new SellOutDishShowLocationSettingTO();
							struct.sellOutDishShowLocationSetting.read(iprot);
							// Passing true leaves the field unchanged; presence already comes from
							// the non-null object just assigned.
							struct.setSellOutDishShowLocationSettingIsSet(true);
						} else { 
							// Skipping consumes the whole value of the mistyped field, keeping the
							// stream aligned on the next header and leaving this field as it was.
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // ORDER_WAIT_NUMBER_SETTING
						if (schemeField.type == 12) {
							struct.orderWaitNumberSetting = new OrderWaitNumberSettingTO();
							struct.orderWaitNumberSetting.read(iprot);
							struct.setOrderWaitNumberSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3: // DISH_DISCOUNT_SETTING
						if (schemeField.type == 12) {
							struct.dishDiscountSetting = new DishDiscountSettingTO();
							struct.dishDiscountSetting.read(iprot);
							struct.setDishDiscountSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4: // DISH_DISCOUNT_FIXED_SETTING
						if (schemeField.type == 12) {
							struct.dishDiscountFixedSetting = new DishDiscountFixedSettingTO();
							struct.dishDiscountFixedSetting.read(iprot);
							struct.setDishDiscountFixedSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5: // TEMP_COMBO_SETTING
						if (schemeField.type == 12) {
							struct.tempComboSetting = new TempComboSettingTO();
							struct.tempComboSetting.read(iprot);
							struct.setTempComboSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6: // FILTER_INACTIVE_COUPONS_SETTING
						if (schemeField.type == 12) {
							struct.filterInactiveCouponsSetting = new FilterInactiveCouponsSettingTO();
							struct.filterInactiveCouponsSetting.read(iprot);
							struct.setFilterInactiveCouponsSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7: // FILTER_EMPTY_DISH_CATEGORIES_SETTING
						if (schemeField.type == 12) {
							struct.filterEmptyDishCategoriesSetting = new FilterEmptyDishCategoriesSettingTO();
							struct.filterEmptyDishCategoriesSetting.read(iprot);
							struct.setFilterEmptyDishCategoriesSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8: // TABLE_SPLIT_PRINT_SETTING
						if (schemeField.type == 12) {
							struct.tableSplitPrintSetting = new TableSplitPrintSettingTO();
							struct.tableSplitPrintSetting.read(iprot);
							struct.setTableSplitPrintSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 9: // PEELED_WEIGHT_RULE_SETTING
						if (schemeField.type == 12) {
							struct.peeledWeightRuleSetting = new PeeledWeightRuleSettingTO();
							struct.peeledWeightRuleSetting.read(iprot);
							struct.setPeeledWeightRuleSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 10: // WEIGHT_CONFIG_POPUP_SETTING
						if (schemeField.type == 12) {
							struct.weightConfigPopupSetting = new WeightConfigPopupSettingTO();
							struct.weightConfigPopupSetting.read(iprot);
							struct.setWeightConfigPopupSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 11: // CAN_CANCEL_RETURN_SETTING
						if (schemeField.type == 12) {
							struct.canCancelReturnSetting = new CanCancelReturnSettingTO();
							struct.canCancelReturnSetting.read(iprot);
							struct.setCanCancelReturnSettingIsSet(true);
						} else { 
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					// Ids outside 1 to 11 are consumed and dropped, so data from a writer with
					// more fields still reads into this struct.
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Called for every field, including skipped ones, to keep the protocol's field
				// framing balanced.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// Runs only after the whole struct has been consumed, so a failure leaves the stream
			// positioned past this struct.
			struct.validate();
		}

		/**
		 * Validates first, then writes only the non-null fields in id order 1 to 11, each as a
		 * header from its descriptor, the nested struct's own encoding and a field end. Example:
		 * with only tableSplitPrintSetting set, the output is struct begin, a header for id 8, the
		 * nested struct, field stop and struct end.
		 */
		public void write(TProtocol oprot, UniversalOrderCommonBusinessSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			if (struct.sellOutDishShowLocationSetting != null) {
				oprot.writeFieldBegin(SELL_OUT_DISH_SHOW_LOCATION_SETTING_FIELD_DESC);
				struct.sellOutDishShowLocationSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.orderWaitNumberSetting != null) {
				oprot.writeFieldBegin(ORDER_WAIT_NUMBER_SETTING_FIELD_DESC);
				struct.orderWaitNumberSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.dishDiscountSetting != null) {
				oprot.writeFieldBegin(DISH_DISCOUNT_SETTING_FIELD_DESC);
				struct.dishDiscountSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.dishDiscountFixedSetting != null) {
				oprot.writeFieldBegin(DISH_DISCOUNT_FIXED_SETTING_FIELD_DESC);
				struct.dishDiscountFixedSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.tempComboSetting != null) {
				oprot.writeFieldBegin(TEMP_COMBO_SETTING_FIELD_DESC);
				struct.tempComboSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.filterInactiveCouponsSetting != null) {
				oprot.writeFieldBegin(FILTER_INACTIVE_COUPONS_SETTING_FIELD_DESC);
				struct.filterInactiveCouponsSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.filterEmptyDishCategoriesSetting != null) {
				oprot.writeFieldBegin(FILTER_EMPTY_DISH_CATEGORIES_SETTING_FIELD_DESC);
				struct.filterEmptyDishCategoriesSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.tableSplitPrintSetting != null) {
				oprot.writeFieldBegin(TABLE_SPLIT_PRINT_SETTING_FIELD_DESC);
				struct.tableSplitPrintSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.peeledWeightRuleSetting != null) {
				oprot.writeFieldBegin(PEELED_WEIGHT_RULE_SETTING_FIELD_DESC);
				struct.peeledWeightRuleSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.weightConfigPopupSetting != null) {
				oprot.writeFieldBegin(WEIGHT_CONFIG_POPUP_SETTING_FIELD_DESC);
				struct.weightConfigPopupSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			if (struct.canCancelReturnSetting != null) {
				oprot.writeFieldBegin(CAN_CANCEL_RETURN_SETTING_FIELD_DESC);
				struct.canCancelReturnSetting.write(oprot);
				oprot.writeFieldEnd();
			}
			// The stop marker is what ends the read loop on the other side; without it the reader
			// would treat the following bytes as another field header.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Builds a new tuple encoder for each read or write call.
	 */
	private static class TupleSchemeFactory implements SchemeFactory {
		@Override
		public UniversalOrderCommonBusinessSettingTOTupleScheme getScheme() {
			return new UniversalOrderCommonBusinessSettingTOTupleScheme();
		}
	}

	/**
	 * Writes no field headers, only a presence mask followed by values. The reader therefore
	 * depends entirely on both sides using the same field count and order, and it cannot skip
	 * fields it does not know.
	 */
	private static class UniversalOrderCommonBusinessSettingTOTupleScheme extends TupleScheme {
		@Override
		public void write(TProtocol prot, TBase struct) throws TException {
			UniversalOrderCommonBusinessSettingTO o = (UniversalOrderCommonBusinessSettingTO) struct;
			// Cast to TTupleProtocol for its bit-set methods. The lookup in write only reaches
			// here for protocols that report the tuple scheme.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for field id i + 1, so bit 0 is sellOutDishShowLocationSetting and bit
			// 10 is canCancelReturnSetting.
			BitSet optionals = new BitSet();
			if (o.isSetSellOutDishShowLocationSetting()) {
				optionals.set(0);
			}
			if (o.isSetOrderWaitNumberSetting()) {
				optionals.set(1);
			}
			if (o.isSetDishDiscountSetting()) {
				optionals.set(2);
			}
			if (o.isSetDishDiscountFixedSetting()) {
				optionals.set(3);
			}
			if (o.isSetTempComboSetting()) {
				optionals.set(4);
			}
			if (o.isSetFilterInactiveCouponsSetting()) {
				optionals.set(5);
			}
			if (o.isSetFilterEmptyDishCategoriesSetting()) {
				optionals.set(6);
			}
			if (o.isSetTableSplitPrintSetting()) {
				optionals.set(7);
			}
			if (o.isSetPeeledWeightRuleSetting()) {
				optionals.set(8);
			}
			if (o.isSetWeightConfigPopupSetting()) {
				optionals.set(9);
			}
			if (o.isSetCanCancelReturnSetting()) {
				optionals.set(10);
			}
			// Always writes exactly 11 bits, however many fields are set. Example: with only
			// dishDiscountSetting (id 3) and canCancelReturnSetting (id 11) set, bits 2 and 10 are
			// on and the other nine are off.
			oprot.writeBitSet(optionals, 11);
			// Values follow in the same order as the bits, so the reader can consume them by
			// position alone. Each nested struct is written with the same tuple protocol.
			if (o.isSetSellOutDishShowLocationSetting()) {
				o.sellOutDishShowLocationSetting.write(oprot);
			}
			if (o.isSetOrderWaitNumberSetting()) {
				o.orderWaitNumberSetting.write(oprot);
			}
			if (o.isSetDishDiscountSetting()) {
				o.dishDiscountSetting.write(oprot);
			}
			if (o.isSetDishDiscountFixedSetting()) {
				o.dishDiscountFixedSetting.write(oprot);
			}
			if (o.isSetTempComboSetting()) {
				o.tempComboSetting.write(oprot);
			}
			if (o.isSetFilterInactiveCouponsSetting()) {
				o.filterInactiveCouponsSetting.write(oprot);
			}
			if (o.isSetFilterEmptyDishCategoriesSetting()) {
				o.filterEmptyDishCategoriesSetting.write(oprot);
			}
			if (o.isSetTableSplitPrintSetting()) {
				o.tableSplitPrintSetting.write(oprot);
			}
			if (o.isSetPeeledWeightRuleSetting()) {
				o.peeledWeightRuleSetting.write(oprot);
			}
			if (o.isSetWeightConfigPopupSetting()) {
				o.weightConfigPopupSetting.write(oprot);
			}
			if (o.isSetCanCancelReturnSetting()) {
				o.canCancelReturnSetting.write(oprot);
			}
		}

		/**
		 * Reads the 11-bit mask, then, for each set bit in ascending order, reads one nested
		 * struct into a new object. Fields whose bit is clear keep their current value on s, and
		 * validate is not called on this path.
		 */
		@Override
		public void read(TProtocol prot, TBase struct) throws TException {
			UniversalOrderCommonBusinessSettingTO s = (UniversalOrderCommonBusinessSettingTO) struct;
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The width must equal the 11 bits written above; any other width would misread the
			// mask and shift every value that follows.
			BitSet incoming = iprot.readBitSet(11);
			// The checks run in the same order the writer emitted the values, which keeps the
			// positional decoding aligned.
			if (incoming.get(0)) {
				s.sellOutDishShowLocationSetting = new SellOutDishShowLocationSettingTO();
				s.sellOutDishShowLocationSetting.read(iprot);
				s.setSellOutDishShowLocationSettingIsSet(true);
			}
			if (incoming.get(1)) {
				s.orderWaitNumberSetting = new OrderWaitNumberSettingTO();
				s.orderWaitNumberSetting.read(iprot);
				s.setOrderWaitNumberSettingIsSet(true);
			}
			if (incoming.get(2)) {
				s.dishDiscountSetting = new DishDiscountSettingTO();
				s.dishDiscountSetting.read(iprot);
				s.setDishDiscountSettingIsSet(true);
			}
			if (incoming.get(3)) {
				s.dishDiscountFixedSetting = new DishDiscountFixedSettingTO();
				s.dishDiscountFixedSetting.read(iprot);
				s.setDishDiscountFixedSettingIsSet(true);
			}
			if (incoming.get(4)) {
				s.tempComboSetting = new TempComboSettingTO();
				s.tempComboSetting.read(iprot);
				s.setTempComboSettingIsSet(true);
			}
			if (incoming.get(5)) {
				s.filterInactiveCouponsSetting = new FilterInactiveCouponsSettingTO();
				s.filterInactiveCouponsSetting.read(iprot);
				s.setFilterInactiveCouponsSettingIsSet(true);
			}
			if (incoming.get(6)) {
				s.filterEmptyDishCategoriesSetting = new FilterEmptyDishCategoriesSettingTO();
				s.filterEmptyDishCategoriesSetting.read(iprot);
				s.setFilterEmptyDishCategoriesSettingIsSet(true);
			}
			if (incoming.get(7)) {
				s.tableSplitPrintSetting = new TableSplitPrintSettingTO();
				s.tableSplitPrintSetting.read(iprot);
				s.setTableSplitPrintSettingIsSet(true);
			}
			if (incoming.get(8)) {
				s.peeledWeightRuleSetting = new PeeledWeightRuleSettingTO();
				s.peeledWeightRuleSetting.read(iprot);
				s.setPeeledWeightRuleSettingIsSet(true);
			}
			if (incoming.get(9)) {
				s.weightConfigPopupSetting = new WeightConfigPopupSettingTO();
				s.weightConfigPopupSetting.read(iprot);
				s.setWeightConfigPopupSettingIsSet(true);
			}
			if (incoming.get(10)) {
				s.canCancelReturnSetting = new CanCancelReturnSettingTO();
				s.canCancelReturnSetting.read(iprot);
				s.setCanCancelReturnSettingIsSet(true);
			}
		}
	}

}

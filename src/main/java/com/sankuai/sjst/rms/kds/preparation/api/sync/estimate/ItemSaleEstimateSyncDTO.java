/*
 * Holds one material's sale-estimate record and converts it to and from Thrift wire formats. The
 * record has ids, names, unit data, amounts stored as strings, and a list of per-period amount
 * entries. Presence is tracked two ways: the five primitive fields use bits in a private BitSet,
 * and string and list fields count as set when non-null. Reads and writes go through the static
 * schemes map, which picks a field-tagged standard scheme or a compact tuple scheme by the
 * protocol's scheme class. Java serialization is routed through the compact protocol, and the
 * _Fields enum links field ids and names to the metadata and to the generic get, set and isSet
 * dispatch.
 */
package com.sankuai.sjst.rms.kds.preparation.api.sync.estimate;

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
 * Equality, ordering and both wire schemes all walk the fields in id order 1 through 15. A new
 * field has to be added to the descriptors, _Fields, the metadata block, every switch and both
 * schemes in that same order. Otherwise tuple bit positions and value order stop matching between
 * writer and reader.
 */
public class ItemSaleEstimateSyncDTO implements Serializable, Cloneable, TBase<ItemSaleEstimateSyncDTO, ItemSaleEstimateSyncDTO._Fields> {
	private static final TStruct STRUCT_DESC = new TStruct("ItemSaleEstimateSyncDTO");
	/**
	 * Each descriptor carries the field name, the Thrift type code and the id that the standard
	 * scheme writes before the value. The type codes used here are 10 for i64, 11 for string, 8
	 * for i32 and 15 for list. The ids must agree with _Fields and with the case labels in the
	 * standard reader.
	 */
	private static final TField MATERIAL_ID_FIELD_DESC = new TField("materialId", (byte)10, (short)1);
	private static final TField MATERIAL_NAME_FIELD_DESC = new TField("materialName", (byte)11, (short)2);
	private static final TField MATERIAL_TYPE_FIELD_DESC = new TField("materialType", (byte)8, (short)3);
	private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)4);
	private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte)11, (short)5);
	private static final TField UOM_ID_FIELD_DESC = new TField("uomId", (byte)10, (short)6);
	private static final TField UOM_NAME_FIELD_DESC = new TField("uomName", (byte)11, (short)7);
	private static final TField UOM_FACTOR_FIELD_DESC = new TField("uomFactor", (byte)11, (short)8);
	private static final TField MATERIAL_CODE_FIELD_DESC = new TField("materialCode", (byte)11, (short)9);
	private static final TField MATERIAL_SPEC_FIELD_DESC = new TField("materialSpec", (byte)11, (short)10);
	private static final TField TOTAL_ESTIMATE_AMOUNT_FIELD_DESC = new TField("totalEstimateAmount", (byte)11, (short)11);
	private static final TField TOTAL_ADJUSTED_AMOUNT_FIELD_DESC = new TField("totalAdjustedAmount", (byte)11, (short)12);
	private static final TField COEFFICIENT_FIELD_DESC = new TField("coefficient", (byte)11, (short)13);
	private static final TField AMOUNTS_FIELD_DESC = new TField("amounts", (byte)15, (short)14);
	private static final TField TOTAL_AMOUNT_DATABASE_ID_FIELD_DESC = new TField("totalAmountDatabaseId", (byte)10, (short)15);
	/**
	 * Maps a scheme class to its factory, and read and write look up the protocol's scheme class
	 * here. A protocol that reports a class other than the two registered in the static block gets
	 * null back and fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
	/**
	 * The fields are public and can be assigned directly. Assigning a primitive this way does not
	 * raise its presence bit, unlike the setters.
	 */
	public long materialId;
	public String materialName;
	public int materialType;
	public long categoryId;
	public String categoryName;
	public long uomId;
	public String uomName;
	public String uomFactor;
	public String materialCode;
	public String materialSpec;
	public String totalEstimateAmount;
	public String totalAdjustedAmount;
	public String coefficient;
	/**
	 * Per-period entries. The all-args constructor and setAmounts keep the caller's list
	 * reference, while the copy constructor builds new element objects.
	 */
	public List<TimePeriodAmountSyncDTO> amounts;
	public long totalAmountDatabaseId;
	/**
	 * Bit positions in __isset_bit_vector for the primitive fields. The accessors below use the
	 * literal indexes 0 to 4, which must stay in step with these constants.
	 */
	private static final int __MATERIALID_ISSET_ID = 0;
	private static final int __MATERIALTYPE_ISSET_ID = 1;
	private static final int __CATEGORYID_ISSET_ID = 2;
	private static final int __UOMID_ISSET_ID = 3;
	private static final int __TOTALAMOUNTDATABASEID_ISSET_ID = 4;
	/**
	 * Presence flags for the primitive fields, which cannot use null to mean absent. A clear bit
	 * means the value was never set or was unset, even though the field still holds a number.
	 */
	private BitSet __isset_bit_vector = new BitSet(5);
	/**
	 * Read-only field metadata keyed by _Fields. The static block fills it and also registers it
	 * with the Thrift library under this class.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	/**
	 * Leaves every presence bit clear, every primitive at zero and every reference null.
	 */
	public ItemSaleEstimateSyncDTO() {
	}

	/**
	 * Copies the presence bits first, so the copy reports the same set and unset state as the
	 * source. Primitives are copied whatever their bits say. Strings are shared because they are
	 * immutable, and the amounts list is rebuilt element by element.
	 */
	public ItemSaleEstimateSyncDTO(ItemSaleEstimateSyncDTO other) {
		this.__isset_bit_vector.clear();
		this.__isset_bit_vector.or(other.__isset_bit_vector);
		this.materialId = other.materialId;
		// Only non-null references are assigned; for a null source value the new object's field is
		// already null.
		if (other.isSetMaterialName()) {
			this.materialName = other.materialName;
		}

		this.materialType = other.materialType;
		this.categoryId = other.categoryId;
		if (other.isSetCategoryName()) {
			this.categoryName = other.categoryName;
		}

		this.uomId = other.uomId;
		if (other.isSetUomName()) {
			this.uomName = other.uomName;
		}

		if (other.isSetUomFactor()) {
			this.uomFactor = other.uomFactor;
		}

		if (other.isSetMaterialCode()) {
			this.materialCode = other.materialCode;
		}

		if (other.isSetMaterialSpec()) {
			this.materialSpec = other.materialSpec;
		}

		if (other.isSetTotalEstimateAmount()) {
			this.totalEstimateAmount = other.totalEstimateAmount;
		}

		if (other.isSetTotalAdjustedAmount()) {
			this.totalAdjustedAmount = other.totalAdjustedAmount;
		}

		if (other.isSetCoefficient()) {
			this.coefficient = other.coefficient;
		}

		if (other.isSetAmounts()) {
			// A new ArrayList is filled with new TimePeriodAmountSyncDTO objects made by that
			// type's copy constructor. Edits to the copy's entries therefore do not reach the
			// source's entries.
			List<TimePeriodAmountSyncDTO> amountsCopy = new ArrayList();
			Iterator amountsIterator = other.amounts.iterator();

			while(amountsIterator.hasNext()) {
				TimePeriodAmountSyncDTO element = (TimePeriodAmountSyncDTO)amountsIterator.next();
				amountsCopy.add(new TimePeriodAmountSyncDTO(element));
			}

			this.amounts = amountsCopy;
		}

		// Copied even when its bit is clear, so the number travels together with an unset flag.
		this.totalAmountDatabaseId = other.totalAmountDatabaseId;
	}

	/**
	 * Marks all five primitive fields as set, because zero is a legitimate value and could not
	 * otherwise be told apart from absence. Reference fields count as set only when the passed
	 * value is non-null. The amounts list reference is stored without copying.
	 */
	public ItemSaleEstimateSyncDTO(long materialId, String materialName, int materialType, long categoryId, String categoryName, long uomId, String uomName, String uomFactor, String materialCode, String materialSpec, String totalEstimateAmount, String totalAdjustedAmount, String coefficient, List<TimePeriodAmountSyncDTO> amounts, long totalAmountDatabaseId) {
		this();
		this.materialId = materialId;
		this.setMaterialIdIsSet(true);
		this.materialName = materialName;
		this.materialType = materialType;
		this.setMaterialTypeIsSet(true);
		this.categoryId = categoryId;
		this.setCategoryIdIsSet(true);
		this.categoryName = categoryName;
		this.uomId = uomId;
		this.setUomIdIsSet(true);
		this.uomName = uomName;
		this.uomFactor = uomFactor;
		this.materialCode = materialCode;
		this.materialSpec = materialSpec;
		this.totalEstimateAmount = totalEstimateAmount;
		this.totalAdjustedAmount = totalAdjustedAmount;
		this.coefficient = coefficient;
		this.amounts = amounts;
		this.totalAmountDatabaseId = totalAmountDatabaseId;
		this.setTotalAmountDatabaseIdIsSet(true);
	}

	/**
	 * Same as the copy constructor; the result shares only immutable strings with this object.
	 */
	public ItemSaleEstimateSyncDTO deepCopy() {
		return new ItemSaleEstimateSyncDTO(this);
	}

	/**
	 * Returns the object to the state of the no-argument constructor. Clearing a bit alone would
	 * leave the old number in place, so each primitive is also zeroed to match.
	 */
	public void clear() {
		this.setMaterialIdIsSet(false);
		this.materialId = 0L;
		this.materialName = null;
		this.setMaterialTypeIsSet(false);
		this.materialType = 0;
		this.setCategoryIdIsSet(false);
		this.categoryId = 0L;
		this.categoryName = null;
		this.setUomIdIsSet(false);
		this.uomId = 0L;
		this.uomName = null;
		this.uomFactor = null;
		this.materialCode = null;
		this.materialSpec = null;
		this.totalEstimateAmount = null;
		this.totalAdjustedAmount = null;
		this.coefficient = null;
		this.amounts = null;
		this.setTotalAmountDatabaseIdIsSet(false);
		this.totalAmountDatabaseId = 0L;
	}

	public long getMaterialId() {
		return this.materialId;
	}

	/**
	 * Primitive setters also raise the presence bit and return this, so calls can be chained. For
	 * example, new ItemSaleEstimateSyncDTO().setMaterialId(7).setUomId(2) leaves bits 0 and 3 set
	 * and the other three primitive bits clear.
	 */
	public ItemSaleEstimateSyncDTO setMaterialId(long materialId) {
		this.materialId = materialId;
		this.setMaterialIdIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit. getMaterialId still returns the previous number, and the
	 * standard scheme still writes it.
	 */
	public void unsetMaterialId() {
		this.__isset_bit_vector.clear(0);
	}

	/**
	 * True after setMaterialId, the all-args constructor, a copy of a set source, or a read whose
	 * input carried field 1.
	 */
	public boolean isSetMaterialId() {
		return this.__isset_bit_vector.get(0);
	}

	/**
	 * Sets or clears bit 0 without touching the stored number.
	 */
	public void setMaterialIdIsSet(boolean value) {
		this.__isset_bit_vector.set(0, value);
	}

	public String getMaterialName() {
		return this.materialName;
	}

	/**
	 * For reference fields, presence is simply non-null, so passing null here has the same effect
	 * as unsetMaterialName.
	 */
	public ItemSaleEstimateSyncDTO setMaterialName(String materialName) {
		this.materialName = materialName;
		return this;
	}

	public void unsetMaterialName() {
		this.materialName = null;
	}

	public boolean isSetMaterialName() {
		return this.materialName != null;
	}

	/**
	 * Passing true does nothing, because a non-null value already counts as set; passing false
	 * drops the value.
	 */
	public void setMaterialNameIsSet(boolean value) {
		if (!value) {
			this.materialName = null;
		}

	}

	public int getMaterialType() {
		return this.materialType;
	}

	/**
	 * Raises bit 1 along with the value, so zero is then reported as a set value.
	 */
	public ItemSaleEstimateSyncDTO setMaterialType(int materialType) {
		this.materialType = materialType;
		this.setMaterialTypeIsSet(true);
		return this;
	}

	public void unsetMaterialType() {
		this.__isset_bit_vector.clear(1);
	}

	public boolean isSetMaterialType() {
		return this.__isset_bit_vector.get(1);
	}

	public void setMaterialTypeIsSet(boolean value) {
		this.__isset_bit_vector.set(1, value);
	}

	public long getCategoryId() {
		return this.categoryId;
	}

	/**
	 * Raises bit 2 along with the value.
	 */
	public ItemSaleEstimateSyncDTO setCategoryId(long categoryId) {
		this.categoryId = categoryId;
		this.setCategoryIdIsSet(true);
		return this;
	}

	public void unsetCategoryId() {
		this.__isset_bit_vector.clear(2);
	}

	public boolean isSetCategoryId() {
		return this.__isset_bit_vector.get(2);
	}

	public void setCategoryIdIsSet(boolean value) {
		this.__isset_bit_vector.set(2, value);
	}

	public String getCategoryName() {
		return this.categoryName;
	}

	public ItemSaleEstimateSyncDTO setCategoryName(String categoryName) {
		this.categoryName = categoryName;
		return this;
	}

	public void unsetCategoryName() {
		this.categoryName = null;
	}

	public boolean isSetCategoryName() {
		return this.categoryName != null;
	}

	public void setCategoryNameIsSet(boolean value) {
		if (!value) {
			this.categoryName = null;
		}

	}

	public long getUomId() {
		return this.uomId;
	}

	/**
	 * Raises bit 3 along with the value.
	 */
	public ItemSaleEstimateSyncDTO setUomId(long uomId) {
		this.uomId = uomId;
		this.setUomIdIsSet(true);
		return this;
	}

	public void unsetUomId() {
		this.__isset_bit_vector.clear(3);
	}

	public boolean isSetUomId() {
		return this.__isset_bit_vector.get(3);
	}

	public void setUomIdIsSet(boolean value) {
		this.__isset_bit_vector.set(3, value);
	}

	public String getUomName() {
		return this.uomName;
	}

	public ItemSaleEstimateSyncDTO setUomName(String uomName) {
		this.uomName = uomName;
		return this;
	}

	public void unsetUomName() {
		this.uomName = null;
	}

	public boolean isSetUomName() {
		return this.uomName != null;
	}

	public void setUomNameIsSet(boolean value) {
		if (!value) {
			this.uomName = null;
		}

	}

	public String getUomFactor() {
		return this.uomFactor;
	}

	public ItemSaleEstimateSyncDTO setUomFactor(String uomFactor) {
		this.uomFactor = uomFactor;
		return this;
	}

	public void unsetUomFactor() {
		this.uomFactor = null;
	}

	public boolean isSetUomFactor() {
		return this.uomFactor != null;
	}

	public void setUomFactorIsSet(boolean value) {
		if (!value) {
			this.uomFactor = null;
		}

	}

	public String getMaterialCode() {
		return this.materialCode;
	}

	public ItemSaleEstimateSyncDTO setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
		return this;
	}

	public void unsetMaterialCode() {
		this.materialCode = null;
	}

	public boolean isSetMaterialCode() {
		return this.materialCode != null;
	}

	public void setMaterialCodeIsSet(boolean value) {
		if (!value) {
			this.materialCode = null;
		}

	}

	public String getMaterialSpec() {
		return this.materialSpec;
	}

	public ItemSaleEstimateSyncDTO setMaterialSpec(String materialSpec) {
		this.materialSpec = materialSpec;
		return this;
	}

	public void unsetMaterialSpec() {
		this.materialSpec = null;
	}

	public boolean isSetMaterialSpec() {
		return this.materialSpec != null;
	}

	public void setMaterialSpecIsSet(boolean value) {
		if (!value) {
			this.materialSpec = null;
		}

	}

	public String getTotalEstimateAmount() {
		return this.totalEstimateAmount;
	}

	public ItemSaleEstimateSyncDTO setTotalEstimateAmount(String totalEstimateAmount) {
		this.totalEstimateAmount = totalEstimateAmount;
		return this;
	}

	public void unsetTotalEstimateAmount() {
		this.totalEstimateAmount = null;
	}

	public boolean isSetTotalEstimateAmount() {
		return this.totalEstimateAmount != null;
	}

	public void setTotalEstimateAmountIsSet(boolean value) {
		if (!value) {
			this.totalEstimateAmount = null;
		}

	}

	public String getTotalAdjustedAmount() {
		return this.totalAdjustedAmount;
	}

	public ItemSaleEstimateSyncDTO setTotalAdjustedAmount(String totalAdjustedAmount) {
		this.totalAdjustedAmount = totalAdjustedAmount;
		return this;
	}

	public void unsetTotalAdjustedAmount() {
		this.totalAdjustedAmount = null;
	}

	public boolean isSetTotalAdjustedAmount() {
		return this.totalAdjustedAmount != null;
	}

	public void setTotalAdjustedAmountIsSet(boolean value) {
		if (!value) {
			this.totalAdjustedAmount = null;
		}

	}

	public String getCoefficient() {
		return this.coefficient;
	}

	public ItemSaleEstimateSyncDTO setCoefficient(String coefficient) {
		this.coefficient = coefficient;
		return this;
	}

	public void unsetCoefficient() {
		this.coefficient = null;
	}

	public boolean isSetCoefficient() {
		return this.coefficient != null;
	}

	public void setCoefficientIsSet(boolean value) {
		if (!value) {
			this.coefficient = null;
		}

	}

	/**
	 * Returns 0 when the list is null, so size alone cannot tell an absent list from an empty one.
	 * isSetAmounts makes that distinction.
	 */
	public int getAmountsSize() {
		return this.amounts == null ? 0 : this.amounts.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is absent, so callers must check
	 * before looping.
	 */
	public Iterator<TimePeriodAmountSyncDTO> getAmountsIterator() {
		return this.amounts == null ? null : this.amounts.iterator();
	}

	/**
	 * Creates the list on first use, so after one call isSetAmounts becomes true. Duplicates are
	 * kept, and the element is stored as given, not copied.
	 */
	public void addToAmounts(TimePeriodAmountSyncDTO elem) {
		if (this.amounts == null) {
			this.amounts = new ArrayList();
		}

		this.amounts.add(elem);
	}

	public List<TimePeriodAmountSyncDTO> getAmounts() {
		return this.amounts;
	}

	/**
	 * Stores the given reference, so later changes the caller makes to that list show through this
	 * object.
	 */
	public ItemSaleEstimateSyncDTO setAmounts(List<TimePeriodAmountSyncDTO> amounts) {
		this.amounts = amounts;
		return this;
	}

	public void unsetAmounts() {
		this.amounts = null;
	}

	public boolean isSetAmounts() {
		return this.amounts != null;
	}

	public void setAmountsIsSet(boolean value) {
		if (!value) {
			this.amounts = null;
		}

	}

	public long getTotalAmountDatabaseId() {
		return this.totalAmountDatabaseId;
	}

	/**
	 * Raises bit 4 along with the value.
	 */
	public ItemSaleEstimateSyncDTO setTotalAmountDatabaseId(long totalAmountDatabaseId) {
		this.totalAmountDatabaseId = totalAmountDatabaseId;
		this.setTotalAmountDatabaseIdIsSet(true);
		return this;
	}

	public void unsetTotalAmountDatabaseId() {
		this.__isset_bit_vector.clear(4);
	}

	public boolean isSetTotalAmountDatabaseId() {
		return this.__isset_bit_vector.get(4);
	}

	public void setTotalAmountDatabaseIdIsSet(boolean value) {
		this.__isset_bit_vector.set(4, value);
	}

	/**
	 * Generic setter used with _Fields. A null value unsets the field; otherwise the value is cast
	 * to the field's boxed type and passed to the typed setter. A value of the wrong type throws
	 * ClassCastException, and a null field throws NullPointerException from the enum switch.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch(field) {
		case MATERIAL_ID:
			if (value == null) {
				this.unsetMaterialId();
			} else {
				// Unboxes the Long; the typed setter then raises the presence bit.
				this.setMaterialId((Long)value);
			}
			break;
		case MATERIAL_NAME:
			if (value == null) {
				this.unsetMaterialName();
			} else {
				this.setMaterialName((String)value);
			}
			break;
		case MATERIAL_TYPE:
			if (value == null) {
				this.unsetMaterialType();
			} else {
				this.setMaterialType((Integer)value);
			}
			break;
		case CATEGORY_ID:
			if (value == null) {
				this.unsetCategoryId();
			} else {
				this.setCategoryId((Long)value);
			}
			break;
		case CATEGORY_NAME:
			if (value == null) {
				this.unsetCategoryName();
			} else {
				this.setCategoryName((String)value);
			}
			break;
		case UOM_ID:
			if (value == null) {
				this.unsetUomId();
			} else {
				this.setUomId((Long)value);
			}
			break;
		case UOM_NAME:
			if (value == null) {
				this.unsetUomName();
			} else {
				this.setUomName((String)value);
			}
			break;
		case UOM_FACTOR:
			if (value == null) {
				this.unsetUomFactor();
			} else {
				this.setUomFactor((String)value);
			}
			break;
		case MATERIAL_CODE:
			if (value == null) {
				this.unsetMaterialCode();
			} else {
				this.setMaterialCode((String)value);
			}
			break;
		case MATERIAL_SPEC:
			if (value == null) {
				this.unsetMaterialSpec();
			} else {
				this.setMaterialSpec((String)value);
			}
			break;
		case TOTAL_ESTIMATE_AMOUNT:
			if (value == null) {
				this.unsetTotalEstimateAmount();
			} else {
				this.setTotalEstimateAmount((String)value);
			}
			break;
		case TOTAL_ADJUSTED_AMOUNT:
			if (value == null) {
				this.unsetTotalAdjustedAmount();
			} else {
				this.setTotalAdjustedAmount((String)value);
			}
			break;
		case COEFFICIENT:
			if (value == null) {
				this.unsetCoefficient();
			} else {
				this.setCoefficient((String)value);
			}
			break;
		case AMOUNTS:
			if (value == null) {
				this.unsetAmounts();
			} else {
				// The raw cast does not check the list's element types.
				this.setAmounts((List)value);
			}
			break;
		case TOTAL_AMOUNT_DATABASE_ID:
			if (value == null) {
				this.unsetTotalAmountDatabaseId();
			} else {
				this.setTotalAmountDatabaseId((Long)value);
			}
		}

	}

	/**
	 * Primitive values come back boxed whether or not their presence bit is set. For example,
	 * getFieldValue(_Fields.UOM_ID) yields a Long, possibly 0 for a never-set field. Reference
	 * fields may return null.
	 */
	public Object getFieldValue(_Fields field) {
		switch(field) {
		case MATERIAL_ID:
			return this.getMaterialId();
		case MATERIAL_NAME:
			return this.getMaterialName();
		case MATERIAL_TYPE:
			return this.getMaterialType();
		case CATEGORY_ID:
			return this.getCategoryId();
		case CATEGORY_NAME:
			return this.getCategoryName();
		case UOM_ID:
			return this.getUomId();
		case UOM_NAME:
			return this.getUomName();
		case UOM_FACTOR:
			return this.getUomFactor();
		case MATERIAL_CODE:
			return this.getMaterialCode();
		case MATERIAL_SPEC:
			return this.getMaterialSpec();
		case TOTAL_ESTIMATE_AMOUNT:
			return this.getTotalEstimateAmount();
		case TOTAL_ADJUSTED_AMOUNT:
			return this.getTotalAdjustedAmount();
		case COEFFICIENT:
			return this.getCoefficient();
		case AMOUNTS:
			return this.getAmounts();
		case TOTAL_AMOUNT_DATABASE_ID:
			return this.getTotalAmountDatabaseId();
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * Routes to the per-field isSet method. A null field is rejected with IllegalArgumentException
	 * before the switch is reached.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		} else {
			switch(field) {
			case MATERIAL_ID:
				return this.isSetMaterialId();
			case MATERIAL_NAME:
				return this.isSetMaterialName();
			case MATERIAL_TYPE:
				return this.isSetMaterialType();
			case CATEGORY_ID:
				return this.isSetCategoryId();
			case CATEGORY_NAME:
				return this.isSetCategoryName();
			case UOM_ID:
				return this.isSetUomId();
			case UOM_NAME:
				return this.isSetUomName();
			case UOM_FACTOR:
				return this.isSetUomFactor();
			case MATERIAL_CODE:
				return this.isSetMaterialCode();
			case MATERIAL_SPEC:
				return this.isSetMaterialSpec();
			case TOTAL_ESTIMATE_AMOUNT:
				return this.isSetTotalEstimateAmount();
			case TOTAL_ADJUSTED_AMOUNT:
				return this.isSetTotalAdjustedAmount();
			case COEFFICIENT:
				return this.isSetCoefficient();
			case AMOUNTS:
				return this.isSetAmounts();
			case TOTAL_AMOUNT_DATABASE_ID:
				return this.isSetTotalAmountDatabaseId();
			default:
				throw new IllegalStateException();
			}
		}
	}

	/**
	 * Accepts any object. Non-null instances of this class go to the typed overload, and anything
	 * else compares unequal.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else {
			return that instanceof ItemSaleEstimateSyncDTO ? this.equals((ItemSaleEstimateSyncDTO)that) : false;
		}
	}

	/**
	 * Compares field by field in id order and returns false at the first difference. Primitive
	 * fields are always treated as present, so they are compared by value and their presence bits
	 * play no part. Reference fields must be both null, or both non-null and equal by equals.
	 */
	public boolean equals(ItemSaleEstimateSyncDTO that) {
		if (that == null) {
			return false;
		} else {
			// Both flags are constant true, so the guard always passes and only the two numbers
			// decide.
			boolean this_present_materialId = true;
			boolean that_present_materialId = true;
			if (this_present_materialId || that_present_materialId) {
				if (!this_present_materialId || !that_present_materialId) {
					return false;
				}

				if (this.materialId != that.materialId) {
					return false;
				}
			}

			// If exactly one side is null the objects differ; if both are null the field is
			// skipped and the comparison moves on.
			boolean this_present_materialName = this.isSetMaterialName();
			boolean that_present_materialName = that.isSetMaterialName();
			if (this_present_materialName || that_present_materialName) {
				if (!this_present_materialName || !that_present_materialName) {
					return false;
				}

				if (!this.materialName.equals(that.materialName)) {
					return false;
				}
			}

			boolean this_present_materialType = true;
			boolean that_present_materialType = true;
			if (this_present_materialType || that_present_materialType) {
				if (!this_present_materialType || !that_present_materialType) {
					return false;
				}

				if (this.materialType != that.materialType) {
					return false;
				}
			}

			boolean this_present_categoryId = true;
			boolean that_present_categoryId = true;
			if (this_present_categoryId || that_present_categoryId) {
				if (!this_present_categoryId || !that_present_categoryId) {
					return false;
				}

				if (this.categoryId != that.categoryId) {
					return false;
				}
			}

			boolean this_present_categoryName = this.isSetCategoryName();
			boolean that_present_categoryName = that.isSetCategoryName();
			if (this_present_categoryName || that_present_categoryName) {
				if (!this_present_categoryName || !that_present_categoryName) {
					return false;
				}

				if (!this.categoryName.equals(that.categoryName)) {
					return false;
				}
			}

			boolean this_present_uomId = true;
			boolean that_present_uomId = true;
			if (this_present_uomId || that_present_uomId) {
				if (!this_present_uomId || !that_present_uomId) {
					return false;
				}

				if (this.uomId != that.uomId) {
					return false;
				}
			}

			boolean this_present_uomName = this.isSetUomName();
			boolean that_present_uomName = that.isSetUomName();
			if (this_present_uomName || that_present_uomName) {
				if (!this_present_uomName || !that_present_uomName) {
					return false;
				}

				if (!this.uomName.equals(that.uomName)) {
					return false;
				}
			}

			boolean this_present_uomFactor = this.isSetUomFactor();
			boolean that_present_uomFactor = that.isSetUomFactor();
			if (this_present_uomFactor || that_present_uomFactor) {
				if (!this_present_uomFactor || !that_present_uomFactor) {
					return false;
				}

				if (!this.uomFactor.equals(that.uomFactor)) {
					return false;
				}
			}

			boolean this_present_materialCode = this.isSetMaterialCode();
			boolean that_present_materialCode = that.isSetMaterialCode();
			if (this_present_materialCode || that_present_materialCode) {
				if (!this_present_materialCode || !that_present_materialCode) {
					return false;
				}

				if (!this.materialCode.equals(that.materialCode)) {
					return false;
				}
			}

			boolean this_present_materialSpec = this.isSetMaterialSpec();
			boolean that_present_materialSpec = that.isSetMaterialSpec();
			if (this_present_materialSpec || that_present_materialSpec) {
				if (!this_present_materialSpec || !that_present_materialSpec) {
					return false;
				}

				if (!this.materialSpec.equals(that.materialSpec)) {
					return false;
				}
			}

			boolean this_present_totalEstimateAmount = this.isSetTotalEstimateAmount();
			boolean that_present_totalEstimateAmount = that.isSetTotalEstimateAmount();
			if (this_present_totalEstimateAmount || that_present_totalEstimateAmount) {
				if (!this_present_totalEstimateAmount || !that_present_totalEstimateAmount) {
					return false;
				}

				if (!this.totalEstimateAmount.equals(that.totalEstimateAmount)) {
					return false;
				}
			}

			boolean this_present_totalAdjustedAmount = this.isSetTotalAdjustedAmount();
			boolean that_present_totalAdjustedAmount = that.isSetTotalAdjustedAmount();
			if (this_present_totalAdjustedAmount || that_present_totalAdjustedAmount) {
				if (!this_present_totalAdjustedAmount || !that_present_totalAdjustedAmount) {
					return false;
				}

				if (!this.totalAdjustedAmount.equals(that.totalAdjustedAmount)) {
					return false;
				}
			}

			boolean this_present_coefficient = this.isSetCoefficient();
			boolean that_present_coefficient = that.isSetCoefficient();
			if (this_present_coefficient || that_present_coefficient) {
				if (!this_present_coefficient || !that_present_coefficient) {
					return false;
				}

				if (!this.coefficient.equals(that.coefficient)) {
					return false;
				}
			}

			boolean this_present_amounts = this.isSetAmounts();
			boolean that_present_amounts = that.isSetAmounts();
			if (this_present_amounts || that_present_amounts) {
				if (!this_present_amounts || !that_present_amounts) {
					return false;
				}

				// List equality depends on element order and on TimePeriodAmountSyncDTO.equals for
				// each pair.
				if (!this.amounts.equals(that.amounts)) {
					return false;
				}
			}

			boolean this_present_totalAmountDatabaseId = true;
			boolean that_present_totalAmountDatabaseId = true;
			if (this_present_totalAmountDatabaseId || that_present_totalAmountDatabaseId) {
				if (!this_present_totalAmountDatabaseId || !that_present_totalAmountDatabaseId) {
					return false;
				}

				// As the last field, its comparison is returned directly as the final result.
				return this.totalAmountDatabaseId == that.totalAmountDatabaseId;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name first when the runtime classes differ, then field by field in id order.
	 * For each field the presence flags are compared first, with unset before set, and the values
	 * are compared only when both are set. The first non-zero result decides.
	 */
	public int compareTo(ItemSaleEstimateSyncDTO other) {
		if (!this.getClass().equals(other.getClass())) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		} else {
			int lastComparison = 0;
			// Suppose this has materialId set and other does not. Boolean true compared with false
			// gives a positive value, so this sorts after other without any later field being
			// looked at.
			lastComparison = Boolean.valueOf(this.isSetMaterialId()).compareTo(other.isSetMaterialId());
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				// Both flags are equal at this point, so checking this side alone tells whether
				// both are set.
				if (this.isSetMaterialId()) {
					lastComparison = TBaseHelper.compareTo(this.materialId, other.materialId);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetMaterialName()).compareTo(other.isSetMaterialName());
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetMaterialName()) {
						// Strings are compared in natural String order.
						lastComparison = TBaseHelper.compareTo(this.materialName, other.materialName);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetMaterialType()).compareTo(other.isSetMaterialType());
					if (lastComparison != 0) {
						return lastComparison;
					} else {
						if (this.isSetMaterialType()) {
							lastComparison = TBaseHelper.compareTo(this.materialType, other.materialType);
							if (lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetCategoryId()).compareTo(other.isSetCategoryId());
						if (lastComparison != 0) {
							return lastComparison;
						} else {
							if (this.isSetCategoryId()) {
								lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
								if (lastComparison != 0) {
									return lastComparison;
								}
							}

							lastComparison = Boolean.valueOf(this.isSetCategoryName()).compareTo(other.isSetCategoryName());
							if (lastComparison != 0) {
								return lastComparison;
							} else {
								if (this.isSetCategoryName()) {
									lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
									if (lastComparison != 0) {
										return lastComparison;
									}
								}

								lastComparison = Boolean.valueOf(this.isSetUomId()).compareTo(other.isSetUomId());
								if (lastComparison != 0) {
									return lastComparison;
								} else {
									if (this.isSetUomId()) {
										lastComparison = TBaseHelper.compareTo(this.uomId, other.uomId);
										if (lastComparison != 0) {
											return lastComparison;
										}
									}

									lastComparison = Boolean.valueOf(this.isSetUomName()).compareTo(other.isSetUomName());
									if (lastComparison != 0) {
										return lastComparison;
									} else {
										if (this.isSetUomName()) {
											lastComparison = TBaseHelper.compareTo(this.uomName, other.uomName);
											if (lastComparison != 0) {
												return lastComparison;
											}
										}

										lastComparison = Boolean.valueOf(this.isSetUomFactor()).compareTo(other.isSetUomFactor());
										if (lastComparison != 0) {
											return lastComparison;
										} else {
											if (this.isSetUomFactor()) {
												lastComparison = TBaseHelper.compareTo(this.uomFactor, other.uomFactor);
												if (lastComparison != 0) {
													return lastComparison;
												}
											}

											lastComparison = Boolean.valueOf(this.isSetMaterialCode()).compareTo(other.isSetMaterialCode());
											if (lastComparison != 0) {
												return lastComparison;
											} else {
												if (this.isSetMaterialCode()) {
													lastComparison = TBaseHelper.compareTo(this.materialCode, other.materialCode);
													if (lastComparison != 0) {
														return lastComparison;
													}
												}

												lastComparison = Boolean.valueOf(this.isSetMaterialSpec()).compareTo(other.isSetMaterialSpec());
												if (lastComparison != 0) {
													return lastComparison;
												} else {
													if (this.isSetMaterialSpec()) {
														lastComparison = TBaseHelper.compareTo(this.materialSpec, other.materialSpec);
														if (lastComparison != 0) {
															return lastComparison;
														}
													}

													lastComparison = Boolean.valueOf(this.isSetTotalEstimateAmount()).compareTo(other.isSetTotalEstimateAmount());
													if (lastComparison != 0) {
														return lastComparison;
													} else {
														if (this.isSetTotalEstimateAmount()) {
															lastComparison = TBaseHelper.compareTo(this.totalEstimateAmount, other.totalEstimateAmount);
															if (lastComparison != 0) {
																return lastComparison;
															}
														}

														lastComparison = Boolean.valueOf(this.isSetTotalAdjustedAmount()).compareTo(other.isSetTotalAdjustedAmount());
														if (lastComparison != 0) {
															return lastComparison;
														} else {
															if (this.isSetTotalAdjustedAmount()) {
																lastComparison = TBaseHelper.compareTo(this.totalAdjustedAmount, other.totalAdjustedAmount);
																if (lastComparison != 0) {
																	return lastComparison;
																}
															}

															lastComparison = Boolean.valueOf(this.isSetCoefficient()).compareTo(other.isSetCoefficient());
															if (lastComparison != 0) {
																return lastComparison;
															} else {
																if (this.isSetCoefficient()) {
																	lastComparison = TBaseHelper.compareTo(this.coefficient, other.coefficient);
																	if (lastComparison != 0) {
																		return lastComparison;
																	}
																}

																lastComparison = Boolean.valueOf(this.isSetAmounts()).compareTo(other.isSetAmounts());
																if (lastComparison != 0) {
																	return lastComparison;
																} else {
																	if (this.isSetAmounts()) {
																		// TBaseHelper compares list sizes first and then
																		// elements pairwise in order, so a shorter list
																		// sorts before a longer one.
																		lastComparison = TBaseHelper.compareTo(this.amounts, other.amounts);
																		if (lastComparison != 0) {
																			return lastComparison;
																		}
																	}

																	lastComparison = Boolean.valueOf(this.isSetTotalAmountDatabaseId()).compareTo(other.isSetTotalAmountDatabaseId());
																	if (lastComparison != 0) {
																		return lastComparison;
																	} else {
																		if (this.isSetTotalAmountDatabaseId()) {
																			lastComparison = TBaseHelper.compareTo(this.totalAmountDatabaseId, other.totalAmountDatabaseId);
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
	 * Returns null rather than throwing for ids outside 1 to 15.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Delegates to the scheme registered for the protocol's scheme class. Fields absent from the
	 * input keep the values and presence state this object already had.
	 */
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same scheme lookup as read, so the format written depends only on the protocol
	 * passed in.
	 */
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	/**
	 * Prints every field in id order, including primitives whose presence bit is clear. Null
	 * references print as null, and amounts uses List.toString, which calls toString on each
	 * element.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("ItemSaleEstimateSyncDTO(");
		sb.append("materialId:");
		sb.append(this.materialId);
		sb.append(", ");
		sb.append("materialName:");
		if (this.materialName == null) {
			sb.append("null");
		} else {
			sb.append(this.materialName);
		}

		sb.append(", ");
		sb.append("materialType:");
		sb.append(this.materialType);
		sb.append(", ");
		sb.append("categoryId:");
		sb.append(this.categoryId);
		sb.append(", ");
		sb.append("categoryName:");
		if (this.categoryName == null) {
			sb.append("null");
		} else {
			sb.append(this.categoryName);
		}

		sb.append(", ");
		sb.append("uomId:");
		sb.append(this.uomId);
		sb.append(", ");
		sb.append("uomName:");
		if (this.uomName == null) {
			sb.append("null");
		} else {
			sb.append(this.uomName);
		}

		sb.append(", ");
		sb.append("uomFactor:");
		if (this.uomFactor == null) {
			sb.append("null");
		} else {
			sb.append(this.uomFactor);
		}

		sb.append(", ");
		sb.append("materialCode:");
		if (this.materialCode == null) {
			sb.append("null");
		} else {
			sb.append(this.materialCode);
		}

		sb.append(", ");
		sb.append("materialSpec:");
		if (this.materialSpec == null) {
			sb.append("null");
		} else {
			sb.append(this.materialSpec);
		}

		sb.append(", ");
		sb.append("totalEstimateAmount:");
		if (this.totalEstimateAmount == null) {
			sb.append("null");
		} else {
			sb.append(this.totalEstimateAmount);
		}

		sb.append(", ");
		sb.append("totalAdjustedAmount:");
		if (this.totalAdjustedAmount == null) {
			sb.append("null");
		} else {
			sb.append(this.totalAdjustedAmount);
		}

		sb.append(", ");
		sb.append("coefficient:");
		if (this.coefficient == null) {
			sb.append("null");
		} else {
			sb.append(this.coefficient);
		}

		sb.append(", ");
		sb.append("amounts:");
		if (this.amounts == null) {
			sb.append("null");
		} else {
			sb.append(this.amounts);
		}

		sb.append(", ");
		sb.append("totalAmountDatabaseId:");
		sb.append(this.totalAmountDatabaseId);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks, so both schemes accept any mix of set and unset fields. The standard
	 * scheme calls it after reading and before writing.
	 */
	public void validate() throws TException {
	}

	/**
	 * Replaces default Java field serialization with the compact Thrift encoding written straight
	 * to the stream. A TException is wrapped in an IOException.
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
			// Java deserialization does not run field initializers, so the bit vector would be
			// null when the scheme raises presence bits. BitSet grows as needed, so the small
			// initial size sets no limit.
			this.__isset_bit_vector = new BitSet(1);
			this.read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	static {
		// Both factories are registered during class initialization, before any instance can call
		// read or write.
		schemes.put(StandardScheme.class, new ItemSaleEstimateSyncDTOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new ItemSaleEstimateSyncDTOTupleSchemeFactory());
		// Requirement type 3 marks each field as default, neither required nor optional, in Thrift
		// metadata. The value metadata repeats the type codes used by the field descriptors.
		EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
		tmpMap.put(_Fields.MATERIAL_ID, new FieldMetaData("materialId", (byte)3, new FieldValueMetaData((byte)10)));
		tmpMap.put(_Fields.MATERIAL_NAME, new FieldMetaData("materialName", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.MATERIAL_TYPE, new FieldMetaData("materialType", (byte)3, new FieldValueMetaData((byte)8)));
		tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte)3, new FieldValueMetaData((byte)10)));
		tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.UOM_ID, new FieldMetaData("uomId", (byte)3, new FieldValueMetaData((byte)10)));
		tmpMap.put(_Fields.UOM_NAME, new FieldMetaData("uomName", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.UOM_FACTOR, new FieldMetaData("uomFactor", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.MATERIAL_CODE, new FieldMetaData("materialCode", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.MATERIAL_SPEC, new FieldMetaData("materialSpec", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.TOTAL_ESTIMATE_AMOUNT, new FieldMetaData("totalEstimateAmount", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.TOTAL_ADJUSTED_AMOUNT, new FieldMetaData("totalAdjustedAmount", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(_Fields.COEFFICIENT, new FieldMetaData("coefficient", (byte)3, new FieldValueMetaData((byte)11)));
		// Describes amounts as a list (15) whose elements are structs (12) of
		// TimePeriodAmountSyncDTO.
		tmpMap.put(_Fields.AMOUNTS, new FieldMetaData("amounts", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TimePeriodAmountSyncDTO.class))));
		tmpMap.put(_Fields.TOTAL_AMOUNT_DATABASE_ID, new FieldMetaData("totalAmountDatabaseId", (byte)3, new FieldValueMetaData((byte)10)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map in the library's global metadata registry under this class.
		FieldMetaData.addStructMetaDataMap(ItemSaleEstimateSyncDTO.class, metaDataMap);
	}

	/**
	 * Returns a new tuple scheme on each call; the scheme keeps no state between calls.
	 */
	private static class ItemSaleEstimateSyncDTOTupleSchemeFactory implements SchemeFactory {
		private ItemSaleEstimateSyncDTOTupleSchemeFactory() {
		}

		public ItemSaleEstimateSyncDTO.ItemSaleEstimateSyncDTOTupleScheme getScheme() {
			return new ItemSaleEstimateSyncDTO.ItemSaleEstimateSyncDTOTupleScheme();
		}
	}

	/**
	 * Compact encoding without field headers: a 15-bit presence mask, then the set values in id
	 * order. Nothing on the wire identifies a field, so writer and reader must agree exactly on
	 * bit positions and value order.
	 */
	private static class ItemSaleEstimateSyncDTOTupleScheme extends TupleScheme<ItemSaleEstimateSyncDTO> {
		private ItemSaleEstimateSyncDTOTupleScheme() {
		}

		public void write(TProtocol prot, ItemSaleEstimateSyncDTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol)prot;
			// Bit i stands for field id i+1, so materialId is bit 0 and totalAmountDatabaseId is
			// bit 14.
			BitSet optionals = new BitSet();
			if (struct.isSetMaterialId()) {
				optionals.set(0);
			}

			if (struct.isSetMaterialName()) {
				optionals.set(1);
			}

			if (struct.isSetMaterialType()) {
				optionals.set(2);
			}

			if (struct.isSetCategoryId()) {
				optionals.set(3);
			}

			if (struct.isSetCategoryName()) {
				optionals.set(4);
			}

			if (struct.isSetUomId()) {
				optionals.set(5);
			}

			if (struct.isSetUomName()) {
				optionals.set(6);
			}

			if (struct.isSetUomFactor()) {
				optionals.set(7);
			}

			if (struct.isSetMaterialCode()) {
				optionals.set(8);
			}

			if (struct.isSetMaterialSpec()) {
				optionals.set(9);
			}

			if (struct.isSetTotalEstimateAmount()) {
				optionals.set(10);
			}

			if (struct.isSetTotalAdjustedAmount()) {
				optionals.set(11);
			}

			if (struct.isSetCoefficient()) {
				optionals.set(12);
			}

			if (struct.isSetAmounts()) {
				optionals.set(13);
			}

			if (struct.isSetTotalAmountDatabaseId()) {
				optionals.set(14);
			}

			// Say only materialId and amounts are set. Then bits 0 and 13 are written, followed by
			// one i64, the list count and the list elements. Unset primitives are left out here,
			// unlike in the standard scheme.
			oprot.writeBitSet(optionals, 15);
			if (struct.isSetMaterialId()) {
				oprot.writeI64(struct.materialId);
			}

			if (struct.isSetMaterialName()) {
				oprot.writeString(struct.materialName);
			}

			if (struct.isSetMaterialType()) {
				oprot.writeI32(struct.materialType);
			}

			if (struct.isSetCategoryId()) {
				oprot.writeI64(struct.categoryId);
			}

			if (struct.isSetCategoryName()) {
				oprot.writeString(struct.categoryName);
			}

			if (struct.isSetUomId()) {
				oprot.writeI64(struct.uomId);
			}

			if (struct.isSetUomName()) {
				oprot.writeString(struct.uomName);
			}

			if (struct.isSetUomFactor()) {
				oprot.writeString(struct.uomFactor);
			}

			if (struct.isSetMaterialCode()) {
				oprot.writeString(struct.materialCode);
			}

			if (struct.isSetMaterialSpec()) {
				oprot.writeString(struct.materialSpec);
			}

			if (struct.isSetTotalEstimateAmount()) {
				oprot.writeString(struct.totalEstimateAmount);
			}

			if (struct.isSetTotalAdjustedAmount()) {
				oprot.writeString(struct.totalAdjustedAmount);
			}

			if (struct.isSetCoefficient()) {
				oprot.writeString(struct.coefficient);
			}

			if (struct.isSetAmounts()) {
				// The list goes out as a bare i32 count followed by each element's own write, with
				// no element type byte.
				oprot.writeI32(struct.amounts.size());
				Iterator amountsIterator = struct.amounts.iterator();

				while(amountsIterator.hasNext()) {
					TimePeriodAmountSyncDTO element = (TimePeriodAmountSyncDTO)amountsIterator.next();
					element.write(oprot);
				}
			}

			if (struct.isSetTotalAmountDatabaseId()) {
				oprot.writeI64(struct.totalAmountDatabaseId);
			}

		}

		/**
		 * Reads the mask, then only the flagged values in the order the writer used. Fields whose
		 * bit is clear are left untouched on the target object.
		 */
		public void read(TProtocol prot, ItemSaleEstimateSyncDTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol)prot;
			BitSet incoming = iprot.readBitSet(15);
			if (incoming.get(0)) {
				struct.materialId = iprot.readI64();
				struct.setMaterialIdIsSet(true);
			}

			if (incoming.get(1)) {
				struct.materialName = iprot.readString();
				// For reference fields, passing true changes nothing; presence already follows
				// from the non-null value just read.
				struct.setMaterialNameIsSet(true);
			}

			if (incoming.get(2)) {
				struct.materialType = iprot.readI32();
				struct.setMaterialTypeIsSet(true);
			}

			if (incoming.get(3)) {
				struct.categoryId = iprot.readI64();
				struct.setCategoryIdIsSet(true);
			}

			if (incoming.get(4)) {
				struct.categoryName = iprot.readString();
				struct.setCategoryNameIsSet(true);
			}

			if (incoming.get(5)) {
				struct.uomId = iprot.readI64();
				struct.setUomIdIsSet(true);
			}

			if (incoming.get(6)) {
				struct.uomName = iprot.readString();
				struct.setUomNameIsSet(true);
			}

			if (incoming.get(7)) {
				struct.uomFactor = iprot.readString();
				struct.setUomFactorIsSet(true);
			}

			if (incoming.get(8)) {
				struct.materialCode = iprot.readString();
				struct.setMaterialCodeIsSet(true);
			}

			if (incoming.get(9)) {
				struct.materialSpec = iprot.readString();
				struct.setMaterialSpecIsSet(true);
			}

			if (incoming.get(10)) {
				struct.totalEstimateAmount = iprot.readString();
				struct.setTotalEstimateAmountIsSet(true);
			}

			if (incoming.get(11)) {
				struct.totalAdjustedAmount = iprot.readString();
				struct.setTotalAdjustedAmountIsSet(true);
			}

			if (incoming.get(12)) {
				struct.coefficient = iprot.readString();
				struct.setCoefficientIsSet(true);
			}

			if (incoming.get(13)) {
				// The TList exists only to hold the count read from the wire, and its element type
				// is fixed to struct because the tuple format carries no type byte. A negative
				// count makes the ArrayList constructor throw IllegalArgumentException.
				TList list = new TList((byte)12, iprot.readI32());
				struct.amounts = new ArrayList(list.size);

				for(int i = 0; i < list.size; ++i) {
					TimePeriodAmountSyncDTO element = new TimePeriodAmountSyncDTO();
					element.read(iprot);
					struct.amounts.add(element);
				}

				// Presence already follows from the new non-null list, so this call changes
				// nothing.
				struct.setAmountsIsSet(true);
			}

			if (incoming.get(14)) {
				// Reading the value also raises bit 4, so the field is set on the target even if
				// it was unset before.
				struct.totalAmountDatabaseId = iprot.readI64();
				struct.setTotalAmountDatabaseIdIsSet(true);
			}

		}
	}

	/**
	 * Like the tuple factory, it returns a fresh, stateless scheme on each call.
	 */
	private static class ItemSaleEstimateSyncDTOStandardSchemeFactory implements SchemeFactory {
		private ItemSaleEstimateSyncDTOStandardSchemeFactory() {
		}

		public ItemSaleEstimateSyncDTO.ItemSaleEstimateSyncDTOStandardScheme getScheme() {
			return new ItemSaleEstimateSyncDTO.ItemSaleEstimateSyncDTOStandardScheme();
		}
	}

	/**
	 * Self-describing encoding: each value is preceded by a header with its type and id, and a
	 * stop field ends the struct. Readers can therefore skip fields they do not recognise.
	 */
	private static class ItemSaleEstimateSyncDTOStandardScheme extends StandardScheme<ItemSaleEstimateSyncDTO> {
		private ItemSaleEstimateSyncDTOStandardScheme() {
		}

		/**
		 * Reads field headers until a stop header of type 0, then validates. A known id with an
		 * unexpected type, or an unknown id, is skipped with TProtocolUtil.skip rather than
		 * rejected. Input with extra or retyped fields therefore still reads, with those fields
		 * left unchanged.
		 */
		public void read(TProtocol iprot, ItemSaleEstimateSyncDTO struct) throws TException {
			iprot.readStructBegin();

			// The nested loops exit only through the return at the stop field or through an
			// exception from the protocol.
			while(true) {
				while(true) {
					TField schemeField;
					if ((schemeField = iprot.readFieldBegin()).type == 0) {
						iprot.readStructEnd();
						struct.validate();
						return;
					}

					switch(schemeField.id) {
					case 1:
						// A header with id 1 and type 10 (i64) fills materialId and raises bit 0.
						// Id 1 with type 11 would instead be skipped, leaving materialId and its
						// bit as they were.
						if (schemeField.type == 10) {
							struct.materialId = iprot.readI64();
							struct.setMaterialIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2:
						if (schemeField.type == 11) {
							struct.materialName = iprot.readString();
							struct.setMaterialNameIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 3:
						if (schemeField.type == 8) {
							struct.materialType = iprot.readI32();
							struct.setMaterialTypeIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 4:
						if (schemeField.type == 10) {
							struct.categoryId = iprot.readI64();
							struct.setCategoryIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 5:
						if (schemeField.type == 11) {
							struct.categoryName = iprot.readString();
							struct.setCategoryNameIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 6:
						if (schemeField.type == 10) {
							struct.uomId = iprot.readI64();
							struct.setUomIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 7:
						if (schemeField.type == 11) {
							struct.uomName = iprot.readString();
							struct.setUomNameIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 8:
						if (schemeField.type == 11) {
							struct.uomFactor = iprot.readString();
							struct.setUomFactorIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 9:
						if (schemeField.type == 11) {
							struct.materialCode = iprot.readString();
							struct.setMaterialCodeIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 10:
						if (schemeField.type == 11) {
							struct.materialSpec = iprot.readString();
							struct.setMaterialSpecIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 11:
						if (schemeField.type == 11) {
							struct.totalEstimateAmount = iprot.readString();
							struct.setTotalEstimateAmountIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 12:
						if (schemeField.type == 11) {
							struct.totalAdjustedAmount = iprot.readString();
							struct.setTotalAdjustedAmountIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 13:
						if (schemeField.type == 11) {
							struct.coefficient = iprot.readString();
							struct.setCoefficientIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 14:
						if (schemeField.type == 15) {
							// The list header supplies the element count. Elements are read in
							// order into a new list, which replaces any existing one, and
							// readListEnd closes the list.
							TList list = iprot.readListBegin();
							struct.amounts = new ArrayList(list.size);

							for(int i = 0; i < list.size; ++i) {
								TimePeriodAmountSyncDTO element = new TimePeriodAmountSyncDTO();
								element.read(iprot);
								struct.amounts.add(element);
							}

							iprot.readListEnd();
							struct.setAmountsIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 15:
						if (schemeField.type == 10) {
							struct.totalAmountDatabaseId = iprot.readI64();
							struct.setTotalAmountDatabaseIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
					}

					// Each field body, whether read or skipped, is closed before the next header
					// is read.
					iprot.readFieldEnd();
				}
			}
		}

		/**
		 * Validates, then writes in id order. The five primitive fields are always written, even
		 * with a clear presence bit, so a reader of this output sees them as set. String and list
		 * fields are written only when non-null.
		 */
		public void write(TProtocol oprot, ItemSaleEstimateSyncDTO struct) throws TException {
			struct.validate();
			oprot.writeStructBegin(ItemSaleEstimateSyncDTO.STRUCT_DESC);
			oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.MATERIAL_ID_FIELD_DESC);
			oprot.writeI64(struct.materialId);
			oprot.writeFieldEnd();
			// A null reference field is left off the wire, so a reader keeps its own value for
			// that field.
			if (struct.materialName != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.MATERIAL_NAME_FIELD_DESC);
				oprot.writeString(struct.materialName);
				oprot.writeFieldEnd();
			}

			oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.MATERIAL_TYPE_FIELD_DESC);
			oprot.writeI32(struct.materialType);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.CATEGORY_ID_FIELD_DESC);
			oprot.writeI64(struct.categoryId);
			oprot.writeFieldEnd();
			if (struct.categoryName != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.CATEGORY_NAME_FIELD_DESC);
				oprot.writeString(struct.categoryName);
				oprot.writeFieldEnd();
			}

			oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.UOM_ID_FIELD_DESC);
			oprot.writeI64(struct.uomId);
			oprot.writeFieldEnd();
			if (struct.uomName != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.UOM_NAME_FIELD_DESC);
				oprot.writeString(struct.uomName);
				oprot.writeFieldEnd();
			}

			if (struct.uomFactor != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.UOM_FACTOR_FIELD_DESC);
				oprot.writeString(struct.uomFactor);
				oprot.writeFieldEnd();
			}

			if (struct.materialCode != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.MATERIAL_CODE_FIELD_DESC);
				oprot.writeString(struct.materialCode);
				oprot.writeFieldEnd();
			}

			if (struct.materialSpec != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.MATERIAL_SPEC_FIELD_DESC);
				oprot.writeString(struct.materialSpec);
				oprot.writeFieldEnd();
			}

			if (struct.totalEstimateAmount != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.TOTAL_ESTIMATE_AMOUNT_FIELD_DESC);
				oprot.writeString(struct.totalEstimateAmount);
				oprot.writeFieldEnd();
			}

			if (struct.totalAdjustedAmount != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.TOTAL_ADJUSTED_AMOUNT_FIELD_DESC);
				oprot.writeString(struct.totalAdjustedAmount);
				oprot.writeFieldEnd();
			}

			if (struct.coefficient != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.COEFFICIENT_FIELD_DESC);
				oprot.writeString(struct.coefficient);
				oprot.writeFieldEnd();
			}

			if (struct.amounts != null) {
				oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.AMOUNTS_FIELD_DESC);
				// The list header records element type 12 (struct) and the current size. The size
				// must not change while the elements are being written, or the count will not
				// match the data.
				oprot.writeListBegin(new TList((byte)12, struct.amounts.size()));
				Iterator amountsIterator = struct.amounts.iterator();

				while(amountsIterator.hasNext()) {
					TimePeriodAmountSyncDTO element = (TimePeriodAmountSyncDTO)amountsIterator.next();
					element.write(oprot);
				}

				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}

			oprot.writeFieldBegin(ItemSaleEstimateSyncDTO.TOTAL_AMOUNT_DATABASE_ID_FIELD_DESC);
			oprot.writeI64(struct.totalAmountDatabaseId);
			oprot.writeFieldEnd();
			// The stop field marks the end of the struct for the reader's header loop.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	/**
	 * Identifies each field by its Thrift id and its name, for generic access, metadata keys and
	 * lookups in either direction.
	 */
	public enum _Fields implements TFieldIdEnum {
		MATERIAL_ID((short)1, "materialId"),
		MATERIAL_NAME((short)2, "materialName"),
		MATERIAL_TYPE((short)3, "materialType"),
		CATEGORY_ID((short)4, "categoryId"),
		CATEGORY_NAME((short)5, "categoryName"),
		UOM_ID((short)6, "uomId"),
		UOM_NAME((short)7, "uomName"),
		UOM_FACTOR((short)8, "uomFactor"),
		MATERIAL_CODE((short)9, "materialCode"),
		MATERIAL_SPEC((short)10, "materialSpec"),
		TOTAL_ESTIMATE_AMOUNT((short)11, "totalEstimateAmount"),
		TOTAL_ADJUSTED_AMOUNT((short)12, "totalAdjustedAmount"),
		COEFFICIENT((short)13, "coefficient"),
		AMOUNTS((short)14, "amounts"),
		TOTAL_AMOUNT_DATABASE_ID((short)15, "totalAmountDatabaseId");

		/**
		 * Name lookup table, filled once by the enum's static block. Keys are the exact,
		 * case-sensitive descriptor names such as uomFactor.
		 */
		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Id lookup; returns null for unknown ids and leaves callers such as fieldForId to decide
		 * how to handle that.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch(fieldId) {
			case 1:
				return MATERIAL_ID;
			case 2:
				return MATERIAL_NAME;
			case 3:
				return MATERIAL_TYPE;
			case 4:
				return CATEGORY_ID;
			case 5:
				return CATEGORY_NAME;
			case 6:
				return UOM_ID;
			case 7:
				return UOM_NAME;
			case 8:
				return UOM_FACTOR;
			case 9:
				return MATERIAL_CODE;
			case 10:
				return MATERIAL_SPEC;
			case 11:
				return TOTAL_ESTIMATE_AMOUNT;
			case 12:
				return TOTAL_ADJUSTED_AMOUNT;
			case 13:
				return COEFFICIENT;
			case 14:
				return AMOUNTS;
			case 15:
				return TOTAL_AMOUNT_DATABASE_ID;
			default:
				return null;
			}
		}

		/**
		 * Same lookup, but an unknown id such as 16 throws IllegalArgumentException with the id in
		 * the message.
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
		 * Returns null for any unknown name, including null, since HashMap allows a lookup with a
		 * null key.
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
			// Runs after all constants exist, so every field name is in byName before the first
			// lookup by name.
			_Fields[] allFields = (_Fields[])EnumSet.allOf(_Fields.class).toArray(new _Fields[0]);
			int count = allFields.length;

			for(int index = 0; index < count; ++index) {
				_Fields field = allFields[index];
				byName.put(field.getFieldName(), field);
			}

		}
	}
}

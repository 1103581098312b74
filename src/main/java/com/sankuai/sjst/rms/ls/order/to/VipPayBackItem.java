/*
 * Defines a Thrift struct with two optional string fields, payment id and reason, that can be
 * written and read through Thrift's standard field-tagged encoding, its compact tuple encoding, or
 * Java serialization. A field counts as present exactly when it is non-null, so setters,
 * unsetters, equality, ordering and both encoders all derive presence from nullness rather than
 * from a separate flag. A static block picks the encoder: it maps each scheme class to a factory,
 * and read and write look up the scheme the protocol reports. Java serialization reuses the same
 * path by wrapping the object stream in a compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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

@TypeDoc(
		description = "会员支付撤销",
		name = "VipPayBackItem",
		category = TypeCategory.STRUCT
)
public class VipPayBackItem implements Serializable, Cloneable,
		TBase<VipPayBackItem, VipPayBackItem._Fields> {
	
	/**
	 * Wire descriptors: type code 11 is Thrift's string type, and ids 1 and 2 are the field ids
	 * the standard scheme writes and matches on read.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("VipPayBackItem");
	private static final TField PAY_ID_FIELD_DESC = new TField("payId", (byte) 11, (short) 1);
	private static final TField REASON_FIELD_DESC = new TField("reason", (byte) 11, (short) 2);
	/**
	 * Filled once in the static block; read and write fail with a NullPointerException if a
	 * protocol reports a scheme class not registered here.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	@FieldDoc(
			description = "支付id",
			name = "payId",
			requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
	public String payId;
	@FieldDoc(
			description = "撤销原因",
			name = "reason",
			requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
	)
	public String reason;

	public VipPayBackItem() {
	}

	public VipPayBackItem(String payId, String reason) {
		this();
		this.payId = payId;
		this.reason = reason;
	}

	/**
	 * Strings are immutable, so sharing the references gives an independent copy; null fields in
	 * other stay null here.
	 */
	public VipPayBackItem(VipPayBackItem other) {
		if (other.isSetPayId()) {
			this.payId = other.payId;
		}
		if (other.isSetReason()) {
			this.reason = other.reason;
		}
	}

	@Override
	public VipPayBackItem deepCopy() {
		return new VipPayBackItem(this);
	}

	@Override
	public void clear() {
		this.payId = null;
		this.reason = null;
	}

	public String getPayId() {
		return this.payId;
	}

	public VipPayBackItem setPayId(String payId) {
		this.payId = payId;
		return this;
	}

	public void unsetPayId() {
		this.payId = null;
	}

	public boolean isSetPayId() {
		return this.payId != null;
	}

	/**
	 * Passing true does nothing, because presence is just non-null; only false changes state, by
	 * clearing the field.
	 */
	public void setPayIdIsSet(boolean value) {
		if (!value) {
			this.payId = null;
		}
	}

	public String getReason() {
		return this.reason;
	}

	public VipPayBackItem setReason(String reason) {
		this.reason = reason;
		return this;
	}

	public void unsetReason() {
		this.reason = null;
	}

	public boolean isSetReason() {
		return this.reason != null;
	}

	public void setReasonIsSet(boolean value) {
		if (!value) {
			this.reason = null;
		}
	}

	/**
	 * A null value unsets the field, so a later isSet returns false; a non-null value must be a
	 * String or the cast throws ClassCastException.
	 */
	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case PAY_ID:
				if (value == null) {
					this.unsetPayId();
				} else {
					this.setPayId((String) value);
				}
				break;
			case REASON:
				if (value == null) {
					this.unsetReason();
				} else {
					this.setReason((String) value);
				}
				break;
			default:
				break;
		}

	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case PAY_ID:
				return this.getPayId();
			case REASON:
				return this.getReason();
			default:
				throw new IllegalStateException();
		}
	}

	/**
	 * Rejects a null field key up front, unlike getFieldValue, which would fail in the switch with
	 * a NullPointerException.
	 */
	@Override
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		} else {
			switch (field) {
				case PAY_ID:
					return this.isSetPayId();
				case REASON:
					return this.isSetReason();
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
			return that instanceof VipPayBackItem ? this.equals((VipPayBackItem) that) : false;
		}
	}

	/**
	 * Two absent fields match each other, but absent never matches present; for example, (null,
	 * "x") equals (null, "x") but not ("", "x").
	 */
	public boolean equals(VipPayBackItem that) {
		if (that == null) {
			return false;
		} else {
			boolean this_present_payId = this.isSetPayId();
			boolean that_present_payId = that.isSetPayId();
			if (this_present_payId || that_present_payId) {
				if (!this_present_payId || !that_present_payId) {
					return false;
				}

				if (!this.payId.equals(that.payId)) {
					return false;
				}
			}

			boolean this_present_reason = this.isSetReason();
			boolean that_present_reason = that.isSetReason();
			if (this_present_reason || that_present_reason) {
				if (!this_present_reason || !that_present_reason) {
					return false;
				}

				if (!this.reason.equals(that.reason)) {
					return false;
				}
			}

			return true;
		}
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name first, then per field in id order: unset sorts before set because
	 * Boolean false compares below true, and two set values fall back to string order.
	 */
	@Override
	public int compareTo(VipPayBackItem other) {
		if (!this.getClass().equals(other.getClass())) {
			return this.getClass().getName().compareTo(other.getClass().getName());
		} else {
			int lastComparison = 0;
			// If this has payId and other does not, this yields 1 and the comparison stops before
			// reason is looked at.
			lastComparison = Boolean.valueOf(this.isSetPayId()).compareTo(other.isSetPayId());
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetPayId()) {
					lastComparison = TBaseHelper.compareTo(this.payId, other.payId);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetReason()).compareTo(other.isSetReason());
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetReason()) {
						lastComparison = TBaseHelper.compareTo(this.reason, other.reason);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					return 0;
				}
			}
		}
	}

	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("VipPayBackItem(");
		sb.append("payId:");
		if (this.payId == null) {
			sb.append("null");
		} else {
			sb.append(this.payId);
		}

		sb.append(", ");
		sb.append("reason:");
		if (this.reason == null) {
			sb.append("null");
		} else {
			sb.append(this.reason);
		}

		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	/**
	 * Java serialization delegates to the Thrift compact encoding, and any TException is rethrown
	 * as IOException so it fits the serialization contract.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		try {
			this.write(new TCompactProtocol(new TIOStreamTransport(oos)));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Fields are filled directly from the compact stream; no constructor runs during
	 * deserialization, so this relies on the stream alone to set payId and reason.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
		try {
			this.read(new TCompactProtocol(new TIOStreamTransport(ois)));
		} catch (TException e) {
			throw new IOException(e);
		}
	}

	static {
		schemes.put(StandardScheme.class, new VipPayBackItemStandardSchemeFactory());
		schemes.put(TupleScheme.class, new VipPayBackItemTupleSchemeFactory());
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
		// Each field is recorded with string value metadata, and the map is registered globally so
		// generic Thrift utilities can inspect this struct by class.
		tmpMap.put(VipPayBackItem._Fields.PAY_ID, new FieldMetaData("payId", (byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(VipPayBackItem._Fields.REASON, new FieldMetaData("reason", (byte) 3, new FieldValueMetaData((byte) 11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(VipPayBackItem.class, metaDataMap);
	}

	public static enum _Fields implements TFieldIdEnum {
		PAY_ID((short) 1, "payId"),
		REASON((short) 2, "reason");

		/**
		 * Filled from every constant by the enum's static block; findByName returns null for a
		 * name that is not present.
		 */
		private static final Map<String, _Fields> byName = new HashMap<>();
		private final short _thriftId;
		private final String _fieldName;

		/**
		 * Returns null rather than throwing for unknown ids, such as 3; findByThriftIdOrThrow
		 * turns that null into an IllegalArgumentException.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1:
					return PAY_ID;
				case 2:
					return REASON;
				default:
					return null;
			}
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			} else {
				return fields;
			}
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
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
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}
	}

	private static class VipPayBackItemTupleSchemeFactory implements SchemeFactory {
		@Override
		public VipPayBackItemTupleScheme getScheme() {
			return new VipPayBackItemTupleScheme();
		}
	}

	/**
	 * The compact form has no field headers: both sides must agree on field order, and the leading
	 * two-bit set says which strings follow.
	 */
	private static class VipPayBackItemTupleScheme extends TupleScheme<VipPayBackItem> {
		@Override
		public void write(TProtocol prot, VipPayBackItem struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit 0 marks payId and bit 1 marks reason; with only reason set, the bits are 10 and
			// just one string is written after them.
			BitSet optionals = new BitSet();
			if (struct.isSetPayId()) {
				optionals.set(0);
			}

			if (struct.isSetReason()) {
				optionals.set(1);
			}

			oprot.writeBitSet(optionals, 2);
			if (struct.isSetPayId()) {
				oprot.writeString(struct.payId);
			}

			if (struct.isSetReason()) {
				oprot.writeString(struct.reason);
			}

		}

		@Override
		public void read(TProtocol prot, VipPayBackItem struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The reader must request the same two bits the writer wrote, then read the strings in
			// the same order the bits are tested.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				struct.payId = iprot.readString();
				struct.setPayIdIsSet(true);
			}

			if (incoming.get(1)) {
				struct.reason = iprot.readString();
				struct.setReasonIsSet(true);
			}

		}
	}

	private static class VipPayBackItemStandardSchemeFactory implements SchemeFactory {
		@Override
		public VipPayBackItemStandardScheme getScheme() {
			return new VipPayBackItemStandardScheme();
		}
	}

	/**
	 * The tagged form writes each present field with its id and type, so a reader can skip fields
	 * it does not know.
	 */
	private static class VipPayBackItemStandardScheme extends StandardScheme<VipPayBackItem> {
		@Override
		public void read(TProtocol iprot, VipPayBackItem struct) throws TException {
			iprot.readStructBegin();

			while (true) {
				TField schemeField = iprot.readFieldBegin();
				// Type 0 is the stop marker the writer emits after the last field, ending the
				// loop; fields that never arrived keep their prior values.
				if (schemeField.type == 0) {
					iprot.readStructEnd();
					struct.validate();
					return;
				}

				switch (schemeField.id) {
					case 1:
						// A known id with an unexpected type is skipped rather than read, so a
						// mismatched sender leaves this field unchanged instead of failing.
						if (schemeField.type == 11) {
							struct.payId = iprot.readString();
							struct.setPayIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2:
						if (schemeField.type == 11) {
							struct.reason = iprot.readString();
							struct.setReasonIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Unknown ids are skipped whole, so a struct with extra fields from a
						// newer sender still decodes.
						TProtocolUtil.skip(iprot, schemeField.type);
				}

				iprot.readFieldEnd();
			}
		}

		@Override
		public void write(TProtocol oprot, VipPayBackItem struct) throws TException {
			struct.validate();
			oprot.writeStructBegin(VipPayBackItem.STRUCT_DESC);
			// Null fields are omitted entirely, so a reader sees them as absent, which matches how
			// isSet reports them.
			if (struct.payId != null) {
				oprot.writeFieldBegin(VipPayBackItem.PAY_ID_FIELD_DESC);
				oprot.writeString(struct.payId);
				oprot.writeFieldEnd();
			}

			if (struct.reason != null) {
				oprot.writeFieldBegin(VipPayBackItem.REASON_FIELD_DESC);
				oprot.writeString(struct.reason);
				oprot.writeFieldEnd();
			}

			// The stop marker is required; without it the reading loop would keep consuming fields
			// past this struct's end.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}
}

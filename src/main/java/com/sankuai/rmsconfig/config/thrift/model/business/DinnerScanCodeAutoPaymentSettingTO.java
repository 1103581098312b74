/*
 * Holds two integer settings as a Thrift struct and moves them to and from Thrift protocols and
 * Java serialization. Each value is paired with a bit in a shared isset vector. The setters, the
 * all-args constructor and both read schemes turn that bit on, while unset and clear turn it off.
 * Reads and writes choose a scheme from a static map keyed by the protocol's scheme class. The
 * standard scheme writes tagged fields ended by a stop marker, while the tuple scheme writes a
 * two-bit presence mask followed by only the set values. Java serialization goes through the same
 * path using the compact protocol.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unchecked","resource","serial"})
public class DinnerScanCodeAutoPaymentSettingTO implements Serializable, Cloneable, TBase<DinnerScanCodeAutoPaymentSettingTO, DinnerScanCodeAutoPaymentSettingTO._Fields> {
	// Each field descriptor carries a name, wire type 8 (Thrift's I32) and a field id. Ids 1 and 2
	// must stay in step with findByThriftId and the case labels in the standard scheme's read
	// switch.
	private static final TStruct STRUCT_DESC = new TStruct("DinnerScanCodeAutoPaymentSettingTO");
	private static final TField CAN_FIRST_USE_FIELD_DESC = new TField("canFirstUse",(byte) 8, (short)1);
	private static final TField CAN_DINNER_SCAN_CODE_AUTO_PAYMENT_FIELD_DESC = new TField("canDinnerScanCodeAutoPayment",(byte) 8, (short)2);
 
	// Filled once in the static block below with the standard and tuple factories. read and write
	// look up the factory by the class a protocol returns from getScheme.
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		
		schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
		
		schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
	}
 

	// These are public, so code can assign them directly. A direct assignment leaves the isset bit
	// as it was, whereas the setters turn it on.
	public int canFirstUse;
	public int canDinnerScanCodeAutoPayment;

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements TFieldIdEnum {
		CAN_FIRST_USE((short)1, "canFirstUse"),
		CAN_DINNER_SCAN_CODE_AUTO_PAYMENT((short)2, "canDinnerScanCodeAutoPayment");

		/**
		 * Built from getFieldName for every constant, so findByName returns null for any name not
		 * listed in the enum.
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
			// Ids other than 1 and 2 fall to the default and return null; for example, 3 gives
			// null.
			switch(fieldId) {
				case 1: // CAN_FIRST_USE
					return CAN_FIRST_USE;
				case 2: // CAN_DINNER_SCAN_CODE_AUTO_PAYMENT
					return CAN_DINNER_SCAN_CODE_AUTO_PAYMENT;
				default:
					return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			// The message includes the rejected id, so an input of 7 reports "Field 7 doesn't
			// exist!".
			if (fields == null){ throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");}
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

		public short getThriftFieldId() {
			return _thriftId;
		}

		public String getFieldName() {
			return _fieldName;
		}
	}

  // isset id assignments
	private static final int __CANFIRSTUSE_ISSET_ID = 0;
	// Bit indexes into __isset_bit_vector. The tuple scheme uses the same positions 0 and 1 in its
	// presence mask.
	private static final int __CANDINNERSCANCODEAUTOPAYMENT_ISSET_ID = 1; 
	// A primitive int cannot be null, so this vector is the only record of whether a value was
	// assigned. A new instance starts with both bits off and both values 0.
	private BitSet __isset_bit_vector = new BitSet(2);
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// In each FieldMetaData, requirement byte 3 is Thrift's DEFAULT requirement and value type
		// 8 is I32. The map is made unmodifiable and registered under this class so generic Thrift
		// code can look it up.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.CAN_FIRST_USE, new FieldMetaData("canFirstUse",(byte) 3, 
				new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.CAN_DINNER_SCAN_CODE_AUTO_PAYMENT, new FieldMetaData("canDinnerScanCodeAutoPayment",(byte) 3, 
				new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(DinnerScanCodeAutoPaymentSettingTO.class, metaDataMap);
	}
 

	// Leaves both fields at 0 with both isset bits off.
	public DinnerScanCodeAutoPaymentSettingTO() {
		
	}
  

	public DinnerScanCodeAutoPaymentSettingTO(
		int canFirstUse,
		int canDinnerScanCodeAutoPayment) {
		// Sets both bits, so an instance built with (0, 0) reports both fields as set, unlike one
		// built with the no-arg constructor.
		this();
		this.canFirstUse = canFirstUse;
		setCanFirstUseIsSet(true);
		this.canDinnerScanCodeAutoPayment = canDinnerScanCodeAutoPayment;
		setCanDinnerScanCodeAutoPaymentIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public DinnerScanCodeAutoPaymentSettingTO(DinnerScanCodeAutoPaymentSettingTO other) {
		// Clearing and then OR-ing makes the bits match the source exactly. Because both values
		// are primitives, copying them yields an independent instance.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.canFirstUse = other.canFirstUse;
		this.canDinnerScanCodeAutoPayment = other.canDinnerScanCodeAutoPayment;
	}

	public DinnerScanCodeAutoPaymentSettingTO deepCopy() {
		return new DinnerScanCodeAutoPaymentSettingTO(this);
	}

	@Override
	public void clear() {
		// Returns the instance to the same state the no-arg constructor produces.
		setCanFirstUseIsSet(false);
		this.canFirstUse = 0;
		setCanDinnerScanCodeAutoPaymentIsSet(false);
		this.canDinnerScanCodeAutoPayment = 0;
	}

	public int getCanFirstUse() {
		return this.canFirstUse;
	}

	// Returns this so that setter calls can be chained.
	public DinnerScanCodeAutoPaymentSettingTO setCanFirstUse(int canFirstUse) {
		this.canFirstUse = canFirstUse;
		setCanFirstUseIsSet(true);
		return this;
	}

	// Clears only the bit. The stored number stays, so getCanFirstUse still returns the last value
	// assigned.
	public void unsetCanFirstUse() {
		__isset_bit_vector.clear(__CANFIRSTUSE_ISSET_ID);
	}

	/** Returns true if field canFirstUse is set (has been assigned a value) and false otherwise */
	public boolean isSetCanFirstUse() {
		return __isset_bit_vector.get(__CANFIRSTUSE_ISSET_ID);
	}

	public void setCanFirstUseIsSet(boolean value) {
		__isset_bit_vector.set(__CANFIRSTUSE_ISSET_ID, value);
	}

	public int getCanDinnerScanCodeAutoPayment() {
		return this.canDinnerScanCodeAutoPayment;
	}

	public DinnerScanCodeAutoPaymentSettingTO setCanDinnerScanCodeAutoPayment(int canDinnerScanCodeAutoPayment) {
		this.canDinnerScanCodeAutoPayment = canDinnerScanCodeAutoPayment;
		setCanDinnerScanCodeAutoPaymentIsSet(true);
		return this;
	}

	public void unsetCanDinnerScanCodeAutoPayment() {
		__isset_bit_vector.clear(__CANDINNERSCANCODEAUTOPAYMENT_ISSET_ID);
	}

	/** Returns true if field canDinnerScanCodeAutoPayment is set (has been assigned a value) and false otherwise */
	public boolean isSetCanDinnerScanCodeAutoPayment() {
		return __isset_bit_vector.get(__CANDINNERSCANCODEAUTOPAYMENT_ISSET_ID);
	}

	public void setCanDinnerScanCodeAutoPaymentIsSet(boolean value) {
		__isset_bit_vector.set(__CANDINNERSCANCODEAUTOPAYMENT_ISSET_ID, value);
	}

	// A null value unsets the field. Any other value is cast to Integer and unboxed, so a value of
	// another type throws ClassCastException.
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case CAN_FIRST_USE:
			if (value == null) {
				unsetCanFirstUse();
			} else {
				setCanFirstUse((Integer)value);
			}
			break;

		case CAN_DINNER_SCAN_CODE_AUTO_PAYMENT:
			if (value == null) {
				unsetCanDinnerScanCodeAutoPayment();
			} else {
				setCanDinnerScanCodeAutoPayment((Integer)value);
			}
			break;

		}
	}

	// Boxes the current value whatever the isset bit says, so a field that was never assigned
	// comes back as 0.
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case CAN_FIRST_USE:
			return getCanFirstUse();

		case CAN_DINNER_SCAN_CODE_AUTO_PAYMENT:
			return getCanDinnerScanCodeAutoPayment();

		}
		throw new IllegalStateException();
	}

  // A null field is rejected with IllegalArgumentException before the switch runs.
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CAN_FIRST_USE:
      return isSetCanFirstUse();
    case CAN_DINNER_SCAN_CODE_AUTO_PAYMENT:
      return isSetCanDinnerScanCodeAutoPayment();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DinnerScanCodeAutoPaymentSettingTO)
      return this.equals((DinnerScanCodeAutoPaymentSettingTO)that);
    return false;
  }

  // Both presence flags are the constant true, so the checks reduce to comparing the two ints.
  // Isset bits play no part here: an unset field holding 0 equals a set field holding 0.
  public boolean equals(DinnerScanCodeAutoPaymentSettingTO that) {
    if (that == null)
      return false;

    boolean this_present_canFirstUse = true;
    boolean that_present_canFirstUse = true;
    if (this_present_canFirstUse || that_present_canFirstUse) {
      if (!(this_present_canFirstUse && that_present_canFirstUse))
        return false;
      if (this.canFirstUse != that.canFirstUse)
        return false;
    }

    boolean this_present_canDinnerScanCodeAutoPayment = true;
    boolean that_present_canDinnerScanCodeAutoPayment = true;
    if (this_present_canDinnerScanCodeAutoPayment || that_present_canDinnerScanCodeAutoPayment) {
      if (!(this_present_canDinnerScanCodeAutoPayment && that_present_canDinnerScanCodeAutoPayment))
        return false;
      if (this.canDinnerScanCodeAutoPayment != that.canDinnerScanCodeAutoPayment)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

	// When the runtime classes differ, the result comes from comparing class names. Otherwise
	// fields are compared in id order, first by isset state and then by value. Because false sorts
	// before true, an instance whose canFirstUse is unset compares as -1 against one where it is
	// set, before any value is examined.
	public int compareTo(DinnerScanCodeAutoPaymentSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		DinnerScanCodeAutoPaymentSettingTO typedOther = (DinnerScanCodeAutoPaymentSettingTO)other;

		lastComparison = Boolean.valueOf(isSetCanFirstUse()).compareTo(typedOther.isSetCanFirstUse());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCanFirstUse()) {
			lastComparison = TBaseHelper.compareTo(this.canFirstUse, typedOther.canFirstUse);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCanDinnerScanCodeAutoPayment()).compareTo(typedOther.isSetCanDinnerScanCodeAutoPayment());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCanDinnerScanCodeAutoPayment()) {
			lastComparison = TBaseHelper.compareTo(this.canDinnerScanCodeAutoPayment, typedOther.canDinnerScanCodeAutoPayment);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

	public void read(TProtocol iprot) throws TException {
		// Each call fetches a new scheme object from the factory. A TTupleProtocol maps to the
		// tuple scheme, while other protocols typically report StandardScheme.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints both values even when unset. For example, setCanFirstUse(1) on a new instance
		// yields "DinnerScanCodeAutoPaymentSettingTO(canFirstUse:1,
		// canDinnerScanCodeAutoPayment:0)".
		StringBuilder sb = new StringBuilder("DinnerScanCodeAutoPaymentSettingTO(");
		boolean first = true;

		sb.append("canFirstUse:");
		sb.append(this.canFirstUse);
		first = false;
		if (!first) sb.append(", ");
		sb.append("canDinnerScanCodeAutoPayment:");
		sb.append(this.canDinnerScanCodeAutoPayment);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	// Performs no checks. Both standard-scheme read and write call it.
	public void validate() throws TException {
	}

	// Stores the compact Thrift encoding inside the Java object stream, and wraps any TException
	// in an IOException so it fits the serialization contract.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// field initializers do not run during deserialization
			__isset_bit_vector = new BitSet(1);
			// The compact protocol reports the standard scheme, so deserialization runs the
			// tagged-field reader below.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StandardSchemeFactory implements SchemeFactory {
		/**
		 * Returns a new scheme on every call, so no scheme state is shared between reads or
		 * writes.
		 */
		public StandardScheme getScheme() {
			return new StandardScheme();
		}
	}

	private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<DinnerScanCodeAutoPaymentSettingTO> {

		/**
		 * Reads fields until one has type 0, Thrift's stop marker. An unknown id, or a known id
		 * with a wire type other than I32, is skipped rather than failing, which lets extra fields
		 * from another writer pass through. Fields absent from the input keep their prior values
		 * and bits.
		 */
		public void read(TProtocol iprot, DinnerScanCodeAutoPaymentSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1: // CAN_FIRST_USE
						if (schemeField.type == 8) {
							struct.canFirstUse = iprot.readI32();
							struct.setCanFirstUseIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					case 2: // CAN_DINNER_SCAN_CODE_AUTO_PAYMENT
						if (schemeField.type == 8) {
							struct.canDinnerScanCodeAutoPayment = iprot.readI32();
							struct.setCanDinnerScanCodeAutoPaymentIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			struct.validate();
		}

		/**
		 * Writes both fields whatever their isset bits are. A standard-scheme reader therefore
		 * sees both fields as set, even if the writer never assigned one.
		 */
		public void write(TProtocol oprot, DinnerScanCodeAutoPaymentSettingTO struct) throws TException {
			struct.validate();
			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(CAN_FIRST_USE_FIELD_DESC);
			oprot.writeI32(struct.canFirstUse);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(CAN_DINNER_SCAN_CODE_AUTO_PAYMENT_FIELD_DESC);
			oprot.writeI32(struct.canDinnerScanCodeAutoPayment);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class TupleSchemeFactory implements SchemeFactory {
		/**
		 * Like the standard factory, this hands out a new tuple scheme on every call.
		 */
		public TupleScheme getScheme() {
			return new TupleScheme();
		}
	}

	private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<DinnerScanCodeAutoPaymentSettingTO> {

		@Override
		public void write(TProtocol prot, DinnerScanCodeAutoPaymentSettingTO struct) throws TException {
			// The cast requires a TTupleProtocol and throws ClassCastException for any other
			// protocol.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetCanFirstUse()) {
				optionals.set(0);
			}
			if (struct.isSetCanDinnerScanCodeAutoPayment()) {
				optionals.set(1);
			}
			// The mask goes out first and the values follow in bit order. For example, if only
			// canDinnerScanCodeAutoPayment is set, the mask is binary 10, followed by a single
			// I32.
			oprot.writeBitSet(optionals, 2);
			if (struct.isSetCanFirstUse()) {
				oprot.writeI32(struct.canFirstUse);
			}
			if (struct.isSetCanDinnerScanCodeAutoPayment()) {
				oprot.writeI32(struct.canDinnerScanCodeAutoPayment);
			}
		}

		@Override
		public void read(TProtocol prot, DinnerScanCodeAutoPaymentSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The reader must consume the mask and values in the same order the writer produced
			// them. A field whose bit is off is left untouched, keeping its prior value and isset
			// state.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				struct.canFirstUse = iprot.readI32();
				struct.setCanFirstUseIsSet(true);
			}
			if (incoming.get(1)) {
				struct.canDinnerScanCodeAutoPayment = iprot.readI32();
				struct.setCanDinnerScanCodeAutoPaymentIsSet(true);
			}
		}
	}


}

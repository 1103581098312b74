/*
 * Maps one row of ORDER_LAST_NUMBERS through ORMLite annotations. For one store, the row holds the
 * last order-number tail and the last serial-number tail, each as a string with the time it was
 * made, plus a rota reset flag. getNewInstance builds the starting row for a store.
 */
package com.sankuai.sjst.rms.ls.order.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sankuai.sjst.local.server.utils.DateUtils;

import lombok.Data;

@Data
@DatabaseTable(tableName = "ORDER_LAST_NUMBERS")
public class OrderLastNumbersDO {

	/**
	 * Holds the column names used by the field annotations below, so queries can use the same
	 * strings.
	 */
	public static class Properties {
		/**以下是表对应的实体类字段值*/
		public static final String PoiId = "POI_ID";
		public static final String OrderNo = "ORDER_NO";
		public static final String OrderNoCreatedTime = "ORDERNO_CREATEDTIME";
		public static final String OrderSerialNumber = "ORDER_SERIALNUMBER";
		public static final String OrderSerialNumberCreatedTime = "ORDERSERIALNUMBER_CREATEDTIME";
		public static final String RotaReset = "ROTA_RESET";
	}

	/** 编号（非业务Id）*/
	@DatabaseField(columnName = "_id", generatedId = true)
	private Integer id;

	/** 门店Id */
	@DatabaseField(columnName = Properties.PoiId)
	private Integer poiId;

	/** 订单在View中的数字末尾4位 */
	@DatabaseField(columnName = Properties.OrderNo)
	private String  orderNo;

	/** 订单在View中的数字末尾4位生成的时间 */
	@DatabaseField(columnName = Properties.OrderNoCreatedTime)
	private Long orderNoCreatedTime;

	/** 订单的序列号末尾4位 */
	@DatabaseField(columnName = Properties.OrderSerialNumber)
	private String  orderSerialNumber;

	/** 订单的序列号末尾4位已生成的时间 */
	@DatabaseField(columnName = Properties.OrderSerialNumberCreatedTime)
	private Long orderSerialNumberCreatedTime;

	/**
	 * getNewInstance does not set this field, so it stays null until a caller assigns it.
	 */
	@DatabaseField(columnName = Properties.RotaReset)
	private Boolean rotaReset;

	/** 获取一个新的实例*/
	public static OrderLastNumbersDO getNewInstance(int poiId){
		// id is left unset because generatedId lets the database assign it on insert.
		OrderLastNumbersDO orderLastNumbersDO = new OrderLastNumbersDO();
		orderLastNumbersDO.setPoiId(poiId);
		// Both tails start as the four-character string "0000", which matches the four-digit width
		// named in the field comments.
		orderLastNumbersDO.setOrderNo("0000");
		orderLastNumbersDO.setOrderSerialNumber("0000");
		orderLastNumbersDO.setOrderNoCreatedTime(DateUtils.getTime());
		orderLastNumbersDO.setOrderSerialNumberCreatedTime(DateUtils.getTime());
		return orderLastNumbersDO;
	}

}

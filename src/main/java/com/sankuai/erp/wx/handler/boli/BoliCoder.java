/*
 * Turns fixed-layout text records into bean objects, with one static parser for each kind of
 * record. Each method returns null when CommonUtils.isEmpty reports the input empty. Otherwise it
 * cuts fields out at fixed positions with CommonUtils.getGbkSubstring, converts numeric fields
 * with str2Int or str2Float, and fills a new bean. Only parseOrder handles multi-line input: it
 * splits a header line from dish lines and groups dish lines into combos. The methods share no
 * state, so they can be called in any order.
 */
package com.sankuai.erp.wx.handler.boli;

import com.sankuai.erp.wx.bean.ComboDishes;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.util.CommonUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BoliCoder {

	private static final Logger log = LoggerFactory
			.getLogger("dcb.BoliCoder");

	/**
	 * Reads a dish operation record that includes a reason field: table number at 0, dish number
	 * at 8, dish count at 19, count at 28, reason at 33, server number at 44 and serial number at
	 * 52. The server number is stored on the bean as its factory number.
	 */
	public static DishesOperationBean parseDishesOperation(String data) {
		if(CommonUtils.isEmpty(data)){
			return null;
		}

		DishesOperationBean dishesOperationBean = new DishesOperationBean();
		String tableNo = CommonUtils.getGbkSubstring(data, 0, 4);
		String dishesNo = CommonUtils.getGbkSubstring(data, 8, 10);
		int dishesCount = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 19, 8));
		int count = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 28, 4));

		String reason = CommonUtils.getGbkSubstring(data, 33, 10);
		String serverNo = CommonUtils.getGbkSubstring(data, 44, 7);
		String uniqueNo = CommonUtils.getGbkSubstring(data, 52, 8);

		dishesOperationBean.setTableNo(tableNo);
		dishesOperationBean.setDishesNo(dishesNo);
		dishesOperationBean.setDishesCount(dishesCount);
		dishesOperationBean.setReasonNo(reason);
		dishesOperationBean.setCount(count);
		dishesOperationBean.setFactoryNo(serverNo);
		dishesOperationBean.setSerialNum(uniqueNo);
		return dishesOperationBean;
	}

	/**
	 * Uses the same layout as parseDishesOperation without the reason field, so the last two
	 * fields move 11 positions left: server number from 44 to 33 and serial number from 52 to 41.
	 * The bean's reason number is left unset.
	 */
	public static DishesOperationBean parseDishesOperationLite(String data) {
		if(CommonUtils.isEmpty(data)){
			return null;
		}

		DishesOperationBean dishesOperationBean = new DishesOperationBean();
		String tableNo = CommonUtils.getGbkSubstring(data, 0, 4);
		String dishesNo = CommonUtils.getGbkSubstring(data, 8, 10);
		int dishesCount = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 19, 8));
		int count = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 28, 4));
		String serverNo = CommonUtils.getGbkSubstring(data, 33, 7);
		String uniqueNo = CommonUtils.getGbkSubstring(data, 41,8);

		dishesOperationBean.setTableNo(tableNo);
		dishesOperationBean.setDishesNo(dishesNo);
		dishesOperationBean.setDishesCount(dishesCount);
		dishesOperationBean.setCount(count);
		dishesOperationBean.setFactoryNo(serverNo);
		dishesOperationBean.setSerialNum(uniqueNo);
		return dishesOperationBean;
	}

	/**
	 * Builds the user bean from the user number at position 11 and the password at position 16.
	 */
	public static TeUserBean parseTeUser(String data) {
		if(CommonUtils.isEmpty(data)){
			return null;
		}
		String serianNoLite = CommonUtils.getGbkSubstring(data, 0, 10);
		String teUserNo = CommonUtils.getGbkSubstring(data, 11, 4);
		String passwd = CommonUtils.getGbkSubstring(data, 16, 8);
		return new TeUserBean(teUserNo, passwd);
	}

	/**
	 * The weight is parsed as a float from the (25, 8) field. The bean gets the table number, the
	 * dish code and that weight.
	 */
	public static WeightModifyBean parseWeightModify(String data){
		if(CommonUtils.isEmpty(data)){
			return null;
		}
		String tableNo = CommonUtils.getGbkSubstring(data, 0, 4);
		String dishesNo = CommonUtils.getGbkSubstring(data, 8, 5);
		String dishesName = CommonUtils.getGbkSubstring(data, 14, 10);
		float weight = CommonUtils.str2Float(CommonUtils.getGbkSubstring(data, 25, 8));
		WeightModifyBean bean = new WeightModifyBean();
		bean.setTableNo(tableNo);
		bean.setDishesCode(dishesNo);
		bean.setWeight(weight);
		return bean;
	}

	/**
	 * The first non-blank line is the header and every later non-blank line is one dish. On any
	 * exception the error is logged and the bean is still returned with whatever was filled before
	 * the failure, so its dish arrays may be unset.
	 */
	public static OrderBean parseOrder(String data){
		if(CommonUtils.isEmpty(data)){
			return null;
		}
		OrderBean bean = new OrderBean();
		try {
			// The string is encoded to GBK bytes and read back as GBK so that BufferedReader can
			// split it. readLine accepts LF, CR or CR LF as a line end.
			BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(data.getBytes(Charset.forName("GBK"))), Charset.forName("GBK")));
			String temp;
			int index = 0;
			Map<String, List<SingleDishes>> comboDishesCacheMap = new HashMap<>();
			List<SingleDishes> dishes = new ArrayList<>();
			while ((temp = reader.readLine()) != null){
				// Blank and whitespace-only lines are skipped before index is advanced, so a
				// leading blank line never becomes the header.
				if(temp.trim().equals("")){
					continue;
				}
				if(index == 0){
					//title
					String tableNo = CommonUtils.getGbkSubstring(temp, 0, 7);
					String payNo = CommonUtils.getGbkSubstring(temp, 8, 10).trim();
					String memo = CommonUtils.getGbkSubstring(temp, 19, 12);
					String title = CommonUtils.getGbkSubstring(temp, 32, 4);
					String serilNo = CommonUtils.getGbkSubstring(temp, 37, 8);
					bean.setMemo(memo);
					bean.setTableNo(tableNo);
					bean.setDishesSerialNum(serilNo);
				}else{
					String tableNo = CommonUtils.getGbkSubstring(temp, 0, 7);
					String dishesNo = CommonUtils.getGbkSubstring(temp, 8, 5);
					String num = CommonUtils.getGbkSubstring(temp, 14, 4);
					String method = CommonUtils.getGbkSubstring(temp, 19, 12);
					// The combo field is trimmed, so a field of spaces counts as empty and the
					// dish is treated as standalone.
					String combo = CommonUtils.getGbkSubstring(temp, 32, 2).trim();
					String singlePack = CommonUtils.getGbkSubstring(temp, 35, 1);
					String deliveryNo = CommonUtils.getGbkSubstring(temp, 37, 8);
					String dishesSeq = CommonUtils.getGbkSubstring(temp, 46, 4);
					String diningCountStr = CommonUtils.getGbkSubstring(temp, 51, 2);
					SingleDishes singleDishes = new SingleDishes();
					singleDishes.setTableNo(tableNo);
					singleDishes.setDishesNo(dishesNo);
					singleDishes.setNum(CommonUtils.str2Float(num));
					singleDishes.setMethod(method);
					// Option and dish flag both take the one-position field at 35.
					singleDishes.setOption(CommonUtils.str2Int(singlePack));
					singleDishes.setDishFlag(CommonUtils.str2Int(singlePack));
					singleDishes.setCount(CommonUtils.str2Int(dishesSeq));
					// Every dish line overwrites the customer count, so the order keeps the value
					// from the last dish line.
					bean.setCustomerCount(CommonUtils.str2Int(diningCountStr));
					if(CommonUtils.isEmpty(combo)){
						dishes.add(singleDishes);
					}else{
						// Lines that share a combo value are gathered in input order. For example,
						// dish lines with combo A1, A1 and blank give one standalone dish and one
						// combo A1 that holds two details.
						List<SingleDishes> singleDishesList = comboDishesCacheMap.get(combo);
						if(singleDishesList == null){
							singleDishesList = new ArrayList<>();
							comboDishesCacheMap.put(combo, singleDishesList);
						}
						singleDishesList.add(singleDishes);
					}
				}
				index++;
			}
			// When no exception occurs, both arrays are set, and they are empty if there were no
			// dish lines.
			bean.setSingleDishes(dishes.toArray(new SingleDishes[dishes.size()]));
			List<ComboDishes> comboDishesList = new ArrayList<>();
			// Combos come out in HashMap iteration order, not in the order they first appeared in
			// the input.
			for (Map.Entry<String, List<SingleDishes>> entry : comboDishesCacheMap.entrySet()) {
				String comComboId = entry.getKey();
				List<SingleDishes> comboSingleDishesList = entry.getValue();
				ComboDishes comboDishes = new ComboDishes();
				comboDishes.setDetails(comboSingleDishesList.toArray(new SingleDishes[comboSingleDishesList.size()]));
				comboDishes.setComboId(comComboId);
				comboDishesList.add(comboDishes);
			}
			bean.setComboDishes(comboDishesList.toArray(new ComboDishes[comboDishesList.size()]));
		} catch (Exception e) {
			log.error("decodeData data error", e);
		}
		return bean;
	}

	/**
	 * Reads one dish record: table at 0, dish number at 8, unit at 14, name at 19, integer
	 * quantity at 34, float price at 39, option at 44, and an order field at 46 that is stored as
	 * the method.
	 */
	public static SingleDishes parseSingleDishes(String data){
		if(CommonUtils.isEmpty(data)){
			return null;
		}
		SingleDishes singleDishes = new SingleDishes();
		String tableNo = CommonUtils.getGbkSubstring(data, 0, 4);
		String dishesNo = CommonUtils.getGbkSubstring(data, 8, 5);
		String unit = CommonUtils.getGbkSubstring(data, 14, 4);
		String dishesName = CommonUtils.getGbkSubstring(data, 19, 14);
		int num = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 34, 4));
		float dishesPrice = CommonUtils.str2Float(CommonUtils.getGbkSubstring(data, 39, 4));
		int option = CommonUtils.str2Int(CommonUtils.getGbkSubstring(data, 44, 1));
		String orderIden = CommonUtils.getGbkSubstring(data, 46, 12);
		singleDishes.setTableNo(tableNo);
		singleDishes.setDishesNo(dishesNo);
		singleDishes.setDishesName(dishesName);
		singleDishes.setUnit(unit);
		singleDishes.setNum(num);
		singleDishes.setPrice(dishesPrice);
		singleDishes.setMethod(orderIden);
		singleDishes.setOption(option);
		// The returned dish carries 1024 as both option and dish flag, whatever position 44 holds.
		singleDishes.setOption(1024);
		singleDishes.setDishFlag(1024);
		return singleDishes;
	}

}

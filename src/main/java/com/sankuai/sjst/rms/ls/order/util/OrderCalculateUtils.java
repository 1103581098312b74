/*
 * Parses a meal-standard JSON string, reads its "type" first and deserialises only the
 * fixed-amount kind into FixedMealStandard.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.common.MealStandardTypeEnum;

public class OrderCalculateUtils {

  private static final JsonParser _PARSER = new JsonParser();

  /**
   * Null for null or empty input, a missing or null "type", or any type but FIXED_AMOUNT; text
   * that is not a JSON object makes getAsJsonObject throw.
   */
  public static AbstractMealStandard getMealStandard(String mealStandard) {
    if (mealStandard == null || "".equals(mealStandard)) {
      return null;
    }

    JsonObject obj = _PARSER.parse(mealStandard).getAsJsonObject();

    JsonElement eleType = obj.get("type");
    if (eleType == null || eleType.isJsonNull()) {
      return null;
    }

    int type = eleType.getAsInt();
    if (MealStandardTypeEnum.FIXED_AMOUNT.getType() == type) {
      return GsonUtil.json2T(mealStandard, FixedMealStandard.class);
    } else {
      return null;
    }
  }

}

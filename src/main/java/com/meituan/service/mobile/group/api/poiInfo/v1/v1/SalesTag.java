/*
 * Pairs a text with a color string as a two-field Firefly struct. Both fields start null because
 * neither has an initializer.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class SalesTag extends StructBase {
   public static final Parcelable.Creator CREATOR = new StructBase.a(SalesTag.class);
   @Field(
      id = 2,
      name = "color",
      required = false
   )
   public String color;
   @Field(
      id = 1,
      name = "text",
      required = false
   )
   public String text;

}

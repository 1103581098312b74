/*
 * Holds a title and separate Android and iOS URLs as a Firefly struct with a Parcelable creator.
 * Each field defaults to "", so none reads null on a new instance.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class SettleNowJO extends StructBase {
   public static final Parcelable.Creator CREATOR = new StructBase.a(SettleNowJO.class);
   @Field(
      id = 1,
      name = "title",
      required = false
   )
   public String title = "";
   @Field(
      id = 2,
      name = "androidUrl",
      required = false
   )
   public String androidUrl = "";
   @Field(
      id = 3,
      name = "iosUrl",
      required = false
   )
   public String iosUrl = "";

}

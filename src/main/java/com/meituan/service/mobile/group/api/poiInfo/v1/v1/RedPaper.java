/*
 * Describes a red-paper entry inside PayInfo as an optional-field Firefly struct. It holds a
 * title, a next URL, separate Android and iOS URLs, a display flag and a campaign id.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import android.os.Parcelable;

import com.meituan.firefly.android.StructBase;
import com.meituan.firefly.annotations.Field;

public class RedPaper extends StructBase {
   public static final Parcelable.Creator CREATOR = new StructBase.a(RedPaper.class);
   /**
    * campaignid is the only field without an initializer, so it is null on a new instance.
    */
   @Field(
      id = 6,
      name = "campaignid",
      required = false
   )
   public Integer campaignid;
   @Field(
      id = 1,
      name = "nextUrl",
      required = false
   )
   public String nextUrl = "";
   @Field(
      id = 2,
      name = "title",
      required = false
   )
   public String title = "";
   @Field(
      id = 3,
      name = "androidUrl",
      required = false
   )
   public String androidUrl = "";
   /**
    * display defaults to true, unlike the false-defaulting Booleans in PoiInfo, so an unset flag
    * reads true.
    */
   @Field(
      id = 4,
      name = "display",
      required = false
   )
   public Boolean display = true;
   @Field(
      id = 5,
      name = "iosUrl",
      required = false
   )
   public String iosUrl = "";

}

/*
 * Thrown by queryPoiInfoById, it carries an error code and a message as required fields.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

import com.meituan.firefly.annotations.Field;

public class ResException extends Exception {
   @Field(
      id = 1,
      name = "errorCode",
      required = true
   )
   public Integer errorCode = 0;
   /**
    * This field is separate from Throwable's own message, so getMessage() does not return it. Read
    * the field directly instead.
    */
   @Field(
      id = 2,
      name = "message",
      required = true
   )
   public String message = "";

}

/*
 * A serializable, @Keep holder for one masked mobile string. It is the data payload of the
 * mask-mobile response in MaskMobilePresenter.
 */
package com.meituan.epassport.manage.forgot.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class PhoneInfo implements Serializable {

  public String maskMobile;

  public PhoneInfo(String maskMobile) {
    this.maskMobile = maskMobile;
  }

  /**
   * The no-argument constructor leaves maskMobile null, and MaskMobilePresenter checks for that
   * before showing it.
   */
  public PhoneInfo() {
  }

  public String getMaskMobile() {
    return maskMobile;
  }

  public void setMaskMobile(String maskMobile) {
    this.maskMobile = maskMobile;
  }

}

/*
 * Records a web kernel resource load failure along with the Titans version, the failing url and
 * the kernel version; ContainerReporter.reportKernelResourceFailure sends it.
 */
package com.sankuai.titans.statistics.impl.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.utils.ThrowableUtils;
import com.sankuai.titans.statistics.impl.StatisticKeys;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class KernelResourceFailure extends BaseRecord {
  @SerializedName("titansVersion")
  @Expose
  public String titansVersion;

  @SerializedName("url")
  @Expose
  public String url;

  @SerializedName("kernelVersion")
  @Expose
  public String kernelVersion;

  public static KernelResourceFailure forKernelResourceFailure(Throwable throwable,
                                                               String titansVersion, String url, String kernelVersion) {
    KernelResourceFailure ret = new KernelResourceFailure();
    ret.eventType = StatisticKeys.webKernelResourceFailureType;
    ret.errorCode = StatisticKeys.webKernelResourceFailureCode;
    // Here the stack trace text comes from ThrowableUtils.getStackTrace, whereas the other
    // container records use Log.getStackTraceString.
    ret.message = ThrowableUtils.getStackTrace(throwable);
    ret.url = url;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    ret.kernelVersion = kernelVersion;
    return ret;
  }
}

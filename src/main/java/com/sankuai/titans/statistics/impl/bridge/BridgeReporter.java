/*
 * Declares the bridge report calls; each method is tagged with a channel from StatisticKeys and is
 * implemented through TitansStatistics.getStatisticsClient().create. Only reportBridgeCallback
 * also passes a timestamp, marked @Time.
 */
package com.sankuai.titans.statistics.impl.bridge;

import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.NAME;
import com.sankuai.titans.statistics.annotation.Time;
import com.sankuai.titans.statistics.impl.StatisticKeys;

public interface BridgeReporter {
  @NAME(StatisticKeys.exceptionChannel)
  void reportCallbackFailure(@Body BridgeCallbackFailure bridgeCallbackFailure);

  @NAME(StatisticKeys.businessChannel)
  void reportExecStart(@Body BridgeExecStart bridgeExecStart);

  @NAME(StatisticKeys.exceptionChannel)
  void reportBridgeException(@Body BridgeException exception);

  @NAME(StatisticKeys.bridgeCallbackChannel)
  void reportBridgeCallback(@Body NativeBridgeTime metrics, @Time Long timestamp);
}

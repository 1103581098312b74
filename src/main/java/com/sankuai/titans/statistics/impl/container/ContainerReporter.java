/*
 * Declares the container report calls, each tagged with the exception or business channel from
 * StatisticKeys and implemented through TitansStatistics.getStatisticsClient().create. Several
 * methods take the same ContainerError type, so the method chosen, not the record, decides which
 * channel tag applies. reportContainerError and reportContainerException carry the exception tag,
 * while reportContainerBusiness and reportContainerEvent carry the business tag.
 */
package com.sankuai.titans.statistics.impl.container;

import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.NAME;
import com.sankuai.titans.statistics.impl.StatisticKeys;

public interface ContainerReporter {
  @NAME(StatisticKeys.businessChannel)
  void reportVersion(@Body ContainerVersionEntry versionEntry);

  @NAME(StatisticKeys.exceptionChannel)
  void reportHornParseError(@Body HornParseException hornParseException);

  @NAME(StatisticKeys.exceptionChannel)
  void reportJumpAppFailure(@Body JumpAppFailure jumpAppFailure);

  @NAME(StatisticKeys.exceptionChannel)
  void reportPluginException(@Body PluginException pluginException);

  @NAME(StatisticKeys.exceptionChannel)
  void reportResponseFailure(@Body ResponseFailure failure);

  @NAME(StatisticKeys.exceptionChannel)
  void reportReceivedSslError(@Body ReceivedSslError sslError);

  @NAME(StatisticKeys.exceptionChannel)
  void reportContainerError(@Body ContainerError error);

  @NAME(StatisticKeys.exceptionChannel)
  void reportKernelResourceFailure(@Body KernelResourceFailure failure);

  @NAME(StatisticKeys.exceptionChannel)
  void reportContainerException(@Body ContainerError error);

  @NAME(StatisticKeys.businessChannel)
  void reportContainerBusiness(@Body ContainerError error);

  @NAME(StatisticKeys.businessChannel)
  void reportContainerEvent(@Body ContainerError error);
}

/*
 * Holds the process-wide statistics client, the reporter implementations made from it, and the
 * page context added to every report. Each reporter getter asks getStatisticsClient to create an
 * implementation of its interface, so whichever getter runs first builds the client. The client
 * carries an interceptor that reads pageName, schemeName, queryString, newFrame and containerName
 * at the moment a record is converted. Setter calls therefore affect every report converted after
 * them, whenever that report was created.
 */
package com.sankuai.titans.statistics.impl;

import com.sankuai.titans.protocol.bean.report.StatisticsEntity;
import com.sankuai.titans.protocol.utils.ProviderUtils;
import com.sankuai.titans.statistics.base.StatisticsConverter;
import com.sankuai.titans.statistics.base.StatisticsProxy;
import com.sankuai.titans.statistics.impl.bridge.BridgeReporter;
import com.sankuai.titans.statistics.impl.container.ContainerReporter;
import com.sankuai.titans.statistics.impl.performance.ReportApi;

import java.util.HashMap;
import java.util.Map;

public class TitansStatistics {
  /**
   * The volatile fields, together with the second null check inside the class lock, form
   * double-checked lazy initialization: each instance is created at most once, and other threads
   * see it fully built.
   */
  private volatile static StatisticsProxy statisticsClient;
  private volatile static ContainerReporter containerReporter;
  private volatile static BridgeReporter bridgeReporter;
  private volatile static ReportApi performanceReporter;

  private static String pageName;
  private static String queryString;
  private static String schemeName;
  private static String containerName;
  /**
   * This is sent as an int under the isNewFrame key; it is 1 until setNewFrame(false) makes it 0.
   */
  private static int newFrame = 1;

  static {
    // With these empty-string defaults, a report converted before any setter runs carries ""
    // rather than null for these keys.
    pageName = "";
    queryString = "";
    schemeName = "";
    containerName = "";
  }

  public static ContainerReporter getContainerReporter() {
    if (containerReporter == null) {
      synchronized (TitansStatistics.class) {
        if (containerReporter == null) {
          containerReporter = getStatisticsClient().create(ContainerReporter.class);
        }
      }
    }
    return containerReporter;
  }

  public static BridgeReporter getBridgeReporter() {
    if (bridgeReporter == null) {
      synchronized (TitansStatistics.class) {
        if (bridgeReporter == null) {
          bridgeReporter = getStatisticsClient().create(BridgeReporter.class);
        }
      }
    }
    return bridgeReporter;
  }

  public static ReportApi getPerformanceReporter() {
    if (performanceReporter == null) {
      synchronized (TitansStatistics.class) {
        if (performanceReporter == null) {
          performanceReporter = getStatisticsClient().create(ReportApi.class);
        }
      }
    }
    return performanceReporter;
  }

  public static StatisticsProxy getStatisticsClient() {
    if (statisticsClient == null) {
      synchronized (TitansStatistics.class) {
        if (statisticsClient == null) {
          statisticsClient = new StatisticsProxy.Builder2()
              .addInterceptor(new StatisticsConverter() {
                @Override
                public StatisticsEntity convert(StatisticsEntity entity) {
                  // When the entity has no value map, a fresh HashMap is used so the five context
                  // keys are still attached; the result is a new entity built by newBuilder with
                  // the map set.
                  Map<String,Object> map = entity.valueMap();
                  if (map == null) {
                    map = new HashMap<>();
                  }
                  // map.put overwrites any entry the record already had under these same key
                  // names.
                  map.put("page", pageName);
                  map.put("scheme", schemeName);
                  map.put("query", queryString);
                  map.put("isNewFrame", newFrame);
                  map.put("containerName", containerName);
                  return entity.newBuilder().valueMap(map).build();
                }
              })
              .build();
        }
      }
    }
    return statisticsClient;
  }

  /**
   * Both values come from the same url through ProviderUtils, so page and query always describe
   * one url.
   */
  public static void setPageAndQuery(String url) {
    pageName = ProviderUtils.getPage(url);
    queryString = ProviderUtils.getQuery(url);
  }

  public static void setSchemeName(String schemeName) {
    TitansStatistics.schemeName = schemeName;
  }

  public static void setContainerName(String containerName) {
    TitansStatistics.containerName = containerName;
  }

  public static void setNewFrame(boolean newFrame) {
    TitansStatistics.newFrame = newFrame ? 1 : 0;
  }

  public static String getContainerName() {
    return containerName;
  }

  public static int getNewFrame() {
    return newFrame;
  }
}

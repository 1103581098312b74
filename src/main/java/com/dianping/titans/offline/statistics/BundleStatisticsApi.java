/*
 * Declares the report calls that BundleStatisticsProvider turns into a client implementation.
 * @NAME selects titans-business for counts and titans-exception for each failure kind, and @Body
 * marks the record argument.
 */
package com.dianping.titans.offline.statistics;

import com.sankuai.titans.statistics.annotation.Body;
import com.sankuai.titans.statistics.annotation.NAME;
import com.sankuai.titans.statistics.impl.container.HornParseException;

public interface BundleStatisticsApi {

    @NAME("titans-business")
    void reportOfflineCount(@Body BundleOfflineCountEvent record);

    @NAME("titans-exception")
    void reportContainerFailure(@Body BundleDownloadFailureEvent failure);

    @NAME("titans-exception")
    void reportFailureEvent(@Body BundleFailureEvent failure);

    @NAME("titans-exception")
    void reportHornParseFailure(@Body HornParseException failure);

}

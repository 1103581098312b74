/*
 * Names the pipeline components and pairs each with a three-digit component id and the key name
 * its id is stored under. In the ids, the first digit is the data family (1 DATALOG, 2 DATABINLOG,
 * 3 DATART, 4 DATAKAFKA), the second is 1 for the logger SDK or 4 for the Flume collector, and the
 * third is the stage: 1 source, 2 memory channel, 3 file channel, 4 sink. So
 * DATART_FLUME_COLLECTOR_FILE_CHANNEL is 3, 4, 3, giving "343".
 */
package org.apache.logging.log4j.scribe.util.idgenerator.utils;

public enum Components {

    /**
     * Logger entries have only a source and a sink, hence the jump from 1 to 4 in the last digit.
     */
    DATALOG_LOGGER_SOURCE("111", "sdk_source_id"),
    DATALOG_LOGGER_SINK("114", "sdk_sink_id"),

    DATALOG_FLUME_COLLECTOR_SOURCE("141", "flume_collector_source_id"),
    DATALOG_FLUME_COLLECTOR_MEM_CHANNEL("142", "flume_collector_mem_channel_id"),
    DATALOG_FLUME_COLLECTOR_FILE_CHANNEL("143", "flume_collector_file_channel_id"),
    DATALOG_FLUME_COLLECTOR_FILE_SINK("144", "flume_collector_sink_id"),

    DATABINLOG_LOGGER_SOURCE("211", "sdk_source_id"),
    DATABINLOG_LOGGER_SINK("214", "sdk_sink_id"),

    DATABINLOG_FLUME_COLLECTOR_SOURCE("241", "flume_collector_source_id"),
    DATABINLOG_FLUME_COLLECTOR_MEM_CHANNEL("242", "flume_collector_mem_channel_id"),
    DATABINLOG_FLUME_COLLECTOR_FILE_CHANNEL("243", "flume_collector_file_channel_id"),
    DATABINLOG_FLUME_COLLECTOR_FILE_SINK("244", "flume_collector_sink_id"),

    DATART_LOGGER_SOURCE("311", "sdk_source_id"),
    DATART_LOGGER_SINK("314", "sdk_sink_id"),

    DATART_FLUME_COLLECTOR_SOURCE("341", "flume_collector_source_id"),
    DATART_FLUME_COLLECTOR_MEM_CHANNEL("342", "flume_collector_mem_channel_id"),
    DATART_FLUME_COLLECTOR_FILE_CHANNEL("343", "flume_collector_file_channel_id"),
    DATART_FLUME_COLLECTOR_FILE_SINK("344", "flume_collector_sink_id"),

    DATAKAFKA_LOGGER_SOURCE("411", "sdk_source_id"),
    DATAKAFKA_LOGGER_SINK("414", "sdk_sink_id"),

    DATAKAFKA_FLUME_COLLECTOR_SOURCE("441", "flume_collector_source_id"),
    DATAKAFKA_FLUME_COLLECTOR_MEM_CHANNEL("442", "flume_collector_mem_channel_id"),
    DATAKAFKA_FLUME_COLLECTOR_FILE_CHANNEL("443", "flume_collector_file_channel_id"),
    DATAKAFKA_FLUME_COLLECTOR_FILE_SINK("444", "flume_collector_sink_id")
    ;

    /**
     * Unique per constant; the gaps in the id table leave room for the stages logger entries skip.
     */
    private String componentId;
    /**
     * Shared across families, e.g. every logger source uses "sdk_source_id", so this key alone
     * does not identify a constant.
     */
    private String idKey;

    Components(String componentId, String idKey) {
        this.componentId = componentId;
        this.idKey = idKey;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getIdKey() {
        return idKey;
    }
}

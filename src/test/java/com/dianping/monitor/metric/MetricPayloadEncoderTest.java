package com.dianping.monitor.metric;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MetricPayloadEncoderTest {

    @Test
    public void nanValueIsSkippedAndBatchStillEncodes() {
        MetricRecord ratio = new MetricRecord();
        Map<String, List<Float>> kvs = new LinkedHashMap<>();
        kvs.put("ratio", Arrays.asList(0f / 0f, 1.5f));
        ratio.kvs = kvs;

        String payload = MetricPayloadEncoder.encode(Collections.<String>emptyList(), Collections.singletonList(ratio));

        assertEquals("1\t1\n\n0\t0\t0\t1\nratio\t1.5\n", payload);
    }
}

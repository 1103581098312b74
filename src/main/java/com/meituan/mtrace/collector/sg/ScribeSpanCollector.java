/*
 * Sends batches of spans from the inherited asynchronous collector to scribe, as one log entry per
 * span under the client's category. It then resizes the inherited MODE_ORDER according to load.
 */
package com.meituan.mtrace.collector.sg;

import com.meituan.mtrace.Span;
import com.meituan.mtrace.scribe.ScribeClient;
import com.meituan.mtrace.thrift.scribe.LogEntry;

import java.util.ArrayList;
import java.util.List;

public class ScribeSpanCollector extends AsyncSpanCollector {
    public static final int MAX_BUFFER_SIZE = 8192;

    public static final int GROWTH_FACTOR = 2;

    private ScribeClient scribeClient = new ScribeClient();

    public ScribeSpanCollector() {
        super(ScribeSpanCollector.class.getSimpleName());
        this.setBufferSize(MAX_BUFFER_SIZE);
        this.start();

    }

    @Override
    protected boolean sendSpans(List<Span> spanList) {
        List<LogEntry> entryList = new ArrayList<LogEntry>(spanList.size());

        if (!spanList.isEmpty()) {


            for (Span span : spanList) {

                LogEntry logEntry = new LogEntry();
                logEntry.setCategory(this.scribeClient.getCategory());
                logEntry.setMessage(span.toMessage());
                entryList.add(logEntry);
            }
        }

        // Runs even for an empty batch, sending an empty list.
        this.scribeClient.sendLogs(entryList);
        int sendSize = spanList.size();

        // Shrink the batch size under heavy load, grow it back when load is light
        if (sendSize >= 1024 && MODE_ORDER > 2) {
            // Halving happens only while the value is above 2; e.g. 8 becomes 4 after a batch of
            // 1024 spans.
            MODE_ORDER /= GROWTH_FACTOR;
        }
        else if (sendSize < 1024 && MODE_ORDER < MAX_BUFFER_SIZE) {
            // Doubling stops at 8192: 4096 becomes 8192, then stays there.
            MODE_ORDER *= GROWTH_FACTOR;
        }
        // Returns true whatever sendLogs did.
        return true;
    }
}

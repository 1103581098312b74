package com.meituan.mars.android.collector.provider;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Collector records survive encode then decode: fields after an empty cell list, beacon
 * major/minor, and a wifi scan over the 127-network cap.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectorDataCodecTest {

    private static JSONObject record(JSONArray wifi) throws Exception {
        return new JSONObject().put("ver", 4).put("gpstime", 1000L).put("systime", 2000L)
                .put("cgi", new JSONArray()).put("mmacbssid", "").put("wifi", wifi);
    }

    @Test
    public void aRecordWithoutCellsKeepsItsCountsAndBeaconMajorMinor() throws Exception {
        BluetoothInfo.BeaconInfo beacon = new BluetoothInfo.BeaconInfo();
        beacon.uuid = "u";
        beacon.major = 1;
        beacon.minor = 2;
        CollectorInfo info = new CollectorInfo();
        info.bles = Collections.<BluetoothInfo>singletonList(beacon);

        byte[] bytes = new CollectorDataCodec()
                .encodeRecords(new JSONArray().put(record(new JSONArray())), info);
        JSONObject decoded = CollectorDataCodec.decodeRecords(bytes).getJSONObject(0);

        assertEquals(0, decoded.getInt("wifinum"));
        assertEquals(1, decoded.getInt("blenum"));
        JSONObject ble = decoded.getJSONArray("bles").getJSONObject(0);
        assertEquals(1, ble.getInt("major"));
        assertEquals(2, ble.getInt("minor"));
    }

    @Test
    public void a128NetworkScanIsEncodedWithTheFirst127() throws Exception {
        JSONArray wifi = new JSONArray();
        for (int i = 0; i < 128; i++) {
            wifi.put(new JSONObject().put("bssid", "00:11:22:33:44:55").put("ssid", "")
                    .put("wifisig", -50));
        }

        byte[] bytes = new CollectorDataCodec()
                .encodeRecords(new JSONArray().put(record(wifi)), new CollectorInfo());

        JSONObject decoded = CollectorDataCodec.decodeRecords(bytes).getJSONObject(0);
        assertEquals(127, decoded.getInt("wifinum"));
    }
}

/*
 * Times connection attempts to every address from LvsAddressUtil and stores each capped delay in
 * IPSpeedConfig, and getSpeedList returns the addresses ordered by stored value. A round starts
 * from login success, a config flush or a network change. startTestByType runs the gating checks,
 * records timestamps and posts doSpeedTest to the thread pool. doSpeedTest opens one link per
 * address with this object as listener, mapping link ids to addresses in linkAddressMap and start
 * times in speedRecordMap. Each link callback goes through dealConnectResult, which saves the
 * delay, reports it through IPSpeedReporter and closes the link. Each map is only read or written
 * while synchronized on itself.
 */
package com.sankuai.xm.login.ipspeed;

import com.sankuai.xm.IMCore;
import com.sankuai.xm.base.util.CollectionUtils2;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.extendwrapper.ThreadPoolWrapper;
import com.sankuai.xm.login.ConnectionState;
import com.sankuai.xm.login.ImcoreLog;
import com.sankuai.xm.login.manager.lvs.LvsAddress;
import com.sankuai.xm.login.manager.lvs.LvsAddressUtil;
import com.sankuai.xm.login.net.LinkEventListener;
import com.sankuai.xm.login.net.LinkManager;
import com.sankuai.xm.login.net.mempool.heap.TiHeapByteBuffer;
import com.sankuai.xm.network.setting.EnvType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IP speed processor
 */
@SuppressWarnings("all")
public class IPSpeedProcessor implements LinkEventListener {
    /**
     * Trigger kinds for startTestByType: a config flush is also gated on the flush interval and
     * records the flush time, while a net switch is gated on isNetSwitchOpen.
     */
    private static final int CONFIG_FLUSH_TYPE = 1;
    private static final int NET_SWITCH_TYPE = 2;
    private volatile boolean initialized = false;
    private EnvType envType = EnvType.ENV_RELEASE;

    // Link id to address mapping
    private Map<Integer, LvsAddress> linkAddressMap = new HashMap<>(10);

    // Speed test records for each address
    private Map<LvsAddress, SpeedRecord> speedRecordMap = new HashMap<>();

    /**
     * Holds all persisted state used here: the last IP and net type, the test and flush
     * timestamps, and the saved speed results.
     */
    private IPSpeedConfig ipSpeedConfig = IPSpeedConfig.getInstance();

    private static IPSpeedProcessor instance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static IPSpeedProcessor getInstance() {
        if (instance == null) {
            synchronized (IPSpeedProcessor.class) {
                if (instance == null) {
                    instance = new IPSpeedProcessor();
                }
            }
        }
        return instance;
    }


    /**
     * Initialize IP speed test
     */
    public void init(EnvType env) {
        // Only the first call sets the environment; later calls just log, so switching afterwards
        // goes through changeEnv.
        if (initialized) {
            ImcoreLog.printInfo("IPSpeedProcessor::init repeat");
            return;
        }
        initialized = true;
        this.envType = env;
        ipSpeedConfig.setEnv(env);
    }

    /**
     * Unlike init, this applies on every call and uses switchEnv on the config rather than setEnv.
     */
    public void changeEnv(EnvType env) {
        this.envType = env;
        ipSpeedConfig.switchEnv(env);
    }

    public void onAddressStart(LvsAddress address) {
        ImcoreLog.logDebug("IPSpeedProcessor::onAddressStart address:%s", address.toString());
        putSpeedRecord(address);
    }

    public void onAddressStop(LvsAddress address, boolean hasConnected) {
        ImcoreLog.logDebug("IPSpeedProcessor::onAddressStop address:%s result:%b", address.toString(), hasConnected);

        // No record exists if the attempt started with net type 0 or was never started in this
        // round, so nothing is saved or reported.
        SpeedRecord speed = getSpeedRecord(address);
        if (speed == null) {
            ImcoreLog.printInfo("IPSpeedProcessor::onAddressStop getSpeedMap not found");
            return;
        }
        // The record is removed before any early return, so each start yields at most one saved
        // result.
        removeSpeedRecord(address);

        // If the network now differs from the one recorded at start and no network is available,
        // the attempt is discarded without saving or reporting.
        if (isRecordNetChanged(speed) && !isNetworkAvailable()) {
            ImcoreLog.logDebug("IPSpeedProcessor::onAddressStop isNetChanged last address:%s", address.toString());
            return;
        }

        if (!ConnectionState.isIdle()) {
            ImcoreLog.logDebug("IPSpeedProcessor::onAddressStop not foreground address:%s", address.toString());
        }

        // A failed attempt counts as the 10000 ms ceiling and a success is capped at it: a start
        // at 1000 connected at 4500 gives 3500, while one connected at 15000 gives 14000, which is
        // clipped to 10000.
        long connectDelta = 10000L;
        if (hasConnected) {
            connectDelta = System.currentTimeMillis() - speed.getStartTime();
        }

        if (connectDelta > 10000L) {
            connectDelta = 10000L;
        }

        saveSpeedResult(address, speed, connectDelta);
        // The report uses the net type and host captured at start, not the current ones.
        IPSpeedReporter.reportSpeedTest(address, hasConnected, connectDelta, speed.getNetType(), speed.getHost(), speed.getStartTime());
    }

    public void onLoginSuccess() {
        // Both steps run in order on a pool thread. If the config flush starts a round, it records
        // the test time and saves the current IP and net type, so the following net-switch call
        // can be stopped by the frequency check.
        postToQueue(new Runnable() {
            @Override
            public void run() {
                ImcoreLog.printInfo("IPSpeedProcessor::loginSuccessSpeedTest");
                onConfigFlush();
                startNetSwitchTest();
            }
        });
    }

    /**
     * Start test when config refreshed
     */
    public void onConfigFlush() {
        ImcoreLog.printInfo("IPSpeedProcessor::configFlushSpeedTest");
        startTestByType(CONFIG_FLUSH_TYPE);
    }

    /**
     * Start test when network changed
     */
    public void startNetSwitchTest() {
        ImcoreLog.printInfo("IPSpeedProcessor::netSwitchSpeedTest");
        onNetSwitch(getLastIp(), getLastNetType(), getCurrentIp(), getCurrentNetType());
    }

    /**
     * Networks differ when the types differ or, with equal types, when the names differ by
     * content: (1,"a") against (1,"b") is a change, (1,"a") against (1,"a") is not.
     */
    private boolean isNetChanged(int last, String host, int cur, String curHost) {
        if (last != cur) {
            return true;
        }
        return !StringUtils2.contentEquals(host, curHost);
    }

    /**
     * A null record counts as unchanged.
     */
    private boolean isRecordNetChanged(SpeedRecord record) {
        if (record == null) {
            return false;
        }
        return isNetChanged(record.getNetType(), record.getHost(), getCurrentNetType(), getCurrentIp());
    }

    public void onNetSwitch(String lastIp, int lastNetType, String curIp, int curNetType) {
        ImcoreLog.logDebug("IPSpeedProcessor::netSwitchSpeedTest fromIP:%s fromNet:%d toIP:%s toNet:%d", lastIp, lastNetType, curIp, curNetType);

        // Only a detected change sends a net_switch_frequency event and tries a NET_SWITCH round;
        // the isIdle result becomes the report's foreground flag.
        if (isNetChanged(lastNetType, lastIp, curNetType, curIp)) {
            IPSpeedReporter.reportNetSwitch(lastIp, lastNetType, curIp, curNetType, ConnectionState.isIdle());
            startTestByType(NET_SWITCH_TYPE);
        } else {
            ImcoreLog.printInfo("IPSpeedProcessor::netSwitchSpeedTest net not changed");
        }
    }

    /**
     * Start speed test by type
     */
    private void startTestByType(int type) {
        // The checks run in order and the first failing one returns; the foreground check only
        // logs and does not stop the round.
        if (!isNetworkAvailable()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not network");
            return;
        }

        if (!ConnectionState.isIdle()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not foreground");
        }

        if (!isSpeedTestOpen()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not open");
            return;
        }

        if (!isAppOpen()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not app open");
            return;
        }

        if (type == CONFIG_FLUSH_TYPE && !isFlushTimeReached()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not flush time");
            return;
        }

        if (type == NET_SWITCH_TYPE && !isNetSwitchOpen()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not net switch open");
            return;
        }

        if (!isTestFrequencyOk()) {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig not test frequency");
            return;
        }

        // Timestamps are written only after every check passes, so a rejected trigger does not
        // push back the next allowed round; the flush time is set only for config rounds, while
        // the test time is shared by both kinds.
        if (type == CONFIG_FLUSH_TYPE) {
            recordFlushTime();
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig start config speed test");
        } else {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTestByConfig start net switch speed test");
        }

        recordTestTime();

        saveIpNet(getCurrentIp(), getCurrentNetType());

        runSpeedTestAsync();
    }

    private boolean isNetworkAvailable() {
        // detectNetwork returning 0 means no network; any other value counts as available.
        return PlatformHelperWrapper.getInstance().detectNetwork() != 0;
    }

    private void runSpeedTestAsync() {
        postToQueue(new Runnable() {
            @Override
            public void run() {
                doSpeedTest();
            }
        });
    }

    /**
     * Implementation of speed test logic
     */
    private void doSpeedTest() {
        // Any exception from the round is logged and swallowed, so the pool task ends normally.
        try {
            ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTest");
            LinkManager.getInstance().prepare();
            List<LvsAddress> addressList = LvsAddressUtil.getInstance().getAddressList();
            if (CollectionUtils2.isEmpty(addressList)) {
                ImcoreLog.printInfo("IPSpeedProcessor::startIPSpeedTest addressList is empty");
                return;
            }
            // Clearing old records and closing leftover links first stops links from an earlier
            // round from reporting into this one, and gives fresh start times, since
            // putSpeedRecord keeps an existing record.
            clearSpeedRecords();
            clearLinks();

            printTestList(addressList);

            // Attempts are started one after another without waiting; results arrive later through
            // the link callbacks.
            for (LvsAddress address : addressList) {
                testAddress(address);
            }
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedProcessor::startIPSpeedTest");
        }
    }

    private void testAddress(LvsAddress address) {
        if (address == null) {
            return;
        }
        // Create connection
        int linkId = LinkManager.getInstance().createLink(true, this);
        putLink(linkId, address);
        noticeAddressStart(linkId, address);
        String host = LvsAddressUtil.getIp(address);
        short port = address.getPort();
        LinkManager.getInstance().connect(linkId, host, port);
        LinkManager.getInstance().setTimeout(linkId, 10, 10000);
    }

    @Override
    public void onLinkStatus(int linkId, int status) {
        dealConnectResult(linkId, true);
    }

    @Override
    public void onLinkData(int linkId, String content, byte[] body, int offset, int length) {

    }

    @Override
    public void onLinkRead(int linkId, TiHeapByteBuffer buffer) {
        // Reading data also counts as connected. The first callback for a link decides the result,
        // because dealConnectResult removes the mapping and later callbacks find no address.
        dealConnectResult(linkId, true);
    }

    @Override
    public void onLinkClosed(int linkId, int reason, int error) {
        // A close or an error counts as failure and stores the 10000 ms ceiling if it arrives
        // first.
        dealConnectResult(linkId, false);
    }

    @Override
    public void onLinkError(int linkId, int error) {
        dealConnectResult(linkId, false);
    }

    private void postToQueue(Runnable task) {
        ThreadPoolWrapper.getInstance().execute(32, task);
    }

    private int getLinkCount() {
        synchronized (linkAddressMap) {
            return linkAddressMap.size();
        }
    }

    private void putLink(int linkId, LvsAddress address) {
        synchronized (linkAddressMap) {
            linkAddressMap.put(linkId, address);
        }
    }

    private boolean hasLink(int linkId) {
        synchronized (linkAddressMap) {
            return linkAddressMap.containsKey(linkId);
        }
    }

    /**
     * The mapping is dropped under the lock, and the link is closed and destroyed after the lock
     * is released.
     */
    private void removeLink(int linkId) {
        synchronized (linkAddressMap) {
            linkAddressMap.remove(linkId);
        }
        LinkManager.getInstance().closeLink(linkId);
        LinkManager.getInstance().destroyLink(linkId);
    }

    /**
     * Copies and empties the map under the lock, then closes and destroys the links outside it, so
     * no LinkManager call runs while the lock is held.
     */
    private void clearLinks() {
        Map<Integer, LvsAddress> tempLinkMap = new HashMap<>();
        synchronized (linkAddressMap) {
            tempLinkMap.putAll(linkAddressMap);
            linkAddressMap.clear();
        }

        if (tempLinkMap.size() > 0) {
            ImcoreLog.logDebug("IPSpeedProcessor::clearLinkMapAndCloseConnection count:%d", tempLinkMap.size());
            for (int tempLinkId : tempLinkMap.keySet()) {
                ImcoreLog.logDebug("IPSpeedProcessor::clearLinkMapAndCloseConnection link id is %d", tempLinkId);
                LinkManager.getInstance().closeLink(tempLinkId);
                LinkManager.getInstance().destroyLink(tempLinkId);
            }
        }
    }

    private void putSpeedRecord(LvsAddress address) {
        int netType = getCurrentNetType();
        // Net type 0 means no network here, so no record is made and the later stop for this
        // address is ignored.
        if (netType == 0) {
            ImcoreLog.logDebug("IPSpeedProcessor::putSpeedMap not network address:%s", address.toString());
            return;
        }

        synchronized (speedRecordMap) {
            // A duplicate start keeps the first record and its earlier start time.
            if (speedRecordMap.containsKey(address)) {
                ImcoreLog.logDebug("IPSpeedProcessor::putSpeedMap contain address:%s", address.toString());
                return;
            }
            SpeedRecord speed = new SpeedRecord();
            speed.setStartTime(System.currentTimeMillis());
            speed.setHost(getCurrentIp());
            speed.setNetType(netType);
            speedRecordMap.put(address, speed);
            ImcoreLog.logDebug("IPSpeedProcessor::putSpeedMap address:%s", address.toString());
        }
    }

    private SpeedRecord getSpeedRecord(LvsAddress address) {
        SpeedRecord speed;
        synchronized (speedRecordMap) {
            speed = speedRecordMap.get(address);
        }

        if (speed == null) {
            ImcoreLog.logDebug("IPSpeedProcessor::getSpeedMap not found address:%s", address.toString());
        }
        return speed;
    }

    private void removeSpeedRecord(LvsAddress address) {
        synchronized (speedRecordMap) {
            speedRecordMap.remove(address);
        }
    }

    private void clearSpeedRecords() {
        synchronized (speedRecordMap) {
            speedRecordMap.clear();
        }
    }

    private void noticeAddressStart(int linkId, LvsAddress address) {
        // Only links still present in linkAddressMap get a speed record.
        if (!hasLink(linkId)) {
            ImcoreLog.printInfo("IPSpeedProcessor::noticeAddressStart::  not found link id is " + linkId);
            return;
        }

        ImcoreLog.printInfo("IPSpeedProcessor::noticeAddressStart::  link id is " + linkId
                + ", address " + LvsAddressUtil.getIp(address)
                + ", port " + address.getPort());

        onAddressStart(address);
    }

    private void noticeAddressStop(int linkId, boolean hasConnected) {
        LvsAddress address = null;

        synchronized (linkAddressMap) {
            address = linkAddressMap.get(linkId);
        }

        // A link already handled or cleared has no address, so the result is not processed again.
        if (address == null) {
            ImcoreLog.printInfo("IPSpeedProcessor::noticeAddressStart::  not found link id is " + linkId);
            return;
        }

        ImcoreLog.printInfo("IPSpeedProcessor::noticeAddressStop::  link id is " + linkId
                + ", address " + LvsAddressUtil.getIp(address)
                + ", port " + address.getPort()
                + ", result " + hasConnected);

        onAddressStop(address, hasConnected);
    }

    /**
     * The stop must be handled before removeLink, because noticeAddressStop looks the address up
     * in linkAddressMap, which removeLink empties for this id.
     */
    private void dealConnectResult(int linkId, boolean hasConnected) {
        try {
            // Notify address test complete
            noticeAddressStop(linkId, hasConnected);

            // Remove connection
            removeLink(linkId);
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedProcessor::dealConnectResult");
        }
    }

    /**
     * Get speed test list with fast to slow order
     */
    public List<LvsAddress> getSpeedList() {
        // Sorts by stored value ascending, so with A at 300 and B at 120 the result is [B, A]; any
        // exception yields an empty list.
        try {
            HashMap<LvsAddress, Long> addressSpeedList = IPSpeedConfig.getInstance().getSpeedList();
            List<Map.Entry<LvsAddress, Long>> IPSpeedList = new ArrayList<>(addressSpeedList.entrySet());
            Collections.sort(IPSpeedList, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Map.Entry entry1 = (Map.Entry) o1;
                    Map.Entry entry2 = (Map.Entry) o2;
                    Long value1 = (Long) entry1.getValue();
                    Long value2 = (Long) entry2.getValue();

                    // A positive delta means value1 is smaller, so entry1 sorts first.
                    Long delta = value2 - value1;
                    if (delta > 0) {
                        return -1;
                    } else if (delta < 0) {
                        return 1;
                    }
                    return 0;
                }
            });
            List<LvsAddress> addressList = new ArrayList<>();
            for (Map.Entry<LvsAddress, Long> entry : IPSpeedList) {
                addressList.add(entry.getKey());
            }
            return addressList;
        } catch (Exception e) {
            ImcoreLog.logException(e, "IPSpeedProcessor::getSpeedList");
        }
        return new ArrayList<>();
    }

    private void printTestList(List<LvsAddress> addressList) {
        if (addressList == null) {
            return;
        }

        ImcoreLog.logDebug("IPSpeedProcessor::printIPSpeedTestList begin count:%d", addressList.size());
        for (LvsAddress address : addressList) {
            ImcoreLog.logDebug("IPSpeedProcessor::printIPSpeedTestList address:%s", address.toString());
        }

        ImcoreLog.printInfo("IPSpeedProcessor::printIPSpeedTestList end");
    }

    private int getLastNetType() {
        return ipSpeedConfig.getLastNet();
    }

    private String getLastIp() {
        return ipSpeedConfig.getLastIp();
    }

    private int getCurrentNetType() {
        return ipSpeedConfig.getNetType();
    }

    private String getCurrentIp() {
        return ipSpeedConfig.getNetworkName();
    }

    /**
     * A frequency of zero or less disables the limit. If the clock reads earlier than the stored
     * time, last is reset to now, giving 0 elapsed and blocking the round. With frequency 60000,
     * last 100000 and now 130000, elapsed is 30000 < 60000, so the round is refused.
     */
    private boolean isTestFrequencyOk() {
        long frequency = ipSpeedConfig.getTestFrequency();
        long last = ipSpeedConfig.getLastFrequency();

        if (frequency <= 0) {
            return true;
        }

        if (System.currentTimeMillis() < last) {
            last = System.currentTimeMillis();
        }

        return System.currentTimeMillis() - last >= frequency;
    }

    private void recordTestTime() {
        ipSpeedConfig.setLastFrequency(System.currentTimeMillis());
    }

    private void saveIpNet(String ip, int netType) {
        ipSpeedConfig.saveLastResult(ip, netType);
    }

    /**
     * Stores the capped delay, with the net type and start time taken from the record.
     */
    private void saveSpeedResult(LvsAddress address, SpeedRecord speed, long time) {
        ipSpeedConfig.saveSpeed(address, time, speed.getNetType(), speed.getStartTime());
    }

    private boolean isSpeedTestOpen() {
        return ipSpeedConfig.isEnabled();
    }

    private boolean isAppOpen() {
        return ipSpeedConfig.isAppIdEnabled(IMCore.getInstance().getAppId());
    }

    /**
     * Same rule as isTestFrequencyOk, applied to the config flush interval and the last flush
     * time.
     */
    private boolean isFlushTimeReached() {
        long flushInterval = ipSpeedConfig.getConfigFlushTime();
        long last = ipSpeedConfig.getLastFlushTime();

        if (flushInterval <= 0) {
            return true;
        }

        if (System.currentTimeMillis() < last) {
            last = System.currentTimeMillis();
        }

        return System.currentTimeMillis() - last >= flushInterval;
    }

    private void recordFlushTime() {
        ipSpeedConfig.setLastFlushTime(System.currentTimeMillis());
    }

    private boolean isNetSwitchOpen() {
        return ipSpeedConfig.isSwitchNetTest();
    }

    /**
     * Taken when an attempt starts: the start time for computing the delay, and the net type and
     * network name for spotting a network change at stop.
     */
    private class SpeedRecord {
        private long startTime = 0;
        private int netType = -1;
        private String host = "";

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setNetType(int netType) {
            this.netType = netType;
        }

        public int getNetType() {
            return netType;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getHost() {
            return host;
        }
    }

}

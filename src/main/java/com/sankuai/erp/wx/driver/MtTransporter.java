/*
 * Polls a DCB link over a Channel: process() repeats one round after another, and each round
 * checks the channel with a version query, broadcasts to find joining terminals, polls each
 * registered terminal and reconnect terminal for messages, pushes any pending download and sends a
 * heartbeat when 20 s have passed. Replies are read until the 0xFD end byte, split into messages
 * and routed by dispatchMessage. Join, login and logout messages update the 256-slot teTable and
 * its two counters, some queries are answered directly, and the rest go to the listener. A fair
 * ReentrantLock serializes each channel exchange between the polling thread and callers of
 * sendMessage, the query methods and download chunks. downloadData only caches two datasets and
 * sets a volatile flag that downloadLoop consumes.
 */
package com.sankuai.erp.wx.driver;

import android.support.annotation.VisibleForTesting;

import com.sankuai.erp.device.DeviceBuffer;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.IntRef;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.MessageTypeEnum;
import com.sankuai.erp.wx.bean.Te;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.io.Channel;
import com.sankuai.erp.wx.io.FrameWriter;
import com.sankuai.erp.wx.monitor.WxMonitor;
import com.sankuai.erp.wx.util.CommonUtils;
import com.sankuai.erp.wx.util.DcbMessageCoder;
import com.sankuai.erp.wx.util.HexUtil;
import com.sankuai.erp.wx.util.VarSpecCoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Mini Transport layer:mtt<p>
 *
 */
class MtTransporter extends ProtocolDriver {
    private static final Logger logger = LoggerFactory.getLogger("dcb.MtTransporter");

    // 最后一次发送心跳包的时间
    private long lastHeartBeatTime;
    // 读缓冲区
    private byte[] readBuffer = new byte[256];
    // 点菜宝终端表，按beId索引
    private Te[] teTable = new Te[256];
    // loop的点菜宝的总数量
    private int loopTeCount;
    // 匹配重连终端的数量
    private int reTeCount;
    // 实体队列同步锁
    private final ReentrantLock lock = new ReentrantLock(true);

    // 下载数据相关
    // 下载总长度
    private int downloadTotal = 0;
    // 下载偏移量
    private int downloadOffset = 0;
    // 开始下载
    private volatile boolean downloading = false;

    // 菜单下载数据
    private byte[] downloadDataA;
    // 品目下载数据
    private byte[] downloadDataB;

    /**
     * 心跳包发送间隔
     */
    private static final long heartBeatInterval = 20 * 1000;

    /**
     * 最小心跳包长度
     */
    private static final int minHeartBeatSize = 5;

    /**
     * Read wait in ms for reconnect-terminal reads once a batch held a join request; getWaitTime
     * picks it when both findRe and send are true.
     */
    private static final int maxResponseWait = 200;

    /**
     * checkChannel sends the version query this many times before asking the channel to reconnect.
     */
    private static final int channelRetryCount = 2;

    /**
     * Pause in ms after a failed channel check; it is taken after the lock is released.
     */
    private static final int reconnectDelay = 4000;

    /**
     * Idle read wait in ms for broadcast and terminal polls when the previous batch held no join
     * request.
     */
    private static final int shortWait = 80;

    /**
     * Idle read wait in ms for reconnect-terminal polls when the previous batch held no join
     * request.
     */
    private static final int mediumWait = 160;

    /**
     * Read wait in ms for broadcast and terminal polls once a batch held a join request.
     */
    private static final int downloadWaitLimit = 100;

    private static final int longWait = 200;

    /**
     * Pause in ms after each encoded chunk when the message's fromId equals its srcId; other
     * messages wait twice as long.
     */
    private static final int sendInterval = 60;

    /**
     * Number of passes sendMessage makes over the whole chunk list before it reports failure.
     */
    private static final int writeRetryCount = 2;

    /**
     * Pause in ms between the reconnect poll command and the follow-up query in loopReTes.
     */
    private static final int reLoopDelay = 30;

    /**
     * Download data is cut into chunks of at most this many bytes, and each chunk is prefixed with
     * the total size and its offset.
     */
    private static final int downloadChunkSize = 256;

    /**
     * Frame bytes carried by each sub-frame; with headerSize this gives 60, which equals
     * packetSplitThreshold.
     */
    private static final int framePayloadSize = 54;

    /**
     * Length of the header written into each sub-frame, and also the number of leading bytes of
     * the built frame that splitting skips.
     */
    private static final int headerSize = 6;

    /**
     * downloadLoop stops raising the per-frame wait once it reaches this value.
     */
    private static final int downloadWaitCap = 100;

    /**
     * downloadLoop stops raising the per-chunk pause once it reaches this value.
     */
    private static final int frameWaitCap = 100;

    /**
     * Frames shorter than this go out in one write; longer ones are split into sub-frames.
     */
    private static final int packetSplitThreshold = 60;

    private static final int sendBlockSize = 256;

    /**
     * Starting pause in ms after each frame or sub-frame of a download pass.
     */
    private static final int initialDownloadWait = 60;

    /**
     * Starting pause in ms after each download chunk.
     */
    private static final int initialFrameWait = 40;

    MtTransporter(Channel io) {
        super(io);
    }

    @Override
    protected void process() {
        // The loop ends only when isRunning() reports true: resume() is then called and the method
        // returns. On every other pass it runs one polling round.
        for (; ; ) {
            if (isRunning()) {
                resume();
                break;
            } else {
                // While other threads wait on the lock, the round is put off in 10 ms steps so
                // they get the channel first; the lock is fair, so waiters are served in arrival
                // order.
                int lockQueueLength = lock.getQueueLength();
                logger.debug(" lock.getQueueLength() {}", lockQueueLength);
                if (lockQueueLength > 0) {
                    CommonUtils.safeSleep(10);
                    continue;
                }
                // 检测连接状态
                if (!checkChannel()) {
                    // A failed check has already slept reconnectDelay inside checkChannel, so
                    // retrying at once does not spin.
                    continue;
                }
                // 读取子设备信息
                // 发送轮询子设备[三个字节的空数据]
                broadcastFindTe();
                //检测到有新的beId加入，循环发送重连终端
                if (loopTeCount > 0) {
                    // 轮询看是否有消息需要接收
                    loopTes();
                }
                // Reconnect terminals (ids 240 and up) are polled only while at least one is
                // registered.
                if (reTeCount > 0) {
                    loopReTes();
                }
                // 如果在下载，则下发数据
                downloadLoop();
                // 如果超过了20秒就发送心跳包的逻辑
                sendHeartBeat();
            }
        }
        logger.info("MtTransporter stop");
    }

    /**
     * Sends the version query under the lock. The first non-empty reply stores the hardware
     * version, reports the channel as open and returns true. If both attempts fail, it asks the
     * channel to reconnect, releases the lock, waits, and returns whether the channel now reports
     * itself available, reporting the start and end states.
     */
    private boolean checkChannel() {
        byte[] getCommand = DcbMessageCoder.buildGetCommand();
        // Taken before any traffic so that the report can show the change in channel state.
        boolean isChannelOpenStart = !io.isUnavailable();
        try {
            // 获取锁并，获取版本号能数据，并且更新当前dcb的open，状态
            lock.lock();
            for (int i = 0; i < channelRetryCount; i++) {
                DeviceBuffer buf = io.send(getCommand);
                WxInfoBean wxInfo = DcbMessageCoder.parseWxInfo(buf);
                if (buf != null && buf.size() > 0) {
                    ContextRegistry.putString(this, "wxHardwareVersion", wxInfo.getWxVersion());
                    WxMonitor.getInstance().reportChannelState(this, isChannelOpenStart, true, "通道打开状态");
                    return true;
                }
            }
            logger.info("checkChannelOpen reConnect device:{}", io.getDevice());
            io.reConnectCurrent();
        } catch (Exception e) {
            logger.warn("checkChannelOpen error device:{}", io.getDevice());
        } finally {
            lock.unlock();
        }
        // The sleep follows the unlock, so other threads can use the channel while the reconnect
        // settles.
        CommonUtils.safeSleep(reconnectDelay);
        boolean isChannelOpenEnd = !io.isUnavailable();
        WxMonitor.getInstance().reportChannelState(this, isChannelOpenStart, isChannelOpenEnd, "");
        return isChannelOpenEnd;
    }

    /**
     * 发送消息{App 到 Dcb}
     *
     * @param message 信息
     */
    @Override
    public void sendMessage(Message message) {
        // A null message is neither sent nor reported.
        if (message == null) {
            return;
        }
        // ERROR messages are never written; they are reported as failed responses, with the
        // original bytes in hex.
        if (message.getTypeEnum() == MessageTypeEnum.ERROR) {
            logger.info("responseMessage2Te message type is unKnow {}", message);
            WxMonitor.getInstance()
                    .reportResponse(this, false, message.getOriginalDataLen(), 0L, 0, message.getMessageId(),
                            message.getMessageTypeEnum().getTypeCode(), HexUtil.toHexString(message.getOriginData()));
            return;
        }
        try {
            // The lock is reentrant: dispatchMessage calls sendMessage while the polling code
            // already holds it, so the same thread re-enters instead of blocking.
            lock.lock();
            long startTime = CommonUtils.currentTimeMillis();
            MessageTypeEnum messageTypeEnum = message.getMessageTypeEnum();
            long msTime = CommonUtils.nanoTimeMillis();
            // 转换为DCB识别的数据
            Message msg = MessageBuildFactory.buildResult(message);
            // A null reply is logged and dropped without a monitor report and without releasing
            // the message context.
            if (msg == null) {
                logger.info("responseMessage2Te message is null");
                return;
            }
            logger.info("start to responseMessage2Te messageId{}  message:{}", message.getMessageId(), msg);
            List<byte[]> list = DcbMessageCoder.encodeMessage(msg);
            // totalSize counts only non-null chunks and is reported as the response size.
            int totalSize = 0;
            for (byte[] bytes : list) {
                if (bytes == null) {
                    continue;
                }
                totalSize += bytes.length;
            }
            boolean rtn = false;
            int writeCount = 0;
            String errorMessage = "";
            // Each pass writes the chunks from the start, and the first short write or exception
            // ends the pass. Example: with two chunks where the second writes short, chunk one is
            // sent again on pass two. With an empty list rtn stays false, so both passes run and
            // failure is reported.
            while (!rtn && writeCount < writeRetryCount) {
                for (int i = 0; i < list.size(); i++) {
                    byte[] data = list.get(i);
                    try {
                        int writeSize = io.write(data, 0, data.length);
                        if (writeSize == data.length) {
                            // rtn is true after a pass only if every chunk in it was fully
                            // written, because any short write breaks out with false.
                            rtn = true;
                        } else {
                            rtn = false;
                            errorMessage = "responseMessage2Te write error";
                            logger.info("info:{}  messageId{}  dataSize:[{}] truly Write size:[{}]",
                                    errorMessage,
                                    message.getMessageId(),
                                    data.length,
                                    writeSize
                            );
                            break;
                        }
                    } catch (Exception e) {
                        rtn = false;
                        logger.info("responseMessage2Te error messageId{} ", message.getMessageId(), e);
                        errorMessage = e.getMessage();
                        break;
                    }
                    // 点菜宝通过甲方发送的 ， 客户端通过通信口发送的{延时不同}
                    int interval = msg.getFromId() == msg.getSrcId() ? sendInterval : (sendInterval * 2);
                    CommonUtils.safeSleep(interval);
                }
                writeCount++;
                // A failed pass waits 60 ms before the next one; after the last allowed pass no
                // further attempt is made.
                if (!rtn) {
                    // 如果发送失败则延迟60毫秒发送
                    CommonUtils.safeSleep(60);
                }
            }
            logger.info("responseMessage2Te result:{} costTime:[{}] {} messageId:{}", rtn,
                    CommonUtils.nanoTimeMillis() - msTime, messageTypeEnum.getInfo(), message.getMessageId()
            );
            WxMonitor.getInstance()
                    .reportResponse(this, rtn, totalSize, startTime, (int) (CommonUtils.nanoTimeMillis() - msTime), message
                                    .getMessageId(),
                            messageTypeEnum.getTypeCode(), errorMessage
                    );
            // The message's registry context is released only on this path; early returns and
            // exceptions skip it.
            ContextRegistry.release(message, true);
        } catch (Exception e) {
            logger.warn("responseMessage2Te error messageId{}", message.getMessageId(), e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 发送心跳包，小于minHeartBeatSize则认为是无效心跳包
     * 心跳包每隔20秒发送一次
     */
    public void sendHeartBeat() {
        long currentTime = CommonUtils.nanoTimeMillis();
        // 离上次发送了大于等于20秒，就发送心跳包
        if (currentTime - lastHeartBeatTime >= heartBeatInterval) {
            try {
                lock.lock();
                // 构建心跳包
                byte[] data = DcbMessageCoder.buildHeartBeat();
                // 发送心跳包
                DeviceBuffer buf = io.sendAndReceive(data, 0, data.length);
                // 小于5 说明无心跳包的接收
                if (buf == null || buf.size() < minHeartBeatSize) {
                    logger.info("HeartBeat NO response");
                }
                // The time advances even when no reply came, so a missing answer is retried only
                // after a full interval; an exception skips the update and the next call tries
                // again.
                lastHeartBeatTime = currentTime;
            } catch (Exception e) {
                logger.info("sendHeartBeatPackage error ", e);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * <p>
     * 发送一个ii=0xFB,地址=0xFB的请求指令，检索dcb中的点菜宝列表和重连终端列表<br>
     * <p>
     * 若加入了新的点菜宝或重连终端，则发送确认
     */
    private void broadcastFindTe() {
        logger.debug("find te WxOpCode.TE_BROADCAST start");
        try {
            lock.lock();
            // Broadcast poll with command byte 0. Terminals found in the reply are registered by
            // readAndDispatch through handleTeRegistration.
            sendCommand((byte) 0xFB, (byte) 0xFB, (byte) 0);
            readAndDispatch(false, null);
        } catch (Exception e) {
            logger.info("findTe error ", e);
        } finally {
            lock.unlock();
        }
        logger.debug("find te WxOpCode.TE_BROADCAST end");
    }

    /**
     * Examples: findRe true and send true gives 200 ms; true and false gives 160; false and true
     * gives 100; false and false gives 80.
     */
    private int getWaitTime(boolean findRe, boolean send) {
        int time;
        if (findRe) {
            time = send ? maxResponseWait : mediumWait;
        } else {
            time = send ? downloadWaitLimit : shortWait;
        }
        return time;
    }

    /**
     * Reads one reply batch, parses each message in it and dispatches them in order. If any
     * message in the batch was SEND_ASK, another batch is read with the longer wait, and this
     * repeats until a batch has none or arrives empty. When Te is given, its DCB hardware version
     * is stored in the batch's context.
     */
    private void readAndDispatch(boolean findRe, Te Te) {
        boolean send = false;
        do {
            int time = getWaitTime(findRe, send);
            logger.debug("start readResponse");
            DeviceBuffer buffer = readResponse(time, readBuffer);
            logger.debug("end readResponse");
            // An empty read ends the loop even when the previous batch asked for another read.
            if (buffer.size() <= 0) {
                break;
            }
            byte[] data = buffer.toByteArray();
            int size = buffer.size();
            IntRef index = new IntRef();
            // 先移除context 然后在相应的调用进行释放
            ContextRegistry.linkChild(MtTransporter.this, data, false);
            ContextRegistry.setInheritable(data, true);
            if (Te != null) {
                ContextRegistry.putString(data, "dcbHardwareVersion", Te.getDcbHardwareVersion());
            }
            // Reset for each batch, so only a join request in the current batch asks for another
            // read.
            send = false;
            while (true) {
                // parseMessage advances index.value past the bytes it consumed; parsing resumes
                // there with the remaining length.
                Message message = DcbMessageCoder.parseMessage(data, index.value, size - index.value, index);
                // Stops at the first position that yields no message, or once the index has run
                // past the data.
                if (message == null || index.value > size) {
                    break;
                }
                // 收到请求加入消息后继续读取
                if (message.getTypeEnum() == MessageTypeEnum.SEND_ASK) {
                    send = true;
                }
                dispatchMessage(message);
            }
            ContextRegistry.release(data, true);
            logger.debug("findMessage one end ");
        } while (send);
    }

    /**
     * Precedence: registration messages are handled first, pre-table and unknown queries get an
     * unsupported reply, ERROR is only logged, TIME_QUERY is answered, and other messages reach
     * the listener only from a registered source.
     */
    private void dispatchMessage(Message message) {
        logger.debug("接收点菜宝消息: messageType {} message:{}",
                message.getMessageTypeEnum().getInfo(), message
        );
        // 处理点菜宝的登录、加入、ack及退出消息
        if (handleTeRegistration(message)) {
            return;
        }
        if (isPreTableType(message.getTypeEnum())) {
            replyMessage(message);
            return;
        }
        if (message.getTypeEnum() == MessageTypeEnum.ERROR) {
            logger.error("解析到一条错误消息:  {}", message.getTypeEnum());
        } else if (message.getTypeEnum() == MessageTypeEnum.TIME_QUERY) {
            replyTimeQuery(message);
        } else //未登录
        {

            // The source id is masked to 0..255 to index teTable. A message from an unregistered
            // sender is retyped UN_LOGIN and answered through the login-state path instead of
            // reaching the listener.
            if (teTable[message.getSrcId() & 0xFF] == null) {
                message.setTypeEnum(MessageTypeEnum.UN_LOGIN);
                replyTimeQuery(message);
            } else {
                // Measures from the moment readResponse started the read that produced this batch,
                // then removes that key.
                long costTime = CommonUtils.elapsedSince(
                        ContextRegistry.getLong(this, "responseStartTime"));
                ContextRegistry.removeString(this, "responseStartTime");
                logger.info("read message from dcb costTime:[{}] {} messageId:{}  {}", costTime,
                        message.getMessageTypeEnum().getInfo(), message.getMessageId(), message
                );
                message.setRcvdMessage(true);
                message.setLastMessageRelativeTime(CommonUtils.nanoTimeMillis());
                // With no listener set, the message is dropped after logging.
                if (listener != null) {
                    listener.onMessage(message);
                }
            }
        }
    }

    /**
     * Sends the message after MessageBuildFactory applies the login state; used both for time
     * queries and for UN_LOGIN replies.
     */
    private void replyTimeQuery(Message message) {
        sendMessage(MessageBuildFactory.applyLoginState(message));
    }

    private void replyMessage(Message message) {
        Message replyMsg = MessageBuildFactory.buildUnsupportedResponse(message);
        sendMessage(replyMsg);
    }

    /**
     * UNKNOW is included, so unrecognized types also get the unsupported reply.
     */
    private boolean isPreTableType(MessageTypeEnum typeEnum) {
        return typeEnum == MessageTypeEnum.LIST_PRE_TABLE_BYNAME
                || typeEnum == MessageTypeEnum.LIST_PRE_TABLE
                || typeEnum == MessageTypeEnum.OPEN_PRE_TABLE
                || typeEnum == MessageTypeEnum.PHONE_ORDER_QUERY
                || typeEnum == MessageTypeEnum.LIST_IDLE_TABLE_BYCATEGORY
                || typeEnum == MessageTypeEnum.UNKNOW;
    }

    /**
     * 轮询Te列表，找到新加入终端对象，并申请该终端加入
     */
    private void loopTes() {
        // Ids 10..239 are polled, and ids below 10 are skipped even if present. The lock is taken
        // per terminal, so other threads can use the channel between terminals.
        for (int id = 10; id < 240; id++) {
            Te Te = this.teTable[id];
            // 列表中是否存在终端对象
            if (Te != null) {
                try {
                    lock.lock();
                    logger.debug("loop te {}   {}", Te.getId(), Te.getReId());
                    // The command is addressed with the terminal's reId first and its own id
                    // second; findRe is true when the two differ, which gives the longer reconnect
                    // waits.
                    sendCommand((byte) Te.getReId(), (byte) Te.getId(), (byte) 0);
                    readAndDispatch(Te.getId() != Te.getReId(), Te);
                } catch (Exception e) {
                    logger.warn("loopTe  error  ", e);
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * 轮询重连终端列表，发送beid
     */
    private void loopReTes() {
        logger.debug("loop re start");
        // beId 是 0 - 255个数，但是点菜宝beId 从 10开始
        for (int beid = 240; beid < 250; beid++) {
            Te Te = this.teTable[beid];
            // 列表中是否存在无线终端对象
            if (Te != null) {
                try {
                    lock.lock();
                    sendCommand((byte) beid, (byte) beid, (byte) 0);
                    //根据dcb固件处理能力调整
                    CommonUtils.safeSleep(reLoopDelay);
                    // Queries the broadcast address with this terminal's id and reads with the
                    // reconnect waits, without hardware-version context.
                    findReTe(Te);
                } catch (Exception e) {
                    logger.warn("loopRe error ", e);
                } finally {
                    lock.unlock();
                }
            }
        }
        logger.debug("loop re end");
    }

    private void findReTe(Te Te) {
        logger.debug(" findReTe info");
        sendCommand((byte) Te.getId(), (byte) 0xFB, (byte) 0);
        readAndDispatch(true, null);
    }

    /**
     * 处理DCB下发的登录,请求加入,loginOut,ackMessage消息<br>
     * <li> 登陆请求 [将点菜宝纳入连接池]
     * <li> 请求加入[将点菜宝纳入连接池]
     * <li> ack应答包
     * <li> 退出登录 [点菜宝从连接池中移除]
     *
     * @return 如果为true则说明message已在此处理完毕<p>
     * false则需要后续继续处理<p>
     */
    private boolean handleTeRegistration(Message message) {
        if (message == null) {
            return false;
        }

        // 目的id集合
        int srcId = message.getSrcId() & 0xFF;
        int fromId = message.getFromId() & 0xFF;

        Te Te = teTable[srcId];
        boolean registered;
        MessageTypeEnum messageTypeEnum = message.getMessageTypeEnum();

        // 登陆或者申请加入{都是点菜宝对象}
        if ((messageTypeEnum == MessageTypeEnum.SEND_ASK) || (messageTypeEnum == MessageTypeEnum.LOGIN) || messageTypeEnum == MessageTypeEnum
                .ACK || messageTypeEnum == MessageTypeEnum.LOGIN_BIND) {
            if (Te != null) // 原终端已存在,重复登陆/注册?
            {
                // A repeat join only refreshes reId and leaves the counters unchanged, so a
                // duplicate is never counted twice.
                Te.setReId(fromId);
            } else {
                Te = new Te(srcId, fromId);
                teTable[srcId] = Te;
                // 240以下是点菜宝，240及以上是重连终端
                if (Te.getId() >= 240) {
                    reTeCount++;
                } else {
                    loopTeCount++;
                }
            }
            registered = true;
            // Each join type except ACK is confirmed with command byte 1, addressed with fromId
            // first and srcId second.
            if (messageTypeEnum != MessageTypeEnum.ACK) {
                sendCommand(message.getFromId(), message.getSrcId(), (byte) 1);
            }
        } else if ((messageTypeEnum == MessageTypeEnum.LOGOUT || messageTypeEnum == MessageTypeEnum.POWER_OFF)
                && Te != null) {
            // Logout or power-off of a known terminal frees its slot and lowers its group's count.
            // For an unknown terminal the method returns false and dispatchMessage keeps handling
            // the message.
            registered = true;
            teTable[srcId] = null;
            if (Te.getId() >= 240) {
                reTeCount--;
            } else {
                loopTeCount--;
            }
        } else {
            registered = false;
        }
        return registered;
    }

    /**
     * @param timeWait 接收等待时间{读到结束标志0xFD即返回，否则无数据超过该时间后返回}
     * @return 返回消息
     */
    private DeviceBuffer readResponse(int timeWait, byte[] mtmBuffer) {
        // Collects bytes into a new buffer until a read chunk holds the 0xFD end byte, or until no
        // data has arrived for timeWait ms. Whatever was collected is returned, possibly empty. It
        // also records the start time that dispatchMessage later uses for the cost log.
        DeviceBuffer buffer = new DeviceBuffer(256 / 8);
        // 接受的应答信息
        long recvResponseTime = CommonUtils.nanoTimeMillis();
        ContextRegistry.putLong(this, "responseStartTime", CommonUtils.nanoTimeMillis());
        logger.debug("start readResponse");
        for (; ; ) {
            // Each read blocks at most 20 ms, so the idle check runs regularly.
            this.io.setTimeout(20);
            int readNum = io.read(mtmBuffer, 0, mtmBuffer.length);
            // 只要没接受到消息就循环接受消息，并释放CPU执行权
            if (readNum <= 0) {
                CommonUtils.safeSleep(5);
            } else {
                buffer.write(mtmBuffer, 0, readNum);
                logger.debug("readResponse size:{}", buffer.size());
                // 1. 寻找消息的结束标志
                for (int i = 0; i < readNum; i++) {
                    // Returns as soon as the chunk just read contains 0xFD anywhere; bytes after
                    // it in that chunk stay in the returned buffer.
                    if ((mtmBuffer[i] & 0xFF) == 0xFD) {
                        return buffer;
                    }
                }
                // The idle timer restarts on each received chunk, so timeWait measures silence
                // rather than total time. Example: with a wait of 80 and chunks arriving every 50
                // ms, the read ends only at the end byte or at a gap over 80 ms.
                recvResponseTime = CommonUtils.nanoTimeMillis();
            }
            if (readNum <= 0 && CommonUtils.nanoTimeMillis() - recvResponseTime > timeWait) {
                break;
            }
        }
        return buffer;
    }

    /**
     * Writes an empty addressed frame. The write result is not checked, so a failure shows up only
     * as a missing reply.
     */
    private void sendCommand(byte beId, byte reId, byte cmd) {
        byte[] data = DcbMessageCoder.buildEmptyFrame(beId, reId, cmd);
        io.write(data, 0, data.length);
    }

    @Override
    public void activate() {
        // Clearing the flag means downloadLoop does nothing until downloadData is called again.
        downloading = false;
        super.activate();
    }

    /**
     * <p>下发数据直达
     *
     * @param downLoadData 数据
     * @throws DcbException DCB异常
     */
    @Override
    public void downloadData(TeDownLoadDataBean downLoadData) throws DcbException {
        // While a download is running, new data is ignored, not queued.
        if (downloading) {
            return;
        }
        // 下发数据
        DeviceBuffer orderBuffer = DcbMessageCoder.buildDownloadData(downLoadData);
        DeviceBuffer goodBuffer = VarSpecCoder.buildDownloadData(downLoadData);
        // If both builders return null, nothing is cached and downloading stays false.
        if (orderBuffer == null && goodBuffer == null) {
            logger.warn("startDownLoad()->下发数据异常");
            return;
        }

        // 将数据缓存到变量中
        if (orderBuffer != null) {
            downloadDataA = orderBuffer.toByteArray();
        } else {
            downloadDataA = null;
        }
        if (goodBuffer != null) {
            downloadDataB = goodBuffer.toByteArray();
        } else {
            downloadDataB = null;
        }

        // 执行下发
        downloading = true;
    }

    @Override
    public void stop() {
        // Clearing the flag first makes a running chunk loop stop at its next check.
        downloading = false;
        downloadDataA = null;
        downloadDataB = null;
    }

    private String downloadStatus() {
        // Example while downloading: "下载中(512/600)". The offset is the start of the chunk being
        // sent, not a count of confirmed bytes.
        String downloadStatus = downloading ? "下载中(" + downloadOffset + "/" + downloadTotal + ")" : "未开始下载";
        return downloadStatus;
    }

    /**
     * 下载数据主循环<p>
     */
    private void downloadLoop() {
        // 累计循环次数
        int loop = 0;
        int downLoadFramWaitTime = 0;
        int downloadWaitTime = 0;
        // Resends both datasets pass after pass until stop(), activate(), a failed pass or missing
        // data ends it. Terminal polling waits meanwhile, because this runs inside the poll round.
        while (downloading) {
            if (loop == 0) {
                downloadWaitTime = initialDownloadWait;
                downLoadFramWaitTime = initialFrameWait;
            }
            logger.debug("downloadLoop = {} downloadWaitTime = {} downLoadFramWaitTime = {}", loop, downloadWaitTime, downLoadFramWaitTime);
            // 下发数据{类型: 0x2C,0x91}
            boolean success = startToSendData2(downloadWaitTime, downLoadFramWaitTime);
            if (!success) {
                break;
            }
            loop++;

            // 下载等待
            if (loop % 2 == 0) {
                if (downloadWaitTime < downloadWaitCap) {
                    downloadWaitTime += 10;
                }
                if (downLoadFramWaitTime < frameWaitCap) {
                    downLoadFramWaitTime += 10;
                }
            }

            // 下载循环期间发送心跳包
            sendHeartBeat();
        }
    }

    /**
     * 发送食品数据<p>
     *
     * @return 发送是否成功
     */
    private boolean startToSendData2(int downloadWaitTime, int downLoadFramWaitTime) {
        // 菜单
        boolean successOrderData = downloadDataByType2(0x2c, downloadDataA, downloadWaitTime, downLoadFramWaitTime);
        // Menu data (0x2c) goes first; if it fails or is stopped, the category data is not sent in
        // this pass.
        if (!successOrderData) {
            return false;
        }

        // 品目
        boolean successGoodData = downloadDataByType2(0x91, downloadDataB, downloadWaitTime, downLoadFramWaitTime);
        if (!successGoodData) {
            return false;
        }

        // 两个数据都没有则终止下发
        if ((downloadDataA == null) && (downloadDataB == null)) {
            logger.error("startToSendData(): 下发数据为空，终止下发");
            downloading = false;
            return false;
        }

        // 500 ms pause between passes.
        CommonUtils.safeSleep(1000 / 2);
        return true;
    }

    /**
     * 处理数据<p>
     *
     * <pre>
     * a) 按分包大小进行分包
     * b) 对分包进行打包
     * c) 发送
     * </pre>
     *
     * @param type        数据类型(菜单0x2c,品目0x91)
     * @param data        下发数据
     * @param timeWait    每帧发送后的等待时间
     * @param betWeenTime 每个分包发送后的等待时间
     */
    @VisibleForTesting
    boolean downloadDataByType2(int type, byte[] data, int timeWait, int betWeenTime) {
        long startTimes = CommonUtils.currentTimeMillis();
        logger.info("downloadCheck try to download");
        // The stop flag is checked before any work and again before each chunk.
        if (!downloading) {
            WxMonitor.getInstance().reportDownload(this, false, startTimes, 0, "已主动停止下载 类型:" + type);
            // 非下载状态，不发送数据
            return false;
        }

        // Null data counts as success, so the other data type is still sent.
        if (data == null) {
            logger.warn("downloadDataByType()-> type: {},下载失败,data 数据为空", type);
            WxMonitor.getInstance().reportDownload(this, false, startTimes, 0, "下发数据为空 类型:" + type);
            // 错误状态，结束当前类型数据发送,继续另一子操作
            return true;
        }

        long beginTime = CommonUtils.nanoTimeMillis();
        // 数据总大小
        int dataSize = data.length;
        // downloadTotal and downloadOffset are shared progress fields read by downloadStatus; they
        // describe the type currently being sent.
        downloadTotal = dataSize;

        // 截取到的数据{分包大小256个字节大小}
        DeviceBuffer splitDataBufer = new DeviceBuffer(256 + 8);
        int frameID = 0;
        // Example: 600 bytes gives chunks at offsets 0, 256 and 512, of 256, 256 and 88 bytes.
        for (int dataOffset = 0; dataOffset < dataSize; dataOffset = dataOffset + downloadChunkSize) {
            downloadOffset = dataOffset;
            if (!downloading) {
                long costTime = CommonUtils.nanoTimeMillis() - beginTime;
                logger.info("下载中断,类型 {},耗时 {}", type, costTime);
                WxMonitor.getInstance()
                        .reportDownload(this, false, startTimes, (int) costTime, "已主动停止下载:类型 " + type);
                return false;
            }

            // 分包大小
            int frameSize = Math.min(downloadChunkSize, dataSize - dataOffset);

            // 打包：总长度、偏移量、分包数据
            splitDataBufer.reset();
            // Each chunk repeats the total size and its own offset ahead of the data bytes.
            splitDataBufer.writeInt(dataSize);
            splitDataBufer.writeInt(dataOffset);
            splitDataBufer.write(data, dataOffset, frameSize);

            boolean ok;
            try {
                // The lock is held for one chunk only, so sendMessage and waiting poll work can
                // run between chunks.
                lock.lock();
                ok = sendDownloadDataMessage((byte) frameID, (byte) type,
                        splitDataBufer.toByteArray(), splitDataBufer.size(), timeWait
                );
            } finally {
                lock.unlock();
            }
            if (!ok) {
                logger.info("串口发送数据失败:type:{}", type);
                long costTime = CommonUtils.nanoTimeMillis() - beginTime;
                WxMonitor.getInstance()
                        .reportDownload(this, false, startTimes, (int) costTime, "串口发送数据失败: 类型:" + type);
                return false;
            } else {
                logger.info("下发数据片成功 完成:{}/{} 类型:{}", downloadOffset, downloadTotal, type);
            }
            frameID++;
            // Frame ids run from 0 to 250 and then wrap, so the 252nd chunk reuses id 0.
            if (frameID > 250) {
                frameID = 0;
            }

            // betWeenTime is the pause after each chunk; timeWait went down as the pause after
            // each frame or sub-frame.
            CommonUtils.safeSleep(betWeenTime);
        }

        long costTime = CommonUtils.nanoTimeMillis() - beginTime;
        logger.info("下载完成  耗时:{},类型:{}", costTime, type);
        WxMonitor.getInstance().reportDownload(this, true, startTimes, (int) costTime, "下载完成: 类型:" + type);
        return true;
    }

    /**
     * The last parameter is the pause after each write; only a negative write result counts as
     * failure.
     */
    private boolean sendDownloadDataMessage(byte frameID, byte type, byte[] payload, int payloadSize, int betWeenTime) {
        FrameWriter frameWriter = DcbMessageCoder.buildFrame(frameID, type, payload, payloadSize);
        int frameSize = frameWriter.size();
        // Example: a 50-byte frame is written in one piece.
        if (frameSize < packetSplitThreshold) {
            int writeSocketSize = io.write(frameWriter.toByteArray(), 0, frameSize);
            if (writeSocketSize < 0) {
                return false;
            }
            CommonUtils.safeSleep(betWeenTime);
        } else {
            // 帧过长时拆成带6字节头的子帧发送
            byte[] frame = frameWriter.toByteArray();
            byte[] subFrameWriter = new byte[packetSplitThreshold];
            int subIndex = 0;
            int offset = headerSize;
            while (offset < frameSize) {
                int subLen = Math.min(framePayloadSize, frameSize - offset);
                // The first sub-frame starts with 0xFF and carries frameID in its sixth byte;
                // later ones start with 0xFC and carry their index 1, 2 and so on.
                subFrameWriter[0] = (byte) (subIndex == 0 ? 0xFF : 0xFC);
                subFrameWriter[1] = (byte) 0xFB;
                subFrameWriter[2] = 0;
                subFrameWriter[3] = (byte) 0xFB;
                subFrameWriter[4] = 0;
                subFrameWriter[5] = subIndex == 0 ? frameID : (byte) subIndex;
                // The array is reused, but only subLen + headerSize bytes are written, so
                // leftovers from a longer earlier piece are never sent.
                System.arraycopy(frame, offset, subFrameWriter, headerSize, subLen);

                int len = io.write(subFrameWriter, 0, subLen + headerSize);
                if (len < 0) {
                    logger.info("sendDownloadDataMessage 串口发送数据失败");
                    return false;
                } else {
                    subIndex++;
                    offset += subLen;
                    CommonUtils.safeSleep(betWeenTime);
                }
            }
        }
        return true;
    }

    @Override
    public boolean isConnected() {
        // Reports only whether a download is active, not the channel state.
        return downloading;
    }

    @Override
    public String[] queryStatus() {
        // During a download, only the progress text is returned and the channel is left alone.
        if (downloading) {
            return new String[]{this.downloadStatus()};
        }
        DeviceBuffer buffer = null;
        try {
            lock.lock();
            // If the exchange throws, buffer stays null and is passed to toWxInfoStrings as it is.
            buffer = io.sendAndReceive(DcbMessageCoder.buildGetCommand(), 0, DcbMessageCoder.buildGetCommand().length);
        } catch (Exception e) {
            logger.info("getWxInfo error ", e);
        } finally {
            lock.unlock();
        }
        List<String> rtnString = DcbMessageCoder.toWxInfoStrings(buffer);
        rtnString.add(this.downloadStatus());
        return rtnString.toArray(new String[rtnString.size()]);
    }

    @Override
    public String[] queryWxInfo(int index, int data) {
        // Sends a set command built from index and data, then returns the decoded reply plus the
        // download status. Unlike queryStatus, it does this even during a download.
        byte[] setCommand = DcbMessageCoder.buildSetCommand(index, data);
        DeviceBuffer buffer = null;
        try {
            lock.lock();
            buffer = io.sendAndReceive(setCommand, 0, setCommand.length);
        } catch (Exception e) {
            logger.info("setWxInfo error ", e);
        } finally {
            lock.unlock();
        }
        List<String> rtnString = DcbMessageCoder.toWxInfoStrings(buffer);
        rtnString.add(downloadStatus());
        return rtnString.toArray(new String[rtnString.size()]);
    }

    @Override
    public Te[] getTeList() {
        // Returns the live table, not a copy; slots change as terminals join and leave on the
        // polling thread.
        return teTable;
    }

    @Override
    public int getChannel() {
        // Number of registered terminals with ids below 240.
        return this.loopTeCount;
    }

    @Override
    public int getWxId() {
        // Number of registered terminals with ids of 240 and up.
        return this.reTeCount;
    }
}

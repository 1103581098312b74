package com.sankuai.erp.wx.driver;

import com.sankuai.erp.wx.bean.DcbException;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.Te;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.io.Channel;

public abstract class ProtocolDriver extends AbstractSafeRunnable {

    /**
     * transmit 线程状态
     */
    private volatile boolean running = true;

    /**
     * The same channel given to the owning driver.
     */
    protected Channel io;

    protected ResponseListener listener;

    /**
     * 构造函数
     * @param io       io
     */
    public ProtocolDriver(Channel io) {
        this.io = io;
    }

    /**
     * 设置监听器
     * @param listener 消息响应监听器
     */
    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void doRun() {
        // process runs once per thread start, and any exception it throws is logged by the base
        // class.
        process();
    }

    /**
     * 返回 transmit 线程状态标志
     * @return 状态标志
     */
    public boolean isRunning() {
        // The flag is volatile because it is written by callers and read from other threads.
        return running;
    }

    /**
     * 重置状态标志
     */
    public void resume() {
        running = true;
    }

    /**
     * 启动线程
     */
    protected void startWorker() {
        // A worker starts only while the flag is true. Clearing it makes a second call do nothing
        // until resume, activate or wakeUp sets the flag again.
        if (!running) {
            return;
        }
        // The flag is cleared before the thread starts, so isRunning reads false while a worker
        // started here may be active.
        running = false;
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * 重置状态标志
     */
    public void activate() {
        // Sets the flag again so the next startWorker can launch a new thread.
        running = true;
    }

    /**
     * 重置状态标志
     */
    public void wakeUp() {
        // Same effect as resume and activate.
        running = true;
    }
    /**
     * 发送消息
     * @param message 消息实体
     */
    public abstract void sendMessage(Message message);

    /**
     * 下载补丁
     * @param teDownLoadDataBean 补丁安装消息
     * @throws DcbException
     */
    public abstract void downloadData(TeDownLoadDataBean teDownLoadDataBean) throws DcbException;

    /**
     * 查询微信信息
     * @param channel 微信所在通道
     * @param wxId 微信id
     * @return 微信信息
     */
    public abstract String[] queryWxInfo(int channel, int wxId);

    /**
     * 消息解析，消息封装
     */
    protected abstract void process();

    /**
     * 停止协议解析
     */
    public abstract void stop();

    /**
     * 微信是否连接
     * @return 是否连接
     */
    public abstract boolean isConnected();

    /**
     * 查询微信连接状态
     * @return 状态信息
     */
    public abstract String[] queryStatus();

    /**
     * 获取所有DCB连接的微信设备
     * @return 设备列表
     */
    public abstract Te[] getTeList();

    /**
     * 获取当前微信的通道Id
     * @return 通道Id
     */
    public abstract int getChannel();

    /**
     * 获取当前微信的id
     * @return 微信id
     */
    public abstract int getWxId();

    /**
     * 消息响应监听器
     */
    public interface ResponseListener {

        /**
         * 监听消息
         * @param message 消息实体
         */
        void onMessage(Message message);
    }
}

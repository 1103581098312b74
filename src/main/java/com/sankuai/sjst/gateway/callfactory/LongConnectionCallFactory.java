/*
 * Creates LongConnectionCall instances that share one ScheduleCenter and one output, and bridges
 * them: send writes a serialized request out and blocks on its task, while reply and fail, fed
 * from the connection side, wake that waiting sender.
 */
package com.sankuai.sjst.gateway.callfactory;

import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.gateway.common.thrift.RequestMessage;
import com.sankuai.sjst.gateway.common.thrift.ResponseMessage;
import com.sankuai.sjst.gateway.common.utils.ThriftUtils;

/**
 * 请求执行管理器
 */
public final class LongConnectionCallFactory implements Call2.Factory2 {
    /**
     * 调度中心
     */
    private final ScheduleCenter scheduleCenter = new ScheduleCenter();
    /**
     * 把请求输出到服务器
     */
    private final ILongConnectionOutput output;

    /**
     * 构造
     */
    public LongConnectionCallFactory(ILongConnectionOutput output) {
        this.output = output;
    }

    /**
     * 是否可用
     */
    public boolean available() {
       // Delegates entirely to the output; no state of the factory itself is checked.
       return output.available();
    }

    /**
     * 创建新的call
     */
    @Override
    public LongConnectionCall get(Request request) {
        // Each call gets a new call object bound to this factory, so all calls share its schedule
        // center.
        return new LongConnectionCall(this, request);
    }

    /**
     * 回复处理
     */
    public void reply(byte[] data) {
        // Bytes are deserialized and matched to a waiting task by response id; undecodable or
        // unmatched replies are dropped.
        scheduleCenter.reply(data);
    }

    /**
     * 执行任务出错
     */
    public void fail(String taskId) {
        // Wakes the waiter of taskId with a null result, which LongConnectionCall turns into an
        // IOException.
        scheduleCenter.fail(taskId);
    }

    /**
     * 发送请求
     */
    public ResponseMessage send(RequestMessage request, long timeout) {
        // 序列化拿到负载
        byte[] data = ThriftUtils.toBytes(request);
        // 生成调度任务
        String taskId = scheduleCenter.genTask(request.getId(), request, timeout);
        // 长链接发送请求
        output.write(taskId, data);
        // 等待任务执行完成
        return scheduleCenter.waitForResult(taskId);
    }
}

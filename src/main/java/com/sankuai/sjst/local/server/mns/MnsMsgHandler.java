/*
 * Abstract base for message handlers, adding checks before the subclass's handle runs.
 * isNeedHandle consumes only while MnsManager reports a login, unless unloginConcume is overridden
 * to return true. Each message gets a fresh MDC traceId and the PushManager debug tag. When the
 * MnsSwitch empty flag is on, handlers whose emptyConsume returns true drop the message. When the
 * delay flag is on, handlers whose delayedConsume returns true wait on MnsSwitch.lock until the
 * flag is cleared.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.handler.SwitchableMsgHandler;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.utils.UUIDUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

@BeanMap
public abstract class MnsMsgHandler implements SwitchableMsgHandler {

    private static final Logger log = LoggerFactory.getLogger(MnsMsgHandler.class);

    /**
     * 是否需要处理
     */
    @Override
    public boolean isNeedHandle() {
        return MnsManager.getLogin() || unloginConcume();
    }

    /**
     * 未登录的情况下消费
     */
    public boolean unloginConcume() {
        return false;
    }

    /**
     * The two-argument form does nothing; only the three-argument form reaches handle.
     */
    @Override
    public void handleMsg(String type, String businessType) {
    }

    @Override
    public void handleMsg(String type, String businessType, String debugTag) {
        MDC.put("traceId", UUIDUtil.randomUUID());
        PushManager.getInstance().setDebugTag(debugTag);

        /**
         * emptySwitch 打开的情况下，手动标记为空消费的直接走空消费，不进行业务处理
         */
        if (MnsSwitch.isEmptyConsume() && emptyConsume()) {
            log.info("empty switch on, empty consume msg, data={}, msgUID={}", businessType, debugTag);
            return;
        }

        /**
         * delayedSwitch 打开的情况下，手动标记为延迟消费的先等待开关关闭，再进行业务处理
         */
        if (MnsSwitch.isDelayConsume() && delayedConsume()) {
            // The loop checks the flag again after every wake-up. Because handle runs while the
            // lock is held, delayed messages are handled one at a time, in the order their threads
            // get the lock.
            synchronized (MnsSwitch.lock) {
                log.info("delayed switch on, delay consume , data={}, msgUID={}", businessType, debugTag);
                try {
                    while (MnsSwitch.isDelayConsume()) {
                        MnsSwitch.lock.wait();
                    }
                    // 处理业务
                    handle(type, businessType, debugTag);
                } catch (InterruptedException e) {
                    // An interrupt while waiting ends this message without calling handle.
                    log.info("delayed consume wait for lock error", e);
                    return;
                }
                log.info("delayed switch off, consume , data={}, msgUID={}", businessType, debugTag);
            }
        } else {
            /**
             * delayedSwitch 关闭以及有业务需求的情况下继续往下走处理业务的流程
             */
            handle(type, businessType, debugTag);
        }
    }

    /**
     * The business work for a message, called only after the checks above pass.
     */
    protected abstract void handle(String type, String businessType, String debugTag);

    /**
     * 是否是开关打开之后被空消费消息
     */
    public boolean emptyConsume() {
        // Returns true by default, so every handler is affected by the empty switch unless a
        // subclass overrides this.
        return true;
    }

    /**
     * 是否是开关打开之后被延迟消费消息
     */
    public boolean delayedConsume() {
        // Returns true by default, so every handler waits on the delay switch unless a subclass
        // overrides this.
        return true;
    }

}

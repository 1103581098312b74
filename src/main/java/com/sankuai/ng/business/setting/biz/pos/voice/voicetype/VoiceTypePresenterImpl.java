/*
 * Drives the voice-package screen. A selection stores the current VoiceType and fills the title,
 * tip and preview button. Saving writes that type into each stored VOICE_PACKAGE config. A preview
 * posts a voice-only message to the message center. The playing flag and playSubscription are
 * shared by preview and a 3-second timer that resets the button, so a second preview is ignored
 * until that timer fires.
 */
package com.sankuai.ng.business.setting.biz.pos.voice.voicetype;

import com.sankuai.ng.business.messagecenter.common.MessageCenterManager;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.MessageVoiceTypeEnum;
import com.sankuai.ng.business.setting.biz.pos.voice.VoiceConfigStorage;
import com.sankuai.ng.business.setting.biz.pos.voice.voicetype.VoiceTypeContract.VoiceTypePresenter;
import com.sankuai.ng.business.setting.biz.pos.voice.voicetype.VoiceTypeContract.VoiceTypeView;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig;
import com.sankuai.ng.business.setting.common.interfaces.voice.VoiceConfig.VoiceType;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VoiceTypePresenterImpl extends BasePresenter<VoiceTypeView> implements VoiceTypePresenter {
    /**
     * Sample sentence each preview speaks, keyed by the two types that have entries here.
     */
    private static final Map<VoiceType, String> playTexts = new HashMap<>();
    static {
        playTexts.put(VoiceType.ANALOG, "桌台A已结账");
        playTexts.put(VoiceType.ACTUAL, "您有一笔订单已结账");
    }

    /**
     * Maps the settings VoiceType to the message center's voice enum, so the preview uses the
     * chosen package.
     */
    private static final Map<VoiceType, MessageVoiceTypeEnum> voiceMessageTypes = new HashMap<>();
    static {
        voiceMessageTypes.put(VoiceType.ANALOG, MessageVoiceTypeEnum.ANALOG);
        voiceMessageTypes.put(VoiceType.ACTUAL, MessageVoiceTypeEnum.ACTUAL);
    }

    /**
     * Type last passed to setVoiceType; saveVoiceType returns without writing while it is null.
     */
    private VoiceType mVoiceType;
    private VoiceConfigStorage mVoiceConfigHelper;
    /**
     * True from the start of a preview until its timer resets the button; playVoice rejects calls
     * while it is set.
     */
    private final AtomicBoolean playing = new AtomicBoolean(false);
    private Disposable playSubscription;

    public VoiceTypePresenterImpl() {
        mVoiceConfigHelper = new VoiceConfigStorage();
    }

    @Override
    public void onVoiceTypeSelected(VoiceType type) {
        // Stores the type first so a later save uses it, then resets the button to idle for the
        // new selection.
        setVoiceType(type);
        getView2().showTitle("语音包");
        getView2().showTip("当播报语音时遇到系统不可用的情况，可通过切换成“真人录制语音包”解决\nKDS叫号语音仅支持【模拟人声语音包】，该设置仅对其他语音场景生效");
        updatePlayState(type, false);
    }

    @Override
    public void setVoiceType(VoiceType voiceType) {
        mVoiceType = voiceType;
        getView2().showVoiceType(voiceType);
    }

    @Override
    public void saveVoiceType() {
        if (mVoiceType == null) {
            LogHelper.info("BasePresenter", "mVoiceType == null");
            return;
        }
        List<VoiceConfig> local = mVoiceConfigHelper.loadConfigs();
        // Null entries are skipped and only VOICE_PACKAGE configs are changed; the others are
        // written back as loaded.
        for (VoiceConfig config : local) {
            if (config == null) {
                continue;
            }
            if (VoiceConfig.Type.VOICE_PACKAGE == config.type) {
                config.voiceType = mVoiceType;
            }
        }
        // Saves the whole loaded list, not just the changed entry, and only then reports success
        // to the view.
        mVoiceConfigHelper.saveConfigs(true, local);
        getView2().onSaveSuccess();
    }

    @Override
    public void playVoice(VoiceType type) {
        if (type == null || playing.get()) {
            LogHelper.info("BasePresenter", "正在播放中");
            return;
        }
        // Drops a pending reset timer from an earlier preview so it cannot flip the button back
        // during this one.
        if (playSubscription != null && !playSubscription.isDisposed()) {
            playSubscription.dispose();
        }
        updatePlayState(type, true);
        LogHelper.info("BasePresenter", "play,voiceType =  " + type.getDesc());

        MessageVO message = new MessageVO();
        message.setVoiceTypeEnum(voiceMessageTypes.get(type));
        message.setType(MessageTypeEnum.ONLY_VOICE);
        String playtext = playTexts.get(type);
        message.setVoiceStr(new String[]{playtext});
        message.setVoice(playtext);
        message.setDuration(2500);
        MessageCenterManager.getInstance().addMessage(message);
        // 3秒后恢复为试听状态
        playSubscription = Observable.timer(3, TimeUnit.SECONDS).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                updatePlayState(type, false);
            }
        });
        // Hands the timer subscription to onChanged, as the network subscriptions in the slave
        // settings presenter do.
        onChanged(playSubscription);
    }

    /**
     * Keeps the flag and the button in step: true shows 播放中... and blocks new previews, false
     * shows 试听.
     */
    private void updatePlayState(VoiceType type, boolean isPlaying) {
        playing.set(isPlaying);
        getView2().updatePlayButton(type, isPlaying, isPlaying ? "播放中..." : "试听");
    }
}

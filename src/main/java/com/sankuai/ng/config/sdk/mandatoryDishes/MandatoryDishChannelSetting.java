/*
 * Channel restriction settings: an enabled flag, the allowed channel codes and the per-channel
 * modes. The ConvertField annotations tie the fields to other attribute names (status, channel,
 * channelModeTOS); the Builder bypasses them and sets fields directly. build() copies the draft,
 * sharing both lists by reference.
 */
package com.sankuai.ng.config.sdk.mandatoryDishes;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public final class MandatoryDishChannelSetting {

    /**
     * 限制配置是否开启
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean enabled;

    /**
     * 可售渠道列表 {@link ChannelType}
     */
    @ConvertField("channel")
    List<Integer> channels;

    /**
     * 渠道模式设置 {@link MandatoryDishChannelMode}
     */
    @ConvertField("channelModeTOS")
    List<MandatoryDishChannelMode> channelModes;

    public MandatoryDishChannelSetting() {
    }

    public MandatoryDishChannelSetting(MandatoryDishChannelSetting other) {
        enabled = other.enabled;
        channels = other.channels;
        channelModes = other.channelModes;
    }

    /**
     * False by default, so a setting built without setEnabled reads as disabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Holds raw integer codes rather than ChannelType values. Decode each with
     * ChannelType.getType(int), which maps unknown codes to NONE.
     */
    public List<Integer> getChannels() {
        return channels;
    }

    public List<MandatoryDishChannelMode> getChannelModes() {
        return channelModes;
    }

    public static class Builder {
        private MandatoryDishChannelSetting target = new MandatoryDishChannelSetting();

        public Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        public Builder setChannels(List<Integer> channels) {
            target.channels = channels;
            return this;
        }

        public Builder setChannelModes(List<MandatoryDishChannelMode> channelModes) {
            target.channelModes = channelModes;
            return this;
        }

        public MandatoryDishChannelSetting build() {
            return new MandatoryDishChannelSetting(target);
        }
    }
}

/*
 * Runnable created by AuroraManager.executeAsync and run on the configured executor; run calls the
 * manager's saveRecord with the captured channel.
 */
package com.meituan.android.aurora;

final class ChannelSaveTask implements Runnable {
    private final AuroraManager manager;

    private final ChannelConfig2 channel;

    private ChannelSaveTask(AuroraManager manager, ChannelConfig2 channel) {
        this.manager = manager;
        this.channel = channel;
    }

    public static Runnable create(AuroraManager manager, ChannelConfig2 channel) {
        return new ChannelSaveTask(manager, channel);
    }

    private static Runnable createUnchecked(AuroraManager manager, ChannelConfig2 channel) {
        return new ChannelSaveTask(manager, channel);
    }

    @Override
    public void run() {
        // Any exception from saveRecord propagates to the executor.
        manager.saveRecord(channel);
    }


}

/*
 * Implements the "playVoice" bridge method. It reads the "word" param and hands it to
 * TtsFacade.playText. It reports "success" as soon as playText returns, without any result from
 * the speech side.
 */
package com.sankuai.ng.waiter.ordertaking.mrn.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.common.tts.TtsFacade;
import com.sankuai.ng.commonutils.GsonUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayVoiceAsync extends ApiMethodAsync {

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        String word = GsonUtils.getJsonValue(args.getParams(), "word");
        TtsFacade.playText(word);
        callback.onSuccess("success");
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "playVoice";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }
}

/*
 * Maps the four image command names a page can call to their handler classes. It reports module
 * name "media", version "0.0.1" and group "basic".
 */
package com.meituan.android.mtnb.media;

import com.meituan.android.mtnb.CommandModule;

/**
 * Registers the image commands: choose, preview, upload and download.
 */
public class MediaModule extends CommandModule {
    public MediaModule() throws Exception {
    }

    @Override
    protected void registerCommands() throws Exception {
        // Each command here only parses params. The choosing, previewing, uploading and
        // downloading happen in the matching dispatch handlers.
        this.registerCommand("chooseImage", ChooseImageHandler.class);
        this.registerCommand("previewImage", PreviewImageHandler.class);
        this.registerCommand("uploadImage", UploadImageHandler.class);
        this.registerCommand("downloadImage", DownloadImageHandler.class);
    }

    @Override
    protected String getModuleName() {
        return "media";
    }

    @Override
    protected String getVersion() {
        return "0.0.1";
    }

    @Override
    protected String getGroupName() {
        return "basic";
    }

}

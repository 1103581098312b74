/*
 * Keeps the single live ProfileConfig and persists it. The URL rules and version are written as
 * JSON to profile.yml under the host file path, the boot flag is written as plain true/false text
 * in profile.enable, and the simple profiler keeps its state in SimpleProfileProcess's own file.
 * loadConfig fills the live config from those files. modifyConfig, addUrl and removeUrl then
 * change it, bump the version and rewrite profile.yml, and these mutators are synchronized on the
 * service. getConfig hands out the live object itself.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.win.util.FileUtil;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileConfigService {
  private static final Logger log = LoggerFactory.getLogger(ProfileConfigService.class);
  private static final String PROFILE_ENABLE_CONFIG = "profile.enable";

  private SimpleProfileProcess simpleProfileProcess;
  private final ProfileConfig profileConfig = new ProfileConfig();

  public ProfileConfig getConfig() {
    return profileConfig;
  }
  
  /**
   * Copies the rules and interval, then bumps the version and saves before the boot flags are
   * touched. So the profile.yml written here still carries the enable flags from before this call.
   * The profile.enable file is rewritten only when enableOnBoot actually changes.
   */
  public synchronized ProfileConfig modifyConfig(ProfileConfig newModifyConfig) {
    if (newModifyConfig == null) {
      return profileConfig;
    }
    updateConfig(newModifyConfig);
    addVersionAndSave();
    if (newModifyConfig.isEnableOnBoot() != profileConfig.isEnableOnBoot()) {
      profileConfig.setEnableOnBoot(newModifyConfig.isEnableOnBoot());
      setEnableProfileOnBoot(newModifyConfig.isEnableOnBoot());
    }
    updateSimpleConfig(newModifyConfig);
    return profileConfig;
  }
  /**
   * Does nothing and returns false when the simple flag is unchanged and, if a process exists, its
   * interval already matches. Enabling either creates a process with the new interval or updates
   * the existing one, then saves it. Disabling writes the config with null arguments only when a
   * process had been loaded. Returns true only when something was written.
   */
  public boolean updateSimpleConfig(ProfileConfig newModifyConfig) {
    if (newModifyConfig.isEnableSimpleOnBoot() == profileConfig.isEnableSimpleOnBoot() 
        && (simpleProfileProcess == null ||  newModifyConfig.getInterval() == simpleProfileProcess.getInterval())) {
      return false;
    }
    if (newModifyConfig.isEnableSimpleOnBoot()) {
      profileConfig.setEnableSimpleOnBoot(true);
      if (simpleProfileProcess == null) {
        simpleProfileProcess = SimpleProfileProcess.newProfileAll(newModifyConfig.getInterval(),null);
      }
      else {
        simpleProfileProcess.setInterval(newModifyConfig.getInterval());
      }
      simpleProfileProcess.saveToFile();
      return true;
    }
    else {
      if (newModifyConfig.isEnableSimpleOnBoot() != profileConfig.isEnableSimpleOnBoot() && simpleProfileProcess != null) {
        profileConfig.setEnableSimpleOnBoot(false);
        SimpleProfileProcess.saveConfig(newModifyConfig.getInterval(), null, null);
        return true;
      }
    }
    return false;
  }
  
  private void updateConfig(ProfileConfig newModifyConfig) {
    profileConfig.setUrls(newModifyConfig.getUrls());
    profileConfig.setExcludeUrls(newModifyConfig.getExcludeUrls());
    profileConfig.setUrlPres(newModifyConfig.getUrlPres());
    profileConfig.setInterval(newModifyConfig.getInterval());
  }

  /**
   * Returns the version after the call; it is unchanged when the URL was empty or already matched,
   * because then nothing is saved.
   */
  public synchronized int addUrl(String url) {
    if (profileConfig.addUrl(url)) {
      addVersionAndSave();
    }
    return profileConfig.getVersion();
  }
  public synchronized int removeUrl(String url) {
    if (profileConfig.removeUrl(url)) {
      addVersionAndSave();
    }
    return profileConfig.getVersion();
  }
  private void addVersionAndSave() {
    profileConfig.addVersion();
    saveConfig();
  }
  File getConfigFile() {
    return new File(HostContext.getFilePath(),"profile.yml");
  }
  static File getBootConfigFile() {
    return new File(HostContext.getFilePath(),PROFILE_ENABLE_CONFIG);
  }
  /**
   * Boolean.parseBoolean gives true only for the text "true" in any letter case, so any other
   * content of profile.enable means disabled.
   */
  public static boolean isEnableProfileOnBoot() {
    return Boolean.parseBoolean(FileUtil.readText(getBootConfigFile()));
  }
  static void setEnableProfileOnBoot(boolean isEnable) {
    FileUtil.writeText(getBootConfigFile().getAbsolutePath(),String.valueOf(isEnable));
  }
  /**
   * When profile.yml parses to a config, its rules and version replace the live ones. The two
   * enable flags always come from their own sources instead: profile.enable for the boot flag, and
   * for the simple flag, whether a SimpleProfileProcess could be loaded from its file.
   */
  public void loadConfig() {
    File f = getConfigFile();
    log.info("profileConfigFile={} size={}",f.getAbsolutePath(),f.length());
    ProfileConfig config = loadConfig(f);
    if (config != null) {
      updateConfig(config);
      profileConfig.setVersion(config.getVersion());
    }
    profileConfig.setEnableOnBoot(isEnableProfileOnBoot());
    simpleProfileProcess = SimpleProfileProcess.loadConfigFromFile(SimpleProfileProcess.getConfigFile(false));
    profileConfig.setEnableSimpleOnBoot(simpleProfileProcess != null);
  }
  ProfileConfig loadConfig(File file) {
    return GsonUtils.fromJson(FileUtil.readText(file), ProfileConfig.class);
  }
  private void saveConfig() {
    File f = getConfigFile();
    final String configJson = GsonUtils.toJson(profileConfig);
    FileUtil.writeText(f.getAbsolutePath(),configJson);
  }
}

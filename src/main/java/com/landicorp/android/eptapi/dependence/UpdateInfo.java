/*
 * Serializable record of one needed update: the module, its installed version and the version
 * required. toString renders the three fields as an update element.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.Serializable;

public class UpdateInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String updateModule;
	private String systemVersion;
	private String updateVersion;
	public UpdateInfo() {
		super();
	}
	public String getUpdateModule() {
		return updateModule;
	}
	public void setUpdateModule(String updateModule) {
		this.updateModule = updateModule;
	}
	public String getSystemVersion() {
		return systemVersion;
	}
	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}
	public String getUpdateVersion() {
		return updateVersion;
	}
	public void setUpdateVersion(String updateVersion) {
		this.updateVersion = updateVersion;
	}
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("<update>").append("\n");
		// Values are appended as they are; a null field prints as "null", and checkUpdates sets an
		// empty system version for modules with no installed version.
		buf.append("\t").append("<module>").append(this.updateModule).append("</module>").append("\n");
		buf.append("\t").append("<updateTo>").append(this.updateVersion).append("</updateTo>").append("\n");
		buf.append("\t").append("<systemVersion>").append(this.systemVersion).append("</systemVersion>").append("\n");		
		buf.append("</update>");
		return buf.toString();
	}
}

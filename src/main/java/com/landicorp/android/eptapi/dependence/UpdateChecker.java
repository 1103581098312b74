/*
 * Singleton that compares the module versions required by the loaded dependency description with
 * the versions installed on the device. init must run first: it loads the dependency resource into
 * the shared registry, then reads installed versions for every module name the registry knows.
 * checkUpdates checks across all nodes, while getUpdatesFor limits the check to one class and
 * method. Both rely on VersionComparator to order version strings.
 */
package com.landicorp.android.eptapi.dependence;

import android.content.Context;

import com.landicorp.android.eptapi.tms.VersionReader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UpdateChecker {
	private static UpdateChecker INSTANCE = new UpdateChecker();	
	/**
	 * Module name to installed version, filled by loadSystemVersions; putAll adds and overwrites
	 * entries but never clears old ones.
	 */
	private Map<String, String> systemVersions;
	private Comparator<String> versionComparator;
	private Context context;
	private UpdateChecker() {
		versionComparator = new VersionComparator();
		systemVersions = new HashMap<String, String>();
	}

	public static UpdateChecker getInstance() {
		return INSTANCE;
	}
	
	public void init(Context context) throws Exception {
		this.context = context;
		// Loading must come before loadSystemVersions, because the list of modules to read comes
		// from the registry.
		DependenceRegistry.INSTANCE.load("eptand-api-dependence.xml");
		loadSystemVersions();
	}
	
	public void loadSystemVersions(){
		// Module names arrive sorted, since the registry returns a TreeSet.
		List<String> feature = new ArrayList<String>();
		Set<String> names = DependenceRegistry.INSTANCE.getModuleNames();
		for(String module : names) 
			feature.add(module);
		VersionReader wrapper = new VersionReader();
		systemVersions.putAll(wrapper.readVersions("/EPT_System/", feature));
	}
	
	private class VersionComparator implements Comparator<String> {
		@Override
		public int compare(String a, String b){
			return compareVersions(a, b);
		}
		/**
		 * Splits each version at runs of non-alphanumeric characters and compares token by token:
		 * numeric tokens by value, a non-numeric token as above any number, equal values then by
		 * string order. Null sorts below any version. E.g. "1.2" vs "1.10" gives 2-10, which is
		 * negative; "2.0" vs "2.beta" is negative too.
		 */
		public int compareVersions(String version1, String version2){
			if(version1 == null && version2 == null)
				return 0;
			if(version1 == null)
				return -1;
			if(version2 == null)
				return 1;
			String[] v1 = version1.split("[^a-zA-Z0-9]+");
			String[] v2 = version2.split("[^a-zA-Z0-9]+");
			int length = Math.min(v1.length, v2.length);
			// The loop runs one past the shorter length so a version that is a prefix of the other
			// ranks lower: "1.2" vs "1.2.3" reaches i=2 with v1 used up and returns -1.
			for(int i = 0; i <= length; i++) {
				if(i == v1.length){
					return (i == v2.length) ? 0 : -1;
				}
				if(i == v2.length)
					return 1;
				// Tokens that fail to parse stay at Integer.MAX_VALUE, which places them after
				// every number.
				int b0 = Integer.MAX_VALUE;
				int b1 = Integer.MAX_VALUE;
				try{
					b0 = Integer.parseInt(v1[i]);
				}catch(Exception ex){
				}
				try{
					b1 = Integer.parseInt(v2[i]);
				}catch(Exception ex){
				}
				if(b0 != b1)
					return b0 - b1;
				// Reached when both tokens parse to the same number or both fail; "01" vs "1" both
				// give 1, then string order makes "01" smaller.
				b0 = v1[i].compareTo(v2[i]);
				if(b0 != 0)
					return b0;
			}
			return 0;
		}
	}
	
	/**
	 * 系统检查升级。
	 * @return List<UpdateInfo> 升级信息。 如果为空，则未找到升级信息。
	 */
	public List<UpdateInfo> checkUpdates(){
		List<DependencyNode> depends = DependenceRegistry.INSTANCE.getAllNodes();
		// merged keeps, per module, the highest version required by any class or method node.
		Map<String, String> merged = new HashMap<String, String>();
		for(DependencyNode node : depends){
			Map<String, String> ds = node.getDependencies();
			for(String module : ds.keySet()){
				String v1 = ds.get(module);
				if(merged.containsKey(module)){
					String v2 = merged.get(module);
					if(versionComparator.compare(v2, v1) < 0) 
						merged.put(module, v1);
				}
				else merged.put(module, v1);
			}
		}
		// Returns null, not an empty list, when no node declares any dependency; otherwise the
		// list may still be empty.
		if(merged.isEmpty()) return null;
		List<UpdateInfo> result = new ArrayList<UpdateInfo>();
		Set<String> keys = merged.keySet();
		for(String module : keys) {
			if(systemVersions.containsKey(module)){
				String sv = systemVersions.get(module);
				String v = merged.get(module);
				// Report only when the installed version is lower than the required one.
				if(versionComparator.compare(sv, v) < 0){
					UpdateInfo info = new UpdateInfo();
					info.setUpdateModule(module);
					info.setSystemVersion(systemVersions.get(module));
					info.setUpdateVersion(merged.get(module));
					result.add(info);
				}
			}
			else {//没找到对应的系统版本
				// The required module is still reported, with "" as its system version.
				UpdateInfo info = new UpdateInfo();
				info.setUpdateModule(module);
				info.setSystemVersion("");
				info.setUpdateVersion(merged.get(module));
				result.add(info);
			}
		}
		return result;		
	}
	
	/**
	 * 获取方法及其所属类依赖的升级信息。
	 * @param clsname 类全称名
	 * @param mthname 方法名
	 * @param signature 参数签名，用于区分重载方法。
	 */
	public List<UpdateInfo> getUpdatesFor(String clsname, String mthname, String signature){		
		List<UpdateInfo> result = new ArrayList<UpdateInfo>();
		// An unknown class yields an empty list; the method lookup follows findMethod's signature
		// rules.
		DependencyNode cls = DependenceRegistry.INSTANCE.findClass(clsname);
		if(cls == null)
			return result;
		DependencyNode mth = DependenceRegistry.INSTANCE.find(clsname, mthname, signature);
		Map<String, String> clsdepends = cls.getDependencies();
		// With no matching method, or one without dependencies, only the class dependencies are
		// checked.
		if(mth == null || mth.getDependencies().isEmpty()){
			for(String module : clsdepends.keySet()){
				this.addIfNewer(result, module, clsdepends.get(module), systemVersions.get(module));
			}
			return result;
		}
		Map<String, String> mthdepends = mth.getDependencies();				
		// A class without dependencies leaves only the method dependencies to check.
		if(clsdepends.isEmpty()){
			for(String module : mthdepends.keySet()){
				this.addIfNewer(result, module, mthdepends.get(module), systemVersions.get(module));
			}
			return result;
		}
		// Every class module is paired with every method module. A differing pair adds each
		// module not shared by both, so one module can appear several times. A shared module uses
		// the higher of its two required versions.
		for(String name0 : clsdepends.keySet()) {
			for(String name1 : mthdepends.keySet()) {
				String ver0 = clsdepends.get(name0);
				String ver1 = mthdepends.get(name1);
				
				if(!name0.equals(name1)) {					
					if(!mthdepends.containsKey(name0))
						this.addIfNewer(result, name0, ver0, systemVersions.get(name0));
					if(!clsdepends.containsKey(name1))
						this.addIfNewer(result, name1, ver1, systemVersions.get(name1));
				}else {
					String version = systemVersions.get(name0);
					if(versionComparator.compare(ver0, ver1) >= 0){
						this.addIfNewer(result, name0, ver0, version);
					}else {
						this.addIfNewer(result, name1, ver1, version);
					}
				}
			}
		}
		return result;
	}

	private void addIfNewer(List<UpdateInfo> result, String module, String v1, String v0) {
		// Any null argument skips the module, so here a module with no installed version is never
		// reported, unlike in checkUpdates.
		if(module == null || v1 == null || v0 == null)
			return;
		// Adds an entry only when the required version v1 is strictly above the installed v0.
		int state = versionComparator.compare(v1, v0);
		if(state > 0) {
			UpdateInfo info = new UpdateInfo();
			info.setUpdateModule(module);
			info.setSystemVersion(v0);
			info.setUpdateVersion(v1);
			result.add(info);
		}
		
	}
	
}

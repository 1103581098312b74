/*
 * Method node whose description holds the owning class name and which may carry a signature that
 * findMethod uses to tell overloads apart.
 */
package com.landicorp.android.eptapi.dependence;

/**
 * 方法。
 */
public class MethodNode extends DependencyNode {
	private String signature;
	public MethodNode(String clsname, String mthname) {
		super("method", mthname);
		super.setDescription(clsname);
	}
	public String getClassName() {
		return super.getDescription();
	}
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	public boolean hasSignature() {
		// Null and empty signatures both count as no signature.
		return signature != null && !"".equals(signature);
	}
	
	/**
	 * 获取所属的Class。
	 * @return 如果找不到，则返回空。
	 */
	public ClassNode getClassNode(){
		String clsname = getClassName();
		// The lookup goes through the shared registry, so it returns null until the owning class
		// has been loaded.
		return (ClassNode)DependenceRegistry.INSTANCE.findClass(clsname);
	}
}

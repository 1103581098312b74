/*
 * Singleton registry that parses dependency XML into ClassNode and MethodNode trees and answers
 * lookups over them. load reads class elements, each with dependent (module, since) children and
 * method children that carry their own dependents and an optional signature, and appends the
 * resulting ClassNode to the shared classes list. Lookups take dotted class names and match stored
 * slash-separated names, then choose among same-named methods by signature. toXml, getAllNodes and
 * getModuleNames all walk the same list, so they reflect every load call made so far.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 依赖关系管理类。
 */
public class DependenceManager implements DependenceRegistry {
	/**
	 * Created when the class initialises; DependenceRegistry.INSTANCE refers to this same object,
	 * so every caller shares one classes list.
	 */
	private static final DependenceRegistry INSTANCE = new DependenceManager();
	
	/**
	 * Every ClassNode loaded so far, in load order; nothing removes entries, so loading the same
	 * description twice keeps both copies and lookups return the first.
	 */
	private List<ClassNode> classes;
	
	@Override
	public DependencyNode find(String className,String methodName)
	{
		return findMethod(className, methodName);
	}
	@Override
	public DependencyNode find(String className,String methodName,String signature)
	{
		return findMethod(className, methodName, signature);
	}
	@Override
	public DependencyNode findClass(String className)
	{
		return findClassNode(className);
	}
	private DependenceManager() {
		this.classes = new ArrayList<ClassNode>();
	}

	public static DependenceRegistry getInstance() {
		return INSTANCE;
	}
	/**
	 * 转换为依赖关系描述xml。
	 */
	@Override
	public String toXml(){
		// The output is a run of class elements with no enclosing root; each holds its dependent
		// elements first, then method elements with their own. Only names and module versions are
		// written, so method signatures do not appear.
		StringBuffer result = new StringBuffer();
		for(ClassNode clsnode : this.classes){
			result.append("<class name=\"").append(clsnode.getName()).append("\">").append("\n");
			Map<String, String> ds = clsnode.getDependencies();
			// Dependencies come out in HashMap key order, not in the order they were loaded.
			for (String module : ds.keySet()) {
				result.append("\t").append("<dependent module=\"").append(module).append("\" ");
				result.append("since=\"").append(ds.get(module)).append("\"/>");
				result.append("\n");
			}
			for (MethodNode mthnode : clsnode.getMethods()) {
				result.append("\t").append("<method name=\"").append(mthnode.getName()).append("\">").append("\n");
				Map<String, String> dmethods = mthnode.getDependencies();
				for (String module : dmethods.keySet()) {
					result.append("\t\t").append("<dependent module=\"").append(module).append("\" ");
					result.append("since=\"").append(dmethods.get(module)).append("\"/>");
					result.append("\n");
				}
				result.append("\t").append("</method>").append("\n");
			}
			result.append("</class>").append("\n");
		}
		return result.toString();
	}
	
	
	/**
	 * 加载依赖关系描述文件。
	 * @param filename
	 * @throws Exception
	 */
	@Override
	public void load(String filename) throws Exception {
		// A null name is ignored without error.
		if(filename == null)
			return;
		// The file is looked up as a class-path resource; if it is absent the stream is null and
		// load(InputStream) returns without change, so a missing file is not reported.
		InputStream in = getClass().getClassLoader().getResourceAsStream(filename);
		try {
			load(in);
		} finally {
			// The stream is closed here rather than in load(InputStream), and the finally block
			// closes it even when parsing throws.
			if(in != null)
				in.close();
		}
	}
	
	@Override
	public void load(InputStream in) throws Exception {
		if(in == null)
			return;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// 禁止解析外部实体
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException ex) {
			// 解析器不支持这些特性时保持默认行为
		}
		DocumentBuilder db = factory.newDocumentBuilder();
		Document document = db.parse(in);
		Element root = document.getDocumentElement();
		// getElementsByTagName searches all descendants of the root, so class elements are found
		// at any depth and in document order.
		NodeList nodeList = root.getElementsByTagName("class");
		for(int i = 0; i < nodeList.getLength(); i++) {
			Node classNode = nodeList.item(i);
			// A class element without a name attribute makes getNamedItem return null and this
			// line throws NullPointerException; the same holds below for missing method name,
			// module or since attributes.
			String clsname = classNode.getAttributes().getNamedItem("name").getNodeValue();
			ClassNode cN = new ClassNode(clsname);
			// Child nodes include whitespace text nodes; only children named dependent or method
			// are used, and the rest are passed over.
			NodeList clistNodes = classNode.getChildNodes();
			 
			for(int j = 0; j < clistNodes.getLength(); j++) {
				Node cNode = clistNodes.item(j);
				String cNode_name = cNode.getNodeName();
				if("dependent".equals(cNode_name)){
					String module = cNode.getAttributes().getNamedItem("module").getNodeValue();
					String since = cNode.getAttributes().getNamedItem("since").getNodeValue();
					// A repeated module on the same node replaces the earlier since value.
					cN.addDependency(module, since);
				}
				if("method".equals(cNode_name)) {
					String mthname = cNode.getAttributes().getNamedItem("name").getNodeValue();
					// The class name is stored in the method node so getClassNode can find its
					// owner later.
					MethodNode mthNode = new MethodNode(clsname, mthname);					
				    Node sig_node = cNode.getAttributes().getNamedItem("signature");
				    // The signature is optional; an unsigned method serves as the fallback match
				    // in findMethod.
				    if(sig_node != null)
				    	mthNode.setSignature(sig_node.getNodeValue());
				    NodeList mlist = cNode.getChildNodes();
				    for(int k = 0; k < mlist.getLength(); k++) {
				    	Node mNode = mlist.item(k);
				    	if("dependent".equals(mNode.getNodeName())){
				    		String module = mNode.getAttributes().getNamedItem("module").getNodeValue();
				    		String since = mNode.getAttributes().getNamedItem("since").getNodeValue();
					    	mthNode.addDependency(module, since);
				    	}
				    }
					cN.getMethods().add(mthNode);
				}
			}
			classes.add(cN);
		}
	}
	public ClassNode findClassNode(String clsname) {
		// Callers pass dotted names while stored names use slashes, e.g. "a.b.C" becomes "a/b/C";
		// a null name throws NullPointerException.
		String path = clsname.replace('.', '/');
		for(ClassNode cls : classes) {
			if(path.equals(cls.getName()))
				return cls;
		}
		return null;
	}
	
	/**
	 * 查找方法（不指定签名）。
	 * @param clsname 类名
	 * @param mthname 方法名
	 */
	public MethodNode findMethod(String clsname, String mthname) {
		// With a null signature only an unsigned method can be returned: a lone signed candidate
		// yields null.
		return findMethod(clsname, mthname, null);
	}
	
	/**
	 * 查找方法。
	 * @param clsname 类名
	 * @param mthname 方法名
	 * @param signature 签名(可选)
	 */
	public MethodNode findMethod(String clsname, String mthname, String signature) {
		ClassNode cls = findClassNode(clsname);
		if(cls == null)
			return null;
		List<MethodNode> ms = cls.getMethods();
		// Collect every method with the requested name; overloads share a name and differ only by
		// signature.
		List<MethodNode> mths = new ArrayList<MethodNode>();
		for(MethodNode m : ms) {
			if(mthname.equals(m.getName())) 
				mths.add(m);
		}
		int size = mths.size();
		if(size < 1)
			return null;
		// One candidate: an unsigned method matches any signature, a signed one only an equal
		// signature. E.g. a lone foo with "(I)V" returns null for a "(J)V" query.
		if(size == 1){
			MethodNode mn = mths.get(0);
			if(mn.hasSignature()) {
				return mn.getSignature().equals(signature) ? mn : null;
			}
			return mn;
		}
		// Several candidates: the first exact signature match wins; otherwise the last unsigned
		// candidate seen is returned, or null if all are signed. E.g. foo "(I)V" and an unsigned
		// foo, queried with "(J)V", return the unsigned foo.
		if(size > 1){
			MethodNode result = null;
			for(MethodNode mn : mths){
				if(!mn.hasSignature()){
					result = mn;
					continue;
				}
				if(mn.getSignature().equals(signature)) 
					return mn;
			}
			return result;
		}
		return null;
	}
	@Override
	public List<DependencyNode>getAllNodes(){
		// A new list each call: all class nodes first, then each class's methods, in class order.
		List<DependencyNode> result = new ArrayList<DependencyNode>();
		result.addAll(this.classes);
		for(ClassNode cls : this.classes){
			result.addAll(cls.getMethods());
		}
		return result;
	}
	
	@Override
	public Set<String> getModuleNames() {
		// TreeSet sorts module names and drops duplicates gathered from classes and methods.
		Set<String> result = new TreeSet<String>();
		for(ClassNode cls : classes){
			collectModules(result, cls.getDependencies());
			for(MethodNode mth : cls.getMethods()){
				collectModules(result, mth.getDependencies());
			}
		}
		return result;
	}
	private void collectModules(Set<String> result, Map<String, String> ds){
		for(String module : ds.keySet()){
			// Null or empty module names are left out of the result.
			if(module == null || "".equals(module))
				continue;
			result.add(module);
		}
	}
	
}

/*
 * Checks a parsed Velocity template against a root Java class and collects every reference whose
 * property or element path cannot be resolved to a type. The public validate loads the root class
 * and walks the syntax tree recursively. validateReference resolves each reference, starting from
 * a foreach loop variable or a root-class field, then stepping through getFieldType and
 * getGenericType. A shared map from loop-variable names to element types is filled while a foreach
 * body is walked and restored afterwards. All failures are thrown together in one
 * ReceiptException.
 */
package com.sankuai.sjst.print.receipt.definition.validator;

import com.sankuai.sjst.print.receipt.exception.ReceiptException;
import com.sankuai.sjst.print.receipt.velocity.type.Context;
import com.sankuai.sjst.print.receipt.velocity.type.ReceiptField;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.runtime.parser.node.ASTDirective;
import org.apache.velocity.runtime.parser.node.ASTReference;
import org.apache.velocity.runtime.parser.node.Node;
import org.apache.velocity.runtime.parser.node.SimpleNode;

/**
 * velocity 模板校验
 *
 */
public class TemplateValidator {
    /**
     * Throws ClassNotFoundException if rootVariableType cannot be loaded; otherwise the whole tree
     * is walked first, so one exception lists every illegal reference in the order met.
     */
    public void validate(
            Template template, String rootVariableType) throws ClassNotFoundException, ReceiptException {
        Class<?> rootClass = Class.forName(rootVariableType);
        List<String> illegalReferences = new ArrayList<>();
        Map<String, ClassInfo> variableTypeMap = new HashMap<>();
        SimpleNode data = (SimpleNode) template.getData();
        validate(data, rootClass, variableTypeMap, illegalReferences);
        if (!illegalReferences.isEmpty()) {
            throw new ReceiptException("非法引用：" + illegalReferences.toString());
        }
    }

    /**
     * Handles the node itself before its children, so references inside a foreach body see the
     * loop variable already bound; variableName and previousClassInfo stay null unless this node
     * bound one.
     */
    private void validate(
            SimpleNode node, Class<?> rootVariableType, Map<String, ClassInfo> variableTypeMap,
            List<String> illegalReferences) {
        String variableName = null;
        ClassInfo previousClassInfo = null;
        switch (node.getType()) {
            // 引用节点
            case 20:
                ASTReference referenceNode = ((ASTReference) node);
                ClassInfo classInfo = this.validateReference(referenceNode, rootVariableType, variableTypeMap);
                if (classInfo == null) {
                    // The literal source text, e.g. $order.itemz, is what gets reported.
                    illegalReferences.add(referenceNode.literal());
                }
                break;

            // 指令节点
            case 13:
                ASTDirective directiveNode = ((ASTDirective) node);
                if (directiveNode.getDirectiveName().equals("foreach")) {
                    // foreach节点的语法：#foreach ( $issuer in $issuers )
                    ASTReference iterNode = (ASTReference) node.jjtGetChild(0);
                    // Child 2 must resolve to an array, Collection, Map or Object for
                    // getGenericType to yield an element type.
                    ASTReference refItersNode = (ASTReference) node.jjtGetChild(2);
                    ClassInfo iterClassInfo = this.validateReference(refItersNode, rootVariableType, variableTypeMap);
                    ClassInfo genericClassInfo = iterClassInfo == null ? null : this.getGenericType(iterClassInfo);
                    if (genericClassInfo != null) {
                        variableName = iterNode.getRootString();
                        // put returns any binding the name already had, e.g. from an enclosing
                        // foreach with the same name, so it can be restored; binding before
                        // recursing matters because child 0 is itself a reference to the loop
                        // variable.
                        previousClassInfo = variableTypeMap.put(variableName, genericClassInfo);
                    } else {
                        illegalReferences.add(refItersNode.literal());
                    }
                }

                break;
            default:
                break;
        }

        int n = node.jjtGetNumChildren();
        for (int i = 0; i < n; i++) {
            Node child = node.jjtGetChild(i);
            validate((SimpleNode) child, rootVariableType, variableTypeMap, illegalReferences);
        }

        // Ends the loop variable's scope; for non-foreach nodes this is remove(null), a no-op on
        // HashMap, and a shadowed outer binding is put back.
        variableTypeMap.remove(variableName);
        if (previousClassInfo != null) {
            variableTypeMap.put(variableName, previousClassInfo);
        }
    }

    /**
     * Loop variables are looked up before root-class fields, so one shadows a field of the same
     * name; returns null as soon as any step fails.
     */
    private ClassInfo validateReference(ASTReference reference, Class<?> rootVariableType, Map<String, ClassInfo> variableTypeMap) {
        String rootString = reference.getRootString();
        ClassInfo rootClassType = variableTypeMap.get(rootString);
        if (rootClassType == null) {
            rootClassType = this.getFieldType(new ClassInfo(rootVariableType, null), rootString);
        }

        if (rootClassType == null) {
            return null;
        }

        ClassInfo lastClassType = rootClassType;
        int n = reference.jjtGetNumChildren();
        for (int i = 0; i < n; i++) {
            SimpleNode child = (SimpleNode) reference.jjtGetChild(i);
            switch (child.getType()) {
                // 属性访问
                case 10:
                    // For $order.items.name the type goes order, then items on that type, then
                    // name on the result.
                    lastClassType = this.getFieldType(lastClassType, child.getFirstTokenImage());
                    break;
                // 元素访问，取元素类型
                case 19:
                    lastClassType = this.getGenericType(lastClassType);
                    break;
                // 类型无法确定，按 Object 处理
                case 18:
                    lastClassType = new ClassInfo(Object.class, null);
                    break;
                default:
                    // Any other child kind stops early and counts the type reached so far as
                    // valid.
                    return lastClassType;
            }

            if (lastClassType == null) {
                return null;
            }

        }

        return lastClassType;
    }

    /**
     * Object.class type 不做校验，直接返回
     */
    private ClassInfo getFieldType(ClassInfo host, String name) {
        // Returning the same Object host means every later step of the path also resolves to
        // Object.
        if (host.getType() == Object.class) {
            return host;
        }

        // A null getter means the name is unknown on this type; the generic type is kept so a
        // later element step can read its type arguments.
        ReceiptField field = Context.getFieldGetter(host.getType(), name);
        if (field == null) {
            return null;
        }

        return new ClassInfo(field.getType(), field.getGenericType());
    }

    /**
     * Object.class type 不做校验，直接返回
     * @param classInfo class信息
     */
    private ClassInfo getGenericType(ClassInfo classInfo) {
        if (classInfo.getType() == Object.class) {
            return classInfo;
        }

        // Example: a field List<Map<String, Item>> yields Map carrying Map<String, Item>, and a
        // second element step yields Item (the Map value type); a type that is neither array,
        // Collection nor Map gives null.
        Class<?> type = classInfo.getType();
        Type genericType = classInfo.getGenericType();
        if (type.isArray()) {
            // For an array such as List<Item>[] this keeps the component's type arguments; for
            // plain arrays the generic type passes through unchanged.
            if (genericType instanceof GenericArrayType) {
                genericType = ((GenericArrayType) genericType).getGenericComponentType();
            }
            return new ClassInfo(type.getComponentType(), genericType);
        }

        if (Collection.class.isAssignableFrom(type)) {
            if (genericType instanceof ParameterizedType) {
                Type innerType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                if (innerType instanceof Class) {
                    return new ClassInfo(((Class<?>) innerType), null);
                } else if (innerType instanceof ParameterizedType) {
                    return new ClassInfo(((Class<?>) ((ParameterizedType) innerType).getRawType()), innerType);
                }
            }

            // Raw collections, or arguments such as wildcards or type variables, fall back to
            // Object, which turns off checking for the rest of the path.
            return new ClassInfo(Object.class, null);
        }

        if (Map.class.isAssignableFrom(type)) {
            if (genericType instanceof ParameterizedType) {
                Type innerType = ((ParameterizedType) genericType).getActualTypeArguments()[1];
                if (innerType instanceof Class) {
                    return new ClassInfo(((Class<?>) innerType), null);
                } else if (innerType instanceof ParameterizedType) {
                    return new ClassInfo(((Class<?>) ((ParameterizedType) innerType).getRawType()), innerType);
                }
            }

            return new ClassInfo(Object.class, null);
        }

        return null;
    }

    /**
     * genericType is null when no type arguments are known, e.g. for the root class or an element
     * that is a plain class.
     */
    public static class ClassInfo {
        /**
         * 字段原类型
         */
        private Class type;

        /**
         * 字段泛型
         */
        private Type genericType;

        public ClassInfo(Class type, Type genericType) {
            this.type = type;
            this.genericType = genericType;
        }

        public Class getType() {
            return type;
        }

        public void setType(Class type) {
            this.type = type;
        }

        public Type getGenericType() {
            return genericType;
        }

        public void setGenericType(Type genericType) {
            this.genericType = genericType;
        }
    }
}

/*
 * Prints to standard output Thrift-annotated getter and setter source for each field declared on
 * RefundOrderDiscountTO. Field IDs count up from 1 in the order getDeclaredFields returns, which
 * the JDK does not specify, so the numbering may differ between runs.
 */
package com.sankuai.sjst.erp.ordercenter.thrift;

import com.sankuai.sjst.erp.ordercenter.thrift.model.order.RefundOrderDiscountTO;

import java.lang.reflect.Field;

/**
 * 打印 RefundOrderDiscountTO 各字段的 Thrift getter/setter 代码
 */
public class ModelGenerateMain
{

    public static void main(String[] args) throws Exception
    {
        Field[] declaredFields = RefundOrderDiscountTO.class.getDeclaredFields();
        int i = 1;
        for (Field field : declaredFields)
        {
            // Only the getter carries the field ID and OPTIONAL requiredness; the setter gets a
            // bare @ThriftField.
            System.out.println("@ThriftField(value = " + (i++) + ", requiredness = ThriftField.Requiredness.OPTIONAL)");
            String temp = getFirstUpper(field.getName());
            System.out.println("public " + field.getType().getSimpleName() + " get" + temp + "() {");
            System.out.println("return " + field.getName() + ";");
            System.out.println("}\n");
            System.out.println("@ThriftField");
            System.out.println("public void set" + temp + "(" + field.getType().getSimpleName() + " " + field.getName() + ") {");
            System.out.println("this." + field.getName() + " = " + field.getName() + ";");
            System.out.println("}\n");
        }
    }

    /**
     * Upper-cases the first character to build accessor names, e.g. "amount" becomes "Amount"; an
     * empty string would throw StringIndexOutOfBoundsException, but field names are never empty.
     */
    public static String getFirstUpper(String str)
    {
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }


}

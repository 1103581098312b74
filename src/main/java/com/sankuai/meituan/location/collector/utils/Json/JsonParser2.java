/*
 * Turns the lexer's token stream into Java values by recursive descent, using the target Class
 * (and, for lists, the declaring Field) to decide what to build. readValue dispatches on the token
 * type. Objects go to readObject, which creates an instance through ObjectFactory and sets
 * matching fields by reflection. Arrays go to readArrayOrList and readList, and numbers go to
 * readPrimitive. Keys with no matching field are passed over by skipValue. Any structural mismatch
 * or early end of input ends in lexer.throwError, so a partial result is never returned.
 */
package com.sankuai.meituan.location.collector.utils.Json;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

//真正的遍历数据的类
class JsonParser2<T> {

    private JsonLexer lexer;

    public JsonParser2(JsonLexer lexer) {
        this.lexer = lexer;
    }

    //要把错误需要捕捉之后返回给调用方
    private JsonToken2 readToken() {
        JsonToken2 token = lexer.nextToken();
        // Every caller here still expects a token, so running out of input is always an error.
        if(token.type==JsonToken2.JSON_EOF){
            throwError();
        }
        return token;
    }

    private Object readObject(Class objClass, JsonToken2 token) {
        //对象变成java对象
        if (token.type != JsonToken2.JSON_OBJECT_START) {
            throwError();
        }
        //使用反射创建实例
        Object instance = ObjectFactory.newInstance(objClass);
        token = this.readToken();
        if (token.type == JsonToken2.JSON_OBJECT_END) {
            //说明已经到最后一个了，它解析完之后就要退出当前的遍历
            return instance;
        }
        String field = null;
        while (true) {
            //接下来读的是一组kv,是将字段放在对象里面了
            if (token.type != JsonToken2.JSON_STRING) {
                throwError();
            }
            field = token.value;
            JsonToken2 colon = this.readToken();
            if (colon.type != JsonToken2.JSON_COLON) {
                throwError();
            }
            if (field == null) {
                throwError();
                return null;
            }
            //需要再去找这个field，基于java反射的用法
            //虽然可能c集成b，bc都有这个字段，这样可能会出问题，但是目前就先作为一个交流吧
            Field validField = findField(instance, field);
            if (validField != null) {
                //找到桶的话就要赋值，基于反射的方式，注可能class又有嵌套
                validField.setAccessible(true);
                // The field's declared type steers conversion. If the value does not fit, for
                // example a JSON string into an int field, set throws IllegalArgumentException.
                // That exception is not caught here and ends the parse.
                Object fieldValue = readValue(validField.getType(), validField, null);
                try {
                    validField.set(instance, fieldValue);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                //忽略这个kv值，就是跳过整个这个字段
                skipValue();
            }
            token = this.readToken();

            // After a comma the next token must be a key. Any token other than a comma or } goes
            // round the loop and fails the string check.
            if (token.type == JsonToken2.JSON_COMMA) {
                token = this.readToken();
            } else if (token.type == JsonToken2.JSON_OBJECT_END) {
                return instance;
            }
        }
    }

    private Field findField(Object instance, String field) {
        Class clazz = instance.getClass();
        Field vaildField = null;
        do {
            try {
                //获取字段不能只拿public的，还需要其他字段的，先使用这个
                vaildField = clazz.getDeclaredField(field);
            } catch (NoSuchFieldException e) {
                //字段找不到时不崩溃，继续到父类中查找
            }
            if (vaildField != null) {
                return vaildField;
            }
            clazz = clazz.getSuperclass();
        } while (clazz != null);

        return null;
    }

    /**
     * token is null when the caller has not yet read the value's first token. readList passes the
     * token it has already read.
     */
    public Object readValue(Class veriableClass, Field validField, JsonToken2 token) {
        if (token == null) {
            token = this.readToken();
        }

        //具体的解析方法
        if (token.type == JsonToken2.JSON_OBJECT_START) {
            return readObject(veriableClass, token);
        } else if (token.type == JsonToken2.JSON_STRING) {
            // A JSON string is returned as a String whatever veriableClass is.
            return token.value;
        } else if (token.type == JsonToken2.JSON_NUMBER) {
            //跟类型有关要针对类型转换
            return readPrimitive(veriableClass, token);
        } else if (token.type == JsonToken2.JSON_ARRAY_START) {
            return readArrayOrList(veriableClass, validField, token);
        } else if (token.type == JsonToken2.JSON_BOOLEAN) {
            return Boolean.parseBoolean(token.value);
        } else if (token.type == JsonToken2.JSON_NULL) {
            return null;
        } else {
            throwError();
            return null;
        }
    }

    private void skipValue() {
        JsonToken2 token = readToken();
        //需要跳过对象
        int start = -1, end = -1;

        if (token.type == JsonToken2.JSON_ARRAY_START) {
            start = JsonToken2.JSON_ARRAY_START;
            end = JsonToken2.JSON_ARRAY_END;
        } else if (token.type == JsonToken2.JSON_OBJECT_START) {
            start = JsonToken2.JSON_OBJECT_START;
            end = JsonToken2.JSON_OBJECT_END;
        } else {
            //需要跳过的不是对象就简单处理
            return;
        }
        // A scalar is a single token, so the read above is enough. For a container, only brackets
        // of the same kind are counted. Skipping {"a":[1,{}]} goes to depth 2 at the inner {, back
        // to 1 at its }, and to 0 at the last }, ignoring [ and ]. Braces inside strings are part
        // of one STRING token and do not change depth.
        int depth = 1;
        while (true) {
            token = readToken();
            if (token.type == start) {
                depth++;
            } else if (token.type == end) {
                depth--;
                //判断栈的深度入栈次数和出栈次数
                if (depth == 0) {
                    return;
                }
            }
        }
    }

    private Object readArrayOrList(Class fieldClass, Field validField, JsonToken2 token) {
        //因为成员变量可能有多个，是一个变量的列表，所以就有可能是String[]或者list等等,orlist
        if (fieldClass.isArray()) {
            //如何赋值是一个问题,数组类型是什么
            Class elemClass = fieldClass.getComponentType();
            //读数组同时就要写值规则，没法用addarr这种数组
            List array = new ArrayList();
            //调用read list就可以将数据填充到array中去
            this.readList(array, elemClass, token);
            //数组如何构建
            Object arr = Array.newInstance(elemClass, array.size());
            // Elements are collected in a list first because the count is unknown until ].
            // Array.set unwraps boxed values, so an int[] receives the Integer results from
            // readPrimitive as ints.
            for (int i = 0; i < array.size(); i++) {
                Array.set(arr, i, array.get(i));
            }
            return arr;
        }
        //这里判断也会用到反射，需要看ObjectFactory
        if (ObjectFactory.hasListInterface(fieldClass) && !fieldClass.isInterface()) {
            //实现了list接口，而且不是接口，是类
            List list = (List) ObjectFactory.newInstance(fieldClass);
            //传进来要能识别list的具体类型,如果是list需要用实现了list接口才能判断出来list的类型，而不是传进来一个list的type报错。
            Class elementType = ObjectFactory.getListElementType(validField);
            // The element type comes from validField's generic signature, so this path needs a
            // non-null Field. readList passes null for its elements.
            this.readList(list, elementType, token);
            return list;
        } else if (fieldClass.isInterface() && fieldClass == List.class) {
            //判断传进来的是一个接口，而且是list接口的话
            Class elementType = ObjectFactory.getListElementType(validField);
            if(elementType==null){
                throwError();
            }
            List list = new ArrayList();
            this.readList(list, elementType, token);
            return list;
        }
        // A JSON array meets any other target class here, for example String or a Set, and ends in
        // an error.
        throwError();
        return null;
    }

    private List readList(List list, Class elemClass, JsonToken2 token) {
        if (token.type != JsonToken2.JSON_ARRAY_START) {
            throwError();
        }
        //一个个的去取value,如何赋值给List
        token = readToken();
        if (token.type == JsonToken2.JSON_ARRAY_END) {
            //可能数组就不包括任何数据元素，是空数组
            return list;
        }
        while (true) {
            // Each element gets elemClass but no Field, so nested objects and arrays inside the
            // list are typed only by elemClass.
            list.add(readValue(elemClass, null, token));
            JsonToken2 token2 = readToken();
            //返回与否取决于这个对象后面有没有,，说明后面还有值
            if (token2.type != JsonToken2.JSON_COMMA) {
                if (token2.type == JsonToken2.JSON_ARRAY_END) {
                    return list;
                }
                //其他情况说明格式不对的
                throwError();
            }
            //读到逗号之后第一个就期望是数组元素
            token = readToken();
        }
    }

    //数值类型怎么读，就是一个个另外特定类型形式
    //这个token是一个value
    private Object readPrimitive(Class arrayElemClass, JsonToken2 token) {
        // decode takes the lexer's raw text including its sign, and a leading 0 means octal.
        // Integer.decode of 010 gives 8, while 1e3 or 1.5 throws NumberFormatException for the
        // integer types.
        if (arrayElemClass == byte.class || arrayElemClass == Byte.class) {
            //不一定拆箱么
            return Byte.decode(token.value);
        } else if (arrayElemClass == short.class || arrayElemClass == Short.class) {
            return Short.decode(token.value);
        } else if (arrayElemClass == int.class || arrayElemClass == Integer.class) {
            return Integer.decode(token.value);
        } else if (arrayElemClass == long.class || arrayElemClass == Long.class) {
            return Long.decode(token.value);
        } else if (arrayElemClass == float.class || arrayElemClass == Float.class) {
            return Float.valueOf(token.value);
        } else if (arrayElemClass == double.class || arrayElemClass == Double.class) {
            return Double.valueOf(token.value);
        }
        // Any other target, including String or Object, gets null for a JSON number.
        return null;
    }

    private void throwError() {
        //catch机制的时候不凭空抛物，找到之前来查错而不是之后。
        lexer.throwError();
    }
}

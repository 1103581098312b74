/*
 * Splits a JSON string into JsonToken2 tokens one at a time with a single cursor, which
 * JsonParser2 advances through nextToken. The first character picks the kind of token. Strings are
 * unescaped, and numbers are kept as raw text for the parser to convert. Malformed input ends in
 * IllegalArgumentException from throwError, or in an index error when a literal or string runs
 * past the end.
 */
package com.sankuai.meituan.location.collector.utils.Json;

//字符作为标志位进行判断
class JsonLexer {

    private String input;
    private int position;

    public JsonLexer(String input) {
        this.input = input;
        // Starts at -1 because nextChar increments before reading, so the first call reads index
        // 0.
        this.position = -1;
    }

    private char nextChar(){
        position++;
        return input.charAt(position);
    }
    //回退一个字符
    private void backChar(){
        position--;
    }

    public JsonToken2 nextToken(){
        // Running out of input gives EOF here rather than an error. JsonParser2 decides whether
        // EOF is acceptable.
        if(position+1>=input.length()){
            return new JsonToken2(JsonToken2.JSON_EOF,"EOF");
        }

        char ch=nextChar();

        JsonToken2 token=null;

        // Tested first. matchLiteral consumes nothing when the first character differs, so the
        // later branches still see ch.
        if(matchLiteral(ch,"null")){
            token=new JsonToken2(JsonToken2.JSON_NULL,null);
        }
        else if(ch==','){
            token=new JsonToken2(JsonToken2.JSON_COMMA,",");
        }
        else if(ch==':'){
            token=new JsonToken2(JsonToken2.JSON_COLON,":");
        }
        else if(ch=='{'){
            token=new JsonToken2(JsonToken2.JSON_OBJECT_START,"{");
        }
        else if(ch=='['){
            token=new JsonToken2(JsonToken2.JSON_ARRAY_START,"[");
        }
        else if(ch==']'){
            token=new JsonToken2(JsonToken2.JSON_ARRAY_END,"]");
        }
        else if(ch=='}'){
            token=new JsonToken2(JsonToken2.JSON_OBJECT_END,"}");
        }
        else if(matchLiteral(ch,"true")){
            token=new JsonToken2(JsonToken2.JSON_BOOLEAN,"true");
        }
        else if(matchLiteral(ch,"false")){
            token=new JsonToken2(JsonToken2.JSON_BOOLEAN,"false");
        }
        else if(ch=='"'){
            token=readString();
        }
        else if(Character.isDigit(ch)||ch=='-'){
            //数字的第一个字符可能是数字，负号等，带.号就变成double类型
            token=readNumber(ch);
        }
        else{
            // Whitespace is not skipped anywhere, so a space or newline between tokens also
            // reaches this branch.
            throwError();//出现不合法的值的时候就要抛错
        }

        return token;
    }

    private JsonToken2 readNumber(char ch) {
        //数字可以由多个字符构成
        StringBuilder result=new StringBuilder();
        // Takes any run of these characters without checking its shape. For example, 1-2e becomes
        // one token and fails only when the parser converts it.
        while (isNumberChar(ch)){
            result.append(ch);
            if(position+1>=input.length()){
                return new JsonToken2(JsonToken2.JSON_NUMBER,result.toString());
            }
            ch=nextChar();
        }
        // For the input 12, the loop has already consumed the comma. Stepping back lets the next
        // nextToken return it as JSON_COMMA.
        backChar();//因为不是数字字符就要回退，不能影响后续的读取
        return new JsonToken2(JsonToken2.JSON_NUMBER,result.toString());
    }

    private boolean isNumberChar(char ch) {
        return ch=='-'||ch=='+'||(ch>='0'&&ch<='9')||ch=='e'||ch=='E'||ch=='.';
    }

    private boolean matchLiteral(char firstChar, String literal) {
        if(firstChar!=literal.charAt(0)){
            return false;
        }
        //检查剩下的字符是不是都是能匹配上
        char ch;
        for(int i=1;i<literal.length();i++){
            ch=literal.charAt(i);
            // A literal cut short by the end of input, such as tru, throws
            // StringIndexOutOfBoundsException from charAt instead.
            if(nextChar()!=ch){
                throwError();//要抛异常，json字符串不合法
            }
        }
        return true;
    }

    private JsonToken2 readString() {
        //需要进行逃逸,只能能识别普通字符还有运行时异常
        StringBuilder result=new StringBuilder();
        //先去取第一个字符是什么，基于前面已经识别到开始为" 标签了
        char ch;
        // Loops until the closing quote. Raw CR or LF throws, while other control characters are
        // kept as they are.
        while (true){
            ch=nextChar();
            if(ch=='\\'){
                // readEscape consumes the character after the backslash, so an escaped quote does
                // not end the string.
                result.append(readEscape());
            }
            else if(ch== '"'){
                //遇到“的话说明一个字符串读取完闭了
                return new JsonToken2(JsonToken2.JSON_STRING,result.toString());
            }
            else if(ch=='\r'||ch=='\n'){
                //控制字符都不可以，直接抛异常
                throwError();
            }
            else {
                result.append(ch);
            }
        }

    }

    private char readEscape() {
        char ch=nextChar();
        switch (ch){
            case 'b':
                return '\b';
            case 't':
                return '\t';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'u':
                StringBuilder sb=new StringBuilder();
                for(int i=0;i<4;i++) {
                    //注意获取数字还是按照字符串的方式去获取
                    sb.append(nextChar());
                }
                // The four characters are parsed as hex, so u0041 gives 65, which is 'A'. A
                // non-hex character throws NumberFormatException.
                return (char)(Integer.parseInt(sb.toString(), 16));
            case '\"':
                return '\"';
            case '/':
                return '/';
            case '\\':
                return '\\';
            case 'f':
                return '\f';
        }
        throwError();//不合法的json字符串

        return 0;

    }

    public void throwError(){
        // The message shows the input up to, but not including, the character at position.
        throw new IllegalArgumentException("illegal JSON String."+"the error happend at the end of:"+input.substring(0,position));
    }

    private boolean isControlChar(char ch){
        return ch < 32 || ch == 127;
    }
}

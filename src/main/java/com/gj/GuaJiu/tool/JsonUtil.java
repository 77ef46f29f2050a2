/*
 * Two string helpers for JSON text, each scanning the input one character at a time into a new
 * string without parsing it. formatJson re-indents by breaking lines after opening brackets and
 * commas and before closing brackets, with one tab per nesting level. decodeUnicode turns
 * backslash escapes, including four-digit hex sequences, back into characters.
 */
package com.gj.GuaJiu.tool;

public class JsonUtil {

    //json格式化
    public static String formatJson(String oldJsonStr) {
        // Null or empty input yields an empty string rather than an exception.
        if (null == oldJsonStr || "".equals(oldJsonStr)) {
            return "";
        }
        // indentNum counts currently open brackets; pre holds the previous character, so a comma
        // directly after a backslash stays on the same line.
        int indentNum = 0;
        StringBuilder newString = new StringBuilder();
        char pre = 0;
        // Example: {"a":[1,2]} becomes six lines: {, one tab and "a":[, two tabs and 1 with its
        // comma, two tabs and 2, one tab and ], then }.
        for (int i = 0; i < oldJsonStr.length(); i++) {
            char c = oldJsonStr.charAt(i);
            switch (c) {
                case '{':
                case '[':
                    newString.append(c).append("\n");
                    indentNum++;
                    addIndentBlank(newString, indentNum);
                    break;
                case ',':
                    newString.append(c);
                    if (pre != '\\') {
                        newString.append("\n");
                        addIndentBlank(newString, indentNum);
                    }
                    break;
                case '}':
                case ']':
                    // Closing brackets lower the level before indenting, so each one lines up with
                    // the line that opened it.
                    newString.append("\n");
                    indentNum--;
                    addIndentBlank(newString, indentNum);
                    newString.append(c);
                    break;
                default:
                    newString.append(c);
                    break;
            }
            pre = c;
        }
        return newString.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indentNum) {
        for (int i = 0; i < indentNum; i++) {
            sb.append('\t');
        }
    }

    //json中汉字转码
    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        // x moves past every character it consumes, so an escape is eaten whole; a trailing
        // backslash or fewer than four hex digits throws StringIndexOutOfBoundsException, and null
        // input fails at length().
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    // Only t, r, n and f become control characters; any other escaped character,
                    // such as a quote or backslash, is appended as itself.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }
}

package com.syrerix.myxz.utils;

/** Keyword helpers. */
public class KeywordUtils {

    private KeywordUtils() {
    }

    /** The digits of s, in order ("code:12a34" gives "1234"); "" for null or no digits. */
    public static String getStringNumber(String s) {
        if (s == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') sb.append(c);
        }
        return sb.toString();
    }
}

package com.yd.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

/**
 * String helpers for request URLs.
 */
public class StringUtils {

    /**
     * Appends params to a path that already ends in "?" as key=value pairs joined by "&"; values
     * are URL-encoded. With no params the path comes back unchanged.
     */
    public static String getUrlPath(String path, Map params) {
        StringBuilder sb = new StringBuilder(path);
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            sb.append(entry.getKey()).append("=").append(encode(String.valueOf(entry.getValue())));
            if (iterator.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

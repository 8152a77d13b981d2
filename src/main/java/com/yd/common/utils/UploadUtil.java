/*
 * Sends one file and a set of text fields as a single multipart/form-data POST, then returns the
 * server's reply as a string. The body has one part per param, then the file part under "image",
 * then the closing boundary. The stored token goes in a request header. On a network or file error
 * it returns an empty string, so callers can't tell that apart from an empty reply.
 */
package com.yd.common.utils;

import android.content.Context;

import com.yd.common.PrefsUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads one file as a multipart/form-data POST. It blocks, so callers run it on a worker
 * thread.
 */
public class UploadUtil {
    private static final String LINE_END = "\r\n";
    private static final String PREFIX = "--";
    /**
     * Form field of the file, the same name APIManager's upload uses.
     */
    private static final String FILE_KEY = "image";

    /**
     * Posts params as text fields and file under "image", with the stored token in the "token"
     * header. Returns the reply body (an error reply's body too), or "" when no reply was read.
     */
    public static String uploadFile(Context context, File file, String requestURL, Map<String, String> params) {
        // A random UUID serves as the part delimiter, so it is very unlikely to turn up inside a
        // field value or the file bytes.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestURL).openConnection();
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // All headers have to be set here, because getOutputStream below opens the connection
            // and headers can't be changed after that.
            conn.setRequestProperty("token", PrefsUtil.getToken(context));

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    StringBuilder sb = new StringBuilder();
                    // Each text part is "--boundary", a Content-Disposition line naming the field,
                    // its type, a blank line, then the value and CRLF. A null value is written as
                    // the text "null" by StringBuilder.
                    sb.append(PREFIX).append(boundary).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                    sb.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END);
                    sb.append(LINE_END);
                    sb.append(entry.getValue()).append(LINE_END);
                    dos.write(sb.toString().getBytes("UTF-8"));
                }
            }
            // The type is guessed from the extension, so "a.jpg" gives "image/jpeg", while a name
            // with an unknown extension gets the generic octet-stream type.
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            if (contentType == null) {
                contentType = "application/octet-stream";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(PREFIX).append(boundary).append(LINE_END);
            sb.append("Content-Disposition: form-data; name=\"").append(FILE_KEY).append("\"; filename=\"").append(file.getName()).append("\"").append(LINE_END);
            sb.append("Content-Type: ").append(contentType).append(LINE_END);
            sb.append(LINE_END);
            dos.write(sb.toString().getBytes("UTF-8"));
            InputStream is = new FileInputStream(file);
            try {
                byte[] bytes = new byte[8192];
                int len;
                while ((len = is.read(bytes)) != -1) {
                    dos.write(bytes, 0, len);
                }
            } finally {
                is.close();
            }
            // The CRLF ends the file bytes. The closing delimiter is the boundary with "--" on
            // both sides, which tells the server no parts follow.
            dos.write(LINE_END.getBytes("UTF-8"));
            dos.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            dos.flush();
            dos.close();

            // Reading the status code finishes sending the request and waits for the reply, for up
            // to the 60 s read timeout.
            int code = conn.getResponseCode();
            // Replies with code 400 or above carry their body on the error stream. That stream can
            // be null, in which case the method returns "".
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return "";
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // The whole body is buffered, then decoded as UTF-8 and logged before being
                // returned.
                String result = out.toString("UTF-8");
                LogUtils.e("upload " + requestURL + " " + code + " " + result);
                return result;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A missing file, a timeout or a refused connection all end up here as an IOException.
            e.printStackTrace();
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

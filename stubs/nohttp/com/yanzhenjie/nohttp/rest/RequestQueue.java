// Stand-in for NoHttp's RequestQueue, written from the app's calls (MyAsyncHttpClient): each added
// request is sent on a worker thread through java.net.HttpURLConnection, and the listener hears
// onStart, onSucceed or onFailed, then onFinish on the main thread. A failure carries the error
// class for its cause (URLError, UnKnownHostError, TimeoutError, NetworkError) or, when the reply
// can't be parsed, the parse exception.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {

    private static final String LINE_END = "\r\n";

    private final ExecutorService mExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(int threadPoolSize) {
        mExecutor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "NoHttp-request");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                final Response<T> response = execute(request);
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    private void deliver(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private <T> Response<T> execute(Request<T> request) {
        Logger.d(request.getRequestMethod() + " " + request.url());
        String body;
        try {
            body = send(request);
        } catch (MalformedURLException e) {
            return failure(new URLError(e.getMessage()));
        } catch (UnknownHostException e) {
            return failure(new UnKnownHostError(e.getMessage()));
        } catch (SocketTimeoutException e) {
            return failure(new TimeoutError(e.getMessage()));
        } catch (IOException e) {
            return failure(new NetworkError(e.getMessage()));
        }
        Logger.d("Response: " + body);
        try {
            return new Response<T>(request.parseResponse(body), null);
        } catch (Exception e) {
            return failure(e);
        }
    }

    private <T> Response<T> failure(Exception e) {
        Logger.e(e);
        return new Response<T>(null, e);
    }

    /** Sends the request and returns the reply body (the error body for a 4xx/5xx status). */
    private String send(Request<?> request) throws IOException {
        URL url;
        try {
            url = new URL(request.url());
        } catch (IllegalArgumentException e) {
            throw new MalformedURLException(e.getMessage());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(NoHttp.getConfig().getConnectTimeout());
            connection.setReadTimeout(NoHttp.getConfig().getReadTimeout());
            connection.setRequestMethod(request.getRequestMethod().name());
            // No reply is read from or written to a cache, so NotFoundCacheError never arises
            // here, whereas NoHttp can serve and store replies according to a request's cache
            // mode.
            connection.setUseCaches(false);
            // Cookies are neither stored nor sent unless the caller sets them as headers, whereas
            // NoHttp keeps cookies between requests itself.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.getRequestMethod() == RequestMethod.POST) {
                connection.setDoOutput(true);
                if (!request.getFiles().isEmpty()) {
                    writeMultipart(connection, request.getFiles());
                } else {
                    String json = request.getJsonBody() == null ? "" : request.getJsonBody();
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    writeBody(connection, json.getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return in == null ? "" : new String(readAll(in), charset(connection.getContentType()));
        } finally {
            connection.disconnect();
        }
    }

    private void writeMultipart(HttpURLConnection connection, Map<String, File> files) throws IOException {
        String boundary = "NoHttp" + System.currentTimeMillis();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, File> part : files.entrySet()) {
            File file = part.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            String head = "--" + boundary + LINE_END
                    + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\""
                    + file.getName() + "\"" + LINE_END
                    + "Content-Type: " + (type == null ? "application/octet-stream" : type) + LINE_END
                    + LINE_END;
            body.write(head.getBytes("UTF-8"));
            body.write(readAll(new FileInputStream(file)));
            body.write(LINE_END.getBytes("UTF-8"));
        }
        body.write(("--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
        writeBody(connection, body.toByteArray());
    }

    private static void writeBody(HttpURLConnection connection, byte[] bytes) throws IOException {
        connection.setFixedLengthStreamingMode(bytes.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                param = param.trim();
                if (param.regionMatches(true, 0, "charset=", 0, 8)) {
                    return param.substring(8).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }
}

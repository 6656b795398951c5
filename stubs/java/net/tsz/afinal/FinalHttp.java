/*
 * Stand-in for afinal's FinalHttp (afinal is not served by any registry reached here): real
 * asynchronous HTTP GET over HttpURLConnection.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalHttp {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * Sends the request on a background thread; the callback runs on the main thread, with the
     * body as a String on a 2xx or 3xx answer and onFailure otherwise.
     */
    public void get(String url, AjaxCallBack callBack) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int status = connection.getResponseCode();
                boolean ok = status < 400;
                String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                mainHandler.post(() -> {
                    if (ok) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFailure(null, status, body);
                    }
                });
            } catch (IOException e) {
                mainHandler.post(() -> callBack.onFailure(e, 0, e.toString()));
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}

/*
 * Sends a single HTTP GET, or a POST with form-encoded parameters, and returns the reply body as
 * UTF-8 text. Both verbs first go through open, which sets the timeouts and asks for JSON, and
 * then through read. read returns null for any status but 200, otherwise collects the whole body
 * in memory, and disconnects in every case, so each connection serves exactly one request.
 */
package com.zenveto.gjc.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends one HTTP request to the API and returns the reply body as text. A reply other than
 * 200 OK gives null; a connection that cannot be made throws IOException.
 */
public class ApiConnection {

    /**
     * Used for both the connect limit and the read limit, so each of those waits can last up to 15
     * 000 ms before an IOException.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * The constructor is private because every member is static.
     */
    private ApiConnection() {
    }

    public static String get(String url) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("GET");
        return read(connection);
    }

    /**
     * The parameters travel form-encoded in the request body, in UTF-8.
     */
    public static String post(String url, Map<String, String> params) throws IOException {
        // The body is joined as key=value pairs separated by '&' in the map's iteration order. For
        // example, name "A B" with a null id gives "name=A+B&id=", because a null value is sent as
        // empty.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = open(url);
        connection.setRequestMethod("POST");
        // Without this the connection refuses getOutputStream, so the body could not be written.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // Closing the stream ends the body before read asks for the response code.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try {
            // Only exactly 200 counts. Another 2xx status also gives null, so callers must treat
            // null as failure and not as an empty body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The body is copied in 8 KB chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                // Decoding waits until every byte is in, so a multi-byte character split across
                // two chunks still decodes correctly.
                return out.toString("UTF-8");
            }
        } finally {
            // Runs on a null return, on success and on an exception thrown by getResponseCode or
            // the stream.
            connection.disconnect();
        }
    }
}

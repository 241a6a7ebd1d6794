/*
 * Builds a multipart/form-data body by hand. The content type names a fixed boundary, and getBody
 * writes each param and then each file as a part delimited by that boundary, ending with the
 * closing delimiter. Method, url, headers, params and listeners go to the GsonRequest constructor.
 */
package com.galbevel.makemoneyv1.coreapi.request;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * A multipart/form-data request: the params as form fields and the files as file parts. The answer
 * is parsed like a GsonRequest's.
 */
public class MultipartRequest<T> extends GsonRequest<T> {

    /**
     * With the "--" prefix, a delimiter line reads six dashes followed by makemoneyv1-boundary.
     */
    private static final String BOUNDARY = "----makemoneyv1-boundary";

    private final Map<String, File> files;

    public MultipartRequest(int method, String url, Response.ErrorListener errorListener, Class<T> clazz,
                            Map<String, String> headers, Response.Listener<T> listener,
                            Map<String, String> params, Map<String, File> files) {
        super(method, url, clazz, headers, params, listener, errorListener);
        this.files = files;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // For params {a=1} and no files, the body is the delimiter, CRLF, the
                    // Content-Disposition line with name="a", a blank line, 1, CRLF, and then the
                    // closing delimiter with a trailing "--".
                    write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
                            + param.getKey() + "\"\r\n\r\n" + param.getValue() + "\r\n");
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> file : files.entrySet()) {
                    write(body, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
                            + file.getKey() + "\"; filename=\"" + file.getValue().getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    // The whole file is read into memory, and parts follow the maps' iteration
                    // order.
                    body.write(Files.readAllBytes(file.getValue().toPath()));
                    write(body, "\r\n");
                }
            }
            write(body, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            // On an IOException the bytes written so far are returned, without the closing
            // delimiter.
            e.printStackTrace();
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream body, String text) throws IOException {
        body.write(text.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Builds a multipart/form-data body by hand. getBodyContentType announces the boundary, and
 * getBody writes one part per text param and one per file, then the closing boundary.
 */
package com.galbevel.giftcard.coreapi.request;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * Posts the params and files as multipart/form-data; the reply is parsed as by GsonRequest.
 */
public class FileUploadRequest<T> extends GsonRequest<T> {

    /**
     * Fixed once when the class loads, so every upload in one run of the app uses the same
     * boundary text.
     */
    private static final String BOUNDARY = "----giftcard" + System.currentTimeMillis();

    private final Map<String, File> files;

    /**
     * The argument order differs from GsonRequest's. files is kept here for getBody, and the other
     * arguments go to the parent.
     */
    public FileUploadRequest(int method, String url, Response.ErrorListener errorListener, Class<T> responseClass, Map<String, String> headers, Response.Listener<T> listener, Map<String, String> params, Map<String, File> files) {
        super(method, url, responseClass, headers, params, listener, errorListener);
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
                    // A param name with value x becomes --boundary and CRLF, the
                    // Content-Disposition line, a blank line, then x and CRLF. Values are written
                    // raw as UTF-8 bytes.
                    body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                            + "\"\r\n\r\n" + param.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> file : files.entrySet()) {
                    body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                            + "\"; filename=\"" + file.getValue().getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    // Each file is read whole into memory before it is written to the body.
                    body.write(Files.readAllBytes(file.getValue().toPath()));
                    body.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The trailing -- after the boundary marks the last part.
            body.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // On an IOException the trace is printed, and the bytes written so far are still
            // returned as the body.
            e.printStackTrace();
        }
        return body.toByteArray();
    }
}

/*
 * Stand-in for ExoPlayer 1 (com.google.android.exoplayer, not served; ExoPlayer 2 lives in
 * com.google.android.exoplayer2): reads a uri: file and content uris through the
 * ContentResolver, http(s) through URLConnection.
 */
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.google.android.exoplayer.C;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultUriDataSource implements UriDataSource {
    private final Context context;
    private final String userAgent;
    private InputStream stream;
    private String uri;

    public DefaultUriDataSource(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri.toString();
        String scheme = dataSpec.uri.getScheme();
        long total;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-");
            stream = connection.getInputStream();
            long length = connection.getContentLengthLong();
            total = length < 0 ? C.LENGTH_UNBOUNDED : (connection.getResponseCode() == 206 ? length + dataSpec.position : length);
            if (connection.getResponseCode() != 206) {
                skip(dataSpec.position);
            }
        } else {
            AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(dataSpec.uri, "r");
            if (descriptor == null) {
                throw new IOException("Cannot open " + uri);
            }
            stream = descriptor.createInputStream();
            total = descriptor.getLength() == AssetFileDescriptor.UNKNOWN_LENGTH ? C.LENGTH_UNBOUNDED : descriptor.getLength();
            skip(dataSpec.position);
        }
        if (dataSpec.length != C.LENGTH_UNBOUNDED) {
            return dataSpec.length;
        }
        return total == C.LENGTH_UNBOUNDED ? C.LENGTH_UNBOUNDED : total - dataSpec.position;
    }

    private void skip(long bytes) throws IOException {
        while (bytes > 0) {
            long skipped = stream.skip(bytes);
            if (skipped <= 0) {
                throw new EOFException();
            }
            bytes -= skipped;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return stream.read(buffer, offset, readLength);
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (stream != null) {
            stream.close();
            stream = null;
        }
    }
}

/*
 * Opens a connection to the URL and returns its body stream, which the caller must close; network
 * and HTTP errors surface as IOException.
 */
package com.ixronix.library.gifloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 打开网络地址的输入流
 */
public class HttpLoader {

    public static InputStream getInputStreanFormUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        return connection.getInputStream();
    }
}

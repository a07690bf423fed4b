/*
 * Reads a raw resource into a String in chunks of up to 1024 chars. On a read error it prints the
 * stack trace and returns whatever text was read so far, which may be empty.
 */
package com.qh.masterfootball.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取 res/raw 下的 JSON 文件
 */
public class Helper {

    /**
     * 以 UTF-8 读取 raw 资源的全部内容
     */
    public static String jsonString(Context context, int rawId) {
        StringBuilder builder = new StringBuilder();
        InputStream input = context.getResources().openRawResource(rawId);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
            char[] buffer = new char[1024];
            int len;
            // A 2,500-char file reads 1024, 1024 and 452 chars, and then -1 ends the loop.
            while ((len = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // This runs even after a read error, so the resource stream is always released.
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
}

/*
 * Reads an Android system property by reflection, so the code compiles without the hidden
 * SystemProperties API.
 */
package com.qh.masterfootball.util;

import java.lang.reflect.Method;

/**
 * 系统属性读取
 */
public class AppUtil {

    /**
     * 通过反射调用 android.os.SystemProperties.get，失败时返回 def
     */
    public static String getProperty(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // get is static, so invoke takes a null receiver; any failure, such as the class
            // missing off-device, returns def.
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}

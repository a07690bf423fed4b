/*
 * Retrofit converter that parses a response body into a JSON tree, then decodes either the whole
 * document or its "obj" object through the Gson adapter. In the envelope path the envelope's "msg"
 * and "success" values are copied onto the result, which must therefore be a BaseBean.
 */
package com.qh.masterfootball.net.gson;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.qh.masterfootball.mode.bean.BaseBean;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  private final TypeAdapter<T> mBasicAdapter;

  private final boolean mIsBasic;
  private final boolean mIsNesting;

  GsonResponseBodyConverter(TypeAdapter<T> adapter, boolean isBasic, boolean isNesting) {
    mBasicAdapter = adapter;

    mIsBasic = isBasic;
    mIsNesting = isNesting;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      //解析工厂方法,返回值是JSON element
      JsonParser jsonParser = new JsonParser();
      JsonElement jsonElement = jsonParser.parse(value.charStream());
      Log.d("Request JSON:", jsonElement.toString());
      // With neither flag set the whole document is decoded as-is, and no BaseBean fields are
      // filled.
      if (!(mIsNesting || mIsBasic))
        return mBasicAdapter.fromJson(jsonElement.toString());
      // Throws IllegalStateException if the top-level JSON is not an object, e.g. an array.
      JsonObject jsonObject = jsonElement.getAsJsonObject();
      String jsonContent = jsonObject.toString();
      T result;
      if (jsonContent == null || jsonContent.length() == 0 || jsonContent.equalsIgnoreCase("null")) {
        result = mBasicAdapter.fromJson("{}");
      } else {
        // Unwraps only an object: {"obj":{"id":1},"msg":"ok","success":true} decodes {"id":1}; a
        // missing, null, array or primitive obj decodes the full envelope.
        JsonElement obj = jsonObject.get("obj");
        if (obj == null) {
          result = mBasicAdapter.fromJson(jsonObject.toString());
        } else if (obj.isJsonNull()) {
          result = mBasicAdapter.fromJson(jsonObject.toString());
        } else if (obj.isJsonObject()) {
          result = mBasicAdapter.fromJson(obj.getAsJsonObject().toString());
        } else {
          result = mBasicAdapter.fromJson(jsonObject.toString());
        }
      }
      ((BaseBean) result).setMessage(jsonObject.get("msg").getAsString());
      ((BaseBean) result).setSuccess(jsonObject.get("success").getAsBoolean());
      return result;
    } finally {
      // Runs both on success and when parsing throws, so the body is always released.
      value.close();
    }
  }
}

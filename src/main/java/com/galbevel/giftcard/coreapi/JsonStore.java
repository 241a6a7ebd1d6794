/*
 * Stores objects as JSON strings in PreferenceStore under caller-chosen keys and turns JSON text
 * back into objects or lists. A single Gson instance is built by the private constructor when
 * getInstance first runs; it skips final, transient and static fields and writes null fields out
 * as null. Loading or parsing a single object returns null when the input is absent or unreadable.
 */
package com.galbevel.giftcard.coreapi;

import com.galbevel.giftcard.coreapi.util.Logger;
import com.galbevel.giftcard.coreapi.util.PreferenceStore;
import com.galbevel.giftcard.coreapi.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonStore {
  private static Gson gson;

  private static JsonStore instance;

  /**
   * The static gson field is assigned only by the constructor, so getInstance must be called
   * before any other method.
   */
  public static JsonStore getInstance(){
    if(instance == null){
      instance = new JsonStore();
    }
    return instance;
  }
  private JsonStore() {
    gson = new GsonBuilder()
      .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
      .serializeNulls().create();
  }

  public void saveObject(final Object object, final String key) {
    final String json = gson.toJson(object);
    Logger.debug("save Json"+json);
    PreferenceStore.putString(key, json);

  }

  public synchronized <T> T loadObject(final String key, final Class<T> type) {
    T result = null;
    // A missing key yields the empty default, which skips parsing and returns null.
    final String json = PreferenceStore.getString(key, "");

    if (!StringUtils.isEmpty(json))
      try {

        // Malformed JSON or a type mismatch throws here and is swallowed, leaving result null.
        result = gson.fromJson(json, type);
      } catch (final Exception ex) {

      }
    return result;
  }
  public <T> T parseObject(final String json, final Class<T> type) {
    T result = null;

    if (!StringUtils.isEmpty(json))
      try {
        result = gson.fromJson(json, type);
      } catch (final Exception ex) {
      }
    return result;
  }
  @SuppressWarnings("unchecked")
  public <T> List<T> parseList(final String json, final Class<T[]> type) {
    return Arrays.asList(gson.fromJson(json, type));
  }

  @SuppressWarnings("unchecked")
  public <T> List<T> loadList(final String key, final Class<T[]> type) {
    final String json = PreferenceStore.getString(key, "");
    final T[] items = gson.fromJson(json, type);
    // Gson returns null for the empty default, so a missing key gives an empty ArrayList; a found
    // key gives a fixed-size list backed by the parsed array.
    return items != null ? Arrays.asList(items) : new ArrayList<T>();
  }

  public <T> void saveList(final List<T> list, final String key) {
    final String json = gson.toJson(list);
    PreferenceStore.putString(key, json);
    Logger.info("----save Json"+json);
  }

  public String toJson(final Object o) {
    return gson.toJson(o);
  }

}

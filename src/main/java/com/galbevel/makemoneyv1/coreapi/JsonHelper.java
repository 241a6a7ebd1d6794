/*
 * Serializes objects and lists to JSON with one shared Gson and stores them in Preferences under a
 * key, or reads them back. The single instance is created lazily on the first getInstance call,
 * which also builds the Gson used by every method.
 */
package com.galbevel.makemoneyv1.coreapi;

import com.galbevel.makemoneyv1.coreapi.util.Logger;
import com.galbevel.makemoneyv1.coreapi.util.Preferences;
import com.galbevel.makemoneyv1.coreapi.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonHelper {

    private static Gson gson;
    private static JsonHelper instance;

    public static JsonHelper getInstance() {
        if (instance == null) {
            instance = new JsonHelper();
        }

        return instance;
    }

    private JsonHelper(){
       // Final, transient and static fields are left out of JSON in both directions, and null
       // fields are written as explicit nulls rather than omitted.
       gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
    }

    public void saveObject(Object object, String key) {
        String jobj = gson.toJson(object);
        Logger.d("save Json" + jobj);
        Preferences.putString(key, jobj);
    }

    /**
     * Returns null when the key is missing, the stored string is empty, or parsing fails, since
     * the exception is swallowed.
     */
    public  synchronized <T> T loadObject(String key, Class<T> classOfT) {
        T obj = null;
        String json = Preferences.getString(key, "");
        if (!StringUtils.isEmpty(json)) {
            try {
                obj = gson.fromJson(json, classOfT);
            }
            catch (Exception e) {

            }
        }
            return obj;

    }


    public  <T> T fromJson(String json, Class<T> classOfT) {
        T  obj = null;
        // Follows the same rules as loadObject: empty input or a parse error yields null.
        if (!StringUtils.isEmpty(json)) {
            try {
                obj = gson.fromJson(json, classOfT);
            }
            catch (Exception e) {

            }
        }
        return obj;

    }

    public <T> List<T> fromJsonList(String json, Class<T[]> classOfT) {
           // The list is fixed-size and backed by the parsed array.
           return Arrays.asList(gson.fromJson(json, classOfT));
    }

    /**
     * A missing key yields the empty default, which parses to nothing and gives an empty list. A
     * saved list comes back fixed-size.
     */
    public <T> List<T> loadList(String key,Class<T[]> classOfT) {
        String json = Preferences.getString(key, "");
        T[] items = gson.fromJson(json, classOfT);
        return items != null ? Arrays.asList(items) : new ArrayList<T>();
    }


    public <T> void saveList(List<T> object, String key) {
        String jobj = gson.toJson(object);
        Preferences.putString(key, jobj);
        Logger.i("----save Json" + jobj);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

}

/*
 * Wraps one shared Gson instance; both fromJson helpers return null instead of throwing when Gson
 * rejects the text.
 */
package com.dortevex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON through Gson; text that doesn't parse reads as null.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJsonToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The caller's Type decides the element class, for instance a TypeToken of List<Foo>.
     */
    public static <T> List<T> fromJsonToList(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

/*
 * Holds a shared Gson instance that converts OffsetDateTime through a custom adapter. It also
 * holds the generic Type needed to deserialize JSON into Map<String, String>.
 */
package com.dorsadex.jnw.toolkit.datastores.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.util.Map;

public final class GsonUtils {

    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeGsonConverter())
            .create();

    /**
     * Captures the full generic type through an anonymous TypeToken subclass, because a Map class
     * literal alone would lose its String type arguments.
     */
    public static final Type TYPE_MAP_STRING_STRING = new TypeToken<Map<String, String>>(){}.getType();

    private GsonUtils() {}

}

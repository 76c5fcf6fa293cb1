/*
 * Lets Gson store OffsetDateTime values as JSON strings: serialize writes the value's toString
 * text and deserialize parses that text back, so the date-time and its offset survive a round
 * trip.
 */
package com.dorsadex.jnw.toolkit.datastores.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;

/**
 * Writes OffsetDateTime as its ISO-8601 string, offset included, and reads that string back.
 */
public class OffsetDateTimeGsonConverter implements JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    @Override
    public JsonElement serialize(OffsetDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // toString prints the fraction in three-digit groups, so 10:15:30.5+02:00 is written as
        // 10:15:30.500+02:00.
        return new JsonPrimitive(src.toString());
    }

    @Override
    public OffsetDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Text that is not an ISO offset date-time makes parse throw DateTimeParseException.
        return OffsetDateTime.parse(json.getAsString());
    }
}

/*
 * Round-trips an OffsetDateTime field through GsonUtils.GSON, expecting an ISO-8601 string with
 * offset and an equal value back.
 */
package com.dorsadex.jnw.toolkit.datastores.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.OffsetDateTime;
import org.junit.jupiter.api.Test;

class GsonUtilsTest {

    static class Holder {
        OffsetDateTime at;
    }

    @Test
    void writesAndReadsOffsetDateTimeAsIso8601() {
        Holder holder = new Holder();
        holder.at = OffsetDateTime.parse("2026-03-01T10:15:30.5+02:00");
        String json = GsonUtils.GSON.toJson(holder);
        // The .5 second is written back as .500.
        assertEquals("{\"at\":\"2026-03-01T10:15:30.500+02:00\"}", json);
        assertEquals(holder.at, GsonUtils.GSON.fromJson(json, Holder.class).at);
    }
}

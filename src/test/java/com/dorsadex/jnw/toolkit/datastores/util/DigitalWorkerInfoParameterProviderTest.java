/*
 * Checks that DigitalWorkerInfoParameterProvider wraps a DigitalWorkerInfo and returns each of its
 * four values from the provider getter of matching meaning.
 */
package com.dorsadex.jnw.toolkit.datastores.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorsadex.devtools.DigitalWorkerParameterProvider;
import com.dorsadex.spa.jnative.worker.core.api.context.DigitalWorkerInfo;
import org.junit.jupiter.api.Test;

class DigitalWorkerInfoParameterProviderTest {

    @Test
    void passesEachValueToTheMatchingGetter() {
        // Every getter returns a distinct value, so swapping the two pattern getters would fail an
        // assertion.
        DigitalWorkerParameterProvider provider = new DigitalWorkerInfoParameterProvider(new DigitalWorkerInfo() {
            public String getVersionedDataStoreNamePattern() { return "v_%s"; }
            public String getNonVersionedDataStoreNamePattern() { return "nv_%s"; }
            public String getUseCaseCode() { return "UC1"; }
            public String getDataModelVersion() { return "2.0"; }
        });
        // Maps getVersionedDataStoreNamePattern to this getter despite the differing names.
        assertEquals("v_%s", provider.getVersionedDatastorePattern());
        assertEquals("nv_%s", provider.getNonVersionedDatastorePattern());
        assertEquals("UC1", provider.getUseCaseCode());
        assertEquals("2.0", provider.getDataModelVersion());
    }
}

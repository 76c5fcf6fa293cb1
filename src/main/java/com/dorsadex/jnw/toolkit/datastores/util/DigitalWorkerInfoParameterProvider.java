/*
 * Adapts a DigitalWorkerInfo to the DigitalWorkerParameterProvider interface by delegating each
 * getter to the wrapped object without caching. Each call therefore reads the current values from
 * that object, including the versioned and non-versioned datastore name patterns, the use case
 * code and the data model version.
 */
package com.dorsadex.jnw.toolkit.datastores.util;

import com.dorsadex.devtools.DigitalWorkerParameterProvider;
import com.dorsadex.spa.jnative.worker.core.api.context.DigitalWorkerInfo;

public class DigitalWorkerInfoParameterProvider implements DigitalWorkerParameterProvider {

    private final DigitalWorkerInfo digitalWorkerInfo;

    public DigitalWorkerInfoParameterProvider(DigitalWorkerInfo digitalWorkerInfo) {
        this.digitalWorkerInfo = digitalWorkerInfo;
    }

    @Override
    public String getVersionedDatastorePattern() {
        return digitalWorkerInfo.getVersionedDataStoreNamePattern();
    }

    @Override
    public String getNonVersionedDatastorePattern() {
        return digitalWorkerInfo.getNonVersionedDataStoreNamePattern();
    }

    @Override
    public String getUseCaseCode() {
        return digitalWorkerInfo.getUseCaseCode();
    }

    @Override
    public String getDataModelVersion() {
        return digitalWorkerInfo.getDataModelVersion();
    }
}

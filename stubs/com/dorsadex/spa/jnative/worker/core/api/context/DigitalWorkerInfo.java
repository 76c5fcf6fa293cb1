package com.dorsadex.spa.jnative.worker.core.api.context;

/**
 * Stand-in for the worker runtime's DigitalWorkerInfo, which the runtime hands in; just the
 * getters this project calls.
 */
public interface DigitalWorkerInfo {

    String getVersionedDataStoreNamePattern();

    String getNonVersionedDataStoreNamePattern();

    String getUseCaseCode();

    String getDataModelVersion();
}

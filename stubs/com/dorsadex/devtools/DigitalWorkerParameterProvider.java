package com.dorsadex.devtools;

/**
 * Stand-in for the devtools library's interface, with just the getters this project implements.
 */
public interface DigitalWorkerParameterProvider {

    String getVersionedDatastorePattern();

    String getNonVersionedDatastorePattern();

    String getUseCaseCode();

    String getDataModelVersion();
}

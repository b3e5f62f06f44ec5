package com.pelnerel.core;

/**
 * Public Enum that Provides cause of the error
 */
public enum CCAPIERROR {

    /**
     * this cause if the ProcessID not assigned to object
     */
    NOT_ATTACHED

}

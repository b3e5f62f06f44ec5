/*
 * A checked error whose message is the name of the enum constant.
 */
package com.pelnerel.core;

public class CCAPIException extends Throwable {

    public CCAPIException(CCAPIERROR error) {
        super(error.name());
    }
}

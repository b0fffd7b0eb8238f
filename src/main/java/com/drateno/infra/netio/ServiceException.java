/*
 * Unchecked, so it can pass through lambdas and callbacks without a throws clause, and it keeps
 * the HTTP status next to the message.
 */
package com.drateno.infra.netio;

/**
 * A failed service call: the HTTP status and the server's message.
 */
public class ServiceException extends RuntimeException {

    private final int status;

    public ServiceException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

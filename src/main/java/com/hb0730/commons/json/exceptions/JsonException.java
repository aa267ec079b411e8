/*
 * Checked exception for failed JSON conversions, built from either a message or a cause.
 */
package com.hb0730.commons.json.exceptions;

/**
 * json转换异常
 *
 */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}

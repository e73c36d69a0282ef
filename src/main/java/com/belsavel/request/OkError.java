/*
 * Checked exception that passes its message and cause straight to Exception's constructors, so
 * callers must catch or declare it.
 */
package com.belsavel.request;

public class OkError extends Exception {

    private static final long serialVersionUID = 1L;

    public OkError() {
        super();
    }

    public OkError(String detailMessage) {
        super(detailMessage);
    }

    public OkError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OkError(Throwable throwable) {
        super(throwable);
    }
}

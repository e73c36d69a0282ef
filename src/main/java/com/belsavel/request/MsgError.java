package com.belsavel.request;

/**
 * A failed request: the message to show and the code from the server, or a local code
 * ("900" no network, "901" server not reached, "902" unreadable reply).
 */
public class MsgError extends OkError {

    /**
     * Fixed so serialised instances keep matching this class.
     */
    private static final long serialVersionUID = 1L;

    private String code;

    public MsgError(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

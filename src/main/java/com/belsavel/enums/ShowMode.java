package com.belsavel.enums;

/**
 * Two constants, LayDown and PullOut, naming alternative display styles.
 */
public enum ShowMode {
    LayDown,
    PullOut;
}

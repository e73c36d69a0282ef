package com.belsavel.enums;

/**
 * Two constants, Single and Multiple, choosing one or many.
 */
public enum Mode {
    Single,
    Multiple
}

package com.belsavel.enums;

/**
 * Four constants for the left, right, top and bottom edges.
 */
public enum DragEdge {
    Left,
    Right,
    Top,
    Bottom
}

package com.belsavel.widget.datepick;

/**
 * Told the index of the wheel item that was selected.
 */
public interface OnItemSelectedListener {
    /**
     * Only the index is passed, so listeners map it back to the item text themselves.
     */
    void onItemSelected(int index);
}

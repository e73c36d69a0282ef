package com.belsavel.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Caches child views of a list row in the row's tag, so each id is looked up once per row.
 */
public class ViewHolderUtil {

    private ViewHolderUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // The row's tag belongs to this cache. Any other object stored there makes this cast
        // throw.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            // A missing id stores null, so findViewById runs again on every call for that id.
            holder.put(id, child);
        }
        return (T) child;
    }
}

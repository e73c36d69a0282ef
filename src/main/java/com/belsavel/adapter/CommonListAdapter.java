/*
 * Adapts a ListView to a CommonListAdapterImplement callback, which supplies the row count, the
 * row layout and the binding of each row. Each row view is inflated once and reused, with a Holder
 * kept as its tag. Items and ids are not tracked: getItem gives null and getItemId 0.
 */
package com.belsavel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class CommonListAdapter extends BaseAdapter {
    private Context context;
    private CommonListAdapterImplement mCommonListAdapterImplement;

    public CommonListAdapter(Context context) {
        this.context = context;
        // This constructor requires the context itself to implement CommonListAdapterImplement;
        // any other context fails the cast.
        this.mCommonListAdapterImplement = (CommonListAdapterImplement) context;
    }

    public CommonListAdapter(Context context, CommonListAdapterImplement CommonListAdapterImplement) {
        this.context = context;
        this.mCommonListAdapterImplement = CommonListAdapterImplement;
    }

    @Override
    public int getCount() {
        int count = 0;
        // Without a callback the list shows no rows.
        if (mCommonListAdapterImplement != null) {
            count = mCommonListAdapterImplement.getAdapterCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mCommonListAdapterImplement != null) {
            int resId = mCommonListAdapterImplement.getAdapterContentView();
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(resId, null);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                // A recycled view carries the Holder set when it was inflated, which assumes every
                // row uses the same layout resource.
                holder = (Holder) convertView.getTag();
            }

            mCommonListAdapterImplement.getAdapterItemView(position, holder);
        }
        return convertView;
    }


    public class Holder {

        private View view;

        public Holder(View view) {
            this.view = view;
        }

        /**
         * clazz only fixes T; the cast is unchecked, so asking for the wrong class fails where the
         * caller assigns the result.
         */
        @SuppressWarnings("unchecked")
        public <T> T getView(Class<T> clazz, int resId) {
            return (T) view.findViewById(resId);
        }

    }

    /**
     * Callback that supplies the row layout id, the row count and binds a row through its Holder.
     */
    public interface CommonListAdapterImplement {
        public int getAdapterContentView();

        public int getAdapterCount();

        public void getAdapterItemView(int position, Holder holder);
    }

}

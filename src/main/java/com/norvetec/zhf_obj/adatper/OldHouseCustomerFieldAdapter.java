/*
 * Shows HTML field strings in a two-column GridView. After each cell's first layout, the two cells
 * of a row are made the same height. Once the last cell is laid out, the grid's own height is set
 * to the summed row heights plus the spacing between rows. State shared across these layout
 * callbacks: listPosition records positions already handled, and gHeight accumulates the row
 * heights. Cell taps are forwarded with their position to an optional HomeGridItemOnClickListener.
 */
package com.norvetec.zhf_obj.adatper;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;

import java.util.ArrayList;

public class OldHouseCustomerFieldAdapter extends BaseAdapter {

    private ArrayList<String> data = new ArrayList<>();
    private Context context;
    /**
     * Positions whose layout has already been processed. This stops the same row's height from
     * being added to gHeight twice.
     */
    private ArrayList<Integer> listPosition = new ArrayList<>();
    private GridView gridView;
    /**
     * At each odd position, the taller height of that pair is added here. An unpaired last cell's
     * height is added only when the grid's height is set.
     */
    private int gHeight = 0;

    public OldHouseCustomerFieldAdapter(Context context, ArrayList<String> data, GridView gridView) {
        this.context = context;
        this.data = data;
        this.gridView = gridView;
    }

    private OldHouseCustomerBean mOldHouseCustomerBean;

    public OldHouseCustomerFieldAdapter(Context context, ArrayList<String> data, GridView gridView, OldHouseCustomerBean oldHouseCustomerBean) {
        this.context = context;
        this.data = data;
        this.gridView = gridView;
        this.mOldHouseCustomerBean = oldHouseCustomerBean;
    }

    @Override
    public int getCount() {
        return data.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.old_house_customer_field_listitem, parent, false);
            holder.text_view = (TextView) convertView.findViewById(R.id.field);
            // The measuring listener is registered only when a cell is first inflated, using the
            // position it was inflated for.
            holder.update(position);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.text_view.setText(Html.fromHtml(data.get(position).toString()));
        // A new listener is attached on every bind, so a reused cell reports its current position.
        holder.text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeGridItemOnClickListener != null) {
                    homeGridItemOnClickListener.homeGridItemOnClickListener(position);
                }
            }
        });
        return convertView;
    }

    class Holder {
        TextView text_view;

        public void update(final int position) {
            ViewTreeObserver vto2 = text_view.getViewTreeObserver();
            vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onGlobalLayout() {
                    // The listener removes itself on its first callback, so each registration
                    // measures only once.
                    text_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (!listPosition.contains(position)) {
                        listPosition.add(position);
                        // In two columns, odd positions are right-hand cells. Example: cells 0 and
                        // 1 measuring 80 and 120 make the left cell 120 high, and gHeight grows by
                        // 120.
                        if (position > 0 && position % 2 == 1) {
                            // getChildAt indexes the grid's current children, so this lines up
                            // with adapter positions only while the first item is child 0.
                            View viewRight = gridView.getChildAt(position);
                            int heightRight = viewRight.getHeight();
                            View viewLeft = gridView.getChildAt(position - 1);
                            int heightLeft = viewLeft.getHeight();
                            if (heightRight >= heightLeft) {
                                viewLeft.setLayoutParams(new AbsListView.LayoutParams(
                                        AbsListView.LayoutParams.FILL_PARENT, heightRight));
                                gHeight += heightRight;
                            } else {
                                viewRight.setLayoutParams(new AbsListView.LayoutParams(
                                        AbsListView.LayoutParams.FILL_PARENT, heightLeft));
                                gHeight += heightLeft;
                            }
                        }
                        // Runs when the last item is laid out. Example: 5 items in 2 columns gives
                        // 5 / 2 + 1 = 3 rows and therefore 2 gaps. 4 items gives 2 rows and 1 gap.
                        if (position == data.size() - 1) {
                            int mNumColumns = gridView.getNumColumns();
                            int mNumRows;
                            // The odd test uses 2 while the division uses getNumColumns, which
                            // matches the two-column pairing above.
                            if (data.size() % 2 == 1)
                                mNumRows = data.size() / mNumColumns + 1;
                            else
                                mNumRows = data.size() / mNumColumns;
                            // The number of gaps is one fewer than the rows. Vertical spacing is
                            // the gap between rows.
                            mNumRows = mNumRows - 1;
                            int mVerticalSpacing = gridView.getVerticalSpacing();
                            // An odd last position closes a pair that is already counted in
                            // gHeight. An even one is a lone cell whose height is added here.
                            // Example: pairs of 120 and 90, last cell 60 and spacing 10 give 120 +
                            // 90 + 60 + 2 × 10 = 290.
                            if (position % 2 == 1) {
                                gridView.getLayoutParams().height = gHeight +
                                        mNumRows * mVerticalSpacing;
                            } else {
                                View view = gridView.getChildAt(position);
                                gridView.getLayoutParams().height = gHeight + view.getHeight() +
                                        mNumRows * mVerticalSpacing;
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * The listener may stay null, and taps are then ignored.
     */
    public void setHomeGridItemOnClickListener(HomeGridItemOnClickListener homeGridItemOnClickListener) {
        this.homeGridItemOnClickListener = homeGridItemOnClickListener;
    }

    public interface HomeGridItemOnClickListener {

        /**
         * Receives the adapter position of the tapped cell.
         */
        void homeGridItemOnClickListener(int position);

    }

    private HomeGridItemOnClickListener homeGridItemOnClickListener;


}

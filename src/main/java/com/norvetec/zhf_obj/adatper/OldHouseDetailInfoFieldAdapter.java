/*
 * Shows label/value strings in a grid and makes the grid tall enough to show every row without
 * scrolling. getView splits each string at the full-width colon "：" into a name view and a content
 * view. Each newly inflated cell registers a one-shot layout listener through Holder.update. After
 * layout, each right-hand cell and its left neighbour are given the taller of their two heights,
 * and that height is added to the shared gHeight. When the last position lays out, the grid's
 * layout height is set from gHeight, the last lone cell if there is one, and the vertical spacing.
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
import android.widget.TextView;

import com.belsavel.widget.MyGridView;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

public class OldHouseDetailInfoFieldAdapter
  extends BaseAdapter
{
  private ArrayList<String> data = new ArrayList();
  private MyGridView gridView;
  /**
   * Running sum of the height of each finished pair of cells, built up in onGlobalLayout and read
   * when the last position sets the grid height.
   */
  private int gHeight = 0;
  /**
   * Each position is appended here once, when its layout listener fires.
   */
  private ArrayList<Integer> listPosition = new ArrayList();
  private Context context;
  
  public OldHouseDetailInfoFieldAdapter(Context context, ArrayList<String> data, MyGridView gridView)
  {
    this.context = context;this.data = data;
    this.gridView = gridView;
  }
  
  public int getCount()
  {
    return this.data.size();
  }
  
  public Object getItem(int position)
  {
    return null;
  }
  
  public long getItemId(int position)
  {
    return 0L;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    Holder holder;
    if (convertView == null)
    {
      holder = new Holder();
      convertView = LayoutInflater.from(this.context).inflate(R.layout.old_house_detail_info_field_listitem, parent, false);
      holder.text_view_name = ((TextView)convertView.findViewById(R.id.field_name));
      holder.text_view_content = ((TextView)convertView.findViewById(R.id.field_content));
      // Update is called only for newly inflated views, so the height pass runs once per created
      // cell and not again when a view is recycled.
      holder.update(position);
      convertView.setTag(holder);
    }
    else
    {
      holder = (Holder)convertView.getTag();
    }
    String field = this.data.get(position).toString();
    // Only the text before the first colon and the text between the first and second colons are
    // shown: "a：b：c" gives name "a：" and content "b".
    String[] fieldArr = field.split("：");
    if (fieldArr.length > 1)
    {
      holder.text_view_name.setText(Html.fromHtml(fieldArr[0] + "："));
      
      holder.text_view_content.setText("" + fieldArr[1]);
    }
    else
    {
      // With no colon, the whole string becomes the name, and the content is cleared so a recycled
      // view does not keep an earlier value.
      holder.text_view_name.setText(Html.fromHtml(field));
      holder.text_view_content.setText("");
    }
    return convertView;
  }
  
  class Holder
  {
    TextView text_view_name;
    TextView text_view_content;
    
    Holder() {}
    
    // After layout, gives both items of a row the taller height and sizes the grid to fit all rows
    public void update(final int position)
    {
      ViewTreeObserver vto2 = OldHouseDetailInfoFieldAdapter.Holder.this.text_view_content.getViewTreeObserver();
      vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
      {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onGlobalLayout()
        {
          // Removing the listener first keeps it to one call, so later layout passes do not add
          // the same pair to gHeight again.
          OldHouseDetailInfoFieldAdapter.Holder.this.text_view_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          
          OldHouseDetailInfoFieldAdapter.this.listPosition.add(position);
          // Odd positions are treated as right-hand cells and paired with position - 1, so
          // position 3 pairs with 2. The children are looked up using the adapter position as the
          // child index.
          if ((position > 0) && (position % 2 == 1))
          {
            View viewRight = OldHouseDetailInfoFieldAdapter.this.gridView.getChildAt(position);
            int heightRight = viewRight.getHeight();
            View viewLeft = OldHouseDetailInfoFieldAdapter.this.gridView.getChildAt(position - 1);
            int heightLeft = viewLeft.getHeight();
            // The shorter cell is set to the taller height, and only the taller height is added.
            // For example, left 80 and right 120 makes the left cell 120 and adds 120 to gHeight.
            if (heightRight >= heightLeft)
            {
              viewLeft.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, heightRight));
              OldHouseDetailInfoFieldAdapter.this.gHeight += heightRight;
            }
            else if (heightRight < heightLeft)
            {
              viewRight.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, heightLeft));
              OldHouseDetailInfoFieldAdapter.this.gHeight += heightLeft;
            }
          }
          int mNumRows;
          // Only the last position sets the grid height, after every earlier pair has added to
          // gHeight.
          if (position == OldHouseDetailInfoFieldAdapter.this.data.size() - 1)
          {
            int mNumColumns = OldHouseDetailInfoFieldAdapter.this.gridView.getNumColumns();
            // An odd count adds a row for the lone last cell. With 2 columns, 5 items give 5/2+1 =
            // 3 rows and 4 items give 2 rows. The decrement then turns rows into gaps, so 3 rows
            // have 2 spacings.
            if (OldHouseDetailInfoFieldAdapter.this.data.size() % 2 == 1)
            {
              mNumRows = OldHouseDetailInfoFieldAdapter.this.data.size() / mNumColumns + 1;
            }
            else
            {
              mNumRows = OldHouseDetailInfoFieldAdapter.this.data.size() / mNumColumns;
            }
            mNumRows--;
            int mVerticalSpacing = OldHouseDetailInfoFieldAdapter.this.gridView.getVerticalSpacing();
            // An odd last position closes a pair already counted in gHeight. An even last position
            // is a lone cell whose own height is added, so gHeight 240, a cell of 100 and 2 gaps
            // of 10 give 360.
            if (position % 2 == 1)
            {
              OldHouseDetailInfoFieldAdapter.this.gridView.getLayoutParams().height =
                  OldHouseDetailInfoFieldAdapter.this.gHeight + mNumRows * mVerticalSpacing;
            }
            else
            {
              View view = OldHouseDetailInfoFieldAdapter.this.gridView.getChildAt(position);
              OldHouseDetailInfoFieldAdapter.this.gridView.getLayoutParams().height =
                  OldHouseDetailInfoFieldAdapter.this.gHeight + view.getHeight() + mNumRows * mVerticalSpacing;
            }
          }
        }
      });
    }
  }
}

/*
 * Shows rows built from maps holding a "text" and an integer "id", and highlights the row whose id
 * equals the stored selection. Two style sets are available, chosen by mNewType at construction.
 * setSelect stores the value and redraws, and getSelect returns it for the caller.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ConditionItemAdapter extends BaseAdapter
{
	private Context mContext;
	private ArrayList<HashMap<String, Object>> mListDatas = new ArrayList<>();
	/**
	 * Set only by the three-argument constructor; the two-argument one keeps the older green and
	 * grey style set.
	 */
	private boolean mNewType = false;
	/**
	 * Holds an item id, not a list position; -1 means nothing is selected unless an item's id is
	 * -1.
	 */
	private int mSelectPositon = -1;
	public ConditionItemAdapter(Context c, ArrayList<HashMap<String, Object>> lst)
	{
		mContext = c;
		mListDatas = lst;
	}

	public ConditionItemAdapter(Context c, boolean isNewType, ArrayList<HashMap<String, Object>> lst)
	{
		mContext = c;
		mNewType = isNewType;
		mListDatas = lst;
	}

	@Override
	public int getCount()
	{
		return mListDatas.size();
	}

	@Override
	public HashMap<String, Object> getItem(int p)
	{
		return mListDatas.get(p);
	}

	@Override
	public long getItemId(int p)
	{
		HashMap<String, Object> data = getItem(p);
		// Turns the id into a string and parses it, so a missing id gives "null" and throws
		// NumberFormatException.
		return Long.valueOf(data.get("id") + "");
	}

	public void setSelect(int i)
	{
		mSelectPositon = i;
		notifyDataSetChanged();
	}

	public int getSelect()
	{
		return mSelectPositon;
	}

	@Override
	public View getView(int p, View cell, ViewGroup parent)
	{
		HashMap<String, Object> data = mListDatas.get(p);
		// A new row is inflated on every call and the recycled cell is ignored, so no old state
		// carries over.
		View view = LayoutInflater.from(mContext).inflate(R.layout.screening_item_listitem, null);
		TextView textView = view.findViewById(R.id.text);
		textView.setText(data.get("text") + "");
		// The cast requires each "id" to be stored as an Integer; another number type throws
		// ClassCastException.
		int id = (Integer) data.get("id");
		if (mNewType)
		{
			if (mSelectPositon == id)
			{
				textView.setBackgroundResource(R.drawable.filter_green_bg_button);
				textView.setTextColor(Color.parseColor("#37AC68"));
			} else
			{
				textView.setBackgroundResource(R.drawable.filter_gray_bg_button);
				textView.setTextColor(Color.parseColor("#000000"));
			}
		} else
		{
			if (mSelectPositon == id)
			{
				textView.setBackgroundResource(R.drawable.green_bg_button);
				textView.setTextColor(Color.parseColor("#ffffff"));
			} else
			{
				textView.setBackgroundResource(R.drawable.gray_border);
				textView.setTextColor(ResUtil.getColor(mContext, R.color.gray_737373));
			}
		}
		return view;
	}
}

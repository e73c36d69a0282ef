/*
 * Shows one sale entry (its row number, name and text) as a single page, and opens PHActivity when
 * the page is tapped. newInstance puts the entry and a section number into the arguments, and
 * onCreateView reads the entry back from them. The view therefore reflects the arguments rather
 * than what the constructor stored.
 */
package com.norvetec.zhf_obj.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house.PHActivity;
import com.norvetec.zhf_obj.entity.AdsEntity;

@SuppressLint("ValidFragment")
public class PlaceholderFragment extends Fragment {
    private AdsEntity.LatestSales ob;

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int sectionNumber, AdsEntity.LatestSales ob) {
        // ob goes into the arguments too, so a fragment recreated through the no-argument
        // constructor still shows its sale.
        PlaceholderFragment fragment = new PlaceholderFragment(ob);
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putSerializable("ob", ob);
        fragment.setArguments(args);
        return fragment;
    }

    public PlaceholderFragment(AdsEntity.LatestSales ob) {
        this.ob = ob;
    }

    public PlaceholderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments must be set, as newInstance does. The value read here replaces whatever the
        // constructor stored.
        ob = (AdsEntity.LatestSales) getArguments().getSerializable("ob");
        View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
        TextView num = (TextView) rootView.findViewById(R.id.num);
        TextView textview = (TextView) rootView.findViewById(R.id.textview);
        TextView msg = (TextView) rootView.findViewById(R.id.msg);
        // Without an entry, the layout's default texts stay.
        if (ob != null) {
            num.setText(ob.RowNumber);
            textview.setText(ob.Name);
            msg.setText(ob.SalesTxt);
        }
        // The whole page is the tap target.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PHActivity.start(getActivity());
            }
        });
        return rootView;
    }
}

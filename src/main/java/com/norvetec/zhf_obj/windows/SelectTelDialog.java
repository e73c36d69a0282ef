/*
 * Bottom sheet listing store phone numbers. The constructor turns each phone entry into a row
 * label and shows the rows with the shared list layout. A tapped row dismisses the sheet and opens
 * the system dialer with that entry's number filled in but not called. Cancel only dismisses.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店电话列表（底部弹出），点一个号码打开拨号界面
 */
public class SelectTelDialog extends Dialog {

    public SelectTelDialog(final Context context, final List<StoreDistributionMapBeans.ItemsBean.DepartmentTelBean> tels) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_util_list);
        TextView title = (TextView) findViewById(R.id.du_title);
        title.setText("联系门店");
        title.setVisibility(View.VISIBLE);
        List<String> rows = new ArrayList<>();
        for (StoreDistributionMapBeans.ItemsBean.DepartmentTelBean tel : tels) {
            // A row reads "name：number" when a name exists and just the number otherwise; rows
            // keep the order of tels, so a row's position indexes back into tels.
            rows.add(StringUtil.isNullOrEmpty(tel.getName()) ? tel.getTel() : tel.getName() + "：" + tel.getTel());
        }
        ListView listView = (ListView) findViewById(R.id.du_list);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.dialog_util_list_item, R.id.du_item_text, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // ACTION_DIAL only opens the dialer and needs no call permission; the number is
                // taken from tels, not from the label text.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tels.get(position).getTel())));
            }
        });
        findViewById(R.id.du_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        // Bottom gravity with full width and wrapped height places the window along the screen's
        // lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}

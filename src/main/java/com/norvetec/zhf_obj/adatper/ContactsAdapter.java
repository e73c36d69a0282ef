/*
 * Binds sorted contact models to rows showing avatar, name, mobile, group details and department
 * phone. A letter header appears on the first row of each index group. Tapping a row's phone icon
 * opens a bottom menu listing the mobile and, when present, the department number; choosing an
 * entry opens the dialer. A long press copies the mobile to the clipboard. The menu list and
 * dialog fields are shared by all rows and rebuilt on each tap.
 */
package com.norvetec.zhf_obj.adatper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

  private Context mContext;
  private List<ContactModel> contacts;
    private ClipboardManager clipboard;
    private Dialog mMenuDialog;
    /**
     * Reused across taps and cleared first, so the menu never holds entries from an earlier
     * contact.
     */
    private List<String> mTelNum=new ArrayList<>();
  public ContactsAdapter(Context context, List<ContactModel> contacts) {
    this.contacts = contacts;
    this.mContext=context;
  }

  @Override
  public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, null);
      // Fetched again for each new holder; the long-press handler relies on it being set before
      // any row is bound.
      clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    return new ContactsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ContactsViewHolder holder, int position) {
      final ContactModel data = contacts.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar()),holder.ivAvatar,R.drawable.home_head_portrait);
      holder.tvName.setText(data.getUsrRealname());
      holder.tvPhone.setText(data.getUsrMobile());
      holder.tvOther.setText(data.getGroupName()+"    "+data.getDepartmentName()+"    "+data.getAreaName());
        // With no department phone, the label is shown alone rather than followed by "null" or an
        // empty value.
        holder.tvDepartTel.setText(StringUtil.isNullOrEmpty(data.getDepartmentTel())?"部门电话：":"部门电话："+data.getDepartmentTel());
    // Relies on the list being ordered by index. For indexes A, A, B, headers appear on rows 0 and
    // 2 only.
    if (position == 0 || !contacts.get(position - 1).getIndex().equals(data.getIndex())) {
      holder.tvIndex.setVisibility(View.VISIBLE);
      holder.tvIndex.setText(data.getIndex());
    } else {
      holder.tvIndex.setVisibility(View.GONE);
    }
        holder.ivphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTelNum.clear();
                mTelNum.add(data.getUsrRealname()+": "+data.getUsrMobile());
                if (!StringUtil.isNullOrEmpty(data.getDepartmentTel())){
                    mTelNum.add("部门电话: "+data.getDepartmentTel());
                }
                mMenuDialog = DialogUtil.getBottomMenuListDialog(mContext, mTelNum, new DialogUtil.onBottomMenuItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // This position is the menu entry, not the list row. Entry 1 exists only
                        // when a department phone was added above.
                        switch (position){
                            case 0 :
                                // Returning here skips the dismiss below, so the menu stays open
                                // after the "no phone" toast.
                                if (StringUtil.isNullOrEmpty(data.getUsrMobile())){
                                    T.show(mContext,"暂无电话");
                                    return;
                                }else {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getUsrMobile()));
                                    mContext.startActivity(intent);
                                }
                                break;
                            case 1:
                                // ACTION_DIAL only fills in the dialer, so no call permission is
                                // needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getDepartmentTel()));
                                mContext.startActivity(intent);
                                break;

                        }
                        mMenuDialog.dismiss();
                    }
                });
                // Each tap builds a fresh dialog, so this check only guards the newly created one.
                if (!mMenuDialog.isShowing()){
                    mMenuDialog.show();
                }
            }
        });
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (StringUtil.isNullOrEmpty(data.getUsrMobile())){
                    T.show(mContext,"暂无电话");
                }else {
                    clipboard.setText(data.getUsrMobile());
                    T.show(mContext,"电话已复制到粘贴板！");
                }
                // Returning false leaves the long press unconsumed, so other handlers may still
                // see the event.
                return false;
            }
        });
  }

  @Override
  public int getItemCount() {
    // A null contact list shows as empty instead of throwing.
    return contacts == null ? 0 : contacts.size();
  }

  class ContactsViewHolder extends RecyclerView.ViewHolder {

    ImageView ivAvatar;
    TextView tvName;
    TextView tvPhone;
    TextView tvOther;
    TextView tvDepartTel;
    ImageView ivphone;
    TextView tvIndex;
    LinearLayout llItem;
    ContactsViewHolder(View itemView) {
      super(itemView);
      llItem=itemView.findViewById(R.id.ll_item);
      ivAvatar = itemView.findViewById(R.id.avater);
      tvName = itemView.findViewById(R.id.tv_name);
      tvPhone = itemView.findViewById(R.id.tv_phone);
      tvOther = itemView.findViewById(R.id.tv_other);
      tvDepartTel = itemView.findViewById(R.id.tv_department_tel);
      ivphone=itemView.findViewById(R.id.iv_phone);
      tvIndex = itemView.findViewById(R.id.tv_index);
    }
  }
}

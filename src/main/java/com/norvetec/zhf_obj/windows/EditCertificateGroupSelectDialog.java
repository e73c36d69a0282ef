/*
 * Centered selection dialog, 80% of the screen wide, that shows a department name, a user name and
 * a list of that department's users, each row giving post name, nickname and phone number. The
 * constructor builds the listeners first and then the view, so initView can attach the cancel and
 * confirm listeners right after ButterKnife binds the fields. The dialog acts as its own list
 * adapter callback: CommonListAdapter asks it for the row count, the row layout and the per-row
 * binding, all read from mList. setData replaces mList and then notifies the adapter. Cancel,
 * confirm and taps on the property text are passed on to optional listeners that the caller sets.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;

import java.util.ArrayList;

public class EditCertificateGroupSelectDialog extends Dialog implements CommonListAdapter.CommonListAdapterImplement {
    private Activity mActivity;
    private View.OnClickListener mLsnCancel;
    private View.OnClickListener mLsnConfirm;
    private View.OnClickListener mLsnDismiss;
    private OnCancelListener mLsnOnCancel;
    private OnConfirmListener mLsnOnConfirm;
    private OnSelectListener mLsnOnSelect;

    /**
     * Starts empty, so the adapter reports zero rows until setData supplies a list.
     */
    private ArrayList<RegistrationTeamListBean.UserList> mList = new ArrayList<>();

    private CommonListAdapter mAdapter;
    @BindView(R.id.tv_property)
    TextView mTvProperty;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfrim;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;

    public EditCertificateGroupSelectDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // initLsn must run before initView; otherwise the confirm and cancel views would be given
        // null listeners.
        initLsn();
        initView();
    }

    private void initView() {
        View view = View.inflate(mActivity, R.layout.dialog_edit_certificate_group, null);
        setContentView(view);
        // Binding fills the annotated fields and hooks mTvProperty to onViewClicked; every use of
        // those fields after this line depends on it.
        ButterKnife.bind(this, view);
        mTvConfrim.setOnClickListener(mLsnConfirm);
        mTvCancel.setOnClickListener(mLsnCancel);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = .5f;
        lp.gravity = Gravity.CENTER;
        // Width is 80% of the screen width; on a screen 1080 pixels wide this gives 864 pixels.
        lp.width = (int) (ScreenUtils.getScreenWidth(App.getApp()) * 0.8);
        dialogWindow.setAttributes(lp);
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);

        configList();
    }

    private void configList(){
        mAdapter = new CommonListAdapter(mActivity, this);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    @Override
    public int getAdapterCount() {
        // setData replaces mList, so the count follows whichever list was supplied last.
        return mList.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.edit_certificate_group_user_layout;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        RegistrationTeamListBean.UserList userBean = mList.get(position);
        TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
        TextView tvContent = holder.getView(TextView.class, R.id.tv_content);
        // Each row shows the post name as its title, and the nickname and phone number, separated
        // by two spaces, as its content.
        tvTitle.setText(userBean.getPostName());
        tvContent.setText(userBean.getNickName() + "  " + userBean.getPhoneNumber());

    }

    /**
     * Makes the group section visible, fills the property and group labels and swaps in the team's
     * user list. mAdapter is created in the constructor, so this can be called at any time after
     * construction.
     */
    public void setData(RegistrationTeamListBean teamBean, String userName){
        mLlGroup.setVisibility(View.VISIBLE);
        mTvProperty.setText(userName);
        mTvGroup.setText(teamBean.getDeptName());
        mList = teamBean.getUserList();
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_property})
    public void onViewClicked(View view) {
        // The switch handles only tv_property, the one id bound to this method.
        switch (view.getId()) {
            case R.id.tv_property:
                if (mLsnOnSelect!=null){
                    mLsnOnSelect.onSelect();
                }
                break;
            default:
                break;
        }
    }


    private void initLsn() {
        mLsnCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog before notifying its listener.
                dismiss();
                if (mLsnOnCancel != null) {
                    mLsnOnCancel.onCancel();
                }
            }
        };
        mLsnConfirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the dialog; closing it is left to the
                // OnConfirmListener.
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm();
                }
            }
        };
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnCancelListener(OnCancelListener lsn) {
        mLsnOnCancel = lsn;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public void setOnSelectListener(OnSelectListener lsn) {
        mLsnOnSelect = lsn;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}

/*
 * "Mine" tab showing the signed-in user's avatar, name and department, a four-column grid of
 * modules from MainActivity.mBeansMy, and fixed actions: profile, password, feedback, update check
 * and logout. The grid adapter wraps the shared static list, so edits made to it elsewhere show up
 * after onHiddenChanged calls notifyDataSetChanged. User details are filled at creation, again
 * whenever the tab becomes visible, and after returning from the profile screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.FeedBackSuggestActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.MyInfoActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.UpdatePasswordActivity;
import com.norvetec.zhf_obj.adatper.ToolsMainSectionMenuAdapter1;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.LoginHelper;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.CheckUpdateWindow;

/**
 * 我的页卡：头像、姓名和部门，服务端菜单里 myModule 分组的功能（MainActivity.mBeansMy，由首页取菜单时填入），
 * 以及我的资料、修改密码、反馈、版本更新和退出登录。
 */
public class Tab_MineMainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach, before onCreateView reads it.
     */
    private Context mContext;
    private ImageView mIvAvatar;
    private TextView mTvName;
    private TextView mTvDepartment;
    private ToolsMainSectionMenuAdapter1 mMenuAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field, and the base onCreateView supplies the
        // returned view.
        child = LayoutInflater.from(mContext).inflate(R.layout.tab_mine_main, null);
        mIvAvatar = (ImageView) child.findViewById(R.id.iv_avatar);
        mTvName = (TextView) child.findViewById(R.id.tv_name);
        mTvDepartment = (TextView) child.findViewById(R.id.tv_department);
        ((TextView) child.findViewById(R.id.tv_check_update)).setText("版本更新  V" + AppUtils.getVersionName(mContext));
        child.findViewById(R.id.ll_user).setOnClickListener(this);
        child.findViewById(R.id.tv_update_password).setOnClickListener(this);
        child.findViewById(R.id.tv_feedback).setOnClickListener(this);
        child.findViewById(R.id.tv_check_update).setOnClickListener(this);
        child.findViewById(R.id.tv_logout).setOnClickListener(this);

        RecyclerView rvMenu = (RecyclerView) child.findViewById(R.id.rv_menu);
        // Four menu cells per row.
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        // 与 MainActivity.mBeansMy 共用一个列表，首页重新取菜单后在 onHiddenChanged 里刷新
        mMenuAdapter = new ToolsMainSectionMenuAdapter1(R.layout.tab_tools_main_cell, MainActivity.mBeansMy);
        rvMenu.setAdapter(mMenuAdapter);
        mMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the same shared list the adapter shows, so the
                // position lines up with the cell.
                HomeMenuBean.ChildBean bean = MainActivity.mBeansMy.get(position);
                UIHelper.menu(mContext, bean.getId(), bean.getAlias(), bean.getTitle(), bean.getName());
            }
        });
        setUserData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mMenuAdapter is null until onCreateView has run, so visibility changes before that are
        // ignored.
        if (!hidden && mMenuAdapter != null) {
            mMenuAdapter.notifyDataSetChanged();
            setUserData();
        }
    }

    private void setUserData() {
        // When logged out, only the name is replaced; department and avatar keep whatever they
        // showed before.
        if (!UserInfo.getInstance().isLogin(mContext)) {
            mTvName.setText("未登录");
            return;
        }
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        mTvName.setText(user.getName());
        mTvDepartment.setText(user.getDepartmentName());
        // The default avatar shows until the image loads.
        ImageLoaderKit.loadImage(UrlUtils.integrity(user.getAvatar()), mIvAvatar, R.drawable.default_avatar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user:
                // Started with the fragment itself, so the result comes back to this fragment's
                // onActivityResult.
                MyInfoActivity.start(this);
                break;
            case R.id.tv_update_password:
                UpdatePasswordActivity.start(mContext);
                break;
            case R.id.tv_feedback:
                FeedBackSuggestActivity.start(mContext);
                break;
            case R.id.tv_check_update:
                // The false flag is passed to CheckUpdateWindow as given.
                new CheckUpdateWindow(mContext, false).show();
                break;
            case R.id.tv_logout:
                new SimpleDialog(mContext, false).setTitle("确定退出登录？").setMessage("")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The dialog is dismissed before the logout helper runs with the
                                // hosting activity.
                                LoginHelper.getHelper(mContext).appAppLogout(getActivity());
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201：MyInfoActivity.start(Fragment) 的请求码，返回后头像姓名可能已改
        if (requestCode == 201) {
            setUserData();
        }
    }
}

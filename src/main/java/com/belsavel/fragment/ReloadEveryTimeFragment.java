/*
 * Abstract base for pages that are reloaded each time they are shown: subclasses implement
 * loadData and clearData. After the base view is created it sets isLoadView and notifies an
 * optional listener, so code that switches pages can hold off loading until the view exists.
 */
package com.belsavel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 每次切换到本页面必须重新显示的Fragment的公共基类
 * 
 */
public abstract class ReloadEveryTimeFragment extends BaseFragment {
	public boolean isLoadView = false;
	
	/** 页面监听型 */
	public interface OnGetLoadStatusListener {
		/** 完成时调用 */
		void complete();
	}

	/** 创建视图后通知监听 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootview = super.onCreateView(inflater, container, savedInstanceState);
		// The flag is set before the listener runs, so complete() already sees the view as loaded.
		isLoadView = true;
		if (mOnGetLoadStatusListener != null) {
			mOnGetLoadStatusListener.complete();
		}
		return rootview;
	}

	/** 填充数据 */
	public abstract void loadData();

	/** 清除数据 */
	public abstract void clearData();

	/** 监听实例 */
	private OnGetLoadStatusListener mOnGetLoadStatusListener;

	/** 设置监听事件 */
	public void setOnCompleteListener(OnGetLoadStatusListener listener) {
		// Replaces any earlier listener; to be notified it must be set before onCreateView,
		// otherwise callers can check isLoadView instead.
		mOnGetLoadStatusListener = listener;
	}
}

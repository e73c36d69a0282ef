/*
 * Switches one container between a list of fragments by hiding and showing them instead of
 * replacing them, so each keeps its state. The first fragment is added in the constructor; the
 * others are added the first time they are selected, tagged with their simple class name.
 */
package com.belsavel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * 程序主要的页卡适配器
 * 
 */
public class MainFragmentAdapter {
	private List<Fragment> fragments;
	private FragmentManager fragmentManager;
	private int layoutId;

	public MainFragmentAdapter(FragmentManager fragmentManager,
			List<Fragment> fragments, int layoutId) {
		this.fragments = fragments;
		this.fragmentManager = fragmentManager;
		this.layoutId = layoutId;
		// The list must hold at least one fragment, which is shown first.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.add(layoutId, fragments.get(0), fragments.get(0).getClass()
				.getSimpleName());
		ft.commit();
	}

	/**
	 * 切换页卡显示
	 * 
	 * @param index
	 *            下标
	 */
	public void changeFragment(int index) {
		// Runs earlier commits now so isAdded reflects them; otherwise a fragment whose add is
		// still pending could be added a second time.
		fragmentManager.executePendingTransactions();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			if (fragment.isAdded()) {
				ft.hide(fragment);
			}
		}
		Fragment fg = fragments.get(index);
		if (!fg.isAdded()) {
			ft.add(layoutId, fg, fg.getClass().getSimpleName());
		} else {
			ft.show(fg);
		}
		ft.commit();
	}

}

package com.belsavel.fragment;

/**
 * Implemented by a host activity to learn which BaseFragment started last.
 */
public interface BackHandledInterface{
	/**
	 * 设置显示的Fragment
	 */
    void setSelectedFragment(BaseFragment selectedFragment);
}

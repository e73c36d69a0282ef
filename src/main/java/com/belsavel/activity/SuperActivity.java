package com.belsavel.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有界面基类的根（BaseActivity、BaseActivityNoToolBar、BaseActivityV2、BaseCoordinatorRefreshActivity）。
 * 子类只用到 AppCompatActivity 本身的功能。
 */
public class SuperActivity extends AppCompatActivity {
}

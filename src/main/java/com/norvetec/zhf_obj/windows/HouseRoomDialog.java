/*
 * Confirmation before calling an owner: show() fills the message with the room and owner lines,
 * and confirm dismisses and calls the listener.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;

import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 查看业主电话前显示房号和业主，"拨打电话"关闭并回调
 */
public class HouseRoomDialog extends MessageConfirmDialog {

    public String mRoom, mOwner;

    public HouseRoomDialog(Context context) {
        super(context, "房源信息", "", "拨打电话");
    }

    @Override
    public void show() {
        super.show();
        mTvMsg.setText("房号：" + StringUtil.NullToYyphen2(mRoom) + "\n业主：" + StringUtil.NullToYyphen2(mOwner));
    }
}

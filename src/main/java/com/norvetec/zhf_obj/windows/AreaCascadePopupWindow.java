/*
 * A popup with two lists for picking an area within the user's current city. open builds the
 * window, fetches the city's areas into the left list, and shows it at the top left of the window,
 * moved down by y. When the saved currentCityLayer is 1, a left tap loads that area's sub-areas
 * into the right list and a right tap reports the pair. Otherwise a left tap reports that area as
 * both parent and child. Every report dismisses the window, and each dismissal is passed on to the
 * listener's onDismiss.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belsavel.utils.PreUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.TwoListViewAdapter;
import com.norvetec.zhf_obj.bean.AreaBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.helper.GetAreaList;
import com.norvetec.zhf_obj.net.ApiBaseEntity;

import java.util.ArrayList;

/**
 * 区域多级选择PopupWindow
 */
public class AreaCascadePopupWindow extends PopupWindow implements AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

    /**
     * c must be a ZHFBaseActivity; any other Context makes the constructor's cast throw.
     */
    private Context mContext;
    private View mView;
    private ZHFBaseActivity mActivity;
    /**
     * The adapters hold these same lists, which are cleared and refilled in place, so
     * notifyDataSetChanged is enough to show new data.
     */
    private ArrayList<TwoListViewAdapter.TwoListViewEntity> parentDatas = new ArrayList<TwoListViewAdapter.TwoListViewEntity>();
    private ArrayList<TwoListViewAdapter.TwoListViewEntity> childDatas = new ArrayList<TwoListViewAdapter.TwoListViewEntity>();
    private TwoListViewAdapter parentAdapter, childAdapter;
    private ListView left_listview, right_listview;
    private IListItemListener mListItemListener;

    private int province = 0; //当前城市的省id

    /**
     * Currently chosen ids, seeded from open; they pick the highlighted rows and the scroll
     * position, and are reported to itemClick.
     */
    private int mParentId = -1;
    private int mChildId = -1;

    private int height;
    private boolean isFirst = true;

    /**
     * Private, so open is the only way to create the window.
     */
    private AreaCascadePopupWindow(Context c,int h,int parentId, int childId) {
        super(c);
        mContext = c;
        mActivity = (ZHFBaseActivity) c;
        mParentId = parentId;
        mChildId = childId;
        height = h;
    }

    /**
     * resId names a view in the activity c, used only to attach the popup to its window. h becomes
     * the popup height, and parentId and childId preselect rows. The listener is set before init
     * and before showing, so no click or dismissal can arrive without it.
     */
    public static void open(Context c, int resId, int y, int h, int parentId, int childId, IListItemListener iItem) {
        final AreaCascadePopupWindow mListItemPopupWindow = new AreaCascadePopupWindow(c,h,parentId, childId);
        mListItemPopupWindow.mListItemListener = iItem;
        mListItemPopupWindow.init();
        mListItemPopupWindow.showAtLocation1(((Activity) c).findViewById(resId), Gravity.TOP | Gravity.LEFT, 0, y);
    }

    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.window_area_cascade, null);
        // A tap on the shade view closes the popup.
        View view = mView.findViewById(R.id.shade);
        left_listview = (ListView) mView.findViewById(R.id.left_listview);
        right_listview = (ListView) mView.findViewById(R.id.right_listview);

        parentAdapter = new TwoListViewAdapter(mContext, 0, parentDatas);
        childAdapter = new TwoListViewAdapter(mContext, 1, childDatas);
        left_listview.setAdapter(parentAdapter);
        right_listview.setAdapter(childAdapter);

        left_listview.setOnItemClickListener(this);
        right_listview.setOnItemClickListener(this);

        // The window listens to its own dismissal so it can forward it to the caller.
        this.setOnDismissListener(this);

        setContentView(mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(height);
        // Being focusable lets the popup take key input, such as back, instead of the activity
        // underneath.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(90000000);
        setBackgroundDrawable(dw);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The left list always starts from the areas of the user's saved city.
        int city_id = UserInfo.getInstance().getCityId(mContext);
        getArea(city_id);
    }


    /**
     * Thin wrapper over showAtLocation; open calls it only after init has set the content and
     * size.
     */
    private void showAtLocation1(View v, int gravity, int x, int y) {
        showAtLocation(v, gravity, x, y);
    }

    @Override
    public void onDismiss() {
        if (mListItemListener != null) {
            mListItemListener.onDismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists share this listener and are told apart by their view ids.
        switch (parent.getId()) {
            case R.id.left_listview: //左侧listview点击事件
                //当前城市分类小于或者等于2级时，则点击事件返回区或者县的id，当前城市分类大于2级时，返回片区或者街道等id
                if (PreUtils.getInt(mContext, "currentCityLayer") == 1) {
                    mParentId = parentDatas.get(position).Id;
                    parentAdapter.setSelectParentId(mParentId);
                    parentAdapter.notifyDataSetChanged();
                    // The result goes into handleChildNew, which fills the right list and shows it.
                    getChildArea(mParentId);
                } else {
                    AreaCascadePopupWindow.this.dismiss();
                    mParentId = parentDatas.get(position).Id;
                    // With a single level, the chosen area's id is reported as both parent and
                    // child.
                    mChildId = parentDatas.get(position).Id;
                    mListItemListener.itemClick(mParentId, mChildId, parentDatas.get(position).Name);
                }
                break;
            case R.id.right_listview:   //右侧listview点击事件 //返回当前城市的片区和街道的id值
                AreaCascadePopupWindow.this.dismiss();
                // The parent id is the one set by the earlier left tap that filled this list.
                mChildId = childDatas.get(position).Id;
                mListItemListener.itemClick(mParentId, mChildId, childDatas.get(position).Name);
                break;

            default:
                break;
        }
    }

    /**
     * Loads the sub-areas of id into the left list. An empty, failed or null result leaves the
     * list as it was.
     */
    private void getArea(int id) {
        new GetAreaList(mContext).get(id, new GetAreaList.OnGetAreaListener() {
            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null && entity.getData() != null && entity.getData().getItems().size() > 0)
                    handleParentNew(entity.getData().getItems());
            }

            @Override
            public void onFaild(int code, String msg) {

            }
        });
    }

    /**
     * Loads the sub-areas of id into the right list and shows it only when at least one item
     * arrives. Otherwise the right list keeps its previous visibility and contents.
     */
    private void getChildArea(int id) {
        new GetAreaList(mContext).get(id, new GetAreaList.OnGetAreaListener() {
            @Override
            public void onSuccss(ApiBaseEntity<AreaListBean> entity) {
                if (entity != null && entity.getData() != null && entity.getData().getItems().size() > 0) {
                    right_listview.setVisibility(View.VISIBLE);
                    handleChildNew(entity.getData().getItems());
                }
            }

            @Override
            public void onFaild(int code, String msg) {

            }
        });
    }

    private void handleParent(ArrayList<AreaEntity.AreaData> list) {
        isFirst = false;
        if (mParentId >= -1) {
            parentAdapter.setSelectParentId(mParentId);
        } else {
            mParentId = list.get(0).Id;
            parentAdapter.setSelectParentId(mParentId);
        }
        parentDatas.clear();
        ArrayList<TwoListViewAdapter.TwoListViewEntity> listParent = conversion(list);
        parentDatas.addAll(listParent);
        int parentLocation = 0;
        parentLocation = getDataLocation(listParent, mParentId);
        left_listview.setSelection(parentLocation);
        parentAdapter.notifyDataSetChanged();

        if (PreUtils.getInt(mContext, "currentCityLayer") == 1) {
            getArea(mParentId);
        } else {
            right_listview.setVisibility(View.GONE);
        }
    }
    /**
     * Replaces the left rows and scrolls to the row of mParentId, or to row 0 if it is absent. The
     * right list stays hidden until a left tap loads children.
     */
    private void handleParentNew(ArrayList<AreaBean> list) {
        parentDatas.clear();
        ArrayList<TwoListViewAdapter.TwoListViewEntity> listParent = conversionNew(list);
        parentDatas.addAll(listParent);
        int parentLocation = 0;
        parentLocation = getDataLocation(listParent, mParentId);
        left_listview.setSelection(parentLocation);
        parentAdapter.notifyDataSetChanged();

        right_listview.setVisibility(View.GONE);
    }

    private void handleChild(ArrayList<AreaEntity.AreaData> list) {
        childDatas.clear();
        ArrayList<TwoListViewAdapter.TwoListViewEntity> listChild = conversion(list);
        childDatas.addAll(listChild);
        int childLocation = getDataLocation(listChild, mChildId);
        right_listview.setSelection(childLocation);
        childAdapter.setSelectChildidId(mChildId);
        childAdapter.notifyDataSetChanged();
    }
    /**
     * Replaces the right rows, scrolls to mChildId's row and highlights that id.
     */
    private void handleChildNew(ArrayList<AreaBean> list) {
        childDatas.clear();
        ArrayList<TwoListViewAdapter.TwoListViewEntity> listChild = conversionNew(list);
        childDatas.addAll(listChild);
        int childLocation = getDataLocation(listChild, mChildId);
        right_listview.setSelection(childLocation);
        childAdapter.setSelectChildidId(mChildId);
        childAdapter.notifyDataSetChanged();
    }

    private ArrayList<TwoListViewAdapter.TwoListViewEntity> conversion(ArrayList<AreaEntity.AreaData> list) {
        ArrayList<TwoListViewAdapter.TwoListViewEntity> array = new ArrayList<TwoListViewAdapter.TwoListViewEntity>();
        if (list != null && list != null) {
            for (AreaEntity.AreaData a : list) {
                TwoListViewAdapter.TwoListViewEntity b = new TwoListViewAdapter.TwoListViewEntity();
                b.Id = a.Id;
                b.Name = a.ShortName;
                array.add(b);
            }
        }
        return array;
    }
    /**
     * Maps each AreaBean's id and name to a list row, keeping order; a null list gives an empty
     * result.
     */
    private ArrayList<TwoListViewAdapter.TwoListViewEntity> conversionNew(ArrayList<AreaBean> list) {
        ArrayList<TwoListViewAdapter.TwoListViewEntity> array = new ArrayList<TwoListViewAdapter.TwoListViewEntity>();
        if (list != null && list != null) {
            for (AreaBean a : list) {
                TwoListViewAdapter.TwoListViewEntity b = new TwoListViewAdapter.TwoListViewEntity();
                b.Id = a.getId();
                b.Name = a.getName();
                array.add(b);
            }
        }
        return array;
    }

    /**
     * Returns the last index whose Id matches, or 0 when none does. For example, with ids [5, 7,
     * 5], id 5 gives 2 and id 9 gives 0.
     */
    private int getDataLocation(ArrayList<TwoListViewAdapter.TwoListViewEntity> list, int id) {
        int location = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).Id == id) {
                location = i;
            }
        }
        return location;
    }

    /**
     * In single-level mode itemClick receives the same id as parentId and childId; in two-level
     * mode childId comes from the right list.
     */
    public interface IListItemListener {
        /**
         * 分类项目点击事件监听
         */
        void itemClick(final int parentId, final int childId, final String nameOrigin);

        /**
         * 菜单关闭回调
         */
        void onDismiss();
    }

}

/*
 * Shows VersionList.TplListBean rows in a list. Every row uses the same layout and a
 * ConfigerHolder built from the given view, so the row's content comes from that holder.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.ConfigerHolder;

import java.util.List;

public class ConfigerAdapter extends BaseRecyclerAdapter<VersionList.TplListBean> {

    public ConfigerAdapter(List<VersionList.TplListBean> list) {
        super(list);
    }

    @Override
    public BaseHolder<VersionList.TplListBean> getHolder(View view, int viewType) {
        return new ConfigerHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        // Ignores position, so every row shares a single layout regardless of its data.
        return R.layout.recycle_configer;
    }
}

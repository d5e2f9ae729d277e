/*
 * Shows Location entries in a list. Each row uses a LocationItemHolder, and every position shares
 * one layout.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.LocationItemHolder;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<Location> {

    public LocationAdapter(List<Location> list) {
        super(list);
    }

    @Override
    public BaseHolder<Location> getHolder(View view, int viewType) {
        // viewType is ignored, so each row is bound by the same holder class.
        return new LocationItemHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_location;
    }
}

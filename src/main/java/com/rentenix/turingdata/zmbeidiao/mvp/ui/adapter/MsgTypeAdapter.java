/*
 * Shows MesType entries in a list. Each row is bound by a MsgTypeHolder, and the layout is the
 * same for every position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.MsgTypeHolder;

import java.util.List;

public class MsgTypeAdapter extends BaseRecyclerAdapter<MesType> {

    public MsgTypeAdapter(List<MesType> list) {
        super(list);
    }

    @Override
    public BaseHolder<MesType> getHolder(View view, int viewType) {
        // viewType is ignored, so one holder class serves every row.
        return new MsgTypeHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_msgtype;
    }
}

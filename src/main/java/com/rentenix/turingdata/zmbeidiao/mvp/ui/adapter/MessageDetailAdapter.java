/*
 * Shows Message items in a list. Each row is bound by a MessageDetailHolder, and a single layout
 * is used for every position.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.MessageDetailHolder;

import java.util.List;

public class MessageDetailAdapter extends BaseRecyclerAdapter<Message> {

    public MessageDetailAdapter(List<Message> list) {
        super(list);
    }

    @Override
    public BaseHolder<Message> getHolder(View view, int viewType) {
        // viewType is not used, so every row gets a MessageDetailHolder.
        return new MessageDetailHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_message_detail;
    }
}

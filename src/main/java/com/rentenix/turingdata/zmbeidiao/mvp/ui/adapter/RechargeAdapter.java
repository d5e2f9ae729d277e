package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.RechargeHolder;

import java.util.List;

/**
 * Raw BaseRecyclerAdapter. Every holder is a RechargeHolder, and the casts in onBindHolder depend on
 * that.
 */
public class RechargeAdapter extends BaseRecyclerAdapter {

    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private int checkedPosition;
    /**
     * The preset position is highlighted only on its first bind, if no row was tapped before. After
     * that, checkedStates alone decides the highlight.
     */
    private boolean firstBindPending = true;

    public RechargeAdapter(List list) {
        super(list);
    }

    @Override
    public BaseHolder<RechargeList> getHolder(View view, int viewType) {
        return new RechargeHolder(view);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycle_recharege;
    }

    /**
     * Affects display only before the first bind of that position or a tap. It never writes into
     * checkedStates.
     */
    public void setCheckedPosition(int position){
        this.checkedPosition = position;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindHolder((BaseHolder) holder, position);
    }

    @Override
    public void onBindHolder(BaseHolder viewHolder, int position) {
        super.onBindHolder(viewHolder, position);

        RechargeHolder holder = (RechargeHolder) viewHolder;

        holder.setOnViewClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Clearing before putting keeps at most one row checked. notifyDataSetChanged then
                // redraws every row's background.
                checkedStates.clear();
                checkedStates.put(position, true);
                firstBindPending = false;
                notifyDataSetChanged();
                // Skips the callback when there is no listener or the list is empty.
                if (onItemClickListener != null && data.size() > 0) {
                    onItemClickListener.onItemClick(view, position, data.get(position), position);
                }
            }
        });

        if (checkedStates.get(position, false)) {
            holder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge_check);
        } else {
            holder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge);
        }

        // 首次绑定时选中预设位置
        if (position == checkedPosition && firstBindPending) {
            holder.rechargeLayout.setBackgroundResource(R.drawable.bg_reward_recharge_check);
            firstBindPending = false;
        }
    }
}

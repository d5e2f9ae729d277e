/*
 * Shows search rows with the recycler_search layout and SearchHolder, and routes two kinds of tap
 * from each holder to two different listeners. A holder item click goes to the itemClickListener
 * set on this adapter, while a holder view click goes to the onItemClickListener inherited from
 * the base adapter. Both pass the view type, the data element at that position and the position
 * itself.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.holder.SearchHolder;

import java.util.List;

public class SearchAdapter extends BaseRecyclerAdapter {

    private ItemClickListener itemClickListener = null;
    /**
     * Overwritten by each onCreateHolder call, so it refers only to the most recently created
     * holder.
     */
    SearchHolder searchHolder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public SearchAdapter(List data) {
        super(data);
    }

    @Override
    public BaseHolder<String> getHolder(View itemView, int viewType) {
        return new SearchHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycler_search;
    }

    @Override
    public BaseHolder<String> onCreateHolder(ViewGroup parent, final int viewType) {
        // Inflates without attaching to parent; RecyclerView attaches the returned holder's view
        // itself.
        searchHolder = (SearchHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
        searchHolder.setOnItemClickListener(new SearchHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The size check skips the callback when the data list is empty, but the position
                // must still be inside data for get to succeed.
                if (itemClickListener != null && data.size() > 0)
                    itemClickListener.onItemClick(view, viewType, data.get(position), position);
            }
        });
        // This path uses the inherited onItemClickListener field, not the itemClickListener set
        // through setItemClickListener.
        searchHolder.setOnViewClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (onItemClickListener != null && data.size() > 0) {
                    onItemClickListener.onItemClick(view, viewType, data.get(position), position);
                }
            }
        });
        return searchHolder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}

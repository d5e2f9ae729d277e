/*
 * Shows template cards in a RecyclerView. Each card is inflated from one layout and passed through
 * CardAdapterHelper, both when it is created and when it is bound. Binding fills the name, an
 * alternating background, the amount and a set of summary labels, then attaches a touch listener
 * to the card's inner ScrollView. That listener uses the previous touch point to decide whether
 * the outer list or the inner scroll view should get a drag. lastX and lastY are shared by all
 * cards, not stored per card.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.LineBreakLayout;
import com.rentenix.library.widget.customview.speedrecyclerview.CardAdapterHelper;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo.TplListBean;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter {

    private List<TplListBean> templates = new ArrayList<>();
    private CardAdapterHelper speedHelper = new CardAdapterHelper();
    private int lastX;
    private int lastY;
    public TemplateAdapter(ArrayList<TplListBean> dataSources) {
        // Replaces the initial empty list with the caller's list, held by reference. It must not
        // be null, because getItemCount calls size on it.
        templates = dataSources;
    }
    /**
     * Indexed by position parity: odd positions take index 0 and even positions take index 1. For
     * example, position 3 gives bg_option and position 4 gives bg_option_two.
     */
    private int[] backgrounds = {R.mipmap.bg_option, R.mipmap.bg_option_two};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup itemGroup, int viewType) {
        return createTemplateHolder(itemGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        // The cast holds because createTemplateHolder is the only place holders are made, and it
        // always returns a TemplateViewHolder.
        bindTemplateHolder((TemplateViewHolder) itemHolder, position);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        TextView versionName;
        TextView moneyText;
        LineBreakLayout contextLayout;
        RelativeLayout profileImage;
        ScrollView childScroll;
        public TemplateViewHolder(View itemView) {
            super(itemView);
            versionName = itemView.findViewById(R.id.version_name);
            contextLayout = itemView.findViewById(R.id.version_context);
            moneyText = itemView.findViewById(R.id.version_money);
            profileImage = itemView.findViewById(R.id.profile_image);
            childScroll = itemView.findViewById(R.id.sv_child);
        }
    }

    public TemplateViewHolder createTemplateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fancycoverflow, parent, false);
        // The helper sees the inflated view and its parent before the holder wraps the view.
        speedHelper.onCreateViewHolder(parent, itemView);
        return new TemplateViewHolder(itemView);
    }

    public void bindTemplateHolder(final TemplateViewHolder holder, int position) {
        // The helper is given both the position and the total count, so its per-card handling can
        // depend on where the card sits in the list.
        speedHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        final TplListBean rowsBean = templates.get(position);
        // This call is outside the try block, so a null template name throws here instead of being
        // caught.
        holder.versionName.setText(rowsBean.getTplName().toString());
        if(1 == position % 2){
            holder.profileImage.setBackgroundResource(backgrounds[0]);
        }else{
            holder.profileImage.setBackgroundResource(backgrounds[1]);
        }
        // The amount is prefixed with the yuan sign by %s. For example, an amount of 12.5 is shown
        // as ￥12.5.
        holder.moneyText.setText(String.format("￥%s", rowsBean.getChargeAmt()));

        // Any failure while building labels, such as a null display mode, summary or item list, is
        // caught and printed. The touch listener below is still attached.
        try {
            // Display mode "1" builds labels by parsing the custom summary text. Any other
            // non-null mode builds them from the items and the child template.
            if (rowsBean.getDisplayMode().equals(String.valueOf(1))) {
                List<String> customSummary = new ArrayList<>();
                String tplText = rowsBean.getCustomSummary();
                // "Base;A,B" becomes ["Base + ", "A", "B"], and "A,B" becomes ["A", "B"]. Only the
                // first two ";" segments are read. "Base;" has its trailing empty segment dropped
                // by split, so it takes the else branch and yields ["Base;"].
                if (tplText.split(";").length > 1) {
                    customSummary.add(tplText.split(";")[0] + " + ");
                    for (int i = 0; i < tplText.split(";")[1].split(",").length; i++) {
                        customSummary.add(tplText.split(";")[1].split(",")[i]);
                    }
                } else {
                    for (int i = 0; i < tplText.split(",").length; i++) {
                        customSummary.add(tplText.split(",")[i]);
                    }
                }
                holder.contextLayout.addLabels(customSummary, true, false);
            } else {
                holder.contextLayout.addLabels(buildSummaryList(rowsBean.getItems(), rowsBean.getChildrenTemplate()), true, false);
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
        // Returning false leaves each event to the ScrollView's own scrolling. The listener only
        // tells the parent whether it may intercept.
        holder.childScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = x;
                        lastY = y;
                        // Lets the parent intercept until the first move shows which way the
                        // finger is going.
                        holder.childScroll.requestDisallowInterceptTouchEvent(false);
                        break;

                    case MotionEvent.ACTION_MOVE:

                        int dealtX = x - lastX;
                        // The deltas are measured from the previous event, not from the down
                        // point, because lastX and lastY are reset after every event. A tie counts
                        // as vertical.
                        int dealtY = y - lastY;

                        if (Math.abs(dealtX) > Math.abs(dealtY)) {
                            // 侧滑 允许listView滑动
                            holder.childScroll.requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 竖滑 禁止listView滑动
                            holder.childScroll.requestDisallowInterceptTouchEvent(true);
                        }

                        break;

                    case MotionEvent.ACTION_UP:
                        // On release, the parent is asked not to intercept.
                        holder.childScroll.requestDisallowInterceptTouchEvent(true);
                        break;
                    default:
                        break;
                }

                lastX = x;
                lastY = y;
                return false;
            }
        });
    }
    /**
     * Puts the child template first, with a "    +" suffix, when it is non-empty, then adds each
     * item name in order. For example, children "Base" with items X and Y gives ["Base    +", "X",
     * "Y"]. A null item list or item name throws, and the caller's try block catches it.
     */
    private List<String> buildSummaryList(List<TplListBean.ItemsBean> items, String children) {
        List<String> customSummary = new ArrayList<>();
        if (!StringUtils.isEmpty(children)) {
            customSummary.add(children + "    +");
        }
        for(int i=0;i<items.size();i++){
            customSummary.add(items.get(i).getItemName().toString());
        }
        return customSummary;
    }

}

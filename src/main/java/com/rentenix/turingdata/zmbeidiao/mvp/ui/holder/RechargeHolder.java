/*
 * Shows one recharge option: its activity name as text, plus a marker image that is visible only
 * when the option is flagged hot. The name view and the surrounding layout are public, so code
 * outside the holder can reach them directly.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.zhy.autolayout.AutoRelativeLayout;

import rx.Observable;

public class RechargeHolder extends BaseHolder<RechargeList> {

    @BindView(R.id.recharge_name)
    public TextView rechargeName;
    @BindView(R.id.recharge_layout)
    public AutoRelativeLayout rechargeLayout;
    @BindView(R.id.img_hot)
    ImageView imageHot;

    public RechargeHolder(View view) {
        super(view);
    }

    @Override
    public void setData(RechargeList rechargeList, int position) {
        Observable.just(rechargeList.getActivityName()).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(rechargeName));
        // Both branches set visibility, so a recycled row does not keep the marker from a previous
        // option.
        if (rechargeList.isHot()){
            imageHot.setVisibility(View.VISIBLE);
        }else {
            imageHot.setVisibility(View.GONE);
        }
    }

}

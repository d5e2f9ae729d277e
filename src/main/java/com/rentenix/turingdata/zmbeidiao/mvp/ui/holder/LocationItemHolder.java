/*
 * Shows one location's name in a list row. The name is pushed into the text view through an
 * RxTextView.text subscription.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

public class LocationItemHolder extends BaseHolder<Location> {

    @Nullable
    @BindView(R.id.tv_loaction)
    TextView tv_loaction;

    public LocationItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Location data,int position) {
        Observable.just(data.getName()).subscribe(RxTextView.text(tv_loaction));
    }

}

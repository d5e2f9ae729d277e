/*
 * Shows one string as the report name in a list row. The icon view is bound, but setData does not
 * touch it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;

import rx.Observable;

public class ReprotHolder extends BaseHolder<String> {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_report_name)
    TextView tvReportName;

    /**
     * Protected no-argument constructor, usable only from subclasses or this package.
     */
    protected ReprotHolder() {
        super(null);
    }

    @Override
    public void setData(String s, int position) {
        Observable.just(s).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvReportName));

    }

}

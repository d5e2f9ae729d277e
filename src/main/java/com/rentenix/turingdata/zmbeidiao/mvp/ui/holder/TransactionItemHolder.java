/*
 * Fills one row from a Translist record each time setData is called. Each Observable.just emits
 * its single value to RxTextView.text at subscription time, on the calling thread, so the
 * TextViews are set before setData returns.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.DateUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

/**
 * Binds one recharge record (recycle_transation): remark, creation time, amount credited and a
 * coloured status. The recharge twin of ConsumeInfoHolder.
 */
public class TransactionItemHolder extends BaseHolder<Translist> {
    /**
     * ButterKnife binds these fields from the row view by these ids.
     */
    @BindView(R.id.tv_records)
    TextView tvRecords;
    @BindView(R.id.tv_records_date)
    TextView tvRecordsDate;
    @BindView(R.id.tv_records_money)
    TextView tvRecordsMoney;
    @BindView(R.id.records_type)
    TextView recordsType;

    public TransactionItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Translist data, int position) {
        Observable.just(data.getTransRemark()).subscribe(RxTextView.text(tvRecords));
        // Creation time is shown to the minute on a 24-hour clock.
        Observable.just(DateUtils.format(data.getTransCreateTime(), "yyyy-MM-dd HH:mm")).subscribe(RxTextView.text(tvRecordsDate));
        // A null amount leaves the field empty; otherwise a plus sign and the yuan sign come
        // before the formatted amount.
        Observable.just(data.getTransAmt() != null ? "+￥ " + StringUtils.formatMoney(data.getTransAmt()) : "").subscribe(RxTextView.text(tvRecordsMoney));
        // Status "1" shows green success text and "2" shows red failure text; any other status
        // leaves the label's text and colour as they were.
        if ("1".equals(data.getTransStatus())) {
            recordsType.setTextColor(Color.parseColor("#8cc359"));
            Observable.just("交易成功").subscribe(RxTextView.text(recordsType));
        } else if ("2".equals(data.getTransStatus())) {
            recordsType.setTextColor(Color.parseColor("#ff5825"));
            Observable.just("交易失败").subscribe(RxTextView.text(recordsType));
        }
    }
}

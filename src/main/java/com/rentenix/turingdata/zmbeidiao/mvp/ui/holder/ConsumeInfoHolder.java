/*
 * Fills one transaction-record row. It shows the remark, the creation time formatted to minutes,
 * the amount as a negative yuan figure, and a colored status label. setData sets all four views,
 * and formatAmount builds the money string.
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

public class ConsumeInfoHolder extends BaseHolder<Translist> {
    @BindView(R.id.tv_records)
    TextView tvRecords;
    @BindView(R.id.tv_records_date)
    TextView tvRecordsDate;
    @BindView(R.id.tv_records_money)
    TextView tvRecordsMoney;
    @BindView(R.id.records_type)
    TextView recordsType;
    public ConsumeInfoHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Translist data, int position) {
        Observable.just(data.getTransRemark()).subscribe(RxTextView.text(tvRecords));
        // The creation time must be a decimal number string. Otherwise Long.valueOf throws
        // NumberFormatException, and nothing in setData catches it.
        Observable.just(DateUtils.format(Long.valueOf(data.getTransCreateTime()), "yyyy-MM-dd HH:mm")).subscribe(RxTextView.text(tvRecordsDate));
        Observable.just(formatAmount(data.getTransAmt())).subscribe(RxTextView.text(tvRecordsMoney));
        // Only statuses "1" and "2" set the label and its color. Any other value, null included,
        // leaves recordsType as it was from its previous binding.
        if(data.getTransStatus()!=null&&data.getTransStatus().equals("1")){
            recordsType.setTextColor(Color.parseColor("#8cc359"));
            Observable.just("交易成功").subscribe(RxTextView.text(recordsType));
        }else if(data.getTransStatus()!=null&&data.getTransStatus().equals("2")){
            recordsType.setTextColor(Color.parseColor("#ff5825"));
            Observable.just("交易失败").subscribe(RxTextView.text(recordsType));
        }
    }

    /**
     * Adds the "-￥ " prefix to the StringUtils.formatMoney result. A null amount returns an empty
     * string, which clears the view instead of showing a bare dash.
     */
    private String formatAmount(String transAmt) {
        if(transAmt !=null){
            return String.format("-￥ %s",StringUtils.formatMoney(transAmt));
        }else{
            return "";
        }
    }
}

/*
 * Binds the four TextViews of a TransactionItemHolder from its item view, then clears them again.
 * The constructor looks up each view by id and casts it. It fails at once if a view is missing or
 * is not a TextView. unbind() nulls the same four fields and works only once per binding.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

/**
 * Looks up the four record views of recycle_transation and nulls them in unbind.
 */
public class TransactionItemHolder_ViewBinding implements Unbinder {
    private TransactionItemHolder target;

    @UiThread
    public TransactionItemHolder_ViewBinding(TransactionItemHolder target, View source) {
        this.target = target;

        // The string argument only names the field in the error raised when the view is missing or
        // has the wrong type.
        target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'tvRecords'", TextView.class);
        target.tvRecordsDate = Utils.findRequiredViewAsType(source, R.id.tv_records_date, "field 'tvRecordsDate'", TextView.class);
        target.tvRecordsMoney = Utils.findRequiredViewAsType(source, R.id.tv_records_money, "field 'tvRecordsMoney'", TextView.class);
        target.recordsType = Utils.findRequiredViewAsType(source, R.id.records_type, "field 'recordsType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionItemHolder target = this.target;
        // A second unbind() finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecords = null;
        target.tvRecordsDate = null;
        target.tvRecordsMoney = null;
        target.recordsType = null;
    }
}

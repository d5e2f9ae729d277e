/*
 * Looks up the four transaction-row text views by id in the source view and assigns them to the
 * holder's fields. Each required lookup fails right away if its view is absent or is not a
 * TextView. unbind releases them later.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;

public class ConsumeInfoHolder_ViewBinding implements Unbinder {
    private ConsumeInfoHolder target;

    @UiThread
    public ConsumeInfoHolder_ViewBinding(ConsumeInfoHolder target, View source) {
        this.target = target;

        target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'tvRecords'", TextView.class);
        target.tvRecordsDate = Utils.findRequiredViewAsType(source, R.id.tv_records_date, "field 'tvRecordsDate'", TextView.class);
        target.tvRecordsMoney = Utils.findRequiredViewAsType(source, R.id.tv_records_money, "field 'tvRecordsMoney'", TextView.class);
        target.recordsType = Utils.findRequiredViewAsType(source,R.id.records_type,"field 'recordsType'",TextView.class);
    }

    /**
     * Unbinding is allowed only once. target is read and then cleared first, so a repeat call
     * meets null and throws IllegalStateException. After that, all four holder fields are nulled
     * so the holder no longer references the row's views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ConsumeInfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecords = null;
        target.tvRecordsDate = null;
        target.tvRecordsMoney = null;
        target.recordsType=null;
    }
}

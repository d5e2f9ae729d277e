/*
 * Binds the six form views of NonprofitFragment and releases them again. The constructor looks up
 * each view by id in the given root view and writes it into the matching fragment field. unbind
 * clears the stored target and every field, and it may run only once per binding.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;

public class NonprofitFragment_ViewBinding implements Unbinder {
    private NonprofitFragment target;

    @UiThread
    public NonprofitFragment_ViewBinding(NonprofitFragment target, View source) {
        this.target = target;

        target.editFeiComname = Utils.findRequiredViewAsType(source, R.id.edit_fei_comname, "field 'editFeiComname'", EditView.class);
        target.editFeiYingyecode = Utils.findRequiredViewAsType(source, R.id.edit_fei_yingyecode, "field 'editFeiYingyecode'", EditView.class);
        target.editFeiZhuce = Utils.findRequiredViewAsType(source, R.id.edit_fei_zhuce, "field 'editFeiZhuce'", EditView.class);
        target.editFeiLink = Utils.findRequiredViewAsType(source, R.id.edit_fei_link, "field 'editFeiLink'", EditView.class);
        target.editFeiAddress = Utils.findRequiredViewAsType(source, R.id.edit_fei_address, "field 'editFeiAddress'", EditView.class);
        target.tvFeiSubmit = Utils.findRequiredViewAsType(source, R.id.tv_fei_submit, "field 'tvFeiSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonprofitFragment target = this.target;
        // The target is nulled below, so a second unbind reaches this check and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.editFeiComname = null;
        target.editFeiYingyecode = null;
        target.editFeiZhuce = null;
        target.editFeiLink = null;
        target.editFeiAddress = null;
        target.tvFeiSubmit = null;
    }
}

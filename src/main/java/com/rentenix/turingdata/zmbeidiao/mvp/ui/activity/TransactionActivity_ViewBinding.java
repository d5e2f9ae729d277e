/*
 * Binds TransactionActivity's recycler view and main layout from the given root by id, and sets
 * them to null on unbind. The activity stays held in target until unbind runs.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentenix.turingdata.zmbeidiao.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransactionActivity_ViewBinding implements Unbinder {
    private TransactionActivity target;

    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionActivity target = this.target;
        // Only the first unbind succeeds. Later calls throw because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ll_main = null;
    }
}

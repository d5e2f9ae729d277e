/*
 * Displays a User row by writing the user's login into two text views, the name view and the
 * content view. setData leaves the other two bound views untouched.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.User;

import rx.Observable;

public class ReproItemHolder extends BaseHolder<User> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_contenttext)
    TextView tvContenttext;
    @BindView(R.id.tv_notes)
    TextView tvNotes;

    /**
     * Protected and takes no view, so only subclasses or code in this package can create it.
     */
    protected ReproItemHolder() {
        super(null);
    }

    @Override
    public void setData(User user, int position) {
        Observable.just(user.getLogin()).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvName));
        Observable.just(user.getLogin()).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvContenttext));

    }

}

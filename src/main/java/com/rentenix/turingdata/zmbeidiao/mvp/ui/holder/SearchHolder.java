/*
 * Shows one search string in a row and reports taps on its icon, together with the row position,
 * to an optional listener. The click handler is attached once in the constructor and reads the
 * listener field at click time. setOnItemClickListener may therefore be called at any point
 * afterwards, and while the listener is null, taps do nothing.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;

import rx.Observable;

public class SearchHolder extends BaseHolder<String> {
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    protected OnItemClickListener listener = null;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public SearchHolder(View itemView) {
        super(itemView);

        // ivIcon is used right after super returns, so it must already be bound by then.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the handler was
                    // attached, so it follows the row across rebinds.
                    listener.onItemClick(view, getPosition());

                }
            }
        });

    }

    @Override
    public void setData(String s, int position) {
        Observable.just(s).subscribe(com.jakewharton.rxbinding.widget.RxTextView.text(tvSearchName));

    }

}

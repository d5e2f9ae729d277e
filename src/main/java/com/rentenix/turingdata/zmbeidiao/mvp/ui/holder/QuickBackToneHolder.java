/*
 * Sets up one editable field of a template form from an InputsBean. The input name becomes the
 * hint, the id is kept in inputId, and the format code chooses the keyboard type. A marker text
 * view is shown for every input except one fixed id; for that id it is made invisible but keeps
 * its space.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;

import rx.Observable;

public class QuickBackToneHolder extends BaseHolder<TemplateInfo.TplListBean.InputsBean> {
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.hash_key)
    TextView hashKey;

    /**
     * Id of the input last passed to setData; overwritten on every bind.
     */
    private String inputId;

    public QuickBackToneHolder(View view) {
        super(view);
    }

    @Override
    public void setData(TemplateInfo.TplListBean.InputsBean inputsBean, int position) {
        // Sets the hint, not the text, so the field starts empty and shows the name as a
        // placeholder.
        Observable.just(inputsBean.getIoName()).subscribe(com.jakewharton.rxbinding.widget.RxTextView.hint(editText));
        inputId = inputsBean.getId();
        // Reset to visible on every bind, before the id check below. A recycled row that was
        // hidden for the special id therefore shows the marker again for other inputs.
        hashKey.setVisibility(View.VISIBLE);
        if (inputsBean.getIoFormat() != null) {
            // Codes 1, 2 and 4 give a text keyboard for person names, 3 gives a phone keypad, and
            // 5 and 6 give plain text. A null format also gives plain text.
            switch (inputsBean.getIoFormat()) {
                case "1":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "2":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "3":
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);  //电话
                    break;
                case "4":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "5":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);  //字符
                    break;
                case "6":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);  //非空字符
                    break;
                // A non-null code other than 1 to 6 leaves the input type from the previous bind
                // unchanged.
                default:
                    break;

            }

        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The constant comes first, so a null id compares false instead of throwing.
        if ("1170518160542137000".equals(inputsBean.getId())) {
            // INVISIBLE rather than GONE, so the marker still takes up its space in the layout.
            hashKey.setVisibility(View.INVISIBLE);
        }
    }


}

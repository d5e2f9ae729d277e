/*
 * Builds its content once, in the constructor: it inflates one row, keeps references to the row's
 * edit field and label, makes a tap on the field show the cursor and take focus, and then attaches
 * the row. getInput and hideHashKey normally act on those kept references. Their null branches
 * inflate a fresh, detached row and work on that instead.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rentenix.turingdata.zmbeidiao.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * A frame layout whose only child is one inflated input row holding the EditText and the hash-key
 * label.
 */
public class DynamicEditTextView extends AutoFrameLayout {
    /**
     * Package-private fields; context is kept so that the fallback branches can inflate again.
     */
    Context context;
    EditText input;
    TextView hashKey;
    View rootView;
    public DynamicEditTextView(Context context) {
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row's root layout params are ignored; addView at the
        // end attaches it.
        rootView = inflater.inflate(R.layout.recycle_quick_back_tone,null);
        input=rootView.findViewById(R.id.edit_text);
        hashKey=rootView.findViewById(R.id.hash_key);
        // The field is made focusable before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus.
        input.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                input.setCursorVisible(true);      //设置光标可见
                input.setFocusable(true);
                input.setFocusableInTouchMode(true);
                input.requestFocus();
        }
        });
        // Until this call the row is detached; afterwards it is this frame's only child.
        this.addView(rootView);
    }

    /**
     * Returns the field found in the constructor. The null branch inflates a separate row that
     * this method does not attach.
     */
    public EditText getInput() {
        if(input==null){
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.recycle_quick_back_tone,null);
        input=rootView.findViewById(R.id.edit_text);
            return input;
        }else{
            return input;
        }
    }

    /**
     * INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
     */
    public void hideHashKey() {
        if(hashKey==null){
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This replaces rootView with a detached row, so the row already on screen keeps its
        // label.
        rootView = inflater.inflate(R.layout.recycle_quick_back_tone,null);
        hashKey=rootView.findViewById(R.id.hash_key);
        hashKey.setVisibility(View.INVISIBLE);
        }
        if(hashKey!=null){
            // Runs in both cases, so a label found just above has its visibility set a second
            // time, to the same value.
            hashKey.setVisibility(View.INVISIBLE);
        }
    }
}

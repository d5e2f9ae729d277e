/*
 * Builds a white toolbar with a back navigation icon and, once its XML children are inflated,
 * inflates a search layout into itself and keeps that layout's text field. getEditText returns
 * that field, or null if called before onFinishInflate has run.
 */
package com.rentenix.library.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import turing.goldrats.com.goldrats_library.R;

/**
 * Toolbar with a search text field and a back navigation icon.
 */
public class Searchbar extends TransformingToolbar {
    // views
    private EditText searchEditText;

    public Searchbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //noinspection deprecation
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        setNavigationIcon(R.mipmap.ic_action_back);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.merge_search, this);
        searchEditText = findViewById(R.id.toolbar_search_edittext);
    }

    public EditText getEditText() {
        return this.searchEditText;
    }


}

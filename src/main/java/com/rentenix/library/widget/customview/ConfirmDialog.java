/*
 * Shows a confirm/cancel dialog whose title, message, button texts and listeners are stored in
 * fields by the setters and copied into the inflated views once, when onCreate runs. onCreate
 * inflates the layout, then looks up the views, applies the stored state and wires the clicks, in
 * that order, because updateViews and bindListeners use the views that findViews assigns. Setters
 * called after the dialog is first created only change fields, so their values do not reach the
 * screen.
 */
package com.rentenix.library.widget.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import turing.goldrats.com.goldrats_library.R;

public class ConfirmDialog extends Dialog {

	private TextView sureButton;
	private TextView cancelButton;
	
	private TextView titleView;
	private TextView messageView;
	private View dividerView;
	private LinearLayout buttonContainer;
	
	private String title;
	private String message;
	
	private SureListener sureListener;
	private CancelListener cancelListener;
	
	/**
	 * Null means the layout's own button text is kept; the setters ignore a null text rather than
	 * clearing an earlier one.
	 */
	private String sureText;
	private String cancelText;
	private boolean showDivider = true;
	private boolean showTitle = false;
	private boolean showCancel = true;
	private int sureTextSize = 0;

	public ConfirmDialog(Context context) {
		super(context, R.style.BaseDialog);
	}

	public interface SureListener {
		void onSure();
	}

	public interface CancelListener {
		void onCancel();
	}
	
	/**
	 * A null text keeps any earlier text, while a null listener leaves the cancel button clickable
	 * but doing nothing.
	 */
	public void setCancelListener(String cancelText, CancelListener cancelListener) {
		if(null != cancelText)
			this.cancelText = cancelText;
		this.cancelListener = cancelListener;
	}

	public void setSureListener(String sureText, SureListener sureListener) {
		if(null != sureText)
			this.sureText = sureText;
		this.sureListener = sureListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_base_dialog);
		setCanceledOnTouchOutside(false);
		findViews();
		updateViews();
		bindListeners();
	}

	private void bindListeners() {
		sureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(sureListener != null) {
					sureListener.onSure();
				}
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(cancelListener != null) {
					cancelListener.onCancel();
				}
			}
		});
	}

	public void setCancelVisible(boolean visible){
		showCancel = visible;
	}

	private void updateViews() {
		// Horizontal margin of 10% of the display width
		int sideMargin = (int) (((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()*0.1);
		// For example, a 1080-pixel-wide display gives 108 pixels on each side; these LinearLayout
		// params replace the button container's own.
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.setMargins(sideMargin, 0, sideMargin, 0);
		buttonContainer.setLayoutParams(lp);


		if(title != null)
			titleView.setText(title);

		if(message != null)
			messageView.setText(message);
		
		if(sureText != null)
			sureButton.setText(sureText);
		
		if(cancelText != null)
			cancelButton.setText(cancelText);
		
		// The flags are applied as they stand at creation; GONE also removes the view's space from
		// the layout.
		if(showCancel)
			cancelButton.setVisibility(View.VISIBLE);
		else
			cancelButton.setVisibility(View.GONE);
		
		if(showDivider)
			dividerView.setVisibility(View.VISIBLE);
		else
			dividerView.setVisibility(View.GONE);
		
		// showTitle starts false, so the title view is gone unless setDialogTitle set a title.
		if(showTitle)
			titleView.setVisibility(View.VISIBLE);
		else
			titleView.setVisibility(View.GONE);
		
		if (sureTextSize != 0)
			sureButton.setTextSize(sureTextSize);
	}

	private void findViews() {
		sureButton = findViewById(R.id.bt_sure); 
		cancelButton = findViewById(R.id.bt_cancel);
		
		titleView = findViewById(R.id.title); 
		messageView = findViewById(R.id.tv_class_capacity);
		dividerView = findViewById(R.id.view);
		
		buttonContainer = findViewById(R.id.ll_woindows);
	}
	

	
	
	/**
	 * Also turns the title on; without this call the title view stays gone even if the layout
	 * gives it text.
	 */
	public void setDialogTitle(String title) {
		this.title = title;
		this.showTitle = true;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}

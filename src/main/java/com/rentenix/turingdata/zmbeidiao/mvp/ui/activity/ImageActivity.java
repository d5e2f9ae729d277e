/*
 * Shows one image passed in the launching intent as encoded bytes, and closes when the image is
 * tapped.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.turingdata.zmbeidiao.R;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.qr_code)
    ImageView qrCode;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_image, null, false);
    }

    @Override
    protected void initViews() {
        // Tapping the image behaves as a back press, which closes the screen.
        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The two extra keys are checked in order. If both are set, only the first is shown; if
        // neither is, the view keeps whatever image the layout gives it.
        if (getIntent().getByteArrayExtra("taobao") != null) {
            byte[] bitmapByte = getIntent().getByteArrayExtra("taobao");
            // decodeByteArray returns null for bytes it cannot decode, and passing that null
            // clears the view.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            qrCode.setImageBitmap(bitmap);
        } else if (getIntent().getByteArrayExtra("jd") != null) {
            byte[] bitmapByte = getIntent().getByteArrayExtra("jd");
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            qrCode.setImageBitmap(bitmap);
        }
    }
}

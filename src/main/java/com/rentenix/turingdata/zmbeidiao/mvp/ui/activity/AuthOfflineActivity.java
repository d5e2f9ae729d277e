/*
 * Screen for taking a photo of a handwritten authorization letter held with an ID card and
 * uploading it through the injected AuthReportPresenter. initViews wires a throttled submit
 * button, asks for storage permission so the image picker's cache can be cleared, and sets the
 * title from the launching intent's "bundle" extra. Tapping auth_img opens the picker, and
 * onActivityResult hands the chosen path to the presenter. Submit refuses to upload until that
 * path is set. The StuffContract.View methods build the signed request map, expose the report id,
 * and handle success (move to AuthorizedActivity) or error (a confirm dialog).
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.util.SharedPrefUtils;
import com.rentenix.library.util.SignUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.ConfirmDialog;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerAuthOfflineComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.AuthOfflineModule;
import com.rentenix.turingdata.billing.mvp.contract.StuffContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.AuthReportPresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.util.image.DrawableUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class AuthOfflineActivity extends BaseActivity<AuthReportPresenter> implements StuffContract.View {
    @BindView(R.id.pictures)
    TextView pictures;
    @BindView(R.id.img_sample)
    ImageView imgSample;
    @BindView(R.id.auth_img)
    ImageView authImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.auth_book)
    ImageView authBook;
    private ConfirmDialog dialog;
    /**
     * Set only by initTitle when the bundle carries a serialized template under "AUTH". While it
     * stays null, buildStuffParams returns null.
     */
    private TemplateInfo.TplListBean tplBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app component plus an AuthOfflineModule tied to this
        // view, then injects this activity. That injection is how the presenter field gets its
        // value.
        DaggerAuthOfflineComponent
                .builder()
                .initialize(appComponent)
                .authOfflineModule(new AuthOfflineModule(this))
                .build()
                .injectAuthOfflineActivity(this);
    }

    @Override
    protected View createContentView() {

        // Inflated with no parent, so attaching the returned root is left to the caller.
        return LayoutInflater.from(this).inflate(R.layout.activity_auth_offline,null,false);
    }

    @Override
    protected void initViews() {
        // throttleFirst lets only the first tap in each 3-second window through. For example, taps
        // at 0s, 1s and 3.5s trigger uploads at 0s and 3.5s only.
        RxView.clicks(tvSubmit)
                .throttleFirst(3l, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The presenter's path is only filled by onActivityResult after a
                        // successful pick, so without a photo the user gets a prompt and no upload
                        // starts.
                        if (StringUtils.isEmpty(presenter.getFilePath())){
                            showMessage("请完善身份证正面照");
                            return;
                        }

                        showLoading();
                        presenter.uploadAuthImage();

                    }
                });

        // A granted permission clears the picture library's cache directory. A denial only shows a
        // toast, and errors are ignored.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(AuthOfflineActivity.this);
                        } else {
                            Toast.makeText(AuthOfflineActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

       initTitle();
    }

    /**
     * Takes the title name from one of two bundle shapes: a serialized TplListBean under "AUTH",
     * whose name comes from presenter.findInputValue over its inputs, or a plain string under
     * "TPLISTBEAN". If neither is present, the layout's title stays and tplBean remains null.
     */
    private void initTitle(){
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getSerializable("AUTH") != null) {
            // Keeping the template here is what lets buildStuffParams add the template's inputs
            // and tplId later.
            tplBean = (TemplateInfo.TplListBean) bundle.getSerializable("AUTH");
            titleName.setText(String.format("请拍摄%s手持手写授权书附持身份证正面照片",presenter.findInputValue(tplBean.getInputs())));
        } else if (bundle != null && bundle.getString("TPLISTBEAN") != null) {
            String name= bundle.getString("TPLISTBEAN").toString();
            titleName.setText(String.format("请拍摄%s手持手写授权书附持身份证正面照片",name));
        }
    }

    /**
     * The sample and letter images open ImageActivity with their current drawable as bytes. The
     * auth image opens the picker instead.
     */
    @OnClick({R.id.img_sample, R.id.auth_img,R.id.auth_book})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sample:
                Intent sampleIntent = new Intent(AuthOfflineActivity.this, ImageActivity.class);
                sampleIntent.putExtra("taobao", DrawableUtils.toBytes(imgSample.getDrawable()));
                // 检查sdk版本是否 >= 5.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From API 21, a shared-element transition named "big_img" animates the tapped
                    // image into ImageActivity. Older versions start it without animation.
                    startActivity(sampleIntent, ActivityOptions.makeSceneTransitionAnimation(AuthOfflineActivity.this, Pair.create(imgSample
                            , "big_img")).toBundle());
                } else {
                    startActivity(sampleIntent);
                }
                break;
            case R.id.auth_img:
                // This request code must match the case in onActivityResult, or the picked path is
                // never stored.
                presenter.openPictureSelector(AuthOfflineActivity.this)
                        .forResult(2184);
                break;
            case R.id.auth_book:
                Intent intent = new Intent(AuthOfflineActivity.this, ImageActivity.class);
                intent.putExtra("taobao", DrawableUtils.toBytes(authBook.getDrawable()));
                // 检查sdk版本是否 >= 5.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(AuthOfflineActivity.this, Pair.create(authBook
                            , "big_img")).toBundle());
                } else {
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled, and only the first selected item is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path;
            // Picks the final file. Cropped but not compressed uses the crop path. Any compressed
            // result, cropped or not, uses the compressed path. Otherwise the original path is
            // used. For example, isCut=true and isCompressed=true skips the first branch and takes
            // the compressed path.
            if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                // 裁剪过
                path = selectList.get(0).getCutPath();
            } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList
                    .get(0).isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = selectList.get(0).getCompressPath();
            } else {
                // 原图
                path = selectList.get(0).getPath();
            }
            // Glide center-crops the image, shows a grey placeholder while loading, and caches
            // both source and transformed images on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(path).apply(options);

            // Only request code 2184 stores the path, hides the "pictures" hint and shows the
            // photo in authImg.
            switch (requestCode) {
                case 2184:
                    presenter.setFilePath(path);
                    pictures.setVisibility(View.INVISIBLE);
                    requestBuilder.into(authImg);
                    break;

            }
        }
    }

    /**
     * Builds the request in a TreeMap, so keys stay sorted for SignUtils.sign. "sign" is added
     * last, so it covers every other entry but not itself. Template inputs are written after the
     * device fields and before token, tplId, authType and stuffId. An input whose ioCode matches
     * an earlier key replaces it, but the last four keys always win.
     */
    @Override
    public Map<String, String> buildStuffParams(String stuffId) {
        Map<String, String> param = null;
        if (tplBean != null) {
            param = new TreeMap<>();
            param.put("chnlId", "2");
            param.put("terType", "6");
            param.put("terVer", android.os.Build.VERSION.SDK);
            param.put("devId", AndroidUtils.getDeviceId(BaseApplication.getContext()));
            param.put("devName", android.os.Build.BRAND);
            param.put("osVer", AndroidUtils.getAppVersionName(BaseApplication.getContext()));
            param.put("devMode", android.os.Build.MODEL);
            for (int x = 0; x < tplBean.getInputs().size(); x++) {
                String ioValue = tplBean.getInputs().get(x).getIoValue();
                param.put(tplBean.getInputs().get(x).getIoCode(), ioValue);
            }
            // If no token is stored, the value is null, and TreeMap accepts null values.
            param.put("token", SharedPrefUtils.getString(this, "token", null));
            param.put("tplId", tplBean.getTplId());
            param.put("authType", "3");
            param.put("stuffId", stuffId);

            param.put("sign", SignUtils.sign(param));
        } else {
            showMessage("数据错误，请重试！");
        }
        return param;
    }

    /**
     * Posts "2" under the "AD_DOWNLOAD_ACTION" tag and opens AuthorizedActivity with AUTH=1, which
     * selects its review-pending message there. It then closes this screen.
     */
    @Override
    public void onAuthSubmitted(String stuffId) {
        EventBus.getDefault().post("2", "AD_DOWNLOAD_ACTION");
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        bundle.putInt("AUTH",1);
        ActivityNavigator.with(this).startActivity(AuthorizedActivity.class, bundle);
        killMyself();
    }

    /**
     * Returns the bundle's "REPORT_ID" as a string, or null when that key is absent.
     */
    @Override
    public String getReportId() {
        return getIntent().getBundleExtra("bundle").get("REPORT_ID") != null?getIntent().getBundleExtra("bundle").get("REPORT_ID").toString():null;
    }

    @Override
    public void showErrorDialog(String message) {
        // A new dialog is created on each call and kept in the field so the sure listener can
        // dismiss it. The cancel button gets an empty label and does nothing.
        dialog = new ConfirmDialog(this);
        dialog.setMessage(StringUtils.trimNullToEmpty(message));
        dialog.setSureListener(getResources().getString(R.string.yes), new ConfirmDialog.SureListener() {
            @Override
            public void onSure() {
                dialog.dismiss();
            }
        });
        dialog.setCancelListener("", new ConfirmDialog.CancelListener() {
            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }
}

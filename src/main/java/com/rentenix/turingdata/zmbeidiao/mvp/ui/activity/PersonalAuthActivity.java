/*
 * Collects a real name, an ID number and front and back ID photos, then submits them for personal
 * authentication. Photos are picked through the presenter's picture selector with request codes
 * 2184 (front) and 2185 (back). onActivityResult stores each chosen path in the presenter and
 * previews it with Glide. The submit click checks the inputs, shows loading and starts
 * presenter.uploadCertImage("1"). onPhotosUploaded then sends the form with submitPersonalAuth,
 * and launchActivity ends the flow by hiding loading, opening the next screen and finishing this
 * one.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.StringUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.PersonalAuthActivityComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.PersonalAuthModule;
import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PersonalAuthRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertPresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PersonalAuthActivity extends BaseActivity<CertPresenter> implements CertificationContract.CertificationView {


    @BindView(R.id.edit_personauth_name)
    EditView editPersonauthName;
    @BindView(R.id.edit_personauth_idnumb)
    EditView editPersonauthIdnumb;
    @BindView(R.id.image_positive)
    ImageView imagePositive;
    @BindView(R.id.image_reverse)
    ImageView imageReverse;
    /**
     * Hint texts over the two photo slots, hidden once the matching photo has been picked.
     */
    @BindView(R.id.tv_pic_txt)
    TextView tvPicTxt;
    @BindView(R.id.tv_pic_txt2)
    TextView tvPicTxt2;

    @BindView(R.id.tv_personauth_submit)
    TextView tvPersonauthSubmit;
    @BindView(R.id.tv_positive_example)
    TextView tvPositiveExample;
    @BindView(R.id.tv_reverse_example)
    TextView tvReverseExample;


    /**
     * Builds the injection graph from the app component and a PersonalAuthModule bound to this
     * view, then injects this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        PersonalAuthActivityComponent
                .builder()
                .initialize(appComponent)
                .personalAuthModule(new PersonalAuthModule(this))
                .build()
                .injectPersonalAuthActivity(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_personal_auth, null, false);
    }

    @Override
    protected void initViews() {
        // The submit click is wired before the permission request, so it works whatever the
        // permission outcome is.
        setupSubmitClick();
        RxPermissions permissions = new RxPermissions(this);
        // onNext gets true when storage write is granted; on denial only a toast is shown, and
        // photo picking is not blocked here.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        onPermissionResult(aBoolean);
                    }

                    public void onPermissionResult(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清空图片缓存，包括裁剪、压缩后的图片
                            PictureFileUtils.deleteCacheDirFile(PersonalAuthActivity.this);
                        } else {
                            Toast.makeText(PersonalAuthActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Errors from the permission request are ignored.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.image_positive, R.id.image_reverse, R.id.tv_positive_example, R.id.tv_reverse_example})
    public void onClick(View view) {
        // The two image slots open the same selector with different request codes, and
        // onActivityResult uses that code to pick the slot.
        switch (view.getId()) {
            case R.id.image_positive:
                presenter.openPictureSelector(PersonalAuthActivity.this).forResult(2184);
                break;
            case R.id.image_reverse:
                presenter.openPictureSelector(PersonalAuthActivity.this).forResult(2185);
                break;
            // Shows the bundled front sample image in a dialog; the close icon inside the layout
            // dismisses it.
            case R.id.tv_positive_example:
                View frontView = LayoutInflater.from(this).inflate(R.layout.image_dialog, null);
                ImageView frontExample = frontView.findViewById(R.id.image_example);
                ImageView frontDelete = frontView.findViewById(R.id.image_delete_dialog);
                frontExample.setImageResource(R.mipmap.zheng);
                final AlertDialog.Builder frontBuilder = new AlertDialog.Builder(PersonalAuthActivity.this, R.style.BaseDialog);
                frontBuilder.setView(frontView);
                AlertDialog frontDialog = frontBuilder.create();
                frontDialog.show();
                frontDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        frontDialog.dismiss();
                    }
                });
                break;
            // Same as the front example, but with the back sample image.
            case R.id.tv_reverse_example:
                View backView = LayoutInflater.from(this).inflate(R.layout.image_dialog, null);
                ImageView backExample = backView.findViewById(R.id.image_example);
                ImageView backDelete = backView.findViewById(R.id.image_delete_dialog);
                backExample.setImageResource(R.mipmap.fan);
                final AlertDialog.Builder backBuilder = new AlertDialog.Builder(PersonalAuthActivity.this, R.style.BaseDialog);
                backBuilder.setView(backView);
                AlertDialog backDialog = backBuilder.create();
                backDialog.show();
                backDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        backDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPhotosUploaded() {
        // Fixes authType to "1", the same value passed to uploadCertImage at submit.
        PersonalAuthRequest params = new PersonalAuthRequest();
        params.setAuthType("1");
        // Name and ID are read when this callback runs, the ID trimmed as its check reads it. Edits
        // made while the upload runs are what gets submitted.
        params.setIdNo(editPersonauthIdnumb.getText().toString().trim());
        // The name is sent as typed, without trimming, unlike the ID.
        params.setRealName(editPersonauthName.getText().toString());
        presenter.submitPersonalAuth(params);
    }

    /**
     * 跳转至指定Activity
     *
     * @param activity
     */
    @Override
    public void launchActivity(@NonNull Class activity) {
        hideLoading();
        ActivityNavigator.with(this).startActivity(activity);
        killMyself();
    }


    /**
     * 提交按钮：校验输入后提交
     */
    public void setupSubmitClick() {
        // throttleFirst ignores taps within 3 seconds after an accepted one, which prevents double
        // uploads.
        RxView.clicks(tvPersonauthSubmit).throttleFirst(3L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onSubmitClick(aVoid);
            }

            public void onSubmitClick(Void aVoid) {
                // Checks run in order: name, ID, front photo, back photo, ID format; only the
                // first failing check shows its message. An ID of spaces only passes the empty
                // check, because that check is untrimmed, and is then format-checked after
                // trimming.
                if (TextUtils.isEmpty(editPersonauthName.getText().toString())) {
                    PersonalAuthActivity.this.showMessage(PersonalAuthActivity.this.getResources().getString(R.string.clues_personautn_name));
                } else if (TextUtils.isEmpty(editPersonauthIdnumb.getText().toString())) {
                    PersonalAuthActivity.this.showMessage(PersonalAuthActivity.this.getResources().getString(R.string.clues_personautn_id));
                } else if (TextUtils.isEmpty(presenter.getFrontImagePath())) {
                    PersonalAuthActivity.this.showMessage("请完善身份证正面照");
                } else if (TextUtils.isEmpty(presenter.getBackImagePath())) {
                    PersonalAuthActivity.this.showMessage("请完善身份证反面照");
                } else if (!StringUtils.isIdCard(editPersonauthIdnumb.getText().toString().trim())) {
                    PersonalAuthActivity.this.showMessage("请验证身份号码格式");
                } else {
                    // Loading is shown here and hidden only in launchActivity.
                    PersonalAuthActivity.this.showLoading();
                    presenter.uploadCertImage("1");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick keeps the previous photo and path.
        if (resultCode == RESULT_OK) {
            // Only the first selected item is used.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path;
            // 图片选择结果回调
            LocalMedia media = selectList.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // The request is built before the request code is checked, so for an unknown code it
            // is built but never loaded into a view.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.bg_white_gray).diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(this).load(path).apply(options);
            // The stored paths are what getFrontImagePath and getBackImagePath return to the
            // submit checks, so a slot counts as filled only after this runs.
            switch (requestCode) {
                case 2184:
                    presenter.setFrontImagePath(path);
                    tvPicTxt.setVisibility(View.GONE);
                    drawableRequestBuilder.into(imagePositive);
                    break;
                case 2185:
                    presenter.setBackImagePath(path);
                    tvPicTxt2.setVisibility(View.GONE);
                    drawableRequestBuilder.into(imageReverse);
                    break;
                default:
                    break;
            }

        }
    }
}

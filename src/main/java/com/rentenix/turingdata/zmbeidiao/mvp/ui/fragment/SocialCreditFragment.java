/*
 * Runs a two-stage company credit submission: a throttled submit tap checks the network, the four
 * text fields and the chosen image path in order, then starts the certificate upload. When
 * onLicenceUploaded is called, the request is built from the field text as it stands at that
 * moment. The chosen image path lives in the presenter: onActivityResult sets it and validation
 * reads it. launchActivity ends the flow by hiding the loader, opening the given activity and
 * closing this screen.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.util.ActivityNavigator;
import com.rentenix.library.util.AndroidUtils;
import com.rentenix.library.widget.customview.EditView;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.component.DaggerSocialCreditComponent;
import com.rentenix.turingdata.zmbeidiao.di.module.SocialCreditModule;
import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SocialCreditRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.CertUploadPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Collects company details and a business licence image. The image is uploaded first, and the form
 * is sent only in onLicenceUploaded().
 */
public class SocialCreditFragment extends BaseFragment<CertUploadPresenter>
        implements CertUploadContract.View {

    @BindView(R.id.edit_social_company)
    EditView editSocialCompany;
    @BindView(R.id.edit_social_code)
    EditView editSocialCode;
    @BindView(R.id.edit_social_name)
    EditView editSocialName;
    @BindView(R.id.edit_social_address)
    EditView editSocialAddress;
    @BindView(R.id.image_bussiness)
    ImageView imageBussiness;
    @BindView(R.id.tv_social_submit)
    TextView tvSocialSubmit;
    @BindView(R.id.tv_txt_pic)
    TextView tvTxtPic;
    @BindView(R.id.tv_busness_example)
    TextView tvBusnessExample;
    /**
     * Created again on each launchActivity call and only used there.
     */
    private Bundle bundle;


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as its view, and injection sets the presenter that the
        // submit handler and onActivityResult use.
        DaggerSocialCreditComponent
                .builder()
                .appComponent(appComponent)
                .socialCreditModule(new SocialCreditModule(this))
                .build()
                .injectSocialCreditFragment(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_social_credit, container, false);
    }

    @Override
    protected void initData() {
        // throttleFirst accepts a tap, then drops all taps for 3 seconds; taps at 0 s, 1 s and 3.5
        // s yield handling at 0 s and 3.5 s only.
        com.jakewharton.rxbinding.view.RxView.clicks(tvSocialSubmit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Checks run in a fixed order and only the first failure shows a message;
                        // for example, with no network, empty fields are not reported.
                        if (!AndroidUtils.isNetworkConnected(getContext())) {
                            showMessage("请检查网络配置");
                        } else if (TextUtils.isEmpty(editSocialCompany.getText().toString())) {
                            showMessage("请填写企业名称!");
                        } else if (TextUtils.isEmpty(editSocialCode.getText().toString())) {
                            showMessage("请填写企业信用代码!");
                        } else if (TextUtils.isEmpty(editSocialName.getText().toString())) {
                            showMessage("请填写企业联系人!");
                        } else if (TextUtils.isEmpty(editSocialAddress.getText().toString())) {
                            showMessage("请填写企业地址!");
                        } else if (TextUtils.isEmpty(presenter.getImagePath())) {
                            showMessage("请上传营业执照");
                        }else {
                            // The loading indicator shown here is hidden in launchActivity.
                            showLoading();
                            // The form is not sent here; it goes out from onLicenceUploaded.
                            presenter.uploadCertificate();
                        }
                    }
                });

    }

    @Override
    public void onLicenceUploaded() {
        // Field text is read when this callback runs, so edits made while the upload is in
        // progress are what gets sent.
        SocialCreditRequest socialCreditRequest = new SocialCreditRequest();
        // These two values are fixed for this screen and do not depend on user input.
        socialCreditRequest.setAuthType("2");
        socialCreditRequest.setOrgAuthWay("1");
        socialCreditRequest.setSocialCreditCode(editSocialCode.getText().toString());
        socialCreditRequest.setOrgBusiAddr(editSocialAddress.getText().toString());
        socialCreditRequest.setOrgName(editSocialCompany.getText().toString());
        socialCreditRequest.setOrgLinkman(editSocialName.getText().toString());
        presenter.submitSocialCredit(socialCreditRequest);
    }

    /**
     * Closes the loading state opened by the submit handler, then navigates and finishes this
     * screen.
     */
    @Override
    public void launchActivity(@NonNull Class activityClass) {
        hideLoading();
        bundle = new Bundle();
        // The target activity receives the key isNotAdd set to 0.
        bundle.putInt("isNotAdd", 0);
        ActivityNavigator.with(activity).startActivity(activityClass, bundle);
        // Called after startActivity so the new screen is already requested when this one closes.
        killMyself();
    }

    @OnClick({R.id.image_bussiness, R.id.tv_busness_example})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_busness_example:
                // The example dialog is built fresh on each tap from its own layout, with a fixed
                // sample image.
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.image_dialog, null);
                ImageView image_example = dialogView.findViewById(R.id.image_example);
                ImageView image_delete_dialog = dialogView.findViewById(R.id.image_delete_dialog);
                image_example.setImageResource(R.mipmap.image_yingye);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BaseDialog);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The close icon inside the dialog dismisses the dialog it belongs to.
                image_delete_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.image_bussiness:
                // The result comes back through onActivityResult; 188 is the request code.
                presenter.openImagePicker(this).forResult(188);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode is not checked, so any RESULT_OK arriving here is read as a picker
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current image and path unchanged.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used. If it is cropped but not compressed, the
            // cropped path is used; if it is compressed, the compressed path is used (cut=true,
            // compressed=true gives the compressed path); otherwise the original path is used.
            String imgUrl = selectList.get(0).isCut() && !selectList.get(0).isCompressed() ? selectList.get(0).getCutPath()
                    : selectList.get(0).isCompressed() || selectList.get(0).isCut() && selectList.get(0).isCompressed()
                    ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
            // Centre-crop into the preview, with a grey placeholder while loading, and cache both
            // source and result on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.bg_white_gray)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(imgUrl).apply(options).into(imageBussiness);
            // Storing the path in the presenter is what allows the submit validation to pass the
            // image check.
            presenter.setImagePath(imgUrl);
            // Hides the prompt text once an image is shown.
            tvTxtPic.setVisibility(View.GONE);
        }
    }
}

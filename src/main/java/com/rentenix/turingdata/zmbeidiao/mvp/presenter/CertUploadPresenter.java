/*
 * Handles a certificate step. openImagePicker returns a configured single-image picker builder,
 * the chosen path is stored with setImagePath, and uploadCertificate then sends that file as one
 * multipart part next to a CertRequest. submitSocialCredit posts the social credit form and opens
 * SuccessActivity on success. Both calls run through RxUtils schedulers bound to the view and an
 * ApiSubscriber built on the stored errorHandler, whose onError is extended to hide the loading
 * indicator. onDestroy nulls every field, including the path and the part names, so no upload may
 * start after it.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.SocialCreditRequest;
import com.rentenix.turingdata.billing.mvp.contract.CertUploadContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SuccessActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for uploading a certificate image and submitting the social credit request.
 */
public class CertUploadPresenter extends
        BasePresenter<CertUploadContract.Model, CertUploadContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Must be set to the picked image's path through setImagePath before uploadCertificate, which
     * reads the file from here.
     */
    private String imagePath = "";
    /**
     * The part is always sent under field "imgFile" and file name "business.png", whatever the
     * picked file is called.
     */
    private String uploadFieldName = "imgFile";
    private String uploadFileName = "business.png";

    /**
     * Only stores its arguments; no image path or network work is set up here.
     */
    public CertUploadPresenter(CertUploadContract.Model model, CertUploadContract.View view, RxErrorHandler handler, Application application) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        // After this, getImagePath returns null.
        this.imagePath = null;
        this.uploadFieldName = null;
        this.uploadFileName = null;
    }

    /**
     * Sends the image as one multipart form part together with a cert request of type "3". OkHttp
     * reads the file's contents only when the body is written, not here.
     */
    public void uploadCertificate() {
        CertRequest certRequest = new CertRequest();
        // The cert type is the same fixed value for every upload made by this method.
        certRequest.setCertType("3");

        // imagePath must not be null here. It is null after onDestroy, and new File(null) throws
        // NullPointerException. Whether the file exists is not checked at this point.
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The part body is rebuilt on each call, so a path set after one upload is used by the
        // next.
        builder.addFormDataPart(uploadFieldName, uploadFileName, RequestBody.create(MultipartBody.FORM, file));

        model.uploadCertImage(certRequest, builder.build())
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse baseResponse) {
                        // Success only notifies the view; imagePath is left as it was.
                        view.onLicenceUploaded();
                    }

                    // super.onError runs first so the error still reaches errorHandler; the
                    // loading indicator is hidden afterwards.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Uses applySchedulers rather than applyLoadingSchedulers, yet the error path still calls
     * hideLoading.
     */
    public void submitSocialCredit(SocialCreditRequest socialCreditRequest) {
        model.submitSocialCredit(socialCreditRequest)
            .compose(RxUtils.applySchedulers(view))
            .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                @Override
                public void onSuccess(@NonNull BaseResponse response) {
                    // Success starts SuccessActivity without ending this view here.
                    view.launchActivity(SuccessActivity.class);
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    super.onError(t);
                    view.hideLoading();
                }
            });
    }

    /**
     * Picker for a single image, with the camera allowed, a 1:1 crop, compression and no GIFs. The
     * builder is returned so the caller decides how to start it.
     */
    public PictureSelectionModel openImagePicker(Fragment fragment) {
        // The grid shows four columns and thumbnails are scaled by 0.5. The crop frame and crop
        // grid are shown, while click sounds and the bottom crop controls are turned off.
        return PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(1)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .enableCrop(true)
            .compress(true)
            .compressMode(2)
            .withAspectRatio(1, 1)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .openClickSound(false)
            .previewEggs(true);
    }

    /**
     * Returns the initial "" until setImagePath is called.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Stored as given, with no validation; the value is read only by the next uploadCertificate.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}

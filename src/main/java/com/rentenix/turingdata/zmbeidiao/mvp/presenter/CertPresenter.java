/*
 * Uploads the front and back images of a certificate one after the other, submits personal
 * authentication, and sets up a single-image picker. The setters store the image paths.
 * uploadCertImage reads them when it builds a multipart body. Calling uploadCertImage("1") sends
 * the front image, and its success callback calls uploadCertImage("2") for the back image, whose
 * success calls view.onPhotosUploaded. A failure in either step goes through the ApiSubscriber
 * error handling and then hides the view's loading indicator. submitPersonalAuth opens
 * SuccessActivity on success. onDestroy clears the handler, application and both paths.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.CertRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.PersonalAuthRequest;
import com.rentenix.turingdata.billing.mvp.contract.CertificationContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.SuccessActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertPresenter extends BasePresenter<CertificationContract.CertificationModel, CertificationContract.CertificationView> {
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * Both paths start empty. They must be set before an upload, because the matching path is
     * wrapped in a File as given when the body is built.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    /**
     * Both uploads use the same form field and file name. Only the certType in CertRequest tells
     * the server which side is being sent.
     */
    private String imageFieldName = "imgFile";
    private String imageFileName = "positiviUrl.png";

    public CertPresenter(CertificationContract.CertificationModel model, CertificationContract.CertificationView rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
    }


    /**
     * certType "1" sends the front image, and any other value sends the back image. Starting with
     * "1" runs the chain that ends in onPhotosUploaded.
     */
    public void uploadCertImage(@NonNull final String certType) {
        CertRequest certRequest = new CertRequest();
        certRequest.setCertType(certType);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        // certType must be non-null, since equals is called on it. "1" picks the front path, and
        // every other value picks the back path.
        if (certType.equals("1"))
            multipartBuilder.addFormDataPart(imageFieldName, imageFileName, RequestBody.create(MultipartBody.FORM, new File(frontImagePath)));
        else
            multipartBuilder.addFormDataPart(imageFieldName, imageFileName, RequestBody.create(MultipartBody.FORM, new File(backImagePath)));


        // This uses applySchedulers, not the loading variant, and the loading indicator is hidden
        // explicitly in onError below.
        model.submitCertification(certRequest, multipartBuilder.build()).compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        // after the front image ("1") the back image ("2") is uploaded
                        switch (certType) {
                            case "1":
                                uploadCertImage("2");
                                break;
                            // A certType other than "1" or "2" matches no case, so its success
                            // triggers no further call even though the back image was sent.
                            case "2":
                                view.onPhotosUploaded();
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError runs first so the shared error handling sees the failure,
                        // then the view's loading indicator is hidden.
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Submits the authentication request. Success opens SuccessActivity, and failure goes through
     * the same error handling and hides the loading indicator.
     */
    public void submitPersonalAuth(PersonalAuthRequest personalAuthRequest) {
        model.submitPersonalAuth(personalAuthRequest).compose(RxUtils.applySchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        view.launchActivity(SuccessActivity.class);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }


    /**
     * Only builds and returns the picker configuration: one image from the gallery or camera,
     * cropping with an initial 1:1 ratio that the user may drag freely, and compression on.
     * Starting the picker is left to the caller.
     */
    public PictureSelectionModel openPictureSelector(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .compressMode(2)// 压缩模式
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(true);//预览图片时 是否增强左右滑动图片体验
    }

    /**
     * After this the path fields are null, so the getters return null and a later upload would
     * build its File from a null path.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.backImagePath = null;
        this.frontImagePath = null;
    }


    public String getFrontImagePath() {
        return frontImagePath;
    }

    /**
     * The path is stored as given and read only when uploadCertImage sends certType "1".
     */
    public void setFrontImagePath(String frontImagePath) {
        this.frontImagePath = frontImagePath;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    /**
     * Read by uploadCertImage for any certType other than "1".
     */
    public void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }
}

/*
 * Declares the Retrofit endpoints that upload images and save auth info. saveAuthInfo is a form
 * post, while both image uploads are multipart posts whose text fields come from a String map.
 */
package com.rentenix.turingdata.billing.mvp.model.api;

import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.ReportStuffId;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ProfileApi {
	/**
	 * Form-encoded like AppApi; a null map, key or value is rejected by Retrofit.
	 */
	@FormUrlEncoded
	@POST("profile/save_auth_info")
	Observable<BaseResponse> saveAuthInfo(@FieldMap Map<String, String> params);

	/**
	 * The text fields go in as one part per map entry; the MultipartBody is sent as the body of a
	 * single part named imgFile.
	 */
	@Multipart
	@POST("profile/upload_image")
	Observable<BaseResponse> uploadProfileImage(@PartMap Map<String, String> params, @Part("imgFile") MultipartBody files);


	/**
	 * Same multipart shape as uploadProfileImage, but the reply is decoded into ReportStuffId.
	 */
	@Multipart
	@POST("template/upload_image")
	Observable<BaseResponse<ReportStuffId>> uploadTemplateImage(@PartMap Map<String, String> params, @Part("imgFile") MultipartBody files);
}

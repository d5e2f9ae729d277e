/*
 * Declares the app's Retrofit endpoints for profile, account, reports, messages, invoices, login,
 * tasks and regions. Every method is a form-encoded POST whose fields come from a String map, and
 * most wrap their payload in BaseResponse. Retrofit rejects a null map, key or value with an
 * exception when the call is built. Paths are relative, so they resolve against the Retrofit base
 * URL.
 */
package com.rentenix.turingdata.billing.mvp.model.api;

import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Invoice;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.LeastRecharge;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.QueryReport;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TaskResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Token;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Translist;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AppApi {

    /**
     * Loads the account-centre data shown on the profile page.
     */
    @FormUrlEncoded
    @POST("profile/init")
    Observable<BaseResponse<AccountCenter>> getAccountCenter(@FieldMap Map<String, String> params);

    /**
     * Sends to profile/send_verify_code; this is distinct from the passport/send_verify_code path
     * used by sendPassportVerifyCode and sendLoginVerifyCode.
     */
    @FormUrlEncoded
    @POST("profile/send_verify_code")
    Observable<BaseResponse> sendProfileVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/check_verify_code")
    Observable<BaseResponse> checkVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/modify_mobile")
    Observable<BaseResponse> modifyMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/modify_login_pass")
    Observable<BaseResponse> modifyLoginPassword(@FieldMap Map<String, String> params);

    /**
     * The transaction list and recharge activity list come back as plain lists inside the
     * envelope.
     */
    @FormUrlEncoded
    @POST("account/trans_list")
    Observable<BaseResponse<List<Translist>>> listTransactions(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("account/activity_list")
    Observable<BaseResponse<List<RechargeList>>> listRechargeActivities(@FieldMap Map<String, String> params);

    /**
     * rechargePayInfo and recharge post to the same account/recharge path; they differ only in
     * whether the payload is decoded as AppPayInfo.
     */
    @FormUrlEncoded
    @POST("account/recharge")
    Observable<BaseResponse<AppPayInfo>> rechargePayInfo(@FieldMap Map<String, String> params);

    /**
     * Use this variant when only the envelope's status matters, because any payment data in the
     * reply is not decoded into a type.
     */
    @FormUrlEncoded
    @POST("account/recharge")
    Observable<BaseResponse> recharge(@FieldMap Map<String, String> params);

    /**
     * Returns the minimum recharge amount as a LeastRecharge payload.
     */
    @FormUrlEncoded
    @POST("account/least_recharge_money")
    Observable<BaseResponse<LeastRecharge>> getLeastRecharge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("template/list_report")
    Observable<BaseResponse<List<Report>>> listReports(@FieldMap Map<String, String> params);

    /**
     * queryReport and quickQueryReport both decode into QueryReport, so a change to that type
     * affects both.
     */
    @FormUrlEncoded
    @POST("template/query_report")
    Observable<BaseResponse<QueryReport>> queryReport(@FieldMap Map<String, String> params);

    /**
     * Uses the same QueryReport payload as queryReport, so both paths must return the same shape.
     */
    @FormUrlEncoded
    @POST("template/quick_query_report")
    Observable<BaseResponse<QueryReport>> quickQueryReport(@FieldMap Map<String, String> params);

    /**
     * Returns the raw body as a String with no BaseResponse wrapper, so the configured converters
     * must be able to produce a String from the reply.
     */
    @FormUrlEncoded
    @POST("template/view_report")
    Observable<String> viewReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("template/del_report")
    Observable<BaseResponse> deleteReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("passport/logout")
    Observable<BaseResponse> logout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("template/change_auth_type")
    Observable<BaseResponse> changeAuthType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/list_type")
    Observable<BaseResponse<List<MesType>>> listMessageTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/list_msg")
    Observable<BaseResponse<List<Message>>> listMessages(@FieldMap Map<String, String> params);

    /**
     * Resends a report; only the envelope is decoded.
     */
    @FormUrlEncoded
    @POST("template/send_again")
    Observable<BaseResponse> resendReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("message/delete")
    Observable<BaseResponse> deleteMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("template/list_info")
    Observable<BaseResponse<TemplateInfo>> getTemplateInfo(@FieldMap Map<String, String> params);


    /**
     * Template versions are decoded as one VersionList object rather than a list.
     */
    @FormUrlEncoded
    @POST("template/list")
    Observable<BaseResponse<VersionList>> listTemplates(@FieldMap Map<String, String> params);


    /**
     * Despite its invoice payload type, this posts to the order list path and yields one
     * GetInvoice object, not a List.
     */
    @FormUrlEncoded
    @POST("invoice/order_list")
    Observable<BaseResponse<GetInvoice>> listOrders(@FieldMap Map<String, String> params);

    /**
     * Decodes a list of Invoice, unlike listOrders.
     */
    @FormUrlEncoded
    @POST("invoice/invoice_list")
    Observable<BaseResponse<List<Invoice>>> listInvoices(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("invoice/invoice_Info")
    Observable<BaseResponse<InvoiceDetail>> getInvoiceDetail(@FieldMap Map<String, String> params);

    /**
     * invoice_info_view returns InvoiceInfo, a different type from the InvoiceDetail returned by
     * invoice_Info.
     */
    @FormUrlEncoded
    @POST("invoice/invoice_info_view")
    Observable<BaseResponse<InvoiceInfo>> getInvoiceInfo(@FieldMap Map<String, String> params);


    /**
     * The save, modify and add invoice calls decode only the envelope, so any id the server
     * returns is not read.
     */
    @FormUrlEncoded
    @POST("invoice/save_invoice")
    Observable<BaseResponse> saveInvoice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("invoice/invoice_info_modify")
    Observable<BaseResponse> modifyInvoiceInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("invoice/invoice_info_add")
    Observable<BaseResponse> addInvoiceInfo(@FieldMap Map<String, String> params);

    /**
     * The address add, delete and modify calls share one pattern: a form post with an untyped
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("invoice/invoice_address_add")
    Observable<BaseResponse> addInvoiceAddress(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("invoice/invoice_address_list")
    Observable<BaseResponse<List<InvoiceAddress>>> listInvoiceAddresses(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("invoice/invoice_address_delete")
    Observable<BaseResponse> deleteInvoiceAddress(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("invoice/invoice_address_modify")
    Observable<BaseResponse> modifyInvoiceAddress(@FieldMap Map<String, String> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment in the base URL, unlike every other endpoint here.
     */
    @FormUrlEncoded
    @POST("/passport/register")
    Observable<BaseResponse> register(@FieldMap Map<String, String> params);

    /**
     * sendPassportVerifyCode and sendLoginVerifyCode hit the same path; which purpose applies must
     * come from the fields in the map.
     */
    @FormUrlEncoded
    @POST("passport/send_verify_code")
    Observable<BaseResponse> sendPassportVerifyCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("passport/check_mobile")
    Observable<BaseResponse> checkMobile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("passport/reset_pass")
    Observable<BaseResponse> resetPassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("passport/send_verify_code")
    Observable<BaseResponse> sendLoginVerifyCode(@FieldMap Map<String, String> params);

    /**
     * Returns AppVersion for the update check.
     */
    @FormUrlEncoded
    @POST("passport/check_version")
    Observable<BaseResponse<AppVersion>> checkVersion(@FieldMap Map<String, String> params);

    /**
     * Login decodes a Token payload.
     */
    @FormUrlEncoded
    @POST("passport/login")
    Observable<BaseResponse<Token>> login(@FieldMap Map<String, String> params);

    /**
     * createTask, submitTaskInput and getTaskStatus all decode TaskResponse, so one response type
     * carries the data for each task step.
     */
    @FormUrlEncoded
    @POST("spider/create_task")
    Observable<BaseResponse<TaskResponse>> createTask(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("spider/task_input")
    Observable<BaseResponse<TaskResponse>> submitTaskInput(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("spider/task_status")
    Observable<BaseResponse<TaskResponse>> getTaskStatus(@FieldMap Map<String, String> params);

    /**
     * Provinces and cities both decode as Location lists; the parent region is chosen only by the
     * fields in the map.
     */
    @FormUrlEncoded
    @POST("division/province")
    Observable<BaseResponse<List<Location>>> listProvinces(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("division/city")
    Observable<BaseResponse<List<Location>>> listCities(@FieldMap Map<String, String> params);

}

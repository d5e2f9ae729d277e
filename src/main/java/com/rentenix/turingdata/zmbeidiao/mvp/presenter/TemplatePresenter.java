/*
 * Loads the form templates and account balance, then builds and checks a dynamic input form for
 * the template the user picks. loadTemplates refills the templates list that the TemplateAdapter
 * was built around, so notifyDataSetChanged shows the new entries. buildInputForm must run before
 * validateInputs. It fills inputViews with one edit view per input id and points currentInputs at
 * the chosen template's inputs. validateInputs then reads those views back and checks each field
 * in turn.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;

import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.TemplateContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.TemplateAdapter;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.customview.DynamicEditTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: 用于获取初始模板样式
 * <p>
 * ================================================
 */
public class TemplatePresenter extends BasePresenter<TemplateContract.Model, TemplateContract.View> {
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private TemplateAdapter adapter;
    /**
     * The adapter is built over this very list, so it is cleared and refilled in place rather than
     * replaced while the adapter uses it.
     */
    private ArrayList<TemplateInfo.TplListBean> templates = new ArrayList<>();

    private String balance;
    /**
     * Edit views keyed by input id, rebuilt by buildInputForm. currentInputs refers to the chosen
     * template's own input list, so values set on it reach the template entries too.
     */
    private Map<String, DynamicEditTextView> inputViews;
    private List<TemplateInfo.TplListBean.InputsBean> currentInputs;

    /**
     * Binds the adapter to the view during construction, so the view holds it before any templates
     * load.
     */
    public TemplatePresenter(TemplateContract.Model model, TemplateContract.View rootView
            , me.jessyan.rxerrorhandler.core.RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.errorHandler = handler;
        adapter = new TemplateAdapter(templates);
        rootView.bindTemplateAdapter(adapter);
        inputViews = new HashMap<>();
        currentInputs = new ArrayList<>();
    }

    /**
     * Calls the base onDestroy first, then drops the templates list, adapter and balance;
     * inputViews and currentInputs are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.templates = null;
        this.adapter = null;
        this.balance = null;
    }

    public void loadTemplates(TokenRequest tokenRequest) {
        model.fetchTemplates(tokenRequest)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<TemplateInfo>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<TemplateInfo> trBaseResponse) {
                        // Clearing first means an empty response leaves no templates. Balance and
                        // showTemplates change only for a non-empty list, so the old balance stays.
                        templates.clear();
                        if (!trBaseResponse.getData().getTplList().isEmpty()) {
                            templates.addAll(trBaseResponse.getData().getTplList());
                            balance = trBaseResponse.getData().getAcctBal();
                            view.showTemplates(trBaseResponse.getData().getTplList());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * templateNum indexes templates, so a value outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from ArrayList.get before the null checks run. When the chosen
     * template has no input list, the old form and views stay in place.
     */
    public void buildInputForm(LinearLayout contentLayout, int templateNum, Context context) {
        if (templates.get(templateNum).getInputs() == null || currentInputs == null || inputViews == null) {
            return;
        }
        contentLayout.removeAllViews();
        inputViews.clear();
        currentInputs = templates.get(templateNum).getInputs();
        // Each input gets one DynamicEditTextView whose hint is its ioName passed through
        // StringUtils.trimNullToEmpty. The view is stored under the input's id and added to the
        // layout in list order. The input with id "1170518160542137000" also has hideHashKey
        // called on its view.
        for (int i = 0; i < currentInputs.size(); i++) {
            DynamicEditTextView editText = new DynamicEditTextView(context);
            editText.getInput().setHint(StringUtils.trimNullToEmpty(currentInputs.get(i).getIoName()));
            inputViews.put(currentInputs.get(i).getId(), editText);
            if ("1170518160542137000".equals(currentInputs.get(i).getId())) {
                editText.hideHashKey();
            }
            contentLayout.addView(editText);
        }
    }

    /**
     * Returns true at once when no form has been built or the chosen template has no inputs.
     * Otherwise it walks the inputs in order and stops at the first failure, showing one message.
     * Each field's trimmed text is written back through setIoValue before that field's checks.
     * After a failure, the fields up to that one carry the new values and later ones keep their
     * old ones. For example, "  6222 " is stored as "6222", then fails format "4" because it has
     * four digits, not 16 to 19.
     */
    public boolean validateInputs() {
        if (currentInputs == null || currentInputs.isEmpty()) {
            return true;
        }
        for (int i = 0; i < currentInputs.size(); i++) {
            String title = currentInputs.get(i).getId();
            String format = currentInputs.get(i).getIoFormat();
            String value = inputViews.get(title).getInput().getText().toString().trim();
            currentInputs.get(i).setIoValue(value);
            // An empty value fails unless its id is the exempt one. The message names the field by
            // ioName, or asks for the whole form when ioName is empty.
            if (StringUtils.isEmpty(value) && !"1170518160542137000".equals(title)) {
                if (StringUtils.isEmpty(currentInputs.get(i).getIoName())) {
                    view.showMessage("请将表单填写完整");
                    return false;
                } else {
                    view.showMessage("请输入" + currentInputs.get(i).getIoName());
                    return false;
                }

            }
            // An empty or missing format skips the pattern check, so such a field only needs to be
            // non-empty.
            if (StringUtils.isEmpty(format)) {
                continue;
            }
            // Each of the formats "1" to "6" tests the value against one pattern. In order: at
            // least two CJK characters; an 18- or 15-character ID shape with a fixed set of
            // two-digit prefixes; an 11-digit phone shape; 16 to 19 digits; exactly 17 letters or
            // digits; one CJK character then six letters or digits. Any other format only rejects
            // an empty value, which at this point can only be the exempt id left blank.
            switch (format) {
                case "1": //姓名格式
                    if (StringUtils.notMatches(value, "^[\\u4E00-\\u9FA5]{2,}$")) {
                        view.showMessage("姓名格式不正确");
                        return false;
                    }
                    break;
                case "2":   //身份证格式
                    if (StringUtils.notMatches(value,
                            "((11|12|13|14|15|21|22|23|31|32|33|34|35|36|37|41|42|43|44|45|46|50|51|52|53|54|61|62|63|64|65)[0-9]{4})(([1|2][0-9]{3}[0|1][0-9][0-3][0-9][0-9]{3}[Xx0-9])|([0-9]{2}[0|1][0-9][0-3][0-9][0-9]{3}))")) {
                        view.showMessage("身份证号格式不正确");
                        return false;
                    }
                    break;
                case "3":   //手机号格式
                    if (StringUtils.notMatches(value,
                            "(^(13\\d|14[57]|15[^4,\\D]|17[135678]|18\\d)\\d{8}|170[^346,\\D]\\d{7})$")) {
                        view.showMessage("手机号码格式不正确");
                        return false;
                    }
                    break;
                case "4":   //银行卡号格式
                    if (StringUtils.notMatches(value, "^(\\d{16}|\\d{17}|\\d{18}|\\d{19})$")) {
                        view.showMessage("银行卡号格式不正确");
                        return false;
                    }
                    break;
                case "5":   //车架号格式
                    if (StringUtils.notMatches(value, "^[a-zA-Z0-9]{17}$")) {
                        view.showMessage("车架号格式不正确");
                        return false;
                    }
                    break;
                case "6":   //车牌号格式
                    if (StringUtils.notMatches(value, "^[\\u4E00-\\u9FA5][\\da-zA-Z]{6}$")) {
                        view.showMessage("车牌号格式不正确");
                        return false;
                    }
                    break;
                default:
                    if (StringUtils.isEmpty(value)) {
                        view.showMessage("请将表单填写完整");
                        return false;
                    } else {
                        break;
                    }
            }

        }
        return true;
    }

    /**
     * balance is set only by a load that returns at least one template, so before that it reads as
     * "0.00".
     */
    public String getBalance() {
        return balance == null ? "0.00" : balance;
    }

    /**
     * Returns the live list the adapter shows, not a copy; after onDestroy it returns null.
     */
    public ArrayList<TemplateInfo.TplListBean> getTemplates() {
        return templates;
    }

}

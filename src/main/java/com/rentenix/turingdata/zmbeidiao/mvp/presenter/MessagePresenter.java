/*
 * Holds a paged message list for a list screen and edits its selection state. The constructor
 * wraps the single messages list in a MessageDetailAdapter and gives the adapter to the view.
 * After that, every change is made to that list in place and shown through
 * adapter.notifyDataSetChanged. loadMessages fetches one page and either replaces the list or
 * appends to it. The checkbox and selection methods set per-message visibility and click flags.
 * deleteMessages sends the ids of clicked messages, joined by commas, and reports a select-all
 * state to the view.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MessageRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.MsgDeleteRequest;
import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.MessageDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.functions.Action0;

public class MessagePresenter extends BasePresenter<MessageListContract.MessageListModel, MessageListContract.MessageListView> {

    private RxErrorHandler errorHandler;
    private Application application;
    /**
     * Changed only in place with clear and addAll, and reassigned only by onDestroy. The adapter
     * was built from this reference.
     */
    private List<Message> messages = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1 and each successful response
     * adds one. After a refresh and two load-more calls it is 4: the refresh requests 1 and leaves
     * 2, and the next two requests for 2 and 3 leave 4.
     */
    private int pageNo = 1;
    /**
     * When true, newly loaded messages have setVisoble(true) applied before they join the list.
     */
    private boolean showCheckbox;
    /**
     * Counts messages toggled on through toggleSelect. It is reset to 0 by showCheckboxes and
     * hideCheckboxes and compared with messages.size() after a delete.
     */
    private int selectedCount = 0;
    /**
     * Reported to the view after a delete. It is "0" at the start and after showCheckboxes, and
     * "1" once a delete finds every listed message counted as selected.
     */
    private String selectAllState = "0";


    public MessagePresenter(MessageListContract.MessageListModel model, MessageListContract.MessageListView rootView,
                            RxErrorHandler errorHandler,
                            Application application) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        // The adapter is built from the still-empty list, so loaded data appears through
        // notifyDataSetChanged rather than through a new adapter.
        adapter = new MessageDetailAdapter(messages);
        rootView.setAdapter(adapter);
    }

    /**
     * The message list and adapter are dropped together with RxErrorHandler and Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        messages = null;
        adapter = null;
        application = null;
    }

    public void loadMessages(MessageRequest tokenRequest, final boolean isRefresh) {
        if(isRefresh){
            pageNo = 1;
        }
        // The page number goes into the caller's request object as a string, for example "1" on a
        // refresh. The same object is changed on each call.
        tokenRequest.setPageNo(String.valueOf(pageNo));
        model.getMessages(tokenRequest)
             .compose(RxUtils.applySchedulers(view))
             .doAfterTerminate(new Action0() {
                 @Override
                 public void call() {
                     // Runs after either success or error, so the matching refresh or load-more
                     // indicator stops in both cases.
                     if(isRefresh){
                         view.finishRefresh();
                     } else {
                         view.finishLoadMore();
                     }
                 }
             })
             .subscribe(new ApiSubscriber<BaseResponse<java.util.List<Message>>>(errorHandler){
                 @Override
                 public void onSuccess(@NonNull BaseResponse<List<Message>> response) {
                     // The page moves on after every successful response, even an empty one. A
                     // load-more that returns nothing still advances pageNo by one.
                     pageNo++;
                     if(isRefresh){
                         // An empty refresh keeps the old messages and only calls showNoMessages.
                         // The list is cleared only when new data arrives.
                         if(response.getData().size() > 0 ){
                             messages.clear();
                             // Rows that arrive while checkbox mode is on get their checkbox
                             // shown, so they match the rows already in that mode.
                             if(showCheckbox) {
                                 for (int i = 0; i < response.getData().size(); i++) {
                                     response.getData().get(i).setVisoble(true);
                                 }
                             }
                             messages.addAll(response.getData());
                             view.showContent();
                             adapter.notifyDataSetChanged();
                         } else {
                             view.showNoMessages();
                         }
                     } else {
                         // Paging appends to the list. An empty page calls showNoMoreData instead.
                         if(response.getData().size() > 0 ){
                             if(showCheckbox) {
                                 for (int i = 0; i < response.getData().size(); i++) {
                                     response.getData().get(i).setVisoble(true);
                                 }
                             }
                             messages.addAll(response.getData());
                             view.showContent();
                             adapter.notifyDataSetChanged();
                         } else {
                             view.showNoMoreData();
                         }
                     }
                 }
             });
    }

    public void deleteMessages() {
        MsgDeleteRequest msgDeleteRequest = new MsgDeleteRequest();
        List<String> ids = new ArrayList<>();
        // Collects the id of each message whose click flag is set, in list order.
        for(int i = 0; i < messages.size(); i++){
            if(messages.get(i).isclick()){
                ids.add(messages.get(i).getId());
            }
        }
        // With nothing selected, no request is sent and the view only shows the prompt string.
        if(ids.size() <= 0){
            view.showMessage("请选择需要删除的消息");
        } else {
            // The ids go as a single comma-joined string, so ["7", "9"] becomes "7,9".
            msgDeleteRequest.setMsgIds(joinIds(ids));
            model.deleteMessage(msgDeleteRequest)
                 .compose(RxUtils.applySchedulers(view))
                 .subscribe(new ApiSubscriber<BaseResponse>(errorHandler) {
                     @Override
                     public void onSuccess(@NonNull BaseResponse baseResponse) {
                         // "1" marks that every message was selected for deletion
                         if(messages.size() == selectedCount){
                             selectAllState = "1";
                         } else {
                             // When not every row was selected, checkbox mode ends here and
                             // selectedCount returns to 0. This method does not remove the deleted
                             // rows from the list.
                             hideCheckboxes(false);
                         }
                         // selectAllState is not reset here, so a "1" from an earlier delete stays
                         // until showCheckboxes sets it back to "0".
                         view.onMessagesDeleted(selectAllState);
                     }
                 });
        }
    }

    /**
     * Joins with commas, with no spaces and no trailing comma. A null list gives null, an empty
     * list gives "", and a single id gives that id alone.
     */
    public String joinIds(List<String> ids){
        if (ids == null) {
            return null;
        }
        StringBuilder strings = new StringBuilder();
        boolean first = true;
        for (String id : ids) {
            if (!first) {
                strings.append(",");
            } else {
                first = false;
            }
            strings.append(id);
        }
        return strings.toString();
    }

    /**
     * The flag is stored as given, but every message is made visible whatever its value.
     * selectedCount and selectAllState return to their starting values.
     */
    public void showCheckboxes(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        selectAllState = "0";
        selectedCount = 0;
        for(int i = 0; i < messages.size(); i++){
            messages.get(i).setVisoble(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides every message's checkbox and resets selectedCount. Click flags set by toggleSelect are
     * left as they are, and selectAllState is not changed.
     */
    public void hideCheckboxes(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        selectedCount = 0;
        for(int i = 0; i < messages.size(); i++){
            messages.get(i).setVisoble(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips the click flag at position and moves selectedCount by one to match. position must be a
     * valid index into messages.
     */
    public void toggleSelect(int position) {
        if(messages.get(position).isclick()){
            messages.get(position).setIsclick(false);
            selectedCount--;
        } else {
            messages.get(position).setIsclick(true);
            selectedCount++;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unsets the click flag on every message. selectedCount is not touched here.
     */
    public void clearSelection() {
        for(int i = 0; i < messages.size(); i++){
            messages.get(i).setIsclick(false);
        }
        adapter.notifyDataSetChanged();
    }
}

/*
 * Renders a list of Report rows in a swipe-menu RecyclerView and forwards taps on four parts of
 * each row (the row body, the urge text, the notes text and the auth text) to listeners the caller
 * supplies. Each new ReportViewHolder gets a copy of whichever listeners are set on the adapter at
 * that moment, so the setters must run before rows are created. Binding runs through bindItem to
 * ReportViewHolder.bind. That method first picks the visible actions and labels from the report's
 * status, auth type and auth-stuff status. It then fills the text fields, and JSON in metaInput
 * can override the name, ID number, mobile and position. The constructor keeps the caller's list
 * itself rather than a copy, so changes the caller makes appear once RecyclerView is notified.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.util.DateUtils;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Report;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ReportDetailAdapter extends SwipeMenuAdapter {

    /**
     * These four fields are read only in createHolder, so a holder keeps whatever was set when it
     * was built; a null here means that tap does nothing.
     */
    private ReportDetailAdapter.ItemClickListener itemClickListener;
    private ReportDetailAdapter.UrgeClickListener urgeClickListener;
    private ReportDetailAdapter.NotesClickListener notesClickListener;
    private ReportDetailAdapter.AuthClickListener authClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows; bindItem indexes it directly.
     */
    private List<Report> reports;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast makes the ReportViewHolder overload further down the more specific match, so
        // this call forwards to that overload instead of calling itself.
        onBindViewHolder((ReportViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View v, int viewType) {
        // Builds the holder through createHolder so that the listeners currently set are attached
        // to it.
        return createHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ReportViewHolder) holder, position);
    }

    public ReportDetailAdapter(List<Report> reports) {
        this.reports = reports;
    }

    public void setItemClickListener(ReportDetailAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUrgeClickListener(ReportDetailAdapter.UrgeClickListener urgeClickListener) {
        this.urgeClickListener = urgeClickListener;
    }

    public void setNotesClickListener(ReportDetailAdapter.NotesClickListener notesClickListener) {
        this.notesClickListener = notesClickListener;
    }

    public void setAuthClickListener(ReportDetailAdapter.AuthClickListener authClickListener) {
        this.authClickListener = authClickListener;
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML root's layout params apply while
        // leaving RecyclerView to attach the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_reportdetail, parent, false);
    }

    public void onBindViewHolder(ReportViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public ReportViewHolder createHolder(View v, int viewType) {
        // Copies the listener references into the holder; calling a setter after this point
        // changes only holders created later.
        ReportViewHolder holder = new ReportViewHolder(v);
        holder.itemClickListener = itemClickListener;
        holder.urgeClickListener = urgeClickListener;
        holder.notesClickListener = notesClickListener;
        holder.authClickListener = authClickListener;
        return holder;
    }

    public void bindItem(ReportViewHolder holder, int position) {
        // The position comes from RecyclerView and must be inside reports; if the list shrinks
        // without a notify call, get throws IndexOutOfBoundsException.
        holder.bind(reports.get(position), position);
    }

    /**
     * Holds the row's views, found once in the constructor, and wires each tappable view to its
     * matching listener field.
     */
    static class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView notesText;
        TextView moneyText;
        TextView versionText;
        TextView contentText;
        TextView dateTimeText;
        TextView statusText;
        TextView positionText;
        TextView phoneText;
        TextView collectionText;
        AutoLinearLayout itemLayout;
        View lineView;
        TextView authText;
        AutoRelativeLayout bottomLayout;

        UrgeClickListener urgeClickListener;
        NotesClickListener notesClickListener;
        ItemClickListener itemClickListener;
        AuthClickListener authClickListener;
        /**
         * Set by every bind and read by the click handlers, so a tap reports the report the
         * recycled row shows now, not the one it first showed.
         */
        Report report;

        public ReportViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            notesText = itemView.findViewById(R.id.tv_notes);
            moneyText = itemView.findViewById(R.id.tv_money);
            versionText = itemView.findViewById(R.id.tv_version);
            contentText = itemView.findViewById(R.id.tv_contenttext);
            dateTimeText = itemView.findViewById(R.id.tv_datetime);
            statusText = itemView.findViewById(R.id.tv_status);
            positionText = itemView.findViewById(R.id.tv_position);
            phoneText = itemView.findViewById(R.id.tv_phone);
            collectionText = itemView.findViewById(R.id.collection_letters);
            itemLayout = itemView.findViewById(R.id.item_view);
            lineView = itemView.findViewById(R.id.line);
            authText = itemView.findViewById(R.id.tv_auth);
            bottomLayout = itemView.findViewById(R.id.report_bottom);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return NO_POSITION (-1) while a layout is pending,
                    // and that value is passed to the listener unchanged.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(report, getAdapterPosition());
                }
            });

            collectionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (urgeClickListener != null)
                        urgeClickListener.onUrgeClick(report, getAdapterPosition());
                }
            });

            notesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (notesClickListener != null)
                        notesClickListener.onNotesClick(report, getAdapterPosition());
                }
            });


            authText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (authClickListener != null)
                        authClickListener.onAuthClick(report, getAdapterPosition());
                }
            });
        }

        public void bind(Report r, int position) {
            // Stores the report first so the click handlers read the same object that the code
            // below displays.
            this.report = r;
            // The amount is prefixed with the yuan sign and a space, so an order amount of "120"
            // shows as "￥ 120".
            Observable.just(StringUtils.trimNullToEmpty(formatAmount(r.getOrderAmt()))).subscribe(RxTextView.text(moneyText));

            // A reused row drops the letter action; only the e-signature plus letter case shows it.
            authText.setVisibility(View.GONE);
            // A switch on a String throws NullPointerException when the value is null, so
            // getStatus must return a non-null value.
            switch (r.getStatus()) {
                case "1":  //待催收
                    // Sets the defaults for this status first (urge text shown, bottom bar and
                    // divider hidden); the auth checks below may then override them.
                    collectionText.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    Drawable drawableUrge = BaseApplication.getContext().getResources().getDrawable(R.mipmap.icon_collection);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // icon's own minimum size is applied first.
                    drawableUrge.setBounds(0, 0, drawableUrge.getMinimumWidth(), drawableUrge.getMinimumHeight());
                    collectionText.setCompoundDrawables(drawableUrge, null, null, null);
                    collectionText.setText("催候选人");
                    collectionText.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.text_bule));
                    // The three auth checks need different type/stuff-status pairs, so at most one
                    // of them applies; any other pair leaves the bottom bar hidden.
                    if("2".equals(r.getAuthType())&&!"1".equals(r.getAuthStuffStatus())){
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        authText.setVisibility(View.GONE);
                        notesText.setText("授权书授权");
                    }
                    // Auth type "3" with stuff status "1" hides the urge text and offers only the
                    // e-signature action in the notes slot.
                    if("3".equals(r.getAuthType())&&"1".equals(r.getAuthStuffStatus())){  //电子签名
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        collectionText.setVisibility(View.GONE);
                        authText.setVisibility(View.GONE);
                        notesText.setText("电子签名授权");
                    }
                    // Auth type "3" with stuff status "3" is the only case that makes authText
                    // visible, so both the notes and auth actions appear.
                    if("3".equals(r.getAuthType())&&"3".equals(r.getAuthStuffStatus())){  //电子+授权
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        collectionText.setVisibility(View.GONE);
                        notesText.setText("电子签名授权");
                        authText.setVisibility(View.VISIBLE);
                        authText.setText("授权书授权");
                    }
                    // Statuses "1" and "2" both show the same status label; only the urge text's
                    // icon, wording and colour tell them apart.
                    Observable.just("待授权").subscribe(RxTextView.text(statusText));
                    break;
                // Follows the same structure as status "1", but uses a different icon, the
                // already-urged wording and the pull_down colour.
                case "2":   //已催收人
                    collectionText.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.mipmap.icon_urge_dis);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    collectionText.setCompoundDrawables(drawable, null, null, null);
                    collectionText.setText("已催候选人");
                    collectionText.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.pull_down));
                    if("2".equals(r.getAuthType())&&!"1".equals(r.getAuthStuffStatus())){
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        authText.setVisibility(View.GONE);
                        notesText.setText("授权书授权");
                    }
                    if("3".equals(r.getAuthType())&&"1".equals(r.getAuthStuffStatus())){  //电子签名
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        collectionText.setVisibility(View.GONE);
                        authText.setVisibility(View.GONE);
                        notesText.setText("电子签名授权");
                    }
                    if("3".equals(r.getAuthType())&&"3".equals(r.getAuthStuffStatus())){  //电子+授权
                        bottomLayout.setVisibility(View.VISIBLE);
                        lineView.setVisibility(View.VISIBLE);
                        collectionText.setVisibility(View.GONE);
                        notesText.setText("电子签名授权");
                        authText.setVisibility(View.VISIBLE);
                        authText.setText("授权书授权");
                    }
                    Observable.just("待授权").subscribe(RxTextView.text(statusText));
                    break;
                // Statuses "3", "4" and any other value all hide the urge text and turn the notes
                // slot into the delete-order action; they differ only in the status label.
                case "3":  //已取消
                    collectionText.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    notesText.setText("删除订单");
                    Observable.just("已取消").subscribe(RxTextView.text(statusText));
                    break;
                case "4":   //已完成
                    collectionText.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    notesText.setText("删除订单");
                    Observable.just("已完成").subscribe(RxTextView.text(statusText));
                    break;
                default:
                    collectionText.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    notesText.setText("删除订单");
                    // An unrecognised status clears the label so that text from a recycled row
                    // does not stay behind.
                    Observable.just("").subscribe(RxTextView.text(statusText));
                    break;
            }
            // The creation time is read as epoch milliseconds and formatted to the second, for
            // example "2020-01-02 03:04:05".
            if (r.getCreateTime() != null)
                Observable.just(DateUtils.format(new Long(r.getCreateTime()), "yyyy-MM-dd HH:mm:ss")).subscribe(RxTextView.text(dateTimeText));
            else
                Observable.just("").subscribe(RxTextView.text(dateTimeText));
            // These plain Report fields are shown first and are overwritten further down when
            // metaInput parses.
            Observable.just(StringUtils.trimNullToEmpty(r.getTplName())).subscribe(RxTextView.text(versionText));
            Observable.just(StringUtils.trimNullToEmpty(r.getName())).subscribe(RxTextView.text(nameText));
            Observable.just(StringUtils.trimNullToEmpty(r.getIdNo())).subscribe(RxTextView.text(contentText));
            // Any exception while reading the mobile hides the phone view rather than failing the
            // bind.
            try {
                if (StringUtils.isEmpty(r.getMobile())) {
                    phoneText.setVisibility(View.GONE);
                } else {
                    phoneText.setVisibility(View.VISIBLE);
                    Observable.just(StringUtils.trimNullToEmpty(r.getMobile())).subscribe(RxTextView.text(phoneText));
                }
            } catch (Exception e) {
                phoneText.setVisibility(View.GONE);
            }
            try {
                if (StringUtils.isEmpty(r.getPosition())) {
                    positionText.setVisibility(View.GONE);
                } else {
                    positionText.setVisibility(View.VISIBLE);
                    Observable.just(StringUtils.trimNullToEmpty(r.getPosition())).subscribe(RxTextView.text(positionText));
                }
            } catch (Exception e) {
                positionText.setVisibility(View.GONE);
            }
            // A null or empty metaInput keeps the values just set from the Report fields.
            if (r.getMetaInput() == null || r.getMetaInput().isEmpty()) {
            } else {
                try {
                    // Every apostrophe is removed before parsing, including any inside a value, so
                    // a name such as O'Neil would show as ONeil.
                    String metaInput = r.getMetaInput().replaceAll("'", "");
                    JSONObject person = new JSONObject(metaInput);
                    // JSONObject.get throws JSONException for a missing key: if "name" is missing
                    // nothing is overridden, and if only "idNo" is missing the name has already
                    // been replaced.
                    Observable.just(StringUtils.trimNullToEmpty(person.get("name").toString())).subscribe(RxTextView.text(nameText));
                    Observable.just(StringUtils.trimNullToEmpty(person.get("idNo").toString())).subscribe(RxTextView.text(contentText));
                    // When metaInput parses, a missing "mobile" key hides the phone view, even if
                    // the Report's own mobile was shown above.
                    try {
                        if (StringUtils.isEmpty(person.get("mobile").toString())) {
                            phoneText.setVisibility(View.GONE);
                        } else {
                            phoneText.setVisibility(View.VISIBLE);
                            Observable.just(StringUtils.trimNullToEmpty(person.get("mobile").toString())).subscribe(RxTextView.text(phoneText));
                        }
                    } catch (JSONException e) {
                        phoneText.setVisibility(View.GONE);
                    }
                    try {
                        if (StringUtils.isEmpty(person.get("position").toString())) {
                            positionText.setVisibility(View.GONE);
                        } else {
                            positionText.setVisibility(View.VISIBLE);
                            Observable.just(StringUtils.trimNullToEmpty(person.get("position").toString())).subscribe(RxTextView.text(positionText));
                        }
                    } catch (JSONException e) {
                        positionText.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, so the row keeps every value set before the
                    // failing step.
                    e.printStackTrace();
                }
            }
        }

        /**
         * String.format inserts the amount as given, with no rounding or grouping.
         */
        private String formatAmount(String amount) {
            return String.format("￥ %s", amount);
        }
    }

    public interface ItemClickListener {
        void onItemClick(Report report, int position);
    }

    public interface UrgeClickListener {
        void onUrgeClick(Report report, int position);
    }

    public interface NotesClickListener {
        void onNotesClick(Report report, int position);
    }

    public interface AuthClickListener {
        void onAuthClick(Report report, int position);
    }
}

/*
 * Fills one message row from a Message: title, content, send time formatted as "yyyy-MM-dd HH:mm",
 * and an indicator image. The image's visibility and its icon are driven by two independent flags
 * on the message. The four view fields are filled by MessageDetailHolder_ViewBinding through
 * optional lookups.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.DateUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Message;

public class MessageDetailHolder extends BaseHolder<Message> {

    @Nullable
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @Nullable@BindView(R.id.tv_message_message)
    TextView tvMessageMessage;
    @Nullable@BindView(R.id.tv_date)
    TextView tvDate;
    @Nullable@BindView(R.id.image_recyclemes)
    ImageView imageRecyclemes;

    public MessageDetailHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Message message, int position) {
        tvMessageTitle.setText(message.getMsgTitle());
        tvMessageMessage.setText(message.getMsgContent());
        // HH is the 24-hour clock, so a message sent at 4 pm shows its hour as 16.
        tvDate.setText(DateUtils.format(message.getMsgSendTime(), "yyyy-MM-dd HH:mm"));
        // Each flag is handled by an if/else that sets a value in both branches, so a recycled row
        // never keeps the previous message's visibility or icon.
        if(message.isVisoble()){
            imageRecyclemes.setVisibility(View.VISIBLE);
        }else{
            imageRecyclemes.setVisibility(View.GONE);
        }
        // The icon is chosen even when the image is GONE, so it is already right if a later bind
        // makes the image visible.
        if(message.isclick()){
            imageRecyclemes.setImageResource(R.mipmap.ic_mes_dui);
        }else{
            imageRecyclemes.setImageResource(R.mipmap.ic_mes_not);
        }

    }

}

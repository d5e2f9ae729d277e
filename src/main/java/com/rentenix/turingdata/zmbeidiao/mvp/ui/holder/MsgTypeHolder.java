/*
 * Shows one message-category row: title, content, a send date without time, and an icon chosen
 * from the message's type and status. Types 1, 2 and 3 each have two icons, one used for status 1
 * and one for status 2. For status 1, the icon is the resource whose name ends in "point".
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.DateUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.MesType;

public class MsgTypeHolder extends BaseHolder<MesType> {

    @BindView(R.id.image_msgtype)
    ImageView imageMsgtype;
    @BindView(R.id.tv_msgtype_title)
    TextView tvMsgtypeTitle;
    @BindView(R.id.tv_msgtypedate)
    TextView tvMsgtypedate;
    /**
     * Bound to tv_msgtype_message; the field name matches the one in MessageDetailHolder, but the
     * id differs.
     */
    @BindView(R.id.tv_msgtype_message)
    TextView tvMessageMessage;

    public MsgTypeHolder(View view) {
        super(view);
    }

    @Override
    public void setData(final MesType mesType, int position) {
        tvMsgtypeTitle.setText(mesType.getMsgTitle());
        // Date only ("yyyy-MM-dd"), unlike the message detail row, which also shows hours and
        // minutes.
        tvMsgtypedate.setText(DateUtils.format(mesType.getMsgSendTime(), "yyyy-MM-dd"));
        tvMessageMessage.setText(mesType.getMsgContent());
        //msg_type 1:充值；2：消费；3：系统

        if (mesType.getMsgType() == 3){
            if (mesType.getMsgStatus() == 1){
                imageMsgtype.setImageResource(R.mipmap.icon_xitongpoint);
            }else if (mesType.getMsgStatus()==2){
                imageMsgtype.setImageResource(R.mipmap.icon_xitong);
            }
        }else if (mesType.getMsgType() == 1){
            if (mesType.getMsgStatus() ==1){
                imageMsgtype.setImageResource(R.mipmap.icon_chongpoint);
            }else if (mesType.getMsgStatus() ==2){
                imageMsgtype.setImageResource(R.mipmap.icon_chong);
            }
        }else if (mesType.getMsgType() == 2){
            if (mesType.getMsgStatus() ==1){
                imageMsgtype.setImageResource(R.mipmap.icon_xiaofeipoint);
            }else  if (mesType.getMsgStatus() ==2){
                imageMsgtype.setImageResource(R.mipmap.icon_xiaofei);
            }
        }
    }

}

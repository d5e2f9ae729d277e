/*
 * Binds one template entry to a list row. The title goes into one text view, and one of three
 * icons, picked by row position, becomes the image background. The second text view gets a summary
 * line built one of two ways: from the custom summary string, or from the item names joined by
 * buildItemsText. Every text is pushed through an RxTextView.text subscription on Observable.just.
 * Any exception while building the summary is caught, and the summary is set to empty.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseHolder;
import com.rentenix.library.util.StringUtils;
import com.rentenix.turingdata.zmbeidiao.R;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.VersionList;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ConfigerHolder extends BaseHolder<VersionList.TplListBean> {
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.version_context)
    TextView versionContext;
    @BindView(R.id.profile_image)
    ImageView profile_image;

    /**
     * Rows cycle through these icons by position modulo 3, so rows 0, 3 and 6 share the first one.
     * The divisor in setData is fixed at 3, so a longer array would leave the extra icons unused.
     */
    private int []  iconIds = {
            R.mipmap.pic_ji_chu_ban,
            R.mipmap.pic_zhuan_ye_ban,
            R.mipmap.pic_shen_du_ban,
    };

    public ConfigerHolder(View view) {
        super(view);
    }

    @Override
    public void setData(VersionList.TplListBean data, int position) {
        Observable.just(data.getTplName()).subscribe(RxTextView.text(versionName));
        try {
            // The mode is compared as the string "1", and every other value takes the item branch.
            // A null mode throws here and lands in the catch.
            if(data.getDisplayMode().equals(String.valueOf(1))){//自定义概要显示
                List<String> DetailList = new ArrayList<>() ;
                String customSummary = data.getCustomSummary();
                //如果有分号，分号前为第一项，分号后按逗号拆分
                if(customSummary.split(";").length>1){
                    // Only the first two semicolon parts are read. For example, "a;b,c" gives
                    // ["a","b","c"], and "a;b;c" gives ["a","b"].
                    String sCompent = customSummary.split(";")[0];
                    DetailList.add(sCompent);
                    String  sRemainCompent = customSummary.split(";")[1];
                    for (int i = 0; i <sRemainCompent.split(",").length ; i++) {
                        DetailList.add(sRemainCompent.split(",")[i]);
                    }
                }else{
                    // Without a semicolon, "x,y" gives ["x","y"]. An empty summary gives a single
                    // empty entry, because splitting "" returns one element.
                    for (int i = 0; i <customSummary.split(",").length ; i++) {
                        DetailList.add(customSummary.split(",")[i]);
                    }
                }

                // Entries are joined with two spaces, so ["a","b","c"] becomes "a  b  c".
                StringBuffer sbusBuffer = new StringBuffer();
                for(int i = 0 ; i < DetailList.size(); i++){
                    if(i != 0){
                        sbusBuffer.append("  ");
                    }
                    sbusBuffer.append(DetailList.get(i).toString());
                }
                Observable.just(sbusBuffer.toString()).subscribe(RxTextView.text(versionContext));
            }else{//按条目显示
                Observable.just(buildItemsText(data.getItems(), data.getChildrenTemplate())).subscribe(RxTextView.text(versionContext));
            }
        }catch (Exception e){
            // A null mode, summary or item list throws inside the try and is swallowed; the row
            // then shows no summary, and the icon below is still set.
            e.printStackTrace();
            Observable.just("").subscribe(RxTextView.text(versionContext));
        }

        // Position 4 gives 4 % 3 = 1, so that row shows the second icon.
        profile_image.setBackgroundResource(iconIds[position%3]);
    }

    /**
     * Starts with the children template name plus " + " when it is non-empty, then adds the item
     * names separated by two spaces. With children "T" and items A and B, the result is "T + A
     * B". A null item list throws, and setData catches it.
     */
    private String buildItemsText(List<VersionList.TplListBean.ItemsBean> items,String children ) {
        StringBuffer sbusBuffer = new StringBuffer();
        if(!StringUtils.isEmpty(children)){
            sbusBuffer.append(children + " + ");
        }
        for(int i = 0 ; i < items.size(); i++){
            if(i != 0){
                sbusBuffer.append("  ");
            }
            sbusBuffer.append(items.get(i).getItemName());
        }
        return  sbusBuffer.toString();
    }

}

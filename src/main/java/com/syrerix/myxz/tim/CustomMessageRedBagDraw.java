/*
 * Draws custom chat messages whose first element carries a JSON payload with a numeric type. The
 * payload is parsed once to read the type, then parsed again into a bean for that type. Type 1
 * shows a red-packet card; tapping it posts the raw JSON on the "get_red_message" event bus. Type
 * 2 shows a notice that a red packet was taken, worded by whether the stored "uid" is the
 * receiver. Type 3 shows an underlined video invitation ending in an icon; tapping it posts the
 * raw JSON on "open_video". Any other type adds no view.
 */
package com.syrerix.myxz.tim;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.msg.CustomMessageBean;
import com.syrerix.myxz.bean.msg.CustomMessageRedBagReceiveBean;
import com.syrerix.myxz.bean.msg.CustomMessageVideoBean;
import com.syrerix.myxz.bean.msg.ReceiveRedBagBean;
import com.syrerix.myxz.bean.msg.SendRedBagBean;
import com.syrerix.myxz.bean.msg.VideoMsgBean;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.weight.MyImageSpan;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageRedBagDraw implements IOnCustomMessageDrawListener {
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
        // Casts element 0 without checking its type, so a message whose first element is not a
        // TIMCustomElem throws ClassCastException here.
        TIMCustomElem customElem = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
        // new String(byte[]) decodes with the platform default charset; the same decoding is
        // repeated for each parse and each event post below.
        CustomMessageBean bean = JSON.parseObject(new String(customElem.getData()),
                new TypeReference<CustomMessageBean>() {
                });
        // A payload with any type other than 1, 2 or 3 falls through every branch and leaves the
        // message without added content.
        if (bean.getType() == 1) {
            //红包
            //给自定义的消息item view添加视图资源,如果有自定义的内容，在 onDraw 中添加即可
            //可以根据类型显示不同的View
            View messageView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.rv_item_custom_red, null, false);
            parent.addMessageContentView(messageView);
            RelativeLayout layout_parent = messageView.findViewById(R.id.layout_parent);
            TextView tv_title = messageView.findViewById(R.id.tv_title);

            SendRedBagBean sendRedBagBean = JSON.parseObject(new String(customElem.getData()),
                    new TypeReference<SendRedBagBean>() {
                    });
            // When redBag is absent, the card keeps the layout's own title text and gets no click
            // handler.
            if (sendRedBagBean.getRedBag() != null) {
                tv_title.setText("" + sendRedBagBean.getRedBag().getTitle());
                layout_parent.setOnClickListener(v -> {
                    // The subscriber receives the whole raw JSON string rather than the parsed
                    // bean, so it has to parse the payload again.
                    LiveEventBus.get("get_red_message").post(new String(customElem.getData()));
                });
            }

        } else if (bean.getType() == 2) {
            //红包领取
            //给自定义的消息item view添加视图资源,如果有自定义的内容，在 onDraw 中添加即可
            //可以根据类型显示不同的View
            View messageView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.rv_item_custom_red_bag_get, null, false);
            // Added through addMessageItemView, whereas types 1 and 3 use addMessageContentView.
            parent.addMessageItemView(messageView);
            TextView tv_content = messageView.findViewById(R.id.tv_content);

            ReceiveRedBagBean receiveRedBagBean = JSON.parseObject(new String(customElem.getData()),
                    new TypeReference<ReceiveRedBagBean>() {
                    });
            LogUtils.e(new String(customElem.getData()));
            // When receiveRedBag is absent, tv_content keeps whatever text the layout defines.
            if (receiveRedBagBean.getReceiveRedBag() != null) {
                CustomMessageRedBagReceiveBean receiveBean = receiveRedBagBean.getReceiveRedBag();

                 // Calls equals on receiveUserId, so a null receiver id throws. If the stored uid
                 // is "42" and receiveUserId is "42", the viewer took the packet and the text
                 // names the sender; otherwise it names the receiver. A missing name is shown as
                 // an empty string.
                 if (receiveBean.getReceiveUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid",""))){
                    tv_content.setText("你领取了" + (TextUtils.isEmpty(receiveBean.getSendUserName())?"":receiveBean.getSendUserName()) + "的红包");

                }else {
                     tv_content.setText((TextUtils.isEmpty(receiveBean.getReceiveUserName())?"":receiveBean.getReceiveUserName()) +"领取了你的红包" );

                 }


            }

        } else if (bean.getType() == 3) {
            //视频
            //可以根据类型显示不同的View
            //给自定义的消息item view添加视图资源,如果有自定义的内容，在 onDraw 中添加即可
            View messageView = LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.rv_item_custom_video_msg, null, false);
            parent.addMessageContentView(messageView);
            TextView tv_content = messageView.findViewById(R.id.tv_content);
            // setFlags replaces every paint flag with underline alone, which clears anti-aliasing;
            // the next line turns it back on.
            tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_content.getPaint().setAntiAlias(true);

            VideoMsgBean videoMsgBean = JSON.parseObject(new String(customElem.getData()),
                    new TypeReference<VideoMsgBean>() {
                    });
            LogUtils.e(new String(customElem.getData()));
            if (videoMsgBean.getVideo() != null) {

                CustomMessageVideoBean videoBean = videoMsgBean.getVideo();
                String str = "邀请您：快来观看“" + (TextUtils.isEmpty(videoBean.getVideoTitle()) ? "" : videoBean.getVideoTitle()) + "”视频吧";
                tv_content.setText(str);
                // " icon" is appended so the four letters can be covered by the image. For a
                // 10-char str, the span runs from 11 to 15 (exclusive), which covers "icon" and
                // leaves the space before it.
                SpannableString spannableString = new SpannableString(str + " icon");
                //显示的图片
                Drawable d = ContextCompat.getDrawable(MyApplication.getAppContext(), R.mipmap.point);
                // 设置边框大小与图片大小相同，避免图标变形
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                // 传入drawable，创建ImageSpan
                MyImageSpan imageSpan = new MyImageSpan(d);
                //用图片替换末尾的"icon"占位字符
                spannableString.setSpan(imageSpan, str.length()+1, str.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content.setText(spannableString);
            }

            // The listener is set even when video is absent, so tapping still posts the raw
            // payload on "open_video".
            tv_content.setOnClickListener(v -> {
                LiveEventBus.get("open_video").post(new String(customElem.getData()));
            });


        }

    }
}

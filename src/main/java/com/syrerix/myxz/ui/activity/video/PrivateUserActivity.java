/*
 * Lets the user pick friends from a paged list and send them the given video as a custom IM
 * message. The video comes in the intent extra "video"; its cover is shown, and its id and intro
 * become the message payload. Tapping a row flips that friend's chosen flag. The title bar's right
 * button gathers every chosen friend, sends one message to each and closes the screen without
 * waiting for the sends to finish. Paging uses a single page field: load-more increments it after
 * a short delay, failures roll it back, and a reply for page 1 replaces the list.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.AttentionBean;
import com.syrerix.myxz.bean.msg.CustomMessageVideoBean;
import com.syrerix.myxz.bean.msg.VideoMsgBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.DialogPrivateBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.adapter.PriveteUserAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyToast;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateUserActivity extends BaseTitleActivity {
    private DialogPrivateBinding binding;
    private Activity activity;
    private VideoBean videoBean;
    /**
     * Loaded pages of friends; the chosen flag on each entry is the selection state that
     * onClickRight reads.
     */
    private List<AttentionBean> friends = new ArrayList<>();
    private PriveteUserAdapter userAdapter;

    private int page = 1;
    private int size = 15;

    @Override
    protected View getLayoutResView() {
        binding = DialogPrivateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("私信给");
        setIBtnLeft(R.mipmap.icon_nav_back);

        setRight("发送", "#ff3838");

        videoBean = (VideoBean) getIntent().getSerializableExtra("video");

        binding.rvUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Toggles the flag on the same object and writes it back, then redraws the whole list.
        userAdapter = new PriveteUserAdapter(activity, friends, (v, pos) -> {
            AttentionBean bean = friends.get(pos);
            bean.setChoose(!bean.isChoose());
            friends.set(pos, bean);
            userAdapter.notifyDataSetChanged();
        });
        binding.rvUser.setAdapter(userAdapter);

        // Only load-more is enabled; the first page is loaded once from initView.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented and the request sent 500 ms after the load-more gesture.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getUser_2();
            }, 500);
        });


        GlideUtils.glideLoad(activity, videoBean.getSurfaceImage(), binding.ivImg);

        page = 1;

        getUser_2();
    }

    private void getUser_2() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        RestClient.builder().url("user/attention/friend").tag(TAG).params(params)
                .success(result -> {

                    BaseDataResponse<PageBean<AttentionBean>> dataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<PageBean<AttentionBean>>>() {
                    });
                    if (dataResponse.getData() != null) {
                        PageBean<AttentionBean> pageBean = dataResponse.getData();
                        // Reads page when the reply arrives rather than when the request was sent,
                        // so it assumes only one request is in flight at a time.
                        if (page == 1) {
                            friends.clear();
                        }

                        // At or past totalPage, load-more is turned off; otherwise the indicator
                        // is simply closed.
                        if (page >= pageBean.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        } else {
                            binding.refresh.finishLoadMore();
                        }

                        if (pageBean.getList() != null) {
                            friends.addAll(pageBean.getList());
                        }

                        userAdapter.notifyDataSetChanged();

                    }

                }).error((code, msg) -> {
            onLoadFailed();
        }).failure(() -> {
            onLoadFailed();
        })
                .build().get();
    }

    /**
     * Shared by the error and failure paths. It undoes the load-more increment, for example taking
     * page 3 back to 2 so the next gesture retries 3, never goes below 1, and closes the
     * indicator.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        binding.refresh.finishLoadMore();
    }


    @Override
    public void onClickRight() {
        super.onClickRight();

        // The selection covers every loaded page, because the chosen flags are kept on the list
        // entries.
        List<AttentionBean> choose = new ArrayList<>();
        for (int i = 0; i < friends.size(); i++) {
            if (friends.get(i).isChoose()) {
                choose.add(friends.get(i));
            }
        }
        if (choose.size() > 0) {
            for (int i = 0; i < choose.size(); i++) {
                sendMessage(choose.get(i));
            }

            // Finishes right after the sends are queued; their results reach only the log.
            AppUtils.finishActivity(activity);
        } else {
            MyToast.showCenterShort(activity, "请选择用户");
        }

    }

    /** Sends the video to the friend as the IM custom message that CustomMessageRedBagDraw draws (type 3). */
    private void sendMessage(AttentionBean bean) {
        CustomMessageVideoBean video = new CustomMessageVideoBean();
        video.setVideoId(videoBean.getId());
        video.setVideoTitle(videoBean.getIntro());
        VideoMsgBean msgBean = new VideoMsgBean();
        msgBean.setType(3);
        msgBean.setVideo(video);
        TIMCustomElem elem = new TIMCustomElem();
        // The JSON of the wrapper, not the bare video bean, is sent as UTF-8 bytes.
        elem.setData(JSON.toJSONString(msgBean).getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The C2C conversation is keyed by the friend's userId; a failure is logged and success
        // does nothing.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, bean.getUserId()).sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("send video to " + bean.getUserId() + " failed: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage value) {
            }
        });
    }
}

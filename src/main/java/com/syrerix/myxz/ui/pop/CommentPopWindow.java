/*
 * Shows a comment panel for one video, pages through comments from video/valuate/list, and lets
 * the user post a new comment or a reply, with @-mentions, through a separate bottom dialog. The
 * constructor inflates pop_comment, binds CommentAdapter to the shared commentBeans list and loads
 * page 1; each load-more increments page and calls getComment again. showComment builds a fresh
 * dialog on each call and, on send, posts to either video/valuate/save or video/valuate/reply,
 * then inserts the returned item into commentBeans and redraws the adapter. The page counter,
 * commentBeans and the dialog fields are state shared across these paths.
 */
package com.syrerix.myxz.ui.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.aries.ui.view.radius.RadiusTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.video.AtUserBean;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.CommentReplayBean;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IError;
import com.syrerix.myxz.net.callback.IFailure;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.callback.ISuccess;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.UserActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.adapter.CommentAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.at.MethodContext;
import com.syrerix.myxz.weight.at.User;
import com.syrerix.myxz.weight.at.Weibo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View mMenuView;
    private RadiusTextView radiusTextView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private Dialog commentDialog;

    /**
     * This is the adapter's backing list: getComment clears or appends to it, a new comment is
     * inserted at index 0, and every adapter callback indexes into it by position. Each change is
     * therefore followed by notifyDataSetChanged.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * Page numbers start at 1. getComment sends page as it stands, page 1 clears the list, and the
     * error and failure callbacks step it back.
     */
    private int page = 1;
    private int size = 15;
    private String videoId;
    /**
     * et_dialog_content and method are replaced on every showComment call, so they always refer to
     * the most recently opened dialog.
     */
    private EditText et_dialog_content;
    /**
     * Set to true when a dialog opens and to false after a successful send; the delayed keyboard
     * task calls showSoftInput only while it is true.
     */
    private boolean isShowimm = false;
    private static final String TAG = "comten";
    private MethodContext method;

    public CommentPopWindow(Context mContext, String videoId) {
        super(mContext);
        this.context = mContext;
        /* 以下是当布局文件进行调用，构成一个视图对象 */
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_comment, null);

        this.videoId = videoId;
        radiusTextView = mMenuView.findViewById(R.id.tv_comment);
        recyclerView = mMenuView.findViewById(R.id.rv_comment);
        refreshLayout = mMenuView.findViewById(R.id.refresh);


        setContentView(mMenuView);     //将布局文件设置给PopupWindow


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true); //设置PopupWindow可获得焦点
        this.setAnimationStyle(R.style.PopupAnimation); //设置PopupWindow的弹出和消失效果
        /* 以下将PopupWindow做成对话框的样式 */
        this.setBackgroundDrawable(new ColorDrawable(0x00000000)); //设置PopupWindow弹出窗体的背景


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The five callbacks do the following: a commenter avatar opens UserHomeActivity for that
        // user; a comment tap opens a reply dialog for that comment; "more" expands its replies; a
        // reply tap opens a dialog that answers that specific reply; a reply avatar opens that
        // replier's home page.
        commentAdapter = new CommentAdapter(context, commentBeans, (view1, position) -> {
            AppUtils.startActivity((Activity) context, new Intent(context, UserHomeActivity.class).putExtra("user_id", commentBeans.get(position).getEvaluateUserId()), false);
        }, (view1, position) -> {
            //点击评论
            CommentBean bean = commentBeans.get(position);


            // Replying to a top-level comment passes sign 1 with an empty lastId and lastUserId,
            // so the send path posts only evaluateId. The position is passed along so that the
            // returned reply can be attached to this comment.
            showComment(1, commentBeans.get(position).getId(), TextUtils.isEmpty(bean.getEvaluateUserName()) ? "" : bean.getEvaluateUserName(), "", "", position, -1);


        }, (view1, position) -> {
            //点击查看更多评论
            CommentBean bean = commentBeans.get(position);

            // Only the flag changes. The same object is stored back at its position, and the whole
            // list is then redrawn.
            bean.setShowReplay(true);
            commentBeans.set(position, bean);
            commentAdapter.notifyDataSetChanged();

        }, (view1, position, position2) -> {
            //点击评论item的回复
            CommentBean bean = commentBeans.get(position);
            CommentReplayBean bean2 = bean.getEvaluateReplyVos().get(position2);


            // The reply still targets the parent comment's id, and it adds the chosen reply's id
            // and user id, which the send path forwards as lastId and lastUserId.
            showComment(1, bean.getId(), TextUtils.isEmpty(bean2.getUserName()) ? "" : bean2.getUserName(), bean2.getId(), bean2.getUserId(), position, position2);


        }, (view1, position, position2) -> {
            //点击评论具体回复的头像
            AppUtils.startActivity((Activity) context, new Intent(context, UserHomeActivity.class).putExtra("user_id", commentBeans.get(position).getEvaluateReplyVos().get(position2).getUserId()), false);
        });
        recyclerView.setAdapter(commentAdapter);


        // Pull-down refresh is disabled, so page 1 is loaded only by the constructor, and later
        // pages come only from load-more.
        refreshLayout.setEnableRefresh(false);//不允许下拉刷新
        // After a 500 ms delay, page is advanced and the request starts. finishLoadMore is called
        // at once, while the request is still running in the background.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshlayout.getLayout().postDelayed(() -> {

            page++;
            getComment();

            refreshlayout.finishLoadMore();
        }, 500));

        radiusTextView.setOnClickListener(this::onClick);


        getComment();

        // Touches are compared only with the top of the refresh layout. If that top is 200,
        // lifting at y 50 dismisses, while lifting at y 200 or lower keeps the window. Every event
        // is consumed.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "SuspiciousIndentation"})
            public boolean onTouch(View v, MotionEvent event) {
                /* 当触摸的是PopupWindow之外的地方，则触发PopupWindow消失 */
                int height = mMenuView.findViewById(R.id.refresh).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_comment:
                //点击评论
                showComment(0, "", "", "", "", -1, -1);


                break;


        }


    }


    //弹出评论框
    private void showComment(int sign, String id, String replayName, String lastId, String lastUserId, int itemP, int itemP2) {
        // sign selects the request: 0 for a new comment, 1 for a reply. For a reply, id is the
        // comment being answered, replayName fills the hint, lastId and lastUserId identify a
        // specific reply, and itemP is that comment's position in commentBeans.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        commentDialog = MyDialog.myBottomDialog((Activity) context, view);
        // Hiding the keyboard on dismiss covers both a successful send and the user closing the
        // dialog themselves.
        commentDialog.setOnDismissListener(dialogInterface -> {
            AppUtils.hideKeyBoard((Activity) context);
        });


        et_dialog_content = view.findViewById(R.id.et_dialog_content);
        TextView tv_send = view.findViewById(R.id.tv_dialog_send);
        ImageView imageView = view.findViewById(R.id.iv_at);

        method = new MethodContext();
        method.method = new Weibo();
        method.init(et_dialog_content);

        isShowimm = true;

        if (sign == 0) {
            et_dialog_content.setHint("");
        } else if (sign == 1) {
            et_dialog_content.setHint("回复 " + replayName);
        }


        et_dialog_content.setSelection(et_dialog_content.getText().toString().length());


        //点击发送
        tv_send.setOnClickListener(view1 -> {

            // An empty field sends nothing, and the dialog stays open.
            if (!TextUtils.isEmpty(et_dialog_content.getText().toString())) {

                Editable editable = et_dialog_content.getText();

                HashMap<Object, Object> map2 = new HashMap<>();

                // User spans in the text mark the inserted mentions. Each span's id and name
                // become an AtUserBean, and atUserModels is added only when at least one span
                // exists.
                User[] textSpans = editable.getSpans(0, et_dialog_content.length(), User.class);
                if (textSpans != null && textSpans.length > 0) {

                    List<AtUserBean> beans = new ArrayList<>();


                    for (int i = 0; i < textSpans.length; i++) {
                        AtUserBean atUserBean = new AtUserBean();
                        atUserBean.setAtUserId(textSpans[i].id);
                        // Drops the first and last characters of the span name: a 6-character name
                        // becomes substring(1, 5), which keeps the 4 characters in between. A name
                        // shorter than 2 characters would throw StringIndexOutOfBoundsException.
                        atUserBean.setAtUserName(textSpans[i].name.substring(1, textSpans[i].name.length() - 1));
                        beans.add(atUserBean);
                    }
                    map2.put("atUserModels", beans);
                }


                map2.put("content", et_dialog_content.getText().toString());


                // A new comment sends videoId alongside content and any mentions, and goes to
                // video/valuate/save as a raw JSON body.
                if (sign == 0) {
                    map2.put("videoId", videoId);

                    RestClient.builder()
                            .url("video/valuate/save")
                            .tag(TAG)
                            .raw(JSON.toJSONString(map2))
                            .success(new ISuccess() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onSuccess(String response) {
                                    BaseDataResponse base = JSON.parseObject(response, new TypeReference<BaseDataResponse<CommentBean>>() {
                                    });

                                    // A refresh_comment event carrying videoId is posted on
                                    // LiveEventBus before the local list is updated, so other
                                    // observers of this video's comments are notified.
                                    LiveEventBus.get("refresh_comment").post(videoId);
                                    MyToast.showCenterShort(context, "评论成功");

                                    commentDialog.dismiss();
                                    et_dialog_content.setText("");
                                    isShowimm = false;


                                    if (base.getData() != null) {

                                        // Inserting at index 0 puts the new comment first without
                                        // reloading any pages.
                                        commentBeans.add(0, (CommentBean) base.getData());

                                        commentAdapter.notifyDataSetChanged();

                                    }


                                }
                            })

                            .error(new IError() {
                                @Override
                                public void onError(int code, String msg) {
                                    MyToast.showCenterShort(context, "评论失败");
                                }
                            })
                            .failure(new IFailure() {
                                @Override
                                public void onFailure() {
                                    MyToast.showCenterShort(context, "评论失败");
                                }
                            })
                            .onRequest(new IRequest() {
                                @Override
                                public void onRequestStart() {

                                }

                                @Override
                                public void onRequestEnd() {

                                }
                            })
                            .build()
                            .post();
                } else if (sign == 1) {
                    // A reply always carries evaluateId. lastId and lastUserId are included only
                    // when they are non-empty, so a reply to a top-level comment carries neither.
                    map2.put("evaluateId", id);

                    if (!TextUtils.isEmpty(lastId)) {
                        map2.put("lastId", lastId);
                    }
                    if (!TextUtils.isEmpty(lastUserId)) {
                        map2.put("lastUserId", lastUserId);
                    }

                    RestClient.builder()
                            .url("video/valuate/reply")
                            .tag(TAG)
                            .raw(JSON.toJSONString(map2))
                            .success(new ISuccess() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onSuccess(String response) {
                                    BaseDataResponse base = JSON.parseObject(response, new TypeReference<BaseDataResponse<CommentReplayBean>>() {
                                    });


                                    MyToast.showCenterShort(context, "回复成功");
                                    commentDialog.dismiss();
                                    et_dialog_content.setText("");
                                    isShowimm = false;


                                    if (base.getData() != null) {

                                        // The returned reply is attached to the comment at itemP:
                                        // a new list is created when there are no replies yet,
                                        // otherwise the reply is prepended so the newest one shows
                                        // first.
                                        CommentBean commentBean = commentBeans.get(itemP);

                                        if (commentBean.getEvaluateReplyVos() == null) {
                                            List<CommentReplayBean> beans = new ArrayList<>();
                                            beans.add((CommentReplayBean) base.getData());
                                            commentBean.setEvaluateReplyVos(beans);


                                        } else {
                                            List<CommentReplayBean> beans = commentBean.getEvaluateReplyVos();
                                            beans.add(0, (CommentReplayBean) base.getData());
                                            commentBean.setEvaluateReplyVos(beans);

                                        }


                                        commentAdapter.notifyDataSetChanged();

                                    }


                                }
                            })

                            .error(new IError() {
                                @Override
                                public void onError(int code, String msg) {
                                    MyToast.showCenterShort(context, "回复失败");
                                }
                            })
                            .failure(new IFailure() {
                                @Override
                                public void onFailure() {
                                    MyToast.showCenterShort(context, "回复失败");
                                }
                            })
                            .onRequest(new IRequest() {
                                @Override
                                public void onRequestStart() {

                                }

                                @Override
                                public void onRequestEnd() {

                                }
                            })
                            .build()
                            .post();
                }

            }

        });


        //点击At
        imageView.setOnClickListener(view12 -> {
            // The picked user comes back to the host activity's onActivityResult with request code
            // 2; this class has no handler for that result.
            AppUtils.startActivityForResult((Activity) context, new Intent(context, UserActivity.class), 2, false);
        });


        //显示软件盘
        new Handler().postDelayed(() -> {
            if (et_dialog_content != null) {
                et_dialog_content.setFocusable(true);
                et_dialog_content.setFocusableInTouchMode(true);
                et_dialog_content.requestFocus();
                if (isShowimm) {
                    InputMethodManager inputManager = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.showSoftInput(et_dialog_content, 0);
                }

            }
        }, 300);


    }


    //获取评论列表
    private void getComment() {
        // The query carries the current page, a fixed size of 15 and the videoId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("videoId", videoId);


        RestClient.builder()
                .url("video/valuate/list")
                .params(map)
                .tag(TAG)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseDataResponse base = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<CommentBean>>>() {
                        });

                        if (base.getData() != null) {
                            PageBean<CommentBean> pageBean = (PageBean<CommentBean>) base.getData();

                            // Once page reaches totalPage, load-more is turned off. With totalPage
                            // 3, for example, the response for page 3 calls setNoMoreData(true).
                            if (page >= pageBean.getTotalPage()) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // Page 1 replaces the list and later pages are appended, so a repeated
                            // page-1 load does not duplicate entries.
                            if (page == 1) {
                                commentBeans.clear();
                            }

                            if (pageBean.getList() != null) {
                                commentBeans.addAll(pageBean.getList());

                            }

                            commentAdapter.notifyDataSetChanged();


                        }

                    }
                })

                .error(new IError() {
                    // On error or failure the advanced page is stepped back, so the next load
                    // asks for the same page again.
                    @Override
                    public void onError(int code, String msg) {
                        if (page > 1) page--;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        if (page > 1) page--;
                    }
                })
                .build()
                .get();


    }


}

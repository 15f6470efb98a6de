/*
 * Shows the creator's own profile page. Once the main thread goes idle, it requests the user's
 * info and fills the header. Depending on the open-space flag, it then either loads the user's
 * videos page by page into a vertical list, or shows an empty state with a horizontal row of
 * teaching videos. The activity owns both video lists and hands them to the adapters by reference,
 * so each request changes a list and then calls notifyDataSetChanged. Deleting goes through a
 * confirm dialog, a delete request, a bus event and, when the list empties, a fresh user request.
 * The camera button leads through permission checks to the recorder or a gallery picker.
 */
package com.syrerix.myxz.ui.main.original;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityOriginalCenterBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.activity.video.PublishActivity;
import com.syrerix.myxz.ui.activity.video.RecorderActivity;
import com.syrerix.myxz.ui.main.mine.MineVideoAdapter;
import com.syrerix.myxz.ui.main.original.auth.AuthManageActivity;
import com.syrerix.myxz.ui.main.original.auth.PowerActivity;
import com.syrerix.myxz.ui.main.original.income.IncomeActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideEngine;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 原创者中心页
 */

public class OriginalCenterActivity extends BaseActivity {

    private Activity activity;
    private ActivityOriginalCenterBinding binding;
    /**
     * Scroll offset clamped to the range 0..h of the scroll listener; it is written only there and
     * feeds the top bar's alpha.
     */
    private int mScrollY;
    private UserInfoBean userInfo;
    private MineVideoAdapter videoAdapter;
    /**
     * The same list object is read by videoAdapter, and the click and delete handlers index into
     * it by the adapter position. Every change to it is followed by notifyDataSetChanged.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    private List<VideoBean> videoStudyBeans = new ArrayList<>();
    private StudyVideoAdapter studyVideoAdapter;

    /**
     * 1-based page for author/myVideo. Load-more raises it before the request, getUser_2 resets it
     * to 1, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Sent with every page request. The end of the list is detected from totalPage in the
     * response, not from this size.
     */
    private int size = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOriginalCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyApplication.addActivities(this);
        activity = this;
        ImmersionBar.with(this)
                .fullScreen(false) // 是否全屏
                .fitsSystemWindows(false)
                .statusBarDarkFont(false) //状态栏字体不使用暗色
                .flymeOSStatusBarFontColor(android.R.color.white)  //修改flyme OS状态栏字体颜色
                .keyboardEnable(true)  // 解决软键盘与底部输入框冲突问题
                .navigationBarWithKitkatEnable(false)  // 不修改安卓4.4和emui3.x手机的导航栏颜色
                .init();
        // With fitsSystemWindows(false) the content draws under the status bar, so the top bar is
        // pushed down by the status bar height.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // This layout starts below both the status bar and a further 45dp.
        binding.layoutTop1.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dip2px(activity, 45f), 0, 0);
        binding.rvVideoStudy.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Tapping a teaching card opens CommentActivity with that video's id, url and cover. The
        // position comes from the tag the adapter set on bind.
        studyVideoAdapter = new StudyVideoAdapter(activity, videoStudyBeans, (v, pos) -> AppUtils.startActivity(activity, new Intent(activity, CommentActivity.class).putExtra("videoId", videoStudyBeans.get(pos).getId()).putExtra("video_url", videoStudyBeans.get(pos).getUrl()).putExtra("video_img", videoStudyBeans.get(pos).getSurfaceImage()), false));
        binding.rvVideoStudy.setAdapter(studyVideoAdapter);

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The first listener opens the comment page for the tapped video. The second opens the
        // delete confirmation for that position.
        videoAdapter = new MineVideoAdapter(activity, videoBeans, (v, pos) -> AppUtils.startActivity(activity, new Intent(activity, CommentActivity.class).putExtra("videoId", videoBeans.get(pos).getId()).putExtra("video_url", videoBeans.get(pos).getUrl()).putExtra("video_img", videoBeans.get(pos).getSurfaceImage()), false), (v, pos) -> showDel(pos));
        binding.rvVideo.setAdapter(videoAdapter);

        // Pull-to-refresh stays off. Load-more starts off and is switched on only in getUser_2
        // when the space flag is "1".
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        // The page is raised before getVideo, which reads the field. The footer is closed here
        // with a 500 ms delay rather than from getVideo's callbacks.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getVideo();
            refreshLayout.finishLoadMore(500);
        });

        setOnClick();

        // Defers the user request until the main message queue is idle, so the first layout is not
        // held up. Returning false removes the handler, so it runs once.
        Looper.myQueue().addIdleHandler(() -> {
            getUser_2();
            return false;
        });

        // Each "submit_auth" event re-requests the user info so the badge and content state follow
        // the new auth. The observer is tied to this activity's lifecycle.
        LiveEventBus.get("submit_auth", String.class).observe(this, s -> {
            getUser_2();
        });

    }

    private void setOnClick() {

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            AppUtils.finishActivity(activity);
        });

        // These buttons each just open another screen through AppUtils.startActivity.
        findViewById(R.id.layout_power).setOnClickListener(v -> {
            AppUtils.startActivity(activity, new Intent(activity, PowerActivity.class), false);
        });

        findViewById(R.id.tv_cash).setOnClickListener(v -> {
            AppUtils.startActivity(activity, new Intent(activity, IncomeActivity.class), false);
        });

        findViewById(R.id.tv_data).setOnClickListener(v -> {
            AppUtils.startActivity(activity, new Intent(activity, DataAnalysisActivity.class), false);
        });

        findViewById(R.id.tv_auth).setOnClickListener(v -> {
            AppUtils.startActivity(activity, new Intent(activity, AuthManageActivity.class), false);
        });

        findViewById(R.id.tv_camrea).setOnClickListener(v -> {
            showChoose();
        });

        // 滚动时顶部栏背景逐渐变为不透明
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Offset seen on the previous callback. The alpha is recomputed only when that offset
            // was below h. After scrolling past h, updates stop. Coming back up, the first
            // callback below h is skipped and updates resume on the next one.
            private int lastScrollY = 0;
            // The fade runs over this many pixels (322dp); at or beyond it the bar is fully
            // opaque.
            private int h = ScreenUtils.dip2px(activity, 322.0f); //顶部区域高度
            // The colour with its alpha byte cleared, so a computed alpha can be ORed into the top
            // 8 bits.
            private int color = Color.parseColor("#ff3536") & 0x00FFFFFF;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // Alpha is 255 * offset / h in integer math. For example, if h is 966 px and
                    // the offset is 483, then 255*483/966 = 127, giving a half-transparent red. At
                    // offset h the alpha is 255.
                    binding.layoutTop.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = scrollY;
            }
        });

        // The bar starts fully transparent until the first scroll callback.
        binding.layoutTop.setBackgroundColor(0);

    }

    /**
     * Requests sys/user/info for the uid kept in preferences, with an empty string if none is
     * stored. Nothing happens when data is null or the request errors or fails, so the page keeps
     * what it last showed. This is also the path that decides between the video list and the empty
     * state.
     */
    private void getUser_2() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));


        RestClient.builder()
                .url("sys/user/info")
                .params(paramsMap)
                .success(res -> {
                    BaseDataResponse<UserInfoBean> bean = JSON.parseObject(res, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (bean.getData() != null) {
                        userInfo = bean.getData();
                        binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead, R.drawable.default_user_icon);

                        // isAuth "1" and "2" each show their own badge. Any other value, including
                        // empty, hides the badge with INVISIBLE, so its space stays in the layout.
                        String auth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                        if (auth.equals("1")) {
                            binding.ivFlag.setVisibility(View.VISIBLE);
                            binding.ivFlag.setImageResource(R.mipmap.my_ic_vip);
                        } else if (auth.equals("2")) {
                            binding.ivFlag.setVisibility(View.VISIBLE);
                            binding.ivFlag.setImageResource(R.mipmap.he_ic_company);
                        } else {
                            binding.ivFlag.setVisibility(View.INVISIBLE);
                        }

                        // Only "1" shows the female icon and text. Every other value, empty
                        // included, falls through to male.
                        String sex = TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex();
                        if (sex.equals("1")) {
                            binding.ivSex.setImageResource(R.mipmap.icon_girl);
                            binding.tvSex.setText("女");
                        } else {
                            binding.ivSex.setImageResource(R.mipmap.icon_boy);
                            binding.tvSex.setText("男");
                        }

                        if (TextUtils.isEmpty(userInfo.getArea())) {
                            binding.tvCity.setVisibility(View.GONE);
                        } else {
                            binding.tvCity.setVisibility(View.VISIBLE);
                            binding.tvCity.setText(userInfo.getArea() + "");
                        }

                        binding.tvIntro.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：快来填写你的个性签名吧~" : "签名：" + userInfo.getSignature());

                        // Counts are shown as the server's strings, with "0" when a value is
                        // empty.
                        binding.tvFansCount.setText(TextUtils.isEmpty(userInfo.getFansNumber()) ? "0" : userInfo.getFansNumber());
                        binding.tvAttentionCount.setText(TextUtils.isEmpty(userInfo.getAttentionNumber()) ? "0" : userInfo.getAttentionNumber());
                        binding.tvLikeCount.setText(TextUtils.isEmpty(userInfo.getThumbsNumber()) ? "0" : userInfo.getThumbsNumber());

                        // Space flag "1" shows the data layout, turns on load-more, clears the
                        // no-more state and reloads from page 1. Any other value shows the empty
                        // layout and fetches teaching videos instead.
                        String state = TextUtils.isEmpty(userInfo.getIsOpenSpace()) ? "0" : userInfo.getIsOpenSpace();
                        if (state.equals("1")) {
                            binding.layoutEmpty.setVisibility(View.GONE);
                            binding.layoutData.setVisibility(View.VISIBLE);
                            binding.refresh.setEnableLoadMore(true);
                            binding.refresh.setNoMoreData(false);
                            page = 1;
                            getVideo();
                        } else {
                            binding.layoutEmpty.setVisibility(View.VISIBLE);
                            binding.layoutData.setVisibility(View.GONE);
                            getStudy();
                        }
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    private void getVideo() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Captures the page at call time, so the callbacks judge the page that was actually
        // requested even if load-more has raised the field since.
        final int reqPage = page;
        paramsMap.put("page", page);
        paramsMap.put("size", size);

        RestClient.builder()
                .url("author/myVideo")
                .params(paramsMap)
                .success(res -> {
                    BaseDataResponse<PageBean<VideoBean>> bean = JSON.parseObject(res, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    if (bean.getData() != null) {
                        PageBean<VideoBean> data = bean.getData();

                        // Page 1 replaces the list, as after getUser_2 resets it. Later pages
                        // append.
                        if (reqPage == 1) {
                            videoBeans.clear();
                        }

                        // Stops further load-more once the requested page reaches totalPage. With
                        // totalPage 3, page 3 sets it. A totalPage of 0 with page 1 sets it as
                        // well.
                        if (reqPage >= data.getTotalPage()) {
                            binding.refresh.setNoMoreData(true);
                        }

                        if (data.getList() != null) {
                            videoBeans.addAll(data.getList());
                        }

                        // The empty layout follows the size of the whole accumulated list, not of
                        // this one page.
                        if (videoBeans.size() > 0) {
                            binding.layoutEmpty.setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.setVisibility(View.VISIBLE);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Rolls the page back only if no newer load-more has moved it since, so the
                    // next load-more asks for the same page again. Page 1 is never rolled back.
                    // For example, page 3 fails while the page is still 3, so it becomes 2 and the
                    // next scroll requests 3.
                    if (reqPage > 1 && page == reqPage) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (reqPage > 1 && page == reqPage) {
                        page--;
                    }
                })
                .build()
                .get();
    }

    /**
     * Fetches the teaching videos with no parameters and replaces the whole list. A null data
     * field leaves it empty.
     */
    private void getStudy() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        RestClient.builder()
                .url("author/teachVideo")
                .params(paramsMap)
                .success(res -> {
                    BaseListResponse<VideoBean> bean = JSON.parseObject(res, new TypeReference<BaseListResponse<VideoBean>>() {
                    });
                    videoStudyBeans.clear();
                    if (bean.getData() != null) {
                        videoStudyBeans.addAll(bean.getData());
                    }
                    studyVideoAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Builds a centred confirm dialog for the video at pos. Cancel only dismisses. Confirm
     * dismisses before starting the delete.
     */
    private void showDel(int pos) {
        View view = getLayoutInflater().inflate(R.layout.dialog_del, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();

            delVide(pos);
        });
    }

    /**
     * Sends the id of the item at pos.
     */
    private void delVide(int pos) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", videoBeans.get(pos).getId());

        RestClient.builder()
                .url("video/delete")
                .params(paramsMap)
                .success(res -> {
                    // On success it removes that same index and redraws. It posts
                    // "refresh_my_vode" with an empty payload for other observers. If no videos
                    // remain, it re-runs getUser_2, which redraws the content state.
                    MyToast.showCenterShort(activity, "删除成功");
                    videoBeans.remove(pos);
                    videoAdapter.notifyDataSetChanged();
                    LiveEventBus.get("refresh_my_vode").post("");
                    if (videoBeans.size() == 0) {
                        getUser_2();
                    }
                })
                .error((code, msg) -> {
                    // Shows the server's message when there is one, else a generic failure text.
                    MyToast.showCenterShort(activity, TextUtils.isEmpty(msg) ? "删除失败" : msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "删除失败");
                })
                .onRequest(new IRequest() {
                    // Brackets the request with BaseActivity's showDialog and closeDialog.
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    /**
     * Bottom sheet with camera, album and close actions. Each action dismisses the sheet before
     * acting.
     */
    private void showChoose() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_publish_choose, null);
        Dialog dialog = MyDialog.myBottomTransDialog(activity, inflate);

        TextView tv_camera = inflate.findViewById(R.id.tv_camrea);
        TextView tv_pic = inflate.findViewById(R.id.tv_pic);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        tv_camera.setOnClickListener(v -> {
            dialog.dismiss();
            recorderPermission();
        });
        tv_pic.setOnClickListener(v -> {
            dialog.dismiss();
            albumPermission();
        });
        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Recording needs storage read, camera and microphone. On denial only a toast is shown and
     * nothing opens.
     */
    private void recorderPermission() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .onGranted(permissions -> {
                    AppUtils.startActivity(activity, new Intent(activity, RecorderActivity.class), false);
                })
                .onDenied(permissions -> {
                    MyToast.showCenterShort(this, "请授予相关权限");
                })
                .start();
    }

    /**
     * Picking from the album needs only storage read.
     */
    private void albumPermission() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    chooseAlbum();
                })
                .onDenied(permissions -> {
                    MyToast.showCenterShort(this, "请授予相关权限");
                })
                .start();
    }

    /**
     * Opens a single-choice video picker with a camera entry, preview allowed and clip length
     * limited to 1–180 seconds.
     */
    private void chooseAlbum() {
        // 进入相册选择视频
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())// 只显示视频
                .isCamera(true)// 是否显示拍照按钮
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)// 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isPreviewVideo(true)// 是否可预览视频
                .isNotPreviewDownload(false)// 预览视频时是否可下载
                .videoMaxSecond(180)
                .videoMinSecond(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first pick is used. On API 29 (Q) and later the real path is
                        // passed to PublishActivity; below that, getPath is passed.
                        if (result.size() > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                AppUtils.startActivity(activity, new Intent(activity, PublishActivity.class).putExtra("video_path", result.get(0).getRealPath()), false);
                            } else {
                                AppUtils.startActivity(activity, new Intent(activity, PublishActivity.class).putExtra("video_path", result.get(0).getPath()), false);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}

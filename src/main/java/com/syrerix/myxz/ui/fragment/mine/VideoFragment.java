/*
 * Shows a paged list of videos, either search results (flag 1, keywords used as the search text)
 * or a category's videos (flag 2, keywords used as the category id). Tapping a video opens its
 * goods page when it has a goods id, or its comment page otherwise. getVideo drives paging: it
 * captures the page number at call time, drops responses for pages beyond the current one, and
 * rolls the page counter back when the latest load fails. refresh lets the host swap keywords and
 * restart from page 1.
 */
package com.syrerix.myxz.ui.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentFansBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.adapter.MineVideoAdapter;
import com.syrerix.myxz.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频搜索、分类视频列表
 */
public class VideoFragment extends BaseFragment {

    private String TAG = VideoFragment.class.getName();
    private Activity activity;

    private FragmentFansBinding binding;

    private MineVideoAdapter videoAdapter;
    private int page = 1, size = 15;
    private List<VideoBean> videoBeans = new ArrayList<>();

    private int index;
    /**
     * Besides the search case, flag 2 means the keywords argument holds a category id.
     */
    private int flag;//1搜索跳转过来的
    private String keywords;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentFansBinding.inflate(inflater);
        activity = getActivity();
        // All arguments are read before initView, because initView triggers the first getVideo,
        // which needs index, flag and keywords.
        index = getArguments().getInt("index");
        flag = getArguments().getInt("flag");

        TAG = VideoFragment.class.getName() + index;
        RestCreator.markPageAlive(TAG);
        keywords = getArguments().getString("keywords");

        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.rvFans.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        videoAdapter = new MineVideoAdapter(activity, videoBeans, (view, position) -> {
            // In search mode with index 3, taps do nothing. In every other case a video with an
            // empty goods id opens CommentActivity, and one with a goods id opens the goods
            // details page.
            if (flag == 1 && index == 3) {

            } else {
                VideoBean bean = videoBeans.get(position);
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getGoodsId())) {
                        AppUtils
                                .startActivity(activity,
                                        new Intent(activity, CommentActivity.class)
                                                .putExtra("videoId", videoBeans.get(position).getId())
                                                .putExtra("video_url", videoBeans.get(position).getUrl())
                                                .putExtra("video_img", videoBeans.get(position).getSurfaceImage()),
                                        false);
                    } else {
                        AppUtils
                                .startActivity(activity,
                                        new Intent(activity, GoodsDetailsActivity.class).putExtra("id", bean.getGoodsId()),
                                        false);
                    }
                }
            }
        }, (view, position) -> {

        });
        binding.rvFans.setAdapter(videoAdapter);

        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // The request starts after a 500 ms delay, and finishRefresh runs right after the
            // request is sent, not when the response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                getVideo();
                refreshLayout.finishRefresh();
            }, 500);
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getVideo();
                refreshLayout.finishLoadMore();
            }, 500);
        });

        page = 1;
        getVideo();
    }

    private void getVideo() {
        // The page number is captured at send time so the callbacks can compare it against the
        // current page after other loads have moved it on.
        final int requestPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("page", requestPage);
        params.put("size", size);
        if (flag == 1) {
            params.put("content", keywords);
            // The type sent is index plus one: for example, index 0 sends type 1 and index 3 sends
            // type 4.
            params.put("type",index+1);
        } else if (flag == 2) {
            params.put("categoryId", keywords);
        }
        RestClient
                .builder()
                .url(flag == 1 ? "video/searchList" : "video/categoryVideo")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<PageBean<VideoBean>> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    // This drops a stale response. For example, if load-more raised page to 3 and
                    // a refresh then reset it to 1, the late page-3 response has 3 > 1 and is
                    // ignored, so it cannot append rows to the new list.
                    if (requestPage > page) {
                        return;
                    }
                    if (baseDataResponse.getData() != null) {
                        PageBean<VideoBean> data = baseDataResponse.getData();
                        if (requestPage == 1) {
                            videoBeans.clear();
                        }
                        // Load-more is disabled once the requested page reaches the total. For
                        // example, page 2 of 2 gives 2 >= 2, so no more data is offered.
                        binding.refresh.setNoMoreData(requestPage >= data.getTotalPage());
                        if (data.getList() != null) {
                            videoBeans.addAll(data.getList());
                        }
                        if (videoBeans.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Steps back only if this was the latest load and it was past page 1, so the
                    // next load-more asks for the same page again. For example, a failed page 3
                    // sets page back to 2, and the next load-more requests 3 again.
                    if (requestPage == page && page > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (requestPage == page && page > 1) {
                        page--;
                    }
                })
                .build()
                .get();
    }


    /**
     * Replaces the keywords and reloads from page 1. That first-page response clears the old rows
     * before the new ones are added.
     */
    public void refresh(String key) {
        this.keywords = key;
        page = 1;
        getVideo();
    }

    /**
     * The from value is stored under the "flag" key, which selects search or category mode.
     */
    public static VideoFragment newInstance(int index, int from, String keywords) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("flag", from);
        args.putString("keywords", keywords);
        videoFragment.setArguments(args);
        return videoFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same index-suffixed TAG that onCreateView passed to markPageAlive.
        RestCreator.markPageDestroy(TAG);
    }
}

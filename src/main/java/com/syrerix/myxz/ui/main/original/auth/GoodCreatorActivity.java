/*
 * Shows a user's progress toward three thresholds (likes, comments and fans) and lets them apply
 * once all three are met. The caller passes isAuth in the intent, and onCreate sets the submit
 * button's look from it while leaving it disabled. getInfo then runs once the main queue is idle.
 * It fills the count labels, turns each count into a whole percentage, sizes a pair of weighted
 * bars per metric, and enables the button only when every percentage reaches 100. Submit sends the
 * application, shows a success dialog and posts "submit_auth" so AuthManageActivity refreshes.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityGoodCreatorBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.ScreenUtils;

import java.math.BigDecimal;
import java.util.HashMap;

public class GoodCreatorActivity extends BaseActivity {

    private Activity activity;
    private ActivityGoodCreatorBinding binding;

    /**
     * Authentication flag read from the launching intent. "1" means already authenticated, and the
     * submit button then stays hidden.
     */
    private String isAuth;
    /**
     * The three rates are set in getInfo. Each starts at 0 and keeps its last value if its
     * calculation throws.
     */
    private int likeRate = 0;
    private int commentRate = 0;
    private int fansRate = 0;

    /**
     * Latest threshold data from author/findAuthUserInfo. It is null until that request returns
     * data.
     */
    private AuthInfoBean authInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodCreatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.addActivities(this);
        activity = this;

        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        isAuth = getIntent().getStringExtra("isAuth");

        setOnClick();

        if (isAuth.equals("1")) {
            binding.tvAuth.setVisibility(View.GONE);
            binding.tvAuthSuccess.setVisibility(View.VISIBLE);
            // The button starts disabled in both branches. Only getInfo can enable it, after
            // checking all three thresholds.
            binding.tvAuth.setEnabled(false);
        } else {
            binding.tvAuth.setVisibility(View.VISIBLE);
            binding.tvAuthSuccess.setVisibility(View.GONE);
            // A faded background and translucent text mark the disabled state.
            binding.tvAuth.setBackgroundResource(R.drawable.round_99ff3e3e_19);
            binding.tvAuth.setTextColor(Color.parseColor("#99ffffff"));
            binding.tvAuth.setEnabled(false);
        }

        // Fetches once, when the main queue first goes idle. Returning false unregisters the
        // handler.
        Looper.myQueue().addIdleHandler(() -> {
            getInfo();
            return false;
        });
    }

    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
        binding.tvAuth.setOnClickListener(v -> Submit());
    }

    private void getInfo() {
        // The parameter map is empty, so the request carries no user id of its own.
        HashMap<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("author/findAuthUserInfo")
                .params(map)
                .success((response) -> {
                    BaseDataResponse<AuthInfoBean> baseDataResponse = JSON.parseObject(response,
                            new TypeReference<BaseDataResponse<AuthInfoBean>>() {
                            });
                    if (baseDataResponse.getData() != null) {
                        authInfo = baseDataResponse.getData();

                        // Each count label ends with a slash so it reads as count over limit next
                        // to its total label, for example "30/" followed by "40".
                        binding.tvLikeCount.setText(authInfo.getThumbsNum() + "/");
                        binding.tvLikeTotalCount.setText(authInfo.getThumbsNumLimit() + "");
                        binding.tvCommentCount.setText(authInfo.getEvaluateNum() + "/");
                        binding.tvCommentTotalCount.setText(authInfo.getEvaluateNumLimit() + "");
                        binding.tvFansCount.setText(authInfo.getFansNum() + "/");
                        binding.tvFansTotalCount.setText(authInfo.getFansLimit() + "");

                        // Progress percentages, rounded down; a zero limit counts as fully reached
                        if (authInfo.getThumbsNumLimit() == 0) {
                            likeRate = 100;
                        } else {
                            // A zero count skips the BigDecimal work and gives 0 directly.
                            if (authInfo.getThumbsNum() == 0) {
                                likeRate = 0;
                            } else {
                                try {
                                    BigDecimal v1 = new BigDecimal(authInfo.getThumbsNum());
                                    BigDecimal v2 = new BigDecimal(authInfo.getThumbsNumLimit());
                                    BigDecimal v3 = new BigDecimal("100");
                                    // Computes count times 100 divided by limit, truncated to an
                                    // integer. For example, 30 likes against a limit of 40 gives
                                    // 3000/40 = 75, and 7 against 40 gives 17.5, cut to 17. A
                                    // count above its limit yields more than 100, such as 60
                                    // against 40 giving 150. The result goes through its string
                                    // form to an int, and any exception leaves likeRate unchanged.
                                    likeRate = Integer.parseInt(v1.multiply(v3).divide(v2, 0, BigDecimal.ROUND_DOWN).setScale(0, BigDecimal.ROUND_DOWN) + "");
                                } catch (Exception ignored) {

                                }
                            }
                        }
                        if (authInfo.getEvaluateNumLimit() == 0) {
                            commentRate = 100;
                        } else {
                            if (authInfo.getEvaluateNum() == 0) {
                                commentRate = 0;
                            } else {
                                try {
                                    BigDecimal v1 = new BigDecimal(authInfo.getEvaluateNum());
                                    BigDecimal v2 = new BigDecimal(authInfo.getEvaluateNumLimit());
                                    BigDecimal v3 = new BigDecimal("100");
                                    // Uses the same truncating formula for comments, for example 5
                                    // against a limit of 20 gives 25.
                                    commentRate = Integer.parseInt(v1.multiply(v3).divide(v2, 0, BigDecimal.ROUND_DOWN).setScale(0, BigDecimal.ROUND_DOWN) + "");
                                } catch (Exception ignored) {

                                }
                            }
                        }
                        if (authInfo.getFansLimit() == 0) {
                            fansRate = 100;
                        } else {
                            if (authInfo.getFansNum() == 0) {
                                fansRate = 0;
                            } else {
                                try {
                                    BigDecimal v1 = new BigDecimal(authInfo.getFansNum());
                                    BigDecimal v2 = new BigDecimal(authInfo.getFansLimit());
                                    BigDecimal v3 = new BigDecimal("100");
                                    // Uses the same formula for fans, with the same zero-limit and
                                    // zero-count shortcuts above it.
                                    fansRate = Integer.parseInt(v1.multiply(v3).divide(v2, 0, BigDecimal.ROUND_DOWN).setScale(0, BigDecimal.ROUND_DOWN) + "");
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        binding.tvLikeRate.setText(likeRate + "%");
                        // The percentage label is shown only above 10. At 10 or below it is
                        // hidden, but the bar is still sized.
                        if (likeRate > 10) {
                            binding.tvLikeRate.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvLikeRate.setVisibility(View.GONE);
                        }
                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The filled layout and the remainder image split a total weight of 100.
                        // At 75 percent the filled part gets 75 and the remainder 25.
                        params1.weight = likeRate;
                        binding.layoutLike.setLayoutParams(params1);
                        LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The remainder is clamped at 0 when the rate is above 100. A rate of 150
                        // then fills the whole row instead of producing a negative weight.
                        params11.weight = likeRate > 100 ? 0 : 100 - likeRate;
                        binding.ivLike.setLayoutParams(params11);

                        binding.tvCommentRate.setText(commentRate + "%");
                        if (commentRate > 10) {
                            binding.tvCommentRate.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCommentRate.setVisibility(View.GONE);
                        }
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params2.weight = commentRate;
                        binding.layoutComment.setLayoutParams(params2);
                        LinearLayout.LayoutParams params22 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params22.weight = commentRate > 100 ? 0 : 100 - commentRate;
                        binding.ivComment.setLayoutParams(params22);

                        binding.tvFansRate.setText(fansRate + "%");
                        if (fansRate > 10) {
                            binding.tvFansRate.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvFansRate.setVisibility(View.GONE);
                        }
                        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params3.weight = fansRate;
                        binding.layoutFans.setLayoutParams(params3);
                        LinearLayout.LayoutParams params33 = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params33.weight = fansRate > 100 ? 0 : 100 - fansRate;
                        binding.ivFans.setLayoutParams(params33);

                        if (isAuth.equals("1")) {
                            binding.tvAuth.setVisibility(View.GONE);
                            binding.tvAuthSuccess.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvAuth.setVisibility(View.VISIBLE);
                            binding.tvAuthSuccess.setVisibility(View.GONE);
                            // Submission is enabled only when the user is not yet authenticated
                            // and all three rates are at least 100. A metric whose limit is 0
                            // counts as 100 here.
                            if (likeRate >= 100 && commentRate >= 100 && fansRate >= 100) {
                                binding.tvAuth.setBackgroundResource(R.drawable.round_ff3e3e_19);
                                binding.tvAuth.setTextColor(Color.parseColor("#ffffff"));
                                binding.tvAuth.setEnabled(true);
                            } else {
                                binding.tvAuth.setBackgroundResource(R.drawable.round_99ff3e3e_19);
                                binding.tvAuth.setTextColor(Color.parseColor("#99ffffff"));
                                binding.tvAuth.setEnabled(false);
                            }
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

    private void Submit() {
        HashMap<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("author/fineAuthorCommit")
                .params(map)
                .success((response) -> {
                    // The dialog, the event and the label swap run only on success. On error or
                    // failure the button stays as it was.
                    showSuccess();
                    // Posts the key AuthManageActivity observes, so it refetches the user and
                    // updates its labels.
                    LiveEventBus.get("submit_auth").post("");
                    binding.tvAuth.setVisibility(View.GONE);
                    binding.tvAuthSuccess.setVisibility(View.VISIBLE);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // The loading dialog brackets the request: it opens at the start and
                        // closes at the end.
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

    private void showSuccess() {
        // Inflated without a parent because MyDialog hosts the view. The tv_ok button only
        // dismisses the dialog.
        @SuppressLint("InflateParams") View promptView = getLayoutInflater().inflate(R.layout.dialog_auth_success, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, promptView);
        promptView.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
    }

}

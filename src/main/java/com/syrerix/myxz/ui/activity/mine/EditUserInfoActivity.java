/*
 * Shows the signed-in user's profile and lets them change their avatar, birthday and area here, or
 * open other screens for nickname, sex, intro and addresses. getInfo fetches the profile by the
 * uid stored in preferences, caches it in userInfo and fills the views. The nickname, sex, intro
 * and city buttons wait on that cache. The avatar path runs permission, then picker and crop, then
 * uploadImg, then setHead. Birthday and area use bottom wheel dialogs that post straight to the
 * server. Each successful save here posts on the "edit_user_success" channel, which this screen
 * observes to call getInfo again.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivityEditUserInfoBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.main.mine.Region;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideEngine;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.wheelview.ArrayWheelAdapter;
import com.syrerix.myxz.weight.wheelview.NumericWheelAdapter;
import com.syrerix.myxz.weight.wheelview.WheelView;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

/**
 * setOnTitle, setIBtnLeft, showDialog, closeDialog and TAG are not declared here, so they come
 * from BaseTitleActivity.
 */
public class EditUserInfoActivity extends BaseTitleActivity {

    private Activity activity;
    /**
     * Stays null until the first getInfo succeeds; while it is null, the nickname, sex, intro and
     * city buttons do nothing.
     */
    private UserInfoBean userInfo;
    /**
     * Holds the labels currently shown by the two area wheels; the confirm handler indexes both
     * arrays with the wheels' current items.
     */
    private String[] provinces;
    private String[] cities;
    /**
     * The adapters are replaced whenever a wheel changes, so these fields only hold the latest
     * ones built.
     */
    private NumericWheelAdapter yearWheelAdapter;
    private NumericWheelAdapter monthWheelAdapter;
    private NumericWheelAdapter dayWheelAdapter;
    private ActivityEditUserInfoBinding binding;
    /**
     * Filled once from the region.json asset on the first area dialog; later dialogs reuse it
     * instead of reading the asset again.
     */
    private List<Region> regions = new ArrayList<>();
    /**
     * Raw JSON text of region.json; it is reset to empty before each read.
     */
    private String areaStr;

    @Override
    protected View getLayoutResView() {
        binding = ActivityEditUserInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("个人设置");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // First load of the profile; the observer below reloads it after each save.
        getInfo();

        /**资料修改后重新获取用户信息*/
        LiveEventBus.get("edit_user_success", String.class).observe(this, s -> getInfo());

        binding.btnHead.setOnClickListener(this::onClick);
        binding.btnNickname.setOnClickListener(this::onClick);
        binding.btnSex.setOnClickListener(this::onClick);
        binding.btnBirthday.setOnClickListener(this::onClick);
        binding.btnInfo.setOnClickListener(this::onClick);
        binding.btnCity.setOnClickListener(this::onClick);
        binding.btnAddressManage.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_head://更换头像
                // Storage read permission is requested at runtime; the picker opens only when it
                // is granted, and a denial shows a toast instead.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.READ_EXTERNAL_STORAGE")
                        .onGranted(permissions -> chooseAlbum())
                        .onDenied(permissions -> MyToast.showCenterShort(this, "请授予相关权限"))
                        .start();
                break;
            case R.id.btn_nickname://修改昵称
                if (userInfo != null){
                    // The current nickname is passed along, or "" when it is empty, so the edit
                    // screen always gets a non-null extra.
                    AppUtils.startActivity(activity, new Intent(activity, EditNicknameActivity.class).putExtra("nickname", !TextUtils.isEmpty(userInfo.getUserName())?userInfo.getUserName():""), false);
                }
                break;
            case R.id.btn_sex://修改性别
                if (userInfo != null){
                    AppUtils.startActivity(activity, new Intent(activity, EditSexActivity.class).putExtra("sex", !TextUtils.isEmpty(userInfo.getSex())?userInfo.getSex():""), false);
                }
                break;
            case R.id.btn_birthday://修改生日
                showBirthday();
                break;
            case R.id.btn_info://修改签名
                if (userInfo != null){
                    AppUtils.startActivity(activity, new Intent(activity, EditIntroActivity.class).putExtra("intro", !TextUtils.isEmpty(userInfo.getSignature())?userInfo.getSignature():""), false);
                }
                break;
            // The area picker opens only after the profile has loaded.
            case R.id.btn_city:
                if (userInfo != null) {
                    showProvince();
                }
                break;
            case R.id.btn_address_manage://地址管理
                // Address management needs no profile data, so this button is not guarded by
                // userInfo.
                AppUtils.startActivity(activity, new Intent(activity, AddressManageActivity.class), false);
                break;

        }
    }

    private void chooseAlbum() {
        // Configures a single-image pick with camera option, a fixed 1:1 crop and compression;
        // single direct return hands back the image as soon as one is chosen.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)//是否单选还是多选
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)//是否压缩
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isDragFrame(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The cropped file path is uploaded because crop is enabled; the loading
                        // dialog opened here is closed either by a failed upload or by setHead's
                        // onRequestEnd.
                        if (result.size() > 0) {
                            showDialog();
                            uploadImg(result.get(0).getCutPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                });
    }

    private void uploadImg(String path) {
        // Uploads the file and reads the response as BaseDataResponse<String>, whose data is the
        // stored image URL passed to setHead; empty data counts as failure.
        RestClient.builder()
                .url("http://upload-host.example:9999/upload/videoUpload")
                .file(path)
                .success(response -> {
                    BaseDataResponse<String> databean = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });

                    // On failure the dialog is closed here, because setHead, which would otherwise
                    // close it, is never reached.
                    if (TextUtils.isEmpty(databean.getData())) {
                        MyToast.showCenterShort(activity, "上传图片失败");
                        closeDialog();
                    } else {
                        setHead(databean.getData());
                    }
                })
                .error((code, msg) -> closeDialog())
                .failure(() -> closeDialog())
                .build()
                .upload();
    }

    private void showProvince() {
        // Builds a bottom dialog with two wheels: the provinces, and the cities of the selected
        // province.
        View view = getLayoutInflater().inflate(R.layout.dialog_city, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView tvcancel = view.findViewById(R.id.tv_cancel);
        TextView tvconfirm = view.findViewById(R.id.tv_confirm);
        WheelView wheelView1 = view.findViewById(R.id.wv1);
        WheelView wheelView2 = view.findViewById(R.id.wv2);

        // Reads the asset only while the region list is still empty; after a successful read, the
        // parsed list is kept for later dialogs.
        if (regions.size() == 0) {
            AssetManager assetManager = activity.getAssets();
            areaStr = "";
            InputStream fis = null;
            try {
                fis = assetManager.open("region.json");
                // The "\\A" delimiter matches only at the start of input, so next() returns the
                // whole file as one token.
                Scanner scanner = new Scanner(fis, "UTF-8").useDelimiter("\\A");
                if (scanner.hasNext()) {
                    areaStr = scanner.next();
                }
                fis.close();

                // A missing or empty file leaves regions empty; parse results are appended only
                // when non-null.
                if (!TextUtils.isEmpty(areaStr)) {
                    List<Region> regionLst = JSON.parseObject(areaStr, new TypeReference<List<Region>>() {
                    });
                    if (null != regionLst) {
                        regions.addAll(regionLst);
                    }
                }

                // The initial wheels show every province and the cities of the first province,
                // which matches the province wheel's default position.
                provinces = new String[regions.size()];//省
                for (int i = 0; i < regions.size(); i++) {
                    provinces[i] = regions.get(i).label;
                }
                cities = new String[regions.get(0).children.size()];//市
                for (int i = 0; i < regions.get(0).children.size(); i++) {
                    cities[i] = regions.get(0).children.get(i).label;
                }
            } catch (Throwable e) {
                try {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throw throwable;
                }

            }
        } else {
            // The same arrays are rebuilt from the cached regions, because cities may still hold
            // the list left by a previous dialog's province change.
            provinces = new String[regions.size()];//省
            for (int i = 0; i < regions.size(); i++) {
                provinces[i] = regions.get(i).label;
            }
            cities = new String[regions.get(0).children.size()];//市
            for (int i = 0; i < regions.get(0).children.size(); i++) {
                cities[i] = regions.get(0).children.get(i).label;
            }
        }
        wheelView1.setViewAdapter(new ArrayWheelAdapter<>(activity, provinces));
        wheelView1.setVisibleItems(5);
        wheelView2.setVisibleItems(5);
        wheelView2.setVisibleItems(5);
        wheelView2.setViewAdapter(new ArrayWheelAdapter<>(activity, cities));
        wheelView2.setCurrentItem(0);
        // On each province change, cities is rebuilt from that province's children and the city
        // wheel resets to 0, so the city index always stays within the new array.
        wheelView1.addChangingListener((wheel, oldValue, newValue) -> {
            cities = new String[regions.get(wheelView1.getCurrentItem()).children.size()];//市
            for (int i = 0; i < regions.get(wheelView1.getCurrentItem()).children.size(); i++) {
                cities[i] = regions.get(wheelView1.getCurrentItem()).children.get(i).label;
            }
            wheelView2.setViewAdapter(new ArrayWheelAdapter<>(activity, cities));
            wheelView2.setCurrentItem(0);
        });

        tvcancel.setOnClickListener(v -> dialog.dismiss());
        tvconfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The saved area is "province·city"; for example, both wheels at 0 give the first
            // province's label, a middle dot, then its first city's label.
            setCity(provinces[wheelView1.getCurrentItem()] + "·" + cities[wheelView2.getCurrentItem()]);
        });
    }

    private void setCity(String city) {
        // Sends {id: uid, area} as a raw JSON body; the uid falls back to "" when none is stored.
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("area", city);

        RestClient.builder()
                .url("sys/user/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "保存成功");
                    // Broadcasts "6", which makes this screen's own observer call getInfo and
                    // refresh the area text.
                    LiveEventBus.get("edit_user_success").post("6");
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // The loading dialog is tied to the request: shown at start and closed at
                        // end.
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * Opens a three-wheel date picker for year, month and day, limited so that no date after today
     * can be shown.
     */
    private void showBirthday() {
        View view = getLayoutInflater().inflate(R.layout.dialog_birthday, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView tvcancel = view.findViewById(R.id.tv_cancel);
        TextView tvconfirm = view.findViewById(R.id.tv_confirm);
        WheelView wheelView1 = view.findViewById(R.id.wv1);
        WheelView wheelView2 = view.findViewById(R.id.wv2);
        WheelView wheelView3 = view.findViewById(R.id.wv3);

        final Calendar c = Calendar.getInstance();
        // Year wheel index i stands for year 1900 + i.
        final int startYear = 1900;
        int curYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        int curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        int curDate = c.get(Calendar.DATE);

        yearWheelAdapter = new NumericWheelAdapter(activity, startYear, curYear);
        yearWheelAdapter.setLabel("");
        wheelView1.setViewAdapter(yearWheelAdapter);
        wheelView1.setCyclic(false);//是否可循环滑动
        wheelView1.setVisibleItems(3);

        // The picker starts on the current year, so months are first limited to 1..curMonth and
        // days to 1..curDate.
        monthWheelAdapter = new NumericWheelAdapter(activity, 1, curMonth, "%02d");
        monthWheelAdapter.setLabel("");
        wheelView2.setViewAdapter(monthWheelAdapter);
        wheelView2.setCyclic(true);//是否可循环滑动
        wheelView2.setVisibleItems(3);

        dayWheelAdapter = new NumericWheelAdapter(activity, 1, curDate, "%02d");
        dayWheelAdapter.setLabel("");
        wheelView3.setViewAdapter(dayWheelAdapter);
        wheelView3.setCyclic(true);//是否可循环滑动
        wheelView3.setVisibleItems(3);

        // The initial selection is today, converted from values back to zero-based wheel indices.
        wheelView1.setCurrentItem(curYear - startYear);
        wheelView2.setCurrentItem(curMonth - 1);
        wheelView3.setCurrentItem(curDate - 1);

        // A year change rebuilds the month and day ranges; a month change rebuilds only the day
        // range.
        wheelView1.addChangingListener((wheel, oldValue, newValue) -> updateMonthAndDay(wheelView1, startYear, wheelView2, curYear, curMonth, curDate, wheelView3, wheel, oldValue, newValue));
        wheelView2.addChangingListener((wheel, oldValue, newValue) -> updateDay(wheelView1, startYear, wheelView2, curYear, curMonth, curDate, wheelView3, wheel, oldValue, newValue));

        tvcancel.setOnClickListener(v -> dialog.dismiss());
        tvconfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Converts the wheel indices back to values: year = index + 1900, month and day =
            // index + 1.
            int y = wheelView1.getCurrentItem() + startYear;
            int m = wheelView2.getCurrentItem() + 1;
            int day = wheelView3.getCurrentItem() + 1;
            LogUtils.e("year " + y + "  month " + m + " day " + day);
            // The month wheel keeps its index when its range shrinks, so an index past the range
            // is wrapped back in; for example, curMonth 5 and m 7 give (6 % 5) + 1 = 2.
            if (y == curYear && m > curMonth) {//如果滚动到当前的年和月,再往后滚动的话,月份应该初始化为01
                m = (m - 1) % curMonth + 1;
            }
            // The same wrap applies to days in the current month; for example, curDate 10 and day
            // 12 give (11 % 10) + 1 = 2.
            if (y == curYear && m == curMonth && day > curDate) {//如果滚动到当前的年和月和日的话,再往后滚动的话,日应该初始化为0
                day = (day - 1) % curDate + 1;
            }
            int days = AppUtils.getDay(y, m);
            // A day beyond getDay(y, m) is reduced by that count; for example, getDay 30 and day
            // 31 give 1.
            if (day > days) {//当前月没有31天,所以会滚到下一个月的开始的天数,因此要自动处理
                day = day - days;
            }
            // Formats the date as year-month-day, padding month and day to two digits, for example
            // 7 becomes 07.
            setBirthday(String.format(Locale.CHINA, "%4d-%02d-%02d", y, m, day));
        });
    }

    /**
     * Called on each year change; it reads the year and month from the wheels, and in the current
     * year it limits months to curMonth, otherwise to 12.
     */
    public void updateMonthAndDay(WheelView wheelView1, int startYear, WheelView wheelView2,
                                  int curYear, int curMonth, int curDate, WheelView wheelView3, WheelView wheelView, int oldValue, int newValue) {
        int y = wheelView1.getCurrentItem() + startYear;
        int m = wheelView2.getCurrentItem() + 1;

        // Only the adapters are replaced; the month and day wheels keep their current indices,
        // which is why the confirm handler wraps them.
        monthWheelAdapter = new NumericWheelAdapter(activity, 1, y == curYear ? curMonth : 12, "%02d");
        monthWheelAdapter.setLabel("");
        wheelView2.setViewAdapter(monthWheelAdapter);
        wheelView2.setCyclic(true);
        wheelView2.setVisibleItems(3);

        // The last day is curDate when the year and month are the current ones, otherwise the
        // value of AppUtils.getDay(y, m).
        dayWheelAdapter = new NumericWheelAdapter(activity, 1, (y == curYear && m == curMonth) ? curDate : AppUtils.getDay(y, m), "%02d");
        dayWheelAdapter.setLabel("");
        wheelView3.setViewAdapter(dayWheelAdapter);
        wheelView3.setCyclic(true);
    }

    /**
     * Called on each month change; it applies the same day-range rule as updateMonthAndDay but
     * leaves the month range alone.
     */
    public void updateDay(WheelView wheelView1, int startYear, WheelView wheelView2,
                          int curYear, int curMonth, int curDate, WheelView wheelView3, WheelView wheelView, int oldValue, int newValue) {
        int y = wheelView1.getCurrentItem() + startYear;
        int m = wheelView2.getCurrentItem() + 1;
        dayWheelAdapter = new NumericWheelAdapter(activity, 1, (y == curYear && m == curMonth) ? curDate : AppUtils.getDay(y, m), "%02d");
        dayWheelAdapter.setLabel("");
        wheelView3.setViewAdapter(dayWheelAdapter);
        wheelView3.setCyclic(true);
    }

    /**
     * Sends {id: uid, birthday} as raw JSON; on success it shows a toast and broadcasts "4", which
     * triggers getInfo.
     */
    private void setBirthday(String birthday) {
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("birthday", birthday);

        RestClient.builder()
                .url("sys/user/updateBirth")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "保存成功");
                    LiveEventBus.get("edit_user_success").post("4");
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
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
                .post();
    }

    /**
     * Saves the uploaded image URL as the avatar; on success it shows the new image at once and
     * broadcasts "1", which also triggers a full reload.
     */
    private void setHead(String headImg) {
        Map<String, String> params = new HashMap<>();
        params.put("id", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        params.put("headImage", headImg);

        RestClient.builder()
                .url("sys/user/updateHead")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    GlideUtils.glideLoad(activity, headImg, binding.ivHead, R.mipmap.img_default_head);
                    LiveEventBus.get("edit_user_success").post("1");
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    // Nothing is shown here because the loading dialog is already open from the
                    // pick result; onRequestEnd closes that same dialog.
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * Fetches the profile with a GET, using the stored uid (or "") as userId; only a response with
     * non-null data replaces userInfo and refreshes the views.
     */
    private void getInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));

        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<UserInfoBean> databean = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (databean.getData() != null) {
                        userInfo = databean.getData();

                        // Falls back to the default head image when the stored image is missing or
                        // cannot load.
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);

                        binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        binding.tvInfo.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "" : userInfo.getSignature());
                        binding.tvBirthday.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? "" : userInfo.getBirthday());
                        binding.tvCity.setText(TextUtils.isEmpty(userInfo.getArea()) ? "" : userInfo.getArea());

                        String sex = TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex();
                        // Sex is stored as a code: "0" shows 男, "1" shows 女, and any other or
                        // empty value shows nothing.
                        if (sex.equals("0")) {
                            binding.tvSex.setText("男");
                        } else if (sex.equals("1")) {
                            binding.tvSex.setText("女");
                        } else {
                            binding.tvSex.setText("");
                        }

                        // An empty auth value is treated as "0"; only "2" reveals the company row,
                        // and every other value hides it.
                        String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                        if (isAuth.equals("2")) {
                            binding.layoutCompany.setVisibility(View.VISIBLE);
                            binding.tvCompany.setText(!TextUtils.isEmpty(userInfo.getCompanyName()) ? userInfo.getCompanyName() : "");

                        } else {
                            binding.layoutCompany.setVisibility(View.GONE);
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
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
}

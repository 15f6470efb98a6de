/*
 * Lets the user add a delivery address or edit or delete an existing one; the mode comes from the
 * "type" intent extra. In edit mode, initView fills the form from the AddressBean passed in.
 * onClicks sends each tap to one of three places: the region picker, the default toggle, or
 * validation followed by save or edit. The region picker parses an XML asset into province-to-city
 * and city-to-district maps and drives three linked wheels. Its confirm button writes the combined
 * name into tvCity and the province into the province field, and save and edit send both. Each
 * successful request posts "refresh_address" on LiveEventBus and finishes the activity.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.ActivityAddressEditBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.wheelview.ArrayWheelAdapter;
import com.syrerix.myxz.weight.wheelview.CityModel;
import com.syrerix.myxz.weight.wheelview.DistrictModel;
import com.syrerix.myxz.weight.wheelview.ProvinceModel;
import com.syrerix.myxz.weight.wheelview.WheelView;
import com.syrerix.myxz.weight.wheelview.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 新增/编辑收货地址
 */
public class AddressEditActivity extends BaseTitleActivity {
    /**
     * Assigned in getLayoutResView; initView and every click handler dereference it.
     */
    private ActivityAddressEditBinding binding;

    private Activity activity;
    /**
     * Default-address flag, flipped by btn_default and sent as isDefault 1 or 0.
     */
    private boolean isCheck = false;
    /**
     * Set only by the region picker's confirm button, so it stays null until the user has
     * confirmed a region in this activity.
     */
    private String province;

    /**
     * Any value other than 1 gets the add-mode title and button in initView, and onClicks calls
     * edit for any value other than 0.
     */
    private int type; // 0=新增 1=编辑
    /**
     * Assigned only in edit mode; del and edit read its id.
     */
    private AddressBean addressBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        // With no extra the default 0 opens the screen in add mode.
        type = getIntent().getIntExtra("type", 0);

        setIBtnLeft(R.mipmap.icon_nav_back);
        if (type == 1) {
            addressBean = (AddressBean) getIntent().getSerializableExtra("address");
            setOnTitle("编辑地址");
            setRight("删除地址", "#222222");
            if (addressBean != null) {
                // TextUtils.isEmpty is true for null, so a missing field becomes "" instead of the
                // text "null".
                binding.etName.setText(TextUtils.isEmpty(addressBean.getUserName()) ? "" : addressBean.getUserName());
                // Places the cursor after the prefilled name.
                binding.etName.setSelection(binding.etName.getText().toString().length());
                binding.etMobile.setText(TextUtils.isEmpty(addressBean.getLinkPhone()) ? "" : addressBean.getLinkPhone());
                binding.tvCity.setText(TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
                binding.etAddress.setText(TextUtils.isEmpty(addressBean.getDetailsAddress()) ? "" : addressBean.getDetailsAddress());
                // Only the exact string "1" counts as default; null, empty or any other value
                // leaves the box unchecked.
                isCheck = (TextUtils.isEmpty(addressBean.getIsDefault()) ? "" : addressBean.getIsDefault()).equals("1");
                if (isCheck) {
                    binding.ivCheck.setImageResource(R.mipmap.icon_option_selected);
                } else {
                    binding.ivCheck.setImageResource(R.mipmap.icon_option);
                }
            }
            binding.btnConfirm.setText("保存");
        } else {
            setOnTitle("添加地址");
            binding.btnConfirm.setText("确认添加");
        }

        // All three views share onClicks, which dispatches on the view id.
        binding.tvCity.setOnClickListener(this::onClicks);
        binding.btnConfirm.setOnClickListener(this::onClicks);
        binding.btnDefault.setOnClickListener(this::onClicks);
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // The delete dialog is offered only in edit mode, the only mode that set the right-hand
        // label.
        if (type == 1) {
            showDel();
        }
    }

    @Override
    protected View getLayoutResView() {
        binding = ActivityAddressEditBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Confirmation dialog for deletion; only its confirm button calls del, after dismissing the
     * dialog.
     */
    private void showDel() {
        View view = getLayoutInflater().inflate(R.layout.dialog_common, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            del();
        });
    }

    /**
     * Deletes by id with a GET request whose params go in the query. On success it shows a toast,
     * posts "refresh_address" so the list reloads, then finishes; the error and failure callbacks
     * do nothing, so only the loading dialog closes.
     */
    private void del() {
        HashMap<String, Object> params = new HashMap<>();
        // Requires addressBean; this path is reached only from the edit-mode right button.
        params.put("id", addressBean.getId());
        RestClient.builder()
                .url("user/address/delete")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "删除成功");
                    LiveEventBus.get("refresh_address").post("");
                    AppUtils.finishActivity(activity);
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

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                showDistrict();
                break;
            case R.id.btn_default:
                // The icon is redrawn on each toggle so it always matches isCheck.
                isCheck = !isCheck;
                if (isCheck) {
                    binding.ivCheck.setImageResource(R.mipmap.icon_option_selected);
                } else {
                    binding.ivCheck.setImageResource(R.mipmap.icon_option);
                }
                break;
            case R.id.btn_confirm:
                // Checks run in order and stop at the first failure, which shows a toast and
                // returns, so nothing is sent until all four pass.
                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    MyToast.showCenterShort(activity, "请填写收货人姓名");
                    return;
                }
                // Only the length is checked: "1380013800" (10 characters) is rejected, while any
                // 11 characters pass, digits or not.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请填写正确的收货人手机号");
                    return;
                }
                // tvCity is filled either from the edited address or by the picker's confirm
                // button.
                if (TextUtils.isEmpty(binding.tvCity.getText().toString())) {
                    MyToast.showCenterShort(activity, "请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
                    MyToast.showCenterShort(activity, "请填写详细地址");
                    return;
                }
                // Type 0 creates the address; any other value updates the existing one.
                if (type == 0) {
                    save();
                } else {
                    edit();
                }
                break;
        }
    }

    /**
     * Sends the whole form as a JSON body to the update endpoint, keyed by the existing id.
     */
    private void edit() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", addressBean.getId());

        params.put("userName", binding.etName.getText().toString());
        params.put("linkPhone", binding.etMobile.getText().toString());
        params.put("address", binding.tvCity.getText().toString());
        // If the user kept the prefilled region and never confirmed the picker, province is null
        // and the key is left out of the body.
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        params.put("detailsAddress", binding.etAddress.getText().toString());
        // Sent as an integer, although the bean's isDefault is read back as the string "1".
        params.put("isDefault", isCheck ? 1 : 0);

        RestClient.builder()
                .url("user/address/update")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "修改成功");
                    LiveEventBus.get("refresh_address").post("");
                    AppUtils.finishActivity(activity);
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
     * Creates a new address from the form, posting a JSON body without an id.
     */
    private void save() {
        HashMap<String, Object> params = new HashMap<>();

        params.put("userName", binding.etName.getText().toString());
        params.put("linkPhone", binding.etMobile.getText().toString());
        params.put("address", binding.tvCity.getText().toString());
        // In add mode tvCity is written only by the picker's confirm button, which also sets
        // province, so the tvCity check in onClicks has made this non-null.
        params.put("province", province);
        params.put("detailsAddress", binding.etAddress.getText().toString());
        params.put("isDefault", isCheck ? 1 : 0);

        RestClient.builder()
                .url("user/address/save")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "添加成功");
                    LiveEventBus.get("refresh_address").post("");
                    AppUtils.finishActivity(activity);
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
     * 省市区选择
     */
    // 省份
    protected String[] mProvinceDatas;
    // key 省 value城市
    protected Map<String, String[]> mCitisDatas = new HashMap<>();
    // key 城市 value 地区
    protected Map<String, String[]> mDistrictDatas = new HashMap<>();
    private String[] cities;
    private String[] districts;

    /**
     * Builds a bottom dialog with three cascading wheels and re-parses the asset on each call. The
     * maps are filled with put, so reopening overwrites the same keys rather than duplicating
     * them. District lists are keyed by city name alone, so two cities with the same name share
     * whichever district list was parsed last.
     */
    private void showDistrict() {
        View view = getLayoutInflater().inflate(R.layout.dialog_district, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        WheelView provinceWheel = (WheelView) view.findViewById(R.id.wv1);
        WheelView cityWheel = (WheelView) view.findViewById(R.id.wv2);
        WheelView districtWheel = (WheelView) view.findViewById(R.id.wv3);

        // 解析省市区的XML数据
        AssetManager asset = activity.getAssets();
        // Any parse error is only printed; the wheels are then set up from whatever the arrays and
        // maps already hold.
        try {
            InputStream input = asset.open("province_data.xml");

            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            XmlParserHandler handler = new XmlParserHandler();

            // The handler builds the province, city and district model tree while SAX streams the
            // file.
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // Province names keep the file's order, so a wheel index maps straight to a province
            // name.
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                // 遍历所有省的数据
                mProvinceDatas[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    // 遍历省下面的所有市的数据
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j)
                            .getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        // 遍历市下面所有区/县的数据
                        distrinctNameArray[k] = districtList.get(k).getName();
                    }
                    // 城市-区 values
                    mDistrictDatas.put(cityList.get(j).getName(),
                            distrinctNameArray);
                }
                // 省-市 values
                mCitisDatas.put(provinceList.get(i).getName(),
                        cityNames);
            }
        } catch (Throwable e) {
            // Parsing failures are logged and the dialog is still built.
            e.printStackTrace();
        }
        // 添加省数据
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
                mProvinceDatas));
        // 设置可见条目数量
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        districtWheel.setVisibleItems(5);
        // setting data
        cities = mCitisDatas
                .get(mProvinceDatas[provinceWheel.getCurrentItem()]);
        // 没有城市数据时使用一个空项
        if (cities == null) {
            // A single empty entry keeps index 0 valid for the lookups below and for the confirm
            // text.
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity, cities));
        cityWheel.setCurrentItem(0);
        districts = mDistrictDatas.get(cities[cityWheel
                .getCurrentItem()]);
        // 没有区县数据时使用一个空项
        if (districts == null) {
            districts = new String[]{""};
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
                districts));
        districtWheel.setCurrentItem(0);

        // Changing the province rebuilds the city list, resets it to the first city and then
        // rebuilds that city's districts, so all three wheels stay consistent.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            cities = mCitisDatas.get(mProvinceDatas[provinceWheel
                    .getCurrentItem()]);
            // 没有城市数据时使用一个空项
            if (cities == null) {
                cities = new String[]{""};
            }
            cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
                    cities));
            cityWheel.setCurrentItem(0);
            districts = mDistrictDatas.get(cities[cityWheel
                    .getCurrentItem()]);
            // 没有区县数据时使用一个空项
            if (districts == null) {
                districts = new String[]{""};
            }
            districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
                    districts));
            districtWheel.setCurrentItem(0);
        });
        // Changing the city only refreshes the district list, reading from the cities array that
        // the province wheel last set.
        cityWheel.addChangingListener((wheel, oldValue, newValue) -> {
            districts = mDistrictDatas.get(cities[cityWheel
                    .getCurrentItem()]);
            // 没有区县数据时使用一个空项
            if (districts == null) {
                districts = new String[]{""};
            }
            districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(activity,
                    districts));
            districtWheel.setCurrentItem(0);
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();

            // The province is also kept separately because save and edit send it as its own field.
            province = mProvinceDatas[provinceWheel.getCurrentItem()];
            // Names are joined without a separator: province "A", city "B" and district "C" give
            // "ABC", and an empty placeholder district gives "AB".
            String address = mProvinceDatas[provinceWheel.getCurrentItem()] + cities[cityWheel
                    .getCurrentItem()] + districts[districtWheel
                    .getCurrentItem()];
            binding.tvCity.setText(address);
        });
    }
}

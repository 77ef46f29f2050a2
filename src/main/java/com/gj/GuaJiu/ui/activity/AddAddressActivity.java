/*
 * Screen for creating or editing a delivery address. initView reads the address id, asks the
 * presenter for the stored record and builds a three-level region picker. onSuccess fills the form
 * and requests region data; successRegion turns that data into the picker's three parallel lists
 * and shows it, and the picker callback records the chosen names and ids. Saving validates the
 * fields and hands the ids to the presenter, and successSave posts the result over EventBus and
 * closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.AddressDataEntity;
import com.gj.GuaJiu.entity.AddressEntity;
import com.gj.GuaJiu.entity.RegionBean;
import com.gj.GuaJiu.mvp.contract.AddAddressContract;
import com.gj.GuaJiu.mvp.presenter.AddAddressPresenter;
import com.gj.GuaJiu.tool.HideImeUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.view.TitleView;
import com.jess.arms.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseMvpActivity<AddAddressPresenter> implements AddAddressContract.View {

   @BindView(R.id.title)
   TitleView mTitleView;
   @BindView(R.id.cb_default)
   CheckBox mCheckBox;
   @BindView(R.id.et_house_address)
   EditText etHouseAddress;
   @BindView(R.id.et_name)
   EditText etName;
   @BindView(R.id.et_phone_number)
   EditText etPhone;
   @BindView(R.id.tv_address)
   TextView tv_address;
   /**
    * The lists run in parallel: options1Items2.get(i) holds the cities of province i and
    * options1Items3.get(i).get(j) the counties of city j in that province, so one picker position
    * indexes all three.
    */
   private List<RegionBean> options1Items = new ArrayList<>();
   private ArrayList<ArrayList<RegionBean.SubsBeanX>> options1Items2 = new ArrayList<>();
   private ArrayList<ArrayList<ArrayList<RegionBean.SubsBeanX.SubsBean>>> options1Items3 = new ArrayList<>();
   /**
    * Zero means a new address and any other value the id being edited; the same value goes to
    * getInnerData and to saveAddress.
    */
   private int mId;
   private OptionsPickerView mPvOptions;
   AddressDataEntity mDataEntity;
   String opt1tx, opt2tx, opt3tx;
   /**
    * Region ids sent on save: preset from the stored record in onSuccess, then replaced by picker
    * choices, with -1 when the chosen level has no entries.
    */
   int opt1Code, opt2Code, opt3Code;
   int opt1Position = 0, opt2Position = 0, opt3Position = 0;

   @Override
   public int getLayoutId() {
      return R.layout.activity_add_address;
   }

   @Override
   public void initView() {
      mPresenter = new AddAddressPresenter(this);
      mPresenter.attachView(this);
      // wrap takes the content view's first child, so the layout must already be inflated when
      // this runs.
      HideImeUtil.wrap(this);
      mId = getIntent().getIntExtra("address_id", 0);
      if (mId == 0) {
         mTitleView.setTitle("添加新地址");
      } else {
         mTitleView.setTitle("修改地址");
      }
      mPresenter.getInnerData(mId);
      initPickerView();
   }

   private void initPickerView() {
      mPvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
         //返回的分别是三个级别的选中位置
         LogUtils.debugInfo("test-->" + options1 + "," + options2 + "," + options3);
         // Names fall back to empty text and ids to -1 when the region lists are empty; the county
         // checks also cover provinces whose county list successRegion left empty.
         opt1tx = options1Items.size() > 0
                 ? options1Items.get(options1).getPickerViewText() : "";

         opt2tx = options1Items2.size() > 0
                 ? options1Items2.get(options1).get(options2).getPickerViewText() : "";

         opt3tx = (options1Items2.size() > 0 && options1Items3.get(options1).size() > 0 &&
                 options1Items3.get(options1).get(options2).size() > 0)
                 ? options1Items3.get(options1).get(options2).get(options3).getPickerViewText() : "";

         opt1Code = options1Items.size() > 0
                 ? options1Items.get(options1).getId() : -1;
         opt2Code = options1Items2.size() > 0
                 && options1Items2.get(options1).size() > 0
                 ? options1Items2.get(options1).get(options2).getId() : -1;
         opt3Code = options1Items2.size() > 0
                 && options1Items3.get(options1).size() > 0
                 && options1Items3.get(options1).get(options2).size() > 0
                 ? options1Items3.get(options1).get(options2).get(options3).getId() : -1;
         // The label joins the three names with spaces, the same form onSuccess builds from
         // region_names.
         String tx = opt1tx + " " + opt2tx + " " + opt3tx;
         tv_address.setText(tx);
         LogUtils.debugInfo("info--", tx);
      })
              .setTitleText("城市选择")
              .setTitleColor(Color.BLACK)
              .setDividerColor(Color.parseColor("#F1F1F1"))
              .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
              .setTextColorOut(Color.GRAY)
              .setBgColor(Color.WHITE)
              .setTitleBgColor(Color.WHITE)
              .setCancelColor(Color.GRAY) //取消按钮文字颜色
              .setSubmitColor(Color.parseColor("#F13927")) //确定按钮文字颜色
              .setTypeface(getResources().getFont(R.font.pingfang_medium))
              .setContentTextSize(18)//滚轮文字大小
              .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
              .setCyclic(false, false, false)//循环与否
              .setSelectOptions(0)  //设置默认选中项
              .setOutSideCancelable(false)//点击外部dismiss default true
              .isDialog(false)//是否显示为对话框样式
               .isRestoreItem(true)//切换时，是否还原，设置默认选中第一项。
              .build();

      // The picker's dialog is restyled only when one exists: the container spans the full width
      // at the bottom, with a slide animation and a light 0.1 dim.
      Dialog mDialog = mPvOptions.getDialog();
      if (mDialog != null) {
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 Gravity.BOTTOM);
         params.leftMargin = 0;
         params.rightMargin = 0;
         mPvOptions.getDialogContainerLayout().setLayoutParams(params);
         Window dialogWindow = mDialog.getWindow();
         if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.1f);
         }
      }
   }

   @OnClick({R.id.tv_address, R.id.tv_save_info})
   void click(View view) {
      // Checks run in order and stop at the first empty field with one toast; the region check
      // reads the label text, so a label filled from a stored record passes without opening the
      // picker.
      if (view.getId() == R.id.tv_save_info) {
         final String name = etName.getText().toString();
         final String phone = etPhone.getText().toString();
         final String address = etHouseAddress.getText().toString();
         if (TextUtils.isEmpty(name)) {
            ToastUtil.showMsg(this, "请输入收货人");
         } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg(this, "请输入手机号");
         } else if (TextUtils.isEmpty(tv_address.getText().toString())) {
            ToastUtil.showMsg(this, "请选择收货地区");
         } else if (TextUtils.isEmpty(address)) {
            ToastUtil.showMsg(this, "请输入详细地址");
         } else {
            mPresenter.saveAddress(mId, name, phone, opt1Code, opt2Code, opt3Code, address, mCheckBox.isChecked() ? 1 : 0);
         }
      } else if (view.getId() == R.id.tv_address) {
         //条件选择器
         if (options1Items != null && options1Items.size() != 0 || mPresenter == null) {
            // && binds tighter than ||, so the picker opens when regions are loaded or there is no
            // presenter; otherwise the loaded record's region file is requested, and successRegion
            // then opens the picker itself.
            mPvOptions.show();
         } else {        //request data
            mPresenter.sendRequestWithOkHttp(mDataEntity.getRegion_file());
         }
      }
   }

   @Override
   public void onSuccess(AddressDataEntity bean) {
      mPresenter.sendRequestWithOkHttp(bean.getRegion_file());
      mDataEntity = bean;
      etName.setText(TextUtils.isEmpty(bean.getInfo().getName()) ? "" : bean.getInfo().getName());
      etHouseAddress.setText(TextUtils.isEmpty(bean.getInfo().getAddress()) ? "" : bean.getInfo().getAddress());
      etPhone.setText(TextUtils.isEmpty(bean.getInfo().getMobile()) ? "" : bean.getInfo().getMobile());
      // Stored ids arrive as strings: empty ones become 0, and non-numeric ones make parseInt
      // throw NumberFormatException.
      opt1Code = TextUtils.isEmpty(bean.getInfo().getProvince()) ? 0 : Integer.parseInt(bean.getInfo().getProvince());
      opt2Code = TextUtils.isEmpty(bean.getInfo().getCity()) ? 0 : Integer.parseInt(bean.getInfo().getCity());
      opt3Code = TextUtils.isEmpty(bean.getInfo().getCounty()) ? 0 : Integer.parseInt(bean.getInfo().getCounty());
      // region_names is comma-separated; commas become spaces to match the picker's label format.
      tv_address.setText(bean.getInfo().getRegion_names().replace(",", " "));
      mCheckBox.setChecked(bean.getInfo().getIs_default() == 1 ? true : false);
   }

   @Override
   public void successSave(AddressEntity entity) {
      // The saved entity goes to EventBus subscribers, then finish runs 500 ms later through a
      // Handler on the current thread's looper.
      EventBus.getDefault().post(entity);
      new Handler().postDelayed(this::finish, 500);
   }

   @Override
   public void successRegion(List<RegionBean> bean) {
      options1Items = bean;
      for (int i = 0; i < bean.size(); i++) {//遍历省份
         ArrayList<RegionBean.SubsBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
         ArrayList<ArrayList<RegionBean.SubsBeanX.SubsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
         // A province without cities gets one empty placeholder city so the second wheel has an
         // entry; its county list stays empty, which the picker callback checks for.
         if (bean.get(i).getSubs() == null || bean.get(i).getSubs().size() == 0) {//该省的城市列表为空
            CityList.add(new RegionBean.SubsBeanX());
         } else CityList.addAll(bean.get(i).getSubs());
         for (int j = 0; j < bean.get(i).getSubs().size(); j++) {
            ArrayList<RegionBean.SubsBeanX.SubsBean> city_AreaList = new ArrayList<>();
            // Likewise, a city without counties gets one empty placeholder county.
            if (bean.get(i).getSubs().get(j).getSubs() == null || bean.get(i).getSubs().get(j).getSubs().size() == 0) {//添加城市数据
               city_AreaList.add(new RegionBean.SubsBeanX.SubsBean());
            } else city_AreaList.addAll(bean.get(i).getSubs().get(j).getSubs());
            Province_AreaList.add(city_AreaList);
         }
         options1Items2.add(CityList);
         options1Items3.add(Province_AreaList);
      }
      // The lists go to the picker and it opens at once, so a tap that triggered the region
      // request ends with the picker on screen.
      mPvOptions.setPicker(options1Items, options1Items2, options1Items3);
      mPvOptions.setSelectOptions(-1, 0, 0);//设置选中项的坐标
      mPvOptions.show();
   }

   private void setPvPosition() {
      for (int i = 0; i < options1Items.size(); i++) {
         if (String.valueOf(options1Items.get(i).getId()).equals(mDataEntity.getInfo().getProvince())) {
            opt1Position = i;
         }
      }
      for (int i = 0; i < options1Items2.get(opt1Position).size(); i++) {
         if (String.valueOf(options1Items2.get(opt1Position).get(i).getId()).equals(mDataEntity.getInfo().getCity())) {
            opt2Position = i;
         }
      }
      for (int i = 0; i < options1Items3.get(opt1Position).get(opt2Position).size(); i++) {
         if (String.valueOf(options1Items3.get(opt1Position).get(opt2Position).get(i).getId()).equals(mDataEntity.getInfo().getCounty())) {
            opt3Position = i;
         }
      }
      LogUtils.debugInfo("test2-->" + opt1Position + "," + opt2Position + "," + opt3Position);
   }


}

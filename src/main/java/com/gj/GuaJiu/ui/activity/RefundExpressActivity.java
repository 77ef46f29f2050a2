/*
 * Collects return-shipping details for a refund: a carrier, a tracking number, a note and up to
 * three photos. On start the presenter loads the carriers and goods for the form, and onSuccess
 * turns the carriers into a picker that sets express_company_id. Photos come from the album or
 * camera after permission checks, are compressed with Luban and kept in fileList, which the
 * adapter displays. On submit the photos are uploaded one at a time as base64 text, successImage
 * chains each next upload through imgPos, and after the last one submitExpress sends the joined
 * file names; successSubmit closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.BankInnerEntity;
import com.gj.GuaJiu.entity.ExpressEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.mvp.contract.RefundExpressContract;
import com.gj.GuaJiu.mvp.presenter.RefundExpressPresenter;
import com.gj.GuaJiu.tool.GlideEngine;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.SharedPreferencesUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.FeedBackAdapter;
import com.gj.GuaJiu.ui.adapter.OrderDetailAdapter;
import com.gj.GuaJiu.ui.dialog.BankSelectPop;
import com.gj.GuaJiu.ui.dialog.TakePhotoPoP;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 退货填写物流
 */
public class RefundExpressActivity extends BaseMvpActivity<RefundExpressPresenter> implements RefundExpressContract.View {

    @BindView(R.id.photo_add)
    ImageView photo_add;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_express_no)
    EditText etNo;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Carrier picker; it stays null until the carrier data arrives, so earlier taps on the company
     * row do nothing.
     */
    private BankSelectPop mSelectPop;
    private FeedBackAdapter adapter;
    /**
     * Chosen photo files; the adapter displays this same list, so changes here need a notify call
     * to show.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * File names returned by the uploads, in the order the uploads finished.
     */
    private List<String> upLoadUrl = new ArrayList<>();
    /**
     * -1 means no carrier has been chosen yet, and submit refuses to proceed.
     */
    private int express_company_id =-1;
    private int refund_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_express;
    }

    /**
     * Index in fileList of the photo currently being uploaded.
     */
    private int imgPos = 0;
    @Override
    public void initView() {
        mPresenter = new RefundExpressPresenter(this);
        mPresenter.attachView(this);
        refund_id=getIntent().getIntExtra("refund_id",-1);
        mPresenter.getExpressSubmitData();
        // Shows the phone number saved in shared preferences, or an empty string when none is
        // stored.
        tvPhone.setText(SharedPreferencesUtil.getString("phone",""));
        initRv();
    }


    private void initRv() {
        adapter=new FeedBackAdapter(fileList);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.delete_img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes the tapped photo, then shows the add button again once fewer than three
                // remain.
                fileList.remove(position);
                adapter.notifyDataSetChanged();
                if(fileList.size()<3){
                    photo_add.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.rl_company, R.id.tv_submit, R.id.photo_add})
    void click(View view) {
        if (view.getId() == R.id.rl_company) {
            if (mSelectPop != null)
                new XPopup.Builder(this)
                        .atView(view)
                        .dismissOnTouchOutside(false)
                        .asCustom(mSelectPop)
                        .show();
        } else if (view.getId() == R.id.tv_submit) {
            // Validation order: the tracking number is checked first, then the carrier.
            if (TextUtils.isEmpty(etNo.getText().toString())) {
                ToastUtil.showMsgShort(this, "请填写物流单号");
                return;
            }
            if(express_company_id==-1){
                ToastUtil.showMsgShort(this, "请选择物流公司");
                return;
            }
            // Resetting the index and the collected names lets a repeated submit start again from
            // the first photo without carrying names from an earlier attempt.
            imgPos = 0;
            upLoadUrl.clear();
            if(fileList.size()!=0){
                mPresenter.image(fileBase64String(fileList.get(imgPos).getPath()));
            }else{
                // With no photos, the form is submitted at once with an empty image string.
                mPresenter.submitExpress(refund_id+"",etNo.getText().toString(),express_company_id,et_content.getText().toString(),"");
            }
        }else if (view.getId() == R.id.photo_add) {
            checkQx();
        }
    }

    @Override
    public void onSuccess(ExpressEntity expressEntity) {
        // Each time the data arrives, the picker is rebuilt; choosing a carrier shows its name and
        // stores its id for submit.
        mSelectPop = new BankSelectPop(this, 2, expressEntity.getExpress_companys(), new BankSelectPop.onSelectListener() {
            @Override
            public void onSelect(BankInnerEntity.BankListBean company) {
                tvCompany.setText(company.getName());
                express_company_id =company.getId();
            }
        });
        tvOrderNo.setText(String.format(Locale.getDefault(),"订单号：%s",expressEntity.getOrder_no()));
        OrderDetailAdapter adapter=new OrderDetailAdapter(expressEntity.getGoods_list());
        rvGoods.setAdapter(adapter);
    }

    @Override
    public void successSubmit() {
        finish();
    }

    @Override
    public void successImage(ShareEntity entity) {
        upLoadUrl.add(entity.getFilename());
        LogUtil.i("测试--》" + upLoadUrl.size() + "," + upLoadUrl);
        // More files remain, so the next one is uploaded. With two files, the first success moves
        // imgPos from 0 to 1 and uploads the second, and the second success reaches the else
        // branch.
        if (fileList.size() - 1 > imgPos) {
            imgPos = imgPos + 1;
            mPresenter.image(fileBase64String(fileList.get(imgPos).getPath()));
        }else{
            String path="";
            // Each name is prepended followed by a comma, and the final trailing comma is cut off.
            // For example, names [a, b] give "a," then "b,a,", and "b,a" is submitted.
            for (int i=0;i<upLoadUrl.size();i++){
                path=String.format("%s,%s",upLoadUrl.get(i),path);
            }
            mPresenter.submitExpress(refund_id+"",etNo.getText().toString(),express_company_id,et_content.getText().toString(),path.substring(0,path.length()-1));
        }
    }

    private TakePhotoPoP mCustomPopup;

    private void checkQx() {
        // All three permissions in PERMS must be granted before the photo-source popup opens;
        // otherwise they are requested with code 10001.
        if (EasyPermissions.hasPermissions(this, PERMS)) {
            //有权限直接执行操作
            mCustomPopup = new TakePhotoPoP(this,onClickListener);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)//触摸外部关闭
                    .asCustom(mCustomPopup)
                    .show();
        } else {
            //没有权限申请权限
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";//权限请求说明
    int PERMISSION_STORAGE_CODE = 10001;//权限请求code
    String[] PERMS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 判断设备是否有SD卡
     */
    public static boolean hasSdcard() {
        // True only when the external storage state is MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pickPhotoBtn://选择相册
                    // Album and camera both use request code 101, which onActivityResult handles.
                    EasyPhotos.createAlbum(RefundExpressActivity.this, false,false, GlideEngine.getInstance()).start(101);
                    break;
                case R.id.takePhotoBtn://选择拍照
                    if (hasSdcard()) {
                        EasyPhotos.createCamera(RefundExpressActivity.this,true).setFileProviderAuthority(getPackageName() + ".fileprovider").start(101);
                        DataHelper.setStringSF(RefundExpressActivity.this,"isshowgesture","1");
                    } else {
                        ToastUtil.showMsg(RefundExpressActivity.this,"设备没有SD卡！");
                    }
                    break;
                case R.id.cancelBtn:
                    mCustomPopup.dismiss();
                    break;
            }
        }
    };

    /**
     * Reads the whole file into memory and returns it as base64 text with a
     * "data:image/png;base64," prefix whatever the file type. Any exception makes it return null.
     */
    private String fileBase64String(String filePath) {
        try {
            FileInputStream inputStream = new FileInputStream(filePath);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len=inputStream.read(buffer))>=0){
                outputStream.write(buffer,0,len);
            }
            inputStream.close();
            return "data:image/png;base64," + Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        }catch (Exception e){
            return null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled, and the photo-source popup is
        // closed first.
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) return;
            if (mCustomPopup != null) {
                mCustomPopup.dismiss();
            }
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                List<File> file = new ArrayList<>();
                // A null photo list is treated as empty, so no files are loaded.
                for (int i = 0;i<(resultPhotos!=null?resultPhotos.size():0);i++){
                    file.add(new File(resultPhotos.get(i).path));
                }
                // Luban skips files of 100 KB or less, and the filter keeps empty paths and .gif
                // files out of compression.
                Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onSuccess(File file) {
                        // GIF results are rejected with a message and never added to the list.
                        if(file.getName().toLowerCase().endsWith(".gif")){
                            ToastUtil.showMsg(RefundExpressActivity.this,"上传格式不正确,请重新上传");
                            return;
                        }
                        fileList.add(file);
                        // The add button is hidden when the list reaches exactly three photos.
                        if(fileList.size()==3){
                            photo_add.setVisibility(View.GONE);
                        }
                        LogUtil.d("测试-------》"+fileList.toString());
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();

            }
        }
    }
}

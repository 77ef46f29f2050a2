/*
 * Collects a refund request for one order: a reason picked from a popup, free text, and up to
 * three photos, then submits it through ApplyRefundPresenter. On resume it loads the order's
 * refund data (order number, amount, reason list) into mDataBean and the labels. Photos come from
 * the camera or album, are compressed with Luban and kept in fileList. On submit they are uploaded
 * one at a time as Base64 strings, each successImage call sending the next, and after the last one
 * the returned file names are joined and sent with the application. A successful application opens
 * the refund detail screen, posts an EventBus message and closes this screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.Manifest;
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
import com.gj.GuaJiu.entity.ApplyDataBean;
import com.gj.GuaJiu.entity.OrderDetailEntity;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.mvp.contract.ApplyRefundContract;
import com.gj.GuaJiu.mvp.presenter.ApplyRefundPresenter;
import com.gj.GuaJiu.tool.GlideEngine;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.FeedBackAdapter;
import com.gj.GuaJiu.ui.dialog.RefundResonPop;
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

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/***
 *
 * 申请退款
 */
public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements ApplyRefundContract.View, RefundResonPop.ResonTextInterface {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private FeedBackAdapter adapter;
    @BindView(R.id.photo_add)
    ImageView photo_add;

    /**
     * Compressed photos waiting to be uploaded, also the adapter's data; the add button hides when
     * it reaches three.
     */
    private List<File> fileList = new ArrayList<>();

    /**
     * Server file names returned for each uploaded photo, in upload order; emptied at the start of
     * each submit.
     */
    private List<String> upLoadUrl = new ArrayList<>();
    /**
     * Index in fileList of the photo being uploaded now; successImage moves it forward.
     */
    private int imgPos = 0;
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;

    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.layout_type)
    TextView layout_type;
    RefundResonPop refundResonPop;
    /**
     * -1 means no reason has been picked yet; submit is refused until getResonText stores a real
     * id.
     */
    private int reason_id = -1;
    private int mId;
    ApplyDataBean mDataBean;

    @Override
    public void initView() {
        mPresenter = new ApplyRefundPresenter(this);
        mPresenter.attachView(this);
        // Without an order id (default -1) onResume never loads the refund data.
        mId = getIntent().getIntExtra("order_id", -1);
        mType = getIntent().getIntExtra("type", 1);
        initRv();
    }

    private void initRv() {

        adapter = new FeedBackAdapter(fileList);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.delete_img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                fileList.remove(position);
                adapter.notifyDataSetChanged();
                // Removing a photo takes the count below three, so the add button comes back.
                if (fileList.size() < 3) {
                    photo_add.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mId != -1) {
            // Loaded on every resume, so the labels and reason list are fetched again after
            // returning from the camera or album too.
            mPresenter.getApplyData(mId + "");
        }
    }

    int PERMISSION_STORAGE_CODE = 10001;
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    private int mType = 1;

    @OnClick({R.id.photo_add, R.id.layout_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (reason_id == -1) {
                    ToastUtil.showMsg(this, "请选择退款原因");
                    return;
                }

                // Resetting the index and the name list lets a repeated submit start the upload
                // chain from the first photo again.
                imgPos = 0;
                upLoadUrl.clear();
                if (fileList.size() == 0) {
                    // With no photos the application goes out at once with an empty images string,
                    // and successImage is never reached.
                    mPresenter.submitApply(mId + "", mType, reason_id, et_content.getText().toString(), "");
                } else
                    mPresenter.image(fileBase64String(fileList.get(imgPos).getPath()));

                break;
            case R.id.layout_type:
                // The reason list comes from mDataBean, so this relies on onSuccess having already
                // run for this order.
                refundResonPop = new RefundResonPop(this, mDataBean.getRefund_reasons(), onItemClickListener);
                refundResonPop.setResonTextInterface(this);
                new XPopup.Builder(this)
                        .atView(view)
                        .dismissOnTouchOutside(true)
                        .asCustom(refundResonPop)
                        .show();

                break;
            case R.id.photo_add:

                checkQx();
                break;

        }
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    @Override
    public int getLayoutId() {

        return R.layout.activity_apply_refund;
    }

    @Override
    public void onSuccess(ApplyDataBean applyDataBean) {
        mDataBean = applyDataBean;
        tv_order_no.setText(applyDataBean.getOrder_no());
        tv_pay_money.setText(String.format("不可修改，最多%s", applyDataBean.getAmount()));
        pay_money.setText(applyDataBean.getAmount());
    }

    @Override
    public void onApplySuccess(OrderDetailEntity orderDetailEntity) {
        Intent intent = new Intent(this, RefundDetailActivity.class);
        intent.putExtra("refund_id", orderDetailEntity.getRefund_id());
        startActivity(intent);
        EventBus.getDefault().post("关闭退款选择");
        finish();
    }

    private TakePhotoPoP mCustomPopup;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.takePhotoBtn:
                    // The camera only starts when external storage is mounted; camera and album
                    // results both return under request code 101.
                    if (hasSdcard()) {
                        EasyPhotos.createCamera(ApplyRefundActivity.this, true)
                                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                                .start(101);
                        DataHelper.setStringSF(ApplyRefundActivity.this, "isshowgesture", "1");
                    } else {
                        ToastUtil.showMsg(ApplyRefundActivity.this, "设备没有SD卡！");
                    }
                    break;
                case R.id.pickPhotoBtn:
                    EasyPhotos.createAlbum(ApplyRefundActivity.this, false, false, GlideEngine.getInstance())
                            .start(101);

                    break;
                case R.id.cancelBtn:
                    mCustomPopup.dismiss();
                    break;
            }
        }
    };

    String[] PERMS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void successImage(ShareEntity entity) {
        upLoadUrl.add(entity.getFilename());
        LogUtil.i("测试--》" + upLoadUrl.size() + "," + upLoadUrl);
        // With three photos: after the first reply imgPos is 0 and 2 > 0, so photo 1 is sent;
        // after the second 2 > 1, so photo 2 is sent; after the third 2 > 2 is false and the
        // application is submitted.
        if (fileList.size() - 1 > imgPos) {
            ++imgPos;
            mPresenter.image(fileBase64String(fileList.get(imgPos).getPath()));
        } else {
            String images = "";
            // Each name goes in front of the string built so far, so names a, b give "a," then
            // "b,a,"; the substring drops the trailing comma, leaving "b,a" in reverse upload
            // order. upLoadUrl holds at least one name here, so the string is never empty.
            for (int i = 0; i < upLoadUrl.size(); i++) {
                images = String.format("%s,%s", upLoadUrl.get(i), images);
            }
            mPresenter.submitApply(mId + "", mType, reason_id, et_content.getText().toString(), images.substring(0, images.length() - 1));
        }
    }

    private void checkQx() {
        //是否拥有访问外部存储设施权限
        if (EasyPermissions.hasPermissions(ApplyRefundActivity.this, PERMS)) {
            mCustomPopup = new TakePhotoPoP(ApplyRefundActivity.this, onClickListener);
            new XPopup.Builder(ApplyRefundActivity.this)
                    .dismissOnTouchOutside(true)
                    .asCustom(mCustomPopup)
                    .show();
        } else {
            EasyPermissions.requestPermissions(ApplyRefundActivity.this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    /**
     * 设备是否拥有SD卡
     *
     * @return true 有，false 没有， sd卡不可用
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as available; read-only or removed storage returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 将文件转换成Base64编码
     * 1.先将文件转换成字节数数
     * 2.将字节数组转换成String
     *
     * @return
     */
    private String fileBase64String(String path) {
        try {
            FileInputStream inputFile = new FileInputStream(path);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Reads until read returns -1; a zero-length read writes nothing and the loop
            // continues.
            while ((len = inputFile.read(buffer)) >= 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            inputFile.close();
            String base64String = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            // The same png data-URI prefix is added for every file, and any failure while reading
            // makes the method return null.
            base64String = "data:image/png;base64," + base64String;
            return base64String;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, and the photo popup is left as it
        // is.
        if (RESULT_OK == resultCode && data != null) {
            if (mCustomPopup != null) {
                mCustomPopup.dismiss();
            }
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                List<File> filePath = new ArrayList<>();
                // A missing photo list gives zero iterations, so Luban is handed an empty list.
                for (int i = 0; i < (resultPhotos != null ? resultPhotos.size() : 0); i++) {
                    filePath.add(new File(resultPhotos.get(i).path));
                }

                Luban.with(this)
                        .load(filePath)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Gifs reach this callback uncompressed because of the filter and
                                // are rejected here, so they never enter fileList.
                                if (file.getName().toLowerCase().endsWith(".gif")) {
                                    ToastUtil.showMsg(ApplyRefundActivity.this, "上传格式不正确,请重新上传");
                                    return;
                                }
                                fileList.add(file);
                                // Each compressed file arrives in its own onSuccess call, and the
                                // add button hides once the count hits three.
                                if (fileList.size() == 3) {
                                    photo_add.setVisibility(View.GONE);
                                }
                                LogUtil.d("测试-------》" + fileList.toString());
                                adapter.notifyDataSetChanged();

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }
        }
    }

    @Override
    public void getResonText(ApplyDataBean.RefundReasonsBean txt) {
        // Called by RefundResonPop when a reason is picked; keeps its id for submit and shows its
        // name on the selector.
        reason_id = txt.getId();
        layout_type.setText(txt.getName());
    }
}

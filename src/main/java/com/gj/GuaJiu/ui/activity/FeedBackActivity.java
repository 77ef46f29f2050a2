/*
 * Collects a feedback report (a type, up to 200 characters of text and up to three photos) and
 * submits it through the presenter. initView requests the type list, which onSuccess loads into
 * mTypeList with the first entry checked; the type popup then updates typePos. Photos come from
 * the camera or album after a permission check, are compressed, and are appended to fileList,
 * which the adapter displays. Submitting uploads the photos one at a time as Base64 strings, each
 * next upload started from successImage. Only after the last one does it send the report with the
 * joined file names, and successSubmit closes the screen.
 */
package com.gj.GuaJiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.FeedbackBean;
import com.gj.GuaJiu.entity.ShareEntity;
import com.gj.GuaJiu.entity.TypeChooseBean;
import com.gj.GuaJiu.mvp.contract.FeedBackContract;
import com.gj.GuaJiu.mvp.presenter.FeedBackPresenter;
import com.gj.GuaJiu.tool.GlideEngine;
import com.gj.GuaJiu.tool.LogUtil;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.adapter.FeedBackAdapter;
import com.gj.GuaJiu.ui.dialog.FeedBackTypePop;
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

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 反馈
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private FeedBackAdapter adapter;
    @BindView(R.id.photo_add)
    ImageView photo_add;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_type)
    TextView tv_type;
    FeedBackTypePop feedBackTypePop;
    private List<TypeChooseBean> mTypeList = new ArrayList<>();
    private List<File> fileList = new ArrayList<>();
    private List<String> upLoadUrl = new ArrayList<>();

    /**
     * Called from the type popup: it moves the check mark to the tapped type and records its index
     * in typePos, which submission reads later.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            typePos = position;
            for (TypeChooseBean bean:mTypeList){
                bean.setChecked(false);
            }
            mTypeList.get(position).setChecked(true);
            tv_type.setText(mTypeList.get(position).getName());
            feedBackTypePop.dismiss();
        }
    };

    /**
     * 存储与相机权限
     */
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    int PERMISSION_STORAGE_CODE = 10001;
    @AfterPermissionGranted(10001)
    public void onPermissionSuccess() {
    }
    /**
     * All three must be held before the camera/album popup is shown.
     */
    String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private TakePhotoPoP mCustomPopup;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //拍照
                case R.id.takePhotoBtn:
                    if (hasSdcard()) {
                        // Camera and album both start with request code 101, which
                        // onActivityResult uses to collect the chosen photos.
                        EasyPhotos.createCamera(FeedBackActivity.this, true)
                                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                                .start(101);
                        DataHelper.setStringSF(FeedBackActivity.this, "isshowgesture", "1");
                    } else {
                        ToastUtil.showMsg(FeedBackActivity.this, "设备没有SD卡！");
                    }
                    break;
                //相册选择
                case R.id.pickPhotoBtn:
                    EasyPhotos.createAlbum(FeedBackActivity.this, false, false, GlideEngine.getInstance())
                            .start(101);
                    break;
                //取消
                case R.id.cancelBtn:
                    mCustomPopup.dismiss();
                    break;
            }
        }
    };

    @Override
    public void initView() {
        mPresenter = new FeedBackPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getPublishData();
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Once the trimmed text exceeds 200 characters, the field is reset to its first 200
            // characters and the cursor moved to the end. setText fires this watcher again, but
            // the new text is then within the limit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当edittext的值大于某个值时，提示达到上限，去除edittext里面的值。
                if (s.toString().trim().length() > 200) {
                    //只保留前200个字符
                    et_content.setText(s.toString().substring(0, 200));
                    et_content.setSelection(200);//将光标移至最后。
                    ToastUtil.showMsg(FeedBackActivity.this, "您最多可以输入200字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initRv();
    }

    private void initRv(){
        adapter = new FeedBackAdapter(fileList);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.delete_img);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Removes the photo whose delete icon was tapped; falling below three re-shows the
                // add button that the compression callback hides.
                fileList.remove(i);
                adapter.notifyDataSetChanged();
                if (fileList.size()<3) photo_add.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @OnClick({R.id.layout_type,R.id.photo_add,R.id.tv_feedback_record,R.id.tv_submit})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.layout_type:
                // A new popup is built on each tap over the same mTypeList objects, so the checked
                // flag set by an earlier choice carries over.
                feedBackTypePop = new FeedBackTypePop(this, mTypeList,onItemClickListener);
                new XPopup.Builder(this)
                        .atView(view)
                        .dismissOnTouchOutside(true)
                        .asCustom(feedBackTypePop)
                        .show();
                break;
            case R.id.photo_add:
                checkQx();
                break;
            case R.id.tv_feedback_record:
                startActivity(new Intent(this,FbRecordActivity.class));
                break;
            case R.id.tv_submit:
                // A type counts as chosen once the list has loaded, because onSuccess always
                // checks the first entry.
                if (mTypeList.isEmpty()) {
                    ToastUtil.showMsg(this,"请选择反馈类型");
                    return;
                }
                if (et_content.getText().toString().length()==0) {
                    ToastUtil.showMsg(this,"请输入问题/意见描述");
                    return;
                }
                // Resets the upload chain so a repeated submit starts from the first photo with no
                // file names left over. With no photos, the report is sent at once with an empty
                // image string.
                imgPos=0;
                upLoadUrl.clear();
                if (fileList.size()==0)
                    mPresenter.submitPublish(mTypeList.get(typePos).getTypeId(),et_content.getText().toString(),"");
                else
                    mPresenter.image(fileBase64String(fileList.get(imgPos).getPath()));
                break;
        }
    }

    private void checkQx(){
        //检测存储与相机权限
        if (EasyPermissions.hasPermissions(this, PERMS)) {
            mCustomPopup =
                    new TakePhotoPoP(FeedBackActivity.this, onClickListener);
            new XPopup.Builder(FeedBackActivity.this)
                    .dismissOnTouchOutside(true)
                    .asCustom(mCustomPopup)
                    .show();
        } else {
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when some permission is marked never-ask-again; other
        // denials do nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onSuccess(FeedbackBean bean) {
        // Types are appended in server order, each unchecked. The first is then checked and shown,
        // which needs at least one type in the response and matches typePos's default of 0.
        for (FeedbackBean.TypesBean typesBean:bean.getTypes()){
            mTypeList.add(new TypeChooseBean(typesBean.getName(),false,typesBean.getId()));
        }
        mTypeList.get(0).setChecked(true);
        tv_type.setText(mTypeList.get(0).getName());
    }

    @Override
    public void successSubmit() {
        // The screen closes only after the presenter reports the report was accepted.
        finish();
    }

    @Override
    public void successImage(ShareEntity entity) {
        upLoadUrl.add(entity.getFilename());
        LogUtil.i("测试--》"+upLoadUrl.size()+","+upLoadUrl);
        // Uploads continue while a later photo exists. With 3 files: at imgPos 0, 2>0 uploads
        // index 1; at imgPos 1, 2>1 uploads index 2; at imgPos 2, 2>2 fails and the report is
        // sent.
        if (fileList.size()-1>imgPos) mPresenter.image(fileBase64String(fileList.get(++imgPos).getPath()));
        else{
            String uploadUrlStr = "";
            // Each name is prepended, so uploads a, b, c build "c,b,a," and the substring below
            // drops the trailing comma. The server gets the names in reverse upload order.
            for (int i=0;i<upLoadUrl.size();i++){
                uploadUrlStr = String.format("%s,%s",upLoadUrl.get(i),uploadUrlStr);
            }
            mPresenter.submitPublish(mTypeList.get(typePos).getTypeId(),et_content.getText().toString(),uploadUrlStr.substring(0,uploadUrlStr.length()-1));
        }
    }

    /**
     * Index into mTypeList of the chosen type, read when the report is submitted.
     */
    public int typePos = 0;

    /**
     * Reads the whole file into memory in 1 KB chunks and Base64-encodes it with Base64.DEFAULT,
     * which inserts line breaks, always under a PNG data-URI prefix. Any failure while reading
     * returns null instead of throwing.
     */
    private String fileBase64String(String fileUri) {
        try {
            FileInputStream inputFile = new FileInputStream(fileUri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = inputFile.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, n);
            }
            inputFile.close();
            byte[] outputByte = outputStream.toByteArray();
            String base64 = Base64.encodeToString(outputByte, Base64.DEFAULT);
            return "data:image/png;base64," + base64;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Index in fileList of the photo currently being uploaded; submit resets it and successImage
     * advances it.
     */
    private int imgPos = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result ends here. For the permission request code, it only shows a
        // toast saying whether the permissions are now held.
        if (resultCode != RESULT_OK || data == null) {
            if (requestCode == PERMISSION_STORAGE_CODE) {
                if (EasyPermissions.hasPermissions(FeedBackActivity.this, PERMS)) {
                    Toast.makeText(FeedBackActivity.this, "权限申请成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(FeedBackActivity.this, "权限申请失败!", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        // Closes the camera/album popup once a result has come back.
        if (mCustomPopup != null) {
            mCustomPopup.dismiss();
        }
        if (requestCode == 101) {
            List<File> files = new ArrayList<>();
            List<Photo> resultPhotos =
                    data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            // A missing photo list counts as zero photos, so Luban receives an empty list.
            for (int i = 0, s = resultPhotos != null ? resultPhotos.size() : 0; i < s; i++) {
                Photo photo = resultPhotos.get(i);
                File oldFile = new File(photo.path);
                files.add(oldFile);
            }

            // Luban reports each output file to onSuccess one at a time; files under 100 KB are
            // passed through uncompressed.
            Luban.with(FeedBackActivity.this)
                    .load(files)//压缩单张，多张用集合或者数组
                    .ignoreBy(100)//不压缩大小，单位kb   （低于100kb不压缩）
                    .filter(new CompressionPredicate() {
                        //指定不压缩的条件，当开发者指定了一些在某些条件下不进行压缩的需求时，就需要调用 filter() 方法并在其接口中指定条件
                        @Override
                        public boolean apply(String path) {
                            // Returning false skips compression, here for empty paths and GIFs.
                            return !(TextUtils.isEmpty(path) ||
                                    path.toLowerCase().endsWith(".gif"));  //设置过滤后缀，且结果是boolean类型，  不进行压缩   可用于多条件
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {


                        }

                        @Override
                        public void onSuccess(File file) {
                            // GIFs arrive uncompressed and are rejected with a toast. Every other
                            // file joins fileList, and the add button hides once three are held.
                            if (!file.getName().toLowerCase().endsWith(".gif")) {
                                fileList.add(file);
                                if (fileList.size()==3) photo_add.setVisibility(View.GONE);
                                LogUtil.d("测试-------》"+fileList.toString());
                                adapter.notifyDataSetChanged();
                            } else {

                                ToastUtil.showMsg(FeedBackActivity.this, "上传格式不正确,请重新上传");

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //错误
                        }
                    }).launch();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and any @AfterPermissionGranted method for the code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

/*
 * Shows the user's profile, reloading avatar, nickname, birthday and invite code from the
 * presenter on every resume, and routes taps to the edit screens. Tapping the avatar checks camera
 * and storage permissions. If they are held, a popup offers album or camera capture through
 * EasyPhotos with request code 101; if not, a hint banner appears and the permissions are
 * requested. Photos returned for 101 are compressed with Luban, with GIFs excluded, read into a
 * base64 data-URI string and sent to the presenter, and successAvatar reloads the image.
 * Permission results pass through EasyPermissions, which hides the banner and can offer the app
 * settings screen after a permanent denial.
 */
package com.gj.GuaJiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gj.GuaJiu.R;
import com.gj.GuaJiu.base.BaseMvpActivity;
import com.gj.GuaJiu.entity.InfoEntity;
import com.gj.GuaJiu.entity.MyEntity;
import com.gj.GuaJiu.mvp.contract.UserContract;
import com.gj.GuaJiu.mvp.presenter.UserPresenter;
import com.gj.GuaJiu.tool.GlideEngine;
import com.gj.GuaJiu.tool.ToastUtil;
import com.gj.GuaJiu.ui.dialog.TakePhotoPoP;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.utils.DataHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import de.hdodenhof.circleimageview.CircleImageView;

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

public class UserActivity extends BaseMvpActivity<UserPresenter> implements UserContract.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.head_img)
    CircleImageView civPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_code)
    TextView tvInviteCode;
    String PERMISSION_STORAGE_MSG = "请授予权限，否则影响使用修改头像功能";
    int PERMISSION_STORAGE_CODE = 10001;
    String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Created in checkQx and dismissed by the cancel button or after a successful pick;
     * onActivityResult null-checks it because a result can arrive before any popup was made.
     */
    private TakePhotoPoP mCustomPopup;
    private BasePopupView mPopupView;
    /**
     * Holds either the real birth date or the birthday_tip string, and click compares against that
     * tip to decide what to pass on.
     */
    private String mBirthday;

    /**
     * Handles the buttons inside TakePhotoPoP. Album and camera both report back to
     * onActivityResult with request code 101.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancelBtn://取消
                    mCustomPopup.dismiss();
                    break;
                case R.id.pickPhotoBtn://从相册里选择
                    EasyPhotos.createAlbum(UserActivity.this, false, false, GlideEngine.getInstance())
                            .start(101);
                    break;
                case R.id.takePhotoBtn://拍照
                    if (hasSdcard()) {
                        // FileProvider authority built as package name plus ".fileprovider", which
                        // has to match a provider registered for the app or the camera launch
                        // fails.
                        EasyPhotos.createCamera(UserActivity.this, true)
                                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                                .start(101);
                        // Stores "1" under the key isshowgesture through DataHelper after starting
                        // the camera.
                        DataHelper.setStringSF(UserActivity.this, "isshowgesture", "1");
                    } else {
                        ToastUtil.showMsg(UserActivity.this, "设备没有SD卡！");
                    }
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public void initView() {
        mPresenter = new UserPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBaseInfo();
    }

    @OnClick({R.id.head_img, R.id.tv_nickname, R.id.layout_birthday, R.id.layout_code})
    void click(View v) {
        switch (v.getId()) {
            case R.id.head_img:
                checkQx();
                break;
            case R.id.tv_nickname:
                Intent intent = new Intent(this, EditNickNameActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_birthday:
                // While no birthday is set, the tip text is held here, so BirthdayActivity gets an
                // empty string instead of the tip.
                if (getResources().getString(R.string.birthday_tip).equals(mBirthday)) {
                    BirthdayActivity.startActivity(this, "");
                } else {
                    BirthdayActivity.startActivity(this, mBirthday);
                }
                break;
            case R.id.layout_code:
                // The invite code screen opens only while no code is shown; once a code exists the
                // tap does nothing.
                if (TextUtils.isEmpty(tvInviteCode.getText().toString())) {
                    InviteCodeActivity.startActivity(this);
                }
                break;
        }
    }


    /**
     * 检查权限
     */
    private void checkQx() {
        // All three PERMS must be held. If any is missing, the banner is shown and all of them are
        // requested again.
        if (EasyPermissions.hasPermissions(this, PERMS)) {
            mCustomPopup = new TakePhotoPoP(this, onClickListener);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(mCustomPopup).show();
        } else {
            showMsg();
            EasyPermissions.requestPermissions(this, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
        }
    }

    @AfterPermissionGranted(10001)
    public void onPermissionSuccess() {
    }

    private void showMsg() {
        llMsg.setVisibility(View.VISIBLE);
    }

    private void dismissMsg() {
        llMsg.setVisibility(View.GONE);
    }

    /**
     * True only for MEDIA_MOUNTED, so a read-only mount or removed storage returns false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSuccess(MyEntity.UserBean userBean) {
        Glide.with(this).load(userBean.getAvatar()).placeholder(R.mipmap.icon_head_photo).into(civPhoto);
        tvNickName.setText(userBean.getName());
        // An empty birth value, or one containing the placeholder text, shows the tip in red at
        // 12sp; otherwise the date shows in grey at 15sp.
        if (TextUtils.isEmpty(userBean.getBirth()) || userBean.getBirth().contains("未填写")) {
            mBirthday = getResources().getString(R.string.birthday_tip);
            tvBirthday.setTextColor(getResources().getColor(R.color.c_e50e0e));
            tvBirthday.setTextSize(12);
        } else {
            mBirthday = userBean.getBirth();
            tvBirthday.setTextColor(getResources().getColor(R.color.c_999999));
            tvBirthday.setTextSize(15);
        }
        tvBirthday.setText(mBirthday);
        // With a code the text shows with no arrow. Without one, the text is emptied and an arrow
        // drawable is added, which is what click checks through the empty text.
        if (!TextUtils.isEmpty(userBean.getInvite_code())) {
            tvInviteCode.setText(userBean.getInvite_code());
            tvInviteCode.setCompoundDrawables(null, null, null, null);
        } else {
            tvInviteCode.setText("");
            Drawable drawable = getDrawable(R.mipmap.icon_info_next);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's own
            // minimum size is used here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvInviteCode.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void successAvatar(InfoEntity entity) {
        Glide.with(this).load(entity.getAvatar()).placeholder(R.mipmap.icon_head_photo).into(civPhoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 closes this screen whatever the result.
        if (requestCode == 1001) {
            finish();
            return;
        }
        if (RESULT_OK == resultCode) {
            if (mCustomPopup != null) {
                mCustomPopup.dismiss();
            }
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                // A null photo list gives size 0, so an empty file list goes to Luban.
                int size = (resultPhotos != null) ? resultPhotos.size() : 0;
                List<File> files = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    File file = new File(resultPhotos.get(i).path);
                    files.add(file);
                }
                // Luban leaves files under 100 KB uncompressed, and the filter keeps GIFs from
                // being compressed. Such files still reach onSuccess, where a .gif name is
                // rejected with a toast.
                Luban.with(this).load(files).ignoreBy(100).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String imgUrl) {
                        return (!TextUtils.isEmpty(imgUrl) && !imgUrl.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {


                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file.getName().toLowerCase().endsWith(".gif")) {
                            ToastUtil.showMsg(UserActivity.this, "上传格式不正确,请重新上传");
                            return;
                        }
                        mPresenter.setAvatar(fileBase64String(file.getPath()));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
            }
        } else if (requestCode == PERMISSION_STORAGE_CODE) {
            dismissMsg();
            if (EasyPermissions.hasPermissions(this, PERMS)) {
                Toast.makeText(this, "权限申请成功!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "权限申请失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the whole file into memory in 1 KB chunks and prefixes a PNG data-URI header whatever
     * the real image type. Base64.DEFAULT wraps lines every 76 characters. Any exception returns
     * null, which is what setAvatar then receives.
     */
    private String fileBase64String(String filePath) {
        try {
            FileInputStream stream = new FileInputStream(filePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int read;
            // read returns -1 at end of stream; a 0-byte read just loops again.
            while ((read = stream.read(buffer)) >= 0) {
                baos.write(buffer, 0, read);
            }

            stream.close();
            return "data:image/png;base64," + Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions uses this to call onPermissionsGranted or onPermissionsDenied and any
        // @AfterPermissionGranted method for the code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Hides the hint banner once any requested permission is granted. The photo popup is not
        // opened until the avatar is tapped again.
        dismissMsg();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The banner is hidden on denial too. The settings dialog only appears when a permission
        // was denied with "don't ask again".
        dismissMsg();
        // 拒绝时, 判断是否有权限被永久拒绝了, 就是用户选择拒绝并且不再提示.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 跳转到应用设置界面
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


}

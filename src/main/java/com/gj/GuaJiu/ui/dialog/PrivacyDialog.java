/*
 * Shows a centered consent popup whose body text gets two clickable phrases, the privacy-policy
 * title and the user-agreement title. Each phrase opens the in-app web page activity with a fixed
 * address and title. Cancel and confirm both dismiss the popup and then call the matching listener
 * method given to the constructor. The links are built from the text already in the layout, so
 * both phrases must appear there exactly as written, brackets included.
 */
package com.gj.GuaJiu.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.activity.H5Activity;
import com.gj.GuaJiu.ui.view.URLSpanNoUnderline;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialog extends CenterPopupView {
    private TextView tvCancel, tvConfirm, tvContent;
    private Context mContext;
    private onClickListener mOnClickListener;

    public PrivacyDialog(Context context, onClickListener listener) {
        super(context);
        mOnClickListener = listener;
        mContext = context;
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.privacy_dialog;
    }

    @Override
    protected void onCreate() {
        // Views are looked up after super.onCreate, which inflates the layout named by
        // getImplLayoutId.
        super.onCreate();
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_sure);
        tvContent = findViewById(R.id.tv_content);
        // Replaces the layout's plain content text with a spanned copy before the button listeners
        // are attached.
        setMarkingText();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.onCancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mOnClickListener.onConfirm();
            }
        });
    }

    /**
     * Searches the text for each literal phrase and puts a link span over every match, so a phrase
     * that appears twice becomes two links. The patterns hold no regex special characters, so they
     * match as plain text. Spans are exclusive at both ends and do not stretch over text inserted
     * beside them.
     */
    private void setMarkingText() {
        String text = tvContent.getText().toString();
        SpannableString spannableString = new SpannableString(text);

        String regEx = "《剐酒大师隐私政策》";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            // 匹配到的关键字的开始位置
            int start = matcher.start();
            // 匹配到的关键字的结束位置
            int end = matcher.end();
            // The span gets an empty URL. Its onClick override starts the web page activity
            // itself, passing the address and title as extras.
            spannableString.setSpan(new URLSpanNoUnderline("") {

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url","http://app.vendor.example/web/page/index/page/privac_policy.html");
                    intent.putExtra("title","隐私政策");
                    mContext.startActivity(intent);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The second search runs on the same spannable, so both kinds of link end up in one text.
        String regEx1 = "《用户协议》";
        Pattern pattern1 = Pattern.compile(regEx1);
        Matcher matcher1 = pattern1.matcher(spannableString);
        while (matcher1.find()) {
            // 匹配到的关键字的开始位置
            int start = matcher1.start();
            // 匹配到的关键字的结束位置
            int end = matcher1.end();
            spannableString.setSpan(new URLSpanNoUnderline("") {

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url","http://app.vendor.example/web/page/index/page/user_agreement.html");
                    intent.putExtra("title","用户协议");
                    mContext.startActivity(intent);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Receives the button choice, called each time after the popup has begun dismissing.
     */
    public interface onClickListener {
        void onConfirm();

        void onCancel();
    }
}

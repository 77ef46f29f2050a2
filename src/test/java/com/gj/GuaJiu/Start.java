/*
 * Runs the app's launcher activity once from the command line under Robolectric. main runs Launch
 * through JUnitCore, prints any failure traces and exits with 0 or 1. Launch starts the local
 * ShopServer first, resolves and builds the launcher activity, accepts the privacy prompt if one
 * shows, follows the next started activity, then lets the main looper run for about two seconds.
 * It then prints the visible texts and saves target/screen.png.
 */
package com.gj.GuaJiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the shop server's stand-in on 127.0.0.1, then the manifest's launcher activity
 * under Robolectric (the app's host here), agreeing to the privacy policy a first launch asks for;
 * prints the texts of the screen it goes on to and saves target/screen.png.
 */
public class Start {

    public static void main(String[] args) {
        // A nested test class is run here so that Robolectric's runner provides the Android
        // environment a plain main lacks.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            // Reading SERVER starts the server and sets its base URL before the launcher sends any
            // request.
            System.out.println("shop server stand-in at " + Shop.SERVER.url());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launcher is found through the package manager rather than by class name; get(0)
            // takes the first match.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0);
            launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("launcher: " + info.activityInfo.name);
            // tv_sure is null when the screen has no prompt, and the click is then skipped.
            View agree = activity.findViewById(R.id.tv_sure);
            if (agree != null) {
                System.out.println("first launch: agreeing to the privacy policy");
                agree.performClick();
            }
            // null when the launcher started nothing, in which case the launcher itself is printed
            // and drawn.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("went on to: " + next.getComponent().getClassName());
            }
            // 100 rounds of a looper idle and a 20 ms sleep give about two seconds of real time
            // for answers from the server to be posted and shown.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, so it holds the whole screen.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screen.png");
        }

        /**
         * Views that are not on screen are skipped together with their children. An empty EditText
         * prints its hint in brackets, and any other TextView with text, including a filled
         * EditText, prints that text. Children are visited depth-first in layout order.
         */
        private static void printTexts(View view) throws IOException {
            if (!view.getGlobalVisibleRect(new android.graphics.Rect())) return;
            if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
                System.out.println("  [" + ((EditText) view).getHint() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

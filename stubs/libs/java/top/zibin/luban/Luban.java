/**
 * Stand-in for Luban 1.1.8 (top.zibin.luban, not served by any registry here):
 * Luban.with(ctx).load(files).ignoreBy(kb).filter(predicate).setCompressListener(l).launch().
 * Each file is handled in order on a background thread: if the predicate (when set) accepts
 * its path and it is larger than ignoreBy KB, it is decoded with an inSampleSize that brings
 * its long side to at most 1600 px, turned upright from its EXIF orientation and re-encoded
 * as JPEG (quality 60) into the context's cache dir ("luban_disk_cache"); otherwise (or when
 * the JPEG would not be smaller) the original file is passed through. The listener gets
 * onStart() and then onSuccess(File) or onError(Throwable) for each file, on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Luban {

    private static final int MAX_LONG_SIDE = 1600;
    private static final int JPEG_QUALITY = 60;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "luban-compress");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(List<File> list) {
            if (list != null) {
                files.addAll(list);
            }
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the work; results come through the listener on the main thread. */
        public void launch() {
            final List<File> jobs = new ArrayList<>(files);
            // This stub always writes its output to luban_disk_cache under the cache dir. It has
            // no setTargetDir, setFocusAlpha or rename listener, all of which the library's
            // Builder offers.
            final File targetDir = new File(context.getCacheDir(), "luban_disk_cache");
            final CompressionPredicate filter = predicate;
            final OnCompressListener callback = listener;
            final long ignoreBytes = ignoreKb * 1024L;
            for (final File source : jobs) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onStart();
                            }
                        }, callback);
                        try {
                            final File result = process(source, targetDir, filter, ignoreBytes);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(result);
                                }
                            }, callback);
                        } catch (final Throwable e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onError(e);
                                }
                            }, callback);
                        }
                    }
                });
            }
        }
    }

    private static void post(Runnable runnable, OnCompressListener listener) {
        if (listener != null) {
            MAIN.post(runnable);
        }
    }

    private static File process(File source, File targetDir, CompressionPredicate filter,
                                long ignoreBytes) throws IOException {
        if (source == null) {
            throw new IOException("image file is null");
        }
        String path = source.getAbsolutePath();
        if (filter != null && !filter.apply(path)) {
            return source;
        }
        if (!source.isFile()) {
            throw new IOException("image file not found: " + path);
        }
        if (source.length() <= ignoreBytes) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a decodable image: " + path);
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // The sample size here is the smallest power of two that brings the long side to 1600 px
        // or less: 4000 px gives 4, because a sample of 2 still leaves 2000 px. The library's
        // Engine instead picks the sample from the ratio of the short side to the long side and
        // from long-side thresholds such as 1664 and 4990 px, with no power-of-two rule.
        while (longSide / sample > MAX_LONG_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("could not decode image: " + path);
        }
        bitmap = rotateUpright(bitmap, path);

        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            bitmap.recycle();
            throw new IOException("cannot create " + targetDir);
        }
        File target = new File(targetDir, "luban_" + System.currentTimeMillis() + "_"
                + (int) (Math.random() * 1000) + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("JPEG encoding failed: " + path);
            }
        } finally {
            out.close();
            bitmap.recycle();
        }
        if (target.length() >= source.length()) {
            target.delete();
            return source;
        }
        return target;
    }

    private static Bitmap rotateUpright(Bitmap bitmap, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            } else {
                return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}

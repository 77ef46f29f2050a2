/**
 * Stand-in for Luban's OnCompressListener (top.zibin.luban, not served by any registry here):
 * callbacks of Luban.Builder.launch(), delivered on the main thread, once per file.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Called before a file is processed. */
    void onStart();

    /** Called with the compressed file, or the original one when it was not compressed. */
    void onSuccess(File file);

    /** Called when a file could not be processed. */
    void onError(Throwable e);
}

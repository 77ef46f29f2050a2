/*
 * Streams an input stream into a named file, creating the directory first. It returns the file on
 * success, or logs the error and returns null when any read or write fails.
 */
package com.gj.GuaJiu.tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * 把输入流写入 filePath 下的 fileName，失败时返回 null
     */
    public static File write2FileFromInput(String filePath, String fileName, InputStream input) {
        File dir = new File(filePath);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, fileName);
        // Try-with-resources closes both streams, including the caller's input, even when the copy
        // fails.
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return file;
        } catch (IOException e) {
            LogUtil.e("写入文件失败", e);
            return null;
        }
    }
}

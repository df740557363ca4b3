package talrizo.poliodefender;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the app's small text files (profile and stats), each under its own name in the external
 * storage folder.
 */
public class FileOperations {

    /**
     * Replaces the named file's text with content. Returns false when it can't be saved.
     */
    public boolean write(String name, String content) {
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name))) {
            out.write(content.getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The named file's whole text as it was written, or null when there is no such file.
     */
    public String read(String name) {
        try (InputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(), name))) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, count);
            }
            return text.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
